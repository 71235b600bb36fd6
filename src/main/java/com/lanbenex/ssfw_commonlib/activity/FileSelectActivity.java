/*
 * Lets the user pick a file in FileSelectorView and returns its absolute path to the caller under
 * KEY_INTENT_RESULT with RESULT_OK. The caller may pass a list of suffixes under
 * KEY_INTENT_FILTER; folders stay visible so the user can browse, and files show only when their
 * path ends with one of the suffixes.
 */
package com.lanbenex.ssfw_commonlib.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.hz.android.fileselector.FileSelectorView;
import com.lanbenex.ssfw_commonlib.R;

import java.io.File;
import java.io.FileFilter;
import java.util.List;

public class FileSelectActivity extends BaseActivity {
    public final static String KEY_INTENT_RESULT = "result";
    public final static String KEY_INTENT_FILTER = "filterList";

    private FileSelectorView selectorView;
    @Override
    protected int getXmlLayout() {
        return R.layout.activity_file_select;
    }

    @Override
    protected void initView() {
        ((ImageView) findViewById(R.id.back)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back finishes without calling setResult, so the caller gets RESULT_CANCELED and
                // no data.
                finish();
            }
        });
        ((TextView) findViewById(R.id.title)).setText("文件选择");
        selectorView = (FileSelectorView) findViewById(R.id.file_selector_view);
    }

    @Override
    protected void initData() {
        final List<String> filterList = getIntent().getStringArrayListExtra(KEY_INTENT_FILTER);
        // When the list is missing or empty, no filter is set and every file is shown.
        if (filterList != null && !filterList.isEmpty()) {
            selectorView.setFileFilter(new FileFilter() {
                @Override
                public boolean accept(File file) {
                    if (file.isDirectory()){
                        return true;
                    }

                    for (String ff : filterList){
                        // Matching is a case-sensitive suffix test on the full path: ".pdf"
                        // matches "a.pdf" but not "a.PDF", and "pdf" without a dot also matches
                        // "xpdf".
                        if (file.getAbsolutePath().endsWith(ff)){
                            return true;
                        }
                    }
                    return false;
                }
            });
        }
    }

    @Override
    protected void initThing() {
        selectorView.setOnFileSelectedListener(new FileSelectorView.OnFileSelectedListener() {
            @Override
            public void onSelected(File file) {
                Intent intent = new Intent();
                intent.putExtra(KEY_INTENT_RESULT, file.getAbsolutePath());
                // Picking a file ends the screen at once, so only one path is ever returned.
                setResult(RESULT_OK, intent);
                finish();
            }

            @Override
            public void onFilePathChanged(File file) {

            }
        });
    }
}
