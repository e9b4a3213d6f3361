/*
 * Holds the state of one model element: a quality score and reason, documentation in a rich and a
 * plain form, three owned lists (comments, voices, references), transit endpoints, seven
 * enumeration-style references, author and timestamp strings, and a user ID with its last numeric
 * value. Almost every setter follows the same order: return early if the value is unchanged, store
 * it, call commitChange, fire a change event under the matching key constant, then call
 * registerChange. The generic string-keyed accessors (getProperty, the set/get*Property family and
 * onChange) map each key onto these setters and getters and pass unknown keys to ModelElement35.
 * buildSaveStateInner writes the state to XML. Loading is split: loadChildren restores plain
 * values and the lists through the setters, and loadExtras restores the seven enumeration
 * references. The list and enumeration setters keep back-links from referenced elements to
 * per-property listener objects, which are created lazily and cached in fields.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public class ProblemReport extends ModelElement35 {

   /**
    * Each key constant is used as the property identifier in the string-keyed dispatch methods, as
    * the name passed to the XML write and read helpers, and as the property name in fired change
    * events. Changing a value therefore changes what is saved and which saved data loads back.
    */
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

   public static final String userIdLastNumericValueKey = "userIDLastNumericValue";

///////////////////////////////////
// member variables

 private int qualityScore = -1;
 /**
  * Null means no reason is set, and buildSaveStateInner then writes nothing for it.
  */
 private String qualityReason = null;

 /**
  * Null until a list is set or requested, because getComments creates an empty list on demand. The
  * Property field holds the listener that each contained element is linked back to. The Ref field
  * holds whatever onChange last stored for this key, and getProperty hands it to the descriptor.
  */
 private CommentList commentList = null;
   private ChangeListener2 commentsProperty;
   private ElementFactory5 commentsRef;
 /**
  * Null means there is no rich documentation, and renderDocumentation then falls back to
  * documentationPlain.
  */
 private String documentationText;
 /**
  * Starts as the empty string, which buildSaveStateInner treats as nothing to write.
  */
 private String documentationPlain = "";

 private VoiceList voiceList = null;
   private ChangeListener2 voicesProperty;
   private ElementFactory5 voicesRef;

 private ReferenceList referenceList = null;
   private ChangeListener2 referencesProperty;
   private ElementFactory5 referencesRef;

 private String transitFrom = null;
 private String transitTo = null;

 /**
  * Each enumeration value is paired with a listener field. The setter creates the listener when a
  * non-null value is set and drops it when the value is set to null.
  */
 private PmStatus pmStatus = null;
   private ChangeListener2 pmStatusProperty;

 private PmDifficulty pmDifficulty = null;
   private ChangeListener2 pmDifficultyProperty;

 private PmPriority pmPriority = null;
   private ChangeListener2 pmPriorityProperty;

 private PmVersion pmVersion = null;
   private ChangeListener2 pmVersionProperty;

 private PmIteration pmIteration = null;
   private ChangeListener2 pmIterationProperty;

 private PmPhase pmPhase = null;
   private ChangeListener2 pmPhaseProperty;

 private PmDiscipline pmDiscipline = null;
   private ChangeListener2 pmDisciplineProperty;

 /**
  * Author and creation time are taken from DefaultsProvider when the object is built, and
  * buildSaveStateInner writes both on every save.
  */
 private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
 private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
 private String pmLastModified = null;
 private String userId = null;
 /**
  * 0 is the starting value and is not written when saving.
  */
 private int userIdLastNumericValue = 0;

///////////////////////////////////
// constructors

    public ProblemReport(ElementType type) {
        super(type);
        setMetaValue("Monitoring");
     }

///////////////////////////////////
// member access methods

   /**
    * Sets value of qualityScore to given int.
    */
    public void setQualityScore(int value) {
        // Ints are compared by value, so setting the current number again fires nothing. -1 is the
        // starting value, the value buildSaveStateInner skips, and the default in the descriptor
        // returned by getProperty.
        if (this.qualityScore != value) {
            int old = this.qualityScore;
               this.qualityScore = value;
            // commitChange comes first, then the event carrying the old and new values, then
            // registerChange. The other setters use the same order.
            commitChange();
               fireIntChange(qualityScoreKey, old, value);
            registerChange();
        }
    }

   /**
    * Returns value of qualityScore as int.
    */
    public int getQualityScore() {
        return qualityScore;
    }

   /**
    * Sets value of qualityReason.
    */
    public void setQualityReason(String value) {
        // The reference check catches the same object and two nulls. The second clause handles the
        // rest: "a" to "a" is skipped, null to "a" fires, and "a" to null fires because
        // equals(null) is false.
        if (this.qualityReason != value && 
            (this.qualityReason == null || !this.qualityReason.equals(value))) {
            String old = this.qualityReason;
               this.qualityReason = value;
            commitChange();
               fireChange(qualityReasonKey, old, value);
            registerChange();
        }
    }

   /**
    * Returns value of qualityReason.
    */
    public String getQualityReason() {
        return qualityReason;
    }

  /**
   * Sets contained list for comments.
   * 
   * Notifies listeners registered for property <em>Comments</em>.
   * 
   */
   public void setComments(CommentList list) {
      // Delegates with notify true, so listeners receive an event carrying the old and the new
      // list.
      setComments(list, true);
   }
   public CommentList getComments() {

      // Passing true makes a missing list get created silently, so this getter does not return
      // null.
      return ensureComments(true);

         }

