/*
 * Static int arrays of attribute ids, each listed in the order its entries are indexed. The first
 * id of commonAttrs is also the first id of iconAttrs.
 */
package unnamed;

public abstract class ThemeAttrs2 {
    public static final int[] commonAttrs = {16843173, 16843551, 16844359, 2130968632, 2130969367};
    public static final int[] paddingAttrs = {2130969200, 2130969201, 2130969202, 2130969203, 2130969204, 2130969205, 2130969206, 2130969207};
    public static final int[] textAttrs = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969198, 2130969208, 2130969209, 2130969210, 2130970202};
    public static final int[] sizeAttrs = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
    public static final int[] iconAttrs = {16843173, 16844052};
}
