package app.model;

/**
 * Checks a new name for a key: it must not be empty and no other element of the key's kind under
 * the same owner may have it.
 */
public class KeyNameValidator implements NameValidator {
	private final NameListener listener;
	private final KeyElement key;

	public KeyNameValidator(NameListener listener, KeyElement key) {
		this.listener = listener;
		this.key = key;
	}

	public NameListener getListener() {
		return listener;
	}

	public String resolveName(String name, String defaultValue) {
		return name == null || name.trim().length() == 0 ? defaultValue : name.trim();
	}

	public boolean isValid(String name) {
		if (name == null || name.trim().length() == 0)
			return false;
		ModelNode2 node = (ModelNode2) key;
		ElementOwner owner = node.getParent();
		return owner == null || !owner.hasChildNamed(node.getModelType(), name.trim(), node);
	}
}
