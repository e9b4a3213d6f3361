/*
 * Connector model for message flows that adds one persisted integer, showMessageOption, to the
 * inherited serialisation, property, copy and change-record paths. Each override calls the
 * superclass first and then handles only this field, with 3 as the default. A value of 3 is
 * skipped on write and kept when the attribute is absent on read, and a change is recorded only
 * when the value differs from an earlier one or, with no earlier value, from 3. The routing helper
 * and link spec are plain held references that none of these paths persists, copies or records.
 */
package app.model;

import java.io.IOException;
import java.util.Collection;

public abstract class BPMessageFlowModel extends Connector
{
    public static final String changeMarkerKeyA = "0Chg2SqFw";
    public static final String showMessageOptionKey = "showMessageOption";
    private BPPoolElement routingHelper;
    private BPMessageFlowElement linkSpec;
    public static final String returnMessageFlowKey = "returnMessageFlow";
    public static final String changeMarkerKeyB = "0CrCgAt";
    public static final String visibilityMarkerKey = "1UdSimVis";

    /**
     * Both constructors set 3, and writeAttributes and readExtras compare against the same
     * literal, so the default has to change in all of them together.
     */
    protected int showMessageOption;

    public BPMessageFlowModel() {
        super("BPMessageFlow");
        this.showMessageOption = 3;
    }

    protected BPMessageFlowModel(String classCode) {
        super(classCode);
        this.showMessageOption = 3;
    }

    @Override
	public String getTypeName() {
        return "BusinessProcessDiagram";
    }

    @Override
	protected XmlElement writeAttributes(WriteContext context) throws IOException {
        XmlElement node = super.writeAttributes(context);
        // Only a non-default value is written. For example, 5 produces the attribute while 3
        // produces nothing, and readFields then restores 3 because that is the value it falls back
        // to.
        if (showMessageOption != 3)
            ElementIdentity.writeInt(node, "showMessageOption", showMessageOption);
        return node;
    }

    @Override
	protected void readFields(XmlElement element, ReadContext context) throws IOException, ParseException {
        super.readFields(element, context);
        // Going through the setter means a read value that differs from the current one triggers
        // refresh and a property-change event during reading.
        setShowMessageOption(ElementIdentity.readInt(element, "showMessageOption", showMessageOption));
    }

    @Override
	protected void readAttributes(XmlElement node, ReadContext context, WriteOptions codeGenLog) throws IOException, ParseException {
        super.readAttributes(node, context, codeGenLog);
    }

    @Override
	protected void addFieldDescriptors(Collection collector) {
        super.addFieldDescriptors(collector);
        collector.add(new PropertyDescriptor2(this, "showMessageOption", 'e'));
    }

    @Override
	public void setIntProperty(String fieldName, int fieldValue) {
        // Name-based access is routed to the typed setter and getter so that refresh and
        // notification still happen; any other name goes to the superclass.
        if ("showMessageOption".equals(fieldName)) {
            setShowMessageOption(fieldValue);
            return;
        }
        super.setIntProperty(fieldName, fieldValue);
    }

    @Override
	public int getIntProperty(String name) {
        if ("showMessageOption".equals(name)) {
            return getShowMessageOption();
        } 
            return super.getIntProperty(name);
    }

    @Override
	protected DiagramElement2 createCopy(ElementCache elementCache, ChangeTracker changeTracker, boolean deep) {
        DiagramElement2 copy = super.createCopy(elementCache, changeTracker, deep);
        ((BPMessageFlowModel) copy).setShowMessageOption(getShowMessageOption());
        return copy;
    }

    public void setShowMessageOption(int showMessageOption) {
        // Setting the same value again does nothing: there is no refresh and no event.
        if (showMessageOption != this.showMessageOption) {
            this.showMessageOption = showMessageOption;
            refresh();
            firePropertyChanged("showMessageOption", null);
        }
    }

    public int getShowMessageOption() {
        return showMessageOption;
    }

    @Override
	protected void readExtras(XmlElement previous, ReferenceInfo changeRecord, ChangeContext changeContext) {
        super.readExtras(previous, changeRecord, changeContext);
        
        // Without an earlier state, the option counts as added only when it is not the default 3.
        if (previous == null)
        {
            if (showMessageOption != 3)
            {
                ChangeEntry editRecord = new ChangeEntry('a', "showMessageOption");
                editRecord.setRecorder(new ChangeRecorder(editRecord, changeRecord));

                editRecord.setNewValue(showMessageOption);

                changeRecord.addEntry(editRecord);
            }
        }
        else
        {   
            PropertyValue pv = previous.getProperty("showMessageOption");
            if (pv != null && pv.getValue() != null)
            {
                int value = pv.intValue();
                // For example, an earlier value of 3 and a current value of 5 give an update entry
                // with new value 5 and old value 3, while equal values add nothing.
                if (showMessageOption != value)
                {
                    ChangeEntry editRecord = new ChangeEntry('u', "showMessageOption");
                    editRecord.setRecorder(new ChangeRecorder(editRecord, changeRecord));

                    editRecord.setNewValue(showMessageOption);
                    editRecord.setOldValue(value);

                    changeRecord.addEntry(editRecord);
                }
            }
            else if (showMessageOption != 3)
            {
                ChangeEntry editRecord = new ChangeEntry('u', "showMessageOption");
                editRecord.setRecorder(new ChangeRecorder(editRecord, changeRecord));

                editRecord.setNewValue(showMessageOption);

                changeRecord.addEntry(editRecord);
            }
        }
    }

    public void setRoutingHelper(BPPoolElement routingHelper)
    {
        this.routingHelper = routingHelper;
    }

    public BPPoolElement getRoutingHelper()
    {
        return routingHelper;
    }

    public void setLinkSpec(BPMessageFlowElement linkSpec)
    {
        this.linkSpec = linkSpec;
    }

    public BPMessageFlowElement getLinkSpec()
    {
        return linkSpec;
    }
}
