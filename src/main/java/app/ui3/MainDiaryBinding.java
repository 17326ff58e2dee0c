package app.ui3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalnerix.R;

/**
 * The views of the item_routine_session layout: the card, its state image (content) and its text.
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

    public View getRoot() {
        return root;
    }

    /** Inflates one routine session row into parent, without attaching it. */
    public static MainDiaryBinding inflateSessionItem(LayoutInflater inflater, ViewGroup parent) {
        return new MainDiaryBinding(inflater.inflate(R.layout.item_routine_session, parent, false));
    }
}
