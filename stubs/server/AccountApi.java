/*
 * Stand-in server part: the account endpoints of the business API. Registering and resetting a password
 * (SMS codes go to the server's outbox after an image code check, then their checks, then the submit with
 * phone and password RSA-encrypted as for signing in); completing the personal info; the user's
 * enterprises (list, categories, area tree, industries, create, join by invite code or by a scanned
 * code, default flag). Enterprises, categories, areas and industries come from account.json beside this file;
 * users are the seed's, and a registered user is added to them.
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
 * register builds one instance, which loads account.json into data once and binds each route to a
 * handler on that instance. An SMS code is stored under purpose:mobile with its expiry time; the
 * verify routes check it without spending it, and only registerSubmit and resetPassword spend it,
 * so the same code passes the check step and then the submit. The handlers that add users, members
 * or enterprises are synchronized on the instance and change the parsed JSON objects in place.
 * Refusals are thrown as ApiServer.ApiError with FAILURE and a message for the user, except a
 * wrong image code, which uses AuthApi.NEED_IMAGE_CODE.
 */
final class AccountApi {

    private static final String REGISTER = "register";
    private static final String RESET = "reset";

    private final ApiServer server;
    private final AuthApi auth;
    private final JsonObject data;
    private final SecureRandom random = new SecureRandom();
    /** "register:mobile" or "reset:mobile" -> {code, expiry in ms}. */
    private final Map<String, String[]> smsCodes = new ConcurrentHashMap<>();

