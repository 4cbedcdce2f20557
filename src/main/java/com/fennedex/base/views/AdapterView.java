/*
 * Text view that shows a short label next to an icon, with the icon coming from the layout's
 * compound drawable. setIconDescription and getIconDescription are aliases for the view's text.
 * The static binding adapter lets a data-bound layout fill the label through a "description"
 * attribute.
 */
package com.fennedex.base.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.BindingAdapter;

/**
 * An icon with a short text beside it (a count, an age). The icon is the layout's compound
 * drawable; a state-list drawable shows the selected state.
 */
public class AdapterView extends AppCompatTextView {

    public AdapterView(Context context) {
        super(context);
    }

    public AdapterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIconDescription(CharSequence description) {
        setText(description);
    }

    public CharSequence getIconDescription() {
        return getText();
    }

    /**
     * Data binding calls this for a "description" attribute in a layout on this view; a null value
     * passes straight on to setText.
     */
    @BindingAdapter("description")
    public static void setDescription(AdapterView view, String description) {
        view.setIconDescription(description);
    }
}
