/*
 * Common base for the app's screens. onCreate sets up the window, the status bar and a shared
 * loading dialog. When the subclass supplies a non-zero layout, it then inflates it and calls
 * initView, initThing and initData in that order before applying the optional greyscale filter.
 * Pressing back records the current request URL and key from NetConstants, and onDestroy uses them
 * to cancel that request and remove its task. Touch dispatch hides the keyboard when a press lands
 * outside the focused EditText.
 */
package com.lanbenex.ssfw_commonlib.activity;

import android.app.Activity;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.HttpTaskHandler;

import com.lanbenex.ssfw_commonlib.net.NetConstants;
import com.lanbenex.ssfw_commonlib.ui.CustomProgressDialog;
import com.lanbenex.ssfw_commonlib.util.SharedPreferencesService;
import com.lanbenex.ssfw_commonlib.util.UiUtils;

public abstract class BaseActivity extends AppCompatActivity {

	public static final String KEY_INTENT_IS_BLACK_STATUS = "isBlackStatus";
	
	protected Activity mContext;
	public CustomProgressDialog mDialog;
	protected String nowLoadUrl;
	protected String nowLoadUrlKey;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mContext = this;
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
		UiUtils.initTranslucentWindow(this);
		// The status bar mode comes from the isBlackStatus intent extra, and is true when the
		// extra is absent.
		UiUtils.statusBarLightMode(this,getIntent().getBooleanExtra(KEY_INTENT_IS_BLACK_STATUS,true));
		mDialog = new CustomProgressDialog(mContext, "加载中...");

		// A layout of 0 skips setContentView, all three init callbacks and the greyscale filter.
		if (getXmlLayout() != 0) {
			setContentView(getXmlLayout());
			//初始化VIEW
			initView();
			//初始化普通其他东东
			initThing();
			//初始化数据
			initData();

			//如果是灰调模式，则开启灰调
			if (new SharedPreferencesService(mContext).isGreyStyle()) {
				Paint paint = new Paint();
				ColorMatrix cm = new ColorMatrix();
				// Saturation 0 maps every colour to grey; drawing the decor view through a
				// hardware layer with this paint greys the whole window.
				cm.setSaturation(0);
				paint.setColorFilter(new ColorMatrixColorFilter(cm));
				getWindow().getDecorView().setLayerType(View.LAYER_TYPE_HARDWARE, paint);
			}
		}
	}


	/**
	 * 提供xml布局文件，返回0则不加载xml
	 */
	protected abstract int getXmlLayout();

	/**
	 * 初始化VIEW
	 */
	protected abstract void initView();

	/**
	 * 初始化VIEW以外的其他东东
	 */
	protected abstract void initThing();

	/**
	 * 初始化数据（写业务代码）
	 */
	protected abstract void initData();


	///////////////////////////  以下部分做OKhttp防止内存泄露//////////////////////////////

	//退出当前页面时执行的动作
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if(keyCode == KeyEvent.KEYCODE_BACK){

			// The values are copied only on the back key; if the activity ends any other way, both
			// fields stay null and onDestroy cancels nothing.
			nowLoadUrl = NetConstants.sNowLoadUrl;
			nowLoadUrlKey = NetConstants.sNowLoadUrlKey;

		}
		return super.onKeyDown(keyCode, event);
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();

		// A null or empty URL or key skips that step.
		if (!TextUtils.isEmpty(nowLoadUrl)) {
			HttpRequest.cancel(nowLoadUrl);
		}

		if (!TextUtils.isEmpty(nowLoadUrlKey)) {
			HttpTaskHandler.getInstance().removeTask(nowLoadUrlKey);
		}

	}
	///////////////////////////  以上部分做OKhttp防止内存泄露//////////////////////////////
	
	///////////////////////////  以下部分做点击空白处隐藏输入法//////////////////////////
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Only a press-down decides whether to hide the keyboard; the rest of the gesture skips
		// the check.
		if (ev.getAction()==MotionEvent.ACTION_DOWN){
			View v = getCurrentFocus();
			if (isShouldHideInput(v,ev)){
				InputMethodManager imm = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
				if (imm != null) {
					imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
				}
			}
			return super.dispatchTouchEvent(ev);
		}else {
			// Other events go straight to the window's view hierarchy and reach onTouchEvent only
			// when no view consumed them.
			boolean superDispatch = getWindow().superDispatchTouchEvent(ev);
			if (superDispatch){
				return true;
			}
			return onTouchEvent(ev);
		}
	}
	/**
	 * 点击屏幕空白区域隐藏输入法
	 */
	public boolean isShouldHideInput(View v, MotionEvent event) {
		if ((v != null) && (v instanceof EditText)) {
			int[] leftTop = { 0, 0 };
			//获取输入框当前的location位置
			v.getLocationInWindow(leftTop);
			int left = leftTop[0];
			int top = leftTop[1];
			int bottom = top + v.getHeight();
			int right = left + v.getWidth();
			// Strict comparisons count a touch on the edge as outside; an EditText at (100,200)
			// sized 300x50 keeps the keyboard for a touch at (150,220) but hides it at (150,250).
			if (event.getX() > left && event.getX() < right
					&& event.getY() > top && event.getY() < bottom) {
				// 点击的是输入框区域，保留点击EditText的事件
				return false;
			} else {
				return true;
			}
		}
		// With no focus, or focus on a view that is not an EditText, the keyboard is never hidden.
		return false;
	}
	///////////////////////////  以上部分做点击空白处隐藏输入法 //////////////////////////
}
