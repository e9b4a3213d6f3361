package app.model;

/**
 * The letter labels of numbered list items: 1 is "A", 26 is "Z", 27 is "AA", and so on; in lower
 * case when asked. Numbers below 1 have no letter and give an empty label.
 */
public final class NumberLabelFactory {

	private NumberLabelFactory() {
	}

	public static String getLabel(int number, boolean lowerCase) {
		StringBuilder label = new StringBuilder();
		for (int n = number; n > 0; n = (n - 1) / 26) {
			label.insert(0, (char) ((lowerCase ? 'a' : 'A') + (n - 1) % 26));
		}
		return label.toString();
	}
}
