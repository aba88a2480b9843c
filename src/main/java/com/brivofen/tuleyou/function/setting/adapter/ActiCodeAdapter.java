/*
 * Shows activation codes in a RecyclerView, one row per ActivationFrontBean, from one internal
 * list that every method reads or changes. setData replaces the whole list, addAll appends a page
 * and notifies only the inserted range, and clear empties it; each change is followed by a
 * RecyclerView notify call so the rows are redrawn. onBindViewHolder turns each bean's status
 * number, day limit and dates into text. It writes that text into six views that the holder looks
 * up once, when it is created.
 */
package com.brivofen.tuleyou.function.setting.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivofen.mylibrary.bean.ActivationFrontBean;
import com.brivofen.tuleyou.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 激活码列表适配器
 */
public class ActiCodeAdapter extends RecyclerView.Adapter<ActiCodeAdapter.MyViewHodel> {

    private final Context mContext;
    /**
     * Owned by the adapter: setData and addAll copy the caller's elements into it, so later
     * changes to the caller's list do not alter the rows.
     */
    private final List<ActivationFrontBean> dataList = new ArrayList<>();

    public ActiCodeAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * 设置集合数据
     *
     * @param data
     */
    public void setData(List<ActivationFrontBean> data) {
        // A null list keeps the current rows and skips the notify, while an empty list removes
        // every row.
        if (data != null) {
            dataList.clear();
            dataList.addAll(data);
            notifyDataSetChanged();
        }

    }

    @NonNull
    @Override
    public MyViewHodel onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.adapter_acticode_list_item, parent, false);
        return new MyViewHodel(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHodel holder, int position) {
        //激活码状态  0 未使用  1 已使用  2 已过期
        if (dataList.get(position).getStatus() == 0) {
            holder.mCodeState.setText("未使用");
        } else if (dataList.get(position).getStatus() == 1) {
            holder.mCodeState.setText("已使用");
        } else if (dataList.get(position).getStatus() == 2) {
            holder.mCodeState.setText("已过期");
        }else {
            // Any status outside 0 to 2, for example 5, shows the same expired text as status 2.
            holder.mCodeState.setText("已过期");
        }
        // The limit is shown as a number of days, e.g. 30 becomes "30天".
        holder.mIsTime.setText(dataList.get(position).getTimeLimit() + "天");
        holder.mDeviceName.setText(dataList.get(position).getGoodsName());
        holder.mCreatTime.setText(dataList.get(position).getCreateTime());

        //判断激活时间是否为空  如果为空 未激活 设置文本暂未激活
        if (dataList.get(position).getActivateTime() == null) {
            holder.mStartTime.setText("暂未激活");
        } else {
            holder.mStartTime.setText(dataList.get(position).getActivateTime());
        }
        // The end time is set as it comes, even when the activation time is null.
        holder.mEndTime.setText(dataList.get(position).getActivateEndTime());

    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public static class MyViewHodel extends RecyclerView.ViewHolder {
        private final TextView mCodeState;
        private final TextView mIsTime;
        private final TextView mDeviceName;
        private final TextView mCreatTime;
        private final TextView mStartTime;
        private final TextView mEndTime;

        public MyViewHodel(@NonNull View itemView) {
            super(itemView);
            mCodeState = itemView.findViewById(R.id.tv_code_state);
            mIsTime = itemView.findViewById(R.id.tv_is_time);
            mDeviceName = itemView.findViewById(R.id.tv_device_name);
            mCreatTime = itemView.findViewById(R.id.tv_creat_time);
            mStartTime = itemView.findViewById(R.id.tv_start_time);
            mEndTime = itemView.findViewById(R.id.tv_end_time);
        }
    }


    /*
    * 上划用数据
    * */
    public void addAll(List<ActivationFrontBean> data){
        // The old size is the index of the first appended row, e.g. 10 rows plus a page of 5
        // reports rows 10 to 14 as inserted.
        int indexStart = dataList.size();
        // ArrayList.addAll returns false for an empty page, so nothing is notified then; a null
        // page throws NullPointerException, unlike setData, which ignores null.
        if(dataList.addAll(data)){
            notifyItemRangeInserted(indexStart,data.size());
        }
    }
    /*
      * 刷新用数据
      * */
    public void clear(){
        // A full notify is used because every row is removed at once.
        dataList.clear();
        notifyDataSetChanged();
    }

}
