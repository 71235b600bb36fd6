package com.lanbenex.ssfw_commonlib.activity;

import android.text.TextUtils;
import android.widget.TextView;

import com.lanbenex.ssfw_commonlib.R;
import com.lanbenex.ssfw_commonlib.bean.TsdmResponse;
import com.lanbenex.ssfw_commonlib.ui.SingleInputView;
import com.lanbenex.ssfw_commonlib.ui.SingleSelectView;
import com.lanbenex.ssfw_commonlib.util.UiUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 诉讼费计算工具，标准依据《诉讼费用交纳办法》第十三条、第十四条
 */
public class JsgjActivity extends BaseActivity {

    private static final String[] AJLX = {"财产案件", "离婚案件", "人格权案件", "其他非财产案件", "知识产权案件",
            "劳动争议案件", "商标、专利、海事行政案件", "其他行政案件", "申请执行", "申请保全", "申请支付令"};
    //财产案件：不超过1万元的每件50元，以上分段累计
    private static final double[] CC_FD = {1e4, 1e5, 2e5, 5e5, 1e6, 2e6, 5e6, 1e7, 2e7};
    private static final double[] CC_BL = {0.025, 0.02, 0.015, 0.01, 0.009, 0.008, 0.007, 0.006, 0.005};
    //申请执行：不超过1万元的每件50元，以上分段累计
    private static final double[] ZX_FD = {1e4, 5e5, 5e6, 1e7};
    private static final double[] ZX_BL = {0.015, 0.01, 0.005, 0.001};

    private SingleSelectView selectAjlx;
    private SingleInputView inputJe;
    private TextView tvResult;

    @Override
    protected int getXmlLayout() {
        return R.layout.activity_jsgj;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.title)).setText("诉讼费计算");
        selectAjlx = findViewById(R.id.select_jsgj_ajlx);
        inputJe = findViewById(R.id.input_jsgj_je);
        tvResult = findViewById(R.id.tv_jsgj_result);
    }

    @Override
    protected void initThing() {
        findViewById(R.id.back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_jsgj_js).setOnClickListener(v -> js());
    }

    @Override
    protected void initData() {
        List<TsdmResponse.DataBean> list = new ArrayList<>();
        for (int i = 0; i < AJLX.length; i++) {
            list.add(new TsdmResponse.DataBean(AJLX[i], String.valueOf(i)));
        }
        selectAjlx.setSelectList(list);
        selectAjlx.setSelectText(AJLX[0], "0");
    }

    private void js() {
        int lx = Integer.parseInt(selectAjlx.getSelectCode());
        String str = inputJe.getInputText();
        double je = TextUtils.isEmpty(str) || ".".equals(str) ? 0 : Double.parseDouble(str);
        if (je <= 0 && (lx == 0 || lx == 9 || lx == 10)) {
            UiUtils.showToastShort("请输入" + (lx == 0 ? "诉讼请求金额" : "申请金额"));
            return;
        }
        double min, max;
        switch (lx) {
            case 1://离婚：每件50至300元，财产超过20万元的部分按0.5%
                min = 50 + fd(je, 0, new double[]{2e5}, new double[]{0.005});
                max = min + 250;
                break;
            case 2://人格权：每件100至500元，赔偿超过5万至10万元的部分按1%，超过10万元的部分按0.5%
                min = 100 + fd(je, 0, new double[]{5e4, 1e5}, new double[]{0.01, 0.005});
                max = min + 400;
                break;
            case 3:
                min = 50;
                max = 100;
                break;
            case 4://知识产权：没有争议金额的每件500至1000元，有的按财产案件
                min = je > 0 ? fd(je, 50, CC_FD, CC_BL) : 500;
                max = je > 0 ? min : 1000;
                break;
            case 5:
                min = max = 10;
                break;
            case 6:
                min = max = 100;
                break;
            case 7:
                min = max = 50;
                break;
            case 8://申请执行：没有执行金额的每件50至500元
                min = je > 0 ? fd(je, 50, ZX_FD, ZX_BL) : 50;
                max = je > 0 ? min : 500;
                break;
            case 9://申请保全：不超过1000元的每件30元，超过1000至10万元的部分按1%，超过10万元的部分按0.5%，最多5000元
                min = max = Math.min(5000, fd(je, 30, new double[]{1e3, 1e5}, new double[]{0.01, 0.005}));
                break;
            case 10://支付令：比照财产案件受理费标准的1/3
                min = max = fd(je, 50, CC_FD, CC_BL) / 3;
                break;
            default:
                min = max = fd(je, 50, CC_FD, CC_BL);
                break;
        }
        StringBuilder sb = new StringBuilder(AJLX[lx]).append("\n应交纳：").append(fmt(min, max)).append("元");
        if (lx <= 7) {
            sb.append("\n适用简易程序、调解结案或撤诉的减半交纳：").append(fmt(min / 2, max / 2)).append("元");
        }
        tvResult.setText(sb.toString());
    }

    /**
     * 分段累计：base为起点以下的固定费用，fd[i]以上至fd[i+1]的部分按bl[i]交纳
     */
    private static double fd(double je, double base, double[] fd, double[] bl) {
        double fee = base;
        for (int i = 0; i < fd.length; i++) {
            double top = i + 1 < fd.length ? fd[i + 1] : Double.MAX_VALUE;
            if (je > fd[i]) {
                fee += (Math.min(je, top) - fd[i]) * bl[i];
            }
        }
        return fee;
    }

    private static String fmt(double min, double max) {
        String s = String.format(Locale.CHINA, "%.2f", min);
        return min == max ? s : s + "～" + String.format(Locale.CHINA, "%.2f", max);
    }
}
