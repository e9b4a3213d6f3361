/*
 * Declares the accessor contract for a model object that owns several ordered child collections
 * (ProjectModel imports, XML attributes, texts, namespace attributes, value specifications,
 * documentations, WsdlOperation templates, comments, references and dependencies), together with
 * single-valued links to other model types and plain string properties. Implementers supply all
 * behavior; callers use the interface to read and edit these parts without knowing the concrete
 * class. The collection groups share one method shape, so code written for one group carries over
 * to the others. The key constants at the end name properties for string-keyed access.
 */
package app.model;

import java.util.Iterator;

public abstract interface ImportingPackage extends ModelObject {

    /**
     * The import group is add and remove by value, get and remove by index, replace all from an
     * array, count, raw Iterator, array form, first item and lookup by name; the same ten-member
     * shape repeats for attributes, texts, namespace attributes, value specifications,
     * documentations and templates.
     */
    public abstract void addImport(app.model.ProjectModel projectmodel);

    public abstract void removeImport(app.model.ProjectModel projectmodel);

    public abstract app.model.ProjectModel getImport(int i);

    public abstract void removeImportAt(int i);

    public abstract void setImports(app.model.ProjectModel aprojectmodel[]);

    public abstract int getImportCount();

    /**
     * The Iterator is raw, so callers must cast each element to ProjectModel; the same holds for
     * every iterator in this interface.
     */
    public abstract Iterator importIterator();

    public abstract app.model.ProjectModel[] getImports();

    public abstract app.model.ProjectModel getFirstImport();

    public abstract app.model.ProjectModel getImportByName(String s);

    public abstract void addAttribute(app.model.XmlModelAttribute xmlmodelattribute);

    public abstract void removeAttribute(app.model.XmlModelAttribute xmlmodelattribute);

    public abstract app.model.XmlModelAttribute getAttribute(int i);

    public abstract void removeAttributeAt(int i);

    public abstract void setAttributes(app.model.XmlModelAttribute axmlmodelattribute[]);

    /**
     * The attribute count is named getAttributeTotal, not getAttributeCount as the other groups'
     * counts would suggest.
     */
    public abstract int getAttributeTotal();

    public abstract Iterator attributeIterator();

    public abstract app.model.XmlModelAttribute[] getAttributes();

    public abstract app.model.XmlModelAttribute getFirstAttribute();

    public abstract app.model.XmlModelAttribute getAttributeByName(String s);

    public abstract void addText(app.model.XmlModelText xmlmodeltext);

    public abstract void removeText(app.model.XmlModelText xmlmodeltext);

    public abstract app.model.XmlModelText getText(int i);

    public abstract void removeTextAt(int i);

    public abstract void setTexts(app.model.XmlModelText axmlmodeltext[]);

    public abstract int getTextCount();

    public abstract Iterator textIterator();

    public abstract app.model.XmlModelText[] getTexts();

    public abstract app.model.XmlModelText getFirstText();

    public abstract app.model.XmlModelText getTextByName(String s);

    public abstract void addNamespaceAttribute(app.model.XmlNamespaceAttribute xmlnamespaceattribute);

    public abstract void removeNamespaceAttribute(app.model.XmlNamespaceAttribute xmlnamespaceattribute);

    public abstract app.model.XmlNamespaceAttribute getNamespaceAttribute(int i);

    public abstract void removeNamespaceAttributeAt(int i);

    public abstract int getNamespaceAttributeCount();

    public abstract Iterator namespaceAttributeIterator();

    public abstract app.model.XmlNamespaceAttribute[] getNamespaceAttributes();

    public abstract app.model.XmlNamespaceAttribute getFirstNamespaceAttribute();

    public abstract app.model.XmlNamespaceAttribute getNamespaceAttributeByName(String s);

    /**
     * setNamespaceAttributes is declared after the by-name lookup instead of beside the other
     * mutators; member order has no effect in an interface.
     */
    public abstract void setNamespaceAttributes(app.model.XmlNamespaceAttribute axmlnamespaceattribute[]);

    public abstract void addValueSpecification(app.model.ValueSpecification valuespecification);

    public abstract void removeValueSpecification(app.model.ValueSpecification valuespecification);

    public abstract app.model.ValueSpecification getValueSpecification(int i);

    public abstract void removeValueSpecificationAt(int i);

    public abstract void setValueSpecifications(app.model.ValueSpecification avaluespecification[]);

