/*
 * Model element holding two optional column lists, glossary and business rule, each under its own
 * string key. Generic lookups by name route these keys to the lists, and other names to the
 * superclass. Saving writes each non-null list as a child element, and loading rebuilds each one
 * from the children read under its key. Each setter unlinks the old list's elements from a cached
 * reference handler, releases the old list, links the new elements and attaches the new list to
 * this element. When asked, it then commits, fires and registers the change. Getters create an
 * empty list on demand without any notification.
 */
package app.model;

public class DefaultColumnsSettings extends ModelElement {
	public static final String GLOSSARY_COLUMNS_KEY = "defaultGlossaryColumns";

	private ColumnList glossaryColumns = null;
	private ChangeListener2 glossaryColumnHandler;

	public static final String BUSINESS_RULE_COLUMNS_KEY = "defaultBusinessRuleColumns";

	private ColumnList businessRuleColumns = null;
	private ChangeListener2 businessRuleColumnHandler;

	/**
	 * Standard element constructor.
	 * 
	 * @param elementType
	 *            The already constructed type definition for this element.
	 */
	public DefaultColumnsSettings(ElementType elementType) {
		super(elementType);
	}

	/**
	 * Creates and returns a PropertyDescriptor object for the named column property of this element type.
	 * 
	 * @param columnName
	 *            The name of the column property.
	 */
	@Override
	public PropertyDescriptor getProperty(String columnName) {
		// Both keys yield a feature limited to "GridDiagramColumn" types, and a new descriptor is
		// built on every call.
		if (GLOSSARY_COLUMNS_KEY.equals(columnName)) {
			// property 'defaultGlossaryColumns' handled here.
			return new ClassifierFeature(this, GLOSSARY_COLUMNS_KEY, "Default Glossary Columns", true, new String[] { "GridDiagramColumn" });
		} else if (BUSINESS_RULE_COLUMNS_KEY.equals(columnName)) {
			// property 'defaultBusinessRuleColumns' handled here.
			return new ClassifierFeature(this, BUSINESS_RULE_COLUMNS_KEY, "Default Business Rule Columns", true, new String[] { "GridDiagramColumn" });
		} else {
			return super.getProperty(columnName);
		}
	}

	@Override
	public ChangeListener2 getReferenceProperty(String columnName) {
		if (GLOSSARY_COLUMNS_KEY.equals(columnName)) {
			// The handler is created once per key and cached; the setter resets it to null when
			// the list is set to null, so a later call builds a new one.
			if (glossaryColumnHandler == null) {
				glossaryColumnHandler = new StereotypeListener(this, GLOSSARY_COLUMNS_KEY);
			}
			return glossaryColumnHandler;
		} else if (BUSINESS_RULE_COLUMNS_KEY.equals(columnName)) {
			if (businessRuleColumnHandler == null) {
				businessRuleColumnHandler = new StereotypeListener(this, BUSINESS_RULE_COLUMNS_KEY);
			}
			return businessRuleColumnHandler;
		} else {
			return super.getReferenceProperty(columnName);
		}
	}

	@Override
	protected XmlElement buildSaveStateInner(WriteContext wc) throws java.io.IOException {
		XmlElement elementBuilder = super.buildSaveStateInner(wc);
		// An unset list writes no child, but one created empty by a getter is non-null and is
		// passed on.
		if (glossaryColumns != null) {
			writeChild(elementBuilder, wc, GLOSSARY_COLUMNS_KEY, glossaryColumns, false);
		}
		if (businessRuleColumns != null) {
			writeChild(elementBuilder, wc, BUSINESS_RULE_COLUMNS_KEY, businessRuleColumns, false);
		}
		return elementBuilder;
	}

	/**
	 * @param element
	 *            An XmlElement representing the collection of tags for this object from this node.
	 * @param rc
	 *            The current ReadContext.
	 */
	@Override
	protected void loadChildren(XmlElement element, ReadContext rc, ReadOptions ro) throws java.io.IOException, ParseException {
		super.loadChildren(element, rc, ro);
	}

	/**
	 * @param element
	 *            An XmlElement representing the collection of tags for this object from this node.
	 * @param rc
	 *            The current ReadContext.
	 */
	@Override
	protected void loadExtras(XmlElement element, ReadContext rc, ReadOptions ro) throws java.io.IOException, ParseException {
		super.loadExtras(element, rc, ro);
		ModelNode2[] columns;

		// Property 'defaultGlossaryColumns'

		columns = readChildren(element, rc, GLOSSARY_COLUMNS_KEY, (ModelNode2[]) null, false, ro);
		// A missing child clears any list already set, and it does so through the notifying
		// one-argument setter.
		if (columns == null) {
			setGlossaryColumns((ColumnList) null);
		} else {
			int n = columns.length;
			// The empty list is installed first, so the setter's addReferencedBy loop sees no
			// elements; the read nodes are then appended to the field directly.
			setGlossaryColumns(new ColumnList());
			for (int i = 0; i < n; i++) {
				glossaryColumns.add(columns[i]);
			}
		}

		// Property 'defaultBusinessRuleColumns'

		columns = readChildren(element, rc, BUSINESS_RULE_COLUMNS_KEY, (ModelNode2[]) null, false, ro);
		if (columns == null) {
			setBusinessRuleColumns((ColumnList) null);
		} else {
			int n = columns.length;
			setBusinessRuleColumns(new ColumnList());
			for (int i = 0; i < n; i++) {
				businessRuleColumns.add(columns[i]);
			}
		}
	}

