/*
 * Resolves data binding objects for this module's fifteen layouts and names the mappers of other
 * packages that sit beside it. A static table turns each layout resource id into an index from 1
 * to 15. b() reads that index, checks the root view's tag against the string the layout should
 * carry, and constructs the matching binding class. a() supplies seven other mappers, and c(), the
 * multi-root variant, never builds a binding. The static initializer fills the table when the
 * class loads, so it is ready before b() or c() can run.
 */
package com.zalnerix.chat;

import bindings.BottomBarSendMessageConversationBindingImpl;
import bindings.FragmentConversationBindingImpl;
import bindings.FragmentMyChatBindingImpl;
import bindings.FragmentProfessionalForNewChatBindingImpl;
import bindings.FragmentScheduledVideoCallBindingImpl;
import bindings.FragmentVideoCallBindingImpl;
import bindings.FragmentVideoCallGroupBindingImpl;
import bindings.HeaderMyChatBindingImpl;
import bindings.ItemChooseProfessionalsForNewChatBindingImpl;
import bindings.ItemInputMessageBindingImpl;
import bindings.ItemOutputMessageBindingImpl;
import bindings.ItemProfessionalCategoryBindingImpl;
import bindings.LayoutVideoParticipantBindingImpl;
import bindings.LayoutVideoViewParticipantBindingImpl;
import bindings.ToolbarConversationBindingImpl;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.health.platform.client.proto.s0_2;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    // Layout resource id -> internal index used by the switch in b()
    public static final SparseIntArray layoutIdMap = new SparseIntArray(15);

    static {
        // Each number here must equal the case label in b() that builds that layout's binding. A
        // new layout needs a put with a fresh number and a matching case, or b() falls into
        // default and returns null.
        layoutIdMap.put(R.layout.bottom_bar_send_message_conversation, 1);
        layoutIdMap.put(R.layout.fragment_conversation, 2);
        layoutIdMap.put(R.layout.fragment_my_chat, 3);
        layoutIdMap.put(R.layout.fragment_professional_for_new_chat, 4);
        layoutIdMap.put(R.layout.fragment_scheduled_video_call, 5);
        layoutIdMap.put(R.layout.fragment_video_call, 6);
        layoutIdMap.put(R.layout.fragment_video_call_group, 7);
        layoutIdMap.put(R.layout.header_my_chat, 8);
        layoutIdMap.put(R.layout.item_choose_professionals_for_new_chat, 9);
        layoutIdMap.put(R.layout.item_input_message, 10);
        layoutIdMap.put(R.layout.item_output_message, 11);
        layoutIdMap.put(R.layout.item_professional_category, 12);
        layoutIdMap.put(R.layout.layout_video_participant, 13);
        layoutIdMap.put(R.layout.layout_video_view_participant, 14);
        layoutIdMap.put(R.layout.toolbar_conversation, 15);
    }

    /**
     * Returns a new list on every call, holding seven mappers from other packages in this fixed
     * order; the capacity of 7 matches the number of adds.
     */
    @Override
    public final List a() {
        ArrayList arrayList = new ArrayList(7);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.intelinova.common.DataBinderMapperImpl());
        arrayList.add(new com.zalnerix.commonfunctions.DataBinderMapperImpl());
        arrayList.add(new com.zalnerix.navigation.DataBinderMapperImpl());
        arrayList.add(new com.zalnerix.qr.DataBinderMapperImpl());
        arrayList.add(new com.zalnerix.settings.DataBinderMapperImpl());
        arrayList.add(new com.zalnerix.wallet.DataBinderMapperImpl());
        return arrayList;
    }

    /**
     * Builds the binding for a single-root layout. For example, layoutId R.layout.fragment_my_chat
     * maps to 3, so the tag must equal "layout/fragment_my_chat_0" and a FragmentMyChatBindingImpl
     * wrapping view comes back. Any layout not in the table returns null, while a mapped layout
     * whose root has no tag or the wrong tag throws.
     */
    @Override
    public final ViewDataBinding b(View view, int layoutId) {
        int localizedLayoutId = layoutIdMap.get(layoutId);
        // Index 0 means an unmapped layout, so the view's tag is never read and the method falls
        // to the final return null.
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // The null check runs once, before the switch, so every mapped layout needs a tagged
            // root whatever its case.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case 1:
                    // Calling equals on the literal means a tag of another type, such as an
                    // Integer, simply fails the match instead of throwing a ClassCastException.
                    if ("layout/bottom_bar_send_message_conversation_0".equals(tag)) {
                        return new BottomBarSendMessageConversationBindingImpl(view);
                    }
                    // A tagged root whose tag is not the expected string is an error rather than a
                    // null result, and the received tag goes into the exception message.
                    throw new IllegalArgumentException(s0_2.h("The tag for bottom_bar_send_message_conversation is invalid. Received: ", tag));
                case 2:
                    if ("layout/fragment_conversation_0".equals(tag)) {
                        return new FragmentConversationBindingImpl(view);
                    }
                    throw new IllegalArgumentException(s0_2.h("The tag for fragment_conversation is invalid. Received: ", tag));
                case 3:
                    if ("layout/fragment_my_chat_0".equals(tag)) {
                        return new FragmentMyChatBindingImpl(view);
                    }
                    throw new IllegalArgumentException(s0_2.h("The tag for fragment_my_chat is invalid. Received: ", tag));
                case 4:
                    if ("layout/fragment_professional_for_new_chat_0".equals(tag)) {
                        return new FragmentProfessionalForNewChatBindingImpl(view);
                    }
                    throw new IllegalArgumentException(s0_2.h("The tag for fragment_professional_for_new_chat is invalid. Received: ", tag));
                case 5:
                    if ("layout/fragment_scheduled_video_call_0".equals(tag)) {
                        return new FragmentScheduledVideoCallBindingImpl(view);
                    }
                    throw new IllegalArgumentException(s0_2.h("The tag for fragment_scheduled_video_call is invalid. Received: ", tag));
                case 6:
                    if ("layout/fragment_video_call_0".equals(tag)) {
                        return new FragmentVideoCallBindingImpl(view);
                    }
                    throw new IllegalArgumentException(s0_2.h("The tag for fragment_video_call is invalid. Received: ", tag));
                case 7:
                    if ("layout/fragment_video_call_group_0".equals(tag)) {
                        return new FragmentVideoCallGroupBindingImpl(view);
                    }
                    throw new IllegalArgumentException(s0_2.h("The tag for fragment_video_call_group is invalid. Received: ", tag));
                case 8:
                    if ("layout/header_my_chat_0".equals(tag)) {
                        return new HeaderMyChatBindingImpl(view);
                    }
                    throw new IllegalArgumentException(s0_2.h("The tag for header_my_chat is invalid. Received: ", tag));
                case 9:
                    if ("layout/item_choose_professionals_for_new_chat_0".equals(tag)) {
                        return new ItemChooseProfessionalsForNewChatBindingImpl(view);
                    }
                    throw new IllegalArgumentException(s0_2.h("The tag for item_choose_professionals_for_new_chat is invalid. Received: ", tag));
                case 10:
                    if ("layout/item_input_message_0".equals(tag)) {
                        return new ItemInputMessageBindingImpl(view);
                    }
                    throw new IllegalArgumentException(s0_2.h("The tag for item_input_message is invalid. Received: ", tag));
                case 11:
                    if ("layout/item_output_message_0".equals(tag)) {
                        return new ItemOutputMessageBindingImpl(view);
                    }
                    throw new IllegalArgumentException(s0_2.h("The tag for item_output_message is invalid. Received: ", tag));
                case 12:
                    if ("layout/item_professional_category_0".equals(tag)) {
                        return new ItemProfessionalCategoryBindingImpl(view);
                    }
                    throw new IllegalArgumentException(s0_2.h("The tag for item_professional_category is invalid. Received: ", tag));
                case 13:
                    if ("layout/layout_video_participant_0".equals(tag)) {
                        return new LayoutVideoParticipantBindingImpl(view);
                    }
                    throw new IllegalArgumentException(s0_2.h("The tag for layout_video_participant is invalid. Received: ", tag));
                case 14:
                    if ("layout/layout_video_view_participant_0".equals(tag)) {
                        return new LayoutVideoViewParticipantBindingImpl(view);
                    }
                    throw new IllegalArgumentException(s0_2.h("The tag for layout_video_view_participant is invalid. Received: ", tag));
                case 15:
                    if ("layout/toolbar_conversation_0".equals(tag)) {
                        return new ToolbarConversationBindingImpl(view);
                    }
                    throw new IllegalArgumentException(s0_2.h("The tag for toolbar_conversation is invalid. Received: ", tag));
                // Not reachable while every value in the table stays within 1 to 15.
                default:
                    return null;
            }
        }
        return null;
    }

    /**
     * Variant for layouts given as several root views. An empty array returns null before the
     * table is read, and a mapped layout whose first view has no tag throws. Every other case
     * returns null, since no case here constructs a binding.
     */
    @Override
    public final ViewDataBinding c(View[] views, int layoutId) {
        if (views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIdMap.get(layoutId);
        // Only views[0] is checked for a tag; the other views are not inspected.
        if (localizedLayoutId > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }
}
