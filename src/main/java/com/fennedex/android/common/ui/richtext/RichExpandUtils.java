/*
 * Process-wide map from text tag to fold state, guarded by the instance lock so any thread may
 * read or write it.
 */
package com.fennedex.android.common.ui.richtext;

import java.util.HashMap;
import java.util.Map;

/**
 * Remembers the fold state of each expandable text by its tag, so a recycled list row shows the
 * state its item had.
 */
public class RichExpandUtils {
    private static final RichExpandUtils INSTANCE = new RichExpandUtils();
    private final Map<String, Integer> mStates = new HashMap<>();

    public static RichExpandUtils getInstance() {
        return INSTANCE;
    }

    /**
     * @return the stored state, or {@link RichExpandState#STATE_UNKNOWN} when none was stored
     */
    public synchronized int getState(String tag) {
        Integer state = mStates.get(tag);
        // A tag that was never stored reads as STATE_UNKNOWN, which is -1.
        return state == null ? RichExpandState.STATE_UNKNOWN : state;
    }

    /**
     * Storing under an existing tag replaces the old state. Values are not checked against
     * RichExpandState.
     */
    public synchronized void setState(String tag, int state) {
        mStates.put(tag, state);
    }
}
