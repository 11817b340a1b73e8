/*
 * Stand-in server part: the sign-in endpoints of the business API (public key, image code, login by
 * password or SMS code, current user, entering an enterprise). Phone and password arrive RSA-encrypted
 * with the public key handed out here and are decrypted with its private key; users come from seed.json.
 * SMS and image codes go to the server's outbox (printed), as no SMS gateway is to be had. An image
 * code is asked for (3020) after too many wrong passwords, and for a new SMS code while one is valid.
 */
package server;

import static server.ApiServer.text;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Cipher;
import javax.imageio.ImageIO;

final class AuthApi {

    /** Asked for after too many wrong passwords: the app then shows its image-code row. */
    static final int NEED_IMAGE_CODE = 3020;

    private static final String[] DIGITS = {
            "01110100011001110101110011000101110", "00100011000010000100001000010001110",
            "01110100010000100010001000100011111", "11110000010000101110000010000111110",
            "00010001100101010010111110001000010", "11111100001111000001000011000101110",
            "00110010001000011110100011000101110", "11111000010001000100010000100001000",
            "01110100011000101110100011000101110", "01110100011000101111000010001001100"};

    private final ApiServer server;
    private final SecureRandom random = new SecureRandom();
    private final KeyPair keys;
    final Map<String, String> imageCodes = new ConcurrentHashMap<>();
    private final Map<String, String[]> smsCodes = new ConcurrentHashMap<>();
    private final Map<String, Integer> failures = new ConcurrentHashMap<>();

    private AuthApi(ApiServer server) {
        this.server = server;
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            keys = generator.generateKeyPair();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    static AuthApi register(ApiServer server) {
        AuthApi api = new AuthApi(server);
        server.route("GET", "api/v1/auth/auth/public_key", request -> Base64.getEncoder().encodeToString(api.keys.getPublic().getEncoded()));
        server.route("GET", "api/v1/auth/auth/identify_code", request -> api.imageCode());
        server.route("POST", "api/v1/auth/auth/login_mobile_password", api::loginByPassword);
        server.route("POST", "api/v1/auth/auth/login_message_code", api::sendLoginSms);
        server.route("POST", "api/v1/auth/auth/login_mobile_code", api::loginByCode);
        server.route("GET", "api/v1/auth/users/get_current_user", request -> userInfo(server.session(request), request.header("Authorization")));
        server.route("POST", "api/v1/enterprise/enterprise/into", api::intoEnterprise);
        return api;
    }

    private JsonObject imageCode() {
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < 4; i++) {
            code.append(random.nextInt(10));
        }
        String uuid = UUID.randomUUID().toString();
        imageCodes.put(uuid, code.toString());
        server.send("image code " + uuid + ": " + code);
        JsonObject result = new JsonObject();
        result.addProperty("imgUuid", uuid);
        result.addProperty("imgCode", "data:image/png;base64," + Base64.getEncoder().encodeToString(picture(code.toString())));
        return result;
    }

    private JsonObject loginByPassword(ApiServer.Request request) throws ApiServer.ApiError {
        String mobile = decrypt(request.string("userMobile"));
        String password = decrypt(request.string("password"));
        int limit = setting("passwordFailuresBeforeImageCode", 3);
        if (failures.getOrDefault(mobile, 0) >= limit) {
            checkImageCode(request);
        }
        JsonObject user = user(mobile);
        if (user == null || !password.equals(text(user, "password"))) {
            failures.merge(mobile, 1, Integer::sum);
            throw new ApiServer.ApiError(ApiServer.FAILURE, "手机号或密码错误");
        }
        failures.remove(mobile);
        return signIn(user);
    }

    private Object sendLoginSms(ApiServer.Request request) throws ApiServer.ApiError {
        String mobile = request.string("userMobile");
        if (user(mobile) == null) {
            throw new ApiServer.ApiError(ApiServer.FAILURE, "该手机号未注册");
        }
        String[] earlier = smsCodes.get(mobile);
        if (earlier != null && System.currentTimeMillis() <= Long.parseLong(earlier[1])) {
            checkImageCode(request);
        }
        String code = String.format("%06d", random.nextInt(1_000_000));
        long expires = System.currentTimeMillis() + setting("smsCodeMinutes", 5) * 60_000L;
        smsCodes.put(mobile, new String[]{code, String.valueOf(expires)});
        server.send("SMS to " + mobile + ": login code " + code);
        return null;
    }

