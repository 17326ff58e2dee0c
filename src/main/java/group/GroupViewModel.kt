/*
 * A ViewModel with no state or methods beyond those of its base class.
 */
package group

import androidx.lifecycle.ViewModel

class GroupViewModel : ViewModel()
