/*
 * Declares the property surface of a model element: string constants for visibility values,
 * modifier flags and attribute keys, and accessors for its owned collections, stereotypes, tagged
 * values, supertypes, documentation and single-valued properties. Most collections share one
 * ten-method shape: add and remove by element, get and removeAt by index, a setter taking an
 * array, count, iterator, array getter, first element and lookup by name. The interface holds only
 * constants; its attribute key strings match the names the definition classes register, such as
 * "qualityScore" and "pmStatus".
 */
package app.model;

import java.util.Iterator;

public interface ProfileAttributeNames extends ModelObject {
    /**
     * Visibility values as written: "Unspecified" is capitalised and "protected internal" contains
     * a space, so matching by hand needs the exact case and spacing.
     */
    public static final String UNSPECIFIED = "Unspecified";

    public static final String PRIVATE = "private";

    public static final String PROTECTED = "protected";

    public static final String PACKAGE = "package";

    public static final String PROTECTED_INTERNAL = "protected internal";

    public static final String INTERNAL = "internal";

    public static final String PUBLIC = "public";

    /**
     * ABSTRACT, LEAF and ROOT name the flags read by isAbstract, isLeaf and isRoot.
     */
    public static final String ABSTRACT = "abstract";

    public static final String LEAF = "leaf";

    public static final String ROOT = "root";

    /**
     * The keys from here to USER_ID_LAST_NUMERIC_VALUE spell the same names, in the same order,
     * that IncludeDefinition registers after visibility.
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

    /**
     * USER_ID spells "userID" with both letters of ID capitalised, matching the registered
     * attribute name.
     */
    public static final String USER_ID = "userID";

    public static final String USER_ID_LAST_NUMERIC_VALUE = "userIDLastNumericValue";

    /**
     * VISIBILITY, CODE_SIGNATURE and CONNECT_TO_CODE_MODEL close the key list; visibility is the
     * key IncludeDefinition registers as an enum property.
     */
    public static final String VISIBILITY = "visibility";

    public static final String CODE_SIGNATURE = "codeSignature";

    public static final String CONNECT_TO_CODE_MODEL = "connectToCodeModel";

    /**
     * The Requirement group shows the ten-method shape: element-based add and remove, index-based
     * get and removeAt, setRequirements taking an array, count, iterator, array getter, first
     * element and lookup by name.
     */
    public void addRequirement(ClassElement element);

    public void removeRequirement(ClassElement element);

    public ClassElement getRequirement(int index);

    public void removeRequirementAt(int index);

    public void setRequirements(ClassElement[] elements);

    public int getRequirementCount();

    public Iterator getRequirementIterator();

    public ClassElement[] getRequirements();

    public ClassElement getFirstRequirement();

    public ClassElement getRequirementByName(String name);

    /**
     * Notes, anchor elements, constraint elements, subsystems, packages, property accesses, UML
     * element infos, model element infos and object elements repeat the same ten methods, each
     * typed with its own element interface.
     */
    public void addNote(Note element);

    public void removeNote(Note element);

    public Note getNote(int index);

    public void removeNoteAt(int index);

    public void setNotes(Note[] elements);

    public int getNoteCount();

    public Iterator getNoteIterator();

    public Note[] getNotes();

    public Note getFirstNote();

    public Note getNoteByName(String name);

    public void addAnchorElement(AnchorElement2 element);

    public void removeAnchorElement(AnchorElement2 element);

    public AnchorElement2 getAnchorElement(int index);

    public void removeAnchorElementAt(int index);

    public void setAnchorElements(AnchorElement2[] elements);

    public int getAnchorElementCount();

    public Iterator getAnchorElementIterator();

    public AnchorElement2[] getAnchorElements();

    public AnchorElement2 getFirstAnchorElement();

    public AnchorElement2 getAnchorElementByName(String name);

    /**
     * The parameter named cell is the Constraint2 to add; this ConstraintElement group is a
     * separate method set from the shorter Constraint group further down, though both take
     * Constraint2.
     */
    public void addConstraintElement(Constraint2 cell);

    public void removeConstraintElement(Constraint2 cell);

    public Constraint2 getConstraintElement(int index);

    public void removeConstraintElementAt(int index);

