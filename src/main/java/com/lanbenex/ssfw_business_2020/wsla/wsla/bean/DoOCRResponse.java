/*
 * Describes the payload of a response as plain getter and setter beans: DataBean holds one case
 * record in wslaAj and a list of participant records in dsrs, and each participant may carry a
 * nested FddbrBean. Every leaf value is a String, so amounts and dates arrive as text and no
 * parsing or validation happens here. The beans share no state and need no call order, and any
 * field that is never set stays null.
 */
package com.lanbenex.ssfw_business_2020.wsla.wsla.bean;

import com.lanbenex.ssfw_business_2020.common.bean.DataResponse;

import java.util.List;

/**
 * Fixes DataResponse's type argument to the nested DataBean, which is where the payload fields
 * below live.
 */
public class DoOCRResponse extends DataResponse<DoOCRResponse.DataBean> {

    /**
     * Top-level payload; both fields start null, so a consumer must check wslaAj and dsrs before
     * reading them.
     */
    public static class DataBean {
        /**
         * Exactly one case record per payload, in contrast to the list held in dsrs.
         */
        private WslaAjBean wslaAj;
        private List<DsrsBean> dsrs;

        public WslaAjBean getWslaAj() {
            return wslaAj;
        }

        public void setWslaAj(WslaAjBean wslaAj) {
            this.wslaAj = wslaAj;
        }

        /**
         * Returns the stored list itself rather than a copy, so changes made through it show up in
         * this bean.
         */
        public List<DsrsBean> getDsrs() {
            return dsrs;
        }

        /**
         * Keeps the caller's list reference as given; null and an empty list are both accepted
         * without a check.
         */
        public void setDsrs(List<DsrsBean> dsrs) {
            this.dsrs = dsrs;
        }

        /**
         * Case-level record; each field is independent text with no derived values.
         */
        public static class WslaAjBean {
            private String caseSourceDesc;
            private String basisNo;
            private String basisOrg;
            private String caseCauseDesc;
            /**
             * Held as a String, so a value such as "1000.50" stays text and must be converted by
             * the caller before any arithmetic.
             */
            private String caseAmount;
            private String claim;

            public String getCaseSourceDesc() {
                return caseSourceDesc;
            }

            public void setCaseSourceDesc(String caseSourceDesc) {
                this.caseSourceDesc = caseSourceDesc;
            }

            public String getBasisNo() {
                return basisNo;
            }

            public void setBasisNo(String basisNo) {
                this.basisNo = basisNo;
            }

            public String getCaseCauseDesc() {
                return caseCauseDesc;
            }

            public void setCaseCauseDesc(String caseCauseDesc) {
                this.caseCauseDesc = caseCauseDesc;
            }

            public String getCaseAmount() {
                return caseAmount;
            }

            public void setCaseAmount(String caseAmount) {
                this.caseAmount = caseAmount;
            }

            public String getClaim() {
                return claim;
            }

            public void setClaim(String claim) {
                this.claim = claim;
            }

            public String getBasisOrg() {
                return basisOrg;
            }

            public void setBasisOrg(String basisOrg) {
                this.basisOrg = basisOrg;
            }
        }

        /**
         * One participant record; several values come in pairs of a raw field and a matching Desc
         * field (gender, nation, statusInLitigation, participantType), and nothing here keeps a
         * pair consistent, so setting one does not update the other.
         */
        public static class DsrsBean {
            private String gender;
            private String participantAddress;
            private String participantName;
            private String statusInLitigationDesc;
            /**
             * Birthday is plain text rather than a date type, so its format is whatever the sender
             * supplied.
             */
            private String birthday;
            private String participantType;
            /**
             * Raw status value; statusInLitigationDesc holds its text form and the two are set by
             * separate setters.
             */
            private String statusInLitigation;
            private String nation;
            private String genderDesc;
            private String phone;
            /**
             * participantAddress and postCode are held as separate Strings with no link between
             * them.
             */
            private String postCode;
            private String participantTypeDesc;
            /**
             * Nested record that stays null when the participant carries none; readers must
             * null-check getFddbr() before reading its fields.
             */
            private FddbrBean fddbr;
            private String orgCode;
            /**
             * Separate from the cardNo inside fddbr; the two may hold different values for the
             * same participant.
             */
            private String cardNo;
            private String nationDesc;

