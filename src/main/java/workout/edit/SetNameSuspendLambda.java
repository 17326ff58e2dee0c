package workout.edit;

import concurrency.ScopeCoroutine;

import core.UnitValue;

import coroutines.Continuation;

import functions.ComposableFunction2;

import intrinsics.CoroutineSingletons;

import lambdas.SuspendLambda;

import results.ResultUtils;

/**
 * Stores a name edit as pending and publishes it. The saved title is left unchanged until an
 * update clears the pending name.
 */
public final class SetNameSuspendLambda extends SuspendLambda implements ComposableFunction2 {
    public final EditWorkoutViewModel viewModel;
    public final String name;


    public SetNameSuspendLambda(EditWorkoutViewModel stock, String datain, Continuation passord) {
        super(2, passord);
        this.viewModel = stock;
        this.name = datain;
    }

    @Override
    public final Continuation create(Object lobj, Continuation completion) {
        // Each run gets its own instance that holds the same view model and name.
        return new SetNameSuspendLambda((EditWorkoutViewModel) this.viewModel, this.name, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ScopeCoroutine stock = (ScopeCoroutine) p1;
        Continuation completion = (Continuation) p2;
        SetNameSuspendLambda lambda = (SetNameSuspendLambda) create(stock, completion);
        UnitValue string = UnitValue.INSTANCE;
        return lambda.invokeSuspend(string);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineProd = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed incoming result is rethrown before any field is written.
        ResultUtils.throwOnFailure(obj);
        EditWorkoutViewModel paramString = viewModel;
        EditWorkoutViewModel gasdsa = paramString;
        // A null name clears the pending edit, so emitState falls back to the saved title.
        gasdsa.pendingName = this.name;
        EditWorkoutViewModel.emitState(gasdsa);
        return UnitValue.INSTANCE;
    }
}
