/*
 * Wraps an XsdMinLengthElement node as a ModelElement48 and forwards each accessor to it. Six
 * child kinds (ProjectModel, XmlModelAttribute, XmlModelText, XmlNamespaceAttribute,
 * ValueSpecification, XsdAnnotation) are reached by passing a type-name string to the node's
 * generic element methods; wrappers going in are unwrapped with getModel2 and nodes coming out are
 * wrapped with create. Stereotypes and tagged values share the node's stereotype list, and
 * additions go through StereotypeService when the node has view records. Scalar setters and the
 * typed child edits call checkModifiable first; comment, reference, transit-from list and
 * stereotype edits do not.
 */
package app.model;

import java.util.Iterator;

public class ModelElementWrapper14 extends ModelElement48 implements ModelObject {

    /**
     * The wrapped node; every accessor here reads or writes through it, and being final it is
     * never replaced after construction.
     */
    protected final XsdMinLengthElement model;


    /**
     * Casts the given node to XsdMinLengthElement, so any other ModelNode2 type fails here with
     * ClassCastException before a wrapper exists.
     */
    public ModelElementWrapper14(ModelNode2 m) {
        this.model = (XsdMinLengthElement) m;
    }

    /**
     * Returns the node stored by the constructor; the add and remove methods in this class call
     * this same method on their wrapper arguments to unwrap them.
     */
    @Override
    public ModelNode2 getModel2() {
        return model;
    }


    /**
     * Unwraps the argument to its node and passes it to addElement; an argument that is not a
     * ModelElement48 throws ClassCastException at the cast.
     */
    public void addProjectModel(ProjectModel w) {
        checkModifiable();
        model.addElement(((ModelElement48) w).getModel2());
    }

    /**
     * Removal passes the unwrapped node to removeElement, so it acts on the node behind the
     * wrapper, not on the wrapper object.
     */
    public void removeProjectModel(ProjectModel w) {
        checkModifiable();
        model.removeElement(((ModelElement48) w).getModel2());
    }

    /**
     * Looks up by the type name "XMLModelElement" together with the index, then wraps the found
     * node through wrap, which calls create.
     */
    public ProjectModel getProjectModel(int index) {
        return (ProjectModel) wrap(model.getElement("XMLModelElement", index));
    }

    /**
     * Resolves the index to a wrapper first, then removes through removeProjectModel, so
     * checkModifiable runs twice on this path.
     */
    public void removeProjectModelAt(int index) {
        checkModifiable();
        removeProjectModel(getProjectModel(index));
    }

    /**
     * Builds a fresh ElementList3 from the wrappers' nodes in array order and hands it to
     * setElements; for example, two wrappers give a two-node list.
     */
    public void setProjectModels(ProjectModel[] wrappers) {
        checkModifiable();
        ElementList3 list = new ElementList3();
        // A null array counts as zero entries, so the loop is skipped and an empty list is passed
        // on rather than throwing.
        int count = wrappers == null ? 0 : wrappers.length;
        for (int i = 0; i < count; i++) {
            // A null entry in the array throws NullPointerException at getModel2, so every entry
            // must be a non-null ModelElement48.
            list.add(((ModelElement48) wrappers[i]).getModel2());
        }
        model.setElements(list);
    }

    /**
     * Counts through getElementCount with the same type name used by the other ProjectModel
     * methods, so the count and index lookups agree on which entries they see.
     */
    public int getProjectModelCount() {
        return model.getElementCount("XMLModelElement");
    }

    /**
     * Adapts the node's iterator for "XMLModelElement" with ElementIterator instead of returning
     * the node iterator as is.
     */
    public Iterator getProjectModelIterator() {
        return new ElementIterator(model.getElementIterator("XMLModelElement"));
    }

    /**
     * Returns null when the node reports no array; otherwise one wrapper per node in the same
     * order, so three nodes give a length-3 array.
     */
    public ProjectModel[] getProjectModels() {
        ModelNode2[] elems = model.getElements("XMLModelElement");
        if (elems == null) {
            return null;
        }
        ProjectModel[] wrappers = new ProjectModel[elems.length];
        for (int i = 0; i < wrappers.length; i++) {
            wrappers[i] = (ProjectModel) create(elems[i]);
        }
        return wrappers;
    }

    /**
     * Runs checkModifiable before getSingleElement, so this accessor is subject to the same
     * modifiability check as the setters.
     */
    public ProjectModel getSingleProjectModel() {
        checkModifiable();
        return (ProjectModel) wrap(model.getSingleElement("XMLModelElement"));
    }

