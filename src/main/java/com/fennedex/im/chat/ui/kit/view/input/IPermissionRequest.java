/*
 * Lets a caller request one permission by name and get a boolean back.
 */
package com.fennedex.im.chat.ui.kit.view.input;

public interface IPermissionRequest {

    boolean requestPermission(String permission);

}
