/*
 * Wraps an ActionElement2 model node and exposes it through the ActivityAction interface. Many
 * interface properties are stored under node properties with different names; for example, active
 * maps to mustIsolate, sequence to the quality score, and location to effect. Every collection
 * method follows one pattern: it unwraps arguments to nodes with ModelElement48.getModel2, wraps
 * nodes back with create, and its array getter returns null when the node supplies null. Scalar
 * setters and pin mutators call checkModifiable first; the comment, voice, reference and
 * parameter-set list mutators do not. When the element appears in a view, stereotype additions go
 * through StereotypeService.
 */
package app.model;

import java.util.Iterator;

public class ModelElementProxy4 extends ModelElement48 implements ActivityAction {
    /**
     * The backing node that every getter and setter reads or writes. The field is final, so a
     * proxy stays bound to one node for its whole life.
     */
    protected final ActionElement2 model;

    public ModelElementProxy4(ModelNode2 modelNode) {
        // The cast is done once, here, so a node that is not an ActionElement2 fails with
        // ClassCastException when the proxy is built, not on later use.
        this.model = (ActionElement2) modelNode;
    }

    /**
     * Returns the backing node itself; the unwrapping casts elsewhere rely on this to reach the
     * raw node from a proxy.
     */
    @Override
    public ModelNode2 getModel2() { 
        return model;
    }

    /**
     * Adds the pin's node as a child with no type check in this method; the pin getters find
     * children by the type string "InputPin".
     */
    public void addInputPin(InputPin data) {
        this.checkModifiable();
        this.model.addChild(((ModelElement48) data).getModel2());
    }

    public void removeInputPin(InputPin data) {
        this.checkModifiable();
        this.model.removeChild(((ModelElement48) data).getModel2());
    }

    /**
     * Passes the index to getChild together with the "InputPin" type string, then wraps the node
     * it returns with create.
     */
    public InputPin getInputPin(int index) {
        return (InputPin) create(this.model.getChild("InputPin", index));
    }

    /**
     * Resolves the index to a wrapped pin and then removes it through removeInputPin, which
     * unwraps it again, so checkModifiable runs twice for one removal.
     */
    public void removeInputPinAt(int index) {
        this.checkModifiable();
        this.removeInputPin(this.getInputPin(index));
    }

    /**
     * Collects the unwrapped node of each pin into a new ElementList3 and passes the list to
     * setChildren. Example: two pins produce a two-element list.
     */
    public void setInputPins(InputPin[] data) {
        this.checkModifiable();
        ElementList3 list = new ElementList3();
        // A null array counts as empty, so setInputPins(null) passes an empty list to setChildren
        // instead of failing.
        int count = data == null ? 0 : data.length;
        for(int i = 0; i < count; ++i) {
            list.add(((ModelElement48) data[i]).getModel2());
        }
        this.model.setChildren(list);
    }

    public int countInputPins() {
        return this.model.countChildren("InputPin");
    }

    public Iterator inputPinIterator() {
        return new ElementIterator(this.model.childIteratorOfType("InputPin"));
    }

    /**
     * Returns null rather than an empty array when the node gives no array. Otherwise each node is
     * wrapped in order, so three children give a three-element array with matching indices.
     */
    public InputPin[] getInputPins() {
        ModelNode2[] result = this.model.getChildArrayOfType("InputPin");
        if (result == null) {
            return null;
        } else {
            int length = result.length;
            InputPin[] container = new InputPin[length];

            for (int i = 0; i < length; ++i) {
                container[i] = (InputPin) create(result[i]);
            }

            return container;
        }
    }

    /**
     * Wraps the first child of type "InputPin". Although this is a read, it calls checkModifiable,
     * so it is subject to the same check as the setters.
     */
    public InputPin getDefaultInputPin() {
        this.checkModifiable();
        return (InputPin) create(this.model.getFirstChild("InputPin"));
    }

    /**
     * Looks up the child by name within the "InputPin" type only, then wraps the result with
     * create.
     */
    public InputPin getInputPinNamed(String name) {
        return (InputPin) create(this.model.findChild("InputPin", name));
    }

    /**
     * Output pins repeat the input-pin pattern, using the type string "OutputPin" in lookups and
     * ModelVocabulary as the wrapper type.
     */
    public void addOutputPin(ModelVocabulary data) {
        this.checkModifiable();
        this.model.addChild(((ModelElement48) data).getModel2());
    }

