/*
 * Stand-in for the product's backend (a game service that commands cloud machines, with sign-in and
 * billing), for tests and for a run by hand. A small HTTP server on the JDK's com.sun.net.httpserver,
 * state in memory, seeded from backend/seed.json (class path, else stubs/server/backend/seed.json);
 * "{base}" in the seed becomes http://localhost:<port>. Every answer is HTTP 200 with
 * {"status","message","data"} in the body, status 200 on success.
 * Rules:
 * - SMS codes are random 6 digits, kept per phone and written to this server's log (System.out);
 *   no endpoint returns them (in-process callers may read lastSmsCode).
 * - register checks the code and refuses a phone that has an account (checkPhone too); login checks
 *   the password. A random token is made at login (and at the WeChat phone binding) and checked on
 *   every account call (header "token"): unknown or missing gives status 10009 "登录已失效".
 *   logout drops the token. Catalogue, goods, images and app version need no token.
 * - Billing answers unpaid, always: orders are placed and listed (status 0, -1 once closed), a query
 *   never reports them paid. Activation, exchange and channel codes are always refused.
 * - No account holds play time: usedV3 answers remainingDuration 0, turnOnByTV refuses, no machine
 *   runs (runMachine empty; turnOff, reset and moonlight refuse).
 * - WeChat QR sign-in: the QR code is never scanned (scanCode/login always answers status 200 with
 *   null data, "not scanned yet").
 * - The queue count goes down by one per getQueueNum call from the seeded start to 0; cutQueueNum
 *   puts it back to the start.
 * - /img/<name>.png answers a small solid-colour PNG made here; /download/app.apk a small payload
 *   (whole: no ranges; a HEAD request gets its length); any other /download/ path is not found (404).
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import javax.imageio.ImageIO;

import static java.nio.charset.StandardCharsets.UTF_8;

public class StandInServer {
    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final HttpServer server;
    private final JsonObject seed;
    /** phone -> {mobile, password, user, usageRecords, activationCodes, devices, orders} */
    private final Map<String, JsonObject> accounts = new HashMap<>();
    /** token -> phone */
    private final Map<String, String> tokens = new HashMap<>();
    /** phone -> last SMS code sent */
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, Integer> requests = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int queueAhead;
    private int orderSeq = 100000;

    private StandInServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        String base = "http://localhost:" + port();
        seed = JsonParser.parseString(readSeed().replace("{base}", base)).getAsJsonObject();
        for (JsonElement account : seed.getAsJsonArray("accounts")) {
            accounts.put(str(account.getAsJsonObject(), "mobile"), account.getAsJsonObject());
        }
        queueAhead = seed.get("queueStart").getAsInt();
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts the server on the given port (0 = any free port). */
    public static StandInServer start(int port) {
        try {
            return new StandInServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** The last SMS code sent to this phone, or null. For in-process callers only. */
    public synchronized String lastSmsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** Sets the number of people ahead in the queue that the next getQueueNum answers. */
    public synchronized void setQueueAhead(int ahead) {
        queueAhead = ahead;
    }

    /** Sets the app version the version endpoints answer (forceUpdate 1 optional, 2 forced). For in-process callers only. */
    public synchronized void setAppVersion(String newVersion, int forceUpdate) {
        seed.getAsJsonObject("appVersion").addProperty("newVersion", newVersion);
        seed.getAsJsonObject("appVersion").addProperty("forceUpdate", forceUpdate);
    }

    /** How many requests this path has had. */
    public synchronized int requestCount(String path) {
        return requests.getOrDefault(path, 0);
    }

    public static void main(String[] args) {
        StandInServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8866);
        System.out.println("[stand-in backend] listening on http://localhost:" + server.port() + "/");
    }

    private static String readSeed() throws IOException {
        try (InputStream in = StandInServer.class.getResourceAsStream("/backend/seed.json")) {
            if (in != null) {
                return new String(in.readAllBytes(), UTF_8);
            }
        }
        // A run by hand from the project folder with only the compiled classes on the class path.
        return new String(Files.readAllBytes(Paths.get("stubs/server/backend/seed.json")), UTF_8);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            requests.merge(path, 1, Integer::sum);
            if (path.startsWith("/img/")) {
                send(exchange, "image/png", png(path));
                return;
            }
            if (path.startsWith("/download/")) {
                if (!path.equals("/download/app.apk")) {
                    exchange.sendResponseHeaders(404, -1);
                    return;
                }
                byte[] apk = new byte[16 * 1024];
                if (exchange.getRequestMethod().equals("HEAD")) {
                    exchange.getResponseHeaders().set("Content-Length", String.valueOf(apk.length));
                    exchange.sendResponseHeaders(200, -1);
                } else {
                    send(exchange, "application/vnd.android.package-archive", apk);
                }
                return;
            }
            String body = new String(exchange.getRequestBody().readAllBytes(), UTF_8);
            JsonObject in = body.trim().isEmpty() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
            JsonObject out = answer(path, in, exchange.getRequestURI().getRawQuery(),
                    exchange.getRequestHeaders().getFirst("token"));
            if (out == null) {
                exchange.sendResponseHeaders(404, -1);
            } else {
                send(exchange, "application/json; charset=utf-8", GSON.toJson(out).getBytes(UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            exchange.sendResponseHeaders(500, -1);
        } finally {
            exchange.close();
        }
    }

    private JsonObject answer(String path, JsonObject in, String query, String token) {
        // App version, sign-up and sign-in: no token.
        if (path.startsWith("/appVersion/getKukaVersion/") || path.startsWith("/appVersion/hotelBusiness/")) {
            return ok(seed.get("appVersion"));
        }
        if (path.startsWith("/app/checkPhone/")) {
            return accounts.containsKey(tail(path, "/app/checkPhone/")) ? fail("该手机号已注册") : ok("该手机号可以注册", null);
        }
        if (path.startsWith("/app/sms/sendRegisterCode/")) {
            return sendSms(tail(path, "/app/sms/sendRegisterCode/"));
        }
        if (path.startsWith("/app/sendForgetPasswordCode/")) {
            return sendSms(tail(path, "/app/sendForgetPasswordCode/"));
        }
        if (path.equals("/app/register")) {
            String phone = str(in, "mobile");
            if (accounts.containsKey(phone)) {
                return fail("该手机号已注册");
            }
            if (!smsOk(phone, str(in, "code"))) {
                return fail("验证码错误");
            }
            newAccount(phone, str(in, "password"));
            return ok("注册成功", null);
        }
        if (path.equals("/app/loginV2")) {
            JsonObject account = accounts.get(str(in, "userName"));
            String password = str(in, "password");
            if (account == null || password == null || !password.equals(str(account, "password"))) {
                return fail("账号或密码错误");
            }
            return ok("登录成功", tokenData(str(account, "mobile")));
        }
        if (path.equals("/app/forgetPassword")) {
            String phone = str(in, "mobile");
            if (!accounts.containsKey(phone)) {
                return fail("该手机号未注册");
            }
            if (!smsOk(phone, str(in, "code"))) {
                return fail("验证码错误");
            }
            accounts.get(phone).addProperty("password", str(in, "password"));
            return ok("密码已重置", null);
        }
        if (path.equals("/app/scanCode/auth")) {
            String code = UUID.randomUUID().toString().replace("-", "");
            JsonObject data = new JsonObject();
            data.addProperty("url", "standin-signin://" + code);
            data.addProperty("code", code);
            return ok(data);
        }
        if (path.equals("/app/scanCode/login")) {
            return ok("二维码未扫描", null);
        }
        if (path.equals("/app/scanCode/savePhone")) {
            String phone = str(in, "phone");
            if (!smsOk(phone, str(in, "code"))) {
                return fail("验证码错误");
            }
            JsonObject account = accounts.containsKey(phone) ? accounts.get(phone) : newAccount(phone, null);
            account.addProperty("openId", str(in, "openId"));
            return ok(tokenData(phone));
        }

        // Catalogue, goods and images: open to guests.
        if (path.startsWith("/front/bootImg/getTvBootImg/")) {
            return ok(seed.get("bootImage"));
        }
        if (path.equals("/front/qrCode/listByModule/0")) {
            return ok(seed.get("feedbackCodes"));
        }
        if (path.equals("/front/activity/getByTvType/TV")) {
            return ok(seed.get("promotions"));
        }
        if (path.startsWith("/api/game/tvHomePageCategory/")) {
            JsonElement list = seed.getAsJsonObject("categories").get(tail(path, "/api/game/tvHomePageCategory/"));
            return ok(list == null ? new JsonArray() : list);
        }
        if (path.startsWith("/api/game/tvHomePage/")) {
            JsonArray list = new JsonArray();
            JsonElement ids = seed.getAsJsonObject("categoryGames").get(tail(path, "/api/game/tvHomePage/"));
            if (ids != null) {
                for (JsonElement id : ids.getAsJsonArray()) {
                    list.add(find(seed.getAsJsonArray("games"), "id", id.getAsString()));
                }
            }
            return ok(list);
        }
        if (path.equals("/api/game/selectRecentGames")) {
            return ok(seed.get("recentGames"));
        }
        if (path.equals("/api/game/tvHomePageByIdList")) {
            String word = str(in, "gameName") == null ? "" : str(in, "gameName").toLowerCase();
            JsonArray list = new JsonArray();
            for (JsonElement game : seed.getAsJsonArray("games")) {
                if (str(game.getAsJsonObject(), "gameName").toLowerCase().contains(word)) {
                    list.add(game);
                }
            }
            return ok(list);
        }
        if (path.startsWith("/app/home/getDetailById/")) {
            JsonElement detail = seed.getAsJsonObject("gameDetails").get(tail(path, "/app/home/getDetailById/"));
            return detail == null ? fail("游戏不存在") : ok(detail);
        }
        if (path.startsWith("/goodsFront/appProductList/")) {
            return ok(seed.get("products"));
        }
        if (path.equals("/goodsFront/getKkhLevels")) {
            return ok(seed.get("vipLevels"));
        }
        if (path.equals("/goodsFront/tvProductList")) {
            return ok(seed.get("tvProducts"));
        }

        // Account calls: the token made at login.
        String phone = tokens.get(token);
        JsonObject account = accounts.get(phone);
        if (account == null) {
            return reply(10009, "登录已失效", null);
        }
        if (path.equals("/app/logout")) {
            tokens.remove(token);
            return ok("退出成功", null);
        }
        if (path.equals("/app/logOff")) {
            accounts.remove(phone);
            tokens.values().removeIf(phone::equals);
            return ok("注销成功", null);
        }
        if (path.equals("/app/userInfo") || path.equals("/app/gameClientInfo")) {
            return ok(account.get("user"));
        }
        if (path.equals("/app/updateInfo")) {
            for (Map.Entry<String, JsonElement> field : in.entrySet()) {
                if (!field.getKey().equals("id")) {
                    account.getAsJsonObject("user").add(field.getKey(), field.getValue());
                }
            }
            return ok("修改成功", null);
        }
        if (path.equals("/app/user/time")) {
            // The app reads data.toString() back with new JSONObject(...): send the object as text.
            return ok(new JsonPrimitive(seed.get("userTime").toString()));
        }
        if (path.startsWith("/app/verificationCode/") || path.startsWith("/app/channelActivation/")) {
            return fail("激活码无效");
        }
        if (path.startsWith("/app/exchangeCode/")) {
            return fail("兑换码无效");
        }
        if (path.equals("/app/haima/usedV3")) {
            JsonObject data = new JsonObject();
            data.addProperty("remainingDuration", 0L);
            data.addProperty("userID", phone);
            data.addProperty("ctoken", UUID.randomUUID().toString().replace("-", ""));
            data.addProperty("priority", 0);
            return ok(data);
        }
        if (path.equals("/vmware/turnOnByTV")) {
            return fail("当前套餐时长不足");
        }
        if (path.equals("/app/turnOff") || path.equals("/app/reset") || path.equals("/app/moonlight")) {
            return fail("当前没有运行中的机器");
        }
        if (path.equals("/user/runMachine")) {
            JsonObject data = new JsonObject();
            data.addProperty("runtime", "");
            return ok(data);
        }
        if (path.startsWith("/app/queue/getQueueNum/")) {
            int ahead = queueAhead;
            if (queueAhead > 0) {
                queueAhead--;
            }
            return ok(new JsonPrimitive(ahead));
        }
        if (path.startsWith("/app/queue/cutQueueNum/")) {
            queueAhead = seed.get("queueStart").getAsInt();
            return ok(null);
        }
        if (path.equals("/app/deviceInfo")) {
            return ok(account.get("devices"));
        }
        if (path.equals("/app/usageRecord/page")) {
            return ok(page(account.getAsJsonArray("usageRecords"), in));
        }
        if (path.equals("/app/activationFront/page")) {
            return ok(page(account.getAsJsonArray("activationCodes"), in));
        }
        if (path.equals("/order/orderNewPage")) {
            return ok(page(account.getAsJsonArray("orders"), in));
        }
        if (path.equals("/app/wxPay/placeOrder") || path.equals("/app/aliPay/placeOrder")) {
            return placeOrder(account, in, path.startsWith("/app/wxPay/"));
        }
        if (path.equals("/wx/wxpay/queryOrders")) {
            return ok(state("trade_state", "NOTPAY"));
        }
        if (path.startsWith("/aliPay/queryOrders/")) {
            return ok(state("tradeStatus", "WAIT_BUYER_PAY"));
        }
        if (path.equals("/wx/wxpay/closeOrders") || path.equals("/aliPay/closeOrders")) {
            JsonObject order = find(account.getAsJsonArray("orders"), "orderId", param(query, "orderSn"));
            if (order != null) {
                order.addProperty("status", -1);
            }
            return ok(path.startsWith("/wx/") ? state("trade_state", "CLOSED") : state("tradeStatus", "TRADE_CLOSED"));
        }
        if (path.equals("/app/information/page")) {
            return ok(page(seed.getAsJsonArray("messages"), in));
        }
        if (path.startsWith("/app/information/detail/")) {
            JsonObject message = find(seed.getAsJsonArray("messages"), "id", tail(path, "/app/information/detail/"));
            return message == null ? fail("消息不存在") : ok(message);
        }
        return null;
    }

    private JsonObject sendSms(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        System.out.println("[stand-in backend] SMS code for " + phone + ": " + code);
        return ok("验证码已发送", null);
    }

    private boolean smsOk(String phone, String code) {
        return code != null && code.equals(smsCodes.get(phone));
    }

    private JsonObject newAccount(String phone, String password) {
        JsonObject account = seed.getAsJsonObject("newAccount").deepCopy();
        account.addProperty("mobile", phone);
        account.addProperty("password", password);
        account.getAsJsonObject("user").addProperty("mobile", phone);
        account.getAsJsonObject("user").addProperty("nickName", phone);
        accounts.put(phone, account);
        return account;
    }

    private JsonObject tokenData(String phone) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, phone);
        JsonObject data = new JsonObject();
        data.addProperty("token", token);
        return data;
    }

    private JsonObject placeOrder(JsonObject account, JsonObject in, boolean wx) {
        String name = goodsName(str(in, "goodsId"));
        if (name == null) {
            return fail("商品不存在");
        }
        String orderNo = (wx ? "W" : "A") + (++orderSeq);
        JsonObject order = new JsonObject();
        order.addProperty("orderId", orderNo);
        order.addProperty("status", 0);
        order.addProperty("payType", wx ? 2 : 1);
        order.addProperty("payTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        order.addProperty("payAmount", str(in, "payAmount"));
        order.addProperty("productName", name);
        account.getAsJsonArray("orders").add(order);
        JsonObject data = new JsonObject();
        data.addProperty("orderNo", orderNo);
        if (wx) {
            data.addProperty("codeUrl", "standin-pay://wx/" + orderNo);
        } else {
            JsonObject codeUrl = new JsonObject();
            codeUrl.add("alipay_trade_precreate_response", state("qrCode", "standin-pay://alipay/" + orderNo));
            data.add("codeUrl", codeUrl);
        }
        return ok(data);
    }

    /** A time card or TV product by id, or a VIP level by kukaDuration (the app's goods id for it). */
    private String goodsName(String goodsId) {
        for (String list : Arrays.asList("products", "tvProducts", "vipLevels")) {
            for (JsonElement element : seed.getAsJsonArray(list)) {
                JsonObject goods = element.getAsJsonObject();
                if (goods.has("kukaDuration") ? str(goods, "kukaDuration").equals(goodsId) : str(goods, "id").equals(goodsId)) {
                    return goods.has("goodsName") ? str(goods, "goodsName") : str(goods, "name");
                }
            }
        }
        return null;
    }

    /** {list: the page of all} for pageNo/pageSize (numbers or numeric strings; default 1 and 10). */
    private static JsonObject page(JsonArray all, JsonObject in) {
        int pageNo = in.has("pageNo") ? in.get("pageNo").getAsInt() : 1;
        int pageSize = in.has("pageSize") ? in.get("pageSize").getAsInt() : 10;
        JsonArray list = new JsonArray();
        for (int i = Math.max(0, (pageNo - 1) * pageSize); i < Math.min(all.size(), pageNo * pageSize); i++) {
            list.add(all.get(i));
        }
        JsonObject page = new JsonObject();
        page.add("list", list);
        return page;
    }

    private static JsonObject find(JsonArray list, String key, String value) {
        for (JsonElement element : list) {
            if (element.getAsJsonObject().get(key).getAsString().equals(value)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject state(String key, String value) {
        JsonObject data = new JsonObject();
        data.addProperty(key, value);
        return data;
    }

    private static String str(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static String tail(String path, String prefix) {
        return path.substring(prefix.length());
    }

    private static String param(String query, String name) {
        if (query != null) {
            for (String pair : query.split("&")) {
                if (pair.startsWith(name + "=")) {
                    return URLDecoder.decode(pair.substring(name.length() + 1), UTF_8);
                }
            }
        }
        return null;
    }

    private static JsonObject ok(JsonElement data) {
        return reply(200, "ok", data);
    }

    private static JsonObject ok(String message, JsonElement data) {
        return reply(200, message, data);
    }

    private static JsonObject fail(String message) {
        return reply(500, message, null);
    }

    private static JsonObject reply(int status, String message, JsonElement data) {
        JsonObject body = new JsonObject();
        body.addProperty("status", status);
        body.addProperty("message", message);
        body.add("data", data);
        return body;
    }

    /** A 32x32 square of one colour taken from the name. */
    private static byte[] png(String name) throws IOException {
        BufferedImage image = new BufferedImage(32, 32, BufferedImage.TYPE_INT_RGB);
        int[] pixels = new int[32 * 32];
        Arrays.fill(pixels, name.hashCode() & 0xFFFFFF | 0x404040);
        image.setRGB(0, 0, 32, 32, pixels, 0, 32);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, bytes.length);
        exchange.getResponseBody().write(bytes);
    }
}
