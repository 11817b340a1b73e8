/*
 * Collects a drawn signature and saves it. The save button is enabled only while the pad holds
 * strokes. A save writes the pad's bitmap to a new file under filesDir/sign, passes the result on
 * and closes. A failed write shows a toast and keeps the screen open, so the user can try again.
 */
package com.prirevio.yky.app.main.web.signname

import android.graphics.Bitmap
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.cg.baseproject.utils.android.ToastUtils
import com.cg.baseproject.view.signnameview.SignatureView
import com.prirevio.yky.app.main.web.QfySdkImpl
import com.prirevio.yky.databinding.ActivitySignNameBinding
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * The signature pad a web page asks for (openSign, or scanSign with the scanned text in
 * EXTRA_SCAN_INFO): saving writes the signature as a JPEG under the app's files and hands it to
 * QfySdkImpl.openSignResult, which uploads it and answers the page.
 */
class SignNameActivity : AppCompatActivity() {

    private lateinit var binding: ActivitySignNameBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySignNameBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Stays off until onSigned, so an empty pad cannot be saved.
        binding.saveButton.isEnabled = false
        binding.signaturePad.setOnSignedListener(object : SignatureView.OnSignedListener {
            override fun onSigned() {
                binding.saveButton.isEnabled = true
            }

            override fun onClear() {
                binding.saveButton.isEnabled = false
            }
        })
        binding.clearButton.setOnClickListener { binding.signaturePad.clear() }
        binding.backButton.setOnClickListener { finish() }
        binding.saveButton.setOnClickListener { save() }
    }

    private fun save() {
        // The millisecond time makes each name new, as in sign_<millis>.jpg, so earlier signatures
        // are not overwritten.
        val imgName = "sign_${System.currentTimeMillis()}.jpg"
        // mkdirs creates the sign folder on the first save and does nothing once it exists.
        val file = File(File(filesDir, "sign").apply { mkdirs() }, imgName)
        try {
            FileOutputStream(file).use {
                // Quality 90 of 100; use closes the stream even when compress throws.
                binding.signaturePad.getSignatureBitmap().compress(Bitmap.CompressFormat.JPEG, 90, it)
            }
        } catch (e: IOException) {
            ToastUtils.showShort("保存失败")
            return
        }
        // Without the extra, as for openSign, the scan text goes on as an empty string.
        QfySdkImpl.openSignResult(SaveSignNameBean(true, imgName, file.absolutePath, intent.getStringExtra(EXTRA_SCAN_INFO) ?: ""))
        finish()
    }

    companion object {
        const val EXTRA_SCAN_INFO = "scanInfo"
    }
}
