/*
 * Main screen view model; it takes a UserRepository but keeps no reference to it.
 */
package com.selvirix.aivi.view.main

import com.selvirix.aivi.view.base.BaseViewModel
import app.dorrinex.UserRepository

class MainViewModel(
    userRepository: UserRepository
): BaseViewModel()
