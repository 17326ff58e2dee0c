package app.training.screens

import app.training.callbacks.WorkoutSummaryActions

/** The summary screen's handler of its list's taps. */
interface SummaryActionHandler : WorkoutSummaryActions
