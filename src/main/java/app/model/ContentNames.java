package app.model;

/**
 * Names the resource file holding the content of a diagram model element ("kind/key", as the other
 * per-element resources).
 */
public class ContentNames {
	public static String forElement(DiagramModelElement element) {
		return TextUtils.resourceName(element.getId(), "content");
	}
}
