/*
 * Lets data binding find the binding class for this module's data-binding layout, the welcome
 * fragment. A layout resource id is first mapped to a local constant, and then the view's
 * generated tag is checked before WelcomeFragmentBindingImpl is built. getLayoutId does the
 * reverse lookup from a tag string to a layout id, and convertBrIdToString names the one binding
 * variable id. collectDependencies returns the mappers of the linked modules, so their layouts
 * resolve through the same lookup.
 */
package com.valmelor.android.base_api_keep;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmelor.android.base_api_keep.databinding.WelcomeFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AppDataBinderMapper extends DataBinderMapper {
  private static final int WELCOME_FRAGMENT_LAYOUT_ID = 1;

  /**
   * Maps resource ids to local constants, and SparseIntArray.get returns 0 for an unknown id.
   */
  private static final SparseIntArray layoutIds;

  static {
    layoutIds = new SparseIntArray(1);
    layoutIds.put(R.layout.layout_welcom_fragment, WELCOME_FRAGMENT_LAYOUT_ID);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    // A result of 0 means the layout is not this module's, so null is returned.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  WELCOME_FRAGMENT_LAYOUT_ID: {
          // The tag must match exactly. A view whose tag does not match, such as one inflated from
          // another layout variant, throws rather than binding.
          if("layout/layout_welcom_fragment_0".equals(tag)) {
            return new WelcomeFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_welcom_fragment is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Tags arrive from views that may have none, and 0 stands for no layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIds.idByLayoutName.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    // Only the tag check runs here. This module maps no multi-view layout, so any known layout id
    // still falls through to null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Id 0 gives "_all", and SparseArray returns null for any other id.
    return BrIds.nameById.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.valmelor.android.ad_api.AdDataBinderMapper());
    result.add(new com.valmelor.base_api_plugin.BaseApiDataBinderMapper());
    return result;
  }

  private static class LayoutIds {
    static final HashMap<String, Integer> idByLayoutName = new HashMap<String, Integer>(1);

    static {
      idByLayoutName.put("layout/layout_welcom_fragment_0", R.layout.layout_welcom_fragment);
    }
  }
  private static class BrIds {
    static final SparseArray<String> nameById = new SparseArray<String>(1);

    static {
      nameById.put(0, "_all");
    }
  }
}
