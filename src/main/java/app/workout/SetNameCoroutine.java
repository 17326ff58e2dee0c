/*
 * Coroutine body behind WorkoutTemplateViewModel.setName. It writes the name onto the shared
 * template, then publishes a new state through save$default. It never suspends, so one call to
 * invokeSuspend does all the work.
 */
package app.workout;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class SetNameCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WorkoutTemplateViewModel this$0;
    public final String $name;

    public SetNameCoroutine(WorkoutTemplateViewModel workoutTemplateViewModel, String name, Continuation continuation) {
        super(2, continuation);
        this.this$0 = workoutTemplateViewModel;
        this.$name = name;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SetNameCoroutine(this.this$0, this.$name, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Creates a fresh instance and runs it at once with Unit as the resume value.
        return ((SetNameCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        this.this$0.workoutTemplate.setName(this.$name);
        // Mask 7 clears both saveError and loading, giving an idle state that carries the new
        // name.
        WorkoutTemplateViewModel.save$default(this.this$0, false, false, 7);
        return Unit.INSTANCE;
    }
}
