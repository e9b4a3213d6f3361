/*
 * Declares an element contract organised as a tree: each element has indexed child elements, a
 * parent, and a lookup of one child by a string. Beside the tree it declares mostly the same
 * members as ElementModel4, including setters and add and remove methods, not only getters. The
 * string constants are property names shared, with equal values, with ElementModel4.
 */
package app.model;

import java.util.Iterator;

public interface ReadOnlyElementModel extends ModelObject
{
    /**
     * Each constant here has the same name and value as one in ElementModel4, so either
     * interface's constant can be used for the same property name.
     */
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
    /**
     * Interface methods are implicitly public and abstract, so omitting public here changes
     * nothing.
     */
    void addChildElement(ReadOnlyElementModel node);
    void removeChildElement(ReadOnlyElementModel node);
    ReadOnlyElementModel getChildElement(int index);
    void removeChildElementAt(int index);
    /**
     * setChildElements takes a whole array, unlike the one-at-a-time add; how it treats existing
     * children is set by each implementation.
     */
    void setChildElements(ReadOnlyElementModel[] array);
    int countChildElements();
    Iterator childElementIterator();
    ReadOnlyElementModel[] childElementArray();
    /**
     * The parent has the same interface type, so the tree is navigated as ReadOnlyElementModel in
     * both directions.
     */
    ReadOnlyElementModel getParentElement();

    /**
     * findChildElement takes a string parameter named focusType and returns a single child, not a
     * list.
     */
    ReadOnlyElementModel findChildElement(String focusType);
    /**
     * Attributes and associations come in plain and B sets, each with a count, an array and a raw
     * Iterator, as in ElementModel4.
     */
    int countAttrs();
    Attribute3[] attrArray();
    Iterator attrIterator();
    int countAttrsB();
    Attribute3[] attrArrayB();
    Iterator attrIteratorB();
    int countAssocs();
    Association2[] assocArray();
    Iterator assocIterator();
    int countAssocsB();
    Association2[] assocArrayB();
    Iterator assocIteratorB();
    /**
     * Stereotype and tagged value members match ElementModel4's, including the second array and
     * iterator variants.
     */
    void addStereotypeName(String name);
    void removeStereotypeName(String name);
    void addStereotype(Stereotype stereotype);
    void removeStereotype(Stereotype stereotype);
    boolean hasStereotype(String name);
    int countStereotypes();
    String[] stereotypeNames();
    Iterator stereotypeIterator();
    Iterator supertypeIterator();
    Stereotype[] stereotypeArray();
    void setNamespace(String value);
    void setFullName(String value);
    boolean hasTaggedValue(String name);
    int countTaggedValues();
    String[] taggedValueNames();
    Iterator taggedValueIterator();
    Iterator taggedValueIterator2();
    Stereotype[] stereotypeArray2();
    void setPackage(Namespace2 value);
    Namespace2 getPackage();
    void setVisibility(int value);
    int getVisibility();
    void setAlias(String value);
    String getAlias();
    void addAttribute(Comment comment);
    void removeAttribute(Comment comment);
    Comment getAttribute(int idx);
    void removeAttributeAt(int idx);
    int countAttributes();
    Iterator attributeIterator();
    Comment[] attributeArray();
    void setQualifiedName(String value);
    String getQualifiedName();
    /**
     * Unlike ElementModel4, this interface declares setShortName and getShortName, and it has no
     * setLocation, no abstract, leaf or root flags and no bookmark, proxy, qualifier or enclosing
     * lists.
     */
    void setShortName(String value);
    String getShortName();
    String getHtmlDocumentation(boolean flag);
    void addConstraint(Constraint object);
    void removeConstraint(Constraint object);
    Constraint getConstraint(int idx);
    void removeConstraintAt(int idx);
    int countConstraints();
    Iterator constraintIterator();
    Constraint[] constraintArray();
    void addReference(Reference object);
    void removeReference(Reference object);
    Reference getReference(int idx);
    void removeReferenceAt(int idx);
    int countReferences();
    Iterator referenceIterator();
    Reference[] referenceArray();
    void setDocumentation(String value);
    String getDocumentation();
    void setDocumentationPlain(String value);
    String getDocumentationPlain();
    /**
     * Single-valued links follow as plain setter and getter pairs, as in ElementModel4.
     */
    void setComment(Comment2 comment);
    Comment2 getComment();
    void setAssociation(Association value);
    Association getAssociation();
    void setClassifierRef(ClassifierReference value);
    ClassifierReference getClassifierRef();
    void setClassifier(Classifier classifier);
    Classifier getClassifier();
    void setDiscipline(DisciplineValue value);
    DisciplineValue getDiscipline();
    void setAuthor(AuthorValue item);
    AuthorValue getAuthor();
    void setOwnerPackage(Package item);
    Package getOwnerPackage();
    void setLabel(String value);
    String getLabel();
    void setNote(String value);
    String getNote();
    void setSummary(String value);
    String getSummary();
    void setTitle(String value);
    String getTitle();
    void setQualityScore(int value);
    int getQualityScore();
}
