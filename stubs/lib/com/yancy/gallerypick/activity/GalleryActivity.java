// 替身：GalleryPick 的 com.yancy.gallerypick.activity.GalleryActivity（列出设备上的图片，点选一张即返回其绝对路径）
package com.yancy.gallerypick.activity;

import android.app.Activity;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.yancy.gallerypick.config.GalleryConfig;
import com.yancy.gallerypick.config.GalleryPick;
import com.yancy.gallerypick.widget.GalleryImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GalleryActivity extends Activity {
    private GalleryConfig mConfig;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mConfig = GalleryPick.getInstance().getGalleryConfig();
        final int size = (int) (64 * getResources().getDisplayMetrics().density);
        final List<String> pictures = findPictures();

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText(pictures.isEmpty() ? "选择图片（没有找到图片）" : "选择图片");
        title.setTextSize(18);
        title.setPadding(size / 4, size / 4, size / 4, size / 4);
        root.addView(title);

        ListView listView = new ListView(this);
        listView.setId(android.R.id.list);
        listView.setAdapter(new ArrayAdapter<String>(this, 0, pictures) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                LinearLayout row = new LinearLayout(GalleryActivity.this);
                row.setGravity(Gravity.CENTER_VERTICAL);
                GalleryImageView imageView = new GalleryImageView(GalleryActivity.this);
                row.addView(imageView, new LinearLayout.LayoutParams(size, size));
                TextView name = new TextView(GalleryActivity.this);
                name.setText(new File(getItem(position)).getName());
                name.setPadding(size / 4, 0, 0, 0);
                row.addView(name);
                mConfig.getImageLoader().displayImage(GalleryActivity.this, GalleryActivity.this, getItem(position), imageView, size, size);
                return row;
            }
        });
        listView.setOnItemClickListener((parent, view, position, id) -> {
            mConfig.getIHandlerCallBack().onSuccess(Collections.singletonList(pictures.get(position)));
            mConfig.getIHandlerCallBack().onFinish();
            finish();
        });
        root.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setContentView(root);
    }

    @Override
    public void onBackPressed() {
        mConfig.getIHandlerCallBack().onCancel();
        mConfig.getIHandlerCallBack().onFinish();
        super.onBackPressed();
    }

    /** 先查媒体库，查不到时扫描外部存储 */
    private List<String> findPictures() {
        List<String> list = new ArrayList<>();
        try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                list.add(cursor.getString(0));
            }
        } catch (RuntimeException ignore) {
        }
        if (list.isEmpty()) {
            scan(Environment.getExternalStorageDirectory(), list, 0);
        }
        return list;
    }

    private void scan(File dir, List<String> list, int depth) {
        File[] files = dir.listFiles();
        if (files == null || depth > 5) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory() && !file.getName().startsWith(".")) {
                scan(file, list, depth + 1);
            } else if (file.getName().toLowerCase().matches(".*\\.(jpg|jpeg|png|gif|bmp|webp)")) {
                list.add(file.getAbsolutePath());
            }
        }
    }
}
