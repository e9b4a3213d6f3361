package app.model;

/**
 * Base of the old-format converters: convertModel builds the model element, convertView the view,
 * and resolve, run once, links them to the other converted elements.
 */
public abstract class AbstractConvertedElement implements ConvertedElement
{
	/** Set by resolve before it does its work, so it runs once. */
	protected boolean resolved;

	public boolean isResolved()
	{
		return resolved;
	}

	public abstract void convertModel(ChangeTracker tracker, ConvertedElementRegistry registry, DataNode node,
			DiagramElement4 diagram);

	public abstract void convertView(DiagramElement4 diagram, ConvertedElementRegistry registry, DataNode node);

	/**
	 * Attaches the model and view under the converted element the old data names as parent: the
	 * parent is resolved first, then the model becomes a child of its model and the view a child
	 * shape of its view. Without a parent both stay where they are.
	 */
	protected void resolveParent(ConvertedElementRegistry registry, ModelNode2 model, DiagramElement2 view,
			String parentId)
	{
		attachToParent(registry, model, view, parentId);
	}

	/**
	 * Reads the old node's attributes that name properties of the model into those properties.
	 */
	protected void readCommonProperties(DataNode node, ModelNode2 model)
	{
		ModelElement35 element = (ModelElement35) model;
		String[] names = element.getPropertyNames();
		for (int i = 0; i < names.length; i++) {
			String value = node.getAttribute(names[i]);
			if (value != null)
				element.setStringProperty(names[i], value);
		}
	}

	/**
	 * Converts the old node's child nodes into child elements of the model: each child node gives
	 * an element of its node name (unknown kinds are skipped), with its name, its properties and its
	 * own children.
	 */
	protected void readModelProperties(ChangeTracker tracker, ModelNode2 model, DataNode node)
	{
		for (java.util.Iterator it = node.getChildren(); it.hasNext();) {
			DataNode childNode = (DataNode) it.next();
			ModelNode2 child = tracker.createElement(childNode.getName(), true);
			if (child == null)
				continue;
			if (childNode.getAttribute("name") != null)
				child.setName(childNode.getAttribute("name"));
			readCommonProperties(childNode, child);
			readModelProperties(tracker, child, childNode);
			model.addChild(child);
		}
	}

	/**
	 * Reads the view's position and size from the old data's x, y, width and height; a missing
	 * value keeps the view's own.
	 */
	protected void readViewProperties(DiagramElement3 view, DataNode node)
	{
		view.setX(node.getInt("x", view.getX()));
		view.setY(node.getInt("y", view.getY()));
		view.setSize(node.getInt("width", view.getWidth()), node.getInt("height", view.getHeight()));
	}

	/**
	 * applyViewProperties, applyViewAttributes, applyViewData and loadViewProperties are
	 * readViewProperties.
	 */
	protected void applyViewProperties(DiagramElement3 view, DataNode node)
	{
		readViewProperties(view, node);
	}

	protected void applyViewAttributes(DiagramElement3 view, DataNode node)
	{
		readViewProperties(view, node);
	}

	protected void applyViewData(DiagramElement3 view, DataNode node)
	{
		readViewProperties(view, node);
	}

	protected void loadViewProperties(DiagramElement3 view, DataNode node)
	{
		readViewProperties(view, node);
	}

	/**
	 * applyModelProperties, applyModelAttributes, applyModelData, loadProperties and
	 * convertModelProperties are readCommonProperties.
	 */
	protected void applyModelProperties(DataNode node, ModelNode2 model)
	{
		readCommonProperties(node, model);
	}

	protected void applyModelAttributes(DataNode node, ModelNode2 model)
	{
		applyModelProperties(node, model);
	}

	protected void applyModelData(DataNode node, ModelNode2 model)
	{
		applyModelProperties(node, model);
	}

	protected void loadProperties(DataNode node, ModelNode2 model)
	{
		applyModelProperties(node, model);
	}

	protected void convertModelProperties(DataNode node, ModelNode2 model)
	{
		applyModelProperties(node, model);
	}

	/**
	 * convertChildren, applyModelProperties(tracker, ...), applyModelTree and loadChildren are
	 * readModelProperties.
	 */
	protected void convertChildren(ChangeTracker tracker, ModelNode2 model, DataNode node)
	{
		readModelProperties(tracker, model, node);
	}

	protected void applyModelProperties(ChangeTracker tracker, ModelNode2 model, DataNode node)
	{
		readModelProperties(tracker, model, node);
	}

	protected void applyModelTree(ChangeTracker tracker, ModelNode2 model, DataNode node)
	{
		readModelProperties(tracker, model, node);
	}

	protected void loadChildren(ChangeTracker tracker, ModelNode2 model, DataNode node)
	{
		readModelProperties(tracker, model, node);
	}

	/**
	 * Puts the model and view under the element converted from parentId, resolving that one first;
	 * with no parent id, or one no converted element has, they stay where they are.
	 */
	protected void attachToParent(ConvertedElementRegistry registry, ModelNode2 model, DiagramElement2 view,
			String parentId)
	{
		ConvertedElement parent = parentId == null ? null : registry.find(parentId);
		if (parent == null)
			return;
		if (!parent.isResolved())
			parent.resolve(registry);
		if (model != null && parent instanceof AbstractConvertedElement)
			((AbstractConvertedElement) parent).addChildModel(model,
					view instanceof DiagramElement3 ? (DiagramElement3) view : null);
		else if (model != null && parent.getModel() != null)
			parent.getModel().addChild(model);
		if (parent.getView() != null && view instanceof DiagramElement3)
			parent.getView().addChild((DiagramElement3) view);
	}

	/** resolveParent, bindEditPart and attachNode are attachToParent. */
	protected void bindEditPart(ConvertedElementRegistry registry, ModelNode2 model, DiagramElement2 view,
			String parentId)
	{
		attachToParent(registry, model, view, parentId);
	}

	protected void attachNode(ConvertedElementRegistry registry, ModelNode2 model, DiagramElement2 view,
			String parentId)
	{
		attachToParent(registry, model, view, parentId);
	}

	/** Takes a child's model under this element's model; view is the child's view. */
	protected void addChildModel(ModelNode2 child, DiagramElement3 view)
	{
		if (getModel() != null)
			getModel().addChild(child);
	}
}
