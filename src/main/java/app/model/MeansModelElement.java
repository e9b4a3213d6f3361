/*
 * Model element whose meta value is "Means", holding stereotypes, tagged values, comments, voices,
 * references, quality, documentation, transit, project-management and user-id properties. Each
 * property can be reached two ways: through a typed setter and getter, and through string-keyed
 * dispatch methods (getProperty, the set/get*Property family, onChange). The dispatch methods
 * match the name against the constants below and otherwise defer to ModelElement. Setters change
 * state and then call commitChange, fire a change event and call registerChange, in that order;
 * list setters also move reference listeners from the old items to the new ones.
 * buildSaveStateInner writes fields that differ from their initial values to XML, and loadChildren
 * plus loadExtras read them back through the same setters, so loading fires the same events as
 * editing.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public class MeansModelElement extends ModelElement implements v.IBMMMeans {
      /**
       * The meta value is set right after the superclass constructor, so the element carries
       * "Means" from creation on; the type is passed through unchanged.
       */
      public MeansModelElement(ElementType type) {
          super(type);
          setMetaValue("Means");
      }

      // Property name constant for stereotypes
      public static final String STEREOTYPES = "stereotypes";

      /**
      * Sets the stereotypes applied to this element.
      */
      public void setStereotypes(StereotypeList stereotypeList) {
          // Delegates with forward=true so the change is committed, fired and registered. Unlike
          // the scalar setters there is no equality check before that, so passing the current list
          // still runs the whole sequence.
          setStereotypes(stereotypeList, true);
      }

      /**
      * Stereotypes applied to this element; the list is created on first access.
      */
      public StereotypeList getStereotypes() {
          // observe=true makes getOrCreateStereotypes install an empty StereotypeListImpl owned by
          // this element when none exists, so this getter does not return null.
          return getOrCreateStereotypes(true);
      }

      /**
       * Backing list for STEREOTYPES; null until it is set, loaded, or created lazily by
       * getOrCreateStereotypes.
       */
      private StereotypeList stereotypeContainer = null;
      /**
       * Listener added to each stereotype item through addReferencedBy; it is obtained from
       * getReferenceProperty when a non-empty list is installed and reset to null when the list is
       * cleared.
       */
      private ChangeListener2 stereotypesListener;
      /**
       * Swaps the stereotype list: it removes the listener from each old item and releases the old
       * list, then adds the listener to each new item and attaches the list to this element under
       * STEREOTYPES. forward=false skips commit and events, which getOrCreateStereotypes relies on
       * so that lazy creation is not reported as an edit.
       */
      public void setStereotypes(StereotypeList stereotypeList, boolean forward) {
          StereotypeList old = this.stereotypeContainer;
          this.stereotypeContainer = stereotypeList;
          if (old != null) {
              if (stereotypesListener != null) {
                  ModelNode2[] items = old.getElements();
                  // A null element array is treated as zero items, so the loop is skipped.
                  int len = items == null ? 0 : items.length;
                  for (int i = 0; i < len; i++) {
                      items[i].removeReferencedBy(stereotypesListener);
                  }
              }
              // The old list is released only after the listener has been taken off its items.
              old.release();
          }
          if (stereotypeList != null) {
              ModelNode2[] items = stereotypeList.getItems();
              int len = items == null ? 0 : items.length;
              // The listener is only fetched when there is at least one item;
              // getReferenceProperty(STEREOTYPES) also stores it in stereotypesListener. With an
              // empty list and no earlier listener the field stays null.
              if (len > 0 && stereotypesListener == null) stereotypesListener = getReferenceProperty(STEREOTYPES);
              for (int i = 0; i < len; i++) {
                  items[i].addReferencedBy(stereotypesListener);
              }
              // Attaches with false as the last argument, whereas comments, voices and references
              // attach with true.
              stereotypeList.attach(this, STEREOTYPES, false);
          } else {
              // Clearing the list also drops the listener, so the next non-empty list gets a fresh
              // one from getReferenceProperty.
              stereotypesListener = null;
          }
          // The order is commit, fire with the old and new list, then register, the sequence most
          // setters in this class use.
          if (forward) {
              commitChange();
              fireChange(STEREOTYPES, old, stereotypeList);
              registerChange();
          }
      }

      /**
       * Lazy accessor: with observe=true a missing list is created with this element as owner and
       * installed without firing events; with observe=false the current field is returned as is
       * and may be null.
       */
      protected StereotypeList getOrCreateStereotypes(boolean observe) {
          if (observe && stereotypeContainer == null) {
              setStereotypes(new StereotypeListImpl(this), false);
          }
          return stereotypeContainer;
      }

      /** {@inheritDoc} */
      @Override
      public PropertyDescriptor getProperty(String name) {
          if (STEREOTYPES.equals(name)) {
              // Calling this forces the stereotype list into existence because
              // getOrCreateStereotypes(true) is used.
              return new ProxyValueHolder(this, STEREOTYPES, "Stereotypes", false, new String[]{ "Stereotype" }, getOrCreateStereotypes(true));
          }

          if (TAGGED_VALUES.equals(name)) {
              return new TaggedValuesDescriptor(this, TAGGED_VALUES, "Tagged Values", true, new String[]{ "TaggedValueContainer" }, false);
          }

          if (QUALITY_SCORE.equals(name)) {
              // The default of -1 matches qualityScore's initial value and the value
              // buildSaveStateInner does not write.
              return new IntPropertyDescriptor(this, QUALITY_SCORE, "Quality Score", true, -1);
          }

          if (QUALITY_REASON.equals(name)) {
              return new StringProperty(this, QUALITY_REASON, "Quality Reason", true, null);
          }

          if (COMMENTS.equals(name)) {
              // commentsObserver is whatever onChange last stored for COMMENTS; before any such
              // call it is null.
              return new ElementCommand(this, COMMENTS, "Comments", true, new String[]{ "Comment" }, commentsObserver);
          }

          if (DOCUMENTATION.equals(name)) {
              return new DocumentationProperty(this, DOCUMENTATION, "Documentation", true, null);
          }

          if (VOICES.equals(name)) {
              return new ElementCommand(this, VOICES, "Voices", true, new String[]{ "Voice" }, voicesObserver);
          }

          if (REFERENCES.equals(name)) {
              return new ElementCommand(this, REFERENCES, "References", true, new String[]{ "Reference" }, referencesObserver);
          }

          if (TRANSIT_FROM.equals(name)) {
              return new StringProperty(this, TRANSIT_FROM, "Transit From", true, null);
          }

          if (TRANSIT_TO.equals(name)) {
              return new StringProperty(this, TRANSIT_TO, "Transit To", true, null);
          }

          if (PM_STATUS.equals(name)) {
              return new EnumPropertyDescriptor(this, PM_STATUS, "Pm Status", true, new String[]{ "PMStatus" });
          }

          if (PM_DIFFICULTY.equals(name)) {
              return new EnumPropertyDescriptor(this, PM_DIFFICULTY, "Pm Difficulty", true, new String[]{ "PMDifficulty" });
          }

          if (PM_PRIORITY.equals(name)) {
              return new EnumPropertyDescriptor(this, PM_PRIORITY, "Pm Priority", true, new String[]{ "PMPriority" });
          }

          if (PM_VERSION.equals(name)) {
              return new EnumPropertyDescriptor(this, PM_VERSION, "Pm Version", true, new String[]{ "PMVersion" });
          }

          if (PM_ITERATION.equals(name)) {
              return new EnumPropertyDescriptor(this, PM_ITERATION, "Pm Iteration", true, new String[]{ "PMIteration" });
          }

          if (PM_PHASE.equals(name)) {
              return new EnumPropertyDescriptor(this, PM_PHASE, "Pm Phase", true, new String[]{ "PMPhase" });
          }

          if (PM_DISCIPLINE.equals(name)) {
              return new EnumPropertyDescriptor(this, PM_DISCIPLINE, "Pm Discipline", true, new String[]{ "PMDiscipline" });
          }

          if (PM_AUTHOR.equals(name)) {
              // The default is taken from DefaultsProvider at call time, the same source used to
              // initialize pmAuthor when the element was built.
              return new StringProperty(this, PM_AUTHOR, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
          }

          if (PM_CREATE_DATE_TIME.equals(name)) {
              // Same DefaultsProvider source as the pmCreateDateTime field initializer.
              return new StringProperty(this, PM_CREATE_DATE_TIME, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
          }

          if (PM_LAST_MODIFIED.equals(name)) {
              return new StringProperty(this, PM_LAST_MODIFIED, "Pm Last Modified", true, null);
          }

          if (USER_ID.equals(name)) {
              return new StringProperty(this, USER_ID, "User ID", true, null);
          }

          if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
              // The default of 0 matches the field's initial value and the value that is not
              // saved.
              return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE, "User IDLast Numeric Value", true, 0);
          }

          return super.getProperty(name);
      }

      /** {@inheritDoc} */
      @Override
      public ChangeListener2 getReferenceProperty(String property) {
          if (STEREOTYPES.equals(property)) {
              if (stereotypesListener == null) {
                  stereotypesListener = new StereotypeListener(this, STEREOTYPES);
              }
              return stereotypesListener;
          }

          if (COMMENTS.equals(property)) {
              if (commentsListener == null) {
                  commentsListener = new CollectionListener(this, COMMENTS);
              }
              return commentsListener;
          }

          if (VOICES.equals(property)) {
              if (voicesListener == null) {
                  voicesListener = new CollectionListener(this, VOICES);
              }
              return voicesListener;
          }

          if (REFERENCES.equals(property)) {
              if (referencesListener == null) {
                  referencesListener = new CollectionListener(this, REFERENCES);
              }
              return referencesListener;
          }

          return super.getReferenceProperty(property);
      }

      /**
       * Property keys used by the dispatch methods and descriptors, and as child names when
       * writing and reading the saved state.
       */
      public static final String TAGGED_VALUES = "taggedValues";
      public static final String QUALITY_SCORE = "qualityScore";
      public static final String QUALITY_REASON = "qualityReason";
      public static final String COMMENTS = "comments";
      public static final String DOCUMENTATION = "documentation";
      public static final String VOICES = "voices";
      public static final String REFERENCES = "references";
      public static final String TRANSIT_FROM = "transitFrom";
      public static final String TRANSIT_TO = "transitTo";
      public static final String PM_STATUS = "pmStatus";
      public static final String PM_DIFFICULTY = "pmDifficulty";
      public static final String PM_PRIORITY = "pmPriority";
      public static final String PM_VERSION = "pmVersion";
      public static final String PM_ITERATION = "pmIteration";
      public static final String PM_PHASE = "pmPhase";
      public static final String PM_DISCIPLINE = "pmDiscipline";
      public static final String PM_AUTHOR = "pmAuthor";
      public static final String PM_CREATE_DATE_TIME = "pmCreateDateTime";
      public static final String PM_LAST_MODIFIED = "pmLastModified";
      public static final String USER_ID = "userID";
      public static final String USER_ID_LAST_NUMERIC_VALUE = "userIDLastNumericValue";

      /**
       * A single TaggedValueList element rather than a collection property; its
       * TaggedValueListener is managed by setTaggedValues.
       */
      private TaggedValueList taggedValueContainer = null;
      private ChangeListener2 taggedValuesListener;
      /**
       * -1 marks an unset score: getProperty uses it as the default and buildSaveStateInner writes
       * the score only when it differs.
       */
      private int qualityScore = -1;
      private String qualityReason = null;
      private CommentList comments = null;
      private ChangeListener2 commentsListener;
      /**
       * Factories stored by onChange and handed to the ElementCommand descriptors in getProperty;
       * each stays null until onChange is called for its list.
       */
      private ElementFactory5 commentsObserver;
      /**
       * When non-null, documentation wins over documentationPlain in getDocumentation; it is
       * changed through setDocumentation and setStringPropertyB.
       */
      private String documentation;
      /**
       * Starts as the empty string; this is the value getPropertyValue(DOCUMENTATION) returns and
       * setStringProperty(DOCUMENTATION) changes.
       */
      private String documentationPlain = "";
      private VoiceList voices = null;
      private ChangeListener2 voicesListener;
      private ElementFactory5 voicesObserver;
      private ReferenceList references = null;
      private ChangeListener2 referencesListener;
      private ElementFactory5 referencesObserver;
      private String transitFrom = null;
      private String transitTo = null;
      /**
       * Each pm field pairs with a listener that its setter creates once and moves from the old
       * value to the new one.
       */
      private PmStatus pmStatus = null;
      private ChangeListener2 pmStatusListener;
      private PmDifficulty pmDifficulty = null;
      private ChangeListener2 pmDifficultyListener;
      private PmPriority pmPriority = null;
      private ChangeListener2 pmPriorityListener;
      private PmVersion pmVersion = null;
      private ChangeListener2 pmVersionListener;
      private PmIteration pmIteration = null;
      private ChangeListener2 pmIterationListener;
      private PmPhase pmPhase = null;
      private ChangeListener2 pmPhaseListener;
      private PmDiscipline pmDiscipline = null;
      private ChangeListener2 pmDisciplineListener;
      /**
       * pmAuthor and pmCreateDateTime are seeded from DefaultsProvider when the element is
       * constructed, and buildSaveStateInner writes both without a null check.
       */
      private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
      private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
      private String pmLastModified = null;
      private String userID = null;
      /**
       * 0 marks an unset value and is not saved.
       */
      private int userIDLastNumericValue = 0;

      /**
       * Adds this class's properties to the XML element built by ModelElement. Most fields are
       * written only when they differ from their initial value (null, -1 or 0);
       * documentation_plain is written when null or non-empty, and author and create time are
       * always written. Tagged values and the three lists pass true as the last writeChild
       * argument; stereotypes and the pm values pass false.
       */
      @Override
      protected XmlElement buildSaveStateInner(WriteContext ctx)
              throws IOException {
          XmlElement result = super.buildSaveStateInner(ctx);

          if (stereotypeContainer != null) writeChild(result, ctx, STEREOTYPES, stereotypeContainer, false);
          if (taggedValueContainer != null) writeChild(result, ctx, TAGGED_VALUES, taggedValueContainer, true);
          if (qualityScore != -1) writeInt(result, QUALITY_SCORE, qualityScore);
          if (qualityReason != null) writeString(result, QUALITY_REASON, qualityReason);
          if (comments != null) writeChild(result, ctx, COMMENTS, comments, true);
          if (documentation != null) writeString(result, DOCUMENTATION, documentation);
          // Example: "" is skipped, while "abc" and null are both written; the key is a literal
          // string rather than a constant.
          if (documentationPlain == null || !documentationPlain.equals("")) writeString(result, "documentation_plain", documentationPlain);
          if (voices != null) writeChild(result, ctx, VOICES, voices, true);
          if (references != null) writeChild(result, ctx, REFERENCES, references, true);
          if (transitFrom != null) writeString(result, TRANSIT_FROM, transitFrom);
          if (transitTo != null) writeString(result, TRANSIT_TO, transitTo);
          if (pmStatus != null) writeChild(result, ctx, PM_STATUS, pmStatus, false);
          if (pmDifficulty != null) writeChild(result, ctx, PM_DIFFICULTY, pmDifficulty, false);
          if (pmPriority != null) writeChild(result, ctx, PM_PRIORITY, pmPriority, false);
          if (pmVersion != null) writeChild(result, ctx, PM_VERSION, pmVersion, false);
          if (pmIteration != null) writeChild(result, ctx, PM_ITERATION, pmIteration, false);
          if (pmPhase != null) writeChild(result, ctx, PM_PHASE, pmPhase, false);
          if (pmDiscipline != null) writeChild(result, ctx, PM_DISCIPLINE, pmDiscipline, false);
          // Written without a null check, unlike the optional fields above.
          writeString(result, PM_AUTHOR, pmAuthor);
          writeString(result, PM_CREATE_DATE_TIME, pmCreateDateTime);
          if (pmLastModified != null) writeString(result, PM_LAST_MODIFIED, pmLastModified);
          if (userID != null) writeString(result, USER_ID, userID);
          if (userIDLastNumericValue != 0) writeInt(result, USER_ID_LAST_NUMERIC_VALUE, userIDLastNumericValue);

          return result;
      }

      /**
       * Reads most properties back after ModelElement's children, sending each through its public
       * setter so change events fire. Current field values act as the fallback for each read,
       * except author and create time, which fall back to null. Stereotypes and the pm values are
       * read in loadExtras instead.
       */
      @Override
      protected void loadChildren(XmlElement st, ReadContext ctx, ReadOptions options)
              throws IOException, ParseException {
          super.loadChildren(st, ctx, options);

          // tagged values
          TaggedValueList taggedValuesList = (TaggedValueList) readChild(st, ctx, TAGGED_VALUES, taggedValueContainer, true, options);
          // Only a non-null result is applied, so a null read keeps the current container.
          if (taggedValuesList != null) setTaggedValues(taggedValuesList);

          // quality score
          setQualityScore(readInt(st, QUALITY_SCORE, qualityScore));

          // quality reason
          setQualityReason(readString(st, QUALITY_REASON, qualityReason));

          // comments
          ModelNode2[] items = readChildren(st, ctx, COMMENTS, (ModelNode2[]) null, true, options);
          if (items == null) {
              setComments((CommentList) null);
          } else {
              int len = items.length;
              setComments(new CommentList());
              for (int i = 0; i < len; i ++) {
                  // comments is the field that the setComments call just above installed.
                  comments.add(items[i]);
              }
          }

          // documentation
          setDocumentation(readString(st, DOCUMENTATION, documentation));

          // documentation_plain
          setDocumentationPlain(readString(st, "documentation_plain", documentationPlain));

          // voices
          items = readChildren(st, ctx, VOICES, (ModelNode2[]) null, true, options);
          if (items == null) {
              setVoices((VoiceList) null);
          } else {
              int len = items.length;
              setVoices(new VoiceList());
              for (int i = 0; i < len; i ++) {
                  voices.add(items[i]);
              }
          }

          // references
          items = readChildren(st, ctx, REFERENCES, (ModelNode2[]) null, true, options);
          if (items == null) {
              setReferences((ReferenceList) null);
          } else {
              int len = items.length;
              setReferences(new ReferenceList());
              for (int i = 0; i < len; i ++) {
                  references.add(items[i]);
              }
          }

          // transit from
          setTransitFrom(readString(st, TRANSIT_FROM, transitFrom));

          // transit to
          setTransitTo(readString(st, TRANSIT_TO, transitTo));

          // pm author
          setPmAuthor(readString(st, PM_AUTHOR, (String) null));

          // pm create date time
          setPmCreateDateTime(readString(st, PM_CREATE_DATE_TIME, (String) null));

          // pm last modified
          setPmLastModified(readString(st, PM_LAST_MODIFIED, pmLastModified));

          // user id
          setUserID(readString(st, USER_ID, userID));

          // user id last numeric value
          setUserIDLastNumericValue(readInt(st, USER_ID_LAST_NUMERIC_VALUE, userIDLastNumericValue));

      }

      /**
       * Second loading pass after ModelElement.loadExtras: restores the stereotype list and the
       * seven pm values. The last read argument is false here, matching the false these properties
       * use when saved.
       */
      @Override
      protected void loadExtras(XmlElement st, ReadContext ctx, ReadOptions options)
              throws IOException, ParseException {
          super.loadExtras(st, ctx, options);

          // stereotypes
          ModelNode2[] stereotypes = readChildren(st, ctx, STEREOTYPES, (ModelNode2[]) null, false, options);
          if (stereotypes == null) {
              setStereotypes((StereotypeList) null);
          } else {
              int len = stereotypes.length;
              // The local shadows the field; the list is built with this as owner, installed by
              // setStereotypes while still empty, and only then filled with the items read.
              StereotypeList stereotypeContainer = new StereotypeListImpl(this);
              setStereotypes(stereotypeContainer);
              for (int i = 0; i < len; i ++) {
                  stereotypeContainer.add(stereotypes[i]);
              }
          }

          // pm status
          PmStatus pmStatus = (PmStatus) readChild(st, ctx, PM_STATUS, this.pmStatus, false, options);
          // Only a non-null result is applied, so a null read leaves the current status in place;
          // the remaining pm reads follow the same rule.
          if (pmStatus != null) setPmStatus(pmStatus);

          // pm difficulty
          PmDifficulty pmDifficulty = (PmDifficulty) readChild(st, ctx, PM_DIFFICULTY, this.pmDifficulty, false, options);
          if (pmDifficulty != null) setPmDifficulty(pmDifficulty);

          // pm priority
          PmPriority pmPriority = (PmPriority) readChild(st, ctx, PM_PRIORITY, this.pmPriority, false, options);
          if (pmPriority != null) setPmPriority(pmPriority);

          // pm version
          PmVersion pmVersion = (PmVersion) readChild(st, ctx, PM_VERSION, this.pmVersion, false, options);
          if (pmVersion != null) setPmVersion(pmVersion);

          // pm iteration
          PmIteration pmIteration = (PmIteration) readChild(st, ctx, PM_ITERATION, this.pmIteration, false, options);
          if (pmIteration != null) setPmIteration(pmIteration);

          // pm phase
          PmPhase pmPhase = (PmPhase) readChild(st, ctx, PM_PHASE, this.pmPhase, false, options);
          if (pmPhase != null) setPmPhase(pmPhase);

          // pm discipline
          PmDiscipline pmDiscipline = (PmDiscipline) readChild(st, ctx, PM_DISCIPLINE, this.pmDiscipline, false, options);
          if (pmDiscipline != null) setPmDiscipline(pmDiscipline);

      }

      /**
       * Replaces the whole list for the named collection with a new list built from the given
       * reference and returns true; unknown names go to ModelElement. Comments, voices and
       * references map null to clearing the list; the stereotype branch always wraps the value in
       * a StereotypeListImpl owned by this element.
       */
      @Override
      public boolean setCollectionProperty(String property, ElementReference value) {
          if (STEREOTYPES.equals(property)) {
              setStereotypes(new StereotypeListImpl(this, (ElementList3) value));
              return true;
          }

          if (COMMENTS.equals(property)) {
              setComments(value == null ? null : new CommentList((ElementList3) value));
              return true;
          }

          if (VOICES.equals(property)) {
              setVoices(value == null ? null : new VoiceList((ElementList3) value));
              return true;
          }

          if (REFERENCES.equals(property)) {
              setReferences(value == null ? null : new ReferenceList((ElementList3) value));
              return true;
          }

          return super.setCollectionProperty(property, value);
      }

      /**
       * Uses the lazy getters, so asking for any of these four properties creates an empty list
       * when none exists.
       */
      @Override
      public ElementReference getCollectionProperty(String property) {
          if (STEREOTYPES.equals(property)) {
              return getStereotypes();
          }

          if (COMMENTS.equals(property)) {
              return getComments();
          }

          if (VOICES.equals(property)) {
              return getVoices();
          }

          if (REFERENCES.equals(property)) {
              return getReferences();
          }

          return super.getCollectionProperty(property);
      }

      /**
       * Single-element properties: the node is cast to the property's type and passed to its
       * setter, so a node of another type throws ClassCastException; true means the name was
       * handled.
       */
      @Override
      public boolean setElementProperty(String property, ModelNode2 value) {
          if (TAGGED_VALUES.equals(property)) {
              setTaggedValues((TaggedValueList) value);
              return true;
          }

          if (PM_STATUS.equals(property)) {
              setPmStatus((PmStatus) value);
              return true;
          }

          if (PM_DIFFICULTY.equals(property)) {
              setPmDifficulty((PmDifficulty) value);
              return true;
          }

          if (PM_PRIORITY.equals(property)) {
              setPmPriority((PmPriority) value);
              return true;
          }

          if (PM_VERSION.equals(property)) {
              setPmVersion((PmVersion) value);
              return true;
          }

          if (PM_ITERATION.equals(property)) {
              setPmIteration((PmIteration) value);
              return true;
          }

          if (PM_PHASE.equals(property)) {
              setPmPhase((PmPhase) value);
              return true;
          }

          if (PM_DISCIPLINE.equals(property)) {
              setPmDiscipline((PmDiscipline) value);
              return true;
          }

          return super.setElementProperty(property, value);
      }

      /**
       * Returns the stored values directly, without creating anything, so results may be null.
       */
      @Override
      public ModelNode2 getElementProperty(String property) {
          if (TAGGED_VALUES.equals(property)) {
              return getTaggedValues();
          }

          if (PM_STATUS.equals(property)) {
              return getPmStatus();
          }

          if (PM_DIFFICULTY.equals(property)) {
              return getPmDifficulty();
          }

          if (PM_PRIORITY.equals(property)) {
              return getPmPriority();
          }

          if (PM_VERSION.equals(property)) {
              return getPmVersion();
          }

          if (PM_ITERATION.equals(property)) {
              return getPmIteration();
          }

          if (PM_PHASE.equals(property)) {
              return getPmPhase();
          }

          if (PM_DISCIPLINE.equals(property)) {
              return getPmDiscipline();
          }

          return super.getElementProperty(property);
      }

      /**
       * Adding a tagged-values element replaces the current container rather than merging into it.
       */
      @Override
      public boolean addElementProperty(String property, ModelNode2 value) {
          if (TAGGED_VALUES.equals(property)) {
              setTaggedValues((TaggedValueList) value);
              return true;
          }

          return super.addElementProperty(property, value);
      }

      /**
       * Same lookup as getElementProperty for tagged values; other names go to ModelElement.
       */
      @Override
      public ModelNode2 getElementRef(String property) {
          if (TAGGED_VALUES.equals(property)) {
              return getTaggedValues();
          }

          return super.getElementRef(property);
      }

      /** {@inheritDoc} */
      @Override
      protected boolean isLocalOnly() {
          if (references != null) {
              Iterator it = references.iterator();
              while (it.hasNext()) {
                  ModelElement35 el = (ModelElement35) it.next();
                  if (el.isOwnedByDiagram()) return true;
              }
          }
          if (voices != null) {
              Iterator it = voices.iterator();
              while (it.hasNext()) {
                  ModelElement35 el = (ModelElement35) it.next();
                  if (el.isOwnedByDiagram()) return true;
              }
          }
          if (comments != null) {
              Iterator it = comments.iterator();
              while (it.hasNext()) {
                  ModelElement35 el = (ModelElement35) it.next();
                  if (el.isOwnedByDiagram()) return true;
              }
          }

          if (taggedValueContainer != null && taggedValueContainer.isOwnedByDiagram()) {
              return true;
          }

          return super.isLocalOnly();
      }

      /**
       * Routes the two int properties to their setters and returns true; other names go to
       * ModelElement.
       */
      @Override
      public boolean setIntProperty(String property, int value) {
          if (QUALITY_SCORE.equals(property)) {
              setQualityScore(value);
              return true;
          }

          if (USER_ID_LAST_NUMERIC_VALUE.equals(property)) {
              setUserIDLastNumericValue(value);
              return true;
          }

          return super.setIntProperty(property, value);
      }

      /**
       * Returns the raw ints, so an unset quality score reads as -1 and an unset last numeric
       * value as 0.
       */
      @Override
      public int getIntProperty(String property) {
          if (QUALITY_SCORE.equals(property)) {
              return getQualityScore();
          }

          if (USER_ID_LAST_NUMERIC_VALUE.equals(property)) {
              return getUserIDLastNumericValue();
          }

          return super.getIntProperty(property);
      }

      /**
       * String view of properties: ints go through String.valueOf, so an unset score gives "-1".
       * DOCUMENTATION returns the plain text field, not the HTML form.
       */
      @Override
      public String getPropertyValue(String property) {
          if (QUALITY_SCORE.equals(property)) {
              return String.valueOf(getQualityScore());
          }

          if (QUALITY_REASON.equals(property)) {
              return getQualityReason();
          }

          if (DOCUMENTATION.equals(property)) {
              return getDocumentationPlain();
          }

          if (TRANSIT_FROM.equals(property)) {
              return getTransitFrom();
          }

          if (TRANSIT_TO.equals(property)) {
              return getTransitTo();
          }

          if (PM_AUTHOR.equals(property)) {
              return getPmAuthor();
          }

          if (PM_CREATE_DATE_TIME.equals(property)) {
              return getPmCreateDateTime();
          }

          if (PM_LAST_MODIFIED.equals(property)) {
              return getPmLastModified();
          }

          if (USER_ID.equals(property)) {
              return getUserID();
          }

          if (USER_ID_LAST_NUMERIC_VALUE.equals(property)) {
              return String.valueOf(getUserIDLastNumericValue());
          }

          return super.getPropertyValue(property);
      }

      /**
       * DOCUMENTATION here writes documentationPlain; setStringPropertyB writes the other
       * documentation field.
       */
      @Override
      public boolean setStringProperty(String property, String value) {
          if (QUALITY_REASON.equals(property)) {
              setQualityReason(value);
              return true;
          }

          if (DOCUMENTATION.equals(property)) {
              setDocumentationPlain(value);
              return true;
          }

          if (TRANSIT_FROM.equals(property)) {
              setTransitFrom(value);
              return true;
          }

          if (TRANSIT_TO.equals(property)) {
              setTransitTo(value);
              return true;
          }

          if (PM_AUTHOR.equals(property)) {
              setPmAuthor(value);
              return true;
          }

          if (PM_CREATE_DATE_TIME.equals(property)) {
              setPmCreateDateTime(value);
              return true;
          }

          if (PM_LAST_MODIFIED.equals(property)) {
              setPmLastModified(value);
              return true;
          }

          if (USER_ID.equals(property)) {
              setUserID(value);
              return true;
          }

          return super.setStringProperty(property, value);
      }

      /**
       * Each branch replaces the whole list exactly as setCollectionProperty does; stereotypes are
       * not handled here and go to ModelElement.
       */
      @Override
      public boolean addCollectionProperty(String property, ElementReference value) {
          if (COMMENTS.equals(property)) {
              setComments(value == null ? null : new CommentList((ElementList3) value));
              return true;
          }

          if (VOICES.equals(property)) {
              setVoices(value == null ? null : new VoiceList((ElementList3) value));
              return true;
          }

          if (REFERENCES.equals(property)) {
              setReferences(value == null ? null : new ReferenceList((ElementList3) value));
              return true;
          }

          return super.addCollectionProperty(property, value);
      }

      /**
       * Uses the lazy getters, so an empty list is created on first request.
       */
      @Override
      public ElementReference getListProperty(String property) {
          if (COMMENTS.equals(property)) {
              return getComments();
          }

          if (VOICES.equals(property)) {
              return getVoices();
          }

          if (REFERENCES.equals(property)) {
              return getReferences();
          }

          return super.getListProperty(property);
      }

      /**
       * Stores the factory for the named list so later getProperty calls hand it to the
       * ElementCommand descriptor; no change event fires and no list is touched.
       */
      @Override
      public void onChange(String property, ElementFactory5 value) {
          if (COMMENTS.equals(property)) {
              commentsObserver = value;
              return;
          }

          if (VOICES.equals(property)) {
              voicesObserver = value;
              return;
          }

          if (REFERENCES.equals(property)) {
              referencesObserver = value;
              return;
          }

          super.onChange(property, value);
      }

      /**
       * Routes DOCUMENTATION to setDocumentation, the field that takes precedence in
       * getDocumentation.
       */
      @Override
      public boolean setStringPropertyB(String property, String value) {
          if (DOCUMENTATION.equals(property)) {
              setDocumentation(value);
              return true;
          }

          return super.setStringPropertyB(property, value);
      }

      /**
       * html=true returns documentation if set, else the plain text converted with
       * TextUtils.toHtml; html=false returns the plain text unconverted when documentation is
       * null.
       */
      @Override
      public String getStringPropertyFlag(String property, boolean html) {
          if (DOCUMENTATION.equals(property)) {
              return getDocumentation(html);
          }

          return super.getStringPropertyFlag(property, html);
      }

      /**
       * Does nothing when the same instance is passed. Events fire before the listener is moved,
       * so observers see the change before the new container is wired. The new container gets the
       * TaggedValueListener and, if it has a direct repository, is tracked there and given that
       * tracker.
       */
      public void setTaggedValues(TaggedValueList taggedValues) {
          if (taggedValueContainer != taggedValues) {
              TaggedValueList old = this.taggedValueContainer;
              this.taggedValueContainer = taggedValues;
              commitChange();
              fireChange(TAGGED_VALUES, old, taggedValues);
              registerChange();
              // The removal uses the listener field as it stands, which is the one added to the
              // old container.
              if (old != null) old.removeReferencedBy(taggedValuesListener);
              if (taggedValues != null) {
                  // Listen for changes
                  if (taggedValuesListener == null) {
                      taggedValuesListener = new TaggedValueListener(this, TAGGED_VALUES);
                  }
                  taggedValues.addReferencedBy(taggedValuesListener);
                  // Register with change tracker
                  ChangeTracker ct = taggedValues.getDirectRepository();
                  if (ct != null) {
                      // Tracks the container with false as the second argument, as the per-item
                      // tracking in the list setters does.
                      ct.track(taggedValues, false);
                      taggedValues.setChangeTracker(ct);
                  }
              } else {
                  // Clearing drops the listener, so the next container gets a new
                  // TaggedValueListener.
                  taggedValuesListener = null;
              }
          }
      }

      public TaggedValueList getTaggedValues() {
          return taggedValueContainer;
      }

      /**
       * Only a different value commits and fires; for example, setting -1 on a fresh element does
       * nothing.
       */
      public void setQualityScore(int qualityScore) {
          if (this.qualityScore != qualityScore) {
              int old = this.qualityScore;
              this.qualityScore = qualityScore;
              commitChange();
              fireIntChange(QUALITY_SCORE, old, qualityScore);
              registerChange();
          }
      }

      public int getQualityScore() {
          return qualityScore;
      }

      public void setQualityReason(String qualityReason) {
          // Skips the change when both are the same reference or both null; otherwise null differs
          // from any string and strings compare with equals. Example: old null and new "x" fire
          // the change, while old "x" and a separate "x" are equal and skip it.
          if (this.qualityReason != qualityReason && (this.qualityReason == null || !this.qualityReason.equals(qualityReason))) {
              String old = this.qualityReason;
              this.qualityReason = qualityReason;
              commitChange();
              fireChange(QUALITY_REASON, old, qualityReason);
              registerChange();
          }
      }

      public String getQualityReason() {
          return qualityReason;
      }

      public void setComments(CommentList comments) {
          // Delegates with forward=true; like the stereotype setter there is no equality check
          // first.
          setComments(comments, true);
      }

      public CommentList getComments() {
          // Lazily creates an empty CommentList without firing events, so this getter does not
          // return null.
          return getOrCreateComments(true);
      }

      /**
       * Same swap as setStereotypes, with COMMENTS: listener removal and release of the old list,
       * listener addition to each new item, then attach. Each new item is also registered with the
       * change tracker of its direct repository when it has one.
       */
      public void setComments(CommentList comments, boolean forward) {
          CommentList old = this.comments;
          this.comments = comments;
          if (old != null) {
              if (commentsListener != null) {
                  ModelNode2[] items = old.getElements();
                  int len = items == null ? 0 : items.length;
                  for (int i = 0; i < len; i++) {
                      items[i].removeReferencedBy(commentsListener);
                  }
              }
              old.release();
          }
          if (comments != null) {
              ModelNode2[] items = comments.getElements();
              int len = items == null ? 0 : items.length;
              // The CollectionListener is fetched only when there is at least one item.
              if (len > 0 && commentsListener == null) commentsListener = getReferenceProperty(COMMENTS);
              for (int i = 0; i < len; i++) {
                  items[i].addReferencedBy(commentsListener);

                  // Register with change tracker
                  ChangeTracker ct = items[i].getDirectRepository();
                  if (ct != null) {
                      // The item's model views are captured before tracking. After track and
                      // setChangeTracker, even if one of them throws, the views are cleared and
                      // the captured subscriptions are added back in their original order.
                      Subscription[] subs = null;
                      try {
                          subs = items[i].getModelViewArray();
                          ct.track(items[i], false);
                          items[i].setChangeTracker(ct);
                      } finally {
                          if (subs != null) {
                              items[i].clearViewsNoCheck();
                              for (int j = 0; j < subs.length; j++) {
                                  items[i].addModelView(subs[j]);
                              }
                          }
                      }
                  }
              }
              // Attaches with true as the last argument, whereas stereotypes attach with false.
              comments.attach(this, COMMENTS, true);
          } else {
              commentsListener = null;
          }
          if (forward) {
              commitChange();
              fireChange(COMMENTS, old, comments);
              registerChange();
          }
      }

      /**
       * observe=false returns the current field, possibly null, without creating a list.
       */
      protected CommentList getOrCreateComments(boolean observe) {
          if (observe && comments == null) {
              setComments(new CommentList(), false);
          }
          return comments;
      }

      /**
       * Same equality rule as setQualityReason. After the DOCUMENTATION event it fires an
       * htmlDocumentation boolean change with the fixed values false and true.
       */
      public void setDocumentation(String doc) {
          if (documentation != doc && (documentation == null || !documentation.equals(doc))) {
              String old = documentation;
              documentation = doc;
              commitChange();
              fireChange(DOCUMENTATION, old, doc);
              registerChange();

              fireBoolChange("htmlDocumentation", false, true);
          }
      }

      public String getDocumentation() {
          return getDocumentation(true);
      }

      /**
       * Example: documentation null and documentationPlain "a<b": html=true returns
       * TextUtils.toHtml of that text, and html=false returns "a<b" unchanged.
       */
      public String getDocumentation(boolean html) {
          if (documentation != null) {
              return documentation;
          } else {
              return html ? TextUtils.toHtml(documentationPlain) : documentationPlain;
          }
      }

      /**
       * Fires under the same DOCUMENTATION key as setDocumentation, so the property name alone
       * does not tell listeners which of the two fields changed.
       */
      public void setDocumentationPlain(String documentation) {
          if (documentationPlain != documentation && (documentationPlain == null || !documentationPlain.equals(documentation))){
              String old = documentationPlain;
              documentationPlain = documentation;
              commitChange();
              fireChange(DOCUMENTATION, old, documentation);
              registerChange();

              fireBoolChange("htmlDocumentation", false, true);
          }
      }

      public String getDocumentationPlain() {
          return documentationPlain;
      }

      public void setVoices(VoiceList voices) {
          // Delegates with forward=true and no equality check first.
          setVoices(voices, true);
      }

      public VoiceList getVoices() {
          // Lazily creates an empty VoiceList without firing events.
          return getOrCreateVoices(true);
      }

      /**
       * Same steps as setComments with VOICES: listener swap, release of the old list,
       * change-tracker registration that restores each item's subscriptions, attach with true,
       * then commit, fire and register when forward.
       */
      public void setVoices(VoiceList voices, boolean forward) {
          VoiceList old = this.voices;
          this.voices = voices;
          if (old != null) {
              if (voicesListener != null) {
                  ModelNode2[] items = old.getElements();
                  int len = items == null ? 0 : items.length;
                  for (int i = 0; i < len; i++) {
                      items[i].removeReferencedBy(voicesListener);
                  }
              }
              old.release();
          }
          if (voices != null) {
              ModelNode2[] items = voices.getElements();
              int len = items == null ? 0 : items.length;
              if (len > 0 && voicesListener == null) voicesListener = getReferenceProperty(VOICES);
              for (int i = 0; i < len; i++) {
                  items[i].addReferencedBy(voicesListener);

                  // Register with change tracker
                  ChangeTracker ct = items[i].getDirectRepository();
                  if (ct != null) {
                      // The subscriptions captured here are re-added in the finally block, so
                      // tracking leaves the item's views as they were, even on failure.
                      Subscription[] subs = null;
                      try {
                          subs = items[i].getModelViewArray();
                          ct.track(items[i], false);
                          items[i].setChangeTracker(ct);
                      } finally {
                          if (subs != null) {
                              items[i].clearViewsNoCheck();
                              for (int j = 0; j < subs.length; j++) {
                                  items[i].addModelView(subs[j]);
                              }
                          }
                      }
                  }
              }
              voices.attach(this, VOICES, true);
          } else {
              voicesListener = null;
          }
          if (forward) {
              commitChange();
              fireChange(VOICES, old, voices);
              registerChange();
          }
      }

      /**
       * observe=false returns the current field, possibly null.
       */
      protected VoiceList getOrCreateVoices(boolean observe) {
          if (observe && voices == null) {
              setVoices(new VoiceList(), false);
          }
          return voices;
      }

      public void setReferences(ReferenceList references) {
          // Delegates with forward=true and no equality check first.
          setReferences(references, true);
      }

      public ReferenceList getReferences() {
          // Lazily creates an empty ReferenceList without firing events.
          return getOrCreateReferences(true);
      }

      /**
       * Same steps as setComments with REFERENCES, including restoring each item's captured
       * subscriptions after it is registered with the tracker.
       */
      public void setReferences(ReferenceList references, boolean forward) {
          ReferenceList old = this.references;
          this.references = references;
          if (old != null) {
              if (referencesListener != null) {
                  ModelNode2[] items = old.getElements();
                  int len = items == null ? 0 : items.length;
                  for (int i = 0; i < len; i++) {
                      items[i].removeReferencedBy(referencesListener);
                  }
              }
              old.release();
          }
          if (references != null) {
              ModelNode2[] items = references.getElements();
              int len = items == null ? 0 : items.length;
              if (len > 0 && referencesListener == null) referencesListener = getReferenceProperty(REFERENCES);
              for (int i = 0; i < len; i++) {
                  items[i].addReferencedBy(referencesListener);

                  // Register with change tracker
                  ChangeTracker ct = items[i].getDirectRepository();
                  if (ct != null) {
                      Subscription[] subs = null;
                      try {
                          subs = items[i].getModelViewArray();
                          ct.track(items[i], false);
                          items[i].setChangeTracker(ct);
                      } finally {
                          if (subs != null) {
                              items[i].clearViewsNoCheck();
                              for (int j = 0; j < subs.length; j++) {
                                  items[i].addModelView(subs[j]);
                              }
                          }
                      }
                  }
              }
              references.attach(this, REFERENCES, true);
          } else {
              referencesListener = null;
          }
          if (forward) {
              commitChange();
              fireChange(REFERENCES, old, references);
              registerChange();
          }
      }

      /**
       * observe=false returns the current field, possibly null.
       */
      protected ReferenceList getOrCreateReferences(boolean observe) {
          if (observe && references == null) {
              setReferences(new ReferenceList(), false);
          }
          return references;
      }

      public void setTransitFrom(String transitFrom) {
          // Same null-aware equality rule as setQualityReason.
          if (this.transitFrom != transitFrom && (this.transitFrom == null || !this.transitFrom.equals(transitFrom))) {
              String old = this.transitFrom;
              this.transitFrom = transitFrom;
              commitChange();
              fireChange(TRANSIT_FROM, old, transitFrom);
              registerChange();
          }
      }

      public String getTransitFrom() {
          return transitFrom;
      }

      public void setTransitTo(String transitTo) {
          // Same null-aware equality rule as setQualityReason.
          if (this.transitTo != transitTo && (this.transitTo == null || !this.transitTo.equals(transitTo))) {
              String old = this.transitTo;
              this.transitTo = transitTo;
              commitChange();
              fireChange(TRANSIT_TO, old, transitTo);
              registerChange();
          }
      }

      public String getTransitTo() {
          return transitTo;
      }

      /**
       * Compares by reference only. Events fire first; then the listener is removed from the old
       * value and added to the new one. The PmListener is created once and kept while values are
       * swapped, and is dropped when the value is set to null. The other pm setters below follow
       * the same steps.
       */
      public void setPmStatus(PmStatus pmStatus) {
          if (this.pmStatus != pmStatus) {
              PmStatus old = this.pmStatus;
              this.pmStatus = pmStatus;
              commitChange();
              fireChange(PM_STATUS, old, pmStatus);
              registerChange();
              if (old != null) old.removeReferencedBy(pmStatusListener);
              if (pmStatus != null) {
                  // Listen for changes
                  if (pmStatusListener == null) {
                      pmStatusListener = new PmListener(this, PM_STATUS);
                  }
                  pmStatus.addReferencedBy(pmStatusListener);
              } else {
                  pmStatusListener = null;
              }
          }
      }

      public PmStatus getPmStatus() {
          return pmStatus;
      }

      /**
       * Same steps as setPmStatus, with PM_DIFFICULTY.
       */
      public void setPmDifficulty(PmDifficulty pmDifficulty) {
          if (this.pmDifficulty != pmDifficulty) {
              PmDifficulty old = this.pmDifficulty;
              this.pmDifficulty = pmDifficulty;
              commitChange();
              fireChange(PM_DIFFICULTY, old, pmDifficulty);
              registerChange();
              if (old != null) old.removeReferencedBy(pmDifficultyListener);
              if (pmDifficulty != null) {
                  // Listen for changes
                  if (pmDifficultyListener == null) {
                      pmDifficultyListener = new PmListener(this, PM_DIFFICULTY);
                  }
                  pmDifficulty.addReferencedBy(pmDifficultyListener);
              } else {
                  pmDifficultyListener = null;
              }
          }
      }

      public PmDifficulty getPmDifficulty() {
          return pmDifficulty;
      }

      /**
       * Same steps as setPmStatus, with PM_PRIORITY.
       */
      public void setPmPriority(PmPriority pmPriority) {
          if (this.pmPriority != pmPriority) {
              PmPriority old = this.pmPriority;
              this.pmPriority = pmPriority;
              commitChange();
              fireChange(PM_PRIORITY, old, pmPriority);
              registerChange();
              if (old != null) old.removeReferencedBy(pmPriorityListener);
              if (pmPriority != null) {
                  // Listen for changes
                  if (pmPriorityListener == null) {
                      pmPriorityListener = new PmListener(this, PM_PRIORITY);
                  }
                  pmPriority.addReferencedBy(pmPriorityListener);
              } else {
                  pmPriorityListener = null;
              }
          }
      }

      public PmPriority getPmPriority() {
          return pmPriority;
      }

      /**
       * Same steps as setPmStatus, with PM_VERSION.
       */
      public void setPmVersion(PmVersion pmVersion) {
          if (this.pmVersion != pmVersion) {
              PmVersion old = this.pmVersion;
              this.pmVersion = pmVersion;
              commitChange();
              fireChange(PM_VERSION, old, pmVersion);
              registerChange();
              if (old != null) old.removeReferencedBy(pmVersionListener);
              if (pmVersion != null) {
                  // Listen for changes
                  if (pmVersionListener == null) {
                      pmVersionListener = new PmListener(this, PM_VERSION);
                  }
                  pmVersion.addReferencedBy(pmVersionListener);
              } else {
                  pmVersionListener = null;
              }
          }
      }

      public PmVersion getPmVersion() {
          return pmVersion;
      }

      /**
       * Same steps as setPmStatus, with PM_ITERATION.
       */
      public void setPmIteration(PmIteration pmIteration) {
          if (this.pmIteration != pmIteration) {
              PmIteration old = this.pmIteration;
              this.pmIteration = pmIteration;
              commitChange();
              fireChange(PM_ITERATION, old, pmIteration);
              registerChange();
              if (old != null) old.removeReferencedBy(pmIterationListener);
              if (pmIteration != null) {
                  // Listen for changes
                  if (pmIterationListener == null) {
                      pmIterationListener = new PmListener(this, PM_ITERATION);
                  }
                  pmIteration.addReferencedBy(pmIterationListener);
              } else {
                  pmIterationListener = null;
              }
          }
      }

      public PmIteration getPmIteration() {
          return pmIteration;
      }

      /**
       * Same steps as setPmStatus, with PM_PHASE.
       */
      public void setPmPhase(PmPhase pmPhase) {
          if (this.pmPhase != pmPhase) {
              PmPhase old = this.pmPhase;
              this.pmPhase = pmPhase;
              commitChange();
              fireChange(PM_PHASE, old, pmPhase);
              registerChange();
              if (old != null) old.removeReferencedBy(pmPhaseListener);
              if (pmPhase != null) {
                  // Listen for changes
                  if (pmPhaseListener == null) {
                      pmPhaseListener = new PmListener(this, PM_PHASE);
                  }
                  pmPhase.addReferencedBy(pmPhaseListener);
              } else {
                  pmPhaseListener = null;
              }
          }
      }

      public PmPhase getPmPhase() {
          return pmPhase;
      }

      /**
       * Same steps as setPmStatus, with PM_DISCIPLINE.
       */
      public void setPmDiscipline(PmDiscipline pmDiscipline) {
          if (this.pmDiscipline != pmDiscipline) {
              PmDiscipline old = this.pmDiscipline;
              this.pmDiscipline = pmDiscipline;
              commitChange();
              fireChange(PM_DISCIPLINE, old, pmDiscipline);
              registerChange();
              if (old != null) old.removeReferencedBy(pmDisciplineListener);
              if (pmDiscipline != null) {
                  // Listen for changes
                  if (pmDisciplineListener == null) {
                      pmDisciplineListener = new PmListener(this, PM_DISCIPLINE);
                  }
                  pmDiscipline.addReferencedBy(pmDisciplineListener);
              } else {
                  pmDisciplineListener = null;
              }
          }
      }

      public PmDiscipline getPmDiscipline() {
          return pmDiscipline;
      }

      /**
       * Null is accepted and stored; buildSaveStateInner still writes this field.
       */
      public void setPmAuthor(String pmAuthor) {
          if (this.pmAuthor != pmAuthor && (this.pmAuthor == null || !this.pmAuthor.equals(pmAuthor))) {
              String old = this.pmAuthor;
              this.pmAuthor = pmAuthor;
              commitChange();
              fireChange(PM_AUTHOR, old, pmAuthor);
              registerChange();
          }
      }

      public String getPmAuthor() {
          return pmAuthor;
      }

      /**
       * Null is accepted and stored; buildSaveStateInner still writes this field.
       */
      public void setPmCreateDateTime(String pmCreateDateTime) {
          if (this.pmCreateDateTime != pmCreateDateTime && (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(pmCreateDateTime))) {
              String old = this.pmCreateDateTime;
              this.pmCreateDateTime = pmCreateDateTime;
              commitChange();
              fireChange(PM_CREATE_DATE_TIME, old, pmCreateDateTime);
              registerChange();
          }
      }

      public String getPmCreateDateTime() {
          return pmCreateDateTime;
      }

      /**
       * Commits and fires the change; registerChange is not called here, unlike most other
       * setters.
       */
      public void setPmLastModified(String pmLastModified) {
          if (this.pmLastModified != pmLastModified && (this.pmLastModified == null || !this.pmLastModified.equals(pmLastModified))) {
              String old = this.pmLastModified;
              this.pmLastModified = pmLastModified;
              commitChange();
              fireChange(PM_LAST_MODIFIED, old, pmLastModified);
          }
      }

      public String getPmLastModified() {
          return pmLastModified;
      }

      /**
       * After the change is registered, ElementIdManager.refreshElement is called with this
       * element, so it runs only when the id actually differs.
       */
      public void setUserID(String userID) {
          if (this.userID != userID && (this.userID == null || !this.userID.equals(userID))) {
              String old = this.userID;
              this.userID = userID;
              commitChange();
              fireChange(USER_ID, old, userID);
              registerChange();

              // Refresh element id
              ElementIdManager.getInstance().refreshElement(this);
          }
      }

      public String getUserID() {
          return userID;
      }

      /**
       * Only a different value commits and fires; 0 is the unset value that saving skips.
       */
      public void setUserIDLastNumericValue(int userIDLastNumericValue) {
          if (this.userIDLastNumericValue != userIDLastNumericValue) {
              int old = this.userIDLastNumericValue;
              this.userIDLastNumericValue = userIDLastNumericValue;
              commitChange();
              fireIntChange(USER_ID_LAST_NUMERIC_VALUE, old, userIDLastNumericValue);
              registerChange();
          }
      }

      public int getUserIDLastNumericValue() {
          return userIDLastNumericValue;
      }

  }
