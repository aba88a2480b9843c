/*
 * Shows VIP plan cards in a RecyclerView, with most of each card's text chosen by row position
 * rather than read from the bean. The bean supplies only the name and money. Card clicks and focus
 * changes go to the two callbacks passed to the constructor, and focus also swaps the card between
 * its selected and unselected backgrounds. setData replaces the items, addAll appends and clear
 * empties them.
 */
package com.brivofen.tuleyou.function.details.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivofen.mylibrary.bean.VipListBean;
import com.brivofen.tuleyou.R;

import java.util.ArrayList;
import java.util.List;

public class VipListAdapter extends RecyclerView.Adapter<VipListAdapter.MyViewHodel> {
    private final List<VipListBean> dataList = new ArrayList<>();
    private final Context mContext;
    private SetItemClickListeren mSetItemClickListeren;
    private SetItemSelListeren mSetItemSelListeren;
    /**
     * Written from the holder's current binding position by both the click listener and the focus
     * listener.
     */
    private int selectedPosition=0;
    public VipListAdapter(Context context, SetItemClickListeren setItemClickListeren, SetItemSelListeren setItemSelListeren) {
        mContext = context;
        this.mSetItemClickListeren = setItemClickListeren;
        this.mSetItemSelListeren = setItemSelListeren;
    }

    public void setData(List<VipListBean> listBeans) {
        if (listBeans != null) {
            dataList.clear();
            dataList.addAll(listBeans);
            notifyDataSetChanged();
        }
    }

