/*
 * Exposes a WSDL port type element through alias names. The child methods forward to inherited
 * child operations selected by a kind string, and the remaining pairs forward to inherited
 * property getters and setters. No state is kept here, so every alias reads and writes the same
 * values as the inherited method it names.
 */
package app.model;

import java.util.Iterator;

/**
 * A WSDL port type (model type "WSDLPortType"). Ports refer to one through their type property; its
 * operations are its "WSDLOperation" children.
 */
public class WsdlPortType extends ModelElement
{
	/**
	 * Hands the element type to the inherited constructor and adds nothing else.
	 */
	public WsdlPortType(ElementType type)
	{
		super(type);
	}

	// The template's members under the names the port type's wrapper (XmlModelHolder) calls, by template order.

	public void addSubElement(ModelNode2 child) { addChild(child); }

	/**
	 * removeSubElement and getSubElement forward unchanged. The result for an absent child or an
	 * out-of-range index is whatever removeChild and getChild do.
	 */
	public void removeSubElement(ModelNode2 child) { removeChild(child); }

	public ModelNode2 getSubElement(String kind, int index) { return getChild(kind, index); }

	/**
	 * Replaces the children with the given list through setChildren.
	 */
	public void setSubElements(ElementList3 children) { setChildren(children); }

	/**
	 * The count, iterator and array methods each pass the kind string through to their inherited
	 * counterparts.
	 */
	public int countSubElements(String kind) { return countChildren(kind); }

	public Iterator subElementIterator(String kind) { return childIteratorOfType(kind); }

	public ModelNode2[] getSubElements(String kind) { return getChildArrayOfType(kind); }

	/**
	 * createSubElement returns the node createChild builds for that kind. getSubElementByName
	 * looks up by kind and name through findChild.
	 */
	public ModelNode2 createSubElement(String kind) { return createChild(kind); }

	public ModelNode2 getSubElementByName(String kind, String name) { return findChild(kind, name); }

	public void setTitle(String title) { setName(title); }

	public String getTitle() { return getName(); }

	public StereotypeList getStereotypeList() { return getStereotypes(); }

	/**
	 * Returns whatever descriptor getProperty gives for the key.
	 */
	public PropertyDescriptor getPropertyHolder(String key) { return getProperty(key); }

	public void setOwnerNode(TaggedValueList taggedValues) { setTaggedValues(taggedValues); }

	public TaggedValueList getOwnerNode() { return getTaggedValues(); }

	public CommentList getCommentList() { return getComments(); }

	public void setAlias(String value) { setDocumentationPlain(value); }

	public String getAlias() { return getDocumentationPlain(); }

	/**
	 * The resolveDocLinks flag goes unchanged to getDocumentation, which decides what form the
	 * text takes.
	 */
	public String getDisplayName(boolean resolveDocLinks) { return getDocumentation(resolveDocLinks); }

	public VoiceList getConstraintList() { return getVoices(); }

	public ReferenceList getDependencyList() { return getReferences(); }

	public void setSubject(String value) { setTransitFrom(value); }

	public String getSubject() { return getTransitFrom(); }

	public void setSource(String value) { setTransitTo(value); }

	public String getSource() { return getTransitTo(); }

	public void setClassifier(PmStatus value) { setPmStatus(value); }

	public PmStatus getClassifier() { return getPmStatus(); }

	public void setTemplate(PmDifficulty value) { setPmDifficulty(value); }

	public PmDifficulty getTemplate() { return getPmDifficulty(); }

	public void setState(PmPriority value) { setPmPriority(value); }

	public PmPriority getState() { return getPmPriority(); }

	public void setCreator(PmVersion value) { setPmVersion(value); }

	public PmVersion getCreator() { return getPmVersion(); }

	public void setNotation(PmIteration value) { setPmIteration(value); }

	public PmIteration getNotation() { return getPmIteration(); }

	public void setStyle(PmPhase value) { setPmPhase(value); }

	public PmPhase getStyle() { return getPmPhase(); }

	public void setLayout(PmDiscipline value) { setPmDiscipline(value); }

	public PmDiscipline getLayout() { return getPmDiscipline(); }

	public void setTarget(String value) { setPmAuthor(value); }

	public String getTarget() { return getPmAuthor(); }

	public void setBody(String value) { setPmCreateDateTime(value); }

	public String getBody() { return getPmCreateDateTime(); }

	public void setNote(String value) { setPmLastModified(value); }

	public String getNote() { return getPmLastModified(); }

	/**
	 * setWeight and getWeight are the only int alias pair here, mapped to the inherited user id
	 * numeric value.
	 */
	public void setWeight(int value) { setUserIDLastNumericValue(value); }

	public int getWeight() { return getUserIDLastNumericValue(); }

	/**
	 * Returns the inherited repository as the change tracker.
	 */
	public ChangeTracker getProject() { return getRepository(); }
}
