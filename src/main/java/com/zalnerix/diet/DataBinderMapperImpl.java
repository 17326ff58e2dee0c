/*
 * Turns six diet layout ids into binding objects and names the other modules' mappers that this
 * one depends on. A layout id is looked up in INTERNAL_LAYOUT_ID_LOOKUP to get a local index from
 * 1 to 6. b uses that index to pick a layout, requires the root view's tag to match that layout's
 * tag string exactly, and then constructs the binding. c checks only for a missing tag on the
 * first view and yields null. collectDependencies creates new instances each time.
 */
package com.zalnerix.diet;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.health.platform.client.proto.s0_2;

import dietbinding.ComponentInfoDietBinding;
import dietbinding.ComponentIntakeMenuDietBinding;
import dietbinding.FragmentDietBinding;
import dietbinding.FragmentDietLopdBinding;
import dietbinding.FragmentGenerateDietBinding;
import dietbinding.ItemIntakeMenuButtonDietBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Numbering begins at 1 because a SparseIntArray lookup of an unknown key gives 0, which is
   * reserved here for "not handled".
   */
  private static final int LAYOUT_COMPONENTINFODIET = 1;

  private static final int LAYOUT_COMPONENTINTAKEMENUDIET = 2;

  private static final int LAYOUT_FRAGMENTDIET = 3;

  private static final int LAYOUT_FRAGMENTDIETLOPD = 4;

  private static final int LAYOUT_FRAGMENTGENERATEDIET = 5;

  private static final int LAYOUT_ITEMINTAKEMENUBUTTONDIET = 6;

  // Maps layout resource ids to this module's local binding indices.
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558475, LAYOUT_COMPONENTINFODIET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558476, LAYOUT_COMPONENTINTAKEMENUDIET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558586, LAYOUT_FRAGMENTDIET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558587, LAYOUT_FRAGMENTDIETLOPD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558592, LAYOUT_FRAGMENTGENERATEDIET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558723, LAYOUT_ITEMINTAKEMENUBUTTONDIET);
  }

  @Override
  public final ViewDataBinding b(View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each of the six indices stored in the table has a case, and each case either returns or
      // throws, so the trailing null is reached only for ids missing from the table.
      switch(localizedLayoutId) {
        case  LAYOUT_COMPONENTINFODIET: {
          if("layout/component_info_diet_0".equals(tag)) {
            return new ComponentInfoDietBinding(view);
          }
          throw new IllegalArgumentException(s0_2.h("The tag for component_info_diet is invalid. Received: ", tag));
        }
        case  LAYOUT_COMPONENTINTAKEMENUDIET: {
          if("layout/component_intake_menu_diet_0".equals(tag)) {
            return new ComponentIntakeMenuDietBinding(view);
          }
          throw new IllegalArgumentException(s0_2.h("The tag for component_intake_menu_diet is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTDIET: {
          if("layout/fragment_diet_0".equals(tag)) {
            return new FragmentDietBinding(view);
          }
          throw new IllegalArgumentException(s0_2.h("The tag for fragment_diet is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTDIETLOPD: {
          if("layout/fragment_diet_lopd_0".equals(tag)) {
            return new FragmentDietLopdBinding(view);
          }
          throw new IllegalArgumentException(s0_2.h("The tag for fragment_diet_lopd is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTGENERATEDIET: {
          if("layout/fragment_generate_diet_0".equals(tag)) {
            return new FragmentGenerateDietBinding(view);
          }
          throw new IllegalArgumentException(s0_2.h("The tag for fragment_generate_diet is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMINTAKEMENUBUTTONDIET: {
          if("layout/item_intake_menu_button_diet_0".equals(tag)) {
            return new ItemIntakeMenuButtonDietBinding(view);
          }
          throw new IllegalArgumentException(s0_2.h("The tag for item_intake_menu_button_diet is invalid. Received: ", tag));
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding c(View[] views, int layoutId) {
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 6 matches the six mappers added. Each call returns a new list of new instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.intelinova.common.DataBinderMapperImpl());
    result.add(new com.zalnerix.calendaritem.DataBinderMapperImpl());
    result.add(new com.zalnerix.commonfunctions.DataBinderMapperImpl());
    result.add(new com.zalnerix.navigation.DataBinderMapperImpl());
    result.add(new com.zalnerix.qr.DataBinderMapperImpl());
    return result;
  }
}
