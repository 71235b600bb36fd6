package com.lanbenex.ssfw_cd;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.lanbenex.ssfw_business_2020.wsla.lajd.activity.LajdXqActivity;
import com.lanbenex.ssfw_cd.root.activity.CdWebViewActivity;
import com.lanbenex.ssfw_cd.root.activity.MainActivity;
import com.lanbenex.ssfw_cd.root.activity.user.grzx.MessageActivity;
import com.lanbenex.ssfw_cd.root.bean.GetMessageListResponse;
import com.lanbenex.ssfw_cd.root.data.Constants;
import com.lanbenex.stub.StubServer;
import com.lanbenex.stub.UserCentre;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A25 to A29: the unread ticker on the home tab and 我的消息. */
@RunWith(RobolectricTestRunner.class)
public class MessageTest extends AppBase {

    private String user;

    /** Logs in a fresh copy of a seed account and gives it messages: type, read (0/1), content. */
    private void userWith(String seedPhone, String... messages) {
        loginNew(seedPhone);
        user = sps.getAccountId();
        for (int i = 0; i < messages.length; i += 3) {
            UserCentre.addMessage(user, messages[i], "case" + i, messages[i + 2]);
            mine().get(mine().size() - 1).put("readStatus", Integer.parseInt(messages[i + 1]));
        }
    }

    private List<JSONObject> mine() {
        return StubServer.filter(UserCentre.MESSAGES, x -> user.equals(x.getString("user")));
    }

    private static List<String> rows(Activity a) {
        ListAdapter adapter = ((ListView) a.findViewById(R.id.lv_list)).getAdapter();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) rows.add(((GetMessageListResponse.RecordsBean) adapter.getItem(i)).getContent());
        java.util.Collections.sort(rows);
        return rows;
    }

    private static void awaitRows(Activity a, String... expected) {
        List<String> want = new ArrayList<>(Arrays.asList(expected));
        java.util.Collections.sort(want);
        waitFor("rows " + want, () -> rows(a).equals(want));
    }

    /** A25: logged out the ticker asks to log in; logged in it shows the unread messages and opens 我的消息. */
    @Test
    public void unreadTickerOnHomeTab() {
        MainActivity main = open(MainActivity.class);
        assertEquals("登录后可查看您的网上消息", text(main, R.id.tv_tip));

        userWith("13800000001", "FGLY", "0", "留言已回复", "PHDY", "0", "答疑已安排", "CLZJ", "1", "材料已转交");
        main = open(MainActivity.class);
        MainActivity m = main;
        waitFor("ticker", () -> find(m.findViewById(R.id.scroll_message), "答疑已安排") != null);
        assertTrue(find(main.findViewById(R.id.scroll_message), "留言已回复") != null);
        assertTrue(find(main.findViewById(R.id.scroll_message), "材料已转交") == null);
        click(main, R.id.scroll_message);
        started(main, MessageActivity.class);

        userWith("13800000001");
        MainActivity empty = open(MainActivity.class);
        waitFor("empty ticker", () -> "您的网上消息待阅数量为空...".equals(text(empty, R.id.tv_tip)));
    }

    /** A26: the 待阅, 已阅 and 全部 tabs list the messages of that status. */
    @Test
    public void browseMessagesByStatus() {
        userWith("13800000001", "FGLY", "0", "留言已回复", "PHDY", "1", "答疑已安排", "CLZJ", "1", "材料已转交");
        MessageActivity a = open(MessageActivity.class);
        assertEquals("我的消息", text(a, R.id.title));
        awaitRows(a, "留言已回复");
        tap(a, "已阅");
        awaitRows(a, "答疑已安排", "材料已转交");
        tap(a, "全部");
        awaitRows(a, "留言已回复", "答疑已安排", "材料已转交");
    }

    /** A27: opening a message marks it read and routes by serviceType; party-only pages are refused to a lawyer. */
    @Test
    public void openMessageRoutesByServiceType() {
        String[][] routes = {{"WSLA", null}, {"SXZM", "生效证明"}, {"PHDY", "判后答疑"}, {"FGLY", "法官留言"}, {"SSSQ", "上诉申请"},
                {"SSBQ", "诉讼保全"}, {"SQPT", "申请旁听"}, {"CLZJ", "材料转接"}, {"XXXX", ""}};
        String[] urls = {null, Constants.URL_WEB_SXZM, Constants.URL_WEB_PHDY, Constants.URL_WEB_FGLY, Constants.URL_WEB_SSSQ,
                Constants.URL_WEB_SSBQ, Constants.URL_WEB_SQPT, Constants.URL_WEB_CLZJ, null};
        List<String> messages = new ArrayList<>();
        for (String[] r : routes) messages.addAll(Arrays.asList(r[0], "0", "消息" + r[0]));
        userWith("13800000001", messages.toArray(new String[0]));
        MessageActivity a = open(MessageActivity.class);
        waitFor("messages", () -> rows(a).size() == routes.length);
        for (int i = 0; i < routes.length; i++) {
            open(a, "消息" + routes[i][0]);
            if (routes[i][1] == null) {
                assertEquals("case" + (3 * i), started(a, LajdXqActivity.class).getStringExtra("caseId"));
            } else if (routes[i][1].isEmpty()) {
                assertEquals("请通过网页版天府智诉e平台查看", toast());
            } else {
                Intent web = started(a, CdWebViewActivity.class);
                assertEquals(routes[i][1], web.getStringExtra("title"));
                assertEquals(urls[i], web.getStringExtra("url"));
            }
        }
        waitFor("all marked read", () -> mine().stream().allMatch(x -> x.getIntValue("readStatus") == 1));

        userWith("13800000002", "SXZM", "0", "消息SXZM", "SQPT", "0", "消息SQPT");
        MessageActivity lawyer = open(MessageActivity.class);
        waitFor("messages", () -> rows(lawyer).size() == 2);
        for (String type : new String[]{"SXZM", "SQPT"}) {
            open(lawyer, "消息" + type);
            assertEquals("请通过网页版天府智诉e平台查看", toast());
            assertEquals(null, org.robolectric.Shadows.shadowOf(lawyer).getNextStartedActivity());
        }
    }

    private static void open(Activity a, String content) {
        ListView lv = a.findViewById(R.id.lv_list);
        for (int i = 0; i < lv.getAdapter().getCount(); i++) {
            if (content.equals(((GetMessageListResponse.RecordsBean) lv.getAdapter().getItem(i)).getContent())) {
                lv.performItemClick(null, i, i);
                return;
            }
        }
        throw new AssertionError("no message " + content);
    }

    /** A28 and A29: 全部已读 marks every message read, 消息删除 deletes them all; each asks first. */
    @Test
    public void markAllReadThenDeleteAll() {
        userWith("13800000001", "FGLY", "0", "留言已回复", "PHDY", "0", "答疑已安排");
        MessageActivity a = open(MessageActivity.class);
        awaitRows(a, "留言已回复", "答疑已安排");
        click(a, R.id.tv_bottom_btn);
        clickInDialog(R.id.tv_tip_cancel);
        click(a, R.id.tv_bottom_btn);
        clickInDialog(R.id.tv_tip_ok);
        awaitToast("设置成功");
        awaitRows(a);
        assertTrue(mine().stream().allMatch(x -> x.getIntValue("readStatus") == 1));

        click(a, R.id.funTv);
        clickInDialog(R.id.tv_tip_ok);
        awaitToast("删除成功");
        assertTrue(mine().isEmpty());
        tap(a, "全部");
        awaitRows(a);
    }
}
