// Stand-in for Twilio Conversations' media upload forwarding (not served here): it hands an
// upload's outcome on to the listener the app gave.
package com.twilio.conversations.internal

import com.twilio.util.ErrorInfo

/** Told how a media upload ends: its media's sid when done, or why it failed. */
interface MediaUploadListener {
    fun onCompleted(mediaSid: String)
    fun onFailed(errorInfo: ErrorInfo)
}

/** Passes an upload's outcome to [listener] (the app runs these on its main thread). */
class MediaUploadListenerForwarder(val listener: MediaUploadListener) {
    companion object {
        /** The upload is done. */
        @JvmStatic
        fun a(forwarder: MediaUploadListenerForwarder, mediaSid: String) = forwarder.listener.onCompleted(mediaSid)

        /** The upload failed. */
        @JvmStatic
        fun d(forwarder: MediaUploadListenerForwarder, errorInfo: ErrorInfo) = forwarder.listener.onFailed(errorInfo)
    }
}
