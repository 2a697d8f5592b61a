package com.valmelor.android.wifimaster.receiver

import android.os.Handler
import android.os.Looper
import com.valmelor.android.common.config.AdConfig
import com.valmelor.android.wifimaster.utils.AppConfigManager
import com.valmelor.android.wifimaster.utils.EventHub

/**
 * The timed checks of the remote config: each interval of AdConfig.timerMinute (in minutes) may
 * come round as many times a day as AdConfig.dailyTimerCounts has left. The check runs every
 * minute; an interval that comes round with a count left uses one and emits on EventHub's
 * service source.
 */
object IntervalCheckScheduler {
    private const val MINUTE = 60 * 1000L
    private const val EVENT = "interval"
    private val handler = Handler(Looper.getMainLooper())
    private var minutesPassed = 0
    private val checkTask = object : Runnable {
        override fun run() {
            check()
            handler.postDelayed(this, MINUTE)
        }
    }

    fun scheduleCheck() {
        handler.removeCallbacks(checkTask)
        handler.postDelayed(checkTask, MINUTE)
    }

    /** The intervals start over from now. */
    fun resetCheckTask() {
        minutesPassed = 0
        scheduleCheck()
    }

    private fun check() {
        minutesPassed++
        val intervals = AdConfig.timerMinute ?: return
        val counts = ArrayList(AdConfig.dailyTimerCounts ?: return)
        for (i in intervals.indices) {
            val minutes = intervals[i]
            if (minutes > 0 && minutesPassed % minutes == 0 && i < counts.size && counts[i] > 0) {
                counts[i] = counts[i] - 1
                AdConfig.dailyTimerCounts = counts
                AppConfigManager.saveCachedAdList()
                EventHub.getServiceSource().emit(EVENT)
                return
            }
        }
    }
}
