package app.model;

/**
 * Helper class that requests the focus for the owner's component
 */
class FocusRequester2 implements Runnable
{
    final FocusElement element;
    final FocusOwner owner;
    
    /**
     * @param owner the focus owner
     * @param elem the element
     */
    FocusRequester2(FocusOwner owner, FocusElement elem)
    {
        this.owner = owner;
        element = elem;   
    }
    
    /**
     * Only the owner's component is used; the stored element plays no part in the request.
     */
    public void run()
    {
        owner.requestFocus();
    }    
}
