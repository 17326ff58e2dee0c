/*
 * Shows a fixed layout through a view binding class, reading neither arguments nor saved state.
 */
package com.zalnerix.shop.ui.fragments;

import shopviewbinding.FragmentBlankShopProductBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

public final class BlankShopProductFragment extends Fragment {
   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // Inflates with the fragment's own inflater and a null parent, so neither the inflater nor
      // the container passed in is used.
      FragmentBlankShopProductBinding binding = FragmentBlankShopProductBinding.inflate(this.getLayoutInflater(), null);
      // The cast throws ClassCastException if the layout's root is ever changed from a
      // FrameLayout.
      FrameLayout root = (FrameLayout) binding.rootView;
      return root;
   }
}
