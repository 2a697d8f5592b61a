package com.valmelor.android.ad_api.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.valmelor.android.ad.adapter.RewardVideoAdapter;
import com.valmelor.android.ad_api.R;
import com.valmelor.android.ad_api.adlayouts.AdTestActivityBinding;
import com.valmelor.android.ad_api.binding.ActivityAdTestBinding;
import com.valmelor.android.base_api_factory.ComponentRegistry;
import com.valmelor.android.base_api_interface.PageNavigator;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The ad test screen, started by its own intent, and the GroMore adapters it loads through. By
 * name order the screen's start is the first to initialise the ad SDK, which then stays
 * initialised for the run.
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class AdTestActivityTest {

    @Test
    public void adapterLoadThroughTheStandInReportsNoFillToItsListener() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Boolean> results = new ArrayList<>();
        RewardVideoAdapter adapter = new RewardVideoAdapter("reward_unit");

        adapter.requestAdWithListener(activity.getApplicationContext(), (success, key) -> results.add(success));
        assertEquals(Collections.singletonList(false), results);

        adapter.requestAdWithListener(activity, (success, key) -> results.add(success));
        assertTrue(adapter.isLoading());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(false, false), results);
        assertFalse(adapter.isLoading());
        assertFalse(adapter.isAdReady());
    }

    @Test
    public void screenStartsWithTheAdSdkInitialised() {
        assertFalse(GMMediationAdSdk.configLoadSuccess());
        AdTestActivity activity = Robolectric.buildActivity(AdTestActivity.class).setup().get();

        assertTrue(GMMediationAdSdk.configLoadSuccess());
        View layout = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(activity.findViewById(R.id.ad_contenaer), ActivityAdTestBinding.bind(layout).adContainer);
        assertEquals(activity.findViewById(R.id.ad_contenaer2), AdTestActivityBinding.bind(layout).adContenaer2);
    }

    @Test
    public void tappingLoadOpensTheUnlockScene() {
        List<String> calls = new ArrayList<>();
        ComponentRegistry.setPageNavigator((PageNavigator) Proxy.newProxyInstance(
                PageNavigator.class.getClassLoader(), new Class<?>[]{PageNavigator.class},
                (proxy, method, args) -> {
                    calls.add(method.getName() + " " + args[0]);
                    return null;
                }));
        try {
            AdTestActivity activity = Robolectric.buildActivity(AdTestActivity.class).setup().get();
            activity.findViewById(R.id.load).performClick();
            assertEquals(Collections.singletonList("closePage unlock_key"), calls);
        } finally {
            ComponentRegistry.setPageNavigator(null);
        }
    }
}
