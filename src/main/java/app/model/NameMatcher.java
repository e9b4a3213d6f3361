/*
 * Element rule that matches on a fixed name. It compares either the context element's name or the
 * name of the descriptor the model finds for a type's element id; a missing descriptor means no
 * match. getValues returns the model element's children.
 */
package app.model;

public final class NameMatcher implements ElementRule {

    private final String name;

    public NameMatcher(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public Object[] getValues(XmlElement model) {
        return model.getChildren();
    }

    public boolean matches(XmlElement source, XmlElement context, NodeModel model) {
        return name.equals(context.getName());
    }

    public boolean matches(XmlElement source, TypeRef type, NodeModel model) {
        ElementDescriptor elementType = model.getDescriptor(type.getElementId());
        return elementType != null && name.equals(elementType.name);
    }
}
