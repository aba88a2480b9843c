/*
 * Shows orders in a RecyclerView with order number, status, payment method, pay time, amount and
 * product name, and hands the tapped order object to a listener. The internal list works like the
 * other paged lists: setData replaces it, addAll appends a page with a range insert, and clear
 * empties it for a refresh. Status and payment codes become text through two fixed arrays behind
 * range checks. Unknown codes therefore give blank or fallback text instead of an index error.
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

import com.brivofen.mylibrary.bean.OrderListBean;
import com.brivofen.tuleyou.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单列表适配器
 */
public class OrderListAdapter extends RecyclerView.Adapter<OrderListAdapter.MyViewHodel> {

    private final Context mContext;
    private final List<OrderListBean.ListDTO> dataList = new ArrayList<>();
    /**
     * Indexed by status + 1, so codes -1, 0 and 1 map to these three entries in order.
     */
    private String[] status = {"已取消", "等待付款", "已完成"};
    /**
     * Indexed by payType - 1: code 1 gives the first entry and code 2 the second.
     */
    private String[] payType = {"支付宝", "微信"};

    public OrderListAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * 设置集合数据
     *
     * @param data
     */
    public void setData(List<OrderListBean.ListDTO> data) {
        // Null is ignored; any other list, even an empty one, replaces all rows.
        if (data != null) {
            dataList.clear();
            dataList.addAll(data);
            notifyDataSetChanged();
        }

    }


    /*
     * 上划用数据
     * */
    public void addAll(List<OrderListBean.ListDTO> data) {
        // This is the index where the page starts, e.g. 15 existing orders plus 5 new ones notify
        // positions 15 to 19.
        int indexStart = dataList.size();
        // An empty page returns false and triggers no notify; a null page throws
        // NullPointerException.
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
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_order, parent, false);
        return new MyViewHodel(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHodel holder, int position) {
        // The record is held in a final local, so the click listener below passes exactly the
        // object that was bound.
        final OrderListBean.ListDTO listDTO = dataList.get(position);
        holder.tv_order_num.setText(listDTO.getOrderId());
        // The +1 shift lets -1 reach index 0. Status 1 gives index 2, while 2 or -2 fall outside
        // the array and show an empty string.
        holder.tv_order_status.setText(listDTO.getStatus() >= -1 && listDTO.getStatus() + 1 < status.length
                ? status[listDTO.getStatus() + 1] : "");
        // Codes other than 1 and 2, such as 0 or 3, show the text for other methods.
        if (listDTO.getPayType() >= 1 && listDTO.getPayType() <= 2) {
            holder.tv_order_type.setText(payType[listDTO.getPayType() - 1]);
        } else {
            holder.tv_order_type.setText(" 其他");
        }
        // Appending "" turns the value into a String, so setText treats it as text, not as a
        // resource id, even when the getter returns a number.
        holder.tv_order_time.setText(listDTO.getPayTime() + "");
        holder.tv_order_price.setText(listDTO.getPayAmount() + "");
        holder.tv_order_name.setText(listDTO.getProductName());

        // The whole row area is clickable, and a new listener replaces the old one on each bind.
        holder.ll_order_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mSetItemClickListeren != null) {
                    mSetItemClickListeren.itemOnClick(listDTO);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Both branches return the list size.
        return dataList.size() == 0 ? 0 : dataList.size();
    }

    public class MyViewHodel extends RecyclerView.ViewHolder {
        /*
         * tv_order_num:订单号
         * tv_order_status:订单状态
         * tv_order_name: 商品信息
         * tv_order_type:支付方式
         * tv_order_price：价格
         * tv_order_time:支付时间
         * */
        private final TextView tv_order_num;
        private final TextView tv_order_status;
        private final TextView tv_order_type;
        private final TextView tv_order_time;
        private final TextView tv_order_price;
        private final TextView tv_order_name;
        private final LinearLayout ll_order_list;

        public MyViewHodel(@NonNull View itemView) {
            super(itemView);
            tv_order_num = itemView.findViewById(R.id.tv_order_num);
            tv_order_status = itemView.findViewById(R.id.tv_order_status);
            tv_order_type = itemView.findViewById(R.id.tv_order_type);
            tv_order_time = itemView.findViewById(R.id.tv_order_time);
            tv_order_price = itemView.findViewById(R.id.tv_order_price);
            tv_order_name = itemView.findViewById(R.id.tv_order_name);
            ll_order_list = itemView.findViewById(R.id.ll_order_list);
        }
    }

    /**
     * Null until setOnItemClickListener is called; it is checked on each tap, so taps before then
     * are ignored.
     */
    private SetItemClickListeren mSetItemClickListeren;

    public void setOnItemClickListener(SetItemClickListeren setItemClickListeren){
        mSetItemClickListeren = setItemClickListeren;
    }

    /**
     * Callback for row taps; it gets the full order record, not just its id.
     */
    public interface SetItemClickListeren{
        void itemOnClick(OrderListBean.ListDTO listDTO);
    }
}
