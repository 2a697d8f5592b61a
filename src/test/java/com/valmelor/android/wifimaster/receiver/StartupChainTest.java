package com.valmelor.android.wifimaster.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.DialogFragment;

import com.haibin.calendarviewproject.R;
import com.haibin.calendarviewproject.WelcomeActivity;
import com.tencent.mmkv.MMKV;
import com.valmelor.android.HomeKeyReceiver;
import com.valmelor.android.ad_api.AdManager;
import com.valmelor.android.base_api.utils.AppSecrets;
import com.valmelor.android.base_api_factory.ComponentRegistry;
import com.valmelor.android.base_api_interface.PageNavigator;
import com.valmelor.android.base_api_keep.TextResolver;
import com.valmelor.android.common.PrivacyPrefs;
import com.valmelor.android.common.config.AdConfig;
import com.valmelor.android.common.config.AppConfig;
import com.valmelor.android.server.StandInApiServer;
import com.valmelor.android.wifimaster.live.TimeReceiver;
import com.valmelor.android.wifimaster.utils.EventHub;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start-up after consent, from the Application's side: SdkInitializer.initAll, the receivers
 * it registers, the usage report and the remote config, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class StartupChainTest {
    /** Every key and action of the chain resolves to this. */
    private static final String HIDDEN = TextResolver.resolve(new byte[]{}, new byte[]{});

    private Application app;
    private StandInApiServer server;
    private String apiBase;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The chain runs once per process; each test is a new process here.
        Field initialized = AppStartupInitializer.class.getDeclaredField("initialized");
        initialized.setAccessible(true);
        initialized.setBoolean(null, false);
        EventHub.homeKeySource = null;
        EventHub.serviceSource = null;
        AdConfig.configLoaded = false;
        AdManager.getInstance().setPlacements(new HashMap<>());
        apiBase = AppConfig.testApiBaseUrl;
        server = new StandInApiServer(0, AppSecrets.secretKey, new File("stubs/server/data")).start();
        AppConfig.testApiBaseUrl = server.apiBaseUrl();
    }

    @After
    public void tearDown() {
        AppConfig.testApiBaseUrl = apiBase;
        ComponentRegistry.setPageNavigator(null);
        server.stop();
    }

    private Set<Class<?>> registeredReceivers() {
        return shadowOf(app).getRegisteredReceivers().stream()
                .map(w -> (Class<?>) w.broadcastReceiver.getClass()).collect(Collectors.toSet());
    }

    /** Runs the main thread until the condition holds (network answers come on other threads). */
    private static void await(String what, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        fail(what);
    }

    @Test
    public void agreeingRegistersTheReceiversAndStartsTheTracker() {
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        assertTrue(registeredReceivers().isEmpty());

        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("AllSHFragment").getChildFragmentManager().findFragmentByTag("privice");
        dialog.getDialog().findViewById(R.id.agreen).performClick();
        assertTrue(registeredReceivers().containsAll(
                List.of(LiveActionReceiver.class, HomeKeyReceiver.class, TimeReceiver.class)));

        // The first tick keeps a new track id, then reads the same key as a time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(MMKV.defaultMMKV().decodeLong(HIDDEN, 0) > 0);
    }

    @Test
    public void liveBroadcastAppliesTheServersConfig() throws Exception {
        PrivacyPrefs.getInstance().setPrivacyAgreed();
        app.sendBroadcast(new Intent(HIDDEN));
        await("no config applied", () -> AdConfig.configLoaded);
        assertTrue(AdConfig.dialog);
        assertEquals(1, AdManager.getInstance().getPlacement("splash").adListBeans.size());
    }

    @Test
    public void usageIsReportedTenMinutesAfterTheLastReport() throws Exception {
        // What a run eleven minutes ago left: the time of its last report.
        MMKV.defaultMMKV().encode(HIDDEN, System.currentTimeMillis() - 11 * 60 * 1000L);
        PrivacyPrefs.getInstance().setPrivacyAgreed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // A reported duration starts over from 0.
        await("no usage report answered", () -> MMKV.defaultMMKV().decodeLong(HIDDEN, -1) == 0);
    }

    @Test
    public void homeKeyAndTimeEmitOnEventHub() throws Exception {
        PrivacyPrefs.getInstance().setPrivacyAgreed();
        List<String> homeKeys = new ArrayList<>();
        EventHub.getHomeKeySource().subscribe(homeKeys::add);
        app.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "homekey"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("homekey"), homeKeys);

        BlockingQueue<Object> closed = new ArrayBlockingQueue<>(4);
        ComponentRegistry.setPageNavigator((PageNavigator) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{PageNavigator.class}, (proxy, method, args) -> {
                    if (method.getName().equals("closePage")) {
                        closed.add(args[0]);
                    }
                    return null;
                }));
        // The start-up has run dispatchStartupEvents, so the tick's event reaches the navigator.
        TimeReceiver.Companion.getInstance().setIntervalMinutes(1);
        app.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("home_key", closed.poll(5, TimeUnit.SECONDS));
    }
}
