/*
 * Wraps a DBViewElement so its table names and table count can be read and written. Writes call
 * checkModifiable before touching the element. getTypedElements looks up the element's model nodes
 * and returns those that wrap to column metadata.
 */
package app.model;

import java.util.ArrayList;
import java.util.Collection;

	public class DBViewElementWrapper
		extends ElementWrapperBase
		implements DBViewWrapper
	{

		protected final DBViewElement element;

		/**
		 * The element is cast to DBViewElement once and kept in the typed field, which throws
		 * ClassCastException for any other element.
		 */
		public DBViewElementWrapper(DiagramElement2 element)
		{
			super(element);
			this.element = (DBViewElement)element;

		}
		
		@Override
		public DiagramElement2 getElement()
		{
			return element;
		}

		public HibernateColumnMetadata[] getTypedElements()
		{
			// No nodes gives null, not an empty array. Otherwise each node is wrapped and only
			// HibernateColumnMetadata results are kept: three nodes of which two wrap to column
			// metadata give an array of two.
			ModelNode2[] modelNodes = NodeLookup.findNodes(element);
			int nbrNodes = modelNodes == null ? 0 : modelNodes.length;
			if (nbrNodes > 0)
			{
				Collection nodes = new ArrayList();
				for (int count = 0; count < nbrNodes; count++)
				{
					ModelObject modelNode = wrapEntity(modelNodes[count]);
											
					if (modelNode instanceof HibernateColumnMetadata)
					{
						nodes.add(modelNode);
					}
				}
				HibernateColumnMetadata[] typedNodes = new HibernateColumnMetadata[nodes.size()];
				nodes.toArray(typedNodes);
				return typedNodes;
			}
			else
			{
				return null; 
			}
		}

		public void setNames(String[] tableNames)
		{						
			checkModifiable();
			
			element.setTableNames(tableNames);
		}

		public String[] getNames()
		{
			return element.getTableNames();
		}

		public void setCount(int nbrTables)
		{						
			checkModifiable();
			
			element.setTableCount(nbrTables);
		}

		public int getCount()
		{
			return element.getTableCount();
		}

	}
