/*
 * Lists a workout's exercises between a header row and an add-actions row. a() counts the
 * exercises plus those two rows, and c() picks a view type per position, giving circuit exercises
 * their own type. h() builds the matching holder and g() binds it, passing clicks to the
 * ExerciseActions callback. Exercise rows sit one position after their list index, so position p
 * shows exercises.get(p - 1). removeExercise and updateExercise find an exercise by its
 * exercise-detail id, change the list, and pass on the shifted position.
 */
package app.training.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui2.ContentAddNewElementCustomBinding;
import app.ui2.HeaderBinding;
import app.ui2.ItemUnitTrainingExerciseBinding;
import app.ui3.MainDiaryBinding;

import callbacks.ExerciseActions;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings;
import com.zalnerix.common.entities.api.training.Exercise;

import java.util.ArrayList;
import java.util.Iterator;

import v2.U_2;
import v2.V_2;
import v2.u0_2;

import workout.ActionClickListener;
import workout.ActionsViewHolder;
import workout.CircuitPosition;
import workout.ExerciseActionClickListener;
import workout.ExerciseHeader;
import workout.ExerciseViewHolder;
import workout.HeaderViewHolder;
import workout.SimpleExerciseViewHolder;

public final class WorkoutListAdapter extends U_2 {
    /**
     * When true, the add button uses the holder's colors with action code 0. An exercise's action
     * card counts as editable only when this is false and canEdit is true.
     */
    public final boolean isReadOnly;
    public final ExerciseHeader header;
    /**
     * The caller's own list is kept, not a copy, and removeExercise and updateExercise change it
     * in place.
     */
    public final ArrayList<Exercise> exercises;
    public final ExerciseActions actions;
    public final RegionalConfigurationDataSettings regionalConfig;
    public final boolean canEdit;
    public final boolean isHighlighted;
    public final int themeColor;
    public final int accentColor;
    public final String title;

    public WorkoutListAdapter(
            boolean isReadOnly,
            ExerciseHeader header,
            ArrayList<Exercise> listWorkout,
            ExerciseActions actions,
            RegionalConfigurationDataSettings regionalConfig,
            boolean canEdit,
            boolean isHighlighted,
            int themeColor,
            int accentColor,
            String title
    ) {
        this.isReadOnly = isReadOnly;
        this.header = header;
        this.exercises = listWorkout;
        this.actions = actions;
        this.regionalConfig = regionalConfig;
        this.canEdit = canEdit;
        this.isHighlighted = isHighlighted;
        this.themeColor = themeColor;
        this.accentColor = accentColor;
        this.title = title;
    }

    // One header row, the exercises and one actions row at the end.
    @Override
    public final int a() {
        // Example: three exercises give 5 rows, positions 0 to 4, with the actions row at position
        // 4.
        return this.exercises.size() + 2;
    }

    // View types: 0 header, 1 exercise, 2 actions, 3 circuit exercise.
    @Override
    public final int c(int position) {
        int index;
        if (position == 0) {
            index = 0;
        } else if (position == this.a() - 1) {
            index = 2;
        } else {
            // Middle rows take their type from the exercise one index back: 3 for a circuit
            // exercise and 1 otherwise.
            index = this.exercises.get(position - 1).isCircuit() ? 3 : 1;
        }

        return index;
    }

