/*
 * Resolves the module's two layouts, dialog_sign_duihuan and fg_sign, to their binding classes.
 * getDataBinder turns the resource id into a local constant through INTERNAL_LAYOUT_ID_LOOKUP,
 * then checks the root's tag. getLayoutId goes the other way, from tag to resource id, and
 * convertBrIdToString names variable ids. All lookups use static tables that are filled once at
 * class load.
 */
package com.rainy.check;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rainy.check.databinding.DialogSignDuihuanBindingImpl;
import com.rainy.check.databinding.FgSignBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the check-in module's layout resource ids and layout tags to their binding classes and
 * variable names. Layouts or tags it does not list give null or 0, never an exception.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get gives 0 for an absent key, which
   * getDataBinder reads as unknown.
   */
  public static final int LAYOUT_DIALOGSIGNDUIHUAN = 1;

  public static final int LAYOUT_FGSIGN = 2;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sign_duihuan, LAYOUT_DIALOGSIGNDUIHUAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fg_sign, LAYOUT_FGSIGN);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Example: a layout id from another module has no entry, gets 0, and falls through to return
    // null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root carries no tag throws here instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGSIGNDUIHUAN: {
          // The tag must equal this exact string; any other tag throws below.
          if("layout/dialog_sign_duihuan_0".equals(tag)) {
            return new DialogSignDuihuanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sign_duihuan is invalid. Received: " + tag);
        }
        case  LAYOUT_FGSIGN: {
          if("layout/fg_sign_0".equals(tag)) {
            return new FgSignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fg_sign is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Neither layout has a merge root, so no multi-view binding is made here.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An unknown tag gives 0, the same as a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for any id outside 0 to 2.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Lists the baseAdapters mapper as a dependency, so its bindings are looked up alongside this
    // module's.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * The index is the variable id that FgSignBindingImpl.setVariable checks.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "rySignVM");
      sKeys.put(2, "vm");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * The keys are the same tag strings getDataBinder compares against.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/dialog_sign_duihuan_0", R.layout.dialog_sign_duihuan);
      sKeys.put("layout/fg_sign_0", R.layout.fg_sign);
    }
  }
}
