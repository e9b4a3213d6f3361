/*
 * Wraps one model node as a typed, XML- and XSD-flavoured element API, with every call handed on
 * to the ModelNodeAccessor held in node. Each child kind, such as XML model elements, attributes,
 * texts, namespace attributes, value specifications and the XSD parts, has the same set of add,
 * remove, get, set, count, iterate, create and find-by-name methods, selected by a fixed tag
 * string; child nodes are turned back into wrappers through the inherited create. Wrapper
 * arguments are unwrapped to their nodes through ModelElement48.getModel2. Stereotypes are added
 * straight to the node's list unless the node has subscriptions, in which case the change runs
 * through StereotypeService. The child-kind methods and the property setters call checkModifiable
 * before delegating; the comment, operation, parameter and stereotype methods do not.
 */
package app.model;

import java.util.Iterator;

public class XmlModelNode extends ModelElement48 implements ExtensionWrapperApi, ExtensionWrapper {

	/**
	 * The single backing node; every read and write in this class goes through it, and getModel2
	 * hands it out so other wrappers can unwrap this one.
	 */
	protected final ModelNodeAccessor node;

	/** The same node, under the name the wrapper's listener (ActionCommandListener) reads it by. */
	protected final ModelNodeAccessor element;

	/**
	 * A model that is not a ModelNodeAccessor fails the cast with a ClassCastException, so only
	 * accessor-backed nodes can be wrapped.
	 */
	public XmlModelNode(ModelNode2 model) {
		this.node = (ModelNodeAccessor) model;
		// Both fields hold the same reference, so nothing is kept in sync by hand; neither can be
		// reassigned because both are final.
		this.element = node;
	}

	@Override
	public ModelNode2 getModel2() {
		// Gives out the backing node itself, not a copy. The add, remove and set methods of other
		// wrappers call this to reach the node behind an argument.
		return node;
	}

	//XMLModelElement ---------------------------------------------------------------------

	public void addXmlModelElement(ProjectModel xmlmodelelement) {
		// The modifiability check runs before the child list is touched, so if it stops the call,
		// the node is left as it was.
		checkModifiable();
		// The argument is unwrapped to its node before it is attached. An argument that is not a
		// ModelElement48 fails the cast, and a null argument fails when getModel2 is called on it.
		node.addChild(((ModelElement48) xmlmodelelement).getModel2());
	}

	public void removeXmlModelElement(ProjectModel xmlmodelelement) {
		checkModifiable();
		node.removeChild(((ModelElement48) xmlmodelelement).getModel2());
	}

	public ProjectModel getXmlModelElement(int position) {
		// The tag string "XMLModelElement" has to match the one used by count, iterate, create and
		// find-by-name in this group, or those methods would see different sets of children.
		return (ProjectModel) create(node.getChildAt("XMLModelElement", position));
	}

	public void removeXmlModelElementAt(int position) {
		checkModifiable();
		// Looks the child up by position and then removes that node through removeXmlModelElement,
		// which runs checkModifiable a second time.
		removeXmlModelElement(getXmlModelElement(position));
	}

	public void setXmlModelElements(ProjectModel[] xmlmodelelements) {
		checkModifiable();
		// A fresh list is built for each call, so the caller's array is never held by the node.
		ElementList3 list = new ElementList3();
		// A null array counts as length 0, so a null argument and an empty array both hand the
		// node an empty list.
		int length = (xmlmodelelements == null) ? 0 : xmlmodelelements.length;
		for (int i = 0; i < length; i++) {
			// Items are unwrapped in array order, which keeps the caller's order in the list. A
			// null item throws a NullPointerException at getModel2 once the earlier items have
			// been added to the local list, but before setChildren runs.
			list.add(((ModelElement48) xmlmodelelements[i]).getModel2());
		}
		// The finished list is passed to setChildren as a whole; no tag string goes with it.
		node.setChildren(list);
	}

	public int getXmlModelElementCount() {
		return node.countChildren("XMLModelElement");
	}

	public Iterator iterateXmlModelElements() {
		// The node's raw child iterator is wrapped in ElementIterator, so the caller walks the
		// children of this tag through that wrapper and not as raw nodes.
		return new ElementIterator(node.iterateChildren("XMLModelElement"));
	}

	public ProjectModel[] getXmlModelElements() {
		ModelNode2[] models = node.getChildArray("XMLModelElement");
		// When the node reports no array, null is passed on to the caller rather than an empty
		// array, so callers must check for null before reading the length.
		if (models == null) return null;
		int length = models.length;
		ProjectModel[] elements = new ProjectModel[length];
		for (int i = 0; i < length; i++) {
			// Each node is wrapped by create and then cast; with three "XMLModelElement" children
			// the result is a three-slot array in the node's order.
			elements[i] = (ProjectModel) create(models[i]);
		}
		return elements;
	}

	public ProjectModel createXmlModelElement() {
		checkModifiable();
		// The child is created under the tag by the node and only then wrapped, so the returned
		// wrapper is already attached to this node.
		return (ProjectModel) create(node.createChild("XMLModelElement"));
	}

	public ProjectModel getXmlModelElementByName(String name) {
		// Searches only children of the "XMLModelElement" tag, so a child with the same name under
		// another tag is not found here.
		return (ProjectModel) create(node.getChildByName("XMLModelElement", name));
	}

	//XMLModelAttribute -------------------------------------------------------------------

	public void addXmlModelAttribute(XmlModelAttribute xmlmodelattribute) {
		checkModifiable();
		// Same unwrap-then-attach step as the element group. The child is attached through
		// addChild with no tag, so its tag comes from the child node itself.
		node.addChild(((ModelElement48) xmlmodelattribute).getModel2());
	}

	public void removeXmlModelAttribute(XmlModelAttribute xmlmodelattribute) {
		checkModifiable();
		node.removeChild(((ModelElement48) xmlmodelattribute).getModel2());
	}

	public XmlModelAttribute getXmlModelAttribute(int position) {
		// Reads from the "XMLModelAttribute" children, keyed by the same string as count, iterate
		// and create below.
		return (XmlModelAttribute) create(node.getChildAt("XMLModelAttribute", position));
	}

	public void removeXmlModelAttributeAt(int position) {
		checkModifiable();
		// The lookup result is passed straight to the removal; no range check is made here before
		// getChildAt is called.
		removeXmlModelAttribute(getXmlModelAttribute(position));
	}

	public void setXmlModelAttributes(XmlModelAttribute[] xmlmodelattributes) {
		checkModifiable();
		ElementList3 list = new ElementList3();
		// For example, passing new XmlModelAttribute[0] or null both end in setChildren with an
		// empty list.
		int length = (xmlmodelattributes == null) ? 0 : xmlmodelattributes.length;
		for (int i = 0; i < length; i++) {
			list.add(((ModelElement48) xmlmodelattributes[i]).getModel2());
		}
		node.setChildren(list);
	}

