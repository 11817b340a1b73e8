/*
 * Carries scanned QR content as a nullable string, null by default.
 */
package com.prirevio.yky.app.main.web.umCommon.bean

data class ScanQRCodeReturn(
    var qrContent: String? = null
)
