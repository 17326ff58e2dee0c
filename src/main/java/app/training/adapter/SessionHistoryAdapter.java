/*
 * Lists an exercise's past sessions by month: row 0 is a header with the exercise name, and each
 * later row is one HistoricalSessionsListItem. Binding a month row sets its month name, groups
 * that month's sessions by idDetail and sorts the groups. It then inflates one dated, clickable
 * child per group into the row's container. Each child's click carries a SessionHistoryItem with
 * the exercise, the group and the listener.
 */
package app.training.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;

import app.bindings.MonthSessionsBinding;
import app.collections.CollectionUtils;
import app.collections.MutableCollectionUtils;
import app.core.ErrorLogEntry;
import app.dates.DateFormatter;
import app.dates.ErrorReporter;
import app.simplebindings.SingleTextBinding;
import app.sorting.VariantComparator;
import app.training.screens.SessionHistoryListener;
import app.ui2.ItemviewContentSessionHistoryBinding;
import app.ui2.SessionHistoryItemBinding;
import app.ui3.AppUtils;

import helpers.CallbackFactory;

import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings;
import com.zalnerix.common.entities.api.TimeZoneData;
import com.zalnerix.common.entities.api.training.Exercise;
import com.zalnerix.common.entities.api.training.historical.HistoricalSession;
import com.zalnerix.common.entities.api.training.historical.HistoricalSessionsList;
import com.zalnerix.common.entities.api.training.historical.HistoricalSessionsListItem;

import shop.adapters.ActionClickListener;

