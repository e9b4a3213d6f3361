package app.model;

import java.awt.image.BufferedImage;
import java.net.URL;

import javax.swing.ImageIcon;

/**
 * IconLoader implementation that always returns null icons.
 */
public class IconLoader implements IconProvider {

    /**
     * Returns the icon for the given name; this implementation always returns null.
     *
     * @param name the icon name to load
     * @return always null
     */
    public ImageIcon getIcon(String name) {
        // No icon is ever loaded. Callers must handle a null result.
        return null;
    }

    /**
     * Loads the named image from the class path. A missing image gives a blank (transparent) 16 by
     * 16 icon, never null.
     *
     * @param name the resource path of the image, e.g. icons/toolbar/Copy.png
     * @return the icon, or a blank one
     */
    public static ImageIcon loadIcon(String name) {
        URL url = IconLoader.class.getClassLoader().getResource(name);
        if (url != null) {
            return new ImageIcon(url);
        }
        return new ImageIcon(new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB));
    }
}
