/*
 * RecyclerView adapter over a list of strings, each row a plain padded TextView. One index at most
 * gets the highlight background. Both setData and setItembg redraw the whole list. The holder
 * keeps the TextView so binding needs no lookups.
 */
package com.brivofen.tuleyou.function.maintable.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivofen.tuleyou.R;

import java.util.List;

/**
 * The connected game controllers, one row per "name:deviceId"; the row of the controller that sent
 * the last input is highlighted (setItembg, -1 = none).
 */
public class RecylAdapter extends RecyclerView.Adapter<RecylAdapter.MyViewHolder> {
    private List<String> mData;
    /**
     * -1 matches no position, so at first no row is highlighted.
     */
    private int itembg = -1;

    public RecylAdapter(List<String> data) {
        this.mData = data;
    }

    public void setData(List<String> data) {
        this.mData = data;
        // A full redraw, because the new list may differ in any row.
        notifyDataSetChanged();
    }

    public void setItembg(int index) {
        itembg = index;
        // Redraws everything, because both the old and the new highlighted rows have to change.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView textView = new TextView(parent.getContext());
        textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The padding values are raw pixels, not dp.
        textView.setPadding(16, 12, 16, 12);
        return new MyViewHolder(textView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.textView.setText(mData.get(position));
        // Setting 0 removes the background, which a recycled holder that was last bound to the
        // highlighted row needs.
        holder.textView.setBackgroundResource(position == itembg ? R.drawable.sl_or_bg : 0);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter may be built before the data exists.
        return mData == null ? 0 : mData.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;

        public MyViewHolder(TextView textView) {
            super(textView);
            this.textView = textView;
        }
    }
}
