package app.model;

/**
 * Plugin-side interface of a business rule keyword ("BRKeyword" children; KeywordProxy).
 */
public interface KeywordElement extends ModelObject {
}
