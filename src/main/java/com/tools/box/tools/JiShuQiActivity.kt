/*
 * A tap counter: the add, remove and reset controls each change the in-memory count and then
 * rewrite textView with it, and the back icon finishes the activity. The count is held only in
 * this instance, so it starts at 0 whenever the activity is created.
 */
package com.tools.box.tools

import android.os.Bundle
import android.view.View
import com.haibin.calendarviewproject.binding.JisuqiBinding
import com.tools.box.base.BaseActivity

class JiShuQiActivity : BaseActivity() {
    var _binding: JisuqiBinding? = null
    val binding: JisuqiBinding
        get() = _binding!!
    /**
     * Has no lower bound; from 0, one remove tap gives -1, shown as "-1".
     */
    var count = 0

    private fun onDecrementClick(activity: JiShuQiActivity, view: View) {
        activity.count += -1
        activity.binding.textView.text = activity.count.toString()
    }

    private fun onResetClick(activity: JiShuQiActivity, view: View) {
        activity.count = 0
        activity.binding.textView.text = activity.count.toString()
    }

    private fun onIncrementClick(activity: JiShuQiActivity, view: View) {
        activity.count += 1
        activity.binding.textView.text = activity.count.toString()
    }

    private fun onBackClick(activity: JiShuQiActivity, view: View) {
        activity.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = JisuqiBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Every handler is passed this, so the activity argument is always this same instance.
        binding.includeTitle.backIcon.setOnClickListener { view ->
            onBackClick(this, view)
        }
        binding.includeTitle.titleText.text = "计数器"
        binding.addButton.setOnClickListener { view ->
            onIncrementClick(this, view)
        }
        binding.removeButton.setOnClickListener { view ->
            onDecrementClick(this, view)
        }
        binding.resetText.setOnClickListener { view -> onResetClick(this, view) }
    }
}
