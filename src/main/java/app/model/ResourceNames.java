package app.model;

/**
 * Names the resource file holding the notes of a diagram model element ("kind/key", as the other
 * per-element resources).
 */
public class ResourceNames {
	public static String forElement(DiagramModelElement element) {
		return TextUtils.resourceName(element.getId(), "notes");
	}
}
