/*
 * Lists device products in a RecyclerView. Each UserInfoBean becomes a row with its product name,
 * a details line, a button label and one of four type icons. setData is the only way to change the
 * list, and it replaces the list completely. Taps on a row's open area go to a listener typed by
 * DeviceListAdapter's interface, which receives the whole bean, so a handler written for that
 * interface also works here.
 */
package com.brivofen.tuleyou.function.setting.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivofen.mylibrary.bean.UserInfoBean;
import com.brivofen.tuleyou.R;
import com.brivofen.tuleyou.function.maintable.adapter.DeviceListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 设备信息列表页面适配器
 */
public class DeviceInforListdapter extends RecyclerView.Adapter<DeviceInforListdapter.MyViewHodel> {

    private final Context mContext;
    private final List<UserInfoBean> dataList = new ArrayList<>();

    public DeviceInforListdapter(Context context) {
        this.mContext = context;
    }

    /**
     * 设置集合数据
     *
     * @param data
     */
    public void setData(List<UserInfoBean> data) {
        // A null list is ignored and the old rows stay; any other list replaces them all.
        if (data != null) {
            dataList.clear();
            dataList.addAll(data);
            notifyDataSetChanged();
        }

    }

    @NonNull
    @Override
    public MyViewHodel onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.adapter_device_type_item, parent, false);
        return new MyViewHodel(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHodel holder, int position) {


        holder.mTypeName.setText(dataList.get(position).getProductName());
        // With no CPU value the combo name fills the details line. Otherwise CPU, memory and disk
        // are joined with labels, e.g. 4, 8 and 100 give "4CPU  8内存  100硬盘  ", with two trailing
        // spaces.
        if(dataList.get(position).getCpu() == null){
            holder.mDetails.setText(dataList.get(position).getComboName());
        }else {
            holder.mDetails.setText(dataList.get(position).getCpu() + "CPU" + "  " +
                    dataList.get(position).getMemory() + "内存" + "  " +
                    dataList.get(position).getHardPan() + "硬盘" + "  ");
        }

        // Purchased devices show the power-on label; all others show the buy label.
        if (dataList.get(position).isPurchase()) {
            holder.mIsOpen.setText("开机");
        } else {
            holder.mIsOpen.setText("购买");
        }

        // Types 1 to 4 pick the icons in the order two, one, four, three. Any other type sets no
        // icon, so a recycled holder keeps the icon from the row it showed before.
        if (dataList.get(position).getType() == 1) {
            holder.mIcon.setImageResource(R.mipmap.img_device_type_two);
        } else if (dataList.get(position).getType() == 2) {
            holder.mIcon.setImageResource(R.mipmap.img_device_type_one);
        } else if (dataList.get(position).getType() == 3) {
            holder.mIcon.setImageResource(R.mipmap.img_device_type_four);
        } else if (dataList.get(position).getType() == 4) {
            holder.mIcon.setImageResource(R.mipmap.img_device_type_three);
        }

        // Only the ll_open_device area reacts to taps, and the bean at the bound position is
        // passed on.
        holder.mDevice.setOnClickListener(v -> {
            if (mOnItemOclickListeren != null) {
                mOnItemOclickListeren.itemOclick(dataList.get(position));
            }

        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Null until setOnItemOclickListeren is called, and checked again on every tap.
     */
    private DeviceListAdapter.OnItemOclickListeren mOnItemOclickListeren;

    /**
     * 设置监听器
     *
     * @param listeren
     */
    public void setOnItemOclickListeren(DeviceListAdapter.OnItemOclickListeren listeren) {
        mOnItemOclickListeren = listeren;
    }

    public static class MyViewHodel extends RecyclerView.ViewHolder {

        private final TextView mTypeName;
        private final TextView mIsOpen;
        private final TextView mDetails;
        private final ImageView mIcon;
        private final LinearLayout mDevice;

        public MyViewHodel(@NonNull View itemView) {
            super(itemView);
            mTypeName = itemView.findViewById(R.id.tv_type_name);
            mIsOpen = itemView.findViewById(R.id.tv_isOpen);
            mIcon = itemView.findViewById(R.id.iv_type_icon);
            mDevice = itemView.findViewById(R.id.ll_open_device);
            mDetails = itemView.findViewById(R.id.tv_device_details);
        }
    }


}
