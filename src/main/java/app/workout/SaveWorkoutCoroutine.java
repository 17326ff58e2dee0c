/*
 * A coroutine body that writes the editor's template out through storeWorkout. On first entry it
 * passes a copy of the shared workoutTemplate and returns the suspended marker if the store
 * suspends. When the store finishes, directly or by resuming, save$default publishes the cleared
 * state. Any exception other than a cancellation publishes the save error through save$default
 * with other arguments.
 */
package app.workout;

import com.zalnerix.common.entities.uimodel.workout.MyWorkoutTemplate;

import java.util.concurrent.CancellationException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Stores the shared template where the editor loaded it from and republishes the UI state; a
 * failed store publishes the save error instead.
 */
public final class SaveWorkoutCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before storeWorkout is called and 1 after; a resumed call skips the store.
     */
    public int label;
    public final WorkoutTemplateViewModel this$0;

    public SaveWorkoutCoroutine(WorkoutTemplateViewModel workoutTemplateViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = workoutTemplateViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveWorkoutCoroutine(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveWorkoutCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        try {
            // This check runs on both first entry and resume, so a store that fails while
            // suspended is reported as the save error.
            ResultKt.throwOnFailure(obj);
            if (this.label == 0) {
                this.label = 1;
                MyWorkoutTemplate template = this.this$0.workoutTemplate;
                // A new template built from the three fields is stored, not the shared instance
                // itself.
                Object stored = this.this$0.storeWorkout(new MyWorkoutTemplate(template.getName(), template.isFavorite(), template.getBase64photo()), this);
                if (stored == coroutineSingletons) {
                    // storeWorkout suspended; on resume label is 1, the store is skipped and the
                    // success state is published.
                    return coroutineSingletons;
                }
            }
        } catch (CancellationException cancellation) {
            // Cancellation propagates so that a cancelled save does not show the error.
            throw cancellation;
        } catch (Exception exception) {
            // Mask 4 resets loading only: the error shows over the template as it was.
            WorkoutTemplateViewModel.save$default(this.this$0, true, false, 4);
            return Unit.INSTANCE;
        }
        // Mask 7 resets saveError and loading to false.
        WorkoutTemplateViewModel.save$default(this.this$0, false, false, 7);
        return Unit.INSTANCE;
    }
}
