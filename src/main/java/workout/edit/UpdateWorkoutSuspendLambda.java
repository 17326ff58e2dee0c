/*
 * Coroutine body that applies saved workout values to the edit view model. It drops the pending
 * name and Uri and resets the form state to empty. It then copies the new values into the saved
 * fields and republishes the state. create copies all five captured values into a new instance for
 * the completion, and invoke runs it at once with Unit.
 */
package workout.edit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

public final class UpdateWorkoutSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EditWorkoutViewModel viewModel;
    public final String name;
    public final String videoUrl;
    public final String imageUrl;
    public final boolean favorite;


    public UpdateWorkoutSuspendLambda(EditWorkoutViewModel viewModelstring,String namestringstream, String urlstream, String imagestring, boolean selectionbool, Continuation passord) {
        super(2, passord);
        this.viewModel = viewModelstring;
        this.name = namestringstream;
        this.videoUrl = urlstream;
        this.imageUrl = imagestring;
        this.favorite = selectionbool;
    }

    @Override
    public final Continuation create(Object gasdsa, Continuation secods) {
        return new UpdateWorkoutSuspendLambda(viewModel, name, videoUrl, imageUrl, this.favorite, secods);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope gotasdsa = (CoroutineScope) p1;
        Continuation die2 = (Continuation) p2;
        UpdateWorkoutSuspendLambda afg3 = (UpdateWorkoutSuspendLambda) create(gotasdsa, die2);
        Unit p2old = Unit.INSTANCE;
        return afg3.invokeSuspend(p2old);
    }

    @Override
    public final Object invokeSuspend(Object instance) {
        CoroutineSingletons arounda2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed incoming result before any field changes.
        ResultKt.throwOnFailure(instance);
        EditWorkoutViewModel tool = viewModel;
        // Pending edits are cleared first, so emitState below uses the saved values just written
        // and not earlier edits.
        tool.pendingName = null;
        tool.pendingUri = null;
        EditWorkoutState toolhit = new EditWorkoutState();
        // Observers may see this empty state before the final one replaces it.
        tool.stateFlow.setValue(toolhit);
        tool.title = this.name;
        String gasint = this.videoUrl;
        // A null videoUrl or imageUrl keeps the current saved value, while title and favourite are
        // always replaced. Example: name Legs, videoUrl null and favourite true leave videoUrl as
        // it was.
        if (gasint != null) {
            tool.videoUrl = gasint;
        }
        String gas3 = this.imageUrl;
        if (gas3 != null) {
            tool.imageUrl = gas3;
        }
        tool.isFavorite = favorite;
        EditWorkoutViewModel.emitState(tool);
        return Unit.INSTANCE;
    }
}
