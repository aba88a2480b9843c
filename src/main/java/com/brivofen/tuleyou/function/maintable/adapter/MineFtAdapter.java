/*
 * Fills the cells of a GridView menu. Each cell gets its text from the list and a fixed icon
 * picked by position from 0 to 8; cells past 8 get no icon set here. A click reports only the
 * position to OnMtItemClickListener. Each focus change swaps the cell's background through
 * changeBg. For lists longer than 7 entries, it also scrolls the grid and shows or hides the im_jt
 * image, depending on which half the cell sits in.
 */
package com.brivofen.tuleyou.function.maintable.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivofen.tuleyou.R;

import java.util.List;

public class MineFtAdapter extends BaseAdapter {
    private List<String> list;
    private Context context;
    private OnMtItemClickListener callback;
    private GridView gv;
    private ImageView im_jt;

    public MineFtAdapter(Context context, List<String> list,OnMtItemClickListener callback,GridView gv,ImageView im_jt) {
        this.list = list;
        this.context = context;
        this.callback=callback;
        this.gv=gv;
        this.im_jt=im_jt;
    }

    public interface OnMtItemClickListener{
        void onItemClick(int position);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A view passed back by the grid is reused, so text, icon and listeners are set again on
        // each call.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.mine_ft_item, null);
        }
        TextView tv = convertView.findViewById(R.id.txt_item);
        tv.setText(list.get(position));
        ImageView ivItem=convertView.findViewById(R.id.iv_item);
        ImageView im_bg=convertView.findViewById(R.id.im_bg);
        // Icons are tied to fixed positions, so reordering the list's texts would pair them with
        // the wrong icons.
        if (position == 0) {
            ivItem.setImageResource(R.mipmap.icon_persioncenter_item1);
        }
        if (position == 1) {
            ivItem.setImageResource(R.mipmap.icon_persioncenter_item2);
        }
        if (position == 2) {
            ivItem.setImageResource(R.mipmap.st_resol);
        }
        if (position == 3) {
            ivItem.setImageResource(R.mipmap.ct_dingd_icon);
        }
        if (position == 4) {
            ivItem.setImageResource(R.mipmap.icon_persioncenter_item3);
        }
        if (position == 5) {
            ivItem.setImageResource(R.mipmap.icon_persioncenter_item6);
        }
        if (position == 6) {
            ivItem.setImageResource(R.mipmap.icon_persioncenter_item4);
        }
        if (position == 7) {
            ivItem.setImageResource(R.mipmap.icon_persioncenter_item7);
        }
        if(position == 8){
            ivItem.setImageResource(R.mipmap.ct_ys_icon);
        }

        convertView.setFocusable(true);
        convertView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // With 9 entries, focus on positions 4 to 8 scrolls the grid down by half its
                // height, for example 200 px for a 400 px grid, and hides im_jt; positions 0 to 3
                // scroll back to the top and show it. This runs on focus loss too.
                if(list.size()>7) {
                    if (position>3) {
                        gv.scrollTo(0, gv.getHeight() / 2);
                        im_jt.setVisibility(View.INVISIBLE);
                    } else {
                        gv.scrollTo(0, 0);
                        im_jt.setVisibility(View.VISIBLE);
                    }
                }
                // Focus and loss both pass through here, so exactly one of the two background
                // images shows at any time.
                changeBg(im_bg,b);
            }
        });
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is captured when the view is built, so it reflects the last getView
                // call for this view.
                callback.onItemClick(position);
            }
        });
        return convertView;
    }

    /**
     * A focused cell gets the sl_sch_bg drawable, and an unfocused one gets the
     * icon_persioncenter_item_bg image.
     */
    public void changeBg(ImageView im, boolean b){
        if(b){
            im.setImageResource(R.drawable.sl_sch_bg);
        }else{
            im.setImageResource(R.mipmap.icon_persioncenter_item_bg);
        }
    }
}
