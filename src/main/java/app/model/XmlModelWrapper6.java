/*
 * Wraps a WsdlPortElement node as a model facade, forwarding each getter and setter to that node
 * and passing returned nodes through create so callers get facade objects instead of raw nodes.
 * Six child kinds, XMLModelElement, XMLModelAttribute, XMLModelText, XMLNamespaceAttribute,
 * ValueSpecification and WSDLDocumentation, share one pattern of add, remove, index, bulk add,
 * count, iterate, array, new and find by name, each keyed by the kind string given to the node.
 * Stereotype additions go through StereotypeService when the node has at least one view
 * subscription and straight to the node's stereotype list otherwise. Most mutators call
 * checkModifiable before touching the node.
 */
package app.model;

import java.util.Iterator;

public class XmlModelWrapper6 extends ModelElement48 implements XmlModelFacade, TransitLink {
    /**
     * The wrapped node, set once in the constructor; every delegating call below goes to it.
     */
    protected final WsdlPortElement element;

    public XmlModelWrapper6(ModelNode2 nodo) {
        // The node must be a WsdlPortElement at run time or this cast throws ClassCastException at
        // construction; a null node passes the cast and leaves element null.
        this.element = (WsdlPortElement) nodo;
    }

    /**
     * Returns the wrapped node itself; arguments from other facades are unwrapped the same way,
     * through the ModelElement48 casts below.
     */
    @Override
    public ModelNode2 getModel2() {
        return element;
    }

    // XMLModelElement methods:
    public void addOwnedElement(ProjectModel elemento) {
        this.checkModifiable(); 
        // The argument must be a ModelElement48 at run time; its underlying node, not the facade,
        // becomes the child.
        this.element.addChild(((ModelElement48) elemento).getModel2());
    }

    public void removeOwnedElement(ProjectModel elemento) {
        this.checkModifiable();
        this.element.removeChild(((ModelElement48) elemento).getModel2());
    }

    public ProjectModel getOwnedElementAt(int indice) {
        // The index and the kind XMLModelElement go to getChild, and the node found is turned into
        // a facade by create.
        return (ProjectModel) this.create(this.element.getChild("XMLModelElement", indice));
    }

    public void removeOwnedElementAt(int index) {
        this.checkModifiable();
        // Resolves the index to a facade and removes it through removeOwnedElement, so
        // checkModifiable runs here and again there.
        this.removeOwnedElement(this.getOwnedElementAt(index));
    }

    public void addOwnedElements(ProjectModel[] arreglo) {
        this.checkModifiable();
        ElementList3 lista3 = new ElementList3();
        // A null array counts as length 0, so an empty list still reaches addChildren.
        int size = (arreglo != null ? arreglo.length : 0);
        for(int i=0;i < size;i++) {
            // Each facade is unwrapped to its node; a null slot or a non-ModelElement48 entry
            // throws here, before addChildren runs, so the node gets none of the batch.
            lista3.add(((ModelElement48) arreglo[i]).getModel2());
        }
        this.element.addChildren(lista3);
    }

    public int countOwnedElements() {
        return this.element.countChildren("XMLModelElement");
    }

    public Iterator iterateOwnedElements() {
        return new ElementIterator(this.element.childIteratorOfType("XMLModelElement"));
    }

    public ProjectModel[] getOwnedElements() {
        ModelNode2[] nodos = this.element.getChildArrayOfType("XMLModelElement");
        // A null child array gives null while an empty one gives an empty array, so callers must
        // handle both.
        if(nodos == null) {
        	return null;
        }
        int size = nodos.length;
        ProjectModel[] arreglo = new ProjectModel[size];
        for(int i=0;i < size;i++) {
            // Slot i is create applied to child i; three children give a length-3 array in the
            // same order.
            arreglo[i] = (ProjectModel) this.create(nodos[i]);
        }
        return arreglo;
    }

    public ProjectModel newOwnedElement() {
        this.checkModifiable();
        // The node creates the XMLModelElement child, and the new node is returned as a facade.
        return (ProjectModel) this.create(this.element.createChild("XMLModelElement"));
    }

    public ProjectModel getOwnedElementByName(String nombre) {
        // The result of findChild goes straight to create without a null check.
        return (ProjectModel) this.create(this.element.findChild("XMLModelElement",nombre));
    }

    // XMLModelAttribute methods:
    public void addAttribute(XmlModelAttribute elemento) {
        this.checkModifiable();
        // Same guard-then-delegate pattern as addOwnedElement; the attribute facade must be a
        // ModelElement48 so its node can be attached.
        this.element.addChild(((ModelElement48) elemento).getModel2());
    }

