/*
 * Interface for model objects that expose a participant category list, an initiating participant
 * proxy and their underlying model node.
 */
package app.model;

public interface ModelRoot extends ModelObject
{
    public abstract CategoryList getParticipants();

    public abstract void setParticipants(CategoryList categoryList);

    public abstract ModelProxy getInitiatingParticipant();

    public abstract void setInitiatingParticipant(ModelProxy modelProxy);

    public abstract ModelNode2 getModelNode();
}
