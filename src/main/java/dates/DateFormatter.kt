package dates

/** The app's date reading and writing, under the name the profile screens give it. */
typealias DateFormatter = app.dates.DateFormatter
