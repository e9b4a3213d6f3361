package app.model;

/**
 * How lists of names are sorted, kept in the program's preferences.
 */
final class SortSettings {
     /** The preference key: numbers in names compare by value ("file2" before "file10"). */
     static final String NATURAL_ORDER = "naturalOrder";

     private SortSettings() {
     }

     static boolean isNaturalOrder() {
          return PreferenceStore.getInstance().getBoolean(NATURAL_ORDER);
     }
}
