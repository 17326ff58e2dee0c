package app.gym.ui

/** The jobs that hide the builder's sheet once an option is picked, under the names their callers give them. */
typealias BlockMenuSheetJob = HideSheetJob
typealias BlockOptionsSheetJob = HideSheetJob
typealias SetActionCoroutine = HideSheetJob
typealias SheetStateCoroutine = HideSheetJob
