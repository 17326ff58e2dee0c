package app.rx.interfaces;

/**
 * RxJava 2's Function under the name the app's Rx helpers use.
 */
public interface Function extends io.reactivex.functions.Function {
}
