package app.model;

/**
 * A named node owned by an attribute, as ModelElementAdapter2 reads and changes it.
 */
public interface NamedModelNode extends ModelNode2 {

    void setOwner(ModelElement4 owner);

    ModelNode2 getOwner();
}
