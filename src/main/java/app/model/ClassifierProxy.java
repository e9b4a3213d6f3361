/*
 * Wraps one model node, cast to ElementView2, and exposes its contents as typed API objects.
 * Lookups pass raw nodes through the inherited create to get wrappers. Most add, remove and set
 * calls unwrap their arguments back to nodes with getModel2, though a few setters read a public
 * element field instead. Child collections are told apart by fixed type strings, and other
 * collections come from list accessors on the node. Stereotype changes have two paths: with no
 * diagram view attached they edit the node's stereotype list directly, and otherwise they run a
 * task through StereotypeService against the first view. Array getters return null when the node
 * returns null, and otherwise a new array in the node's order.
 */
package app.model;

import java.util.Iterator;

/**
 * Extends ModelElement48 and supplies its getModel2. Other wrappers can unwrap this one the same
 * way this class unwraps most of its arguments. The create and checkModifiable calls used
 * throughout come from the superclass.
 */
public class ClassifierProxy extends ModelElement48 {
	/**
	 * The single node that every member reads and writes. It is final, so a proxy stays bound to
	 * the node it was built with for its whole life.
	 */
	protected final ElementView2 element;

	/**
	 * The argument must already be an ElementView2. Otherwise the cast throws ClassCastException
	 * here in the constructor, before any accessor is reached.
	 */
	public ClassifierProxy(final ModelNode2 modelNode) {
		element = (ElementView2) modelNode;
	}

	@Override
	public ModelNode2 getModel2() {
		return element;
	}

	public void addConstraintProperty(final ModelStereotype stereotype) {
		checkModifiable();
        // The argument is unwrapped by casting it to ModelElement48 and calling getModel2. A null
        // argument fails with NullPointerException and a wrapper of another class fails with
        // ClassCastException, both before the node is touched.
        element.addChild(((ModelElement48)stereotype).getModel2());
    }

	public void removeConstraintProperty(final ModelStereotype stereotype) {
		checkModifiable();
        element.removeChild(((ModelElement48)stereotype).getModel2());
    }

	public ModelStereotype stereotypeAt(int index) {
        // Asks the node for its child of type SysMLConstraintProperty at this index. The raw node
        // is turned into an API object through create, then narrowed to ModelStereotype by the
        // cast.
        return (ModelStereotype) create(element.getChild("SysMLConstraintProperty", index));
    }

	public void removeStereotypeAt(final int index) {
		checkModifiable();
		// Works in two steps. First the node at the index is looked up and wrapped. Then
		// removeConstraintProperty unwraps it again and removes it by node, running
		// checkModifiable a second time on the way.
		removeConstraintProperty(stereotypeAt(index));
	}

	public void setStereotypes(final ModelStereotype[] stereotypes) {
		checkModifiable();
        // Builds the replacement list from the arguments' backing nodes in array order and hands
        // it to setChildren in a single call, not one add per element.
        final ElementList3 list  = new ElementList3();
        // A null array counts as zero, so setStereotypes(null) passes an empty list. An array of
        // three stereotypes gives a list of their three nodes in the same order.
        final int count = stereotypes == null ? 0 : stereotypes.length;
        for(int i = 0; i < count; i++) {
            list.add(((ModelElement48)stereotypes[i]).getModel2());
        }
        element.setChildren(list);
    }

	public int stereotypeCount() {
		// Counts through the node by type string instead of building the child array, so no
		// wrapper objects are created.
		return element.countChildren("SysMLConstraintProperty");
	}

	public Iterator stereotypeIterator() {
		// Each call returns a new ElementIterator over the node's children of this type, so
		// separate iterations do not share a position.
		return new ElementIterator(element.childIteratorOfType("SysMLConstraintProperty"));
	}

	public ModelStereotype[] getStereotypes() {
		// Fetches the matching raw nodes once, then wraps each one through create into a new array
		// of the same length and order.
		final ModelNode2[] children = element.getChildArrayOfType("SysMLConstraintProperty");
		// A null from the node is passed on as null rather than as an empty array, so callers have
		// to handle both a null and a zero-length result.
		if(children == null) {
            return null;
        } else {
            final int len = children.length;
            final ModelStereotype[] stereotypes = new ModelStereotype[len];
            for(int i = 0; i < len; i++) {
                stereotypes[i] = (ModelStereotype)create(children[i]);
            }
            return stereotypes;
        }
	}

    public ModelStereotype firstStereotype() {
		checkModifiable();
		// Each call creates a new SysMLConstraintProperty child on the backing node and returns
		// its wrapper, rather than returning an existing child. That is why it needs the
		// modifiable check.
		return (ModelStereotype) create(element.createChild("SysMLConstraintProperty"));
	}

	public ModelStereotype stereotypeByName(final String name) {
		// Matches on type and name together, so a child with the same name but another type is not
		// returned. Whatever findChild yields, including no match, goes through create.
		return (ModelStereotype) create(element.findChild("SysMLConstraintProperty", name));
	}

	/**
	 * Uses the same add, remove, index, replace, count, iterate, array, create and find pattern as
	 * the stereotype methods above. Here it applies to children of type SysMLActivityBlock, typed
	 * as ExtendedModelElement.
	 */
	public void addTaggedValue(final ExtendedModelElement model) {
		checkModifiable();
        element.addChild(((ModelElement48)model).getModel2());
	}

	public void removeTaggedValue(final ExtendedModelElement model) {
		checkModifiable();
        element.removeChild(((ModelElement48)model).getModel2());
	}

	public ExtendedModelElement taggedValueAt(int index) {
        return (ExtendedModelElement) create(element.getChild("SysMLActivityBlock", index));
	}

	public void removeTaggedValueAt(final int index) {
		checkModifiable();
		removeTaggedValue(taggedValueAt(index));
	}

	/**
	 * As in setStereotypes, a null array becomes an empty list, and the nodes are passed to
	 * setChildren in array order.
	 */
	public void setTaggedValues(final ExtendedModelElement[] models) {
		checkModifiable();
        final ElementList3 list  = new ElementList3();
        final int count = models == null ? 0 : models.length;
        for(int i = 0; i < count; i++) {
            list.add(((ModelElement48)models[i]).getModel2());
		}
        element.setChildren(list);
	}

	public int taggedValueCount() {
		return element.countChildren("SysMLActivityBlock");
	}

	public Iterator taggedValueIterator() {
		return new ElementIterator(element.childIteratorOfType("SysMLActivityBlock"));
	}

	public ExtendedModelElement[] getTaggedValues() {
		final ModelNode2[] children = element.getChildArrayOfType("SysMLActivityBlock");
		if(children == null) {
            return null;
        } else {
            final int len = children.length;
            final ExtendedModelElement[] elements = new ExtendedModelElement[len];
            for(int i = 0; i < len; i++) {
                elements[i] = (ExtendedModelElement)create(children[i]);
			}
			return elements;
		}
	}

