package app.rx.interfaces;

/**
 * RxJava 2's BiFunction under the name the app's Rx helpers use.
 */
public interface BiFunction extends io.reactivex.functions.BiFunction {
}
