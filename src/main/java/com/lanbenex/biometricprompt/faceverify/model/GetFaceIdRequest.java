/*
 * Mutable holder for face-id request parameters: order number, name, ID number, user id, a source
 * photo string and its type, version, sign and app id. Every field is a String that starts null,
 * and each setter stores its argument unchanged.
 */
package com.lanbenex.biometricprompt.faceverify.model;

public class GetFaceIdRequest {
    private String orderNo;

    private String name;

    private String idNo;

    private String userId;

    /**
     * The photo string and its type are independent fields; nothing here checks that one is set
     * together with the other.
     */
    private String sourcePhotoStr;

    private String sourcePhotoType;

    private String version;

    /**
     * Stored as given; no method here derives the sign from the other fields.
     */
    private String sign;

    private String webankAppId;

    public String getWebankAppId() {
        return webankAppId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getName() {
        return name;
    }

    public String getIdNo() {
        return idNo;
    }

    public String getUserId() {
        return userId;
    }

    public String getSourcePhotoStr() {
        return sourcePhotoStr;
    }

    public String getSourcePhotoType() {
        return sourcePhotoType;
    }

    public String getVersion() {
        return version;
    }

    public String getSign() {
        return sign;
    }

    public void setWebankAppId(String webankAppId) {
        this.webankAppId = webankAppId;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setSourcePhotoStr(String sourcePhotoStr) {
        this.sourcePhotoStr = sourcePhotoStr;
    }

    public void setSourcePhotoType(String sourcePhotoType) {
        this.sourcePhotoType = sourcePhotoType;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