    @Override
    public final void g(u0_2 holder, int position) {
        if (holder instanceof HeaderViewHolder) {
            ((HeaderViewHolder) holder).bind(this.header, this.actions);
        } else if (holder instanceof ActionsViewHolder) {
            ActionsViewHolder actionsHolder = (ActionsViewHolder) holder;
            ContentAddNewElementCustomBinding binding = actionsHolder.binding;
            TextView addText = binding.label;
            View itemView = actionsHolder.a;
            addText.setText(itemView.getContext().getString(2131952539));
            // Read-only lists give the add button the holder's colors and action code 0; other
            // lists get a fixed tint resource and code 1.
            if (this.isReadOnly) {
                binding.button.setBackgroundTintList(ColorStateList.valueOf(actionsHolder.buttonColor));
                binding.button.setImageTintList(ColorStateList.valueOf(actionsHolder.iconColor));
                binding.button.setOnClickListener(new ActionClickListener(this.actions, 0));
            } else {
                FloatingActionButton addButton = binding.button;
                Context context = itemView.getContext();
                addButton.setBackgroundTintList(ColorStateList.valueOf(g1.d_2.a(context, 2131099839)));
                binding.button.setOnClickListener(new ActionClickListener(this.actions, 1));
            }
            // A hidden row sets the label, the button and the row view to GONE.
            boolean hidden = actionsHolder.hidden;
            binding.label.setVisibility(hidden ? View.GONE : View.VISIBLE);
            binding.button.setVisibility(hidden ? View.GONE : View.VISIBLE);
            itemView.setVisibility(hidden ? View.GONE : View.VISIBLE);
        } else if (holder instanceof ExerciseViewHolder) {
            ExerciseViewHolder exerciseHolder = (ExerciseViewHolder) holder;
            int index = position - 1;
            Exercise exercise = this.exercises.get(index);
            // a() - 2 is always equal to exercises.size().
            int lastIndex = this.a() - 2;
            boolean editable = this.canEdit;
            // List index of the exercise above this one, or -1 for the first exercise.
            int previous = position - 2;
            CircuitPosition circuitPosition;
            // Place of the exercise inside its circuit, from its neighbours' circuit ids.
            if (previous >= 0
                    && this.exercises.get(index).getIdCircuit() == this.exercises.get(previous).getIdCircuit()
                    && (!this.exercises.get(index).isCircuit() || this.exercises.get(previous).isCircuit())) {
                // Reached when the exercise above shares the circuit id, and either the current
                // exercise is not a circuit or the one above is. The list index equal to position
                // is then the exercise below: if it exists, shares the id and is a circuit, the
                // result is NORMAL, otherwise END. Example: three circuit exercises with one id
                // give INIT at position 1, NORMAL at 2, and END at 3, because index 3 is not below
                // a size of 3.
                circuitPosition = position < this.exercises.size()
                        && this.exercises.get(index).getIdCircuit() == this.exercises.get(position).getIdCircuit()
                        && this.exercises.get(position).isCircuit() ? CircuitPosition.NORMAL : CircuitPosition.END;
            } else {
                // The first exercise starts a circuit. So does an exercise whose neighbour above
                // has another circuit id, and a circuit exercise below a non-circuit one.
                circuitPosition = CircuitPosition.INIT;
            }

            exerciseHolder.bind(exercise, this.actions, circuitPosition);
            MainDiaryBinding binding = exerciseHolder.binding;
            ItemUnitTrainingExerciseBinding item = (ItemUnitTrainingExerciseBinding) binding.content;
            AppCompatImageView statusIcon = item.imageViewStatus;
            Context context = binding.getRoot().getContext();
            String dateValidation;
            int statusDrawable;
            // Three cases get their own status drawable: completed with a non-empty validation
            // date, not completed with a non-empty cancelation date, and everything else. A
            // completed exercise without a validation date falls into the last case.
            if (exercise.isCompleted() && (dateValidation = exercise.getDateValidation()) != null
                    && dateValidation.length() != 0) {
                statusDrawable = 2131231029;
            } else if (!exercise.isCompleted()) {
                String dateCancelation = exercise.getDateCancelation();
                if (dateCancelation != null && dateCancelation.length() != 0) {
                    statusDrawable = 2131231022;
                } else {
                    statusDrawable = 2131231156;
                }
            } else {
                statusDrawable = 2131231156;
            }
            statusIcon.setImageDrawable(g1.c_2.b(context, statusDrawable));
            ((AppCompatImageView) item.actionButton.icon).setImageDrawable(
                    g1.c_2.b(binding.getRoot().getContext(), 2131231124));
            // Editable only when the list is not read-only and canEdit is set. Otherwise the icon
            // takes the holder's accent color, and the card opens an ExerciseActionClickListener
            // with the exercise, lastIndex and the read-only flag.
            if (!this.isReadOnly && editable) {
                ((AppCompatImageView) item.actionButton.icon).setImageTintList(
                        g1.f_2.b(binding.getRoot().getContext(), 2131099839));
                // A disabled holder only has its card root disabled, and no listener is set for
                // it.
                if (!exerciseHolder.disabled) {
                    ((MaterialCardView) item.actionButton.content).setOnClickListener(new ActionClickListener(this.actions, 2));
                    ((FrameLayout) item.actionButton.root).setEnabled(true);
                } else {
                    ((FrameLayout) item.actionButton.root).setEnabled(false);
                }
            } else {
                ((AppCompatImageView) item.actionButton.icon).setImageTintList(ColorStateList.valueOf(exerciseHolder.accentColor));
                ((MaterialCardView) item.actionButton.content).setOnClickListener(
                        new ExerciseActionClickListener(this.actions, exercise, lastIndex, this.isReadOnly, 0));
            }
            // The whole row passes its own position to an ExerciseClickListener with code 0;
            // simple rows use code 1.
            holder.a.setOnClickListener(new ExerciseClickListener(this, position, 0));
        } else {
            // Every other holder is cast to SimpleExerciseViewHolder. This branch repeats the
            // status and action logic above without circuit placement, uses action code 3 and
            // listener code 1, and colors the title with the holder's accent.
            SimpleExerciseViewHolder simpleHolder = (SimpleExerciseViewHolder) holder;
            Exercise exercise = this.exercises.get(position - 1);
            int lastIndex = this.a() - 2;
            boolean editable = this.canEdit;
            simpleHolder.bind(exercise, this.actions);
            simpleHolder.binding.exerciseInfo.title.setTextColor(simpleHolder.accentColor);
            ItemUnitTrainingExerciseBinding binding = simpleHolder.binding;
            AppCompatImageView statusIcon = binding.imageViewStatus;
            Context context = binding.g.getContext();
            String dateValidation;
            int statusDrawable;
            if (exercise.isCompleted() && (dateValidation = exercise.getDateValidation()) != null
                    && dateValidation.length() != 0) {
                statusDrawable = 2131231029;
            } else if (!exercise.isCompleted()) {
                String dateCancelation = exercise.getDateCancelation();
                if (dateCancelation != null && dateCancelation.length() != 0) {
                    statusDrawable = 2131231022;
                } else {
                    statusDrawable = 2131231156;
                }
            } else {
                statusDrawable = 2131231156;
            }
            statusIcon.setImageDrawable(g1.c_2.b(context, statusDrawable));
            ((AppCompatImageView) binding.actionButton.icon).setImageDrawable(g1.c_2.b(binding.g.getContext(), 2131231124));
            if (!this.isReadOnly && editable) {
                ((AppCompatImageView) binding.actionButton.icon).setImageTintList(g1.f_2.b(binding.g.getContext(), 2131099839));
                if (!simpleHolder.disabled) {
                    ((MaterialCardView) binding.actionButton.content).setOnClickListener(new ActionClickListener(this.actions, 3));
                    ((FrameLayout) binding.actionButton.root).setEnabled(true);
                } else {
                    ((FrameLayout) binding.actionButton.root).setEnabled(false);
                }
            } else {
                ((AppCompatImageView) binding.actionButton.icon).setImageTintList(ColorStateList.valueOf(simpleHolder.accentColor));
                ((MaterialCardView) binding.actionButton.content).setOnClickListener(
                        new ExerciseActionClickListener(this.actions, exercise, lastIndex, this.isReadOnly, 1));
            }
            holder.a.setOnClickListener(new ExerciseClickListener(this, position, 1));
        }
    }

