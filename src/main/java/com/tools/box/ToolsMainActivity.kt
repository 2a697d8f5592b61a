/*
 * Hosts the app's main screen. onCreate inflates the view binding, places the home tools fragment
 * into the container, applies a package-specific background and ripple to the top bar, and wires
 * the settings and search buttons to open their activities. onResume re-applies the status and
 * navigation bar styling each time the screen returns, picking the status bar color from the
 * running package name. Fragments are displayed through showFragment, which first hides every
 * fragment recorded in mFragments and then shows or adds the requested one.
 */
package com.tools.box

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.gyf.immersionbar.ImmersionBar
import com.tools.box.TheApplication.Companion.PACKAGE_DRAWER_TOOLS
import com.tools.box.TheApplication.Companion.PACKAGE_JAR_TOOLS
import com.tools.box.TheApplication.Companion.PACKAGE_ORANGE_TOOLS
import com.tools.box.TheApplication.Companion.PACKAGE_SAGACITY_BOX
import com.tools.box.TheApplication.Companion.PACKAGE_SHOUJIA_TOOLS
import com.tools.box.base.BaseActivity
import com.tools.box.databinding.ActivityMainToolsBinding
import com.tools.box.home.ToolsFragment as HomeFragment
import com.tools.box.setting.SettingToolActivity
import com.tools.box.tools.SearchActivity
import com.tools.box.utils.Utils

class ToolsMainActivity : BaseActivity() {

    /**
     * showFragment only shows a fragment directly when it is in this list; any other fragment is
     * added to the container instead.
     */
    private val mFragments = ArrayList<Fragment>()
    var bindingF: ActivityMainToolsBinding? = null
    /**
     * Non-null accessor for the binding; it throws if read before onCreate assigns bindingF.
     */
    val binding get() = bindingF!!
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindingF = ActivityMainToolsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        immersionStatusBar()
        val homeFragment = HomeFragment.newInstance()
        // Runs after setContentView, so R.id.container is already in the view hierarchy when the
        // fragment is added to it.
        showFragment(homeFragment)

        initAppConfig()

        bindingF?.homeSetting?.setOnClickListener {
            startActivity(Intent(this, SettingToolActivity::class.java))
        }

        bindingF?.search?.setOnClickListener {
            startActivity(Intent(this, SearchActivity::class.java))
        }

    }

    private fun initAppConfig() {

        // Branches on the running package name. A package matching none of these four, including
        // PACKAGE_SHOUJIA_TOOLS, keeps the layout's own background and top bar.
        if (packageName == PACKAGE_ORANGE_TOOLS) {
            bindingF?.mainToolsLayout?.setBackgroundColor(Color.WHITE)

            Utils.setRipple(this, bindingF?.toplayout, Color.parseColor("#EEAD0E"), 0, 0, 0, 40, 40)

        } else if (packageName == PACKAGE_SAGACITY_BOX) {

            bindingF?.mainToolsLayout?.setBackgroundColor(Color.parseColor("#335187F4"))

            Utils.setRipple(this, bindingF?.toplayout, Color.parseColor("#FF5187F4"), 0, 0, 0, 40, 40)

        } else if (packageName == PACKAGE_DRAWER_TOOLS) {

            bindingF?.mainToolsLayout?.setBackgroundColor(Color.parseColor("#EBEBEB"))

            Utils.setRipple(this, bindingF?.toplayout, Color.parseColor("#696969"), 0, 0, 0, 40, 40)

        } else if (packageName == PACKAGE_JAR_TOOLS) {

            bindingF?.mainToolsLayout?.setBackgroundColor(Color.parseColor("#EBEBEB"))

            Utils.setRipple(this, bindingF?.toplayout, Color.parseColor("#696969"), 0, 0, 0, 40, 40)

        }

    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so the bar styling is re-applied each time the activity returns to
        // the foreground. Any package not named in the chain falls through to the last color.
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColor(
                if (packageName == PACKAGE_ORANGE_TOOLS)
                    "#EEAD0E"
                else if (packageName == PACKAGE_SAGACITY_BOX)
                    "#FF5187F4"
                else if (packageName == PACKAGE_DRAWER_TOOLS || packageName == PACKAGE_JAR_TOOLS ||packageName== PACKAGE_SHOUJIA_TOOLS)
                    "#696969"
                else
                    "#335187F4"
            )
            .navigationBarColor(R.color.backgroundColor)
            .autoDarkModeEnable(true)
            .init()
    }


    private fun showFragment(toFragment: Fragment?) {
        hiddenFragments()
        val mFragmentManager = supportFragmentManager
        val mFragmentTransaction = mFragmentManager.beginTransaction()
        // A tracked fragment is only shown. An untracked one is added unless the manager already
        // holds it. A null argument commits an empty transaction.
        if (toFragment != null && mFragments.contains(toFragment)) {
            mFragmentTransaction.show(toFragment)
        } else if (toFragment != null && !toFragment.isAdded) {
            mFragmentTransaction.add(R.id.container, toFragment)
        }
        // Commits synchronously and is allowed after state has been saved, so the fragment is
        // attached before onCreate continues, at the cost that this change may be lost on state
        // restore.
        mFragmentTransaction.commitNowAllowingStateLoss()
    }

    private fun hiddenFragments() {
        if (mFragments.size > 0) {
            for (fragment in mFragments) {
                // Each fragment is hidden in its own transaction and committed immediately; an
                // empty list does nothing.
                val mFragmentTransaction = supportFragmentManager.beginTransaction()
                mFragmentTransaction.hide(fragment)
                mFragmentTransaction.commitNowAllowingStateLoss()
            }
        }
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
    }
}
