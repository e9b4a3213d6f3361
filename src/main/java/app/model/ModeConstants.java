/*
 * Declares three string keys, a frame-title style key and four integer mode values, and requires a
 * mode getter and setter. The MODE_ fields omit final, but as interface fields they are still
 * implicitly public, static and final.
 */
package app.model;

public interface ModeConstants extends ElementPresentationProperties
{
    public static final String KEY_FIRST = "0AsDg";
    public static final String FRAME_TITLE_STYLE_KEY = "frameTitleStyle";
    public static final String KEY_SECOND = "1OpDg";
    public static final String KEY_THIRD = "2VsRlDgs";

    public static int MODE_ZERO = 0;
    public static int MODE_ONE = 1;
    public static int MODE_TWO = 2;
    public static int MODE_THREE = 3;

    void setMode(int i);
    int getMode();
}
