package kr.co.evvavel.bts35.utils;

import java.util.Arrays;

/**
 * A dotted numeric version such as "1.2.0", compared part by part as numbers, so "1.10" is newer
 * than "1.9". A missing part counts as 0, so "1.2" equals "1.2.0".
 */
public class Version implements Comparable<Version> {

    private final int[] parts;

    public Version(String version) {
        String[] split = version.split("\\.");
        int length = split.length;
        int[] numbers = new int[length];
        for (int i = 0; i < length; i++) {
            // A part that is not a plain integer, such as "2-beta", throws NumberFormatException.
            // A leading zero is read away, so "1.02" equals "1.2".
            numbers[i] = Integer.parseInt(split[i]);
        }
        // Trailing zero parts are dropped, so equal versions of different lengths hold the same
        // parts.
        while (length > 0 && numbers[length - 1] == 0) {
            length--;
        }
        // For example, "1.2.0" keeps {1, 2} and "0.0" keeps no parts at all.
        parts = Arrays.copyOf(numbers, length);
    }

    /**
     * Negative when this version is older than that one, 0 when equal, positive when newer.
     */
    @Override
    public int compareTo(Version that) {
        int length = Math.max(parts.length, that.parts.length);
        for (int i = 0; i < length; i++) {
            // For example, {1, 2} against {1, 2, 3}: the third step compares 0 with 3, so the
            // result is negative.
            int thisPart = i < parts.length ? parts[i] : 0;
            int thatPart = i < that.parts.length ? that.parts[i] : 0;
            if (thisPart != thatPart) {
                return Integer.compare(thisPart, thatPart);
            }
        }
        return 0;
    }

    @Override
    public boolean equals(Object that) {
        // Because trailing zeros are dropped in the constructor, comparing arrays agrees with
        // compareTo returning 0.
        return that instanceof Version && Arrays.equals(parts, ((Version) that).parts);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(parts);
    }
}
