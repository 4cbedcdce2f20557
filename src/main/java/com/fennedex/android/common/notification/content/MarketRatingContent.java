/*
 * Payload for MarketRatingNotificationHandler, which passes the title and the two button texts to
 * the dialog's setters only when the payload is non-null.
 */
package com.fennedex.android.common.notification.content;

import java.io.Serializable;

import lombok.Data;

/**
 * Texts of the app-store rating prompt; empty values keep the dialog's own texts.
 */
@Data
public class MarketRatingContent implements Serializable {
    private String title;
    private String positive;
    private String negative;
}