	/**
	 * Creates a new SysMLActivityBlock child on each call rather than fetching one.
	 */
	public ExtendedModelElement firstTaggedValue() {
		checkModifiable();
		return (ExtendedModelElement) create(element.createChild("SysMLActivityBlock"));
	}

	public ExtendedModelElement taggedValueByName(String name) {
		return (ExtendedModelElement) create(element.findChild("SysMLActivityBlock", name));
	}

	/**
	 * Same pattern for children of type SysMLBlock, typed as ModelComment. These are not the
	 * comment items behind getCommentCount2 and getComments3 further down.
	 */
	public void addComment(ModelComment model) {
		checkModifiable();
        element.addChild(((ModelElement48)model).getModel2());
	}

	public void removeComment(ModelComment model) {
		checkModifiable();
        element.removeChild(((ModelElement48)model).getModel2());
	}

	public ModelComment commentAt(int index) {
        return (ModelComment) create(element.getChild("SysMLBlock", index));
	}

	public void removeCommentAt(int index) {
		checkModifiable();
		removeComment(commentAt(index));
	}

	public void setComments(ModelComment[] models) {
		checkModifiable();
        final ElementList3 list  = new ElementList3();
        final int count = models == null ? 0 : models.length;
        for(int i = 0; i < count; i++) {
            list.add(((ModelElement48)models[i]).getModel2());
        }
        element.setChildren(list);
	}

	public int commentCount() {
		return element.countChildren("SysMLBlock");
	}

	public Iterator commentIterator() {
		return new ElementIterator(element.childIteratorOfType("SysMLBlock"));
	}

	public ModelComment[] getComments() {
		final ModelNode2[] children = element.getChildArrayOfType("SysMLBlock");
		if(children == null) {
            return null;
        } else {
            final int len = children.length;
            final ModelComment[] elems = new ModelComment[len];
            for(int i = 0; i < len; i++) {
                elems[i] = (ModelComment)create(children[i]);
			}
			return elems;
		}
	}

	/**
	 * Each call adds a new SysMLBlock child to the node.
	 */
	public ModelComment firstComment() {
		checkModifiable();
		return (ModelComment) create(element.createChild("SysMLBlock"));
	}

	public ModelComment commentByName(String name) {
		return (ModelComment) create(element.findChild("SysMLBlock", name));
	}

	/**
	 * Same pattern for children of type Operation, typed as ModelElementAccessors2. The overridden
	 * getVoiceCount and getVoices below read a different collection.
	 */
	public void addVoice(ModelElementAccessors2 model) {
		checkModifiable();
        element.addChild(((ModelElement48)model).getModel2());
	}

	public void removeVoice(ModelElementAccessors2 model) {
		checkModifiable();
        element.removeChild(((ModelElement48)model).getModel2());
	}

	public ModelElementAccessors2 voiceAt(int index) {
        return (ModelElementAccessors2) create(element.getChild("Operation", index));
	}

	public void removeVoiceAt(int index) {
		checkModifiable();
		removeVoice(voiceAt(index));
	}

	public void setVoices(ModelElementAccessors2[] models) {
		checkModifiable();
        final ElementList3 list  = new ElementList3();
        final int count = models == null ? 0 : models.length;
        for(int i = 0; i < count; i++) {
            list.add(((ModelElement48)models[i]).getModel2());
        }
        element.setChildren(list);
	}

	public int voiceCount() {
		return element.countChildren("Operation");
	}

	public Iterator voiceIterator() {
		return new ElementIterator(element.childIteratorOfType("Operation"));
	}

	public ModelElementAccessors2[] getVoiceArray() {
		final ModelNode2[] children = element.getChildArrayOfType("Operation");
		if(children == null) {
            return null;
        } else {
            final int len = children.length;
            final ModelElementAccessors2[] models = new ModelElementAccessors2[len];
            for(int i = 0; i < len; i++) {
                models[i] = (ModelElementAccessors2)create(children[i]);
			}
			return models;
		}
	}

	/**
	 * Creates a new Operation child on each call.
	 */
	public ModelElementAccessors2 firstVoice() {
		checkModifiable();
		return (ModelElementAccessors2) create(element.createChild("Operation"));
	}

	public ModelElementAccessors2 voiceByName(String name) {
		return (ModelElementAccessors2) create(element.findChild("Operation", name));
	}

	/**
	 * Same pattern for children of type Attribute, typed as ModelPropertyNames.
	 */
	public void addReference(ModelPropertyNames model) {
		checkModifiable();
        element.addChild(((ModelElement48)model).getModel2());
	}

	public void removeReference(ModelPropertyNames model) {
		checkModifiable();
        element.removeChild(((ModelElement48)model).getModel2());
	}

	public ModelPropertyNames referenceAt(int index) {
        return (ModelPropertyNames) create(element.getChild("Attribute", index));
	}

	public void removeReferenceAt(int index) {
		checkModifiable();
		removeReference(referenceAt(index));
	}

	public void setReferences(ModelPropertyNames[] models) {
		checkModifiable();
        final ElementList3 list  = new ElementList3();
        final int count = models == null ? 0 : models.length;
        for(int i = 0; i < count; i++) {
            list.add(((ModelElement48)models[i]).getModel2());
        }
        element.setChildren(list);
	}

	public int referenceCount() {
		return element.countChildren("Attribute");
	}

	public Iterator referenceIterator() {
		return new ElementIterator(element.childIteratorOfType("Attribute"));
	}

	public ModelPropertyNames[] getReferences() {
		final ModelNode2[] children = element.getChildArrayOfType("Attribute");
		if(children == null) {
            return null;
        } else {
            final int len = children.length;
            final ModelPropertyNames[] models = new ModelPropertyNames[len];
            for(int i = 0; i < len; i++) {
                models[i] = (ModelPropertyNames)create(children[i]);
			}
			return models;
		}
	}

	/**
	 * Adds a new Attribute child on each call.
	 */
	public ModelPropertyNames firstReference() {
		checkModifiable();
		return (ModelPropertyNames) create(element.createChild("Attribute"));
	}

	public ModelPropertyNames referenceByName(String name) {
		return (ModelPropertyNames) create(element.findChild("Attribute", name));
	}

	/**
	 * Same pattern for children of type Class, typed as PmStatusElement.
	 */
	public void addPmStatus(PmStatusElement model) {
		checkModifiable();
        element.addChild(((ModelElement48)model).getModel2());
	}

	public void removePmStatus(PmStatusElement model) {
		checkModifiable();
        element.removeChild(((ModelElement48)model).getModel2());
	}

