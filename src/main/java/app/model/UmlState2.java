/*
 * Holds the properties of one state element in a model and keeps them in step with listeners, the
 * change tracker and the saved XML form. Each property has a key constant, a field and a setter
 * that compares old and new values and then calls commitChange, fireChange or fireIntChange and,
 * for all but setPmLastModified, registerChange. Role-named dispatch methods route generic get and
 * set calls to those setters and getters and pass unknown roles to the superclass.
 * buildSaveStateInner writes fields that differ from their defaults, and loadChildren and
 * loadExtras read them back through the same setters, so a load fires the same change events as an
 * edit.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public class UmlState2 extends ModelElement {

    /**
     * Each key is used three ways: as the XML element name in save and load, as the path tested in
     * getProperty, and as the event name passed to fireChange. The dispatch methods below repeat
     * these values as string literals, as does the getReferenceProperty call in each collection
     * setter, so a renamed key must be changed in both places.
     */
    public static final String deferrableEventsKey = "deferrableEvents",
                               entryKey = "entry",
                               exitKey = "exit",
                               doActivityKey = "doActivity",
                               stereotypesKey = "stereotypes",
                               taggedValuesKey = "taggedValues",
                               qualityScoreKey = "qualityScore",
                               qualityReasonKey = "qualityReason",
                               commentsKey = "comments",
                               documentationKey = "documentation",
                               voicesKey = "voices",
                               referencesKey = "references",
                               transitFromKey = "transitFrom",
                               transitToKey = "transitTo",
                               pmStatusKey = "pmStatus",
                               pmDifficultyKey = "pmDifficulty",
                               pmPriorityKey = "pmPriority",
                               pmVersionKey = "pmVersion",
                               pmIterationKey = "pmIteration",
                               pmPhaseKey = "pmPhase",
                               pmDisciplineKey = "pmDiscipline",
                               pmAuthorKey = "pmAuthor",
                               pmCreateDateTimeKey = "pmCreateDateTime",
                               pmLastModifiedKey = "pmLastModified",
                               userIDKey = "userID",
                               userIDLastNumericValueKey = "userIDLastNumericValue";
    /**
     * Each single-valued child is paired with an adapter listener. Its setter creates the adapter
     * lazily when a non-null value arrives, moves it from the old value to the new one, and sets
     * it back to null when the value is cleared.
     */
    private EventElement deferrableEvents = null;
    private ChangeListener2 deferrableEventsAdapter;
    private ActionElement entry = null;
    private ChangeListener2 entryAdapter;
    private ActionElement exit = null;
    private ChangeListener2 exitAdapter;
    private ActionElement doActivity = null;
    private ChangeListener2 doActivityAdapter;
    /**
     * The adapter for this list is obtained through getReferenceProperty, so it is the cached
     * StereotypeListener, not one built by the setter.
     */
    private StereotypeList stereotypes = null;
    private ChangeListener2 stereotypesAdapter;
    private TaggedValueList taggedValues = null;
    private ChangeListener2 taggedValuesAdapter;
    /**
     * -1 marks an unset score. buildSaveStateInner omits the score while it is -1, and getProperty
     * gives -1 as the descriptor default.
     */
    private int qualityScore = -1;
    private String qualityReason = null;
    /**
     * commentsFactory stays null until onChange receives a factory for the "comments" role.
     * getProperty passes it, possibly null, to the ElementCommand descriptor.
     */
    private CommentList comments = null;
    private ChangeListener2 commentsAdapter;
    private ElementFactory5 commentsFactory;
    /**
     * Holds the rich documentation text. While it is null, getDocumentationText falls back to
     * documentationPlain.
     */
    private String documentation;
    /**
     * Starts as the empty string, not null. buildSaveStateInner skips it only while it equals "",
     * so a null value is still written.
     */
    private String documentationPlain = "";
    private VoiceList voices = null;
    private ChangeListener2 voicesAdapter;
    private ElementFactory5 voicesFactory;
    private ReferenceList references = null;
    private ChangeListener2 referencesAdapter;
    private ElementFactory5 referencesFactory;
    private String transitFrom = null;
    private String transitTo = null;
    /**
     * The seven PM values use PmListener adapters. They are saved with writeChild's last flag set
     * to false and are read back in loadExtras, not loadChildren.
     */
    private PmStatus pmStatus = null;
    private ChangeListener2 pmStatusAdapter;
    private PmDifficulty pmDifficulty = null;
    private ChangeListener2 pmDifficultyAdapter;
    private PmPriority pmPriority = null;
    private ChangeListener2 pmPriorityAdapter;
    private PmVersion pmVersion = null;
    private ChangeListener2 pmVersionAdapter;
    private PmIteration pmIteration = null;
    private ChangeListener2 pmIterationAdapter;
    private PmPhase pmPhase = null;
    private ChangeListener2 pmPhaseAdapter;
    private PmDiscipline pmDiscipline = null;
    private ChangeListener2 pmDisciplineAdapter;
    /**
     * Captured from DefaultsProvider when the instance is built. buildSaveStateInner writes it on
     * every save without a null check.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    /**
     * Taken at construction, so each new state carries the create time that DefaultsProvider
     * reports at that moment, until a load or setter replaces it.
     */
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    private String pmLastModified = null;
    /**
     * setUserID also asks ElementIdManager to refresh this element after the change events.
     */
    private String userID = null;
    /**
     * 0 is the unset value. It is omitted on save and is the default in the descriptor from
     * getProperty.
     */
    private int userIDLastNumericValue = 0;

    /**
     * Only the element type goes to the superclass. Every field keeps its initializer above, and
     * the four lists stay null until a getter or setter creates them.
     */
    public UmlState2(ElementType elementType) {
        super(elementType);
    }

    /**
     * Compares by identity, so passing the current instance does nothing. The order is: store the
     * field, commitChange, fireChange, registerChange, and then move the adapter. Listeners
     * therefore see the event before the new value has the adapter attached.
     */
    public void setDeferrableEvents(EventElement newValue) {
        if (deferrableEvents != newValue) {
            EventElement oldValue = deferrableEvents;
            deferrableEvents = newValue;
            commitChange();
            fireChange(deferrableEventsKey, oldValue, newValue);
            registerChange();
            // The old value loses the shared adapter before the new value gains it, so the adapter
            // does not stay registered on an element this state no longer holds.
            if (oldValue != null) {
                oldValue.removeReferencedBy(deferrableEventsAdapter);
            }
            if (newValue != null) {
                if (deferrableEventsAdapter == null) {
                    deferrableEventsAdapter = new TaggedValueListener(this, deferrableEventsKey);
                }
                newValue.addReferencedBy(deferrableEventsAdapter);
                // When the new element has no direct repository, tracking and setRepository are
                // skipped. With one, the element is tracked and made to point at that same
                // tracker.
                ChangeTracker changeTracker = newValue.getDirectRepository();
                if (changeTracker != null) {
                    changeTracker.track(newValue, false);
                    newValue.setRepository(changeTracker);
                }
            } else {
                // Clearing the adapter on null means the next non-null value gets a newly built
                // TaggedValueListener.
                deferrableEventsAdapter = null;
            }
        }
    }

    public EventElement getDeferrableEvents() {
        return deferrableEvents;
    }

    /**
     * Returns an editor descriptor for a property key by testing each key in turn. Unknown paths
     * go to the superclass. The last descriptor argument is the default, and it matches the field
     * initializers: -1 for qualityScore, 0 for userIDLastNumericValue, and the DefaultsProvider
     * values for the author and create time. Asking for the stereotypes descriptor calls
     * ensureStereotypes(true), so it creates an empty list when none exists. The comments, voices
     * and references branches pass their factory field, which is null until onChange sets it.
     */
    @Override
    public PropertyDescriptor getProperty(String path) {
        // Each test is key.equals(path), so a null path matches no branch here and is passed to
        // super.getProperty.
        if (deferrableEventsKey.equals(path))
            return new TaggedValuesDescriptor(this, deferrableEventsKey, "Deferrable Events", true, new String[]{"DeferrableEventContainer"}, false);
        else 
        if (entryKey.equals(path))
            return new TaggedValuesDescriptor(this, entryKey, "Entry", true, new String[]{"Action"}, false);
        else 
        if (exitKey.equals(path))
            return new TaggedValuesDescriptor(this, exitKey, "Exit", true, new String[]{"Action"}, false);
        else 
        if (doActivityKey.equals(path))
            return new TaggedValuesDescriptor(this, doActivityKey, "Do Activity", true, new String[]{"Action"}, false);
        else 
        if (stereotypesKey.equals(path))
            return new ProxyValueHolder(this, stereotypesKey, "Stereotypes", false, new String[]{"Stereotype"}, ensureStereotypes(true));
        else 
        if (taggedValuesKey.equals(path))
            return new TaggedValuesDescriptor(this, taggedValuesKey, "Tagged Values", true, new String[]{"TaggedValueContainer"}, false);
        else 
        if (qualityScoreKey.equals(path))
            return new IntPropertyDescriptor(this, qualityScoreKey, "Quality Score", true, -1);
        else 
        if (qualityReasonKey.equals(path))
            return new StringProperty(this, qualityReasonKey, "Quality Reason", true, null);
        else 
        if (commentsKey.equals(path))
            return new ElementCommand(this, commentsKey, "Comments", true, new String[]{"Comment"}, commentsFactory);
        else 
        if (documentationKey.equals(path))
            return new DocumentationProperty(this, documentationKey, "Documentation", true, null);
        else 
        if (voicesKey.equals(path))
            return new ElementCommand(this, voicesKey, "Voices", true, new String[]{"Voice"}, voicesFactory);
        else 
        if (referencesKey.equals(path))
            return new ElementCommand(this, referencesKey, "References", true, new String[]{"Reference"}, referencesFactory);
        else 
        if (transitFromKey.equals(path))
            return new StringProperty(this, transitFromKey, "Transit From", true, null);
        else 
        if (transitToKey.equals(path))
            return new StringProperty(this, transitToKey, "Transit To", true, null);
        else 
        if (pmStatusKey.equals(path))
            return new EnumPropertyDescriptor(this, pmStatusKey, "Pm Status", true, new String[]{"PMStatus"});
        else 
        if (pmDifficultyKey.equals(path))
            return new EnumPropertyDescriptor(this, pmDifficultyKey, "Pm Difficulty", true, new String[]{"PMDifficulty"});
        else 
        if (pmPriorityKey.equals(path))
            return new EnumPropertyDescriptor(this, pmPriorityKey, "Pm Priority", true, new String[]{"PMPriority"});
        else 
        if (pmVersionKey.equals(path))
            return new EnumPropertyDescriptor(this, pmVersionKey, "Pm Version", true, new String[]{"PMVersion"});
        else 
        if (pmIterationKey.equals(path))
            return new EnumPropertyDescriptor(this, pmIterationKey, "Pm Iteration", true, new String[]{"PMIteration"});
        else 
        if (pmPhaseKey.equals(path))
            return new EnumPropertyDescriptor(this, pmPhaseKey, "Pm Phase", true, new String[]{"PMPhase"});
        else 
        if (pmDisciplineKey.equals(path))
            return new EnumPropertyDescriptor(this, pmDisciplineKey, "Pm Discipline", true, new String[]{"PMDiscipline"});
        else 
        if (pmAuthorKey.equals(path))
            return new StringProperty(this, pmAuthorKey, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        else 
        if (pmCreateDateTimeKey.equals(path))
            return new StringProperty(this, pmCreateDateTimeKey, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        else 
        if (pmLastModifiedKey.equals(path))
            return new StringProperty(this, pmLastModifiedKey, "Pm Last Modified", true, null);
        else 
        if (userIDKey.equals(path))
            return new StringProperty(this, userIDKey, "User ID", true, null);
        else 
        if (userIDLastNumericValueKey.equals(path))
            return new IntPropertyDescriptor(this, userIDLastNumericValueKey, "User IDLast Numeric Value", true, 0);
        else 
            return super.getProperty(path);
    }

    /**
     * Lazily builds and caches one listener per collection role: StereotypeListener for
     * stereotypes and CollectionListener for comments, voices and references. The two-argument
     * collection setters call this method to obtain the adapter they add to each element, so the
     * same cached instance is reused until a setter clears it.
     */
    @Override
    public ChangeListener2 getReferenceProperty(String path) {
        if (stereotypesKey.equals(path)) {
            if (stereotypesAdapter == null) {
                stereotypesAdapter = new StereotypeListener(this, stereotypesKey);
            }
            return stereotypesAdapter;
        } else if (commentsKey.equals(path)) {
            if (commentsAdapter == null) {
                commentsAdapter = new CollectionListener(this, commentsKey);
            }
            return commentsAdapter;
        } else if (voicesKey.equals(path)) {
            if (voicesAdapter == null) {
                voicesAdapter = new CollectionListener(this, voicesKey);
            }
            return voicesAdapter;
        } else if (referencesKey.equals(path)) {
            if (referencesAdapter == null) {
                referencesAdapter = new CollectionListener(this, referencesKey);
            }
            return referencesAdapter;
        } else {
            return super.getReferenceProperty(path);
        }
    }

    /**
     * Appends this state's children after the superclass content, in a fixed order. Each field is
     * written only when it differs from its default (null, -1, 0 or an empty plain documentation),
     * except pmAuthor and pmCreateDateTime, which are always written. writeChild's last flag is
     * false for stereotypes and the seven PM values, the group loadExtras reads with false, and
     * true for the rest, which loadChildren reads.
     */
    @Override
    protected XmlElement buildSaveStateInner(WriteContext wc) throws IOException {
        XmlElement xml = super.buildSaveStateInner(wc);
        if (deferrableEvents != null) {
            writeChild(xml, wc, deferrableEventsKey, deferrableEvents, true);
        }
        if (entry != null) {
            writeChild(xml, wc, entryKey, entry, true);
        }
        if (exit != null) {
            writeChild(xml, wc, exitKey, exit, true);
        }
        if (doActivity != null) {
            writeChild(xml, wc, doActivityKey, doActivity, true);
        }
        // Reads the field directly instead of calling getStereotypes, so saving does not create an
        // empty list as a side effect.
        if (stereotypes != null) {
            writeChild(xml, wc, stereotypesKey, stereotypes, false);
        }
        if (taggedValues != null) {
            writeChild(xml, wc, taggedValuesKey, taggedValues, true);
        }
        if (qualityScore != -1) {
            writeInt(xml, qualityScoreKey, qualityScore);
        }
        if (qualityReason != null) {
            writeString(xml, qualityReasonKey, qualityReason);
        }
        if (comments != null) {
            writeChild(xml, wc, commentsKey, comments, true);
        }
        if (documentation != null) {
            writeString(xml, documentationKey, documentation);
        }
        // Writes documentationPlain when it is null or non-empty. For example, "" is skipped,
        // while null and "Notes" are both written under "documentation_plain".
        if (documentationPlain == null || !documentationPlain.equals("")) {
            writeString(xml, "documentation_plain", documentationPlain);
        }
        if (voices != null) {
            writeChild(xml, wc, voicesKey, voices, true);
        }
        if (references != null) {
            writeChild(xml, wc, referencesKey, references, true);
        }
        if (transitFrom != null) {
            writeString(xml, transitFromKey, transitFrom);
        }
        if (transitTo != null) {
            writeString(xml, transitToKey, transitTo);
        }
        if (pmStatus != null) {
            writeChild(xml, wc, pmStatusKey, pmStatus, false);
        }
        if (pmDifficulty != null) {
            writeChild(xml, wc, pmDifficultyKey, pmDifficulty, false);
        }
        if (pmPriority != null) {
            writeChild(xml, wc, pmPriorityKey, pmPriority, false);
        }
        if (pmVersion != null) {
            writeChild(xml, wc, pmVersionKey, pmVersion, false);
        }
        if (pmIteration != null) {
            writeChild(xml, wc, pmIterationKey, pmIteration, false);
        }
        if (pmPhase != null) {
            writeChild(xml, wc, pmPhaseKey, pmPhase, false);
        }
        if (pmDiscipline != null) {
            writeChild(xml, wc, pmDisciplineKey, pmDiscipline, false);
        }
        // Written without a null check, unlike the other strings. This matches the field being
        // initialised at construction.
        writeString(xml, pmAuthorKey, pmAuthor);
        writeString(xml, pmCreateDateTimeKey, pmCreateDateTime);
        if (pmLastModified != null) {
            writeString(xml, pmLastModifiedKey, pmLastModified);
        }
        if (userID != null) {
            writeString(xml, userIDKey, userID);
        }
        if (userIDLastNumericValue != 0) {
            writeInt(xml, userIDLastNumericValueKey, userIDLastNumericValue);
        }
        return xml;
    }

    /**
     * Runs after the superclass load. Each single child is read with the current field as its
     * default and applied only when the result is non-null. Each list is rebuilt from
     * readChildren, or cleared when it returns null. Each string and int goes through its setter,
     * whose equality check skips unchanged values. pmAuthor and pmCreateDateTime pass null as the
     * fallback, where the other strings pass their current field.
     */
    @Override
    protected void loadChildren(XmlElement xml, ReadContext xr, ReadOptions ro) throws IOException, ParseException {
        super.loadChildren(xml, xr, ro);
        // A null result skips the setter. A returned default is the same instance as the field, so
        // the setter's identity check makes it a no-op.
        EventElement deferrableEventContainer = (EventElement) readChild(xml, xr, deferrableEventsKey, deferrableEvents, true, ro);
        if (deferrableEventContainer != null) {
            setDeferrableEvents(deferrableEventContainer);
        }
        // One variable is reused for entry, exit and doActivity. Each result is handed to its own
        // setter before the next read overwrites it.
        ActionElement actionElement = (ActionElement) readChild(xml, xr, entryKey, entry, true, ro);
        if (actionElement != null) {
            setEntry(actionElement);
        }
        actionElement = (ActionElement) readChild(xml, xr, exitKey, exit, true, ro);
        if (actionElement != null) {
            setExit(actionElement);
        }
        actionElement = (ActionElement) readChild(xml, xr, doActivityKey, doActivity, true, ro);
        if (actionElement != null) {
            setDoActivity(actionElement);
        }
        TaggedValueList taggedValueList = (TaggedValueList) readChild(xml, xr, taggedValuesKey, taggedValues, true, ro);
        if (taggedValueList != null) {
            setTaggedValues(taggedValueList);
        }
        // The current score is the fallback. When the read value equals it, setQualityScore fires
        // nothing.
        setQualityScore(readInt(xml, qualityScoreKey, qualityScore));
        setQualityReason(readString(xml, qualityReasonKey, qualityReason));
        {
            // A null array clears the list. Otherwise setComments runs with an empty CommentList,
            // so its per-element loop does nothing. The read elements are then added one by one
            // through comments.add on the attached list.
            ModelNode2[] commentsArr = readChildren(xml, xr, commentsKey, (ModelNode2[]) null, true, ro);
            if (commentsArr == null) {
                setComments((CommentList) null);
            } else {
                // An empty array still yields an empty list rather than null. This keeps a list
                // that is present but empty distinct from one that is absent.
                int n = commentsArr.length;
                setComments(new CommentList());
                for (int ii = 0; ii < n; ii++) {
                    comments.add(commentsArr[ii]);
                }
            }
        }
        // The rich text is read first and then the plain text. Each setter fires its own event
        // under documentationKey when its value changes.
        setDocumentation(readString(xml, documentationKey, documentation));
        setDocumentationPlain(readString(xml, "documentation_plain", documentationPlain));
        {
            // Same rebuild pattern as comments, using a new VoiceList.
            ModelNode2[] voicesArr = readChildren(xml, xr, voicesKey, (ModelNode2[]) null, true, ro);
            if (voicesArr == null) {
                setVoices((VoiceList) null);
            } else {
                int n = voicesArr.length;
                setVoices(new VoiceList());
                for (int ii = 0; ii < n; ii++) {
                    voices.add(voicesArr[ii]);
                }
            }
        }
        {
            // Same rebuild pattern, using a new ReferenceList.
            ModelNode2[] referencesArr = readChildren(xml, xr, referencesKey, (ModelNode2[]) null, true, ro);
            if (referencesArr == null) {
                setReferences((ReferenceList) null);
            } else {
                int n = referencesArr.length;
                setReferences(new ReferenceList());
                for (int ii = 0; ii < n; ii++) {
                    references.add(referencesArr[ii]);
                }
            }
        }
        setTransitFrom(readString(xml, transitFromKey, transitFrom));
        setTransitTo(readString(xml, transitToKey, transitTo));
        // null is the fallback here rather than the construction-time default held in the field.
        setPmAuthor(readString(xml, pmAuthorKey, (String) null));
        setPmCreateDateTime(readString(xml, pmCreateDateTimeKey, (String) null));
        setPmLastModified(readString(xml, pmLastModifiedKey, pmLastModified));
        setUserID(readString(xml, userIDKey, userID));
        setUserIDLastNumericValue(readInt(xml, userIDLastNumericValueKey, userIDLastNumericValue));
    }

    /**
     * Loads the entries that buildSaveStateInner wrote with writeChild's last flag false: the
     * stereotypes list and the seven PM values. The stereotypes list is built as
     * StereotypeListImpl(this), the same type ensureStereotypes creates.
     */
    @Override
    protected void loadExtras(XmlElement xml, ReadContext xr, ReadOptions ro) throws IOException, ParseException {
        super.loadExtras(xml, xr, ro);
        {
            // Uses the false flag, matching the save side. A null array clears the stereotypes
            // through setStereotypes(null).
            ModelNode2[] stereotypesArr = readChildren(xml, xr, stereotypesKey, (ModelNode2[]) null, false, ro);
            if (stereotypesArr == null) {
                setStereotypes((StereotypeList) null);
            } else {
                int n = stereotypesArr.length;
                // setStereotypes sees an empty list here, so no adapter is created at this step.
                // The elements are added to the attached list afterwards.
                setStereotypes(new StereotypeListImpl(this));
                for (int ii = 0; ii < n; ii++) {
                    stereotypes.add(stereotypesArr[ii]);
                }
            }
        }
        // Each PM value is applied only when non-null, so a missing entry leaves the current value
        // in place.
        PmStatus pmStatusv = (PmStatus) readChild(xml, xr, pmStatusKey, pmStatus, false, ro);
        if (pmStatusv != null) {
            setPmStatus(pmStatusv);
        }
        PmDifficulty pmDifficultyv = (PmDifficulty) readChild(xml, xr, pmDifficultyKey, pmDifficulty, false, ro);
        if (pmDifficultyv != null) {
            setPmDifficulty(pmDifficultyv);
        }
        PmPriority pmPriorityv = (PmPriority) readChild(xml, xr, pmPriorityKey, pmPriority, false, ro);
        if (pmPriorityv != null) {
            setPmPriority(pmPriorityv);
        }
        PmVersion pmVersionv = (PmVersion) readChild(xml, xr, pmVersionKey, pmVersion, false, ro);
        if (pmVersionv != null) {
            setPmVersion(pmVersionv);
        }
        PmIteration pmIterationv = (PmIteration) readChild(xml, xr, pmIterationKey, pmIteration, false, ro);
        if (pmIterationv != null) {
            setPmIteration(pmIterationv);
        }
        PmPhase pmPhasev = (PmPhase) readChild(xml, xr, pmPhaseKey, pmPhase, false, ro);
        if (pmPhasev != null) {
            setPmPhase(pmPhasev);
        }
        PmDiscipline pmDisciplinev = (PmDiscipline) readChild(xml, xr, pmDisciplineKey, pmDiscipline, false, ro);
        if (pmDisciplinev != null) {
            setPmDiscipline(pmDisciplinev);
        }
    }

    /**
     * Routes a role name to the typed setter for single-valued children and PM values, and returns
     * true when handled. val is cast to the role's type, so a node of the wrong type throws
     * ClassCastException. Lists and strings are handled by the collection and string methods
     * instead.
     */
    @Override
    public boolean setElementProperty(String role, ModelNode2 val) {
        if ("deferrableEvents".equals(role)) {
            setDeferrableEvents((EventElement) val);
            return true;
        } else 
        if ("entry".equals(role)) {
            setEntry((ActionElement) val);
            return true;
        } else 
        if ("exit".equals(role)) {
            setExit((ActionElement) val);
            return true;
        } else 
        if ("doActivity".equals(role)) {
            setDoActivity((ActionElement) val);
            return true;
        } else 
        if ("taggedValues".equals(role)) {
            setTaggedValues((TaggedValueList) val);
            return true;
        } else 
        if ("pmStatus".equals(role)) {
            setPmStatus((PmStatus) val);
            return true;
        } else 
        if ("pmDifficulty".equals(role)) {
            setPmDifficulty((PmDifficulty) val);
            return true;
        } else 
        if ("pmPriority".equals(role)) {
            setPmPriority((PmPriority) val);
            return true;
        } else 
        if ("pmVersion".equals(role)) {
            setPmVersion((PmVersion) val);
            return true;
        } else 
        if ("pmIteration".equals(role)) {
            setPmIteration((PmIteration) val);
            return true;
        } else 
        if ("pmPhase".equals(role)) {
            setPmPhase((PmPhase) val);
            return true;
        } else 
        if ("pmDiscipline".equals(role)) {
            setPmDiscipline((PmDiscipline) val);
            return true;
        } else 
            return super.setElementProperty(role, val);
    }

    /**
     * Mirror of setElementProperty: covers the same twelve roles and returns the field directly.
     * An unset child returns null.
     */
    @Override
    public ModelNode2 getElementProperty(String role) {
        if ("deferrableEvents".equals(role)) {
            return getDeferrableEvents();
        } else 
        if ("entry".equals(role)) {
            return getEntry();
        } else 
        if ("exit".equals(role)) {
            return getExit();
        } else 
        if ("doActivity".equals(role)) {
            return getDoActivity();
        } else 
        if ("taggedValues".equals(role)) {
            return getTaggedValues();
        } else 
        if ("pmStatus".equals(role)) {
            return getPmStatus();
        } else 
        if ("pmDifficulty".equals(role)) {
            return getPmDifficulty();
        } else 
        if ("pmPriority".equals(role)) {
            return getPmPriority();
        } else 
        if ("pmVersion".equals(role)) {
            return getPmVersion();
        } else 
        if ("pmIteration".equals(role)) {
            return getPmIteration();
        } else 
        if ("pmPhase".equals(role)) {
            return getPmPhase();
        } else 
        if ("pmDiscipline".equals(role)) {
            return getPmDiscipline();
        } else 
            return super.getElementProperty(role);
    }

    /**
     * For these single-valued roles, adding means replacing: the setter swaps in val and detaches
     * the previous value. PM roles are not accepted here and go to the superclass.
     */
    @Override
    public boolean addElementProperty(String role, ModelNode2 val) {
        if ("deferrableEvents".equals(role)) {
            setDeferrableEvents((EventElement) val);
            return true;
        } else 
        if ("entry".equals(role)) {
            setEntry((ActionElement) val);
            return true;
        } else 
        if ("exit".equals(role)) {
            setExit((ActionElement) val);
            return true;
        } else 
        if ("doActivity".equals(role)) {
            setDoActivity((ActionElement) val);
            return true;
        } else 
        if ("taggedValues".equals(role)) {
            setTaggedValues((TaggedValueList) val);
            return true;
        } else 
            return super.addElementProperty(role, val);
    }

    /**
     * Exposes the same five roles as addElementProperty. PM values are reachable only through
     * getElementProperty.
     */
    @Override
    public ModelNode2 getElementRef(String role) {
        if ("deferrableEvents".equals(role)) {
            return getDeferrableEvents();
        } else 
        if ("entry".equals(role)) {
            return getEntry();
        } else 
        if ("exit".equals(role)) {
            return getExit();
        } else 
        if ("doActivity".equals(role)) {
            return getDoActivity();
        } else 
        if ("taggedValues".equals(role)) {
            return getTaggedValues();
        } else 
            return super.getElementRef(role);
    }

    /**
     * Returns true as soon as any held child reports isOwnedByDiagram. It checks the elements of
     * references, voices and comments first, then taggedValues, doActivity, exit, entry and
     * deferrableEvents, and finally the superclass. Fields are read directly, so no lists are
     * created. Stereotypes and PM values are not checked.
     */
    @Override
    protected boolean isLocalOnly() {
        if (references != null) {
            Iterator references$iter = references.iterator();
            while (references$iter.hasNext()) {
                // Every list element is cast to ModelElement35, so an element of any other type
                // throws ClassCastException.
                if (((ModelElement35) references$iter.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (voices != null) {
            Iterator voices$iter = voices.iterator();
            while (voices$iter.hasNext()) {
                if (((ModelElement35) voices$iter.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (comments != null) {
            Iterator comments$iter = comments.iterator();
            while (comments$iter.hasNext()) {
                if (((ModelElement35) comments$iter.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (taggedValues != null && taggedValues.isOwnedByDiagram()) {
            return true;
        }
        if (doActivity != null && doActivity.isOwnedByDiagram()) {
            return true;
        }
        if (exit != null && exit.isOwnedByDiagram()) {
            return true;
        }
        if (entry != null && entry.isOwnedByDiagram()) {
            return true;
        }
        if (deferrableEvents != null && deferrableEvents.isOwnedByDiagram()) {
            return true;
        }
        return super.isLocalOnly();
    }

    /**
     * Wraps the given ElementList3 in a new typed list and installs it through the firing setter.
     * The comments, voices and references branches turn a null val into clearing the list. The
     * stereotypes branch has no null test and always builds a new StereotypeListImpl from val.
     */
    @Override
    public boolean setCollectionProperty(String role, ElementReference val) {
        if ("stereotypes".equals(role)) {
            setStereotypes(new StereotypeListImpl(this, (ElementList3) val));
            return true;
        } else 
        if ("comments".equals(role)) {
            setComments(val == null ? null : new CommentList((ElementList3) val));
            return true;
        } else 
        if ("voices".equals(role)) {
            setVoices(val == null ? null : new VoiceList((ElementList3) val));
            return true;
        } else 
        if ("references".equals(role)) {
            setReferences(val == null ? null : new ReferenceList((ElementList3) val));
            return true;
        } else 
            return super.setCollectionProperty(role, val);
    }

    /**
     * Uses the public getters, which create an empty list on first access. For these four roles
     * the result is therefore never null.
     */
    @Override
    public ElementReference getCollectionProperty(String role) {
        if ("stereotypes".equals(role)) {
            return getStereotypes();
        } else 
        if ("comments".equals(role)) {
            return getComments();
        } else 
        if ("voices".equals(role)) {
            return getVoices();
        } else 
        if ("references".equals(role)) {
            return getReferences();
        } else 
            return super.getCollectionProperty(role);
    }

    /**
     * Routes the two int roles to their setters, which fire fireIntChange only when the value
     * actually changes.
     */
    @Override
    public boolean setIntProperty(String role, int val) {
        if ("qualityScore".equals(role)) {
            setQualityScore(val);
            return true;
        } else 
        if ("userIDLastNumericValue".equals(role)) {
            setUserIDLastNumericValue(val);
            return true;
        } else 
            return super.setIntProperty(role, val);
    }

    @Override
    public int getIntProperty(String role) {
        if ("qualityScore".equals(role)) {
            return getQualityScore();
        } else 
        if ("userIDLastNumericValue".equals(role)) {
            return getUserIDLastNumericValue();
        } else 
            return super.getIntProperty(role);
    }

    /**
     * Returns the string form of a role. Ints go through String.valueOf, so an unset quality score
     * gives "-1". The "documentation" role returns the plain text, not the rich text.
     */
    @Override
    public String getPropertyValue(String role) {
        if ("qualityScore".equals(role)) {
            return String.valueOf(getQualityScore());
        } else 
        if ("qualityReason".equals(role)) {
            return getQualityReason();
        } else 
        if ("documentation".equals(role)) {
            return getDocumentationPlain();
        } else 
        if ("transitFrom".equals(role)) {
            return getTransitFrom();
        } else 
        if ("transitTo".equals(role)) {
            return getTransitTo();
        } else 
        if ("pmAuthor".equals(role)) {
            return getPmAuthor();
        } else 
        if ("pmCreateDateTime".equals(role)) {
            return getPmCreateDateTime();
        } else 
        if ("pmLastModified".equals(role)) {
            return getPmLastModified();
        } else 
        if ("userID".equals(role)) {
            return getUserID();
        } else 
        if ("userIDLastNumericValue".equals(role)) {
            return String.valueOf(getUserIDLastNumericValue());
        } else 
            return super.getPropertyValue(role);
    }

    /**
     * The "documentation" role writes the plain text. The rich text is set only through
     * setStringPropertyB.
     */
    @Override
    public boolean setStringProperty(String role, String val) {
        if ("qualityReason".equals(role)) {
            setQualityReason(val);
            return true;
        } else 
        if ("documentation".equals(role)) {
            setDocumentationPlain(val);
            return true;
        } else 
        if ("transitFrom".equals(role)) {
            setTransitFrom(val);
            return true;
        } else 
        if ("transitTo".equals(role)) {
            setTransitTo(val);
            return true;
        } else 
        if ("pmAuthor".equals(role)) {
            setPmAuthor(val);
            return true;
        } else 
        if ("pmCreateDateTime".equals(role)) {
            setPmCreateDateTime(val);
            return true;
        } else 
        if ("pmLastModified".equals(role)) {
            setPmLastModified(val);
            return true;
        } else 
        if ("userID".equals(role)) {
            setUserID(val);
            return true;
        } else 
            return super.setStringProperty(role, val);
    }

    /**
     * Replaces the whole list, just as setCollectionProperty does. The stereotypes role is not
     * handled here and falls through to the superclass.
     */
    @Override
    public boolean addCollectionProperty(String role, ElementReference val) {
        if ("comments".equals(role)) {
            setComments(val == null ? null : new CommentList((ElementList3) val));
            return true;
        } else 
        if ("voices".equals(role)) {
            setVoices(val == null ? null : new VoiceList((ElementList3) val));
            return true;
        } else 
        if ("references".equals(role)) {
            setReferences(val == null ? null : new ReferenceList((ElementList3) val));
            return true;
        } else 
            return super.addCollectionProperty(role, val);
    }

    @Override
    public ElementReference getListProperty(String role) {
        if ("comments".equals(role)) {
            return getComments();
        } else 
        if ("voices".equals(role)) {
            return getVoices();
        } else 
        if ("references".equals(role)) {
            return getReferences();
        } else 
            return super.getListProperty(role);
    }

    /**
     * Stores the factory for a list role. getProperty later hands these factories to the
     * ElementCommand descriptors it builds.
     */
    @Override
    public void onChange(String role, ElementFactory5 factory) {
        if ("comments".equals(role)) {
            commentsFactory = factory;
        } else 
        if ("voices".equals(role)) {
            voicesFactory = factory;
        } else 
        if ("references".equals(role)) {
            referencesFactory = factory;
        } else 
            super.onChange(role, factory);
    }

    /**
     * The one path in this class that sets the rich documentation field from a role name.
     */
    @Override
    public boolean setStringPropertyB(String role, String val) {
        if ("documentation".equals(role)) {
            setDocumentation(val);
            return true;
        } else 
            return super.setStringPropertyB(role, val);
    }

    /**
     * resolved is passed as getDocumentationText's plain argument: true converts plain text to
     * HTML when no rich text is set, false returns it unchanged.
     */
    @Override
    public String getStringPropertyFlag(String role, boolean resolved) {
        if ("documentation".equals(role)) {
            return getDocumentationText(resolved);
        } else 
            return super.getStringPropertyFlag(role, resolved);
    }

    /**
     * Same steps as setDeferrableEvents, with its own TaggedValueListener keyed by entryKey.
     */
    public void setEntry(ActionElement newValue) {
        if (entry != newValue) {
            ActionElement oldValue = entry;
            entry = newValue;
            commitChange();
            fireChange(entryKey, oldValue, newValue);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(entryAdapter);
            }
            if (newValue != null) {
                if (entryAdapter == null) {
                    entryAdapter = new TaggedValueListener(this, entryKey);
                }
                newValue.addReferencedBy(entryAdapter);
                ChangeTracker changeTracker = newValue.getDirectRepository();
                if (changeTracker != null) {
                    changeTracker.track(newValue, false);
                    newValue.setRepository(changeTracker);
                }
            } else {
                entryAdapter = null;
            }
        }
    }

    public ActionElement getEntry() {
        return entry;
    }

    /**
     * Same steps as setEntry, keyed by exitKey.
     */
    public void setExit(ActionElement newValue) {
        if (exit != newValue) {
            ActionElement oldValue = exit;
            exit = newValue;
            commitChange();
            fireChange(exitKey, oldValue, newValue);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(exitAdapter);
            }
            if (newValue != null) {
                if (exitAdapter == null) {
                    exitAdapter = new TaggedValueListener(this, exitKey);
                }
                newValue.addReferencedBy(exitAdapter);
                ChangeTracker changeTracker = newValue.getDirectRepository();
                if (changeTracker != null) {
                    changeTracker.track(newValue, false);
                    newValue.setRepository(changeTracker);
                }
            } else {
                exitAdapter = null;
            }
        }
    }

    public ActionElement getExit() {
        return exit;
    }

    /**
     * Same steps as setEntry, keyed by doActivityKey.
     */
    public void setDoActivity(ActionElement newValue) {
        if (doActivity != newValue) {
            ActionElement oldValue = doActivity;
            doActivity = newValue;
            commitChange();
            fireChange(doActivityKey, oldValue, newValue);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(doActivityAdapter);
            }
            if (newValue != null) {
                if (doActivityAdapter == null) {
                    doActivityAdapter = new TaggedValueListener(this, doActivityKey);
                }
                newValue.addReferencedBy(doActivityAdapter);
                ChangeTracker changeTracker = newValue.getDirectRepository();
                if (changeTracker != null) {
                    changeTracker.track(newValue, false);
                    newValue.setRepository(changeTracker);
                }
            } else {
                doActivityAdapter = null;
            }
        }
    }

    public ActionElement getDoActivity() {
        return doActivity;
    }

    /**
     * The public form always fires the change events.
     */
    public void setStereotypes(StereotypeList newValue) {
        setStereotypes(newValue, true);
    }

    /**
     * Creates an empty list on first access without firing events, so callers never receive null.
     */
    public StereotypeList getStereotypes() {
        return ensureStereotypes(true);
    }

    /**
     * Unlike the single-valued setters there is no same-value check, so passing the current list
     * releases it and then attaches it again. The steps are: swap the field, unhook the adapter
     * from the old elements, release the old list, hook the adapter onto each new element, and
     * attach the list with flag false. Events fire last and only when fire is true, so listeners
     * see a fully wired list.
     */
    public void setStereotypes(StereotypeList newValue, boolean fire) {
        StereotypeList oldValue = stereotypes;
        stereotypes = newValue;
        if (oldValue != null) {
            if (stereotypesAdapter != null) {
                ModelNode2[] elements = oldValue.getElements();
                // getElements may return null, which counts as zero elements.
                int n = elements == null ? 0 : elements.length;
                for (int i = 0; i < n; i++) {
                    elements[i].removeReferencedBy(stereotypesAdapter);
                }
            }
            // Detach all of the elements
            oldValue.release();
        }
        if (newValue != null) {
            ModelNode2[] elements = newValue.getElements();
            int n = elements == null ? 0 : elements.length;
            // The adapter is created only when the list has at least one element. An empty list
            // leaves the adapter as it was.
            if (n > 0 && stereotypesAdapter == null) {
                stereotypesAdapter = getReferenceProperty("stereotypes");
            }
            for (int i = 0; i < n; i++) {
                elements[i].addReferencedBy(stereotypesAdapter);
            }
            newValue.attach(this, "stereotypes", false);
        } else {
            // Clearing the list drops the adapter, so a later non-empty list obtains it again
            // through getReferenceProperty.
            stereotypesAdapter = null;
        }
        // ensureStereotypes passes false, so lazy creation produces no change event.
        if (fire) {
            commitChange();
            fireChange(stereotypesKey, oldValue, newValue);
            registerChange();
        }
    }

    /**
     * With create false this only returns the field, which may be null.
     */
    protected StereotypeList ensureStereotypes(boolean create) {
        if (create && stereotypes == null) {
            setStereotypes(new StereotypeListImpl(this), false);
        }
        return stereotypes;
    }

    /**
     * Same steps as setDeferrableEvents, keyed by taggedValuesKey.
     */
    public void setTaggedValues(TaggedValueList newValue) {
        if (taggedValues != newValue) {
            TaggedValueList oldValue = taggedValues;
            taggedValues = newValue;
            commitChange();
            fireChange(taggedValuesKey, oldValue, newValue);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(taggedValuesAdapter);
            }
            if (newValue != null) {
                if (taggedValuesAdapter == null) {
                    taggedValuesAdapter = new TaggedValueListener(this, taggedValuesKey);
                }
                newValue.addReferencedBy(taggedValuesAdapter);
                ChangeTracker changeTracker = newValue.getDirectRepository();
                if (changeTracker != null) {
                    changeTracker.track(newValue, false);
                    newValue.setRepository(changeTracker);
                }
            } else {
                taggedValuesAdapter = null;
            }
        }
    }

    public TaggedValueList getTaggedValues() {
        return taggedValues;
    }

    /**
     * Compares by value and reports through fireIntChange, since the value is a primitive.
     */
    public void setQualityScore(int newValue) {
        if (qualityScore != newValue) {
            int oldValue = qualityScore;
            qualityScore = newValue;
            commitChange();
            fireIntChange(qualityScoreKey, oldValue, newValue);
            registerChange();
        }
    }

    public int getQualityScore() {
        return qualityScore;
    }

    /**
     * The identity test first skips the same reference, including null to null. The equals test
     * then skips equal but distinct strings. For example, null to "x" fires because the field is
     * null, "x" to null fires because "x".equals(null) is false, and "x" to a new "x" fires
     * nothing.
     */
    public void setQualityReason(String newValue) {
        if (qualityReason != newValue) {
            if (qualityReason == null || !qualityReason.equals(newValue)) {
                String oldValue = qualityReason;
                qualityReason = newValue;
                commitChange();
                fireChange(qualityReasonKey, oldValue, newValue);
                registerChange();
            }
        }
    }

    public String getQualityReason() {
        return qualityReason;
    }

    /**
     * The public form always fires the change events.
     */
    public void setComments(CommentList newValue) {
        setComments(newValue, true);
    }

    /**
     * Creates an empty CommentList on first access without firing events.
     */
    public CommentList getComments() {
        return ensureComments(true);
    }

    /**
     * Follows the same steps as setStereotypes, including having no same-value check. It also
     * tracks each new element in that element's own direct repository and attaches the list with
     * flag true.
     */
    public void setComments(CommentList newValue, boolean fire) {
        CommentList oldValue = comments;
        comments = newValue;
        if (oldValue != null) {
            if (commentsAdapter != null) {
                ModelNode2[] elements = oldValue.getElements();
                int n = elements == null ? 0 : elements.length;
                for (int i = 0; i < n; i++) {
                    elements[i].removeReferencedBy(commentsAdapter);
                }
            }
            // Detach all of the elements
            oldValue.release();
        }
        if (newValue != null) {
            ModelNode2[] elements = newValue.getElements();
            int n = elements == null ? 0 : elements.length;
            if (n > 0 && commentsAdapter == null) {
                commentsAdapter = getReferenceProperty("comments");
            }
            for (int i = 0; i < n; i++) {
                elements[i].addReferencedBy(commentsAdapter);
                ChangeTracker changeTracker = elements[i].getDirectRepository();
                if (changeTracker != null) {
                    // A snapshot of the element's model views is taken before track and
                    // setRepository run. The finally block clears the views and re-adds the
                    // snapshot, so the element keeps the views it had even if either call throws.
                    // If getModelViewArray throws or returns null, the restore is skipped.
                    Subscription[] subscriptions = null;
                    try {
                        subscriptions = elements[i].getModelViewArray();
                        changeTracker.track(elements[i], false);
                        elements[i].setRepository(changeTracker);
                    } finally {
                        if (subscriptions != null) {
                            elements[i].clearViewsNoCheck();
                            for (int ii = 0; ii < subscriptions.length; ii++) {
                                elements[i].addModelView(subscriptions[ii]);
                            }
                        }
                    }
                }
            }
            newValue.attach(this, "comments", true);
        } else {
            commentsAdapter = null;
        }
        if (fire) {
            commitChange();
            fireChange(commentsKey, oldValue, newValue);
            registerChange();
        }
    }

    /**
     * With create false this only returns the field, which may be null.
     */
    protected CommentList ensureComments(boolean create) {
        if (create && comments == null) {
            setComments(new CommentList(), false);
        }
        return comments;
    }

    /**
     * Uses the same identity-then-equals check as setQualityReason. After the documentation event
     * it always fires "htmlDocumentation" with the fixed values false and true, whatever the
     * content.
     */
    public void setDocumentation(String newValue) {
        if (documentation != newValue) {
            if (documentation == null || !documentation.equals(newValue)) {
                String oldValue = documentation;
                documentation = newValue;
                commitChange();
                fireChange(documentationKey, oldValue, newValue);
                registerChange();
                fireBoolChange("htmlDocumentation", false, true);
            }
        }
    }

    /**
     * Always asks for the HTML form, so with no rich text set, the plain text is converted.
     */
    public String getDocumentation() {
        return getDocumentationText(true);
    }

    /**
     * Rich text wins whenever it is non-null. Otherwise the plain text is returned, passed through
     * TextUtils.toHtml when the argument is true. For example, with documentation null and
     * documentationPlain "a<b", false returns "a<b" and true returns whatever toHtml makes of it.
     */
    public String getDocumentationText(boolean plain) {
        if (documentation != null) {
            return documentation;
        }
        if (plain) {
            return TextUtils.toHtml(documentationPlain);
        }
        return documentationPlain;
    }

    /**
     * Fires under documentationKey, the same key used for the rich text, so a listener cannot tell
     * the two fields apart by key alone.
     */
    public void setDocumentationPlain(String newValue) {
        if (documentationPlain != newValue) {
            if (documentationPlain == null || !documentationPlain.equals(newValue)) {
                String oldValue = documentationPlain;
                documentationPlain = newValue;
                commitChange();
                fireChange(documentationKey, oldValue, newValue);
                registerChange();
                fireBoolChange("htmlDocumentation", false, true);
            }
        }
    }

    public String getDocumentationPlain() {
        return documentationPlain;
    }

    /**
     * The public form always fires the change events.
     */
    public void setVoices(VoiceList newValue) {
        setVoices(newValue, true);
    }

    public VoiceList getVoices() {
        return ensureVoices(true);
    }

    /**
     * Same steps as setComments, using the voices adapter and attaching the list as "voices".
     */
    public void setVoices(VoiceList newValue, boolean fire) {
        VoiceList oldValue = voices;
        voices = newValue;
        if (oldValue != null) {
            if (voicesAdapter != null) {
                ModelNode2[] elements = oldValue.getElements();
                int n = elements == null ? 0 : elements.length;
                for (int i = 0; i < n; i++) {
                    elements[i].removeReferencedBy(voicesAdapter);
                }
            }
            // Detach all of the elements
            oldValue.release();
        }
        if (newValue != null) {
            ModelNode2[] elements = newValue.getElements();
            int n = elements == null ? 0 : elements.length;
            if (n > 0 && voicesAdapter == null) {
                voicesAdapter = getReferenceProperty("voices");
            }
            for (int i = 0; i < n; i++) {
                elements[i].addReferencedBy(voicesAdapter);
                ChangeTracker changeTracker = elements[i].getDirectRepository();
                if (changeTracker != null) {
                    Subscription[] subscriptions = null;
                    try {
                        subscriptions = elements[i].getModelViewArray();
                        changeTracker.track(elements[i], false);
                        elements[i].setRepository(changeTracker);
                    } finally {
                        if (subscriptions != null) {
                            elements[i].clearViewsNoCheck();
                            for (int ii = 0; ii < subscriptions.length; ii++) {
                                elements[i].addModelView(subscriptions[ii]);
                            }
                        }
                    }
                }
            }
            newValue.attach(this, "voices", true);
        } else {
            voicesAdapter = null;
        }
        if (fire) {
            commitChange();
            fireChange(voicesKey, oldValue, newValue);
            registerChange();
        }
    }

    /**
     * With create false this only returns the field, which may be null.
     */
    protected VoiceList ensureVoices(boolean create) {
        if (create && voices == null) {
            setVoices(new VoiceList(), false);
        }
        return voices;
    }

    public void setReferences(ReferenceList newValue) {
        setReferences(newValue, true);
    }

    public ReferenceList getReferences() {
        return ensureReferences(true);
    }

    /**
     * Same steps as setComments, using the references adapter and attaching the list as
     * "references".
     */
    public void setReferences(ReferenceList newValue, boolean fire) {
        ReferenceList oldValue = references;
        references = newValue;
        if (oldValue != null) {
            if (referencesAdapter != null) {
                ModelNode2[] elements = oldValue.getElements();
                int n = elements == null ? 0 : elements.length;
                for (int i = 0; i < n; i++) {
                    elements[i].removeReferencedBy(referencesAdapter);
                }
            }
            // Detach all of the elements
            oldValue.release();
        }
        if (newValue != null) {
            ModelNode2[] elements = newValue.getElements();
            int n = elements == null ? 0 : elements.length;
            if (n > 0 && referencesAdapter == null) {
                referencesAdapter = getReferenceProperty("references");
            }
            for (int i = 0; i < n; i++) {
                elements[i].addReferencedBy(referencesAdapter);
                ChangeTracker changeTracker = elements[i].getDirectRepository();
                if (changeTracker != null) {
                    Subscription[] subscriptions = null;
                    try {
                        subscriptions = elements[i].getModelViewArray();
                        changeTracker.track(elements[i], false);
                        elements[i].setRepository(changeTracker);
                    } finally {
                        if (subscriptions != null) {
                            elements[i].clearViewsNoCheck();
                            for (int ii = 0; ii < subscriptions.length; ii++) {
                                elements[i].addModelView(subscriptions[ii]);
                            }
                        }
                    }
                }
            }
            newValue.attach(this, "references", true);
        } else {
            referencesAdapter = null;
        }
        if (fire) {
            commitChange();
            fireChange(referencesKey, oldValue, newValue);
            registerChange();
        }
    }

    /**
     * With create false this only returns the field, which may be null.
     */
    protected ReferenceList ensureReferences(boolean create) {
        if (create && references == null) {
            setReferences(new ReferenceList(), false);
        }
        return references;
    }

    /**
     * Same identity-then-equals check as setQualityReason.
     */
    public void setTransitFrom(String newValue) {
        if (transitFrom != newValue) {
            if (transitFrom == null || !transitFrom.equals(newValue)) {
                String oldValue = transitFrom;
                transitFrom = newValue;
                commitChange();
                fireChange(transitFromKey, oldValue, newValue);
                registerChange();
            }
        }
    }

    public String getTransitFrom() {
        return transitFrom;
    }

    public void setTransitTo(String newValue) {
        if (transitTo != newValue) {
            if (transitTo == null || !transitTo.equals(newValue)) {
                String oldValue = transitTo;
                transitTo = newValue;
                commitChange();
                fireChange(transitToKey, oldValue, newValue);
                registerChange();
            }
        }
    }

    public String getTransitTo() {
        return transitTo;
    }

    /**
     * Follows the single-child setter pattern with a PmListener, but has no repository tracking
     * step.
     */
    public void setPmStatus(PmStatus newValue) {
        if (pmStatus != newValue) {
            PmStatus oldValue = pmStatus;
            pmStatus = newValue;
            commitChange();
            fireChange(pmStatusKey, oldValue, newValue);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmStatusAdapter);
            }
            if (newValue != null) {
                if (pmStatusAdapter == null) {
                    pmStatusAdapter = new PmListener(this, pmStatusKey);
                }
                newValue.addReferencedBy(pmStatusAdapter);
            } else {
                pmStatusAdapter = null;
            }
        }
    }

    public PmStatus getPmStatus() {
        return pmStatus;
    }

    /**
     * Same steps as setPmStatus, keyed by pmDifficultyKey.
     */
    public void setPmDifficulty(PmDifficulty newValue) {
        if (pmDifficulty != newValue) {
            PmDifficulty oldValue = pmDifficulty;
            pmDifficulty = newValue;
            commitChange();
            fireChange(pmDifficultyKey, oldValue, newValue);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmDifficultyAdapter);
            }
            if (newValue != null) {
                if (pmDifficultyAdapter == null) {
                    pmDifficultyAdapter = new PmListener(this, pmDifficultyKey);
                }
                newValue.addReferencedBy(pmDifficultyAdapter);
            } else {
                pmDifficultyAdapter = null;
            }
        }
    }

    public PmDifficulty getPmDifficulty() {
        return pmDifficulty;
    }

    /**
     * Same steps as setPmStatus, keyed by pmPriorityKey.
     */
    public void setPmPriority(PmPriority newValue) {
        if (pmPriority != newValue) {
            PmPriority oldValue = pmPriority;
            pmPriority = newValue;
            commitChange();
            fireChange(pmPriorityKey, oldValue, newValue);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmPriorityAdapter);
            }
            if (newValue != null) {
                if (pmPriorityAdapter == null) {
                    pmPriorityAdapter = new PmListener(this, pmPriorityKey);
                }
                newValue.addReferencedBy(pmPriorityAdapter);
            } else {
                pmPriorityAdapter = null;
            }
        }
    }

    public PmPriority getPmPriority() {
        return pmPriority;
    }

    /**
     * Same steps as setPmStatus, keyed by pmVersionKey.
     */
    public void setPmVersion(PmVersion newValue) {
        if (pmVersion != newValue) {
            PmVersion oldValue = pmVersion;
            pmVersion = newValue;
            commitChange();
            fireChange(pmVersionKey, oldValue, newValue);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmVersionAdapter);
            }
            if (newValue != null) {
                if (pmVersionAdapter == null) {
                    pmVersionAdapter = new PmListener(this, pmVersionKey);
                }
                newValue.addReferencedBy(pmVersionAdapter);
            } else {
                pmVersionAdapter = null;
            }
        }
    }

    public PmVersion getPmVersion() {
        return pmVersion;
    }

    /**
     * Same steps as setPmStatus, keyed by pmIterationKey.
     */
    public void setPmIteration(PmIteration newValue) {
        if (pmIteration != newValue) {
            PmIteration oldValue = pmIteration;
            pmIteration = newValue;
            commitChange();
            fireChange(pmIterationKey, oldValue, newValue);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmIterationAdapter);
            }
            if (newValue != null) {
                if (pmIterationAdapter == null) {
                    pmIterationAdapter = new PmListener(this, pmIterationKey);
                }
                newValue.addReferencedBy(pmIterationAdapter);
            } else {
                pmIterationAdapter = null;
            }
        }
    }

    public PmIteration getPmIteration() {
        return pmIteration;
    }

    /**
     * Same steps as setPmStatus, keyed by pmPhaseKey.
     */
    public void setPmPhase(PmPhase newValue) {
        if (pmPhase != newValue) {
            PmPhase oldValue = pmPhase;
            pmPhase = newValue;
            commitChange();
            fireChange(pmPhaseKey, oldValue, newValue);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmPhaseAdapter);
            }
            if (newValue != null) {
                if (pmPhaseAdapter == null) {
                    pmPhaseAdapter = new PmListener(this, pmPhaseKey);
                }
                newValue.addReferencedBy(pmPhaseAdapter);
            } else {
                pmPhaseAdapter = null;
            }
        }
    }

    public PmPhase getPmPhase() {
        return pmPhase;
    }

    /**
     * Same steps as setPmStatus, keyed by pmDisciplineKey.
     */
    public void setPmDiscipline(PmDiscipline newValue) {
        if (pmDiscipline != newValue) {
            PmDiscipline oldValue = pmDiscipline;
            pmDiscipline = newValue;
            commitChange();
            fireChange(pmDisciplineKey, oldValue, newValue);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmDisciplineAdapter);
            }
            if (newValue != null) {
                if (pmDisciplineAdapter == null) {
                    pmDisciplineAdapter = new PmListener(this, pmDisciplineKey);
                }
                newValue.addReferencedBy(pmDisciplineAdapter);
            } else {
                pmDisciplineAdapter = null;
            }
        }
    }

    public PmDiscipline getPmDiscipline() {
        return pmDiscipline;
    }

    /**
     * Same identity-then-equals check as setQualityReason.
     */
    public void setPmAuthor(String newValue) {
        if (pmAuthor != newValue) {
            if (pmAuthor == null || !pmAuthor.equals(newValue)) {
                String oldValue = pmAuthor;
                pmAuthor = newValue;
                commitChange();
                fireChange(pmAuthorKey, oldValue, newValue);
                registerChange();
            }
        }
    }

    public String getPmAuthor() {
        return pmAuthor;
    }

    /**
     * Same identity-then-equals check as setQualityReason.
     */
    public void setPmCreateDateTime(String newValue) {
        if (pmCreateDateTime != newValue) {
            if (pmCreateDateTime == null || !pmCreateDateTime.equals(newValue)) {
                String oldValue = pmCreateDateTime;
                pmCreateDateTime = newValue;
                commitChange();
                fireChange(pmCreateDateTimeKey, oldValue, newValue);
                registerChange();
            }
        }
    }

    public String getPmCreateDateTime() {
        return pmCreateDateTime;
    }

    /**
     * Calls commitChange and fireChange but, unlike every other setter here, not registerChange.
     */
    public void setPmLastModified(String newValue) {
        if (pmLastModified != newValue) {
            if (pmLastModified == null || !pmLastModified.equals(newValue)) {
                String oldValue = pmLastModified;
                pmLastModified = newValue;
                commitChange();
                fireChange(pmLastModifiedKey, oldValue, newValue);
            }
        }
    }

    public String getPmLastModified() {
        return pmLastModified;
    }

    /**
     * The refresh runs after the field is updated and the events have fired, so ElementIdManager
     * sees the new ID.
     */
    public void setUserID(String newValue) {
        if (userID != newValue) {
            if (userID == null || !userID.equals(newValue)) {
                String oldValue = userID;
                userID = newValue;
                commitChange();
                fireChange(userIDKey, oldValue, newValue);
                registerChange();
                ElementIdManager.getInstance().refreshElement(this);
            }
        }
    }

    public String getUserID() {
        return userID;
    }

    /**
     * Same pattern as setQualityScore, reported through fireIntChange.
     */
    public void setUserIDLastNumericValue(int newValue) {
        if (userIDLastNumericValue != newValue) {
            int oldValue = userIDLastNumericValue;
            userIDLastNumericValue = newValue;
            commitChange();
            fireIntChange(userIDLastNumericValueKey, oldValue, newValue);
            registerChange();
        }
    }

    public int getUserIDLastNumericValue() {
        return userIDLastNumericValue;
    }

    /**
     * Returns the same value as getContext: the repository from the superclass.
     */
    public ChangeTracker getDefaultOwner() { return getRepository(); }

    /**
     * Goes through getStereotypes, so calling it creates an empty stereotype list when none
     * exists.
     */
    public StereotypeList getEditor() { return getStereotypes(); }

    public ChangeTracker getContext() { return getRepository(); }
}
