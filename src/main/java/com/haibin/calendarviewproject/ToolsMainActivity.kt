/*
 * Runs a bottom tab bar of four text views that switches one container between a CalendarFragment,
 * a DiaryListFragment, a ToolsFragment and a SettingFragment. Each tab click restyles all four
 * tabs through its highlight method, then passes a new fragment to showFragment, which hides every
 * fragment in the fragments list and then shows or adds the given one. The binding must be
 * inflated in onCreate before any of this runs, because getBinding and every highlight method
 * dereference it. The diary tab is the starting tab, and a new intent whose diaryIntent extra is
 * "true" shows the diary list again.
 */
package com.haibin.calendarviewproject

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.haibin.calendarviewproject.binding.ToolsMainBinding
import com.tools.box.home.SettingFragment
import com.tools.box.home.ToolsFragment
import com.evdanor.lerediary.DiaryListFragment

class ToolsMainActivity : AppCompatActivity() {
    /**
     * Stays null until onCreate inflates the layout.
     */
    private var binding: ToolsMainBinding? = null

    /**
     * Records each fragment that showFragment has added to the container, so that hideAllFragments
     * can hide it and a later showFragment call with the same instance shows it instead of adding
     * it again.
     */
    var fragments = ArrayList<Fragment>()

    /**
     * Gives access to the backing field without the non-null check that getBinding makes.
     */
    var nullableBinding: ToolsMainBinding?
        get() = binding
        set(value) {
            this.binding = value
        }

    /**
     * Throws NullPointerException if called before onCreate has set the binding.
     */
    fun getBinding(): ToolsMainBinding {
        return binding!!
    }

