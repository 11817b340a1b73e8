/*
 * Stand-in server part: the endpoints of the yjf plug-in (house hand-over,
 * com.peldedor.yjf.network.RequestApiInterface): the user's plug-in profile and current project, the
 * project list and switching (an address the cjspro part answers too: both keep the choice), the
 * batches of a project per module with their building units and update times, a unit's data for
 * offline work packed as a zip (rooms by floor, parts, check items, contractors, question reasons,
 * permissions, the unit's questions) which the app then fetches from this server, the upload of what
 * was recorded offline (new questions, questions sent back or passed, room states, checklist
 * results), the device report and the report lists. Data come from yjf.json beside this file and are
 * kept in memory; an upload changes the unit's update time. The caller is the session of the
 * Authorization token (3004 without). The picture package upload is OrganApi's endpoint of the same
 * address.
 */
package server;

import static server.ApiServer.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

final class YjfApi {

    static final String QUESTION_FILE = "question.json";
    static final String BASIC_FILE = "basic.json";
    private static final String CHOOSE_PROJECT = "api/login/azky/userInfo/choseCurrentProject";
    /** Question status: to dispatch, to fix, fixed, passed (the app's QuesState). */
    private static final int TO_DISPATCH = 1, TO_FIX = 10, FIXED = 12, PASSED = 14;
    /** Operation of an uploaded question: sent back, passed (0 is a question recorded offline). */
    private static final int SEND_BACK = 13, PASS = 14;

    private final ApiServer server;
    /** yjf.json: users, organs, projects, reports, batches (with units, floors, rooms), unitData, questions. */
    final JsonObject data;
    /** user's mobile -> the project chosen last */
    private final Map<String, Integer> currentProject = new ConcurrentHashMap<>();
    private final AtomicLong questionIds = new AtomicLong(900100);