import v2.RecyclerAdapter;
import v2.RecyclerViewHolder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SessionHistoryAdapter extends RecyclerAdapter {
    public final Context context;
    public final HistoricalSessionsList sessions;
    public final RegionalConfigurationDataSettings regionalConfig;
    public final Exercise exercise;
    public final SessionHistoryListener listener;
    public final TimeZoneData timeZoneData;
    /**
     * Handed to each SessionItemViewHolder as its position, and from there to every session child
     * row.
     */
    public final int limit;

    public SessionHistoryAdapter(Context context, HistoricalSessionsList sessionHistoryList, RegionalConfigurationDataSettings regionalConfig, Exercise exercise, SessionHistoryListener listener, TimeZoneData timeZoneData, int limit) {
        AppUtils.checkParameterNotNull(sessionHistoryList, "sessionHistoryList");
        AppUtils.checkParameterNotNull(exercise, "exercise");
        this.context = context;
        this.sessions = sessionHistoryList;
        this.regionalConfig = regionalConfig;
        this.exercise = exercise;
        this.listener = listener;
        this.timeZoneData = timeZoneData;
        this.limit = limit;
    }

    @Override
    public int getItemCount() {
        // One extra row for the header; an empty sessions list shows only the header.
        return this.sessions.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? 1 : 2;
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        if (holder instanceof HeaderViewHolder) {
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
            String exerciseName = this.exercise.getExercise();
            // A null exercise name falls back to an empty string.
            if (exerciseName == null) exerciseName = "";
            ((TextView) headerViewHolder.binding.text).setText(exerciseName);
        } else if (holder instanceof SessionItemViewHolder) {
            SessionItemViewHolder sessionItemViewHolder = (SessionItemViewHolder) holder;
            // Minus one skips the header: position 1 reads sessions[0].
            Object item = this.sessions.get(position - 1);
            AppUtils.checkNotNullNamed(item, "get(...)");
            HistoricalSessionsListItem sessionGroupItem = (HistoricalSessionsListItem) item;
            RegionalConfigurationDataSettings regionalConfig = this.regionalConfig;
            TimeZoneData timeZoneData = this.timeZoneData;
            Exercise exercise = this.exercise;
            SessionHistoryListener listener = this.listener;
            AppUtils.checkParameterNotNull(regionalConfig, "regionalConfig");
            AppUtils.checkParameterNotNull(timeZoneData, "timeZoneData");
            AppUtils.checkParameterNotNull(exercise, "exercise");
            AppUtils.checkParameterNotNull(listener, "listener");
            ArrayList monthsList = new ArrayList();
            // Month names are copied into a list indexed by getMonth() - 1, so the month must be 1
            // to 12; month 3 reads index 2.
            MutableCollectionUtils.addAll(monthsList, ErrorReporter.monthNames(sessionItemViewHolder.context));
            ((TextView) sessionItemViewHolder.binding.monthText).setText((CharSequence) monthsList.get(sessionGroupItem.getMonth() - 1));
            ((LinearLayout) sessionItemViewHolder.binding.sessionsContainer).removeAllViews();
            // Group the sessions by their detail id
            ArrayList groupedSessions = new ArrayList();
            // The container was emptied just before, so a recycled holder does not keep the
            // previous month's children. Sessions are ordered by VariantComparator(9) first, so
            // each group's list follows that order.
            Iterator iterator = CollectionUtils.sortedWith(sessionGroupItem.getSessions(), new VariantComparator(9)).iterator();
            while (true) {
                if (!iterator.hasNext()) break;
                HistoricalSession sessionLog = (HistoricalSession) iterator.next();
                // Each group is an ErrorLogEntry whose first is the idDetail and whose second is
                // the list later matches are appended to. For ids A, B, A the groups are A:(s1,
                // s3) and B:(s2).
                if (groupedSessions.isEmpty()) {
                    groupedSessions.add(new ErrorLogEntry(sessionLog.getIdDetail(), com.bumptech.glide.e_2.m(new HistoricalSession[]{sessionLog})));
                } else {
                    Iterator iterator2 = groupedSessions.iterator();
                    boolean found = false;
                    while (true) {
                        if (!iterator2.hasNext()) {
                            found = false;
                            break;
                        } else if (((Number) ((ErrorLogEntry) iterator2.next()).first).longValue() == sessionLog.getIdDetail()) {
                            found = true;
                            break;
                        }
                    }
                    // A match found by the first scan is located again by the second and the
                    // session appended to its list. If that list is null the session is not added.
                    if (found) {
                        Object match = null;
                        for (Object candidate : groupedSessions) {
                            if (((Number) ((ErrorLogEntry) candidate).first).longValue() == sessionLog.getIdDetail()) {
                                match = candidate;
                                break;
                            }
                        }
                        ErrorLogEntry existingGroup = (ErrorLogEntry) match;
                        if (existingGroup != null) {
                            ArrayList sessionsList = (ArrayList) existingGroup.second;
                            if (sessionsList != null) {
                                sessionsList.add(sessionLog);
                            }
                        }
                    } else {
                        // No group has this idDetail yet, so a new group starts with this session.
                        groupedSessions.add(new ErrorLogEntry(sessionLog.getIdDetail(), com.bumptech.glide.e_2.m(new HistoricalSession[]{sessionLog})));
                    }
                }
            }
            // Groups are then ordered by VariantComparator(10), which sets the order of the child
            // rows.
            Iterator iterator4 = CollectionUtils.sortedWith(groupedSessions, new VariantComparator(10)).iterator();
            while (iterator4.hasNext()) {
                ErrorLogEntry group = (ErrorLogEntry) iterator4.next();
                // A group's shown date is its first session's completed date, reformatted with the
                // regional date pattern in the IANA time zone.
                String formattedDate = DateFormatter.format(DateFormatter.parseDefault(DateFormatter.INSTANCE, ((HistoricalSession) CollectionUtils.first((List) group.second)).getDateCompleted(), null, 3), regionalConfig.getDate(), timeZoneData.getTimeZoneByIana());
                // The holder's position value, which is the adapter's limit, goes to both the
                // click item and the child binding.
                int pos = sessionItemViewHolder.position;
                SessionHistoryItem itemView = new SessionHistoryItem(formattedDate, exercise, group, listener, pos);
                MonthSessionsBinding binding = sessionItemViewHolder.binding;
                AppUtils.checkParameterNotNull(binding, "binding");
                LayoutInflater inflater = LayoutInflater.from(binding.getRoot().getContext());
                int tag = SessionHistoryItemBinding.INIT;
                DataBinderMapperImpl mapper = androidx.databinding.b_2.a;
                // Each child is inflated without a parent and is added to sessionsContainer only
                // at the end of the loop, after its listener, position and date are set.
                SessionHistoryItemBinding sessionsBinding = (SessionHistoryItemBinding) androidx.databinding.e_2.x0(inflater, 2131558776, null, false, null);
                AppUtils.checkNotNullNamed(sessionsBinding, "inflate(...)");
                sessionsBinding.g.setOnClickListener(new ActionClickListener(9, itemView));
                ItemviewContentSessionHistoryBinding impl = (ItemviewContentSessionHistoryBinding) sessionsBinding;
                impl.position = pos;
                // The position is written first, then bit 1 of dirtyFlags is set while holding the
                // binding's own lock, before the binding's two calls run.
                synchronized (impl) {
                    impl.dirtyFlags |= 1L;
                }
                impl.f0();
                impl.B0();
                sessionsBinding.dateText.setText(formattedDate);
                ((LinearLayout) binding.sessionsContainer).addView(sessionsBinding.g);
            }
        }
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        LayoutInflater inflater = CallbackFactory.inflaterFrom(parent, "parent");
        Context context = this.context;
        MonthSessionsBinding binding;
        // Type 1 builds the header around one text view; if that view is missing, the exception
        // names its resource.
        if (viewType == 1) {
            View itemView = inflater.inflate(2131558857, parent, false);
            TextView textView = (TextView) com.bumptech.glide.d_2.Z(2131363583, itemView);
            if (textView == null) {
                String resourceName = itemView.getResources().getResourceName(2131363583);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            } else {
                SingleTextBinding binding2 = new SingleTextBinding(8, textView, (FrameLayout) itemView);
                return new HeaderViewHolder(binding2, context);
            }
        } else {
            // Other types need three views. viewId is advanced before each lookup, so the thrown
            // message names the first one absent.
            View itemView = inflater.inflate(2131558779, parent, false);
            int viewId = 2131362272;
            ConstraintLayout layout = (ConstraintLayout) com.bumptech.glide.d_2.Z(2131362272, itemView);
            if (layout != null) {
                viewId = 2131362914;
                LinearLayout layout1 = (LinearLayout) com.bumptech.glide.d_2.Z(2131362914, itemView);
                if (layout1 != null) {
                    viewId = 2131363726;
                    TextView textView = (TextView) com.bumptech.glide.d_2.Z(2131363726, itemView);
                    if (textView != null) {
                        binding = new MonthSessionsBinding((FrameLayout) itemView, layout, layout1, textView);
                        return new SessionItemViewHolder(binding, context, this.limit);
                    }
                }
            }
            String resourceName = itemView.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
