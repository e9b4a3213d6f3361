package app.model;

import java.net.URL;

import javax.swing.Icon;
import javax.swing.ImageIcon;

/**
 * Loads the icons of a diagram's popup actions by key (a resource path).
 */
public class ImageFactory {
	private final String manageTemplateKey;
	private final String savedTemplateKey;

	public ImageFactory(String manageTemplateKey, String savedTemplateKey) {
		this.manageTemplateKey = manageTemplateKey;
		this.savedTemplateKey = savedTemplateKey;
	}

	public ImageFactory getIconLoader() {
		return this;
	}

	public ImageFactory getIconKeys() {
		return this;
	}

	/** The icon of the resource named by the key, or null when there is none. */
	public Icon load(String key) {
		URL url = key == null ? null : ImageFactory.class.getResource(key);
		return url == null ? null : new ImageIcon(url);
	}

	public String getManageTemplateKey() {
		return manageTemplateKey;
	}

	public String getSavedTemplateKey() {
		return savedTemplateKey;
	}
}
