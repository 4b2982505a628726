package listener

/**
 * Told by DragZoomImageView where a drag on it starts, moves and ends while zooming is off.
 */
interface DragListener {
    fun onSpaceTouched(x: Float, y: Float, mode: Int)

    fun onSpaceDragged(x: Float, y: Float, mode: Int)

    fun onSpaceDropped()
}
