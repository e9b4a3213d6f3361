/*
 * Callback contract for an index change and for a named value change.
 */
package app.model;

public interface IndexedChangeListener 
{
public void onIndexChanged (int p_index);
public void onValueChanged (PdfNames p_name, PdfObject p_value);
}
