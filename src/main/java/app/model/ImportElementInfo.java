/*
 * Declares what an import model object offers on top of ModelObject: String keys naming its
 * properties, three int kind codes, and accessor groups for owned collections and single-valued
 * properties. Six collections (ProjectModel, XmlModelAttribute, XmlModelText,
 * XmlNamespaceAttribute, ValueSpecification and XsdAnnotation) share one shape, so callers can
 * treat them alike. That shape is add, remove by object, get and remove by index, add from an
 * array, count, iterator, array form, default item and lookup by name. Owned items, related items
 * and linked items use the same shape without the array add, the default item and the name lookup.
 */
package app.model;

import java.util.Iterator;

public interface ImportElementInfo
extends ModelObject
{
    /**
     * Property keys are plain Strings; for example IMPORT is "import" and IMPORT_LOCATION is
     * "importLocation", so use the constants rather than retyping the literals.
     */
    public static final String IMPORT = "import";
    public static final String IMPORT_LOCATION = "importLocation";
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
    public static final String FIXED = "fixed";
    /**
     * These are the only int constants here, 0, 1 and 2, placed among the String keys; no method
     * in the interface names them, though setPriorityValue takes an int parameter named kind.
     */
    public static final int KIND_NONE = 0;
    public static final int KIND_ONE = 1;
    public static final int KIND_TWO = 2;
    public static final String XSD_ID = "xsdId";
    public static final String VALUE = "value";

    
    /**
     * The ProjectModel collection; its index methods take a position in it, and
     * getModelElementNamed finds an element by its name.
     */
    public void addModelElement(ProjectModel modelElement);
    
    public void removeModelElement(ProjectModel modelElement);
    
    public ProjectModel getModelElement(int index);
    
    public void removeModelElementAt(int index);
    
    public void addModelElements(ProjectModel[] elements);
    
    public int getModelElementCount();
    
    public Iterator iterateModelElements();
    
    public ProjectModel[] getModelElements();
    
    public ProjectModel getDefaultModelElement();
    
    public ProjectModel getModelElementNamed(String name);
    
    /**
     * The XmlModelAttribute collection; its count accessor is getAttributeCount6, not
     * getAttributeCount.
     */
    public void addAttribute(XmlModelAttribute attr);
    
    public void removeAttribute(XmlModelAttribute attr);
    
    public XmlModelAttribute getAttribute(int index);
    
    public void removeAttributeAt(int index);
    
    public void addAttributes(XmlModelAttribute[] attrs);
    
    public int getAttributeCount6();
    
    public Iterator iterateAttributes();
    
    public XmlModelAttribute[] getAttributes();
    
    public XmlModelAttribute getDefaultAttribute();
    
    public XmlModelAttribute getAttributeNamed(String name);
    
    /**
     * The XmlModelText collection has the same shape as the ones above.
     */
    public void addText(XmlModelText text);
    
    public void removeText(XmlModelText text);
    
    public XmlModelText getText(int index);
    
    public void removeTextAt(int index);
    
    public void addTexts(XmlModelText[] texts);
    
    public int getTextCount();
    
    public Iterator iterateTexts();
    
    public XmlModelText[] getTexts();
    
    public XmlModelText getDefaultText();
    
    public XmlModelText getTextNamed(String name);
    
    /**
     * The XmlNamespaceAttribute collection has the same add, index, count, iteration, default and
     * by-name methods.
     */
    public void addNamespaceAttribute(XmlNamespaceAttribute ns);
    
    public void removeNamespaceAttribute(XmlNamespaceAttribute ns);
    
    public XmlNamespaceAttribute getNamespaceAttribute(int index);
    
    public void removeNamespaceAttributeAt(int index);
    
    public void addNamespaceAttributes(XmlNamespaceAttribute[] attrs);
    
    public int getNamespaceAttributeCount();
    
    public Iterator iterateNamespaceAttributes();
    
    public XmlNamespaceAttribute[] getNamespaceAttributes();
    
    public XmlNamespaceAttribute getDefaultNamespaceAttribute();
    
    public XmlNamespaceAttribute getNamespaceAttributeNamed(String name);
    
    /**
     * The ValueSpecification collection and, after it, the XsdAnnotation collection follow the
     * same shape.
     */
    public void addValueSpecification(ValueSpecification valuespec);
    
    public void removeValueSpecification(ValueSpecification valuespec);
    
    public ValueSpecification getValueSpecification(int index);
    
    public void removeValueSpecificationAt(int index);
    
    public void addValueSpecifications(ValueSpecification[] vspecs);
    
    public int getValueSpecificationCount();
    
    public Iterator iterateValueSpecifications();
    
    public ValueSpecification[] getValueSpecifications();
    
    public ValueSpecification getDefaultValueSpecification();
    
    public ValueSpecification getValueSpecificationNamed(String name);
    
    public void addAnnotation(XsdAnnotation doc);
    
    public void removeAnnotation(XsdAnnotation doc);
    
    public XsdAnnotation getAnnotation(int index);
    
    public void removeAnnotationAt(int index);
    
    public void addAnnotations(XsdAnnotation[] docs);
    
    public int getAnnotationCount();
    
    public Iterator iterateAnnotations();
    
    public XsdAnnotation[] getAnnotations();
    
    public XsdAnnotation getDefaultAnnotation();
    
    public XsdAnnotation getAnnotationNamed(String name);
    
    /**
     * A boolean flag is set through a parameter named readOnly and read back with isFlagSet.
     */
    public void setFlagValue(boolean readOnly);
    
    public boolean isFlagSet();
    
    public void setNameValue(String name);
    
    public String getNameValue();

    /**
     * Effects are handled by String name (add, remove, hasEffect, getEffectCount). Related
     * elements are ClassifierDescriptor objects with their own add, remove, iterator and array
     * methods.
     */
    public void addEffect(String effectName);
    
    //
    // Effect in general
    //
    
    public void removeEffect(String effectName);
    
    public void addRelatedElement(ClassifierDescriptor relatedElement);
    
    public void removeRelatedElement(ClassifierDescriptor relatedElement);
    
    public boolean hasEffect(String effectName);
    
    public int getEffectCount();
    
    /**
     * These give two views of stereotype names, an array and an iterator; the stereotype section
     * below adds another array and iterator pair.
     */
    public String[] getStereotypeNames();
    
    public Iterator iterateStereotypes();
    
    public Iterator getRelatedElementIterator();
    
    public ClassifierDescriptor[] getRelatedElements();
    
    //
    // Stereotype
    //
    
    public void applyStereotypeNamed(String name);
    
    /**
     * Stereotypes are addressed by name here: they are applied, removed, checked and counted as
     * Strings, and their targets come back as ClassifierDescriptor objects.
     */
    public void removeStereotypeNamed(String name);
    
    public boolean checkStereotype(String name);
    
    public int countStereotypes();
    
    public String[] getStereotypeNamesList();
    
    public Iterator iterateStereotypeNames();
    
    public Iterator iterateStereotypeTargets();
    
    public ClassifierDescriptor[] getStereotypeTargets();
    
    /**
     * The owning namespace is a Namespace2, passed in as ownerNs and returned by getDiagram.
     */
    public void setDiagram(Namespace2 ownerNs);
    
    public Namespace2 getDiagram();
    
    //
    // Voice tools
    //
    
    public void setIndexValue(int voice);
    
    //
    // Quality tools
    //
    
    public int getQualityScore();
    
    //
    // Transit tools
    //
    
    public void setLabel(String transitFrom);
    
    /**
     * This returns a String, while getQualityScore above returns an int.
     */
    public String getQualityReason();
    
    /**
     * Owned items are Comment objects; the int parameter of the index methods is named transit.
     */
    public void addOwnedItem(Comment transit);
    
    public void removeOwnedItem(Comment transit);
    
    public Comment getOwnedItem(int transit);
    
    public void removeOwnedItemAt(int transit);
    
    public int getOwnedItemCount();
    
    public Iterator iterateOwnedItems();
    
    public Comment[] getOwnedItems();
    
    //
    // Common attributes
    //
    
    public void setDocumentation(String documentation);
    
    public String getDocumentation();
    
    /**
     * The setter and getter carry different suffixes, and both deal in a plain String.
     */
    public void setTransitFrom2(String transitFrom);
    
    public String getTransitFrom();
    
    //
    // Common Project Management tools
    //
    
    public String getDocumentationValue(boolean deleteVoice);
    
    /**
     * Related items are Constraint2 objects and the linked items below are Dependency objects.
     * Each group has add, remove, index, count, iterator and array access.
     */
    public void addRelatedItem(Constraint2 version);
    
    public void removeRelatedItem(Constraint2 version);
    
    public Constraint2 getRelatedItem(int index);
    
    public void removeRelatedItemAt(int index);
    
    public int getRelatedItemCount();
    
    public Iterator iterateRelatedItems();
    
    public Constraint2[] getRelatedItems();
    
    public void addLinkedItem(Dependency iteration);
    
    public void removeLinkedItem(Dependency iteration);
    
    public Dependency getLinkedItem(int index);
    
    public void removeLinkedItemAt(int index);
    
    public int getLinkedItemCount();
    
    public Iterator iterateLinkedItems();
    
    public Dependency[] getLinkedItems();
    
    /**
     * setQualifiedName takes a String parameter named phase, and getQualifiedName5 returns a
     * String.
     */
    public void setQualifiedName(String phase);
    
    public String getQualifiedName5();
    
    public void setAlias(String discipline);
    
    public String getAlias();
    
    /**
     * Seven typed reference pairs follow: owner (Classifier3), source (Classifier2), target
     * (ModelElementHolder), client (Behavior2), supplier (Association4), context (Operation2) and
     * type (AssociationElement). Each setter takes the type its getter returns.
     */
    public void setOwnerReference(Classifier3 owner);
    
    public Classifier3 getOwnerReference();
    
    public void setSourceReference(Classifier2 date);
    
    public Classifier2 getSourceReference();
    
    public void setTargetReference(ModelElementHolder date);
    
    public ModelElementHolder getTargetReference();
    
    /**
     * @param user property data 
     */
    public void setClientReference(Behavior2 user);

    public Behavior2 getClientReference();

    public void setSupplierReference(Association4 num);
    
    public Association4 getSupplierReference();
    
    public void setContextReference(Operation2 value);
    
    public Operation2 getContextReference();
    
    /**
     * @param value property data 
     */
    public void setTypeReference(AssociationElement value);
    
    public AssociationElement getTypeReference();
    
    /**
     * @param xsdId property data
     */
    public void setDocumentation16(String xsdId);
    
    /**
     * A String getter declared beside setDocumentation16, whose parameter is named xsdId.
     */
    public String getDocumentation12();
    
    /**
     * @param importLoc location of the import 
     */
    public void setVisibilityName(String importLoc);

    /**
     * A String getter paired by name with setVisibilityName.
     */
    public String getVisibilityName();
    
    /**
     * setKeywordText takes a parameter named importId, and getKeywordText returns a String.
     */
    public void setKeywordText(String importId);
    
    public String getKeywordText();
    
    /**
     * @param value property data 
     */
    public void setBodyText(String value);
    
    public String getBodyText();
    
    /**
     * @param kind property data 
     */
    public void setPriorityValue(int kind);
    
    /**
     * Returns an int, the type setPriorityValue accepts.
     */
    public int getPriorityValue();
    
    /**
     * @param cardinality property data 
     */
    public void setOrderValue(int cardinality);
    
    /**
     * Returns an int, the type setOrderValue accepts through a parameter named cardinality.
     */
    public int getOrderValue();
    
    /**
     * @param fixed property data 
     */
    public void setStereotypeText3(String fixed);
    
    public String getStereotypeText3();
    
    /**
     * Takes any ModelObject in a parameter named parent, and getDefaultValue returns the same
     * type.
     */
    public void setDefaultValue(ModelObject parent);
    
    public ModelObject getDefaultValue();
}
