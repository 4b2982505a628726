/*
 * Plays bundled asset videos on a TextureView and keeps a list of stored recreate images.
 * loadVideoFiles opens two asset descriptors, and the first one is played on a new MediaPlayer
 * when the surface becomes available. Destroying the surface releases that player, and hiding the
 * fragment pauses it until it is shown again. reloadImages and refreshImages rebuild the image
 * list from recreateDao on the IO dispatcher and post it to recreateList, which observeViewModel
 * watches through RecreateListObserver.
 */
package app.recreate

import android.annotation.SuppressLint
import android.content.res.AssetFileDescriptor
import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.view.Surface
import android.view.TextureView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import app.common.ImageItem
import app.databinding.TextureBaseBinding
import app.screens.BitmapHelper
import com.selvirix.aivi.R
import com.selvirix.aivi.view.base.BaseApp
import com.selvirix.aivi.view.base.BaseFragment
import com.selvirix.aivi.view.tabs.recreate.RecreateViewModel
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RecreateFragment : BaseFragment<TextureBaseBinding, RecreateViewModel>(),
    TextureView.SurfaceTextureListener,
    MediaPlayer.OnVideoSizeChangedListener {

    var playbackPosition = 0
    override fun getLayoutId(): Int = R.layout.fragment_tab_recreate
    var currentVideoIndex = 0
    var adapter: ImageToImageAdapter? = null
    override val viewModel: RecreateViewModel by activityViewModels()
    var player: MediaPlayer? = null
    /**
     * Set only by loadVideoFiles, and only if both assets open. It must be set before the surface
     * becomes available, because onSurfaceTextureAvailable reads it.
     */
    lateinit var videoFileList: List<AssetFileDescriptor>
    var items = ArrayList<ImageItem>()
    var autoPlayEnabled = true

    override fun loadVideoFiles() {
        try {
            val videoFile1 = requireActivity().assets.openFd("recreate_1.mp4")
            val videoFile2 = requireActivity().assets.openFd("recreate_2.mp4")

            // Both descriptors are opened before this assignment, so an IOException on either one
            // leaves the list unset.
            videoFileList = listOf(videoFile1, videoFile2)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    override fun initView() {
        binding.textureView.setSurfaceTextureListener(this)
        binding.textureView.setOnClickListener(SurfaceClickListener)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun observeViewModel() {
        // The fragment is the lifecycle owner, so updates reach RecreateListObserver only while
        // the fragment is active.
        viewModel.recreateList.observe(this, RecreateListObserver(this, viewModel))
    }

    override fun reloadImages() {
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            // Rows are reversed; rows A, B, C become C, B, A. Only a sample value of exactly 1
            // makes showSample true.
            val imageList = viewModel.recreateDao.getAll().reversed().map {
                val fileName = it.fileName
                val isSample = it.sample == 1
                val bitmap = BitmapHelper.loadBitmap(BaseApp.getContext(), fileName)
                val resultBitmap = BitmapHelper.loadBitmapFromFolder(BaseApp.getContext(), "imgtoimg", fileName, "imagine.png")
                ImageItem(fileName = fileName, bitmap = bitmap, resultBitmap = resultBitmap, showSample = isSample)
            }.toMutableList()
            // The add item goes at index 0, which is the index RecreateItemClickHandler treats as
            // DEFAULT_INDEX. The list above therefore becomes [add, C, B, A].
            imageList.add(0, ImageItem(true))
            // postValue is used because this runs off the main thread.
            viewModel.recreateList.postValue(imageList)
        }
    }

    /**
     * Runs the same steps as reloadImages: the same query, the same bitmap loading and the same
     * leading add item.
     */
    override fun refreshImages() {
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            val imageList = viewModel.recreateDao.getAll().reversed().map {
                val fileName = it.fileName
                val isSample = it.sample == 1
                val bitmap = BitmapHelper.loadBitmap(BaseApp.getContext(), fileName)
                val resultBitmap = BitmapHelper.loadBitmapFromFolder(BaseApp.getContext(), "imgtoimg", fileName, "imagine.png")
                ImageItem(fileName = fileName, bitmap = bitmap, resultBitmap = resultBitmap, showSample = isSample)
            }.toMutableList()
            imageList.add(0, ImageItem(true))
            viewModel.recreateList.postValue(imageList)
        }
    }

    /**
     * Each call creates a new MediaPlayer and stores it in player. Any exception during setup is
     * printed and not rethrown.
     */
    fun playVideo(surface: Surface, descriptor: AssetFileDescriptor) {
        try {
            player = MediaPlayer()
            player?.apply {
                setSurface(surface)
                setDataSource(descriptor)
                prepareAsync()
                // The prepared listener gets the player, the layout binding and the fragment. The
                // completion listener gets the fragment and the same surface.
                setOnPreparedListener(VideoPreparedListener(this, binding, this@RecreateFragment))
                setOnCompletionListener(VideoCompletionListener(this@RecreateFragment, surface))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Hiding saves the current position and pauses the player. Showing seeks back to that position
     * and starts again, but only if the player is not already playing.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        if (hidden) {
            player?.let {
                playbackPosition = it.currentPosition
                // pause keeps the player prepared so it can resume from the saved position
                it.pause()
            }
        } else {
            player?.let {
                if (!it.isPlaying) {
                    it.seekTo(playbackPosition)
                    it.start()
                }
            }
        }
    }

    override fun onSurfaceTextureAvailable(surfaceTexture: SurfaceTexture, width: Int, height: Int) {
        // The first descriptor always plays here, whatever currentVideoIndex holds.
        Surface(surfaceTexture).let { videoFileList.first().let { v -> playVideo(it, v) } }
    }

    /**
     * Size changes of the texture are ignored, so the player keeps its current surface.
     */
    override fun onSurfaceTextureSizeChanged(surfaceTexture: SurfaceTexture, width: Int, height: Int) {}

    /**
     * The player goes with its surface; a new surface starts a new one. Returning true lets the
     * TextureView release the SurfaceTexture itself.
     */
    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        player?.release()
        player = null
        return true
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) = Unit

    override fun onVideoSizeChanged(mp: MediaPlayer, width: Int, height: Int) {

    }

    companion object {
        /**
         * Index of the add item that reloadImages and refreshImages place first in the list.
         */
        const val DEFAULT_INDEX = 0
    }

}
