/*
 * Wrapper for EventBus posts that carries an int type. The static map holds the last sticky event
 * of each type, so removeSticky can remove it through any event with the same type as well as
 * removing the instance it is called on.
 */
package com.fennedex.base.base;

import org.greenrobot.eventbus.EventBus;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * An EventBus event told apart by its type code. Sticky posts are remembered by type, so
 * removeSticky() on any event of the same type takes the posted one off the bus.
 */
public class BaseEvent {

    /**
     * Holds one entry per type: a later postSticky of the same type replaces the earlier one in
     * the map.
     */
    private static final Map<Integer, BaseEvent> sStickyByType = new ConcurrentHashMap<>();

    private int type;

    public BaseEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        // Changing the type after postSticky leaves the map entry under the old type.
        this.type = type;
    }

    public void post() {
        EventBus.getDefault().post(this);
    }

    public void postSticky() {
        sStickyByType.put(type, this);
        EventBus.getDefault().postSticky(this);
    }

    public void removeSticky() {
        // Example: postSticky on event A of type 3, then new BaseEvent(3).removeSticky() takes A
        // off the bus and also removes the calling instance.
        BaseEvent posted = sStickyByType.remove(type);
        if (posted != null) {
            EventBus.getDefault().removeStickyEvent(posted);
        }
        EventBus.getDefault().removeStickyEvent(this);
    }
}
