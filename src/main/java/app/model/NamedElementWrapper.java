/*
 * Adapts one node, cast to WsdlFaultModel, to the WsdlFault interface by forwarding each call to
 * it. Nodes going out are turned into wrapper objects through create. Wrappers coming in are
 * turned back into nodes by casting to ModelElement48 and calling getModel2, so arguments must
 * come from that wrapper family. Typed child collections are addressed by type-name strings, while
 * generalizations, ports and relationships use dedicated lists on the node. Stereotypes are
 * applied directly on the node's stereotype list when the node has no views, and otherwise through
 * StereotypeService with the first view and the repository's change tracker.
 */
package app.model;

import java.util.Iterator;

public class NamedElementWrapper extends ModelElement48 implements WsdlFault {
    /**
     * The only state; every accessor reads and writes through this node.
     */
    protected final WsdlFaultModel element;

    public NamedElementWrapper(ModelNode2 object) {
        // The cast throws ClassCastException unless the node is a WsdlFaultModel.
        element = (WsdlFaultModel)object;
    }

    @Override
    public ModelNode2 getModel2() {
        return element;
    }

    public void addModelElement(ProjectModel element) {
        // checkModifiable runs before the node is touched, so a refused check leaves the children
        // unchanged.
        checkModifiable();
        // The parameter shadows the field, so this.element is needed to reach the wrapped node.
        this.element.addChild(((ModelElement48)element).getModel2());
    }

    public void removeModelElement(ProjectModel element) {
        checkModifiable();
        this.element.removeChild(((ModelElement48)element).getModel2());
    }

    public ProjectModel getModelElement(int index) {
        // The index counts only children of type XMLModelElement, not all children.
        return (ProjectModel)create(element.getChild("XMLModelElement", index));
    }

    public void removeModelElementAt(int index) {
        // The check runs before the index is resolved, and removeModelElement repeats it.
        checkModifiable();
        removeModelElement(getModelElement(index));
    }

    public void setModelElements(ProjectModel[] elements) {
        checkModifiable();
        ElementList3 list = new ElementList3();
        // A null array is treated as empty, so setChildren receives an empty list.
        int size = (elements == null) ? 0 : elements.length;
        for (int i = 0; i < size; i++)
            list.add(((ModelElement48)elements[i]).getModel2());
        // The new children are handed over in one setChildren call rather than added one by one.
        element.setChildren(list);
    }

    public int countModelElements() {
        return element.countChildren("XMLModelElement");
    }

    public Iterator iteratorModelElements() {
        return new ElementIterator(element.iteratorChildren("XMLModelElement"));
    }

    public ProjectModel[] getModelElements() {
        ModelNode2[] nodes = element.getChildArrayOfType("XMLModelElement");
        // A null node array gives a null result, while an empty one gives an empty array.
        if (nodes == null) return null;

        ProjectModel[] array = new ProjectModel[nodes.length];
        // Each node is wrapped through create at the same position, so indexes follow the node
        // order.
        for (int i = 0, to = array.length; i < to; i++)
            array[i] = (ProjectModel)create(nodes[i]);
        return array;
    }

    public ProjectModel getLastModelElement() {
        checkModifiable();
        // This read also calls checkModifiable, so it fails on a wrapper that refuses changes,
        // like the mutators do.
        return (ProjectModel)create(element.getLastChild("XMLModelElement"));
    }

    public ProjectModel getModelElementByName(String name) {
        // The name is looked up only among children of this type.
        return (ProjectModel)create(element.findChild("XMLModelElement", name));
    }

    public void addAttribute(XmlModelAttribute attribute) {
        checkModifiable();
        element.addChild(((ModelElement48)attribute).getModel2());
    }

    public void removeAttribute(XmlModelAttribute attribute) {
        checkModifiable();
        element.removeChild(((ModelElement48)attribute).getModel2());
    }

    public XmlModelAttribute getAttribute(int index) {
        // Same pattern as the model-element accessors, with XMLModelAttribute as the type name.
        return (XmlModelAttribute)create(element.getChild("XMLModelAttribute", index));
    }

    public void removeAttributeAt(int index) {
        checkModifiable();
        removeAttribute(getAttribute(index));
    }