    /**
     * Passes the path string and type name to findElement and wraps the resulting node with
     * create.
     */
    public ProjectModel getProjectModelByName(String path) {
        return (ProjectModel) wrap(model.findElement("XMLModelElement", path));
    }


    /**
     * Same pattern as the ProjectModel methods, keyed by "XMLModelAttribute"; the argument is
     * unwrapped through a ModelElement48 cast.
     */
    public void addXmlModelAttribute(XmlModelAttribute w) {
        checkModifiable();
        model.addElement(((ModelElement48) w).getModel2());
    }

    public void removeXmlModelAttribute(XmlModelAttribute w) {
        checkModifiable();
        model.removeElement(((ModelElement48) w).getModel2());
    }

    public XmlModelAttribute getXmlModelAttribute(int index) {
        return (XmlModelAttribute) wrap(model.getElement("XMLModelAttribute", index));
    }

    /**
     * Index resolution then removal by wrapper, as with removeProjectModelAt.
     */
    public void removeXmlModelAttributeAt(int index) {
        checkModifiable();
        removeXmlModelAttribute(getXmlModelAttribute(index));
    }

    /**
     * A null array again becomes an empty list, and the nodes keep the array order when handed to
     * setElements.
     */
    public void setXmlModelAttributes(XmlModelAttribute[] wrappers) {
        checkModifiable();
        ElementList3 list = new ElementList3();
        int count = wrappers == null ? 0 : wrappers.length;
        for (int i = 0; i < count; i++) {
            list.add(((ModelElement48) wrappers[i]).getModel2());
        }
        model.setElements(list);
    }

    public int getXmlModelAttributeCount() {
        return model.getElementCount("XMLModelAttribute");
    }

    public Iterator getXmlModelAttributeIterator() {
        return new ElementIterator(model.getElementIterator("XMLModelAttribute"));
    }

    /**
     * A null from getElements is returned as null; otherwise each node is wrapped with create in
     * order.
     */
    public XmlModelAttribute[] getXmlModelAttributes() {
        ModelNode2[] elems = model.getElements("XMLModelAttribute");
        if (elems == null) {
            return null;
        }
        XmlModelAttribute[] wrappers = new XmlModelAttribute[elems.length];
        for (int i = 0; i < wrappers.length; i++) {
            wrappers[i] = (XmlModelAttribute) create(elems[i]);
        }
        return wrappers;
    }

    public XmlModelAttribute getSingleXmlModelAttribute() {
        checkModifiable();
        return (XmlModelAttribute) wrap(model.getSingleElement("XMLModelAttribute"));
    }

    public XmlModelAttribute getXmlModelAttributeByName(String path) {
        return (XmlModelAttribute) wrap(model.findElement("XMLModelAttribute", path));
    }


    /**
     * Same pattern once more, keyed by "XMLModelText".
     */
    public void addXmlModelText(XmlModelText w) {
        checkModifiable();
        model.addElement(((ModelElement48) w).getModel2());
    }

    public void removeXmlModelText(XmlModelText w) {
        checkModifiable();
        model.removeElement(((ModelElement48) w).getModel2());
    }

    public XmlModelText getXmlModelText(int index) {
        return (XmlModelText) wrap(model.getElement("XMLModelText", index));
    }

    public void removeXmlModelTextAt(int index) {
        checkModifiable();
        removeXmlModelText(getXmlModelText(index));
    }

    /**
     * Null array means an empty list; a null entry throws at getModel2.
     */
    public void setXmlModelTexts(XmlModelText[] wrappers) {
        checkModifiable();
        ElementList3 list = new ElementList3();
        int count = wrappers == null ? 0 : wrappers.length;
        for (int i = 0; i < count; i++) {
            list.add(((ModelElement48) wrappers[i]).getModel2());
        }
        model.setElements(list);
    }

    public int getXmlModelTextCount() {
        return model.getElementCount("XMLModelText");
    }

    public Iterator getXmlModelTextIterator() {
        return new ElementIterator(model.getElementIterator("XMLModelText"));
    }

    /**
     * Array length always equals the node array's length, with wrappers in matching positions.
     */
    public XmlModelText[] getXmlModelTexts() {
        ModelNode2[] elems = model.getElements("XMLModelText");
        if (elems == null) {
            return null;
        }
        XmlModelText[] wrappers = new XmlModelText[elems.length];
        for (int i = 0; i < wrappers.length; i++) {
            wrappers[i] = (XmlModelText) create(elems[i]);
        }
        return wrappers;
    }

