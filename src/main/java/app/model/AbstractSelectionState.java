package app.model;

/**
 * A canvas presentation of an event shape that tells whether the event is active and records
 * whether a transition may start from it.
 */
public abstract class AbstractSelectionState extends PresentationBase
{
    private boolean transitionEnabled;

    public abstract boolean isActive();

    public void setTransitionEnabled(boolean transitionEnabled)
    {
        this.transitionEnabled = transitionEnabled;
    }
}
