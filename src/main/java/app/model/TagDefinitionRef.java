package app.model;

/**
 * Plugin-side interface of a tag definition ("TagDefinition"), the definition a tagged value refers to.
 */
public interface TagDefinitionRef extends ModelObject {
}
