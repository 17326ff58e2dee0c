package Lc

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zalnerix.databinding.FragmentPhoneInputBinding

/** The phone number step of the login: a country code, then the number. */
class PhoneInputFragment : Fragment() {
    lateinit var binding: FragmentPhoneInputBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPhoneInputBinding.inflate(inflater, container, false)
        updatePhoneInput()
        return binding.root
    }

    /** The number can be typed once a country code is chosen (DispatchLambda 9). */
    fun updatePhoneInput() {
        binding.phone.isEnabled = !binding.countryCode.text.isNullOrBlank()
    }
}
