package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Model element carrying profile data: stereotypes, tagged values, quality,
 * comments, documentation, voices, references, transition and project management details.
 */
public class ModelElementProfile extends ModelElement
{
  /** Constructor
   * @param caller_type Element type of this ModelNode
   */
  public ModelElementProfile(ElementType caller_type)
  {
    // Field initializers in this class run only after super returns. That includes the
    // DefaultsProvider author and create time, the -1 quality score and the "" plain
    // documentation. Until then, any code reached from the superclass constructor sees these
    // fields as null or 0.
    super(caller_type);

    // The type name is "Component" whatever caller_type is.
    setMetaValue("Component");
  }

  //// Begin Code for stereotypes property

  /** Sets the StereotypeList property and notifies.
   * @param value new value of stereotypes property
   */
  public void setStereotypes(StereotypeList value)
  {
    this.setStereotypes(value, true);
  }

  /** Gets the StereotypeList property.
   * @return current value of stereotypes property
   */
  public StereotypeList getStereotypes()
  {
    return this.getStereotypes(true);
  }

  /** Sets the StereotypeList property. Notifies if notify is true
   * @param value new value of stereotypes property
   * @param notify whether to notify
   */
  public void setStereotypes(StereotypeList value, boolean notify)
  {
    // This setter does not compare the old and new values. With notify true it fires a change on
    // every call, even when the same list is passed again.
    StereotypeList old_value = this.stereotypes;

    this.stereotypes = value;

    // Listeners are removed from the old children only while a store exists. That store is the
    // same object the setter added to them, because getCollectionStore reuses it.
    if (old_value != null)
    {
      if (this.stereotypesStore != null)
      {
        ModelNode2[] children = old_value.getElements();
        int count = children == null ? 0 : children.length;

        for (int i = 0; i < count; ++i)
        {
          children[i].removeReferencedBy(this.stereotypesStore);
        }
      }

      // Release the old collection
      old_value.release();
    }

    if (value != null)
    {
      ModelNode2[] children = value.getElements();
      int count = children == null ? 0 : children.length;

      // The store is created only once a list with at least one child arrives; an empty list
      // leaves it null. getCollectionStore creates it lazily and then reuses it.
      if (count > 0 && this.stereotypesStore == null)
      {
        this.stereotypesStore = this.getReferenceProperty(STEREOTYPES);
      }

      for (int i = 0; i < count; ++i)
      {
        children[i].addReferencedBy(this.stereotypesStore);
      }

      // Attach the collection to this element
      value.attach(this, STEREOTYPES, false);
    }
    else
    {
      // Clearing the store means the next non-empty list gets one again through
      // getCollectionStore.
      this.stereotypesStore = null;
    }

    if (notify)
    {
      // Fire a change here
      this.commitChange();
      // Every setter in this class follows the same order: commitChange, then the fire, then
      // registerChange. The exception is setPmLastModified, which skips the last step.
      this.fireChange(STEREOTYPES, old_value, value);
      this.registerChange();
    }
  }

  /** Gets or fetches the StereotypeList property.
   * @param create true if fetch should create the collection
   * @return current value of stereotypes property
   */
  protected StereotypeList getStereotypes(boolean create)
  {
    // The empty list is installed without notifying, so the first read is not reported as a model
    // change. getStereotypes() passes true, so after it returns the field is never null.
    if (create && this.stereotypes == null)
    {
      StereotypeList new_items = new StereotypeListImpl(this);
      this.setStereotypes(new_items, false);
    }

    return this.stereotypes;
  }

  /** Class storing stereotypes property (if set) */
  private StereotypeList stereotypes = null;

  /** Store of stereotypes property changes from children */
  private ChangeListener2 stereotypesStore;

  /** Property name for stereotypes */
  public static final String STEREOTYPES = "stereotypes";

  //// End Code for stereotypes property

