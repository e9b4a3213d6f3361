/*
 * Wraps one RenderedDiagramElement node and exposes its typed children, its stereotypes, its links
 * and its scalar properties through adapter types. Adapter arguments are unwrapped with getModel2
 * before they reach the node, and nodes that come back are wrapped again with the inherited create
 * method, so callers see only adapter types. Each child group picks its children by a type-name
 * string such as "XMLModelElement", and that group's add, remove, get, size, iterator and array
 * methods share the string. Stereotypes added by name or descriptor take one of two paths:
 * straight into the node's stereotype list when the element has no model views, or through
 * StereotypeService when it has at least one. Most setters and child mutators call checkModifiable
 * before they touch the node.
 */
package app.model;

import java.util.Iterator;

/**
 * Relies on the inherited create method to turn nodes into adapters and on the inherited
 * checkModifiable guard, and implements UmlElement7 for the members marked as overrides.
 */
public class ModelElementAdapter6 extends ModelElement48 implements UmlElement7 {

    /**
     * The one node that every method reads and writes; it is final, so an adapter stays bound to
     * the node it was built with.
     */
    protected final RenderedDiagramElement delegate;

    /**
     * The downcast makes a ModelNode2 that is not a RenderedDiagramElement fail here with a
     * ClassCastException rather than on a later call; a null element passes the cast and is stored
     * as it is.
     */
    public ModelElementAdapter6(final ModelNode2 element) {
        this.delegate = (RenderedDiagramElement) element;
    }

    /**
     * Returns the wrapped node itself; the add, remove and set methods in this class call it on
     * their adapter arguments to reach the node beneath.
     */
    @Override
    public ModelNode2 getModel2() {
        return this.delegate;
    }

    /**
     * Unwraps the adapter to its node before adding it under the delegate, so value must be a
     * ModelElement48 or the cast fails before anything is added.
     */
    public void addImport(final ProjectModel value) {
        checkModifiable();
        this.delegate.addChild(((ModelElement48) value).getModel2());
    }

    public void removeImport(final ProjectModel value) {
        checkModifiable();
        this.delegate.removeChild(((ModelElement48) value).getModel2());
    }

    /**
     * Takes the index-th child of type "XMLModelElement" and wraps it with create; the cast to
     * ProjectModel requires create to return that type for such nodes.
     */
    public ProjectModel getImport(final int index) {
        return (ProjectModel) this.create(this.delegate.getChild("XMLModelElement", index));
    }

    /**
     * Resolves the index to an adapter first, then removes through removeImport(ProjectModel),
     * which unwraps it back to the same node; index 0 removes the first "XMLModelElement" child.
     */
    public void removeImport(final int index) {
        checkModifiable();
        this.removeImport(this.getImport(index));
    }

    /**
     * Builds a fresh ElementList3 of the array's nodes in array order and hands it to setChildren
     * in a single call.
     */
    public void setImports(final ProjectModel[] values) {
        checkModifiable();
        ElementList3 children = new ElementList3();
        // A null array counts as length zero, so setImports(null) passes an empty list; an array
        // of three adapters adds three nodes at positions 0 to 2.
        final int size = values == null ? 0 : values.length;
        for (int i = 0; i < size; i++) {
            children.add(((ModelElement48) values[i]).getModel2());
        }
        this.delegate.setChildren(children);
    }

    /**
     * Uses the same type name as getImport, so the count matches the index range getImport
     * accepts.
     */
    public int sizeImports() {
        return this.delegate.countChildren("XMLModelElement");
    }

    public Iterator iteratorImports() {
        return new ElementIterator(this.delegate.childIteratorOfType("XMLModelElement"));
    }

    /**
     * Returns null, not an empty array, when getChildArrayOfType returns null; otherwise each node
     * is wrapped by create in the same order, so two children give ProjectModel adapters at
     * indexes 0 and 1.
     */
    public ProjectModel[] getImports() {
        final ModelNode2[] children = this.delegate.getChildArrayOfType("XMLModelElement");
        if (children == null) {
            return null;
        } else {
            final int length = children.length;
            final ProjectModel[] result = new ProjectModel[length];
            for (int i = 0; i < length; i++) {
                result[i] = (ProjectModel) this.create(children[i]);
            }
            return result;
        }

    }

    /**
     * Wraps the first "XMLModelElement" child via create; this getter runs checkModifiable first,
     * as the getFirst methods of the other child groups also do.
     */
    public ProjectModel getFirstImport() {
        checkModifiable();
        return (ProjectModel) this.create(this.delegate.getFirstChild("XMLModelElement"));
    }

    /**
     * Looks the child up by type name and name through findChild and wraps whatever it returns.
     */
    public ProjectModel getImportByName(final String name) {
        return (ProjectModel) this.create(this.delegate.findChild("XMLModelElement", name));
    }

