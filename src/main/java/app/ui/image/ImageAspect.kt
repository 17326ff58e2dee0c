package app.ui.image

/** How an image keeps its proportions: the one enum of imaging, under the name the program screens import. */
typealias ImageAspect = imaging.ImageAspect