  /** Gets a descriptor for the named property.
   * @param property_name - name of property

   * @return descriptor, or the superclass descriptor if property_name is unknown here
   */
  @Override
  public PropertyDescriptor getProperty(String property_name)
  {
    // A new descriptor is built on every call. Names not matched here fall through to the
    // superclass.
    if (STEREOTYPES.equals(property_name))
    {
      // getStereotypes(true) creates an empty list if none exists, so requesting this descriptor
      // has that side effect.
      return new ProxyValueHolder(this, STEREOTYPES, "Stereotypes", false, new String[] {"Stereotype"}, this.getStereotypes(true));
    }
    else if (TAGGED_VALUES.equals(property_name))
    {
      return new TaggedValuesDescriptor(this, TAGGED_VALUES, "Tagged Values", true, new String[] {"TaggedValueContainer"}, false);
    }
    else if (QUALITY_SCORE.equals(property_name))
    {
      // The default -1 matches the field default and the value writeAttributes skips.
      return new IntPropertyDescriptor(this, QUALITY_SCORE, "Quality Score", true, -1);
    }
    else if (QUALITY_REASON.equals(property_name))
    {
      return new StringProperty(this, QUALITY_REASON, "Quality Reason", true, null);
    }
    else if (COMMENTS.equals(property_name))
    {
      // The descriptor receives the source held right now. It is null until
      // setNamedCollectionSource is called for COMMENTS, and a descriptor built earlier keeps the
      // source it was given.
      return new ElementCommand(this, COMMENTS, "Comments", true, new String[] {"Comment"}, this.commentsSource);
    }
    else if (DOCUMENTATION.equals(property_name))
    {
      return new DocumentationProperty(this, DOCUMENTATION, "Documentation", true, null);
    }
    else if (VOICES.equals(property_name))
    {
      return new ElementCommand(this, VOICES, "Voices", true, new String[] {"Voice"}, this.voicesSource);
    }
    else if (REFERENCES.equals(property_name))
    {
      return new ElementCommand(this, REFERENCES, "References", true, new String[] {"Reference"}, this.referencesSource);
    }
    else if (TRANSIT_FROM.equals(property_name))
    {
      return new StringProperty(this, TRANSIT_FROM, "Transit From", true, null);
    }
    else if (TRANSIT_TO.equals(property_name))
    {
      return new StringProperty(this, TRANSIT_TO, "Transit To", true, null);
    }
    else if (PM_STATUS.equals(property_name))
    {
      return new EnumPropertyDescriptor(this, PM_STATUS, "Pm Status", true, new String[] { "PMStatus" });
    }
    else if (PM_DIFFICULTY.equals(property_name))
    {
      return new EnumPropertyDescriptor(this, PM_DIFFICULTY, "Pm Difficulty", true, new String[] { "PMDifficulty" });
    }
    else if (PM_PRIORITY.equals(property_name))
    {
      return new EnumPropertyDescriptor(this, PM_PRIORITY, "Pm Priority", true, new String[] { "PMPriority" });
    }
    else if (PM_VERSION.equals(property_name))
    {
      return new EnumPropertyDescriptor(this, PM_VERSION, "Pm Version", true, new String[] { "PMVersion" });
    }
    else if (PM_ITERATION.equals(property_name))
    {
      return new EnumPropertyDescriptor(this, PM_ITERATION, "Pm Iteration", true, new String[] { "PMIteration" });
    }
    else if (PM_PHASE.equals(property_name))
    {
      return new EnumPropertyDescriptor(this, PM_PHASE, "Pm Phase", true, new String[] { "PMPhase" });
    }
    else if (PM_DISCIPLINE.equals(property_name))
    {
      return new EnumPropertyDescriptor(this, PM_DISCIPLINE, "Pm Discipline", true, new String[] { "PMDiscipline" });
    }
    else if (PM_AUTHOR.equals(property_name))
    {
      // The default is asked of DefaultsProvider on each call, not taken from the pmAuthor field.
      return new StringProperty(this, PM_AUTHOR,"Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
    }
    else if (PM_CREATE_DATE_TIME.equals(property_name))
    {
      return new StringProperty(this, PM_CREATE_DATE_TIME, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
    }
    else if (PM_LAST_MODIFIED.equals(property_name))
    {
      return new StringProperty(this, PM_LAST_MODIFIED, "Pm Last Modified", true, null);
    }
    else if (USER_ID.equals(property_name))
    {
      return new StringProperty(this, USER_ID, "User ID", true, null);
    }
    else if (USER_ID_LAST_NUMERIC_VALUE.equals(property_name))
    {
      // The default 0 matches the field default and the value writeAttributes skips.
      return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE, "User IDLast Numeric Value", true, 0);
    }

    return super.getProperty(property_name);
  }

  /** Searches for a changeStore for the named collection.
   * @return the superclass store if collection_name is unknown here
   */
  @Override
  public ChangeListener2 getReferenceProperty(String collection_name)
  {
    // Each store is created on first request and then reused. This is what makes
    // removeChangeListener in the setters receive the same object that addChangeListener was
    // given. Stereotypes get a StereotypeListener; the other three collections get a
    // CollectionListener.
    if (STEREOTYPES.equals(collection_name))
    {
      if (this.stereotypesStore == null) this.stereotypesStore = new StereotypeListener(this, STEREOTYPES);

      return this.stereotypesStore;
    }
    else if (COMMENTS.equals(collection_name))
    {
      if (this.commentsStore == null) this.commentsStore = new CollectionListener(this, COMMENTS);

      return this.commentsStore;
    }
    else if (VOICES.equals(collection_name))
    {
      if (this.voicesStore == null) this.voicesStore = new CollectionListener(this, VOICES);

      return this.voicesStore;
    }
    else if (REFERENCES.equals(collection_name))
    {
      if (this.referencesStore == null) this.referencesStore = new CollectionListener(this, REFERENCES);

      return this.referencesStore;
    }

    return super.getReferenceProperty(collection_name);
  }


  /** Writes child properties and relations to XML.
   * @param context Context for writing
   */
  @Override
  protected XmlElement buildSaveStateInner(WriteContext context)
      throws IOException
  {
    XmlElement result = super.buildSaveStateInner(context);

      // Stereotypes and the pm values are written here, but they are read back in readRelations,
      // not in readAttributes.
      if (this.stereotypes != null) writeChild(result, context, STEREOTYPES, this.stereotypes, false);
      if (this.taggedValues != null) writeChild(result, context, TAGGED_VALUES, this.taggedValues, true);
      // -1 is the unset marker: it is the field default and the descriptor default, so it is not
      // written. On read the fallback is the current field, which is -1 for a new element.
      if (this.qualityScore != -1) this.writeInt(result, QUALITY_SCORE, this.qualityScore);
      if (this.qualityReason != null) this.writeString(result, QUALITY_REASON, this.qualityReason);
      if (this.comments != null) writeChild(result, context, COMMENTS, this.comments, true);
      if (this.documentation != null) this.writeString(result, DOCUMENTATION, this.documentation);
      // The skip test is for "" only, which is the field default. A null plain text is still
      // passed to writeString, so null and "" are not treated the same on write.
      if (this.plainDocumentation == null || !this.plainDocumentation.equals("")) this.writeString(result, "documentation_plain", this.plainDocumentation);
      if (this.voices != null) writeChild(result, context, VOICES, this.voices, true);
      if (this.references != null) writeChild(result, context, REFERENCES, this.references, true);
      if (this.transitFrom != null) this.writeString(result, TRANSIT_FROM, this.transitFrom);
      if (this.transitTo != null) this.writeString(result, TRANSIT_TO, this.transitTo);
      if (this.pmStatus != null) writeChild(result, context, PM_STATUS, this.pmStatus, false);
      if (this.pmDifficulty != null) writeChild(result, context, PM_DIFFICULTY, this.pmDifficulty, false);
      if (this.pmPriority != null) writeChild(result, context, PM_PRIORITY, this.pmPriority, false);
      if (this.pmVersion != null) writeChild(result, context, PM_VERSION, this.pmVersion, false);
      if (this.pmIteration != null) writeChild(result, context, PM_ITERATION, this.pmIteration, false);
      if (this.pmPhase != null) writeChild(result, context, PM_PHASE, this.pmPhase, false);
      if (this.pmDiscipline != null) writeChild(result, context, PM_DISCIPLINE, this.pmDiscipline, false);

      // Author and create time are written even when null, unlike every neighbouring field. They
      // are read back with a null fallback, so these two fields survive a round trip only because
      // they are always present.
      this.writeString(result, PM_AUTHOR, this.pmAuthor);
      this.writeString(result, PM_CREATE_DATE_TIME, this.pmCreateDateTime);

      if (this.pmLastModified != null) this.writeString(result, PM_LAST_MODIFIED, this.pmLastModified);
      // USER_ID is "userID" and USER_ID_LAST_NUMERIC_VALUE is "userIDLastNumericValue". These
      // constants are the names written here and looked up in readAttributes, so changing their
      // spelling or case changes both.
      if (this.userId != null) this.writeString(result, USER_ID, this.userId);
      // 0 is the unset marker: it is the field default and the descriptor default, so it is not
      // written.
      if (this.userIdLastNumericValue != 0) this.writeInt(result, USER_ID_LAST_NUMERIC_VALUE, this.userIdLastNumericValue);

     return result;
  }


  /** Does attach a previously fetched set of attributes.
   * @param xml Extra fetched attributes
   * @param reader Reader to use for reading
   * @param options Options for reading
   */
  @Override
  protected void loadChildren(XmlElement xml, ReadContext reader, ReadOptions options)
      throws IOException, ParseException
  {
    super.loadChildren(xml, reader, options);

    {
      // Only a non-null result replaces the tagged values, so an absent entry keeps the current
      // list.
      TaggedValueList tValue = (TaggedValueList)readChild(xml, reader, TAGGED_VALUES, this.taggedValues, true, options);

      if (tValue != null) this.setTaggedValues(tValue);
    }

    // Scalar reads pass the current value as the fallback. An absent entry therefore leaves the
    // field as it is, and its setter fires nothing.
    this.setQualityScore(this.readInt(xml, QUALITY_SCORE, this.qualityScore));
    this.setQualityReason(this.readString(xml, QUALITY_REASON, this.qualityReason));

    {
    ModelNode2[] children = readChildren(xml, reader, COMMENTS, (ModelNode2[])null, true, options);

    // An absent entry clears the comments to null; a present one builds a fresh list from the
    // children read.
    if (children == null)
    {
      this.setComments((CommentList)null);
    }
    else
    {
      int count = children.length;

      // The new list is installed while it is still empty, and the children are added afterwards.
      // So setComments sees a count of 0: its per-child listener and tracker steps do not run for
      // these children, and that call does not create commentsStore.
      this.setComments(new CommentList());

      for (int i =0; i < count; ++i)
      {
        this.comments.add(children[i]);
      }
    }
  }

    // Documentation is read before the plain text. Both setters fire under the DOCUMENTATION name.
    this.setDocumentation(this.readString(xml, DOCUMENTATION, this.documentation));
    this.setPlainDocumentation(this.readString(xml, "documentation_plain", this.plainDocumentation));

    {
    ModelNode2[] children = readChildren(xml, reader, VOICES, (ModelNode2[])null, true, options);

    if (children == null)
    {
      this.setVoices((VoiceList)null);
    }
    else
    {
      int count = children.length;

      // Same order as for comments. setVoices runs on an empty list, so its per-child listener and
      // tracker steps do not run for the children added below.
      this.setVoices(new VoiceList());

      for (int i =0; i < count; ++i)
      {
        this.voices.add(children[i]);
      }
    }
  }

    {
    ModelNode2[] children = readChildren(xml, reader, REFERENCES, (ModelNode2[])null, true, options);

    if (children == null)
    {
      this.setReferences((ReferenceList)null);
    }
    else
    {
      int count = children.length;

      // Same order as for comments. setReferences runs on an empty list, so its per-child listener
      // and tracker steps do not run for the children added below.
      this.setReferences(new ReferenceList());

      for (int i =0; i < count; ++i)
      {
        this.references.add(children[i]);
      }
    }
  }

    this.setTransitFrom(this.readString(xml, TRANSIT_FROM, this.transitFrom));
    this.setTransitTo(this.readString(xml, TRANSIT_TO, this.transitTo));
    // The fallback is null rather than the current value. An element with no pmAuthor entry
    // therefore ends up with null, replacing the DefaultsProvider default it got at construction.
    this.setPmAuthor(this.readString(xml, PM_AUTHOR, (String)null));
    // Same as pmAuthor: a missing entry sets the create time to null instead of keeping the
    // construction-time default.
    this.setPmCreateDateTime(this.readString(xml, PM_CREATE_DATE_TIME, (String)null));
    this.setPmLastModified(this.readString(xml, PM_LAST_MODIFIED, this.pmLastModified));
    this.setUserId(this.readString(xml, USER_ID, this.userId));
    this.setUserIdLastNumericValue(this.readInt(xml, USER_ID_LAST_NUMERIC_VALUE, this.userIdLastNumericValue));
  }


  /** Does attach a previously fetched set of relations.
   * @param xml Extra fetched relations
   * @param reader Reader to use for reading
   * @param options Options for reading
   */
  @Override
  protected void loadExtras(XmlElement xml, ReadContext reader, ReadOptions options)
      throws IOException, ParseException
  {
    super.loadExtras(xml, reader, options);

    {
      ModelNode2[] children = readChildren(xml, reader, STEREOTYPES, (ModelNode2[])null, false, options);

      if (children == null)
      {
        // An absent entry clears the stereotypes to null; a present one builds a fresh
        // StereotypeListImpl.
        this.setStereotypes((StereotypeList)null);
      }
      else
      {
        int count = children.length;

        // Same order as for comments. setStereotypes runs on an empty list, so no listener is
        // added to these children there, and the store is not created by that call.
        this.setStereotypes(new StereotypeListImpl(this));

        for (int i =0; i < count; ++i)
        {
          this.stereotypes.add(children[i]);
        }
      }
    }

    {
      // An absent entry keeps the current status; only a non-null result replaces it. The other pm
      // values below follow the same rule.
      PmStatus tValue = (PmStatus)readChild(xml, reader, PM_STATUS, this.pmStatus, false, options);
      if (tValue != null) this.setPmStatus(tValue);
    }

    {
      PmDifficulty tValue = (PmDifficulty)readChild(xml, reader, PM_DIFFICULTY, this.pmDifficulty, false, options);
      if (tValue != null) this.setPmDifficulty(tValue);
    }

    {
      PmPriority tValue = (PmPriority)readChild(xml, reader, PM_PRIORITY, this.pmPriority, false, options);
      if (tValue != null) this.setPmPriority(tValue);
    }

    {
      PmVersion tValue = (PmVersion)readChild(xml, reader, PM_VERSION, this.pmVersion, false, options);
      if (tValue != null) this.setPmVersion(tValue);
    }

    {
      PmIteration tValue = (PmIteration)readChild(xml, reader, PM_ITERATION, this.pmIteration, false, options);
      if (tValue != null) this.setPmIteration(tValue);
    }

    {
      PmPhase tValue = (PmPhase)readChild(xml, reader, PM_PHASE, this.pmPhase, false, options);
      if (tValue != null) this.setPmPhase(tValue);
    }

    {
      PmDiscipline tValue = (PmDiscipline)readChild(xml, reader, PM_DISCIPLINE, this.pmDiscipline, false, options);
      if (tValue != null) this.setPmDiscipline(tValue);
    }
  }

  /** Sets an ElementReference valued property by name
   * @param name Name of property
   * @param val Initial value for attribute
   */
  @Override
  public boolean setCollectionProperty(String name, ElementReference val)
  {
    if (STEREOTYPES.equals(name))
    {
      // Unlike the other branches, there is no null check here: a StereotypeListImpl is built from
      // val even when val is null.
      this.setStereotypes(new StereotypeListImpl(this, (ElementList3)val));

      return true;
    }
    else if (COMMENTS.equals(name))
    {
      // Null maps to no collection. Any other val must be an ElementCollection, or the cast throws
      // ClassCastException.
      this.setComments(val == null ? null : new CommentList((ElementList3)val));

      return true;
    }
    else if (VOICES.equals(name))
    {
      this.setVoices(val == null ? null : new VoiceList((ElementList3)val));

      return true;
    }
    else if (REFERENCES.equals(name))
    {
      this.setReferences(val == null ? null : new ReferenceList((ElementList3)val));

      return true;
    }

    return super.setCollectionProperty(name, val);
  }


  /** Gets an ElementReference valued property by name
   * @param name Name of property
   */
  @Override
  public ElementReference getCollectionProperty(String name)
  {
    // These getters create an empty collection when none exists, so these four names never return
    // null here.
    if (STEREOTYPES.equals(name)) return this.getStereotypes();
    else if (COMMENTS.equals(name)) return this.getComments();
    else if (VOICES.equals(name)) return this.getVoices();
    else if (REFERENCES.equals(name)) return this.getReferences();

    return super.getCollectionProperty(name);
  }

  /** Sets an ModelNode2 valued property by name
   * @param name Name of property
   * @param val Initial value for attribute
   */
  @Override
  public boolean setElementProperty(String name, ModelNode2 val)
  {
    if (TAGGED_VALUES.equals(name))
    {
      // A val of the wrong type throws ClassCastException; null clears the property.
      this.setTaggedValues((TaggedValueList)val);

      return true;
    }
    else if (PM_STATUS.equals(name))
    {
      this.setPmStatus((PmStatus)val);

      return true;
    }
    else if (PM_DIFFICULTY.equals(name))
    {
      this.setPmDifficulty((PmDifficulty)val);

      return true;
    }
    else if (PM_PRIORITY.equals(name))
    {
      this.setPmPriority((PmPriority)val);

      return true;
    }
    else if (PM_VERSION.equals(name))
    {
      this.setPmVersion((PmVersion)val);

      return true;
    }
    else if (PM_ITERATION.equals(name))
    {
      this.setPmIteration((PmIteration)val);

      return true;
    }
    else if (PM_PHASE.equals(name))
    {
      this.setPmPhase((PmPhase)val);

      return true;
    }
    else if (PM_DISCIPLINE.equals(name))
    {
      this.setPmDiscipline((PmDiscipline)val);

      return true;
    }

    return super.setElementProperty(name, val);
  }


  /** Gets an ModelNode2 valued property by name
   * @param name Name of property
   */
  @Override
  public ModelNode2 getElementProperty(String name)
  {
    // These getters do not create anything, so null is returned when the property is unset.
    if (TAGGED_VALUES.equals(name)) return this.getTaggedValues();
    else if (PM_STATUS.equals(name)) return this.getPmStatus();
    else if (PM_DIFFICULTY.equals(name)) return this.getPmDifficulty();
    else if (PM_PRIORITY.equals(name)) return this.getPmPriority();
    else if (PM_VERSION.equals(name)) return this.getPmVersion();
    else if (PM_ITERATION.equals(name)) return this.getPmIteration();
    else if (PM_PHASE.equals(name)) return this.getPmPhase();
    else if (PM_DISCIPLINE.equals(name)) return this.getPmDiscipline();

    return super.getElementProperty(name);
  }

  /** Sets a single ModelNode2 owned child by name
   * @param name Name of property
   * @param val Initial value for attribute
   */
  @Override
  public boolean addElementProperty(String name, ModelNode2 val)
  {
    if (TAGGED_VALUES.equals(name))
    {
      this.setTaggedValues((TaggedValueList)val);

      return true;
    }

    return super.addElementProperty(name, val);
  }

  /** Gets a single ModelNode2 owned child by name
   * @param name Name of property
   */
  @Override
  public ModelNode2 getElementRef(String name)
  {
    if (TAGGED_VALUES.equals(name)) return this.getTaggedValues();

    return super.getElementRef(name);
  }


  /** Indicates that this element's or child's definition has "locally" changed.
   * @return result
   */
  @Override
  protected boolean isLocalOnly() 
  {
    // The fields are read directly rather than through the getters, so this check never creates
    // empty collections. It returns true on the first item owned by a diagram.
    if (this.references != null)
    {
      Iterator children = this.references.iterator();

      while (children.hasNext())
      {
        ModelElement35 r = (ModelElement35)children.next();

        if (r.isOwnedByDiagram()) return true;
      }
    }

    if (this.voices != null)
    {
      Iterator children = this.voices.iterator();

      while (children.hasNext())
      {
        ModelElement35 r = (ModelElement35)children.next();

        if (r.isOwnedByDiagram()) return true;
      }
    }

    if (this.comments != null)
    {
      Iterator children = this.comments.iterator();

      while (children.hasNext())
      {
        ModelElement35 r = (ModelElement35)children.next();

        if (r.isOwnedByDiagram()) return true;
      }
    }

    // Tagged values are checked as one node, not item by item.
    if (this.taggedValues != null && this.taggedValues.isOwnedByDiagram()) return true;

    return super.isLocalOnly();
  }


  /** Sets an integer valued property by name
   * @param name Name of property
   * @param val Initial value for attribute
   */
  @Override
  public boolean setIntProperty(String name, int val)
  {
    if (QUALITY_SCORE.equals(name))
    {
      this.setQualityScore(val);

      return true;
    }
    else if (USER_ID_LAST_NUMERIC_VALUE.equals(name))
    {
      this.setUserIdLastNumericValue(val);

      return true;
    }

    return super.setIntProperty(name, val);
  }


  /** Gets an integer valued property by name
   * @param name Name of property
   */
  @Override
  public int getIntProperty(String name)
  {
    if (QUALITY_SCORE.equals(name)) return this.getQualityScore();
    else if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) return this.getUserIdLastNumericValue();

    return super.getIntProperty(name);
  }

