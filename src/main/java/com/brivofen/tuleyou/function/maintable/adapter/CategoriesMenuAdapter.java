/*
 * Feeds a list of category titles that drives a ViewPager: clicking row i sets page i. Row 0
 * requests focus whenever it is bound and is drawn with a frame and an animated title. On every
 * row, focus changes swap the frame and animate the row container. updateHead can load the saved
 * user's avatar, circle-cropped, or fall back to a built-in icon. The constructor casts the
 * context to Activity for IntelligentService, so it must be given an Activity.
 */
package com.brivofen.tuleyou.function.maintable.adapter;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.brivofen.mylibrary.bean.DPageBase;
import com.brivofen.tuleyou.R;
import com.brivofen.tuleyou.pup.IntelligentService;
import com.brivofen.tuleyou.utils.SpUtil;
import com.brivofen.tuleyou.utils.Tools;

import java.util.List;

public class CategoriesMenuAdapter extends BaseAdapter {
    private List<String> titleList;
    private Context context;
    /**
     * The row index is passed unchanged as the page index, so titles and pages must share an
     * order.
     */
    private ViewPager vp;
    /**
     * Target ImageView that updateHead loads into.
     */
    private ImageView im;
    private View rootView;
    private IntelligentService intelligentService;

    public CategoriesMenuAdapter(Context context, ViewPager vp, List<String> titleList, View rootView) {
        this.titleList = titleList;
        this.context = context;
        this.vp = vp;
        this.rootView = rootView;
        intelligentService = new IntelligentService((Activity) context);

    }

    @Override
    public int getCount() {
        // titleList is read without a null check, so it must be non-null.
        return titleList.size();
    }

    @Override
    public Object getItem(int i) {
        return titleList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    public void updateHead(){
        // No avatar view is given to this menu (its rows hold none), so there may be none to load.
        if (im != null) {
            setUserHead(im);
        }
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            // Inflated with no parent, so the layout params of the row root are not applied. A
            // recycled view is reused as it is.
            view = LayoutInflater.from(context).inflate(R.layout.layout_categories_item, null);
        }

        TextView tvTitle = view.findViewById(R.id.ct_title);
        LinearLayout lly=view.findViewById(R.id.lly);

        tvTitle.setText(titleList.get(i));
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        if (i == 0) {
            // Row 0 requests focus again each time it is rebound, for example when it scrolls back
            // into view.
            view.requestFocus();
            lly.setBackgroundResource(R.drawable.shape_frame);
            Tools.animateView(true, tvTitle);
        } else {
            // Reset on reused views so only row 0 shows the frame and the enlarged title.
            lly.setBackgroundResource(R.drawable.shape_wt_gray);
            Tools.animateView(false, tvTitle);
        }

        // This listener animates the lly container, while the initial state set above animates
        // tvTitle.
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                Log.d("onfocus",""+b);
                if (b){
                    lly.setBackgroundResource(R.drawable.shape_frame);
                }else {
                    lly.setBackgroundResource(R.drawable.shape_wt_gray);
                }
                Tools.animateView(b, lly);
            }
        });

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the index captured at bind time, so row i always selects page i.
                vp.setCurrentItem(i);

            }
        });
        return view;
    }

    /**
     * Handles three cases, each circle-cropped. With no saved user, it loads the mipmap icon. A
     * user with a non-empty avatar string loads that avatar, with the icon as placeholder. A user
     * with a null or empty avatar falls back to the icon.
     */
    private void setUserHead(ImageView head){
        // A non-null stored object of another type would throw ClassCastException at this cast.
        DPageBase userInfoBean = (DPageBase) SpUtil.readObject("userInfo", "");
        Integer drawable = R.mipmap.icon_home_mine;
        if (userInfoBean == null) {
            Glide.with(context).load(drawable).apply(RequestOptions.circleCropTransform()).into(head);
        }else {
            String face=userInfoBean.getAvatar();
            if (face != null && !face.isEmpty()) {
                Glide.with(context).load(face)
                        .apply(RequestOptions.circleCropTransform())
                        .placeholder(R.mipmap.icon_home_mine)
                        .into(head);
            }else Glide.with(context).load(drawable).apply(RequestOptions.circleCropTransform()).into(head);
        }
    }
}