    public void removeOutputPin(ModelVocabulary data) {
        this.checkModifiable();
        this.model.removeChild(((ModelElement48) data).getModel2());
    }

    public ModelVocabulary getOutputPin(int index) {
        return (ModelVocabulary) create(this.model.getChild("OutputPin", index));
    }

    /**
     * Same two-step removal as removeInputPinAt: look up the pin by index, then remove it by its
     * unwrapped node.
     */
    public void removeOutputPinAt(int index) {
        this.checkModifiable();
        this.removeOutputPin(this.getOutputPin(index));
    }

    /**
     * Null is treated as empty here too; the list holds only the unwrapped nodes of the given
     * output pins.
     */
    public void setOutputPins(ModelVocabulary[] data) {
        this.checkModifiable();
        ElementList3 list = new ElementList3();
        int count = data == null ? 0 : data.length;
        for(int i = 0; i < count; ++i) {
            list.add(((ModelElement48) data[i]).getModel2());
        }
        this.model.setChildren(list);
    }

    public int countOutputPins() {
        return this.model.countChildren("OutputPin");
    }

    public Iterator outputPinIterator() {
        return new ElementIterator(this.model.childIteratorOfType("OutputPin"));
    }

    public ModelVocabulary[] getOutputPins() {
        ModelNode2[] result = this.model.getChildArrayOfType("OutputPin");
        if (result == null) {
            return null;
        } else {
            int length = result.length;
            ModelVocabulary[] container = new ModelVocabulary[length];

            for (int i = 0; i < length; ++i) {
                container[i] = (ModelVocabulary) create(result[i]);
            }

            return container;
        }
    }

    /**
     * Like getDefaultInputPin, this read also calls checkModifiable before returning the first
     * "OutputPin" child.
     */
    public ModelVocabulary getDefaultOutputPin() {
        this.checkModifiable();
        return (ModelVocabulary) create(this.model.getFirstChild("OutputPin"));
    }

    public ModelVocabulary getOutputPinNamed(String name) {
        return (ModelVocabulary) create(this.model.findChild("OutputPin", name));
    }

    /**
     * Value pins repeat the same pattern, using the type string "ValuePin" and ProcessElement9 as
     * the wrapper type.
     */
    public void addValuePin(ProcessElement9 data) {
        this.checkModifiable();
        this.model.addChild(((ModelElement48) data).getModel2());
    }

    public void removeValuePin(ProcessElement9 data) {
        this.checkModifiable();
        this.model.removeChild(((ModelElement48) data).getModel2());
    }

    public ProcessElement9 getValuePin(int index) {
        return (ProcessElement9) create(this.model.getChild("ValuePin", index));
    }

    public void removeValuePinAt(int index) {
        this.checkModifiable();
        this.removeValuePin(this.getValuePin(index));
    }

    /**
     * Same list build as setInputPins; a null array gives an empty list.
     */
    public void setValuePins(ProcessElement9[] data) {
        this.checkModifiable();
        ElementList3 list = new ElementList3();
        int count = data == null ? 0 : data.length;
        for(int i = 0; i < count; ++i) {
            list.add(((ModelElement48) data[i]).getModel2());
        }
        this.model.setChildren(list);
    }

    public int countValuePins() {
        return this.model.countChildren("ValuePin");
    }

    public Iterator valuePinIterator() {
        return new ElementIterator(this.model.childIteratorOfType("ValuePin"));
    }

    public ProcessElement9[] getValuePins() {
        ModelNode2[] result = this.model.getChildArrayOfType("ValuePin");
        if (result == null) {
            return null;
        } else {
            int length = result.length;
            ProcessElement9[] container = new ProcessElement9[length];

            for (int i = 0; i < length; ++i) {
                container[i] = (ProcessElement9) create(result[i]);
            }

            return container;
        }
    }

    public ProcessElement9 getDefaultValuePin() {
        this.checkModifiable();
        return (ProcessElement9) create(this.model.getFirstChild("ValuePin"));
    }

    public ProcessElement9 getValuePinNamed(String name) {
        return (ProcessElement9) create(this.model.findChild("ValuePin", name));
    }

