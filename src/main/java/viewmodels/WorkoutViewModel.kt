/*
 * A ViewModel with an empty body, adding nothing to its base.
 */
package viewmodels

import androidx.lifecycle.ViewModel

class WorkoutViewModel : ViewModel()
