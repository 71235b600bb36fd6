package com.lanbenex.stub;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import static com.lanbenex.stub.StubServer.HOST;
import static com.lanbenex.stub.StubServer.filter;
import static com.lanbenex.stub.StubServer.find;
import static com.lanbenex.stub.StubServer.like;
import static com.lanbenex.stub.StubServer.list;
import static com.lanbenex.stub.StubServer.newId;
import static com.lanbenex.stub.StubServer.obj;

/**
 * 服务端替身的 SsfwApi 部分（stand-in for the SsfwApi service of app.api.ssfw and its MMP gateway）。
 * 直连：HOST/ssfwapi/ + SsfwUrl 的 oUrl；MMP 网关：POST HOST/mmp/service/CallService（url=sUrl, params=请求 JSON,
 * scode, scourt[, flag]），两条路按同一张表分发到同一组处理器。注册用户、短信验证码和信息发布借用用户中心部分；
 * 案件绑定、网上立案、材料、预约法官、阅卷、送达签收、旁听、消息提醒与订阅都在内存里，参考数据来自 seed-api.json。
 * 应答：成功 {code "0", msg, 响应字段...}，业务失败 HTTP 400 {code "1", msg}；网关信封不全时为 MMP 的 XML 错误。
 */
public class SsfwApiService {

    interface Api {
        Object call(JSONObject q, StubServer.Req r) throws Exception;
    }

    /** 业务失败，应答 code "1" 和提示 */
    static class Fail extends RuntimeException {
        Fail(String msg) {
            super(msg);
        }
    }

    private static final JSONObject SEED = StubServer.seed("seed-api.json");
    private static final JSONObject UC = StubServer.seed("seed-uc.json");
    private static final List<JSONObject> COURTS = list(SEED.getJSONArray("courts"));
    private static final List<JSONObject> CASES = list(SEED.getJSONArray("cases"));
    private static final List<JSONObject> WSLA = list(SEED.getJSONArray("wsla"));
    private static final List<JSONObject> WSSD = list(SEED.getJSONArray("wssd"));
    private static final List<JSONObject> WSJF = list(SEED.getJSONArray("wsjf"));
    private static final List<JSONObject> XXTX = list(SEED.getJSONArray("xxtx"));
    /** 各类申请（网上立案、材料增加、预约法官、网上阅卷、旁听）：请求字段 + {ywlx, ywmc, lsh, xh, zjhm, ah, sqrq, zt} */
    private static final List<JSONObject> APPS = new ArrayList<>();
    /** 上传的材料和送达文书：clid → 文件 */
    private static final Map<String, StubServer.Part> FILES = new HashMap<>();
    /** 案件关联：{lsh, zjhm} 当事人、{lsh, zyzh} 律师 */
    private static final List<JSONObject> BINDS = new ArrayList<>();
    /** 短信提醒订阅：证件号码|消息类型 → 1 订阅 / 0 取消 */
    private static final Map<String, String> SUBS = new HashMap<>();
    /** sUrl → 处理器；oUrl → sUrl */
    private static final Map<String, Api> APIS = new HashMap<>();
    private static final Map<String, String> PATHS = new HashMap<>();
    private static final String FILE_PATH = "/ssfwapi/file/";
    private static int sSeq;

