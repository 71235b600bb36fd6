/*
 * Browses a folder tree of image-volume files that arrives as one flat list from a single request.
 * Each entry points to its parent through pId, and "0" marks the top level. allList keeps the
 * whole list, mListData holds only the children of currPid, and refreshUi redraws the list after
 * each change. llTop is a breadcrumb row of folder labels separated by ">>" views; it is kept in
 * step with currPid by drilling in, tapping a label, or pressing back. Tapping a file entry opens
 * a download keyed by the intent's lsh and the entry's id.
 */
package com.lanbenex.ssfw_business_2020.dajy.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.lanbenex.ssfw_business_2020.R;
import com.lanbenex.ssfw_business_2020.common.BusinessInit;
import com.lanbenex.ssfw_business_2020.dajy.bean.DaJyYxjListRequest;
import com.lanbenex.ssfw_business_2020.dajy.bean.DaJyYxjListResponse;
import com.lanbenex.ssfw_commonlib.activity.BaseListRefreshActivity;
import com.lanbenex.ssfw_commonlib.net.CommonHttp;
import com.lanbenex.ssfw_commonlib.net.CommonHttpRequestCallback;
import com.lanbenex.ssfw_commonlib.util.DownloadManager;
import com.lanbenex.ssfw_commonlib.util.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class DaJyYxjActivity extends BaseListRefreshActivity<DaJyYxjListResponse.ListBean> {

    /**
     * Intent extra key for the lsh. It is read by the list request and by each file download URL.
     */
    public static final String KEY_INTENT_LSH = "lsh";

    private static final String PID_ROOT = "0";

    /**
     * Id of the folder whose children mListData currently shows. The back button finishes the
     * screen only when this equals PID_ROOT.
     */
    private String currPid = PID_ROOT;

    /**
     * Whole flat tree from the last successful reply. Navigation filters it locally and never
     * fetches again.
     */
    private List<DaJyYxjListResponse.ListBean> allList = new ArrayList<>();

    /**
     * Breadcrumb row. It holds folder labels alternating with separators, starting with the root
     * label, and each new label is appended as the last child.
     */
    private LinearLayout llTop;

    @Override
    protected String getTitleText() {
        UiUtils.statusBarLightMode(mContext, false);
        return "影像卷信息";
    }

    @Override
    protected View getTopView(ViewGroup viewGroup) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_dajy_yxj_top,
                viewGroup, false);
        llTop = view.findViewById(R.id.ll_top);
        return view;
    }

    @Override
    protected View.OnClickListener getBackClickListener() {
        return view -> {
            if (PID_ROOT.equals(currPid)) {
                finish();
            } else {
                mListData.clear();

                // Looks up the parent of the current folder, then lists every entry under that
                // parent. currPid changes only when at least one such entry exists. Example: at B
                // under A under root, pidN becomes A's id, mListData gets A's children and currPid
                // becomes A.
                String pidN = null;
                for (DaJyYxjListResponse.ListBean bean : allList) {
                    if (bean.getId().equals(currPid)) {
                        pidN = bean.getpId();
                    }
                }

                for (DaJyYxjListResponse.ListBean bean : allList) {
                    if (bean.getpId().equals(pidN)) {
                        mListData.add(bean);
                        currPid = pidN;
                    }
                }

                // drop the last directory label and its ">>" separator
                llTop.removeViewAt(llTop.getChildCount() - 1);
                llTop.removeViewAt(llTop.getChildCount() - 1);

                // Removing B's label and its separator from [影像卷, >>, A, >>, B] leaves A's label
                // last, and it turns black to mark it as current.
                TextView tvMl = (TextView) llTop.getChildAt(llTop.getChildCount() - 1);
                tvMl.setTextColor(getResources().getColor(R.color.text_black_color));

                refreshUi();
            }
        };
    }

    @Override
    protected void doCallNet(boolean more) {
        // more is only passed back to callNetFinish; the same request is sent every time.
        String lsh = getIntent().getStringExtra(KEY_INTENT_LSH);

        DaJyYxjListRequest request = new DaJyYxjListRequest();
        request.setLsh(lsh);

        CommonHttp.call(BusinessInit.B_URL_SWT + BusinessInit.B_URL_DAJY_YXJ_LIST,
                JSON.toJSONString(request), new CommonHttpRequestCallback<DaJyYxjListResponse>() {
                    @Override
                    public void onHttpSuccess(DaJyYxjListResponse response) {
                        // An empty or missing list is treated like a failed call, so the
                        // breadcrumb is not started.
                        if (response != null && "0".equals(response.getCode())
                                && response.getList() != null && !response.getList().isEmpty()) {
                            allList = response.getList();
                            List<DaJyYxjListResponse.ListBean> listFirst = new ArrayList<>();
                            for (DaJyYxjListResponse.ListBean bean : allList) {
                                // Only entries whose pId is "0" are listed at first; deeper
                                // entries wait in allList.
                                if (PID_ROOT.equals(bean.getpId())) {
                                    listFirst.add(bean);
                                }
                            }
                            // Seeds the breadcrumb with the root label and no separator, because
                            // the id is PID_ROOT.
                            makeTopNewMlUi("影像卷", PID_ROOT);
                            callNetFinish(more, listFirst, "success", null);
                        } else {
                            callNetFinish(more, null, "error", null);
                        }
                    }

                    @Override
                    public void onHttpFail(int code, String errorMsg) {
                        callNetFinish(more, null, "error", null);
                    }
                });
    }

    @Override
    protected String getAutoRefreshTime() {
        return "onCreate";
    }

    @Override
    protected boolean getIsNoRefresh() {
        return true;
    }

    @Override
    protected boolean getIsNoLoadMore() {
        return true;
    }

    @Override
    protected void itemClick(AdapterView<?> parent, View view, int position, long id,
                             DaJyYxjListResponse.ListBean data) {
        super.itemClick(parent, view, position, id, data);
        // "1" marks a folder and "0" a file. Any other value does nothing beyond the base class
        // handling.
        if ("1".equals(data.getChild())) {
            mListData.clear();
            for (DaJyYxjListResponse.ListBean bean : allList) {
                if (data.getId().equals(bean.getpId())) {
                    mListData.add(bean);
                }
            }
            currPid = data.getId();
            makeTopNewMlUi(data.getName(), data.getId());
            refreshUi();
        } else if ("0".equals(data.getChild())) {
            // The saved name joins name and wjgs, so "scan" and "pdf" give "scan.pdf", which
            // matches the row text.
            String fileName = data.getName() + "." + data.getWjgs();
            String url = BusinessInit.B_URL_SWT + BusinessInit.B_URL_DAJY_YXJ_XZ
                    + "?lsh=" + getIntent().getStringExtra(KEY_INTENT_LSH)
                    + "&id=" + data.getId();
            DownloadManager manager = new DownloadManager(mContext, url, fileName);
            manager.setSavePathName("tdh/temp");
            manager.showDownloadDialog();
        }
    }

    /**
     * Appends a breadcrumb label for the folder with this id, preceded by a separator unless it is
     * the root. The click handler captures id, so tapping the label later shows that folder's
     * children and deletes every breadcrumb child after it. Example: in [影像卷, >>, A, >>, B],
     * tapping 影像卷 at index 0 removes indexes 4 down to 1.
     */
    private void makeTopNewMlUi(String name, String id) {
        if (!id.equals(PID_ROOT)) {
            TextView text = (TextView) LayoutInflater.from(mContext).inflate(R.layout.layout_dajy_yxj_yjt, llTop, false);
            llTop.addView(text);
        }

        TextView textMl = (TextView) LayoutInflater.from(mContext).inflate(R.layout.layout_dajy_yxj_top_ml, llTop, false);
        textMl.setText(name);
        textMl.setOnClickListener(v -> {
            mListData.clear();
            for (DaJyYxjListResponse.ListBean bean : allList) {
                if (id.equals(bean.getpId())) {
                    mListData.add(bean);
                }
            }
            currPid = id;
            int index = llTop.indexOfChild(textMl);
            for (int i = llTop.getChildCount() - 1; i > index; i--) {
                llTop.removeViewAt(i);
            }
            textMl.setTextColor(getResources().getColor(R.color.text_black_color));
            refreshUi();
        });


        // The bound excludes the last child, which is the separator just added when id is not the
        // root. Children whose text is ">>" are skipped, so only earlier labels take colorMain.
        for (int i = 0; i < llTop.getChildCount() - 1; i++) {
            TextView tv = (TextView) llTop.getChildAt(i);
            if (!tv.getText().equals(">>")) {
                tv.setTextColor(getResources().getColor(R.color.colorMain));
            }
        }

        llTop.addView(textMl);
    }

    @Override
    protected View getItemView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_dajy_yxj, parent, false);
            viewHolder.tvName = convertView.findViewById(R.id.tv_name);
            viewHolder.ivGs = convertView.findViewById(R.id.iv_wj_gs);
            viewHolder.ivJt = convertView.findViewById(R.id.iv_jt);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Folders show the plain name, the folder icon and the arrow. Everything else shows the
        // name plus its extension, with the icon chosen by wjgs: pdf, then doc, docx or rtf,
        // otherwise the image icon.
        if ("1".equals(mListData.get(position).getChild())) {
            viewHolder.tvName.setText(mListData.get(position).getName());
            viewHolder.ivGs.setImageResource(R.mipmap.ic_wjj);
            viewHolder.ivJt.setVisibility(View.VISIBLE);
        } else {
            String fileName = mListData.get(position).getName() + "." + mListData.get(position).getWjgs();
            viewHolder.tvName.setText(fileName);
            viewHolder.ivJt.setVisibility(View.GONE);
            if ("pdf".equals(mListData.get(position).getWjgs())) {
                viewHolder.ivGs.setImageResource(R.mipmap.ic_pdf);
            } else if ("doc".equals(mListData.get(position).getWjgs()) ||
                    "docx".equals(mListData.get(position).getWjgs()) ||
                    "rtf".equals(mListData.get(position).getWjgs())) {
                viewHolder.ivGs.setImageResource(R.mipmap.ic_doc);
            } else {
                viewHolder.ivGs.setImageResource(R.mipmap.ic_jpg);
            }
        }

        return convertView;
    }

    /**
     * Caches a row's three views in its tag, so a recycled convertView skips findViewById.
     */
    static class ViewHolder {
        TextView tvName;
        ImageView ivGs;
        ImageView ivJt;
    }
}
