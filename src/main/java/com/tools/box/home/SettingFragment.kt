/*
 * Builds the settings screen from a view binding and wires its rows to other screens. onCreateView
 * inflates and stores the binding, then onViewCreated calls initView, so the binding exists before
 * initView reads it. Calling requireBinding before onCreateView throws a NullPointerException. The
 * two agreement rows start PolicyActivity with a title and a web address as extras, and the about
 * row starts AboutToolActivity.
 */
package com.tools.box.home

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.haibin.calendarviewproject.binding.SettingToolBinding
import com.tools.box.base.BaseFragment
import com.tools.box.setting.AboutToolActivity
import com.tools.box.setting.PolicyActivity

class SettingFragment : BaseFragment() {

    /**
     * Nullable because it is only assigned in onCreateView.
     */
    var binding:SettingToolBinding? = null
    fun requireBinding(): SettingToolBinding{
        return binding!!
    }

    override fun initView(view: View) {
        requireBinding().titleBinding.titleText.setText("设置")
        // The icon is hidden, so the finish listener set just below only runs if the icon is made
        // visible again.
        requireBinding().titleBinding.backIcon.setVisibility(View.GONE)
        requireBinding().titleBinding.backIcon.setOnClickListener {
            requireActivity().finish()
        }
        requireBinding().userText.setOnClickListener {
            // 用户协议
            val intent = Intent(requireActivity(), PolicyActivity::class.java)
            // Title and address go under PolicyActivity.PolicyExtras keys; the privacy row below
            // uses the same two keys with different values.
            intent.putExtra(PolicyActivity.PolicyExtras.titleKey, "用户协议")
            intent.putExtra(PolicyActivity.PolicyExtras.urlKey, "https://tools.example/agreement/user.html")
            requireActivity().startActivity(intent)
        }

        requireBinding().provcyText.setOnClickListener {
            // 隐私协议
            val intent = Intent(requireActivity(), PolicyActivity::class.java)
            intent.putExtra(PolicyActivity.PolicyExtras.titleKey, "隐私政策")
            intent.putExtra(PolicyActivity.PolicyExtras.urlKey, "https://tools.example/agreement/privacy.html")
            requireActivity().startActivity(intent)
        }

        requireBinding().aboutText.setOnClickListener {
            val aboutToolActivity = Intent(requireActivity(),AboutToolActivity::class.java)
            requireActivity().startActivity(aboutToolActivity)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Attach is false because the fragment returns the root view and the framework adds it to
        // the container.
        binding = SettingToolBinding.inflate(inflater, container,false)

        return requireBinding().root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
    }

    /**
     * Creates the fragment with no arguments bundle.
     */
    companion object FACTORY{
        fun newInstance(): SettingFragment{
            return SettingFragment()
        }
    }
}
