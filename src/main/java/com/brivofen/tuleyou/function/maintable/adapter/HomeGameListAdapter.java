/*
 * Shows game entries in a RecyclerView built for focus-driven navigation, loading each game's main
 * image with Glide and showing its name below it. When a row gains focus, its name is hidden and
 * the tvOpen view is shown in its place. The row, its ll view, the focus flag and the position
 * then go to OnItemSelectListener, and losing focus restores the name. A click first stores the
 * current time through SpUtil and then hands the row's bean to the OnListItemClickListener.
 * setMData swaps in a whole new list and redraws every row.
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
import com.brivofen.tuleyou.databinding.ListItemHomeGameBinding;
import com.brivofen.tuleyou.utils.SpUtil;

import java.util.List;

public class HomeGameListAdapter extends RecyclerView.Adapter<HomeGameListAdapter.MyViewHolder> {

    private final OnListItemClickListener<TVHomePageBean> clickListener;

    /**
     * Held by reference, not copied; may be null, in which case getItemCount reports zero rows.
     */
    private List<TVHomePageBean> mData;
    /**
     * Taken from the parent in onCreateViewHolder and reused by onBindViewHolder for Glide, so
     * binding depends on RecyclerView having created a holder first, which it always does before
     * binding that holder.
     */
    private Context mContext;
    private OnItemSelectListener onItemSelectListener;

    public HomeGameListAdapter(List<TVHomePageBean> mData, OnListItemClickListener<TVHomePageBean> clickListener, OnItemSelectListener onItemSelectListener) {
        this.mData = mData;
        this.clickListener = clickListener;
        this.onItemSelectListener = onItemSelectListener;
    }

    public void setMData(List<TVHomePageBean> data){
        this.mData = data;
        // No diff is made against the old list, so every visible row is rebound and the item count
        // is read again.
        this.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        this.mContext = parent.getContext();
        ListItemHomeGameBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.list_item_home_game, parent, false);
        return new MyViewHolder(mBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        TVHomePageBean item  = mData.get(position);
        // The image is decoded at 360x200 and RGB_565 is preferred, which takes 2 bytes per pixel
        // instead of 4. RESOURCE disk caching keeps the decoded, transformed result, so rebinding
        // can skip decoding the source again.
        Glide.with(mContext).load(item.getGameMainImg())
                .placeholder(R.drawable.icon_game_loading)//开始加载时候显示的图片
                .error(R.drawable.icon_game_error)  //失败 显示的图片，如url错误0 /null
                .format(DecodeFormat.PREFER_RGB_565)
                .override(360, 200)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE) //可以缓存转换后的结果的
                .apply(new RequestOptions().transform(new RoundedCorners(5)))
                .transform(new CenterCrop(), new RoundedCorners(10))
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(holder.binding.imageView);
        holder.binding.textView.setText(item.getGameName());
        // Rows must be focusable so key navigation can reach them and fire the focus listener
        // below.
        holder.itemView.setFocusable(true);
        // The lambda captures this bind's item, so a recycled holder clicks through to whichever
        // bean it was last bound to.
        holder.itemView.setOnClickListener(view -> clickItem(item));
        // A new listener is set on each bind and replaces the one left from the holder's previous
        // item.
        holder.itemView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    holder.binding.tvOpen.setVisibility(View.VISIBLE);
                    holder.binding.textView.setVisibility(View.GONE);
                } else {
                    holder.binding.textView.setVisibility(View.VISIBLE);
                    holder.binding.tvOpen.setVisibility(View.GONE);
                }
                // This runs on both gaining and losing focus, so the receiver sees both true and
                // false along with the position captured when the holder was bound.
                onItemSelectListener.onItemSelect(holder.itemView,holder.binding.ll,hasFocus,position);
            }
        });
    }

    private void clickItem(TVHomePageBean item) {
        // Stored as the decimal string of epoch milliseconds and written before the listener runs,
        // so the value is already saved whatever the listener does next.
        SpUtil.writeString("USER_CLICK_LAST_TIME", System.currentTimeMillis() + "");
        clickListener.onItemClick(item);
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        public ListItemHomeGameBinding binding;

        public MyViewHolder(@NonNull ListItemHomeGameBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

    /**
     * view is the row's itemView, view1 is the binding's ll view, hasFous tells whether focus was
     * gained, and position is the position at bind time.
     */
    public interface OnItemSelectListener{
        void onItemSelect(View view,View view1,boolean hasFous,int position);
    }
}
