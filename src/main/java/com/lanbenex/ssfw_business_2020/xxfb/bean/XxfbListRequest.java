package com.lanbenex.ssfw_business_2020.xxfb.bean;

/**
 * 信息发布列表请求
 */
public class XxfbListRequest {
    private ParamBean param;
    private String position; //页码
    private String pagerows; //每页条数

    public ParamBean getParam() {
        return param;
    }

    public void setParam(ParamBean param) {
        this.param = param;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getPagerows() {
        return pagerows;
    }

    public void setPagerows(String pagerows) {
        this.pagerows = pagerows;
    }

    public static class ParamBean {
        private String lx; //类型
        private String fbfy; //发布法院
        private String bt; //标题

        public String getLx() {
            return lx;
        }

        public void setLx(String lx) {
            this.lx = lx;
        }

        public String getFbfy() {
            return fbfy;
        }

        public void setFbfy(String fbfy) {
            this.fbfy = fbfy;
        }

        public String getBt() {
            return bt;
        }

        public void setBt(String bt) {
            this.bt = bt;
        }
    }
}
