package com.r.module_swdt.mvvm.viewmodel

import androidx.lifecycle.ViewModel

/**
 * The view model every BaseViewModelActivity2 screen is built on.
 */
open class BaseViewModel2 : ViewModel()
