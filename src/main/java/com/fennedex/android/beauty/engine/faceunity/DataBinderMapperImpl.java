/*
 * Maps layout resource ids and view tags to the generated data-binding classes for this module,
 * which knows only one layout. getDataBinder turns the resource id into a local id through a
 * sparse table, checks the root view's tag and builds the matching binding. getLayoutId goes the
 * other way, from tag to resource id, and convertBrIdToString names bindable ids.
 * collectDependencies hands the framework the mappers of the library modules used here.
 */
package com.fennedex.android.beauty.engine.faceunity;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fennedex.android.beauty.engine.faceunity.databinding.ActivityBeautySettingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYBEAUTYSETTING = 1;

  /**
   * Keys are resource ids and values are local ids; a SparseIntArray gives 0 for a missing key, so
   * 0 means the layout is not handled here.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_beauty_setting, LAYOUT_ACTIVITYBEAUTYSETTING);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only layouts in the lookup table pass this test; any other id falls through to the null
    // return.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBEAUTYSETTING: {
          // The tag must name the layout, with its _0 suffix, exactly; a view tagged any other way
          // is rejected with an exception rather than bound.
          if ("layout/activity_beauty_setting_0".equals(tag)) {
            return new ActivityBeautySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_beauty_setting is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before the table is consulted. The switch has no cases, so
    // even a known layout whose first view carries a tag ends in null, after the null-tag check.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // This is the reverse of the tag check: it returns 0 for a null or unknown tag, and otherwise
    // the resource id stored for that tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for an id missing from the table, so callers get null rather than
    // an exception.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The seven mappers match the initial capacity; each comes from a library module whose layouts
    // are not in this mapper's table.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.bingoogolapple.baseadapter.DataBinderMapperImpl());
    result.add(new cn.bingoogolapple.photopicker.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.fennedex.android.base.DataBinderMapperImpl());
    result.add(new com.fennedex.android.beauty.core.DataBinderMapperImpl());
    result.add(new com.fennedex.android.common.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Bindable ids 0 to 10 are mapped to property names, with 0 standing for all properties.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(11);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "agreeButtonText");
      sKeys.put(2, "disagreeButtonText");
      sKeys.put(3, "model");
      sKeys.put(4, "post");
      sKeys.put(5, "rcmd");
      sKeys.put(6, "showHeader");
      sKeys.put(7, "statusModel");
      sKeys.put(8, "title");
      sKeys.put(9, "uiHandler");
      sKeys.put(10, "viewHolder");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/activity_beauty_setting_0", R.layout.activity_beauty_setting);
    }
  }
}