    /**
     * The stereotype child group mirrors the import group method for method, with
     * "XMLModelAttribute" as the type name; these children go through addChild and are separate
     * from the stereotype list used by addEffect and addRelatedElement.
     */
    public void addStereotype(final XmlModelAttribute value) {
        checkModifiable();
        this.delegate.addChild(((ModelElement48) value).getModel2());
    }

    public void removeStereotype(final XmlModelAttribute value) {
        checkModifiable();
        this.delegate.removeChild(((ModelElement48) value).getModel2());
    }

    public XmlModelAttribute getStereotype(final int index) {
        return (XmlModelAttribute) this.create(this.delegate.getChild("XMLModelAttribute", index));
    }

    /**
     * Same index-to-adapter round trip as removeImport(int), against "XMLModelAttribute" children.
     */
    public void removeStereotype(final int index) {
        checkModifiable();
        this.removeStereotype(this.getStereotype(index));
    }

    /**
     * Same rebuild as setImports; the list passed to setChildren holds only the given
     * XmlModelAttribute nodes, and a null array yields an empty list.
     */
    public void setStereotypes(final XmlModelAttribute[] values) {
        checkModifiable();
        ElementList3 children = new ElementList3();
        final int size = values == null ? 0 : values.length;
        for (int i = 0; i < size; i++) {
            children.add(((ModelElement48) values[i]).getModel2());
        }
        this.delegate.setChildren(children);
    }

    public int sizeStereotypes() {
        return this.delegate.countChildren("XMLModelAttribute");
    }

    public Iterator iteratorStereotypes() {
        return new ElementIterator(this.delegate.childIteratorOfType("XMLModelAttribute"));
    }

    /**
     * Null from getChildArrayOfType yields null; otherwise one XmlModelAttribute adapter per node,
     * in order.
     */
    public XmlModelAttribute[] getStereotypes() {
        final ModelNode2[] children = this.delegate.getChildArrayOfType("XMLModelAttribute");
        if (children == null) {
            return null;
        } else {
            final int length = children.length;
            final XmlModelAttribute[] result = new XmlModelAttribute[length];
            for (int i = 0; i < length; i++) {
                result[i] = (XmlModelAttribute) this.create(children[i]);
            }
            return result;
        }

    }

    public XmlModelAttribute getFirstStereotype() {
        checkModifiable();
        return (XmlModelAttribute) this.create(this.delegate.getFirstChild("XMLModelAttribute"));
    }

    public XmlModelAttribute getStereotypeByName(final String name) {
        return (XmlModelAttribute) this.create(this.delegate.findChild("XMLModelAttribute", name));
    }

    /**
     * Tagged values are children of type "XMLModelText" wrapped as XmlModelText; they are distinct
     * from the TaggedValueList that setDiagram stores.
     */
    public void addTaggedValue(final XmlModelText value) {
        checkModifiable();
        this.delegate.addChild(((ModelElement48) value).getModel2());
    }

    public void removeTaggedValue(final XmlModelText value) {
        checkModifiable();
        this.delegate.removeChild(((ModelElement48) value).getModel2());
    }

    public XmlModelText getTaggedValue(final int index) {
        return (XmlModelText) this.create(this.delegate.getChild("XMLModelText", index));
    }

    public void removeTaggedValue(final int index) {
        checkModifiable();
        this.removeTaggedValue(this.getTaggedValue(index));
    }

    /**
     * Same rebuild as setImports, with a null array again treated as zero elements.
     */
    public void setTaggedValues(final XmlModelText[] values) {
        checkModifiable();
        ElementList3 children = new ElementList3();
        final int size = values == null ? 0 : values.length;
        for (int i = 0; i < size; i++) {
            children.add(((ModelElement48) values[i]).getModel2());
        }
        this.delegate.setChildren(children);
    }

    public int sizeTaggedValues() {
        return this.delegate.countChildren("XMLModelText");
    }

    public Iterator iteratorTaggedValues() {
        return new ElementIterator(this.delegate.childIteratorOfType("XMLModelText"));
    }

    /**
     * Null from getChildArrayOfType yields null; otherwise one XmlModelText adapter per node, in
     * order.
     */
    public XmlModelText[] getTaggedValues() {
        final ModelNode2[] children = this.delegate.getChildArrayOfType("XMLModelText");
        if (children == null) {
            return null;
        } else {
            final int length = children.length;
            final XmlModelText[] result = new XmlModelText[length];
            for (int i = 0; i < length; i++) {
                result[i] = (XmlModelText) this.create(children[i]);
            }
            return result;
        }

    }

    public XmlModelText getFirstTaggedValue() {
        checkModifiable();
        return (XmlModelText) this.create(this.delegate.getFirstChild("XMLModelText"));
    }

    public XmlModelText getTaggedValueByName(final String name) {
        return (XmlModelText) this.create(this.delegate.findChild("XMLModelText", name));
    }