    /**
     * Comments are the node's from-relationships; the count, the array and the iterator below all
     * read that same source.
     */
    @Override
    public int getCommentCount2() {
        return this.model.getFromRelationshipCount();
    }

    /**
     * Each ChildItem is wrapped by create and cast to Attribute3; a null array from the node
     * yields null.
     */
    @Override
    public Attribute3[] getComments3() {
        ChildItem[] result = this.model.getFromRelationships();
        if (result == null) {
            return null;
        } else {
            int length = result.length;
            Attribute3[] container = new Attribute3[length];

            for (int i = 0; i < length; ++i) {
                container[i] = (Attribute3) create(result[i]);
            }

            return container;
        }
    }

    @Override
    public Iterator getCommentIterator3() {
        return new ElementIterator(this.model.iterateFromRelationships());
    }

    /**
     * Voices are the node's to-relationships, the counterpart of the comments above, with the same
     * null-array rule.
     */
    @Override
    public int getVoiceCount() {
        return this.model.getToRelationshipCount();
    }

    @Override
    public Attribute3[] getVoices() {
        ChildItem[] result = this.model.getToRelationships();
        if (result == null) {
            return null;
        } else {
            int length = result.length;
            Attribute3[] container = new Attribute3[length];

            for (int i = 0; i < length; ++i) {
                container[i] = (Attribute3) create(result[i]);
            }

            return container;
        }
    }

    @Override
    public Iterator getVoiceIterator() {
        return new ElementIterator(this.model.iterateToRelationships());
    }

    /**
     * Links are the node's from-relationship ends, and relations below are its to-relationship
     * ends; both wrap ConnectorEnd nodes as Association2.
     */
    @Override
    public int getLinkCount() {
        return this.model.getFromRelationshipEndCount();
    }

    @Override
    public Association2[] getLinks() {
        // A null array of ends gives null; otherwise ends are wrapped one by one in their original
        // order.
        ConnectorEnd[] result = this.model.getFromRelationshipEnds();
        if (result == null) {
            return null;
        } else {
            int length = result.length;
            Association2[] container = new Association2[length];

            for (int i = 0; i < length; ++i) {
                container[i] = (Association2) create(result[i]);
            }

            return container;
        }
    }

    @Override
    public Iterator getLinkIterator() {
        return new ElementIterator(this.model.iterateFromRelationshipEnds());
    }

    @Override
    public int getRelationCount() {
        return this.model.getToRelationshipEndCount();
    }

    @Override
    public Association2[] getRelations() {
        ConnectorEnd[] result = this.model.getToRelationshipEnds();
        if (result == null) {
            return null;
        } else {
            int length = result.length;
            Association2[] container = new Association2[length];

            for (int i = 0; i < length; ++i) {
                container[i] = (Association2) create(result[i]);
            }

            return container;
        }
    }

    @Override
    public Iterator getRelationIterator() {
        return new ElementIterator(this.model.iterateToRelationshipEnds());
    }

    /**
     * The active flag is stored as the node's mustIsolate flag, and isActive reads the same flag
     * back.
     */
    public void setActive(boolean flag) {
        this.checkModifiable();
        this.model.setMustIsolate(flag);
    }

    public boolean isActive() {
        return this.model.isMustIsolate();
    }

    public void setLeaf(boolean flag) {
        this.checkModifiable();
        this.model.setLeaf(flag);
    }

    public boolean isLeaf() {
        return this.model.isLeaf();
    }

    /**
     * The string is converted with Visibility.fromName and stored as the node's visibility.
     */
    public void setExpression(String data) {
        this.checkModifiable();
        this.model.setVisibility(Visibility.fromName(data));
    }

    public String getExpression() {
        // Returns null when no visibility is set; otherwise it returns the visibility's name.
        Visibility visibility = this.model.getVisibility();
        return visibility == null ? null : visibility.getName();
    }

