package app.model;

// Holds a named model element together with its owner.
//
public class ElementEntry extends OwnedHolder {
    private String name;
    private ModelNode2 element;
    private OwnerRef owner14;

    ///
    /// Creates a new element entry.
    ///
    /// param owner - owner of the element
    /// param originator - creates entry
    /// param name - name of the entry
    /// param element - the model element
    ///
    public ElementEntry(OwnerRef owner, ElementVisitor2 originator, String name,
                        ModelNode2 element) {
        // The originator goes to the superclass. Owner, name and element are stored here without
        // checks, so any of them may be null.
        super(originator);

        this.owner14 = owner;
        this.name = name;
        this.element = element;
    }

    /**
     * These accessors are package-private, so only app.model reads the entry.
     */
    ModelNode2 getElement() {
        return element;
    }

    OwnerRef getOwner3() {
        return owner14;
    }

    String getName() {
        return name;
    }
}
