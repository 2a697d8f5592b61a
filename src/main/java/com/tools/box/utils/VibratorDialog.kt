/*
 * A dialog with two buttons that start and stop a repeating vibration pattern. initView looks up
 * the Vibrator system service once and hands it to both click lambdas, so start and stop act on
 * the same instance. Both constructors store the context before calling initView, which needs it
 * for the service lookup and inflation.
 */
package com.tools.box.utils

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Vibrator
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import com.haibin.calendarviewproject.R

class VibratorDialog : Dialog {
    private var context: Context? = null

    constructor(context: Context) : super(context) {
        this.context = context
        initView()
    }

    constructor(context: Context, themeResId: Int) : super(context, themeResId) {
        this.context = context
        initView()
    }

    private fun initView() {
        val vibrator = context?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_vibration, null)
        setContentView(view)
        setOnDismissListener { dialog -> onDismissed(dialog) }
        // button1 is wired to stop and button2 to start.
        findViewById<Button>(R.id.button1)!!.setOnClickListener { v -> onStopClick(vibrator, v) }
        findViewById<Button>(R.id.button2)!!.setOnClickListener { v -> onStartClick(vibrator, v) }
    }

    private fun onStopClick(mVibrator: Vibrator, v: View) {
        // cancel() ends the repeating pattern started by onStartClick, which otherwise keeps
        // cycling.
        mVibrator.cancel()
    }

    // Repeats the pattern from index 0 until cancelled
    private fun onStartClick(mVibrator: Vibrator, v: View) {
        // Entries alternate off and on durations in milliseconds, starting with off: wait 100,
        // vibrate 100, wait 100, vibrate 1000, so each cycle lasts 1300 ms.
        val pattern = longArrayOf(100, 100, 100, 1000)
        mVibrator.vibrate(pattern, 0)
    }

    private fun onDismissed(dialog: DialogInterface) {

    }
}
