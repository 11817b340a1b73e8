package com.hl.arch.mvvm.vmDelegate

/**
 * What a screen offers its view models.
 */
interface ViewModelDelegate
