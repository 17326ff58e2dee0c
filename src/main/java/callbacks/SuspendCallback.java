package callbacks;

import kotlin.coroutines.Continuation;

/**
 * The continuation a suspending Java method takes, under the app's name; a caller hands on its
 * own continuation through it.
 */
public interface SuspendCallback extends Continuation<Object> {
}
