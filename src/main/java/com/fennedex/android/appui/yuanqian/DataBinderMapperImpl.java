/*
 * Resolves data-binding classes for this module's two layouts. A layout resource id is first
 * mapped to a small local number, and that number selects the binding class once the view's tag
 * has been checked. getLayoutId goes the other way, from a tag string to a resource id. Lookups
 * for any other layout return null or 0.
 */
package com.fennedex.android.appui.yuanqian;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fennedex.android.appui.yuanqian.databinding.FragmentExploreBindingImpl;
import com.fennedex.android.appui.yuanqian.databinding.LayoutGeneralPostViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layout ids and tags to binding classes. Layouts from other modules are
 * resolved through the mappers listed in collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the layout is not one of this module's.
   */
  private static final int LAYOUT_FRAGMENTEXPLORE = 1;
  private static final int LAYOUT_LAYOUTGENERALPOSTVIEW = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennedex.android.appui.yuanqian.R.layout.fragment_explore, LAYOUT_FRAGMENTEXPLORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennedex.android.appui.yuanqian.R.layout.layout_general_post_view, LAYOUT_LAYOUTGENERALPOSTVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: a layoutId equal to R.layout.fragment_explore yields 1, and a view tagged
    // "layout/fragment_explore_0" gets a FragmentExploreBindingImpl; a layout id from another
    // module yields 0, and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A null tag on an owned layout throws instead of returning null, so the missing tag fails
      // at once rather than being treated as an unknown layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTEXPLORE: {
          if ("layout/fragment_explore_0".equals(tag)) {
            return new FragmentExploreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_explore is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTGENERALPOSTVIEW: {
          if ("layout/layout_general_post_view_0".equals(tag)) {
            return new LayoutGeneralPostViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_general_post_view is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup, so views[0] below is never out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout of this module has a case here, so after the tag check this overload returns
      // null even for an owned layout.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Example: "layout/layout_general_post_view_0" returns R.layout.layout_general_post_view,
    // while an unknown tag misses the map and returns 0, the same as a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only local id 0 is known, which gives "_all"; any other id returns null from
    // SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.fennedex.android.common.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holds the reverse of the static lookup table; both must list the same layouts, or a tag could
   * resolve to an id that getDataBinder does not handle.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/fragment_explore_0", com.fennedex.android.appui.yuanqian.R.layout.fragment_explore);
      sKeys.put("layout/layout_general_post_view_0", com.fennedex.android.appui.yuanqian.R.layout.layout_general_post_view);
    }
  }
}
