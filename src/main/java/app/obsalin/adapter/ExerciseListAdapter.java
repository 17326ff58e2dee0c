/*
 * Feeds a RecyclerView with a header row, one row per exercise and a closing add-new footer row,
 * all driven by the shared listExercise and actions. getItemViewType picks 0 for the header, 2 for
 * the footer, 3 for circuit exercises and 1 for other exercises. onCreateViewHolder turns that
 * type into a holder, and onBindViewHolder then fills the holder by checking its class. Exercise
 * rows map row p to list index p-1, and circuit rows also look at their neighbours to tell whether
 * they open, continue or close a circuit. Row taps go to ExerciseClickListener and button taps to
 * ListActionClickListener.
 */
package app.obsalin.adapter;

import actions.ExerciseListActions;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui2.ContentAddNewElementCustomBinding;
import app.ui2.ItemUnitTrainingExerciseBinding;
import app.ui2.ItemHeaderBinding;
import app.ui3.MainDiaryBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings;
import com.zalnerix.common.entities.api.training.Exercise;

import compat.ColorCompat;
import compat.ColorStateLoader;
import compat.DrawableLoader;

import exerciselist.CircuitExerciseHolder;
import exerciselist.CircuitPosition;
import exerciselist.ExerciseHolder;
import exerciselist.ExerciseListFooterHolder;
import exerciselist.ExerciseListHeader;
import exerciselist.ExerciseListHeaderHolder;
import exerciselist.ListActionClickListener;

import helpers.CallbackFactory;

import java.util.ArrayList;

import recycler.ItemAdapter;
import recycler.ItemViewHolder;

import textutil.TextHelper;

public final class ExerciseListAdapter extends ItemAdapter {
    public final ExerciseListHeader header;
    /**
     * Raw list whose elements are cast to Exercise when read; adapter row p shows element p-1.
     */
    public final ArrayList listExercise;
    public final ExerciseListActions actions;
    public final RegionalConfigurationDataSettings regionalConfig;
    /**
     * Handed to each non-header holder at creation; secondaryColor below is passed only to the
     * footer holder.
     */
    public final int primaryColor;
    public final int secondaryColor;
    public final String defaultImageUrl;

    public ExerciseListAdapter(ExerciseListHeader header, ArrayList listExercise, ExerciseListActions actions, RegionalConfigurationDataSettings regionalConfig, int primaryColor, int secondaryColor, String defaultImageUrl) {
        this.header = header;
        this.listExercise = listExercise;
        this.actions = actions;
        this.regionalConfig = regionalConfig;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.defaultImageUrl = defaultImageUrl;
    }

    @Override // recycler.ItemAdapter
    public final int getItemCount() {
        // Two extra rows for the header and the footer, so an empty list still shows 2 rows, and
        // positions 1..size hold exercises.
        return this.listExercise.size() + 2;
    }

    @Override // recycler.ItemAdapter
    public final int getItemViewType(int position) {
        int viewType = 1;
        if (position == 0) {
            viewType = 0;
        } else if (position == getItemCount() - 1) {
            // The last row is caught before any list lookup; with 3 exercises the count is 5, and
            // row 4 would otherwise read index 3, past the list's end.
            viewType = 2;
        } else if (((Exercise) this.listExercise.get(position - 1)).isCircuit()) {
            // A circuit exercise on rows 1..size takes type 3; other exercises keep type 1.
            viewType = 3;
        }
        return viewType;
    }

