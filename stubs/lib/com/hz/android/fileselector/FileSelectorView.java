// 替身：FileSelector 库的 com.hz.android.fileselector.FileSelectorView（按 FileFilter 列出目录，可进入子目录，点文件即选中）
package com.hz.android.fileselector;

import android.content.Context;
import android.os.Environment;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FileSelectorView extends ListView {
    private final File mRoot = Environment.getExternalStorageDirectory();
    private final List<File> mFiles = new ArrayList<>();
    private File mCurrent = mRoot;
    private FileFilter mFileFilter;
    private OnFileSelectedListener mListener;

    public FileSelectorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnItemClickListener((parent, view, position, id) -> {
            File file = mFiles.get(position);
            if (file.isDirectory()) {
                changePath(file);
            } else if (mListener != null) {
                mListener.onSelected(file);
            }
        });
        changePath(mRoot);
    }

    public void setFileFilter(FileFilter fileFilter) {
        mFileFilter = fileFilter;
        changePath(mCurrent);
    }

    public void setOnFileSelectedListener(OnFileSelectedListener listener) {
        mListener = listener;
    }

    private void changePath(File dir) {
        mCurrent = dir;
        mFiles.clear();
        List<String> names = new ArrayList<>();
        if (!dir.equals(mRoot) && dir.getParentFile() != null) {
            mFiles.add(dir.getParentFile());
            names.add("../ 上一级");
        }
        File[] files = dir.listFiles(mFileFilter);
        if (files != null) {
            // 目录在前，按名称排序
            Arrays.sort(files, (a, b) -> a.isDirectory() != b.isDirectory() ? (a.isDirectory() ? -1 : 1)
                    : a.getName().compareToIgnoreCase(b.getName()));
            for (File file : files) {
                mFiles.add(file);
                names.add(file.isDirectory() ? file.getName() + "/" : file.getName());
            }
        }
        setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, names));
        if (mListener != null) {
            mListener.onFilePathChanged(dir);
        }
    }

    public interface OnFileSelectedListener {
        void onSelected(File file);

        void onFilePathChanged(File file);
    }
}
