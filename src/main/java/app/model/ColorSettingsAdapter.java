/*
 * Presents a ColorSettings object as a ColorStyle by forwarding every query, enable switch and
 * reset to the wrapped instance, returning its results unchanged.
 */
package app.model;

import java.awt.Color;

public class ColorSettingsAdapter implements ColorStyle
{
   /**
    * Held by reference, so any change made through this adapter alters the very settings object
    * that was passed in.
    */
   private ColorSettings settings;

   public ColorSettingsAdapter(ColorSettings settings)
   {
      this.settings = settings;
   }

   public ColorSettings getSettings()
   {
      return settings;
   }

   public void copyFrom(ColorStyle originalColor)
   {
      // The argument must itself be a ColorSettingsAdapter or the cast throws; its wrapped
      // settings are copied into this adapter's settings.
      settings.copyFrom(((ColorSettingsAdapter)originalColor).getSettings());
   }

   public int getStyle()
   {
      return settings.getStyle();
   }

   public Color getColor()
   {
      return settings.getColor();
   }

   public int getLineWidth()
   {
      return settings.getLineWidth();
   }

   public float getOpacity()
   {
      return settings.getOpacity();
   }

   public boolean isStyleSupported(int style)
   {
      return settings.isStyleSupported(style);
   }

   public boolean setStyleEnabled(int style, boolean enabled)
   {
      // The returned flag is whatever the wrapped settings report; the other enable setters behave
      // the same way.
      return settings.setStyleEnabled(style, enabled);
   }

   public boolean isColorSupported(Color color)
   {
      return settings.isColorSupported(color);
   }

   public boolean setColorEnabled(Color color, boolean enabled)
   {
      return settings.setColorEnabled(color, enabled);
   }

   public boolean isWidthSupported(int width)
   {
      return settings.isWidthSupported(width);
   }

   public boolean setWidthEnabled(int width, boolean enabled)
   {
      return settings.setWidthEnabled(width, enabled);
   }

   public boolean isOpacitySupported(float opacity)
   {
      return settings.isOpacitySupported(opacity);
   }

   public boolean setOpacityEnabled(float opacity, boolean enabled)
   {
      return settings.setOpacityEnabled(opacity, enabled);
   }

   public void reset()
   {
      settings.reset();
   }
}
