package app.model;

/**
 * Turns property keys into the names shown for them.
 */
final class NameFormatter {

	private NameFormatter() {
	}

	/**
	 * The key's words split at each capital, the first one raised: "fromAssociationEnd" gives
	 * "From Association End".
	 */
	static String toDisplayName(String key) {
		StringBuilder text = new StringBuilder(key.length() + 4);
		for (int i = 0; i < key.length(); i++) {
			char c = key.charAt(i);
			if (i == 0)
				c = Character.toUpperCase(c);
			else if (Character.isUpperCase(c))
				text.append(' ');
			text.append(c);
		}
		return text.toString();
	}
}
