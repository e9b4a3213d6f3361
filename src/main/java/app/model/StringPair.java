/*
 * Immutable holder of two strings, both set once at construction.
 */
package app.model;

public final class StringPair {
	public final String first,second;

	public StringPair(String a, String b) {
		first=a;
		second=b;
	}
}
