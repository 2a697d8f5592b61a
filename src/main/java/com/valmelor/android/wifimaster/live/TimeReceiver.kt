package com.valmelor.android.wifimaster.live

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.valmelor.android.wifimaster.utils.EventHub

/**
 * Hears the system's minute tick. From startDelayed on, each time the interval that the remote
 * config sets has passed, it emits on EventHub's service source; with no interval set, nothing.
 */
class TimeReceiver : BroadcastReceiver() {
    private var intervalMinutes = 0
    private var minutesPassed = 0
    private var started = false

    fun register(context: Context) {
        context.registerReceiver(this, IntentFilter(Intent.ACTION_TIME_TICK))
    }

    /** The first event comes one interval from now. */
    fun startDelayed(context: Context) {
        minutesPassed = 0
        started = true
    }

    fun setIntervalMinutes(minutes: Int) {
        intervalMinutes = minutes
    }

    override fun onReceive(context: Context, intent: Intent) {
        if (!started || intervalMinutes <= 0) return
        if (++minutesPassed >= intervalMinutes) {
            minutesPassed = 0
            EventHub.getServiceSource().emit(EVENT)
        }
    }

    companion object {
        private const val EVENT = "time"
        private val instance = TimeReceiver()

        fun getInstance(): TimeReceiver = instance
    }
}