	public PmStatusElement pmStatusAt(int index) {
        return (PmStatusElement) create(element.getChild("Class", index));
	}

	public void removePmStatusAt(int index) {
		checkModifiable();
		removePmStatus(pmStatusAt(index));
	}

	public void setPmStatuses(PmStatusElement[] models) {
		checkModifiable();
        final ElementList3 list  = new ElementList3();
        final int count = models == null ? 0 : models.length;
        for(int i = 0; i < count; i++) {
            list.add(((ModelElement48)models[i]).getModel2());
        }
        element.setChildren(list);
	}

	public int pmStatusCount() {
		return element.countChildren("Class");
	}

	public Iterator pmStatusIterator() {
		return new ElementIterator(element.childIteratorOfType("Class"));
	}

	public PmStatusElement[] getPmStatuses() {
		final ModelNode2[] children = element.getChildArrayOfType("Class");
		if(children == null) {
            return null;
        } else {
            final int len = children.length;
            final PmStatusElement[] models = new PmStatusElement[len];
            for(int i = 0; i < len; i++) {
                models[i] = (PmStatusElement)create(children[i]);
			}
			return models;
		}
	}

	/**
	 * Creates a new Class child on each call.
	 */
	public PmStatusElement firstPmStatus() {
		checkModifiable();
		return (PmStatusElement) create(element.createChild("Class"));
	}

	public PmStatusElement pmStatusByName(String name) {
		return (PmStatusElement) create(element.findChild("Class", name));
	}

	/**
	 * Same pattern for children of type SysMLFlowProperty, typed as PmDifficultyElement.
	 */
	public void addPmDifficulty(PmDifficultyElement model) {
		checkModifiable();
        element.addChild(((ModelElement48)model).getModel2());
	}

	public void removePmDifficulty(PmDifficultyElement model) {
		checkModifiable();
        element.removeChild(((ModelElement48)model).getModel2());
	}

	public PmDifficultyElement pmDifficultyAt(int index) {
        return (PmDifficultyElement) create(element.getChild("SysMLFlowProperty", index));
	}

	public void removePmDifficultyAt(int index) {
		checkModifiable();
		removePmDifficulty(pmDifficultyAt(index));
	}

	public void setPmDifficulties(PmDifficultyElement[] models) {
		checkModifiable();
        final ElementList3 list  = new ElementList3();
        final int count = models == null ? 0 : models.length;
        for(int i = 0; i < count; i++) {
            list.add(((ModelElement48)models[i]).getModel2());
        }
        element.setChildren(list);
	}

	public int pmDifficultyCount() {
		return element.countChildren("SysMLFlowProperty");
	}

	public Iterator pmDifficultyIterator() {
		return new ElementIterator(element.childIteratorOfType("SysMLFlowProperty"));
	}

	public PmDifficultyElement[] getPmDifficulties() {
		final ModelNode2[] children = element.getChildArrayOfType("SysMLFlowProperty");
		if(children == null) {
            return null;
        } else {
            final int len = children.length;
            final PmDifficultyElement[] models = new PmDifficultyElement[len];
            for(int i = 0; i < len; i++) {
                models[i] = (PmDifficultyElement)create(children[i]);
			}
			return models;
		}
	}

	/**
	 * Adds a new SysMLFlowProperty child on each call.
	 */
	public PmDifficultyElement firstPmDifficulty() {
		checkModifiable();
		return (PmDifficultyElement) create(element.createChild("SysMLFlowProperty"));
	}

	public PmDifficultyElement pmDifficultyByName(String name) {
		return (PmDifficultyElement) create(element.findChild("SysMLFlowProperty", name));
	}

	/**
	 * Same pattern for children of type Port, typed as Port.
	 */
	public void addPmPriority(Port model) {
		checkModifiable();
        element.addChild(((ModelElement48)model).getModel2());
	}

	public void removePmPriority(Port model) {
		checkModifiable();
        element.removeChild(((ModelElement48)model).getModel2());
	}

	public Port pmPriorityAt(int index) {
        return (Port) create(element.getChild("Port", index));
	}

	public void removePmPriorityAt(int index) {
		checkModifiable();
		removePmPriority(pmPriorityAt(index));
	}

	public void setPmPriorities(Port[] models) {
		checkModifiable();
        final ElementList3 list  = new ElementList3();
        final int count = models == null ? 0 : models.length;
        for(int i = 0; i < count; i++) {
            list.add(((ModelElement48)models[i]).getModel2());
        }
        element.setChildren(list);
	}

	public int pmPriorityCount() {
		return element.countChildren("Port");
	}

	public Iterator pmPriorityIterator() {
		return new ElementIterator(element.childIteratorOfType("Port"));
	}

	public Port[] getPmPriorities() {
		final ModelNode2[] children = element.getChildArrayOfType("Port");
		if(children == null) {
            return null;
        } else {
            final int len = children.length;
            final Port[] models = new Port[len];
            for(int i = 0; i < len; i++) {
                models[i] = (Port)create(children[i]);
			}
			return models;
		}
	}

	/**
	 * Creates a new Port child on each call.
	 */
	public Port firstPmPriority() {
		checkModifiable();
		return (Port) create(element.createChild("Port"));
	}

	public Port pmPriorityByName(String name) {
		return (Port) create(element.findChild("Port", name));
	}

	/**
	 * Same pattern for children of type StateMachine, typed as UmlStateMachine.
	 */
	public void addPmVersion(UmlStateMachine model) {
		checkModifiable();
        element.addChild(((ModelElement48)model).getModel2());
	}

	public void removePmVersion(UmlStateMachine model) {
		checkModifiable();
        element.removeChild(((ModelElement48)model).getModel2());
	}

	public UmlStateMachine pmVersionAt(int index) {
        return (UmlStateMachine) create(element.getChild("StateMachine", index));
	}

	public void removePmVersionAt(int index) {
		checkModifiable();
		removePmVersion(pmVersionAt(index));
	}

	public void setPmVersions(UmlStateMachine[] models) {
		checkModifiable();
        final ElementList3 list  = new ElementList3();
        final int count = models == null ? 0 : models.length;
        for(int i = 0; i < count; i++) {
            list.add(((ModelElement48)models[i]).getModel2());
        }
        element.setChildren(list);
	}

	public int pmVersionCount() {
		return element.countChildren("StateMachine");
	}

	public Iterator pmVersionIterator() {
		return new ElementIterator(element.childIteratorOfType("StateMachine"));
	}

	public UmlStateMachine[] getPmVersions() {
		final ModelNode2[] children = element.getChildArrayOfType("StateMachine");
		if(children == null) {
            return null;
        } else {
            final int len = children.length;
            final UmlStateMachine[] models = new UmlStateMachine[len];
            for(int i = 0; i < len; i++) {
                models[i] = (UmlStateMachine)create(children[i]);
			}
			return models;
		}
	}

