/*
 * Model element that holds one optional PmPhase as its default value and exposes it under the key
 * "defaultValue" to the property, element-property and XML save and load paths inherited from
 * ModelElement. The setter keeps a single listener registered on whichever phase is current, and
 * moves it from the old phase to the new one on each change. A null value is never written on save
 * and is never applied on load.
 */
package app.model;

import java.io.IOException;

public class DefaultValueAttribute extends ModelElement
{
	public static final String DEFAULT_VALUE_KEY = "defaultValue";

	/**
	 * Null until set, and compared by identity in setDefaultValue.
	 */
	private PmPhase defaultValue;
	
	/**
	 * Created on the first non-null value, reused for later values, and dropped when the value
	 * becomes null.
	 */
	private ChangeListener2 defaultValueListener;
	
	public DefaultValueAttribute(ElementType type)
	{
		super(type);
		defaultValue = null;
	}
	
	@Override
	public PropertyDescriptor getProperty(String key)
	{
		if("defaultValue".equals(key))
		{
			return new EnumPropertyDescriptor(this, "defaultValue", "Default Value", true, new String[]{"PMPhase"});
		}
		else
		{
			return super.getProperty(key);
		}
	}
	
	@Override
	public ChangeListener2 getReferenceProperty(String key)
	{
		return super.getReferenceProperty(key);
	}
	
	@Override
	protected XmlElement buildSaveStateInner(WriteContext ctx) throws IOException
	{
		XmlElement el = super.buildSaveStateInner(ctx);
		
		// An unset value writes no child, which loadExtras then reads back as null and ignores.
		if(defaultValue != null)
		{
			writeChild(el, ctx, "defaultValue", defaultValue, false);
		}
		
		return el;
	}
	
	@Override
	protected void loadChildren(XmlElement el, ReadContext ctx, ReadOptions options) throws IOException, ParseException
	{
		super.loadChildren(el, ctx, options);
	}
	
	@Override
	protected void loadExtras(XmlElement el, ReadContext ctx, ReadOptions options) throws IOException, ParseException
	{
		super.loadExtras(el, ctx, options);
		
		PmPhase defaultValue = (PmPhase) readChild(el, ctx, DEFAULT_VALUE_KEY, this.defaultValue, false, options);
		
		// A missing child yields null and leaves the current value in place, so loading does not
		// clear a value set earlier.
		if(defaultValue != null)
		{
			setDefaultValue(defaultValue);
		}
	}
	
	@Override
	public boolean setElementProperty(String key, ModelNode2 node)
	{
		if("defaultValue".equals(key))
		{
			setDefaultValue((PmPhase) node);
			return true;
		}
		else
		{
			return super.setElementProperty(key, node);
		}
	}
	
	@Override
	public ModelNode2 getElementProperty(String key)
	{
		if("defaultValue".equals(key))
		{
			return getDefaultValue();
		}
		else
		{
			return super.getElementProperty(key);
		}
	}
	
	public void setDefaultValue(PmPhase val)
	{
		// Identity check: setting the same instance again does nothing, so no change is fired and
		// the listener is not registered twice.
		if(defaultValue != val)
		{
			PmPhase old = defaultValue;
			defaultValue = val;
			commitChange();
			fireChange("defaultValue", old, val);
			registerChange();
			
			// The listener leaves the old phase before it is added to the new one, so the one
			// listener object is held by at most one phase.
			if(old != null)
			{
				old.removeReferencedBy(defaultValueListener);
			}
			
			if(val != null)
			{
				if(defaultValueListener == null)
				{
					defaultValueListener = new PmListener(this, DEFAULT_VALUE_KEY);
				}
				
				val.addReferencedBy(defaultValueListener);
			}
			else
			{
				defaultValueListener = null;
			}
		}
	}
	
	public PmPhase getDefaultValue()
	{
		return defaultValue;
	}
}
