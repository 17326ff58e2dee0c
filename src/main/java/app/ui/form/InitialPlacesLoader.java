/*
 * Coroutine body for a member screen that has no selected index yet. It starts two pieces of work:
 * a MemberStateLoader for the pager's current page, on the holder's view model scope, and a scroll
 * to the current group, on the captured scope. It reads the state once, does not suspend itself,
 * and returns Unit whether or not anything was started.
 */
package app.ui.form;

import com.google.accompanist.pager.PagerState;
import i1.FragmentViewModels;
import app.ui3.AppUtils;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.ui.member.MemberScreenHolder;
import app.ui.member.MemberScreenState;
import app.ui.member.MemberUiState;
import p8.MemberStateLoader;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.compose.foundation.ScrollState;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;

public final class InitialPlacesLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final float $density;
    public final int $pageSize;
    public final PagerState $pagerState;
    public final MutableState $pageIndexState;
    public final ScrollState $scrollState;
    public final MemberScreenState $this_InitialPlacesLoader;
    public final CoroutineScope $scope;
    public final State $stateFlow;

    /**
     * Captures everything the body needs; the arity 2 given to super matches the (scope,
     * continuation) call made through invoke.
     */
    public InitialPlacesLoader(MemberScreenState memberScreenState, PagerState pagerState, CoroutineScope scopeCoroutine, State screenState, int pageSize, float density, ScrollState scrollState, MutableState mutableScreenState, Continuation continuation) {
        super(2, continuation);
        this.$this_InitialPlacesLoader = memberScreenState;
        this.$pagerState = pagerState;
        this.$scope = scopeCoroutine;
        this.$stateFlow = screenState;
        this.$pageSize = pageSize;
        this.$density = density;
        this.$scrollState = scrollState;
        this.$pageIndexState = mutableScreenState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Builds a fresh instance with the same captured values bound to the new continuation, so
        // each run starts clean.
        return new InitialPlacesLoader(this.$this_InitialPlacesLoader, this.$pagerState, this.$scope, this.$stateFlow, this.$pageSize, this.$density, this.$scrollState, this.$pageIndexState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The first argument must be a CoroutineScope and the second a Continuation, or the casts
        // throw ClassCastException.
        return ((InitialPlacesLoader) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the incoming result carries a failure, before any state is read.
        ResultKt.throwOnFailure(obj);
        // Nothing selected yet: load the current page and scroll to it.
        if (((MemberUiState) this.$stateFlow.getValue()).selectedIndex == null) {
            // The page is read once here, so the loader gets the page shown at this moment: for
            // example 3 if the pager sits on its fourth page.
            int currentPage = this.$pagerState.getCurrentPage();
            // The cast requires the screen state to be a MemberScreenHolder; any other
            // MemberScreenState throws here.
            MemberScreenHolder memberScreenHolder = (MemberScreenHolder) this.$this_InitialPlacesLoader;
            AppUtils.asyncWithStart(FragmentViewModels.getViewModelScope(memberScreenHolder), null, null, new MemberStateLoader(memberScreenHolder, currentPage, null), 3);
            AppUtils.asyncWithStart(this.$scope, null, null, ScrollToCurrentGroupKt.scrollToCurrentGroup(this.$pagerState, this.$pageSize, this.$density, this.$scrollState, this.$pageIndexState), 3);
        }
        return Unit.INSTANCE;
    }
}
