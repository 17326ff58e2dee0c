/*
 * Shows a workout summary. Row 0 is a header with a title, the workout name and a goal image with
 * a background URL; each later row is a card for one MemberWorkoutSession. The session state picks
 * a card's icon and duration source. The card shows the duration in whole minutes, the session
 * number and, when present, the completion date in formatDate. The constructor records
 * firstIncompleteIndex, and each card's click goes to a SessionClickListener with this adapter.
 */
package app.training.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.clicks.SessionClickListener;
import compat.ColorCompat;
import app.compat.ContextCompatState;
import androidx.core.graphics.drawable.DrawableCompat;
import app.core.UnitValue;
import app.diary.MainDiaryBinding;
import imagecache.CachePolicy;
import app.training.callbacks.WorkoutSummaryActions;
import app.training.screens.SummaryActionHandler;
import app.training.summary.SessionCardHolder;
import app.training.summary.SummaryClickListener;
import app.training.summary.SummaryHeaderHolder;
import app.ui2.WorkoutSummaryHeaderBinding;
import app.ui3.AppUtils;

import com.zalnerix.common.entities.api.training.sessions.MemberWorkoutResume;
import com.zalnerix.common.entities.api.training.sessions.MemberWorkoutSession;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import v2.RecyclerAdapter;
import v2.RecyclerViewHolder;

public final class WorkoutSummaryAdapter extends RecyclerAdapter {
    public final MemberWorkoutResume resume;
    public final List sessions;
    public final WorkoutSummaryActions actions;
    public final String formatDate;
    public final String defaultBackgroundUrl;
    /**
     * Adapter position of the first session whose state is not 0, which is its list index plus one
     * for the header. Stays 0 when the list is empty or every state is 0.
     */
    public int firstIncompleteIndex;

    public WorkoutSummaryAdapter(MemberWorkoutResume resume, List listSessions, SummaryActionHandler actions, String formatDate, String defaultBackgroundUrl) {
        AppUtils.checkParameterNotNull(resume, "resume");
        AppUtils.checkParameterNotNull(listSessions, "listSessions");
        AppUtils.checkParameterNotNull(actions, "actions");
        AppUtils.checkParameterNotNull(formatDate, "formatDate");
        this.resume = resume;
        this.sessions = listSessions;
        this.actions = actions;
        this.formatDate = formatDate;
        this.defaultBackgroundUrl = defaultBackgroundUrl;
        // Stops at the first match: states [0, 0, 2] give index 2 and so a value of 3.
        for (int i = 0; i < listSessions.size(); i++) {
            if (((MemberWorkoutSession) listSessions.get(i)).getSessionState() != 0) {
                this.firstIncompleteIndex = i + 1;
                return;
            }
        }
    }

