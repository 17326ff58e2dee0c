package Le

/** The sizes of AppUtils.showDistanceSelector's dropdown; it starts at [MEDIUM]. */
enum class a_2 { SMALL, MEDIUM, LARGE }
