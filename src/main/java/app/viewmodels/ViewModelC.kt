/*
 * A ViewModel that only holds the configuration, coroutine scope and repository it is given, with
 * no behaviour.
 */
package app.viewmodels

import androidx.lifecycle.ViewModel
import app.repository.Repository
import app.workout.ui.ScopeCoroutine
import config.AppConfig

class ViewModelC(val settingsRepository: AppConfig, val scope: ScopeCoroutine, val repository: Repository) : ViewModel()
