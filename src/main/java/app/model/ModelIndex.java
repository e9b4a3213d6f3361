package app.model;

/**
 * Where ModelFinder looks for an element's record: the store index that holds its entry, or the
 * record of its owner whose values hold it inline, in a given project.
 */
public class ModelIndex {
    final ModelHistory history;
    final XmlElement element;
    final UmlProject project;

    public ModelIndex(final ModelHistory history, final XmlElement element, final UmlProject project) {
        this.history = history;
        this.element = element;
        this.project = project;
    }
}
