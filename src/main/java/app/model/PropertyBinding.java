package app.model;

/**
 * Binding group that registers the bindings of an element link, both on its own and
 * within the given project.
 */
 class PropertyBinding extends BindingGroup
{
    /**
     * The PropertyManager passed as the constructor's first argument.
     */
    final PropertyManager binding;

    /**
     * The ElementLink the bindings were built for.
     */
    private ElementLink owner;

    final ElementLink getOwner()
    {
        return owner;
    }

    /**
     * Constructs a new binding.
     *
     * @param elementLink The owning property manager.
     * @param elementLink1 The element link the bindings are created for.
     * @param diagramHandler The project the element link belongs to.
     */
    public PropertyBinding(PropertyManager elementLink, ElementLink elementLink1,
                           UmlProject diagramHandler)
    {
        // The owner must be assigned before the two add calls, because both factories read it.
        super();
        binding = elementLink;
        owner = elementLink1;
        // Element-level bindings are added first, then the project-level ones for the same link.
        add(BindingFactory.forElement(owner));
        add(BindingFactory.forProject(
            diagramHandler,
            owner));
    }
}
