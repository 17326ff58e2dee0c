/*
 * A bare ViewModel subclass adding no fields or methods.
 */
package viewmodels

import androidx.lifecycle.ViewModel

class ProgramListViewModel : ViewModel()
