/*
 * Adapts a ProjectStyleDefaults node to the ProjectElementFacade API, so every change lands on the
 * one node held in model. Items come out as wrappers made by create and go in by casting to
 * ModelElement48 and taking getModel2. The first collection groups address typed children of the
 * node by names such as ProjectFillColorModel. The later groups edit list objects the node
 * returns, such as getFillColorModels. Scalar style settings pass straight through to model
 * accessors, and each setter calls checkModifiable first.
 */
package app.model;

import java.util.Iterator;

public class ProjectAdapter extends ModelElement48 implements ProjectElementFacade {
	/**
	 * The wrapped node is fixed at construction. Every method reads or writes through it, and
	 * getModel2 returns it.
	 */
	protected final ProjectStyleDefaults model;

	/**
	 * The node must be a ProjectStyleDefaults. Any other ModelNode2 makes the cast throw
	 * ClassCastException here, before any other method can run.
	 */
	public ProjectAdapter(ModelNode2 element) {
		super();
		this.model = (ProjectStyleDefaults) element;
	}

	@Override
	public ModelNode2 getModel2() {
		return model;
	}

	/**
	 * Unwraps the item to its node and adds it as a child of the model. An item that is not a
	 * ModelElement48 throws ClassCastException, and a null item throws NullPointerException on the
	 * unwrap.
	 */
	public void addFillColor(FillColorProperties item) {
		checkModifiable();
		model.addChild(((ModelElement48) item).getModel2());
	}

	/**
	 * Removes by the unwrapped node, so the item must wrap the same node that was added.
	 */
	public void removeFillColor(FillColorProperties item) {
		checkModifiable();
		model.removeChild(((ModelElement48) item).getModel2());
	}

	/**
	 * Asks the model for the child at index under the type name ProjectFillColorModel and wraps
	 * the result through create. How an out-of-range index behaves depends on getChild.
	 */
	public FillColorProperties getFillColor(int index) {
		return (FillColorProperties) create(model.getChild("ProjectFillColorModel", index));
	}

	/**
	 * Resolves the index to a wrapper first and then removes it through removeFillColor, so
	 * checkModifiable runs twice. The lookup must succeed before anything is removed.
	 */
	public void removeFillColorAt(int index) {
		checkModifiable();
		removeFillColor(getFillColor(index));
	}

	/**
	 * Builds a fresh ElementList3 of the unwrapped nodes in array order and hands the whole list
	 * to setChildren. A null array counts as empty: n is 0, the loop is skipped and an empty list
	 * is passed. For an array of two wrappers, the list holds their two nodes, first then second.
	 * A null element inside the array throws NullPointerException on the unwrap call.
	 */
	public void setFillColors(FillColorProperties[] values) {
		checkModifiable();
		ElementList3 list = new ElementList3();
		final int n = ((values == null) ? 0 : (values.length));
		for (int i = 0; i < n; i++)
			list.add((((ModelElement48) values[i]).getModel2()));
		model.setChildren(list);
	}

	/**
	 * Counts through the same ProjectFillColorModel type name that the index and name lookups use.
	 */
	public int getFillColorCount() {
		return model.countChildren("ProjectFillColorModel");
	}

	/**
	 * Wraps the model's typed child iterator in an ElementIterator, the wrapper type used by every
	 * iterator method in this class.
	 */
	public Iterator fillColorIterator() {
		return new ElementIterator(model.childIteratorOfType("ProjectFillColorModel"));
	}

	/**
	 * Returns null, not an empty array, when the model returns no array. Otherwise each node is
	 * wrapped through create into a new array of the same length and order, so three child nodes
	 * give a three-element array.
	 */
	public FillColorProperties[] getFillColors() {
		ModelNode2[] array = model.getChildArrayOfType("ProjectFillColorModel");
		if (array == null)
			return null;

		final int n = array.length;
		FillColorProperties[] values = new FillColorProperties[n];
		for (int i = 0; i < n; i++)
			values[i] = (FillColorProperties) create((array[i]));

		return values;
	}

	/**
	 * Like the setters, this getter calls checkModifiable before it wraps the last
	 * ProjectFillColorModel child.
	 */
	public FillColorProperties getLastFillColor() {
		checkModifiable();
		return (FillColorProperties) create(model.getLastChild("ProjectFillColorModel"));
	}

