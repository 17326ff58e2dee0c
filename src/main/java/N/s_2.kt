package N

import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.InternalComposeApi
import app.compose.call
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** Compose runtime effects under their obfuscated name. */
object s_2 {
    /** DisposableEffect(key) with an effect that returns its DisposableEffectResult. */
    @JvmStatic
    fun b(key: Any?, effect: (Any) -> Any, composer: Composer) {
        composer.call { DisposableEffect(key) { effect(this as DisposableEffectScope) as DisposableEffectResult } }
    }

    /** The coroutine scope of a composition: its effect context with a child job. */
    @OptIn(InternalComposeApi::class)
    @JvmStatic
    fun i(composer: Composer): CoroutineScope {
        val context = composer.applyCoroutineContext
        return CoroutineScope(context + Job(context[Job]))
    }

    /** The changed flags that a restarted composable passes on: its caller's flags as they are. */
    @JvmStatic
    fun n(flags: Int): Int = flags
}
