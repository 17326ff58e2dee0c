/*
 * Shows one exercise's details as a list of rows: a header, one row per serie, an actions row for
 * some workout types, and an observations row. a() counts the rows from the workout type and from
 * the series in serieData. c() maps each position to one of four view types using that same count,
 * h() builds a holder for each type, and g() binds it, passing clicks to the WorkoutDetailsActions
 * callback. A serie row at position p shows serieData's member workout detail p - 1, so a() and
 * c() must agree on where the fixed rows sit. The header holder is built once and kept in
 * headerHolder.
 */
package app.training.adapter;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui2.ActionsBinding;
import app.ui2.ObservationsBinding;
import app.ui2.SerieBinding;
import app.ui2.SeriesHeaderBinding;

import callbacks.WorkoutDetailsActions;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings;
import com.zalnerix.common.entities.api.TimeZoneData;
import com.zalnerix.common.entities.api.training.Exercise;
import com.zalnerix.common.entities.api.training.historical.HistoricalSession;
import com.zalnerix.common.entities.api.training.series.EditSerie;
import com.zalnerix.common.entities.api.training.series.EditSerieData;
import com.zalnerix.common.entities.api.training.series.EditSerieList;
import com.zalnerix.common.entities.api.training.workout.Execution;
import com.zalnerix.training.trainingsession.fragment.workoutdetails.WorkoutDetailsFragment;

import details.ActionsClickListener;
import details.ActionsHolder;
import details.ObservationsHolder;
import details.SerieDeleteListener;
import details.SerieHolder;
import details.SeriesHeaderHolder;

import listeners.ConsumeClickListener;

import menu.HeaderActionsListener;

import tabs.TabSelectionListener;

import watchers.ObservationsTextWatcher;

import v2.U_2;
import v2.u0_2;

public final class WorkoutDetailsAdapter extends U_2 {
    /**
     * Holds the holder that h() created most recently for the observations view type; each new one
     * replaces the previous one.
     */
    public ObservationsHolder observationsHolder;
    /**
     * Filled on the first request for a header view and returned for every later request, so the
     * adapter keeps a single header holder.
     */
    public SeriesHeaderHolder headerHolder;
    public final boolean isEditable;
    public final String title;
    public final Exercise exercise;
    public final Execution[] executions;
    public final HistoricalSession[] series;
    public final EditSerieData serieData;
    public final WorkoutDetailsActions actions;
    public final RegionalConfigurationDataSettings regionalConfig;
    public final TimeZoneData timeZoneData;
    public final FragmentManager childFragmentManager;
    /**
     * When true, the header's action button stays invisible whatever the workout type is, and the
     * flag is also passed to the header's bind.
     */
    public final boolean isHistorical;
    public final boolean isCompact;
    public final int tintColor;
    public final int highlightColor;

    public WorkoutDetailsAdapter(
            boolean isEditable,
            String title,
            Exercise exercise,
            Execution[] executions,
            HistoricalSession[] series,
            EditSerieData serieData,
            WorkoutDetailsFragment actions,
            RegionalConfigurationDataSettings regionalConfig,
            TimeZoneData timeZoneData,
            FragmentManager childFragmentManager,
            boolean isHistorical,
            boolean isCompact,
            int tintColor,
            int highlightColor
    ) {
        this.isEditable = isEditable;
        this.title = title;
        this.exercise = exercise;
        this.executions = executions;
        this.series = series;
        this.serieData = serieData;
        // The fragment parameter is stored as the WorkoutDetailsActions callback, and every
        // listener built below receives it.
        this.actions = actions;
        this.regionalConfig = regionalConfig;
        this.timeZoneData = timeZoneData;
        this.childFragmentManager = childFragmentManager;
        this.isHistorical = isHistorical;
        this.isCompact = isCompact;
        this.tintColor = tintColor;
        this.highlightColor = highlightColor;
    }

