/*
 * Stand-in server part: the address book and IM endpoints (organs and members of the entered
 * enterprise, member search, user details, friends, blacklist, reports). Organs, members, first friends
 * and report reasons come from addressbook.json beside this file; friends, blacklists and reports
 * change in memory, per signed-in user.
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
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * register builds one instance, which reads addressbook.json once and fills the friend sets from
 * its friends object, then binds each route to a handler. Most handlers first resolve the
 * session's enterprise (the one entered, else the user's default); it must be both a membership of
 * the user and a key of the book's enterprises, and its organs and users are wrapped in an
 * Enterprise view that the lookups then scan. Friend and blacklist sets are keyed by the viewer's
 * userUuid, created empty on first use, and hold IM account ids. A report is only passed to
 * server.send, and only after its reason code matches one of the book's reasons.
 */
final class AddressBookApi {

    private final ApiServer server;
    private final JsonObject book;
    /** user -> IM accounts of the user's friends */
    private final Map<String, Set<String>> friends = new ConcurrentHashMap<>();
    /** user -> IM accounts the user has blacklisted */
    private final Map<String, Set<String>> blackLists = new ConcurrentHashMap<>();

    private AddressBookApi(ApiServer server) {
        this.server = server;
        try (InputStream in = AddressBookApi.class.getResourceAsStream("addressbook.json")) {
            if (in == null) {
                throw new IOException("server/addressbook.json is not on the class path");
            }
            book = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        JsonObject seeded = book.has("friends") ? book.getAsJsonObject("friends") : new JsonObject();
        for (Map.Entry<String, JsonElement> entry : seeded.entrySet()) {
            Set<String> accounts = accounts(friends, entry.getKey());
            entry.getValue().getAsJsonArray().forEach(account -> accounts.add(account.getAsString()));
        }
    }

    static void register(ApiServer server) {
        AddressBookApi api = new AddressBookApi(server);
        server.route("GET", "api/v1/im/address_book/organ_list", api::organList);
        server.route("GET", "api/v1/im/address_book/organ_group_user", api::organGroupUser);
        server.route("GET", "api/v1/im/address_book/search_user", api::searchUser);
        server.route("GET", "api/v1/im/friend/list", api::friendList);
        server.route("GET", "api/v1/im/user/detail", api::userDetail);
        server.route("POST", "api/v1/im/friend/add", request -> api.changeFriend(request, true));
        server.route("POST", "api/v1/im/friend/delete", request -> api.changeFriend(request, false));
        server.route("POST", "api/v1/im/black_list/operate", api::operateBlackList);
        server.route("GET", "api/v1/im/report/reasons", request -> {
            server.session(request);
            return api.book.has("reportReasons") ? api.book.getAsJsonArray("reportReasons") : new JsonArray();
        });
        server.route("POST", "api/v1/im/report/submit", api::reportSubmit);
    }

    /** The organs right below organUuid ("" the top) and the members directly in it. */
    private JsonObject organList(ApiServer.Request request) throws ApiServer.ApiError {
        Enterprise enterprise = enterprise(request);
        String organUuid = nonNull(request.param("organUuid"));
        if (!organUuid.isEmpty() && enterprise.organ(organUuid) == null) {
            throw new ApiServer.ApiError(ApiServer.FAILURE, "部门不存在");
        }
        JsonArray organList = new JsonArray();
        for (JsonObject organ : enterprise.children(organUuid)) {
            JsonObject bean = new JsonObject();
            bean.addProperty("lastStageFlag", enterprise.children(text(organ, "organUuid")).isEmpty());
            bean.addProperty("organName", text(organ, "organName"));
            bean.addProperty("organUuid", text(organ, "organUuid"));
            bean.addProperty("userCount", enterprise.usersUnder(text(organ, "organUuid")).size());
            organList.add(bean);
        }
        JsonArray userList = new JsonArray();
        for (JsonObject user : enterprise.users) {
            if (organUuid.equals(nonNull(text(user, "organUuid")))) {
                JsonObject bean = user(user);
                String name = nonNull(text(user, "userName"));
                bean.addProperty("userFirstWord", name.isEmpty() ? "" : name.substring(0, 1));
                userList.add(bean);
            }
        }
        JsonObject result = new JsonObject();
        result.add("organList", organList);
        result.add("userList", userList);
        return result;
    }

    /** The members of the organ and the organs below it, grouped by their group (else organ) name. */
    private JsonArray organGroupUser(ApiServer.Request request) throws ApiServer.ApiError {
        Enterprise enterprise = enterprise(request);
        String organUuid = nonNull(request.param("organUuid"));
        JsonObject organ = enterprise.organ(organUuid);
        if (organ == null) {
            throw new ApiServer.ApiError(ApiServer.FAILURE, "部门不存在");
        }
        Map<String, JsonArray> groups = new LinkedHashMap<>();
        for (JsonObject user : enterprise.usersUnder(organUuid)) {
            String group = nonNull(text(user, "groupName"));
            if (group.isEmpty()) {
                JsonObject own = enterprise.organ(text(user, "organUuid"));
                group = own == null ? text(organ, "organName") : text(own, "organName");
            }
            groups.computeIfAbsent(group, name -> new JsonArray()).add(user(user));
        }
        JsonArray result = new JsonArray();
        groups.forEach((name, users) -> {
            JsonObject group = new JsonObject();
            group.addProperty("groupName", name);
            group.add("groupChildren", users);
            result.add(group);
        });
        return result;
    }

    private JsonArray searchUser(ApiServer.Request request) throws ApiServer.ApiError {
        Enterprise enterprise = enterprise(request);
        String keyword = nonNull(request.param("keyword")).trim();
        JsonArray result = new JsonArray();
        for (JsonObject user : enterprise.users) {
            for (String field : new String[]{"userName", "position", "phone"}) {
                if (!keyword.isEmpty() && nonNull(text(user, field)).contains(keyword)) {
                    result.add(user(user));
                    break;
                }
            }
        }
        return result;
    }

    private JsonArray friendList(ApiServer.Request request) throws ApiServer.ApiError {
        Enterprise enterprise = enterprise(request);
        Set<String> mine = accounts(friends, viewer(request));
        JsonArray result = new JsonArray();
        for (JsonObject user : enterprise.users) {
            if (mine.contains(text(user, "imAccountId"))) {
                result.add(user(user));
            }
        }
        return result;
    }

    /** By userId when given, else by IM account (imId). */
    private JsonObject userDetail(ApiServer.Request request) throws ApiServer.ApiError {
        Enterprise enterprise = enterprise(request);
        String userId = request.param("userId");
        JsonObject user = userId != null && !userId.isEmpty()
                ? enterprise.find("userUuid", userId) : enterprise.find("imAccountId", request.param("imId"));
        if (user == null) {
            throw new ApiServer.ApiError(ApiServer.FAILURE, "用户不存在");
        }
        JsonObject detail = new JsonObject();
        detail.addProperty("userId", text(user, "userUuid"));
        detail.addProperty("imAccountId", text(user, "imAccountId"));
        detail.addProperty("phone", text(user, "phone"));
        String gender = text(user, "gender");
        detail.addProperty("isGentleman", gender.isEmpty() ? null : "1".equals(gender));
        detail.addProperty("userName", text(user, "userName"));
        detail.addProperty("positionName", text(user, "position"));
        detail.addProperty("enterpriseName", enterprise.name);
        detail.addProperty("email", text(user, "email"));
        detail.addProperty("userOrgan", enterprise.organPath(text(user, "organUuid")));
        detail.addProperty("avatar", text(user, "userHeadUrl"));
        detail.addProperty("isInBlackList", accounts(blackLists, viewer(request)).contains(text(user, "imAccountId")));
        return detail;
    }

    private Object changeFriend(ApiServer.Request request, boolean add) throws ApiServer.ApiError {
        Enterprise enterprise = enterprise(request);
        String accId = request.param("accId");
        if (enterprise.find("imAccountId", accId) == null) {
            throw new ApiServer.ApiError(ApiServer.FAILURE, "用户不存在");
        }
        Set<String> mine = accounts(friends, viewer(request));
        if (add ? !mine.add(accId) : !mine.remove(accId)) {
            throw new ApiServer.ApiError(ApiServer.FAILURE, add ? "对方已是您的好友" : "对方不是您的好友");
        }
        return null;
    }

    /** operateType "1" puts accId on the viewer's blacklist, "0" takes it off. */
    private Object operateBlackList(ApiServer.Request request) throws ApiServer.ApiError {
        Enterprise enterprise = enterprise(request);
        String accId = request.string("accId");
        if (enterprise.find("imAccountId", accId) == null) {
            throw new ApiServer.ApiError(ApiServer.FAILURE, "用户不存在");
        }
        Set<String> mine = accounts(blackLists, viewer(request));
        String operateType = request.string("operateType");
        if ("1".equals(operateType)) {
            mine.add(accId);
        } else if ("0".equals(operateType)) {
            mine.remove(accId);
        } else {
            throw new ApiServer.ApiError(ApiServer.FAILURE, "操作类型错误");
        }
        return null;
    }

    private Object reportSubmit(ApiServer.Request request) throws ApiServer.ApiError {
        Enterprise enterprise = enterprise(request);
        String accId = request.string("accId");
        String reasonCode = request.string("reasonCode");
        if (enterprise.find("imAccountId", accId) == null) {
            throw new ApiServer.ApiError(ApiServer.FAILURE, "用户不存在");
        }
        boolean known = false;
        for (JsonElement reason : book.has("reportReasons") ? book.getAsJsonArray("reportReasons") : new JsonArray()) {
            known |= text(reason.getAsJsonObject(), "reasonCode").equals(reasonCode);
        }
        if (!known) {
            throw new ApiServer.ApiError(ApiServer.FAILURE, "请选择举报原因");
        }
        server.send("report by " + viewer(request) + ": " + accId + " for reason " + reasonCode);
        return null;
    }

    /** The signed-in user's uuid (3004 when nobody is signed in). */
    private String viewer(ApiServer.Request request) throws ApiServer.ApiError {
        return text(server.session(request).user, "userUuid");
    }

    /** The enterprise the signed-in user entered, else the user's default one. */
    private Enterprise enterprise(ApiServer.Request request) throws ApiServer.ApiError {
        ApiServer.Session session = server.session(request);
        String uuid = session.enterpriseUuid != null ? session.enterpriseUuid : text(session.user, "defaultEnterpriseUuid");
        JsonObject member = AuthApi.membership(session.user, uuid);
        JsonObject enterprises = book.getAsJsonObject("enterprises");
        JsonElement data = uuid == null ? null : enterprises.get(uuid);
        if (member == null || data == null) {
            throw new ApiServer.ApiError(ApiServer.FAILURE, "请先进入企业");
        }
        return new Enterprise(text(member, "enterpriseName"), data.getAsJsonObject());
    }

    /** A member as the app's User reads it. */
    private static JsonObject user(JsonObject user) {
        JsonObject bean = new JsonObject();
        for (String name : new String[]{"imAccountId", "userHeadUrl", "userName", "userUuid", "position"}) {
            bean.addProperty(name, text(user, name));
        }
        return bean;
    }

    private static Set<String> accounts(Map<String, Set<String>> lists, String owner) {
        return lists.computeIfAbsent(owner, key -> ConcurrentHashMap.newKeySet());
    }

    private static String nonNull(String text) {
        return text == null ? "" : text;
    }

    /** One enterprise's organs (a tree by parentUuid) and members. */
    private static final class Enterprise {
        final String name;
        final List<JsonObject> organs = new ArrayList<>();
        final List<JsonObject> users = new ArrayList<>();

        Enterprise(String name, JsonObject data) {
            this.name = name;
            data.getAsJsonArray("organs").forEach(organ -> organs.add(organ.getAsJsonObject()));
            data.getAsJsonArray("users").forEach(user -> users.add(user.getAsJsonObject()));
        }

        JsonObject organ(String organUuid) {
            for (JsonObject organ : organs) {
                if (organ.get("organUuid").getAsString().equals(organUuid)) {
                    return organ;
                }
            }
            return null;
        }

        List<JsonObject> children(String parentUuid) {
            List<JsonObject> children = new ArrayList<>();
            for (JsonObject organ : organs) {
                if (nonNull(text(organ, "parentUuid")).equals(parentUuid)) {
                    children.add(organ);
                }
            }
            return children;
        }

        /** The members of the organ and of every organ below it. */
        List<JsonObject> usersUnder(String organUuid) {
            Set<String> organUuids = new LinkedHashSet<>();
            organUuids.add(organUuid);
            for (int i = 0; i < organs.size(); i++) {
                for (JsonObject organ : organs) {
                    if (organUuids.contains(nonNull(text(organ, "parentUuid")))) {
                        organUuids.add(text(organ, "organUuid"));
                    }
                }
            }
            List<JsonObject> result = new ArrayList<>();
            for (JsonObject user : users) {
                if (organUuids.contains(nonNull(text(user, "organUuid")))) {
                    result.add(user);
                }
            }
            return result;
        }

        JsonObject find(String field, String value) {
            for (JsonObject user : users) {
                if (value != null && value.equals(text(user, field))) {
                    return user;
                }
            }
            return null;
        }

        /** "工程部/土建组" for an organ below another; "" for the top level. */
        String organPath(String organUuid) {
            JsonObject organ = organ(organUuid);
            if (organ == null) {
                return "";
            }
            String parent = organPath(text(organ, "parentUuid"));
            return parent.isEmpty() ? text(organ, "organName") : parent + "/" + text(organ, "organName");
        }
    }
}
