/*
 * Empty view model for the avatar creation activity, adding nothing to BaseViewModel.
 */
package com.selvirix.aivi.view.avatar.create

import com.selvirix.aivi.view.base.BaseViewModel

class AvatarCreateViewModel : BaseViewModel()
