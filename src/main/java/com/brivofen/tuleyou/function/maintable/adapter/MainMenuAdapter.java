/*
 * Builds the entries of a focusable menu from a list of titles. The last two positions show fixed
 * labels instead of their own titles: 更多游戏 at the second last and 个人中心 at the last, which also
 * shows the user's avatar. Clicking a regular entry switches the ViewPager to the same index. The
 * second last entry starts AllCategoriesActivity, and the last starts MineActivity for a result.
 * Focus paints the entry orange and animates its title through Tools.animateView. Position 0 takes
 * focus as soon as its view is built.
 */
package com.brivofen.tuleyou.function.maintable.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.brivofen.mylibrary.bean.DPageBase;
import com.brivofen.tuleyou.R;
import com.brivofen.tuleyou.function.maintable.view.AllCategoriesActivity;
import com.brivofen.tuleyou.function.maintable.view.MainTVActivity;
import com.brivofen.tuleyou.function.maintable.view.MineActivity;
import com.brivofen.tuleyou.pup.IntelligentService;
import com.brivofen.tuleyou.utils.SpUtil;
import com.brivofen.tuleyou.utils.Tools;

import java.util.List;

public class MainMenuAdapter extends BaseAdapter  {
    private List<String> titleList;
    private Context context;
    private ViewPager vp;
    private IntelligentService intelligentService;
    private View rootView;
    public MainMenuAdapter(Context context,ViewPager vp,List<String> titleList, View rootView) {
        this.titleList = titleList;
        this.context = context;
        this.vp=vp;
        this.rootView=rootView;
        // The cast throws ClassCastException unless context is an Activity, and the click handler
        // below makes the same cast when it starts MineActivity.
        intelligentService = new IntelligentService((Activity) context);
    }

    @Override
    public int getCount() {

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

    @SuppressLint({"CutPasteId", "ResourceAsColor"})
    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        // A view passed back by the list is reused, so text, icon visibility and both listeners
        // are set again on every call.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_user_center, null);
        }
        TextView tv = convertView.findViewById(R.id.ct_title);
        ImageView ivMine=convertView.findViewById(R.id.iv_mine);

        String name = "";
        // With 5 titles, positions 0 to 2 show their own titles, 3 shows 更多游戏 and 4 shows 个人中心, so
        // the titles stored at the last two positions are never displayed. With a single title,
        // position 0 counts as the last and becomes 个人中心.
        if (i < titleList.size() - 2) {
            ivMine.setVisibility(View.GONE);
            name = titleList.get(i);
        } else {
            if(i==titleList.size()-1){
                //加载头像
                ivMine.setVisibility(View.VISIBLE);
                // The avatar is loaded only for the last entry; the other branches hide the icon
                // view.
                setUserHead(ivMine);
                name = "个人中心";
            }
            if (i == titleList.size() - 2) {
                ivMine.setVisibility(View.GONE);
                name="更多游戏";
            }
        }
        tv.setText(name);
        convertView.setFocusable(true);
        convertView.setFocusableInTouchMode(true);
        // The first entry takes focus and gets the same highlight the focus listener uses, so it
        // is the selected entry at start without any key press.
        if (i==0){
            convertView.requestFocus();
            convertView.setBackgroundColor(Color.parseColor("#FF7B44"));
            Tools.animateView(true, tv);
        }
        convertView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                Log.d("onfocus", hasFocus + "");
                if (hasFocus) {
                    v.setBackgroundColor(Color.parseColor("#FF7B44"));
                } else {
                    v.setBackgroundColor(Color.TRANSPARENT);
                }
                // tv is captured from this call, so the animation always targets the title of the
                // view the listener sits on.
                Tools.animateView(hasFocus, tv);
            }
        });

        convertView.setOnClickListener(new View.OnClickListener() {

            @SuppressLint("ResourceAsColor")
            @Override
            public void onClick(View v) {
                // This uses the same three-way split as getView, so regular entries only line up
                // with ViewPager pages when the titles are in page order.
                if (i < titleList.size() - 2) {
                    vp.setCurrentItem(i);
                } else {
                    if(i==titleList.size()-1) {
                        // The result comes back to the hosting Activity's onActivityResult tagged
                        // with MainTVActivity.REQUEST_CODE_TOMINE.
                        Intent intent = new Intent(context, MineActivity.class);
                        ((Activity) context).startActivityForResult(intent, MainTVActivity.REQUEST_CODE_TOMINE);
                    }
                    if (i == titleList.size() - 2) {
                        Intent intent = new Intent(context, AllCategoriesActivity.class);
                        context.startActivity(intent);
                    }
                }
            }
        });
        return convertView;
    }

    public void updateItem() {
    }

    //设置用户头像
    private void setUserHead(ImageView ivMine){
        // The object is stored under "userInfo" and cast to DPageBase. A missing object, or a null
        // or empty avatar, falls back to the bundled icon_home_mine. Every path is circle-cropped.
        DPageBase user= (DPageBase) SpUtil.readObject("userInfo","");
        Integer userHead=R.mipmap.icon_home_mine;
        if(user!=null){
            String userheadS=user.getAvatar();
            if(userheadS!=null&&!userheadS.isEmpty()){
                // The placeholder shows the bundled icon while the remote avatar loads.
                Glide.with(context).load(userheadS)
                        .apply(RequestOptions.circleCropTransform())
                        .placeholder(R.mipmap.icon_home_mine)
                        .into(ivMine);
            }else{
                Glide.with(context).load(userHead)
                        .apply(RequestOptions.circleCropTransform())
                        .into(ivMine);
            }
        }else{
            Glide.with(context).load(userHead)
                    .apply(RequestOptions.circleCropTransform())
                    .into(ivMine);
        }
    }
}
