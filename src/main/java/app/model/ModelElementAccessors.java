/*
 * Accessor contract for common model element data. It covers relationship links in both
 * directions, quality fields, comments, documentation, voices, references, transit and pm fields,
 * user ids, and caption, mnemonic and selection. Collection-valued data is reached by index, by
 * iterator or as an array; single values use plain setter and getter pairs.
 */
package app.model;

import java.util.Iterator;

public interface ModelElementAccessors extends ModelObject {

    /**
     * These key values are the same strings as the attribute names registered by
     * BusinessEventDefinition and LifeLineLinkDefinition, except caption, mnemonic and selected,
     * which those definitions do not register.
     */
    String QUALITY_SCORE_KEY = "qualityScore";

    String QUALITY_REASON_KEY = "qualityReason";

    String COMMENTS_KEY = "comments";

    String DOCUMENTATION_KEY = "documentation";

    String VOICES_KEY = "voices";

    String REFERENCES_KEY = "references";

    String TRANSIT_FROM_KEY = "transitFrom";

    String TRANSIT_TO_KEY = "transitTo";

    String PM_STATUS_KEY = "pmStatus";

    String PM_DIFFICULTY_KEY = "pmDifficulty";

    String PM_PRIORITY_KEY = "pmPriority";

    String PM_VERSION_KEY = "pmVersion";

    String PM_ITERATION_KEY = "pmIteration";

    String PM_PHASE_KEY = "pmPhase";

    String PM_DISCIPLINE_KEY = "pmDiscipline";

    String PM_AUTHOR_KEY = "pmAuthor";

    String PM_CREATE_DATE_TIME_KEY = "pmCreateDateTime";

    String PM_LAST_MODIFIED_KEY = "pmLastModified";

    String USER_ID_KEY = "userID";

    String USER_ID_LAST_NUMERIC_VALUE_KEY = "userIDLastNumericValue";

    String CAPTION_KEY = "caption";

    String MNEMONIC_KEY = "mnemonic";

    String SELECTED_KEY = "selected";

    /**
     * Relationships and relationship ends, each in a from and a to direction, are exposed three
     * ways: count, array and iterator. Relationships are typed Attribute3 and ends Association2.
     */
    int getFromRelationshipCount();

    Attribute3[] getFromRelationships();

    Iterator fromRelationshipIterator();

    int getToRelationshipCount();

    Attribute3[] getToRelationships();

    Iterator toRelationshipIterator();

    int getFromRelationshipEndCount();

    Association2[] getFromRelationshipEnds();

    Iterator fromRelationshipEndIterator();

    int getToRelationshipEndCount();

    Association2[] getToRelationshipEnds();

    Iterator toRelationshipEndIterator();

    void setQualityScore(int value);

    int getQualityScore();

    void setQualityReason(String value);

    String getQualityReason();

    /**
     * Comments, voices and references share one seven-method pattern: add, remove by value, get
     * and remove by index, count, iterator and array form. No bulk setter is declared for them
     * here.
     */
    void addComment(Comment comment);

    void removeComment(Comment comment);

    Comment getCommentAt(int index);

    void removeCommentAt(int index);

    int getCommentCount();

    Iterator commentIterator();

    Comment[] toCommentArray();

    /**
     * Documentation has a plain-text setter and getter alongside the main pair, and
     * formatDocumentation takes a plain flag.
     */
    void setDocumentation(String value);

    String getDocumentation();

    void setDocumentationPlainText(String value);

    String getDocumentationPlainText();

    String formatDocumentation(boolean plain);

    void addVoice(Voice voice);

    void removeVoice(Voice voice);

    Voice getVoiceAt(int index);

    void removeVoiceAt(int index);

    int getVoiceCount();

    Iterator voiceIterator();

    Voice[] toVoiceArray();

    void addReference(Dependency reference);

    void removeReference(Dependency reference);

    Dependency getReferenceAt(int index);

    void removeReferenceAt(int index);

    int getReferenceCount();

    Iterator referenceIterator();

    Dependency[] toReferenceArray();

    void setTransitFrom(String value);

    String getTransitFrom();

    void setTransitTo(String value);

    String getTransitTo();

    /**
     * Each pm field is a single typed value with its own setter and getter, not a collection.
     */
    void setPmStatus(PmStatus value);

    PmStatus getPmStatus();

    void setPmDifficulty(PmDifficulty value);

    PmDifficulty getPmDifficulty();

    void setPmPriority(ModelElementHolder value);

    ModelElementHolder getPmPriority();

    void setPmVersion(PmVersion value);

    PmVersion getPmVersion();

    void setPmIteration(PmIteration value);

    PmIteration getPmIteration();

    void setPmPhase(PmPhase value);

    PmPhase getPmPhase();

    void setPmDiscipline(AssociationElement value);

    AssociationElement getPmDiscipline();

    void setPmAuthor(String value);

    String getPmAuthor();

    void setPmCreateDateTime(String value);

    String getPmCreateDateTime();

    void setPmLastModified(String value);

    String getPmLastModified();

    void setUserId(String value);

    String getUserId();

    void setUserIdLastNumericValue(int value);

    int getUserIdLastNumericValue();

    /**
     * Caption, mnemonic and selection are simple value pairs, matching the last three keys above.
     */
    void setCaption(String value);

    String getCaption();

    void setMnemonic(String value);

    String getMnemonic();

    void setSelected(boolean value);

    boolean isSelected();
}