	/**
	 * Looks the name up with findChild under the ProjectFillColorModel type name and wraps
	 * whatever node comes back.
	 */
	public FillColorProperties getFillColorByName(String name) {
		return (FillColorProperties) create(model.findChild("ProjectFillColorModel", name));
	}

	/**
	 * The default line group repeats the fill color pattern, with ILineProperties wrappers and the
	 * ProjectDefaultLineModel type name. addChild and removeChild take no type name here, so this
	 * group and the other child groups call the same model methods.
	 */
	public void addDefaultLine(ILineProperties item) {
		checkModifiable();
		model.addChild(((ModelElement48) item).getModel2());
	}

	public void removeDefaultLine(ILineProperties item) {
		checkModifiable();
		model.removeChild(((ModelElement48) item).getModel2());
	}

	/**
	 * Uses the ProjectDefaultLineModel type name, the same name that the count, iterator, array,
	 * last and name lookups in this group use.
	 */
	public ILineProperties getDefaultLine(int index) {
		return (ILineProperties) create(model.getChild("ProjectDefaultLineModel", index));
	}

	/**
	 * Looks up before removing, so checkModifiable runs once here and once more inside
	 * removeDefaultLine.
	 */
	public void removeDefaultLineAt(int index) {
		checkModifiable();
		removeDefaultLine(getDefaultLine(index));
	}

	/**
	 * Calls the same setChildren as setFillColors, but with only line nodes in the list. A null
	 * array again counts as empty.
	 */
	public void setDefaultLines(ILineProperties[] values) {
		checkModifiable();
		ElementList3 list = new ElementList3();
		final int n = ((values == null) ? 0 : (values.length));
		for (int i = 0; i < n; i++)
			list.add((((ModelElement48) values[i]).getModel2()));
		model.setChildren(list);
	}

	public int getDefaultLineCount() {
		return model.countChildren("ProjectDefaultLineModel");
	}

	public Iterator defaultLineIterator() {
		return new ElementIterator(model.childIteratorOfType("ProjectDefaultLineModel"));
	}

	/**
	 * Null from the model passes through as null. Otherwise the line nodes are wrapped in order.
	 */
	public ILineProperties[] getDefaultLines() {
		ModelNode2[] array = model.getChildArrayOfType("ProjectDefaultLineModel");
		if (array == null)
			return null;

		final int n = array.length;
		ILineProperties[] values = new ILineProperties[n];
		for (int i = 0; i < n; i++)
			values[i] = (ILineProperties) create((array[i]));

		return values;
	}

	/**
	 * Calls checkModifiable before reading, as getLastFillColor does.
	 */
	public ILineProperties getLastDefaultLine() {
		checkModifiable();
		return (ILineProperties) create(model.getLastChild("ProjectDefaultLineModel"));
	}

	public ILineProperties getDefaultLineByName(String name) {
		return (ILineProperties) create(model.findChild("ProjectDefaultLineModel", name));
	}

	/**
	 * The element font group follows the same pattern, with ElementFontProperties wrappers and the
	 * ProjectElementFontModel type name.
	 */
	public void addElementFont(ElementFontProperties item) {
		checkModifiable();
		model.addChild(((ModelElement48) item).getModel2());
	}

	public void removeElementFont(ElementFontProperties item) {
		checkModifiable();
		model.removeChild(((ModelElement48) item).getModel2());
	}

	public ElementFontProperties getElementFont(int index) {
		return (ElementFontProperties) create(model.getChild("ProjectElementFontModel", index));
	}

	public void removeElementFontAt(int index) {
		checkModifiable();
		removeElementFont(getElementFont(index));
	}

	/**
	 * Replaces the children through setChildren with only font nodes. A null array gives an empty
	 * list.
	 */
	public void setElementFonts(ElementFontProperties[] values) {
		checkModifiable();
		ElementList3 list = new ElementList3();
		final int n = ((values == null) ? 0 : (values.length));
		for (int i = 0; i < n; i++)
			list.add((((ModelElement48) values[i]).getModel2()));
		model.setChildren(list);
	}

	public int getElementFontCount() {
		return model.countChildren("ProjectElementFontModel");
	}

