/*
 * Fixed set of four pointer kinds, each with a one-letter code. The methods map a symbol string or
 * a code to the shared instance and map an instance back to its symbol, and unknown input gives
 * null. Because the constructor is private, instances can be compared by identity. For example,
 * fromString("*") returns POINTER, whose code is 'C' and whose getSymbol is "*".
 */
package app.model;

public class PointerKind {
	public static final PointerKind VALUE=new PointerKind('A');
	public static final PointerKind REFERENCE=new PointerKind('B');
	public static final PointerKind POINTER=new PointerKind('C');
	public static final PointerKind ARRAY=new PointerKind('D');

	public static PointerKind fromString(String value) {
		if (value==null) return null;

		if (value.equals("")) return VALUE;
		if (value.equals("&")) return REFERENCE;
		if (value.equals("*")) return POINTER;
		if (value.equals("[]")) return ARRAY;

		return null;
	}

	public static PointerKind fromCode(char value) {
		if (value=='A') return VALUE;
		if (value=='B') return REFERENCE;
		if (value=='C') return POINTER;
		if (value=='D') return ARRAY;

		return null;
	}

	public final char code;

	private PointerKind(char c) {
		code=c;
	}

	public String getSymbol() {
		if (this==VALUE) return "";
		if (this==REFERENCE) return "&";
		if (this==POINTER) return "*";
		if (this==ARRAY) return "[]";

		return null;
	}
}
