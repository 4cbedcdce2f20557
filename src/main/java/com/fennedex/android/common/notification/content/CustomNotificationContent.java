/*
 * Generic envelope with getters, setters, equality and toString generated by Lombok @Data;
 * handlers cast getData() to the payload class that the type code selected.
 */
package com.fennedex.android.common.notification.content;

import java.io.Serializable;

import lombok.Data;

/**
 * A custom notification as the server sends it: {"type": code, "data": payload}. The type is an
 * ECustomNotificationType code and chooses the payload class.
 */
@Data
public class CustomNotificationContent<T> implements Serializable {
    private int type;
    private T data;
}