    private AccountApi(ApiServer server, AuthApi auth) throws IOException {
        this.server = server;
        this.auth = auth;
        try (InputStream in = AccountApi.class.getResourceAsStream("account.json")) {
            if (in == null) {
                throw new IOException("server/account.json is not on the class path");
            }
            data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    static void register(ApiServer server, AuthApi auth) throws IOException {
        AccountApi api = new AccountApi(server, auth);
        String account = "api/v1/auth/auth/";
        server.route("POST", account + "register_message_code", request -> api.sendSms(request, REGISTER));
        server.route("POST", account + "reset_password_message_code", request -> api.sendSms(request, RESET));
        server.route("POST", account + "verify_register_sms_code", request -> api.verify(REGISTER, request.string("userMobile"), request.string("smsCode"), false));
        server.route("POST", account + "verify_reset_sms_code", request -> api.verify(RESET, request.string("userMobile"), request.string("smsCode"), false));
        server.route("POST", account + "register_submit", api::registerSubmit);
        server.route("POST", account + "reset_password", api::resetPassword);
        server.route("POST", "api/v1/auth/users/completeInfo", api::completeInfo);
        String enterprise = "api/v1/enterprise/enterprise/";
        server.route("GET", enterprise + "list", api::enterpriseList);
        server.route("GET", enterprise + "get_enterprise_category", request -> api.data.get("categories"));
        server.route("GET", "api/v1/auth/sysconfig/get_system_area", request -> api.data.get("areas"));
        server.route("POST", enterprise + "industry_classify_list", request -> api.industryLevel1());
        server.route("POST", enterprise + "industry_secondary_classify_list", request -> api.industryLevel2(request.string("parentId"), ""));
        server.route("GET", "api/v1/operator/center/get_industry_secondary_classifys", request -> api.industryLevel2(request.param("id"), request.param("classifyName")));
        server.route("POST", enterprise + "create_enterprise", api::createEnterprise);
        server.route("POST", enterprise + "join", request -> api.join(request, api.find("inviteCode", request.string("inviteCode"), "邀请码无效")));
        server.route("GET", enterprise + "get_enterprise_detail", request -> api.detail(api.find("enterpriseUuid", request.param("enterpriseUuid"), "企业不存在")));
        server.route("POST", enterprise + "scan_enterprise_qrcode", request -> api.join(request, api.find("enterpriseUuid", request.string("enterpriseUuid"), "二维码无效")));
        server.route("POST", enterprise + "defaultFlag", api::defaultFlag);
    }

    /**
     * An SMS code for registering (the phone must be new) or resetting (it must be known), after the
     * image code; that stays valid, as the code step sends again with the first step's image code.
     */
    private Object sendSms(ApiServer.Request request, String purpose) throws ApiServer.ApiError {
        String mobile = request.string("userMobile");
        if (mobile == null || !mobile.matches("1\\d{10}")) {
            throw fail("请输入正确的手机号");
        }
        String expected = request.string("imgUuid") == null ? null : auth.imageCodes.get(request.string("imgUuid"));
        if (expected == null || !expected.equalsIgnoreCase(String.valueOf(request.string("imgCode")))) {
            throw new ApiServer.ApiError(AuthApi.NEED_IMAGE_CODE, "请输入正确的图形验证码");
        }
        boolean known = auth.user(mobile) != null;
        if (REGISTER.equals(purpose) && known) {
            throw fail("该手机号已注册");
        }
        if (RESET.equals(purpose) && !known) {
            throw fail("该手机号未注册");
        }
        String code = String.format("%06d", random.nextInt(1_000_000));
        long expires = System.currentTimeMillis() + auth.setting("smsCodeMinutes", 5) * 60_000L;
        smsCodes.put(purpose + ":" + mobile, new String[]{code, String.valueOf(expires)});
        server.send("SMS to " + mobile + ": " + purpose + " code " + code);
        return null;
    }

    /** The code sent for purpose to mobile must match and be in time; consume spends it. */
    private Object verify(String purpose, String mobile, String smsCode, boolean consume) throws ApiServer.ApiError {
        String[] sent = mobile == null ? null : smsCodes.get(purpose + ":" + mobile);
        if (sent == null || System.currentTimeMillis() > Long.parseLong(sent[1])) {
            throw fail("验证码已失效，请重新获取");
        }
        if (!sent[0].equals(smsCode)) {
            throw fail("验证码错误");
        }
        if (consume) {
            smsCodes.remove(purpose + ":" + mobile);
        }
        return null;
    }

    private synchronized Object registerSubmit(ApiServer.Request request) throws ApiServer.ApiError {
        String mobile = auth.decrypt(request.string("userMobile"));
        String password = password(request);
        verify(REGISTER, mobile, request.string("smsCode"), true);
        if (auth.user(mobile) != null) {
            throw fail("该手机号已注册");
        }
        JsonObject user = new JsonObject();
        user.addProperty("userUuid", "u-" + shortId());
        user.addProperty("userName", "");
        user.addProperty("userMobile", mobile);
        user.addProperty("password", password);
        user.addProperty("hasPwd", true);
        user.addProperty("accelerated", false);
        user.addProperty("userHeadImg", "");
        user.add("enterprises", new JsonArray());
        server.seed.getAsJsonArray("users").add(user);
        return null;
    }

    private synchronized Object resetPassword(ApiServer.Request request) throws ApiServer.ApiError {
        String mobile = auth.decrypt(request.string("userMobile"));
        String password = password(request);
        verify(RESET, mobile, request.string("smsCode"), true);
        JsonObject user = auth.user(mobile);
        if (user == null) {
            throw fail("该手机号未注册");
        }
        user.addProperty("password", password);
        user.addProperty("hasPwd", true);
        return null;
    }

    private String password(ApiServer.Request request) throws ApiServer.ApiError {
        String password = auth.decrypt(request.string("password"));
        if (password.length() < 6 || password.length() > 20) {
            throw fail("密码为6-20位");
        }
        return password;
    }

    /** Name (required) and avatar; the info is complete from then on. */
    private synchronized Object completeInfo(ApiServer.Request request) throws ApiServer.ApiError {
        JsonObject user = server.session(request).user;
        String name = request.string("userName");
        if (name == null || name.trim().isEmpty()) {
            throw fail("请输入姓名");
        }
        user.addProperty("userName", name.trim());
        String head = request.string("userHeadImg");
        if (head != null && !head.isEmpty()) {
            user.addProperty("userHeadImg", head);
        }
        user.addProperty("accelerated", true);
        for (JsonElement member : members(user)) {
            member.getAsJsonObject().addProperty("userName", name.trim());
        }
        return null;
    }

    /** The user's enterprises; defaultFlag 1 marks the default one. */
    private JsonObject enterpriseList(ApiServer.Request request) throws ApiServer.ApiError {
        JsonObject user = server.session(request).user;
        JsonArray list = new JsonArray();
        for (JsonElement element : members(user)) {
            JsonObject member = element.getAsJsonObject();
            JsonObject row = new JsonObject();
            row.addProperty("enterpriseUuid", text(member, "enterpriseUuid"));
            row.addProperty("enterpriseName", text(member, "enterpriseName"));
            row.addProperty("enterpriseIcon", text(member, "enterpriseLogo"));
            row.addProperty("defaultFlag", text(member, "enterpriseUuid").equals(text(user, "defaultEnterpriseUuid")) ? 1 : 0);
            list.add(row);
        }
        JsonObject result = new JsonObject();
        result.add("myList", list);
        return result;
    }

    private JsonArray industryLevel1() {
        JsonArray list = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("industries")) {
            JsonObject row = element.getAsJsonObject().deepCopy();
            row.remove("children");
            list.add(row);
        }
        return list;
    }

    /** The second-level industries under parentId (all when empty) whose name holds keyword. */
    private JsonArray industryLevel2(String parentId, String keyword) {
        JsonArray list = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("industries")) {
            JsonObject parent = element.getAsJsonObject();
            if (parentId != null && !parentId.isEmpty() && !parentId.equals(text(parent, "id"))) {
                continue;
            }
            for (JsonElement child : parent.getAsJsonArray("children")) {
                if (keyword == null || text(child.getAsJsonObject(), "classifyName").contains(keyword)) {
                    JsonObject row = child.getAsJsonObject().deepCopy();
                    row.addProperty("parentId", text(parent, "id"));
                    row.addProperty("parentName", text(parent, "classifyName"));
                    list.add(row);
                }
            }
        }
        return list;
    }

