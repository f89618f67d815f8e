/*
 * Describes one kind of falling picture through a Builder, then gives each on-screen copy its own
 * random size, speed, drift angle and start position. Every copy made by the copy constructor
 * shares the template's Builder, so all copies scale from the same source bitmap and settings
 * while keeping their own scaled bitmap and motion state. Each drawObject call moves a copy one
 * step along its angle; once it leaves the parent it is re-rolled by reset(false) to enter again
 * just above the top. The parent size is fixed when a copy is made, so a new size needs new
 * copies.
 */
package com.evvezo.client.widget;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.util.Random;

/**
 * One falling thing (a snowflake) of FallingView. A Builder describes the kind (picture, speed,
 * size, wind); FallingView makes the copies that fall.
 */
public class FallObject {

    private static final int DEFAULT_SPEED = 10;
    private static final int DEFAULT_SIZE = 20;
    private static final Random RANDOM = new Random();

    private final Builder mBuilder;
    private Bitmap mBitmap;
    private float mX;
    private float mY;
    private float mSpeed;
    private float mAngle;
    private int mParentWidth;
    private int mParentHeight;

    /**
     * Used only by build(); it leaves the bitmap null and the motion and parent size unset, so the
     * built object draws nothing itself and serves as the template for the copy constructor.
     */
    private FallObject(Builder builder) {
        mBuilder = builder;
    }

    /**
     * A copy of the kind described by template, placed at random over a parent of the given size.
     */
    FallObject(FallObject template, int parentWidth, int parentHeight) {
        mBuilder = template.mBuilder;
        mParentWidth = parentWidth;
        mParentHeight = parentHeight;
        // Passing true spreads the first copies over a band as tall as the parent above it, so
        // they do not all enter at the same moment.
        reset(true);
    }

    private void reset(boolean anywhere) {
        Builder b = mBuilder;
        // A random size is 50% to 100% of the builder width; for example width 20 and nextFloat
        // 0.6 give (int)(20 * 0.8) = 16.
        int width = b.randomSize ? (int) (b.width * (0.5f + RANDOM.nextFloat() * 0.5f)) : b.width;
        // The height keeps the builder's aspect ratio: a 20x30 builder with width 16 gives 16 * 30
        // / 20 = 24; Math.max(1, ...) keeps a zero builder width from dividing by zero.
        int height = b.randomSize ? width * b.height / Math.max(1, b.width) : b.height;
        mBitmap = b.bitmap == null ? null
                : Bitmap.createScaledBitmap(b.bitmap, Math.max(1, width), Math.max(1, height), true);
        // A random speed is 50% to just under 150% of the builder speed, so speed 10 gives 5 up to
        // 15 pixels per frame.
        mSpeed = b.randomSpeed ? b.speed * (0.5f + RANDOM.nextFloat()) : b.speed;
        // Each wind level tilts the path 6 degrees from vertical, so level 5 allows up to 30
        // degrees.
        float maxAngle = (float) Math.toRadians(b.windLevel * 6);
        if (b.randomWind) {
            mAngle = RANDOM.nextFloat() * maxAngle;
        } else {
            mAngle = maxAngle;
        }
        // Half the copies flip the angle, which makes the sine negative and sends them drifting
        // left.
        if (b.randomDirection && RANDOM.nextBoolean()) {
            mAngle = -mAngle;
        }
        // Random.nextInt needs a positive bound, so a zero width still gives x = 0 instead of
        // throwing.
        mX = RANDOM.nextInt(Math.max(1, mParentWidth));
        // At the start y lies in [-parentHeight, 0), e.g. -800 to -1 for a height of 800; on
        // re-entry the copy sits exactly its own scaled height above the top edge.
        mY = anywhere ? RANDOM.nextInt(Math.max(1, mParentHeight)) - mParentHeight : -height;
    }

    /**
     * Moves one frame and draws; a copy that has left the view starts again at the top.
     */
    void drawObject(Canvas canvas) {
        // The angle is measured from vertical: the sine gives the sideways step, the cosine the
        // downward step, and angle 0 falls straight down by mSpeed each frame.
        mX += (float) (mSpeed * Math.sin(mAngle));
        mY += (float) (mSpeed * Math.cos(mAngle));
        // A copy is re-rolled once its top passes the bottom edge or it drifts more than one
        // builder width past either side.
        if (mY > mParentHeight || mX < -mBuilder.width || mX > mParentWidth + mBuilder.width) {
            reset(false);
        }
        if (mBitmap != null) {
            canvas.drawBitmap(mBitmap, mX, mY, null);
        }
    }

    /**
     * Defaults are speed 10, size 20x20, no wind and nothing random.
     */
    public static final class Builder {
        private Bitmap bitmap;
        private int speed = DEFAULT_SPEED;
        private boolean randomSpeed;
        private int width = DEFAULT_SIZE;
        private int height = DEFAULT_SIZE;
        private boolean randomSize;
        private int windLevel;
        private boolean randomWind;
        private boolean randomDirection;

        public Builder(Drawable drawable) {
            // The drawable is turned into a bitmap once here, and every copy scales from that one
            // bitmap.
            bitmap = toBitmap(drawable);
        }

        public Builder setSpeed(int speed, boolean isRandomSpeed) {
            this.speed = speed;
            this.randomSpeed = isRandomSpeed;
            return this;
        }

        public Builder setSize(int w, int h, boolean isRandomSize) {
            this.width = w;
            this.height = h;
            this.randomSize = isRandomSize;
            return this;
        }

        /**
         * level: how far the objects drift sideways (0 = straight down); randomWind gives each
         * copy its own drift up to level, randomDirection lets it drift left or right.
         */
        public Builder setWind(int level, boolean isWindRandom, boolean isWindChange) {
            this.windLevel = level;
            this.randomWind = isWindRandom;
            this.randomDirection = isWindChange;
            return this;
        }

        public FallObject build() {
            return new FallObject(this);
        }

        private static Bitmap toBitmap(Drawable drawable) {
            if (drawable == null) {
                return null;
            }
            // A BitmapDrawable's own bitmap is used as is, with no drawing step.
            if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
                return ((BitmapDrawable) drawable).getBitmap();
            }
            // Other drawables are painted at their intrinsic size; drawables that report -1, such
            // as plain colours, are clamped to 1 pixel.
            int w = Math.max(1, drawable.getIntrinsicWidth());
            int h = Math.max(1, drawable.getIntrinsicHeight());
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, w, h);
            drawable.draw(canvas);
            return bitmap;
        }
    }
}
