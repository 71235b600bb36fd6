package com.lanbenex.ssfw_commonlib.ui.clxz;

/**
 * 材料项：path为空时显示“+”
 */
public class ClItemBean {

    private String path;//本地路径或网络地址
    private String id;//上传后的文件id
    private String wjm;//文件名
    private String wjgs;//文件格式
    private boolean notImg;//不是图片（如pdf）
    private boolean oldFile;//重新编辑时原有的材料

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getWjm() {
        return wjm;
    }

    public void setWjm(String wjm) {
        this.wjm = wjm;
    }

    public String getWjgs() {
        return wjgs;
    }

    public void setWjgs(String wjgs) {
        this.wjgs = wjgs;
    }

    public boolean isNotImg() {
        return notImg;
    }

    public void setNotImg(boolean notImg) {
        this.notImg = notImg;
    }

    public boolean isOldFile() {
        return oldFile;
    }

    public void setOldFile(boolean oldFile) {
        this.oldFile = oldFile;
    }
}