    public void setConstraintElements(Constraint2[] elements);

    public int getConstraintElementCount();

    public Iterator getConstraintElementIterator();

    public Constraint2[] getConstraintElements();

    public Constraint2 getFirstConstraintElement();

    public Constraint2 getConstraintElementByName(String name);

    public void addSubsystemElement(SubsystemElement element);

    public void removeSubsystemElement(SubsystemElement element);

    public SubsystemElement getSubsystemElement(int index);

    public void removeSubsystemElementAt(int index);

    public void setSubsystemElements(SubsystemElement[] elements);

    public int getSubsystemElementCount();

    public Iterator getSubsystemElementIterator();

    public SubsystemElement[] getSubsystemElements();

    public SubsystemElement getFirstSubsystemElement();

    public SubsystemElement getSubsystemElementByName(String name);

    public void addPackageElement(PackageElement element);

    public void removePackageElement(PackageElement element);

    public PackageElement getPackageElement(int index);

    public void removePackageElementAt(int index);

    public void setPackageElements(PackageElement[] elements);

    public int getPackageElementCount();

    public Iterator getPackageElementIterator();

    public PackageElement[] getPackageElements();

    public PackageElement getFirstPackageElement();

    public PackageElement getPackageElementByName(String name);

    public void addModelElementPropertyAccess(ModelElementPropertyAccess element);

    public void removeModelElementPropertyAccess(ModelElementPropertyAccess element);

    public ModelElementPropertyAccess getModelElementPropertyAccess(int index);

    public void removeModelElementPropertyAccessAt(int index);

    public void setModelElementPropertyAccesses(ModelElementPropertyAccess[] elements);

    public int getModelElementPropertyAccessCount();

    public Iterator getModelElementPropertyAccessIterator();

    public ModelElementPropertyAccess[] getModelElementPropertyAccesses();

    public ModelElementPropertyAccess getFirstModelElementPropertyAccess();

    public ModelElementPropertyAccess getModelElementPropertyAccessByName(String name);

    public void addUmlElementInfo(UmlElementInfo element);

    public void removeUmlElementInfo(UmlElementInfo element);

    public UmlElementInfo getUmlElementInfo(int index);

    public void removeUmlElementInfoAt(int index);

    public void setUmlElementInfos(UmlElementInfo[] elements);

    public int getUmlElementInfoCount();

    public Iterator getUmlElementInfoIterator();

    public UmlElementInfo[] getUmlElementInfos();

    public UmlElementInfo getFirstUmlElementInfo();

    public UmlElementInfo getUmlElementInfoByName(String name);

    /**
     * This group uses ModelElementInfo8 as its element type while the method names drop the digit,
     * as in getModelElementInfo.
     */
    public void addModelElementInfo(ModelElementInfo8 element);

    public void removeModelElementInfo(ModelElementInfo8 element);

    public ModelElementInfo8 getModelElementInfo(int index);

    public void removeModelElementInfoAt(int index);

    public void setModelElementInfos(ModelElementInfo8[] elements);

    public int getModelElementInfoCount();

    public Iterator getModelElementInfoIterator();

    public ModelElementInfo8[] getModelElementInfos();

    public ModelElementInfo8 getFirstModelElementInfo();

    public ModelElementInfo8 getModelElementInfoByName(String name);

    /**
     * addObjectElement and removeObjectElement name their parameter command; it is the
     * ObjectElement being added or removed.
     */
    public void addObjectElement(ObjectElement command);

    public void removeObjectElement(ObjectElement command);

    public ObjectElement getObjectElement(int index);

    public void removeObjectElementAt(int index);

    public void setObjectElements(ObjectElement[] elements);

    public int getObjectElementCount();

    public Iterator getObjectElementIterator();

    public ObjectElement[] getObjectElements();

    public ObjectElement getFirstObjectElement();

    public ObjectElement getObjectElementByName(String name);

    /**
     * Each flag has its own setter and is getter, so any combination of abstract, leaf and root
     * can be set.
     */
    public void setAbstract(boolean value);

    public boolean isAbstract();

    public void setLeaf(boolean value);

    public boolean isLeaf();

    public void setRoot(boolean value);

    public boolean isRoot();