    public void removeAttribute(XmlModelAttribute elemento) {
        this.checkModifiable();
        this.element.removeChild(((ModelElement48) elemento).getModel2());
    }

    public XmlModelAttribute getAttributeAt(int indice) {
        return (XmlModelAttribute) this.create(this.element.getChild("XMLModelAttribute",indice));
    }

    public void removeAttributeAt(int index) {
        this.checkModifiable();
        // Index lookup happens before removal, and the facade from getAttributeAt is unwrapped
        // again inside removeAttribute.
        this.removeAttribute(this.getAttributeAt(index));
    }

    public void addAttributes(XmlModelAttribute[] arreglo) {
        this.checkModifiable();
        ElementList3 lista3 = new ElementList3();
        // Null input is treated as empty; all nodes are gathered first and handed to addChildren
        // in one call, in array order.
        int size = (arreglo != null ? arreglo.length : 0);
        for(int i=0;i < size;i++) {
            lista3.add(((ModelElement48) arreglo[i]).getModel2());
        }
        this.element.addChildren(lista3);
    }

    public int countAttributes() {
        return this.element.countChildren("XMLModelAttribute");
    }

    public Iterator iterateAttributes() {
        return new ElementIterator(this.element.childIteratorOfType("XMLModelAttribute"));
    }

    public XmlModelAttribute[] getAttributes() {
        ModelNode2[] nodos = this.element.getChildArrayOfType("XMLModelAttribute");
        // Null from the node passes through as null; only a non-null array is converted element by
        // element.
        if(nodos == null) {
        	return null;
        }
        int size = nodos.length;
        XmlModelAttribute[] arreglo = new XmlModelAttribute[size];
        for(int i=0;i < size;i++) {
            arreglo[i] = (XmlModelAttribute) this.create(nodos[i]);
        }
        return arreglo;
    }

    public XmlModelAttribute newAttribute() {
        this.checkModifiable();
        // The new XMLModelAttribute child is returned as a facade; the cast throws if create
        // yields an object of another type.
        return (XmlModelAttribute) this.create(this.element.createChild("XMLModelAttribute"));
    }

    public XmlModelAttribute getAttributeByName(String nombre) {
        // Name lookup is confined to XMLModelAttribute children and the match is wrapped by
        // create.
        return (XmlModelAttribute) this.create(this.element.findChild("XMLModelAttribute",nombre));
    }

    // XMLModelText methods:
    public void addText(XmlModelText elemento) {
        this.checkModifiable();
        // Text children follow the same rules as attributes, keyed by the kind XMLModelText.
        this.element.addChild(((ModelElement48) elemento).getModel2());
    }

    public void removeText(XmlModelText elemento) {
        this.checkModifiable();
        this.element.removeChild(((ModelElement48) elemento).getModel2());
    }

    public XmlModelText getTextAt(int indice) {
        return (XmlModelText) this.create(this.element.getChild("XMLModelText",indice));
    }

    public void removeTextAt(int index) {
        this.checkModifiable();
        // Looks up the text facade by index, then removes its node through removeText.
        this.removeText(this.getTextAt(index));
    }

    public void addTexts(XmlModelText[] arreglo) {
        this.checkModifiable();
        ElementList3 lista3 = new ElementList3();
        // A null array adds nothing; entries must all be ModelElement48 instances or the loop
        // throws before addChildren.
        int size = (arreglo != null ? arreglo.length : 0);
        for(int i=0;i < size;i++) {
            lista3.add(((ModelElement48) arreglo[i]).getModel2());
        }
        this.element.addChildren(lista3);
    }

    public int countTexts() {
        return this.element.countChildren("XMLModelText");
    }

    public Iterator iterateTexts() {
        return new ElementIterator(this.element.childIteratorOfType("XMLModelText"));
    }

    public XmlModelText[] getTexts() {
        ModelNode2[] nodos = this.element.getChildArrayOfType("XMLModelText");
        // Null child array gives null; otherwise one XmlModelText facade per node, in node order.
        if(nodos == null) {
        	return null;
        }
        int size = nodos.length;
        XmlModelText[] arreglo = new XmlModelText[size];
        for(int i=0;i < size;i++) {
            arreglo[i] = (XmlModelText) this.create(nodos[i]);
        }
        return arreglo;
    }

    public XmlModelText newText() {
        this.checkModifiable();
        // Creates the XMLModelText child on the node and hands back its facade.
        return (XmlModelText) this.create(this.element.createChild("XMLModelText"));
    }

    public XmlModelText getTextByName(String nombre) {
        return (XmlModelText) this.create(this.element.findChild("XMLModelText",nombre));
    }

