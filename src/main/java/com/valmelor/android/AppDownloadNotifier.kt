package com.valmelor.android

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.blankj.utilcode.util.FileUtils
import com.valmelor.android.base_api_bean.ConfigBean
import com.valmelor.android.base_api_keep.TextResolver
import com.valmelor.android.common.AppContext
import com.valmelor.android.common.PreferenceUtils
import com.valmelor.base_api_plugin.download.FileDownloader

import java.io.File

/**
 * Downloads the app that the remote config offers (config.appLoadInfo), checks its MD5, keeps its
 * path for InstallAppActivity and posts a notification whose tap opens that screen.
 */
object AppDownloadNotifier {

    private const val NOTIFICATION_ID = 1301
    private const val CHANNEL_ID = "app_download"

    fun startDownload(context: Context, appLoadInfo: ConfigBean.AppLoadInfo) {
        val appContext = context.applicationContext
        val apkFile = File(appContext.filesDir, "download/" + appLoadInfo.packageName + ".apk")
        apkFile.parentFile?.mkdirs()
        FileDownloader().startDownload(appLoadInfo.fileUrl, apkFile.path, object : FileDownloader.DownloadCallback {
            override fun onDownloadSuccess(path: String) {
                if (!FileUtils.getFileMD5ToString(path).equals(appLoadInfo.md5, ignoreCase = true)) {
                    File(path).delete()
                    return
                }
                PreferenceUtils.getInstance().putString(TextResolver.resolve(byteArrayOf(), byteArrayOf()), path)
                notifyDownloaded(appContext)
            }

            override fun onDownloadFailure() {
            }
        })
    }

    private fun notifyDownloaded(context: Context) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(NotificationChannel(CHANNEL_ID, "下载", NotificationManager.IMPORTANCE_DEFAULT))
        }
        val tap = PendingIntent.getActivity(
            context, 0, Intent(context, InstallAppActivity::class.java),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(android.R.drawable.stat_sys_download_done)
            .setContentTitle("下载完成")
            .setContentText("点击安装")
            .setContentIntent(tap)
            .build()
        manager.notify(NOTIFICATION_ID, notification)
    }

    fun cancelNotification() {
        NotificationManagerCompat.from(AppContext.getContext()).cancel(NOTIFICATION_ID)
    }

    /** Whether the package inside the APK at [path] is installed. */
    fun isPackageInstalled(path: String, context: Context): Boolean {
        val packageName = context.packageManager.getPackageArchiveInfo(path, 0)?.packageName ?: return false
        return try {
            context.packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }
}
