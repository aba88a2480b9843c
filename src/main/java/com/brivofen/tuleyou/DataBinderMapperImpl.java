/*
 * Maps this app's layout resources to their binding classes so the data binding runtime can build
 * a binding for a view inflated from one of them. A static table turns each R.layout id into a
 * local index from 1 to 38. getDataBinder switches on that index, checks that the root view's tag
 * string is exactly the one expected for that layout, and constructs the matching BindingImpl.
 * getLayoutId runs the reverse path, from such a tag string back to the R.layout id, through a map
 * that is loaded lazily, and convertBrIdToString names binding variable ids. Each layout appears
 * in four places (index constant, lookup entry, switch case and tag map), and all four must stay
 * in step.
 */
package com.brivofen.tuleyou;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brivofen.tuleyou.databinding.ActivityActiCodeBindingImpl;
import com.brivofen.tuleyou.databinding.ActivityConvertListBindingImpl;
import com.brivofen.tuleyou.databinding.ActivityDetailsBindingImpl;
import com.brivofen.tuleyou.databinding.ActivityDeviceInforBindingImpl;
import com.brivofen.tuleyou.databinding.ActivityForgetPasswordBindingImpl;
import com.brivofen.tuleyou.databinding.ActivityGameDetailBindingImpl;
import com.brivofen.tuleyou.databinding.ActivityGameSearchBindingImpl;
import com.brivofen.tuleyou.databinding.ActivityHomeLandBindingImpl;
import com.brivofen.tuleyou.databinding.ActivityLoginLandBindingImpl;
import com.brivofen.tuleyou.databinding.ActivityMainBindingImpl;
import com.brivofen.tuleyou.databinding.ActivityMainTvBindingImpl;
import com.brivofen.tuleyou.databinding.ActivityMineLandBindingImpl;
import com.brivofen.tuleyou.databinding.ActivityMsgCenterBindingImpl;
import com.brivofen.tuleyou.databinding.ActivityOrderListBindingImpl;
import com.brivofen.tuleyou.databinding.ActivityPcViewNewBindingImpl;
import com.brivofen.tuleyou.databinding.ActivityRegisterLandBindingImpl;
import com.brivofen.tuleyou.databinding.ActivityToloadBindingImpl;
import com.brivofen.tuleyou.databinding.ActivityTopupCenterBindingImpl;
import com.brivofen.tuleyou.databinding.ActivityUpdateNameBindingImpl;
import com.brivofen.tuleyou.databinding.ActivityUrlWebBindingImpl;
import com.brivofen.tuleyou.databinding.ActivityUsageRecordBindingImpl;
import com.brivofen.tuleyou.databinding.ActivityUserInfoBindingImpl;
import com.brivofen.tuleyou.databinding.FragmentGamedetailTabBindingImpl;
import com.brivofen.tuleyou.databinding.FragmentHome4060BindingImpl;
import com.brivofen.tuleyou.databinding.FragmentHomeA5000BindingImpl;
import com.brivofen.tuleyou.databinding.FragmentHomeFreeBindingImpl;
import com.brivofen.tuleyou.databinding.ItemGameDetailImgBindingImpl;
import com.brivofen.tuleyou.databinding.ItemGameDetailTagBindingImpl;
import com.brivofen.tuleyou.databinding.LayoutAdListItemBindingImpl;
import com.brivofen.tuleyou.databinding.LayoutAllCategBindingImpl;
import com.brivofen.tuleyou.databinding.LayoutCategFragmentBindingImpl;
import com.brivofen.tuleyou.databinding.LayoutCategItemBindingImpl;
import com.brivofen.tuleyou.databinding.LayoutFkListItemBindingImpl;
import com.brivofen.tuleyou.databinding.LayoutFragAllCategBindingImpl;
import com.brivofen.tuleyou.databinding.LayoutHyFragmentBindingImpl;
import com.brivofen.tuleyou.databinding.LayoutHyQyFragmentBindingImpl;
import com.brivofen.tuleyou.databinding.ListItemHomeGameBindingImpl;
import com.brivofen.tuleyou.databinding.ViewImpendingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps no instance state, so every instance answers identically; all tables are static and are
 * filled once, when their class is first loaded.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes run densely from 1 to 38, one per layout. 0 is never assigned because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder reads that 0 as "not handled
   * here".
   */
  private static final int LAYOUT_ACTIVITYACTICODE = 1;

  private static final int LAYOUT_ACTIVITYCONVERTLIST = 2;

  private static final int LAYOUT_ACTIVITYDETAILS = 3;

  private static final int LAYOUT_ACTIVITYDEVICEINFOR = 4;

  private static final int LAYOUT_ACTIVITYFORGETPASSWORD = 5;

  private static final int LAYOUT_ACTIVITYGAMEDETAIL = 6;

  private static final int LAYOUT_ACTIVITYGAMESEARCH = 7;

  private static final int LAYOUT_ACTIVITYHOMELAND = 8;

  private static final int LAYOUT_ACTIVITYLOGINLAND = 9;

  /**
   * Index 10 is what the lookup yields for R.layout.activity_main; the switch then requires the
   * tag "layout/activity_main_0" for it.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 10;

  private static final int LAYOUT_ACTIVITYMAINTV = 11;

  private static final int LAYOUT_ACTIVITYMINELAND = 12;

  private static final int LAYOUT_ACTIVITYMSGCENTER = 13;

  private static final int LAYOUT_ACTIVITYORDERLIST = 14;

  private static final int LAYOUT_ACTIVITYPCVIEWNEW = 15;

  private static final int LAYOUT_ACTIVITYREGISTERLAND = 16;

  private static final int LAYOUT_ACTIVITYTOLOAD = 17;

  private static final int LAYOUT_ACTIVITYTOPUPCENTER = 18;

  private static final int LAYOUT_ACTIVITYUPDATENAME = 19;

  private static final int LAYOUT_ACTIVITYURLWEB = 20;

  private static final int LAYOUT_ACTIVITYUSAGERECORD = 21;

  private static final int LAYOUT_ACTIVITYUSERINFO = 22;

  /**
   * The index values are used only to pick a switch case, so their order carries no meaning, and a
   * new layout can take 39 onward.
   */
  private static final int LAYOUT_FRAGMENTGAMEDETAILTAB = 23;

  private static final int LAYOUT_FRAGMENTHOME4060 = 24;

  private static final int LAYOUT_FRAGMENTHOMEA5000 = 25;

  private static final int LAYOUT_FRAGMENTHOMEFREE = 26;

  private static final int LAYOUT_ITEMGAMEDETAILIMG = 27;

  private static final int LAYOUT_ITEMGAMEDETAILTAG = 28;

  private static final int LAYOUT_LAYOUTADLISTITEM = 29;

  private static final int LAYOUT_LAYOUTALLCATEG = 30;

  private static final int LAYOUT_LAYOUTCATEGFRAGMENT = 31;

  private static final int LAYOUT_LAYOUTCATEGITEM = 32;

  private static final int LAYOUT_LAYOUTFKLISTITEM = 33;

  private static final int LAYOUT_LAYOUTFRAGALLCATEG = 34;

  private static final int LAYOUT_LAYOUTHYFRAGMENT = 35;

  private static final int LAYOUT_LAYOUTHYQYFRAGMENT = 36;

  private static final int LAYOUT_LISTITEMHOMEGAME = 37;

  /**
   * 38 is both the highest index and the entry count, matching the capacity hints given to both
   * lookup tables; those hints do not cap the tables, which grow if more entries are put.
   */
  private static final int LAYOUT_VIEWIMPENDING = 38;

  /**
   * Keyed by R.layout resource id and valued by local index. SparseIntArray keeps its keys sorted
   * and finds them by binary search, with no Integer boxing on lookups.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(38);

  static {
    // Each put ties one R.layout id to its index, and resource ids are unique per layout, so no
    // entry overwrites another. A layout left out here yields 0 and makes getDataBinder return
    // null, even if it has a switch case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivofen.tuleyou.R.layout.activity_acti_code, LAYOUT_ACTIVITYACTICODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivofen.tuleyou.R.layout.activity_convert_list, LAYOUT_ACTIVITYCONVERTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivofen.tuleyou.R.layout.activity_details, LAYOUT_ACTIVITYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivofen.tuleyou.R.layout.activity_device_infor, LAYOUT_ACTIVITYDEVICEINFOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivofen.tuleyou.R.layout.activity_forget_password, LAYOUT_ACTIVITYFORGETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivofen.tuleyou.R.layout.activity_game_detail, LAYOUT_ACTIVITYGAMEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivofen.tuleyou.R.layout.activity_game_search, LAYOUT_ACTIVITYGAMESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivofen.tuleyou.R.layout.activity_home_land, LAYOUT_ACTIVITYHOMELAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivofen.tuleyou.R.layout.activity_login_land, LAYOUT_ACTIVITYLOGINLAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivofen.tuleyou.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivofen.tuleyou.R.layout.activity_main_tv, LAYOUT_ACTIVITYMAINTV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivofen.tuleyou.R.layout.activity_mine_land, LAYOUT_ACTIVITYMINELAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivofen.tuleyou.R.layout.activity_msg_center, LAYOUT_ACTIVITYMSGCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivofen.tuleyou.R.layout.activity_order_list, LAYOUT_ACTIVITYORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivofen.tuleyou.R.layout.activity_pc_view_new, LAYOUT_ACTIVITYPCVIEWNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivofen.tuleyou.R.layout.activity_register_land, LAYOUT_ACTIVITYREGISTERLAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivofen.tuleyou.R.layout.activity_toload, LAYOUT_ACTIVITYTOLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivofen.tuleyou.R.layout.activity_topup_center, LAYOUT_ACTIVITYTOPUPCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivofen.tuleyou.R.layout.activity_update_name, LAYOUT_ACTIVITYUPDATENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivofen.tuleyou.R.layout.activity_url_web, LAYOUT_ACTIVITYURLWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivofen.tuleyou.R.layout.activity_usage_record, LAYOUT_ACTIVITYUSAGERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivofen.tuleyou.R.layout.activity_user_info, LAYOUT_ACTIVITYUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivofen.tuleyou.R.layout.fragment_gamedetail_tab, LAYOUT_FRAGMENTGAMEDETAILTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivofen.tuleyou.R.layout.fragment_home_4060, LAYOUT_FRAGMENTHOME4060);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivofen.tuleyou.R.layout.fragment_home_a5000, LAYOUT_FRAGMENTHOMEA5000);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivofen.tuleyou.R.layout.fragment_home_free, LAYOUT_FRAGMENTHOMEFREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivofen.tuleyou.R.layout.item_game_detail_img, LAYOUT_ITEMGAMEDETAILIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivofen.tuleyou.R.layout.item_game_detail_tag, LAYOUT_ITEMGAMEDETAILTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivofen.tuleyou.R.layout.layout_ad_list_item, LAYOUT_LAYOUTADLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivofen.tuleyou.R.layout.layout_all_categ, LAYOUT_LAYOUTALLCATEG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivofen.tuleyou.R.layout.layout_categ_fragment, LAYOUT_LAYOUTCATEGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivofen.tuleyou.R.layout.layout_categ_item, LAYOUT_LAYOUTCATEGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivofen.tuleyou.R.layout.layout_fk_list_item, LAYOUT_LAYOUTFKLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivofen.tuleyou.R.layout.layout_frag_all_categ, LAYOUT_LAYOUTFRAGALLCATEG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivofen.tuleyou.R.layout.layout_hy_fragment, LAYOUT_LAYOUTHYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivofen.tuleyou.R.layout.layout_hy_qy_fragment, LAYOUT_LAYOUTHYQYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivofen.tuleyou.R.layout.list_item_home_game, LAYOUT_LISTITEMHOMEGAME);
    // Closes the table at index 38. An index added here also needs a case in getDataBinder;
    // without one it skips the whole switch and ends at the null return.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivofen.tuleyou.R.layout.view_impending, LAYOUT_VIEWIMPENDING);
  }

  /**
   * Resolves layoutId to a local index, then demands that the view's tag match the expected string
   * before constructing the binding. Layouts not in the table return null instead of throwing.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any id not put in the table yields 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only indexes above 0 are mapped, so this single test separates handled layouts from all
    // others.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of these, so views of other
      // layouts are never inspected.
      final Object tag = view.getTag();
      // A mapped layout whose view carries no tag fails with a plain RuntimeException, before any
      // tag comparison.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every table value from 1 to 38 has a case below, and each case either returns or throws,
      // so no mapped layout leaves the switch; there is no default branch.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYACTICODE: {
          // Calling equals on the literal keeps a null-free, non-String tag, or a String for
          // another layout, from matching. For layoutId R.layout.activity_acti_code and tag
          // "layout/activity_acti_code_0", this returns a new ActivityActiCodeBindingImpl.
          if ("layout/activity_acti_code_0".equals(tag)) {
            return new ActivityActiCodeBindingImpl(component, view);
          }
          // The message names the expected layout and appends the received tag, so a view inflated
          // from a different layout is reported with the tag it actually carries.
          throw new IllegalArgumentException("The tag for activity_acti_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONVERTLIST: {
          if ("layout/activity_convert_list_0".equals(tag)) {
            return new ActivityConvertListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_convert_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDETAILS: {
          if ("layout/activity_details_0".equals(tag)) {
            return new ActivityDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEVICEINFOR: {
          if ("layout/activity_device_infor_0".equals(tag)) {
            return new ActivityDeviceInforBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_device_infor is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGETPASSWORD: {
          if ("layout/activity_forget_password_0".equals(tag)) {
            return new ActivityForgetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forget_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGAMEDETAIL: {
          if ("layout/activity_game_detail_0".equals(tag)) {
            return new ActivityGameDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_game_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGAMESEARCH: {
          if ("layout/activity_game_search_0".equals(tag)) {
            return new ActivityGameSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_game_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMELAND: {
          if ("layout/activity_home_land_0".equals(tag)) {
            return new ActivityHomeLandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_land is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINLAND: {
          if ("layout/activity_login_land_0".equals(tag)) {
            return new ActivityLoginLandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_land is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          // If layoutId is R.layout.activity_main but the view holds "layout/activity_main_tv_0",
          // equals fails because the strings differ, and this throws even though both names begin
          // alike.
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAINTV: {
          if ("layout/activity_main_tv_0".equals(tag)) {
            return new ActivityMainTvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_tv is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMINELAND: {
          if ("layout/activity_mine_land_0".equals(tag)) {
            return new ActivityMineLandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine_land is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMSGCENTER: {
          if ("layout/activity_msg_center_0".equals(tag)) {
            return new ActivityMsgCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_msg_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERLIST: {
          if ("layout/activity_order_list_0".equals(tag)) {
            return new ActivityOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPCVIEWNEW: {
          if ("layout/activity_pc_view_new_0".equals(tag)) {
            return new ActivityPcViewNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pc_view_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTERLAND: {
          if ("layout/activity_register_land_0".equals(tag)) {
            return new ActivityRegisterLandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register_land is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTOLOAD: {
          if ("layout/activity_toload_0".equals(tag)) {
            return new ActivityToloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_toload is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTOPUPCENTER: {
          if ("layout/activity_topup_center_0".equals(tag)) {
            return new ActivityTopupCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_topup_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPDATENAME: {
          if ("layout/activity_update_name_0".equals(tag)) {
            return new ActivityUpdateNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_update_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYURLWEB: {
          if ("layout/activity_url_web_0".equals(tag)) {
            return new ActivityUrlWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_url_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSAGERECORD: {
          if ("layout/activity_usage_record_0".equals(tag)) {
            return new ActivityUsageRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_usage_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERINFO: {
          if ("layout/activity_user_info_0".equals(tag)) {
            return new ActivityUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
        }
        // Fragment and item layouts follow the same rule as activity layouts; the mapper draws no
        // distinction by layout kind.
        case  LAYOUT_FRAGMENTGAMEDETAILTAB: {
          if ("layout/fragment_gamedetail_tab_0".equals(tag)) {
            return new FragmentGamedetailTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gamedetail_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME4060: {
          if ("layout/fragment_home_4060_0".equals(tag)) {
            return new FragmentHome4060BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_4060 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEA5000: {
          if ("layout/fragment_home_a5000_0".equals(tag)) {
            return new FragmentHomeA5000BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_a5000 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEFREE: {
          if ("layout/fragment_home_free_0".equals(tag)) {
            return new FragmentHomeFreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_free is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGAMEDETAILIMG: {
          if ("layout/item_game_detail_img_0".equals(tag)) {
            return new ItemGameDetailImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_game_detail_img is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGAMEDETAILTAG: {
          if ("layout/item_game_detail_tag_0".equals(tag)) {
            return new ItemGameDetailTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_game_detail_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTADLISTITEM: {
          if ("layout/layout_ad_list_item_0".equals(tag)) {
            return new LayoutAdListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_ad_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTALLCATEG: {
          if ("layout/layout_all_categ_0".equals(tag)) {
            return new LayoutAllCategBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_all_categ is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCATEGFRAGMENT: {
          if ("layout/layout_categ_fragment_0".equals(tag)) {
            return new LayoutCategFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_categ_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCATEGITEM: {
          if ("layout/layout_categ_item_0".equals(tag)) {
            return new LayoutCategItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_categ_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFKLISTITEM: {
          if ("layout/layout_fk_list_item_0".equals(tag)) {
            return new LayoutFkListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_fk_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFRAGALLCATEG: {
          if ("layout/layout_frag_all_categ_0".equals(tag)) {
            return new LayoutFragAllCategBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_frag_all_categ is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHYFRAGMENT: {
          if ("layout/layout_hy_fragment_0".equals(tag)) {
            return new LayoutHyFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_hy_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHYQYFRAGMENT: {
          if ("layout/layout_hy_qy_fragment_0".equals(tag)) {
            return new LayoutHyQyFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_hy_qy_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMHOMEGAME: {
          if ("layout/list_item_home_game_0".equals(tag)) {
            return new ListItemHomeGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_home_game is invalid. Received: " + tag);
        }
        // A new layout needs its own case like this one, with a tag string identical to its key in
        // InnerLayoutIdLookup.
        case  LAYOUT_VIEWIMPENDING: {
          if ("layout/view_impending_0".equals(tag)) {
            return new ViewImpendingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_impending is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, because every mapped index returns or throws inside the
    // switch. Null tells the caller that this mapper does not own the layout.
    return null;
  }

  /**
   * Variant for bindings built from several root views. No branch here constructs a binding, so
   * every call that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before the lookup, so views[0] below is never read out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a mapped layout only the first view's tag is examined; any later views are not looked
      // at.
      final Object tag = views[0].getTag();
      // A missing tag throws just as in the single-view method; a present tag passes through to
      // the null return.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Even a mapped layout with a tagged first view ends here, because no case turns it into a
    // binding.
    return null;
  }

  /**
   * Reverse lookup from a root tag string to its R.layout id. It returns 0 for a null or unknown
   * tag, so callers test a single sentinel.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early on null skips the map entirely. If this is the first call, it also avoids
    // loading InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first access here loads InnerLayoutIdLookup and fills its 38 entries. For example,
    // "layout/activity_main_0" yields R.layout.activity_main, while "layout/activity_main_1" is
    // absent and yields 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw a NullPointerException, so the null test must come
    // before the conditional converts the value to int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a binding variable id; ids 0 to 3 are known. SparseArray.get returns null for any other
   * id, and that null is passed straight back to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns six library mappers as this module's dependencies. A fresh list holding fresh mapper
   * instances is built on every call, and the list keeps the order in which they are added below.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 6 equals the number of adds below, so the backing array never has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose static table is built on the first convertBrIdToString call, not when the
   * outer mapper class loads.
   */
  private static class InnerBrLookup {
    /**
     * Keys are variable ids and values their names; capacity 4 matches the four puts below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Id 0 maps to "_all". "viewModel" and "viewmodel" are distinct names with ids 2 and 3; each
      // id returns only its own spelling, so the two never stand in for each other.
      sKeys.put(0, "_all");
      sKeys.put(1, "info");
      sKeys.put(2, "viewModel");
      sKeys.put(3, "viewmodel");
    }
  }

  /**
   * Holder class for the tag-to-layout map, loaded lazily on the first getLayoutId call that has a
   * non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the exact root tag strings tested in getDataBinder, and values are R.layout ids,
     * making this the inverse of that method's tag check.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(38);

    static {
      // Each key must match its getDataBinder literal character for character. Otherwise
      // getLayoutId could report a layout whose binding getDataBinder then rejects, or miss one
      // that getDataBinder accepts.
      sKeys.put("layout/activity_acti_code_0", com.brivofen.tuleyou.R.layout.activity_acti_code);
      sKeys.put("layout/activity_convert_list_0", com.brivofen.tuleyou.R.layout.activity_convert_list);
      sKeys.put("layout/activity_details_0", com.brivofen.tuleyou.R.layout.activity_details);
      sKeys.put("layout/activity_device_infor_0", com.brivofen.tuleyou.R.layout.activity_device_infor);
      sKeys.put("layout/activity_forget_password_0", com.brivofen.tuleyou.R.layout.activity_forget_password);
      sKeys.put("layout/activity_game_detail_0", com.brivofen.tuleyou.R.layout.activity_game_detail);
      sKeys.put("layout/activity_game_search_0", com.brivofen.tuleyou.R.layout.activity_game_search);
      sKeys.put("layout/activity_home_land_0", com.brivofen.tuleyou.R.layout.activity_home_land);
      sKeys.put("layout/activity_login_land_0", com.brivofen.tuleyou.R.layout.activity_login_land);
      sKeys.put("layout/activity_main_0", com.brivofen.tuleyou.R.layout.activity_main);
      sKeys.put("layout/activity_main_tv_0", com.brivofen.tuleyou.R.layout.activity_main_tv);
      sKeys.put("layout/activity_mine_land_0", com.brivofen.tuleyou.R.layout.activity_mine_land);
      sKeys.put("layout/activity_msg_center_0", com.brivofen.tuleyou.R.layout.activity_msg_center);
      sKeys.put("layout/activity_order_list_0", com.brivofen.tuleyou.R.layout.activity_order_list);
      sKeys.put("layout/activity_pc_view_new_0", com.brivofen.tuleyou.R.layout.activity_pc_view_new);
      sKeys.put("layout/activity_register_land_0", com.brivofen.tuleyou.R.layout.activity_register_land);
      sKeys.put("layout/activity_toload_0", com.brivofen.tuleyou.R.layout.activity_toload);
      sKeys.put("layout/activity_topup_center_0", com.brivofen.tuleyou.R.layout.activity_topup_center);
      sKeys.put("layout/activity_update_name_0", com.brivofen.tuleyou.R.layout.activity_update_name);
      sKeys.put("layout/activity_url_web_0", com.brivofen.tuleyou.R.layout.activity_url_web);
      sKeys.put("layout/activity_usage_record_0", com.brivofen.tuleyou.R.layout.activity_usage_record);
      sKeys.put("layout/activity_user_info_0", com.brivofen.tuleyou.R.layout.activity_user_info);
      sKeys.put("layout/fragment_gamedetail_tab_0", com.brivofen.tuleyou.R.layout.fragment_gamedetail_tab);
      sKeys.put("layout/fragment_home_4060_0", com.brivofen.tuleyou.R.layout.fragment_home_4060);
      sKeys.put("layout/fragment_home_a5000_0", com.brivofen.tuleyou.R.layout.fragment_home_a5000);
      sKeys.put("layout/fragment_home_free_0", com.brivofen.tuleyou.R.layout.fragment_home_free);
      sKeys.put("layout/item_game_detail_img_0", com.brivofen.tuleyou.R.layout.item_game_detail_img);
      sKeys.put("layout/item_game_detail_tag_0", com.brivofen.tuleyou.R.layout.item_game_detail_tag);
      sKeys.put("layout/layout_ad_list_item_0", com.brivofen.tuleyou.R.layout.layout_ad_list_item);
      sKeys.put("layout/layout_all_categ_0", com.brivofen.tuleyou.R.layout.layout_all_categ);
      sKeys.put("layout/layout_categ_fragment_0", com.brivofen.tuleyou.R.layout.layout_categ_fragment);
      sKeys.put("layout/layout_categ_item_0", com.brivofen.tuleyou.R.layout.layout_categ_item);
      sKeys.put("layout/layout_fk_list_item_0", com.brivofen.tuleyou.R.layout.layout_fk_list_item);
      sKeys.put("layout/layout_frag_all_categ_0", com.brivofen.tuleyou.R.layout.layout_frag_all_categ);
      sKeys.put("layout/layout_hy_fragment_0", com.brivofen.tuleyou.R.layout.layout_hy_fragment);
      sKeys.put("layout/layout_hy_qy_fragment_0", com.brivofen.tuleyou.R.layout.layout_hy_qy_fragment);
      sKeys.put("layout/list_item_home_game_0", com.brivofen.tuleyou.R.layout.list_item_home_game);
      // With this last entry the map holds 38 layouts, the same set as INTERNAL_LAYOUT_ID_LOOKUP,
      // so both directions of lookup cover identical layouts.
      sKeys.put("layout/view_impending_0", com.brivofen.tuleyou.R.layout.view_impending);
    }
  }
}
