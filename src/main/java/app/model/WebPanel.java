package app.model;

import java.util.Iterator;

/**
 * Plugin view of a web panel ("UIWebPanel"), which holds the web controls: its relationship groups
 * and its documentation text, as WebPanelElement provides them.
 */
public interface WebPanel extends ModelObject {

	int countNodes();

	Attribute3[] getNodes();

	Iterator iterateNodes();

	int countEntries();

	Association2[] getEntries();

	Iterator iterateEntries();

	int countItems();

	Association2[] getItems();

	Iterator iterateItems();

	String getTextFor(boolean html);
}
