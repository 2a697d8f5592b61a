package com.valmelor.android.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.stub.activity.Stub_Standard_Portrait_Activity;
import com.google.gson.Gson;
import com.haibin.calendarviewproject.R;
import com.haibin.calendarviewproject.ToolsMainActivity;
import com.kwad.sdk.api.proxy.app.FeedDownloadActivity;
import com.valmelor.android.ad_api.AdManager;
import com.valmelor.android.base_api.utils.AppSecrets;
import com.valmelor.android.base_api_bean.PlacementBean;
import com.valmelor.android.base_api_keep.TextResolver;
import com.valmelor.android.common.PrivacyPrefs;
import com.valmelor.android.common.config.AdConfig;
import com.valmelor.android.common.config.AppConfig;
import com.valmelor.android.server.StandInApiServer;
import com.valmelor.android.wifimaster.receiver.AdTipLifecycleCallbacks;
import com.valmelor.android.wifimaster.receiver.AppStartupInitializer;
import com.valmelor.android.wifimaster.utils.EventHub;

import java.io.File;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * What the start-up after consent registers: EventHub's service event opens the main screen through
 * ActivityNavigator (directly, or after the page's ad through AdFactory) once the server's config
 * turns page ads on, and the ad tip over the ad SDKs' screens.
 */
@RunWith(RobolectricTestRunner.class)
public class PagesFromEventsTest {
    /** Every key and action of the chain resolves to this. */
    private static final String HIDDEN = TextResolver.resolve(new byte[]{}, new byte[]{});

    private Application app;
    private StandInApiServer server;
    private String apiBase;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The start-up and the holders are static; each test is a new process here.
        Field initialized = AppStartupInitializer.class.getDeclaredField("initialized");
        initialized.setAccessible(true);
        initialized.setBoolean(null, false);
        EventHub.homeKeySource = null;
        EventHub.serviceSource = null;
        AdConfig.configLoaded = false;
        AdConfig.adHomeEnabled = false;
        AdManager.getInstance().setPlacements(new HashMap<>());
        apiBase = AppConfig.testApiBaseUrl;
        server = new StandInApiServer(0, AppSecrets.secretKey, new File("stubs/server/data")).start();
        AppConfig.testApiBaseUrl = server.apiBaseUrl();
        PrivacyPrefs.getInstance().setPrivacyAgreed();
    }

    @After
    public void tearDown() {
        AppConfig.testApiBaseUrl = apiBase;
        server.stop();
    }

    /** Asks the server for the remote config, as LiveActionReceiver does on its broadcast. */
    private void applyServersConfig() throws InterruptedException {
        app.sendBroadcast(new Intent(HIDDEN));
        for (int i = 0; i < 500 && !AdConfig.configLoaded; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** The next screen started, waiting for EventHub's 2 s delay and the main thread's work. */
    private Intent awaitStarted() throws InterruptedException {
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent started = shadowOf(app).getNextStartedActivity();
            if (started != null) {
                return started;
            }
            Thread.sleep(20);
        }
        return null;
    }

    private static void assertOpensTheMainScreen(Intent started) {
        if (started == null) {
            fail("no screen started");
        }
        assertEquals(ToolsMainActivity.class.getName(), started.getComponent().getClassName());
        assertNotEquals(0, started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    @Test
    public void serviceEventOpensTheMainScreenWhenTheConfigTurnsPageAdsOn() throws Exception {
        applyServersConfig();
        EventHub.getServiceSource().emit("tick");
        assertOpensTheMainScreen(awaitStarted());
    }

    @Test
    public void serviceEventOpensNothingWithPageAdsOff() throws Exception {
        EventHub.getServiceSource().emit("tick");
        assertNull(awaitStarted());
    }

    @Test
    public void aPageWithAnAdSlotOpensWhenTheAdFindsNoFill() throws Exception {
        applyServersConfig();
        AdManager.getInstance().setPlacements(Map.of("home_key", new Gson().fromJson(
                "{\"scene_key\":\"home_key\",\"adListBeans\":[{\"key\":\"home_key\",\"placementId\":\"local-home\"}]}",
                PlacementBean.class)));
        EventHub.getServiceSource().emit("tick");
        // The page waits for the ad's answer, which the ad SDK gives on the main thread.
        Thread.sleep(3000);
        assertNull(shadowOf(app).getNextStartedActivity());
        assertOpensTheMainScreen(awaitStarted());
    }

    @Test
    public void theAdTipLiesOverAnAdScreenWhileATipIsSet() {
        AdTipLifecycleCallbacks.setTipText("广告");
        Activity ad = Robolectric.buildActivity(Stub_Standard_Portrait_Activity.class).create().get();
        TextView tip = ad.getWindow().getDecorView().findViewById(R.id.tipView);
        assertEquals("广告", tip.getText().toString());

        Activity next = Robolectric.buildActivity(FeedDownloadActivity.class).create().get();
        assertNull(next.getWindow().getDecorView().findViewById(R.id.tipView));
    }
}