    /**
     * Chooses the path by view subscriptions. With at least one subscription, the stereotype is
     * applied through StereotypeService. When the array is null or empty, the name is added
     * straight to the stereotype list with the node's own tracker.
     */
    @Override
    public void addEffect(String stereotypeName) {
        Subscription[] subscriptions = this.model.getModelViewArray();
        if (subscriptions != null && subscriptions.length != 0) {
            // The element has views: apply through the stereotype service with the project's change tracker
            StereotypeTask task = new StereotypeTask(this, stereotypeName);
            // Only the first subscription's view is used, even when the element appears in several
            // views.
            DiagramElement2 elementRef = subscriptions[0].getView();
            // On this path the repository from getModel2 serves as the change tracker, not the
            // node's own tracker.
            ChangeTracker tracker = getModel2().getRepository();
            // The cast requires the "stereotypes" property holder to be a ProxyValueHolder; any
            // other holder type throws ClassCastException.
            ProxyValueHolder valueHolder = (ProxyValueHolder) this.model.getProperty("stereotypes");
            StereotypeService.getInstance().execute(task, elementRef, valueHolder, tracker);
        } else {
            this.model.getStereotypes().addByName(stereotypeName, this.model.getTracker());
        }

    }

    /**
     * A null stereotype list means nothing has been applied, so removal does nothing.
     */
    @Override
    public void removeEffect(String stereotypeName) {
        StereotypeList stereotypeList =this.model.getStereotypes();
        if (stereotypeList != null) {
            stereotypeList.removeByName(stereotypeName);
        }
     
    }
    
    /**
     * Throws IllegalArgumentException for a null stereotype, or when the stereotype's caption
     * differs from the node's model type under equals. For example, a node of model type T accepts
     * only a descriptor captioned exactly T. Otherwise it takes the same view-or-direct path as
     * addEffect, passing the descriptor itself instead of a name.
     */
    @Override
    public void addRelatedElement(ClassifierDescriptor stereoType) {
        if (stereoType == null) {
            throw new IllegalArgumentException("Stereotype cannot be null.");
        } else if (!this.model.getModelType().equals(stereoType.getCaption())) {
            throw new IllegalArgumentException("This model type does not match with the base type of the stereotype.");
        } else {
            Subscription[] subscriptions = this.model.getModelViewArray();
            if (subscriptions != null && subscriptions.length != 0) {
                StereotypeTask task = new StereotypeTask(this, stereoType);
                DiagramElement2 elementRef = subscriptions[0].getView();
                ChangeTracker tracker = getModel2().getRepository();
                ProxyValueHolder valueHolder = (ProxyValueHolder) this.model.getProperty("stereotypes");
                StereotypeService.getInstance().execute(task, elementRef, valueHolder, tracker);
            } else {
                // The direct path adds the descriptor's unwrapped node, not its name.
                this.model.getStereotypes().addElement(((ModelElement48) stereoType).getModel2());
            }

        }
    }

    /**
     * A null stereotype list makes this a no-op; otherwise the descriptor is removed by its
     * unwrapped node.
     */
    @Override
    public void removeRelatedElement(ClassifierDescriptor stereotype) {
        StereotypeList stereotypeList = this.model.getStereotypes(); 
        if (stereotypeList != null) {
            stereotypeList.removeElement(((ModelElement48) stereotype).getModel2());
        }
    }

    /**
     * Returns false, without throwing, when there is no stereotype list; matching is by name
     * through contains.
     */
    @Override
    public boolean hasEffect(String stereotypeName) {
        StereotypeList stereotypeList = this.model.getStereotypes();
        return stereotypeList != null ? stereotypeList.contains(stereotypeName) : false;
    }

    /**
     * Returns 0 when there is no stereotype list, otherwise the list's size.
     */
    @Override
    public int getEffectCount() {
        StereotypeList stereotypeList = this.model.getStereotypes();
        return stereotypeList != null ? stereotypeList.size() : 0;
    }

    /**
     * Returns null when there is no stereotype list, but an empty array when the list exists and
     * toArray yields null. Names come out in list order.
     */
    public String[] getStereotypeNames() {
        StereotypeList stereotypeList = this.model.getStereotypes();
        if (stereotypeList != null) {
            ModelNode2[] nodes = stereotypeList.toArray();
            int count = nodes == null ? 0 : nodes.length;
            String[] results = new String[count];

            for(int i = 0; i < count; ++i) {
                results[i] = nodes[i].getName();
            }

            return results;
        } else {
            return null;
        }
    }

