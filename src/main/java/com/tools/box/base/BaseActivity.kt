package com.tools.box.base

import androidx.appcompat.app.AppCompatActivity
import com.gyf.immersionbar.ImmersionBar
import com.haibin.calendarviewproject.R

/**
 * Base of every tool screen. The screens inflate their own bindings and draw their own title bar.
 */
open class BaseActivity : AppCompatActivity() {

    /** Colours the status bar as the tool screens' title bar, and the navigation bar as the page. */
    protected fun immersionStatusBar() {
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.appbarColor)
            .navigationBarColor(R.color.backgroundColor)
            .init()
    }
}
