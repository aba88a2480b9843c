/*
 * Connects the convert-list screen's views to a ConvertListViewModel. The constructor takes
 * twenty-three views from the inflated tree. setViewModel and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings then gives the list a linear layout manager
 * and binds the model's back command as the click action of txtPersionCenter. The dirty bits are
 * shared between callers and the rebind pass, and are guarded by this object's lock.
 */
package com.brivofen.tuleyou.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivofen.tuleyou.R;

public class ActivityConvertListBindingImpl extends ActivityConvertListBinding  {

    /**
     * No included layouts are declared, so null is passed for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 22 are views known only by id. Slots 0 to 2 are the tagged scroll view,
        // txtPersionCenter and recyclerView, giving twenty-three slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_top, 3);
        sViewsWithIds.put(R.id.header_info, 4);
        sViewsWithIds.put(R.id.ll_userInfo, 5);
        sViewsWithIds.put(R.id.cv_user_photo, 6);
        sViewsWithIds.put(R.id.tv_user_name, 7);
        sViewsWithIds.put(R.id.tv_vip_name, 8);
        sViewsWithIds.put(R.id.tv_vip_time, 9);
        sViewsWithIds.put(R.id.jf, 10);
        sViewsWithIds.put(R.id.ll_sch, 11);
        sViewsWithIds.put(R.id.ttTime, 12);
        sViewsWithIds.put(R.id.hy_sm, 13);
        sViewsWithIds.put(R.id.ll_sc_item1, 14);
        sViewsWithIds.put(R.id.vipTotaTime, 15);
        sViewsWithIds.put(R.id.ll_sc_item2, 16);
        sViewsWithIds.put(R.id.payTotalTime, 17);
        sViewsWithIds.put(R.id.freeTotalTime, 18);
        sViewsWithIds.put(R.id.ll_jsch, 19);
        sViewsWithIds.put(R.id.vipSdTime, 20);
        sViewsWithIds.put(R.id.vipTyTime, 21);
        sViewsWithIds.put(R.id.ll_no_data, 22);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollView;

    public ActivityConvertListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the size of the bindings array: one more than the highest slot, 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityConvertListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields are tracked. The casts must match the view types
        // at each slot, and the arguments must follow the superclass constructor's parameter
        // order.
        super(bindingComponent, root, 0
            , (com.brivofen.tuleyou.function.widget.CircleImageView) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            );
        // The root scroll view has no public handle, so it is held here only for clearing its tag.
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.recyclerView.setTag(null);
        this.txtPersionCenter.setTag(null);
        setRootTag(root);
        // Schedules a first pass with bit 0x2, so the layout manager and click handler are
        // installed even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value, so afterward exactly bit 0x2 is pending.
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
        // Only variable id 2, the model, is accepted. A value of another type at that id throws
        // ClassCastException at the cast.
        if (2 == variableId) {
            setViewModel((com.brivofen.tuleyou.function.setting.model.ConvertListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brivofen.tuleyou.function.setting.model.ConvertListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets only the model bit, so a later pass rebinds the click command but skips the
            // layout manager, which needs 0x2.
            mDirtyFlags |= 0x1L;
        }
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
            // The snapshot is taken and cleared atomically, so bits added by another thread after
            // this point start a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brivofen.tuleyou.function.setting.model.ConvertListViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBackOnClickCommand = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves the command null, and that null is still handed to
                // onClickCommand below.
                if (viewModel != null) {
                    // read viewModel.backOnClickCommand
                    viewModelBackOnClickCommand = viewModel.backOnClickCommand;
                }
        }
        // Example: flags 0x2 run this block and the one below. Flags 0x1 fail the 0x2 test here
        // but pass the 0x3 test below.
        if ((dirtyFlags & 0x2L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear());
        }
        // Masks 0x3, so either a model change or a full invalidation rebinds the click command.
        if ((dirtyFlags & 0x3L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.txtPersionCenter, viewModelBackOnClickCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
