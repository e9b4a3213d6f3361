/*
 * WSDL output model element built on ImportableElement12. It adds one bulk-add helper and
 * otherwise gives the inherited child, tagged value, documentation, project-management and message
 * properties the names the v.IWSDLOutput interface declares. Every member except addChildren
 * forwards to a single inherited call. Getter and setter of one name therefore share a property;
 * for example, setProfile and getProfile both reach the message.
 */
package app.model;

import java.util.Iterator;

/**
 * The "WSDLOutput" element of a WSDL operation: the ImportableElement12 properties with its
 * message. The accessors below give the template's properties under the names its plugin adapter
 * (ModelElementAdapter) calls.
 */
public class UmlElementAccessorImpl extends ImportableElement12 implements v.IWSDLOutput {

	public UmlElementAccessorImpl(ElementType type) {
		super(type);
	}

	/**
	 * Adds the list's elements one at a time through addChild, in array order. An empty list adds
	 * nothing, and a null list throws a NullPointerException at the getElements call.
	 */
	public void addChildren(ElementList3 list) {
		ModelNode2[] nodes = list.getElements();
		for (int i = 0; i < nodes.length; i++) {
			addChild(nodes[i]);
		}
	}

	public Iterator iterateChildren(String modelType) { return childIteratorOfType(modelType); }

	public ModelNode2[] getChildren(String modelType) { return getChildArrayOfType(modelType); }

	/**
	 * derived is the inherited import flag.
	 */
	public void setDerived(boolean value) { setImport(value); }

	public boolean isDerived() { return isImport(); }

	public Subscription[] getSubscriptions() { return getModelViewArray(); }

	public StereotypeList getStereotypeList() { return getStereotypes(); }

	public void setDiagram(TaggedValueList values) { setTaggedValues(values); }

	public TaggedValueList getDiagram() { return getTaggedValues(); }

	/**
	 * Unlike the other members, documentation is read by key through getStringPropertyFlag, with
	 * the includeHtml flag passed through.
	 */
	public String getLocalizedText(boolean includeHtml) { return getStringPropertyFlag(DOCUMENTATION_KEY, includeHtml); }

	/**
	 * path and uri hold the transitFrom and transitTo strings.
	 */
	public void setPath(String value) { setTransitFrom(value); }

	public String getPath() { return getTransitFrom(); }

	public void setUri(String value) { setTransitTo(value); }

	public String getUri() { return getTransitTo(); }

	/**
	 * The PM setters take typed value objects, one per property, from PmStatus through
	 * PmDiscipline.
	 */
	public void setOwner(PmStatus value) { setPmStatus(value); }

	public PmStatus getOwner() { return getPmStatus(); }

	public void setNamespace(PmDifficulty value) { setPmDifficulty(value); }

	public PmDifficulty getNamespace() { return getPmDifficulty(); }

	public void setTemplate(PmPriority value) { setPmPriority(value); }

	public PmPriority getTemplate() { return getPmPriority(); }

	public void setClassifier(PmVersion value) { setPmVersion(value); }

	public PmVersion getClassifier() { return getPmVersion(); }

	public void setType(PmIteration value) { setPmIteration(value); }

	public PmIteration getType() { return getPmIteration(); }

	public void setBehavior(PmPhase value) { setPmPhase(value); }

	public PmPhase getBehavior() { return getPmPhase(); }

	public void setSpecification(PmDiscipline value) { setPmDiscipline(value); }

	public PmDiscipline getSpecification() { return getPmDiscipline(); }

	public void setLabel(String value) { setPmAuthor(value); }

	public String getLabel() { return getPmAuthor(); }

	public void setDescription(String value) { setPmCreateDateTime(value); }

	public String getDescription() { return getPmCreateDateTime(); }

	public void setSource(String value) { setPmLastModified(value); }

	public String getSource() { return getPmLastModified(); }

	/**
	 * setTarget stores the user id and setOrdinal stores its last numeric value.
	 */
	public void setTarget(String value) { setUserID(value); }

	public String getTarget() { return getUserID(); }

	public void setOrdinal(int value) { setUserIDLastNumericValue(value); }

	public int getOrdinal() { return getUserIDLastNumericValue(); }

	public void setProfile(WsdlMessage value) { setMessage(value); }

	public WsdlMessage getProfile() { return getMessage(); }

	public ChangeTracker getStereotypeContext() { return getRepository(); }
}
