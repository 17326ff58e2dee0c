/*
 * Coroutine body for setUri: it stores the given Uri as the view model's pending Uri and
 * republishes the form state. create rebuilds the lambda with the same view model and Uri for a
 * new completion. invoke runs that fresh copy with Unit, and it completes without suspending.
 */
package workout.edit;

import kotlinx.coroutines.CoroutineScope;

import android.net.Uri;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

public final class SetUriSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EditWorkoutViewModel viewModel;
    public final Uri uri;

    public SetUriSuspendLambda(EditWorkoutViewModel viewModelstring, Uri uristring,Continuation graficin) {
        super(2,graficin);
        this.viewModel = viewModelstring;
        this.uri = uristring;
    }

    @Override
    public final Continuation create(Object stockobj, Continuation completion) {
        return new SetUriSuspendLambda((EditWorkoutViewModel) this.viewModel, this.uri, completion);
    }


    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope vista = (CoroutineScope) p1;
        Continuation rex = (Continuation) p2;
        SetUriSuspendLambda lambda = (SetUriSuspendLambda) create(vista, rex);
        Unit oltpc1 = Unit.INSTANCE;
        return lambda.invokeSuspend(oltpc1);
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed incoming result before the view model is touched.
        ResultKt.throwOnFailure(obj);
        EditWorkoutViewModel viewModel = this.viewModel;
        // A null Uri clears the pending one, so emitState parses the saved videoUrl instead, or
        // gives null when that is also null.
        viewModel.pendingUri = this.uri;
        EditWorkoutViewModel.emitState(viewModel);
        return Unit.INSTANCE;
    }
}
