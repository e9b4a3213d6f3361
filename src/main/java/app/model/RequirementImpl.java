/*
 * Adapts a RequirementElement model node to the Requirement13 interface by forwarding calls to
 * that node. Child requirements and notes are reached through generic child calls keyed by a type
 * string ("Requirement" or "NOTE"). Requirement ID, source, kind, verify method and risk are read
 * and written as existing tagged values in the node's tagged-value container, which is the same
 * container getNamespace wraps. Stereotype changes on a node with diagram subscriptions go through
 * StereotypeService, while other changes edit the stereotype list in place. Reference setters take
 * the interface type but reach the target node by casting to one concrete wrapper class per
 * reference.
 */
package app.model;

import java.util.Iterator;

/**
 * Wraps a RequirementElement node and exposes it through the Requirement13 API. Mutators call
 * checkModifiable before they touch the node, and child, feature and stereotype objects are
 * returned as wrappers built by create().
 */
public class RequirementImpl extends ModelElement48 implements Requirement13 {
    /**
     * The single wrapped node; every getter and setter below reads or writes this object, so two
     * wrappers built on the same node see each other's changes.
     */
    protected final RequirementElement element;

    /**
     * The cast happens here, so a node that is not a RequirementElement fails with
     * ClassCastException at construction rather than on first use.
     */
    public RequirementImpl(ModelNode2 modelnode2) {
        element = (RequirementElement) modelnode2;
    }

    /**
     * Other wrappers reach this node through getModel2 when they add or remove it as a child or
     * list entry, as addRequirement does with its argument.
     */
    @Override
    public ModelNode2 getModel2() {
        return element;
    }

    /**
     * The argument must extend ModelElement48, since only its underlying node is attached; any
     * other Requirement13 implementation fails with ClassCastException.
     */
    public void addRequirement(Requirement13 requirement) {
        checkModifiable();
        element.addChild(((ModelElement48) requirement).getModel2());
    }

    /**
     * Removal goes by the argument's underlying node, so any wrapper over the same node removes
     * it, and the argument must extend ModelElement48.
     */
    public void removeRequirement(Requirement13 requirement) {
        checkModifiable();
        element.removeChild(((ModelElement48) requirement).getModel2());
    }

    /**
     * The index counts only children of type "Requirement", so it matches getRequirementCount and
     * requirementIterator, not the node's full child list.
     */
    public Requirement13 getRequirement(int i) {
        return (Requirement13) create(element.getChildAt("Requirement", i));
    }

    /**
     * Resolves the index to a wrapper first and then delegates, so checkModifiable runs twice:
     * once here and once inside removeRequirement(Requirement13).
     */
    public void removeRequirement(int i) {
        checkModifiable();
        removeRequirement(getRequirement(i));
    }

    /**
     * Builds a list of the given nodes and hands it to addChildren in one call, instead of adding
     * each node one at a time.
     */
    public void addRequirements(Requirement13 arequirement[]) {
        checkModifiable();
        ElementList3 collection = new ElementList3();
        // A null array is treated as empty, so addChildren still runs with an empty list. A null
        // entry fails on getModel2 before addChildren is reached, leaving the node unchanged.
        for (int i = 0; i < (arequirement == null ? 0 : arequirement.length); i++) {
            collection.add(((ModelElement48) arequirement[i]).getModel2());
        }

        element.addChildren(collection);
    }

    /**
     * Counts by the same "Requirement" type string as getRequirement and getRequirements, so a
     * valid index runs from 0 to this count minus one.
     */
    public int getRequirementCount() {
        return element.countChildren("Requirement");
    }

    /**
     * Each node from the child iteration is wrapped by ElementIterator, so callers see API objects
     * rather than raw nodes.
     */
    public Iterator requirementIterator() {
        return new ElementIterator(element.iterateChildren("Requirement"));
    }

    /**
     * Returns null, not an empty array, when the node reports no child array, so callers must test
     * for null before reading the length.
     */
    public Requirement13[] getRequirements() {
        ModelNode2 amodelelement[] = element.getChildArray("Requirement");
        if (amodelelement == null)
            return null;
        // The result has the same length and order as the node array; with three child nodes,
        // slots 0 to 2 each hold the wrapper create built for the node at that index.
        Requirement13 arequirement[] = new Requirement13[amodelelement.length];
        for (int i = 0; i < arequirement.length; i++)
            arequirement[i] = (Requirement13) create(amodelelement[i]);

        return arequirement;
    }

