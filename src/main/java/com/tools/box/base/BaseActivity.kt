package com.tools.box.base

import androidx.appcompat.app.AppCompatActivity

/**
 * Base of every tool screen. The screens inflate their own bindings and draw their own title bar.
 */
open class BaseActivity : AppCompatActivity()
