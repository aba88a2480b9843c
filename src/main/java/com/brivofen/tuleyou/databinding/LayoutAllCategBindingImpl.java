/*
 * Concrete binding for layout_all_categ. The constructor finds the root and three id views in one
 * mapBindings pass, passes them up and schedules a first rebind. The view model can be set
 * directly or through setVariable with id 2. setViewModel only stores the model and sets no dirty
 * bit, so after the first pass hasPendingBindings turns true again only through invalidateAll.
 * executeBindings only consumes the mask.
 */
package com.brivofen.tuleyou.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivofen.tuleyou.R;

/**
 * Holds the AllCategoriesModle variable, which no expression of layout_all_categ reads, so nothing
 * is bound.
 */
public class LayoutAllCategBindingImpl extends LayoutAllCategBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers are tab_ll 1, tab_layout 2 and vp 3, with the root at slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tab_ll, 1);
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.vp, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutAllCategBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutAllCategBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes tabLayout and slot 1 becomes tabLl, following the id map above rather
        // than the field order.
        super(bindingComponent, root, 0
            , (android.widget.GridView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the mask at 0x1 with a rebind requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0 exists here; the view model has no dirty flag of its own.
                mDirtyFlags = 0x1L;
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
        // Id 2 is the only variable id this layout accepts, and a value that is not an
        // AllCategoriesModle fails the cast with a ClassCastException. Any other id returns false
        // and leaves the model unchanged.
        if (2 == variableId) {
            setViewModel((com.brivofen.tuleyou.function.maintable.model.AllCategoriesModle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brivofen.tuleyou.function.maintable.model.AllCategoriesModle ViewModel) {
        // Stores the reference only, with no dirty bit, notifyPropertyChanged or requestRebind, so
        // property-changed callbacks on this binding get no event for the model.
        this.mViewModel = ViewModel;
        // No expression reads viewModel, so setting it schedules no rebind.
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false; with zero local fields there is nothing to observe.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears under the lock, so a flag set at the same moment is either seen
            // here or kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    */
}
