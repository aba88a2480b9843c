/*
 * Binds the game detail layout to a GameDetailViewModel. Its only bound value is
 * backOnClickCommand, attached to the imBk view. The model exposes nothing observed here, so
 * rebinds come only from setViewModel (bit 0x1) and invalidateAll (bit 0x2). executeBindings takes
 * and clears those bits under the lock and reattaches the command.
 */
package com.brivofen.tuleyou.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivofen.tuleyou.R;

public class ActivityGameDetailBindingImpl extends ActivityGameDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 2 to 9 are found by id. Slot 0 (the root llDetMain) and slot 1 (imBk) are located by
     * binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rl_back, 2);
        sViewsWithIds.put(R.id.des_ll, 3);
        sViewsWithIds.put(R.id.game_name, 4);
        sViewsWithIds.put(R.id.game_des, 5);
        sViewsWithIds.put(R.id.tv_open, 6);
        sViewsWithIds.put(R.id.rv_game_img, 7);
        sViewsWithIds.put(R.id.im_main, 8);
        sViewsWithIds.put(R.id.tip_ll, 9);
    }

    public ActivityGameDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array, slots 0 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityGameDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing in the model is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            );
        this.imBk.setTag(null);
        this.llDetMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, leaving only the full-refresh bit. That bit falls
                // inside the 0x3 mask, so the command is reattached.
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
        // Id 2 is the view-model variable; any other id returns false without effect.
        if (2 == variableId) {
            setViewModel((com.brivofen.tuleyou.function.maintable.model.GameDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brivofen.tuleyou.function.maintable.model.GameDetailViewModel ViewModel) {
        // A null model is accepted; backOnClickCommand then stays null when handed to the click
        // adapter.
        this.mViewModel = ViewModel;
        synchronized(this) {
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
            // Copying and zeroing together under the lock keeps a setViewModel call made during
            // the pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brivofen.tuleyou.function.maintable.model.GameDetailViewModel ViewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand backOnClickCommand = null;

        // 0x3 covers both the model bit and the full-refresh bit; with neither set, the pass
        // changes nothing.
        if ((dirtyFlags & 0x3L) != 0) {



                if (ViewModel != null) {
                    // read ViewModel.backOnClickCommand
                    backOnClickCommand = ViewModel.backOnClickCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imBk, backOnClickCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    */
}
