package ld

import android.os.CountDownTimer
import app.ui3.AppUtils
import i1.FragmentViewModels
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlin.coroutines.Continuation

/** Loads the classes from the server into [viewModel] (an error keeps the last ones) and starts the timer that reloads them (DispatchLambda 18). */
class ClassesLoad(val viewModel: ClassesViewModel, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        runCatching { viewModel.api.getClasses() }.onSuccess { viewModel.classes.value = it }
        viewModel.updateState(false)
        scope.ensureActive()
        viewModel.countDownTimer?.cancel()
        viewModel.countDownTimer = object : CountDownTimer(RELOAD_MILLIS, RELOAD_MILLIS) {
            override fun onTick(millisUntilFinished: Long) {}

            override fun onFinish() {
                AppUtils.asyncWithStart(FragmentViewModels.scopeOf(viewModel), null, null, ClassesLoad(viewModel, null), 3)
            }
        }.start()
    }

    private companion object {
        const val RELOAD_MILLIS = 60_000L
    }
}