    /**
     * Returns the shared EmptyIterator when there is no list; otherwise it wraps the list iterator
     * in a StereotypeIterator.
     */
    public Iterator stereotypeIterator() {
        StereotypeList stereotypeList = this.model.getStereotypes();
        return stereotypeList != null ? new StereotypeIterator(stereotypeList.iterator()) : EmptyIterator.INSTANCE;
    }

    /**
     * Wraps the list iterator in an ElementIterator rather than a StereotypeIterator, and expects
     * the stereotype list to be present.
     */
    @Override
    public Iterator getRelatedElementIterator() {
        return new ElementIterator(this.model.getStereotypes().iterator());
    }

    /**
     * Wraps each stereotype node with create and casts it to ClassifierDescriptor; a null from
     * toArray gives null.
     */
    @Override
    public ClassifierDescriptor[] getRelatedElements() {
        ModelNode2[] result = this.model.getStereotypes().toArray();
        if (result == null) {
            return null;
        } else {
            int length = result.length;
            ClassifierDescriptor[] container = new ClassifierDescriptor[length];

            for (int i = 0; i < length; ++i) {
                container[i] = (ClassifierDescriptor) create(result[i]);
            }

            return container;
        }
    }

    /**
     * Follows the same flow as addEffect: the service path when any view subscription exists, and
     * a direct add by name otherwise.
     */
    public void applyTag(String tagName) {
        Subscription[] subscriptions = this.model.getModelViewArray();
        if (subscriptions != null && subscriptions.length != 0) {
            StereotypeTask task = new StereotypeTask(this, tagName);
            DiagramElement2 elementRef = subscriptions[0].getView();
            ChangeTracker tracker = getModel2().getRepository();
            ProxyValueHolder valueHolder = (ProxyValueHolder) this.model.getProperty("stereotypes");
            StereotypeService.getInstance().execute(task, elementRef, valueHolder, tracker);
        } else {
            this.model.getStereotypes().addByName(tagName, this.model.getTracker());
        }
    }

    /**
     * The tag methods from here on work on the same stereotype list as the effect methods, so tags
     * and effects are the same entries viewed two ways.
     */
    public void removeTag(String tagName) {
        StereotypeList stereotypeList = this.model.getStereotypes();
        if (stereotypeList != null) {
            stereotypeList.removeByName(tagName);
        }
    }

    public boolean hasTag(String tagName) {
        StereotypeList stereotypeList = this.model.getStereotypes();
        return stereotypeList != null ? stereotypeList.contains(tagName) : false;
    }

    public int countTags() {
        StereotypeList stereotypeList = this.model.getStereotypes();
        return stereotypeList != null ? stereotypeList.size() : 0;
    }

    /**
     * Same null rules as getStereotypeNames: null when there is no list, and an empty array when
     * toArray yields null.
     */
    public String[] getTagNames() {
        StereotypeList stereotypeList = this.model.getStereotypes();
        if (stereotypeList != null) {
            ModelNode2[] stereoTypeNodes = stereotypeList.toArray();
            int count = stereoTypeNodes == null ? 0 : stereoTypeNodes.length;
            String[] results = new String[count];

            for(int i = 0; i < count; ++i) {
                results[i] = stereoTypeNodes[i].getName();
            }

            return results;
        } else {
            return null;
        }
    }

    /**
     * Same fallback to EmptyIterator as stereotypeIterator.
     */
    public Iterator tagIterator() {
        StereotypeList stereotypeList = this.model.getStereotypes();
        return stereotypeList != null ? new StereotypeIterator(stereotypeList.iterator()) : EmptyIterator.INSTANCE;
    }

    /**
     * Same as getRelatedElementIterator: an ElementIterator over the stereotype list.
     */
    public Iterator appliedTagIterator() {
        return new ElementIterator(this.model.getStereotypes().iterator());
    }

    /**
     * Same conversion as getRelatedElements, with the same null result when toArray yields null.
     */
    public ClassifierDescriptor[] getTags() {
        ModelNode2[] result = this.model.getStereotypes().toArray();
        if (result == null) {
            return null;
        } else {
            int length = result.length;
            ClassifierDescriptor[] container = new ClassifierDescriptor[length];

            for (int i = 0; i < length; ++i) {
                container[i] = (ClassifierDescriptor) create(result[i]);
            }

            return container;
        }
    }

