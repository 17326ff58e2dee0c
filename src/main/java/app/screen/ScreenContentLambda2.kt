package app.screen

import N.m_2
import N.s_2
import Z.p_2
import app.content.ScreenContent
import kotlin.jvm.internal.Lambda
import u.f0_2
import w.X_2
import w.i_2
import w.g_2

/**
 * Holds every ScreenContent argument except the composer, so the same call can be repeated with
 * whichever m_2 is passed in.
 */
class ScreenContentLambda2(
    val owner: p_2,
    val navigator: ScreenNavigator?,
    val screenState: ScreenState?,
    val session: X_2?,
    val showHeader: Boolean,
    val showFooter: Boolean,
    val theme: f0_2,
    val enabled: Boolean,
    val callbacks: i_2,
    val listener: g_2?,
    val contentBlock: ((Any?) -> Unit)?,
    val backgroundDeserializationDivisor: Int,
    val backgroundDeserializationThresholdBytes: Int,
    val flags: Int
) : Lambda<Unit>(2), (m_2, Int) -> Unit
{
	// n2 is unused; the divisor always has its low bit set before s_2.n, making it odd, while the
	// threshold is passed as is.
	override fun invoke(composer: m_2, n2: Int): Unit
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
