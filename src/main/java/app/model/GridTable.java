/*
 * Model element for a grid table that holds a heights string, a header height, row and header
 * style strings, and two owned collections of column and row nodes. Generic get/set property
 * methods dispatch by name to typed setters. Each setter acts only on a real change and then calls
 * commitChange, fireChange and registerChange, in that order. Collection items are linked to a
 * lazily created listener proxy, and replacing a collection unlinks and releases the old one.
 * Saving writes only non-default values, and loading restores properties through the setters and
 * rebuilds both collections from child nodes.
 */
package app.model;

import java.io.IOException;

/**
 * A grid table with columns, rows and a single header row.
 */
public class GridTable extends ModelElement {

	/**
	 * Null by default, and written on save only when non-null.
	 */
	private String heights = null;
	private int headerHeight = 0;
	private ColumnsCollection columns = null;
	private RowsCollection rows = null;

	/**
	 * Created on demand by getReferenceProperty, given to every collection item through
	 * addReferencedBy, and set back to null when the collection is cleared.
	 */
	private ChangeListener2 columnsProxy;
	private ChangeListener2 rowsProxy;

	private String rowStyle = "";
	private String headerStyle = "";

	public static final String HEIGHTS = "heights";
	public static final String HEADER_HEIGHT = "headerHeight";
	public static final String COLUMNS = "columns";
	public static final String ROWS = "rows";
	public static final String ROW_STYLE = "rowStyle";
	public static final String HEADER_STYLE = "headerStyle";

	public GridTable(ElementType eType) {
		super(eType);
	}

	/**
	 * Returns a new descriptor on each call. The defaults given here (null, 0, "") match the
	 * fields' initial values.
	 */
	@Override
	public PropertyDescriptor getProperty(String name) {
		if (HEIGHTS.equals(name)) {
			return new StringProperty(this, HEIGHTS, "Heights", true, null);
		} else if (HEADER_HEIGHT.equals(name)) {
			return new IntPropertyDescriptor(this, HEADER_HEIGHT, "Header Height", true, 0);
		} else if (COLUMNS.equals(name)) {
			return new ClassifierFeature(this, COLUMNS, "Columns", true, new String[] { "RDRevisionLogColumn" });
		} else if (ROWS.equals(name)) {
			return new ClassifierFeature(this, ROWS, "Rows", true, new String[] { "RDRevisionLogRow" });
		} else if (ROW_STYLE.equals(name)) {
			return new StringProperty(this, ROW_STYLE, "Row Style", true, "");
		} else if (HEADER_STYLE.equals(name)) {
			return new StringProperty(this, HEADER_STYLE, "Header Style", true, "");
		} 
		return super.getProperty(name);
	}

	/**
	 * Caches the proxy so that every later call returns the same instance. The removeReferencedBy
	 * calls in the set*Internal methods rely on this, so they remove the same object that was
	 * added.
	 */
	@Override
    public ChangeListener2 getReferenceProperty(String propertyName) {
        if (COLUMNS.equals(propertyName)) {
            if (columnsProxy == null) {
                columnsProxy = new StereotypeListener(this, COLUMNS);
            }
            return columnsProxy;
        } else if (ROWS.equals(propertyName)) {
            if (rowsProxy == null) {
                rowsProxy = new StereotypeListener(this, ROWS);
            }
            return rowsProxy;
        }
        return super.getReferenceProperty(propertyName);
    }

