/*
 * Supplies category title rows to an AdapterView through BaseAdapter's getCount, getItem and
 * getView. Each row shows one title. Row 0 is drawn selected and requests focus every time it is
 * built, and the other rows are reset to the plain style. Focus changes restyle and animate a
 * row's lly container and report the flag to OnItemSelListener, while clicks report the row
 * position to OnMtItemClickListener. updateHead can load an avatar from the userInfo object stored
 * through SpUtil into headImage when that view is set.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.brivofen.mylibrary.bean.DPageBase;
import com.brivofen.tuleyou.R;
import com.brivofen.tuleyou.pup.IntelligentService;
import com.brivofen.tuleyou.utils.SpUtil;
import com.brivofen.tuleyou.utils.Tools;

import java.util.List;

public class HomeAllCateMenuAdapter extends BaseAdapter {
        /**
         * Must be non-null, because getCount, getItem and getView use it without a check.
         */
        private List<String> titleList;
        private IntelligentService intelligentService;
        /**
         * Must be an Activity, since the constructor casts it. It is also the context for
         * inflating rows and for Glide loads.
         */
        private Context context;
        private OnMtItemClickListener onMtItemClickListener;
        private OnItemSelListener onItemSelListener;
        private View rootView;
        /**
         * Target for setUserHead. updateHead checks it for null before use.
         */
        private ImageView headImage;

        public HomeAllCateMenuAdapter(Context context,
                                      List<String> titleList,
                                      View rootView,
                                      OnMtItemClickListener onMtItemClickListener,
                                      OnItemSelListener onItemSelListener) {
            this.titleList = titleList;
            this.context=context;
            this.onMtItemClickListener=onMtItemClickListener;
            this.rootView=rootView;
            this.onItemSelListener=onItemSelListener;
            // The cast throws ClassCastException when context is not an Activity.
            intelligentService = new IntelligentService((Activity) context);
        }

        @Override
        public int getCount() {
            // Row count equals the number of titles, and an empty list shows no rows.
            return titleList.size();
        }

        @Override
        public Object getItem(int position) {
            return titleList.get(position);
        }

        public void updateHead(){
            // No avatar view is given to this menu (its rows hold none), so there may be none to
            // load.
            if (headImage != null) {
                setUserHead(headImage);
            }
        }

        @Override
        public long getItemId(int position) {
            // A row's id is just its index, so ids are not stable when titles are inserted or
            // removed.
            return position;
        }
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            if(convertView == null){
                // Inflating without a parent means the row root's layout_ attributes from the XML
                // are not applied. A non-null convertView is reused as is.
                convertView = LayoutInflater.from(context).inflate(R.layout.layout_categories_item, null);
            }
            // These lookups run on every call, since no holder caches the views.
            TextView title = convertView.findViewById(R.id.ct_title);
            LinearLayout lly = convertView.findViewById(R.id.lly);
            ImageView flagImage = convertView.findViewById(R.id.im_fl);
            title.setText(titleList.get(position));
            // Both flags are set so the row can take focus from the D-pad and in touch mode.
            convertView.setFocusable(true);
            convertView.setFocusableInTouchMode(true);
            if(position==0){
                // Row 0 takes focus each time getView builds it, including rebuilds after
                // scrolling or redraw.
                convertView.requestFocus();
                lly.setBackgroundResource(R.drawable.shape_frame);
                Tools.animateView(true,title);
                flagImage.setVisibility(View.VISIBLE);
            }else {
                // Reset on reused views so only row 0 shows the flag, the frame and the enlarged
                // title.
                flagImage.setVisibility(View.GONE);
                lly.setBackgroundResource(R.drawable.shape_wt_gray);
                Tools.animateView(false,title);
            }

            // Focus changes animate lly, while the row-0 setup above animates title, so two
            // different views are scaled.
            convertView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    Log.d("onfocus",hasFocus+"");
                    if (hasFocus) {
                        lly.setBackgroundResource(R.drawable.shape_frame);
                    }else {
                        lly.setBackgroundResource(R.drawable.shape_wt_gray);
                    }
                    Tools.animateView(hasFocus,lly);
                    // Only the focus flag is reported, with no row position.
                    onItemSelListener.onItemselect(hasFocus);
                }
            });

            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // position is the value captured for this getView call, so a reused view
                    // reports the row it was last built for.
                    onMtItemClickListener.onItemClick(position);
                }
            });

            return convertView;
        }


        private void setUserHead(ImageView imageView) {
            // The stored object is cast to DPageBase. With no stored user, or a null or empty
            // avatar, the built-in icon is loaded instead, always circle-cropped.
            DPageBase userInfo = (DPageBase) SpUtil.readObject("userInfo", "");
            Integer head = R.mipmap.icon_home_mine;
            if (userInfo != null){
                String avatarUrl=userInfo.getAvatar();
                // With a URL present, the built-in icon serves only as the placeholder while the
                // avatar loads.
                if (avatarUrl != null && !avatarUrl.isEmpty()){
                    Glide.with(context).load(avatarUrl)
                            .apply(RequestOptions.circleCropTransform())
                            .placeholder(R.mipmap.icon_home_mine)
                            .into(imageView);
                }else {
                    Glide.with(context).load(head)
                            .apply(RequestOptions.circleCropTransform())
                            .into(imageView);
                }

            }else {
                Glide.with(context).load(head)
                        .apply(RequestOptions.circleCropTransform())
                        .into(imageView);
            }
        }

        public interface OnMtItemClickListener {
            /**
             * pos is the index into titleList.
             */
            void onItemClick(int pos);
        }
        public interface OnItemSelListener {
            /**
             * b is true when a row gains focus and false when it loses it.
             */
            void onItemselect(boolean b);
        }
}
