/*
 * Test screen that sets the activity_ad_test layout, initializes the ad SDK and offers one method
 * per ad flow. Each flow builds an adapter or request with an ad unit id, requests with this
 * activity, and shows the ad with its own callback object once the request listener fires.
 * loadAdThird and loadAdFifth show only when the listener reports success, while the reward video,
 * splash and interstitial flows show whatever the result. load unlocks the base API factory with a
 * fixed key.
 */
package com.valmelor.android.ad_api.test;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.valmelor.android.ad_api.R;
import com.valmelor.android.ad.adapter.FullVideoAdapter;
import com.valmelor.android.ad.adapter.InterstitialAdapter;
import com.valmelor.android.ad.adapter.InterstitialFullAdapter;
import com.valmelor.android.ad.adapter.RewardVideoAdapter;
import com.valmelor.android.ad.adapter.SplashAdapter;
import com.valmelor.android.ad.provider.base.AdMediationRequest;
import com.valmelor.android.adsdk.setup.core.AdInitializer;
import com.valmelor.android.base_api_factory.BaseApiFactory;
import com.valmelor.android.wifimaster.outlive.scope.OutAdParams;
import com.valmelor.android.wifimaster.outlive.scope.AdScope;
import com.valmelor.android.wifimaster.outlive.view.ScopeFinishListener;
import com.valmelor.android.wifimaster.outlive.view.AutoConfigAdViewScope;

import io.reactivex.rxjava3.disposables.Disposable;

public class AdTestActivity extends AppCompatActivity {
    private static final String TAG = "MGro AdTestActivity";
    private FrameLayout adContainer;
    private FrameLayout adContainerTwo;

    private void initView(){
        // Needs setContentView to have run first, or findViewById returns null; onCreate keeps
        // that order.
        adContainer = findViewById(R.id.ad_contenaer);
    }

    private void loadWifiAd(String adCode){
        // The scope shows the placement inside adContainer; the listener's methods are empty, so
        // loading and finish events have no effect.
        AdScope scope = new AutoConfigAdViewScope();
        OutAdParams config = new OutAdParams();
        config.setActivity(this);
        config.setPlacement(adCode);
        config.setContainer(adContainer);
        scope.showWithListener(config, new ScopeFinishListener() {
            @Override
            public void showLoading() {

            }

            @Override
            public void hideLoading() {

            }

            @Override
            public void toNextAndFinish() {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Holds the Disposable returned by the mediation chain in loadAdFirst.
     */
    private Disposable dataBinder;
    public void loadAdFirst(){
        AdMediationRequest request = new AdMediationRequest("YOUR_MEDIATION_AD_UNIT_ID");
        request.withContext(this);
        // Wraps the mediation result's provider as the bid source of a new reward video adapter
        // bound to this activity.
        dataBinder = request.map(i -> {
            RewardVideoAdapter rewardVideoAdapter = new RewardVideoAdapter("YOUR_REWARD_VIDEO_AD_UNIT_ID");
            rewardVideoAdapter.setBidSource(i.getProvider());
            rewardVideoAdapter.withContext(this);
            return rewardVideoAdapter;
        }).map(i -> {
            // When the adapter is not ready but its bid source's own bid source is ready, that
            // inner source is promoted and loadState is marked ready, so the subscriber can show
            // it.
            if (!i.isAdReady() && i.getBidSource().getBidSource() != null && i.getBidSource().getBidSource().isAdReady()) {
                i.setBidSource(i.getBidSource().getBidSource());
                i.loadState.setReady(true);
            }
            return i;
        }).subscribe(i -> {
            // Showing is skipped when the activity is finishing.
            if (i.isAdReady() && !this.isFinishing()) {
                i.getBidSource().showAd(this, new FirstAdCallback(this));
            }
        });
    }
    public void loadAdSecond(){
        SplashAdapter splashAdapter = new SplashAdapter("YOUR_SPLASH_AD_UNIT_ID");
        // The listener's code and message are ignored; the splash is shown in adContainer on any
        // result.
        splashAdapter.requestAdWithListener(this, (code, message)->{
            splashAdapter.showAdInView(this, adContainer, new SecondAdCallback(this));
        });
    }
    public void loadAdThird(){
        AdMediationRequest request = new AdMediationRequest("YOUR_MEDIATION_AD_UNIT_ID");
        // The ad is shown only when the request reports success.
        request.requestAdWithListener(this, (bool, msg) -> {
            if(bool){
                request.showAd(this, new ThirdAdCallback(this));
            }
        });
    }
    public void loadAdFourth(){
        RewardVideoAdapter request = new RewardVideoAdapter("YOUR_REWARD_VIDEO_AD_UNIT_ID");
        // The ad is shown whatever the request reports.
        request.requestAdWithListener(this, (bool, msg) -> {
            request.showAd(this, new FourthAdCallback(this));
        });
    }
    public void loadAdFifth(){
        FullVideoAdapter request = new FullVideoAdapter("YOUR_FULL_VIDEO_AD_UNIT_ID");
        // The ad is shown only when the request reports success.
        request.requestAdWithListener(this, (bool, msg) -> {
            if(bool){
                request.showAd(this, new FifthAdCallback(this));
            }
        });
    }
    public void loadAdSixth(){
        InterstitialAdapter request = new InterstitialAdapter("YOUR_INTERSTITIAL_AD_UNIT_ID");
        // Shown without checking the request result.
        request.requestAdWithListener(this, (bool, msg) -> {
            request.showAd(this, new SixthAdCallback(this));
        });
    }
    public void loadAdSeventh(){
        InterstitialFullAdapter request = new InterstitialFullAdapter("YOUR_INTERSTITIAL_FULL_AD_UNIT_ID");
        // Shown without checking the request result.
        request.requestAdWithListener(this, (bool, msg) -> {
            request.showAd(this, new SeventhAdCallback(this));
        });
    }

    public void load(View v){
        BaseApiFactory.getInstance().unlock("unlock_key");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before initView so that the container lookup finds it.
        setContentView(R.layout.activity_ad_test);
        initView();

        // The SDK is initialized with this activity before any load method can run from the
        // screen.
        AdInitializer.init(this);

        // When the mediation config has not loaded yet, an empty callback is registered, so
        // nothing waits for the config.
        if(!GMMediationAdSdk.configLoadSuccess()){
            GMMediationAdSdk.registerConfigCallback(() -> { });
        }
    }
}
