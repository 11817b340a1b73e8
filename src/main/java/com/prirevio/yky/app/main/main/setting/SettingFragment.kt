/*
 * Builds the settings screen: it styles the password row, shows the version and cache size, and
 * wires each row to an action. Actions that need the server call a SettingViewModel method and
 * handle its result through onceLastObserve on this fragment. Destructive actions (clear cache,
 * log out, cancel account) first show a confirm popup and run only from its observer. The log and
 * backup uploads each zip a local folder into the app's Download directory, then send the zip with
 * TencentCosUtil under a remote key built from channel, app name, date, version, phone and time.
 * All uploads share mCommonLoading, so it must be created in onViewCreated before any click can
 * reach them.
 */
package com.prirevio.yky.app.main.main.setting

import android.os.Bundle
import android.os.Environment
import androidx.core.os.bundleOf
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.AppUtils
import com.cg.baseproject.utils.FileUtils
import com.cg.baseproject.utils.android.DialogUtils
import com.cg.baseproject.view.loading.CommonLoading
import com.elvishew.xlog.XLog
import com.google.gson.Gson
import com.hl.arch.base.FragmentContainerActivity
import com.hl.arch.base.startFragment
import com.hl.arch.utils.getColorByRes
import com.hl.tencentcloud.cos.TencentCosUtil
import com.hl.tencentcloud.cos.TransferListener
import com.hl.uikit.onClick
import com.hl.utils.getDpInt
import com.hl.utils.onceLastObserve
import com.hl.utils.showPop
import com.hl.utils.date.toFormatString
import com.jaredrummler.android.processes.AndroidProcesses
import com.tencent.cos.xml.transfer.TransferState
import com.prirevio.cjspro.utils.CJXPicBackupMgr
import com.prirevio.yky.R
import com.prirevio.yky.app.main.UpdateUtils
import com.prirevio.yky.app.main.base.BaseFragment
import com.prirevio.yky.app.main.main.mine.myinfo.AccountCancelBean
import com.prirevio.yky.app.main.network.bean.Version
import com.prirevio.yky.app.main.viewmodels.SettingViewModel
import com.prirevio.yky.common.ChannelHelper
import com.prirevio.yky.databinding.FragmentSettingBinding
import com.prirevio.yky.utils.CleanUtil
import com.prirevio.yky.utils.ToastUtils
import com.prirevio.yky.xpop.AccountCancelPop
import com.prirevio.yky.xpop.TipsPop
import com.peldedor.common.user.UserMgr
import com.peldedor.yjf.utils.YJFPicBackupMgr
import java.io.File
import java.util.Date

class SettingFragment : BaseFragment<FragmentSettingBinding>() {

    /**
     * Created in onViewCreated; each upload method calls showLoading before starting its transfer
     * and closeLoading on success or failure.
     */
    private lateinit var mCommonLoading: CommonLoading

    private val viewModel: SettingViewModel by viewModels()

    override fun onViewCreated(binding: FragmentSettingBinding, savedInstanceState: Bundle?) {

        // The when yields Pair(view, Pair(text, Pair(colorRes, backgroundRes))), and padding is
        // set inside each branch. hasPwd == false gives the "set password" style with 10dp side
        // padding and a rounded background; any other value gives the "modify password" style with
        // zero padding and background 0, which removes the background.
        when(UserMgr.getInstance().userInfo.hasPwd) {
            false -> binding.modifyPwd.apply {
                updatePadding(left = 10.getDpInt(), right = 10.getDpInt())
            } to ("设置密码" to (R.color.text_color_3D80FC to R.drawable.shape_roundmax_333d80fc))
            else -> binding.modifyPwd.apply {
                updatePadding(left = 0, right = 0)
            } to ("修改登录密码" to (R.color.text_color_69748A to 0))
        }.also { (_ , s) ->
            binding.modifyPwd.apply {
                text = s.first
                setTextColor(getColorByRes(s.second.first))
                setBackgroundResource(s.second.second)
            }
        }

        // getVersionDesc returns a fixed string, the same one written into every upload path
        // below.
        binding.appVersion.text = getVersionDesc()
        binding.tvCacheSize.text = getFormatCacheSize()

        // Must run before initClick; the upload lambdas reach this lateinit field when they run.
        mCommonLoading = CommonLoading(context, "日志上传中")
        initClick(binding)
    }

