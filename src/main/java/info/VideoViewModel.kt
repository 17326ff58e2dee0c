package info

import androidx.lifecycle.ViewModel
import com.zalnerix.common.entities.api.services.ServiceIntoCategoryDto
import com.zalnerix.services.ui.viewmodels.ServicesApi
import kotlinx.coroutines.flow.MutableStateFlow

/** A video's services: those that the category of the video [idVideo] offers. */
class VideoViewModel(private val api: ServicesApi) : ViewModel() {
    val services = MutableStateFlow<List<ServiceIntoCategoryDto>>(emptyList())

    suspend fun getServicesIntoCategory(idVideo: Int) {
        services.value = api.getServicesIntoCategory(idVideo)
    }
}
