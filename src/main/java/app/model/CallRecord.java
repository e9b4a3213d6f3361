/*
 * Holds the data of a call element: scalar values, three element collections (comments, voices,
 * references) and several single-element links. All of it is exposed both through typed getters
 * and setters and through generic string-keyed accessors. Most setters ignore an unchanged value;
 * otherwise they call commitChange, fire a change event under the property's key constant, and
 * usually call registerChange. Collection setters move a per-collection reference adapter from the
 * old list's elements to the new list's, and link setters do the same with a per-property
 * listener. buildSaveStateInner writes values that differ from their defaults; loadChildren reads
 * scalars and collections, and loadExtras reads the links.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public class CallRecord extends ModelElement35 implements v.IEventTypeCall {
    
    
    /*property qualityScore */
    private int qualityScore = -1;
    /*property qualityReason */
    private String qualityReason = null;
    /*property comments */
    private CommentList comments = null;
    /**
     * Adapter added to each element of the comments list. getReferenceProperty creates it lazily
     * and then reuses it, so setComments removes from old elements the same instance it once
     * added. It is reset to null when the list is set to null.
     */
    private ChangeListener2 commentsAdapter;
    /**
     * Element factory for comment entries. onChange stores it and getProperty passes it to the
     * comments ElementCommand; it stays null until onChange has delivered one.
     */
    private ElementFactory5 commentsType;
    /*property documentation */
    /**
     * HTML documentation.
     * Use getDocumentation()/setDocumentation().
     */
    private String documentation = null;
    /**
     * Plain text documentation.
     */
    private String documentationPlain = "";
    /*property voices */
    private VoiceList voices = null;
    /**
     * Same role as commentsAdapter, for the voices list and the voices key.
     */
    private ChangeListener2 voicesAdapter;
    /**
     * Factory for voice entries, stored by onChange for use in getProperty.
     */
    private ElementFactory5 voicesType;
    /*property references */
    private ReferenceList references = null;
    /**
     * Same role as commentsAdapter, for the references list and the references key.
     */
    private ChangeListener2 referencesAdapter;
    /**
     * Factory for reference entries, stored by onChange for use in getProperty.
     */
    private ElementFactory5 referencesType;
    /*property transitFrom */
    private String transitFrom = null;
    /*property transitTo */
    private String transitTo = null;
    /*property pmStatus */
    private PmStatus pmStatus = null;
    /**
     * Listener registered on the current pmStatus value. It is created on the first non-null
     * assignment, reused while the value changes, and dropped when pmStatus is set to null. The
     * other pm listener fields below and operationListener follow the same pattern.
     */
    private ChangeListener2 pmStatusListener;
    /*property pmDifficulty */
    private PmDifficulty pmDifficulty = null;
    private ChangeListener2 pmDifficultyListener;
    /*property pmPriority */
    private PmPriority pmPriority = null;
    private ChangeListener2 pmPriorityListener;
    /*property pmVersion */
    private PmVersion pmVersion = null;
    private ChangeListener2 pmVersionListener;
    /*property pmIteration */
    private PmIteration pmIteration = null;
    private ChangeListener2 pmIterationListener;
    /*property pmPhase */
    private PmPhase pmPhase = null;
    private ChangeListener2 pmPhaseListener;
    /*property pmDiscipline */
    private PmDiscipline pmDiscipline = null;
    private ChangeListener2 pmDisciplineListener;
    /*property pmAuthor */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    /*property pmCreateDateTime */
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    /*property pmLastModified */
    private String pmLastModified = null;
    /*property userID */
    private String userID = null;
    /*property userIDLastNumericValue */
    private int userIDLastNumericValue = 0;
    /*property operation */
    private Operation operation = null;
    private ChangeListener2 operationListener;
    
    
    /**
     * Each key is used in several places: as the property name in getProperty and the generic
     * accessors, as the name passed to the XML write and read helpers, and as the event key.
     * Renaming one therefore changes the names under which saved state is both written and read.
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
    public static final String userIDKey = "userID";
    public static final String userIDLastNumericValueKey = "userIDLastNumericValue";
    public static final String operationKey = "operation";
    
    /**
     * Constructs a Call object of the specified element type.
     * 
     * @param type
     *            the elementType value for the object.
     */
    public CallRecord(ElementType type) {
        // The superclass is built with the given element type before the meta value "Call" is set
        // on this element.
        super(type);
        setMetaValue("Call");
    }
    
    /**
     * Set the value of qualityScore.
     * 
     * @param value
     *            The new value of qualityScore
     */
    public void setQualityScore(int value)
    {
        // The comparison uses !=, so assigning the current value does nothing and fires nothing.
        // For a new value the order is commitChange, then the int change event with the old and
        // new values, then registerChange. Example: moving from -1 to 80 fires (qualityScore, -1,
        // 80).
        if (this.qualityScore != value) {
            int oldValue = this.qualityScore;
            this.qualityScore = value;
            commitChange();
            fireIntChange(qualityScoreKey, oldValue, value);
            registerChange();
        }
    }
    
    /**
     * Get the value of qualityScore.
     * 
     * @return the value of qualityScore
     */
    public int getQualityScore()
    {
        return qualityScore;
    }
    
    /** See ModelElement31.getPropertyDescriptor for contract. */
    @Override
    @SuppressWarnings("deprecation")
    public PropertyDescriptor getProperty(String propertyName)
    {
        // A new descriptor is built on every call. The defaults given here match the field
        // initialisers: -1 for qualityScore, 0 for userIDLastNumericValue, and the
        // DefaultsProvider author and date for pmAuthor and pmCreateDateTime. Names that match no
        // key fall through to the superclass.
        if (qualityScoreKey.equals(propertyName))
            return new IntPropertyDescriptor(this, qualityScoreKey, "Quality Score", true, -1);
        if (qualityReasonKey.equals(propertyName))
            return new StringProperty(this, qualityReasonKey, "Quality Reason", true, null);
        // Each collection descriptor gets its allowed element type name and the factory last
        // delivered through onChange. That factory is null if onChange has not yet run for the
        // key.
        if (commentsKey.equals(propertyName))
            return new ElementCommand(this, commentsKey, "Comments", true, new String[] { "Comment" }, commentsType);
        if (documentationKey.equals(propertyName))
            return new DocumentationProperty(this, documentationKey, "Documentation", true, null);
        if (voicesKey.equals(propertyName))
            return new ElementCommand(this, voicesKey, "Voices", true, new String[] { "Voice" }, voicesType);
        if (referencesKey.equals(propertyName))
            return new ElementCommand(this, referencesKey, "References", true, new String[] { "Reference" },
                    referencesType);
        if (transitFromKey.equals(propertyName))
            return new StringProperty(this, transitFromKey, "Transit From", true, null);
        if (transitToKey.equals(propertyName))
            return new StringProperty(this, transitToKey, "Transit To", true, null);
        // The single-element links (the pm properties and operation) are described as enum
        // properties, each with one type name.
        if (pmStatusKey.equals(propertyName))
            return new EnumPropertyDescriptor(this, pmStatusKey, "Pm Status", true, new String[] { "PMStatus" });
        if (pmDifficultyKey.equals(propertyName))
            return new EnumPropertyDescriptor(this, pmDifficultyKey, "Pm Difficulty", true,
                    new String[] { "PMDifficulty" });
        if (pmPriorityKey.equals(propertyName))
            return new EnumPropertyDescriptor(this, pmPriorityKey, "Pm Priority", true, new String[] { "PMPriority" });
        if (pmVersionKey.equals(propertyName))
            return new EnumPropertyDescriptor(this, pmVersionKey, "Pm Version", true, new String[] { "PMVersion" });
        if (pmIterationKey.equals(propertyName))
            return new EnumPropertyDescriptor(this, pmIterationKey, "Pm Iteration", true, new String[] { "PMIteration" });
        if (pmPhaseKey.equals(propertyName))
            return new EnumPropertyDescriptor(this, pmPhaseKey, "Pm Phase", true, new String[] { "PMPhase" });
        if (pmDisciplineKey.equals(propertyName))
            return new EnumPropertyDescriptor(this, pmDisciplineKey, "Pm Discipline", true,
                    new String[] { "PMDiscipline" });
        if (pmAuthorKey.equals(propertyName))
            return new StringProperty(this, pmAuthorKey, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        if (pmCreateDateTimeKey.equals(propertyName))
            return new StringProperty(this, pmCreateDateTimeKey, "Pm Create Date Time", true, DefaultsProvider.getInstance()
                    .getCreateDateTime());
        if (pmLastModifiedKey.equals(propertyName))
            return new StringProperty(this, pmLastModifiedKey, "Pm Last Modified", true, null);
        if (userIDKey.equals(propertyName))
            return new StringProperty(this, userIDKey, "User ID", true, null);
        if (userIDLastNumericValueKey.equals(propertyName))
            return new IntPropertyDescriptor(this, userIDLastNumericValueKey, "User IDLast Numeric Value", true, 0);
        if (operationKey.equals(propertyName))
            return new EnumPropertyDescriptor(this, operationKey, "Operation", true, new String[] { "Operation" });
        return super.getProperty(propertyName);
    }

    /** See ModelElement31.getReferenceProperty for contract. */
    @Override
    @SuppressWarnings("deprecation")
    public ChangeListener2 getReferenceProperty(String name)
    {
        // The first request for a collection key creates a CollectionListener and caches it in
        // that collection's adapter field, so later requests get the same instance. The collection
        // setters rely on this to remove exactly the adapter they added.
        if (commentsKey.equals(name)) {
            if (commentsAdapter == null) {
                commentsAdapter = new CollectionListener(this, commentsKey);
            }
            return commentsAdapter;
        }
        if (voicesKey.equals(name)) {
            if (voicesAdapter == null) {
                voicesAdapter = new CollectionListener(this, voicesKey);
            }
            return voicesAdapter;
        }
        if (referencesKey.equals(name)) {
            if (referencesAdapter == null) {
                referencesAdapter = new CollectionListener(this, referencesKey);
            }
            return referencesAdapter;
        }
        return super.getReferenceProperty(name);
    }

    /**
     * See ModelElement31.buildSaveStateInner for contract.
     */
    @Override
    protected XmlElement buildSaveStateInner(WriteContext context) throws IOException
    {
        // Superclass state is written first, then each local property. Most properties are skipped
        // while they still hold their initial field value: -1 for qualityScore, 0 for
        // userIDLastNumericValue, and null for strings, collections and links.
        XmlElement result = super.buildSaveStateInner(context);
        if (qualityScore != -1)
            writeInt(result, qualityScoreKey, qualityScore);
        if (qualityReason != null)
            writeString(result, qualityReasonKey, qualityReason);
        if (comments != null)
            writeChild(result, context, commentsKey, comments, true);
        if (documentation != null)
            writeString(result, documentationKey, documentation);
        // The plain text is written under "documentation_plain". It is skipped only when it equals
        // the empty string it starts with; any other value, including null, reaches writeString.
        if (documentationPlain == null || !documentationPlain.equals(""))
            writeString(result, documentationKey + "_plain", documentationPlain);
        if (voices != null)
            writeChild(result, context, voicesKey, voices, true);
        if (references != null)
            writeChild(result, context, referencesKey, references, true);
        if (transitFrom != null)
            writeString(result, transitFromKey, transitFrom);
        if (transitTo != null)
            writeString(result, transitToKey, transitTo);
        // Links are written with the final flag false, while the three collections above use true.
        if (pmStatus != null)
            writeChild(result, context, pmStatusKey, pmStatus, false);
        if (pmDifficulty != null)
            writeChild(result, context, pmDifficultyKey, pmDifficulty, false);
        if (pmPriority != null)
            writeChild(result, context, pmPriorityKey, pmPriority, false);
        if (pmVersion != null)
            writeChild(result, context, pmVersionKey, pmVersion, false);
        if (pmIteration != null)
            writeChild(result, context, pmIterationKey, pmIteration, false);
        if (pmPhase != null)
            writeChild(result, context, pmPhaseKey, pmPhase, false);
        if (pmDiscipline != null)
            writeChild(result, context, pmDisciplineKey, pmDiscipline, false);
        // These two strings are written on every save, with no null or default check.
        writeString(result, pmAuthorKey, pmAuthor);
        writeString(result, pmCreateDateTimeKey, pmCreateDateTime);
        if (pmLastModified != null)
            writeString(result, pmLastModifiedKey, pmLastModified);
        if (userID != null)
            writeString(result, userIDKey, userID);
        if (userIDLastNumericValue != 0)
            writeInt(result, userIDLastNumericValueKey, userIDLastNumericValue);
        if (operation != null)
            writeChild(result, context, operationKey, operation, false);
        return result;
    }

    /**
     * See ModelElement31.loadChildren for contract.
     */
    @Override
    protected void loadChildren(XmlElement element, ReadContext context, ReadOptions options) throws IOException, ParseException
    {
        // Superclass children load first. Scalars pass the current field value as the fallback to
        // readInt and readString, collections are rebuilt from the read nodes, and links are left
        // to loadExtras.
        ModelNode2[] cnodes;
        super.loadChildren(element, context, options);
        setQualityScore(readInt(element, qualityScoreKey, this.qualityScore));
        setQualityReason(readString(element, qualityReasonKey, this.qualityReason));
        // A null result from readChildren clears the list. Otherwise an empty list is installed
        // first, so setComments finds no elements to wire and does not create the adapter; the
        // nodes are then appended through the list's own add.
        cnodes = readChildren(element, context, commentsKey, null, true, options);
        if (cnodes == null) {
            setComments((CommentList) null);
        } else {
            int cnodeLength = cnodes.length;
            setComments(new CommentList());
            for (int i = 0; i < cnodeLength; i++) {
                comments.add(cnodes[i]);
            }
        }
        // HTML is read under the documentation key and plain text under the same key with "_plain"
        // appended, the names buildSaveStateInner writes.
        setDocumentation(readString(element, documentationKey, this.documentation));
        setDocumentationPlain(readString(element, documentationKey + "_plain", this.documentationPlain));
        // Same rebuild as for comments, for the voices list.
        cnodes = readChildren(element, context, voicesKey, null, true, options);
        if (cnodes == null) {
            setVoices((VoiceList) null);
        } else {
            int cnodeLength = cnodes.length;
            setVoices(new VoiceList());
            for (int i = 0; i < cnodeLength; i++) {
                voices.add(cnodes[i]);
            }
        }
        // Same rebuild as for comments, for the references list.
        cnodes = readChildren(element, context, referencesKey, null, true, options);
        if (cnodes == null) {
            setReferences((ReferenceList) null);
        } else {
            int cnodeLength = cnodes.length;
            setReferences(new ReferenceList());
            for (int i = 0; i < cnodeLength; i++) {
                references.add(cnodes[i]);
            }
        }
        setTransitFrom(readString(element, transitFromKey, this.transitFrom));
        setTransitTo(readString(element, transitToKey, this.transitTo));
        // Unlike the reads around them, these two pass null as the fallback rather than the
        // current field value.
        setPmAuthor(readString(element, pmAuthorKey, (String) null));
        setPmCreateDateTime(readString(element, pmCreateDateTimeKey, (String) null));
        setPmLastModified(readString(element, pmLastModifiedKey, this.pmLastModified));
        setUserID(readString(element, userIDKey, this.userID));
        setUserIDLastNumericValue(readInt(element, userIDLastNumericValueKey, this.userIDLastNumericValue));
    }

    /**
     * See ModelElement31.loadExtras for contract.
     */
    @Override
    protected void loadExtras(XmlElement element, ReadContext context, ReadOptions options) throws IOException, ParseException
    {
        // Links are read after the superclass extras. A null from readChild leaves the current
        // link untouched rather than clearing it; a non-null value is cast to the link's type and
        // goes through its setter, so listeners are rewired.
        super.loadExtras(element, context, options);
        Object value;
        value = readChild(element, context, pmStatusKey, this.pmStatus, false, options);
        if (value != null)
            setPmStatus((PmStatus) value);
        value = readChild(element, context, pmDifficultyKey, this.pmDifficulty, false, options);
        if (value != null)
            setPmDifficulty((PmDifficulty) value);
        value = readChild(element, context, pmPriorityKey, this.pmPriority, false, options);
        if (value != null)
            setPmPriority((PmPriority) value);
        value = readChild(element, context, pmVersionKey, this.pmVersion, false, options);
        if (value != null)
            setPmVersion((PmVersion) value);
        value = readChild(element, context, pmIterationKey, this.pmIteration, false, options);
        if (value != null)
            setPmIteration((PmIteration) value);
        value = readChild(element, context, pmPhaseKey, this.pmPhase, false, options);
        if (value != null)
            setPmPhase((PmPhase) value);
        value = readChild(element, context, pmDisciplineKey, this.pmDiscipline, false, options);
        if (value != null)
            setPmDiscipline((PmDiscipline) value);
        value = readChild(element, context, operationKey, this.operation, false, options);
        if (value != null)
            setOperation((Operation) value);
    }

    /**
     * Handles only the two int keys and returns true once the setter has run; every other name is
     * passed to the superclass.
     */
    @Override
    public boolean setIntProperty(String name, int value)
    {
        if (qualityScoreKey.equals(name)) {
            setQualityScore(value);
            return true;
        }
        if (userIDLastNumericValueKey.equals(name)) {
            setUserIDLastNumericValue(value);
            return true;
        }
        return super.setIntProperty(name, value);
    }

    /**
     * Reads the two int keys through their getters; other names go to the superclass.
     */
    @Override
    public int getIntProperty(String name)
    {
        if (qualityScoreKey.equals(name))
            return getQualityScore();
        if (userIDLastNumericValueKey.equals(name))
            return getUserIDLastNumericValue();
        return super.getIntProperty(name);
    }

    /**
     * Ints are turned into text with String.valueOf, so an unset qualityScore reads as "-1". The
     * documentation key returns the plain text, not the HTML stored by setDocumentation.
     */
    @Override
    public String getPropertyValue(String name)
    {
        if (qualityScoreKey.equals(name))
            return String.valueOf(getQualityScore());
        if (qualityReasonKey.equals(name))
            return getQualityReason();
        if (documentationKey.equals(name))
            return getDocumentationPlain();
        if (transitFromKey.equals(name))
            return getTransitFrom();
        if (transitToKey.equals(name))
            return getTransitTo();
        if (pmAuthorKey.equals(name))
            return getPmAuthor();
        if (pmCreateDateTimeKey.equals(name))
            return getPmCreateDateTime();
        if (pmLastModifiedKey.equals(name))
            return getPmLastModified();
        if (userIDKey.equals(name))
            return getUserID();
        if (userIDLastNumericValueKey.equals(name))
            return String.valueOf(getUserIDLastNumericValue());
        return super.getPropertyValue(name);
    }

    /**
     * Here the documentation key updates the plain text; setStringPropertyB is the path that sets
     * the HTML form.
     */
    @Override
    public boolean setStringProperty(String name, String value)
    {
        if (qualityReasonKey.equals(name)) {
            setQualityReason(value);
            return true;
        }
        if (documentationKey.equals(name)) {
            setDocumentationPlain(value);
            return true;
        }
        if (transitFromKey.equals(name)) {
            setTransitFrom(value);
            return true;
        }
        if (transitToKey.equals(name)) {
            setTransitTo(value);
            return true;
        }
        if (pmAuthorKey.equals(name)) {
            setPmAuthor(value);
            return true;
        }
        if (pmCreateDateTimeKey.equals(name)) {
            setPmCreateDateTime(value);
            return true;
        }
        if (pmLastModifiedKey.equals(name)) {
            setPmLastModified(value);
            return true;
        }
        if (userIDKey.equals(name)) {
            setUserID(value);
            return true;
        }
        return super.setStringProperty(name, value);
    }

    /**
     * Wraps the value in a new list of the matching type, which requires an ElementList3; any
     * other ElementReference throws ClassCastException. A null value clears the collection. The
     * one-argument setter is used, so change events fire.
     */
    @Override
    public boolean setCollectionProperty(String name, ElementReference value)
    {
        if (commentsKey.equals(name)) {
            setComments(value == null ? (CommentList) null : new CommentList((ElementList3) value));
            return true;
        } else {
            if (voicesKey.equals(name)) {
                setVoices(value == null ? (VoiceList) null : new VoiceList((ElementList3) value));
                return true;
            } else {
                if (referencesKey.equals(name)) {
                    setReferences(value == null ? (ReferenceList) null : new ReferenceList((ElementList3) value));
                    return true;
                }
            }
        }
        return super.setCollectionProperty(name, value);
    }

    /**
     * Goes through the public getters, which install an empty list without an event when the field
     * is null, so these three keys never return null.
     */
    @Override
    public ElementReference getCollectionProperty(String name)
    {
        if (commentsKey.equals(name))
            return getComments();
        if (voicesKey.equals(name))
            return getVoices();
        if (referencesKey.equals(name))
            return getReferences();
        return super.getCollectionProperty(name);
    }

    /**
     * Builds a fresh list from the value and replaces the current collection, in the same way as
     * setCollectionProperty.
     */
    @Override
    public boolean addCollectionProperty(String name, ElementReference value)
    {
        if (commentsKey.equals(name)) {
            setComments(value == null ? (CommentList) null : new CommentList((ElementList3) value));
            return true;
        } else {
            if (voicesKey.equals(name)) {
                setVoices(value == null ? (VoiceList) null : new VoiceList((ElementList3) value));
                return true;
            } else {
                if (referencesKey.equals(name)) {
                    setReferences(value == null ? (ReferenceList) null : new ReferenceList((ElementList3) value));
                    return true;
                }
            }
        }
        return super.addCollectionProperty(name, value);
    }

    /**
     * Same lookup as getCollectionProperty, including creating an empty list on first access.
     */
    @Override
    public ElementReference getListProperty(String name) {
        if (commentsKey.equals(name))
            return getComments();
        if (voicesKey.equals(name))
            return getVoices();
        if (referencesKey.equals(name))
            return getReferences();
        return super.getListProperty(name);
    }

    /**
     * Stores the element factory for one of the three collections, where getProperty later picks
     * it up; other keys go to the superclass.
     */
    @Override
    public void onChange(String key, ElementFactory5 type) {
        if (commentsKey.equals(key))
            commentsType = type;
        else if (voicesKey.equals(key))
            voicesType = type;
        else if (referencesKey.equals(key))
            referencesType = type;
        else
            super.onChange(key, type);
    }

    /**
     * Returns true as soon as any element of references, voices or comments, checked in that
     * order, reports isOwnedByDiagram; otherwise the superclass decides. A null list is skipped,
     * not created. Every element is cast to ModelElement35, so an element of another type throws
     * ClassCastException.
     */
    @Override
    protected boolean isLocalOnly() {
        if (references != null) {
            for (Iterator<?> i = references.iterator(); i.hasNext(); ) {
                ModelElement35 element = (ModelElement35)i.next();
                if (element.isOwnedByDiagram())
                    return true;
            }
        }
        if (voices != null) {
            for (Iterator<?> i = voices.iterator(); i.hasNext(); ) {
                ModelElement35 element = (ModelElement35)i.next();
                if (element.isOwnedByDiagram())
                    return true;
            }
        }
        if (comments != null) {
            for (Iterator<?> i = comments.iterator(); i.hasNext(); ) {
                ModelElement35 element = (ModelElement35)i.next();
                if (element.isOwnedByDiagram())
                    return true;
            }
        }
        return super.isLocalOnly();
    }

    /**
     * Sets the HTML documentation, where setStringProperty sets the plain form.
     */
    @Override
    public boolean setStringPropertyB(String name, String value)
    {
        if (documentationKey.equals(name)) {
            setDocumentation(value);
            return true;
        }
        return super.setStringPropertyB(name, value);
    }

    /**
     * localized becomes getDocumentationText's convert flag. True gives HTML, converted from the
     * plain text when no HTML is stored; false gives the stored text unchanged.
     */
    @Override
    public String getStringPropertyFlag(String name, boolean localized)
    {
        if (documentationKey.equals(name))
            return getDocumentationText(localized);
        return super.getStringPropertyFlag(name, localized);
    }

    /**
     * Each value is cast to the link's type, so a wrong type throws ClassCastException. Null
     * clears the link through its setter, which also drops the listener.
     */
    @Override
    public boolean setElementProperty(String name, ModelNode2 value)
    {
        if (pmStatusKey.equals(name)) {
            setPmStatus((PmStatus) value);
            return true;
        }
        if (pmDifficultyKey.equals(name)) {
            setPmDifficulty((PmDifficulty) value);
            return true;
        }
        if (pmPriorityKey.equals(name)) {
            setPmPriority((PmPriority) value);
            return true;
        }
        if (pmVersionKey.equals(name)) {
            setPmVersion((PmVersion) value);
            return true;
        }
        if (pmIterationKey.equals(name)) {
            setPmIteration((PmIteration) value); 
            return true;
        }
        if (pmPhaseKey.equals(name)) {
            setPmPhase((PmPhase) value);
            return true;
        }
        if (pmDisciplineKey.equals(name)) {
            setPmDiscipline((PmDiscipline) value);
            return true;
        }
        if (operationKey.equals(name)) {
            setOperation((Operation) value);
            return true;
        }
        return super.setElementProperty(name, value);
    }

    /**
     * Returns links exactly as stored, with no lazy creation; an unset link is null.
     */
    @Override
    public ModelNode2 getElementProperty(String name)
    {
        if (pmStatusKey.equals(name))
            return getPmStatus();
        if (pmDifficultyKey.equals(name))
            return getPmDifficulty();
        if (pmPriorityKey.equals(name))
            return getPmPriority();
        if (pmVersionKey.equals(name))
            return getPmVersion();
        if (pmIterationKey.equals(name))
            return getPmIteration();
        if (pmPhaseKey.equals(name))
            return getPmPhase();
        if (pmDisciplineKey.equals(name))
            return getPmDiscipline();
        if (operationKey.equals(name))
            return getOperation();
        return super.getElementProperty(name);
    }

    public void setQualityReason(String value)
    {
        // The identity test covers equal references and both-null. The null check keeps equals
        // from being called on a null field. Example: "a" to an equal but distinct "a" fires
        // nothing, while "a" to null fires because "a".equals(null) is false.
        if (this.qualityReason != value && (this.qualityReason == null || !this.qualityReason.equals(value))) {
            String oldValue = this.qualityReason;
            this.qualityReason = value;
            commitChange();
            fireChange(qualityReasonKey, oldValue, value);
            registerChange();
        }
    }

    public String getQualityReason()
    {
        return qualityReason;
    }

    /**
     * Always fires the change events; the two-argument form lets callers install a list silently.
     */
    @SuppressWarnings("deprecation")
    public void setComments(CommentList newValue) {
        setComments(newValue, true);
    }

    /**
     * Never returns null: a missing list is created and installed without an event.
     */
    public CommentList getComments() {
        return getCommentsOrCreate(true);
    }

    @SuppressWarnings("deprecation")
    public void setComments(CommentList newValue, boolean fireChange) {
        // The field is replaced before the old list is unwired, so anything reading the field
        // during the calls below already sees the new list.
        CommentList oldValue = this.comments;
        this.comments = newValue;
        // The adapter is removed from each old element before the old list is released. If the
        // adapter was never created, nothing was added to those elements, so only release runs.
        if (oldValue != null) {
            if (commentsAdapter != null) {
                ModelNode2[] values = oldValue.getElements();
                int len = values == null ? 0 : values.length;
                for (int i = 0; i < len; ++i) {
                    values[i].removeReferencedBy(commentsAdapter);
                }
            }
            oldValue.release();
        }
        if (newValue != null) {
            ModelNode2[] values = newValue.getElements();
            int len = values == null ? 0 : values.length;
            // The adapter is created only when the new list has elements, so installing an empty
            // list leaves it null.
            if (len > 0 && commentsAdapter == null)
                commentsAdapter = getReferenceProperty(commentsKey);
            for (int i = 0; i < len; ++i) {
                values[i].addReferencedBy(commentsAdapter);
                // For an element that already has a tracker, its subscriptions are snapshotted,
                // the element is re-tracked and given the tracker again. The finally block then
                // clears its views and re-adds the snapshot, even if track throws. If
                // getModelViewArray itself throws, subs stays null and the views are not touched.
                ChangeTracker tracker = values[i].getChangeTracker();
                if (tracker != null) {
                    // re-register with the tracker, keeping the element's subscriptions
                    Subscription[] subs = null;
                    try {
                        subs = values[i].getModelViewArray();
                        tracker.track(values[i], false);
                        values[i].setChangeTracker(tracker);
                    }
                    finally {
                        if (subs != null) {
                            values[i].clearViewsNoCheck();
                            for (int j = 0; j < subs.length; ++j) {
                                values[i].addModelView(subs[j]);
                            }
                        }
                    }
                }
            }
            // The list is attached to this element under the comments key only after every element
            // has been wired.
            newValue.attach(this, commentsKey, true);
        } else {
            // With no list the adapter is dropped; the next non-empty list gets a new one through
            // getReferenceProperty.
            commentsAdapter = null;
        }
        // A false flag skips commitChange, the event and registerChange together.
        // getCommentsOrCreate uses this to install an empty list without notifying anyone.
        if (fireChange) {
            commitChange();
            fireChange(commentsKey, oldValue, newValue);
            registerChange();
        }
    }

    protected CommentList getCommentsOrCreate(boolean initialize) {
        // With initialize false this returns the field as is, possibly null; getComments always
        // passes true.
        if (initialize && this.comments == null)
            setComments(new CommentList(), false);
        return this.comments;
    }

    public void setDocumentation(String theDocumentation) {
        // Uses the same change test as the string setters. After commit, event and register, it
        // also fires an htmlDocumentation boolean change from false to true.
        if (documentation != theDocumentation && (documentation == null || !documentation.equals(theDocumentation))) {
            String oldDocumentation = documentation;
            documentation = theDocumentation;
            commitChange();
            fireChange(documentationKey, oldDocumentation, theDocumentation);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    public String getDocumentation() {
        // Returns the HTML form: the stored HTML if any, otherwise the plain text converted by
        // TextUtils.toHtml.
        return getDocumentationText(true);
    }

    public String getDocumentationText(boolean convert) {
        // Stored HTML is returned whatever convert is. Example: with documentation null and plain
        // "a<b", convert true returns TextUtils.toHtml("a<b") and convert false returns "a<b".
        if (documentation != null)
            return documentation;
        if (convert) {
            return TextUtils.toHtml(documentationPlain);
        } else {
            return documentationPlain;
        }
    }

    public void setDocumentationPlain(String value) {
        // Fires under the same documentationKey as setDocumentation, so one key reports changes to
        // either form. It also fires the htmlDocumentation boolean change.
        if (documentationPlain != value && (documentationPlain == null || !documentationPlain.equals(value))) {
            String oldValue = documentationPlain;
            documentationPlain = value;
            commitChange();
            fireChange(documentationKey, oldValue, value);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    public String getDocumentationPlain() {
        return documentationPlain;
    }

    @SuppressWarnings("deprecation")
    public void setVoices(VoiceList newValue) {
        setVoices(newValue, true);
    }

    /**
     * Never returns null; a missing list is created silently through getVoicesOrCreate.
     */
    public VoiceList getVoices() {
        return getVoicesOrCreate(true);
    }

    @SuppressWarnings("deprecation")
    public void setVoices(VoiceList newValue, boolean fireChange) {
        // Same sequence as setComments: unwire and release the old list, wire and re-track the new
        // list's elements, attach it, then notify if asked, using voicesAdapter and the voices
        // key.
        VoiceList oldValue = this.voices;
        this.voices = newValue;
        if (oldValue != null) {
            if (voicesAdapter != null) {
                ModelNode2[] values = oldValue.getElements();
                int len = values == null ? 0 : values.length;
                for (int i = 0; i < len; ++i) {
                    values[i].removeReferencedBy(voicesAdapter);
                }
            }
            oldValue.release();
        }
        if (newValue != null) {
            ModelNode2[] values = newValue.getElements();
            int len = values == null ? 0 : values.length;
            if (len > 0 && voicesAdapter == null)
                voicesAdapter = getReferenceProperty(voicesKey);
            for (int i = 0; i < len; ++i) {
                values[i].addReferencedBy(voicesAdapter);
                ChangeTracker tracker = values[i].getChangeTracker();
                if (tracker != null) {
                    Subscription[] subs = null;
                    try {
                        subs = values[i].getModelViewArray();
                        tracker.track(values[i], false);
                        values[i].setChangeTracker(tracker);
                    }
                    finally {
                        if (subs != null) {
                            values[i].clearViewsNoCheck();
                            for (int j = 0; j < subs.length; ++j) {
                                values[i].addModelView(subs[j]);
                            }
                        }
                    }
                }
            }
            newValue.attach(this, voicesKey, true);
        } else {
            voicesAdapter = null;
        }
        if (fireChange) {
            commitChange();
            fireChange(voicesKey, oldValue, newValue);
            registerChange();
        }
    }

    protected VoiceList getVoicesOrCreate(boolean initialize) {
        // Installs an empty list without events only when initialize is true and no list exists.
        if (initialize && this.voices == null)
            setVoices(new VoiceList(), false);
        return this.voices;
    }

    @SuppressWarnings("deprecation")
    public void setReferences(ReferenceList newValue) {
        setReferences(newValue, true);
    }

    /**
     * Never returns null; a missing list is created silently through getReferencesOrCreate.
     */
    public ReferenceList getReferences() {
        return getReferencesOrCreate(true);
    }

    @SuppressWarnings("deprecation")
    public void setReferences(ReferenceList newValue, boolean fireChange) {
        // Same sequence as setComments, using referencesAdapter and the references key.
        ReferenceList oldValue = this.references;
        this.references = newValue;
        if (oldValue != null) {
            if (referencesAdapter != null) {
                ModelNode2[] values = oldValue.getElements();
                int len = values == null ? 0 : values.length;
                for (int i = 0; i < len; ++i) {
                    values[i].removeReferencedBy(referencesAdapter);
                }
            }
            oldValue.release();
        }
        if (newValue != null) {
            ModelNode2[] values = newValue.getElements();
            int len = values == null ? 0 : values.length;
            if (len > 0 && referencesAdapter == null)
                referencesAdapter = getReferenceProperty(referencesKey);
            for (int i = 0; i < len; ++i) {
                values[i].addReferencedBy(referencesAdapter);
                ChangeTracker tracker = values[i].getChangeTracker();
                if (tracker != null) {
                    Subscription[] subs = null;
                    try {
                        subs = values[i].getModelViewArray();
                        tracker.track(values[i], false);
                        values[i].setChangeTracker(tracker);
                    }
                    finally {
                        if (subs != null) {
                            values[i].clearViewsNoCheck();
                            for (int j = 0; j < subs.length; ++j) {
                                values[i].addModelView(subs[j]);
                            }
                        }
                    }
                }
            }
            newValue.attach(this, referencesKey, true);
        } else {
            referencesAdapter = null;
        }
        if (fireChange) {
            commitChange();
            fireChange(referencesKey, oldValue, newValue);
            registerChange();
        }
    }

    protected ReferenceList getReferencesOrCreate(boolean initialize) {
        // Installs an empty list without events only when initialize is true and no list exists.
        if (initialize && this.references == null)
            setReferences(new ReferenceList(), false);
        return this.references;
    }

    public void setTransitFrom(String value)
    {
        // Same null-aware change test as setQualityReason, followed by commit, event and register.
        if (transitFrom != value && (transitFrom == null || !transitFrom.equals(value))) {
            String oldValue = transitFrom;
            transitFrom = value;
            commitChange();
            fireChange(transitFromKey, oldValue, value);
            registerChange();
        }
    }

    public String getTransitFrom()
    {
        return transitFrom;
    }

    public void setTransitTo(String value)
    {
        // Same change test and notification order as setTransitFrom.
        if (transitTo != value && (transitTo == null || !transitTo.equals(value))) {
            String oldValue = transitTo;
            transitTo = value;
            commitChange();
            fireChange(transitToKey, oldValue, value);
            registerChange();
        }
    }

    public String getTransitTo()
    {
        return transitTo;
    }

    @SuppressWarnings("deprecation")
    public void setPmStatus(PmStatus value)
    {
        // Compares by identity, so a distinct but equal object counts as a change. After commit,
        // event and register, the listener moves from the old value to the new one. Example: A to
        // B removes the listener from A and adds the same instance to B; B to null removes it from
        // B and drops the field.
        if (this.pmStatus != value) {
            PmStatus oldValue = this.pmStatus;
            this.pmStatus = value;
            commitChange();
            fireChange(pmStatusKey, oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmStatusListener);
            }
            if (value != null) {
                if (pmStatusListener == null) {
                    pmStatusListener = new PmListener(this, pmStatusKey);
                }
                value.addReferencedBy(pmStatusListener);
            } else {
                pmStatusListener = null;
            }
        }
    }

    public PmStatus getPmStatus()
    {
        return pmStatus;
    }

    @SuppressWarnings("deprecation")
    public void setPmDifficulty(PmDifficulty value)
    {
        // Same sequence as setPmStatus, using pmDifficultyListener.
        if (this.pmDifficulty != value) {
            PmDifficulty oldValue = this.pmDifficulty;
            this.pmDifficulty = value;
            commitChange();
            fireChange(pmDifficultyKey, oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmDifficultyListener);
            }
            if (value != null) {
                if (pmDifficultyListener == null) {
                    pmDifficultyListener = new PmListener(this, pmDifficultyKey);
                }
                value.addReferencedBy(pmDifficultyListener);
            } else {
                pmDifficultyListener = null;
            }
        }
    }

    public PmDifficulty getPmDifficulty()
    {
        return pmDifficulty;
    }

    @SuppressWarnings("deprecation")
    public void setPmPriority(PmPriority value)
    {
        // Same sequence as setPmStatus, using pmPriorityListener.
        if (this.pmPriority != value) {
            PmPriority oldValue = this.pmPriority;
            this.pmPriority = value;
            commitChange();
            fireChange(pmPriorityKey, oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmPriorityListener);
            }
            if (value != null) {
                if (pmPriorityListener == null) {
                    pmPriorityListener = new PmListener(this, pmPriorityKey);
                }
                value.addReferencedBy(pmPriorityListener);
            } else {
                pmPriorityListener = null;
            }
        }
    }

    public PmPriority getPmPriority()
    {
        return pmPriority;
    }

    @SuppressWarnings("deprecation")
    public void setPmVersion(PmVersion value)
    {
        // Same sequence as setPmStatus, using pmVersionListener.
        if (this.pmVersion != value) {
            PmVersion oldValue = this.pmVersion;
            this.pmVersion = value;
            commitChange();
            fireChange(pmVersionKey, oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmVersionListener);
            }
            if (value != null) {
                if (pmVersionListener == null) {
                    pmVersionListener = new PmListener(this, pmVersionKey);
                }
                value.addReferencedBy(pmVersionListener);
            } else {
                pmVersionListener = null;
            }
        }
    }

    public PmVersion getPmVersion()
    {
        return pmVersion;
    }

    @SuppressWarnings("deprecation")
    public void setPmIteration(PmIteration value)
    {
        // Same sequence as setPmStatus, using pmIterationListener.
        if (this.pmIteration != value) {
            PmIteration oldValue = this.pmIteration;
            this.pmIteration = value;
            commitChange();
            fireChange(pmIterationKey, oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmIterationListener);
            }
            if (value != null) {
                if (pmIterationListener == null) {
                    pmIterationListener = new PmListener(this, pmIterationKey);
                }
                value.addReferencedBy(pmIterationListener);
            } else {
                pmIterationListener = null;
            }
        }
    }

    public PmIteration getPmIteration()
    {
        return pmIteration;
    }

    @SuppressWarnings("deprecation")
    public void setPmPhase(PmPhase value)
    {
        // Same sequence as setPmStatus, using pmPhaseListener.
        if (this.pmPhase != value) {
            PmPhase oldValue = this.pmPhase;
            this.pmPhase = value;
            commitChange();
            fireChange(pmPhaseKey, oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmPhaseListener);
            }
            if (value != null) {
                if (pmPhaseListener == null) {
                    pmPhaseListener = new PmListener(this, pmPhaseKey);
                }
                value.addReferencedBy(pmPhaseListener);
            } else {
                pmPhaseListener = null;
            }
        }
    }

    public PmPhase getPmPhase()
    {
        return pmPhase;
    }

    @SuppressWarnings("deprecation")
    public void setPmDiscipline(PmDiscipline value)
    {
        // Same sequence as setPmStatus, using pmDisciplineListener.
        if (this.pmDiscipline != value) {
            PmDiscipline oldValue = this.pmDiscipline;
            this.pmDiscipline = value;
            commitChange();
            fireChange(pmDisciplineKey, oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmDisciplineListener);
            }
            if (value != null) {
                if (pmDisciplineListener == null) {
                    pmDisciplineListener = new PmListener(this, pmDisciplineKey);
                }
                value.addReferencedBy(pmDisciplineListener);
            } else {
                pmDisciplineListener = null;
            }
        }
    }

    public PmDiscipline getPmDiscipline()
    {
        return pmDiscipline;
    }

    public void setPmAuthor(String value)
    {
        // The field starts as the DefaultsProvider author, so the first different value, null
        // included, fires a change.
        if (pmAuthor != value && (pmAuthor == null || !pmAuthor.equals(value))) {
            String oldValue = pmAuthor;
            pmAuthor = value;
            commitChange();
            fireChange(pmAuthorKey, oldValue, value);
            registerChange();
        }
    }

    public String getPmAuthor()
    {
        return pmAuthor;
    }

    public void setPmCreateDateTime(String value)
    {
        // The field starts as the DefaultsProvider create date-time, so loading any other stored
        // value fires a change.
        if (pmCreateDateTime != value && (pmCreateDateTime == null || !pmCreateDateTime.equals(value))) {
            String oldValue = pmCreateDateTime;
            pmCreateDateTime = value;
            commitChange();
            fireChange(pmCreateDateTimeKey, oldValue, value);
            registerChange();
        }
    }

    public String getPmCreateDateTime()
    {
        return pmCreateDateTime;
    }

    public void setPmLastModified(String value)
    {
        // On a change it runs commitChange and fires the event, with no registerChange call
        // afterwards.
        if (this.pmLastModified != value && (this.pmLastModified == null || !this.pmLastModified.equals(value))) {
            String oldValue = this.pmLastModified;
            this.pmLastModified = value;
            commitChange();
            fireChange(pmLastModifiedKey, oldValue, value);
        }
    }

    public String getPmLastModified()
    {
        return pmLastModified;
    }

    public void setUserID(String value)
    {
        // After commit, event and register, it asks ElementIdManager to refresh this element with
        // the new userID in place.
        if (this.userID != value && (this.userID == null || !this.userID.equals(value))) {
            String oldValue = this.userID;
            this.userID = value;
            commitChange();
            fireChange(userIDKey, oldValue, value);
            registerChange();
            ElementIdManager.getInstance().refreshElement(this);
        }
    }

    public String getUserID()
    {
        return userID;
    }

    public void setUserIDLastNumericValue(int value)
    {
        // Compared as an int. 0 is both the initial value and the value buildSaveStateInner leaves
        // out.
        if (this.userIDLastNumericValue != value) {
            int oldValue = this.userIDLastNumericValue;
            this.userIDLastNumericValue = value;
            commitChange();
            fireIntChange(userIDLastNumericValueKey, oldValue, value);
            registerChange();
        }
    }

    public int getUserIDLastNumericValue()
    {
        return userIDLastNumericValue;
    }

    public void setOperation(Operation value)
    {
        // Same listener handling as setPmStatus, with a PmListener keyed on operation.
        if (this.operation != value) {
            Operation oldValue = this.operation;
            this.operation = value;
            commitChange();
            fireChange(operationKey, oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(operationListener);
            }
            if (value != null) {
                if (operationListener == null) {
                    operationListener = new PmListener(this, operationKey);
                }
                value.addReferencedBy(operationListener);
            } else {
                operationListener = null;
            }
        }
    }

    public Operation getOperation()
    {
        return operation;
    }

}
