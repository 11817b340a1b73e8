package com.cg.baseproject.utils;

/**
 * String helpers of the base library.
 */
public class StringUtils {

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    /** An id that was never set (0) is empty. */
    public static boolean isEmpty(long value) {
        return value == 0;
    }

    public static boolean isNotEmpty(CharSequence s) {
        return !isEmpty(s);
    }

    /**
     * Also true for blank text and for the text "null" (a value the server left out).
     */
    public static boolean isNullOrEmpty(String s) {
        return s == null || s.trim().isEmpty() || "null".equalsIgnoreCase(s.trim());
    }

    /** Null-safe: two nulls are equal. */
    public static boolean equalsStr(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    public static boolean equalsIgnoreCaseStr(String a, String b) {
        return a == null ? b == null : a.equalsIgnoreCase(b);
    }

    /** The value as text, "" for null. */
    public static String nullToBar(Object value) {
        return value == null ? "" : String.valueOf(value);
    }

    public static String nullToEmpty(String s) {
        return s == null ? "" : s;
    }

    /** The value as text, "" for null. */
    public static String nullToEmpty(Object value) {
        return value == null ? "" : String.valueOf(value);
    }

    /** True for a non-empty text of digits only. */
    public static boolean isAllNum(String s) {
        if (isEmpty(s)) {
            return false;
        }
        for (int i = 0; i < s.length(); i++) {
            if (!Character.isDigit(s.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Compares two dotted version strings part by part by their numeric values.
     */
    public static int compareVersion(String a, String b) {
        String[] pa = a.split("\\.");
        String[] pb = b.split("\\.");
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            int result = Long.compare(versionPart(pa, i), versionPart(pb, i));
            if (result != 0) {
                return result;
            }
        }
        return 0;
    }

    private static long versionPart(String[] parts, int i) {
        String digits = i < parts.length ? parts[i].trim().replaceAll("\\D.*$", "") : "";
        return digits.isEmpty() ? 0 : Long.parseLong(digits);
    }
}
