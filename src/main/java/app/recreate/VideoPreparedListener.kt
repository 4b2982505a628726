package app.recreate

import android.media.MediaPlayer
import app.databinding.TextureBaseBinding

/** Starts the intro video once it is ready, while the tab plays videos on its own. */
class VideoPreparedListener(
    private val player: MediaPlayer,
    private val binding: TextureBaseBinding,
    private val fragment: RecreateFragment,
) : MediaPlayer.OnPreparedListener {
    override fun onPrepared(mp: MediaPlayer) {
        if (fragment.autoPlayEnabled) {
            player.start()
        }
    }
}
