/*
 * Handles a tap on an ExerciseListAdapter exercise row. At click time it reads the exercise at
 * list index position minus one and hands it to the adapter's actions through onExerciseSelected,
 * and both type values take that same path.
 */
package app.obsalin.adapter;

import android.view.View;

import com.zalnerix.common.entities.api.training.Exercise;

public final class ExerciseClickListener implements View.OnClickListener {
    public final int type;
    public final ExerciseListAdapter adapter;
    public final int position;

    public ExerciseClickListener(ExerciseListAdapter adapter, int position, int type) {
        this.type = type;
        this.adapter = adapter;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        int position = this.position;
        ExerciseListAdapter exerciseListAdapter = this.adapter;
        switch (type) {
            case 0:
                // Row 0 of the adapter is the header, so row 3 maps to list index 2.
                int index = position - 1;
                Object obj = exerciseListAdapter.listExercise.get(index);
                exerciseListAdapter.actions.onExerciseSelected((Exercise) obj);
                return;
            default:
                int index2 = position - 1;
                Object obj2 = exerciseListAdapter.listExercise.get(index2);
                exerciseListAdapter.actions.onExerciseSelected((Exercise) obj2);
                return;
        }
    }
}