    /**
     * The node creates and attaches the child itself; the returned wrapper is built around that
     * new node.
     */
    public Requirement13 newRequirement() {
        checkModifiable();
        return (Requirement13) create(element.createChild("Requirement"));
    }

    /**
     * Looks up by name only among "Requirement" children, so a note with the same name is not
     * found here.
     */
    public Requirement13 getRequirementByName(String s) {
        return (Requirement13) create(element.getChildByName("Requirement", s));
    }

    /**
     * Notes are attached with the same addChild call as requirements; only the type string used
     * later to read them back ("NOTE") tells the two apart.
     */
    public void addNote(Note note) {
        checkModifiable();
        element.addChild(((ModelElement48) note).getModel2());
    }

    public void removeNote(Note note) {
        checkModifiable();
        element.removeChild(((ModelElement48) note).getModel2());
    }

    /**
     * The index counts only "NOTE" children, matching getNoteCount and noteIterator.
     */
    public Note getNote(int i) {
        return (Note) create(element.getChildAt("NOTE", i));
    }

    /**
     * Like removeRequirement(int), this resolves the wrapper first and then removes by its node,
     * running checkModifiable twice.
     */
    public void removeNote(int i) {
        checkModifiable();
        removeNote(getNote(i));
    }

    /**
     * Same pattern as addRequirements: a null array becomes an empty list, and the result goes to
     * the same addChildren call.
     */
    public void addNotes(Note anote[]) {
        checkModifiable();
        ElementList3 collection = new ElementList3();
        for (int i = 0; i < (anote == null ? 0 : anote.length); i++) {
            collection.add(((ModelElement48) anote[i]).getModel2());
        }

        element.addChildren(collection);
    }

    public int getNoteCount() {
        return element.countChildren("NOTE");
    }

    public Iterator noteIterator() {
        return new ElementIterator(element.iterateChildren("NOTE"));
    }

    /**
     * Returns null when the node has no "NOTE" array; otherwise builds one wrapper per note in
     * node order.
     */
    public Note[] getNotes() {
        ModelNode2 amodelelement[] = element.getChildArray("NOTE");
        if (amodelelement == null)
            return null;
        Note anote[] = new Note[amodelelement.length];
        for (int i = 0; i < anote.length; i++)
            anote[i] = (Note) create(amodelelement[i]);

        return anote;
    }

    public Note newNote() {
        checkModifiable();
        return (Note) create(element.createChild("NOTE"));
    }

    public Note getNoteByName(String s) {
        return (Note) create(element.getChildByName("NOTE", s));
    }

    /**
     * Counts come straight from the node, separately from the child-type counts above.
     */
    @Override
    public int countFeatures() {
        return element.countFeatures();
    }

    @Override
    public Attribute3[] getFeatures() {
        // Each ChildItem is wrapped through create and cast to Attribute3; a null feature array
        // from the node gives a null result.
        ChildItem arequiremententryelement[] = element.getFeatureArray();
        if (arequiremententryelement == null)
            return null;
        Attribute3 aattribute[] = new Attribute3[arequiremententryelement.length];
        for (int i = 0; i < aattribute.length; i++)
            aattribute[i] = (Attribute3) create(arequiremententryelement[i]);

        return aattribute;
    }

    @Override
    public Iterator featureIterator() {
        return new ElementIterator(element.getFeatureIterator());
    }

    @Override
    public int countOperations() {
        return element.countOperations();
    }

    @Override
    public Attribute3[] getOperations() {
        // Operations are returned as Attribute3 too, using the same wrapping steps as getFeatures
        // but reading the node's operation array.
        ChildItem arequiremententryelement[] = element.getOperationArray();
        if (arequiremententryelement == null)
            return null;
        Attribute3 aattribute[] = new Attribute3[arequiremententryelement.length];
        for (int i = 0; i < aattribute.length; i++)
            aattribute[i] = (Attribute3) create(arequiremententryelement[i]);

        return aattribute;
    }

    @Override
    public Iterator operationIterator() {
        return new ElementIterator(element.getOperationIterator());
    }

    @Override
    public int countConnectors() {
        return element.countConnectors();
    }

