/*
 * Opens a QR or barcode scan screen and turns its result into text. startScan makes sure the
 * camera permission is granted, first through a confirm dialog and then a PermissionX request,
 * before it starts CaptureActivity for a result with the Intent from getScanIntent. The calling
 * activity gets the result under its request code. It then hands the Intent, or a raw string, to
 * parseScanInfo, which accepts only "<scanState>.<payload>" text that does not contain "http", or
 * to originalScanInfo, which returns the raw text. Each rejection returns an empty string, and all
 * but a prefix mismatch also show a toast.
 */
package com.prirevio.yky.utils

import android.Manifest
import android.content.Context
import android.content.Intent

import androidx.fragment.app.FragmentActivity

import com.cg.baseproject.utils.StringUtils
import com.lxj.xpopup.XPopup
import com.permissionx.guolindev.PermissionX
import com.prirevio.yky.R
import com.yzq.zxinglibrary.android.CaptureActivity
import com.yzq.zxinglibrary.bean.ZxingConfig

/**
 * 扫描二维码
 *
 */
class ScanMgr private constructor() {
    /**
     * Integer codes grouped by kind of code; parseScanInfo compares the part before the dot with
     * the decimal text of whatever scanState it receives.
     */
    interface ScanResultState {
        companion object {
            /**
             * 物业后台
             */
            const val Property_Manager = 0x20F

            /**
             * 访客关联
             */
            const val Visitor_Pass = 0x210

            /**
             * 巡更
             */
            const val Patrol = 0x211

            /**
             * e通行
             */
            const val EPass = 0x212

            /**
             * oa分享连接
             */
            const val WEB_OA = 0x217

            /**
             * 非本应用的二维码
             */
            const val Not_Us = 1001

            /**
             * http开头的二维码
             */
            const val Http = 1002
        }

    }

    /**
     * 扫描二维码
     *
     * @param activity
     */
    fun startScan(activity: FragmentActivity) {
        // Uses REQUEST_CODE_SCAN (600), so the caller's onActivityResult must check for 600.
        startScan(REQUEST_CODE_SCAN, activity)
    }

    /***
     * 扫描二维码
     *
     * @param activityCode 标识符，以此来判断不同的方法来子处理不同的业务
     * @param activity
     */
    fun startScan(activityCode: Int, activity: FragmentActivity) {
        val cxt: Context = activity
        // Without camera permission the scan only starts after the user confirms the dialog and
        // grants the request; cancelling the dialog does nothing.
        if (!PermissionX.isGranted(cxt, Manifest.permission.CAMERA)) {
            XPopup.Builder(cxt)
                .asConfirm("获取权限", "无法扫码，是否授权相机访问权限") {
                    PermissionX.init(activity)
                        .permissions(Manifest.permission.CAMERA)
                        .request { allGranted, grantedList, deniedList ->
                            if (allGranted) {
                                // The request callback runs later, so the scan starts
                                // asynchronously here, with the same activityCode as the direct
                                // path.
                                activity.startActivityForResult(getScanIntent(activity), activityCode)
                            } else {
                                ToastUtils.showShort("权限拒绝，请在设置中打开")
                            }
                        }
                }
                .show()
        } else {
            activity.startActivityForResult(getScanIntent(cxt), activityCode)
        }
    }

    /**
     * Builds an explicit Intent to CaptureActivity, carrying a ZxingConfig that turns on beep,
     * vibration and barcode decoding and uses a framed scan area.
     */
    fun getScanIntent(cxt: Context): Intent {
        val intent = Intent(cxt, CaptureActivity::class.java)
        val config = ZxingConfig()
        // 是否扫描成功后 bi p的一声
        config.isPlayBeep = true
        // 是否播放 s s 的声音
        config.isShake = true
        //是否扫描条形码
        config.isDecodeBarCode = true
        //扫描框、边框和扫描线的颜色
        val colorAccent: Int = R.color.colorAccent
        config.reactColor = colorAccent
        config.frameLineColor = colorAccent
        config.scanLineColor = colorAccent
        //是否全屏扫描
        config.isFullScreenScan = false
        // CaptureActivity reads its settings from the "zxingConfig" extra.
        intent.putExtra("zxingConfig", config)
        return intent
    }

    /**
     * 解析二维码信息
     *
     * @param scanState 标识符
     * @return
     */
    fun parseScanInfo(scanState: Int, data: Intent?): String {
        // A missing result Intent counts as an invalid code.
        if (data == null) {
            ToastUtils.showShort("请扫描正确的二维码~")
            return ""
        }
        // The decoded text comes from the "codedContent" extra.
        val content = data.getStringExtra("codedContent")
        if (StringUtils.isEmpty(content)) {
            ToastUtils.showShort("请扫描正确的二维码~")
            return ""
        }

        // 判断其他app的二维码
        val ctx = StringUtils.nullToEmpty(content)
        // Rejects any content containing "http" anywhere, not only at the start.
        return if (ctx.indexOf("http") > -1) {
            ToastUtils.showShort("请扫描正确的二维码~")
            ""
        } else {
            // 本应用的二维码
            val words: Array<String> = content!!.split(".").toTypedArray()
            // "abc" (one part) and "7.a.b" (three parts) are both rejected.
            if (words.size != 2) {
                ToastUtils.showShort("请扫描正确的二维码~")
                ""
            } else {
                // For scanState 7, "7.abc" returns "abc"; "8.abc" returns "" and shows no toast.
                if (StringUtils.equalsStr(words[0], scanState.toString())) {
                    words[1]
                } else {
                    ""
                }
            }
        }
    }

    /**
     * 解析二维码信息
     *
     * @param scanState 标识符
     * @return
     */
    fun parseScanInfo(scanState: Int, infoStr: String?): String {
        // Applies the same checks as the Intent version to an already extracted string, such as
        // the result of originalScanInfo.
        if (StringUtils.isEmpty(infoStr)) {
            ToastUtils.showShort("请扫描正确的二维码~")
            return ""
        }

        // 判断其他app的二维码
        val ctx = StringUtils.nullToEmpty(infoStr)
        return if (ctx.indexOf("http") > -1) {
            ToastUtils.showShort("请扫描正确的二维码~")
            ""
        } else {
            // 本应用的二维码
            val words: Array<String> = infoStr!!.split(".").toTypedArray()
            if (words.size != 2) {
                ToastUtils.showShort("请扫描正确的二维码~")
                ""
            } else {
                if (StringUtils.equalsStr(words[0], scanState.toString())) {
                    words[1]
                } else {
                    ""
                }
            }
        }
    }

    /**
     * 二维码中包含的原始信息， 获取之后自行处理
     *
     * @param cxt
     * @param data
     * @return
     */
    fun originalScanInfo(cxt: Context?, data: Intent?): String {
        if (data == null) {
            ToastUtils.showShort("未识别到有效信息~")
            return ""
        }
        // A null extra becomes "" so that it falls into the empty branch below.
        val content = data.getStringExtra("codedContent") ?: ""
        return if (StringUtils.isEmpty(content)) {
            ToastUtils.showShort("未识别到有效信息~")
            ""
        } else {
            content
        }
    }

    companion object {
        /**
         * 扫码request code
         */
        const val REQUEST_CODE_SCAN = 600
        private val mgr: ScanMgr? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): ScanMgr {
            return if (mgr == null) {
                ScanMgr()
            } else {
                mgr!!
            }
        }
    }
}
