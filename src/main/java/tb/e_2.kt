package tb

/** The kind of a health value's ranges that AppUtils.showRangeIndicator is given; nothing in the files names its kinds. */
interface e_2
