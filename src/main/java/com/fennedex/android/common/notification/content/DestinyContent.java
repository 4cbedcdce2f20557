/*
 * Payload that DestinyNotificationHandler requires to have a non-empty destinies list before it
 * shows DestinyDialog. Title and items are plain Serializable fields with Lombok accessors.
 */
package com.fennedex.android.common.notification.content;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * Today's "destiny" picks: users offered for a greeting. Selection is kept on the items.
 */
@Data
public class DestinyContent implements Serializable {
    private String title;
    private List<DestinyItem> destinies;

    @Data
    public static class DestinyItem implements Serializable {
        private String uid;
        private String nickname;
        private String avatar;
        /**
         * A primitive boolean, so it starts false until something sets it.
         */
        private boolean selected;
    }
}