    /**
     * Below API 21 this does nothing. On newer versions the window's content is drawn under a
     * transparent status bar.
     */
    protected fun setupStatusBar() {
        // setStatusBarColor and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS only exist from LOLLIPOP onward.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val window = getWindow()
            //取消设置透明状态栏
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            // Let the content be laid out behind the status bar
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
            //需要设置这个 flag 才能调用 setStatusBarColor 来设置状态栏颜色
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            //设置状态栏颜色
            window.setStatusBarColor(Color.TRANSPARENT)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before setContentView and highlightDiaryTab, since both go through getBinding.
        binding = ToolsMainBinding.inflate(getLayoutInflater())
        setContentView(getBinding().getRoot())
        // The diary tab is highlighted and its fragment shown, so the screen opens on the diary
        // list.
        highlightDiaryTab()
        var fragment: Fragment
        fragment = DiaryListFragment.newInstance()
        showFragment(fragment)
        // candlerTv opens the calendar, rjTv the diary list, toolsTv the tools screen and
        // settingTv the settings screen.
        getBinding().candlerTv.setOnClickListener(View.OnClickListener { view: View? -> onHomeTabClick(this@ToolsMainActivity, view) })
        getBinding().rjTv.setOnClickListener(View.OnClickListener { view: View? -> onDiaryTabClick(this@ToolsMainActivity, view) })
        getBinding().toolsTv.setOnClickListener(View.OnClickListener { view: View? -> onToolTabClick(this@ToolsMainActivity, view) })
        getBinding().settingTv.setOnClickListener(View.OnClickListener { view: View? -> onSetTabClick(this@ToolsMainActivity, view) })
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null) {
            val stringExtra = intent.getStringExtra("diaryIntent")
            // TextUtils.isEmpty covers a missing extra, so only the exact string "true" passes.
            // Values such as "True" are ignored. The tab styling is left unchanged here.
            if (!TextUtils.isEmpty(stringExtra) && stringExtra.equals("true")) {
                val fragment = DiaryListFragment.newInstance()
                showFragment(fragment)
            }
        }
    }

    private fun onSetTabClick(activity: ToolsMainActivity, view: View?) {
        highlightSetTab()
        // Each click builds a new instance and does not reuse a stored one.
        val fragment = SettingFragment.FACTORY.newInstance()
        showFragment(fragment)
    }

    private fun onToolTabClick(activity: ToolsMainActivity, view: View?) {
        highlightToolTab()
        val fragment = ToolsFragment.FACTORY.newInstance()
        showFragment(fragment)
    }

    private fun onDiaryTabClick(activity: ToolsMainActivity, view: View?) {
        highlightDiaryTab()
        val fragment = DiaryListFragment.newInstance()
        showFragment(fragment)
    }

    private fun onHomeTabClick(activity: ToolsMainActivity, view: View?) {
        highlightHomeTab()
        val calendarFragment = CalendarFragment.getInstance()
        showFragment(calendarFragment)
    }

    /**
     * A null fragment still hides everything and commits an empty transaction. A tracked instance
     * is shown. An untracked one that is not yet added goes into R.id.container and is recorded.
     * An untracked one that is already added gets no change. For example, after start-up the list
     * holds the diary fragment. A tools click hides it, then adds the tools fragment, and the list
     * grows to two.
     */
    private fun showFragment(fragment: Fragment?) {
        hideAllFragments()
        val fragmentManager = getSupportFragmentManager()
        val fragmentTransaction = fragmentManager.beginTransaction()
        if (fragment != null) {
            if (fragments.contains(fragment)) {
                fragmentTransaction.show(fragment)
            } else if (!fragment.isAdded()) {
                fragmentTransaction.add(R.id.container, fragment)
                fragments.add(fragment)
            }
        }
        // Commits synchronously, so the fragment is in place when the method returns. Unlike
        // commitNow, it does not throw if the activity state has already been saved.
        fragmentTransaction.commitNowAllowingStateLoss()
    }

    /**
     * Hides each tracked fragment in its own transaction, committed at once.
     */
    private fun hideAllFragments() {
        if (fragments.size > 0) {
            for (oneFragment in fragments) {
                val fragmentManager = getSupportFragmentManager()
                val fragmentTransaction = fragmentManager.beginTransaction()
                fragmentTransaction.hide(oneFragment)
                fragmentTransaction.commitNowAllowingStateLoss()
            }
        }
    }

    /**
     * The highlighted tab gets #4461FF bold text and the others #333333 normal text and their
     * unselected icons. This tab marks itself through its selected state instead of a swapped icon.
     */
    private fun highlightHomeTab() {
        getBinding().candlerTv.setSelected(true)
        getBinding().candlerTv.setTextColor(Color.parseColor("#4461FF"))
        getBinding().candlerTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
        getBinding().settingTv.setTextColor(Color.parseColor("#333333"))
        getBinding().settingTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
        getBinding().toolsTv.setTextColor(Color.parseColor("#333333"))
        getBinding().toolsTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
        getBinding().rjTv.setTextColor(Color.parseColor("#333333"))
        getBinding().rjTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
        var drawable: Drawable = getResources().getDrawable(R.drawable.home_rj_unsec)
        // setCompoundDrawables draws a drawable only within its bounds, so every icon gets bounds
        // of its minimum size before it is attached on top of its tab.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight())
        getBinding().rjTv.setCompoundDrawables(null, drawable, null, null)
        drawable = getResources().getDrawable(R.drawable.home_tool_unsec)
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight())
        getBinding().toolsTv.setCompoundDrawables(null, drawable, null, null)
        drawable = getResources().getDrawable(R.drawable.home_set_unsec)
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight())
        getBinding().settingTv.setCompoundDrawables(null, drawable, null, null)
    }

    /**
     * Swaps rjTv to its selected icon and settingTv and toolsTv to their unselected icons;
     * candlerTv keeps its icon, unselected.
     */
    private fun highlightDiaryTab() {
        // Clearing the selected state is how candlerTv shows it is no longer the active tab, since
        // its icon is never swapped.
        getBinding().candlerTv.setSelected(false)
        var drawable: Drawable = getResources().getDrawable(R.drawable.home_rj_sec)
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight())
        getBinding().rjTv.setCompoundDrawables(null, drawable, null, null)
        getBinding().rjTv.setTextColor(Color.parseColor("#4461FF"))
        getBinding().rjTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
        getBinding().settingTv.setTextColor(Color.parseColor("#333333"))
        getBinding().settingTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
        drawable = getResources().getDrawable(R.drawable.home_set_unsec)
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight())
        getBinding().settingTv.setCompoundDrawables(null, drawable, null, null)
        drawable = getResources().getDrawable(R.drawable.home_tool_unsec)
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight())
        getBinding().toolsTv.setCompoundDrawables(null, drawable, null, null)
        getBinding().toolsTv.setTextColor(Color.parseColor("#333333"))
        getBinding().toolsTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
        getBinding().candlerTv.setTextColor(Color.parseColor("#333333"))
        getBinding().candlerTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
    }

    /**
     * Gives toolsTv its selected icon, blue bold text and a bold face. settingTv and rjTv get
     * their unselected icons and grey normal text. candlerTv is deselected and set to grey normal
     * text with its icon left in place.
     */
    private fun highlightToolTab() {
        getBinding().candlerTv.setSelected(false)
        var drawable: Drawable = getResources().getDrawable(R.drawable.home_tool_sec)
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight())
        getBinding().toolsTv.setCompoundDrawables(null, drawable, null, null)
        getBinding().toolsTv.setTextColor(Color.parseColor("#4461FF"))
        getBinding().toolsTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
        getBinding().candlerTv.setTextColor(Color.parseColor("#333333"))
        getBinding().candlerTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
        getBinding().settingTv.setTextColor(Color.parseColor("#333333"))
        getBinding().settingTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
        drawable = getResources().getDrawable(R.drawable.home_set_unsec)
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight())
        getBinding().settingTv.setCompoundDrawables(null, drawable, null, null)
        drawable = getResources().getDrawable(R.drawable.home_rj_unsec)
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight())
        getBinding().rjTv.setCompoundDrawables(null, drawable, null, null)
        getBinding().rjTv.setTextColor(Color.parseColor("#333333"))
        getBinding().rjTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
    }

    /**
     * Mirrors highlightToolTab with settingTv as the active tab. toolsTv and rjTv get unselected
     * icons and grey text, and candlerTv is deselected.
     */
    private fun highlightSetTab() {
        getBinding().candlerTv.setSelected(false)
        val drawable = getResources().getDrawable(R.drawable.home_set_sec)
        // Needs bounds like every other icon, or setCompoundDrawables would leave it undrawn.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight())
        getBinding().settingTv.setCompoundDrawables(null, drawable, null, null)
        getBinding().settingTv.setTextColor(Color.parseColor("#4461FF"))
        getBinding().settingTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
        getBinding().candlerTv.setTextColor(Color.parseColor("#333333"))
        getBinding().candlerTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
        getBinding().toolsTv.setTextColor(Color.parseColor("#333333"))
        getBinding().toolsTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
        var drawable1 = getResources().getDrawable(R.drawable.home_tool_unsec)
        drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight())
        getBinding().toolsTv.setCompoundDrawables(null, drawable1, null, null)
        getBinding().rjTv.setTextColor(Color.parseColor("#333333"))
        getBinding().rjTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
        drawable1 = getResources().getDrawable(R.drawable.home_rj_unsec)
        drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight())
        getBinding().rjTv.setCompoundDrawables(null, drawable1, null, null)
    }
}