	public Iterator elementFontIterator() {
		return new ElementIterator(model.childIteratorOfType("ProjectElementFontModel"));
	}

	/**
	 * Null from the model passes through as null. Otherwise each font node is wrapped in order.
	 */
	public ElementFontProperties[] getElementFonts() {
		ModelNode2[] array = model.getChildArrayOfType("ProjectElementFontModel");
		if (array == null)
			return null;

		final int n = array.length;
		ElementFontProperties[] values = new ElementFontProperties[n];
		for (int i = 0; i < n; i++)
			values[i] = (ElementFontProperties) create((array[i]));

		return values;
	}

	public ElementFontProperties getLastElementFont() {
		checkModifiable();
		return (ElementFontProperties) create(model.getLastChild("ProjectElementFontModel"));
	}

	public ElementFontProperties getElementFontByName(String name) {
		return (ElementFontProperties) create(model.findChild("ProjectElementFontModel", name));
	}

	/**
	 * Value specifications follow the same child pattern under the type name ValueSpecification,
	 * with ValueSpecification wrappers.
	 */
	public void addValueSpecification(ValueSpecification item) {
		checkModifiable();
		model.addChild(((ModelElement48) item).getModel2());
	}

	public void removeValueSpecification(ValueSpecification item) {
		checkModifiable();
		model.removeChild(((ModelElement48) item).getModel2());
	}

	public ValueSpecification getValueSpecification(int index) {
		return (ValueSpecification) create(model.getChild("ValueSpecification", index));
	}

	public void removeValueSpecificationAt(int index) {
		checkModifiable();
		removeValueSpecification(getValueSpecification(index));
	}

	/**
	 * Replaces the children through setChildren with only value specification nodes. A null array
	 * gives an empty list.
	 */
	public void setValueSpecifications(ValueSpecification[] values) {
		checkModifiable();
		ElementList3 list = new ElementList3();
		final int n = ((values == null) ? 0 : (values.length));
		for (int i = 0; i < n; i++)
			list.add((((ModelElement48) values[i]).getModel2()));
		model.setChildren(list);
	}

	public int getValueSpecificationCount() {
		return model.countChildren("ValueSpecification");
	}

	public Iterator valueSpecificationIterator() {
		return new ElementIterator(model.childIteratorOfType("ValueSpecification"));
	}

	public ValueSpecification[] getValueSpecifications() {
		ModelNode2[] array = model.getChildArrayOfType("ValueSpecification");
		if (array == null)
			return null;

		final int n = array.length;
		ValueSpecification[] values = new ValueSpecification[n];
		for (int i = 0; i < n; i++)
			values[i] = (ValueSpecification) create((array[i]));

		return values;
	}

	/**
	 * Calls checkModifiable before reading, as the other last-child getters do.
	 */
	public ValueSpecification getLastValueSpecification() {
		checkModifiable();
		return (ValueSpecification) create(model.getLastChild("ValueSpecification"));
	}

	public ValueSpecification getValueSpecificationByName(String name) {
		return (ValueSpecification) create(model.findChild("ValueSpecification", name));
	}

	/**
	 * Sets the model's global fill color reference. A non-null item must be a FillColorAdapter,
	 * whose fillColorModel field is passed on. Null clears the reference, and the cast gives that
	 * null the FillColorModel2 type.
	 */
	public void setFillColorModelRef(FillColorProperties item) {
		checkModifiable();
		if (item != null)
			model.setGlobalFillColorModel(((FillColorAdapter) item).fillColorModel);
		else
			model.setGlobalFillColorModel((FillColorModel2)null);

	}

	/**
	 * Reads back the global reference that setFillColorModelRef stores and wraps it through
	 * create.
	 */
	public FillColorProperties getFillColorModelRef() {
		return (FillColorProperties) create(model.getGlobalFillColorModel());
	}

	/**
	 * Follows the same pattern as setFillColorModelRef, for the model's separate global connector
	 * fill color reference, and again needs a FillColorAdapter when the item is not null.
	 */
	public void setConnectorFillColorModelRef(FillColorProperties item) {
		checkModifiable();
		if (item != null)
			model.setGlobalConnectorFillColorModel(((FillColorAdapter) item).fillColorModel);
		else
			model.setGlobalConnectorFillColorModel((FillColorModel2)null);

	}

