/*
 * Implements each diagram event callback with an empty body, so registering it reacts to no event,
 * and a subclass can override only the callbacks it needs.
 */
package app.model;

public class NoOpListener2 implements DiagramEventListener
{
    public void onUpdated( DiagramElement4 element)
    {
    }

    public void onChildAdded( DiagramElement4 parent, DiagramElement2 child)
    {
    }

    public void onCreated( DiagramElement4 element)
    {
    }

    public void onChildRemoved( DiagramElement4 parent, DiagramElement2 child)
    {
    }

    public void onDeleted( DiagramElement4 element)
    {
    }

}
