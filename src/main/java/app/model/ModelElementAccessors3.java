/*
 * Declares property-name keys and abstract accessors for a model element: child, link, port, edge
 * and node collections; comment, voice, reference and transit-from collections; stereotypes,
 * tagged values, documentation, quality and project-management fields. The child, link, port, edge
 * and node groups each offer add, remove by value, get by index, remove at index, bulk add, count,
 * iterator, array and find-by-name. Links, ports, edges and nodes also have a first-item getter.
 * Child accessors and getParent return this same interface, so elements form a navigable tree, and
 * implementations decide storage, order and the result for a missing name or bad index.
 */
package app.model;

import java.util.Iterator;

public interface ModelElementAccessors3 extends ModelObject {
    /**
     * Property-name keys with the same values as those in ModelElementProperties12. Each trailing
     * NON-NLS marker flags the literal as text that must not be externalized for translation.
     */
    public static final String STEREOTYPES = "stereotypes"; //$NON-NLS-1$	

    public static final String TAGGED_VALUES = "taggedValues"; //$NON-NLS-1$

    public static final String QUALITY_SCORE = "qualityScore"; //$NON-NLS-1$

    public static final String QUALITY_REASON = "qualityReason"; //$NON-NLS-1$

    public static final String COMMENTS = "comments"; //$NON-NLS-1$

    public static final String DOCUMENTATION = "documentation"; //$NON-NLS-1$

    public static final String VOICES = "voices"; //$NON-NLS-1$	

    public static final String REFERENCES = "references"; //$NON-NLS-1$	

    public static final String TRANSIT_FROM = "transitFrom"; //$NON-NLS-1$

    public static final String TRANSIT_TO = "transitTo"; //$NON-NLS-1$

    public static final String PM_STATUS = "pmStatus"; //$NON-NLS-1$

    public static final String PM_DIFFICULTY = "pmDifficulty"; //$NON-NLS-1$

    public static final String PM_PRIORITY = "pmPriority"; //$NON-NLS-1$

    public static final String PM_VERSION = "pmVersion"; //$NON-NLS-1$

    public static final String PM_ITERATION = "pmIteration"; //$NON-NLS-1$

    public static final String PM_PHASE = "pmPhase"; //$NON-NLS-1$

    public static final String PM_DISCIPLINE = "pmDiscipline"; //$NON-NLS-1$

    public static final String PM_AUTHOR = "pmAuthor"; //$NON-NLS-1$

    public static final String PM_CREATE_DATE_TIME = "pmCreateDateTime"; //$NON-NLS-1$

    public static final String PM_LAST_MODIFIED = "pmLastModified"; //$NON-NLS-1$

    public static final String USER_ID = "userID"; //$NON-NLS-1$

    public static final String USER_ID_LAST_NUMERIC_VALUE
            = "userIDLastNumericValue"; //$NON-NLS-1$

    /**
     * Child items are typed as this interface, so a child can hold children of its own.
     */
    public abstract void addChild(ModelElementAccessors3 element);

    public abstract void removeChild(ModelElementAccessors3 info);

    public abstract ModelElementAccessors3 getChild(int index);

    public abstract void removeChildAt(int index);

    public abstract void addChildren(
            ModelElementAccessors3[] elementArray);

    public abstract int getChildCount();

    public abstract Iterator getChildIterator();

    public abstract ModelElementAccessors3[]
            getChildren();

    /**
     * Upward counterpart of the child group; what a root returns is left to implementations.
     */
    public abstract ModelElementAccessors3 getParent();

    public abstract ModelElementAccessors3 findChildByName(String name);

    /**
     * Link group, typed by Link. Like the port, edge and node groups below, it adds getFirst and
     * findByName to the shared shape.
     */
    public abstract void addLink(Link link);

    public abstract void removeLink(Link info);

    public abstract Link getLink(int index);

    public abstract void removeLinkAt(int index);

    public abstract void addLinks(Link[] linkArray);

    public abstract int getLinkCount();

    public abstract Iterator getLinkIterator();

