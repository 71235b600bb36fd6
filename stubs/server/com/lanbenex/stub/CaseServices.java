package com.lanbenex.stub;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;

import javax.imageio.ImageIO;

import static com.lanbenex.stub.StubServer.esc;
import static com.lanbenex.stub.StubServer.filter;
import static com.lanbenex.stub.StubServer.find;
import static com.lanbenex.stub.StubServer.list;
import static com.lanbenex.stub.StubServer.newId;
import static com.lanbenex.stub.StubServer.obj;
import static com.lanbenex.stub.StubServer.ok;
import static com.lanbenex.stub.StubServer.page;

/**
 * 服务端替身的案件服务部分（stand-in for the court's GZFW /gzfw, WSLA /wsla, file /file, 数字档案 SWT /swt and
 * 信息发布 QYPT /qypt services）：法院树、代码表、案由、公开信息、我的案件、网上立案（材料、诉讼费、智能提取、
 * 审核记录、留言）和档案借阅。参考数据来自 seed-case.json，其中日期写作 {d-N}（今天前后 N 天）、{y+N}（今年
 * 1 月 1 日后 N 天，不晚于今天）、{Y+N}（年份）。立案申请、留言、上传文件、借阅申请存在内存里；法院一方的动作
 * （审核、回复、借阅反馈）由 /stub/wsla/examine 和 /stub/dajy/examine 完成。
 */
public class CaseServices {

    private static final JSONObject SEED = load();
    private static final Map<String, JSONObject> COURTS = new LinkedHashMap<>();
    /** 代码 → 名称：标准代码（15_/09_ 前缀）、案由、法院；本地和 TSDM 代码表为 "表名:代码" */
    private static final Map<String, String> DICT = new HashMap<>();
    private static final Map<String, JSONArray> CAUSES = new HashMap<>();
    private static final List<JSONObject> CASES = list(SEED.getJSONArray("cases"));
    private static final List<JSONObject> FILINGS = list(SEED.getJSONArray("filings"));
    private static final List<JSONObject> ARCHIVES = list(SEED.getJSONArray("archives"));
    private static final List<JSONObject> DAJY = list(SEED.getJSONArray("dajy"));
    private static final List<JSONObject> CPWS = list(SEED.getJSONArray("cpws"));
    private static final List<JSONObject> XXFB = list(StubServer.seed("seed-uc.json").getJSONArray("xxfb"));
    /** 文件服务：路径 → 内容（上传的，以及按种子 files 生成的） */
    private static final Map<String, byte[]> FILES = new ConcurrentHashMap<>();
    private static final String DAY = "yyyy-MM-dd", TIME = "yyyy-MM-dd HH:mm:ss";
    /** 过滤规格 "请求字段 操作 记录字段"：~包含 =相等 [前缀 ^法院及下级 >日期起 <日期止 *脱敏号码 */
    private static final Pattern SPEC = Pattern.compile("(\\w+)([~=\\[^<>*])(\\w+)");
    private static final Pattern AH = Pattern.compile("[（(](\\d{4})[）)](.+?)(\\d+)号");
    private static final Pattern READABLE = Pattern.compile("[\\p{IsHan}\\u3000-\\u303F\\uFF01-\\uFF5E\\u2014\\u201C\\u201D\\x20-\\x7E]{2,}");
    /** 诉讼费用交纳办法：财产案件受理费、申请执行费的分段累计（上限, 比例） */
    private static final double[][] PROPERTY = {{1e4, 0}, {1e5, .025}, {2e5, .02}, {5e5, .015}, {1e6, .01}, {2e6, .009},
            {5e6, .008}, {1e7, .007}, {2e7, .006}, {Double.MAX_VALUE, .005}};
    private static final double[][] EXECUTION = {{1e4, 0}, {5e5, .015}, {5e6, .01}, {1e7, .005}, {Double.MAX_VALUE, .001}};
    private static int sSeq = 100;

    static {
        for (Object o : SEED.getJSONArray("courts")) {
            JSONArray a = (JSONArray) o;
            COURTS.put(a.getString(0), obj("fydm", a.get(0), "dm", a.get(0), "fjm", a.get(3), "fdm", a.get(2), "fymc", a.get(1),
                    "sfjy", a.size() > 4 ? a.get(4) : "0"));
            DICT.put(a.getString(0), a.getString(1));
        }
        for (Map.Entry<String, Object> e : SEED.getJSONObject("bzdm").entrySet()) {
            for (String[] p : pairs(e.getValue())) DICT.put(pre(e.getKey()) + p[0], p[1]);
        }
        for (String table : new String[]{"tsdm", "local"}) {
            for (Map.Entry<String, Object> e : SEED.getJSONObject(table).entrySet()) {
                for (String[] p : pairs(e.getValue())) DICT.put(e.getKey() + ":" + p[0], p[1].replace("*", ""));
            }
        }
        for (Map.Entry<String, Object> e : SEED.getJSONObject("causes").entrySet()) CAUSES.put(e.getKey(), causes((JSONArray) e.getValue()));
        courtNames(SEED);
        for (JSONObject a : ARCHIVES) {
            Matcher m = AH.matcher(a.getString("AH"));
            if (m.find()) {
                a.put("nd", m.group(1));
                a.put("dz", m.group(2));
                a.put("xh", String.valueOf(Integer.parseInt(m.group(3))));
            }
            JSONArray tree = new JSONArray();
            for (Object o : a.containsKey("yxj") ? a.getJSONArray("yxj") : new JSONArray()) {
                JSONArray n = (JSONArray) o;
                tree.add(obj("id", n.get(0), "pId", n.get(1), "name", n.get(2), "child", n.get(3), "wjgs", n.size() > 4 ? n.get(4) : ""));
            }
            a.put("yxj", tree);
        }
        for (JSONObject d : DAJY) {
            d.put("DASZFY", DICT.get(d.getString("DASZFYDM")));
            d.put("ZTMC", DICT.get("ZT:" + d.getString("ZT")));
        }
    }

