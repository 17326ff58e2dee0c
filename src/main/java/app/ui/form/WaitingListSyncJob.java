package app.ui.form;

import G.ShopActionCallback;
import app.ui3.AppUtils;
import Jg.ScopeCoroutine;
import N.ScreenState;
import lg.UnitValue;
import pg.Continuation;
import qg.CoroutineSingletons;
import rg.SuspendLambda;
import wf.ResultKt;
import xg.ComposableFunction2;

/**
 * Two-argument suspend block that launches WaitingListSyncCoroutine in the captured scope and
 * returns Unit without waiting for it.
 */
public final class WaitingListSyncJob extends SuspendLambda implements ComposableFunction2 {
    public final ScopeCoroutine $scope;
    public final ScreenState $stateFlow;
    public final ShopActionCallback $source;

    public WaitingListSyncJob(ScopeCoroutine scopeCoroutine, ScreenState screenState, ShopActionCallback shopActionCallback, Continuation continuation) {
        // Arity 2 matches invoke, which takes the receiver and the continuation.
        super(2, continuation);
        this.$scope = scopeCoroutine;
        this.$stateFlow = screenState;
        this.$source = shopActionCallback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // create ignores obj and reuses the captured scope, so every instance launches into the
        // same scope.
        ScopeCoroutine scopeCoroutine = this.$scope;
        return new WaitingListSyncJob(scopeCoroutine, this.$stateFlow, this.$source, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((WaitingListSyncJob) create((ScopeCoroutine) obj, (Continuation) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if resumed with a failure; nothing here suspends, so the body runs in a single
        // call.
        ResultKt.throwOnFailure(obj);
        ShopActionCallback shopActionCallback = this.$source;
        ScreenState screenState = this.$stateFlow;
        WaitingListSyncCoroutine waitingListSyncCoroutine = new WaitingListSyncCoroutine(screenState, shopActionCallback, null);
        // The launched coroutine is not awaited, so its failures do not surface from this block.
        AppUtils.asyncWithStart(this.$scope, null, null, waitingListSyncCoroutine, 3);
        return UnitValue.INSTANCE;
    }
}
