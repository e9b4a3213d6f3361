package app.model;

/**This interface is used to specify if attributes should be shown or hidden when
 * displaying a ShowAttributable element.*/

public interface ShowAttributable extends ElementPresentationProperties{

    /**
     * This property is used to configure whether attributes are hidden or shown.
     */
    public static final String SHOW_ATTRIBUTES_KEY = "showAttributes";

    /**Sets the value for attribute visibility.*/
    public void setShowAttributes(int show);

    /**Returns the value for attribute visibility.*/
    public int getShowAttributes();

  }
