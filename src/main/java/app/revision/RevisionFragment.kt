/*
 * Shows the revision tab: a background video loops on a TextureView behind a list of past
 * revisions. loadVideoFiles must assign videoFileList before the surface becomes available,
 * because onSurfaceTextureAvailable starts playback from its first entry. setupListeners registers
 * this fragment as that surface listener. loadData and refreshData read the revision table on the
 * IO dispatcher and post a fresh list to the activity-scoped view model's revisionList, which a
 * CompositeObserver watches. The mediaPlayer field holds a new player on each loop, is paused
 * while hidden and is released with the surface.
 */
package app.revision

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.res.AssetFileDescriptor
import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.view.Surface
import android.view.TextureView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import app.avatar.AvatarMenuClickListener
import avatar.select.CompositeObserver
import app.common.ImageItem
import app.databinding.BaseMainImagesBinding
import app.screens.BitmapHelper
import com.selvirix.aivi.R
import com.selvirix.aivi.view.base.BaseApp
import com.selvirix.aivi.view.tabs.revision.RevisionViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.IOException

class RevisionFragment : BaseFragment<BaseMainImagesBinding, RevisionViewModel>(),
    TextureView.SurfaceTextureListener,
    MediaPlayer.OnVideoSizeChangedListener {
    companion object {
        const val DEFAULT_POSITION = 0
    }
    var mediaPlayer: MediaPlayer? = null
    /**
     * Playback position in milliseconds, saved when the fragment is hidden and sought back to when
     * it shows again.
     */
    var seekPosition = DEFAULT_POSITION
    lateinit var videoFileList: List<AssetFileDescriptor>
    var currentVideoIndex = DEFAULT_POSITION
    /**
     * RevisionItemClickHandler reads this list by clicked adapter position.
     */
    @JvmField var imageItems = ArrayList<ImageItem>()
    lateinit var adapter: ImageToImageAdapter
    var isFirstLaunch = true

    override val layoutId: Int = R.layout.fragment_tab_revision
    override val viewModel: RevisionViewModel by activityViewModels()

    /**
     * If either asset fails to open, videoFileList is left unassigned. Reading it later, as
     * onSurfaceTextureAvailable does, would then throw.
     */
    override fun loadVideoFiles() {
        try {
            val file1 = requireActivity().assets.openFd("revision_1.mp4")
            val file2 = requireActivity().assets.openFd("revision_2.mp4")
            videoFileList = listOf(file1, file2)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    override fun setupListeners() {
        binding.textureView.surfaceTextureListener = this
        binding.helpButton.setOnClickListener(AvatarMenuClickListener(this, 2))
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun observeViewModel() {
        viewModel.revisionList.observe(this,
            CompositeObserver(this, viewModel, 2))
    }

    /**
     * Builds one ImageItem per stored row. A row counts as a sample only when its sample column is
     * exactly 1. Each row loads both a full bitmap and a thumbnail by file name, so the cost grows
     * with the row count.
     */
    override fun loadData() {
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            val items = viewModel.revisionDao.getAll().toList()
            val imageItems = arrayListOf<ImageItem>()
            for (item in items) {
                val fileName = item.fileName
                val isSample = item.sample == 1
                imageItems.add(
                    ImageItem(
                        isAddButton = false,
                        fileName = item.fileName,
                        ai = BitmapHelper.loadBitmap(BaseApp.contextHolder.context,
                            fileName, isSample),
                        userImage = BitmapHelper.loadThumbnail(BaseApp.contextHolder.context,
                            fileName, isSample),
                        isSample = isSample
                    )
                )
            }
            val list = ArrayList(imageItems)
            // The add entry goes at index 0, so stored rows shift by one. With 3 rows the list
            // holds 4 items, and row k sits at position k + 1.
            list.add(0, ImageItem(isAddButton = true))
            // postValue is used because this runs off the main thread, where LiveData.setValue is
            // not allowed.
            viewModel.revisionList.postValue(list)
        }
    }

    /**
     * Rebuilds the same list as loadData and replaces the posted value whole rather than patching
     * it.
     */
    override fun refreshData() {
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            val items = viewModel.revisionDao.getAll().toList()
            val imageItems = arrayListOf<ImageItem>()
            for (item in items) {
                val fileName = item.fileName
                val isSample = item.sample == 1
                imageItems.add(
                    ImageItem(
                        isAddButton = false,
                        fileName = item.fileName,
                        ai = BitmapHelper.loadBitmap(BaseApp.contextHolder.context,
                            fileName, isSample),
                        userImage = BitmapHelper.loadThumbnail(BaseApp.contextHolder.context,
                            fileName, isSample),
                        isSample = isSample
                    )
                )
            }
            val list = ArrayList(imageItems)
            list.add(0, ImageItem(isAddButton = true))
            viewModel.revisionList.postValue(list)
        }
    }

    /**
     * Creates a new MediaPlayer and stores it in mediaPlayer. Once preparation finishes, it starts
     * playback and fades backgroundColor alpha from 0 to 0.6 over 700 ms after a 2 s delay. Errors
     * from setup are printed and leave the field holding the new player.
     */
    private fun playCurrentVideo(surface: Surface, assetFileDescriptor: AssetFileDescriptor) {
        try {
            mediaPlayer = MediaPlayer()
            // The current binding is captured before the asynchronous callbacks, so they all touch
            // the same binding object.
            val safeBinding = binding
            mediaPlayer?.apply {
                setSurface(surface)
                setDataSource(assetFileDescriptor)
                prepareAsync()
                setOnPreparedListener {
                    safeBinding.apply {
                        ValueAnimator.ofFloat(0f, 0.6f).apply {
                            duration = 700
                            startDelay = 2000
                            addUpdateListener {
                                safeBinding.backgroundColor.alpha = it.animatedValue as Float
                            }
                        }.start()
                    }
                    // Here it is the prepared MediaPlayer.
                    it.start()
                }
                setOnCompletionListener {
                    // When a video finishes, its player is freed and it plays again from the same
                    // descriptor on a new MediaPlayer.
                    it.release()
                    playCurrentVideo(surface, assetFileDescriptor)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @Suppress("DEPRECATION")
    override fun onHiddenChanged(hidden: Boolean) {
        if (hidden) {
            mediaPlayer?.apply {
                seekPosition = currentPosition
                pause()
            }
        } else {
            mediaPlayer?.apply {
                if (!isPlaying) {
                    seekTo(seekPosition)
                    start()
                }
            }
        }
    }

    // SurfaceTextureListener methods
    override fun onSurfaceTextureAvailable(surfaceTexture: SurfaceTexture, width: Int, height: Int) {
        // Each new surface restarts from the first video file, wrapped in a Surface for the
        // player.
        playCurrentVideo(
            Surface(surfaceTexture),
            videoFileList.first()
        )
    }

    override fun onSurfaceTextureSizeChanged(surfaceTexture: SurfaceTexture, width: Int, height: Int) {
        // Not used here
    }

    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        // The player goes with its surface; a new surface starts a new one. Returning true lets
        // the TextureView release the SurfaceTexture.
        mediaPlayer?.release()
        // Clearing the field stops onHiddenChanged from touching a released player.
        mediaPlayer = null
        return true
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
        // Not used here
    }

    override fun onVideoSizeChanged(mp: MediaPlayer?, width: Int, height: Int) {

    }
}
