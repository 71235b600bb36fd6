/*
 * Adds no fields to SsfwBaseRequest, only the constant key name FILE_KEY.
 */
package com.lanbenex.app.api.ssfw.request;

import com.lanbenex.app.api.ssfw.SsfwBaseRequest;

public class WjscNewRequest extends SsfwBaseRequest {
    public static final String FILE_KEY="wjnr";
}
