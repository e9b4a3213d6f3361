/*
 * Declares property-name constants, each valued as its own field name, and accessor signatures.
 * Stereotypes, tagged values, voices and references each get count, array and Iterator getters,
 * alongside stereotype, classifier, comment, transitFrom, pm and user id members. Some data is
 * reachable in two forms with different types: getStereotypes yields Attribute3 objects while
 * getStereotypeNames yields Strings, and references come back as Association2 from getReferences
 * but as Constraint2 from getReference.
 */
package app.model;

import java.util.Iterator;

public interface TaggedElement extends ModelObject {
    public static final String stereotypes = "stereotypes";
    public static final String taggedValues = "taggedValues";
    public static final String qualityScore = "qualityScore";
    public static final String qualityReason = "qualityReason";
    public static final String comments = "comments";
    public static final String documentation = "documentation";
    public static final String voices = "voices";
    public static final String references = "references";
    public static final String transitFrom = "transitFrom";
    public static final String transitTo = "transitTo";
    public static final String pmStatus = "pmStatus";
    public static final String pmDifficulty = "pmDifficulty";
    public static final String pmPriority = "pmPriority";
    public static final String pmVersion = "pmVersion";
    public static final String pmIteration = "pmIteration";
    public static final String pmPhase = "pmPhase";
    public static final String pmDiscipline = "pmDiscipline";
    public static final String pmAuthor = "pmAuthor";
    public static final String pmCreateDateTime = "pmCreateDateTime";
    public static final String pmLastModified = "pmLastModified";
    /**
     * The value spells ID in capitals, while the accessors use UserId.
     */
    public static final String userID = "userID";
    public static final String userIDLastNumericValue = "userIDLastNumericValue";

    /**
     * Each of the four count/array/Iterator groups that start here uses the same order, and their
     * arrays hold Attribute3 for stereotypes and tagged values and Association2 for voices and
     * references.
     */
    public int getStereotypeCount();

    public Attribute3[] getStereotypes();

    public Iterator getStereotypeIterator();

    public int getTaggedValueCount();

    public Attribute3[] getTaggedValues();

    public Iterator getTaggedValueIterator();

    /**
     * Voices are only read here, and no member adds or removes one.
     */
    public int getVoiceCount();

    public Association2[] getVoices();

    public Iterator getVoiceIterator();

    public int getReferenceCount();

    public Association2[] getReferences();

    public Iterator getReferenceIterator();

    /**
     * Stereotypes are added and removed by String name, while getStereotypes above returns
     * Attribute3 objects.
     */
    public void addStereotype(String stereotype);

    public void removeStereotype(String stereotype);

    public void addClassifier(ClassifierDescriptor classifierDescriptor);

    public void removeClassifier(ClassifierDescriptor classifierDescriptor);

    public boolean hasStereotype(String stereotype);

    /**
     * Supertypes are returned as ClassifierDescriptor[], the same type getClassifiers uses, with
     * their own count and Iterator.
     */
    public int getSupertypeCount();

    public String[] getStereotypeNames();

    public Iterator getClassifierIterator();

    public Iterator getSupertypeIterator();

    public ClassifierDescriptor[] getClassifiers();

    public void setName(String name);

    /**
     * The display name has its own setter beside setName.
     */
    public void setDisplayName(String displayName);

    public boolean hasTaggedValue(String taggedValue);

    public int getRelatedCount();

    public String[] getTaggedValueNames();

    public Iterator getOperationIterator();

    public Iterator getAttributeIterator();

    public ClassifierDescriptor[] getSupertypes();

    public void setPackage(Namespace2 packageReference);

    public Namespace2 getPackage();

    public void setQualityScore(int qualityScore);

    public int getQualityScore();

    public void setQualityReason(String qualityReason);

    public String getQualityReason();

    public void addComment(Comment comment);

    public void removeComment(Comment comment);

    public Comment getComment(int index);

    public void removeCommentAt(int index);

    public int getCommentCount();

    public Iterator getCommentIterator();

    public Comment[] getComments();

    public void setDocumentation(String documentation);

    public String getDocumentation();

    public void setTransitFrom2(String transitFrom);

    public String getTransitFrom();

    public String formatReferences(boolean ids);

    /**
     * References are added as Constraint2, but getReferences above returns them typed as
     * Association2.
     */
    public void addReference(Constraint2 constraint);

    public void removeReference(Constraint2 constraint);

    public Constraint2 getReference(int index);

    public void removeReferenceAt(int index);

    /**
     * The constraint count, Iterator and array give the Constraint2 view, next to the Association2
     * view from getReferenceCount and getReferences.
     */
    public int getConstraintCount();

    public Iterator getConstraintIterator();

    public Constraint2[] getConstraints();

    public void addTransitFrom(Dependency dependency);

    public void removeTransitFrom(Dependency dependency);

    public Dependency getTransitFrom(int index);

    public void removeTransitFromAt(int index);

    /**
     * The transitFrom list keeps the count, Iterator and array forms; getTransitFrom() and
     * getTransitFrom(int) differ only by the index.
     */
    public int getTransitFromCount();

    public Iterator getTransitFromIterator();

    public Dependency[] getTransitFromArray();

    public void setTransitTo(String transitTo);

    public String getTransitTo();

    public void setPmStatus(String pmStatus);

    public String getPmStatus();

    public void setPmDifficulty(Classifier3 pmDifficulty);

    public Classifier3 getPmDifficulty();

    /**
     * Each pm reference getter returns the same interface type its setter takes, for example
     * Classifier2 for pmPriority.
     */
    public void setPmPriority(Classifier2 pmPriority);

    public Classifier2 getPmPriority();

    public void setPmVersion(ModelElementHolder pmVersion);

    public ModelElementHolder getPmVersion();

    public void setPmIteration(Behavior2 pmIteration);

    public Behavior2 getPmIteration();

    public void setPmPhase(Association4 pmPhase);

    public Association4 getPmPhase();

    public void setPmDiscipline(Operation2 pmDiscipline);

    public Operation2 getPmDiscipline();

    public void setPmAuthor(AssociationElement pmAuthor);

    public AssociationElement getPmAuthor();

    public void setPmCreateDateTime(String pmCreateDateTime);

    public String getPmCreateDateTime();

    public void setPmLastModified(String pmLastModified);

    public String getPmLastModified();

    public void setUserId(String userId);

    public String getUserId();

    public void setUserIdLastNumericValue(String userIdLastNumericValue);

    public String getUserIdLastNumericValue();

    /**
     * The int numeric suffix has no name constant above, unlike the String userIDLastNumericValue.
     */
    public void setUserIdNumericSuffix(int userIdNumericSuffix);

    public int getUserIdNumericSuffix();
}