	public int getXmlModelAttributeCount() {
		return node.countChildren("XMLModelAttribute");
	}

	public Iterator iterateXmlModelAttributes() {
		return new ElementIterator(node.iterateChildren("XMLModelAttribute"));
	}

	public XmlModelAttribute[] getXmlModelAttributes() {
		ModelNode2[] models = node.getChildArray("XMLModelAttribute");
		if (models == null) return null;
		int length = models.length;
		XmlModelAttribute[] elements = new XmlModelAttribute[length];
		for (int i = 0; i < length; i++) {
			// Each raw node is cast to XmlModelAttribute after create wraps it, so create must
			// return that type for this tag or the loop throws a ClassCastException.
			elements[i] = (XmlModelAttribute) create(models[i]);
		}
		return elements;
	}

	public XmlModelAttribute createXmlModelAttribute() {
		checkModifiable();
		// Creation goes through checkModifiable first, like every other create method in the child
		// groups.
		return (XmlModelAttribute) create(node.createChild("XMLModelAttribute"));
	}

	public XmlModelAttribute getXmlModelAttributeByName(String name) {
		return (XmlModelAttribute) create(node.getChildByName("XMLModelAttribute", name));
	}

	//XMLModelText ------------------------------------------------------------------------

	public void addXmlModelText(XmlModelText xmlmodeltext) {
		checkModifiable();
		// XML texts are attached through the same generic addChild as elements and attributes;
		// only the tag string used by the readers tells the groups apart.
		node.addChild(((ModelElement48) xmlmodeltext).getModel2());
	}

	public void removeXmlModelText(XmlModelText xmlmodeltext) {
		checkModifiable();
		node.removeChild(((ModelElement48) xmlmodeltext).getModel2());
	}

	public XmlModelText getXmlModelText(int position) {
		// Uses the tag "XMLModelText"; a position is looked up among children of that tag.
		return (XmlModelText) create(node.getChildAt("XMLModelText", position));
	}

	public void removeXmlModelTextAt(int position) {
		checkModifiable();
		removeXmlModelText(getXmlModelText(position));
	}

	public void setXmlModelTexts(XmlModelText[] xmlmodeltexts) {
		checkModifiable();
		ElementList3 list = new ElementList3();
		// The null guard avoids a NullPointerException on .length when no texts are given.
		int length = (xmlmodeltexts == null) ? 0 : xmlmodeltexts.length;
		for (int i = 0; i < length; i++) {
			list.add(((ModelElement48) xmlmodeltexts[i]).getModel2());
		}
		node.setChildren(list);
	}

	public int getXmlModelTextCount() {
		return node.countChildren("XMLModelText");
	}

	public Iterator iterateXmlModelTexts() {
		return new ElementIterator(node.iterateChildren("XMLModelText"));
	}

	public XmlModelText[] getXmlModelTexts() {
		ModelNode2[] models = node.getChildArray("XMLModelText");
		// A null from getChildArray is returned as is; an empty array from the node gives an empty
		// result array.
		if (models == null) return null;
		int length = models.length;
		XmlModelText[] elements = new XmlModelText[length];
		for (int i = 0; i < length; i++) {
			elements[i] = (XmlModelText) create(models[i]);
		}
		return elements;
	}

	public XmlModelText createXmlModelText() {
		checkModifiable();
		return (XmlModelText) create(node.createChild("XMLModelText"));
	}

	public XmlModelText getXmlModelTextByName(String name) {
		return (XmlModelText) create(node.getChildByName("XMLModelText", name));
	}

	//XMLNamespaceAttribute ---------------------------------------------------------------

	public void addXmlNamespaceAttribute(XmlNamespaceAttribute xmlnamespaceattribute) {
		checkModifiable();
		// The namespace attribute is unwrapped through ModelElement48, not through its own
		// interface, so every argument has to be a ModelElement48 underneath.
		node.addChild(((ModelElement48) xmlnamespaceattribute).getModel2());
	}

	public void removeXmlNamespaceAttribute(XmlNamespaceAttribute xmlnamespaceattribute) {
		checkModifiable();
		node.removeChild(((ModelElement48) xmlnamespaceattribute).getModel2());
	}

	public XmlNamespaceAttribute getXmlNamespaceAttribute(int position) {
		// Keyed by "XMLNamespaceAttribute", which must stay in step with the count, iterate,
		// create and find-by-name methods of this group.
		return (XmlNamespaceAttribute) create(node.getChildAt("XMLNamespaceAttribute", position));
	}

	public void removeXmlNamespaceAttributeAt(int position) {
		checkModifiable();
		removeXmlNamespaceAttribute(getXmlNamespaceAttribute(position));
	}

	public void setXmlNamespaceAttributes(XmlNamespaceAttribute[] xmlnamespaceattributes) {
		checkModifiable();
		ElementList3 list = new ElementList3();
		// As in the other set methods, a null array becomes an empty list.
		int length = (xmlnamespaceattributes == null) ? 0 : xmlnamespaceattributes.length;
		for (int i = 0; i < length; i++) {
			list.add(((ModelElement48) xmlnamespaceattributes[i]).getModel2());
		}
		node.setChildren(list);
	}

	public int getXmlNamespaceAttributeCount() {
		return node.countChildren("XMLNamespaceAttribute");
	}

	public Iterator iterateXmlNamespaceAttributes() {
		return new ElementIterator(node.iterateChildren("XMLNamespaceAttribute"));
	}

	public XmlNamespaceAttribute[] getXmlNamespaceAttributes() {
		ModelNode2[] models = node.getChildArray("XMLNamespaceAttribute");
		if (models == null) return null;
		int length = models.length;
		XmlNamespaceAttribute[] elements = new XmlNamespaceAttribute[length];
		for (int i = 0; i < length; i++) {
			// With two namespace-attribute children this yields an array of length 2, in the
			// node's order.
			elements[i] = (XmlNamespaceAttribute) create(models[i]);
		}
		return elements;
	}

	public XmlNamespaceAttribute createXmlNamespaceAttribute() {
		checkModifiable();
		return (XmlNamespaceAttribute) create(node.createChild("XMLNamespaceAttribute"));
	}

	public XmlNamespaceAttribute getXmlNamespaceAttributeByName(String name) {
		return (XmlNamespaceAttribute) create(node.getChildByName("XMLNamespaceAttribute", name));
	}

	//ValueSpecification ------------------------------------------------------------------

