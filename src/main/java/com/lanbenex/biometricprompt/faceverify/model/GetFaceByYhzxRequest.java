/*
 * Request body for the yhzx face-id lookup. The activity fills name and zjNum from the input
 * fields and id from the userId intent extra, then serializes it with fastjson.
 */
package com.lanbenex.biometricprompt.faceverify.model;

public class GetFaceByYhzxRequest {
    private String id;
    private String name;
    private String zjNum;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getZjNum() {
        return zjNum;
    }

    public void setZjNum(String zjNum) {
        this.zjNum = zjNum;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
