package fragment

/**
 * A tab of the main screen that reloads its content when the main screen comes back to the front.
 */
interface RefreshableFragment {
    fun refresh()
}
