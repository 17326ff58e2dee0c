package app.workout.ui

import android.content.Context
import app.data.AppDataSource

/** What the di3 view models share: the app's context and its data source. */
class ScopeCoroutine(val context: Context, val dataSource: AppDataSource)
