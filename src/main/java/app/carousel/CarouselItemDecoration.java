/*
 * When c is called it redraws every keyline as one straight line with a shared Paint, taking the
 * stroke width from a resource dimension and recomputing the colour for each keyline. The attached
 * CarouselLayoutManager decides placement: if O0() returns true the line is vertical at x = 0
 * between q's parent top and bottom, otherwise horizontal at y = 0 between q's parent left and
 * right.
 */
package app.carousel;

import E3.f_2;

import M1.X_2;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CarouselItemDecoration extends X_2 {

    /**
     * Reused for every line; c resets its width on each call and its colour for each keyline, so
     * the constructor's values hold only until then.
     */
    public final Paint paint;
    public final List keylines;

    public CarouselItemDecoration() {
        Paint paint = new Paint();
        this.paint = paint;
        this.keylines = Collections.unmodifiableList(new ArrayList());
        paint.setStrokeWidth(5.0f);
        paint.setColor(-65281);
    }

    @Override
    public final void c(Canvas canvas, RecyclerView recyclerView) {
        float dimension = recyclerView.getResources().getDimension(2131166463);
        Paint paint = this.paint;
        paint.setStrokeWidth(dimension);
        for (f_2 keyline : (List<f_2>) this.keylines) {
            keyline.getClass();
            ThreadLocal threadLocal = F.a_2.a;
            // Each channel is blended with weights 1.0 and 0.0, so the result carries only the
            // first colour's channels.
            paint.setColor(Color.argb((int) ((Color.alpha(-65281) * 1.0f) + (Color.alpha(-16776961) * 0.0f)), (int) ((Color.red(-65281) * 1.0f) + (Color.red(-16776961) * 0.0f)), (int) ((Color.green(-65281) * 1.0f) + (Color.green(-16776961) * 0.0f)), (int) ((Color.blue(-16776961) * 0.0f) + (Color.blue(-65281) * 1.0f))));
            if (((CarouselLayoutManager) recyclerView.getLayoutManager()).O0()) {
                canvas.drawLine(0.0f, ((CarouselLayoutManager) recyclerView.getLayoutManager()).q.getParentTop(), 0.0f, ((CarouselLayoutManager) recyclerView.getLayoutManager()).q.getParentBottom(), paint);
            } else {
                canvas.drawLine(((CarouselLayoutManager) recyclerView.getLayoutManager()).q.getParentLeft(), 0.0f, ((CarouselLayoutManager) recyclerView.getLayoutManager()).q.getParentRight(), 0.0f, paint);
            }
        }
    }
}