    /**
     * Tagged values are handled by name only: add, remove, test with hasTaggedValue, and list as a
     * String array or a name iterator.
     */
    public void addTaggedValue(String name);

    public void removeTaggedValue(String name);

    /**
     * Generalizations are written with add and remove, while the supertype count, iterator and
     * array below read ClassifierDescriptor values.
     */
    public void addGeneralization(ClassifierDescriptor element);

    public void removeGeneralization(ClassifierDescriptor element);

    public boolean hasTaggedValue(String name);

    public int getSupertypeCount();

    public String[] getTaggedValueNames();

    public Iterator getTaggedValueNameIterator();

    public Iterator getSupertypeIterator();

    public ClassifierDescriptor[] getSupertypes();

    /**
     * Stereotypes are added, removed and tested by name, yet getStereotypes returns
     * ClassifierDescriptor values and getStereotypeIterator is separate from
     * getStereotypeNameIterator.
     */
    public void addStereotype(String name);

    public void removeStereotype(String name);

    public boolean hasStereotype(String name);

    public int getStereotypeCount();

    public String[] getStereotypeNames();

    public Iterator getStereotypeNameIterator();

    public Iterator getStereotypeIterator();

    public ClassifierDescriptor[] getStereotypes();

    /**
     * Single-valued properties begin here, each a setter and getter pair; setPackage takes the
     * Namespace2 that getPackage returns.
     */
    public void setPackage(Namespace2 value);

    public Namespace2 getPackage();

    public void setSortOrder(int value);

    public int getSortOrder();

    public void setAlias(String value);

    public String getAlias();

    /**
     * Comments, constraints and dependencies use a shorter seven-method shape with no array
     * setter, first element or name lookup.
     */
    public void addComment(Comment element);

    public void removeComment(Comment element);

    public Comment getComment(int index);

    public void removeCommentAt(int index);

    public int getCommentCount();

    public Iterator getCommentIterator();

    public Comment[] getComments();

    /**
     * Documentation has three views: the plain get and set pair, a Plain pair, and
     * getDocumentationFormatted taking a boolean.
     */
    public void setDocumentation(String value);

    public String getDocumentation();

    public void setDocumentationPlain(String value);

    public String getDocumentationPlain();

    public String getDocumentationFormatted(boolean value);

    /**
     * A second Constraint2 group, with method names different from the ConstraintElement group
     * above.
     */
    public void addConstraint(Constraint2 element);

    public void removeConstraint(Constraint2 element);

    public Constraint2 getConstraint(int index);

    public void removeConstraintAt(int index);

    public int getConstraintCount();

    public Iterator getConstraintIterator();

    public Constraint2[] getConstraints();

    public void addDependency(Dependency element);

    public void removeDependency(Dependency element);

    public Dependency getDependency(int index);

    public void removeDependencyAt(int index);

    public int getDependencyCount();

    public Iterator getDependencyIterator();

    public Dependency[] getDependencies();

    /**
     * sourceName and targetName are String properties.
     */
    public void setSourceName(String value);

    public String getSourceName();

    public void setTargetName(String value);

    public String getTargetName();

    /**
     * From setClassifier to setLayout each pair is typed with its own interface, so a value from
     * one getter cannot go to another setter unless the types are related.
     */
    public void setClassifier(Classifier3 value);

    public Classifier3 getClassifier();

    public void setTemplate(Classifier2 value);

    public Classifier2 getTemplate();

    public void setState(ModelElementHolder value);

    public ModelElementHolder getState();

    public void setCreator(Behavior2 value);

    public Behavior2 getCreator();

    public void setNotation(Association4 value);

    public Association4 getNotation();

    public void setStyle(Operation2 value);

    public Operation2 getStyle();

    public void setLayout(AssociationElement value);

    public AssociationElement getLayout();

    /**
     * The remaining properties are Strings except priority, an int like sortOrder.
     */
    public void setUuid(String value);

    public String getUuid();

    public void setSummary(String value);

    public String getSummary();

    public void setUrl(String value);

    public String getUrl();

    public void setLocation(String value);

    public String getLocation();

    public void setPriority(int value);

    public int getPriority();

    public void setFullName(String value);

    public String getFullName();
}
