package app.recreate

import android.media.MediaPlayer
import android.view.Surface

/** When an intro video ends, frees its player and plays the next video on the same surface. */
class VideoCompletionListener(
    private val fragment: RecreateFragment,
    private val surface: Surface,
) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mp: MediaPlayer) {
        mp.release()
        val videos = fragment.videoFileList
        fragment.currentVideoIndex = (fragment.currentVideoIndex + 1) % videos.size
        fragment.playVideo(surface, videos[fragment.currentVideoIndex])
    }
}
