/*
 * Connects the login layout to LoginViewModel: seven click commands go to the back,
 * remember-password, forget, agreement, login, register and QR-code views, and two observable
 * Boolean fields pick the check icon on the agreement and remember-password images. setViewModel,
 * invalidateAll and onFieldChange only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, reads only the view-model
 * parts the bits cover and updates only the matching views. The observable fields are watched
 * through updateRegistration slots 0 and 1, so a change to either one marks just its own icon for
 * redraw.
 */
package com.brivofen.tuleyou.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivofen.tuleyou.BR;
import com.brivofen.tuleyou.R;

/**
 * Binds LoginViewModel's seven click commands and draws the agreement and remember-password check
 * icons from its checkStyle and checkRememberPassword fields.
 */
public class ActivityLoginLandBindingImpl extends ActivityLoginLandBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views without binding expressions are placed in slots 8 to 14 by id; slots 0 to 7 are
        // the root and the seven views that carry expressions, which mapBindings finds by their
        // binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_phone, 8);
        sViewsWithIds.put(R.id.et_password, 9);
        sViewsWithIds.put(R.id.ll_bind_phone, 10);
        sViewsWithIds.put(R.id.et_bind_phone, 11);
        sViewsWithIds.put(R.id.et_bind_code, 12);
        sViewsWithIds.put(R.id.tv_bind_get_code, 13);
        sViewsWithIds.put(R.id.tv_bind_confirm, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityLoginLandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: index 0 is the root LinearLayout, 1 to 7 the clickable views and 8 to 14
        // the id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityLoginLandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: checkStyle (0) and checkRememberPassword (1).
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // The root and the seven expression views have their binding tags cleared once mapping is
        // done, so later tag use on them starts from null.
        this.ivAgreement.setTag(null);
        this.ivBack.setTag(null);
        this.ivQrCode.setTag(null);
        this.ivRememberPassword.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvForget.setTag(null);
        this.tvLogin.setTag(null);
        this.tvRegister.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; the view model is read only when executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, the full-rebind bit; executeBindings tests it in all three masks
                // 0xc, 0xd and 0xe, so every view group is refreshed.
                mDirtyFlags = 0x8L;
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
        if (2 == variableId) {
            setViewModel((com.brivofen.tuleyou.function.login.model.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brivofen.tuleyou.function.login.model.LoginViewModel ViewModel) {
        // Storing the model sets flag 2 (0x4), which falls inside masks 0xc, 0xd and 0xe, so the
        // commands, both observable registrations and both icons are redone against the new model;
        // passing null drops the commands and shows the unchecked icons.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding's own property 2 that the view model changed, before the
        // rebind is requested.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCheckStyle((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelCheckRememberPassword((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCheckStyle(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelCheckStyle, int fieldId) {
        // Only a whole-object notification (BR._all, which ObservableField sends on set) marks the
        // agreement icon dirty; returning true makes the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCheckRememberPassword(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelCheckRememberPassword, int fieldId) {
        // Same rule for checkRememberPassword, setting flag 1 (0x2), which only mask 0xe tests.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a change that arrives during this
            // pass sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brivofen.tuleyou.function.login.model.LoginViewModel ViewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand agreePasswordOnClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand agreementOnClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand backOnClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand forgetOnClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand loginOnClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand refreshQRcode = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand registerOnClickCommand = null;
        androidx.databinding.ObservableField<java.lang.Boolean> ViewModelCheckStyle = null;
        java.lang.Boolean ViewModelCheckStyleGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelCheckStyleGet = false;
        int ViewModelCheckStyleViewIconRes0 = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> ViewModelCheckRememberPassword = null;
        java.lang.Boolean ViewModelCheckRememberPasswordGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelCheckRememberPasswordGet = false;
        int ViewModelCheckRememberPasswordViewIconRes1 = 0;

        // 0xf covers flags 0 to 3, every input this pass can read; with none of them set, nothing
        // is read from the model and no view is touched below.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xc is flag 2 or 3: the command fields are plain, unobserved references, so they are
            // reread only when the model itself is replaced or everything is invalidated.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.agreePasswordOnClickCommand
                        agreePasswordOnClickCommand = ViewModel.agreePasswordOnClickCommand;
                        // read ViewModel.agreementOnClickCommand
                        agreementOnClickCommand = ViewModel.agreementOnClickCommand;
                        // read ViewModel.backOnClickCommand
                        backOnClickCommand = ViewModel.backOnClickCommand;
                        // read ViewModel.forgetOnClickCommand
                        forgetOnClickCommand = ViewModel.forgetOnClickCommand;
                        // read ViewModel.loginOnClickCommand
                        loginOnClickCommand = ViewModel.loginOnClickCommand;
                        // read ViewModel.refreshQRcode
                        refreshQRcode = ViewModel.refreshQRcode;
                        // read ViewModel.registerOnClickCommand
                        registerOnClickCommand = ViewModel.registerOnClickCommand;
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {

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
                // Bits 0x10 and 0x20 record in the local copy which branch of the icon choice is
                // taken; safeUnbox has already turned a null Boolean into false, so a missing
                // model, field or value takes the unselected branch.
                if((dirtyFlags & 0xdL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelCheckStyleGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // androidxDatabindingViewDataBindingSafeUnboxViewModelCheckStyleGet ? @drawable/icon_check_login : @drawable/icon_check_unselect
                ViewModelCheckStyleViewIconRes0 = ((androidxDatabindingViewDataBindingSafeUnboxViewModelCheckStyleGet) ? (com.brivofen.tuleyou.R.drawable.icon_check_login) : (com.brivofen.tuleyou.R.drawable.icon_check_unselect));
            }
            // 0xe is flag 1, 2 or 3; this block is the remember-password counterpart of the one
            // above, using slot 1 and bits 0x40 and 0x80.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.checkRememberPassword
                        ViewModelCheckRememberPassword = ViewModel.checkRememberPassword;
                    }
                    // Slot 1 watches checkRememberPassword, so its set() marks only flag 1.
                    updateRegistration(1, ViewModelCheckRememberPassword);


                    if (ViewModelCheckRememberPassword != null) {
                        // read ViewModel.checkRememberPassword.get()
                        ViewModelCheckRememberPasswordGet = ViewModelCheckRememberPassword.get();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.checkRememberPassword.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelCheckRememberPasswordGet = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelCheckRememberPasswordGet);
                if((dirtyFlags & 0xeL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelCheckRememberPasswordGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // androidxDatabindingViewDataBindingSafeUnboxViewModelCheckRememberPasswordGet ? @drawable/icon_check_login : @drawable/icon_check_unselect
                ViewModelCheckRememberPasswordViewIconRes1 = ((androidxDatabindingViewDataBindingSafeUnboxViewModelCheckRememberPasswordGet) ? (com.brivofen.tuleyou.R.drawable.icon_check_login) : (com.brivofen.tuleyou.R.drawable.icon_check_unselect));
            }
        }
        // Runs only with flag 2 or 3, so the click listeners are not replaced every time an icon
        // toggles.
        if ((dirtyFlags & 0xcL) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivAgreement, agreementOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivBack, backOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivQrCode, refreshQRcode, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivRememberPassword, agreePasswordOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvForget, forgetOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvLogin, loginOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvRegister, registerOnClickCommand, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // AppCompatResources loads the drawable from the resource id chosen above, resolving
            // it against the image view's own context and theme.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivAgreement, androidx.appcompat.content.res.AppCompatResources.getDrawable(ivAgreement.getContext(), ViewModelCheckStyleViewIconRes0));
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Same as above for the remember-password image, redone only when mask 0xe matches.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivRememberPassword, androidx.appcompat.content.res.AppCompatResources.getDrawable(ivRememberPassword.getContext(), ViewModelCheckRememberPasswordViewIconRes1));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.checkStyle
        flag 1 (0x2L): viewModel.checkRememberPassword
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.checkStyle.get() ? @drawable/icon_check_login : @drawable/icon_check_unselect
        flag 5 (0x20L): viewModel.checkStyle.get() ? @drawable/icon_check_login : @drawable/icon_check_unselect
        flag 6 (0x40L): viewModel.checkRememberPassword.get() ? @drawable/icon_check_login : @drawable/icon_check_unselect
        flag 7 (0x80L): viewModel.checkRememberPassword.get() ? @drawable/icon_check_login : @drawable/icon_check_unselect
    */
}
