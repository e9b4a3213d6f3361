package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Abstract model element holding the radio button properties. Every setter fires a change only
 * when the value really differs. Saving leaves out values that still hold their defaults, and
 * loading falls back to the current field, so the two must agree on each default.
 */
public abstract class  RadioButtonElement 
         extends app.model.ModelElementSupport{
     public static final String QUALITY_SCORE_KEY = "qualityScore";
     /**
      * -1 is the default. getProperty reports it, and buildSaveStateInner leaves the value out
      * while it is still -1.
      */
     private int qualityScore = -1;

     
     public static final String QUALITY_REASON_KEY = "qualityReason";
     private String qualityReason = null;

     
     public static final String COMMENTS_KEY = "comments";
     private app.model.CommentList commentList = null;
     
 private ChangeListener2 commentsListener;
 private ElementFactory5 commentsObserver;
     
     public static final String DOCUMENTATION_KEY = "documentation";
     private String  documentation;
 /**
  * Starts as an empty string rather than null. buildSaveStateInner leaves an empty value out, and
  * loadChildren then keeps the current one.
  */
 private String documentationPlain = "";

     
     public static final String VOICES_KEY = "voices";
     private app.model.VoiceList voiceList = null;
     
 private ChangeListener2 voicesListener;
 private ElementFactory5 voicesObserver;
     
     public static final String REFERENCES_KEY = "references";
     private app.model.ReferenceList referenceList = null;
     
 private ChangeListener2 referencesListener;
 private ElementFactory5 referencesObserver;
     
     public static final String TRANSIT_FROM_KEY = "transitFrom";
     private String transitFrom = null;

     
     public static final String TRANSIT_TO_KEY = "transitTo";
     private String transitTo = null;

     
     public static final String PM_STATUS_KEY = "pmStatus";
     private PmStatus pmStatus = null;
     
 private ChangeListener2 pmStatusListener;
 
     public static final String PM_DIFFICULTY_KEY = "pmDifficulty";
     private PmDifficulty pmDifficulty = null;
     
 private ChangeListener2 pmDifficultyListener;
 
     public static final String PM_PRIORITY_KEY = "pmPriority";
     private PmPriority pmPriority = null;
     
 private ChangeListener2 pmPriorityListener;
 
     public static final String PM_VERSION_KEY = "pmVersion";
     private PmVersion pmVersion = null;
     
 private ChangeListener2 pmVersionListener;
 
     public static final String PM_ITERATION_KEY = "pmIteration";
     private PmIteration pmIteration = null;
     
 private ChangeListener2 pmIterationListener;
 
     public static final String PM_PHASE_KEY = "pmPhase";
     private PmPhase pmPhase = null;
     
 private ChangeListener2 pmPhaseListener;
 
     public static final String PM_DISCIPLINE_KEY = "pmDiscipline";
     private PmDiscipline pmDiscipline = null;
     
 private ChangeListener2 pmDisciplineListener;
 
     public static final String PM_AUTHOR_KEY = "pmAuthor";
     /**
      * Filled from DefaultsProvider when each instance is built. loadChildren overwrites it, with
      * null if the saved node has no entry for it.
      */
     private String pmAuthor = app.model.DefaultsProvider.getInstance().getDefaultAuthor();

     
     public static final String PM_CREATE_DATE_TIME_KEY = "pmCreateDateTime";
     /**
      * Same rule as pmAuthor: set from DefaultsProvider on construction and overwritten, possibly
      * with null, on load.
      */
     private String pmCreateDateTime = app.model.DefaultsProvider.getInstance().getCreateDateTime();

     
     public static final String PM_LAST_MODIFIED_KEY = "pmLastModified";
     private String pmLastModified = null;

     
     public static final String USER_ID_KEY = "userID";
     private String userId = null;

     
     public static final String USER_ID_LAST_NUMERIC_VALUE_KEY = "userIDLastNumericValue";
     /**
      * 0 is the default. It is reported by getProperty and left out by buildSaveStateInner.
      */
     private int userIdLastNumericValue = 0;

     
     public static final String CAPTION_KEY = "caption";
     private String caption = null;

     
     public static final String MNEMONIC_KEY = "mnemonic";
     private String mnemonic = null;

     
     public static final String ICON_PATH_KEY = "iconPath";
     private String iconPath = null;

     
     public static final String SELECTED_KEY = "selected";
     private boolean selected = false;

     
    /**
      Constructs a RadioButtonElement
    */
    public RadioButtonElement(app.model.ElementType et) {
        super(et);
        // Every instance reports "RadioButton" as its element type name, whatever ElementType it
        // was given.
        setMetaValue("RadioButton");
    }
    /**
      Sets the quality score.
      Defaults to -1.
    @param value Holds integer value.
    @see #getQualityScore()
    */
    public void setQualityScore(int value) {
         // The field is updated before commitChange and the event, so a listener that calls
         // getQualityScore() reads the new value. No event fires when the value is unchanged.
         if (qualityScore != value) {
            int oldValue = qualityScore;
            qualityScore = value;
            commitChange();
            fireIntChange(QUALITY_SCORE_KEY, oldValue, value);
            registerChange();

        }
    }

    /**
     * Returns the value of the qualityScore property
     * @return Returns an int
     * @see #setQualityScore(int)
     */
    public int getQualityScore() {
        return qualityScore;
    }
    /**
      Sets the quality reason. Defaults to null.
      
    @param value Holds value of type String.
    @see #getQualityReason()
    */
    public void setQualityReason(String value) {
         // The update is skipped when the values are the same reference or are equal. A change
         // from null to null is no change, while a change from null to an empty string is one.
         if (qualityReason != value && (qualityReason == null || !qualityReason.equals(value ))) {
            String oldValue = qualityReason;
            qualityReason = value;
            commitChange();
            fireChange(QUALITY_REASON_KEY, oldValue, value);
            registerChange();

        }
    }

    /**
     * Returns the value of the qualityReason property
     * @return Returns a String
     * @see #setQualityReason(String)
     */
    public String getQualityReason() {
        return qualityReason ;
    }
    /**
      Sets the value of the comments property.
      Defaults to null.
      
    @param value Holds value of type CommentList.
    @see #getComments()
    */
    public void setComments(app.model.CommentList value) {
        setComments(value, true);
    }
    /**
      Returns the value of the comments property, creating an empty list if there is none.

      
    @return Returns an instance of type CommentList.
    @see #setComments(CommentList)
    */
    public app.model.CommentList getComments() {
     return getComments(true);
    }
    /**
      Replaces the comments, moving the listener from the old entries to the new ones.
    */
    public void setComments(app.model.CommentList value, boolean notifyChange) {
         // Replaces the list in four steps. It detaches the shared listener from the old entries,
         // empties the old list, attaches the listener and repository to the new entries, then
         // claims the new list as owned under COMMENTS_KEY. Because the old list is emptied, value
         // must not be the instance already held. loadChildren, getComments and
         // setCollectionProperty always pass a fresh list.
         app.model.CommentList oldValue = commentList;
        // The field takes the new list before the listener work starts, so the old list is
        // reachable only through oldValue from here on.
        commentList = value;
        ModelNode2[] rem = null;
        int len = 0;
        if (oldValue != null) {
            if (commentsListener != null) {
                rem = oldValue.getElements();
                len = rem == null ? 0 : rem.length;
                for (int i = 0; i < len; i++) {
                    rem[i].removeReferencedBy(commentsListener);

                }
            }
            // The old list is emptied even when no listener was ever attached to its entries.
            oldValue.release();

        }
        if (value != null) {
            rem = value.getElements();
            len = rem == null ? 0 : rem.length;
            // An empty new list creates no listener, and one that already exists is kept. The
            // listener comes from getReferenceProperty, which builds it on first use.
            if ((len > 0) && (commentsListener == null)) {
                commentsListener = getReferenceProperty(COMMENTS_KEY);
            }
            for (int i = 0; i < len; i++) {
                app.model.ChangeTracker direct = null;
                rem[i].addReferencedBy(commentsListener);
                direct = rem[i].getDirectRepository();
                if (direct != null) {
                 app.model.Subscription[] saved = null;
                 try {
                     // The entry's views are saved before track and setRepository run. The
                     // finally block puts them back even if one of those calls throws, so the
                     // entry keeps the views it had. If getModelViewArray itself throws, saved
                     // stays null and nothing is restored.
                     saved = rem[i].getModelViewArray();
                     direct.track(rem[i], false);
                     rem[i].setRepository(direct);
                 } finally {
                     if (saved != null) {
                  // The views are cleared before re-adding, so the entry ends with exactly the
                  // saved set and no duplicates.
                  rem[i].clearViewsNoCheck();
                  for (int j = 0; j < saved.length; j++) {
                      rem[i].addModelView(saved[j]);
                  }
              }
          }
        }
    }
    // Ownership is set on the new list even when it has no entries.
    value.attach(this, COMMENTS_KEY, true);

} else {
    // A null list drops the listener, so the next non-empty list gets a new one from
    // getReferenceProperty.
    commentsListener = null;
}
// With notifyChange false there is no commit, no event and no registered change. getComments(true)
// relies on this, so creating the empty list on first read does not count as an edit.
if (notifyChange) {
    commitChange();
    fireChange(COMMENTS_KEY, oldValue, value);
    registerChange();
}
}
    /**
      Returns the comments; creates an empty list first if asked to and there is none.
    */
    protected app.model.CommentList getComments(boolean warn) {
        // With warn false this may return null. With warn true a missing list is replaced by an
        // empty one, silently and without a change event.
        if (warn && commentList == null) {
            setComments(new app.model.CommentList(), false);

        }
        return commentList ;
    }
    /**
      Sets the value of the documentation property.

      Defaults to null.
      
    @param value Holds value of type String.
    @see #getDocumentation(boolean)
    @see #getDocumentation()
    */
    public void setDocumentation(String value) {
         // documentation and documentationPlain both fire under DOCUMENTATION_KEY, so a listener
         // on that key cannot tell which of the two changed.
         if (documentation != value && (documentation == null || !documentation.equals(value ))) {
            final String oldValue = documentation;
            documentation = value;
            commitChange();
            fireChange(DOCUMENTATION_KEY, oldValue, value);
            registerChange();
 // Fired after every real change, and it always reports htmlDocumentation as going from false to
 // true, whatever its earlier state.
 fireBoolChange("htmlDocumentation", false, true);
        }
    }
    /**
      Returns the documentation, converting the plain documentation if none is set.
    */
    public String getDocumentation() {
        return getDocumentation(true);
    }
    /**
      Returns the documentation if set; otherwise the plain documentation,
      converted when resolve is true.
    */
    public String getDocumentation(boolean resolve) {
        // A non-null documentation wins. documentationPlain is consulted only while documentation
        // is null.
        if (documentation != null) {
            return documentation;
        }
        if (resolve) {
            // documentationPlain is run through TextUtils.toHtml only here; resolve false hands
            // it back unchanged.
            return TextUtils.toHtml(documentationPlain);
        }
        return (documentationPlain);
    }
    /**
     * @param value Changes documentationPlain
    */
    public void setDocumentationPlain(String value) {
         if (documentationPlain != value && (documentationPlain == null || !documentationPlain.equals(value ))) {
            final String oldValue = documentationPlain;
            documentationPlain = value;
            commitChange();
            fireChange(DOCUMENTATION_KEY, oldValue, value);
            registerChange();
 // Same flag event as setDocumentation, fired for changes to the plain text as well.
 fireBoolChange("htmlDocumentation", false, true);
        }
    }
    /**
     * @return Returns documentationPlain
    */
    public String getDocumentationPlain() {
        return (documentationPlain);
    }

    /**
      Sets the value of the voices property.
      Defaults to null.
      
    @param value Holds value of type VoiceList.
    @see #getVoices()
    */
    public void setVoices(app.model.VoiceList value) {
        setVoices(value, true);
    }
    /**
      Returns the value of the voices property, creating an empty list if there is none.

      
    @return Returns an instance of type VoiceList.
    @see #setVoices(VoiceList)
    */
    public app.model.VoiceList getVoices() {
     return getVoices(true);
    }
    /**
      Replaces the voices, moving the listener from the old entries to the new ones.
    */
    public void setVoices(app.model.VoiceList value, boolean notifyChange) {
         // Same steps and the same rule as setComments(CommentList, boolean), applied to the
         // voices list and voicesListener.
         app.model.VoiceList oldValue = voiceList;
        voiceList = value;
        ModelNode2[] rem = null;
        int len = 0;
        if (oldValue != null) {
            if (voicesListener != null) {
                rem = oldValue.getElements();
                len = rem == null ? 0 : rem.length;
                for (int i = 0; i < len; i++) {
                    rem[i].removeReferencedBy(voicesListener);

                }
            }
            oldValue.release();

        }
        if (value != null) {
            rem = value.getElements();
            len = rem == null ? 0 : rem.length;
            if ((len > 0) && (voicesListener == null)) {
                voicesListener = getReferenceProperty(VOICES_KEY);
            }
            for (int i = 0; i < len; i++) {
                app.model.ChangeTracker direct = null;
                rem[i].addReferencedBy(voicesListener);
                direct = rem[i].getDirectRepository();
                if (direct != null) {
                 app.model.Subscription[] saved = null;
                 try {
                     saved = rem[i].getModelViewArray();
                     direct.track(rem[i], false);
                     rem[i].setRepository(direct);
                 } finally {
                     if (saved != null) {
                  rem[i].clearViewsNoCheck();
                  for (int j = 0; j < saved.length; j++) {
                      rem[i].addModelView(saved[j]);
                  }
              }
          }
        }
    }
    value.attach(this, VOICES_KEY, true);

} else {
    voicesListener = null;
}
if (notifyChange) {
    commitChange();
    fireChange(VOICES_KEY, oldValue, value);
    registerChange();
}
}
    /**
      Returns the voices; creates an empty list first if asked to and there is none.
    */
    protected app.model.VoiceList getVoices(boolean warn) {
        if (warn && voiceList == null) {
            // Creates the empty list without a change event, as getComments(boolean) does.
            setVoices(new app.model.VoiceList(), false);

        }
        return voiceList ;
    }
    /**
      Sets the value of the references property.
      
    @param value Holds value of type ReferenceList.
    @see #getReferences()
    */
    public void setReferences(app.model.ReferenceList value) {
        setReferences(value, true);
    }
    /**
      Returns the value of the references property, creating an empty list if there is none.

      
    @return Returns an instance of type ReferenceList.
    @see #setReferences(ReferenceList)
    */
    public app.model.ReferenceList getReferences() {
     return getReferences(true);
    }
    /**
      Replaces the references, moving the listener from the old entries to the new ones.
    */
    public void setReferences(app.model.ReferenceList value, boolean notifyChange) {
         // Same steps and the same rule as setComments(CommentList, boolean), applied to the
         // references list and referencesListener.
         app.model.ReferenceList oldValue = referenceList;
        referenceList = value;
        ModelNode2[] rem = null;
        int len = 0;
        if (oldValue != null) {
            if (referencesListener != null) {
                rem = oldValue.getElements();
                len = rem == null ? 0 : rem.length;
                for (int i = 0; i < len; i++) {
                    rem[i].removeReferencedBy(referencesListener);

                }
            }
            oldValue.release();

        }
        if (value != null) {
            rem = value.getElements();
            len = rem == null ? 0 : rem.length;
            if ((len > 0) && (referencesListener == null)) {
                referencesListener = getReferenceProperty(REFERENCES_KEY);
            }
            for (int i = 0; i < len; i++) {
                app.model.ChangeTracker direct = null;
                rem[i].addReferencedBy(referencesListener);
                direct = rem[i].getDirectRepository();
                if (direct != null) {
                 app.model.Subscription[] saved = null;
                 try {
                     saved = rem[i].getModelViewArray();
                     direct.track(rem[i], false);
                     rem[i].setRepository(direct);
                 } finally {
                     if (saved != null) {
                  rem[i].clearViewsNoCheck();
                  for (int j = 0; j < saved.length; j++) {
                      rem[i].addModelView(saved[j]);
                  }
              }
          }
        }
    }
    value.attach(this, REFERENCES_KEY, true);

} else {
    referencesListener = null;
}
if (notifyChange) {
    commitChange();
    fireChange(REFERENCES_KEY, oldValue, value);
    registerChange();
}
}
    /**
      Returns the references; creates an empty list first if asked to and there is none.
    */
    protected app.model.ReferenceList getReferences(boolean warn) {
        if (warn && referenceList == null) {
            // Creates the empty list without a change event, as getComments(boolean) does.
            setReferences(new app.model.ReferenceList(), false);

        }
        return referenceList ;
    }
    /**
      Sets the transit_from attribute. Defaults to null.
      
    @param value Holds value of type String.
    @see #getTransitFrom()
    */
    public void setTransitFrom(String value) {
         if (transitFrom != value && (transitFrom == null || !transitFrom.equals(value ))) {
            String oldValue = transitFrom;
            transitFrom = value;
            commitChange();
            fireChange(TRANSIT_FROM_KEY, oldValue, value);
            registerChange();

        }
    }

    /**
     * Returns the value of the transitFrom property
     * @return Returns a String
     * @see #setTransitFrom(String)
     */
    public String getTransitFrom() {
        return transitFrom ;
    }
    /**
      Sets the transit_to attribute. Defaults to null.
      
    @param value Holds value of type String.
    @see #getTransitTo()
    */
    public void setTransitTo(String value) {
         if (transitTo != value && (transitTo == null || !transitTo.equals(value ))) {
            String oldValue = transitTo;
            transitTo = value;
            commitChange();
            fireChange(TRANSIT_TO_KEY, oldValue, value);
            registerChange();

        }
    }

    /**
     * Returns the value of the transitTo property
     * @return Returns a String
     * @see #setTransitTo(String)
     */
    public String getTransitTo() {
        return transitTo ;
    }
    /**
      Sets the value of the pm_status property.
      
    @param value Holds value of type PmStatus.
    @see #getPmStatus()
    */
    public void setPmStatus(PmStatus value) {
         // Compared by identity rather than equals, so an equal but distinct instance still counts
         // as a change and moves the listener.
         if (pmStatus != value) {
            PmStatus oldValue = pmStatus;
            pmStatus = value;
            commitChange();
            fireChange(PM_STATUS_KEY, oldValue, value);
            registerChange();

            // The listener moves only after the event has fired. The same PmListener instance is
            // detached from the old value and reattached to the new one.
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmStatusListener);

            }
            if (value != null) {
                if (pmStatusListener == null) {
                    pmStatusListener = new PmListener(this, PM_STATUS_KEY);

                }
                value.addReferencedBy(pmStatusListener);

            }  else {
                // Clearing the value drops the listener, so the next value gets a new PmListener.
                pmStatusListener = null;
            }

        }
    }
    /**
      Returns the value of the pm_status property.

      
    @return Returns an instance of type PmStatus.
    @see #setPmStatus(PmStatus)
    */
    public PmStatus getPmStatus() {
        return pmStatus ;
    }
    /**
      Sets the value of the pm_difficulty property.
      
    @param value Holds value of type PmDifficulty.
    @see #getPmDifficulty()
    */
    public void setPmDifficulty(PmDifficulty value) {
         // Same identity check and listener handover as setPmStatus, keyed by PM_DIFFICULTY_KEY.
         if (pmDifficulty != value) {
            PmDifficulty oldValue = pmDifficulty;
            pmDifficulty = value;
            commitChange();
            fireChange(PM_DIFFICULTY_KEY, oldValue, value);
            registerChange();

            if (oldValue != null) {
                oldValue.removeReferencedBy(pmDifficultyListener);

            }
            if (value != null) {
                if (pmDifficultyListener == null) {
                    pmDifficultyListener = new PmListener(this, PM_DIFFICULTY_KEY);

                }
                value.addReferencedBy(pmDifficultyListener);

            }  else {
                pmDifficultyListener = null;
            }

        }
    }
    /**
      Returns the value of the pm_difficulty property.

      
    @return Returns an instance of type PmDifficulty.
    @see #setPmDifficulty(PmDifficulty)
    */
    public PmDifficulty getPmDifficulty() {
        return pmDifficulty ;
    }
    /**
      Sets the value of the pm_priority property.
      
    @param value Holds value of type PmPriority.
    @see #getPmPriority()
    */
    public void setPmPriority(PmPriority value) {
         // Same identity check and listener handover as setPmStatus, keyed by PM_PRIORITY_KEY.
         if (pmPriority != value) {
            PmPriority oldValue = pmPriority;
            pmPriority = value;
            commitChange();
            fireChange(PM_PRIORITY_KEY, oldValue, value);
            registerChange();

            if (oldValue != null) {
                oldValue.removeReferencedBy(pmPriorityListener);

            }
            if (value != null) {
                if (pmPriorityListener == null) {
                    pmPriorityListener = new PmListener(this, PM_PRIORITY_KEY);

                }
                value.addReferencedBy(pmPriorityListener);

            }  else {
                pmPriorityListener = null;
            }

        }
    }
    /**
      Returns the value of the pm_priority property.

      
    @return Returns an instance of type PmPriority.
    @see #setPmPriority(PmPriority)
    */
    public PmPriority getPmPriority() {
        return pmPriority ;
    }
    /**
      Sets the value of the pm_version property.
      
    @param value Holds value of type PmVersion.
    @see #getPmVersion()
    */
    public void setPmVersion(PmVersion value) {
         // Same identity check and listener handover as setPmStatus, keyed by PM_VERSION_KEY.
         if (pmVersion != value) {
            PmVersion oldValue = pmVersion;
            pmVersion = value;
            commitChange();
            fireChange(PM_VERSION_KEY, oldValue, value);
            registerChange();

            if (oldValue != null) {
                oldValue.removeReferencedBy(pmVersionListener);

            }
            if (value != null) {
                if (pmVersionListener == null) {
                    pmVersionListener = new PmListener(this, PM_VERSION_KEY);

                }
                value.addReferencedBy(pmVersionListener);

            }  else {
                pmVersionListener = null;
            }

        }
    }
    /**
      Returns the value of the pm_version property.

      
    @return Returns an instance of type PmVersion.
    @see #setPmVersion(PmVersion)
    */
    public PmVersion getPmVersion() {
        return pmVersion ;
    }
    /**
      Sets the value of the pm_iteration property.
      
    @param value Holds value of type PmIteration.
    @see #getPmIteration()
    */
    public void setPmIteration(PmIteration value) {
         // Same identity check and listener handover as setPmStatus, keyed by PM_ITERATION_KEY.
         if (pmIteration != value) {
            PmIteration oldValue = pmIteration;
            pmIteration = value;
            commitChange();
            fireChange(PM_ITERATION_KEY, oldValue, value);
            registerChange();

            if (oldValue != null) {
                oldValue.removeReferencedBy(pmIterationListener);

            }
            if (value != null) {
                if (pmIterationListener == null) {
                    pmIterationListener = new PmListener(this, PM_ITERATION_KEY);

                }
                value.addReferencedBy(pmIterationListener);

            }  else {
                pmIterationListener = null;
            }

        }
    }
    /**
      Returns the value of the pm_iteration property.

      
    @return Returns an instance of type PmIteration.
    @see #setPmIteration(PmIteration)
    */
    public PmIteration getPmIteration() {
        return pmIteration ;
    }
    /**
      Sets the value of the pm_phase property.
      
    @param value Holds value of type PmPhase.
    @see #getPmPhase()
    */
    public void setPmPhase(PmPhase value) {
         // Same identity check and listener handover as setPmStatus, keyed by PM_PHASE_KEY.
         if (pmPhase != value) {
            PmPhase oldValue = pmPhase;
            pmPhase = value;
            commitChange();
            fireChange(PM_PHASE_KEY, oldValue, value);
            registerChange();

            if (oldValue != null) {
                oldValue.removeReferencedBy(pmPhaseListener);

            }
            if (value != null) {
                if (pmPhaseListener == null) {
                    pmPhaseListener = new PmListener(this, PM_PHASE_KEY);

                }
                value.addReferencedBy(pmPhaseListener);

            }  else {
                pmPhaseListener = null;
            }

        }
    }
    /**
      Returns the value of the pm_phase property.

      
    @return Returns an instance of type PmPhase.
    @see #setPmPhase(PmPhase)
    */
    public PmPhase getPmPhase() {
        return pmPhase ;
    }
    /**
      Sets the value of the pm_discipline property.
      
    @param value Holds value of type PmDiscipline.
    @see #getPmDiscipline()
    */
    public void setPmDiscipline(PmDiscipline value) {
         // Same identity check and listener handover as setPmStatus, keyed by PM_DISCIPLINE_KEY.
         if (pmDiscipline != value) {
            PmDiscipline oldValue = pmDiscipline;
            pmDiscipline = value;
            commitChange();
            fireChange(PM_DISCIPLINE_KEY, oldValue, value);
            registerChange();

            if (oldValue != null) {
                oldValue.removeReferencedBy(pmDisciplineListener);

            }
            if (value != null) {
                if (pmDisciplineListener == null) {
                    pmDisciplineListener = new PmListener(this, PM_DISCIPLINE_KEY);

                }
                value.addReferencedBy(pmDisciplineListener);

            }  else {
                pmDisciplineListener = null;
            }

        }
    }
    /**
      Returns the value of the pm_discipline property.

      
    @return Returns an instance of type PmDiscipline.
    @see #setPmDiscipline(PmDiscipline)
    */
    public PmDiscipline getPmDiscipline() {
        return pmDiscipline ;
    }
    /**
      Sets the pm_author attribute.
      
    @param value Holds value of type String.
    @see #getPmAuthor()
    */
    public void setPmAuthor(String value) {
         if (pmAuthor != value && (pmAuthor == null || !pmAuthor.equals(value ))) {
            String oldValue = pmAuthor;
            pmAuthor = value;
            commitChange();
            fireChange(PM_AUTHOR_KEY, oldValue, value);
            registerChange();

        }
    }

    /**
     * Returns the value of the pmAuthor property
     * @return Returns a String
     * @see #setPmAuthor(String)
     */
    public String getPmAuthor() {
        return pmAuthor ;
    }
    /**
      Sets the pm_create_date_time attribute.
      
    @param value Holds value of type String.
    @see #getPmCreateDateTime()
    */
    public void setPmCreateDateTime(String value) {
         if (pmCreateDateTime != value && (pmCreateDateTime == null || !pmCreateDateTime.equals(value ))) {
            String oldValue = pmCreateDateTime;
            pmCreateDateTime = value;
            commitChange();
            fireChange(PM_CREATE_DATE_TIME_KEY, oldValue, value);
            registerChange();

        }
    }

    /**
     * Returns the value of the pmCreateDateTime property
     * @return Returns a String
     * @see #setPmCreateDateTime(String)
     */
    public String getPmCreateDateTime() {
        return pmCreateDateTime ;
    }
    /**
      Sets the pm_last_modified attribute. Defaults to null.
      
    @param value Holds value of type String.
    @see #getPmLastModified()
    */
    public void setPmLastModified(String value) {
         if (pmLastModified != value && (pmLastModified == null || !pmLastModified.equals(value ))) {
            String oldValue = pmLastModified;
            pmLastModified = value;
            commitChange();
            // Unlike the other setters, no registerChange call follows this event.
            fireChange(PM_LAST_MODIFIED_KEY, oldValue, value);

        }
    }

    /**
     * Returns the value of the pmLastModified property
     * @return Returns a String
     * @see #setPmLastModified(String)
     */
    public String getPmLastModified() {
        return pmLastModified ;
    }
    /**
      Sets the user_id attribute. Defaults to null.
      
    @param value Holds value of type String.
    @see #getUserId()
    */
    public void setUserId(String value) {
         if (userId != value && (userId == null || !userId.equals(value ))) {
            String oldValue = userId;
            userId = value;
            commitChange();
            fireChange(USER_ID_KEY, oldValue, value);
            registerChange();

            // Runs after the change is registered, so ElementIdManager is refreshed with the new
            // userId. It also runs when the id is set to null.
            ElementIdManager.getInstance().refreshElement(this);

        }
    }

    /**
     * Returns the value of the userId property
     * @return Returns a String
     * @see #setUserId(String)
     */
    public String getUserId() {
        return userId ;
    }
    /**
      Sets the user_id_last_numeric_value attribute.
      Defaults to 0.
    @param value Holds integer value.
    @see #getUserIdLastNumericValue()
    */
    public void setUserIdLastNumericValue(int value) {
         if (userIdLastNumericValue != value) {
            int oldValue = userIdLastNumericValue;
            userIdLastNumericValue = value;
            commitChange();
            fireIntChange(USER_ID_LAST_NUMERIC_VALUE_KEY, oldValue, value);
            registerChange();

        }
    }

    /**
     * Returns the value of the userIdLastNumericValue property
     * @return Returns an int
     * @see #setUserIdLastNumericValue(int)
     */
    public int getUserIdLastNumericValue() {
        return userIdLastNumericValue;
    }
    /**
      Sets the value of the caption property.
      
    @param value Holds value of type String.
    @see #getCaption()
    */
    public void setCaption(String value) {
         if (caption != value && (caption == null || !caption.equals(value ))) {
            String oldValue = caption;
            caption = value;
            commitChange();
            fireChange(CAPTION_KEY, oldValue, value);
            registerChange();

        }
    }

    /**
     * Returns the value of the caption property
     * @return Returns a String
     * @see #setCaption(String)
     */
    public String getCaption() {
        return caption ;
    }
    /**
      Sets the value of the mnemonic property.
      
    @param value Holds value of type String.
    @see #getMnemonic()
    */
    public void setMnemonic(String value) {
         if (mnemonic != value && (mnemonic == null || !mnemonic.equals(value ))) {
            String oldValue = mnemonic;
            mnemonic = value;
            commitChange();
            fireChange(MNEMONIC_KEY, oldValue, value);
            registerChange();

        }
    }

    /**
     * Returns the value of the mnemonic property
     * @return Returns a String
     * @see #setMnemonic(String)
     */
    public String getMnemonic() {
        return mnemonic ;
    }
    /**
      Sets the value of the icon_path property.
      
    @param value Holds value of type String.
    @see #getIconPath()
    */
    public void setIconPath(String value) {
         if (iconPath != value && (iconPath == null || !iconPath.equals(value ))) {
            String oldValue = iconPath;
            iconPath = value;
            commitChange();
            fireChange(ICON_PATH_KEY, oldValue, value);
            registerChange();

        }
    }

    /**
     * Returns the value of the iconPath property
     * @return Returns a String
     * @see #setIconPath(String)
     */
    public String getIconPath() {
        return iconPath ;
    }
    /**
      Sets the value of the selected property.
      
    @param value Holds value of type boolean.
    @see #isSelected()
    */
    public void setSelected(boolean value) {
         if (selected != value) {
            boolean oldValue = selected;
            selected = value;
            commitChange();
            fireBoolChange(SELECTED_KEY, oldValue, value);
            registerChange();

        }
    }

    /**
     * Returns the value of the selected property
     * @return Returns an boolean
     * @see #setSelected(boolean)
     */
    public boolean isSelected() {
        return selected ;
    }
    /**
      Describes the property with the given key.
    */
    @Override
    public PropertyDescriptor getProperty(String key) {
        // The defaults given here match the field initializers and the values that
        // buildSaveStateInner skips, so change them together.
        if (QUALITY_SCORE_KEY.equals(key)) {
            return new IntPropertyDescriptor(this, QUALITY_SCORE_KEY, "Quality Score", true, -1);
        }
        if (QUALITY_REASON_KEY.equals(key)) {
            return new StringProperty(this, QUALITY_REASON_KEY, "Quality Reason", true, null);
        }
        if (COMMENTS_KEY.equals(key)) {
            // commentsObserver is whatever onChange last stored for COMMENTS_KEY, and null before
            // any call.
            return new ElementCommand(this, COMMENTS_KEY, "Comments", true, new String[]{"Comment"}, commentsObserver);
        }
        if (DOCUMENTATION_KEY.equals(key)) {
            return new DocumentationProperty(this, DOCUMENTATION_KEY, "Documentation", true, null);
        }
        if (VOICES_KEY.equals(key)) {
            return new ElementCommand(this, VOICES_KEY, "Voices", true, new String[]{"Voice"}, voicesObserver);
        }
        if (REFERENCES_KEY.equals(key)) {
            return new ElementCommand(this, REFERENCES_KEY, "References", true, new String[]{"Reference"}, referencesObserver);
        }
        if (TRANSIT_FROM_KEY.equals(key)) {
            return new StringProperty(this, TRANSIT_FROM_KEY, "Transit From", true, null);
        }
        if (TRANSIT_TO_KEY.equals(key)) {
            return new StringProperty(this, TRANSIT_TO_KEY, "Transit To", true, null);
        }
        if (PM_STATUS_KEY.equals(key)) {
            return new EnumPropertyDescriptor(this, PM_STATUS_KEY, "Pm Status", true, new String[]{"PMStatus"});
        }
        if (PM_DIFFICULTY_KEY.equals(key)) {
            return new EnumPropertyDescriptor(this, PM_DIFFICULTY_KEY, "Pm Difficulty", true, new String[]{"PMDifficulty"});
        }
        if (PM_PRIORITY_KEY.equals(key)) {
            return new EnumPropertyDescriptor(this, PM_PRIORITY_KEY, "Pm Priority", true, new String[]{"PMPriority"});
        }
        if (PM_VERSION_KEY.equals(key)) {
            return new EnumPropertyDescriptor(this, PM_VERSION_KEY, "Pm Version", true, new String[]{"PMVersion"});
        }
        if (PM_ITERATION_KEY.equals(key)) {
            return new EnumPropertyDescriptor(this, PM_ITERATION_KEY, "Pm Iteration", true, new String[]{"PMIteration"});
        }
        if (PM_PHASE_KEY.equals(key)) {
            return new EnumPropertyDescriptor(this, PM_PHASE_KEY, "Pm Phase", true, new String[]{"PMPhase"});
        }
        if (PM_DISCIPLINE_KEY.equals(key)) {
            return new EnumPropertyDescriptor(this, PM_DISCIPLINE_KEY, "Pm Discipline", true, new String[]{"PMDiscipline"});
        }
        if (PM_AUTHOR_KEY.equals(key)) {
            // DefaultsProvider is asked again on each call, so this default can differ from the
            // value the field received at construction.
            return new StringProperty(this, PM_AUTHOR_KEY, "Pm Author", true, app.model.DefaultsProvider.getInstance().getDefaultAuthor());
        }
        if (PM_CREATE_DATE_TIME_KEY.equals(key)) {
            return new StringProperty(this, PM_CREATE_DATE_TIME_KEY, "Pm Create Date Time", true, app.model.DefaultsProvider.getInstance().getCreateDateTime());
        }
        if (PM_LAST_MODIFIED_KEY.equals(key)) {
            return new StringProperty(this, PM_LAST_MODIFIED_KEY, "Pm Last Modified", true, null);
        }
        if (USER_ID_KEY.equals(key)) {
            return new StringProperty(this, USER_ID_KEY, "User ID", true, null);
        }
        if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key)) {
            return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE_KEY, "User IDLast Numeric Value", true, 0);
        }
        if (CAPTION_KEY.equals(key)) {
            return new StringProperty(this, CAPTION_KEY, "Caption", true, null);
        }
        if (MNEMONIC_KEY.equals(key)) {
            return new StringProperty(this, MNEMONIC_KEY, "Mnemonic", true, null);
        }
        if (ICON_PATH_KEY.equals(key)) {
            return new StringProperty(this, ICON_PATH_KEY, "Icon Path", true, null);
        }
        if (SELECTED_KEY.equals(key)) {
            return new BooleanPropertyDescriptor(this, SELECTED_KEY, "Selected", true, false);
        }
        return super.getProperty(key);
    }
    /**
      Returns the listener attached to the entries of the given collection, creating it on first use.
    */
    @Override
    public ChangeListener2 getReferenceProperty(String key) {
        // One listener per collection is created on the first request and reused until the
        // matching setter receives null.
        if (COMMENTS_KEY.equals(key)) {
            if (commentsListener == null) {
                commentsListener = new CollectionListener(this, COMMENTS_KEY);
            }
            return commentsListener;
        }
        if (VOICES_KEY.equals(key)) {
            if (voicesListener == null) {
                voicesListener = new CollectionListener(this, VOICES_KEY);
            }
            return voicesListener;
        }
        if (REFERENCES_KEY.equals(key)) {
            if (referencesListener == null) {
                referencesListener = new CollectionListener(this, REFERENCES_KEY);
            }
            return referencesListener;
        }
        return super.getReferenceProperty(key);
    }
    /**
      */
