/*
 * Property editor base that sends edited text to a PropertyText delegate and then to the
 * subclass's setText hook. Most capability queries return fixed defaults that subclasses override.
 */
package app.model;

import java.awt.Component;

abstract class AbstractPropertyEditor implements PropertyEditor {
    private final PropertyText delegate;

    public AbstractPropertyEditor(PropertyText delegate) {
        this.delegate = delegate;
    }

    protected PropertyText getDelegate() {
        return delegate;
    }

    public boolean accepts(Object value) {
        return false;
    }

    public Component createEditorComponent(RendererContext context, Object value) {
        return null;
    }

    public boolean isEditable() {
        return true;
    }

    public boolean isEnabled() {
        return true;
    }

    /**
     * The returned editor value is built from the delegate's value as it was before commit changes
     * the text.
     */
    public ModelMarker9 createEditor(String text, Component component) {
        TextEditorValue editor = new TextEditorValue(delegate.getValue());
        commit(text);
        return editor;
    }

    public boolean isSelectable() {
        return false;
    }

    public Component createRendererComponent(RendererContext context) {
        return null;
    }

    public ModelMarker9 toEditorValue(Component component) {
        return null;
    }

    /**
     * Casts to TextEditorValue, so any other ModelMarker9 type throws ClassCastException.
     */
    public void applyEditorValue(ModelMarker9 value) {
        commit((String) ((TextEditorValue) value).getText());
    }

    /**
     * Updates the delegate first and only then calls the subclass hook.
     */
    private void commit(String text) {
        delegate.setText(text);
        setText(text);
    }

    protected abstract void setText(String text);
}