  /** Gets a property by name as a String
   * @param name Name of property
   */
  @Override
  public String getPropertyValue(String name)
  {
    // An unset score gives "-1".
    if (QUALITY_SCORE.equals(name)) return String.valueOf(this.getQualityScore());
    else if (QUALITY_REASON.equals(name)) return this.getQualityReason();
    else if (DOCUMENTATION.equals(name)) return this.getPlainDocumentation();
    else if (TRANSIT_FROM.equals(name)) return this.getTransitFrom();
    else if (TRANSIT_TO.equals(name)) return this.getTransitTo();
    else if (PM_AUTHOR.equals(name)) return this.getPmAuthor();
    else if (PM_CREATE_DATE_TIME.equals(name)) return this.getPmCreateDateTime();
    else if (PM_LAST_MODIFIED.equals(name)) return this.getPmLastModified();
    else if (USER_ID.equals(name)) return this.getUserId();
    else if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) return String.valueOf(this.getUserIdLastNumericValue());

    return super.getPropertyValue(name);
  }


  /** Sets a String valued property by name
   * @param name Name of property
   * @param val Initial value for attribute
   */
  @Override
  public boolean setStringProperty(String name, String val)
  {
    if (QUALITY_REASON.equals(name))
    {
      this.setQualityReason(val);

      return true;
    }
    else if (DOCUMENTATION.equals(name))
    {
      // Writes the plain field. getDocumentation shows it only while the html field is null.
      this.setPlainDocumentation(val);

      return true;
    }
    else if (TRANSIT_FROM.equals(name))
    {
      this.setTransitFrom(val);

      return true;
    }
    else if (TRANSIT_TO.equals(name))
    {
      this.setTransitTo(val);

      return true;
    }
    else if (PM_AUTHOR.equals(name))
    {
      this.setPmAuthor(val);

      return true;
    }
    else if (PM_CREATE_DATE_TIME.equals(name))
    {
      this.setPmCreateDateTime(val);

      return true;
    }
    else if (PM_LAST_MODIFIED.equals(name))
    {
      this.setPmLastModified(val);

      return true;
    }
    else if (USER_ID.equals(name))
    {
      this.setUserId(val);

      return true;
    }

    return super.setStringProperty(name, val);
  }

  /** Sets an owned collection by name
   * @param name Name of property
   * @param val Initial value for attribute
   */
  @Override
  public boolean addCollectionProperty(String name, ElementReference val)
  {
    if (COMMENTS.equals(name))
    {
      this.setComments(val == null ? null : new CommentList((ElementList3)val));

      return true;
    }
    else if (VOICES.equals(name))
    {
      this.setVoices(val == null ? null : new VoiceList((ElementList3)val));

      return true;
    }
    else if (REFERENCES.equals(name))
    {
      this.setReferences(val == null ? null : new ReferenceList((ElementList3)val));

      return true;
    }

      return super.addCollectionProperty(name, val);
  }

  /** Gets an owned collection by name
   * @param name Name of property
   */
  @Override
  public ElementReference getListProperty(String name)
  {
    if (COMMENTS.equals(name)) return this.getComments();
    else if (VOICES.equals(name)) return this.getVoices();
    else if (REFERENCES.equals(name)) return this.getReferences();

    return super.getListProperty(name);
  }

  /** Sets a source Factory for a named collection
   * @param name Name of collection
   * @param  value Source to use 
   */
  @Override
  public void onChange(String name, ElementFactory5 value)
  {
    if (COMMENTS.equals(name))
    {
      // Only descriptors built after this call see the new source.
      this.commentsSource = value;
    }
    else if (VOICES.equals(name))
    {
      this.voicesSource = value;
    }
    else if (REFERENCES.equals(name))
    {
      this.referencesSource = value;
    }
    else super.onChange(name, value);
  }


  /** Set named documentation property
   * @param name Name of property
   * @param text New text
   */
  @Override
  public boolean setStringPropertyB(String name, String text)
  {
    if (DOCUMENTATION.equals(name))
    {
      // Writes the html field, which getDocumentation prefers over the plain text.
      this.setDocumentation(text);

      return true;
    }

    return super.setStringPropertyB(name, text);
  }


  /** Get named documentation property
   * @param name Name of property
   * @param include_html Set true to get plain documentation converted to html
   */
  @Override
  public String getStringPropertyFlag(String name, boolean include_html)
  {
    // getDocumentation(false) returns the html field as it is whenever that field is non-null;
    // only the plain fallback is affected by include_html.
    if (DOCUMENTATION.equals(name)) return this.getDocumentation(include_html);

    return super.getStringPropertyFlag(name, include_html);
  }

  //// Begin Code for taggedValues property

  /** Sets the TaggedValueList property and notifies.
   * @param value new value of taggedValues property
   */
    public void setTaggedValues(TaggedValueList value)
  {
    // The values are compared by identity only, so an equal but distinct list still counts as a
    // change.
    if (this.taggedValues != value)
    {
      TaggedValueList old_value = this.taggedValues;
      this.taggedValues = value;

      // The change fires before the listener moves from the old list to the new one. The
      // collection setters do it the other way round: they rewire first and fire afterwards.
      this.commitChange();
      this.fireChange(TAGGED_VALUES, old_value, value);
      this.registerChange();

      // The store removed here is the one added when old_value was set, because the store is kept
      // until a null value arrives.
      if (old_value != null) old_value.removeReferencedBy(this.taggedValuesStore);
      if (value != null)
      {
        if (this.taggedValuesStore == null)
        {
          this.taggedValuesStore = new TaggedValueListener(this, TAGGED_VALUES);
        }

        value.addReferencedBy(this.taggedValuesStore);

        // The tracker the list reports is registered with the list and then set back on it.
        ChangeTracker tracker = value.getChangeTracker();

        if (tracker != null)
        {
          tracker.track(value, false);
          value.setChangeTracker(tracker);
        }
      }
      else
      {
        // Clearing the store means the next non-null list gets a fresh TaggedValueListener.
        this.taggedValuesStore = null;
      }
    }
  }

  /** Gets the TaggedValueList property.
   * @return current value of taggedValues property
   */
  public TaggedValueList getTaggedValues()
  {
    return this.taggedValues;
  }

  /** Class storing taggedValues property (if set) */
  private TaggedValueList taggedValues = null;

  /** Store of taggedValues property changes */
  private ChangeListener2 taggedValuesStore;

  /** Property name for taggedValues */
  public static final String TAGGED_VALUES = "taggedValues";

  //// End Code for taggedValues property
  //// Begin Code for qualityScore property

  /** Sets the int property and notifies.
   * @param value new value of qualityScore property
   */
  public void setQualityScore(int value)
  {
    // Only a real change fires, so setting the current value is silent.
    if (this.qualityScore != value)
    {
      int old_value = this.qualityScore;
      this.qualityScore = value;

      // Fire a change now
      this.commitChange();
      this.fireIntChange(QUALITY_SCORE, old_value, value);
      this.registerChange();
    }
  }

  /** Gets the int property.
   * @return current value of qualityScore property
   */
  public int getQualityScore()
  {
    return this.qualityScore;
  }

  /** Class storing qualityScore property (if set) */
  private int qualityScore = -1;



  /** Property name for qualityScore */
  public static final String QUALITY_SCORE = "qualityScore";

  //// End Code for qualityScore property
  //// Begin Code for qualityReason property

  /** Sets the String property and notifies.
   * @param value new value of qualityReason property
   */
  public void setQualityReason(String value)
  {
    // The identity test covers two nulls, and equals runs only when the old value is non-null. So
    // null to "x" and "x" to null both count as changes, while "x" to an equal "x" does not.
    if (this.qualityReason != value && (this.qualityReason == null || !this.qualityReason.equals(value)))
    {
      String old_value = this.qualityReason;
      this.qualityReason = value;

      // Fire a change now
      this.commitChange();

      this.fireChange(QUALITY_REASON, old_value, value);

      this.registerChange();
    }
  }

  /** Gets the String property.
   * @return current value of qualityReason property
   */
  public String getQualityReason()
  {
    return this.qualityReason;
  }

  /** Class storing qualityReason property (if set) */
  private String qualityReason = null;



  /** Property name for qualityReason */
  public static final String QUALITY_REASON = "qualityReason";

  //// End Code for qualityReason property
  //// Begin Code for comments property

  /** Sets the CommentList property and notifies.
   * @param value new value of comments property
   */
  public void setComments(CommentList value)
  {
    this.setComments(value, true);
  }

  /** Gets the CommentList property.
   * @return current value of comments property
   */
  public CommentList getComments()
  {
    return this.getComments(true);
  }

  /** Sets the CommentList property. Notifies if notify is true
   * @param value new value of comments property
   * @param notify whether to notify
   */
  public void setComments(CommentList value, boolean notify)
  {
    // Like setStereotypes, this setter does not compare old and new values. With notify true,
    // every call fires a change.
    CommentList old_value = this.comments;

    this.comments = value;

    if (old_value != null)
    {
      if (this.commentsStore != null)
      {
        ModelNode2[] children = old_value.getElements();
        int count = children == null ? 0 : children.length;

        for (int i = 0; i < count; ++i)
        {
          children[i].removeReferencedBy(this.commentsStore);
        }
      }

      // Release the old collection
      old_value.release();
    }

    if (value != null)
    {
      ModelNode2[] children = value.getElements();
      int count = children == null ? 0 : children.length;

      // The store is created only when the new list has children; an empty list leaves it null.
      if (count > 0 && this.commentsStore == null)
      {
        this.commentsStore = this.getReferenceProperty(COMMENTS);
      }

      for (int i = 0; i < count; ++i)
      {
        ChangeTracker tracker;

        // See if the tracker needs setting
        children[i].addReferencedBy(this.commentsStore);

        tracker = children[i].getChangeTracker();

        if (tracker != null)
        {
          Subscription[] subscriptions = null;

          try
          {
            subscriptions = children[i].getModelViewArray();

            // The child is registered with the tracker it already reports, and that same tracker
            // is then set on it again. Its subscriptions are saved just before this step and
            // restored just after, so the child leaves this loop with the subscription list it
            // came in with.
            tracker.track(children[i], false);
            children[i].setChangeTracker(tracker);
          }
          finally
          {
            // Restore the subscriptions held before re-registering
            if (subscriptions != null)
            {
              // The subscriptions saved before re-registering are put back in their original order
              // after a clear. Because this runs in a finally block, it happens even when register
              // or setChangeTracker throws. If getSubscriptions itself throws, nothing was saved,
              // so nothing is cleared or restored.
              children[i].clearViewsNoCheck();

              for (int j = 0; j < subscriptions.length; ++j)
              {
                children[i].addModelView(subscriptions[j]);
              }
            }
          }
        }
      }

      // Attach the collection to this element
      value.attach(this, COMMENTS, true);
    }
    else
    {
      this.commentsStore = null;
    }

    if (notify)
    {
      // Fire a change here
      this.commitChange();
      this.fireChange(COMMENTS, old_value, value);
      this.registerChange();
    }
  }

  /** Gets or fetches the CommentList property.
   * @param create true if fetch should create the collection
   * @return current value of comments property
   */
  protected CommentList getComments(boolean create)
  {
    // Creates an empty list without notifying, so getComments() never returns null and the first
    // read is not reported as a change.
    if (create && this.comments == null)
    {
      CommentList new_items = new CommentList();
      this.setComments(new_items, false);
    }

    return this.comments;
  }

  /** Class storing comments property (if set) */
  private CommentList comments = null;

  /** Store of comments property changes from children */
  private ChangeListener2 commentsStore;

  /** Source used by the comments property descriptor */
  private ElementFactory5 commentsSource;

  /** Property name for comments */
  public static final String COMMENTS = "comments";

  //// End Code for comments property
  //// Begin Code for documentation property
  /** Stores the documentation text  */
  private String documentation;

  /** Stores the plain-text documentation text  */
  private String plainDocumentation = "";

  /** Sets the String property and notifies.
   * @param value new value of documentation property
   */
  public void setDocumentation(String value)
  {
    if (this.documentation != value && (this.documentation == null || !this.documentation.equals(value)))
    {
      String old_value = this.documentation;
      this.documentation = value;

      // Fire a change now
      this.commitChange();

      this.fireChange(DOCUMENTATION, old_value, value);

      this.registerChange();

      // "htmlDocumentation" is always fired as a change from false to true, whatever the fields
      // now hold.
      this.fireBoolChange("htmlDocumentation", false, true);
    }
  }

  /** Gets the String property.
   * @return current value of documentation property
   */
  public String getDocumentation()
  {
    return this.getDocumentation(true);
  }

  /** Returns the documentation value (plain text converted to html if html_format is set)
   */
  public String getDocumentation(boolean html_format)
  {
    // The html field wins whenever it is non-null; the plain text is seen only while it is null.
    // Example: documentation "<b>x</b>" with plain "y" returns "<b>x</b>" for both true and false.
    if (this.documentation != null)
    {
      return this.documentation;
    }
    else
    {
      if (html_format)
      {
        // The plain text is converted on every call; the result is not stored.
        return TextUtils.toHtml(this.plainDocumentation);
      }
      else return this.plainDocumentation;
    }
  }

  /** Sets the String property and notifies.
   * @param value new value of plainDocumentation property
   */
  public void setPlainDocumentation(String value)
  {
    if (this.plainDocumentation != value && (this.plainDocumentation == null || !this.plainDocumentation.equals(value)))
    {
      String old_value = this.plainDocumentation;
      this.plainDocumentation = value;

      // Fire a change now
      this.commitChange();

      // Both documentation setters fire under DOCUMENTATION, so the property name alone does not
      // say which field changed.
      this.fireChange(DOCUMENTATION, old_value, value);

      this.registerChange();

      this.fireBoolChange("htmlDocumentation", false, true);
    }
  }

  /** Gets the String property.
   * @return current value of plainDocumentation property
   */
  public String getPlainDocumentation()
  {
    return this.plainDocumentation;
  }
  /** Property name for documentation */
  public static final String DOCUMENTATION = "documentation";

  //// End Code for documentation property
  //// Begin Code for voices property

  /** Sets the VoiceList property and notifies.
   * @param value new value of voices property
   */
  public void setVoices(VoiceList value)
  {
    this.setVoices(value, true);
  }

  /** Gets the VoiceList property.
   * @return current value of voices property
   */
  public VoiceList getVoices()
  {
    return this.getVoices(true);
  }

  /** Sets the VoiceList property. Notifies if notify is true
   * @param value new value of voices property
   * @param notify whether to notify
   */
  public void setVoices(VoiceList value, boolean notify)
  {
    VoiceList old_value = this.voices;

    this.voices = value;

    if (old_value != null)
    {
      if (this.voicesStore != null)
      {
        ModelNode2[] children = old_value.getElements();
        int count = children == null ? 0 : children.length;

        for (int i = 0; i < count; ++i)
        {
          children[i].removeReferencedBy(this.voicesStore);
        }
      }

      // Release the old collection
      old_value.release();
    }

    if (value != null)
    {
      ModelNode2[] children = value.getElements();
      int count = children == null ? 0 : children.length;

      // The store is created only when the new list has children; an empty list leaves it null.
      if (count > 0 && this.voicesStore == null)
      {
        this.voicesStore = this.getReferenceProperty(VOICES);
      }

      for (int i = 0; i < count; ++i)
      {
        ChangeTracker tracker;

        // See if the tracker needs setting
        children[i].addReferencedBy(this.voicesStore);

        tracker = children[i].getChangeTracker();

        if (tracker != null)
        {
          Subscription[] subscriptions = null;

          try
          {
            subscriptions = children[i].getModelViewArray();

            tracker.track(children[i], false);
            children[i].setChangeTracker(tracker);
          }
          finally
          {
            // Restore the subscriptions held before re-registering
            if (subscriptions != null)
            {
              // Same save-and-restore step as in setComments. The child keeps the subscriptions it
              // had before re-registration, even if register or setChangeTracker throws.
              children[i].clearViewsNoCheck();

              for (int j = 0; j < subscriptions.length; ++j)
              {
                children[i].addModelView(subscriptions[j]);
              }
            }
          }
        }
      }

      // Attach the collection to this element
      value.attach(this, VOICES, true);
    }
    else
    {
      this.voicesStore = null;
    }

    if (notify)
    {
      // Fire a change here
      this.commitChange();
      this.fireChange(VOICES, old_value, value);
      this.registerChange();
    }
  }

  /** Gets or fetches the VoiceList property.
   * @param create true if fetch should create the collection
   * @return current value of voices property
   */
  protected VoiceList getVoices(boolean create)
  {
    // Creates an empty list without notifying, so getVoices() never returns null.
    if (create && this.voices == null)
    {
      VoiceList new_items = new VoiceList();
      this.setVoices(new_items, false);
    }

    return this.voices;
  }

  /** Class storing voices property (if set) */
  private VoiceList voices = null;

  /** Store of voices property changes from children */
  private ChangeListener2 voicesStore;

  /** Source used by the voices property descriptor */
  private ElementFactory5 voicesSource;

  /** Property name for voices */
  public static final String VOICES = "voices";

  //// End Code for voices property
  //// Begin Code for references property

  /** Sets the ReferenceList property and notifies.
   * @param value new value of references property
   */
  public void setReferences(ReferenceList value)
  {
    this.setReferences(value, true);
  }

  /** Gets the ReferenceList property.
   * @return current value of references property
   */
  public ReferenceList getReferences()
  {
    return this.getReferences(true);
  }

  /** Sets the ReferenceList property. Notifies if notify is true
   * @param value new value of references property
   * @param notify whether to notify
   */
  public void setReferences(ReferenceList value, boolean notify)
  {
    ReferenceList old_value = this.references;

    this.references = value;

    if (old_value != null)
    {
      if (this.referencesStore != null)
      {
        ModelNode2[] children = old_value.getElements();
        int count = children == null ? 0 : children.length;

        for (int i = 0; i < count; ++i)
        {
          children[i].removeReferencedBy(this.referencesStore);
        }
      }

      // Release the old collection
      old_value.release();
    }

    if (value != null)
    {
      ModelNode2[] children = value.getElements();
      int count = children == null ? 0 : children.length;

      // The store is created only when the new list has children; an empty list leaves it null.
      if (count > 0 && this.referencesStore == null)
      {
        this.referencesStore = this.getReferenceProperty(REFERENCES);
      }

      for (int i = 0; i < count; ++i)
      {
        ChangeTracker tracker;

        // See if the tracker needs setting
        children[i].addReferencedBy(this.referencesStore);

        tracker = children[i].getChangeTracker();

        if (tracker != null)
        {
          Subscription[] subscriptions = null;

          try
          {
            subscriptions = children[i].getModelViewArray();

            tracker.track(children[i], false);
            children[i].setChangeTracker(tracker);
          }
          finally
          {
            // Restore the subscriptions held before re-registering
            if (subscriptions != null)
            {
              // Same save-and-restore step as in setComments. The child keeps the subscriptions it
              // had before re-registration, even if register or setChangeTracker throws.
              children[i].clearViewsNoCheck();

              for (int j = 0; j < subscriptions.length; ++j)
              {
                children[i].addModelView(subscriptions[j]);
              }
            }
          }
        }
      }

      // Attach the collection to this element
      value.attach(this, REFERENCES, true);
    }
    else
    {
      this.referencesStore = null;
    }

    if (notify)
    {
      // Fire a change here
      this.commitChange();
      this.fireChange(REFERENCES, old_value, value);
      this.registerChange();
    }
  }

  /** Gets or fetches the ReferenceList property.
   * @param create true if fetch should create the collection
   * @return current value of references property
   */
  protected ReferenceList getReferences(boolean create)
  {
    // Creates an empty list without notifying, so getReferences() never returns null.
    if (create && this.references == null)
    {
      ReferenceList new_items = new ReferenceList();
      this.setReferences(new_items, false);
    }

    return this.references;
  }

  /** Class storing references property (if set) */
  private ReferenceList references = null;

  /** Store of references property changes from children */
  private ChangeListener2 referencesStore;

  /** Source used by the references property descriptor */
  private ElementFactory5 referencesSource;

  /** Property name for references */
  public static final String REFERENCES = "references";

  //// End Code for references property
  //// Begin Code for transitFrom property

  /** Sets the String property and notifies.
   * @param value new value of transitFrom property
   */
  public void setTransitFrom(String value)
  {
    if (this.transitFrom != value && (this.transitFrom == null || !this.transitFrom.equals(value)))
    {
      String old_value = this.transitFrom;
      this.transitFrom = value;

      // Fire a change now
      this.commitChange();

      this.fireChange(TRANSIT_FROM, old_value, value);

      this.registerChange();
    }
  }

  /** Gets the String property.
   * @return current value of transitFrom property
   */
  public String getTransitFrom()
  {
    return this.transitFrom;
  }

  /** Class storing transitFrom property (if set) */
  private String transitFrom = null;



  /** Property name for transitFrom */
  public static final String TRANSIT_FROM = "transitFrom";

  //// End Code for transitFrom property
  //// Begin Code for transitTo property

  /** Sets the String property and notifies.
   * @param value new value of transitTo property
   */
  public void setTransitTo(String value)
  {
    if (this.transitTo != value && (this.transitTo == null || !this.transitTo.equals(value)))
    {
      String old_value = this.transitTo;
      this.transitTo = value;

      // Fire a change now
      this.commitChange();

      this.fireChange(TRANSIT_TO, old_value, value);

      this.registerChange();
    }
  }

  /** Gets the String property.
   * @return current value of transitTo property
   */
  public String getTransitTo()
  {
    return this.transitTo;
  }

  /** Class storing transitTo property (if set) */
  private String transitTo = null;



  /** Property name for transitTo */
  public static final String TRANSIT_TO = "transitTo";

  //// End Code for transitTo property
  //// Begin Code for pmStatus property

  /** Sets the PmStatus property and notifies.
   * @param value new value of pmStatus property
   */
  public void setPmStatus(PmStatus value)
  {
    // The values are compared by identity. The change fires before the listener moves from the old
    // value to the new one, the same order as setTaggedValues. The other pm setters below follow
    // this pattern.
    if (this.pmStatus != value)
    {
      PmStatus old_value = this.pmStatus;
      this.pmStatus = value;

      this.commitChange();
      this.fireChange(PM_STATUS, old_value, value);
      this.registerChange();

      // The store removed here is the one added when old_value was set. It is dropped only when a
      // null value arrives.
      if (old_value != null) old_value.removeReferencedBy(this.pmStatusStore);
      if (value != null)
      {
        if (this.pmStatusStore == null)
        {
          this.pmStatusStore = new PmListener(this, PM_STATUS);
        }

        value.addReferencedBy(this.pmStatusStore);
      }
      else
      {
        // Clearing the store means the next non-null status gets a fresh PmListener.
        this.pmStatusStore = null;
      }
    }
  }

  /** Gets the PmStatus property.
   * @return current value of pmStatus property
   */
  public PmStatus getPmStatus()
  {
    return this.pmStatus;
  }

  /** Store for pmStatus property changes */
  private ChangeListener2 pmStatusStore;

  /** Class storing pmStatus property (if set) */
  private PmStatus pmStatus = null;

  /** Property name for pmStatus */
  public static final String PM_STATUS = "pmStatus";

  //// End Code for pmStatus property