    // Header and observations, an actions row for workout types 5 to 7, and the series.
    @Override
    public final int a() {
        int idTypeWorkout = this.exercise.getIdTypeWorkout();
        int seriesCount = 0;
        // Counts the header, plus one actions row when the workout type is 5, 6 or 7: type 6 gives
        // 2, type 3 gives 1.
        int fixedCount = (5 <= idTypeWorkout && idTypeWorkout < 8 ? 1 : 0) + 1;
        EditSerieData data = this.serieData;
        if (data != null) {
            EditSerieList memberWorkoutDetails = data.getMemberWorkoutDetails();
            if (memberWorkoutDetails != null) {
                // The extra one is the observations row, and it is not counted when there is no
                // serie data or no details list. Example: type 6 with three series gives 2 + 4 = 6
                // rows.
                seriesCount = memberWorkoutDetails.size() + 1;
            }
        }

        return fixedCount + seriesCount;
    }

    // View types: 1 header, 2 observations, 3 actions, 4 serie.
    @Override
    public final int c(int position) {
        if (position == 0) {
            return 1;
        } else if (position == this.a() - 1) {
            return 2;
        } else {
            int idTypeWorkout = this.exercise.getIdTypeWorkout();
            boolean hasActions = 5 <= idTypeWorkout && idTypeWorkout < 8;
            // With type 6 and three series (6 rows), positions 1 to 3 are series, 4 is the actions
            // row and 5 is observations. For other types hasActions is false, so the position is
            // compared with -1, which never matches, and every middle position is a serie.
            return position == (hasActions ? this.a() - 2 : -1) ? 3 : 4;
        }
    }

