/*
 * Holds the editable attributes of a model element whose meta value is set to "Application": a
 * quality score and reason, documentation in a rich and a plain form, transit endpoints, seven
 * project-management values, author and timestamps, a user ID with a numeric counter, an
 * application id, and four child collections. Each typed setter skips the update when the value is
 * unchanged. Otherwise it stores the value and then calls commitChange, fires a change event and
 * calls registerChange, in that order. The generic key-based accessors route property names to
 * these setters and getters and hand unknown keys to the superclass. Saving writes only
 * non-default values, while loading reads scalars and collections in loadChildren and the
 * project-management child elements in a later pass in loadExtras.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public class ApplicationAttributes extends ModelElement35 {

    /**
     * Each key constant serves as the property name in the generic accessors and as the element
     * name used by buildSaveStateInner and the load methods. Renaming one changes what is written
     * and what is looked up, so data saved under the old name would no longer be read back.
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
    public static final String applicationIdKey = "applicationId";
    public static final String formalParametersKey = "formalParameters";
    /**
     * -1 means "no score": buildSaveStateInner skips writing it, and the descriptor in getProperty
     * uses the same -1 default.
     */
    private int qualityScore = -1;
    private String qualityReason = null;
    /**
     * Stays null until a list is set or getComments lazily creates an empty one; the save and
     * isLocalOnly code read the field directly and treat null as "nothing to write or check".
     */
    private CommentList comments = null;
    /**
     * A CollectionListener registered as a back-reference on every element of the current comments
     * list. It is created lazily through getReferenceProperty and reset to null whenever the list
     * is set to null.
     */
    private ChangeListener2 commentsObserver;
    /**
     * Supplied only through onChange and handed to the ElementCommand built in getProperty; it
     * stays null until onChange delivers a value for commentsKey.
     */
    private ElementFactory5 commentsHolder;
    /**
     * When non-null, this rich form wins over plainDocumentation in renderDocumentation; it is
     * changed through setDocumentation or setStringPropertyB.
     */
    private String documentation;
    /**
     * Starts as the empty string rather than null, and buildSaveStateInner writes it only when it
     * is null or non-empty, so the default is never saved.
     */
    private String plainDocumentation = "";
    private VoiceList voices = null;
    private ChangeListener2 voicesObserver;
    private ElementFactory5 voicesHolder;
    private ReferenceList references = null;
    private ChangeListener2 referencesObserver;
    private ElementFactory5 referencesHolder;
    private String transitFrom = null;
    private String transitTo = null;
    /**
     * Each project-management value is paired with a PmListener observer that is added to the
     * current value's back-references and removed from the previous value when the setter swaps
     * them.
     */
    private PmStatus pmStatus = null;
    private ChangeListener2 pmStatusObserver;
    private PmDifficulty pmDifficulty = null;
    private ChangeListener2 pmDifficultyObserver;
    private PmPriority pmPriority = null;
    private ChangeListener2 pmPriorityObserver;
    private PmVersion pmVersion = null;
    private ChangeListener2 pmVersionObserver;
    private PmIteration pmIteration = null;
    private ChangeListener2 pmIterationObserver;
    private PmPhase pmPhase = null;
    private ChangeListener2 pmPhaseObserver;
    private PmDiscipline pmDiscipline = null;
    private ChangeListener2 pmDisciplineObserver;
    /**
     * Captured from DefaultsProvider when the object is constructed; loadChildren later overwrites
     * it with whatever readString returns for a null fallback.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    /**
     * Also captured at construction, and like pmAuthor it is always written on save, even when it
     * holds the default.
     */
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    private String pmLastModified = null;
    private String userID = null;
    /**
     * Zero is the unset value: buildSaveStateInner omits it and the descriptor default in
     * getProperty is also 0.
     */
    private int userIDLastNumericValue = 0;
    private String applicationId = null;
    private FormalParameterList formalParameters = null;
    private ChangeListener2 formalParametersObserver;
    private ElementFactory5 formalParametersHolder;


    /**
     * The superclass is constructed first, and then the meta value is fixed to "Application" for
     * every instance.
     */
    public ApplicationAttributes(ElementType elementType) {
        super(elementType);
        setMetaValue( "Application" );
    }

    public void setQualityScore(int value) {
        // Integers are compared by value, so setting the current score again fires no event and
        // registers no change.
        if( qualityScore != value ) {
            int oldValue = qualityScore;
            qualityScore = value;
            // commitChange runs before the event and registerChange after it; every setter in this
            // class except setPmLastModified keeps this three-step order.
            commitChange();
            fireIntChange(qualityScoreKey, oldValue, value);
            registerChange();

        }
    }

    public int getQualityScore() {
        return qualityScore;
    }

    /**
     * @param name property name
     * @return property descriptor
     */
    @Override
    public PropertyDescriptor getProperty(String name) {
        // Builds a fresh descriptor on every call instead of caching one. The last argument of
        // each scalar descriptor mirrors the field's initial value, such as -1 for the score and
        // null for most strings. A name that matches no key falls through to the superclass.
        if( qualityScoreKey.equals(name) ) {
            return new IntPropertyDescriptor(this, qualityScoreKey, "Quality Score", true, -1);

        } else if( qualityReasonKey.equals(name) ) {
            return new StringProperty(this, qualityReasonKey, "Quality Reason", true, null);

        } else if( commentsKey.equals(name) ) {
            // The collection descriptors receive the holder stored by onChange at the moment of
            // the call; if onChange has not yet run for this key, null is passed.
            return new ElementCommand(this, commentsKey, "Comments", true, new String[] {"Comment"}, commentsHolder);

        } else if( documentationKey.equals(name) ) {
            return new DocumentationProperty(this, documentationKey, "Documentation", true, null);

        } else if( voicesKey.equals(name) ) {
            return new ElementCommand(this, voicesKey, "Voices", true, new String[] {"Voice"}, voicesHolder);

        } else if( referencesKey.equals(name) ) {
            return new ElementCommand(this, referencesKey, "References", true, new String[] {"Reference"}, referencesHolder);

        } else if( transitFromKey.equals(name) ) {
            return new StringProperty(this, transitFromKey, "Transit From", true, null);

        } else if( transitToKey.equals(name) ) {
            return new StringProperty(this, transitToKey, "Transit To", true, null);

        } else if( pmStatusKey.equals(name) ) {
            // Enumerated properties name their allowed type in a single-element string array
            // instead of passing a default value.
            return new EnumPropertyDescriptor(this, pmStatusKey, "Pm Status", true, new String[] {"PMStatus"});

        } else if( pmDifficultyKey.equals(name) ) {
            return new EnumPropertyDescriptor(this, pmDifficultyKey, "Pm Difficulty", true, new String[] {"PMDifficulty"});

        } else if( pmPriorityKey.equals(name) ) {
            return new EnumPropertyDescriptor(this, pmPriorityKey, "Pm Priority", true, new String[] {"PMPriority"});

        } else if( pmVersionKey.equals(name) ) {
            return new EnumPropertyDescriptor(this, pmVersionKey, "Pm Version", true, new String[] {"PMVersion"});

        } else if( pmIterationKey.equals(name) ) {
            return new EnumPropertyDescriptor(this, pmIterationKey, "Pm Iteration", true, new String[] {"PMIteration"});

        } else if( pmPhaseKey.equals(name) ) {
            return new EnumPropertyDescriptor(this, pmPhaseKey, "Pm Phase", true, new String[] {"PMPhase"});

        } else if( pmDisciplineKey.equals(name) ) {
            return new EnumPropertyDescriptor(this, pmDisciplineKey, "Pm Discipline", true, new String[] {"PMDiscipline"});

        } else if( pmAuthorKey.equals(name) ) {
            // The default is fetched from DefaultsProvider again on each call rather than taken
            // from the pmAuthor field, so it reflects whatever the provider returns at that
            // moment.
            return new StringProperty(this, pmAuthorKey, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());

        } else if( pmCreateDateTimeKey.equals(name) ) {
            return new StringProperty(this, pmCreateDateTimeKey, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());

        } else if( pmLastModifiedKey.equals(name) ) {
            return new StringProperty(this, pmLastModifiedKey, "Pm Last Modified", true, null);

        } else if( userIDKey.equals(name) ) {
            return new StringProperty(this, userIDKey, "User ID", true, null);

        } else if( userIDLastNumericValueKey.equals(name) ) {
            return new IntPropertyDescriptor(this, userIDLastNumericValueKey, "User IDLast Numeric Value", true, 0);

        } else if( applicationIdKey.equals(name) ) {
            return new StringProperty(this, applicationIdKey, "Application Id", true, null);

        } else if( formalParametersKey.equals(name) ) {
            return new ElementCommand(this, formalParametersKey, "Formal Parameters", true, new String[] {"XPDLFormalParameter"}, formalParametersHolder);

        }
        return super.getProperty(name);
    }


    /**
     * @param name property name
     * @return collections observer
     */
    @Override
    public ChangeListener2 getReferenceProperty(String name) {
        // One listener is created per collection on first request and then cached, so the same
        // instance is returned every time. setComments relies on this: it removes exactly the
        // observer it earlier added to each element.
        if( commentsKey.equals(name) ) {
            if( commentsObserver == null ) {
                commentsObserver = new CollectionListener(this, commentsKey);
            }
            return commentsObserver;

        } else if( voicesKey.equals(name) ) {
            if( voicesObserver == null ) {
                voicesObserver = new CollectionListener(this, voicesKey);
            }
            return voicesObserver;

        } else if( referencesKey.equals(name) ) {
            if( referencesObserver == null ) {
                referencesObserver = new CollectionListener(this, referencesKey);
            }
            return referencesObserver;

        } else if( formalParametersKey.equals(name) ) {
            if( formalParametersObserver == null ) {
                formalParametersObserver = new CollectionListener(this, formalParametersKey);
            }
            return formalParametersObserver;

        }
        // Keys other than the four collections are resolved by the superclass.
        return super.getReferenceProperty(name);
    }


    /**
     * @param context save state holder
     * @return xml element state to save
     * @throws IOException if writing fails
     */
    @Override
    protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
        // The superclass content is written first, and this class's fields are appended after it
        // in a fixed order. Each optional field is skipped when it holds its default, so a fresh
        // instance adds only the author and creation time plus anything the superclass writes.
        XmlElement elem = super.buildSaveStateInner(context);
        // Example: a score of -1 produces no element, while a score of 0 is written as 0.
        if( qualityScore != -1 ) {
            writeInt(elem, qualityScoreKey, qualityScore);
        }
        if( qualityReason != null ) {
            writeString(elem, qualityReasonKey, qualityReason);
        }
        if( comments != null ) {
            // Collections are written only when the field is non-null. Because getComments creates
            // an empty list, calling that getter before a save causes an empty list to be written.
            writeChild(elem, context, commentsKey, comments, true);
        }
        if( documentation != null ) {
            writeString(elem, documentationKey, documentation);
        }
        // The condition writes when the plain text is null or non-empty, so only the exact
        // empty-string default is left out. For example, "" is skipped and "abc" is written. The
        // literal element name here must match the one used in loadChildren.
        if( plainDocumentation == null || !plainDocumentation.equals("") ) {
            writeString(elem, "documentation_plain", plainDocumentation);
        }
        if( voices != null ) {
            writeChild(elem, context, voicesKey, voices, true);
        }
        if( references != null ) {
            writeChild(elem, context, referencesKey, references, true);
        }
        if( transitFrom != null ) {
            writeString(elem, transitFromKey, transitFrom);
        }
        if( transitTo != null ) {
            writeString(elem, transitToKey, transitTo);
        }
        // The project-management values are written as single child elements, and loadExtras reads
        // them back in a separate pass.
        if( pmStatus != null ) {
            writeChild(elem, context, pmStatusKey, pmStatus, false);
        }
        if( pmDifficulty != null ) {
            writeChild(elem, context, pmDifficultyKey, pmDifficulty, false);
        }
        if( pmPriority != null ) {
            writeChild(elem, context, pmPriorityKey, pmPriority, false);
        }
        if( pmVersion != null ) {
            writeChild(elem, context, pmVersionKey, pmVersion, false);
        }
        if( pmIteration != null ) {
            writeChild(elem, context, pmIterationKey, pmIteration, false);
        }
        if( pmPhase != null ) {
            writeChild(elem, context, pmPhaseKey, pmPhase, false);
        }
        if( pmDiscipline != null ) {
            writeChild(elem, context, pmDisciplineKey, pmDiscipline, false);
        }
        // These two fields are written without a null or default check, unlike every other
        // optional field above.
        writeString(elem, pmAuthorKey, pmAuthor);
        writeString(elem, pmCreateDateTimeKey, pmCreateDateTime);
        if( pmLastModified != null ) {
            writeString(elem, pmLastModifiedKey, pmLastModified);
        }
        if( userID != null ) {
            writeString(elem, userIDKey, userID);
        }
        // Example: a counter of 0 is omitted, and any other value, negative ones included, is
        // written.
        if( userIDLastNumericValue != 0 ) {
            writeInt(elem, userIDLastNumericValueKey, userIDLastNumericValue);
        }
        if( applicationId != null ) {
            writeString(elem, applicationIdKey, applicationId);
        }
        if( formalParameters != null ) {
            writeChild(elem, context, formalParametersKey, formalParameters, true);
        }
        return elem;
    }


    /**
     * @param elem xml element
     * @param context read context
     * @param options read options
     * @throws IOException during xml element processing
     * @throws ParseException during xml element processing
     */
    @Override
    protected void loadChildren(XmlElement elem, ReadContext context, ReadOptions options) throws IOException, ParseException {
        // The superclass loads its children first. Each scalar is then read with the current field
        // value passed as the fallback argument and applied through its setter, so loading fires
        // the same change events and registrations as an edit would.
        super.loadChildren(elem, context, options);
        setQualityScore(readInt(elem, qualityScoreKey, qualityScore));
        setQualityReason(readString(elem, qualityReasonKey, qualityReason));
        // A null result clears the comments list. Otherwise a new empty list is installed first
        // and the elements are added afterwards, so the per-element observer and tracker loop in
        // setComments runs over an empty list and does not touch these nodes.
        ModelNode2[] commentsArray = readChildren(elem, context, commentsKey, (ModelNode2[]) null, true, options);
        if( commentsArray == null ) {
            setComments((CommentList)null);
        } else {
            int _commentsArray_len = commentsArray.length;
            setComments(new CommentList());
            for( int _commentsArray_i = 0; _commentsArray_i < _commentsArray_len; _commentsArray_i++ ) {
                // Adds go straight to the field that setComments has just assigned, bypassing the
                // getter.
                comments.add(commentsArray[_commentsArray_i]);
            }
        }
        setDocumentation(readString(elem, documentationKey, documentation));
        // Uses the same literal element name that buildSaveStateInner writes.
        setPlainDocumentation(readString(elem, "documentation_plain", plainDocumentation));
        ModelNode2[] voicesArray = readChildren(elem, context, voicesKey, (ModelNode2[]) null, true, options);
        if( voicesArray == null ) {
            setVoices((VoiceList)null);
        } else {
            int _voicesArray_len = voicesArray.length;
            setVoices(new VoiceList());
            for( int _voicesArray_i = 0; _voicesArray_i < _voicesArray_len; _voicesArray_i++ ) {
                voices.add(voicesArray[_voicesArray_i]);
            }
        }
        ModelNode2[] referencesArray = readChildren(elem, context, referencesKey, (ModelNode2[]) null, true, options);
        if( referencesArray == null ) {
            setReferences((ReferenceList)null);
        } else {
            int _referencesArray_len = referencesArray.length;
            setReferences(new ReferenceList());
            for( int _referencesArray_i = 0; _referencesArray_i < _referencesArray_len; _referencesArray_i++ ) {
                references.add(referencesArray[_referencesArray_i]);
            }
        }
        setTransitFrom(readString(elem, transitFromKey, transitFrom));
        setTransitTo(readString(elem, transitToKey, transitTo));
        // Unlike the other scalars, these two pass null as the fallback instead of the current
        // value. Whenever readString returns its fallback, the defaults captured at construction
        // are replaced with null.
        setPmAuthor(readString(elem, pmAuthorKey, null));
        setPmCreateDateTime(readString(elem, pmCreateDateTimeKey, null));
        setPmLastModified(readString(elem, pmLastModifiedKey, pmLastModified));
        setUserID(readString(elem, userIDKey, userID));
        // Passing the current counter as the fallback keeps its value whenever readInt returns the
        // fallback.
        setUserIDLastNumericValue(readInt(elem, userIDLastNumericValueKey, userIDLastNumericValue));
        setApplicationId(readString(elem, applicationIdKey, applicationId));
        ModelNode2[] formalParametersArray = readChildren(elem, context, formalParametersKey, (ModelNode2[]) null, true, options);
        if( formalParametersArray == null ) {
            setFormalParameters((FormalParameterList)null);
        } else {
            int _formalParametersArray_len = formalParametersArray.length;
            setFormalParameters(new FormalParameterList());
            for( int _formalParametersArray_i = 0; _formalParametersArray_i < _formalParametersArray_len; _formalParametersArray_i++ ) {
                formalParameters.add(formalParametersArray[_formalParametersArray_i]);
            }
        }
    }


    /**
     * @param elem xml element
     * @param context read context
     * @param options read options
     * @throws IOException during xml element processing
     * @throws ParseException during xml element processing
     */
    @Override
    protected void loadExtras(XmlElement elem, ReadContext context, ReadOptions options) throws IOException, ParseException {
        super.loadExtras(elem, context, options);
        // The project-management children are read in this later loading pass instead of in
        // loadChildren. A null result is ignored rather than applied, so a missing element never
        // clears a value that is already set.
        PmStatus firstPmStatus = (PmStatus)readChild(elem, context, pmStatusKey, pmStatus, false, options);
        if(firstPmStatus != null) {
            setPmStatus(firstPmStatus);
        }
        PmDifficulty firstPmDifficulty = (PmDifficulty)readChild(elem, context, pmDifficultyKey, pmDifficulty, false, options);
        if(firstPmDifficulty != null) {
            setPmDifficulty(firstPmDifficulty);
        }
        PmPriority firstPmPriority = (PmPriority)readChild(elem, context, pmPriorityKey, pmPriority, false, options);
        if(firstPmPriority != null) {
            setPmPriority(firstPmPriority);
        }
        PmVersion firstPmVersion = (PmVersion)readChild(elem, context, pmVersionKey, pmVersion, false, options);
        if(firstPmVersion != null) {
            setPmVersion(firstPmVersion);
        }
        PmIteration firstPmIteration = (PmIteration)readChild(elem, context, pmIterationKey, pmIteration, false, options);
        if(firstPmIteration != null) {
            setPmIteration(firstPmIteration);
        }
        PmPhase firstPmPhase = (PmPhase)readChild(elem, context, pmPhaseKey, pmPhase, false, options);
        if(firstPmPhase != null) {
            setPmPhase(firstPmPhase);
        }
        PmDiscipline firstPmDiscipline = (PmDiscipline)readChild(elem, context, pmDisciplineKey, pmDiscipline, false, options);
        if(firstPmDiscipline != null) {
            setPmDiscipline(firstPmDiscipline);
        }
    }


    /**
     * @param key property name
     * @param value integer property value
     * @return true if property set
     */
    @Override
    public boolean setIntProperty(String key, int value) {
        // Only the two integer-valued keys are handled here; the method returns true when it
        // applied the value and otherwise defers to the superclass.
        if( qualityScoreKey.equals(key) ) {
            setQualityScore(value);
            return true;

        } else if( userIDLastNumericValueKey.equals(key) ) {
            setUserIDLastNumericValue(value);
            return true;

        }
        return super.setIntProperty(key, value);
    }


    /**
     * @param key property name
     * @return property value
     */
    @Override
    public int getIntProperty(String key) {
        // Mirrors setIntProperty for the same two keys.
        if( qualityScoreKey.equals(key) ) {
            return getQualityScore();

        } else if( userIDLastNumericValueKey.equals(key) ) {
            return getUserIDLastNumericValue();

        }
        return super.getIntProperty(key);
    }


    /**
     * @param key property name
     * @return property value
     */
    @Override
    public String getPropertyValue(String key) {
        // Integer values are converted to strings, so an unset score is reported as "-1" and an
        // unset counter as "0".
        if( qualityScoreKey.equals(key) ) {
            return String.valueOf(getQualityScore());

        } else if( qualityReasonKey.equals(key) ) {
            return getQualityReason();

        } else if( documentationKey.equals(key) ) {
            // The documentation key returns the plain form, not the rich documentation field and
            // not renderDocumentation.
            return getPlainDocumentation();

        } else if( transitFromKey.equals(key) ) {
            return getTransitFrom();

        } else if( transitToKey.equals(key) ) {
            return getTransitTo();

        } else if( pmAuthorKey.equals(key) ) {
            return getPmAuthor();

        } else if( pmCreateDateTimeKey.equals(key) ) {
            return getPmCreateDateTime();

        } else if( pmLastModifiedKey.equals(key) ) {
            return getPmLastModified();

        } else if( userIDKey.equals(key) ) {
            return getUserID();

        } else if( userIDLastNumericValueKey.equals(key) ) {
            return String.valueOf(getUserIDLastNumericValue());

        } else if( applicationIdKey.equals(key) ) {
            return getApplicationId();

        }
        return super.getPropertyValue(key);
    }


    /**
     * @param key property name
     * @param value string property value
     * @return true if property set
     */
    @Override
    public boolean setStringProperty(String key, String value) {
        // Handles the string-valued keys. The documentation key is routed to
        // setPlainDocumentation, while setStringPropertyB routes the same key to setDocumentation.
        if( qualityReasonKey.equals(key) ) {
            setQualityReason(value);
            return true;

        } else if( documentationKey.equals(key) ) {
            setPlainDocumentation(value);
            return true;

        } else if( transitFromKey.equals(key) ) {
            setTransitFrom(value);
            return true;

        } else if( transitToKey.equals(key) ) {
            setTransitTo(value);
            return true;

        } else if( pmAuthorKey.equals(key) ) {
            setPmAuthor(value);
            return true;

        } else if( pmCreateDateTimeKey.equals(key) ) {
            setPmCreateDateTime(value);
            return true;

        } else if( pmLastModifiedKey.equals(key) ) {
            setPmLastModified(value);
            return true;

        } else if( userIDKey.equals(key) ) {
            setUserID(value);
            return true;

        } else if( applicationIdKey.equals(key) ) {
            setApplicationId(value);
            return true;

        }
        return super.setStringProperty(key, value);
    }


    /**
     * @param key property name
     * @param value collection property value
     * @return true if property set
     */
    @Override
    public boolean setCollectionProperty(String key, ElementReference value) {
        // A non-null value is cast to ElementList3 and wrapped in a new list of the collection's
        // own type, so any other ElementReference type throws ClassCastException. A null value
        // clears the collection.
        if( commentsKey.equals(key) ) {
            setComments( (value == null ? null : new CommentList((ElementList3)value)) );
            return true;

        } else if( voicesKey.equals(key) ) {
            setVoices( (value == null ? null : new VoiceList((ElementList3)value)) );
            return true;

        } else if( referencesKey.equals(key) ) {
            setReferences( (value == null ? null : new ReferenceList((ElementList3)value)) );
            return true;

        } else if( formalParametersKey.equals(key) ) {
            setFormalParameters( (value == null ? null : new FormalParameterList((ElementList3)value)) );
            return true;

        }
        return super.setCollectionProperty(key, value);
    }


    /**
     * @param key property name
     * @return collection property value
     */
    @Override
    public ElementReference getCollectionProperty(String key) {
        // Goes through the public getters, which create and install an empty list when the field
        // is null. For these four keys the result is therefore never null, and the call may change
        // state silently, without events.
        if( commentsKey.equals(key) ) {
            return getComments();

        } else if( voicesKey.equals(key) ) {
            return getVoices();

        } else if( referencesKey.equals(key) ) {
            return getReferences();

        } else if( formalParametersKey.equals(key) ) {
            return getFormalParameters();

        }
        return super.getCollectionProperty(key);
    }


    /**
     * @param key property name
     * @param value collection property value
     * @return true if property set
     */
    @Override
    public boolean addCollectionProperty(String key, ElementReference value) {
        // Builds a new list from the value and installs it in place of the current one, exactly as
        // setCollectionProperty does; nothing is appended to an existing list.
        if( commentsKey.equals(key) ) {
            setComments( (value == null ? null : new CommentList((ElementList3)value)) );
            return true;

        } else if( voicesKey.equals(key) ) {
            setVoices( (value == null ? null : new VoiceList((ElementList3)value)) );
            return true;

        } else if( referencesKey.equals(key) ) {
            setReferences( (value == null ? null : new ReferenceList((ElementList3)value)) );
            return true;

        } else if( formalParametersKey.equals(key) ) {
            setFormalParameters( (value == null ? null : new FormalParameterList((ElementList3)value)) );
            return true;

        }
        return super.addCollectionProperty(key, value);
    }


    /**
     * @param key property name
     * @return collection property value
     */
    @Override
    public ElementReference getListProperty(String key) {
        // Same dispatch as getCollectionProperty, including the lazy creation of an empty list.
        if( commentsKey.equals(key) ) {
            return getComments();

        } else if( voicesKey.equals(key) ) {
            return getVoices();

        } else if( referencesKey.equals(key) ) {
            return getReferences();

        } else if( formalParametersKey.equals(key) ) {
            return getFormalParameters();

        }
        return super.getListProperty(key);
    }


    /**
     * @param key property name
     * @param value collection property value
     */
    @Override
    public void onChange(String key, ElementFactory5 value) {
        // Stores the holder that getProperty later passes to ElementCommand; keys other than the
        // four collections are forwarded to the superclass.
        if( commentsKey.equals(key) ) {
            commentsHolder = value;
        } else if( voicesKey.equals(key) ) {
            voicesHolder = value;
        } else if( referencesKey.equals(key) ) {
            referencesHolder = value;
        } else if( formalParametersKey.equals(key) ) {
            formalParametersHolder = value;
        } else {
            super.onChange(key, value);
        }
    }


    /**
     * @return true if any element of the collections is owned by a diagram, else the inherited result
     */
    @Override
    protected boolean isLocalOnly() {
        // Returns true at the first element owned by a diagram. It checks formalParameters, then
        // references, voices and comments. The fields are read directly, so null collections are
        // skipped without being created. Each element is cast to ModelElement35, so an element of
        // any other type throws ClassCastException.
        if( formalParameters != null ) {
            Iterator iter1 = formalParameters.iterator();
            while(iter1.hasNext()) {
                if (((ModelElement35)iter1.next()).isOwnedByDiagram()) return true;
            }
        }
        if( references != null ) {
            Iterator iter1 = references.iterator();
            while(iter1.hasNext()) {
                if (((ModelElement35)iter1.next()).isOwnedByDiagram()) return true;
            }
        }
        if( voices != null ) {
            Iterator iter1 = voices.iterator();
            while(iter1.hasNext()) {
                if (((ModelElement35)iter1.next()).isOwnedByDiagram()) return true;
            }
        }
        if( comments != null ) {
            Iterator iter1 = comments.iterator();
            while(iter1.hasNext()) {
                if (((ModelElement35)iter1.next()).isOwnedByDiagram()) return true;
            }
        }
        // The superclass result is returned only when no collection element is owned by a diagram.
        return super.isLocalOnly();
    }


    /**
     * @param key property name
     * @param value string property value
     * @return true if property set
     */
    @Override
    public boolean setStringPropertyB(String key, String value) {
        // Only the documentation key is handled, and it sets the rich documentation field.
        if( documentationKey.equals(key) ) {
            setDocumentation(value);
            return true;
        }
        return super.setStringPropertyB(key, value);
    }


    /**
     * Get property value, optionally HTML-encoded
     * @param key property name
     * @param encodingFlag encoding flag
     * @return property value
     */
    @Override
    public String getStringPropertyFlag(String key, boolean encodingFlag) {
        // Documentation is rendered with the flag passed through, so a caller gets the rich text
        // when it is set, and otherwise the plain text, converted to HTML only when the flag is
        // true.
        if( documentationKey.equals(key) ) {
            return renderDocumentation(encodingFlag);
        }
        return super.getStringPropertyFlag(key, encodingFlag);
    }


    /**
     * @param key property name
     * @param value xml element child property value
     * @return true if property set
     */
    @Override
    public boolean setElementProperty(String key, ModelNode2 value) {
        // Each value is cast to the type that matches its key, so passing a mismatched node throws
        // ClassCastException; null clears that value through its setter.
        if( pmStatusKey.equals(key) ) {
            setPmStatus( (PmStatus)value );
            return true;

        } else if( pmDifficultyKey.equals(key) ) {
            setPmDifficulty( (PmDifficulty)value );
            return true;

        } else if( pmPriorityKey.equals(key) ) {
            setPmPriority( (PmPriority)value );
            return true;

        } else if( pmVersionKey.equals(key) ) {
            setPmVersion( (PmVersion)value );
            return true;

        } else if( pmIterationKey.equals(key) ) {
            setPmIteration( (PmIteration)value );
            return true;

        } else if( pmPhaseKey.equals(key) ) {
            setPmPhase( (PmPhase)value );
            return true;

        } else if( pmDisciplineKey.equals(key) ) {
            setPmDiscipline( (PmDiscipline)value );
            return true;

        }
        return super.setElementProperty(key, value);
    }


    /**
     * @param key property name
     * @return xml element child property value
     */
    @Override
    public ModelNode2 getElementProperty(String key) {
        // Returns the stored value as is and may return null; unknown keys defer to the
        // superclass.
        if( pmStatusKey.equals(key) ) {
            return getPmStatus();

        } else if( pmDifficultyKey.equals(key) ) {
            return getPmDifficulty();

        } else if( pmPriorityKey.equals(key) ) {
            return getPmPriority();

        } else if( pmVersionKey.equals(key) ) {
            return getPmVersion();

        } else if( pmIterationKey.equals(key) ) {
            return getPmIteration();

        } else if( pmPhaseKey.equals(key) ) {
            return getPmPhase();

        } else if( pmDisciplineKey.equals(key) ) {
            return getPmDiscipline();

        }
        return super.getElementProperty(key);
    }


    public void setQualityReason(String value) {
        // The reference check catches identical and both-null values, and the equals check catches
        // equal strings held in distinct instances. Example: null to "x" passes because the old
        // value is null, "x" to null passes because "x".equals(null) is false, and null to null
        // stops at the first test.
        if( qualityReason != value && (qualityReason == null || !qualityReason.equals(value)) ) {
            String oldValue = qualityReason;
            qualityReason = value;
            commitChange();
            fireChange(qualityReasonKey, oldValue, value);
            registerChange();

        }
    }

    public String getQualityReason() {
        return qualityReason;
    }

    public void setComments(CommentList value) {
        // Notifies by default; only the lazy creation in ensureComments passes false.
        setComments(value, true);    // default: notify on change
    }

    public CommentList getComments() {
        // Never returns null, because a missing list is created and installed first without firing
        // an event.
        return ensureComments(true);    // default: forced
    }

    /**
     * There is no equality short-circuit: the field is reassigned first, and then the old list is
     * detached and released and the new one is wired up. Passing the list that is already
     * installed therefore releases it and attaches it again. The forced flag decides only whether
     * events fire and the change is registered.
     */
    public void setComments(CommentList value, boolean forced) {
        CommentList oldValue = comments;
        comments = value;
        // Back-references are removed from the old elements only when an observer exists; release
        // is called on the old list either way.
        if( oldValue != null ) {
            if( commentsObserver != null ) {
                ModelNode2[] nodes = oldValue.getElements();
                int nodeCount = (nodes == null ? 0 : nodes.length);
                for( int i = 0; i < nodeCount; i++ ) {
                    nodes[i].removeReferencedBy(commentsObserver);
                }
            }
            oldValue.release();
        }
        if( value != null ) {
            ModelNode2[] nodes = value.getElements();
            int nodeCount = (nodes == null ? 0 : nodes.length);
            // The observer is obtained only when the new list has elements, so an empty list
            // leaves it null and the loop below never passes null to addReferencedBy.
            if( nodeCount > 0 && commentsObserver == null ) {
                commentsObserver = getReferenceProperty(commentsKey);
            }
            for( int i = 0; i < nodeCount; i++ ) {
                nodes[i].addReferencedBy(commentsObserver);
                // For each element bound to a change tracker, its model views are captured, the
                // element is re-tracked and given the tracker again, and then its views are
                // cleared and restored from the snapshot in the finally block. Whatever those
                // calls do to the views, and even if one of them throws, the node ends with the
                // views it had before. If getModelViewArray itself throws, records stays null and
                // nothing is restored.
                ChangeTracker tracker = nodes[i].getChangeTracker();
                if( tracker != null ) {
                    Subscription[] records = null;
                    try {
                        records = nodes[i].getModelViewArray();
                        tracker.track(nodes[i], false);
                        nodes[i].setChangeTracker(tracker);
                    } finally {
                        if( records != null ) {
                            nodes[i].clearViewsNoCheck();
                            for( int _records_i = 0; _records_i < records.length; _records_i++ ) {
                                nodes[i].addModelView(records[_records_i]);
                            }
                        }
                    }
                }
            }
            // Attaches the new list to this element under the comments key after every element has
            // been wired.
            value.attach(this, commentsKey, true);
        } else {
            // Dropping the observer when the list is cleared means the next non-empty list gets a
            // listener from getReferenceProperty, which creates it again because the cached field
            // is now null.
            commentsObserver = null;
        }
        if( forced ) {
            // Skipped when forced is false, so lazy creation through ensureComments leaves no
            // change record and fires no event.
            commitChange();
            fireChange(commentsKey, oldValue, value);
            registerChange();
        }
    }

    protected CommentList ensureComments(boolean forced) {
        // Creates the list only when forced is true and none exists; with forced false it may
        // return null.
        if( forced && comments == null ) {
            setComments(new CommentList(), false);
        }
        return comments;
    }

    public void setDocumentation(String value) {
        // Uses the same null-aware string comparison as setQualityReason.
        if( documentation != value && (documentation == null || !documentation.equals(value)) ) {
            String oldValue = documentation;
            documentation = value;
            commitChange();
            fireChange(documentationKey, oldValue, value);
            registerChange();
            // After the documentation event, a separate boolean event for htmlDocumentation,
            // always fired with false then true, tells listeners that the rendered form may have
            // changed.
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    public String getHtmlDocumentation() {
        // Always asks for HTML, so plain text goes through TextUtils.toHtml whenever no rich
        // documentation is set.
        return renderDocumentation(true);
    }

    /**
     * Returns the documentation if set, otherwise the plain documentation,
     * HTML-encoded when requested.
     * @param checkEncoding whether to HTML-encode the plain documentation
     * @return documentation text
     */
    public String renderDocumentation(boolean checkEncoding) {
        // Example: with documentation null and plainDocumentation "a", the result is "a" when the
        // flag is false and TextUtils.toHtml("a") when it is true; once documentation is set, it
        // is returned unchanged whatever the flag.
        if( documentation != null ) {
            return documentation;
        } else {
            if( checkEncoding ) {
                return TextUtils.toHtml(plainDocumentation);
            } else {
                return plainDocumentation;
            }
        }
    }

    public void setPlainDocumentation(String value) {
        // Fires under documentationKey, the same key setDocumentation uses, so listeners on that
        // key see changes to either form.
        if( plainDocumentation != value && (plainDocumentation == null || !plainDocumentation.equals(value)) ) {
            String oldValue = plainDocumentation;
            plainDocumentation = value;
            commitChange();
            fireChange(documentationKey, oldValue, value);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    public String getPlainDocumentation() {
        return plainDocumentation;
    }

    public void setVoices(VoiceList value) {
        // Same default as setComments: notify on change.
        setVoices(value, true);    // default: notify on change
    }

    public VoiceList getVoices() {
        // Lazily installs an empty list without events, as getComments does.
        return ensureVoices(true);    // default: forced
    }

    /**
     * Same detach, observer, tracker and attach sequence as setComments, applied to the voices
     * list under voicesKey.
     */
    public void setVoices(VoiceList value, boolean forced) {
        VoiceList oldValue = voices;
        voices = value;
        if( oldValue != null ) {
            if( voicesObserver != null ) {
                ModelNode2[] nodes = oldValue.getElements();
                int nodeCount = (nodes == null ? 0 : nodes.length);
                for( int i = 0; i < nodeCount; i++ ) {
                    nodes[i].removeReferencedBy(voicesObserver);
                }
            }
            oldValue.release();
        }
        if( value != null ) {
            ModelNode2[] nodes = value.getElements();
            int nodeCount = (nodes == null ? 0 : nodes.length);
            // The listener is requested only when the list has elements, so an empty list leaves
            // the observer null.
            if( nodeCount > 0 && voicesObserver == null ) {
                voicesObserver = getReferenceProperty(voicesKey);
            }
            for( int i = 0; i < nodeCount; i++ ) {
                nodes[i].addReferencedBy(voicesObserver);
                ChangeTracker tracker = nodes[i].getChangeTracker();
                if( tracker != null ) {
                    Subscription[] records = null;
                    try {
                        records = nodes[i].getModelViewArray();
                        tracker.track(nodes[i], false);
                        nodes[i].setChangeTracker(tracker);
                    } finally {
                        if( records != null ) {
                            nodes[i].clearViewsNoCheck();
                            for( int _records_i = 0; _records_i < records.length; _records_i++ ) {
                                nodes[i].addModelView(records[_records_i]);
                            }
                        }
                    }
                }
            }
            value.attach(this, voicesKey, true);
        } else {
            voicesObserver = null;
        }
        if( forced ) {
            commitChange();
            fireChange(voicesKey, oldValue, value);
            registerChange();
        }
    }

    protected VoiceList ensureVoices(boolean forced) {
        // Creates an empty list only when forced is true and none exists.
        if( forced && voices == null ) {
            setVoices(new VoiceList(), false);
        }
        return voices;
    }

    public void setReferences(ReferenceList value) {
        // Same default as setComments: notify on change.
        setReferences(value, true);    // default: notify on change
    }

    public ReferenceList getReferences() {
        // Lazily installs an empty list without events, as getComments does.
        return ensureReferences(true);    // default: forced
    }

    /**
     * Same sequence as setComments, applied to the references list under referencesKey.
     */
    public void setReferences(ReferenceList value, boolean forced) {
        ReferenceList oldValue = references;
        references = value;
        if( oldValue != null ) {
            if( referencesObserver != null ) {
                ModelNode2[] nodes = oldValue.getElements();
                int nodeCount = (nodes == null ? 0 : nodes.length);
                for( int i = 0; i < nodeCount; i++ ) {
                    nodes[i].removeReferencedBy(referencesObserver);
                }
            }
            oldValue.release();
        }
        if( value != null ) {
            ModelNode2[] nodes = value.getElements();
            int nodeCount = (nodes == null ? 0 : nodes.length);
            // The listener is requested only when the list has elements, so an empty list leaves
            // the observer null.
            if( nodeCount > 0 && referencesObserver == null ) {
                referencesObserver = getReferenceProperty(referencesKey);
            }
            for( int i = 0; i < nodeCount; i++ ) {
                nodes[i].addReferencedBy(referencesObserver);
                ChangeTracker tracker = nodes[i].getChangeTracker();
                if( tracker != null ) {
                    Subscription[] records = null;
                    try {
                        records = nodes[i].getModelViewArray();
                        tracker.track(nodes[i], false);
                        nodes[i].setChangeTracker(tracker);
                    } finally {
                        if( records != null ) {
                            nodes[i].clearViewsNoCheck();
                            for( int _records_i = 0; _records_i < records.length; _records_i++ ) {
                                nodes[i].addModelView(records[_records_i]);
                            }
                        }
                    }
                }
            }
            value.attach(this, referencesKey, true);
        } else {
            referencesObserver = null;
        }
        if( forced ) {
            commitChange();
            fireChange(referencesKey, oldValue, value);
            registerChange();
        }
    }

    protected ReferenceList ensureReferences(boolean forced) {
        // Creates an empty list only when forced is true and none exists.
        if( forced && references == null ) {
            setReferences(new ReferenceList(), false);
        }
        return references;
    }

    public void setTransitFrom(String value) {
        // Null-aware string comparison: a change fires only when the values actually differ.
        if( transitFrom != value && (transitFrom == null || !transitFrom.equals(value)) ) {
            String oldValue = transitFrom;
            transitFrom = value;
            commitChange();
            fireChange(transitFromKey, oldValue, value);
            registerChange();
        }
    }

    public String getTransitFrom() {
        return transitFrom;
    }

    public void setTransitTo(String value) {
        // Same comparison and notification order as setTransitFrom.
        if( transitTo != value && (transitTo == null || !transitTo.equals(value)) ) {
            String oldValue = transitTo;
            transitTo = value;
            commitChange();
            fireChange(transitToKey, oldValue, value);
            registerChange();
        }
    }

    public String getTransitTo() {
        return transitTo;
    }

    public void setPmStatus(PmStatus value) {
        // Compares by identity only, so a distinct instance that is equal to the current one still
        // counts as a change. Events fire before the observer moves from the old value to the new
        // one. The same PmListener is reused across values and discarded when the value becomes
        // null.
        if( pmStatus != value ) {
            PmStatus oldValue = pmStatus;
            pmStatus = value;
            commitChange();
            fireChange(pmStatusKey, oldValue, value);
            registerChange();
            if( oldValue != null ) {
                oldValue.removeReferencedBy(pmStatusObserver);
            }
            if( value != null ) {
                if( pmStatusObserver == null ) {
                    pmStatusObserver = new PmListener(this, pmStatusKey);
                }
                value.addReferencedBy(pmStatusObserver);
            } else {
                pmStatusObserver = null;
            }
        }
    }

    public PmStatus getPmStatus() {
        return pmStatus;
    }

    public void setPmDifficulty(PmDifficulty value) {
        // Same identity check and observer swap as setPmStatus, under pmDifficultyKey.
        if( pmDifficulty != value ) {
            PmDifficulty oldValue = pmDifficulty;
            pmDifficulty = value;
            commitChange();
            fireChange(pmDifficultyKey, oldValue, value);
            registerChange();
            if( oldValue != null ) {
                oldValue.removeReferencedBy(pmDifficultyObserver);
            }
            if( value != null ) {
                if( pmDifficultyObserver == null ) {
                    pmDifficultyObserver = new PmListener(this, pmDifficultyKey);
                }
                value.addReferencedBy(pmDifficultyObserver);
            } else {
                pmDifficultyObserver = null;
            }
        }
    }

    public PmDifficulty getPmDifficulty() {
        return pmDifficulty;
    }

    public void setPmPriority(PmPriority value) {
        // Same identity check and observer swap as setPmStatus, under pmPriorityKey.
        if( pmPriority != value ) {
            PmPriority oldValue = pmPriority;
            pmPriority = value;
            commitChange();
            fireChange(pmPriorityKey, oldValue, value);
            registerChange();
            if( oldValue != null ) {
                oldValue.removeReferencedBy(pmPriorityObserver);
            }
            if( value != null ) {
                if( pmPriorityObserver == null ) {
                    pmPriorityObserver = new PmListener(this, pmPriorityKey);
                }
                value.addReferencedBy(pmPriorityObserver);
            } else {
                pmPriorityObserver = null;
            }
        }
    }

    public PmPriority getPmPriority() {
        return pmPriority;
    }

    public void setPmVersion(PmVersion value) {
        // Same identity check and observer swap as setPmStatus, under pmVersionKey.
        if( pmVersion != value ) {
            PmVersion oldValue = pmVersion;
            pmVersion = value;
            commitChange();
            fireChange(pmVersionKey, oldValue, value);
            registerChange();
            if( oldValue != null ) {
                oldValue.removeReferencedBy(pmVersionObserver);
            }
            if( value != null ) {
                if( pmVersionObserver == null ) {
                    pmVersionObserver = new PmListener(this, pmVersionKey);
                }
                value.addReferencedBy(pmVersionObserver);
            } else {
                pmVersionObserver = null;
            }
        }
    }

    public PmVersion getPmVersion() {
        return pmVersion;
    }

    public void setPmIteration(PmIteration value) {
        // Same identity check and observer swap as setPmStatus, under pmIterationKey.
        if( pmIteration != value ) {
            PmIteration oldValue = pmIteration;
            pmIteration = value;
            commitChange();
            fireChange(pmIterationKey, oldValue, value);
            registerChange();
            if( oldValue != null ) {
                oldValue.removeReferencedBy(pmIterationObserver);
            }
            if( value != null ) {
                if( pmIterationObserver == null ) {
                    pmIterationObserver = new PmListener(this, pmIterationKey);
                }
                value.addReferencedBy(pmIterationObserver);
            } else {
                pmIterationObserver = null;
            }
        }
    }

    public PmIteration getPmIteration() {
        return pmIteration;
    }

    public void setPmPhase(PmPhase value) {
        // Same identity check and observer swap as setPmStatus, under pmPhaseKey.
        if( pmPhase != value ) {
            PmPhase oldValue = pmPhase;
            pmPhase = value;
            commitChange();
            fireChange(pmPhaseKey, oldValue, value);
            registerChange();
            if( oldValue != null ) {
                oldValue.removeReferencedBy(pmPhaseObserver);
            }
            if( value != null ) {
                if( pmPhaseObserver == null ) {
                    pmPhaseObserver = new PmListener(this, pmPhaseKey);
                }
                value.addReferencedBy(pmPhaseObserver);
            } else {
                pmPhaseObserver = null;
            }
        }
    }

    public PmPhase getPmPhase() {
        return pmPhase;
    }

    public void setPmDiscipline(PmDiscipline value) {
        // Same identity check and observer swap as setPmStatus, under pmDisciplineKey.
        if( pmDiscipline != value ) {
            PmDiscipline oldValue = pmDiscipline;
            pmDiscipline = value;
            commitChange();
            fireChange(pmDisciplineKey, oldValue, value);
            registerChange();
            if( oldValue != null ) {
                oldValue.removeReferencedBy(pmDisciplineObserver);
            }
            if( value != null ) {
                if( pmDisciplineObserver == null ) {
                    pmDisciplineObserver = new PmListener(this, pmDisciplineKey);
                }
                value.addReferencedBy(pmDisciplineObserver);
            } else {
                pmDisciplineObserver = null;
            }
        }
    }

    public PmDiscipline getPmDiscipline() {
        return pmDiscipline;
    }

    public void setPmAuthor(String value) {
        // A null value is accepted and stored; buildSaveStateInner still writes the author field
        // even then.
        if( pmAuthor != value && (pmAuthor == null || !pmAuthor.equals(value)) ) {
            String oldValue = pmAuthor;
            pmAuthor = value;
            commitChange();
            fireChange(pmAuthorKey, oldValue, value);
            registerChange();
        }
    }

    public String getPmAuthor() {
        return pmAuthor;
    }

    public void setPmCreateDateTime(String value) {
        // Same null-aware comparison as setPmAuthor; loadChildren may set this to null when it
        // reads no value.
        if( pmCreateDateTime != value && (pmCreateDateTime == null || !pmCreateDateTime.equals(value)) ) {
            String oldValue = pmCreateDateTime;
            pmCreateDateTime = value;
            commitChange();
            fireChange(pmCreateDateTimeKey, oldValue, value);
            registerChange();
        }
    }

    public String getPmCreateDateTime() {
        return pmCreateDateTime;
    }

    public void setPmLastModified(String value) {
        // Commits and fires the event but, unlike the other setters, does not call registerChange
        // afterwards.
        if( pmLastModified != value && (pmLastModified == null || !pmLastModified.equals(value)) ) {
            String oldValue = pmLastModified;
            pmLastModified = value;
            commitChange();
            fireChange(pmLastModifiedKey, oldValue, value);
        }
    }

    public String getPmLastModified() {
        return pmLastModified;
    }

    public void setUserID(String value) {
        // After the usual three steps, ElementIdManager is asked to refresh this element, so the
        // refresh sees the new ID.
        if( userID != value && (userID == null || !userID.equals(value)) ) {
            String oldValue = userID;
            userID = value;
            commitChange();
            fireChange(userIDKey, oldValue, value);
            registerChange();
            ElementIdManager.getInstance().refreshElement(this);
        }
    }

    public String getUserID() {
        return userID;
    }

    public void setUserIDLastNumericValue(int value) {
        // Compared by value; 0 is the unsaved default.
        if( userIDLastNumericValue != value ) {
            int oldValue = userIDLastNumericValue;
            userIDLastNumericValue = value;
            commitChange();
            fireIntChange(userIDLastNumericValueKey, oldValue, value);
            registerChange();
        }
    }

    public int getUserIDLastNumericValue() {
        return userIDLastNumericValue;
    }

    public void setApplicationId(String value) {
        // Null-aware comparison followed by the usual commit, event and register order.
        if( applicationId != value && (applicationId == null || !applicationId.equals(value)) ) {
            String oldValue = applicationId;
            applicationId = value;
            commitChange();
            fireChange(applicationIdKey, oldValue, value);
            registerChange();
        }
    }

    public String getApplicationId() {
        return applicationId;
    }

    public void setFormalParameters(FormalParameterList value) {
        // Same default as setComments: notify on change.
        setFormalParameters(value, true);    // default: notify on change
    }

    public FormalParameterList getFormalParameters() {
        // Lazily installs an empty list without events, as getComments does.
        return ensureFormalParameters(true);    // default: forced
    }

    /**
     * Same sequence as setComments, applied to the formal parameter list under
     * formalParametersKey.
     */
    public void setFormalParameters(FormalParameterList value, boolean forced) {
        FormalParameterList oldValue = formalParameters;
        formalParameters = value;
        if( oldValue != null ) {
            if( formalParametersObserver != null ) {
                ModelNode2[] nodes = oldValue.getElements();
                int nodeCount = (nodes == null ? 0 : nodes.length);
                for( int i = 0; i < nodeCount; i++ ) {
                    nodes[i].removeReferencedBy(formalParametersObserver);
                }
            }
            oldValue.release();
        }
        if( value != null ) {
            ModelNode2[] nodes = value.getElements();
            int nodeCount = (nodes == null ? 0 : nodes.length);
            // The listener is requested only when the list has elements, so an empty list leaves
            // the observer null.
            if( nodeCount > 0 && formalParametersObserver == null ) {
                formalParametersObserver = getReferenceProperty(formalParametersKey);
            }
            for( int i = 0; i < nodeCount; i++ ) {
                nodes[i].addReferencedBy(formalParametersObserver);
                ChangeTracker tracker = nodes[i].getChangeTracker();
                if( tracker != null ) {
                    Subscription[] records = null;
                    try {
                        records = nodes[i].getModelViewArray();
                        tracker.track(nodes[i], false);
                        nodes[i].setChangeTracker(tracker);
                    } finally {
                        if( records != null ) {
                            nodes[i].clearViewsNoCheck();
                            for( int _records_i = 0; _records_i < records.length; _records_i++ ) {
                                nodes[i].addModelView(records[_records_i]);
                            }
                        }
                    }
                }
            }
            value.attach(this, formalParametersKey, true);
        } else {
            formalParametersObserver = null;
        }
        if( forced ) {
            commitChange();
            fireChange(formalParametersKey, oldValue, value);
            registerChange();
        }
    }

    protected FormalParameterList ensureFormalParameters(boolean forced) {
        // Creates an empty list only when forced is true and none exists.
        if( forced && formalParameters == null ) {
            setFormalParameters(new FormalParameterList(), false);
        }
        return formalParameters;
    }


}
