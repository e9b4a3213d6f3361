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
	implements RelationshipAware
{
	/**
	 * Stays null until the first mutation; every reader checks for null and answers as if empty
	 * (count 0, null item, empty array or iterator).
	 */
	private RelationshipSet relationshipSet = null;

	/**
	 * Lazy creation point; every adder, restore, read and node callback goes through here, so a
	 * set, once created, is never dropped again.
	 */
	private void ensureRelationshipSet() {
		if (relationshipSet == null) {
			relationshipSet = new RelationshipSet();
		}
	}

	public RelationshipOwner(ModelContext3 context) {
		super(context);
	}

	// ---- child items (from relationships) ----

	public ChildItem getFromRelationship(int index) {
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

	public Iterator fromRelationshipIterator() {
		if (relationshipSet == null) return EmptyIterator.INSTANCE;
		return relationshipSet.fromRelationships().iterator();
	}

	/**
	 * A null item returns false and fires nothing; otherwise returns true.
	 */
	public boolean addFromRelationship(ChildItem item) {
		boolean ok = false;
		if (item != null) {
			ensureRelationshipSet();
			relationshipSet.fromRelationships().add(item);

			// Invalidation and image clearing run only for an attached or registered owner;
			// otherwise the change is just recorded.
			if (isAttached() || isRegistered()) {
				invalidate();
                                clearImage(); // clear relationship image
			}

			// Fired after the set is updated, so listeners see the new state.
			firePropertyChange("fromRelationshipAdded", null, item);
			ok = true;
		}
		return ok;
	}

	/**
	 * Once the item is non-null, the event fires and invalidation runs whether or not the item was
	 * present.
	 */
	public void removeFromRelationship(ChildItem item) {
		if (item != null) {
			if (relationshipSet != null) {
				relationshipSet.fromRelationships().remove(item);
			}

			if (isAttached() || isRegistered()) {
				invalidate();
                                clearImage(); // clear relationship image
			}

			firePropertyChange("fromRelationshipRemoved", item, null);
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

	public Iterator toRelationshipIterator() {
		if (relationshipSet == null) return EmptyIterator.INSTANCE;
		return relationshipSet.toRelationships().iterator();
	}

	public boolean addToRelationship(ChildItem item) {
		boolean ok = false;
		if (item != null) {
			ensureRelationshipSet();
			relationshipSet.toRelationships().add(item);

			if (isAttached() || isRegistered()) {
				invalidate();
                                clearImage(); // clear relationship image
			}

			firePropertyChange("toRelationshipAdded", null, item);
			ok = true;
		}
		return ok;
	}

	public void removeToRelationship(ChildItem item) {
		if (item != null) {
			if (relationshipSet != null) {
				relationshipSet.toRelationships().remove(item);
			}

			if (isAttached() || isRegistered()) {
				invalidate();
                                clearImage(); // clear relationship image
			}

			firePropertyChange("toRelationshipRemoved", item, null);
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

	public Iterator fromRelationshipEndIterator() {
		if (relationshipSet == null) return EmptyIterator.INSTANCE;
		return relationshipSet.fromEnds().iterator();
	}

	public boolean acceptsFromEnd(ConnectorEnd end) {
		boolean ok = false;
		if (end != null) {
			ensureRelationshipSet();
			relationshipSet.fromEnds().add(end);

			if (isAttached() || isRegistered()) {
				invalidate();
                                clearImage(); // clear relationship image
			}

			firePropertyChange("fromRelationshipEndAdded", null, end);
			ok = true;
		}
		return ok;
	}

	public void acceptsToEnd(ConnectorEnd end) {
		if (end != null) {
			if (relationshipSet != null) {
				relationshipSet.fromEnds().remove(end);
			}

			if (isAttached() || isRegistered()) {
				invalidate();
                                clearImage(); // clear relationship image
			}

			firePropertyChange("fromRelationshipEndRemoved", end, null);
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

	public Iterator toRelationshipEndIterator() {
		if (relationshipSet == null) return EmptyIterator.INSTANCE;
		return relationshipSet.toEnds().iterator();
	}

	public boolean addToRelationshipEnd(ConnectorEnd end) {
		boolean ok = false;
		if (end != null) {
			ensureRelationshipSet();
			relationshipSet.toEnds().add(end);

			if (isAttached() || isRegistered()) {
				invalidate();
                                clearImage(); // clear relationship image
			}

			firePropertyChange("toRelationshipEndAdded", null, end);
			ok = true;
		}
		return ok;
	}

	public void removeToRelationshipEnd(ConnectorEnd end) {
		if (end != null) {
			if (relationshipSet != null) {
				relationshipSet.toEnds().remove(end);
			}

			if (isAttached() || isRegistered()) {
				invalidate();
                                clearImage(); // clear relationship image
			}

			firePropertyChange("toRelationshipEndRemoved", end, null);
		}
	}

	// ---- path reference ----

	@Override
	protected void storePathRef(ChangeListener3 listener) {
		// A null listener is replaced by a fresh one, so the contains, detach and attach calls
		// below always have a receiver.
		if (listener == null) {
			listener = ComponentEditorFactory.getInstance()
					.createComponent((Component) null);
		}

		// Without a set, only the base state is stored and the path ref keeps no relationship
		// arrays.
		if (relationshipSet != null) {
			relationshipSet.fromEnds().toArray();
			relationshipSet.toEnds().toArray();
			relationshipSet.fromRelationships().toArray();
			relationshipSet.toRelationships().toArray();

			// The base state is stored first; the cast relies on createPathRef returning a
			// RelationshipPathRef.
			super.storePathRef(listener);
			RelationshipPathRef data = (RelationshipPathRef)getPathRef();

			// relationship ends
			ConnectorEnd[] endArray = null;
			// Each group is stored as a snapshot array, then emptied entry by entry, walking the
			// snapshot so removing from the live list cannot skip entries.
			endArray = relationshipSet.fromEnds().toArray();
			data.setFromEnds(endArray);
			for (int i = endArray.length - 1; i >= 0; i--) {
				ConnectorEnd end = endArray[i];
				// Only entries the listener does not already hold are detached, mirroring the
				// attach test in restorePathRef.
				if (!listener.contains(end)) {
                                        end.detach(listener);
				}
				relationshipSet.fromEnds().remove(end);
			}

			endArray = relationshipSet.toEnds().toArray();
			data.setToEnds(endArray);
			for (int i = endArray.length - 1; i >= 0; i--) {
				ConnectorEnd end = endArray[i];
				if (!listener.contains(end)) {
					end.detach(listener);
				}
				relationshipSet.toEnds().remove(end);
			}

			// child items (relationships)
			ChildItem[] itemArray = null;
			itemArray = relationshipSet.fromRelationships().toArray();
			data.setFromRelationships(itemArray);
			for (int i = itemArray.length - 1; i >= 0; i--) {
				ChildItem item = itemArray[i];
				if (!listener.contains(item)) {
					item.detach(listener);
				}
				relationshipSet.fromRelationships().remove(item);
			}

			itemArray = relationshipSet.toRelationships().toArray();
			data.setToRelationships(itemArray);
			for (int i = itemArray.length - 1; i >= 0; i--) {
				ChildItem item = itemArray[i];
				if (!listener.contains(item)) {
					item.detach(listener);
				}
				relationshipSet.toRelationships().remove(item);
			}
		}
		else {
			super.storePathRef(listener);
		}
	}

	@Override
	protected void restorePathRef(ElementPathRef path, ChangeListener3 listener) {
		// Restores the groups in the same order storePathRef saved them, appending in forward
		// order; a null array is skipped.
		RelationshipPathRef data = (RelationshipPathRef)path;
		if (listener == null) {
			listener = ComponentEditorFactory.getInstance()
					.createComponent((Component) null);
		}
		super.restorePathRef(path, listener);

		ConnectorEnd[] endArray = null;
		endArray = data.getFromEnds();
		if (endArray != null) {
			for (int i = 0; i < endArray.length; i++) {
				ConnectorEnd end = endArray[i];
				if (!listener.contains(end)) {
					end.attach(listener);
				}
				// Created inside the loop, so empty or null arrays leave the set null.
				ensureRelationshipSet();
				relationshipSet.fromEnds().add(end);
			}
		}

		endArray = data.getToEnds();
		if (endArray != null) {
			for (int i = 0; i < endArray.length; i++) {
				ConnectorEnd end = endArray[i];
				if (!listener.contains(end)) {
					end.attach(listener);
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
					item.attach(listener);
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
					item.attach(listener);
				}
				ensureRelationshipSet();
				relationshipSet.toRelationships().add(item);
			}
		}
	}

	@Override
	protected ElementPathRef createPathRef() {
		// Supplies the type that storePathRef and restorePathRef cast to.
		return new RelationshipPathRef();
	}

	// ---- xml io ----

	@Override
	protected XmlElement writeXml(WriteContext context) throws IOException {
		XmlElement xmlElement = super.writeXml(context);
		// With no set nothing is written, so reading the element back leaves the set null.
		if (relationshipSet != null) {
			relationshipSet.write(this, context, xmlElement);
		}
		return xmlElement;
	}

	@Override
	protected void readXml(XmlElement xmlElement,
			ReadContext context,
			ReadOptions options)
			throws IOException, ParseException
	{
		// The set is created only when the XML defines one, and it is read before the base class
		// reads the element.
		if (RelationshipSet.isDefinedIn(xmlElement)) {
			ensureRelationshipSet();
			relationshipSet.read(this, xmlElement, context);
		}
		super.readXml(xmlElement, context, options);
	}

	// ---- node bodies ----

	public void nodeCollectionAdded(NodeCollection collection) {
		// The node callbacks always create the set, removals included.
		ensureRelationshipSet();
		relationshipSet.nodeCollectionAdded(collection);
	}

	public void nodeCollectionRemoved(NodeCollection collection) {
		ensureRelationshipSet();
		relationshipSet.nodeCollectionRemoved(collection);
	}

	public void nodeAdded(DiagramNode node) {
		ensureRelationshipSet();
		relationshipSet.nodeAdded(node);
	}

	public void nodeRemoved(DiagramNode node) {
		ensureRelationshipSet();
		relationshipSet.nodeRemoved(node);
	}

	/**
	 * This method fires NO event.
	 */
	public void addFromRelationshipSilently(ChildItem relationship) {
		// Goes straight to the set: no invalidation, no image clearing, no property change event.
		ensureRelationshipSet();
		relationshipSet.addFromRelationship(relationship);
	}

	/**
	 * This method fires NO event.
	 */
	public void removeFromRelationshipSilently(ChildItem relationship) {
		ensureRelationshipSet();
		relationshipSet.removeFromRelationship(relationship);
	}

	/**
	 * This method fires NO event.
	 */
	public void addFromRelationshipEndSilently(ConnectorEnd endRelationship) {
		ensureRelationshipSet();
		relationshipSet.addFromRelationshipEnd(endRelationship);
	}

	/**
	 * This method fires NO event.
	 */
	public void removeFromRelationshipEndSilently(ConnectorEnd endRelationship) {
		ensureRelationshipSet();
		relationshipSet.removeFromRelationshipEnd(endRelationship);
	}

	public Object[] getFirstSetItems() {
		// No set yet gives a fresh empty array.
		if (relationshipSet == null) return new Object[0];
		return relationshipSet.getFirstSetItems();
	}

	public Object[] getSecondSetItems() {
		if (relationshipSet == null) return new Object[0];
		return relationshipSet.getSecondSetItems();
	}

	public Object[] getThirdSetItems() {
		if (relationshipSet == null) return new Object[0];
		return relationshipSet.getThirdSetItems();
	}

	public Object[] getFourthSetItems() {
		if (relationshipSet == null) return new Object[0];
		return relationshipSet.getFourthSetItems();
	}

}
