/*
 * Shows image URLs as rounded, center-cropped pictures and reports a row's URL whenever its rll
 * container gains or loses focus. The listener constructor starts with no data until setMData is
 * called. The list constructor leaves the listener null, so focus reports are skipped. The static
 * changeBg swaps between the focused and unfocused frame backgrounds and needs no adapter
 * instance.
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
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.brivofen.tuleyou.R;
import com.brivofen.tuleyou.databinding.ItemGameDetailImgBinding;

import java.util.List;

public class ClouldGameDetailImgListAdapter extends RecyclerView.Adapter<ClouldGameDetailImgListAdapter.MyViewHolder> {
    private List<String> mData;
    /**
     * Captured in onCreateViewHolder and then used by Glide in onBindViewHolder.
     */
    private Context context;
    private OnItemSelListener onItemSelListener;


    public ClouldGameDetailImgListAdapter(OnItemSelListener onItemSelListener) {
        this.onItemSelListener = onItemSelListener;
    }

    public ClouldGameDetailImgListAdapter(List<String> mData) {
        this.mData = mData;
    }

    /**
     * Replaces the list by reference and redraws every row; null leaves the adapter empty.
     */
    public void setMData(List<String> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    @Override
    @NonNull
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        ItemGameDetailImgBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_game_detail_img, parent, false);

        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Each item is a URL or path string passed straight to Glide as the load source.
        String info = mData.get(position);
        //加载图片
        Glide.with(context)
                .load(info)
                .apply(new RequestOptions().transform(new RoundedCorners(16)))
                .transform(new CenterCrop(), new RoundedCorners(16))
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(holder.binding.ivImg);

        // Focus on the rll container drives both the frame swap and the report. The report also
        // fires on focus loss, and is skipped when the adapter was built without a listener.
        holder.binding.rll.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                changeBg(view,b);
                if (onItemSelListener != null) {
                    onItemSelListener.onItemSelect(info);
                }
            }
        });
    }

    /**
     * true selects sl_main_or_bg and false selects sl_main_tr_bg. Being public and static, it can
     * be applied to any view.
     */
    public static void changeBg(View rll, boolean b) {

        if (b) {
            rll.setBackgroundResource(R.drawable.sl_main_or_bg);
        } else rll.setBackgroundResource(R.drawable.sl_main_tr_bg);

    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public ItemGameDetailImgBinding binding;

        public MyViewHolder(ItemGameDetailImgBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }
    }

    /**
     * Receives the image string of the row whose focus changed, whether focus was gained or lost.
     */
    public interface OnItemSelListener {
        void onItemSelect(String bean);
    }
}
