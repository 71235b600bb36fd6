/*
 * Shows a paged list of items fetched through AppContent for the service code passed as the "dm"
 * extra; each row has a title, an optional time and an optional image. Tapping a row opens its url
 * in CommonWebViewActivity. getTitleText reads every intent extra the class needs, so it must run
 * before doCallNet and getItemView. doCallNet fetches on a new thread and hands the result to the
 * base class's callNetFinish through mUiHandler.
 */
package com.lanbenex.ssfw_business_2020.mmp_news;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lanbenex.mobile.mutil.android.content.AppContent;
import com.lanbenex.mobile.mutil.android.content.MContent;
import com.lanbenex.ssfw_business_2020.R;
import com.lanbenex.ssfw_business_2020.common.BusinessInit;
import com.lanbenex.ssfw_commonlib.activity.BaseListRefreshActivity;
import com.lanbenex.ssfw_commonlib.activity.CommonWebViewActivity;
import com.lanbenex.ssfw_commonlib.util.UiUtils;

public class MMPListActivity extends BaseListRefreshActivity<MContent.MRow> {
    /****服务端编号**/
    private String mstrMMPDm;
    private String mstrTitle;
    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * builds the activity.
     */
    private Handler mUiHandler = new Handler();
    public static final String KEY_INTENT_ISROOTWHITE="isRootWhite";//将根布局的颜色改为白色
    public static final String KEY_INTENT_ISMMPSHOWSJ="isMMPShowSj";
    private boolean isMMPShowSj;

    @Override
    protected int getRootBackground() {
        // A missing extra counts as true, so the background is white unless the caller passes
        // false.
        boolean isRootWhite = getIntent().getBooleanExtra(KEY_INTENT_ISROOTWHITE,true);
        if (isRootWhite){
            return R.color.white;
        }
        return super.getRootBackground();
    }

    @Override
    protected String getTitleText() {
        // doCallNet needs mstrMMPDm and getItemView needs isMMPShowSj, and both are only assigned
        // here. A missing title extra gives an empty title.
        isMMPShowSj = getIntent().getBooleanExtra(KEY_INTENT_ISMMPSHOWSJ,true);
        mstrMMPDm = getIntent().getStringExtra("dm");
        mstrTitle = getIntent().getStringExtra("title");
        return mstrTitle==null?"":mstrTitle;
    }

    @Override
    protected void itemClick(AdapterView<?> parent, View view, int position, long id, MContent.MRow data) {
        super.itemClick(parent, view, position, id, data);
        Intent intent = new Intent(mContext, CommonWebViewActivity.class);
        intent.putExtra("url", mListData.get(position).getUrl());
        intent.putExtra("title", mstrTitle);
        startActivity(intent);
    }

    @Override
    protected void doCallNet(final boolean isLoadMore) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The blocking call is kept off the UI thread. The start position comes from the
                // inherited mIntNowPosition, and 20 rows are requested per load.
                final MContent mMContent = AppContent.getResourceList(BusinessInit.B_MMP_IP+"/mmp","诉讼服务",BusinessInit.B_FYDM,mstrMMPDm,null,null,null,null,
                        String.valueOf(mIntNowPosition),"20",true);
                mUiHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (mMContent.getResult()){
                            // A successful result with a null or empty row list reports "nodata"
                            // instead of "success".
                            if (mMContent.getRow()==null||mMContent.getRow().size()<=0){
                                callNetFinish(isLoadMore,mMContent.getRow(),"nodata",null);
                            }else{
                                callNetFinish(isLoadMore,mMContent.getRow(),"success",null);
                            }
                        }else{
                            // A failed result shows a toast and reports "error" with no rows.
                            UiUtils.showToastShort("服务异常");
                            callNetFinish(isLoadMore,null,"error",null);
                        }
                    }
                });
            }
        }).start();

    }

    @Override
    protected View getItemView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_tpxw, null);
            holder.tvTitle = convertView.findViewById(R.id.tv_item_tpxw_title);
            holder.tvSj = convertView.findViewById(R.id.tv_item_tpxw_sj);
            holder.iv = convertView.findViewById(R.id.iv_item_tpxw);
            holder.top = convertView.findViewById(R.id.top);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.iv.setVisibility(View.GONE);
        // Both branches set visibility because convertView may be a recycled row; only the row at
        // position 0 shows the top view.
        if (position == 0) {
            holder.top.setVisibility(View.VISIBLE);
        } else {
            holder.top.setVisibility(View.GONE);
        }
        holder.tvTitle.setText(mListData.get(position).getTitle());
        if (isMMPShowSj) {
            holder.tvSj.setVisibility(View.VISIBLE);
            holder.tvSj.setText(mListData.get(position).getReleaseTime());
        } else {
            holder.tvSj.setVisibility(View.GONE);
        }

        // Visibility is reset on every bind for the same recycling reason. Glide loads the picture
        // only when the row has a non-empty viewpic.
        if (TextUtils.isEmpty(mListData.get(position).getViewpic())) {
            holder.iv.setVisibility(View.GONE);
        } else {
            holder.iv.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(mListData.get(position).getViewpic()).into(holder.iv);
        }
        return convertView;
    }

    @Override
    protected String getAutoRefreshTime() {
        return "onCreate";
    }

    @Override
    protected String getPositionAddType() {
        return "type_position_add_num";
    }

    /**
     * Caches a row's views in the convertView tag, so findViewById runs only when a row view is
     * first inflated.
     */
    static class ViewHolder {
        TextView tvTitle, tvSj;
        ImageView iv;
        View top;
    }
}
