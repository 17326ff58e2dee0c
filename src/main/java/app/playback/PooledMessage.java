/*
 * Reusable wrapper around an Android Message that is taken from HandlerMessageFactory's pool and
 * returned after sending.
 */
package app.playback;

import android.os.Message;

public final class PooledMessage {

    public Message message;

    public final void send() {
        // Throws if no message was set, so the wrapper must come from obtainMessage.
        this.message.getClass();
        this.message.sendToTarget();
        // After this call the caller must not touch the wrapper again.
        this.recycle();
    }

    public final void recycle() {
        this.message = null;
        synchronized (HandlerMessageFactory.messagePool) {
            // The pool keeps at most 50 spare instances.
            if (HandlerMessageFactory.messagePool.size() < 50) {
                HandlerMessageFactory.messagePool.add(this);
            }
        }
    }
}
