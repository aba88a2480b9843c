/*
 * Shows device zones as cards and marks as selected every row whose type equals currentType. Type
 * codes 2, 6 and 9 get fixed zone names and two feature lines. The selected card gets a check
 * background, dark text and a hidden divider; the others get a normal background, white text and a
 * visible divider. A click does not select by itself. It reports the position to onUpdataCallBack,
 * and the highlight moves only when selectItem is called. setData refills the held list and sets
 * the current type from the first item only while none is set.
 */
package com.brivofen.tuleyou.function.maintable.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivofen.mylibrary.bean.UserInfoBean;
import com.brivofen.tuleyou.R;

import java.util.ArrayList;
import java.util.List;

public class DeviceCoverAdapter extends RecyclerView.Adapter<DeviceCoverAdapter.ViewHolder> {
    private Context mContext;
    /**
     * The constructor replaces this with the caller's list, and setData then clears and refills
     * that same list in place, so the caller's list changes too. It must not be null, since
     * getItemCount reads it directly.
     */
    private List<UserInfoBean> dataList = new ArrayList<>();
    /**
     * Text colour for the selected card; unselected cards use white.
     */
    private int selectColor = Color.parseColor("#420001");
    private int noSelectColor = Color.parseColor("#FFFFFF");
    /**
     * Holds a type code, not a position, and 0 means none is chosen yet. For items of types 6, 2
     * and 9, the first setData sets it to 6, and later setData calls keep 6.
     */
    private int currentType;
    private onUpdataCallBack onUpdataCallBack;

    /**
     * Returns the item at a position; an out-of-range position throws IndexOutOfBoundsException.
     */
    public UserInfoBean getDataList(int position) {
        return dataList.get(position);


    }

    public interface onUpdataCallBack {
        void afterUpdata(int possion);
    }

    public DeviceCoverAdapter(Context context, List<UserInfoBean> listData, onUpdataCallBack onUpdataCallBack) {
        super();
        this.mContext = context;
        this.dataList = listData;
        this.onUpdataCallBack = onUpdataCallBack;
    }


    public void setData(List<UserInfoBean> list) {
        if (list != null) {
            // Copied first, so the list given to the constructor can be passed again.
            List<UserInfoBean> items = new ArrayList<>(list);
            dataList.clear();
            dataList.addAll(items);
            // If the first item's type is itself 0, currentType stays 0, and the next setData
            // tries again.
            if (items.size() > 0 && currentType == 0) {
                currentType = items.get(0).getType();
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Copies the row's type, so every row sharing that type is highlighted together.
     */
    public void selectItem(int pos) {
        currentType = dataList.get(pos).getType();
        notifyDataSetChanged();
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_device_type_item, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        UserInfoBean item = dataList.get(position);
        holder.txt_item2.setVisibility(View.GONE);
        holder.txt_item4.setVisibility(View.GONE);
        holder.txt_item6.setVisibility(View.GONE);
        switch (item.getType()) {
            case 2:
                holder.tv_type_name.setText("高速B区");
                holder.tv_device_details.setText("");
                holder.txt_item1.setText("· 单机游戏");
                holder.txt_item3.setText("· 网络游戏");
                holder.txt_item5.setVisibility(View.GONE);
                break;
            case 6:
                holder.tv_type_name.setText("高速A区");
                holder.tv_device_details.setText("");
                holder.txt_item1.setText("· 单机游戏");
                holder.txt_item3.setText("· 网络游戏");
                holder.txt_item5.setVisibility(View.GONE);
                break;
            case 9:
                holder.tv_type_name.setText("免费专区");
                holder.tv_device_details.setText("");
                holder.txt_item1.setText("· 智能办公");
                holder.txt_item3.setText("· 休闲娱乐");
                holder.txt_item5.setVisibility(View.GONE);

        }
        // With currentType 6, a type-6 row gets the check background and dark text, while type-2
        // and type-9 rows stay white with the divider shown.
        if (currentType == item.getType()) {
            holder.check_view.setBackgroundResource(R.mipmap.item_check_bg);
            holder.tv_type_name.setTextColor(selectColor);
            holder.tv_device_details.setTextColor(selectColor);
            holder.view_line.setVisibility(View.INVISIBLE);
        } else {
            holder.check_view.setBackgroundResource(R.mipmap.item_normal_bg);
            holder.tv_type_name.setTextColor(noSelectColor);
            holder.tv_device_details.setTextColor(noSelectColor);
            holder.view_line.setVisibility(View.VISIBLE);
        }


        holder.check_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onUpdataCallBack != null) {
                    // Reports the index captured at bind time. Both setData and selectItem rebind
                    // every row, so it stays aligned with dataList.
                    onUpdataCallBack.afterUpdata(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Looks up every view once per holder, so binding needs no repeated findViewById calls.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_type_name, tv_device_details;
        RelativeLayout item_out_bg;
        LinearLayout check_view;
        View view_line;
        TextView txt_item1, txt_item2, txt_item3, txt_item4, txt_item5, txt_item6;

        public ViewHolder(View itemView) {
            super(itemView);
            item_out_bg = itemView.findViewById(R.id.item_out_bg);
            check_view = itemView.findViewById(R.id.check_view);
            tv_type_name = itemView.findViewById(R.id.tv_type_name);
            tv_device_details = itemView.findViewById(R.id.tv_device_details);
            view_line = itemView.findViewById(R.id.view_line);
            txt_item1 = itemView.findViewById(R.id.txt_item1);
            txt_item2 = itemView.findViewById(R.id.txt_item2);
            txt_item3 = itemView.findViewById(R.id.txt_item3);
            txt_item4 = itemView.findViewById(R.id.txt_item4);
            txt_item5 = itemView.findViewById(R.id.txt_item5);
            txt_item6 = itemView.findViewById(R.id.txt_item6);
        }
    }
}
