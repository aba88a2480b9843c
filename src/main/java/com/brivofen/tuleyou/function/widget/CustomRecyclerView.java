/*
 * A RecyclerView that hands a horizontal drag to its parent once the user drags past the edge item
 * of the list. During a move event, if the last adapter item is laid out and the finger is left of
 * its left edge, or the first adapter item is laid out and the finger is right of its right edge,
 * it clears the parent's disallow-intercept flag and returns true. Every other event goes through
 * normal RecyclerView interception.
 */
package com.brivofen.tuleyou.function.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
* 拦截：重写onInterceptTouchEvent的目的是对事件进行拦截，它的目的是:让父view获取用户焦点.
* 对于recycleview我们想要的效果是滑动到边界翻页的大概原理就是在我们监听到recycleview在滑动并且滑动到了边界之后夺去recycleview的焦点，就能让父控件响应事件。
* */
public class CustomRecyclerView extends RecyclerView {
    //表示是否可以翻页,默认为true
    private boolean isPagingEnabled =true;

    public CustomRecyclerView(@NonNull Context context) {
        super(context);
    }
    public CustomRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
    public CustomRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        //返回true表示拦截，事件交给当前view的onTouchEvent处理，不再传给子view。

        //如果最后一项已显示，且触摸点在其左边界的左侧
        if (this.getChildAt(this.getChildCount() - 1) != null) {
            // The last laid-out child is not always the last adapter item, so its adapter position
            // is checked below. The adapter is read without a null check, so one must be set
            // whenever children exist.
            View lastChild = this.getChildAt(this.getChildCount() - 1);
            int lastChildLeft = lastChild.getLeft();
            //获取最后一个可见子view在adapter中的位置
            int lastPosition = this.getChildAdapterPosition(lastChild);
            //view的条目数量-1是adapter获取的最后的位置的最后的item
            if (lastPosition == this.getAdapter().getItemCount() - 1 && e.getAction() == MotionEvent.ACTION_MOVE && e.getX() < lastChildLeft) {
                //表示事件可以拦截通过可翻页
                isPagingEnabled = true;
                //requestDisallowInterceptTouchEvent函数表示是否请求父view不要拦截事件，
                //这个函数修改的是请求父View不要拦截事件的标记位，
                //如果为真，则viewgroup的拦截事件会不被触发。
                //这里传入false，允许父组件拦截事件。
                getParent().requestDisallowInterceptTouchEvent(false);
                return true;
            }}
        //如果滑动到头部
        if(this.getChildAt(0) != null){
            View firstChild =this.getChildAt(0);
            //比较的是第一个可见子view的右边界
            int firstChildRight = firstChild.getRight();
            //获取的是第一个位置的item
            int firstPosition = this.getChildAdapterPosition(firstChild);
            //只判断移动的状态。
            if(firstPosition == 0 && e.getAction() == MotionEvent.ACTION_MOVE && e.getX() > firstChildRight) {
                isPagingEnabled = true;
                getParent().requestDisallowInterceptTouchEvent(false);
                return true;
            }
        }
        // DOWN, UP and all moves inside the edge items reach here and keep the standard
        // RecyclerView scroll interception.
        return super.onInterceptTouchEvent(e);
    }
}
