/*
 * WSDL types model element built on ProjectElement28. Its members expose the inherited child list
 * (add, remove, and lookup by kind, index or name) along with the property lookup, import flag and
 * location, tagged values, documentation and project-management properties, all under the names of
 * v.IWSDLTypes. Each member forwards to one inherited call, and the class holds no state of its
 * own.
 */
package app.model;

import java.util.Iterator;

/**
 * The WSDL types element ("WSDLTypes"): its XSDSchema, XML model and WSDL documentation children over
 * the import template, with its members under the names its wrapper XmlModelWrapper3 calls (template
 * order).
 */
public class UmlElementHandle extends ProjectElement28 implements v.IWSDLTypes {
	public UmlElementHandle(ElementType elementType) {
		super(elementType);
	}

	public void addItem(ModelNode2 child) { addChild(child); }

	public void removeItem(ModelNode2 child) { removeChild(child); }

	/**
	 * Each lookup takes the child kind as its first argument and passes it unchanged to getChild,
	 * getFirstChild or findChild.
	 */
	public ModelNode2 getItemAt(String kind, int index) { return getChild(kind, index); }

	public void setItems(ElementList3 list) { setChildren(list); }

	public int countItems(String kind) { return countChildren(kind); }

	public Iterator iteratorItems(String kind) { return childIteratorOfType(kind); }

	public ModelNode2[] getItemArray(String kind) { return getChildArrayOfType(kind); }

	public ModelNode2 getItemFirst(String kind) { return getFirstChild(kind); }

	public ModelNode2 getItemByName(String kind, String name) { return findChild(kind, name); }

	public Subscription[] getSubscriptions() { return getModelViewArray(); }

	public PropertyDescriptor getNamedProperty(String name) { return getProperty(name); }

	public String getBaseType() { return getModelType(); }

	/**
	 * mixed and targetNamespace are the inherited import flag and import location.
	 */
	public void setMixed(boolean value) { setImported(value); }

	public boolean isMixed() { return isImported(); }

	public void setTargetNamespace(String value) { setImportLocation(value); }

	public String getTargetNamespace() { return getImportLocation(); }

	/**
	 * namespace holds the tagged value list.
	 */
	public void setNamespace(TaggedValueList value) { setTaggedValues(value); }

	public TaggedValueList getNamespace() { return getTaggedValues(); }

	public String getDocumentationFormatted(boolean asHtml) { return resolveDocumentation(asHtml); }

	/**
	 * classifier through layout are the seven PM properties from status to discipline, in that
	 * order.
	 */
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

	/**
	 * getDefaultValue returns the repository tracker, not a property value.
	 */
	public ChangeTracker getDefaultValue() { return getRepository(); }
}
