package P8

import androidx.lifecycle.ViewModel
import com.zalnerix.common.entities.uimodel.chat.ProfessionalCategory

/** The new chat screen's state: the category of professionals it was opened for. */
class ProfessionalForNewChatViewModel(val category: ProfessionalCategory?) : ViewModel()
