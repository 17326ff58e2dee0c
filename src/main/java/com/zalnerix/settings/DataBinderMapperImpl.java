/*
 * Turns inflated settings views into their generated binding classes. A layout resource id is
 * first mapped to an index from 1 to 10 through LAYOUT_IDS. The index then chooses a branch that
 * checks the root view's tag before building the binding. Layouts this module doesn't know return
 * null, and collectDependencies lists the mappers of six other modules for the data binding
 * framework to use alongside this one. For multi-view roots, c never builds a binding: it either
 * returns null or throws.
 */
package com.zalnerix.settings;

import Jd.AssistantConfigBinding;
import Jd.BasculeConfigBinding;
import Jd.ChangeLanguageBinding;
import Jd.DataAccessSettingsBinding;
import Jd.DataDownloadSettingsBinding;
import Jd.DeleteAccountBinding;
import Jd.MainSettingsBinding;
import Jd.NotificationNoticesSettingsBinding;
import Jd.PersonalInformationSettingsBinding;
import Jd.ItemChangeLanguageBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.health.platform.client.proto.s0_2;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    // Maps layout resource ids to the binding index used in the switch below
    public static final SparseIntArray LAYOUT_IDS;

    static {
        // The initial capacity of 10 equals the number of entries put below, so the array holds
        // them all without growing.
        SparseIntArray sparseIntArray = new SparseIntArray(10);
        LAYOUT_IDS = sparseIntArray;
        sparseIntArray.put(R.layout.fragment_assistant_config, 1);
        sparseIntArray.put(R.layout.fragment_bascule_config, 2);
        sparseIntArray.put(R.layout.fragment_change_language, 3);
        sparseIntArray.put(R.layout.fragment_data_access_settings, 4);
        sparseIntArray.put(R.layout.fragment_data_download_settings, 5);
        sparseIntArray.put(R.layout.fragment_delete_account, 6);
        sparseIntArray.put(R.layout.fragment_main_settings, 7);
        sparseIntArray.put(R.layout.fragment_notification_notices_settings, 8);
        sparseIntArray.put(R.layout.fragment_personal_information_settings, 9);
        sparseIntArray.put(R.layout.item_change_language, 10);
    }

    @Override // androidx.databinding.DataBinderMapper
    public final List<DataBinderMapper> collectDependencies() {
        // The capacity of 6 matches the six mappers added. Their order is the order in which they
        // are returned.
        ArrayList arrayList = new ArrayList(6);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.intelinova.common.DataBinderMapperImpl());
        arrayList.add(new com.zalnerix.commonfunctions.DataBinderMapperImpl());
        arrayList.add(new com.zalnerix.healthconnect.DataBinderMapperImpl());
        arrayList.add(new com.zalnerix.icebreaker.DataBinderMapperImpl());
        arrayList.add(new com.zalnerix.navigation.DataBinderMapperImpl());
        return arrayList;
    }

    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding b(View view, int layoutId) {
        // SparseIntArray.get returns 0 for a key it doesn't hold, and every real index is 1 or
        // more. So the check below sends any layout from another module straight to the null
        // return.
        int bindingIndex = LAYOUT_IDS.get(layoutId);
        if (bindingIndex > 0) {
            // A known layout requires a tagged root. A null tag fails with RuntimeException before
            // any branch is chosen, while a tag that is present but wrong fails later with
            // IllegalArgumentException.
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Example: R.layout.fragment_change_language gives index 3. A tag of
            // "layout/fragment_change_language_0" then builds ChangeLanguageBinding, and any other
            // non-null tag reaches the throw in case 3.
            switch (bindingIndex) {
                case 1:
                    if ("layout/fragment_assistant_config_0".equals(tag)) {
                        return new AssistantConfigBinding(view);
                    }
                    // The message goes through s0_2.h together with the received tag, so the
                    // failure shows which tag the view carried.
                    throw new IllegalArgumentException(s0_2.h("The tag for fragment_assistant_config is invalid. Received: ", tag));
                case 2:
                    if ("layout/fragment_bascule_config_0".equals(tag)) {
                        return new BasculeConfigBinding(view);
                    }
                    throw new IllegalArgumentException(s0_2.h("The tag for fragment_bascule_config is invalid. Received: ", tag));
                case 3:
                    if ("layout/fragment_change_language_0".equals(tag)) {
                        return new ChangeLanguageBinding(view);
                    }
                    throw new IllegalArgumentException(s0_2.h("The tag for fragment_change_language is invalid. Received: ", tag));
                case 4:
                    if ("layout/fragment_data_access_settings_0".equals(tag)) {
                        return new DataAccessSettingsBinding(view);
                    }
                    throw new IllegalArgumentException(s0_2.h("The tag for fragment_data_access_settings is invalid. Received: ", tag));
                case 5:
                    if ("layout/fragment_data_download_settings_0".equals(tag)) {
                        return new DataDownloadSettingsBinding(view);
                    }
                    throw new IllegalArgumentException(s0_2.h("The tag for fragment_data_download_settings is invalid. Received: ", tag));
                case 6:
                    if ("layout/fragment_delete_account_0".equals(tag)) {
                        return new DeleteAccountBinding(view);
                    }
                    throw new IllegalArgumentException(s0_2.h("The tag for fragment_delete_account is invalid. Received: ", tag));
                case 7:
                    if ("layout/fragment_main_settings_0".equals(tag)) {
                        return new MainSettingsBinding(view);
                    }
                    throw new IllegalArgumentException(s0_2.h("The tag for fragment_main_settings is invalid. Received: ", tag));
                case 8:
                    if ("layout/fragment_notification_notices_settings_0".equals(tag)) {
                        return new NotificationNoticesSettingsBinding(view);
                    }
                    throw new IllegalArgumentException(s0_2.h("The tag for fragment_notification_notices_settings is invalid. Received: ", tag));
                case 9:
                    if ("layout/fragment_personal_information_settings_0".equals(tag)) {
                        return new PersonalInformationSettingsBinding(view);
                    }
                    throw new IllegalArgumentException(s0_2.h("The tag for fragment_personal_information_settings is invalid. Received: ", tag));
                case 10:
                    if ("layout/item_change_language_0".equals(tag)) {
                        return new ItemChangeLanguageBinding(view);
                    }
                    throw new IllegalArgumentException(s0_2.h("The tag for item_change_language is invalid. Received: ", tag));
            }
        }
        // Null is returned for unknown layouts and for any index without a case. Through
        // LAYOUT_IDS, that second path only arises if an entry is added there without a matching
        // case.
        return null;
    }

    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding c(View[] views, int layoutId) {
        // A null return comes from an empty array, a layout unknown to this module, or a first
        // view that is tagged. The throw is reached only for a known layout whose first view has
        // no tag.
        if (views.length == 0 || LAYOUT_IDS.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }
}