    // XMLNamespaceAttribute methods:
    public void addNamespaceAttribute(XmlNamespaceAttribute elemento) {
        this.checkModifiable();
        // Namespace attributes are stored as children of kind XMLNamespaceAttribute, separate from
        // the XMLModelAttribute children above.
        this.element.addChild(((ModelElement48) elemento).getModel2());
    }

    public void removeNamespaceAttribute(XmlNamespaceAttribute elemento) {
        this.checkModifiable();
        this.element.removeChild(((ModelElement48) elemento).getModel2());
    }

    public XmlNamespaceAttribute getNamespaceAttributeAt(int indice) {
        return (XmlNamespaceAttribute) this.create(this.element.getChild("XMLNamespaceAttribute",indice));
    }

    public void removeNamespaceAttributeAt(int index) {
        this.checkModifiable();
        // Index resolution precedes removal; the facade is unwrapped back to its node inside
        // removeNamespaceAttribute.
        this.removeNamespaceAttribute(this.getNamespaceAttributeAt(index));
    }

    public void addNamespaceAttributes(XmlNamespaceAttribute[] arreglo) {
        this.checkModifiable();
        ElementList3 lista3 = new ElementList3();
        // Null input means an empty batch; nodes are collected first so addChildren gets them in
        // array order.
        int size = (arreglo != null ? arreglo.length : 0);
        for(int i=0;i < size;i++) {
            lista3.add(((ModelElement48) arreglo[i]).getModel2());
        }
        this.element.addChildren(lista3);
    }

    public int countNamespaceAttributes() {
        return this.element.countChildren("XMLNamespaceAttribute");
    }

    public Iterator iterateNamespaceAttributes() {
        return new ElementIterator(this.element.childIteratorOfType("XMLNamespaceAttribute"));
    }

    public XmlNamespaceAttribute[] getNamespaceAttributes() {
        ModelNode2[] nodos = this.element.getChildArrayOfType("XMLNamespaceAttribute");
        // Null from getChildArrayOfType is returned as null rather than as an empty array.
        if(nodos == null) {
        	return null;
        }
        int size = nodos.length;
        XmlNamespaceAttribute[] arreglo = new XmlNamespaceAttribute[size];
        for(int i=0;i < size;i++) {
            arreglo[i] = (XmlNamespaceAttribute) this.create(nodos[i]);
        }
        return arreglo;
    }

    public XmlNamespaceAttribute newNamespaceAttribute() {
        this.checkModifiable();
        // Creates an XMLNamespaceAttribute child and returns it through create.
        return (XmlNamespaceAttribute) this.create(this.element.createChild("XMLNamespaceAttribute"));
    }

    public XmlNamespaceAttribute getNamespaceAttributeByName(String nombre) {
        return (XmlNamespaceAttribute) this.create(this.element.findChild("XMLNamespaceAttribute",nombre));
    }

    // ValueSpecification methods:
    public void addValueSpecification(ValueSpecification elemento) {
        this.checkModifiable();
        // Value specifications are children of kind ValueSpecification; only the facade's node is
        // attached.
        this.element.addChild(((ModelElement48) elemento).getModel2());
    }

    public void removeValueSpecification(ValueSpecification elemento) {
        this.checkModifiable();
        this.element.removeChild(((ModelElement48) elemento).getModel2());
    }

    public ValueSpecification getValueSpecificationAt(int indice) {
        return (ValueSpecification) this.create(this.element.getChild("ValueSpecification",indice));
    }

    public void removeValueSpecificationAt(int index) {
        this.checkModifiable();
        // Looks the facade up by index first, then removes its node through
        // removeValueSpecification.
        this.removeValueSpecification(this.getValueSpecificationAt(index));
    }

    public void addValueSpecifications(ValueSpecification[] arreglo) {
        this.checkModifiable();
        ElementList3 lista3 = new ElementList3();
        // Null input yields an empty list passed to addChildren; a null slot throws during
        // unwrapping.
        int size = (arreglo != null ? arreglo.length : 0);
        for(int i=0;i < size;i++) {
            lista3.add(((ModelElement48) arreglo[i]).getModel2());
        }
        this.element.addChildren(lista3);
    }

    public int countValueSpecifications() {
        return this.element.countChildren("ValueSpecification");
    }

    public Iterator iterateValueSpecifications() {
        return new ElementIterator(this.element.childIteratorOfType("ValueSpecification"));
    }

    public ValueSpecification[] getValueSpecifications() {
        ModelNode2[] nodos = this.element.getChildArrayOfType("ValueSpecification");
        // Null child array gives null; a non-null array is mapped slot by slot through create.
        if(nodos == null) {
        	return null;
        }
        int size = nodos.length;
        ValueSpecification[] arreglo = new ValueSpecification[size];
        for(int i=0;i < size;i++) {
            arreglo[i] = (ValueSpecification) this.create(nodos[i]);
        }
        return arreglo;
    }

