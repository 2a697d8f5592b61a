/*
 * Hosts SettingFragment in a plain screen: onCreate inflates the view binding, makes its root the
 * content view, then adds a new fragment from SettingFragment.FACTORY into R.id.container.
 */
package com.tools.box.setting

import android.os.Bundle
import com.haibin.calendarviewproject.R
import com.haibin.calendarviewproject.binding.ActivitySettingToolBinding
import com.tools.box.base.BaseActivity
import com.tools.box.home.SettingFragment

class SettingToolActivity : BaseActivity() {
    var _binding: ActivitySettingToolBinding? = null
    val binding: ActivitySettingToolBinding
        get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivitySettingToolBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val ft = supportFragmentManager.beginTransaction()
        ft.add(R.id.container, SettingFragment.FACTORY.newInstance())
        // Runs the transaction synchronously, and it does not throw if state was already saved.
        ft.commitNowAllowingStateLoss()
    }
}
