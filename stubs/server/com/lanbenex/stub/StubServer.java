package com.lanbenex.stub;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.function.Predicate;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * 服务端替身（stand-in for the court servers: 用户中心、文件服务、GZFW/WSLA/FILE/NEW/SWT/QYPT、MMP、SsfwApi）。
 * 一个 com.sun.net.httpserver 服务，监听 127.0.0.1 上 ssfw.host 设置的端口，状态全在内存里，应答由请求算出。
 * 各部分用静态方法 register(StubServer) 注册路由，见 PARTS。
 */
public class StubServer {

    public static final String HOST = System.getProperty("ssfw.host", "http://127.0.0.1:18080");
    /** 各部分的类名，start() 时逐个调用其 static register(StubServer)；不存在的类跳过 */
    private static final String[] PARTS = {
            "com.lanbenex.stub.UserCentre",
            "com.lanbenex.stub.CaseServices",
            "com.lanbenex.stub.SsfwApiService",
    };
    /** 加密服务前缀：带 clientId: front 的请求体先解密，应答再加密 */
    private static final String[] AES_PREFIXES = {"/gzfw", "/wsla", "/new"};
    /** 与 com.lanbenex.ssfw_commonlib.util.AESUtil 相同的算法和密钥（这里不调用它，使 main() 不依赖 android 类） */
    private static final String AES_ALG = "AES/ECB/PKCS5Padding";
    private static final String AES_KEY = "lanbenexssfw2020";

    public static final String CODE_OK = "0";
    public static final String CODE_TOKEN = "401";

    private static StubServer sInstance;
    /** token → 用户(账号 id) */
    public static final Map<String, String> TOKENS = new ConcurrentHashMap<>();
    /** 路径 → 收到的请求数（测试据此查看一个界面发了几次请求） */
    public static final Map<String, Integer> HITS = new ConcurrentHashMap<>();

    /** 处理器的返回：JSON 对象（序列化，AES 请求则加密）、String（原样）、Reply（文件/页面/XML）、null（404） */
    public interface Handler {
        Object handle(Req r) throws Exception;
    }

    private final Map<String, Route> mRoutes = new LinkedHashMap<>();
    private final Map<String, Route> mPrefixRoutes = new LinkedHashMap<>();
    private final Object mLock = new Object();

    private static class Route {
        Handler handler;
        boolean auth;
    }

    /** 文件、页面、XML 等非 JSON 应答 */
    public static class Reply {
        public int status = 200;
        public String type;
        public byte[] data;

        public Reply(String type, byte[] data) {
            this.type = type;
            this.data = data;
        }
    }

    public static class Part {
        public String name, filename, type;
        public byte[] data;

        public String text() {
            return new String(data, StandardCharsets.UTF_8);
        }
    }

    public static class Req {
        public String method, path, sub, body, token, user;
        public boolean aes;
        public Headers headers;
        public byte[] raw;
        public JSONObject json;
        public Object jsonAny;
        public final Map<String, String> query = new HashMap<>();
        public final Map<String, String> form = new HashMap<>();
        public final List<Part> parts = new ArrayList<>();

        /** 参数：依次查 JSON 体、表单、查询串、multipart 文本段；没有则为 "" */
        public String p(String name) {
            Object v = json == null ? null : json.get(name);
            if (v == null) v = form.get(name);
            if (v == null) v = query.get(name);
            if (v == null) {
                Part part = part(name);
                if (part != null && part.filename == null) v = part.text();
            }
            return v == null ? "" : String.valueOf(v);
        }

