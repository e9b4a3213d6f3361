/*
 * Declares an enable switch, a count and a label text.
 */
package app.model;

public interface Labelled
{
	void setEnabled(boolean enabled);

	int getCount();

	String getLabel();
}
