/*
 * Stand-in server part: the endpoints of the host's tabs. Home: the recommended news. Workspace: the
 * app groups, each user's favourite apps, the apps' to-do counts, an app's jump link, app search and
 * its hot keywords, and the group management of an organisation admin (create, rename, delete, add
 * and remove apps, order groups and apps). Messages: the apps' pending messages of the user, a page
 * of one app's messages, marking messages read. Seeded from tabs.json beside this file; all but the
 * news need a signed-in token.
 */
package server;

import static server.ApiServer.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class TabsApi {

    private static final String WORK_TABLE = "api/v1/application/work_table/app_library/";
    private static final String PENDING = "/api/message/msg/message/info/sdb/pendingMessage/pt/app/";

    private final ApiServer server;
    private final JsonObject data;
    /** appUuid -> app */
    private final Map<String, JsonObject> apps = new LinkedHashMap<>();
    /** The groups in their order: appTypeCode, appTypeName, apps (uuids in order). */
    private final List<JsonObject> groups = new ArrayList<>();
    /** userUuid -> favourite app uuids in order */
    private final Map<String, List<String>> favorites = new LinkedHashMap<>();
    private final List<JsonObject> messages = new ArrayList<>();
    private int groupNumber;

    private TabsApi(ApiServer server, JsonObject data) {
        this.server = server;
        this.data = data;
        for (JsonElement app : data.getAsJsonArray("apps")) {
            apps.put(text(app.getAsJsonObject(), "appUuid"), app.getAsJsonObject());
        }
        for (JsonElement group : data.getAsJsonArray("groups")) {
            groups.add(group.getAsJsonObject().deepCopy());
        }
        for (Map.Entry<String, JsonElement> entry : data.getAsJsonObject("favorites").entrySet()) {
            favorites.put(entry.getKey(), uuids(entry.getValue().getAsJsonArray()));
        }
        for (JsonElement message : data.getAsJsonArray("messages")) {
            messages.add(message.getAsJsonObject().deepCopy());
        }
    }

    static void register(ApiServer server) throws IOException {
        TabsApi api;
        try (InputStream in = TabsApi.class.getResourceAsStream("tabs.json")) {
            if (in == null) {
                throw new IOException("server/tabs.json is not on the class path");
            }
            api = new TabsApi(server, JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
        }
        server.route("GET", "api/v1/publish/index/news/news_index_list", request -> api.news());
        server.route("GET", WORK_TABLE + "favorite_list", api.signedIn(api::favoriteList));
        server.route("GET", WORK_TABLE + "list", api.signedIn(request -> api.groupList(null)));
        server.route("POST", "/api/message/msg/message/info/sdb/todo/pt/app/selectUnProcessCount", api.signedIn(request -> api.todoCounts()));
        server.route("POST", "api/v1/application/get_jump_link", api.signedIn(api::jumpLink));
        server.route("GET", WORK_TABLE + "query_search_param", api.signedIn(request -> api.data.getAsJsonArray("hotSearch")));
        server.route("GET", WORK_TABLE + "search", api.signedIn(api::search));
        server.route("POST", WORK_TABLE + "save_favorite_list", api.signedIn(api::saveFavorites));
        server.route("GET", WORK_TABLE + "create_group_app", api.admin(api::createGroup));
        server.route("POST", WORK_TABLE + "update_group_app", api.admin(api::updateGroup));
        server.route("GET", WORK_TABLE + "delete_app_group", api.admin(api::deleteGroup));
        server.route("GET", WORK_TABLE + "query_self_group_app", api.admin(request -> api.groupApps(api.group(request.param("appGroupCode")))));
        server.route("GET", WORK_TABLE + "query_other_group_app", api.admin(request -> api.groupList(api.group(request.param("appGroupCode")))));
        server.route("POST", WORK_TABLE + "add_self_app", api.admin(api::addApps));
        server.route("POST", WORK_TABLE + "app_remove", api.admin(api::removeApp));
        server.route("POST", WORK_TABLE + "group_sort", api.admin(api::sortGroups));
        server.route("POST", WORK_TABLE + "app_sort", api.admin(api::sortApps));
        server.route("GET", PENDING + "selectPendingToAppGroup", api.signedIn(request -> api.messageTypes()));
        server.route("POST", PENDING + "pageList", api.signedIn(api::messagePage));
        server.route("POST", PENDING + "updateBatchReadStatus", api.signedIn(api::markRead));
    }

    /** Answers one request at a time: the groups, favourites and messages are shared. */
    private ApiServer.Handler signedIn(ApiServer.Handler handler) {
        return request -> {
            server.session(request);
            synchronized (this) {
                return handler.handle(request);
            }
        };
    }

    /** Group management is for the admins of the entered enterprise. */
    private ApiServer.Handler admin(ApiServer.Handler handler) {
        return request -> {
            ApiServer.Session session = server.session(request);
            JsonObject member = AuthApi.membership(session.user, session.enterpriseUuid);
            if (member == null || !member.has("adminFlag") || !member.get("adminFlag").getAsBoolean()) {
                throw new ApiServer.ApiError(ApiServer.FAILURE, "只有企业管理员可以管理应用分组");
            }
            synchronized (this) {
                return handler.handle(request);
            }
        };
    }

    /** The news; an image path is served from this server. */
    private JsonArray news() {
        JsonArray news = data.getAsJsonArray("news").deepCopy();
        for (JsonElement item : news) {
            JsonArray images = item.getAsJsonObject().getAsJsonArray("newsImageUrlList");
            if (images != null) {
                for (int i = 0; i < images.size(); i++) {
                    images.set(i, new JsonPrimitive(server.url() + images.get(i).getAsString()));
                }
            }
        }
        return news;
    }

    /** The user's favourites as one group, or none when the user has none. */
    private JsonArray favoriteList(ApiServer.Request request) throws ApiServer.ApiError {
        List<String> uuids = favorites.getOrDefault(userUuid(request), new ArrayList<>());
        JsonArray result = new JsonArray();
        if (!uuids.isEmpty()) {
            result.add(appLib("favorite", "常用应用", uuids));
        }
        return result;
    }

    /** All groups with their apps; with except given, the other groups' apps not in that group. */
    private JsonArray groupList(JsonObject except) {
        JsonArray result = new JsonArray();
        for (JsonObject group : groups) {
            if (group == except) {
                continue;
            }
            List<String> uuids = uuids(group.getAsJsonArray("apps"));
            if (except != null) {
                uuids.removeAll(uuids(except.getAsJsonArray("apps")));
                if (uuids.isEmpty()) {
                    continue;
                }
            }
            result.add(appLib(text(group, "appTypeCode"), text(group, "appTypeName"), uuids));
        }
        return result;
    }

    private JsonArray groupApps(JsonObject group) {
        JsonArray result = new JsonArray();
        result.add(appLib(text(group, "appTypeCode"), text(group, "appTypeName"), uuids(group.getAsJsonArray("apps"))));
        return result;
    }

    private JsonArray todoCounts() {
        JsonArray result = new JsonArray();
        for (JsonObject app : apps.values()) {
            JsonObject count = new JsonObject();
            count.addProperty("appUuid", text(app, "appUuid"));
            count.addProperty("unProcessCount", app.get("unProcessCount").getAsInt());
            result.add(count);
        }
        return result;
    }

    private JsonObject jumpLink(ApiServer.Request request) throws ApiServer.ApiError {
        JsonObject app = app(request.string("appUuid"));
        JsonObject link = new JsonObject();
        link.addProperty("jumpLink", server.url() + "h5" + text(app, "link"));
        return link;
    }

    /** The apps whose name holds the keyword. */
    private JsonArray search(ApiServer.Request request) {
        String keyword = request.param("searchParam") == null ? "" : request.param("searchParam").trim();
        JsonArray result = new JsonArray();
        for (JsonObject app : apps.values()) {
            if (!keyword.isEmpty() && text(app, "appName").contains(keyword)) {
                result.add(app(app));
            }
        }
        return result;
    }

    /** The body is the favourites in order: [{appUuid, sort}, ...]. */
    private Object saveFavorites(ApiServer.Request request) throws ApiServer.ApiError {
        List<JsonObject> chosen = new ArrayList<>();
        try {
            for (JsonElement element : JsonParser.parseString(request.body).getAsJsonArray()) {
                chosen.add(element.getAsJsonObject());
            }
        } catch (RuntimeException e) {
            throw new ApiServer.ApiError(ApiServer.FAILURE, "请求格式错误");
        }
        chosen.sort(Comparator.comparingInt(item -> item.has("sort") ? item.get("sort").getAsInt() : 0));
        List<String> uuids = new ArrayList<>();
        for (JsonObject item : chosen) {
            String uuid = text(app(text(item, "appUuid")), "appUuid");
            if (!uuids.contains(uuid)) {
                uuids.add(uuid);
            }
        }
        favorites.put(userUuid(request), uuids);
        return null;
    }

    private Object createGroup(ApiServer.Request request) throws ApiServer.ApiError {
        String name = groupName(request.param("appGroupName"), null);
        JsonObject group = new JsonObject();
        group.addProperty("appTypeCode", "g-new-" + (++groupNumber));
        group.addProperty("appTypeName", name);
        group.add("apps", new JsonArray());
        groups.add(group);
        return null;
    }

    private Object updateGroup(ApiServer.Request request) throws ApiServer.ApiError {
        JsonObject group = group(request.string("appGroupCode"));
        group.addProperty("appTypeName", groupName(request.string("appGroupName"), group));
        return null;
    }

    private Object deleteGroup(ApiServer.Request request) throws ApiServer.ApiError {
        groups.remove(group(request.param("appGroupCode")));
        return null;
    }

    private Object addApps(ApiServer.Request request) throws ApiServer.ApiError {
        JsonObject group = group(request.string("appGroupCode"));
        JsonElement list = request.json().get("appUuidList");
        List<String> inGroup = uuids(group.getAsJsonArray("apps"));
        if (list != null && list.isJsonArray()) {
            for (JsonElement uuid : list.getAsJsonArray()) {
                String appUuid = text(app(uuid.getAsString()), "appUuid");
                if (!inGroup.contains(appUuid)) {
                    group.getAsJsonArray("apps").add(appUuid);
                    inGroup.add(appUuid);
                }
            }
        }
        return null;
    }

    private Object removeApp(ApiServer.Request request) throws ApiServer.ApiError {
        JsonObject group = group(request.string("appGroupCode"));
        List<String> uuids = uuids(group.getAsJsonArray("apps"));
        if (!uuids.remove(request.string("appUuid"))) {
            throw new ApiServer.ApiError(ApiServer.FAILURE, "该应用不在分组中");
        }
        group.add("apps", array(uuids));
        return null;
    }

    /** The listed groups first, in the given order; groups not listed keep theirs after them. */
    private Object sortGroups(ApiServer.Request request) throws ApiServer.ApiError {
        List<JsonObject> sorted = new ArrayList<>();
        JsonElement list = request.json().get("appGroupCodeList");
        if (list != null && list.isJsonArray()) {
            for (JsonElement code : list.getAsJsonArray()) {
                JsonObject group = group(code.getAsString());
                if (!sorted.contains(group)) {
                    sorted.add(group);
                }
            }
        }
        for (JsonObject group : groups) {
            if (!sorted.contains(group)) {
                sorted.add(group);
            }
        }
        groups.clear();
        groups.addAll(sorted);
        return null;
    }

    /** The group's listed apps first, in the given order, the others after them. */
    private Object sortApps(ApiServer.Request request) throws ApiServer.ApiError {
        JsonObject group = group(request.string("appGroupCode"));
        List<String> inGroup = uuids(group.getAsJsonArray("apps"));
        List<String> sorted = new ArrayList<>();
        JsonElement list = request.json().get("appUuidList");
        if (list != null && list.isJsonArray()) {
            for (String uuid : uuids(list.getAsJsonArray())) {
                if (inGroup.contains(uuid) && !sorted.contains(uuid)) {
                    sorted.add(uuid);
                }
            }
        }
        for (String uuid : inGroup) {
            if (!sorted.contains(uuid)) {
                sorted.add(uuid);
            }
        }
        group.add("apps", array(sorted));
        return null;
    }

    /** One row per app with messages: its newest message and the count of unread ones. */
    private JsonArray messageTypes() {
        JsonArray result = new JsonArray();
        for (JsonObject app : apps.values()) {
            List<JsonObject> own = appMessages(text(app, "appUuid"));
            if (own.isEmpty()) {
                continue;
            }
            int unread = 0;
            for (JsonObject message : own) {
                if (!"1".equals(text(message, "status"))) {
                    unread++;
                }
            }
            JsonObject row = new JsonObject();
            row.addProperty("appUuid", text(app, "appUuid"));
            row.addProperty("appName", text(app, "appName"));
            row.addProperty("appIconUrl", text(app, "appIcon"));
            row.addProperty("latestMsgTime", text(own.get(0), "createTime"));
            row.addProperty("latestMsgContent", text(own.get(0), "content"));
            row.addProperty("msgCount", String.valueOf(unread));
            result.add(row);
        }
        return result;
    }

    /** A page of the app's messages, newest first: {list: [{pendingList: [...]}]}. */
    private JsonObject messagePage(ApiServer.Request request) throws ApiServer.ApiError {
        List<JsonObject> own = appMessages(request.string("appUuid"));
        JsonObject page = request.json().has("page") && request.json().get("page").isJsonObject()
                ? request.json().getAsJsonObject("page") : new JsonObject();
        int pageNum = Math.max(1, page.has("pageNum") ? page.get("pageNum").getAsInt() : 1);
        int pageSize = Math.max(1, page.has("pageSize") ? page.get("pageSize").getAsInt() : 10);
        JsonArray pending = new JsonArray();
        for (int i = (pageNum - 1) * pageSize; i < Math.min(own.size(), pageNum * pageSize); i++) {
            pending.add(own.get(i).deepCopy());
        }
        JsonObject group = new JsonObject();
        group.add("pendingList", pending);
        JsonArray list = new JsonArray();
        list.add(group);
        JsonObject result = new JsonObject();
        result.add("list", list);
        return result;
    }

    private Object markRead(ApiServer.Request request) throws ApiServer.ApiError {
        JsonElement ids = request.json().get("idList");
        if (ids == null || !ids.isJsonArray() || ids.getAsJsonArray().isEmpty()) {
            throw new ApiServer.ApiError(ApiServer.FAILURE, "请选择消息");
        }
        List<String> idList = uuids(ids.getAsJsonArray());
        for (JsonObject message : messages) {
            if (idList.contains(text(message, "id"))) {
                message.addProperty("status", "1");
            }
        }
        return null;
    }

    private List<JsonObject> appMessages(String appUuid) {
        List<JsonObject> own = new ArrayList<>();
        for (JsonObject message : messages) {
            if (text(message, "appUuid").equals(appUuid)) {
                own.add(message);
            }
        }
        own.sort(Comparator.comparing((JsonObject message) -> text(message, "createTime")).reversed());
        return own;
    }

    private String userUuid(ApiServer.Request request) throws ApiServer.ApiError {
        return text(server.session(request).user, "userUuid");
    }

    private JsonObject appLib(String code, String name, List<String> uuids) {
        JsonObject lib = new JsonObject();
        lib.addProperty("appTypeCode", code);
        lib.addProperty("appTypeName", name);
        JsonArray appList = new JsonArray();
        for (String uuid : uuids) {
            if (apps.containsKey(uuid)) {
                appList.add(app(apps.get(uuid)));
            }
        }
        lib.add("appList", appList);
        return lib;
    }

    /** An app as the app reads it. */
    private static JsonObject app(JsonObject app) {
        JsonObject result = new JsonObject();
        for (String name : new String[]{"appUuid", "appName", "appCategoryCode", "appIcon"}) {
            result.add(name, app.get(name));
        }
        return result;
    }

    private JsonObject app(String appUuid) throws ApiServer.ApiError {
        JsonObject app = appUuid == null ? null : apps.get(appUuid);
        if (app == null) {
            throw new ApiServer.ApiError(ApiServer.FAILURE, "应用不存在");
        }
        return app;
    }

    private JsonObject group(String appGroupCode) throws ApiServer.ApiError {
        for (JsonObject group : groups) {
            if (text(group, "appTypeCode").equals(appGroupCode)) {
                return group;
            }
        }
        throw new ApiServer.ApiError(ApiServer.FAILURE, "分组不存在");
    }

    /** A group name: not blank, and no other group's. */
    private String groupName(String name, JsonObject renamed) throws ApiServer.ApiError {
        if (name == null || name.trim().isEmpty()) {
            throw new ApiServer.ApiError(ApiServer.FAILURE, "分组名称不能为空");
        }
        for (JsonObject group : groups) {
            if (group != renamed && text(group, "appTypeName").equals(name.trim())) {
                throw new ApiServer.ApiError(ApiServer.FAILURE, "分组名称已存在");
            }
        }
        return name.trim();
    }

    private static List<String> uuids(JsonArray array) {
        List<String> uuids = new ArrayList<>();
        for (JsonElement element : array) {
            uuids.add(element.getAsString());
        }
        return uuids;
    }

    private static JsonArray array(List<String> uuids) {
        JsonArray array = new JsonArray();
        uuids.forEach(array::add);
        return array;
    }
}
