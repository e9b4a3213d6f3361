/*
 * Receives a full array of diagram elements to show, or a request to clear them.
 */
package app.model;

public interface ItemsListener {

	public void setItems (DiagramElement4[] items);
	public void clear ();
}
