/*
 * Lays out the detail screen of one exercise as rows: a header at 0, one row per recorded serie,
 * an add-new footer only for workout types 5 to 7, and an observation row last. getItemCount and
 * getItemViewType both derive this row plan from the exercise's workout type and serieData.
 * onCreateViewHolder builds a holder per type, and onBindViewHolder fills it by checking the
 * holder's class. Clicks reach actions through DetailActionClickListener, with code 0 for the
 * footer and 1 for a serie's button. The header holder created most recently stays reachable in
 * headerHolder.
 */
package app.obsalin.adapter;

import actions.ExerciseDetailActions;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui2.ContentAddNewElementCustomBinding;
import app.ui2.ExerciseHeaderBinding;
import app.ui2.ExerciseObservationBinding;
import app.ui2.SerieItemBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings;
import com.zalnerix.common.entities.api.TimeZoneData;
import com.zalnerix.common.entities.api.training.Exercise;
import com.zalnerix.common.entities.api.training.series.EditSerie;
import com.zalnerix.common.entities.api.training.series.EditSerieData;
import com.zalnerix.common.entities.api.training.series.EditSerieList;
import com.zalnerix.training.obsalin.fragment.ObsaLinExerciseDetailsFragment;

import compat.ColorCompat;

import exercisedetail.DetailActionClickListener;
import exercisedetail.DetailFooterHolder;
import exercisedetail.ExerciseHeaderHolder;
import exercisedetail.ExerciseObservationHolder;
import exercisedetail.SerieHolder;

import helpers.CallbackFactory;

import recycler.ItemAdapter;
import recycler.ItemViewHolder;


public final class ObsaLinExerciseAdapter extends ItemAdapter {
    public final String title;
    public final EditSerieData serieData;
    public final Exercise exercise;
    public final ExerciseDetailActions actions;
    public final RegionalConfigurationDataSettings regionalConfig;
    public final TimeZoneData timeZoneData;
    public final int primaryColor;
    public final int secondaryColor;
    /**
     * Null until the first header row is created, then replaced whenever a new header holder is
     * built.
     */
    public ExerciseHeaderHolder headerHolder;

    public ObsaLinExerciseAdapter(String title, EditSerieData serieData, Exercise exercise, ObsaLinExerciseDetailsFragment actions, RegionalConfigurationDataSettings regionalConfig, TimeZoneData timeZoneData, int primaryColor, int secondaryColor) {
        this.title = title;
        this.serieData = serieData;
        this.exercise = exercise;
        // The fragment is stored as an ExerciseDetailActions, so it must implement that type.
        this.actions = actions;
        this.regionalConfig = regionalConfig;
        this.timeZoneData = timeZoneData;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
    }

    @Override // recycler.ItemAdapter
    public final int getItemCount() {
        int outsideRange;
        Exercise exercise = this.exercise;
        int idTypeWorkout = exercise.getIdTypeWorkout();
        EditSerieData editSerieData = this.serieData;
        // True only for workout types 5, 6 and 7; for example type 5 passes and type 8 fails.
        if ((5 > idTypeWorkout || idTypeWorkout >= 8) ^ true) {
            outsideRange = 0;
        } else {
            outsideRange = 1;
        }
        // 1 when the type is 5 to 7, else 0: the number of footer rows.
        int inRange = outsideRange ^ 1;
        int serieCount = 0;
        if (editSerieData != null) {
            EditSerieList memberWorkoutDetails = editSerieData.getMemberWorkoutDetails();
            if (memberWorkoutDetails != null) {
                // One row per serie plus one for the observation; when serieData or its list is
                // null both are dropped, leaving the header and, for types 5 to 7, one more row,
                // which getItemViewType treats as the observation.
                serieCount = memberWorkoutDetails.size() + 1;
            }
        }
        // Header row, plus an extra footer row for workout types 5 to 7
        return inRange + 1 + serieCount;
    }

    @Override // recycler.ItemAdapter
    public final int getItemViewType(int position) {
        // Row 0 keeps type 1, the header.
        int viewType = 1;
        if (position != 0) {
            if (position == getItemCount() - 1) {
                // The last row is the observation row.
                viewType = 2;
            } else {
                Exercise exercise = this.exercise;
                int idTypeWorkout = exercise.getIdTypeWorkout();
                // For types 5 to 7 the footer sits just before the observation row; otherwise -1
                // matches no row. With type 6 and 3 series the count is 6, giving header 0, series
                // 1-3, footer 4 and observation 5.
                if (position == ((5 > idTypeWorkout || idTypeWorkout >= 8) ? -1 : getItemCount() - 2)) {
                    viewType = 3;
                } else {
                    // Every remaining row is a serie.
                    viewType = 4;
                }
            }
        }
        return viewType;
    }

