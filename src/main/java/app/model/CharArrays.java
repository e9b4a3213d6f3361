/*
 * Treats char arrays as strings ended by a 0 char. Each method scans up to that terminator, so an
 * array without one is read past its end.
 */
package app.model;

/**
 * Utility functions for zero-terminated char arrays.
 */
public class CharArrays {

	public static final int compare(char str1[], char str2[]) {
		int i = 0;
		for (; str1[i] == str2[i]; i++) {
			if (str1[i] == 0)
				return 0;
		}

		return str1[i] - str2[i];
	}

	public static final int length(char str[]) {
		int len = 0;
		for (int i = 0; str[i] != 0; i++) {
			len++;
		}

		return len;
	}

	public static final String toJavaString(char str[]) {
		return new String(str, 0, length(str));
	}
}
