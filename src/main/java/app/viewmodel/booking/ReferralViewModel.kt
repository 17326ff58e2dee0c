/*
 * An empty ViewModel with no state, dependencies or methods of its own.
 */
package app.viewmodel.booking

import androidx.lifecycle.ViewModel

class ReferralViewModel : ViewModel()
