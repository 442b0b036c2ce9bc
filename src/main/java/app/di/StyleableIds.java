package app.di;

/**
 * Attribute id arrays. Consumers index them by position, so keep the order and length of each one.
 * The final modifier fixes only the reference, and the elements can still be overwritten.
 */
public abstract class StyleableIds {
  public static final int[] styleableIdsA = new int[] {2130969624, 2130969625};

  public static final int[] styleableIdsB = new int[] {2130969607};

  public static final int[] styleableIdsC = new int[] {2130969606};

  public static final int[] styleableIdsD = new int[] {2130968631, 2130968632, 2130968633, 2130968634, 2130968805, 2130968806};

  public static final int[] styleableIdsE = new int[] {2130969619, 2130969620, 2130969627};

  /**
   * Same single value as styleableIdsC, but a separate array.
   */
  public static final int[] styleableIdsF = new int[] {2130969606};

  public static final int[] styleableIdsG = new int[] {2130969608, 2130969615};

  public static final int[] styleableIdsH = new int[] {2130969616, 2130969617};

  public static final int[] styleableIdsI = new int[] {2130969605, 2130969618, 2130969621, 2130969626};

  public static final int[] styleableIdsJ = new int[] {2130969609, 2130969610, 2130969611, 2130969612, 2130969613, 2130969614};

  /**
   * RoTextView: end icon, icon padding, icon size, start icon, top icon, hide-when-blank (the
   * same six attributes as styleableIdsJ).
   */
  public static final int[] roTextView = new int[] {2130969609, 2130969610, 2130969611, 2130969612, 2130969613, 2130969614};

  /**
   * RoSelectionSettings: divider colour, selected, style, text (the same four attributes as
   * styleableIdsI).
   */
  public static final int[] roSelectionSettings = new int[] {2130969605, 2130969618, 2130969621, 2130969626};
}
