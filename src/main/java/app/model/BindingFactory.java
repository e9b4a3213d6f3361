package app.model;

/**
 * Makes the bindings of an element link.
 */
class BindingFactory
{
    /** The link's own binding. */
    static Binding forElement(ElementLink link)
    {
        return new LinkBinding(null, link);
    }

    /** The link's binding within the project. */
    static Binding forProject(UmlProject project, ElementLink link)
    {
        return new LinkBinding(project, link);
    }
}
