package com.valmelor.android.base_api_keep

import android.app.Application
import com.tencent.mmkv.MMKV
import com.valmelor.android.SdkInitializer
import com.valmelor.android.base_api.utils.OuterIdPrefs
import com.valmelor.android.common.AppContext
import com.valmelor.android.common.ChannelHolder
import com.valmelor.android.common.ChannelUtils
import com.valmelor.android.common.PrivacyPrefs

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
        // The start-up after consent; on the first run PrivacyPrefs runs it right after 同意.
        if (isMonitorEnabled()) SdkInitializer.initAll(this)
    }

    companion object {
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
