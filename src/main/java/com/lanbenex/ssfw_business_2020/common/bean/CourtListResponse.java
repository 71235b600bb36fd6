/*
 * Models the court list reply as a tree of court nodes. The top-level node type Data is the type
 * parameter given to DataResponse, and each node's children list holds Children nodes, which hold
 * further Children, so the tree can nest to any depth. Data and Children declare the same fourteen
 * scalar fields plus children, with matching getters and setters and no other logic. Every scalar
 * field is a String, and SFJY_NO and SFJY_YES give the two string values defined here for sfjy.
 */
package com.lanbenex.ssfw_business_2020.common.bean;

import java.util.List;

public class CourtListResponse extends DataResponse<CourtListResponse.Data> {

    /**
     * Compare sfjy with these constants through equals, not ==, since both are Strings; a node
     * whose sfjy is null or any other string matches neither.
     */
    public static final String SFJY_NO = "0";
    public static final String SFJY_YES = "1";

    /**
     * Root-level node whose fields mirror Children one for one. It is a separate class, so code
     * walking the tree must handle Data at the top and Children below, as the two share no
     * supertype beyond Object.
     */
    public static class Data {
        /**
         * fydm : 100000000002
         * dm : 001008
         * fjm : 0010
         * fdm : 4008
         * fyjb : 6
         * tjbm : 21001
         * sfjy : 1
         * fydc : 530502
         * xzqhdm : 530502
         * children : []
         */

        private String fydm;
        /**
         * Codes are kept as strings so leading zeros survive, as in the sample dm 001008 and fjm
         * 0010; parsing them as numbers would turn 0010 into 10.
         */
        private String dm;
        private String fjm;
        private String fdm;
        private String fymc;
        private String fyjc;
        /**
         * Numeric-looking values such as the sample fyjb 6 are strings too, so comparing them as
         * text puts "10" before "6".
         */
        private String fyjb;
        private String tjbm;
        private String sfjy;
        private String fydc;
        private String jcymc;
        private String jcyjc;
        private String fyjc09;
        private String xzqhdm;
        /**
         * Null until setChildren is called; in the sample a node without children carries an empty
         * list, so a leaf may show up either way.
         */
        private List<Children> children;

        public String getFydm() {
            return fydm;
        }

        public void setFydm(String fydm) {
            this.fydm = fydm;
        }

        public String getDm() {
            return dm;
        }

        public void setDm(String dm) {
            this.dm = dm;
        }

        public String getFjm() {
            return fjm;
        }

        public void setFjm(String fjm) {
            this.fjm = fjm;
        }

        public String getFdm() {
            return fdm;
        }

        public void setFdm(String fdm) {
            this.fdm = fdm;
        }

        public String getFymc() {
            return fymc;
        }

        public void setFymc(String fymc) {
            this.fymc = fymc;
        }

        public String getFyjc() {
            return fyjc;
        }

        public void setFyjc(String fyjc) {
            this.fyjc = fyjc;
        }

        public String getFyjb() {
            return fyjb;
        }

        public void setFyjb(String fyjb) {
            this.fyjb = fyjb;
        }

        public String getTjbm() {
            return tjbm;
        }

        public void setTjbm(String tjbm) {
            this.tjbm = tjbm;
        }

        /**
         * Returns the raw string; the sample value 1 equals SFJY_YES.
         */
        public String getSfjy() {
            return sfjy;
        }

        public void setSfjy(String sfjy) {
            this.sfjy = sfjy;
        }

        public String getFydc() {
            return fydc;
        }

        public void setFydc(String fydc) {
            this.fydc = fydc;
        }

        public String getJcymc() {
            return jcymc;
        }

        public void setJcymc(String jcymc) {
            this.jcymc = jcymc;
        }

        public String getJcyjc() {
            return jcyjc;
        }

        public void setJcyjc(String jcyjc) {
            this.jcyjc = jcyjc;
        }

        public String getFyjc09() {
            return fyjc09;
        }

        public void setFyjc09(String fyjc09) {
            this.fyjc09 = fyjc09;
        }

        public String getXzqhdm() {
            return xzqhdm;
        }

        public void setXzqhdm(String xzqhdm) {
            this.xzqhdm = xzqhdm;
        }

        /**
         * Returns the stored list itself, not a copy, so changes to it alter this node's subtree.
         */
        public List<Children> getChildren() {
            return children;
        }

        public void setChildren(List<Children> children) {
            this.children = children;
        }
    }

    /**
     * Nested node type whose children field refers back to Children, which lets the tree recurse
     * below the first level.
     */
    public static class Children {
        /**
         * fydm : 100000000002
         * dm : 001008
         * fjm : 0010
         * fdm : 4008
         * fyjb : 6
         * tjbm : 21001
         * sfjy : 1
         * fydc : 530502
         * xzqhdm : 530502
         * children : []
         */

        private String fydm;
        private String dm;
        private String fjm;
        private String fdm;
        private String fymc;
        private String fyjc;
        private String fyjb;
        private String tjbm;
        private String sfjy;
        private String fydc;
        private String jcymc;
        private String jcyjc;
        private String fyjc09;
        private String xzqhdm;
        /**
         * As with Data.children, a recursive walk must stop on both null and an empty list.
         */
        private List<Children> children;

        public String getFydm() {
            return fydm;
        }

        public void setFydm(String fydm) {
            this.fydm = fydm;
        }

        public String getDm() {
            return dm;
        }

        public void setDm(String dm) {
            this.dm = dm;
        }

        public String getFjm() {
            return fjm;
        }

        public void setFjm(String fjm) {
            this.fjm = fjm;
        }

        public String getFdm() {
            return fdm;
        }

        public void setFdm(String fdm) {
            this.fdm = fdm;
        }

        public String getFymc() {
            return fymc;
        }

        public void setFymc(String fymc) {
            this.fymc = fymc;
        }

        public String getFyjc() {
            return fyjc;
        }

        public void setFyjc(String fyjc) {
            this.fyjc = fyjc;
        }

        public String getFyjb() {
            return fyjb;
        }

        public void setFyjb(String fyjb) {
            this.fyjb = fyjb;
        }

        public String getTjbm() {
            return tjbm;
        }

        public void setTjbm(String tjbm) {
            this.tjbm = tjbm;
        }

        public String getSfjy() {
            return sfjy;
        }

        public void setSfjy(String sfjy) {
            this.sfjy = sfjy;
        }

        public String getFydc() {
            return fydc;
        }

        public void setFydc(String fydc) {
            this.fydc = fydc;
        }

        public String getJcymc() {
            return jcymc;
        }

        public void setJcymc(String jcymc) {
            this.jcymc = jcymc;
        }

        public String getJcyjc() {
            return jcyjc;
        }

        public void setJcyjc(String jcyjc) {
            this.jcyjc = jcyjc;
        }

        public String getFyjc09() {
            return fyjc09;
        }

        public void setFyjc09(String fyjc09) {
            this.fyjc09 = fyjc09;
        }

        public String getXzqhdm() {
            return xzqhdm;
        }

        public void setXzqhdm(String xzqhdm) {
            this.xzqhdm = xzqhdm;
        }

        public List<Children> getChildren() {
            return children;
        }

        /**
         * Stores the caller's list, not a copy.
         */
        public void setChildren(List<Children> children) {
            this.children = children;
        }
    }
}
