/*
 * Data binding mapper for this module that resolves no generated binding itself: both
 * getDataBinder overloads return null once their tag check passes, getLayoutId reads from an empty
 * map, and the binding id table holds only 0 as "_all". collectDependencies gives the framework
 * two other mappers, the base adapters mapper and the base API plugin mapper, which it can use for
 * the layouts this one does not resolve. The nested holder classes keep the lookup tables and are
 * loaded on first use.
 */
package com.valmelor.android.ad_api;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AdDataBinderMapper extends androidx.databinding.DataBinderMapper {
  /**
   * No entries are put here, so get returns the default 0 for every layout id and the tag checks
   * below are skipped.
   */
  private static final SparseIntArray brIdCounts = new SparseIntArray(0);
  
  public AdDataBinderMapper() {
  }
  
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> localDynamicList = new ArrayList<DataBinderMapper>(2);
    localDynamicList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    localDynamicList.add(new com.valmelor.base_api_plugin.BaseApiDataBinderMapper());
    return localDynamicList;
  }
  
  @Override
  public String convertBrIdToString(int id) {
    // SparseArray.get yields null for an id with no entry, so only 0 maps to a name.
    return (String) BrIdMap.brIds.get(id);
  }
  
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    int tmpSum = brIdCounts.get(layoutId);
    if (tmpSum > 0) {
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
  
  @Override
  public int getLayoutId(String key) {
    // A null key has no layout, reported as 0.
    if (key == null) {
      return 0;
    }
    Integer tmpObj = LayoutIdMap.layoutIds.get(key);
    // The null check keeps unboxing safe, so an unknown key also gives 0.
    return tmpObj == null ? 0 : tmpObj;
  }
  
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Returning early keeps views[0] from being read on a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int tmpSum = brIdCounts.get(layoutId);
    if (tmpSum > 0) {
      if (views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
  
  private static class BrIdMap {
    static final SparseArray<String> brIds = new SparseArray<String>(1);
    
    static {
      brIds.put(0, "_all");
    }
  }
  
  private static class LayoutIdMap {
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
  }
}
