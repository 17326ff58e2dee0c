/*
 * Converts the root view of any of this module's 32 data-bound layouts into its binding object. A
 * static table turns an app-wide R.layout id into a local code from 1 to 32. b validates the root
 * view's layout tag against that code and constructs the binding, while c runs the same lookup for
 * multi-root views but yields no binding. collectDependencies returns fresh mappers for six other
 * modules.
 */
package com.zalnerix.training;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.ui2.FragmentSessionsTrainingBinding;
import app.ui2.FragmentTabCalendarBinding;
import app.ui2.FragmentTypeRegisterSportActivityBinding;
import app.ui2.FragmentWorkoutBinding;
import app.ui2.FragmentWorkoutDetailsBinding;
import app.ui2.ItemAddOrReplaceActivityBinding;
import app.ui2.ItemAddOrReplaceElementBinding;
import app.ui2.ItemEditParametersBinding;
import app.ui2.ItemOptionButtonOnlyTextCustomBinding;
import app.ui2.ItemOptionButtonWithTextCustomBinding;
import app.ui2.ItemSportOrActivityBinding;
import app.ui2.ItemUnitTrainingExerciseBinding;
import app.ui2.ItemviewCalendarBinding;
import app.ui2.ItemviewContentSessionHistoryBinding;
import app.ui2.ContentAddNewElementCustomBinding;
import app.ui2.ItemviewContentWorkoutsCalendarBinding;
import app.ui2.ContentAddOrReplaceExerciseHeaderBinding;
import app.ui2.ItemviewEditSerieBinding;
import app.ui2.LayoutCalendarBinding;
import app.ui2.ContentWorkoutDetailsFooterBinding;
import app.ui2.SnackbarTrainingProgressBinding;
import app.ui2.ContentWorkoutDetailsHeaderBinding;
import app.ui2.DialogPercentLoadPickerBinding;
import app.ui2.FragmentAddOrReplaceExerciseBinding;
import app.ui2.FragmentAddOrReplaceExerciseDetailBinding;
import app.ui2.FragmentAddOrReplaceSportActivityBinding;
import app.ui2.FragmentHistoricalSessionsBinding;
import app.ui2.FragmentRegisterSportActivityInCalendarBinding;
import app.ui2.FragmentObsaLinBinding;
import app.ui2.FragmentObsaLinContentListBinding;
import app.ui2.WorkoutDetailBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, which b and c
   * read as a layout outside this module; codes need only be unique and positive, not in any
   * particular order.
   */
  private static final int LAYOUT_CONTENTADDNEWELEMENTCUSTOM = 1;

  private static final int LAYOUT_CONTENTADDOREPLACEEXERCISEHEADER = 2;

  private static final int LAYOUT_CONTENTWORKOUTDETAILSFOOTER = 3;

  private static final int LAYOUT_CONTENTWORKOUTDETAILSHEADER = 4;

  private static final int LAYOUT_DIALOGPERCENTLOADPICKER = 5;

  private static final int LAYOUT_FRAGMENTADDOREPLACEEXERCISE = 6;

  private static final int LAYOUT_FRAGMENTADDOREPLACEEXERCISEDETAIL = 7;

  private static final int LAYOUT_FRAGMENTADDOREPLACESPORTACTIVITY = 8;

  private static final int LAYOUT_FRAGMENTHISTORICALSESSIONS = 9;

  private static final int LAYOUT_FRAGMENTREGISTERSPORTACTIVITYINCALENDAR = 10;

  private static final int LAYOUT_FRAGMENTSELFTRAINING = 11;

  private static final int LAYOUT_FRAGMENTSELFTRAININGCONTENTLIST = 12;

  private static final int LAYOUT_FRAGMENTSELFTRAININGDEPRECATED = 13;

  private static final int LAYOUT_FRAGMENTSESSIONSTRAINING = 14;

  private static final int LAYOUT_FRAGMENTTABCALENDAR = 15;

  private static final int LAYOUT_FRAGMENTTYPEREGISTERSPORTACTIVITY = 16;

  private static final int LAYOUT_FRAGMENTWORKOUT = 17;

  private static final int LAYOUT_FRAGMENTWORKOUTDETAILS = 18;

  private static final int LAYOUT_ITEMADDOREPLACEACTIVITY = 19;

  private static final int LAYOUT_ITEMADDOREPLACEELEMENT = 20;

  private static final int LAYOUT_ITEMEDITPARAMETERS = 21;

  private static final int LAYOUT_ITEMOPTIONBUTTONONLYTEXTCUSTOM = 22;

  private static final int LAYOUT_ITEMOPTIONBUTTONWITHTEXTCUSTOM = 23;

  private static final int LAYOUT_ITEMSPORTORACTIVITY = 24;

  private static final int LAYOUT_ITEMUNITTRAININGEXERCISE = 25;

  private static final int LAYOUT_ITEMVIEWCALENDAR = 26;

  private static final int LAYOUT_ITEMVIEWCONTENTSESSIONHISTORY = 27;

  private static final int LAYOUT_ITEMVIEWCONTENTWORKOUTSCALENDAR = 28;

  private static final int LAYOUT_ITEMVIEWEDITSERIE = 29;

  private static final int LAYOUT_LAYOUTCALENDAR = 30;

  private static final int LAYOUT_SNACKBARTRAININGPROGRESS = 31;

  /**
   * Numbered after the snackbar code although its name sorts earlier; its table entry and its case
   * sit among the item codes, which is harmless because lookups go by value, not position.
   */
  private static final int LAYOUT_ITEMADDOREPLACEEXERCISE = 32;

  /**
   * Capacity 31 is only a starting size; the array grows as needed for the 32 puts below, and
   * lookups are unaffected.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(31);

  static {
    // Runs once at class initialization, before any call to b or c can read the table; each
    // R.layout id is put once, and a repeated key would overwrite the earlier code rather than add
    // an entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_add_new_element_custom, LAYOUT_CONTENTADDNEWELEMENTCUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_add_or_replace_exercise_header, LAYOUT_CONTENTADDOREPLACEEXERCISEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_workout_details_footer, LAYOUT_CONTENTWORKOUTDETAILSFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_workout_details_header, LAYOUT_CONTENTWORKOUTDETAILSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_percent_load_picker, LAYOUT_DIALOGPERCENTLOADPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_or_replace_exercise, LAYOUT_FRAGMENTADDOREPLACEEXERCISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_or_replace_exercise_detail, LAYOUT_FRAGMENTADDOREPLACEEXERCISEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_or_replace_sport_activity, LAYOUT_FRAGMENTADDOREPLACESPORTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_historical_sessions, LAYOUT_FRAGMENTHISTORICALSESSIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_sport_activity_in_calendar, LAYOUT_FRAGMENTREGISTERSPORTACTIVITYINCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_self_training, LAYOUT_FRAGMENTSELFTRAINING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_self_training_content_list, LAYOUT_FRAGMENTSELFTRAININGCONTENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_self_training_deprecated, LAYOUT_FRAGMENTSELFTRAININGDEPRECATED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sessions_training, LAYOUT_FRAGMENTSESSIONSTRAINING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_calendar, LAYOUT_FRAGMENTTABCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_type_register_sport_activity, LAYOUT_FRAGMENTTYPEREGISTERSPORTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_workout, LAYOUT_FRAGMENTWORKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_workout_details, LAYOUT_FRAGMENTWORKOUTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_or_replace_activity, LAYOUT_ITEMADDOREPLACEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_or_replace_element, LAYOUT_ITEMADDOREPLACEELEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_edit_parameters, LAYOUT_ITEMEDITPARAMETERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_option_button_only_text_custom, LAYOUT_ITEMOPTIONBUTTONONLYTEXTCUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_option_button_with_text_custom, LAYOUT_ITEMOPTIONBUTTONWITHTEXTCUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sport_or_activity, LAYOUT_ITEMSPORTORACTIVITY);
    // Out of alphabetical order, yet it still resolves to 32; SparseIntArray keeps its keys sorted
    // internally, so insertion order has no effect on lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_or_replace_exercise, LAYOUT_ITEMADDOREPLACEEXERCISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_unit_training_exercise, LAYOUT_ITEMUNITTRAININGEXERCISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.itemview_calendar, LAYOUT_ITEMVIEWCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.itemview_content_session_history, LAYOUT_ITEMVIEWCONTENTSESSIONHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.itemview_content_workouts_calendar, LAYOUT_ITEMVIEWCONTENTWORKOUTSCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.itemview_edit_serie, LAYOUT_ITEMVIEWEDITSERIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_calendar, LAYOUT_LAYOUTCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.snackbar_training_progress, LAYOUT_SNACKBARTRAININGPROGRESS);
  }

  /**
   * Builds the binding for one root view. An id outside the table returns null, and a known id
   * needs a non-null tag. The tag must also equal that layout's exact "layout/<name>_0" string, or
   * IllegalArgumentException is thrown naming the received tag.
   */
  @Override
  public final ViewDataBinding b(View view, int layoutId) {
    // Example: R.layout.itemview_calendar yields 26, leading to the LAYOUT_ITEMVIEWCALENDAR case;
    // an id from another module yields 0 and reaches the final null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The null-tag check applies only to ids this class recognizes, so foreign ids on untagged
      // views still return null quietly.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // All 32 codes have a case, checked against the table, so a mapped id never falls out of the
      // switch; an entry added without a case would return null instead of throwing.
      switch(localizedLayoutId) {
        // Only this case builds its binding inline. It gathers the child views, calls the
        // constructor with them, sets the flags, stores the binding on the view and invalidates
        // it, in that order.
        case  LAYOUT_CONTENTADDNEWELEMENTCUSTOM: {
          // Comparing from the literal gives false for a non-String tag, sending it to the
          // exception below instead of raising a ClassCastException.
          if ("layout/content_add_new_element_custom_0".equals(tag)) {
            // collect the three bound views: root layout, action button and label
            Object[] boundViews = ViewDataBinding.A0(view, 3, null, ContentAddNewElementCustomBinding.viewsWithIds);
            // Array slots are cast by position, slot 1 to FloatingActionButton, slot 0 to
            // ConstraintLayout and slot 2 to TextView; a layout change that puts different view
            // types in these slots breaks the casts with ClassCastException.
            ContentAddNewElementCustomBinding binding = new ContentAddNewElementCustomBinding(null, view,
                (FloatingActionButton) boundViews[1], (ConstraintLayout) boundViews[0], (TextView) boundViews[2]);
            // All 64 bits of -1L are set, so every bit of dirtyFlags is on before invalidateAll
            // runs.
            binding.dirtyFlags = -1L;
            // The layout tag was already compared above, so clearing rootLayout's tag here cannot
            // affect the check that chose this case.
            binding.rootLayout.setTag(null);
            // register the binding as the root view's data binding tag
            view.setTag(2131362312, binding);
            // Called last, after the binding is stored on the view and its flags are set, so the
            // rebind it requests starts from a binding already attached to the view.
            binding.invalidateAll();
            return binding;
          }
          // The thrown message embeds the received tag, which shows in logs what was passed under
          // this layout id.
          throw new IllegalArgumentException("The tag for content_add_new_element_custom is invalid. Received: " + tag);
        }
        // Unlike the case above, nothing beyond the constructor call is done here; this method
        // sets no tags or flags and does not call invalidateAll for this or any later case.
        case  LAYOUT_CONTENTADDOREPLACEEXERCISEHEADER: {
          if ("layout/content_add_or_replace_exercise_header_0".equals(tag)) {
            return new ContentAddOrReplaceExerciseHeaderBinding(view);
          }
          throw new IllegalArgumentException("The tag for content_add_or_replace_exercise_header is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTWORKOUTDETAILSFOOTER: {
          if ("layout/content_workout_details_footer_0".equals(tag)) {
            return new ContentWorkoutDetailsFooterBinding(view);
          }
          throw new IllegalArgumentException("The tag for content_workout_details_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTWORKOUTDETAILSHEADER: {
          if ("layout/content_workout_details_header_0".equals(tag)) {
            return new ContentWorkoutDetailsHeaderBinding(view);
          }
          throw new IllegalArgumentException("The tag for content_workout_details_header is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPERCENTLOADPICKER: {
          if ("layout/dialog_percent_load_picker_0".equals(tag)) {
            return new DialogPercentLoadPickerBinding(view);
          }
          throw new IllegalArgumentException("The tag for dialog_percent_load_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDOREPLACEEXERCISE: {
          if ("layout/fragment_add_or_replace_exercise_0".equals(tag)) {
            return new FragmentAddOrReplaceExerciseBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_or_replace_exercise is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDOREPLACEEXERCISEDETAIL: {
          if ("layout/fragment_add_or_replace_exercise_detail_0".equals(tag)) {
            return new FragmentAddOrReplaceExerciseDetailBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_or_replace_exercise_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDOREPLACESPORTACTIVITY: {
          if ("layout/fragment_add_or_replace_sport_activity_0".equals(tag)) {
            return new FragmentAddOrReplaceSportActivityBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_or_replace_sport_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHISTORICALSESSIONS: {
          if ("layout/fragment_historical_sessions_0".equals(tag)) {
            return new FragmentHistoricalSessionsBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_historical_sessions is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTERSPORTACTIVITYINCALENDAR: {
          if ("layout/fragment_register_sport_activity_in_calendar_0".equals(tag)) {
            return new FragmentRegisterSportActivityInCalendarBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_register_sport_activity_in_calendar is invalid. Received: " + tag);
        }
        // The binding class name here and in the next two cases does not follow the layout name:
        // fragment_self_training builds FragmentObsaLinBinding, its content list builds
        // FragmentObsaLinContentListBinding, and the deprecated layout builds
        // WorkoutDetailBinding.
        case  LAYOUT_FRAGMENTSELFTRAINING: {
          if ("layout/fragment_self_training_0".equals(tag)) {
            return new FragmentObsaLinBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_self_training is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELFTRAININGCONTENTLIST: {
          if ("layout/fragment_self_training_content_list_0".equals(tag)) {
            return new FragmentObsaLinContentListBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_self_training_content_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELFTRAININGDEPRECATED: {
          if ("layout/fragment_self_training_deprecated_0".equals(tag)) {
            return new WorkoutDetailBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_self_training_deprecated is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSESSIONSTRAINING: {
          if ("layout/fragment_sessions_training_0".equals(tag)) {
            return new FragmentSessionsTrainingBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_sessions_training is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTABCALENDAR: {
          if ("layout/fragment_tab_calendar_0".equals(tag)) {
            return new FragmentTabCalendarBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_calendar is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTYPEREGISTERSPORTACTIVITY: {
          if ("layout/fragment_type_register_sport_activity_0".equals(tag)) {
            return new FragmentTypeRegisterSportActivityBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_type_register_sport_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWORKOUT: {
          if ("layout/fragment_workout_0".equals(tag)) {
            return new FragmentWorkoutBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_workout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWORKOUTDETAILS: {
          if ("layout/fragment_workout_details_0".equals(tag)) {
            return new FragmentWorkoutDetailsBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_workout_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDOREPLACEACTIVITY: {
          if ("layout/item_add_or_replace_activity_0".equals(tag)) {
            return new ItemAddOrReplaceActivityBinding(view);
          }
          throw new IllegalArgumentException("The tag for item_add_or_replace_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDOREPLACEELEMENT: {
          if ("layout/item_add_or_replace_element_0".equals(tag)) {
            return new ItemAddOrReplaceElementBinding(view);
          }
          throw new IllegalArgumentException("The tag for item_add_or_replace_element is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEDITPARAMETERS: {
          if ("layout/item_edit_parameters_0".equals(tag)) {
            return new ItemEditParametersBinding(view);
          }
          throw new IllegalArgumentException("The tag for item_edit_parameters is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOPTIONBUTTONONLYTEXTCUSTOM: {
          if ("layout/item_option_button_only_text_custom_0".equals(tag)) {
            return new ItemOptionButtonOnlyTextCustomBinding(view);
          }
          throw new IllegalArgumentException("The tag for item_option_button_only_text_custom is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOPTIONBUTTONWITHTEXTCUSTOM: {
          if ("layout/item_option_button_with_text_custom_0".equals(tag)) {
            return new ItemOptionButtonWithTextCustomBinding(view);
          }
          throw new IllegalArgumentException("The tag for item_option_button_with_text_custom is invalid. Received: " + tag);
        }
        // This case and the next construct classes from the binding package, written fully
        // qualified, rather than the app.ui2 classes used by the other cases; here the class built
        // is ItemSportOrActivityBindingImpl.
        case  LAYOUT_ITEMSPORTORACTIVITY: {
          if ("layout/item_sport_or_activity_0".equals(tag)) {
            return new binding.ItemSportOrActivityBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for item_sport_or_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDOREPLACEEXERCISE: {
          if ("layout/item_add_or_replace_exercise_0".equals(tag)) {
            return new binding.ItemAddOrReplaceExerciseBinding(view);
          }
          throw new IllegalArgumentException("The tag for item_add_or_replace_exercise is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUNITTRAININGEXERCISE: {
          if ("layout/item_unit_training_exercise_0".equals(tag)) {
            return new ItemUnitTrainingExerciseBinding(view);
          }
          throw new IllegalArgumentException("The tag for item_unit_training_exercise is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIEWCALENDAR: {
          if ("layout/itemview_calendar_0".equals(tag)) {
            return new ItemviewCalendarBinding(view);
          }
          throw new IllegalArgumentException("The tag for itemview_calendar is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIEWCONTENTSESSIONHISTORY: {
          if ("layout/itemview_content_session_history_0".equals(tag)) {
            return new ItemviewContentSessionHistoryBinding(view);
          }
          throw new IllegalArgumentException("The tag for itemview_content_session_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIEWCONTENTWORKOUTSCALENDAR: {
          if ("layout/itemview_content_workouts_calendar_0".equals(tag)) {
            return new ItemviewContentWorkoutsCalendarBinding(view);
          }
          throw new IllegalArgumentException("The tag for itemview_content_workouts_calendar is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIEWEDITSERIE: {
          if ("layout/itemview_edit_serie_0".equals(tag)) {
            return new ItemviewEditSerieBinding(view);
          }
          throw new IllegalArgumentException("The tag for itemview_edit_serie is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCALENDAR: {
          if ("layout/layout_calendar_0".equals(tag)) {
            return new LayoutCalendarBinding(view);
          }
          throw new IllegalArgumentException("The tag for layout_calendar is invalid. Received: " + tag);
        }
        case  LAYOUT_SNACKBARTRAININGPROGRESS: {
          if ("layout/snackbar_training_progress_0".equals(tag)) {
            return new SnackbarTrainingProgressBinding(view);
          }
          throw new IllegalArgumentException("The tag for snackbar_training_progress is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from the table, telling the caller this mapper has no
    // binding for them.
    return null;
  }

  /**
   * Multi-root form: an empty array gives null, and a known layout whose first root has no tag
   * throws; views after index 0 are never read.
   */
  @Override
  public final ViewDataBinding c(View[] views, int layoutId) {
    // Tested before views[0] is read, so an empty array cannot cause
    // ArrayIndexOutOfBoundsException.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Uses the same table as b, so an id known to b triggers the same tag requirement here.
    if (localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // A tagged first view of a known layout also ends here, so this method never returns a
    // binding.
    return null;
  }

  /**
   * Returns a new list of newly created mappers for six other modules, including the androidx base
   * adapters mapper and two modules, calendaritem and workout, that the shop mapper does not list;
   * nothing is cached, so each call allocates fresh instances.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 6 matches the six adds below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.intelinova.common.DataBinderMapperImpl());
    result.add(new com.zalnerix.calendaritem.DataBinderMapperImpl());
    result.add(new com.zalnerix.commonfunctions.DataBinderMapperImpl());
    result.add(new com.zalnerix.navigation.DataBinderMapperImpl());
    result.add(new com.zalnerix.workout.DataBinderMapperImpl());
    return result;
  }
}
