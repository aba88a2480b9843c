/*
 * Shows GamesZjBean entries as focusable game cards for D-pad navigation, using
 * HomeGameListAdapter's holder and the list_item_home_game layout. Each bind loads the thumbnail
 * through Glide, sets the name, and installs click and focus listeners on the item root. Focus
 * swaps the title for the tvOpen hint and reports to the select listener. A click records the time
 * under USER_CLICK_LAST_TIME, then builds a TVHomePageBean from the bean and hands that to the
 * click listener.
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
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.brivofen.mylibrary.bean.GamesZjBean;
import com.brivofen.mylibrary.bean.TVHomePageBean;
import com.brivofen.tuleyou.R;
import com.brivofen.tuleyou.app.interf.OnListItemClickListener;
import com.brivofen.tuleyou.databinding.ListItemHomeGameBinding;
import com.brivofen.tuleyou.utils.SpUtil;

import java.util.List;

public class GameListZjAdapter extends RecyclerView.Adapter<HomeGameListAdapter.MyViewHolder> {
    /**
     * May be null, which getItemCount treats as empty. Replaced only through setMData.
     */
    private List<GamesZjBean> mData;
    private Context mContext;
    /**
     * Receives a TVHomePageBean built in clickItem, not the GamesZjBean itself.
     */
    private final OnListItemClickListener<TVHomePageBean> clickListener;
    /**
     * Told of every focus gain and loss, along with the card view, its ll background view and the
     * bound position.
     */
    private HomeGameListAdapter.OnItemSelectListener onItemSelectListener;

    public GameListZjAdapter(List<GamesZjBean> mData,
                             OnListItemClickListener<TVHomePageBean> clickListener,
                             HomeGameListAdapter.OnItemSelectListener onItemSelectListener) {
        this.mData = mData;
        this.clickListener=clickListener;
        this.onItemSelectListener=onItemSelectListener;
    }
    public void setMData(List<GamesZjBean> data) {
        this.mData = data;
        notifyDataSetChanged();
    }
    @Override
    public HomeGameListAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Cached for Glide in onBindViewHolder. Creation always comes before binding, so it is set
        // by then.
        mContext=parent.getContext();
        ListItemHomeGameBinding groupItemBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.list_item_home_game, parent, false);
        return new HomeGameListAdapter.MyViewHolder(groupItemBinding);
    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindViewHolder(@NonNull HomeGameListAdapter.MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        GamesZjBean bean=mData.get(position);
        // Decodes to 360x200 in RGB_565, which uses 2 bytes per pixel instead of 4. It caches the
        // transformed result on disk, crops to fill with rounded corners, and cross-fades over the
        // placeholder.
        Glide.with(mContext).load(bean.getAppThumbnail())
                .placeholder(R.drawable.icon_game_loading)
                .error(R.drawable.icon_game_error)
                .format(DecodeFormat.PREFER_RGB_565)
                .override(360,200)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .apply(new RequestOptions().transform(new RoundedCorners(5)))
                .transform(new CenterCrop(), new RoundedCorners(10))
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(holder.binding.imageView);
        holder.binding.textView.setText(bean.getAppName());
        // The card must be focusable so D-pad navigation can land on it and trigger the focus
        // listener below.
        holder.itemView.setFocusable(true);
        // The lambda captures this bind's bean, so a recycled holder acts on the bean it was last
        // bound to.
        holder.itemView.setOnClickListener(view -> {
            clickItem(bean);
        });

        // 焦点变化时切换“打开”提示与标题的显示，并通知选中监听
        holder.itemView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // tvOpen and textView swap between VISIBLE and GONE, so only one of them takes
                // space at a time.
                if (hasFocus) {
                    holder.binding.tvOpen.setVisibility(View.VISIBLE);
                    holder.binding.textView.setVisibility(View.GONE);
                } else {
                    holder.binding.textView.setVisibility(View.VISIBLE);
                    holder.binding.tvOpen.setVisibility(View.GONE);
                }
                // position is the value captured at bind time, and it is sent on both gain and
                // loss of focus.
                onItemSelectListener.onItemSelect(holder.itemView,holder.binding.ll, hasFocus,position);
            }
        });
    }

    private void clickItem(GamesZjBean bean) {

        // Epoch milliseconds, stored as a decimal string.
        String currentTime = String.valueOf(System.currentTimeMillis());
        SpUtil.writeString("USER_CLICK_LAST_TIME",currentTime);
        TVHomePageBean homePageBean=new TVHomePageBean();
        // parseInt throws NumberFormatException for a null, empty or non-integer type string. In
        // that case the click stops here and the listener is not called.
        homePageBean.setHaiMaGameType(Integer.parseInt(bean.getHaiMaGameType()));
        homePageBean.setGameName(bean.getAppName());
        homePageBean.setPackageName(bean.getPackageName());
        // Only these six fields are copied. Every other TVHomePageBean field keeps its default
        // value.
        homePageBean.setId(bean.getId());
        homePageBean.setGameIcon(bean.getAppThumbnail());
        homePageBean.setGameChannel(bean.getGameChannel());
        clickListener.onItemClick(homePageBean);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return mData == null ? 0 : mData.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public ListItemHomeGameBinding binding;

        public MyViewHolder(ListItemHomeGameBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }
    }

    public interface OnItemSelectListener {
        void onItemSelect(View view, View background, boolean b, int position);
    }
}
