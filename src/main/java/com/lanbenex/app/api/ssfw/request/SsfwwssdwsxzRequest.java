/*
 * Builds a two-part structure on top of SsfwBaseRequest: one JbxxBean in jbxx and a list of
 * WsxxBean in wsxx. A caller creates the nested beans, fills them, then passes them to setJbxx and
 * setWsxx; until then the getters return null.
 */
package com.lanbenex.app.api.ssfw.request;

import com.lanbenex.app.api.ssfw.SsfwBaseRequest;

import java.util.List;

public class SsfwwssdwsxzRequest extends SsfwBaseRequest {

    private JbxxBean jbxx;
    /**
     * Held by reference: setWsxx keeps the caller's list and getWsxx returns that same object, so
     * later changes to it show in the request.
     */
    private List<WsxxBean> wsxx;

    public JbxxBean getJbxx() {
        return jbxx;
    }

    public void setJbxx(JbxxBean jbxx) {
        this.jbxx = jbxx;
    }

    public List<WsxxBean> getWsxx() {
        return wsxx;
    }

    public void setWsxx(List<WsxxBean> wsxx) {
        this.wsxx = wsxx;
    }

    /**
     * Static nested bean with two strings, lsh and ssdrxh, built independently of any outer
     * request.
     */
    public static class JbxxBean {
        private String lsh;
        private String ssdrxh;

        public String getLsh() {
            return lsh;
        }

        public void setLsh(String lsh) {
            this.lsh = lsh;
        }

        public String getSsdrxh() {
            return ssdrxh;
        }

        public void setSsdrxh(String ssdrxh) {
            this.ssdrxh = ssdrxh;
        }
    }

    /**
     * Static nested bean with two strings, wsxh and jlbh; each entry of the wsxx list is one
     * instance.
     */
    public static class WsxxBean {
        private String wsxh;
        private String jlbh;

        public String getWsxh() {
            return wsxh;
        }

        public void setWsxh(String wsxh) {
            this.wsxh = wsxh;
        }

        public String getJlbh() {
            return jlbh;
        }

        public void setJlbh(String jlbh) {
            this.jlbh = jlbh;
        }
    }
}
