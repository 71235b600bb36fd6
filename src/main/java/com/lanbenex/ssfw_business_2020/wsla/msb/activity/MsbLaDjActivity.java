/*
 * Collects the case-filing supplement form and, once every visible required field is filled, packs
 * it with the signed-in user's stored name, ID and phone into an MsbLaQrDataBean that is passed to
 * MsbLaQrActivity. initView binds the views and creates the preferences service, and initData
 * preselects case type "50". initThing wires the listeners, so it must run after both. The case
 * type picks which code lists feed the party-type and ID-type selectors. The role selector (gx)
 * and the party type decide which inputs are visible and how they are labelled, and visibility in
 * turn decides what checkEmpty validates and which bean fields are filled.
 */
package com.lanbenex.ssfw_business_2020.wsla.msb.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanbenex.ssfw_business_2020.R;
import com.lanbenex.ssfw_business_2020.wsla.data.WslaConstants;
import com.lanbenex.ssfw_business_2020.wsla.msb.bean.MsbLaQrDataBean;
import com.lanbenex.ssfw_commonlib.activity.BaseActivity;
import com.lanbenex.ssfw_commonlib.ui.SingleInputView;
import com.lanbenex.ssfw_commonlib.ui.SingleSelectView;
import com.lanbenex.ssfw_commonlib.util.SharedPreferencesService;
import com.lanbenex.ssfw_commonlib.util.UiUtils;

/**
 * 立案信息补充
 */
public class MsbLaDjActivity extends BaseActivity {

    private TextView tvScBd;
    private SingleSelectView selectAjlx, selectGx, selectDsrLx, selectDsrZjlx;
    private SingleInputView inputSddz, inputDsrXm, inputDsrZjhm;
    private LinearLayout llRoot;
    /**
     * Source of the signed-in user's name, ID type name and code, ID number and phone, which are
     * copied into the bean instead of being typed on this form.
     */
    private SharedPreferencesService sps;
    /**
     * 案件类型
     */
    private String currAjlx;


    @Override
    protected int getXmlLayout() {
        return R.layout.activity_msb_la_dj;
    }

