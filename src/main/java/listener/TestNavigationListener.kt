package listener

/** What a health test's inputs ask of its screen: go on once the test is saved, or close. */
interface TestNavigationListener {
    fun navigateBackIfTarget()

    fun closeScreen()
}
