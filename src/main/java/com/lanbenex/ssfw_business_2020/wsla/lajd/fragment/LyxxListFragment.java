/*
 * Lists the messages of one case in a pull-to-refresh list. The isFg list keeps owner role "2" and
 * the other list keeps role "1", both filtered client-side from one request for all messages of
 * the case. Each row shows sender, time and text, plus a collapsible panel whose attachment rows
 * ask before downloading. In the isFg list an unread dot appears, and expanding an unread row
 * marks it read locally and posts a mark-read request. Load-more is turned off, and the base class
 * is told to refresh at "onCreate".
 */
package com.lanbenex.ssfw_business_2020.wsla.lajd.fragment;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.lanbenex.ssfw_business_2020.R;
import com.lanbenex.ssfw_business_2020.common.BusinessInit;
import com.lanbenex.ssfw_business_2020.wsla.lajd.bean.ChangeLyZtRequest;
import com.lanbenex.ssfw_business_2020.wsla.lajd.bean.ChangeLyZtResponse;
import com.lanbenex.ssfw_business_2020.wsla.lajd.bean.WslaLyListRequest;
import com.lanbenex.ssfw_business_2020.wsla.lajd.bean.WslaLyListResponse;
import com.lanbenex.ssfw_commonlib.fragment.BaseListRefreshFragment;
import com.lanbenex.ssfw_commonlib.net.CommonHttp;
import com.lanbenex.ssfw_commonlib.net.CommonHttpRequestCallback;
import com.lanbenex.ssfw_commonlib.net.NetHeaderUtil;
import com.lanbenex.ssfw_commonlib.ui.DialogTip;
import com.lanbenex.ssfw_commonlib.util.DownloadManager;
import com.lanbenex.ssfw_commonlib.util.SharedPreferencesService;
import com.lanbenex.ssfw_commonlib.util.UiUtils;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ValidFragment")
public class LyxxListFragment extends BaseListRefreshFragment<WslaLyListResponse.DataBean> {
    /**
     * Selects the role filter and whether unread dots and mark-read requests apply.
     */
    private boolean isFg;
    private String caseId;
    public  LyxxListFragment(String caseId,boolean isFg){
        this.isFg=isFg;
        this.caseId=caseId;
    }
    @Override
    protected int getRootBackground() {
        return R.color.bg_fragment;
    }