	/**
	 * Reads back the connector reference that setConnectorFillColorModelRef stores and wraps it
	 * through create.
	 */
	public FillColorProperties getConnectorFillColorModelRef() {
		return (FillColorProperties) create(model.getGlobalConnectorFillColorModel());
	}

	/**
	 * Line width maps onto the model's line weight. The double passes through unchanged, with no
	 * range check in this class.
	 */
	public void setLineWidth(final double value) {
		checkModifiable();
		model.setLineWeight(value);
	}

	public double getLineWidth() {
		return model.getLineWeight();
	}

	/**
	 * Connector line width maps onto the model's connector line weight in the same unchecked way.
	 */
	public void setConnectorLineWidth(final double value) {
		checkModifiable();
		model.setConnectorLineWeight(value);
	}

	public double getConnectorLineWidth() {
		return model.getConnectorLineWeight();
	}

	/**
	 * Each int setter from here on passes its value unchecked to the model accessor for the same
	 * setting, with checkModifiable first, and each getter reads that value back. No range check
	 * happens in this class.
	 */
	public void setLineCap(final int value) {
		checkModifiable();
		model.setLineModelCap(value);
	}

	public int getLineCap() {
		return model.getLineModelCap();
	}

	public void setLineColor(final int value) {
		checkModifiable();
		model.setLineColor(value);
	}

	public int getLineColor() {
		return model.getLineColor();
	}

	public void setLineTransparency(final int value) {
		checkModifiable();
		model.setLineTransparency(value);
	}

	public int getLineTransparency() {
		return model.getLineTransparency();
	}

	/**
	 * The connector variants use separate model accessors, so shape and connector settings can
	 * differ.
	 */
	public void setConnectorLineCap(final int value) {
		checkModifiable();
		model.setConnectorLineModelCap(value);
	}

	public int getConnectorLineCap() {
		return model.getConnectorLineModelCap();
	}

	public void setConnectorLineColor(final int value) {
		checkModifiable();
		model.setConnectorLineColor(value);
	}

	public int getConnectorLineColor() {
		return model.getConnectorLineColor();
	}

	public void setConnectorLineTransparency(final int value) {
		checkModifiable();
		model.setConnectorLineTransparency(value);
	}

	public int getConnectorLineTransparency() {
		return model.getConnectorLineTransparency();
	}

	/**
	 * Default shape and font settings pass through the same way as the line settings.
	 */
	public void setDefaultShapeBackground(final int value) {
		checkModifiable();
		model.setDefaultShapeBackground(value);
	}

	public int getDefaultShapeBackground() {
		return model.getDefaultShapeBackground();
	}

	public void setDefaultShapeForeground(final int value) {
		checkModifiable();
		model.setDefaultShapeForeground(value);
	}

	public int getDefaultShapeForeground() {
		return model.getDefaultShapeForeground();
	}

	public void setDefaultFontColor(final int value) {
		checkModifiable();
		model.setDefaultFontColor(value);
	}

	public int getDefaultFontColor() {
		return model.getDefaultFontColor();
	}

	public void setDefaultConnectorFontColor(final int value) {
		checkModifiable();
		model.setDefaultConnectorFontColor(value);
	}

	public int getDefaultConnectorFontColor() {
		return model.getDefaultConnectorFontColor();
	}

	public void setDefaultFontStyle(final int value) {
		checkModifiable();
		model.setDefaultFontStyle(value);
	}

	public int getDefaultFontStyle() {
		return model.getDefaultFontStyle();
	}

	public void setDefaultFontSize(final int value) {
		checkModifiable();
		model.setDefaultFontSize(value);
	}

	public int getDefaultFontSize() {
		return model.getDefaultFontSize();
	}

	public void setDefaultConnectorFontStyle(final int value) {
		checkModifiable();
		model.setDefaultConnectorFontStyle(value);
	}

	public int getDefaultConnectorFontStyle() {
		return model.getDefaultConnectorFontStyle();
	}

	public void setDefaultConnectorFontSize(final int value) {
		checkModifiable();
		model.setDefaultConnectorFontSize(value);
	}

