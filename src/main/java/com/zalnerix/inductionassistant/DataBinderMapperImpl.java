/*
 * Maps this module's three registered data-binding layouts to binding objects, and lists the other
 * modules' mappers that hold layouts of their own. A layout resource id is first turned into a
 * local case number, 1 to 3, through layoutIds. getDataBinder then requires the root view's tag to
 * equal the string expected for that layout, and builds the matching binding or throws. Ids
 * missing from the table give null, and so does the array overload once its tag check passes.
 */
package com.zalnerix.inductionassistant;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.health.platform.client.proto.s0_2;

import java.util.ArrayList;
import java.util.List;

import inductionbinding.InductionAssistantListFragmentBinding;
import inductionbinding.InductionBookingDetailFragmentBinding;
import inductionbinding.InductionAssistantProgressSnackbarBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keys are layout resource ids and values are case numbers 1 to 3. Zero is never stored,
     * because SparseIntArray.get returns 0 for a missing key and getDataBinder reads 0 as not
     * registered. Capacity 3 fits the three entries.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(3);

    static {
        layoutIds.put(R.layout.fragment_induction_assistant_list, 1);
        layoutIds.put(R.layout.fragment_induction_booking_detail, 2);
        layoutIds.put(com.zalnerix.inductionassistant.R.layout.snackbar_induction_assistant_progress, 3);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Capacity 8 equals the eight mappers added below, so the list never resizes. Each call
        // builds a new list with new mapper instances.
        final ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.intelinova.common.DataBinderMapperImpl());
        result.add(new com.zalnerix.booking.DataBinderMapperImpl());
        result.add(new com.zalnerix.calendaritem.DataBinderMapperImpl());
        result.add(new com.zalnerix.commonfunctions.DataBinderMapperImpl());
        result.add(new com.zalnerix.navigation.DataBinderMapperImpl());
        result.add(new com.zalnerix.qr.DataBinderMapperImpl());
        result.add(new com.zalnerix.settings.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(View view, int layoutId) {
        // Example: an id absent from layoutIds yields 0, fails the check below, and the method
        // returns null instead of throwing.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A null tag throws even for a registered id, before any case is tried.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case  1: {
                    // Calling equals on the literal means a tag that is not a String just fails
                    // the match and reaches the exception.
                    if ("layout/fragment_induction_assistant_list_0".equals(tag)) {
                        return new InductionAssistantListFragmentBinding(view);
                    }
                    throw new IllegalArgumentException(s0_2.h("The tag for fragment_induction_assistant_list is invalid. Received: ", tag));
                }
                case  2: {
                    if ("layout/fragment_induction_booking_detail_0".equals(tag)) {
                        return new InductionBookingDetailFragmentBinding(view);
                    }
                    throw new IllegalArgumentException(s0_2.h("The tag for fragment_induction_booking_detail is invalid. Received: ", tag));
                }
                case  3: {
                    if ("layout/snackbar_induction_assistant_progress_0".equals(tag)) {
                        return new InductionAssistantProgressSnackbarBinding(view);
                    }
                    throw new IllegalArgumentException(s0_2.h("The tag for snackbar_induction_assistant_progress is invalid. Received: ", tag));
                }
            }
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(View[] views, int layoutId) {
        // An empty array returns null before views[0] is read. Otherwise only the first view's tag
        // is checked, and every path that does not throw ends in null.
        if(views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
}
