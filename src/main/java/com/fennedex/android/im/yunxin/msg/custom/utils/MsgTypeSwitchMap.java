/*
 * Builds a lookup table that maps each NIM SDK MsgTypeEnum ordinal to a small case number, so a
 * switch on a message type can index this array by ordinal and branch on an int. The static block
 * gives text through nrtc_netcall the values 1 to 9. Every other ordinal keeps the array's default
 * 0. The array is sized from MsgTypeEnum.values() when the class loads.
 */
package com.fennedex.android.im.yunxin.msg.custom.utils;

import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;

public abstract class MsgTypeSwitchMap {
    // Maps each MsgTypeEnum ordinal to its switch case index
    public static final int[] $SwitchMap$com$netease$nimlib$sdk$msg$constant$MsgTypeEnum = new int[MsgTypeEnum.values().length];

    static {
        // Each assignment has its own try, so a constant missing from the loaded MsgTypeEnum
        // throws NoSuchFieldError for that entry only; the entry stays 0 and class initialization
        // still completes.
        try {
            $SwitchMap$com$netease$nimlib$sdk$msg$constant$MsgTypeEnum[MsgTypeEnum.text.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$netease$nimlib$sdk$msg$constant$MsgTypeEnum[MsgTypeEnum.image.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$netease$nimlib$sdk$msg$constant$MsgTypeEnum[MsgTypeEnum.audio.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$netease$nimlib$sdk$msg$constant$MsgTypeEnum[MsgTypeEnum.video.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$netease$nimlib$sdk$msg$constant$MsgTypeEnum[MsgTypeEnum.location.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$netease$nimlib$sdk$msg$constant$MsgTypeEnum[MsgTypeEnum.file.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$netease$nimlib$sdk$msg$constant$MsgTypeEnum[MsgTypeEnum.tip.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$netease$nimlib$sdk$msg$constant$MsgTypeEnum[MsgTypeEnum.notification.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$netease$nimlib$sdk$msg$constant$MsgTypeEnum[MsgTypeEnum.nrtc_netcall.ordinal()] = 9;
        } catch (NoSuchFieldError e) {
        }
    }
}
