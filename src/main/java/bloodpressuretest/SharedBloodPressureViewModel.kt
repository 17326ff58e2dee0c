package bloodpressuretest

import android.os.Bundle
import androidx.navigation.NavArgs

/** The arguments of the blood-pressure test screen, read from its destination's bundle (it takes none). */
class SharedBloodPressureViewModel : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = SharedBloodPressureViewModel()
    }
}
