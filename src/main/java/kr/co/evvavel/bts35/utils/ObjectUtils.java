package kr.co.evvavel.bts35.utils;

import java.util.Collection;

/**
 * Emptiness check shared by screens for objects, preference strings and lists.
 */
public class ObjectUtils {

    /**
     * True for null, an empty text ("") and an empty collection; false for anything else.
     */
    public static boolean isEmpty(Object object) {
        if (object == null) {
            return true;
        }
        // A text of only spaces has a length above 0, so it does not count as empty.
        if (object instanceof CharSequence) {
            return ((CharSequence) object).length() == 0;
        }
        if (object instanceof Collection) {
            return ((Collection<?>) object).isEmpty();
        }
        // Other types, such as arrays and maps, are never empty here, even when they hold nothing.
        return false;
    }
}
