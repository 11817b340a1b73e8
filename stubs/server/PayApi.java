/*
 * Stand-in server part: the cashier's endpoints, made from the order that the web page hands over (no
 * order store is to be had: an order is unpaid until a payment provider says otherwise, and none can be
 * had here). Its pay channels; the pay info of a channel, which the app hands to that channel's provider.
 */
package server;

import static server.ApiServer.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

final class PayApi {

    private static final JsonArray CHANNELS = JsonParser.parseString(
            "[{\"payChannelCode\":\"alipay\",\"payChannelName\":\"支付宝\"},{\"payChannelCode\":\"wxpay\",\"payChannelName\":\"微信支付\"}]")
            .getAsJsonArray();

    private PayApi() {
    }

    static void register(ApiServer server) {
        server.route("POST", "api/v1/order/common/cashierDesk/queryPayOrderInfo", request -> {
            JsonObject order = order(server, request);
            order.addProperty("businessOrderUuid", request.string("businessOrderUuid"));
            order.addProperty("orderStatusCode", 0);
            return order;
        });
        server.route("POST", "api/pay/pay/queryPayChannel", request -> {
            order(server, request);
            return CHANNELS;
        });
        server.route("POST", "api/v1/order/common/pay/unifiedPayOrder", request -> {
            JsonObject order = order(server, request);
            String channel = request.string("payChannelCode");
            for (JsonElement known : CHANNELS) {
                if (text(known.getAsJsonObject(), "payChannelCode").equals(channel)) {
                    JsonObject info = new JsonObject();
                    info.addProperty("payChannelCode", channel);
                    info.addProperty("payParams", "orderNumber=" + text(order, "platformOrderNumber") + "&channel=" + channel);
                    return info;
                }
            }
            throw new ApiServer.ApiError(ApiServer.FAILURE, "支付方式不可用");
        });
    }

    /** The order the request names, for a signed-in user. */
    private static JsonObject order(ApiServer server, ApiServer.Request request) throws ApiServer.ApiError {
        server.session(request);
        String number = request.string("platformOrderNumber");
        if (number == null || number.isEmpty()) {
            throw new ApiServer.ApiError(ApiServer.FAILURE, "订单不存在");
        }
        JsonObject order = new JsonObject();
        order.addProperty("platformOrderNumber", number);
        return order;
    }
}
