package com.lanbenex.stub;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

import static com.lanbenex.stub.StubServer.HOST;
import static com.lanbenex.stub.StubServer.esc;
import static com.lanbenex.stub.StubServer.filter;
import static com.lanbenex.stub.StubServer.find;
import static com.lanbenex.stub.StubServer.list;
import static com.lanbenex.stub.StubServer.newId;
import static com.lanbenex.stub.StubServer.obj;
import static com.lanbenex.stub.StubServer.ok;
import static com.lanbenex.stub.StubServer.xml;

/**
 * 服务端替身的用户中心部分（stand-in for the court's user centre /uc, file server /ftp, NEW service /new,
 * MMP content server /mmp and the web pages /web）。账号、密码、token、短信验证码、身份、角色、邮箱、签名、
 * 上传文件和消息都存在内存里；参考数据来自 seed-uc.json。
 */
public class UserCentre {

    private static final JSONObject SEED = StubServer.seed("seed-uc.json");
    public static final List<JSONObject> ACCOUNTS = list(SEED.getJSONArray("accounts"));
    public static final List<JSONObject> MESSAGES = list(SEED.getJSONArray("messages"));
    public static final List<JSONObject> MAINTENANCE = list(SEED.getJSONArray("maintenance"));
    public static final List<JSONObject> VERSIONS = list(SEED.getJSONArray("versions"));
    /** 文件服务：ftpPath → 内容 */
    public static final Map<String, byte[]> FILES = new ConcurrentHashMap<>();
    /** 短信网关发出的验证码：手机号|smsType → {code, time, used} */
    private static final Map<String, JSONObject> SMS = new HashMap<>();
    /** 账号 id → 扫码绑定的案件 ahdm */
    private static final Map<String, Set<String>> BINDINGS = new HashMap<>();
    private static final long SMS_VALID_MS = 5 * 60 * 1000;
    private static final String FTP_STREAM = "/ftp/api/v1/presignedStream";

