/*
 * Shows a list of icon-and-name entries in a RecyclerView. setData replaces the items, addAll
 * appends and clear empties them, and each one notifies the RecyclerView. Binding loads the bean's
 * icon with Glide, cropped to a circle, and sets its name.
 */
package com.brivofen.tuleyou.function.details.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.brivofen.mylibrary.bean.VipListitemBean;
import com.brivofen.tuleyou.R;

import java.util.ArrayList;
import java.util.List;

public class VipQyAdapter extends RecyclerView.Adapter<VipQyAdapter.MyViewHodel> {
    private final List<VipListitemBean> dataList = new ArrayList<>();
    private final Context mContext;
    private int selectedPosition=0;
    public VipQyAdapter(Context context) {
        mContext = context;
    }

    public void setData(List<VipListitemBean> listBeans) {
        if (listBeans != null) {
            dataList.clear();
            dataList.addAll(listBeans);
            notifyDataSetChanged();
        }
    }

    /**
     * data must not be null, and an empty list sends no notification. Otherwise the notified range
     * starts at the old size: 4 items plus 2 notify an insert of 2 at position 4.
     */
    public void addAll(List<VipListitemBean> data) {
        int startPos = dataList.size();
        if (dataList.addAll(data)) {
            notifyItemRangeInserted(startPos, data.size());
        }
    }

    public void clear() {
        dataList.clear();
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public VipQyAdapter.MyViewHodel onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.layout_qy_item, parent, false);
        return new VipQyAdapter.MyViewHodel(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull VipQyAdapter.MyViewHodel holder, @SuppressLint("RecyclerView") int position) {
        // Glide loads asynchronously. On a recycled holder, into() replaces the request still
        // pending for that ImageView, so another row's icon does not arrive late.
        Glide.with(mContext).load(dataList.get(position).getIcon()).apply(RequestOptions.circleCropTransform()).into(holder.icon);
        holder.name.setText(dataList.get(position).getName());
    }

    @Override
    public int getItemCount() {
        // Both branches return the list size, 0 when the list is empty.
        if(dataList.size()==0){
            return 0;
        }else {
            return dataList.size();
        }
    }


    public class MyViewHodel extends RecyclerView.ViewHolder {
        private ImageView icon;
        private TextView name;

        public MyViewHodel(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.icon);
            name = itemView.findViewById(R.id.name);
        }
    }
}
