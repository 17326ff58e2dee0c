/*
 * Inflates a fixed layout resource by its numeric id and returns that layout's root as the
 * fragment's view.
 */
package com.zalnerix.shop.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;

public final class NavShopFragment extends Fragment {
   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // inflates the fragment's layout resource without a parent
      View rootView = this.getLayoutInflater().inflate(2131558615, null, false);
      // Guards the cast below; a null root is reported as a NullPointerException naming rootView.
      if (rootView == null) {
         throw new NullPointerException("rootView");
      } else {
         // The layout root must be a CoordinatorLayout; any other root type throws
         // ClassCastException at this cast.
         return (CoordinatorLayout) rootView;
      }
   }
}
