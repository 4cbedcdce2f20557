/*
 * Clips the layout and all of its children to a rounded rectangle, with one radius shared by the
 * top corners and another by the bottom corners. The constructors read the radii from XML
 * attributes, and the public setters store code-set overrides in separate fields. onSizeChanged
 * keeps rectF at the view's bounds, and draw rebuilds the path from rectF and the current radii on
 * every frame before clipping to it.
 */
package com.fennedex.im.chat.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fennedex.im.chat.ui.R;

public class RoundFrameLayout extends FrameLayout {
    public RoundFrameLayout(@NonNull Context context) {
        this(context, null);
    }

    private Path path;
    private Paint paint;
    private RectF rectF;

    /**
     * Radii from XML attributes, in pixels; they stay -1 only until the constructor reads them.
     */
    private float topRadius = -1, bottomRadius = -1;
    /**
     * Code-set overrides; -1 means unset, and any value above -1 counts as set. They take effect
     * at the next draw, since getPath reads them each time.
     */
    private float setTopRadius = -1, setBottomRadius = -1;

    public void setRadius(float radius) {
        this.setTopRadius = radius;
        this.setBottomRadius = radius;
    }

    public void setTopRadius(float topRadius) {
        this.setTopRadius = topRadius;
    }

    public void setBottomRadius(float bottomRadius) {
        this.setBottomRadius = bottomRadius;
    }

    private Path getPath() {
        // The same Path object is reused, so it is reset to drop the previous frame's rectangle.
        path.reset();
        float topLeftRadius = topRadius, topRightRadius = topRadius;
        float bottomLeftRadius = bottomRadius, bottomRightRadius = bottomRadius;
        // Once either override is set, both XML radii are ignored and the unset side becomes 0.
        // Example: XML corner_radius 16px with setTopRadius(8) gives top corners 8 and bottom
        // corners 0, not 16.
        if (setTopRadius > -1 || setBottomRadius > -1) {
            float tempRadius = 0;
            if (setTopRadius > -1) {
                tempRadius = setTopRadius;
            }
            topLeftRadius = tempRadius;
            topRightRadius = tempRadius;
            tempRadius = 0;
            if (setBottomRadius > -1) {
                tempRadius = setBottomRadius;
            }
            bottomLeftRadius = tempRadius;
            bottomRightRadius = tempRadius;
        }
        // addRoundRect takes an x,y radius pair for each of the four corners; equal pairs give
        // circular corners. The two bottom values are always equal, so their order in the array
        // does not change the shape.
        float[] radius = new float[]{
                topLeftRadius, topLeftRadius,
                topRightRadius, topRightRadius,
                bottomLeftRadius, bottomLeftRadius,
                bottomRightRadius, bottomRightRadius
        };
        path.addRoundRect(rectF, radius, Path.Direction.CW);
        return path;
    }

    private void init() {
        path = new Path();
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        rectF = new RectF();
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
    }

    @Override
    public void draw(Canvas canvas) {
        // Save and restore confine the clip to this view's own drawing, leaving the canvas as it
        // was for the parent.
        canvas.save();
        //设置要裁剪的范围（rectF）,圆角大小（px）
        canvas.clipPath(getPath());
        super.draw(canvas);
        canvas.restore();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The clip rectangle is kept in the view's own coordinates, from 0,0 to its current width
        // and height.
        rectF.set(0, 0, w, h);
    }

    public RoundFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundFrameLayout);
        // corner_radius defaults to 0 and serves as the fallback for both the top and bottom
        // attributes.
        float radius = typedArray.getDimension(R.styleable.RoundFrameLayout_corner_radius, 0);
        topRadius = typedArray.getDimension(R.styleable.RoundFrameLayout_corner_topRadius, radius);
        bottomRadius = typedArray.getDimension(R.styleable.RoundFrameLayout_corner_bottomRadius, radius);
        // Every constructor chains into this one, so path, paint and rectF are created before any
        // draw or size change.
        init();
    }
}
