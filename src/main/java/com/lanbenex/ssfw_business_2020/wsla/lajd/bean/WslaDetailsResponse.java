package com.lanbenex.ssfw_business_2020.wsla.lajd.bean;

import com.lanbenex.ssfw_business_2020.common.bean.DataResponse;

import java.io.Serializable;
import java.util.List;

/**
 * 网上立案详情返回，DataBean经Intent传递，须可序列化
 */
public class WslaDetailsResponse extends DataResponse<WslaDetailsResponse.DataBean> {

    public static class DataBean implements Serializable {
        private String applicantName; //申请人
        private BaseCaseDetailsVOBean baseCaseDetailsVO;
        private List<CaseFileVOListBean> caseFileVOList;
        private List<CaseLitigantVOListBean> caseLitigantVOList;
        private List<CaseExamineVOListBean> caseExamineVOList;

        public String getApplicantName() {
            return applicantName;
        }

        public void setApplicantName(String applicantName) {
            this.applicantName = applicantName;
        }

        public BaseCaseDetailsVOBean getBaseCaseDetailsVO() {
            return baseCaseDetailsVO;
        }

        public void setBaseCaseDetailsVO(BaseCaseDetailsVOBean baseCaseDetailsVO) {
            this.baseCaseDetailsVO = baseCaseDetailsVO;
        }

        public List<CaseFileVOListBean> getCaseFileVOList() {
            return caseFileVOList;
        }

        public void setCaseFileVOList(List<CaseFileVOListBean> caseFileVOList) {
            this.caseFileVOList = caseFileVOList;
        }

        public List<CaseLitigantVOListBean> getCaseLitigantVOList() {
            return caseLitigantVOList;
        }

        public void setCaseLitigantVOList(List<CaseLitigantVOListBean> caseLitigantVOList) {
            this.caseLitigantVOList = caseLitigantVOList;
        }

        public List<CaseExamineVOListBean> getCaseExamineVOList() {
            return caseExamineVOList;
        }

        public void setCaseExamineVOList(List<CaseExamineVOListBean> caseExamineVOList) {
            this.caseExamineVOList = caseExamineVOList;
        }

        public static class BaseCaseDetailsVOBean implements Serializable {
            private String serialNo;
            private String caseType;
            private String caseTypeDesc;
            private String caseTitle;
            private String caseStatus;
            private String applicationTime;
            private String courtCode;
            private String courtCodeDesc;
            private String caseCause;
            private String caseCauseDesc;
            private String caseAmount;
            private String keepAppointmentStatus;
            private String keepAppointmentStatusDesc;
            private String jurisdictionalBasis;
            private String jurisdictionalBasisDesc;
            private String district;
            private String districtDesc;
            private String mediateAgreementSignDate;
            private String priProType;
            private String priProTypeDesc;
            private String payMatter;
            private String payMatterDesc;
            private String claim;
            private String facts;
            private String deliveryAddress;
            private CaseEnforcementVOBean caseEnforcementVO;
            private CaseAdministrativeVOBean caseAdministrativeVO;
            private HabeasCorpusVOBean habeasCorpusVO;

            public String getSerialNo() {
                return serialNo;
            }

            public void setSerialNo(String serialNo) {
                this.serialNo = serialNo;
            }

            public String getCaseType() {
                return caseType;
            }

            public void setCaseType(String caseType) {
                this.caseType = caseType;
            }

            public String getCaseTypeDesc() {
                return caseTypeDesc;
            }

            public void setCaseTypeDesc(String caseTypeDesc) {
                this.caseTypeDesc = caseTypeDesc;
            }

            public String getCaseTitle() {
                return caseTitle;
            }

            public void setCaseTitle(String caseTitle) {
                this.caseTitle = caseTitle;
            }

            public String getCaseStatus() {
                return caseStatus;
            }

            public void setCaseStatus(String caseStatus) {
                this.caseStatus = caseStatus;
            }

            public String getApplicationTime() {
                return applicationTime;
            }

            public void setApplicationTime(String applicationTime) {
                this.applicationTime = applicationTime;
            }

            public String getCourtCode() {
                return courtCode;
            }

            public void setCourtCode(String courtCode) {
                this.courtCode = courtCode;
            }

            public String getCourtCodeDesc() {
                return courtCodeDesc;
            }

            public void setCourtCodeDesc(String courtCodeDesc) {
                this.courtCodeDesc = courtCodeDesc;
            }

            public String getCaseCause() {
                return caseCause;
            }