    public XmlModelText getSingleXmlModelText() {
        checkModifiable();
        return (XmlModelText) wrap(model.getSingleElement("XMLModelText"));
    }

    public XmlModelText getXmlModelTextByName(String path) {
        return (XmlModelText) wrap(model.findElement("XMLModelText", path));
    }


    /**
     * Same pattern, keyed by "XMLNamespaceAttribute".
     */
    public void addXmlNamespaceAttribute(XmlNamespaceAttribute w) {
        checkModifiable();
        model.addElement(((ModelElement48) w).getModel2());
    }

    public void removeXmlNamespaceAttribute(XmlNamespaceAttribute w) {
        checkModifiable();
        model.removeElement(((ModelElement48) w).getModel2());
    }

    public XmlNamespaceAttribute getXmlNamespaceAttribute(int index) {
        return (XmlNamespaceAttribute) wrap(model.getElement("XMLNamespaceAttribute", index));
    }

    public void removeXmlNamespaceAttributeAt(int index) {
        checkModifiable();
        removeXmlNamespaceAttribute(getXmlNamespaceAttribute(index));
    }

    /**
     * Array order is kept when the list is built for setElements.
     */
    public void setXmlNamespaceAttributes(XmlNamespaceAttribute[] wrappers) {
        checkModifiable();
        ElementList3 list = new ElementList3();
        int count = wrappers == null ? 0 : wrappers.length;
        for (int i = 0; i < count; i++) {
            list.add(((ModelElement48) wrappers[i]).getModel2());
        }
        model.setElements(list);
    }

    public int getXmlNamespaceAttributeCount() {
        return model.getElementCount("XMLNamespaceAttribute");
    }

    public Iterator getXmlNamespaceAttributeIterator() {
        return new ElementIterator(model.getElementIterator("XMLNamespaceAttribute"));
    }

    public XmlNamespaceAttribute[] getXmlNamespaceAttributes() {
        ModelNode2[] elems = model.getElements("XMLNamespaceAttribute");
        if (elems == null) {
            return null;
        }
        XmlNamespaceAttribute[] wrappers = new XmlNamespaceAttribute[elems.length];
        for (int i = 0; i < wrappers.length; i++) {
            wrappers[i] = (XmlNamespaceAttribute) create(elems[i]);
        }
        return wrappers;
    }

    /**
     * Calls checkModifiable before getSingleElement, as the other getSingle methods do.
     */
    public XmlNamespaceAttribute getSingleXmlNamespaceAttribute() {
        checkModifiable();
        return (XmlNamespaceAttribute) wrap(model.getSingleElement("XMLNamespaceAttribute"));
    }

    public XmlNamespaceAttribute getXmlNamespaceAttributeByName(String path) {
        return (XmlNamespaceAttribute) wrap(model.findElement("XMLNamespaceAttribute", path));
    }


    /**
     * Same pattern, keyed by "ValueSpecification".
     */
    public void addValueSpecification(ValueSpecification w) {
        checkModifiable();
        model.addElement(((ModelElement48) w).getModel2());
    }

    public void removeValueSpecification(ValueSpecification w) {
        checkModifiable();
        model.removeElement(((ModelElement48) w).getModel2());
    }

    public ValueSpecification getValueSpecification(int index) {
        return (ValueSpecification) wrap(model.getElement("ValueSpecification", index));
    }

    public void removeValueSpecificationAt(int index) {
        checkModifiable();
        removeValueSpecification(getValueSpecification(index));
    }

    /**
     * Null array gives an empty list; each entry must be a ModelElement48.
     */
    public void setValueSpecifications(ValueSpecification[] wrappers) {
        checkModifiable();
        ElementList3 list = new ElementList3();
        int count = wrappers == null ? 0 : wrappers.length;
        for (int i = 0; i < count; i++) {
            list.add(((ModelElement48) wrappers[i]).getModel2());
        }
        model.setElements(list);
    }

    public int getValueSpecificationCount() {
        return model.getElementCount("ValueSpecification");
    }

    public Iterator getValueSpecificationIterator() {
        return new ElementIterator(model.getElementIterator("ValueSpecification"));
    }