    /**
     * The diagram is stored as the node's tagged-value list. A non-null argument must be an
     * OwnerWrapper, whose element field is stored; null clears the value.
     */
    @Override
    public void setDiagram(Namespace2 data) {
        this.checkModifiable();
        if (data != null) {
            this.model.setTaggedValues(((OwnerWrapper) data).element);
        } else {
            this.model.setTaggedValues((TaggedValueList)null);
        }

    }

    /**
     * Wraps the node's tagged values with create and casts the result to Namespace2.
     */
    @Override
    public Namespace2 getDiagram() {
        return (Namespace2) create(this.model.getTaggedValues());
    }

    /**
     * The sequence is stored as the node's quality score, which getQualityScore returns.
     */
    public void setSequence(int value) {
        this.checkModifiable();
        this.model.setQualityScore(value);
    }

    @Override
    public int getQualityScore() {
        return this.model.getQualityScore();
    }

    /**
     * The alias is stored as the node's quality reason, which getQualityReason returns.
     */
    public void setAlias(String data) {
        this.checkModifiable();
        this.model.setQualityReason(data);
    }

    @Override
    public String getQualityReason() {
        return this.model.getQualityReason();
    }

    /**
     * Fragments are the node's comments list. These list methods do not call checkModifiable,
     * unlike the setters.
     */
    public void addFragment(Comment d) {
        this.model.getComments().add(((ModelElement48) d).getModel2());
    }

    public void removeFragment(Comment d) {
        this.model.getComments().remove(((ModelElement48) d).getModel2());
    }

    public Comment getFragment(int index) {
        return (Comment) create(this.model.getComments().get(index));
    }

    /**
     * Gets the wrapped comment at the index, then removes it by its unwrapped node.
     */
    public void removeFragmentAt(int index) {
        this.removeFragment(this.getFragment(index));
    }

    public int countFragments() {
        return this.model.getComments().size();
    }

    public Iterator fragmentIterator() {
        return new ElementIterator(this.model.getComments().iterator());
    }

    /**
     * Reads the elements of the comments list; null gives null, and otherwise each node is wrapped
     * as a Comment.
     */
    public Comment[] getFragments() {
        ModelNode2[] result = this.model.getComments().getElements();
        if (result == null) {
            return null;
        } else {
            int length = result.length;
            Comment[] container = new Comment[length];

            for (int i = 0; i < length; ++i) {
                container[i] = (Comment) create(result[i]);
            }

            return container;
        }
    }

    /**
     * Writes the node's plain documentation. The separate documentation property is written by
     * setTransitFrom2 and read by getTransitFrom.
     */
    @Override
    public void setDocumentation(String data) {
        this.checkModifiable();
        this.model.setPlainDocumentation(data);
    }

    @Override
    public String getDocumentation() {
        return this.model.getPlainDocumentation();
    }

    /**
     * Stores the string in the node's documentation property, not in a transit field;
     * getTransitFrom reads the same property.
     */
    @Override
    public void setTransitFrom2(String data) {
        this.checkModifiable();
        this.model.setDocumentation(data);
    }

    @Override
    public String getTransitFrom() {
        return this.model.getDocumentation();
    }

    /**
     * Resolution is delegated to the node, and the flag is passed through unchanged.
     */
    @Override
    public String getDocumentationValue(boolean compartmentsOnly) {
        return this.model.resolveDocumentation(compartmentsOnly);
    }

    /**
     * Connectors are the node's voices list and follow the same unchecked add and remove pattern
     * as fragments.
     */
    public void addConnector(Constraint2 connectorValue) {
        this.model.getVoices().add(((ModelElement48) connectorValue).getModel2());
    }

    public void removeConnector(Constraint2 connectorValue) {
        this.model.getVoices().remove(((ModelElement48) connectorValue).getModel2());
    }

    public Constraint2 getConnector(int index) {
        return (Constraint2) create(this.model.getVoices().get(index));
    }

    /**
     * Looks up the connector by index, then removes it by its unwrapped node.
     */
    public void removeConnectorAt(int index) {
        this.removeConnector(this.getConnector(index));
    }

    public int countConnectors() {
        return this.model.getVoices().size();
    }

    public Iterator connectorIterator() {
        return new ElementIterator(this.model.getVoices().iterator());
    }

