/*
 * Shows activation-code records (code, creation time, goods name and end time) in a RecyclerView,
 * and reports a tapped row to a registered listener by the record's id. One internal list backs
 * the rows: setData replaces it, addAll extends it page by page and clear empties it, each
 * followed by the matching notify call. The listener is optional and can be set at any time; a tap
 * before one is set does nothing.
 */
package com.brivofen.tuleyou.function.setting.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivofen.mylibrary.bean.ConvertListBean;
import com.brivofen.tuleyou.R;

import java.util.ArrayList;
import java.util.List;

/*
开通记录
* */
public class ConvertListAdapter extends RecyclerView.Adapter<ConvertListAdapter.MyViewHodel> {

    private final Context mContext;
    private final List<ConvertListBean.ListDTO> dataList = new ArrayList<>();
    private String[] status = {"未使用", "已使用", "已过期"};
    private String[] card_type = {"小时卡", "周期卡"};
    /**
     * Null until setOnItemClickListener is called. It is read when a row is tapped, not when it is
     * bound, so setting it later still applies to rows already on screen.
     */
    private SetItemClickListeren mSetItemClickListeren;

    public ConvertListAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * 设置集合数据
     *
     * @param data
     */
    public void setData(List<ConvertListBean.ListDTO> data) {
        // Null leaves the rows untouched; an empty list clears them.
        if (data != null) {
            dataList.clear();
            dataList.addAll(data);
            notifyDataSetChanged();
        }

    }


    /*
     * 上划用数据
     * */
    public void addAll(List<ConvertListBean.ListDTO> data) {
        // This is the index of the first new row, e.g. 20 rows plus a page of 10 reports rows 20
        // to 29 as inserted.
        int indexStart = dataList.size();
        // An empty page makes addAll return false, so no notify is sent.
        if (dataList.addAll(data)) {
            notifyItemRangeInserted(indexStart, data.size());
        }
    }

    /*
     * 刷新用数据
     * */
    public void clear() {
        dataList.clear();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyViewHodel onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_conver_list, parent, false);
        return new MyViewHodel(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHodel holder, int position) {
        // The record is fetched once and reused for the four text views.
        final ConvertListBean.ListDTO listDTO = dataList.get(position);
        holder.tv_convert_id.setText(listDTO.getCode());
        holder.tv_convert_time.setText(listDTO.getCreateTime());
        holder.tv_convert_type.setText(listDTO.getGoodsName());
        holder.tv_convert_overTime.setText(listDTO.getCodeEndTime());
        // A new listener is attached on every bind and replaces the one left from the holder's
        // previous row.
        holder.ll_convert_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mSetItemClickListeren != null) {
                    // Looks up the row by the position given at bind time and passes only that
                    // record's id string.
                    mSetItemClickListeren.itemOnClick(dataList.get(position).getId());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Both branches yield the list size, so the result always equals dataList.size().
        return dataList.size() == 0 ? 0 : dataList.size();
    }

    public class MyViewHodel extends RecyclerView.ViewHolder {

        private final TextView tv_convert_id;
        private final TextView tv_convert_type;
        private final TextView tv_convert_time;
        private final TextView tv_convert_overTime;
        private final LinearLayout ll_convert_item;

        public MyViewHodel(@NonNull View itemView) {
            super(itemView);
            tv_convert_id = itemView.findViewById(R.id.tv_convert_id);
            tv_convert_type = itemView.findViewById(R.id.tv_convert_type);
            tv_convert_time = itemView.findViewById(R.id.tv_convert_time);
            tv_convert_overTime = itemView.findViewById(R.id.tv_convert_overTime);
            ll_convert_item = itemView.findViewById(R.id.ll_convert_item);
        }
    }

    /**
     * Passing null turns off tap reporting.
     */
    public void setOnItemClickListener(SetItemClickListeren setItemClickListeren) {
        mSetItemClickListeren = setItemClickListeren;
    }

    /**
     * Callback for row taps; it receives the id of the tapped record.
     */
    public interface SetItemClickListeren {
        void itemOnClick(String id);
    }

}
