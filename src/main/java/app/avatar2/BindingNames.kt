package app.avatar2

import app.databinding.LayoutTextBaseBinding
import app.databinding.ProcessingItemBaseBinding

// The avatar tab's views under the names of their layout ids.

val ProcessingItemBaseBinding.ivThumbnail1 get() = thumbnail1
val ProcessingItemBaseBinding.ivThumbnail2 get() = thumbnail2
val ProcessingItemBaseBinding.ivThumbnail3 get() = thumbnail3
val ProcessingItemBaseBinding.ivThumbnail4 get() = thumbnail4
val ProcessingItemBaseBinding.tvDate get() = dateView
val ProcessingItemBaseBinding.containerComplete get() = rootLayout
val ProcessingItemBaseBinding.containerProcessing get() = processingIcon
val ProcessingItemBaseBinding.containerRetry get() = retryContainer

val LayoutTextBaseBinding.tvBannerLink get() = titleView
val LayoutTextBaseBinding.containerBanner get() = rootLayout
