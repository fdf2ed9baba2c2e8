/*
 * Holds two fixed arrays of integer attribute identifiers, each in ascending order. Three values
 * appear in both arrays: 2130969975, 2130970139 and 2130970146. The fields are final, but any
 * caller can still overwrite the array contents.
 */
package unnamed;

// Наборы идентификаторов атрибутов ресурсов.
public abstract class AttrIds {
    /**
     * Twenty-four identifiers. An entry's position is its index, so inserting or reordering
     * entries shifts every later index.
     */
    public static final int[]   themeAttrIds = {
            2130968590,
            2130968729,
            2130968730,
            2130968942,
            2130968957,
            2130969026,
            2130969084,
            2130969085,
            2130969274,
            2130969293,
            2130969728,
            2130969729,
            2130969731,
            2130969827,
            2130969965,
            2130969966,
            2130969975,
            2130970041,
            2130970139,
            2130970146,
            2130970148,
            2130970149,
            2130970150,
            2130970159
    };

    /**
     * Twenty-three identifiers. Reordering shifts positions here just as in the other array.
     */
    public static final int[] iconAttrIds = {
            2130969108,
            2130969223,
            2130969224,
            2130969225,
            2130969226,
            2130969227,
            2130969244,
            2130969245,
            2130969246,
            2130969253,
            2130969288,
            2130969793,
            2130969795,
            2130969796,
            2130969797,
            2130969798,
            2130969799,
            2130969975,
            2130969976,
            2130970106,
            2130970139,
            2130970146,
            2130970158
    };
}
