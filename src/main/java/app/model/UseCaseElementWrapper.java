/*
 * Adapts a DescriptionItemContainerElement node to UseCaseModel. The node keeps description items
 * and flow-of-event containers as children, told apart by the type names "UseCaseDescriptionItem"
 * and "FlowOfEventItemContainer". Each group has matching add, remove, index, count, iterate,
 * array, create and find methods. The lookups pass the group's type name to the node's child
 * methods and wrap the results with create. Every method that changes the node calls
 * checkModifiable first.
 */
package app.model;

import java.util.Iterator;

public class UseCaseElementWrapper extends ModelElement48 implements UseCaseModel {

	protected final DescriptionItemContainerElement model;

	public UseCaseElementWrapper(ModelNode2 modelElement) {
		// Cast at construction, so any other node type fails here with ClassCastException.
		model = (DescriptionItemContainerElement) modelElement;
	}


	@Override
	public ModelNode2 getModel2() {
		return model;
	}


	public void addUseCaseDescriptionItem(UseCaseDescriptionItemModel item) {
		checkModifiable();
		// The item must be a ModelElement48 wrapper; its node is added with addChild, which takes
		// no type name.
		model.addChild(((ModelElement48) item).getModel2());
	}


	public void removeUseCaseDescriptionItem(UseCaseDescriptionItemModel item) {
		checkModifiable();
		model.removeChild(((ModelElement48) item).getModel2());
	}


	public UseCaseDescriptionItemModel getUseCaseDescriptionItemAt(int index) {
		return (UseCaseDescriptionItemModel) create(model.getChild("UseCaseDescriptionItem", index));
	}


	public void removeUseCaseDescriptionItemAt(int index) {
		checkModifiable();
		// checkModifiable runs here and again inside removeUseCaseDescriptionItem. The item at
		// index is wrapped, then unwrapped for removeChild.
		removeUseCaseDescriptionItem(getUseCaseDescriptionItemAt(index));
	}


	public void setUseCaseDescriptionItems(UseCaseDescriptionItemModel[] item) {
		checkModifiable();

		// A fresh list is filled with the unwrapped nodes and passed to setChildren in one call; a
		// null array gives an empty list.
		ElementList3 dummy = new ElementList3();

		int length = (item == null) ? 0 : item.length;

		for (int i = 0; i < length; i++) {
			dummy.add(((ModelElement48) item[i]).getModel2());
		}

		model.setChildren(dummy);
	}


	public int getUseCaseDescriptionItemCount() {
		return model.countChildren("UseCaseDescriptionItem");
	}


	public Iterator getUseCaseDescriptionItems() {
		return new ElementIterator(model.childIteratorOfType("UseCaseDescriptionItem"));
	}


	public UseCaseDescriptionItemModel[] getUseCaseDescriptionItemArray() {
		ModelNode2[] items = model.getChildArrayOfType("UseCaseDescriptionItem");

		// A null from the node gives null; otherwise each child is wrapped, keeping the node's
		// order and length.
		if (items == null) {
			return null;
		}

		int length = items.length;
		UseCaseDescriptionItemModel[] wrappers = new UseCaseDescriptionItemModel[length];

		for (int i = 0; i < length; i++) {
			wrappers[i] = (UseCaseDescriptionItemModel) create(items[i]);
		}

		return wrappers;
	}


	public UseCaseDescriptionItemModel getDefaultUseCaseDescriptionItem() {
		checkModifiable();
		// Creates a new child of this type through createChild and returns it wrapped, so it
		// changes the node and calls checkModifiable.
		return (UseCaseDescriptionItemModel) create(model.createChild("UseCaseDescriptionItem"));
	}


	public UseCaseDescriptionItemModel getUseCaseDescriptionItemByName(String name) {
		// findChild looks up by type name and name; create wraps whatever comes back.
		return (UseCaseDescriptionItemModel) create(model.findChild("UseCaseDescriptionItem", name));
	}


	public void addFlowOfEventItem(FlowOfEventItemContainerModel item) {
		checkModifiable();
		model.addChild(((ModelElement48) item).getModel2());
	}


	public void removeFlowOfEventItem(FlowOfEventItemContainerModel item) {
		checkModifiable();
		model.removeChild(((ModelElement48) item).getModel2());
	}


	public FlowOfEventItemContainerModel getFlowOfEventItemAt(int index) {
		return (FlowOfEventItemContainerModel) create(model.getChild("FlowOfEventItemContainer", index));
	}


	public void removeFlowOfEventItemAt(int index) {
		checkModifiable();
		removeFlowOfEventItem(getFlowOfEventItemAt(index));
	}


	public void setFlowOfEventItems(FlowOfEventItemContainerModel[] item) {
		checkModifiable();

		// Same rebuild as setUseCaseDescriptionItems: the given containers go to setChildren as
		// one new list.
		ElementList3 dummy = new ElementList3();

		int length = (item == null) ? 0 : item.length;

		for (int i = 0; i < length; i++) {
			dummy.add(((ModelElement48) item[i]).getModel2());
		}

		model.setChildren(dummy);
	}


	public int getFlowOfEventItemCount() {
		return model.countChildren("FlowOfEventItemContainer");
	}


	public Iterator getFlowOfEventItems() {
		return new ElementIterator(model.childIteratorOfType("FlowOfEventItemContainer"));
	}


	public FlowOfEventItemContainerModel[] getFlowOfEventItemArray() {
		ModelNode2[] items = model.getChildArrayOfType("FlowOfEventItemContainer");

		if (items == null) {
			return null;
		}

		int length = items.length;
		FlowOfEventItemContainerModel[] wrappers = new FlowOfEventItemContainerModel[length];

		for (int i = 0; i < length; i++) {
			wrappers[i] = (FlowOfEventItemContainerModel) create(items[i]);
		}

		return wrappers;
	}


	public FlowOfEventItemContainerModel getDefaultFlowOfEventItem() {
		checkModifiable();
		// Creates a new FlowOfEventItemContainer child, as getDefaultUseCaseDescriptionItem does
		// for its own type.
		return (FlowOfEventItemContainerModel) create(model.createChild("FlowOfEventItemContainer"));
	}


	public FlowOfEventItemContainerModel getFlowOfEventItemByName(String name) {
		return (FlowOfEventItemContainerModel) create(model.findChild("FlowOfEventItemContainer", name));
	}


	public void setUseCaseName(String name) {
		checkModifiable();
		model.setUseCaseName(name);
	}


	public String getUseCaseName() {
		return model.getUseCaseName();
	}


	public void setUseCaseDescription(String textValue) {
		checkModifiable();
		model.setUseCaseDescription(textValue);
	}


	public String getUseCaseDescription() {
		return model.getUseCaseDescription();
	}
}
