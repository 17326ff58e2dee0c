/*
 * Returns the activity's ViewModelStore, read from the activity at each invoke rather than
 * captured at construction.
 */
package di.providers

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val c: ComponentActivity, private val i: Int) : kotlin.jvm.functions.Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return c.viewModelStore
    }
}
