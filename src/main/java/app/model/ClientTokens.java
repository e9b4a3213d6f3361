/*
 * Extends ColumnSortable with three fixed string constants and no methods.
 */
package app.model;

public interface ClientTokens extends ColumnSortable {
   String PRIMARY_TOKEN = "1DsCmc";
   String SECONDARY_TOKEN = "2PsSpTb";
   String TERTIARY_TOKEN = "3RmSzBfSpTb";
}
