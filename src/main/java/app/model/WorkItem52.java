/*
 * Holds one work item's own properties and exposes each of them in two ways: through typed getters
 * and setters, and through string-keyed generic property methods that pass unknown keys on to
 * ModelElement35. The properties are a quality score and reason, three element lists, rich and
 * plain documentation, transit strings, seven pm* references, author, timestamps and a user id.
 * Most setters assign the field and then call commitChange(), fire a change event and call
 * registerChange(). The list setters move a shared CollectionListener from the old elements to the
 * new ones, and the pm* setters move a PmListener in the same way. buildSaveStateInner writes the
 * fields to XML, loadChildren reads the scalars and lists back through the setters, and loadExtras
 * then reads the pm* children.
 */
package app.model;

import java.util.Iterator;

/**
 * Each key constant below names one property. It is the string that the generic accessors,
 * descriptors, change events and XML read/write calls all use for that property.
 */
public class WorkItem52 extends ModelElement35 implements v.IDBUniqueConstraintDomainRelationship {
    public static final String qualityScoreKey = "qualityScore";
    public static final String qualityReasonKey = "qualityReason";
    
    /**
     * -1 means unset. buildSaveStateInner skips it, and the descriptor built in getProperty also
     * reports -1 as its default.
     */
    private int qualityScore = -1;
    private String qualityReason = null;

    public static final String commentsKey = "comments";
    
    /**
     * Stays null until a setter installs a list. getComments() installs an empty list on first
     * use, without firing events.
     */
    private CommentList comments = null;
    /**
     * Created lazily by getReferenceProperty and shared by every element of the current comments
     * list. It is set back to null when the list is set to null.
     */
    private ChangeListener2 commentsListener;
    /**
     * Stored by onChange(commentsKey, ...) and passed to the comments ElementCommand that
     * getProperty builds. It is null until onChange runs.
     */
    private ElementFactory5 commentsSource;

    public static final String documentationKey = "documentation";
    
    /**
     * Rich documentation text. When it is non-null, renderDocumentation returns it and ignores
     * documentationPlain.
     */
    private String documentation;
    /**
     * Plain documentation text, empty at start. getPropertyValue and setStringProperty use this
     * field, not the rich one, for documentationKey.
     */
    private String documentationPlain = "";

    public static final String voicesKey = "voices";
    
    private VoiceList voices = null;
    private ChangeListener2 voicesListener;
    private ElementFactory5 voicesSource;

    public static final String referencesKey = "references";
    
    private ReferenceList references = null;
    private ChangeListener2 referencesListener;
    private ElementFactory5 referencesSource;

    public static final String transitFromKey = "transitFrom";
    
    private String transitFrom = null;

    public static final String transitToKey = "transitTo";
    
    private String transitTo = null;

    public static final String pmStatusKey = "pmStatus";
    
    /**
     * Each pm* reference below is paired with a PmListener. Its setter unhooks the listener from
     * the old value and hooks it onto the new one.
     */
    private PmStatus pmStatus = null;
    private ChangeListener2 pmStatusListener;

    public static final String pmDifficultyKey = "pmDifficulty";
    
    private PmDifficulty pmDifficulty = null;
    private ChangeListener2 pmDifficultyListener;

    public static final String pmPriorityKey = "pmPriority";
    
    private PmPriority pmPriority = null;
    private ChangeListener2 pmPriorityListener;

    public static final String pmVersionKey = "pmVersion";
    
    private PmVersion pmVersion = null;
    private ChangeListener2 pmVersionListener;

    public static final String pmIterationKey = "pmIteration";
    
    private PmIteration pmIteration = null;
    private ChangeListener2 pmIterationListener;

    public static final String pmPhaseKey = "pmPhase";
    
    private PmPhase pmPhase = null;
    private ChangeListener2 pmPhaseListener;

    public static final String pmDisciplineKey = "pmDiscipline";
    
    private PmDiscipline pmDiscipline = null;
    private ChangeListener2 pmDisciplineListener;

    public static final String pmAuthorKey = "pmAuthor";
    
    /**
     * Taken from DefaultsProvider when the object is constructed, so a new item has the default
     * author before anything is loaded. loadChildren later passes the read value through
     * setPmAuthor.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();

    public static final String pmCreateDateTimeKey = "pmCreateDateTime";
    
    /**
     * Fixed when the object is constructed, from DefaultsProvider. Like the author, it is always
     * written on save.
     */
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();

    public static final String pmLastModifiedKey = "pmLastModified";
    
    private String pmLastModified = null;

    public static final String userIDKey = "userID";
    
    private String userID = null;
    public static final String userIDLastNumericValueKey = "userIDLastNumericValue";
    
    /**
     * 0 means unset. It is not written to XML, and it is the default that getProperty's descriptor
     * reports.
     */
    private int userIDLastNumericValue = 0;

    /**
     * Only hands context to ModelElement35. Every field keeps its initializer, including the
     * author and creation time taken from DefaultsProvider.
     */
    public WorkItem52(ElementType context) {
        super(context);
    }
     /**
      * The field is assigned before commitChange(), a(...) and registerChange(), so listeners reading the getter already
      * see the new value. Setting the current value fires nothing.
      */
     public void setQualityScore (int _qualityScore) {
        if (qualityScore != _qualityScore) {
            int tempVal;
            // The old value must be saved before the assignment because the event carries both
            // values. Going from -1 to 7 reports -1 as old and 7 as new.
            tempVal = qualityScore;
            qualityScore = _qualityScore;
            commitChange();
            fireIntChange (qualityScoreKey, tempVal, _qualityScore);
            registerChange();
        }
    }
    
     public int getQualityScore () {
        return qualityScore;
    }
    
