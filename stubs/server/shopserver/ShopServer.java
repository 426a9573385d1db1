/*
 * Stand-in for the shop's backend server (which cannot be had here): an in-memory server on
 * okhttp's MockWebServer that answers the app's form POSTs from shop-seed.json and changes that data.
 */
package shopserver;

import com.dd2007.app.banglifeshop.okhttp3.UrlStore;
import com.google.gson.*;

import java.io.IOException;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.function.Predicate;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.*;

public class ShopServer extends Dispatcher {

    private final MockWebServer server = new MockWebServer();
    private final JsonObject data = new JsonObject();

    /** Each table of the seed is a list of rows whose first row names the columns. */
    public ShopServer() throws IOException {
        byte[] seed = Files.readAllBytes(Paths.get("stubs/server/shop-seed.json"));
        for (Map.Entry<String, JsonElement> table : JsonParser.parseString(new String(seed, StandardCharsets.UTF_8)).getAsJsonObject().entrySet()) {
            JsonArray rows = table.getValue().getAsJsonArray();
            JsonArray columns = rows.remove(0).getAsJsonArray();
            JsonArray objects = new JsonArray();
            for (JsonElement row : rows) {
                JsonObject object = new JsonObject();
                for (int i = 0; i < row.getAsJsonArray().size(); i++) {
                    if (!row.getAsJsonArray().get(i).isJsonNull()) {
                        object.add(columns.get(i).getAsString(), row.getAsJsonArray().get(i));
                    }
                }
                objects.add(object);
            }
            data.add(table.getKey(), objects);
        }
        server.setDispatcher(this);
    }

    /** Listens where the app's UrlStore points (the shop.server setting). */
    public void start() throws IOException {
        HttpUrl url = HttpUrl.get(UrlStore.BASE_URL);
        server.start(InetAddress.getByName(url.host()), url.port());
    }

    public void stop() throws IOException {
        server.shutdown();
    }

    public int requestCount() {
        return server.getRequestCount();
    }

    @Override
    public synchronized MockResponse dispatch(RecordedRequest request) {
        Map<String, String> p = new HashMap<>();
        for (String pair : request.getBody().readUtf8().split("&")) {
            String[] kv = pair.split("=", 2);
            try {
                p.put(URLDecoder.decode(kv[0], "UTF-8"), URLDecoder.decode(kv[1], "UTF-8"));
            } catch (IOException e) {
                throw new IllegalArgumentException(e);
            }
        }
        JsonObject answer = answer(request.getPath().substring(1), p);
        return answer == null ? new MockResponse().setResponseCode(404) : new MockResponse().setBody(answer.toString());
    }

