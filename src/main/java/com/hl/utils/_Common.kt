package com.hl.utils

import android.content.Context
import android.content.res.Resources
import android.os.Looper
import android.util.TypedValue
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.permissionx.guolindev.PermissionX
import java.io.File

fun isMainThread(): Boolean = Looper.myLooper() == Looper.getMainLooper()

/** This many dp in pixels. */
fun Int.getDpInt(): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, toFloat(), Resources.getSystem().displayMetrics).toInt()

/**
 * Copies the asset assetPath to the file destPath (replacing it) and returns destPath.
 */
fun Context.copyAssets2Path(assetPath: String, destPath: String): String {
    val destFile = File(destPath)
    destFile.parentFile?.mkdirs()
    assets.open(assetPath).use { input ->
        destFile.outputStream().use { output -> input.copyTo(output) }
    }
    return destPath
}

/**
 * Observes only the next value: the observer is removed once it has got one.
 */
fun <T> LiveData<T>.onceLastObserve(owner: LifecycleOwner, observer: (T) -> Unit) {
    observe(owner, object : Observer<T> {
        override fun onChanged(value: T) {
            removeObserver(this)
            observer(value)
        }
    })
}

/**
 * Asks for permissions (at once when all are granted already): callback when all are granted,
 * else failCallback.
 */
fun Fragment.reqPermissions(vararg permissions: String, callback: () -> Unit, failCallback: () -> Unit) {
    PermissionX.init(this).permissions(*permissions).request { allGranted, _, _ ->
        if (allGranted) callback() else failCallback()
    }
}

/**
 * Makes decoration the list's only item decoration.
 */
fun RecyclerView.setItemDecoration(decoration: RecyclerView.ItemDecoration) {
    while (itemDecorationCount > 0) {
        removeItemDecorationAt(0)
    }
    addItemDecoration(decoration)
}

fun Context.showShortError(msg: String) {
    Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
}

fun Fragment.showShortToast(msg: String) {
    Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()
}