    public abstract Link[] getLinks();

    public abstract Link getFirstLink();

    public abstract Link findLinkByName(String name);

    public abstract void addPort(Port port);

    public abstract void removePort(Port info);

    public abstract Port getPort(int index);

    public abstract void removePortAt(int index);

    public abstract void addPorts(Port[] portArray);

    public abstract int getPortCount();

    public abstract Iterator getPortIterator();

    public abstract Port[] getPorts();

    public abstract Port getFirstPort();

    public abstract Port findPortByName(String name);

    /**
     * Edges are typed as ExtendedElement2.
     */
    public abstract void addEdge(ExtendedElement2 edge);

    public abstract void removeEdge(ExtendedElement2 info);

    public abstract ExtendedElement2 getEdge(int index);

    public abstract void removeEdgeAt(int index);

    public abstract void addEdges(ExtendedElement2[] edgeArray);

    public abstract int getEdgeCount();

    public abstract Iterator getEdgeIterator();

    public abstract ExtendedElement2[] getEdges();

    public abstract ExtendedElement2 getFirstEdge();

    public abstract ExtendedElement2 findEdgeByName(String name);

    /**
     * Nodes are typed as ProfileElementDefinition, not as this interface, so they are separate
     * from the child tree above.
     */
    public abstract void addNode(ProfileElementDefinition node);

    public abstract void removeNode(
            ProfileElementDefinition info);

    public abstract ProfileElementDefinition getNode(int index);

    public abstract void removeNodeAt(int index);

    public abstract void addNodes(
            ProfileElementDefinition[] nodeArray);

    public abstract int getNodeCount();

    public abstract Iterator getNodeIterator();

    public abstract ProfileElementDefinition[] getNodes();

    public abstract ProfileElementDefinition getFirstNode();

    public abstract ProfileElementDefinition findNodeByName(
            String name);

    /**
     * These three methods carry suffixes 2 and 3 and deal in Attribute3 items, unlike the
     * Comment-typed group further down. ModelElementAdapter13 backs its same-named methods with
     * its node's from-relationships.
     */
    public abstract int getCommentCount2();

    public abstract Attribute3[] getComments3();

    public abstract Iterator getCommentIterator3();

    /**
     * The voice group also deals in Attribute3 and has only count, array and iterator, with no add
     * or remove.
     */
    public abstract int getVoiceCount();

    public abstract Attribute3[] getVoices();

    public abstract Iterator iterateVoices();

    /**
     * Read-only Association2 groups for references and transit-froms. The editable Constraint2 and
     * Dependency groups below use the Size and Item names instead.
     */
    public abstract int getReferenceCount();

    public abstract Association2[] getReferences();

    public abstract Iterator iterateReferences();

    public abstract int getTransitFromCount();

    public abstract Association2[] getTransitFroms();

    public abstract Iterator iterateTransitFroms();

    /**
     * Stereotypes are handled by plain String name, and tagged values by ClassifierDescriptor
     * objects.
     */
    public abstract void addStereotype(String name);

    public abstract void removeStereotype(String name);

    public abstract void addTaggedValue(
            ClassifierDescriptor element);

    public abstract void removeTaggedValue(
            ClassifierDescriptor info);

    public abstract boolean hasStereotype(String name);

    public abstract int getStereotypeCount();

    public abstract String[] getStereotypes();

    public abstract Iterator getStereotypeIterator();

    public abstract Iterator getTaggedValueIterator();

    public abstract ClassifierDescriptor[] getTaggedValues();

    /**
     * setQualityScore is overloaded: this String form and an int form below, while getQualityScore
     * returns int.
     */
    public abstract void setQualityScore(String quality);

    public abstract void setQualityReason(String reason);

    public abstract boolean hasComment(String name);

    public abstract int getTaggedValueCount();

    /**
     * getComments returns String[] here, while getCommentItems below returns Comment[] wrappers.
     */
    public abstract String[] getComments();

    public abstract Iterator getCommentIterator();