    public static void register(StubServer s) {
        // ---------------- GZFW（AES）：法院树、公开信息
        s.on("/gzfw/v1/court/caseInfo/getFymcAndChildByFydmTree", r -> ok(tree(r.p("fydm"))));
        String[][] open = {
                {"/gzfw/v1/third/court/external/getCourtAnnouncementInfo", "ktgg", "ah~ah dsr~dsr slfy^fydm ktrqBegin>ktrq ktrqEnd<ktrq", "ktrq"},
                {"/gzfw/v1/third/court/external/getJudgePaperList", "cpws", "ah~ah fydm^fydm fbrqBegin>fbrq fbrqEnd<fbrq", "-fbrq"},
                {"/gzfw/v1/third/court/external/getOpenCaseInfo", "gzcx", "ah~ah xm~dsr slfy^fydm larqBegin>larq larqEnd<larq searchType=lx nd[larq", "-larq"},
                {"/gzfw/v1/third/exec/getLimitInfo", "sxbzxr", "ah~ah zjhm*zjhm mc~mc slfy^fydm fbkssj>fbsj fbjssj<fbsj lx=lx", "-fbsj"},
                {"/gzfw/v1/exec/main/getExecutionRewardInfo", "zxxs", "ah~ah fydm^fydm", "ah"}};
        for (String[] q : open) {
            List<JSONObject> all = list(SEED.getJSONArray(q[1]));
            s.on(q[0], r -> {
                List<JSONObject> found = filter(all, x -> match(x, q[2], r));
                sort(found, q[3]);
                return ok(page(found, r));
            });
        }
        s.on("/gzfw/v1/third/court/external/getJudgePaperUrl", r -> {
            JSONObject w = paper(r);
            return w == null ? StubServer.fail("204", "未找到该裁判文书") : ok(obj("ahdm", w.get("ahdm"), "xh", w.get("cpwsxh"), "mc", w.get("swwsmc"),
                    "wjgs", "html", "httpurl", "/judgePaper/download?ahdm=" + w.get("ahdm") + "&cpwsxh=" + w.get("cpwsxh")));
        });
        s.on("/wsla/judgePaper/download", r -> {
            JSONObject w = paper(r);
            return w == null ? notFound() : StubServer.html(w.getString("swwsmc"), "<p>" + esc(w.get("fymc")) + "　" + esc(w.get("ah"))
                    + "</p><p>发布日期：" + esc(w.get("fbrq")) + "</p><div>" + esc(w.get("nr")) + "</div>");
        });

        // ---------------- GZFW（AES）：我的案件，当事人或代理人的证件号码为登录用户的，以及扫码绑定的；
        // caseType 是该类案件内的案件进度代码（审判：2 审理中、3 已结案；执行：1 执行中、2 已结案），dsr 为当事人名称
        for (String lx : new String[]{"1", "2"}) {
            String kind = "1".equals(lx) ? "exec" : "case";
            s.onAuth("/gzfw/v1/judge/" + kind + "/getCaseInfoList", r -> {
                String zjNum = UserCentre.zjNum(r), dsr = r.p("dsr").trim();
                List<JSONObject> rows = new ArrayList<>();
                for (JSONObject c : CASES) {
                    if (lx.equals(c.getString("lx")) && (party(c, zjNum) || UserCentre.boundCases(r.user).contains(ahdm(c)))
                            && find(list(c.getJSONObject("data").getJSONArray("caseLitigantDTOs")), p -> p.getString("mc").contains(dsr)) != null) rows.add(info(c));
                }
                rows = filter(rows, x -> match(x, "ah~ah caseType=ajjd fydm^fydm larqBegin>larq larqEnd<larq", r));
                sort(rows, "-larq");
                return ok(page(rows, r));
            });
            s.onAuth("/gzfw/v1/judge/" + kind + "/getCaseDetailInfo", r -> {
                JSONObject c = find(CASES, x -> lx.equals(x.getString("lx")) && ahdm(x).equals(r.p("ahdm")));
                return c == null ? StubServer.fail("204", "未找到该案件") : ok(c.getJSONObject("data"));
            });
        }

        // ---------------- WSLA（AES，上传除外）：代码表、案由、法院列表
        s.onAuth("/wsla/system-cache/getTsBzDmInfosByKind", r -> {
            Object t = SEED.getJSONObject("bzdm").get(r.p("kind"));
            if (t == null) return fail("代码类别不存在：" + r.p("kind"));
            JSONArray a = new JSONArray();
            for (String[] p : pairs(t)) a.add(obj("kind", r.p("kind"), "code", pre(r.p("kind")) + p[0], "mc", p[1], "sfjy", "0", "pxh", a.size() + 1));
            return ok(a);
        });
        s.onAuth("/wsla/system-cache/getTsDmInfosByKind", r -> {
            Object t = SEED.getJSONObject("tsdm").get(r.p("kind"));
            if (t == null) return fail("代码类别不存在：" + r.p("kind"));
            JSONArray a = new JSONArray();
            for (String[] p : pairs(t)) a.add(obj("code", p[0], "mc", p[1].replace("*", ""), "mrzs", p[1].endsWith("*") ? "1" : "0"));
            return ok(a);
        });
        s.onAuth("/wsla/system-cache/getTsAyInfosBylb", r -> CAUSES.containsKey(r.p("lb")) ? ok(CAUSES.get(r.p("lb"))) : fail("案由类别不存在"));
        s.onAuth("/wsla/system-cache/getFymcAndChildByFydmList", r -> ok(filter(new ArrayList<>(COURTS.values()),
                c -> under(r.p("fydm"), c.getString("fydm")) && "0".equals(c.getString("sfjy")))));

        // ---------------- WSLA：诉讼费、材料上传、智能提取
        s.onAuth("/wsla/costs/calculateCosts", r -> {
            BigDecimal amount;
            try {
                amount = r.p("caseAmount").trim().isEmpty() ? BigDecimal.ZERO : new BigDecimal(r.p("caseAmount").trim());
            } catch (NumberFormatException e) {
                return fail("标的金额格式不正确");
            }
            if (amount.signum() < 0) return fail("标的金额格式不正确");
            if (DICT.get("caseType:" + r.p("caseType")) == null) return fail("案件类型不正确");
            return ok(BigDecimal.valueOf(fee(r.p("caseType"), String.valueOf(DICT.get(r.p("caseCause"))), amount.doubleValue()))
                    .setScale(2, RoundingMode.HALF_UP).toPlainString());
        });
        s.onAuth("/wsla/fileCorrelation/imageCheckAndRectify", r -> {
            if (r.files().isEmpty()) return fail("上传文件不能为空");
            StubServer.Part f = r.files().get(0);
            String ext = ext(f.filename), head = new String(f.data, 0, Math.min(4, f.data.length), StandardCharsets.ISO_8859_1);
            if (!ext.matches("jpe?g|png|bmp|gif|pdf") && !head.matches("%PDF|\u0089PNG|\u00FF\u00D8.*|GIF.*|BM.*")) {
                return StubServer.fail("205", "文件格式错误，请上传图片或PDF文件");
            }
            String path = "/wsla/" + now("yyyyMMdd") + "/" + newId() + (ext.isEmpty() ? "" : "." + ext);
            FILES.put(path, f.data);
            return ok(obj("ftpPath", path, "filename", f.filename));
        });
        s.onAuth("/wsla/fileCorrelation/invokeOCR", r -> {
            StringBuilder text = new StringBuilder();
            JSONArray ids = r.json == null ? null : r.json.getJSONArray("clids");
            for (Object id : ids == null ? new JSONArray() : ids) {
                byte[] b = bytes(String.valueOf(id));
                Matcher m = READABLE.matcher(b == null ? "" : new String(b, StandardCharsets.UTF_8));
                while (m.find()) text.append(m.group()).append('\n');
            }
            if (!text.toString().matches("(?s).*\\p{IsHan}{2,}.*")) return fail("未能从材料中识别出文字");
            return ok(ocr(text.toString(), SEED.getJSONObject("ocrGroups").getString(r.p("ajlx"))));
        });

        // ---------------- WSLA：立案申请、进度、详情、留言
        s.onAuth("/wsla/app/lawCase/saveLawCase", r -> save(r, null));
        s.onAuth("/wsla/app/lawCase/editLawCase", r -> {
            JSONObject f = filing(r);
            if (f == null) return fail("立案申请不存在");
            return "120".equals(f.getString("status")) ? save(r, f) : fail("当前状态不能修改立案申请");
        });
        s.onAuth("/wsla/lawCase/queryMyLawsuitCaseList", r -> {
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject f : filter(FILINGS, x -> r.user.equals(x.getString("user")))) {
                JSONObject lc = f.getJSONObject("lawCase");
                rows.add(obj("caseId", f.get("caseId"), "serialNo", f.get("serialNo"), "caseStatus", f.get("status"),
                        "caseStatusDesc", DICT.get("caseStatus:" + f.get("status")), "caseType", lc.get("caseType"),
                        "caseTypeDesc", DICT.get("caseType:" + lc.get("caseType")), "courtCode", lc.get("courtCode"),
                        "applicationTime", f.get("applicationTime"), "applicantName", f.get("applicantName")));
            }
            rows = filter(rows, x -> match(x, "caseStatus=caseStatus caseType=caseType courtCode^courtCode serialNo~serialNo "
                    + "startApplicationTime>applicationTime endApplicationTime<applicationTime", r));
            sort(rows, "1".equals(r.p("sortType")) ? "applicationTime" : "-applicationTime");
            return ok(page(rows, r));
        });
        s.onAuth("/wsla/lawCase/lawCaseDetails", r -> {
            JSONObject f = filing(r);
            return f == null ? fail("立案申请不存在") : ok(details(f));
        });
        s.onAuth("/wsla/lawCase/saveLeaveMsg", r -> {
            JSONObject f = filing(r);
            if (f == null) return fail("立案申请不存在");
            if (r.p("content").trim().isEmpty()) return fail("留言内容不能为空");
            JSONObject m = msg("1", UserCentre.name(r), r.p("content"), "1");
            f.getJSONArray("msgs").add(m);
            return ok(m.getString("msgId"));
        });
        s.onAuth("/wsla/lawCase/getLeaveMsgInfo", r -> {
            JSONObject f = filing(r);
            if (f == null) return fail("立案申请不存在");
            List<JSONObject> l = list(f.getJSONArray("msgs"));
            sort(l, "-createTime");
            return ok(l);
        });
        s.onAuth("/wsla/lawCase/updateLeaveMsgToRead", r -> {
            JSONObject f = filing(r);
            JSONObject m = f == null ? null : find(list(f.getJSONArray("msgs")), x -> x.getString("msgId").equals(r.p("msgId")));
            if (m == null) return fail("留言不存在");
            m.put("isRead", "1");
            return ok(null);
        });
        // 法院一方：审核（状态 100 待审核 110 审核中 120 退回补正 130 已立案 140 不予立案），可附法官留言 reply
        s.on("/stub/wsla/examine", r -> {
            JSONObject f = find(FILINGS, x -> x.getString("caseId").equals(r.p("caseId")));
            String name = DICT.get("caseStatus:" + r.p("status"));
            if (f == null || name == null) return fail("立案申请或状态不存在");
            String who = r.p("examiner").isEmpty() ? "立案审查法官" : r.p("examiner");
            examine(f, r.p("status"), who, name, r.p("info"));
            if (!r.p("reply").isEmpty()) f.getJSONArray("msgs").add(msg("2", who, r.p("reply"), "0"));
            UserCentre.addMessage(f.getString("user"), "WSLA", f.getString("caseId"), "您的立案申请（流水号" + f.get("serialNo") + "）"
                    + name + (r.p("info").isEmpty() ? "。" : "：" + r.p("info")));
            return ok(obj("caseId", f.get("caseId"), "status", f.get("status")));
        });

