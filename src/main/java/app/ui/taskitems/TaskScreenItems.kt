package app.ui.taskitems

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.call

/** The onboarding task screen's fixed items: the space at the end of its list. */
object TaskScreenItems {
    private class Footer : (LazyItemScope, Composer, Int) -> Unit {
        override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = composer.call {
            Spacer(Modifier.height(24.dp))
        }
    }

    @JvmField
    val footer = V.c_2(Footer(), false, 3)
}
