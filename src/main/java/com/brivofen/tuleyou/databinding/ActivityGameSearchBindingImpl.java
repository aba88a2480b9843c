/*
 * Binds the game search layout to a GameSearchViewModel. The back view gets backOnClickCommand,
 * and recyclerViewCate is shown or hidden by the model's isSearch LiveData. setViewModel,
 * invalidateAll and isSearch updates each set a bit in mDirtyFlags and request a rebind.
 * executeBindings takes and clears the bits under the lock, re-registers the LiveData, then
 * updates only the views those bits cover.
 */
package com.brivofen.tuleyou.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivofen.tuleyou.BR;
import com.brivofen.tuleyou.R;

public class ActivityGameSearchBindingImpl extends ActivityGameSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 3 to 7 are found by id. Slots 0 to 2 (the root LinearLayout, back and
     * recyclerViewCate) are located by binding tag, and the constructor clears those tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rl_game_search, 3);
        sViewsWithIds.put(R.id.et_search, 4);
        sViewsWithIds.put(R.id.tv_search, 5);
        sViewsWithIds.put(R.id.del, 6);
        sViewsWithIds.put(R.id.lable, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityGameSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, slots 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityGameSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the isSearch LiveData, registered as id 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (com.brivofen.tuleyou.function.widget.LabelLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.back.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerViewCate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial flags with the full-refresh bit 0x4, so the first
                // pass runs every branch.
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
        // Id 2 is the view-model variable reported by setViewModel; other ids return false.
        if (2 == variableId) {
            setViewModel((com.brivofen.tuleyou.function.maintable.model.GameSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brivofen.tuleyou.function.maintable.model.GameSearchViewModel ViewModel) {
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
            // Local field 0 is isSearch, registered through updateLiveDataRegistration.
            case 0 :
                return onChangeViewModelIsSearch((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsSearch(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsSearch, int fieldId) {
        // A LiveData update arrives as BR._all. It sets bit 0x1 and so triggers a rebind that
        // touches only visibility.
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
            // Copying and zeroing together under the lock keeps changes made during the pass for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brivofen.tuleyou.function.maintable.model.GameSearchViewModel ViewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand backOnClickCommand = null;
        int viewModelIsSearchViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsSearch = null;
        java.lang.Boolean viewModelIsSearchGetValue = null;
        boolean viewModelIsSearchGetValueBoolean0 = false;

        if ((dirtyFlags & 0x7L) != 0) {



                if (ViewModel != null) {
                    // read ViewModel.isSearch
                    ViewModelIsSearch = ViewModel.isSearch;
                }
                // LiveData updates reach onFieldChange only while the binding has a lifecycle
                // owner. Re-registering on each pass moves the observer to the current model's
                // isSearch, or drops it when the model is null.
                updateLiveDataRegistration(0, ViewModelIsSearch);


                if (ViewModelIsSearch != null) {
                    // read ViewModel.isSearch.getValue()
                    viewModelIsSearchGetValue = ViewModelIsSearch.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.isSearch.getValue())
                viewModelIsSearchGetValueBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSearchGetValue);
            // The 0x10 and 0x8 bits only note the branch in the local copy; nothing reads them
            // afterwards.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelIsSearchGetValueBoolean0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // read viewModelIsSearchGetValueBoolean0 ? View.VISIBLE : View.GONE
            viewModelIsSearchViewVISIBLEViewGONE = ((viewModelIsSearchGetValueBoolean0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                if (ViewModel != null) {
                    // read ViewModel.backOnClickCommand
                    backOnClickCommand = ViewModel.backOnClickCommand;
                }
        }
        // The back command is reattached only for a new model or a full refresh, not when isSearch
        // alone changes.
        if ((dirtyFlags & 0x6L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.back, backOnClickCommand, false);
        }
        // Example: isSearch posts true, and onChangeViewModelIsSearch sets 0x1. Then 0x1 & 0x7 is
        // nonzero, so recyclerViewCate becomes VISIBLE; posting false or null gives GONE.
        if ((dirtyFlags & 0x7L) != 0) {

            this.recyclerViewCate.setVisibility(viewModelIsSearchViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isSearch
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.isSearch.getValue() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewModel.isSearch.getValue() ? View.VISIBLE : View.GONE
    */
}
