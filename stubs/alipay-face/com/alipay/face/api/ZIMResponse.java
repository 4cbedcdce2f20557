// Alibaba Cloud face-verification SDK stand-in (a camera-and-server check is not rebuilt): nobody is
// ever verified. The result of one verification.
package com.alipay.face.api;

public class ZIMResponse {
    /** 1000 verified; 1003 the verification was interrupted, as every answer here is. */
    public int code;
    public String reason;
    public String msg;
}