    @Override
    protected void doCallNet(final boolean isLoadMore) {
        WslaLyListRequest bean=new WslaLyListRequest();
        bean.setCaseId(caseId);
        // Reads the stored token and sets it as the request header before each list request.
        SharedPreferencesService sps = new SharedPreferencesService(mContext);
        NetHeaderUtil.setTokenHeader(sps.getToken());
        // No progress dialog is passed here, unlike in changeLyZt.
        CommonHttp.call(BusinessInit.B_URL_SSFW_WSLA + BusinessInit.URL_PATH_WSLA_LY_LIST, JSON.toJSONString(bean), new CommonHttpRequestCallback<WslaLyListResponse>() {
            @Override
            public void onHttpSuccess(WslaLyListResponse response) {
                if(response.checkSuccessAndMessage("获取列表失败")){
                    // A null or empty reply gives "nodata". A reply that the filter empties still
                    // gives "success": three messages all with role "1" sent to the isFg list
                    // yield an empty list.
                    if (response.getData() != null && response.getData().size() > 0) {
                        callNetFinish(isLoadMore, getCurrShowList(response.getData()), "success", null);
                    }else {
                        callNetFinish(isLoadMore, null, "nodata", null);
                    }
                }else {
                    // A rejected reply and a transport failure both end the load as "error".
                    callNetFinish(isLoadMore, null, "error", null);
                }
            }

            @Override
            public void onHttpFail(int code, String message) {
                callNetFinish(isLoadMore, null, "error", null);
            }
        });
    }
    /**
     * Keeps the server order. For roles ["2","1","2"] and isFg true, it returns the first and
     * third entries. Roles other than "1" or "2", including null, appear in neither list.
     */
    private List<WslaLyListResponse.DataBean> getCurrShowList(List<WslaLyListResponse.DataBean> list){
        List<WslaLyListResponse.DataBean> mList=new ArrayList<>();
        if(list.size()>0){
            for(WslaLyListResponse.DataBean bean:list){
                if(isFg){
                    if("2".equals(bean.getOwnerRole())){
                        mList.add(bean);
                    }
                }else {
                    if("1".equals(bean.getOwnerRole())){
                        mList.add(bean);
                    }
                }
            }
        }
        return mList;
    }
    /**
     * Both callbacks ignore the result. The bean's isRead is already "1" before this call, so a
     * failed request still shows the row as read until the list reloads.
     */
    private void changeLyZt(String msgId){
        ChangeLyZtRequest bean=new ChangeLyZtRequest();
        bean.setCaseId(caseId);
        bean.setMsgId(msgId);
        CommonHttp.call(BusinessInit.B_URL_SSFW_WSLA + BusinessInit.URL_PATH_WSLA_CHANGE_LY_ZT, JSON.toJSONString(bean), new CommonHttpRequestCallback<ChangeLyZtResponse>(mDialog) {
            @Override
            public void onHttpSuccess(ChangeLyZtResponse response) {

            }
            @Override
            public void onHttpFail(int code, String message) {

            }
        });
    }
    /**
     * Caches the row's child views; it is stored as the row view's tag so recycled rows skip the
     * lookups.
     */
    static class ViewHolder{
        TextView tvFsr;
        TextView tvFssj;
        TextView tvLynr;
        View lineTop;
        View point;
        LinearLayout llSqZk;
        ImageView ivSqzk;
    }
    @Override
    protected View getItemView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View rootView;
        if(convertView==null){
            holder=new ViewHolder();
            rootView=LayoutInflater.from(mContext).inflate(R.layout.item_lyxx,null);
            holder.tvFsr=rootView.findViewById(R.id.tv_fsr);
            holder.tvFssj=rootView.findViewById(R.id.tv_time);
            holder.tvLynr=rootView.findViewById(R.id.tv_lynr);
            holder.lineTop=rootView.findViewById(R.id.line_top);
            holder.point=rootView.findViewById(R.id.point);
            holder.llSqZk=rootView.findViewById(R.id.ll_sq_zk);
            holder.ivSqzk=rootView.findViewById(R.id.iv_sqzk);
            rootView.setTag(holder);
        }else {
            rootView=convertView;
            holder=(ViewHolder)rootView.getTag();
        }
        // The bean is captured by the click listener set below, so each bind installs a fresh
        // listener for the current row's bean.
        WslaLyListResponse.DataBean bean=mListData.get(position);
        holder.tvFsr.setText(bean.getSenderName());
        holder.tvFssj.setText(bean.getCreateTime());
        holder.tvLynr.setText(bean.getContent());
        // The dot shows only in the isFg list and only when isRead is not "1", which includes
        // null.
        if("1".equals(bean.getIsRead())||!isFg){
            holder.point.setVisibility(View.GONE);
        }else {
            holder.point.setVisibility(View.VISIBLE);
        }
        // Expanded state is kept on the bean rather than on the view, so the block after this
        // listener restores it when a recycled row is bound again.
        holder.ivSqzk.setOnClickListener(view -> {
            if(bean.isZk()){   //折叠
                bean.setZk(false);
                holder.llSqZk.setVisibility(View.GONE);
                holder.ivSqzk.setImageResource(R.mipmap.jt_down);
            }else {  //展开
                bean.setZk(true);
                holder.llSqZk.setVisibility(View.VISIBLE);
                holder.ivSqzk.setImageResource(R.mipmap.jt_up);
                holder.point.setVisibility(View.GONE);
                // Only an isRead of exactly "0" in the isFg list posts a request. Setting "1"
                // first means expanding again sends nothing more.
                if("0".equals(bean.getIsRead())&&isFg){
                    bean.setIsRead("1");
                    changeLyZt(bean.getMsgId());
                }
            }
        });
        if(bean.isZk()){
            holder.llSqZk.setVisibility(View.VISIBLE);
            holder.ivSqzk.setImageResource(R.mipmap.jt_up);
        }else {  //折叠
            holder.llSqZk.setVisibility(View.GONE);
            holder.ivSqzk.setImageResource(R.mipmap.jt_down);
        }
        // keep the first two children, drop file rows left over from a recycled view
        for(int i=holder.llSqZk.getChildCount()-1;i>1;i--){
            holder.llSqZk.removeViewAt(i);
        }
        // Attachment rows go after the first two children of the panel, one per file, in list
        // order.
        if(bean.getFiles()!=null&&bean.getFiles().size()>0){
            for(WslaLyListResponse.DataBean.FilesBean f:bean.getFiles()){
                View fileView=mInflater.inflate(R.layout.layout_wsla_ly_file,holder.llSqZk,false);
                TextView tvWjm=fileView.findViewById(R.id.tv_wjm);
                ImageView ivWj=fileView.findViewById(R.id.iv_wj);
                String name=f.getFileName();
                if(!TextUtils.isEmpty(name)){
                    if(name.contains(".")) {
                        // The extension is the text after the last dot, compared case-sensitively.
                        // "a.b.pdf" gives "pdf", but "A.PDF" matches nothing. "report." splits to
                        // ["report"], since trailing empties are dropped, so no icon is chosen.
                        // Unmatched files keep the layout's default icon.
                        String[] ss = name.split("\\.");
                        if (ss.length > 1) {
                            String type = ss[ss.length - 1];
                            if ("bmp".equals(type)) {
                                ivWj.setImageResource(R.mipmap.ic_bmp);
                            } else if ("gif".equals(type)) {
                                ivWj.setImageResource(R.mipmap.ic_gif);
                            } else if ("jpg".equals(type)) {
                                ivWj.setImageResource(R.mipmap.ic_jpg);
                            } else if ("pdf".equals(type)) {
                                ivWj.setImageResource(R.mipmap.ic_pdf);
                            } else if ("tif".equals(type)) {
                                ivWj.setImageResource(R.mipmap.ic_tif);
                            } else if ("txt".equals(type)) {
                                ivWj.setImageResource(R.mipmap.ic_txt);
                            } else if ("zip".equals(type)) {
                                ivWj.setImageResource(R.mipmap.ic_zip);
                            }
                        }
                    }
                }
                tvWjm.setText(name);
                fileView.setOnClickListener(v -> {
                    // The download address is the file base URL followed by the file path, and the
                    // original file name is passed along.
                    download(BusinessInit.B_URL_SSFW_FILE + f.getFilePath(),f.getFileName());
                });
                holder.llSqZk.addView(fileView);
            }
        }
        // The top connector line is hidden for the first row only; recycled rows have it set again
        // on every bind.
        if(position==0){
            holder.lineTop.setVisibility(View.GONE);
        }else {
            holder.lineTop.setVisibility(View.VISIBLE);
        }
        return rootView;
    }
    /**
     * 文件下载弹出窗口
     * @param imageUrl
     */
    private void download(final String imageUrl,String nameUrl) {
        // The URL and name are checked only after the user confirms. A null or empty value shows a
        // toast and closes the dialog without downloading.
        DialogTip tip=new DialogTip(mContext,"提示","是否需要下载查看该文件？");
        tip.setBtCancelConfig("取消",view -> tip.dismiss());
        tip.setBtOkConfig("确认",view -> {
            if (imageUrl == null || nameUrl == null
                    || nameUrl.length() == 0 || imageUrl.length() == 0) {
                UiUtils.showToastShort("该文件数据有错，无法下载！");
                tip.dismiss();
                return;
            }
            showDownloadDiolog(imageUrl,nameUrl);
            tip.dismiss();
        });
        tip.show();
    }

    /**
     * 显示下载屏幕
     *
     * @param imageUrl
     */
    private void showDownloadDiolog(final String imageUrl,final String mName) {
        // A new DownloadManager is built for each confirmed download and given the URL, the name
        // and the "get" argument.
        DownloadManager dm = new DownloadManager(mContext, imageUrl,mName);
        dm.showDownloadDialog("get");

    }

    @Override
    protected boolean getIsNoLoadMore() {
        return true;
    }

    @Override
    protected String getAutoRefreshTime() {
        return "onCreate";
    }
}
