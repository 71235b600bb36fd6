/*
 * Response to the message-submit request, typed with a String data payload.
 */
package com.lanbenex.ssfw_business_2020.wsla.lajd.bean;

import com.lanbenex.ssfw_business_2020.common.bean.DataResponse;

public class SaveLalyResponse extends DataResponse<String> {
}
