package com.hl.arch.base

import androidx.fragment.app.Fragment

/**
 * Base of the library's fragments.
 */
abstract class BaseFragment : Fragment()
