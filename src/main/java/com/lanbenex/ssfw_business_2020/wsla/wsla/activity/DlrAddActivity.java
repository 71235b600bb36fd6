/*
 * Lets the user add or edit an agent record through a form of select and input views and hands the
 * record back to the caller. A "data" extra puts the form in edit mode and prefills it. The
 * "title_code" extra decides which fields are required and which code tables the pickers load.
 * Saving checks every visible required field under llRoot. If all pass, it returns a new
 * DlrItemBean, together with the caller's index and title extras, through setResult. The delivery
 * method choice decides whether inputDzyx or inputYzbm is required.
 */
package com.lanbenex.ssfw_business_2020.wsla.wsla.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanbenex.ssfw_business_2020.R;
import com.lanbenex.ssfw_business_2020.wsla.data.WslaConstants;
import com.lanbenex.ssfw_business_2020.wsla.wsla.view.DlrItemBean;
import com.lanbenex.ssfw_commonlib.activity.BaseActivity;
import com.lanbenex.ssfw_commonlib.ui.SingleInputView;
import com.lanbenex.ssfw_commonlib.ui.SingleSelectView;
import com.lanbenex.ssfw_commonlib.util.SharedPreferencesService;
import com.lanbenex.ssfw_commonlib.util.UiUtils;

/**
 * 新增代理人信息页面
 */
public class DlrAddActivity extends BaseActivity {

  //TitleView
  private TextView tvTitle;
  /**
   * Parent whose direct children are scanned both to mark fields required and to validate them, so
   * a field placed inside a nested layout is skipped by both passes.
   */
  private LinearLayout llRoot;
  //ContentView
  private SingleSelectView selectLx;//类型
  private SingleInputView inputXm;//姓名
  private SingleSelectView selectXb;//性别
  private SingleSelectView selectMz;//民族
  private SingleSelectView selectZjzl;//证件种类
  private SingleInputView inputZjhm;//证件号码
  private SingleInputView inputZyzh;//执业证号
  private SingleInputView inputZw;//职务
  private SingleInputView inputSzdw;//所在单位
  private SingleInputView inputLxdh;//联系电话
  private SingleInputView inputYzbm;//邮编
  private SingleInputView inputDzyx;//电子邮箱
  private SingleSelectView selectSdfs;//送达方式
  private SingleInputView inputSddz;//送达地址
  private TextView tvReset, tvSave;
  //Data
  private SharedPreferencesService sps;
  /**
   * Read from the "title_code" extra. It picks the required-field rule in changeTypeView and the
   * code tables bound in initThing. A null value matches none of the codes listed in
   * changeTypeView.
   */
  private String titleCode;

  @Override
  protected int getXmlLayout() {
    return R.layout.activity_dlr_add;
  }

  @Override
  protected void initView() {
    UiUtils.statusBarLightMode(mContext, false);
    ImageView imgBack = findViewById(R.id.back);
    imgBack.setOnClickListener(v -> finish());
    tvTitle = findViewById(R.id.title);
    llRoot = findViewById(R.id.ll_root);
    selectLx = findViewById(R.id.select_lx);
    selectXb = findViewById(R.id.select_xb);
    selectMz = findViewById(R.id.select_mz);
    selectZjzl = findViewById(R.id.select_zjzl);
    selectSdfs = findViewById(R.id.select_sdfs);
    inputXm = findViewById(R.id.input_xm);
    inputLxdh = findViewById(R.id.input_lxdh);
    inputZjhm = findViewById(R.id.input_zjhm);
    inputZyzh = findViewById(R.id.input_zyzh);
    inputZw = findViewById(R.id.input_zw);
    inputSzdw = findViewById(R.id.input_szdw);
    inputYzbm = findViewById(R.id.input_yzbm);
    inputDzyx = findViewById(R.id.input_dzyx);
    inputSddz = findViewById(R.id.input_sddz);
    tvReset = findViewById(R.id.tv_reset);
    tvSave = findViewById(R.id.tv_save);
    sps = new SharedPreferencesService(mContext);
    titleCode = getIntent().getStringExtra("title_code");
  }

