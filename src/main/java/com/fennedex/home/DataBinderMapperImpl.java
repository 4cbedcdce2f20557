/*
 * Turns inflated views of this module's six layouts into their binding classes. The layout id is
 * first mapped to a local constant 1–6, then the root view's tag "layout/<name>_0" is checked, and
 * the matching *BindingImpl is built. Ids it does not know return null, so that data binding can
 * ask the mappers listed in collectDependencies. getLayoutId does the reverse lookup from tag to
 * layout id, and convertBrIdToString covers only BR id 0. Every layout here needs its name in both
 * tables and a case in the switch.
 */
package com.fennedex.home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fennedex.home.databinding.HomeCommonItemBannerBindingImpl;
import com.fennedex.home.databinding.HomeFragmentHomeBindingImpl;
import com.fennedex.home.databinding.HomeFragmentLocalBindingImpl;
import com.fennedex.home.databinding.HomeFragmentRecommendBindingImpl;
import com.fennedex.home.databinding.HomeUserItemViewBindingImpl;
import com.fennedex.home.databinding.SearchActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layout ids and tags to binding classes. Layouts from other modules are
 * resolved through the mappers listed in collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_HOMEACTIVITYSEARCH = 1;
  private static final int LAYOUT_HOMECOMMONITEMBANNER = 2;
  private static final int LAYOUT_HOMEFRAGMENTHOME = 3;
  private static final int LAYOUT_HOMEFRAGMENTLOCAL = 4;
  private static final int LAYOUT_HOMEFRAGMENTRECOMMEND = 5;
  private static final int LAYOUT_HOMEUSERITEMVIEW = 6;

  /**
   * Maps R.layout ids to the local constants. get returns 0 for an id that was never put here,
   * which is why the constants start at 1.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennedex.home.R.layout.home_activity_search, LAYOUT_HOMEACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennedex.home.R.layout.home_common_item_banner, LAYOUT_HOMECOMMONITEMBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennedex.home.R.layout.home_fragment_home, LAYOUT_HOMEFRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennedex.home.R.layout.home_fragment_local, LAYOUT_HOMEFRAGMENTLOCAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennedex.home.R.layout.home_fragment_recommend, LAYOUT_HOMEFRAGMENTRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennedex.home.R.layout.home_user_item_view, LAYOUT_HOMEUSERITEMVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.home_fragment_local looks up to 4, and a root tagged
    // "layout/home_fragment_local_0" then yields a HomeFragmentLocalBindingImpl.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root view with no tag fails loudly instead of being bound to the wrong class.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_HOMEACTIVITYSEARCH: {
          // Tag first in equals, so the comparison also works when the tag is not a String.
          if ("layout/home_activity_search_0".equals(tag)) {
            // The home_activity_search layout is bound by SearchActivityBindingImpl, not by a
            // class named after the layout.
            return new SearchActivityBindingImpl(component, view);
          }
          // Reached when the root's tag does not match the layout's tag, for example a view from a
          // different layout passed with this id.
          throw new IllegalArgumentException("The tag for home_activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMECOMMONITEMBANNER: {
          if ("layout/home_common_item_banner_0".equals(tag)) {
            return new HomeCommonItemBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_common_item_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENTHOME: {
          if ("layout/home_fragment_home_0".equals(tag)) {
            return new HomeFragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENTLOCAL: {
          if ("layout/home_fragment_local_0".equals(tag)) {
            return new HomeFragmentLocalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_local is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENTRECOMMEND: {
          if ("layout/home_fragment_recommend_0".equals(tag)) {
            return new HomeFragmentRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEUSERITEMVIEW: {
          if ("layout/home_user_item_view_0".equals(tag)) {
            return new HomeUserItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_user_item_view is invalid. Received: " + tag);
        }
      }
    }
    // Null for layout ids from other modules; the data binding framework then tries the mappers
    // that collectDependencies lists.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty or null array gives null before the tag of views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so even a known id with a tagged first view ends at null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // The tag goes from "layout/<name>_0" back to its R.layout id; null and unknown tags both give
    // 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 maps to "_all"; SparseArray.get returns null for every other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Lets bindings for layouts from the common module be resolved when this mapper returns null.
    result.add(new com.fennedex.android.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder class, so its table is built only when convertBrIdToString first needs it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Also a holder: the tag table is built on the first getLayoutId call. Its keys must match the
   * tags tested in getDataBinder.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/home_activity_search_0", com.fennedex.home.R.layout.home_activity_search);
      sKeys.put("layout/home_common_item_banner_0", com.fennedex.home.R.layout.home_common_item_banner);
      sKeys.put("layout/home_fragment_home_0", com.fennedex.home.R.layout.home_fragment_home);
      sKeys.put("layout/home_fragment_local_0", com.fennedex.home.R.layout.home_fragment_local);
      sKeys.put("layout/home_fragment_recommend_0", com.fennedex.home.R.layout.home_fragment_recommend);
      sKeys.put("layout/home_user_item_view_0", com.fennedex.home.R.layout.home_user_item_view);
    }
  }
}
