/*
 * Displays a web page in a WebView with a title bar and a back button. Callers launch it through
 * startToolsWebViewActivity, which stores the title and URL as intent extras. initView reads them
 * back, enables JavaScript and DOM storage, sets a single-column layout with zoom disabled, and
 * then loads the URL.
 */
package com.tools.box

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.webkit.WebSettings
import androidx.appcompat.app.AppCompatActivity
import com.haibin.calendarviewproject.binding.ActivityWebBinding

class ToolsWebViewActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate before initView runs, so it is non-null from then on.
     */
    private var databind: ActivityWebBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        databind = ActivityWebBinding.inflate(layoutInflater)
        setContentView(databind!!.root)
        initView()
    }

    private fun initView() {
        val webTitle = intent.getStringExtra(WEB_TITLE)

        val webUrl = intent.getStringExtra(WEB_URL)

        // A null or empty URL returns before the listener, title or settings are applied, leaving
        // the bare layout on screen.
        if (TextUtils.isEmpty(webUrl)) {
            return
        }

        databind?.apply {

            backButton.setOnClickListener { finish() }

            // A missing title extra yields null, which the TextView shows as empty text.
            titleText.text = webTitle

            webView.settings.apply {
                // 对于 JavaScript window.open()打开的窗口，android webviews 默认是禁止的，也就是说点击网页里面的锚点的时候，没有反映，
                //下面的代码则是设置 webviews 可以打开 js 弹出窗口 告诉你的 webview，如果要弹出广告窗口，让他去弹好了，不让就可以了
                javaScriptCanOpenWindowsAutomatically = true
                // 这里的js要进行调用  必须 打开
                javaScriptEnabled = true
                // 这里 启用 DOM 的 缓存 api
                domStorageEnabled = true
                // 不支持缩放
                setSupportZoom(false)
                // 禁用内置缩放控件
                builtInZoomControls = false
                // With the wide viewport off, the page is laid out at the WebView's own width
                // rather than a wider viewport.
                useWideViewPort = false
                // 布局方式
                layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN

                loadWithOverviewMode = true

            }

            // The non-null assertion holds because the isEmpty check above already returned for
            // null.
            webView.loadUrl(webUrl!!)

        }

    }

    companion object {

        /**
         * The extra keys are private, so startToolsWebViewActivity is the way to pass values under
         * the names initView reads.
         */
        private const val WEB_TITLE = "webTitle"

        private const val WEB_URL = "webUrl"

        fun startToolsWebViewActivity(context: Context, title: String, url: String) {
            val intent = Intent(context, ToolsWebViewActivity::class.java)
            intent.apply {
                putExtra(WEB_TITLE, title)
                putExtra(WEB_URL, url)
            }

            context.startActivity(intent)
        }
    }

}
