/*
 * Maps the module's twelve layout resources to their binding classes for the data binding library.
 * A layout resource id is first turned into a small local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder switches on that constant, checks the root view's tag
 * against the expected "layout/..._0" string and constructs the matching BindingImpl. getLayoutId
 * goes the other way, from a tag string back to a resource id, and convertBrIdToString turns BR
 * ids into names. collectDependencies supplies the mappers of other modules for layouts this class
 * does not know.
 */
package com.fennedex.android.moments;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants are consecutive from 1, and 0 is kept free because SparseIntArray.get
   * returns 0 for a missing key, which getDataBinder reads as "not a layout of this module".
   */
  private static final int LAYOUT_DISCOVERACTIVITYNOTIFICATION = 1;
  private static final int LAYOUT_DISCOVERACTIVITYPOSTDETAIL = 2;
  private static final int LAYOUT_DISCOVERACTIVITYPUBLISHTRENDS = 3;
  private static final int LAYOUT_DISCOVERACTIVITYREPORTOTHER = 4;
  private static final int LAYOUT_DISCOVERACTIVITYUSERPOSTLIST = 5;
  private static final int LAYOUT_DISCOVERBOTTOMCOMMENT = 6;
  private static final int LAYOUT_DISCOVEREXPLOREITEMRECOMMENDVIEW = 7;
  private static final int LAYOUT_DISCOVERFRAGMENTDISCOVER = 8;
  private static final int LAYOUT_DISCOVERFRAGMENTEXPLORE = 9;
  private static final int LAYOUT_DISCOVERFRAGMENTGENERALPOSTDETAIL = 10;
  private static final int LAYOUT_DISCOVERFRAGMENTGENERALPOSTDETAILCONTAINER = 11;
  private static final int LAYOUT_DISCOVERFRAGMENTGENERALPOSTLIST = 12;

  /**
   * The capacity of 12 matches the entries below. A new layout needs four things kept in step: a
   * constant, an entry here, a switch case and a tag entry in InnerLayoutIdLookup.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.discover_activity_notification, LAYOUT_DISCOVERACTIVITYNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.discover_activity_post_detail, LAYOUT_DISCOVERACTIVITYPOSTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.discover_activity_publish_trends, LAYOUT_DISCOVERACTIVITYPUBLISHTRENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.discover_activity_report_other, LAYOUT_DISCOVERACTIVITYREPORTOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.discover_activity_user_post_list, LAYOUT_DISCOVERACTIVITYUSERPOSTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.discover_bottom_comment, LAYOUT_DISCOVERBOTTOMCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.discover_explore_item_recommend_view, LAYOUT_DISCOVEREXPLOREITEMRECOMMENDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.discover_fragment_discover, LAYOUT_DISCOVERFRAGMENTDISCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.discover_fragment_explore, LAYOUT_DISCOVERFRAGMENTEXPLORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.discover_fragment_general_post_detail, LAYOUT_DISCOVERFRAGMENTGENERALPOSTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.discover_fragment_general_post_detail_container, LAYOUT_DISCOVERFRAGMENTGENERALPOSTDETAILCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.discover_fragment_general_post_list, LAYOUT_DISCOVERFRAGMENTGENERALPOSTLIST);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.discover_bottom_comment gives 6 and selects the bottom-comment case. A
    // resource id that was not put above gives 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view must carry the tag string that the cases compare against, and a null tag is
      // rejected with a RuntimeException rather than answered with null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DISCOVERACTIVITYNOTIFICATION: {
          // Only the exact tag string matches. Any other tag, including the tag of a different
          // layout, reaches the IllegalArgumentException below.
          if ("layout/discover_activity_notification_0".equals(tag)) {
            return new com.fennedex.android.moments.databinding.DiscoverActivityNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for discover_activity_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_DISCOVERACTIVITYPOSTDETAIL: {
          if ("layout/discover_activity_post_detail_0".equals(tag)) {
            return new com.fennedex.android.moments.databinding.DiscoverActivityPostDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for discover_activity_post_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_DISCOVERACTIVITYPUBLISHTRENDS: {
          if ("layout/discover_activity_publish_trends_0".equals(tag)) {
            return new com.fennedex.android.moments.databinding.DiscoverActivityPublishTrendsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for discover_activity_publish_trends is invalid. Received: " + tag);
        }
        case  LAYOUT_DISCOVERACTIVITYREPORTOTHER: {
          if ("layout/discover_activity_report_other_0".equals(tag)) {
            return new com.fennedex.android.moments.databinding.DiscoverActivityReportOtherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for discover_activity_report_other is invalid. Received: " + tag);
        }
        case  LAYOUT_DISCOVERACTIVITYUSERPOSTLIST: {
          if ("layout/discover_activity_user_post_list_0".equals(tag)) {
            return new com.fennedex.android.moments.databinding.DiscoverActivityUserPostListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for discover_activity_user_post_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DISCOVERBOTTOMCOMMENT: {
          if ("layout/discover_bottom_comment_0".equals(tag)) {
            return new com.fennedex.android.moments.databinding.DiscoverBottomCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for discover_bottom_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_DISCOVEREXPLOREITEMRECOMMENDVIEW: {
          if ("layout/discover_explore_item_recommend_view_0".equals(tag)) {
            return new com.fennedex.android.moments.databinding.DiscoverExploreItemRecommendViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for discover_explore_item_recommend_view is invalid. Received: " + tag);
        }
        case  LAYOUT_DISCOVERFRAGMENTDISCOVER: {
          if ("layout/discover_fragment_discover_0".equals(tag)) {
            return new com.fennedex.android.moments.databinding.DiscoverFragmentDiscoverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for discover_fragment_discover is invalid. Received: " + tag);
        }
        case  LAYOUT_DISCOVERFRAGMENTEXPLORE: {
          if ("layout/discover_fragment_explore_0".equals(tag)) {
            return new com.fennedex.android.moments.databinding.DiscoverFragmentExploreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for discover_fragment_explore is invalid. Received: " + tag);
        }
        case  LAYOUT_DISCOVERFRAGMENTGENERALPOSTDETAIL: {
          if ("layout/discover_fragment_general_post_detail_0".equals(tag)) {
            return new com.fennedex.android.moments.databinding.DiscoverFragmentGeneralPostDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for discover_fragment_general_post_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_DISCOVERFRAGMENTGENERALPOSTDETAILCONTAINER: {
          if ("layout/discover_fragment_general_post_detail_container_0".equals(tag)) {
            return new com.fennedex.android.moments.databinding.DiscoverFragmentGeneralPostDetailContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for discover_fragment_general_post_detail_container is invalid. Received: " + tag);
        }
        case  LAYOUT_DISCOVERFRAGMENTGENERALPOSTLIST: {
          if ("layout/discover_fragment_general_post_list_0".equals(tag)) {
            return new com.fennedex.android.moments.databinding.DiscoverFragmentGeneralPostListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for discover_fragment_general_post_list is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for resource ids that this module does not list, so the lookup is left to the
    // mappers from collectDependencies.
    return null;
  }

  /**
   * The array form always returns null, so none of these layouts can be bound from several root
   * views at once.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  /**
   * A null tag and an unknown tag both give 0. A known tag gives its resource id, for example
   * "layout/discover_fragment_explore_0" gives R.layout.discover_fragment_explore.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns null for any id other than 0, 1 or 2, because SparseArray.get returns null for a
   * missing key; the names must match the BR constants.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Builds a new list on every call, holding the base adapters' mapper and the common module's
   * mapper, which are also created fresh each time; the capacity of 2 matches them.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.fennedex.android.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested holder, this class builds its table only when convertBrIdToString first reads
   * sKeys. Keys 0 to 2 must stay in step with the BR constants.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "detail");
      sKeys.put(2, "fragment");
    }
  }

  /**
   * Built the first time getLayoutId reads it. Each key must equal the tag string checked in
   * getDataBinder, or a tag would map to 0 or to the wrong layout.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      sKeys.put("layout/discover_activity_notification_0", R.layout.discover_activity_notification);
      sKeys.put("layout/discover_activity_post_detail_0", R.layout.discover_activity_post_detail);
      sKeys.put("layout/discover_activity_publish_trends_0", R.layout.discover_activity_publish_trends);
      sKeys.put("layout/discover_activity_report_other_0", R.layout.discover_activity_report_other);
      sKeys.put("layout/discover_activity_user_post_list_0", R.layout.discover_activity_user_post_list);
      sKeys.put("layout/discover_bottom_comment_0", R.layout.discover_bottom_comment);
      sKeys.put("layout/discover_explore_item_recommend_view_0", R.layout.discover_explore_item_recommend_view);
      sKeys.put("layout/discover_fragment_discover_0", R.layout.discover_fragment_discover);
      sKeys.put("layout/discover_fragment_explore_0", R.layout.discover_fragment_explore);
      sKeys.put("layout/discover_fragment_general_post_detail_0", R.layout.discover_fragment_general_post_detail);
      sKeys.put("layout/discover_fragment_general_post_detail_container_0", R.layout.discover_fragment_general_post_detail_container);
      sKeys.put("layout/discover_fragment_general_post_list_0", R.layout.discover_fragment_general_post_list);
    }
  }
}
