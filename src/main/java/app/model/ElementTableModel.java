/*
 * Builds a read-only, two-column Swing table model from the matches an ElementMatcher finds, with
 * one ElementRow per match. Each row pairs the matched model node with the master diagram view of
 * the node it belongs to. Rows and column headers are fixed in the constructor, so showing a new
 * set of matches needs a new model.
 */
package app.model;

import java.awt.Component;

import javax.swing.table.AbstractTableModel;

class ElementTableModel extends AbstractTableModel {
  private ElementRow[] rows;
  private String[] columnNames;

  ElementTableModel(ElementDialog owner, ElementMatcher combiner,
      UmlProject project, NameResolver namer, ModelNode2 target, Component parent) {
    super();

    MessageCatalog catalog = MessageCatalog.getInstance();
    columnNames = new String[] { catalog.getString( "Model" ),
        catalog.getString( "Master View" ) };

    ElementMatch[] elements = combiner.findMatches( project, namer, target, parent );
    int n = elements.length;
    rows = new ElementRow[n];

    for ( int i = 0; i < n; i++ ) {
      ElementMatch element = elements[i];
      ModelNode2 item = element.getElement();

      String s = item.getTypeName();
      ModelNode2 obj = item;
      // Attribute, operation and DB column nodes look up the master view on their parent, and a
      // parameter looks it up on its grandparent; any other type uses the node itself.
      if ( "Attribute".equals( s ) || "Operation".equals( s ) || "DBColumn".equals( s ) ) {
        obj = item.getParent();
      } else if ( "Parameter".equals( s ) ) {
        obj = item.getParent().getParent();
      }
      DiagramElement2 view = ElementRow.findMasterView( obj );
      rows[i] = new ElementRow( owner, element.getPrimary(), element.getSecondary(), item, view );
    }
  }

  @Override
  public String getColumnName( int columnIndex ) {
    return columnNames[columnIndex];
  }

  public int getColumnCount() {
    return( 2 );
  }

  public int getRowCount() {
    return( rows.length );
  }

  @Override
  public boolean isCellEditable( int rowIndex, int columnIndex ) {
    return( false );
  }

  /**
   * Column 0 returns the ElementRow itself and column 1 its master view; any other column index
   * gives null.
   */
  public Object getValueAt( int rowIndex, int columnIndex ) {
    ElementRow row = rows[rowIndex];
    Object value = null;
    if ( columnIndex == 0 ) {
      value = row;
    } else if ( columnIndex == 1 ) {
      value = row.getMasterView();
    }
    return( value );
  }

  final ElementRow getRow( int index ) {
    return( rows[index] );
  }
}
