/*
 * Collects diagram pieces inside an interaction operand element. getSortedNodes keeps the
 * CombinedFragmentElement children, and getSortedExtensions matches the operand's message nodes to
 * the diagram's message connectors. Both methods fire one property-change key on each chosen
 * element, sort the list with VerticalOrderComparator and return a WrappingIterator over the
 * result.
 */
package app.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class ItemCollector extends ElementBase
{
	protected final InteractionOperandElement element;

	public ItemCollector(DiagramElement2 element)
	{
		super(element);
		this.element = (InteractionOperandElement)element;
	}
	
	@Override
	public DiagramElement2 getElement()
	{ return element; }

	public Iterator getSortedNodes()
	{
		ArrayList list = new ArrayList();
		DiagramElement3[] children = element.getChildren();
		// A null child array counts as empty and gives an empty iterator.
		int childCount = children == null ? 0 : children.length;
		
		for (int i = 0; i < childCount; i++)
		{
			if (!(children[i] instanceof CombinedFragmentElement))
				continue;
				
			list.add(children[i]);
			// The event fires during the scan, so listeners see elements in child order, before
			// the sort.
			children[i].firePropertyChanged("7UdFrDg2Pl", null);
		} // end of for (int i = 0; i < childCount; i++)

		Collections.sort(list, new VerticalOrderComparator());
		return new WrappingIterator(list.iterator());
	}
	
	public Iterator getSortedExtensions()
	{
		ArrayList list = new ArrayList();

		// Only an InteractionOperand model has messages to collect; any other model yields an
		// empty iterator.
		if (element.getElementModel() instanceof InteractionOperand)
		{
			ModelNode2[] nodes =
				((InteractionOperand)element.getElementModel()).getMessages().getNodes();
			int nodeCount = nodes == null ? 0 : nodes.length;
			
			if (nodeCount > 0)
			{
				// Indexes message connectors by model element so that each message node needs one
				// lookup; if two connectors share a model, the later one in the array replaces the
				// earlier.
				Map map = new HashMap();
				Connector[] connectors = element.getDiagram().getConnectors();
				int connectorCount = connectors == null ? 0 : connectors.length;
				
				for (int i = 0; i < connectorCount; i++)
				{
					if (!(connectors[i] instanceof MessageElement2) ||
					    connectors[i].getElementModel() == null)
					  continue;
				
					map.put(connectors[i].getElementModel(), connectors[i]);
				} // end of for (int i = 0; i < connectorCount; i++)
								
				for (int i = 0; i < nodeCount; i++)
				{
					Connector connector = (Connector)map.get(nodes[i]);
					
					// Messages with no connector on this diagram are skipped.
					if (connector == null)
					  continue;
					  
					list.add(connector);
					connector.firePropertyChanged("7UdFrDg2Pl", null);
				} // end of for (int i = 0; i < nodeCount; i++)
			} // end of if (nodeCount > 0)
		} // end of if (element.getElementModel() instanceof MessageOwner)
		
		Collections.sort(list, new VerticalOrderComparator());
		return new WrappingIterator(list.iterator());
	}

} // end of class ItemCollector
