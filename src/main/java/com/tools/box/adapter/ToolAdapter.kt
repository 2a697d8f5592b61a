/*
 * Shows a scrolling list of tool entries and starts a screen when one is tapped. setData replaces
 * the adapter's title list and refreshes every row, and getItemCount follows that list. Each row
 * shows the title and the icon at its own position and, when tapped, passes that position to
 * openTool. openTool sends positions 0 and 2 to 5 to EatActivity, each with its own asset page
 * path as an extra, and position 1 to ScreenTestActivity with no extras. The caller's title order
 * therefore decides both the icon and the screen each row gets.
 */
package com.tools.box.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.haibin.calendarviewproject.R
import com.haibin.calendarviewproject.binding.ItemToolBinding
import com.tools.box.tools.EatActivity
import com.tools.box.tools.ScreenTestActivity

class ToolAdapter(val context: Context) :
    RecyclerView.Adapter<ToolAdapter.ToolViewHolder>() {
    private var lastPosition: Int = 0
    private val backgrounds = listOf(
        R.drawable.shape_corner_16_yellow,
        R.drawable.shape_corlor_16_green,
        R.drawable.shape_corner_16_blue,
        R.drawable.shape_corner_16_purple
    )
    /**
     * Owned by the adapter: setData copies entries in, so later edits to the caller's list show
     * only after setData is called again.
     */
    private val titles: ArrayList<String> = arrayListOf<String>()
    /**
     * Read by row position in onBindViewHolder, so the row at position n shows the icon at index n
     * of these ten entries.
     */
    private val icons = listOf<Int>(
        R.drawable.c4,
        R.drawable.c2,
        R.drawable.x3,
        R.drawable.x4,
        R.drawable.x5,
        R.drawable.x6,
        R.drawable.x1,
        R.drawable.c3,
        R.drawable.x2,
        R.drawable.x9
    )
    class ToolViewHolder(val binding: ItemToolBinding) : RecyclerView.ViewHolder(binding.root)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ToolViewHolder {

        // The parent is passed for layout params with attach set to false, because RecyclerView
        // attaches row views itself.
        val binding = ItemToolBinding.inflate(LayoutInflater.from(context),parent,false)
        return ToolViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return titles.size
    }

    /**
     * Clears and refills in place, then notifyDataSetChanged rebinds every visible row; passing
     * six titles makes getItemCount return 6.
     */
    fun setData(tooList: ArrayList<String>) {
        if (titles != null) {
            titles.clear()
            titles.addAll(tooList)
            notifyDataSetChanged()
        }
    }

    override fun onBindViewHolder(holder: ToolViewHolder, position: Int) {
        holder.binding.icon.setImageResource(icons[position])
        holder.binding.name.setText(titles[position])
        // The lambda captures the position the row had when it was bound, and that value is what
        // openTool branches on.
        holder.itemView.setOnClickListener{
            openTool(position,this,it)
        }
    }

    companion object {
        /**
         * Each branch builds an explicit Intent on adapter.context and starts it from there, so
         * that context must be able to start activities; ToolsFragment passes its activity.
         */
        fun openTool(position: Int,adapter: ToolAdapter,view: View) {
            // There is no else branch, so a tap on any position other than 0 to 5 starts nothing.
            when(position){
                0->{
                    val intent = Intent(adapter.context, EatActivity::class.java)
                    // The page path goes under EatActivity.EatExtras.urlKey; branches 2 to 5
                    // repeat this with other folders under the same asset root.
                    intent.putExtra(
                        EatActivity.EatExtras.urlKey,
                        "file:///android_asset/game/ershisijieqi/index.html"
                    )
                    adapter.context.startActivity(intent)
                }
                1->{
                    val intent = Intent(adapter.context, ScreenTestActivity::class.java)
                    adapter.context.startActivity(intent)
                }
                2->{
                    val intent = Intent(adapter.context, EatActivity::class.java)
                    intent.putExtra(
                        EatActivity.EatExtras.urlKey,
                        "file:///android_asset/game/lishichaodai/index.html"
                    )
                    adapter.context.startActivity(intent)
                }

                3 ->{
                    val intent = Intent(adapter.context, EatActivity::class.java)
                    intent.putExtra(
                        EatActivity.EatExtras.urlKey,
                        "file:///android_asset/game/daoshuri/index.html"
                    )
                    adapter.context.startActivity(intent)
                }
                4 ->{
                    val intent = Intent(adapter.context, EatActivity::class.java)
                    intent.putExtra(
                        EatActivity.EatExtras.urlKey,
                        "file:///android_asset/game/jiaotongbiaozhi/index.html"
                    )
                    adapter.context.startActivity(intent)
                }
                5 ->{
                    val intent = Intent(adapter.context, EatActivity::class.java)
                    intent.putExtra(
                        EatActivity.EatExtras.urlKey,
                        "file:///android_asset/game/wenbenchayibijiao/index.html"
                    )
                    adapter.context.startActivity(intent)
                }

            }
        }
    }
}
