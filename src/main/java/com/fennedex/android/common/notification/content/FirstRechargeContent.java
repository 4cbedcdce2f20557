/*
 * Field-free serializable type; an instance carries nothing beyond its class.
 */
package com.fennedex.android.common.notification.content;

import java.io.Serializable;

public class FirstRechargeContent implements Serializable {
}
