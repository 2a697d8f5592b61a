package com.valmelor.android.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.valmelor.android.base_api.utils.AppSecrets;
import com.valmelor.android.common.config.AppConfig;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;
import java.util.Map;
import java.util.TreeMap;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the app's API server (the *.example hosts that NetManager names can't be had).
 * Listens on 127.0.0.1 and speaks the protocol of CommonParamsBuilder and NetManager:
 * <ul>
 * <li>a request is a JSON object of strings; its "sign" must be the uppercase MD5 of the other
 * fields as "k=v" pairs in key order joined by "&amp;", plus "&amp;key=" and the last 16
 * characters of the shared secret, or the answer is {@link #SIGN_ERROR};</li>
 * <li>its "data" must open with the shared cipher (AES/CBC/PKCS5Padding, key = the first 16
 * characters of the secret, Base64 of IV + ciphertext) to a JSON object, or the answer is
 * {@link #DATA_ERROR};</li>
 * <li>a good request is answered {"code":0,"msg":"success","data":{"response":sealed}}, where
 * sealed is the data file for the request's path, sealed with the same cipher: path /v1/event/active
 * reads data/v1/event/active.json, a path ending in "/" reads its index.json. No file:
 * {@link #NO_DATA}.</li>
 * </ul>
 * It also serves the files that the app downloads: GET /files/name answers the bytes of
 * data/files/name, or 404.
 * Run it beside the app with {@link #main} (see the README); tests start it on a free port.
 */
public final class StandInApiServer {
    public static final int SIGN_ERROR = 401;
    public static final int DATA_ERROR = 400;
    public static final int NO_DATA = 404;

    private final HttpServer http;
    private final String secretKey;
    private final File dataDir;

    /** port 0 takes a free port. */
    public StandInApiServer(int port, String secretKey, File dataDir) throws IOException {
        this.secretKey = secretKey;
        this.dataDir = dataDir;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.createContext("/files/", this::serveFile);
    }

    public StandInApiServer start() {
        http.start();
        return this;
    }

    public void stop() {
        http.stop(0);
    }

    /** The API base that AppConfig.testApiBaseUrl takes to reach this server. */
    public String apiBaseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/v1/";
    }

    /** The report base that AppConfig.testMisBaseUrl takes to reach this server. */
    public String misBaseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** The address at which this server serves data/files/name. */
    public String fileUrl(String name) {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/files/" + name;
    }

    private void serveFile(HttpExchange exchange) throws IOException {
        File file = new File(dataDir, exchange.getRequestURI().getPath().substring(1));
        if (!file.isFile()) {
            exchange.sendResponseHeaders(NO_DATA, -1);
            exchange.close();
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
        exchange.sendResponseHeaders(200, file.length());
        try (OutputStream os = exchange.getResponseBody()) {
            Files.copy(file.toPath(), os);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        JsonObject answer;
        try {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            answer = answer(exchange.getRequestURI().getPath(), body);
        } catch (RuntimeException e) {
            answer = envelope(DATA_ERROR, "bad request: " + e.getMessage());
        }
        byte[] out = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private JsonObject answer(String path, String body) throws IOException {
        TreeMap<String, String> params = new TreeMap<>();
        for (Map.Entry<String, JsonElement> e : JsonParser.parseString(body).getAsJsonObject().entrySet()) {
            JsonElement v = e.getValue();
            params.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
        }
        String sign = params.remove("sign");
        if (sign == null || !sign.equals(sign(params))) {
            return envelope(SIGN_ERROR, "sign error");
        }
        try {
            JsonParser.parseString(open(params.get("data"))).getAsJsonObject();
        } catch (RuntimeException | GeneralSecurityException e) {
            return envelope(DATA_ERROR, "data error");
        }
        File file = new File(dataDir, path.substring(1) + (path.endsWith("/") ? "index.json" : ".json"));
        if (!file.isFile()) {
            return envelope(NO_DATA, "no data for " + path);
        }
        String response;
        try {
            response = seal(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        JsonObject data = new JsonObject();
        data.addProperty("response", response);
        JsonObject answer = envelope(0, "success");
        answer.add("data", data);
        return answer;
    }

    private static JsonObject envelope(int code, String msg) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        answer.addProperty("msg", msg);
        return answer;
    }

    private String sign(TreeMap<String, String> params) {
        StringBuilder query = new StringBuilder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            query.append(query.length() == 0 ? "" : "&").append(e.getKey()).append('=').append(e.getValue());
        }
        query.append("&key=").append(secretKey.substring(secretKey.length() - 16));
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(query.toString().getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02X", b & 0xff));
            }
            return hex.toString();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private Cipher cipher(int mode, byte[] iv) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        byte[] key = secretKey.substring(0, 16).getBytes(StandardCharsets.UTF_8);
        cipher.init(mode, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
        return cipher;
    }

    private String open(String sealed) throws GeneralSecurityException {
        byte[] raw = Base64.getDecoder().decode(sealed);
        byte[] plain = cipher(Cipher.DECRYPT_MODE, Arrays.copyOf(raw, 16)).doFinal(raw, 16, raw.length - 16);
        return new String(plain, StandardCharsets.UTF_8);
    }

    private String seal(String text) throws GeneralSecurityException {
        byte[] iv = new byte[16];
        new SecureRandom().nextBytes(iv);
        byte[] sealed = cipher(Cipher.ENCRYPT_MODE, iv).doFinal(text.getBytes(StandardCharsets.UTF_8));
        byte[] out = Arrays.copyOf(iv, 16 + sealed.length);
        System.arraycopy(sealed, 0, out, 16, sealed.length);
        return Base64.getEncoder().encodeToString(out);
    }

    /**
     * Usage: StandInApiServer [port [dataDir]]. The port defaults to that of
     * AppConfig.testApiBaseUrl, the data to stubs/server/data, the secret is AppSecrets.secretKey.
     */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : URI.create(AppConfig.testApiBaseUrl).getPort();
        File data = new File(args.length > 1 ? args[1] : "stubs/server/data");
        StandInApiServer server = new StandInApiServer(port, AppSecrets.secretKey, data).start();
        System.out.println("stand-in API server: " + server.apiBaseUrl() + " (data " + data.getAbsolutePath() + ")");
    }
}