    @Override
    public int getItemCount() {
        // One extra row for the header, so a card at position p shows sessions[p - 1].
        return this.sessions.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        if (holder instanceof SummaryHeaderHolder) {
            SummaryHeaderHolder summaryHolder = (SummaryHeaderHolder) holder;
            MemberWorkoutResume resume = this.resume;
            AppUtils.checkParameterNotNull(resume, "resume");
            WorkoutSummaryActions actions = this.actions;
            AppUtils.checkParameterNotNull(actions, "actions");
            WorkoutSummaryHeaderBinding binding = summaryHolder.binding;
            // The toolbar back button is forwarded to actions through a SummaryClickListener with
            // code 1.
            binding.toolbar.getToolbarBinding().backButton.setOnClickListener(new SummaryClickListener(actions, 1));
            String congratulationsText = binding.root.getContext().getString(2131953091);
            binding.titleText.setText(congratulationsText);
            String goalImageUrl = resume.getUrlImageGoal();
            AppCompatImageView backgroundImage = binding.imageTraining;
            AppUtils.checkNotNullNamed(backgroundImage, "imageTraining");
            String backgroundUrlAlt = resume.getUrlImageGoalBackground();
            // A null goal background URL falls back to the holder's defaultBackgroundUrl, given to
            // it by onCreateViewHolder.
            String backgroundUrl = backgroundUrlAlt == null ? summaryHolder.defaultBackgroundUrl : backgroundUrlAlt;
            // The goal image request is chained with a second request for the background URL, uses
            // CachePolicy.DEFAULT and is then aimed at imageTraining.
            com.bumptech.glide.k_2 requestBuilder = (com.bumptech.glide.k_2) com.bumptech.glide.b_2.d(backgroundImage).n(goalImageUrl)
                    .u(com.bumptech.glide.b_2.d(backgroundImage).n(backgroundUrl)).d(CachePolicy.DEFAULT);
            requestBuilder.v(backgroundImage);
            binding.workoutName.setText(resume.getNameWorkout());
            binding.workoutName.setVisibility(0);
        } else {
            SessionCardHolder sessionHolder = (SessionCardHolder) holder;
            int sessionIndex = position - 1;
            MemberWorkoutSession session = (MemberWorkoutSession) this.sessions.get(sessionIndex);
            AppUtils.checkParameterNotNull(session, "data");
            String formatDate = this.formatDate;
            AppUtils.checkParameterNotNull(formatDate, "formatDate");
            // State 0 shows a tinted icon and reads getTotalTimeSessionMade; any other state shows
            // a different, untinted icon and reads getTotalTimeSession.
            if (session.getSessionState() == 0) {
                ((ImageView) sessionHolder.binding.stateIcon).setImageResource(2131231028);
                // The drawable is mutated before tinting, so the tint changes only this instance
                // and not other drawables loaded from the same resource.
                Drawable drawable = ((ImageView) sessionHolder.binding.stateIcon).getDrawable().mutate();
                Context context = ((CardView) sessionHolder.binding.card).getContext();
                Object tag = ContextCompatState.LOCK;
                DrawableCompat.setTint(drawable, ColorCompat.getColor(context, 2131100373));
                TextView durationText = (TextView) sessionHolder.binding.durationText;
                Context context2 = sessionHolder.itemView.getContext();
                String duration = session.getTotalTimeSessionMade();
                AppUtils.checkParameterNotNull(duration, "time");
                // Only hours and minutes count, since fields 11 and 12 are Calendar.HOUR_OF_DAY
                // and MINUTE. 01:25:30 gives 60 + 25 = 85 minutes, while a parse failure or a null
                // date shows 0.
                DateFormat format = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
                try {
                    Date date = format.parse(duration);
                    if (date != null) {
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(date);
                        int hours = calendar.get(11) * 60;
                        int minutes = hours + calendar.get(12);
                        durationText.setText(context2.getString(2131953436, Integer.valueOf(minutes)));
                    } else {
                        durationText.setText(context2.getString(2131953436, Integer.valueOf(0)));
                    }
                } catch (ParseException unused) {
                    durationText.setText(context2.getString(2131953436, Integer.valueOf(0)));
                }
            } else {
                ((ImageView) sessionHolder.binding.stateIcon).setImageResource(2131231156);
                TextView durationText2 = (TextView) sessionHolder.binding.durationText;
                Context contextAlt = sessionHolder.itemView.getContext();
                String duration = session.getTotalTimeSession();
                AppUtils.checkParameterNotNull(duration, "time");
                // Same minute conversion as the state-0 branch, applied to the total session time.
                DateFormat format = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
                try {
                    Date date = format.parse(duration);
                    if (date != null) {
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(date);
                        int hours = calendar.get(11) * 60;
                        int minutes = hours + calendar.get(12);
                        durationText2.setText(contextAlt.getString(2131953436, Integer.valueOf(minutes)));
                    } else {
                        durationText2.setText(contextAlt.getString(2131953436, Integer.valueOf(0)));
                    }
                } catch (ParseException unused2) {
                    durationText2.setText(contextAlt.getString(2131953436, Integer.valueOf(0)));
                }
            }
            TextView sessionNumber = (TextView) sessionHolder.binding.sessionNumberText;
            Context context3 = ((CardView) sessionHolder.binding.card).getContext();
            sessionNumber.setText(context3.getString(2131953438, Integer.valueOf(session.getNumberSession())));
            // Stays null unless a date was formatted; the check below uses that to decide whether
            // to clear the date text.
            UnitValue name = null;
            String dateCompleted = session.getDateCompleted();
            TextView dateTextView = (TextView) sessionHolder.binding.dateText;
            if (dateCompleted != null) {
                Context dateContext = ((CardView) sessionHolder.binding.card).getContext();
                Object[] formatArgs = new Object[1];
                // The completed date must match yyyy-MM-dd'T'HH:mm:ss. A ParseException is
                // rethrown unchecked through sneakyThrow, so a malformed date ends the bind
                // instead of falling back.
                DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
                DateFormat outputFormat = new SimpleDateFormat(formatDate, Locale.getDefault());
                Date date;
                try {
                    date = inputFormat.parse(dateCompleted);
                } catch (ParseException parseFailure) {
                    throw sneakyThrow(parseFailure);
                }
                AppUtils.checkNotNull(date);
                String formatted = outputFormat.format(date);
                AppUtils.checkNotNullNamed(formatted, "format(...)");
                formatArgs[0] = formatted;
                dateTextView.setText(dateContext.getString(2131953632, formatArgs));
                name = UnitValue.INSTANCE;
            }
            if (name == null) {
                // Clearing keeps a recycled card from still showing a previous session's date.
                dateTextView.setText(null);
            }
            // The listener receives the adapter position, header included, not the list index.
            SessionClickListener clickListener = new SessionClickListener(position, this);
            holder.itemView.setOnClickListener(clickListener);
        }
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        AppUtils.checkParameterNotNull(parent, "parent");
        // Type 0 is the header and receives defaultBackgroundUrl; every other type is a session
        // card.
        if (viewType == 0) {
            WorkoutSummaryHeaderBinding binding = WorkoutSummaryHeaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
            return new SummaryHeaderHolder(binding, this.defaultBackgroundUrl);
        } else {
            MainDiaryBinding binding = MainDiaryBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
            return new SessionCardHolder(binding);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast a no-op, so the original checked exception propagates unchanged.
        // The return type only lets callers write throw to satisfy the compiler's flow checks.
        throw (T) thrown;
    }
}
