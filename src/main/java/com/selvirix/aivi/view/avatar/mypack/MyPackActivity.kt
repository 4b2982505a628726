/*
 * Shows the avatar pack of one transaction, named by the "txId" extra, and lets the user save all
 * its images. initArguments stores the id in the view model or closes the screen, observeData
 * attaches observers to the detail and bitmap LiveData, and startLoading then issues the avatar
 * query through the view model. The save-all menu item asks for confirmation, then downloads at
 * once on SDKs above P, or first requests write-storage permission on older ones, with
 * MyPackPermissionCallback starting the download after a grant. ImageGroupAdapter shows one row
 * per style, and each row nests a SubImageAdapter of circle-cropped images whose taps pass their
 * URL to the shared callback.
 */
package com.selvirix.aivi.view.avatar.mypack

import android.Manifest
import android.os.Build
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.avatar.mypack.BaseMvvmActivity
import app.avatar.mypack.ImagesObserver
import app.avatar.mypack.QueryAvatarsAction
import app.avatar.mypack.UrlClickListener
import app.databinding.BaseAvatarBinding
import app.databinding.RecyclerBaseBinding
import app.databinding.ToolbarRecyclerBaseBinding
import app.permission.impl.PermissionRequestImpl
import app.screens.AvatarObserver
import app.common.DebugLog
import com.bumptech.glide.Glide
import com.selvirix.aivi.R
import com.selvirix.aivi.common.network.response.QueryMyAvatarDetailResponse
import com.selvirix.aivi.view.base.BaseApp
import com.selvirix.aivi.view.base.ViewUtils
import decoration.GridSpacingItemDecoration

class MyPackActivity : BaseMvvmActivity<ToolbarRecyclerBaseBinding, MyPackViewModel>() {

    // region 'View' Overriding
    override fun initArguments() {
        val transactionId = intent.getStringExtra("txId")
        // Without a transaction id there is nothing to query, so the screen closes and txId stays
        // null.
        if (transactionId != null) {
            viewModel.txId = transactionId
        } else {
            finish()
        }
    }

    override fun setupToolbar() {
        setToolbar(binding.toolbar)
    }

    override fun observeData() {
        viewModel.detailLiveData.observe(this, AvatarObserver(this))
        // DEFAULT_INDEX, which is 0, is handed to ImagesObserver together with the view model that
        // owns imagesLiveData.
        viewModel.imagesLiveData.observe(this, ImagesObserver(this, viewModel, DEFAULT_INDEX))
    }

    override fun startLoading() {
        // The stored value has to be present before the avatars are queried
        val store = DebugLog.instance ?: DebugLog().also { DebugLog.instance = it }
        store.getData()!!
        viewModel.launchRequest(QueryAvatarsAction(viewModel, null))
    }
    // endregion

    // region BaseBinding Overriding
    override val layoutId: Int = R.layout.activity_avatar_my_pack
    // endregion

    // region BaseMvvmBinding Overriding
    override val viewModel by viewModels<MyPackViewModel>()
    // endregion

    // region Public Overriding
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_avatar_mypack, menu)
        // Returning true makes the inflated menu, with its save-all item, visible.
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Both branches, including home after finish(), fall through to the super call, so its
        // result is what this method returns.
        when (item.itemId) {
            android.R.id.home -> finish()
            R.id.menu_save_all -> {
                val content = getString(R.string.txt_06_10)
                showConfirmDialog(null, content, true) {
                    // it is the dialog's boolean answer, and only a confirmation starts a download
                    // or a permission request.
                    if (it) {
                        // On Q and later no permission is requested, while on P and below the
                        // download waits for MyPackPermissionCallback.onPermissionGranted.
                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                            viewModel.downloadImages()
                        } else {
                            PermissionRequestImpl().apply {
                                callback = MyPackPermissionCallback(this@MyPackActivity)
                                message = "이미지 저장을 위해선 권한이 필요합니다."
                                permissions = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            }.request()
                        }
                    }
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }
    // endregion

    // region Sub-class
    inner class ImageGroupAdapter(
        private val images: List<QueryMyAvatarDetailResponse.ImageData>,
        private val onItemClick: (String) -> Unit
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount() = images.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val itemView = LayoutInflater.from(parent.context).inflate(R.layout.holder_avatar_mypack_main, parent, false)
            return ImageGroupViewHolder(itemView)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val viewHolder = holder as ImageGroupViewHolder
            val imageData = images[position]
            with(viewHolder.binding) {
                textView.text = imageData.styleName
                // A decoration object is built on every bind, but it is added only while the
                // nested list has none, so a recycled row that is bound again does not stack
                // spacing.
                val spacing = GridSpacingItemDecoration(2, ViewUtils.dpToPx(10f), false)
                if (recyclerView.itemDecorationCount == 0) {
                    recyclerView.addItemDecoration(spacing)
                }
                // Every bind sets a fresh SubImageAdapter carrying this group's URLs, its position
                // and the same click callback, so a recycled row never shows another group's
                // images.
                recyclerView.adapter = SubImageAdapter(imageData.urls, position, onItemClick)
            }
        }

        inner class ImageGroupViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val binding: RecyclerBaseBinding = RecyclerBaseBinding.bind(view)
        }
    }

    inner class SubImageAdapter(private val urls: List<String>, index: Int, private val onClick: (String) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount(): Int = urls.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val itemView = LayoutInflater.from(parent.context).inflate(R.layout.holder_avatar_mypack_sub, parent, false)
            return SubImageViewHolder(itemView)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val viewHolder = holder as SubImageViewHolder
            val url = urls[position]
            with(viewHolder.binding) {
                // Images load through the context returned by BaseApp.getContext(), not the
                // holder's view, and are circle-cropped into the cell's imageView.
                BaseApp.getContext().let {
                    Glide.with(it)
                        .load(url)
                        .circleCrop()
                        .into(imageView)
                }
                // Each cell gets its own listener built from onClick and that cell's URL, and a
                // listener set earlier on a recycled view is replaced.
                root.setOnClickListener(UrlClickListener(onClick, url))
            }
        }

        inner class SubImageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val binding: BaseAvatarBinding = BaseAvatarBinding.bind(view)
        }
    }
    // endregion

    companion object {
        private const val DEFAULT_INDEX = 0
    }
}
