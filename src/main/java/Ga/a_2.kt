package Ga

/** The app's image aspects under their obfuscated name. */
typealias a_2 = imaging.ImageAspect
