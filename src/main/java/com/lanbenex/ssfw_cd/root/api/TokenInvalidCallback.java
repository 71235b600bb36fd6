/*
 * Receives TokenInterceptor's token-expiry notice, delivered on the main thread.
 */
package com.lanbenex.ssfw_cd.root.api;

public interface TokenInvalidCallback {
    /**
     * token过期
     */
    void onTokenInvalid();
}
