package app.model;

/**
 * The model of an intermediate event: whether it is active and the kind of event it is.
 */
public interface IntermediateEventModel extends ModelNode2
{
    boolean isActive();

    int getEventKind();
}
