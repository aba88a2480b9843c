/*
 * Shows message-center entries in a RecyclerView. setData replaces the items, addAll appends and
 * clear empties them, and each one notifies the RecyclerView so rows are rebound. Binding copies a
 * bean's title, creation time and content into the row's text views. It also hooks the row
 * container's click to an optional listener, which receives the bean's id.
 */
package com.brivofen.tuleyou.function.details.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivofen.mylibrary.bean.StyemTipBean;
import com.brivofen.tuleyou.R;

import java.util.ArrayList;
import java.util.List;

public class MsgCenterAdapter extends RecyclerView.Adapter<MsgCenterAdapter.MyViewHodel> {
    /**
     * The adapter owns this list: setData and addAll copy the caller's items into it, so later
     * changes to the caller's list are not seen until one of them is called again.
     */
    private final List<StyemTipBean> dataList = new ArrayList<>();
    private final Context mContext;
    private SetItemClickListeren mSetItemClickListeren;

    public MsgCenterAdapter(Context context) {
        mContext = context;
    }

    public void setData(List<StyemTipBean> listBeans) {
        if (listBeans != null) {
            dataList.clear();
            dataList.addAll(listBeans);
            notifyDataSetChanged();
        }
    }

    /**
     * data must not be null. Items go after the current ones: 10 existing items plus 5 new ones
     * notify an insert of 5 at position 10. An empty list adds nothing, so ArrayList.addAll
     * returns false and no notification is sent.
     */
    public void addAll(List<StyemTipBean> data) {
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
    public MyViewHodel onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.adapter_styem_list_item, parent, false);
        return new MyViewHodel(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHodel holder, @SuppressLint("RecyclerView") int position) {
        holder.tvTitle.setText(dataList.get(position).getTitle());
        holder.creatTime.setText(dataList.get(position).getCreateTime());
        holder.tipText.setText(dataList.get(position).getContent());
        // Each bind sets the bean's read flag to false, on every rebind and not only the first.
        dataList.get(position).setRead(false);
        // The lambda looks the bean up by the position captured at bind time. Clicks do nothing
        // while no listener has been set through setOnItemClickListener.
        holder.item.setOnClickListener(v -> {
            if(mSetItemClickListeren != null)
                mSetItemClickListeren.itemOnClick(dataList.get(position).getId());
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public void setOnItemClickListener(SetItemClickListeren setItemClickListeren) {
        this.mSetItemClickListeren = setItemClickListeren;
    }

    public interface SetItemClickListeren {
        void itemOnClick(String id);
    }


    public static class MyViewHodel extends RecyclerView.ViewHolder {
        private final TextView tvTitle;
        private final TextView creatTime;
        private final TextView tipText;

        private final RelativeLayout item;

        public MyViewHodel(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            creatTime = itemView.findViewById(R.id.tv_creat_time);
            tipText = itemView.findViewById(R.id.tv_tip_text);
            item = itemView.findViewById(R.id.rl_item);
        }
    }
}