    @Override
    public Association2[] getConnectors() {
        // Each ConnectorEnd is wrapped and cast to Association2; a null array gives null.
        ConnectorEnd adiagramelement2[] = element.getConnectorArray();
        if (adiagramelement2 == null)
            return null;
        Association2 aassociation[] = new Association2[adiagramelement2.length];
        for (int i = 0; i < aassociation.length; i++)
            aassociation[i] = (Association2) create(adiagramelement2[i]);

        return aassociation;
    }

    @Override
    public Iterator connectorIterator() {
        return new ElementIterator(element.getConnectorIterator());
    }

    @Override
    public int countPorts() {
        return element.countPorts();
    }

    @Override
    public Association2[] getPorts() {
        // Ports use the same ConnectorEnd-to-Association2 wrapping as getConnectors, but read the
        // node's port array.
        ConnectorEnd adiagramelement2[] = element.getPortArray();
        if (adiagramelement2 == null)
            return null;
        Association2 aassociation[] = new Association2[adiagramelement2.length];
        for (int i = 0; i < aassociation.length; i++)
            aassociation[i] = (Association2) create(adiagramelement2[i]);

        return aassociation;
    }

    @Override
    public Iterator portIterator() {
        return new ElementIterator(element.getPortIterator());
    }

    /**
     * Writes the same name text as setElementName, so the two setters can be used interchangeably.
     */
    public void setName(String s) {
        checkModifiable();
        element.setNameText(s);
    }

    public String getNameText() {
        return element.getNameText();
    }

    /**
     * Updates only a tagged value that already exists; no tagged value is created, so a node
     * without an "ID" entry rejects the call.
     */
    public void setRequirementId(String s) {
        checkModifiable();
        TaggedValueList collection = element.getTaggedValueContainer();
        TaggedValue element3 = null;
        // The lookup searches "TaggedValue" children of the container by the name "ID".
        if (collection != null)
            element3 = (TaggedValue) element.getTaggedValueContainer().findChild("TaggedValue", "ID");
        // Only a tagged value whose type is 0 is accepted; a present "ID" tag with any other type
        // still leads to the exception below.
        if (element3 != null && element3.getType() == 0) {
            element3.setValue(s);
            return;
        } else {
            // The message joins the meta type, the quoted element name and the property name; for
            // an element named R1 it reads as the meta type followed by "R1" does not support
            // requirementId.
            throw new UnsupportedOperationException(getMetaType() + " \"" + element.getName()
                    + "\" does not support requirementId");
        }
    }

    /**
     * Returns null in three cases: there is no container, there is no "ID" tag, or the tag's type
     * is not 0. The setter throws in those same cases.
     */
    public String getRequirementId() {
        TaggedValueList collection = element.getTaggedValueContainer();
        TaggedValue element3 = null;
        if (collection != null) {
            element3 = (TaggedValue) element.getTaggedValueContainer().findChild("TaggedValue", "ID");
            if (element3 != null && element3.getType() == 0)
                return element3.getValue();
        }
        return null;
    }

    /**
     * Same rules as setRequirementId but for the "source" tag, which must also have type 0.
     */
    public void setSource(String s) {
        checkModifiable();
        TaggedValueList collection = element.getTaggedValueContainer();
        TaggedValue element3 = null;
        if (collection != null)
            element3 = (TaggedValue) element.getTaggedValueContainer().findChild("TaggedValue", "source");
        if (element3 != null && element3.getType() == 0) {
            element3.setValue(s);
            return;
        } else {
            throw new UnsupportedOperationException(getMetaType() + " \"" + element.getName()
                    + "\" does not support source");
        }
    }

    public String getSource() {
        TaggedValueList collection = element.getTaggedValueContainer();
        TaggedValue element3 = null;
        if (collection != null) {
            element3 = (TaggedValue) element.getTaggedValueContainer().findChild("TaggedValue", "source");
            if (element3 != null && element3.getType() == 0)
                return element3.getValue();
        }
        return null;
    }

    /**
     * Same steps as the other tagged-value setters, but the "kind" tag must have type 2, not 0.
     */
    public void setKind(String s) {
        checkModifiable();
        TaggedValueList collection = element.getTaggedValueContainer();
        TaggedValue element3 = null;
        if (collection != null)
            element3 = (TaggedValue) element.getTaggedValueContainer().findChild("TaggedValue", "kind");
        if (element3 != null && element3.getType() == 2) {
            element3.setValue(s);
            return;
        } else {
            throw new UnsupportedOperationException(getMetaType() + " \"" + element.getName()
                    + "\" does not support kind");
        }
    }