    public ValueSpecification newValueSpecification() {
        this.checkModifiable();
        // New ValueSpecification child is created on the node and returned as a facade.
        return (ValueSpecification) this.create(this.element.createChild("ValueSpecification"));
    }

    public ValueSpecification getValueSpecificationByName(String nombre) {
        return (ValueSpecification) this.create(this.element.findChild("ValueSpecification",nombre));
    }

    // WSDLDocumentation methods:
    public void addDocumentation(DocumentationFacade elemento) {
        this.checkModifiable();
        // The child kind for these methods is WSDLDocumentation, not the facade type name; count,
        // index, find and create all use it.
        this.element.addChild(((ModelElement48) elemento).getModel2());
    }

    public void removeDocumentation(DocumentationFacade elemento) {
        this.checkModifiable();
        this.element.removeChild(((ModelElement48) elemento).getModel2());
    }

    public DocumentationFacade getDocumentationAt(int indice) {
        return (DocumentationFacade) this.create(this.element.getChild("WSDLDocumentation",indice));
    }

    public void removeDocumentationAt(int index) {
        this.checkModifiable();
        // Resolves the index to a documentation facade, then removes its node through
        // removeDocumentation.
        this.removeDocumentation(this.getDocumentationAt(index));
    }

    public void addDocumentations(DocumentationFacade[] arreglo) {
        this.checkModifiable();
        ElementList3 lista3 = new ElementList3();
        // Null input counts as zero entries; all nodes are gathered before the single addChildren
        // call.
        int size = (arreglo != null ? arreglo.length : 0);
        for(int i=0;i < size;i++) {
            lista3.add(((ModelElement48) arreglo[i]).getModel2());
        }
        this.element.addChildren(lista3);
    }

    public int countDocumentations() {
        return this.element.countChildren("WSDLDocumentation");
    }

    public Iterator iterateDocumentations() {
        return new ElementIterator(this.element.childIteratorOfType("WSDLDocumentation"));
    }

    public DocumentationFacade[] getDocumentations() {
        ModelNode2[] nodos = this.element.getChildArrayOfType("WSDLDocumentation");
        // Null child array gives null; otherwise one DocumentationFacade per node, in node order.
        if(nodos == null) {
        	return null;
        }
        int size = nodos.length;
        DocumentationFacade[] arreglo = new DocumentationFacade[size];
        for(int i=0;i < size;i++) {
            arreglo[i] = (DocumentationFacade) this.create(nodos[i]);
        }
        return arreglo;
    }

    public DocumentationFacade newDocumentation() {
        this.checkModifiable();
        // Creates the WSDLDocumentation child and returns it through create.
        return (DocumentationFacade) this.create(this.element.createChild("WSDLDocumentation"));
    }

    public DocumentationFacade getDocumentationByName(String nombre) {
        return (DocumentationFacade) this.create(this.element.findChild("WSDLDocumentation",nombre));
    }

    public void setFlagValue(boolean flagValue) {
        // Guard first, then the flag is written on the node; isFlagSet reads the same node flag
        // back.
        this.checkModifiable();
        this.element.setFlag(flagValue); 
    }


    /**
     * Returns the flagValue.
     * @return boolean
     */
    public boolean isFlagSet() {
        return this.element.isFlag();
    }