    public abstract Iterator getReferenceIterator();

    public abstract ClassifierDescriptor[] getTaggedValueDefinitions();

    public abstract void setNamespace(Namespace2 namespace);

    public abstract Namespace2 getNamespace();

    public abstract void setQualityScore(int quality);

    public abstract int getQualityScore();

    /**
     * Two separate documentation pairs exist, setDocumentation/getDocumentation and
     * setDocumentation2/getDocumentation2.
     */
    public abstract void setDocumentation(String val);

    public abstract String getDocumentation();

    public abstract void addComment(Comment comment);

    public abstract void removeComment(Comment info);

    public abstract Comment getComment(int index);

    public abstract void removeCommentAt(int index);

    public abstract int getCommentCount();

    public abstract Iterator iterateComments();

    public abstract Comment[] getCommentItems();

    public abstract void setDocumentation2(String val);

    public abstract String getDocumentation2();

    /**
     * getTransitFrom is overloaded: the no-argument form returns a String, and the int form below
     * returns a Dependency. setTransitFrom(String) pairs with getTransitFromValue instead.
     */
    public abstract void setTransitFrom2(String value);

    public abstract String getTransitFrom();

    /**
     * The boolean picks single-line or multi-line rendering, as the parameter name states.
     */
    public abstract String getVoiceText(boolean singleLine);

    /**
     * Editable reference group typed by Constraint2, counted by getReferenceSize rather than
     * getReferenceCount.
     */
    public abstract void addReference(Constraint2 voice);

    public abstract void removeReference(Constraint2 info);

    public abstract Constraint2 getReference(int index);

    public abstract void removeReferenceAt(int index);

    public abstract int getReferenceSize();

    public abstract Iterator iterateReferenceItems();

    public abstract Constraint2[] getReferenceArray();

    /**
     * Editable transit-from group typed by Dependency, counted by getTransitFromSize.
     */
    public abstract void addTransitFrom(Dependency
            transitFrom);

    public abstract void removeTransitFrom(
            Dependency info);

    public abstract Dependency getTransitFrom(int index);

    public abstract void removeTransitFromAt(int index);

    public abstract int getTransitFromSize();

    public abstract Iterator iterateTransitFromItems();

    public abstract Dependency[] getTransitFromArray();

    public abstract void setVoice(String val);

    public abstract String getVoice();

    public abstract void setTransitFrom(String value);

    public abstract String getTransitFromValue();

    /**
     * Element-valued project fields. Each setter takes a model object and pairs with a getter
     * ending in Element.
     */
    public abstract void setPmPriority(Classifier3 element);

    public abstract Classifier3 getPmPriorityElement();

    public abstract void setPmVersion(Classifier2 element);

    public abstract Classifier2 getPmVersionElement();

    public abstract void setPmIteration(ClassifierReference referenceProxyImpl);

    public abstract ClassifierReference getPmIterationElement();

    public abstract void setPmPhase(Behavior2 element);

    public abstract Behavior2 getPmPhaseElement();

    public abstract void setPmDiscipline(Association4 element);

    public abstract Association4 getPmDisciplineElement();

    public abstract void setPmAuthor(Operation2 element);

    public abstract Operation2 getPmAuthorElement();

    public abstract void setPmCreateDateTime(AssociationElement elementProxyImpl);

    public abstract AssociationElement getPmCreateDateTimeElement();

    /**
     * String-valued project fields. setPmPriority and setPmVersion are overloaded with
     * element-typed forms above, and setPmIteration with a ClassifierReference form.
     */
    public abstract void setTransitTo(String value);

    public abstract String getTransitTo();

    public abstract void setPmStatus(String value);

    public abstract String getPmStatus();

    public abstract void setPmPriority(String value);

    public abstract String getPmPriority();

    public abstract void setPmVersion(String value);

    public abstract String getPmVersion();

    /**
     * The iteration also has an int form, so implementers must provide all three setPmIteration
     * overloads.
     */
    public abstract void setPmIteration(int val);

    public abstract int getPmIteration();
}
