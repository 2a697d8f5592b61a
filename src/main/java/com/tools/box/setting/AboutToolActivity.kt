package com.tools.box.setting

import android.os.Bundle
import com.haibin.calendarviewproject.binding.ActivityAboutToolBinding
import com.tools.box.base.BaseActivity
import com.tools.box.utils.AppInfoUtils

class AboutToolActivity : BaseActivity() {

    var _binding: ActivityAboutToolBinding? = null
    /**
     * Throws if read before onCreate assigns the inflated binding.
     */
    val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityAboutToolBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.titleBar.backButton.setOnClickListener {
            this@AboutToolActivity.finish()
        }
        binding.titleBar.titleText.text = "关于我们"
        // The version name gets a "V" prefix, so "1.2" shows as "V1.2".
        binding.versionText.text = "V" + AppInfoUtils.getVersionName(this@AboutToolActivity)
    }
}
