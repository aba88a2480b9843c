/*
 * Shows AllGameListBean entries as game cards in the shared list_item_home_game layout, with its
 * own holder class. Each bind loads the main image, sets the game name, and attaches click and
 * focus listeners to the card's inner llConst view rather than the item root. A click stamps
 * USER_CLICK_LAST_TIME and passes the bean unchanged to OnItemClick. A focus change toggles the
 * title and the open hint, then passes the bean and position to OnItemSelListener.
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
import com.brivofen.tuleyou.R;
import com.brivofen.tuleyou.data.bean.AllGameListBean;
import com.brivofen.tuleyou.databinding.ListItemHomeGameBinding;
import com.brivofen.tuleyou.utils.SpUtil;

import java.util.List;

public class GameSearchListAdapter extends RecyclerView.Adapter<GameSearchListAdapter.MyViewHolder> {
    /**
     * May be null, which getItemCount treats as empty.
     */
    private List<AllGameListBean> mData;
    private Context mContext;
    /**
     * Gets the raw AllGameListBean of the clicked card.
     */
    private final OnItemClick clickListener;
    /**
     * Called on both gain and loss of focus with only the bean and position, so its arguments do
     * not say which of the two happened.
     */
    private OnItemSelListener onItemSelListener;

    public GameSearchListAdapter(List<AllGameListBean> mData,
                                 OnItemClick clickListener,
                                 OnItemSelListener onItemSelListener) {
        this.mData = mData;
        this.clickListener=clickListener;
        this.onItemSelListener=onItemSelListener;
    }
    public void setMData(List<AllGameListBean> data) {
        this.mData = data;
        notifyDataSetChanged();
    }
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Cached for Glide. A holder is always created before it is bound, so this is set first.
        mContext=parent.getContext();
        ListItemHomeGameBinding groupItemBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.list_item_home_game, parent, false);
        return new MyViewHolder(groupItemBinding);
    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        AllGameListBean bean=mData.get(position);
        // Decodes to 360x200 in RGB_565 and caches the transformed image on disk. It then crops to
        // fill with rounded corners and cross-fades in over the loading placeholder.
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
        // Click and focus are handled on llConst, so that inner view, not itemView, must be the
        // one that receives D-pad focus.
        holder.binding.llConst.setOnClickListener(v -> clickItem(bean));
        holder.binding.llConst.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // Gaining focus shows tvOpen in place of the title, and losing it restores the
                // title. GONE lets each one take the other's space.
                if (b) {
                    holder.binding.tvOpen.setVisibility(View.VISIBLE);
                    holder.binding.textView.setVisibility(View.GONE);
                } else {
                    holder.binding.textView.setVisibility(View.VISIBLE);
                    holder.binding.tvOpen.setVisibility(View.GONE);
                }
                // Uses the bean and position captured at this bind, even after later binds
                // elsewhere.
                onItemSelListener.onItemSelect(bean,position);
            }
        });
    }

    private void clickItem(AllGameListBean bean) {
        // Records the interaction time as epoch milliseconds in decimal before the click is handed
        // on.
        String currentTime = String.valueOf(System.currentTimeMillis());
        SpUtil.writeString("USER_CLICK_LAST_TIME",currentTime);
        clickListener.onClick(bean);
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
     * true selects the highlighted sl_main_or_bg and false the plain sl_main_tr_bg. As a static
     * method it needs no adapter instance, but view must be non-null.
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
     * Implemented by the hosting screen to act on the chosen bean.
     */
    public interface OnItemClick {
        void onClick(AllGameListBean bean);
    }

    /**
     * pos is the adapter position at bind time.
     */
    public interface OnItemSelListener {
        void onItemSelect(AllGameListBean bean, int pos);
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public ListItemHomeGameBinding binding;

        public MyViewHolder(ListItemHomeGameBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }
    }
}
