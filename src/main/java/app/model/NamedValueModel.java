/*
 * Name and value pair owned by a DiagramInfoElement, with an identifier generated per instance.
 * Each setter ignores a new value that counts as equal, treating blank and null as the same.
 * Otherwise it stores the value as given, fires a property change under NAME_KEY or VALUE_KEY and
 * then calls the owner's refresh. copyTo pushes name and value through the other object's setters,
 * so that object's listeners and owner are notified; the identifier is not copied.
 */
package app.model;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

public class NamedValueModel {

    private PropertyChangeSupport propertyChangeSupport = new PropertyChangeSupport(this);
    private String name;
    private String value;
    /**
     * Each instance gets a new id when created; setIdentifier replaces it without firing an event.
     */
    private String identifier = IdGenerator.newId();
    private DiagramInfoElement owner;
    public static final String NAME_KEY = "name";
    public static final String VALUE_KEY = "value";

    /**
     * The owner must be non-null before any setter changes a value, because refresh is called on
     * it.
     */
    public NamedValueModel(DiagramInfoElement element) {
        owner = element;
    }

    public void addPropertyChangeListener(PropertyChangeListener listener) {
        propertyChangeSupport.addPropertyChangeListener(listener);
    }

    public void removePropertyChangeListener(PropertyChangeListener listener) {
        propertyChangeSupport.removePropertyChangeListener(listener);
    }

    public String getName() {
        return name;
    }

    public void setName(String value) {
        if (!valuesEqual(value, name)) {
            String oldValue = name;
            name = value;
            propertyChangeSupport.firePropertyChange(NAME_KEY, oldValue, name);
            owner.refresh();
        }
    }

    // blank strings count as null
    private boolean valuesEqual(String first, String second) {
        // Example: valuesEqual("  ", null) is true, so setName("  ") on a null name fires nothing;
        // setName("  ") on "x" fires and stores "  " untrimmed.
        if (first != null) {
            if (first.trim().length() == 0) {
                first = null;
            }
        }
        if (second != null) {
            if (second.trim().length() == 0) {
                second = null;
            }
        }
        return first == null ? second == null : first.equals(second);
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        if (!valuesEqual(value, this.value)) {
            String oldValue = this.value;
            this.value = value;
            propertyChangeSupport.firePropertyChange(VALUE_KEY, oldValue, this.value);
            owner.refresh();
        }
    }

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String value) {
        identifier = value;
    }

    void copyTo(NamedValueModel other) {
        other.setName(getName());
        other.setValue(getValue());
    }
}
