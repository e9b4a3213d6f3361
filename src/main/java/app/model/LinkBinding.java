package app.model;

/**
 * The binding of an element link, on its own or within a project.
 */
class LinkBinding implements Binding
{
    private final UmlProject project;
    private final ElementLink link;

    LinkBinding(UmlProject project, ElementLink link)
    {
        this.project = project;
        this.link = link;
    }

    /** The project the link is bound within; null for the link's own binding. */
    UmlProject getProject()
    {
        return project;
    }

    ElementLink getLink()
    {
        return link;
    }
}
