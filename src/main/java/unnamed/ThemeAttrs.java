/*
 * Holds three theme attribute resource ids in a single array.
 */
package unnamed;

public abstract class ThemeAttrs {
   // 属性资源 id
   public static final int[] themeAttrs = new int[]{
           2130968760,
           2130968907,
           2130969815};
}
