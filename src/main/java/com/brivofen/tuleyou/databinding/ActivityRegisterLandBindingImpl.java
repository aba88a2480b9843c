package com.brivofen.tuleyou.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivofen.tuleyou.BR;
import com.brivofen.tuleyou.R;

/**
 * Binds RegisterViewModel's get-code, agreement, register and have-account commands, and shows the
 * agreement icon that follows checkStyle.
 */
public class ActivityRegisterLandBindingImpl extends ActivityRegisterLandBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views that have an id but no expression take slots 5 to 7 from this table; the views
        // with expressions take slots 1 to 4 from their layout tags.
        sViewsWithIds.put(R.id.et_phone, 5);
        sViewsWithIds.put(R.id.et_code, 6);
        sViewsWithIds.put(R.id.et_password, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ActivityRegisterLandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count: slots 0 to 4 for the tagged views and 5 to 7 for the three inputs
        // that have only an id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Maps slots onto the base fields: 6 goes to etCode, 7 to etPassword, 5 to etPhone and 1 to
     * tvGetCode.
     */
    private ActivityRegisterLandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: checkStyle, registered as field 0.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // tvGetCode has a click expression and so carries a binding tag, which is cleared here
        // just as on the private views.
        this.tvGetCode.setTag(null);
        setRootTag(root);
        // Leaves only 0x4 set, replacing the all-ones value from the field initializer.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks that executeBindings tests, 0x6 and 0x7, so every
                // binding in the layout is applied again.
                mDirtyFlags = 0x4L;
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
        // Only id 2 is accepted, the same id that setViewModel announces. Any other id returns
        // false and changes nothing, and a non-null object of another class fails the cast with
        // ClassCastException.
        if (2 == variableId) {
            setViewModel((com.brivofen.tuleyou.function.login.model.RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brivofen.tuleyou.function.login.model.RegisterViewModel ViewModel) {
        // The model is stored before the dirty bit is set, so the next pass reads it. A null model
        // gives null commands and, through safeUnbox, the unselected icon.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        // requestRebind schedules executeBindings for a later frame instead of running it now, so
        // several setter calls in a row lead to a single pass.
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
        // ObservableField.set notifies with BR._all, so only that id marks the icon dirty and
        // returns true to ask for a rebind.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brivofen.tuleyou.function.login.model.RegisterViewModel ViewModel = mViewModel;
        int ViewModelCheckStyleViewIconRes0 = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand getMessageOnClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand agreementOnClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand registerOnClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand haveCodeOnClickCommand = null;
        androidx.databinding.ObservableField<java.lang.Boolean> ViewModelCheckStyle = null;
        java.lang.Boolean ViewModelCheckStyleGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelCheckStyleGet = false;

        if ((dirtyFlags & 0x7L) != 0) {



                if (ViewModel != null) {
                    // read ViewModel.getMessageOnClickCommand
                    getMessageOnClickCommand = ViewModel.getMessageOnClickCommand;
                    // read ViewModel.agreementOnClickCommand
                    agreementOnClickCommand = ViewModel.agreementOnClickCommand;
                    // read ViewModel.registerOnClickCommand
                    registerOnClickCommand = ViewModel.registerOnClickCommand;
                    // read ViewModel.haveCodeOnClickCommand
                    haveCodeOnClickCommand = ViewModel.haveCodeOnClickCommand;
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

            // Each adapter call receives the command read above, or null when there is no view
            // model: the slot-2 ImageView gets agreementOnClickCommand, the Button gets
            // registerOnClickCommand and the slot-4 TextView gets haveCodeOnClickCommand.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, agreementOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, registerOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, haveCodeOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvGetCode, getMessageOnClickCommand, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), ViewModelCheckStyleViewIconRes0));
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
