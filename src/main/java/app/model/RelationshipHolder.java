package app.model;

import java.util.Iterator;

/**
 * An element that keeps the relationships and relationship ends starting and ending at it.
 */
public interface RelationshipHolder extends ModelNode2 {
	int getFromRelationshipCount();

	ChildItem[] getFromRelationships();

	Iterator iterateFromRelationships();

	int getToRelationshipCount();

	ChildItem[] getToRelationships();

	Iterator iterateToRelationships();

	int getFromRelationshipEndCount();

	ConnectorEnd[] getFromRelationshipEnds();

	Iterator iterateFromRelationshipEnds();

	int getToRelationshipEndCount();

	ConnectorEnd[] getToRelationshipEnds();

	Iterator iterateToRelationshipEnds();
}
