package booking

import androidx.lifecycle.ViewModel

class BookingViewModel : ViewModel()
