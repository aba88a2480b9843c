/*
 * Shows TVHomePageBean entries as game cards, using HomeGameListAdapter's holder and the
 * list_item_home_game layout. Each bind loads the main image, sets the game name, and puts click
 * and focus listeners on the card's inner llConst view. A click stamps USER_CLICK_LAST_TIME and
 * forwards the same bean to OnListItemClickListener. A focus change toggles the title and the open
 * hint, then reports the item view, its ll background, the focus flag and the position to
 * OnItemSelListener.
 */
package com.brivofen.tuleyou.function.maintable.adapter;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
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

public class HomeAllCateAdapter extends RecyclerView.Adapter<HomeGameListAdapter.MyViewHolder> {
    /**
     * May be null, which getItemCount treats as empty. setMData replaces it.
     */
    private List<TVHomePageBean> mData;
    private Context mContext;
    /**
     * Receives the bound TVHomePageBean unchanged, with no conversion.
     */
    private final OnListItemClickListener<TVHomePageBean> clickListener;
    /**
     * Called on both focus gain and loss. Receives the card root and its ll background view, so
     * the caller can restyle them itself.
     */
    private OnItemSelListener onItemSelListener;

    public HomeAllCateAdapter(List<TVHomePageBean> mData,
                              OnListItemClickListener<TVHomePageBean> clickListener,
                              OnItemSelListener onItemSelListener) {
        this.mData = mData;
        this.clickListener=clickListener;
        this.onItemSelListener=onItemSelListener;
    }
    public void setMData(List<TVHomePageBean> data) {
        this.mData = data;
        notifyDataSetChanged();
    }
    @Override
    public HomeGameListAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Cached for Glide in onBindViewHolder. A holder is always created before it is bound, so
        // this is set by then.
        mContext=parent.getContext();
        ListItemHomeGameBinding groupItemBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.list_item_home_game, parent, false);
        return new HomeGameListAdapter.MyViewHolder(groupItemBinding);
    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindViewHolder(@NonNull HomeGameListAdapter.MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        TVHomePageBean bean=mData.get(position);
        // Decodes to 360x200 in RGB_565 (2 bytes per pixel) and caches the transformed image on
        // disk. It then crops to fill, rounds the corners, and cross-fades in over the loading
        // placeholder.
        Glide.with(mContext).load(bean.getGameMainImg())
                .placeholder(R.drawable.icon_game_loading)
                .error(R.drawable.icon_game_error)
                .format(DecodeFormat.PREFER_RGB_565)
                .override(360,200)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .apply(new RequestOptions().transform(new RoundedCorners(5)))
                .transform(new CenterCrop(), new RoundedCorners(10))
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(holder.binding.imageView);
        holder.binding.textView.setText(bean.getGameName());
        // Click and focus belong to llConst, so that inner view, not itemView, must be the focus
        // target for D-pad input.
        holder.binding.llConst.setOnClickListener(v -> clickItem(bean));
        holder.binding.llConst.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // Gaining focus shows tvOpen and hides the title, and losing focus reverses this.
                // GONE means only one of the two takes layout space.
                if (b) {
                    holder.binding.tvOpen.setVisibility(View.VISIBLE);
                    holder.binding.textView.setVisibility(View.GONE);
                } else {
                    holder.binding.textView.setVisibility(View.VISIBLE);
                    holder.binding.tvOpen.setVisibility(View.GONE);
                }
                // The views come from this holder, and position is the value captured at bind
                // time.
                onItemSelListener.onItemSelect(holder.itemView,holder.binding.ll, b,position);
            }
        });
    }

    private void clickItem(TVHomePageBean bean) {
        // Stores the time of the click as epoch milliseconds in decimal before the listener runs.
        String currentTime = String.valueOf(System.currentTimeMillis());
        SpUtil.writeString("USER_CLICK_LAST_TIME",currentTime);
        clickListener.onItemClick(bean);
    }

    private void animateView(boolean b, View view,View view2) {
        String currentTime = String.valueOf(System.currentTimeMillis());
        SpUtil.writeString("USER_CLICK_LAST_TIME",currentTime);
        changeBg(view2,b);
        float scaleValue = b ? 1.1f : 1f;

        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", scaleValue);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", scaleValue);

        // 创建动画集并设置动画
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(scaleX, scaleY);
        animatorSet.setDuration(200); // 设置动画持续时间
        animatorSet.start();
    }

    /**
     * true selects sl_main_or_bg and false selects sl_main_tr_bg. As a static method it can be
     * called without an adapter, but view must be non-null.
     */
    public static void changeBg(View view, boolean b){
        if (b){
            view.setBackgroundResource(R.drawable.sl_main_or_bg);
        }else {
            view.setBackgroundResource(R.drawable.sl_main_tr_bg);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return mData == null ? 0 : mData.size();
    }

    /**
     * view is the card root, background is its ll child, and b is true on gain and false on loss
     * of focus.
     */
    public interface OnItemSelListener {
        void onItemSelect(View view, View background, boolean b, int pos);
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public ListItemHomeGameBinding binding;

        public MyViewHolder(ListItemHomeGameBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }
    }
}