    @Override // recycler.ItemAdapter
    public final void onBindViewHolder(ItemViewHolder holder, int position) {
        // Dispatch goes by holder class, which onCreateViewHolder fixed from the row's view type.
        if (holder instanceof ExerciseListHeaderHolder) {
            ExerciseListActions exerciseListActions = this.actions;
            ((ExerciseListHeaderHolder) holder).bind(this.header, exerciseListActions);
            return;
        }
        boolean isFooter = holder instanceof ExerciseListFooterHolder;
        ArrayList arrayList = this.listExercise;
        if (isFooter) {
            ExerciseListFooterHolder footerHolder = (ExerciseListFooterHolder) holder;
            ExerciseListActions footerActions = this.actions;
            ContentAddNewElementCustomBinding footerBinding = footerHolder.binding;
            // The footer label comes from a string resource; the button is tinted and wired again
            // on every bind.
            TextHelper.setString(footerHolder.itemView, 2131952539, footerBinding.label);
            FloatingActionButton floatingActionButton = footerBinding.button;
            Context context = footerHolder.itemView.getContext();
            floatingActionButton.setBackgroundTintList(ColorStateList.valueOf(ColorCompat.getColor(context, 2131099839)));
            footerBinding.button.setOnClickListener(new ListActionClickListener(footerActions, 0));
        } else if (holder instanceof CircuitExerciseHolder) {
            CircuitExerciseHolder circuitHolder = (CircuitExerciseHolder) holder;
            Object obj2 = arrayList.get(position - 1);
            Exercise exercise = (Exercise) obj2;
            ExerciseListActions circuitActions = this.actions;
            // List indices around the bound row: previous is the exercise shown one row above,
            // current is this row's own, and list index position is the one shown one row below.
            int previous = position - 2;
            int current = position - 1;
            CircuitPosition circuitPosition;
            // An exercise opens a circuit unless it continues the previous one; it closes it unless the next one continues it
            if (previous < 0 || ((Exercise) arrayList.get(current)).getIdCircuit() != ((Exercise) arrayList.get(previous)).getIdCircuit() || (((Exercise) arrayList.get(current)).isCircuit() && !((Exercise) arrayList.get(previous)).isCircuit())) {
                // For a list [A(circuit 7), B(circuit 7), C(circuit 9)], row 1 has previous = -1
                // and becomes INIT; row 2 shares A's id, and both are circuit exercises, so it
                // falls through to the next test.
                circuitPosition = CircuitPosition.INIT;
            } else if (position < arrayList.size() && ((Exercise) arrayList.get(current)).getIdCircuit() == ((Exercise) arrayList.get(position)).getIdCircuit() && ((Exercise) arrayList.get(position)).isCircuit()) {
                // This needs a next element (position < size) with the same circuit id that is
                // itself a circuit exercise; row 2 above fails on C's id and so ends up END.
                circuitPosition = CircuitPosition.NORMAL;
            } else {
                // Also reached by the last exercise of the list, since it has no next element to
                // continue the circuit.
                circuitPosition = CircuitPosition.END;
            }
            // The drawables, tint and listeners set below come after bind, so they override
            // whatever bind may have set on the same views.
            circuitHolder.bind(exercise, circuitActions, circuitPosition);
            MainDiaryBinding mainDiaryBinding = circuitHolder.binding;
            ((ItemUnitTrainingExerciseBinding) mainDiaryBinding.content).imageViewStatus.setImageDrawable(DrawableLoader.getDrawable(mainDiaryBinding.getRoot().getContext(), 2131231156));
            MainDiaryBinding mainDiaryBinding2 = circuitHolder.binding;
            ((AppCompatImageView) ((ItemUnitTrainingExerciseBinding) mainDiaryBinding2.content).actionButton.icon).setImageDrawable(DrawableLoader.getDrawable(mainDiaryBinding2.getRoot().getContext(), 2131231124));
            MainDiaryBinding mainDiaryBinding3 = circuitHolder.binding;
            ((AppCompatImageView) ((ItemUnitTrainingExerciseBinding) mainDiaryBinding3.content).actionButton.icon).setImageTintList(ColorStateLoader.getColorStateList(mainDiaryBinding3.getRoot().getContext(), 2131099839));
            ((MaterialCardView) ((ItemUnitTrainingExerciseBinding) circuitHolder.binding.content).actionButton.content).setOnClickListener(new ListActionClickListener(circuitActions, 1));
            // Type 0 marks a circuit row; the listener keeps the position and reads the list only
            // when the row is tapped.
            holder.itemView.setOnClickListener(new ExerciseClickListener(this, position, 0));
        } else {
            ExerciseHolder exerciseHolder = (ExerciseHolder) holder;
            Object obj3 = arrayList.get(position - 1);
            Exercise exercise2 = (Exercise) obj3;
            ExerciseListActions exerciseActions = this.actions;
            exerciseHolder.bind(exercise2, exerciseActions);
            ItemUnitTrainingExerciseBinding itemExerciseBinding = exerciseHolder.binding;
            itemExerciseBinding.imageViewStatus.setImageDrawable(DrawableLoader.getDrawable(itemExerciseBinding.g.getContext(), 2131231156));
            ItemUnitTrainingExerciseBinding itemExerciseBinding2 = exerciseHolder.binding;
            ((AppCompatImageView) itemExerciseBinding2.actionButton.icon).setImageDrawable(DrawableLoader.getDrawable(itemExerciseBinding2.g.getContext(), 2131231124));
            ItemUnitTrainingExerciseBinding itemExerciseBinding3 = exerciseHolder.binding;
            ((AppCompatImageView) itemExerciseBinding3.actionButton.icon).setImageTintList(ColorStateLoader.getColorStateList(itemExerciseBinding3.g.getContext(), 2131099839));
            ((MaterialCardView) exerciseHolder.binding.actionButton.content).setOnClickListener(new ListActionClickListener(exerciseActions, 2));
            // Plain rows pass type 1, and their action button above reports code 2 instead of the
            // circuit rows' 1, so actions can tell the two apart.
            holder.itemView.setOnClickListener(new ExerciseClickListener(this, position, 1));
        }
    }

