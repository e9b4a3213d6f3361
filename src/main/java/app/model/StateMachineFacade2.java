/*
 * Wraps a SubActivityState model node as a facade and forwards calls to it. Child collections
 * (action, initial, final and history states, sub-activities, decision points and notes) are typed
 * children of the node, looked up by a type key string. Facade arguments are unwrapped to their
 * nodes through ModelElement48.getModel2, and nodes handed back to callers are re-wrapped with
 * create. Most mutators call checkModifiable first. Stereotype additions go through
 * StereotypeService when the node has at least one view, and straight into the node's stereotype
 * list otherwise.
 */
package app.model;

import java.util.Iterator;

public class StateMachineFacade2 extends ModelElement48
    implements SubActivity, SubActivityFacade
{
    /**
     * The wrapped node is final, so a facade stays tied to one node for its whole life.
     */
    protected final SubActivityState model;
    
    public StateMachineFacade2(ModelNode2 model)
    {
        // The cast throws ClassCastException at construction if the node is not a
        // SubActivityState, so a wrong node fails here rather than on first use.
        this.model = (SubActivityState)model;
    }
    
    @Override
    public ModelNode2 getModel2()
    {
        // Returns the wrapped node itself; other facades use this to unwrap this one when it is
        // passed to their add or remove calls.
        return model;
    }


    public void addActionState(ActionState actionState)
    {
        // checkModifiable runs before the child list changes, so a refused change leaves the node
        // untouched. The argument must be a ModelElement48 or the cast throws.
        checkModifiable();
        model.addChild(((ModelElement48)actionState).getModel2());
    }

    public void removeActionState(ActionState actionState)
    {
        checkModifiable();
        // Removes by node identity, using the node the facade wraps, not by position.
        model.removeChild(((ModelElement48)actionState).getModel2());
    }

    public ActionState getActionState(int i)
    {
        // The index counts only children with the ActionState key, so index 0 is the first action
        // state even when other kinds of children come before it.
        return (ActionState)create(model.getChild("ActionState", i));
    }

    public void removeActionStateAt(int i)
    {
        checkModifiable();
        // The state is resolved by index first and then removed through removeActionState, which
        // runs checkModifiable a second time.
        removeActionState(getActionState(i));
    }

    public void addActionStates(ActionState aactionstate[])
    {
        checkModifiable();
        ElementList3 tmp = new ElementList3();
        // A null array is treated like an empty one: len becomes 0, nothing is collected and
        // addChildren receives an empty list. Nodes are gathered first and added in a single
        // addChildren call.
        int len = aactionstate == null ? 0 : aactionstate.length;
        for(int i = 0; i < len; i++)
            tmp.add(((ModelElement48)aactionstate[i]).getModel2());
        model.addChildren(tmp);
    }

    public int countActionStates()
    {
        // Counts only children keyed ActionState, matching the index range of getActionState.
        return model.countChildren("ActionState");
    }

    public Iterator iteratorActionStates()
    {
        // ElementIterator wraps the model's child iterator so callers step through facades rather
        // than raw nodes.
        return new ElementIterator(model.childIteratorOfType("ActionState"));
    }

    public ActionState[] getActionStates()
    {
        ModelNode2 aactionstate[] = model.getChildArrayOfType("ActionState");
        // A null child array gives null, not an empty array, so callers must check. Otherwise each
        // node is wrapped with create in order; two ActionState children give a two-element array.
        if(aactionstate == null)
            return null;
        int len = aactionstate.length;
        ActionState aactionstate1[] = new ActionState[len];
        for(int i = 0; i < len; i++)
            aactionstate1[i] = (ActionState)create(aactionstate[i]);

        return aactionstate1;
    }

    public ActionState getFirstActionState()
    {
        // Unlike getActionState and getActionStateByName, this read runs checkModifiable first, so
        // it is subject to the same check as the mutators.
        checkModifiable();
        return (ActionState)create(model.getFirstChild("ActionState"));
    }

    public ActionState getActionStateByName(String s)
    {
        // The lookup is by type key and name together, so a final state or note with the same name
        // is not matched.
        return (ActionState)create(model.findChild("ActionState", s));
    }

    /**
     * Initial states are passed as StateModel and kept under the InitialState key. Add and remove
     * work by node identity; the key matters only for the indexed, counted and named lookups.
     */
    public void addInitialState(StateModel statemodel)
    {
        checkModifiable();
        model.addChild(((ModelElement48)statemodel).getModel2());
    }

    public void removeInitialState(StateModel statemodel)
    {
        checkModifiable();
        model.removeChild(((ModelElement48)statemodel).getModel2());
    }

    public StateModel getInitialState(int i)
    {
        // The index counts only InitialState children.
        return (StateModel)create(model.getChild("InitialState", i));
    }

    public void removeInitialStateAt(int i)
    {
        checkModifiable();
        // Resolves by index, then removes through removeInitialState, which checks modifiability
        // again.
        removeInitialState(getInitialState(i));
    }

    public void addInitialStates(StateModel astatemodel[])
    {
        checkModifiable();
        ElementList3 tmp = new ElementList3();
        // A null array becomes an empty batch, as with action states.
        int len = astatemodel == null ? 0 : astatemodel.length;
        for(int i = 0; i < len; i++)
            tmp.add(((ModelElement48)astatemodel[i]).getModel2());
        model.addChildren(tmp);
    }

    public int countInitialStates()
    {
        return model.countChildren("InitialState");
    }

    public Iterator iteratorInitialStates()
    {
        return new ElementIterator(model.childIteratorOfType("InitialState"));
    }

    public StateModel[] getInitialStates()
    {
        // Null from the node is passed on as null; otherwise each node is wrapped as a StateModel.
        ModelNode2 amodelnode[] = model.getChildArrayOfType("InitialState");
        if(amodelnode == null)
            return null;
        int len = amodelnode.length;
        StateModel astatemodel[] = new StateModel[len];
        for(int i = 0; i < len; i++)
            astatemodel[i] = (StateModel)create(amodelnode[i]);

        return astatemodel;
    }

    public StateModel getFirstInitialState()
    {
        checkModifiable();
        // Runs checkModifiable before reading, like the other getFirst methods.
        return (StateModel)create(model.getFirstChild("InitialState"));
    }

    public StateModel getInitialStateByName(String s)
    {
        return (StateModel)create(model.findChild("InitialState", s));
    }

    /**
     * Final states follow the action-state pattern under the FinalState key.
     */
    public void addFinalState(FinalState finalstate)
    {
        checkModifiable();
        model.addChild(((ModelElement48)finalstate).getModel2());
    }

    public void removeFinalState(FinalState finalstate)
    {
        checkModifiable();
        model.removeChild(((ModelElement48)finalstate).getModel2());
    }

    public FinalState getFinalState(int i)
    {
        // The index counts only FinalState children.
        return (FinalState)create(model.getChild("FinalState", i));
    }

    public void removeFinalStateAt(int i)
    {
        checkModifiable();
        removeFinalState(getFinalState(i));
    }

    public void addFinalStates(FinalState afinalstate[])
    {
        checkModifiable();
        ElementList3 tmp = new ElementList3();
        // A null array gives len 0 and an empty addChildren call.
        int len = afinalstate == null ? 0 : afinalstate.length;
        for(int i = 0; i < len; i++)
            tmp.add(((ModelElement48)afinalstate[i]).getModel2());
        model.addChildren(tmp);
    }

    public int countFinalStates()
    {
        return model.countChildren("FinalState");
    }

    public Iterator iteratorFinalStates()
    {
        return new ElementIterator(model.childIteratorOfType("FinalState"));
    }

    public FinalState[] getFinalStates()
    {
        // A null array from the node gives null rather than an empty result.
        ModelNode2 amodelnode[] = model.getChildArrayOfType("FinalState");
        if(amodelnode == null)
            return null;
        int len = amodelnode.length;
        FinalState afinalstate[] = new FinalState[len];
        for(int i = 0; i < len; i++)
            afinalstate[i] = (FinalState)create(amodelnode[i]);

        return afinalstate;
    }

    public FinalState getFirstFinalState()
    {
        checkModifiable();
        return (FinalState)create(model.getFirstChild("FinalState"));
    }

    public FinalState getFinalStateByName(String s)
    {
        return (FinalState)create(model.findChild("FinalState", s));
    }

    /**
     * History states are typed as PseudoStateVertex but kept under the HistoryState key, so the
     * indexed, counted and named lookups see only children with that key.
     */
    public void addHistoryState(PseudoStateVertex pseudostatevertex)
    {
        checkModifiable();
        model.addChild(((ModelElement48)pseudostatevertex).getModel2());
    }

    public void removeHistoryState(PseudoStateVertex pseudostatevertex)
    {
        checkModifiable();
        model.removeChild(((ModelElement48)pseudostatevertex).getModel2());
    }

    public PseudoStateVertex getHistoryState(int i)
    {
        // Index 0 is the first HistoryState child, whatever other children precede it.
        return (PseudoStateVertex)create(model.getChild("HistoryState", i));
    }

    public void removeHistoryStateAt(int i)
    {
        checkModifiable();
        removeHistoryState(getHistoryState(i));
    }

    public void addHistoryStates(PseudoStateVertex apseudostatevertex[])
    {
        checkModifiable();
        ElementList3 tmp = new ElementList3();
        // A null array is treated as empty.
        int len = apseudostatevertex == null ? 0 : apseudostatevertex.length;
        for(int i = 0; i < len; i++)
            tmp.add(((ModelElement48)apseudostatevertex[i]).getModel2());
        model.addChildren(tmp);
    }

    public int countHistoryStates()
    {
        return model.countChildren("HistoryState");
    }

    public Iterator iteratorHistoryStates()
    {
        return new ElementIterator(model.childIteratorOfType("HistoryState"));
    }

    public PseudoStateVertex[] getHistoryStates()
    {
        // Each HistoryState node is wrapped as a PseudoStateVertex in the node's order.
        ModelNode2 amodelnode[] = model.getChildArrayOfType("HistoryState");
        if(amodelnode == null)
            return null;
        int len = amodelnode.length;
        PseudoStateVertex apseudostatevertex[] = new PseudoStateVertex[len];
        for(int i = 0; i < len; i++)
            apseudostatevertex[i] = (PseudoStateVertex)create(amodelnode[i]);

        return apseudostatevertex;
    }

    public PseudoStateVertex getFirstHistoryState()
    {
        checkModifiable();
        return (PseudoStateVertex)create(model.getFirstChild("HistoryState"));
    }

    public PseudoStateVertex getHistoryStateByName(String s)
    {
        return (PseudoStateVertex)create(model.findChild("HistoryState", s));
    }

    /**
     * A sub-activity child is itself a SubActivity, so facades of this class can nest; the child's
     * own node is added, not this facade.
     */
    public void addSubActivity(SubActivity subactivity)
    {
        checkModifiable();
        model.addChild(((ModelElement48)subactivity).getModel2());
    }

    public void removeSubActivity(SubActivity subactivity)
    {
        checkModifiable();
        model.removeChild(((ModelElement48)subactivity).getModel2());
    }

    public SubActivity getSubActivity(int i)
    {
        // The index counts only SubActivity children.
        return (SubActivity)create(model.getChild("SubActivity", i));
    }

    public void removeSubActivityAt(int i)
    {
        checkModifiable();
        // Resolves by index, then removes by node through removeSubActivity.
        removeSubActivity(getSubActivity(i));
    }

    public void addSubActivities(SubActivity asubactivity[])
    {
        checkModifiable();
        ElementList3 tmp = new ElementList3();
        // A null array adds nothing but still calls addChildren with an empty list.
        int len = asubactivity == null ? 0 : asubactivity.length;
        for(int i = 0; i < len; i++)
            tmp.add(((ModelElement48)asubactivity[i]).getModel2());
        model.addChildren(tmp);
    }

    public int countSubActivities()
    {
        return model.countChildren("SubActivity");
    }

    public Iterator iteratorSubActivities()
    {
        return new ElementIterator(model.childIteratorOfType("SubActivity"));
    }

    public SubActivity[] getSubActivities()
    {
        // Null from the node is returned as null.
        ModelNode2 amodelnode[] = model.getChildArrayOfType("SubActivity");
        if(amodelnode == null)
            return null;
        int len = amodelnode.length;
        SubActivity asubactivity[] = new SubActivity[len];
        for(int i = 0; i < len; i++)
            asubactivity[i] = (SubActivity)create(amodelnode[i]);

        return asubactivity;
    }

    public SubActivity getFirstSubActivity()
    {
        // Runs checkModifiable before reading.
        checkModifiable();
        return (SubActivity)create(model.getFirstChild("SubActivity"));
    }

    public SubActivity getSubActivityByName(String s)
    {
        return (SubActivity)create(model.findChild("SubActivity", s));
    }

    /**
     * Decision points follow the same add, remove and lookup pattern under the DecisionPoint key.
     */
    public void addDecisionPoint(DecisionPoint decisionpoint)
    {
        checkModifiable();
        model.addChild(((ModelElement48)decisionpoint).getModel2());
    }

    public void removeDecisionPoint(DecisionPoint decisionpoint)
    {
        checkModifiable();
        model.removeChild(((ModelElement48)decisionpoint).getModel2());
    }

    public DecisionPoint getDecisionPoint(int i)
    {
        // The index counts only DecisionPoint children.
        return (DecisionPoint)create(model.getChild("DecisionPoint", i));
    }

    public void removeDecisionPointAt(int i)
    {
        checkModifiable();
        removeDecisionPoint(getDecisionPoint(i));
    }

    public void addDecisionPoints(DecisionPoint adecisionpoint[])
    {
        checkModifiable();
        ElementList3 tmp = new ElementList3();
        // A null array gives len 0, so the batch is empty.
        int len = adecisionpoint == null ? 0 : adecisionpoint.length;
        for(int i = 0; i < len; i++)
            tmp.add(((ModelElement48)adecisionpoint[i]).getModel2());
        model.addChildren(tmp);
    }

    public int countDecisionPoints()
    {
        return model.countChildren("DecisionPoint");
    }

    public Iterator iteratorDecisionPoints()
    {
        return new ElementIterator(model.childIteratorOfType("DecisionPoint"));
    }

    public DecisionPoint[] getDecisionPoints()
    {
        // Each DecisionPoint node is wrapped in order; null passes through as null.
        ModelNode2 amodelnode[] = model.getChildArrayOfType("DecisionPoint");
        if(amodelnode == null)
            return null;
        int len = amodelnode.length;
        DecisionPoint adecisionpoint[] = new DecisionPoint[len];
        for(int i = 0; i < len; i++)
            adecisionpoint[i] = (DecisionPoint)create(amodelnode[i]);

        return adecisionpoint;
    }

    public DecisionPoint getFirstDecisionPoint()
    {
        checkModifiable();
        return (DecisionPoint)create(model.getFirstChild("DecisionPoint"));
    }

    public DecisionPoint getDecisionPointByName(String s)
    {
        return (DecisionPoint)create(model.findChild("DecisionPoint", s));
    }

    /**
     * Notes are stored like the other child kinds, but their methods use the upper-case key NOTE.
     */
    public void addNote(Note note)
    {
        checkModifiable();
        model.addChild(((ModelElement48)note).getModel2());
    }

    public void removeNote(Note note)
    {
        checkModifiable();
        model.removeChild(((ModelElement48)note).getModel2());
    }

    public Note getNote(int i)
    {
        // The same NOTE literal must be used in every note method, or lookups, counts and
        // iteration would disagree.
        return (Note)create(model.getChild("NOTE", i));
    }

    public void removeNoteAt(int i)
    {
        checkModifiable();
        removeNote(getNote(i));
    }

    public void addNotes(Note anote[])
    {
        checkModifiable();
        ElementList3 tmp = new ElementList3();
        // A null array is treated as empty.
        int len = anote == null ? 0 : anote.length;
        for(int i = 0; i < len; i++)
            tmp.add(((ModelElement48)anote[i]).getModel2());
        model.addChildren(tmp);
    }

    public int countNotes()
    {
        return model.countChildren("NOTE");
    }

    public Iterator iteratorNotes()
    {
        return new ElementIterator(model.childIteratorOfType("NOTE"));
    }

    public Note[] getNotes()
    {
        // Null from the node gives null; otherwise each node is wrapped as a Note.
        ModelNode2 amodelnode[] = model.getChildArrayOfType("NOTE");
        if(amodelnode == null)
            return null;
        int len = amodelnode.length;
        Note anote[] = new Note[len];
        for(int i = 0; i < len; i++)
            anote[i] = (Note)create(amodelnode[i]);

        return anote;
    }

    public Note getFirstNote()
    {
        checkModifiable();
        // Runs checkModifiable before reading.
        return (Note)create(model.getFirstChild("NOTE"));
    }

    public Note getNoteByName(String s)
    {
        return (Note)create(model.findChild("NOTE", s));
    }

    @Override
    public int getCommentCount2()
    {
        // Comments are counted over the node's from-relationships; voices below use the
        // to-relationships. Each count must use the same side as its array and iterator.
        return model.getFromRelationshipCount();
    }

    @Override
    public Attribute3[] getComments3()
    {
        // Each relationship item is wrapped as an Attribute3; null from the node gives null, not
        // an empty array.
        ChildItem achilditem[] = model.getFromRelationships();
        if(achilditem == null)
            return null;
        int len = achilditem.length;
        Attribute3 aattribute3[] = new Attribute3[len];
        for(int i = 0; i < len; i++)
            aattribute3[i] = (Attribute3)create(achilditem[i]);

        return aattribute3;
    }

    @Override
    public Iterator getCommentIterator3()
    {
        return new ElementIterator(model.iterateFromRelationships());
    }

    @Override
    public int getVoiceCount()
    {
        // Voices are the to-side counterpart of comments.
        return model.getToRelationshipCount();
    }

    @Override
    public Attribute3[] getVoices()
    {
        // Null from the node gives null; otherwise each item becomes an Attribute3.
        ChildItem achilditem[] = model.getToRelationships();
        if(achilditem == null)
            return null;
        int len = achilditem.length;
        Attribute3 aattribute3[] = new Attribute3[len];
        for(int i = 0; i < len; i++)
            aattribute3[i] = (Attribute3)create(achilditem[i]);

        return aattribute3;
    }

    @Override
    public Iterator getVoiceIterator()
    {
        return new ElementIterator(model.iterateToRelationships());
    }

    @Override
    public int getLinkCount()
    {
        // Links and relations are built from relationship ends rather than relationships: links
        // from the from-ends, relations from the to-ends, each wrapped as an Association2.
        return model.getFromRelationshipEndCount();
    }

    @Override
    public Association2[] getLinks()
    {
        ConnectorEnd aconnectorend[] = model.getFromRelationshipEnds();
        if(aconnectorend == null)
            return null;
        int len = aconnectorend.length;
        Association2 aassociation2[] = new Association2[len];
        for(int i = 0; i < len; i++)
            aassociation2[i] = (Association2)create(aconnectorend[i]);

        return aassociation2;
    }

    @Override
    public Iterator getLinkIterator()
    {
        return new ElementIterator(model.iterateFromRelationshipEnds());
    }

    @Override
    public int getRelationCount()
    {
        // Relations count the to-ends, the counterpart of getLinkCount.
        return model.getToRelationshipEndCount();
    }

    @Override
    public Association2[] getRelations()
    {
        // Null ends give null; otherwise each end is wrapped as an Association2.
        ConnectorEnd aconnectorend[] = model.getToRelationshipEnds();
        if(aconnectorend == null)
            return null;
        int len = aconnectorend.length;
        Association2 aassociation2[] = new Association2[len];
        for(int i = 0; i < len; i++)
            aassociation2[i] = (Association2)create(aconnectorend[i]);

        return aassociation2;
    }

    @Override
    public Iterator getRelationIterator()
    {
        return new ElementIterator(model.iterateToRelationshipEnds());
    }

    public void setStateRefI(TargetFacade target)
    {
        checkModifiable();
        // A null target clears the deferrable events. Otherwise the target's node is cast to
        // EventElement, so a facade over another kind of node throws ClassCastException.
        if(target != null)
            model.setDeferrableEvents((EventElement) ((ModelElement48) target).getModel2());
        else
            model.setDeferrableEvents((EventElement)null);
    }

    public TargetFacade getStateRefI()
    {
        // Reads back the deferrable events and wraps them with create.
        return (TargetFacade)create(model.getDeferrableEvents());
    }

    public void setBaseElementA(OwnerRegionFacade region)
    {
        checkModifiable();
        // A, B and C map to the node's entry, exit and do-activity slots, each holding an
        // ActionElement. Null clears a slot; any other node must be an ActionElement or the cast
        // throws.
        if(region != null)
            model.setEntry((ActionElement) ((ModelElement48) region).getModel2());
        else
            model.setEntry((ActionElement)null);
    }

    public OwnerRegionFacade getBaseElementA()
    {
        return (OwnerRegionFacade)create(model.getEntry());
    }

    public void setBaseElementB(OwnerRegionFacade region)
    {
        checkModifiable();
        // Base element B is the exit slot.
        if(region != null)
            model.setExit((ActionElement) ((ModelElement48) region).getModel2());
        else
            model.setExit((ActionElement)null);
    }

    public OwnerRegionFacade getBaseElementB()
    {
        return (OwnerRegionFacade)create(model.getExit());
    }

    public void setBaseElementC(OwnerRegionFacade region)
    {
        checkModifiable();
        // Base element C is the do-activity slot.
        if(region != null)
            model.setDoActivity((ActionElement) ((ModelElement48) region).getModel2());
        else
            model.setDoActivity((ActionElement)null);
    }

    public OwnerRegionFacade getBaseElementC()
    {
        return (OwnerRegionFacade)create(model.getDoActivity());
    }

    @Override
    public void addEffect(String name)
    {
        // With at least one view, the change is packaged as a StereotypeTask and run by the shared
        // StereotypeService against the first view's diagram element, the node's stereotypes
        // property holder and the repository's change tracker. With no views, the name is added
        // directly to the stereotype list together with the node's multiplicity detail adapter.
        Subscription subscriptions[] = model.getModelViewArray();
        // Elements shown on a diagram are changed through the stereotype service
        if(subscriptions != null && subscriptions.length != 0)
        {
            StereotypeTask addestimatedeffort = new StereotypeTask(this, name);
            // Only the first view is used, even when the node has several.
            DiagramElement2 diagramelement = subscriptions[0].getView();
            ChangeTracker changetracker = getModel2().getRepository();
            ProxyValueHolder proxyvalueholder = (ProxyValueHolder)model.getProperty("stereotypes");
            StereotypeService service = StereotypeService.getInstance();
            service.execute(addestimatedeffort, diagramelement, proxyvalueholder, changetracker);
        } else
        {
            StereotypeList stereotypelist = model.getStereotypeList();
            stereotypelist.add(name, model.getMultiplicityDetailAdapter());
        }
    }

    @Override
    public void removeEffect(String name)
    {
        // Removal does not go through the stereotype service, whatever views exist; a node with no
        // stereotype list is left as is.
        StereotypeList stereotypelist = model.getStereotypeList();
        if(stereotypelist != null)
            stereotypelist.remove(name);
    }

    @Override
    public void addRelatedElement(ClassifierDescriptor stereotype)
    {
        // Both checks run before anything changes: a null stereotype throws, and so does one whose
        // caption differs from this node's model type.
        if(stereotype == null)
            throw new IllegalArgumentException("Stereotype cannot be null.");
        if(!model.getModelType().equals(stereotype.getCaption()))
            throw new IllegalArgumentException("This model type does not match with the base type of the stereotype.");
        Subscription subscriptions[] = model.getModelViewArray();
        // Elements shown on a diagram are changed through the stereotype service
        if(subscriptions != null && subscriptions.length != 0)
        {
            StereotypeTask addestimatedeffort = new StereotypeTask(this, stereotype);
            DiagramElement2 diagramelement = subscriptions[0].getView();
            ChangeTracker changetracker = getModel2().getRepository();
            ProxyValueHolder proxyvalueholder = (ProxyValueHolder)model.getProperty("stereotypes");
            StereotypeService service = StereotypeService.getInstance();
            service.execute(addestimatedeffort, diagramelement, proxyvalueholder, changetracker);
        } else
        {
            StereotypeList stereotypelist = model.getStereotypeList();
            // The stereotype facade is unwrapped and added as a node, not by name as in addEffect.
            stereotypelist.add(((ModelElement48)stereotype).getModel2());
        }
    }

    @Override
    public void removeRelatedElement(ClassifierDescriptor stereotype)
    {
        StereotypeList stereotypelist = model.getStereotypeList();
        // Removes by the stereotype's node; with no list, nothing happens.
        if(stereotypelist != null)
            stereotypelist.remove(((ModelElement48)stereotype).getModel2());
    }

    @Override
    public boolean hasEffect(String name)
    {
        StereotypeList stereotypelist = model.getStereotypeList();
        // With no stereotype list the answer is false here and the count below is 0, rather than
        // an exception.
        if(stereotypelist != null)
            return stereotypelist.contains(name);
        else
            return false;
    }

    @Override
    public int getEffectCount()
    {
        StereotypeList stereotypelist = model.getStereotypeList();
        if(stereotypelist != null)
            return stereotypelist.count();
        else
            return 0;
    }

    public String[] getStereotypeNames()
    {
        StereotypeList stereotypelist = model.getStereotypeList();
        if(stereotypelist != null)
        {
            ModelNode2 amodelnode[] = stereotypelist.getElements();
            // A missing list gives null, but a list with a null element array gives an empty
            // array. Elements named a and b give {"a", "b"}.
            int len = amodelnode == null ? 0 : amodelnode.length;
            String as[] = new String[len];
            for(int i = 0; i < len; i++)
                as[i] = amodelnode[i].getName();

            return as;
        } else
        {
            return null;
        }
    }

    public Iterator iteratorStereotypes()
    {
        StereotypeList stereotypelist = model.getStereotypeList();
        // EmptyIterator.INSTANCE stands in when there is no list, so callers can iterate without a
        // null check. StereotypeIterator adapts the list's own iterator.
        if(stereotypelist != null)
            return new StereotypeIterator(stereotypelist.getIterator());
        else
            return EmptyIterator.INSTANCE;
    }

    @Override
    public Iterator getRelatedElementIterator()
    {
        // Iterates model.getStereotypes() and yields facades through ElementIterator.
        return new ElementIterator(model.getStereotypes().iterator());
    }

    @Override
    public ClassifierDescriptor[] getRelatedElements()
    {
        // Each stereotype node is wrapped as a ClassifierDescriptor; a null element array gives
        // null.
        ModelNode2 amodelnode[] = model.getStereotypeList().getElements();
        if(amodelnode == null)
            return null;
        int len = amodelnode.length;
        ClassifierDescriptor astereotype[] = new ClassifierDescriptor[len];
        for(int i = 0; i < len; i++)
            astereotype[i] = (ClassifierDescriptor)create(amodelnode[i]);

        return astereotype;
    }

    public void addStereotype(String name)
    {
        // Mirrors addEffect: the service path when the node has a view, a direct add by name
        // otherwise.
        Subscription subscriptions[] = model.getModelViewArray();
        // Elements shown on a diagram are changed through the stereotype service
        if(subscriptions != null && subscriptions.length != 0)
        {
            StereotypeTask addestimatedeffort = new StereotypeTask(this, name);
            DiagramElement2 diagramelement = subscriptions[0].getView();
            ChangeTracker changetracker = getModel2().getRepository();
            ProxyValueHolder proxyvalueholder = (ProxyValueHolder)model.getProperty("stereotypes");
            StereotypeService service = StereotypeService.getInstance();
            service.execute(addestimatedeffort, diagramelement, proxyvalueholder, changetracker);
        } else
        {
            StereotypeList stereotypelist = model.getStereotypeList();
            stereotypelist.add(name, model.getMultiplicityDetailAdapter());
        }
    }

    public void removeStereotype(String name)
    {
        // Same behaviour as removeEffect.
        StereotypeList stereotypelist = model.getStereotypeList();
        if(stereotypelist != null)
            stereotypelist.remove(name);
    }

    public boolean hasStereotype(String name)
    {
        // Same behaviour as hasEffect: false when there is no list.
        StereotypeList stereotypelist = model.getStereotypeList();
        if(stereotypelist != null)
            return stereotypelist.contains(name);
        else
            return false;
    }

    public int countStereotypes()
    {
        // Same as getEffectCount: 0 when there is no list.
        StereotypeList stereotypelist = model.getStereotypeList();
        if(stereotypelist != null)
            return stereotypelist.count();
        else
            return 0;
    }

    public String[] getStereotypeNameArray()
    {
        // Same as getStereotypeNames: null for a missing list, an empty array for null elements.
        StereotypeList stereotypelist = model.getStereotypeList();
        if(stereotypelist != null)
        {
            ModelNode2 amodelnode[] = stereotypelist.getElements();
            int len = amodelnode == null ? 0 : amodelnode.length;
            String as[] = new String[len];
            for(int i = 0; i < len; i++)
                as[i] = amodelnode[i].getName();

            return as;
        } else
        {
            return null;
        }
    }

    public Iterator getStereotypeIterator()
    {
        // Falls back to EmptyIterator.INSTANCE when there is no list.
        StereotypeList stereotypelist = model.getStereotypeList();
        if(stereotypelist != null)
            return new StereotypeIterator(stereotypelist.getIterator());
        else
            return EmptyIterator.INSTANCE;
    }

    public Iterator getStereotypeModelIterator()
    {
        return new ElementIterator(model.getStereotypes().iterator());
    }

    public Stereotype[] getStereotypeModels()
    {
        // Same as getRelatedElements, but each node is cast to Stereotype instead of
        // ClassifierDescriptor.
        ModelNode2 amodelnode[] = model.getStereotypeList().getElements();
        if(amodelnode == null)
            return null;
        int len = amodelnode.length;
        Stereotype astereotype[] = new Stereotype[len];
        for(int i = 0; i < len; i++)
            astereotype[i] = (Stereotype)create(amodelnode[i]);

        return astereotype;
    }

    /**
     * The diagram is written through setTaggedValues, and getDiagram reads it back through
     * getTaggedValues, so both sides must change together. A non-null value must be an
     * OwnerWrapper. Null clears it.
     */
    @Override
    public void setDiagram(Namespace2 diagram)
    {
        checkModifiable();
        if(diagram != null)
            model.setTaggedValues(((OwnerWrapper) diagram).element);
        else
            model.setTaggedValues((TaggedValueList)null);
    }

    @Override
    public Namespace2 getDiagram()
    {
        return (Namespace2)create(model.getTaggedValues());
    }

    public void setQualityScore(int score)
    {
        checkModifiable();
        // The score is stored as given; this class does no range check.
        model.setQualityScore(score);
    }

    @Override
    public int getQualityScore()
    {
        return model.getQualityScore();
    }

    public void setQualityReason(String value)
    {
        checkModifiable();
        // The reason string is stored unchanged.
        model.setQualityReason(value);
    }

    @Override
    public String getQualityReason()
    {
        return model.getQualityReason();
    }

    public void addConstraint(Constraint2 constraint)
    {
        // Constraints live in the node's voices collection, which is separate from the
        // to-relationships this facade's getVoices returns.
        model.getVoices().add(((ModelElement48)constraint).getModel2());
    }

    public void removeConstraint(Constraint2 constraint)
    {
        model.getVoices().remove(((ModelElement48)constraint).getModel2());
    }

    public Constraint2 getConstraint(int i)
    {
        // The index is the position in the node's voices collection.
        return (Constraint2)create(model.getVoices().get(i));
    }

    public void removeConstraintAt(int i)
    {
        // Resolves the constraint by index, then removes it by node.
        removeConstraint(getConstraint(i));
    }

    public int countConstraints()
    {
        // The count is the size of the voices collection, the valid index range for getConstraint.
        return model.getVoices().size();
    }

    public Iterator iteratorConstraints()
    {
        return new ElementIterator(model.getVoices().iterator());
    }

    public Constraint2[] getConstraints()
    {
        // A null element array gives null; otherwise each node is wrapped as a Constraint2.
        ModelNode2 amodelnode[] = model.getVoices().getElements();
        if(amodelnode == null)
            return null;
        int len = amodelnode.length;
        Constraint2 aconstraint[] = new Constraint2[len];
        for(int i = 0; i < len; i++)
            aconstraint[i] = (Constraint2)create(amodelnode[i]);

        return aconstraint;
    }

    public void setDocumentationPlain(String value)
    {
        checkModifiable();
        // Plain documentation is stored in its own field, separate from the one setDocumentation
        // writes.
        model.setDocumentationPlain(value);
    }

    public String getDocumentationPlain()
    {
        return model.getDocumentationPlain();
    }

    @Override
    public void setDocumentation(String value)
    {
        checkModifiable();
        model.setDocumentation(value);
    }

    @Override
    public String getDocumentation()
    {
        // Returns the resolved documentation rather than the raw setter value;
        // getDocumentationValue lets the caller choose through preferPlain.
        return model.getResolvedDocumentation();
    }

    @Override
    public String getDocumentationValue(boolean preferPlain)
    {
        return model.resolveDocumentation(preferPlain);
    }

    public void addAnalysisEntry(Dependency dependency)
    {
        // Analysis entries are Dependency facades stored in the node's references collection.
        // Their indexed accessors are getIntAt and removeIntAtAlt.
        model.getReferences().add(((ModelElement48)dependency).getModel2());
    }

    public void removeAnalysisEntry(Dependency dependency)
    {
        model.getReferences().remove(((ModelElement48)dependency).getModel2());
    }

    public Dependency getIntAt(int i)
    {
        return (Dependency)create(model.getReferences().get(i));
    }

    public void removeIntAtAlt(int i)
    {
        // Resolves by index through getIntAt, then removes that node from references.
        removeAnalysisEntry(getIntAt(i));
    }

    public int countAnalysisEntries()
    {
        // The references size bounds the index for getIntAt.
        return model.getReferences().size();
    }

    public Iterator iteratorAnalysisEntries()
    {
        return new ElementIterator(model.getReferences().iterator());
    }

    public Dependency[] getAnalysisEntries()
    {
        // Null elements give null; otherwise each node is wrapped as a Dependency.
        ModelNode2 amodelnode[] = model.getReferences().getElements();
        if(amodelnode == null)
            return null;
        int len = amodelnode.length;
        Dependency adependency[] = new Dependency[len];
        for(int i = 0; i < len; i++)
            adependency[i] = (Dependency)create(amodelnode[i]);

        return adependency;
    }

    public void addPmTag(Comment comment)
    {
        // Pm tags are Comment facades in the node's comments collection. Their indexed pair is
        // getIntAtAlt and removeIntAt, the reverse of the analysis-entry names, so choose the
        // accessor by collection, not by name.
        model.getComments().add(((ModelElement48)comment).getModel2());
    }

    public void removePmTag(Comment comment)
    {
        model.getComments().remove(((ModelElement48)comment).getModel2());
    }

    public Comment getIntAtAlt(int i)
    {
        return (Comment)create(model.getComments().get(i));
    }

    public void removeIntAt(int i)
    {
        // Resolves through getIntAtAlt, so the index refers to the comments collection.
        removePmTag(getIntAtAlt(i));
    }

    public int countPmTags()
    {
        return model.getComments().size();
    }

    public Iterator iteratorPmTags()
    {
        return new ElementIterator(model.getComments().iterator());
    }

    public Comment[] getPmTags()
    {
        // Null elements give null; otherwise each node is wrapped as a Comment.
        ModelNode2 amodelnode[] = model.getComments().getElements();
        if(amodelnode == null)
            return null;
        int len = amodelnode.length;
        Comment acomment[] = new Comment[len];
        for(int i = 0; i < len; i++)
            acomment[i] = (Comment)create(amodelnode[i]);

        return acomment;
    }

    public void setTransitFrom(String value)
    {
        checkModifiable();
        // Transit values are plain strings, stored unchanged.
        model.setTransitFrom(value);
    }

    public String getTransitFrom()
    {
        return model.getTransitFrom();
    }

    public void setTransitTo(String value)
    {
        checkModifiable();
        model.setTransitTo(value);
    }

    public String getTransitTo()
    {
        return model.getTransitTo();
    }

    public void setPmStatus(Classifier3 status)
    {
        checkModifiable();
        // Each pm setter casts its argument to one specific wrapper class and reads that wrapper's
        // element field. Any other implementation of the interface throws ClassCastException, and
        // null clears the value.
        if(status != null)
            model.setPmStatus(((ModelElementWrapper6) status).element);
        else
            model.setPmStatus((PmStatus)null);
    }

    public Classifier3 getPmStatus()
    {
        // The stored status node is wrapped again with create on each read.
        return (Classifier3)create(model.getPmStatus());
    }

    public void setPmDifficulty(Classifier2 difficulty)
    {
        checkModifiable();
        // The difficulty must be a TriggerImpl.
        if(difficulty != null)
            model.setPmDifficulty(((TriggerImpl) difficulty).element);
        else
            model.setPmDifficulty((PmDifficulty)null);
    }

    public Classifier2 getPmDifficulty()
    {
        return (Classifier2)create(model.getPmDifficulty());
    }

    public void setPmPriority(ModelElementHolder priority)
    {
        checkModifiable();
        // The priority must be an AssociationImpl.
        if(priority != null)
            model.setPmPriority(((AssociationImpl) priority).element);
        else
            model.setPmPriority((PmPriority)null);
    }

    public ModelElementHolder getPmPriority()
    {
        return (ModelElementHolder)create(model.getPmPriority());
    }

    public void setPmVersion(Behavior2 version)
    {
        checkModifiable();
        // The version must be a BehaviorAdapter.
        if(version != null)
            model.setPmVersion(((BehaviorAdapter) version).element);
        else
            model.setPmVersion((PmVersion)null);
    }

    public Behavior2 getPmVersion()
    {
        return (Behavior2)create(model.getPmVersion());
    }

    public void setPmIteration(Association4 iteration)
    {
        checkModifiable();
        // The iteration must be an ElementWrapper.
        if(iteration != null)
            model.setPmIteration(((ElementWrapper) iteration).element);
        else
            model.setPmIteration((PmIteration)null);
    }

    public Association4 getPmIteration()
    {
        return (Association4)create(model.getPmIteration());
    }

    public void setPmPhase(Operation2 phase)
    {
        checkModifiable();
        // The phase must be an AssociationWrapper.
        if(phase != null)
            model.setPmPhase(((AssociationWrapper) phase).element);
        else
            model.setPmPhase((PmPhase)null);
    }

    public Operation2 getPmPhase()
    {
        return (Operation2)create(model.getPmPhase());
    }

    public void setPmDiscipline(AssociationElement discipline)
    {
        checkModifiable();
        // The discipline must be an AssociationElementProxy.
        if(discipline != null)
            model.setPmDiscipline(((AssociationElementProxy) discipline).element);
        else
            model.setPmDiscipline((PmDiscipline)null);
    }

    public AssociationElement getPmDiscipline()
    {
        return (AssociationElement)create(model.getPmDiscipline());
    }

    public void setPmAuthor(String value)
    {
        checkModifiable();
        model.setPmAuthor(value);
    }

    public String getPmAuthor()
    {
        return model.getPmAuthor();
    }

    public void setPmCreateDateTime(String value)
    {
        checkModifiable();
        // Date and time values are plain strings here; this class neither parses nor formats them.
        model.setPmCreateDateTime(value);
    }

    public String getPmCreateDateTime()
    {
        return model.getPmCreateDateTime();
    }

    public void setPmLastModified(String value)
    {
        checkModifiable();
        model.setPmLastModified(value);
    }

    public String getPmLastModified()
    {
        return model.getPmLastModified();
    }

    public void setUserId(String value)
    {
        checkModifiable();
        model.setUserID(value);
    }

    public String getUserId()
    {
        return model.getUserID();
    }

    public void setUserIdNumeric(int value)
    {
        checkModifiable();
        // Stored apart from the string user ID; nothing in this class keeps the two in step.
        model.setUserIDLastNumericValue(value);
    }

    public int getUserIdLastNumericValue()
    {
        return model.getUserIDLastNumericValue();
    }

    public void setReferencedElement(ReferencedElement referenced)
    {
        checkModifiable();
        // The referenced element is kept in the node's multiplicity detail slot; its node must be
        // a MultiplicityDetail or the cast throws.
        if(referenced != null)
            model.setMultiplicityDetail((MultiplicityDetail) ((ModelElement48) referenced).getModel2());
        else
            model.setMultiplicityDetail((MultiplicityDetail)null);
    }

    public ReferencedElement getReferencedElement()
    {
        return (ReferencedElement)create(model.getMultiplicityDetail());
    }

    public void setAnalysisPropertyName(String value)
    {
        checkModifiable();
        // The property name is written through the node's multiplicity field, which
        // getAnalysisPropertyName reads back.
        model.setMultiplicity(value);
    }

    public String getAnalysisPropertyName()
    {
        return model.getMultiplicity();
    }

    public void setAnalysisPropertyValue(String value)
    {
        checkModifiable();
        // The property value is kept in the node's arguments field.
        model.setArguments(value);
    }

    public String getAnalysisPropertyValue()
    {
        return model.getArguments();
    }

    public void setUserIdEnabled(boolean value)
    {
        checkModifiable();
        // The user-ID flag is stored as the node's dynamic flag, which isUserIdEnabled reads back.
        model.setDynamic(value);
    }

    public boolean isUserIdEnabled()
    {
        return model.isDynamic();
    }

}
