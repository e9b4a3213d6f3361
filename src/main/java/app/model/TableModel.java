/*
 * Contract for a table held as a model object. Columns, rows and styles each form a collection
 * reachable by index, name, iterator or array. There are also header row and header column
 * accessors and named references to the row, header and heights styles. The key constants give the
 * property names for those settings.
 */
package app.model;

import java.util.Iterator;

public interface TableModel
	extends ModelObject
{
	/**
	 * String keys for the heights, header height, columns, rows, row-style and header-style
	 * properties of the model.
	 */
	public static final String heightsKey = "heights";

	public static final String headerHeightKey = "headerHeight";
	public static final String columnsKey = "columns";
	public static final String rowsKey = "rows";
	public static final String rowStyleKey = "rowStyle";

	public static final String headerStyleKey = "headerStyle";

	public void addColumn( TableColumn column );

	public void removeColumn( TableColumn column );

	public TableColumn getColumn( int index );

	public void removeColumnAt( int index );

	public void setColumns( TableColumn[] columns );

	public int getColumnCount();

	/**
	 * Iterators are raw, so callers cast each element.
	 */
	public Iterator getColumnIterator();

	public TableColumn[] getColumns();


	/**
	 * Factories for new entries; the interface doesn't say whether they are also added.
	 */
	public TableColumn createColumn();

	public TableColumn getColumnByName( String name );

	public void addRow( TableRow row );

	public void removeRow( TableRow row );

	public TableRow getRow( int index );

	public void removeRowAt( int index );

	public void setRows( TableRow[] rows );

	public int getRowCount();

	public Iterator getRowIterator();

	public TableRow[] getRows();


	public TableRow createRow();

	public TableRow getRowByName( String name );

	public void addStyle( TableStyle style );

	public void removeStyle( TableStyle style );

	public TableStyle getStyle( int index );

	public void removeStyleAt( int index );

	public void setStyles( TableStyle[] styles );

	public int getStyleCount();

	public Iterator getStyleIterator();

	public TableStyle[] getStyles();


	public TableStyle createStyle();

	public TableStyle getStyleByName( String name );

	public void setRowStyleName( String name );

	public String getRowStyleName();

	public void setHeaderHeight( int headerHeight );

	public int getHeaderHeight();

	/**
	 * Header rows and header columns offer add, remove, index lookup, count, iterator and array
	 * access, but no setter, factory or name lookup like the main collections.
	 */
	public void addHeaderRow( TableRow headerRow );

	public void removeHeaderRow( TableRow headerRow );

	public TableRow getHeaderRow( int index );

	public void removeHeaderRowAt( int index );

	public int getHeaderRowCount();

	public Iterator getHeaderRowIterator();

	public TableRow[] getHeaderRows();

	public void addHeaderColumn( TableColumn column );

	public void removeHeaderColumn( TableColumn column );

	public TableColumn getHeaderColumn( int index );

	public void removeHeaderColumnAt( int index );

	public int getHeaderColumnCount();

	public Iterator getHeaderColumnIterator();

	public TableColumn[] getHeaderColumns();

	public void setHeaderStyleName( String headerStyleName );

	public String getHeaderStyleName();

	public void setHeightsName( String heightsName );

	public String getHeightsName();

}
