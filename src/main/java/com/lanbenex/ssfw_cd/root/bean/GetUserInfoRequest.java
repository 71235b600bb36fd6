/*
 * Request type with no fields or methods; its instances carry no data.
 */
package com.lanbenex.ssfw_cd.root.bean;

public class GetUserInfoRequest {
}
