package q6;

import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * A click of the settings' legal text screens: 28 (privacy policy) and 29 (terms of use) go back.
 */
public final class ClickHandler implements View.OnClickListener {
    private final int kind;
    private final Object target;

    public ClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        ((Fragment) target).requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }
}
