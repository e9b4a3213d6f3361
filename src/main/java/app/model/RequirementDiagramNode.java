/*
 * Adds an integer attribute display mode, stored under showAttributes, to a requirement diagram
 * element. The mode is always written to XML and read back with the current value as the default.
 * It is reachable through the generic int accessors, copied into duplicates and compared with a
 * stored element in readExtras to record change entries. Every shown change goes through
 * setShowAttributes, which refreshes and notifies only when the value differs.
 */
package app.model;

import java.io.IOException;
import java.util.Collection;

public abstract class RequirementDiagramNode extends DiagramElement3
{
    public static final String showAttributesKey = "showAttributes";
    /**
     * Zero is the default, and readExtras treats it as the unset state.
     */
    protected int attributeDisplayMode = 0;
    public String getTypeName()
    {
	return "RequirementDiagram";
    }
    public RequirementDiagramNode()
    {
	super("Requirement");
    }
    protected RequirementDiagramNode(String tagname)
    {
	super(tagname);
    }
    protected XmlElement writeAttributes(WriteContext context) throws IOException
    {
	XmlElement elem=super.writeAttributes(context);
	// Written even when zero, so saved XML always carries the mode.
	ElementIdentity.writeInt(elem,showAttributesKey,attributeDisplayMode);
	return elem;
    }
    protected void readFields(XmlElement elem,ReadContext reader) throws IOException, ParseException
    {
	super.readFields(elem,reader);
	// A missing attribute keeps the current mode, and the setter fires only on a real change.
	setShowAttributes(ElementIdentity.readInt(elem,showAttributesKey,attributeDisplayMode));
    }
    protected void readAttributes(XmlElement elem,ReadContext reader, WriteOptions options) throws IOException, ParseException
    {
	super.readAttributes(elem,reader,options);
    }
    @Override
    protected void addFieldDescriptors(Collection props)
    {
	super.addFieldDescriptors(props);
	props.add(new PropertyDescriptor2(this,showAttributesKey,'e'));
    }
    public void setIntProperty(String key,int val)
    {
	if(showAttributesKey.equals(key))
	    setShowAttributes(val);
	else
	    super.setIntProperty(key,val);
    }
    public int getIntProperty(String key)
    {
	if(showAttributesKey.equals(key))
	    return getShowAttributes();
	else
	    return super.getIntProperty(key);
    }
    protected DiagramElement2 createCopy(ElementCache r, ChangeTracker m, boolean root)
    {
	RequirementDiagramNode b=(RequirementDiagramNode)super.createCopy(r,m,root);
	b.setShowAttributes(getShowAttributes());
	return b;
    }
    public void setShowAttributes(int mode)
    {
	// Equal values return early, with no redraw and no event; any int is accepted because no range
	// is checked.
	if(mode!=attributeDisplayMode)
	{
	    attributeDisplayMode=mode;
	    refresh();
	    firePropertyChanged(showAttributesKey, null);
	}
    }
    public int getShowAttributes()
    {
	return attributeDisplayMode;
    }
    protected void readExtras(XmlElement elem, ReferenceInfo rec, ChangeContext resolver)
    {
	super.readExtras(elem,rec,resolver);
	if(elem==null)
	{
	    // When there is no stored element, a non-zero mode is recorded as an added entry, and zero
	    // records nothing.
	    if(attributeDisplayMode!=0)
	    {
		ChangeEntry edit=new ChangeEntry('a',showAttributesKey);
		edit.setRecorder(new ChangeRecorder(edit,rec));
		edit.setNewValue(attributeDisplayMode);
		rec.addEntry(edit);
	    }
	}
	else
	{
	    PropertyValue prop;
	    if((prop=elem.getProperty(showAttributesKey))!=null && prop.getValue() != null)
	    {
		int oldval=prop.intValue();
		// For example, stored 0 and current 2 records an update from 0 to 2, while equal values
		// record nothing.
		if(attributeDisplayMode!=oldval)
		{
		    ChangeEntry edit=new ChangeEntry('u',showAttributesKey);
		    edit.setRecorder(new ChangeRecorder(edit,rec));
		    edit.setNewValue(attributeDisplayMode);
		    edit.setOldValue(oldval);
		    rec.addEntry(edit);
		}
	    }
	    else if(attributeDisplayMode!=0)
	    {
		ChangeEntry edit=new ChangeEntry('u',showAttributesKey);
		edit.setRecorder(new ChangeRecorder(edit,rec));
		edit.setNewValue(attributeDisplayMode);
		rec.addEntry(edit);
	    }
	}
    }
}
