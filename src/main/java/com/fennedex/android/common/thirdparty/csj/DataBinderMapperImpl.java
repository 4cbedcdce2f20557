/*
 * Data-binding mapper for this module. Every layout lookup misses, convertBrIdToString answers
 * from a static id-to-name table, and collectDependencies adds the base adapters' mapper so the
 * runtime also consults it.
 */
package com.fennedex.android.common.thirdparty.csj;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Mapper of the ad (csj) module. The module has no layouts of its own, so it only answers BR names;
 * every layout lookup returns null or 0 and is left to the other mappers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Returning null tells the data-binding runtime that this mapper has no binding for the
    // layout, so the runtime tries the other registered mappers.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // 0 means the tag is not one of this module's layouts.
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 19 are not in the table, so SparseArray.get returns null for them.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The base adapters' mapper is the only dependency listed here.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * BR names in the order of this module's BR ids, 0 being "_all".
   */
  private static class InnerBrLookup {
    /**
     * The initial capacity of 20 matches the 20 entries put below, so the array does not need to
     * grow.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(20);

    static {
      // After _all, the names follow alphabetical order, and each id is its position; for example,
      // id 10 maps to model and id 19 maps to vm.
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "agreeButtonText");
      sKeys.put(3, "bean");
      sKeys.put(4, "detail");
      sKeys.put(5, "disagreeButtonText");
      sKeys.put(6, "editText");
      sKeys.put(7, "fragment");
      sKeys.put(8, "hintText");
      sKeys.put(9, "labelText");
      sKeys.put(10, "model");
      sKeys.put(11, "post");
      sKeys.put(12, "rcmd");
      sKeys.put(13, "showHeader");
      sKeys.put(14, "statusModel");
      sKeys.put(15, "title");
      sKeys.put(16, "uiHandler");
      sKeys.put(17, "viewHolder");
      sKeys.put(18, "viewModel");
      sKeys.put(19, "vm");
    }
  }
}
