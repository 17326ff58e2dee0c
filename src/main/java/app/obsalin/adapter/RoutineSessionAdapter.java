/*
 * Lists a routine as a header row, built from the RoutineSession's goal image and objective
 * description, followed by one row per session it holds. getItemViewType gives 0 to row 0 and 1 to
 * all others. onCreateViewHolder builds the header or a session holder from that type, and
 * onBindViewHolder fills them by holder class. Taps on a session row go through
 * IndexedClickListener with the row position and this adapter, and the header's back button
 * reports code 0 to actions.
 */
package app.obsalin.adapter;

import actions.RoutineSessionActions;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui2.ItemHeaderBinding;
import app.ui3.MainDiaryBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.zalnerix.common.entities.api.training.Session;
import com.zalnerix.common.entities.api.training.workout.RoutineSession;

import compat.DrawableLoader;

import helpers.CallbackFactory;

import imagecache.CachePolicy;

import listeners.IndexedClickListener;

import recycler.ItemAdapter;
import recycler.ItemViewHolder;

import routinesession.RoutineHeaderHolder;
import routinesession.SessionActionClickListener;
import routinesession.SessionHolder;

import session.RoutineSessionController;

public final class RoutineSessionAdapter extends ItemAdapter {
    public static final int DEFAULT_VALUE;
    /**
     * Stored as RoutineSessionActions; the constructor takes a RoutineSessionController, which
     * must therefore be one.
     */
    public final RoutineSessionActions actions;
    public final RoutineSession workoutSession;
    public final String defaultImageUrl;

    static {
        DEFAULT_VALUE = 0;
    }

    public RoutineSessionAdapter(RoutineSessionController actions, RoutineSession workoutSession, String defaultImageUrl) {
        this.actions = actions;
        this.workoutSession = workoutSession;
        this.defaultImageUrl = defaultImageUrl;
    }

    @Override // recycler.ItemAdapter
    public final int getItemCount() {
        // One extra row for the header; with no sessions only the header shows.
        return this.workoutSession.getSessions().size() + 1;
    }

    @Override // recycler.ItemAdapter
    public final int getItemViewType(int position) {
        int viewType = 1;
        if (position == 0) {
            viewType = 0;
        }
        return viewType;
    }

    @Override // recycler.ItemAdapter
    public final void onBindViewHolder(ItemViewHolder holder, int position) {
        if (holder instanceof RoutineHeaderHolder) {
            RoutineHeaderHolder headerHolder = (RoutineHeaderHolder) holder;
            RoutineSession routineSession = this.workoutSession;
            RoutineSessionActions sessionActions = this.actions;
            ItemHeaderBinding itemHeaderBinding = headerHolder.binding;
            itemHeaderBinding.toolbar.getToolbarBinding().backButton.setOnClickListener(new SessionActionClickListener(sessionActions, 0));
            // The title comes from a fixed string resource, not from the routine.
            itemHeaderBinding.title.setText(itemHeaderBinding.root.getContext().getString(2131953371));
            // Glide first loads imageGoalBackground and turns to the URL below only if that
            // request fails.
            String imageGoalBackground = routineSession.getImageGoalBackground();
            AppCompatImageView appCompatImageView = itemHeaderBinding.imageTraining;
            String urlImageGoalBackground = routineSession.getUrlImageGoalBackground();
            // Falls back to the holder's defaultImageUrl when the routine has no background URL.
            if (urlImageGoalBackground == null) {
                urlImageGoalBackground = headerHolder.defaultImageUrl;
            }
            ((RequestBuilder) Glide.with(appCompatImageView).load(imageGoalBackground).error(Glide.with(appCompatImageView).load(urlImageGoalBackground)).diskCacheStrategy(CachePolicy.DEFAULT)).into(appCompatImageView);
            itemHeaderBinding.description.setText(routineSession.getObjetiveDescription());
            return;
        }
        boolean isSession = holder instanceof SessionHolder;
        RoutineSession routineSession2 = this.workoutSession;
        if (isSession) {
            SessionHolder sessionHolder = (SessionHolder) holder;
            // Row p shows session p-1, since row 0 is the header.
            Object obj = routineSession2.getSessions().get(position - 1);
            Session session = (Session) obj;
            MainDiaryBinding mainDiaryBinding = sessionHolder.binding;
            ((TextView) mainDiaryBinding.text).setText(sessionHolder.itemView.getContext().getString(2131953438, session.getNumberSession()));
            // The session binding's card and content views are cast to CardView and ImageView; the
            // card only supplies the context for the drawable.
            CardView cardView = (CardView) mainDiaryBinding.card;
            ImageView imageView = (ImageView) mainDiaryBinding.content;
            Context context = cardView.getContext();
            imageView.setImageDrawable(DrawableLoader.getDrawable(context, 2131231156));
            // The listener captures this row's position at bind time along with this adapter.
            holder.itemView.setOnClickListener(new IndexedClickListener(position, 5, this));
        }
    }

    @Override // recycler.ItemAdapter
    public final ItemViewHolder onCreateViewHolder(RecyclerView recyclerView, int viewType) {
        ItemViewHolder holder;
        LayoutInflater from = CallbackFactory.inflaterFrom(recyclerView, "parent");
        // Only type 0 gets the header holder, which receives defaultImageUrl for its fallback
        // image.
        if (viewType == 0) {
            ItemHeaderBinding itemHeaderBinding = ItemHeaderBinding.inflateRoutineHeader(from, recyclerView);
            holder = new RoutineHeaderHolder(itemHeaderBinding, this.defaultImageUrl);
        } else {
            holder = new SessionHolder(MainDiaryBinding.inflateSessionItem(from, recyclerView));
        }
        return holder;
    }
}
