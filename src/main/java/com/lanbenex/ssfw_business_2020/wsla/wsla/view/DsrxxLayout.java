/*
 * Builds one titled vertical block from a DsrxxLayoutData: a header with an add button, then one
 * row per DsrItemBean with that bean's DlrItemBean rows nested inside, separated by divider lines.
 * Add and edit are handed to DsrAddActivity or DlrAddActivity through startActivityForResult, with
 * the title, its code and the item's list positions, so the hosting Activity must apply the result
 * to the data. Deletes happen here after a DialogTip confirmation. The item is removed from the
 * shared lists, then either this whole block is rebuilt in place or only one dlr area is redrawn.
 */
package com.lanbenex.ssfw_business_2020.wsla.wsla.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanbenex.ssfw_business_2020.R;
import com.lanbenex.ssfw_business_2020.wsla.data.WslaConstants;
import com.lanbenex.ssfw_business_2020.wsla.wsla.activity.DlrAddActivity;
import com.lanbenex.ssfw_business_2020.wsla.wsla.activity.DsrAddActivity;
import com.lanbenex.ssfw_commonlib.ui.DialogTip;

public class DsrxxLayout extends LinearLayout {

    /**
     * Every delete changes this object's lists directly. The rebuilt block after a dsr delete
     * reuses this same object.
     */
    private DsrxxLayoutData dsrxxData;

    /**
     * Must be an Activity. Each click handler casts it to call startActivityForResult, so any
     * other Context fails with ClassCastException on the first click.
     */
    private Context mContext;

