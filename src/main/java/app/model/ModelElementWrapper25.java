package app.model;

import java.util.Iterator;

/**
 * Adapts a UITableColumn node to the object-level API. Each scalar setter first calls
 * checkModifiable and then delegates to the node. The child, link, port and value collections pass
 * through in both directions: a wrapper goes in as its node via getModel2, and a stored node comes
 * out as a wrapper via create. Each reference setter unwraps the element field of one specific
 * wrapper class, or passes a typed null to clear the reference.
 */
public class ModelElementWrapper25 extends ModelElement48 implements ModelObject {

	/**
	 * The constructor casts its argument, so any ModelNode2 that is not a UITableColumn fails with
	 * ClassCastException at construction.
	 */
	protected final UITableColumn model;

	public ModelElementWrapper25(ModelNode2 model){
		this.model = (UITableColumn) model;
	}

    @Override
    public ModelNode2 getModel2(){

	    return model;
    }

    public void setIndex(int newValue){

        this.checkModifiable ();
        model.setIndex (newValue);
    }

    @Override
    public int getQualityScore(){

        return model.getQualityScore ();
    }

    public void setName(String newValue){

       this.checkModifiable ();
       model.setName (newValue);
    }

    @Override
    public String getQualityReason(){

        return model.getQualityReason ();
    }

	/**
	 * Adding and removing children does not go through checkModifiable. The argument must be a
	 * ModelElement48, because its node is taken through getModel2.
	 */
	public void addChild(Comment newChild){

		model.getChildList ().add (((ModelElement48)newChild).getModel2 ());
	}

	public void removeChild(Comment oldChild){

		model.getChildList ().remove (((ModelElement48)oldChild).getModel2 ());
	}

	public Comment getChild(int index){

		// Converts the stored node into its wrapper with create and casts the result to Comment.
		return (Comment) create(model.getChildList ().get (index));
	}

	public void removeChildAt(int index){

		// Fetches the element at that index and then removes it by value through removeChild.
		removeChild(getChild(index));
	}

	public int getChildCount(){

		return model.getChildList ().size ();
	}

	public Iterator childIterator(){

		return new ElementIterator(model.getChildList ().iterator ());
	}

	/**
	 * Returns null, not an empty array, when the child list returns no element array. Otherwise
	 * the nodes are wrapped one by one, in order, so three stored nodes give a three-slot Comment
	 * array.
	 */
	public Comment[] getChildren(){

        ModelNode2[] array = model.getChildList ().getElements ();
        if(array == null)
            return null;

		Comment[] pmSubpartitionArray = new Comment[array.length];
		for(int j=0; j < pmSubpartitionArray.length; ++j){
			pmSubpartitionArray[j] = (Comment) create(array[j]);
		}

		return pmSubpartitionArray;
	}

	@Override
	public void setDocumentation(String newValue){

		checkModifiable();
		model.setDocumentation (newValue);
	}

	@Override
	public String getDocumentation(){
		return model.getDocumentation ();
	}

	@Override
	public void setTransitFrom2(String transitFrom){

		checkModifiable();
		// The transitFrom value goes into the node's plain documentation field, and getTransitFrom
		// reads that same field back. Both methods therefore share storage with
		// getDocumentationPlain.
		model.setDocumentationPlain (transitFrom);
	}

    @Override
    public String getTransitFrom(){

		return model.getDocumentationPlain ();
	}

	@Override
	public String getDocumentationValue(boolean details){

		// Rendering is left to the node, and the details flag is passed through unchanged.
		return model.getRenderedText (details);
	}

	public void addLink(Constraint2 newChild){

		model.getLinkList ().add (((ModelElement48)newChild).getModel2 ());
	}

	public void removeLink(Constraint2 oldChild){

		model.getLinkList ().remove (((ModelElement48)oldChild).getModel2 ());
	}

	public Constraint2 getLink(int index){

		return (Constraint2) create(model.getLinkList ().get (index));
	}

	public void removeLinkAt(int index){

		removeLink(getLink(index));
	}

	public int getLinkCount(){

		return model.getLinkList ().size ();
	}

	public Iterator linkIterator(){

		return new ElementIterator(model.getLinkList ().iterator ());
	}

	public Constraint2[] getLinkArray(){

        ModelNode2[] array = model.getLinkList ().getElements ();
        if(array == null)
            return null;

		// Built the same way as getChildren: null passes through, and otherwise each node is
		// wrapped at the same index.
		Constraint2[] pmSubpartitionArray = new Constraint2[array.length];
		for(int j=0; j < pmSubpartitionArray.length; ++j){
			pmSubpartitionArray[j] = (Constraint2) create(array[j]);
		}

		return pmSubpartitionArray;
	}

	public void addPort(Dependency newChild){

		model.getPortList ().add (((ModelElement48)newChild).getModel2 ());
	}

	public void removePort(Dependency oldPort){

		model.getPortList ().remove (((ModelElement48)oldPort).getModel2 ());
	}

	public Dependency getPort(int index){

		return (Dependency) create(model.getPortList ().get (index));
	}

	public void removePortAt(int index){

		removePort(getPort(index));
	}

	public int getPortCount(){

		return model.getPortList ().size ();
	}

	public Iterator portIterator(){

		return new ElementIterator(model.getPortList ().iterator ());
	}

	public Dependency[] getPortArray(){

        ModelNode2[] array = model.getPortList ().getElements ();
        if(array == null)
            return null;

		Dependency[] pmSubpartitionArray = new Dependency[array.length];
		for(int j=0; j < pmSubpartitionArray.length; ++j){
			pmSubpartitionArray[j] = (Dependency) create(array[j]);
		}

		return pmSubpartitionArray;
	}

