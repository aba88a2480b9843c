/*
 * Implements the fragment_home_4060 binding by mapping the layout's views into an array and
 * handing the ten tiles to the parent constructor. It also wires the view model's
 * openComputerClick command to the first tile as its click handler. State is shared through
 * mDirtyFlags, a bit set guarded by synchronized(this). setViewModel and invalidateAll set bits
 * and request a rebind, and executeBindings later takes and clears the bits in one locked step
 * before touching any view. Tiles two to ten are only located by id and receive no binding here.
 */
package com.brivofen.tuleyou.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivofen.tuleyou.R;

/**
 * Binds the view model's openComputerClick to the first tile, the start tile.
 */
public class FragmentHome4060BindingImpl extends FragmentHome4060Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Maps view ids to slots in the bindings array; the first tile has no entry here, yet the
        // constructor reads it from slot 1 and clears its tag.
        sViewsWithIds.put(R.id.rl_focus2, 2);
        sViewsWithIds.put(R.id.rl_focus3, 3);
        sViewsWithIds.put(R.id.rl_focus4, 4);
        sViewsWithIds.put(R.id.rl_focus5, 5);
        sViewsWithIds.put(R.id.rl_focus6, 6);
        sViewsWithIds.put(R.id.rl_focus7, 7);
        sViewsWithIds.put(R.id.rl_focus8, 8);
        sViewsWithIds.put(R.id.rl_focus9, 9);
        sViewsWithIds.put(R.id.rl_focus10, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentHome4060BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: index 0 is the root LinearLayout and 1 to 10 are the tiles.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentHome4060BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared on the root and the first tile after mapping; setRootTag then records
        // this binding on the root view.
        this.mboundView0.setTag(null);
        this.rlFocus1.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so a first pass runs even before a view model is set; that pass
        // applies a null command.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 instead of OR-ing, which drops a pending 0x1 bit; the 0x3 mask in
                // executeBindings still covers both bits.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the only one accepted; any other id returns false so the caller knows
        // this layout ignores it.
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
            // Bit 0x1 records a view-model change: starting from 0 the flags become 0x1, and 0x1 &
            // 0x3 is nonzero, so the next pass rebinds the click.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 2 on this binding before the rebind is queued.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock so a setViewModel racing with this pass sets fresh bits
        // and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brivofen.tuleyou.function.maintable.model.HomeTVViewModel ViewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand openComputerClick = null;

        // Either bit (0x1 for the model, 0x2 for a full invalidate) re-reads the command; a null
        // model leaves openComputerClick null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (ViewModel != null) {
                    // read ViewModel.openComputerClick
                    openComputerClick = ViewModel.openComputerClick;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs even when the command is null, so setting a null model passes a null command to
            // the first tile.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rlFocus1, openComputerClick, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    */
}
