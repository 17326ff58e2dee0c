package latches

import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import java.util.concurrent.CountDownLatch

/** Counts [latch] down once its task succeeds, fails or is cancelled. */
class LatchListener : OnSuccessListener<Any?>, OnFailureListener, OnCanceledListener {
    val latch = CountDownLatch(1)

    override fun onSuccess(result: Any?) = latch.countDown()

    override fun onFailure(exception: Exception) = latch.countDown()

    override fun onCanceled() = latch.countDown()
}
