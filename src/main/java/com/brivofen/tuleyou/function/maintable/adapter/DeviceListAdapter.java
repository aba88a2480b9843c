/*
 * Renders device entries through BaseQuickAdapter, inflating adapter_device_type_item for each
 * row. convert fills the row through a holder that finds its views once. Each row shows the
 * product name, the combo name or blank text, an action word chosen by purchase state, and an icon
 * chosen by type code. Every field is set on each call, so a recycled row keeps nothing from the
 * previous entry.
 */
package com.brivofen.tuleyou.function.maintable.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brivofen.mylibrary.bean.UserInfoBean;
import com.brivofen.tuleyou.R;

public class DeviceListAdapter extends BaseQuickAdapter<UserInfoBean, DeviceListAdapter.MyViewHolder> {
    public DeviceListAdapter() {
        super(R.layout.adapter_device_type_item);
    }

    @Override
    protected void convert(MyViewHolder myViewHolder, UserInfoBean userInfoBean) {
        myViewHolder.mTypeName.setText(userInfoBean.getProductName());
        // A null combo name sets empty text instead of leaving the previous row's text.
        if (userInfoBean.getComboName() == null) {
            myViewHolder.mDetails.setText("");
        } else {
            myViewHolder.mDetails.setText(userInfoBean.getComboName());
        }

        // Both branches set the label, so a recycled row never keeps the old action word.
        if (userInfoBean.isPurchase()) {
            myViewHolder.mIsOpen.setText("开机");
        } else {
            myViewHolder.mIsOpen.setText("购买");
        }

        // Types outside 1 to 4 get no icon, so a recycled row drops the previous row's one.
        if (userInfoBean.getType() == 1) {
            // The icon names do not follow the type numbers: type 1 uses img_device_type_two, type
            // 2 uses one, type 3 uses four and type 4 uses three.
            myViewHolder.mIcon.setImageResource(R.mipmap.img_device_type_two);
        } else if (userInfoBean.getType() == 2) {
            myViewHolder.mIcon.setImageResource(R.mipmap.img_device_type_one);
        } else if (userInfoBean.getType() == 3) {
            myViewHolder.mIcon.setImageResource(R.mipmap.img_device_type_four);
        } else if (userInfoBean.getType() == 4) {
            myViewHolder.mIcon.setImageResource(R.mipmap.img_device_type_three);
        } else {
            myViewHolder.mIcon.setImageDrawable(null);
        }
    }

    public static class MyViewHolder extends BaseViewHolder {
        private final TextView mTypeName;
        private final TextView mIsOpen;
        private final ImageView mIcon;
        private final TextView mDetails;

        public MyViewHolder(View view) {
            super(view);
            mTypeName = view.findViewById(R.id.tv_type_name);
            mIsOpen = view.findViewById(R.id.tv_isOpen);
            mIcon = view.findViewById(R.id.iv_type_icon);
            mDetails = view.findViewById(R.id.tv_device_details);

        }

    }

    /**
     * Callback shape for handing a chosen device entry to a caller.
     */
    public interface OnItemOclickListeren {
        void itemOclick(UserInfoBean userInfoBean);
    }
}
