/*
 * Coroutine body for a member screen that may already have a selected index. It reads that index
 * from the screen state and only acts if it is set. In that case it builds a SizeRefreshJob from
 * the index, the pager, the item count and the page index state, and hands it to
 * AppUtils.asyncWithStart on the captured scope. It does not suspend and always returns Unit.
 */
package app.ui.form;

import com.google.accompanist.pager.PagerState;
import app.ui3.AppUtils;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.ui.member.MemberScreenState;
import app.ui.member.MemberUiState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;

public final class SelectedPlaceLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int $itemCount;
    public final PagerState $pagerState;
    public final MutableState $pageIndexState;
    public final MemberScreenState $this_SelectedPlaceLoader;
    public final CoroutineScope $scope;
    public final State $stateFlow;

    /**
     * The parameter order differs from both the field order and InitialPlacesLoader's constructor;
     * create below passes values in this constructor's order.
     */
    public SelectedPlaceLoader(State screenState, CoroutineScope scopeCoroutine, PagerState pagerState, MemberScreenState memberScreenState, int itemCount, MutableState mutableScreenState, Continuation continuation) {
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
        // Casts the first argument to CoroutineScope and the second to Continuation, then runs a
        // fresh copy with Unit as its input.
        return ((SelectedPlaceLoader) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Read once; a later change to the state is not seen by this run.
        Number selectedIndex = ((MemberUiState) this.$stateFlow.getValue()).selectedIndex;
        if (selectedIndex != null) {
            // intValue turns the boxed index into the int the job takes, so a selected index of 2
            // sends 2.
            AppUtils.asyncWithStart(this.$scope, null, null, new SizeRefreshJob(this.$pagerState, selectedIndex.intValue(), this.$this_SelectedPlaceLoader, this.$itemCount, this.$pageIndexState, null), 3);
        }
        return Unit.INSTANCE;
    }
}
