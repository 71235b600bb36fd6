/*
 * Runs a form screen that creates or edits one DsrItemBean. initView binds the widgets and reads
 * the title_code extra. initData fills the form from a serialized "data" extra when one is present
 * (edit mode), or otherwise preselects the natural-person type (add mode). initThing wires the
 * buttons and pickers. changeLxAndTypeView decides, from the selected type code and titleCode,
 * which rows are visible and which are required, and it runs again whenever the type changes. On
 * save, checkEmpty validates the visible rows of llRoot, then getResultData packs every widget
 * into a new bean returned through setResult.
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
import com.lanbenex.ssfw_business_2020.wsla.wsla.view.DsrItemBean;
import com.lanbenex.ssfw_commonlib.activity.BaseActivity;
import com.lanbenex.ssfw_commonlib.ui.SingleInputView;
import com.lanbenex.ssfw_commonlib.ui.SingleSelectView;
import com.lanbenex.ssfw_commonlib.util.SharedPreferencesService;
import com.lanbenex.ssfw_commonlib.util.StringUtil;
import com.lanbenex.ssfw_commonlib.util.UiUtils;

/**
 * Fields mirror DsrItemBean's properties one to one. Each select widget holds both a display text
 * and a code, and the rules below test the code strings, not the text.
 */
public class DsrAddActivity extends BaseActivity {
    private TextView tvTitle;
    private TextView tvReset;
    private TextView tvSave;
    private TextView tvGetGrxx;
    private SingleSelectView selectLx;//类型
    private SingleSelectView selectGj;//国籍
    private SingleSelectView selectSdfs;//送达方式
    private SingleSelectView selectZjlx;//证件类型
    private SingleSelectView selectXb;//性别
    private SingleSelectView selectMz;//民族
    private SingleSelectView selectZzmm;//政治面貌
    private SingleSelectView selectCsrq;//出生日期
    /**
     * Made visible and given a picker only when titleCode is 15_020178-1, but getResultData always
     * copies its text and code into the result bean.
     */
    private SingleSelectView selectYbsqrgx;
    private SingleInputView inputXm;//姓名
    private SingleInputView inputTyshxydm;//统一社会信用代码
    private SingleInputView inputZjhm;//证件号码
    private SingleInputView inputYzbm;//邮政编码
    private SingleInputView inputJgszdz;//机构所在地址
    private SingleInputView inputSddz;//送达地址
    private SingleInputView inputFddbr;//法定代表人
    private SingleInputView inputLxdh;//电话号码
    private SingleInputView inputZw;//职务
    private SingleInputView inputDzyx;//电子邮箱
    private SingleInputView inputHjdz;//户籍地址
    private SingleInputView inputJzdz;//居住地址
    /**
     * Direct parent of the form rows; checkEmpty and the all-required loop in changeLxAndTypeView
     * only look at its direct children, so a row nested deeper is not reached by them.
     */
    private LinearLayout llRoot;

    private SharedPreferencesService sps;
    /**
     * Read from the title_code extra; it picks the code-table family through
     * WslaConstants.getIsZxBySsdw and switches several special cases. If the extra is absent it is
     * null and every literal equals check against it is false.
     */
    private String titleCode;

    @Override
    protected int getXmlLayout() {
        return R.layout.activity_dsr_add;
    }

