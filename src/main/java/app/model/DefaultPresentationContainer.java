package app.model;

/**
 * A concrete subclass of <code>PresentationContainerBase</code>.
 */
public class DefaultPresentationContainer
    extends PresentationContainerBase
{
}
