/*
 * A modal explanation dialog with agree and cancel buttons, shown before the storage permission
 * request. Every constructor stores the context and builds the view at once, so the dialog is
 * complete before setListener is called. A button press forwards to the listener, if one is set,
 * and then dismisses the dialog. The dismiss listener finishes the hosting Activity only when
 * finishOnDismiss is set.
 */
package com.tools.box.utils

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.haibin.calendarviewproject.R

class PremissDialog : Dialog {

    private var context: Context? = null
    private var finishOnDismiss = false

    private var listener: PremissDialogListener? = null
    constructor(context: Context) : super(context) {
        this.context = context
        initView()
    }

    constructor(context: Context, themeResId: Int) : super(context, themeResId) {
        this.context = context
        initView()
    }

    constructor(context: Context, cancelable: Boolean, cancelListener: DialogInterface.OnCancelListener?) : super(context, cancelable, cancelListener) {
        this.context = context
        initView()
    }

    /**
     * Requires the layout to contain protocol_content, protocol_agree and protocol_cancel, since
     * each !! throws on a missing id. Outside taps are disabled so the user answers through a
     * button.
     */
    fun initView() {
        val view = LayoutInflater.from(context).inflate(R.layout.premiss_dialog_layout, null)
        setContentView(view)
        setOnDismissListener {
            onDismissed(it)
        }
        setCanceledOnTouchOutside(false)
        val protocolTitle = findViewById<TextView>(R.id.protocol_content)!!
        protocolTitle.text = "为了您浏览咨询及缓存文件，我们会申请存储权限"
        findViewById<TextView>(R.id.protocol_agree)!!.setOnClickListener(::onAgreeClick)
        findViewById<TextView>(R.id.protocol_cancel)!!.setOnClickListener(::onCancelClick)
    }

    private fun onAgreeClick(view: View) {
        // The listener runs before dismiss(), while the dialog is still showing; with no listener
        // set, the click only closes the dialog.
        listener?.onAgree()
        this.dismiss()
    }

    private fun onDismissed(dialog: DialogInterface) {
        // The cast assumes the dialog was built with an Activity context.
        if (finishOnDismiss) (context as Activity).finish()
    }

    private fun onCancelClick(view: View) {
        listener?.onCancel()
        this.dismiss()
    }

    fun setListener(listener: PremissDialogListener) {
        this.listener = listener
    }

    interface PremissDialogListener {
        fun onAgree()
        fun onCancel()
    }
}
