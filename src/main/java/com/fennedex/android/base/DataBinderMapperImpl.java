/*
 * A data-binding mapper whose own lookups all come back empty: every view or layout id yields no
 * binding and every tag yields layout 0. The runtime therefore finds real bindings only through
 * the mappers that collectDependencies hands back.
 */
package com.fennedex.android.base;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Data-binding mapper of the base library (android.base): the module mappers list it as a
 * dependency. The base library has no data-bound layout.
 * It maps no layout of its own; it only names the BR key "_all" and depends on the adapters' mapper.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Id 0 is the shared BR constant that stands for all properties; any other id is unknown to
    // this mapper and gives null.
    return localId == 0 ? "_all" : null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single dependency, and a fresh list and mapper are built on
    // every call.
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