            public void setCaseCause(String caseCause) {
                this.caseCause = caseCause;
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

            public String getKeepAppointmentStatus() {
                return keepAppointmentStatus;
            }

            public void setKeepAppointmentStatus(String keepAppointmentStatus) {
                this.keepAppointmentStatus = keepAppointmentStatus;
            }

            public String getKeepAppointmentStatusDesc() {
                return keepAppointmentStatusDesc;
            }

            public void setKeepAppointmentStatusDesc(String keepAppointmentStatusDesc) {
                this.keepAppointmentStatusDesc = keepAppointmentStatusDesc;
            }

            public String getJurisdictionalBasis() {
                return jurisdictionalBasis;
            }

            public void setJurisdictionalBasis(String jurisdictionalBasis) {
                this.jurisdictionalBasis = jurisdictionalBasis;
            }

            public String getJurisdictionalBasisDesc() {
                return jurisdictionalBasisDesc;
            }

            public void setJurisdictionalBasisDesc(String jurisdictionalBasisDesc) {
                this.jurisdictionalBasisDesc = jurisdictionalBasisDesc;
            }

            public String getDistrict() {
                return district;
            }

            public void setDistrict(String district) {
                this.district = district;
            }

            public String getDistrictDesc() {
                return districtDesc;
            }

            public void setDistrictDesc(String districtDesc) {
                this.districtDesc = districtDesc;
            }

            public String getMediateAgreementSignDate() {
                return mediateAgreementSignDate;
            }

            public void setMediateAgreementSignDate(String mediateAgreementSignDate) {
                this.mediateAgreementSignDate = mediateAgreementSignDate;
            }

            public String getPriProType() {
                return priProType;
            }

            public void setPriProType(String priProType) {
                this.priProType = priProType;
            }

            public String getPriProTypeDesc() {
                return priProTypeDesc;
            }

            public void setPriProTypeDesc(String priProTypeDesc) {
                this.priProTypeDesc = priProTypeDesc;
            }

            public String getPayMatter() {
                return payMatter;
            }

            public void setPayMatter(String payMatter) {
                this.payMatter = payMatter;
            }

            public String getPayMatterDesc() {
                return payMatterDesc;
            }

            public void setPayMatterDesc(String payMatterDesc) {
                this.payMatterDesc = payMatterDesc;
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

            public CaseEnforcementVOBean getCaseEnforcementVO() {
                return caseEnforcementVO;
            }

            public void setCaseEnforcementVO(CaseEnforcementVOBean caseEnforcementVO) {
                this.caseEnforcementVO = caseEnforcementVO;
            }

            public CaseAdministrativeVOBean getCaseAdministrativeVO() {
                return caseAdministrativeVO;
            }

            public void setCaseAdministrativeVO(CaseAdministrativeVOBean caseAdministrativeVO) {
                this.caseAdministrativeVO = caseAdministrativeVO;
            }

            public HabeasCorpusVOBean getHabeasCorpusVO() {
                return habeasCorpusVO;
            }

            public void setHabeasCorpusVO(HabeasCorpusVOBean habeasCorpusVO) {
                this.habeasCorpusVO = habeasCorpusVO;
            }

            public static class CaseEnforcementVOBean implements Serializable {
                private String caseInvolve;
                private String caseInvolveDesc;
                private String basisType;
                private String basisTypeDesc;
                private String basisNo;
                private String basisEffDate;
                private String basisOrg;
                private String subjectType;
                private String subjectTypeDesc;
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

                public String getCaseInvolveDesc() {
                    return caseInvolveDesc;
                }

                public void setCaseInvolveDesc(String caseInvolveDesc) {
                    this.caseInvolveDesc = caseInvolveDesc;
                }

                public String getBasisType() {
                    return basisType;
                }

                public void setBasisType(String basisType) {
                    this.basisType = basisType;
                }

                public String getBasisTypeDesc() {
                    return basisTypeDesc;
                }

                public void setBasisTypeDesc(String basisTypeDesc) {
                    this.basisTypeDesc = basisTypeDesc;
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

                public String getSubjectTypeDesc() {
                    return subjectTypeDesc;
                }

                public void setSubjectTypeDesc(String subjectTypeDesc) {
                    this.subjectTypeDesc = subjectTypeDesc;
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

            public static class CaseAdministrativeVOBean implements Serializable {
                private String subjectType;
                private String subjectTypeDesc;
                private String actionType;
                private String actionTypeDesc;
                private String inactionType;
                private String inactionTypeDesc;
                private String bodyType;
                private String bodyTypeDesc;
                private String otherCaseCause;
                private String otherCaseCauseDesc;

                public String getSubjectType() {
                    return subjectType;
                }

                public void setSubjectType(String subjectType) {
                    this.subjectType = subjectType;
                }

                public String getSubjectTypeDesc() {
                    return subjectTypeDesc;
                }

                public void setSubjectTypeDesc(String subjectTypeDesc) {
                    this.subjectTypeDesc = subjectTypeDesc;
                }

                public String getActionType() {
                    return actionType;
                }

                public void setActionType(String actionType) {
                    this.actionType = actionType;
                }

                public String getActionTypeDesc() {
                    return actionTypeDesc;
                }

                public void setActionTypeDesc(String actionTypeDesc) {
                    this.actionTypeDesc = actionTypeDesc;
                }

                public String getInactionType() {
                    return inactionType;
                }

                public void setInactionType(String inactionType) {
                    this.inactionType = inactionType;
                }

                public String getInactionTypeDesc() {
                    return inactionTypeDesc;
                }

                public void setInactionTypeDesc(String inactionTypeDesc) {
                    this.inactionTypeDesc = inactionTypeDesc;
                }

                public String getBodyType() {
                    return bodyType;
                }

                public void setBodyType(String bodyType) {
                    this.bodyType = bodyType;
                }

                public String getBodyTypeDesc() {
                    return bodyTypeDesc;
                }

                public void setBodyTypeDesc(String bodyTypeDesc) {
                    this.bodyTypeDesc = bodyTypeDesc;
                }

                public String getOtherCaseCause() {
                    return otherCaseCause;
                }

                public void setOtherCaseCause(String otherCaseCause) {
                    this.otherCaseCause = otherCaseCause;
                }

                public String getOtherCaseCauseDesc() {
                    return otherCaseCauseDesc;
                }

                public void setOtherCaseCauseDesc(String otherCaseCauseDesc) {
                    this.otherCaseCauseDesc = otherCaseCauseDesc;
                }
            }

            public static class HabeasCorpusVOBean implements Serializable {
                private String volienceWay;
                private String volienceWayDesc;
                private String volienceAddress;

                public String getVolienceWay() {
                    return volienceWay;
                }

                public void setVolienceWay(String volienceWay) {
                    this.volienceWay = volienceWay;
                }

                public String getVolienceWayDesc() {
                    return volienceWayDesc;
                }

                public void setVolienceWayDesc(String volienceWayDesc) {
                    this.volienceWayDesc = volienceWayDesc;
                }

                public String getVolienceAddress() {
                    return volienceAddress;
                }

                public void setVolienceAddress(String volienceAddress) {
                    this.volienceAddress = volienceAddress;
                }
            }
        }

        public static class CaseFileVOListBean implements Serializable {
            private String fileCategory;
            private String fileName;
            private String filePath;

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
        }

        public static class CaseLitigantVOListBean implements Serializable {
            private String statusInLitigation;
            private String participantType;
            private String participantTypeDesc;
            private String participantName;
            private String orgName;
            private String orgCode;
            private String orgAddress;
            private String duty;
            private String nationality;
            private String nationalityDesc;
            private String cardType;
            private String cardTypeDesc;
            private String cardNo;
            private String gender;
            private String genderDesc;
            private String nation;
            private String nationDesc;
            private String politicalVisage;
            private String politicalVisageDesc;
            private String birthday;
            private String domicilePlace;
            private String participantAddress;
            private String phone;
            private String email;
            private String postCode;
            private String serviceType;
            private String serviceTypeDesc;
            private String serviceAddress;
            private String relationRespondent;
            private String relationRespondentDesc;
            private List<CaseAgentVOListBean> caseAgentVOList;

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

            public String getParticipantTypeDesc() {
                return participantTypeDesc;
            }

            public void setParticipantTypeDesc(String participantTypeDesc) {
                this.participantTypeDesc = participantTypeDesc;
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

            public String getNationalityDesc() {
                return nationalityDesc;
            }

            public void setNationalityDesc(String nationalityDesc) {
                this.nationalityDesc = nationalityDesc;
            }

            public String getCardType() {
                return cardType;
            }

            public void setCardType(String cardType) {
                this.cardType = cardType;
            }

            public String getCardTypeDesc() {
                return cardTypeDesc;
            }

            public void setCardTypeDesc(String cardTypeDesc) {
                this.cardTypeDesc = cardTypeDesc;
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

            public String getGenderDesc() {
                return genderDesc;
            }

            public void setGenderDesc(String genderDesc) {
                this.genderDesc = genderDesc;
            }

            public String getNation() {
                return nation;
            }

            public void setNation(String nation) {
                this.nation = nation;
            }

            public String getNationDesc() {
                return nationDesc;
            }

            public void setNationDesc(String nationDesc) {
                this.nationDesc = nationDesc;
            }

            public String getPoliticalVisage() {
                return politicalVisage;
            }

            public void setPoliticalVisage(String politicalVisage) {
                this.politicalVisage = politicalVisage;
            }

            public String getPoliticalVisageDesc() {
                return politicalVisageDesc;
            }

            public void setPoliticalVisageDesc(String politicalVisageDesc) {
                this.politicalVisageDesc = politicalVisageDesc;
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

            public String getServiceTypeDesc() {
                return serviceTypeDesc;
            }

            public void setServiceTypeDesc(String serviceTypeDesc) {
                this.serviceTypeDesc = serviceTypeDesc;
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

            public String getRelationRespondentDesc() {
                return relationRespondentDesc;
            }

            public void setRelationRespondentDesc(String relationRespondentDesc) {
                this.relationRespondentDesc = relationRespondentDesc;
            }

            public List<CaseAgentVOListBean> getCaseAgentVOList() {
                return caseAgentVOList;
            }

            public void setCaseAgentVOList(List<CaseAgentVOListBean> caseAgentVOList) {
                this.caseAgentVOList = caseAgentVOList;
            }

            public static class CaseAgentVOListBean implements Serializable {
                private String participantType;
                private String participantTypeDesc;
                private String participantName;
                private String gender;
                private String genderDesc;
                private String nation;
                private String nationDesc;
                private String cardType;
                private String cardTypeDesc;
                private String cardNo;
                private String praCertificateNo;
                private String duty;
                private String orgName;
                private String phone;
                private String email;
                private String postCode;
                private String serviceType;
                private String serviceTypeDesc;
                private String serviceAddress;

                public String getParticipantType() {
                    return participantType;
                }

                public void setParticipantType(String participantType) {
                    this.participantType = participantType;
                }

                public String getParticipantTypeDesc() {
                    return participantTypeDesc;
                }

                public void setParticipantTypeDesc(String participantTypeDesc) {
                    this.participantTypeDesc = participantTypeDesc;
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

                public String getGenderDesc() {
                    return genderDesc;
                }

                public void setGenderDesc(String genderDesc) {
                    this.genderDesc = genderDesc;
                }

                public String getNation() {
                    return nation;
                }

                public void setNation(String nation) {
                    this.nation = nation;
                }

                public String getNationDesc() {
                    return nationDesc;
                }

                public void setNationDesc(String nationDesc) {
                    this.nationDesc = nationDesc;
                }

                public String getCardType() {
                    return cardType;
                }

                public void setCardType(String cardType) {
                    this.cardType = cardType;
                }

                public String getCardTypeDesc() {
                    return cardTypeDesc;
                }

                public void setCardTypeDesc(String cardTypeDesc) {
                    this.cardTypeDesc = cardTypeDesc;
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

                public String getServiceTypeDesc() {
                    return serviceTypeDesc;
                }

                public void setServiceTypeDesc(String serviceTypeDesc) {
                    this.serviceTypeDesc = serviceTypeDesc;
                }

                public String getServiceAddress() {
                    return serviceAddress;
                }

                public void setServiceAddress(String serviceAddress) {
                    this.serviceAddress = serviceAddress;
                }
            }
        }

        public static class CaseExamineVOListBean implements Serializable {
            private String examinerName;
            private String examineTime;
            private String examineActionDesc;
            private String examineActionInfo;

            public String getExaminerName() {
                return examinerName;
            }

            public void setExaminerName(String examinerName) {
                this.examinerName = examinerName;
            }

            public String getExamineTime() {
                return examineTime;
            }

            public void setExamineTime(String examineTime) {
                this.examineTime = examineTime;
            }

            public String getExamineActionDesc() {
                return examineActionDesc;
            }

            public void setExamineActionDesc(String examineActionDesc) {
                this.examineActionDesc = examineActionDesc;
            }

            public String getExamineActionInfo() {
                return examineActionInfo;
            }

            public void setExamineActionInfo(String examineActionInfo) {
                this.examineActionInfo = examineActionInfo;
            }
        }
    }
}
