/*
 * Produces binding objects for two weight layouts and lists the other modules' mappers. A layout
 * id becomes a local index through INTERNAL_LAYOUT_ID_LOOKUP. b accepts a root view only when its
 * tag matches that layout's exact tag string. c yields null after a tag presence check.
 */
package com.zalnerix.health;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.health.platform.client.proto.s0_2;

import java.util.ArrayList;
import java.util.List;

import healthbinding.FragmentManualRegisterWeightBinding;
import healthbinding.FragmentWeighBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Starts at 1 so that the 0 SparseIntArray returns for absent keys can mean "unknown layout".
   */
  private static final int LAYOUT_FRAGMENTMANUALREGISTERWEIGHT = 1;

  private static final int LAYOUT_FRAGMENTWEIGH = 2;

  // Maps layout resource ids to this module's local binding indices.
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558606, LAYOUT_FRAGMENTMANUALREGISTERWEIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558656, LAYOUT_FRAGMENTWEIGH);
  }

  @Override
  public final ViewDataBinding b(View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTMANUALREGISTERWEIGHT: {
          if("layout/fragment_manual_register_weight_0".equals(tag)) {
            return new FragmentManualRegisterWeightBinding(view);
          }
          throw new IllegalArgumentException(s0_2.h("The tag for fragment_manual_register_weight is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTWEIGH: {
          if("layout/fragment_weigh_0".equals(tag)) {
            return new FragmentWeighBinding(view);
          }
          throw new IllegalArgumentException(s0_2.h("The tag for fragment_weigh is invalid. Received: ", tag));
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
    // The seven mappers are created anew on each call, and the capacity of 7 equals their count.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.intelinova.common.DataBinderMapperImpl());
    result.add(new com.zalnerix.charts.DataBinderMapperImpl());
    result.add(new com.zalnerix.commonfunctions.DataBinderMapperImpl());
    result.add(new com.zalnerix.navigation.DataBinderMapperImpl());
    result.add(new com.zalnerix.qr.DataBinderMapperImpl());
    result.add(new com.zalnerix.settings.DataBinderMapperImpl());
    return result;
  }
}