  @SuppressLint("SetTextI18n")
  @Override
  protected void initData() {
    // A non-null "data" extra means edit mode. The form is filled from it before changeTypeView
    // runs, so that method can read the restored delivery method code. This relies on the views
    // having been bound in initView.
    DlrItemBean data = (DlrItemBean) getIntent().getSerializableExtra("data");
    String title = "添加";
    boolean isEdit = false;
    if (data != null) {
      title = "编辑";
      doResetDlr(data);
      isEdit = true;
    }
    tvTitle.setText(title + "代理人");
    changeTypeView(isEdit);
  }

  /**
   * Copies each field of the bean into its view, passing text and code together for the pickers.
   * The reset button reuses it with a fresh bean.
   */
  private void doResetDlr(DlrItemBean data) {
    selectLx.setSelectText(data.getLx(), data.getLxCode());
    inputXm.setInputText(data.getXm());
    selectXb.setSelectText(data.getXb(), data.getXbCode());
    selectMz.setSelectText(data.getMz(), data.getMzCode());
    selectZjzl.setSelectText(data.getZjzl(), data.getZjzlCode());
    inputZjhm.setInputText(data.getZjhm());
    inputZyzh.setInputText(data.getZyzh());
    inputZw.setInputText(data.getZw());
    inputSzdw.setInputText(data.getSzdw());
    inputLxdh.setInputText(data.getLxdh());
    inputYzbm.setInputText(data.getYzbm());
    inputDzyx.setInputText(data.getDzyx());
    selectSdfs.setSelectText(data.getSdfs(), data.getSdfsCode());
    inputSddz.setInputText(data.getSddz());
  }

  private void changeTypeView(boolean isEdit) {
    // For these title codes, every direct select or input child of llRoot becomes required. For
    // any other code, the flags the views already carry stand.
    if ("15_020008-1".equals(titleCode)
        || "09_05036-1".equals(titleCode)
        || "15_020089-1".equals(titleCode)
        || "15_060038-1".equals(titleCode)
        || "15_010085-2".equals(titleCode)
        || "15_020172-1".equals(titleCode)
        || "15_020178-1".equals(titleCode)) {
      int childCount = llRoot.getChildCount();
      for (int i = 0; i < childCount; i++) {
        if (llRoot.getChildAt(i) instanceof SingleSelectView) {
          ((SingleSelectView) llRoot.getChildAt(i)).setIsMust(true);
        }
        if (llRoot.getChildAt(i) instanceof SingleInputView) {
          ((SingleInputView) llRoot.getChildAt(i)).setIsMust(true);
        }
      }
    }
    // Applied after the loop, so these three fields stay optional even when the loop has just
    // marked every field required.
    selectMz.setIsMust(false);
    inputZw.setIsMust(false);
    inputSzdw.setIsMust(false);

    // Only an edit can carry a delivery method code at this point. For example, a restored code
    // "1" makes inputDzyx required and inputYzbm optional, and any other non-empty code reverses
    // that. An empty code leaves both optional, as does a new record.
    if (isEdit) {
      if (TextUtils.isEmpty(selectSdfs.getSelectCode())) {
        inputDzyx.setIsMust(false);
        inputYzbm.setIsMust(false);
      } else {
        if ("1".equals(selectSdfs.getSelectCode())) {
          inputDzyx.setIsMust(true);
          inputYzbm.setIsMust(false);
        } else {
          inputDzyx.setIsMust(false);
          inputYzbm.setIsMust(true);
        }
      }
    } else {
      inputDzyx.setIsMust(false);
      inputYzbm.setIsMust(false);
    }
  }

