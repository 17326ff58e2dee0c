package calendar

import androidx.lifecycle.ViewModel

class CalendarViewModel : ViewModel()