    @Override // recycler.ItemAdapter
    public final void onBindViewHolder(ItemViewHolder holder, int position) {
        if (holder instanceof ExerciseHeaderHolder) {
            ExerciseHeaderHolder exerciseHeaderHolder = (ExerciseHeaderHolder) holder;
            String title = this.title;
            Exercise exercise = this.exercise;
            ExerciseDetailActions actions = this.actions;
            // The header is rebuilt from title, exercise, timeZoneData and regionalConfig on each
            // bind.
            ExerciseHeaderHolder.bindDefault(exerciseHeaderHolder, title, exercise, actions, false, "", this.timeZoneData, this.regionalConfig, null, null, true, 384);
        } else if (holder instanceof ExerciseObservationHolder) {
            ExerciseObservationHolder observationHolder = (ExerciseObservationHolder) holder;
            Exercise exercise2 = this.exercise;
            // After the holder binds the exercise, the section visibility and tab state are forced
            // so the row opens on the second tab.
            observationHolder.bind(exercise2);
            ExerciseObservationBinding observationBinding = observationHolder.binding;
            // 8 is View.GONE and 0 is View.VISIBLE, so the top section takes no space while the
            // info section shows.
            observationBinding.topSection.setVisibility(8);
            observationBinding.infoSection.setVisibility(0);
            TabLayout tabLayout = observationBinding.tabLayout;
            tabLayout.selectTab(tabLayout.getTabAt(1), true);
            View view = null;
            // The first tab may be absent, so its view is reached through null checks before it is
            // hidden.
            TabLayout.Tab firstTab = observationBinding.tabLayout.getTabAt(0);
            if (firstTab != null) {
                view = firstTab.view;
            }
            if (view != null) {
                // 4 is View.INVISIBLE, so the first tab keeps its slot in the strip but cannot be
                // seen.
                view.setVisibility(4);
            }
            observationBinding.bottomSection.setVisibility(0);
        } else {
            if (holder instanceof DetailFooterHolder) {
                DetailFooterHolder footerHolder = (DetailFooterHolder) holder;
                ExerciseDetailActions actions2 = this.actions;
                ContentAddNewElementCustomBinding footerBinding = footerHolder.binding;
                // Footer label, tint and click listener (code 0) are applied again on every bind.
                footerBinding.label.setText(footerHolder.itemView.getContext().getString(2131951684));
                Context context = footerHolder.itemView.getContext();
                ColorStateList tint = ColorStateList.valueOf(ColorCompat.getColor(context, 2131099839));
                FloatingActionButton floatingActionButton = footerBinding.button;
                floatingActionButton.setBackgroundTintList(tint);
                floatingActionButton.setOnClickListener(new DetailActionClickListener(actions2, 0));
            } else {
                boolean isSerie = holder instanceof SerieHolder;
                ExerciseDetailActions actions3 = this.actions;
                if (isSerie) {
                    EditSerieData editSerieData = this.serieData;
                    // Without serieData a serie row is left unbound; getItemCount yields no serie
                    // rows when that data is missing, so this return is a guard.
                    if (editSerieData != null) {
                        SerieHolder serieHolder = (SerieHolder) holder;
                        int idTypeWorkout = this.exercise.getIdTypeWorkout();
                        // Row p shows serie p-1 because row 0 is the header, so row 1 reads the
                        // first serie.
                        EditSerie editSerie = (EditSerie) editSerieData.getMemberWorkoutDetails().get(position - 1);
                        RegionalConfigurationDataSettings regionalConfigurationDataSettings = this.regionalConfig;
                        TimeZoneData timeZoneData = this.timeZoneData;
                        // Setup receives the workout type and the raw row position before the
                        // colours and listener are applied and the serie is bound.
                        serieHolder.setup(idTypeWorkout, position);
                        SerieItemBinding serieBinding = serieHolder.binding;
                        Context context2 = serieBinding.g.getContext();
                        final int color = ColorCompat.getColor(context2, 2131099839);
                        serieBinding.icon.setImageTintList(ColorStateList.valueOf(color));
                        serieBinding.label.setTextColor(color);
                        // Each bind creates a fresh listener that reports code 1 to actions.
                        DetailActionClickListener clickListener = new DetailActionClickListener(actions3, 1);
                        serieBinding.button.setOnClickListener(clickListener);
                        serieHolder.bindSerie(idTypeWorkout, editSerie, false, regionalConfigurationDataSettings, timeZoneData, actions3);
                    } else {
                        return;
                    }
                }
            }
        }
    }

    @Override // recycler.ItemAdapter
    public final ItemViewHolder onCreateViewHolder(RecyclerView recyclerView, int viewType) {
        ItemViewHolder holder;
        String observation;
        LayoutInflater from = CallbackFactory.inflaterFrom(recyclerView, "parent");
        int color = this.primaryColor;
        // Type numbers match getItemViewType: 1 is the header, 2 the observation, 3 the footer,
        // and any other type a serie row.
        if (viewType == 1) {
            ExerciseHeaderBinding headerBinding = (ExerciseHeaderBinding) ViewDataBinding.inflateInternal(from, 2131558518, recyclerView, false, null);
            headerBinding.setColor(color);
            holder = new ExerciseHeaderHolder(headerBinding, false, false, color);
            // Saved so the current header holder can be reached through the public field.
            this.headerHolder = (ExerciseHeaderHolder) holder;
        } else if (viewType == 2) {
            ExerciseObservationBinding observationBinding = (ExerciseObservationBinding) ViewDataBinding.inflateInternal(from, 2131558517, recyclerView, false, null);
            observationBinding.setColor(color);
            EditSerieData editSerieData = this.serieData;
            if (editSerieData != null) {
                // The observation text is handed over only here, at creation, and is null when
                // there is no serieData.
                observation = editSerieData.getObservation();
            } else {
                observation = null;
            }
            holder = new ExerciseObservationHolder(observation, observationBinding, false);
        } else if (viewType == 3) {
            ContentAddNewElementCustomBinding footerBinding = (ContentAddNewElementCustomBinding) ViewDataBinding.inflateInternal(from, 2131558486, recyclerView, false, null);
            // The footer holder receives serieData itself, which may be null.
            holder = new DetailFooterHolder(this.serieData, footerBinding, false, this.primaryColor, this.secondaryColor);
        } else {
            SerieItemBinding serieBinding = (SerieItemBinding) ViewDataBinding.inflateInternal(from, 2131558778, recyclerView, false, null);
            // Serie holders get no regional settings here; bindSerie supplies them on each bind.
            holder = new SerieHolder(serieBinding, null, false, color);
        }
        return holder;
    }
}
