/*
 * Declares the contract for elements whose columns can be sorted and resized. It pairs an int sort
 * type and an int resize mode, each with a getter and setter, with string keys and the integer
 * codes those setters take.
 */
package app.model;

public interface ColumnSortable extends ElementPresentationProperties
{
  public static final String COLUMN_TYPE_KEY = "0CtCl";
  public static final String COLUMN_BG_KEY = "2BgCrChd";
  public static final String COLUMN_CREATE_KEY = "3EdCrChd";
  public static final String COLUMN_EDIT_KEY = "4StEdCol";
  public static final String COLUMN_GET_KEY = "5GtSlClms";
  public static final String COLUMN_SWITCH_KEY = "6SwMvCpClsDlg";
  public static final String COLUMN_STYLE_KEY = "7StEdDpCol";
  /**
   * Two separate sort-type keys exist here and at COL_SORT_TYPE_KEY, with different string values,
   * so one cannot stand in for the other.
   */
  public static final String COLUMN_SORT_TYPE_KEY = "columnSortType";
  public static final String COLUMN_PS_KEY = "8PsEdCl";
  /**
   * Sort codes run from 0 to 4; the abstract setter declares no range check on the int it takes.
   */
  public static final int SORT_NONE = 0;
  public static final int SORT_ASCENDING = 1;
  public static final int SORT_DESCENDING = 2;
  public static final int SORT_CUSTOM = 3;
  public static final int SORT_DEFAULT = 4;
  public static final String COL_SORT_TYPE_KEY = "colSortType";
  public static final String RESIZE_MODE_KEY = "9RsMmSz";
  /**
   * Resize codes run from 0 to 2, for use with setResizeMode and getResizeMode.
   */
  public static final int RESIZE_NONE = 0;
  public static final int RESIZE_MIN = 1;
  public static final int RESIZE_MAX = 2;
  public static final String SHOW_COLUMN_STEREOTYPES = "showColumnStereotypes";

  public abstract void setSortType(int value);

  public abstract int getSortType();

  public abstract void setResizeMode(int value);

  public abstract int getResizeMode();
}
