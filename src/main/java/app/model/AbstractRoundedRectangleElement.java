/*
 * Extends ShapeBase with two double properties, radius and radiusRatio, and threads them through
 * XML writing and reading, the generic double-property accessors, field descriptors, copies and
 * change recording. Both properties are handled the same way: written only when non-zero, read
 * back with the current value as fallback, and compared against stored state in readExtras to
 * build change entries. The setters only assign the field and trigger no refresh or event.
 */
package app.model;

import java.io.IOException;
import java.util.Collection;

public abstract class AbstractRoundedRectangleElement extends ShapeBase {

    public static final String RADIUS_NAME = "radius";
    public static final String RADIUS_RATIO_NAME = "radiusRatio";

    /**
     * Both start at 0.0, the value that is never written and that readExtras treats as nothing to
     * record.
     */
    protected double radius = 0.0D;
    protected double radiusRatio = 0.0D;

    /**
     * Without an argument the element type name is SERoundedRectangle.
     */
    public AbstractRoundedRectangleElement() {
        super("SERoundedRectangle");
    }

    protected AbstractRoundedRectangleElement(String string) {
        super(string);
    }

    @Override
    protected XmlElement writeAttributes(WriteContext writeContext) throws IOException {
        XmlElement xmlElement = super.writeAttributes(writeContext);

        // Zero values are left out; on reading, the fallback is the current field, so a fresh
        // element keeps 0.0.
        if (radius != 0.0D) {
            ElementIdentity.writeDouble(xmlElement, RADIUS_NAME, radius);
        }

        if (radiusRatio != 0.0D) {
            ElementIdentity.writeDouble(xmlElement, RADIUS_RATIO_NAME, radiusRatio);
        }

        return xmlElement;
    }

    @Override
    protected void readFields(XmlElement xmlElement, ReadContext xmlReader) throws IOException, ParseException {
        super.readFields(xmlElement, xmlReader);
        // A missing attribute leaves each field at its current value, since that value is passed
        // as the default.
        setRadius(ElementIdentity.readDouble(xmlElement, RADIUS_NAME, radius));
        setRadiusRatio(ElementIdentity.readDouble(xmlElement, RADIUS_RATIO_NAME, radiusRatio));
    }

    @Override
    protected void readAttributes(XmlElement xmlElement, ReadContext xmlReader, WriteOptions writeOptions) throws IOException, ParseException {
        super.readAttributes(xmlElement, xmlReader, writeOptions);
    }

    @Override
    protected void addFieldDescriptors(Collection collection) {
        super.addFieldDescriptors(collection);
        // Both properties are registered with the type code 'd', under the same names the double
        // accessors match.
        collection.add(new PropertyDescriptor2(this, RADIUS_NAME, 'd'));
        collection.add(new PropertyDescriptor2(this, RADIUS_RATIO_NAME, 'd'));
    }

    @Override
    public void setDoubleProperty(String propertyName, double value) {
        // Names other than the two handled here go to the base class.
        if (RADIUS_NAME.equals(propertyName)) {
            setRadius(value);
        } else if (RADIUS_RATIO_NAME.equals(propertyName)) {
            setRadiusRatio(value);
        } else {
            super.setDoubleProperty(propertyName, value);
        }
    }

    @Override
    public double getDoubleProperty(String propertyName) {
        if (RADIUS_NAME.equals(propertyName)) {
            return getRadius();
        } else if (RADIUS_RATIO_NAME.equals(propertyName)) {
            return getRadiusRatio();
        } else {
            return super.getDoubleProperty(propertyName);
        }
    }

    @Override
    protected DiagramElement2 createCopy(ElementCache elementCache, ChangeTracker changeTracker, boolean shouldCopy) {
        DiagramElement2 original = super.createCopy(elementCache, changeTracker, shouldCopy);
        // The cast assumes the base copy belongs to this hierarchy; both values are then set
        // directly on that copy.
        AbstractRoundedRectangleElement copy = (AbstractRoundedRectangleElement) original;

        copy.setRadius(getRadius());
        copy.setRadiusRatio(getRadiusRatio());

        return original;
    }

