package com.valmelor.android.base_api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.tencent.mmkv.MMKV;
import com.valmelor.android.base_api.utils.AppSecrets;
import com.valmelor.android.common.AppContext;
import com.valmelor.android.common.config.AppConfig;
import com.valmelor.android.server.StandInApiServer;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** NetManager against the stand-in API server of stubs/server, on a free port of 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public class NetManagerTest {
    private static final File DATA = new File("stubs/server/data");

    private Application app;
    private StandInApiServer server;
    private String apiBase;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        AppContext.init(app);
        MMKV.initialize(app);
        apiBase = AppConfig.testApiBaseUrl;
    }

    @After
    public void tearDown() {
        AppConfig.testApiBaseUrl = apiBase;
        server.stop();
    }

    private void serve(String secretKey) throws Exception {
        server = new StandInApiServer(0, secretKey, DATA).start();
        AppConfig.testApiBaseUrl = server.apiBaseUrl();
    }

    /** The remote config request, as LiveActionReceiver sends it. */
    private Answer requestConfig() throws Exception {
        Map<String, Object> params = new TreeMap<>();
        params.put("req_type", "from_live");
        Answer answer = new Answer();
        NetManager.getInstance().postWithMode(app, "", params, "", new TreeMap<>(), answer);
        assertTrue("no answer", answer.done.await(10, TimeUnit.SECONDS));
        return answer;
    }

    @Test
    public void signedRequestIsAcceptedAndItsAnswerDecrypted() throws Exception {
        serve(AppSecrets.secretKey);
        Answer answer = requestConfig();
        assertNull(answer.error);
        String shipped = new String(Files.readAllBytes(new File(DATA, "v1/index.json").toPath()), StandardCharsets.UTF_8);
        assertEquals(new JSONObject(shipped).toString(), answer.response.toString());
    }

    @Test
    public void wrongSignatureIsRefusedWithTheFailureCode() throws Exception {
        serve("another-secret-0another-secret-1");
        Answer answer = requestConfig();
        assertNull(answer.response);
        assertEquals(-1, answer.code);
        assertEquals("code is " + StandInApiServer.SIGN_ERROR, answer.error.getMessage());
    }

    @Test
    public void activeReportGetsTheServersMessage() throws Exception {
        serve(AppSecrets.secretKey);
        Map<String, Object> params = new HashMap<>();
        params.put("duration", 60000L);
        String[] result = new String[1];
        CountDownLatch done = new CountDownLatch(1);
        NetManager.getInstance().reportActive(params, new RequestCallback() {
            @Override
            public void onSuccess(String msg) {
                result[0] = msg;
                done.countDown();
            }

            @Override
            public void onError(Exception exception) {
                result[0] = "error: " + exception;
                done.countDown();
            }
        });
        assertTrue("no answer", done.await(10, TimeUnit.SECONDS));
        assertEquals("success", result[0]);
    }

    private static final class Answer implements RequestCallback2 {
        final CountDownLatch done = new CountDownLatch(1);
        JSONObject response;
        int code;
        Throwable error;

        @Override
        public void onSuccess(JSONObject response) {
            this.response = response;
            done.countDown();
        }

        @Override
        public void onError(int code, Throwable error) {
            this.code = code;
            this.error = error;
            done.countDown();
        }
    }
}
