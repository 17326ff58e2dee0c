/*
 * An empty ViewModel with no state, dependencies or methods of its own.
 */
package app.viewmodel.workout

import androidx.lifecycle.ViewModel

class ChatViewModel : ViewModel()