	/**
	 * Skips fields still at their defaults. The style strings are written when null or non-empty,
	 * so only "" is omitted, and a null style is still saved.
	 */
	@Override
	protected XmlElement buildSaveStateInner(WriteContext wctx) throws IOException {
		XmlElement xml = super.buildSaveStateInner(wctx);
		if (this.heights != null) {
			writeString(xml, HEIGHTS, this.heights);
		}
		if (this.headerHeight != 0) {
			writeInt(xml, HEADER_HEIGHT, this.headerHeight);
		}
		if (this.columns != null) {
			writeChild(xml, wctx, COLUMNS, this.columns, false);
		}
		if (this.rows != null) {
			writeChild(xml, wctx, ROWS, this.rows, false);
		}
		if (this.rowStyle == null || !this.rowStyle.equals("")) {
			writeString(xml, ROW_STYLE, this.rowStyle);
		}
		if (this.headerStyle == null || !this.headerStyle.equals("")) {
			writeString(xml, HEADER_STYLE, this.headerStyle);
		}
		return xml;
	}

	/**
	 * Passes each field's current value as the read fallback. Because the values go through the
	 * setters, each one that changes fires a change event.
	 */
	@Override
	protected void loadProperties(XmlElement xml, ReadContext rctx, ReadOptions ropt) throws IOException, ParseException {
		super.loadProperties(xml, rctx, ropt);
		this.setHeights(this.readString(xml, HEIGHTS, this.heights));
		this.setHeaderHeight(this.readInt(xml, HEADER_HEIGHT, this.headerHeight));
		this.setRowStyle(this.readString(xml, ROW_STYLE, this.rowStyle));
		this.setHeaderStyle(this.readString(xml, HEADER_STYLE, this.headerStyle));
	
	}

	/**
	 * A null result from readChildren clears the collection. An empty array still yields an empty
	 * collection. The new collection is installed first and then filled through add on the field.
	 */
	@Override
	protected void loadChildren(XmlElement xml, ReadContext rctx, ReadOptions ropt) throws IOException, ParseException {
		super.loadChildren(xml, rctx, ropt);
		// Load columns
		ModelNode2[] colNodes = this.readChildren(xml, rctx, COLUMNS, (ModelNode2[])null, false, ropt);
		if (colNodes == null) {
			this.setColumns((ColumnsCollection)null);
		} else {
			int len = colNodes.length;
			this.setColumns(new ColumnsCollection());
			for (int i=0; i<len; i++) {
				this.columns.add(colNodes[i]);
			}
		}		
		// Load rows
		ModelNode2[] rowNodes = this.readChildren(xml, rctx, ROWS, (ModelNode2[])null, false, ropt);
		if (rowNodes == null) {
			this.setRows((RowsCollection)null);
		} else {
			int len = rowNodes.length;
			this.setRows(new RowsCollection());
			for (int i=0; i<len; i++) {
				this.rows.add(rowNodes[i]);
			}
		}
	}
		
	/**
	 * headerHeight is not handled here, so a string value for it falls through to super. It is set
	 * through setIntProperty instead, yet getStringProperty still returns it as text.
	 */
	@Override
	public boolean setStringProperty(String name, String value) {
		if (HEIGHTS.equals(name)) {
			this.setHeights(value);
			return true;
		} else if (ROW_STYLE.equals(name)) {
			this.setRowStyle(value);
			return true;
		} else if (HEADER_STYLE.equals(name)) {
			this.setHeaderStyle(value);
			return true;
		} 
		return super.setStringProperty(name, value);
	}

	@Override
	public String getStringProperty(String name) {
		if (HEIGHTS.equals(name)) {
			return this.getHeights();
		} else if (HEADER_HEIGHT.equals(name)) {
			return String.valueOf(this.getHeaderHeight());
		} else if (ROW_STYLE.equals(name)) {
			return this.getRowStyle();
		} else if (HEADER_STYLE.equals(name)) {
			return this.getHeaderStyle();
		}
		return super.getStringProperty(name);
	}
	
    /**
     * Returns true after setting headerHeight, and otherwise returns whatever super reports.
     */
    @Override
    public boolean setIntProperty(String name, int value) {
		if (HEADER_HEIGHT.equals(name)) {
			this.setHeaderHeight(value);
		} else {
			return super.setIntProperty(name, value);
		}
		return true;
    }

