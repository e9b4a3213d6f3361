package app.model;

/**
 * Display options for the columns of a table.
 */
public interface ColumnDisplayOptions extends Flaggable2
{
  /** Option key for showing column types. */
  public static final String SHOW_COLUMN_TYPES_KEY = "_showColumnTypes";
  /** Option key for aligning column properties. */
  public static final String ALIGN_COLUMN_PROPERTIES_KEY = "_alignColumnProperties";
  /** Option key for showing extra column properties. */
  public static final String SHOW_EXTRA_COLUMN_PROPERTIES_KEY = "_showExtraColumnProperties";
  /** Option key for the column constraints display option. */
  public static final String COLUMN_CONSTRAINTS_DISPLAY_OPTION_KEY = "_columnConstraintsDisplayOption";
  /** Option key for pointing the foreign key end to the column. */
  public static final String POINT_FOREIGN_KEY_END_TO_COLUMN_KEY = "_pointForeignKeyEndToColumn";
  /** Option key for showing the column user type. */
  public static final String SHOW_COLUMN_USER_TYPE_KEY = "_showColumnUserType";

  /**
   * Kind values range from 0 to 2, and 0 stands for none.
   */
  public static final int KIND_NONE     = 0;
  public static final int KIND_PLAIN    = 1;
  public static final int KIND_DETAILED = 2;

  /**
   * Display modes run from 1 to 7, so 0 matches no mode.
   */
  public static final int DISPLAY_MODE_SHORT    = 1;
  public static final int DISPLAY_MODE_FULL     = 2;
  public static final int DISPLAY_MODE_WIDE     = 3;
  public static final int DISPLAY_MODE_COMPACT  = 4;
  public static final int DISPLAY_MODE_EXPANDED = 5;
  public static final int DISPLAY_MODE_CUSTOM   = 6;
  public static final int DISPLAY_MODE_HIDDEN   = 7;

  /**
   * Gets a flag that determines if column types will be shown.
   *
   * @return true if column types will be shown.
   */
  boolean isShowColumnTypes();

  /**
   * Sets a flag that determines if column properties will be aligned.
   *
   * @param alignColumnProperties true to align column properties.
   */
  void setAlignColumnProperties(boolean alignColumnProperties);

  /**
   * Gets a mode that determines how column constraints are displayed.
   *
   * @return an integer constant for the column constraint mode.
   */
  int getColumnConstraintMode();

  /**
   * Sets a mode that determines how column constraints are displayed.
   *
   * @param mode an integer constant for the column constraint mode.
   */
  void setColumnConstraintMode(int mode);

  /**
   * Sets a flag that indicates if extra column properties are shown.
   *
   * @param showExtraColumnProperties true to show extras.
   */
  void setShowExtraColumnProperties(boolean showExtraColumnProperties);

  /**
   * Gets a flag that indicates if extra column properties are shown.
   *
   * @return true if extras are shown.
   */
  boolean isShowExtraColumnProperties();

  /**
   * Sets whether the foreign key end points at the column.
   */
  public void setPointForeignKeyEnd(boolean pointForeignKeyEnd);

  /**
   * Tells whether the foreign key end points at the column.
   */
  public boolean isPointForeignKeyEnd();

  /**
   * Sets whether the column user type is shown.
   */
  void setShowColumnUserType(boolean b);

  /**
   * Tells whether the column user type is shown.
   */
  boolean isShowColumnUserType();

  /**
   * Checks a given display option key.
   *
   * @param key a display option key.
   *
   * @return true if the key is contained.
   */
  boolean hasDisplayOption(String key);

  /**
   * Gets the index position of a given key.
   *
   * @param key a key for a display option.
   *
   * @return an index for the key.
   */
  int getDisplayOptionIndex(String key);

  /**
   * Sets whether column types are shown; isShowColumnTypes reads the same option.
   */
  void setShowColumnTypes(boolean b);

  /**
   * Gets a flag that determines if column properties will be aligned.
   *
   * @return true if column properties will be aligned.
   */
  boolean isAlignColumnProperties();

  /**
   * Sets the display mode.
   *
   * @param displayMode an integer constant for the display mode.
   */
  void setDisplayMode(int displayMode);

  /**
   * Gets the display mode.
   *
   * @return an integer constant for the display mode.
   */
  public int getDisplayMode();
}