    /**
     * This comment group works on children of type "XMLNamespaceAttribute"; it is distinct from
     * the create-date methods, which use the delegate's getComments list.
     */
    public void addComment(final XmlNamespaceAttribute value) {
        checkModifiable();
        this.delegate.addChild(((ModelElement48) value).getModel2());
    }

    public void removeComment(final XmlNamespaceAttribute value) {
        checkModifiable();
        this.delegate.removeChild(((ModelElement48) value).getModel2());
    }

    public XmlNamespaceAttribute getComment(final int index) {
        return (XmlNamespaceAttribute) this.create(this.delegate.getChild("XMLNamespaceAttribute", index));
    }

    public void removeComment(final int index) {
        checkModifiable();
        this.removeComment(this.getComment(index));
    }

    public void setComments(final XmlNamespaceAttribute[] values) {
        checkModifiable();
        ElementList3 children = new ElementList3();
        final int size = values == null ? 0 : values.length;
        for (int i = 0; i < size; i++) {
            children.add(((ModelElement48) values[i]).getModel2());
        }
        this.delegate.setChildren(children);
    }

    public int sizeComments() {
        return this.delegate.countChildren("XMLNamespaceAttribute");
    }

    public Iterator iteratorComments() {
        return new ElementIterator(this.delegate.childIteratorOfType("XMLNamespaceAttribute"));
    }

    /**
     * Null from getChildArrayOfType yields null; otherwise one XmlNamespaceAttribute adapter per
     * node, in order.
     */
    public XmlNamespaceAttribute[] getComments() {
        final ModelNode2[] children = this.delegate.getChildArrayOfType("XMLNamespaceAttribute");
        if (children == null) {
            return null;
        } else {
            final int length = children.length;
            final XmlNamespaceAttribute[] result = new XmlNamespaceAttribute[length];
            for (int i = 0; i < length; i++) {
                result[i] = (XmlNamespaceAttribute) this.create(children[i]);
            }
            return result;
        }

    }

    public XmlNamespaceAttribute getFirstComment() {
        checkModifiable();
        return (XmlNamespaceAttribute) this.create(this.delegate.getFirstChild("XMLNamespaceAttribute"));
    }

    public XmlNamespaceAttribute getCommentByName(final String name) {
        return (XmlNamespaceAttribute) this.create(this.delegate.findChild("XMLNamespaceAttribute", name));
    }

    /**
     * Voices are children of type "ValueSpecification"; the user-entry methods further down use
     * the delegate's separate getVoices list instead.
     */
    public void addVoice(final ValueSpecification value) {
        checkModifiable();
        this.delegate.addChild(((ModelElement48) value).getModel2());
    }

    public void removeVoice(final ValueSpecification value) {
        checkModifiable();
        this.delegate.removeChild(((ModelElement48) value).getModel2());
    }

    public ValueSpecification getVoice(final int index) {
        return (ValueSpecification) this.create(this.delegate.getChild("ValueSpecification", index));
    }

    public void removeVoice(final int index) {
        checkModifiable();
        this.removeVoice(this.getVoice(index));
    }

    public void setVoices(final ValueSpecification[] values) {
        checkModifiable();
        ElementList3 children = new ElementList3();
        final int size = values == null ? 0 : values.length;
        for (int i = 0; i < size; i++) {
            children.add(((ModelElement48) values[i]).getModel2());
        }
        this.delegate.setChildren(children);
    }

    public int sizeVoices() {
        return this.delegate.countChildren("ValueSpecification");
    }

    public Iterator iteratorVoices() {
        return new ElementIterator(this.delegate.childIteratorOfType("ValueSpecification"));
    }

    /**
     * Null from getChildArrayOfType yields null; otherwise one ValueSpecification adapter per
     * node, in order.
     */
    public ValueSpecification[] getVoiceArray() {
        final ModelNode2[] children = this.delegate.getChildArrayOfType("ValueSpecification");
        if (children == null) {
            return null;
        } else {
            final int length = children.length;
            final ValueSpecification[] result = new ValueSpecification[length];
            for (int i = 0; i < length; i++) {
                result[i] = (ValueSpecification) this.create(children[i]);
            }
            return result;
        }

    }

    public ValueSpecification getFirstVoice() {
        checkModifiable();
        return (ValueSpecification) this.create(this.delegate.getFirstChild("ValueSpecification"));
    }

    public ValueSpecification getVoiceByName(final String name) {
        return (ValueSpecification) this.create(this.delegate.findChild("ValueSpecification", name));
    }

    /**
     * References are children of type "XSDAnnotation"; the value-entry methods further down use
     * the delegate's separate getReferences list.
     */
    public void addReference(final XsdAnnotation value) {
        checkModifiable();
        this.delegate.addChild(((ModelElement48) value).getModel2());
    }

