package app.model;

/**
 * An editor of one property value in a property table (AbstractPropertyEditor is the default one).
 */
public interface PropertyEditor {
}
