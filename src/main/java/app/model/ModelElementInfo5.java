/*
 * Declares a model object's contract on top of ModelObject: visibility values and property keys as
 * String constants, four editable collections, four read-only ones, and typed getter and setter
 * pairs that include project-management fields. Attributes, operations, associations and
 * parameters each offer add, remove, indexed get and remove, a set from an array, count, iterator,
 * array form, first item and find by name. Comments, connectors, nodes and tags offer only count,
 * array and iterator. Transits, PM versions and PM iterations offer add, remove, index, count,
 * iterator and array methods.
 */
package app.model;

import java.util.Iterator;

public interface ModelElementInfo5
extends ModelObject
{
    /**
     * These are the visibility Strings for setVisibility. UNSPECIFIED is the only capitalised
     * value and PROTECTED_INTERNAL contains a space, so retyping them by hand risks a mismatch.
     */
    public static final String UNSPECIFIED = "Unspecified";
    public static final String PRIVATE = "private";
    public static final String PROTECTED = "protected";
    public static final String PACKAGE = "package";
    public static final String PROTECTED_INTERNAL = "protected internal";
    public static final String INTERNAL = "internal";
    public static final String PUBLIC = "public";
    /**
     * Property keys; DEPLOYMENT_LOCATION and EXECUTION_LOCATION share their names with the
     * setDeploymentLocation and setExecutionLocation accessors.
     */
    public static final String FILE_NAME = "fileName";
    public static final String ABSTRACT = "abstract";
    public static final String LEAF = "leaf";
    public static final String VISIBILITY = "visibility";
    public static final String STEREOTYPES = "stereotypes";
    public static final String TAGGED_VALUES = "taggedValues";
    public static final String QUALITY_SCORE = "qualityScore";
    public static final String QUALITY_REASON = "qualityReason";
    public static final String COMMENTS = "comments";
    public static final String DOCUMENTATION = "documentation";
    public static final String VOICES = "voices";
    public static final String REFERENCES = "references";
    public static final String TRANSIT_FROM = "transitFrom";
    public static final String TRANSIT_TO = "transitTo";
    public static final String PM_STATUS = "pmStatus";
    public static final String PM_DIFFICULTY = "pmDifficulty";
    public static final String PM_PRIORITY = "pmPriority";
    public static final String PM_VERSION = "pmVersion";
    public static final String PM_ITERATION = "pmIteration";
    public static final String PM_PHASE = "pmPhase";
    public static final String PM_DISCIPLINE = "pmDiscipline";
    public static final String PM_AUTHOR = "pmAuthor";
    public static final String PM_CREATE_DATE_TIME = "pmCreateDateTime";
    public static final String PM_LAST_MODIFIED = "pmLastModified";
    public static final String USER_ID = "userID";
    public static final String USER_ID_LAST_NUMERIC_VALUE = "userIDLastNumericValue";
    public static final String DEPLOYMENT_LOCATION = "deploymentLocation";
    public static final String EXECUTION_LOCATION = "executionLocation";
    
    /**
     * The attribute collection of ModelElementAccessors2. setAttributes takes a whole array,
     * getFirstAttribute returns one item, and findAttribute looks one up by name.
     */
    public void addAttribute(ModelElementAccessors2 attribute);
    
    public void removeAttribute(ModelElementAccessors2 attribute);
    
    public ModelElementAccessors2 getAttributeAt(int index);
    
    public void removeAttributeAt(int index);
    
    public void setAttributes(ModelElementAccessors2[] attributes);
    
    public int attributeCount();
    
    public Iterator attributeIterator();
    
    public ModelElementAccessors2[] getAttributes();
    
    public ModelElementAccessors2 getFirstAttribute();
    
    public ModelElementAccessors2 findAttribute(String name);
    
    /**
     * The operation collection is typed ModelPropertyNames and has the same methods as attributes.
     */
    public void addOperation(ModelPropertyNames operation);
    
    public void removeOperation(ModelPropertyNames operation);
    
    public ModelPropertyNames getOperationAt(int index);
    
    public void removeOperationAt(int index);
    
    public void setOperations(ModelPropertyNames[] operations);
    
    public int operationCount();
    
    public Iterator operationIterator();
    
    public ModelPropertyNames[] getOperations();
    
    public ModelPropertyNames getFirstOperation();
    
    public ModelPropertyNames findOperation(String name);
    
    /**
     * The association collection is typed ArtifactElement.
     */
    public void addAssociation(ArtifactElement assoc);
    
    public void removeAssociation(ArtifactElement assoc);
    
    public ArtifactElement getAssociationAt(int index);
    
    public void removeAssociationAt(int index);
    
    public void setAssociations(ArtifactElement[] assocs);
    
    public int associationCount();
    
    public Iterator associationIterator();
    
    public ArtifactElement[] getAssociations();
    
    public ArtifactElement getFirstAssociation();
    
    public ArtifactElement findAssociation(String name);
    
    /**
     * The parameter collection is typed Note.
     */
    public void addParameter(Note param);
    
    public void removeParameter(Note param);
    
    public Note getParameterAt(int index);
    
    public void removeParameterAt(int index);
    
    public void setParameters(Note[] params);
    
    public int parameterCount();
    
    public Iterator parameterIterator();
    
    public Note[] getParameters();
    
    public Note getFirstParameter();
    
    public Note findParameter(String name);
    
    /**
     * Read-only comment access gives a count, an Attribute3 array and an iterator; the connectors
     * below use the same Attribute3 type.
     */
    public int getCommentCount2();
    
    public Attribute3[] getComments3();
    
    public Iterator getCommentIterator3();
    
    public int connectorCount();
    
    public Attribute3[] getConnectors();
    
    public Iterator connectorIterator();
    
    /**
     * Nodes and tags both come as Association2 arrays, each with a count and an iterator.
     */
    public int nodeCount();
    
    public Association2[] getNodes();
    
    public Iterator nodeIterator();
    
    public int tagCount();
    
    public Association2[] getTags();
    
    public Iterator tagIterator();
    
    /**
     * A plain String type name and two boolean flags, abstract and leaf.
     */
    public void setTypeName(String typeName);
    
    public String getTypeName();
    
    public void setAbstract(boolean abstractorNot);
    
    public boolean isAbstract();
    
    public void setLeaf(boolean leaf);
    
    public boolean isLeaf();
    
    /**
     * Visibility is a free String; the constants PRIVATE through PUBLIC, plus UNSPECIFIED, hold
     * visibility values.
     */
    public void setVisibility(String visibility);
    
    public String getVisibility();
    
    /**
     * Effects go by String name and related elements are ClassifierDescriptor objects, declared
     * with the same signatures as in ImportElementInfo.
     */
    public void addEffect(String effectName);
    
    public void removeEffect(String effectName);
    
    public void addRelatedElement(ClassifierDescriptor relatedElement);
    
    public void removeRelatedElement(ClassifierDescriptor relatedElement);
    
    public boolean hasEffect(String effectName);
    
    public int getEffectCount();
    
    /**
     * Stereotype names come as an array and as an iterator.
     */
    public String[] getStereotypes();
    
    public Iterator stereotypeIterator();
    
    public Iterator getRelatedElementIterator();
    
    public ClassifierDescriptor[] getRelatedElements();
    
    /**
     * setQualityScore takes a String, yet getQualityScore below returns an int. Quality reasons
     * come with a membership test, a count, an array and an iterator.
     */
    public void setQualityScore(String qualityScore);
    
    public void setQualityReason(String qualityReason);
    
    public boolean hasQualityReason(String qualityReason);
    
    public int qualityReasonCount();
    
    public String[] getQualityReasons();
    
    public Iterator qualityReasonIterator();
    
    /**
     * commentIterator and getComments2 give comments as ClassifierDescriptor objects, a different
     * type from the one getComments3 returns.
     */
    public Iterator commentIterator();
    
    public ClassifierDescriptor[] getComments2();
    
    public void setDiagram(Namespace2 diagram);
    
    public Namespace2 getDiagram();
    
    /**
     * Removes by int position; the parameter is named voice.
     */
    public void removeVoiceAt(int voice);
    
    public int getQualityScore();
    
    /**
     * setTransitFrom and setTransitFrom2 both take a String, and getTransitFrom is declared
     * further down beside setTransitFrom2.
     */
    public void setTransitFrom(String transitFrom);
    
    public String getQualityReason();
    
    /**
     * Transits are Comment objects with add, remove, indexed access, count, iterator and array
     * methods.
     */
    public void addTransit(Comment transit);
    
    public void removeTransit(Comment transit);
    
    public Comment getTransitAt(int transit);
    
    public void removeTransitAt(int transit);
    
    public int transitCount();
    
    public Iterator transitIterator();
    
    public Comment[] getTransits();
    
    public void setDocumentation(String documentation);
    
    public String getDocumentation();
    
    public void setTransitFrom2(String transitFrom);
    
    public String getTransitFrom();
    
    /**
     * Returns a String; the boolean argument is named removeCurrentVoice.
     */
    public String getPmPriority(boolean removeCurrentVoice);
    
    /**
     * PM versions are Constraint2 objects and the PM iterations below are Dependency objects.
     */
    public void addPmVersion(Constraint2 pmVersion);
    
    public void removePmVersion(Constraint2 pmVersion);
    
    public Constraint2 getPmVersionAt(int index);
    
    public void removePmVersionAt(int index);
    
    public int pmVersionCount();
    
    public Iterator pmVersionIterator();
    
    public Constraint2[] getPmVersions();
    
    public void addPmIteration(Dependency pmIteration);
    
    public void removePmIteration(Dependency pmIteration);
    
    public Dependency getPmIterationAt(int index);
    
    public void removePmIterationAt(int index);
    
    public int pmIterationCount();
    
    public Iterator pmIterationIterator();
    
    public Dependency[] getPmIterations();
    
    /**
     * These are the String PM fields for phase and discipline.
     */
    public void setPmPhase(String pmPhase);
    
    public String getPmPhase();
    
    public void setPmDiscipline(String pmDiscipline);
    
    public String getPmDiscipline();
    
    /**
     * Seven typed PM pairs follow, from author through execution location. They use Classifier3,
     * Classifier2, ModelElementHolder, Behavior2, Association4, Operation2 and AssociationElement,
     * in the same order as ImportElementInfo's owner-to-type references.
     */
    public void setPmAuthor(Classifier3 pmAuthor);
    
    public Classifier3 getPmAuthor();
    
    public void setPmCreateDateTime(Classifier2 pmCreate);
    
    public Classifier2 getPmCreateDateTime();
    
    public void setPmLastModified(ModelElementHolder pmModified);
    
    public ModelElementHolder getPmLastModified();
    
    public void setUserId(Behavior2 holder);
    
    public Behavior2 getUserId();
    
    /**
     * setUserIdLastNumericValue takes an Association4 named number, not a numeric type.
     */
    public void setUserIdLastNumericValue(Association4 number);
    
    public Association4 getUserIdLastNumericValue();
    
    public void setDeploymentLocation(Operation2 location);
    
    public Operation2 getDeploymentLocation();
    
    public void setExecutionLocation(AssociationElement location);
    
    public AssociationElement getExecutionLocation();
    
    /**
     * Further String PM fields (flag, note, remark, tag, label and summary) and an int rank
     * follow, each a plain setter and getter pair.
     */
    public void setPmFlag(String pmFlag);
    
    public String getPmFlag();
    
    public void setPmNote(String pmNote);
    
    public String getPmNote();
    
    public void setPmRemark(String pmRemark);
    
    public String getPmRemark();
    
    public void setPmTag(String pmTag);
    
    public String getPmTag();
    
    public void setPmRank(int pmRank);
    
    public int getPmRank();
    
    public void setPmLabel(String pmLabel);
    
    public String getPmLabel();
    
    public void setPmSummary(String pmSummary);
    
    public String getPmSummary();
}
