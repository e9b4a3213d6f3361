/*
 * Diagram connector for links in an object diagram that carries two display settings, role-name
 * mode and navigability mode, each one of hidden, shown or both. Both settings travel through the
 * paths shown here: XML write and read, int property get and set by key, field descriptors,
 * copying, and change records built against an earlier saved state. Setting either value refreshes
 * the connector and fires a style change, but only when the new value differs from the current
 * one.
 */
package app.model;

import java.io.IOException;
import java.util.Collection;

public abstract class LinkPresentation2 extends Connector
{
	/**
	 * Current role-name mode, one of roleNamesHidden, roleNamesShown or roleNamesBoth; it starts
	 * as hidden.
	 */
	protected int roleNamesMode = 0;
	public LinkPresentation2()
	{
		super("Link");
	}
	protected LinkPresentation2(String name)
	{
		super(name);
	}
	public String getDiagramType()
	{
		return "ObjectDiagram";
	}
	/**
	 * A mode is written only when it is not hidden, so a saved hidden link has no key for it, and
	 * a freshly built link reads that absence back as its initial hidden value.
	 */
	protected XmlElement writeAttributes(WriteContext cxt) throws IOException
	{
		XmlElement xml=super.writeAttributes(cxt);
		if(roleNamesMode!=roleNamesHidden)
			ElementIdentity.writeInt(xml, showRoleNamesKey, roleNamesMode);
		if(navigabilityMode!=navigabilityHidden)
			ElementIdentity.writeInt(xml, showNavigabilityKey, navigabilityMode);
		return xml;
	}
	protected void readFields(XmlElement xml, ReadContext cxt) throws IOException, ParseException
	{
		super.readFields(xml, cxt);
		// The current mode is the default, so an absent key leaves the mode as it is, and the
		// setter, seeing no difference, fires nothing.
		setShowRoleNames(ElementIdentity.readInt(xml, showRoleNamesKey, roleNamesMode));
		setShowNavigability(ElementIdentity.readInt(xml, showNavigabilityKey, navigabilityMode));
	}
	protected void readAttributes(XmlElement xml, ReadContext context, WriteOptions options) throws IOException, ParseException
	{
		super.readAttributes(xml, context, options);
	}
	protected void addFieldDescriptors(Collection existing)
	{
		super.addFieldDescriptors(existing);
		existing.add(new PropertyDescriptor2(this, showRoleNamesKey, 'e'));
		existing.add(new PropertyDescriptor2(this, showNavigabilityKey, 'e'));
	}
	/**
	 * Keys other than the two setting keys go to the superclass; getIntProperty below dispatches
	 * the same way.
	 */
	public void setIntProperty(String key, int value)
	{
		if(showRoleNamesKey.equals(key))
			setShowRoleNames(value);
		else if(showNavigabilityKey.equals(key))
			setShowNavigability(value);
		else
			super.setIntProperty(key, value);
	}
	public int getIntProperty(String key)
	{
		if(showRoleNamesKey.equals(key))
			return getShowRoleNames();
		else if(showNavigabilityKey.equals(key))
			return getShowNavigability();
		else
			return super.getIntProperty(key);
	}
	/**
	 * The cast assumes super.createCopy returns a LinkPresentation2. The copy takes both modes
	 * through the setters, which refresh it and fire style events on it only where they differ
	 * from its defaults.
	 */
	protected DiagramElement2 createCopy(ElementCache ec, ChangeTracker cd, boolean terse)
	{
		DiagramElement2 copy=super.createCopy(ec, cd, terse);
		LinkPresentation2 linkCopy=(LinkPresentation2)copy;
		linkCopy.setShowRoleNames(getShowRoleNames());
		linkCopy.setShowNavigability(getShowNavigability());
		return copy;
	}
	public static final int roleNamesHidden = 0;
	public static final int roleNamesShown = 1;
	public static final int roleNamesBoth = 2;
	public static final String showRoleNamesKey="showRoleNames";
	public void setShowRoleNames(int value)
	{
		if(value!=roleNamesMode)
		{
			roleNamesMode=value;
			refresh();
			fireStyleChanged(showRoleNamesKey);
		}
	}
	public int getShowRoleNames()
	{
		return roleNamesMode;
	}
	/**
	 * Adds entries to the change record for each setting that differs from existingState. With no
	 * earlier state, a non-hidden mode gives an 'a' entry holding the new value. With an earlier
	 * state that holds a value, a different mode gives a 'u' entry with both new and old values;
	 * for example, stored 1 and current 2 give new 2 and old 1. With the key missing from that
	 * state, a non-hidden mode gives a 'u' entry with no old value.
	 */
	protected void readExtras(XmlElement existingState, ReferenceInfo record, ChangeContext context)
	{
		super.readExtras(existingState, record, context);
		if(existingState==null)
		{
			if(roleNamesMode !=roleNamesHidden)
			{
				ChangeEntry entry=new ChangeEntry('a', showRoleNamesKey);
				entry.setRecorder(new ChangeRecorder(entry, record));
				entry.setNewValue(roleNamesMode);
				record.addEntry(entry);
			}
		}
		else
		{	// Attribute

			PropertyValue currentValue=existingState.getProperty(showRoleNamesKey);
			if(currentValue!=null && currentValue.getValue()!=null)
			{
				int oldValue=currentValue.intValue();
				if(roleNamesMode !=oldValue)
				{
					ChangeEntry entry=new ChangeEntry('u', showRoleNamesKey);
					entry.setRecorder(new ChangeRecorder(entry, record));
					entry.setNewValue(roleNamesMode);
					entry.setOldValue(oldValue);
					record.addEntry(entry);
				}
			}
			else if(roleNamesMode !=roleNamesHidden)
			{	// New
				ChangeEntry entry=new ChangeEntry('u', showRoleNamesKey);
				entry.setRecorder(new ChangeRecorder(entry, record));
				entry.setNewValue(roleNamesMode);
				record.addEntry(entry);
			}
		}
		// The same three cases apply to navigability, using its own key.
		if(existingState==null)
		{
			if(navigabilityMode !=navigabilityHidden)
			{
				ChangeEntry entry=new ChangeEntry('a', showNavigabilityKey);
				entry.setRecorder(new ChangeRecorder(entry, record));
				entry.setNewValue(navigabilityMode);
				record.addEntry(entry);
			}
		}
		else
		{	// Attribute
			PropertyValue currentValue=existingState.getProperty(showNavigabilityKey);
			if(currentValue!=null && currentValue.getValue()!=null)
			{
				int oldValue=currentValue.intValue();
				if(navigabilityMode !=oldValue)
				{
					ChangeEntry entry=new ChangeEntry('u', showNavigabilityKey);
					entry.setRecorder(new ChangeRecorder(entry, record));
					entry.setNewValue(navigabilityMode);
					entry.setOldValue(oldValue);
					record.addEntry(entry);
				}
			}
			else if(navigabilityMode !=navigabilityHidden)
			{	// New
				ChangeEntry entry=new ChangeEntry('u', showNavigabilityKey);
				entry.setRecorder(new ChangeRecorder(entry, record));
				entry.setNewValue(navigabilityMode);
				record.addEntry(entry);
			}
		}
	}	
	public static final int navigabilityHidden = 0;
	public static final int navigabilityShown = 1;
	public static final int navigabilityBoth = 2;
	public static final String showNavigabilityKey="showNavigability";
	protected int navigabilityMode = 0;
	public void setShowNavigability(int value)
	{
		if(value!=navigabilityMode)
		{
			navigabilityMode=value;
			refresh();
			fireStyleChanged(showNavigabilityKey);
		}
	}
	public int getShowNavigability()
	{
		return navigabilityMode;
	}
}
