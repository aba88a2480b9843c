package com.brivofen.tuleyou.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivofen.tuleyou.BR;
import com.brivofen.tuleyou.R;

public class ActivityForgetPasswordBindingImpl extends ActivityForgetPasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array mapBindings fills. Slots 6 to 15 are found by id;
     * slots 0 to 5 are the root and the views the layout marks for binding.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_account, 6);
        sViewsWithIds.put(R.id.et_account_number, 7);
        sViewsWithIds.put(R.id.ll_pwd, 8);
        sViewsWithIds.put(R.id.et_passWrod, 9);
        sViewsWithIds.put(R.id.ll_qrpwd, 10);
        sViewsWithIds.put(R.id.qr_passWrod, 11);
        sViewsWithIds.put(R.id.ll_code, 12);
        sViewsWithIds.put(R.id.imv, 13);
        sViewsWithIds.put(R.id.et_message_code, 14);
        sViewsWithIds.put(R.id.tvAgreeText, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final android.widget.ImageView mboundView3;

    /**
     * mapBindings walks root and fills a 16-slot array (indices 0 to 15), which the private
     * constructor then unpacks into fields.
     */
    public ActivityForgetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityForgetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Slots 0 to 5 were located by their binding tags, so those tags are cleared once the
        // views are held.
        this.cl.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvGetMessageCode.setTag(null);
        this.tvLoginButton.setTag(null);
        this.tvRegisterButton.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with the full-refresh bit, so the first
        // executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both the 0x7 and 0x6 masks in executeBindings, so a full refresh
                // runs every branch.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the full-refresh bit left by the
            // constructor.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the view-model variable, the same id setViewModel reports through
        // notifyPropertyChanged. Other ids are ignored and reported as not set, and a value of the
        // wrong type fails the cast.
        if (2 == variableId) {
            setViewModel((com.brivofen.tuleyou.function.login.model.ForgetPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brivofen.tuleyou.function.login.model.ForgetPasswordViewModel ViewModel) {
        // A null model is accepted; it leaves every command null and the icon at the unselected
        // drawable.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCheckStyle((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCheckStyle(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelCheckStyle, int fieldId) {
        // Only a whole-object notification (BR._all) marks the icon dirty; other field ids return
        // false and cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags together under the lock means a change arriving
            // mid-pass sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brivofen.tuleyou.function.login.model.ForgetPasswordViewModel ViewModel = mViewModel;
        int ViewModelCheckStyleViewIconRes0 = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand goLoginOnClickCommand = null;
        androidx.databinding.ObservableField<java.lang.Boolean> ViewModelCheckStyle = null;
        java.lang.Boolean ViewModelCheckStyleGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand getMessageOnClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand determineOnClickCommand = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelCheckStyleGet = false;
        me.goldze.mvvmhabit.binding.command.BindingCommand agreementOnClickCommand = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (ViewModel != null) {
                    // read ViewModel.goLoginOnClickCommand
                    goLoginOnClickCommand = ViewModel.goLoginOnClickCommand;
                    // read ViewModel.getMessageOnClickCommand
                    getMessageOnClickCommand = ViewModel.getMessageOnClickCommand;
                    // read ViewModel.determineOnClickCommand
                    determineOnClickCommand = ViewModel.determineOnClickCommand;
                    // read ViewModel.agreementOnClickCommand
                    agreementOnClickCommand = ViewModel.agreementOnClickCommand;
                }


                if (ViewModel != null) {
                    // read ViewModel.checkStyle
                    ViewModelCheckStyle = ViewModel.checkStyle;
                }
                updateRegistration(0, ViewModelCheckStyle);


                if (ViewModelCheckStyle != null) {
                    // read ViewModel.checkStyle.get()
                    ViewModelCheckStyleGet = ViewModelCheckStyle.get();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.checkStyle.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelCheckStyleGet = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelCheckStyleGet);
            // The 0x10 and 0x8 bits only record the branch in the local copy; nothing later reads
            // them.
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelCheckStyleGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            // androidxDatabindingViewDataBindingSafeUnboxViewModelCheckStyleGet ? @drawable/icon_check_login : @drawable/icon_check_unselect
            ViewModelCheckStyleViewIconRes0 = ((androidxDatabindingViewDataBindingSafeUnboxViewModelCheckStyleGet) ? (com.brivofen.tuleyou.R.drawable.icon_check_login) : (com.brivofen.tuleyou.R.drawable.icon_check_unselect));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The same goLoginOnClickCommand goes to both cl and tvRegisterButton.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.cl, goLoginOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, agreementOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvGetMessageCode, getMessageOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvLoginButton, determineOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvRegisterButton, goLoginOnClickCommand, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), ViewModelCheckStyleViewIconRes0));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.checkStyle
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.checkStyle.get() ? @drawable/icon_check_login : @drawable/icon_check_unselect
        flag 4 (0x10L): viewModel.checkStyle.get() ? @drawable/icon_check_login : @drawable/icon_check_unselect
    */
}
