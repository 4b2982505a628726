/*
 * Shows the avatars of one transaction. The txId extra is read along with the other intent extras.
 * requestAvatar launches a RequestAvatarBlock job on the view model with that id, and the avatars
 * list is observed through AvatarObserver with flag 0.
 */
package com.selvirix.aivi.view.avatar.detail

import android.os.Bundle

import androidx.activity.viewModels

import com.selvirix.aivi.R

import app.databinding.ImageResultBinding

import ui.AvatarObserver
import ui.BaseActivity
import ui.RequestAvatarBlock

class MyAvatarActivity : BaseActivity<ImageResultBinding, MyAvatarViewModel>()  {

    override val layoutId = R.layout.activity_avatar_detail
    override val viewModel: MyAvatarViewModel by viewModels()
    lateinit var txId: String

    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun readIntentExtras() {
        // The !! throws if the intent carries no txId extra, so any caller must always pass one.
        txId = intent.getStringExtra("txId")!!
        binding
    }

    override fun setupView() {

    }

    override fun observeViewModel() {
        viewModel.avatars.observe(this, AvatarObserver(this, DEFAULT_FLAG))
    }

    override fun requestAvatar() {
        viewModel.launchJob(RequestAvatarBlock(viewModel, txId, null))
    }
}