    private JsonObject loginByCode(ApiServer.Request request) throws ApiServer.ApiError {
        String mobile = request.string("userMobile");
        String[] sent = mobile == null ? null : smsCodes.get(mobile);
        if (sent == null || System.currentTimeMillis() > Long.parseLong(sent[1])) {
            throw new ApiServer.ApiError(ApiServer.FAILURE, "验证码已失效，请重新获取");
        }
        if (!sent[0].equals(request.string("smsCode"))) {
            throw new ApiServer.ApiError(ApiServer.FAILURE, "验证码错误");
        }
        smsCodes.remove(mobile);
        return signIn(user(mobile));
    }

    private Object intoEnterprise(ApiServer.Request request) throws ApiServer.ApiError {
        ApiServer.Session session = server.session(request);
        String uuid = request.string("enterpriseUuid");
        if (membership(session.user, uuid) == null) {
            throw new ApiServer.ApiError(ApiServer.FAILURE, "您不是该企业的成员");
        }
        session.enterpriseUuid = uuid;
        JsonElement flag = request.json().get("defaultFlag");
        if (flag != null && !flag.isJsonNull() && flag.getAsInt() == 1) {
            session.user.addProperty("defaultEnterpriseUuid", uuid);
        }
        return null;
    }

    /** The request's image code (imgUuid, imgCode) must be one handed out and not used yet, else 3020. */
    private void checkImageCode(ApiServer.Request request) throws ApiServer.ApiError {
        String expected = request.string("imgUuid") == null ? null : imageCodes.remove(request.string("imgUuid"));
        if (expected == null || !expected.equalsIgnoreCase(String.valueOf(request.string("imgCode")))) {
            throw new ApiServer.ApiError(NEED_IMAGE_CODE, "请输入正确的图形验证码");
        }
    }

    private JsonObject signIn(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        server.sessions.put(token, new ApiServer.Session(user));
        JsonObject result = new JsonObject();
        result.addProperty("token", token);
        return result;
    }

    /** The current user as the app's UserInfo reads it; orgUserInfo is the entered enterprise's member. */
    static JsonObject userInfo(ApiServer.Session session, String token) {
        JsonObject user = session.user;
        JsonObject info = new JsonObject();
        info.addProperty("token", token);
        for (String name : new String[]{"userUuid", "userName", "userMobile", "userHeadImg", "hasPwd", "accelerated", "defaultEnterpriseUuid"}) {
            if (user.has(name)) {
                info.add(name, user.get(name));
            }
        }
        JsonObject member = membership(user, session.enterpriseUuid);
        if (member != null) {
            info.add("orgUserInfo", member.deepCopy());
        }
        return info;
    }

    static JsonObject membership(JsonObject user, String enterpriseUuid) {
        if (enterpriseUuid == null || !user.has("enterprises")) {
            return null;
        }
        for (JsonElement element : user.getAsJsonArray("enterprises")) {
            if (enterpriseUuid.equals(text(element.getAsJsonObject(), "enterpriseUuid"))) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    JsonObject user(String mobile) {
        for (JsonElement element : server.seedArray("users")) {
            if (element.getAsJsonObject().get("userMobile").getAsString().equals(mobile)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    int setting(String name, int fallback) {
        JsonElement settings = server.seed.get("settings");
        JsonElement value = settings == null ? null : settings.getAsJsonObject().get(name);
        return value == null ? fallback : value.getAsInt();
    }

    /** Base64 (any line breaks, standard or URL alphabet) of RSA/PKCS#1 v1.5 cipher text. */
    String decrypt(String encoded) throws ApiServer.ApiError {
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, keys.getPrivate());
            byte[] data = Base64.getMimeDecoder().decode(encoded.replace('-', '+').replace('_', '/'));
            return new String(cipher.doFinal(data), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | RuntimeException e) {
            throw new ApiServer.ApiError(ApiServer.FAILURE, "登录信息无法解密，请重试");
        }
    }

    /** The code drawn as a PNG (digits from a 5x7 grid, no fonts needed). */
    private static byte[] picture(String code) {
        int scale = 6;
        BufferedImage image = new BufferedImage((code.length() * 6 + 1) * scale, 9 * scale, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < image.getWidth(); x++) {
            for (int y = 0; y < image.getHeight(); y++) {
                image.setRGB(x, y, 0xEEF2FF);
            }
        }
        for (int i = 0; i < code.length(); i++) {
            String glyph = DIGITS[code.charAt(i) - '0'];
            for (int cell = 0; cell < glyph.length(); cell++) {
                if (glyph.charAt(cell) == '1') {
                    int left = (1 + i * 6 + cell % 5) * scale;
                    int top = (1 + cell / 5) * scale;
                    for (int dx = 0; dx < scale; dx++) {
                        for (int dy = 0; dy < scale; dy++) {
                            image.setRGB(left + dx, top + dy, 0x3D50C8);
                        }
                    }
                }
            }
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