    /**
     * Returns the "kind" value only when the tag exists with type 2; otherwise returns null.
     */
    public String getKind() {
        TaggedValueList collection = element.getTaggedValueContainer();
        TaggedValue element3 = null;
        if (collection != null) {
            element3 = (TaggedValue) element.getTaggedValueContainer().findChild("TaggedValue", "kind");
            if (element3 != null && element3.getType() == 2)
                return element3.getValue();
        }
        return null;
    }

    /**
     * Requires an existing "verifyMethod" tag of type 2; otherwise throws
     * UnsupportedOperationException naming verifyMethod.
     */
    public void setVerifyMethod(String s) {
        checkModifiable();
        TaggedValueList collection = element.getTaggedValueContainer();
        TaggedValue element3 = null;
        if (collection != null)
            element3 = (TaggedValue) element.getTaggedValueContainer().findChild("TaggedValue", "verifyMethod");
        if (element3 != null && element3.getType() == 2) {
            element3.setValue(s);
            return;
        } else {
            throw new UnsupportedOperationException(getMetaType() + " \"" + element.getName()
                    + "\" does not support verifyMethod");
        }
    }

    public String getVerifyMethod() {
        TaggedValueList collection = element.getTaggedValueContainer();
        TaggedValue element3 = null;
        if (collection != null) {
            element3 = (TaggedValue) element.getTaggedValueContainer().findChild("TaggedValue", "verifyMethod");
            if (element3 != null && element3.getType() == 2)
                return element3.getValue();
        }
        return null;
    }

    /**
     * Requires an existing "risk" tag of type 2; otherwise throws UnsupportedOperationException
     * naming risk.
     */
    public void setRisk(String s) {
        checkModifiable();
        TaggedValueList collection = element.getTaggedValueContainer();
        TaggedValue element3 = null;
        if (collection != null)
            element3 = (TaggedValue) element.getTaggedValueContainer().findChild("TaggedValue", "risk");
        if (element3 != null && element3.getType() == 2) {
            element3.setValue(s);
            return;
        } else {
            throw new UnsupportedOperationException(getMetaType() + " \"" + element.getName()
                    + "\" does not support risk");
        }
    }

    /**
     * Mirrors setRisk's checks and returns null wherever setRisk would throw.
     */
    public String getRisk() {
        TaggedValueList collection = element.getTaggedValueContainer();
        TaggedValue element3 = null;
        if (collection != null) {
            element3 = (TaggedValue) element.getTaggedValueContainer().findChild("TaggedValue", "risk");
            if (element3 != null && element3.getType() == 2)
                return element3.getValue();
        }
        return null;
    }

    /**
     * Behaves the same as addStereotype: the name is resolved against the element's namespace when
     * the list is edited directly.
     */
    @Override
    public void setStereotypeName(String s) {
        Subscription asubscription[] = element.getSubscriptions();
        // Without diagram subscribers the stereotype list is edited directly.
        if (asubscription == null || asubscription.length == 0) {
            element.getStereotypeList().addByName(s, element.getNamespace());
            return;
        }
        StereotypeTask setstereotypenametask = new StereotypeTask(this, s);
        // Only the first subscription's view is passed on, so with several subscribers the task
        // runs against the first view.
        DiagramElement2 diagramelement2 = asubscription[0].getView();
        ChangeTracker changetracker = getModel2().getRepository();
        ProxyValueHolder property = (ProxyValueHolder) element.getProperty("stereotypes");
        // The task, the view, the "stereotypes" property holder and the repository change tracker
        // are handed over together, so the change is made through StereotypeService rather than by
        // this wrapper.
        StereotypeService.getInstance().execute(setstereotypenametask, diagramelement2, property, changetracker);
    }

    /**
     * Tolerates a missing stereotype list by doing nothing. Unlike the add path, removal never
     * goes through StereotypeService, even when the node has subscribers.
     */
    @Override
    public void removeStereotypeName(String s) {
        StereotypeList xmlstringlist = element.getStereotypeList();
        if (xmlstringlist != null)
            xmlstringlist.removeByName(s);
    }

