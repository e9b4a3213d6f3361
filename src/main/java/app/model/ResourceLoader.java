package app.model;

import java.net.URL;

import javax.swing.Icon;
import javax.swing.ImageIcon;

/**
 * Loads images that ship on the class path.
 */
final class ResourceLoader
{
	private static final ResourceLoader instance = new ResourceLoader();

	private ResourceLoader()
	{
	}

	static ResourceLoader getInstance()
	{
		return instance;
	}

	/**
	 * @param path the path from the class path's root, such as "uiwidgetIcons/Add.png"
	 * @return the image, or null when no such resource ships
	 */
	Icon loadResourceIcon(String path)
	{
		URL url = ResourceLoader.class.getResource("/" + path);
		return url == null ? null : new ImageIcon(url);
	}
}
