/*
 * Shows a function grid and a login-status line, and hands taps on that line to the hosting screen
 * through FragmentLoginCallback. initData loads the grid from MainFunData and then calls
 * changeLoginStatusUi, which is public so it can be rerun when the login state changes.
 */
package com.lanbenex.ssfw_cd.root.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanbenex.ssfw_cd.R;
import com.lanbenex.ssfw_cd.root.api.FragmentLoginCallback;
import com.lanbenex.ssfw_cd.root.data.MainFunData;
import com.lanbenex.ssfw_cd.root.view.FunctionLayout;
import com.lanbenex.ssfw_commonlib.activity.JsgjActivity;
import com.lanbenex.ssfw_commonlib.fragment.BaseFragment;
import com.lanbenex.ssfw_commonlib.util.SharedPreferencesService;

/**
 * The lint suppression allows the callback constructor. A fragment recreated through the empty
 * constructor has a null callback, which is why the login handlers check it for null.
 */
@SuppressLint("ValidFragment")
public class ZxlaFragment extends BaseFragment {

    private FunctionLayout funLayout;

    private TextView tvUserLogin;
    private ImageView ivSsfjs;

    private FragmentLoginCallback mFragmentLoginCallback;

    public ZxlaFragment() {
    }

    public ZxlaFragment(FragmentLoginCallback fragmentLoginCallback) {
        mFragmentLoginCallback = fragmentLoginCallback;
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_zxla;
    }

    @Override
    protected void initView() {
        funLayout = (FunctionLayout) rootView.findViewById(R.id.fun_layout);

        tvUserLogin = (TextView) rootView.findViewById(R.id.tv_user_login);

        ivSsfjs = (ImageView) rootView.findViewById(R.id.iv_ssfjsgj);
    }

    @Override
    protected void initData() {
        // initZxlaData must run before getZxlaData is read for the title, icons and row count.
        MainFunData.initZxlaData(mContext);
        funLayout.setTitle(MainFunData.getZxlaData().getGroupTitle());
        funLayout.setBackgroundResource(R.color.white);
        funLayout.setIconList(MainFunData.getZxlaData().getChildList(), MainFunData.getZxlaData().getGroupRowNum());

        changeLoginStatusUi();

    }

    @Override
    protected void initThing() {
        ivSsfjs.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, JsgjActivity.class);
            // Opens the tool screen with isBlackStatus set to false.
            intent.putExtra("isBlackStatus", false);
            startActivity(intent);
        });
    }

    /**
     * Reads the login flag each time it runs and rebinds both the text and the click target:
     * logged-in users go to the personal centre, others to login.
     */
    public void changeLoginStatusUi() {
        if (new SharedPreferencesService(mContext).getIsLogin()) {
            tvUserLogin.setText("您好，" + new SharedPreferencesService(mContext).getYhxm());
            tvUserLogin.setOnClickListener(v -> {
                if (mFragmentLoginCallback != null) {
                    mFragmentLoginCallback.fragment2Grzx();
                }
            });
        } else {
            tvUserLogin.setText("请登录");
            tvUserLogin.setOnClickListener(v -> {
                if (mFragmentLoginCallback != null) {
                    mFragmentLoginCallback.fragment2Login();
                }
            });
        }
    }

}