    @Override
    public int getIntProperty(String name) {
		if (HEADER_HEIGHT.equals(name)) {
			return this.getHeaderHeight();
		}
        return super.getIntProperty(name);
    }

	/**
	 * A non-null value is cast to ElementList3 and wrapped in a new collection. A null value
	 * clears the collection. In both cases the change fires through the setter.
	 */
	@Override
	public boolean setCollectionProperty(String name, ElementReference value) {
       if (COLUMNS.equals(name)) {
            this.setColumns(value == null ? null : new ColumnsCollection((ElementList3) value));
        } else if (ROWS.equals(name)) {
            this.setRows(value == null ? null : new RowsCollection((ElementList3) value));
        } else {
            return super.setCollectionProperty(name, value);
        }
        return true;
	}

	/**
	 * getColumns and getRows create an empty collection when none exists, so neither name returns
	 * null from here.
	 */
	@Override
	public ElementReference getCollectionProperty(String name) {
        if (COLUMNS.equals(name)) {
            return this.getColumns();
        } else if (ROWS.equals(name)) {
            return this.getRows();
        } else {
            return super.getCollectionProperty(name);
        }
    }

	/**
	 * Use setHeights to set the value of heights.
	 */
	public void setHeights(String heights) {
		// The reference check first skips identical values, including both being null. When the
		// old value is null, any non-null value proceeds. For example, old "a" and new null gives
		// "a".equals(null), which is false, so the change is applied.
		if (this.heights!=(heights) && (this.heights==null || !this.heights.equals(heights))) {
			String oldValue=this.heights;
			this.heights=(heights);
			this.commitChange();
			this.fireChange(HEIGHTS, oldValue, heights);
			this.registerChange();
		}
	}

	/**
	 * Use getHeights to get the value of heights.
	 */
	public String getHeights() {
		return this.heights;
	}

	/**
	 * Use setHeaderHeight to set the value of headerHeight.
	 */
	public void setHeaderHeight(int headerHeight) {
		if (this.headerHeight != headerHeight) {
			int oldValue = this.headerHeight;
			this.headerHeight = headerHeight;
			this.commitChange();
			this.fireChange(HEADER_HEIGHT, oldValue, headerHeight);
			this.registerChange();
		}
	}

	/**
	 * Use getHeaderHeight to get the value of headerHeight.
	 */
	public int getHeaderHeight() {
		return this.headerHeight;
	}

	/**
	 * Always fires a change, even when the same collection is passed again.
	 */
	public void setColumns(ColumnsCollection columns) {
		this.setColumnsInternal(columns, true);
	}
	
	/**
	 * Creates an empty collection on first access without firing a change event.
	 */
	public ColumnsCollection getColumns() {
		return this.ensureColumns(true);
	}

	/**
	 * Use setColumnsInternal to set the owned Columns.
	 */
	public void setColumnsInternal(ColumnsCollection collection, boolean fire) {
		// The field is swapped before the old items are unlinked and released. The proxy is
		// created only when the new collection has items, and null is never passed to
		// addReferencedBy. When fire is false, as from ensureColumns, no change is recorded or
		// fired.
		ColumnsCollection oldCollection = this.columns;
		this.columns = collection;
		if (oldCollection != null) {
			if (this.columnsProxy != null) {
				ModelNode2[] items = oldCollection.getElements();
				int size = items == null ? 0 : items.length;
				for (int i = 0; i < size; i++) {
					items[i].removeReferencedBy(columnsProxy);
				}
			}
			oldCollection.release();
		}
		if (collection != null) {
			ModelNode2[] items = collection.getElements();
			int size = items == null ? 0 : items.length;
			if (size > 0 && this.columnsProxy == null) {
				this.columnsProxy = getReferenceProperty(COLUMNS);
			}
			for (int i = 0; i < size; i++) {
				items[i].addReferencedBy(columnsProxy);
			}
			collection.attach(this, COLUMNS, false);
		} else {
			// Dropping the proxy means the next non-empty collection gets a new one from
			// getReferenceProperty.
			this.columnsProxy = null;
		}
		if (fire) {
			this.commitChange();
			this.fireChange(COLUMNS, oldCollection, collection);
			this.registerChange();
		}
	}

