/*
 * Sink contract for analytics. Events carry an id, a boxed timestamp and a parameter map, and page
 * visits are bracketed by start and end calls.
 */
package com.fennedex.android.common.tracker;

import java.util.Map;

/**
 * A sink for tracking events and page visits.
 */
public interface ITracker {
    void trackEvent(String eventId, Long timestamp, Map<String, Object> params);

    void trackPageStart(String pageName);

    void trackPageEnd(String pageName, Map<String, Object> properties);
}
