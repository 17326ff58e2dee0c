package app.ui3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ui2.ItemUnitTrainingExerciseBinding;

import com.zalnerix.R;

/**
 * The views of the item_routine_session layout: the card, its state image (content) and its text;
 * or of item_circuit_exercise: its circuit line (card) and the exercise row (content).
 */
public final class MainDiaryBinding {
    private final View root;
    public final Object card;
    public final Object content;
    public final Object text;

    private MainDiaryBinding(View root) {
        this.root = root;
        this.card = root.findViewById(R.id.card);
        this.content = root.findViewById(R.id.content);
        this.text = root.findViewById(R.id.text);
    }

    /** The circuit exercise row: its circuit line (card) and the exercise row's binding (content). */
    private MainDiaryBinding(View root, ItemUnitTrainingExerciseBinding content) {
        this.root = root;
        this.card = root.findViewById(R.id.card);
        this.content = content;
        this.text = null;
    }

    public View getRoot() {
        return root;
    }

    /** Inflates one routine session row into parent, without attaching it. */
    public static MainDiaryBinding inflateSessionItem(LayoutInflater inflater, ViewGroup parent) {
        return new MainDiaryBinding(inflater.inflate(R.layout.item_routine_session, parent, false));
    }

    /** Inflates one circuit exercise row into parent, without attaching it. */
    public static MainDiaryBinding inflateCircuitItem(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_circuit_exercise, parent, false);
        return new MainDiaryBinding(root, new ItemUnitTrainingExerciseBinding(root.findViewById(R.id.content)));
    }
}
