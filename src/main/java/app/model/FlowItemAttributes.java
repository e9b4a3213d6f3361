/*
 * Pairs string keys for flow-item properties with their accessors. The properties are quality
 * score and reason, comments, documentation, voices, references, transit ends, project-management
 * links and user ID data. DataObjectStateInfo registers its attributes under these keys.
 * StereotypedElement4 declares the same key values and adds stereotypes, taggedValues and
 * operation. Method names often differ from the property named by their parameter: setVisibility
 * takes qualityScore, setDataType takes status, and setIteration takes userIdLastNumericValue.
 */
package app.model;

import java.util.Iterator;

public interface FlowItemAttributes extends Attribute3 {


    /**
     * Each key below has the same string value as the like-named constant in StereotypedElement4.
     */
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

    /**
     * Spelled "userID" with a capital ID, the same as in StereotypedElement4.
     */
    static final String USER_ID_KEY = "userID";

    static final String USER_ID_LAST_NUMERIC_VALUE_KEY = "userIDLastNumericValue";

    /**
     * The parameter is named qualityScore, and getRevision is its paired getter.
     */
    void setVisibility(int qualityScore);

    int getRevision();

    void addTaggedValueName(String stereotypeName);

    String getSummary();

    void addFeature(Comment comment);

    void removeFeature(Comment comment);

    Comment getFeatureAt(int index);

    void removeFeatureAt(int index);

    int getFeatureCount();

    Iterator getTaggedValueIterator();

    Comment[] getFeatures();

    void setHeading(String plainDocumentation);

    String getHeading();

    void setFooter(String documentation);

    String getFooter();

    /**
     * This is the counterpart of StereotypedElement4.getDocumentationValue, taking the same
     * boolean flag.
     */
    String getTextValue(boolean plural);

    void addParameter(Constraint2 parameter);

    void removeParameter(Constraint2 parameter);

    Constraint2 getParameterAt(int index);

    void removeParameterAt(int index);

    int getParameterCount();

    Iterator getParameterIterator();

    Constraint2[] getParameters();

    void addPort(Dependency item);

    void removePort(Dependency item);

    Dependency getPortAt(int index);

    void removePortAt(int index);

    int getPortCount();

    Iterator getPortIterator();

    Dependency[] getPorts();

    /**
     * The parameter is named qualityReason. This interface also declares getSummary, so two
     * getters sit beside this one setter.
     */
    void setDocumentation40(String qualityReason);

    String getDocumentation40();

    void setAliasName(String text);

    String getAliasName();

    /**
     * The parameter is named author, and setStatusName below also takes a parameter named author.
     */
    void setDescription(String author);

    String getDescription();

    void setLabel(String transitFrom);

    String getLabel();

    void setAuthor(String transitTo);

    String getAuthor();

    void setStatusName(String author);

    String getStatusName();

    /**
     * Each of these setters takes a PM link named by its parameter: status, difficulty, priority,
     * version, iteration, phase and classifier.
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
     * The int here is named userIdLastNumericValue.
     */
    void setIteration(int userIdLastNumericValue);

    int getIteration();
}