    /**
     * Null from the node is passed through as null rather than an empty array.
     */
    public ValueSpecification[] getValueSpecifications() {
        ModelNode2[] elems = model.getElements("ValueSpecification");
        if (elems == null) {
            return null;
        }
        ValueSpecification[] wrappers = new ValueSpecification[elems.length];
        for (int i = 0; i < wrappers.length; i++) {
            wrappers[i] = (ValueSpecification) create(elems[i]);
        }
        return wrappers;
    }

    public ValueSpecification getSingleValueSpecification() {
        checkModifiable();
        return (ValueSpecification) wrap(model.getSingleElement("ValueSpecification"));
    }

    public ValueSpecification getValueSpecificationByName(String path) {
        return (ValueSpecification) wrap(model.findElement("ValueSpecification", path));
    }


    /**
     * Same pattern, keyed by "XSDAnnotation".
     */
    public void addXsdAnnotation(XsdAnnotation w) {
        checkModifiable();
        model.addElement(((ModelElement48) w).getModel2());
    }

    public void removeXsdAnnotation(XsdAnnotation w) {
        checkModifiable();
        model.removeElement(((ModelElement48) w).getModel2());
    }

    public XsdAnnotation getXsdAnnotation(int index) {
        return (XsdAnnotation) wrap(model.getElement("XSDAnnotation", index));
    }

    public void removeXsdAnnotationAt(int index) {
        checkModifiable();
        removeXsdAnnotation(getXsdAnnotation(index));
    }

    /**
     * The list handed to setElements holds the annotations' nodes in array order.
     */
    public void setXsdAnnotations(XsdAnnotation[] wrappers) {
        checkModifiable();
        ElementList3 list = new ElementList3();
        int count = wrappers == null ? 0 : wrappers.length;
        for (int i = 0; i < count; i++) {
            list.add(((ModelElement48) wrappers[i]).getModel2());
        }
        model.setElements(list);
    }

    public int getXsdAnnotationCount() {
        return model.getElementCount("XSDAnnotation");
    }

    public Iterator getXsdAnnotationIterator() {
        return new ElementIterator(model.getElementIterator("XSDAnnotation"));
    }

    public XsdAnnotation[] getXsdAnnotations() {
        ModelNode2[] elems = model.getElements("XSDAnnotation");
        if (elems == null) {
            return null;
        }
        XsdAnnotation[] wrappers = new XsdAnnotation[elems.length];
        for (int i = 0; i < wrappers.length; i++) {
            wrappers[i] = (XsdAnnotation) create(elems[i]);
        }
        return wrappers;
    }

    /**
     * Runs checkModifiable before asking the node for its single "XSDAnnotation" entry.
     */
    public XsdAnnotation getSingleXsdAnnotation() {
        checkModifiable();
        return (XsdAnnotation) wrap(model.getSingleElement("XSDAnnotation"));
    }

    public XsdAnnotation getXsdAnnotationByName(String path) {
        return (XsdAnnotation) wrap(model.findElement("XSDAnnotation", path));
    }


    /**
     * Forwards the flag to the node after the modifiability check; isSetting reads it back from
     * the node.
     */
    public void setSetting(boolean value) {
        checkModifiable();
        model.setSetting(value);

    }

    public boolean isSetting() {
        return model.isSetting();
    }


    /**
     * Stored through the node's import-location property, and getPmCreateDateTime reads that same
     * property back.
     */
    public void setPmCreateDateTime(String s) {
        checkModifiable();
        model.setImportLocation(s);
    }

    public String getPmCreateDateTime() {
        return model.getImportLocation();
    }


    @Override
    public void addEffect(String name) {
        // Without change records the stereotype is added directly; otherwise it goes through the edit manager
        Subscription[] records = model.getModelViewArray();
        // A null record array and an empty one both take the direct path: addByName resolves the
        // name against the node's project and the method returns.
        if (records == null || records.length == 0) {
            model.getStereotypeList().addByName(name, model.getProject());
            return;
        }

        // Otherwise the name is packaged in a StereotypeTask built with this wrapper, and
        // StereotypeService runs it.
        StereotypeTask op =
                new StereotypeTask(this, name);

        // Only the first record's view is handed to the service, even when the array holds several
        // records.
        DiagramElement2 child = records[0].getView();
        ChangeTracker editManager =
                getModel2().getRepository();
        // The "stereotypes" property must be a ProxyValueHolder; any other holder type throws
        // ClassCastException here.
        ProxyValueHolder holder = (ProxyValueHolder) model.getProperty("stereotypes");
        StereotypeService.getInstance().execute(op, child, holder, editManager);
    }

