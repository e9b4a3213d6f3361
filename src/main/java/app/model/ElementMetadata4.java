package app.model;

/**
 * Plugin-side interface of a goal element (ClassifierAdapter): its quality values as revision
 * and summary, its documentation as heading and footer.
 */
public interface ElementMetadata4 extends ModelObject {

    int getRevision();

    String getSummary();

    void setHeading(String heading);

    String getHeading();

    void setFooter(String footer);

    String getFooter();

    String formatName(boolean includeStereo);
}
