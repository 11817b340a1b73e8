/*
 * Stand-in server part: the endpoints of the cjspro plug-in (contractor coordination,
 * com.prirevio.cjspro.network.RequestApiInterface): the signed-in user's plug-in profile and current
 * project, permissions, the project list and switching, the device report, and per project and batch
 * type (1-4 inspection questions, 5 house-maintenance orders) the update check and the download of the
 * data as a zip package, which the app then fetches from this server, and the upload of what was done
 * offline (questions and orders rectified with photos, or sent back), which changes what is downloaded
 * next. Data come from cjspro.json beside this file and are kept in memory; the device reported is kept
 * on the user (pushDevice). The caller is the session of the Authorization token (3004 without). The
 * photo package goes to OrganApi's file upload first; its pictures are kept here and served at
 * gcxt/photo/NAME.
 */
package server;

import static server.ApiServer.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

final class CjsproApi {

    static final String DATA_FILE = "data.json";
    static final String QUESTION_FILE = "question.json";
    static final String KF_ORDER_FILE = "kfOrder.json";
    static final String FILE_UPLOAD = "api/v1/server-basic-file/v4/common/file/upload/resource";
    /** Status of a question or order: to rectify, sent back by the contractor, rectified, returned by the inspector. */
    private static final int TO_RECTIFY = 10;
    private static final int SENT_BACK = 11;
    private static final int RECTIFIED = 12;
    private static final int RETURNED = 13;

    private final ApiServer server;
    /** cjspro.json: busUsers, organs, projects, questions, kfOrders. */
    final JsonObject data;
    /** user's mobile -> the project chosen last */
    private final Map<String, Integer> currentProject = new ConcurrentHashMap<>();
    /** project + "-" + batch type -> when its data last changed */
    final Map<String, Long> updateTimes = new ConcurrentHashMap<>();
    /** uploaded photo packages: filePath -> (picture name -> its key in photos) */
    private final Map<String, Map<String, String>> photoPackages = new ConcurrentHashMap<>();
    /** pictures kept: key -> bytes */
    private final Map<String, byte[]> photos = new ConcurrentHashMap<>();

