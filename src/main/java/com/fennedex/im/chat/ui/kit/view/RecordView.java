/*
 * Adds a press-to-talk recording panel for the input area by inflating its layout into this frame;
 * it keeps no reference to the inflated views and adds no behaviour of its own.
 */
package com.fennedex.im.chat.ui.kit.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fennedex.im.chat.ui.databinding.ChatMessageRecordViewBinding;

/**
 * 输入区的按住说话面板
 */
public class RecordView extends FrameLayout {

    public RecordView(@NonNull Context context) {
        this(context, null);
    }

    public RecordView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Attached immediately, and the binding is dropped, so callers reach the children only
        // through normal view lookups.
        ChatMessageRecordViewBinding.inflate(LayoutInflater.from(context), this, true);
    }
}
