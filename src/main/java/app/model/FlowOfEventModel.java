package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * A flow of events: its steps are its "FlowOfEventItem" children; it keeps its name (flowName),
 * an alias and its own order among the flows. The one-line child accessors give ModelElement35's
 * under the names its wrapper FlowElement2 calls.
 */
public class FlowOfEventModel extends ModelElement
{
	public static final String flowNameKey = "flowName";
	public static final String aliasKey = "alias";
	public static final String orderKey = "order";

	private String flowName;
	private String alias;
	private int order;

	public FlowOfEventModel(ElementType type)
	{
		super(type);
	}

	public int getChildCount(String modelType) { return countChildren(modelType); }

	public Iterator childIterator(String modelType) { return childIteratorOfType(modelType); }

	public ModelNode2[] getChildren(String modelType) { return getChildArrayOfType(modelType); }

	public ModelNode2 getChildByName(String modelType, String name) { return findChild(modelType, name); }

	public void setFlowName(String value)
	{
		if (value == null ? flowName != null : !value.equals(flowName))
		{
			String oldValue = flowName;
			flowName = value;
			commitChange();
			fireChange(flowNameKey, oldValue, value);
			registerChange();
		}
	}

	/** The alias the flow was saved with; nothing in the tree sets another. */
	public String getAlias()
	{
		return alias;
	}

	public void setOrder(int value)
	{
		if (order != value)
		{
			int oldValue = order;
			order = value;
			commitChange();
			fireIntChange(orderKey, oldValue, value);
			registerChange();
		}
	}

	/** The flow's own order among the flows (set by setOrder), not its index among its siblings. */
	@Override
	public int getOrder()
	{
		return order;
	}

	@Override
	protected XmlElement buildSaveStateInner(WriteContext context) throws IOException
	{
		XmlElement element = super.buildSaveStateInner(context);
		if (flowName != null)
			writeString(element, flowNameKey, flowName);
		if (alias != null)
			writeString(element, aliasKey, alias);
		writeInt(element, orderKey, order);
		return element;
	}

	@Override
	protected void loadChildren(XmlElement element, ReadContext context, ReadOptions options) throws IOException, ParseException
	{
		super.loadChildren(element, context, options);
		setFlowName(readString(element, flowNameKey, flowName));
		alias = readString(element, aliasKey, alias);
		setOrder(readInt(element, orderKey, order));
	}
}