        // ---------------- FILE：列表中的图片和附件
        s.on("/file/*", r -> {
            byte[] b = bytes("/" + r.sub);
            return b == null ? notFound() : StubServer.file(b, mime(r.sub));
        });

        // ---------------- SWT：档案借阅
        s.on("/swt/service/GetDaJyxx", r -> {
            List<JSONObject> l = filter(DAJY, x -> x.getString("ZJH").equalsIgnoreCase(r.p("zjhm")) && match(x, "startSqsj>SQSJ sqsj<SQSJ", r));
            sort(l, "-SQSJ");
            return swtPage(l, r, "WjDaInfo");
        });
        s.on("/swt/service/GetSqckDaxx", r -> {
            JSONObject d = find(DAJY, x -> x.getString("LSH").equals(r.p("lsh")));
            if (d == null) return swt("1", "借阅申请不存在");
            JSONObject o = (JSONObject) d.clone();
            o.putAll(swt("0", "成功"));
            return o;
        });
        s.on("/swt/service/GetFjXz", r -> {
            JSONObject d = find(DAJY, x -> x.getString("LSH").equals(r.p("lsh")));
            JSONObject fj = d == null ? null : find(list(d.getJSONArray("FjclInfo")), x -> x.getString("XH").equals(r.p("xh")));
            byte[] b = fj == null ? null : bytes(fj.getString("path"));
            return b == null ? notFound() : StubServer.file(b, mime(fj.getString("path")));
        });
        s.on("/swt/service/GetIsFwdz", r -> {
            if (!COURTS.containsKey(r.p("daszfy"))) return swt("1", "法院不存在");
            JSONObject o = swt("0", "成功");
            o.put("isJkfw", SEED.getJSONArray("dajyCourts").contains(r.p("daszfy")) ? "Y" : "N");
            return o;
        });
        s.on("/swt/service/GetCLLB", r -> {
            if (!"FJCLLB".equals(r.p("fjcllb"))) return swt("1", "材料类别不存在");
            JSONArray a = new JSONArray();
            for (Object sm : SEED.getJSONArray("dajyCllb")) a.add(obj("SM", sm));
            JSONObject o = swt("0", "成功");
            o.put("FjcllbInfo", a);
            return o;
        });
        s.on("/swt/service/GetDaDz", r -> {
            Set<String> dz = new LinkedHashSet<>();
            for (JSONObject a : ARCHIVES) {
                if (a.getString("fydm").equals(r.p("daszfy")) && a.getString("nd").equals(r.p("nndd"))) dz.add(a.getString("dz"));
            }
            JSONObject o = swt("0", "成功");
            o.put("DaDzInfo", dz);
            return o;
        });
        s.on("/swt/service/GetDaxxCx", r -> {
            String xh = r.p("xh").replaceFirst("^0+", "");
            return swtPage(filter(ARCHIVES, x -> x.getString("fydm").equals(r.p("daszfy")) && match(x, "nndd=nd damc=dz dsr~DSR", r)
                    && (xh.isEmpty() || xh.equals(x.getString("xh")))), r, "DaInfo");
        });
        s.on("/swt/service/DoDaSq", r -> {
            JSONObject a = find(ARCHIVES, x -> x.getString("AH").equals(r.p("ah")) && x.getString("fydm").equals(r.p("daszfy")));
            if (a != null && ("Y".equals(a.getString("JZDWLY")) || "Y".equals(a.getString("JZBYLY")))) return swt("1", "当前档案禁止利用");
            JSONObject old = r.p("lsh").isEmpty() ? null : find(DAJY, x -> x.getString("LSH").equals(r.p("lsh")));
            if (!r.p("lsh").isEmpty() && (old == null || !"SQ".equals(old.getString("ZT")))) return swt("3", "该申请不存在或已提交，不能修改");
            if (find(DAJY, x -> x != old && x.getString("ZJH").equalsIgnoreCase(r.p("zjhm")) && x.getString("AH").equals(r.p("ah"))
                    && !"BTY".equals(x.getString("ZT"))) != null) return swt("2", "您选择的档案已申请，请勿重复申请");
            JSONObject d = old;
            if (d == null) {
                DAJY.add(d = obj("LSH", String.format("JY%s%04d", now("yyyyMMdd"), ++sSeq), "FKXX", "", "FKSJ", ""));
            }
            String jarq = r.p("jarq");
            String[][] map = {{"CYR", "cyr"}, {"YHLX", "yhlx"}, {"ZJLX", "zjlx"}, {"ZJH", "zjhm"}, {"LXDH", "lxdh"}, {"JYMD", "jymd"},
                    {"GZDW", "gzdw"}, {"CYNR", "cynr"}, {"DASZFYDM", "daszfy"}, {"AH", "ah"}, {"AY", "ay"}, {"DSRR", "dsr"}, {"CBRR", "cbrr"}, {"JAFS", "jafs"}};
            for (String[] m : map) d.put(m[0], r.p(m[1]));
            d.put("JARQ", jarq.matches("\\d{8}") ? jarq.replaceFirst("(\\d{4})(\\d{2})(\\d{2})", "$1-$2-$3") : jarq);
            d.put("DASZFY", DICT.get(r.p("daszfy")));
            d.put("SQSJ", now(TIME));
            d.put("FSSJ", now(TIME));
            d.put("ZT", "Y".equals(r.p("sffs")) ? "DSH" : "SQ");
            d.put("ZTMC", DICT.get("ZT:" + d.getString("ZT")));
            JSONArray files = new JSONArray();
            JSONArray in = r.json.containsKey("fjInfo") ? r.json.getJSONArray("fjInfo") : r.json.getJSONArray("FjInfo");
            for (JSONObject fj : list(in)) {
                String path = "/dajy/" + d.getString("LSH") + "/" + fj.getString("xh") + "." + fj.getString("fjlx");
                FILES.put(path, Base64.getMimeDecoder().decode(String.valueOf(fj.getString("fjnr"))));
                files.add(obj("LSH", d.get("LSH"), "XH", fj.get("xh"), "FJCLLB", fj.get("fjcllb"), "FJMC", fj.get("fjmc"), "FJLX", fj.get("fjlx"), "path", path));
            }
            d.put("FjclInfo", files);
            return swt("0", "DSH".equals(d.getString("ZT")) ? "提交成功" : "保存成功");
        });
        s.on("/swt/service/GetWjDaYxTm", r -> {
            JSONObject a = archive(r.p("lsh"));
            if (a == null) return swt("1", "借阅申请未通过审核，不能查看影像卷");
            JSONObject o = swt("0", "成功");
            o.put("list", a.get("yxj"));
            return o;
        });
        s.on("/swt/service/GetWjDaYxFile", r -> {
            JSONObject a = archive(r.p("lsh"));
            JSONObject n = a == null ? null : find(list(a.getJSONArray("yxj")), x -> x.getString("id").equals(r.p("id")) && "0".equals(x.getString("child")));
            if (n == null) return notFound();
            String name = n.getString("name") + "." + n.getString("wjgs");
            return StubServer.file(make(name, a.getString("AH") + " " + n.getString("name")), mime(name));
        });
        // 法院一方：借阅申请反馈（zt：TY 同意借阅 / BTY 不同意借阅）
        s.on("/stub/dajy/examine", r -> {
            JSONObject d = find(DAJY, x -> x.getString("LSH").equals(r.p("lsh")));
            if (d == null || DICT.get("ZT:" + r.p("zt")) == null) return swt("1", "借阅申请或状态不存在");
            d.put("ZT", r.p("zt"));
            d.put("ZTMC", DICT.get("ZT:" + r.p("zt")));
            d.put("FKXX", r.p("fkxx"));
            d.put("FKSJ", now(TIME));
            d.put("FSSJ", now(TIME));
            return swt("0", "成功");
        });

