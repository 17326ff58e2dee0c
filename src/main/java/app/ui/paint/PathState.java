/*
 * Bundles a reusable Path, a measure that wraps a platform PathMeasure, and a second Path kept as
 * scratch space.
 */
package app.ui.paint;

import android.graphics.PathMeasure;
import androidx.compose.ui.graphics.a_2;
import androidx.compose.ui.graphics.AndroidPathMeasure;
import androidx.compose.ui.graphics.Path;

public final class PathState {
    public final Path path = a_2.h();
    public final AndroidPathMeasure pathMeasure = new AndroidPathMeasure(new PathMeasure());
    public final Path scratchPath = a_2.h();
}