        public int pi(String name, int def) {
            try {
                return Integer.parseInt(p(name).trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }

        public Part part(String name) {
            for (Part part : parts) if (part.name.equals(name)) return part;
            return null;
        }

        public List<Part> files() {
            List<Part> list = new ArrayList<>();
            for (Part part : parts) if (part.filename != null) list.add(part);
            return list;
        }
    }

    // ---------------------------------------------------------------- 启动

    public static synchronized StubServer start() {
        if (sInstance != null) return sInstance;
        final StubServer s = new StubServer();
        for (String name : PARTS) {
            try {
                Class.forName(name).getMethod("register", StubServer.class).invoke(null, s);
            } catch (Exception e) {
                throw new IllegalStateException("register " + name, e);
            }
        }
        try {
            int port = URI.create(HOST).getPort();
            final HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port < 0 ? 80 : port), 50);
            server.createContext("/", s::serve);
            server.setExecutor(Executors.newFixedThreadPool(4, r -> {
                Thread t = new Thread(r, "stub-server");
                t.setDaemon(true);
                return t;
            }));
            // 在守护线程里启动，使分发线程也是守护线程，测试结束时不拖住 JVM
            Thread starter = new Thread(server::start);
            starter.setDaemon(true);
            starter.start();
            starter.join();
        } catch (BindException e) {
            // 端口已被（另一个类加载器里的）同一替身占用
            System.out.println("[stub] " + HOST + " 已在运行");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        sInstance = s;
        return s;
    }

