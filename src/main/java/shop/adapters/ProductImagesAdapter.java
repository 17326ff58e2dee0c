/*
 * Shows one zoomable PhotoView page per UrlImage in urls, requesting each image url with the
 * preset cache policy and a ScaleTransformation. Each holder remembers in loadedUrl the url it
 * last requested, so onBindViewHolder starts a new load only when a holder is bound to a different
 * url than before.
 */
package shop.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.github.chrisbanes.photoview.PhotoView;
import com.zalnerix.common.entities.api.shop.UrlImage;

import java.util.ArrayList;

import cachepolicy.CachePolicy;
import imagetransform.SampleMode;
import imagetransform.ScaleTransformation;
import v2.RecyclerAdapter;
import v2.RecyclerViewHolder;
import viewbindings.ProductImageItemBinding;

public final class ProductImagesAdapter extends RecyclerAdapter {

    /**
     * Raw list whose elements are cast to UrlImage on bind; its size is the page count.
     */
    public final ArrayList urls;

    public ProductImagesAdapter(ArrayList urls) {
        super();
        this.urls = urls;
    }

    @Override
    public int getItemCount() {

        return urls.size();
    }


    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {

        ProductImageViewHolder productImageViewHolder = (ProductImageViewHolder) holder;

        // getUrl must not return null here, because equals is called on the result next.
        String url = ((UrlImage) urls.get(position)).getUrl();

        // An image is requested when the holder does not show this url yet, so rebinding it to the
        // same entry leaves its image unchanged.
        if (!url.equals(productImageViewHolder.loadedUrl)) {

            PhotoView imageView = (PhotoView) productImageViewHolder.binding.image;
            com.bumptech.glide.k_2 request = (com.bumptech.glide.k_2) com.bumptech.glide.b_2.d(imageView).n(url).applyCachePolicy(CachePolicy.PRESET);
            ((com.bumptech.glide.k_2) request.applyScaling(SampleMode.PRESET, new ScaleTransformation())).v(imageView);
            // Recorded after the request so the check above skips later binds of this holder to it.
            productImageViewHolder.loadedUrl = url;

        }


    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        // Inflated without attaching to parent; the root must be a FrameLayout that contains the
        // image view looked up next.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(2131558714, parent, false);


        PhotoView imageView = (PhotoView) com.bumptech.glide.d_2.Z(2131362808, itemView);
        // Throws with the resource name of the missing id instead of returning a holder whose
        // image view is null.
        if (imageView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                    itemView.getResources().getResourceName(2131362808)));
        }
        FrameLayout layout = (FrameLayout) itemView;

        ProductImageItemBinding binding = new ProductImageItemBinding(7, imageView, layout);

        return new ProductImageViewHolder(binding);
    }
}
