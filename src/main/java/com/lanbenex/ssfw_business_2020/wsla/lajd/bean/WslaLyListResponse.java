package com.lanbenex.ssfw_business_2020.wsla.lajd.bean;

import com.lanbenex.ssfw_business_2020.common.bean.DataListResponse;

import java.util.List;

/**
 * 留言列表返回
 */
public class WslaLyListResponse extends DataListResponse<WslaLyListResponse.DataBean> {

    public static class DataBean {
        private String msgId;
        private String ownerRole; //1当事人，2法官
        private String senderName;
        private String createTime;
        private String content;
        private String isRead; //1已读，0未读
        private List<FilesBean> files;
        private boolean zk; //是否展开

        public String getMsgId() {
            return msgId;
        }

        public void setMsgId(String msgId) {
            this.msgId = msgId;
        }

        public String getOwnerRole() {
            return ownerRole;
        }

        public void setOwnerRole(String ownerRole) {
            this.ownerRole = ownerRole;
        }

        public String getSenderName() {
            return senderName;
        }

        public void setSenderName(String senderName) {
            this.senderName = senderName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getIsRead() {
            return isRead;
        }

        public void setIsRead(String isRead) {
            this.isRead = isRead;
        }

        public List<FilesBean> getFiles() {
            return files;
        }

        public void setFiles(List<FilesBean> files) {
            this.files = files;
        }

        public boolean isZk() {
            return zk;
        }

        public void setZk(boolean zk) {
            this.zk = zk;
        }

        public static class FilesBean {
            private String fileName;
            private String filePath;

            public String getFileName() {
                return fileName;
            }

            public void setFileName(String fileName) {
                this.fileName = fileName;
            }

            public String getFilePath() {
                return filePath;
            }

            public void setFilePath(String filePath) {
                this.filePath = filePath;
            }
        }
    }
}
