/*
 * A view model with no state or methods of its own.
 */
package progress

import androidx.lifecycle.ViewModel

class ProgressViewModel : ViewModel()
