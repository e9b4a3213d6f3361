/*
 * Interface for model elements that carry stereotypes, a package link and flow-item and
 * project-management properties. ElementAdapter6 implements it by forwarding each call to a
 * ModelElementProperties4 node and wrapping returned nodes with create. Stereotypes are handled by
 * two parallel method sets, and ElementAdapter6 runs identical code for each pair: setCaption and
 * addTaggedValueName, setSubject and removeTaggedValue, hasQualifier and containsStereotype,
 * getQualifierCount and getStereotypeCount, getTaggedValueNames and getStereotypeNames,
 * getTaggedValueIterator and getTaggedValues, iterateQualifierNames and getTaggedValueIteratorAll,
 * getRelatedElements and getTaggedValueArray.
 */
package app.model;

import java.util.Iterator;

/**
 * A model element with stereotypes and project management properties.
 *
 */
public interface StereotypedElement4 extends ModelObject {


    /**
     * ElementAdapter6 looks up the property under this key to get the stereotype holder it passes
     * to StereotypeService.
     */
    static final String STEREOTYPES_KEY = "stereotypes";

    static final String TAGGED_VALUES_KEY = "taggedValues";

    static final String QUALITY_SCORE_KEY = "qualityScore";

    static final String QUALITY_REASON_KEY = "qualityReason";

    static final String COMMENTS_KEY = "comments";

    static final String DOCUMENTATION_KEY = "documentation";

    static final String VOICES_KEY = "voices";

    static final String REFERENCES_KEY = "references";

    static final String TRANSIT_FROM_KEY = "transitFrom";

    static final String TRANSIT_TO_KEY = "transitTo";

    static final String PM_STATUS_KEY = "pmStatus";

    static final String PM_DIFFICULTY_KEY = "pmDifficulty";

    static final String PM_PRIORITY_KEY = "pmPriority";

    static final String PM_VERSION_KEY = "pmVersion";

    static final String PM_ITERATION_KEY = "pmIteration";

    static final String PM_PHASE_KEY = "pmPhase";

    static final String PM_DISCIPLINE_KEY = "pmDiscipline";

    static final String PM_AUTHOR_KEY = "pmAuthor";

    static final String PM_CREATE_DATE_TIME_KEY = "pmCreateDateTime";

    static final String PM_LAST_MODIFIED_KEY = "pmLastModified";

    static final String USER_ID_KEY = "userID";

    static final String USER_ID_LAST_NUMERIC_VALUE_KEY = "userIDLastNumericValue";

    static final String OPERATION_KEY = "operation";

    /**
     * In ElementAdapter6, when the element has at least one view record, a StereotypeTask runs
     * through StereotypeService against the first record's view. When the array is null or empty,
     * the name goes straight into the stereotype list under the owner model.
     */
    void setCaption(String caption);

    /**
     * Removes the stereotype by name, and does nothing when the element has no stereotype list.
     */
    void setSubject(String stereotypeName);

    /**
     * ElementAdapter6 throws IllegalArgumentException for null or when the element's model type
     * differs from the descriptor's caption. Otherwise it routes like setCaption but adds the
     * descriptor's model node.
     */
    void addRelatedElement(ClassifierDescriptor client);

    void removeRelatedElement(ClassifierDescriptor client);

    boolean hasQualifier(String name);

    /**
     * Returns 0 when the element has no stereotype list.
     */
    int getQualifierCount();

    /**
     * Returns null when there is no stereotype list, and an empty array when the list returns no
     * models array.
     */
    String[] getTaggedValueNames();

    /**
     * Returns EmptyIterator.INSTANCE when the element has no stereotype list.
     */
    Iterator getTaggedValueIterator();

    Iterator iterateQualifierNames();

    /**
     * Returns null when the list gives no models array. Otherwise each model is wrapped through
     * create.
     */
    ClassifierDescriptor[] getRelatedElements();

    void addTaggedValueName(String stereotypeName);

    void removeTaggedValue(String stereotypeName);

    boolean containsStereotype(String stereotypeName);

    int getStereotypeCount();

    String[] getStereotypeNames();

    Iterator getTaggedValues();

    Iterator getTaggedValueIteratorAll();

    ClassifierDescriptor[] getTaggedValueArray();

    /**
     * Null clears the link. Otherwise ElementAdapter6 casts the namespace to OwnerWrapper and
     * stores its wrapped element.
     */
    void setPackage(Namespace2 namespace);

    Namespace2 getPackage();

    /**
     * ElementAdapter6 calls checkModifiable first and stores the value as the quality score, which
     * getRevision returns.
     */
    void setVisibility(int qualityScore);

    int getRevision();

    void setDocumentation40(String qualityReason);

    String getSummary();

    void addFeature(Comment comment);

    void removeFeature(Comment comment);

    Comment getFeatureAt(int index);

    /**
     * In ElementAdapter6 this fetches the wrapped comment at the index, then removes it through
     * removeFeature.
     */
    void removeFeatureAt(int index);

    int getFeatureCount();

    Iterator getFeatureIterator();

    Comment[] getFeatures();

    void setHeading(String plainDocumentation);

    String getHeading();

    void setFooter(String documentation);

    String getFooter();

    /**
     * ElementAdapter6 passes the flag on to getDocumentationOrDefault.
     */
    String getDocumentationValue(boolean plural);

    void addParameter(Constraint2 parameter);

    void removeParameter(Constraint2 parameter);

    Constraint2 getParameterAt(int index);

    void removeParameterAt(int index);

    int getParameterCount();

    Iterator getParameterIterator();

    Constraint2[] getParameters();

    void addPort(Dependency port);

    void removePort(Dependency port);

    Dependency getPortAt(int index);

    void removePortAt(int index);

    int getPortCount();

    Iterator getPortIterator();

    Dependency[] getPorts();

    void setLabel(String transitFrom);

    String getLabel();

    void setAuthor(String transitTo);

    String getAuthor();

    /**
     * For this setter and the five after it, null clears the link. Otherwise ElementAdapter6 casts
     * the argument to one fixed wrapper class, ModelElementWrapper6 here, and stores its element,
     * so any other implementation throws ClassCastException.
     */
    void setDataType(Classifier3 status);

    Classifier3 getDataType();

    void setDefaultValue(Classifier2 difficulty);

    Classifier2 getDefaultValue();

    void setMultiplicity(ModelElementHolder priority);

    ModelElementHolder getMultiplicity();

    void setOwner(Behavior2 version);

    Behavior2 getOwner();

    void setType(Association4 iteration);

    Association4 getType();

    void setInitialValue(Operation2 phase);

    Operation2 getInitialValue();

    void setClassifier(AssociationElement classifier);

    AssociationElement getClassifier();

    /**
     * Names differ from the stored fields: setStatusName holds the PM author, setPhase the create
     * date-time, setPriority the last-modified value, and setDifficulty the user ID.
     */
    void setStatusName(String author);

    String getStatusName();


    void setPhase(String date);

    String getPhase();

    void setPriority(String id);

    String getPriority();

    void setDifficulty(String ordinalSuffix);

    String getDifficulty();

    void setIteration(int userIdLastNumericValue);

    int getIteration();
}
