package workout.edit;

import concurrency.ScopeCoroutine;

import android.net.Uri;

import core.UnitValue;

import coroutines.Continuation;

import functions.ComposableFunction2;

import intrinsics.CoroutineSingletons;

import lambdas.SuspendLambda;

import results.ResultUtils;

/**
 * Stores a picked video uri as pending and publishes it. A null uri makes the state fall back to
 * the saved video url.
 */
public final class SetUriSuspendLambda extends SuspendLambda implements ComposableFunction2 {
    public final EditWorkoutViewModel viewModel;
    public final Uri uri;

    public SetUriSuspendLambda(EditWorkoutViewModel viewModelstring, Uri uristring,Continuation graficin) {
        super(2,graficin);
        this.viewModel = viewModelstring;
        this.uri = uristring;
    }

    @Override
    public final Continuation create(Object stockobj, Continuation completion) {
        // Each run gets its own instance that holds the captured view model and uri.
        return new SetUriSuspendLambda((EditWorkoutViewModel) this.viewModel, this.uri, completion);
    }


    @Override
    public final Object invoke(Object p1, Object p2) {
        ScopeCoroutine vista = (ScopeCoroutine) p1;
        Continuation rex = (Continuation) p2;
        SetUriSuspendLambda lambda = (SetUriSuspendLambda) create(vista, rex);
        UnitValue oltpc1 = UnitValue.INSTANCE;
        return lambda.invokeSuspend(oltpc1);
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed incoming result is rethrown before the view model changes.
        ResultUtils.throwOnFailure(obj);
        EditWorkoutViewModel viewModel = this.viewModel;
        viewModel.pendingUri = this.uri;
        // The uri is written first because emitState reads it from the view model.
        EditWorkoutViewModel.emitState(viewModel);
        return UnitValue.INSTANCE;
    }
}
