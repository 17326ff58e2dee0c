/*
 * Implements a two-argument function of a Composer and an Int that replays one fixed ScreenContent
 * call with the values stored at construction. Each invocation rebuilds the argument list from the
 * same fields, so several invocations pass identical stored values.
 */
package app.screen

import N.s_2
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement.Horizontal
import androidx.compose.foundation.layout.Arrangement.Vertical
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.content.ScreenContent
import kotlin.jvm.internal.Lambda

/**
 * Holds every ScreenContent argument except the composer, so the same call can be repeated with
 * whichever Composer is passed in.
 */
class ScreenContentLambda2(
    val owner: Modifier,
    val navigator: LazyGridState?,
    val screenState: ScreenState?,
    val session: PaddingValues?,
    val showHeader: Boolean,
    val showFooter: Boolean,
    val theme: FlingBehavior,
    val enabled: Boolean,
    val callbacks: Vertical,
    val listener: Horizontal?,
    val contentBlock: ((Any?) -> Unit)?,
    val backgroundDeserializationDivisor: Int,
    val backgroundDeserializationThresholdBytes: Int,
    val flags: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit
{
	// The Int argument n2 is ignored. The composer is placed after contentBlock, and both stored
	// ints go through s_2.n. The first has its lowest bit forced on by or 0x1 beforehand, so a
	// stored 4 is passed as 5 and a stored 5 stays 5. flags is passed through unchanged.
	override fun invoke(composer: Composer, n2: Int): Unit
	= ScreenContent(
		owner,
		navigator,
		screenState,
		session,
		showHeader,
		showFooter,
		theme,
		enabled,
		callbacks,
		listener,
		contentBlock,
		composer,
		s_2.n(backgroundDeserializationDivisor or 0x1),
		s_2.n(backgroundDeserializationThresholdBytes),
		flags
	);
}
