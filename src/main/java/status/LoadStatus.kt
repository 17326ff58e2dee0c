package status

/** Where a load stands. */
enum class LoadStatus { LOADING, LOADED, ERROR }
