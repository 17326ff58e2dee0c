package androidx.activity.result

import android.content.Intent
import android.content.IntentSender

/** activity's IntentSenderRequest under its obfuscated name: builds the library's request. */
class j_2(intentSender: IntentSender, fillInIntent: Intent?, flagsMask: Int, flagsValues: Int) {
    @JvmField val request: IntentSenderRequest =
        IntentSenderRequest.Builder(intentSender).setFillInIntent(fillInIntent).setFlags(flagsValues, flagsMask).build()
}
