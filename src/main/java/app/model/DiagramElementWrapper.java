/*
 * Wraps a diagram element for plugin code. The static create looks up the wrapper class registered
 * for the element's runtime class and builds it reflectively, passing the element as the one
 * constructor argument. Subclasses hold the element and return it from getElement, which the
 * instance methods use to reach it. setModel and the presentation setters call checkModifiable
 * first, and it throws when the owning diagram is not editable. Listeners live in a copy-on-write
 * array, with one ListenerAdapter attached to the element while any are registered, and properties
 * are exposed as wrappers or flattened into a name=value string.
 */
package app.model;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public abstract class DiagramElementWrapper implements Linkable
{
	/**
	 * The signature every wrapper class must offer for create: a public constructor taking one
	 * DiagramElement2.
	 */
	private static Class[] CTOR_ARG_TYPES = new Class[] {DiagramElement2.class};
	
	public static final DiagramElementWrapper create(DiagramElement2 elem)
	{
		if (elem != null)
		{
			// The registry maps the runtime class name to a wrapper class name; if that class
			// cannot be loaded, lacks a public (DiagramElement2) constructor, or its constructor
			// throws, the error is logged and null is returned.
			String cname = DiagramClassRegistry.instance.getPluginDiagramElement(elem.getClass().getName());
			try
			{
				Class c = Class.forName(cname);
				Constructor ctor = c.getConstructor(CTOR_ARG_TYPES);
				
				return (DiagramElementWrapper)ctor.newInstance(new Object[] {elem});
			}
			catch (Exception ex)
			{
				Logger.error(ex);
				return null;
			}
		}
		// A null element gives null without consulting the registry.
		return null;
	}
	
	public static final Collection createAll(DiagramElement2[] elements)
	{
		// Creates the diagram element wrappers
		if (elements == null)
			return null;
		
		// The list keeps the array's order and length, holding null wherever the element was null
		// or create failed.
		int len = elements.length;
		Collection coll = new ArrayList();
		for (int i=0; i < len; i++)
		{
			 coll.add(create(elements[i]));
		}
		return coll;
	}
	
	/**
	 * Wraps the specified model element and returns the new instance.
	 * @param et a non-null model element
	 * @return a wrapped object
	 */
	public static ModelObject wrapEntity(ModelNode2 et)
	{
		return ModelElement48.create(et);
	}
	
	
	/**
	 * The subclass keeps the element and returns it from getElement.
	 */
	protected DiagramElementWrapper(DiagramElement2 element)
	{
	}

	/**
	 * The underlying diagram element
	 */
	public abstract DiagramElement2 getElement();
	
	/**
	 * The registered element listeners
	 */
	private ChangeListener2[] listeners = null;
	
	/**
	 * A reference to the specialized listener
	 */
	private ListenerAdapter listenerAdapter = null;
	
	/**
	 * Returns the associated diagram.
	 */
	public final DiagramSettings3 getEditor()
	{
		DiagramElement2 elem = getElement();
		return ItemWrapper.createWrapper(elem.getDiagram());
	}
	
	/**
	 * Gets the corresponding model element
	 */
	public final ModelObject getModel()
	{
		DiagramElement2 elem = getElement();
		ModelNode2 entity = elem.getElementModel();
		// A missing model gives null here, unlike getModelWrapper, which passes null on to
		// ModelElement48.create.
		if (entity != null)
			return wrapEntity(entity);
		return null;
	}

	/**
	 * The label is the element's type name, not its caption.
	 */
	public final String getLabel()
	{
		return getElement().getTypeName();
	}

	public final String getId()
	{
		return getElement().getUniqueId();
	}

	public final void refresh()
	{
		getElement().refresh();
	}

	public final DefaultElementView getView()
	{
		return new DefaultElementView(getElement().getCaptionModel(),
									  getElement());
	}
	
	public final void toggleNameCompartment()
	{
		DiagramElement2 diagElem = getElement();
		// In compartment mode the change goes out as a style change event, and a Connector also
		// toggles its own name compartment; outside compartment mode the compartment is only made
		// visible, so a second call does not hide it.
		if (diagElem.getDiagram().isCompartmentMode())
		{
			diagElem.fireStyleChanged("nRtCp");
			if (diagElem instanceof Connector)
				((Connector)diagElem).toggleNameCompartment();
		}
		else
		{
			diagElem.setNameCompartmentVisible(true);
		}
	}

	public final void toggleSizeCompartment()
	{
		DiagramElement2 diagElem = getElement();
		// Same scheme as toggleNameCompartment, applied to the size compartment.
		if (diagElem.getDiagram().isCompartmentMode())
		{
			diagElem.fireStyleChanged("pRsCpSz");
			if (diagElem instanceof Connector)
				((Connector)diagElem).toggleSizeCompartment();
		}
		else
		{
			diagElem.setSizeCompartmentVisible(true);
		}
	}
	
	
	/**
	 * Counts the element's shapes, the same list that getInnerChildren and getInnerAt read.
	 */
	public final int getNestedCount()
	{
		// Returns the number of in-children
		return getElement().getShapeCount();
	}

	public final ConnectorStyleModel[] getInnerChildren()
	{
		// Returns the nested children
		Connector[] shapes = getElement().getShapes();
		// A null shapes array gives null rather than an empty array.
		if (shapes == null)
			return null;
			
		int len = shapes.length;
		ConnectorStyleModel[] wrappers = new ConnectorStyleModel[len];
		for (int i=0; i < len; i++)
			wrappers[i] = (ConnectorStyleModel)DiagramElementWrapper.create(shapes[i]);
			
		return wrappers;	
	}

	/**
	 * Same as getInnerChildren but over the bottom shapes, which getSubCount and getOuterAt also
	 * use.
	 */
	public final ConnectorStyleModel[] getOuterChildren()
	{
		// Returns the bottom children
		Connector[] shapes = getElement().getBottomShapes();
		if (shapes == null)
			return null;
			
		int len = shapes.length;
		ConnectorStyleModel[] wrappers = new ConnectorStyleModel[len];
		for (int i=0; i < len; i++)
			wrappers[i] = (ConnectorStyleModel)DiagramElementWrapper.create(shapes[i]);
			
		return wrappers;	
	}
	
	
	public final int getSubCount()
	{
		// Returns the number of children
		return getElement().getBottomShapeCount();
	}
	
	public final ConnectorStyleModel getInnerAt(int index)
	{
		// Returns the child at specified index
		return (ConnectorStyleModel)create(getElement().getShapeAt(index));
	}

	/**
	 * The child must be an ElementWrapper37, whose element field is searched among the element's
	 * children; any other ConnectorStyleModel throws ClassCastException.
	 */
	public final int indexOfChild(ConnectorStyleModel child)
	{
		// Returns the index of the specified child
		return getElement().indexOfChild(((ElementWrapper37)child).element);
	}

	/**
	 * Searches the bottom shapes, so the index pairs with getOuterAt rather than with getInnerAt.
	 */
	public final int lastIndexOfChild(ConnectorStyleModel child)
	{
		// Returns the index of the specified child
		return getElement().indexOfBottomShape(((ElementWrapper37)child).element);
	}
		
	public final ConnectorStyleModel getOuterAt(int index)
	{
		// Returns the child at specified index
		return (ConnectorStyleModel)create(getElement().getBottomShapeAt(index));
	}
	
	/**
	 * Reports whether this is the primary element; it does not read the flag that setVisible
	 * changes.
	 */
	public boolean isVisible()
	{
		return getElement().isPrimaryElement();
	}
	
	public final String getKind()
	{
		return getElement().getElementName();
	}

	public final TextStyle getDataAdapter()
	{
		return new TextStyleAdapter(getElement().getElementFontModel());
	}
	
	/**
	 * Copies this element's properties onto the target's element, with no modifiable check; the
	 * target must be a DiagramElementWrapper or the cast throws.
	 */
	public final void connectTo(Linkable tgt)
	{
		DiagramElement2 elem = getElement();
		elem.copyPropertiesTo(((DiagramElementWrapper)tgt).getElement());
	}

	
	/**
	 * The listener array is replaced on every change and never edited in place, so an array
	 * returned earlier by getListeners is not altered by later adds or removes.
	 */
	public final void addListener(ChangeListener2 l)
	{
		// Registers the specified listener
		ChangeListener2[] listeners = this.listeners;
		if (l != null && !containsListener(l, listeners))
		{
			// Non-null and not registered already
			if (listeners == null)
			{
				// The first listener creates the single ListenerAdapter and attaches it to the
				// element, where it stays until the last listener is removed.
				listeners = new ChangeListener2[] {l};
				listenerAdapter = new ListenerAdapter(this);
				DiagramElement2 thisElem = getElement();
				thisElem.addListener(listenerAdapter);
			}
			else
			{
				// Example: with 2 listeners, a 3-slot array is filled by arraycopy and l goes into
				// slot 2.
				int len = listeners.length;
				ChangeListener2[] newListeners = new ChangeListener2[len+1];
				System.arraycopy(listeners, 0, newListeners, 0, len);
				newListeners[len] = l;
				listeners = newListeners;
			}
			this.listeners = listeners;
		}
	}
	
	/**
	 * Null or unregistered listeners are ignored. Removing the last one detaches the adapter and
	 * sets the array to null, so a later add attaches a new adapter.
	 */
	public void removeListener(ChangeListener2 l)
	{
		// Removes the specified listener
		ChangeListener2[] listeners = this.listeners;
		if (l != null && containsListener(l, listeners))
		{
			int len = listeners.length;
			// Removes the listener from the array
			if (len == 1)
			{
				// Singular array
				getElement().removeListener(listenerAdapter);
				listeners = null;
			}
			else
			{
				ChangeListener2[] newListeners = new ChangeListener2[len-1];
				// next advances only for kept entries; since addListener never stores duplicates,
				// exactly one entry is dropped and the len-1 array is filled completely.
				for (int i=0, next=0; i < len; i++)
				{
					ChangeListener2 l1 = listeners[i];
					if (!l1.equals(l))
						newListeners[next++] = l1;
				}
				listeners = newListeners;
			}
			this.listeners = listeners;
		}
	}
	
	/**
	 * Gives the internal array itself, or null when none are registered, so callers must not
	 * modify it.
	 */
	public final ChangeListener2[] getListeners()
	{
		// Returns the diagram element listeners
		return listeners;
	}

	/**
	 * Matching uses equals, not identity, so an equal but distinct listener counts as registered.
	 */
	private final boolean containsListener(ChangeListener2 l, ChangeListener2[] all)
	{
		// Whether the array contains specified listener
		if (l == null || all == null)
			return false;
		// Check listener
		int len = all.length;
		for (int i=0; i < len; i++)
		{
			ChangeListener2 l1 = all[i];
			if (l1.equals(l))
				return true;
		}
		return false;
	}
		
	/**
	 * Sets the corresponding model element
	 */
	public final void setModel(ModelObject entWrp)
	{
		// Throws UnsupportedOperationException before anything changes when the diagram is not
		// editable; the call sits outside the try, so that exception reaches the caller.
		checkModifiable();
		try
		{
			// Updates the model
			DiagramElement2 elem = getElement();
			ModelNode2 oldEntity = elem.getElementModel();
			if (entWrp == null)
				elem.setElementModel((ModelNode2)null);
			else
			{
				// The wrapper must be a ModelElement48; any other type causes ClassCastException,
				// which the catch below only logs as a warning, leaving the model as it was.
				ModelNode2 et = ((ModelElement48)entWrp).getModel2();
				elem.setElementModel(et);
			}
			// Refreshes only when the model reference changed, compared by identity, so setting
			// the same model again does nothing.
			if (oldEntity != getElement().getElementModel())
			{
				// Model has been changed, so refresh
				getElement().refresh();
			}
		}
		catch (Exception ex)
		{
			Logger.warn(ex);
		}
	}
	
	/**
	 * Gets the corresponding model element
	 */
	public final ModelObject getModelWrapper()
	{
		DiagramElement2 elem = getElement();
		ModelNode2 entity = elem.getElementModel();
		// Unlike getModel, passes a null model on to ModelElement48.create as well.
		return ModelElement48.create(entity);
	}
	
	
	public final Iterator iterateLinks()
	{
		return new ElementIterator(getElement().iterateShapes());
	}


	public final Iterator iterateTargets()
	{
		return new ElementIterator(getElement().iterateOutputShapes());
	}


	public final void clearModel()
	{
		DiagramElement2 elem = getElement();
		ModelNode2 oldEntity = elem.getElementModel();
		// With no model it calls attach(null) on the element; with a model it clears that model's
		// change listener instead and does not call attach.
		if (oldEntity == null)
			elem.attach(null);
		else
			oldEntity.setChangeListener(null);
	}


	public final void detachModel()
	{
		DiagramElement2 elem = getElement();
		// Unlike clearModel, attach(null) always runs, after any model has been removed from the
		// element.
		if (elem.getElementModel() != null)
			elem.setElementModel((ModelNode2)null);
		elem.attach(null);
	}

	public LayerLinkage getLinkage()
	{
		Layer layer = getElement().getLayer();
		// An element with no layer gives null rather than a linkage.
		if (layer == null)
			return null;
		return new LayerLinkage(layer, getElement().getDiagram());
	}
	
		
	/**
	 * Finds the property with the specified name.
	 */
	public PluginProperty findProperty(String propName)
	{
		// Searches the property by name
		DiagramElement2 container = getElement();
		PropertyDescriptor2[] props = container.getElements();
		int count = props == null ? 0 : props.length;
		for (int i=0; i < count; i++)
		{
			// Returns the first property with this exact name that wraps; a match of type 'x' is
			// skipped and the search continues, so a later property with the same name may be
			// returned.
			if (props[i].getName().equals(propName))
			{
				PluginProperty proper = wrapProperty(props[i]);
				if (proper != null)
					return proper;
			}
		}
		return null;
	}
	
	
	/**
	 * Gets the properties of this element.
	 */
	public PluginProperty[] getProperties()
	{
		// Returns the list of current properties
		Collection coll = new ArrayList();
		
		// Load the custom properties
		DiagramElement2 container = getElement();
		PropertyDescriptor2[] props = container.getElements();
		// A null descriptor array gives an empty array, not null.
		int count = props == null ? 0 : props.length;
		// Construct the new properties
		for (int i=0; i < count; i++)
		{
			PluginProperty proper = wrapProperty(props[i]);
			if (proper != null)
				coll.add(proper);
		}
		
		PluginProperty[] pw = new PluginProperty[coll.size()];
		coll.toArray(pw);
		return pw;
	}


	
	/**
	 * Wraps specified property.
	 */
	private PluginProperty wrapProperty(PropertyDescriptor2 prop)
	{
		// The type is read from the wrapper, so the wrapper must be built before the check.
		PropertyWrapperImpl proper = new PropertyWrapperImpl(prop);
		// Properties marked 'x' are not wrapped
		if (proper.getType() != 'x')
			return proper;
		return null;
	}


	/**
	 * Serializes the element properties as name=value pairs separated by semicolons
	 * @return a string serializing the element properties
	 */
	public String serializeProperties()
	{
		// Works on the configurable properties
		DiagramElement2 elem = getElement();
		PropertyDescriptor2[] props = elem.getElements();
		int count = props == null ? 0 : props.length;
		
		// props is sorted in place with NamedElementComparator before writing, so the output order
		// comes from that comparator.
		if (count > 1)
			Arrays.sort(props, new NamedElementComparator(this));
		
		// Each property yields an entry such as "p=(3,4);" for a Point, and a null value named q
		// yields "q=;".
		StringBuffer buffer = new StringBuffer(count * 10);
		for (int i=0; i < count; i++)
		{
			PropertyDescriptor2 prop = props[i];
			String key = prop.getName();
			Object data = prop.getValue();
			String value = null;
			if (data instanceof ModelNode2)
			{
				// ModelNode2 values are cast to ModelElement35 for their qualified name; a model
				// node of another class throws ClassCastException, which is not caught here.
				value = ((ModelElement35)data).getQualifiedName();
			}
			else if (data instanceof String[])
			{
				String[] values = (String[])data;
				int valueCount = values == null ? 0 : values.length;
				// An empty array writes nothing after '=', just as null does; otherwise the values
				// are joined with commas, so {a,b} gives "a,b".
				if (valueCount == 0)
					value = null;
				else
				{
					StringBuffer buff = new StringBuffer(valueCount * 16);
					buff.append(values[0]);
					for (int j=1; j < valueCount; j++)
					{
						buff.append(",").append(values[j]);
					}
					value = buff.toString();
				}
			}
			else if (data instanceof Color)
			{
				// Colors are written as the packed ARGB int from getRGB, so opaque red gives
				// -65536.
				value = String.valueOf(((Color)data).getRGB());
			}
			else if (data instanceof Dimension)
			{
				Dimension dim = (Dimension)data;
				value = "(" + dim.width + "," + dim.height + ")";
			}
			else if (data instanceof Point)
			{
				Point point = (Point)data;
				value = "(" + point.x + "," + point.y + ")";
			}
			else if (data instanceof Rectangle)
			{
				// A rectangle at (1,2) sized 3 by 4 gives "(1,2,3,4,)".
				Rectangle r = (Rectangle)data;
				StringBuilder sb = new StringBuilder();
				sb.append("(");
				sb.append(r.x);
				sb.append(",");
				sb.append(r.y);
				sb.append(",");
				sb.append(r.width);
				sb.append(",");
				sb.append(r.height);
				sb.append(",");
				sb.append(")");
				value = sb.toString();
			}
			else if (data != null)
				value = data.toString();
			
			// Append the name value pair
			buffer.append(key).append("=");
			if (value != null)
			{
				buffer.append(value);
			}
			buffer.append(";");
		}
		return buffer.toString();
	}
		

	/**
	 * Throws if the owning diagram cannot be modified.
	 */
	protected final void checkModifiable()
	{
		// Element belongs to the diagram
		DiagramElement4 config = getElement().getDiagram();
		// An element with no diagram counts as modifiable; a non-editable diagram titled T gives
		// the message "Cannot modify T".
		boolean modifiable = true;
		if (config != null)
			modifiable = config.isEditable();
		if (!modifiable)
		{
			throw new UnsupportedOperationException
				("Cannot modify " + config.getTitle());
		}
	}
	
	/**
	 * Whether the element is edited
	 * @return true if the element is edited
	 */
	public boolean isEditable()
	{
		// Reads the selection flag; there is no separate editing state.
		return getElement().isSelected();
	}

	/**
	 * Marks the element as edited or not, which isEditable reports: selects or deselects it.
	 */
	public void setEditable(boolean editable)
	{
		if (editable)
			getElement().select();
		else
			getElement().deselect();
	}

	/*
	 * The presentation properties (ElementPresentationProperties) of the wrapped element.
	 */
	public DiagramElement2 asDiagramElement() { return getElement(); }
	public Presentation getOwner() { return getElement().getOwner(); }
	/**
	 * Each setter in this group calls checkModifiable first, so it throws on a non-editable
	 * diagram before anything changes; the getters, select and deselect make no such check.
	 */
	public void setBounds(int x, int y, int width, int height) { checkModifiable(); getElement().setBounds(x, y, width, height); }
	public void setSize(int width, int height) { checkModifiable(); getElement().setSize(width, height); }
	public void setOffsetX(int offsetX) { checkModifiable(); getElement().setOffsetX(offsetX); }
	public void setOffsetY(int offsetY) { checkModifiable(); getElement().setOffsetY(offsetY); }
	public void select() { getElement().select(); }
	public void deselect() { getElement().deselect(); }
	public void moveUp() { checkModifiable(); getElement().moveUp(); }
	public void moveDown() { checkModifiable(); getElement().moveDown(); }
	public boolean isMaximized() { return getElement().isMaximized(); }
	public DiagramModel getDiagram() { return getElement().getDiagram(); }
	public boolean isSelected() { return getElement().isSelected(); }
	public void setZOrder(int zOrder) { checkModifiable(); getElement().setZOrder(zOrder); }
	public int getZOrder() { return getElement().getZOrder(); }
	public void setLayer(Layer layer) { checkModifiable(); getElement().setLayer(layer); }
	public Layer getLayer() { return getElement().getLayer(); }
	public void setCaption(String caption) { checkModifiable(); getElement().setCaption(caption); }
	public String getCaption() { return getElement().getCaption(); }
	public void setAlignment(String alignment) { checkModifiable(); getElement().setAlignment(alignment); }
	public String getAlignment() { return getElement().getAlignment(); }
	public void setTags(String[] tags) { checkModifiable(); getElement().setTags(tags); }
	public String[] getTags() { return getElement().getTags(); }
	/**
	 * Changes the visible flag, which isVisible does not read.
	 */
	public void setVisible(boolean visible) { checkModifiable(); getElement().setVisible(visible); }
	public void setLocked(boolean locked) { checkModifiable(); getElement().setLocked(locked); }
	public boolean isLocked() { return getElement().isLocked(); }
	public void setLineWidth(int lineWidth) { checkModifiable(); getElement().setLineWidth(lineWidth); }
	public int getLineWidth() { return getElement().getLineWidth(); }
	public void setLineStyle(int lineStyle) { checkModifiable(); getElement().setLineStyle(lineStyle); }
	public int getLineStyle() { return getElement().getLineStyle(); }
	public void setFillStyle(int fillStyle) { checkModifiable(); getElement().setFillStyle(fillStyle); }
	public int getFillStyle() { return getElement().getFillStyle(); }
	public void setShadow(boolean shadow) { checkModifiable(); getElement().setShadow(shadow); }
	public boolean hasShadow() { return getElement().hasShadow(); }
	public void setOpacity(double opacity) { checkModifiable(); getElement().setOpacity(opacity); }
	public double getOpacity() { return getElement().getOpacity(); }
	public void setTextSize(int textSize) { checkModifiable(); getElement().setTextSize(textSize); }
	public int getTextSize() { return getElement().getTextSize(); }
	public void setTextStyle(int textStyle) { checkModifiable(); getElement().setTextStyle(textStyle); }
	public int getTextStyle() { return getElement().getTextStyle(); }
	public void setBold(boolean bold) { checkModifiable(); getElement().setBold(bold); }
	public boolean isBold() { return getElement().isBold(); }
	public void setItalic(boolean italic) { checkModifiable(); getElement().setItalic(italic); }
	public boolean isItalic() { return getElement().isItalic(); }
	public void setUnderline(boolean underline) { checkModifiable(); getElement().setUnderline(underline); }
	public boolean isUnderline() { return getElement().isUnderline(); }
}
