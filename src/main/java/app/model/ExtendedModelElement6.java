package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Adds stereotypes, tagged values, a quality score and reason, comments, documentation, voices,
 * references, transit markers, project management fields and user ids to the base element. Every
 * key-based accessor handles only the keys declared here and passes all others to the ancestor.
 */
public class ExtendedModelElement6 extends ModelElement35 {
    /**
     * These keys name the saved XML entries, the property ids and the change event names. The
     * plain documentation is saved under a separate literal, "documentation_plain".
     */
    public static final String stereotypesKey = "stereotypes";

    public static final String taggedValuesKey = "taggedValues";

    public static final String qualityScoreKey = "qualityScore";

    public static final String qualityReasonKey = "qualityReason";

    public static final String commentsKey = "comments";

    public static final String documentationKey = "documentation";

    public static final String voicesKey = "voices";

    public static final String referencesKey = "references";

    public static final String transitFromKey = "transitFrom";

    public static final String transitToKey = "transitTo";

    public static final String pmStatusKey = "pmStatus";

    public static final String pmDifficultyKey = "pmDifficulty";

    public static final String pmPriorityKey = "pmPriority";

    public static final String pmVersionKey = "pmVersion";

    public static final String pmIterationKey = "pmIteration";

    public static final String pmPhaseKey = "pmPhase";

    public static final String pmDisciplineKey = "pmDiscipline";

    public static final String pmAuthorKey = "pmAuthor";

    public static final String pmCreateDateTimeKey = "pmCreateDateTime";

    public static final String pmLastModifiedKey = "pmLastModified";

    public static final String userIdKey = "userID";

    /**
     * The saved name differs from the field name userIdNumericValue.
     */
    public static final String userIdNumericKey = "userIDLastNumericValue";

    public ExtendedModelElement6(ElementType context) {
        super(context);
    }
    /**
     * The container for this element's stereotypes.
     */
    private StereotypeList stereotypeContainer = null;

    /**
     * The change handler for {@link #stereotypeContainer} that handles
     * notification from all of this element's stereotypes.
     */
    private ChangeListener2 stereotypesHandler;

    /**
     * Set the supplied StereotypeList as this ExtendedModelElement's <i>stereotypes</i>. Setting a collection or element property to null
     * effectively removes it.
     *
     * @param container
     *            The supplied StereotypeList
     */
    public void setStereotypes(StereotypeList container) {
        this.setStereotypes(container, true);
    }

    /**
     * Get this ExtendedModelElement's <i>stereotypes</i>, creating an empty
     * container if there is none.
     *
     * @return The current value of <i>stereotypes</i>.
     */
    public StereotypeList getStereotypes() {
        // Never returns null, because a missing container is created silently.
        return this.getStereotypes(true);
    }

    /**
     * Set this ExtendedModelElement's <i>stereotypes</i>.
     *
     * @param container
     *            The new value for <i>stereotypes</i>.
     * @param notify
     *            Trigger the associated changemanagement events if true.
     */
    public void setStereotypes(StereotypeList container, boolean notify) {
        // Every call detaches the old list, disposes it and adopts the new one; this never returns
        // early, so passing the current container still runs the dispose step on it. With notify
        // true, the change event fires only after the new children are wired.
        StereotypeList prev = this.stereotypeContainer;
        this.stereotypeContainer = container;
        ModelNode2[] children;
        ChangeListener2 hnd;
        int cnt, i;

        /*
         * 1) Detach our change handler from the children of the previous
         * container. 2) Dispose the previous container.
         */
        if (prev != null) {
            hnd = this.stereotypesHandler;
            if (hnd != null) {
                children = prev.getElements();
                // A null element array counts as empty.
                cnt = children == null ? 0 : children.length;
                for (i = 0; i < cnt; i++)
                    children[i].removeReferencedBy(hnd);
            }

            prev.release();
        }

        if (this.stereotypeContainer != null) {
            children = this.stereotypeContainer.getElements();

            cnt = children == null ? 0 : children.length;
            // A handler is fetched only when the new list already has children, so an empty list
            // can leave stereotypesHandler null. A handler that already exists is reused across
            // container swaps.
            if (cnt > 0 && this.stereotypesHandler == null) {
                this.stereotypesHandler = getReferenceProperty(stereotypesKey);
            }

            hnd = this.stereotypesHandler;
            for (i = 0; i < cnt; i++) {
                children[i].addReferencedBy(hnd);
            }
            this.stereotypeContainer.setOwner(this, stereotypesKey,
                    false);
        } else {
            // Clearing the container drops the handler, so the next non-empty list gets a fresh
            // one from getReferenceProperty.
            this.stereotypesHandler = null;
        }

        if (notify) {
            commitChange();
            fireChange(stereotypesKey, prev, container);
            registerChange();
        }
    }

    /**
     * With create false this may return null; with create true it installs an empty
     * StereotypeListImpl without notifying.
     */
    protected StereotypeList getStereotypes(boolean create) {
        if (create && this.stereotypeContainer == null) {
            // Lazy creation passes notify false, so filling in an empty container fires no change
            // event and registers no change.
            this.setStereotypes(new StereotypeListImpl(this), false);
        }
        return this.stereotypeContainer;
    }

