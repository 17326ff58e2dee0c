/*
 * A ViewModel that holds a ScopeCoroutine and an AppConfig and adds no behaviour of its own.
 */
package app.extras

import androidx.lifecycle.ViewModel
import app.workout.ui.ScopeCoroutine
import config.AppConfig

class ViewModelD(val scope: ScopeCoroutine, val settingsRepository: AppConfig) : ViewModel()