    /**
     * Checks run in order: a null descriptor first, then the base-type match, and only then the
     * subscription split. Either failure leaves the stereotype list unchanged.
     */
    @Override
    public void addStereotypeElement(ClassifierDescriptor phasedescriptor) {
        if (phasedescriptor == null)
            throw new IllegalArgumentException("Stereotype cannot be null.");
        // The element's base type must equal the descriptor's caption exactly, since equals
        // compares the strings case-sensitively.
        if (!element.getBaseType().equals(phasedescriptor.getCaption()))
            throw new IllegalArgumentException("This model type does not match with the base type of the stereotype.");
        Subscription asubscription[] = element.getSubscriptions();
        // Without diagram subscribers the stereotype list is edited directly.
        if (asubscription == null || asubscription.length == 0) {
            element.getStereotypeList().add(((ModelElement48) phasedescriptor).getModel2());
            return;
        }
        StereotypeTask addstereotypeelementtask = new StereotypeTask(this, phasedescriptor);
        DiagramElement2 diagramelement2 = asubscription[0].getView();
        ChangeTracker changetracker = getModel2().getRepository();
        ProxyValueHolder property = (ProxyValueHolder) element.getProperty("stereotypes");
        StereotypeService.getInstance().execute(addstereotypeelementtask, diagramelement2, property, changetracker);
    }

    /**
     * Removes by the descriptor's underlying node; a missing list means nothing is removed.
     */
    @Override
    public void removeStereotypeElement(ClassifierDescriptor phasedescriptor) {
        StereotypeList xmlstringlist = element.getStereotypeList();
        if (xmlstringlist != null)
            xmlstringlist.remove(((ModelElement48) phasedescriptor).getModel2());
    }

    /**
     * A missing stereotype list counts as not containing the name, so this returns false rather
     * than failing.
     */
    @Override
    public boolean containsStereotypeName(String s) {
        StereotypeList xmlstringlist = element.getStereotypeList();
        if (xmlstringlist != null)
            return xmlstringlist.containsName(s);
        else
            return false;
    }

    /**
     * Returns 0 when there is no stereotype list, so a count of zero does not tell a missing list
     * from an empty one.
     */
    @Override
    public int countStereotypes() {
        StereotypeList xmlstringlist = element.getStereotypeList();
        if (xmlstringlist != null)
            return xmlstringlist.size();
        else
            return 0;
    }

    /**
     * Returns null when the list is missing, but an empty array when the list exists and
     * getElements gives null. With two stereotype nodes the result holds their two names in list
     * order.
     */
    public String[] getStereotypeNames() {
        StereotypeList xmlstringlist = element.getStereotypeList();
        if (xmlstringlist != null) {
            ModelNode2 amodelelement[] = xmlstringlist.getElements();
            int i = amodelelement != null ? amodelelement.length : 0;
            String as[] = new String[i];
            for (int j = 0; j < i; j++)
                as[j] = amodelelement[j].getName();

            return as;
        } else {
            return null;
        }
    }

    /**
     * A missing list yields the shared EmptyIterator.INSTANCE instead of null, so callers can loop
     * without a null test.
     */
    public Iterator stereotypeIterator() {
        StereotypeList xmlstringlist = element.getStereotypeList();
        if (xmlstringlist != null)
            return new StereotypeIterator(xmlstringlist.iterator());
        else
            return EmptyIterator.INSTANCE;
    }

    /**
     * Calls iterator on the stereotype list without a null check, so this assumes the list exists,
     * unlike stereotypeIterator.
     */
    @Override
    public Iterator allStereotypeElements() {
        return new ElementIterator(element.getStereotypeList().iterator());
    }

    /**
     * Also reads the list without a null check; toArray returning null gives a null result, and
     * otherwise each node is wrapped as a ClassifierDescriptor.
     */
    @Override
    public ClassifierDescriptor[] getStereotypeArray() {
        ModelNode2 amodelelement[] = element.getStereotypeList().toArray();
        if (amodelelement == null)
            return null;
        ClassifierDescriptor aphasedescriptor[] = new ClassifierDescriptor[amodelelement.length];
        for (int i = 0; i < aphasedescriptor.length; i++)
            aphasedescriptor[i] = (ClassifierDescriptor) create(amodelelement[i]);

        return aphasedescriptor;
    }

