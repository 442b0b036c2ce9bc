package app.ui;

import S3.t_2;

import m7.C_2;

public final class SinePathSegment extends C_2 {
  @Override
  public final void r(t_2 path, float amplitude, float phase) {
    path.d(phase * amplitude, 180.0f, 90.0f);

    // sin(90°) is 1 and sin(0°) is 0, so the line ends at (phase * amplitude, 0).
    float sinX = (float) (Math.sin(Math.toRadians(90.0f)) * phase * amplitude);
    float sinY = (float) (Math.sin(Math.toRadians(0.0f)) * phase * amplitude);
    path.c(sinX, sinY);
  }
}
