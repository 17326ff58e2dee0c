package workout.edit;

import concurrency.ScopeCoroutine;

import core.UnitValue;

import coroutines.Continuation;

import functions.ComposableFunction2;

import intrinsics.CoroutineSingletons;

import lambdas.SuspendLambda;

import results.ResultUtils;

/**
 * Sets the favourite flag on the view model and publishes a new state. It never suspends, so it
 * finishes in a single step.
 */
public final class SetValueSuspendLambda extends SuspendLambda implements ComposableFunction2 {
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
        ScopeCoroutine scope = (ScopeCoroutine) p1;
        Continuation completion = (Continuation) p2;
        SetValueSuspendLambda job = (SetValueSuspendLambda) create(scope, completion);
        UnitValue string = UnitValue.INSTANCE;
        return job.invokeSuspend(string);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed incoming result is rethrown before the view model is touched.
        ResultUtils.throwOnFailure(obj);
        EditWorkoutViewModel sendCallback = viewModel;
        // The flag is set before emitState, which reads it from the view model.
        sendCallback.isFavorite = this.value;
        EditWorkoutViewModel.emitState(sendCallback);
        return UnitValue.INSTANCE;
    }
}
