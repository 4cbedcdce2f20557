/*
 * Turns an inflated login layout into its binding object. getDataBinder maps the framework layout
 * id to a small local index, checks the root view's tag against the expected "layout/<name>_0"
 * string and builds the matching binding; getLayoutId does the reverse lookup from tag to layout
 * id. All lookup tables are static and filled once per process.
 */
package com.fennedex.android.login.xinyu;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fennedex.android.login.xinyu.databinding.LoginActivityCompleteRegBindingImpl;
import com.fennedex.android.login.xinyu.databinding.LoginEntranceBindingImpl;
import com.fennedex.android.login.xinyu.databinding.LoginLayoutMobileBindingImpl;
import com.fennedex.android.login.xinyu.databinding.LoginMobileBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layout ids and tags to binding classes. Layouts from other modules are
 * resolved through the mappers listed in collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the layout is not one of these four.
   */
  private static final int LAYOUT_LOGINACTIVITYCOMPLETEREG = 1;
  private static final int LAYOUT_LOGINACTIVITYENTRANCE = 2;
  private static final int LAYOUT_LOGINACTIVITYMOBILE = 3;
  private static final int LAYOUT_LOGINLAYOUTMOBILE = 4;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennedex.android.login.xinyu.R.layout.login_activity_complete_reg, LAYOUT_LOGINACTIVITYCOMPLETEREG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennedex.android.login.xinyu.R.layout.login_activity_entrance, LAYOUT_LOGINACTIVITYENTRANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennedex.android.login.xinyu.R.layout.login_activity_mobile, LAYOUT_LOGINACTIVITYMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennedex.android.login.xinyu.R.layout.login_layout_mobile, LAYOUT_LOGINLAYOUTMOBILE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Ids not in the table map to 0 and fall through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is what identifies which binding to build, so an untagged root is an error rather
      // than a miss.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_LOGINACTIVITYCOMPLETEREG: {
          // A known layout with an unexpected tag throws instead of returning null.
          if ("layout/login_activity_complete_reg_0".equals(tag)) {
            return new LoginActivityCompleteRegBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_activity_complete_reg is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINACTIVITYENTRANCE: {
          if ("layout/login_activity_entrance_0".equals(tag)) {
            return new LoginEntranceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_activity_entrance is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINACTIVITYMOBILE: {
          if ("layout/login_activity_mobile_0".equals(tag)) {
            return new LoginMobileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_activity_mobile is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINLAYOUTMOBILE: {
          if ("layout/login_layout_mobile_0".equals(tag)) {
            return new LoginLayoutMobileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_layout_mobile is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With no cases here, a known layout still throws on a missing tag but otherwise yields
      // null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // 0 is returned for a null or unknown tag.
    if (tag == null) {
      return 0;
    }
    // InnerLayoutIdLookup maps the tag strings checked in getDataBinder back to layout resource
    // ids.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 has a name, "_all"; SparseArray.get returns null for any other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new dependency mapper is created on every call.
    result.add(new com.fennedex.android.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested class, its table is filled on first use rather than when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Keys must stay identical to the tag strings compared in getDataBinder.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/login_activity_complete_reg_0", com.fennedex.android.login.xinyu.R.layout.login_activity_complete_reg);
      sKeys.put("layout/login_activity_entrance_0", com.fennedex.android.login.xinyu.R.layout.login_activity_entrance);
      sKeys.put("layout/login_activity_mobile_0", com.fennedex.android.login.xinyu.R.layout.login_activity_mobile);
      sKeys.put("layout/login_layout_mobile_0", com.fennedex.android.login.xinyu.R.layout.login_layout_mobile);
    }
  }
}