    public void setRadius(double radius) {
        // The comparison only skips a redundant assignment; either way nothing else happens.
        if (radius != this.radius) {
            this.radius = radius;
        }
    }

    public double getRadius() {
        return radius;
    }

    @Override
    protected void readExtras(XmlElement xmlElement, ReferenceInfo changeRecord, ChangeContext changeContext) {
        super.readExtras(xmlElement, changeRecord, changeContext);

        ChangeEntry changeEntry;
        ChangeRecorder recorder;
        // Radius and radiusRatio are recorded by two identical blocks; with no stored element, a
        // non-zero value becomes an 'a' entry carrying only the new value.
        if (xmlElement == null) {
            if (radius != 0.0D) {
                changeEntry = new ChangeEntry('a', RADIUS_NAME);
                recorder = new ChangeRecorder(changeEntry, changeRecord);
                changeEntry.setRecorder(recorder);
                changeEntry.setNewValue(radius);
                changeRecord.addEntry(changeEntry);
            }
        } else {
            PropertyValue propertyValue = xmlElement.getProperty(RADIUS_NAME);
            if (propertyValue != null && propertyValue.getValue() != null) {
                double storedValue = propertyValue.doubleValue();
                // The comparison is exact: radius 4.0 against stored 2.5 gives a 'u' entry with
                // new value 4.0 and old value 2.5, while equal values record nothing.
                if (radius != storedValue) {
                    changeEntry = new ChangeEntry('u', RADIUS_NAME);
                    recorder = new ChangeRecorder(changeEntry, changeRecord);
                    changeEntry.setRecorder(recorder);
                    changeEntry.setNewValue(radius);
                    changeEntry.setOldValue(storedValue);
                    changeRecord.addEntry(changeEntry);
                }
            } else if (radius != 0.0D) {
                changeEntry = new ChangeEntry('u', RADIUS_NAME);
                recorder = new ChangeRecorder(changeEntry, changeRecord);
                changeEntry.setRecorder(recorder);
                changeEntry.setNewValue(radius);
                changeRecord.addEntry(changeEntry);
            }
        }

        // The same three cases as above, applied to radiusRatio.
        if (xmlElement == null) {
            if (radiusRatio != 0.0D) {
                changeEntry = new ChangeEntry('a', RADIUS_RATIO_NAME);
                recorder = new ChangeRecorder(changeEntry, changeRecord);
                changeEntry.setRecorder(recorder);
                changeEntry.setNewValue(radiusRatio);
                changeRecord.addEntry(changeEntry);
            }
        } else {
            PropertyValue propertyValue = xmlElement.getProperty(RADIUS_RATIO_NAME);
            if (propertyValue != null && propertyValue.getValue() != null) {
                double storedValue = propertyValue.doubleValue();
                if (radiusRatio != storedValue) {
                    changeEntry = new ChangeEntry('u', RADIUS_RATIO_NAME);
                    recorder = new ChangeRecorder(changeEntry, changeRecord);
                    changeEntry.setRecorder(recorder);
                    changeEntry.setNewValue(radiusRatio);
                    changeEntry.setOldValue(storedValue);
                    changeRecord.addEntry(changeEntry);
                }
            } else if (radiusRatio != 0.0D) {
                changeEntry = new ChangeEntry('u', RADIUS_RATIO_NAME);
                recorder = new ChangeRecorder(changeEntry, changeRecord);
                changeEntry.setRecorder(recorder);
                changeEntry.setNewValue(radiusRatio);
                changeRecord.addEntry(changeEntry);
            }
        }
    }

    /**
     * Like setRadius, this only stores the value.
     */
    public void setRadiusRatio(double radiusRatio) {
        if (radiusRatio != this.radiusRatio) {
            this.radiusRatio = radiusRatio;
        }
    }

    public double getRadiusRatio() {
        return radiusRatio;
    }
}
