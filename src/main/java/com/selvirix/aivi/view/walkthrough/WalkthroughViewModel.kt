/*
 * The view model for the walkthrough screen, adding nothing to its base class.
 */
package com.selvirix.aivi.view.walkthrough

import com.selvirix.aivi.view.base.BaseViewModel

class WalkthroughViewModel : BaseViewModel()
