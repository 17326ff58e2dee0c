package vo2test

import android.os.Bundle
import androidx.navigation.NavArgs

/** The arguments of the VO2 test screen, read from its destination's bundle (it takes none). */
class SharedVo2ViewModel : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = SharedVo2ViewModel()
    }
}
