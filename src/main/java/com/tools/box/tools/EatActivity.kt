/*
 * Loads a URL taken from an intent extra into a WebView with JavaScript enabled. onCreate reads
 * the URL first and then calls loadPage, which uses it.
 */
package com.tools.box.tools

import android.annotation.SuppressLint
import android.os.Bundle
import com.haibin.calendarviewproject.binding.ActivityEatBinding
import com.tools.box.base.BaseActivity

class EatActivity : BaseActivity() {

    var _binding: ActivityEatBinding? = null
    val binding get() = _binding!!

    var url = ""

    @SuppressLint("SetJavaScriptEnabled")
    fun loadPage() {
        // JavaScript is switched on before loadUrl so that the page's scripts run on its first
        // load.
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.loadUrl(url)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityEatBinding.inflate(layoutInflater)
        setContentView(binding.root)
        if (intent != null) {
            url = intent.getStringExtra(urlKey).toString()
        }
        // Must come after url is read from the intent, or the WebView would load the empty
        // default.
        loadPage()
    }

    companion object EatExtras {
        private const val EXTRA_KEY = "KEY"

        val urlKey: String get() = EXTRA_KEY
    }
}
