/*
 * A view model with no state or members of its own.
 */
package login

import androidx.lifecycle.ViewModel

class LoginViewModel : ViewModel()