    /**
     * data must not be null. An empty list appends nothing and sends no notification.
     */
    public void addAll(List<VipListBean> data) {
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
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.layout_item_vip_card, parent, false);
        return new MyViewHodel(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHodel holder, @SuppressLint("RecyclerView") int position) {
        // des and hyTag start empty and are always written below, so text from a recycled holder's
        // previous row is overwritten.
        String des="",hyTag="",money=dataList.get(position).getMoney()+"";
        holder.name.setText(dataList.get(position).getName());
        holder.money.setText(money);

        // Positions 0 to 7 each have a fixed layout. Rows 0–2 show pdTv and hyTag with a tag line,
        // row 3 hides all four tag views, and rows 4 and 5 show only pdTv. Rows 6 and 7 show pdTv1
        // and pdTv2 with fixed text. The data must arrive in the order these texts assume.
        if(position==3){
            holder.pdTv.setVisibility(View.GONE);
            holder.hyTag.setVisibility(View.GONE);
            holder.pdTv1.setVisibility(View.GONE);
            holder.pdTv2.setVisibility(View.GONE);
            des="套餐总计280小时\n全月每天0-9点自由畅\n全月10小时通用时长\n送等额积分";
        }
        if(position==4){
            holder.pdTv.setVisibility(View.VISIBLE);
            holder.hyTag.setVisibility(View.GONE);
            holder.pdTv1.setVisibility(View.GONE);
            holder.pdTv2.setVisibility(View.GONE);
            des="套餐总计1300小时\n全季每天0-14点自由畅玩\n每月15h共45h通用时长\n送等额积分";
        }
        if(position==5){
            holder.pdTv.setVisibility(View.VISIBLE);
            holder.hyTag.setVisibility(View.GONE);
            holder.pdTv1.setVisibility(View.GONE);
            holder.pdTv2.setVisibility(View.GONE);
            des="套餐总计6800小时\n全年每天0-18点自由畅玩\n每月20h共240h通用时\n送等额积分";
        }
        if(position==0) {
            holder.pdTv.setVisibility(View.VISIBLE);
            holder.hyTag.setVisibility(View.VISIBLE);
            holder.pdTv1.setVisibility(View.GONE);
            holder.pdTv2.setVisibility(View.GONE);
            hyTag = "全月·无限时长";
            des = "送等额积分";
        }
        if(position==1) {
            holder.pdTv.setVisibility(View.VISIBLE);
            holder.hyTag.setVisibility(View.VISIBLE);
            holder.pdTv1.setVisibility(View.GONE);
            holder.pdTv2.setVisibility(View.GONE);
            hyTag = "全季·无限时长";
            des = "送等额积分";
        }
        if(position==2) {
            holder.pdTv.setVisibility(View.VISIBLE);
            holder.hyTag.setVisibility(View.VISIBLE);
            holder.pdTv1.setVisibility(View.GONE);
            holder.pdTv2.setVisibility(View.GONE);
            hyTag = "全年·无限时长";
            des = "送等额积分";
        }
        if(position==6){
            holder.pdTv.setVisibility(View.GONE);
            holder.hyTag.setVisibility(View.GONE);
            holder.pdTv1.setVisibility(View.VISIBLE);
            holder.pdTv2.setVisibility(View.VISIBLE);
            holder.pdTv1.setText("有效期1天");
            holder.pdTv2.setText("购买获得优先排队特权");
            des="专属服务器通道\n送等额积分";
        }
        if(position==7){
            holder.pdTv.setVisibility(View.GONE);
            holder.hyTag.setVisibility(View.GONE);
            holder.pdTv1.setVisibility(View.VISIBLE);
            holder.pdTv2.setVisibility(View.VISIBLE);
            holder.pdTv1.setText("有效期30天");
            holder.pdTv2.setText("购买获得优先排队特权");
            des="专属服务器通道\n送等额积分";
        }
        // For rows past position 7 no branch runs, so these two views get empty text and the four
        // tag views keep the visibility left by the holder's previous binding.
        holder.hyTag.setText(hyTag);
        holder.des.setText(des);

        // The callback gets the bean for the position captured at bind time, plus the holder's
        // binding position at click time. The two can differ if items moved without a rebind, and
        // getBindingAdapterPosition returns NO_POSITION (-1) once the holder is unbound.
        holder.ll_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedPosition=holder.getBindingAdapterPosition();
                if (mSetItemClickListeren != null)
                    mSetItemClickListeren.itemOnClick(dataList.get(position),selectedPosition);
            }
        });

        // This fires both on gaining and on losing focus, and hasFocus tells the listener which
        // one happened. The bean is the one bound here: a card that loses focus because the list
        // was cleared or shortened must not look up its old position in the new list.
        VipListBean bean=dataList.get(position);
        holder.ll_card.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The callback runs before the backgrounds are swapped. Its position argument can
                // be NO_POSITION if the holder has been unbound by the time focus moves.
                selectedPosition=holder.getBindingAdapterPosition();
                if (mSetItemSelListeren != null)
                    mSetItemSelListeren.itemOnSel(bean,selectedPosition, hasFocus);

                // The container and the name label are swapped together. Only focus changes set
                // these backgrounds, so a newly bound card keeps what its layout or previous
                // binding left until focus moves.
                if(hasFocus){
                    holder.ll_item.setBackgroundResource(R.drawable.vip_item_sel_bg);
                    holder.name.setBackgroundResource(R.mipmap.vip_nm_sel_bg);
                }else  {
                    holder.ll_item.setBackgroundResource(R.drawable.vip_item_unsel_bg);
                    holder.name.setBackgroundResource(R.mipmap.vip_nm_unsel_bg);
                }
            }
        });



    }

    @Override
    public int getItemCount() {
        // Both branches return the list size.
        if(dataList.size()==0){
            return 0;
        }else {
            return dataList.size();
        }
    }


    /**
     * Looks up the card's views once per inflated item. ll_card takes clicks and focus, while
     * ll_item and name carry the selection backgrounds.
     */
    public class MyViewHodel extends RecyclerView.ViewHolder {
        private final LinearLayout ll_card;
        private final LinearLayout ll_item;
        private final TextView name;
        private final TextView money;
        private final TextView des;
        private final TextView pdTv;
        private final TextView hyTag;
        private final TextView pdTv1;
        private final TextView pdTv2;

        public MyViewHodel(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            money = itemView.findViewById(R.id.money);
            des = itemView.findViewById(R.id.des);
            pdTv = itemView.findViewById(R.id.pd_tv);
            hyTag = itemView.findViewById(R.id.hy_tg);
            ll_card = itemView.findViewById(R.id.ll_card);
            ll_item = itemView.findViewById(R.id.ll_item);
            pdTv1 = itemView.findViewById(R.id.pd_tv1);
            pdTv2 = itemView.findViewById(R.id.pd_tv2);
        }
    }

    public interface SetItemSelListeren {
        void itemOnSel(VipListBean data,int position,boolean hasFocus);
    }
    public interface SetItemClickListeren {
        void itemOnClick(VipListBean data,int position);
    }
}
