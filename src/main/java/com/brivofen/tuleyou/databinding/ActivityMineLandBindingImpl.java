/*
 * Connects six click commands of MineActViewModle to the text views in slots 1 to 6, which have no
 * entry in the id map. The remaining 19 views are found by id in slots 7 to 25 and only stored.
 * setViewModel stores the model, marks bit 0x1 dirty and queues a rebind, while invalidateAll
 * resets the flags to 0x2. executeBindings then takes and clears the flags and, when either bit is
 * set, reads all six commands from the current model and hands each one to the click adapter for
 * its view.
 */
package com.brivofen.tuleyou.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivofen.tuleyou.R;

/**
 * Binds MineActViewModle's six layout commands (back, customer service, messages, personal info,
 * devices, usage records) to their text buttons; the other views are found by id.
 */
public class ActivityMineLandBindingImpl extends ActivityMineLandBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 6 are absent here because mapBindings reaches those views through their
        // binding tags. Every id listed maps to a slot from 7 to 25.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_persion_center, 7);
        sViewsWithIds.put(R.id.cv_user_photo, 8);
        sViewsWithIds.put(R.id.tv_user_name, 9);
        sViewsWithIds.put(R.id.tv_vip_name, 10);
        sViewsWithIds.put(R.id.tv_vip_time, 11);
        sViewsWithIds.put(R.id.jf, 12);
        sViewsWithIds.put(R.id.txt_exit, 13);
        sViewsWithIds.put(R.id.ttTime, 14);
        sViewsWithIds.put(R.id.hy_sm, 15);
        sViewsWithIds.put(R.id.ll_sc_item1, 16);
        sViewsWithIds.put(R.id.vipTotaTime, 17);
        sViewsWithIds.put(R.id.ll_sc_item2, 18);
        sViewsWithIds.put(R.id.payTotalTime, 19);
        sViewsWithIds.put(R.id.freeTotalTime, 20);
        sViewsWithIds.put(R.id.ll_jsch, 21);
        sViewsWithIds.put(R.id.vipSdTime, 22);
        sViewsWithIds.put(R.id.vipTyTime, 23);
        sViewsWithIds.put(R.id.gd_view, 24);
        sViewsWithIds.put(R.id.im_jt, 25);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ActivityMineLandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 26 slots cover indexes 0 through 25, the highest being im_jt at 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityMineLandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot the id map gives its view: for example, cv_user_photo maps to
        // 8, so bindings[8] becomes cvUserPhoto, and txt_persion_center maps to 7 for
        // txtPersionCenter.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[20]
            , (android.widget.GridView) bindings[24]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[23]
            );
        // Slots 0 to 6 are kept privately because the parent has no fields for them. Their tags,
        // which mapBindings used to find them, are cleared once each view is held.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // setRootTag records this binding on the root view. invalidateAll queues the first pass,
        // which binds the six click commands, passing null commands if no view model is set yet.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every earlier bit with 0x2, and since executeBindings tests the mask
                // 0x3, this still re-reads the commands from whatever model is stored.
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
        // Id 2 is the only variable id accepted. Other ids return false, and a value of the wrong
        // class under id 2 throws ClassCastException.
        if (2 == variableId) {
            setViewModel((com.brivofen.tuleyou.function.maintable.model.MineActViewModle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brivofen.tuleyou.function.maintable.model.MineActViewModle ViewModel) {
        // The field is written before the flag is set, so the pass queued by requestRebind reads
        // the new model. Passing null is allowed and leads to all six commands being bound as
        // null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property id 2, the same id setVariable routes here, before the
        // rebind is queued.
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
            // Copying and zeroing the flags under the lock means a setViewModel call that lands
            // during the pass leaves 0x1 set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brivofen.tuleyou.function.maintable.model.MineActViewModle viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBackClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelDeviceOnClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelFeedbackOnClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelTipOnClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelUserInfoOnClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelWalletOnClickCommand = null;

        // The mask 0x3 covers both the view-model bit and the full-invalidation bit, so either one
        // makes all six commands be re-read together. There is no flag per command.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, every command stays null, and each view is still passed to
                // the adapter, now with a null command.
                if (viewModel != null) {
                    // read viewModel.backClickCommand
                    viewModelBackClickCommand = viewModel.backClickCommand;
                    // read viewModel.deviceOnClickCommand
                    viewModelDeviceOnClickCommand = viewModel.deviceOnClickCommand;
                    // read viewModel.feedbackOnClickCommand
                    viewModelFeedbackOnClickCommand = viewModel.feedbackOnClickCommand;
                    // read viewModel.tipOnClickCommand
                    viewModelTipOnClickCommand = viewModel.tipOnClickCommand;
                    // read viewModel.userInfoOnClickCommand
                    viewModelUserInfoOnClickCommand = viewModel.userInfoOnClickCommand;
                    // read viewModel.walletOnClickCommand
                    viewModelWalletOnClickCommand = viewModel.walletOnClickCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Slot order pairs views with commands: slot 1 gets back, 2 feedback, 3 tip, 4 user
            // info, 5 device and 6 wallet.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelBackClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelFeedbackOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelTipOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelUserInfoOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, viewModelDeviceOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, viewModelWalletOnClickCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    */
}
