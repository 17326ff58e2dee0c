package M8

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

/** Clears the chat's notifications when run, posted by the conversation a while after it shows. */
class NotificationViewModel(application: Application) : AndroidViewModel(application), Runnable {
    val handler = Handler(Looper.getMainLooper())
    val notification = MutableLiveData<Int>()

    override fun run() {
        (getApplication<Application>().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancelAll()
        notification.value = 0
    }
}
