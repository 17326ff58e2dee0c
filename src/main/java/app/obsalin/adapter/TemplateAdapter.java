/*
 * Shows one row per Template in a list, all under a single Objective, taking both from the data
 * entry, whose first holds the objective and whose second holds the template list. Each bound row
 * loads the objective's picture and shows the template description or a fallback string. Taps go
 * to IndexedClickListener with the row position and this adapter. onCreateViewHolder inflates the
 * item layout and checks its three required child views before building a TemplateViewHolder.
 */
package app.obsalin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import app.ui2.ItemTemplateBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.zalnerix.common.entities.api.obsalin.Objective;
import com.zalnerix.common.entities.api.obsalin.Template;

import imagecache.CachePolicy;

import java.util.List;

import listeners.IndexedClickListener;

import logging.ErrorLogEntry;

import recycler.ItemAdapter;
import recycler.ItemViewHolder;

public final class TemplateAdapter extends ItemAdapter {
    public final Context context;
    public final TemplateDelegate delegate;
    public final ErrorLogEntry data;

    public TemplateAdapter(Context context, TemplateDelegate delegate, ErrorLogEntry data) {
        this.context = context;
        this.delegate = delegate;
        this.data = data;
    }

    @Override // recycler.ItemAdapter
    public final int getItemCount() {
        // The row count is the size of the template list in data.second; the Objective adds no
        // row.
        return ((List) this.data.second).size();
    }

    @Override // recycler.ItemAdapter
    public final void onBindViewHolder(ItemViewHolder holder, int position) {
        TemplateViewHolder templateViewHolder = (TemplateViewHolder) holder;
        ErrorLogEntry data = this.data;
        Objective objective = (Objective) data.first;
        Template template = (Template) ((List) data.second).get(position);
        Context context = this.context;
        // Every row shows the same objective picture, whatever template it holds.
        String pictureUrl = objective.getPictureUrl();
        String urlImageGoalBackground = null;
        ItemTemplateBinding itemTemplateBinding = templateViewHolder.binding;
        ImageView imageView = itemTemplateBinding.ivObsaLinTemplate;
        ((RequestBuilder) Glide.with(imageView).load(pictureUrl).error(Glide.with(imageView).load(urlImageGoalBackground)).diskCacheStrategy(CachePolicy.DEFAULT)).into(imageView);
        String description = template.getDescription();
        TextView textView = itemTemplateBinding.description;
        // A null or empty description falls back to a string resource, so the row shows that text
        // instead of nothing.
        if (description == null || description.length() == 0) {
            textView.setText(context.getString(2131953116));
        } else {
            textView.setText(template.getDescription());
        }
        // A new listener per bind keeps the row position and this adapter.
        IndexedClickListener clickListener = new IndexedClickListener(position, 6, this);
        templateViewHolder.itemView.setOnClickListener(clickListener);
    }

    @Override // recycler.ItemAdapter
    public final ItemViewHolder onCreateViewHolder(RecyclerView recyclerView, int viewType) {
        View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(2131558756, recyclerView, false);
        // missingId is moved on before each check, so the exception names the first of the three
        // ids whose result is null; a null image view, for example, reports the id checked second.
        int missingId = 2131362595;
        if (((Guideline) com.bumptech.glide.d_2.Z(2131362595, inflate)) != null) {
            missingId = 2131362803;
            ImageView imageView = (ImageView) com.bumptech.glide.d_2.Z(2131362803, inflate);
            if (imageView != null) {
                missingId = 2131363725;
                TextView textView = (TextView) com.bumptech.glide.d_2.Z(2131363725, inflate);
                if (textView != null) {
                    // The guideline is only checked, not kept; the binding receives the root
                    // FrameLayout, the image view and the text view.
                    return new TemplateViewHolder(new ItemTemplateBinding((FrameLayout) inflate, imageView, textView, 1));
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
