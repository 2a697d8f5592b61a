package com.tools.box.utils

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.util.TypedValue
import android.view.View

object Utils {

    /**
     * Gives the view a background of the colour [color] with the corners rounded by the given radii
     * in dp (top left, top right, bottom right, bottom left), that ripples in [rippleColor] when
     * pressed.
     */
    fun setRipple(
        context: Context, view: View?, color: Int, rippleColor: Int,
        topLeft: Int, topRight: Int, bottomRight: Int, bottomLeft: Int
    ) {
        val metrics = context.resources.displayMetrics
        val radii = FloatArray(8)
        listOf(topLeft, topRight, bottomRight, bottomLeft).forEachIndexed { i, dp ->
            val px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), metrics)
            radii[2 * i] = px
            radii[2 * i + 1] = px
        }
        val shape = GradientDrawable()
        shape.setColor(color)
        shape.cornerRadii = radii
        view?.background = RippleDrawable(ColorStateList.valueOf(rippleColor), shape, null)
    }
}
