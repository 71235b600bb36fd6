package com.lanbenex.ssfw_business_2020.wsla.wsla.bean;

import java.util.List;

/**
 * 网上立案提交请求
 */
public class WslaSqRequest {
    private String caseId; //重新编辑时的案件id
    private String fileChange; //材料是否修改，1修改
    private LawCaseBean lawCase;
    private List<CaseFileListBean> caseFileList;
    private List<CaseLitigantListBean> caseLitigantList;

    public String getCaseId() {
        return caseId;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public String getFileChange() {
        return fileChange;
    }

    public void setFileChange(String fileChange) {
        this.fileChange = fileChange;
    }

    public LawCaseBean getLawCase() {
        return lawCase;
    }

    public void setLawCase(LawCaseBean lawCase) {
        this.lawCase = lawCase;
    }

    public List<CaseFileListBean> getCaseFileList() {
        return caseFileList;
    }

    public void setCaseFileList(List<CaseFileListBean> caseFileList) {
        this.caseFileList = caseFileList;
    }

    public List<CaseLitigantListBean> getCaseLitigantList() {
        return caseLitigantList;
    }

    public void setCaseLitigantList(List<CaseLitigantListBean> caseLitigantList) {
        this.caseLitigantList = caseLitigantList;
    }

    public static class LawCaseBean {
        private String caseType;
        private String caseSource;
        private String courtCode;
        private String caseCause;
        private String caseAmount;
        private String caseCosts;
        private String jurisdictionalBasis;
        private String district;
        private String keepAppointmentStatus;
        private String mediateAgreementSignDate;
        private String payMatter;
        private String priProType;
        private String claim;
        private String facts;
        private String deliveryAddress;
        private CaseAdministrativeBean caseAdministrative;
        private CaseEnforcementBean caseEnforcement;
        private HabeasCorpusBean habeasCorpus;

        public String getCaseType() {
            return caseType;
        }

        public void setCaseType(String caseType) {
            this.caseType = caseType;
        }

        public String getCaseSource() {
            return caseSource;
        }

        public void setCaseSource(String caseSource) {
            this.caseSource = caseSource;
        }

        public String getCourtCode() {
            return courtCode;
        }

        public void setCourtCode(String courtCode) {
            this.courtCode = courtCode;
        }

        public String getCaseCause() {
            return caseCause;
        }

        public void setCaseCause(String caseCause) {
            this.caseCause = caseCause;
        }

        public String getCaseAmount() {
            return caseAmount;
        }

        public void setCaseAmount(String caseAmount) {
            this.caseAmount = caseAmount;
        }

        public String getCaseCosts() {
            return caseCosts;
        }

        public void setCaseCosts(String caseCosts) {
            this.caseCosts = caseCosts;
        }

        public String getJurisdictionalBasis() {
            return jurisdictionalBasis;
        }

        public void setJurisdictionalBasis(String jurisdictionalBasis) {
            this.jurisdictionalBasis = jurisdictionalBasis;
        }

        public String getDistrict() {
            return district;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public String getKeepAppointmentStatus() {
            return keepAppointmentStatus;
        }

        public void setKeepAppointmentStatus(String keepAppointmentStatus) {
            this.keepAppointmentStatus = keepAppointmentStatus;
        }

        public String getMediateAgreementSignDate() {
            return mediateAgreementSignDate;
        }

        public void setMediateAgreementSignDate(String mediateAgreementSignDate) {
            this.mediateAgreementSignDate = mediateAgreementSignDate;
        }

        public String getPayMatter() {
            return payMatter;
        }

        public void setPayMatter(String payMatter) {
            this.payMatter = payMatter;
        }

        public String getPriProType() {
            return priProType;
        }

        public void setPriProType(String priProType) {
            this.priProType = priProType;
        }

        public String getClaim() {
            return claim;
        }

        public void setClaim(String claim) {
            this.claim = claim;
        }

        public String getFacts() {
            return facts;
        }

        public void setFacts(String facts) {
            this.facts = facts;
        }

        public String getDeliveryAddress() {
            return deliveryAddress;
        }

        public void setDeliveryAddress(String deliveryAddress) {
            this.deliveryAddress = deliveryAddress;
        }

        public CaseAdministrativeBean getCaseAdministrative() {
            return caseAdministrative;
        }

        public void setCaseAdministrative(CaseAdministrativeBean caseAdministrative) {
            this.caseAdministrative = caseAdministrative;
        }

        public CaseEnforcementBean getCaseEnforcement() {
            return caseEnforcement;
        }

        public void setCaseEnforcement(CaseEnforcementBean caseEnforcement) {
            this.caseEnforcement = caseEnforcement;
        }

        public HabeasCorpusBean getHabeasCorpus() {
            return habeasCorpus;
        }

        public void setHabeasCorpus(HabeasCorpusBean habeasCorpus) {
            this.habeasCorpus = habeasCorpus;
        }

        public static class CaseAdministrativeBean {
            private String subjectType;
            private String actionType;
            private String inactionType;
            private String bodyType;
            private String otherCaseCause;

            public String getSubjectType() {
                return subjectType;
            }

            public void setSubjectType(String subjectType) {
                this.subjectType = subjectType;
            }

            public String getActionType() {
                return actionType;
            }

            public void setActionType(String actionType) {
                this.actionType = actionType;
            }

            public String getInactionType() {
                return inactionType;
            }

            public void setInactionType(String inactionType) {
                this.inactionType = inactionType;
            }

            public String getBodyType() {
                return bodyType;
            }

            public void setBodyType(String bodyType) {
                this.bodyType = bodyType;
            }

            public String getOtherCaseCause() {
                return otherCaseCause;
            }

            public void setOtherCaseCause(String otherCaseCause) {
                this.otherCaseCause = otherCaseCause;
            }
        }

        public static class CaseEnforcementBean {
            private String caseInvolve;
            private String basisType;
            private String basisNo;
            private String basisEffDate;
            private String basisOrg;
            private String subjectType;
            private String subjectBehavior;
            private String propertyEquity;
            private String immovableProperty;
            private String movableProperty;

            public String getCaseInvolve() {
                return caseInvolve;
            }

            public void setCaseInvolve(String caseInvolve) {
                this.caseInvolve = caseInvolve;
            }

            public String getBasisType() {
                return basisType;
            }

            public void setBasisType(String basisType) {
                this.basisType = basisType;
            }

            public String getBasisNo() {
                return basisNo;
            }

            public void setBasisNo(String basisNo) {
                this.basisNo = basisNo;
            }

            public String getBasisEffDate() {
                return basisEffDate;
            }

            public void setBasisEffDate(String basisEffDate) {
                this.basisEffDate = basisEffDate;
            }

            public String getBasisOrg() {
                return basisOrg;
            }

            public void setBasisOrg(String basisOrg) {
                this.basisOrg = basisOrg;
            }

            public String getSubjectType() {
                return subjectType;
            }

            public void setSubjectType(String subjectType) {
                this.subjectType = subjectType;
            }

            public String getSubjectBehavior() {
                return subjectBehavior;
            }

            public void setSubjectBehavior(String subjectBehavior) {
                this.subjectBehavior = subjectBehavior;
            }

            public String getPropertyEquity() {
                return propertyEquity;
            }

            public void setPropertyEquity(String propertyEquity) {
                this.propertyEquity = propertyEquity;
            }

            public String getImmovableProperty() {
                return immovableProperty;
            }

            public void setImmovableProperty(String immovableProperty) {
                this.immovableProperty = immovableProperty;
            }

            public String getMovableProperty() {
                return movableProperty;
            }

            public void setMovableProperty(String movableProperty) {
                this.movableProperty = movableProperty;
            }
        }

        public static class HabeasCorpusBean {
            private String volienceWay;
            private String volienceAddress;

            public String getVolienceWay() {
                return volienceWay;
            }

            public void setVolienceWay(String volienceWay) {
                this.volienceWay = volienceWay;
            }

            public String getVolienceAddress() {
                return volienceAddress;
            }

            public void setVolienceAddress(String volienceAddress) {
                this.volienceAddress = volienceAddress;
            }
        }
    }

    public static class CaseFileListBean {
        private String fileCategory;
        private String fileName;
        private String filePath;
        private String isNewFile; //1新材料，0旧材料

        public String getFileCategory() {
            return fileCategory;
        }

        public void setFileCategory(String fileCategory) {
            this.fileCategory = fileCategory;
        }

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

        public String getIsNewFile() {
            return isNewFile;
        }

        public void setIsNewFile(String isNewFile) {
            this.isNewFile = isNewFile;
        }
    }

    public static class CaseLitigantListBean {
        private String statusInLitigation;
        private String participantType;
        private String participantName;
        private String orgName;
        private String orgCode;
        private String orgAddress;
        private String duty;
        private String nationality;
        private String cardType;
        private String cardNo;
        private String gender;
        private String nation;
        private String politicalVisage;
        private String birthday;
        private String domicilePlace;
        private String participantAddress;
        private String phone;
        private String email;
        private String postCode;
        private String serviceType;
        private String serviceAddress;
        private String relationRespondent;
        private List<AgentListBean> agentList;

        public String getStatusInLitigation() {
            return statusInLitigation;
        }

        public void setStatusInLitigation(String statusInLitigation) {
            this.statusInLitigation = statusInLitigation;
        }

        public String getParticipantType() {
            return participantType;
        }

        public void setParticipantType(String participantType) {
            this.participantType = participantType;
        }

        public String getParticipantName() {
            return participantName;
        }

        public void setParticipantName(String participantName) {
            this.participantName = participantName;
        }

        public String getOrgName() {
            return orgName;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public String getOrgCode() {
            return orgCode;
        }

        public void setOrgCode(String orgCode) {
            this.orgCode = orgCode;
        }

        public String getOrgAddress() {
            return orgAddress;
        }

        public void setOrgAddress(String orgAddress) {
            this.orgAddress = orgAddress;
        }

        public String getDuty() {
            return duty;
        }

        public void setDuty(String duty) {
            this.duty = duty;
        }

        public String getNationality() {
            return nationality;
        }

        public void setNationality(String nationality) {
            this.nationality = nationality;
        }

        public String getCardType() {
            return cardType;
        }

        public void setCardType(String cardType) {
            this.cardType = cardType;
        }

        public String getCardNo() {
            return cardNo;
        }

        public void setCardNo(String cardNo) {
            this.cardNo = cardNo;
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

        public String getPoliticalVisage() {
            return politicalVisage;
        }

        public void setPoliticalVisage(String politicalVisage) {
            this.politicalVisage = politicalVisage;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public String getDomicilePlace() {
            return domicilePlace;
        }

        public void setDomicilePlace(String domicilePlace) {
            this.domicilePlace = domicilePlace;
        }

        public String getParticipantAddress() {
            return participantAddress;
        }

        public void setParticipantAddress(String participantAddress) {
            this.participantAddress = participantAddress;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getPostCode() {
            return postCode;
        }

        public void setPostCode(String postCode) {
            this.postCode = postCode;
        }

        public String getServiceType() {
            return serviceType;
        }

        public void setServiceType(String serviceType) {
            this.serviceType = serviceType;
        }

        public String getServiceAddress() {
            return serviceAddress;
        }

        public void setServiceAddress(String serviceAddress) {
            this.serviceAddress = serviceAddress;
        }

        public String getRelationRespondent() {
            return relationRespondent;
        }

        public void setRelationRespondent(String relationRespondent) {
            this.relationRespondent = relationRespondent;
        }

        public List<AgentListBean> getAgentList() {
            return agentList;
        }

        public void setAgentList(List<AgentListBean> agentList) {
            this.agentList = agentList;
        }

        public static class AgentListBean {
            private String participantType;
            private String participantName;
            private String gender;
            private String nation;
            private String cardType;
            private String cardNo;
            private String praCertificateNo;
            private String duty;
            private String orgName;
            private String phone;
            private String email;
            private String postCode;
            private String serviceType;
            private String serviceAddress;

            public String getParticipantType() {
                return participantType;
            }

            public void setParticipantType(String participantType) {
                this.participantType = participantType;
            }

            public String getParticipantName() {
                return participantName;
            }

            public void setParticipantName(String participantName) {
                this.participantName = participantName;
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

            public String getCardType() {
                return cardType;
            }

            public void setCardType(String cardType) {
                this.cardType = cardType;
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

            public String getDuty() {
                return duty;
            }

            public void setDuty(String duty) {
                this.duty = duty;
            }

            public String getOrgName() {
                return orgName;
            }

            public void setOrgName(String orgName) {
                this.orgName = orgName;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getEmail() {
                return email;
            }

            public void setEmail(String email) {
                this.email = email;
            }

            public String getPostCode() {
                return postCode;
            }

            public void setPostCode(String postCode) {
                this.postCode = postCode;
            }

            public String getServiceType() {
                return serviceType;
            }

            public void setServiceType(String serviceType) {
                this.serviceType = serviceType;
            }

            public String getServiceAddress() {
                return serviceAddress;
            }

            public void setServiceAddress(String serviceAddress) {
                this.serviceAddress = serviceAddress;
            }
        }
    }
}
