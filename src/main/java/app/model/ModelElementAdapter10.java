package app.model;

import java.util.Iterator;

/**
 * Implements properties at the model element level
 */

public class ModelElementAdapter10 extends ModelElement48
  implements ModelElementProperties7
{
  /**
   * The wrapped node. Every accessor below delegates to it, so this class keeps no element state
   * of its own.
   */
  protected final UIComboBox element;

  /**
   * The argument must be a RelationshipHolder. Any other ModelNode2 fails with a
   * ClassCastException here, before the adapter exists.
   */
  public ModelElementAdapter10 (ModelNode2 model)
  {
    this.element = (UIComboBox)model;
  }

  @Override
  public ModelNode2 getModel2 ()
  {
    return this.element;
  }

  /**
   * Returns the number of items in the "from" relationship list of the element.
   */
  @Override
  public int getCommentCount2()
  {
    return this.element.fromRelationshipCount();
  }

  /**
   * Returns the Attributes for the items in the "from" relationship list
   * of the element.
   */
  @Override
  public Attribute3[] getComments3 ()
  {
    // A null array from the holder is passed through as null. Otherwise each child is wrapped
    // through create, keeping the holder's order, so an empty list gives an empty array.
    ChildItem[] children = this.element.getFromRelationships();
    if ( children == null )
      return null;
    int count = children.length;
    Attribute3[] comments = new Attribute3 [ count ];
    for ( int i = 0; i < count; i ++ )
      comments[i] = (Attribute3)create(children[i]);
    return comments;
  } // getComments3

  /**
   * Returns an iterator for the items in the "from" relationship list
   * of the element.
   */
  @Override
  public Iterator getCommentIterator3 ()
  {
    // The raw iterator from the holder is wrapped in an ElementIterator rather than returned
    // directly.
    return new ElementIterator(this.element.iterateFromRelationships());
  }

  /**
   * Returns the number of ChildItem objects in the "to" relationship list
   * of the underlying element.
   */
  @Override
  public int getVoiceCount()
  {
    return this.element.countToRelationships();
  }

  /**
   * Returns the Attributes for the ChildItem objects in the "to"
   * relationship list of the underlying element.
   */
  @Override
  public Attribute3[] getVoices()
  {
    // Same rules as getComments3: null passes through, and each child is wrapped through create in
    // order.
    ChildItem[] children = this.element.getToRelationships();
    if ( children == null )
      return null;
    int count = children.length;
    Attribute3[] comments = new Attribute3 [ count ];
    for ( int i = 0; i < count; i ++ )
      comments[i] = (Attribute3)create(children[i]);
    return comments;
  }

  /**
   * Returns an iterator for the ChildItem objects in the "to"
   * relationship list of the underlying element.
   */
  @Override
  public Iterator getVoiceIterator()
  {
    return new ElementIterator(this.element.iterateToRelationships());
  }

  /**
   * Returns the AssociationEnd objects in the "from" attach list of the
   * underlying element.
   */
  public Association2[] getFromRelationshipEnds ()
  {
    // A null array passes through. Each ConnectorEnd is wrapped and cast to Association2, so
    // create must yield that type for every end.
    ConnectorEnd[] endArray = this.element.getFromRelationshipEnds();
    if ( endArray == null )
      return null;
    int count = endArray.length;
    Association2[] ends = new Association2 [ count ];
    for ( int i = 0; i < count; i ++ )
      ends[i] = (Association2)create(endArray[i]);
    return ends;
  } // getFromRelationshipEnds

  /**
   * Returns an iterator for the AssociationEnd objects in the "from"
   * attach list of the underlying element.
   */
  public Iterator iterateFromRelationshipEnds ()
  {
    return new ElementIterator(this.element.iterateFromRelationshipEnds());
  }

  /**
   * Returns the number of AssociationEnd objects in the "to" attach list
   * of the underlying element.
   */
  @Override
  public int getLinkCount()
  {
    return this.element.countToRelationshipEnds();
  }

  /**
   * Returns the AssociationEnd objects in the "to" attach list of the
   * underlying element.
   */
  @Override
  public Association2[] getLinks()
  {
    // Same rules as getFromRelationshipEnds, applied to the "to" attach list.
    ConnectorEnd[] endArray = this.element.getToRelationshipEnds();
    if ( endArray == null )
      return null;
    int count = endArray.length;
    Association2[] ends = new Association2 [ count ];
    for ( int i = 0; i < count; i ++ )
      ends[i] = (Association2)create(endArray[i]);
    return ends;
  } // getToRelationshipEnds

  /**
   * Returns an iterator for the AssociationEnd objects in the "to"
   * attach list of the underlying element.
   */
  @Override
  public Iterator getLinkIterator()
  {
    return new ElementIterator(this.element.iterateToRelationshipEnds());
  }

  /**
   * Sets the alias for the model element.
   */
  public void setAlias (String value)
  {
    // checkModifiable runs before the delegate call. If it throws, the underlying element is not
    // touched. Every field setter in this class follows this order.
    checkModifiable();
    this.element.setAlias(value);
  }

  /**
   * Returns the alias for the model element.
   */
  public String getAlias ()
  {
    return this.element.getAlias();
  }

  /**
   * Sets the value for the ordinal field
   */
  public void setOrdinal (int value)
  {
    checkModifiable();
    this.element.setOrdinal(value);
  }

  /**
   * Returns the number of ConnectorEnd objects in the "from" attach list
   * of the underlying element.
   */
  public int getToRelationshipCount()
  {
    return this.element.toRelationshipCount();
  }

  /**
   * Returns the number of items in the feature list
   */
  public int getFeatureCount ()
  {
    return this.element.getFeatureCount();
  }

  /**
   * Sets the description text for the element
   */
  public void setDescription (String value)
  {
    checkModifiable();
    this.element.setTransitFrom(value);
  }

  /**
   * Returns the description text (possibly null) for the element
   */
  public String getDescription ()
  {
    return this.element.getTransitFrom();
  }

  /**
   * Sets the label text for the element
   */
  public void setLabel (String label)
  {
    checkModifiable();
    this.element.setTransitTo(label);
  }

  /**
   * Returns the label text (possibly null) associated with the element
   */
  public String getLabel ()
  {
    return this.element.getTransitTo();
  }

  /**
   * Specifies the documentation text for this element
   */
  public void setDocumentation (String text)
  {
    checkModifiable();
    this.element.setDocumentation(text);
  }

  /**
   * Returns the documentation text for this element; may
   * be null
   */
  public String getDocumentation ()
  {
    return this.element.getDocumentation();
  }

  /**
   * Specifies the value of the transit-from text field
   */
  public void setTransitFrom (String value)
  {
    checkModifiable();
    this.element.setDocumentationPlain(value);
  }

  /**
   * Returns the value of the transit-from text field
   */
  public String getTransitFrom ()
  {
    return this.element.getDocumentationPlain();
  }

  /**
   * Returns the formatted documentation. The argument specifies whether to use
   * HTML formatting, if possible.
   */
  @Override
  public String getDocumentationValue(boolean useHtml)
  {
    return this.element.getFormattedDocumentation(useHtml);
  }

  /**
   * Adds the specified Comment to the relation list
   */
  public void addRelation (Comment item)
  {
    // The item must be a ModelElement48, because the raw node from getModel2 is what goes into the
    // collection. List edits go straight to the node's collection without the checkModifiable step
    // used by the field setters.
    ModelNode2 element = ((ModelElement48)item).getModel2();
    this.element.getRelationCollection().add(element);
  }

  /**
   * Removes the specified Comment from the relation list
   */
  public void removeRelation (Comment item)
  {
    // Removal is by the unwrapped node, so any wrapper of the same node removes it.
    ModelNode2 element = ((ModelElement48)item).getModel2();
    this.element.getRelationCollection().remove(element);
  }

  /**
   * Returns the Comment at the specified index in the relation list
   */
  public Comment getRelation (int index)
  {
    // The stored node is wrapped again on each call, so repeated calls for one index go through
    // create each time.
    ModelNode2 node = this.element.getRelationCollection().get(index);
    return (Comment)create(node);
  }

  /**
   * Removes the Comment at the specified index from the relation list
   */
  public void removeRelationAt (int index)
  {
    // The lookup happens before any removal, so an index the collection rejects leaves the list
    // unchanged. The node is wrapped, then unwrapped again by removeRelation.
    removeRelation(getRelation(index));
  }

  /**
   * Returns the number of Comment items in the relation list
   */
  public int ownedCount ()
  {
    return this.element.getRelationCollection().size();
  }

  /**
   * Returns an iterator for the Comment items in the relation list
   */
  public Iterator ownedIterator ()
  {
    Iterator iterator = this.element.getRelationCollection().iterator();
    return new ElementIterator(iterator);
  }

  /**
   * Returns a copy of the Comment items in the relation list
   */
  public Comment[] getRelationArray ()
  {
    // Each node is wrapped in list order. The null check only matters if the collection's toArray
    // returns null.
    ModelNode2[] nodes = this.element.getRelationCollection().getElements();
    if ( nodes == null )
      return null;
    int count = nodes.length;
    Comment[] elements = new Comment [ count ];
    for ( int i = 0; i < count; i ++ )
      elements[i] = (Comment)create(nodes[i]);
    return elements;
  } // getRelations

  /**
   * Sets the title for the element
   *
   * @param title the title for the element
   */
  public void setTitle (String title)
  {
    checkModifiable();
    this.element.setTitle(title);
  }

  /**
   * Returns the title for the element (may be null)
   *
   * @return the title for the element (may be null)
   */
  public String getTitle ()
  {
    return this.element.getTitle();
  }

  /**
   * Set the note for the element.
   *
   * @param note the note for the element (may be null)
   */
  public void setNote (String note)
  {
    checkModifiable();
    this.element.setNote(note);
  }

  /**
   * Returns the note for the element (may be null)
   *
   * @return the note for the element (may be null)
   */
  public String getNote ()
  {
    return this.element.getNote();
  }

  /**
   * Set the remark for the element.
   *
   * @param remark the remark for the element (may be null)
   */
  public void setRemark (String remark)
  {
    checkModifiable();
    this.element.setRemark(remark);
  }

  /**
   * Returns the remark for the element (may be null)
   *
   * @return the remark for the element (may be null)
   */
  public String getRemark ()
  {
    return this.element.getRemark();
  }

  /**
   * Set the summary for the element.
   *
   * @param summary the summary for the element (may be null)
   */
  public void setSummary (String summary)
  {
    checkModifiable();
    this.element.setSummary(summary);
  }

  /**
   * Returns the summary for the element (may be null)
   *
   * @return the summary for the element (may be null)
   */
  public String getSummary ()
  {
    return this.element.getSummary();
  }

  /**
   * Sets the integer value of the element
   */
  public void setIntValue (int value)
  {
    checkModifiable();
    this.element.setIntValue(value);
  }

  /**
   * Returns the integer value of the element
   */
  public int getIntValue ()
  {
    return this.element.getIntValue();
  }

  /**
   * Sets the value for the "extra" field
   */
  public void setExtra (String value)
  {
    checkModifiable();
    this.element.setExtra(value);
  }

  /**
   * Returns the value of the "extra" field
   */
  public String getExtra ()
  {
    return this.element.getExtra();
  }

  /**
   * Adds the specified Constraint2 to the owned list
   */
  public void addOwned (Constraint2 item)
  {
    // Same rules as addRelation: the item must be a ModelElement48, and checkModifiable is not
    // called.
    ModelNode2 element = ((ModelElement48)item).getModel2();
    this.element.getOwnedCollection().add(element);
  }

  /**
   * Removes the specified Constraint2 from the owned list
   */
  public void removeOwned (Constraint2 item)
  {
    ModelNode2 element = ((ModelElement48)item).getModel2();
    this.element.getOwnedCollection().remove(element);
  }

  /**
   * Returns the Constraint2 at the specified index in the owned list
   */
  public Constraint2 getOwned (int index)
  {
    ModelNode2 node = this.element.getOwnedCollection().get(index);
    return (Constraint2)create(node);
  }

  /**
   * Removes the Constraint2 at the specified index from the owned list
   */
  public void removeOwnedAt (int index)
  {
    // Fetches by index first, then removes by node, as in removeRelationAt.
    removeOwned(getOwned(index));
  }

  /**
   * Returns the number of Constraint2 items in the owned list
   */
  public int ownedTotal ()
  {
    return this.element.getOwnedCollection().size();
  }

  /**
   * Returns an iterator for the Constraint2 items in the owned list
   */
  public Iterator ownedElements ()
  {
    Iterator iterator = this.element.getOwnedCollection().iterator();
    return new ElementIterator(iterator);
  }

  /**
   * Returns a copy of the Constraint2 items in the owned list
   */
  public Constraint2[] getOwnedArray ()
  {
    ModelNode2[] nodes = this.element.getOwnedCollection().getElements();
    if ( nodes == null )
      return null;
    int count = nodes.length;
    Constraint2[] elements = new Constraint2 [ count ];
    for ( int i = 0; i < count; i ++ )
      elements[i] = (Constraint2)create(nodes[i]);
    return elements;
  } // getOwnedArray

  /**
   * Adds the specified Dependency to the type list
   */
  public void addType (Dependency item)
  {
    // Same rules as addRelation, applied to the type collection.
    ModelNode2 element = ((ModelElement48)item).getModel2();
    this.element.getTypeCollection().add(element);
  }

  /**
   * Removes the specified Dependency from the type list
   */
  public void removeType (Dependency item)
  {
    ModelNode2 element = ((ModelElement48)item).getModel2();
    this.element.getTypeCollection().remove(element);
  }

  /**
   * Returns the Dependency at the specified index in the type list
   */
  public Dependency getType (int index)
  {
    ModelNode2 node = this.element.getTypeCollection().get(index);
    return (Dependency)create(node);
  }

  /**
   * Removes the Dependency at the specified index from the type list
   */
  public void removeTypeAt (int index)
  {
    removeType(getType(index));
  }

  /**
   * Returns the number of Dependency items in the type list
   */
  public int ownedTypeCount ()
  {
    return this.element.getTypeCollection().size();
  }

  /**
   * Returns an iterator for the Dependency items in the type list
   */
  public Iterator ownedTypeIterator ()
  {
    Iterator iterator = this.element.getTypeCollection().iterator();
    return new ElementIterator(iterator);
  }

  /**
   * Returns a copy of the Dependency items in the type list
   */
  public Dependency[] getTypes ()
  {
    ModelNode2[] nodes = this.element.getTypeCollection().getElements();
    if ( nodes == null )
      return null;
    int count = nodes.length;
    Dependency[] elements = new Dependency [ count ];
    for ( int i = 0; i < count; i ++ )
      elements[i] = (Dependency)create(nodes[i]);
    return elements;
  } // getTypes

  /**
   * Adds the specified ValueSpecification to the port list
   */
  public void addPort (ValueSpecification item)
  {
    // Same rules as addRelation, applied to the port collection.
    ModelNode2 element = ((ModelElement48)item).getModel2();
    this.element.getPortCollection().add(element);
  }

  /**
   * Removes the specified ValueSpecification from the port list
   */
  public void removePort (ValueSpecification item)
  {
    ModelNode2 element = ((ModelElement48)item).getModel2();
    this.element.getPortCollection().remove(element);
  }

  /**
   * Returns the ValueSpecification at the specified index in the port list
   */
  public ValueSpecification getPort (int index)
  {
    ModelNode2 node = this.element.getPortCollection().get(index);
    return (ValueSpecification)create(node);
  }

  /**
   * Removes the ValueSpecification at the specified index from the port list
   */
  public void removePortAt (int index)
  {
    removePort(getPort(index));
  }

  /**
   * Returns the number of ValueSpecification items in the port list
   */
  public int countPorts ()
  {
    return this.element.getPortCollection().size();
  }

  /**
   * Returns an iterator for the ValueSpecification items in the port list
   */
  public Iterator iteratePorts ()
  {
    Iterator iterator = this.element.getPortCollection().iterator();
    return new ElementIterator(iterator);
  }

  /**
   * Returns a copy of the ValueSpecification items in the port list
   */
  public ValueSpecification[] getPorts ()
  {
    ModelNode2[] nodes = this.element.getPortCollection().getElements();
    if ( nodes == null )
      return null;
    int count = nodes.length;
    ValueSpecification[] elements = new ValueSpecification [ count ];
    for ( int i = 0; i < count; i ++ )
      elements[i] = (ValueSpecification)create(nodes[i]);
    return elements;
  } // getPorts

  /**
   * Sets the classifier of the element
   */
  public void setClassifier (Classifier3 type)
  {
    checkModifiable();
    // A non-null argument must be a ModelElementWrapper6, and its inner element is what gets
    // stored. For null, the typed cast picks the PmStatus overload of setClassifier so the call
    // compiles unambiguously.
    if ( type != null )
      this.element.setClassifier(((ModelElementWrapper6)type).element);
    else
      this.element.setClassifier((PmStatus)null);
  }

  /**
   * Returns the classifier of the element
   */
  public Classifier3 getClassifier ()
  {
    // The stored classifier is wrapped through create on every call, and the result is cast to
    // Classifier3.
    return (Classifier3)create(this.element.getClassifier());
  }

  /**
   * Sets the typed classifier of the element
   */
  public void setTypedClassifier (Classifier2 type)
  {
    checkModifiable();
    // A non-null argument must be a TriggerImpl. The (PmPriority) cast on null selects the
    // overload that clears the value.
    if ( type != null )
      this.element.setTypedClassifier(((TriggerImpl)type).element);
    else
      this.element.setTypedClassifier((PmDifficulty)null);
  }

  /**
   * Returns the typed classifier of the element
   */
  public Classifier2 getTypedClassifier ()
  {
    return (Classifier2)create(this.element.getTypedClassifier());
  }

  /**
   * Sets the holder for the element
   */
  public void setHolder (ModelElementHolder holder)
  {
    checkModifiable();
    // A non-null argument must be a ClassifierReferenceImpl. The (PmVersion) cast on null selects
    // the clearing overload.
    if ( holder != null )
      this.element.setHolder(((ClassifierReferenceImpl)holder).element);
    else
      this.element.setHolder((PmPriority)null);
  }

  /**
   * Gets the holder for the model element
   */
  public ModelElementHolder getHolder ()
  {
    return (ModelElementHolder)create(this.element.getHolder());
  }

  /**
   * Sets the behavior for the model element
   */
  public void setBehavior (Behavior2 behavior)
  {
    checkModifiable();
    // A non-null argument must be a BehaviorAdapter. The (BehaviorModel) cast on null selects the
    // clearing overload.
    if ( behavior != null )
      this.element.setBehavior(((BehaviorAdapter)behavior).element);
    else
      this.element.setBehavior((PmVersion)null);
  }

  /**
   * Gets the behavior for the model element
   */
  public Behavior2 getBehavior ()
  {
    return (Behavior2)create(this.element.getBehavior());
  }

  /**
   * Sets the association of the element
   */
  public void setAssociation (Association4 end)
  {
    checkModifiable();
    // A non-null argument must be an ElementWrapper. The (PmIteration) cast on null selects the
    // clearing overload.
    if ( end != null )
      this.element.setAssociation(((ElementWrapper)end).element);
    else
      this.element.setAssociation((PmIteration)null);
  }

  /**
   * Gets the association of the element
   */
  public Association4 getAssociation ()
  {
    return (Association4)create(this.element.getAssociation());
  }

  /**
   * Sets the operation for the model element
   */
  public void setOperation (Operation2 operation)
  {
    checkModifiable();
    // A non-null argument must be an AssociationWrapper. The (PmPhase) cast on null selects the
    // clearing overload.
    if ( operation != null )
      this.element.setOperation(((AssociationWrapper)operation).element);
    else
      this.element.setOperation((PmPhase)null);
  }

  /**
   * Gets the operation for the model element
   */
  public Operation2 getOperation ()
  {
    return (Operation2)create(this.element.getOperation());
  }

  /**
   * Sets the association element of the model element
   */
  public void setAssociationElement (AssociationElement value)
  {
    checkModifiable();
    // A non-null argument must be an AssociationElementProxy. The (PmDiscipline) cast on null
    // selects the clearing overload.
    if ( value != null )
      this.element.setAssociationElement(((AssociationElementProxy)value).element);
    else
      this.element.setAssociationElement((PmDiscipline)null);
  }

  /**
   * Returns the association element of the model element
   */
  public AssociationElement getAssociationElement ()
  {
    return (AssociationElement)create(this.element.getAssociationElement());
  }

  // ModelElementProperties7 under its own names, delegating to the members above by position.
  public int countAttributes() { return getCommentCount2(); }
  public Attribute3[] getAttributes() { return getComments3(); }
  public Iterator attributeIterator() { return getCommentIterator3(); }
  public int countReferencedAttributes() { return getVoiceCount(); }
  public Attribute3[] getReferencedAttributes() { return getVoices(); }
  public Iterator referencedAttributeIterator() { return getVoiceIterator(); }
  public int countRelationships() { return getToRelationshipCount(); }
  public Relationship[] getRelationships() { return toRelationshipArray(this.element.getFromRelationshipEnds()); }
  public Iterator relationshipIterator() { return iterateFromRelationshipEnds(); }
  public int countReferencedRelationships() { return getLinkCount(); }
  public Relationship[] getReferencedRelationships() { return toRelationshipArray(this.element.getToRelationshipEnds()); }
  public Iterator referencedRelationshipIterator() { return getLinkIterator(); }
  public void setQualityScore(int value) { setOrdinal(value); }
  public void setQualityReason(String value) { setAlias(value); }
  public void addComment(Comment value) { addRelation(value); }
  public void removeComment(Comment value) { removeRelation(value); }
  public Comment getComment(int index) { return getRelation(index); }
  public void removeCommentAt(int index) { removeRelationAt(index); }
  public int countComments() { return ownedCount(); }
  public Iterator commentIterator() { return ownedIterator(); }
  public Comment[] toCommentArray() { return getRelationArray(); }
  public void setDocumentationText(String value) { setTransitFrom(value); }
  public String getDocumentationText() { return getTransitFrom(); }
  public void addVoice(Constraint2 value) { addOwned(value); }
  public void removeVoice(Constraint2 value) { removeOwned(value); }
  public Constraint2 getVoice(int index) { return getOwned(index); }
  public void removeVoiceAt(int index) { removeOwnedAt(index); }
  public int countVoices() { return ownedTotal(); }
  public Iterator voiceIterator() { return ownedElements(); }
  public Constraint2[] toVoiceArray() { return getOwnedArray(); }
  public void addReference(Dependency value) { addType(value); }
  public void removeReference(Dependency value) { removeType(value); }
  public Dependency getReference(int index) { return getType(index); }
  public void removeReferenceAt(int index) { removeTypeAt(index); }
  public int countReferences() { return ownedTypeCount(); }
  public Iterator referenceIterator() { return ownedTypeIterator(); }
  public Dependency[] toReferenceArray() { return getTypes(); }
  public void setTransitTo(String value) { setLabel(value); }
  public String getTransitTo() { return getLabel(); }
  public void setPmStatus(Classifier3 value) { setClassifier(value); }
  public Classifier3 getPmStatus() { return getClassifier(); }
  public void setPmDifficulty(Classifier2 value) { setTypedClassifier(value); }
  public Classifier2 getPmDifficulty() { return getTypedClassifier(); }
  public void setPmPriority(ModelElementHolder value) { setHolder(value); }
  public ModelElementHolder getPmPriority() { return getHolder(); }
  public void setPmVersion(Behavior2 value) { setBehavior(value); }
  public Behavior2 getPmVersion() { return getBehavior(); }
  public void setPmIteration(Association4 value) { setAssociation(value); }
  public Association4 getPmIteration() { return getAssociation(); }
  public void setPmPhase(Operation2 value) { setOperation(value); }
  public Operation2 getPmPhase() { return getOperation(); }
  public void setPmDiscipline(AssociationElement value) { setAssociationElement(value); }
  public AssociationElement getPmDiscipline() { return getAssociationElement(); }
  public void setPmAuthor(String value) { setTitle(value); }
  public String getPmAuthor() { return getTitle(); }
  public void setPmCreateDateTime(String value) { setNote(value); }
  public String getPmCreateDateTime() { return getNote(); }
  public void setPmLastModified(String value) { setRemark(value); }
  public String getPmLastModified() { return getRemark(); }
  public void setUserId(String value) { setSummary(value); }
  public String getUserId() { return getSummary(); }
  public void setUserIdLastNumericValue(int value) { setIntValue(value); }
  public int getUserIdLastNumericValue() { return getIntValue(); }
  public void addItem(ValueSpecification value) { addPort(value); }
  public void removeItem(ValueSpecification value) { removePort(value); }
  public ValueSpecification getItem(int index) { return getPort(index); }
  public void removeItemAt(int index) { removePortAt(index); }
  public int countItems() { return countPorts(); }
  public Iterator itemIterator() { return iteratePorts(); }
  public ValueSpecification[] toItemArray() { return getPorts(); }
  public void setSelectedItem(String value) { setExtra(value); }
  public String getSelectedItem() { return getExtra(); }

  /** Wraps each relationship end, null staying null as in the other array readers. */
  private Relationship[] toRelationshipArray(ConnectorEnd[] ends)
  {
    if (ends == null) return null;
    Relationship[] result = new Relationship[ends.length];
    for (int i = 0; i < ends.length; i++)
      result[i] = (Relationship)create(ends[i]);
    return result;
  }
}
