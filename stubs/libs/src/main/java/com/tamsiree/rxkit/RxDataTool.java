// Stand-in for RxTool's RxDataTool (RxKit): empty checks and string-to-number conversions.
package com.tamsiree.rxkit;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

public final class RxDataTool {
    private RxDataTool() {
    }

    /** True for null, an empty CharSequence, collection or map, and an empty array. */
    public static boolean isEmpty(Object obj) {
        if (obj == null) {
            return true;
        }
        if (obj instanceof CharSequence) {
            return ((CharSequence) obj).length() == 0;
        }
        if (obj instanceof Collection) {
            return ((Collection<?>) obj).isEmpty();
        }
        if (obj instanceof Map) {
            return ((Map<?, ?>) obj).isEmpty();
        }
        return obj.getClass().isArray() && Array.getLength(obj) == 0;
    }

    /** The int value of the trimmed string, or 0 when it is not a number. */
    public static int stringToInt(String str) {
        try {
            return Integer.parseInt(str.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** The double value of the trimmed string, or 0 when it is not a number. */
    public static double stringToDouble(String str) {
        try {
            return Double.parseDouble(str.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
