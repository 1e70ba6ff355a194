/*
 * Maps this module's layout resources to their binding classes for the data-binding runtime. A
 * layout id is first turned into a small local code through INTERNAL_LAYOUT_ID_LOOKUP.
 * getDataBinder then checks the root view's tag against the expected "layout/<name>_0" string
 * before building the matching binding implementation. getLayoutId runs the reverse path, from
 * that tag string back to the resource id, through InnerLayoutIdLookup, and convertBrIdToString
 * turns variable ids into names through InnerBrLookup. collectDependencies hands the runtime the
 * mappers of other modules so their layouts and variables can be resolved too. All tables are
 * filled once in static initializers and only read afterwards.
 */
package com.tordatix.coin;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tordatix.coin.databinding.ActCommonBindingImpl;
import com.tordatix.coin.databinding.ActMainBindingImpl;
import com.tordatix.coin.databinding.ActPlayerBindingImpl;
import com.tordatix.coin.databinding.ActSplashBindingImpl;
import com.tordatix.coin.databinding.DialogFreeBindingImpl;
import com.tordatix.coin.databinding.DialogMoreBindingImpl;
import com.tordatix.coin.databinding.DialogPlayBindingImpl;
import com.tordatix.coin.databinding.DialogTipsBindingImpl;
import com.tordatix.coin.databinding.FgVideoBindingImpl;
import com.tordatix.coin.databinding.FgVideoDetailBindingImpl;
import com.tordatix.coin.databinding.FrgHomeBindingImpl;
import com.tordatix.coin.databinding.FrgMineBindingImpl;
import com.tordatix.coin.databinding.FrgMoreBindingImpl;
import com.tordatix.coin.databinding.ItemRingBindingImpl;
import com.tordatix.coin.databinding.ItemVideoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is
   * kept to mean "layout not handled by this mapper".
   */
  public static final int LAYOUT_ACTCOMMON = 1;

  public static final int LAYOUT_ACTMAIN = 2;

  public static final int LAYOUT_ACTPLAYER = 3;

  public static final int LAYOUT_ACTSPLASH = 4;

  public static final int LAYOUT_DIALOGFREE = 5;

  public static final int LAYOUT_DIALOGMORE = 6;

  public static final int LAYOUT_DIALOGPLAY = 7;

  public static final int LAYOUT_DIALOGTIPS = 8;

  public static final int LAYOUT_FGVIDEO = 9;

  public static final int LAYOUT_FGVIDEODETAIL = 10;

  public static final int LAYOUT_FRGHOME = 11;

  public static final int LAYOUT_FRGMINE = 12;

  public static final int LAYOUT_FRGMORE = 13;

  public static final int LAYOUT_ITEMRING = 14;

  public static final int LAYOUT_ITEMVIDEO = 15;

  /**
   * Maps a resource layout id to its local LAYOUT_* code; the capacity of 15 matches the entries
   * put below, and any layout missing here reads back as 0.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_common, LAYOUT_ACTCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_main, LAYOUT_ACTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_player, LAYOUT_ACTPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_splash, LAYOUT_ACTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_free, LAYOUT_DIALOGFREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_more, LAYOUT_DIALOGMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_play, LAYOUT_DIALOGPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tips, LAYOUT_DIALOGTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fg_video, LAYOUT_FGVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fg_video_detail, LAYOUT_FGVIDEODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_home, LAYOUT_FRGHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_mine, LAYOUT_FRGMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_more, LAYOUT_FRGMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ring, LAYOUT_ITEMRING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video, LAYOUT_ITEMVIDEO);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId gives 0 here, which skips the whole switch and falls through to the
    // final return null; a layout from another module is one example.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a layout this mapper knows, a root view with no tag is treated as an error rather than
      // a miss, so it throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTCOMMON: {
          // The literal comes first in equals, so a tag that is not a String simply fails the
          // match and reaches the exception. Every case below has the same shape: a matching tag
          // builds the binding, and anything else throws with the received tag in the message.
          if("layout/act_common_0".equals(tag)) {
            return new ActCommonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_common is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTMAIN: {
          if("layout/act_main_0".equals(tag)) {
            return new ActMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTPLAYER: {
          if("layout/act_player_0".equals(tag)) {
            return new ActPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_player is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTSPLASH: {
          if("layout/act_splash_0".equals(tag)) {
            return new ActSplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFREE: {
          if("layout/dialog_free_0".equals(tag)) {
            return new DialogFreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_free is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMORE: {
          if("layout/dialog_more_0".equals(tag)) {
            return new DialogMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_more is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPLAY: {
          if("layout/dialog_play_0".equals(tag)) {
            return new DialogPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_play is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTIPS: {
          if("layout/dialog_tips_0".equals(tag)) {
            return new DialogTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_FGVIDEO: {
          if("layout/fg_video_0".equals(tag)) {
            return new FgVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fg_video is invalid. Received: " + tag);
        }
        case  LAYOUT_FGVIDEODETAIL: {
          if("layout/fg_video_detail_0".equals(tag)) {
            return new FgVideoDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fg_video_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRGHOME: {
          if("layout/frg_home_0".equals(tag)) {
            return new FrgHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRGMINE: {
          if("layout/frg_mine_0".equals(tag)) {
            return new FrgMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRGMORE: {
          if("layout/frg_more_0".equals(tag)) {
            return new FrgMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_more is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRING: {
          if("layout/item_ring_0".equals(tag)) {
            return new ItemRingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ring is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEO: {
          if("layout/item_video_0".equals(tag)) {
            return new ItemVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout is not in INTERNAL_LAYOUT_ID_LOOKUP; every known code from 1 to
    // 15 either returns or throws inside the switch.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Handles a binding that spans several root views; a null or empty array gives null before any
    // lookup, and only the first view's tag is examined.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so once a known layout passes the tag check this method returns
      // null; an untagged first view of a known layout still throws.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and a tag absent from InnerLayoutIdLookup both give 0; for example,
    // "layout/act_main_0" yields R.layout.act_main, while "layout/act_main_1" yields 0.
    if (tag == null) {
      return 0;
    }
    // The HashMap returns a boxed Integer, or null for a missing key, and it is checked before
    // unboxing so a miss cannot throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id not put in InnerBrLookup, and that null goes back to
    // the caller unchanged; id 23, for instance, gives "viewModel".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each entry is a new mapper instance from another module or library, fifteen in all, in the
    // order added below. The runtime consults these for layouts and variable ids that this mapper
    // does not resolve.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(15);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    result.add(new com.rainy.base.DataBinderMapperImpl());
    result.add(new com.rainy.base.base.china.DataBinderMapperImpl());
    result.add(new com.rainy.base.basic.DataBinderMapperImpl());
    result.add(new com.rainy.check.DataBinderMapperImpl());
    result.add(new com.rainy.http.plugin.DataBinderMapperImpl());
    result.add(new com.rainy.login.DataBinderMapperImpl());
    result.add(new com.rainy.pay_alibaba.DataBinderMapperImpl());
    result.add(new com.rainy.qq.DataBinderMapperImpl());
    result.add(new com.rainy.topon.china.DataBinderMapperImpl());
    result.add(new com.rainy.ui.dialog.DataBinderMapperImpl());
    result.add(new com.rainy.ui.mvvm.DataBinderMapperImpl());
    result.add(new com.rainy.ui.view.DataBinderMapperImpl());
    result.add(new com.rainy.wechat_login.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps a variable id to its name. The ids are the ones the binding classes test in setVariable
   * and related methods: 23 is the "viewModel" id accepted by ActCommonBindingImpl and
   * ActMainBindingImpl, and 0 is "_all", the fieldId that onTitleChanged checks for a LiveData
   * change.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(24);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "color");
      sKeys.put(2, "descColor");
      sKeys.put(3, "detail");
      sKeys.put(4, "feedDto");
      sKeys.put(5, "goneImage");
      sKeys.put(6, "goneRight");
      sKeys.put(7, "icon");
      sKeys.put(8, "icon_next");
      sKeys.put(9, "info");
      sKeys.put(10, "isGone");
      sKeys.put(11, "isSelect");
      sKeys.put(12, "item");
      sKeys.put(13, "lineColor");
      sKeys.put(14, "page");
      sKeys.put(15, "res");
      sKeys.put(16, "ryPriceVM");
      sKeys.put(17, "rySign");
      sKeys.put(18, "signNormal");
      sKeys.put(19, "signVipDto");
      sKeys.put(20, "title");
      sKeys.put(21, "titleColor");
      sKeys.put(22, "userVM");
      sKeys.put(23, "viewModel");
    }
  }

  /**
   * Reverses the tag check in getDataBinder. Each tag string here must equal the literal compared
   * there for the same layout, otherwise getLayoutId and getDataBinder would disagree about a
   * view.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

    static {
      sKeys.put("layout/act_common_0", R.layout.act_common);
      sKeys.put("layout/act_main_0", R.layout.act_main);
      sKeys.put("layout/act_player_0", R.layout.act_player);
      sKeys.put("layout/act_splash_0", R.layout.act_splash);
      sKeys.put("layout/dialog_free_0", R.layout.dialog_free);
      sKeys.put("layout/dialog_more_0", R.layout.dialog_more);
      sKeys.put("layout/dialog_play_0", R.layout.dialog_play);
      sKeys.put("layout/dialog_tips_0", R.layout.dialog_tips);
      sKeys.put("layout/fg_video_0", R.layout.fg_video);
      sKeys.put("layout/fg_video_detail_0", R.layout.fg_video_detail);
      sKeys.put("layout/frg_home_0", R.layout.frg_home);
      sKeys.put("layout/frg_mine_0", R.layout.frg_mine);
      sKeys.put("layout/frg_more_0", R.layout.frg_more);
      sKeys.put("layout/item_ring_0", R.layout.item_ring);
      sKeys.put("layout/item_video_0", R.layout.item_video);
    }
  }
}
