/*
 * Runs one of three short coroutine bodies, chosen by kind. Callers enter through the
 * three-argument invoke, which builds a fresh instance with the same kind and target and calls its
 * invokeSuspend directly. None of the bodies suspends, so each one finishes at once and Unit comes
 * back.
 */
package app.ui.paint;

import androidx.health.platform.client.proto.s0_2;
import kotlin.coroutines.Continuation;
import data.Item;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import results.ResultChecks;
import kotlinx.coroutines.CoroutineScope;

/// One suspend lambda class serving several call sites; {@code kind} selects which body runs.
public final class SuspendAction extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Kinds 0 and 1 have their own branches, and every other value falls into the Item branch,
     * which creates a kind-2 copy.
     */
    public final int kind;
    /**
     * The expected type depends on kind: ActionHolder for 0, Item for the default branch, and any
     * object for 1.
     */
    public final Object target;

    public SuspendAction(int kind, Object target, Continuation continuation) {
        super(3, continuation);
        this.kind = kind;
        this.target = target;
    }

    /**
     * Used only by the collector branches of invoke. For kind 1 the target reaches s0_2.z here and
     * again in the new instance's invokeSuspend, so that call happens twice per invocation.
     */
    public final Unit invokeWith(Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 1:
                {
                    s0_2.z(target);
                    new SuspendAction(1, target, continuation).invokeSuspend(unit);
                    return unit;
                }
            default:
                {
                    new SuspendAction(2, (Item) target, continuation).invokeSuspend(unit);
                    return unit;
                }
        }
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        switch (kind) {
            case 0:
                {
                    // The scope is unused, and the number is only converted to float and then
                    // dropped.
                    CoroutineScope scope = (CoroutineScope) first;
                    ((Number) second).floatValue();
                    Continuation continuation = (Continuation) third;
                    SuspendAction action = new SuspendAction(0, (ActionHolder) target, continuation);
                    Unit unit = Unit.INSTANCE;
                    action.invokeSuspend(unit);
                    return unit;
                }
            case 1:
                {
                    // The collector and error are used only for their casts, so the body runs the
                    // same whatever exception arrives.
                    FlowCollector collector = (FlowCollector) first;
                    Throwable error = (Throwable) second;
                    return invokeWith((Continuation) third);
                }
            default:
                {
                    FlowCollector collector = (FlowCollector) first;
                    Throwable error = (Throwable) second;
                    return invokeWith((Continuation) third);
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    // Each branch first passes the incoming result to ResultChecks.throwOnFailure
                    // and then does its work.
                    ResultChecks.throwOnFailure(result);
                    ((ActionHolder) target).action.invoke();
                    return unit;
                }
            case 1:
                {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultChecks.throwOnFailure(result);
                    s0_2.z(target);
                    return unit;
                }
            default:
                {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultChecks.throwOnFailure(result);
                    ((Item) target).getClass();
                    return unit;
                }
        }
    }
}