/**
 * Sets contained list for comments.
 * 
 * If <code>notify</code> is true, registered PropertyChangeListeners will be triggered.
 * 
 */
   public void setComments(CommentList list, boolean notify) {
      // get original list, in case we change things
      CommentList old = this.commentList;

      // record new list in this object
      this.commentList = list;

         // break all old links
         if (old != null) {
            // Without a listener there are no back-links to remove, so the old items are left as
            // they are and only the list is released.
            if (commentsProperty != null) {
               ModelNode2[] items = old.getElements();
               int count = (items == null ? 0 : items.length);
               for (int i = 0; i < count; i++) {
                  items[i].removeReferencedBy(commentsProperty);
               }
            }
            // The old list is released after its items have been unlinked from this element's
            // listener.
            old.release();
         }
         // make all new links
         if (list != null) {
            // A null element array is treated as zero items, so an empty or null-backed list links
            // nothing.
            ModelNode2[] items = list.getElements();
            int count = (items == null ? 0 : items.length);
               // add change listener to property object
               if (count > 0 && commentsProperty == null) {
                  // getReferenceProperty creates a CollectionListener, caches it in
                  // commentsProperty and returns it. When the list has no items, no listener is
                  // created here.
                  commentsProperty = getReferenceProperty("comments");
               }
            for (int i = 0; i < count; i++) {
                        items[i].addReferencedBy(commentsProperty);

                        // Items with a direct repository are tracked again and have that
                        // repository assigned. Their views are captured first and restored in the
                        // finally block, so they are re-added whether track or setRepository
                        // completes or throws.
                        ChangeTracker repository = items[i].getDirectRepository();
                        if (repository != null) {
                           Subscription[] views = null;
                           try {
                              views = items[i].getModelViewArray();
                              repository.track(items[i], false);
                              items[i].setRepository(repository);
                           }
                           finally {
                              // views stays null if getModelViewArray returns null or throws, and
                              // then nothing is cleared or re-added.
                              if (views != null) {
                                 items[i].clearViewsNoCheck();
                                 for (int ix = 0; ix < views.length; ix++) {
                                    items[i].addModelView(views[ix]);
                                 }
                              }
                           }
                        }
            }
            // Attaching happens after every item is linked. The literal "comments" matches
            // commentsKey.
            list.attach(this, "comments", true);
         }
         else {
            // Clearing the listener when the list is null means the next non-empty list gets a
            // fresh one from getReferenceProperty.
            this.commentsProperty = null;
         }
      
         // notify listeners
         if (notify) {
            // With notify false, as when called from ensureComments, the list is swapped without
            // any commit, event or registration.
            commitChange();
               fireChange(commentsKey, old, list);
            registerChange();
         }
      
   }
   
  /**
   * If commentList is null, ensures that it is initialized.
   * Returns value of commentList.
   * 
   */
   protected CommentList ensureComments(boolean notify) {
      // When notify is false a missing list is not created, and null is returned.
      if (notify && commentList == null) {
            setComments(new CommentList(), false);
      }
      return commentList;
   }

  /**
   * Sets value of documentation.
   */
   public void setDocumentation(String value) {
      // Uses the same null-safe equality test as setQualityReason, so an equal string causes no
      // events.
      if (this.documentationText != value && 
            (this.documentationText == null || !this.documentationText.equals(value))) {
         String old = this.documentationText;
            this.documentationText = value;
         commitChange();
            fireChange(documentationKey, old, value);
         registerChange();
         // After the documentation event, a boolean change on "htmlDocumentation" fires from false
         // to true on every real change, whatever the new text is.
         fireBoolChange("htmlDocumentation", false, true);
      }


   }


  /**
   * Returns the documentation, rendering the plain text as HTML when no documentation is set.
   * 
   */
   public String getDocumentationHtml() {      
      // Passing true selects HTML, but a non-null documentationText is still returned without
      // conversion.
      return renderDocumentation(true);
   }

   public String renderDocumentation(boolean html) {

      // Any non-null rich text wins, even an empty one. With text "" and plain "abc", the result
      // is "", not "abc".
      if (this.documentationText != null)
         return this.documentationText;
      else {
         // TextUtils.toHtml is applied only to the plain fallback. In plain mode the stored string
         // is returned as it is, and that can be null if it was set to null.
         if (html)
            return TextUtils.toHtml(documentationPlain);
         else
            return documentationPlain;
      }
   }

  /**
   * Set the plain text version of the documentation.
   * 
   */
   public void setDocumentationPlain(String value) {
      // Fires under documentationKey, the same key as setDocumentation, so listeners on that key
      // see changes to both forms.
      if (documentationPlain != value &&
            (documentationPlain == null || !documentationPlain.equals(value))) {
         String old = documentationPlain;
            documentationPlain = value;
         commitChange();
            fireChange(documentationKey, old, value);
         registerChange();
         fireBoolChange("htmlDocumentation", false, true);
      }
   }
  
  /**
   * Get the plain text version of the documentation.
   */
  public String getDocumentationPlain() {
      return documentationPlain;
  }

  /**
   * Sets contained list for voices.
   * 
   * Notifies listeners registered for property <em>Voices</em>.
   * 
   */
   public void setVoices(VoiceList list) {
      // Same contract as setComments(list): delegates with notify true.
      setVoices(list, true);
   }
   public VoiceList getVoices() {

      // As with getComments, a missing voice list is created without an event, so the result is
      // not null.
      return ensureVoices(true);

         }

/**
 * Sets contained list for voices.
 * 
 * If <code>notify</code> is true, registered PropertyChangeListeners will be triggered.
 * 
 */
   public void setVoices(VoiceList list, boolean notify) {
      // get original list, in case we change things
      VoiceList old = this.voiceList;

      // record new list in this object
      this.voiceList = list;

         // break all old links
         if (old != null) {
            // Mirrors the comments logic: back-links are removed only through an existing
            // listener, then the old list is released.
            if (voicesProperty != null) {
               ModelNode2[] items = old.getElements();
               int count = (items == null ? 0 : items.length);
               for (int i = 0; i < count; i++) {
                  items[i].removeReferencedBy(voicesProperty);
               }
            }
            old.release();
         }
         // make all new links
         if (list != null) {
            ModelNode2[] items = list.getElements();
            int count = (items == null ? 0 : items.length);
               // add change listener to property object
               if (count > 0 && voicesProperty == null) {
                  // Obtains and caches a CollectionListener through getReferenceProperty only when
                  // the new list has at least one item.
                  voicesProperty = getReferenceProperty("voices");
               }
            for (int i = 0; i < count; i++) {
                        items[i].addReferencedBy(voicesProperty);

                        // The views are saved, the item is tracked again and its repository
                        // assigned, and the views are restored in finally, as in setComments.
                        ChangeTracker repository = items[i].getDirectRepository();
                        if (repository != null) {
                           Subscription[] views = null;
                           try {
                              views = items[i].getModelViewArray();
                              repository.track(items[i], false);
                              items[i].setRepository(repository);
                           }
                           finally {
                              if (views != null) {
                                 items[i].clearViewsNoCheck();
                                 for (int ix = 0; ix < views.length; ix++) {
                                    items[i].addModelView(views[ix]);
                                 }
                              }
                           }
                        }
            }
            // The literal "voices" matches voicesKey, and attachment follows the linking of every
            // item.
            list.attach(this, "voices", true);
         }
         else {
            // A null list drops the listener, so a later non-empty list gets a new one.
            this.voicesProperty = null;
         }
      
         // notify listeners
         if (notify) {
            commitChange();
               fireChange(voicesKey, old, list);
            registerChange();
         }
      
   }
   
  /**
   * If voiceList is null, ensures that it is initialized.
   * Returns value of voiceList.
   * 
   */
   protected VoiceList ensureVoices(boolean notify) {
      if (notify && voiceList == null) {
            // Creates an empty VoiceList with notify false, so no event fires for the implicit
            // creation.
            setVoices(new VoiceList(), false);
      }
      return voiceList;
   }

  /**
   * Sets contained list for references.
   * 
   * Notifies listeners registered for property <em>References</em>.
   * 
   */
   public void setReferences(ReferenceList list) {
      // Delegates with notify true, like the other list setters.
      setReferences(list, true);
   }
   public ReferenceList getReferences() {

      // Ensures the reference list exists before returning it.
      return ensureReferences(true);

         }

