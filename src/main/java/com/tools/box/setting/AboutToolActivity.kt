/*
 * Shows the about screen: it inflates its view binding, makes the title bar's back icon finish the
 * activity, sets a fixed title and shows the app's version name with a "V" in front.
 */
package com.tools.box.setting

import android.os.Bundle
import com.haibin.calendarviewproject.binding.AboutToolBinding
import com.tools.box.base.BaseActivity
import com.tools.box.utils.AppInfoUtils

class AboutToolActivity : BaseActivity() {

    var _binding: AboutToolBinding? = null
    /**
     * Throws if read before onCreate assigns _binding.
     */
    val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = AboutToolBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.titleInclude.backIcon.setOnClickListener {
            this@AboutToolActivity.finish()
        }
        binding.titleInclude.titleText.text = "关于我们"
        binding.versionText.text = "V" + AppInfoUtils.getVersionName(this@AboutToolActivity)
    }
}