    /**
     * Translate a key (identifying a property, generically defined as anything
     * that can represented by a value within a PropertySheet or a cell within a
     * table) and return a property descriptor describing that property.
     * <p>
     * The property's descriptor is used to determine its editor, pre-condition
     * and such. As such, it is important that a subclass appends its custom
     * properties to the values generated by ancestors: <CODE>
     * public PropertyDescriptor getProperty(String key) {
     *   if (key.equals ("<I>property key</I>"))
     *     return <I>...propertyDescriptor</I>;
     *   else
     *     return super.getProperty(key);
     * }
     * </CODE>
     *
     * @param key
     *            the key identifying the property.
     */
    @Override
    public PropertyDescriptor getProperty(String key) {
        // Each call builds a new descriptor; unknown keys go to the ancestor.
        PropertyDescriptor val = null;

        if (stereotypesKey.equals(key)) {
            // Asking for this descriptor calls getStereotypes(true). That installs an empty
            // container if none exists, and the next save then writes it because the container is
            // no longer null.
            val = new ProxyValueHolder(this, stereotypesKey, "Stereotypes",
                    false, new String[] { "Stereotype" },
                    getStereotypes(true));
        } else if (taggedValuesKey.equals(key)) {
            val = new TaggedValuesDescriptor(this, taggedValuesKey,
                    "Tagged Values", true, new String[] { "TaggedValueContainer" }, false);
        } else if (qualityScoreKey.equals(key)) {
            // -1 here matches the unset marker used when saving.
            val = new IntPropertyDescriptor(this, qualityScoreKey, "Quality Score", true, -1);
        } else if (qualityReasonKey.equals(key)) {
            val = new StringProperty(this, qualityReasonKey, "Quality Reason", true, null);
        } else if (commentsKey.equals(key)) {
            // The descriptor captures the factory current at call time. It stays null until
            // onChange has supplied one for this key.
            val = new ElementCommand(this, commentsKey, "Comments", true, new String[] { "Comment" }, this.commentsListHandler);
        } else if (documentationKey.equals(key)) {
            val = new DocumentationProperty(this, documentationKey, "Documentation", true, null);
        } else if (voicesKey.equals(key)) {
            val = new ElementCommand(this, voicesKey, "Voices", true, new String[] { "Voice" }, this.voicesListHandler);
        } else if (referencesKey.equals(key)) {
            val = new ElementCommand(this, referencesKey, "References", true, new String[] { "Reference" }, this.referencesListHandler);
        } else if (transitFromKey.equals(key)) {
            val = new StringProperty(this, transitFromKey, "Transit From", true, null);
        } else if (transitToKey.equals(key)) {
            val = new StringProperty(this, transitToKey, "Transit To", true, null);
        } else if (pmStatusKey.equals(key)) {
            val = new EnumPropertyDescriptor(this, pmStatusKey, "Pm Status", true, new String[] { "PMStatus" });
        } else if (pmDifficultyKey.equals(key)) {
            val = new EnumPropertyDescriptor(this, pmDifficultyKey, "Pm Difficulty", true, new String[] { "PMDifficulty" });
        } else if (pmPriorityKey.equals(key)) {
            val = new EnumPropertyDescriptor(this, pmPriorityKey, "Pm Priority", true, new String[] { "PMPriority" });
        }  else if (pmVersionKey.equals(key)) {
            val = new EnumPropertyDescriptor(this, pmVersionKey, "Pm Version", true, new String[] { "PMVersion" });
        } else if (pmIterationKey.equals(key)) {
            val = new EnumPropertyDescriptor(this, pmIterationKey, "Pm Iteration", true, new String[] { "PMIteration" });
        } else if (pmPhaseKey.equals(key)) {
            val = new EnumPropertyDescriptor(this, pmPhaseKey, "Pm Phase", true, new String[] { "PMPhase" });
        } else if (pmDisciplineKey.equals(key)) {
            val = new EnumPropertyDescriptor(this, pmDisciplineKey, "Pm Discipline", true, new String[] { "PMDiscipline" });
        } else if (pmAuthorKey.equals(key)) {
            // The same DefaultsProvider values also initialise the author and creation-time
            // fields.
            val = new StringProperty(this, pmAuthorKey, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        } else if (pmCreateDateTimeKey.equals(key)) {
            val = new StringProperty(this, pmCreateDateTimeKey, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        } else if (pmLastModifiedKey.equals(key)) {
            val = new StringProperty(this, pmLastModifiedKey, "Pm Last Modified", true, null);
        } else if (userIdKey.equals(key)) {
            val = new StringProperty(this, userIdKey, "User ID", true, null);
        } else if (userIdNumericKey.equals(key)) {
            val = new IntPropertyDescriptor(this, userIdNumericKey, "User IDLast Numeric Value", true, 0);
        } else {
            val = super.getProperty(key);
        }
        return val;
    }

    /* Returns the change handler (created on first use) that is attached
     * to the children of the collection identified by the key.
     */
    @Override
    public ChangeListener2 getReferenceProperty(String key) {
        if (stereotypesKey.equals(key)) {
          if (this.stereotypesHandler == null) {
            this.stereotypesHandler = new StereotypeListener(this, stereotypesKey);
          }
          return this.stereotypesHandler;
        } else if (commentsKey.equals(key)) {
          if (this.commentsHandler == null) {
            this.commentsHandler = new CollectionListener(this, commentsKey);
          }
          return this.commentsHandler;
        } else if (voicesKey.equals(key)) {
          if (this.voicesHandler == null) {
            this.voicesHandler = new CollectionListener(this, voicesKey);
          }
          return this.voicesHandler;
        } else if (referencesKey.equals(key)) {
          if (this.referencesHandler == null) {
            this.referencesHandler = new CollectionListener(this, referencesKey);
          }
          return this.referencesHandler;
        }
        return super.getReferenceProperty(key);
    }


    /**
     * Construct an <code>XmlElement</code> that represents this <code>Model</code> object and all it properties.
     *
     * @param wc Save state <I>context</I>&#46; Use to perform specialize save operations.
     * @return The constructed XmlElement.
     * @exception java.io.IOException
     */
    @Override
    protected XmlElement buildSaveStateInner(WriteContext wc)
    throws java.io.IOException {
    	// The ancestor's XML is built first, and this element's entries are appended in a fixed
    	// order. Optional entries are omitted while they are null or at their defaults.
    	XmlElement xml = super.buildSaveStateInner(wc);

    if (this.stereotypeContainer != null) {
      writeChild(xml, wc, stereotypesKey, this.stereotypeContainer, false);
    }

    if (this.taggedValueContainer != null) {
      writeChild(xml, wc, taggedValuesKey, this.taggedValueContainer, true);
    }

    // -1 marks an unset score, matching the field default and the descriptor default, and is not
    // written.
    if (this.qualityScore != -1) {
    	writeInt(xml, qualityScoreKey, this.qualityScore);
    }

    if (this.qualityReason != null) {
      writeString(xml, qualityReasonKey, this.qualityReason);
    }

    if (this.commentList != null) {
      writeChild(xml, wc, commentsKey, this.commentList, true);
    }

    if (this.documentation != null) {
      writeString(xml, documentationKey, this.documentation);
    }

    // Skipped only when the plain text is exactly the empty string, which is its initial value. A
    // null value still reaches writeString.
    if (this.plainDocumentation == null ||
    		this.plainDocumentation.equals("") == false) {
      writeString(xml, "documentation_plain", this.plainDocumentation);
    }

    if (this.voiceList != null) {
        writeChild(xml, wc, voicesKey, this.voiceList, true);
    }

    if (this.referenceList != null) {
        writeChild(xml, wc, referencesKey, this.referenceList, true);
    }

    if (this.transitFrom != null) {
      writeString(xml, transitFromKey, this.transitFrom);
    }

    if (this.transitTo != null) {
      writeString(xml, transitToKey, this.transitTo);
    }

    if (this.pmStatus != null) {
      writeChild(xml, wc, pmStatusKey, this.pmStatus, false);
    }

    if (this.pmDifficulty != null) {
      writeChild(xml, wc, pmDifficultyKey, this.pmDifficulty, false);
    }

    if (this.pmPriority != null) {
      writeChild(xml, wc, pmPriorityKey, this.pmPriority, false);
    }

    if (this.pmVersion != null) {
        writeChild(xml, wc, pmVersionKey, this.pmVersion, false);
    }

    if (this.pmIteration != null) {
        writeChild(xml, wc, pmIterationKey, this.pmIteration, false);
    }

    if (this.pmPhase != null) {
      writeChild(xml, wc, pmPhaseKey, this.pmPhase, false);
    }

    if (this.pmDiscipline != null) {
        writeChild(xml, wc, pmDisciplineKey, this.pmDiscipline, false);
    }

    // Written without a null check, unlike the other optional strings; the creation time below is
    // treated the same way.
    writeString(xml, pmAuthorKey, this.pmAuthor);

    writeString(xml, pmCreateDateTimeKey, this.pmCreateDateTime);

    if (this.pmLastModified != null) {
      writeString(xml, pmLastModifiedKey, this.pmLastModified);
    }

    if (this.userId != null) {
      writeString(xml, userIdKey, this.userId);
    }

    // Zero is the default, matching the descriptor default, and is not written. Loading then keeps
    // whatever value the element already has.
    if (this.userIdNumericValue != 0) {
    	writeInt(xml, userIdNumericKey, this.userIdNumericValue);
    }
    return xml;
  }

  /**
   * Parse the child XML elements
   *
   * @param xml the <code>XmlElement</code> from which to load the children.
   * @param rc Resolve <I>context</I>&#46; Use to perform specialized resolve operations.
   * @param ro Options for the loading operations.
   * @exception java.io.IOException
   * @exception ParseException
   */
  @Override
  protected void loadChildren(XmlElement xml, ReadContext rc, ReadOptions ro)
  	  throws IOException, ParseException {
    super.loadChildren(xml, rc, ro);

    // The tagged value list is replaced only when the XML holds one. If it is absent, the current
    // list stays, whereas an absent comment, voice or reference list is cleared to null below.
    TaggedValueList taggedValueList = null;
    taggedValueList = (TaggedValueList)
        readChild(xml, rc, taggedValuesKey,
        		this.taggedValueContainer, true, ro);
    if (taggedValueList != null) {
        setTaggedValues(taggedValueList);
    }
    // Absent entries fall back to the current values, and the setters fire only on a real change,
    // so reloading identical data produces no events for these fields.
    setQualityScore(this.readInt(xml, qualityScoreKey, this.qualityScore));
    setQualityReason(this.readString(xml, qualityReasonKey, this.qualityReason));
    ModelNode2[] loadedcommentList = readChildren(xml, rc, commentsKey, (ModelNode2[]) null, true, ro);
    // No saved comments clears the list to null and fires a change. Otherwise a fresh empty list
    // is installed first and then filled item by item.
    if (loadedcommentList == null) {
      setComments((CommentList) null);
    } else {
      int lim = loadedcommentList.length;
      setComments(new CommentList());
      for (int i = 0; i < lim; i++) {
        this.commentList.add(loadedcommentList[i]);
      }
    }
    setDocumentation(this.readString(xml, documentationKey, this.documentation));
    setPlainDocumentation(this.readString(xml, "documentation_plain", this.plainDocumentation));
    ModelNode2[] loadedvoiceList = readChildren(xml, rc, voicesKey, (ModelNode2[]) null, true, ro);
    if (loadedvoiceList == null) {
      setVoices((VoiceList) null);
    } else {
      int lim = loadedvoiceList.length;
      setVoices(new VoiceList());
      for (int i = 0; i < lim; i++) {
        this.voiceList.add(loadedvoiceList[i]);
      }
    }
    ModelNode2[] loadedreferenceList = readChildren(xml, rc, referencesKey, (ModelNode2[]) null, true, ro);
    if (loadedreferenceList == null) {
      setReferences((ReferenceList) null);
    } else {
      int lim = loadedreferenceList.length;
      setReferences(new ReferenceList());
      for (int i = 0; i < lim; i++) {
        this.referenceList.add(loadedreferenceList[i]);
      }
    }
    setTransitFrom(this.readString(xml, transitFromKey, this.transitFrom));
    setTransitTo(this.readString(xml, transitToKey, this.transitTo));
    // Null is the fallback here rather than the current value. A saved element with no author
    // entry therefore loads with a null author instead of keeping the default assigned at
    // construction.
    setPmAuthor(this.readString(xml, pmAuthorKey, (String) null));
    // Like the author, a missing creation time loads as null and replaces the construction-time
    // default.
    setPmCreateDateTime(this.readString(xml, pmCreateDateTimeKey, (String) null));
    setPmLastModified(this.readString(xml, pmLastModifiedKey, this.pmLastModified));
    setUserId(this.readString(xml, userIdKey, this.userId));
    setUserIdNumericValue(this.readInt(xml, userIdNumericKey, this.userIdNumericValue));
  }

  /**
   * Load the stereotypes and the project management elements, after the
   * ancestors' extras have been loaded.
   *
   * @param xml the <code>XmlElement</code> from which to load the children.
   * @param rc Resolve <I>context</I>&#46; Use to perform specialized resolve operations.
   * @param ro Options for the loading operations.
   * @exception java.io.IOException
   * @exception ParseException
   */
  @Override
  protected void loadExtras(XmlElement xml, ReadContext rc, ReadOptions ro)
  	  throws IOException, ParseException {
    // The ancestor's extras load first; stereotypes and project management elements follow.
    super.loadExtras(xml, rc, ro);
    ModelNode2[] loadedstereotypeContainer =
        readChildren(xml, rc, stereotypesKey, (ModelNode2[]) null, false, ro);
    // Absent stereotypes clear the container. A present list installs a new StereotypeListImpl,
    // firing a change, before the loaded items are added.
    if (loadedstereotypeContainer == null) {
      setStereotypes((StereotypeList) null);
    } else {
      int lim = loadedstereotypeContainer.length;
      setStereotypes(new StereotypeListImpl(this));
      for (int i = 0; i < lim; i++) {
        this.stereotypeContainer.addElement(loadedstereotypeContainer[i]);
      }
    }
    PmStatus loadedpmStatus = (PmStatus)
        readChild(xml, rc, pmStatusKey,
        		this.pmStatus, false, ro);
    // Each project management element replaces the current one only when the XML holds it. An
    // absent entry keeps the existing value.
    if (loadedpmStatus != null) {
        setPmStatus(loadedpmStatus);
    }
    PmDifficulty loadedpmDifficulty = (PmDifficulty)
        readChild(xml, rc, pmDifficultyKey,
        		this.pmDifficulty, false, ro);
    if (loadedpmDifficulty != null) {
        setPmDifficulty(loadedpmDifficulty);
    }
    PmPriority loadedpmPriority = (PmPriority)
        readChild(xml, rc, pmPriorityKey,
        		this.pmPriority, false, ro);
    if (loadedpmPriority != null) {
        setPmPriority(loadedpmPriority);
    }
    PmVersion loadedpmVersion = (PmVersion)
        readChild(xml, rc, pmVersionKey,
        		this.pmVersion, false, ro);
    if (loadedpmVersion != null) {
        setPmVersion(loadedpmVersion);
    }
    PmIteration loadedpmIteration = (PmIteration)
        readChild(xml, rc, pmIterationKey,
        		this.pmIteration, false, ro);
    if (loadedpmIteration != null) {
        setPmIteration(loadedpmIteration);
    }
    PmPhase loadedpmPhase = (PmPhase)
        readChild(xml, rc, pmPhaseKey,
        		this.pmPhase, false, ro);
    if (loadedpmPhase != null) {
        setPmPhase(loadedpmPhase);
    }
    PmDiscipline loadedpmDiscipline = (PmDiscipline)
        readChild(xml, rc, pmDisciplineKey,
        		this.pmDiscipline, false, ro);
    if (loadedpmDiscipline != null) {
        setPmDiscipline(loadedpmDiscipline);
    }
  }

  @Override
  public boolean setCollectionProperty (String key, ElementReference collection) {
    if (stereotypesKey.equals(key)) {
      // A new wrapper is always built here, whatever collection is passed in.
      this.setStereotypes(new StereotypeListImpl (this,
          (ElementList3) collection));
      return true;
    } else if (commentsKey.equals(key)) {
        // Null removes the list. Any other value is wrapped in a new CommentList, and the setter
        // disposes the previous one.
        setComments(collection == null ? null :
            new CommentList((ElementList3) collection));
        return true;
    } else if (voicesKey.equals(key)) {
      setVoices(collection == null ? null :
          new VoiceList((ElementList3) collection));
      return true;
    } else if (referencesKey.equals(key)) {
      setReferences(collection == null ? null :
          new ReferenceList((ElementList3) collection));
      return true;
    } else {
      return super.setCollectionProperty(key, collection);
    }
  }

  @Override
  public ElementReference getCollectionProperty (String key) {
    if (stereotypesKey.equals(key)) {
      // Reading through this accessor creates an empty list when there is none. Creation is
      // silent, but the list is saved afterwards.
      return this.getStereotypes();
    } else if (commentsKey.equals(key)) {
        return getComments();
    } else if (voicesKey.equals(key)) {
        return getVoices();
    } else if (referencesKey.equals(key)) {
        return getReferences();
    } else {
      return super.getCollectionProperty(key);
    }
  }

  @Override
  public boolean setElementProperty (String key, ModelNode2 newval) {
    if (taggedValuesKey.equals(key)) {
      // Each cast expects the matching list or element type for the key; anything else throws
      // ClassCastException.
      setTaggedValues((TaggedValueList) newval);
      return true;
    } else if (pmStatusKey.equals(key)) {
        setPmStatus((PmStatus) newval);
        return true;
    } else if (pmDifficultyKey.equals(key)) {
        setPmDifficulty((PmDifficulty) newval);
        return true;
    } else if (pmPriorityKey.equals(key)) {
        setPmPriority((PmPriority) newval);
        return true;
    } else if (pmVersionKey.equals(key)) {
        setPmVersion((PmVersion) newval);
        return true;
    } else if (pmIterationKey.equals(key)) {
        setPmIteration((PmIteration) newval);
        return true;
    } else if (pmPhaseKey.equals(key)) {
        setPmPhase((PmPhase) newval);
        return true;
    } else if (pmDisciplineKey.equals(key)) {
        setPmDiscipline((PmDiscipline) newval);
        return true;
    } else {
    return super.setElementProperty(key, newval);
    }
  }

  @Override
  public ModelNode2 getElementProperty (String key) {
    if (taggedValuesKey.equals(key)) {
      return getTaggedValues();
    } else if (pmStatusKey.equals(key)) {
    	return getPmStatus();
    } else if (pmDifficultyKey.equals(key)) {
    	return getPmDifficulty();
    } else if (pmPriorityKey.equals(key)) {
    	return getPmPriority();
    } else if (pmVersionKey.equals(key)) {
    	return getPmVersion();
    } else if (pmIterationKey.equals(key)) {
    	return getPmIteration();
    } else if (pmPhaseKey.equals(key)) {
    	return getPmPhase();
    } else if (pmDisciplineKey.equals(key)) {
    	return getPmDiscipline();
    } else {
    	return super.getElementProperty(key);
    }
  }

  @Override
  public boolean addElementProperty (String key, ModelNode2 newval) {
    if (taggedValuesKey.equals(key)) {
      // Adding tagged values replaces the current list, exactly as setElementProperty does.
      setTaggedValues((TaggedValueList) newval);
      return true;
    } else {
    	return super.addElementProperty(key, newval);
    }
  }

  @Override
  public ModelNode2 getElementRef (String key) {
    if (taggedValuesKey.equals(key)) {
      return getTaggedValues();
    } else {
    	return super.getElementRef(key);
    }
  }

  /**
   * True as soon as any reference, voice or comment, or the tagged value container itself, is
   * owned by a diagram; otherwise the decision is left to the ancestor. Every list item is cast to
   * ModelElement35, so a list holding any other type throws ClassCastException here.
   */
  @Override
  protected boolean isLocalOnly() {
      if (this.referenceList != null) {
          Iterator itr2 = referenceList.iterator();
          while (itr2.hasNext()) {
              if (((ModelElement35) itr2.next()).isOwnedByDiagram ()) {
              return true;
          }
          }
      }
      if (this.voiceList != null) {
          Iterator itr3 = this.voiceList.iterator();
          while (itr3.hasNext()) {
              if (((ModelElement35) itr3.next()).isOwnedByDiagram ()) {
              return true;
          }
          }
      }
      if (this.commentList != null) {
          Iterator itr4 = this.commentList.iterator();
          while (itr4.hasNext()) {
              if (((ModelElement35) itr4.next()).isOwnedByDiagram ()) {
              return true;
          }
          }
      }
      if (this.taggedValueContainer != null) {
          if (this.taggedValueContainer.isOwnedByDiagram ()) {
              return true;
          }
      }
      return super.isLocalOnly();
  }

  @Override
  public boolean setIntProperty (String key, int newval) {
    if (qualityScoreKey.equals(key)) {
      setQualityScore(newval);
      return true;
    } else if (userIdNumericKey.equals(key)) {
        setUserIdNumericValue(newval);
        return true;
    } else {
    	return super.setIntProperty(key, newval);
    }
  }

  @Override
  public int getIntProperty (String key) {
    // Int keys not declared here are handled by the ancestor.
    if (qualityScoreKey.equals(key)) {
      return getQualityScore();
    } else if (userIdNumericKey.equals(key)) {
        return getUserIdNumericValue();
    } else {
    	return super.getIntProperty(key);
    }
  }

  @Override
  public String getPropertyValue(String key) {
    if (qualityScoreKey.equals(key)) {
      // An unset score is reported as the text "-1", not as null.
      return String.valueOf (getQualityScore());
    } else if (qualityReasonKey.equals(key)) {
      return getQualityReason();
    } else if (documentationKey.equals(key)) {
        return getPlainDocumentation();
    } else if (transitFromKey.equals(key)) {
      return getTransitFrom();
    } else if (transitToKey.equals(key)) {
      return getTransitTo();
    } else if (pmAuthorKey.equals(key)) {
      return getPmAuthor();
    } else if (pmCreateDateTimeKey.equals(key)) {
      return getPmCreateDateTime();
    } else if (pmLastModifiedKey.equals(key)) {
        return getPmLastModified();
    } else if (userIdKey.equals(key)) {
      return getUserId();
    } else if (userIdNumericKey.equals(key)) {
      return String.valueOf(getUserIdNumericValue());
    } else {
    	return super.getPropertyValue(key);
    }
  }

  @Override
  public boolean setStringProperty (String key, String value) {
    if (qualityReasonKey.equals(key)) {
      setQualityReason(value);
      return true;
    } else if (documentationKey.equals(key)) {
        setPlainDocumentation(value);
        return true;
    } else if (transitFromKey.equals(key)) {
      setTransitFrom(value);
      return true;
    } else if (transitToKey.equals(key)) {
      setTransitTo(value);
      return true;
    } else if (pmAuthorKey.equals(key)) {
      setPmAuthor(value);
      return true;
    } else if (pmCreateDateTimeKey.equals(key)) {
      setPmCreateDateTime(value);
      return true;
    } else if (pmLastModifiedKey.equals(key)) {
        setPmLastModified(value);
        return true;
    } else if (userIdKey.equals(key)) {
      setUserId(value);
      return true;
    } else {
    	return super.setStringProperty(key, value);
    }
  }

  @Override
  public boolean addCollectionProperty(String propertyKey, ElementReference ref) {
    if (commentsKey.equals(propertyKey)) {
        // This replaces the whole list rather than appending to it, just like
        // setCollectionProperty, and null removes it.
        setComments(ref == null ? null :
            new CommentList((ElementList3) ref));
        return true;
    } else if (voicesKey.equals(propertyKey)) {
        setVoices(ref == null ? null :
            new VoiceList((ElementList3) ref));
        return true;
    } else if (referencesKey.equals(propertyKey)) {
        setReferences(ref == null ? null :
            new ReferenceList((ElementList3) ref));
        return true;
    } else {
    return super.addCollectionProperty(propertyKey, ref);
    }
  }

  @Override
  public ElementReference getListProperty (String propertyKey) {
    if (commentsKey.equals(propertyKey)) {
        // These getters create empty lists on demand, like getCollectionProperty, so a lookup
        // alone can make a list appear in the next save.
        return getComments();
    } else if (voicesKey.equals(propertyKey)) {
        return getVoices();
    } else if (referencesKey.equals(propertyKey)) {
        return getReferences();
    } else {
        return super.getListProperty(propertyKey);
    }
  }

  @Override
  public void onChange(String propertyKey, ElementFactory5 listCommand) {
      if (commentsKey.equals(propertyKey)) {
          // These factories are handed to the ElementCommand descriptors built in
          // getPropertyDescriptor. Replacing one affects only descriptors created afterwards.
          this.commentsListHandler = listCommand;
      } else if (voicesKey.equals(propertyKey)) {
          this.voicesListHandler = listCommand;
      } else if (referencesKey.equals(propertyKey)) {
          this.referencesListHandler = listCommand;
      } else {
      super.onChange (propertyKey, listCommand);
      }
  }

  @Override
  public boolean setStringPropertyB(String key, String value) {
    if (documentationKey.equals(key)) {
      setDocumentation(value);
      return true;
    } else {
      return super.setStringPropertyB(key, value);
    }
  }

  @Override
  public String getStringPropertyFlag(String key, boolean htmlSubstitution) {
    // Formatted access works on the rich documentation and falls back to the plain text as
    // described at getDocumentation(boolean).
    if (documentationKey.equals(key)) {
      return getDocumentation(htmlSubstitution);
    } else {
      return super.getStringPropertyFlag(key, htmlSubstitution);
    }
  }

  /**
   * The container of this element's tagged values.
   */
  private TaggedValueList taggedValueContainer = null;

  /**
   * This is the change handler for the TaggedValues container.
   */
  private ChangeListener2 taggedValuesHandler;

  /**
   * Set this ExtendedModelElement's <i>taggedValues</i>.
   *
   * @param newval
   *            The new value for <i>taggedValues</i>.
   */
  public void setTaggedValues(TaggedValueList newval) {
    if (this.taggedValueContainer != newval) {
      TaggedValueList prev = this.taggedValueContainer;
      this.taggedValueContainer = newval;
      // The event fires after the field is updated but before listeners move to the new list. Code
      // reacting to the event sees the new list not yet wired to taggedValuesHandler.
      commitChange();
      fireChange(taggedValuesKey, prev, newval);
      registerChange();
      if (prev != null) {
        prev.removeReferencedBy(this.taggedValuesHandler);
      }
      if (newval != null) {
        if (this.taggedValuesHandler == null) {
          this.taggedValuesHandler = new TaggedValueListener(this,
          		taggedValuesKey);
        }
        newval.addReferencedBy(this.taggedValuesHandler);
        // The new list is registered again with its own tracker and then given that same tracker
        // back. A list without a tracker gets only the change listener.
        ChangeTracker tracker = newval.getChangeTracker();
        if (tracker != null) {
          tracker.track(newval, false);
          newval.setChangeTracker(tracker);
        }
      } else {
        // Clearing the list drops the handler; the next non-null list gets a fresh
        // TaggedValueListener.
        this.taggedValuesHandler = null;
      }
    }
  }

  /**
   * @return The current value of <i>taggedValues</i>. null is returned if
   *         there is no value.
   */
  public TaggedValueList getTaggedValues() {
    return this.taggedValueContainer;
  }



  /**
   * The quality score of this element; -1 when not set.
   */
  private int qualityScore = -1;

  /**
   * Set this ExtendedModelElement's <i>qualityScore</i>.
   *
   * @param newval
   *            The new value for <i>qualityScore</i>.
   */
  public void setQualityScore(int newval) {
    if (this.qualityScore != newval) {
    	int prev = this.qualityScore;
      this.qualityScore = newval;
      commitChange();
      fireIntChange(qualityScoreKey, prev, newval);
      registerChange();
    }
  }

  /**
   * @return The current value of <i>qualityScore</i>.
   */
  public int getQualityScore() {
    return this.qualityScore;
  }



  /**
   * The reason given for the quality score.
   */
  private String qualityReason = null;

  /**
   * Set this ExtendedModelElement's <i>qualityReason</i>.
   *
   * @param newval
   *            The new value for <i>qualityReason</i>.
   */
  public void setQualityReason(String newval) {
    // The identity test settles identical instances, including both null. The equals test then
    // keeps equal text from firing, so "abc" replacing a distinct "abc" fires nothing. A null old
    // value with a non-null new one always counts as a change.
    if (this.qualityReason != newval
        && (this.qualityReason == null || !this.qualityReason.equals(newval))) {
      String prev = this.qualityReason;
      this.qualityReason = newval;
      commitChange();
      fireChange(qualityReasonKey,  (Object) prev,  (Object) newval);
      registerChange();
    }
  }

  /**
   * @return The current value of <i>qualityReason</i>.
   */
  public String getQualityReason() {
    return this.qualityReason;
  }


  private CommentList commentList = null;

  /**
   * The change handler for {@link #commentList} that handles
   * notification from all of this element's comments
   */
  private ChangeListener2 commentsHandler;

  /*
   * The callback to add an element to a multiple-valued element.
   */
  private ElementFactory5 commentsListHandler;

  /**
   * Set the supplied CommentList as this ExtendedModelElement's <i>comments</i>. Setting a collection or element property to null
   * effectively removes it.
   *
   * @param container
   *            The supplied CommentList
   */
  public void setComments(CommentList container) {
    this.setComments(container, true);
  }

  /**
   * Get this ExtendedModelElement's <i>comments</i>, creating an empty
   * container if there is none.
   *
   * @return The current value of <i>comments</i>.
   */
  public CommentList getComments() {
    return this.getComments(true);
  }

  /**
   * Set this ExtendedModelElement's <i>comments</i>.
   *
   * @param container
   *            The new value for <i>comments</i>.
   * @param notify
   *            Trigger the associated changemanagement events if true.
   */
  public void setComments(CommentList container, boolean notify) {
    CommentList prev = this.commentList;
    this.commentList = container;
    ModelNode2[] children;
    ChangeListener2 hnd;
    int cnt, i;

    /*
     * 1) Detach our change handler from the children of the previous
     * container. 2) Dispose the previous container.
     */
    if (prev != null) {
      hnd = this.commentsHandler;
      if (hnd != null) {
        children = prev.getElements();
        cnt = children == null ? 0 : children.length;
        for (i = 0; i < cnt; i++)
          children[i].removeReferencedBy(hnd);
      }

      prev.release();
    }

    if (this.commentList != null) {
      children = this.commentList.getElements();

      cnt = children == null ? 0 : children.length;
      // A handler is fetched only when children exist. An existing handler is reused across
      // container swaps.
      if (cnt > 0 && this.commentsHandler == null) {
        this.commentsHandler = getReferenceProperty(commentsKey);
      }

      hnd = this.commentsHandler;
      for (i = 0; i < cnt; i++) {
        children[i].addReferencedBy(hnd);


        // A child without a tracker only gets the change listener.
        ChangeTracker tracker = children[i].getChangeTracker();
        if (tracker != null) {
    // Re-register the child with its tracker, keeping its subscriptions.
    Subscription[] subscriptions = null;
    // Subscriptions are captured before register and put back in the finally block, so they are
    // restored even if register or setChangeTracker throws. If getSubscriptions itself throws,
    // nothing was captured and nothing is restored.
    try {
      subscriptions = children[i].getModelViewArray();
            tracker.track(children[i], false);
            children[i].setChangeTracker(tracker);
    } finally {
      if (subscriptions != null) {
        children[i].clearViewsNoCheck();
        for (int k = 0; k < subscriptions.length; k++) {
          children[i].addModelView(subscriptions[k]);
        }
      }
    }
        }


      }
      // Ownership is assigned after every child has its listener, and before any event fires.
      this.commentList.attach(this, commentsKey, true);
    } else {
      this.commentsHandler = null;
    }

    // Listeners notified here already see the new list owned and its children wired.
    if (notify) {
      commitChange();
      fireChange(commentsKey, prev, container);
      registerChange();
    }
  }

  /**
   * Internal accessor for commentList.
   *
   * @param create
   *            if true and there is no container, a new empty collection will be created and made the
   *            value of this Element's <i>comments</i>.
   * @return The current value of <i>comments</i>, which may be null if create is false.
   */
  protected CommentList getComments(boolean create) {
    if (create && this.commentList == null) {
      // Lazy creation is silent and fires no event, unlike an explicit setComments call.
      this.setComments(new CommentList(), false);
    }
    return this.commentList;
  }




  private String documentation;
  /**
   * Set this ExtendedModelElement's <i>documentation</i>.
   *
   * @param newval
   *            The new value for <i>documentation</i>.
   */
  public void setDocumentation(String newval) {
    if (this.documentation != newval
        && (this.documentation == null || !this.documentation.equals(newval))) {
      String prev = this.documentation;
      this.documentation = newval;
      commitChange();
      fireChange(documentationKey,  prev,  newval);
      registerChange();
      // Reported as false to true on every real change, independent of the actual content.
      fireBoolChange("htmlDocumentation", false, true);
    }
  }

  public String getDocumentation() {
    return this.getDocumentation(true);
  }

  /**
   * Returns the documentation; when none is set, the plain documentation is
   * returned, converted by TextUtils if requested.
   *
   * @return The current value of <i>documentation</i>.
   */
  public String getDocumentation(boolean htmlSubstitution) {
    // Rich documentation wins whenever it is set. The plain text is used only while documentation
    // is null, converted by TextUtils.toHtml when htmlSubstitution is true.
    return this.documentation != null ? this.documentation :
    	htmlSubstitution ? TextUtils.toHtml (this.plainDocumentation) :
                this.plainDocumentation ;
  }

  /**
   * @param newval
   *            The new value for <i>plainDocumentation</i>.
   */
  public void setPlainDocumentation(String newval) {
    if (this.plainDocumentation != newval
        && (this.plainDocumentation == null || !this.plainDocumentation.equals(newval))) {
      String prev = this.plainDocumentation;
      this.plainDocumentation = newval;
      commitChange();
      // Fires under documentationKey, the same key used by setDocumentation, so listeners on that
      // key cannot tell which of the two texts changed.
      fireChange(documentationKey, prev, newval);
      registerChange();
      fireBoolChange("htmlDocumentation", false, true);
    }
  }


  /**
   * @return The current value of <i>plainDocumentation</i>.
   */
  public String getPlainDocumentation() {
    return this.plainDocumentation;
  }

  /**
   * Starts as the empty string rather than null, which is what the save step tests against.
   */
  private String plainDocumentation = "";




  private VoiceList voiceList = null;

  /**
   * The change handler for {@link #voiceList} that handles
   * notification from all of this element's voices
   */
  private ChangeListener2 voicesHandler;

  /*
   * The callback to add an element to a multiple-valued element.
   */
  private ElementFactory5 voicesListHandler;

  /**
   * Set the supplied VoiceList as this ExtendedModelElement's <i>voices</i>. Setting a collection or element property to null
   * effectively removes it.
   *
   * @param container
   *            The supplied VoiceList
   */
  public void setVoices(VoiceList container) {
    this.setVoices(container, true);
  }

  /**
   * Get this ExtendedModelElement's <i>voices</i>, creating an empty
   * container if there is none.
   *
   * @return The current value of <i>voices</i>.
   */
  public VoiceList getVoices() {
    return this.getVoices(true);
  }

  /**
   * Set this ExtendedModelElement's <i>voices</i>.
   *
   * @param container
   *            The new value for <i>voices</i>.
   * @param notify
   *            Trigger the associated changemanagement events if true.
   */
  public void setVoices(VoiceList container, boolean notify) {
    VoiceList prev = this.voiceList;
    this.voiceList = container;
    ModelNode2[] children;
    ChangeListener2 hnd;
    int cnt, i;
    // Listeners come off the old children before the old list is disposed.
    if (prev != null) {
      hnd = this.voicesHandler;
      if (hnd != null) {
        children = prev.getElements();
        cnt = children == null ? 0 : children.length;
        for (i = 0; i < cnt; i++)
          children[i].removeReferencedBy(hnd);
      }
      // Dispose the previous container.
      prev.release();
    }

    if (this.voiceList != null) {
      children = this.voiceList.getElements();
      cnt = children == null ? 0 : children.length;
      // An empty list can leave voicesHandler null; the loop below then does nothing.
      if (cnt > 0 && this.voicesHandler == null) {
        this.voicesHandler = getReferenceProperty(voicesKey);
      }
      hnd = this.voicesHandler;
      for (i = 0; i < cnt; i++) {
        children[i].addReferencedBy(hnd);
        // A child without a tracker only gets the change listener.
        ChangeTracker tracker = children[i].getChangeTracker();
        if (tracker != null) {
    // Re-register the child with its tracker, keeping its subscriptions.
    Subscription[] subscriptions = null;
    // Subscriptions are captured before register and restored in finally, even if register or
    // setChangeTracker throws. A failure inside getSubscriptions leaves nothing to restore.
    try {
      subscriptions = children[i].getModelViewArray();
            tracker.track(children[i], false);
            children[i].setChangeTracker(tracker);
    } finally {
      if (subscriptions != null) {
        children[i].clearViewsNoCheck();
        for (int k = 0; k < subscriptions.length; k++) {
          children[i].addModelView(subscriptions[k]);
        }
      }
    }
        }
      }
      this.voiceList.attach(this, voicesKey, true);
    } else {
      this.voicesHandler = null;
    }

    if (notify) {
      commitChange();
      fireChange(voicesKey, prev, container);
      registerChange();
    }
  }

  /**
   * Internal accessor for voiceList.
   *
   * @param create
   *            if true and there is no container, a new empty collection will be created and made the
   *            value of this Element's <i>voices</i>.
   * @return The current value of <i>voices</i>, which may be null if create is false.
   */
  protected VoiceList getVoices(boolean create) {
    if (create && this.voiceList == null) {
      // Lazy creation with notify false fires no event.
      this.setVoices(new VoiceList(), false);
    }
    return this.voiceList;
  }




  private ReferenceList referenceList = null;

  /**
   * The change handler for {@link #referenceList} that handles
   * notification from all of this element's references
   */
  private ChangeListener2 referencesHandler;

  /*
   * The callback to add an element to a multiple-valued element.
   */
  private ElementFactory5 referencesListHandler;

  /**
   * Set the supplied ReferenceList as this ExtendedModelElement's <i>references</i>. Setting a collection or element property to null
   * effectively removes it.
   *
   * @param container
   *            The supplied ReferenceList
   */
  public void setReferences(ReferenceList container) {
    this.setReferences(container, true);
  }

  /**
   * Get this ExtendedModelElement's <i>references</i>, creating an empty
   * container if there is none.
   *
   * @return The current value of <i>references</i>.
   */
  public ReferenceList getReferences() {
    return this.getReferences(true);
  }

  /**
   * Set this ExtendedModelElement's <i>references</i>.
   *
   * @param container
   *            The new value for <i>references</i>.
   * @param notify
   *            Trigger the associated changemanagement events if true.
   */
  public void setReferences(ReferenceList container, boolean notify) {
    ReferenceList prev = this.referenceList;
    this.referenceList = container;
    ModelNode2[] children;
    ChangeListener2 hnd;
    int cnt, i;
    // Listeners come off the old children before the old list is disposed.
    if (prev != null) {
      hnd = this.referencesHandler;
      if (hnd != null) {
        children = prev.getElements();
        cnt = children == null ? 0 : children.length;
        for (i = 0; i < cnt; i++)
          children[i].removeReferencedBy(hnd);
      }

      prev.release();
    }
    if (this.referenceList != null) {
      children = this.referenceList.getElements();
      cnt = children == null ? 0 : children.length;
      // An empty list can leave referencesHandler null; the loop below then does nothing.
      if (cnt > 0 && this.referencesHandler == null) {
        this.referencesHandler = getReferenceProperty(referencesKey);
      }
      hnd = this.referencesHandler;
      for (i = 0; i < cnt; i++) {
        children[i].addReferencedBy(hnd);
          ChangeTracker tracker = children[i].getChangeTracker();
          if (tracker != null) {
      // Re-register the child with its tracker, keeping its subscriptions.
      Subscription[] subscriptions = null;
      // Subscriptions are captured before register and restored in finally, so a throwing register
      // still leaves the child with its original subscriptions.
      try {
        subscriptions = children[i].getModelViewArray();
              tracker.track(children[i], false);
              children[i].setChangeTracker(tracker);
      } finally {
        if (subscriptions != null) {
          children[i].clearViewsNoCheck();
          for (int k = 0; k < subscriptions.length; k++) {
            children[i].addModelView(subscriptions[k]);
          }
        }
        }
          }
      }
      this.referenceList.attach(this, referencesKey, true);
    } else {
      this.referencesHandler = null;
    }

    if (notify) {
      commitChange();
      fireChange(referencesKey, prev, container);
      registerChange();
    }
  }

  /**
   * Internal accessor for referenceList.
   *
   * @param create
   *            if true and there is no container, a new empty collection will be created and made the
   *            value of this Element's <i>references</i>.
   * @return The current value of <i>references</i>, which may be null if create is false.
   */
  protected ReferenceList getReferences(boolean create) {
    if (create && this.referenceList == null) {
      // Lazy creation with notify false fires no event.
      this.setReferences(new ReferenceList(), false);
    }
    return this.referenceList;
  }



  /**
   * Indicates what this element is transitioned from.
   */
  private String transitFrom = null;

  /**
   * Set this ExtendedModelElement's <i>transitFrom</i>.
   *
   * @param newval
   *            The new value for <i>transitFrom</i>.
   */
  public void setTransitFrom(String newval) {
    if (this.transitFrom != newval
        && (this.transitFrom == null || !this.transitFrom.equals(newval))) {
      String prev = this.transitFrom;
      this.transitFrom = newval;
      commitChange();
      fireChange(transitFromKey,  prev,  newval);
      registerChange();
    }
  }

  /**
   * @return The current value of <i>transitFrom</i>.
   */
  public String getTransitFrom() {
    return this.transitFrom;
  }


  /**
   * Indicates what this element is transitioned to.
   */
  private String transitTo = null;

  /**
   * Set this ExtendedModelElement's <i>transitTo</i>.
   *
   * @param newval
   *            The new value for <i>transitTo</i>.
   */
  public void setTransitTo(String newval) {
    if (this.transitTo != newval
        && (this.transitTo == null || !this.transitTo.equals(newval))) {
      String prev = this.transitTo;
      this.transitTo = newval;
      commitChange();
      fireChange(transitToKey, prev, newval);
      registerChange();
    }
  }

  /**
   * @return The current value of <i>transitTo</i>.
   */
  public String getTransitTo() {
    return this.transitTo;
  }


  /**
   * The status of this element.
   */
  private PmStatus pmStatus = null;

  /**
   * The change handler attached to {@link #pmStatus}.
   */
  private ChangeListener2 pmStatusHandler;

  /**
   * Set this ExtendedModelElement's <i>pmStatus</i>. Setting it to null
   * effectively removes it.
   *
   * @param newval
   *            The new value for <i>pmStatus</i>
   */
  public void setPmStatus(PmStatus newval) {
    // Comparison is by identity only, so an equal but distinct instance still counts as a change:
    // it fires an event and moves the listener. The handler is kept across replacements and
    // dropped only when the value becomes null.
    if (this.pmStatus != newval) {
      PmStatus prev = this.pmStatus;
      this.pmStatus = newval;
      commitChange();
      fireChange(pmStatusKey, prev, newval);
      registerChange();
      if (prev != null) {
        prev.removeReferencedBy(this.pmStatusHandler);
      }
      if (newval != null) {
        if (this.pmStatusHandler == null) {
        	this.pmStatusHandler = new PmListener(this, pmStatusKey);
        }
        newval.addReferencedBy(this.pmStatusHandler);
      } else {
        this.pmStatusHandler = null;
      }
    }
  }

  /**
   * @return The current value of <i>pmStatus</i>. Null is returned if
   *         there is no value.
   */
  public PmStatus getPmStatus() {
    return this.pmStatus;
  }



  /**
   * The difficulty of this element.
   */
  private PmDifficulty pmDifficulty = null;

  /**
   * The change handler attached to {@link #pmDifficulty}.
   */
  private ChangeListener2 pmDifficultyHandler;

  /**
   * Set this ExtendedModelElement's <i>pmDifficulty</i>. Setting it to null
   * effectively removes it.
   *
   * @param newval
   *            The new value for <i>pmDifficulty</i>
   */
  public void setPmDifficulty(PmDifficulty newval) {
    if (this.pmDifficulty != newval) {
      PmDifficulty prev = this.pmDifficulty;
      this.pmDifficulty = newval;
      commitChange();
      fireChange(pmDifficultyKey, prev, newval);
      registerChange();
      if (prev != null) {
        prev.removeReferencedBy(this.pmDifficultyHandler);
      }
      if (newval != null) {
        if (this.pmDifficultyHandler == null) {
        	this.pmDifficultyHandler = new PmListener(this, pmDifficultyKey);
        }
        newval.addReferencedBy(this.pmDifficultyHandler);
      } else {
        this.pmDifficultyHandler = null;
      }
    }
  }

  /**
   * @return The current value of <i>pmDifficulty</i>. Null is returned if
   *         there is no value.
   */
  public PmDifficulty getPmDifficulty() {
    return this.pmDifficulty;
  }



  /**
   * The priority of this element.
   */
  private PmPriority pmPriority = null;

  /**
   * The change handler attached to {@link #pmPriority}.
   */
  private ChangeListener2 pmPriorityHandler;

  /**
   * Set this ExtendedModelElement's <i>pmPriority</i>. Setting it to null
   * effectively removes it.
   *
   * @param newval
   *            The new value for <i>pmPriority</i>
   */
  public void setPmPriority(PmPriority newval) {
    if (this.pmPriority != newval) {
      PmPriority prev = this.pmPriority;
      this.pmPriority = newval;
      commitChange();
      fireChange(pmPriorityKey, prev, newval);
      registerChange();
      if (prev != null) {
        prev.removeReferencedBy(this.pmPriorityHandler);
      }
      if (newval != null) {
        if (this.pmPriorityHandler == null) {
        	this.pmPriorityHandler = new PmListener(this,
                    pmPriorityKey);
        }
        newval.addReferencedBy(this.pmPriorityHandler);
      } else {
        this.pmPriorityHandler = null;
      }
    }
  }

  /**
   * @return The current value of <i>pmPriority</i>. Null is returned if
   *         there is no value.
   */
  public PmPriority getPmPriority() {
    return this.pmPriority;
  }



  /**
   * The version of this element.
   */
  private PmVersion pmVersion = null;

  /**
   * The change handler attached to {@link #pmVersion}.
   */
  private ChangeListener2 pmVersionHandler;

  /**
   * Set this ExtendedModelElement's <i>pmVersion</i>. Setting it to null
   * effectively removes it.
   *
   * @param newval
   *            The new value for <i>pmVersion</i>
   */
  public void setPmVersion(PmVersion newval) {
    if (this.pmVersion != newval) {
      PmVersion prev = this.pmVersion;
      this.pmVersion = newval;
      commitChange();
      fireChange(pmVersionKey, prev, newval);
      registerChange();
      if (prev != null) {
        prev.removeReferencedBy(this.pmVersionHandler);
      }
      if (newval != null) {
        if (this.pmVersionHandler == null) {
        	this.pmVersionHandler = new PmListener(this, pmVersionKey);
        }
        newval.addReferencedBy(this.pmVersionHandler);
      } else {
        this.pmVersionHandler = null;
      }
    }
  }

  /**
   * @return The current value of <i>pmVersion</i>. Null is returned if
   *         there is no value.
   */
  public PmVersion getPmVersion() {
    return this.pmVersion;
  }



  /**
   * The iteration of this element.
   */
  private PmIteration pmIteration = null;

  /**
   * The change handler attached to {@link #pmIteration}.
   */
  private ChangeListener2 pmIterationHandler;

  /**
   * Set this ExtendedModelElement's <i>pmIteration</i>. Setting it to null
   * effectively removes it.
   *
   * @param newval
   *            The new value for <i>pmIteration</i>
   */
  public void setPmIteration(PmIteration newval) {
    if (this.pmIteration != newval) {
      PmIteration prev = this.pmIteration;
      this.pmIteration = newval;
      commitChange();
      fireChange(pmIterationKey, prev, newval);
      registerChange();
      if (prev != null) {
        prev.removeReferencedBy(this.pmIterationHandler);
      }
      if (newval != null) {
        if (this.pmIterationHandler == null) {
        	this.pmIterationHandler = new PmListener(this, pmIterationKey);
        }
        newval.addReferencedBy(this.pmIterationHandler);
      } else {
        this.pmIterationHandler = null;
      }
    }
  }

  /**
   * @return The current value of <i>pmIteration</i>. Null is returned if
   *         there is no value.
   */
  public PmIteration getPmIteration() {
    return this.pmIteration;
  }



  /**
   * The phase of this element.
   */
  private PmPhase pmPhase = null;

  /**
   * The change handler attached to {@link #pmPhase}.
   */
  private ChangeListener2 pmPhaseHandler;

  /**
   * Set this ExtendedModelElement's <i>pmPhase</i>. Setting it to null
   * effectively removes it.
   *
   * @param newval
   *            The new value for <i>pmPhase</i>
   */
  public void setPmPhase(PmPhase newval) {
    if (this.pmPhase != newval) {
      PmPhase prev = this.pmPhase;
      this.pmPhase = newval;
      commitChange();
      fireChange(pmPhaseKey, prev, newval);
      registerChange();
      if (prev != null) {
        prev.removeReferencedBy(this.pmPhaseHandler);
      }
      if (newval != null) {
        if (this.pmPhaseHandler == null) {
        	this.pmPhaseHandler = new PmListener(this, pmPhaseKey);
        }
        newval.addReferencedBy(this.pmPhaseHandler);
      } else {
        this.pmPhaseHandler = null;
      }
    }
  }

  /**
   * @return The current value of <i>pmPhase</i>. Null is returned if
   *         there is no value.
   */
  public PmPhase getPmPhase() {
    return this.pmPhase;
  }



  /**
   * The discipline of this element.
   */
  private PmDiscipline pmDiscipline = null;

  /**
   * The change handler attached to {@link #pmDiscipline}.
   */
  private ChangeListener2 pmDisciplineHandler;

  /**
   * Set this ExtendedModelElement's <i>pmDiscipline</i>. Setting it to null
   * effectively removes it.
   *
   * @param newval
   *            The new value for <i>pmDiscipline</i>
   */
  public void setPmDiscipline(PmDiscipline newval) {
    if (this.pmDiscipline != newval) {
      PmDiscipline prev = this.pmDiscipline;
      this.pmDiscipline = newval;
      commitChange();
      fireChange(pmDisciplineKey, prev, newval);
      registerChange();
      if (prev != null) {
        prev.removeReferencedBy(this.pmDisciplineHandler);
      }
      if (newval != null) {
        if (this.pmDisciplineHandler == null) {
        	this.pmDisciplineHandler = new PmListener(this,
                    pmDisciplineKey);
        }
        newval.addReferencedBy(this.pmDisciplineHandler);
      } else {
        this.pmDisciplineHandler = null;
      }
    }
  }

  /**
   * @return The current value of <i>pmDiscipline</i>. Null is returned if
   *         there is no value.
   */
  public PmDiscipline getPmDiscipline() {
    return this.pmDiscipline;
  }




  /**
   * The author of this element.
   */
  private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();

  /**
   * Set this ExtendedModelElement's <i>pmAuthor</i>.
   *
   * @param newval
   *            The new value for <i>pmAuthor</i>.
   */
  public void setPmAuthor(String newval) {
    if (this.pmAuthor != newval
        && (this.pmAuthor == null || !this.pmAuthor.equals(newval))) {
      String prev = this.pmAuthor;
      this.pmAuthor = newval;
      commitChange();
      fireChange(pmAuthorKey,  prev,  newval);
      registerChange();
    }
  }

  /**
   * @return The current value of <i>pmAuthor</i>.
   */
  public String getPmAuthor() {
    return this.pmAuthor;
  }


  /**
   * Date and Time of creation for this element.
   */
  private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();

  /**
   * Set this ExtendedModelElement's <i>pmCreateDateTime</i>.
   *
   * @param newval
   *            The new value for <i>pmCreateDateTime</i>.
   */
  public void setPmCreateDateTime(String newval) {
    if (this.pmCreateDateTime != newval
        && (this.pmCreateDateTime == null
        		|| !this.pmCreateDateTime.equals(newval))) {
      String prev = this.pmCreateDateTime;
      this.pmCreateDateTime = newval;
      commitChange();
      fireChange(pmCreateDateTimeKey,  prev,  newval);
      registerChange();
    }
  }

  /**
   * Date and Time of creation for this element.
   *
   * @return The current value of <i>pmCreateDateTime</i>.
   */
  public String getPmCreateDateTime() {
    return this.pmCreateDateTime;
  }

  /**
   * Date and Time of last change of this element.
   */
  private String pmLastModified = null;

  /**
   * Set this ExtendedModelElement's <i>pmLastModified</i>.
   *
   * @param newval
   *            The new value for <i>pmLastModified</i>.
   */
  public void setPmLastModified(String newval) {
    if (this.pmLastModified != newval
        && (this.pmLastModified == null
                || !this.pmLastModified.equals(newval))) {
      String prev = this.pmLastModified;
      this.pmLastModified = newval;
      commitChange();
      fireChange(pmLastModifiedKey,  prev,  newval);
    }
  }

  /**
   * Date and Time of last change of this element.
   *
   * @return The current value of <i>pmLastModified</i>.
   */
  public String getPmLastModified() {
    return this.pmLastModified;
  }

  /**
   * This is the user ID assigned to this element for identification.
   */
  private String userId = null;

  /**
   * Set this ExtendedModelElement's <i>userId</i>.
   *
   * @param newval
   *            The new value for <i>userId</i>.
   */
  public void setUserId(String newval) {
    if (this.userId != newval
        && (this.userId == null || !this.userId.equals(newval))) {
      String prev = this.userId;
      this.userId = newval;
      commitChange();
    fireChange(userIdKey, (Object) prev,  (Object) newval);
      registerChange();
    // The id manager is refreshed only after a real change, and only after the change event has
    // fired.
    ElementIdManager eim = ElementIdManager.getInstance();
    eim.refreshElement(this);
    }
  }

  /**
   * This is the user ID assigned to this element for identification.
   *
   * @return The current value of <i>userId</i>.
   */
  public String getUserId() {
    return this.userId;
  }

  /**
   * This is the user ID numeric.
   */
  private int userIdNumericValue = 0;

  /**
   * Set this ExtendedModelElement's <i>userIdNumericValue</i>.
   *
   * @param newval
   *            The new value for <i>userIdNumericValue</i>.
   */
  public void setUserIdNumericValue(int newval) {
    // 0 is both the initial value and the one the save step omits, so setting 0 makes the entry
    // disappear from the next save.
    if (this.userIdNumericValue != newval) {
    	int prev = this.userIdNumericValue;
      this.userIdNumericValue = newval;
      commitChange();
    fireIntChange(userIdNumericKey, prev,  newval);
    registerChange();
    }
  }

  /**
   * This is the user ID numeric.
   *
   * @return The current value of <i>userIdNumericValue</i>.
   */
  public int getUserIdNumericValue() {
    return this.userIdNumericValue;
  }
}
