/*
 * Builds a scrollable table for the given element context. The table model is an ElementTableModel
 * over the same arguments, double clicks go to a listener tied to this factory, and the first
 * column is drawn with a HeaderRenderer.
 */
package app.model;

import java.awt.Component;

import javax.swing.JScrollPane;
import javax.swing.JTable;

class TableComponentFactory {

	final ElementDialog owner;

	TableComponentFactory(ElementDialog owner) {
		this.owner=owner;
	}

	public Component createComponent(ElementMatcher supports,
			UmlProject project, NameResolver observer, ModelNode2 event,
			Component model) {
		Column[] columns=supports.createColumns(
				project,observer,event,model);
		int length=columns.length;
		TableColumn[] items=new TableColumn[length];
		for(int i=0;i<length;i++)
			items[i]=(TableColumn)columns[i];
		JTable table = new TooltipTable(
				this,
				new ElementTableModel(
						owner, supports, project, observer, event, model
				));
		table.addMouseListener(
				new TableDoubleClickListener(this));
		table.getColumnModel().getColumn(0).setCellRenderer(new HeaderRenderer());
		return new JScrollPane(table);
	}


}
