/*
 * Holds a fixed table that maps indexes 1 to 10 to integer values, together with a maximum of 120
 * and a default of 30. Every getter returns literals rather than reading the private VALUE
 * constants, so editing a constant changes no result.
 */
package com.didi.sdk.map.mappoiselect.mapcamera;

public class MapZoomLevel {
    public static final int INDEX_1 = 1;
    public static final int INDEX_2 = 2;
    public static final int INDEX_3 = 3;
    public static final int INDEX_4 = 4;
    public static final int INDEX_5 = 5;
    public static final int INDEX_6 = 6;
    public static final int INDEX_7 = 7;
    public static final int INDEX_8 = 8;
    public static final int INDEX_9 = 9;
    public static final int INDEX_10 = 10;
    private static final int VALUE_90 = 90;
    private static final int VALUE_85 = 85;
    private static final int VALUE_100 = 100;
    private static final int VALUE_95 = 95;
    private static final int VALUE_74 = 74;
    private static final int VALUE_120 = 120;
    private static final int VALUE_65 = 65;
    private static final int VALUE_70 = 70;
    private static final int VALUE_75 = 75;
    private static final int VALUE_95_ALT = 95;
    private static final int VALUE_73 = 73;
    private static final int VALUE_30 = 30;

    /**
     * Returns the same number as VALUE_120, which is above every value in the index table (the
     * highest is 100).
     */
    public static int getMaxValue() {
        return 120;
    }

    /**
     * The default of 30 is below every value the index table returns; the lowest there is 65.
     */
    public static int getDefaultValue() {
        return 30;
    }

    public static int getValueForIndex(int index) {
        // Indexes 4 and 5 both give 95. Any index outside 1 to 10, including 0 or a negative
        // number, falls to the default branch, so getValueForIndex(11) returns 0.
        switch (index) {
            case INDEX_1:
                return 85;
            case INDEX_2:
                return 90;
            case INDEX_3:
                return 100;
            case INDEX_4:
                return 95;
            case INDEX_5:
                return 95;
            case INDEX_6:
                return 75;
            case INDEX_7:
                return 70;
            case INDEX_8:
                return 65;
            case INDEX_9:
                return 73;
            case INDEX_10:
                return 74;
            default:
                return 0;
        }
    }
}