    private CjsproApi(ApiServer server) throws IOException {
        this.server = server;
        try (InputStream in = ApiServer.class.getResourceAsStream("cjspro.json")) {
            if (in == null) {
                throw new IOException("server/cjspro.json is not on the class path");
            }
            data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    static void register(ApiServer server) throws IOException {
        CjsproApi api = new CjsproApi(server);
        server.route("GET", "gcxt/busUser/get/userInfo", api::userInfo);
        server.route("POST", "gcxt/push/updateDeviceToken", api::deviceReport);
        server.route("POST", "gcxt/user/auth", api::permissions);
        server.route("POST", "gcxt/project/list", api::projects);
        server.route("GET", "api/login/azky/userInfo/choseCurrentProject", api::chooseProject);
        server.route("POST", "gcxt/yfQuestion/checkUpdate", request -> api.checkUpdate(request, false));
        server.route("POST", "gcxt/kfOrder/checkUpdate", request -> api.checkUpdate(request, true));
        server.route("POST", "gcxt/yfQuestion/download", request -> api.download(request, false));
        server.route("POST", "gcxt/kfOrder/download", request -> api.download(request, true));
        server.route("GET", "gcxt/resource/{name}", server::resource);
        server.route("POST", "gcxt/yfQuestion/uploadData", request -> api.uploadData(request, false));
        server.route("POST", "gcxt/kfOrder/uploadData", request -> api.uploadData(request, true));
        server.route("GET", "gcxt/photo/{name}", api::photo);
        ApiServer.Handler files = server.handler("POST", FILE_UPLOAD);
        if (files != null) {
            server.route("POST", FILE_UPLOAD, request -> api.keepPhotos(request, files.handle(request)));
        }
    }

    private JsonObject userInfo(ApiServer.Request request) throws ApiServer.ApiError {
        JsonObject busUser = busUser(request);
        JsonObject project = project(currentProject(busUser));
        JsonObject user = new JsonObject();
        user.add("busUserId", busUser.get("busUserId"));
        user.add("busUserName", busUser.get("busUserName"));
        user.add("loginName", busUser.get("loginName"));
        user.add("mobile", busUser.get("userMobile"));
        JsonObject projectInfo = new JsonObject();
        projectInfo.add("projectId", project.get("id"));
        projectInfo.add("projectName", project.get("name"));
        projectInfo.add("yfCompleteQuestion", project.get("yfCompleteQuestion"));
        projectInfo.add("kfCompleteQuestionInt", project.get("kfCompleteQuestion"));
        projectInfo.add("yfUseAlbum", project.get("yfUseAlbum"));
        projectInfo.add("kfUseAlbum", project.get("kfUseAlbum"));
        JsonObject info = new JsonObject();
        info.addProperty("token", request.header("Authorization"));
        info.add("account", busUser.get("loginName"));
        info.add("userInfo", user);
        info.add("projectInfo", projectInfo);
        return info;
    }

    /** Keeps the reported device on the user, where pushes would go. */
    private Object deviceReport(ApiServer.Request request) throws ApiServer.ApiError {
        busUser(request);
        server.session(request).user.add("pushDevice", body(request));
        return null;
    }

    private JsonObject permissions(ApiServer.Request request) throws ApiServer.ApiError {
        JsonObject busUser = busUser(request);
        JsonObject project = project(allowedProject(busUser, body(request)));
        JsonObject flags = new JsonObject();
        for (String name : new String[]{"id", "name", "yfCompleteQuestion", "kfCompleteQuestion", "yfUseAlbum", "kfUseAlbum"}) {
            flags.add(name, project.get(name));
        }
        JsonObject result = new JsonObject();
        result.add("moduleList", busUser.get("moduleList"));
        result.add("functionList", busUser.get("functionList"));
        result.add("project", flags);
        return result;
    }

    private JsonObject projects(ApiServer.Request request) throws ApiServer.ApiError {
        JsonArray mine = busUser(request).getAsJsonArray("projects");
        JsonArray projects = new JsonArray();
        JsonArray organs = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("projects")) {
            JsonObject project = element.getAsJsonObject();
            if (mine.contains(project.get("id"))) {
                JsonObject item = new JsonObject();
                for (String name : new String[]{"id", "name", "organId", "yfCompleteQuestion", "kfCompleteQuestion"}) {
                    item.add(name, project.get(name));
                }
                projects.add(item);
            }
        }
        for (JsonElement organ : data.getAsJsonArray("organs")) {
            for (JsonElement project : projects) {
                if (project.getAsJsonObject().get("organId").equals(organ.getAsJsonObject().get("id")) && !organs.contains(organ)) {
                    organs.add(organ);
                }
            }
        }
        JsonObject result = new JsonObject();
        result.add("organList", organs);
        result.add("projectList", projects);
        return result;
    }

    private Object chooseProject(ApiServer.Request request) throws ApiServer.ApiError {
        JsonObject busUser = busUser(request);
        JsonObject choice = new JsonObject();
        choice.addProperty("busProjectId", request.param("busProjectId"));
        currentProject.put(busUser.get("userMobile").getAsString(), allowedProject(busUser, choice));
        return null;
    }

    /** The server's update time of the project's data: of the asked batch type, and of its house-maintenance orders. */
    private JsonObject checkUpdate(ApiServer.Request request, boolean kfOrder) throws ApiServer.ApiError {
        JsonObject body = body(request);
        int projectId = allowedProject(busUser(request), body);
        JsonObject result = new JsonObject();
        result.addProperty("busProjectId", projectId);
        if (!kfOrder) {
            result.addProperty("yfQuestionUpdateTime", updateTime(projectId, batchType(body)));
        }
        result.addProperty("kfOrderUpdateTime", updateTime(projectId, 5));
        return result;
    }

    /**
     * Packs the project's data of the batch type (the building and urgency choices and the questions, or
     * the house-maintenance orders) into a zip served at gcxt/resource/NAME, and says where it is.
     */
    private JsonObject download(ApiServer.Request request, boolean kfOrder) throws ApiServer.ApiError {
        JsonObject body = body(request);
        int projectId = allowedProject(busUser(request), body);
        int batchType = kfOrder ? 5 : batchType(body);
        Map<String, String> files = new java.util.LinkedHashMap<>();
        if (kfOrder) {
            files.put(KF_ORDER_FILE, ApiServer.GSON.toJson(rows("kfOrders", projectId, 0)));
        } else {
            files.put(DATA_FILE, ApiServer.GSON.toJson(project(projectId).get("searchItem")));
            files.put(QUESTION_FILE, ApiServer.GSON.toJson(rows("questions", projectId, batchType)));
        }
        String name = UUID.randomUUID().toString().replace("-", "") + ".zip";
        server.packages.put(name, ApiServer.zip(files));
        JsonObject result = new JsonObject();
        result.addProperty("busProjectId", projectId);
        result.addProperty(kfOrder ? "kfOrderUpdateTime" : "yfQuestionUpdateTime", updateTime(projectId, batchType));
        result.addProperty("resourceHttpUrl", "http://" + request.header("Host") + "/gcxt/resource/" + name);
        if (kfOrder) {
            result.addProperty("kfOrderLocalUrl", KF_ORDER_FILE);
        } else {
            result.addProperty("dataLocalUrl", DATA_FILE);
            result.addProperty("questionLocalUrl", QUESTION_FILE);
        }
        return result;
    }

    /**
     * Takes what was done offline to the project's questions (of one batch type each) or house-maintenance
     * orders: operateType 12 rectified (the photos named must be in the package uploaded before, at
     * resourcePath), 11 sent back with its reason. Only rows waiting for rectification (10, 13) can be
     * changed; one refused change refuses the whole upload. The data's update time moves on.
     */
    private Object uploadData(ApiServer.Request request, boolean kfOrder) throws ApiServer.ApiError {
        JsonObject busUser = busUser(request);
        JsonObject body = body(request);
        int projectId = allowedProject(busUser, body);
        Map<String, String> pictures = photoPackages.getOrDefault(text(body, "resourcePath"), new HashMap<>());
        JsonElement changes = body.get(kfOrder ? "kfOrderData" : "yfQuestionData");
        synchronized (data) {
            List<JsonObject[]> done = new ArrayList<>();
            for (JsonElement element : changes != null && changes.isJsonArray() ? changes.getAsJsonArray() : new JsonArray()) {
                JsonObject change = element.getAsJsonObject();
                String id = text(change, kfOrder ? "id" : "yfContractorOrderId");
                JsonObject row = null;
                for (JsonElement candidate : rows(kfOrder ? "kfOrders" : "questions", projectId, 0)) {
                    if (id.equals(text(candidate.getAsJsonObject(), kfOrder ? "id" : "yfContractorOrderId"))) {
                        row = candidate.getAsJsonObject();
                    }
                }
                if (row == null) {
                    throw new ApiServer.ApiError(ApiServer.FAILURE, "单据不存在：" + id);
                }
                int status = row.get("status").getAsInt();
                int operation = change.get("operateType").getAsInt();
                if (status != TO_RECTIFY && status != RETURNED) {
                    throw new ApiServer.ApiError(ApiServer.FAILURE, "单据状态已变更：" + id);
                }
                if (operation == SENT_BACK && text(change, "content").isEmpty()) {
                    throw new ApiServer.ApiError(ApiServer.FAILURE, "请填写退回原因：" + id);
                }
                if (operation != SENT_BACK && operation != RECTIFIED) {
                    throw new ApiServer.ApiError(ApiServer.FAILURE, "操作类型错误：" + id);
                }
                JsonArray addresses = new JsonArray();
                JsonElement names = change.get("imageLocalUrl");
                for (JsonElement name : names != null && names.isJsonArray() ? names.getAsJsonArray() : new JsonArray()) {
                    String key = pictures.get(name.getAsString());
                    if (key == null) {
                        throw new ApiServer.ApiError(ApiServer.FAILURE, "图片未上传：" + name.getAsString());
                    }
                    addresses.add("http://" + request.header("Host") + "/gcxt/photo/" + key);
                }
                change.add("imageLocalUrl", addresses);
                done.add(new JsonObject[]{row, change});
            }
            for (JsonObject[] pair : done) {
                JsonObject row = pair[0];
                JsonObject change = pair[1];
                if (change.get("operateType").getAsInt() == RECTIFIED) {
                    row.addProperty("status", RECTIFIED);
                    row.add("completeTime", change.get("operateTime"));
                    row.add("completeName", busUser.get("busUserName"));
                    row.add("completeImageHttpUrl", change.get("imageLocalUrl"));
                    for (String name : kfOrder ? new String[]{"manHour", "fee", "finishRemark"} : new String[0]) {
                        row.add(name, change.get(name));
                    }
                } else {
                    row.addProperty("status", SENT_BACK);
                    row.add(kfOrder ? "backReason" : "endContent", change.get("content"));
                    row.add("backRemark", change.get("remark"));
                }
                int batchType = kfOrder ? 5 : row.get("batchType").getAsInt();
                updateTimes.put(projectId + "-" + batchType, Math.max(System.currentTimeMillis(), updateTime(projectId, batchType) + 1));
            }
        }
        return null;
    }

    /** After the file upload: keeps the pictures of the package sent (part "files", a zip) under its filePath. */
    private Object keepPhotos(ApiServer.Request request, Object uploaded) {
        String raw = new String(request.bytes, StandardCharsets.ISO_8859_1);
        int part = raw.indexOf("name=\"files\"");
        int start = part < 0 ? -1 : raw.indexOf("\r\n\r\n", part);
        if (start < 0 || !(uploaded instanceof JsonObject)) {
            return uploaded;
        }
        Map<String, String> pictures = new HashMap<>();
        try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(request.bytes, start + 4, request.bytes.length - start - 4))) {
            for (ZipEntry entry; (entry = zip.getNextEntry()) != null; ) {
                String key = UUID.randomUUID().toString().replace("-", "") + "_" + entry.getName();
                photos.put(key, zip.readAllBytes());
                pictures.put(entry.getName(), key);
            }
        } catch (IOException e) {
            // not a zip: a file of another kind, nothing to keep
        }
        photoPackages.put(((JsonObject) uploaded).get("filePath").getAsString(), pictures);
        return uploaded;
    }

    /** A picture uploaded with a rectification (its bytes go out as they are). */
    private byte[] photo(ApiServer.Request request) throws ApiServer.ApiError {
        byte[] picture = photos.get(request.param("name"));
        if (picture == null) {
            throw new ApiServer.ApiError(ApiServer.FAILURE, "图片不存在");
        }
        return picture;
    }

    /** The rows of a data set belonging to the project (and batch type, when not 0). */
    JsonArray rows(String set, int projectId, int batchType) {
        JsonArray rows = new JsonArray();
        for (JsonElement element : data.getAsJsonArray(set)) {
            JsonObject row = element.getAsJsonObject();
            if (row.get("projectId").getAsInt() == projectId && (batchType == 0 || row.get("batchType").getAsInt() == batchType)) {
                rows.add(row);
            }
        }
        return rows;
    }

    long updateTime(int projectId, int batchType) {
        return updateTimes.computeIfAbsent(projectId + "-" + batchType, key -> project(projectId).get("updateTime").getAsLong());
    }

    /** The plug-in profile of the token's user, or a failure when the user has none. */
    JsonObject busUser(ApiServer.Request request) throws ApiServer.ApiError {
        ApiServer.Session session = server.session(request);
        for (JsonElement element : data.getAsJsonArray("busUsers")) {
            if (element.getAsJsonObject().get("userMobile").equals(session.user.get("userMobile"))) {
                return element.getAsJsonObject();
            }
        }
        throw new ApiServer.ApiError(ApiServer.FAILURE, "您未开通承建商协同");
    }

    private int currentProject(JsonObject busUser) {
        return currentProject.computeIfAbsent(busUser.get("userMobile").getAsString(), key -> busUser.get("defaultProjectId").getAsInt());
    }

    /** The body's busProjectId, when it is one of the user's projects. */
    int allowedProject(JsonObject busUser, JsonObject body) throws ApiServer.ApiError {
        JsonElement id = body.get("busProjectId");
        if (id == null || id.isJsonNull() || !busUser.getAsJsonArray("projects").contains(JsonParser.parseString(id.getAsString()))) {
            throw new ApiServer.ApiError(ApiServer.FAILURE, "您没有该项目的权限");
        }
        return id.getAsInt();
    }

    private JsonObject project(int projectId) {
        for (JsonElement element : data.getAsJsonArray("projects")) {
            if (element.getAsJsonObject().get("id").getAsInt() == projectId) {
                return element.getAsJsonObject();
            }
        }
        throw new IllegalStateException("no project " + projectId + " in cjspro.json");
    }

    /** The "data" of the BaseHttpParam body. */
    static JsonObject body(ApiServer.Request request) throws ApiServer.ApiError {
        JsonElement data = request.json().get("data");
        return data != null && data.isJsonObject() ? data.getAsJsonObject() : new JsonObject();
    }

    private static int batchType(JsonObject body) throws ApiServer.ApiError {
        JsonElement type = body.get("type");
        if (type == null || type.getAsInt() < 1 || type.getAsInt() > 4) {
            throw new ApiServer.ApiError(ApiServer.FAILURE, "批次类型错误");
        }
        return type.getAsInt();
    }
}