    @Override
    public final u0_2 h(RecyclerView parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // View type 0 gives the header, 2 the actions row, and 3 a circuit exercise in the
        // MainDiaryBinding circuit layout. Any other value gives a simple exercise row.
        return viewType != 0
                ? (viewType != 2
                        ? (viewType == 3
                                ? (u0_2) (new ExerciseViewHolder(MainDiaryBinding.inflateCircuitItem(inflater, parent), this.regionalConfig, this.isHighlighted, this.themeColor))
                                : (u0_2) (new SimpleExerciseViewHolder((ItemUnitTrainingExerciseBinding) androidx.databinding.e_2.x0(inflater, 2131558773, parent, false, null), this.regionalConfig, this.isHighlighted, this.themeColor))
                        ) : (u0_2) (new ActionsViewHolder((ContentAddNewElementCustomBinding) androidx.databinding.e_2.x0(inflater, 2131558486, parent, false, null),
                                this.isHighlighted, this.themeColor, this.accentColor))
                ) : (u0_2) (new HeaderViewHolder(HeaderBinding.inflate(inflater, parent), this.title));
    }

    public final void removeExercise(Exercise exercise) {
        // The index is looked up before the removal, while the exercise is still in the list.
        int index = this.indexOfExercise(exercise);
        this.exercises.remove(exercise);
        if (index >= 0) {
            V_2 observable = this.a;
            // index + 1 turns the list index into its row position past the header. The second
            // call passes 1 and a() - 1, both taken after the removal. Nothing is passed on when
            // the id was not found.
            observable.f(index + 1, 1);
            observable.d(1, this.a() - 1, null);
        }

    }

    public final int indexOfExercise(Exercise exercise) {
        int index = 0;

        // Walks the list in order and returns the index of the first exercise whose detail id
        // equals the given one by ==, or -1 when none matches.
        for (Iterator<Exercise> iterator = this.exercises.iterator(); iterator.hasNext(); ++index) {
            Exercise item = iterator.next();
            if (item.getIdExerciseDetail() == exercise.getIdExerciseDetail()) {
                return index;
            }
        }

        return -1;
    }

    public final void updateExercise(Exercise exercise) {
        int index = this.indexOfExercise(exercise);
        if (index >= 0) {
            Exercise item = this.exercises.get(index);
            // Only the completion flag and the two dates are copied onto the stored instance; the
            // argument's other fields are ignored.
            item.setCompleted(exercise.isCompleted());
            item.setDateCancelation(exercise.getDateCancelation());
            item.setDateValidation(exercise.getDateValidation());
            // The row sits one past the list index because of the header row.
            this.e(index + 1);
        }

    }
}