    /**
     * Builds a new descriptor on every call, chosen by which key matches; keys that match nothing
     * go to ModelElement35. The defaults given here match the field initializers, for example -1
     * for qualityScore and 0 for userIDLastNumericValue.
     */
    public @Override PropertyDescriptor getProperty(String propertyName) {
        if (qualityScoreKey.equals (propertyName)) {
            return new IntPropertyDescriptor (this, qualityScoreKey, "Quality Score", true, -1);
        } else if (qualityReasonKey.equals (propertyName)) {
            return new StringProperty (this, qualityReasonKey, "Quality Reason", true, null);
        } else if (commentsKey.equals (propertyName)) {
            // The factory is read at the moment this descriptor is created. onChange must
            // therefore store commentsSource first, or the descriptor receives null.
            return new ElementCommand (this, commentsKey, "Comments", true, new String[]{"Comment"}, commentsSource);
        } else if (documentationKey.equals (propertyName)) {
            return new DocumentationProperty (this, documentationKey, "Documentation", true, null);
        } else if (voicesKey.equals (propertyName)) {
            return new ElementCommand (this, voicesKey, "Voices", true, new String[]{"Voice"}, voicesSource);
        } else if (referencesKey.equals (propertyName)) {
            return new ElementCommand (this, referencesKey, "References", true, new String[]{"Reference"}, referencesSource);
        } else if (transitFromKey.equals (propertyName)) {
            return new StringProperty (this, transitFromKey, "Transit From", true, null);
        } else if (transitToKey.equals (propertyName)) {
            return new StringProperty (this, transitToKey, "Transit To", true, null);
        } else if (pmStatusKey.equals (propertyName)) {
            // Each pm* key gets an EnumPropertyDescriptor with a single type name. The generic
            // path for storing these values is setElementProperty.
            return new EnumPropertyDescriptor (this, pmStatusKey, "Pm Status", true, new String[]{"PMStatus"});
        } else if (pmDifficultyKey.equals (propertyName)) {
            return new EnumPropertyDescriptor (this, pmDifficultyKey, "Pm Difficulty", true, new String[]{"PMDifficulty"});
        } else if (pmPriorityKey.equals (propertyName)) {
            return new EnumPropertyDescriptor (this, pmPriorityKey, "Pm Priority", true, new String[]{"PMPriority"});
        } else if (pmVersionKey.equals (propertyName)) {
            return new EnumPropertyDescriptor (this, pmVersionKey, "Pm Version", true, new String[]{"PMVersion"});
        } else if (pmIterationKey.equals (propertyName)) {
            return new EnumPropertyDescriptor (this, pmIterationKey, "Pm Iteration", true, new String[]{"PMIteration"});
        } else if (pmPhaseKey.equals (propertyName)) {
            return new EnumPropertyDescriptor (this, pmPhaseKey, "Pm Phase", true, new String[]{"PMPhase"});
        } else if (pmDisciplineKey.equals (propertyName)) {
            return new EnumPropertyDescriptor (this, pmDisciplineKey, "Pm Discipline", true, new String[]{"PMDiscipline"});
        } else if (pmAuthorKey.equals (propertyName)) {
            // The default is asked of DefaultsProvider again at call time, not read from the
            // pmAuthor field.
            return new StringProperty (this, pmAuthorKey, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        } else if (pmCreateDateTimeKey.equals (propertyName)) {
            return new StringProperty (this, pmCreateDateTimeKey, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        } else if (pmLastModifiedKey.equals (propertyName)) {
            return new StringProperty (this, pmLastModifiedKey, "Pm Last Modified", true, null);
        } else if (userIDKey.equals (propertyName)) {
            return new StringProperty (this, userIDKey, "User ID", true, null);
        } else if (userIDLastNumericValueKey.equals (propertyName)) {
            return new IntPropertyDescriptor (this, userIDLastNumericValueKey, "User IDLast Numeric Value", true, 0);
        }
        return super.getProperty(propertyName);
    }

    /**
     * Each list key's listener is created once and cached in its field, so repeated calls return
     * the same instance. The list setters rely on this to remove exactly the listener they added.
     */
    public @Override ChangeListener2 getReferenceProperty(String listenerName) {
        if (commentsKey.equals (listenerName)) {
            if (commentsListener == null) {
                commentsListener = new CollectionListener (this, commentsKey);
            }
            return commentsListener;
        } else if (voicesKey.equals (listenerName)) {
            if (voicesListener == null) {
                voicesListener = new CollectionListener (this, voicesKey);
            }
            return voicesListener;
        } else if (referencesKey.equals (listenerName)) {
            if (referencesListener == null) {
                referencesListener = new CollectionListener (this, referencesKey);
            }
            return referencesListener;
        }
        return super.getReferenceProperty(listenerName);
    }

    /**
     * Appends this class's fields to the element the superclass builds. Most fields are written
     * only when they differ from their initializer (-1, null or 0), so an untouched item adds just
     * pmAuthor and pmCreateDateTime. It adds more only if a list getter has already created an
     * empty list.
     */
    protected @Override XmlElement buildSaveStateInner(WriteContext context)
        throws java.io.IOException {
        XmlElement result = super.buildSaveStateInner(context);
        if (qualityScore != -1) {
            writeInt (result, qualityScoreKey, qualityScore);
        }
        if (qualityReason != null) {
            writeString (result, qualityReasonKey, qualityReason);
        }
        if (comments != null) {
            // Lists are written with true as the last argument, while the pm* references below use
            // false.
            writeChild (result, context, commentsKey, comments, true);
        }
        if (documentation != null) {
            writeString (result, documentationKey, documentation);
        }
        // Written when the value is null or non-empty, under a literal name that has no key
        // constant. The initial empty value is left out.
        if (documentationPlain==null || !documentationPlain.equals("")) {
            writeString (result, "documentation_plain", documentationPlain);
        }
        if (voices != null) {
            writeChild (result, context, voicesKey, voices, true);
        }
        if (references != null) {
            writeChild (result, context, referencesKey, references, true);
        }
        if (transitFrom != null) {
            writeString (result, transitFromKey, transitFrom);
        }
        if (transitTo != null) {
            writeString (result, transitToKey, transitTo);
        }
        if (pmStatus != null) {
            writeChild (result, context, pmStatusKey, pmStatus, false);
        }
        if (pmDifficulty != null) {
            writeChild (result, context, pmDifficultyKey, pmDifficulty, false);
        }
        if (pmPriority != null) {
            writeChild (result, context, pmPriorityKey, pmPriority, false);
        }
        if (pmVersion != null) {
            writeChild (result, context, pmVersionKey, pmVersion, false);
        }
        if (pmIteration != null) {
            writeChild (result, context, pmIterationKey, pmIteration, false);
        }
        if (pmPhase != null) {
            writeChild (result, context, pmPhaseKey, pmPhase, false);
        }
        if (pmDiscipline != null) {
            writeChild (result, context, pmDisciplineKey, pmDiscipline, false);
        }
        // These two have no null check, so they are written on every save whatever their value.
        writeString (result, pmAuthorKey, pmAuthor);
        writeString (result, pmCreateDateTimeKey, pmCreateDateTime);
        if (pmLastModified != null) {
            writeString (result, pmLastModifiedKey, pmLastModified);
        }
        if (userID != null) {
            writeString (result, userIDKey, userID);
        }
        // Matches the 0 initializer, so an id counter that never moved leaves no trace in the
        // saved element.
        if (userIDLastNumericValue != 0) {
            writeInt (result, userIDLastNumericValueKey, userIDLastNumericValue);
        }
        return result;
    }
    
    /**
     * Reads every scalar field and the three lists through the public setters, so the usual events
     * and bookkeeping run for each. The pm* children are read later, in loadExtras. Most reads
     * pass the current field value as the third argument of readString or readInt.
     */
    protected @Override void loadChildren(XmlElement element, ReadContext reader, ReadOptions readOptions) throws java.io.IOException,ParseException {
        super.loadChildren(element, reader, readOptions);
        setQualityScore (readInt(element, qualityScoreKey, qualityScore));
        setQualityReason (readString(element, qualityReasonKey, qualityReason));
        // A null array gives a null list. Any non-null array, even an empty one, gives a new list.
        ModelNode2[] commentsNodes = readChildren(element, reader, commentsKey, (ModelNode2[])null, true, readOptions);
        if (commentsNodes == null) {
            setComments ((CommentList)null);
        } else {
            int size = commentsNodes.length;
            // The list is installed while it is still empty, so setComments finds no elements to
            // attach the listener to or re-register. The nodes are then added directly to the
            // installed list.
            setComments (new CommentList ());
            for (int i = 0; i < size; ++i) {
                comments.add(commentsNodes[i]);
            }
        }
        setDocumentation (readString(element, documentationKey, documentation));
        // Uses the same literal name that buildSaveStateInner writes for the plain text.
        setDocumentationPlain (readString(element, "documentation_plain", documentationPlain));
        ModelNode2[] voicesNodes = readChildren(element, reader, voicesKey, (ModelNode2[])null, true, readOptions);
        if (voicesNodes == null) {
            setVoices ((VoiceList)null);
        } else {
            int size = voicesNodes.length;
            setVoices (new VoiceList ());
            for (int i = 0; i < size; ++i) {
                voices.add(voicesNodes[i]);
            }
        }
        ModelNode2[] referencesNodes = readChildren(element, reader, referencesKey, (ModelNode2[])null, true, readOptions);
        if (referencesNodes == null) {
            setReferences ((ReferenceList)null);
        } else {
            int size = referencesNodes.length;
            setReferences (new ReferenceList ());
            for (int i = 0; i < size; ++i) {
                references.add(referencesNodes[i]);
            }
        }
        setTransitFrom (readString(element, transitFromKey, transitFrom));
        setTransitTo (readString(element, transitToKey, transitTo));
        // Unlike the reads around them, these two pass null rather than the current value as the
        // third argument. The values set from DefaultsProvider at construction are therefore not
        // offered to readString.
        setPmAuthor (readString(element, pmAuthorKey, (String)null));
        setPmCreateDateTime (readString(element, pmCreateDateTimeKey, (String)null));
        setPmLastModified (readString(element, pmLastModifiedKey, pmLastModified));
        setUserID (readString(element, userIDKey, userID));
        setUserIDLastNumericValue (readInt(element, userIDLastNumericValueKey, userIDLastNumericValue));
    }

    /**
     * Reads the seven pm* child elements, passing the current reference each time. A setter runs
     * only for a non-null result, so a null result leaves the reference the item already held.
     */
    protected @Override void loadExtras(XmlElement element, ReadContext reader, ReadOptions readOptions) throws java.io.IOException,ParseException {
        super.loadExtras(element, reader, readOptions);
        PmStatus newPmStatus = (PmStatus)readChild(element, reader, pmStatusKey, pmStatus, false, readOptions);
        if (newPmStatus != null) {
            setPmStatus (newPmStatus);
        }
        PmDifficulty newPmDifficulty = (PmDifficulty)readChild(element, reader, pmDifficultyKey, pmDifficulty, false, readOptions);
        if (newPmDifficulty != null) {
            setPmDifficulty (newPmDifficulty);
        }
        PmPriority newPmPriority = (PmPriority)readChild(element, reader, pmPriorityKey, pmPriority, false, readOptions);
        if (newPmPriority != null) {
            setPmPriority (newPmPriority);
        }
        PmVersion newPmVersion = (PmVersion)readChild(element, reader, pmVersionKey, pmVersion, false, readOptions);
        if (newPmVersion != null) {
            setPmVersion (newPmVersion);
        }
        PmIteration newPmIteration = (PmIteration)readChild(element, reader, pmIterationKey, pmIteration, false, readOptions);
        if (newPmIteration != null) {
            setPmIteration (newPmIteration);
        }
        PmPhase newPmPhase = (PmPhase)readChild(element, reader, pmPhaseKey, pmPhase, false, readOptions);
        if (newPmPhase != null) {
            setPmPhase (newPmPhase);
        }
        PmDiscipline newPmDiscipline = (PmDiscipline)readChild(element, reader, pmDisciplineKey, pmDiscipline, false, readOptions);
        if (newPmDiscipline != null) {
            setPmDiscipline (newPmDiscipline);
        }
    }

    /**
     * Returns true for the two int keys handled here; any other key gets ModelElement35's result.
     */
    public @Override boolean setIntProperty(String key, int value) {
        boolean result = true;
        if (qualityScoreKey.equals(key)) {
            setQualityScore(value);
        } else if (userIDLastNumericValueKey.equals(key)) {
            setUserIDLastNumericValue(value);
        } else {  
            return super.setIntProperty(key,value);
        }
        return result;
    }
    
    public @Override int getIntProperty(String key) {
        if (qualityScoreKey.equals(key)) {
            return getQualityScore();
        } else if (userIDLastNumericValueKey.equals(key)) {
            return getUserIDLastNumericValue();
        } else {  
            return super.getIntProperty(key);
        }
    }
    
    /**
     * Gives scalar properties as strings, with ints turned into decimal text. For example, the
     * unset score gives "-1".
     */
    public @Override String getPropertyValue(String key) {
        if (qualityScoreKey.equals(key)) {
            return String.valueOf(getQualityScore());
        } else if (qualityReasonKey.equals(key)) {
            return getQualityReason();
        } else if (documentationKey.equals(key)) {
            // documentationKey maps to the plain text, not the rich field. getStringPropertyFlag
            // returns the rendered form.
            return getDocumentationPlain();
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
        } else if (userIDKey.equals(key)) {
            return getUserID();
        } else if (userIDLastNumericValueKey.equals(key)) {
            return String.valueOf(getUserIDLastNumericValue());
        } else {  
            return super.getPropertyValue(key);
        }
    }
    
    /**
     * Handles the string keys only. qualityScore and userIDLastNumericValue go through
     * setIntProperty instead.
     */
    public @Override boolean setStringProperty(String key, String value) {
        boolean result = true;
        if (qualityReasonKey.equals(key)) {
            setQualityReason(value);
        } else if (documentationKey.equals(key)) {
            // Writes documentationPlain, which mirrors getPropertyValue. setStringPropertyB is the
            // path that writes the rich field.
            setDocumentationPlain(value);
        } else if (transitFromKey.equals(key)) {
            setTransitFrom(value);
        } else if (transitToKey.equals(key)) {
            setTransitTo(value);
        } else if (pmAuthorKey.equals(key)) {
            setPmAuthor(value);
        } else if (pmCreateDateTimeKey.equals(key)) {
            setPmCreateDateTime(value);
        } else if (pmLastModifiedKey.equals(key)) {
            setPmLastModified(value);
        } else if (userIDKey.equals(key)) {
            setUserID(value);
        } else {  
            return super.setStringProperty(key,value);
        }
        return result;
    }
    
    /**
     * Casts the reference to ElementList3, wraps it in a new typed list and installs that list
     * with events. A null reference removes the list and clears its listener.
     */
    public @Override boolean setCollectionProperty(String key, ElementReference elemRef) {
        boolean result = true;
        if (commentsKey.equals(key)) {
            setComments(elemRef==null?null:new CommentList((ElementList3)elemRef));
        } else if (voicesKey.equals(key)) {
            setVoices(elemRef==null?null:new VoiceList((ElementList3)elemRef));
        } else if (referencesKey.equals(key)) {
            setReferences(elemRef==null?null:new ReferenceList((ElementList3)elemRef));
        } else {  
            return super.setCollectionProperty(key,elemRef);
        }
        return result;
    }
    
    public @Override ElementReference getCollectionProperty(String key) {
        if (commentsKey.equals(key)) {
            return getComments();
        } else if (voicesKey.equals(key)) {
            return getVoices();
        } else if (referencesKey.equals(key)) {
            return getReferences();
        } else {  
            return super.getCollectionProperty(key);
        }
    }
    
    /**
     * Handled keys take the same path as setCollectionProperty and install a whole new list. Only
     * unhandled keys reach the superclass's addCollectionProperty.
     */
    public @Override boolean addCollectionProperty(String key, ElementReference elemRef) {
        boolean result = true;
        if (commentsKey.equals(key)) {
            setComments(elemRef==null?null:new CommentList((ElementList3)elemRef));
        } else if (voicesKey.equals(key)) {
            setVoices(elemRef==null?null:new VoiceList((ElementList3)elemRef));
        } else if (referencesKey.equals(key)) {
            setReferences(elemRef==null?null:new ReferenceList((ElementList3)elemRef));
        } else {
            result = super.addCollectionProperty(key, elemRef);
        }
        return result;
    }
    
    /**
     * Goes through the public getters, so asking for a list key installs an empty list if none is
     * set.
     */
    public @Override ElementReference getListProperty(String key) {
        if (commentsKey.equals(key)) {
            return getComments();
        } else if (voicesKey.equals(key)) {
            return getVoices();
        } else if (referencesKey.equals(key)) {
            return getReferences();
        } else {
            return super.getListProperty(key);
        }
    }
    
    /**
     * Stores the factory for the matching list key so that getProperty can pass it on. Other keys
     * go to the superclass.
     */
    public @Override void onChange(String key, ElementFactory5 elemFactory) {
        if (commentsKey.equals(key)) {
            commentsSource = elemFactory;
        } else if (voicesKey.equals(key)) {
            voicesSource = elemFactory;
        } else if (referencesKey.equals(key)) {
            referencesSource = elemFactory;
        } else {
            super.onChange(key, elemFactory);
        }
    }
    
    /**
     * Returns true as soon as any element of references, voices or comments, checked in that
     * order, reports isOwnedByDiagram(). Otherwise the superclass decides. Each element is cast to
     * ModelElement35.
     */
    protected @Override boolean isLocalOnly() {
        if(references != null) {
            // Reads the fields directly rather than through the getters, so this check never
            // installs an empty list as a side effect.
            Iterator cIter = references.iterator();
            while (cIter.hasNext()) {
                ModelElement35 c = (ModelElement35)cIter.next();
                if (c.isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if(voices != null) {
            Iterator cIter = voices.iterator();
            while (cIter.hasNext()) {
                ModelElement35 c = (ModelElement35)cIter.next();
                if (c.isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if(comments != null) {
            Iterator cIter = comments.iterator();
            while (cIter.hasNext()) {
                ModelElement35 c = (ModelElement35)cIter.next();
                if (c.isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        return super.isLocalOnly();
    }

    /**
     * Only documentationKey is handled here, and it writes the rich documentation field.
     * setStringProperty writes the plain field instead.
     */
    public @Override boolean setStringPropertyB(String key, String value) {
        boolean result = true;
        if (documentationKey.equals(key)) {
            setDocumentation(value);
        } else {
            result = super.setStringPropertyB(key, value);
        }
        return result;
    }
    
    /**
     * For documentationKey, forDisplay chooses between HTML-converted plain text and raw plain
     * text. That choice only applies when no rich text is set.
     */
    public @Override String getStringPropertyFlag(String key, boolean forDisplay) {
        if (documentationKey.equals(key)) {
            return renderDocumentation(forDisplay);
        } else {
            return super.getStringPropertyFlag(key, forDisplay);
        }
    }

    /**
     * Casts the node to the type of the matching pm* field, so a node of any other type throws
     * ClassCastException. Passing null clears the reference and drops its listener through the
     * setter.
     */
    public @Override boolean setElementProperty(String key, ModelNode2 part) {
        boolean result = true;
        if (pmStatusKey.equals(key)) {
            setPmStatus((PmStatus)part);
        } else if (pmDifficultyKey.equals(key)) {
            setPmDifficulty((PmDifficulty)part);
        } else if (pmPriorityKey.equals(key)) {
            setPmPriority((PmPriority)part);
        } else if (pmVersionKey.equals(key)) {
            setPmVersion((PmVersion)part);
        } else if (pmIterationKey.equals(key)) {
            setPmIteration((PmIteration)part);
        } else if (pmPhaseKey.equals(key)) {
            setPmPhase((PmPhase)part);
        } else if (pmDisciplineKey.equals(key)) {
            setPmDiscipline((PmDiscipline)part);
        } else {  
            return super.setElementProperty(key,part);
        }
        return result;
    }
    
    /**
     * Returns the stored reference, possibly null. Unlike the list getters, it never creates
     * anything.
     */
    public @Override ModelNode2 getElementProperty(String key) {
        if (pmStatusKey.equals(key)) {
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

     public void setQualityReason (String _qualityReason) {
        // Skips the update when both values are the same reference or equal strings. When the old
        // value is null and the new one is not, the update runs. For example, "a" to a separate
        // "a" fires nothing, while null to "a" fires.
        if (qualityReason != _qualityReason && (qualityReason == null || !qualityReason.equals (_qualityReason))) {
            String tempVal;
            tempVal = qualityReason;
            qualityReason = _qualityReason;
            commitChange();
            fireChange (qualityReasonKey, (Object) tempVal, (Object) _qualityReason);
            registerChange();
        }
    }
    
     public String getQualityReason () {
        return qualityReason;
    }
    
    /**
     * Delegates with doEvents true, so listeners are told of the swap.
     */
    public void setComments (CommentList newVal) {
        setComments (newVal, true);
    }
    
     /**
      * Never returns null. A missing list is replaced by an empty one, installed without events.
      */
     public CommentList getComments () {
        return ensureComments (true);
    }
    
    /**
     * Order matters here. The field is replaced first. Old elements then lose the listener and the
     * old list gets h(). New elements gain the listener and are re-registered with their
     * repository. The new list is then bound to this owner with fireBoolChange(this, key, true), and events
     * fire last, only when doEvents is set. The listener is created only for a non-empty list, so
     * an empty list with no prior listener leaves it null.
     */
    public void setComments (CommentList newVal, boolean doEvents) {
        // oldVal is kept so the old elements can be unhooked and the event can carry both values.
        CommentList oldVal = comments;
        ModelNode2[] elems;
        int leng;
        // The field is replaced before any unhooking, so any code reached from removeReferencedBy
        // or release that reads comments already sees the new list.
        comments = newVal;
        // Old elements are unhooked only when a listener exists. The old list is released even if
        // it is empty.
        if (oldVal != null) {
            if (commentsListener != null) {
                elems = oldVal.getElements();
                leng = elems == null ? 0 : elems.length;
                for (int j = 0; j < leng; ++j) {
                    elems[j].removeReferencedBy (commentsListener);
                }
            }
            oldVal.release();
        }
        if (newVal != null) {
            elems = newVal.getElements();
            leng = elems == null ? 0 : elems.length;
            // The listener is fetched only when there are elements to attach it to.
            if (leng > 0) {
                if (commentsListener == null) {
                    commentsListener = getReferenceProperty(commentsKey);
                }
            }
            for (int j = 0; j < leng; ++j) {
                elems[j].addReferencedBy (commentsListener);
                // re-register the element with its repository, keeping its views attached
                ChangeTracker repo = elems[j].getDirectRepository();
                if (repo != null) {
                    Subscription[] contents = null;
                    // The element's views are captured first. The finally block clears them and
                    // re-adds the captured set, even if track or setRepository throws. If
                    // getModelViewArray itself throws, contents stays null and nothing is
                    // restored.
                    try {
                        contents = elems[j].getModelViewArray();
                        repo.track(elems[j], false);
                        elems[j].setRepository (repo);
                    } finally {
                        if (contents != null) {
                            elems[j].clearViewsNoCheck();
                            for (int jj = 0; jj < contents.length; ++jj) {
                                elems[j].addModelView (contents[jj]);
                            }
                        }
                    }
                }
            }
            // Binds the list to this owner under commentsKey, after every element is wired.
            newVal.attach(this, commentsKey, true);
        } else {
            // With no list there are no elements to listen to. The next non-empty list gets a
            // fresh listener through getReferenceProperty(commentsKey), because this field is null again.
            commentsListener = null;
        }
        // With doEvents false, as in ensureComments, the swap is silent: no commitChange, no event
        // and no registerChange.
        if (doEvents) {
            commitChange();
            fireChange (commentsKey, oldVal, newVal);
            registerChange();
        }
    }

    /**
     * Creates a list only when doEvents is true. With false it returns the field as it is,
     * possibly null.
     */
    protected CommentList ensureComments (boolean doEvents) {
        if (doEvents && comments == null) {
            setComments (new CommentList (), false);
        }
        return comments;
    }
    
     /**
      * After the documentationKey event, fireBoolChange("htmlDocumentation", false, true) runs as well, since
      * the rendered text depends on this field.
      */
     public void setDocumentation (String _documentation) {
        if (documentation != _documentation && (documentation == null || !documentation.equals (_documentation))) {
            String tempVal;
            tempVal = documentation;
            documentation = _documentation;
            commitChange();
            fireChange (documentationKey, (Object) tempVal, (Object) _documentation);
            registerChange();
            fireBoolChange ("htmlDocumentation", false, true);
        }
    }
    
     /**
      * Uses the display form: the rich text if it is set, otherwise the plain text converted by
      * TextUtils.toHtml.
      */
     public String getDocumentationHtml () {
        return renderDocumentation (true);
    }
    
     /**
      * Rich documentation takes precedence whenever it is non-null. For example, with
      * documentation null and plain text "a<b", display gives TextUtils.toHtml("a<b") and
      * non-display gives "a<b" itself.
      */
     public String renderDocumentation (boolean forDisplay) {
        if (documentation != null) {
            return documentation;
        }
        if (forDisplay) {
            return TextUtils.toHtml(documentationPlain);
        }
        return documentationPlain;
    }
    
     public void setDocumentationPlain (String _documentationPlain) {
        // Fires under documentationKey, the same key the rich setter uses, so the key alone does
        // not say which field changed. The htmlDocumentation flag event follows, just as it does
        // for the rich field.
        if (documentationPlain != _documentationPlain && (documentationPlain == null || !documentationPlain.equals (_documentationPlain))) {
            String tempVal;
            tempVal = documentationPlain;
            documentationPlain = _documentationPlain;
            commitChange();
            fireChange (documentationKey, (Object) tempVal, (Object) _documentationPlain);
            registerChange();
            fireBoolChange ("htmlDocumentation", false, true);
        }
    }
    
     public String getDocumentationPlain () {
        return documentationPlain;
    }
    
    public void setVoices (VoiceList newVal) {
        setVoices (newVal, true);
    }
    
     public VoiceList getVoices () {
        return ensureVoices (true);
    }
    
    /**
     * Follows the same steps, in the same order, as setComments(CommentList, boolean), using
     * voicesListener and voicesKey.
     */
    public void setVoices (VoiceList newVal, boolean doEvents) {
        VoiceList oldVal = voices;
        ModelNode2[] elems;
        int leng;
        // Replaced before the old elements are unhooked, the same ordering rule the comments
        // setter keeps.
        voices = newVal;
        if (oldVal != null) {
            if (voicesListener != null) {
                elems = oldVal.getElements();
                leng = elems == null ? 0 : elems.length;
                for (int j = 0; j < leng; ++j) {
                    elems[j].removeReferencedBy (voicesListener);
                }
            }
            oldVal.release();
        }
        if (newVal != null) {
            elems = newVal.getElements();
            leng = elems == null ? 0 : elems.length;
            if (leng > 0) {
                if (voicesListener == null) {
                    voicesListener = getReferenceProperty(voicesKey);
                }
            }
            for (int j = 0; j < leng; ++j) {
                elems[j].addReferencedBy (voicesListener);
                // re-register the element with its repository, keeping its views attached
                ChangeTracker repo = elems[j].getDirectRepository();
                if (repo != null) {
                    Subscription[] contents = null;
                    try {
                        contents = elems[j].getModelViewArray();
                        repo.track(elems[j], false);
                        elems[j].setRepository (repo);
                    } finally {
                        if (contents != null) {
                            elems[j].clearViewsNoCheck();
                            for (int jj = 0; jj < contents.length; ++jj) {
                                elems[j].addModelView (contents[jj]);
                            }
                        }
                    }
                }
            }
            newVal.attach(this, voicesKey, true);
        } else {
            voicesListener = null;
        }
        if (doEvents) {
            commitChange();
            fireChange (voicesKey, oldVal, newVal);
            registerChange();
        }
    }

    /**
     * Lazy creation behind getVoices. The false flag keeps the first read from firing a change
     * event.
     */
    protected VoiceList ensureVoices (boolean doEvents) {
        if (doEvents && voices == null) {
            setVoices (new VoiceList (), false);
        }
        return voices;
    }
    
    public void setReferences (ReferenceList newVal) {
        setReferences (newVal, true);
    }
    
     public ReferenceList getReferences () {
        return ensureReferences (true);
    }
    
    /**
     * Follows the same steps as setComments(CommentList, boolean) under referencesKey. isLocalOnly
     * checks this list before the other two.
     */
    public void setReferences (ReferenceList newVal, boolean doEvents) {
        ReferenceList oldVal = references;
        ModelNode2[] elems;
        int leng;
        references = newVal;
        if (oldVal != null) {
            if (referencesListener != null) {
                elems = oldVal.getElements();
                leng = elems == null ? 0 : elems.length;
                for (int j = 0; j < leng; ++j) {
                    elems[j].removeReferencedBy (referencesListener);
                }
            }
            oldVal.release();
        }
        if (newVal != null) {
            elems = newVal.getElements();
            leng = elems == null ? 0 : elems.length;
            if (leng > 0) {
                if (referencesListener == null) {
                    referencesListener = getReferenceProperty(referencesKey);
                }
            }
            for (int j = 0; j < leng; ++j) {
                elems[j].addReferencedBy (referencesListener);
                // re-register the element with its repository, keeping its views attached
                ChangeTracker repo = elems[j].getDirectRepository();
                if (repo != null) {
                    Subscription[] contents = null;
                    try {
                        contents = elems[j].getModelViewArray();
                        repo.track(elems[j], false);
                        elems[j].setRepository (repo);
                    } finally {
                        if (contents != null) {
                            elems[j].clearViewsNoCheck();
                            for (int jj = 0; jj < contents.length; ++jj) {
                                elems[j].addModelView (contents[jj]);
                            }
                        }
                    }
                }
            }
            newVal.attach(this, referencesKey, true);
        } else {
            referencesListener = null;
        }
        if (doEvents) {
            commitChange();
            fireChange (referencesKey, oldVal, newVal);
            registerChange();
        }
    }

    /**
     * Backs getReferences, getCollectionProperty and getListProperty, so those never return null
     * for referencesKey.
     */
    protected ReferenceList ensureReferences (boolean doEvents) {
        if (doEvents && references == null) {
            setReferences (new ReferenceList (), false);
        }
        return references;
    }
    
     public void setTransitFrom (String _transitFrom) {
        // Uses the same null-aware comparison as setQualityReason.
        if (transitFrom != _transitFrom && (transitFrom == null || !transitFrom.equals (_transitFrom))) {
            String tempVal;
            tempVal = transitFrom;
            transitFrom = _transitFrom;
            commitChange();
            fireChange (transitFromKey, (Object) tempVal, (Object) _transitFrom);
            registerChange();
        }
    }
    
     public String getTransitFrom () {
        return transitFrom;
    }
    
     public void setTransitTo (String _transitTo) {
        if (transitTo != _transitTo && (transitTo == null || !transitTo.equals (_transitTo))) {
            String tempVal;
            tempVal = transitTo;
            transitTo = _transitTo;
            commitChange();
            fireChange (transitToKey, (Object) tempVal, (Object) _transitTo);
            registerChange();
        }
    }
    
     public String getTransitTo () {
        return transitTo;
    }
    
     public void setPmStatus (PmStatus _pmStatus) {
        // Compared by reference only, so an equal but separate object still counts as a change.
        if (pmStatus != _pmStatus) {
            PmStatus tempVal;
            tempVal = pmStatus;
            pmStatus = _pmStatus;
            commitChange();
            // Events fire before the listener moves, so observers run while the old value still
            // carries pmStatusListener.
            fireChange (pmStatusKey, tempVal, _pmStatus);
            registerChange();
            // The old value loses the listener only if it is non-null. The same listener instance
            // is then reused for the new value rather than rebuilt.
            if (tempVal != null) tempVal.removeReferencedBy(pmStatusListener);
            if (_pmStatus != null) {
                if (pmStatusListener == null) {
                    pmStatusListener = new PmListener (this, pmStatusKey);
                }
                _pmStatus.addReferencedBy(pmStatusListener);
            } else {
                // Once the field is cleared, the next non-null value gets a new PmListener.
                pmStatusListener = null;
            }
        }
    }
    
     public PmStatus getPmStatus () {
        return pmStatus;
    }
    
     public void setPmDifficulty (PmDifficulty _pmDifficulty) {
        // Follows the same sequence as setPmStatus: reference comparison, events, then the
        // PmListener moves from the old value to the new one.
        if (pmDifficulty != _pmDifficulty) {
            PmDifficulty tempVal;
            tempVal = pmDifficulty;
            pmDifficulty = _pmDifficulty;
            commitChange();
            fireChange (pmDifficultyKey, tempVal, _pmDifficulty);
            registerChange();
            if (tempVal != null) tempVal.removeReferencedBy(pmDifficultyListener);
            if (_pmDifficulty != null) {
                if (pmDifficultyListener == null) {
                    pmDifficultyListener = new PmListener (this, pmDifficultyKey);
                }
                _pmDifficulty.addReferencedBy(pmDifficultyListener);
            } else {
                pmDifficultyListener = null;
            }
        }
    }
    
     public PmDifficulty getPmDifficulty () {
        return pmDifficulty;
    }
    
     public void setPmPriority (PmPriority _pmPriority) {
        // Follows the same sequence as setPmStatus, with pmPriorityListener.
        if (pmPriority != _pmPriority) {
            PmPriority tempVal;
            tempVal = pmPriority;
            pmPriority = _pmPriority;
            commitChange();
            fireChange (pmPriorityKey, tempVal, _pmPriority);
            registerChange();
            if (tempVal != null) tempVal.removeReferencedBy(pmPriorityListener);
            if (_pmPriority != null) {
                if (pmPriorityListener == null) {
                    pmPriorityListener = new PmListener (this, pmPriorityKey);
                }
                _pmPriority.addReferencedBy(pmPriorityListener);
            } else {
                pmPriorityListener = null;
            }
        }
    }
    
     public PmPriority getPmPriority () {
        return pmPriority;
    }
    
     public void setPmVersion (PmVersion _pmVersion) {
        // Follows the same sequence as setPmStatus, with pmVersionListener.
        if (pmVersion != _pmVersion) {
            PmVersion tempVal;
            tempVal = pmVersion;
            pmVersion = _pmVersion;
            commitChange();
            fireChange (pmVersionKey, tempVal, _pmVersion);
            registerChange();
            if (tempVal != null) tempVal.removeReferencedBy(pmVersionListener);
            if (_pmVersion != null) {
                if (pmVersionListener == null) {
                    pmVersionListener = new PmListener (this, pmVersionKey);
                }
                _pmVersion.addReferencedBy(pmVersionListener);
            } else {
                pmVersionListener = null;
            }
        }
    }
    
     public PmVersion getPmVersion () {
        return pmVersion;
    }
    
     public void setPmIteration (PmIteration _pmIteration) {
        // Follows the same sequence as setPmStatus, with pmIterationListener.
        if (pmIteration != _pmIteration) {
            PmIteration tempVal;
            tempVal = pmIteration;
            pmIteration = _pmIteration;
            commitChange();
            fireChange (pmIterationKey, tempVal, _pmIteration);
            registerChange();
            if (tempVal != null) tempVal.removeReferencedBy(pmIterationListener);
            if (_pmIteration != null) {
                if (pmIterationListener == null) {
                    pmIterationListener = new PmListener (this, pmIterationKey);
                }
                _pmIteration.addReferencedBy(pmIterationListener);
            } else {
                pmIterationListener = null;
            }
        }
    }
    
     public PmIteration getPmIteration () {
        return pmIteration;
    }
    
     public void setPmPhase (PmPhase _pmPhase) {
        // Follows the same sequence as setPmStatus, with pmPhaseListener.
        if (pmPhase != _pmPhase) {
            PmPhase tempVal;
            tempVal = pmPhase;
            pmPhase = _pmPhase;
            commitChange();
            fireChange (pmPhaseKey, tempVal, _pmPhase);
            registerChange();
            if (tempVal != null) tempVal.removeReferencedBy(pmPhaseListener);
            if (_pmPhase != null) {
                if (pmPhaseListener == null) {
                    pmPhaseListener = new PmListener (this, pmPhaseKey);
                }
                _pmPhase.addReferencedBy(pmPhaseListener);
            } else {
                pmPhaseListener = null;
            }
        }
    }
    
     public PmPhase getPmPhase () {
        return pmPhase;
    }
    
     public void setPmDiscipline (PmDiscipline _pmDiscipline) {
        // Follows the same sequence as setPmStatus, with pmDisciplineListener.
        if (pmDiscipline != _pmDiscipline) {
            PmDiscipline tempVal;
            tempVal = pmDiscipline;
            pmDiscipline = _pmDiscipline;
            commitChange();
            fireChange (pmDisciplineKey, tempVal, _pmDiscipline);
            registerChange();
            if (tempVal != null) tempVal.removeReferencedBy(pmDisciplineListener);
            if (_pmDiscipline != null) {
                if (pmDisciplineListener == null) {
                    pmDisciplineListener = new PmListener (this, pmDisciplineKey);
                }
                _pmDiscipline.addReferencedBy(pmDisciplineListener);
            } else {
                pmDisciplineListener = null;
            }
        }
    }
    
     public PmDiscipline getPmDiscipline () {
        return pmDiscipline;
    }
    
     public void setPmAuthor (String _pmAuthor) {
        // null is accepted and compared like any other value. loadChildren can pass null here,
        // since it reads this key with null as the third argument.
        if (pmAuthor != _pmAuthor && (pmAuthor == null || !pmAuthor.equals (_pmAuthor))) {
            String tempVal;
            tempVal = pmAuthor;
            pmAuthor = _pmAuthor;
            commitChange();
            fireChange (pmAuthorKey, (Object) tempVal, (Object) _pmAuthor);
            registerChange();
        }
    }
    
     public String getPmAuthor () {
        return pmAuthor;
    }
    
     public void setPmCreateDateTime (String _pmCreateDateTime) {
        // Follows the same null-aware check as the author, and is also reached from loadChildren
        // with a null third argument.
        if (pmCreateDateTime != _pmCreateDateTime && (pmCreateDateTime == null || !pmCreateDateTime.equals (_pmCreateDateTime))) {
            String tempVal;
            tempVal = pmCreateDateTime;
            pmCreateDateTime = _pmCreateDateTime;
            commitChange();
            fireChange (pmCreateDateTimeKey, (Object) tempVal, (Object) _pmCreateDateTime);
            registerChange();
        }
    }
    
     public String getPmCreateDateTime () {
        return pmCreateDateTime;
    }
    
     public void setPmLastModified (String _pmLastModified) {
        if (pmLastModified != _pmLastModified && (pmLastModified == null || !pmLastModified.equals (_pmLastModified))) {
            String tempVal;
            tempVal = pmLastModified;
            pmLastModified = _pmLastModified;
            commitChange();
            fireChange (pmLastModifiedKey, (Object) tempVal, (Object) _pmLastModified);
        }
    }
    
     public String getPmLastModified () {
        return pmLastModified;
    }
    
     public void setUserID (String _userID) {
        // Uses the null-aware string comparison, so only a real change reaches the id manager
        // below.
        if (userID != _userID && (userID == null || !userID.equals (_userID))) {
            String tempVal;
            tempVal = userID;
            userID = _userID;
            commitChange();
            fireChange (userIDKey, (Object) tempVal, (Object) _userID);
            registerChange();
            // Runs after registerChange(), so ElementIdManager receives this item when the field
            // already holds the new id.
            ElementIdManager.getInstance().updateCurrentUserId(this);
        }
    }
    
     public String getUserID () {
        return userID;
    }
    
     public void setUserIDLastNumericValue (int _userIDLastNumericValue) {
        // Plain int comparison. 0 is the unset value that save skips.
        if (userIDLastNumericValue != _userIDLastNumericValue) {
            int tempVal;
            tempVal = userIDLastNumericValue;
            userIDLastNumericValue = _userIDLastNumericValue;
            commitChange();
            fireIntChange (userIDLastNumericValueKey, tempVal, _userIDLastNumericValue);
            registerChange();
        }
    }
    
     public int getUserIDLastNumericValue () {
        return userIDLastNumericValue;
    }
    }
