package com.tools.box.base

import android.view.View
import androidx.fragment.app.Fragment

/**
 * Base of the tab fragments. Each subclass inflates its own view and calls initView from
 * onViewCreated.
 */
abstract class BaseFragment : Fragment() {

    abstract fun initView(view: View)
}
