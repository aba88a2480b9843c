/*
 * Lists games as focusable cards, each with a cropped, rounded cover image and the game name. A
 * click saves the current time in preferences, then hands the game to the click listener. Each
 * focus change swaps the name for the tvOpen label and reports the item view, the inner ll view,
 * the focus state and the position to the selection listener. Both listeners come from the
 * constructor and are called without null checks, so both must be supplied.
 */
package com.brivofen.tuleyou.function.maintable.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.brivofen.mylibrary.bean.TVHomePageBean;
import com.brivofen.tuleyou.R;
import com.brivofen.tuleyou.app.interf.OnListItemClickListener;
import com.brivofen.tuleyou.databinding.LayoutCategItemBinding;
import com.brivofen.tuleyou.utils.SpUtil;

import java.util.List;

public class CategoriesListAdapter extends RecyclerView.Adapter<CategoriesListAdapter.MyViewHolder> {
    private Context mContext;
    /**
     * Held by reference; setMData swaps it and redraws every row, and null means no rows.
     */
    private List<TVHomePageBean> mData;
    private OnItemSelListener onItemSelListener;
    private final OnListItemClickListener<TVHomePageBean> clickListener;

    public CategoriesListAdapter(List<TVHomePageBean> mData, OnListItemClickListener<TVHomePageBean> clickListener, OnItemSelListener onItemSelListener) {
        this.mData = mData;
        this.clickListener = clickListener;
        this.onItemSelListener = onItemSelListener;
    }

    public void setMData(List<TVHomePageBean> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(mContext);
        LayoutCategItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.layout_categ_item, parent, false);

        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        TVHomePageBean bean = mData.get(position);
        // The image is decoded as RGB_565 at 360 by 200 pixels, and the transformed result is what
        // gets cached on disk, which keeps memory per card low. Each transform call replaces
        // transformations set earlier, so the 5-pixel RoundedCorners from apply is superseded by
        // center crop followed by 10-pixel corners.
        Glide.with(mContext).load(bean.getGameMainImg())
                .placeholder(R.drawable.icon_game_loading)
                .error(R.drawable.icon_game_error)
                .format(DecodeFormat.PREFER_RGB_565)
                .override(360, 200)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .apply(new RequestOptions().transform(new RoundedCorners(5)))
                .transform(new CenterCrop(), new RoundedCorners(10))
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(holder.binding.imageView);
        holder.binding.textView.setText(bean.getGameName());
        holder.itemView.setFocusable(true);
        holder.itemView.setOnClickListener(v -> {
            clickItem(bean);
        });
        holder.itemView.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Focus shows tvOpen in place of the name, and losing focus restores it, so only
                // the focused card shows the label.
                if (hasFocus) {
                    holder.binding.tvOpen.setVisibility(View.VISIBLE);
                    holder.binding.textView.setVisibility(View.GONE);
                } else {
                    holder.binding.textView.setVisibility(View.VISIBLE);
                    holder.binding.tvOpen.setVisibility(View.GONE);
                }

                // Fires on both gain and loss of focus. The position is the value captured when
                // the row was bound.
                onItemSelListener.onItemSelect(holder.itemView, holder.binding.ll, hasFocus, position);

            }
        });

    }

    private void clickItem(TVHomePageBean bean) {
        // Saves the current epoch milliseconds as a decimal string before the listener receives
        // the game.
        SpUtil.writeString("USER_CLICK_LAST_TIME", "" + System.currentTimeMillis());
        clickListener.onItemClick(bean);
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public LayoutCategItemBinding binding;

        public MyViewHolder(LayoutCategItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }
    }

    public interface OnItemSelListener {
        void onItemSelect(View view, View viewOne, boolean isSel, int position);
    }
}