    /**
     * Logs the raw size, then falls back to "0KB" when CleanUtil returns null or an empty string.
     */
    private fun getFormatCacheSize(): String {
        return CleanUtil.getExternalFileFormatSize(requireContext()).also {
            XLog.d("缓存大小：$it")
        }.takeUnless { it.isNullOrEmpty() } ?: "0KB"
    }

    private fun initClick(binding: FragmentSettingBinding) {
        binding.apply {
            llModifyPwd.onClick {
                startFragment(
                    requireActivity(), ModifyPwdFirstFragment::class.java,
                    FragmentContainerActivity::class.java,
                    bundleOf()
                )
            }

            llCheckVersion.onClick {
                // A null result is ignored; a non-null Version goes to UpdateUtils through
                // onVersionResult.
                viewModel.checkAppUpdate().onceLastObserve(this@SettingFragment) {
                    it?.run {
                        onVersionResult(it)
                    }
                }
            }

            llClear.onClick {
                showSureClearCachePop()
            }

            llUploadLog.onClick {
                // Confirming starts three uploads back to back, each with its own zip and
                // transfer. The two backup uploads return without starting when their backup
                // directory is null.
                DialogUtils.showAlert(
                    context,
                    "日志文件上传",
                    "日志文件较大，请您在Wi-Fi良好的环境下再进行操作呢。",
                    "确定",
                    { _, _ ->
                        uploadLog()
                        uploadYJFPicBackup()
                        uploadCJSXTPicBackUp()
                    },
                    "取消",
                    { _, _ -> })
            }


            tvLogOut.onClick {
                showSureLogoutPop()
            }

            accountCancel.onClick {
                // The server check runs first; its AccountCancelBean decides, through
                // availableFlag, what the cancel popup allows.
                viewModel.accountCancelCheck().onceLastObserve(this@SettingFragment){
                    it?.also {
                        showSureAccountCancelPop(it)
                    }
                }
            }
        }
    }

    fun onVersionResult(version: Version) {
        UpdateUtils.updateApk(requireContext(), version)
    }



    private fun showSureClearCachePop() {
        TipsPop(requireContext()).apply {
            setPopContent("清除缓存，将清除您全部已下载的全部数据(包含未上传数据)，请确认是否继续清除。")
            setObserver {
                // Only a successful clean leads on to killing plugin processes and refreshing the
                // size; a failed clean only shows a toast.
                if (CleanUtil.cleanExternalFile(requireContext())) {
                    toastShort("缓存清除成功")
                    // Lists the app's running processes and kills by pid each one whose name
                    // contains "plugin".
                    val myProcesses = AndroidProcesses.getRunningAppProcesses()
                    XLog.d("当前app运行的所有进程：${Gson().toJson(myProcesses)}")
                    myProcesses.forEach {
                        if (it.name.contains("plugin")) {
                            XLog.d("需要关闭进程的名称：${it.name}")
                            android.os.Process.killProcess(it.pid)
                        }
                    }
                    // viewBinding may be null if the view is already gone, so the refresh is
                    // skipped then.
                    viewBinding?.tvCacheSize?.text = getFormatCacheSize()
                } else toastShort("缓存清除失败")
            }
        }.showPop {
            isViewMode(true)
            // Outside touches and back presses do not close the popup, so only its own buttons end
            // it; the same settings are used for all three popups.
            dismissOnTouchOutside(false)
            dismissOnBackPressed(false)
        }
    }

