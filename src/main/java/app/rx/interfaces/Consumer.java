package app.rx.interfaces;

/**
 * RxJava 2's Consumer under the name the app's Rx helpers use; its accept throws no checked
 * exception.
 */
public interface Consumer extends io.reactivex.functions.Consumer<Object> {
    @Override
    void accept(Object value);
}
