/*
 * Fixed set of four type-suffix kinds, each pairing a stored letter code with its suffix text:
 * NONE with no text, REFERENCE with "&", POINTER with "*" and ARRAY with "[]". fromString and
 * fromSymbol map text or a letter code back to the shared constants, so kinds are compared with
 * ==. Unrecognised input gives null.
 */
package app.model;

public class TypeSuffixKind implements SymbolEnumeration {

   public final char symbol;

   /**
    * The private constructor keeps the four constants as the only instances, which the identity
    * checks in getSymbol rely on.
    */
   private TypeSuffixKind(char symbol) {
      this.symbol = symbol;
   }

   public static final TypeSuffixKind NONE = new TypeSuffixKind('A');
   public static final TypeSuffixKind REFERENCE = new TypeSuffixKind('B');
   public static final TypeSuffixKind POINTER = new TypeSuffixKind('C');
   public static final TypeSuffixKind ARRAY = new TypeSuffixKind('D');

   public static TypeSuffixKind fromString(String symbol) {
      if (symbol == null) {
         return null;
      } else if (symbol.equals("")) {
         return NONE;
      } else if (symbol.equals("&")) {
         return REFERENCE;
      } else if (symbol.equals("*")) {
         return POINTER;
      } else if (symbol.equals("[]")) {
         return ARRAY;
      } else {
         return null;
      }
   }

   public static TypeSuffixKind fromSymbol(char symbol) {
      if (symbol == 'A') {
         return NONE;
      } else if (symbol == 'B') {
         return REFERENCE;
      } else if (symbol == 'C') {
         return POINTER;
      } else if (symbol == 'D') {
         return ARRAY;
      } else {
         return null;
      }
   }

   public String getSymbol() {
      if (this == NONE) {
         return "";
      } else if (this == REFERENCE) {
         return "&";
      } else if (this == POINTER) {
         return "*";
      } else if (this == ARRAY) {
         return "[]";
      } else {
         return null;
      }
   }

   public String[] getSymbols() {
      return new String[] {"", "&", "*", "[]"};
   }

   /**
    * Converts a letter code to suffix text, for example 'C' to POINTER to "*".
    */
   public String getSymbolString (char character) {
      return fromSymbol(character).getSymbol();
   }

   /**
    * Converts suffix text to a letter code, for example "&" to REFERENCE to 'B'.
    */
   public char getSymbolChar (String character) {
      return fromString(character).symbol;
   }

   @Override
   public String toString() {
      return getSymbol();
   }
}