    public void setAttributes(XmlModelAttribute[] attributes) {
        checkModifiable();
        ElementList3 list = new ElementList3();
        int size = (attributes == null) ? 0 : attributes.length;
        for (int i = 0; i < size; i++)
            list.add(((ModelElement48)attributes[i]).getModel2());
        element.setChildren(list);
    }

    public int countAttributes() {
        return element.countChildren("XMLModelAttribute");
    }

    public Iterator iteratorAttributes() {
        return new ElementIterator(element.iteratorChildren("XMLModelAttribute"));
    }

    public XmlModelAttribute[] getAttributes() {
        ModelNode2[] nodes = element.getChildArrayOfType("XMLModelAttribute");
        if (nodes == null) return null;

        XmlModelAttribute[] array = new XmlModelAttribute[nodes.length];
        for (int i = 0, to = array.length; i < to; i++)
            array[i] = (XmlModelAttribute)create(nodes[i]);
        return array;
    }

    public XmlModelAttribute getLastAttribute() {
        checkModifiable();
        return (XmlModelAttribute)create(element.getLastChild("XMLModelAttribute"));
    }

    public XmlModelAttribute getAttributeByName(String name) {
        return (XmlModelAttribute)create(element.findChild("XMLModelAttribute", name));
    }

    public void addText(XmlModelText text) {
        checkModifiable();
        element.addChild(((ModelElement48)text).getModel2());
    }

    public void removeText(XmlModelText text) {
        checkModifiable();
        element.removeChild(((ModelElement48)text).getModel2());
    }

    /**
     * Texts are children of type XMLModelText and are wrapped as XmlModelText.
     */
    public XmlModelText getText(int index) {
        return (XmlModelText)create(element.getChild("XMLModelText", index));
    }

    public void removeTextAt(int index) {
        checkModifiable();
        removeText(getText(index));
    }

    public void setTexts(XmlModelText[] texts) {
        checkModifiable();
        ElementList3 list = new ElementList3();
        int size = (texts == null) ? 0 : texts.length;
        for (int i = 0; i < size; i++)
            list.add(((ModelElement48)texts[i]).getModel2());
        element.setChildren(list);
    }

    public int countTexts() {
        return element.countChildren("XMLModelText");
    }

    public Iterator iteratorTexts() {
        return new ElementIterator(element.iteratorChildren("XMLModelText"));
    }

    public XmlModelText[] getTexts() {
        ModelNode2[] nodes = element.getChildArrayOfType("XMLModelText");
        if (nodes == null) return null;

        XmlModelText[] array = new XmlModelText[nodes.length];
        for (int i = 0, to = array.length; i < to; i++)
            array[i] = (XmlModelText)create(nodes[i]);
        return array;
    }

    public XmlModelText getLastText() {
        checkModifiable();
        return (XmlModelText)create(element.getLastChild("XMLModelText"));
    }

    public XmlModelText getTextByName(String name) {
        return (XmlModelText)create(element.findChild("XMLModelText", name));
    }

    public void addNamespaceAttribute(XmlNamespaceAttribute attribute) {
        checkModifiable();
        element.addChild(((ModelElement48)attribute).getModel2());
    }

    public void removeNamespaceAttribute(XmlNamespaceAttribute attribute) {
        checkModifiable();
        element.removeChild(((ModelElement48)attribute).getModel2());
    }

    public XmlNamespaceAttribute getNamespaceAttribute(int index) {
        // Namespace attributes have their own type name, XMLNamespaceAttribute, so their counts
        // and indexes never mix with those of plain attributes.
        return (XmlNamespaceAttribute)create(element.getChild("XMLNamespaceAttribute", index));
    }

    public void removeNamespaceAttributeAt(int index) {
        checkModifiable();
        removeNamespaceAttribute(getNamespaceAttribute(index));
    }

    public void setNamespaceAttributes(XmlNamespaceAttribute[] attributes) {
        checkModifiable();
        ElementList3 list = new ElementList3();
        int size = (attributes == null) ? 0 : attributes.length;
        for (int i = 0; i < size; i++)
            list.add(((ModelElement48)attributes[i]).getModel2());
        element.setChildren(list);
    }

    public int countNamespaceAttributes() {
        return element.countChildren("XMLNamespaceAttribute");
    }