	public void addValueSpecification(ValueSpecification valuespecification) {
		checkModifiable();
		// Value specifications share the generic child list of the node and are told apart only by
		// the "ValueSpecification" tag.
		node.addChild(((ModelElement48) valuespecification).getModel2());
	}

	public void removeValueSpecification(ValueSpecification valuespecification) {
		checkModifiable();
		node.removeChild(((ModelElement48) valuespecification).getModel2());
	}

	public ValueSpecification getValueSpecification(int position) {
		return (ValueSpecification) create(node.getChildAt("ValueSpecification", position));
	}

	public void removeValueSpecificationAt(int position) {
		checkModifiable();
		// Position lookup and removal both rely on the "ValueSpecification" tag through
		// getValueSpecification.
		removeValueSpecification(getValueSpecification(position));
	}

	public void setValueSpecifications(ValueSpecification[] valuespecifications) {
		checkModifiable();
		ElementList3 list = new ElementList3();
		int length = (valuespecifications == null) ? 0 : valuespecifications.length;
		for (int i = 0; i < length; i++) {
			list.add(((ModelElement48) valuespecifications[i]).getModel2());
		}
		node.setChildren(list);
	}

	public int getValueSpecificationCount() {
		return node.countChildren("ValueSpecification");
	}

	public Iterator iterateValueSpecifications() {
		return new ElementIterator(node.iterateChildren("ValueSpecification"));
	}

	public ValueSpecification[] getValueSpecifications() {
		ModelNode2[] models = node.getChildArray("ValueSpecification");
		if (models == null) return null;
		int length = models.length;
		ValueSpecification[] elements = new ValueSpecification[length];
		for (int i = 0; i < length; i++) {
			// The cast to ValueSpecification applies to what create returns for each node.
			elements[i] = (ValueSpecification) create(models[i]);
		}
		return elements;
	}

	public ValueSpecification createValueSpecification() {
		checkModifiable();
		return (ValueSpecification) create(node.createChild("ValueSpecification"));
	}

	public ValueSpecification getValueSpecificationByName(String name) {
		return (ValueSpecification) create(node.getChildByName("ValueSpecification", name));
	}

	//XSDAnnotation ----------------------------------------------------------------------

	public void addXsdAnnotation(XsdAnnotation xsdannotation) {
		checkModifiable();
		// XSD annotations are attached through addChild like every other child kind here.
		node.addChild(((ModelElement48) xsdannotation).getModel2());
	}

	public void removeXsdAnnotation(XsdAnnotation xsdannotation) {
		checkModifiable();
		node.removeChild(((ModelElement48) xsdannotation).getModel2());
	}

	public XsdAnnotation getXsdAnnotation(int position) {
		// Reads the "XSDAnnotation" children; the tag spelling differs from the method name's
		// casing and must be kept as written.
		return (XsdAnnotation) create(node.getChildAt("XSDAnnotation", position));
	}

	public void removeXsdAnnotationAt(int position) {
		checkModifiable();
		removeXsdAnnotation(getXsdAnnotation(position));
	}

	public void setXsdAnnotations(XsdAnnotation[] xsdannotations) {
		checkModifiable();
		ElementList3 list = new ElementList3();
		// An empty or null annotations array gives an empty list.
		int length = (xsdannotations == null) ? 0 : xsdannotations.length;
		for (int i = 0; i < length; i++) {
			list.add(((ModelElement48) xsdannotations[i]).getModel2());
		}
		node.setChildren(list);
	}

	public int getXsdAnnotationCount() {
		return node.countChildren("XSDAnnotation");
	}

	public Iterator iterateXsdAnnotations() {
		return new ElementIterator(node.iterateChildren("XSDAnnotation"));
	}

	public XsdAnnotation[] getXsdAnnotations() {
		ModelNode2[] models = node.getChildArray("XSDAnnotation");
		if (models == null) return null;
		int length = models.length;
		XsdAnnotation[] elements = new XsdAnnotation[length];
		for (int i = 0; i < length; i++) {
			elements[i] = (XsdAnnotation) create(models[i]);
		}
		return elements;
	}

	public XsdAnnotation createXsdAnnotation() {
		checkModifiable();
		// Created under "XSDAnnotation" and wrapped by create before the cast.
		return (XsdAnnotation) create(node.createChild("XSDAnnotation"));
	}

	public XsdAnnotation getXsdAnnotationByName(String name) {
		return (XsdAnnotation) create(node.getChildByName("XSDAnnotation", name));
	}

	//XSDGroup ----------------------------------------------------------------------------

	public void addXsdGroup(GroupWrapper xsdgroup) {
		checkModifiable();
		// The group argument must be a ModelElement48 underneath, even though the parameter is
		// typed GroupWrapper.
		node.addChild(((ModelElement48) xsdgroup).getModel2());
	}

	public void removeXsdGroup(GroupWrapper xsdgroup) {
		checkModifiable();
		node.removeChild(((ModelElement48) xsdgroup).getModel2());
	}

	public GroupWrapper getXsdGroup(int position) {
		// Keyed by "XSDGroup"; the same key is used by count, iterate, create and find-by-name in
		// this group.
		return (GroupWrapper) create(node.getChildAt("XSDGroup", position));
	}

	public void removeXsdGroupAt(int position) {
		checkModifiable();
		removeXsdGroup(getXsdGroup(position));
	}

	public void setXsdGroups(GroupWrapper[] xsdgroups) {
		checkModifiable();
		ElementList3 list = new ElementList3();
		int length = (xsdgroups == null) ? 0 : xsdgroups.length;
		for (int i = 0; i < length; i++) {
			// Each GroupWrapper is unwrapped through the ModelElement48 cast, in array order.
			list.add(((ModelElement48) xsdgroups[i]).getModel2());
		}
		node.setChildren(list);
	}

	public int getXsdGroupCount() {
		return node.countChildren("XSDGroup");
	}

	public Iterator iterateXsdGroups() {
		return new ElementIterator(node.iterateChildren("XSDGroup"));
	}

	public GroupWrapper[] getXsdGroups() {
		ModelNode2[] models = node.getChildArray("XSDGroup");
		if (models == null) return null;
		int length = models.length;
		GroupWrapper[] elements = new GroupWrapper[length];
		for (int i = 0; i < length; i++) {
			elements[i] = (GroupWrapper) create(models[i]);
		}
		return elements;
	}

	public GroupWrapper createXsdGroup() {
		checkModifiable();
		return (GroupWrapper) create(node.createChild("XSDGroup"));
	}

	public GroupWrapper getXsdGroupByName(String name) {
		return (GroupWrapper) create(node.getChildByName("XSDGroup", name));
	}