        // ---------------- QYPT：信息发布（与 NEW 服务同一批信息）
        s.on("/qypt/xxfb/getList", r -> {
            if (r.json != null && r.json.getJSONObject("param") != null) r.json.putAll(r.json.getJSONObject("param"));
            List<JSONObject> found = filter(XXFB, x -> match(x, "lx=lx bt~bt", r)
                    && (x.getString("fbfy").startsWith(r.p("fbfy")) || under(r.p("fbfy"), x.getString("fbfy"))));
            sort(found, "-fbrq");
            JSONArray rows = new JSONArray();
            for (JSONObject x : list(page(found, r.pi("position", 1), r.pi("pagerows", 10)).getJSONArray("records"))) {
                rows.add(obj("id", x.get("id"), "bt", x.get("bt"), "fbrq", x.get("fbrq"), "btImgId", x.getString("btImgPath").isEmpty() ? "" : x.get("id")));
            }
            return obj("code", rows.isEmpty() ? "100" : "0", "msg", rows.isEmpty() ? "暂无数据" : "成功", "data", obj("data", rows));
        });
        s.on("/qypt/xxfb/getDetail", r -> {
            JSONObject x = find(XXFB, i -> i.getString("id").equals(r.p("id")));
            return x == null ? notFound() : StubServer.html(x.getString("bt"), "<p>" + esc(x.get("fbrq")) + "</p><div>" + esc(x.get("nr")) + "</div>");
        });
        s.on("/qypt/xxfb/getXxfbFj", r -> {
            JSONObject x = find(XXFB, i -> i.getString("id").equals(r.p("id")));
            byte[] b = x == null ? null : bytes(x.getString("btImgPath"));
            return b == null ? notFound() : StubServer.file(b, mime(x.getString("btImgPath")));
        });
    }

    // ---------------------------------------------------------------- 供其他部分调用

    /** 案件是否存在（不存在为 null），以及该证件号码是否为其当事人或代理人 */
    public static Boolean isParty(String ahdm, String zjNum) {
        JSONObject c = find(CASES, x -> ahdm(x).equals(ahdm));
        return c == null ? null : party(c, zjNum);
    }

    // ---------------------------------------------------------------- 内部

    private static JSONObject load() {
        Matcher m = Pattern.compile("\\{([dyY])([+-]\\d+)}").matcher(StubServer.seed("seed-case.json").toJSONString());
        StringBuffer sb = new StringBuffer();
        while (m.find()) {
            Calendar c = Calendar.getInstance();
            int n = Integer.parseInt(m.group(2));
            if ("Y".equals(m.group(1))) {
                m.appendReplacement(sb, String.valueOf(c.get(Calendar.YEAR) + n));
                continue;
            }
            if ("y".equals(m.group(1))) c.set(Calendar.DAY_OF_YEAR, 1);
            c.add(Calendar.DATE, n);
            Date d = "y".equals(m.group(1)) && c.getTime().after(new Date()) ? new Date() : c.getTime();
            m.appendReplacement(sb, new SimpleDateFormat(DAY).format(d));
        }
        return JSON.parseObject(m.appendTail(sb).toString(), Feature.OrderedField);
    }

    private static String now(String fmt) {
        return new SimpleDateFormat(fmt).format(new Date());
    }

    private static JSONObject fail(String msg) {
        return StubServer.fail("400", msg);
    }

    /** 档案服务的应答（code、msg；CommonResponse.isSuccessful 读 successful） */
    private static JSONObject swt(String code, String msg) {
        return obj("code", code, "msg", msg, "successful", "0".equals(code));
    }

    /** 档案服务的分页：start 为页码（列表页从 1 起逐页加一），limit 为每页条数；空页 code "2" */
    private static JSONObject swtPage(List<JSONObject> l, StubServer.Req r, String key) {
        JSONObject p = page(l, r.pi("start", 1), r.pi("limit", 20));
        boolean empty = p.getJSONArray("records").isEmpty();
        JSONObject o = swt(empty ? "2" : "0", empty ? "暂无数据" : "成功");
        o.put("totalPage", p.get("pages"));
        o.put("currentPage", p.get("current"));
        o.put("count", p.get("total"));
        o.put(key, p.get("records"));
        return o;
    }

    private static StubServer.Reply notFound() {
        StubServer.Reply x = new StubServer.Reply("text/plain;charset=UTF-8", "文件不存在".getBytes(StandardCharsets.UTF_8));
        x.status = 404;
        return x;
    }

    private static List<String[]> pairs(Object table) {
        List<String[]> l = new ArrayList<>();
        for (String p : String.valueOf(table).split(",")) l.add(p.split("=", 2));
        return l;
    }

    /** 标准代码前缀：执行的代码类别（5 位数字或 ZX 开头）为 09_，其余 15_ */
    private static String pre(String kind) {
        return (kind.matches("\\d{5}|ZX\\d{4}") ? "09_" : "15_") + kind + "-";
    }

    private static JSONArray causes(JSONArray nodes) {
        JSONArray out = new JSONArray();
        for (Object o : nodes) {
            JSONArray n = (JSONArray) o;
            JSONObject c = obj("aymc", n.get(1), "dm", n.get(0), "sfjy", n.size() > 3 ? n.get(3) : "0");
            if (n.size() > 2) c.put("children", causes(n.getJSONArray(2)));
            DICT.put(n.getString(0), n.getString(1));
            out.add(c);
        }
        return out;
    }

    /** 种子中带 fydm 而无 fymc 的记录补上法院名称 */
    private static void courtNames(Object o) {
        if (o instanceof JSONArray) for (Object x : (JSONArray) o) courtNames(x);
        if (!(o instanceof JSONObject)) return;
        JSONObject j = (JSONObject) o;
        if (COURTS.containsKey(j.getString("fydm")) && !j.containsKey("fymc")) j.put("fymc", DICT.get(j.getString("fydm")));
        for (Object x : j.values()) courtNames(x);
    }

    private static JSONObject tree(String fydm) {
        if (!COURTS.containsKey(fydm)) return null;
        JSONObject t = (JSONObject) COURTS.get(fydm).clone();
        JSONArray children = new JSONArray();
        for (JSONObject c : COURTS.values()) if (fydm.equals(c.getString("fdm"))) children.add(tree(c.getString("fydm")));
        t.put("children", children);
        return t;
    }

    /** fydm 是否为 root 或其下级法院 */
    private static boolean under(String root, String fydm) {
        for (String c = fydm; c != null; c = COURTS.containsKey(c) ? COURTS.get(c).getString("fdm") : null) {
            if (c.equals(root)) return true;
        }
        return false;
    }

    private static String day(String s) {
        String d = s == null ? "" : s.replaceAll("\\D", "");
        return d.length() > 8 ? d.substring(0, 8) : d;
    }

    private static boolean match(JSONObject x, String spec, StubServer.Req r) {
        for (String t : spec.split(" ")) {
            Matcher m = SPEC.matcher(t);
            if (!m.matches()) continue;
            String want = r.p(m.group(1)).trim(), have = x.getString(m.group(3));
            if (want.isEmpty()) continue;
            if (have == null) have = "";
            char op = m.group(2).charAt(0);
            boolean ok = op == '~' ? have.contains(want) : op == '=' ? have.equals(want) : op == '[' ? have.startsWith(want)
                    : op == '^' ? under(want, have) : op == '>' ? day(have).compareTo(day(want)) >= 0 : op == '<' ? day(have).compareTo(day(want)) <= 0
                    : have.contains(want) || want.toUpperCase().matches(have.replaceAll("[^0-9A-Za-z*]", "").replace("*", "."));
            if (!ok) return false;
        }
        return true;
    }

    /** 按字段排序，"-字段" 为倒序 */
    private static void sort(List<JSONObject> l, String key) {
        boolean desc = key.startsWith("-");
        String k = desc ? key.substring(1) : key;
        l.sort((a, b) -> (desc ? -1 : 1) * String.valueOf(a.get(k)).compareTo(String.valueOf(b.get(k))));
    }

    private static JSONObject paper(StubServer.Req r) {
        return find(CPWS, x -> x.getString("ahdm").equals(r.p("ahdm")) && x.getString("cpwsxh").equals(r.p("cpwsxh")));
    }

    private static JSONObject info(JSONObject c) {
        JSONObject d = c.getJSONObject("data");
        return d.getJSONObject(d.containsKey("execCaseBasicInfoDTO") ? "execCaseBasicInfoDTO" : "caseReceiveInfoDTO");
    }

    private static String ahdm(JSONObject c) {
        return info(c).getString("ahdm");
    }

    private static boolean party(JSONObject c, String zjNum) {
        JSONObject d = c.getJSONObject("data");
        for (String k : new String[]{"caseLitigantDTOs", "caseAgentDTOs"}) {
            for (JSONObject p : list(d.getJSONArray(k))) {
                if (!zjNum.isEmpty() && (zjNum.equalsIgnoreCase(p.getString("zrrzjhm")) || zjNum.equalsIgnoreCase(p.getString("sfzhm")))) return true;
            }
        }
        return false;
    }

    /** 诉讼费用交纳办法：财产案件分段累计；劳动争议 10 元；离婚 50 元起、超过 20 万元部分 0.5%；人格权 100 元起、5 万至 10 万部分 1%、
     * 超过 10 万部分 0.5%；其他非财产案件 50 元；行政案件 50 元（商标、专利 100 元）；申请执行费另行分段；支付令为财产案件标准的三分之一；
     * 刑事自诉、司法确认、人身安全保护令不交纳。取各幅度的下限。 */
    private static double fee(String type, String ay, double amount) {
        switch (type) {
            case "8":
                return tiers(amount, EXECUTION);
            case "77":
                return tiers(amount, PROPERTY) / 3;
            case "86":
                return ay.contains("商标") || ay.contains("专利") ? 100 : 50;
            case "50":
                if (ay.contains("劳动")) return 10;
                if (ay.contains("离婚")) return 50 + Math.max(amount - 2e5, 0) * .005;
                if (ay.contains("人格权") || ay.contains("名誉") || ay.contains("隐私")) {
                    return 100 + Math.max(Math.min(amount, 1e5) - 5e4, 0) * .01 + Math.max(amount - 1e5, 0) * .005;
                }
                return tiers(amount, PROPERTY);
            default:
                return 0;
        }
    }

    /** 不超过 1 万元的 50 元，其余各段按比例累计 */
    private static double tiers(double amount, double[][] t) {
        double fee = 50, low = 0;
        for (double[] s : t) {
            if (amount > low) fee += (Math.min(amount, s[0]) - low) * s[1];
            low = s[0];
        }
        return fee;
    }

    private static String ext(String name) {
        return name == null || !name.contains(".") ? "" : name.substring(name.lastIndexOf('.') + 1).toLowerCase();
    }

    private static String mime(String name) {
        String e = ext(name);
        return e.equals("png") ? "image/png" : e.matches("jpe?g") ? "image/jpeg" : e.equals("pdf") ? "application/pdf"
                : e.matches("html?") ? "text/html;charset=UTF-8" : e.equals("txt") ? "text/plain;charset=UTF-8" : null;
    }

    private static byte[] bytes(String path) throws Exception {
        byte[] b = FILES.get(path);
        String text = SEED.getJSONObject("files").getString(path);
        if (b == null && text != null) FILES.put(path, b = make(path, text));
        return b;
    }

    /** 生成文件：图片为一页带横线的白纸，文字放在 PNG 的 iTXt 块或 JPEG 的注释段里；其他为文字本身 */
    private static byte[] make(String name, String text) throws Exception {
        String ext = ext(name);
        byte[] t = text.getBytes(StandardCharsets.UTF_8);
        if (!ext.matches("png|jpe?g")) return t;
        boolean jpg = !ext.equals("png");
        BufferedImage img = new BufferedImage(120, 160, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 120, 160);
        g.setColor(Color.GRAY);
        for (int y = 24; y < 150; y += 12) g.drawLine(12, y, 108, y);
        g.dispose();
        ByteArrayOutputStream raw = new ByteArrayOutputStream(), out = new ByteArrayOutputStream();
        ImageIO.write(img, jpg ? "jpg" : "png", raw);
        byte[] b = raw.toByteArray();
        DataOutputStream o = new DataOutputStream(out);
        if (jpg) {
            int at = 4 + ((b[4] & 0xFF) << 8 | (b[5] & 0xFF));           // JFIF APP0 之后
            o.write(b, 0, at);
            o.writeShort(0xFFFE);
            o.writeShort(t.length + 2);
            o.write(t);
            o.write(b, at, b.length - at);
        } else {
            ByteArrayOutputStream chunk = new ByteArrayOutputStream();
            chunk.write("iTXtComment\0\0\0\0\0".getBytes(StandardCharsets.ISO_8859_1));
            chunk.write(t);
            byte[] c = chunk.toByteArray();
            CRC32 crc = new CRC32();
            crc.update(c);
            o.write(b, 0, 33);                                             // 签名和 IHDR 之后
            o.writeInt(c.length - 4);
            o.write(c);
            o.writeInt((int) crc.getValue());
            o.write(b, 33, b.length - 33);
        }
        return out.toByteArray();
    }

    /** 智能提取：从材料文字中按标签找出诉讼请求、事实与理由、金额、执行依据和各方当事人 */
    private static JSONObject ocr(String t, String group) {
        JSONObject aj = obj("claim", re(t, "(?:诉讼请求|请求事项|申请事项)[:：]\\s*(.+?)\\s*(?=事实(?:与|和)理由|此致|$)"),
                "caseSourceDesc", re(t, "事实(?:与|和)理由[:：]\\s*(.+?)\\s*(?=此致|具状人|$)"),
                "caseCauseDesc", re(t, "案由[:：]\\s*([^，,。\\s]+)"),
                "basisNo", re(t, "执行依据[^（(\\n]*([（(]\\d{4}[）)][^，,。；;\\s]*?号)"),
                "basisOrg", re(t, "作出执行依据(?:的)?(?:单位|机关)?[:：]\\s*([^，,。\\s]+)"));
        Matcher m = Pattern.compile("(\\d+(?:\\.\\d+)?)\\s*(万?)元").matcher(aj.containsKey("claim") && aj.get("claim") != null ? aj.getString("claim") : t);
        if (m.find()) {
            aj.put("caseAmount", new BigDecimal(m.group(1)).multiply(BigDecimal.valueOf(m.group(2).isEmpty() ? 1 : 10000)).stripTrailingZeros().toPlainString());
        }
        JSONArray dsrs = new JSONArray();
        boolean zx = group != null && group.startsWith("09_");
        for (String line : group == null ? new String[0] : t.split("\n")) {
            for (Map.Entry<String, Object> g : SEED.getJSONObject("groups").entrySet()) {
                String label = g.getValue().toString().substring(1);
                if (!g.getKey().startsWith(group) || !line.startsWith(label + "：") && !line.startsWith(label + ":")) continue;
                String body = line.substring(label.length() + 1), fddbr = re(body, "法定代表人[:：]\\s*([^，,。\\s]+)");
                JSONObject d = obj("statusInLitigation", g.getKey(), "statusInLitigationDesc", label, "participantName", re(body, "^\\s*([^，,。\\s]+)"),
                        "cardNo", re(body, "(\\d{17}[\\dXx])"), "phone", re(body, "(?<!\\d)(1\\d{10})(?!\\d)"),
                        "participantAddress", re(body, "住(?:所地|址)?[:：]?\\s*([^，,。]+)"),
                        "orgCode", re(body, "统一社会信用代码[:：]?\\s*([0-9A-Z]{18})"), "postCode", re(body, "邮(?:政)?编(?:码)?[:：]?\\s*(\\d{6})"));
                code(d, "participantType", zx ? "09_01001-" : "15_000004-", fddbr == null ? "自然人" : "法人");
                if (fddbr == null) {
                    code(d, "gender", zx ? "09_00003-" : "15_GB0001-", re(body, "[，,](男|女)[，,。]"));
                    code(d, "nation", zx ? "09_00005-" : "15_GB0002-", re(body, "[，,]([\\u4e00-\\u9fa5]{1,5}族)"));
                    Matcher b = Pattern.compile("(\\d{4})年(\\d{1,2})月(\\d{1,2})日").matcher(body);
                    if (b.find()) d.put("birthday", String.format("%s-%02d-%02d", b.group(1), Integer.parseInt(b.group(2)), Integer.parseInt(b.group(3))));
                } else {
                    d.put("fddbr", obj("participantName", fddbr, "phone", d.get("phone"), "cardNo", d.get("cardNo")));
                }
                dsrs.add(d);
            }
        }
        return obj("wslaAj", aj, "dsrs", dsrs);
    }

    private static String re(String text, String regex) {
        Matcher m = Pattern.compile(regex, Pattern.DOTALL).matcher(text);
        return m.find() ? m.group(1).trim() : null;
    }

    /** 按名称找标准代码，写入 field 和 fieldDesc */
    private static void code(JSONObject d, String field, String prefix, String name) {
        if (name == null) return;
        for (Map.Entry<String, String> e : DICT.entrySet()) {
            if (e.getKey().startsWith(prefix) && e.getValue().startsWith(name)) {
                d.put(field, e.getKey());
                d.put(field + "Desc", e.getValue());
                return;
            }
        }
    }

    /** 登录用户自己的立案申请 */
    private static JSONObject filing(StubServer.Req r) {
        return find(FILINGS, f -> f.getString("caseId").equals(r.p("caseId")) && f.getString("user").equals(r.user));
    }

    private static Object save(StubServer.Req r, JSONObject f) {
        JSONObject lc = r.json == null ? null : r.json.getJSONObject("lawCase");
        if (lc == null || DICT.get("caseType:" + lc.getString("caseType")) == null) return fail("案件类型不正确");
        if (!COURTS.containsKey(lc.getString("courtCode"))) return fail("请选择提交法院");
        JSONArray lits = r.json.getJSONArray("caseLitigantList");
        if (lits == null || lits.isEmpty()) return fail("请添加当事人信息");
        boolean edit = f != null;
        if (!edit) {
            int n = ++sSeq;
            f = obj("caseId", String.format("WSLA%04d", n), "user", r.user, "applicantName", UserCentre.name(r),
                    "serialNo", lc.getString("courtCode") + now("yyyyMMdd") + String.format("%04d", n), "applicationTime", now(TIME),
                    "examines", new JSONArray(), "msgs", new JSONArray());
            FILINGS.add(f);
        }
        f.put("lawCase", lc);
        f.put("caseFileList", r.json.containsKey("caseFileList") ? r.json.getJSONArray("caseFileList") : new JSONArray());
        f.put("caseLitigantList", lits);
        examine(f, "100", f.getString("applicantName"), edit ? "重新提交立案申请" : "提交立案申请", "");
        UserCentre.addMessage(r.user, "WSLA", f.getString("caseId"), "您的立案申请（流水号" + f.get("serialNo") + "）已" + (edit ? "重新" : "")
                + "提交，请等待法院审核。");
        return ok(obj("serialNo", f.get("serialNo"), "caseId", f.get("caseId")));
    }

    private static void examine(JSONObject f, String status, String who, String action, String info) {
        f.put("status", status);
        f.getJSONArray("examines").add(obj("examinerName", who, "examineTime", now(TIME), "examineActionDesc", action, "examineActionInfo", info));
    }

    private static JSONObject msg(String role, String sender, String content, String read) {
        return obj("msgId", newId(), "ownerRole", role, "senderName", sender, "createTime", now(TIME), "content", content, "isRead", read,
                "files", new JSONArray());
    }

    /** 立案详情：申请内容加上各代码的名称（xxxDesc），子对象改名为 xxxVO，代理人列表为 caseAgentVOList */
    private static JSONObject details(JSONObject f) {
        JSONObject base = (JSONObject) vo(f.getJSONObject("lawCase"));
        base.put("serialNo", f.get("serialNo"));
        base.put("caseStatus", f.get("status"));
        base.put("applicationTime", f.get("applicationTime"));
        String[] side = {"", ""};
        for (JSONObject l : list(f.getJSONArray("caseLitigantList"))) {
            String g = SEED.getJSONObject("groups").getString(l.getString("statusInLitigation"));
            int i = g == null ? -1 : "AR".indexOf(g.charAt(0));
            if (i >= 0) side[i] += (side[i].isEmpty() ? "" : "、") + (l.getString("orgName") != null ? l.getString("orgName") : l.getString("participantName"));
        }
        String ay = DICT.get(String.valueOf(base.get("caseCause")));
        base.put("caseTitle", side[0] + (side[1].isEmpty() ? "" : "与" + side[1]) + (ay == null ? "" : ay));
        return obj("applicantName", f.get("applicantName"), "baseCaseDetailsVO", base, "caseFileVOList", f.get("caseFileList"),
                "caseLitigantVOList", vo(f.get("caseLitigantList")), "caseExamineVOList", f.get("examines"));
    }

    private static Object vo(Object o) {
        if (o instanceof JSONArray) {
            JSONArray a = new JSONArray();
            for (Object x : (JSONArray) o) a.add(vo(x));
            return a;
        }
        if (!(o instanceof JSONObject)) return o;
        JSONObject out = new JSONObject(true);
        for (Map.Entry<String, Object> e : ((JSONObject) o).entrySet()) {
            String k = e.getValue() instanceof JSONObject ? e.getKey() + "VO" : "agentList".equals(e.getKey()) ? "caseAgentVOList" : e.getKey();
            out.put(k, vo(e.getValue()));
            String d = e.getValue() instanceof String ? desc(e.getKey(), (String) e.getValue()) : null;
            if (d != null) out.put(e.getKey() + "Desc", d);
        }
        return out;
    }

    /** 代码（可逗号分隔多个）的名称：先查该字段的本地代码表，再查标准代码、案由、法院；有查不到的为 null */
    private static String desc(String field, String value) {
        String scope = "volienceWay".equals(field) ? "VOLIENCE_WAY" : field;
        StringBuilder sb = new StringBuilder();
        for (String p : value.split(",")) {
            String d = DICT.containsKey(scope + ":" + p) ? DICT.get(scope + ":" + p) : DICT.get(p);
            if (d == null) return null;
            sb.append(sb.length() > 0 ? "," : "").append(d);
        }
        return sb.toString();
    }

    /** 已同意借阅的申请所借的档案 */
    private static JSONObject archive(String lsh) {
        JSONObject d = find(DAJY, x -> x.getString("LSH").equals(lsh) && "TY".equals(x.getString("ZT")));
        return d == null ? null : find(ARCHIVES, x -> x.getString("AH").equals(d.getString("AH")) && x.getString("fydm").equals(d.getString("DASZFYDM")));
    }
}
