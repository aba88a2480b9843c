/*
 * Shows rows in a RecyclerView where each row is a list of strings, turned into text cells inside
 * the row's container, with the first cell styled as a heading. setSelectedPosition marks one row
 * at most as highlighted and asks the RecyclerView to rebind the affected rows. Binding reads
 * selectedPosition to pick each cell's colors and backgrounds.
 */
package com.brivofen.tuleyou.function.details.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivofen.tuleyou.R;

import java.util.ArrayList;
import java.util.List;

public class VipQyListAdapter extends RecyclerView.Adapter<VipQyListAdapter.MyViewHodel> {
    private final List<List<String>> dataList = new ArrayList<>();
    private final Context mContext;
    /**
     * -1 means no row is highlighted; any other value is the adapter position of the highlighted
     * row.
     */
    private int selectedPosition=-1;

    public VipQyListAdapter(Context context) {
        mContext = context;
    }

    public void setData(List<List<String>> listBeans) {
        if (listBeans != null) {
            dataList.clear();
            dataList.addAll(listBeans);
            notifyDataSetChanged();
        }
    }

    public void addAll(List<List<String>> data) {
        int startPos = dataList.size();
        if (dataList.addAll(data)) {
            notifyItemRangeInserted(startPos, data.size());
        }
    }

    /**
     * -1 rebinds every row to clear the highlight. Any other value rebinds that row and the row
     * highlighted before it, so only one row looks selected.
     */
    public void setSelectedPosition(int position){
        int old=selectedPosition;
        selectedPosition=position;
        if(position==-1){
            notifyDataSetChanged();
        }else {
            // Going from 2 to 5 rebinds rows 2 and 5. Going from -1 to 3 rebinds only row 3,
            // because there is no old row.
            if(old!=-1){
                notifyItemChanged(old);
            }
            notifyItemChanged(position);
        }
    }

    public void clear() {
        dataList.clear();
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public VipQyListAdapter.MyViewHodel onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.layout_qy_list_item, parent, false);
        return new VipQyListAdapter.MyViewHodel(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull VipQyListAdapter.MyViewHodel holder, @SuppressLint("RecyclerView") int position) {
        // A recycled holder still holds the previous row's cells, so they are removed before this
        // row's cells are added.
        holder.ll_card.removeAllViews();
        // One inflated cell is added per string, so an empty inner list leaves the row with no
        // cells.
        for (int j=0;j<dataList.get(position).size();j++){
            View itemview = LayoutInflater.from(mContext).inflate(R.layout.layout_qy_item_text, null);
            TextView textView = itemview.findViewById(R.id.tv1);
            textView.setText(dataList.get(position).get(j));

            LinearLayout ll = itemview.findViewById(R.id.ll);
            // Cell 0 uses text size 10 and the rest use 7, in setTextSize's default sp unit.
            if(j==0){
                textView.setTextSize(10);
            }else {
                textView.setTextSize(7);
            }
            // In the highlighted row only cell 0's container gets the selected background. The
            // other cells are inflated fresh on each bind and keep the layout's own background.
            if(selectedPosition==position){
                if(j==0){
                    textView.setTextColor(Color.parseColor("#FFFFFF"));
                    ll.setBackgroundResource(R.drawable.qy_list_sel_item_bg);
                }else {
                    textView.setTextColor(Color.parseColor("#FF5F16"));
                }

            }else {
                // Unselected rows set the unselected background on every cell.
                ll.setBackgroundResource(R.drawable.qy_list_item_unsel_bg);
                if(j==0){
                    textView.setTextColor(Color.parseColor("#838893"));
                }else {
                    textView.setTextColor(Color.parseColor("#FFFFFF"));
                }
            }

            holder.ll_card.addView(itemview);
        }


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


    public class MyViewHodel extends RecyclerView.ViewHolder {
        private final LinearLayout ll_card;

        public MyViewHodel(@NonNull View itemView) {
            super(itemView);

            ll_card = itemView.findViewById(R.id.ll_card);
        }
    }


}