    public void removeReference(final XsdAnnotation value) {
        checkModifiable();
        this.delegate.removeChild(((ModelElement48) value).getModel2());
    }

    public XsdAnnotation getReference(final int index) {
        return (XsdAnnotation) this.create(this.delegate.getChild("XSDAnnotation", index));
    }

    public void removeReference(final int index) {
        checkModifiable();
        this.removeReference(this.getReference(index));
    }

    public void setReferences(final XsdAnnotation[] values) {
        checkModifiable();
        ElementList3 children = new ElementList3();
        final int size = values == null ? 0 : values.length;
        for (int i = 0; i < size; i++) {
            children.add(((ModelElement48) values[i]).getModel2());
        }
        this.delegate.setChildren(children);
    }

    public int sizeReferences() {
        return this.delegate.countChildren("XSDAnnotation");
    }

    public Iterator iteratorReferences() {
        return new ElementIterator(this.delegate.childIteratorOfType("XSDAnnotation"));
    }

    /**
     * Null from getChildArrayOfType yields null; otherwise one XsdAnnotation adapter per node, in
     * order.
     */
    public XsdAnnotation[] getReferences() {
        final ModelNode2[] children = this.delegate.getChildArrayOfType("XSDAnnotation");
        if (children == null) {
            return null;
        } else {
            final int length = children.length;
            final XsdAnnotation[] result = new XsdAnnotation[length];
            for (int i = 0; i < length; i++) {
                result[i] = (XsdAnnotation) this.create(children[i]);
            }
            return result;
        }

    }

    public XsdAnnotation getFirstReference() {
        checkModifiable();
        return (XsdAnnotation) this.create(this.delegate.getFirstChild("XSDAnnotation"));
    }

    public XsdAnnotation getReferenceByName(final String name) {
        return (XsdAnnotation) this.create(this.delegate.findChild("XSDAnnotation", name));
    }

    /**
     * Stores the flag as the delegate's imported state, which isFixed reads back.
     */
    public void setFixed(final boolean value) {
        checkModifiable();
        this.delegate.setImported(value);
    }

    public boolean isFixed() {
        return this.delegate.isImported();
    }

    /**
     * Passes the location straight to the delegate; getImportLocation returns the delegate's value
     * unchanged.
     */
    public void setImportLocation(final String value) {
        checkModifiable();
        this.delegate.setImportLocation(value);
    }

    public String getImportLocation() {
        return this.delegate.getImportLocation();
    }

    /**
     * Adds a stereotype by name. With no model views the name goes into the stereotype list
     * together with the delegate's default value; with at least one view the change is packed into
     * a StereotypeTask and run by the StereotypeService singleton.
     */
    @Override
    public void addEffect(final String name) {
        Subscription[] list = null;
        list = this.delegate.getModelViewArray();
        // A null array and an empty one both take the direct path; any length of one or more takes
        // the service path.
        if (list == null || list.length == 0) {
            this.delegate.getStereotypeList().addStereotype(name, this.delegate.getDefaultValue());
        } else {
            // the element is shown in a diagram: apply the change through the stereotype service
            StereotypeTask command = new StereotypeTask(this, name);
            // Only the first view's diagram element is passed to the service, however many views
            // exist.
            DiagramElement2 child = list[0].getView();
            ChangeTracker dirtyMarker = getModel2().getRepository();
            // The "stereotypes" property must be a ProxyValueHolder; any other type fails at this
            // cast before the service runs.
            ProxyValueHolder valueHolder = (ProxyValueHolder) this.delegate.getProperty("stereotypes");
            StereotypeService.getInstance().execute(command, child, valueHolder, dirtyMarker);
        }
    }

    /**
     * Removes by name from the stereotype list; with no list the call does nothing.
     */
    @Override
    public void removeEffect(final String name) {
        final StereotypeList child = this.delegate.getStereotypeList();
        if (child != null) {
            child.removeByName(name);
        }
    }

    /**
     * Adds a stereotype given as a descriptor after two checks: it must not be null, and its
     * caption must equal the delegate's model type. For example, a model type "Class" accepts a
     * caption "Class" but rejects "class", since String.equals is case-sensitive.
     */
    @Override
    public void addRelatedElement(final ClassifierDescriptor stereotype) {
        Subscription[] list = null;
        if (stereotype == null) throw new IllegalArgumentException("Stereotype cannot be null.");
        // equals is called on the model type, so the delegate must report a non-null model type
        // for this check to run.
        if (!this.delegate.getModelType().equals(stereotype.getCaption()))
            throw new IllegalArgumentException("This model type does not match with the base type of the stereotype.");
        list = this.delegate.getModelViewArray();
        if (list == null || list.length == 0) {
            // The direct path adds the descriptor's node rather than a name, so no default value
            // is involved, unlike addEffect.
            this.delegate.getStereotypeList().addStereotype(((ModelElement48) stereotype).getModel2());
        } else {
            StereotypeTask command = new StereotypeTask(this, stereotype);
            DiagramElement2 child = list[0].getView();
            ChangeTracker dirtyMarker = getModel2().getRepository();
            ProxyValueHolder valueHolder = (ProxyValueHolder) this.delegate.getProperty("stereotypes");
            StereotypeService.getInstance().execute(command, child, valueHolder, dirtyMarker);
        }
    }