    @Override
    public final void g(u0_2 holder, int position) {
        // The branch is chosen by the holder's runtime class, not by the view type it was created
        // for.
        if (holder instanceof SeriesHeaderHolder) {
            // Without serie data, a header holder is left as it was last bound.
            if (this.serieData != null) {
                // An exercise with no series yet has no date to show.
                EditSerieList details = this.serieData.getMemberWorkoutDetails();
                String datePerformed = details == null || details.isEmpty() ? null : details.get(0).getDatePerformed();
                SeriesHeaderHolder header = (SeriesHeaderHolder) holder;
                header.bind(this.title, this.exercise, this.actions, this.isHistorical, datePerformed,
                        this.timeZoneData, this.regionalConfig, this.series, this.executions, false);
                SeriesHeaderBinding binding = header.binding;
                // INVISIBLE, unlike GONE, keeps the button's space in the layout. The button opens
                // the callback with code 1 only for non-historical sessions of types 5 to 7.
                if (!this.isHistorical) {
                    int idTypeWorkout = this.exercise.getIdTypeWorkout();
                    if (5 <= idTypeWorkout && idTypeWorkout <= 7) {
                        binding.actionButton.setVisibility(View.VISIBLE);
                        binding.actionButton.setOnClickListener(new ActionsClickListener(this.actions, 1));
                    } else {
                        binding.actionButton.setVisibility(View.INVISIBLE);
                    }
                } else {
                    binding.actionButton.setVisibility(View.INVISIBLE);
                }

                // The menu button is set up only when there is at least one execution; otherwise
                // its tint, listener and visibility are left untouched.
                if (this.executions.length != 0) {
                    View itemView = header.a;
                    // Editable headers get a menu listener that also needs the child fragment
                    // manager and the executions. Read-only headers get the plain callback with
                    // code 2 and a different tint resource.
                    if (this.isEditable) {
                        ImageView menuButton = binding.menuButton;
                        menuButton.setImageTintList(ColorStateList.valueOf(g1.d_2.a(itemView.getContext(), 2131099766)));
                        binding.menuButton.setOnClickListener(new HeaderActionsListener(header, this.childFragmentManager, this.executions, this.actions, 3));
                    } else {
                        ImageView menuButton = binding.menuButton;
                        menuButton.setImageTintList(ColorStateList.valueOf(g1.d_2.a(itemView.getContext(), 2131099839)));
                        binding.menuButton.setOnClickListener(new ActionsClickListener(this.actions, 2));
                    }

                    // A hidden header drops its menu button from the layout entirely.
                    binding.menuButton.setVisibility(header.hidden ? View.GONE : View.VISIBLE);
                }
            }
        } else if (holder instanceof ObservationsHolder) {
            ObservationsHolder observations = (ObservationsHolder) holder;
            observations.bind(this.exercise);
            ObservationsBinding binding = observations.binding;
            TextView observationsView = binding.textViewObservations;
            String observationsText = this.exercise.getObservations();
            String text;
            // Null or blank observations show a fallback string resource instead.
            if (observationsText != null && observationsText.length() != 0) {
                text = this.exercise.getObservations();
                if (text == null) {
                    text = "";
                }
            } else {
                text = observations.a.getContext().getString(2131953142);
            }

            observationsView.setText(text);
            TabLayout tabLayout = binding.tabLayoutTabsFragment;
            // Tab selection is reported to the observations holder through a TabSelectionListener
            // built with code 10.
            tabLayout.addOnTabSelectedListener(new TabSelectionListener(10, observations));
            ObservationsTextWatcher watcher = new ObservationsTextWatcher(observations, 2, this.actions);
            boolean hidden = observations.hidden;
            TextView editText = binding.editTextObservations;
            View editButton = binding.imageViewEditObservation;
            // When not hidden, the edit button is removed and typed text reaches the watcher,
            // which holds the actions callback. When hidden, the edit button shows and its clicks
            // go to a ConsumeClickListener, the info text is removed, and the hint is cleared.
            if (!hidden) {
                editButton.setVisibility(View.GONE);
                editButton.setOnClickListener(null);
                editText.addTextChangedListener(watcher);
            } else {
                editButton.setVisibility(View.VISIBLE);
                editButton.setOnClickListener(new ConsumeClickListener(4));
                editText.removeTextChangedListener(watcher);
                binding.textViewInfo.setVisibility(View.GONE);
                editText.setHint("");
            }
        } else if (holder instanceof ActionsHolder) {
            ActionsHolder actionsHolder = (ActionsHolder) holder;
            ActionsBinding binding = actionsHolder.binding;
            TextView addText = binding.textViewAdd;
            View itemView = actionsHolder.a;
            addText.setText(itemView.getContext().getString(2131951684));
            FloatingActionButton addButton = binding.buttonAdd;
            // In editable mode the add button takes the holder's own colors and opens an
            // ExerciseActionListener with code 1. Otherwise it gets a fixed tint resource and the
            // plain callback with code 0.
            if (this.isEditable) {
                addButton.setBackgroundTintList(ColorStateList.valueOf(actionsHolder.buttonColor));
                addButton.setImageTintList(ColorStateList.valueOf(actionsHolder.iconColor));
                addButton.setOnClickListener(new ExerciseActionListener(actionsHolder, 1, this.actions));
            } else {
                addButton.setBackgroundTintList(ColorStateList.valueOf(g1.d_2.a(itemView.getContext(), 2131099839)));
                addButton.setOnClickListener(new ActionsClickListener(this.actions, 0));
            }

            // Hiding sets the label, the button and the row view itself to GONE, so the row takes
            // no space.
            boolean hidden = actionsHolder.hidden;
            binding.textViewAdd.setVisibility(hidden ? View.GONE : View.VISIBLE);
            addButton.setVisibility(hidden ? View.GONE : View.VISIBLE);
            itemView.setVisibility(hidden ? View.GONE : View.VISIBLE);
        } else if (holder instanceof SerieHolder && this.serieData != null) {
            SerieHolder serieHolder = (SerieHolder) holder;
            int idTypeWorkout = this.exercise.getIdTypeWorkout();
            // Serie rows start at position 1 because position 0 is the header, so position 1 shows
            // detail 0.
            EditSerie serie = this.serieData.getMemberWorkoutDetails().get(position - 1);
            int idTypeWorkout1 = this.exercise.getIdTypeWorkout();
            // For types 5 to 7, a() - 3 is the number of serie rows (the total minus header,
            // actions and observations): three series give 6 - 3 = 3. The delete check below reads
            // this value only for those types.
            int seriesCount = 5 <= idTypeWorkout1 && idTypeWorkout1 < 8 ? this.a() - 3 : -2;
            serieHolder.bind(idTypeWorkout, position);
            boolean editable = this.isEditable;
            SerieBinding binding = serieHolder.binding;
            // A serie can only be deleted while at least two remain.
            if (5 <= idTypeWorkout && idTypeWorkout < 8 && !serieHolder.hidden) {
                // Example: one serie gives a() = 4 and seriesCount = 1, so the delete button is
                // removed.
                if (seriesCount < 2) {
                    binding.deleteButton.setVisibility(View.GONE);
                } else {
                    binding.deleteButton.setVisibility(View.VISIBLE);
                    int color;
                    // Read-only rows still show the delete button, but in a fixed tint resource.
                    // The SerieDeleteListener receives the editable flag along with the serie.
                    if (editable) {
                        color = serieHolder.accentColor;
                    } else {
                        color = g1.d_2.a(binding.g.getContext(), 2131099839);
                    }

                    binding.deleteIcon.setImageTintList(ColorStateList.valueOf(color));
                    binding.deleteText.setTextColor(color);
                    binding.deleteButton.setOnClickListener(new SerieDeleteListener(editable, this.actions, serie));
                }
            } else {
                binding.deleteButton.setVisibility(View.GONE);
            }

            // The serie content is bound after the delete button state is settled, for every serie
            // row whatever the workout type.
            serieHolder.bindSerie(idTypeWorkout, serie, editable, this.regionalConfig, this.timeZoneData, this.actions);
        }

    }