            public String getBirthday() {
                return birthday;
            }

            public void setBirthday(String birthday) {
                this.birthday = birthday;
            }

            public String getGender() {
                return gender;
            }

            public void setGender(String gender) {
                this.gender = gender;
            }

            public String getNation() {
                return nation;
            }

            public void setNation(String nation) {
                this.nation = nation;
            }

            public String getStatusInLitigationDesc() {
                return statusInLitigationDesc;
            }

            public void setStatusInLitigationDesc(String statusInLitigationDesc) {
                this.statusInLitigationDesc = statusInLitigationDesc;
            }

            public String getParticipantType() {
                return participantType;
            }

            public void setParticipantType(String participantType) {
                this.participantType = participantType;
            }

            public String getStatusInLitigation() {
                return statusInLitigation;
            }

            public void setStatusInLitigation(String statusInLitigation) {
                this.statusInLitigation = statusInLitigation;
            }

            public String getCardNo() {
                return cardNo;
            }

            public void setCardNo(String cardNo) {
                this.cardNo = cardNo;
            }

            public String getGenderDesc() {
                return genderDesc;
            }

            public void setGenderDesc(String genderDesc) {
                this.genderDesc = genderDesc;
            }

            public String getParticipantAddress() {
                return participantAddress;
            }

            public void setParticipantAddress(String participantAddress) {
                this.participantAddress = participantAddress;
            }

            public String getNationDesc() {
                return nationDesc;
            }

            public void setNationDesc(String nationDesc) {
                this.nationDesc = nationDesc;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getOrgCode() {
                return orgCode;
            }

            public void setOrgCode(String orgCode) {
                this.orgCode = orgCode;
            }

            public String getParticipantTypeDesc() {
                return participantTypeDesc;
            }

            public void setParticipantTypeDesc(String participantTypeDesc) {
                this.participantTypeDesc = participantTypeDesc;
            }

            public String getPostCode() {
                return postCode;
            }

            public void setPostCode(String postCode) {
                this.postCode = postCode;
            }

            /**
             * Returns the nested object itself, so setting fields on the result changes this
             * participant's record.
             */
            public FddbrBean getFddbr() {
                return fddbr;
            }

            /**
             * Accepts null, which clears the nested record.
             */
            public void setFddbr(FddbrBean fddbr) {
                this.fddbr = fddbr;
            }

            public String getParticipantName() {
                return participantName;
            }

            public void setParticipantName(String participantName) {
                this.participantName = participantName;
            }

            /**
             * Nested person record under a participant; its cardNo, participantName and phone
             * share names with DsrsBean fields but are stored independently.
             */
            public static class FddbrBean {
                private String cardType;
                private String duty;
                private String cardNo;
                private String participantName;
                private String phone;
                /**
                 * Like every other field here, a String that is null until its setter runs.
                 */
                private String praCertificateNo;

                public String getPhone() {
                    return phone;
                }

                public void setPhone(String phone) {
                    this.phone = phone;
                }

                public String getCardType() {
                    return cardType;
                }

                public void setCardType(String cardType) {
                    this.cardType = cardType;
                }

                public String getDuty() {
                    return duty;
                }

                public void setDuty(String duty) {
                    this.duty = duty;
                }

                public String getParticipantName() {
                    return participantName;
                }

                public void setParticipantName(String participantName) {
                    this.participantName = participantName;
                }

                public String getCardNo() {
                    return cardNo;
                }

                public void setCardNo(String cardNo) {
                    this.cardNo = cardNo;
                }

                public String getPraCertificateNo() {
                    return praCertificateNo;
                }

                public void setPraCertificateNo(String praCertificateNo) {
                    this.praCertificateNo = praCertificateNo;
                }
            }
        }
    }
}