	/**
	 * Adds a new StateMachine child on each call.
	 */
	public UmlStateMachine firstPmVersion() {
		checkModifiable();
		return (UmlStateMachine) create(element.createChild("StateMachine"));
	}

	public UmlStateMachine pmVersionByName(String name) {
		return (UmlStateMachine) create(element.findChild("StateMachine", name));
	}

	/**
	 * Same pattern for children of type Activity, typed as Activity3.
	 */
	public void addPmIteration(Activity3 model) {
		checkModifiable();
        element.addChild(((ModelElement48)model).getModel2());
	}

	public void removePmIteration(Activity3 model) {
		checkModifiable();
        element.removeChild(((ModelElement48)model).getModel2());
	}

	public Activity3 pmIterationAt(int index) {
        return (Activity3) create(element.getChild("Activity", index));
	}

	public void removePmIterationAt(int index) {
		checkModifiable();
		removePmIteration(pmIterationAt(index));
	}

	public void setPmIterations(Activity3[] models) {
		checkModifiable();
        final ElementList3 list  = new ElementList3();
        final int count = models == null ? 0 : models.length;
        for(int i = 0; i < count; i++) {
            list.add(((ModelElement48)models[i]).getModel2());
        }
        element.setChildren(list);
	}

	public int pmIterationCount() {
		return element.countChildren("Activity");
	}

	public Iterator pmIterationIterator() {
		return new ElementIterator(element.childIteratorOfType("Activity"));
	}

	public Activity3[] getPmIterations() {
		final ModelNode2[] children = element.getChildArrayOfType("Activity");
		if(children == null) {
            return null;
        } else {
            final int len = children.length;
            final Activity3[] models = new Activity3[len];
            for(int i = 0; i < len; i++) {
                models[i] = (Activity3)create(children[i]);
			}
			return models;
		}
	}

	/**
	 * Creates a new Activity child on each call.
	 */
	public Activity3 firstPmIteration() {
		checkModifiable();
		return (Activity3) create(element.createChild("Activity"));
	}

	public Activity3 pmIterationByName(String name) {
		return (Activity3) create(element.findChild("Activity", name));
	}

	/**
	 * Same pattern for children of type Interaction, typed as UmlInteraction.
	 */
	public void addPmPhase(UmlInteraction model) {
		checkModifiable();
        element.addChild(((ModelElement48)model).getModel2());
	}

	public void removePmPhase(UmlInteraction model) {
		checkModifiable();
        element.removeChild(((ModelElement48)model).getModel2());
	}

	public UmlInteraction pmPhaseAt(int index) {
        return (UmlInteraction) create(element.getChild("Interaction", index));
	}

	public void removePmPhaseAt(int index) {
		checkModifiable();
		removePmPhase(pmPhaseAt(index));
	}

	public void setPmPhases(UmlInteraction[] models) {
		checkModifiable();
        final ElementList3 list  = new ElementList3();
        final int count = models == null ? 0 : models.length;
        for(int i = 0; i < count; i++) {
            list.add(((ModelElement48)models[i]).getModel2());
        }
        element.setChildren(list);
	}

	public int pmPhaseCount() {
		return element.countChildren("Interaction");
	}

	public Iterator pmPhaseIterator() {
		return new ElementIterator(element.childIteratorOfType("Interaction"));
	}

	public UmlInteraction[] getPmPhases() {
		final ModelNode2[] children = element.getChildArrayOfType("Interaction");
		if(children == null) {
            return null;
        } else {
            final int len = children.length;
            final UmlInteraction[] models = new UmlInteraction[len];
            for(int i = 0; i < len; i++) {
                models[i] = (UmlInteraction)create(children[i]);
			}
			return models;
		}
	}

	/**
	 * Adds a new Interaction child on each call.
	 */
	public UmlInteraction firstPmPhase() {
		checkModifiable();
		return (UmlInteraction) create(element.createChild("Interaction"));
	}

	public UmlInteraction pmPhaseByName(String name) {
		return (UmlInteraction) create(element.findChild("Interaction", name));
	}

	@Override
	public int getCommentCount2() {
		// Reads the node's own comment count. That is a separate source from commentCount, which
		// counts SysMLBlock children.
		return element.getCommentCount();
	}

	@Override
	public Attribute3[] getComments3() {
		// Comment items arrive as ChildItem values and are wrapped one by one as Attribute3. A
		// null from the node is returned as null.
		final ChildItem[] children = element.getCommentItems();
		if(children == null) {
            return null;
        } else {
            final int len = children.length;
            final Attribute3[] models = new Attribute3[len];
            for(int i = 0; i < len; i++) {
                models[i] = (Attribute3)create(children[i]);
			}
			return models;
		}
	}

	@Override
	public Iterator getCommentIterator3() {
		// Iterates the node's comment items, not its SysMLBlock children.
		return new ElementIterator(element.commentIterator());
	}

	@Override
	public int getVoiceCount() {
		// Backed by pmAuthorCount, not by the Operation children that voiceCount, voiceAt and
		// getVoiceArray use, so the two voice counts can differ.
		return element.pmAuthorCount();
	}

	@Override
	public Attribute3[] getVoices() {
		// Wraps the node's author items as Attribute3 in the node's order. A null array from the
		// node gives null.
		final ChildItem[] children = element.getPmAuthors();
		if(children == null) {
            return null;
        } else {
            final int len = children.length;
            final Attribute3[] models = new Attribute3[len];
            for(int i = 0; i < len; i++) {
                models[i] = (Attribute3)create(children[i]);
			}
			return models;
		}
	}

	@Override
	public Iterator getVoiceIterator() {
		return new ElementIterator(element.pmAuthorIterator());
	}

	@Override
	public int getLinkCount() {
		// getLinkCount, getLinks and getLinkIterator read the node's attribute collection.
		// linkCount, linkAt and getLinkArray further down read linkList instead.
		return element.attributeCount();
	}

	@Override
	public Association2[] getLinks() {
		// Each ConnectorEnd from the attribute collection is wrapped through create and cast to
		// Association2.
		final ConnectorEnd[] children = element.getAttributes();
		if(children == null) {
            return null;
        } else {
            final int len = children.length;
            final Association2[] models = new Association2[len];
            for(int i = 0; i < len; i++) {
                models[i] = (Association2)create(children[i]);
			}
			return models;
		}
	}

	@Override
	public Iterator getLinkIterator() {
		return new ElementIterator(element.attributeIterator());
	}

	@Override
	public int getRelationCount() {
		// Relations come from the node's document collection, wrapped from ConnectorEnd values
		// into Association2. A null array is passed on as null.
		return element.documentCount();
	}

