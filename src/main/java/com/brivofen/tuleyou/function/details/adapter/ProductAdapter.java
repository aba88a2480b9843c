/*
 * Shows product cards in a RecyclerView, styled by a type string that setData stores together with
 * the items. Binding shows or hides an icon loaded with Glide, then applies the look for the type
 * "会员" or "时长卡", then fills name, price and description. Card clicks report the bean and the
 * current type to the listener given at construction. Binding switches on the stored type, which
 * stays null until setData is called with a non-null list.
 */
package com.brivofen.tuleyou.function.details.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brivofen.mylibrary.bean.ProductListBean;
import com.brivofen.tuleyou.R;
import com.brivofen.tuleyou.utils.Tools;

import java.util.ArrayList;
import java.util.List;

public class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.MyViewHodel> {
    private final List<ProductListBean> dataList = new ArrayList<>();
    private final Context mContext;
    /**
     * Set only by setData, and only when its list is non-null. A null list keeps both the old
     * items and the previous type.
     */
    private String type;

    private SetItemClickListeren mSetItemClickListeren;

    public ProductAdapter(Context context, SetItemClickListeren setItemClickListeren) {
        mContext = context;
        this.mSetItemClickListeren = setItemClickListeren;
    }

    public void setData(List<ProductListBean> listBeans, String type) {
        if (listBeans != null) {
            this.type = type;
            dataList.clear();
            dataList.addAll(listBeans);
            notifyDataSetChanged();
        }
    }

    /**
     * Appends without changing type, so new rows are styled like the current ones. data must not
     * be null, and an empty list sends no notification.
     */
    public void addAll(List<ProductListBean> data) {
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
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_topup_card, parent, false);
        return new MyViewHodel(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHodel holder, @SuppressLint("RecyclerView") int position) {
        // INVISIBLE rather than GONE keeps the icon's space in the layout when a bean has no icon.
        if (!TextUtils.isEmpty(dataList.get(position).getIcon())) {
            holder.tv_isNewUser.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(dataList.get(position).getIcon()).into(holder.tv_isNewUser);
        } else {
            holder.tv_isNewUser.setVisibility(View.INVISIBLE);
        }


        // A type matching neither case changes none of the styling, so a recycled holder keeps
        // whatever its previous binding set.
        switch (type) {
            case "会员":
                // The layout params are cast to LinearLayout's, so lla's parent must be a
                // LinearLayout. The height comes from the dp_90 dimension resource.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.lla.getLayoutParams();
                layoutParams.height = (int) mContext.getResources().getDimension(R.dimen.dp_90);
                holder.lla.setLayoutParams(layoutParams);
                holder.ll_card.setBackground(null);

                String title = dataList.get(position).getGoodsName();

                holder.tv_time.setVisibility(View.GONE);
                // Exact, case-sensitive match on the goods name: only "VIP" gets the VIP
                // background and its text color, and every other name gets the svip background. A
                // null name throws NullPointerException here.
                if (title.equals("VIP")) {
                    holder.tv_timeLimit.setTextColor(Color.parseColor("#ff828CA6"));
                    holder.lla.setBackgroundResource(R.mipmap.vip_card_bg);
                } else {
                    holder.tv_timeLimit.setTextColor(Color.parseColor("#ffAC937D"));
                    holder.lla.setBackgroundResource(R.mipmap.svip_card_bg);
                }
                holder.tv_price.setTextColor(Color.parseColor("#ffFFCDAD"));
                holder.rmb.setTextColor(Color.parseColor("#ffFFCDAD"));
                holder.ljgm.setBackgroundResource(R.mipmap.czh_lj_bt);
                holder.ljgm.setTextColor(Color.parseColor("#7C4C39"));


                // Passes each focus change on the card, with the ljgm view, to Tools.animateView.
                // This listener is set only for this type.
                holder.ll_card.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        Tools.animateView(hasFocus, holder.ljgm);
                    }
                });
                break;

            // Unlike the first case, this sets no focus listener and does not reset lla's height
            // or the text colors, so a holder reused from a first-case row keeps those.
            case "时长卡":
                holder.ll_card.setBackgroundResource(R.drawable.bg_topup_shichang);
                holder.tv_time.setVisibility(View.VISIBLE);
                break;
        }
        // Set for every type, although the first case has hidden tv_time.
        holder.tv_time.setText(dataList.get(position).getGoodsName());
        // Concatenating with an empty string turns the amount and the description into text,
        // whatever their type.
        holder.tv_price.setText("" + dataList.get(position).getPayAmount());
        holder.tv_timeLimit.setText("" + dataList.get(position).getGoodsDescribe());


        // The bean is looked up by the bind-time position, but type is read from the field when
        // the click happens.
        holder.ll_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mSetItemClickListeren != null)
                    mSetItemClickListeren.itemOnClick(dataList.get(position), type);
            }
        });

    }

    @Override
    public int getItemCount() {
        // Both branches return the list size.
        if (dataList.size() == 0) {
            return 0;
        } else {
            return dataList.size();
        }
    }


    public class MyViewHodel extends RecyclerView.ViewHolder {
        private final LinearLayout ll_card;
        private final ImageView tv_isNewUser;
        private final TextView tv_time;
        private final TextView tv_price;
        private final TextView tv_type;
        private final TextView tv_timeLimit;
        private final TextView rmb;
        private final TextView ljgm;
        private final LinearLayout lla;

        public MyViewHodel(@NonNull View itemView) {
            super(itemView);
            tv_isNewUser = itemView.findViewById(R.id.tv_isNewUser);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_price = itemView.findViewById(R.id.tv_price);
            tv_type = itemView.findViewById(R.id.tv_type);
            ll_card = itemView.findViewById(R.id.ll_card);
            tv_timeLimit = itemView.findViewById(R.id.tv_timeLimit);
            rmb = itemView.findViewById(R.id.tv_rmb);
            ljgm = itemView.findViewById(R.id.textView);
            lla = itemView.findViewById(R.id.lla);
        }
    }

    public interface SetItemClickListeren {
        void itemOnClick(ProductListBean data, String type);
    }
}
