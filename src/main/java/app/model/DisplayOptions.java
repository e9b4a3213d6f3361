/*
 * Declares a three-state display option, 0 off, 1 on and 2 auto, with get and set accessors and
 * the "displayOption" key.
 */
package app.model;

public interface DisplayOptions extends ElementPresentationProperties
{
   static public final int OPTION_OFF = 0;
   static public final int OPTION_ON = 1;
   static public final int OPTION_AUTO = 2;

   static public final String DISPLAY_OPTION_KEY = "displayOption";

   public void setDisplayOption(int displayOption);

   public int getDisplayOption();
} // end of interface DisplayOptions
