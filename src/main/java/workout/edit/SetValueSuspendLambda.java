/*
 * Coroutine body for setFavorite: it writes the given flag straight into the view model's saved
 * favourite and republishes the form state. create builds a copy with the same view model and flag
 * for the given completion. invoke runs that copy with Unit, and it finishes without suspending.
 */
package workout.edit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

public final class SetValueSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EditWorkoutViewModel viewModel;
    public final boolean value;
    public SetValueSuspendLambda(EditWorkoutViewModel viewModel, boolean valuePause, Continuation passord) {
        super(2, passord);
        this.viewModel = viewModel;
        this.value = valuePause;
    }

    @Override
    public final Continuation create(Object lobj, Continuation completion) {
        return new SetValueSuspendLambda((EditWorkoutViewModel) this.viewModel, this.value, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope scope = (CoroutineScope) p1;
        Continuation completion = (Continuation) p2;
        SetValueSuspendLambda job = (SetValueSuspendLambda) create(scope, completion);
        Unit string = Unit.INSTANCE;
        return job.invokeSuspend(string);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed incoming result before changing the flag.
        ResultKt.throwOnFailure(obj);
        EditWorkoutViewModel sendCallback = viewModel;
        // There is no pending favourite, unlike name and Uri, so the saved flag itself changes and
        // the next update job replaces it with its own value.
        sendCallback.isFavorite = this.value;
        EditWorkoutViewModel.emitState(sendCallback);
        return Unit.INSTANCE;
    }
}
