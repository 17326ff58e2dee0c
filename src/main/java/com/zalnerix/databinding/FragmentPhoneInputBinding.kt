/*
 * Typed access to layout fragment_phone_input: inflate inflates it and passes the view to bind,
 * which keeps the LinearLayout root and the two EditTexts countryCode and phone.
 */
package com.zalnerix.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import com.zalnerix.R

/** View binding of layout/fragment_phone_input. */
class FragmentPhoneInputBinding private constructor(val root: LinearLayout, val countryCode: EditText, val phone: EditText) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentPhoneInputBinding =
            bind(inflater.inflate(R.layout.fragment_phone_input, parent, attachToParent))

        /**
         * The cast throws if the root is not a LinearLayout, and each !! throws if its id is
         * absent from the layout.
         */
        @JvmStatic
        fun bind(view: View): FragmentPhoneInputBinding =
            FragmentPhoneInputBinding(view as LinearLayout, view.findViewById<EditText>(R.id.countryCode)!!, view.findViewById<EditText>(R.id.phone)!!)
    }
}