    public void setName(String nombre) {
        this.checkModifiable();
        this.element.setName(nombre); 
    }
    public String getName42() {
        // Reads back the name stored by setName, straight from the node.
        return this.element.getName();
    }
    @Override
    public void addEffect(String diagramId) {
        // The service route is taken only when the node has at least one view subscription; a null
        // or zero-length array selects the direct add below.
        Subscription[] subscriptions=this.element.getModelViewArray();
        if(subscriptions!=null&&subscriptions.length!=0) {
            // Shown in a diagram: the change goes through the stereotype service.
            StereotypeTask namedActionListener=new StereotypeTask(this,diagramId);
            // Only the first subscription's view goes to the service, even when several exist.
            DiagramElement2 ActorFacadeImpl=subscriptions[0].getView();
            ChangeTracker changeTracker=getModel2().getRepository();
            // The stereotypes property must be a ProxyValueHolder at run time or this cast throws
            // ClassCastException.
            ProxyValueHolder valueHolder=(ProxyValueHolder)this.element.getProperty("stereotypes");
            StereotypeService.getInstance().execute(namedActionListener,ActorFacadeImpl,valueHolder,changeTracker);
        } else {
            // The direct route adds by name in the node's model context and requires
            // getStereotypeList to return a list.
            this.element.getStereotypeList().addByName(diagramId,this.element.getModelContext());
        }
    }
    @Override
    public void removeEffect(String diagramId) {
        // Removal is always direct, never through StereotypeService, and a missing stereotype list
        // makes it a no-op.
        StereotypeList stereotypeList=this.element.getStereotypeList();
        if(stereotypeList!=null) {
            stereotypeList.removeByName(diagramId);
        }
    }
    @Override
    public void addRelatedElement(ClassifierDescriptor stereotipo) {
        // Null is rejected first, so the type check below never sees a null stereotype.
        if(stereotipo==null) {
            throw new IllegalArgumentException("Stereotype cannot be null.");
            }
        // The node's model type must equal the stereotype's caption exactly, by case-sensitive
        // String.equals; a mismatch throws before any view or list is touched.
        if(!this.element.getModelType().equals(stereotipo.getCaption())) {
            throw new IllegalArgumentException("This model type does not match with the base type of the stereotype.");
        }
        // Route choice is the same as in addEffect, but the task carries the stereotype object
        // instead of a name.
        Subscription[] subscriptions=this.element.getModelViewArray();
        if(subscriptions!=null&&subscriptions.length!=0) {
            // Shown in a diagram: the change goes through the stereotype service.
            StereotypeTask eaList=new StereotypeTask(this,stereotipo);
            DiagramElement2 ActorFacadeImpl=subscriptions[0].getView();
            ChangeTracker changeTracker=getModel2().getRepository();
            ProxyValueHolder valueHolder=(ProxyValueHolder)this.element.getProperty("stereotypes");
            StereotypeService.getInstance().execute(eaList,ActorFacadeImpl,valueHolder,changeTracker);
        } else {
            // The direct route appends the stereotype's underlying node, so stereotipo must also
            // be a ModelElement48.
            this.element.getStereotypeList().addNode(((ModelElement48)stereotipo).getModel2());
        }
    }
    @Override
    public void removeRelatedElement(ClassifierDescriptor stereotipo) {
        StereotypeList stereotypeList=this.element.getStereotypeList();
        if(stereotypeList!=null) {
            // With a list present the stereotype is unwrapped to its node before removal, so a
            // null argument throws here.
            stereotypeList.removeNode(((ModelElement48)stereotipo).getModel2());
        }
    }
    @Override
    public boolean hasEffect(String name) {
        // Answers false when there is no stereotype list; otherwise matches by name through
        // containsName.
        StereotypeList stereotypeList=this.element.getStereotypeList();
        if(stereotypeList!=null) {
            return stereotypeList.containsName(name);
            }
        return false;
    }
    @Override
    public int getEffectCount() {
        // Zero stands for both a missing list and an empty one, so callers cannot tell them apart.
        StereotypeList stereotypeList=this.element.getStereotypeList();
        if(stereotypeList!=null) {
            return stereotypeList.countNodes();
        }
        return 0;
    }
    public String[] getStereotypeNames() {
        // Three outcomes: null with no list, an empty array when getNodes returns null, otherwise
        // one name per node in list order, e.g. two stereotypes give a two-slot array.
        StereotypeList stereotypeList=this.element.getStereotypeList();
        if(stereotypeList!=null) {
            String[] nombres;
            ModelNode2[] stereotypes=stereotypeList.getNodes();
            int i=0;
            int size=(stereotypes!=null?stereotypes.length:0);
            nombres=new String[size];
            while(i<size) {
                nombres[i]=stereotypes[i].getName();
                i++;
            }
            return nombres;
        }
        return null;
    }
    public Iterator iterateStereotypes() {
        // Returns the shared EmptyIterator.INSTANCE when there is no list, so this method never
        // returns null.
        StereotypeList stereotypeList=this.element.getStereotypeList();
        if(stereotypeList!=null) {
            return new StereotypeIterator(stereotypeList.iterateNodes());
        }
        return EmptyIterator.INSTANCE;
        }
    @Override
    public Iterator getRelatedElementIterator() {
        // Iterates getStereotypes() on the node, a different accessor from the getStereotypeList
        // used by the other stereotype methods.
        return new ElementIterator(this.element.getStereotypes().iterator());
    }
    @Override
    public ClassifierDescriptor[] getRelatedElements() {
        // Requires a stereotype list to exist; a null node array yields null rather than an empty
        // array.
        ModelNode2[] nodos=this.element.getStereotypeList().getNodes();
        if(nodos==null) return null;
        int i=0,size=nodos.length;
        ClassifierDescriptor[] arreglo=new ClassifierDescriptor[size];
        while(i<size) {
            // Slot i holds what create returns for node i, cast to ClassifierDescriptor.
            arreglo[i]=(ClassifierDescriptor)this.create(nodos[i]);
            i++;
            }
        return arreglo;
    }
    public void addStereotypeName(String name) {
        // Same routing as addEffect: with a view, a named StereotypeTask goes through the service;
        // without one, the name is added directly.
        Subscription[] subscriptions=this.element.getModelViewArray();
        if(subscriptions!=null&&subscriptions.length!=0) {
            // Shown in a diagram: the change goes through the stereotype service.
            StereotypeTask eaList=new StereotypeTask(this,name);
            DiagramElement2 ActorFacadeImpl=subscriptions[0].getView();
            ChangeTracker changeTracker=getModel2().getRepository();
            ProxyValueHolder valueHolder=(ProxyValueHolder)this.element.getProperty("stereotypes");
            StereotypeService.getInstance().execute(eaList,ActorFacadeImpl,valueHolder,changeTracker);
            } else {
            this.element.getStereotypeList().addByName(name,this.element.getModelContext());
            }
        }
    public void removeStereotypeName(String name) {
        // Behaves like removeEffect: direct removal by name, skipped when no list exists.
        StereotypeList stereotypeList=this.element.getStereotypeList();
        if(stereotypeList!=null) {
            stereotypeList.removeByName(name);
            }
        }
    public boolean containsStereotype(String name) {
        // Same result as hasEffect for the same name.
        StereotypeList stereotypeList=this.element.getStereotypeList();
        if(stereotypeList!=null) {
            return stereotypeList.containsName(name);
            }
        return false;
    }
    public int countStereotypes() {
        // Same count as getEffectCount, with zero for a missing list.
        StereotypeList stereotypeList=this.element.getStereotypeList();
        if(stereotypeList!=null) {
            return stereotypeList.countNodes();
            }
        return 0;
    }
    public String[] getStereotypeNamesList() {
        // Same result rules as getStereotypeNames: null, an empty array, or one name per node.
        StereotypeList stereotypeList=this.element.getStereotypeList();
        if(stereotypeList!=null) {
            String[] nombres;
            ModelNode2[] stereotypes=stereotypeList.getNodes();
            int i=0;
            int size=(stereotypes!=null?stereotypes.length:0);
            nombres=new String[size];
            while(i<size) {
                nombres[i]=stereotypes[i].getName();
                i++;
            }
            return nombres;
        }
        return null;
    }
    public Iterator iterateStereotypesList() {
        // Like iterateStereotypes, falls back to EmptyIterator.INSTANCE instead of null.
        StereotypeList stereotypeList=this.element.getStereotypeList();
        if(stereotypeList!=null) {
            return new StereotypeIterator(stereotypeList.iterateNodes());
            }
        return EmptyIterator.INSTANCE;
    }
    public Iterator iterateAllStereotypeElements() {
        // Same iterator construction as getRelatedElementIterator, over getStereotypes().
        return new ElementIterator(this.element.getStereotypes().iterator());
        }
    public Stereotype[] getStereotypeArray() {
        // Like getRelatedElements but each slot is cast to Stereotype; a slot whose create result
        // is not a Stereotype throws.
        ModelNode2[] nodos=this.element.getStereotypeList().getNodes();
        if(nodos==null) return null;
        int i=0,size=nodos.length;
        Stereotype[] arreglo=new Stereotype[size];
        while(i<size) {
            arreglo[i]=(Stereotype)this.create(nodos[i]);
            i++;
            }
        return arreglo;
    }
    @Override
    public void setDiagram(Namespace2 diagrama) {
        this.checkModifiable();
        // A non-null namespace must be an OwnerWrapper, whose wrapped node is stored; null clears
        // the owner, and casting null to TaggedValueList picks the matching setOwnerNamespace
        // overload.
        if(diagrama!=null)
            this.element.setOwnerNamespace(((OwnerWrapper)diagrama).element);
        else
            this.element.setOwnerNamespace((TaggedValueList)null);
    }
    @Override
    public Namespace2 getDiagram() {
        // The stored owner namespace goes through create and is cast to Namespace2.
        return (Namespace2)this.create(this.element.getOwnerNamespace());
    }
    public void setIndex(int index) {
        this.checkModifiable();
        // The index is stored as given, with no range check in this method.
        this.element.setIndex(index);
    }
    @Override
    public int getIndex() {
        return this.element.getIndex();
    }
    public void setId(String id) {
        this.checkModifiable();
        this.element.setId(id);
    }
    @Override
    public String getId() {
        return this.element.getId();
    }
    public void addNote(Comment comentario) {
        // Notes live in the node's comment list; the facade must be a ModelElement48 and only its
        // node is stored.
        this.element.getCommentList().addNode(((ModelElement48)comentario).getModel2());
    }
    public void removeNote(Comment comentario) {
        this.element.getCommentList().removeNode(((ModelElement48)comentario).getModel2());
    }
    public Comment getNoteAt(int indice) {
        // The index goes to the comment list's getNode, and the node found is wrapped by create.
        return (Comment)this.create(this.element.getCommentList().getNode(indice));
    }
    public void removeNoteAt(int index) {
        // Looks the note up first, then removes it by node, so the index rules of getNoteAt apply.
        this.removeNote(this.getNoteAt(index));
    }
    public int countNotes() {
        return this.element.getCommentList().size();
    }
    public Iterator iterateNotes() {
        return new ElementIterator(this.element.getCommentList().iterator());
    }
    public Comment[] getNotes() {
        // Null node array gives null; otherwise one Comment facade per node in list order.
        ModelNode2[] nodos=this.element.getCommentList().getNodes();
        if(nodos==null) return null;
        int i=0,size=nodos.length;
        Comment[] arreglo=new Comment[size];
        while(i<size) {
            arreglo[i]=(Comment)this.create(nodos[i]);
            i++;
            }
        return arreglo;
    }
    @Override
    public void setAlias(String name) {
        this.checkModifiable();
        this.element.setAlias(name);
    }
    @Override
    public String getAlias() {
        return this.element.getAlias();
    }
    @Override
    public void setExternalId(String id) {
        this.checkModifiable();
        this.element.setExternalId(id);
    }
    @Override
    public String getExternalId() {
        return this.element.getExternalId();
    }
    @Override
    public String getDocumentationValue(boolean shortForm) {
        return this.element.toDisplayString(shortForm);
    }
    public void addTag(Constraint2 etiqueta) {
        // Tags are kept in the node's tag list and surface as Constraint2 facades.
        this.element.getTagList().addNode(((ModelElement48)etiqueta).getModel2());
    }
    public void removeTag(Constraint2 etiqueta) {
        this.element.getTagList().removeNode(((ModelElement48)etiqueta).getModel2());
    }
    public Constraint2 getTagAt(int indice) {
        return (Constraint2)this.create(this.element.getTagList().getNode(indice));
    }
    public void removeTagAt(int index) {
        // Index lookup through getTagAt comes first; removal then goes by node through removeTag.
        this.removeTag(this.getTagAt(index));
    }
    public int countTags() {
        return this.element.getTagList().size();
    }
    public Iterator iterateTags() {
        return new ElementIterator(this.element.getTagList().iterator());
    }
    public Constraint2[] getTags() {
        // Null node array gives null; otherwise each tag node is wrapped and cast to Constraint2.
        ModelNode2[] nodos=this.element.getTagList().getNodes();
        if(nodos==null) return null;
        int i=0,size=nodos.length;
        Constraint2[] arreglo=new Constraint2[size];
        while(i<size) {
            arreglo[i]=(Constraint2)this.create(nodos[i]);
            i++;
            }
        return arreglo;
    }
    public void addConstraint(Dependency restriccion) {
        // Constraints are kept in the node's constraint list and surface as Dependency facades.
        this.element.getConstraintList().addNode(((ModelElement48)restriccion).getModel2());
    }
    public void removeConstraint(Dependency restriccion) {
        this.element.getConstraintList().removeNode(((ModelElement48)restriccion).getModel2());
    }
    public Dependency getConstraintAt(int indice) {
        return (Dependency)this.create(this.element.getConstraintList().getNode(indice));
    }
    public void removeConstraintAt(int index) {
        // Resolves the index to a facade, then removes its node through removeConstraint.
        this.removeConstraint(this.getConstraintAt(index));
    }
    public int countConstraints() {
        return this.element.getConstraintList().size();
    }
    public Iterator iterateConstraints() {
        return new ElementIterator(this.element.getConstraintList().iterator());
    }
    public Dependency[] getConstraints() {
        // Null node array gives null; otherwise one Dependency facade per constraint node in list
        // order.
        ModelNode2[] nodos=this.element.getConstraintList().getNodes();
        if(nodos==null) return null;
        int i=0,size=nodos.length;
        Dependency[] arreglo=new Dependency[size];
        while(i<size) {
            arreglo[i]=(Dependency)this.create(nodos[i]);
            i++;
            }
        return arreglo;
    }
    public void setRule(String regla) {
        this.checkModifiable();
        // Stores the rule text on the node as given; getRule reads it back.
        this.element.setRule(regla);
    }
    public String getRule() {
        return this.element.getRule();
    }
    public void setSpec(String nombre) {
        this.checkModifiable();
        this.element.setSpec(nombre);
    }
    public String getSpec() {
        return this.element.getSpec();
    }
    public void setOwner(Classifier3 propietario) {
        this.checkModifiable();
        // A non-null owner must be a ModelElementWrapper6, whose wrapped node is stored; null is
        // cast to PmStatus to select the setter overload.
        if(propietario!=null)
            this.element.setOwner(((ModelElementWrapper6)propietario).element);
        else
            this.element.setOwner((PmStatus)null);
    }
    public Classifier3 getOwner() {
        return (Classifier3)this.create(this.element.getOwner());
    }
    public void setParent(Classifier2 padre) {
        this.checkModifiable();
        // The parent is stored through setPmDifficulty; the argument must be a TriggerImpl, and
        // getParent reads the same field back through create.
        if(padre!=null)
            this.element.setPmDifficulty(((TriggerImpl)padre).element);
        else
            this.element.setPmDifficulty((PmDifficulty)null);
    }
    public Classifier2 getParent() {
        return (Classifier2)this.create(this.element.getPmDifficulty());
    }
    public void setContainer(ModelElementHolder contenedor) {
        this.checkModifiable();
        // A non-null container must be an AssociationImpl; null is cast to PmPriority to pick the
        // overload that clears it.
        if(contenedor!=null)
            this.element.setContainer(((AssociationImpl)contenedor).element);
        else
            this.element.setContainer((PmPriority)null);
    }
    public ModelElementHolder getContainer() {
        return (ModelElementHolder)this.create(this.element.getContainer());
    }
    public void setScope(Behavior2 alcance) {
        this.checkModifiable();
        // A non-null scope must be a BehaviorAdapter; null is cast to PmVersion to select the
        // clearing overload.
        if(alcance!=null)
            this.element.setScope(((BehaviorAdapter)alcance).element);
        else
            this.element.setScope((PmVersion)null);
    }
    public Behavior2 getScope() {
        return (Behavior2)this.create(this.element.getScope());
    }
    public void setNamespace(Association4 asociacion) {
        this.checkModifiable();
        // A non-null namespace must be an ElementWrapper, whose node is stored; null goes through
        // the PmIteration overload.
        if(asociacion!=null)
            this.element.setNamespace(((ElementWrapper)asociacion).element);
        else
            this.element.setNamespace((PmIteration)null);
    }
    public Association4 getNamespace() {
        return (Association4)this.create(this.element.getNamespace());
    }
    public void setPackage(Operation2 operation) {
        this.checkModifiable();
        // A non-null package must be an AssociationWrapper; null is cast to PmPhase for the
        // overload.
        if(operation!=null)
            this.element.setPackage(((AssociationWrapper)operation).element);
        else
            this.element.setPackage((PmPhase)null);
    }
    public Operation2 getPackage() {
        return (Operation2)this.create(this.element.getPackage());
    }
    public void setTarget(AssociationElement asociacion) {
        this.checkModifiable();
        // A non-null target must be an AssociationElementProxy; null is cast to PmDiscipline to
        // choose the overload.
        if(asociacion!=null)
            this.element.setTarget(((AssociationElementProxy)asociacion).element);
        else
            this.element.setTarget((PmDiscipline)null);
    }
    public AssociationElement getTarget() {
        return (AssociationElement)this.create(this.element.getTarget());
    }
    public void setBody(String cuerpo) {
        this.checkModifiable();
        this.element.setBody(cuerpo);
    }
    public String getBody() {
        return this.element.getBody();
    }
    public void setLanguage(String lenguaje) {
        this.checkModifiable();
        this.element.setLanguage(lenguaje);
    }
    public String getLanguage() {
        return this.element.getLanguage();
    }
    public void setDefaultValue(String valor) {
        this.checkModifiable();
        this.element.setDefaultValue(valor);
    }
    public String getDefaultValue() {
        return this.element.getDefaultValue();
    }
    public void setFormula(String formula) {
        this.checkModifiable();
        this.element.setFormula(formula);
    }
    public String getFormula() {
        return this.element.getFormula();
    }
    public void setWeight(int peso) {
        this.checkModifiable();
        // The weight is stored as given, with no range check in this method.
        this.element.setWeight(peso);
    }
    public int getWeight() {
        return this.element.getWeight();
    }
    public void setLink(LinkedElement enlace) {
        this.checkModifiable();
        // Unlike the other reference setters, any ModelElement48 works here because the link is
        // unwrapped through getModel2; null is cast to ModelNode2 for the overload.
        if(enlace!=null)
            this.element.setLink(((ModelElement48)enlace).getModel2());
        else
            this.element.setLink((ModelNode2)null);
    }
    public LinkedElement getLink() {
        // The linked node goes through create and is cast to LinkedElement, so a linked node whose
        // facade is not a LinkedElement throws here.
        return (LinkedElement)this.create(this.element.getLink());
    }
}
