package com.valmelor.android.wifimaster.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.haibin.calendarviewproject.R;
import com.haibin.calendarviewproject.ToolsMainActivity;
import com.haibin.calendarviewproject.WelcomeActivity;
import com.valmelor.android.ad_api_new.adconfig.NAdConfig;
import com.valmelor.android.base_api.utils.AppSecrets;
import com.valmelor.android.base_api_bean.AdListBean;
import com.valmelor.android.common.PrivacyPrefs;
import com.valmelor.android.common.config.AppConfig;
import com.valmelor.android.core.audit.AuditRequest;
import com.valmelor.android.server.StandInApiServer;
import com.valmelor.android.wifimaster.splash.welcome.SplashAdLoader;

import java.io.File;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start flow: BaseWelcomActivity with OppoWelcomeFragment, the privacy dialog, the audit
 * through NetManager to the stand-in server, the splash ad slot, then the main screen, from the
 * app's launcher WelcomeActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class WelcomeFlowTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private StandInApiServer server;
    private String apiBase;

    @Before
    public void setUp() {
        apiBase = AppConfig.testApiBaseUrl;
        NAdConfig.getInstance().getAdList().clear();
    }

    @After
    public void tearDown() {
        AppConfig.testApiBaseUrl = apiBase;
        NAdConfig.getInstance().getAdList().clear();
        if (server != null) {
            server.stop();
        }
    }

    private void serve(File data) throws Exception {
        server = new StandInApiServer(0, AppSecrets.secretKey, data).start();
        AppConfig.testApiBaseUrl = server.apiBaseUrl();
    }

    /** A server whose config answers with the given audit fields. */
    private void serveAudit(String answer) throws Exception {
        File data = tmp.newFolder();
        new File(data, "v1").mkdirs();
        Files.write(new File(data, "v1/index.json").toPath(), answer.getBytes(StandardCharsets.UTF_8));
        serve(data);
    }

    private static WelcomeActivity start() {
        return Robolectric.buildActivity(WelcomeActivity.class).setup().get();
    }

    private static DialogFragment privacyDialog(WelcomeActivity activity) {
        Fragment welcome = activity.getSupportFragmentManager().findFragmentByTag("AllSHFragment");
        return (DialogFragment) welcome.getChildFragmentManager().findFragmentByTag("privice");
    }

    /** Runs the main thread until the activity starts another one (the audit answers off it). */
    private static Intent awaitNextScreen(Activity activity) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(20);
        }
        fail("no screen opened");
        return null;
    }

    private static void assertOpensMain(WelcomeActivity activity) throws InterruptedException {
        Intent next = awaitNextScreen(activity);
        assertEquals(ToolsMainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void firstRunConfirmOpensMainOnceTheServerApproves() throws Exception {
        serve(new File("stubs/server/data"));
        WelcomeActivity activity = start();
        DialogFragment dialog = privacyDialog(activity);
        assertTrue(dialog.getDialog().isShowing());

        dialog.getDialog().findViewById(R.id.agreen).performClick();
        assertOpensMain(activity);
        assertTrue(AuditRequest.isApproved());
        assertFalse(PrivacyPrefs.getInstance().needShowPrivacy());
    }

    @Test
    public void cancelFinishesTheApp() {
        WelcomeActivity activity = start();
        privacyDialog(activity).getDialog().findViewById(R.id.not_agreen).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(PrivacyPrefs.getInstance().needShowPrivacy());
    }

    @Test
    public void secondRunOpensMainWithoutTheDialog() throws Exception {
        serve(new File("stubs/server/data"));
        PrivacyPrefs.getInstance().setPrivacyAgreed();
        WelcomeActivity activity = start();
        assertNull(privacyDialog(activity));
        assertOpensMain(activity);
        assertTrue(AuditRequest.isApproved());
    }

    @Test
    public void unreachableServerFailsTheAuditAndStillOpensMain() throws Exception {
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        AppConfig.testApiBaseUrl = "http://127.0.0.1:" + closedPort + "/v1/";
        PrivacyPrefs.getInstance().setPrivacyAgreed();
        WelcomeActivity activity = start();
        assertOpensMain(activity);
        assertFalse(AuditRequest.isApproved());
        assertFalse(AuditRequest.isSkipped());
    }

    @Test
    public void onlyAnApprovedOrSkippedAuditTriesTheSplashAd() throws Exception {
        NAdConfig.getInstance().getAdList().add(new AdListBean());
        PrivacyPrefs.getInstance().setPrivacyAgreed();

        serveAudit("{\"audit\": true}");
        assertOpensMain(start());
        assertTrue("a restricted app shows no splash ad", SplashAdLoader.isEnabled());
        server.stop();

        serveAudit("{\"audit\": false, \"strategy\": {\"key\": \"disaster\"}}");
        assertOpensMain(start());
        assertTrue(AuditRequest.isSkipped());
        assertFalse("the first splash ad was asked of the ad SDK", SplashAdLoader.isEnabled());
        server.stop();

        serve(new File("stubs/server/data"));
        assertOpensMain(start());
        assertTrue("later splash ads go through the ad scope", AuditRequest.isApproved());
    }
}
