package com.dalrerel.nfc.lib;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Binding mapper for the nfc library; it owns no layouts, so every lookup answers null or 0 and
 * the dependencies resolve the rest.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // No layout belongs to this module, so the answer is null.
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
    // An id with no entry gives null.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two dependency mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.android.baseconfig.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Same names and numbering as this package's BR class.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // Entry 0, _all, is the id that stands for every property at once.
      sKeys.put(0, "_all");
      sKeys.put(1, "bean");
      sKeys.put(2, "itemInfo");
      sKeys.put(3, "mineViewModel");
      sKeys.put(4, "viewM");
      sKeys.put(5, "vm");
    }
  }
}
