package app.model;

/**
 * Plugin-side interface of a tagged value ("TaggedValue"; ElementWrapper27).
 */
public interface TaggedValueElement extends ModelObject {
}
