package app.ui.form;

import Z3.PagerState;
import i1.FragmentViewModels;
import app.ui3.AppUtils;
import Jg.ScopeCoroutine;
import N.MutableScreenState;
import N.ScreenState;
import p8.MemberScreenHolder;
import p8.MemberScreenState;
import p8.MemberUiState;
import p8.MemberStateLoader;
import lg.UnitValue;
import pg.Continuation;
import qg.CoroutineSingletons;
import rg.SuspendLambda;
import t.ScrollState;
import wf.ResultKt;
import xg.ComposableFunction2;

/**
 * Starts work only when no index is selected: loads member state for the pager's current page and
 * scrolls to it. Otherwise it returns at once.
 */
public final class InitialPlacesLoader extends SuspendLambda implements ComposableFunction2 {
    public final float $density;
    public final int $pageSize;
    public final PagerState $pagerState;
    public final MutableScreenState $pageIndexState;
    public final ScrollState $scrollState;
    public final MemberScreenState $this_InitialPlacesLoader;
    public final ScopeCoroutine $scope;
    public final ScreenState $stateFlow;

    public InitialPlacesLoader(MemberScreenState memberScreenState, PagerState pagerState, ScopeCoroutine scopeCoroutine, ScreenState screenState, int pageSize, float density, ScrollState scrollState, MutableScreenState mutableScreenState, Continuation continuation) {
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
        // Passes every captured value on so each invocation gets a fresh instance with the same
        // inputs.
        return new InitialPlacesLoader(this.$this_InitialPlacesLoader, this.$pagerState, this.$scope, this.$stateFlow, this.$pageSize, this.$density, this.$scrollState, this.$pageIndexState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((InitialPlacesLoader) create((ScopeCoroutine) obj, (Continuation) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // COROUTINE_SUSPENDED is never returned, so this block finishes in one call.
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Nothing selected yet: load the current page and scroll to it.
        if (((MemberUiState) this.$stateFlow.getValue()).selectedIndex == null) {
            // The page is read once here, so a later page change does not alter the index given to
            // the loader.
            int currentPage = this.$pagerState.getCurrentPage();
            // The cast requires the receiver to be a MemberScreenHolder. Any other
            // MemberScreenState throws ClassCastException.
            MemberScreenHolder memberScreenHolder = (MemberScreenHolder) this.$this_InitialPlacesLoader;
            // Loading runs in the holder's view-model scope, separate from the scope used for
            // scrolling.
            AppUtils.asyncWithStart(FragmentViewModels.getViewModelScope(memberScreenHolder), null, null, new MemberStateLoader(memberScreenHolder, currentPage, null), 3);
            // Both launches are independent, so scrolling does not wait for the member state to
            // load.
            AppUtils.asyncWithStart(this.$scope, null, null, new ScrollToPageIndexCoroutine(this.$pagerState, this.$pageSize, this.$density, this.$scrollState, this.$pageIndexState, null), 3);
        }
        return UnitValue.INSTANCE;
    }
}
