package history

import androidx.lifecycle.ViewModel

class HistoryViewModel : ViewModel()
