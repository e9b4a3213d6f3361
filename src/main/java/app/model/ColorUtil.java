package app.model;

/**
 * Color helpers.
 */
public final class ColorUtil {
    private ColorUtil() {
    }

    /**
     * The RGB value as six hex digits, RRGGBB.
     */
    public static String toHexString(int rgb) {
        return String.format("%06X", rgb & 0xFFFFFF);
    }
}
