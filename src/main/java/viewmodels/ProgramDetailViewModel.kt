/*
 * A ViewModel declaring no state or methods of its own.
 */
package viewmodels

import androidx.lifecycle.ViewModel

class ProgramDetailViewModel : ViewModel()
