/*
 * Lists plain tag strings. Each string goes to the item layout's data-binding variable, so the
 * layout renders the text itself. The list comes from a constructor or from setMData, which
 * replaces it and redraws all rows. Until a list is given it stays null and no rows show.
 */
package com.brivofen.tuleyou.function.maintable.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.brivofen.tuleyou.R;
import com.brivofen.tuleyou.databinding.ItemGameDetailTagBinding;

import java.util.List;

public class GameDetailTagListAdapter extends RecyclerView.Adapter<GameDetailTagListAdapter.MyViewHolder> {

    private List<String> mData;

    /**
     * Leaves the list null, so getItemCount reports zero until setMData is called.
     */
    public GameDetailTagListAdapter() {
    }

    public GameDetailTagListAdapter(List<String> data) {
        this.mData = data;
    }

    public void setMData(List<String> data) {
        this.mData = data;
        // Redraws all rows, since no item-level change is reported.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemGameDetailTagBinding groupItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_game_detail_tag, parent, false);
        return new MyViewHolder(groupItemBinding);
    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // setInfo fills the generated binding's variable, and the bound view updates through data
        // binding rather than through a direct setText.
        holder.binding.setInfo(mData.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return mData == null ? 0 : mData.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public ItemGameDetailTagBinding binding;

        public MyViewHolder(ItemGameDetailTagBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }
    }
}
