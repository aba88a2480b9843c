/*
 * Implements the fragment_home_a5000 binding, which keeps two views without ids: the root
 * RelativeLayout and the inner LinearLayout. That inner layout receives the view model's
 * openComputerClick command as its click handler. setViewModel and invalidateAll set bits in the
 * lock-guarded mDirtyFlags and request a rebind. executeBindings takes and clears those bits
 * before reading the model and applying the command.
 */
package com.brivofen.tuleyou.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the view model's openComputerClick to the start tile.
 */
public class FragmentHomeA5000BindingImpl extends FragmentHomeA5000Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view is looked up by id; both kept views come from their fixed slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentHomeA5000BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root RelativeLayout, 1 the LinearLayout that gets the click.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentHomeA5000BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Tags are cleared after mapping, and setRootTag ties this binding to the root view.
        setRootTag(root);
        // Forces a first pass, which passes a null command while no view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit; assigning it drops any other pending bit, which
                // the 0x3 mask still covers.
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
        // Only variable id 2 is recognised; a value of another type would fail the cast here.
        if (2 == variableId) {
            setViewModel((com.brivofen.tuleyou.function.maintable.model.HomeTVViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brivofen.tuleyou.function.maintable.model.HomeTVViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // For example, flags 0x0 become 0x1, and the next pass rebinds because 0x1 & 0x3 is
            // 0x1.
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
            // Snapshot and clear in one locked step so changes made during this pass schedule a
            // new one.
            mDirtyFlags = 0;
        }
        com.brivofen.tuleyou.function.maintable.model.HomeTVViewModel ViewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand openComputerClick = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves the command null, and the adapter call below still runs with
                // it.
                if (ViewModel != null) {
                    // read ViewModel.openComputerClick
                    openComputerClick = ViewModel.openComputerClick;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, openComputerClick, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    */
}