	//XSDAll ------------------------------------------------------------------------------

	public void addXsdAll(ModelElementProperties13 xsdall) {
		checkModifiable();
		// The ModelElementProperties13 argument is unwrapped through ModelElement48, like every
		// other child argument.
		node.addChild(((ModelElement48) xsdall).getModel2());
	}

	public void removeXsdAll(ModelElementProperties13 xsdall) {
		checkModifiable();
		node.removeChild(((ModelElement48) xsdall).getModel2());
	}

	public ModelElementProperties13 getXsdAll(int position) {
		// Keyed by "XSDAll"; results are cast to ModelElementProperties13.
		return (ModelElementProperties13) create(node.getChildAt("XSDAll", position));
	}

	public void removeXsdAllAt(int position) {
		checkModifiable();
		removeXsdAll(getXsdAll(position));
	}

	public void setXsdAlls(ModelElementProperties13[] xsdalls) {
		checkModifiable();
		ElementList3 list = new ElementList3();
		int length = (xsdalls == null) ? 0 : xsdalls.length;
		for (int i = 0; i < length; i++) {
			list.add(((ModelElement48) xsdalls[i]).getModel2());
		}
		node.setChildren(list);
	}

	public int getXsdAllCount() {
		// Counts only children under the "XSDAll" tag.
		return node.countChildren("XSDAll");
	}

	public Iterator iterateXsdAlls() {
		return new ElementIterator(node.iterateChildren("XSDAll"));
	}

	public ModelElementProperties13[] getXsdAlls() {
		ModelNode2[] models = node.getChildArray("XSDAll");
		if (models == null) return null;
		int length = models.length;
		ModelElementProperties13[] elements = new ModelElementProperties13[length];
		for (int i = 0; i < length; i++) {
			elements[i] = (ModelElementProperties13) create(models[i]);
		}
		return elements;
	}

	public ModelElementProperties13 createXsdAll() {
		checkModifiable();
		return (ModelElementProperties13) create(node.createChild("XSDAll"));
	}

	public ModelElementProperties13 getXsdAllByName(String name) {
		return (ModelElementProperties13) create(node.getChildByName("XSDAll", name));
	}

	//XSDChoice ---------------------------------------------------------------------------

	public void addXsdChoice(XsdSchemaAccessors xsdchoice) {
		checkModifiable();
		// Choices are attached through addChild like every other child kind here.
		node.addChild(((ModelElement48) xsdchoice).getModel2());
	}

	public void removeXsdChoice(XsdSchemaAccessors xsdchoice) {
		checkModifiable();
		node.removeChild(((ModelElement48) xsdchoice).getModel2());
	}

	public XsdSchemaAccessors getXsdChoice(int position) {
		// Keyed by "XSDChoice"; results are cast to XsdSchemaAccessors.
		return (XsdSchemaAccessors) create(node.getChildAt("XSDChoice", position));
	}

	public void removeXsdChoiceAt(int position) {
		checkModifiable();
		removeXsdChoice(getXsdChoice(position));
	}

	public void setXsdChoices(XsdSchemaAccessors[] xsdchoices) {
		checkModifiable();
		ElementList3 list = new ElementList3();
		int length = (xsdchoices == null) ? 0 : xsdchoices.length;
		for (int i = 0; i < length; i++) {
			list.add(((ModelElement48) xsdchoices[i]).getModel2());
		}
		node.setChildren(list);
	}

	public int getXsdChoiceCount() {
		return node.countChildren("XSDChoice");
	}

	public Iterator iterateXsdChoices() {
		return new ElementIterator(node.iterateChildren("XSDChoice"));
	}

	public XsdSchemaAccessors[] getXsdChoices() {
		ModelNode2[] models = node.getChildArray("XSDChoice");
		if (models == null) return null;
		int length = models.length;
		XsdSchemaAccessors[] elements = new XsdSchemaAccessors[length];
		for (int i = 0; i < length; i++) {
			// With no choice children and an empty array from the node, the loop does not run and
			// an empty array is returned.
			elements[i] = (XsdSchemaAccessors) create(models[i]);
		}
		return elements;
	}

	public XsdSchemaAccessors createXsdChoice() {
		checkModifiable();
		return (XsdSchemaAccessors) create(node.createChild("XSDChoice"));
	}

	public XsdSchemaAccessors getXsdChoiceByName(String name) {
		return (XsdSchemaAccessors) create(node.getChildByName("XSDChoice", name));
	}

	//XSDSequence -------------------------------------------------------------------------

	public void addXsdSequence(XsdSequence xsdsequence) {
		checkModifiable();
		// Sequences follow the same unwrap-then-attach path as every other child kind.
		node.addChild(((ModelElement48) xsdsequence).getModel2());
	}

	public void removeXsdSequence(XsdSequence xsdsequence) {
		checkModifiable();
		node.removeChild(((ModelElement48) xsdsequence).getModel2());
	}

	public XsdSequence getXsdSequence(int position) {
		// Keyed by "XSDSequence".
		return (XsdSequence) create(node.getChildAt("XSDSequence", position));
	}

	public void removeXsdSequenceAt(int position) {
		checkModifiable();
		removeXsdSequence(getXsdSequence(position));
	}

	public void setXsdSequences(XsdSequence[] xsdsequences) {
		checkModifiable();
		ElementList3 list = new ElementList3();
		int length = (xsdsequences == null) ? 0 : xsdsequences.length;
		for (int i = 0; i < length; i++) {
			list.add(((ModelElement48) xsdsequences[i]).getModel2());
		}
		node.setChildren(list);
	}

	public int getXsdSequenceCount() {
		return node.countChildren("XSDSequence");
	}

	public Iterator iterateXsdSequences() {
		return new ElementIterator(node.iterateChildren("XSDSequence"));
	}

	public XsdSequence[] getXsdSequences() {
		ModelNode2[] models = node.getChildArray("XSDSequence");
		if (models == null) return null;
		int length = models.length;
		XsdSequence[] elements = new XsdSequence[length];
		for (int i = 0; i < length; i++) {
			elements[i] = (XsdSequence) create(models[i]);
		}
		return elements;
	}

	public XsdSequence createXsdSequence() {
		checkModifiable();
		return (XsdSequence) create(node.createChild("XSDSequence"));
	}

	public XsdSequence getXsdSequenceByName(String name) {
		return (XsdSequence) create(node.getChildByName("XSDSequence", name));
	}

	//XSDAttribute ------------------------------------------------------------------------

	public void addXsdAttribute(UmlElement3 xsdattribute) {
		checkModifiable();
		// The UmlElement3 argument is unwrapped through ModelElement48.
		node.addChild(((ModelElement48) xsdattribute).getModel2());
	}

