package app.ui

/** Told how a DragZoomImageView shows its picture after each touch: its zoom and its offset in px. */
interface ZoomListener {
    fun onZoomChanged(scaleFactor: Float, transX: Float, transY: Float)
}
