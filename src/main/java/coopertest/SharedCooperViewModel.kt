package coopertest

import android.os.Bundle
import androidx.navigation.NavArgs

/** The arguments of the Cooper test screen, read from its destination's bundle (it takes none). */
class SharedCooperViewModel : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = SharedCooperViewModel()
    }
}
