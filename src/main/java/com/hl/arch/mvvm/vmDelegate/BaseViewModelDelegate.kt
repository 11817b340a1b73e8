package com.hl.arch.mvvm.vmDelegate

/**
 * The default ViewModelDelegate.
 */
open class BaseViewModelDelegate : ViewModelDelegate
