package datasource

import analytics.AnalyticsTracker
import android.content.Context

/** Data the app keeps in its [context], reported to [analytics]. */
class ContextDataSource(val context: Context, val analytics: AnalyticsTracker)