/**
 * Sets contained list for references.
 * 
 * If <code>notify</code> is true, registered PropertyChangeListeners will be triggered.
 * 
 */
   public void setReferences(ReferenceList list, boolean notify) {
      // get original list, in case we change things
      ReferenceList old = this.referenceList;

      // record new list in this object
      this.referenceList = list;

         // break all old links
         if (old != null) {
            // As with the other lists, unlinking happens only when a listener was created earlier.
            if (referencesProperty != null) {
               ModelNode2[] items = old.getElements();
               int count = (items == null ? 0 : items.length);
               for (int i = 0; i < count; i++) {
                  items[i].removeReferencedBy(referencesProperty);
               }
            }
            old.release();
         }
         // make all new links
         if (list != null) {
            ModelNode2[] items = list.getElements();
            int count = (items == null ? 0 : items.length);
               // add change listener to property object
               if (count > 0 && referencesProperty == null) {
                  // The listener is created through getReferenceProperty only when there are items
                  // to link.
                  referencesProperty = getReferenceProperty("references");
               }
            for (int i = 0; i < count; i++) {
                        items[i].addReferencedBy(referencesProperty);

                        // The view save, track and restore sequence here matches the other two
                        // list setters.
                        ChangeTracker repository = items[i].getDirectRepository();
                        if (repository != null) {
                           Subscription[] views = null;
                           try {
                              views = items[i].getModelViewArray();
                              repository.track(items[i], false);
                              items[i].setRepository(repository);
                           }
                           finally {
                              if (views != null) {
                                 items[i].clearViewsNoCheck();
                                 for (int ix = 0; ix < views.length; ix++) {
                                    items[i].addModelView(views[ix]);
                                 }
                              }
                           }
                        }
            }
            // The literal "references" matches referencesKey.
            list.attach(this, "references", true);
         }
         else {
            // Drops the listener when the list is cleared.
            this.referencesProperty = null;
         }
      
         // notify listeners
         if (notify) {
            commitChange();
               fireChange(referencesKey, old, list);
            registerChange();
         }
      
   }
   
  /**
   * If referenceList is null, ensures that it is initialized.
   * Returns value of referenceList.
   * 
   */
   protected ReferenceList ensureReferences(boolean notify) {
      // Only a notify value of true creates the missing list, and that creation fires no event.
      if (notify && referenceList == null) {
            setReferences(new ReferenceList(), false);
      }
      return referenceList;
   }

  /**
   * Sets value of transitFrom.
   * 
   * Property type: AtomicPrimitive
   */
   public void setTransitFrom(String value) {
      // Same null-safe comparison as the other string setters: an equal or identical value
      // produces no events.
      if (this.transitFrom != value && 
            (this.transitFrom == null || !this.transitFrom.equals(value))) {
         String old = this.transitFrom;
            this.transitFrom = value;
         commitChange();
            fireChange(transitFromKey, old, value);
         registerChange();
      }

   }

  /**
   * Returns value of transitFrom.
   */
   public String getTransitFrom() {
      return transitFrom;
   }

  /**
   * Sets value of transitTo.
   * 
   * Property type: AtomicPrimitive
   */
   public void setTransitTo(String value) {
      // Null-safe comparison as in setTransitFrom; only a real change commits and fires.
      if (this.transitTo != value && 
            (this.transitTo == null || !this.transitTo.equals(value))) {
         String old = this.transitTo;
            this.transitTo = value;
         commitChange();
            fireChange(transitToKey, old, value);
         registerChange();
      }

   }

  /**
   * Returns value of transitTo.
   */
   public String getTransitTo() {
      return transitTo;
   }



  /**
   * Sets value of pmStatus
   * 
   * Property type: EnumType
   */
   public void setPmStatus(PmStatus pmStatus) {
      // Enumeration values are compared by identity, not equals, so two distinct objects with the
      // same content count as a change.
      if (this.pmStatus != pmStatus) {
         PmStatus oldVal = this.pmStatus;
         this.pmStatus = pmStatus;
         commitChange();
            fireChange(pmStatusKey, oldVal, pmStatus);
         registerChange();

            // Back-link bookkeeping runs after the events. The old value is unlinked from the
            // current listener before that listener may be discarded.
            if (oldVal != null) {
               oldVal.removeReferencedBy(pmStatusProperty);
            }
            // Setting null discards the listener, so the next non-null value gets a newly created
            // PmListener.
            if (pmStatus == null) {
               pmStatusProperty = null;
            }
            else {
               if (pmStatusProperty == null) {
                     // The listener is created once and reused for each later non-null value until
                     // the property is cleared.
                     pmStatusProperty = new PmListener(this, pmStatusKey);
               }
               pmStatus.addReferencedBy(pmStatusProperty);
            }
   
      }

   }

  /**
   * Returns value of pmStatus.
   */
   public PmStatus getPmStatus() {
      return pmStatus;
   }



  /**
   * Sets value of pmDifficulty
   * 
   * Property type: EnumType
   */
   public void setPmDifficulty(PmDifficulty pmDifficulty) {
      // Same identity test and listener relinking as setPmStatus, keyed by pmDifficultyKey.
      if (this.pmDifficulty != pmDifficulty) {
         PmDifficulty oldVal = this.pmDifficulty;
         this.pmDifficulty = pmDifficulty;
         commitChange();
            fireChange(pmDifficultyKey, oldVal, pmDifficulty);
         registerChange();

            if (oldVal != null) {
               oldVal.removeReferencedBy(pmDifficultyProperty);
            }
            if (pmDifficulty == null) {
               pmDifficultyProperty = null;
            }
            else {
               if (pmDifficultyProperty == null) {
                     // Creates the PmListener lazily under pmDifficultyKey, so events from the
                     // linked value can be told apart from the other enumeration properties.
                     pmDifficultyProperty = new PmListener(this, pmDifficultyKey);
               }
               pmDifficulty.addReferencedBy(pmDifficultyProperty);
            }
   
      }

   }

  /**
   * Returns value of pmDifficulty.
   */
   public PmDifficulty getPmDifficulty() {
      return pmDifficulty;
   }



  /**
   * Sets value of pmPriority
   * 
   * Property type: EnumType
   */
   public void setPmPriority(PmPriority pmPriority) {
      // Identity comparison; a different object with equal content still fires and relinks.
      if (this.pmPriority != pmPriority) {
         PmPriority oldVal = this.pmPriority;
         this.pmPriority = pmPriority;
         commitChange();
            fireChange(pmPriorityKey, oldVal, pmPriority);
         registerChange();

            if (oldVal != null) {
               oldVal.removeReferencedBy(pmPriorityProperty);
            }
            if (pmPriority == null) {
               pmPriorityProperty = null;
            }
            else {
               if (pmPriorityProperty == null) {
                     // The listener is created lazily and then shared by each later non-null
                     // priority value.
                     pmPriorityProperty = new PmListener(this, pmPriorityKey);
               }
               pmPriority.addReferencedBy(pmPriorityProperty);
            }
   
      }

   }

  /**
   * Returns value of pmPriority.
   */
   public PmPriority getPmPriority() {
      return pmPriority;
   }



  /**
   * Sets value of pmVersion
   * 
   * Property type: EnumType
   */
   public void setPmVersion(PmVersion pmVersion) {
      // Same change-then-relink sequence as the other enumeration setters, keyed by pmVersionKey.
      if (this.pmVersion != pmVersion) {
         PmVersion oldVal = this.pmVersion;
         this.pmVersion = pmVersion;
         commitChange();
            fireChange(pmVersionKey, oldVal, pmVersion);
         registerChange();

            if (oldVal != null) {
               oldVal.removeReferencedBy(pmVersionProperty);
            }
            if (pmVersion == null) {
               pmVersionProperty = null;
            }
            else {
               if (pmVersionProperty == null) {
                     pmVersionProperty = new PmListener(this, pmVersionKey);
               }
               // The new value is linked back to this element's listener only after the change
               // events have fired.
               pmVersion.addReferencedBy(pmVersionProperty);
            }
   
      }

   }

  /**
   * Returns value of pmVersion.
   */
   public PmVersion getPmVersion() {
      return pmVersion;
   }



  /**
   * Sets value of pmIteration
   * 
   * Property type: EnumType
   */
   public void setPmIteration(PmIteration pmIteration) {
      // Identity comparison, followed by relinking of the back-link listener.
      if (this.pmIteration != pmIteration) {
         PmIteration oldVal = this.pmIteration;
         this.pmIteration = pmIteration;
         commitChange();
            fireChange(pmIterationKey, oldVal, pmIteration);
         registerChange();

            if (oldVal != null) {
               oldVal.removeReferencedBy(pmIterationProperty);
            }
            if (pmIteration == null) {
               pmIterationProperty = null;
            }
            else {
               if (pmIterationProperty == null) {
                     pmIterationProperty = new PmListener(this, pmIterationKey);
               }
               // Links the new iteration value to the cached or newly created listener.
               pmIteration.addReferencedBy(pmIterationProperty);
            }
   
      }

   }

  /**
   * Returns value of pmIteration.
   */
   public PmIteration getPmIteration() {
      return pmIteration;
   }



  /**
   * Sets value of pmPhase
   * 
   * Property type: EnumType
   */
   public void setPmPhase(PmPhase pmPhase) {
      // Same pattern as setPmStatus, keyed by pmPhaseKey.
      if (this.pmPhase != pmPhase) {
         PmPhase oldVal = this.pmPhase;
         this.pmPhase = pmPhase;
         commitChange();
            fireChange(pmPhaseKey, oldVal, pmPhase);
         registerChange();

            if (oldVal != null) {
               oldVal.removeReferencedBy(pmPhaseProperty);
            }
            // A null phase discards the listener rather than keeping it for reuse.
            if (pmPhase == null) {
               pmPhaseProperty = null;
            }
            else {
               if (pmPhaseProperty == null) {
                     pmPhaseProperty = new PmListener(this, pmPhaseKey);
               }
               pmPhase.addReferencedBy(pmPhaseProperty);
            }
   
      }

   }

  /**
   * Returns value of pmPhase.
   */
   public PmPhase getPmPhase() {
      return pmPhase;
   }



  /**
   * Sets value of pmDiscipline
   * 
   * Property type: EnumType
   */
   public void setPmDiscipline(PmDiscipline pmDiscipline) {
      // Same identity test and relinking as the other enumeration setters, keyed by
      // pmDisciplineKey.
      if (this.pmDiscipline != pmDiscipline) {
         PmDiscipline oldVal = this.pmDiscipline;
         this.pmDiscipline = pmDiscipline;
         commitChange();
            fireChange(pmDisciplineKey, oldVal, pmDiscipline);
         registerChange();

            if (oldVal != null) {
               oldVal.removeReferencedBy(pmDisciplineProperty);
            }
            if (pmDiscipline == null) {
               pmDisciplineProperty = null;
            }
            else {
               if (pmDisciplineProperty == null) {
                     pmDisciplineProperty = new PmListener(this, pmDisciplineKey);
               }
               // Links the new value back to this element through the discipline listener.
               pmDiscipline.addReferencedBy(pmDisciplineProperty);
            }
   
      }

   }

  /**
   * Returns value of pmDiscipline.
   */
   public PmDiscipline getPmDiscipline() {
      return pmDiscipline;
   }

  /**
   * Sets value of pmAuthor.
   * 
   * Property type: AtomicPrimitive
   */
   public void setPmAuthor(String value) {
      // Null is accepted and stored. buildSaveStateInner writes this field whatever its value.
      if (this.pmAuthor != value && 
            (this.pmAuthor == null || !this.pmAuthor.equals(value))) {
         String old = this.pmAuthor;
            this.pmAuthor = value;
         commitChange();
            fireChange(pmAuthorKey, old, value);
         registerChange();
      }

   }

  /**
   * Returns value of pmAuthor.
   */
   public String getPmAuthor() {
      return pmAuthor;
   }

  /**
   * Sets value of pmCreateDateTime.
   * 
   * Property type: AtomicPrimitive
   */
   public void setPmCreateDateTime(String value) {
      // Null-safe equality test; the value is stored as an opaque string with no parsing.
      if (this.pmCreateDateTime != value && 
            (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(value))) {
         String old = this.pmCreateDateTime;
            this.pmCreateDateTime = value;
         commitChange();
            fireChange(pmCreateDateTimeKey, old, value);
         registerChange();
      }

   }

  /**
   * Returns value of pmCreateDateTime.
   */
   public String getPmCreateDateTime() {
      return pmCreateDateTime;
   }

  /**
   * Sets value of pmLastModified.
   * 
   * Property type: AtomicPrimitive
   */
   public void setPmLastModified(String value) {
      // This setter calls commitChange and fireChange but, unlike the other setters here, does not
      // call registerChange.
      if (this.pmLastModified != value && 
            (this.pmLastModified == null || !this.pmLastModified.equals(value))) {
         String old = this.pmLastModified;
            this.pmLastModified = value;
         commitChange();
            fireChange(pmLastModifiedKey, old, value);
      }

   }

  /**
   * Returns value of pmLastModified.
   */
   public String getPmLastModified() {
      return pmLastModified;
   }

  /**
   * Sets value of userId.
   * 
   * Property type: AtomicPrimitive
   */
   public void setUserId(String value) {
      // Only a real change reaches the ElementIdManager refresh. Setting an equal ID does nothing.
      if (this.userId != value && 
            (this.userId == null || !this.userId.equals(value))) {
         String old = this.userId;
            this.userId = value;
         commitChange();
            fireChange(userIdKey, old, value);
         registerChange();
            // The refresh runs after the change has been registered, so it sees the new userId.
            ElementIdManager.getInstance().refreshElement(this);
         }

      }

  /**
   * Returns value of userId.
   */
   public String getUserId() {
      return userId;
   }

  /**
   * Sets value of userIdLastNumericValue.
   * Property type: AtomicPrimitive
   */
   public void setUserIdLastNumericValue(int value) {
      // Compared by value. 0 is also the value that saving skips.
      if (this.userIdLastNumericValue != value) {
         int old = this.userIdLastNumericValue;
            this.userIdLastNumericValue = value;
         commitChange();
            fireIntChange(userIdLastNumericValueKey, old, value);
         registerChange();
      }

   }

  /**
   * Returns value of userIdLastNumericValue.
   */
   public int getUserIdLastNumericValue() {
      return userIdLastNumericValue;
   }

 @Override
   public PropertyDescriptor getProperty(String key) {

      // Builds a new descriptor on each call. The last argument is a default that matches the
      // field's starting value: -1 here, null for the strings, DefaultsProvider values for author
      // and creation time, and 0 for the numeric user ID.
      if (qualityScoreKey.equals(key))
         return new IntPropertyDescriptor(this, qualityScoreKey, "Quality Score", true, -1);
      if (qualityReasonKey.equals(key))
         return new StringProperty(this, qualityReasonKey, "Quality Reason", true, null);

      // The collection descriptor gets the allowed element type names and commentsRef, which stays
      // null until onChange sets it.
      if (commentsKey.equals(key))
         return new ElementCommand(this, commentsKey, "Comments", true, new String[] { "Comment" }, commentsRef);

      if (documentationKey.equals(key))
         return new DocumentationProperty(this, documentationKey, "Documentation", true, null);

      if (voicesKey.equals(key))
         return new ElementCommand(this, voicesKey, "Voices", true, new String[] { "Voice" }, voicesRef);

      if (referencesKey.equals(key))
         return new ElementCommand(this, referencesKey, "References", true, new String[] { "Reference" }, referencesRef);

      if (transitFromKey.equals(key))
         return new StringProperty(this, transitFromKey, "Transit From", true, null);
      if (transitToKey.equals(key))
         return new StringProperty(this, transitToKey, "Transit To", true, null);

      // Enumeration descriptors take an array of allowed type names in place of a default value.
      if (pmStatusKey.equals(key))
         return new EnumPropertyDescriptor(this, pmStatusKey, "Pm Status", true, new String[] { "PMStatus" });

      if (pmDifficultyKey.equals(key))
         return new EnumPropertyDescriptor(this, pmDifficultyKey, "Pm Difficulty", true, new String[] { "PMDifficulty" });

      if (pmPriorityKey.equals(key))
         return new EnumPropertyDescriptor(this, pmPriorityKey, "Pm Priority", true, new String[] { "PMPriority" });

      if (pmVersionKey.equals(key))
         return new EnumPropertyDescriptor(this, pmVersionKey, "Pm Version", true, new String[] { "PMVersion" });

      if (pmIterationKey.equals(key))
         return new EnumPropertyDescriptor(this, pmIterationKey, "Pm Iteration", true, new String[] { "PMIteration" });

      if (pmPhaseKey.equals(key))
         return new EnumPropertyDescriptor(this, pmPhaseKey, "Pm Phase", true, new String[] { "PMPhase" });

      if (pmDisciplineKey.equals(key))
         return new EnumPropertyDescriptor(this, pmDisciplineKey, "Pm Discipline", true, new String[] { "PMDiscipline" });

      // The author and creation-time defaults are fetched from DefaultsProvider at call time, not
      // copied from the field.
      if (pmAuthorKey.equals(key))
         return new StringProperty(this, pmAuthorKey, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
      if (pmCreateDateTimeKey.equals(key))
         return new StringProperty(this, pmCreateDateTimeKey, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
      if (pmLastModifiedKey.equals(key))
         return new StringProperty(this, pmLastModifiedKey, "Pm Last Modified", true, null);
      if (userIdKey.equals(key))
         return new StringProperty(this, userIdKey, "User ID", true, null);
      if (userIdLastNumericValueKey.equals(key))
         return new IntPropertyDescriptor(this, userIdLastNumericValueKey, "User IDLast Numeric Value", true, 0);

          // Keys not matched above are resolved by ModelElement35.
          return super.getProperty(key);
   }

@Override
   public ChangeListener2 getReferenceProperty(String key) {
      // Returns the cached listener for a list key, creating it on first use. The same objects are
      // used by the list setters for back-links. Other keys go to the superclass.
      ChangeListener2 result = null;

      if (commentsKey.equals(key)) {
         if (commentsProperty == null) {
            commentsProperty = new CollectionListener(this, commentsKey);
         }
         result = commentsProperty;
      }
      else
      if (voicesKey.equals(key)) {
         if (voicesProperty == null) {
            voicesProperty = new CollectionListener(this, voicesKey);
         }
         result = voicesProperty;
      }
      else
      if (referencesKey.equals(key)) {
         if (referencesProperty == null) {
            referencesProperty = new CollectionListener(this, referencesKey);
         }
         result = referencesProperty;
      }
      else

          {
         result = super.getReferenceProperty(key);
      }
      return result;
   }

   // file is written out using this
   protected XmlElement buildSaveStateInner(WriteContext parent) throws IOException {
      // The superclass writes its data first, and this class then adds its fields in a fixed
      // order.
      XmlElement data = super.buildSaveStateInner(parent);


         // -1 counts as unset and is not written. On load, readInt then falls back to the current
         // field value.
         if (qualityScore != -1) {
            writeInt(data, qualityScoreKey, qualityScore);
         }

         if (qualityReason != null) {
            writeString(data, qualityReasonKey, qualityReason);
         }

         if (commentList != null) {
            // Lists are written as children with the flag true, while the enumeration references
            // further down pass false.
            writeChild(data, parent, commentsKey, commentList, true);
         }

      // Rich documentation is written only when it is non-null.
      if (documentationText != null)
         writeString(data, documentationKey, documentationText);
      // Plain text is skipped only when it equals ""; a null value is still passed to writeString.
      // The literal "documentation_plain" must match the name read back in loadChildren.
      if (documentationPlain == null || !documentationPlain.equals(""))
         writeString(data, "documentation_plain", documentationPlain);

         if (voiceList != null) {
            writeChild(data, parent, voicesKey, voiceList, true);
         }

         if (referenceList != null) {
            writeChild(data, parent, referencesKey, referenceList, true);
         }

         if (transitFrom != null) {
            writeString(data, transitFromKey, transitFrom);
         }

         if (transitTo != null) {
            writeString(data, transitToKey, transitTo);
         }

         // The enumeration references are written here but read back by loadExtras, not
         // loadChildren.
         if (pmStatus != null) {
            writeChild(data, parent, pmStatusKey, pmStatus, false);
         }

         if (pmDifficulty != null) {
            writeChild(data, parent, pmDifficultyKey, pmDifficulty, false);
         }

         if (pmPriority != null) {
            writeChild(data, parent, pmPriorityKey, pmPriority, false);
         }

         if (pmVersion != null) {
            writeChild(data, parent, pmVersionKey, pmVersion, false);
         }

         if (pmIteration != null) {
            writeChild(data, parent, pmIterationKey, pmIteration, false);
         }

         if (pmPhase != null) {
            writeChild(data, parent, pmPhaseKey, pmPhase, false);
         }

         if (pmDiscipline != null) {
            writeChild(data, parent, pmDisciplineKey, pmDiscipline, false);
         }

           // Author and creation time are written without a null check, unlike most other fields.
           writeString(data, pmAuthorKey, pmAuthor);
           writeString(data, pmCreateDateTimeKey, pmCreateDateTime);

         if (pmLastModified != null) {
            writeString(data, pmLastModifiedKey, pmLastModified);
         }

         if (userId != null) {
            writeString(data, userIdKey, userId);
         }

         // 0 is the starting value and is left out of the file.
         if (userIdLastNumericValue != 0) {
            writeInt(data, userIdLastNumericValueKey, userIdLastNumericValue);
         }

      return data;
   }

   // file is read in using this
   protected void loadChildren(XmlElement elem, ReadContext context, ReadOptions options) throws IOException, ParseException {
      // The superclass loads its own children before this class restores its fields.
      super.loadChildren(elem, context, options);

      // The default argument is the current field value, so a missing element yields the same
      // value, and the setter then fires nothing.
      int intVal = readInt(elem, qualityScoreKey, qualityScore); 
      setQualityScore(intVal);
      String stringVal = readString(elem, qualityReasonKey, qualityReason); 
      setQualityReason(stringVal);
      // A null result clears the list through setComments, which fires events. Otherwise a fresh
      // list is set while still empty, so the per-item linking loop in setComments runs zero
      // times, and the loaded nodes are appended through the list's add.
      ModelNode2[] nodeArray = readChildren(elem, context, commentsKey, (ModelNode2[]) null, true, options);
      if (nodeArray == null) {
         setComments((CommentList) null);
      }
      else {
         int nodeCount = nodeArray.length;
         setComments(new CommentList());
         for (int i = 0; i < nodeCount; i++) {
            commentList.add(nodeArray[i]);
         }
      }
      // Both documentation forms fall back to their current values when missing from the file.
      stringVal = readString(elem, documentationKey, documentationText); 
      setDocumentation(stringVal);
      stringVal = readString(elem, "documentation_plain", documentationPlain); 
      setDocumentationPlain(stringVal);
      // Voices are loaded the same way as comments: cleared on null, otherwise set empty and then
      // filled through add.
      nodeArray = readChildren(elem, context, voicesKey, (ModelNode2[]) null, true, options);
      if (nodeArray == null) {
         setVoices((VoiceList) null);
      }
      else {
         int nodeCount = nodeArray.length;
         setVoices(new VoiceList());
         for (int i = 0; i < nodeCount; i++) {
            voiceList.add(nodeArray[i]);
         }
      }
      // References follow the same clear-or-fill pattern.
      nodeArray = readChildren(elem, context, referencesKey, (ModelNode2[]) null, true, options);
      if (nodeArray == null) {
         setReferences((ReferenceList) null);
      }
      else {
         int nodeCount = nodeArray.length;
         setReferences(new ReferenceList());
         for (int i = 0; i < nodeCount; i++) {
            referenceList.add(nodeArray[i]);
         }
      }
      stringVal = readString(elem, transitFromKey, transitFrom); 
      setTransitFrom(stringVal);
      stringVal = readString(elem, transitToKey, transitTo); 
      setTransitTo(stringVal);

      // Author and creation time use a null default, so a file without them sets both to null and
      // replaces the DefaultsProvider values assigned at construction.
      stringVal = readString(elem, pmAuthorKey, (String) null);
      setPmAuthor(stringVal);
      stringVal = readString(elem, pmCreateDateTimeKey, (String) null);
      setPmCreateDateTime(stringVal);
      stringVal = readString(elem, pmLastModifiedKey, pmLastModified); 
      setPmLastModified(stringVal);
      stringVal = readString(elem, userIdKey, userId); 
      // A changed userId also triggers the ElementIdManager refresh inside setUserId.
      setUserId(stringVal);
      intVal = readInt(elem, userIdLastNumericValueKey, userIdLastNumericValue); 
      // A missing value keeps the current number, which is 0 on a fresh object.
      setUserIdLastNumericValue(intVal);

   }// end loadChildren

   // file is read in using this
   protected void loadExtras(XmlElement elem, ReadContext context, ReadOptions options) throws IOException, ParseException {
      super.loadExtras(elem, context, options);
         ModelNode2 extraObject = null;

         // readChild falls back to the current value, and the result is applied only when
         // non-null, so loading never clears an enumeration reference. Setting the same object
         // again is a no-op.
         extraObject = readChild(elem, context, pmStatusKey, pmStatus, false, options); 
         if (extraObject != null) {
            setPmStatus((PmStatus) extraObject); 
         }

         extraObject = readChild(elem, context, pmDifficultyKey, pmDifficulty, false, options); 
         if (extraObject != null) {
            setPmDifficulty((PmDifficulty) extraObject); 
         }

         extraObject = readChild(elem, context, pmPriorityKey, pmPriority, false, options); 
         if (extraObject != null) {
            setPmPriority((PmPriority) extraObject); 
         }

         extraObject = readChild(elem, context, pmVersionKey, pmVersion, false, options); 
         if (extraObject != null) {
            setPmVersion((PmVersion) extraObject); 
         }

         extraObject = readChild(elem, context, pmIterationKey, pmIteration, false, options); 
         if (extraObject != null) {
            setPmIteration((PmIteration) extraObject); 
         }

         extraObject = readChild(elem, context, pmPhaseKey, pmPhase, false, options); 
         if (extraObject != null) {
            setPmPhase((PmPhase) extraObject); 
         }

         extraObject = readChild(elem, context, pmDisciplineKey, pmDiscipline, false, options); 
         if (extraObject != null) {
            setPmDiscipline((PmDiscipline) extraObject); 
         }

   }// end loadExtras

   /**
    * Returns true for the two int keys handled here. Any other key returns the superclass result.
    */
   public boolean setIntProperty(String key, int value) {
      boolean result = true;
        if (qualityScoreKey.equals(key)) {
             setQualityScore(value);
        }
        else
        if (userIdLastNumericValueKey.equals(key)) {
             setUserIdLastNumericValue(value);
        }
        else

          result = super.setIntProperty(key, value);
       
       return result;
   }

   public int getIntProperty(String key) {
      int result;
        // Only the two int-valued keys are answered here; other keys go to the superclass.
        if (qualityScoreKey.equals(key)) {
             result = getQualityScore();
        }
        else
        if (userIdLastNumericValueKey.equals(key)) {
             result = getUserIdLastNumericValue();
        }
        else

          result = super.getIntProperty(key);
       
       return result;
   }

   // for atomic Primitives only
   public String getPropertyValue(String key) {
      String result = null;

      // Int values are turned into text with String.valueOf, so an unset score reads as "-1".
      if (qualityScoreKey.equals(key))
         result = String.valueOf(getQualityScore());
        else
      if (qualityReasonKey.equals(key))
      {
        result =  getQualityReason();
   }//end if..else if
      else
      if (documentationKey.equals(key))
      {
        // The documentation key reads the plain form, never documentationText. The rich form is
        // read through getStringPropertyFlag.
        result =  getDocumentationPlain();
   }//end if..else if
      else
      if (transitFromKey.equals(key))
      {
        result =  getTransitFrom();
   }//end if..else if
      else
      if (transitToKey.equals(key))
      {
        result =  getTransitTo();
   }//end if..else if
      else
      if (pmAuthorKey.equals(key))
      {
        result =  getPmAuthor();
   }//end if..else if
      else
      if (pmCreateDateTimeKey.equals(key))
      {
        result =  getPmCreateDateTime();
   }//end if..else if
      else
      if (pmLastModifiedKey.equals(key))
      {
        result =  getPmLastModified();
   }//end if..else if
      else
      if (userIdKey.equals(key))
      {
        result =  getUserId();
   }//end if..else if
      else
      if (userIdLastNumericValueKey.equals(key))
        result = String.valueOf(getUserIdLastNumericValue());
        else

         result = super.getPropertyValue(key);

      return result;
   }

   /**
    * Set value for given key, returning true if key is valid.
    * For atomic primitives only.
    */
   public boolean setStringProperty(String key, String value) {
      // Returns true for every key handled here, even when the setter finds no change.
      boolean result = true;

      if (qualityReasonKey.equals(key))
      {
        setQualityReason(value);
   }//end if..else if
      else
      if (documentationKey.equals(key))
      {
        // The documentation key writes the plain form. Rich text is set through
        // setStringPropertyB.
        setDocumentationPlain(value);
   }//end if..else if
      else
      if (transitFromKey.equals(key))
      {
        setTransitFrom(value);
   }//end if..else if
      else
      if (transitToKey.equals(key))
      {
        setTransitTo(value);
   }//end if..else if
      else
      if (pmAuthorKey.equals(key))
      {
        setPmAuthor(value);
   }//end if..else if
      else
      if (pmCreateDateTimeKey.equals(key))
      {
        setPmCreateDateTime(value);
   }//end if..else if
      else
      if (pmLastModifiedKey.equals(key))
      {
        setPmLastModified(value);
   }//end if..else if
      else
      if (userIdKey.equals(key))
      {
        // Goes through setUserId, so a changed ID also refreshes the element in ElementIdManager.
        setUserId(value);
   }//end if..else if
      else

         result = super.setStringProperty(key, value);

      return result;
   }

   public boolean setCollectionProperty(String key, ElementReference collection) {
      boolean result = true;

      // Null clears the list. Anything else is cast to ElementList3, and a different type throws
      // ClassCastException. The cast value is wrapped in a new list before it replaces the current
      // one, with events.
      if (commentsKey.equals(key))
         setComments(collection == null ? null : new CommentList((ElementList3) collection));
      else
      if (voicesKey.equals(key))
         setVoices(collection == null ? null : new VoiceList((ElementList3) collection));
      else
      if (referencesKey.equals(key))
         setReferences(collection == null ? null : new ReferenceList((ElementList3) collection));
      else

         result = super.setCollectionProperty(key, collection);

      return result;
   }

   public ElementReference getCollectionProperty(String key) {
      ElementReference result = null;

      // getComments, getVoices and getReferences create missing lists, so these keys never yield
      // null.
      if (commentsKey.equals(key))
         result = getComments();
      else
      if (voicesKey.equals(key))
         result = getVoices();
      else
      if (referencesKey.equals(key))
         result = getReferences();
      else

         result = super.getCollectionProperty(key);

      return result;
   }

   public boolean addCollectionProperty(String key, ElementReference collection) {
      boolean result = true;

      // Like setCollectionProperty, this replaces the whole list with a new wrapper; nothing is
      // merged into the existing list.
      if (commentsKey.equals(key))
         setComments(collection == null ? null : new CommentList((ElementList3) collection));
      else
      if (voicesKey.equals(key))
         setVoices(collection == null ? null : new VoiceList((ElementList3) collection));
      else
      if (referencesKey.equals(key))
         setReferences(collection == null ? null : new ReferenceList((ElementList3) collection));
      else

         result = super.addCollectionProperty(key, collection);

      return result;
   }

   public ElementReference getListProperty(String key) {
      ElementReference result = null;

      // Same mapping as getCollectionProperty, and it also creates missing lists.
      if (commentsKey.equals(key))
         result = getComments();
      else
      if (voicesKey.equals(key))
         result = getVoices();
      else
      if (referencesKey.equals(key))
         result = getReferences();
      else

         result = super.getListProperty(key);

      return result;
   }

   public void onChange(String key, ElementFactory5 ref) {
      // Stores the reference that getProperty later passes to the ElementCommand for the matching
      // list.
      if (commentsKey.equals(key))
         commentsRef = ref;
      else
      if (voicesKey.equals(key))
         voicesRef = ref;
      else
      if (referencesKey.equals(key))
         referencesRef = ref;
      else
 
             super.onChange(key, ref);
   }

@Override
   protected boolean isLocalOnly() {
      // Checks references, then voices, then comments, and returns true at the first element owned
      // by a diagram. Each element is cast to ModelElement35. Null or empty lists add nothing, and
      // the superclass decides only when no element matched.
      if (referenceList != null) {
        ModelElement35 modelObject = null;
         Iterator listIterator = referenceList.iterator();
         while (listIterator.hasNext()) {
            modelObject =  (ModelElement35) listIterator.next();
            if (modelObject.isOwnedByDiagram()) {
               return true;
            }
         }
      }
      if (voiceList != null) {
        ModelElement35 modelObject = null;
         Iterator listIterator = voiceList.iterator();
         while (listIterator.hasNext()) {
            modelObject =  (ModelElement35) listIterator.next();
            if (modelObject.isOwnedByDiagram()) {
               return true;
            }
         }
      }
      if (commentList != null) {
        ModelElement35 modelObject = null;
         Iterator listIterator = commentList.iterator();
         while (listIterator.hasNext()) {
            modelObject =  (ModelElement35) listIterator.next();
            if (modelObject.isOwnedByDiagram()) {
               return true;
            }
         }
      }
      return super.isLocalOnly();
   }

@Override
  public boolean setStringPropertyB(String key, String value) {
      boolean result = true;

      // This is the route that sets the rich documentation text; setStringProperty sets the plain
      // form.
      if (documentationKey.equals(key))
          setDocumentation(value);
      else

          result = super.setStringPropertyB(key, value);

      return result;
  }

  public String getStringPropertyFlag(String key, boolean flag) {
      String result = null;

      // The flag picks HTML rendering. A non-null rich text is returned as it is either way.
      if (documentationKey.equals(key))
          result = renderDocumentation(flag);
      else

          result = super.getStringPropertyFlag(key, flag);

      return result;
  }

 public boolean setElementProperty(String key, ModelNode2 value) {
      boolean result = true;

      // The value is cast to the expected enumeration type, so a wrong type throws
      // ClassCastException. Null passes the cast and clears the property.
      if (pmStatusKey.equals(key))
      {
        setPmStatus((PmStatus) value);
   }//end if..else if
      else
      if (pmDifficultyKey.equals(key))
      {
        setPmDifficulty((PmDifficulty) value);
   }//end if..else if
      else
      if (pmPriorityKey.equals(key))
      {
        setPmPriority((PmPriority) value);
   }//end if..else if
      else
      if (pmVersionKey.equals(key))
      {
        setPmVersion((PmVersion) value);
   }//end if..else if
      else
      if (pmIterationKey.equals(key))
      {
        setPmIteration((PmIteration) value);
   }//end if..else if
      else
      if (pmPhaseKey.equals(key))
      {
        setPmPhase((PmPhase) value);
   }//end if..else if
      else
      if (pmDisciplineKey.equals(key))
      {
        setPmDiscipline((PmDiscipline) value);
   }//end if..else if
      else

          result = super.setElementProperty(key, value);

      return result;
  }

 public ModelNode2 getElementProperty(String key) {
      ModelNode2 result = null;

      // Returns the stored reference, which is null when the property is unset.
      if (pmStatusKey.equals(key))
        result = getPmStatus();
      else
      if (pmDifficultyKey.equals(key))
        result = getPmDifficulty();
      else
      if (pmPriorityKey.equals(key))
        result = getPmPriority();
      else
      if (pmVersionKey.equals(key))
        result = getPmVersion();
      else
      if (pmIterationKey.equals(key))
        result = getPmIteration();
      else
      if (pmPhaseKey.equals(key))
        result = getPmPhase();
      else
      if (pmDisciplineKey.equals(key))
        result = getPmDiscipline();
      else

          result = super.getElementProperty(key);

      return result;
  }

} // end ProblemReport

// end of file
