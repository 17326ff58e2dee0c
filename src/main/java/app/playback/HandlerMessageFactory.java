/*
 * Pairs an Android Handler with a pool of reusable PooledMessage wrappers. obtainMessage takes a
 * wrapper from the shared static pool, or creates one, and fills it with a Message from the
 * handler. PooledMessage.send later sends it and returns the wrapper to the pool.
 */
package app.playback;

import android.os.Handler;

import java.util.ArrayList;

public final class HandlerMessageFactory implements MessageSource {

    /**
     * Shared by every factory and guarded by locking on itself. PooledMessage.recycle refills it.
     */
    public static final ArrayList messagePool = new ArrayList<>(50);

    public final Handler handler;

    public HandlerMessageFactory(Handler handler) {
        this.handler = handler;
    }

    /**
     * Taking from the end avoids shifting the list.
     */
    public static PooledMessage obtain() {
        synchronized (HandlerMessageFactory.messagePool) {
            // Reuse a pooled instance when one is available.
            return HandlerMessageFactory.messagePool.isEmpty() ? new PooledMessage() : (PooledMessage) HandlerMessageFactory.messagePool.remove(HandlerMessageFactory.messagePool.size() - 1);
        }
    }

    public final PooledMessage obtainMessage(int what, Object obj) {
        PooledMessage obtain = HandlerMessageFactory.obtain();
        // Only the wrapper is pooled; a fresh Message is obtained from the handler every time.
        obtain.message = this.handler.obtainMessage(what, obj);
        return obtain;
    }

    public final boolean sendEmptyMessage(int what) {
        return this.handler.sendEmptyMessage(what);
    }
}
