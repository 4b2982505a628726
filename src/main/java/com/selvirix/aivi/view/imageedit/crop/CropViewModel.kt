/*
 * Adds nothing to BaseViewModel; gives the crop screen its own viewModels type.
 */
package com.selvirix.aivi.view.imageedit.crop

import com.selvirix.aivi.view.base.BaseViewModel

class CropViewModel : BaseViewModel() {

}