	public void removeXsdAttribute(UmlElement3 xsdattribute) {
		checkModifiable();
		node.removeChild(((ModelElement48) xsdattribute).getModel2());
	}

	public UmlElement3 getXsdAttribute(int position) {
		// Keyed by "XSDAttribute", which is distinct from "XMLModelAttribute", so the two
		// attribute groups are counted and listed separately.
		return (UmlElement3) create(node.getChildAt("XSDAttribute", position));
	}

	public void removeXsdAttributeAt(int position) {
		checkModifiable();
		removeXsdAttribute(getXsdAttribute(position));
	}

	public void setXsdAttributes(UmlElement3[] xsdattributes) {
		checkModifiable();
		ElementList3 list = new ElementList3();
		int length = (xsdattributes == null) ? 0 : xsdattributes.length;
		for (int i = 0; i < length; i++) {
			list.add(((ModelElement48) xsdattributes[i]).getModel2());
		}
		node.setChildren(list);
	}

	public int getXsdAttributeCount() {
		return node.countChildren("XSDAttribute");
	}

	public Iterator iterateXsdAttributes() {
		return new ElementIterator(node.iterateChildren("XSDAttribute"));
	}

	public UmlElement3[] getXsdAttributes() {
		ModelNode2[] models = node.getChildArray("XSDAttribute");
		if (models == null) return null;
		int length = models.length;
		UmlElement3[] elements = new UmlElement3[length];
		for (int i = 0; i < length; i++) {
			elements[i] = (UmlElement3) create(models[i]);
		}
		return elements;
	}

	public UmlElement3 createXsdAttribute() {
		checkModifiable();
		return (UmlElement3) create(node.createChild("XSDAttribute"));
	}

	public UmlElement3 getXsdAttributeByName(String name) {
		return (UmlElement3) create(node.getChildByName("XSDAttribute", name));
	}

	//XSDAttributeGroup -------------------------------------------------------------------

	public void addXsdAttributeGroup(AttributeGroupWrapper xsdattributegroup) {
		checkModifiable();
		// The group is unwrapped through ModelElement48 before it is attached.
		node.addChild(((ModelElement48) xsdattributegroup).getModel2());
	}

	public void removeXsdAttributeGroup(AttributeGroupWrapper xsdattributegroup) {
		checkModifiable();
		node.removeChild(((ModelElement48) xsdattributegroup).getModel2());
	}

	public AttributeGroupWrapper getXsdAttributeGroup(int position) {
		// Keyed by "XSDAttributeGroup".
		return (AttributeGroupWrapper) create(node.getChildAt("XSDAttributeGroup", position));
	}

	public void removeXsdAttributeGroupAt(int position) {
		checkModifiable();
		removeXsdAttributeGroup(getXsdAttributeGroup(position));
	}

	public void setXsdAttributeGroups(AttributeGroupWrapper[] xsdattributegroups) {
		checkModifiable();
		ElementList3 list = new ElementList3();
		int length = (xsdattributegroups == null) ? 0 : xsdattributegroups.length;
		for (int i = 0; i < length; i++) {
			list.add(((ModelElement48) xsdattributegroups[i]).getModel2());
		}
		node.setChildren(list);
	}

	public int getXsdAttributeGroupCount() {
		return node.countChildren("XSDAttributeGroup");
	}

	public Iterator iterateXsdAttributeGroups() {
		return new ElementIterator(node.iterateChildren("XSDAttributeGroup"));
	}

	public AttributeGroupWrapper[] getXsdAttributeGroups() {
		ModelNode2[] models = node.getChildArray("XSDAttributeGroup");
		if (models == null) return null;
		int length = models.length;
		AttributeGroupWrapper[] elements = new AttributeGroupWrapper[length];
		for (int i = 0; i < length; i++) {
			elements[i] = (AttributeGroupWrapper) create(models[i]);
		}
		return elements;
	}

	public AttributeGroupWrapper createXsdAttributeGroup() {
		checkModifiable();
		return (AttributeGroupWrapper) create(node.createChild("XSDAttributeGroup"));
	}

	public AttributeGroupWrapper getXsdAttributeGroupByName(String name) {
		return (AttributeGroupWrapper) create(node.getChildByName("XSDAttributeGroup", name));
	}

	//XSDAnyAttribute ---------------------------------------------------------------------

	public void addXsdAnyAttribute(XsdAnyAttribute xsdanyattribute) {
		checkModifiable();
		// The last child kind follows the same unwrap-then-attach path as the others.
		node.addChild(((ModelElement48) xsdanyattribute).getModel2());
	}

	public void removeXsdAnyAttribute(XsdAnyAttribute xsdanyattribute) {
		checkModifiable();
		node.removeChild(((ModelElement48) xsdanyattribute).getModel2());
	}

	public XsdAnyAttribute getXsdAnyAttribute(int position) {
		// Keyed by "XSDAnyAttribute"; results are cast to XsdAnyAttribute.
		return (XsdAnyAttribute) create(node.getChildAt("XSDAnyAttribute", position));
	}

	public void removeXsdAnyAttributeAt(int position) {
		checkModifiable();
		removeXsdAnyAttribute(getXsdAnyAttribute(position));
	}

	public void setXsdAnyAttributes(XsdAnyAttribute[] xsdanyattributes) {
		checkModifiable();
		ElementList3 list = new ElementList3();
		int length = (xsdanyattributes == null) ? 0 : xsdanyattributes.length;
		for (int i = 0; i < length; i++) {
			list.add(((ModelElement48) xsdanyattributes[i]).getModel2());
		}
		node.setChildren(list);
	}

	public int getXsdAnyAttributeCount() {
		return node.countChildren("XSDAnyAttribute");
	}

	public Iterator iterateXsdAnyAttributes() {
		return new ElementIterator(node.iterateChildren("XSDAnyAttribute"));
	}

	public XsdAnyAttribute[] getXsdAnyAttributes() {
		ModelNode2[] models = node.getChildArray("XSDAnyAttribute");
		if (models == null) return null;
		int length = models.length;
		XsdAnyAttribute[] elements = new XsdAnyAttribute[length];
		for (int i = 0; i < length; i++) {
			elements[i] = (XsdAnyAttribute) create(models[i]);
		}
		return elements;
	}

	public XsdAnyAttribute createXsdAnyAttribute() {
		checkModifiable();
		return (XsdAnyAttribute) create(node.createChild("XSDAnyAttribute"));
	}

	public XsdAnyAttribute getXsdAnyAttributeByName(String name) {
		return (XsdAnyAttribute) create(node.getChildByName("XSDAnyAttribute", name));
	}