	@Override
	public Association2[] getRelations() {
		final ConnectorEnd[] children = element.getDocuments();
		if(children == null) {
            return null;
        } else {
            final int len = children.length;
            final Association2[] models = new Association2[len];
            for(int i = 0; i < len; i++) {
                models[i] = (Association2)create(children[i]);
			}
			return models;
		}
	}

	@Override
	public Iterator getRelationIterator() {
		return new ElementIterator(element.documentIterator());
	}

	public void setAbstract(final boolean abstract_) {
		checkModifiable();
		// The abstract flag is stored in the node's encapsulated flag, and isAbstract reads it
		// back from there.
		element.setEncapsulated(abstract_);
	}

	public boolean isAbstract() {
		return element.isEncapsulated();
	}

	public void addConstraint(final ConstraintItem model) {
		// Constraints live in constraintList, a collection separate from the typed children. The
		// list is fetched from the node again on every call.
		element.constraintList().addElement(((ModelElement48)model).getModel2());
	}

	public void removeConstraint(final ConstraintItem model) {
		element.constraintList().removeElement(((ModelElement48)model).getModel2());
	}

	public ConstraintItem constraintAt(final int index) {
		return (ConstraintItem) create(element.constraintList().elementAt(index));
	}

	public void removeConstraintAt(final int index) {
		// Looks up the constraint by index and wraps it, then removes it by its unwrapped node.
		removeConstraint(constraintAt(index));
	}

	public int constraintCount() {
		return element.constraintList().count();
	}

	public Iterator constraintIterator() {
		return new ElementIterator(element.constraintList().elementIterator());
	}

	public ConstraintItem[] getConstraints() {
		// The node array from constraintList is wrapped element by element. A null from the list
		// gives null, not an empty array.
		final ModelNode2[] nodes = element.constraintList().getElements();
		if(nodes == null) {
            return null;
        } else {
            final int len = nodes.length;
            final ConstraintItem[] models = new ConstraintItem[len];
            for(int i = 0; i < len; i++) {
                models[i] = (ConstraintItem) create(nodes[i]);
			}
			return models;
		}
	}

	public void setLeaf(final boolean leaf) {
		checkModifiable();
		// Stores leaf in the node's active flag, and isLeaf reads the same flag.
		element.setActive(leaf);
	}

	public boolean isLeaf() {
		return element.isActive();
	}

	public void setRoot(final boolean root) {
		checkModifiable();
		// Stores root in the node's businessKeyMutable flag, and isRoot reads it back.
		element.setBusinessKeyMutable(root);
	}

	public boolean isRoot() {
		return element.isBusinessKeyMutable();
	}

	public void setOwner(final OwnerElement model) {
		checkModifiable();
		// A non-null owner is unwrapped and cast to JavaClassDetail, which throws
		// ClassCastException if the owner wraps another node type. A null clears the owner. The
		// typed null keeps both branches calling setOwner with the same parameter type.
		if(model != null) {
            element.setOwner((JavaClassDetail) ((ModelElement48) model).getModel2());
        } else {
            element.setOwner((JavaClassDetail)null);
        }
    }

	public OwnerElement getOwner() {
		// Wraps whatever owner the node holds through create, so the result's class depends on
		// that node.
		return (OwnerElement) create(element.getOwner());
	}

	public void setNamespace(final NamespaceElement model) {
		checkModifiable();
		if(model != null) {
            // Follows the owner pattern. The unwrapped node must be a DiagramClearer, and null is
            // passed as a typed DiagramClearer null.
            element.setNamespace((DiagramClearer) ((ModelElement48) model).getModel2());
        } else {
            element.setNamespace((DiagramClearer)null);
        }
    }

	public NamespaceElement getNamespace() {
		return (NamespaceElement) create(element.getNamespace());
	}

	public void setParent(final TypeInfo model) {
		checkModifiable();
		if(model != null) {
            // The parent is written through setParent as a DotNetClassDetail, but getParent reads
            // it back through getDotnetCodeDetail.
            element.setParent((DotNetClassDetail) ((ModelElement48) model).getModel2());
        } else {
            element.setParent((DotNetClassDetail)null);
        }
    }

	public TypeInfo getParent() {
		return (TypeInfo) create(element.getDotnetCodeDetail());
	}

	public void setModel(final MetadataItem model) {
		checkModifiable();
		if(model != null) {
            // Unwraps through the element field of ValueWrapper2 instead of getModel2, so the
            // argument must be a ValueWrapper2 or the cast fails.
            element.setModel(((ValueWrapper2)model).element);
        } else {
            element.setModel((MetadataTaggedElement)null);
        }
    }

	public MetadataItem getModel() {
		return (MetadataItem) create(element.getModel());
	}

	public void setPackage(final PackageElement model) {
		checkModifiable();
		if(model != null) {
            // Follows the owner pattern with EjbClassDetail, and setProject below does the same
            // with XsClassDetail.
            element.setPackage((EjbClassDetail) ((ModelElement48) model).getModel2());
        } else {
            element.setPackage((EjbClassDetail)null);
        }
    }

	public PackageElement getPackage() {
		return (PackageElement) create(element.getPackage());
	}

	public void setProject(final XsDetailElement model) {
		checkModifiable();
		if(model != null) {
            element.setProject((XsClassDetail) ((ModelElement48) model).getModel2());
        } else {
            element.setProject((XsClassDetail)null);
        }
    }

	public XsDetailElement getProject() {
		return (XsDetailElement) create(element.getProject());
	}

	public void addDependency(final ExtendedModelElement7 model) {
		// Dependencies use the node's dependencyList in the same way constraints use
		// constraintList: add, remove, index, count, iterate and array are all taken from the
		// list.
		element.dependencyList().addElement(((ModelElement48)model).getModel2());
	}

	public void removeDependency(final ExtendedModelElement7 model) {
		element.dependencyList().removeElement(((ModelElement48)model).getModel2());
	}

	public ExtendedModelElement7 dependencyAt(final int index) {
		return (ExtendedModelElement7) create(element.dependencyList().elementAt(index));
	}

	public void removeDependencyAt(final int index) {
		// Looks up by index, wraps, and then removes by the unwrapped node.
		removeDependency(dependencyAt(index));
	}

	public int dependencyCount() {
		return element.dependencyList().count();
	}

	public Iterator dependencyIterator() {
		return new ElementIterator(element.dependencyList().elementIterator());
	}

	public ExtendedModelElement7[] getDependencies() {
		// Null from the dependency list gives null, and otherwise each node is wrapped in order.
		final ModelNode2[] nodes = element.dependencyList().getElements();
		if(nodes == null) {
            return null;
        } else {
            final int len = nodes.length;
            final ExtendedModelElement7[] models = new ExtendedModelElement7[len];
            for(int i = 0; i < len; i++) {
                models[i] = (ExtendedModelElement7) create(nodes[i]);
			}
			return models;
		}
	}

