/*
 * Read-only view of a text with an offset and a length.
 */
package app.model;

interface LabelSource
{
	public String getText();
	public int getOffset();
	public int getLength();
}
