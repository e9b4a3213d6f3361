package app.model;

/**
 * Finds the diagram element a key with a path names.
 */
public class ItemResolver {
	private ItemResolver() {
	}

	/**
	 * The element of the diagram whose id is the key's last path part (TypeRef's form), or null.
	 */
	public static DiagramElement2 resolve(DiagramElement4 context, String key, ItemSelection selection) {
		if (context == null || key == null)
			return null;
		return context.findById(new TypeRef(key).getElementId());
	}
}
