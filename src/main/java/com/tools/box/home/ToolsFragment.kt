/*
 * Builds the tools home screen. It has a settings link, four fixed buttons that start screens or
 * show a vibration dialog, and a list driven by ToolAdapter. onCreateView stores the binding and
 * onViewCreated then calls initView, so every requireBinding call in initView finds it set.
 * initView adds titles in the order that ToolAdapter.openTool branches on by position. Reordering
 * or inserting titles changes which screen each row opens.
 */
package com.tools.box.home

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.haibin.calendarviewproject.R
import com.haibin.calendarviewproject.binding.FragmentToolBinding
import com.tools.box.CompassActivity
import com.tools.box.LevelActivity
import com.tools.box.adapter.ToolAdapter
import com.tools.box.base.BaseFragment
import com.tools.box.setting.SettingToolActivity
import com.tools.box.tools.LightActivity
import com.tools.box.utils.VibratorDialog

class ToolsFragment : BaseFragment() {
    private var binding: FragmentToolBinding? = null


    /**
     * Throws a NullPointerException if called before onCreateView has assigned the binding.
     */
    private fun requireBinding(): FragmentToolBinding{
        return binding!!
    }

    private val titles = ArrayList<String>()
    override fun initView(view: View) {
        requireBinding().settingTv.setOnClickListener {
            val intent = Intent(context, SettingToolActivity::class.java)
            requireActivity().startActivity(intent)
        }

        requireBinding().one.setOnClickListener {
            val intent = Intent(context, LevelActivity::class.java)
            // The safe call skips starting the screen when the fragment has no context, for
            // example once it is detached.
            context?.startActivity(intent)
        }

        // компас
        requireBinding().two.setOnClickListener {
            val intent = Intent(context, CompassActivity::class.java)
            context?.startActivity(intent)
        }

        requireBinding().three.setOnClickListener {
            // The dialog is built on the activity with the R.style.dialog theme.
            VibratorDialog(requireActivity(), R.style.dialog).show()
        }

        requireBinding().four.setOnClickListener {
            val intent = Intent(context, LightActivity::class.java)
            context?.startActivity(intent)
        }

        // Passed the activity rather than the nullable context, because openTool starts activities
        // from adapter.context.
        val adapter = ToolAdapter(requireActivity())
        val manager = LinearLayoutManager(context)
        requireBinding().recycleView.setLayoutManager(manager)
        requireBinding().recycleView.setAdapter(adapter)

        // Position matters: the entry at index n is shown with icon n, and tapping it runs
        // openTool branch n. The entry at index 1 opens ScreenTestActivity, and the others open
        // EatActivity pages.
        titles.add("二十四节气")
        titles.add("屏幕坏点测试")
        titles.add("历史朝代")
        titles.add("倒数日")
        titles.add("交通标志大全")
        titles.add("文本差异比较")
        // The adapter copies these titles into its own list and redraws.
        adapter.setData(titles)
    }

    companion object FACTORY{
        /**
         * Creates the fragment with no arguments bundle.
         */
        fun newInstance(): ToolsFragment{
            return ToolsFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Attach is false because the returned root is added to the container by the framework.
        binding = FragmentToolBinding.inflate(inflater, container, false)
        return requireBinding().root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the binding is set in onCreateView, which initView depends on.
        initView(view)
    }
}