    @Override
    public final u0_2 h(RecyclerView parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        u0_2 holder;
        switch (viewType) {
            case 1:
                SeriesHeaderHolder header = this.headerHolder;
                // Only the first header request inflates a layout; later requests get the cached
                // holder, so its state carries over between binds.
                if (header == null) {
                    SeriesHeaderBinding headerBinding = (SeriesHeaderBinding) androidx.databinding.e_2.x0(inflater, 2131558518, parent, false, null);
                    headerBinding.setColor(this.tintColor);
                    header = new SeriesHeaderHolder(headerBinding, this.isCompact, false, this.tintColor);
                    this.headerHolder = header;
                }

                holder = header;
                break;
            case 2:
                ObservationsBinding observationsBinding = (ObservationsBinding) androidx.databinding.e_2.x0(inflater, 2131558517, parent, false, null);
                observationsBinding.setColor(this.tintColor);
                // The holder starts from serieData's observation, or from null when there is no
                // serie data, and is also stored in observationsHolder.
                holder = this.observationsHolder = new ObservationsHolder(this.serieData != null ? this.serieData.getObservation() : null, observationsBinding, this.isCompact);
                break;
            case 3:
                ActionsBinding actionsBinding = (ActionsBinding) androidx.databinding.e_2.x0(inflater, 2131558486, parent, false, null);
                holder = new ActionsHolder(this.serieData, actionsBinding, this.isCompact, this.tintColor, this.highlightColor);
                break;
            // Any view type other than 1 to 3 also gets a serie holder.
            case 4:
            default:
                SerieBinding serieBinding = (SerieBinding) androidx.databinding.e_2.x0(inflater, 2131558778, parent, false, null);
                holder = new SerieHolder(serieBinding, this.childFragmentManager, this.isCompact, this.tintColor);
        }

        return holder;
    }
}
