package db

import kotlinx.coroutines.CoroutineScope
import resultcallbacks.ResultLambda
import kotlin.coroutines.Continuation

/** The app's session view model (app.viewmodel.auth's). */
typealias SessionViewModel = app.viewmodel.auth.SessionViewModel

/** Reports to [result] whether a member is signed in, that is whether the session holds a token. */
class SessionActionJob(val result: ResultLambda, val viewModel: SessionViewModel, completion: Continuation<Unit>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        result(viewModel.userRepository.session.token().isNotEmpty())
    }
}
