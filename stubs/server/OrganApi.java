/*
 * Stand-in server part: the endpoints behind the web pages' native pickers (organisations and their
 * users: tree levels, searches, details by id), file uploads and the scanned-approval signature, all
 * for a signed-in token. Organisations and organisation users come from organs.json beside this file.
 * Filters: filterOrganNature keeps organisations of that nature; busContractorId keeps the contractor's
 * organisations (with the organisations above them, so the tree still leads there).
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
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class OrganApi {

    /** Node type of a user in an organisation level (organisations are 1 to 4). */
    private static final int TYPE_USER = 5;
    private static final Pattern FILE_NAME = Pattern.compile("filename=\"([^\"]*)\"");

    private final ApiServer server;
    private final JsonArray organs;
    private final JsonArray users;
    /** Uploaded files (name, size, module) and submitted approval signatures, as received. */
    final List<JsonObject> uploads = new CopyOnWriteArrayList<>();
    final List<JsonObject> signatures = new CopyOnWriteArrayList<>();

    private OrganApi(ApiServer server, JsonObject data) {
        this.server = server;
        organs = data.getAsJsonArray("organs");
        users = data.getAsJsonArray("organUsers");
    }

    static void register(ApiServer server) throws IOException {
        OrganApi api;
        try (InputStream in = OrganApi.class.getResourceAsStream("organs.json")) {
            if (in == null) {
                throw new IOException("server/organs.json is not on the class path");
            }
            api = new OrganApi(server, JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
        }
        server.route("POST", "api/organ/azky/choose/user", api.signedIn(api::usersByLetter));
        server.route("POST", "api/organ/azky/user/getUserInfoByUserUuidList", api.signedIn(api::usersByUuid));
        server.route("POST", "api/organ/azky/organ/choose/user", api.signedIn(api::organLevelWithUsers));
        server.route("POST", "api/organ/azky/choose/user/search", api.signedIn(api::searchUsers));
        server.route("POST", "api/organ/azky/choose/organ", api.signedIn(api::organLevel));
        server.route("POST", "api/organ/azky/organ/getInfoByIdList", api.signedIn(api::organsById));
        server.route("POST", "api/organ/azky/choose/organ/search", api.signedIn(api::searchOrgans));
        server.route("POST", "api/v1/file_manage/file/upload", api.signedIn(request -> api.upload(request, "description")));
        server.route("POST", "api/v1/server-basic-file/v4/common/file/upload/resource", api.signedIn(request -> api.upload(request, "moduleTypeCode")));
        server.route("POST", "api/approve/sign/qr/signSubmit", api.signedIn(api::signSubmit));
    }

    private ApiServer.Handler signedIn(ApiServer.Handler handler) {
        return request -> {
            server.session(request);
            return handler.handle(request);
        };
    }

    /** Users grouped by the first letter of their name, letters in order. */
    private JsonArray usersByLetter(ApiServer.Request request) throws ApiServer.ApiError {
        Map<String, JsonArray> groups = new TreeMap<>();
        for (JsonObject user : visibleUsers(request.json())) {
            groups.computeIfAbsent(text(user, "userFirstWord"), letter -> new JsonArray()).add(listUser(user));
        }
        JsonArray result = new JsonArray();
        groups.forEach((letter, list) -> {
            JsonObject group = new JsonObject();
            group.addProperty("userFirstWord", letter);
            group.add("list", list);
            result.add(group);
        });
        return result;
    }

    private JsonArray usersByUuid(ApiServer.Request request) throws ApiServer.ApiError {
        JsonArray result = new JsonArray();
        for (String uuid : strings(request.json(), "userUuidList")) {
            JsonObject user = find(users, "orgUsrUuid", uuid);
            if (user != null) {
                JsonObject organ = find(organs, "orgOrganId", text(user, "organId"));
                JsonObject detail = new JsonObject();
                detail.addProperty("id", text(user, "orgUserId"));
                detail.addProperty("userUuid", uuid);
                detail.addProperty("userLoginName", text(user, "userMobile"));
                detail.addProperty("userNickName", text(user, "userName"));
                detail.addProperty("userOrganDesc", text(organ, "orgOrganName"));
                detail.addProperty("userKeyOrganDesc", fullName(organ));
                detail.addProperty("userRoleDesc", text(user, "userRoleDesc"));
                detail.addProperty("userKeyRoleDesc", text(user, "userRoleDesc"));
                detail.addProperty("userMobile", text(user, "userMobile"));
                detail.addProperty("userHeadFilePath", text(user, "headImage"));
                detail.add("userSexCode", user.get("userSexCode"));
                detail.addProperty("userFirstWord", text(user, "userFirstWord"));
                result.add(detail);
            }
        }
        return result;
    }

    /** One level of the tree: the organisations and the users directly in it. */
    private JsonObject organLevelWithUsers(ApiServer.Request request) throws ApiServer.ApiError {
        JsonObject body = request.json();
        String parentId = parentId(text(body, "orgOrganId"));
        JsonArray list = new JsonArray();
        for (JsonObject organ : children(body, parentId)) {
            JsonObject node = new JsonObject();
            node.addProperty("organUserId", text(organ, "orgOrganId"));
            node.add("type", organ.get("type"));
            node.addProperty("organUserUuid", text(organ, "orgOrganUuid"));
            node.addProperty("organUserName", text(organ, "orgOrganName"));
            boolean hasUsers = false;
            for (JsonElement user : users) {
                hasUsers |= text(organ, "orgOrganId").equals(text(user.getAsJsonObject(), "organId"));
            }
            node.addProperty("childrenFlag", hasUsers || !children(body, text(organ, "orgOrganId")).isEmpty() ? 1 : 0);
            list.add(node);
        }
        for (JsonObject user : visibleUsers(body)) {
            if (parentId.equals(text(user, "organId"))) {
                JsonObject node = new JsonObject();
                node.addProperty("organUserId", text(user, "orgUserId"));
                node.addProperty("type", TYPE_USER);
                node.addProperty("organUserUuid", text(user, "orgUsrUuid"));
                node.addProperty("organUserName", text(user, "userName"));
                node.addProperty("userRoleDesc", text(user, "userRoleDesc"));
                node.addProperty("userOrganDesc", text(find(organs, "orgOrganId", parentId), "orgOrganName"));
                node.addProperty("headImage", text(user, "headImage"));
                node.addProperty("childrenFlag", 0);
                list.add(node);
            }
        }
        return level(parentId, list);
    }

    private JsonObject searchUsers(ApiServer.Request request) throws ApiServer.ApiError {
        JsonObject body = request.json();
        String keyWord = text(body, "keyWord");
        JsonArray list = new JsonArray();
        for (JsonObject user : visibleUsers(body)) {
            if (text(user, "userName").contains(keyWord) || text(user, "userMobile").contains(keyWord)) {
                JsonObject row = new JsonObject();
                row.addProperty("orgUserId", text(user, "orgUserId"));
                row.addProperty("organUsrUuid", text(user, "orgUsrUuid"));
                row.addProperty("orgUserName", text(user, "userName"));
                row.addProperty("userRoleDesc", text(user, "userRoleDesc"));
                row.addProperty("userOrganDesc", text(find(organs, "orgOrganId", text(user, "organId")), "orgOrganName"));
                row.addProperty("headImage", text(user, "headImage"));
                list.add(row);
            }
        }
        JsonObject result = new JsonObject();
        result.add("userList", list);
        return result;
    }

    private JsonObject organLevel(ApiServer.Request request) throws ApiServer.ApiError {
        JsonObject body = request.json();
        String parentId = parentId(text(body, "orgOrganId"));
        JsonArray list = new JsonArray();
        for (JsonObject organ : children(body, parentId)) {
            JsonObject row = organRow(organ);
            row.addProperty("childrenFlag", children(body, text(organ, "orgOrganId")).isEmpty() ? 0 : 1);
            list.add(row);
        }
        return level(parentId, list);
    }

    private JsonArray organsById(ApiServer.Request request) throws ApiServer.ApiError {
        JsonArray result = new JsonArray();
        for (String id : strings(request.json(), "organIdList")) {
            JsonObject organ = find(organs, "orgOrganId", id);
            if (organ != null) {
                JsonObject row = new JsonObject();
                row.addProperty("orgOrganId", id);
                row.addProperty("organUuid", text(organ, "orgOrganUuid"));
                row.addProperty("organName", text(organ, "orgOrganName"));
                row.addProperty("organFullName", fullName(organ));
                result.add(row);
            }
        }
        return result;
    }

    private JsonObject searchOrgans(ApiServer.Request request) throws ApiServer.ApiError {
        JsonObject body = request.json();
        String keyword = text(body, "keyword");
        JsonArray list = new JsonArray();
        for (JsonElement element : organs) {
            JsonObject organ = element.getAsJsonObject();
            if (visible(body, organ) && text(organ, "orgOrganName").contains(keyword)) {
                JsonObject row = organRow(organ);
                row.addProperty("childrenFlag", children(body, text(organ, "orgOrganId")).isEmpty() ? 0 : 1);
                list.add(row);
            }
        }
        JsonObject result = new JsonObject();
        result.add("organList", list);
        return result;
    }

    /** A multipart upload: the file (part "files") is recorded and its address returned. */
    private JsonObject upload(ApiServer.Request request, String kindPart) throws ApiServer.ApiError {
        Matcher name = FILE_NAME.matcher(request.body);
        if (!name.find()) {
            throw new ApiServer.ApiError(ApiServer.FAILURE, "没有上传的文件");
        }
        String stored = UUID.randomUUID().toString().replace("-", "") + "_" + name.group(1);
        JsonObject record = new JsonObject();
        record.addProperty("fileName", name.group(1));
        record.addProperty("size", request.body.length());
        record.addProperty(kindPart, part(request.body, kindPart));
        uploads.add(record);
        JsonObject result = new JsonObject();
        result.addProperty("fileName", name.group(1));
        result.addProperty("fileFullPath", server.url() + "files/" + stored);
        result.addProperty("fileType", "1");
        result.addProperty("filePath", "files/" + stored);
        return result;
    }

    private Object signSubmit(ApiServer.Request request) throws ApiServer.ApiError {
        JsonObject body = request.json();
        if (text(body, "processInstanceId").isEmpty() || text(body, "filePath").isEmpty()) {
            throw new ApiServer.ApiError(ApiServer.FAILURE, "签名信息不完整");
        }
        signatures.add(body);
        return null;
    }

    // --- the organisation tree ---

    private List<JsonObject> visibleUsers(JsonObject body) {
        List<JsonObject> result = new ArrayList<>();
        String contractor = text(body, "busContractorId");
        for (JsonElement element : users) {
            JsonObject organ = find(organs, "orgOrganId", text(element.getAsJsonObject(), "organId"));
            if (organ != null && natureMatches(body, organ) && (contractor.isEmpty() || underContractor(organ, contractor))) {
                result.add(element.getAsJsonObject());
            }
        }
        return result;
    }

    private List<JsonObject> children(JsonObject body, String parentId) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonElement element : organs) {
            JsonObject organ = element.getAsJsonObject();
            if (parentId.equals(text(organ, "parentId")) && visible(body, organ)) {
                result.add(organ);
            }
        }
        return result;
    }

    private boolean visible(JsonObject body, JsonObject organ) {
        String contractor = text(body, "busContractorId");
        return natureMatches(body, organ) && (contractor.isEmpty() || underContractor(organ, contractor) || leadsToContractor(organ, contractor));
    }

    private static boolean natureMatches(JsonObject body, JsonObject organ) {
        JsonElement nature = body.get("filterOrganNature");
        return nature == null || nature.isJsonNull() || nature.getAsInt() == organ.get("organNature").getAsInt();
    }

    private boolean underContractor(JsonObject organ, String contractor) {
        for (JsonObject at = organ; at != null; at = find(organs, "orgOrganId", text(at, "parentId"))) {
            if (contractor.equals(text(at, "busContractorId"))) {
                return true;
            }
        }
        return false;
    }

    private boolean leadsToContractor(JsonObject organ, String contractor) {
        for (JsonElement element : organs) {
            JsonObject child = element.getAsJsonObject();
            if (text(organ, "orgOrganId").equals(text(child, "parentId"))
                    && (contractor.equals(text(child, "busContractorId")) || leadsToContractor(child, contractor))) {
                return true;
            }
        }
        return false;
    }

    private String fullName(JsonObject organ) {
        String name = "";
        for (JsonObject at = organ; at != null; at = find(organs, "orgOrganId", text(at, "parentId"))) {
            name = name.isEmpty() ? text(at, "orgOrganName") : text(at, "orgOrganName") + "/" + name;
        }
        return name;
    }

    private JsonObject organRow(JsonObject organ) {
        JsonObject row = new JsonObject();
        row.addProperty("orgOrganId", text(organ, "orgOrganId"));
        row.addProperty("orgOrganUuid", text(organ, "orgOrganUuid"));
        row.addProperty("orgOrganName", text(organ, "orgOrganName"));
        row.addProperty("orgOrganFullName", fullName(organ));
        row.add("type", organ.get("type"));
        return row;
    }

    private JsonObject level(String parentId, JsonArray list) {
        JsonObject result = new JsonObject();
        result.addProperty("parentId", parentId);
        result.addProperty("parentName", text(find(organs, "orgOrganId", parentId), "orgOrganName"));
        result.add("descendantList", list);
        return result;
    }

    /** "0", "" and no id all mean the top of the tree. */
    private static String parentId(String orgOrganId) {
        return orgOrganId.isEmpty() ? "0" : orgOrganId;
    }

    private JsonObject listUser(JsonObject user) {
        JsonObject row = new JsonObject();
        row.addProperty("orgUserId", text(user, "orgUserId"));
        row.addProperty("orgUsrUuid", text(user, "orgUsrUuid"));
        row.addProperty("userName", text(user, "userName"));
        row.addProperty("userLoginName", text(user, "userMobile"));
        row.addProperty("userRoleDesc", text(user, "userRoleDesc"));
        row.addProperty("userOrganDesc", text(find(organs, "orgOrganId", text(user, "organId")), "orgOrganName"));
        row.addProperty("headImage", text(user, "headImage"));
        return row;
    }

    private static JsonObject find(JsonArray array, String field, String value) {
        for (JsonElement element : array) {
            if (value.equals(text(element.getAsJsonObject(), field))) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private static List<String> strings(JsonObject body, String name) {
        List<String> result = new ArrayList<>();
        JsonElement list = body.get(name);
        if (list != null && list.isJsonArray()) {
            list.getAsJsonArray().forEach(element -> result.add(element.getAsString()));
        }
        return result;
    }

    /** The text value of a multipart form field. */
    private static String part(String body, String name) {
        Matcher matcher = Pattern.compile("name=\"" + name + "\"[^\\r\\n]*\\r?\\n(?:[^\\r\\n]+\\r?\\n)*\\r?\\n([^\\r\\n]*)").matcher(body);
        return matcher.find() ? matcher.group(1) : "";
    }
}
