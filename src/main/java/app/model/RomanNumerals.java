/*
 * Converts ints to lowercase Roman numerals by walking a symbol table greedily from 'm' down to
 * 'i'. Negative values get a leading '-', and values above 3000 have their thousands converted
 * recursively and placed between '|' bars. The other methods only pick the letter case, and main
 * prints the numerals for 1 to 1999.
 */
package app.model;

public class RomanNumerals {

	/**
	 * Must stay ordered by descending value; the true flag marks c, x and i, the only symbols
	 * allowed before a larger one.
	 */
	private static final RomanSymbol[] ROMAN_SYMBOLS = { new RomanSymbol('m', 1000, false), new RomanSymbol('d', 500, false),
			new RomanSymbol('c', 100, true), new RomanSymbol('l', 50, false), new RomanSymbol('x', 10, true),
			new RomanSymbol('v', 5, false), new RomanSymbol('i', 1, true) };

	public static final String toRoman(int i) {
		StringBuffer buf = new StringBuffer();

		if (i < 0) {
			buf.append('-');
			i = -i;
		}

		// For 4500, the thousands give toRoman(4) = "iv" between bars, leaving 500 for "d", so the
		// result is "|iv|d".
		if (i > 3000) {
			buf.append('|');
			buf.append(toRoman(i / 1000));
			buf.append('|');
			i -= (i / 1000) * 1000;
		}

		// A value of 0 falls through the first base with nothing appended and returns an empty
		// string.
		int ichSymbolBase = 0;
		for (;;) {
			RomanSymbol rsSymbolBase = ROMAN_SYMBOLS[ichSymbolBase];
			while (i >= rsSymbolBase.value) {
				buf.append(rsSymbolBase.symbol);
				i -= rsSymbolBase.value;
			}
			if (i <= 0) {
				break;
			}
			// find the next smaller symbol that may be used subtractively
			int ichSymbolTarget = ichSymbolBase;
			// Skips forward to the next symbol flagged as subtractive, for example from 'd' or 'c'
			// to 'x'.
			while (!ROMAN_SYMBOLS[++ichSymbolTarget].subtractive) {
				continue;
			}
			RomanSymbol rsSymbolTarget = ROMAN_SYMBOLS[ichSymbolTarget];
			// For 9 at base 'x', target 'i' gives 9 + 1 >= 10, so "ix" is appended and i drops to
			// 0.
			if (i + rsSymbolTarget.value >= rsSymbolBase.value) {
				buf.append(rsSymbolTarget.symbol).append(rsSymbolBase.symbol);
				i -= rsSymbolBase.value - rsSymbolTarget.value;
			}
			ichSymbolBase++;
		}
		return buf.toString();
	}

	public static final String toRomanText(int i) {
		return toRoman(i);
	}

	public static final String toRomanUpperCase(int i) {
		return toRoman(i).toUpperCase();
	}

	public static final String toRomanCased(int i, boolean lowerCase) {
		return lowerCase ? toRomanText(i) : toRomanUpperCase(i);
	}

	public static void main(String[] args) {
		for (int i = 1; i < 2000; i++) {
			System.out.println(toRoman(i));
		}
	}
}
