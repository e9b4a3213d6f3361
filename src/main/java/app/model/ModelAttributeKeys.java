/*
 * Declares the string keys and the accessor contract for a model element's extra attributes:
 * quality score and reason, comments, documentation, references, transit links, project-management
 * fields, user id and XML schema settings. Multi-valued attributes use one shared pattern of add,
 * remove, indexed get, count, iterator and array accessors, while single values use set/get pairs.
 * VOICES, NAMESPACE_MAP and XMLS name attributes that have no accessor in this interface.
 */
package app.model;

import java.util.Iterator;

public interface ModelAttributeKeys extends ModelObject
{
    /**
     * Each constant is the string key of one attribute, and every implementation of the interface
     * sees the same value.
     */
    public static final String QUALITY_SCORE="qualityScore";
    public static final String QUALITY_REASON="qualityReason";
    public static final String COMMENTS="comments";
    public static final String DOCUMENTATION="documentation";
    public static final String VOICES="voices";
    public static final String REFERENCES="references";
    public static final String TRANSIT_FROM="transitFrom";
    public static final String TRANSIT_TO="transitTo";
    public static final String PM_STATUS="pmStatus";
    public static final String PM_DIFFICULTY="pmDifficulty";
    public static final String PM_PRIORITY="pmPriority";
    public static final String PM_VERSION="pmVersion";
    public static final String PM_ITERATION="pmIteration";
    public static final String PM_PHASE="pmPhase";
    public static final String PM_DISCIPLINE="pmDiscipline";
    public static final String PM_AUTHOR="pmAuthor";
    public static final String PM_CREATE_DATE_TIME="pmCreateDateTime";
    public static final String PM_LAST_MODIFIED="pmLastModified";
    public static final String USER_ID="userID";
    public static final String USER_ID_LAST_NUMERIC_VALUE="userIDLastNumericValue";
    public static final String TARGET_NAMESPACE="targetNamespace";
    public static final String ATTRIBUTE_FORM_DEFAULT="attributeFormDefault";
    public static final String ELEMENT_FORM_DEFAULT="elementFormDefault";
    public static final String NAMESPACE_MAP="namespaceMap";
    public static final String XMLS="xmls";

    /**
     * Quality is kept as an int score plus a free-text reason.
     */
    public void setQualityScore(int value);

    public int getQualityScore();

    public void setQualityReason(String value);

    public String getQualityReason();

    /**
     * Comments follow the collection pattern: add and remove by object, or read by index, count,
     * iterator or array.
     */
    public void addComment(Comment comment);

    public void removeComment(Comment comment);

    public Comment getComment(int index);

    public void setCommentPosition(int index);

    public int getCommentCount();

    public Iterator getCommentIterator();

    public Comment[] getCommentsArray();

    /**
     * Documentation has a plain form and a form set through setDocumentation;
     * getDocumentationOrDefault takes a flag that selects which of the two serves as the default.
     */
    public void setPlainDocumentation(String value);
    
    public String getPlainDocumentation();

    public void setDocumentation(String value);

    public String getDocumentation();

    public String getDocumentationOrDefault(boolean defaultIsPlain);

    /**
     * References also have removeReferenceAt, which removes by position instead of by object.
     */
    public void addReference(Constraint2 reference);

    public void removeReference(Constraint2 reference);

    public Constraint2 getReference(int index);

    public void removeReferenceAt(int index);

    public int getReferenceCount();

    public Iterator getReferenceIterator();

    public Constraint2[] getReferences();

    /**
     * Transit-from appears twice: here as a collection of Dependency objects, and below as one
     * String through setTransitFrom(String). The overloads share a name but take different types.
     */
    public void addTransitFrom(Dependency connection);

    public void removeTransitFrom(Dependency connection);

    public Dependency getTransitFrom(int index);

    public void removeTransitFromAt(int index);

    public int getTransitFromCount();

    public Iterator getTransitFromIterator();

    public Dependency[] getTransitFroms();

    public void setTransitTo(String value);

    public String getTransitTo();

    public void setTransitFrom(String value);

    public String getTransitFrom();

    /**
     * Each project-management field apart from author and the two timestamps refers to a model
     * object of its own interface type.
     */
    public void setPmStatus(Classifier3 status);

    public Classifier3 getPmStatus();

    public void setPmDifficulty(Classifier2 difficulty);

    public Classifier2 getPmDifficulty();

    public void setPmPriority(ModelElementHolder priority);

    public ModelElementHolder getPmPriority();

    public void setPmVersion(Behavior2 version);

    public Behavior2 getPmVersion();

    public void setPmIteration(Association4 iteration);

    public Association4 getPmIteration();

    public void setPmPhase(Operation2 phase);

    public Operation2 getPmPhase();

    public void setPmDiscipline(AssociationElement discipline);

    public AssociationElement getPmDiscipline();

    /**
     * Author, creation time and last-modified time are plain strings, so this contract enforces no
     * date format.
     */
    public void setPmAuthor(String author);

    public String getPmAuthor();

    public void setPmCreateDateTime(String createDateTime);

    public String getPmCreateDateTime();

    public void setPmLastModified(String lastModified);

    public String getPmLastModified();

    /**
     * The user id is a string, and it has a separate int numeric value.
     */
    public void setUserId(String value);

    public String getUserId();

    public void setUserIdNumericValue(int value);

    public int getUserIdNumericValue();

    /**
     * The target namespace and the two form defaults are plain strings.
     */
    public void setTargetNamespace(String value);

    public String getTargetNamespace();

    public void setAttributeFormDefault(String value);

    public String getAttributeFormDefault();

    public void setElementFormDefault(String value);

    public String getElementFormDefault();

    public void setTagDefinition(TagDefinition definition);

    public TagDefinition getTagDefinition();

    /**
     * Element references use the same collection pattern as references, including removal by
     * index.
     */
    public void addElementReference(ElementReference definition);

    public void removeElementReference(ElementReference definition);

    public ElementReference getElementReference(int index);

    public void removeElementReferenceAt(int index);

    public int getElementReferenceCount();

    public Iterator getElementReferenceIterator();

    public ElementReference[] getElementReferences();
}