    /**
     * Unwraps the descriptor and removes its node from the stereotype list; with no list it does
     * nothing.
     */
    @Override
    public void removeRelatedElement(final ClassifierDescriptor stereotype) {
        final StereotypeList child = this.delegate.getStereotypeList();
        if (child != null) {
            child.remove(((ModelElement48) stereotype).getModel2());
        }
    }

    /**
     * False when there is no stereotype list; otherwise whatever containsName reports.
     */
    @Override
    public boolean hasEffect(final String name) {
        final StereotypeList child = this.delegate.getStereotypeList();
        return child != null ? child.containsName(name) : false;
    }

    /**
     * Zero when there is no stereotype list; otherwise the list's size.
     */
    @Override
    public int getEffectCount() {
        final StereotypeList child = this.delegate.getStereotypeList();
        return child != null ? child.size() : 0;
    }

    /**
     * Collects the name of each stereotype-list element in order. No list gives null, a list whose
     * getElements is null gives an empty array, and three elements give a three-slot array filled
     * from indexes 0 to 2.
     */
    public String[] getTransitionNames() {
        final StereotypeList child = this.delegate.getStereotypeList();
        if (child != null) {
            final ModelNode2[] list = child.getElements();
            final int size = list == null ? 0 : list.length;
            final String[] result = new String[size];
            for (int i = 0; i < size; i++) {
                result[i] = list[i].getName();
            }
            return result;
        }
        return null;
    }

    /**
     * Falls back to the shared EmptyIterator.INSTANCE when no stereotype list exists.
     */
    public Iterator iteratorTransitions() {
        final StereotypeList child = this.delegate.getStereotypeList();
        return child != null ? new StereotypeIterator(child.iterator()) : EmptyIterator.INSTANCE;
    }

    /**
     * Calls getStereotypeList without a null check, so the list must exist; a null list throws
     * NullPointerException, unlike hasEffect or iteratorTransitions.
     */
    @Override
    public Iterator getRelatedElementIterator() {
        return new ElementIterator(this.delegate.getStereotypeList().getStereotypeIterator());
    }

    /**
     * Wraps each node from getStereotypes as a ClassifierDescriptor; null from getStereotypes
     * yields null. Like getRelatedElementIterator, it needs the stereotype list to exist.
     */
    @Override
    public ClassifierDescriptor[] getRelatedElements() {
        final ModelNode2[] list = this.delegate.getStereotypeList().getStereotypes();
        if (list == null) {
            return null;
        } else {
            final int size = list.length;
            final ClassifierDescriptor[] result = new ClassifierDescriptor[size];
            for (int i = 0; i < size; i++) {
                result[i] = (ClassifierDescriptor) this.create(list[i]);
            }
            return result;
        }
    }

    /**
     * Runs the same two-path add as addEffect: a direct add with the default value when there are
     * no views, otherwise a StereotypeTask for the first view through StereotypeService. It does
     * not call delegate.setPmPriority, which setStatusLink uses.
     */
    public void setPmPriority(final String name) {
        Subscription[] list = null;
        list = this.delegate.getModelViewArray();
        if (list == null || list.length == 0) {
            this.delegate.getStereotypeList().addStereotype(name, this.delegate.getDefaultValue());
        } else {
            StereotypeTask command = new StereotypeTask(this, name);
            DiagramElement2 child2 = list[0].getView();
            ChangeTracker dirtyMarker = getModel2().getRepository();
            ProxyValueHolder valueHolder = (ProxyValueHolder) this.delegate.getProperty("stereotypes");
            StereotypeService.getInstance().execute(command, child2, valueHolder, dirtyMarker);
        }
    }

    /**
     * Removes the stereotype by name, exactly as removeEffect does; with no list it does nothing.
     */
    public void setPmVersion(final String name) {
        StereotypeList child = this.delegate.getStereotypeList();
        if (child != null) {
            child.removeByName(name);
        }
    }

    /**
     * Same check as hasEffect: false without a stereotype list.
     */
    public boolean isPmIteration(final String name) {
        StereotypeList child = this.delegate.getStereotypeList();
        return child != null ? child.containsName(name) : false;
    }

    /**
     * Same count as getEffectCount: zero without a stereotype list.
     */
    public int countPmIterations() {
        StereotypeList child = this.delegate.getStereotypeList();
        return child != null ? child.size() : 0;
    }