	//Required
	public void setRequired(boolean required) {
		checkModifiable();
		// A scalar flag written straight to the node after the modifiability check.
		node.setRequired(required);
	}

	public boolean isRequired() {
		return node.isRequired();
	}

	//TargetNamespace
	public void setTargetNamespace(String namespace) {
		checkModifiable();
		// The namespace string is passed to the node unchanged; this wrapper does not check it.
		node.setTargetNamespace(namespace);
	}

	public String getTargetNamespace() {
		return node.getTargetNamespace();
	}

	//Stereotypes -------------------------------------------------------------------------

	@Override
	public void addStereotype(String name) {
		// Subscriptions decide the path below: with none, the change goes straight to the node's
		// list; with any, it goes through the stereotype service.
		Subscription[] subscriptions = node.getSubscriptions();
		if (subscriptions == null || subscriptions.length == 0) {
			// The owner passed with the name comes from the node itself, so the name is added in
			// the context the node reports.
			node.getStereotypes().addName(name, node.getStereotypeOwner());
		} else {
			// when shown in a diagram, the change goes through the stereotype service
			StereotypeTask command = new StereotypeTask(this, name);
			// Only the first subscription is used; its view supplies the diagram, and through it
			// the project.
			DiagramElement2 diagram = subscriptions[0].getView();
			UmlProject context = diagram.getDiagram().getProject();
			// The change tracker of the diagram's project is passed to the service along with the
			// command.
			ChangeTracker tracker = context.getChangeTracker();
			// The "stereotypes" property is cast to ProxyValueHolder, so the node must store that
			// property in that form whenever it has subscriptions.
			ProxyValueHolder holder = (ProxyValueHolder) node.getProperty("stereotypes");
			StereotypeService.getInstance().execute(command, diagram, holder, tracker);
		}
	}

	@Override
	public void removeStereotype(String name) {
		// Removal edits the stereotype list directly and does not use the service path, even when
		// subscriptions exist; a node with no list makes the call a no-op.
		StereotypeList stereotypes = node.getStereotypes();
		if (stereotypes == null) return;
		stereotypes.removeName(name);
	}

	@Override
	public void addStereotype(Stereotype stereotype) {
		// Rejected before anything is read, so a null stereotype never reaches the subscription
		// check.
		if (stereotype == null) {
			throw new IllegalArgumentException("Stereotype cannot be null.");
		}
		// The node's base type must equal the stereotype's caption, compared with equals; for
		// example, base type "A" with caption "B" throws and changes nothing.
		if (!node.getBaseType().equals(stereotype.getCaption())) {
			throw new IllegalArgumentException("This model type does not match with the base type of the stereotype.");
		}
		Subscription[] subscriptions = node.getSubscriptions();
		if (subscriptions == null || subscriptions.length == 0) {
			// With no subscriptions the stereotype's own node is added to the list, not just its
			// name as in addStereotype(String).
			node.getStereotypes().add(((ModelElement48) stereotype).getModel2());
		} else {
			// With subscriptions the stereotype object itself goes into the command, and the rest
			// follows the same service path as the name-based add.
			StereotypeTask command = new StereotypeTask(this, stereotype);
			DiagramElement2 diagram = subscriptions[0].getView();
			UmlProject context = diagram.getDiagram().getProject();
			ChangeTracker tracker = context.getChangeTracker();
			ProxyValueHolder holder = (ProxyValueHolder) node.getProperty("stereotypes");
			StereotypeService.getInstance().execute(command, diagram, holder, tracker);
		}
	}

	@Override
	public void removeStereotype(Stereotype stereotype) {
		StereotypeList stereotypes = node.getStereotypes();
		if (stereotypes == null) return;
		// The stereotype is unwrapped through ModelElement48 and removed by its node; a missing
		// list returns early.
		stereotypes.remove(((ModelElement48) stereotype).getModel2());
	}

	@Override
	public boolean hasStereotype(String name) {
		StereotypeList stereotypes = node.getStereotypes();
		// A node with no stereotype list reports false rather than failing.
		if (stereotypes == null) return false;
		return stereotypes.has(name);
	}

	@Override
	public int getStereotypeCount() {
		StereotypeList stereotypes = node.getStereotypes();
		// A missing list counts as zero stereotypes.
		if (stereotypes == null) return 0;
		return stereotypes.size();
	}

	public String[] getStereotypeNames() {
		StereotypeList stereotypes = node.getStereotypes();
		// No list gives null, but a list whose toArray returns null gives an empty array, because
		// length falls back to 0 below.
		if (stereotypes == null) return null;
		ModelNode2[] nodes = stereotypes.toArray();
		int length = (nodes == null) ? 0 : nodes.length;
		String[] names = new String[length];
		for (int i = 0; i < length; i++) {
			// Each name is read from the stereotype node at the same index, so the names keep the
			// list's order.
			names[i] = nodes[i].getName();
		}
		return names;
	}

	public Iterator getStereotypeIterator() {
		StereotypeList stereotypes = node.getStereotypes();
		// A missing list yields the shared empty iterator instead of null, so callers can always
		// iterate.
		if (stereotypes == null) return EmptyIterator.INSTANCE;
		return new StereotypeIterator(stereotypes.iterate());
	}

	@Override
	public Iterator iterateStereotypes() {
		// Unlike getStereotypeIterator, there is no null check here; the result wraps nodes with
		// ElementIterator instead of StereotypeIterator.
		return new ElementIterator(node.getStereotypes().iterate());
	}

	@Override
	public Stereotype[] getStereotypes() {
		// getStereotypes() is dereferenced directly, and only a null array from toArray is passed
		// on as null.
		ModelNode2[] nodes = node.getStereotypes().toArray();
		if (nodes == null) return null;
		int length = nodes.length;
		Stereotype[] elements = new Stereotype[length];
		for (int i = 0; i < length; i++) {
			elements[i] = (Stereotype) create(nodes[i]);
		}
		return elements;
	}

	public void addStereotypeByName(String name) {
		// Takes the same subscription-dependent path as addStereotype(String).
		Subscription[] subscriptions = node.getSubscriptions();
		if (subscriptions == null || subscriptions.length == 0) {
			node.getStereotypes().addName(name, node.getStereotypeOwner());
		} else {
			StereotypeTask command = new StereotypeTask(this, name);
			DiagramElement2 diagram = subscriptions[0].getView();
			UmlProject context = diagram.getDiagram().getProject();
			ChangeTracker tracker = context.getChangeTracker();
			ProxyValueHolder holder = (ProxyValueHolder) node.getProperty("stereotypes");
			StereotypeService.getInstance().execute(command, diagram, holder, tracker);
		}
	}

