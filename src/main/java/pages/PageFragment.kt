package pages

/**
 * A page of a paged screen (the walkthrough) that is told when its screen shows it again instead
 * of building a new one.
 */
interface PageFragment {
    fun onReattached()
}
