package com.valmelor.android.base_api_keep

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.tencent.mmkv.MMKV
import com.valmelor.android.SdkInitializer
import com.valmelor.android.base_api.utils.OuterIdPrefs
import com.valmelor.android.common.AppContext
import com.valmelor.android.common.ChannelHolder
import com.valmelor.android.common.ChannelUtils
import com.valmelor.android.common.PrivacyPrefs
import java.lang.ref.WeakReference

/**
 * The app's Application: it sets up the context, the store and the channel that the start flow
 * and the API requests read.
 */
class BaseApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        AppContext.init(this)
        MMKV.initialize(this)
        ChannelHolder.AdConfig.channel = ChannelUtils.getChannel()
        registerActivityLifecycleCallbacks(currentActivityTracker)
        // The start-up after consent; on the first run PrivacyPrefs runs it right after 同意.
        if (isMonitorEnabled()) SdkInitializer.initAll(this)
    }

    /** The activity in the foreground, for the navigator to show a page's ad over. */
    private var currentActivity: WeakReference<Activity>? = null

    private val currentActivityTracker = object : ActivityLifecycleCallbacks {
        override fun onActivityResumed(activity: Activity) {
            currentActivity = WeakReference(activity)
        }

        override fun onActivityPaused(activity: Activity) {
            if (currentActivity?.get() === activity) currentActivity = null
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }

    companion object {
        /** The activity in the foreground, or null when none is. */
        fun currentActivityRef(): WeakReference<Activity>? = (AppContext.get() as? BaseApplication)?.currentActivity

        /** The navigator calls this right before it starts a page; nothing is kept to reset for it. */
        fun prepareLaunch() {
        }

        /** The tag under which the start flow runs NetMonitor. */
        @JvmField
        var fromNet = "welcome"

        /** The network is watched only once the user has agreed to the privacy policy. */
        fun isMonitorEnabled(): Boolean = !PrivacyPrefs.getInstance().needShowPrivacy()

        fun isFirstLaunch(): Boolean = OuterIdPrefs.getInstance(AppContext.get() as Application).isFirstLaunch()

        /** Whether the audit restricted the app's channel (AuditRecorder). */
        fun isRestricted(): Boolean =
            MMKV.defaultMMKV().decodeBool("audit_restricted_" + ChannelUtils.getChannel(), false)
    }
}