    @Override
    public void removeEffect(String name) {
        // Removes by name when the node has a stereotype list; with no list nothing happens and no
        // error is raised.
        StereotypeList list = model.getStereotypeList();
        if (list != null) {
            list.removeByName(name);
        }
    }

    @Override
    public void addRelatedElement(ClassifierDescriptor stereotype) {
        // Null is rejected with IllegalArgumentException before any cast or lookup.
        if (stereotype == null) {
            throw new IllegalArgumentException("Stereotype cannot be null.");
        }
        // The node's model type must equal the stereotype's caption by equals; for example, a
        // model type "Class" against a caption "Actor" throws IllegalArgumentException.
        if (!model.getModelType().equals(stereotype.getCaption())) {
            throw new IllegalArgumentException("This model type " +
                    "does not match with the base type of the stereotype.");
        }
        // From here the flow matches addRelatedElement(String), with StereotypeOp carrying the element
        // instead of its name.
        Subscription[] records = model.getModelViewArray();
        if (records == null || records.length == 0) {
            // The direct path adds the stereotype's own node from getModelNode, not a name lookup,
            // so the stereotype must be a ModelElement48.
            model.getStereotypeList().add(((ModelElement48) stereotype).getModelNode());
            return;
        }

        StereotypeTask op =
                new StereotypeTask(this, stereotype);

        DiagramElement2 child = records[0].getView();
        ChangeTracker editManager =
                getModel2().getRepository();
        ProxyValueHolder holder = (ProxyValueHolder) model.getProperty("stereotypes");
        StereotypeService.getInstance().execute(op, child, holder, editManager);
    }

    @Override
    public void removeRelatedElement(ClassifierDescriptor stereotype) {
        // Removes the stereotype's getModel2 node from the list; with no stereotype list the call
        // does nothing.
        StereotypeList list = model.getStereotypeList();
        if (list != null) {
            list.remove(((ModelElement48) stereotype).getModel2());
        }
    }

    public boolean hasStereotype(String name) {
        // Name lookup through containsName; with no stereotype list the answer is false.
        StereotypeList list = model.getStereotypeList();
        if (list != null) {
            return list.containsName(name);
        }
        return false;
    }

