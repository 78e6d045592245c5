/*
 * Provides this module's data-binding mapper. All its lookup tables are empty except one BR entry,
 * so it resolves no layouts of its own and lists two library mappers to handle the rest. The
 * nested holder classes are initialised the first time they are used.
 */
package com.norvenex.yuela;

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
   * Lists layout IDs whose root view must carry a tag. The table is empty, and SparseIntArray.get
   * returns 0 for a missing key.
   */
  private static final SparseIntArray viewTagRequired;

  private static class BrIdLookup {
    static final SparseArray<String> brIds;

    static {
      brIds = new SparseArray<>(2);
      brIds.put(0, "_all");
    }
  }

  private static class LayoutIdLookup {
    static final HashMap<String, Integer> layoutIds;

    static {
      layoutIds = new HashMap<>(0);
    }
  }

  static {
    viewTagRequired = new SparseIntArray(0);
  }

  /**
   * Builds a new list with new mapper instances on each call.
   */
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> dependencies = new ArrayList<>(2);
    dependencies.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    dependencies.add(new com.chad.library.DataBinderMapperImpl());
    return dependencies;
  }

  /**
   * Returns "_all" for 0 and null for any other ID, which is SparseArray's default for a missing
   * key.
   */
  public String convertBrIdToString(int brId) {
    return BrIdLookup.brIds.get(brId);
  }

  /**
   * The tag table is empty, so the check is never true and the result is null for any layout ID.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (viewTagRequired.get(layoutId) > 0 && view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  /**
   * Checks the tag of the first view only, and a null or empty array skips the check; the result
   * stays null.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    ViewDataBinding viewDataBinding = null;
    if (views != null && views.length != 0 && viewTagRequired.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return viewDataBinding;
  }

  /**
   * Returns 0 for a null or unknown tag, and with the map empty every tag gives 0.
   */
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer layoutId = LayoutIdLookup.layoutIds.get(tag);
    return layoutId != null ? layoutId.intValue() : 0;
  }
}