	@Override
	public boolean addCollectionProperty(String columnName, ElementReference value) {
		if (GLOSSARY_COLUMNS_KEY.equals(columnName)) {
			// The reference is cast to ElementList3 and wrapped in a new ColumnList, and null
			// clears the list; both handled keys report true.
			setGlossaryColumns((value == null) ? null : new ColumnList((ElementList3) value));
			return true;
		} else if (BUSINESS_RULE_COLUMNS_KEY.equals(columnName)) {
			setBusinessRuleColumns((value == null) ? null : new ColumnList((ElementList3) value));
			return true;
		} else {
			return super.addCollectionProperty(columnName, value);
		}
	}

	@Override
	public ElementReference getListProperty(String columnName) {
		if (GLOSSARY_COLUMNS_KEY.equals(columnName)) {
			// These getters create an empty list when unset, so this key never returns null.
			return getGlossaryColumns();
		} else if (BUSINESS_RULE_COLUMNS_KEY.equals(columnName)) {
			return getBusinessRuleColumns();
		} else {
			return super.getListProperty(columnName);
		}
	}

	/** Sets the value of the elementProperty named GLOSSARY_COLUMNS_KEY. */
	public void setGlossaryColumns(ColumnList value) {
		setGlossaryColumns(value, true);
	}

	/** Returns the value of the elementProperty named GLOSSARY_COLUMNS_KEY. */
	public ColumnList getGlossaryColumns() {
		return ensureGlossaryColumns(true);
	}

	/** Sets the value of the elementProperty named BUSINESS_RULE_COLUMNS_KEY. */
	public void setBusinessRuleColumns(ColumnList value) {
		setBusinessRuleColumns(value, true);
	}

	/** Returns the value of the elementProperty named BUSINESS_RULE_COLUMNS_KEY. */
	public ColumnList getBusinessRuleColumns() {
		return ensureBusinessRuleColumns(true);
	}

	public void setGlossaryColumns(ColumnList value, boolean sendNotification) {

		// Notice handling for property 'glossaryColumns'
		ColumnList oldField = glossaryColumns;
		// The field is replaced before the old elements are unlinked, so the change fired below
		// reports the old list and the new value.
		glossaryColumns = value;
		if (oldField != null) {
			if (glossaryColumnHandler != null) {
				ModelNode2[] items = oldField.getElements();
				// A null element array counts as zero items.
				int n = (items == null ? 0 : items.length);
				for (int i = 0; i < n; i++) {
					items[i].removeReferencedBy(glossaryColumnHandler);
				}
			}

			oldField.release();
		}

		if (value != null) {
			ModelNode2[] items = value.getElements();
			int n = (items == null ? 0 : items.length);
			// The handler is fetched only when there is something to link; getReferenceProperty
			// also stores it in this field. A non-empty list therefore always has a handler, while
			// an empty one may leave it null.
			if ((n > 0) && (glossaryColumnHandler == null)) {
				glossaryColumnHandler = getReferenceProperty(GLOSSARY_COLUMNS_KEY);
			}

			for (int i = 0; i < n; i++) {
				items[i].addReferencedBy(glossaryColumnHandler);
			}

			// Ties the list to this owner under its key; this runs even for an empty list.
			value.attach(this, GLOSSARY_COLUMNS_KEY, false);
		} else {
			// Clearing the list drops the handler, and the next non-empty set or reference lookup
			// creates a fresh one.
			glossaryColumnHandler = null;
		}

		// The steps run in a fixed order: commit, fire with the old and new lists, then register.
		// With the flag false, as in the ensure path, nothing is announced.
		if (sendNotification) {
			commitChange();
			fireChange(GLOSSARY_COLUMNS_KEY, oldField, value);
			registerChange();
		}
	}

	protected ColumnList ensureGlossaryColumns(boolean createIfNeeded) {
		if (createIfNeeded) {
			if (glossaryColumns == null) {
				// An empty list is created silently, so a plain read never fires a change event.
				setGlossaryColumns(new ColumnList(), false);
			}
		}
		return glossaryColumns;
	}
	/**
	 * Mirrors setGlossaryColumns for the business-rule list and its own handler, in the same order
	 * of steps.
	 */
	public void setBusinessRuleColumns(ColumnList value, boolean sendNotification) {

		// Notice handling for property 'businessRuleColumns'
		ColumnList oldField = businessRuleColumns;
		businessRuleColumns = value;
		if (oldField != null) {
			if (businessRuleColumnHandler != null) {
				ModelNode2[] items = oldField.getElements();
				int n = (items == null ? 0 : items.length);
				for (int i = 0; i < n; i++) {
					items[i].removeReferencedBy(businessRuleColumnHandler);
				}
			}

			oldField.release();
		}

		if (value != null) {
			ModelNode2[] items = value.getElements();
			int n = (items == null ? 0 : items.length);
			if ((n > 0) && (businessRuleColumnHandler == null)) {
				businessRuleColumnHandler = getReferenceProperty(BUSINESS_RULE_COLUMNS_KEY);
			}

			for (int i = 0; i < n; i++) {
				items[i].addReferencedBy(businessRuleColumnHandler);
			}

			value.attach(this, BUSINESS_RULE_COLUMNS_KEY, false);
		} else {
			businessRuleColumnHandler = null;
		}

		if (sendNotification) {
			commitChange();
			fireChange(BUSINESS_RULE_COLUMNS_KEY, oldField, value);
			registerChange();
		}
	}
	/**
	 * Like ensureGlossaryColumns, it creates an empty list without notification when asked.
	 */
	protected ColumnList ensureBusinessRuleColumns(boolean createIfNeeded) {
		if (createIfNeeded) {
			if (businessRuleColumns == null) {
				setBusinessRuleColumns(new ColumnList(), false);
			}
		}
		return businessRuleColumns;
	}
}
