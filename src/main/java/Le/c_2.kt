package Le

/** The size state of AppUtils.showDistanceSelector's dropdown; [kind] tells which selector made it. */
class c_2(@JvmField val size: a_2, @JvmField val kind: Int)