    private fun showSureLogoutPop() {
        TipsPop(requireContext()).apply {
            setPopContent("确定退出吗？")
            setObserver {
                // The lambda ignores the emitted value, so logout runs whenever loginOut delivers
                // a result, whatever it is.
                viewModel.loginOut().onceLastObserve(this@SettingFragment) {
                    logout()
                }
            }
        }.showPop {
            isViewMode(true)
            dismissOnTouchOutside(false)
            dismissOnBackPressed(false)
        }
    }


    fun showSureAccountCancelPop(accountCancelBean: AccountCancelBean) {
        AccountCancelPop(requireContext()).apply {
            setPopTitle("账号注销")
                .setAvailable(accountCancelBean.availableFlag)
                .setObserver {
                    // As with log out, any value from accountCancelSubmit leads straight to
                    // logout.
                    viewModel.accountCancelSubmit().onceLastObserve(this@SettingFragment) {
                        logout()
                    }
                }
        }.showPop {
            isViewMode(true)
            dismissOnTouchOutside(false)
            dismissOnBackPressed(false)
        }
    }

    fun logout() {
        // logout only forwards to doLogout, which both logout paths reach through this method.
        doLogout()
    }

    /**
     * 日志文件上传
     * */
    fun uploadLog() {
        ToastUtils.showShort("日志文件上传中")
        val channel = ChannelHelper.getChannel(context!!)
        // Maps the build channel to a folder name, e.g. "EnvT" becomes "Test"; any unlisted
        // channel gets the fallback label.
        val env = when (channel) {
            "EnvD" -> "Dev"
            "EnvT" -> "Test"
            "EnvR" -> "Release"
            else -> "未知渠道"
        }
        // A null or blank mobile number is replaced by a fixed label so the path segment is never
        // empty.
        val phone = UserMgr.getInstance().userInfo.userMobile.let {
            if (it.isNullOrBlank()) "未登录" else it
        }

        //上传到服务器的路径
        val junjuan_log_path =
            "YMLog/$env/${AppUtils.getAppName()}/${Date().toFormatString("yyyy-MM-dd")}/Android/6.16.7/$phone" +
                    "_${System.currentTimeMillis()}_log.zip"

        //本地路径
        val locaPath =
            context!!.filesDir.absolutePath + File.separator + Environment.DIRECTORY_DOWNLOADS + File.separator + "log.zip"

        //对日志文件夹进行压缩
        val externalFilesDir = context!!.getExternalFilesDir(null)
        // Zips the XLog folder under the external files directory into locaPath, which the upload
        // then reads.
        FileUtils.ZipFolder(File(externalFilesDir, "XLog").absolutePath, locaPath)

        mCommonLoading.showLoading()

        //上传
        TencentCosUtil.uploadFile("app-log-APPID_PLACEHOLDER",
            junjuan_log_path,
            locaPath,
            null,
            object : TransferListener {
                override fun onTransferProgress(progress: Int) {
                    XLog.i("日志文件上传中， 进度 ------> $progress")
                }

                override fun onTransferSuccess(accessUrl: String) {
                    // Success and failure both close the shared loading indicator; progress and
                    // state callbacks only log.
                    mCommonLoading.closeLoading()
                    ToastUtils.showShort("日志文件上传成功")
                    XLog.i("日志文件上传成功，链接地址 == $accessUrl")
                }

                override fun onTransferFail(message: String?) {
                    mCommonLoading.closeLoading()
                    ToastUtils.showShort("日志文件上传失败")
                    XLog.i("日志文件上传失败： $message")
                }

                override fun onTransState(transferState: TransferState) {
                    XLog.i("日志文件上传状态 ---------->$transferState")

                }
            })
    }