	/**
	 * Same direct removal as removeStereotype(String), with an early return when the node has no
	 * list.
	 */
	public void removeStereotypeByName(String name) {
		StereotypeList stereotypes = node.getStereotypes();
		if (stereotypes == null) return;
		stereotypes.removeName(name);
	}

	public boolean hasStereotypeByName(String name) {
		// Returns the same answer as hasStereotype for any name.
		StereotypeList stereotypes = node.getStereotypes();
		if (stereotypes == null) return false;
		return stereotypes.has(name);
	}

	public int countStereotypes() {
		StereotypeList stereotypes = node.getStereotypes();
		if (stereotypes == null) return 0;
		// Returns the same count as getStereotypeCount.
		return stereotypes.size();
	}

	public String[] getStereotypeNameArray() {
		StereotypeList stereotypes = node.getStereotypes();
		if (stereotypes == null) return null;
		ModelNode2[] nodes = stereotypes.toArray();
		// For example, a list of two stereotypes yields a two-name array; a null toArray yields a
		// zero-length array, not null.
		int length = (nodes == null) ? 0 : nodes.length;
		String[] names = new String[length];
		for (int i = 0; i < length; i++) {
			names[i] = nodes[i].getName();
		}
		return names;
	}

	public Iterator getStereotypeEntries() {
		StereotypeList stereotypes = node.getStereotypes();
		// Falls back to EmptyIterator.INSTANCE when the node has no stereotype list.
		if (stereotypes == null) return EmptyIterator.INSTANCE;
		return new StereotypeIterator(stereotypes.iterate());
	}

	public Iterator iterateStereotypeElements() {
		// No guard against a missing list here, unlike getStereotypeEntries.
		return new ElementIterator(node.getStereotypes().iterate());
	}

	public Stereotype[] getStereotypeArray() {
		// Builds the same array as getStereotypes, with null passed on from toArray.
		ModelNode2[] nodes = node.getStereotypes().toArray();
		if (nodes == null) return null;
		int length = nodes.length;
		Stereotype[] elements = new Stereotype[length];
		for (int i = 0; i < length; i++) {
			elements[i] = (Stereotype) create(nodes[i]);
		}
		return elements;
	}

	@Override
	public void setOwner(Namespace2 owner) {
		checkModifiable();
		if (owner != null) {
			// The owner is cast to OwnerWrapper and its element field is stored, so any owner of
			// another wrapper type fails the cast.
			node.setPackage(((OwnerWrapper) owner).element);
		} else {
			// The typed null cast picks the setPackage overload that takes a TaggedValueList;
			// without it, a bare null could make the call ambiguous.
			node.setPackage((TaggedValueList) null);
		}
	}

	@Override
	public Namespace2 getOwner() {
		// The owner node is wrapped by create and cast to Namespace2.
		return (Namespace2) create(node.getOwner());
	}

	public void setPriority(int priority) {
		checkModifiable();
		// The integer is passed to the node unchanged; this wrapper checks no range.
		node.setPriority(priority);
	}

	@Override
	public int getPriority() {
		return node.getPriority();
	}

	public void setLocation(String location) {
		checkModifiable();
		// The location string goes to the node as given.
		node.setLocation(location);
	}

	@Override
	public String getLocation() {
		return node.getLocation();
	}

	//Comments ----------------------------------------------------------------------------

	public void addComment(Comment comment) {
		// The comment is unwrapped through ModelElement48 and added to the node's comment list; no
		// checkModifiable call precedes it.
		node.getComments().add(((ModelElement48) comment).getModel2());
	}

	public void removeComment(Comment comment) {
		node.getComments().remove(((ModelElement48) comment).getModel2());
	}

	public Comment getComment(int position) {
		// Reads the comment list by position, then wraps the node with create.
		return (Comment) create(node.getComments().get(position));
	}

	public void removeCommentAt(int position) {
		// Removal by position looks the comment up first and then removes it by its node.
		removeComment(getComment(position));
	}

	public int getCommentCount() {
		return node.getComments().size();
	}

	public Iterator iterateComments() {
		return new ElementIterator(node.getComments().iterate());
	}

	public Comment[] getComments() {
		// getElements may return null, and that null is passed on to the caller.
		ModelNode2[] nodes = node.getComments().getElements();
		if (nodes == null) return null;
		int length = nodes.length;
		Comment[] elements = new Comment[length];
		for (int i = 0; i < length; i++) {
			elements[i] = (Comment) create(nodes[i]);
		}
		return elements;
	}

	@Override
	public void setDocumentation(String intent) {
		checkModifiable();
		// Written after the modifiability check; getDocumentationEx and getTransitFrom read
		// documentation through other node methods.
		node.setDocumentation(intent);
	}

	@Override
	public String getDocumentation() {
		return node.getDocumentation();
	}

	@Override
	public void setTransitFrom2(String transitfrom) {
		checkModifiable();
		// Writes through the node's setTransitFrom2.
		node.setTransitFrom2(transitfrom);
	}

	@Override
	public String getTransitFrom() {
		// Returns the node's plain documentation; it does not call a transit-from getter on the
		// node.
		return node.getDocumentationPlain();
	}

	@Override
	public String getDocumentationEx(boolean isPlanText) {
		// The flag is passed to the node unchanged, and the node picks the text form.
		return node.getDocumentationEx(isPlanText);
	}

	public void addOperation(Constraint2 operation) {
		// Operations live in their own list on the node, separate from the tagged children, and
		// are added without a modifiability check.
		node.getOperations().add(((ModelElement48) operation).getModel2());
	}

	public void removeOperation(Constraint2 operation) {
		node.getOperations().remove(((ModelElement48) operation).getModel2());
	}

	public Constraint2 getOperation(int position) {
		// Each entry is wrapped by create and cast to Constraint2.
		return (Constraint2) create(node.getOperations().get(position));
	}

	public void removeOperationAt(int position) {
		removeOperation(getOperation(position));
	}

	public int getOperationCount() {
		return node.getOperations().size();
	}

	public Iterator iterateOperations() {
		return new ElementIterator(node.getOperations().iterate());
	}

	public Constraint2[] getOperations() {
		// A null from getElements is returned as null rather than as an empty array.
		ModelNode2[] nodes = node.getOperations().getElements();
		if (nodes == null) return null;
		int length = nodes.length;
		Constraint2[] elements = new Constraint2[length];
		for (int i = 0; i < length; i++) {
			elements[i] = (Constraint2) create(nodes[i]);
		}
		return elements;
	}

	//Dependency --------------------------------------------------------------------------

