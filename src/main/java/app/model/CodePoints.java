package app.model;

/**
 * Code points of text that may hold surrogate pairs.
 */
final class CodePoints {

    private CodePoints() {
    }

    /**
     * Whether a high and a low surrogate stand at index and index + 1.
     */
    static boolean isSurrogatePair(String text, int index) {
        return index + 1 < text.length() && Character.isSurrogatePair(text.charAt(index), text.charAt(index + 1));
    }

    static int toCodePoint(String text, int index) {
        return Character.toCodePoint(text.charAt(index), text.charAt(index + 1));
    }
}
