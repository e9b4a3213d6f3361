/*
 * Declares string constants and accessor signatures for a model element. Seven are plain values,
 * "Unspecified" and six visibility strings, and the rest name properties, each with a value equal
 * to its field name. Members cover visibility, stereotypes, tagged values, classifiers, package,
 * quality, comments, documentation, references, transitFrom, the pm properties, user ids,
 * position, reversed and itemProperty. The comment, reference and transitFrom members use the
 * removeXAt, Iterator-getter and array-getter names and return types that ElementWrapper6's
 * methods of the same names have.
 */
package app.model;

import java.util.Iterator;

public interface ModelElement7 extends ModelObject {
    /**
     * Only unspecified is capitalised; the six visibility values are lower case, and one of them
     * is two words. setVisibility accepts any String, so nothing here limits it to these values.
     */
    public static final String unspecified = "Unspecified";
    public static final String visibilityPrivate = "private";
    public static final String visibilityProtected = "protected";
    public static final String visibilityPackage = "package";
    public static final String visibilityProtectedInternal = "protected internal";
    public static final String visibilityInternal = "internal";
    public static final String visibilityPublic = "public";
    /**
     * From here each constant's value repeats its own field name, for example visibility and
     * reversed.
     */
    public static final String visibility = "visibility";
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
    public static final String userID = "userID";
    /**
     * The value spells ID in capitals, while the accessors use UserId.
     */
    public static final String userIDLastNumericValue =
            "userIDLastNumericValue";
    public static final String reversed = "reversed";
    public static final String itemProperty = "itemProperty";

    public void setVisibility(String visibility);

    public String getVisibility();

    /**
     * Stereotypes are added and removed by String name, whereas classifiers are added and removed
     * by ClassifierDescriptor.
     */
    public void addStereotype(String stereotype);

    public void removeStereotype(String stereotype);

    public void addClassifier(ClassifierDescriptor classifierDescriptor);

    public void removeClassifier(ClassifierDescriptor classifierDescriptor);

    public boolean hasStereotype(String stereotype);

    public int getStereotypeCount();

    /**
     * Stereotypes come back only as names, so callers compare strings, for example with
     * hasStereotype.
     */
    public String[] getStereotypeNames();

    public Iterator getStereotypeIterator();

    public Iterator getTaggedValueIterator();

    /**
     * getClassifiers and getClassifierArray declare the same return type, ClassifierDescriptor[].
     */
    public ClassifierDescriptor[] getClassifiers();

    public void setName(String name);

    public void setNamespace(String namespace);

    public boolean hasTaggedValue(String taggedValue);

    public int getTaggedValueCount();

    public String[] getTaggedValueNames();

    public Iterator getClassifierIterator();

    public Iterator getVoiceIterator();

    public ClassifierDescriptor[] getClassifierArray();

    /**
     * The package is a Namespace2 reference, and it is set and read as one.
     */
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

    /**
     * The comment members match ElementWrapper6: an Iterator comes from getCommentIterator and the
     * array comes from getComments.
     */
    public Iterator getCommentIterator();

    public Comment[] getComments();

    public void setDocumentation(String documentation);

    public String getDocumentation();

    /**
     * The suffix 2 separates the String setter from the Dependency list operations.
     * getTransitFrom() and getTransitFrom(int) differ only by the index.
     */
    public void setTransitFrom2(String transitFrom);

    public String getTransitFrom();

    public String formatReferences(boolean ids);

    public void addReference(Constraint2 constraint);

    public void removeReference(Constraint2 constraint);

    public Constraint2 getReference(int index);

    public void removeReferenceAt(int index);

    public int getReferenceCount();

    public Iterator getReferenceIterator();

    public Constraint2[] getReferences();

    public void addTransitFrom(Dependency dependency);

    public void removeTransitFrom(Dependency dependency);

    public Dependency getTransitFrom(int index);

    public void removeTransitFromAt(int index);

    public int getTransitFromCount();

    public Iterator getTransitFromIterator();

    public Dependency[] getTransitFromArray();

    public void setTransitTo(String transitTo);

    public String getTransitTo();

    public void setPmStatus(String pmStatus);

    public String getPmStatus();

    /**
     * Each pm reference getter returns the same interface type its setter takes, for example
     * Classifier3 for pmDifficulty.
     */
    public void setPmDifficulty(Classifier3 pmDifficulty);

    public Classifier3 getPmDifficulty();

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

    /**
     * Unlike EscalationItem, this interface has the String userIdLastNumericValue pair but no int
     * numeric-suffix members.
     */
    public void setUserIdLastNumericValue(String userIdLastNumericValue);

    public String getUserIdLastNumericValue();

    /**
     * Position is held as an int, and no name constant above corresponds to it.
     */
    public void setPosition(int position);

    public int getPosition();

    /**
     * Reversed is a boolean property, so its getter takes the is prefix.
     */
    public void setReversed(boolean reversed);

    public boolean isReversed();

    /**
     * The item property takes and returns the general ModelObject, the type this interface
     * extends, so any ModelObject can be stored, including another ModelElement7.
     */
    public void setItemProperty(ModelObject modelObject);

    public ModelObject getItemProperty();
}