    public int getStereotypeCount() {
        // Size of the stereotype list, or 0 when the node has none.
        StereotypeList list = model.getStereotypeList();
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    /**
     * Returns null when there is no list, but an empty array when the list exists and toArray
     * gives null; two nodes named A and B give {"A", "B"} in list order.
     */
    public String[] getStereotypeNames() {
        StereotypeList list = model.getStereotypeList();
        if (list != null) {
            ModelNode2[] elems = list.toArray();
            int len = elems == null ? 0 : elems.length;
            String[] tokens = new String[len];
            for (int i = 0; i < len; i++) {
                tokens[i] = elems[i].getName();
            }
            return tokens;
        }
        return null;
    }

    public Iterator getStereotypeIterator() {
        // Returns EmptyIterator.INSTANCE instead of null when the node has no stereotype list.
        StereotypeList list = model.getStereotypeList();
        if (list != null) {
            return new StereotypeIterator(list.iterator());
        }
        return EmptyIterator.INSTANCE;
    }

    /**
     * Reads the stereotype list without a null check, so the node must have one.
     */
    public Iterator getStereotypeElementIterator() {
        return new ElementIterator(model.getStereotypeList().iterator());
    }

    /**
     * Also needs a stereotype list; a null from getElements is returned as null, otherwise each
     * node is wrapped with create.
     */
    public ClassifierDescriptor[] getStereotypeElements() {
        ModelNode2[] elems = model.getStereotypeList().getElements();
        if (elems == null) {
            return null;
        }
        ClassifierDescriptor[] wrappers = new ClassifierDescriptor[elems.length];
        for (int i = 0; i < wrappers.length; i++) {
            wrappers[i] = (ClassifierDescriptor) create(elems[i]);
        }
        return wrappers;
    }


    /**
     * Tagged values share the stereotype list. This adds by name as addRelatedElement(String) does,
     * but through an ElementOp when change records exist.
     */
    public void addTaggedValue(String profile) {
        // Same decision as addEffect: no records means a direct addByName, otherwise a
        // StereotypeTask run by StereotypeService with the first record's view and the
        // "stereotypes" holder.
        Subscription[] records = model.getModelViewArray();
        if (records == null || records.length == 0) {
            model.getStereotypeList().addByName(profile, model.getProject());
            return;
        }

        StereotypeTask op =
                new StereotypeTask(this, profile);

        DiagramElement2 child = records[0].getView();
        ChangeTracker editManager =
                getModel2().getRepository();
        ProxyValueHolder holder = (ProxyValueHolder) model.getProperty("stereotypes");
        StereotypeService.getInstance().execute(op, child, holder, editManager);
    }

    /**
     * Tagged values live in the stereotype list, so removing a tagged value also removes a
     * stereotype of the same name.
     */
    public void removeTaggedValue(String profile) {
        StereotypeList list = model.getStereotypeList();
        if (list != null) {
            list.removeByName(profile);
        }
    }

    /**
     * These queries mirror the stereotype queries and give the same results for the same list.
     */
    public boolean hasTaggedValue(String profile) {
        StereotypeList list = model.getStereotypeList();
        if (list != null) {
            return list.containsName(profile);
        }
        return false;
    }

    public int getTaggedValueCount() {
        StereotypeList list = model.getStereotypeList();
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    public String[] getTaggedValueNames() {
        StereotypeList list = model.getStereotypeList();
        if (list != null) {
            ModelNode2[] elems = list.toArray();
            int len = elems == null ? 0 : elems.length;
            String[] tokens = new String[len];
            for (int i = 0; i < len; i++) {
                tokens[i] = elems[i].getName();
            }
            return tokens;
        }
        return null;
    }

    public Iterator getTaggedValueIterator() {
        StereotypeList list = model.getStereotypeList();
        if (list != null) {
            return new StereotypeIterator(list.iterator());
        }
        return EmptyIterator.INSTANCE;
    }

    public Iterator getTaggedValueElementIterator() {
        return new ElementIterator(model.getStereotypeList().iterator());
    }

    /**
     * Uses toArray where getStereotypeElements uses getElements; a null from toArray is returned
     * as null.
     */
    public ClassifierDescriptor[] getTaggedValues() {
        ModelNode2[] elems = model.getStereotypeList().toArray();
        if (elems == null) {
            return null;
        }
        ClassifierDescriptor[] wrappers = new ClassifierDescriptor[elems.length];
        for (int i = 0; i < wrappers.length; i++) {
            wrappers[i] = (ClassifierDescriptor) create(elems[i]);
        }
        return wrappers;
    }


    /**
     * A non-null owner must be an OwnerWrapper, whose element field is stored; null clears the
     * owner, and the TaggedValueList cast picks which setOwner overload receives the null.
     */
    public void setOwner(Namespace2 w) {
        checkModifiable();
        if (w != null) {
            model.setOwner(((OwnerWrapper) w).element);
        } else {
            model.setOwner((TaggedValueList) null);
        }
    }

    /**
     * Wraps the owner node with create and casts the result to Namespace2.
     */
    public Namespace2 getOwner() {
        return (Namespace2) wrap(model.getOwner());
    }


    public void setQualityScore(int value) {
        checkModifiable();
        model.setQualityScore(value);

    }

    @Override
    public int getQualityScore() {
        return model.getQualityScore();
    }


    public void setQualityReason(String qualityReason) {
        checkModifiable();
        model.setQualityReason(qualityReason);
    }

    @Override
    public String getQualityReason() {
        return model.getQualityReason();
    }


    /**
     * Comment edits go straight to the node's comment list, with no checkModifiable call.
     */
    public void addComment(Comment w) {
        model.getCommentList().add(((ModelElement48) w).getModel2());
    }

    public void removeComment(Comment w) {
        model.getCommentList().remove(((ModelElement48) w).getModel2());
    }

    public Comment getComment(int index) {
        return (Comment) wrap(model.getCommentList().get(index));
    }

    /**
     * Resolves the index to a wrapper through getComment, then removes by that wrapper's node.
     */
    public void removeCommentAt(int index) {
        removeComment(getComment(index));
    }

    public int getCommentCount() {
        return model.getCommentList().size();
    }

    public Iterator getCommentIterator() {
        return new ElementIterator(model.getCommentList().iterator());
    }

    /**
     * Null from getElements stays null; otherwise one Comment wrapper per node in order.
     */
    public Comment[] getComments() {
        ModelNode2[] elems = model.getCommentList().getElements();
        if (elems == null) {
            return null;
        }
        Comment[] wrappers = new Comment[elems.length];
        for (int i = 0; i < wrappers.length; i++) {
            wrappers[i] = (Comment) create(elems[i]);
        }
        return wrappers;
    }


    @Override
    public void setDocumentation(String documentation) {
        checkModifiable();
        model.setDocumentation(documentation);
    }

    @Override
    public String getDocumentation() {
        return model.getDocumentation();
    }


    /**
     * Writes the node's plain documentation value, which getTransitFrom() reads back.
     */
    public void setTransitFrom(String transitFrom) {
        checkModifiable();
        model.setDocumentationPlain(transitFrom);
    }

    @Override
    public String getTransitFrom() {
        return model.getDocumentationPlain();
    }


    /**
     * Hands the newline flag to the node's formatReferences and returns its text unchanged.
     */
    @Override
    public String getDocumentationValue(boolean newLines) {
        return model.formatReferences(newLines);
    }


    /**
     * Reference edits follow the comment-list pattern against the node's reference list, also
     * without checkModifiable.
     */
    public void addReference(Constraint2 w) {
        model.getReferenceList().add(((ModelElement48) w).getModel2());
    }

    public void removeReference(Constraint2 w) {
        model.getReferenceList().remove(((ModelElement48) w).getModel2());
    }

    public Constraint2 getReference(int index) {
        return (Constraint2) wrap(model.getReferenceList().get(index));
    }

    public void removeReferenceAt(int index) {
        removeReference(getReference(index));
    }

    public int getReferenceCount() {
        return model.getReferenceList().size();
    }

    public Iterator getReferenceIterator() {
        return new ElementIterator(model.getReferenceList().iterator());
    }

    public Constraint2[] getReferences() {
        ModelNode2[] elems = model.getReferenceList().getElements();
        if (elems == null) {
            return null;
        }
        Constraint2[] wrappers = new Constraint2[elems.length];
        for (int i = 0; i < wrappers.length; i++) {
            wrappers[i] = (Constraint2) create(elems[i]);
        }
        return wrappers;
    }


    /**
     * Transit-from dependencies use their own list, separate from the String that
     * setTransitFrom(String) writes.
     */
    public void addTransitFrom(Dependency w) {
        model.getTransitFromList().add(((ModelElement48) w).getModel2());
    }

    public void removeTransitFrom(Dependency w) {
        model.getTransitFromList().remove(((ModelElement48) w).getModel2());
    }

    /**
     * Overloads the no-argument getTransitFrom; this one returns the Dependency at the given list
     * index.
     */
    public Dependency getTransitFrom(int index) {
        return (Dependency) wrap(model.getTransitFromList().get(index));
    }

    public void removeTransitFromAt(int index) {
        removeTransitFrom(getTransitFrom(index));
    }

    public int getTransitFromCount() {
        return model.getTransitFromList().size();
    }

    public Iterator getTransitFromIterator() {
        return new ElementIterator(model.getTransitFromList().iterator());
    }

    public Dependency[] getTransitFroms() {
        ModelNode2[] elems = model.getTransitFromList().getElements();
        if (elems == null) {
            return null;
        }
        Dependency[] wrappers = new Dependency[elems.length];
        for (int i = 0; i < wrappers.length; i++) {
            wrappers[i] = (Dependency) create(elems[i]);
        }
        return wrappers;
    }


    /**
     * Stored through the node's setTransitFrom, and getTransitTo reads it back through
     * getTransitFrom.
     */
    public void setTransitTo(String transitTo) {
        checkModifiable();
        model.setTransitFrom(transitTo);
    }

    public String getTransitTo() {
        return model.getTransitFrom();
    }


    public void setPmStatusValue(String status) {
        checkModifiable();
        model.setPmStatusValue(status);
    }


    public String getPmStatusValue() {
        return model.getPmStatusValue();
    }


    /**
     * A non-null status must be a ModelElementWrapper6, whose element field is stored; the
     * PmStatus cast routes null to the right setter overload.
     */
    public void setPmStatus(Classifier3 w) {
        checkModifiable();
        if (w != null) {
            model.setPmStatus(((ModelElementWrapper6) w).element);
        } else {
            model.setPmStatus((PmStatus) null);
        }
    }

    public Classifier3 getPmStatus() {
        return (Classifier3) wrap(model.getPmStatus());
    }


    /**
     * Each PM setter from here on has the same shape and differs only in the wrapper class the
     * argument must be: TriggerImpl here, then AssociationImpl, BehaviorAdapter, ElementWrapper,
     * AssociationWrapper and AssociationElementProxy.
     */
    public void setPmDifficulty(Classifier2 w) {
        checkModifiable();
        if (w != null) {
            model.setPmDifficulty(((TriggerImpl) w).element);
        } else {
            model.setPmDifficulty((PmDifficulty) null);
        }
    }

    /**
     * Each PM getter wraps the node's value with create and casts it to the interface type the
     * setter accepts.
     */
    public Classifier2 getPmDifficulty() {
        return (Classifier2) wrap(model.getPmDifficulty());
    }


    public void setPmPriority(ModelElementHolder w) {
        checkModifiable();
        if (w != null) {
            model.setPmPriority(((AssociationImpl) w).element);
        } else {
            model.setPmPriority((PmPriority) null);
        }
    }

    public ModelElementHolder getPmPriority() {
        return (ModelElementHolder) wrap(model.getPmPriority());
    }


    public void setPmVersion(Behavior2 w) {
        checkModifiable();
        if (w != null) {
            model.setPmVersion(((BehaviorAdapter) w).element);
        } else {
            model.setPmVersion((PmVersion) null);
        }
    }

    public Behavior2 getPmVersion() {
        return (Behavior2) wrap(model.getPmVersion());
    }


    public void setPmIteration(Association4 w) {
        checkModifiable();
        if (w != null) {
            model.setPmIteration(((ElementWrapper) w).element);
        } else {
            model.setPmIteration((PmIteration) null);
        }
    }

    public Association4 getPmIteration() {
        return (Association4) wrap(model.getPmIteration());
    }


    public void setPmPhase(Operation2 w) {
        checkModifiable();
        if (w != null) {
            model.setPmPhase(((AssociationWrapper) w).element);
        } else {
            model.setPmPhase((PmPhase) null);
        }
    }

    public Operation2 getPmPhase() {
        return (Operation2) wrap(model.getPmPhase());
    }


    public void setPmDiscipline(AssociationElement w) {
        checkModifiable();
        if (w != null) {
            model.setPmDiscipline(((AssociationElementProxy) w).element);
        } else {
            model.setPmDiscipline((PmDiscipline) null);
        }
    }

    public AssociationElement getPmDiscipline() {
        return (AssociationElement) wrap(model.getPmDiscipline());
    }


    /**
     * Kept in the node's author field, and getPmLastModified reads it back from there.
     */
    public void setPmLastModified(String s) {
        checkModifiable();
        model.setPmAuthor(s);
    }

    public String getPmLastModified() {
        return model.getPmAuthor();
    }


    /**
     * Kept in the node's create-date-time field, read back by getUserId.
     */
    public void setUserId(String s) {
        checkModifiable();
        model.setPmCreateDateTime(s);
    }

    public String getUserId() {
        return model.getPmCreateDateTime();
    }


    /**
     * Kept in the node's last-modified field, read back by getUserIdLastNumericValue.
     */
    public void setUserIdLastNumericValue(String s) {
        checkModifiable();
        model.setPmLastModified(s);
    }

    public String getUserIdLastNumericValue() {
        return model.getPmLastModified();
    }


    /**
     * Suffix string forwarded to the node after the modifiability check.
     */
    public void setUserIdSuffix(String userIdSuffix) {
        checkModifiable();
        model.setUserIdSuffix(userIdSuffix);
    }

    public String getUserIdSuffix() {
        return model.getUserIdSuffix();
    }


    public void setCoveredLifeLines(String lifeLines) {
        checkModifiable();
        model.setCoveredLifeLines(lifeLines);
    }

    public String getCoveredLifeLines() {
        return model.getCoveredLifeLines();
    }


    /**
     * The numeric suffix, counter and digit count are separate int fields on the node; no range
     * check is made here, so any int, negative included, is passed on.
     */
    public void setUserIdNumericSuffix(int userId) {
        checkModifiable();
        model.setUserIdNumericSuffix(userId);
    }

    public int getUserIdNumericSuffix() {
        return model.getUserIdNumericSuffix();
    }


    public void setUserIdCounter(int counter) {
        checkModifiable();
        model.setUserIdCounter(counter);
    }

    public int getUserIdCounter() {
        return model.getUserIdCounter();
    }


    public void setUserIdDigits(int digits) {
        checkModifiable();
        model.setUserIdDigits(digits);
    }

    public int getUserIdDigits() {
        return model.getUserIdDigits();
    }

    /** Wraps a node of this element as its plugin object (create). */
    private ModelElement48 wrap(ModelNode2 node) {
        // Plain delegation to create; the array getters in this class call create directly
        // instead.
        return create(node);
    }
}
