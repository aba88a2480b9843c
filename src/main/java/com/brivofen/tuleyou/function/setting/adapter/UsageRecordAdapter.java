/*
 * Shows usage records, with login time, logout time, duration and game name, in a RecyclerView
 * built from an internal list of UsageBean. setData replaces the list and ignores null, addAll
 * appends a page and notifies only the new range, and clear empties the list before a refresh.
 * Rows have no click handling.
 */
package com.brivofen.tuleyou.function.setting.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivofen.mylibrary.bean.UsageBean;
import com.brivofen.tuleyou.R;

import java.util.ArrayList;
import java.util.List;

/*
 * 使用明细
 * */
public class UsageRecordAdapter extends RecyclerView.Adapter<UsageRecordAdapter.MyViewHodel> {

    private final Context mContext;
    private final List<UsageBean> dataList = new ArrayList<>();

    public UsageRecordAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * 设置集合数据
     *
     * @param data
     */
    public void setData(List<UsageBean> data) {
        // A null argument leaves the current rows in place and sends no notify.
        if (data != null) {
            dataList.clear();
            dataList.addAll(data);
            notifyDataSetChanged();
        }

    }


    /*
     * 上划用数据
     * */
    public void addAll(List<UsageBean> data) {
        // This is the first new index, e.g. 8 rows plus a page of 4 reports rows 8 to 11 as
        // inserted.
        int indexStart = dataList.size();
        // An empty page makes addAll return false, so no range is notified.
        if (dataList.addAll(data)) {
            notifyItemRangeInserted(indexStart, data.size());
        }
    }

    /*
     * 刷新用数据
     * */
    public void clear() {
        // Every row is dropped, so a full notify is used instead of a range removal.
        dataList.clear();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyViewHodel onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.adapter_usage_item, parent, false);
        return new MyViewHodel(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHodel holder, int position) {
        // Each value is shown as the bean returns it, with no formatting or null fallback.
        holder.mLoginTime.setText(dataList.get(position).getLoginTime());
        holder.mOutTime.setText(dataList.get(position).getLogoutTime());
        holder.mAllTime.setText(dataList.get(position).getDuration());
        holder.gameName.setText(dataList.get(position).getGameName());
    }

    @Override
    public int getItemCount() {
        // Both branches give the list size.
        return dataList.size() == 0 ? 0 : dataList.size();
    }

    public class MyViewHodel extends RecyclerView.ViewHolder {
        private final TextView mLoginTime;
        private final TextView mOutTime;
        private final TextView mAllTime;
        private final TextView gameName;

        public MyViewHodel(@NonNull View itemView) {
            super(itemView);
            mLoginTime = itemView.findViewById(R.id.tv_login_time);
            mOutTime = itemView.findViewById(R.id.tv_out_time);
            mAllTime = itemView.findViewById(R.id.tv_all_time);
            gameName = itemView.findViewById(R.id.gameName);
        }
    }


}
