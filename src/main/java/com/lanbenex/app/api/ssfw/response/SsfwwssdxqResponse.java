/*
 * Carries one SqxxBean and a list of WsxxBean records on top of SsfwBaseResponse. Both are static
 * nested classes of plain string fields with getters and setters, so each can be created and
 * filled independently of the response. The response keeps whatever references its setters receive
 * and returns them unchanged.
 */
package com.lanbenex.app.api.ssfw.response;

import com.lanbenex.app.api.ssfw.SsfwBaseResponse;

import java.util.List;

public class SsfwwssdxqResponse extends SsfwBaseResponse {

    /**
     * A single object rather than a list; it stays null until setSqxx runs.
     */
    private SqxxBean sqxx;
    /**
     * Stored by reference, so later edits to the list passed to setWsxx show up through getWsxx;
     * null and empty stay distinct.
     */
    private List<WsxxBean> wsxx;

    public SqxxBean getSqxx() {
        return sqxx;
    }

    public void setSqxx(SqxxBean sqxx) {
        this.sqxx = sqxx;
    }

    public List<WsxxBean> getWsxx() {
        return wsxx;
    }

    public void setWsxx(List<WsxxBean> wsxx) {
        this.wsxx = wsxx;
    }

    /**
     * Shares the lsh and ah field names with the record in SsfwhqgaxxResponse, but the two are
     * unrelated types with no conversion between them.
     */
    public static class SqxxBean {
        private String lsh;
        private String ah;
        private String sdpc;
        private String fbfy;
        private String fbrq;
        private String bt;
        private String ssdr;
        private String ssdrxh;

        public String getLsh() {
            return lsh;
        }

        public void setLsh(String lsh) {
            this.lsh = lsh;
        }

        public String getAh() {
            return ah;
        }

        public void setAh(String ah) {
            this.ah = ah;
        }

        public String getSdpc() {
            return sdpc;
        }

        public void setSdpc(String sdpc) {
            this.sdpc = sdpc;
        }

        public String getFbfy() {
            return fbfy;
        }

        public void setFbfy(String fbfy) {
            this.fbfy = fbfy;
        }

        public String getFbrq() {
            return fbrq;
        }

        public void setFbrq(String fbrq) {
            this.fbrq = fbrq;
        }

        public String getBt() {
            return bt;
        }

        public void setBt(String bt) {
            this.bt = bt;
        }

        public String getSsdr() {
            return ssdr;
        }

        public void setSsdr(String ssdr) {
            this.ssdr = ssdr;
        }

        public String getSsdrxh() {
            return ssdrxh;
        }

        public void setSsdrxh(String ssdrxh) {
            this.ssdrxh = ssdrxh;
        }
    }

    /**
     * Four string fields, each null until set; no field here links a record back to the SqxxBean.
     */
    public static class WsxxBean {
        private String wsxh;
        private String wsmc;
        private String wsgs;
        private String jlbh;

        public String getWsxh() {
            return wsxh;
        }

        public void setWsxh(String wsxh) {
            this.wsxh = wsxh;
        }

        public String getWsmc() {
            return wsmc;
        }

        public void setWsmc(String wsmc) {
            this.wsmc = wsmc;
        }

        public String getWsgs() {
            return wsgs;
        }

        public void setWsgs(String wsgs) {
            this.wsgs = wsgs;
        }

        public String getJlbh() {
            return jlbh;
        }

        public void setJlbh(String jlbh) {
            this.jlbh = jlbh;
        }
    }
}