    /**
     * Same steps as setStereotypeName, including the direct add by name when no subscriptions
     * exist.
     */
    public void addStereotype(String s) {
        Subscription asubscription[] = element.getSubscriptions();
        // Without diagram subscribers the stereotype list is edited directly.
        if (asubscription == null || asubscription.length == 0) {
            element.getStereotypeList().addByName(s, element.getNamespace());
            return;
        }
        StereotypeTask addstereotypenametask = new StereotypeTask(this, s);
        DiagramElement2 diagramelement2 = asubscription[0].getView();
        ChangeTracker changetracker = getModel2().getRepository();
        ProxyValueHolder property = (ProxyValueHolder) element.getProperty("stereotypes");
        StereotypeService.getInstance().execute(addstereotypenametask, diagramelement2, property, changetracker);
    }

    /**
     * Same null-tolerant removal as removeStereotypeName.
     */
    public void removeStereotype(String s) {
        StereotypeList xmlstringlist = element.getStereotypeList();
        if (xmlstringlist != null)
            xmlstringlist.removeByName(s);
    }

    public boolean hasStereotype(String s) {
        StereotypeList xmlstringlist = element.getStereotypeList();
        if (xmlstringlist != null)
            return xmlstringlist.containsName(s);
        else
            return false;
    }

    public int getStereotypeCount() {
        StereotypeList xmlstringlist = element.getStereotypeList();
        if (xmlstringlist != null)
            return xmlstringlist.size();
        else
            return 0;
    }

    /**
     * Same result rules as getStereotypeNames: null for a missing list, an empty array when there
     * are no elements.
     */
    public String[] getStereotypeNameArray() {
        StereotypeList xmlstringlist = element.getStereotypeList();
        if (xmlstringlist != null) {
            ModelNode2 amodelelement[] = xmlstringlist.getElements();
            int i = amodelelement != null ? amodelelement.length : 0;
            String as[] = new String[i];
            for (int j = 0; j < i; j++)
                as[j] = amodelelement[j].getName();

            return as;
        } else {
            return null;
        }
    }

    public Iterator getStereotypeIterator() {
        StereotypeList xmlstringlist = element.getStereotypeList();
        if (xmlstringlist != null)
            return new StereotypeIterator(xmlstringlist.iterator());
        else
            return EmptyIterator.INSTANCE;
    }

    /**
     * Same as allStereotypeElements, and it also assumes the stereotype list exists.
     */
    public Iterator stereotypeElementIterator() {
        return new ElementIterator(element.getStereotypeList().iterator());
    }

    /**
     * Same wrapping as getStereotypeArray.
     */
    public ClassifierDescriptor[] getStereotypes() {
        ModelNode2 amodelelement[] = element.getStereotypeList().toArray();
        if (amodelelement == null)
            return null;
        ClassifierDescriptor aphasedescriptor[] = new ClassifierDescriptor[amodelelement.length];
        for (int i = 0; i < aphasedescriptor.length; i++)
            aphasedescriptor[i] = (ClassifierDescriptor) create(amodelelement[i]);

        return aphasedescriptor;
    }

    /**
     * A non-null namespace must be an OwnerWrapper, since its node is read directly; null clears
     * the namespace through the TaggedValueList overload.
     */
    @Override
    public void setNamespace(Namespace2 namespace) {
        checkModifiable();
        if (namespace != null)
            element.setNamespace(((OwnerWrapper) namespace).element);
        else
            element.setNamespace((TaggedValueList) null);
    }

    /**
     * Wraps the tagged-value container, which is the same object the tagged-value getters and
     * setters search, so changing the namespace changes where those lookups look.
     */
    @Override
    public Namespace2 getNamespace() {
        return (Namespace2) create(element.getTaggedValueContainer());
    }

    /**
     * The value is passed on unchecked, so any range rule is left to the node.
     */
    public void setPriority(int i) {
        checkModifiable();
        element.setPriority(i);
    }

    @Override
    public int getPriority() {
        return element.getPriority();
    }

    /**
     * The title is stored apart from the name text set by setName and setElementName.
     */
    public void setTitle(String s) {
        checkModifiable();
        element.setTitleValue(s);
    }

    @Override
    public String getTitle() {
        return element.getTitleValue();
    }

    /**
     * Writes the same field as setName, so getNameText and getElementName return the same value.
     */
    @Override
    public void setElementName(String s) {
        checkModifiable();
        element.setNameText(s);
    }

    @Override
    public String getElementName() {
        return element.getNameText();
    }

    @Override
    public void setDocumentationText(String s) {
        checkModifiable();
        element.setDocumentationText(s);

    }

    @Override
    public String getDocumentationText() {
        return element.getDocumentationText();
    }

