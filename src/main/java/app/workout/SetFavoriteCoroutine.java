/*
 * Coroutine body behind WorkoutTemplateViewModel.setFavorite. It sets the favorite flag on the
 * shared template, then publishes a new state through save$default. It never suspends, so one call
 * to invokeSuspend does all the work.
 */
package app.workout;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class SetFavoriteCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WorkoutTemplateViewModel this$0;
    public final boolean $favorite;

    public SetFavoriteCoroutine(WorkoutTemplateViewModel workoutTemplateViewModel, boolean favorite, Continuation continuation) {
        super(2, continuation);
        this.this$0 = workoutTemplateViewModel;
        this.$favorite = favorite;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start needs its own instance bound to the given continuation.
        return new SetFavoriteCoroutine(this.this$0, this.$favorite, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SetFavoriteCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        this.this$0.workoutTemplate.setFavorite(this.$favorite);
        // Mask 7 sets bits 2 and 4, so the new state has both saveError and loading false.
        WorkoutTemplateViewModel.save$default(this.this$0, false, false, 7);
        return Unit.INSTANCE;
    }
}
