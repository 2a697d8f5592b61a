package com.tools.box.tools

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.ArrayAdapter
import com.haibin.calendarviewproject.binding.ActivitySearchBinding
import com.tools.box.adapter.ToolAdapter
import com.tools.box.base.BaseActivity

/**
 * Finds a tool of the tools tab by name: the list shows the tools whose name holds the typed text,
 * and a tap opens the tool as the tab's list does.
 */
class SearchActivity : BaseActivity() {
    var _binding: ActivitySearchBinding? = null
    val binding: ActivitySearchBinding
        get() = _binding!!

    /** The rows of the tools tab in ToolAdapter's order: a name's index is the tool it opens. */
    private val tools = listOf("二十四节气", "屏幕坏点测试", "历史朝代", "倒数日", "交通标志大全", "文本差异比较")
    private val shown = ArrayList<String>()
    private lateinit var adapter: ArrayAdapter<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivitySearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, shown)
        binding.searchList.adapter = adapter
        val toolAdapter = ToolAdapter(this)
        binding.searchList.setOnItemClickListener { _, view, position, _ ->
            ToolAdapter.openTool(tools.indexOf(shown[position]), toolAdapter, view)
        }
        binding.searchEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                filter(s.toString())
            }
        })
        filter("")
    }

    private fun filter(text: String) {
        shown.clear()
        tools.filterTo(shown) { it.contains(text) }
        adapter.notifyDataSetChanged()
    }
}
