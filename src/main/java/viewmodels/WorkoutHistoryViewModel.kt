/*
 * Extends ViewModel without adding any state or behaviour.
 */
package viewmodels

import androidx.lifecycle.ViewModel

class WorkoutHistoryViewModel : ViewModel()
