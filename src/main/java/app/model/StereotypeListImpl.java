package app.model;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * The stereotype list of one element, attached to it under "stereotypes" from the start.
 */
public class StereotypeListImpl extends StereotypeList {
	public static final String STEREOTYPES_KEY = "stereotypes";
	/** The model type of the stereotypes the lists refer to, and the property of their base type. */
	public static final String STEREOTYPE_TYPE = "Stereotype";
	public static final String BASE_TYPE_KEY = "baseType";

	public StereotypeListImpl(ModelElement35 owner) {
		attach(owner, STEREOTYPES_KEY, false);
	}

	/**
	 * The nodes of list are copied before the owner is attached, so the copy fires nothing.
	 */
	public StereotypeListImpl(ModelElement35 owner, ElementList3 list) {
		super(list);
		attach(owner, STEREOTYPES_KEY, false);
	}

	/**
	 * The stereotype as shown on an element: its name in guillemets.
	 */
	public static String labelOf(ModelNode2 item) {
		return "\u00ab" + item.getName() + "\u00bb";
	}

	/**
	 * The archive entry of the stereotype's icon; the archive's real naming of it is not known, so
	 * it is named like the other per-element resources ("kind/key").
	 */
	public static String iconFileFor(ModelNode2 item) {
		return TextUtils.resourceName(item.getElementId(), "icon");
	}

	/**
	 * The stereotype's name followed by its base type in parentheses when it has one.
	 */
	public static String displayNameOf(ModelNode2 item) {
		String baseType = item.getPropertyValue(BASE_TYPE_KEY);
		return baseType == null || baseType.length() == 0 ? item.getName() : item.getName() + " (" + baseType + ")";
	}

	/**
	 * A new stereotype of the tracker with the base type and name; null when the tracker cannot
	 * create stereotypes.
	 */
	public static ModelNode2 createItem(ChangeTracker tracker, String baseType, String name) {
		ModelNode2 item = tracker.createElement(STEREOTYPE_TYPE, true);
		if (item != null) {
			item.setName(name);
			item.setStringProperty(BASE_TYPE_KEY, baseType);
		}
		return item;
	}

	/**
	 * The tracker's stereotypes of the base type (all of them when baseType is null).
	 */
	public static ArrayList collectItems(ChangeTracker tracker, String baseType) {
		ArrayList items = new ArrayList();
		for (Iterator it = tracker.elementsOfType(STEREOTYPE_TYPE); it.hasNext();) {
			ModelNode2 item = (ModelNode2) it.next();
			if (baseType == null || baseType.equals(item.getPropertyValue(BASE_TYPE_KEY)))
				items.add(item);
		}
		return items;
	}

	/** Raised while stereotype lists are being changed, so tagged-value syncing runs even while tracking. */
	public static boolean active;

	/** The same stereotype: the same element, or two with the same qualified name. */
	public static boolean isSameStereotype(ModelElement35 a, ModelElement35 b) {
		return a == b || (a != null && b != null && a.getQualifiedName() != null
				&& a.getQualifiedName().equals(b.getQualifiedName()));
	}

	/** Removes the tagged value from the list holding it when it is the value of the tag definition. */
	public static void removeStereotypeValue(TaggedValueModel value, TagDefinition definition) {
		ElementOwner list = value.getParent();
		if (value.getTagDefinition() == definition && list instanceof ModelElement35) {
			((ModelElement35) list).removeChild(value);
			value.setParent(null);
		}
	}
}