    /**
     * Same name collection as getTranstionNames: null without a list, an empty array when
     * getElements is null.
     */
    public String[] getPmIterationNames() {
        StereotypeList child = this.delegate.getStereotypeList();
        if (child != null) {
            final ModelNode2[] list = child.getElements();
            final int size = list == null ? 0 : list.length;
            final String[] result = new String[size];
            for (int i = 0; i < size; i++) {
                result[i] = list[i].getName();
            }
            return result;
        } else {
            return null;
        }

    }

    /**
     * Same as iteratorTransitions, with EmptyIterator.INSTANCE when there is no list.
     */
    public Iterator iteratorPmIterations() {
        StereotypeList child = this.delegate.getStereotypeList();
        return child != null ? new StereotypeIterator(child.iterator()) : EmptyIterator.INSTANCE;
    }

    /**
     * Same as getRelatedElementIterator and with the same need for an existing stereotype list.
     */
    public Iterator iteratorPmPhases() {
        return new ElementIterator(this.delegate.getStereotypeList().getStereotypeIterator());
    }

    /**
     * Same as getRelatedElements: null when getStereotypes returns null, otherwise one descriptor
     * adapter per node.
     */
    public ClassifierDescriptor[] getPmPhases() {
        final ModelNode2[] list = this.delegate.getStereotypeList().getStereotypes();
        if (list == null) {
            return null;
        } else {
            final int size = list.length;
            final ClassifierDescriptor[] result = new ClassifierDescriptor[size];
            for (int i = 0; i < size; i++) {
                result[i] = (ClassifierDescriptor) this.create(list[i]);
            }
            return result;
        }
    }

    /**
     * Stores the tagged value list that getDiagram later wraps; passing null clears it.
     */
    @Override
    public void setDiagram(final Namespace2 value) {
        checkModifiable();
        // A non-null value must be an OwnerWrapper; its wrapped element, not the adapter, is
        // stored.
        if (value != null) {
            this.delegate.setTaggedValues(((OwnerWrapper) value).element);
        } else {
            this.delegate.setTaggedValues((TaggedValueList) null);
        }
    }

    /**
     * Wraps the delegate's tagged value list with create and casts the result to Namespace2.
     */
    @Override
    public Namespace2 getDiagram() {
        return ((Namespace2) this.create(this.delegate.getTaggedValues()));
    }

    /**
     * Writes the quality score that getQualityScore reads back.
     */
    public void setLevel(final int value) {
        checkModifiable();
        this.delegate.setQualityScore(value);
    }

    @Override
    public int getQualityScore() {
        return (this.delegate.getQualityScore());
    }

    /**
     * Writes the quality reason that getQualityReason reads back; delegate.setPmAuthor is written
     * by setPrimaryKey, not here.
     */
    public void setPmAuthor(final String value) {
        checkModifiable();
        this.delegate.setQualityReason(value);
    }

    @Override
    public String getQualityReason() {
        return (this.delegate.getQualityReason());
    }

    /**
     * Create dates live in the delegate's getComments list. This add and the other create-date,
     * user-entry and value-entry mutators change their lists without a checkModifiable call first.
     */
    public void addCreateDate(final Comment value) {
        this.delegate.getComments().add(((ModelElement48) value).getModel2());
    }

    public void removeCreateDate(final Comment value) {
        this.delegate.getComments().remove(((ModelElement48) value).getModel2());
    }

    /**
     * Indexes straight into the comments list, so an index out of range is handled by that list's
     * get.
     */
    public Comment getCreateDate(final int index) {
        return (Comment) this.create(this.delegate.getComments().get(index));
    }

    /**
     * Resolves the index to an adapter and removes it again by its node, the same round trip as
     * removeImport(int).
     */
    public void removeCreateDate(final int index) {
        this.removeCreateDate(this.getCreateDate(index));
    }

    public int sizeCreateDates() {
        return this.delegate.getComments().size();
    }

    public Iterator iteratorCreateDates() {
        return new ElementIterator(this.delegate.getComments().iterator());
    }

    /**
     * Null from getElements yields null; otherwise one Comment adapter per node, in order.
     */
    public Comment[] getCreateDates() {
        final ModelNode2[] children = this.delegate.getComments().getElements();
        if (children == null) {
            return null;
        } else {
            final int length = children.length;
            final Comment[] result = new Comment[length];
            for (int i = 0; i < length; i++) {
                result[i] = (Comment) this.create(children[i]);
            }
            return result;
        }

    }

    /**
     * Writes the documentation that getDocumentation reads back.
     */
    @Override
    public void setDocumentation(final String value) {
        checkModifiable();
        this.delegate.setDocumentation(value);
    }

    @Override
    public String getDocumentation() {
        return (this.delegate.getDocumentation());
    }