    private YjfApi(ApiServer server) throws IOException {
        this.server = server;
        try (InputStream in = ApiServer.class.getResourceAsStream("yjf.json")) {
            if (in == null) {
                throw new IOException("server/yjf.json is not on the class path");
            }
            data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    static void register(ApiServer server) throws IOException {
        YjfApi api = new YjfApi(server);
        ApiServer.Handler earlier = server.handler("GET", CHOOSE_PROJECT);
        server.route("GET", CHOOSE_PROJECT, request -> api.chooseProject(request, earlier));
        server.route("GET", "api/login/azky/userInfo/getInfoData", api::userInfo);
        server.route("GET", "api/base/azky/common/project/projectList", api::projects);
        server.route("POST", "api/umbasic/delivery/batch/checkUpdate", api::batches);
        server.route("POST", "api/umbasic/delivery/batch/download", api::download);
        server.route("GET", "api/umbasic/delivery/resource/{name}", server::resource);
        server.route("POST", "api/umbasic/delivery/batch/upload", api::upload);
        server.route("POST", "api/umbasic/azky/user/ymDeviceToken", api::deviceReport);
        server.route("GET", "api/umbasic/azky/report/reportList", api::reportList);
        server.route("POST", "app/yf/report/list", request -> {
            api.user(request);
            return api.data.getAsJsonArray("reports");
        });
    }

    /** The project becomes the current one of each part that has it for the user; refused only when none has. */
    private Object chooseProject(ApiServer.Request request, ApiServer.Handler earlier) throws ApiServer.ApiError {
        ApiServer.ApiError refused = null;
        if (earlier != null) {
            try {
                earlier.handle(request);
            } catch (ApiServer.ApiError e) {
                refused = e;
            }
        }
        JsonObject user = user(request);
        String id = request.param("busProjectId");
        if (id != null && id.matches("\\d+") && user.getAsJsonArray("projects").contains(JsonParser.parseString(id))) {
            currentProject.put(text(user, "userMobile"), Integer.parseInt(id));
            return null;
        }
        throw refused != null ? refused : new ApiServer.ApiError(ApiServer.FAILURE, "您没有该项目的权限");
    }

    /** The user as the plug-in keeps it, with the asked project (when the user's) or the current one. */
    private JsonObject userInfo(ApiServer.Request request) throws ApiServer.ApiError {
        JsonObject user = user(request);
        String asked = request.param("busProjectId");
        int projectId = asked != null && asked.matches("\\d+") && user.getAsJsonArray("projects").contains(JsonParser.parseString(asked))
                ? Integer.parseInt(asked) : currentProject.computeIfAbsent(text(user, "userMobile"), key -> user.get("defaultProjectId").getAsInt());
        JsonObject info = new JsonObject();
        for (String name : new String[]{"orgUserId", "userName", "userLoginName", "userOrganName", "userPostName", "userHeadImage",
                "moduleCodeList", "userModuleList", "confPhoto"}) {
            info.add(name, user.get(name));
        }
        info.addProperty("busProjectId", projectId);
        info.addProperty("projectId", projectId);
        info.add("projectName", byId("projects", "id", projectId).get("name"));
        return info;
    }

    /** The user's projects grouped by organisation. */
    private JsonArray projects(ApiServer.Request request) throws ApiServer.ApiError {
        JsonArray mine = user(request).getAsJsonArray("projects");
        JsonArray result = new JsonArray();
        for (JsonElement organ : data.getAsJsonArray("organs")) {
            JsonArray list = new JsonArray();
            for (JsonElement element : data.getAsJsonArray("projects")) {
                JsonObject project = element.getAsJsonObject();
                if (mine.contains(project.get("id")) && project.get("organId").equals(organ.getAsJsonObject().get("id"))) {
                    JsonObject item = new JsonObject();
                    item.add("projectName", project.get("name"));
                    item.add("busProjectId", project.get("id"));
                    list.add(item);
                }
            }
            if (!list.isEmpty()) {
                JsonObject group = new JsonObject();
                group.add("organName", organ.getAsJsonObject().get("name"));
                group.add("projectList", list);
                result.add(group);
            }
        }
        return result;
    }

    /** The project's batches with their units, per module type (all types when the body's type is null). */
    private JsonArray batches(ApiServer.Request request) throws ApiServer.ApiError {
        JsonObject body = request.json();
        int projectId = allowedProject(user(request), body.get("projectId"));
        JsonElement type = body.get("type");
        boolean allTypes = type == null || type.isJsonNull();
        Map<Integer, JsonArray> byType = new LinkedHashMap<>();
        if (!allTypes) {
            byType.put(type.getAsInt(), new JsonArray());
        }
        for (JsonElement element : data.getAsJsonArray("batches")) {
            JsonObject batch = element.getAsJsonObject();
            int batchType = batch.get("type").getAsInt();
            if (batch.get("projectId").getAsInt() != projectId || (!allTypes && batchType != type.getAsInt())) {
                continue;
            }
            JsonObject item = new JsonObject();
            for (String name : new String[]{"batchId", "batchName", "listPatternFlag"}) {
                item.add(name, batch.get(name));
            }
            JsonArray units = new JsonArray();
            for (JsonElement unit : batch.getAsJsonArray("units")) {
                units.add(unitSummary(batch, unit.getAsJsonObject()));
            }
            item.add("buildingUnit", units);
            byType.computeIfAbsent(batchType, key -> new JsonArray()).add(item);
        }
        JsonArray result = new JsonArray();
        for (Map.Entry<Integer, JsonArray> entry : byType.entrySet()) {
            JsonObject group = new JsonObject();
            group.addProperty("projectId", projectId);
            group.addProperty("type", entry.getKey());
            group.add("batch", entry.getValue());
            result.add(group);
        }
        return result;
    }

    /** Packs the unit's data into a zip served at api/umbasic/delivery/resource/NAME and says where it is. */
    private JsonObject download(ApiServer.Request request) throws ApiServer.ApiError {
        JsonObject body = request.json();
        int projectId = allowedProject(user(request), body.get("projectId"));
        JsonObject batch = batch(projectId, body.get("batchId"));
        JsonObject unit = unit(batch, body.get("buildingUnitId"));
        JsonObject basic = data.getAsJsonObject("unitData").deepCopy();
        // contractor ranges seeded for any building (0) are sent as ranges of the unit's building
        for (JsonElement range : array(basic, "contractorRange")) {
            if (number(range.getAsJsonObject(), "busBuildingId") == 0) {
                range.getAsJsonObject().add("busBuildingId", unit.get("busBuildingId"));
            }
        }
        JsonArray floors = new JsonArray();
        for (JsonElement element : unit.getAsJsonArray("floors")) {
            JsonObject floor = element.getAsJsonObject().deepCopy();
            JsonArray rooms = new JsonArray();
            for (JsonElement room : floor.remove("rooms").getAsJsonArray()) {
                rooms.add(roomRow(batch, unit, floor, room.getAsJsonObject()));
            }
            floor.add("roomList", rooms);
            floors.add(floor);
        }
        basic.add("buildingFloorList", floors);
        JsonArray results = new JsonArray();
        for (JsonElement result : data.has("acceptanceResults") ? data.getAsJsonArray("acceptanceResults") : new JsonArray()) {
            if (result.getAsJsonObject().get("buildingUnitId").equals(unit.get("buildingUnitId"))) {
                results.add(result);
            }
        }
        basic.add("roomAcceptanceQuestionInfo", results);
        JsonArray basicFile = new JsonArray();
        basicFile.add(basic);
        Map<String, String> files = new LinkedHashMap<>();
        files.put(QUESTION_FILE, ApiServer.GSON.toJson(questions(batch, unit)));
        files.put(BASIC_FILE, ApiServer.GSON.toJson(basicFile));
        String name = UUID.randomUUID().toString().replace("-", "") + ".zip";
        server.packages.put(name, ApiServer.zip(files));
        JsonObject result = new JsonObject();
        result.addProperty("projectId", projectId);
        result.add("batchId", batch.get("batchId"));
        result.add("buildingUnitId", unit.get("buildingUnitId"));
        result.add("updateTime", unit.get("updateTime"));
        result.addProperty("downloadUrl", server.url() + "api/umbasic/delivery/resource/" + name);
        result.addProperty("questionLocalUrl", QUESTION_FILE);
        result.addProperty("basicDataLocalUrl", BASIC_FILE);
        return result;
    }

    /**
     * Takes what was recorded offline on a unit: new questions (operation 0) get a number and an
     * order id, questions sent back or passed change state, rooms take their states and records,
     * checklist results are kept. The unit's update time moves on.
     */
    private Object upload(ApiServer.Request request) throws ApiServer.ApiError {
        JsonObject body = request.json();
        JsonObject user = user(request);
        JsonObject batch = batch(allowedProject(user, body.get("projectId")), body.get("batchId"));
        JsonObject unit = unit(batch, body.get("buildingUnitId"));
        String resource = text(body, "resourceHttpUrl");
        synchronized (data) {
            for (JsonElement element : array(body, "question")) {
                JsonObject question = element.getAsJsonObject();
                JsonElement orderId = question.get("yfContractorOrderId");
                int operation = number(question, "operateType");
                if (operation == 0 && (orderId == null || orderId.isJsonNull() || orderId.getAsLong() == 0)) {
                    addQuestion(user, batch, unit, question, resource);
                } else {
                    changeQuestion(user, question, orderId, operation, resource);
                }
            }
            for (JsonElement element : array(body, "roomList")) {
                JsonObject change = element.getAsJsonObject();
                JsonObject room = room(unit, change.get("roomId"));
                if (number(change, "checkStatus") != 0) {
                    room.addProperty("checkStatus", number(change, "checkStatus"));
                    room.addProperty("roomStatus", number(change, "checkStatus") == 1 ? 3 : number(room, "roomStatus"));
                }
                if (number(change, "checkreviewStatus") != 0) {
                    room.addProperty("reviewStatus", number(change, "checkreviewStatus"));
                }
                if (number(change, "receptionStatus") != 0) {
                    room.addProperty("receptionStatus", number(change, "receptionStatus"));
                }
                for (String record : new String[]{"roomReceive", "roomReview", "roomReception"}) {
                    if (change.has(record) && !change.get(record).isJsonNull()) {
                        room.add(record, change.get(record));
                    }
                }
                if (change.has("roomReceive") && !change.get("roomReceive").isJsonNull()) {
                    room.addProperty("receiveStatus", number(change.getAsJsonObject("roomReceive"), "receiveStatus") == 2 ? 2 : 1);
                }
                for (JsonElement notReceived : array(change, "roomNoReceiveInfo")) {
                    JsonObject entry = new JsonObject();
                    entry.add("noReceiveReason", notReceived.getAsJsonObject().get("unreceiveReason"));
                    entry.add("remark", notReceived.getAsJsonObject().get("unreceiveRemark"));
                    entry.add("receiveStatus", notReceived.getAsJsonObject().get("receiveStatus"));
                    if (!room.has("roomNoReceiveInfo")) {
                        room.add("roomNoReceiveInfo", new JsonArray());
                    }
                    room.getAsJsonArray("roomNoReceiveInfo").add(entry);
                    if (number(room, "receiveStatus") != 2) {
                        room.addProperty("receiveStatus", 1);
                    }
                }
            }
            if (!data.has("acceptanceResults")) {
                data.add("acceptanceResults", new JsonArray());
            }
            for (JsonElement element : array(body, "acceptanceQuestion")) {
                JsonObject result = element.getAsJsonObject().deepCopy();
                result.add("buildingUnitId", unit.get("buildingUnitId"));
                result.add("yfBatchId", batch.get("batchId"));
                data.getAsJsonArray("acceptanceResults").add(result);
            }
            unit.addProperty("updateTime", Math.max(System.currentTimeMillis(), unit.get("updateTime").getAsLong() + 1));
        }
        return null;
    }

    /** Keeps the reported device on the user, where pushes would go. */
    private Object deviceReport(ApiServer.Request request) throws ApiServer.ApiError {
        user(request);
        JsonObject device = request.json();
        if (text(device, "deviceToken").isEmpty() || text(device, "systemType").isEmpty()) {
            throw new ApiServer.ApiError(ApiServer.FAILURE, "设备信息不完整");
        }
        server.session(request).user.add("yjfDevice", device);
        return null;
    }

    private JsonArray reportList(ApiServer.Request request) throws ApiServer.ApiError {
        user(request);
        JsonArray result = new JsonArray();
        for (JsonElement report : data.getAsJsonArray("reports")) {
            if (report.getAsJsonObject().get("type").getAsString().equals(request.param("type"))) {
                result.add(report);
            }
        }
        return result;
    }

    private void addQuestion(JsonObject user, JsonObject batch, JsonObject unit, JsonObject upload, String resource) throws ApiServer.ApiError {
        JsonObject room = room(unit, upload.get("roomId"));
        long orderId = questionIds.incrementAndGet();
        JsonObject question = new JsonObject();
        question.addProperty("yfContractorOrderId", orderId);
        question.addProperty("questionNo", "YJF" + orderId);
        question.add("batchId", batch.get("batchId"));
        question.add("buildingUnitId", unit.get("buildingUnitId"));
        question.add("buildingFloorId", room.get("buildingFloorId"));
        question.add("roomId", room.get("roomId"));
        question.add("houseTypeId", room.get("houseTypeId"));
        question.addProperty("buildingRoomFullName", text(unit, "buildingUnitName") + text(room, "buildingRoomName"));
        edit(question, upload, resource);
        question.addProperty("status", number(upload, "nowPass") == 1 ? PASSED : TO_DISPATCH);
        question.add("createUserId", user.get("orgUserId"));
        question.add("createName", user.get("userName"));
        question.add("createTime", upload.get("operateTime"));
        data.getAsJsonArray("questions").add(question);
        // a room with a question recorded is in progress in its module (the app's RoomState and siblings)
        int type = batch.get("type").getAsInt();
        String state = type == 3 ? "receiveStatus" : type == 4 ? "receptionStatus" : "roomStatus";
        if (number(room, state) == (type == 3 ? 0 : 1)) {
            room.addProperty(state, type == 3 ? 1 : 2);
        }
    }

    private void changeQuestion(JsonObject user, JsonObject upload, JsonElement orderId, int operation, String resource) throws ApiServer.ApiError {
        JsonObject question = null;
        for (JsonElement element : data.getAsJsonArray("questions")) {
            if (orderId != null && !orderId.isJsonNull() && element.getAsJsonObject().get("yfContractorOrderId").getAsLong() == orderId.getAsLong()) {
                question = element.getAsJsonObject();
            }
        }
        if (question == null || (operation != 0 && operation != SEND_BACK && operation != PASS)) {
            throw new ApiServer.ApiError(ApiServer.FAILURE, "问题不存在或操作不支持");
        }
        if (operation == 0) {
            edit(question, upload, resource);
        } else if (operation == SEND_BACK) {
            question.addProperty("status", TO_FIX);
            question.addProperty("backNum", (question.has("backNum") ? question.get("backNum").getAsInt() : 0) + 1);
            question.add("backReason", upload.get("backReason"));
            question.add("backRemark", upload.get("backRemark"));
            question.add("backName", user.get("userName"));
            question.add("backTime", upload.get("operateTime"));
        } else {
            question.addProperty("status", PASSED);
            question.add("passName", user.get("userName"));
            question.add("passTime", upload.get("operateTime"));
            question.add("passImageHttpUrl", addresses(resource, array(upload, "passImageLocalUrl")));
        }
    }

    /** The question as recorded or edited on the device. */
    private void edit(JsonObject question, JsonObject upload, String resource) {
        for (String name : new String[]{"buildiingPartId", "busQuestionItemId", "remark", "position", "busHouseTypeImageId", "urgencyFlag",
                "busContractorId", "busContractorOtherId", "acceptanceProjectId", "acceptanceQuestionId", "nowPass"}) {
            question.add(name, upload.has(name) ? upload.get(name) : JsonNull.INSTANCE);
        }
        question.add("questionReasonId", upload.get("questionReason"));
        question.add("buildingPartName", named("buildingPartList", "buildingPartId", upload.get("buildiingPartId"), "buildingPartName"));
        question.add("questionItemName", named("busQuestionItem", "id", upload.get("busQuestionItemId"), "itemName"));
        question.add("questionItemFullName", named("busQuestionItem", "id", upload.get("busQuestionItemId"), "parentItemFullName"));
        question.add("busContractorName", named("busContractorList", "id", upload.get("busContractorId"), "name"));
        StringBuilder busQuestion = new StringBuilder(), description = new StringBuilder();
        for (JsonElement described : array(upload, "busQuestion")) {
            busQuestion.append(busQuestion.length() == 0 ? "" : ",").append(text(described.getAsJsonObject(), "id"));
            // the description is the names of the chosen questions, joined as the app joins them
            for (JsonElement item : data.getAsJsonObject("unitData").getAsJsonArray("busQuestionItem")) {
                for (JsonElement asked : array(item.getAsJsonObject(), "question")) {
                    if (text(asked.getAsJsonObject(), "id").equals(text(described.getAsJsonObject(), "id"))) {
                        description.append(description.length() == 0 ? "" : ",").append(text(asked.getAsJsonObject(), "name"));
                    }
                }
            }
        }
        question.addProperty("busQuestion", busQuestion.toString());
        question.addProperty("questionItemDescription", description.toString());
        question.add("imageHttpUrl", addresses(resource, array(upload, "imageLocalUrl")));
    }

    /** A unit as the batch list shows it: its rooms still to do in the module and its question counts. */
    private JsonObject unitSummary(JsonObject batch, JsonObject unit) {
        JsonObject summary = new JsonObject();
        for (String name : new String[]{"buildingUnitId", "buildingUnitName", "buildingType", "updateTime"}) {
            summary.add(name, unit.get(name));
        }
        int rooms = 0, toCheck = 0, toReceive = 0, toReception = 0;
        for (JsonElement floor : unit.getAsJsonArray("floors")) {
            for (JsonElement element : floor.getAsJsonObject().getAsJsonArray("rooms")) {
                JsonObject room = roomState(element.getAsJsonObject(), floor.getAsJsonObject());
                rooms++;
                toCheck += room.get("roomStatus").getAsInt() != 3 ? 1 : 0;
                toReceive += room.get("receiveStatus").getAsInt() != 2 ? 1 : 0;
                toReception += room.get("receptionStatus").getAsInt() != 3 ? 1 : 0;
            }
        }
        JsonArray questions = questions(batch, unit);
        int fixed = 0, passed = 0;
        for (JsonElement question : questions) {
            int status = question.getAsJsonObject().get("status").getAsInt();
            fixed += status == FIXED ? 1 : 0;
            passed += status == PASSED ? 1 : 0;
        }
        summary.addProperty("roomNum", rooms);
        summary.addProperty("questionNum", questions.size());
        summary.addProperty("questionRepairNum", fixed);
        summary.addProperty("questionNumAvg", rooms == 0 ? "0" : String.format("%.1f", questions.size() / (double) rooms));
        summary.addProperty("questionCompleteNum", questions.isEmpty() ? "0%" : passed * 100 / questions.size() + "%");
        summary.addProperty("roomWaitCheckNum", toCheck);
        summary.addProperty("roomWaitReceiveNum", toReceive);
        summary.addProperty("roomWaitReceptionNum", toReception);
        return summary;
    }

    /** A room of the download: its stored states and records, and the counts of its questions by status. */
    private JsonObject roomRow(JsonObject batch, JsonObject unit, JsonObject floor, JsonObject room) {
        JsonObject row = roomState(room, floor).deepCopy();
        row.addProperty("buildingRoomFullName", text(unit, "buildingUnitName") + text(room, "buildingRoomName"));
        row.add("busBuildingId", unit.get("busBuildingId"));
        row.add("busBuildingUnitId", unit.get("buildingUnitId"));
        row.add("busBuildingFloorId", floor.get("buildingFloorId"));
        row.add("busBuildingRoomId", room.get("roomId"));
        int[] counts = new int[4];
        for (JsonElement question : questions(batch, unit)) {
            if (question.getAsJsonObject().get("roomId").equals(room.get("roomId"))) {
                int status = question.getAsJsonObject().get("status").getAsInt();
                counts[status == TO_DISPATCH ? 0 : status == TO_FIX ? 1 : status == FIXED ? 2 : 3]++;
            }
        }
        // the parts of the room's house type, the ones a question on the room may name
        JsonArray parts = new JsonArray();
        for (JsonElement part : data.getAsJsonObject("unitData").getAsJsonArray("buildingPartList")) {
            if (part.getAsJsonObject().get("houseTypeId").equals(room.get("houseTypeId"))) {
                parts.add(part.getAsJsonObject().get("buildingPartId"));
            }
        }
        row.add("buildingPartId", parts);
        row.addProperty("dpdQuestionNum", counts[0]);
        row.addProperty("dzgQuestionNum", counts[1]);
        row.addProperty("yzgQuestionNum", counts[2]);
        row.addProperty("ytgQuestionNum", counts[3]);
        return row;
    }

    /** The room with its states set (seeded rooms start to do: roomStatus 1, receiveStatus 0, receptionStatus 1). */
    private static JsonObject roomState(JsonObject room, JsonObject floor) {
        String[][] defaults = {{"roomStatus", "1"}, {"receiveStatus", "0"}, {"receptionStatus", "1"}, {"checkStatus", "0"}, {"reviewStatus", "0"}};
        for (String[] state : defaults) {
            if (!room.has(state[0])) {
                room.addProperty(state[0], Integer.parseInt(state[1]));
            }
        }
        room.add("buildingFloorId", floor.get("buildingFloorId"));
        return room;
    }

    private JsonArray questions(JsonObject batch, JsonObject unit) {
        JsonArray result = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("questions")) {
            JsonObject question = element.getAsJsonObject();
            if (question.get("batchId").equals(batch.get("batchId")) && question.get("buildingUnitId").equals(unit.get("buildingUnitId"))) {
                result.add(question);
            }
        }
        return result;
    }

    /** The yjf profile of the token's user, or a failure when the user has none. */
    private JsonObject user(ApiServer.Request request) throws ApiServer.ApiError {
        ApiServer.Session session = server.session(request);
        for (JsonElement element : data.getAsJsonArray("users")) {
            if (element.getAsJsonObject().get("userMobile").equals(session.user.get("userMobile"))) {
                return element.getAsJsonObject();
            }
        }
        throw new ApiServer.ApiError(ApiServer.FAILURE, "您未开通优交付");
    }

    private static int allowedProject(JsonObject user, JsonElement id) throws ApiServer.ApiError {
        if (id == null || id.isJsonNull() || !user.getAsJsonArray("projects").contains(JsonParser.parseString(id.getAsString()))) {
            throw new ApiServer.ApiError(ApiServer.FAILURE, "您没有该项目的权限");
        }
        return id.getAsInt();
    }

    private JsonObject batch(int projectId, JsonElement batchId) throws ApiServer.ApiError {
        for (JsonElement element : data.getAsJsonArray("batches")) {
            JsonObject batch = element.getAsJsonObject();
            if (batch.get("projectId").getAsInt() == projectId && batch.get("batchId").equals(batchId)) {
                return batch;
            }
        }
        throw new ApiServer.ApiError(ApiServer.FAILURE, "批次不存在");
    }

    private static JsonObject unit(JsonObject batch, JsonElement unitId) throws ApiServer.ApiError {
        for (JsonElement unit : batch.getAsJsonArray("units")) {
            if (unit.getAsJsonObject().get("buildingUnitId").equals(unitId)) {
                return unit.getAsJsonObject();
            }
        }
        throw new ApiServer.ApiError(ApiServer.FAILURE, "单元不存在");
    }

    private static JsonObject room(JsonObject unit, JsonElement roomId) throws ApiServer.ApiError {
        for (JsonElement floor : unit.getAsJsonArray("floors")) {
            for (JsonElement room : floor.getAsJsonObject().getAsJsonArray("rooms")) {
                if (room.getAsJsonObject().get("roomId").equals(roomId)) {
                    return roomState(room.getAsJsonObject(), floor.getAsJsonObject());
                }
            }
        }
        throw new ApiServer.ApiError(ApiServer.FAILURE, "房间不存在");
    }

    private JsonObject byId(String set, String idName, int id) {
        for (JsonElement element : data.getAsJsonArray(set)) {
            if (element.getAsJsonObject().get(idName).getAsInt() == id) {
                return element.getAsJsonObject();
            }
        }
        throw new IllegalStateException("no " + set + " " + id + " in yjf.json");
    }

    /** A member of the unit data's row whose id is the given one, or null. */
    private JsonElement named(String set, String idName, JsonElement id, String name) {
        for (JsonElement element : data.getAsJsonObject("unitData").getAsJsonArray(set)) {
            if (element.getAsJsonObject().get(idName).equals(id)) {
                return element.getAsJsonObject().get(name);
            }
        }
        return JsonNull.INSTANCE;
    }

    /** The uploaded pictures' addresses: their names inside the picture package uploaded with them. */
    private JsonArray addresses(String resource, JsonArray names) {
        JsonArray result = new JsonArray();
        for (JsonElement name : names) {
            result.add(server.url() + resource + "/" + name.getAsString());
        }
        return result;
    }

    private static JsonArray array(JsonObject object, String name) {
        JsonElement element = object.get(name);
        return element != null && element.isJsonArray() ? element.getAsJsonArray() : new JsonArray();
    }

    /** A member's number, 0 when absent or null. */
    private static int number(JsonObject object, String name) {
        JsonElement element = object.get(name);
        return element == null || element.isJsonNull() ? 0 : element.getAsInt();
    }
}
