package app.model;

/**
 * One Roman numeral symbol with its value, and whether it may stand before a larger symbol to
 * subtract from it.
 */
class RomanSymbol {

	final char symbol;

	final int value;

	final boolean subtractive;

	RomanSymbol(char symbol, int value, boolean subtractive) {
		this.symbol = symbol;
		this.value = value;
		this.subtractive = subtractive;
	}
}
