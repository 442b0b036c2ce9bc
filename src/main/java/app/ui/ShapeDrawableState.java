/*
 * Holds the shared constant state for a drawable of type g: shape model, appearance, elevation,
 * tints, tint mode, bounds, scale, alpha, translation, insets and paint style. The copy
 * constructor duplicates another state, and newDrawable builds a new g backed by this state.
 */
package app.ui;

import S3.g;
import S3.k_2;

import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class ShapeDrawableState extends Drawable.ConstantState {
  public k_2 shapeModel;
  public J3.a_2 shapeAppearance;
  public float elevation;
  public ColorStateList tintList = null;
  public ColorStateList backgroundTint = null;
  public ColorStateList strokeTint = null;
  public PorterDuff.Mode tintMode = PorterDuff.Mode.SRC_IN;
  public Rect bounds = null;
  public float scaleX = 1.0f;
  public float scaleY = 1.0f;
  /**
   * 255 is fully opaque.
   */
  public int alpha = 255;
  public float translationX = 0.0f;
  public float translationY = 0.0f;
  public int insetLeft = 0;
  public int insetTop = 0;
  public Paint.Style paintStyle = Paint.Style.FILL_AND_STROKE;

  public ShapeDrawableState(k_2 shapeModel) {
    this.shapeModel = shapeModel;
    this.shapeAppearance = null;
  }

  /**
   * Copies every field by reference except bounds, which gets its own Rect so later edits to one
   * state's bounds do not change the other's; null source bounds leave bounds null.
   */
  public ShapeDrawableState(ShapeDrawableState orig) {
    this.shapeModel = orig.shapeModel;
    this.shapeAppearance = orig.shapeAppearance;
    this.elevation = orig.elevation;
    this.tintList = orig.tintList;
    this.backgroundTint = orig.backgroundTint;
    this.tintMode = orig.tintMode;
    this.strokeTint = orig.strokeTint;
    this.alpha = orig.alpha;
    this.scaleX = orig.scaleX;
    this.insetTop = orig.insetTop;
    this.scaleY = orig.scaleY;
    this.translationX = orig.translationX;
    this.translationY = orig.translationY;
    this.insetLeft = orig.insetLeft;
    this.paintStyle = orig.paintStyle;

    if (orig.bounds != null) {
      this.bounds = new Rect(orig.bounds);
    }
  }

  @Override
  public Drawable newDrawable() {
    g drawable = new g(this);
    drawable.C = true;
    return drawable;
  }

  @Override
  public final int getChangingConfigurations() {
    // A mask of 0 reports that no configuration change affects this state.
    return 0;
  }
}
