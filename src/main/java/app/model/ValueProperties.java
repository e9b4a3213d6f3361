/*
 * Model element holding two lists of child nodes, stringValues in an SfwList and
 * inputElementValues in an ElementList5, exposed through the generic keyed property, persistence
 * and change calls. Each setter swaps a list in: old nodes are unregistered from the shared
 * listener and the old list released, new nodes are registered, string values are also adopted
 * into their repository, the list is attached, and a change is fired on request. The getters
 * create an empty list on first use without firing. Saving writes each list only when present;
 * loading reads string values with the children and input elements with the extras.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public class ValueProperties extends ModelElement
{
	private SfwList		stringValuesList=null;
	private ChangeListener2			stringValuesListener;
	private ElementFactory5			stringValuesFactory;
	private ElementList5	inputElementValuesList=null;
	private ChangeListener2			inputElementValuesListener;
	
	public ValueProperties(ElementType elementType)
	{
		super(elementType);
	}

	/**
	 * Builds a new descriptor on each call; the string values descriptor carries the factory last
	 * stored by onChange, which is null until then.
	 */
	public PropertyDescriptor getProperty(String name)
	{
		if(STRING_VALUES_KEY.equals(name))
		{
			return new ElementCommand(this, STRING_VALUES_KEY, "String Values", false, new String[]{"StringValue"
			}, stringValuesFactory);
		}
		else if(INPUT_ELEMENT_VALUES_KEY.equals(name))
		{
			return new ClassifierFeature(this, INPUT_ELEMENT_VALUES_KEY, "Input Element Values", false, new String[]{"BPInputElement"
			});
		}
		else
		{
			return super.getProperty(name);
		}
	}

	/**
	 * Listeners are created on first request and cached in their fields, so every node of one list
	 * is registered with the same listener.
	 */
	public ChangeListener2 getReferenceProperty(String key)
	{
		if(STRING_VALUES_KEY.equals(key))
		{
			if(stringValuesListener==null)
				stringValuesListener=new CollectionListener(this, STRING_VALUES_KEY);
			return stringValuesListener;
		}
		else if(INPUT_ELEMENT_VALUES_KEY.equals(key))
		{
			if(inputElementValuesListener==null)
				inputElementValuesListener=new StereotypeListener(this, INPUT_ELEMENT_VALUES_KEY);
			return inputElementValuesListener;
		}
		else
		{
			return super.getReferenceProperty(key);
		}
	}

	/**
	 * Absent lists are skipped; the trailing flag to writeChild is true for string values and
	 * false for input elements, matching the flag each one is read back with.
	 */
	protected XmlElement buildSaveStateInner(WriteContext cxt) throws IOException
	{
		XmlElement xml=super.buildSaveStateInner(cxt);
		if(stringValuesList!=null)
			writeChild(xml, cxt, STRING_VALUES_KEY, stringValuesList, true);
		if(inputElementValuesList!=null)
			writeChild(xml, cxt, INPUT_ELEMENT_VALUES_KEY, inputElementValuesList, false);
		return xml;
	}

	protected void loadChildren(XmlElement xml, ReadContext cxt, ReadOptions opt) throws IOException, ParseException
	{
		super.loadChildren(xml, cxt, opt);
		// No saved children gives a null list. Otherwise an empty SfwList is set first and then
		// filled in saved order through add, so the setter's registration loop runs over no nodes.
		ModelNode2[] list=readChildren(xml, cxt, STRING_VALUES_KEY, (ModelNode2[]) null, true, opt);
		if(list==null)
		{
			setStringValues((SfwList)null);
		}
		else
		{
			int size=list.length;
			setStringValues(new SfwList());
			for(int i=0; i<size; i++)
				stringValuesList.add(list[i]);
		}
	}

	protected void loadExtras(XmlElement xml, ReadContext cxt, ReadOptions opt) throws IOException, ParseException
	{
		super.loadExtras(xml, cxt, opt);
		ModelNode2[] list=readChildren(xml, cxt, INPUT_ELEMENT_VALUES_KEY, (ModelNode2[]) null, false, opt);
		if(list==null)
		{
			setInputElementValues((ElementList5)null);
		}
		else
		{
			int size=list.length;
			setInputElementValues(new ElementList5());
			for(int i=0; i<size; i++)
				inputElementValuesList.add(list[i]);
		}
	}

	/**
	 * Only string values are handled here. The given elements are wrapped in a new SfwList built
	 * from them, so the argument must be an ElementList3, and null clears the list.
	 */
	public boolean addCollectionProperty(String key, ElementReference elements)
	{
		if(STRING_VALUES_KEY.equals(key))
		{
			setStringValues(elements==null ? null : new SfwList((ElementList3)elements));
			return true;
		}
		else
		{
			return super.addCollectionProperty(key, elements);
		}
	}

	public boolean setCollectionProperty(String key, ElementReference elements)
	{
		if(STRING_VALUES_KEY.equals(key))
		{
			setStringValues(elements==null ? null : new SfwList((ElementList3)elements));
			return true;
		}
		else if(INPUT_ELEMENT_VALUES_KEY.equals(key))
		{
			setInputElementValues(elements==null ? null : new ElementList5((ElementList3)elements));
			return true;
		}
		else
		{
			return super.setCollectionProperty(key, elements);
		}
	}

	public ElementReference getCollectionProperty(String key)
	{
		if(STRING_VALUES_KEY.equals(key))
			return getStringValues();
		else if(INPUT_ELEMENT_VALUES_KEY.equals(key))
			return getInputElementValues();
		else
			return super.getCollectionProperty(key);
	}

	public ElementReference getListProperty(String key)
	{
		if(STRING_VALUES_KEY.equals(key))
			return getStringValues();
		else
			return super.getListProperty(key);
	}

	public void onChange(String key, ElementFactory5 factory)
	{
		if(STRING_VALUES_KEY.equals(key))
			this.stringValuesFactory=factory;
		else
			super.onChange(key, factory);
	}

	/**
	 * Returns true as soon as any string value is owned by a diagram, and each entry must be a
	 * ModelElement35; otherwise the superclass decides.
	 */
	protected boolean isLocalOnly()
	{
		if(stringValuesList!=null)
		{
			Iterator it=stringValuesList.iterator();
			while(it.hasNext())
			{
				ModelElement35 item=(ModelElement35)it.next();
				if(item.isOwnedByDiagram())
					return true;
			}
		}
		return super.isLocalOnly();
	}

	public static final String STRING_VALUES_KEY="stringValues";
	public void setStringValues(SfwList list)
	{
		setStringValues(list, true);
	}
	public SfwList getStringValues()
	{
		return getStringValuesOrCreate(true);
	}
	/**
	 * The field is replaced first. Then the old list's nodes are unregistered, but only if a
	 * listener exists, and the old list is released.
	 */
	public void setStringValues(SfwList list, boolean fireEvent)
	{
		SfwList oldList=this.stringValuesList;
		this.stringValuesList=list;
		if(oldList!=null)
		{
			if(stringValuesListener!=null)
			{	// Cleanup
				ModelNode2[] nodes=oldList.getElements();
				int count=nodes==null ? 0 : nodes.length;
				for(int i=0; i<count; i++)
					nodes[i].removeReferencedBy(stringValuesListener);
			}
			oldList.release();
		}
		if(list!=null)
		{
			ModelNode2[] nodes=list.getElements();
			int count=nodes==null ? 0 : nodes.length;
			if(count>0 && stringValuesListener==null)
				stringValuesListener=getReferenceProperty(STRING_VALUES_KEY);
			for(int i=0; i<count; i++)
			{
				nodes[i].addReferencedBy(stringValuesListener);

				// A node that already has a repository is tracked by it and set to it. Its views
				// are captured first, then cleared and re-added in the finally block, so the node
				// ends with the views it had even if track or setRepository throws.
				ChangeTracker cd=nodes[i].getDirectRepository();
				if(cd!=null)
				{	// Adopt
					Subscription[] views=null;
					try
					{
						views=nodes[i].getModelViewArray();
						cd.track(nodes[i], false);
						nodes[i].setRepository(cd);
					}
					finally
					{
						if(views!=null)
						{
							nodes[i].clearViewsNoCheck();
							for(int j=0; j<views.length; j++)
								nodes[i].addModelView(views[j]);
						}
					}
				}
			}
			list.attach(this, STRING_VALUES_KEY, true);
		}
		else
		{
			// Dropping the list also drops the listener; a later non-empty list gets a fresh one
			// through getReferenceProperty.
			stringValuesListener=null;
		}
		if(fireEvent)
		{
			commitChange();
			fireChange(STRING_VALUES_KEY, oldList, list);
			registerChange();
		}		
	}
	/**
	 * With createIfNull true, a missing list is replaced by an empty one without firing an event;
	 * with false, the result may be null.
	 */
	protected SfwList getStringValuesOrCreate(boolean createIfNull)
	{
		if(createIfNull && stringValuesList==null)
			setStringValues(new SfwList(), false);
		return this.stringValuesList;
	}
	public static final String INPUT_ELEMENT_VALUES_KEY="inputElementValues";
	public void setInputElementValues(ElementList5 list)
	{
		setInputElementValues(list, true);
	}
	public ElementList5 getInputElementValues()
	{
		return getInputElementValuesOrCreate(true);
	}
	public void setInputElementValues(ElementList5 list, boolean fireEvent)
	{
		ElementList5 oldList=this.inputElementValuesList;
		this.inputElementValuesList=list;
		if(oldList!=null)
		{
			if(inputElementValuesListener!=null)
			{	// Cleanup
				ModelNode2[] nodes=oldList.getElements();
				int count=nodes==null ? 0 : nodes.length;
				for(int i=0; i<count; i++)
					nodes[i].removeReferencedBy(inputElementValuesListener);
			}
			oldList.release();
		}
		if(list!=null)
		{
			// Unlike string values, input element nodes are only registered with the listener, not
			// adopted into a repository, and the list is attached with false.
			ModelNode2[] nodes=list.toArray();
			int count=nodes==null ? 0 : nodes.length;
			if(count>0 && inputElementValuesListener==null)
				inputElementValuesListener=getReferenceProperty(INPUT_ELEMENT_VALUES_KEY);
			for(int i=0; i<count; i++)
			{
				nodes[i].addReferencedBy(inputElementValuesListener);
			}
			list.attach(this, INPUT_ELEMENT_VALUES_KEY, false);
		}
		else
		{
			inputElementValuesListener=null;
		}
		if(fireEvent)
		{
			commitChange();
			fireChange(INPUT_ELEMENT_VALUES_KEY, oldList, list);
			registerChange();
		}		
	}
	protected ElementList5 getInputElementValuesOrCreate(boolean createIfNull)
	{
		if(createIfNull && inputElementValuesList==null)
			setInputElementValues(new ElementList5(), false);
		return this.inputElementValuesList;
	}
}
