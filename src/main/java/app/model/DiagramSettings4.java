package app.model;

public interface DiagramSettings4
  extends DiagramSettings3
{
  /**
   * Property key constant. Its value is the same as the field name.
   */
  public static final String showConstraints = "showConstraints";

  public static final String showInStates = "showInStates";

  /**
   * Specifies whether the details should be visible
   *
   * @param visible <code>true</code> if the details should be visible
   */
  public void setShowDetails (boolean visible);

  /**
   * Returns the layout setting of the diagram
   *
   * @return the layout setting
   */
  public int getLayout ();

  /**
   * Returns the visibility setting.
   *
   * @return the visibility setting
   */
  public boolean isVisible ();

  /**
   * Specifies the layout setting of the diagram
   *
   * @param layout the layout setting
   */
  public void setLayout (int layout);

}