    public static void register(StubServer s) {
        for (JSONObject w : WSSD) for (JSONObject ws : list(w.getJSONArray("wsxx"))) FILES.put(ws.getString("jlbh"), document(w, ws));

        // ---------------- 代码表
        api("/bzdm", "/ssfw_app/app/bzdm", (q, r) -> rows(codes("bzdm", need(q, "kind")), null));
        api("/tsdm", "/ssfw_app/app/tsdm", (q, r) -> rows(codes("tsdm", need(q, "kind")), null));
        api("/fydm", "/ssfw_app/app/fydm", (q, r) -> rows(filter(COURTS, c -> c.getString("fydm").startsWith(area(s(q, "fydm")))), null));
        api("/getXzqhNodes", "/ssfw_app/app/getXzqhNodes", (q, r) -> rows(filter(list(UC.getJSONArray("regions")),
                x -> x.getString("fdm").equals(s(q, "fdm").isEmpty() ? "000000000000" : s(q, "fdm"))), null));
        api("/ay", "/ssfw_app/app/ay", (q, r) -> {
            String lb = need(q, "lb");
            return rows(filter(list(SEED.getJSONArray("ay")), x -> lb.equals(x.getString("lb"))), null);
        });

        // ---------------- 注册用户（账号和短信网关在用户中心部分）
        api("/dxyz", "/ssfw_app/app/dxyz", (q, r) -> {
            if (!need(q, "sjhm").matches("1\\d{10}")) throw new Fail("手机号码格式不对");
            return res("yzm", UserCentre.sendSms(s(q, "sjhm"), "ssfw"));
        });
        api("/ssfwzcyhdl", "/app/ssfwzcyhdl", (q, r) -> {
            String yhm = need(q, "yhm");
            JSONObject a = find(UserCentre.ACCOUNTS, x -> yhm.equals(x.getString("yhm")) || yhm.equals(x.getString("mobilephone")));
            if (a == null || !a.getString("password").equals(s(q, "yhkl"))) throw new Fail("用户名或密码错误");
            JSONObject u = a.getJSONObject("ucUser") == null ? new JSONObject() : a.getJSONObject("ucUser");
            boolean ls = "ZYLS".equals(u.getString("currentRoleCode"));
            return res("zjhm", u.get("zjNum"), "yhm", a.getString("yhm") == null ? a.get("mobilephone") : a.get("yhm"), "yhxm", u.get("name"),
                    "yhsjh", a.get("mobilephone"), "xinb", "15_GB0001-1".equals(u.get("sex")) ? "男" : "15_GB0001-2".equals(u.get("sex")) ? "女" : u.get("sex"),
                    "email", u.get("email"), "yhdz", u.get("yhdz"), "yzbm", u.get("yzbm"),
                    "openid", a.get("id"), "zjzl", u.get("zjTypeName"), "yhsf", ls ? "律师" : "当事人");
        });
        api("/zcyhzc", "/ssfw_app/app/zcyhzc", (q, r) -> {
            String sjh = need(q, "yhsjh"), yhm = need(q, "yhm"), zjhm = need(q, "zjhm").toUpperCase();
            need(q, "yhxm");
            need(q, "yhkl");
            if (UserCentre.byPhone(sjh) != null) throw new Fail("该手机号已注册");
            if (find(UserCentre.ACCOUNTS, x -> yhm.equals(x.getString("yhm"))) != null) throw new Fail("该用户名已被使用");
            if (find(UserCentre.ACCOUNTS, x -> x.getJSONObject("ucUser") != null
                    && zjhm.equalsIgnoreCase(x.getJSONObject("ucUser").getString("zjNum"))) != null) throw new Fail("该证件号码已注册");
            boolean ls = s(q, "yhsf").contains("律师") || "2".equals(s(q, "yhsf"));
            JSONArray roles = new JSONArray();
            roles.add(obj("name", ls ? "执业律师" : "案件当事人", "code", ls ? "ZYLS" : "AJDSR"));
            JSONObject u = obj("name", q.get("yhxm"), "zjNum", zjhm, "zjType", s(q, "zjzl").contains("身份证") ? "01" : "",
                    "zjTypeName", q.get("zjzl"), "sqrType", "01", "sex", q.get("xinb"), "mz", q.get("mz"), "email", s(q, "email"), "dzqm", "",
                    "orgName", "", "yzbm", q.get("yzbm"), "yhdh", q.get("yhdh"), "yhdz", q.get("yhdz"), "status", "0",
                    "currentRoleCode", ls ? "ZYLS" : "AJDSR", "ucRoleList", roles);
            UserCentre.ACCOUNTS.add(obj("id", newId(), "mobilephone", sjh, "password", q.get("yhkl"), "accountType", "01",
                    "userId", newId(), "yhm", yhm, "ucUser", u));
            return res();
        });
        api("/zcyhwjmm", "/app/wjmm", (q, r) -> {
            JSONObject a = UserCentre.byPhone(need(q, "yhsjh"));
            if (a == null) throw new Fail("该手机号未注册");
            a.put("password", need(q, "yhkl"));
            return res();
        });

        // ---------------- 简讯、开庭公告、消息提醒
        api("/jxlist", "/ssfw_app/app/jxlist", (q, r) -> {
            String lb = need(q, "lb");
            return rows(sort(filter(list(UC.getJSONArray("xxfb")), x -> lb.equals(x.getString("lx"))
                    && x.getString("fbfy").startsWith(area(s(q, "fydm")))), "fbrq"), q);
        });
        api("/ktgg", "/ssfw_app/app/ktgg", (q, r) -> {
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject c : CASES) {
                JSONObject a = c.getJSONObject("ajxx");
                for (JSONObject k : list(c.getJSONArray("ktxx"))) {
                    String ktrq = k.getString("ktrq") + " " + k.getString("kssj");
                    if (a.getString("fydm").startsWith(area(s(q, "fydm"))) && like(a, "ah", s(q, "ah")) && between(ktrq, s(q, "ktrq1"), s(q, "ktrq2"))) {
                        l.add(obj("ah", a.get("ah"), "ay", a.get("ayms"), "dsr", a.get("dsrc"), "ktrq", ktrq, "ktft", k.get("ktft"),
                                "fymc", court(a.getString("fydm")).get("fymc")));
                    }
                }
            }
            return rows(sort(l, "ktrq"), q);
        });
        api("/ssfwxxtxlist", "/ssfw_app/app/ssfwxxtxlist", (q, r) -> {
            String zjhm = need(q, "zjhm");
            return rows(sort(filter(XXTX, x -> zjhm.equalsIgnoreCase(x.getString("zjhm")) && has(x, "xxlx", q) && has(x, "zt", q)), "fssj"), q);
        });
        api("/ssfwxxtxdq", "/ssfw_app/app/ssfwxxtxdq", (q, r) -> {
            if (!need(q, "sfdy").matches("[01]")) throw new Fail("是否订阅只能为1（订阅）或0（取消）");
            SUBS.put(need(q, "zjhm").toUpperCase() + "|" + (s(q, "xxlx").isEmpty() ? "03" : s(q, "xxlx")), s(q, "sfdy"));
            return res();
        });

