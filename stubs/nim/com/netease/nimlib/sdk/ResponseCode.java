// Stand-in for the NetEase IM SDK (replacement for tests/offline runs; in-memory, see NimServer).
package com.netease.nimlib.sdk;

/** Result codes used by the in-memory server. */
public interface ResponseCode {
    int RES_SUCCESS = 200;
    int RES_EXCEPTION = 1000;
    int RES_EUIDPASS = 302;
    int RES_FORBIDDEN = 403;
    int RES_ENONEXIST = 404;
    int RES_ETIMEOUT = 408;
    int RES_TEAM_APPLY_SUCCESS = 808;
    int RES_TEAM_ALREADY_IN = 809;
    int RES_IN_BLACK_LIST = 7101;
}