    public abstract int getValueSpecificationCount();

    public abstract Iterator valueSpecificationIterator();

    public abstract app.model.ValueSpecification[] getValueSpecifications();

    public abstract app.model.ValueSpecification getFirstValueSpecification();

    public abstract app.model.ValueSpecification getValueSpecificationByName(String s);

    public abstract void addDocumentation(app.model.DocumentationFacade documentationfacade);

    public abstract void removeDocumentation(app.model.DocumentationFacade documentationfacade);

    /**
     * The indexed getter in this group is named getDocumentationAt rather than getDocumentation.
     */
    public abstract app.model.DocumentationFacade getDocumentationAt(int i);

    public abstract void removeDocumentationAt(int i);

    public abstract void setDocumentations(app.model.DocumentationFacade adocumentationfacade[]);

    public abstract int getDocumentationCount();

    public abstract Iterator documentationIterator();

    public abstract app.model.DocumentationFacade[] getDocumentations();

    public abstract app.model.DocumentationFacade getFirstDocumentation();

    public abstract app.model.DocumentationFacade getDocumentationByName(String s);

    /**
     * The template group is typed WsdlOperation throughout, for single values and arrays alike.
     */
    public abstract void addTemplate(app.model.WsdlOperation modeltemplate);

    public abstract void removeTemplate(app.model.WsdlOperation modeltemplate);

    public abstract app.model.WsdlOperation getTemplate(int i);

    public abstract void removeTemplateAt(int i);

    public abstract void setTemplates(app.model.WsdlOperation amodeltemplate[]);

    public abstract int getTemplateCount();

    public abstract Iterator templateIterator();

    public abstract app.model.WsdlOperation[] getTemplates();

    public abstract app.model.WsdlOperation getFirstTemplate();

    public abstract app.model.WsdlOperation getTemplateByName(String s);

    /**
     * setModified and isModified form a flag and its query.
     */
    public abstract void setModified(boolean flag);

    public abstract boolean isModified();

    public abstract void setDescription(String s);

    public abstract String getDescription();

    /**
     * setAlias, setUuid, setSummary and setUrl have no matching getter in this interface, so
     * reading those values needs another type.
     */
    public abstract void setAlias(String s);

    public abstract void setUuid(String s);

    /**
     * Stereotypes are added and removed as ClassifierDescriptor values but queried by name string
     * through hasStereotype and getStereotypeNames; there is no indexed getter or bulk setter.
     */
    public abstract void addStereotype(app.model.ClassifierDescriptor classifierdescriptor);

    public abstract void removeStereotype(app.model.ClassifierDescriptor classifierdescriptor);

    public abstract boolean hasStereotype(String s);

    public abstract int getStereotypeCount();

    public abstract String[] getStereotypeNames();

    /**
     * Both stereotypes and tagged values declare two iterator methods, and the interface gives no
     * distinction between them, so the implementer decides what each returns.
     */
    public abstract Iterator stereotypeIterator();

    public abstract Iterator stereotypeIterator2();

    public abstract app.model.ClassifierDescriptor[] getStereotypes();

    public abstract void setSummary(String s);

    public abstract void setUrl(String s);

    /**
     * Tagged values can only be queried here: presence by name, count, names, two iterators and a
     * ClassifierDescriptor array, with no add or remove.
     */
    public abstract boolean hasTaggedValue(String s);

    public abstract int getTaggedValueCount();

    public abstract String[] getTaggedValueNames();

    public abstract Iterator taggedValueIterator();

    public abstract Iterator taggedValueIterator2();

    public abstract app.model.ClassifierDescriptor[] getTaggedValues();

    public abstract void setNamespace(app.model.Namespace2 namespace2);

    public abstract app.model.Namespace2 getNamespace();

    /**
     * Visibility is carried as an int in this interface.
     */
    public abstract void setVisibility(int i);

    public abstract int getVisibility();

    public abstract void setFileName(String s);

    public abstract String getFileName();

    /**
     * The comment group has add, remove, indexed get and remove, count, iterator and array, but no
     * bulk setter, first-item or by-name lookup; the reference and dependency groups follow the
     * same shape.
     */
    public abstract void addComment(app.model.Comment comment);

    public abstract void removeComment(app.model.Comment comment);

    public abstract app.model.Comment getComment(int i);

    public abstract void removeCommentAt(int i);

    public abstract int getCommentCount();

