package com.lanbenex.ssfw_cd.root.bean;

import com.lanbenex.ssfw_business_2020.common.bean.BaseResponse;

public class GetMessageResponse extends BaseResponse {
}