    public DsrxxLayout(Context context, DsrxxLayoutData dsrxxData) {
        super(context);

        this.mContext = context;
        this.dsrxxData = dsrxxData;

        setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));


        setOrientation(LinearLayout.VERTICAL);


        setBackgroundColor(Color.WHITE);


        //  每个小标题的表头
        makeTopView();

        //  分割线
        View v = LayoutInflater.from(mContext).inflate(R.layout.layout_common_line, this, false);
        addView(v);

        // The order of addView calls fixes the screen order: header, divider, rows, closing
        // divider. Rows add their own dividers only between one another.
        makeDsrView();

        //  分割线
        v = LayoutInflater.from(mContext).inflate(R.layout.layout_common_line, this, false);
        addView(v);

    }


    /**
     * The header is inflated with this as parent but not attached, so it gets LinearLayout params,
     * then it is added once. Its add button sends no index_dsr extra, which is how an add request
     * differs from an edit.
     */
    private void makeTopView() {

        LinearLayout topView = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.layout_wsla_dsrxx_top, this, false);
        TextView tv_title_name = topView.findViewById(R.id.tv_title_name);
        TextView tv_add = topView.findViewById(R.id.tv_add);

        tv_title_name.setText(dsrxxData.getTitle());
        tv_add.setOnClickListener(view -> {
            Intent intent = new Intent(mContext, DsrAddActivity.class);
            intent.putExtra("title", dsrxxData.getTitle());
            intent.putExtra("title_code", dsrxxData.getCode());
            ((Activity) mContext).startActivityForResult(intent, WslaConstants.CODE_REQUEST_ADD_DSR);
        });

        addView(topView);

    }


    //  添加当事人表布局
    private void makeDsrView() {
        // A null or empty list leaves only the header and two dividers, so an empty section still
        // offers its add button.
        if (dsrxxData.getDsrItemBeanList() != null && dsrxxData.getDsrItemBeanList().size() > 0) {

            for (int i = 0; i < dsrxxData.getDsrItemBeanList().size(); i++) {

                DsrItemBean dsrItemBean = dsrxxData.getDsrItemBeanList().get(i);

                LinearLayout dsrView = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.layout_item_dsr, this, false);
                TextView tv_xm = dsrView.findViewById(R.id.tv_xm);
                TextView tv_sf = dsrView.findViewById(R.id.tv_sf);
                TextView tv_dh = dsrView.findViewById(R.id.tv_dh);
                TextView tv_zjh = dsrView.findViewById(R.id.tv_zjh);

                TextView tv_add_dlr = dsrView.findViewById(R.id.tv_add_dlr);

                ImageView iv_del_dsr = dsrView.findViewById(R.id.iv_del_dsr);
                LinearLayout ll_edit_dsr = dsrView.findViewById(R.id.ll_edit_dsr);

                LinearLayout ll_add_dlr = dsrView.findViewById(R.id.ll_add_dlr);
                LinearLayout ll_dlr = dsrView.findViewById(R.id.ll_dlr);

                //  给当事人填数据
                tv_xm.setText(dsrItemBean.getXm());
                // A null value shows the bare label; for example, a null lxdh gives 电话： with
                // nothing after it.
                tv_dh.setText("电话：" + (dsrItemBean.getLxdh() == null ? "" : dsrItemBean.getLxdh()));
                tv_zjh.setText("证件号：" + (dsrItemBean.getZjhm() == null ? "" : dsrItemBean.getZjhm()));
                tv_sf.setText(dsrItemBean.getLx());

                //  删除当事人
                int finalI = i;
                // The lambdas below read finalI, a copy of i, because lambdas can only capture
                // effectively final locals.
                iv_del_dsr.setOnClickListener(v -> {

                    String title = "确认删除当事人" + dsrItemBean.getXm() + "？";
                    DialogTip delDialog = new DialogTip(mContext, title, "当事人删除会将其关联的代理人信息一起删除，且删除后数据无法还原，是否继续？", true);

                    delDialog.setBtOkConfig("删除", v2 -> {

                        delDialog.dismiss();

                        // Removes by object, not by finalI. DsrItemBean does not override equals,
                        // so the match is by identity with this row's bean.
                        dsrxxData.getDsrItemBeanList().remove(dsrItemBean);

                        //  整体重绘，其余当事人的序号随列表更新
                        ViewGroup parent = (ViewGroup) getParent();
                        // Inserting the new block at this view's index before removing this one
                        // keeps the slot. If this is at index 2, the new block goes in at 2, this
                        // moves to 3, and then it is removed. The new block also gives later rows
                        // fresh indexes, where the old captured finalI values would be one too
                        // high. getParent() must be non-null here.
                        parent.addView(new DsrxxLayout(mContext, dsrxxData), parent.indexOfChild(this));
                        parent.removeView(this);

                    });

                    delDialog.setBtCancelConfig("取消", v2 -> {

                        delDialog.dismiss();

                    });

                    delDialog.show();

                });


                //  编辑当事人
                ll_edit_dsr.setOnClickListener(v -> {

                    Intent intent = new Intent(mContext, DsrAddActivity.class);
                    intent.putExtra("title", dsrxxData.getTitle());
                    intent.putExtra("title_code", dsrxxData.getCode());
                    // This is the row's position at build time. It stays accurate because every
                    // dsr delete rebuilds the block.
                    intent.putExtra("index_dsr", finalI);
                    // The Intent carries the bean as a serialized copy, so changes made on the
                    // other screen do not reach this object directly.
                    intent.putExtra("data", dsrItemBean);
                    ((Activity) mContext).startActivityForResult(intent, WslaConstants.CODE_REQUEST_EDIT_DSR);

                });


                // 添加代理人
                tv_add_dlr.setOnClickListener(v -> {

                    Intent intent = new Intent(mContext, DlrAddActivity.class);
                    intent.putExtra("title", dsrxxData.getTitle());
                    intent.putExtra("title_code", dsrxxData.getCode());
                    intent.putExtra("index_dsr", finalI);
                    ((Activity) mContext).startActivityForResult(intent, WslaConstants.CODE_REQUEST_ADD_DLR);

                });


                // 给每个当事人添加代理人布局
                makeDlrView(i, ll_dlr, ll_add_dlr);

                //  代理人已有两个或属于特定类型时，隐藏添加按钮
                if (dsrItemBean.getDlrItemBeanList() != null && dsrItemBean.getDlrItemBeanList().size() >= 2
                        || "15_020008-5".equals(dsrxxData.getCode())
                        || "09_05036-3".equals(dsrxxData.getCode())
                        || "15_060038-3".equals(dsrxxData.getCode())) {
                    // In the condition above, && binds tighter than ||. So any of the three title
                    // codes hides the add row whatever the list size; otherwise the row hides at
                    // two or more dlr items. For example, 09_05036-3 with a null list still gives
                    // GONE.
                    ll_add_dlr.setVisibility(GONE);
                } else {
                    ll_add_dlr.setVisibility(VISIBLE);
                }


                //  显示到主页面
                addView(dsrView);


                // Dividers go only between rows. With three beans, i = 0 and 1 each add one, and i
                // = 2 adds none, leaving the constructor's closing divider after the last row.
                if (i != dsrxxData.getDsrItemBeanList().size() - 1) {
                    //  分割线
                    View v = LayoutInflater.from(mContext).inflate(R.layout.layout_common_line, this, false);
                    addView(v);
                }

            }
        }
    }


    /**
     * ll_dlr is cleared first so a redraw after a dlr delete does not duplicate rows. The list is
     * read through indexDsr on every call instead of being held.
     */
    private void makeDlrView(int indexDsr, LinearLayout ll_dlr, LinearLayout ll_add_dlr) {

        ll_dlr.removeAllViews();//清空子view

        if (dsrxxData.getDsrItemBeanList().get(indexDsr).getDlrItemBeanList() != null && dsrxxData.getDsrItemBeanList().get(indexDsr).getDlrItemBeanList().size() > 0) {
            for (int i = 0; i < dsrxxData.getDsrItemBeanList().get(indexDsr).getDlrItemBeanList().size(); i++) {

                DlrItemBean dlrItemBean = dsrxxData.getDsrItemBeanList().get(indexDsr).getDlrItemBeanList().get(i);

                LinearLayout dlrView = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.layout_item_dlr, this, false);
                TextView tv_xm = dlrView.findViewById(R.id.tv_xm);
                TextView tv_sf = dlrView.findViewById(R.id.tv_sf);
                TextView tv_dh = dlrView.findViewById(R.id.tv_dh);
                TextView tv_zjh = dlrView.findViewById(R.id.tv_zjh);

                ImageView iv_del_dlr = dlrView.findViewById(R.id.iv_del_dlr);
                LinearLayout ll_edit_dlr = dlrView.findViewById(R.id.ll_edit_dlr);

                //  填数据
                tv_xm.setText(dlrItemBean.getXm());
                tv_dh.setText("电话：" + dlrItemBean.getLxdh());
                tv_zjh.setText("证件号：" + dlrItemBean.getZjhm());
                tv_sf.setText(dlrItemBean.getLx());

                //  删除代理人
                int finalI1 = i;
                iv_del_dlr.setOnClickListener(v -> {

                    String title = "确认删除代理人" + dlrItemBean.getXm() + "？";
                    DialogTip delDialog = new DialogTip(mContext, title, "删除后数据无法还原，是否继续？", true);

                    delDialog.setBtOkConfig("删除", v2 -> {

                        delDialog.dismiss();

                        // Removes by identity, then redraws only this row's dlr area. That also
                        // recreates the handlers, so each captured finalI1 matches the shortened
                        // list.
                        dsrxxData.getDsrItemBeanList().get(indexDsr).getDlrItemBeanList().remove(dlrItemBean);

                        //  刷新当事人下边的代理人区域
                        makeDlrView(indexDsr, ll_dlr, ll_add_dlr);
                        // Shows the add row again, since a removal can bring the count below the
                        // two that hid it.
                        ll_add_dlr.setVisibility(VISIBLE);

                    });

                    delDialog.setBtCancelConfig("取消", v2 -> {

                        delDialog.dismiss();

                    });

                    delDialog.show();


                });

                //  编辑代理人
                ll_edit_dlr.setOnClickListener(v -> {

                    Intent intent = new Intent(mContext, DlrAddActivity.class);
                    intent.putExtra("title", dsrxxData.getTitle());
                    intent.putExtra("title_code", dsrxxData.getCode());
                    intent.putExtra("index_dsr", indexDsr);
                    // Together with index_dsr, this locates the item; for example, 1 and 0 mean
                    // the first dlr of the second dsr row.
                    intent.putExtra("index_dlr", finalI1);
                    intent.putExtra("data", dlrItemBean);
                    ((Activity) mContext).startActivityForResult(intent, WslaConstants.CODE_REQUEST_EDIT_DLR);

                });

                // Only the first dlr row gets this divider, placed inside its ll_edit_dlr
                // container. Inflating with that container as parent gives the line matching
                // layout params.
                if (i == 0) {
                    //  添加分割线
                    View v2 = LayoutInflater.from(mContext).inflate(R.layout.layout_common_line, ll_edit_dlr, false);
                    ll_edit_dlr.addView(v2);
                }

                //  添加到代理人布局中
                ll_dlr.addView(dlrView);


            }
        }
    }

}