    public Iterator iteratorNamespaceAttributes() {
        return new ElementIterator(element.iteratorChildren("XMLNamespaceAttribute"));
    }

    public XmlNamespaceAttribute[] getNamespaceAttributes() {
        ModelNode2[] nodes = element.getChildArrayOfType("XMLNamespaceAttribute");
        if (nodes == null) return null;

        XmlNamespaceAttribute[] array = new XmlNamespaceAttribute[nodes.length];
        for (int i = 0, to = array.length; i < to; i++)
            array[i] = (XmlNamespaceAttribute)create(nodes[i]);
        return array;
    }

    public XmlNamespaceAttribute getLastNamespaceAttribute() {
        checkModifiable();
        return (XmlNamespaceAttribute)create(element.getLastChild("XMLNamespaceAttribute"));
    }

    public XmlNamespaceAttribute getNamespaceAttributeByName(String name) {
        return (XmlNamespaceAttribute)create(element.findChild("XMLNamespaceAttribute", name));
    }

    public void addValueSpecification(ValueSpecification specification) {
        checkModifiable();
        this.element.addChild(((ModelElement48)specification).getModel2());
    }

    public void removeValueSpecification(ValueSpecification specification) {
        checkModifiable();
        element.removeChild(((ModelElement48)specification).getModel2());
    }

    public ValueSpecification getValueSpecification(int index) {
        return (ValueSpecification)create(element.getChild("ValueSpecification", index));
    }

    public void removeValueSpecificationAt(int index) {
        checkModifiable();
        removeValueSpecification(getValueSpecification(index));
    }

    public void setValueSpecifications(ValueSpecification[] valueSpecifications) {
        checkModifiable();
        ElementList3 list = new ElementList3();
        // A null array gives an empty list, as in the other setters.
        int size = (valueSpecifications == null) ? 0 : valueSpecifications.length;
        for (int i = 0; i < size; i++)
            list
                .add(((ModelElement48)valueSpecifications[i]).getModel2());
        element.setChildren(list);
    }

    public int countValueSpecifications() {
        return element.countChildren("ValueSpecification");
    }

    public Iterator iteratorValueSpecifications() {
        return new ElementIterator(element.iteratorChildren("ValueSpecification"));
    }

    public ValueSpecification[] getValueSpecifications() {
        ModelNode2[] nodes = element.getChildArrayOfType("ValueSpecification");
        if (nodes == null) return null;

        ValueSpecification[] array = new ValueSpecification[nodes.length];
        for (int i = 0, to = array.length; i < to; i++)
            array[i] = (ValueSpecification)create(nodes[i]);
        return array;
    }

    public ValueSpecification getLastValueSpecification() {
        checkModifiable();
        return (ValueSpecification)create(element.getLastChild("ValueSpecification"));
    }

    public ValueSpecification getValueSpecificationByName(String name) {
        return (ValueSpecification)create(element.findChild("ValueSpecification", name));
    }

    public void addDocumentation(DocumentationFacade documentation) {
        checkModifiable();
        element.addChild(((ModelElement48)documentation).getModel2());
    }

    public void removeDocumentation(DocumentationFacade documentation) {
        checkModifiable();
        element.removeChild(((ModelElement48)documentation).getModel2());
    }

    public DocumentationFacade getDocumentation(int index) {
        // Documentation children are stored under the type name WSDLDocumentation, which differs
        // from the method names.
        return (DocumentationFacade)create(element.getChild("WSDLDocumentation", index));
    }

    public void removeDocumentationAt(int index) {
        checkModifiable();
        removeDocumentation(getDocumentation(index));
    }

    public void setDocumentations(DocumentationFacade[] documentations) {
        checkModifiable();
        ElementList3 list = new ElementList3();
        int size = (documentations == null) ? 0 : documentations.length;
        for (int i = 0; i < size; i++)
            list.add(((ModelElement48)documentations[i]).getModel2());
        element.setChildren(list);
    }

    public int countDocumentations() {
        return element.countChildren("WSDLDocumentation");
    }

    public Iterator iteratorDocumentations() {
        return new ElementIterator(element.iteratorChildren("WSDLDocumentation"));
    }