	public int getDefaultConnectorFontSize() {
		return model.getDefaultConnectorFontSize();
	}

	/**
	 * The author value is stored as the model's default font name, and getAuthor reads that same
	 * value back. Setting the author therefore changes the default font name.
	 */
	public void setAuthor(final String value) {
		checkModifiable();
		model.setDefaultFontName(value);
	}

	public String getAuthor() {
		return model.getDefaultFontName();
	}

	/**
	 * The version value is stored as the model's default connector font name, and getVersion reads
	 * it back from there.
	 */
	public void setVersion(final String value) {
		checkModifiable();
		model.setDefaultConnectorFontName(value);
	}

	public String getVersion() {
		return model.getDefaultConnectorFontName();
	}

	/**
	 * From here on, each group edits a list object the model returns, adding or removing the
	 * unwrapped node directly on it. Unlike the child groups above, none of these list methods
	 * calls checkModifiable. Each call fetches the list from the model again rather than keeping
	 * it.
	 */
	public void addFillColorModel(FillColorProperties item) {
		model.getFillColorModels().add(((ModelElement48) item).getModel2());
	}

	public void removeFillColorModel(FillColorProperties item) {
		model.getFillColorModels().remove(((ModelElement48) item).getModel2());
	}

	/**
	 * Wraps the item at index in the list returned by getFillColorModels. The index counts within
	 * that list, not among the model's typed children.
	 */
	public FillColorProperties getFillColorModel(int index) {
		return (FillColorProperties) create(model.getFillColorModels().getItemAt(index));
	}

	/**
	 * Resolves the index to a wrapper and then removes it by its node through
	 * removeFillColorModel.
	 */
	public void removeFillColorModelAt(int index) {
		removeFillColorModel(getFillColorModel(index));
	}

	public int countFillColorModels() {
		return model.getFillColorModels().countItems();
	}

	public Iterator fillColorModelIterator() {
		return new ElementIterator(model.getFillColorModels().iterateItems());
	}

	/**
	 * Null from itemArray passes through as null. Otherwise each node is wrapped in order into a
	 * new array of the same length.
	 */
	public FillColorProperties[] fillColorModelArray() {
		ModelNode2[] array = model.getFillColorModels().itemArray();
		if (array == null)
			return null;

		final int n = array.length;
		FillColorProperties[] values = new FillColorProperties[n];
		for (int i = 0; i < n; i++)
			values[i] = (FillColorProperties) create((array[i]));

		return values;
	}

	/**
	 * Connector fill colors use the list from getConnectorFillColorModels, with the same add,
	 * remove, index and array rules as the fill color list above.
	 */
	public void removeConnectorFillColorModel(FillColorProperties item) {
		model.getConnectorFillColorModels().remove(((ModelElement48) item).getModel2());
	}

	public void addConnectorFillColorModel(FillColorProperties item) {
		model.getConnectorFillColorModels().add(((ModelElement48) item).getModel2());
	}

	public FillColorProperties getConnectorFillColorModel(int index) {
		return (FillColorProperties) create(model.getConnectorFillColorModels().getItemAt(index));
	}

	public void removeConnectorFillColorModelAt(int index) {
		removeConnectorFillColorModel(getConnectorFillColorModel(index));
	}

	public int countConnectorFillColorModels() {
		return model.getConnectorFillColorModels().countItems();
	}

	public Iterator connectorFillColorModelIterator() {
		return new ElementIterator(model.getConnectorFillColorModels().iterateItems());
	}

	/**
	 * Null from itemArray passes through as null. Otherwise each connector fill color node is
	 * wrapped in order.
	 */
	public FillColorProperties[] connectorFillColorModelArray() {
		ModelNode2[] array = model.getConnectorFillColorModels().itemArray();
		if (array == null)
			return null;

		final int n = array.length;
		FillColorProperties[] values = new FillColorProperties[n];
		for (int i = 0; i < n; i++)
			values[i] = (FillColorProperties) create((array[i]));

		return values;
	}

	/**
	 * Default line models use the list from getDefaultLineModels, with ILineProperties wrappers
	 * and the same rules as the fill color list.
	 */
	public void removeDefaultLineModel(ILineProperties item) {
		model.getDefaultLineModels().remove(((ModelElement48) item).getModel2());
	}

