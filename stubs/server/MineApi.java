/*
 * Stand-in server part: the endpoints of the host's mine tab and settings. My info and editing it; changing
 * the mobile (a code to the present one, then one to the new one); setting or changing the password (a code,
 * then the new password RSA-encrypted with the sign-in key, decrypted through AuthApi); the app's newest
 * version (mine.json) and its package; signing out; cancelling the account (refused while the user founds an enterprise:
 * a membership with "creatorFlag": true); and the object storage stand-in, which keeps the files the app
 * PUTs to /<bucket>/<path> (log and photo backups). Codes go to the server's outbox, as no SMS gateway is
 * to be had.
 */
package server;

import static server.ApiServer.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Serves the mine-tab and settings endpoints from in-memory state, editing the session's user
 * object in place and taking the newest version and the mobile pattern from mine.json. The
 * two-step flows share two maps: a code sent is kept under purpose plus mobile, and a passed check
 * keeps the mobile under purpose plus the session's Authorization token. updateMobile and
 * changePassword need that check entry for the same token, match a code again, then drop the
 * entries of their own step, so send, check and submit must come in that order. Codes here never
 * expire by time. Each PUT is kept by its path and reported to the server's outbox.
 */
final class MineApi {

    private static final String MY = "api/v1/application/user/my/";
    private static final String AUTH = "api/v1/auth/auth/";

    private final ApiServer server;
    private final AuthApi auth;
    private final JsonObject data;
    private final SecureRandom random = new SecureRandom();
    /** purpose + mobile -> the code sent */
    private final Map<String, String> codes = new ConcurrentHashMap<>();
    /** purpose + token -> the mobile whose code checked */
    private final Map<String, String> checked = new ConcurrentHashMap<>();
    /** bucket/path -> the stored object */
    final Map<String, byte[]> objects = new ConcurrentHashMap<>();

    private MineApi(ApiServer server, AuthApi auth, JsonObject data) {
        this.server = server;
        this.auth = auth;
        this.data = data;
    }

