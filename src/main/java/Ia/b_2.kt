package Ia

/** A meal's nutrient total under its obfuscated name: a number, shown as it prints. */
typealias b_2 = Number