    /**
     * setTransitFrom2 and getTransitFrom work on the plain documentation text; the delegate's
     * transitFrom property is written by setUserName instead.
     */
    @Override
    public void setTransitFrom2(final String value) {
        checkModifiable();
        this.delegate.setDocumentationPlain(value);
    }

    @Override
    public String getTransitFrom() {
        return (this.delegate.getDocumentationPlain());
    }

    /**
     * Passes the flag to getDocumentationWithFallback and returns its result unchanged.
     */
    @Override
    public String getUserIdFormatted(final boolean secondary) {
        return (this.delegate.getDocumentationWithFallback(secondary));
    }

    /**
     * User entries live in the delegate's getVoices list, separate from the "ValueSpecification"
     * children of the voice group.
     */
    public void addUserEntry(final Constraint2 value) {
        this.delegate.getVoices().add(((ModelElement48) value).getModel2());
    }

    public void removeUserEntry(final Constraint2 value) {
        this.delegate.getVoices().remove(((ModelElement48) value).getModel2());
    }

    public Constraint2 getUserEntry(final int index) {
        return (Constraint2) this.create(this.delegate.getVoices().get(index));
    }

    public void removeUserEntry(final int index) {
        this.removeUserEntry(this.getUserEntry(index));
    }

    public int sizeUserEntries() {
        return this.delegate.getVoices().size();
    }

    public Iterator iteratorUserEntries() {
        return new ElementIterator(this.delegate.getVoices().iterator());
    }

    /**
     * Null from getElements yields null; otherwise one Constraint2 adapter per node, in order.
     */
    public Constraint2[] getUserEntries() {
        final ModelNode2[] children = this.delegate.getVoices().getElements();
        if (children == null) {
            return null;
        } else {
            final int length = children.length;
            final Constraint2[] result = new Constraint2[length];
            for (int i = 0; i < length; i++) {
                result[i] = (Constraint2) this.create(children[i]);
            }
            return result;
        }

    }

    /**
     * Value entries live in the delegate's getReferences list, separate from the "XSDAnnotation"
     * children of the reference group.
     */
    public void addValueEntry(final Dependency value) {
        this.delegate.getReferences().add(((ModelElement48) value).getModel2());
    }

    public void removeValueEntry(final Dependency value) {
        this.delegate.getReferences().remove(((ModelElement48) value).getModel2());
    }

    public Dependency getValueEntry(final int index) {
        return (Dependency) this.create(this.delegate.getReferences().get(index));
    }

    public void removeValueEntry(final int index) {
        this.removeValueEntry(this.getValueEntry(index));
    }

    public int sizeValueEntries() {
        return this.delegate.getReferences().size();
    }

    public Iterator iteratorValueEntries() {
        return new ElementIterator(this.delegate.getReferences().iterator());
    }

    /**
     * Null from getElements yields null; otherwise one Dependency adapter per node, in order.
     */
    public Dependency[] getValueEntries() {
        final ModelNode2[] children = this.delegate.getReferences().getElements();
        if (children == null) {
            return null;
        } else {
            final int length = children.length;
            final Dependency[] result = new Dependency[length];
            for (int i = 0; i < length; i++) {
                result[i] = (Dependency) this.create(children[i]);
            }
            return result;
        }

    }

    /**
     * Writes the delegate's transitFrom property, which getUserName returns.
     */
    public void setUserName(final String value) {
        checkModifiable();
        this.delegate.setTransitFrom(value);
    }

    public String getUserName() {
        return (this.delegate.getTransitFrom());
    }

    /**
     * Writes the delegate's transitTo property, which getUserKey returns.
     */
    public void setUserKey(final String value) {
        checkModifiable();
        this.delegate.setTransitTo(value);
    }

    public String getUserKey() {
        return (this.delegate.getTransitTo());
    }

    /**
     * The link setters below share one pattern: a non-null value is cast to one concrete wrapper
     * class and its element, not the adapter, is stored; null clears the link. Here the value must
     * be a ModelElementWrapper6 and the link is the PM status.
     */
    public void setUserLink(final Classifier3 value) {
        checkModifiable();
        if (value != null) {
            this.delegate.setPmStatus(((ModelElementWrapper6) value).element);
        } else {
            this.delegate.setPmStatus((PmStatus) null);
        }
    }

    /**
     * Each link getter wraps the stored element with create and casts the result to the link's
     * adapter type.
     */
    public Classifier3 getUserLink() {
        return ((Classifier3) this.create(this.delegate.getPmStatus()));
    }

    /**
     * The value must be a TriggerImpl; its element becomes the PM difficulty.
     */
    public void setOwnerLink(final Classifier2 value) {
        checkModifiable();
        if (value != null) {
            this.delegate.setPmDifficulty(((TriggerImpl) value).element);
        } else {
            this.delegate.setPmDifficulty((PmDifficulty) null);
        }
    }