  @Override
  protected void initThing() {
    tvSave.setOnClickListener(v -> {
      if (checkEmpty()) {
        Intent intent = new Intent();
        intent.putExtra("data", getResultData());
        // The index and title extras are echoed back unchanged, with -1 when the caller sent no
        // index, so the caller can match the result to its own entry.
        intent.putExtra("index_dsr", getIntent().getIntExtra("index_dsr", -1));
        intent.putExtra("index_dlr", getIntent().getIntExtra("index_dlr", -1));
        intent.putExtra("title", getIntent().getStringExtra("title"));
        setResult(WslaConstants.CODE_RESULT_DLR_SUCCESS, intent);
        finish();
      }
    });

    tvReset.setOnClickListener(v -> {
      // Refills every view from an empty bean. Required flags are not recomputed, so an email or
      // postcode field that was required stays required after a reset.
      doResetDlr(new DlrItemBean());
    });

    // Both branches bind the same four pickers, each to a code table id passed along with sps and
    // mDialog. Only the ids differ between the branches.
    if (WslaConstants.getIsZxBySsdw(titleCode)) {
      WslaConstants.setBzdmSelectClickListener(sps, mDialog, "01010", selectLx);
      WslaConstants.setBzdmSelectClickListener(sps, mDialog, "00003", selectXb);
      WslaConstants.setBzdmSelectClickListener(sps, mDialog, "00005", selectMz);
      WslaConstants.setBzdmSelectClickListener(sps, mDialog, "00015", selectZjzl);
    } else {
      WslaConstants.setBzdmSelectClickListener(sps, mDialog, "000006", selectLx);
      WslaConstants.setBzdmSelectClickListener(sps, mDialog, "GB0001", selectXb);
      WslaConstants.setBzdmSelectClickListener(sps, mDialog, "GB0002", selectMz);
      WslaConstants.setBzdmSelectClickListener(sps, mDialog, "000008", selectZjzl);
    }
    // The delivery method list is loaded lazily. While the view has no list, a click fills it from
    // WslaConstants.getSdfsList, shows the dialog and returns false. Once the list is filled, the
    // listener returns true.
    selectSdfs.setOnViewClickListener(() -> {
      if (selectSdfs.getSelectListData() == null || selectSdfs.getSelectListData().size() <= 0) {
        selectSdfs.setSelectList(WslaConstants.getSdfsList());
        selectSdfs.showSelectDialog();
        return false;
      }
      return true;
    });
    // Same rule as the edit branch of changeTypeView, rerun after each pick so the required flags
    // follow the chosen code. Unlike that branch, there is no empty-code case here: any code other
    // than "1" makes inputYzbm required.
    selectSdfs.setOnItemSelectFinishListener(() -> {
      if ("1".equals(selectSdfs.getSelectCode())) {
        inputDzyx.setIsMust(true);
        inputYzbm.setIsMust(false);
      } else {
        inputDzyx.setIsMust(false);
        inputYzbm.setIsMust(true);
      }
    });
  }

  /**
   * Walks the direct children in layout order and returns false at the first visible required view
   * whose check fails. Hidden views are never checked, and true means every check passed.
   */
  private boolean checkEmpty() {
    int childCount = llRoot.getChildCount();
    for (int i = 0; i < childCount; i++) {
      if (llRoot.getChildAt(i) instanceof SingleSelectView
          && llRoot.getChildAt(i).getVisibility() == View.VISIBLE) {
        SingleSelectView singleSelect = (SingleSelectView) llRoot.getChildAt(i);
        if (singleSelect.getIsMust() && !singleSelect.checkSelectEmpty()) {
          return false;
        }
      }
      if (llRoot.getChildAt(i) instanceof SingleInputView
          && llRoot.getChildAt(i).getVisibility() == View.VISIBLE) {
        SingleInputView singleInput = (SingleInputView) llRoot.getChildAt(i);
        if (singleInput.getIsMust() && !singleInput.checkInputEmpty()) {
          return false;
        }
      }
    }
    return true;
  }

  /**
   * Builds a new bean from the current view values instead of changing the incoming one, so the
   * caller receives a separate object holding both the display text and the code of each picker.
   */
  private DlrItemBean getResultData() {
    DlrItemBean dlr = new DlrItemBean();
    dlr.setLx(selectLx.getSelectText());
    dlr.setLxCode(selectLx.getSelectCode());
    dlr.setXm(inputXm.getInputText());
    dlr.setXb(selectXb.getSelectText());
    dlr.setXbCode(selectXb.getSelectCode());
    dlr.setMz(selectMz.getSelectText());
    dlr.setMzCode(selectMz.getSelectCode());
    dlr.setZjzl(selectZjzl.getSelectText());
    dlr.setZjzlCode(selectZjzl.getSelectCode());
    dlr.setZjhm(inputZjhm.getInputText());
    dlr.setZyzh(inputZyzh.getInputText());
    dlr.setZw(inputZw.getInputText());
    dlr.setSzdw(inputSzdw.getInputText());
    dlr.setLxdh(inputLxdh.getInputText());
    dlr.setYzbm(inputYzbm.getInputText());
    dlr.setDzyx(inputDzyx.getInputText());
    dlr.setSdfs(selectSdfs.getSelectText());
    dlr.setSdfsCode(selectSdfs.getSelectCode());
    dlr.setSddz(inputSddz.getInputText());
    return dlr;
  }
}
