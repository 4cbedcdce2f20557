/*
 * Classifies a media path by its prefix. The http(s) test is delegated to StringUtils, and
 * resource links are matched on RESOURCE_PREFIX. Null counts as neither.
 */
package com.fennedex.android.common.utils;

/**
 * Tells media paths apart: a web URL, a packaged resource link, or an OSS object key.
 */
public class ResourceUtils {
    public static final String RESOURCE_PREFIX = "android.resource://";

    public static boolean isHttpUrl(String path) {
        return StringUtils.isHttpUrl(path);
    }

    public static boolean isResourceLink(String path) {
        return path != null && path.startsWith(RESOURCE_PREFIX);
    }
}
