/*
 * Stand-in for the freight platform's servers (not the platform itself). The app calls many
 * api.*.example and web.*.example hosts over http and https; those servers can't be had, so this
 * plain JDK server (com.sun.net.httpserver) answers every path the app calls, whatever the host,
 * each answer computed from the request and the in-memory state below, in the JSON the app's
 * beans parse. It runs inside the JVM that hosts the app (Robolectric): the tests and the start
 * class call Backend.start(); the JVM maps the hosts to 127.0.0.1 (-Djdk.net.hosts.file=
 * stubs/hosts) and trusts the certificate the build makes for them (tools/aapt.sh step 4,
 * pom.xml backend.args). The app's code is not changed for it.
 *
 * What it keeps: accounts (registration and SMS login need a code this server issued; it prints
 * every code it "sends" on stdout), tokens (a login's token, read from "authorization: token
 * <t>"), uploads (multipart part "image", served back under /upload/), identity and vehicle
 * authentication (the platform's review, done at once: approved when the pictures were uploaded
 * here and the fields are complete, else failed with the reason), order sources and a demo driver
 * seeded from seed.json, consignments that move through their states as the driver grabs,
 * arrives at loading, loads, arrives, signs and reports exceptions, with their tracing,
 * agreements (one per grabbed order), evaluations, messages, feedback, help pages, dictionaries
 * (GET common/dictionary?dtype=1 colour, 2 licence type, 5 car type, the
 * keys of AccountCache.saveDictionary) and the wallet. A recharge only makes an order for the
 * Alipay stand-in, which answers unpaid, so it never changes the balance.
 * Demo driver: 13800138000 / a123456, pay password 123456, approved, vehicle 冀J12345, 24
 * consignments in the history (paid, unpaid, void, one receipt sent back), money in the wallet.
 *
 * For the tests (static, synchronized; the objects returned are the live state, to be read; a
 * test may set what the platform's staff would, such as a feedback's "FeedbackContents" reply):
 *   start() / stop()      bind 127.0.0.1:80 and :443 / unbind and drop the state (start reloads)
 *   smsCode(phone)        the last code sent to that phone
 *   account(phone)        MobileNo, Password, Name, IDNumber, Photo, PayPassword, Balance,
 *                         AuditInfo, and the lists Vehicles, Banks, Messages, Feedback,
 *                         Agreements, Evaluations, Recharges, Withdrawals, Flows
 *   consignments(phone)   that driver's consignments, newest first (TransportStatus, ...)
 *   invalidateTokens(phone)  ends that account's logins, as the periodic token check finds
 *   addMessage(phone, category, title, content)  a new unread message; category 1 system,
 *                         2 shipper, 3 carrier, 4 driver
 *   publishOrderSource(like)  a shipper publishes a new order source, a copy of the seeded one
 *                         with that OrderId; answers the new OrderId
 */
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsExchange;
import com.sun.net.httpserver.HttpsServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.security.KeyStore;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public final class Backend {

    private Backend() {
    }

    // ------------------------------------------------------------------ the test-facing API

    public static synchronized void start() {
        if (http != null) return;
        try {
            load();
            pool = Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "backend");
                t.setDaemon(true);
                return t;
            });
            char[] password = "changeit".toCharArray();
            KeyStore keys = KeyStore.getInstance("PKCS12");
            String keystore = Objects.requireNonNull(System.getProperty("backend.keystore"),
                    "-Dbackend.keystore is not set (pom.xml backend.args)");
            try (InputStream in = new FileInputStream(keystore)) {
                keys.load(in, password);
            }
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(keys, password);
            SSLContext ssl = SSLContext.getInstance("TLS");
            ssl.init(kmf.getKeyManagers(), null, null);
            https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
            https.setHttpsConfigurator(new HttpsConfigurator(ssl));
            http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0); // behind the front on :80
            for (HttpServer server : Arrays.asList(http, https)) {
                server.createContext("/", Backend::exchange);
                server.setExecutor(pool);
                server.start();
            }
            front = new LenientFront(80, http.getAddress().getPort(), pool);
        } catch (Exception e) {
            stop();
            throw new IllegalStateException("the backend stand-in could not start", e);
        }
    }

    public static synchronized void stop() {
        try {
            if (front != null) front.close();
        } catch (IOException ignored) {
        }
        front = null;
        if (http != null) http.stop(0);
        if (https != null) https.stop(0);
        if (pool != null) pool.shutdownNow();
        http = null;
        https = null;
        pool = null;
        for (Map<?, ?> m : Arrays.asList(accounts, tokens, codes, consignments, files)) m.clear();
        sources.clear();
        seq = 1000;
    }

    public static synchronized String smsCode(String phone) {
        return codes.get(phone);
    }

    public static synchronized JSONObject account(String phone) {
        return accounts.get(phone);
    }

    public static synchronized List<JSONObject> consignments(String phone) {
        JSONObject a = accounts.get(phone);
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject c : consignments.values()) {
            if (a != null && a.getString("AccountID").equals(c.getString("DriverId"))) out.add(0, c);
        }
        return out;
    }

    public static synchronized void invalidateTokens(String phone) {
        dropTokens(accounts.get(phone));
    }

    public static synchronized JSONObject addMessage(String phone, int category, String title, String content) {
        return message(accounts.get(phone), category, title, content, 1, "", "");
    }

    public static synchronized String publishOrderSource(String like) {
        JSONObject s = new JSONObject(new LinkedHashMap<>(find(sources, "OrderId", like)));
        s.putAll(obj("OrderId", next("S"), "CreateTime", now()));
        sources.add(s);
        return s.getString("OrderId");
    }

    // ------------------------------------------------------------------ state

    static final Map<String, JSONObject> accounts = new LinkedHashMap<>(); // by phone
    static final Map<String, JSONObject> tokens = new HashMap<>();
    static final Map<String, String> codes = new HashMap<>(); // phone -> last SMS code
    static final Map<String, JSONObject> consignments = new LinkedHashMap<>();
    static final List<JSONObject> sources = new ArrayList<>();
    static final Map<String, byte[]> files = new HashMap<>(); // uploads by name
    static final Random random = new Random();
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final String SEED_HOST = "https://api.freight.example";
    static final BigDecimal SERVICE_RATE = new BigDecimal("0.6"); // per cent, kept from each payment
    static final Map<Integer, String> STATES = new HashMap<>();
    static final String[] CATEGORIES = {"", "系统消息", "货主消息", "承运消息", "司机消息"};
    static final String[] MESSAGE_LISTS = {"", "systemNotificationModels", "agentNotificationModels",
            "carrierNotificationModels", "driverNotificationModels"};
    static final String[] CARD_MODELS = {"", "银行卡", "支付宝", "微信"};
    static final String[] SATISFACTION = {"", "非常不满意", "不满意", "比较满意", "满意", "非常满意"};
    static JSONObject seed;
    static int seq = 1000;
    static LocalDateTime clock; // set while the seed replays the demo's history; null means now
    static HttpServer http;
    static LenientFront front;
    static HttpsServer https;
    static ExecutorService pool;

    static {
        STATES.put(0, "待接单");
        STATES.put(70, "已接单");
        STATES.put(2, "已到装货点");
        STATES.put(3, "运输中");
        STATES.put(4, "已到站");
        STATES.put(5, "已签收");
        STATES.put(6, "已完成");
        STATES.put(80, "运输异常");
    }

    /** Reads seed.json: order sources near Cangzhou, and the demo driver, replayed through the same steps the app drives. */
    static void load() throws IOException {
        try (InputStream in = Backend.class.getResourceAsStream("seed.json")) {
            seed = JSON.parseObject(new String(in.readAllBytes(), UTF_8));
        }
        LocalDateTime today = LocalDate.now().atStartOfDay();
        for (Object o : seed.getJSONArray("sources")) {
            JSONObject s = ci((JSONObject) o);
            String take = time(today.plusDays(1).plusHours(8)), arrive = time(today.plusDays(2).plusHours(18));
            s.putAll(obj("CreateTime", time(LocalDateTime.now().minusHours(sources.size() + 1)), "TakeTerm", take,
                    "pickup_TakeTerm", take, "ArrivalTime", arrive, "pickup_ArrivalTime", arrive));
            sources.add(s);
        }
        for (Object name : seed.getJSONArray("pictures")) files.put((String) name, png(name.hashCode()));
        JSONObject d = seed.getJSONObject("demo");
        JSONObject a = newAccount(d.getString("MobileNo"), d.getString("Password"));
        a.put("PayPassword", d.getString("PayPassword"));
        audit(a, seeded(d.getJSONObject("audit")));
        JSONObject v = vehicle(a, seeded(d.getJSONObject("vehicle")), null);
        for (Object b : d.getJSONArray("banks")) bank(a, ci((JSONObject) b), null);
        List<String> bill = Collections.singletonList(SEED_HOST + "/upload/bill.png");
        List<JSONObject> history = new ArrayList<>();
        for (Object o : d.getJSONArray("history")) {
            JSONArray t = (JSONArray) o; // order source, days ago, paid, void, receipt sent back
            clock = LocalDateTime.now().minusDays(t.getIntValue(1)).withHour(7);
            JSONObject s = sources.get(t.getIntValue(0));
            double weight = Math.min(s.getIntValue("TonnageDWT"), v.getDoubleValue("TonnageDWT"));
            JSONObject c = consign(a, v, s, weight);
            clock = clock.plusHours(1);
            status(c, 2, "已到达装货点：" + c.getString("pickup_Adress"), null);
            clock = clock.plusHours(1);
            load(c, weight, bill);
            clock = clock.plusHours(6);
            status(c, 4, "已到达卸货地：" + c.getString("reveiver_Adress"), bill);
            clock = clock.plusHours(1);
            sign(c, weight - 0.1, "QS" + c.getString("ConsignmentId"), bill);
            if (t.getIntValue(4) == 1) {
                c.putAll(obj("ReceiptStatus", 5, "ReceiptStatus_str", "已打回", "ReturnMsg", "磅单照片不清晰，请重新上传"));
            }
            clock = clock.plusDays(1);
            if (t.getIntValue(2) == 1) pay(a, c);
            if (t.getIntValue(3) == 1) c.put("WaybillStats", 1);
            history.add(c);
        }
        clock = null;
        String[] aspects = {"服务态度", "工作规范", "运输速度", "货物安全"};
        for (Object o : d.getJSONArray("evaluations")) {
            JSONArray e = (JSONArray) o; // history index, four scores, opinion
            JSONObject c = history.get(e.getIntValue(0));
            List<JSONObject> scores = new ArrayList<>();
            int sum = 0;
            for (int i = 0; i < 4; i++) {
                scores.add(obj("Name", aspects[i], "Score", e.getIntValue(i + 1)));
                sum += e.getIntValue(i + 1);
            }
            list(a, "Evaluations").add(0, obj("evaluateId", next("E"), "consignmentId", c.get("ConsignmentId"),
                    "CarrierName", c.get("carrier_CompanyName"), "driverName", a.get("Name"), "evaluateDirection", 2,
                    "average", sum / 4, "otherOpinions", e.getString(5).isEmpty() ? null : e.getString(5),
                    "createTime", c.get("LastOperTime"), "items", scores));
        }
        for (JSONObject m : list(a, "Messages")) m.put("IsRead", true);
        for (Object o : d.getJSONArray("messages")) {
            JSONArray m = (JSONArray) o; // category, title, content, message type, carrier's code
            message(a, m.getIntValue(0), m.getString(1), m.getString(2), m.getIntValue(3), m.getString(4), "");
        }
    }

    /** The demo's fields, with its picture names as URLs of the pictures seeded as uploads. */
    static JSONObject seeded(JSONObject fields) {
        JSONObject p = ci(fields);
        for (Map.Entry<String, Object> e : p.entrySet()) {
            if (String.valueOf(e.getValue()).endsWith(".png")) e.setValue(SEED_HOST + "/upload/" + e.getValue());
        }
        return p;
    }

    // ------------------------------------------------------------------ the handler table

    interface Route {
        Object run(Req r) throws Exception;
    }

    static final Map<String, Route> routes = new HashMap<>();

    static void on(String path, Route route) {
        routes.put(path.toLowerCase(), route);
    }

    static {
        // ---- accounts
        on("common/gaincode", r -> {
            String phone = r.s("mobileNo");
            int module = r.i("module"); // 1 registers a new number (or moves to one); the others need a registered one
            need(phone.matches("1\\d{10}"), "手机号不正确");
            need(module != 1 || !accounts.containsKey(phone), "该手机号已注册");
            need(module == 1 || accounts.containsKey(phone), "该手机号未注册");
            String code = String.format("%06d", random.nextInt(1000000));
            codes.put(phone, code);
            System.out.println("[backend] SMS to " + phone + " (module " + module + "): 验证码 " + code);
            return ok("验证码已发送", null);
        });
        on("driver/account/register/register", r -> {
            String phone = r.s("Account");
            need(phone.matches("1\\d{10}"), "手机号不正确");
            need(!accounts.containsKey(phone), "该手机号已注册");
            need(r.s("Password").length() >= 6, "密码最少6位数");
            checkCode(phone, r.s("Code"));
            newAccount(phone, r.s("Password"));
            return ok("注册成功", null);
        });
        on("account/login", r -> {
            JSONObject a = accounts.get(r.s("Mobile"));
            need(a != null, "该手机号未注册");
            if (r.i("LoginType") == 1) checkCode(r.s("Mobile"), r.s("Code"));
            else need(r.s("Password").equals(a.getString("Password")), "密码错误");
            String token = UUID.randomUUID().toString().replace("-", "");
            tokens.put(token, a);
            return ok(token, seed.getJSONObject("system"));
        });
        on("common/CheckToken", r -> {
            me(r);
            return ok(null);
        });
        on("account/accountinfo", r -> ok(profile(me(r))));
        on("account/forgetpassword", r -> {
            JSONObject a = accounts.get(r.s("Mobile"));
            need(a != null, "该手机号未注册");
            need(r.s("Password").length() >= 6, "密码最少6位数");
            checkCode(r.s("Mobile"), r.s("Code"));
            a.put("Password", r.s("Password"));
            dropTokens(a);
            return ok("密码已重置", null);
        });
        on("account/changepassword", r -> {
            JSONObject a = me(r);
            need(r.s("OldPassword").equals(a.getString("Password")), "原密码错误");
            need(r.s("NewPassword").length() >= 6, "新密码最少6位数");
            a.put("Password", r.s("NewPassword"));
            dropTokens(a);
            return ok("密码修改成功", null);
        });
        on("account/UserLogout", r -> { // deletes the account
            JSONObject a = me(r);
            checkCode(a.getString("MobileNo"), r.s("Code"));
            accounts.remove(a.getString("MobileNo"));
            dropTokens(a);
            return ok("账号已注销", null);
        });
        on("account/CheckAccountInfo", r -> {
            JSONObject a = me(r);
            need(r.s("MobileNo").equals(a.getString("MobileNo")), "原手机号不正确");
            need(r.s("Name").equals(a.getString("Name")) && r.s("IDNumber").equalsIgnoreCase(a.getString("IDNumber")),
                    "姓名或身份证号与认证信息不一致");
            return ok(Collections.singletonList(obj("AccountID", a.get("AccountID"), "Name", a.get("Name"),
                    "IDNumber", a.get("IDNumber"), "MobileNo", a.get("MobileNo"))));
        });
        on("account/UpdateMobileNo", r -> {
            JSONObject a = me(r);
            String phone = r.s("NewMobileNo");
            need(r.s("AccountId").equals(a.getString("AccountID")) && r.s("MobileNo").equals(a.getString("MobileNo")),
                    "账户信息不正确");
            need(r.s("Name").equals(a.getString("Name")) && r.s("IDNumber").equalsIgnoreCase(a.getString("IDNumber")),
                    "姓名或身份证号与认证信息不一致");
            need(phone.matches("1\\d{10}"), "新手机号不正确");
            need(!accounts.containsKey(phone), "该手机号已注册");
            checkCode(phone, r.s("Code"));
            accounts.remove(a.getString("MobileNo"));
            a.put("MobileNo", phone);
            accounts.put(phone, a);
            dropTokens(a);
            return ok("手机号已修改，请重新登录", null);
        });
        Route upload = r -> {
            need(r.file != null && r.file.length > 0, "请选择图片");
            String ext = r.fileName.substring(Math.max(0, r.fileName.lastIndexOf('.')));
            String name = next("F") + (ext.matches("\\.\\w{1,5}") ? ext : "");
            files.put(name, r.file);
            return ok(r.base() + "/upload/" + name, null);
        };
        on("common/UploadDriverImage", upload);
        on("driver/consignment/upload", upload);
        on("upload/", r -> {
            byte[] f = files.get(r.path.substring(r.path.indexOf('/') + 1));
            if (f == null) throw new Fail("文件不存在", 404);
            return new Raw(URLConnection.guessContentTypeFromName(r.path), f);
        });
        on("account/UpdateUserImage", r -> {
            need(!r.s("imageUrl").isEmpty(), "请上传头像");
            me(r).put("Photo", r.s("imageUrl"));
            return ok("头像已更新", null);
        });

        // ---- identity and vehicle authentication
        on("driver/account/register/authentication", r -> {
            JSONObject a = me(r);
            JSONObject au = audit(a, r.p);
            return ok(au.getIntValue("AuditStatus") == 1 ? "认证已通过" : au.getString("FailReason"), null);
        });
        on("driver/account/register/driverauditstatus", r -> {
            JSONObject a = me(r);
            return ok(obj("Name", a.get("Name"), "IDNumber", a.get("IDNumber"), "AuditInfo", a.get("AuditInfo")));
        });
        Route car = r -> {
            JSONObject a = me(r);
            JSONObject v = find(list(a, "Vehicles"), "TransportVehicleId", r.s("Id"));
            need(r.s("Id").isEmpty() || v != null, "车辆不存在");
            for (JSONObject other : accounts.values()) {
                JSONObject same = find(list(other, "Vehicles"), "PlateNumber", r.s("PlateNumber"));
                need(same == null || same == v, "该车牌已被认证");
            }
            v = vehicle(a, r.p, v);
            return ok(v.getIntValue("AppStatus") == 1 ? "认证已通过" : v.getString("failReason"), null);
        };
        on("TransportVehicle/Add", car);
        on("TransportVehicle/update", car);
        on("TransportVehicle/drivercarrelation", r -> ok(page(r.p, list(me(r), "Vehicles"))));
        on("common/dictionary", r -> ok(dictionary(r.i("dtype"))));

        // ---- order sources and consignments
        on("driver/consignment/GetOrderSource", r -> {
            me(r);
            List<String> types = Arrays.asList(r.s("VehicleType").split(","));
            List<JSONObject> found = new ArrayList<>();
            for (JSONObject s : sources) {
                String type = str(s, "VehicleType");
                if (s.getIntValue("ResidualWeight") <= 0 || !r.s("VehicleType").isEmpty() && !type.isEmpty() && !types.contains(type)) continue;
                boolean match = true;
                for (String[] k : new String[][]{{"SProvinceId", "StartingProvinceId"}, {"SCityId", "StartingCityId"},
                        {"SDistrictId", "StartingDistrictId"}, {"EProvinceId", "DestinationProvinceId"},
                        {"ECityId", "DestinationCityId"}, {"EDistrictId", "DestinationDistrictId"}}) {
                    match &= r.s(k[0]).isEmpty() || r.s(k[0]).equals(s.getString(k[1]));
                }
                if (!match) continue;
                s.put("pickup_Distance", km(r.d("latitude"), r.d("longitude"), s.getDoubleValue("Latitude"), s.getDoubleValue("Longitude")));
                found.add(s);
            }
            found.sort(r.i("SortTypeNum") == 2 ? Comparator.comparingDouble(s -> s.getDoubleValue("pickup_Distance"))
                    : Comparator.comparing((JSONObject s) -> s.getString("CreateTime")).reversed());
            return ok(page(r.p, found));
        });
        on("driver/consignment/GetOrderSourceInfo", r -> {
            me(r);
            JSONObject s = find(sources, "OrderId", r.s("OrderId"));
            need(s != null, "货源不存在");
            return ok(s);
        });
        on("driver/consignment/SaveRobOrder", r -> {
            JSONObject a = me(r);
            JSONObject s = find(sources, "OrderId", r.s("OrderId"));
            JSONObject v = find(list(a, "Vehicles"), "TransportVehicleId", r.s("VehicleId"));
            JSONObject au = a.getJSONObject("AuditInfo");
            need(s != null, "货源不存在");
            need(au != null && au.getIntValue("AuditStatus") == 1, "请先完成司机认证");
            need(v != null && v.getIntValue("AppStatus") == 1, "请先完成车辆认证");
            need(current(a) == null, "您当前还有未完成的运单");
            int rest = s.getIntValue("ResidualWeight");
            need(rest > 0, "该货源已被抢完");
            int weight = (int) Math.min(rest, Math.max(1, v.getDoubleValue("TonnageDWT")));
            s.put("ResidualWeight", rest - weight);
            consign(a, v, s, weight);
            return ok("抢单成功", null);
        });
        on("consignment/DriverCurrentCosignment", r -> {
            JSONObject c = current(me(r));
            return ok(obj("ConsignmentId", c == null ? "" : c.get("ConsignmentId")));
        });
        on("consignment/currentConsignment", r -> {
            JSONObject c = current(me(r));
            need(c != null, "暂无执行中的运单");
            return ok(model(c));
        });
        on("consignment/GetCosingmentPhInfoByDriver", r -> { // the tasks: under way, or with a receipt sent back
            JSONObject a = me(r);
            JSONObject now = current(a);
            List<JSONObject> found = new ArrayList<>();
            for (JSONObject c : consignments(a.getString("MobileNo"))) {
                int st = c.getIntValue("TransportStatus");
                if (c.getIntValue("WaybillStats") == 0 && (st != 5 && st != 6 || c.getIntValue("ReceiptStatus") == 5)) found.add(c);
            }
            JSONObject out = ok(page(r.p, found));
            out.put("ConsignmentId", now == null ? "" : now.get("ConsignmentId"));
            return out;
        });
        on("consignment/GetALLCosingmentInfoByDriver", r -> { // the history; PayStatus 0 all, 1 unpaid, 2 paid, 3 void
            JSONObject a = me(r);
            int filter = r.i("PayStatus");
            List<JSONObject> found = new ArrayList<>();
            for (JSONObject c : consignments(a.getString("MobileNo"))) {
                int st = c.getIntValue("TransportStatus"), paid = c.getIntValue("PayStatus");
                boolean isVoid = c.getIntValue("WaybillStats") != 0;
                if (st != 5 && st != 6 && !isVoid) continue;
                if (!c.getString("pickup_StartingAddress").contains(r.s("StartAddress"))) continue;
                if (filter == 0 || filter == 3 && isVoid || !isVoid && (filter == 1 && paid == 0 || filter == 2 && paid == 2)) found.add(c);
            }
            return ok(page(r.p, found));
        });
        on("consignment/ConsignmentInfo", r -> ok(mine(r, "ConsignmentId")));
        on("consignment/CheckConsignmentExist", r -> {
            need(mine(r, "consignmentId").getIntValue("WaybillStats") == 0, "运单已作废");
            return ok(null);
        });
        on("consignment/accept", r -> { // a consignment a carrier dispatched to this driver
            JSONObject c = mine(r, "ConsignmentId");
            need(c.getIntValue("TransportStatus") == 0, "运单已接受");
            need(current(me(r)) == null, "您当前还有未完成的运单");
            c.put("DriverAcceptanceStatus", 1);
            status(c, 70, "司机已接受派单", null);
            return ok("接单成功", null);
        });
        on("consignment/arriveLoadingAddress", r -> {
            JSONObject c = mine(r, "ConsignmentId");
            need(c.getIntValue("TransportStatus") == 70, "当前运单不能确认到达装货点");
            status(c, 2, "已到达装货点：" + c.getString("pickup_Adress"), null);
            return ok("操作成功", null);
        });
        on("consignment/load", r -> {
            JSONObject c = mine(r, "ConsignmentId");
            int st = c.getIntValue("TransportStatus");
            need(st == 70 || st == 2, "当前运单不能装车");
            need(r.d("NetWeight") > 0, "装车重量不正确");
            List<String> pictures = pictures(r.p, "ConsignPictureAddModelList");
            need(!pictures.isEmpty(), "请上传磅单图片");
            load(c, r.d("NetWeight"), pictures);
            return ok("装车成功", null);
        });
        on("consignment/arrive", r -> {
            JSONObject c = mine(r, "ConsignmentId");
            need(c.getIntValue("TransportStatus") == 3, "当前运单不能到站");
            List<String> pictures = pictures(r.p, "ConsignPictureAddModelList");
            need(!pictures.isEmpty(), "请上传到站图片");
            status(c, 4, "已到达卸货地：" + c.getString("reveiver_Adress"), pictures);
            return ok("操作成功", null);
        });
        on("consignment/sign", r -> {
            JSONObject c = mine(r, "ConsignmentId");
            need(c.getIntValue("TransportStatus") == 4, "当前运单不能卸车");
            need(r.d("NetWeight") > 0, "卸车重量不正确");
            need(!r.s("BillCode").isEmpty(), "请输入签收单号");
            List<String> pictures = pictures(r.p, "ConsignPictureAddModelList");
            need(!pictures.isEmpty(), "请上传磅单图片");
            sign(c, r.d("NetWeight"), r.s("BillCode"), pictures);
            return ok("签收成功", null);
        });
        on("consignment/returneditsign", r -> {
            JSONObject c = mine(r, "ConsignmentId");
            need(c.getIntValue("ReceiptStatus") == 5, "回单未被打回");
            need(r.d("NetWeight") > 0 && r.d("LoadWeight") > 0, "重量不正确");
            need(!r.s("BillCode").isEmpty(), "请输入签收单号");
            List<String> signed = pictures(r.p, "ConsignPictureAddModelList"), loaded = pictures(r.p, "ConloadPictureAddModelList");
            need(!signed.isEmpty() && !loaded.isEmpty(), "请上传磅单图片");
            c.putAll(obj("truck_NetWeight", r.d("LoadWeight"), "LoadPictures", loaded, "ReturnMsg", ""));
            sign(c, r.d("NetWeight"), r.s("BillCode"), signed);
            return ok("已重新上传", null);
        });
        on("consignment/addException", r -> {
            JSONObject c = mine(r, "ConsignmentId");
            need(c == current(me(r)), "只能申报执行中运单的异常");
            need(!r.s("AbnormalType").isEmpty() && !r.s("AbnormalDesc").isEmpty(), "请填写异常信息");
            List<String> pictures = pictures(r.p, "ConsignPictureAddModelList");
            list(c, "ConsignAbnormalModelList").add(obj("Id", next("A"), "AbnormalType", r.s("AbnormalType"),
                    "AbnormalDesc", r.s("AbnormalDesc"), "CreateTime", now(), "Pictures", pictures));
            c.put("IsAbnormal", true);
            trace(c, 80, r.s("AbnormalType") + "：" + r.s("AbnormalDesc"), pictures);
            return ok("异常已上报", null);
        });
        on("consignment/tracing", r -> { // also read by the shared QR page, so no login is needed
            JSONObject c = consignments.get(r.s("consignmentid"));
            need(c != null, "运单不存在");
            return ok(list(c, "TracingList"));
        });
        on("driver/consignment/single", r -> ok(model(mine(r, "id"))));
        on("driver/consignment/consignmentdetail", r -> {
            JSONObject c = mine(r, "id");
            return ok(obj("GoodName", c.get("GoodsName"), "PlateNumber", c.get("PlateNumber"),
                    "LoadingAddress", c.get("pickup_Adress"), "DeliveryAddress", c.get("reveiver_Adress"),
                    "StartingAddress", c.get("pickup_StartingAddress"), "DestinationAddress", c.get("reveiver_DestinationAddress"),
                    "PlanWeight", number(c.getDoubleValue("Goods_Weight")), "LoadCar", c.get("LoadingTime"),
                    "SignTiem", c.get("SignTime"), "SignNumber", c.get("SignNumber"), "ReturnMsg", c.get("ReturnMsg"),
                    "LoadWehiht", c.get("truck_NetWeight"), "SignWegiht", c.get("sign_NetWeight"),
                    "LoadPictrue", paths(list(c, "LoadPictures")), "SignPictrue", paths(list(c, "SignPictures"))));
        });
        on("consignment/PaymentInfo", r -> {
            JSONObject c = mine(r, "ConsignmentId");
            int paid = c.getIntValue("PayStatus");
            return ok(obj("ConsignmentId", c.get("ConsignmentId"), "DriverSettlementStatus", paid, "DriverPayStatus", paid,
                    "CarrierReceivablefee", fee(c), "CarrierRealPaymen", paid == 2 ? c.getBigDecimal("SettleMoney") : fee(c),
                    "ServierChargeRate", paid == 2 ? SERVICE_RATE.toPlainString() : null));
        });
        on("OrderProcess/Index", r -> { // the page a shared QR code opens
            JSONObject c = consignments.get(r.s("cosignmentId"));
            need(c != null, "运单不存在");
            StringBuilder html = new StringBuilder("<h3>运单 " + c.get("ConsignmentId") + "：" + esc(c.get("TransportStatus_str")) + "</h3><ul>");
            for (JSONObject t : list(c, "TracingList")) {
                html.append("<li>").append(t.get("BusinessTime")).append(" ").append(esc(t.get("TransportStatus_str")))
                        .append("：").append(esc(t.get("BussinessDesction"))).append("</li>");
            }
            return page("运单跟踪", html + "</ul>");
        });

        // ---- agreements and evaluations
        on("driver/consignment/GetAgreementList", r -> ok(page(r.p, list(me(r), "Agreements"))));
        on("driver/consignment/GetAgreementImageList", r -> {
            JSONObject g = find(list(me(r), "Agreements"), "thirdpartyAgreementID", r.s("agreementId"));
            need(g != null, "合同不存在");
            return ok(Collections.singletonList(r.base() + "/contract/" + g.get("thirdpartyAgreementID") + ".png"));
        });
        on("contract/", r -> new Raw("image/png", png(r.path.hashCode())));
        on("Agreement/AgreementTemplateView", r -> page(seed.getJSONObject("help").getJSONArray("66").getString(0),
                seed.getJSONObject("help").getJSONArray("66").getString(1)));
        on("evaluate/EvaluateListByDriverId", r -> {
            JSONObject a = me(r);
            need(r.s("driverId").equals(a.getString("AccountID")), "无权查看");
            return ok(page(r.p, list(a, "Evaluations")));
        });
        on("common/GetHelpCenter", r -> {
            JSONArray help = seed.getJSONObject("help").getJSONArray(r.s("typeId"));
            need(help != null, "暂无内容");
            return ok(obj("Id", r.s("typeId"), "TypeId", r.i("typeId"), "TypeName", help.get(0), "Content", help.get(1),
                    "AccountType", r.i("accountType"), "IsEnabled", true));
        });

        // ---- messages
        on("orders/messagecenter", r -> {
            JSONObject a = me(r);
            List<JSONObject> counts = new ArrayList<>();
            for (int category = 1; category < CATEGORIES.length; category++) {
                int unread = 0;
                for (JSONObject m : messages(a, category)) unread += m.getBooleanValue("IsRead") ? 0 : 1;
                counts.add(obj("Type", CATEGORIES[category], "UnreadCount", unread));
            }
            return ok(counts);
        });
        on("common/order/loadmessagecenterbytype", r -> {
            int category = r.i("type");
            need(category > 0 && category < CATEGORIES.length, "消息类型不正确");
            return ok(obj(MESSAGE_LISTS[category], slice(r.p, messages(me(r), category))));
        });
        on("common/order/updatemessagetype", r -> {
            JSONObject m = find(list(me(r), "Messages"), "Id", r.s("id"));
            need(m != null, "消息不存在");
            m.put("IsRead", true);
            return ok(null);
        });
        on("carrier/driver/addhzdriveraduit", r -> { // type 0 agrees, 1 refuses, 2 ends the cooperation
            int type = r.i("type");
            boolean answered = false;
            for (JSONObject m : list(me(r), "Messages")) {
                if (m.getIntValue("MessageType") == 12 && r.s("organizationCode").equals(m.getString("OrganizationCode"))
                        && m.getIntValue("DriverState") == (type == 2 ? 1 : 0) && type >= 0 && type <= 2) {
                    m.put("DriverState", type + 1);
                    answered = true;
                }
            }
            need(answered, "没有待处理的邀请");
            return ok(null);
        });

        // ---- feedback
        Route feedback = r -> {
            need(!r.s("Contents").isEmpty(), "请填写反馈内容");
            int type = r.i("type");
            list(me(r), "Feedback").add(0, obj("Id", next("B"), "Title", r.p.containsKey("Title") ? r.s("Title") : "意见反馈",
                    "Contents", r.s("Contents"), "Type", type, "Type_Str", type == 1 ? "投诉" : "建议", "State", "0",
                    "State_Str", "待处理", "OperTime", now(), "OperTimeString", now(), "FeedbackContents", "", "Satisfaction", 0));
            return ok("反馈已提交", null);
        };
        on("driver/consignment/savefeedback", feedback);
        on("driver/consignment/savefeedbacknew", feedback);
        on("driver/consignment/getfeedbacklist", r -> ok(slice(r.p, list(me(r), "Feedback"))));
        on("driver/consignment/savefeedbacksatisfaction", r -> {
            JSONObject f = find(list(me(r), "Feedback"), "Id", r.s("id"));
            int score = r.i("Satisfaction");
            need(f != null, "反馈不存在");
            need(!f.getString("FeedbackContents").isEmpty(), "该反馈尚未回复");
            need(score >= 1 && score <= 5, "请选择满意度");
            f.putAll(obj("Satisfaction", score, "Satisfaction_Str", SATISFACTION[score], "State", "2", "State_Str", "已评价"));
            return ok("评价成功", null);
        });

        // ---- wallet
        on("MemCapitalAccount/LoadMemCapitalAccount", r -> {
            JSONObject a = me(r);
            return ok(obj("Id", "W" + a.get("AccountID"), "AccountID", a.get("AccountID"), "AccountType", "2", "Status", 1,
                    "AccountBalance", balance(a).setScale(2, RoundingMode.HALF_UP).toPlainString(),
                    "IsUpdatePwd", a.get("PayPassword") != null, "BoundPhoneNumber", a.get("MobileNo")));
        });
        on("MemCapitalAccount/LoadBankInfoList", r -> ok(list(me(r), "Banks")));
        on("MemCapitalAccount/AddPayment", r -> {
            bank(me(r), r.p, null);
            return ok("添加成功", null);
        });
        on("MemCapitalAccount/UpdatePayment", r -> {
            JSONObject a = me(r);
            JSONObject b = find(list(a, "Banks"), "ID", r.s("Id"));
            need(b != null, "账户不存在");
            bank(a, r.p, b);
            return ok("修改成功", null);
        });
        on("MemCapitalAccount/DeleteBankInfo", r -> {
            List<JSONObject> banks = list(me(r), "Banks");
            JSONObject b = find(banks, "ID", r.s("id"));
            need(b != null, "账户不存在");
            banks.remove(b);
            return ok("删除成功", null);
        });
        on("MemCapitalAccount/UpdatePayPwd", r -> {
            JSONObject a = me(r);
            need(r.s("PaymentPassword").matches("\\d{6}"), "支付密码须为6位数字");
            need(r.s("BoundPhoneNumber").equals(a.getString("MobileNo")), "手机号与账号不一致");
            checkCode(a.getString("MobileNo"), r.s("SMScode"));
            a.put("PayPassword", r.s("PaymentPassword"));
            return ok("支付密码已设置", null);
        });
        on("MemCapitalAccount/ConfirmWithDraw", r -> {
            JSONObject a = me(r);
            JSONObject b = find(list(a, "Banks"), "ID", r.s("bankId"));
            need(a.get("PayPassword") != null, "请先设置支付密码");
            need(r.s("payPwd").equals(a.getString("PayPassword")), "支付密码错误");
            need(b != null, "请选择提现账户");
            BigDecimal money = amount(r.s("payMoney"), "提现金额不正确");
            need(money.compareTo(balance(a)) <= 0, "余额不足");
            a.put("Balance", balance(a).subtract(money));
            list(a, "Withdrawals").add(0, obj("ID", next("W"), "AccountID", a.get("AccountID"), "BankID", b.get("ID"),
                    "PayName", CARD_MODELS[b.getIntValue("cardModel")], "CardType", b.get("cardType"), "CardModel", b.get("cardModel"),
                    "CardNumber", b.get("cardNumber"), "HolderName", b.get("holderName"), "WithDrawMoney", money,
                    "IsAudit", 0, "IsRemit", 0, "Audit_str", "审核中", "CreateDate", now(), "CreateDate_str", now(), "ApplyDate", now()));
            return ok("提现申请已提交", null);
        });
        on("MemCapitalAccount/ConfirmRechargeInfo", r -> {
            JSONObject a = me(r);
            BigDecimal money = amount(r.s("AmountMoney"), "充值金额不正确");
            need(r.s("PayType").equals("1") || r.s("PayType").equals("2"), "请选择支付方式");
            String trade = next("R") + System.currentTimeMillis();
            list(a, "Recharges").add(0, obj("Id", next("Q"), "AccountId", a.get("AccountID"), "ChangeType", 1,
                    "AmountOfChange", money, "OutTradeNo", trade, "PayType", r.i("PayType"),
                    "PayType_Str", r.i("PayType") == 1 ? "支付宝" : "微信", "IsSuccess", false, "AccountType", 2,
                    "BoundPhoneNumber", a.get("MobileNo"), "CreateTime", now(), "CreateTime_Str", now()));
            return ok("out_trade_no=" + trade + "&total_amount=" + r.s("AmountMoney") + "&subject=账户充值", null);
        });
        on("MemCapitalAccount/GetRechargeInfosList", r -> ok(list(me(r), "Recharges")));
        on("MemCapitalAccount/LoadWithDrawList", r -> ok(list(me(r), "Withdrawals")));
        on("MemCapitalAccount/LoadPayList", r -> ok(page(r.p, list(me(r), "Flows"))));
    }

    // ------------------------------------------------------------------ accounts

    static JSONObject newAccount(String phone, String password) {
        JSONObject a = ci(obj("AccountID", UUID.randomUUID().toString(), "MobileNo", phone, "Password", password,
                "AccountType", 2, "CreateDate", now(), "Balance", BigDecimal.ZERO));
        accounts.put(phone, a);
        return a;
    }

    /** The account as accountinfo returns it: no passwords, the audit as AuditModel. */
    static JSONObject profile(JSONObject a) {
        JSONObject au = a.getJSONObject("AuditInfo");
        return obj("AccountID", a.get("AccountID"), "MobileNo", a.get("MobileNo"), "Name", a.get("Name"),
                "IDNumber", a.get("IDNumber"), "Sex", a.get("Sex"), "Photo", a.get("Photo"), "AccountType", 2,
                "AccountType_Str", "司机", "isDriver", true, "IsEnable", 1, "CreateDate", a.get("CreateDate"),
                "AuditStatus", au == null ? 0 : au.get("AuditStatus"), "AuditModel", au);
    }

    static JSONObject me(Req r) {
        JSONObject a = r.token == null ? null : tokens.get(r.token);
        if (a == null || accounts.get(a.getString("MobileNo")) != a) throw new Fail("登录已失效，请重新登录", 401);
        return a;
    }

    static void dropTokens(JSONObject a) {
        tokens.values().removeIf(x -> x == a);
    }

    /** A money amount of up to two decimals above zero, else a failure with {@code message}. */
    static BigDecimal amount(String text, String message) {
        need(text.matches("\\d+(\\.\\d{1,2})?") && new BigDecimal(text).signum() > 0, message);
        return new BigDecimal(text);
    }

    static void checkCode(String phone, String code) {
        need(!code.isEmpty() && code.equals(codes.get(phone)), "验证码错误");
        codes.remove(phone);
    }

    /** The platform's review of a driver's identity, done at once. */
    static JSONObject audit(JSONObject a, JSONObject p) {
        JSONObject au = obj("AuditID", next("D"), "AccountID", a.get("AccountID"), "MobileNo", a.get("MobileNo"),
                "SubmitAuditTime", now(), "AuditTime", now(), "IsEnable", 1, "FromPlat", 2);
        for (String k : new String[]{"Name", "IDNumber", "Sex", "DriverLicenseType", "IDPicture", "IDPictureBack",
                "DriverLicensePicture", "DriverLicensePicBak", "InductionCertificate", "HandIDPhoto", "DriverPhoto"}) {
            au.put(k, str(p, k));
        }
        String why = !uploaded(au, "IDPicture") || !uploaded(au, "IDPictureBack") ? "身份证照片未上传"
                : !uploaded(au, "DriverLicensePicture") ? "驾驶证照片未上传"
                : !uploaded(au, "InductionCertificate") ? "从业资格证照片未上传"
                : au.getString("Name").length() < 2 ? "姓名不正确"
                : !au.getString("IDNumber").matches("\\d{15}|\\d{17}[\\dXx]") ? "身份证号不正确"
                : au.getString("DriverLicenseType").isEmpty() ? "请选择准驾车型" : null;
        au.putAll(obj("AuditStatus", why == null ? 1 : 4, "AuditStatusText", why == null ? "已认证" : "认证失败", "FailReason", why));
        if (why == null) a.putAll(obj("Name", au.get("Name"), "IDNumber", au.get("IDNumber"), "Sex", au.get("Sex")));
        a.put("AuditInfo", au);
        return au;
    }

    /** Adds or updates a vehicle, and reviews it at once as the platform does. */
    static JSONObject vehicle(JSONObject a, JSONObject p, JSONObject v) {
        if (v == null) {
            v = obj("TransportVehicleId", next("V"), "DvRelationId", next("R"), "DriverId", a.get("AccountID"), "TransportStatus", 0);
            list(a, "Vehicles").add(v);
        }
        for (String k : new String[]{"PlateNumber", "PlateColor", "PlateBackNumber", "VehicleType", "LicensePlateTypeCode",
                "RoadTransportCertificateNumber", "AxesCount", "CarPicture", "DrivingLicensePicture", "OperatingLicensePicture"}) {
            v.put(k, str(p, k));
        }
        for (String k : new String[]{"Length", "TonnageDWT"}) {
            v.put(k, str(p, k).matches("\\d+(\\.\\d+)?") ? Double.parseDouble(str(p, k)) : 0.0);
        }
        String color = word(1, v.getString("PlateColor")), plate = word(2, v.getString("LicensePlateTypeCode")),
                type = word(5, v.getString("VehicleType"));
        String why = color == null || plate == null || type == null ? "车牌颜色、牌照类型或车辆类型不正确"
                : !uploaded(v, "DrivingLicensePicture") ? "行驶证照片未上传"
                : !uploaded(v, "OperatingLicensePicture") ? "道路运输证照片未上传"
                : v.getString("PlateNumber").isEmpty() ? "请填写车牌号"
                : v.getDoubleValue("TonnageDWT") <= 0 ? "车辆载重不正确" : null;
        v.putAll(obj("PlateColor_Str", color, "LicensePlateTypeCode_Str", plate, "VehicleType_Str", type,
                "IsHeadstock", "true".equals(p.getString("IsHeader")) ? 1 : 0, "AppStatus", why == null ? 1 : 2,
                "failReason", why));
        return v;
    }

    /** Whether a picture field holds the URL of a file uploaded here. */
    static boolean uploaded(JSONObject o, String key) {
        String url = o.getString(key);
        return url != null && url.contains("/upload/") && files.containsKey(url.substring(url.lastIndexOf('/') + 1));
    }

    static List<JSONObject> dictionary(int type) {
        JSONArray d = seed.getJSONObject("dictionaries").getJSONArray(String.valueOf(type));
        List<JSONObject> out = new ArrayList<>();
        for (int i = 0; d != null && i < d.getJSONArray(1).size(); i++) {
            JSONArray e = d.getJSONArray(1).getJSONArray(i);
            out.add(obj("Id", type + "-" + e.get(0), "Code", e.get(0), "Content", e.get(1), "SortIndex", i,
                    "TypeId", type, "type", type, "TypeName", d.get(0)));
        }
        return out;
    }

    static String word(int type, String code) {
        JSONObject e = find(dictionary(type), "Code", code);
        return e == null ? null : e.getString("Content");
    }

    static JSONObject bank(JSONObject a, JSONObject p, JSONObject b) {
        int model = p.getIntValue("AccountType"), type = p.getIntValue("CardType");
        need(model >= 1 && model <= 3, "请选择账户类型");
        need(!str(p, "BankCardNo").isEmpty(), "请填写账号");
        need(!str(p, "Name").isEmpty(), "请填写户名");
        JSONObject same = find(list(a, "Banks"), "cardNumber", str(p, "BankCardNo"));
        need(same == null || same == b, "该账户已添加");
        if (b == null) {
            b = obj("ID", next("K"), "accountID", a.get("AccountID"), "createTime", now(), "cardStatus", 1, "cardStatus_str", "正常");
            list(a, "Banks").add(b);
        }
        b.putAll(obj("cardModel", model, "cardType", type, "cardNumber", str(p, "BankCardNo"), "holderName", str(p, "Name"),
                "phoneNumber", str(p, "PhoneCardNo"), "idCard", str(p, "IdentityCardNo"), "openedBankName", str(p, "BankDeposit"),
                "cardModel_str", model == 1 ? str(p, "BankDeposit") : CARD_MODELS[model],
                "cardType_str", type == 1 ? "企业" : "个人"));
        return b;
    }

    static BigDecimal balance(JSONObject a) {
        return a.getBigDecimal("Balance");
    }

    static List<JSONObject> messages(JSONObject a, int category) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject m : list(a, "Messages")) if (m.getIntValue("Category") == category) out.add(m);
        return out;
    }

    static JSONObject message(JSONObject a, int category, String title, String content, int type, String org, String consignment) {
        JSONObject m = obj("Id", next("M"), "Category", category, "Title", title, "Content", content, "AddTime", now(),
                "IsRead", false, "MessageType", type, "OrganizationCode", org, "ConsignmentId", consignment,
                "MobileNo", a.get("MobileNo"), "driverId", a.get("AccountID"), "DriverState", 0);
        list(a, "Messages").add(0, m);
        return m;
    }

    // ------------------------------------------------------------------ consignments

    /** A driver's grab of an order source: the consignment, its agreement, and a message. */
    static JSONObject consign(JSONObject a, JSONObject v, JSONObject s, double weight) {
        JSONObject c = ci(s);
        String id = next("C");
        c.remove("pickup_Distance");
        c.remove("ResidualWeight");
        c.putAll(obj("ConsignmentId", id, "SysCode", "YD" + id, "DriverId", a.get("AccountID"), "DriverName", a.get("Name"),
                "DriverTel", a.get("MobileNo"), "PlateNumber", v.get("PlateNumber"), "TransportVehicleId", v.get("TransportVehicleId"),
                "Goods_Weight", weight, "CarriageUnitExpenses", s.get("PublicPrice"), "ChargingWays", s.get("PriceType"),
                "CreateTime", now(), "DriverAcceptanceStatus", 1, "ReceiptStatus", 0, "ReceiptStatus_str", "未上传",
                "PayStatus", 0, "PayStatus_str", "未支付", "WaybillStats", 0, "truck_NetWeight", 0, "sign_NetWeight", 0));
        consignments.put(id, c);
        status(c, 70, "司机抢单成功，车辆" + v.get("PlateNumber"), null);
        list(a, "Agreements").add(0, obj("agreementId", next("G"), "thirdpartyAgreementID", "HT" + id,
                "agreementTitle", "托运运输合同", "agreementTemplateTypeName", "托运运输合同", "zqStatus", 1, "billID", id,
                "accountFirstName", s.get("carrier_CompanyName"), "accountFirstContacts", s.get("carrier_ContactName"),
                "accountFirstContactsMoblie", s.get("carrier_ContactTel"), "accountSecondName", a.get("Name"),
                "accountSecondContactsMoblie", a.get("MobileNo"), "createTime", now(), "createTimeString", now()));
        message(a, 4, "抢单成功", "运单" + id + "已生成，请按时到" + s.get("pickup_Adress") + "装货", 1, "", id);
        return c;
    }

    /** The driver's consignment under way, if any. */
    static JSONObject current(JSONObject a) {
        for (JSONObject c : consignments.values()) {
            int st = c.getIntValue("TransportStatus");
            if (a.getString("AccountID").equals(c.getString("DriverId")) && c.getIntValue("WaybillStats") == 0
                    && (st == 70 || st == 2 || st == 3 || st == 4 || st == 80)) return c;
        }
        return null;
    }

    static JSONObject mine(Req r, String key) {
        JSONObject a = me(r), c = consignments.get(r.s(key));
        need(c != null && a.getString("AccountID").equals(c.getString("DriverId")), "运单不存在");
        return c;
    }

    static void status(JSONObject c, int state, String what, List<String> pictures) {
        c.putAll(obj("TransportStatus", state, "TransportStatus_str", STATES.get(state), "LastOperTime", now()));
        trace(c, state, what, pictures);
    }

    static void trace(JSONObject c, int state, String what, List<String> pictures) {
        JSONObject t = obj("TransportStatus", state, "TransportStatus_str", STATES.get(state), "BussinessDesction", what,
                "BusinessTime", now(), "BusinessTime_str", now(), "Pictures", pictures == null ? new ArrayList<>() : pictures);
        list(c, "TracingList").add(0, t);
        c.put("Tracing", t);
    }

    static void load(JSONObject c, double weight, List<String> pictures) {
        c.putAll(obj("truck_NetWeight", weight, "LoadPictures", pictures, "LoadingTime", now()));
        status(c, 3, "装车完成，装车重量" + number(weight) + "吨", pictures);
    }

    static void sign(JSONObject c, double weight, String bill, List<String> pictures) {
        c.putAll(obj("sign_NetWeight", weight, "SignNumber", bill, "SignPictures", pictures, "SignTime", now(),
                "ReceiptStatus", 1, "ReceiptStatus_str", "已上传"));
        status(c, 5, "卸车签收，签收单号" + bill + "，卸车重量" + number(weight) + "吨", pictures);
    }

    /** The carrier pays the freight, less the platform's service charge, into the driver's wallet. */
    static void pay(JSONObject a, JSONObject c) {
        BigDecimal real = fee(c).multiply(BigDecimal.valueOf(100).subtract(SERVICE_RATE)).movePointLeft(2).setScale(2, RoundingMode.HALF_UP);
        c.putAll(obj("PayStatus", 2, "PayStatus_str", "支付成功", "SettleMoney", real.toPlainString()));
        status(c, 6, "运费已支付" + real.toPlainString() + "元", null);
        a.put("Balance", balance(a).add(real));
        list(a, "Flows").add(0, obj("DriverID", a.get("AccountID"), "TradeNo", next("T"), "OutAcctNo", "运费",
                "OutOrganizationName", c.get("carrier_CompanyName"), "InOrganizationName", a.get("Name"), "TranAmount", real,
                "ServierChargeRate", SERVICE_RATE.toPlainString(), "PriceSource", 0, "PayStatus", 1, "PayStatus_str", "支付成功",
                "CreateTime", now(), "CreateTime_str", now()));
    }

    static BigDecimal fee(JSONObject c) {
        BigDecimal unit = c.getBigDecimal("CarriageUnitExpenses");
        return c.getIntValue("ChargingWays") == 1 ? unit : unit.multiply(c.getBigDecimal("Goods_Weight")).setScale(2, RoundingMode.HALF_UP);
    }

    /** The consignment in the nested shape of bean.common.ConsignmentModel. */
    static JSONObject model(JSONObject c) {
        JSONObject m = obj("StartingAddress", c.get("pickup_StartingAddress"), "DestinationAddress", c.get("reveiver_DestinationAddress"),
                "TopTracing", c.get("Tracing"), "ConsignTruckModelList", Collections.singletonList(obj("PlateNumber", c.get("PlateNumber"),
                        "StartingAddress", c.get("pickup_StartingAddress"), "DestinationAddress", c.get("reveiver_DestinationAddress"),
                        "LoadingAddress", c.get("pickup_Adress"), "DeliveryAddress", c.get("reveiver_Adress"),
                        "NetWeight", c.get("truck_NetWeight"), "DriverName", c.get("DriverName"), "DriverTel", c.get("DriverTel"))),
                "GoodsModelList", Collections.singletonList(obj("GoodsName", c.get("GoodsName"), "Weight", c.get("Goods_Weight"),
                        "GoodsLinkInfoModel", obj("MemberName", c.get("pickup_LinkMan"), "MenberTel", c.get("pickup_LinkPhone")))),
                "ReceivingModel", obj("CompanyName", c.get("reveiver_CompanyName"), "ReceivingAddress", c.get("reveiver_Adress"),
                        "ReceivingName", c.get("reveiver_LinkMan"), "ReceivingTel", c.get("reveiver_LinkPhone")));
        for (String k : new String[]{"ConsignmentId", "OrderId", "SysCode", "TransportStatus", "ReceiptStatus", "IsAbnormal",
                "CreateTime", "Mileage", "Remark", "CommanderAsked", "StartingProvinceId", "StartingCityId", "StartingDistrictId",
                "DestinationProvinceId", "DestinationCityId", "DestinationDistrictId"}) {
            m.put(k, c.get(k));
        }
        m.put("TransportStatus_Name", c.get("TransportStatus_str"));
        return m;
    }

    static List<JSONObject> paths(List<?> pictures) {
        List<JSONObject> out = new ArrayList<>();
        for (Object p : pictures) out.add(obj("PicturePath", p, "DisplayOrder", out.size()));
        return out;
    }

    /** The picture paths of a list sent as JSON ([{PicturePath}]) or as form fields (name[i][PicturePath]). */
    static List<String> pictures(JSONObject p, String name) {
        List<String> out = new ArrayList<>();
        if (p.get(name) instanceof List) {
            for (Object o : (List<?>) p.get(name)) out.add(((JSONObject) o).getString("PicturePath"));
        }
        for (int i = 0; p.containsKey(name + "[" + i + "][PicturePath]"); i++) out.add(p.getString(name + "[" + i + "][PicturePath]"));
        out.removeIf(s -> s == null || s.trim().isEmpty());
        return out;
    }

    static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return Math.round(12742 * Math.asin(Math.sqrt(h)) * 10) / 10.0;
    }

    // ------------------------------------------------------------------ requests and answers

    static final class Req {
        static final Pattern PART_NAME = Pattern.compile("\\bname=\"([^\"]*)\""), PART_FILE_NAME = Pattern.compile("filename=\"([^\"]*)\"");
        final JSONObject p = ci(null); // query, form fields and a JSON body's fields, keys in any case
        final String path, host;
        final boolean https;
        String token, fileName = "";
        byte[] file;

        Req(HttpExchange x) throws IOException {
            https = x instanceof HttpsExchange;
            host = x.getRequestHeaders().getFirst("Host");
            path = x.getRequestURI().getPath().replaceAll("^/+|/+$", "");
            String auth = x.getRequestHeaders().getFirst("authorization");
            if (auth != null) token = auth.replaceFirst("(?i)^token\\s*", "").trim();
            form(x.getRequestURI().getRawQuery());
            byte[] body = x.getRequestBody().readAllBytes();
            String type = String.valueOf(x.getRequestHeaders().getFirst("Content-Type"));
            if (type.startsWith("multipart/")) {
                multipart(new String(body, ISO_8859_1), type.replaceFirst(".*boundary=\"?([^\";]*).*", "$1"));
            } else {
                String text = new String(body, UTF_8).trim();
                if (text.startsWith("{")) p.putAll(JSON.parseObject(text));
                else form(text);
            }
        }

        void form(String text) {
            if (text == null) return;
            for (String pair : text.split("&")) {
                int eq = pair.indexOf('=');
                if (!pair.isEmpty()) p.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
            }
        }

        void multipart(String body, String boundary) {
            for (String part : body.split("--" + Pattern.quote(boundary))) {
                int split = part.indexOf("\r\n\r\n");
                Matcher name = PART_NAME.matcher(part), file = PART_FILE_NAME.matcher(part);
                if (split < 0 || !name.find()) continue;
                String data = part.substring(split + 4);
                if (data.endsWith("\r\n")) data = data.substring(0, data.length() - 2);
                if (file.find() && file.start() < split) {
                    fileName = file.group(1);
                    this.file = data.getBytes(ISO_8859_1);
                } else {
                    p.put(name.group(1), new String(data.getBytes(ISO_8859_1), UTF_8));
                }
            }
        }

        static String decode(String s) {
            try {
                return URLDecoder.decode(s, "UTF-8");
            } catch (Exception e) {
                return s;
            }
        }

        String s(String key) {
            return str(p, key);
        }

        int i(String key) {
            return s(key).matches("-?\\d+(\\.\\d*)?") ? (int) Double.parseDouble(s(key)) : 0;
        }

        double d(String key) {
            return s(key).matches("-?\\d+(\\.\\d*)?|-?\\.\\d+") ? Double.parseDouble(s(key)) : 0;
        }

        String base() {
            return (https ? "https://" : "http://") + host;
        }
    }

    /** A refusal: Success false with the message (and Code 401 for a missing login, 404 for a missing file). */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(String message, int code) {
            super(message, null, false, false);
            this.code = code;
        }
    }

    /** An answer that isn't JSON: an uploaded file, a rendered page. */
    static final class Raw {
        final String type;
        final byte[] body;

        Raw(String type, byte[] body) {
            this.type = type == null ? "application/octet-stream" : type;
            this.body = body;
        }
    }

    static void need(boolean ok, String message) {
        if (!ok) throw new Fail(message, 1);
    }

    static void exchange(HttpExchange x) {
        try {
            int status = 200;
            Object out;
            byte[] body;
            synchronized (Backend.class) {
                try {
                    Req r = new Req(x);
                    String key = r.path.toLowerCase();
                    Route route = routes.containsKey(key) ? routes.get(key) : routes.get(key.substring(0, key.indexOf('/') + 1));
                    if (route == null) {
                        System.out.println("[backend] no handler for " + x.getRequestMethod() + " " + x.getRequestURI());
                        throw new Fail("接口不存在", 404);
                    }
                    out = route.run(r);
                } catch (Fail f) {
                    out = obj("Code", f.code, "Success", false, "Message", f.getMessage());
                    if (f.code == 404) status = 404;
                } catch (Exception e) {
                    e.printStackTrace();
                    out = obj("Code", 500, "Success", false, "Message", "请求参数不正确");
                }
                body = out instanceof Raw ? ((Raw) out).body
                        : JSON.toJSONString(out, SerializerFeature.DisableCircularReferenceDetect).getBytes(UTF_8);
            }
            x.getResponseHeaders().set("Content-Type", out instanceof Raw ? ((Raw) out).type : "application/json; charset=utf-8");
            x.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
            x.getResponseBody().write(body);
        } catch (IOException e) {
            // the client went away
        } finally {
            x.close();
        }
    }

    static JSONObject ok(String message, Object data) {
        return obj("Code", 0, "Success", true, "Message", message, "Data", data);
    }

    static JSONObject ok(Object data) {
        return ok("", data);
    }

    /** One page of a list, by PageIndex (or pageIdex) and PageSize (default 20). */
    static List<JSONObject> slice(JSONObject p, List<JSONObject> all) {
        int size = p.getIntValue("PageSize") > 0 ? p.getIntValue("PageSize") : 20;
        int index = Math.max(1, p.containsKey("pageIdex") ? p.getIntValue("pageIdex") : p.getIntValue("PageIndex"));
        return new ArrayList<>(all.subList(Math.min(all.size(), (index - 1) * size), Math.min(all.size(), index * size)));
    }

    static JSONObject page(JSONObject p, List<JSONObject> all) {
        return obj("Items", slice(p, all), "TotalRecordCount", all.size(), "NonReadCount", 0);
    }

    static Raw page(String title, String html) {
        return new Raw("text/html; charset=utf-8", ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title
                + "</title></head><body>" + html + "</body></html>").getBytes(UTF_8));
    }

    /** A plain document picture: a tinted header, grey lines, a red seal. */
    static byte[] png(int tint) {
        BufferedImage image = new BufferedImage(320, 420, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 320, 420);
        g.setColor(new Color(tint & 0x7f7f7f));
        g.fillRect(0, 0, 320, 48);
        g.setColor(Color.LIGHT_GRAY);
        for (int y = 80; y < 320; y += 24) g.fillRect(24, y, 272 - y * 7 % 90, 10);
        g.setColor(Color.RED);
        g.drawOval(210, 330, 70, 70);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    static JSONObject obj(Object... keysAndValues) {
        JSONObject o = new JSONObject(true);
        for (int i = 0; i < keysAndValues.length; i += 2) o.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return o;
    }

    /** A copy whose keys match in any case, as the platform's server reads them. */
    static JSONObject ci(Map<String, Object> from) {
        JSONObject o = new JSONObject(new TreeMap<>(String.CASE_INSENSITIVE_ORDER));
        if (from != null) o.putAll(from);
        return o;
    }

    @SuppressWarnings("unchecked")
    static List<JSONObject> list(JSONObject o, String key) {
        return (List<JSONObject>) o.computeIfAbsent(key, k -> new ArrayList<JSONObject>());
    }

    static JSONObject find(List<JSONObject> in, String key, String value) {
        for (JSONObject o : in) if (value != null && value.equals(o.getString(key))) return o;
        return null;
    }

    static String str(JSONObject o, String key) {
        String v = o.getString(key);
        return v == null ? "" : v.trim();
    }

    static String next(String prefix) {
        return prefix + (++seq);
    }

    static String now() {
        return time(clock != null ? clock : LocalDateTime.now());
    }

    static String time(LocalDateTime t) {
        return t.format(TIME);
    }

    static String number(double d) {
        return BigDecimal.valueOf(d).stripTrailingZeros().toPlainString();
    }

    static String esc(Object s) {
        return String.valueOf(s).replace("&", "&amp;").replace("<", "&lt;");
    }
}
