package app.carousel;

import android.view.View;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.google.android.material.carousel.CarouselLayoutManager;

/**
 * Edges depend on mode. Mode 0 insets left and right by the left and right padding and reports
 * top and start as 0. Other modes inset top and bottom by the top and bottom padding. Their start
 * is the width when the layout is right-to-left, else 0.
 */
public final class CarouselScrollHelper extends OrientationHelper {
    public final int mode;
    public final CarouselLayoutManager layoutManager;

    public CarouselScrollHelper(CarouselLayoutManager layoutManager, int mode) {
        // Mode 1 starts with flags 0, and any other mode with flags 1. kind is 0 in both cases, so
        // toString falls back to the default.
        super(mode == 1 ? 0 : 1, 0);
        this.mode = mode;
        this.layoutManager = layoutManager;
    }

    @Override
    public final int getParentBottom() {
        switch (this.mode) {
            case 0:
                return this.layoutManager.getHeight();
            default:
                CarouselLayoutManager carouselLayoutManager = this.layoutManager;
                return carouselLayoutManager.getHeight() - carouselLayoutManager.getPaddingBottom();
        }
    }

    @Override
    public final int getParentLeft() {
        switch (this.mode) {
            case 0:
                return this.layoutManager.getPaddingLeft();
            default:
                return 0;
        }
    }

    @Override
    public final int getParentRight() {
        switch (this.mode) {
            case 0:
                return this.layoutManager.getWidth() - this.layoutManager.getPaddingRight();
            default:
                return this.layoutManager.getWidth();
        }
    }

    @Override
    public final int getParentStart() {
        switch (this.mode) {
            case 0:
                return 0;
            default:
                CarouselLayoutManager carouselLayoutManager = this.layoutManager;
                return carouselLayoutManager.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL ? carouselLayoutManager.getWidth() : 0;
        }
    }

    @Override
    public final int getParentTop() {
        switch (this.mode) {
            case 0:
                return 0;
            default:
                return this.layoutManager.getPaddingTop();
        }
    }

    // The read/write operations have no meaning for an orientation helper.
    @Override
    public final void read(SupportSQLiteDatabase data) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void readRange(SupportSQLiteDatabase data, int size, int offset) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void write(SupportSQLiteDatabase data) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void writeRange(SupportSQLiteDatabase data, int size, int offset) {
        throw new UnsupportedOperationException();
    }
}