    private JsonObject answer(String path, Map<String, String> p) {
        List<String> shopIds = Arrays.asList(p.getOrDefault(p.containsKey("shopIds") ? "shopIds" : "shopId", "").split(","));
        // the order a request names, by mainId or by indentNo
        JsonObject order = p.containsKey("mainId") ? find("orders", "mainId", p.get("mainId"))
                : p.containsKey("indentNo") ? find("orders", "indentNo", p.get("indentNo")) : null;
        switch (path) {
            case "user/login": {
                JsonArray users = rows("users", u -> str(u, "account").equals(p.get("account"))
                        && str(u, "password").equals(p.get("password")));
                return users.size() == 0 ? fail("账号或密码错误") : ok(users.get(0));
            }
            case "order/loadOrderIndents":
                return page(rows("orders", o -> shopIds.contains(str(o, "shopId")) && str(o, "indentState").equals(p.get("index"))), p);
            case "order/findIndentState": {
                String state = str(order, "indentState");
                String sign = p.get("sign");
                boolean allowed = sign.equals("5") && state.equals("1") || sign.equals("3") && state.equals("3")
                        || (sign.equals("1") || sign.equals("4")) && state.equals("2");
                return allowed ? ok(null) : fail("订单状态已改变");
            }
            case "order/sureReciveIndent":
                return change(order, "1", "2", "servicePerson", p.get("servicePerson"));
            case "order/serviceComplete": {
                String code = p.get("passwordEWM");
                if (!code.isEmpty() && !code.equals(str(order, "passwordEWM"))) {
                    return fail("消费码错误");
                }
                return change(order, "2", "4", "passwordUsed", code);
            }
            case "order/queryIndentIsTwoPay":
                return str(order, "twoPay").equals("true") ? ok(null) : fail("客户尚未支付议价金额");
            case "order/setBargain": {
                BigDecimal money = money(p.get("bargainMoney"));
                if (money == null) {
                    return fail("请输入正确的金额");
                }
                order.addProperty("bargainMoney", money);
                // the customer pays a new bargain again
                order.addProperty("twoPay", false);
                return ok(null);
            }
            case "order/updateOrderMain":
                order.addProperty("sjRemark", p.get("sjRemark"));
                return ok(null);
            case "order/cancelIndent":
                return change(order, str(order, "indentState").equals("2") ? "2" : "1", "5", "cancelReason", p.get("reason"));
            case "order/handleRefund":
                return change(order, "3", p.get("sign").equals("1") ? "5" : "2", "refundSign", p.get("sign"));
            case "shop/queryServicePerson":
                return ok(rows("servicePersons", s -> shopIds.contains(str(s, "shopId"))));
            case "shop/selectShopId": {
                List<String> own = Arrays.asList(str(find("users", "userId", p.get("userId")), "shopIds").split(","));
                return ok(rows("shops", s -> own.contains(str(s, "id"))));
            }
            case "shop/setReciveIndent": {
                JsonObject shop = find("shops", "id", p.get("shopId"));
                if (p.get("isReciveIndent").equals("1") && str(shop, "closed").equals("true")) {
                    return fail("店铺已停业，不能接单");
                }
                JsonObject user = find("users", "userId", p.get("userId"));
                shop.addProperty("isReciveIndent", Integer.parseInt(p.get("isReciveIndent")));
                shop.addProperty("userName", str(user, str(user, "userName").isEmpty() ? "mobile" : "userName"));
                return ok(null);
            }
            case "order/assetMoneyManagement":
                return page(settlements(shopIds, p.get("sign")), p);
            case "order/queryAssetJSMoneyAndJSIndent": {
                BigDecimal sum = BigDecimal.ZERO;
                int count = 0;
                for (JsonElement group : settlements(shopIds, p.get("sign"))) {
                    sum = sum.add(group.getAsJsonObject().get("totalMoney").getAsBigDecimal());
                    count += group.getAsJsonObject().get("num").getAsInt();
                }
                JsonObject bean = new JsonObject();
                bean.addProperty("sumMoney", sum.toPlainString());
                bean.addProperty("countNum", count);
                return ok(bean);
            }
            case "asset/withDrawManagement": {
                JsonObject answer = page(rows("withdrawals", w -> str(w, "businessId").equals(p.get("businessId"))), p);
                answer.addProperty("code", str(find("businesses", "businessId", p.get("businessId")), "balance"));
                return answer;
            }
            case "asset/withDraw": {
                JsonObject business = find("businesses", "businessId", p.get("businessId"));
                BigDecimal money = money(p.get("money"));
                BigDecimal balance = business.get("balance").getAsBigDecimal();
                if (money == null || money.compareTo(balance) > 0) {
                    return fail(money == null ? "请输入正确的金额" : "余额不足");
                }
                business.addProperty("balance", balance.subtract(money).toPlainString());
                JsonObject record = business.deepCopy();
                record.remove("balance");
                record.addProperty("money", money.toPlainString());
                record.addProperty("updateTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
                // newest first
                JsonArray withdrawals = new JsonArray();
                withdrawals.add(record);
                withdrawals.addAll(data.getAsJsonArray("withdrawals"));
                data.add("withdrawals", withdrawals);
                return ok(null);
            }
            case "order/queryProductEvaluate":
                return page(rows("evaluations", e -> shopIds.contains(str(e, "shopId"))), p);
            default:
                return null;
        }
    }

    /** Moves the order from one state to the next, keeping a detail of the step; refuses any other state. */
    private static JsonObject change(JsonObject order, String from, String to, String key, String value) {
        if (!str(order, "indentState").equals(from)) {
            return fail("订单状态已改变");
        }
        order.addProperty("indentState", to);
        order.addProperty(key, value);
        return ok(null);
    }

    /** The settlement groups of those shops with that sign, each with its sum and count of orders. */
    private JsonArray settlements(List<String> shopIds, String sign) {
        JsonArray groups = new JsonArray();
        for (JsonElement row : rows("settlements", s -> shopIds.contains(str(s, "shopId")) && str(s, "sign").equals(sign))) {
            JsonObject group = row.getAsJsonObject().deepCopy();
            BigDecimal total = BigDecimal.ZERO;
            for (JsonElement order : group.getAsJsonArray("orderMainlist")) {
                total = total.add(order.getAsJsonObject().get("jsMoney").getAsBigDecimal());
            }
            group.addProperty("totalMoney", total.toPlainString());
            group.addProperty("num", group.getAsJsonArray("orderMainlist").size());
            groups.add(group);
        }
        return groups;
    }

    private static JsonObject page(JsonArray list, Map<String, String> p) {
        int size = Integer.parseInt(p.get("pageSize"));
        int from = (Integer.parseInt(p.get("pageIndex")) - 1) * size;
        JsonArray rows = new JsonArray();
        for (int i = from; i < Math.min(from + size, list.size()); i++) {
            rows.add(list.get(i));
        }
        JsonObject answer = ok(rows);
        JsonObject parms = new JsonObject();
        parms.addProperty("pageCount", (list.size() + size - 1) / size);
        answer.add("parms", parms);
        return answer;
    }

    private JsonArray rows(String table, Predicate<JsonObject> filter) {
        JsonArray rows = new JsonArray();
        for (JsonElement row : data.getAsJsonArray(table)) {
            if (filter.test(row.getAsJsonObject())) {
                rows.add(row);
            }
        }
        return rows;
    }

    private JsonObject find(String table, String key, String value) {
        return rows(table, r -> str(r, key).equals(value)).get(0).getAsJsonObject();
    }

    private static String str(JsonObject row, String key) {
        return row.has(key) ? row.get(key).getAsString() : "";
    }

    private static BigDecimal money(String text) {
        try {
            BigDecimal money = new BigDecimal(text);
            return money.signum() > 0 ? money : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static JsonObject ok(JsonElement data) {
        JsonObject answer = fail("成功");
        answer.addProperty("state", true);
        answer.add("data", data);
        return answer;
    }

    private static JsonObject fail(String msg) {
        JsonObject answer = new JsonObject();
        answer.addProperty("state", false);
        answer.addProperty("msg", msg);
        return answer;
    }
}
