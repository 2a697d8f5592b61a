package com.valmelor.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;

import com.google.common.hash.Hashing;
import com.google.common.io.Files;
import com.valmelor.android.base_api.utils.AppSecrets;
import com.valmelor.android.base_api_bean.ConfigBean;
import com.valmelor.android.common.PreferenceUtils;
import com.valmelor.android.server.StandInApiServer;

import java.io.File;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The offered app: AppDownloadNotifier fetches it from the stand-in server, keeps its path and
 * posts a notification; InstallAppActivity, opened by its tap, installs it through the FileProvider.
 */
@RunWith(RobolectricTestRunner.class)
public class AppDownloadTest {
    private static final File APK = new File("stubs/server/data/files/app.apk");
    private static final String APK_PACKAGE = "com.example.offered";

    private final Application app = RuntimeEnvironment.getApplication();
    private final NotificationManager notifications =
            (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    private StandInApiServer server;

    @Before
    public void setUp() throws Exception {
        server = new StandInApiServer(0, AppSecrets.secretKey, new File("stubs/server/data")).start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private ConfigBean.AppLoadInfo offered(String md5) {
        ConfigBean.AppLoadInfo info = new ConfigBean.AppLoadInfo();
        info.setFileUrl(server.fileUrl("app.apk"));
        info.setMd5(md5);
        info.setPackageName(APK_PACKAGE);
        return info;
    }

    private static String md5(File file) throws Exception {
        return Files.asByteSource(file).hash(Hashing.md5()).toString();
    }

    /** Runs the main thread until the condition holds (the download answers off it). */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("the download did not end");
    }

    private static String keptPath() {
        return PreferenceUtils.getInstance().getString("");
    }

    private Notification downloadAndNotify() throws Exception {
        AppDownloadNotifier.INSTANCE.startDownload(app, offered(md5(APK)));
        await(() -> !keptPath().isEmpty());
        List<Notification> posted = shadowOf(notifications).getAllNotifications();
        assertEquals(1, posted.size());
        return posted.get(0);
    }

    /** The screen that the notification's tap starts. */
    private ActivityController<InstallAppActivity> tap(Notification notification) throws Exception {
        notification.contentIntent.send();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(InstallAppActivity.class.getName(), opened.getComponent().getClassName());
        return Robolectric.buildActivity(InstallAppActivity.class, opened).setup();
    }

    @Test
    public void downloadNotifiesAndTheInstallScreenCancelsItOnceThePackageIsInstalled() throws Exception {
        Notification notification = downloadAndNotify();
        File kept = new File(keptPath());
        assertEquals(md5(APK), md5(kept));

        ActivityController<InstallAppActivity> screen = tap(notification);
        Intent install = shadowOf(screen.get()).getNextStartedActivity();
        assertEquals("content://" + app.getPackageName() + "/download/" + kept.getName(),
                install.getDataString());
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);

        // back from the installer, the app not installed: the notification stays
        screen.pause().stop().restart();
        assertEquals(1, shadowOf(notifications).getAllNotifications().size());

        PackageInfo installed = new PackageInfo();
        installed.packageName = APK_PACKAGE;
        shadowOf(app.getPackageManager()).installPackage(installed);
        tap(notification).pause().stop().restart();
        assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());
    }

    @Test
    public void wrongMd5KeepsNothing() throws Exception {
        // a file from before at the download's place: the download overwrites it, the check drops it
        File stale = new File(app.getFilesDir(), "download/" + APK_PACKAGE + ".apk");
        stale.getParentFile().mkdirs();
        Files.write(new byte[] {1}, stale);

        AppDownloadNotifier.INSTANCE.startDownload(app, offered("00000000000000000000000000000000"));
        await(() -> !stale.exists());
        assertEquals("", keptPath());
        assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());
    }
}
