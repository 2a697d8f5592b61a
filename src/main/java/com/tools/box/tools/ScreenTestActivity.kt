/*
 * Shows a hint and, on each tap of the text view, clears it and paints the window background in
 * one of four solid colours so the display can be inspected. The binding is created in onCreate
 * and read directly by the click handler, so that handler relies on onCreate having run first.
 */
package com.tools.box.tools

import android.os.Bundle
import android.view.View
import com.haibin.calendarviewproject.binding.ScreenTestBinding
import com.tools.box.base.BaseActivity

class ScreenTestActivity : BaseActivity() {

    var binding: ScreenTestBinding? = null

    /**
     * Opaque ARGB colours written as Long literals, because 0xFF000000 is above Int.MAX_VALUE;
     * they are narrowed with toInt() when applied.
     */
    val colors = listOf(
        0xFF000000,
        0xFFffffff,
        0xFFFF0000,
        0xFF00FF00
    )

    val requiredBinding: ScreenTestBinding
        get() = binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ScreenTestBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        binding!!.textView.text = "屏幕会显示不同颜色,请检查屏幕是否有黑点和亮点,点击屏幕开始测试"
        binding!!.textView.setOnClickListener {
            onScreenClick(it)
        }
    }

    // Clears the hint and fills the screen with a randomly picked test colour
    private fun onScreenClick(v: View) {
        binding!!.textView.text = ""
        // The range 0..3 is inclusive, so each draw picks one of the four colours; the same colour
        // can come up twice, leaving the screen unchanged.
        val new = (0..3).random()
        if (new < colors.size) {
            // toInt() keeps the low 32 bits, so 0xFFFF0000 becomes the negative Int that Android
            // reads as opaque red.
            window.decorView.setBackgroundColor(colors[new].toInt())
        }
    }
}
