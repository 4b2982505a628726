/*
 * Reads the URL list and starting page from the intent, shows each URL as a page that Glide loads,
 * and keeps currentPosition on the page in view. The Save and Share buttons and the view model's
 * saveBitmap and shareBitmap results are handed to listener and observer classes built with this
 * activity.
 */
package com.selvirix.aivi.view.avatar.viewer

import android.view.LayoutInflater
import android.view.MenuItem
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.avatar.AvatarActionClickListener
import app.avatar.AvatarMenuClickListener
import app.avatar.CallbackDispatcher
import app.avatar.InjectableBaseActivity
import app.callback.ViewerCallback
import app.databinding.AvatarBaseBinding
import app.databinding.AvatarSettingsBaseBinding
import com.bumptech.glide.Glide
import com.selvirix.aivi.R

/**
 * Pages through the images of a pack (intent extra "bundle": avatarUrlArray, initPosition); Save
 * writes the shown image to the pictures folder, Share sends it.
 */
class AvatarViewerActivity : InjectableBaseActivity<AvatarSettingsBaseBinding, AvatarViewerViewModel>() {
    override val layoutId = R.layout.activity_avatar_viewer
    override val viewModel: AvatarViewerViewModel by viewModels()

    lateinit var avatarUrls: List<String>
    @JvmField var currentPosition = 0

    /**
     * Throws if the intent lacks the bundle or its URL list; a missing initPosition reads as 0.
     */
    override fun initData() {
        val bundle = intent.getBundleExtra("bundle")!!
        avatarUrls = bundle.getStringArrayList("avatarUrlArray")!!
        currentPosition = bundle.getInt("initPosition")
    }

    override fun initView() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.avatarPager.adapter = ImagePagerAdapter()
        // Relies on currentPosition from initData; false jumps to the page without a scroll
        // animation.
        binding.avatarPager.setCurrentItem(currentPosition, false)
        // Keeps currentPosition equal to the page in view after each swipe.
        binding.avatarPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                currentPosition = position
            }
        })
        binding.saveButton.setOnClickListener(AvatarActionClickListener(this, 0))
        binding.shareButton.setOnClickListener(AvatarMenuClickListener(this, 0))
    }

    override fun observeData() {
        viewModel.saveBitmap.observe(this, CallbackDispatcher(this, 0))
        viewModel.shareBitmap.observe(this, ViewerCallback(this, 1))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow closes the viewer; the item still goes on to super.
        if (item.itemId == android.R.id.home) finish()
        return super.onOptionsItemSelected(item)
    }

    inner class ImagePagerAdapter : RecyclerView.Adapter<ImagePagerAdapter.ImageHolder>() {
        inner class ImageHolder(val binding: AvatarBaseBinding) : RecyclerView.ViewHolder(binding.root)

        override fun getItemCount() = avatarUrls.size

        /**
         * Each page inflates holder_avatar_viewer without attaching it, since RecyclerView
         * attaches it itself.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ImageHolder(
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.holder_avatar_viewer, parent, false)
        )

        override fun onBindViewHolder(holder: ImageHolder, position: Int) {
            // Glide.with(activity) ties each load to the activity's lifecycle, so loads stop when
            // it is destroyed; a recycled holder's old load is replaced by the new one.
            Glide.with(this@AvatarViewerActivity).load(avatarUrls[position]).into(holder.binding.avatarView)
        }
    }

    companion object {
        @JvmField
        val companion = this
    }
}
