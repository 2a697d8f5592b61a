/*
 * Shows a dialog that holds protocol text and agree and cancel buttons, and reports the user's
 * choice to a registered Callback2. Each constructor stores the context and inflates the layout at
 * once, so setListener must be called before the user taps a button if the callback is to fire.
 * Either button notifies the listener first and then dismisses the dialog, which runs the dismiss
 * handler. A touch outside the dialog does not close it.
 */
package com.valmelor.android.wifimaster.utils

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.valmelor.android.base_api_keep.R
import com.valmelor.android.base_api_keep.TextResolver

class PremissDialog : Dialog {

    private var context: Context? = null
    private var listener: Callback2? = null
    private var finishOnDismiss: Boolean = false

    constructor(context: Context) : super(context) {
        this.context = context
        setupViews()
    }

    constructor(context: Context, themeResId: Int) : super(context, themeResId) {
        this.context = context
        setupViews()
    }

    constructor(context: Context, cancelable: Boolean, cancelListener: DialogInterface.OnCancelListener?) : super(context, cancelable, cancelListener) {
        this.context = context
        setupViews()
    }

    fun setupViews() {
        // The view is inflated with a null parent, so any layout params on its root are not
        // resolved against a container.
        setContentView(LayoutInflater.from(context).inflate(R.layout.premiss_dialog_layout, null))
        this.setOnDismissListener{ onDismissed(this, it) }
        setCanceledOnTouchOutside(false)
        // Each !! throws if the layout lacks that id.
        findViewById<TextView>(R.id.protocol_content)!!.text = TextResolver.resolve(byteArrayOf(), byteArrayOf())
        findViewById<TextView>(R.id.protocol_agree)!!.setOnClickListener{ onAgreeClick(this, it) }
        findViewById<TextView>(R.id.protocol_cancel)!!.setOnClickListener{ onCancelClick(this, it) }

    }

    fun setListener(listener: Callback2) {
        this.listener = listener
    }

    private fun onAgreeClick(dialog: PremissDialog, it: View) {
        // The listener is optional, and without one a tap only dismisses the dialog.
        dialog.listener?.onConfirm()
        dialog.dismiss()
    }

    private fun onDismissed(data: PremissDialog, dialogInterface: DialogInterface) {
        if (data.finishOnDismiss) {
            (data.context as Activity).finish()
        }
    }

    private fun onCancelClick(dialog: PremissDialog, it: View) {
        dialog.listener?.onCancel()
        dialog.dismiss()
    }

    interface Callback2 {
        fun onConfirm()
        fun onCancel()
    }
}