    /**
     * The flag is passed straight to the node, which decides what it changes in the returned
     * string.
     */
    @Override
    public String getDocumentationString(boolean flag) {
        return element.getDocumentationString(flag);
    }

    /**
     * Adds the constraint's underlying node to the supplier list; unlike the child methods, no
     * checkModifiable call comes first.
     */
    public void addSupplier(Constraint2 constraint2) {
        element.getSupplierList().add(((ModelElement48) constraint2).getModel2());
    }

    public void removeSupplier(Constraint2 constraint2) {
        element.getSupplierList().remove(((ModelElement48) constraint2).getModel2());
    }

    public Constraint2 getSupplier(int i) {
        return (Constraint2) create(element.getSupplierList().get(i));
    }

    /**
     * Resolves the index to a wrapper first, then removes by that wrapper's node.
     */
    public void removeSupplier(int i) {
        removeSupplier(getSupplier(i));
    }

    public int getSupplierCount() {
        return element.getSupplierList().size();
    }

    public Iterator supplierIterator() {
        return new ElementIterator(element.getSupplierList().iterator());
    }

    /**
     * Returns null when the supplier list gives no elements; otherwise wraps each node as a
     * Constraint2 in list order.
     */
    public Constraint2[] getSuppliers() {
        ModelNode2 amodelelement[] = element.getSupplierList().getElements();
        if (amodelelement == null)
            return null;
        Constraint2 aconstraint[] = new Constraint2[amodelelement.length];
        for (int i = 0; i < aconstraint.length; i++)
            aconstraint[i] = (Constraint2) create(amodelelement[i]);

        return aconstraint;
    }

    /**
     * Contract entries are the underlying nodes of the Dependency wrappers passed in.
     */
    public void addContract(Dependency dependency) {
        element.getContractList().add(((ModelElement48) dependency).getModel2());
    }

    public void removeContract(Dependency dependency) {
        element.getContractList().remove(((ModelElement48) dependency).getModel2());
    }

    public Dependency getContract(int i) {
        return (Dependency) create(element.getContractList().get(i));
    }

    /**
     * Like removeSupplier(int), this looks up the wrapper at the index and then removes its node
     * from the contract list.
     */
    public void removeContract(int i) {
        removeContract(getContract(i));
    }

    public int getContractCount() {
        return element.getContractList().size();
    }

    public Iterator contractIterator() {
        return new ElementIterator(element.getContractList().iterator());
    }

    /**
     * Returns null when the contract list gives no elements; otherwise one Dependency wrapper per
     * node.
     */
    public Dependency[] getContracts() {
        ModelNode2 amodelelement[] = element.getContractList().getElements();
        if (amodelelement == null)
            return null;
        Dependency adependency[] = new Dependency[amodelelement.length];
        for (int i = 0; i < adependency.length; i++)
            adependency[i] = (Dependency) create(amodelelement[i]);

        return adependency;
    }

    /**
     * Stores the alias unchanged; it is separate from the name and the title.
     */
    public void setAlias(String s) {
        checkModifiable();
        element.setAlias(s);
    }

    public String getAlias() {
        return element.getAlias();
    }

    /**
     * The label is stored through the node's transit-to value, and getLabel reads it back from
     * there.
     */
    public void setLabel(String s) {
        checkModifiable();
        element.setTransitTo(s);
    }

    public String getLabel() {
        return element.getTransitTo();
    }

    /**
     * A non-null owner must be a ModelElementWrapper6; null clears the owner through the PmStatus
     * overload.
     */
    public void setOwner(Classifier3 classifier3) {
        checkModifiable();
        if (classifier3 != null)
            element.setOwner(((ModelElementWrapper6) classifier3).element);
        else
            element.setOwner((PmStatus) null);
    }

    public Classifier3 getOwner() {
        return (Classifier3) create(element.getOwner());
    }

    /**
     * A non-null parent must be a TriggerImpl. The typed null picks the PmDifficulty
     * overload.
     */
    public void setParent(Classifier2 classifier2) {
        checkModifiable();
        if (classifier2 != null)
            element.setPmDifficulty(((TriggerImpl) classifier2).element);
        else
            element.setPmDifficulty((PmDifficulty) null);
    }

    public Classifier2 getParent() {
        return (Classifier2) create(element.getPmDifficulty());
    }

