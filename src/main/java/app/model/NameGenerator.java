package app.model;

/**
 * Makes another name from a name already in use, for elements that would otherwise share a name
 * with a sibling.
 */
public class NameGenerator {
	private static final NameGenerator instance = new NameGenerator();

	public static NameGenerator getInstance() {
		return instance;
	}

	/**
	 * The name with its number suffix raised by one: "Class2" gives "Class3"; a name without a
	 * number gets "2".
	 */
	public String incrementSuffix(String name) {
		int end = name.length();
		while (end > 0 && Character.isDigit(name.charAt(end - 1))) {
			end--;
		}
		if (end == name.length() || name.length() - end > 9) {
			return name + "2";
		}
		return name.substring(0, end) + (Integer.parseInt(name.substring(end)) + 1);
	}
}