//// Begin Code for pmDifficulty property

  /** Sets the PmDifficulty property and notifies.
   * @param value new value of pmDifficulty property
   */
  public void setPmDifficulty(PmDifficulty value)
  {
    if (this.pmDifficulty != value)
    {
      PmDifficulty old_value = this.pmDifficulty;
      this.pmDifficulty = value;

      this.commitChange();
      this.fireChange(PM_DIFFICULTY, old_value, value);
      this.registerChange();

      if (old_value != null) old_value.removeReferencedBy(this.pmDifficultyStore);
      if (value != null)
      {
        if (this.pmDifficultyStore == null)
        {
          this.pmDifficultyStore = new PmListener(this, PM_DIFFICULTY);
        }

        value.addReferencedBy(this.pmDifficultyStore);
      }
      else
      {
        this.pmDifficultyStore = null;
      }
    }
  }

  /** Gets the PmDifficulty property.
   * @return current value of pmDifficulty property
   */
  public PmDifficulty getPmDifficulty()
  {
    return this.pmDifficulty;
  }

  /** Store for pmDifficulty property changes */
  private ChangeListener2 pmDifficultyStore;

  /** Class storing pmDifficulty property (if set) */
  private PmDifficulty pmDifficulty = null;

  /** Property name for pmDifficulty */
  public static final String PM_DIFFICULTY = "pmDifficulty";

  //// End Code for pmDifficulty property