    public DocumentationFacade[] getDocumentations() {
        ModelNode2[] nodes = element.getChildArrayOfType("WSDLDocumentation");
        if (nodes == null) return null;

        DocumentationFacade[] array = new DocumentationFacade[nodes.length];
        for (int i = 0, to = array.length; i < to; i++)
            array[i] = (DocumentationFacade)create(nodes[i]);
        return array;
    }

    public DocumentationFacade getLastDocumentation() {
        checkModifiable();
        return (DocumentationFacade)create(element.getLastChild("WSDLDocumentation"));
    }

    public DocumentationFacade getDocumentationByName(String name) {
        return (DocumentationFacade)create(element.findChild("WSDLDocumentation", name));
    }

    public void setAbstract(boolean value) {
        checkModifiable();
        element.setAbstract(value);
    }

    public boolean isAbstract() {
        return element.isAbstract();
    }

    public void setName(String name) {
        checkModifiable();
        element.setName(name);
    }

    public String getName7() {
        // The name is read back through getElementName, paired with setName above.
        return element.getElementName();
    }

    @Override
    public void addEffect(String effect) {
        // The node's views decide which path applies the stereotype.
        Subscription[] subs = element.getModelViewArray();
        // With no views the named stereotype is added directly, tagged with the node's current
        // version, and no task runs.
        if (subs == null || subs.length == 0) {
            element.getStereotypes().add(effect, element.getVersion());
            return;
        }
        // Otherwise a StereotypeTask is run by the shared StereotypeService, using the first
        // view's diagram element, the node's stereotypes property holder and the repository change
        // tracker.
        StereotypeTask task = new StereotypeTask(this, effect);
        DiagramElement2 diagramElement = subs[0].getView();
        ChangeTracker changeTracker =
            getModel2().getRepository();
        // The cast expects the stereotypes property to be held in a ProxyValueHolder.
        ProxyValueHolder holder = (ProxyValueHolder)element.getProperty("stereotypes");
        StereotypeService.getInstance().execute(task, diagramElement, holder, changeTracker);
    }

    @Override
    public void removeEffect(String str) {
        // A node with no stereotype list has nothing to remove, so the call does nothing.
        StereotypeList list = element.getStereotypes();
        if (list != null) {
            list.removeStereotype(str);
        }
    }

    @Override
    public boolean hasEffect(String str) {
        StereotypeList list = element.getStereotypes();
        if (list != null) {
            return list.hasStereotype(str);
        }
        // With no list no stereotype is applied, so the answer is false here and 0 in the count
        // below.
        return false;
    }

    @Override
    public int getEffectCount() {
        StereotypeList list = element.getStereotypes();
        if (list != null) {
            return list.count();
        }
        return 0;
    }

    public String[] getStereotypeNames() {
        StereotypeList list = element.getStereotypes();
        if (list != null) {
            ModelNode2[] nodes = list.getStereotypeNodes();
            // A missing node array gives an empty name array, while a missing list gives null.
            String[] array = new String[nodes == null ? 0 : nodes.length];
            for (int i = 0, to = array.length; i < to; i++) {
                array[i] = nodes[i].getName();
            }
            return array;
        }
        return null;
    }

    public Iterator iteratorStereotypes() {
        StereotypeList list = element.getStereotypes();
        if (list != null) {
            // Without a list an empty iterator is returned rather than null.
            return new StereotypeIterator(list.iterator());
        }
        return EmptyIterator.INSTANCE;
    }

    @Override
    public Iterator getRelatedElementIterator() {
        StereotypeList list = element.getStereotypes();
        return new ElementIterator(list.iterator());
    }

    @Override
    public ClassifierDescriptor[] getRelatedElements() {
        StereotypeList list = element.getStereotypes();
        ModelNode2[] nodes = list.getStereotypeNodes();
        if (nodes == null) return null;

        ClassifierDescriptor[] array = new ClassifierDescriptor[nodes.length];
        for (int i = 0, to = array.length; i < to; i++)
            array[i] = (ClassifierDescriptor)create(nodes[i]);
        return array;
    }