    public abstract Iterator commentIterator();

    public abstract app.model.Comment[] getComments();

    /**
     * transitTo and transitFrom are single strings here, each with a setter and getter.
     */
    public abstract void setTransitTo(String s);

    public abstract String getTransitTo();

    public abstract void setTransitFrom(String s);

    public abstract String getTransitFrom();

    public abstract String formatReferences(boolean flag);

    public abstract void addReference(app.model.Constraint2 constraint2);

    public abstract void removeReference(app.model.Constraint2 constraint2);

    public abstract app.model.Constraint2 getReference(int i);

    public abstract void removeReferenceAt(int i);

    public abstract int getReferenceCount();

    public abstract Iterator referenceIterator();

    public abstract app.model.Constraint2[] getReferences();

    public abstract void addDependency(app.model.Dependency dependency);

    public abstract void removeDependency(app.model.Dependency dependency);

    public abstract app.model.Dependency getDependency(int i);

    public abstract void removeDependencyAt(int i);

    public abstract int getDependencyCount();

    public abstract Iterator dependencyIterator();

    public abstract app.model.Dependency[] getDependencies();

    public abstract void setAuthor(String s);

    public abstract String getAuthor();

    public abstract void setCreateDate(String s);

    public abstract String getCreateDate();

    /**
     * Single-valued links, each with a setter and getter: Classifier3, Classifier2,
     * ModelElementHolder, Behavior2, Association4, Operation2 and AssociationElement.
     */
    public abstract void setClassifier(app.model.Classifier3 classifier3);

    public abstract app.model.Classifier3 getClassifier();

    public abstract void setAssociation(app.model.Classifier2 classifier2);

    public abstract app.model.Classifier2 getAssociation();

    public abstract void setElementHolder(app.model.ModelElementHolder modelelementholder);

    public abstract app.model.ModelElementHolder getElementHolder();

    public abstract void setBehavior(app.model.Behavior2 behavior2);

    public abstract app.model.Behavior2 getBehavior();

    public abstract void setAssociation2(app.model.Association4 association4);

    public abstract app.model.Association4 getAssociation2();

    public abstract void setOperation(app.model.Operation2 operation2);

    public abstract app.model.Operation2 getOperation();

    public abstract void setAssociationElement(app.model.AssociationElement associationelement);

    public abstract app.model.AssociationElement getAssociationElement();

    /**
     * Project-tracking strings for last modified, version, iteration and phase, plus an int phase
     * index beside the phase string.
     */
    public abstract void setLastModified(String s);

    public abstract String getLastModified();

    public abstract void setVersion(String s);

    public abstract String getVersion();

    public abstract void setIteration(String s);

    public abstract String getIteration();

    public abstract void setPhase(String s);

    public abstract String getPhase();

    public abstract void setPhaseIndex(int i);

    public abstract int getPhaseIndex();

    /**
     * Several keys here, such as pmStatusKey and userIdKey, have no accessor declared in this
     * interface. The same names recur in ModelElement2 and TableElement, so a class implementing
     * more than one of them must qualify these constants by interface name, because an unqualified
     * simple name would be ambiguous.
     */
    public static final String importKey = "import";
    public static final String importLocationKey = "importLocation";
    public static final String stereotypesKey = "stereotypes";
    public static final String taggedValuesKey = "taggedValues";
    public static final String qualityScoreKey = "qualityScore";
    public static final String qualityReasonKey = "qualityReason";
    public static final String commentsKey = "comments";
    public static final String documentationKey = "documentation";
    public static final String voicesKey = "voices";
    public static final String referencesKey = "references";
    public static final String transitFromKey = "transitFrom";
    public static final String transitToKey = "transitTo";
    public static final String pmStatusKey = "pmStatus";
    public static final String pmDifficultyKey = "pmDifficulty";
    public static final String pmPriorityKey = "pmPriority";
    public static final String pmVersionKey = "pmVersion";
    public static final String pmIterationKey = "pmIteration";
    public static final String pmPhaseKey = "pmPhase";
    public static final String pmDisciplineKey = "pmDiscipline";
    public static final String pmAuthorKey = "pmAuthor";
    public static final String pmCreateDateTimeKey = "pmCreateDateTime";
    public static final String pmLastModifiedKey = "pmLastModified";
    public static final String userIdKey = "userID";
    public static final String userIdLastNumericValueKey = "userIDLastNumericValue";
}
