/*
 * Adapts a ModelPeer node to the model API by sending every call to the one umlElement field set
 * in the constructor. Child collections are reached by a type string such as "XMLModelElement" or
 * "ValueSpecification". Each group has the same add, remove, index, count, iterate, array, create
 * and find-by-name calls, and create wraps each node the peer returns. Most mutators call
 * checkModifiable before changing the peer; the linked-element, owned-item, owned-part and
 * stereotype methods do not. Adding a stereotype takes one of two paths: with no model views it
 * edits the stereotype list directly, otherwise it hands a task to StereotypeService along with
 * the first view's diagram element and the project's change tracker.
 */
package app.model;

import java.util.Iterator;

public class ModelElementProxy5
  extends ModelElement48 implements StereotypedElement
{

    /**
     * The peer that every accessor reads and writes. It is final, so one proxy stays bound to one
     * node for its whole life.
     */
    protected final ModelPeer umlElement;

    public ModelElementProxy5(ModelNode2 elem)
    {
        // The argument must be a ModelPeer; any other ModelNode2 makes this cast throw
        // ClassCastException, and no proxy is built.
        umlElement = (ModelPeer)elem;
    }

    @Override
    public ModelNode2 getModel2()
    {
        // Returns the wrapped peer itself. The add and remove methods call getModel2 on other
        // proxies in the same way, to unwrap them to their nodes.
        return umlElement;
    }

    // XmlModelElement

    public void addModelElement(ProjectModel model)
    {
        checkModifiable();
        // The argument is unwrapped by casting it to ModelElement48, so it must be a proxy of that
        // family. A null argument fails with NullPointerException before the peer is reached.
        umlElement.addChild(((ModelElement48)model).getModel2());
    }

    public void removeModelElement(ProjectModel model)
    {
        checkModifiable();
        umlElement.removeChild(((ModelElement48)model).getModel2());
    }

    public ProjectModel getModelElement(int index)
    {
        // The peer picks the index-th child of the "XMLModelElement" type only, so the index
        // counts within that type and not among all children. The node is then wrapped by create.
        return (ProjectModel)create(umlElement.getElement("XMLModelElement",index));
    }

    public void removeModelElementAt(int index)
    {
        checkModifiable();
        // The element is first resolved to its wrapper and then removed by node through
        // removeModelElement. checkModifiable therefore runs twice, and the first call fails
        // before any lookup.
        removeModelElement(getModelElement(index));
    }

    public void addModelElements(ProjectModel[] model)
    {
        checkModifiable();
        ElementList3 list=new ElementList3();
        // A null array counts as zero items, so an empty list goes to addElements instead of
        // throwing.
        int count=(model==null?0:model.length);
        for (int index=0; index<count; ++index) {
            list.add(((ModelElement48)model[index]).getModel2());
        }
        // All items are handed to the peer in one addElements call, not one addChild per item.
        umlElement.addElements(list);
    }

    public int getModelElementCount()
    {
        // Counts only children of the "XMLModelElement" type, which matches the index range
        // getModelElement uses.
        return umlElement.getElementCount("XMLModelElement");
    }

    public Iterator iteratorModelElements()
    {
        // Wraps the peer's typed iterator in ElementIterator.
        return new ElementIterator(umlElement.getElementIterator("XMLModelElement"));
    }

    public ProjectModel[] getModelElements()
    {
        ModelNode2[] list=umlElement.getChildArrayOfType("XMLModelElement");
        // When the peer has no array, this returns null rather than an empty array, so callers
        // must check for null before using the length.
        if (list==null)
        return null;
        int count=list.length;
        ProjectModel[] model=new ProjectModel[count];
        for (int index=0; index<count; ++index) {
            // Each node is wrapped on its own by create. For example, two child nodes give a
            // ProjectModel array of length 2 in the same order.
            model[index]=(ProjectModel)create(list[index]);
        }
        return model;
    }

    public ProjectModel createModelElement()
    {
        checkModifiable();
        // The peer creates the new child of this type, and only then is it wrapped. The
        // modifiability check comes first, so a refused call creates nothing.
        return (ProjectModel)create(umlElement.createElement("XMLModelElement"));
    }

    public ProjectModel getModelElementByName(String name)
    {
        // The lookup matches both the type and the name. A child with that name but another type
        // is not returned.
        return (ProjectModel)create(umlElement.findChild("XMLModelElement",name));
    }

    // XmlModelAttribute

    public void addModelAttribute(XmlModelAttribute attr)
    {
        // Attribute children follow the XMLModelElement pattern but are keyed by the
        // "XMLModelAttribute" type string.
        checkModifiable();
        umlElement.addChild(((ModelElement48)attr).getModel2());
    }

    public void removeModelAttribute(XmlModelAttribute attr)
    {
        checkModifiable();
        umlElement.removeChild(((ModelElement48)attr).getModel2());
    }

    public XmlModelAttribute getModelAttribute(int index)
    {
        return (XmlModelAttribute)create(umlElement.getElement("XMLModelAttribute",index));
    }

    public void removeModelAttributeAt(int index)
    {
        checkModifiable();
        // As with model elements, the attribute is fetched by index and then removed by node, with
        // the modifiability check run first.
        removeModelAttribute(getModelAttribute(index));
    }

    public void addModelAttributes(XmlModelAttribute[] attr)
    {
        checkModifiable();
        ElementList3 list=new ElementList3();
        // Treats a null array as empty, as the other batch adders do.
        int count=(attr==null?0:attr.length);
        for (int index=0; index<count; ++index) {
            list.add(((ModelElement48)attr[index]).getModel2());
        }
        umlElement.addElements(list);
    }

    public int getModelAttributeCount()
    {
        return umlElement.getElementCount("XMLModelAttribute");
    }

    public Iterator iteratorModelAttributes()
    {
        return new ElementIterator(umlElement.getElementIterator("XMLModelAttribute"));
    }

    public XmlModelAttribute[] getModelAttributes()
    {
        ModelNode2[] list=umlElement.getChildArrayOfType("XMLModelAttribute");
        // Returns null when the peer has no array of this type.
        if (list==null)
        return null;
        int count=list.length;
        XmlModelAttribute[] attr=new XmlModelAttribute[count];
        for (int index=0; index<count; ++index) {
            attr[index]=(XmlModelAttribute)create(list[index]);
        }
        return attr;
    }

    public XmlModelAttribute createModelAttribute()
    {
        checkModifiable();
        return (XmlModelAttribute)create(umlElement.createElement("XMLModelAttribute"));
    }

    public XmlModelAttribute getModelAttributeByName(String name)
    {
        return (XmlModelAttribute)create(umlElement.findChild("XMLModelAttribute",name));
    }

    // XmlModelText

    public void addModelText(XmlModelText text)
    {
        // Text children use the same add, remove, index and lookup pattern, keyed by the
        // "XMLModelText" type string.
        checkModifiable();
        umlElement.addChild(((ModelElement48)text).getModel2());
    }

    public void removeModelText(XmlModelText text)
    {
        checkModifiable();
        umlElement.removeChild(((ModelElement48)text).getModel2());
    }

    public XmlModelText getModelText(int index)
    {
        return (XmlModelText)create(umlElement.getElement("XMLModelText",index));
    }

    public void removeModelTextAt(int index)
    {
        checkModifiable();
        removeModelText(getModelText(index));
    }

    public void addModelTexts(XmlModelText[] text)
    {
        checkModifiable();
        ElementList3 list=new ElementList3();
        // A null text array results in an empty batch being added.
        int count=(text==null?0:text.length);
        for (int index=0; index<count; ++index) {
            list.add(((ModelElement48)text[index]).getModel2());
        }
        umlElement.addElements(list);
    }

    public int getModelTextCount()
    {
        return umlElement.getElementCount("XMLModelText");
    }

    public Iterator iteratorModelTexts()
    {
        return new ElementIterator(umlElement.getElementIterator("XMLModelText"));
    }

    public XmlModelText[] getModelTexts()
    {
        ModelNode2[] list=umlElement.getChildArrayOfType("XMLModelText");
        // Returns null, not an empty array, when the peer has no text array.
        if (list==null)
        return null;
        int count=list.length;
        XmlModelText[] text=new XmlModelText[count];
        for (int index=0; index<count; ++index) {
            text[index]=(XmlModelText)create(list[index]);
        }
        return text;
    }

    public XmlModelText createModelText()
    {
        checkModifiable();
        return (XmlModelText)create(umlElement.createElement("XMLModelText"));
    }

    public XmlModelText getModelTextByName(String name)
    {
        return (XmlModelText)create(umlElement.findChild("XMLModelText",name));
    }

    // XmlNamespaceAttribute

    public void addNamespaceAttribute(XmlNamespaceAttribute att)
    {
        // Namespace-attribute children are keyed by "XMLNamespaceAttribute" and follow the same
        // pattern.
        checkModifiable();
        umlElement.addChild(((ModelElement48)att).getModel2());
    }

    public void removeNamespaceAttribute(XmlNamespaceAttribute att)
    {
        checkModifiable();
        umlElement.removeChild(((ModelElement48)att).getModel2());
    }

    public XmlNamespaceAttribute getNamespaceAttribute(int index)
    {
        return (XmlNamespaceAttribute)create(umlElement.getElement("XMLNamespaceAttribute",index));
    }

    public void removeNamespaceAttributeAt(int index)
    {
        checkModifiable();
        removeNamespaceAttribute(getNamespaceAttribute(index));
    }

    public void addNamespaceAttributes(XmlNamespaceAttribute[] att)
    {
        checkModifiable();
        ElementList3 list=new ElementList3();
        // A null array yields an empty batch.
        int count=(att==null?0:att.length);
        for (int index=0; index<count; ++index) {
            list.add(((ModelElement48)att[index]).getModel2());
        }
        umlElement.addElements(list);
    }

    public int getNamespaceAttributeCount()
    {
        return umlElement.getElementCount("XMLNamespaceAttribute");
    }

    public Iterator iteratorNamespaceAttributes()
    {
        return new ElementIterator(umlElement.getElementIterator("XMLNamespaceAttribute"));
    }

    public XmlNamespaceAttribute[] getNamespaceAttributes()
    {
        ModelNode2[] list=umlElement.getChildArrayOfType("XMLNamespaceAttribute");
        // Returns null when the peer reports no namespace-attribute array.
        if (list==null)
        return null;
        int count=list.length;
        XmlNamespaceAttribute[] att=new XmlNamespaceAttribute[count];
        for (int index=0; index<count; ++index) {
            att[index]=(XmlNamespaceAttribute)create(list[index]);
        }
        return att;
    }

    public XmlNamespaceAttribute createNamespaceAttribute()
    {
        checkModifiable();
        return (XmlNamespaceAttribute)create(umlElement.createElement("XMLNamespaceAttribute"));
    }

    public XmlNamespaceAttribute getNamespaceAttributeByName(String name)
    {
        return (XmlNamespaceAttribute)create(umlElement.findChild("XMLNamespaceAttribute",name));
    }

    // ValueSpecification

    public void addValueSpecification(ValueSpecification elem)
    {
        // Value specifications are keyed by the "ValueSpecification" type string, with the same
        // unwrap-by-ModelElement48 rule.
        checkModifiable();
        umlElement.addChild(((ModelElement48)elem).getModel2());
    }

    public void removeValueSpecification(ValueSpecification elem)
    {
        checkModifiable();
        umlElement.removeChild(((ModelElement48)elem).getModel2());
    }

    public ValueSpecification getValueSpecification(int index)
    {
        return (ValueSpecification)create(umlElement.getElement("ValueSpecification",index));
    }

    public void removeValueSpecificationAt(int index)
    {
        checkModifiable();
        removeValueSpecification(getValueSpecification(index));
    }

    public void addValueSpecifications(ValueSpecification[] elem)
    {
        checkModifiable();
        ElementList3 list=new ElementList3();
        // A null array gives an empty batch.
        int count=(elem==null?0:elem.length);
        for (int index=0; index<count; ++index) {
            list.add(((ModelElement48)elem[index]).getModel2());
        }
        umlElement.addElements(list);
    }

    public int getValueSpecificationCount()
    {
        return umlElement.getElementCount("ValueSpecification");
    }

    public Iterator iteratorValueSpecifications()
    {
        return new ElementIterator(umlElement.getElementIterator("ValueSpecification"));
    }

    public ValueSpecification[] getValueSpecifications()
    {
        ModelNode2[] list=umlElement.getChildArrayOfType("ValueSpecification");
        // Returns null when the peer has no array for this type.
        if (list==null)
        return null;
        int count=list.length;
        ValueSpecification[] elem=new ValueSpecification[count];
        for (int index=0; index<count; ++index) {
            elem[index]=(ValueSpecification)create(list[index]);
        }
        return elem;
    }

    public ValueSpecification createValueSpecification()
    {
        checkModifiable();
        return (ValueSpecification)create(umlElement.createElement("ValueSpecification"));
    }

    public ValueSpecification getValueSpecificationByName(String name)
    {
        return (ValueSpecification)create(umlElement.findChild("ValueSpecification",name));
    }

    public void setEnabled(boolean enabled)
    {
        checkModifiable();
        // The enabled flag is kept in the peer's imported field, and isEnabled reads that same
        // field back.
        umlElement.setImported(enabled);
    }

    public boolean isEnabled()
    {
        return umlElement.isImported();
    }

    public void setName(String name)
    {
        checkModifiable();
        // The given name goes into the peer's import location.
        umlElement.setImportLocation(name);
    }

    public String getName34()
    {
        // Reads the peer's element name.
        return umlElement.getElementName();
    }

    // Stereotypes

    @Override
    public void addEffect(String stereotypeName)
    {
        // With no views, or an empty view array, the stereotype is added by name straight into the
        // stereotype list, resolved against the peer's stereotype context.
        Subscription[] views=umlElement.getModelViewArray();
        if ((views==null)||(views.length==0)) {
            umlElement.getStereotypeList().addByName(stereotypeName,
            umlElement.getStereotypeContext());
        }
        else {
            // If the element has views, a ClassifierSelectListener is built for this proxy and the
            // name. It is run by StereotypeService with only the first view's diagram element, the
            // project's change tracker and the "stereotypes" property.
            ClassifierSelectListener listener=new ClassifierSelectListener(
            this,stereotypeName);
            DiagramElement2 diagramElem=views[0].getView();
            ChangeTracker cofis=diagramElem.getDiagram().getProject()
            .getChangeTracker();
            // The "stereotypes" property must be a ProxyValueHolder, or this cast throws
            // ClassCastException.
            ProxyValueHolder plugins=(ProxyValueHolder)
            umlElement.getProperty("stereotypes");
            StereotypeService ss=StereotypeService.getInstance();
            ss.execute(listener,diagramElem,plugins,cofis);
        }
    }

    @Override
    public void removeEffect(String stereotypeName)
    {
        StereotypeList stlist=umlElement.getStereotypeList();
        // If there is no stereotype list, nothing is removed and no error is raised.
        if (stlist!=null) stlist.removeByName(stereotypeName);
    }

    /**
     * Adds a stereotype to this element.
     * 
     * @param stereotype -
     *                   New stereotype to be added. Cannot be null and its
     *                   base type has to match this element's type.
     * @throws IllegalArgumentException -
     *                                  If the stereotype is null or its
     *                                  base type differs from this
     *                                  element's type.
     */
    @Override
    public void addRelatedElement(ClassifierDescriptor stereotype)
    {
        if (stereotype==null)
        throw new IllegalArgumentException(
        "Stereotype cannot be null.");
        // The peer's type name must equal the stereotype's caption exactly; String.equals is
        // case-sensitive. A mismatch throws before anything is changed.
        if (!umlElement.getTypeName().equals(
        stereotype.getCaption())) throw new IllegalArgumentException(
        "This model type does not match with the base type of the stereotype.");
        Subscription[] views=umlElement.getModelViewArray();
        if ((views==null)||(views.length==0)) {
            // Without views, the stereotype's own node is added to the list. This requires the
            // stereotype to be a ModelElement48 proxy.
            umlElement.getStereotypeList().add(
            ((ModelElement48)stereotype).getModel2());
        }
        else {
            // With views, a StereotypeTask carrying the descriptor is used, whereas addEffect uses
            // a ClassifierSelectListener. The rest of the service call is the same.
            StereotypeTask listener=new StereotypeTask(this,stereotype);
            DiagramElement2 diagramElem=views[0].getView();
            ChangeTracker cofis=diagramElem.getDiagram().getProject()
            .getChangeTracker();
            ProxyValueHolder plugins=(ProxyValueHolder)
            umlElement.getProperty("stereotypes");
            StereotypeService ss=StereotypeService.getInstance();
            ss.execute(listener,diagramElem,plugins,cofis);
        }
    }

    @Override
    public void removeRelatedElement(ClassifierDescriptor stereotype)
    {
        StereotypeList stlist=umlElement.getStereotypeList();
        // Does nothing when there is no stereotype list.
        if (stlist!=null) stlist.remove(
        ((ModelElement48)stereotype).getModel2());
    }

    @Override
    public boolean hasEffect(String name)
    {
        StereotypeList stlist=umlElement.getStereotypeList();
        // A missing list returns false instead of throwing.
        if (stlist!=null) return stlist.containsName(name);
        else return false;
    }

    @Override
    public int getEffectCount()
    {
        StereotypeList stlist=umlElement.getStereotypeList();
        // A missing list returns 0.
        if (stlist!=null) return stlist.size();
        else return 0;
    }

    /**
     * Returns the names of all stereotypes of this element.
     * 
     * @return The stereotype names, or null if the element has no
     *         stereotype list.
     */
    public String[] getStereotypeNames()
    {
        StereotypeList stlist=umlElement.getStereotypeList();
        if (stlist!=null) {
            ModelNode2[] list=stlist.getElements();
            // Returns null only when the list itself is missing. A list whose element array is
            // null gives a zero-length array instead. For example, a list with two stereotypes
            // gives two names in list order.
            int size=(list==null?0:list.length);
            String[] result=new String[size];
            for (int i=0; i<size; i++) {
                result[i]=list[i].getName();
            }
            return result;
        }
        else return null;// No elements yet.
    }

    /**
     * Returns an iterator over the stereotypes of this element.
     * 
     * @return An iterator over the stereotypes, empty if the element has
     *         no stereotype list.
     */
    public Iterator iteratorStereotypeValues()
    {
        StereotypeList stlist=umlElement.getStereotypeList();
        if (stlist!=null) {
            // Wraps the list iterator in StereotypeIterator. With no list, it returns the shared
            // EmptyIterator instance so callers can iterate without a null check.
            return new StereotypeIterator(stlist.iterator());
        }
        else return EmptyIterator.INSTANCE;// No list yet.
    }

    @Override
    public Iterator getRelatedElementIterator()
    {
        // Requires the peer to have a stereotype list, because its iterator is taken here without
        // a null check.
        return new ElementIterator(umlElement.getStereotypeList().iterator());
    }

    @Override
    public ClassifierDescriptor[] getRelatedElements()
    {
        // Reads the stereotypes through getStereotypes(), not getStereotypeList(). It returns null
        // when that collection's element array is null.
        ModelNode2[] list=umlElement.getStereotypes().getElements();
        if (list==null) return null;
        int count=list.length;
        ClassifierDescriptor[] elem=new ClassifierDescriptor[count];
        for (int index=0; index<count; ++index) {
            elem[index]=(ClassifierDescriptor)create(list[index]);
        }
        return elem;
    }

    public void applyStereotype(String stereotypeName)
    {
        Subscription[] views=umlElement.getModelViewArray();
        // Follows the same two-path logic as addEffect. Here, though, the view path builds a
        // StereotypeTask from the name.
        if ((views==null)||(views.length==0)) {
            umlElement.getStereotypeList().addByName(stereotypeName,
            umlElement.getStereotypeContext());
        }
        else {
            StereotypeTask listener=new StereotypeTask(this,stereotypeName);
            DiagramElement2 diagramElem=views[0].getView();
            ChangeTracker cofis=diagramElem.getDiagram().getProject()
            .getChangeTracker();
            ProxyValueHolder plugins=(ProxyValueHolder)
            umlElement.getProperty("stereotypes");
            StereotypeService ss=StereotypeService.getInstance();
            ss.execute(listener,diagramElem,plugins,cofis);
        }
    }

    public void removeStereotype(String stereotypeName)
    {
        StereotypeList stlist=umlElement.getStereotypeList();
        // Same behaviour as removeEffect: no list means no change.
        if (stlist!=null) stlist.removeByName(stereotypeName);
    }

    public boolean hasStereotypeName(String stereotypeName)
    {
        StereotypeList stlist=umlElement.getStereotypeList();
        // Returns false when there is no stereotype list.
        if (stlist!=null) return stlist.containsName(stereotypeName);
        else return false;
    }

    public int countStereotypes()
    {
        StereotypeList stlist=umlElement.getStereotypeList();
        // Returns 0 when there is no stereotype list.
        if (stlist!=null) return stlist.size();
        else return 0;
    }

    public String[] getStereotypeNameList()
    {
        StereotypeList stlist=umlElement.getStereotypeList();
        if (stlist!=null) {
            ModelNode2[] list=stlist.getElements();
            // A null element array becomes a zero-length result. The method returns null only when
            // the list is absent.
            int size=(list==null?0:list.length);
            String[] result=new String[size];
            for (int i=0; i<size; i++) {
                result[i]=list[i].getName();
            }
            return result;
        }
        else return null;// No elements yet.
    }

    public Iterator iteratorStereotypeNameValues()
    {
        StereotypeList stlist=umlElement.getStereotypeList();
        if (stlist!=null) {
            // Returns EmptyIterator.INSTANCE when the list is absent.
            return new StereotypeIterator(stlist.iterator());
        }
        else return EmptyIterator.INSTANCE;// No list yet.
    }

    public Iterator iteratorStereotypeElements()
    {
        // Like getRelatedElementIterator, this needs the stereotype list to exist.
        return new ElementIterator(umlElement.getStereotypeList().iterator());
    }

    public ClassifierDescriptor[] getAllStereotypes()
    {
        ModelNode2[] list=umlElement.getStereotypes().getElements();
        // Returns null when the stereotypes collection has no element array.
        if (list==null) return null;
        int count=list.length;
        ClassifierDescriptor[] elem=new ClassifierDescriptor[count];
        for (int index=0; index<count; ++index) {
            elem[index]=(ClassifierDescriptor)create(list[index]);
        }
        return elem;
    }

    @Override
    public void setDiagram(Namespace2 space)
    {
        checkModifiable();
        // A non-null namespace must be an OwnerWrapper, and its element field is what gets stored.
        // In the null branch, the (TaggedValueList) cast picks which setDiagram overload clears
        // the value.
        if (space!=null) umlElement.setDiagram(((OwnerWrapper)space).element);
        else umlElement.setDiagram((TaggedValueList)null);
    }

    @Override
    public Namespace2 getDiagram()
    {
        // Reads the value back through the peer's tagged values and wraps it with create.
        return (Namespace2)create(umlElement.getTaggedValues());
    }

    public void setKind(int kind)
    {
        checkModifiable();
        // The kind is stored as the peer's quality score, which getQualityScore returns.
        umlElement.setQualityScore(kind);
    }

    @Override
    public int getQualityScore()
    {
        return umlElement.getQualityScore();
    }

    public void setAlias(String alias)
    {
        checkModifiable();
        // The alias is stored as the peer's quality reason, which getQualityReason returns.
        umlElement.setQualityReason(alias);
    }

    @Override
    public String getQualityReason()
    {
        return umlElement.getQualityReason();
    }

    // Linked elements

    public void addLinkedElement(LinkedElement elem)
    {
        // No checkModifiable call comes before these linked-element changes. The argument is
        // unwrapped by casting it to ModelElement48.
        umlElement.getLinkedElementList().add(
        ((ModelElement48)elem).getModel2());
    }

    public void removeLinkedElement(LinkedElement elem)
    {
        umlElement.getLinkedElementList().remove(
        ((ModelElement48)elem).getModel2());
    }

    public LinkedElement getLinkedElement(int index)
    {
        // The index is passed straight to the peer's linked-element list, and the node at that
        // index is wrapped.
        return (LinkedElement)create(
        umlElement.getLinkedElementList().get(index));
    }

    public void removeLinkedElementAt(int index)
    {
        // The element is resolved by index, then removed by its node.
        removeLinkedElement(getLinkedElement(index));
    }

    public int getLinkedElementCount()
    {
        return umlElement.getLinkedElementList().size();
    }

    public Iterator iteratorLinkedElements()
    {
        return new ElementIterator(
        umlElement.getLinkedElementList().iterator());
    }

    public LinkedElement[] getLinkedElements()
    {
        ModelNode2[] list=umlElement.getLinkedElementList().getElements();
        // Returns null when the linked-element list has no element array.
        if (list==null) return null;
        int count=list.length;
        LinkedElement[] elem=new LinkedElement[count];
        for (int index=0; index<count; ++index) {
            elem[index]=(LinkedElement)create(list[index]);
        }
        return elem;
    }

    @Override
    public void setDocumentation(String docVar)
    {
        checkModifiable();
        // Documentation is stored after the modifiability check and read back through
        // getDocumentation.
        umlElement.setDocumentation(docVar);
    }

    @Override
    public String getDocumentation()
    {
        return umlElement.getDocumentation();
    }

    @Override
    public void setTransitFrom2(String tF)
    {
        checkModifiable();
        // Writes the peer's transit-from value, which getTransitFrom reads.
        umlElement.setTransitFrom(tF);
    }

    @Override
    public String getTransitFrom()
    {
        return umlElement.getTransitFrom();
    }

    public void setLabel(String label)
    {
        checkModifiable();
        umlElement.setLabel(label);
    }

    public String getLabel()
    {
        return umlElement.getLabel();
    }

    public void setNote(String note)
    {
        checkModifiable();
        // The note is stored in the peer's transit-to field and read back from that same field.
        umlElement.setTransitTo(note);
    }

    public String getNote()
    {
        return umlElement.getTransitTo();
    }

    public void setDefaultValue(String val)
    {
        checkModifiable();
        // The default value is stored in the peer's author field.
        umlElement.setPmAuthor(val);
    }

    public String getDefaultValue()
    {
        return umlElement.getPmAuthor();
    }

    public void setPriority(int prio)
    {
        checkModifiable();
        umlElement.setPriority(prio);
    }

    public int getPriority()
    {
        return umlElement.getPriority();
    }

    public void setOwnerName(String owner)
    {
        checkModifiable();
        // The owner name is stored in the peer's create-date-time field as a plain string.
        umlElement.setPmCreateDateTime(owner);
    }

    public String getOwnerName()
    {
        return umlElement.getPmCreateDateTime();
    }

    @Override
    public String getDocumentationValue(boolean b)    { return umlElement.resolveDocumentation(b); }

    // Constraints

    /**
     * Adds a constraint to this element.
     * 
     * @param elem
     *             The Constraint element to be added.
     */
    public void addOwnedItem(Constraint2 elem)
    {
        // No checkModifiable call happens here. The constraint is unwrapped by casting it to
        // ModelElement48.
        umlElement.getOwnedItemList().add(
        ((ModelElement48)elem).getModel2());
    }

    /**
     * Removes a constraint from this element.
     * 
     * @param elem
     *             The Constraint element to be removed.
     */
    public void removeOwnedItem(Constraint2 elem)
    {
        umlElement.getOwnedItemList().remove(
        ((ModelElement48)elem).getModel2());
    }

    /**
     * Obtains a constraint object.
     * 
     * @param index
     *              Index of the object to be returned.
     * @return Constraint that lays in the index specified.
     */
    public Constraint2 getOwnedItem(int index)
    {
        return (Constraint2)create(
        umlElement.getOwnedItemList().get(index));
    }

    /**
     * Removes the constraint at the given index.
     */
    public void removeOwnedItemAt(int index)
    {
        // Looks up the constraint's wrapper by index, then removes it by node.
        removeOwnedItem(getOwnedItem(index));
    }

    /**
     * Gets the number of Constraint objects in this element.
     * 
     * @return Number of constraints in this object.
     */
    public int getOwnedItemCount()
    {
        return umlElement.getOwnedItemList().size();
    }

    public Iterator iteratorOwnedItems()
    {
        return new ElementIterator(
        umlElement.getOwnedItemList().iterator());
    }

    public Constraint2[] getOwnedItems()
    {
        ModelNode2[] list=umlElement.getOwnedItemList().getElements();
        // Returns null when the owned-item list has no element array.
        if (list==null) return null;
        int count=list.length;
        Constraint2[] elem=new Constraint2[count];
        for (int index=0; index<count; ++index) {
            elem[index]=(Constraint2)create(list[index]);
        }
        return elem;
    }

    // Parts

    /**
     * Adds a part to this element.
     * 
     * @param elem
     *             Part to be added.
     */
    public void addOwnedPart(Dependency elem)
    {
        // As with constraints, parts are added without a modifiability check.
        umlElement.getOwnedPartList().add(
        ((ModelElement48)elem).getModel2());
    }

    /**
     * Removes a part from this element.
     * 
     * @param elem
     *             The Part element to be removed.
     */
    public void removeOwnedPart(Dependency elem)
    {
        umlElement.getOwnedPartList().remove(
        ((ModelElement48)elem).getModel2());
    }

    /**
     * Obtains a part object.
     * 
     * @param index
     *              Index of the object to be returned.
     * @return Part that lays in the index specified.
     */
    public Dependency getOwnedPart(int index)
    {
        return (Dependency)create(
        umlElement.getOwnedPartList().get(index));
    }

    /**
     * Removes the part at the given index.
     */
    public void removeOwnedPartAt(int index)
    {
        // Resolves the part by index, then removes it by node.
        removeOwnedPart(getOwnedPart(index));
    }

    /**
     * Gets the number of Part objects in this element.
     * 
     * @return Number of parts in this object.
     */
    public int getOwnedPartCount()
    {
        return umlElement.getOwnedPartList().size();
    }

    public Iterator iteratorOwnedParts()
    {
        return new ElementIterator(
        umlElement.getOwnedPartList().iterator());
    }

    public Dependency[] getOwnedParts()
    {
        ModelNode2[] list=umlElement.getOwnedPartList().getElements();
        // Returns null when the owned-part list has no element array.
        if (list==null) return null;
        int count=list.length;
        Dependency[] elem=new Dependency[count];
        for (int index=0; index<count; ++index) {
            elem[index]=(Dependency)create(list[index]);
        }
        return elem;
    }

    public void setTag(String tag)
    {
        checkModifiable();
        // The tag is kept in the peer's last-modified field.
        umlElement.setPmLastModified(tag);
    }

    public String getTag()
    {
        return umlElement.getPmLastModified();
    }

    public void setVisibility(String vis)
    {
        checkModifiable();
        umlElement.setVisibility(vis);
    }

    public String getVisibility()
    {
        return umlElement.getVisibility();
    }

    public void setTypeSpec(Classifier3 type)
    {
        checkModifiable();
        // A non-null type must be a ModelElementWrapper6, and its element is stored. The
        // (PmStatus) cast on the null branch selects the overload that clears it, and getTypeSpec
        // reads it back through getPmStatus.
        if (type!=null) umlElement.setTypeSpec(
        ((ModelElementWrapper6)type).element);
        else umlElement.setTypeSpec((PmStatus)null);
    }

    public Classifier3 getTypeSpec()
    {
        return (Classifier3)create(umlElement.getPmStatus());
    }

    public void setOwnerSpec(Classifier2 owner)
    {
        checkModifiable();
        // The owner must be a TriggerImpl. Clearing uses the (PmDifficulty) overload, and the
        // value is read back through getPmDifficulty.
        if (owner!=null) umlElement.setOwnerSpec(
        ((TriggerImpl)owner).element);
        else umlElement.setOwnerSpec((PmDifficulty)null);
    }

    public Classifier2 getOwnerSpec()
    {
        return (Classifier2)create(
        umlElement.getPmDifficulty());
    }

    public void setMultiplicitySpec(ModelElementHolder spec)
    {
        checkModifiable();
        // The spec must be an AssociationImpl. Clearing uses the (PmPriority) overload, and the
        // value is read back through getPmPriority.
        if (spec!=null) umlElement.setMultiplicitySpec(
        ((AssociationImpl)spec).element);
        else umlElement.setMultiplicitySpec((PmPriority)null);
    }

    public ModelElementHolder getMultiplicitySpec()
    {
        return (ModelElementHolder)create(umlElement.getPmPriority());
    }

    public void setDefaultSpec(Behavior2 spec)
    {
        checkModifiable();
        // The spec must be a BehaviorAdapter. Clearing uses the (PmVersion) overload, and the
        // value is read back through getPmVersion.
        if (spec!=null) umlElement.setDefaultSpec(
        ((BehaviorAdapter)spec).element);
        else umlElement.setDefaultSpec((PmVersion)null);
    }

    public Behavior2 getDefaultSpec()
    {
        return (Behavior2)create(umlElement.getPmVersion());
    }

    public void setStereotypeSpec(Association4 stereo)
    {
        checkModifiable();
        // The value must be an ElementWrapper. Clearing uses the (PmIteration) overload, and the
        // value is read back through getPmIteration.
        if (stereo!=null) umlElement.setStereotypeSpec(
        ((ElementWrapper)stereo).element);
        else umlElement.setStereotypeSpec((PmIteration)null);
    }

    public Association4 getStereotypeSpec()
    {
        return (Association4)create(
        umlElement.getPmIteration());
    }

    public void setParentSpec(Operation2 obj)
    {
        checkModifiable();
        // The value must be an AssociationWrapper. Clearing uses the (PmPhase) overload, and the
        // value is read back through getPmPhase.
        if (obj!=null) umlElement.setParentSpec(
        ((AssociationWrapper)obj).element);
        else umlElement.setParentSpec((PmPhase)null);
    }

    public Operation2 getParentSpec()
    {
        return (Operation2)create(
        umlElement.getPmPhase());
    }

    public void setSourceSpec(AssociationElement elem)
    {
        checkModifiable();
        // The value must be an AssociationElementProxy. Clearing uses the (PmDiscipline) overload,
        // and the value is read back through getPmDiscipline.
        if (elem!=null) umlElement.setSourceSpec(
        ((AssociationElementProxy)elem).element);
        else umlElement.setSourceSpec((PmDiscipline)null);
    }

    public AssociationElement getSourceSpec()
    {
        return (AssociationElement)create(umlElement.getPmDiscipline());
    }

    public void setUserId(String val)
    {
        checkModifiable();
        // The user id is stored unchanged after the modifiability check.
        umlElement.setUserId(val);
    }

    public String getUserId()
    {
        return umlElement.getUserId();
    }

}