	public void addDefaultLineModel(ILineProperties item) {
		model.getDefaultLineModels().add(((ModelElement48) item).getModel2());
	}

	public ILineProperties getDefaultLineModel(int index) {
		return (ILineProperties) create(model.getDefaultLineModels().getItemAt(index));
	}

	public void removeDefaultLineModelAt(int index) {
		removeDefaultLineModel(getDefaultLineModel(index));
	}

	public int countDefaultLineModels() {
		return model.getDefaultLineModels().countItems();
	}

	public Iterator defaultLineModelIterator() {
		return new ElementIterator(model.getDefaultLineModels().iterateItems());
	}

	/**
	 * Null from itemArray passes through as null. Otherwise each line node is wrapped in order.
	 */
	public ILineProperties[] defaultLineModelArray() {
		ModelNode2[] array = model.getDefaultLineModels().itemArray();
		if (array == null)
			return null;

		final int n = array.length;
		ILineProperties[] values = new ILineProperties[n];
		for (int i = 0; i < n; i++)
			values[i] = (ILineProperties) create((array[i]));

		return values;
	}

	/**
	 * Connector default lines use the list from getConnectorDefaultLineModels, with the same rules
	 * as the other lists.
	 */
	public void removeConnectorDefaultLineModel(ILineProperties item) {
		model.getConnectorDefaultLineModels().remove(((ModelElement48) item).getModel2());
	}

	public void addConnectorDefaultLineModel(ILineProperties item) {
		model.getConnectorDefaultLineModels().add(((ModelElement48) item).getModel2());
	}

	public ILineProperties getConnectorDefaultLineModel(int index) {
		return (ILineProperties) create(model.getConnectorDefaultLineModels().getItemAt(index));
	}

	public void removeConnectorDefaultLineModelAt(int index) {
		removeConnectorDefaultLineModel(getConnectorDefaultLineModel(index));
	}

	public int countConnectorDefaultLineModels() {
		return model.getConnectorDefaultLineModels().countItems();
	}

	public Iterator connectorDefaultLineModelIterator() {
		return new ElementIterator(model.getConnectorDefaultLineModels().iterateItems());
	}

	public ILineProperties[] connectorDefaultLineModelArray() {
		ModelNode2[] array = model.getConnectorDefaultLineModels().itemArray();
		if (array == null)
			return null;

		final int n = array.length;
		ILineProperties[] values = new ILineProperties[n];
		for (int i = 0; i < n; i++)
			values[i] = (ILineProperties) create((array[i]));

		return values;
	}

	/**
	 * Shape element fonts use the list from getShapeElementFontModels, with ElementFontProperties
	 * wrappers and the same rules as the other lists.
	 */
	public void removeShapeElementFontModel(ElementFontProperties item) {
		model.getShapeElementFontModels().remove(((ModelElement48) item).getModel2());
	}

	public void addShapeElementFontModel(ElementFontProperties item) {
		model.getShapeElementFontModels().add(((ModelElement48) item).getModel2());
	}

	public ElementFontProperties getShapeElementFontModel(int index) {
		return (ElementFontProperties) create(model.getShapeElementFontModels().getItemAt(index));
	}

	public void removeShapeElementFontModelAt(int index) {
		removeShapeElementFontModel(getShapeElementFontModel(index));
	}

	public int countShapeElementFontModels() {
		return model.getShapeElementFontModels().countItems();
	}

	public Iterator shapeElementFontModelIterator() {
		return new ElementIterator(model.getShapeElementFontModels().iterateItems());
	}

	public ElementFontProperties[] shapeElementFontModelArray() {
		ModelNode2[] array = model.getShapeElementFontModels().itemArray();
		if (array == null)
			return null;

		final int n = array.length;
		ElementFontProperties[] values = new ElementFontProperties[n];
		for (int i = 0; i < n; i++)
			values[i] = (ElementFontProperties) create((array[i]));

		return values;
	}

	/**
	 * Connector element fonts use the list from getConnectorElementFontModels, with the same rules
	 * as the other lists.
	 */
	public void removeConnectorElementFontModel(ElementFontProperties item) {
		model.getConnectorElementFontModels().remove(((ModelElement48) item).getModel2());
	}

