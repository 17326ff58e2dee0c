package app.ui.paint;

import kotlin.jvm.functions.Function0;

/**
 * Holds the action that SuspendAction runs.
 */
public final class ActionHolder {
    public final Function0 action;

    public ActionHolder(Function0 action) {
        this.action = action;
    }
}