    public Constraint2[] getConnectors() {
        ModelNode2[] result = this.model.getVoices().getElements();
        if (result == null) {
            return null;
        } else {
            int length = result.length;
            Constraint2[] container = new Constraint2[length];

            for(int i = 0; i < length; ++i) {
                container[i] = (Constraint2) create(result[i]);
            }

            return container;
        }
    }

    /**
     * Ports are the node's references list, with the same unchecked list operations.
     */
    public void addPort(Dependency portValue) {
        this.model.getReferences().add(((ModelElement48) portValue).getModel2());
    }

    public void removePort(Dependency portValue) {
        this.model.getReferences().remove(((ModelElement48) portValue).getModel2());
    }

    public Dependency getPort(int index) {
        return (Dependency) create(this.model.getReferences().get(index));
    }

    public void removePortAt(int index) {
        this.removePort(this.getPort(index));
    }

    public int countPorts() {
        return this.model.getReferences().size();
    }

    public Iterator portIterator() {
        return new ElementIterator(this.model.getReferences().iterator());
    }

    public Dependency[] getPorts() {
        ModelNode2[] result = this.model.getReferences().getElements();
        if (result == null) {
            return null;
        } else {
            int length = result.length;
            Dependency[] container = new Dependency[length];

            for(int i = 0; i < length; ++i) {
                container[i] = (Dependency) create(result[i]);
            }

            return container;
        }
    }

    /**
     * The source name is stored as the node's transitFrom, and the target name below as its
     * transitTo.
     */
    public void setSourceName(String name) {
        this.checkModifiable();
        this.model.setTransitFrom(name);
    }

    public String getSourceName() {
        return this.model.getTransitFrom();
    }

    public void setTargetName(String name) {
        this.checkModifiable();
        this.model.setTransitTo(name);
    }

    public String getTargetName() {
        return this.model.getTransitTo();
    }

    /**
     * A non-null argument must be a ModelElementWrapper6, whose element field becomes the node's
     * PmStatus; null clears it.
     */
    public void setInitialNode(Classifier3 initialNodeValue) {
        this.checkModifiable();
        if (initialNodeValue != null) {
            this.model.setPmStatus(((ModelElementWrapper6) initialNodeValue).element);
        } else {
            this.model.setPmStatus((PmStatus)null);
        }

    }

    public Classifier3 getInitialNode() {
        return (Classifier3) create(this.model.getPmStatus());
    }

    /**
     * Final, fork, join, merge, object node and partition all repeat the initial-node pattern,
     * each with its own wrapper class: TriggerImpl maps to PmDifficulty, AssociationImpl to
     * PmPriority, BehaviorAdapter to PmVersion, ElementWrapper to PmIteration, AssociationWrapper
     * to PmPhase, and AssociationElementProxy to PmDiscipline.
     */
    public void setFinalNode(Classifier2 finalNodeValue) {
        this.checkModifiable();
        if (finalNodeValue != null) {
            this.model.setPmDifficulty(((TriggerImpl) finalNodeValue).element);
        } else {
            this.model.setPmDifficulty((PmDifficulty)null);
        }

    }

    public Classifier2 getFinalNode() {
        return (Classifier2) create(this.model.getPmDifficulty());
    }

    public void setForkNode(ModelElementHolder forkNodeValue) {
        this.checkModifiable();
        if (forkNodeValue != null) {
            this.model.setPmPriority(((AssociationImpl) forkNodeValue).element);
        } else {
            this.model.setPmPriority((PmPriority)null);
        }

    }

    public ModelElementHolder getForkNode() {
        return (ModelElementHolder) create(this.model.getPmPriority());
    }

    public void setJoinNode(Behavior2 joinNodeValue) {
        this.checkModifiable();
        if (joinNodeValue != null) {
            this.model.setPmVersion(((BehaviorAdapter) joinNodeValue).element);
        } else {
            this.model.setPmVersion((PmVersion)null);
        }

    }

    public Behavior2 getJoinNode() {
        return (Behavior2) create(this.model.getPmVersion());
    }

    public void setMergeNode(Association4 mergeNodeValue) {
        this.checkModifiable();
        if (mergeNodeValue != null) {
            this.model.setPmIteration(((ElementWrapper) mergeNodeValue).element);
        } else {
            this.model.setPmIteration((PmIteration)null);
        }

    }

    public Association4 getMergeNode() {
        return (Association4) create(this.model.getPmIteration());
    }

