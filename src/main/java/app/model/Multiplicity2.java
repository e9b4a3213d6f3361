/*
 * A closed set of four multiplicity values, each tagged with a one-letter symbol. It converts from
 * the textual form and from the symbol, and back to text. The private constructor means only the
 * four constants exist, so identity comparison is enough.
 */
package app.model;

public class Multiplicity2 {

  public final char symbol;

  public static final Multiplicity2 ZERO_OR_ONE = new Multiplicity2('A');
  public static final Multiplicity2 ZERO_OR_MANY = new Multiplicity2('B');
  public static final Multiplicity2 ONE = new Multiplicity2('C');
  public static final Multiplicity2 ONE_OR_MANY = new Multiplicity2('D');

  private Multiplicity2(char s) {
    symbol = s;
  }
  
  /**
   * Matches exactly and case-sensitively: "0..1" gives ZERO_OR_ONE, but " 0..1" or "0..n" gives
   * null.
   */
  public static Multiplicity2 fromString(String s) {
    if (s == null) {
      return null;
    }
    if (s.equals("0..1")) {
      return ZERO_OR_ONE;
    }
    else if (s.equals("0..*")) {
      return ZERO_OR_MANY;
    }
    else if (s.equals("1")) {
      return ONE;
    }
    else if (s.equals("1..*")) {
      return ONE_OR_MANY;
    }
    else {
      return null;
    }
  }
  
  /**
   * Any char other than the four symbols gives null.
   */
  public static Multiplicity2 fromChar(char c) {
    if (c == 'A') {
      return ZERO_OR_ONE;
    }
    else if (c == 'B') {
      return ZERO_OR_MANY;
    }
    else if (c == 'C') {
      return ONE;
    }
    else if (c == 'D') {
      return ONE_OR_MANY;
    }
    else {
      return null;
    }
  }

  public String getText() {
    // Compares by identity, which is sound because no other instance can be created.
    if (this == ZERO_OR_ONE) {
      return "0..1";
    }
    else if (this == ZERO_OR_MANY) {
      return "0..*";
    }
    else if (this == ONE) {
      return "1";
    }
    else if (this == ONE_OR_MANY) {
      return "1..*";
    }
    else {
      return null;
    }
  }
}