    @Override
    public void addRelatedElement(ClassifierDescriptor stereotype) {
        // Validation comes first: a null stereotype, or one whose caption differs from the node's
        // base type, is rejected with IllegalArgumentException before anything changes.
        if (stereotype == null)
            throw new IllegalArgumentException("Stereotype cannot be null.");

        // For example, a stereotype captioned Class is accepted only on a node whose base type is
        // also Class.
        if (!element.getBaseType().equals(stereotype.getCaption()))
            throw new IllegalArgumentException("This model type does not match with the base type of the stereotype.");

        Subscription[] subs = element.getModelViewArray();
        if (subs == null || subs.length == 0) {
            StereotypeList list = element.getStereotypes();
            // The stereotype's own node is added here, rather than a name and version as in
            // addEffect.
            list.add(((ModelElement48) stereotype).getModel2());
            return;
        }

        // The task carries the stereotype object; the other arguments match addEffect.
        StereotypeTask task = new StereotypeTask(this, stereotype);
        DiagramElement2 diagramElement = subs[0].getView();
        ChangeTracker changeTracker =
                getModel2().getRepository();
        ProxyValueHolder holder = (ProxyValueHolder) element.getProperty("stereotypes");
        StereotypeService.getInstance().execute(task, diagramElement, holder, changeTracker);
    }

    @Override
    public void removeRelatedElement(ClassifierDescriptor stereotype) {
        StereotypeList list = element.getStereotypes();
        if (list != null) {
            // Removal works on the stereotype's node directly and uses neither the views nor a
            // task.
            list.remove(((ModelElement48) stereotype).getModel2());
        }
    }

    public void applyStereotype(String name) {
        // Same two-path logic as addEffect, keyed by name.
        Subscription[] subs = element.getModelViewArray();
        if (subs == null || subs.length == 0) {
            element.getStereotypes().add(name, element.getVersion());
            return;
        }
        StereotypeTask task = new StereotypeTask(this, name);
        DiagramElement2 diagramElement = subs[0].getView();
        ChangeTracker changeTracker =
            getModel2().getRepository();
        ProxyValueHolder holder = (ProxyValueHolder)element.getProperty("stereotypes");
        StereotypeService.getInstance().execute(task, diagramElement, holder, changeTracker);
    }

    public void removeStereotypeNamed(String str) {
        StereotypeList list = element.getStereotypes();
        if (list != null) {
            list.removeStereotype(str);
        }
    }

    public boolean isStereotypeApplied(String name) {
        StereotypeList list = element.getStereotypes();
        if (list != null) {
            return list.hasStereotype(name);
        }
        return false;
    }

    public int countAppliedStereotypes() {
        StereotypeList list = element.getStereotypes();
        if (list != null) {
            return list.count();
        }
        return 0;
    }

    public String[] getAppliedStereotypeNames() {
        StereotypeList list = element.getStereotypes();
        if (list != null) {
            ModelNode2[] nodes = list.getStereotypeNodes();
            // Same result shape as getStereotypeNames: null without a list, an empty array without
            // nodes.
            int size = nodes == null ? 0 : nodes.length;
            String[] names = new String[size];
            for (int i = 0; i < size; i++) {
                names[i] = nodes[i].getName();
            }
            return names;
        }
        return null;
    }

    public Iterator iteratorAppliedStereotypesOf() {
        StereotypeList list = element.getStereotypes();
        if (list != null) {
            return new StereotypeIterator(list.iterator());
        }
        return EmptyIterator.INSTANCE;
    }

    public Iterator iteratorStereotypeValues() {
        StereotypeList list = element.getStereotypes();
        return new ElementIterator(list.iterator());
    }

    public Stereotype[] getStereotypeValues() {
        StereotypeList list = element.getStereotypes();
        ModelNode2[] nodes = list.getStereotypeNodes();
        if (nodes == null) return null;

        Stereotype[] array = new Stereotype[nodes.length];
        for (int i = 0, to = array.length; i < to; i++)
            array[i] = (Stereotype)create(nodes[i]);
        return array;
    }

    @Override
    public void setDiagram(Namespace2 link) {
        // A non-null link must be an OwnerWrapper, whose wrapped node becomes the diagram. Null
        // clears the diagram, and the cast gives the null a static type for the setter.
        checkModifiable();
        if (link != null)
            element.setDiagram(((OwnerWrapper)link).element);
        else
            element.setDiagram((TaggedValueList)null);
    }

    @Override
    public Namespace2 getDiagram() {
        // The stored diagram node is wrapped through create before it is returned.
        return (Namespace2)create(element.getDiagram());
    }

