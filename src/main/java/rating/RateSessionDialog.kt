package rating

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import app.ui.dispatch.LazyValueSupplier
import com.zalnerix.databinding.DialogRateSessionBinding

/** Rates a session with one to five stars: a tap on a star sets [rating] and fills the stars up to it. */
class RateSessionDialog : DialogFragment() {
    lateinit var binding: DialogRateSessionBinding
    var rating = 0
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogRateSessionBinding.inflate(inflater, container, false)
        @Suppress("UNCHECKED_CAST")
        val stars = LazyValueSupplier(6, this)() as List<ImageView>
        stars.forEachIndexed { index, star ->
            star.setOnClickListener {
                rating = index + 1
                stars.forEachIndexed { i, s -> s.isSelected = i < rating }
            }
        }
        return binding.root
    }
}