    static void register(ApiServer server, AuthApi auth) throws IOException {
        MineApi api;
        try (InputStream in = MineApi.class.getResourceAsStream("mine.json")) {
            if (in == null) {
                throw new IOException("server/mine.json is not on the class path");
            }
            api = new MineApi(server, auth, JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
        }
        server.route("GET", MY + "info", api::myInfo);
        server.route("POST", MY + "edit", api::edit);
        server.route("POST", MY + "update_mobile_old_message_code", request -> api.sendOwnCode(request, "old"));
        server.route("POST", MY + "verify_update_mobile_old_sms_code", request -> api.check(request, "old"));
        server.route("POST", MY + "update_mobile_new_message_code", api::sendNewMobileCode);
        server.route("POST", MY + "update_mobile", api::updateMobile);
        server.route("POST", AUTH + "change_password_message_code", request -> api.sendOwnCode(request, "pwd"));
        server.route("POST", AUTH + "verify_change_password_message_code", request -> api.check(request, "pwd"));
        server.route("POST", AUTH + "change_password", api::changePassword);
        server.route("DELETE", AUTH + "logout", api::logout);
        server.route("POST", "api/v1/common-app/version/checkUpdate", api::checkUpdate);
        // the package that the version answer names, made from that version's data
        JsonObject latest = api.data.getAsJsonObject("latestVersion");
        server.route("GET", text(latest, "downloadPath"), request -> ApiServer.zip(Map.of("version.json", latest.toString())));
        server.route("GET", "api/v1/auth/account_cancel/submit_check", request -> api.cancelCheck(server.session(request).user));
        server.route("GET", "api/v1/auth/account_cancel/submit", api::cancel);
        // the object storage: /<bucket>/<folder>/<env>/<app>/<date>/<system>/<version>/<file>
        server.route("PUT", "{bucket}/{folder}/{env}/{app}/{date}/{system}/{version}/{file}", api::store);
    }

    private JsonObject myInfo(ApiServer.Request request) throws ApiServer.ApiError {
        JsonObject user = server.session(request).user;
        JsonObject info = new JsonObject();
        for (String name : new String[]{"userUuid", "userName", "userSex", "userBirthday", "userMobile", "userHeadImg"}) {
            info.add(name, user.get(name));
        }
        return info;
    }

    /** Sets the fields sent; the name and the avatar are the user's in each enterprise too. */
    private Object edit(ApiServer.Request request) throws ApiServer.ApiError {
        JsonObject user = server.session(request).user;
        JsonObject body = request.json();
        String name = body.has("userName") ? text(body, "userName") : null;
        if (name != null && name.trim().isEmpty()) {
            throw new ApiServer.ApiError(ApiServer.FAILURE, "姓名不能为空");
        }
        for (String field : new String[]{"userName", "userSex", "userBirthday", "userHeadImg"}) {
            if (body.has(field)) {
                user.addProperty(field, text(body, field).trim());
            }
        }
        for (JsonElement member : memberships(user)) {
            if (name != null) {
                member.getAsJsonObject().addProperty("userName", name.trim());
            }
            if (body.has("userHeadImg")) {
                member.getAsJsonObject().addProperty("avatar", text(body, "userHeadImg"));
            }
        }
        return null;
    }

    /** A code to the signed-in user's own mobile, for purpose. */
    private Object sendOwnCode(ApiServer.Request request, String purpose) throws ApiServer.ApiError {
        String mobile = text(server.session(request).user, "userMobile");
        if (!mobile.equals(request.string("userMobile"))) {
            throw new ApiServer.ApiError(ApiServer.FAILURE, "手机号与当前账号不一致");
        }
        send(purpose, mobile);
        return null;
    }

    /** The code of purpose checks for the session; it stays valid for the step that follows. */
    private Object check(ApiServer.Request request, String purpose) throws ApiServer.ApiError {
        server.session(request);
        String mobile = request.string("userMobile");
        matchCode(purpose, mobile, request.string("smsCode"));
        checked.put(purpose + request.header("Authorization"), mobile);
        return null;
    }

    private Object sendNewMobileCode(ApiServer.Request request) throws ApiServer.ApiError {
        server.session(request);
        String mobile = request.string("userMobile");
        if (mobile == null || !mobile.matches(data.get("mobilePattern").getAsString())) {
            throw new ApiServer.ApiError(ApiServer.FAILURE, "请输入正确的手机号");
        }
        for (JsonElement user : server.seedArray("users")) {
            if (mobile.equals(text(user.getAsJsonObject(), "userMobile"))) {
                throw new ApiServer.ApiError(ApiServer.FAILURE, "该手机号已被注册");
            }
        }
        send("new", mobile);
        return null;
    }

    private Object updateMobile(ApiServer.Request request) throws ApiServer.ApiError {
        ApiServer.Session session = server.session(request);
        if (checked.remove("old" + request.header("Authorization")) == null) {
            throw new ApiServer.ApiError(ApiServer.FAILURE, "请先验证原手机号");
        }
        String mobile = request.string("userMobile");
        matchCode("new", mobile, request.string("smsCode"));
        codes.remove("new" + mobile);
        session.user.addProperty("userMobile", mobile);
        return null;
    }

    private Object changePassword(ApiServer.Request request) throws ApiServer.ApiError {
        ApiServer.Session session = server.session(request);
        String mobile = checked.get("pwd" + request.header("Authorization"));
        if (mobile == null || !mobile.equals(text(session.user, "userMobile"))) {
            throw new ApiServer.ApiError(ApiServer.FAILURE, "请先验证手机号");
        }
        matchCode("pwd", mobile, request.string("smsCode"));
        String password = auth.decrypt(request.string("password"));
        if (password.length() < 6 || password.length() > 20) {
            throw new ApiServer.ApiError(ApiServer.FAILURE, "请输入6-20位密码");
        }
        codes.remove("pwd" + mobile);
        checked.remove("pwd" + request.header("Authorization"));
        session.user.addProperty("password", password);
        session.user.addProperty("hasPwd", true);
        return null;
    }

    private Object logout(ApiServer.Request request) throws ApiServer.ApiError {
        server.session(request);
        server.sessions.remove(request.header("Authorization"));
        return null;
    }

    /** The newest version, with updateFlag when it is newer than currentVersion. */
    private JsonObject checkUpdate(ApiServer.Request request) throws ApiServer.ApiError {
        JsonObject latest = data.getAsJsonObject("latestVersion");
        JsonObject version = new JsonObject();
        version.addProperty("versionNo", text(latest, "versionNo"));
        version.addProperty("versionDesc", text(latest, "versionDesc"));
        version.addProperty("versionDownLoadUrl", server.url() + text(latest, "downloadPath"));
        version.addProperty("updateFlag", compare(text(latest, "versionNo"), String.valueOf(request.string("currentVersion"))) > 0);
        return version;
    }

    private JsonObject cancelCheck(JsonObject user) {
        JsonArray created = new JsonArray();
        for (JsonElement member : memberships(user)) {
            JsonElement creator = member.getAsJsonObject().get("creatorFlag");
            if (creator != null && creator.getAsBoolean()) {
                created.add(text(member.getAsJsonObject(), "enterpriseName"));
            }
        }
        JsonObject result = new JsonObject();
        result.add("createEnterpriseNameList", created);
        result.addProperty("availableFlag", created.size() == 0);
        return result;
    }

    /** Removes the user and every session of it. */
    private Object cancel(ApiServer.Request request) throws ApiServer.ApiError {
        JsonObject user = server.session(request).user;
        if (!cancelCheck(user).get("availableFlag").getAsBoolean()) {
            throw new ApiServer.ApiError(ApiServer.FAILURE, "您是企业的创建者，暂不能注销账号");
        }
        server.seedArray("users").remove(user);
        server.sessions.values().removeIf(session -> session.user == user);
        return null;
    }

    private Object store(ApiServer.Request request) {
        String key = request.path.substring(1);
        objects.put(key, request.bytes);
        server.send("stored " + key + " (" + request.bytes.length + " bytes)");
        return null;
    }

    private void send(String purpose, String mobile) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(purpose + mobile, code);
        server.send("SMS to " + mobile + ": " + purpose + " code " + code);
    }

    private void matchCode(String purpose, String mobile, String code) throws ApiServer.ApiError {
        String sent = mobile == null ? null : codes.get(purpose + mobile);
        if (sent == null) {
            throw new ApiServer.ApiError(ApiServer.FAILURE, "请先获取验证码");
        }
        if (!sent.equals(code)) {
            throw new ApiServer.ApiError(ApiServer.FAILURE, "验证码错误");
        }
    }

    private static JsonArray memberships(JsonObject user) {
        return user.has("enterprises") ? user.getAsJsonArray("enterprises") : new JsonArray();
    }

    /** Compares dotted version numbers part by part ("6.17.0" > "6.16.7"). */
    private static int compare(String a, String b) {
        String[] left = a.split("\\.");
        String[] right = b.split("\\.");
        for (int i = 0; i < Math.max(left.length, right.length); i++) {
            int l = i < left.length ? parse(left[i]) : 0;
            int r = i < right.length ? parse(right[i]) : 0;
            if (l != r) {
                return Integer.compare(l, r);
            }
        }
        return 0;
    }

    private static int parse(String part) {
        try {
            return Integer.parseInt(part.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