	public void addConnectorElementFontModel(ElementFontProperties item) {
		model.getConnectorElementFontModels().add(((ModelElement48) item).getModel2());
	}

	public ElementFontProperties getConnectorElementFontModel(int index) {
		return (ElementFontProperties) create(model.getConnectorElementFontModels().getItemAt(index));
	}

	public void removeConnectorElementFontModelAt(int index) {
		removeConnectorElementFontModel(getConnectorElementFontModel(index));
	}

	public int countConnectorElementFontModels() {
		return model.getConnectorElementFontModels().countItems();
	}

	public Iterator connectorElementFontModelIterator() {
		return new ElementIterator(model.getConnectorElementFontModels().iterateItems());
	}

	public ElementFontProperties[] connectorElementFontModelArray() {
		ModelNode2[] array = model.getConnectorElementFontModels().itemArray();
		if (array == null)
			return null;

		final int n = array.length;
		ElementFontProperties[] values = new ElementFontProperties[n];
		for (int i = 0; i < n; i++)
			values[i] = (ElementFontProperties) create((array[i]));

		return values;
	}

	/**
	 * Stroke dash entries are ValueSpecification wrappers held in the list from
	 * getLineModelStrokeDashs. Items keep their list order, and the array method below returns
	 * them in that order.
	 */
	public void removeLineModelStrokeDash(ValueSpecification item) {
		model.getLineModelStrokeDashs().remove(((ModelElement48) item).getModel2());
	}

	public void addLineModelStrokeDash(ValueSpecification item) {
		model.getLineModelStrokeDashs().add(((ModelElement48) item).getModel2());
	}

	public ValueSpecification getLineModelStrokeDash(int index) {
		return (ValueSpecification) create(model.getLineModelStrokeDashs().getItemAt(index));
	}

	public void removeLineModelStrokeDashAt(int index) {
		removeLineModelStrokeDash(getLineModelStrokeDash(index));
	}

	public int countLineModelStrokeDashs() {
		return model.getLineModelStrokeDashs().countItems();
	}

	public Iterator lineModelStrokeDashIterator() {
		return new ElementIterator(model.getLineModelStrokeDashs().iterateItems());
	}

	/**
	 * Null from itemArray passes through as null. Otherwise the dash entries are wrapped in list
	 * order.
	 */
	public ValueSpecification[] lineModelStrokeDashArray() {
		ModelNode2[] array = model.getLineModelStrokeDashs().itemArray();
		if (array == null)
			return null;

		final int n = array.length;
		ValueSpecification[] values = new ValueSpecification[n];
		for (int i = 0; i < n; i++)
			values[i] = (ValueSpecification) create((array[i]));

		return values;
	}

	/**
	 * Connector stroke dashes use the list from getConnectorLineModelStrokeDashs, with the same
	 * rules as the shape stroke dashes.
	 */
	public void removeConnectorLineModelStrokeDash(ValueSpecification item) {
		model.getConnectorLineModelStrokeDashs().remove(((ModelElement48) item).getModel2());
	}

	public void addConnectorLineModelStrokeDash(ValueSpecification item) {
		model.getConnectorLineModelStrokeDashs().add(((ModelElement48) item).getModel2());
	}

	public ValueSpecification getConnectorLineModelStrokeDash(int index) {
		return (ValueSpecification) create(model.getConnectorLineModelStrokeDashs().getItemAt(index));
	}

	public void removeConnectorLineModelStrokeDashAt(int index) {
		removeConnectorLineModelStrokeDash(getConnectorLineModelStrokeDash(index));
	}

	public int countConnectorLineModelStrokeDashs() {
		return model.getConnectorLineModelStrokeDashs().countItems();
	}

	public Iterator connectorLineModelStrokeDashIterator() {
		return new ElementIterator(model.getConnectorLineModelStrokeDashs().iterateItems());
	}

	public ValueSpecification[] connectorLineModelStrokeDashArray() {
		ModelNode2[] array = model.getConnectorLineModelStrokeDashs().itemArray();
		if (array == null)
			return null;

		final int n = array.length;
		ValueSpecification[] values = new ValueSpecification[n];
		for (int i = 0; i < n; i++)
			values[i] = (ValueSpecification) create((array[i]));

		return values;
	}
}
