/*
 * Event carrying rows for the home message banner. Subclasses implement setData to convert their
 * own item type into Data rows stored in mData, and getData hands that list out directly.
 */
package com.fennedex.android.common.event;

import com.fennedex.base.base.BaseEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * Messages for the home page's rolling message banner. A subclass turns its own list (e.g. recent
 * contacts) into {@link Data} rows through {@link #setData(List)}.
 */
public abstract class AbsHomeMessageLoopEvent<T> extends BaseEvent {

    /**
     * Because the field is final, the list can only be changed in place. getData returns this same
     * list, not a copy.
     */
    protected final List<Data> mData = new ArrayList<>();

    public AbsHomeMessageLoopEvent() {
        super(11011);
    }

    public abstract void setData(List<T> data);

    public List<Data> getData() {
        return mData;
    }

    /**
     * One banner row: who sent it, what was sent, their avatar and their uid.
     */
    public static class Data {
        public final String name;
        public final String content;
        public final String iconUrl;
        public final String uid;

        public Data(String name, String content, String iconUrl, String uid) {
            this.name = name;
            this.content = content;
            this.iconUrl = iconUrl;
            this.uid = uid;
        }
    }
}
