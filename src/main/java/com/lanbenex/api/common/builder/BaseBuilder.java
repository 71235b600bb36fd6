package com.lanbenex.api.common.builder;

import android.text.TextUtils;

import java.util.List;

import okhttp3.HttpUrl;

public class BaseBuilder {
    private String baseUrl;

    public String getBaseUrl() {
        return baseUrl;
    }

    public BaseBuilder setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return this;
    }

    public boolean isBuildSuccess() {
        if (TextUtils.isEmpty(baseUrl)) {
            return false;
        }
        HttpUrl parse = HttpUrl.parse(baseUrl);
        if (parse == null) {
            return false;
        }
        List<String> pathSegments = parse.pathSegments();
        if (!"".equals(pathSegments.get(pathSegments.size() - 1)) || !baseUrl.endsWith("/")) {
            return false;
        }
        return true;
    }
}
