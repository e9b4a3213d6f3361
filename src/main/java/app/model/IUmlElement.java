package app.model;

/**
 * Plugin-side interface of the element kind UmlElementWrapper3 wraps (UmlElementModel).
 */
public interface IUmlElement extends ModelObject {
}