    public static void register(StubServer s) {
        // ---------------- 用户中心
        s.on("/uc/oauth/auth/uaa/loginByPassword", r -> {
            JSONObject a = byPhone(r.p("username"));
            return a == null || !a.getString("password").equals(r.p("password")) ? fail("用户名或密码错误") : login(a);
        });
        s.on("/uc/oauth/auth/uaa/loginBySms", r -> {
            JSONObject a = byPhone(r.p("mobilePhone"));
            String err = a == null ? "该手机号未注册" : checkSms(r.p("mobilePhone"), "02", r.p("verificationCode"));
            return err != null ? fail(err) : login(a);
        });
        s.onAuth("/uc/oauth/auth/uaa/logout", r -> {
            StubServer.TOKENS.remove(r.token);
            return ok(null);
        });
        s.on("/uc/yhzx/ucsms/sendVerificationCode", r -> {
            String phone = r.p("mobilephone"), type = r.p("smsType");
            if (!phone.matches("1\\d{10}")) return fail("手机号码格式不对");
            boolean taken = byPhone(phone) != null;
            if ("01".equals(type) && taken) return fail("该手机号已注册");
            if (("02".equals(type) || "03".equals(type)) && !taken) return fail("该手机号未注册");
            sendSms(phone, type);
            return ok(null);
        });
        s.onAuth("/uc/yhzx/ucsms/checkSecurityVerificationCode", r ->
                result(checkSms(account(r).getString("mobilephone"), r.p("smsType"), r.p("verificationCode"))));
        s.on("/uc/yhzx/ucaccount/register", r -> {
            String phone = r.p("mobilephone");
            String err = byPhone(phone) != null ? "该手机号已注册" : checkSms(phone, "01", r.p("verificationCode"));
            if (err != null) return fail(err);
            JSONObject a = new JSONObject(true);
            a.put("id", newId());
            a.put("mobilephone", phone);
            a.put("password", r.p("password"));
            a.put("accountType", r.p("accountType"));
            a.put("userId", "");
            ACCOUNTS.add(a);
            return ok(obj("accountId", a.getString("id")));
        });
        s.on("/uc/yhzx/ucaccount/personalCertification", r -> {
            String zjNum = r.p("zjNum").toUpperCase(), type = r.p("sqrType"), role = r.p("role");
            if (r.p("name").isEmpty() || zjNum.isEmpty()) return fail("姓名和证件号码不能为空");
            JSONObject u = new JSONObject(r.json);
            u.put("zjNum", zjNum);
            u.put("zjType", type);
            u.put("zjTypeName", SEED.getJSONObject("zjlx").getString(type));
            if ("01".equals(type) && zjNum.length() == 18) {
                u.put("birthday", zjNum.substring(6, 10) + "-" + zjNum.substring(10, 12) + "-" + zjNum.substring(12, 14));
                u.put("sex", (zjNum.charAt(16) - '0') % 2 == 1 ? "15_GB0001-1" : "15_GB0001-2");
            }
            return certify(r.p("accountId"), u, role, "ZYLS".equals(role) ? new String[]{"ZYLS", "AJDSR"} : new String[]{"AJDSR"});
        });
        s.on("/uc/yhzx/ucaccount/corporationCertification", r -> {
            if (r.p("name").isEmpty() || r.p("zjNum").isEmpty() || r.p("orgName").isEmpty()) return fail("法定代表人和单位名称不能为空");
            if (!r.p("shxytydm").matches("[0-9A-Z]{18}")) return fail("统一社会信用代码格式不正确");
            JSONObject u = new JSONObject(r.json);
            u.put("zjNum", r.p("zjNum").toUpperCase());
            u.put("zjType", "01");
            u.put("zjTypeName", SEED.getJSONObject("zjlx").getString("01"));
            u.put("sqrType", "02");
            return certify(r.p("accountId"), u, "AJDSR", new String[]{"AJDSR"});
        });
        s.onAuth("/uc/yhzx/ucaccount/switchRole", r -> {
            JSONObject a = account(r), u = a.getJSONObject("ucUser");
            if (!a.getString("id").equals(r.p("id"))) return fail("账号与登录用户不符");
            for (Object role : u.getJSONArray("ucRoleList")) {
                if (r.p("code").equals(((JSONObject) role).getString("code"))) {
                    u.put("currentRoleCode", r.p("code"));
                    return ok(null);
                }
            }
            return fail("当前用户没有该身份");
        });
        s.onAuth("/uc/yhzx/ucaccount/modifyMobilehone", r -> {
            String phone = r.p("mobilephone");
            String err = byPhone(phone) != null ? "该手机号已注册" : checkSms(phone, "01", r.p("verificationCode"));
            if (err == null) account(r).put("mobilephone", phone);
            return result(err);
        });
        s.on("/uc/yhzx/ucaccount/setDzqm", r -> {
            JSONObject a = find(ACCOUNTS, x -> !r.p("id").isEmpty() && r.p("id").equals(x.getString("userId")));
            if (a == null) return fail("用户不存在");
            if (r.p("dzqm").isEmpty()) return fail("签名不能为空");
            String path = "/yhzx/dzqm/" + a.getString("userId") + "_" + System.currentTimeMillis() + ".png";
            FILES.put(path, Base64.getMimeDecoder().decode(r.p("dzqm")));
            a.getJSONObject("ucUser").put("dzqm", path);
            return ok(null);
        });
        s.onAuth("/uc/yhzx/email/mailBind", r -> {
            if (!r.p("email").matches("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+")) return fail("电子邮箱格式不正确");
            JSONObject u = account(r).getJSONObject("ucUser");
            if (u == null) return fail("请先完善身份信息");
            u.put("email", r.p("email"));
            return ok(null);
        });
        s.onAuth("/uc/yhzx/user/getUserInfo", r -> {
            JSONObject view = (JSONObject) account(r).clone();
            view.remove("password");
            view.put("code", StubServer.CODE_OK);
            return view;
        });
        s.onAuth("/uc/yhzx/user/getUserZjNum", r -> ok(zjNum(r)));
        s.on("/uc/yhzx/user/getAppCheck", r -> {
            JSONObject a = find(ACCOUNTS, x -> !r.p("id").isEmpty() && r.p("id").equals(x.getString("userId")));
            if (a == null) return fail("用户不存在");
            if (r.p("name").isEmpty() || r.p("zjNum").isEmpty()) return fail("姓名和证件号码不能为空");
            JSONObject f = face(r.p("id"));
            return ok(obj("faceId", f.get("faceId"), "orderNo", f.get("orderNO"), "openApiNonce", f.get("nonceStr"), "openApiSign", f.get("singn")));
        });
        s.on("/uc/yhzx/user/setAppCheckStatus", r -> {
            JSONObject a = find(ACCOUNTS, x -> !r.p("id").isEmpty() && r.p("id").equals(x.getString("userId")));
            if (a == null) return fail("用户不存在");
            JSONObject u = a.getJSONObject("ucUser");
            if (!u.getString("name").equals(r.p("name")) || !u.getString("zjNum").equalsIgnoreCase(r.p("zjNum"))) {
                return fail("人脸识别的身份信息与注册信息不一致");
            }
            u.put("status", "1");
            return ok(null);
        });
        s.onAuth("/uc/yhzx/file/downloadImg", r ->
                FILES.containsKey(r.p("id")) ? ok(HOST + FTP_STREAM + r.p("id")) : fail("签名文件不存在"));
        s.on("/uc/config/orgType/getOrgTypelist", r -> ok(SEED.getJSONArray("orgTypes")));
        s.on("/uc/config/tsXzqh/list", r -> ok(filter(list(SEED.getJSONArray("regions")),
                x -> x.getString("fdm").equals(r.p("fdm")) && (r.p("dm").isEmpty() || x.getString("dm").equals(r.p("dm"))))));

        // ---------------- 文件服务
        s.on("/ftp/api/v1/http/upload", r -> {
            if (r.files().isEmpty()) return fail("上传文件不能为空");
            JSONObject d = JSON.parseObject(new String(Base64.getMimeDecoder().decode(r.p("data")), StandardCharsets.UTF_8));
            JSONArray files = new JSONArray();
            for (StubServer.Part f : r.files()) {
                String name = f.filename, ext = name.contains(".") ? name.substring(name.lastIndexOf('.')) : "";
                String path = d.getString("ftpDirPath") + "/" + d.getString("uploadID") + "_" + files.size() + ext;
                FILES.put(path, f.data);
                files.add(obj("ftpPath", path, "fileName", name, "fileSize", f.data.length));
            }
            JSONObject o = ok(null);
            o.put("files", files);
            return o;
        });
        s.on("/ftp/api/v1/http/dowThumbnail", r -> {
            byte[] src = FILES.get(r.p("filePath"));
            if (src == null) return fail("文件不存在");
            String path = r.p("filePath") + "_slt.jpg";
            FILES.put(path, thumbnail(src, r.pi("weight", 260), r.pi("height", 170)));
            JSONObject o = ok(null);
            o.put("downloadPath", path);
            return o;
        });
        s.on(FTP_STREAM + "/*", r -> {
            byte[] data = FILES.get("/" + r.sub);
            return data == null ? null : StubServer.file(data, r.sub.endsWith(".png") ? "image/png" : r.sub.endsWith(".jpg") ? "image/jpeg" : null);
        });

        // ---------------- NEW 服务（AES）
        s.on("/new/app/systemMaintenance", r -> ok(filter(MAINTENANCE,
                x -> x.getString("fydm") == null || x.getString("fydm").equals(r.p("fydm")))));
        s.onAuth("/new/message/getMessageList", r -> {
            String zt = r.p("readStatus");
            List<JSONObject> mine = filter(MESSAGES, x -> r.user.equals(x.getString("user"))
                    && ("0".equals(zt) || "1".equals(zt) ? zt.equals(x.getString("readStatus")) : true));
            mine.sort((a, b) -> b.getString("applyTime").compareTo(a.getString("applyTime")));
            return ok(StubServer.page(mine, r));
        });
        s.onAuth("/new/message/updateStatus", r -> {
            JSONObject m = find(MESSAGES, x -> r.user.equals(x.getString("user")) && r.p("messageId").equals(x.getString("messageId")));
            if (m == null) return fail("消息不存在");
            m.put("readStatus", 1);
            return ok(null);
        });
        s.onAuth("/new/message/delMessage", r -> {
            MESSAGES.removeIf(x -> r.user.equals(x.getString("user")));
            return ok(null);
        });
        s.onAuth("/new/message/putMessageRead", r -> {
            for (JSONObject m : filter(MESSAGES, x -> r.user.equals(x.getString("user")))) m.put("readStatus", 1);
            return ok(null);
        });
        s.onAuth("/new/xgDsr/scanCodeBindAj", r -> {
            String zjNum = zjNum(r).isEmpty() ? r.p("sfzhm") : zjNum(r);
            Boolean party = (Boolean) StubServer.part("CaseServices", "isParty", r.p("ahdm"), zjNum);
            if (party == null) return fail("未找到该二维码对应的案件");
            if (!"1".equals(r.p("flag"))) return ok(null);
            if (!party) return fail("当前登陆用户与该案件无关联");
            BINDINGS.computeIfAbsent(r.user, k -> new HashSet<>()).add(r.p("ahdm"));
            return ok(null);
        });
        s.on("/new/xxfb/getXxfbList", r -> {
            List<JSONObject> found = filter(list(SEED.getJSONArray("xxfb")), x -> x.getString("lx").equals(r.p("lx"))
                    && x.getString("fbfy").startsWith(r.p("fbfy")) && StubServer.like(x, "bt", r.p("bt")));
            found.sort((a, b) -> b.getString("fbrq").compareTo(a.getString("fbrq")));
            return ok(StubServer.page(found, r));
        });
        s.on("/new/third/xxfb/getXxfbInfo", r -> {
            JSONObject x = find(list(SEED.getJSONArray("xxfb")), i -> i.getString("id").equals(r.p("id")));
            return x == null ? null : StubServer.html(x.getString("bt"), "<p>" + esc(x.get("fbrq")) + "</p><div>" + esc(x.get("nr")) + "</div>");
        });

        // ---------------- MMP 内容服务（XML）
        s.on("/mmp/app/service/getVersion", r -> {
            JSONObject v = find(VERSIONS, x -> x.getString("app").equals(r.p("app")));
            return v == null ? error("U1000", "应用不存在") : xml("<version>" + tags(v, "app") + "</version>");
        });
        s.on("/mmp/app/service/getConfig", r -> {
            JSONObject c = find(list(SEED.getJSONArray("configs")), x -> x.getString("app").equals(r.p("app")));
            if (c == null) return error("U1000", "应用不存在");
            StringBuilder sb = new StringBuilder("<config><config-version>" + esc(c.get("config-version")) + "</config-version>");
            for (String tag : new String[]{"address", "config-global"}) {
                for (JSONObject o : list(c.getJSONArray(tag))) sb.append(el(tag, o, ""));
            }
            for (JSONObject court : list(c.getJSONArray("court"))) {
                StringBuilder in = new StringBuilder();
                for (JSONObject o : list(court.getJSONArray("auth"))) in.append(el("auth", o, esc(o.get("text"))));
                for (JSONObject o : list(court.getJSONArray("config-court"))) in.append(el("config-court", o, ""));
                sb.append(el("court", court, in.toString()));
            }
            return xml(sb.append("</config>").toString());
        });
        s.on("/mmp/content/service/getResourceList", r -> {
            String start = r.p("starttime"), end = r.p("endtime"), sort = r.p("sort").isEmpty() ? "release-time" : r.p("sort");
            List<JSONObject> found = filter(list(SEED.getJSONArray("mmpNews")), x -> x.getString("app").equals(r.p("app"))
                    && (r.p("court").isEmpty() || r.p("court").equals(x.getString("court")))
                    && (r.p("menu").isEmpty() || r.p("menu").equals(x.getString("menu")))
                    && (start.isEmpty() || x.getString("release-time").compareTo(start) >= 0)
                    && (end.isEmpty() || x.getString("release-time").compareTo(end) <= 0));
            found.sort((a, b) -> String.valueOf(a.get(sort)).compareTo(String.valueOf(b.get(sort))) * ("asc".equalsIgnoreCase(r.p("order")) ? 1 : -1));
            int from = Math.min(Math.max(r.pi("startrow", 0), 0), found.size());
            List<JSONObject> rows = found.subList(from, Math.min(from + r.pi("pagerows", 20), found.size()));
            StringBuilder sb = new StringBuilder("<content><result start-row=\"" + from + "\" current-rows=\"" + rows.size()
                    + "\" total-rows=\"" + found.size() + "\"/>");
            for (JSONObject x : rows) {
                x.put("url", HOST + "/mmp/content/view?id=" + x.getString("id"));
                sb.append("<row>").append(tags(x, "app", "court", "menu", "content")).append("</row>");
            }
            return xml(sb.append("</content>").toString());
        });
        s.on("/mmp/content/view", r -> {
            JSONObject x = find(list(SEED.getJSONArray("mmpNews")), i -> i.getString("id").equals(r.p("id")));
            return x == null ? null : StubServer.html(x.getString("title"), "<p>" + esc(x.get("release-time")) + " " + esc(x.get("from")) + "</p><div>" + esc(x.get("content")) + "</div>");
        });
        s.on("/mmp/msg/service/readMsg", r -> {
            JSONObject m = find(list(SEED.getJSONArray("mmpMsgs")), x -> x.getString("id").equals(r.p("msgid")) && x.getString("receiver").equals(r.p("receiver")));
            if (m == null) return error("U3000", "消息不存在");
            return xml("<msg>" + tags(m, "id", "receiver") + "</msg>");
        });
        StubServer.Handler faceId = r -> {
            if (r.p("name").isEmpty() || r.p("idNo").isEmpty()) return StubServer.fail("1", "姓名和证件号码不能为空");
            return ok(face(r.p("idNo")));
        };
        s.on("/mmp/tencentFace/getFaceId", faceId).on("/tencentFace/getFaceId", faceId);

        // ---------------- 网页（URL_WEB_*）
        s.on("/web/*", r -> {
            String title = SEED.getJSONObject("webPages").getString(r.sub);
            return title == null ? null : StubServer.html(title, "<p id=\"u\"></p>" + (r.query.isEmpty() ? "" : "<p>" + esc(r.query) + "</p>")
                    + "<script>try{var d=JSON.parse(window.android.getMessageFromAndroid());"
                    + "document.getElementById('u').innerText='当前用户：'+(d.yhxm||'');}catch(e){}</script>");
        });
        // 短信网关的发件箱（测试可查看发出的验证码）
        s.on("/sms/outbox", r -> ok(filter(new ArrayList<>(SMS.values()), x -> StubServer.like(x, "mobilephone", r.p("mobilephone")))));
    }