    @Override
    public int getQualityScore() {
        return element.getQualityScore();
    }

    /**
     * Visibility can be set as an int here or as a name through setVisibilityName, and both go
     * straight to the node.
     */
    public void setVisibility(int value) {
        checkModifiable();
        element.setVisibility(value);
    }

    public void setNamespaceName(String name) {
        checkModifiable();
        element.setNamespaceName(name);
    }

    @Override
    public String getQualityReason() {
        return element.getQualityReason();
    }

    public void addGeneralization(Comment element) {
        // Generalizations, ports and relationships sit in separate lists on the node, addressed by
        // position through get and size instead of by type name.
        this.element.getGeneralizationList()
            .add(((ModelElement48)element).getModel2());
    }

    public void removeGeneralization(Comment element) {
        this.element.getGeneralizationList()
            .remove(((ModelElement48)element).getModel2());
    }

    public Comment getGeneralization(int index) {
        return (Comment)create(element.getGeneralizationList().get(index));
    }

    public void removeGeneralizationAt(int index) {
        // The index is first resolved to a wrapper, which is then removed from the list by its
        // node.
        removeGeneralization(getGeneralization(index));
    }

    public int countGeneralizations() {
        return element.getGeneralizationList().size();
    }

    public Iterator iteratorGeneralizations() {
        return new ElementIterator(element.getGeneralizationList().iterator());
    }

    public Comment[] getGeneralizations() {
        ModelNode2[] nodes = element.getGeneralizationList().getNodes();
        if (nodes == null) return null;

        Comment[] array = new Comment[nodes.length];
        for (int i = 0, to = array.length; i < to; i++)
            array[i] = (Comment)create(nodes[i]);
        return array;
    }

    @Override
    public void setDocumentation(String value) {
        checkModifiable();
        element.setDocumentation(value);
    }

    @Override
    public String getDocumentation() {
        return element.getDocumentation();
    }

    @Override
    public void setTransitFrom2(String value) {
        checkModifiable();
        element.setTransitFrom(value);
    }

    @Override
    public String getTransitFrom() {
        return element.getTransitFrom();
    }

    @Override
    public String getDocumentationValue(boolean flag) {
        // Returns the node's label, passing the same flag.
        return element.getLabel(flag);
    }

    public void addPort(Constraint2 element) {
        this.element.getPortList()
            .add(((ModelElement48)element).getModel2());
    }

    public void removePort(Constraint2 element) {
        this.element.getPortList()
            .remove(((ModelElement48)element).getModel2());
    }

    public Constraint2 getPort(int index) {
        return (Constraint2)create(element.getPortList().get(index));
    }

    public void removePortAt(int index) {
        removePort(getPort(index));
    }

    public int countPorts() {
        return element.getPortList().size();
    }

    public Iterator iteratorPorts() {
        return new ElementIterator(element.getPortList().iterator());
    }

    public Constraint2[] getPorts() {
        ModelNode2[] nodes = element.getPortList().getNodes();
        if (nodes == null) return null;

        Constraint2[] array = new Constraint2[nodes.length];
        for (int i = 0, to = array.length; i < to; i++)
            array[i] = (Constraint2)create(nodes[i]);
        return array;
    }

    public void addRelationship(Dependency element) {
        this.element.getRelationshipList()
            .add(((ModelElement48)element).getModel2());
    }

    public void removeRelationship(Dependency element) {
        this.element.getRelationshipList()
            .remove(((ModelElement48)element).getModel2());
    }

    public Dependency getRelationship(int index) {
        return (Dependency)create(element.getRelationshipList().get(index));
    }

    public void removeRelationshipAt(int index) {
        removeRelationship(getRelationship(index));
    }

    public int countRelationships() {
        return element.getRelationshipList().size();
    }

    public Iterator iteratorRelationships() {
        return new ElementIterator(element.getRelationshipList().iterator());
    }

    public Dependency[] getRelationships() {
        ModelNode2[] nodes = element.getRelationshipList().getNodes();
        if (nodes == null) return null;

        Dependency[] array = new Dependency[nodes.length];
        for (int i = 0, to = array.length; i < to; i++)
            array[i] = (Dependency)create(nodes[i]);
        return array;
    }

