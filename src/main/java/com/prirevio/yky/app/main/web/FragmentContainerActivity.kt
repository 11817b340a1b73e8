package com.prirevio.yky.app.main.web

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.prirevio.yky.app.main.MainJumpUtils
import com.prirevio.yky.utils.ScanMgr

/**
 * Shows one fragment (a web page, a settings page...) as a screen of its own. A code a web page
 * had scanned for scanSign goes on to the sign screen, which hands the signature to the page.
 */
class FragmentContainerActivity : com.hl.arch.base.FragmentContainerActivity() {

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        @Suppress("DEPRECATION")
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == ScanMgr.REQUEST_CODE_SCAN && resultCode == RESULT_OK) {
            val scanInfo = ScanMgr.getInstance().originalScanInfo(this, data)
            if (scanInfo.isNotEmpty()) {
                MainJumpUtils.jumpToUserSignActivity(this, scanInfo)
            }
        }
    }
}

/**
 * Opens clazz with args as a screen of its own.
 */
fun startFragment(fragment: Fragment, clazz: Class<out Fragment>, args: Bundle?) {
    com.hl.arch.base.startFragment(fragment.requireActivity(), clazz, FragmentContainerActivity::class.java, args)
}