    @Override
    protected void initView() {
        UiUtils.statusBarLightMode(mContext, false);
        ((ImageView)findViewById(R.id.back)).setOnClickListener(view-> finish());
        tvTitle = findViewById(R.id.title);
        llRoot = findViewById(R.id.ll_root);
        selectLx = findViewById(R.id.select_lx);
        selectGj = findViewById(R.id.select_gj);
        selectZjlx = findViewById(R.id.select_zjlx);
        selectXb = findViewById(R.id.select_xb);
        selectMz = findViewById(R.id.select_mz);
        selectZzmm = findViewById(R.id.select_zzmm);
        selectCsrq = findViewById(R.id.select_csrq);
        selectSdfs = findViewById(R.id.select_sdfs);
        selectYbsqrgx = findViewById(R.id.select_ybsqrgx);
        inputXm = findViewById(R.id.input_xm);
        inputTyshxydm = findViewById(R.id.input_tyshxydm);
        inputZjhm = findViewById(R.id.input_zjhm);
        inputYzbm = findViewById(R.id.input_yzbm);
        inputJgszdz = findViewById(R.id.input_jgszdz);
        inputSddz = findViewById(R.id.input_sddz);
        inputFddbr = findViewById(R.id.input_fddbr);
        inputLxdh = findViewById(R.id.input_lxdh);
        inputZw = findViewById(R.id.input_zw);
        inputDzyx = findViewById(R.id.input_dzyx);
        inputHjdz = findViewById(R.id.input_hjdz);
        inputJzdz = findViewById(R.id.input_jzdz);
        tvReset = findViewById(R.id.tv_reset);
        tvSave = findViewById(R.id.tv_save);
        tvGetGrxx = findViewById(R.id.tv_get_grxx);

        sps = new SharedPreferencesService(mContext);
        // Read here because initData and initThing both branch on it.
        titleCode = getIntent().getStringExtra("title_code");
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initData() {
        // Edit mode is decided only by whether a serializable "data" extra was passed.
        DsrItemBean dsrItemBean = (DsrItemBean) getIntent().getSerializableExtra("data");
        boolean isEdit;
        String title;
        if(dsrItemBean!=null) {
            isEdit = true;
            title = "编辑";
            doResetDsr(dsrItemBean);
        }else{
            isEdit = false;
            title = "添加";
            // The default type code depends on the code-table family, and changeLxAndTypeView
            // treats both 09_01001-1 and 15_000004-1 as natural person.
            if(WslaConstants.getIsZxBySsdw(titleCode)){
                selectLx.setSelectText("自然人","09_01001-1");
            }else {
                selectLx.setSelectText("自然人","15_000004-1");
            }
        }
        // The prefix is "编辑" for edit or "添加" for add, followed by the caller's "title" extra.
        tvTitle.setText(title+getIntent().getStringExtra("title"));
        // Must come after the type is set above, because the rules branch on
        // selectLx.getSelectCode().
        changeLxAndTypeView(isEdit);
    }

    /**
     * Overwrites every field with the bean's values, so passing a freshly created bean clears the
     * form; the reset button and the type listener rely on this.
     */
    private void doResetDsr(DsrItemBean bean) {
        selectLx.setSelectText(bean.getLx(),bean.getLxCode());
        inputXm.setInputText(bean.getXm());
        selectGj.setSelectText(bean.getGj(),bean.getGjCode());
        selectSdfs.setSelectText(bean.getSdfs(),bean.getSdfsCode());
        inputSddz.setInputText(bean.getSddz());
        inputLxdh.setInputText(bean.getLxdh());
        inputDzyx.setInputText(bean.getDzyx());
        inputYzbm.setInputText(bean.getYzbm());
        selectZjlx.setSelectText(bean.getZjlx(),bean.getZjlxCode());
        inputZjhm.setInputText(bean.getZjhm());
        selectXb.setSelectText(bean.getXb(),bean.getXbCode());
        selectMz.setSelectText(bean.getMz(),bean.getMzCode());
        selectZzmm.setSelectText(bean.getZzmm(),bean.getZzmmCode());
        selectCsrq.setSelectText(bean.getCsrq(),bean.getCsrqCode());
        inputHjdz.setInputText(bean.getHjdz());
        inputJzdz.setInputText(bean.getJzdz());
        inputTyshxydm.setInputText(bean.getTyshxydm());
        inputJgszdz.setInputText(bean.getJgszdz());
        inputFddbr.setInputText(bean.getFddbr());
        inputZw.setInputText(bean.getZw());
        selectYbsqrgx.setSelectText(bean.getYbsqrgx(),bean.getYbsqrgxCode());
    }

    /**
     * Steps run in a fixed order and later ones override earlier ones: per-type defaults, then
     * family extras, then the all-required title codes, then the forced-optional political status
     * and post, and last the email and postal-code rule. Example: titleCode 15_020008-1 makes
     * every direct child required, but political status and post return to optional, and in add
     * mode so do email and postal code.
     */
    private void changeLxAndTypeView(boolean isEdit){
        inputXm.setIsMust(true);//默认必填
        //当前类型为自然人
        if("15_000004-1".equals(selectLx.getSelectCode()) || "09_01001-1".equals(selectLx.getSelectCode())){
            selectGj.setIsMust(false);
            selectZjlx.setIsMust(true);
            inputZjhm.setIsMust(true);
            // In the family where getIsZxBySsdw is true, nationality ends up required even though
            // it was just set optional.
            if(WslaConstants.getIsZxBySsdw(titleCode)){
                inputJzdz.setIsMust(true);
                selectGj.setIsMust(true);
                selectMz.setIsMust(true);
            }

            inputXm.setInputKey("姓名");
            selectGj.setSelectKey("国籍");
            selectZjlx.setSelectKey("证件类型");
            inputZjhm.setInputKey("证件号码");

            selectXb.setVisibility(View.VISIBLE);//自然人显示
            selectMz.setVisibility(View.VISIBLE);
            selectZzmm.setVisibility(View.VISIBLE);
            selectCsrq.setVisibility(View.VISIBLE);
            inputHjdz.setVisibility(View.VISIBLE);
            inputJzdz.setVisibility(View.VISIBLE);
            inputFddbr.setVisibility(View.GONE);//非自然人相关隐藏
            inputTyshxydm.setVisibility(View.GONE);
            inputJgszdz.setVisibility(View.GONE);
            inputZw.setVisibility(View.GONE);
        }else {//非自然人
            selectGj.setIsMust(true);
            selectZjlx.setIsMust(false);//默认非必填
            inputZjhm.setIsMust(false);
            if(WslaConstants.getIsZxBySsdw(titleCode)){
                inputTyshxydm.setIsMust(true);
                inputJgszdz.setIsMust(true);
                inputFddbr.setIsMust(true);
                selectZjlx.setIsMust(true);
                inputZjhm.setIsMust(true);
            }

            inputXm.setInputKey("单位名称");
            selectGj.setSelectKey("国家或地区");
            selectZjlx.setSelectKey("代表人证件种类");
            inputZjhm.setInputKey("代表人证件号码");

            selectXb.setVisibility(View.GONE);//自然人相关信息隐藏
            selectMz.setVisibility(View.GONE);
            selectZzmm.setVisibility(View.GONE);
            selectCsrq.setVisibility(View.GONE);
            inputHjdz.setVisibility(View.GONE);
            inputJzdz.setVisibility(View.GONE);
            inputFddbr.setVisibility(View.VISIBLE);//非自然人显示
            inputTyshxydm.setVisibility(View.VISIBLE);
            inputJgszdz.setVisibility(View.VISIBLE);
            inputZw.setVisibility(View.VISIBLE);
        }
        // Hidden rows are marked required too, but checkEmpty skips rows that are not VISIBLE, so
        // only the shown ones are enforced.
        if("15_020008-1".equals(titleCode) || "09_05036-1".equals(titleCode) || "15_020089-1".equals(titleCode) ||
                "15_060038-1".equals(titleCode) || "15_010085-2".equals(titleCode)||"15_020172-1".equals(titleCode) ||
                "15_020178-1".equals(titleCode)){
            int viewCount = llRoot.getChildCount();
            for(int i = 0 ; i < viewCount ; i ++){
                if(llRoot.getChildAt(i) instanceof SingleSelectView)
                    ((SingleSelectView)llRoot.getChildAt(i)).setIsMust(true);
                if(llRoot.getChildAt(i) instanceof SingleInputView)
                    ((SingleInputView)llRoot.getChildAt(i)).setIsMust(true);
            }
        }
        // Has to stay after the loop above, or the all-required title codes would make these two
        // fields mandatory again.
        selectZzmm.setIsMust(false);//政治面貌默认非必填
        inputZw.setIsMust(false);//默认职务非必填
        // In edit mode the saved delivery method sets the requirement, using the same rule as the
        // selectSdfs listener: code "1" needs email, any other non-empty code needs postal code,
        // and no selection needs neither.
        if(isEdit){
            if(TextUtils.isEmpty(selectSdfs.getSelectCode())){//如果送达方式没选，则不必填
                inputDzyx.setIsMust(false);
                inputYzbm.setIsMust(false);
            }else {
                if ("1".equals(selectSdfs.getSelectCode())) {//送达方式为1时必填电子邮箱
                    inputDzyx.setIsMust(true);
                    inputYzbm.setIsMust(false);
                } else {//其他必填邮政编码
                    inputDzyx.setIsMust(false);
                    inputYzbm.setIsMust(true);
                }
            }
        }else {
            // Also reached on every type change, because that listener passes false and then
            // clears the delivery method along with the other fields.
            inputDzyx.setIsMust(false);//邮政编码和电子邮箱默认非必填
            inputYzbm.setIsMust(false);
        }

        //按类型和案由决定是否显示获取个人信息入口
        if(("15_000004-1".equals(selectLx.getSelectCode())&&("15_020008-1".equals(titleCode) || "15_020172-1".equals(titleCode)))
                || "15_060038-1".equals(titleCode)||"15_010085-2".equals(titleCode)|| "15_020089-1".equals(titleCode)||"15_020178-1".equals(titleCode)
                || "09_01001-1".equals(selectLx.getSelectCode())&&"09_05036-1".equals(titleCode)){
            // The entry shows for titleCode 15_060038-1, 15_010085-2, 15_020089-1 or 15_020178-1
            // whatever the type. It shows for 15_020008-1 or 15_020172-1 only with type
            // 15_000004-1, and for 09_05036-1 only with type 09_01001-1, since && binds tighter
            // than ||.
            tvGetGrxx.setVisibility(View.VISIBLE);
            findViewById(R.id.line_get_grxx).setVisibility(View.VISIBLE);
        }else {
            tvGetGrxx.setVisibility(View.GONE);
            findViewById(R.id.line_get_grxx).setVisibility(View.GONE);
        }
    }

    @Override
    protected void initThing() {
        // Nothing is returned unless checkEmpty passes. index_dsr echoes the caller's index, or -1
        // when none was sent, so the caller can tell which entry to replace.
        tvSave.setOnClickListener(view -> {
            if(checkEmpty()){
                Intent intent = new Intent();
                intent.putExtra("data",getResultData());
                intent.putExtra("index_dsr",getIntent().getIntExtra("index_dsr",-1));
                intent.putExtra("title",getIntent().getStringExtra("title"));
                setResult(WslaConstants.CODE_RESULT_DSR_SUCCESS,intent);
                finish();
            }
        });

        tvReset.setOnClickListener(view -> {
            DsrItemBean bean = new DsrItemBean();
            // For these title codes the type picker is locked in initThing, so reset must put the
            // natural-person type back. Other titles get an empty type. Reset does not rerun
            // changeLxAndTypeView, so visibility and required flags stay as they were.
            if("15_020178-1".equals(titleCode)||"15_020178-2".equals(titleCode)) {//此类案由类型固定为自然人
                bean.setLx("自然人");
                bean.setLxCode("15_000004-1");
            }
            doResetDsr(bean);
        });

        tvGetGrxx.setOnClickListener(view -> getGrxxEdit());

        // Each picker gets its code-table id from the same family as the default type code chosen
        // in initData.
        if(WslaConstants.getIsZxBySsdw(titleCode)) {
            WslaConstants.setBzdmSelectClickListener(sps, mDialog, "01001", selectLx);//类型
            WslaConstants.setBzdmSelectClickListener(sps, mDialog, "00004", selectGj);//国籍
            WslaConstants.setBzdmSelectClickListener(sps, mDialog, "00015", selectZjlx);//证件类型
            WslaConstants.setBzdmSelectClickListener(sps, mDialog, "00003", selectXb);//性别
            WslaConstants.setBzdmSelectClickListener(sps, mDialog, "00005", selectMz);//民族
            WslaConstants.setBzdmSelectClickListener(sps, mDialog, "00008", selectZzmm);//政治面貌
        }else {
            WslaConstants.setBzdmSelectClickListener(sps, mDialog, "000004", selectLx);//类型
            WslaConstants.setBzdmSelectClickListener(sps, mDialog, "GB0006", selectGj);//国籍
            WslaConstants.setBzdmSelectClickListener(sps, mDialog, "000008", selectZjlx);//证件类型
            WslaConstants.setBzdmSelectClickListener(sps, mDialog, "GB0001", selectXb);//性别
            WslaConstants.setBzdmSelectClickListener(sps, mDialog, "GB0002", selectMz);//民族
            WslaConstants.setBzdmSelectClickListener(sps, mDialog, "GB0003", selectZzmm);//政治面貌
        }

        // Rules are recomputed from the newly picked code first, then every other field is
        // cleared, keeping only the new type text and code.
        selectLx.setOnItemSelectFinishListener(() -> {
            changeLxAndTypeView(false);

            DsrItemBean bean = new DsrItemBean();
            bean.setLx(selectLx.getSelectText());
            bean.setLxCode(selectLx.getSelectCode());
            doResetDsr(bean);
        });

        // The delivery-method list is loaded from WslaConstants.getSdfsList on the first click.
        // This handler then opens the dialog itself and returns false. Once a list exists it
        // returns true and leaves the click to SingleSelectView.
        selectSdfs.setOnViewClickListener(() -> {
            if(selectSdfs.getSelectListData()==null || selectSdfs.getSelectListData().size() <= 0){
                selectSdfs.setSelectList(WslaConstants.getSdfsList());
            }else {
                return true;
            }
            selectSdfs.showSelectDialog();
            return false;
        });

        // After any method is picked, exactly one of email and postal code is required: email for
        // code "1", postal code for every other code.
        selectSdfs.setOnItemSelectFinishListener(() -> {
            if("1".equals(selectSdfs.getSelectCode())){//送达方式为1时必填电子邮箱
                inputDzyx.setIsMust(true);
                inputYzbm.setIsMust(false);
            }else {//其他必填邮政编码
                inputDzyx.setIsMust(false);
                inputYzbm.setIsMust(true);
            }
        });

        // These titles fix the type as set in initData or reset. Only 15_020178-1 also shows the
        // relationship picker, backed by table 020179.
        if("15_020178-1".equals(titleCode)||"15_020178-2".equals(titleCode)){
            selectLx.setIsCanClick(false,null);
            selectLx.setDismissRightIcon();
            if("15_020178-1".equals(titleCode)){
                selectYbsqrgx.setVisibility(View.VISIBLE);
                WslaConstants.setBzdmSelectClickListener(sps, mDialog, "020179", selectYbsqrgx);
            }
        }
    }

    /**
     * Fills the form from the profile stored in SharedPreferencesService. The birth-date code is
     * the stored date without dashes, so "1990-01-02" becomes "19900102". Any gender value other
     * than 15_GB0001-1, including an empty one, is mapped to female. ID type and nationality are
     * set only when the stored ID type code is "01"; otherwise the current selections stay.
     */
    private void getGrxxEdit() {
        inputXm.setInputText(sps.getYhxm());
        inputZjhm.setInputText(sps.getZjhm());
        inputLxdh.setInputText(sps.getYhsjh());
        selectCsrq.setSelectText(sps.getCsrq(),sps.getCsrq().replace("-",""));
        if("15_GB0001-1".equals(sps.getYhxb())) {
            if(WslaConstants.getIsZxBySsdw(titleCode)) {
                selectXb.setSelectText("男性", "09_00003-1");
            }else{
                selectXb.setSelectText("男", "15_GB0001-1");
            }
        }else {
            if(WslaConstants.getIsZxBySsdw(titleCode)) {
                selectXb.setSelectText("女性", "09_00003-2");
            }else{
                selectXb.setSelectText("女", "15_GB0001-2");
            }
        }

        if("01".equals(sps.getZjlxCode())) {
            if(WslaConstants.getIsZxBySsdw(titleCode)) {
                selectZjlx.setSelectText("中华人民共和国居民身份证", "09_00015-1");
                selectGj.setSelectText("中国（大陆）","09_00004-1");
            }else{
                selectZjlx.setSelectText("居民身份证", "15_000008-1");
                selectGj.setSelectText("中国","15_GB0006-44");
            }
        }

    }

    /**
     * Scans the direct children of llRoot in layout order and stops at the first visible required
     * row whose checkSelectEmpty or checkInputEmpty returns false. Hidden rows are never checked,
     * whatever their required flag.
     */
    private boolean checkEmpty(){
        int viewCount = llRoot.getChildCount();

        for(int i = 0 ; i < viewCount ; i ++){
            if(llRoot.getChildAt(i) instanceof SingleSelectView && llRoot.getChildAt(i).getVisibility()==View.VISIBLE){
                SingleSelectView view = (SingleSelectView) llRoot.getChildAt(i);
                if(view.getIsMust() && !view.checkSelectEmpty()){
                    return false;
                }
            }
            if(llRoot.getChildAt(i) instanceof SingleInputView && llRoot.getChildAt(i).getVisibility()==View.VISIBLE){
                SingleInputView view = (SingleInputView) llRoot.getChildAt(i);
                if(view.getIsMust() && !view.checkInputEmpty()){
                    return false;
                }
            }
        }
        // Runs for both resident-ID codes even when the ID number row is optional.
        // StringUtil.isChinaIDCard returns an empty string for a valid number and non-empty text
        // otherwise, so any length above zero rejects the save.
        if("15_000008-1".equals(selectZjlx.getSelectCode())||"09_00015-1".equals(selectZjlx.getSelectCode())) {
            if(StringUtil.isChinaIDCard(inputZjhm.getInputText()).length()!=0){
                UiUtils.showToastShort("身份证格式不对");
                return false;
            }
        }
        return true;
    }

    /**
     * Copies every widget, hidden rows included, into a new bean. Each text and code pair goes
     * into the matching DsrItemBean property, so doResetDsr can load the bean back when the screen
     * is reopened for editing.
     */
    private DsrItemBean getResultData(){
        DsrItemBean bean = new DsrItemBean();
        bean.setLx(selectLx.getSelectText());
        bean.setLxCode(selectLx.getSelectCode());
        bean.setXm(inputXm.getInputText());
        bean.setGj(selectGj.getSelectText());
        bean.setGjCode(selectGj.getSelectCode());
        bean.setSdfs(selectSdfs.getSelectText());
        bean.setSdfsCode(selectSdfs.getSelectCode());
        bean.setSddz(inputSddz.getInputText());
        bean.setLxdh(inputLxdh.getInputText());
        bean.setDzyx(inputDzyx.getInputText());
        bean.setYzbm(inputYzbm.getInputText());
        bean.setZjlx(selectZjlx.getSelectText());
        bean.setZjlxCode(selectZjlx.getSelectCode());
        bean.setZjhm(inputZjhm.getInputText());
        bean.setXb(selectXb.getSelectText());
        bean.setXbCode(selectXb.getSelectCode());
        bean.setMz(selectMz.getSelectText());
        bean.setMzCode(selectMz.getSelectCode());
        bean.setZzmm(selectZzmm.getSelectText());
        bean.setZzmmCode(selectZzmm.getSelectCode());
        bean.setCsrq(selectCsrq.getSelectText());
        bean.setCsrqCode(selectCsrq.getSelectCode());
        bean.setHjdz(inputHjdz.getInputText());
        bean.setJzdz(inputJzdz.getInputText());
        bean.setTyshxydm(inputTyshxydm.getInputText());
        bean.setJgszdz(inputJgszdz.getInputText());
        bean.setFddbr(inputFddbr.getInputText());
        bean.setZw(inputZw.getInputText());
        bean.setYbsqrgx(selectYbsqrgx.getSelectText());
        bean.setYbsqrgxCode(selectYbsqrgx.getSelectCode());
        return bean;
    }

}