    public Classifier2 getOwnerLink() {
        return ((Classifier2) this.create(this.delegate.getPmDifficulty()));
    }

    /**
     * The value must be an AssociationImpl; its element becomes the PM priority.
     */
    public void setStatusLink(final ModelElementHolder value) {
        checkModifiable();
        if (value != null) {
            this.delegate.setPmPriority(((AssociationImpl) value).element);
        } else {
            this.delegate.setPmPriority((PmPriority) null);
        }
    }

    public ModelElementHolder getStatusLink() {
        return ((ModelElementHolder) this.create(this.delegate.getPmPriority()));
    }

    /**
     * The value must be a BehaviorAdapter; its element becomes the PM version.
     */
    public void setSeverityLink(final Behavior2 value) {
        checkModifiable();
        if (value != null) {
            this.delegate.setPmVersion(((BehaviorAdapter) value).element);
        } else {
            this.delegate.setPmVersion((PmVersion) null);
        }
    }

    public Behavior2 getSeverityLink() {
        return ((Behavior2) this.create(this.delegate.getPmVersion()));
    }

    /**
     * The value must be an ElementWrapper; its element becomes the PM iteration.
     */
    public void setAssigneeLink(final Association4 value) {
        checkModifiable();
        if (value != null) {
            this.delegate.setPmIteration(((ElementWrapper) value).element);
        } else {
            this.delegate.setPmIteration((PmIteration) null);
        }
    }

    public Association4 getAssigneeLink() {
        return ((Association4) this.create(this.delegate.getPmIteration()));
    }

    /**
     * The value must be an AssociationWrapper; its element becomes the PM phase.
     */
    public void setResolutionLink(final Operation2 value) {
        checkModifiable();
        if (value != null) {
            this.delegate.setPmPhase(((AssociationWrapper) value).element);
        } else {
            this.delegate.setPmPhase((PmPhase) null);
        }
    }

    public Operation2 getResolutionLink() {
        return ((Operation2) this.create(this.delegate.getPmPhase()));
    }

    /**
     * The value must be an AssociationElementProxy; its element becomes the PM discipline.
     */
    public void setTargetLink(final AssociationElement value) {
        checkModifiable();
        if (value != null) {
            this.delegate.setPmDiscipline(((AssociationElementProxy) value).element);
        } else {
            this.delegate.setPmDiscipline((PmDiscipline) null);
        }
    }

    public AssociationElement getTargetLink() {
        return ((AssociationElement) this.create(this.delegate.getPmDiscipline()));
    }

    /**
     * Writes the delegate's PM author, which getPrimaryKey reads back.
     */
    public void setPrimaryKey(final String value) {
        checkModifiable();
        this.delegate.setPmAuthor(value);
    }

    public String getPrimaryKey() {
        return (this.delegate.getPmAuthor());
    }

    /**
     * Writes the delegate's PM create date-time string, which getSecondaryKey reads back.
     */
    public void setSecondaryKey(final String value) {
        checkModifiable();
        this.delegate.setPmCreateDateTime(value);
    }

    public String getSecondaryKey() {
        return (this.delegate.getPmCreateDateTime());
    }

    /**
     * Writes the delegate's PM last-modified string, which getTertiaryKey reads back.
     */
    public void setTertiaryKey(final String value) {
        checkModifiable();
        this.delegate.setPmLastModified(value);
    }

    public String getTertiaryKey() {
        return (this.delegate.getPmLastModified());
    }

    /**
     * Writes the delegate's user id, which getQuaternaryKey reads back.
     */
    public void setQuaternaryKey(final String value) {
        checkModifiable();
        this.delegate.setUserId(value);
    }

    public String getQuaternaryKey() {
        return (this.delegate.getUserId());
    }

    /**
     * Writes the delegate's last numeric user-id value, which getOrder reads back.
     */
    public void setOrder(final int value) {
        checkModifiable();
        this.delegate.setUserIdLastNumericValue(value);
    }

    public int getOrder() {
        return (this.delegate.getUserIdLastNumericValue());
    }

    /**
     * Writes the delegate's fixed state, which getCount reads back.
     */
    public void setCount(final int value) {
        checkModifiable();
        this.delegate.setFixedState(value);
    }

    public int getCount() {
        return (this.delegate.getFixedState());
    }

    /**
     * Writes the delegate's value code, which getIndex reads back.
     */
    public void setIndex(final int value) {
        checkModifiable();
        this.delegate.setValueCode(value);
    }

    public int getIndex() {
        return (this.delegate.getValueCode());
    }

    /**
     * Writes the delegate's XSD id, which getLabel reads back.
     */
    public void setLabel(final String value) {
        checkModifiable();
        this.delegate.setXsdId(value);
    }

    public String getLabel() {
        return (this.delegate.getXsdId());
    }
}
