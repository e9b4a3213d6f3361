package app.model;

/**
 * Item applier that adds one or several new listeners
 */
public class ItemAppender implements ItemApplier
{
    private final DiagramElement4 context;
    private final ListenerRegistry target;
    private final String[] keys;
    /**
     * @param context the diagram element context
     * @param apply the target for the items to add
     * @param keys the keys with paths for items to set
     */
    public ItemAppender(DiagramElement4 context, ListenerRegistry apply, String[] keys)
    {
        this.context = context;
        target = apply;
        this.keys = keys;
    }
        
    /**
     * Null or empty keys do nothing. Each key is resolved on its own and unresolved keys are
     * skipped. A resolved element that is not a DiagramElement3 makes the cast throw.
     */
    public void applyItems(ItemSelection selection)
    {
        DiagramElement2 diagram;        
        int limit = keys == null ? 0 : keys.length;
        if (limit > 0)
        {
            for (int i = 0; i < limit; i++)
            {
                diagram = ItemResolver.resolve(context, keys[i], selection);
                if (diagram != null)
                {
                    target.addListener((DiagramElement3)diagram);
                }
            }
        }
    }

}