    public void setObjectNode(Operation2 objectNodeValue) {
        this.checkModifiable();
        if (objectNodeValue != null) {
            this.model.setPmPhase(((AssociationWrapper) objectNodeValue).element);
        } else {
            this.model.setPmPhase((PmPhase)null);
        }

    }

    public Operation2 getObjectNode() {
        return (Operation2) create(this.model.getPmPhase());
    }

    public void setPartition(AssociationElement partitionValue) {
        this.checkModifiable();
        if (partitionValue != null) {
            this.model.setPmDiscipline(((AssociationElementProxy) partitionValue).element);
        } else {
            this.model.setPmDiscipline((PmDiscipline)null);
        }

    }

    public AssociationElement getPartition() {
        return (AssociationElement) create(this.model.getPmDiscipline());
    }

    /**
     * The type name is stored as the node's PmAuthor.
     */
    public void setTypeName(String typeName) {
        this.checkModifiable();
        this.model.setPmAuthor(typeName);
    }

    public String getTypeName() {
        return this.model.getPmAuthor();
    }

    /**
     * The scope string is stored unchanged as PmCreateDateTime; this method does no date parsing.
     */
    public void setScope(String scope) {
        this.checkModifiable();
        this.model.setPmCreateDateTime(scope);
    }

    public String getScope() {
        return this.model.getPmCreateDateTime();
    }

    /**
     * The kind is stored as the node's PmLastModified string.
     */
    public void setKind(String kind) {
        this.checkModifiable();
        this.model.setPmLastModified(kind);
    }

    public String getKind() {
        return this.model.getPmLastModified();
    }

    /**
     * The signature is stored as the node's user ID.
     */
    public void setSignature(String signature) {
        this.checkModifiable();
        this.model.setUserID(signature);
    }

    public String getSignature() {
        return this.model.getUserID();
    }

    /**
     * The index is stored as the node's last numeric user-ID value.
     */
    public void setIndex(int index) {
        this.checkModifiable();
        this.model.setUserIDLastNumericValue(index);
    }

    public int getIndex() {
        return this.model.getUserIDLastNumericValue();
    }

    /**
     * A non-null value must be a ModelElement48 so that it can be unwrapped into the action type;
     * null clears the action type.
     */
    public void setRelatedElement(ModelObject signalReferenceValue) {
        this.checkModifiable();
        if (signalReferenceValue != null) {
            this.model.setActionType(((ModelElement48) signalReferenceValue).getModel2());
        } else {
            this.model.setActionType(null);
        }

    }

    public ModelObject getRelatedElement() {
        return (ModelObject) create(this.model.getActionType());
    }

    /**
     * Slots are the node's parameter-sets list, with the same unchecked list operations as
     * fragments.
     */
    public void addSlot(ParameterElementInfo slotValue) {
        this.model.getParameterSets().add(((ModelElement48) slotValue).getModel2());
    }

    public void removeSlot(ParameterElementInfo slotValue) {
        this.model.getParameterSets().remove(((ModelElement48) slotValue).getModel2());
    }

    public ParameterElementInfo getSlot(int index) {
        return (ParameterElementInfo) create(this.model.getParameterSets().get(index));
    }

    public void removeSlotAt(int index) {
        this.removeSlot(this.getSlot(index));
    }

    public int countSlots() {
        return this.model.getParameterSets().size();
    }

    public Iterator slotIterator() {
        return new ElementIterator(this.model.getParameterSets().iterator());
    }

    /**
     * Returns null when the list elements are null; otherwise each node is wrapped as a
     * ParameterElementInfo.
     */
    public ParameterElementInfo[] getSlots() {
        ModelNode2[] result = this.model.getParameterSets().getElements();
        if (result == null) {
            return null;
        } else {
            int length = result.length;
            ParameterElementInfo[] container = new ParameterElementInfo[length];

            for(int i = 0; i < length; ++i) {
                container[i] = (ParameterElementInfo) create(result[i]);
            }

            return container;
        }
    }

    /**
     * The location is stored as the node's effect string, which getLocation returns.
     */
    public void setLocation(String data) {
        this.checkModifiable();
        this.model.setEffect(data);
    }

    public String getLocation() {
        return this.model.getEffect();
    }
}
