package com.hl.utils

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Shows fragment in the container containerId in place of what it showed.
 */
fun FragmentActivity.replaceFragment(@IdRes containerId: Int, fragment: Fragment, tag: String?) {
    supportFragmentManager.beginTransaction().replace(containerId, fragment, tag).commit()
}
