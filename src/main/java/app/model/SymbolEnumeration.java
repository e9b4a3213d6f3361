package app.model;

/**
 * A fixed set of values each named by a one-character symbol (TypeSuffixKind).
 */
public interface SymbolEnumeration {
}