        // ---------------- 我的案件、案件查询、关联
        api("/wajjbxx", "/ssfw_app/app/wajjbxx", (q, r) -> {
            String zjhm = s(q, "zjhm"), zzjgdm = s(q, "zzjgdm");
            if (zjhm.isEmpty() && zzjgdm.isEmpty()) throw new Fail("证件号码和组织机构代码不能同时为空");
            return rows(ajxx(filter(CASES, c -> (party(c, zjhm, "sfzjhm") || party(c, zzjgdm, "zzjgdm")) && match(c, q))), q);
        });
        api("/wajajxx", "/ssfw_app/app/wajajxx", (q, r) -> {
            String type = need(q, "type"), zh = s(q, "cxzh"), mm = s(q, "cxmm");
            JSONObject c = find(CASES, x -> "1".equals(type) ? zh.equals(x.getString("cxzh")) && mm.equals(x.getString("cxmm"))
                    : "2".equals(type) ? mm.equals(x.getString("cxmm")) && find(dsr(x), d -> s(q, "sjhm").equals(d.getString("lxdh"))) != null
                    : "3".equals(type) ? s(q, "lsh").equals(lsh(x))
                    : "4".equals(type) && find(dsr(x), d -> zh.equals(d.getString("xinm")) && mm.equalsIgnoreCase(d.getString("sfzjhm"))) != null);
            if (c == null) throw new Fail("未查询到案件，请核对查询信息");
            JSONObject d = (JSONObject) c.clone();
            d.remove("cxzh");
            d.remove("cxmm");
            return res("data", d);
        });
        api("/ssfwyhajqd", "/app/ssfwyhajqd", (q, r) -> {
            String zjhm = need(q, "zjhm");
            return rows(ajxx(filter(CASES, c -> party(c, zjhm, "sfzjhm") && match(c, q))), q);
        });
        api("/dlrglaj", "/waj/dlrglaj", (q, r) -> {
            if (s(q, "zjhm").isEmpty() && s(q, "zyzh").isEmpty()) throw new Fail("证件号码和执业证号不能同时为空");
            return rows(ajxx(filter(CASES, c -> agent(c, s(q, "zjhm"), s(q, "zyzh")) && match(c, q))), q);
        });
        api("/ssfwhqgaxx", "/app/ssfwhqgaxx", (q, r) -> {
            String bh = need(q, "wslabh");
            return res("data", ajxx(filter(CASES, c -> bh.equals(c.getJSONObject("ajxx").getString("wslabh")))));
        });
        api("/ssfwywlb", "/ssfw_app/app/ssfwywlb", (q, r) -> {
            String zjhm = need(q, "zjhm");
            return rows(sort(filter(APPS, x -> zjhm.equalsIgnoreCase(x.getString("zjhm")) && has(x, "lsh", q)), "sqrq"), q);
        });
        api("/yb_glaj", "/ssfw_app/app/yb_glaj", (q, r) -> bind(q, "zyzh", need(q, "zyzh"), c -> true));
        api("/dsrAjbd", "/ssfw_app/app/dsrAjbd", (q, r) -> {
            String zjhm = need(q, "sfzhm").toUpperCase();
            return bind(q, "zjhm", zjhm, c -> find(dsr(c), d -> zjhm.equalsIgnoreCase(d.getString("sfzjhm")) && d.getString("xinm").equals(s(q, "xinm"))) != null);
        });

