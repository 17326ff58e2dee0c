package app.rx.interfaces;

/**
 * RxJava 2's Action under the name the app's Rx helpers use.
 */
public interface Action extends io.reactivex.functions.Action {
}
