package app.ui.dispatch

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.navigation.NavArgs
import com.zalnerix.common.entities.uimodel.chat.ProfessionalCategory

/** The new chat screen's arguments (Safe-Args style): the category of professionals to pick from. */
class ProfessionalState(val category: ProfessionalCategory?) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = ProfessionalState(BundleCompat.getSerializable(bundle, "category", ProfessionalCategory::class.java))
    }
}
