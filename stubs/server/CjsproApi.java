/*
 * Stand-in server part: the endpoints of the cjspro plug-in (contractor coordination,
 * com.prirevio.cjspro.network.RequestApiInterface): the signed-in user's plug-in profile and current
 * project, permissions, the project list and switching, the device report, and per project and batch
 * type (1-4 inspection questions, 5 house-maintenance orders) the update check and the download of the
 * data as a zip package, which the app then fetches from this server. Data come from cjspro.json beside
 * this file and are kept in memory; the device reported is kept on the user (pushDevice). The caller
 * is the session of the Authorization token (3004 without).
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
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

final class CjsproApi {

    static final String DATA_FILE = "data.json";
    static final String QUESTION_FILE = "question.json";
    static final String KF_ORDER_FILE = "kfOrder.json";

    private final ApiServer server;
    /** cjspro.json: busUsers, organs, projects, questions, kfOrders. */
    final JsonObject data;
    /** user's mobile -> the project chosen last */
    private final Map<String, Integer> currentProject = new ConcurrentHashMap<>();
    /** project + "-" + batch type -> when its data last changed */
    final Map<String, Long> updateTimes = new ConcurrentHashMap<>();
    /** packages handed out: name -> zip */
    private final Map<String, byte[]> packages = new ConcurrentHashMap<>();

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
        server.route("GET", "gcxt/resource/{name}", api::resource);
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
        packages.put(name, zip(files));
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

    /** A package handed out by download (the zip's bytes go out as they are). */
    private byte[] resource(ApiServer.Request request) throws ApiServer.ApiError {
        byte[] zip = packages.get(request.param("name"));
        if (zip == null) {
            throw new ApiServer.ApiError(ApiServer.FAILURE, "资源不存在");
        }
        return zip;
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

    private static byte[] zip(Map<String, String> files) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(bytes)) {
            for (Map.Entry<String, String> file : files.entrySet()) {
                out.putNextEntry(new ZipEntry(file.getKey()));
                out.write(file.getValue().getBytes(StandardCharsets.UTF_8));
                out.closeEntry();
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }
}
