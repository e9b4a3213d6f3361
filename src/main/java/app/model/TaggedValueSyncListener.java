/*
 * Keeps the tagged values on a model element in step with the tag definitions added to or removed
 * from a stereotype source. On "childAdded" it finds the stereotype cleaner through the source's
 * "taggedValueDefinitions" listener and takes the root of context.rootSource. It then creates or
 * updates a matching TaggedValue, either on that root or on nested tagged values that refer to the
 * stereotype. On "childRemoved" it removes the stereotype value from each tagged value that used
 * the definition, but only when that value leads back to an element named elementName. All
 * handling is skipped while the current session is closed.
 */
package app.model;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Iterator;

class TaggedValueSyncListener implements PropertyChangeListener
{
   /**
    * Name that matchesElementName compares with element names, reached by following chains of
    * "taggedValues" listeners upward.
    */
   private String elementName;
   /**
    * Supplies owner, the parent given to added definitions, and rootSource, whose root receives
    * the tagged values.
    */
   private ListenerContext context;

/**
 * Constructor for TaggedValueSyncListener.
 */
public TaggedValueSyncListener(String elementName, ListenerContext context)
{
	super();
	this.elementName = elementName;
	this.context = context;
}

/**
 * @see java.beans.PropertyChangeListener#propertyChange(PropertyChangeEvent)
 */
public void propertyChange(PropertyChangeEvent propChange)
{
	// A null session does not block handling; only an existing, closed session does.
	UserSession userSession = UserSession.current();
	if (userSession != null)
	{
		if (userSession.isClosed())
			return;
	}
	// Work happens only when tracking is off or StereotypeListImpl.active is set.
	if (!Environment.isTracking() || StereotypeListImpl.active) {
		String propertyName = propChange.getPropertyName();
		if ("childAdded".equals(propertyName)) {
			Object value = propChange.getNewValue();
			if (value instanceof app.model.TagDefinition) {
				((ModelNode2)value).setParent(context.getOwner());
			}
			boolean done = false;
			// The first TaggedValueListener keyed "taggedValueDefinitions" is used, and done stops
			// the scan after it.
			Iterator iterator = ((ModelElement35)propChange.getSource()).getReferenceIterator();      
			while (!done && iterator.hasNext()) {
				Object item = iterator.next();
				if (item instanceof TaggedValueListener) {
					TaggedValueListener childListener = (TaggedValueListener)item;
					if ("taggedValueDefinitions".equals(childListener.getKey())) {
						done = true;
						TagDefinition tagDef = (TagDefinition)propChange.getNewValue();
						// The listener's value is the stereotype the new definition belongs to.
						StereotypeTaggedValueCleaner cleaner = (StereotypeTaggedValueCleaner)childListener.getValue();
						ModelNode2 valueOwner = null;
						if (valueOwner == null) {
							// A root marked as deleted is treated as absent, so nothing is written
							// to it.
							valueOwner = context.rootSource.getRoot();
							if (valueOwner != null && valueOwner.isMarkedDeleted()) {
								valueOwner = null;
							}
						}
						if (valueOwner != null) {
							boolean matchFound = false;
							ElementReference stereotypes = ((ModelElement35) valueOwner).getCollectionProperty("stereotypes");
							// Containment is tried first, and isSameStereotype is compared
							// pairwise only when that fails.
							if (stereotypes != null && stereotypes.contains(cleaner)) {
								matchFound = true;
							}
							if (!matchFound && stereotypes != null) {
								Iterator reference = stereotypes.iterator();
								if (reference != null) {
									while (!matchFound && reference.hasNext()) {
										StereotypeTaggedValueCleaner possibleMatchCleaner = (StereotypeTaggedValueCleaner)reference.next();
										if (StereotypeListImpl.isSameStereotype(cleaner, possibleMatchCleaner))
											matchFound = true;
									}
								}
							}
							if (!matchFound) {
								// the stereotype is not applied directly, so look in nested tagged values
								resolveTaggedValueHolder(cleaner, valueOwner, tagDef);
							}
							else {
								// The stereotype is applied to the root itself, so its own tagged
								// value list is updated.
								updateTaggedValue(tagDef, valueOwner);
							}
						}
					}
				}
			}
		}
		else if ("childRemoved".equals(propertyName)) {
			Object item = propChange.getOldValue();
			if (item instanceof app.model.TagDefinition) {
				ModelNode2 child = (ModelNode2)item;
				// The parent is cleared only if it still points at context.owner, so a definition
				// already moved elsewhere keeps its parent.
				if (child.getParent() == context.owner) child.setParent(null);
			}
			// Only a removed TagDefinition is processed further.
			if (!(item instanceof app.model.TagDefinition)) return;
			TagDefinition tagDefinition = (TagDefinition)propChange.getOldValue();
			ChangeListener2[] listeners = tagDefinition.getListeners();
			if (listeners != null) {
				boolean done = false;
				int j = listeners.length;
				// done stays false, so every listener of the removed definition is checked.
				for (int i = 0; !done && i < j; i++) {
					ChangeListener2 changeListener = listeners[i];
					if (changeListener instanceof PmListener) {
						PmListener pmListener = (PmListener)changeListener;
						// A PmListener keyed "tagDefinition" points to a tagged value node that
						// used this definition.
						if ("tagDefinition".equals(pmListener.getKey())) {
							ModelNode2 parentNode = pmListener.getModelNode();
							// The node's parent is its tagged value list, and the list's
							// "taggedValues" listener leads to the element that owns it.
							ElementOwner owner = parentNode.getParent();
							if (owner != null) {
								Iterator iterator = ((ModelElement35) owner).getReferenceIterator();      
								if (iterator != null) {
									boolean done2 = false;
									while (!done2 && iterator.hasNext()) {
										Object item2 = iterator.next();
										if (item2 instanceof TaggedValueListener) {
											TaggedValueListener childListener = (TaggedValueListener)item2;
											if ("taggedValues".equals(childListener.getKey())) {
												done2 = true;
												// The value is removed only when that owning
												// element, or an ancestor reached through nested
												// tagged values, matches elementName.
												if (matchesElementName(childListener.getValue())) 
													StereotypeListImpl.removeStereotypeValue((TaggedValueModel)parentNode, tagDefinition);
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
	}
}
/**
 * Ensures valueOwner has a "taggedValues" list, then reuses the TaggedValue whose definition is
 * tagDef by identity or creates one, and copies name, value, type and reference into it.
 */
private void updateTaggedValue(app.model.TagDefinition tagDef, ModelNode2 valueOwner) {
	TaggedValueList taggedValues = (TaggedValueList) ((ModelElement35) valueOwner).getElementRef("taggedValues");
	ChangeTracker changeTracker = ((ModelElement35) valueOwner).getRepository();
	if (taggedValues == null) {
		taggedValues =
			(TaggedValueList) changeTracker.createElement("TaggedValueContainer", true);
		UserSession session = UserSession.current();
		// A creation is recorded as an edit only while the session is recording and open.
		if (session != null && session.isRecording() && !session.isClosed()) {
			session.record(new CreateModelEdit(taggedValues, true));
		}
		((ModelElement35) valueOwner).setElementProperty("taggedValues", taggedValues);
	}
	boolean foundMatch = false;
	TaggedValue taggedValueNode = null;
	Iterator iterator = taggedValues.childIteratorOfType("TaggedValue");      
	while (iterator.hasNext()) {
		TaggedValue node = (TaggedValue)iterator.next();
		if (tagDef == node.getTagDefinition()) {
			taggedValueNode = node;
			break;
		}
	}
	if (taggedValueNode == null) {
		taggedValueNode =
			(TaggedValue) changeTracker.createElement("TaggedValue", true);
		// foundMatch marks a freshly created node, which gets initValue, while an existing node
		// gets setValue.
		foundMatch = true;
		UserSession session = UserSession.current();
		if (session != null && session.isRecording() && !session.isClosed()) {
			session.record(new CreateModelEdit(taggedValueNode, true));
		}
	}
	taggedValueNode.setTagName(tagDef.getTagName());
	taggedValueNode.setTagDefinition(tagDef);
	if (foundMatch) {
		taggedValueNode.initValue(tagDef.getValueText());
	}
	else {
		taggedValueNode.setValue(tagDef.getValueText());
	}
	taggedValueNode.setType(tagDef.getType());
	// For type 3 the value also carries the reference taken from the definition.
	if (taggedValueNode.getType() == 3) {
		ModelNode2 ref = tagDef.getValueRef(true);
		taggedValueNode.setValueRef(ref);
	}
	taggedValues.addItem(taggedValueNode);
}
/**
 * Updates the tagged values below valueOwner that refer to the given stereotype,
 * searching nested tagged values when none refers to it directly.
 */
private ModelNode2 resolveTaggedValueHolder(app.model.StereotypeTaggedValueCleaner cleaner, ModelNode2 valueOwner, app.model.TagDefinition tagDef) {
	// The first pass updates every tagged value with no definition whose element reference is the
	// cleaner itself. The second pass runs only if none matched. The method returns the last node
	// reached, or the original valueOwner when nothing matched.
	ModelNode2 taggedValues = ((ModelElement35) valueOwner).getElementRef("taggedValues");
	if (taggedValues != null) {
		Iterator iterator = taggedValues.childIteratorOfType("TaggedValue");      
		if (iterator != null) {
			boolean keepSelf = false;
			boolean matchFound = false;
			TaggedValue taggedValue = null;
			while (iterator.hasNext()) {
				taggedValue = (TaggedValue)iterator.next();
				if (taggedValue.getTagDefinition() == null && taggedValue.getElementRef() == cleaner) {
					matchFound = true;
					valueOwner = taggedValue;
					updateTaggedValue(tagDef, taggedValue);
				}
			}
			if (!matchFound) {
				iterator = taggedValues.childIteratorOfType("TaggedValue");      
				while (iterator.hasNext()) {
					taggedValue = (TaggedValue)iterator.next();
					if (taggedValue.getTagDefinition() == null && taggedValue.getElementRef() != null) {
						// For example, root holds A (which refers to X), and A holds B (which
						// refers to cleaner). The first pass at root finds nothing, so this call
						// recurses into A, updates B's list and returns B.
						ModelNode2 newValueOwner = resolveTaggedValueHolder(cleaner, taggedValue, tagDef);
						if (newValueOwner != taggedValue) {
							keepSelf = true;
							valueOwner = newValueOwner;
						}
					}
				}
			}
		}
	}
	return valueOwner;
}
/**
 * Returns true when the node's name equals elementName. Otherwise, for a TaggedValue inside a
 * TaggedValueList, it climbs to the list's owning element and tests that, recursively. A null node
 * gives false.
 */
private boolean matchesElementName(ModelNode2 elementName)
{
	boolean matchFound = false;
	if (elementName != null)
	{
		// equals is called on this.elementName, so that field must be non-null here.
		if (this.elementName.equals(elementName.getName())) {
			matchFound = true;
		}
		else if (elementName instanceof TaggedValue)
		{
			ElementOwner parent = elementName.getParent();
			if (parent instanceof TaggedValueList)
			{
				Iterator iterator = ((ModelElement35) parent).getReferenceIterator();      
				if (iterator != null)
				{
					boolean done2 = false;
					while (!done2 && iterator.hasNext())
					{
						Object item2 = iterator.next();
						if (item2 instanceof TaggedValueListener)
						{
							TaggedValueListener childListener = (TaggedValueListener)item2;
							if ("taggedValues".equals(childListener.getKey()))
							{
								done2 = true;
								if (matchesElementName(childListener.getValue())) {
									matchFound = true;
								}
							}
						}
					}
				}
			}
		}
	}
	return matchFound;
}
}
