/*
 * Response whose data payload is typed as a single String; adds no fields.
 */
package com.lanbenex.ssfw_business_2020.wsla.wsla.bean;

import com.lanbenex.ssfw_business_2020.common.bean.DataResponse;

public class SsfJsResponse extends DataResponse<String> {


}