    /**
     * A non-null context must be an AssociationImpl; null clears it through the PmPriority
     * overload.
     */
    public void setContext(ModelElementHolder modelelementholder) {
        checkModifiable();
        if (modelelementholder != null)
            element.setContext(((AssociationImpl) modelelementholder).element);
        else
            element.setContext((PmPriority) null);
    }

    public ModelElementHolder getContext() {
        return (ModelElementHolder) create(element.getContext());
    }

    /**
     * A non-null scope must be a BehaviorAdapter; null clears it through the PmVersion overload.
     */
    public void setScope(Behavior2 behavior2) {
        checkModifiable();
        if (behavior2 != null)
            element.setScope(((BehaviorAdapter) behavior2).element);
        else
            element.setScope((PmVersion) null);
    }

    public Behavior2 getScope() {
        return (Behavior2) create(element.getScope());
    }

    /**
     * A non-null resource must be an ElementWrapper; null clears it through the PmIteration
     * overload.
     */
    public void setResource(Association4 association4) {
        checkModifiable();
        if (association4 != null)
            element.setResource(((ElementWrapper) association4).element);
        else
            element.setResource((PmIteration) null);
    }

    public Association4 getResource() {
        return (Association4) create(element.getResource());
    }

    /**
     * A non-null binding must be an AssociationWrapper; null clears it through the PmPhase
     * overload.
     */
    public void setBinding(Operation2 operation2) {
        checkModifiable();
        if (operation2 != null)
            element.setBinding(((AssociationWrapper) operation2).element);
        else
            element.setBinding((PmPhase) null);
    }

    public Operation2 getBinding() {
        return (Operation2) create(element.getBinding());
    }

    /**
     * A non-null link must be an AssociationElementProxy; null clears it through the PmDiscipline
     * overload.
     */
    public void setLink(AssociationElement associationelement) {
        checkModifiable();
        if (associationelement != null)
            element.setLink(((AssociationElementProxy) associationelement).element);
        else
            element.setLink((PmDiscipline) null);
    }

    public AssociationElement getLink() {
        return (AssociationElement) create(element.getLink());
    }

    public void setHint(String s) {
        checkModifiable();
        element.setHint(s);
    }

    public String getHint() {
        return element.getHint();
    }

    public void setComment(String s) {
        checkModifiable();
        element.setComment(s);
    }

    public String getComment() {
        return element.getComment();
    }

    /**
     * The description is stored through the node's PmLastModified value, and getDescription reads
     * it back from there.
     */
    public void setDescription(String s) {
        checkModifiable();
        element.setPmLastModified(s);
    }

    public String getDescription() {
        return element.getPmLastModified();
    }

    /**
     * Writes the node's documentation value, which is set by a separate node call from
     * setDocumentationText.
     */
    public void setDocumentationValue(String s) {
        checkModifiable();
        element.setDocumentationValue(s);
    }

    public String getDocumentationValue() {
        return element.getDocumentationValue();
    }

    /**
     * The position is passed on as given; the node keeps it apart from child order.
     */
    public void setPosition(int i) {
        checkModifiable();
        element.setPosition(i);
    }

    public int getPosition() {
        return element.getPosition();
    }

    /**
     * Comments are kept as client-list entries by their underlying node, with no checkModifiable
     * call first.
     */
    public void addClient(Comment comment) {
        element.getClientList().add(((ModelElement48) comment).getModel2());
    }

    public void removeClient(Comment comment) {
        element.getClientList().remove(((ModelElement48) comment).getModel2());
    }

    public Comment getClient(int i) {
        return (Comment) create(element.getClientList().get(i));
    }

    /**
     * Looks up the wrapper at the index and then removes its node from the client list.
     */
    public void removeClient(int i) {
        removeClient(getClient(i));
    }

    public int getClientCount() {
        return element.getClientList().size();
    }

    public Iterator clientIterator() {
        return new ElementIterator(element.getClientList().iterator());
    }

    /**
     * Returns null when the client list gives no elements; otherwise one Comment wrapper per node,
     * in list order.
     */
    public Comment[] getClients() {
        ModelNode2 amodelelement[] = element.getClientList().getElements();
        if (amodelelement == null)
            return null;
        Comment acomment[] = new Comment[amodelelement.length];
        for (int i = 0; i < acomment.length; i++)
            acomment[i] = (Comment) create(amodelelement[i]);

        return acomment;
    }
}
