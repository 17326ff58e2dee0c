package app.ui.form;

import Z3.PagerState;
import app.ui3.AppUtils;
import Jg.ScopeCoroutine;
import N.MutableScreenState;
import N.ScreenState;
import p8.MemberScreenState;
import p8.MemberUiState;
import lg.UnitValue;
import pg.Continuation;
import qg.CoroutineSingletons;
import rg.SuspendLambda;
import wf.ResultKt;
import xg.ComposableFunction2;

/**
 * Counterpart of InitialPlacesLoader. It acts only when a selected index exists and starts
 * SizeRefreshJob for that index.
 */
public final class SelectedPlaceLoader extends SuspendLambda implements ComposableFunction2 {
    public final int $itemCount;
    public final PagerState $pagerState;
    public final MutableScreenState $pageIndexState;
    public final MemberScreenState $this_SelectedPlaceLoader;
    public final ScopeCoroutine $scope;
    public final ScreenState $stateFlow;

    public SelectedPlaceLoader(ScreenState screenState, ScopeCoroutine scopeCoroutine, PagerState pagerState, MemberScreenState memberScreenState, int itemCount, MutableScreenState mutableScreenState, Continuation continuation) {
        super(2, continuation);
        this.$stateFlow = screenState;
        this.$scope = scopeCoroutine;
        this.$pagerState = pagerState;
        this.$this_SelectedPlaceLoader = memberScreenState;
        this.$itemCount = itemCount;
        this.$pageIndexState = mutableScreenState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SelectedPlaceLoader(this.$stateFlow, this.$scope, this.$pagerState, this.$this_SelectedPlaceLoader, this.$itemCount, this.$pageIndexState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((SelectedPlaceLoader) create((ScopeCoroutine) obj, (Continuation) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Read once, so a selection made after this point is not seen by this run.
        Number selectedIndex = ((MemberUiState) this.$stateFlow.getValue()).selectedIndex;
        // With no selection there is nothing to restore, and the block returns Unit without
        // launching anything.
        if (selectedIndex != null) {
            // intValue truncates a non-integral Number toward zero; for example, 2.7 becomes 2.
            AppUtils.asyncWithStart(this.$scope, null, null, new SizeRefreshJob(this.$pagerState, selectedIndex.intValue(), this.$this_SelectedPlaceLoader, this.$itemCount, this.$pageIndexState, null), 3);
        }
        return UnitValue.INSTANCE;
    }
}
