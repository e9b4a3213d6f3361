package app.model;

/**
 * Plugin-side interface of a business rule element with keywords (KeywordProxy): its quality
 * values as revision and summary.
 */
public interface KeywordOwner extends ModelObject {

    int getRevision();

    String getSummary();
}
