// Alibaba Cloud face-verification SDK stand-in (a camera-and-server check is not rebuilt): nobody is
// ever verified. Receives the verification result.
package com.alipay.face.api;

public interface ZIMCallback {
    boolean response(ZIMResponse response);
}
