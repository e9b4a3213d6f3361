package app.model;

/**
 * Run later on the event thread: follows the stereotype of an added association end's association.
 */
class AssociationEndTagRefresh implements Runnable
{
    private final TaggedValueListener2 listener;
    private final AssociationEnd end;

    AssociationEndTagRefresh(TaggedValueListener2 listener, AssociationEnd end)
    {
        this.listener = listener;
        this.end = end;
    }

    public void run()
    {
        Association association = end.getAssociation();
        if (association != null)
            listener.owner.stereotypeTracker.addStereotype(end, association.getClassifier());
    }
}
