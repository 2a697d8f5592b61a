/*
 * Shows a page title and loads a URL in a WebView. Both are read from string extras on the
 * launching intent, under the keys exposed by the companion object. The back icon finishes the
 * activity.
 */
package com.tools.box.setting

import android.os.Bundle
import com.haibin.calendarviewproject.binding.PolicyBinding
import com.tools.box.base.BaseActivity

class PolicyActivity : BaseActivity() {
    var _binding: PolicyBinding? = null
    val binding get() = _binding!!

    var pageTitle = ""
    var url = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = PolicyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        if (intent != null) {
            // getStringExtra returns null when the extra is absent, and toString() then turns it
            // into the text "null", not an empty string.
            pageTitle = intent.getStringExtra(titleKey).toString()
            url = intent.getStringExtra(urlKey).toString()
        }
        binding.backIcon.setOnClickListener {
            this@PolicyActivity.finish()
        }
        binding.titleText.text = pageTitle
        binding.webView.loadUrl(url)
    }

    companion object PolicyExtras {
        private const val TITLE_KEY = "TITLE"
        private const val CONTENT_KEY = "CONTENT"

        /**
         * URLs must be put under this key, which maps to the "CONTENT" constant, not to a key
         * named after URLs.
         */
        val urlKey: String get() = CONTENT_KEY

        val titleKey: String get() = TITLE_KEY
    }
}
