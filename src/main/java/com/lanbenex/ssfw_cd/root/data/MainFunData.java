/*
 * Builds four static menu groups of service tiles, each held in its own static field, created by
 * an init method and read back through a matching getter, which returns null until that init has
 * run. Each init creates a GroupFunItemBean with a title and a row number, then fills it with
 * ServiceFunctionBean entries that pair a label and an icon with a click handler. The handlers
 * launch screens through the private helpers at the bottom, which all put a title extra and start
 * the activity on the context captured when the group was built. Many handlers first call
 * UserConstans.checkLogin and stop when it returns false.
 */
package com.lanbenex.ssfw_cd.root.data;

import android.content.Context;
import android.content.Intent;

import com.lanbenex.ssfw_business_2020.cpws.activity.CpWsListActivity;
import com.lanbenex.ssfw_business_2020.gzcx.activity.GzCxListActivity;
import com.lanbenex.ssfw_business_2020.ktgg.activity.KtGgListActivity;
import com.lanbenex.ssfw_business_2020.sxbzxr.activity.SxbZxrListActivity;
import com.lanbenex.ssfw_business_2020.wsla.lajd.activity.LajdListActivity;
import com.lanbenex.ssfw_business_2020.wsla.pre.activity.WslaAjSelectActivity;
import com.lanbenex.ssfw_business_2020.xxfb.activity.XxfbListSSFWActivity;
import com.lanbenex.ssfw_cd.R;
import com.lanbenex.ssfw_cd.root.activity.CdWebViewActivity;
import com.lanbenex.ssfw_cd.root.bean.GroupFunItemBean;
import com.lanbenex.ssfw_cd.root.bean.ServiceFunctionBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe: 获取数据
 * <p>
 */
public class MainFunData {

    /**
     * Replaced with a new instance on each initWssData call, so a caller of the getter holds
     * whichever instance existed at the time of its call.
     */
    private static GroupFunItemBean wssData;

    public static GroupFunItemBean getWssData() {
        return wssData;
    }

    /**
     * Which tiles appear depends on the role code stored in preferences at the moment this runs,
     * while login is checked later, at each click. Six tiles are unconditional, so the list ends
     * up with 6 items for neither role, 7 for the ZYLS code or 8 for the AJDSR code. Both role
     * checks compare the same stored code, so they can't both pass.
     */
    public static void initWssData(Context context) {
        wssData = new GroupFunItemBean();
        wssData.setGroupTitle("指尖诉讼");
        wssData.setGroupRowNum(4);

        List<ServiceFunctionBean> childList = new ArrayList<>();
        childList.add(new ServiceFunctionBean("留言法官", R.mipmap.ic_wss_fgly,
                view -> {
                    // The login check runs at click time, so the tile stays visible to logged-out
                    // users, and a click sends them to the login screen through checkLogin
                    // instead.
                    if (UserConstans.checkLogin(context))
                        intent2Web(context, "留言法官", Constants.URL_WEB_FGLY);
                }));
        // When present, this tile is inserted second, which shifts every later tile by one
        // position.
        if (UserConstans.checkDlr(context)) {
            childList.add(new ServiceFunctionBean("调查令", R.mipmap.ic_wss_dcl,
                    view -> {
                        if (UserConstans.checkLogin(context))
                            intent2Web(context, "调查令", Constants.URL_WEB_DCL);
                    }));
        }
        childList.add(new ServiceFunctionBean("阅卷申请", R.mipmap.ic_wss_yjsq,
                view -> {
                    if (UserConstans.checkLogin(context))
                        intent2Web(context, "阅卷申请", Constants.URL_WEB_YJSQ);
                }));
        // checkDsr is evaluated once per tile, but both calls read the same stored code, so these
        // two tiles appear or are left out together.
        if (UserConstans.checkDsr(context)) {
            childList.add(new ServiceFunctionBean("申请旁听", R.mipmap.ic_wss_sqpt,
                    view -> {
                        if (UserConstans.checkLogin(context))
                            intent2Web(context, "申请旁听", Constants.URL_WEB_SQPT);
                    }));
        }
        if (UserConstans.checkDsr(context)) {
            childList.add(new ServiceFunctionBean("生效证明", R.mipmap.ic_wss_sxzm,
                    view -> {
                        if (UserConstans.checkLogin(context))
                            intent2Web(context, "生效证明", Constants.URL_WEB_SXZM);
                    }));
        }
        childList.add(new ServiceFunctionBean("判后答疑", R.mipmap.ic_wss_phdy,
                view -> {
                    if (UserConstans.checkLogin(context))
                        intent2Web(context, "判后答疑", Constants.URL_WEB_PHDY);
                }));
        childList.add(new ServiceFunctionBean("上诉办理", R.mipmap.ic_wss_sssq,
                view -> {
                    if (UserConstans.checkLogin(context))
                        intent2Web(context, "上诉办理", Constants.URL_WEB_SSSQ);
                }));
        childList.add(new ServiceFunctionBean("材料转接", R.mipmap.ic_wss_clzj,
                view -> {
                    if (UserConstans.checkLogin(context))
                        intent2Web(context, "材料转接", Constants.URL_WEB_CLZJ);
                }));
        childList.add(new ServiceFunctionBean("档案借阅", R.mipmap.ic_wss_dajy,
                view -> {
                    if (UserConstans.checkLogin(context))
                        intent2Web(context, "档案借阅", Constants.URL_WEB_DAJY);
                }));

        // Until this call, the freshly assigned wssData has a title and a row number but no child
        // list set by this method.
        wssData.setChildList(childList);
    }