//// Begin Code for pmPriority property

  /** Sets the PmPriority property and notifies.
   * @param value new value of pmPriority property
   */
  public void setPmPriority(PmPriority value)
  {
    if (this.pmPriority != value)
    {
      PmPriority old_value = this.pmPriority;
      this.pmPriority = value;

      this.commitChange();
      this.fireChange(PM_PRIORITY, old_value, value);
      this.registerChange();

      if (old_value != null) old_value.removeReferencedBy(this.pmPriorityStore);
      if (value != null)
      {
        if (this.pmPriorityStore == null)
        {
          this.pmPriorityStore = new PmListener(this, PM_PRIORITY);
        }

        value.addReferencedBy(this.pmPriorityStore);
      }
      else
      {
        this.pmPriorityStore = null;
      }
    }
  }

  /** Gets the PmPriority property.
   * @return current value of pmPriority property
   */
  public PmPriority getPmPriority()
  {
    return this.pmPriority;
  }

  /** Store for pmPriority property changes */
  private ChangeListener2 pmPriorityStore;

  /** Class storing pmPriority property (if set) */
  private PmPriority pmPriority = null;

  /** Property name for pmPriority */
  public static final String PM_PRIORITY = "pmPriority";

  //// End Code for pmPriority property
//// Begin Code for pmVersion property

  /** Sets the PmVersion property and notifies.
   * @param value new value of pmVersion property
   */
  public void setPmVersion(PmVersion value)
  {
    if (this.pmVersion != value)
    {
      PmVersion old_value = this.pmVersion;
      this.pmVersion = value;

      this.commitChange();
      this.fireChange(PM_VERSION, old_value, value);
      this.registerChange();

      if (old_value != null) old_value.removeReferencedBy(this.pmVersionStore);
      if (value != null)
      {
        if (this.pmVersionStore == null)
        {
          this.pmVersionStore = new PmListener(this, PM_VERSION);
        }

        value.addReferencedBy(this.pmVersionStore);
      }
      else
      {
        this.pmVersionStore = null;
      }
    }
  }

  /** Gets the PmVersion property.
   * @return current value of pmVersion property
   */
  public PmVersion getPmVersion()
  {
    return this.pmVersion;
  }

  /** Store for pmVersion property changes */
  private ChangeListener2 pmVersionStore;

  /** Class storing pmVersion property (if set) */
  private PmVersion pmVersion = null;

  /** Property name for pmVersion */
  public static final String PM_VERSION = "pmVersion";

  //// End Code for pmVersion property