	public void setQualified(final boolean qualified) {
		checkModifiable();
		// Passes the qualified flag straight to the node, guarded by the modifiable check.
		element.setQualified(qualified);
	}

	public boolean isQualified() {
		return element.isQualified();
	}

	public void setDocumentationText(final String visibility) {
		checkModifiable();
		// Converts the string with Visibility.fromName before storing it, so the node keeps a
		// Visibility value, not the raw text. getDocumentationText returns that value's name.
		element.setVisibility(Visibility.fromName(visibility));
	}

	public String getDocumentationText() {
		final Visibility visibility = element.getVisibility();
		// With no visibility set, the getter returns null rather than a name.
		return visibility == null ? null : visibility.getName();
	}

	public void setHidden(final boolean h) {
		checkModifiable();
		// The hidden, deprecated and final flags below are plain pass-throughs to the node. Each
		// setter is guarded by checkModifiable.
		element.setHidden(h);
	}

	public boolean isHidden() {
		return element.isHidden();
	}

	public void setDeprecated(final boolean deprecated) {
		checkModifiable();
		element.setDeprecated(deprecated);
	}

	public boolean isDeprecated() {
		return element.isDeprecated();
	}

	public void setFinal(final boolean final_) {
		checkModifiable();
		element.setFinal(final_);
	}

	public boolean isFinal() {
		return element.isFinal();
	}

	@Override
	public void addEffect(final String name) {
		// The node's array of model views decides which path the change takes.
		final Subscription[] subscriptions = element.getModelViewArray();
		if(subscriptions == null || subscriptions.length == 0) {
            // With no view, the named stereotype is added straight into the node's stereotype
            // list, together with the node's model context.
            element.getStereotypeList().addNamed(name, element.getModelContext());
        } else {
            // shown in a diagram: apply the change through the stereotype service
            final StereotypeTask l = new StereotypeTask(this, name);
            // Only the first view is used. This local variable named element shadows the field,
            // which is why the next lines reach the backing node through this.element.
            final DiagramElement2 element = subscriptions[0].getView();
            // The repository of the backing node serves as the change tracker for the service
            // call.
            final ChangeTracker tracker = getModel2().getRepository();
            // The node's stereotypes property is cast to ProxyValueHolder. A property of another
            // class stored under that key fails with ClassCastException.
            final ProxyValueHolder vh = (ProxyValueHolder)this.element.getProperty("stereotypes");
            // The task, view, value holder and tracker are handed to the shared StereotypeService
            // instance, which applies the change instead of this method.
            StereotypeService.getInstance().execute(l, element, vh, tracker);
        }
    }

	@Override
	public void removeEffect(final String name) {
		// Removal has only the direct path and never goes through StereotypeService, whatever
		// views exist. A missing list makes the call do nothing.
		final StereotypeList list = element.getStereotypeList();
		if(list != null) {
            list.removeNamed(name);
		}
	}

	@Override
	public void addRelatedElement(final ClassifierDescriptor stereotype) {
	    // A null stereotype is rejected with IllegalArgumentException before anything else is
	    // read.
	    if(stereotype == null)
	        throw new IllegalArgumentException("Stereotype cannot be null.");
		final String model = element.getTypeName();
		// The node's type name must equal the stereotype's caption exactly, since equals is
		// case-sensitive. A node with type name Class accepts a stereotype captioned Class but
		// rejects one captioned class, throwing IllegalArgumentException.
		if(!model.equals(stereotype.getCaption()))
		    throw new IllegalArgumentException("This model type does not match with the base type of the stereotype.");
		final Subscription[] subscriptions = element.getModelViewArray();
		if(subscriptions == null || subscriptions.length == 0) {
		    // Without a view, the stereotype's node goes into getStereotypes(). That collection is
		    // reached through a different accessor from getStereotypeList(), which the name-based
		    // methods use.
		    final ModelNode2 mn = ((ModelElement48)stereotype).getModel2();
		    element.getStereotypes().add(mn);
		}else {
			// With a view, the same StereotypeService path as in addEffect runs, but the task is
			// built from the stereotype object instead of a name.
			final StereotypeTask l = new StereotypeTask(this, stereotype);
			// A local named element shadows the field again, so the field is reached as
			// this.element.
			final DiagramElement2 element = subscriptions[0].getView();
			final ChangeTracker tracker = getModel2().getRepository();
			final ProxyValueHolder vh = (ProxyValueHolder)this.element.getProperty("stereotypes");
			StereotypeService.getInstance().execute(l, element, vh, tracker);
        }
	}

	@Override
	public void removeRelatedElement(ClassifierDescriptor stereotype) {
		final StereotypeList list = this.element.getStereotypeList();
		if(list != null) {
		    // If the node has no stereotype list, the argument is not unwrapped and nothing
		    // happens. Otherwise the stereotype's node is removed from the list.
		    final ModelNode2 mn = ((ModelElement48)stereotype).getModel2();
			list.removeElement(mn);
		}
	}

	@Override
	public boolean hasEffect(String name) {
		final StereotypeList list = element.getStereotypeList();
		if(list != null) {
			// With no stereotype list the answer is false, not an exception.
			return list.containsNamed(name);
		} else {
        return false;
        }
    }

	@Override
	public int getEffectCount() {
		final StereotypeList list = element.getStereotypeList();
		if(list != null) {
			// A missing stereotype list counts as zero stereotypes.
			return list.count();
		} else {
			return 0;
		}
	}

	public String[] getKeywords() {
		final StereotypeList list = element.getStereotypeList();
		if(list != null) {
			final ModelNode2[] nodes = list.getElements();
			// A list whose elements come back as null gives a zero-length array, while a missing
			// list gives null. For a list holding two stereotype nodes, the result is their two
			// names in list order.
			final int count = nodes == null ? 0 : nodes.length;
			final String[] names = new String[count];
			for(int i = 0; i < count; i++) {
				names[i] = nodes[i].getName();
			}
			return names;
		} else {
			return null;
		}
	}

	public Iterator keywordIterator() {
		final StereotypeList list = element.getStereotypeList();
		if(list != null) {
			// Wraps the list's element iterator in a StereotypeIterator. With no list, the shared
			// EmptyIterator.INSTANCE is returned instead of a new object.
			return new StereotypeIterator(list.elementIterator());
		} else {
			return EmptyIterator.INSTANCE;
		}
	}

	@Override
	public Iterator getRelatedElementIterator() {
		// Iterates getStereotypes(), while getRelatedElements below reads getStereotypeList(), so
		// the two read through different accessors of the node.
		return new ElementIterator(element.getStereotypes().iterator());
	}

