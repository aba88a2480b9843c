/*
 * Shows a list of FkListBean items, each row a QR image loaded through Glide plus its description
 * text. Rows are inflated through data binding, and each holder keeps its binding so
 * onBindViewHolder can reach the qr and tv1 views directly. setMData swaps the whole list and
 * redraws every row, and a null list shows no rows.
 */
package com.brivofen.tuleyou.function.maintable.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brivofen.mylibrary.bean.FkListBean;
import com.brivofen.tuleyou.R;
import com.brivofen.tuleyou.databinding.LayoutFkListItemBinding;

import java.util.List;

public class FkListAdapter extends RecyclerView.Adapter<FkListAdapter.MyViewHolder> {

    /**
     * Held by reference, not copied. A null value is allowed, and getItemCount treats it as an
     * empty list.
     */
    private List<FkListBean> mData;
    /**
     * Taken from the parent in onCreateViewHolder. A holder is always created before it is bound,
     * so this is set by the time onBindViewHolder passes it to Glide.
     */
    private Context mContext;

    public FkListAdapter(List<FkListBean> mData) {
        this.mData = mData;
    }

    public void setMData(List<FkListBean> data) {
        this.mData = data;
        // A full refresh with no per-item diff, so every visible row rebinds.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        LayoutFkListItemBinding layoutFkListItemBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.layout_fk_list_item, parent, false);
        return new MyViewHolder(layoutFkListItemBinding);
    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        FkListBean fkListBean =mData.get(position);
        // The placeholder shows while the image loads, and the error drawable replaces it if the
        // load fails.
        Glide.with(mContext).load(fkListBean.getQrImage())
                .placeholder(R.drawable.icon_game_loading)
                .error(R.drawable.icon_game_error)
                .into(holder.binding.qr);
        // Set on every bind, so a recycled row never keeps the previous item's text.
        holder.binding.tv1.setText(fkListBean.getQrDescription());
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    public interface OnItemSelectListener {
        void onItemSelect(View view, View background,boolean b, int position);
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public LayoutFkListItemBinding binding;

        public MyViewHolder(LayoutFkListItemBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }
    }
}