	/**
	 * Use ensureColumns to get the columns collection, creating it
	 * first when the flag is set and it is null.
	 */
	protected ColumnsCollection ensureColumns(boolean fire) {
		// The flag controls whether a missing collection is created. With false it may return
		// null, and creation itself passes false so that no event fires.
		if (fire && this.columns == null) {
			this.setColumnsInternal(new ColumnsCollection(), false);
		}
		return this.columns;
	}
	
	public void setRows(RowsCollection rows) {
		this.setRowsInternal(rows, true);
	}
	
	/**
	 * Like getColumns, this creates an empty row collection on first access without firing a
	 * change.
	 */
	public RowsCollection getRows() {
		return this.ensureRows(true);
	}

	/**
	 * Use setRowsInternal to set the owned Rows.
	 */
	public void setRowsInternal(RowsCollection collection, boolean fire) {
		// Mirrors setColumnsInternal using rowsProxy and the ROWS name.
		RowsCollection oldCollection = this.rows;
		this.rows = collection;
		if (oldCollection != null) {
			if (this.rowsProxy != null) {
				ModelNode2[] items = oldCollection.getElements();
				int size = items == null ? 0 : items.length;
				for (int i = 0; i < size; i++) {
					items[i].removeReferencedBy(rowsProxy);
				}
			}
			oldCollection.release();
		}
		if (collection != null) {
			ModelNode2[] items = collection.getElements();
			int size = items == null ? 0 : items.length;
			if (size > 0 && this.rowsProxy == null) {
				this.rowsProxy = getReferenceProperty(ROWS);
			}
			for (int i = 0; i < size; i++) {
				items[i].addReferencedBy(rowsProxy);
			}
			collection.attach(this, ROWS, false);
		} else {
			this.rowsProxy = null;
		}
		if (fire) {
			this.commitChange();
			this.fireChange(ROWS, oldCollection, collection);
			this.registerChange();
		}
	}

	/**
	 * Use ensureRows to get the rows collection, creating it
	 * first when the flag is set and it is null.
	 */
	protected RowsCollection ensureRows(boolean fire) {
		// Returns null only when the flag is false and no collection exists.
		if (fire && this.rows == null) {
			this.setRowsInternal(new RowsCollection(), false);
		}
		return this.rows;
	}

	/**
	 * Use setRowStyle to set the value of rowStyle.
	 */
	public void setRowStyle(String rowStyle) {
		// Uses the same change test as setHeights, so null and "" count as different values.
		if (this.rowStyle!=(rowStyle) && (this.rowStyle==null || !this.rowStyle.equals(rowStyle))) {
			String oldValue=this.rowStyle;
			this.rowStyle=(rowStyle);
			this.commitChange();
			this.fireChange(ROW_STYLE, oldValue, rowStyle);
			this.registerChange();
		}
	}

	/**
	 * Use getRowStyle to get the value of rowStyle.
	 */
	public String getRowStyle() {
		return this.rowStyle;
	}

	/**
	 * Use setHeaderStyle to set the value of headerStyle.
	 */
	public void setHeaderStyle(String headerStyle) {
		// Uses the same change test as setRowStyle.
		if (this.headerStyle!=(headerStyle) && (this.headerStyle==null || !this.headerStyle.equals(headerStyle))) {
			String oldValue=this.headerStyle;
			this.headerStyle=(headerStyle);
			this.commitChange();
			this.fireChange(HEADER_STYLE, oldValue, headerStyle);
			this.registerChange();
		}
	}

	/**
	 * Use getHeaderStyle to get the value of headerStyle.
	 */
	public String getHeaderStyle() {
		return this.headerStyle;
	}
	
}
