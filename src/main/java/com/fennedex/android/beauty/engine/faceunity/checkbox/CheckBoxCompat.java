/*
 * A plain AppCompat check box with only the XML-inflation constructor. CheckGroup picks out its
 * tabs by this type.
 */
package com.fennedex.android.beauty.engine.faceunity.checkbox;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

/**
 * A tab of the beauty panel; CheckGroup keeps at most one of them checked.
 */
public class CheckBoxCompat extends AppCompatCheckBox {

    public CheckBoxCompat(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