	@Override
	public ClassifierDescriptor[] getRelatedElements() {
		// Reads getStereotypeList() and wraps each node as a ClassifierDescriptor. A null element
		// array gives null.
		final ModelNode2[] nodes = element.getStereotypeList().getElements();
		if(nodes == null) {
            return null;
        } else {
            final int len = nodes.length;
            final ClassifierDescriptor[] models = new ClassifierDescriptor[len];
            for(int i = 0; i < len; i++) {
                models[i] = (ClassifierDescriptor)create(nodes[i]);
            }
            return models;
        }
	}

	public void setTitle(String name) {
		// Uses the same two-path logic as addEffect, but the view path runs a ViewActionListener
		// for the name instead of a StereotypeTask.
		final Subscription[] subscriptions = element.getModelViewArray();
		if(subscriptions == null || subscriptions.length == 0) {
			element.getStereotypeList().addNamed(name, element.getModelContext());
		} else {
			final ViewActionListener l = new ViewActionListener(this, name);
			// Again a local variable named element shadows the field, so the backing node is
			// reached as this.element.
			final DiagramElement2 element = subscriptions[0].getView();
			final ChangeTracker tracker = getModel2().getRepository();
			final ProxyValueHolder vh = (ProxyValueHolder)this.element.getProperty("stereotypes");
			StereotypeService.getInstance().execute(l, element, vh, tracker);
        }
	}

	public void setSubtitle(String name) {
		// Removes the named stereotype from the list, and does nothing when the node has no list.
		final StereotypeList list = element.getStereotypeList();
		if(list != null) {
			list.removeNamed(name);
		}
	}

	public boolean hasTitle(final String name) {
		final StereotypeList list = element.getStereotypeList();
		// Gives the same answer as hasEffect: false when there is no list.
		if(list != null) {
			return list.containsNamed(name);
		} else {
			return false;
        }
    }

	public int tagCount() {
		final StereotypeList list = element.getStereotypeList();
		// Gives the same count as getEffectCount, 0 when there is no list.
		if(list != null) {
			return list.count();
		} else {
			return 0;
		}
	}

	public String[] getTags() {
		final StereotypeList list = element.getStereotypeList();
		if(list != null) {
			// Gives the same result shape as getKeywords: a missing list gives null, and null
			// elements give a zero-length array.
			final ModelNode2[] nodes = list.getElements();
			final int count = nodes == null ? 0 : nodes.length;
			final String[] names = new String[count];
			for(int i = 0; i < count; i++) {
				names[i] = nodes[i].getName();
			}
			return names;
		}
		return null;
	}

	public Iterator tagIterator() {
		final StereotypeList list = element.getStereotypeList();
		if(list != null) {
			// Returns EmptyIterator.INSTANCE when the node has no stereotype list.
			return new StereotypeIterator(list.elementIterator());
		}
		return EmptyIterator.INSTANCE;
	}

	public Iterator ruleIterator() {
		// Reads getStereotypes(), like getRelatedElementIterator.
		return new ElementIterator(element.getStereotypes().iterator());
	}

	public ClassifierDescriptor[] getRules() {
		// Reads getStereotypeList() and wraps each node as a ClassifierDescriptor, matching
		// getRelatedElements.
		final ModelNode2[] nodes = element.getStereotypeList().getElements();
		if(nodes == null) {
            return null;
        } else {
            final int len = nodes.length;
            final ClassifierDescriptor[] models = new ClassifierDescriptor[len];
            for(int i = 0; i < len; i++) {
                models[i] = (ClassifierDescriptor)create(nodes[i]);
            }
            return models;
        }
	}

	@Override
	public void setDiagram(final Namespace2 diagram) {
		checkModifiable();
		if(diagram != null) {
            // A non-null diagram is unwrapped through the element field of OwnerWrapper, so the
            // argument must be that class. A null clears it with a typed TaggedValueList null.
            element.setDiagram(((OwnerWrapper)diagram).element);
        } else {
            element.setDiagram((TaggedValueList)null);
        }
    }

	@Override
	public Namespace2 getDiagram() {
		// Wraps the node's current diagram through create and casts the result to Namespace2.
		return (Namespace2) create(element.getDiagram());
	}

	public void setPriority(int priority) {
		checkModifiable();
		// The priority is stored as the node's quality score, which getQualityScore returns.
		element.setQualityScore(priority);
	}

	@Override
	public int getQualityScore() {
		return element.getQualityScore();
	}

	public void setLabel(String label) {
		checkModifiable();
		// The label is stored as the node's quality reason, which getQualityReason returns.
		element.setQualityReason(label);
	}

	@Override
	public String getQualityReason() {
		return element.getQualityReason();
	}
    public void addAnnotation(final Comment annotation) {
            // Annotations are kept in annotationList, separate from the typed children and from
            // the node's comment items.
            element.annotationList().addElement(((ModelElement48)annotation).getModel2());
        }

	public void removeAnnotation(final Comment annotation) {
        element.annotationList().removeElement(((ModelElement48)annotation).getModel2());
    }

	public Comment annotationAt(final int index) {
		return (Comment) create(element.annotationList().elementAt(index));
	}

	public void removeAnnotationAt(final int index) {
		// Looks up the annotation by index and wraps it, then removes it by its unwrapped node.
		removeAnnotation(annotationAt(index));
	}

	public int annotationCount() {
		return element.annotationList().count();
	}

	public Iterator annotationIterator() {
		return new ElementIterator(element.annotationList().elementIterator());
	}

	public Comment[] getAnnotations() {
		// Null from annotationList gives null, and otherwise each node is wrapped as a Comment in
		// order.
		final ModelNode2[] nodes = element.annotationList().getElements();
		if(nodes == null) {
            return null;
        } else {
            final int len = nodes.length;
            final Comment[] models = new Comment[len];
            for(int i = 0; i < len; i++) {
                models[i] = (Comment) create(nodes[i]);
            }
            return models;
        }
	}

    @Override
    public void setDocumentation(final String documentation) {
		checkModifiable();
        // Passes the documentation straight to the node, guarded by the modifiable check.
        element.setDocumentation(documentation);
    }

	@Override
	public String getDocumentation() {
		return element.getDocumentation();
	}

	@Override
	public void setTransitFrom2(final String from) {
		checkModifiable();
        // Writes the plain documentation text, which getTransitFrom reads back. This is a separate
        // value from the one setDocumentation stores.
        element.setDocumentationPlain(from);
    }

	@Override
	public String getTransitFrom() {
		return element.getDocumentationPlain();
	}

