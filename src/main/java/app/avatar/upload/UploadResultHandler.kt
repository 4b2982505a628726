/*
 * Callback taking a Boolean that ignores the value and always finishes the hosting
 * AvatarCreateActivity through finishWithAnimation.
 */
package app.avatar.upload

import com.selvirix.aivi.view.avatar.create.AvatarCreateActivity

class UploadResultHandler(private val fragment: AvatarUploadFragment) : (Boolean) -> Unit {
    override operator fun invoke(value: Boolean) {
        (fragment.requireActivity() as AvatarCreateActivity).finishWithAnimation()
    }
}
