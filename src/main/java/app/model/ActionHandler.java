/*
 * Callback with a normal and an alternate path, each given an event and a string.
 */
package app.model;

import java.awt.event.ActionEvent;

public interface ActionHandler
{
	void handle( ActionEvent e, String c );
	void handleAlternate( ActionEvent e, String c );
}