    @Override // recycler.ItemAdapter
    public final ItemViewHolder onCreateViewHolder(RecyclerView recyclerView, int viewType) {
        ItemViewHolder holder;
        // Inflater taken from the parent RecyclerView and shared by every branch.
        LayoutInflater from = CallbackFactory.inflaterFrom(recyclerView, "parent");
        // Types come from getItemViewType; any type other than 0, 2 and 3 builds a plain exercise
        // holder.
        if (viewType == 0) {
            ItemHeaderBinding itemHeaderBinding = ItemHeaderBinding.inflateExerciseHeader(from, recyclerView);
            holder = new ExerciseListHeaderHolder(itemHeaderBinding, this.defaultImageUrl);
        } else {
            int color = this.primaryColor;
            if (viewType == 2) {
                // Inflated without attaching to the parent, because RecyclerView attaches item
                // views itself.
                ContentAddNewElementCustomBinding footerBinding = (ContentAddNewElementCustomBinding) ViewDataBinding.inflateInternal(from, 2131558486, recyclerView, false, null);
                // Starts in primaryColor; onBindViewHolder later sets a tint list on the same
                // button.
                footerBinding.button.setBackgroundColor(color);
                holder = new ExerciseListFooterHolder(footerBinding, false, color, this.secondaryColor);
            } else {
                RegionalConfigurationDataSettings regionalConfigurationDataSettings = this.regionalConfig;
                if (viewType == 3) {
                    // Circuit rows use a different binding that wraps the exercise item, which
                    // bind code reaches through its content field.
                    holder = new CircuitExerciseHolder(MainDiaryBinding.inflateCircuitItem(from, recyclerView), regionalConfigurationDataSettings, false, color);
                } else {
                    ItemUnitTrainingExerciseBinding itemExerciseBinding = (ItemUnitTrainingExerciseBinding) ViewDataBinding.inflateInternal(from, 2131558773, recyclerView, false, null);
                    holder = new ExerciseHolder(itemExerciseBinding, regionalConfigurationDataSettings, false, color);
                }
            }
        }
        return holder;
    }
}
