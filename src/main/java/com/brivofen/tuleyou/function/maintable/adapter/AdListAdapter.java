/*
 * Shows YhhdBean entries as focusable rows, each with a Glide-loaded image and a title. A click
 * opens MyImageActivity and passes the image path plus the clicked image's on-screen position and
 * size as extras. The context is taken from the parent in onCreateViewHolder, then reused for
 * Glide loads and for starting the activity, so binding and clicking rely on a holder having been
 * created first. Focus changes swap a highlight background on the image.
 */
package com.brivofen.tuleyou.function.maintable.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brivofen.mylibrary.bean.YhhdBean;
import com.brivofen.tuleyou.R;
import com.brivofen.tuleyou.databinding.LayoutAdListItemBinding;
import com.brivofen.tuleyou.function.maintable.view.MyImageActivity;

import java.util.List;

public class AdListAdapter extends RecyclerView.Adapter<AdListAdapter.MyViewHolder> {
    /**
     * Null until the first holder is created; after that it is the parent RecyclerView's context.
     */
    private Context mContext;
    private List<YhhdBean> mData;

    public AdListAdapter(List<YhhdBean> mData) {
        this.mData = mData;
    }

    /**
     * Holds the given list by reference and redraws every row; a null list shows no rows.
     */
    public void setMData(List<YhhdBean> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(mContext);
        LayoutAdListItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.layout_ad_list_item, parent, false);

        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        YhhdBean bean = mData.get(position);
        Glide.with(mContext)
                .load(bean.getImagePath())
                .placeholder(R.drawable.icon_game_loading)
                .error(R.drawable.icon_game_error)
                .into(holder.binding.im1);
        holder.binding.tvTitle1.setText(bean.getTitle());
        // Rows must be focusable so D-pad navigation can land on them and trigger the focus
        // listener below.
        holder.itemView.setFocusable(true);
        holder.itemView.setOnClickListener(v -> {

            clickItem(bean,holder.binding.im1);
        });
        holder.itemView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Losing focus clears the image background, so only the focused row shows the
                // sl_or_bg highlight.
                if (!hasFocus) {
                    holder.binding.im1.setBackground(null);

                } else {
                    holder.binding.im1.setBackgroundResource(R.drawable.sl_or_bg);

                }

            }
        });

    }

    private void clickItem(YhhdBean bean,ImageView view) {

        Intent intent=new Intent(mContext, MyImageActivity.class);
        intent.putExtra("url",bean.getImagePath());
        // getLocationOnScreen fills index 0 with x and index 1 with y. For an image whose top-left
        // corner sits at 120,300 on screen, locationX is 120 and locationY is 300. Width and
        // height are its current pixel size.
        int [] location=new int[2];
        view.getLocationOnScreen(location);
        intent.putExtra("locationX",location[0]);
        intent.putExtra("locationY",location[1]);
        intent.putExtra("width",view.getWidth());
        intent.putExtra("height",view.getHeight());
        mContext.startActivity(intent);

    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of failing.
        return mData == null ? 0 : mData.size();
    }



    public static class MyViewHolder extends RecyclerView.ViewHolder {

        /**
         * Keeps the generated binding so bind code reaches im1 and tvTitle1 without findViewById.
         */
        public LayoutAdListItemBinding binding;

        public MyViewHolder(LayoutAdListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }
    }


    /**
     * Callback shape for reporting focus on an item, together with an inner view, the focus state
     * and the position.
     */
    public interface OnItemSelectListener {
        void onItemSelect(View view, View viewOne, boolean isSel, int position);
    }
}
