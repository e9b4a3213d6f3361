package app.model;

/**
 * A simple utility to control debug logging of system font lookups.
 */
public class FontDebugLog {
  /**
   * A static flag shared by all callers. It is not volatile, so a change made on one thread has no
   * guaranteed visibility on another.
   */
  private static boolean enabled = false;

  /**
   * Allow clients to enable font debugging logs.
   */
  public static void setEnabled(boolean enabled) {
    FontDebugLog.enabled = enabled;
  }

  /**
   * Logs the start of a system font lookup, including the character codes of the name.
   */
  public static void logFontLookupStart(String title) {
    if (enabled) {
      if (title != null) {
        StringBuffer sb = new StringBuffer("Start Get System Font: " + title + ": ");
        int len = title.length();
        for (int i = 0; i < len; i++) {
          // Appends each char as its decimal UTF-16 code. For example, "Ab" logs "Start Get System
          // Font: Ab: , 65, 98".
          sb.append(", " + ((int) title.charAt(i)));
        }
        Logger.debug(sb.toString());
      } else {
        Logger.debug("Start Get Null System Font");
      }
    }
  }

  /**
   * Logs whether a system font lookup succeeded or was ignored.
   */
  public static void logFontLookupResult(String title, boolean success) {
    if (enabled) {
      if (success) {
        // title may be null here, and string concatenation then prints "null".
        Logger.debug("Success Get System Font: " + title);
      } else {
        Logger.debug("Ignore Get System Font: " + title);
      }
    }
  }
}
