/*
 * Annotation naming one SsfwUrl entry; CLASS retention hides it from runtime reflection.
 */
package com.lanbenex.app.api.ssfw;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * api接口地址
 */
@Retention(RetentionPolicy.CLASS)
public @interface Url {
    SsfwUrl value();
}