    fun uploadYJFPicBackup() {
       // Returns before any zipping or loading indicator when the manager has no backup directory.
       val dir = YJFPicBackupMgr.getInstance(context).backupDirectory ?: return

        val channel = ChannelHelper.getChannel(context!!)
        val env = when (channel) {
            "EnvD" -> "Dev"
            "EnvT" -> "Test"
            "EnvR" -> "Release"
            else -> "未知渠道"
        }
        val phone = UserMgr.getInstance().userInfo.userMobile.let {
            if (it.isNullOrBlank()) "未登录" else it
        }

        //上传到服务器的路径
        val junjuan_log_path =
            "YMPicBackUp/$env/${AppUtils.getAppName()}/${Date().toFormatString("yyyy-MM-dd")}/Android/6.16.7/$phone" +
                    "_${System.currentTimeMillis()}yjfPicBackup.zip"

        //本地路径
        val locaPath =
            context!!.filesDir.absolutePath + File.separator + Environment.DIRECTORY_DOWNLOADS + File.separator + "yjfPicBackup.zip"

        // Zips the backup directory into its own local file, separate from log.zip.
        FileUtils.ZipFolder(dir, locaPath)

        mCommonLoading.showLoading()
        //上传
        TencentCosUtil.uploadFile("app-log-APPID_PLACEHOLDER",
            junjuan_log_path,
            locaPath,
            null,
            object : TransferListener {
                override fun onTransferProgress(progress: Int) {
                    XLog.i("YJFBackUp上传中， 进度 ------> $progress")
                }

                // Unlike the log upload, the backup uploads show no toast; the result is only
                // logged.
                override fun onTransferSuccess(accessUrl: String) {
                    mCommonLoading.closeLoading()
                    XLog.i("YJFBackUp上传成功，链接地址 == $accessUrl")
                }

                override fun onTransferFail(message: String?) {
                    mCommonLoading.closeLoading()
                    XLog.i("YJFBackUp上传失败： $message")
                }

                override fun onTransState(transferState: TransferState) {
                    XLog.i("YJFBackUp上传状态 ---------->$transferState")
                }
            })
    }
    fun uploadCJSXTPicBackUp() {
        // Follows the same steps as uploadYJFPicBackup, using the CJX backup manager and the
        // cjsxtPicBackup file names.
        val dir = CJXPicBackupMgr.getInstance(context).backupDirectory ?: return

        val channel = ChannelHelper.getChannel(context!!)
        val env = when (channel) {
            "EnvD" -> "Dev"
            "EnvT" -> "Test"
            "EnvR" -> "Release"
            else -> "未知渠道"
        }
        val phone = UserMgr.getInstance().userInfo.userMobile.let {
            if (it.isNullOrBlank()) "未登录" else it
        }

        //上传到服务器的路径
        val junjuan_log_path =
            "YMPicBackUp/$env/${AppUtils.getAppName()}/${Date().toFormatString("yyyy-MM-dd")}/Android/6.16.7/$phone" +
                    "_${System.currentTimeMillis()}cjsxtPicBackup.zip"

        //本地路径
        val locaPath =
            context!!.filesDir.absolutePath + File.separator + Environment.DIRECTORY_DOWNLOADS + File.separator + "cjsxtPicBackup.zip"

        FileUtils.ZipFolder(dir, locaPath)

        mCommonLoading.showLoading()
        //上传
        TencentCosUtil.uploadFile("app-log-APPID_PLACEHOLDER",
            junjuan_log_path,
            locaPath,
            null,
            object : TransferListener {
                override fun onTransferProgress(progress: Int) {
                    XLog.i("cjsxtBackUp上传中， 进度 ------> $progress")
                }

                override fun onTransferSuccess(accessUrl: String) {
                    mCommonLoading.closeLoading()
                    XLog.i("cjsxtBackUp上传成功，链接地址 == $accessUrl")
                }

                override fun onTransferFail(message: String?) {
                    mCommonLoading.closeLoading()
                    XLog.i("cjsxtBackUp上传失败： $message")
                }

                override fun onTransState(transferState: TransferState) {
                    XLog.i("cjsxtBackUp上传状态 ---------->$transferState")
                }
            })
    }

    private fun getVersionDesc(): String {
        // A fixed value, shown in the version row and written into each remote upload path.
        return "6.16.7"
    }
}
