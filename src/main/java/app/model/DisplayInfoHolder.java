/*
 * Declares get and set accessors for display name, EJB client jar, small and large icon, and
 * description on a ModelObject.
 */
package app.model;

public abstract interface DisplayInfoHolder extends ModelObject
{
  /**
   * Each key string matches its accessor's property name, such as displayName for getDisplayName
   * and setDisplayName, so code that looks properties up by name finds them.
   */
  public static final String DISPLAY_NAME_KEY = "displayName";
  public static final String EJB_CLIENT_JAR_KEY = "ejbClientJar";
  public static final String SMALL_ICON_KEY = "smallIcon";
  public static final String LARGE_ICON_KEY = "largeIcon";
  public static final String DESCRIPTION_KEY = "description";

  public abstract void setLargeIcon(String largeIcon);

  public abstract String getDisplayName();

  public abstract void setDisplayName(String displayName);

  public abstract String getEjbClientJar();

  public abstract void setSmallIcon(String smallIcon);

  public abstract String getSmallIcon();

  public abstract void setEjbClientJar(String ejbClientJar);

  public abstract String getLargeIcon();

  public abstract void setDescription(String description);

  public abstract String getDescription();
}
