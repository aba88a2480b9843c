/*
 * Opens one picture full screen. It reads the URL and the source rectangle from the intent, and
 * each of x, y, width and height is 0 when the extra is absent. It hands that rectangle to a
 * SmoothImageView before starting the entry transition, then lets Glide load the URL into that
 * same view.
 */
package com.brivofen.tuleyou.function.maintable.view;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.brivofen.tuleyou.function.widget.SmoothImageView;

public class MyImageActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final String url = getIntent().getStringExtra("url");
        int locationX = getIntent().getIntExtra("locationX", 0);
        int locationY = getIntent().getIntExtra("locationY", 0);
        int width = getIntent().getIntExtra("width", 0);
        int height = getIntent().getIntExtra("height", 0);

        //创建SmoothImageView
        SmoothImageView imageView = new SmoothImageView(this);
        //设置图片初始位置,高宽
        imageView.setOriginalInfo(width, height, locationX, locationY);
        //执行图片进入动画
        imageView.transformIn();
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // FIT_CENTER keeps the aspect ratio and fits the whole picture inside the screen.
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        setContentView(imageView);
        // Glide loads asynchronously, so the picture appears in the view once it has loaded.
        Glide.with(this).load(url).into(imageView);
    }
}
