/*
 * Wraps a QR code image carried as base64 text.
 */
package com.evtalix.app.model.data

data class QrCode(
    val base64ImgData: String
)
