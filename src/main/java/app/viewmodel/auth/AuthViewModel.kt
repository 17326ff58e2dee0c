/*
 * An empty ViewModel with no state, dependencies or methods of its own.
 */
package app.viewmodel.auth

import androidx.lifecycle.ViewModel

class AuthViewModel : ViewModel()
