/*
 * Turns the health-test module's layout resource ids into generated binding objects. A static
 * table maps each R.layout id to a local number from 1 to 18. b looks the id up, requires a tag on
 * the inflated root view, compares that tag with the one expected for the layout, and builds the
 * matching binding, throwing when the tag differs. c applies only the tag-presence check to the
 * first of several views and builds nothing. collectDependencies lists six further mappers in a
 * fixed order.
 */
package com.zalnerix.healthtest;

import bindings.ContentMeasurementsTestBinding;
import bindings.ContentStrengthTestBinding;
import bindings.ContentWeigingHistoryBinding;
import bindings.BloodPressureTestBindingImpl;
import bindings.CooperTestBindingImpl;
import bindings.FragmentFlexibilityTestBinding;
import bindings.FragmentMeasurementsBinding;
import bindings.FragmentMicrofitBinding;
import bindings.FragmentNutritionalAnalysisBinding;
import bindings.FragmentParQBinding;
import bindings.FragmentRockportTestBinding;
import bindings.FragmentStrengthTestBinding;
import bindings.FragmentTracingBinding;
import bindings.FragmentV02TestBinding;
import bindings.FragmentWeigingHistoryBinding;
import bindings.ItemInfoWeigingHistoryBinding;
import bindings.ItemResourceDownloadBinding;
import bindings.SnackInfoHealthTestBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.zalnerix.charts.LineChartExt;
import com.zalnerix.commonfunctions.ui.HeaderAssistant;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and b and c
   * treat 0 as an unknown layout. Each new constant must be positive, unique and given its own
   * case in b's switch.
   */
  private static final int LAYOUT_CONTENTMEASUREMENTSTEST = 1;

  private static final int LAYOUT_CONTENTSTRENGTHTEST = 2;

  private static final int LAYOUT_CONTENTWEIGINGHISTORY = 3;

  private static final int LAYOUT_FRAGMENTBLOODPRESSURETEST = 4;

  private static final int LAYOUT_FRAGMENTCOOPERTEST = 5;

  private static final int LAYOUT_FRAGMENTFLEXIBILITYTEST = 6;

  private static final int LAYOUT_FRAGMENTMEASUREMENTS = 7;

  private static final int LAYOUT_FRAGMENTMICROFIT = 8;

  private static final int LAYOUT_FRAGMENTNUTRITIONALANALYSIS = 9;

  private static final int LAYOUT_FRAGMENTPARQ = 10;

  private static final int LAYOUT_FRAGMENTROCKPORTTEST = 11;

  private static final int LAYOUT_FRAGMENTSTRENGTHTEST = 12;

  private static final int LAYOUT_FRAGMENTTRACING = 13;

  private static final int LAYOUT_FRAGMENTV02TEST = 14;

  private static final int LAYOUT_FRAGMENTWEIGINGHISTORY = 15;

  private static final int LAYOUT_ITEMINFOWEIGINGHISTORY = 16;

  private static final int LAYOUT_ITEMRESOURCEDOWNLOAD = 17;

  private static final int LAYOUT_SNACKINFOHEALTHTEST = 18;

  /**
   * Sized for its 18 entries, which the static block below fills once when the class is loaded.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(18);

  static {
    // Example: R.layout.fragment_par_q is stored with the value 10, so a later b call for that id
    // lands in the LAYOUT_FRAGMENTPARQ case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnerix.healthtest.R.layout.content_measurements_test, LAYOUT_CONTENTMEASUREMENTSTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnerix.healthtest.R.layout.content_strength_test, LAYOUT_CONTENTSTRENGTHTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnerix.healthtest.R.layout.content_weiging_history, LAYOUT_CONTENTWEIGINGHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnerix.healthtest.R.layout.fragment_blood_pressure_test, LAYOUT_FRAGMENTBLOODPRESSURETEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnerix.healthtest.R.layout.fragment_cooper_test, LAYOUT_FRAGMENTCOOPERTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnerix.healthtest.R.layout.fragment_flexibility_test, LAYOUT_FRAGMENTFLEXIBILITYTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnerix.healthtest.R.layout.fragment_measurements, LAYOUT_FRAGMENTMEASUREMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnerix.healthtest.R.layout.fragment_microfit, LAYOUT_FRAGMENTMICROFIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnerix.healthtest.R.layout.fragment_nutritional_analysis, LAYOUT_FRAGMENTNUTRITIONALANALYSIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnerix.healthtest.R.layout.fragment_par_q, LAYOUT_FRAGMENTPARQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnerix.healthtest.R.layout.fragment_rockport_test, LAYOUT_FRAGMENTROCKPORTTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnerix.healthtest.R.layout.fragment_strength_test, LAYOUT_FRAGMENTSTRENGTHTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnerix.healthtest.R.layout.fragment_tracing, LAYOUT_FRAGMENTTRACING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnerix.healthtest.R.layout.fragment_v02_test, LAYOUT_FRAGMENTV02TEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnerix.healthtest.R.layout.fragment_weiging_history, LAYOUT_FRAGMENTWEIGINGHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnerix.healthtest.R.layout.item_info_weiging_history, LAYOUT_ITEMINFOWEIGINGHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnerix.healthtest.R.layout.item_resource_download, LAYOUT_ITEMRESOURCEDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnerix.healthtest.R.layout.snack_info_health_test, LAYOUT_SNACKINFOHEALTHTEST);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 6 matches the six mappers added below, and each call builds a new list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.intelinova.common.DataBinderMapperImpl());
    result.add(new com.zalnerix.charts.DataBinderMapperImpl());
    result.add(new com.zalnerix.commonfunctions.DataBinderMapperImpl());
    result.add(new com.zalnerix.navigation.DataBinderMapperImpl());
    result.add(new com.zalnerix.settings.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding b(View view, int layoutId) {
    // For example, the id of fragment_cooper_test yields 5, while any id not in the table yields 0
    // and goes straight to the final return of null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once and reused for the null check, the comparisons and the error
      // messages.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag is an error here rather than a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No default case is needed: the table holds only the values 1 to 18, each has a case, and
      // every case either returns or throws.
      switch(localizedLayoutId) {
        case  LAYOUT_CONTENTMEASUREMENTSTEST: {
          // The tag must match exactly. A tag for another layout, or this layout's name with a
          // different suffix, goes on to the IllegalArgumentException below, whose message names
          // the layout and the tag received.
          if ("layout/content_measurements_test_0".equals(tag)) {
            return new ContentMeasurementsTestBinding(view);
          }
          throw new IllegalArgumentException("The tag for content_measurements_test is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTSTRENGTHTEST: {
          if ("layout/content_strength_test_0".equals(tag)) {
            // The count of 10 passed here matches the array indices 0 to 9 read below. Each cast
            // assumes a fixed view type at its index, so a view of another type there throws
            // ClassCastException.
            Object[] bindings = ViewDataBinding.A0(view, 10, null, ContentStrengthTestBinding.viewsWithIds);
            // The indices are read out of sequence: the tab layout is at 1, the header at 2, and
            // the first and second texts at 3 and 4. Each local therefore depends on its index,
            // not on its line.
            LinearLayout rootLayout = (LinearLayout) bindings[0];
            HeaderAssistant headerAssistant = (HeaderAssistant) bindings[2];
            LinearLayout innerLayout = (LinearLayout) bindings[5];
            LineChartExt chart = (LineChartExt) bindings[6];
            LinearLayout lowerLayout = (LinearLayout) bindings[7];
            TabLayout tabLayout = (TabLayout) bindings[1];
            TextView secondText = (TextView) bindings[4];
            TextView firstText = (TextView) bindings[3];
            TextView thirdText = (TextView) bindings[8];
            TextView fourthText = (TextView) bindings[9];
            // secondText comes from index 4 and firstText from index 3, and they are passed in
            // that order, so the constructor gets them in reverse array order.
            ContentStrengthTestBinding binding = new ContentStrengthTestBinding(null, view, rootLayout, headerAssistant, chart,
                lowerLayout, tabLayout, secondText, firstText, fourthText);
            // -1L sets all 64 bits of the flag field.
            binding.dirtyFlags = -1L;
            // Clears the plain tag on the binding's contentLayout and tabLayout fields once the
            // binding holds them.
            binding.contentLayout.setTag(null);
            binding.tabLayout.setTag(null);
            // keep the binding on its root view
            view.setTag(2131362312, binding);
            // Called only after the binding has been stored on its root view under the keyed tag.
            binding.y0();
            return binding;
          }
          throw new IllegalArgumentException("The tag for content_strength_test is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTWEIGINGHISTORY: {
          if ("layout/content_weiging_history_0".equals(tag)) {
            // Same steps as content_strength_test, with a count of 6 matching indices 0 to 5. Here
            // too secondText and firstText come from indices 4 and 3.
            Object[] bindings = ViewDataBinding.A0(view, 6, null, ContentWeigingHistoryBinding.viewsWithIds);
            LinearLayout rootLayout = (LinearLayout) bindings[0];
            HeaderAssistant headerAssistant = (HeaderAssistant) bindings[2];
            LineChartExt chart = (LineChartExt) bindings[5];
            TabLayout tabLayout = (TabLayout) bindings[1];
            TextView secondText = (TextView) bindings[4];
            TextView firstText = (TextView) bindings[3];
            // Eight arguments here against ten in the strength case, because this layout supplies
            // no lower layout and no third or fourth text.
            ContentWeigingHistoryBinding binding = new ContentWeigingHistoryBinding(null, view, rootLayout, headerAssistant,
                chart, tabLayout, secondText, firstText);
            binding.dirtyFlags = -1L;
            binding.contentLayout.setTag(null);
            binding.tabLayout.setTag(null);
            // keep the binding on its root view
            view.setTag(2131362312, binding);
            binding.y0();
            return binding;
          }
          throw new IllegalArgumentException("The tag for content_weiging_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBLOODPRESSURETEST: {
          if ("layout/fragment_blood_pressure_test_0".equals(tag)) {
            // This case and fragment_cooper_test build Impl classes whose names leave out the
            // Fragment prefix that the other fragment layouts' bindings keep.
            return new BloodPressureTestBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_blood_pressure_test is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOOPERTEST: {
          if ("layout/fragment_cooper_test_0".equals(tag)) {
            return new CooperTestBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_cooper_test is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFLEXIBILITYTEST: {
          if ("layout/fragment_flexibility_test_0".equals(tag)) {
            return new FragmentFlexibilityTestBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_flexibility_test is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEASUREMENTS: {
          if ("layout/fragment_measurements_0".equals(tag)) {
            return new FragmentMeasurementsBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_measurements is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMICROFIT: {
          if ("layout/fragment_microfit_0".equals(tag)) {
            return new FragmentMicrofitBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_microfit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNUTRITIONALANALYSIS: {
          if ("layout/fragment_nutritional_analysis_0".equals(tag)) {
            return new FragmentNutritionalAnalysisBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_nutritional_analysis is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPARQ: {
          if ("layout/fragment_par_q_0".equals(tag)) {
            return new FragmentParQBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_par_q is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTROCKPORTTEST: {
          if ("layout/fragment_rockport_test_0".equals(tag)) {
            return new FragmentRockportTestBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_rockport_test is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTRENGTHTEST: {
          if ("layout/fragment_strength_test_0".equals(tag)) {
            return new FragmentStrengthTestBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_strength_test is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRACING: {
          if ("layout/fragment_tracing_0".equals(tag)) {
            return new FragmentTracingBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_tracing is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTV02TEST: {
          if ("layout/fragment_v02_test_0".equals(tag)) {
            return new FragmentV02TestBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_v02_test is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEIGINGHISTORY: {
          if ("layout/fragment_weiging_history_0".equals(tag)) {
            return new FragmentWeigingHistoryBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_weiging_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINFOWEIGINGHISTORY: {
          if ("layout/item_info_weiging_history_0".equals(tag)) {
            return new ItemInfoWeigingHistoryBinding(view);
          }
          throw new IllegalArgumentException("The tag for item_info_weiging_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRESOURCEDOWNLOAD: {
          if ("layout/item_resource_download_0".equals(tag)) {
            return new ItemResourceDownloadBinding(view);
          }
          throw new IllegalArgumentException("The tag for item_resource_download is invalid. Received: " + tag);
        }
        case  LAYOUT_SNACKINFOHEALTHTEST: {
          if ("layout/snack_info_health_test_0".equals(tag)) {
            return new SnackInfoHealthTestBinding(view);
          }
          throw new IllegalArgumentException("The tag for snack_info_health_test is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for resource ids missing from the table, since every known id returns or throws
    // above.
    return null;
  }

  @Override
  public final ViewDataBinding c(View[] views, int layoutId) {
    // An empty array returns null before the lookup, so views[0] below is never out of range.
    if(views.length == 0) {
        return null;
    }
    // Uses the same table as b, so only this module's 18 layouts reach the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view is checked. Whatever the outcome, no binding is built from an array
      // and null is returned.
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
