package com.lanbenex.ssfw_cd.root.bean;

import com.lanbenex.ssfw_business_2020.common.bean.DataResponse;
import java.util.List;

public class GetMessageListResponse extends DataResponse<GetMessageListResponse.Data> {
    public static class Data {
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }
    }

    public static class RecordsBean {
        private String messageId;//消息id
        private String serviceType;//业务类型
        private String serviceParam;//业务参数
        private String content;//消息内容
        private String applyTime;//时间

        public String getMessageId() {
            return messageId;
        }

        public void setMessageId(String messageId) {
            this.messageId = messageId;
        }

        public String getServiceType() {
            return serviceType;
        }

        public void setServiceType(String serviceType) {
            this.serviceType = serviceType;
        }

        public String getServiceParam() {
            return serviceParam;
        }

        public void setServiceParam(String serviceParam) {
            this.serviceParam = serviceParam;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getApplyTime() {
            return applyTime;
        }

        public void setApplyTime(String applyTime) {
            this.applyTime = applyTime;
        }
    }
}
