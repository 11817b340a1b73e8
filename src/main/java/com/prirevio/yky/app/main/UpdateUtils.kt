/*
 * Checks a Version from the server and, when it marks an update with a link, asks the user whether
 * to take it. Taking it downloads the package on an IO thread into the app's download folder, then
 * opens the system installer on it through a FileProvider URI. Declining does nothing, and a
 * failed download only shows a toast.
 */
package com.prirevio.yky.app.main

import android.content.Context
import android.content.Intent
import android.os.Environment
import androidx.core.content.FileProvider
import com.cg.baseproject.utils.android.DialogUtils
import com.cg.baseproject.view.loading.CommonLoading
import com.prirevio.yky.app.main.network.bean.Version
import com.prirevio.yky.network.RequestBusiness
import com.prirevio.yky.utils.ToastUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File

/**
 * Updating the app: a newer version is offered with its notes; taking it downloads the package and
 * hands it to the system's installer.
 */
object UpdateUtils {

    fun updateApk(context: Context, version: Version) {
        val url = version.versionDownLoadUrl
        // An update flag without a link also counts as up to date, so the dialog never offers an
        // empty download.
        if (!version.updateFlag || url.isNullOrEmpty()) {
            ToastUtils.showShort("当前已是最新版本")
            return
        }
        DialogUtils.showAlert(
            context,
            "发现新版本 ${version.versionNo.orEmpty()}",
            version.versionDesc.orEmpty(),
            "立即更新",
            { _, _ -> download(context, url, version.versionNo.orEmpty()) },
            "以后再说",
            { _, _ -> })
    }

    private fun download(context: Context, url: String, versionNo: String) {
        val dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) ?: context.filesDir
        // The version goes into the file name, so 2.1.0 gives yky_2.1.0.apk, and a second download
        // of that version overwrites the file.
        val apk = File(dir, "yky_$versionNo.apk")
        val loading = CommonLoading(context, "新版本下载中")
        loading.showLoading()
        RequestBusiness.getInstance().api.downLoadFile(url)
            .subscribeOn(Schedulers.io())
            .map { body ->
                dir.mkdirs()
                // Both streams close even when copying fails; the error then goes to the error
                // callback instead of to install.
                body.byteStream().use { input -> apk.outputStream().use { input.copyTo(it) } }
                apk
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                loading.closeLoading()
                install(context, it)
            }, {
                loading.closeLoading()
                ToastUtils.showShort("新版本下载失败")
            })
    }

    private fun install(context: Context, apk: File) {
        val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", apk)
        // NEW_TASK lets a non-Activity context start the installer, and the read grant lets the
        // installer open the content URI.
        context.startActivity(
            Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        )
    }
}
