package app.model;

import java.util.Iterator;

/**
 * Plugin-side interface of a user interface widget container (WidgetContainer): the relationship
 * views and the display text beside the ModelObject members.
 */
public interface ComponentView extends ModelObject {

	int countRecords();

	Attribute3[] getPendingRecords();

	Iterator iteratePendingRecords();

	int countEntries();

	Association2[] getEntries();

	Iterator iterateEntries();

	int countNodes();

	Association2[] getNodes();

	Iterator iterateNodes();

	String getDisplayText(boolean fullyQualified);
}
