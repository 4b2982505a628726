package com.selvirix.aivi.view.imageedit.revision.create

import app.databinding.CardBaseBinding
import app.databinding.ProfileEditBaseBinding

// The names the revision screen gives to the views of its bindings (activity_control_net and
// holder_revision_model_item).
val ProfileEditBaseBinding.imgOriginal get() = editIcon
val ProfileEditBaseBinding.btnCreate get() = rootLayout
val ProfileEditBaseBinding.btnGuide get() = avatarView
val ProfileEditBaseBinding.layoutRoot get() = footerLayout
val ProfileEditBaseBinding.layoutBottom get() = contentLayout
val ProfileEditBaseBinding.txtModelDescription get() = subtitleView
val ProfileEditBaseBinding.editPrompt get() = inputText
val CardBaseBinding.layoutSelector get() = contentLayout
val CardBaseBinding.layoutModelTitle get() = rootLayout
val CardBaseBinding.txtModelName get() = labelView
val CardBaseBinding.imgModelSample get() = leftIcon
val CardBaseBinding.imgModelOverlay get() = rightIcon
