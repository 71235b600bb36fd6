package com.lanbenex.ssfw_cd.root.bean;

import com.lanbenex.ssfw_commonlib.bean.CommonResponse;

public class GetDxyzmResponse extends CommonResponse {
}
