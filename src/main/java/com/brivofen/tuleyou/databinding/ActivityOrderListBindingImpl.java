/*
 * mapBindings fills twenty slots: 0 is the root LinearLayout, 1 the txtPersionCenter row and 2 the
 * recycler view, both reached through tags, and 3 to 19 are the views in the id map. The view
 * model's back command is bound to the row whenever either dirty bit is set. The recycler view
 * gets a layout manager only when the full-invalidation bit 0x2 is set. The constructor starts
 * with 0x2, setViewModel adds 0x1, and executeBindings takes and clears both under the object
 * lock.
 */
package com.brivofen.tuleyou.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivofen.tuleyou.R;

/**
 * Binds the back command to the personal-centre row and gives the order list a vertical linear
 * layout manager.
 */
public class ActivityOrderListBindingImpl extends ActivityOrderListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cv_user_photo, 3);
        sViewsWithIds.put(R.id.tv_user_name, 4);
        sViewsWithIds.put(R.id.tv_vip_name, 5);
        sViewsWithIds.put(R.id.tv_vip_time, 6);
        sViewsWithIds.put(R.id.jf, 7);
        sViewsWithIds.put(R.id.ttTime, 8);
        sViewsWithIds.put(R.id.hy_sm, 9);
        sViewsWithIds.put(R.id.ll_sc_item1, 10);
        sViewsWithIds.put(R.id.vipTotaTime, 11);
        sViewsWithIds.put(R.id.ll_sc_item2, 12);
        sViewsWithIds.put(R.id.payTotalTime, 13);
        sViewsWithIds.put(R.id.freeTotalTime, 14);
        sViewsWithIds.put(R.id.ll_jsch, 15);
        sViewsWithIds.put(R.id.vipSdTime, 16);
        sViewsWithIds.put(R.id.vipTyTime, 17);
        sViewsWithIds.put(R.id.ll_no_data, 18);
        sViewsWithIds.put(R.id.sf_refresh, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityOrderListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots cover indexes 0 through 19, with sf_refresh at 19 as the highest.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityOrderListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes the slot its id maps to: for example, ll_no_data maps to 18, so
        // bindings[18] becomes the TextView llNoData, while txtPersionCenter comes from slot 1 as
        // a LinearLayout.
        super(bindingComponent, root, 0
            , (com.brivofen.tuleyou.function.widget.CircleImageView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // recyclerView and txtPersionCenter are parent fields that were found through binding
        // tags, so those tags are cleared here along with the root's.
        this.recyclerView.setTag(null);
        this.txtPersionCenter.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x2 alone. That bit passes both tests in
                // executeBindings, so the next pass rebinds the command and sets the layout
                // manager again.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 routes to setViewModel, and any other id returns false. A value under id 2 that is
        // not an OrderListViewModel throws ClassCastException.
        if (2 == variableId) {
            setViewModel((com.brivofen.tuleyou.function.setting.model.OrderListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brivofen.tuleyou.function.setting.model.OrderListViewModel ViewModel) {
        // The model is stored before the bit is set, so the queued pass reads it. Null is accepted
        // and makes the next pass bind a null command.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 2 is the same id that setVariable accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brivofen.tuleyou.function.setting.model.OrderListViewModel ViewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand backOnClickCommand = null;

        // Example: a setViewModel call after the first pass leaves the flags at 0x1. Since 0x1 &
        // 0x3 is nonzero, the command is re-read, but 0x1 & 0x2 is zero, so the layout manager is
        // left alone.
        if ((dirtyFlags & 0x3L) != 0) {



                if (ViewModel != null) {
                    // read ViewModel.backOnClickCommand
                    backOnClickCommand = ViewModel.backOnClickCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The back command is attached to the txtPersionCenter LinearLayout, not to a text
            // view.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.txtPersionCenter, backOnClickCommand, false);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Runs after construction and after every invalidateAll, but not in a pass whose only
            // pending bit is 0x1.
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    */
}
