package fe

/** A screen's view model that reloads itself on each resume (DispatchLambda 26), such as the home sections'. */
interface RefreshableViewModel {
    fun refresh()
}
