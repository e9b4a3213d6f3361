/*
 * Adds a saved, undo-aware expanded flag to a diagram element. The flag is written to XML only
 * when true and read back with the current value as the default. It is reachable through the
 * generic boolean property accessors and a field descriptor, and it is carried into copies.
 * readExtras compares it with a stored element to record change entries. Every shown path that
 * changes the flag goes through setExpanded, so a redraw and a notification happen only on a real
 * change.
 */
package app.model;

import java.io.IOException;
import java.util.Collection;

public abstract class BusinessRuleNode extends DiagramElement3
{
    public static final String encodedValue = "0GpBsRls";
    public static final String expandedKey = "expanded";
    protected boolean expanded = false;
    public BusinessRuleNode()
    {
        super("BusinessRule");
    }
    protected BusinessRuleNode(String tagname)
    {
        super(tagname);
    }
    protected XmlElement writeAttributes(WriteContext context) throws IOException
    {
        XmlElement elem=super.writeAttributes(context);

        // Only a true flag is written, and a false one is left out; on reading, the current value
        // (false on a new node) fills the gap.
        if(expanded)
        {
            ElementIdentity.writeBoolean(elem,expandedKey,expanded);
        }

        return elem;
    }

    protected void readFields(XmlElement elem, ReadContext reader) throws IOException, ParseException
    {
        super.readFields(elem,reader);

        // Passing the current value as the default keeps the flag as it is when the attribute is
        // missing, and the setter fires only if the value differs.
        this.setExpanded(ElementIdentity.readBoolean(elem,expandedKey,expanded));
    }

    @Override
    protected void readAttributes(XmlElement elem, ReadContext reader, WriteOptions options) throws IOException, ParseException
    {
        super.readAttributes(elem,reader,options);
    }

    @Override
    protected void addFieldDescriptors(Collection props)
    {
        super.addFieldDescriptors(props);
        // Registers the flag with the generic property machinery under the same key that the
        // boolean accessors below match.
        props.add(new PropertyDescriptor2(this,expandedKey,'a'));
    }

    @Override
    public void setBooleanProperty(String key, boolean val)
    {
        if(expandedKey.equals(key))
            this.setExpanded(val);
        else
            super.setBooleanProperty(key,val);
    }

    @Override
    public boolean getBooleanProperty(String key)
    {
        if(expandedKey.equals(key))
            return this.isExpanded();
        else
            return super.getBooleanProperty(key);
    }

    @Override
    protected DiagramElement2 createCopy(ElementCache r, ChangeTracker m, boolean root)
    {
        BusinessRuleNode b=(BusinessRuleNode)super.createCopy(r,m,root);
        // Sets the flag on the new node through the setter, so the copy refreshes and notifies
        // only if its value differs from its own.
        b.setExpanded(this.isExpanded());
        return b;
    }

    /**
     *
     * @param expanded the new expanded state
     */
    public void setExpanded(boolean expanded)
    {
        // Equal values return early, so repeated calls neither redraw nor fire events.
        if(expanded!=this.expanded)
        {
            this.expanded=expanded;
            refresh();
            firePropertyChanged(expandedKey, null);
        }

    }

    public boolean isExpanded()
    {
        return expanded;
    }
    protected void readExtras(XmlElement elem, ReferenceInfo rec, ChangeContext resolver)
    {
        super.readExtras(elem,rec,resolver);
        // When there is no stored element, the flag is recorded as an added ('a') entry only when
        // true, because false is what an omitted attribute reads back as.
        if(elem==null)
        {
            if(expanded)
            {
                ChangeEntry edit=new ChangeEntry('a',expandedKey);
                edit.setRecorder(new ContextActionBase(edit,rec));
                edit.setNewValue(expanded);
                rec.addEntry(edit);
            }
        }
        else
        {
            PropertyValue prop;

            // When the stored element holds a non-null value, an update ('u') entry carrying both
            // the old and new values is added only if they differ; for example, stored false and
            // current true records false to true.
            if((prop=elem.getProperty(expandedKey))!=null && prop.getValue() != null)
            {
                boolean oldval=prop.booleanValue();

                if(expanded!=oldval)
                {
                    ChangeEntry edit=new ChangeEntry('u',expandedKey);
                    edit.setRecorder(new ContextActionBase(edit,rec));
                    edit.setNewValue(expanded);
                    edit.setOldValue(oldval);
                    rec.addEntry(edit);
                }
            }
            else  if(expanded)
            {
                ChangeEntry edit=new ChangeEntry('u',expandedKey);
                edit.setRecorder(new ContextActionBase(edit,rec));
                edit.setNewValue(expanded);
                rec.addEntry(edit);
            }
        }

    }

}
