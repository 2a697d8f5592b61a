/*
 * Computes an MD5 digest of typed text: the start button passes inputText to PhoneUtils.md5Hex and
 * puts the result in resultText, the clear button empties both fields, and the back icon finishes
 * the activity.
 */
package com.tools.box.tools

import android.os.Bundle
import android.view.View
import com.haibin.calendarviewproject.binding.ActivityMd5Binding
import com.tools.box.base.BaseActivity
import com.tools.box.utils.PhoneUtils

class MD5Activity : BaseActivity() {
    var _binding: ActivityMd5Binding? = null
    val binding: ActivityMd5Binding
        get() = _binding!!
    private fun onClearClick(activity: MD5Activity, view: View) {
        // Clears the output too, so no stale digest stays next to a blank input.
        activity.binding.inputText.setText("")
        activity.binding.resultText.setText("")
    }

    private fun onBackClick(activity: MD5Activity, view: View) {
        activity.finish()
    }

    private fun onHashClick(activity: MD5Activity, view: View) {
        // No empty check is made, so empty input is hashed like any other string.
        val md5 = PhoneUtils.md5Hex(activity.binding.inputText.text.toString())
        activity.binding.resultText.setText(md5)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityMd5Binding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.titleInclude.titleText.text = "生成MD5"
        binding.titleInclude.backIcon.setOnClickListener { view ->
            onBackClick(this, view)
        }
        binding.clearButton.setOnClickListener { view -> onClearClick(this, view) }
        binding.startButton.setOnClickListener { view -> onHashClick(this, view) }
    }
}
