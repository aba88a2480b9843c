/*
 * Wires HyFragmentViewModel to layout_hy_fragment. The constructor maps the root, two TextViews
 * and the RecyclerView out of the view tree, and executeBindings later hands the view model's back
 * and feedback commands to the two texts. Setting the view model or invalidating sets a bit in
 * mDirtyFlags and requests a rebind. The next executeBindings takes and clears those bits under
 * the object lock and reapplies both commands whenever either bit is set. The list is only exposed
 * to callers; nothing here binds it.
 */
package com.brivofen.tuleyou.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivofen.tuleyou.R;

/**
 * Binds HyFragmentViewModel's back and feedback commands to the two texts above the pass list.
 */
public class LayoutHyFragmentBindingImpl extends LayoutHyFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the list has an id, so it takes slot 3 after the three bound views at slots 0 to 2,
        // which mapBindings finds by their binding tags; that is why the array is sized at 4.
        sViewsWithIds.put(R.id.rel_vip, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public LayoutHyFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutHyFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that was used to find the view during mapping; setRootTag then records
        // this binding on the root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks the layout dirty so the first pass applies the commands, null ones if no view
        // model is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs, so a pending view model bit is dropped; 0x2 alone
                // still passes the 0x3 test in executeBindings, so both commands are redone
                // anyway.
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
        // 2 is the variable id this layout uses for its view model; any other id leaves the
        // binding unchanged and returns false.
        if (2 == variableId) {
            // The cast throws ClassCastException if another type is passed under this id.
            setViewModel((com.brivofen.tuleyou.function.details.model.HyFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brivofen.tuleyou.function.details.model.HyFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of variable 2 first; requestRebind then defers the work to the next
        // frame instead of running it now.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since zero local fields went to super, so changes
        // inside the view model never trigger a rebind; only a new setViewModel call does.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Swapping to zero under the lock means a setViewModel that arrives during this pass
            // sets a fresh bit and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.brivofen.tuleyou.function.details.model.HyFragmentViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBackOnClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelFeedbackOnClickCommand = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With no view model both commands stay null and are passed on as null.
                if (viewModel != null) {
                    // read viewModel.backOnClickCommand
                    viewModelBackOnClickCommand = viewModel.backOnClickCommand;
                    // read viewModel.feedbackOnClickCommand
                    viewModelFeedbackOnClickCommand = viewModel.feedbackOnClickCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both texts are refreshed together because they depend on the same view model bit, so
            // the dirty test cannot tell which command changed.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelBackOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelFeedbackOnClickCommand, false);
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    */
}
