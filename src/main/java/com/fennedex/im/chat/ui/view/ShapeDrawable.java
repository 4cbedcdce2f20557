/*
 * Builder that configures a single rectangular GradientDrawable through chained setters that each
 * return the builder.
 */
package com.fennedex.im.chat.ui.view;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

public class ShapeDrawable {

    public static class Builder {

        private final GradientDrawable drawable;

        public Builder() {
            drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.RECTANGLE);
        }

        /**
         * Returns the same instance each time, so setter calls made after build still change a
         * drawable already handed out.
         */
        public Drawable build() {
            return drawable;
        }

        /**
         * Expects eight values, an x,y radius pair for each corner, as
         * GradientDrawable.setCornerRadii requires.
         */
        public Builder setRadii(float[] radii) {
            drawable.setCornerRadii(radii);
            return this;
        }

        public Builder setSolid(int color) {
            drawable.setColor(color);
            return this;
        }

        public Builder setStroke(int width, int color) {
            drawable.setStroke(width, color);
            return this;
        }
    }
}
