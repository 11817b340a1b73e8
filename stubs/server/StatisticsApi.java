/*
 * Stand-in for the statistics server the analytics SDK uploads to (not to be had here): POST /sa takes
 * the SDK's form (data_list: the events as a JSON array, base64 of its gzip when gzip is 1) and keeps
 * each event, decoded, in ApiServer.events, so that a run can read what the app tracked.
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.GZIPInputStream;

final class StatisticsApi {

    private StatisticsApi() {
    }

    static void register(ApiServer server) {
        server.route("POST", "sa", request -> {
            Map<String, String> form = new HashMap<>();
            for (String pair : request.body.split("&")) {
                String[] field = pair.split("=", 2);
                form.put(field[0], field.length > 1 ? URLDecoder.decode(field[1], StandardCharsets.UTF_8) : "");
            }
            try {
                byte[] data = Base64.getMimeDecoder().decode(form.getOrDefault("data_list", ""));
                if ("1".equals(form.get("gzip"))) {
                    data = new GZIPInputStream(new ByteArrayInputStream(data)).readAllBytes();
                }
                for (JsonElement event : JsonParser.parseString(new String(data, StandardCharsets.UTF_8)).getAsJsonArray()) {
                    server.events.add(event.getAsJsonObject());
                }
            } catch (IOException | RuntimeException e) {
                throw new ApiServer.ApiError(400, "数据格式错误");
            }
            return null;
        });
    }
}
