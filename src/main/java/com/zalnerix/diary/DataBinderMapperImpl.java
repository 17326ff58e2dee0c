/*
 * Maps layout resource ids to binding objects for four poll layouts, and lists the mappers of
 * other modules to consult as well. A layout id is first turned into a local index through
 * INTERNAL_LAYOUT_ID_LOOKUP. b then checks the root view's tag against the one expected string for
 * that layout before it builds the binding. c only validates the tag and returns null.
 * collectDependencies hands back fresh mapper instances on each call.
 */
package com.zalnerix.diary;

import diarybinding.DialogLayoutPollFaceBlockBinding;
import diarybinding.DialogLayoutPollFaceBlockWithDetailsBinding;
import diarybinding.FooterCustomPollBinding;
import diarybinding.ItemPollRadioButtonBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.health.platform.client.proto.s0_2;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to
   * mean "not one of this module's layouts".
   */
  private static final int LAYOUT_DIALOGLAYOUTPOLLFACEBLOCK = 1;

  private static final int LAYOUT_DIALOGLAYOUTPOLLFACEBLOCKWITHDETAILS = 2;

  private static final int LAYOUT_FOOTERCUSTOMPOLL = 3;

  private static final int LAYOUT_ITEMPOLLRADIOBUTTON = 4;

  // Maps layout resource ids to this module's local binding indices.
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558544, LAYOUT_DIALOGLAYOUTPOLLFACEBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558545, LAYOUT_DIALOGLAYOUTPOLLFACEBLOCKWITHDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558567, LAYOUT_FOOTERCUSTOMPOLL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558737, LAYOUT_ITEMPOLLRADIOBUTTON);
  }

  @Override
  public final ViewDataBinding b(View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The table holds only the values 1 to 4, and each has a case, so a known id ends in either
      // a new binding or an exception and never reaches the final return.
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGLAYOUTPOLLFACEBLOCK: {
          if("layout/dialog_layout_poll_face_block_0".equals(tag)) {
            return new DialogLayoutPollFaceBlockBinding(view);
          }
          throw new IllegalArgumentException(s0_2.h("The tag for dialog_layout_poll_face_block is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGLAYOUTPOLLFACEBLOCKWITHDETAILS: {
          if("layout/dialog_layout_poll_face_block_with_details_0".equals(tag)) {
            return new DialogLayoutPollFaceBlockWithDetailsBinding(view);
          }
          throw new IllegalArgumentException(s0_2.h("The tag for dialog_layout_poll_face_block_with_details is invalid. Received: ", tag));
        }
        case  LAYOUT_FOOTERCUSTOMPOLL: {
          if("layout/footer_custom_poll_0".equals(tag)) {
            return new FooterCustomPollBinding(view);
          }
          throw new IllegalArgumentException(s0_2.h("The tag for footer_custom_poll is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMPOLLRADIOBUTTON: {
          if("layout/item_poll_radio_button_0".equals(tag)) {
            return new ItemPollRadioButtonBinding(view);
          }
          throw new IllegalArgumentException(s0_2.h("The tag for item_poll_radio_button is invalid. Received: ", tag));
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
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(23);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.intelinova.common.DataBinderMapperImpl());
    result.add(new com.zalnerix.booking.DataBinderMapperImpl());
    result.add(new com.zalnerix.chat.DataBinderMapperImpl());
    result.add(new com.zalnerix.commonfunctions.DataBinderMapperImpl());
    result.add(new com.zalnerix.diet.DataBinderMapperImpl());
    result.add(new com.zalnerix.facerecognition.DataBinderMapperImpl());
    result.add(new com.zalnerix.health.DataBinderMapperImpl());
    result.add(new com.zalnerix.healthconnect.DataBinderMapperImpl());
    result.add(new com.zalnerix.icebreaker.DataBinderMapperImpl());
    result.add(new com.zalnerix.inductionassistant.DataBinderMapperImpl());
    result.add(new com.zalnerix.navigation.DataBinderMapperImpl());
    result.add(new com.zalnerix.notifications.DataBinderMapperImpl());
    result.add(new com.zalnerix.qr.DataBinderMapperImpl());
    result.add(new com.zalnerix.questionnaires.DataBinderMapperImpl());
    result.add(new com.zalnerix.rewards.DataBinderMapperImpl());
    result.add(new com.zalnerix.services.DataBinderMapperImpl());
    result.add(new com.zalnerix.settings.DataBinderMapperImpl());
    result.add(new com.zalnerix.shop.DataBinderMapperImpl());
    result.add(new com.zalnerix.training.DataBinderMapperImpl());
    result.add(new com.zalnerix.virtualclasses.DataBinderMapperImpl());
    result.add(new com.zalnerix.wallet.DataBinderMapperImpl());
    result.add(new com.zalnerix.workout.DataBinderMapperImpl());
    return result;
  }
}