@Override
protected XmlElement buildSaveStateInner(WriteContext ctx) throws IOException {
    XmlElement node = super.buildSaveStateInner(ctx);
    // Values still at their defaults (-1, 0, false or null) are not written. loadChildren passes
    // the current field as its fallback, so on a freshly built element a skipped value comes back
    // as that default.
    if (qualityScore != -1) {
        writeInt(node, QUALITY_SCORE_KEY, qualityScore);

    }
    if (qualityReason != null) {
        writeString(node, QUALITY_REASON_KEY, qualityReason);

    }
    if (commentList != null) {
        writeChild(node, ctx, COMMENTS_KEY, commentList, true);

    }
    if (documentation != null) {
        writeString(node, DOCUMENTATION_KEY, documentation);

    }
    /* An empty plain documentation is not written */
    if (documentationPlain == null || !documentationPlain.equals("")) {
        // A null plain documentation is written, unlike a null in the other string fields.
        writeString(node, DOCUMENTATION_KEY + "_plain", documentationPlain);

    }
    if (voiceList != null) {
        writeChild(node, ctx, VOICES_KEY, voiceList, true);

    }
    if (referenceList != null) {
        writeChild(node, ctx, REFERENCES_KEY, referenceList, true);

    }
    if (transitFrom != null) {
        writeString(node, TRANSIT_FROM_KEY, transitFrom);

    }
    if (transitTo != null) {
        writeString(node, TRANSIT_TO_KEY, transitTo);

    }
    // The element references are written here but are read back in loadExtras, not in
    // loadChildren.
    if (pmStatus != null) {
        writeChild(node, ctx, PM_STATUS_KEY, pmStatus, false);

    }
    if (pmDifficulty != null) {
        writeChild(node, ctx, PM_DIFFICULTY_KEY, pmDifficulty, false);

    }
    if (pmPriority != null) {
        writeChild(node, ctx, PM_PRIORITY_KEY, pmPriority, false);

    }
    if (pmVersion != null) {
        writeChild(node, ctx, PM_VERSION_KEY, pmVersion, false);

    }
    if (pmIteration != null) {
        writeChild(node, ctx, PM_ITERATION_KEY, pmIteration, false);

    }
    if (pmPhase != null) {
        writeChild(node, ctx, PM_PHASE_KEY, pmPhase, false);

    }
    if (pmDiscipline != null) {
        writeChild(node, ctx, PM_DISCIPLINE_KEY, pmDiscipline, false);

    }
    // pmAuthor and pmCreateDateTime are always written, even when null. loadChildren reads them
    // with a null fallback, so a missing entry would clear them.
    writeString(node, PM_AUTHOR_KEY, pmAuthor);
    writeString(node, PM_CREATE_DATE_TIME_KEY, pmCreateDateTime);
    if (pmLastModified != null) {
        writeString(node, PM_LAST_MODIFIED_KEY, pmLastModified);

    }
    if (userId != null) {
        writeString(node, USER_ID_KEY, userId);

    }
    if (userIdLastNumericValue != 0) {
        writeInt(node, USER_ID_LAST_NUMERIC_VALUE_KEY, userIdLastNumericValue);

    }
    if (caption != null) {
        writeString(node, CAPTION_KEY, caption);

    }
    if (mnemonic != null) {
        writeString(node, MNEMONIC_KEY, mnemonic);

    }
    if (iconPath != null) {
        writeString(node, ICON_PATH_KEY, iconPath);

    }
    if (selected) {
        writeBoolean(node, SELECTED_KEY, selected);

    }
    return node;
}
    @Override
    protected void loadChildren(XmlElement node, ReadContext ctx,ReadOptions options) throws IOException,ParseException
    {
        super.loadChildren(node, ctx,options);
        // Each read falls back to the current field, so an absent entry leaves the value as it is.
        setQualityScore(readInt(node, QUALITY_SCORE_KEY, qualityScore));
        setQualityReason(readString(node, QUALITY_REASON_KEY, qualityReason));
        // A missing comments entry sets the list to null. Otherwise the empty list is installed
        // first, with a change event, and then filled, so setComments sees no entries and attaches
        // no listener to the loaded ones itself.
        ModelNode2[] comments=readChildren(node, ctx, COMMENTS_KEY, (ModelNode2[])null, true,options);
        if (comments == null) {
            setComments((app.model.CommentList)null);

        } else {
            int len2 = comments.length;
            setComments(new app.model.CommentList());
            for (int j = 0; j < len2; j++) {
                commentList.add(comments[j]);

            }
        }
        setDocumentation(readString(node, DOCUMENTATION_KEY, documentation));
        setDocumentationPlain(readString(node, DOCUMENTATION_KEY + "_plain", documentationPlain));
        // Same handling as the comments above, for voices.
        ModelNode2[] voices=readChildren(node, ctx, VOICES_KEY, (ModelNode2[])null, true,options);
        if (voices == null) {
            setVoices((app.model.VoiceList)null);

        } else {
            int len2 = voices.length;
            setVoices(new app.model.VoiceList());
            for (int j = 0; j < len2; j++) {
                voiceList.add(voices[j]);

            }
        }
        // Same handling as the comments above, for references.
        ModelNode2[] references=readChildren(node, ctx, REFERENCES_KEY, (ModelNode2[])null, true,options);
        if (references == null) {
            setReferences((app.model.ReferenceList)null);

        } else {
            int len2 = references.length;
            setReferences(new app.model.ReferenceList());
            for (int j = 0; j < len2; j++) {
                referenceList.add(references[j]);

            }
        }
        setTransitFrom(readString(node, TRANSIT_FROM_KEY, transitFrom));
        setTransitTo(readString(node, TRANSIT_TO_KEY, transitTo));
        // The null fallback means an absent entry replaces the DefaultsProvider value set at
        // construction.
        setPmAuthor(readString(node, PM_AUTHOR_KEY, (String)null));
        setPmCreateDateTime(readString(node, PM_CREATE_DATE_TIME_KEY, (String)null));
        setPmLastModified(readString(node, PM_LAST_MODIFIED_KEY, pmLastModified));
        setUserId(readString(node, USER_ID_KEY, userId));
        setUserIdLastNumericValue(readInt(node, USER_ID_LAST_NUMERIC_VALUE_KEY, userIdLastNumericValue));
        setCaption(readString(node, CAPTION_KEY, caption));
        setMnemonic(readString(node, MNEMONIC_KEY, mnemonic));
        setIconPath(readString(node, ICON_PATH_KEY, iconPath));
        setSelected(readBoolean(node, SELECTED_KEY, selected));
    }

    @Override
    protected void loadExtras(XmlElement node, ReadContext ctx,ReadOptions options) throws IOException,ParseException
    {
        super.loadExtras(node, ctx,options);
        // A reference that reads back as null does not clear the current value; only a non-null
        // result is applied.
        PmStatus ch = (PmStatus)readChild(node, ctx, PM_STATUS_KEY, pmStatus, false,options);
        if (ch != null) {
            setPmStatus(ch);

        }
        PmDifficulty ch1 = (PmDifficulty)readChild(node, ctx, PM_DIFFICULTY_KEY, pmDifficulty, false,options);
        if (ch1 != null) {
            setPmDifficulty(ch1);

        }
        PmPriority ch2 = (PmPriority)readChild(node, ctx, PM_PRIORITY_KEY, pmPriority, false,options);
        if (ch2 != null) {
            setPmPriority(ch2);

        }
        PmVersion ch3 = (PmVersion)readChild(node, ctx, PM_VERSION_KEY, pmVersion, false,options);
        if (ch3 != null) {
            setPmVersion(ch3);

        }
        PmIteration ch4 = (PmIteration)readChild(node, ctx, PM_ITERATION_KEY, pmIteration, false,options);
        if (ch4 != null) {
            setPmIteration(ch4);

        }
        PmPhase ch5 = (PmPhase)readChild(node, ctx, PM_PHASE_KEY, pmPhase, false,options);
        if (ch5 != null) {
            setPmPhase(ch5);

        }
        PmDiscipline ch6 = (PmDiscipline)readChild(node, ctx, PM_DISCIPLINE_KEY, pmDiscipline, false,options);
        if (ch6 != null) {
            setPmDiscipline(ch6);

        }
    }

    @Override
    public boolean setIntProperty(String key, int value) {
        // Returns true when the key is handled here; any other key goes to the superclass.
        if (QUALITY_SCORE_KEY.equals(key )) {
            setQualityScore(value);
            return true;

        }
        if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key )) {
            setUserIdLastNumericValue(value);
            return true;

        }
        return super.setIntProperty(key, value);
    }
    @Override
    public int getIntProperty(String key) {
        if (QUALITY_SCORE_KEY.equals(key )) {
            return getQualityScore();

        }
        if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key )) {
            return getUserIdLastNumericValue();

        }
        return super.getIntProperty(key);
    }
    @Override
    public String getPropertyValue(String key) {
        // Int and boolean values come back as String.valueOf text, for example "-1" for an unset
        // quality score or "false" for selected.
        if (QUALITY_SCORE_KEY.equals(key )) {
            return String.valueOf(getQualityScore());

        }
        if (QUALITY_REASON_KEY.equals(key )) {
            return getQualityReason();

        }
        // Generic access under DOCUMENTATION_KEY goes to documentationPlain. The rich
        // documentation is reached only through setStringPropertyC and getStringPropertyFlag.
        if (DOCUMENTATION_KEY.equals(key )) {
            return getDocumentationPlain();

        }
        if (TRANSIT_FROM_KEY.equals(key )) {
            return getTransitFrom();

        }
        if (TRANSIT_TO_KEY.equals(key )) {
            return getTransitTo();

        }
        if (PM_AUTHOR_KEY.equals(key )) {
            return getPmAuthor();

        }
        if (PM_CREATE_DATE_TIME_KEY.equals(key )) {
            return getPmCreateDateTime();

        }
        if (PM_LAST_MODIFIED_KEY.equals(key )) {
            return getPmLastModified();

        }
        if (USER_ID_KEY.equals(key )) {
            return getUserId();

        }
        if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key )) {
            return String.valueOf(getUserIdLastNumericValue());

        }
        if (CAPTION_KEY.equals(key )) {
            return getCaption();

        }
        if (MNEMONIC_KEY.equals(key )) {
            return getMnemonic();

        }
        if (ICON_PATH_KEY.equals(key )) {
            return getIconPath();

        }
        if (SELECTED_KEY.equals(key )) {
            return String.valueOf(isSelected());

        }
        return super.getPropertyValue(key);
    }
    @Override
    public boolean setStringProperty(String key, String value) {
        if (QUALITY_REASON_KEY.equals(key )) {
            setQualityReason(value);
            return true;

        }
        // Writes documentationPlain, while setStringPropertyC writes documentation under the same
        // key.
        if (DOCUMENTATION_KEY.equals(key )) {
            setDocumentationPlain(value);
            return true;

        }
        if (TRANSIT_FROM_KEY.equals(key )) {
            setTransitFrom(value);
            return true;

        }
        if (TRANSIT_TO_KEY.equals(key )) {
            setTransitTo(value);
            return true;

        }
        if (PM_AUTHOR_KEY.equals(key )) {
            setPmAuthor(value);
            return true;

        }
        if (PM_CREATE_DATE_TIME_KEY.equals(key )) {
            setPmCreateDateTime(value);
            return true;

        }
        if (PM_LAST_MODIFIED_KEY.equals(key )) {
            setPmLastModified(value);
            return true;

        }
        if (USER_ID_KEY.equals(key )) {
            setUserId(value);
            return true;

        }
        if (CAPTION_KEY.equals(key )) {
            setCaption(value);
            return true;

        }
        if (MNEMONIC_KEY.equals(key )) {
            setMnemonic(value);
            return true;

        }
        if (ICON_PATH_KEY.equals(key )) {
            setIconPath(value);
            return true;

        }
        return super.setStringProperty(key, value);
    }
    @Override
    public boolean setCollectionProperty(String key, app.model.ElementReference value) {
        if (COMMENTS_KEY.equals(key )) {
            // value must be an ElementList, or the cast throws ClassCastException. A new list is
            // always built from it, so setComments never receives the list it already holds.
            setComments(value == null?(app.model.CommentList)null:new app.model.CommentList((ElementList3)value));
            return true;

        }
        if (VOICES_KEY.equals(key )) {
            setVoices(value == null?(app.model.VoiceList)null:new app.model.VoiceList((ElementList3)value));
            return true;

        }
        if (REFERENCES_KEY.equals(key )) {
            setReferences(value == null?(app.model.ReferenceList)null:new app.model.ReferenceList((ElementList3)value));
            return true;

        }
        return super.setCollectionProperty(key, value);
    }
    @Override
    public app.model.ElementReference getCollectionProperty(String key) {
        // Reading through this path creates an empty list when there is none, without a change
        // event.
        if (COMMENTS_KEY.equals(key )) {
            return getComments();

        }
        if (VOICES_KEY.equals(key )) {
            return getVoices();

        }
        if (REFERENCES_KEY.equals(key )) {
            return getReferences();

        }
        return super.getCollectionProperty(key);
    }
    @Override
    public boolean addCollectionProperty(String key, app.model.ElementReference values) {
        // Replaces the whole list, the same as setCollectionProperty; nothing is appended to the
        // existing entries.
        if (COMMENTS_KEY.equals(key )) {
            setComments(values == null?(app.model.CommentList)null:new app.model.CommentList((ElementList3)values));
            return true;

        }
        if (VOICES_KEY.equals(key )) {
            setVoices(values == null?(app.model.VoiceList)null:new app.model.VoiceList((ElementList3)values));
            return true;

        }
        if (REFERENCES_KEY.equals(key )) {
            setReferences(values == null?(app.model.ReferenceList)null:new app.model.ReferenceList((ElementList3)values));
            return true;

        }
        return super.addCollectionProperty(key, values);
    }
    @Override
    public app.model.ElementReference getListProperty(String key) {
        // Same lazy creation as getCollectionProperty.
        if (COMMENTS_KEY.equals(key )) {
            return getComments();

        }
        if (VOICES_KEY.equals(key )) {
            return getVoices();

        }
        if (REFERENCES_KEY.equals(key )) {
            return getReferences();

        }
        return super.getListProperty(key);
    }
  @Override
  public void onChange (String key,ElementFactory5 observer)
   {
   // Observers are kept per key for getPropertyInfo, and unknown keys go to the superclass.
   if (COMMENTS_KEY.equals(key))
    commentsObserver = observer;
  else if(VOICES_KEY.equals(key))
    voicesObserver = observer;
  else if(REFERENCES_KEY.equals(key))
    referencesObserver = observer;
  else super.onChange(key,observer);
   }

    /**
      True if any reference, voice or comment is owned by a diagram.
    */
    @Override
    protected boolean isLocalOnly() {
        // Every entry must be an OwnableElement, or the cast throws. The scan checks references,
        // then voices, then comments, and stops at the first entry owned by a diagram.
        if (referenceList != null) {
         Iterator ite = referenceList.iterator();
            while (ite.hasNext()) {
                if (((ModelElement35)ite.next()).isOwnedByDiagram()) {
                    return true;

                }
            }
        }
        if (voiceList != null) {
         Iterator ite = voiceList.iterator();
            while (ite.hasNext()) {
                if (((ModelElement35)ite.next()).isOwnedByDiagram()) {
                    return true;

                }
            }
        }
        if (commentList != null) {
         Iterator ite = commentList.iterator();
            while (ite.hasNext()) {
                if (((ModelElement35)ite.next()).isOwnedByDiagram()) {
                    return true;

                }
            }
        }
        return super.isLocalOnly();
    }
        /**
         * Method setStringPropertyC.
         * @param key String
         * @param value String
         * @return boolean
         */
        @Override
        public boolean setStringPropertyB(String key, String value) {
            // Writes the rich documentation, unlike setStringProperty, which writes
            // documentationPlain.
            if (DOCUMENTATION_KEY.equals(key)) {
                setDocumentation(value);
                return true;
    
            }
            return super.setStringPropertyB(key, value);
        }
        /**
         * Method getStringPropertyFlag.
         * @param key String
         * @param resolve boolean
         * @return String
         */
        @Override
        public String getStringPropertyFlag(String key, boolean resolve) {
            // With resolve false and no documentation set, documentationPlain is returned
            // unconverted.
            if (DOCUMENTATION_KEY.equals(key)) {
                return getDocumentation(resolve);
    
            }
            return super.getStringPropertyFlag(key, resolve);
        }
        /**
         * Method setElementProperty.
         * @param key String
         * @param value ModelElement
         * @return boolean
         */
        @Override
        public boolean setElementProperty(String key, ModelNode2 value) {
            // value must be of the type that matches its key, or the cast throws
            // ClassCastException. Null clears the reference and drops its listener.
            if (PM_STATUS_KEY.equals(key)) {
                setPmStatus((PmStatus)value);
                return true;
    
            }
            if (PM_DIFFICULTY_KEY.equals(key)) {
                setPmDifficulty((PmDifficulty)value);
                return true;
    
            }
            if (PM_PRIORITY_KEY.equals(key)) {
                setPmPriority((PmPriority)value);
                return true;
    
            }
            if (PM_VERSION_KEY.equals(key)) {
                setPmVersion((PmVersion)value);
                return true;
    
            }
            if (PM_ITERATION_KEY.equals(key)) {
                setPmIteration((PmIteration)value);
                return true;
    
            }
            if (PM_PHASE_KEY.equals(key)) {
                setPmPhase((PmPhase)value);
                return true;
    
            }
            if (PM_DISCIPLINE_KEY.equals(key)) {
                setPmDiscipline((PmDiscipline)value);
                return true;
    
            }
            return super.setElementProperty(key, value);
        }
        /**
         * Method getElementProperty.
         * @param key String
         * @return ModelElement
         */
        @Override
        public ModelNode2 getElementProperty(String key) {
            if (PM_STATUS_KEY.equals(key)) {
                return getPmStatus();
    
            }
            if (PM_DIFFICULTY_KEY.equals(key)) {
                return getPmDifficulty();
    
            }
            if (PM_PRIORITY_KEY.equals(key)) {
                return getPmPriority();
    
            }
            if (PM_VERSION_KEY.equals(key)) {
                return getPmVersion();
    
            }
            if (PM_ITERATION_KEY.equals(key)) {
                return getPmIteration();
    
            }
            if (PM_PHASE_KEY.equals(key)) {
                return getPmPhase();
    
            }
            if (PM_DISCIPLINE_KEY.equals(key)) {
                return getPmDiscipline();
    
            }
            return super.getElementProperty(key);
        }
        /**
         * Method setBooleanProperty.
         * @param key String
         * @param value boolean
         * @return boolean
         */
        @Override
        public boolean setBooleanProperty(String key, boolean value) {
            // Returns true when the key is handled here; any other key goes to the superclass.
            if (SELECTED_KEY.equals(key)) {
                setSelected(value);
                return true;
    
            }
            return super.setBooleanProperty(key, value);
        }
        /**
         * Method isBooleanFlag.
         * @param key String
         * @return boolean
         */
        @Override
        public boolean isBooleanFlag(String key) {
            if (SELECTED_KEY.equals(key)) {
                return isSelected();
    
            }
            return super.isBooleanFlag(key);
        }
    }
