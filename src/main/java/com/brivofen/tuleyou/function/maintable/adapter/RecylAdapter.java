package com.brivofen.tuleyou.function.maintable.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * TODO(skeleton) gamepad list.
 */
public class RecylAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public RecylAdapter(List<String> data) {
    }

    public void setData(List<String> data) {
    }

    public void setItembg(int index) {
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return 0;
    }
}