    // ---------------------------------------------------------------- 供其他部分调用

    /** token 背后的账号（未登录为 null） */
    public static JSONObject account(StubServer.Req r) {
        return r.user == null ? null : find(ACCOUNTS, x -> r.user.equals(x.getString("id")));
    }

    /** token 背后用户的证件号码（没有为 ""） */
    public static String zjNum(StubServer.Req r) {
        JSONObject a = account(r);
        return a == null || a.getJSONObject("ucUser") == null ? "" : a.getJSONObject("ucUser").getString("zjNum");
    }

    /** token 背后用户的姓名（没有为 ""） */
    public static String name(StubServer.Req r) {
        JSONObject a = account(r);
        return a == null || a.getJSONObject("ucUser") == null ? "" : a.getJSONObject("ucUser").getString("name");
    }

    /** 给用户（账号 id，即 Req.user）发一条待阅消息，serviceType 如 WSLA、serviceParam 如 caseId */
    public static void addMessage(String user, String serviceType, String serviceParam, String content) {
        JSONObject m = obj("messageId", newId(), "user", user, "serviceType", serviceType, "serviceParam", serviceParam,
                "content", content, "applyTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        m.put("readStatus", 0);
        MESSAGES.add(m);
    }

    /** 用户扫码绑定的案件 ahdm */
    public static Set<String> boundCases(String user) {
        return BINDINGS.getOrDefault(user, new HashSet<>());
    }

    public static JSONObject byPhone(String phone) {
        return find(ACCOUNTS, x -> phone.equals(x.getString("mobilephone")));
    }

    /** 短信网关：生成并“发送”（打印）验证码 */
    public static String sendSms(String phone, String type) {
        String code = String.format("%06d", new Random().nextInt(1000000));
        SMS.put(phone + "|" + type, obj("mobilephone", phone, "smsType", type, "code", code, "time", System.currentTimeMillis()));
        System.out.println("[短信网关] 发送至 " + phone + "：验证码 " + code + "（类型 " + type + "，5分钟内有效）");
        return code;
    }

    /** 校验验证码（一次有效），通过返回 null，否则返回提示 */
    public static String checkSms(String phone, String type, String code) {
        JSONObject sms = SMS.get(phone + "|" + type);
        if (sms == null) return "请先获取短信验证码";
        if (!sms.getString("code").equals(code)) return "短信验证码错误";
        if (sms.getBooleanValue("used") || System.currentTimeMillis() - sms.getLongValue("time") > SMS_VALID_MS) return "短信验证码已失效，请重新获取";
        sms.put("used", true);
        return null;
    }

    // ---------------------------------------------------------------- 内部

    private static JSONObject fail(String msg) {
        return StubServer.fail("1", msg);
    }

    private static JSONObject result(String err) {
        return err == null ? ok(null) : fail(err);
    }

    private static JSONObject login(JSONObject a) {
        return ok(obj("accessToken", StubServer.login(a.getString("id")), "tokenType", "bearer", "expiresIn", 7200));
    }

    private static JSONObject certify(String accountId, JSONObject u, String role, String[] roles) {
        JSONObject a = find(ACCOUNTS, x -> x.getString("id").equals(accountId));
        if (a == null) return fail("账号不存在");
        if (find(ACCOUNTS, x -> x != a && x.getJSONObject("ucUser") != null
                && u.getString("zjNum").equalsIgnoreCase(x.getJSONObject("ucUser").getString("zjNum"))) != null) {
            return fail("该证件号码已被其他账号使用");
        }
        JSONObject old = a.getJSONObject("ucUser") == null ? new JSONObject() : a.getJSONObject("ucUser");
        u.remove("accountId");
        u.put("email", old.getString("email") == null ? "" : old.getString("email"));
        u.put("dzqm", old.getString("dzqm") == null ? "" : old.getString("dzqm"));
        u.put("status", "0");
        u.put("currentRoleCode", role);
        JSONArray list = new JSONArray();
        for (String code : roles) list.add(obj("name", SEED.getJSONObject("roles").getString(code), "code", code));
        u.put("ucRoleList", list);
        if (a.getString("userId").isEmpty()) a.put("userId", newId());
        a.put("ucUser", u);
        return ok(obj("userId", a.getString("userId")));
    }

    /** 人脸核身订单（WeBank 的 faceId、订单号、随机数、签名） */
    private static JSONObject face(String userId) throws Exception {
        String nonce = newId(), orderNo = "FACE" + System.currentTimeMillis(), faceId = newId();
        byte[] sign = MessageDigest.getInstance("SHA-1").digest((faceId + orderNo + nonce + userId).getBytes(StandardCharsets.UTF_8));
        StringBuilder hex = new StringBuilder();
        for (byte b : sign) hex.append(String.format("%02X", b));
        return obj("faceId", faceId, "orderNO", orderNo, "nonceStr", nonce, "userId", userId, "singn", hex.toString());
    }

    private static byte[] thumbnail(byte[] src, int w, int h) throws Exception {
        BufferedImage img = ImageIO.read(new ByteArrayInputStream(src));
        if (img == null) return src;
        BufferedImage out = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        out.createGraphics().drawImage(img, 0, 0, w, h, null);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ImageIO.write(out, "jpg", bytes);
        return bytes.toByteArray();
    }

    private static StubServer.Reply error(String code, String msg) {
        return xml("<result><error code=\"" + code + "\" msg=\"" + esc(msg) + "\"/></result>");
    }

    /** 每个字段一个子标签 */
    private static String tags(JSONObject o, String... skip) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, Object> e : o.entrySet()) {
            if (!java.util.Arrays.asList(skip).contains(e.getKey()) && !(e.getValue() instanceof JSONArray)) {
                sb.append('<').append(e.getKey()).append('>').append(esc(e.getValue())).append("</").append(e.getKey()).append('>');
            }
        }
        return sb.toString();
    }

    /** 字符串字段作属性的元素 */
    private static String el(String tag, JSONObject o, String inner) {
        StringBuilder sb = new StringBuilder("<" + tag);
        for (Map.Entry<String, Object> e : o.entrySet()) {
            if (e.getValue() instanceof String && !"text".equals(e.getKey())) sb.append(' ').append(e.getKey()).append("=\"").append(esc(e.getValue())).append('"');
        }
        return sb.append('>').append(inner).append("</").append(tag).append('>').toString();
    }
}
