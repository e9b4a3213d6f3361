package app.model;

/**
 * Numbers as letters the way page labels count: a to z, then aa to zz, then aaa and so on.
 */
public class AlphaNumerals {

	public static String toAlphaText(int number) {
		if (number < 1) {
			return "";
		}
		char letter = (char) ('a' + (number - 1) % 26);
		StringBuilder text = new StringBuilder();
		for (int i = (number - 1) / 26; i >= 0; i--) {
			text.append(letter);
		}
		return text.toString();
	}

	public static String toAlphaUpperCase(int number) {
		return toAlphaText(number).toUpperCase();
	}
}
