/*
 * Keeps one named attribute of an owning node in step with change events about other nodes. A
 * deletion refreshes the owner, a set rewrites the element property, a matching replacement swaps
 * it, and a rename copies the new name into the attribute. Additions are ignored, and getOwner and
 * getElement both return the owner.
 */
package app.model;

public class AttributeBinding implements ChangeListener2, AttributeReference
{
    private final ModelNode2 owner;
    private final String attributeName;

    public AttributeBinding(final ModelNode2 node, final String s) {
        owner = node;
        attributeName = s;
    }

    public void onElementAdded(final ModelNode2 node) {
    }

    public void onElementDeleted(final ModelNode2 node) {
        owner.refresh();
    }

    public void onElementRenamed(final ModelNode2 node) {
        final ModelNode2 current = owner.getElementProperty(attributeName);
        // The name is copied only when the attribute still points at the renamed node or holds no
        // node, so renaming an unrelated node leaves a different reference untouched.
        if (current == node || current == null) {
            owner.setStringProperty(attributeName, node.getName());
        }
    }

    public void onElementSet(final ModelNode2 node) {
        owner.setElementProperty(attributeName, node);
    }

    public void onElementReplaced(final ModelNode2 oldNode, final ModelNode2 newNode) {
        if (oldNode == owner.getElementProperty(attributeName)) {
            owner.setElementProperty(attributeName, newNode);
        }
    }

	public String getAttributeName() {
        return attributeName;
    }

    public ModelNode2 getOwner() {
        return owner;
    }

	public ModelNode2 getElement() {
        return owner;
    }
}
