/*
 * Shows one professional category, with its name as text and its image loaded by URL with Glide
 * into the card's ImageView.
 */
package com.zalnerix.chat.ui.components;

import bindings.ItemProfessionalCategoryBinding;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.zalnerix.chat.R;
import com.zalnerix.common.entities.uimodel.chat.ProfessionalCategory;

import imagecache.CachePolicy;

public final class ProfessionalCategoryComponent extends FrameLayout {

    public final ItemProfessionalCategoryBinding binding;

    public ProfessionalCategoryComponent(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        LayoutInflater from = LayoutInflater.from(context);
        ItemProfessionalCategoryBinding inflate = ItemProfessionalCategoryBinding.inflate(from, this, true);
        this.binding = inflate;
    }

    /**
     * May be called again with another category: the name is overwritten, and Glide's into() on
     * the same ImageView replaces that view's previous request. The argument must be non-null,
     * since getName() is called on it directly.
     */
    public final void setData(ProfessionalCategory professionalCategory) {
        ItemProfessionalCategoryBinding binding = this.binding;
        binding.tvProfessionalCategoryName.setText(professionalCategory.getName());
        String urlImage = professionalCategory.getUrlImage();
        ImageView image = binding.ivProfessionalCategoryCard;
        // If the URL fails to load, the error request, built for a null model, is shown instead;
        // caching follows CachePolicy.DEFAULT.
        RequestBuilder request = Glide.with(image).load(urlImage);
        ((RequestBuilder) request.error(Glide.with(image).load((String) null)).diskCacheStrategy(CachePolicy.DEFAULT)).into(image);
    }
}