//// Begin Code for pmIteration property

  /** Sets the PmIteration property and notifies.
   * @param value new value of pmIteration property
   */
  public void setPmIteration(PmIteration value)
  {
    if (this.pmIteration != value)
    {
      PmIteration old_value = this.pmIteration;
      this.pmIteration = value;

      this.commitChange();
      this.fireChange(PM_ITERATION, old_value, value);
      this.registerChange();

      if (old_value != null) old_value.removeReferencedBy(this.pmIterationStore);
      if (value != null)
      {
        if (this.pmIterationStore == null)
        {
          this.pmIterationStore = new PmListener(this, PM_ITERATION);
        }

        value.addReferencedBy(this.pmIterationStore);
      }
      else
      {
        this.pmIterationStore = null;
      }
    }
  }

  /** Gets the PmIteration property.
   * @return current value of pmIteration property
   */
  public PmIteration getPmIteration()
  {
    return this.pmIteration;
  }

  /** Store for pmIteration property changes */
  private ChangeListener2 pmIterationStore;

  /** Class storing pmIteration property (if set) */
  private PmIteration pmIteration = null;

  /** Property name for pmIteration */
  public static final String PM_ITERATION = "pmIteration";

  //// End Code for pmIteration property

//// Begin Code for pmPhase property

  /** Sets the PmPhase property and notifies.
   * @param value new value of pmPhase property
   */
  public void setPmPhase(PmPhase value)
  {
    if (this.pmPhase != value)
    {
      PmPhase old_value = this.pmPhase;
      this.pmPhase = value;

      this.commitChange();
      this.fireChange(PM_PHASE, old_value, value);
      this.registerChange();

      if (old_value != null) old_value.removeReferencedBy(this.pmPhaseStore);
      if (value != null)
      {
        if (this.pmPhaseStore == null)
        {
          this.pmPhaseStore = new PmListener(this, PM_PHASE);
        }

        value.addReferencedBy(this.pmPhaseStore);
      }
      else
      {
        this.pmPhaseStore = null;
      }
    }
  }

  /** Gets the PmPhase property.
   * @return current value of pmPhase property
   */
  public PmPhase getPmPhase()
  {
    return this.pmPhase;
  }

  /** Store for pmPhase property changes */
  private ChangeListener2 pmPhaseStore;

  /** Class storing pmPhase property (if set) */
  private PmPhase pmPhase = null;

  /** Property name for pmPhase */
  public static final String PM_PHASE = "pmPhase";

  //// End Code for pmPhase property

  //// Begin Code for pmDiscipline property

  /** Sets the PmDiscipline property and notifies.
   * @param value new value of pmDiscipline property
   */
  public void setPmDiscipline(PmDiscipline value)
  {
    if (this.pmDiscipline != value)
    {
      PmDiscipline old_value = this.pmDiscipline;
      this.pmDiscipline = value;

      this.commitChange();
      this.fireChange(PM_DISCIPLINE, old_value, value);
      this.registerChange();

      if (old_value != null) old_value.removeReferencedBy(this.pmDisciplineStore);
      if (value != null)
      {
        if (this.pmDisciplineStore == null)
        {
          this.pmDisciplineStore = new PmListener(this, PM_DISCIPLINE);
        }

        value.addReferencedBy(this.pmDisciplineStore);
      }
      else
      {
        this.pmDisciplineStore = null;
      }
    }
  }

  /** Gets the PmDiscipline property.
   * @return current value of pmDiscipline property
   */
  public PmDiscipline getPmDiscipline()
  {
    return this.pmDiscipline;
  }

  /** Store for pmDiscipline property changes */
  private ChangeListener2 pmDisciplineStore;

  /** Class storing pmDiscipline property (if set) */
  private PmDiscipline pmDiscipline = null;

  /** Property name for pmDiscipline */
  public static final String PM_DISCIPLINE = "pmDiscipline";

  //// End Code for pmDiscipline property


  //// Begin Code for pmAuthor property

  /** Sets the String property and notifies.
   * @param value new value of pmAuthor property
   */
  public void setPmAuthor(String value)
  {
    if (this.pmAuthor != value && (this.pmAuthor == null || !this.pmAuthor.equals(value)))
    {
      String old_value = this.pmAuthor;
      this.pmAuthor = value;

      // Fire a change now
      this.commitChange();

      this.fireChange(PM_AUTHOR, old_value, value);

      this.registerChange();
    }
  }

  /** Gets the String property.
   * @return current value of pmAuthor property
   */
  public String getPmAuthor()
  {
    return this.pmAuthor;
  }

  /** Class storing pmAuthor property (if set) */
  private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();

  /** Property name for pmAuthor */
  public static final String PM_AUTHOR = "pmAuthor";

  //// End Code for pmAuthor property

  //// Begin Code for pmCreateDateTime property

  /** Sets the String property and notifies.
   * @param value new value of pmCreateDateTime property
   */
  public void setPmCreateDateTime(String value)
  {
    if (this.pmCreateDateTime != value && (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(value)))
    {
      String old_value = this.pmCreateDateTime;
      this.pmCreateDateTime = value;

      // Fire a change now
      this.commitChange();

      this.fireChange(PM_CREATE_DATE_TIME, old_value, value);

      this.registerChange();
    }
  }

  /** Gets the String property.
   * @return current value of pmCreateDateTime property
   */
  public String getPmCreateDateTime()
  {
    return this.pmCreateDateTime;
  }

  /** Class storing pmCreateDateTime property (if set) */
  private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();

  /** Property name for pmCreateDateTime */
  public static final String PM_CREATE_DATE_TIME = "pmCreateDateTime";

  //// End Code for pmCreateDateTime property

  //// Begin Code for pmLastModified property

  /** Sets the String property and notifies.
   * @param value new value of pmLastModified property
   */
  public void setPmLastModified(String value)
  {
    if (this.pmLastModified != value && (this.pmLastModified == null || !this.pmLastModified.equals(value)))
    {
      String old_value = this.pmLastModified;
      this.pmLastModified = value;

      // Fire a change now
      this.commitChange();

      // Unlike the other setters, this one calls commitChange and fireChange but not
      // registerChange.
      this.fireChange(PM_LAST_MODIFIED, old_value, value);
    }
  }

  /** Gets the String property.
   * @return current value of pmLastModified property
   */
  public String getPmLastModified()
  {
    return this.pmLastModified;
  }

  /** Class storing pmLastModified property (if set) */
  private String pmLastModified = null;



  /** Property name for pmLastModified */
  public static final String PM_LAST_MODIFIED = "pmLastModified";

  //// End Code for pmLastModified property

  //// Begin Code for userID property

  /** Sets the String property and notifies.
   * @param value new value of userId property
   */
  public void setUserId(String value)
  {
    if (this.userId != value && (this.userId == null || !this.userId.equals(value)))
    {
      String old_value = this.userId;
      this.userId = value;

      // Fire a change now
      this.commitChange();

      this.fireChange(USER_ID, old_value, value);

      this.registerChange();

      // Register the ID
      ElementIdManager.getInstance().refreshElement(this);
    }
  }

  /** Gets the String property.
   * @return current value of userId property
   */
  public String getUserId()
  {
    return this.userId;
  }

  /** Class storing userId property (if set) */
  private String userId = null;



  /** Property name for userId */
  public static final String USER_ID = "userID";

  //// End Code for userId property


  //// Begin Code for userIdLastNumericValue property

  /** Sets the int property and notifies.
   * @param value new value of userIdLastNumericValue property
   */
  public void setUserIdLastNumericValue(int value)
  {
    // Only a real change fires, so setting the current value is silent.
    if (this.userIdLastNumericValue != value)
    {
      int old_value = this.userIdLastNumericValue;
      this.userIdLastNumericValue = value;

      // Fire a change now
      this.commitChange();

      this.fireIntChange(USER_ID_LAST_NUMERIC_VALUE, old_value, value);

      this.registerChange();
    }
  }

  /** Gets the int property.
   * @return current value of userIdLastNumericValue property
   */
  public int getUserIdLastNumericValue()
  {
    return this.userIdLastNumericValue;
  }

  /** Class storing userIdLastNumericValue property */
  private int userIdLastNumericValue = 0;

  /** Property name for userIdLastNumericValue */
  public static final String USER_ID_LAST_NUMERIC_VALUE = "userIDLastNumericValue";

  //// End Code for userIdLastNumericValue property


  }
