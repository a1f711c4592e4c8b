package com.evtalix.app.model.request

/**
 * 		  "goodLabels": " afd",
 * 		  "goodIntro": " adsf"
 */
data class DoctorGoodReq(val goodLabels: String, val goodIntro: String)
