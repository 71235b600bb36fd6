/*
 * Adds no members; all state and behavior come from SsfwBaseResponse.
 */
package com.lanbenex.app.api.ssfw.response;

import com.lanbenex.app.api.ssfw.SsfwBaseResponse;

public class PtsqdjResponse extends SsfwBaseResponse {

}
