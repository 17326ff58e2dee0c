package p8

import app.ui.member.MemberScreenHolder
import app.ui.member.MemberScreenHolderImpl
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Loads the profile of the member on [page] into [holder] (InitialPlacesLoader starts it as the pager's page changes). */
class MemberStateLoader(private val holder: MemberScreenHolder, private val page: Int, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = (holder as MemberScreenHolderImpl).loadPage(page)
}
