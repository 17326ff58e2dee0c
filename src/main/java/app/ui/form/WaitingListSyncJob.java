/*
 * Coroutine body that, each time it runs, builds a WaitingListSyncCoroutine from the captured
 * screen state and bottom sheet state. It hands that coroutine to AppUtils.asyncWithStart on the
 * captured scope. It does no work of its own, does not suspend, and returns Unit right after the
 * hand-off.
 */
package app.ui.form;

import androidx.compose.material.ModalBottomSheetState;
import app.ui3.AppUtils;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;

public final class WaitingListSyncJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CoroutineScope $scope;
    public final State $stateFlow;
    public final ModalBottomSheetState $source;

    /**
     * The third parameter is the ModalBottomSheetState that is later passed on; it is stored as
     * $source.
     */
    public WaitingListSyncJob(CoroutineScope scopeCoroutine, State screenState, ModalBottomSheetState shopActionCallback, Continuation continuation) {
        super(2, continuation);
        this.$scope = scopeCoroutine;
        this.$stateFlow = screenState;
        this.$source = shopActionCallback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CoroutineScope scopeCoroutine = this.$scope;
        return new WaitingListSyncJob(scopeCoroutine, this.$stateFlow, this.$source, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Expects a CoroutineScope and a Continuation; any other types fail the casts.
        return ((WaitingListSyncJob) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ModalBottomSheetState shopActionCallback = this.$source;
        State screenState = this.$stateFlow;
        WaitingListSyncCoroutine waitingListSyncCoroutine = new WaitingListSyncCoroutine(screenState, shopActionCallback, null);
        AppUtils.asyncWithStart(this.$scope, null, null, waitingListSyncCoroutine, 3);
        return Unit.INSTANCE;
    }
}
