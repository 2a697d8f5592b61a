/*
 * Shows a scrollable ruler: onCreate links RuleView to the horizontal scroll view, sets its
 * starting value to scale, forwards every scroll change to ruleView.onScroll, and writes each
 * scale change reported by the ruler into numTv.
 */
package com.tools.box.tools

import android.os.Bundle
import android.view.View
import com.haibin.calendarviewproject.binding.ActivityRulerBinding
import com.tools.box.base.BaseActivity
import com.tools.box.custom.RuleView

class RulerActivity : BaseActivity() {
    var _binding: ActivityRulerBinding? = null
    val binding: ActivityRulerBinding
        get() = _binding!!
    /**
     * Only used as the value the ruler starts at; the listener's own scale parameter shadows it,
     * so it is not updated when the scale changes.
     */
    var scale = 20f
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityRulerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Turns off the over-scroll glow, so scrolling past either end shows no edge effect.
        binding.horScrollView.overScrollMode = View.OVER_SCROLL_NEVER
        binding.ruleView.setHorizontalScrollView(binding.horScrollView)
        binding.ruleView.setDefaultScaleValue(scale)
        binding.horScrollView.setOnScrollListener { l, t, oldl, oldt ->
            onScrollChanged(this, l, t, oldl, oldt)
        }
        binding.ruleView.setOnScaleChangeListener(object : RuleView.OnScaleChangeListener {
            override fun onScaleChanged(scale: Float) {
                binding.numTv.text = "当前刻度是：" + scale.toString()
            }
        })
    }

    // Keeps the ruler in step with the horizontal scroll position.
    private fun onScrollChanged(activity: RulerActivity, l: Int, t: Int, oldl: Int, oldt: Int) {
        activity.binding.ruleView.onScroll(l, t, oldl, oldt)
    }
}
