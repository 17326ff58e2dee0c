package M7;

import android.view.LayoutInflater;
import android.view.View;

import com.zalnerix.settings.R;

/**
 * Binding of layout legal_text, as view binding generates it: the toolbar, the title and the text.
 */
public final class LegalTextBinding {
    public final View root;
    public final View toolbar;
    public final View titleText;
    public final View contentText;

    public LegalTextBinding(View root) {
        this.root = root;
        this.toolbar = root.findViewById(R.id.toolbar);
        this.titleText = root.findViewById(R.id.titleText);
        this.contentText = root.findViewById(R.id.contentText);
    }

    public static LegalTextBinding inflate(LayoutInflater inflater) {
        return new LegalTextBinding(inflater.inflate(R.layout.legal_text, null, false));
    }
}
