/*
 * Forwards a click on a workout list row to the owner adapter's actions as onExerciseClick with
 * that row's Exercise.
 */
package app.training.adapter;

import android.view.View;

import com.zalnerix.common.entities.api.training.Exercise;

import app.ui3.AppUtils;

public final class ExerciseClickListener implements View.OnClickListener{
    public final int type;

    public final WorkoutListAdapter owner;

    public final int position;

    public ExerciseClickListener(WorkoutListAdapter owner, int position, int type) {
        this.type = type;
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        int position = this.position;
        WorkoutListAdapter owner = this.owner;
        switch (type) {
            case 0:
                AppUtils.checkParameterNotNull(owner, "this$0");
                // Type 0 and every other type take the same path. Position drops by one before
                // indexing owner.exercises, so row 1 reads exercises[0], and a null element fails
                // the check.
                position--;
                Object obj2 = owner.exercises.get(position);
                AppUtils.checkNotNullNamed(obj2, "get(...)");
                Exercise exercise = (Exercise)obj2;
                owner.actions.onExerciseClick(exercise);
                return;
            default:
                AppUtils.checkParameterNotNull(owner, "this$0");
                position--;
                Object obj = owner.exercises.get(position);
                AppUtils.checkNotNullNamed(obj, "get(...)");
                Exercise exercise2 = (Exercise)obj;
                owner.actions.onExerciseClick(exercise2);
        }

    }
}
