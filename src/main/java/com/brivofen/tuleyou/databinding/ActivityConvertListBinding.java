/*
 * Declares typed handles for the views of the activity_convert_list layout, plus a bindable
 * ConvertListViewModel. Storing the model and running the update logic are left to a subclass. The
 * static inflate and bind methods are the entry points. The overloads without a component fill in
 * the default component from DataBindingUtil, and all of them hand R.layout.activity_convert_list
 * to ViewDataBinding helpers, which create the layout's concrete binding.
 */
package com.brivofen.tuleyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brivofen.tuleyou.R;
import com.brivofen.tuleyou.function.setting.model.ConvertListViewModel;
import com.brivofen.tuleyou.function.widget.CircleImageView;

/**
 * Each view field is final and annotated non-null, so each is assigned exactly once, in the
 * constructor.
 */
public abstract class ActivityConvertListBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView cvUserPhoto;

  @NonNull
  public final TextView freeTotalTime;

  @NonNull
  public final RelativeLayout headerInfo;

  @NonNull
  public final ImageView hySm;

  @NonNull
  public final TextView jf;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final LinearLayout llJsch;

  @NonNull
  public final TextView llNoData;

  @NonNull
  public final LinearLayout llScItem1;

  @NonNull
  public final LinearLayout llScItem2;

  @NonNull
  public final LinearLayout llSch;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final TextView payTotalTime;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView ttTime;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVipName;

  @NonNull
  public final TextView tvVipTime;

  @NonNull
  public final LinearLayout txtPersionCenter;

  @NonNull
  public final TextView vipSdTime;

  @NonNull
  public final TextView vipTotaTime;

  @NonNull
  public final TextView vipTyTime;

  @Bindable
  protected ConvertListViewModel mViewModel;

  /**
   * _localFieldCount is forwarded to ViewDataBinding as the number of observable fields this
   * binding tracks. The view arguments must arrive in exactly this order, because many share a
   * type and the compiler cannot catch a swap.
   */
  protected ActivityConvertListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView cvUserPhoto, TextView freeTotalTime, RelativeLayout headerInfo, ImageView hySm,
      TextView jf, RelativeLayout layoutTop, LinearLayout llJsch, TextView llNoData,
      LinearLayout llScItem1, LinearLayout llScItem2, LinearLayout llSch, LinearLayout llUserInfo,
      TextView payTotalTime, RecyclerView recyclerView, TextView ttTime, TextView tvUserName,
      TextView tvVipName, TextView tvVipTime, LinearLayout txtPersionCenter, TextView vipSdTime,
      TextView vipTotaTime, TextView vipTyTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvUserPhoto = cvUserPhoto;
    this.freeTotalTime = freeTotalTime;
    this.headerInfo = headerInfo;
    this.hySm = hySm;
    this.jf = jf;
    this.layoutTop = layoutTop;
    this.llJsch = llJsch;
    this.llNoData = llNoData;
    this.llScItem1 = llScItem1;
    this.llScItem2 = llScItem2;
    this.llSch = llSch;
    this.llUserInfo = llUserInfo;
    this.payTotalTime = payTotalTime;
    this.recyclerView = recyclerView;
    this.ttTime = ttTime;
    this.tvUserName = tvUserName;
    this.tvVipName = tvVipName;
    this.tvVipTime = tvVipTime;
    this.txtPersionCenter = txtPersionCenter;
    this.vipSdTime = vipSdTime;
    this.vipTotaTime = vipTotaTime;
    this.vipTyTime = vipTyTime;
  }

  /**
   * Implemented by the layout-specific subclass, which stores the model and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable ConvertListViewModel viewModel);

  @Nullable
  public ConvertListViewModel getViewModel() {
    // Returns null until setViewModel has been called with a model.
    return mViewModel;
  }

  @NonNull
  public static ActivityConvertListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout params and the view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConvertListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates activity_convert_list and returns the binding created for that layout, using
    // whatever component is given.
    return ViewDataBinding.<ActivityConvertListBinding>inflateInternal(inflater, R.layout.activity_convert_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityConvertListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view's layout_ attributes have no parent to be applied
    // against.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConvertListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityConvertListBinding>inflateInternal(inflater, R.layout.activity_convert_list, null, false, bindingComponent);
  }

  public static ActivityConvertListBinding bind(@NonNull View view) {
    // Binds an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConvertListBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only when the view was inflated from activity_convert_list.
    return (ActivityConvertListBinding)bind(bindingComponent, view, R.layout.activity_convert_list);
  }
}
