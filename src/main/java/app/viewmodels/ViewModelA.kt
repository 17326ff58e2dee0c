/*
 * A ViewModel that only holds the coroutine scope and app configuration it is given.
 */
package app.viewmodels

import androidx.lifecycle.ViewModel
import app.workout.ui.ScopeCoroutine
import config.AppConfig

class ViewModelA(val scope: ScopeCoroutine, val settingsRepository: AppConfig) : ViewModel()
