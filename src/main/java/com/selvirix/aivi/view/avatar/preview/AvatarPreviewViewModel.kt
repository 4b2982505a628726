/*
 * An empty view model returned by the activity's getViewModel; it holds no state.
 */
package com.selvirix.aivi.view.avatar.preview

import com.selvirix.aivi.view.base.BaseViewModel

class AvatarPreviewViewModel : BaseViewModel() {

}