    @Override
    protected void initView() {
        UiUtils.statusBarLightMode(mContext, false);
        findViewById(R.id.back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.title)).setText("立案信息补充");
        tvScBd = findViewById(R.id.tv_sc_bd);
        selectAjlx = findViewById(R.id.select_ajlx);
        selectGx = findViewById(R.id.select_ydsrgx);
        selectDsrLx = findViewById(R.id.select_dsrlx);
        selectDsrZjlx = findViewById(R.id.select_dsrzjlx);
        inputSddz = findViewById(R.id.input_sddz);
        inputDsrXm = findViewById(R.id.input_dsrxm);
        inputDsrZjhm = findViewById(R.id.input_dsrzjhm);
        llRoot = findViewById(R.id.ll_root);
        sps = new SharedPreferencesService(mContext);
    }

    @Override
    protected void initData() {
        // Must match the code passed to setSelectText below, so that choosing the same case type
        // again is ignored by the finish listener and does not clear the party selectors.
        currAjlx = "50";
        selectAjlx.setSelectText("民事一审", "50");
    }

    @Override
    protected void initThing() {
        // Loads the case-type options only on the first click, when the list is null or empty,
        // then opens the dialog itself and returns false; once a list is present it returns true.
        selectAjlx.setOnViewClickListener(() -> {
            if (selectAjlx.getSelectListData() == null || selectAjlx.getSelectListData().size() <= 0) {
                selectAjlx.setSelectList(WslaConstants.getAjLxList());
                selectAjlx.showSelectDialog();
                return false;
            } else {
                return true;
            }
        });
        // These bindings suit the default case type; the case-type finish listener rebinds both
        // selectors with these same codes, or with "01001" and "00015" when the type becomes "8".
        WslaConstants.setBzdmSelectClickListener(sps, mDialog, "000004", selectDsrLx);
        WslaConstants.setBzdmSelectClickListener(sps, mDialog, "000008", selectDsrZjlx);
        selectAjlx.setOnItemSelectFinishListener(() -> {
            // Reselecting the current type returns early; otherwise the party-type and ID-type
            // choices are cleared, because options taken from one code list do not apply after the
            // type changes, e.g. from "50" to "8".
            if (selectAjlx.getSelectCode().equals(currAjlx)) {
                return;
            }
            currAjlx = selectAjlx.getSelectCode();
            selectDsrLx.cleanSelect();
            selectDsrZjlx.cleanSelect();
            // Lists are emptied in place and only when present, since a selector that was never
            // opened may still have a null list.
            if (selectDsrLx.getSelectListData() != null) {
                selectDsrLx.getSelectListData().clear();
            }
            if (selectDsrZjlx.getSelectListData() != null) {
                selectDsrZjlx.getSelectListData().clear();
            }
            if ("8".equals(selectAjlx.getSelectCode())) {
                WslaConstants.setBzdmSelectClickListener(sps, mDialog, "01001", selectDsrLx);
                WslaConstants.setBzdmSelectClickListener(sps, mDialog, "00015", selectDsrZjlx);
            } else {
                WslaConstants.setBzdmSelectClickListener(sps, mDialog, "000004", selectDsrLx);
                WslaConstants.setBzdmSelectClickListener(sps, mDialog, "000008", selectDsrZjlx);
            }
        });
        selectGx.setOnViewClickListener(() -> {
            if (selectGx.getSelectListData() == null || selectGx.getSelectListData().size() <= 0) {
                selectGx.setSelectList(WslaConstants.getMsbYDsrGxList());
                selectGx.showSelectDialog();
                return false;
            } else {
                return true;
            }
        });
        selectGx.setOnItemSelectFinishListener(() -> {
            // With "dlr" the agent's own details come from sps, so the party's name, ID type and
            // ID number must be typed here; any other role hides all three.
            if ("dlr".equals(selectGx.getSelectCode())) {
                inputDsrXm.setVisibility(View.VISIBLE);
                selectDsrZjlx.setVisibility(View.VISIBLE);
                inputDsrZjhm.setVisibility(View.VISIBLE);
            } else {
                inputDsrXm.setVisibility(View.GONE);
                selectDsrZjlx.setVisibility(View.GONE);
                inputDsrZjhm.setVisibility(View.GONE);
                // In a non-"dlr" role, the name and number inputs reappear only for a selected
                // party type other than the two citizen codes, where the company name and number
                // still have to be typed; the ID-type selector stays hidden because the party-type
                // listener fixes its value for companies.
                if (!TextUtils.isEmpty(selectDsrLx.getSelectCode()) && !"15_000004-1".equals(selectDsrLx.getSelectCode()) && !"09_01001-1".equals(selectDsrLx.getSelectCode())) {
                    inputDsrXm.setVisibility(View.VISIBLE);
                    inputDsrZjhm.setVisibility(View.VISIBLE);
                }
            }
        });
        selectDsrLx.setOnItemSelectFinishListener(() -> {
            // The two citizen codes, one per code list, restore the personal labels and unlock the
            // ID-type selector, clearing any fixed company value; with role "br" the citizen's
            // details come from sps, so the inputs are hidden.
            if ("15_000004-1".equals(selectDsrLx.getSelectCode()) || "09_01001-1".equals(selectDsrLx.getSelectCode())) {
                inputDsrXm.setInputKey("当事人姓名");
                selectDsrZjlx.setSelectKey("当事人证件类型");
                selectDsrZjlx.setIsCanClick(true, null);
                selectDsrZjlx.cleanSelect();
                inputDsrZjhm.setInputKey("当事人证件号码");
                if ("br".equals(selectGx.getSelectCode())) {
                    inputDsrXm.setVisibility(View.GONE);
                    inputDsrZjhm.setVisibility(View.GONE);
                }
            } else {
                // Any other party type is handled as a company: the ID type is locked to the
                // unified social credit code, whose code depends on the case type, e.g. type "50"
                // stores "15_000022-4".
                inputDsrXm.setInputKey("企业名称");
                selectDsrZjlx.setSelectKey("企业证件类型");
                selectDsrZjlx.setIsCanClick(false, "当前证件类型不可更换");
                if ("8".equals(selectAjlx.getSelectCode())) {
                    selectDsrZjlx.setSelectText("统一社会信用代码", "09_ZX0036-2");
                } else {
                    selectDsrZjlx.setSelectText("统一社会信用代码", "15_000022-4");
                }
                inputDsrZjhm.setInputKey("企业证件号码");
                // With role "br" the company name and number must be typed, so both inputs are
                // shown again.
                if ("br".equals(selectGx.getSelectCode())) {
                    inputDsrXm.setVisibility(View.VISIBLE);
                    inputDsrZjhm.setVisibility(View.VISIBLE);
                }
            }
        });

        tvScBd.setOnClickListener(v -> {
            // Nothing is built or sent until checkEmpty passes; each role and party-type branch
            // below fills only the bean fields that apply to it and leaves the rest unset.
            if (checkEmpty()) {
                //检查通过
                MsbLaQrDataBean bean = new MsbLaQrDataBean();
                bean.setAjLxName(selectAjlx.getSelectText());
                bean.setAjLx(selectAjlx.getSelectCode());

                bean.setType(selectGx.getSelectCode());
                bean.setDsrLxName(selectDsrLx.getSelectText());
                bean.setDsrLx(selectDsrLx.getSelectCode());
                bean.setSddz(inputSddz.getInputText());

                // For an agent filing, the agent fields come from sps and the party fields come
                // from the form.
                if ("dlr".equals(selectGx.getSelectCode())) {
                    //代理人办立案
                    bean.setDlrxm(sps.getYhxm());
                    bean.setDlrZjlxName(sps.getZjlx());
                    //注意用户证件类型和code的对应关系
                    if ("8".equals(selectAjlx.getSelectCode())) {
                        //执行案件
                        if ("01".equals(sps.getZjlxCode())) {
                            // Only the stored codes "01" and "02" are mapped. Because each branch
                            // first checks equality, replace turns the whole value into the
                            // target, e.g. "02" in case type "50" becomes "15_000008-4", while any
                            // other code passes through unchanged. The same mapping repeats for
                            // the party and legal-representative ID types below.
                            bean.setDlrZjlx(sps.getZjlxCode().replace("01", "09_00015-1"));
                        } else if ("02".equals(sps.getZjlxCode())) {
                            bean.setDlrZjlx(sps.getZjlxCode().replace("02", "09_00015-14"));
                        } else {
                            bean.setDlrZjlx(sps.getZjlxCode());
                        }
                    } else {
                        //除执行以外
                        if ("01".equals(sps.getZjlxCode())) {
                            bean.setDlrZjlx(sps.getZjlxCode().replace("01", "15_000008-1"));
                        } else if ("02".equals(sps.getZjlxCode())) {
                            bean.setDlrZjlx(sps.getZjlxCode().replace("02", "15_000008-4"));
                        } else {
                            bean.setDlrZjlx(sps.getZjlxCode());
                        }
                    }

                    bean.setDlrZjhm(sps.getZjhm());
                    bean.setDsrXm(inputDsrXm.getInputText());
                    bean.setDsrZjlxName(selectDsrZjlx.getSelectText());
                    bean.setDsrZjlx(selectDsrZjlx.getSelectCode());
                    bean.setDsrZjhm(inputDsrZjhm.getInputText());
                } else {
                    //当事人自己办立案
                    if ("15_000004-1".equals(selectDsrLx.getSelectCode()) || "09_01001-1".equals(selectDsrLx.getSelectCode())) {
                        //当事人为公民
                        bean.setDsrZjlxName(sps.getZjlx());
                        //注意用户证件类型和code的对应关系
                        if ("8".equals(selectAjlx.getSelectCode())) {
                            //执行案件
                            if ("01".equals(sps.getZjlxCode())) {
                                bean.setDsrZjlx(sps.getZjlxCode().replace("01", "09_00015-1"));
                            } else if ("02".equals(sps.getZjlxCode())) {
                                bean.setDsrZjlx(sps.getZjlxCode().replace("02", "09_00015-14"));
                            } else {
                                bean.setDsrZjlx(sps.getZjlxCode());
                            }
                        } else {
                            //除执行以外
                            if ("01".equals(sps.getZjlxCode())) {
                                bean.setDsrZjlx(sps.getZjlxCode().replace("01", "15_000008-1"));
                            } else if ("02".equals(sps.getZjlxCode())) {
                                bean.setDsrZjlx(sps.getZjlxCode().replace("02", "15_000008-4"));
                            } else {
                                bean.setDsrZjlx(sps.getZjlxCode());
                            }
                        }
                        // A citizen filing for themselves is the signed-in user, so name and ID
                        // number come from sps rather than from the hidden inputs.
                        bean.setDsrXm(sps.getYhxm());
                        bean.setDsrZjhm(sps.getZjhm());
                    } else {
                        //当事人为企业
                        bean.setDsrXm(inputDsrXm.getInputText());
                        bean.setDsrZjlxName(selectDsrZjlx.getSelectText());
                        bean.setDsrZjlx(selectDsrZjlx.getSelectCode());
                        bean.setDsrZjhm(inputDsrZjhm.getInputText());

                        bean.setFrXm(sps.getYhxm());
                        bean.setFrZjlxName(sps.getZjlx());
                        // This raw value is overwritten by the case-type mapping below, since
                        // every branch there calls setFrZjlx.
                        bean.setFrZjlx(sps.getZjlxCode());
                        //注意用户证件类型和code的对应关系
                        if ("8".equals(selectAjlx.getSelectCode())) {
                            //执行案件
                            if ("01".equals(sps.getZjlxCode())) {
                                bean.setFrZjlx(sps.getZjlxCode().replace("01", "09_00015-1"));
                            } else if ("02".equals(sps.getZjlxCode())) {
                                bean.setFrZjlx(sps.getZjlxCode().replace("02", "09_00015-14"));
                            } else {
                                bean.setFrZjlx(sps.getZjlxCode());
                            }
                        } else {
                            //除执行以外
                            if ("01".equals(sps.getZjlxCode())) {
                                bean.setFrZjlx(sps.getZjlxCode().replace("01", "15_000008-1"));
                            } else if ("02".equals(sps.getZjlxCode())) {
                                bean.setFrZjlx(sps.getZjlxCode().replace("02", "15_000008-4"));
                            } else {
                                bean.setFrZjlx(sps.getZjlxCode());
                            }
                        }
                        bean.setFrZjhm(sps.getZjhm());
                    }
                }
                // The phone number comes from sps in every role and party-type case.
                bean.setSjhm(sps.getYhsjh());

                Intent intent = new Intent(mContext, MsbLaQrActivity.class);
                // The bean travels as an extra under KEY_INTENT_DATA, which MsbLaQrActivity reads
                // back with getSerializableExtra.
                intent.putExtra(MsbLaQrActivity.KEY_INTENT_DATA, bean);
                startActivity(intent);
            }
        });
    }

    /**
     * Checks only direct children of llRoot that are visible, so hidden inputs and views nested
     * deeper are never validated. It returns false at the first required view whose check fails,
     * and true when none fail, including when the root has no children.
     */
    private boolean checkEmpty() {
        for (int i = 0; i < llRoot.getChildCount(); i++) {
            if (llRoot.getChildAt(i) instanceof SingleSelectView && llRoot.getChildAt(i).getVisibility() == View.VISIBLE) {
                SingleSelectView select = (SingleSelectView) llRoot.getChildAt(i);
                if (select.getIsMust() && !select.checkSelectEmpty()) return false;
            }
            if (llRoot.getChildAt(i) instanceof SingleInputView && llRoot.getChildAt(i).getVisibility() == View.VISIBLE) {
                SingleInputView input = (SingleInputView) llRoot.getChildAt(i);
                if (input.getIsMust() && !input.checkInputEmpty()) return false;
            }
        }
        return true;
    }
}
