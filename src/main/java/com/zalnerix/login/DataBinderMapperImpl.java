/*
 * Resolves the login module's eighteen data-binding layouts to binding objects, and names five
 * other modules' mappers that can resolve further layouts. layoutIds turns a layout resource id
 * into a case number from 1 to 18. getDataBinder requires the root view's tag to equal that
 * layout's expected string before it builds anything. Sixteen cases hand the view straight to a
 * binding constructor. The fragment_login and fragment_sing_up_login cases instead gather the
 * layout's views with ViewDataBinding.mapBindings, build the binding from them, reset flags and
 * tags, store the binding on the root view and call y0.
 */
package com.zalnerix.login;

import loginbinding.StepsHeightFragmentBinding;
import loginbinding.TermsConditionsFragmentBinding;
import loginbinding.VerifyEmailFragmentBinding;
import loginbinding.AccountSelectorItemBinding;
import loginbinding.BlockedAccountSelectorItemBinding;
import loginbinding.TermsConditionsContentBinding;
import loginbinding.CheckEmailDuplicateDialogBinding;
import loginbinding.AccountSelectorFragmentBinding;
import loginbinding.CreateNewPasswordFragmentBinding;
import loginbinding.LoginFragmentBinding;
import loginbinding.RegisterFragmentBinding;
import loginbinding.ResetPasswordFragmentBinding;
import loginbinding.SignInTermsConditionsFragmentBinding;
import loginbinding.SignUpSelectorCenterFragmentBinding;
import loginbinding.SignUpSelectorCountryPhoneCodeFragmentBinding;
import loginbinding.SignUpLoginFragmentBinding;
import loginbinding.StepsDateBirthdayFragmentBinding;
import loginbinding.StepsGenderFragmentBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.health.platform.client.proto.s0_2;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalnerix.common.customutils.CustomButton;
import com.zalnerix.common.ui.TrainigymLabel;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keys are layout resource ids and values are case numbers 1 to 18, with no duplicates among
     * the values. Zero is never stored, since SparseIntArray.get returns 0 for an absent key and
     * that value means not registered. Capacity 18 fits the eighteen entries, so the static block
     * never grows the array.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(18);

    static {
        layoutIds.put(R.layout.content_terms_conditions, 1);
        layoutIds.put(R.layout.dialog_check_email_duplicate, 2);
        layoutIds.put(R.layout.fragment_account_selector, 3);
        layoutIds.put(R.layout.fragment_create_new_password, 4);
        layoutIds.put(R.layout.fragment_login, 5);
        layoutIds.put(R.layout.fragment_register, 6);
        layoutIds.put(R.layout.fragment_reset_password, 7);
        layoutIds.put(R.layout.fragment_sign_in_terms_conditions, 8);
        layoutIds.put(R.layout.fragment_sign_up_selector_center, 9);
        layoutIds.put(R.layout.fragment_sign_up_selector_country_phone_code, 10);
        layoutIds.put(R.layout.fragment_sing_up_login, 11);
        layoutIds.put(R.layout.fragment_steps_date_birthday, 12);
        layoutIds.put(R.layout.fragment_steps_gender, 13);
        layoutIds.put(R.layout.fragment_steps_height, 14);
        layoutIds.put(R.layout.fragment_terms_conditions, 15);
        layoutIds.put(R.layout.fragment_verify_email, 16);
        layoutIds.put(R.layout.item_account_selector, 17);
        layoutIds.put(R.layout.item_account_selector_blocked, 18);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Capacity 5 equals the five mappers added below. A fresh list with fresh mapper instances
        // is returned on each call.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.intelinova.common.DataBinderMapperImpl());
        result.add(new com.zalnerix.authentication2fa.DataBinderMapperImpl());
        result.add(new com.zalnerix.commonfunctions.DataBinderMapperImpl());
        result.add(new com.zalnerix.navigation.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(View view, int layoutId) {
        // Example: a layout id from another module is not in layoutIds, so get returns 0, the
        // check below fails, and null is returned without reading the tag.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // For a registered layout, a missing tag is an error rather than a null result, and it
            // is raised before the switch.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case number comes from layoutIds, so only 1 to 18 can arrive here. Every case
            // either returns a binding or throws, so none falls through to the final return.
            switch (localizedLayoutId) {
                case  1: {
                    // The literal is the receiver of equals, so a non-String or differently
                    // spelled tag gives false and leads to the IllegalArgumentException, not to a
                    // NullPointerException.
                    if ("layout/content_terms_conditions_0".equals(tag)) {
                        return new TermsConditionsContentBinding(view);
                    }
                    throw new IllegalArgumentException(s0_2.h("The tag for content_terms_conditions is invalid. Received: ", tag));
                }
                case  2: {
                    if ("layout/dialog_check_email_duplicate_0".equals(tag)) {
                        return new CheckEmailDuplicateDialogBinding(view);
                    }
                    throw new IllegalArgumentException(s0_2.h("The tag for dialog_check_email_duplicate is invalid. Received: ", tag));
                }
                case  3: {
                    if ("layout/fragment_account_selector_0".equals(tag)) {
                        return new AccountSelectorFragmentBinding(view);
                    }
                    throw new IllegalArgumentException(s0_2.h("The tag for fragment_account_selector is invalid. Received: ", tag));
                }
                case  4: {
                    if ("layout/fragment_create_new_password_0".equals(tag)) {
                        return new CreateNewPasswordFragmentBinding(view);
                    }
                    throw new IllegalArgumentException(s0_2.h("The tag for fragment_create_new_password is invalid. Received: ", tag));
                }
                case  5: {
                    if ("layout/fragment_login_0".equals(tag)) {
                        // Indices 0 to 7 are read below, matching the count 8 passed here. An
                        // array shorter than eight entries would make those reads throw
                        // ArrayIndexOutOfBoundsException.
                        Object[] bindings = ViewDataBinding.mapBindings(view, 8, null, LoginFragmentBinding.viewsWithIds);
                        // Each cast throws ClassCastException if its slot holds a view of another
                        // type. A null slot casts without error and passes null along.
                        CustomButton button = (CustomButton) bindings[1];
                        TextInputEditText secondEditText = (TextInputEditText) bindings[6];
                        TextInputLayout secondInputLayout = (TextInputLayout) bindings[5];
                        TextInputEditText firstEditText = (TextInputEditText) bindings[4];
                        TextInputLayout firstInputLayout = (TextInputLayout) bindings[3];
                        CoordinatorLayout rootLayout = (CoordinatorLayout) bindings[0];
                        TrainigymLabel label = (TrainigymLabel) bindings[7];
                        TextView textView = (TextView) bindings[2];
                        // The constructor takes its views in its own order rather than slot order:
                        // slots 1, 6, 4, 0 and 2, after a null first argument and the root view.
                        LoginFragmentBinding binding = new LoginFragmentBinding(null, view, button, secondEditText, firstEditText, rootLayout, textView);
                        // -1L has all 64 bits set, so every flag kept in dirtyFlags is marked at
                        // once.
                        binding.dirtyFlags = -1L;
                        // Plain tags on these three views are cleared only after the root's tag
                        // has already passed the check above, so this call's validation is
                        // unaffected.
                        binding.button.setTag(null);
                        binding.rootLayout.setTag(null);
                        binding.textView.setTag(null);
                        // A keyed tag lives apart from the plain tag cleared above, so those null
                        // assignments do not remove it. A later getTag with the same key on this
                        // view returns this binding.
                        view.setTag(2131362312, binding);
                        // Called last, once dirtyFlags, the cleared tags and the stored binding
                        // are all in place.
                        binding.y0();
                        return binding;
                    }
                    throw new IllegalArgumentException(s0_2.h("The tag for fragment_login is invalid. Received: ", tag));
                }
                case  6: {
                    if ("layout/fragment_register_0".equals(tag)) {
                        return new RegisterFragmentBinding(view);
                    }
                    throw new IllegalArgumentException(s0_2.h("The tag for fragment_register is invalid. Received: ", tag));
                }
                case  7: {
                    if ("layout/fragment_reset_password_0".equals(tag)) {
                        return new ResetPasswordFragmentBinding(view);
                    }
                    throw new IllegalArgumentException(s0_2.h("The tag for fragment_reset_password is invalid. Received: ", tag));
                }
                case  8: {
                    if ("layout/fragment_sign_in_terms_conditions_0".equals(tag)) {
                        return new SignInTermsConditionsFragmentBinding(view);
                    }
                    throw new IllegalArgumentException(s0_2.h("The tag for fragment_sign_in_terms_conditions is invalid. Received: ", tag));
                }
                case  9: {
                    if ("layout/fragment_sign_up_selector_center_0".equals(tag)) {
                        return new SignUpSelectorCenterFragmentBinding(view);
                    }
                    throw new IllegalArgumentException(s0_2.h("The tag for fragment_sign_up_selector_center is invalid. Received: ", tag));
                }
                case  10: {
                    if ("layout/fragment_sign_up_selector_country_phone_code_0".equals(tag)) {
                        return new SignUpSelectorCountryPhoneCodeFragmentBinding(view);
                    }
                    throw new IllegalArgumentException(s0_2.h("The tag for fragment_sign_up_selector_country_phone_code is invalid. Received: ", tag));
                }
                case  11: {
                    if ("layout/fragment_sing_up_login_0".equals(tag)) {
                        // Indices 0 to 5 are read below, matching the count 6. The same length and
                        // cast rules apply as in the fragment_login case.
                        Object[] bindings = ViewDataBinding.mapBindings(view, 6, null, SignUpLoginFragmentBinding.viewsWithIds);
                        FrameLayout frameLayout = (FrameLayout) bindings[5];
                        ShapeableImageView shapeableImageView = (ShapeableImageView) bindings[3];
                        AppCompatImageView firstImageView = (AppCompatImageView) bindings[2];
                        AppCompatImageView secondImageView = (AppCompatImageView) bindings[4];
                        CoordinatorLayout rootLayout = (CoordinatorLayout) bindings[0];
                        TabLayout tabLayout = (TabLayout) bindings[1];
                        // The constructor receives slots 3, 4, 0 and 1 in that order, after a null
                        // first argument and the root view.
                        SignUpLoginFragmentBinding binding = new SignUpLoginFragmentBinding(null, view, shapeableImageView, secondImageView, rootLayout, tabLayout);
                        // Same all-bits value as in case 5, marking every flag in this binding.
                        binding.dirtyFlags = -1L;
                        // Only these two views have their plain tags cleared in this layout.
                        binding.rootLayout.setTag(null);
                        binding.tabLayout.setTag(null);
                        // Uses the same key as case 5, so code reading that key finds the binding
                        // for either layout.
                        view.setTag(2131362312, binding);
                        binding.y0();
                        return binding;
                    }
                    throw new IllegalArgumentException(s0_2.h("The tag for fragment_sing_up_login is invalid. Received: ", tag));
                }
                case  12: {
                    if ("layout/fragment_steps_date_birthday_0".equals(tag)) {
                        return new StepsDateBirthdayFragmentBinding(view);
                    }
                    throw new IllegalArgumentException(s0_2.h("The tag for fragment_steps_date_birthday is invalid. Received: ", tag));
                }
                case  13: {
                    if ("layout/fragment_steps_gender_0".equals(tag)) {
                        return new StepsGenderFragmentBinding(view);
                    }
                    throw new IllegalArgumentException(s0_2.h("The tag for fragment_steps_gender is invalid. Received: ", tag));
                }
                case  14: {
                    if ("layout/fragment_steps_height_0".equals(tag)) {
                        return new StepsHeightFragmentBinding(view);
                    }
                    throw new IllegalArgumentException(s0_2.h("The tag for fragment_steps_height is invalid. Received: ", tag));
                }
                case  15: {
                    if ("layout/fragment_terms_conditions_0".equals(tag)) {
                        return new TermsConditionsFragmentBinding(view);
                    }
                    throw new IllegalArgumentException(s0_2.h("The tag for fragment_terms_conditions is invalid. Received: ", tag));
                }
                case  16: {
                    if ("layout/fragment_verify_email_0".equals(tag)) {
                        return new VerifyEmailFragmentBinding(view);
                    }
                    throw new IllegalArgumentException(s0_2.h("The tag for fragment_verify_email is invalid. Received: ", tag));
                }
                case  17: {
                    if ("layout/item_account_selector_0".equals(tag)) {
                        return new AccountSelectorItemBinding(view);
                    }
                    throw new IllegalArgumentException(s0_2.h("The tag for item_account_selector is invalid. Received: ", tag));
                }
                // Blocked and regular account rows are separate layouts, cases 18 and 17, and each
                // is checked against its own tag string.
                case  18: {
                    if ("layout/item_account_selector_blocked_0".equals(tag)) {
                        return new BlockedAccountSelectorItemBinding(view);
                    }
                    throw new IllegalArgumentException(s0_2.h("The tag for item_account_selector_blocked is invalid. Received: ", tag));
                }
            }
        }
        // Reached only when localizedLayoutId is 0, that is, for layout ids this mapper does not
        // register.
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(View[] views, int layoutId) {
        // An empty array returns null before views[0] is touched, so no index error is possible.
        if(views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first view's tag is checked. A registered id with a null tag throws, and
            // every other path ends in null.
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
}
