/*
 * Base fragment whose ViewModelDelegate members are forwarded to its own BaseViewModelDelegate,
 * created with each fragment.
 */
package com.hl.arch.mvvm.fragment

import com.hl.arch.base.BaseFragment
import com.hl.arch.mvvm.vmDelegate.BaseViewModelDelegate
import com.hl.arch.mvvm.vmDelegate.ViewModelDelegate

abstract class MvvmBaseFragment : BaseFragment(), ViewModelDelegate by BaseViewModelDelegate()
