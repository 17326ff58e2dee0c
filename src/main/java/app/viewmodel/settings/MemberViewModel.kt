/*
 * An empty ViewModel with no state, dependencies or methods of its own.
 */
package app.viewmodel.settings

import androidx.lifecycle.ViewModel

class MemberViewModel : ViewModel()