	@Override
	public String getDocumentationValue(final boolean flag) {
		// The result comes from the node's formatFlag for the given flag, unchanged.
		return element.formatFlag(flag);
	}

	public void addLink(Constraint2 constraint) {
		// Links here use linkList, not the attribute collection behind getLinkCount and getLinks.
		element.linkList().addElement(((ModelElement48)constraint).getModel2());
	}

	public void removeLink(Constraint2 constraint) {
		element.linkList().removeElement(((ModelElement48)constraint).getModel2());
	}

	public Constraint2 linkAt(int index) {
		return (Constraint2) create(element.linkList().elementAt(index));
	}

	public void removeLinkAt(int index) {
		// Looks up the link by index, wraps it, and then removes it by node.
		removeLink(linkAt(index));
	}

	public int linkCount() {
		return element.linkList().count();
	}

	public Iterator linkIterator() {
		return new ElementIterator(element.linkList().elementIterator());
	}

	public Constraint2[] getLinkArray() {
		// Null from linkList gives null, and otherwise each node is wrapped as a Constraint2.
		final ModelNode2[] nodes = element.linkList().getElements();
		if(nodes == null) {
            return null;
        } else {
            final int len = nodes.length;
            final Constraint2[] models = new Constraint2[len];
            for(int i = 0; i < len; i++) {
                models[i] = (Constraint2)create(nodes[i]);
            }
            return models;
        }
	}

	public void addImage(Dependency model) {
		// Images use the node's imageList and follow the same list pattern as links and
		// constraints.
		element.imageList().addElement(((ModelElement48)model).getModel2());
	}

	public void removeImage(Dependency model) {
		element.imageList().removeElement(((ModelElement48)model).getModel2());
	}

	public Dependency imageAt(int index) {
		return (Dependency) create(element.imageList().elementAt(index));
	}

	public void removeImageAt(int index) {
		removeImage(imageAt(index));
	}

	public int imageCount() {
		return element.imageList().count();
	}

	public Iterator imageIterator() {
		return new ElementIterator(element.imageList().elementIterator());
	}

	public Dependency[] getImages() {
		// Null from imageList gives null, and otherwise each node is wrapped as a Dependency.
		final ModelNode2[] nodes = element.imageList().getElements();
		if(nodes == null) {
            return null;
        } else {
            final int len = nodes.length;
            final Dependency[] models = new Dependency[len];
            for(int i = 0; i < len; i++) {
                models[i] = (Dependency)create(nodes[i]);
            }
            return models;
        }
	}

	public void setSource(String source) {
		checkModifiable();
		// Source and target are plain string pass-throughs to the node, each setter guarded by
		// checkModifiable.
		element.setSource(source);
	}

	public String getSource() {
		return element.getSource();
	}

	public void setTarget(String target) {
		checkModifiable();
		element.setTarget(target);
	}

	public String getTarget() {
		return element.getTarget();
	}

	public void setState(Classifier3 model) {
		checkModifiable();
		if(model != null) {
            // The state is unwrapped through the element field of ModelElementWrapper6, so the
            // argument must be that class. A null clears it with a typed PmStatus null.
            element.setState(((ModelElementWrapper6)model).element);
        } else {
            element.setState((PmStatus)null);
        }
    }

	public Classifier3 getState() {
		return (Classifier3) create(element.getState());
	}

	public void setKind(Classifier2 model) {
		checkModifiable();
		if(model != null) {
            // Unwraps through TriggerImpl.element. getKind reads the value back through
            // getPmDifficulty.
            element.setKind(((TriggerImpl)model).element);
        } else {
            element.setKind((PmDifficulty)null);
        }
    }

	public Classifier2 getKind() {
		return (Classifier2) create(element.getPmDifficulty());
	}

	public void setStatus(ModelElementHolder model) {
		checkModifiable();
		if(model != null) {
            // Unwraps through AssociationImpl.element, and a null is passed as a typed PmPriority
            // null.
            element.setStatus(((AssociationImpl)model).element);
        } else {
            element.setStatus((PmPriority)null);
        }
    }

	public ModelElementHolder getStatus() {
		return (ModelElementHolder) create(element.getStatus());
	}

	public void setSeverity(Behavior2 model) {
		checkModifiable();
		if(model != null) {
            // Unwraps through BehaviorAdapter.element, and a null is passed as a typed PmVersion
            // null.
            element.setSeverity(((BehaviorAdapter)model).element);
        } else {
            element.setSeverity((PmVersion)null);
        }
    }

	public Behavior2 getSeverity() {
		return (Behavior2) create(element.getSeverity());
	}

	public void setScope(Association4 model) {
		checkModifiable();
		if(model != null) {
            // Unwraps through ElementWrapper.element, and a null is passed as a typed PmIteration
            // null.
            element.setScope(((ElementWrapper)model).element);
        } else {
            element.setScope((PmIteration)null);
        }
    }

	public Association4 getScope() {
		return (Association4) create(element.getScope());
	}

	public void setMode(Operation2 model) {
		checkModifiable();
		if(model != null) {
            // Unwraps through AssociationWrapper.element, and a null is passed as a typed PmPhase
            // null.
            element.setMode(((AssociationWrapper)model).element);
        } else {
            element.setMode((PmPhase)null);
        }
    }

	public Operation2 getMode() {
		return (Operation2) create(element.getMode());
	}

	public void setLevel(AssociationElement model) {
		checkModifiable();
		if(model != null) {
            // Unwraps through AssociationElementProxy.element, and a null is passed as a typed
            // PmDiscipline null.
            element.setLevel(((AssociationElementProxy)model).element);
        } else {
            element.setLevel((PmDiscipline)null);
        }
    }

	public AssociationElement getLevel() {
		return (AssociationElement) create(element.getLevel());
	}

	public void setName(String name) {
		checkModifiable();
		// The name is stored with setNameValue, and getName28 reads it back with getNameValue.
		element.setNameValue(name);
	}

	public String getName28() {
		return element.getNameValue();
	}

	public void setAlias(String alias) {
		checkModifiable();
		// Alias, caption and hint below are plain string pass-throughs, with each setter guarded
		// by checkModifiable.
		element.setAlias(alias);
	}

	public String getAlias() {
		return element.getAlias();
	}

	public void setCaption(String caption) {
		checkModifiable();
		element.setCaption(caption);
	}

	public String getCaption() {
		return element.getCaption();
	}

	public void setHint(String hint) {
		checkModifiable();
		element.setHint(hint);
	}

	public String getHint() {
		return element.getHint();
	}

	public void setVersionNumber(int verNo) {
		// The version number goes straight to the node and is read back unchanged by
		// getVersionNumber.
		checkModifiable();
		element.setVersionNumber(verNo);
	}

	public int getVersionNumber() {
		return element.getVersionNumber();
	}

}
