/*
 * Keeps four relationship lists for a model element, from and to relationships as ChildItem and
 * from and to ends as ConnectorEnd, inside one RelationshipSupport. Add and remove methods change
 * a list, flag an attached element for update and register a change, then fire a named change
 * event; the Silently methods delegate without events. prepareSave copies each list into a
 * RelationshipState and empties it, deleting members the listener does not hold, and
 * restoreFromTransit refills the lists and undeletes in the same way. XML saving and loading call
 * RelationshipSupport around the superclass steps.
 */
package app.model;

import java.awt.Component;
import java.io.IOException;
import java.util.Iterator;

/**
 * The relationship set is not created on the fly, but only when the
 * relationship set is modified. While the relationship set is null,
 * queries answer as if it were empty and do not trigger its creation.
 */
public abstract class RelationshipOwner extends AbstractRelationshipEdge
	implements RelationshipHolder
{
	private RelationshipSupport relationshipSet = null;

	/**
	 * Called before every write; read methods check for null instead, so the set is only ever
	 * created here.
	 */
	private void ensureRelationshipSet() {
		if (relationshipSet == null) {
			relationshipSet = new RelationshipSupport();
		}
	}

	public RelationshipOwner(ModelContext3 context) {
		super(context);
	}

	// ---- child items (from relationships) ----

	public ChildItem getFromRelationship(int index) {
		// With no set, any index gives null instead of an index error.
		if (relationshipSet == null) return null;
		return relationshipSet.fromRelationships().get(index);
	}

	public int getFromRelationshipCount() {
		if (relationshipSet == null) return 0;
		return relationshipSet.fromRelationships().size();
	}

	public ChildItem[] getFromRelationships() {
		if (relationshipSet == null) return new ChildItem[0];
		return relationshipSet.fromRelationships().toArray();
	}

	public Iterator iterateFromRelationships() {
		// A shared empty iterator lets callers loop without the set being created.
		if (relationshipSet == null) return EmptyIterator.INSTANCE;
		return relationshipSet.fromRelationships().iterator();
	}

	/**
	 * Returns false only for a null item, which also skips the event; every other item gives true.
	 */
	public boolean addFromRelationship(ChildItem item) {
		boolean ok = false;
		if (item != null) {
			ensureRelationshipSet();
			relationshipSet.fromRelationships().add(item);

			// Only an attached element is flagged and registered; a detached one still fires the
			// event.
			if (isAttached()) {
				setNeedsUpdate(true);
                                registerChange(); // clear relationship image
			}

			// Add events carry the item as the new value with null as old; remove events swap the
			// two.
			fireChange("fromRelationshipAdded", null, item);
			ok = true;
		}
		return ok;
	}

	/**
	 * With no set, nothing is removed but an attached element is still flagged and the event still
	 * fires.
	 */
	public void removeFromRelationship(ChildItem item) {
		if (item != null) {
			if (relationshipSet != null) {
				relationshipSet.fromRelationships().remove(item);
			}

			if (isAttached()) {
				setNeedsUpdate(true);
                                registerChange(); // clear relationship image
			}

			fireChange("fromRelationshipRemoved", item, null);
		}
	}

	// ---- child items (to relationships) ----

	public ChildItem getToRelationship(int index) {
		if (relationshipSet == null) return null;
		return relationshipSet.toRelationships().get(index);
	}

	public int getToRelationshipCount() {
		if (relationshipSet == null) return 0;
		return relationshipSet.toRelationships().size();
	}

	public ChildItem[] getToRelationships() {
		if (relationshipSet == null) return new ChildItem[0];
		return relationshipSet.toRelationships().toArray();
	}

	public Iterator iterateToRelationships() {
		if (relationshipSet == null) return EmptyIterator.INSTANCE;
		return relationshipSet.toRelationships().iterator();
	}

	public boolean addToRelationship(ChildItem item) {
		boolean ok = false;
		if (item != null) {
			ensureRelationshipSet();
			relationshipSet.toRelationships().add(item);

			if (isAttached()) {
				setNeedsUpdate(true);
                                registerChange(); // clear relationship image
			}

			fireChange("toRelationshipAdded", null, item);
			ok = true;
		}
		return ok;
	}

	public void removeToRelationship(ChildItem item) {
		if (item != null) {
			if (relationshipSet != null) {
				relationshipSet.toRelationships().remove(item);
			}

			if (isAttached()) {
				setNeedsUpdate(true);
                                registerChange(); // clear relationship image
			}

			fireChange("toRelationshipRemoved", item, null);
		}
	}

	// ---- from relationship ends ----

	public ConnectorEnd getFromRelationshipEnd(int index) {
		if (relationshipSet == null) return null;
		return relationshipSet.fromEnds().get(index);
	}

	public int getFromRelationshipEndCount() {
		if (relationshipSet == null) return 0;
		return relationshipSet.fromEnds().size();
	}

	public ConnectorEnd[] getFromRelationshipEnds() {
		if (relationshipSet == null) return new ConnectorEnd[0];
		return relationshipSet.fromEnds().toArray();
	}

	public Iterator iterateFromRelationshipEnds() {
		if (relationshipSet == null) return EmptyIterator.INSTANCE;
		return relationshipSet.fromEnds().iterator();
	}

	/**
	 * Adds the end to the from-end list and fires "fromRelationshipEndAdded"; returns false only
	 * for a null end.
	 */
	public boolean acceptsFromEnd(ConnectorEnd end) {
		boolean ok = false;
		if (end != null) {
			ensureRelationshipSet();
			relationshipSet.fromEnds().add(end);

			if (isAttached()) {
				setNeedsUpdate(true);
                                registerChange(); // clear relationship image
			}

			fireChange("fromRelationshipEndAdded", null, end);
			ok = true;
		}
		return ok;
	}

	/**
	 * Removes the end from the from-end list and fires "fromRelationshipEndRemoved", mirroring
	 * acceptsFromEnd; the to-end list is untouched.
	 */
	public void acceptsToEnd(ConnectorEnd end) {
		if (end != null) {
			if (relationshipSet != null) {
				relationshipSet.fromEnds().remove(end);
			}

			if (isAttached()) {
				setNeedsUpdate(true);
                                registerChange(); // clear relationship image
			}

			fireChange("fromRelationshipEndRemoved", end, null);
		}
	}

	// ---- to relationship ends ----

	public ConnectorEnd getToRelationshipEnd(int index) {
		if (relationshipSet == null) return null;
		return relationshipSet.toEnds().get(index);
	}

	public int getToRelationshipEndCount() {
		if (relationshipSet == null) return 0;
		return relationshipSet.toEnds().size();
	}

	public ConnectorEnd[] getToRelationshipEnds() {
		if (relationshipSet == null) return new ConnectorEnd[0];
		return relationshipSet.toEnds().toArray();
	}

	public Iterator iterateToRelationshipEnds() {
		if (relationshipSet == null) return EmptyIterator.INSTANCE;
		return relationshipSet.toEnds().iterator();
	}

	/**
	 * Same pattern as acceptsFromEnd, applied to the to-end list.
	 */
	public boolean addToRelationshipEnd(ConnectorEnd end) {
		boolean ok = false;
		if (end != null) {
			ensureRelationshipSet();
			relationshipSet.toEnds().add(end);

			if (isAttached()) {
				setNeedsUpdate(true);
                                registerChange(); // clear relationship image
			}

			fireChange("toRelationshipEndAdded", null, end);
			ok = true;
		}
		return ok;
	}

	public void removeToRelationshipEnd(ConnectorEnd end) {
		if (end != null) {
			if (relationshipSet != null) {
				relationshipSet.toEnds().remove(end);
			}

			if (isAttached()) {
				setNeedsUpdate(true);
                                registerChange(); // clear relationship image
			}

			fireChange("toRelationshipEndRemoved", end, null);
		}
	}

	// ---- path reference ----

	@Override
	protected void prepareSave(ChangeListener3 listener) {
		// A null listener is replaced by one from ComponentEditorFactory, so the contains checks
		// below always have a listener.
		if (listener == null) {
			listener = ComponentEditorFactory.getInstance()
					.createComponent((Component) null);
		}

		if (relationshipSet != null) {
			relationshipSet.fromEnds().toArray();
			relationshipSet.toEnds().toArray();
			relationshipSet.fromRelationships().toArray();
			relationshipSet.toRelationships().toArray();

			// The transit is read only after super.prepareSave and cast to RelationshipState, the
			// type createTransit returns.
			super.prepareSave(listener);
			RelationshipState data = (RelationshipState)getTransit();

			// relationship ends
			ConnectorEnd[] endArray = null;
			endArray = relationshipSet.fromEnds().toArray();
			// The full array goes into the state before the loop empties the list, so the state
			// still holds every end.
			data.setFromEnds(endArray);
			// Walks backwards; each end is deleted unless the listener already contains it, then
			// removed, leaving the from-end list empty.
			for (int i = endArray.length - 1; i >= 0; i--) {
				ConnectorEnd end = endArray[i];
				if (!listener.contains(end)) {
                                        end.deleteElement(listener);
				}
				relationshipSet.fromEnds().remove(end);
			}

			// Same save-delete-remove step for the to-end list.
			endArray = relationshipSet.toEnds().toArray();
			data.setToEnds(endArray);
			for (int i = endArray.length - 1; i >= 0; i--) {
				ConnectorEnd end = endArray[i];
				if (!listener.contains(end)) {
					end.deleteElement(listener);
				}
				relationshipSet.toEnds().remove(end);
			}

			// child items (relationships)
			ChildItem[] itemArray = null;
			// Relationships follow the same pattern as ends: saved first, then deleted where
			// needed and removed.
			itemArray = relationshipSet.fromRelationships().toArray();
			data.setFromRelationships(itemArray);
			for (int i = itemArray.length - 1; i >= 0; i--) {
				ChildItem item = itemArray[i];
				if (!listener.contains(item)) {
					item.deleteElement(listener);
				}
				relationshipSet.fromRelationships().remove(item);
			}

			itemArray = relationshipSet.toRelationships().toArray();
			data.setToRelationships(itemArray);
			for (int i = itemArray.length - 1; i >= 0; i--) {
				ChildItem item = itemArray[i];
				if (!listener.contains(item)) {
					item.deleteElement(listener);
				}
				relationshipSet.toRelationships().remove(item);
			}
		}
		else {
			// With no set there is nothing to copy or delete, so only the superclass state is
			// prepared.
			super.prepareSave(listener);
		}
	}

	@Override
	protected void restoreFromTransit(ElementPathRef path, ChangeListener3 listener) {
		// The path must be the RelationshipState produced for this element, or the cast throws.
		RelationshipState data = (RelationshipState)path;
		if (listener == null) {
			listener = ComponentEditorFactory.getInstance()
					.createComponent((Component) null);
		}
		// Superclass state is restored before the lists are refilled.
		super.restoreFromTransit(path, listener);

		ConnectorEnd[] endArray = null;
		endArray = data.getFromEnds();
		if (endArray != null) {
			// Walks forward through the saved array, so entries return to their saved order.
			for (int i = 0; i < endArray.length; i++) {
				ConnectorEnd end = endArray[i];
				// Entries the listener already contains are re-added without being undeleted.
				if (!listener.contains(end)) {
					end.undelete(listener);
				}
				// The set is created inside the loop, so only a state with at least one entry
				// creates it.
				ensureRelationshipSet();
				relationshipSet.fromEnds().add(end);
			}
		}

		endArray = data.getToEnds();
		if (endArray != null) {
			for (int i = 0; i < endArray.length; i++) {
				ConnectorEnd end = endArray[i];
				if (!listener.contains(end)) {
					end.undelete(listener);
				}
				ensureRelationshipSet();
				relationshipSet.toEnds().add(end);
			}
		}

		ChildItem[] itemArray = null;
		itemArray = data.getFromRelationships();
		if (itemArray != null) {
			for (int i = 0; i < itemArray.length; i++) {
				ChildItem item = itemArray[i];
				if (!listener.contains(item)) {
					item.undelete(listener);
				}
				ensureRelationshipSet();
				relationshipSet.fromRelationships().add(item);
			}
		}

		itemArray = data.getToRelationships();
		if (itemArray != null) {
			for (int i = 0; i < itemArray.length; i++) {
				ChildItem item = itemArray[i];
				if (!listener.contains(item)) {
					item.undelete(listener);
				}
				ensureRelationshipSet();
				relationshipSet.toRelationships().add(item);
			}
		}
	}

	@Override
	protected ElementPathRef createTransit() {
		// Supplies the state type that prepareSave and restoreFromTransit cast to.
		return new RelationshipState();
	}

	// ---- xml io ----

	@Override
	protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
		XmlElement xmlElement = super.buildSaveStateInner(context);
		// Without a set no relationship data is written, leaving just the superclass output.
		if (relationshipSet != null) {
			relationshipSet.write(this, context, xmlElement);
		}
		return xmlElement;
	}

	@Override
	protected void loadChildren(XmlElement xmlElement,
			ReadContext context,
			ReadOptions options)
			throws IOException, ParseException
	{
		// The set is created only when the XML carries relationship data, and is read before the
		// superclass loads other children.
		if (RelationshipSupport.hasRelationships(xmlElement)) {
			ensureRelationshipSet();
			relationshipSet.read(this, xmlElement, context);
		}
		super.loadChildren(xmlElement, context, options);
	}

	// ---- node bodies ----

	public void nodeCollectionAdded(NodeCollection collection) {
		// These node callbacks create the set even when removing, unlike the remove methods above.
		ensureRelationshipSet();
		relationshipSet.addSupplier(collection);
	}

	public void nodeCollectionRemoved(NodeCollection collection) {
		ensureRelationshipSet();
		relationshipSet.removeSupplier(collection);
	}

	public void nodeAdded(DiagramNode node) {
		ensureRelationshipSet();
		relationshipSet.addClient(node);
	}

	public void nodeRemoved(DiagramNode node) {
		ensureRelationshipSet();
		relationshipSet.removeClient(node);
	}

	/**
	 * This method fires NO event.
	 */
	public void addFromRelationshipSilently(ChildItem relationship) {
		// No event fires and nothing is flagged for update here, unlike addFromRelationship.
		ensureRelationshipSet();
		relationshipSet.addSource(relationship);
	}

	/**
	 * This method fires NO event.
	 */
	public void removeFromRelationshipSilently(ChildItem relationship) {
		ensureRelationshipSet();
		relationshipSet.removeSource(relationship);
	}

	/**
	 * This method fires NO event.
	 */
	public void addFromRelationshipEndSilently(ConnectorEnd endRelationship) {
		ensureRelationshipSet();
		relationshipSet.addTarget(endRelationship);
	}

	/**
	 * This method fires NO event.
	 */
	public void removeFromRelationshipEndSilently(ConnectorEnd endRelationship) {
		ensureRelationshipSet();
		relationshipSet.removeTarget(endRelationship);
	}

	/**
	 * The four getters map in order: first is from relationships, second to relationships, third
	 * from ends, fourth to ends; each returns an empty array without a set.
	 */
	public Object[] getFirstSetItems() {
		if (relationshipSet == null) return new Object[0];
		return relationshipSet.getFromRelationshipObjects();
	}

	public Object[] getSecondSetItems() {
		if (relationshipSet == null) return new Object[0];
		return relationshipSet.getToRelationshipObjects();
	}

	public Object[] getThirdSetItems() {
		if (relationshipSet == null) return new Object[0];
		return relationshipSet.getFromEndObjects();
	}

	public Object[] getFourthSetItems() {
		if (relationshipSet == null) return new Object[0];
		return relationshipSet.getToEndObjects();
	}

}
