package com.evtalix.app.ext

import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import org.json.JSONObject

/**
 * 配置 WebView 以支持 SPA（单页应用）
 *
 * - 启用 JavaScript
 * - 启用 DOM Storage
 * - 支持混合内容
 * - 设置默认缓存模式
 * - 支持 Cookies
 */
fun WebView.setupSpaSettings() {
    settings.apply {

        // 基础配置
        javaScriptEnabled = true  // SPA 必须
        domStorageEnabled = true  // SPA 数据存储
        databaseEnabled = true    // WebSQL
        mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE  // HTTPS 下按兼容模式加载 HTTP 资源

        // 视口与缓存
        useWideViewPort = true
        loadWithOverviewMode = true
        cacheMode = WebSettings.LOAD_DEFAULT

        // 启用本地文件访问
        allowFileAccess = true
        allowContentAccess = true

        // 允许 JS 自动打开窗口
        javaScriptCanOpenWindowsAutomatically = true
    }

    // 设置 WebChromeClient 支持 JS 弹窗
    webChromeClient = WebChromeClient()

    // 启用 Cookies
    CookieManager.getInstance().apply {
        setAcceptCookie(true)
        setAcceptThirdPartyCookies(this@setupSpaSettings, true)
    }
}

/**
 * 加载 SPA URL；若 URL 含 Hash 而加载完成后 Hash 丢失，则自动重新跳转到原始 URL
 *
 * @param url 目标 URL
 */
fun WebView.loadSpaUrl(
    url: String
) {

    // Settings come first because the hash repair runs JavaScript, which needs javaScriptEnabled.
    setupSpaSettings()
    // 1. 检查是否已经包含 Hash
    val hasHash = url.indexOf('#') > 0

    // A '#' at index 0 is not counted, so such URLs load once with no repair.
    if (!hasHash) {
        // 没有 Hash 时直接加载
        webViewClient = object : WebViewClient() {
             override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                 return false
             }
        }
        loadUrl(url)
        return
    }

    // Captured by this call's client only, this limits the repair to one attempt, so a page that
    // keeps dropping the hash cannot loop.
    var isRepaired = false // 标记是否已经补救过
    
    webViewClient = object : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            // 跳转逻辑保持默认
            return false
        }
        
        override fun onPageFinished(view: WebView, loadedUrl: String) {
            // 如果加载后的 URL 不包含 Hash (说明丢了)，但原始 URL 包含 Hash
            // 执行 location.replace() 强制跳转到原始 URL
            if (!isRepaired && !loadedUrl.contains('#')) {
                 isRepaired = true // 仅尝试一次
                 
                 // 转义为 JS 字符串字面量
                 val escapedUrl = JSONObject.quote(url)
                 // quote() yields a quoted, escaped literal, so quotes in the URL cannot end the
                 // script early; replace() adds no history entry.
                 view.evaluateJavascript("window.location.replace($escapedUrl);", null)
            }
        }
    }

    loadUrl(url)
}