    private static GroupFunItemBean ygsfData;

    public static GroupFunItemBean getYgsfData() {
        return ygsfData;
    }

    /**
     * Unlike the other groups, none of these tiles checks login. Each opens its list activity
     * directly, with an empty title extra, through the two-argument intent helper.
     */
    public static void initYgsfData(Context context) {
        ygsfData = new GroupFunItemBean();
        ygsfData.setGroupTitle("阳光司法");
        ygsfData.setGroupRowNum(4);

        List<ServiceFunctionBean> childList = new ArrayList<>();
        childList.add(new ServiceFunctionBean("开庭公告", R.mipmap.ic_sfgk_ktgg, view -> intent(context, KtGgListActivity.class)));
        childList.add(new ServiceFunctionBean("裁判文书", R.mipmap.ic_sfgk_cpws, view -> intent(context, CpWsListActivity.class)));
        childList.add(new ServiceFunctionBean("公众查询", R.mipmap.ic_sfgk_gzcx, view -> intent(context, GzCxListActivity.class)));
        childList.add(new ServiceFunctionBean("失信执行人", R.mipmap.ic_sfgk_sxzxr, view -> intent(context, SxbZxrListActivity.class)));

        ygsfData.setChildList(childList);
    }

    private static GroupFunItemBean zxlaData;

    public static GroupFunItemBean getZxlaData() {
        return zxlaData;
    }

    /**
     * All three tiles require login. The first two open native activities and the third opens the
     * web view.
     */
    public static void initZxlaData(Context context) {
        zxlaData = new GroupFunItemBean();
        zxlaData.setGroupTitle("在线立案");
        zxlaData.setGroupRowNum(3);

        List<ServiceFunctionBean> childList = new ArrayList<>();
        childList.add(new ServiceFunctionBean("在线立案", R.mipmap.ic_zxla_zxla, view -> {
            if (UserConstans.checkLogin(context))
                intent(context, WslaAjSelectActivity.class);
        }));
        childList.add(new ServiceFunctionBean("立案进度", R.mipmap.ic_zxla_lajd, view -> {
            if (UserConstans.checkLogin(context))
                intent(context, LajdListActivity.class);
        }));
        childList.add(new ServiceFunctionBean("网上交费", R.mipmap.ic_zxla_wsjf, view -> {
            if (UserConstans.checkLogin(context))
                intent2Web(context, "网上交费", Constants.URL_WEB_WSJF);
        }));

        zxlaData.setChildList(childList);
    }

    private static GroupFunItemBean fwzxData;

    public static GroupFunItemBean getFwzxData() {
        return fwzxData;
    }

    /**
     * The three tiles open the same list activity and differ only in title, lx value and search
     * flag. Only the last tile passes true for the search flag.
     */
    public static void initFwzxData(Context context) {
        fwzxData = new GroupFunItemBean();
        fwzxData.setGroupTitle("服务中心");
        fwzxData.setGroupRowNum(3);

        List<ServiceFunctionBean> childList = new ArrayList<>();
        childList.add(new ServiceFunctionBean("文书模板", R.mipmap.ic_gzfw_wsmb,
                view -> intent2Xxfb(context, "文书模板", "2", false)));
        childList.add(new ServiceFunctionBean("诉讼指南", R.mipmap.ic_gzfw_sscs,
                view -> intent2Xxfb(context, "诉讼指南", "12", false)));
        childList.add(new ServiceFunctionBean("案例检索", R.mipmap.ic_gzfw_aljs,
                view -> intent2Xxfb(context, "案例检索", "4", true)));

        fwzxData.setChildList(childList);
    }

    /**
     * Delegates with an empty string as the title, so target activities still receive a non-null
     * title extra.
     */
    private static void intent(Context context, Class mClass) {
        intent(context, "", mClass);
    }

    private static void intent(Context context, String title, Class mClass) {
        Intent intent = new Intent(context, mClass);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    /**
     * Adds a fixed fydm extra of "51" on every call, alongside the caller's lx value and search
     * flag.
     */
    private static void intent2Xxfb(Context context, String title, String lx, boolean isCanSearch) {
        Intent intent = new Intent(context, XxfbListSSFWActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("isCanSearch", isCanSearch);
        intent.putExtra("fydm", "51");
        intent.putExtra("lx", lx);
        context.startActivity(intent);
    }

    /**
     * Used by every web tile. The URL constant from Constants is passed unchanged as the url
     * extra.
     */
    private static void intent2Web(Context context, String title, String url) {
        Intent intent = new Intent(context, CdWebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

}
