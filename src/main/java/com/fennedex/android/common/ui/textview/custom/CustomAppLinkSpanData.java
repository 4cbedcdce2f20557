/*
 * Serializable holder for a link span's target, its display text and a tracking id, with value
 * equality over all three fields. equals and hashCode treat null fields as matching each other, so
 * two instances with the same nulls compare equal and hash alike.
 */
package com.fennedex.android.common.ui.textview.custom;

import java.io.Serializable;

/**
 * 自定义AppLink Span文本数据
 */
public class CustomAppLinkSpanData implements Serializable {
    /**
     * 链接地址
     */
    private String link;
    /**
     * 文本内容
     */
    private String text;
    /**
     * TrackId
     */
    private String trackId;

    public CustomAppLinkSpanData(String link, String text,String trackId) {
        this.link = link;
        this.text = text;
        this.trackId = trackId;
    }

    public String getLink() {
        return link;
    }

    public String getText() {
        return text;
    }

    public String getTrackId() {
        return trackId;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTrackId(String trackId) {
        this.trackId = trackId;
    }

    /**
     * A subclass can override this to refuse equality with plain instances; equals asks the other
     * object as well, keeping the comparison symmetric.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof CustomAppLinkSpanData;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof CustomAppLinkSpanData)) {
            return false;
        }
        final CustomAppLinkSpanData other = (CustomAppLinkSpanData) o;
        if (!other.canEqual((Object) this)) {
            return false;
        }
        final String this$link = this.getLink();
        final String other$link = other.getLink();
        // Null-safe comparison: two nulls match, while a null and a non-null do not.
        if (this$link == null ? other$link != null : !this$link.equals(other$link)) {
            return false;
        }
        final String this$text = this.getText();
        final String other$text = other.getText();
        if (this$text == null ? other$text != null : !this$text.equals(other$text)) {
            return false;
        }
        final String this$trackId = this.getTrackId();
        final String other$trackId = other.getTrackId();
        if (this$trackId == null ? other$trackId != null : !this$trackId.equals(other$trackId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each field folds in as result * 59 plus its hash, with 43 used for null; with all three
        // fields null the result is ((1*59+43)*59+43)*59+43 = 357642.
        final int PRIME = 59;
        int result = 1;
        final String $link = this.getLink();
        result = result * PRIME + ($link == null ? 43 : $link.hashCode());
        final String $text = this.getText();
        result = result * PRIME + ($text == null ? 43 : $text.hashCode());
        final String $trackId = this.getTrackId();
        result = result * PRIME + ($trackId == null ? 43 : $trackId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "CustomAppLinkSpanData(link=" + this.getLink() + ", text=" + this.getText() + ", trackId=" + this.getTrackId() + ")";
    }

}
