/*
 * Implements the activity_usage_record binding. Construction maps 21 view slots, hands the id'd
 * ones to the parent, keeps the root and two id-less TextViews privately, clears binding tags and
 * calls invalidateAll. Each pass then reads three BindingCommands from the current view model and
 * attaches them through mvvmhabit's ViewAdapter. The layout manager is set only on the constant
 * pass. Two dirty bits choose the work: 0x1 after setViewModel and 0x2 after invalidateAll.
 */
package com.brivofen.tuleyou.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivofen.tuleyou.R;

/**
 * Binds the back command to the personal-centre row and the two time-select commands to the start
 * and end labels, and gives the record list a vertical linear layout manager.
 */
public class ActivityUsageRecordBindingImpl extends ActivityUsageRecordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 5 to 20 are found by id. Slots 0 to 4 are absent from this table and are filled from
     * binding tags, which the constructor clears afterwards.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cv_user_photo, 5);
        sViewsWithIds.put(R.id.tv_user_name, 6);
        sViewsWithIds.put(R.id.tv_vip_name, 7);
        sViewsWithIds.put(R.id.tv_vip_time, 8);
        sViewsWithIds.put(R.id.jf, 9);
        sViewsWithIds.put(R.id.ttTime, 10);
        sViewsWithIds.put(R.id.hy_sm, 11);
        sViewsWithIds.put(R.id.ll_sc_item1, 12);
        sViewsWithIds.put(R.id.vipTotaTime, 13);
        sViewsWithIds.put(R.id.ll_sc_item2, 14);
        sViewsWithIds.put(R.id.payTotalTime, 15);
        sViewsWithIds.put(R.id.freeTotalTime, 16);
        sViewsWithIds.put(R.id.ll_jsch, 17);
        sViewsWithIds.put(R.id.vipSdTime, 18);
        sViewsWithIds.put(R.id.vipTyTime, 19);
        sViewsWithIds.put(R.id.ll_no_data, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * A time label without an id, reachable only inside this class; it gets
     * startTimeSelOnClickCommand.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * The second id-less label; it gets endTimeSelOnClickCommand.
     */
    @NonNull
    private final android.widget.TextView mboundView3;

    public ActivityUsageRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 = 1 root slot + 4 tagged slots (1 to 4) + 16 id slots (5 to 20).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityUsageRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must agree with the slot table, e.g. bindings[16] is freeTotalTime because
        // R.id.freeTotalTime was put at 16.
        super(bindingComponent, root, 0
            , (com.brivofen.tuleyou.function.widget.CircleImageView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // recyclerView and txtPersionCenter came from tagged slots 4 and 1, so their tags are
        // cleared like those of the private views.
        this.recyclerView.setTag(null);
        this.txtPersionCenter.setTag(null);
        setRootTag(root);
        // This sets only 0x2, yet the click branch tests 0x3, so the first pass binds the commands
        // and the layout manager together.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 2 is handled, the same id that setViewModel passes to notifyPropertyChanged. A
        // value of another type under that id throws ClassCastException, and any other id returns
        // false with nothing changed.
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((com.brivofen.tuleyou.function.setting.model.UsageRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brivofen.tuleyou.function.setting.model.UsageRecordViewModel ViewModel) {
        // The model is stored before the bit is raised, so the pass that requestRebind schedules
        // reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps a still-pending 0x2 from invalidateAll, so the layout manager step is not
            // dropped.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy, so the three reads below use one model even if setViewModel runs
        // meanwhile.
        com.brivofen.tuleyou.function.setting.model.UsageRecordViewModel ViewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand backOnClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand startTimeSelOnClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand endTimeSelOnClickCommand = null;

        // Either bit refreshes the commands: 0x1 from setViewModel or 0x2 from invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves all three commands null, and null is then what the click
                // adapters receive.
                if (ViewModel != null) {
                    // read ViewModel.backOnClickCommand
                    backOnClickCommand = ViewModel.backOnClickCommand;
                    // read ViewModel.startTimeSelOnClickCommand
                    startTimeSelOnClickCommand = ViewModel.startTimeSelOnClickCommand;
                    // read ViewModel.endTimeSelOnClickCommand
                    endTimeSelOnClickCommand = ViewModel.endTimeSelOnClickCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Handlers are reattached on every matching pass even when the commands are unchanged;
            // calling setViewModel with the same model repeats all three calls.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.txtPersionCenter, backOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, startTimeSelOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, endTimeSelOnClickCommand, false);
        }
        // setViewModel alone gives 0x1, and 0x1 & 0x2 is 0, so only invalidateAll reinstalls the
        // layout manager.
        if ((dirtyFlags & 0x2L) != 0) {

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
