package tutorial

import android.content.Context
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Whether the member has seen the app's tutorial. */
data class TutorialStatus(val isTutorialDone: Boolean)

/** The member's preferences on this device: the tutorial seen or not. */
class TutorialPreferences(context: Context) {
    private val preferences = context.getSharedPreferences("tutorial", Context.MODE_PRIVATE)

    fun tutorialStatus() = TutorialStatus(preferences.getBoolean("isTutorialDone", false))

    fun setTutorialDone() = preferences.edit().putBoolean("isTutorialDone", true).apply()
}

class TutorialViewModel(val userPreferences: TutorialPreferences) : ViewModel()

/** Reports to [result] whether the tutorial is to be shown: once, the first time, which marks it seen. */
@Suppress("UNCHECKED_CAST")
class CheckTutorialJob(val result: Function1<*, *>, val viewModel: TutorialViewModel, completion: Continuation<Unit>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val show = !viewModel.userPreferences.tutorialStatus().isTutorialDone
        if (show) viewModel.userPreferences.setTutorialDone()
        (result as (Any?) -> Any?).invoke(show)
    }
}
