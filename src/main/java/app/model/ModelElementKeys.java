package app.model;

import java.util.Iterator;

/**
 * Property keys and accessors of a model element.
 */
public interface ModelElementKeys extends ModelObject
{

    /**
     * Property name of the <b>stereotypes</b> property.
     */
    public static final String stereotypeKey = "stereotypes";


    /**
     * Property name of the <b>taggedValues</b> property.
     */
    public static final String taggedValueKey = "taggedValues";


    /**
     * Property name of the <b>qualityScore</b> property.
     */
    public static final String qualityScoreKey = "qualityScore";


    /**
     * Property name of the <b>qualityReason</b> property.
     */
    public static final String qualityReasonKey = "qualityReason";


    /**
     * Property name of the <b>comments</b> property.
     */
    public static final String commentsKey = "comments";

    /**
     * Property name of the <b>documentation</b> property.
     */
    public static final String documentationKey = "documentation";


    /**
     * Property name of the <b>voices</b> property.
     */
    public static final String voicesKey = "voices";

    /**
     * Property name of the <b>references</b> property.
     */
    public static final String referencesKey = "references";

    /**
     * These values must stay identical to the role names registered by the metaclasses, for
     * example "transitFrom" and "transitTo" in EpcFunctionMetaclass.
     */
    public static final String transitFromKey = "transitFrom";
    public static final String transitToKey = "transitTo";

    /**
     * Property name of the <b>pmStatus</b> property.
     */
    public static final String pmStatusKey = "pmStatus";


    /**
     * Property name of the <b>pmDifficulty</b> property.
     */
    public static final String pmDifficultyKey = "pmDifficulty";

    /**
     * Property name of the <b>pmPriority</b> property.
     */
    public static final String pmPriorityKey = "pmPriority";

    /**
     * Property name of the <b>pmVersion</b> property.
     */
    public static final String pmVersionKey = "pmVersion";


    /**
     * Property name of the <b>pmIteration</b> property.
     */
    public static final String pmIterationKey = "pmIteration";

    /**
     * Property name of the <b>pmPhase</b> property.
     */
    public static final String pmPhaseKey = "pmPhase";


    /**
     * Property name of the <b>pmDiscipline</b> property.
     */
    public static final String pmDisciplineKey = "pmDiscipline";

    /**
     * Property name of the <b>pmAuthor</b> property.
     */
    public static final String pmAuthorKey = "pmAuthor";


    /**
     * Matches the "pmCreateDateTime" string role of the metaclasses.
     */
    public static final String pmCreateDateTimeKey = "pmCreateDateTime";


    /**
     * Matches the "pmLastModified" string role of the metaclasses.
     */
    public static final String pmLastModifiedKey = "pmLastModified";


    /**
     * The value is spelled "userID" with capital ID, matching the registered role. The constant
     * name's spelling is not the stored key.
     */
    public static final String userIdKey = "userID";


    /**
     * Also uses the "userID" spelling, matching the role registered as an int-like attribute
     * alongside userID.
     */
    public static final String userIdLastNumericValueKey = "userIDLastNumericValue";


    /**
     * Effects are added and removed by name, and related elements by descriptor.
     */
    public void addEffect(String aValue);

    public void removeEffect(String aValue);

    public void addRelatedElement(ClassifierDescriptor aValue);

    public void removeRelatedElement(ClassifierDescriptor aValue);

    public boolean hasEffect(String name);

    /**
     * Returns the element count of the stereotypes.
     */
    public int getEffectCount();

    /**
     * Returns all the stereotype names this element supports.
     */
    public String[] getStereotypeNames();

    /**
     * Returns a readonly Iterator over all the stereotypes this element supports.
     */
    public Iterator stereotypeIterator();


    /**
     * Returns a readonly Iterator over all the stereotypes this element supports bound to metatypes.
     *
     * @return Iterator of {@link ClassifierDescriptor} s.
     */
    public Iterator getRelatedElementIterator();


    /**
     * Returns all the stereotypes this element supports bound to metatypes.
     */
    public ClassifierDescriptor[] getRelatedElements();


    /**
     * Tagged values are addressed by name.
     */
    public void addTaggedValue(String aValue);

    public void removeTaggedValue(String aValue);

    public boolean hasTaggedValue(String name);

    /**
     * Returns the element count of the tagged values.
     */
    public int getTaggedValueCount();

    /**
     * Returns all the tagged value names this element supports.
     */
    public String[] getTaggedValueNames();

    public Iterator taggedValueIterator();

    public Iterator iterateTaggedValues();


    /**
     * Returns all the tagged values this element supports bound to metatypes.
     */
    public ClassifierDescriptor[] getTaggedValues();


    /**
     * A null value clears the diagram.
     */
    public void setDiagram(Namespace2 aValue);

    public Namespace2 getDiagram();

    /**
     * The quality score is an int.
     */
    public void setQualityScore(int aValue);

    public int getQualityScore();

    public void setQualityReason(String aValue);

    public String getQualityReason();

    /**
     * Comments are typed Comment here.
     */
    public void addComment(Comment aValue);

    public void removeComment(Comment aValue);

    public Comment getComment(int index);

    public void removeComment(int index);

    public int getCommentCount();


    public Iterator commentIterator();


    public Comment[] getComments();

    public void setDocumentation(String aValue);

    public String getDocumentation();

    /**
     * The setter name carries a 2 but pairs with getTransitFrom.
     */
    public void setTransitFrom2(String aValue);

    public String getTransitFrom();

    /**
     * Overloads getComment(int): this one takes a flag and returns text.
     */
    public String getComment(boolean aPattern);

    /**
     * Voices are typed Constraint2 here.
     */
    public void addVoice(Constraint2 aValue);

    public void removeVoice(Constraint2 aValue);

    public Constraint2 getVoice(int index);

    public void removeVoice(int index);

    public int getVoiceCount();


    public Iterator voiceIterator();


    public Constraint2[] getVoices();

    /**
     * References are typed Dependency here.
     */
    public void addReference(Dependency aValue);

    public void removeReference(Dependency aValue);

    public Dependency getReference(int index);

    public void removeReference(int index);

    public int getReferenceCount();


    public Iterator referenceIterator();

    public Dependency[] getReferences();

    /**
     * The transit text accessors are separate from setTransitFrom2 and getTransitFrom.
     */
    public void setTransitFromText(String aValue);

    public String getTransitFromText();

    public void setTransitToText(String aValue);

    public String getTransitToText();

    /**
     * Each pm property is a typed element reference.
     */
    public void setPmStatus(Classifier3 aValue);

    public Classifier3 getPmStatus();

    public void setPmDifficulty(Classifier2 aValue);

    public Classifier2 getPmDifficulty();

    public void setPmPriority(ModelElementHolder aValue);

    public ModelElementHolder getPmPriority();

    public void setPmVersion(Behavior2 aValue);

    public Behavior2 getPmVersion();

    public void setPmIteration(Association4 aValue);

    public Association4 getPmIteration();

    public void setPmPhase(Operation2 aValue);

    public Operation2 getPmPhase();

    public void setPmDiscipline(AssociationElement aValue);

    public AssociationElement getPmDiscipline();

    public void setPmAuthor(String aValue);

    public String getPmAuthor();

    public void setPmCreateDateTime(String aValue);

    public String getPmCreateDateTime();

    public void setPmLastModified(String aValue);

    public String getPmLastModified();

    public void setUserId(String aValue);

    public String getUserId();

    public void setUserIdLastNumericValue(int aValue);

    public int getUserIdLastNumericValue();

}