	public void setCategory(String newCategory){

		checkModifiable();
		model.setCategory (newCategory);
	}

    public String getCategory(){

		return model.getCategory ();
	}

    public void setSubcategory(String newSubcategory){

		checkModifiable();
		model.setSubcategory (newSubcategory);
	}

    public String getSubcategory(){

		return model.getSubcategory ();
	}

    public void setStatus(Classifier3 newStatus){

        checkModifiable();

        // A non-null status must be a ModelElementWrapper6, and its element is stored. Null clears
        // the status through a typed null, so the PmStatus overload is the one chosen.
        if(newStatus != null)
            model.setStatus (((ModelElementWrapper6) newStatus).element);
        else
            model.setStatus ((PmStatus) null);
    }

    /**
     * The stored node goes back through create, and the result is cast to Classifier3.
     */
    public Classifier3 getStatus(){

        return (Classifier3) create(model.getStatus ());
    }

    public void setDifficulty(Classifier2 newDifficulty){

        checkModifiable();
        // The cast target differs for each reference: difficulty unwraps a TriggerImpl, priority a
        // ClassifierReferenceImpl, version a BehaviorAdapter and iteration an ElementWrapper.
        if(newDifficulty != null)
            model.setDifficulty (((TriggerImpl) newDifficulty).element);
        else
            model.setDifficulty ((PmDifficulty)null);
    }

    public Classifier2 getDifficulty(){

        return (Classifier2) create(model.getDifficulty ());
    }

    public void setPriority(ModelElementHolder newPriority){

        checkModifiable();
        if(newPriority != null)
            model.setPriority (((ClassifierReferenceImpl) newPriority).element);
        else
            model.setPriority ((PmPriority)null);
    }

    public ModelElementHolder getPriority(){

        return (ModelElementHolder) create(model.getPriority ());
    }

    public void setVersion(Behavior2 newVersion){

        checkModifiable();
        if(newVersion != null)
            model.setVersion (((BehaviorAdapter) newVersion).element);
        else
            model.setVersion ((PmVersion)null);
    }

    public Behavior2 getVersion(){

        return (Behavior2) create(model.getVersion ());
    }

    public void setIteration(Association4 newIteration){

        checkModifiable();
        if(newIteration != null)
            model.setIteration (((ElementWrapper) newIteration).element);
        else
            model.setIteration ((PmIteration)null);
    }

    public Association4 getIteration(){

        return (Association4) create(model.getIteration ());
    }

    public void setOwnerRef(Operation2 newOwner){

        checkModifiable();
        // The owner reference is stored as a PmPhase. A non-null argument must be an
        // AssociationWrapper.
        if(newOwner != null)
            model.setOwnerRef (((AssociationWrapper) newOwner).element);
        else
            model.setOwnerRef ((PmPhase)null);
    }

    public Operation2 getOwnerRef(){

        return (Operation2) create(model.getOwnerRef ());
    }

    public void setPhase(AssociationElement newPhase){

        checkModifiable();
        // The phase is stored as a PmDiscipline and unwrapped from an AssociationElementProxy.
        if(newPhase != null)
            model.setPhase (((AssociationElementProxy) newPhase).element);
        else
            model.setPhase ((PmDiscipline)null);
    }

    public AssociationElement getPhase(){

        return (AssociationElement) create(model.getPhase ());
    }

    public void setLabelText(String newLabelText){

		checkModifiable();
		model.setLabelText (newLabelText);
	}

    public String getLabelText(){

		return model.getLabelText ();
	}

    public void setColor(String newColor){

		checkModifiable();
		model.setColor (newColor);
	}

    public String getColor(){

		return model.getColor ();
	}

    public void setUrl(String newValue){

        this.checkModifiable ();
        model.setUrl (newValue);
    }

    public String getUrl(){

        return model.getUrl ();
    }

    public void setAliasName(String newValue){

        this.checkModifiable ();
        model.setAliasName (newValue);
    }

    public String getAliasName(){

        return model.getAliasName ();
    }

    public void setPriorityValue(int newPriority){

        this.checkModifiable ();
        model.setPriorityValue (newPriority);
    }

    public int getPriorityValue(){

        return model.getPriorityValue ();
    }

    public void setWeight(int newWeight){

        this.checkModifiable ();
        model.setWeight (newWeight);
    }

    public int getWeight(){

        return model.getWeight ();
    }

    public void setCode(String newCode){

        this.checkModifiable ();
        model.setCode (newCode);
    }

    public String getCode(){

        return model.getCode ();
    }

    /**
     * The value list, like the other lists, skips checkModifiable and needs a ModelElement48
     * argument.
     */
    public void addValue(ValueSpecification sp){

        model.getValueList ().add (((ModelElement48)sp).getModel2 ());
    }

    public void removeValue(ValueSpecification sp){

        model.getValueList ().remove (((ModelElement48)sp).getModel2 ());
    }

    public ValueSpecification getValue(int index){

        return (ValueSpecification) create(model.getValueList ().get (index));
    }

    public void removeValueAt(int index){

        removeValue(getValue(index));
    }

    public int getValueCount(){

        return model.getValueList ().size ();
    }

    public Iterator valueIterator(){

        return new ElementIterator(model.getValueList ().iterator ());
    }

    public ValueSpecification[] getValues(){

        // A null element array from the value list is returned as null. Otherwise every node is
        // wrapped as a ValueSpecification.
        ModelNode2[] array = model.getValueList ().getElements ();
        if(array == null)
            return null;

        ValueSpecification[] valueArray = new ValueSpecification[array.length];
        for(int j=0; j < valueArray.length; ++j){
            valueArray[j] = (ValueSpecification) create(array[j]);
        }

        return valueArray;
    }
}
