/*
 * Stand-in server part: the plug-ins. A plug-in's signature (its app key, a nonce and the time, signed
 * with the app's secret), the authorization code the signed-in user grants for it, and the plug-in token
 * that code is exchanged for once (a session of the same user, so the plug-in's own endpoints accept it);
 * the plug-ins' states and versions for the host's update check (status 1 in use, 0 disabled, -1 deleted)
 * and their zips (config.json with version and UUIDs; the entry activity is the host's to name).
 * Plug-ins come from plugins.json beside this file.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

final class PluginApi {

    private static final String DOWNLOAD = "api/v1/common-app/app/application/download/";
    private static final long SIGNATURE_MILLIS = 5 * 60 * 1000;

    private final ApiServer server;
    /** applicationCode -> plug-in */
    private final Map<String, JsonObject> plugins = new HashMap<>();
    /** authorization code -> {session, applicationCode} */
    private final Map<String, Object[]> codes = new ConcurrentHashMap<>();

    private PluginApi(ApiServer server) throws IOException {
        this.server = server;
        try (InputStream in = PluginApi.class.getResourceAsStream("plugins.json")) {
            if (in == null) {
                throw new IOException("server/plugins.json is not on the class path");
            }
            JsonObject data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            for (JsonElement plugin : data.getAsJsonArray("plugins")) {
                plugins.put(plugin.getAsJsonObject().get("applicationCode").getAsString(), plugin.getAsJsonObject());
            }
        }
    }

    static void register(ApiServer server) throws IOException {
        PluginApi api = new PluginApi(server);
        server.route("GET", "api/datasync/auth/getSignature/{businessCode}", api::signature);
        server.route("GET", "api/v1/oauth2-auth/oauth/create_authorize_code/v2", api::authorizeCode);
        server.route("GET", "api/datasync/auth/getAppToken", api::appToken);
        server.route("POST", "api/v1/common-app/app/application/checkUpdate", api::checkUpdate);
        server.route("GET", DOWNLOAD + "{name}", api::download);
    }

    private JsonObject plugin(String applicationCode) throws ApiServer.ApiError {
        JsonObject plugin = applicationCode == null ? null : plugins.get(applicationCode);
        if (plugin == null) {
            throw new ApiServer.ApiError(ApiServer.FAILURE, "应用不存在");
        }
        return plugin;
    }

    private JsonObject signature(ApiServer.Request request) throws ApiServer.ApiError {
        JsonObject plugin = plugin(request.param("businessCode"));
        JsonObject signature = new JsonObject();
        String appKey = plugin.get("appKey").getAsString();
        String nonce = UUID.randomUUID().toString().replace("-", "");
        String curTime = String.valueOf(System.currentTimeMillis());
        signature.addProperty("appKey", appKey);
        signature.addProperty("nonce", nonce);
        signature.addProperty("curTime", curTime);
        signature.addProperty("signature", sign(plugin, appKey, nonce, curTime));
        return signature;
    }

    /** The signed-in user grants the plug-in whose app key signed the request a one-time code. */
    private String authorizeCode(ApiServer.Request request) throws ApiServer.ApiError {
        ApiServer.Session session = server.session(request);
        String appKey = request.param("appKey");
        JsonObject plugin = plugins.values().stream().filter(p -> p.get("appKey").getAsString().equals(appKey)).findFirst()
                .orElseThrow(() -> new ApiServer.ApiError(ApiServer.FAILURE, "应用不存在"));
        String nonce = request.param("nonce");
        String curTime = request.param("curTime");
        if (nonce == null || curTime == null || !curTime.matches("\\d+")
                || Math.abs(System.currentTimeMillis() - Long.parseLong(curTime)) > SIGNATURE_MILLIS
                || !sign(plugin, appKey, nonce, curTime).equals(request.param("signature"))) {
            throw new ApiServer.ApiError(ApiServer.FAILURE, "签名无效");
        }
        String code = UUID.randomUUID().toString();
        codes.put(code, new Object[]{session, plugin.get("applicationCode").getAsString()});
        return code;
    }

    /** Exchanges a code once for a token of the user who granted it. */
    private JsonObject appToken(ApiServer.Request request) throws ApiServer.ApiError {
        String code = request.param("code");
        Object[] grant = code == null ? null : codes.get(code);
        if (grant == null || !grant[1].equals(request.param("businessCode")) || !codes.remove(code, grant)) {
            throw new ApiServer.ApiError(ApiServer.FAILURE, "授权码无效");
        }
        ApiServer.Session granted = (ApiServer.Session) grant[0];
        ApiServer.Session session = new ApiServer.Session(granted.user);
        session.enterpriseUuid = granted.enterpriseUuid;
        String token = UUID.randomUUID().toString();
        server.sessions.put(token, session);
        JsonObject answer = new JsonObject();
        answer.addProperty("token", token);
        return answer;
    }

    /** The state and latest version of each plug-in asked about that the server knows. */
    private JsonObject checkUpdate(ApiServer.Request request) throws ApiServer.ApiError {
        server.session(request);
        JsonArray result = new JsonArray();
        JsonElement asked = request.json().get("applications");
        for (JsonElement application : asked != null && asked.isJsonArray() ? asked.getAsJsonArray() : new JsonArray()) {
            JsonObject plugin = plugins.get(application.getAsJsonObject().get("applicationCode").getAsString());
            if (plugin != null) {
                JsonObject info = new JsonObject();
                info.add("applicationCode", plugin.get("applicationCode"));
                info.add("status", plugin.get("status"));
                info.addProperty("applicationVersion", plugin.get("version").getAsString());
                info.addProperty("downloadUrl", server.url() + DOWNLOAD + plugin.get("pluginName").getAsString() + ".zip");
                result.add(info);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("applications", result);
        return answer;
    }

    /** The zip of a plug-in in use. */
    private byte[] download(ApiServer.Request request) throws ApiServer.ApiError {
        String name = request.param("name");
        JsonObject plugin = plugins.values().stream().filter(p -> (p.get("pluginName").getAsString() + ".zip").equals(name))
                .findFirst().orElseThrow(() -> new ApiServer.ApiError(404, "应用不存在"));
        if (plugin.get("status").getAsInt() != 1) {
            throw new ApiServer.ApiError(403, "应用不可用");
        }
        JsonObject config = new JsonObject();
        config.add("version", plugin.get("version"));
        config.add("UUID", plugin.get("uuid"));
        config.add("UUID_NickName", plugin.get("versionName"));
        ByteArrayOutputStream zip = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(zip)) {
            out.putNextEntry(new ZipEntry("config.json"));
            out.write(config.toString().getBytes(StandardCharsets.UTF_8));
            out.closeEntry();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return zip.toByteArray();
    }

    private static String sign(JsonObject plugin, String appKey, String nonce, String curTime) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(plugin.get("appSecret").getAsString().getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            StringBuilder hex = new StringBuilder();
            for (byte b : mac.doFinal((appKey + nonce + curTime).getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
