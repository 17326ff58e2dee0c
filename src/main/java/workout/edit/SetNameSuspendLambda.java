/*
 * Coroutine body for setName: it records the given name as the view model's pending name and
 * republishes the form state through emitState. create copies the captured view model and name
 * into a new instance bound to the completion. invoke runs that instance at once with Unit, and
 * the body never suspends.
 */
package workout.edit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

public final class SetNameSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EditWorkoutViewModel viewModel;
    public final String name;


    public SetNameSuspendLambda(EditWorkoutViewModel stock, String datain, Continuation passord) {
        super(2, passord);
        this.viewModel = stock;
        this.name = datain;
    }

    @Override
    public final Continuation create(Object lobj, Continuation completion) {
        return new SetNameSuspendLambda((EditWorkoutViewModel) this.viewModel, this.name, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope stock = (CoroutineScope) p1;
        Continuation completion = (Continuation) p2;
        SetNameSuspendLambda lambda = (SetNameSuspendLambda) create(stock, completion);
        Unit string = Unit.INSTANCE;
        return lambda.invokeSuspend(string);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineProd = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed incoming result is rethrown before any state changes.
        ResultKt.throwOnFailure(obj);
        EditWorkoutViewModel paramString = viewModel;
        EditWorkoutViewModel gasdsa = paramString;
        // A null name clears the pending name, so emitState falls back to the saved title.
        gasdsa.pendingName = this.name;
        EditWorkoutViewModel.emitState(gasdsa);
        return Unit.INSTANCE;
    }
}
