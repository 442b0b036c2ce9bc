/*
 * Draws a corner as one straight line between the points at distance phase times amplitude from
 * the origin along each axis.
 */
package app.ui;

import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.ShapePath;

public final class SinePathSegment extends CornerTreatment {
  @Override
  public final void getCornerPath(ShapePath path, float angle, float amplitude, float phase) {
    path.reset(0.0f, phase * amplitude, 180.0f, 90.0f);

    // sin 90° is 1 and sin 0° is 0, so with phase*amplitude = 4 the path starts at (0, 4) and ends
    // at (4, 0).
    float sinX = (float) (Math.sin(Math.toRadians(90.0f)) * phase * amplitude);
    float sinY = (float) (Math.sin(Math.toRadians(0.0f)) * phase * amplitude);
    path.lineTo(sinX, sinY);
  }
}