    public static void main(String[] args) throws Exception {
        start();
        System.out.println("[stub] 服务端替身已启动: " + HOST);
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- 路由

    /** 注册路由；path 以 "/*" 结尾时为前缀路由（sub 为前缀之后的部分） */
    public StubServer on(String path, Handler h) {
        return add(path, h, false);
    }

    /** 需要登录的路由：token 缺失或未知时应答 code "401" */
    public StubServer onAuth(String path, Handler h) {
        return add(path, h, true);
    }

    private StubServer add(String path, Handler h, boolean auth) {
        Route route = new Route();
        route.handler = h;
        route.auth = auth;
        if (path.endsWith("/*")) mPrefixRoutes.put(path.substring(0, path.length() - 1), route);
        else mRoutes.put(path, route);
        return this;
    }

    private Route find(Req r) {
        Route route = mRoutes.get(r.path);
        if (route != null) return route;
        String best = null;
        for (String prefix : mPrefixRoutes.keySet()) {
            if (r.path.startsWith(prefix) && (best == null || prefix.length() > best.length())) best = prefix;
        }
        if (best == null) return null;
        r.sub = r.path.substring(best.length());
        return mPrefixRoutes.get(best);
    }

    // ---------------------------------------------------------------- 处理

    private void serve(HttpExchange ex) {
        try {
            Req r = parse(ex);
            HITS.merge(r.path, 1, Integer::sum);
            Route route = find(r);
            Object answer = null;
            if (route != null) {
                synchronized (mLock) {
                    answer = route.auth && r.user == null ? denied() : route.handler.handle(r);
                }
            }
            Reply reply;
            if (answer == null) {
                reply = new Reply("text/plain;charset=UTF-8", ("not found: " + r.path).getBytes(StandardCharsets.UTF_8));
                reply.status = 404;
            } else if (answer instanceof Reply) {
                reply = (Reply) answer;
            } else {
                String text = answer instanceof String ? (String) answer
                        : JSON.toJSONString(answer, SerializerFeature.DisableCircularReferenceDetect);
                if (r.aes) text = Base64.getEncoder().encodeToString(aes(Cipher.ENCRYPT_MODE, text.getBytes(StandardCharsets.UTF_8)));
                reply = new Reply("application/json;charset=UTF-8", text.getBytes(StandardCharsets.UTF_8));
            }
            System.out.println("[stub] " + r.method + " " + r.path + (r.aes ? " (AES)" : "") + " -> " + reply.status);
            ex.getResponseHeaders().set("Content-Type", reply.type);
            ex.sendResponseHeaders(reply.status, reply.data.length == 0 ? -1 : reply.data.length);
            try (OutputStream os = ex.getResponseBody()) {
                // 文件、页面等 Reply 像慢速网络一样每 64KB 停 1.2 秒，下载进度才看得见
                for (int i = 0; i < reply.data.length; i += 65536) {
                    if (i > 0 && answer instanceof Reply) {
                        os.flush();
                        Thread.sleep(1200);
                    }
                    os.write(reply.data, i, Math.min(65536, reply.data.length - i));
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
            try {
                byte[] msg = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
                ex.sendResponseHeaders(500, msg.length);
                ex.getResponseBody().write(msg);
            } catch (Exception ignore) {
            }
        } finally {
            ex.close();
        }
    }

    private static Req parse(HttpExchange ex) throws Exception {
        Req r = new Req();
        r.method = ex.getRequestMethod();
        r.path = ex.getRequestURI().getPath();
        r.headers = ex.getRequestHeaders();
        form(ex.getRequestURI().getRawQuery(), r.query);
        r.raw = read(ex.getRequestBody());
        String type = String.valueOf(r.headers.getFirst("Content-Type"));
        r.aes = "front".equals(r.headers.getFirst("clientId")) && aesPath(r.path);
        if (type.startsWith("multipart/")) {
            multipart(r.raw, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""), r.parts);
        } else if (type.startsWith("application/x-www-form-urlencoded")) {
            form(new String(r.raw, StandardCharsets.UTF_8), r.form);
        } else {
            byte[] b = r.raw;
            if (r.aes && b.length > 0) b = aes(Cipher.DECRYPT_MODE, Base64.getMimeDecoder().decode(b));
            r.body = new String(b, StandardCharsets.UTF_8).trim();
            if (r.body.startsWith("{") || r.body.startsWith("[")) {
                r.jsonAny = JSON.parse(r.body);
                if (r.jsonAny instanceof JSONObject) r.json = (JSONObject) r.jsonAny;
            }
        }
        r.token = token(r.headers);
        r.user = r.token == null ? null : TOKENS.get(r.token);
        return r;
    }

    private static boolean aesPath(String path) {
        for (String prefix : AES_PREFIXES) if (path.startsWith(prefix + "/")) return true;
        return false;
    }

    /** 请求头里的 token（NetHeaderUtil 设置的 Authorization，可带 "Bearer " 前缀） */
    private static String token(Headers h) {
        for (String name : new String[]{"Authorization", "token", "access_token"}) {
            String v = h.getFirst(name);
            if (v != null && !v.trim().isEmpty()) {
                v = v.trim();
                return v.regionMatches(true, 0, "Bearer ", 0, 7) ? v.substring(7).trim() : v;
            }
        }
        return null;
    }

    private static byte[] aes(int mode, byte[] data) throws Exception {
        Cipher cipher = Cipher.getInstance(AES_ALG);
        cipher.init(mode, new SecretKeySpec(AES_KEY.getBytes(StandardCharsets.UTF_8), "AES"));
        return cipher.doFinal(data);
    }

    private static byte[] read(InputStream in) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void form(String s, Map<String, String> into) throws Exception {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            into.put(URLDecoder.decode(k, "UTF-8"), i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
        }
    }

    private static void multipart(byte[] raw, String boundary, List<Part> into) {
        byte[] sep = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(raw, sep, 0);
        while (pos >= 0) {
            int start = pos + sep.length + 2;                       // 跳过 CRLF
            int next = indexOf(raw, sep, start);
            if (next < 0 || start >= raw.length) break;
            int headEnd = indexOf(raw, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            Part part = new Part();
            for (String line : new String(raw, start, headEnd - start, StandardCharsets.UTF_8).split("\r\n")) {
                String lower = line.toLowerCase();
                if (lower.startsWith("content-type:")) part.type = line.substring(13).trim();
                if (lower.startsWith("content-disposition:")) {
                    part.name = attr(line, "name");
                    part.filename = attr(line, "filename");
                }
            }
            int dataEnd = next - 2;                                 // 去掉分隔符前的 CRLF
            part.data = java.util.Arrays.copyOfRange(raw, headEnd + 4, Math.max(headEnd + 4, dataEnd));
            if (part.name != null) into.add(part);
            pos = next;
        }
    }

    private static String attr(String line, String key) {
        int i = line.indexOf(" " + key + "=\"");
        if (i < 0) i = line.indexOf(";" + key + "=\"");
        if (i < 0) return null;
        int s = i + key.length() + 3;
        return line.substring(s, line.indexOf('"', s));
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }

    // ---------------------------------------------------------------- 应答助手

    public static JSONObject ok(Object data) {
        JSONObject o = msg(CODE_OK, "操作成功");
        o.put("successful", true);
        if (data != null) o.put("data", data);
        return o;
    }

    public static JSONObject fail(String code, String msg) {
        JSONObject o = msg(code, msg);
        o.put("successful", false);
        return o;
    }

    private static JSONObject msg(String code, String msg) {
        JSONObject o = new JSONObject(true);
        o.put("code", code);
        o.put("msg", msg);
        o.put("message", msg);
        return o;
    }

    /** token 缺失或未知 */
    public static JSONObject denied() {
        return fail(CODE_TOKEN, "登录已过期，请重新登录");
    }

    /** 分页：page 从 1 开始；返回 {records, total, size, current, pages} */
    public static JSONObject page(List<?> all, int page, int size) {
        if (page < 1) page = 1;
        if (size < 1) size = 10;
        int from = Math.min((page - 1) * size, all.size());
        JSONObject o = new JSONObject(true);
        o.put("records", new JSONArray(new ArrayList<Object>(all.subList(from, Math.min(from + size, all.size())))));
        o.put("total", all.size());
        o.put("size", size);
        o.put("current", page);
        o.put("pages", (all.size() + size - 1) / size);
        return o;
    }

    /** 分页，页码和页大小取自请求的 curPage/pageSize */
    public static JSONObject page(List<?> all, Req r) {
        return page(all, r.pi("curPage", 1), r.pi("pageSize", 10));
    }

    /** 空条件为真，否则字段包含该值 */
    public static boolean like(JSONObject item, String field, String value) {
        return value == null || value.isEmpty() || item.getString(field) != null && item.getString(field).contains(value);
    }

    public static Reply xml(String xml) {
        return new Reply("text/xml;charset=UTF-8", ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + xml).getBytes(StandardCharsets.UTF_8));
    }

    public static Reply html(String title, String body) {
        return new Reply("text/html;charset=UTF-8", ("<!DOCTYPE html><html><head><meta charset=\"UTF-8\"><title>" + esc(title)
                + "</title></head><body><h3>" + esc(title) + "</h3>" + body + "</body></html>").getBytes(StandardCharsets.UTF_8));
    }

    public static Reply file(byte[] data, String type) {
        return new Reply(type == null ? "application/octet-stream" : type, data);
    }

    public static String esc(Object s) {
        return String.valueOf(s == null ? "" : s).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    public static String newId() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    /** 为用户发放 token */
    public static String login(String user) {
        String token = newId();
        TOKENS.put(token, user);
        return token;
    }

    /** 调用另一部分的静态方法（该部分不存在时返回 null），部分之间不需编译依赖 */
    public static Object part(String cls, String method, Object... args) {
        try {
            for (java.lang.reflect.Method m : Class.forName("com.lanbenex.stub." + cls).getMethods()) {
                if (m.getName().equals(method) && m.getParameterTypes().length == args.length) return m.invoke(null, args);
            }
        } catch (ClassNotFoundException ignore) {
        } catch (Exception e) {
            throw new IllegalStateException(cls + "." + method, e);
        }
        return null;
    }

    /** 读种子文件（类路径根，stubs/data 是测试资源根；直接运行时退回到 stubs/data/ 目录）；文中的 ${host} 换成 HOST */
    public static JSONObject seed(String name) {
        InputStream res = StubServer.class.getResourceAsStream("/" + name);
        try (InputStream in = res != null ? res : new FileInputStream(new File("stubs/data", name))) {
            return JSON.parseObject(new String(read(in), StandardCharsets.UTF_8).replace("${host}", HOST), com.alibaba.fastjson.parser.Feature.OrderedField);
        } catch (Exception e) {
            throw new IllegalStateException("seed " + name, e);
        }
    }

    /** obj("k1", v1, "k2", v2 ...) */
    public static JSONObject obj(Object... kv) {
        JSONObject o = new JSONObject(true);
        for (int i = 0; i < kv.length; i += 2) o.put((String) kv[i], kv[i + 1]);
        return o;
    }

    /** JSONArray → List<JSONObject>（元素不复制） */
    public static List<JSONObject> list(JSONArray a) {
        List<JSONObject> l = new ArrayList<>();
        if (a != null) for (Object o : a) l.add((JSONObject) o);
        return l;
    }

    public static List<JSONObject> filter(List<JSONObject> l, Predicate<JSONObject> p) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject o : l) if (p.test(o)) out.add(o);
        return out;
    }

    public static JSONObject find(List<JSONObject> l, Predicate<JSONObject> p) {
        for (JSONObject o : l) if (p.test(o)) return o;
        return null;
    }
}
