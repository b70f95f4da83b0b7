/*
 * Holds one shared array of four theme attribute resource ids.
 */
package app.ui.theme;

public abstract class ThemeAttrs {
  // attribute resource ids
  public static final int[] themeAttrIds = {
      2130968799, 2130968800, 2130968801,
      2130968802
  };

}
