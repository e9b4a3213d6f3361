/*
 * A table shape whose column count, validity and relationship creation depend on the children it
 * collects under the key "5GtSlClms". When exactly one such child exists, createRelationship
 * duplicates it, carries over its selection key and value, and clears foreign-key links on the
 * copy. Selection bookkeeping is handed to a SelectionManager. Copies and newly added children
 * that are ColumnSelectable are registered with that manager. The manager also takes part in XML
 * writing and reading.
 */
package app.model;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

public class ColumnSelectionElement extends TableShapeBase implements ColumnSelectable {
	public ColumnSelectionElement(String abbrName) {
		super(abbrName);
	}
	
	public int getColumnCount() {
		// A cached count of zero is treated as "not set". In that case the value comes from the
		// diagram's kind: 1 for an active ModelFlag, otherwise 2.
		int result = getCachedColumnCount();
		if (result == 0) {
			result = getKindOfElement(getDiagram());
		}
		return result;
	}
	
	/**
	 * Returns 1 for an active ModelFlag, otherwise 2.
	 */
	public static int getKindOfElement(DiagramElement4 delegateNode) {
		int result;
		if (delegateNode instanceof ModelFlag) {
			result = ((ModelFlag) delegateNode).isActive() ? 1 : 2;
		}
		else {
			result = 2;
		}
		return result;
	}
	
	/**
	 * Clears the class model of the copy and the foreign keys of its DBColumn children.
	 */
	@Override
	public DiagramElement3 copyWithoutClassModel() {
		DiagramElement3 diagramNode = super.copyWithoutClassModel();
		ModelNode2 elementNode = diagramNode.getElementModel();
		((ModelElement35) elementNode).setElementProperty("classModel", (ModelNode2) null);
		// A null iterator means there are no children, and the loop is skipped.
		Iterator it = elementNode.childIterator();
		if (it != null) {
			while (it.hasNext()) {
				processColumn((ModelNode2) it.next());
			}
		}
		return diagramNode;
	}
	
	private void processColumn(ModelNode2 element) {
		if ("DBColumn".equals(element.getModelType())) {
			clearForeignKeys(element);
		}
	}
	
	public static void clearForeignKeys(ModelNode2 element) {
		((ModelElement35) element).setElementProperty("attributeModel", (ModelNode2) null);
		// The foreign-key collection is read before being nulled, so the former members can still
		// be reached. Each of them then has its change listener removed.
		ElementReference references = ((ModelElement35) element).getCollectionProperty("foreignKeyConstraints");
		if (references != null) {
			((ModelElement35) element).setCollectionProperty("foreignKeyConstraints", (ElementReference) null);
			ModelNode2[] children = references.getElements();
			if (children != null) {
				for (ModelNode2 child: children) {
					child.setChangeListener((ChangeListener3) null);
				}
			}
		}
	}
	
	/**
	 * Overridden to test for caption model status, if applicable.
	 */
	@Override
	public boolean isValid() {
		boolean result = super.isValid();
		if (result) {
			if (hasSingleSelection()) {
				// A valid element with exactly one collected child also needs a caption model on
				// its element model; otherwise it is reported as invalid.
				if (!getElementModel().hasCaptionModel()) {
					result = false;
				}
			}
		}
		return result;
	}
	
	/**
	 * Returns true if exactly one node is collected.
	 */
	@Override
	public boolean hasSingleSelection() {
		ArrayList nodes = new ArrayList(10);
		collectChildren("5GtSlClms", nodes);
		return nodes.size() == 1;
	}
	
	/**
	 * Duplicates the single collected node, otherwise defers to the superclass.
	 */
	@Override
	public final DiagramElement3 createRelationship() {
		ArrayList nodes = new ArrayList(10);
		collectChildren("5GtSlClms", nodes);
		DiagramElement3 diagramNode = null;
		// In this branch diagramNode stays null, so only the superclass path returns a node.
		if (nodes.size() == 1) {
			ModelNode2 source = (ModelNode2) nodes.get(0);
			ModelNode2 target;
			
			// The duplication and the selection copy run between the "2BgCrChd" and "3EdCrChd"
			// notifications.
			notifyAction("2BgCrChd");
			ElementCopier3 copier = new ElementCopier3();
			target = copier.duplicateElement(source);
			
			// Maintain ID:
			SelectionItem oldSelection = findSelection(source.getName(), false);
			if (oldSelection != null) {
				SelectionItem newSelection = findSelection(target.getName(), true);
				newSelection.setKey(oldSelection.getKey());
				newSelection.setValue(oldSelection.getValue());
			}
			notifyAction("3EdCrChd");
			
			// attachColumn runs after the ID is copied. It clears foreign keys when the target is
			// a DBColumn, and subclasses may override it.
			attachColumn(source, target);
			setProperty("7StEdDpCol", (Object) target);
		}
		else {
			diagramNode = super.createRelationship();
		}
		return diagramNode;
	}
	
	protected void attachColumn(ModelNode2 source, ModelNode2 target) {
		processColumn(target);
	}
	
	/**
	 * Every selection method below delegates to this manager, which is created with this element.
	 */
	private SelectionManager selection = new SelectionManager(this);
	
	public void setSelection(SelectionItem[] newSelection) {
		selection.setSelection(newSelection);
	}
	
	public SelectionItem[] getSelection() {
		return selection.getSelections();
	}
	
	public boolean addSelection(SelectionItem newItem) {
		return selection.addSelection(newItem);
	}
	
	public boolean removeSelection(SelectionItem toRemove) {
		return selection.removeSelection(toRemove);
	}
	
	public SelectionItem getSelectionAt(int index) {
		return selection.getSelectionAt(index);
	}
	
	public int getSelectionCount() {
		return selection.getSelectionCount();
	}
	
	public int indexOfSelection(SelectionItem toFind) {
		return selection.indexOfSelection(toFind);
	}
	
	public int indexOfName(String id) {
		return selection.indexOfName(id);
	}
	
	public SelectionItem findSelection(String id, boolean create) {
		return selection.findSelection(id, create);
	}
	
	/**
	 * Registers a created ColumnSelectable node with the selection manager.
	 */
	@Override
	protected DiagramElement2 createCopy(ElementCache cache, ChangeTracker tracker, boolean isMove) {
		DiagramElement2 node = super.createCopy(cache, tracker, isMove);
		// Copies are registered just as added children are, so copied and added columns are
		// tracked alike.
		if (node instanceof ColumnSelectable) {
			selection.addColumn((ColumnSelectable) node);
		}
		return node;
	}
	
	/**
	 * Overridden to add child nodes to the selection list.
	 */
	@Override
	public void addElement(DiagramElement2 node) {
		super.addElement(node);
		if (node instanceof ColumnSelectable) {
			selection.addColumn((ColumnSelectable) node);
		}
	}
	
	/**
	 * Passes the element through the selection manager.
	 */
	@Override
	protected XmlElement writeAttributes(WriteContext context) throws IOException {
		XmlElement element = super.writeAttributes(context);
		// The manager's return value replaces the superclass element as the result, so the manager
		// has the final say over what is written.
		return selection.readSelection(element, context);
	}

	/**
	 * Lets the selection manager handle the element as well.
	 */
	@Override
	protected void readFields(XmlElement element, ReadContext reader) throws IOException, ParseException {
		super.readFields(element, reader);
		selection.writeSelection(element, reader);
	}

	public void selectByName(String itemName) {
		selection.selectByName(itemName);
	}
}
