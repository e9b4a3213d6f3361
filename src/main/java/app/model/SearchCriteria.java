package app.model;

/**
 * What an ElementKinds element is matched against (ElementKinds.matches).
 */
public interface SearchCriteria {
}