    public void setVisibilityName(String name) {
        checkModifiable();
        element.setVisibilityName(name);
    }

    public String getVisibilityName() {
        return element.getVisibilityName();
    }

    public void setLiteral(String str) {
        checkModifiable();
        element.setLiteral(str);
    }

    public String getLiteral() {
        return element.getLiteral();
    }

    public void setOwnerSlot(Classifier3 slot) {
        checkModifiable();
        // Each owner setter unwraps its argument by casting to one concrete wrapper class for that
        // owner kind and reading its element field; null clears the owner.
        if (slot != null)
            element.setOwnerSlot(((ModelElementWrapper6)slot).element);
        else
            element.setOwnerSlot((PmStatus)null);
    }

    public Classifier3 getOwnerSlot() {
        return (Classifier3)create(element.getOwnerSlot());
    }

    public void setOwnerClassifier(Classifier2 classifier) {
        checkModifiable();
        if (classifier != null)
            element.setOwnerClassifier(((TriggerImpl)classifier).element);
        else
            element.setOwnerClassifier((PmDifficulty)null);
    }

    public Classifier2 getOwnerClassifier() {
        return (Classifier2)create(element.getOwnerClassifier());
    }

    public void setOwnerPackage(ModelElementHolder holder) {
        checkModifiable();
        if (holder != null)
            element.setOwnerPackage(((AssociationImpl)holder).element);
        else
            element.setOwnerPackage((PmPriority)null);
    }

    public ModelElementHolder getOwnerPackage() {
        return (ModelElementHolder)create(element.getOwnerPackage());
    }

    public void setOwnerState(Behavior2 behavior) {
        checkModifiable();
        if (behavior != null)
            element.setOwnerState(((BehaviorAdapter)behavior).element);
        else
            element.setOwnerState((PmVersion)null);
    }

    public Behavior2 getOwnerState() {
        return (Behavior2)create(element.getOwnerState());
    }

    public void setOwnerTransition(Association4 trans) {
        checkModifiable();
        if (trans != null)
            element.setOwnerTransition(((ElementWrapper)trans).element);
        else
            element.setOwnerTransition((PmIteration)null);
    }

    public Association4 getOwnerTransition() {
        return (Association4)create(element.getOwnerTransition());
    }

    public void setOwnerActivity(Operation2 operation) {
        checkModifiable();
        if (operation != null)
            element.setOwnerActivity(((AssociationWrapper)operation).element);
        else
            element.setOwnerActivity((PmPhase)null);
    }

    public Operation2 getOwnerActivity() {
        return (Operation2)create(element.getOwnerActivity());
    }

    public void setOwnerNode(AssociationElement activityNode) {
        checkModifiable();
        if (activityNode != null)
            element.setOwnerNode(((AssociationElementProxy)activityNode).element);
        else
            element.setOwnerNode((PmDiscipline)null);
    }

    public AssociationElement getOwnerNode() {
        return (AssociationElement)create(element.getOwnerNode());
    }

    public void setAlias7(String alias) {
        checkModifiable();
        element.setAlias(alias);
    }

    public String getAlias4() {
        return element.getAlias();
    }

    public void setDefaultValue(String value) {
        checkModifiable();
        element.setDefaultValue(value);
    }

    public String getDefaultValue() {
        return element.getDefaultValue();
    }

    public void setType(String value) {
        checkModifiable();
        element.setType(value);
    }

    public String getType() {
        return element.getType();
    }

    public void setMultiplicity(String value) {
        checkModifiable();
        element.setMultiplicity(value);
    }

    public String getMultiplicity() {
        return element.getMultiplicity();
    }

    public void setOrdering(int value) {
        checkModifiable();
        element.setOrdering(value);
    }

    public int getOrdering() {
        return element.getOrdering();
    }

    public void setOwnerStateMachine(StereotypedElement stateMachine) {
        checkModifiable();
        if (stateMachine != null) {
            // This owner is read from the wrapper's delegate field rather than element.
            element.setOwnerStateMachine(((UmlElementWrapper4) stateMachine).delegate);
        } else {
            element.setOwnerStateMachine((WsdlMessage) null);
        }
    }

    public StereotypedElement getOwnerStateMachine() {
        return (StereotypedElement) create(element.getOwnerStateMachine());
    }
}
