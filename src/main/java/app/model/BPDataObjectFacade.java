/*
 * Declares the operations a data object exposes, together with string keys that match attribute
 * names registered by BPDataObjectDescriptor. Stereotypes are handled as plain name strings and
 * tagged values as ClassifierDescriptor objects. Comments, voices and references each get a
 * matching set of operations: add, remove, fetch by int index, set an index, read a total,
 * iterate, and return an array. The project-management fields are offered as typed objects, as
 * text, or in both forms.
 */
package app.model;

import java.util.Iterator;

public interface BPDataObjectFacade extends Attribute3 {
    /**
     * Each key string matches an attribute name added in BPDataObjectDescriptor, so the same text
     * names the attribute in both places. Keys are defined only for a subset: there are none here
     * for itemSubject, categories, checkListItems, requiredForStart, producedAtCompletion,
     * properties or possibleStates.
     */
    public static final String STEREOTYPES_KEY = "stereotypes";

    public static final String TAGGED_VALUES_KEY = "taggedValues";

    public static final String QUALITY_SCORE_KEY = "qualityScore";

    public static final String QUALITY_REASON_KEY = "qualityReason";

    public static final String COMMENTS_KEY = "comments";

    public static final String DOCUMENTATION_KEY = "documentation";

    public static final String VOICES_KEY = "voices";

    public static final String REFERENCES_KEY = "references";

    public static final String TRANSIT_FROM_KEY = "transitFrom";

    public static final String TRANSIT_TO_KEY = "transitTo";

    public static final String PM_STATUS_KEY = "pmStatus";

    public static final String PM_DIFFICULTY_KEY = "pmDifficulty";

    public static final String PM_PRIORITY_KEY = "pmPriority";

    public static final String PM_VERSION_KEY = "pmVersion";

    public static final String PM_ITERATION_KEY = "pmIteration";

    public static final String PM_PHASE_KEY = "pmPhase";

    public static final String PM_DISCIPLINE_KEY = "pmDiscipline";

    public static final String PM_AUTHOR_KEY = "pmAuthor";

    public static final String PM_CREATE_DATE_TIME_KEY = "pmCreateDateTime";

    public static final String PM_LAST_MODIFIED_KEY = "pmLastModified";

    public static final String USER_ID_KEY = "userID";

    public static final String USER_ID_LAST_NUMERIC_VALUE_KEY = "userIDLastNumericValue";

    /**
     * Stereotypes are identified by name, so adding, removing and hasStereotype all take a String.
     */
    public void addStereotype(String name);

    public void removeStereotype(String name);

    /**
     * Tagged values are passed as ClassifierDescriptor objects rather than by name.
     */
    public void addTaggedValue(ClassifierDescriptor value);

    public void removeTaggedValue(ClassifierDescriptor value);

    public boolean hasStereotype(String name);

    public int getStereotypeCount();

    public String[] getStereotypes();

    public Iterator iterateStereotypes();

    public Iterator iterateTaggedValues();

    public ClassifierDescriptor[] getTaggedValues();

    public void setQualityScore(String qualityScore);

    public void setQualityReason(String value);

    public boolean hasDocumentation(String documentation);

    public int getCommentCount();

    public String[] getVoices();

    public Iterator iterateComments();

    public Iterator iterateVoices();

    public ClassifierDescriptor[] getReferences();

    /**
     * The transit-from value is typed as Namespace2, while the transit-to value is reached only
     * through its text accessors further down.
     */
    public void setTransitFrom(Namespace2 transitFrom);

    public Namespace2 getTransitFrom();

    /**
     * The status is exchanged as an int level, although the descriptor registers pmStatus as a
     * reference to "PMStatus".
     */
    public void setPmStatusLevel(int value);

    public int getPmStatusLevel();

    public void setDocumentationText(String value);

    public String getDocumentationText();

    /**
     * The comment operations below mirror the voice and reference groups: a Comment is added or
     * removed, and read back by int index, as a total, through an iterator or as an array.
     */
    public void addComment(Comment comment);

    public void removeComment(Comment comment);

    public Comment getComment(int index);

    public void setCommentIndex(int index);

    public int getCommentTotal();

    public Iterator iterateCommentsAll();

    public Comment[] getCommentArray();

    public void setPmVersionText(String value);

    public String getPmVersionText();

    public void setPmPhaseText(String value);

    public String getPmPhaseText();

    public String formatFlag(boolean flag);

    /**
     * Voices are stored as Constraint2 objects, even though getVoices above returns a String
     * array.
     */
    public void addVoice(Constraint2 voice);

    public void removeVoice(Constraint2 voice);

    public Constraint2 getVoice(int index);

    public void setVoiceIndex(int index);

    public int getVoiceTotal();

    public Iterator iterateVoicesAll();

    public Constraint2[] getVoiceArray();

    /**
     * References are Dependency objects here, while getReferences above returns
     * ClassifierDescriptor objects.
     */
    public void addReference(Dependency reference);

    public void removeReference(Dependency reference);

    public Dependency getReference(int index);

    public void setReferenceIndex(int index);

    public int getReferenceTotal();

    public Iterator iterateReferencesAll();

    public Dependency[] getReferenceArray();

    public void setTransitToText(String value);

    public String getTransitToText();

    public void setPmAuthorText(String value);

    public String getPmAuthorText();

    /**
     * Each project-management field has its own parameter type, so a value for one field cannot be
     * passed to another field's setter.
     */
    public void setPmDifficulty(Classifier3 pmDifficulty);

    public Classifier3 getPmDifficulty();

    public void setPmPriority(Classifier2 pmPriority);

    public Classifier2 getPmPriority();

    public void setPmIteration(ModelElementHolder iteration);

    public ModelElementHolder getPmIteration();

    public void setPmPhase(Behavior2 phase);

    public Behavior2 getPmPhase();

    public void setPmDiscipline(Association4 discipline);

    public Association4 getPmDiscipline();

    public void setPmCreateDateTime(Operation2 value);

    public Operation2 getPmCreateDateTime();

    public void setPmLastModified(AssociationElement value);

    public AssociationElement getPmLastModified();

    public void setUserIdText(String text);

    public String getUserIdText();

    public void setPmLastModifiedText(String value);

    public String getPmLastModifiedText();

    public void setPmCreateDateText(String value);

    public String getPmCreateDateText();

    /**
     * The user identifier can be read or written as full text, as a suffix string, or as an int
     * number.
     */
    public void setUserIdSuffix(String value);

    public String getUserIdSuffix();

    public void setUserIdNumber(int value);

    public int getUserIdNumber();
}
