package app.model;

import java.util.Iterator;

/**
 * Typed access to a BPDataObject. The *_KEY constants must match the names registered in
 * BPDataObjectDescriptor character for character. No constants are declared here for
 * requiredForStart, producedAtCompletion, properties or possibleStates, so use the descriptor's
 * literal names for those.
 */
public interface BPDataObjectFacade extends Attribute3 {
    /**
     * Reference keys and attribute keys share one list. Whether a key is a reference or an
     * attribute is decided by the descriptor, not by this interface.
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
     * Stereotypes are added, removed and tested by plain name, while tagged values use
     * ClassifierDescriptor objects.
     */
    public void addStereotype(String paramString);

    public void removeStereotype(String paramString);

    public void addTaggedValue(ClassifierDescriptor paramClassifierDescriptor);

    public void removeTaggedValue(ClassifierDescriptor paramClassifierDescriptor);

    public boolean hasStereotype(String paramString);

    public int getStereotypeCount();

    public String[] getStereotypes();

    public Iterator iterateStereotypes();

    public Iterator iterateTaggedValues();

    public ClassifierDescriptor[] getTaggedValues();

    public void setQualityScore(String paramString);

    public void setQualityReason(String paramString);

    public boolean hasDocumentation(String paramString);

    public int getCommentCount();

    public String[] getVoices();

    public Iterator iterateComments();

    public Iterator iterateVoices();

    public ClassifierDescriptor[] getReferences();

    /**
     * transitFrom is set as a Namespace2, while its counterpart transitTo is set as text through
     * setTransitToText.
     */
    public void setTransitFrom(Namespace2 paramNamespace2);

    public Namespace2 getTransitFrom();

    public void setPmStatusLevel(int paramInt);

    public int getPmStatusLevel();

    public void setDocumentationText(String paramString);

    public String getDocumentationText();

    /**
     * Comments, voices and references each expose the same set of operations: add, remove, get by
     * position, set index, total, iterate all and array. A change to one group usually belongs in
     * the other two as well.
     */
    public void addComment(Comment paramComment);

    public void removeComment(Comment paramComment);

    public Comment getComment(int paramInt);

    public void setCommentIndex(int paramInt);

    public int getCommentTotal();

    public Iterator iterateCommentsAll();

    public Comment[] getCommentArray();

    public void setPmVersionText(String paramString);

    public String getPmVersionText();

    public void setPmPhaseText(String paramString);

    public String getPmPhaseText();

    public String formatFlag(boolean paramBoolean);

    public void addVoice(Constraint2 paramConstraint2);

    public void removeVoice(Constraint2 paramConstraint2);

    public Constraint2 getVoice(int paramInt);

    public void setVoiceIndex(int paramInt);

    public int getVoiceTotal();

    public Iterator iterateVoicesAll();

    public Constraint2[] getVoiceArray();

    public void addReference(Dependency paramDependency);

    public void removeReference(Dependency paramDependency);

    public Dependency getReference(int paramInt);

    public void setReferenceIndex(int paramInt);

    public int getReferenceTotal();

    public Iterator iterateReferencesAll();

    public Dependency[] getReferenceArray();

    public void setTransitToText(String paramString);

    public String getTransitToText();

    public void setPmAuthorText(String paramString);

    public String getPmAuthorText();

    /**
     * Every pm* reference setter takes a different element type. The descriptor names the single
     * type accepted for each, for example pmPriority and PMPriority.
     */
    public void setPmDifficulty(Classifier3 paramClassifier3);

    public Classifier3 getPmDifficulty();

    public void setPmPriority(Classifier2 paramClassifier2);

    public Classifier2 getPmPriority();

    public void setPmIteration(ModelElementHolder paramModelElementHolder);

    public ModelElementHolder getPmIteration();

    public void setPmPhase(Behavior2 paramBehavior2);

    public Behavior2 getPmPhase();

    public void setPmDiscipline(Association4 paramAssociation4);

    public Association4 getPmDiscipline();

    public void setPmCreateDateTime(Operation2 paramOperation2);

    public Operation2 getPmCreateDateTime();

    public void setPmLastModified(AssociationElement paramAssociationElement);

    public AssociationElement getPmLastModified();

    public void setUserIdText(String paramString);

    public String getUserIdText();

    public void setPmLastModifiedText(String paramString);

    public String getPmLastModifiedText();

    public void setPmCreateDateText(String paramString);

    public String getPmCreateDateText();

    public void setUserIdSuffix(String paramString);

    public String getUserIdSuffix();

    public void setUserIdNumber(int paramInt);

    public int getUserIdNumber();
}