        // ---------------- 网上立案
        api("/wslalshhq", "/ssfw_app/app/wslalshhq", (q, r) -> {
            if (s(q, "lsh").isEmpty()) {
                JSONObject f = obj("lsh", "WS" + now("yyyyMMdd") + String.format("%04d", ++sSeq), "ajlx", "", "sqxx", new JSONObject(),
                        "dsr", new JSONArray(), "dlr", new JSONArray(), "clxx", new JSONArray(), "zt", "0", "ztmc", "未提交");
                WSLA.add(0, f);
                return res(f);
            }
            return res(wsla(q));
        });
        api("/wslabj", "/ssfw_app/app/wslabj", (q, r) -> saveWsla(q, false));
        api("/wslasq", "/ssfw_app/app/wslasq", (q, r) -> saveWsla(q, true));
        api("/wslacx", "/ssfw_app/app/wslacx", (q, r) -> {
            String zjhm = s(q, "zjhm"), lsh = s(q, "lsh");
            if (zjhm.isEmpty() && lsh.isEmpty()) throw new Fail("证件号码和流水号不能同时为空");
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject f : WSLA) {
                JSONObject sq = f.getJSONObject("sqxx"), a = (JSONObject) sq.clone();
                if (!zjhm.isEmpty() && !zjhm.equalsIgnoreCase(sq.getString("sfz")) || !lsh.isEmpty() && !lsh.equals(f.getString("lsh"))) continue;
                StringBuilder dsrc = new StringBuilder();
                for (JSONObject d : list(f.getJSONArray("dsr"))) dsrc.append(dsrc.length() == 0 ? "" : ";").append(d.getString("dsrxm"));
                a.putAll(obj("lsh", f.get("lsh"), "ah", f.get("ah"), "larq", f.get("larq"), "zt", f.get("zt"), "ztmc", f.get("ztmc"), "sqrq", f.get("sqrq"),
                        "fydm", sq.get("slfy"), "sqr", sq.get("sfz"), "sqrxm", sq.get("xm"), "ayms", sq.get("aymc"), "dsrc", dsrc.toString()));
                l.add(obj("ajxx", a, "scxx", f.containsKey("scxx") ? f.get("scxx") : new JSONArray(), "scfjxx", new JSONArray(),
                        "dsr", f.get("dsr"), "dlr", f.get("dlr"), "zsajdsr", new JSONArray(), "clxx", f.get("clxx")));
            }
            return rows(l, q);
        });
        api("/wjsc_new", "/ssfw_app/app/wjsc_new", (q, r) -> {
            if (r.files().isEmpty()) throw new Fail("上传文件不能为空");
            StubServer.Part f = r.files().get(0);
            f.filename = new File(f.filename).getName();
            String clid = newId();
            FILES.put(clid, f);
            return res("clid", clid, "clgs", ext(f.filename));
        });

        // ---------------- 材料增加、预约法官、网上阅卷、旁听
        api("/ssfwclzjsq", "/ssfw_app/app/ssfwclzjsq", (q, r) -> {
            JSONObject c = open(q), d = applicant(c, q, "sqrzjhm");
            need(q, "sqr");
            if (q.getJSONArray("clxx") == null || q.getJSONArray("clxx").isEmpty()) throw new Fail("请上传需增加的材料");
            uploaded(q.getJSONArray("clxx"));
            return apply("CLZJ", "材料增加", c, q, s(q, "sqrzjhm"), d);
        });
        api("/ssfwclzjcx", "/ssfw_app/app/ssfwclzjcx", (q, r) -> {
            String lsh = need(q, "lsh");
            return rows(filter(APPS, x -> "CLZJ".equals(x.getString("ywlx")) && lsh.equals(x.getString("lsh")) && has(x, "sqrzjhm", q)), null);
        });
        api("/ssfwyyfgsq", "/ssfw_app/app/ssfwyyfgsq", (q, r) -> {
            JSONObject c = open(q), d = applicant(c, q, "sqrzjhm");
            need(q, "sqr");
            need(q, "yynr");
            if (need(q, "yyrq").compareTo(now("yyyy-MM-dd")) < 0) throw new Fail("预约日期不能早于今天");
            return apply("YYFG", "预约法官", c, q, s(q, "sqrzjhm"), d);
        });
        api("/yyfgxq", "/service/yyfgxq", (q, r) -> res("count", "1", "data", app("YYFG", q)));
        api("/ssfwwsyjsq", "/ssfw_app/app/ssfwwsyjsq", (q, r) -> {
            JSONObject sq = q.getJSONObject("sqxx");
            if (sq == null) throw new Fail("参数sqxx不能为空");
            JSONObject c = kase(sq), d = applicant(c, sq, "sqrzjhm");
            need(sq, "sqr");
            need(sq, "sqnr");
            return apply("WSYJ", "网上阅卷", c, sq, s(sq, "sqrzjhm"), d);
        });
        api("/wsyjxq", "/ssfw_app/app/wsyjxq", (q, r) -> {
            JSONObject a = app("WSYJ", q);
            return res("sqxx", a, "clxx", new JSONArray());
        });
        api("/ptsqdj", "/ssfw_app/app/ptsqdj", (q, r) -> {
            JSONObject c = kase(q);
            String ftxh = need(q, "ftxh"), sfzhm = need(q, "sfzhm").toUpperCase();
            if (find(list(c.getJSONArray("ktxx")), k -> ftxh.equals(k.getString("ktxh"))) == null) throw new Fail("该案件没有此次庭审");
            if (!sfzhm.matches("\\d{17}[\\dX]")) throw new Fail("身份证号码格式不正确");
            need(q, "sqr");
            need(q, "sjhm");
            if (find(APPS, x -> "PTSQ".equals(x.getString("ywlx")) && lsh(c).equals(x.getString("lsh")) && ftxh.equals(x.getString("ftxh"))
                    && sfzhm.equalsIgnoreCase(x.getString("sfzhm"))) != null) throw new Fail("您已申请旁听此次庭审");
            return apply("PTSQ", "旁听申请", c, q, sfzhm, null);
        });
        api("/ptsqxq", "/ssfw_app/app/ptsqxq", (q, r) -> res("data", app("PTSQ", q)));

        // ---------------- 电子送达
        api("/ssfwwssdxq", "/ssfw_app/app/ssfwwssdxq", (q, r) -> {
            JSONObject w = sd(q);
            return res("sqxx", w, "wsxx", w.get("wsxx"));
        });
        api("/ssfwwssdqs", "/ssfw_app/app/ssfwwssdqs", (q, r) -> {
            JSONObject w = sd(q);
            need(q, "qsr");
            if (!w.getString("ssdr").equals(need(q, "qsrxm"))) throw new Fail("签收人与受送达人不一致");
            if (w.get("qsrq") != null) throw new Fail("该批次文书已签收");
            w.putAll(obj("qsr", q.get("qsr"), "qsrxm", q.get("qsrxm"), "qsrsjhm", s(q, "qsrsjhm"), "qsrq", now("yyyy-MM-dd HH:mm:ss")));
            return res();
        });
        api("/ssfwwssdwsxz", "/ssfw_app/app/ssfwwssdwsxz", (q, r) -> {
            JSONObject jb = q.getJSONObject("jbxx");
            if (jb == null) throw new Fail("参数jbxx不能为空");
            String lsh = need(jb, "lsh");
            List<JSONObject> want = list(q.getJSONArray("wsxx")), out = new ArrayList<>();
            for (JSONObject w : filter(WSSD, x -> lsh.equals(x.getString("lsh")) && has(x, "ssdrxh", jb))) {
                for (JSONObject ws : list(w.getJSONArray("wsxx"))) {
                    if (!want.isEmpty() && find(want, x -> s(x, "jlbh").isEmpty() ? ws.getString("wsxh").equals(x.getString("wsxh"))
                            : ws.getString("jlbh").equals(x.getString("jlbh"))) == null) continue;
                    if (w.get("qsrq") == null) throw new Fail("请先签收文书：" + ws.getString("wsmc"));
                    out.add(obj("wsxh", ws.get("wsxh"), "wsmc", ws.get("wsmc"), "wsgs", ws.get("wsgs"), "wjdz", url(ws.getString("jlbh"))));
                }
            }
            if (out.isEmpty()) throw new Fail("未找到送达文书");
            return rows(out, null);
        });
        api("/wjxz_dz", "/ssfw_app/app/wjxz_dz", (q, r) -> {
            if (!FILES.containsKey(need(q, "clid"))) throw new Fail("文件不存在");
            return res("wjdz", url(s(q, "clid")));
        });

        // ---------------- 网上交费
        api("/ssfwwsjflb", "/ssfw_app/ssfwwsjflb", (q, r) -> {
            String type = need(q, "type"), zjhm = need(q, "zjhm");
            return rows(filter(WSJF, x -> {
                JSONObject c = find(CASES, k -> lsh(k).equals(x.getString("ahdm")));
                return ("2".equals(type) ? agent(c, zjhm, "") : party(c, zjhm, "sfzjhm")) && has(x, "zt", q) && like(x, "dsr", s(q, "dsr"));
            }), q);
        });
        api("/getEncryptionInfo", "/ssfw_app/getEncryptionInfo", (q, r) -> {
            JSONObject o = find(WSJF, x -> x.getString("ordercode").equals(need(q, "ordercode")) && x.getString("ahdm").equals(s(q, "ahdm")));
            if (o == null) throw new Fail("交费订单不存在");
            if (!need(q, "amount").matches("\\d+(\\.\\d{1,2})?") || new BigDecimal(s(q, "amount")).compareTo(new BigDecimal(o.getString("amount"))) != 0) {
                throw new Fail("交费金额与订单不符");
            }
            if ("2".equals(o.getString("zt"))) throw new Fail("该订单已支付");
            String text = "merchant_no=" + s(q, "merchant_no") + "&ordercode=" + o.get("ordercode") + "&amount=" + o.get("amount")
                    + "&cus_no=" + s(q, "cus_no") + "&key=" + SEED.getString("payKey");
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) hex.append(String.format("%02x", b));
            return res("ordercode", o.get("ordercode"), "amount", o.get("amount"), "sign", hex.toString());
        });

        // ---------------- 路由：直连、MMP 网关、文件
        s.on("/ssfwapi/*", r -> PATHS.containsKey("/" + r.sub) ? call(PATHS.get("/" + r.sub), params(r), r) : null);
        s.on(FILE_PATH + "*", r -> {
            StubServer.Part f = FILES.get(r.sub.replaceAll("\\..*$", ""));
            return f == null ? null : StubServer.file(f.data, f.type);
        });
        s.on("/mmp/service/CallService", r -> {
            String scode = r.p("scode"), scourt = r.p("scourt"), url = r.p("url");
            if (scode.isEmpty() || scourt.isEmpty()) return mmp("1001", "缺少参数scode或scourt");
            if (!SEED.getJSONArray("scode").contains(scode) || court(scourt) == null) return mmp("1002", "服务代码或法院代码无效");
            if (!APIS.containsKey(url)) return mmp("1003", "服务不存在：" + url);
            try {
                return call(url, params(JSON.parseObject(r.p("params").isEmpty() ? "{}" : r.p("params"))), r);
            } catch (JSONException e) {
                return mmp("1004", "params不是合法的JSON");
            }
        });
    }

    // ---------------------------------------------------------------- 分发

    private static void api(String sUrl, String oUrl, Api a) {
        APIS.put(sUrl, a);
        PATHS.put(oUrl, sUrl);
    }

    private static Object call(String sUrl, JSONObject q, StubServer.Req r) throws Exception {
        try {
            return APIS.get(sUrl).call(q, r);
        } catch (Fail e) {
            // 客户端的响应类没有 code 字段：业务失败以 HTTP 400 应答，调用方走 onFail
            StubServer.Reply reply = new StubServer.Reply("application/json;charset=UTF-8",
                    StubServer.fail("1", e.getMessage()).toJSONString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
            reply.status = 400;
            return reply;
        }
    }

    /** 请求参数：查询串、表单、multipart 文本段、JSON 体合在一起 */
    private static JSONObject params(StubServer.Req r) {
        JSONObject q = new JSONObject();
        q.putAll(r.query);
        q.putAll(r.form);
        for (StubServer.Part p : r.parts) if (p.filename == null) q.put(p.name, p.text());
        if (r.json != null) q.putAll(r.json);
        return params(q);
    }

    /** 表单里嵌套的对象和列表是 JSON 文本，解析回来 */
    private static JSONObject params(JSONObject q) {
        for (Map.Entry<String, Object> e : q.entrySet()) {
            String v = e.getValue() instanceof String ? ((String) e.getValue()).trim() : "";
            if (v.startsWith("{") || v.startsWith("[")) {
                try {
                    e.setValue(JSON.parse(v));
                } catch (JSONException ignore) {
                    // 普通文本
                }
            }
        }
        return q;
    }

    private static StubServer.Reply mmp(String state, String msg) {
        return StubServer.xml("<mmp><mmp-state>" + state + "</mmp-state><mmp-msg>" + StubServer.esc(msg) + "</mmp-msg></mmp>");
    }

    // ---------------------------------------------------------------- 应答助手

    private static JSONObject res(Object... kv) {
        JSONObject o = obj("code", StubServer.CODE_OK, "msg", "操作成功");
        for (int i = 0; i < kv.length; i += 2) o.put((String) kv[i], kv[i + 1]);
        return o;
    }

    private static JSONObject res(JSONObject fields) {
        return res().fluentPutAll(fields);
    }

    /** {count, data}；给了 q 时按 postion/position（起始行，从 0 起）和 pagerows（默认 10）分页 */
    private static JSONObject rows(List<JSONObject> all, JSONObject q) {
        int from = 0, to = all.size();
        if (q != null) {
            from = Math.min(Math.max(num(s(q, "postion").isEmpty() ? s(q, "position") : s(q, "postion"), 0), 0), to);
            to = Math.min(from + num(s(q, "pagerows"), 10), to);
        }
        return res("count", String.valueOf(all.size()), "data", new JSONArray(new ArrayList<Object>(all.subList(from, to))));
    }

    private static List<JSONObject> codes(String table, String kind) {
        List<JSONObject> l = new ArrayList<>();
        JSONObject t = SEED.getJSONObject(table).getJSONObject(kind);
        if (t != null) for (String code : t.keySet()) l.add(obj("kind", kind, "code", code, "mc", t.get(code)));
        return l;
    }

    private static String s(JSONObject q, String k) {
        return q.get(k) == null ? "" : q.getString(k).trim();
    }

    private static String need(JSONObject q, String k) {
        if (s(q, k).isEmpty()) throw new Fail("参数" + k + "不能为空");
        return s(q, k);
    }

    private static int num(String v, int def) {
        return v.matches("\\d{1,9}") ? Integer.parseInt(v) : def;
    }

    /** 请求没给该条件，或与记录相等 */
    private static boolean has(JSONObject x, String k, JSONObject q) {
        return s(q, k).isEmpty() || s(q, k).equalsIgnoreCase(x.getString(k));
    }

    private static boolean between(String v, String from, String to) {
        return (from.isEmpty() || v != null && v.compareTo(from) >= 0) && (to.isEmpty() || v != null && v.compareTo(to + "\uffff") <= 0);
    }

    /** 按字段倒序 */
    private static List<JSONObject> sort(List<JSONObject> l, String k) {
        l.sort((a, b) -> String.valueOf(b.get(k)).compareTo(String.valueOf(a.get(k))));
        return l;
    }

    private static String now(String fmt) {
        return new SimpleDateFormat(fmt).format(new Date());
    }

    /** 法院代码的辖区前缀：510000 → 51，510100 → 5101 */
    private static String area(String fydm) {
        return fydm.replaceAll("(00)+$", "");
    }

    private static JSONObject court(String fydm) {
        return find(COURTS, c -> c.getString("fydm").equals(fydm));
    }

    private static String ext(String name) {
        return name.contains(".") ? name.substring(name.lastIndexOf('.') + 1).toLowerCase() : "";
    }

    private static String url(String clid) {
        return HOST + FILE_PATH + clid + "." + ext(FILES.get(clid).filename);
    }

    // ---------------------------------------------------------------- 案件

    private static String lsh(JSONObject c) {
        return c.getJSONObject("ajxx").getString("lsh");
    }

    private static List<JSONObject> dsr(JSONObject c) {
        return list(c.getJSONArray("dsr"));
    }

    private static List<JSONObject> ajxx(List<JSONObject> cases) {
        List<JSONObject> l = new ArrayList<>();
        for (JSONObject c : cases) l.add(c.getJSONObject("ajxx"));
        return sort(l, "larq");
    }

    /** 当事人（证件号码或组织机构代码）或已关联该案件的人 */
    private static boolean party(JSONObject c, String v, String field) {
        return c != null && !v.isEmpty() && (find(dsr(c), d -> v.equalsIgnoreCase(d.getString(field))) != null
                || find(BINDS, b -> lsh(c).equals(b.getString("lsh")) && v.equalsIgnoreCase(b.getString("zjhm"))) != null);
    }

    /** 代理人（证件号码或执业证号）或以执业证号关联该案件的律师 */
    private static boolean agent(JSONObject c, String zjhm, String zyzh) {
        return c != null && (find(list(c.getJSONArray("dlr")), d -> !zjhm.isEmpty() && zjhm.equalsIgnoreCase(d.getString("dlrzjhm"))
                || !zyzh.isEmpty() && zyzh.equals(d.getString("zyzh"))) != null
                || !zyzh.isEmpty() && find(BINDS, b -> lsh(c).equals(b.getString("lsh")) && zyzh.equals(b.getString("zyzh"))) != null);
    }

    /** 案件列表的查询条件（请求里有哪个用哪个） */
    private static boolean match(JSONObject c, JSONObject q) {
        JSONObject a = c.getJSONObject("ajxx");
        String zts = s(q, "zts"), xm = s(q, "xm");
        return a.getString("fydm").startsWith(area(s(q, "slfy"))) && like(a, "ah", s(q, "ah")) && like(a, "dsrc", s(q, "dsr"))
                && has(a, "ajlx", q) && has(a, "ajlb", q) && has(a, "zt", q) && a.getString("larq").startsWith(s(q, "nd"))
                && (zts.isEmpty() || Arrays.asList(zts.split(",")).contains(a.getString("zt")))
                && between(a.getString("larq"), s(q, "larq1"), s(q, "larq2")) && between(a.getString("lastupdate"), s(q, "gxrq1"), s(q, "gxrq2"))
                && (xm.isEmpty() || find(dsr(c), d -> xm.equals(d.getString("xinm"))) != null);
    }

    private static JSONObject kase(JSONObject q) {
        String lsh = need(q, "lsh");
        JSONObject c = find(CASES, x -> lsh.equals(lsh(x)));
        if (c == null) throw new Fail("案件不存在");
        return c;
    }

    /** 未结案的案件 */
    private static JSONObject open(JSONObject q) {
        JSONObject c = kase(q);
        if ("800".equals(c.getJSONObject("ajxx").getString("zt"))) throw new Fail("案件已结案，不能办理该业务");
        return c;
    }

    /** 申请人须是案件的当事人或代理人；返回其代表的当事人（dsrxh 指定的，或证件号码相同的），可能为 null */
    private static JSONObject applicant(JSONObject c, JSONObject q, String zjKey) {
        String zjhm = need(q, zjKey), xh = s(q, "dsrxh");
        if (!party(c, zjhm, "sfzjhm") && !agent(c, zjhm, "")) throw new Fail("您不是该案件的当事人或代理人");
        JSONObject d = find(dsr(c), x -> xh.isEmpty() ? zjhm.equalsIgnoreCase(x.getString("sfzjhm")) : xh.equals(x.getString("dsrxh")));
        if (!xh.isEmpty() && d == null) throw new Fail("当事人序号不存在");
        return d;
    }

    private static JSONObject bind(JSONObject q, String key, String v, Predicate<JSONObject> allowed) {
        String zh = need(q, "cxzh"), mm = s(q, "cxmm");
        JSONObject c = find(CASES, x -> zh.equals(x.getString("cxzh")) && mm.equals(x.getString("cxmm")));
        if (c == null) throw new Fail("查询账号或查询密码错误");
        if (!allowed.test(c)) throw new Fail("您不是该案件的当事人，不能关联");
        if (find(BINDS, b -> lsh(c).equals(b.getString("lsh")) && v.equals(b.getString(key))) != null) throw new Fail("已关联该案件");
        BINDS.add(obj("lsh", lsh(c), key, v));
        return res();
    }

    /** 记下一份申请，序号按案件和业务类型递增，并给申请人发消息提醒 */
    private static JSONObject apply(String ywlx, String ywmc, JSONObject c, JSONObject q, String zjhm, JSONObject d) {
        String lsh = lsh(c), ah = c.getJSONObject("ajxx").getString("ah");
        String xh = String.valueOf(filter(APPS, x -> ywlx.equals(x.getString("ywlx")) && lsh.equals(x.getString("lsh"))).size() + 1);
        JSONObject a = (JSONObject) q.clone();
        a.putAll(obj("ywlx", ywlx, "ywmc", ywmc, "lsh", lsh, "xh", xh, "zjhm", zjhm, "ah", ah, "sqrq", now("yyyy-MM-dd HH:mm:ss"), "zt", "待审核",
                "sqrmc", q.get("sqr"), "dsrmc", d == null ? "" : d.get("xinm")));
        APPS.add(a);
        remind(zjhm, ywmc + "申请已提交", "您在" + ah + "中的" + ywmc + "申请（序号" + xh + "）已提交，请等待法院处理。");
        return res("xh", xh);
    }

    private static JSONObject app(String ywlx, JSONObject q) {
        String lsh = need(q, "lsh"), xh = need(q, "xh");
        JSONObject a = find(APPS, x -> ywlx.equals(x.getString("ywlx")) && lsh.equals(x.getString("lsh")) && xh.equals(x.getString("xh")));
        if (a == null) throw new Fail("申请记录不存在");
        return a;
    }

    private static void remind(String zjhm, String bt, String nr) {
        if ("0".equals(SUBS.get(zjhm.toUpperCase() + "|03"))) return;
        XXTX.add(obj("xh", String.valueOf(XXTX.size() + 1), "zjhm", zjhm, "xxlx", "03", "bt", bt, "nr", nr,
                "fssj", now("yyyy-MM-dd HH:mm:ss"), "zt", "0"));
    }

    private static void uploaded(JSONArray clxx) {
        for (JSONObject cl : list(clxx)) {
            if (!FILES.containsKey(cl.getString("clid"))) throw new Fail("材料未上传：" + (cl.get("clmc") == null ? cl.get("clid") : cl.get("clmc")));
        }
    }

    // ---------------------------------------------------------------- 网上立案

    private static JSONObject wsla(JSONObject q) {
        String lsh = need(q, "lsh");
        JSONObject f = find(WSLA, x -> lsh.equals(x.getString("lsh")));
        if (f == null) throw new Fail("流水号不存在，请先获取流水号");
        return f;
    }

    /** 保存（暂存）或提交网上立案申请 */
    private static JSONObject saveWsla(JSONObject q, boolean submit) {
        JSONObject f = wsla(q);
        if (!"0".equals(f.getString("zt"))) throw new Fail("该申请已提交，不能修改");
        if (q.getJSONObject("sqxx") != null) f.put("sqxx", q.getJSONObject("sqxx"));
        for (String k : new String[]{"dsr", "dlr", "clxx"}) if (q.getJSONArray(k) != null) f.put(k, q.getJSONArray(k));
        JSONObject sq = f.getJSONObject("sqxx");
        f.put("ajlx", sq.getString("ajlx") == null ? "" : sq.getString("ajlx"));
        uploaded(f.getJSONArray("clxx"));
        if (!submit) return res("lsh", f.get("lsh"));
        for (String k : new String[]{"ajlx", "slfy", "xm", "sfz", "sjhm"}) need(sq, k);
        if (court(s(sq, "slfy")) == null) throw new Fail("受理法院不存在");
        if (f.getJSONArray("dsr").isEmpty()) throw new Fail("请添加当事人");
        f.putAll(obj("zt", "1", "ztmc", "待审核", "sqrq", now("yyyy-MM-dd HH:mm:ss")));
        JSONObject a = obj("ywlx", "WSLA", "ywmc", "网上立案", "lsh", f.get("lsh"), "xh", "1", "zjhm", s(sq, "sfz"), "sqrq", f.get("sqrq"), "zt", "待审核");
        APPS.add(a);
        remind(s(sq, "sfz"), "网上立案申请已提交", "您的网上立案申请（流水号" + f.get("lsh") + "）已提交至"
                + court(s(sq, "slfy")).get("fymc") + "，请等待法院审核。");
        return res("lsh", f.get("lsh"));
    }

    // ---------------------------------------------------------------- 电子送达

    private static JSONObject sd(JSONObject q) {
        String lsh = need(q, "lsh"), sdpc = need(q, "sdpc");
        JSONObject w = find(WSSD, x -> lsh.equals(x.getString("lsh")) && sdpc.equals(x.getString("sdpc")));
        if (w == null) throw new Fail("送达批次不存在");
        return w;
    }

    /** 送达文书的文本：法院、文书名称、案号、受送达人和正文 */
    private static StubServer.Part document(JSONObject w, JSONObject ws) {
        StringBuilder sb = new StringBuilder(court(w.getString("fbfy")).getString("fymc") + "\n" + ws.getString("wsmc") + "\n"
                + w.getString("ah") + "\n\n" + w.getString("ssdr") + "：\n");
        for (int i = 1; sb.length() < 12000; i++) sb.append("  ").append(i).append("、").append(ws.getString("nr")).append('\n');
        sb.append("\n").append(w.getString("fbrq")).append('\n');
        StubServer.Part f = new StubServer.Part();
        f.name = ws.getString("jlbh");
        f.filename = ws.getString("wsmc") + "." + ws.getString("wsgs");
        f.type = "text/plain;charset=UTF-8";
        f.data = sb.toString().getBytes(StandardCharsets.UTF_8);
        return f;
    }
}