    /** A new enterprise with the signed-in user as its administrator. */
    private synchronized Object createEnterprise(ApiServer.Request request) throws ApiServer.ApiError {
        ApiServer.Session session = server.session(request);
        String name = request.string("enterpriseName");
        if (name == null || name.trim().isEmpty()) {
            throw fail("请输入企业名称");
        }
        String[][] required = {{"categoryCode", "请选择企业类型"}, {"areaCode", "请选择所在地区"}, {"industryId", "请选择所属行业"}};
        JsonObject enterprise = new JsonObject();
        enterprise.addProperty("enterpriseUuid", "e-" + shortId());
        enterprise.addProperty("enterpriseName", name.trim());
        enterprise.addProperty("enterpriseLogo", "");
        enterprise.addProperty("inviteCode", shortId().toUpperCase());
        for (String[] field : required) {
            String value = request.string(field[0]);
            if (value == null || value.isEmpty()) {
                throw fail(field[1]);
            }
            enterprise.addProperty(field[0], value);
        }
        for (JsonElement element : data.getAsJsonArray("enterprises")) {
            if (name.trim().equals(text(element.getAsJsonObject(), "enterpriseName"))) {
                throw fail("该企业名称已被使用");
            }
        }
        data.getAsJsonArray("enterprises").add(enterprise);
        addMember(session.user, enterprise, true);
        return null;
    }

    private synchronized Object join(ApiServer.Request request, JsonObject enterprise) throws ApiServer.ApiError {
        JsonObject user = server.session(request).user;
        if (AuthApi.membership(user, text(enterprise, "enterpriseUuid")) != null) {
            throw fail("您已是该企业的成员");
        }
        addMember(user, enterprise, false);
        return null;
    }

    private void addMember(JsonObject user, JsonObject enterprise, boolean admin) {
        JsonObject member = new JsonObject();
        member.addProperty("enterpriseUuid", text(enterprise, "enterpriseUuid"));
        member.addProperty("enterpriseName", text(enterprise, "enterpriseName"));
        member.addProperty("enterpriseLogo", text(enterprise, "enterpriseLogo"));
        member.addProperty("userUuid", "ou-" + shortId());
        member.addProperty("userName", text(user, "userName"));
        member.addProperty("position", admin ? "管理员" : "");
        member.addProperty("avatar", text(user, "userHeadImg"));
        member.addProperty("adminFlag", admin);
        if (!user.has("enterprises")) {
            user.add("enterprises", new JsonArray());
        }
        user.getAsJsonArray("enterprises").add(member);
    }

    private JsonObject detail(JsonObject enterprise) {
        JsonObject result = new JsonObject();
        result.addProperty("enterpriseUuid", text(enterprise, "enterpriseUuid"));
        result.addProperty("enterpriseName", text(enterprise, "enterpriseName"));
        result.addProperty("enterpriseIcon", text(enterprise, "enterpriseLogo"));
        return result;
    }

    private Object defaultFlag(ApiServer.Request request) throws ApiServer.ApiError {
        JsonObject user = server.session(request).user;
        String uuid = request.string("enterpriseUuid");
        if (AuthApi.membership(user, uuid) == null) {
            throw fail("您不是该企业的成员");
        }
        user.addProperty("defaultEnterpriseUuid", uuid);
        return null;
    }

    private JsonObject find(String field, String value, String message) throws ApiServer.ApiError {
        for (JsonElement element : data.getAsJsonArray("enterprises")) {
            if (value != null && value.trim().equalsIgnoreCase(text(element.getAsJsonObject(), field))) {
                return element.getAsJsonObject();
            }
        }
        throw fail(message);
    }

    private static JsonArray members(JsonObject user) {
        return user.has("enterprises") ? user.getAsJsonArray("enterprises") : new JsonArray();
    }

    private String shortId() {
        return Integer.toString(random.nextInt(Integer.MAX_VALUE), 36);
    }

    private static ApiServer.ApiError fail(String message) {
        return new ApiServer.ApiError(ApiServer.FAILURE, message);
    }
}