	public void addParameter(Dependency parameter) {
		// Parameters use a separate list on the node; each argument is unwrapped through
		// ModelElement48.
		node.getParameters().add(((ModelElement48) parameter).getModel2());
	}

	public void removeParameter(Dependency parameter) {
		node.getParameters().remove(((ModelElement48) parameter).getModel2());
	}

	public Dependency getParameter(int position) {
		// Wraps the node at the given position and casts it to Dependency.
		return (Dependency) create(node.getParameters().get(position));
	}

	public void removeParameterAt(int position) {
		removeParameter(getParameter(position));
	}

	public int getParameterCount() {
		return node.getParameters().size();
	}

	public Iterator iterateParameters() {
		return new ElementIterator(node.getParameters().iterate());
	}

	public Dependency[] getParameters() {
		// Mirrors getOperations: null stays null, otherwise every node is wrapped in order.
		ModelNode2[] nodes = node.getParameters().getElements();
		if (nodes == null) return null;
		int length = nodes.length;
		Dependency[] elements = new Dependency[length];
		for (int i = 0; i < length; i++) {
			elements[i] = (Dependency) create(nodes[i]);
		}
		return elements;
	}

	//QualityScore
	public void setQualityScore(int qualityscore) {
		checkModifiable();
		// The score is stored as given; this wrapper does no validation.
		node.setQualityScore(qualityscore);
	}

	public int getQualityScore() {
		return node.getQualityScore();
	}

	//QualityReason
	public void setQualityReason(String qualityreason) {
		checkModifiable();
		// The reason text is stored unchanged after the check.
		node.setQualityReason(qualityreason);
	}

	public String getQualityReason() {
		return node.getQualityReason();
	}

	public void setClassifier(Classifier3 classifier) {
		checkModifiable();
		if (classifier != null) {
			// The classifier is cast to ModelElementWrapper6 and its element field is stored, so
			// the argument must be that wrapper type.
			node.setClassifier(((ModelElementWrapper6) classifier).element);
		} else {
			// The typed null selects the setClassifier overload that takes PmStatus.
			node.setClassifier((PmStatus) null);
		}
	}

	public Classifier3 getClassifier() {
		return (Classifier3) create(node.getClassifier());
	}

	public void setTemplate(Classifier2 template) {
		checkModifiable();
		if (template != null) {
			// The template is cast to TriggerImpl and its element field is stored; a null template
			// goes through the PmDifficulty overload instead.
			node.setTemplate(((TriggerImpl) template).element);
		} else {
			node.setTemplate((PmDifficulty) null);
		}
	}

	public Classifier2 getTemplate() {
		return (Classifier2) create(node.getTemplate());
	}

	public void setState(ModelElementHolder state) {
		checkModifiable();
		if (state != null) {
			// The state must be an AssociationImpl; its element field is what the node stores.
			node.setState(((AssociationImpl) state).element);
		} else {
			// The typed null picks the PmPriority overload of setState.
			node.setState((PmPriority) null);
		}
	}

	public ModelElementHolder getState() {
		return (ModelElementHolder) create(node.getState());
	}

	public void setCreator(Behavior2 creator) {
		checkModifiable();
		if (creator != null) {
			// The creator must be a BehaviorAdapter; clearing it goes through the PmVersion
			// overload.
			node.setCreator(((BehaviorAdapter) creator).element);
		} else {
			node.setCreator((PmVersion) null);
		}
	}

	public Behavior2 getCreator() {
		return (Behavior2) create(node.getCreator());
	}

	public void setNotation(Association4 notation) {
		checkModifiable();
		if (notation != null) {
			// The notation must be an ElementWrapper; clearing it goes through the PmIteration
			// overload.
			node.setNotation(((ElementWrapper) notation).element);
		} else {
			node.setNotation((PmIteration) null);
		}
	}

	public Association4 getNotation() {
		return (Association4) create(node.getNotation());
	}

	public void setStyle(Operation2 style) {
		checkModifiable();
		if (style != null) {
			// The style must be an AssociationWrapper; clearing it goes through the PmPhase
			// overload.
			node.setStyle(((AssociationWrapper) style).element);
		} else {
			node.setStyle((PmPhase) null);
		}
	}

	public Operation2 getStyle() {
		return (Operation2) create(node.getStyle());
	}

	public void setLayout(AssociationElement layout) {
		checkModifiable();
		if (layout != null) {
			// The layout must be an AssociationElementProxy; clearing it goes through the
			// PmDiscipline overload.
			node.setLayout(((AssociationElementProxy) layout).element);
		} else {
			node.setLayout((PmDiscipline) null);
		}
	}

	public AssociationElement getLayout() {
		return (AssociationElement) create(node.getLayout());
	}

	//Author
	public void setAuthor(String author) {
		checkModifiable();
		// Plain string properties such as this one are passed to the node unchanged after the
		// modifiability check.
		node.setAuthor(author);
	}

	public String getAuthor() {
		return node.getAuthor();
	}

	//CreateDateTime
	public void setCreateDateTime(String createdatetime) {
		checkModifiable();
		// The date-time is kept as a string; no parsing or format check happens here.
		node.setCreateDateTime(createdatetime);
	}

	public String getCreateDateTime() {
		return node.getCreateDateTime();
	}

	//LastModified
	public void setLastModified(String lastmodified) {
		checkModifiable();
		node.setLastModified(lastmodified);
	}

	public String getLastModified() {
		return node.getLastModified();
	}

	//UserId
	public void setUserId(String userid) {
		checkModifiable();
		node.setUserId(userid);
	}

	public String getUserId() {
		return node.getUserId();
	}

	//PriorityValue
	public void setPriorityValue(int priorityvalue) {
		checkModifiable();
		// Passed to the node as given; this is a separate value from setPriority.
		node.setPriorityValue(priorityvalue);
	}

	public int getPriorityValue() {
		return node.getPriorityValue();
	}

	//Parent
	public void setParent(ModelObject parent) {
		checkModifiable();
		if (parent != null) {
			// The parent is unwrapped through ModelElement48 and its node is cast to ElementOwner,
			// so a parent whose node is not an ElementOwner fails the cast.
			node.setParent((ElementOwner) ((ModelElement48) parent).getModel2());
		} else {
			// The typed null selects the ElementOwner overload of setParent.
			node.setParent((ElementOwner) null);
		}
	}

	public ModelObject getParent() {
		// Returns whatever create builds for the parent node, with no further cast.
		return create(node.getParent());
	}

	public void setImportLocation(String importlocation) {
		checkModifiable();
		// Stored unchanged after the modifiability check.
		node.setImportLocation(importlocation);
	}

	public String getImportLocation() {
		return node.getImportLocation();
	}

}
