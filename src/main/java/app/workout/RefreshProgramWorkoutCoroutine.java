/*
 * A coroutine body that reloads a program workout's template. On first entry it calls
 * workoutProgramsRepository.getProgramWorkout with the view model's programId and returns the
 * suspended marker if that call suspends. The loaded template arrives either directly or later
 * through obj. Its name, favourite flag and photo are copied into the view model's shared
 * workoutTemplate, and save$default then republishes the state. Any exception other than a
 * cancellation skips the copy and publishes the error instead.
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
 * Loads the program workout's template from the repository into the shared template and republishes the
 * UI state; a failed load publishes the save error instead.
 */
public final class RefreshProgramWorkoutCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before the repository call and 1 once it has been made; invokeSuspend branches on it when
     * resumed.
     */
    public int label;
    public final ProgramWorkoutViewModel this$0;

    public RefreshProgramWorkoutCoroutine(ProgramWorkoutViewModel workoutViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = workoutViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RefreshProgramWorkoutCoroutine(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invocation builds a fresh instance, so label starts at 0 and nothing carries over
        // between runs.
        return ((RefreshProgramWorkoutCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object loaded;
        try {
            if (this.label == 0) {
                ResultKt.throwOnFailure(obj);
                this.label = 1;
                loaded = this.this$0.workoutProgramsRepository.getProgramWorkout(this.this$0.programId, this);
                // The repository suspended, and invokeSuspend is called again later with the
                // outcome in obj.
                if (loaded == coroutineSingletons) {
                    return coroutineSingletons;
                }
            } else {
                // On resume, obj holds the load outcome; a failure is rethrown here and caught by
                // the Exception handler.
                ResultKt.throwOnFailure(obj);
                loaded = obj;
            }
        } catch (CancellationException cancellation) {
            // Rethrown so that a cancelled load ends the coroutine instead of showing the save
            // error.
            throw cancellation;
        } catch (Exception exception) {
            // Mask 4 resets loading only: the error shows over the template as it was.
            WorkoutTemplateViewModel.save$default(this.this$0, true, false, 4);
            return Unit.INSTANCE;
        }
        MyWorkoutTemplate template = (MyWorkoutTemplate) loaded;
        // The view model's template is changed in place rather than replaced, so anything holding
        // that object sees the new values.
        MyWorkoutTemplate workoutTemplate = this.this$0.workoutTemplate;
        workoutTemplate.setName(template.getName());
        workoutTemplate.setFavorite(template.isFavorite());
        workoutTemplate.setBase64photo(template.getBase64photo());
        // Mask 7 resets saveError and loading to false.
        WorkoutTemplateViewModel.save$default(this.this$0, false, false, 7);
        return Unit.INSTANCE;
    }
}
