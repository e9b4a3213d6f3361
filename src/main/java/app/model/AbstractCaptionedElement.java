/*
 * Adds one integer property, the caption placement, to a DiagramElement3 and carries it through
 * every channel the base class offers: XML attributes, the generic int-property accessors, field
 * descriptors, copying and change recording. All writes go through setCaptionPlacement, which
 * ignores unchanged values and otherwise refreshes the element and fires a style change. The value
 * is written only when non-zero and read back with the current value as default, so an absent
 * attribute leaves 0 in place on a fresh element.
 */
package app.model;

import java.io.IOException;
import java.util.Collection;

public abstract class AbstractCaptionedElement extends DiagramElement3 {

    /**
     * Constants 0 to 14 name the placement values; setCaptionPlacement itself accepts any int and
     * does not check it against them.
     */
    public static final int OPTION_0 = 0;
    public static final int OPTION_1 = 1;
    public static final int OPTION_2 = 2;
    public static final int OPTION_3 = 3;
    public static final int OPTION_4 = 4;
    public static final int OPTION_5 = 5;
    public static final int OPTION_6 = 6;
    public static final int OPTION_7 = 7;
    public static final int OPTION_8 = 8;
    public static final int OPTION_9 = 9;
    public static final int OPTION_10 = 10;
    public static final int OPTION_11 = 11;
    public static final int OPTION_12 = 12;
    public static final int OPTION_13 = 13;
    public static final int OPTION_14 = 14;
    public static final String CAPTION_PLACEMENT_KEY = "0cpPlct";

    /**
     * Starts at 0, the value that writeAttributes omits and that readExtras treats as nothing to
     * record.
     */
    protected int captionPlacement = 0;

    public AbstractCaptionedElement(String string) {
        super(string);
    }

    @Override
    protected XmlElement writeAttributes(WriteContext writeContext) throws IOException {
        XmlElement xmlElement = super.writeAttributes(writeContext);
        // Zero is left out of the output; reading falls back to the current field, which is 0 on a
        // new element, so the round trip still yields 0.
        if (captionPlacement != 0) {
            ElementIdentity.writeInt(xmlElement, CAPTION_PLACEMENT_KEY, captionPlacement);
        }
        return xmlElement;
    }

    @Override
    protected void readFields(XmlElement element, ReadContext xmlReader) throws IOException, ParseException {
        super.readFields(element, xmlReader);
        // Going through the setter means a loaded value that differs from the current one triggers
        // a refresh and a style event.
        setCaptionPlacement(ElementIdentity.readInt(element, CAPTION_PLACEMENT_KEY, captionPlacement));
    }

    @Override
    protected void readAttributes(XmlElement element, ReadContext xmlReader, WriteOptions writeOptions) throws IOException, ParseException {
        super.readAttributes(element, xmlReader, writeOptions);
    }

    @Override
    protected void addFieldDescriptors(Collection collection) {
        super.addFieldDescriptors(collection);
        // Registers the property for descriptor-based access under the same key the int accessors
        // match.
        collection.add(new PropertyDescriptor2(this, CAPTION_PLACEMENT_KEY, 'e'));
    }

    @Override
    public void setIntProperty(String string, int value) {
        if (CAPTION_PLACEMENT_KEY.equals(string)) {
            setCaptionPlacement(value);
        } else {
            super.setIntProperty(string, value);
        }
    }

    @Override
    public int getIntProperty(String string) {
        if (CAPTION_PLACEMENT_KEY.equals(string)) {
            return getCaptionPlacement();
        } else {
            return super.getIntProperty(string);
        }
    }

    @Override
    protected DiagramElement2 createCopy(ElementCache cache, ChangeTracker changeTracker, boolean shouldCopy) {
        DiagramElement2 element = super.createCopy(cache, changeTracker, shouldCopy);
        ((AbstractCaptionedElement) element).setCaptionPlacement(getCaptionPlacement());
        return element;
    }

    public void setCaptionPlacement(int value) {
        // Equal values return early, so repeated sets cause no refresh and no event.
        if (value != captionPlacement) {
            captionPlacement = value;
            refresh();
            fireStyleChanged(CAPTION_PLACEMENT_KEY);
        }
    }

    public int getCaptionPlacement() {
        return captionPlacement;
    }

    @Override
    protected void readExtras(XmlElement path, ReferenceInfo changeRecord, ChangeContext changeContext) {
        super.readExtras(path, changeRecord, changeContext);
        ChangeEntry changeEntry;
        // A null path means there is no stored state, so a non-zero value is recorded as an added
        // ('a') entry carrying only the new value.
        if (path == null) {
            if (captionPlacement != 0) {
                changeEntry = new ChangeEntry('a', "captionPlacement");
                changeEntry.setRecorder(new ChangeRecorder(changeEntry, changeRecord));
                changeEntry.setNewValue(captionPlacement);
                changeRecord.addEntry(changeEntry);
            }
        } else {
            // Lookup and entries here use the literal name captionPlacement, not
            // CAPTION_PLACEMENT_KEY.
            PropertyValue propertyValue3 = path.getProperty("captionPlacement");
            if (propertyValue3 != null && propertyValue3.getValue() != null) {
                int intValue = propertyValue3.intValue();
                // Example: field 3 against stored 1 gives a 'u' entry with new value 3 and old
                // value 1, while field 3 against stored 3 records nothing.
                if (captionPlacement != intValue) {
                    changeEntry = new ChangeEntry('u', "captionPlacement");
                    changeEntry.setRecorder(new ChangeRecorder(changeEntry, changeRecord));
                    changeEntry.setNewValue(captionPlacement);
                    changeEntry.setOldValue(intValue);
                    changeRecord.addEntry(changeEntry);
                }
            } else if (captionPlacement != 0) {
                changeEntry = new ChangeEntry('u', "captionPlacement");
                changeEntry.setRecorder(new ChangeRecorder(changeEntry, changeRecord));
                changeEntry.setNewValue(captionPlacement);
                changeRecord.addEntry(changeEntry);
            }
        }
    }
}
