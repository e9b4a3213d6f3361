/*
 * Holds a model element's extra state (two flags, visibility, stereotypes, tagged values, quality
 * data, two documentation texts, comment, voice and reference lists, transit strings, pm children
 * and pm and user-ID strings) and exposes it through name-keyed dispatch methods that hand unknown
 * names to ModelElement35. Most setters return early when the value is unchanged; otherwise they
 * assign the field, call commitChange, fire a change event carrying the old and new values, and
 * call registerChange. The four lists are created lazily through ensure methods, and replace
 * methods keep a per-list listener registered on every child. buildSaveStateInner writes mostly
 * non-default values into an XmlElement, and loadChildren and loadExtras read them back through
 * the same public setters, so loading fires the same change events as editing.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * ModelElementProperties9 holds the UML properties of a model element
 * together with its project management properties, whose names start
 * with "pm".
 */
public class ModelElementProperties9 extends ModelElement35 {

    /**
     * These names are used as keys in getProperty and the typed get and set dispatchers, and as
     * the names written into and read from the XML element, so renaming one changes the saved
     * format.
     */
    public static final String MUST_ISOLATE = "mustIsolate";
    public static final String LEAF = "leaf";

    public static final String VISIBILITY = "visibility";

    public static final String STEREOTYPES = "stereotypes";

    public static final String TAGGED_VALUES = "taggedValues";
    public static final String QUALITY_SCORE = "qualityScore";
    public static final String QUALITY_REASON = "qualityReason";

    public static final String COMMENTS = "comments";

    public static final String DOCUMENTATION = "documentation";
    
    public static final String VOICES = "voices";
   
    public static final String REFERENCES = "references";
    
    public static final String TRANSIT_FROM = "transitFrom";
    public static final String TRANSIT_TO = "transitTo";    
    
    /**
     * The first seven pm names identify single child elements handled by setElementProperty; the
     * last three are plain strings handled by setStringProperty.
     */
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
    
    /**
     * userIdLastNumericValue is stored under its own key and is written only when it is non-zero.
     */
    public static final String USER_ID = "userID";    
    public static final String USER_ID_LAST_NUMERIC_VALUE = "userIDLastNumericValue";
    
    /**
     * Both flags start false and buildSaveStateInner writes them only when true.
     */
    private boolean mustIsolate =  false;
    private boolean leaf =  false;

    /**
     * Visibility starts at UNSPECIFIED; setVisibility turns null back into UNSPECIFIED, and save
     * writes nothing while the field equals UNSPECIFIED.
     */
    private Visibility visibility =  Visibility.UNSPECIFIED;

    /**
     * Stays null until a getter, the stereotypes descriptor, setCollectionProperty or load
     * installs a list; ensureStereotypes then creates an empty StereotypeListImpl bound to this
     * element.
     */
    private StereotypeList stereotypes =  null;
    
    /**
     * Registered on every stereotype element through addReferencedBy; created lazily through
     * getReferenceProperty and reset to null when the list is set to null.
     */
    private ChangeListener2 stereotypeAdapter;

    /**
     * Tagged values are one child node rather than a list; setTaggedValues registers
     * taggedValuesListener on whichever node is current.
     */
    private TaggedValueList taggedValues =  null;
    
    private ChangeListener2 taggedValuesListener;
    /**
     * -1 marks an unset score: save skips it, and the score descriptor also defaults to -1.
     */
    private int qualityScore =  -1;
    private String qualityReason =  null;
    
    /**
     * Each list field has an adapter registered on its children and an ElementFactory5 binding
     * that getProperty passes to the list's ElementCommand descriptor; bindings are set only by
     * onChange.
     */
    private CommentList comments =  null;
    private ChangeListener2 commentsAdapter;
    private ElementFactory5 commentsBinding;

    
    /**
     * When non-null this field wins over documentationPlain in getDocumentationText, even when
     * plain text is also set.
     */
    private String documentation =  null;
    
    /**
     * Starts as the empty string rather than null; save writes it under "documentation_plain"
     * whenever it is not exactly "".
     */
    private String documentationPlain =  "";
    private VoiceList voices =  null;
    private ChangeListener2 voicesAdapter;
    private ElementFactory5 voicesBinding;

    private ReferenceList references =  null;
    private ChangeListener2 referencesAdapter;
    private ElementFactory5 referencesBinding;
    
    private String transitFrom =  null;
    private String transitTo =  null;
    
    /**
     * Each pm child has its own listener, created on the first non-null assignment, reused
     * afterwards and dropped when the value is cleared.
     */
    private PmStatus pmStatus =  null;
    private ChangeListener2 pmStatusListener;
    
    private PmDifficulty pmDifficulty =  null;
    private ChangeListener2 pmDifficultyListener;
    
    private PmPriority pmPriority =  null;
    private ChangeListener2 pmPriorityListener;
    
    private PmVersion pmVersion =  null;
    private ChangeListener2 pmVersionListener;
    
    private PmIteration pmIteration =  null;
    private ChangeListener2 pmIterationListener;
    
    private PmPhase pmPhase =  null;
    private ChangeListener2 pmPhaseListener;
    
    private PmDiscipline pmDiscipline =  null;
    private ChangeListener2 pmDisciplineListener;
    
    /**
     * Author and creation time are fetched from DefaultsProvider when each instance is built;
     * buildSaveStateInner writes both unconditionally.
     */
    private String pmAuthor =   DefaultsProvider.getInstance().getDefaultAuthor();
    private String pmCreateDateTime =  DefaultsProvider.getInstance().getCreateDateTime();
    private String pmLastModified =  null;
    
    /**
     * userId starts null and is written only when set; its numeric companion starts at 0.
     */
    private String userId =  null;
    private int userIdLastNumericValue =  0;

    /**
     * Passes the element type to ModelElement35; everything else comes from the field initializers
     * above.
     */
    public ModelElementProperties9(ElementType elementType) {
        super(elementType);
    }

    /**
     * The field already holds the new value when commitChange and fireBoolChange run; an unchanged
     * value returns without any of the three calls.
     */
    public void setMustIsolate(boolean value) {
        if (mustIsolate != value) {
            boolean oldValue = mustIsolate;
            mustIsolate = value;
            commitChange();
            fireBoolChange(MUST_ISOLATE, oldValue, value);
            registerChange();
        }
    }

    public boolean isMustIsolate() {
        return mustIsolate;
    }

    /**
     * Builds a new descriptor on each call by matching the name in turn; the defaults given to the
     * descriptors match the field initializers, such as -1 for the quality score and 0 for the
     * user-ID number, and unmatched names go to ModelElement35.
     */
    @Override
    public PropertyDescriptor getProperty(String name) {
        if (MUST_ISOLATE.equals(name)) {
            return new BooleanPropertyDescriptor(this, MUST_ISOLATE, "Must Isolate", true, false);
        }
        if (LEAF.equals(name)) {
            return new BooleanPropertyDescriptor(this, LEAF, "Leaf", true, false);
        }
        if (VISIBILITY.equals(name)) {
            // Seven visibility names, with "Unspecified" given as the default to match the field's
            // initial value.
            return new EnumDescriptor(this, VISIBILITY, "Visibility", false, "Unspecified", new String[] {
                "Unspecified", "private", "protected", "package", "protected internal", "internal", "public"
            }, false);
        }
        // Passing ensureStereotypes(true) means that asking for this descriptor creates an empty
        // stereotype list if none exists, and that list is then written on the next save.
        if (STEREOTYPES.equals(name)) {
            return new ProxyValueHolder(this, STEREOTYPES, "Stereotypes", false, new String[] {
                "Stereotype"
            }, ensureStereotypes(true));
        }
        if (TAGGED_VALUES.equals(name)) {
            return new TaggedValuesDescriptor(this, TAGGED_VALUES, "Tagged Values", true, new String[] {
                "TaggedValueContainer"
            }, false);
        }
        if (QUALITY_SCORE.equals(name)) {
            return new IntPropertyDescriptor(this, QUALITY_SCORE, "Quality Score", true, -1);
        }
        if (QUALITY_REASON.equals(name)) {
            return new StringProperty(this, QUALITY_REASON, "Quality Reason", true, null);
        }
        // commentsBinding is null until onChange supplies one, so a descriptor built earlier
        // carries null.
        if (COMMENTS.equals(name)) {
            return new ElementCommand(this, COMMENTS, "Comments", true, new String[] {
                "Comment"
            }, commentsBinding);
        }
        // The descriptor is built with a null default, while the plain text that getPropertyValue
        // returns for this name starts as "".
        if (DOCUMENTATION.equals(name)) {
            return new DocumentationProperty(this, DOCUMENTATION, "Documentation", true, null);
        }
        if (VOICES.equals(name)) {
            return new ElementCommand(this, VOICES, "Voices", true, new String[] {
                "Voice"
            }, voicesBinding);
        }
        if (REFERENCES.equals(name)) {
            return new ElementCommand(this, REFERENCES, "References", true, new String[] {
                "Reference"
            }, referencesBinding);
        }
        if (TRANSIT_FROM.equals(name)) {
            return new StringProperty(this, TRANSIT_FROM, "Transit From", true, null);
        }
        if (TRANSIT_TO.equals(name)) {
            return new StringProperty(this, TRANSIT_TO, "Transit To", true, null);
        }
        if (PM_STATUS.equals(name)) {
            return new EnumPropertyDescriptor(this, PM_STATUS, "Pm Status", true, new String[] {
                "PMStatus"
            });
        }
        if (PM_DIFFICULTY.equals(name)) {
            return new EnumPropertyDescriptor(this, PM_DIFFICULTY, "Pm Difficulty", true, new String[] {
                "PMDifficulty"
            });
        }
        if (PM_PRIORITY.equals(name)) {
            return new EnumPropertyDescriptor(this, PM_PRIORITY, "Pm Priority", true, new String[] {
                "PMPriority"
            });
        }
        if (PM_VERSION.equals(name)) {
            return new EnumPropertyDescriptor(this, PM_VERSION, "Pm Version", true, new String[] {
                "PMVersion"
            });
        }
        if (PM_ITERATION.equals(name)) {
            return new EnumPropertyDescriptor(this, PM_ITERATION, "Pm Iteration", true, new String[] {
                "PMIteration"
            });
        }
        if (PM_PHASE.equals(name)) {
            return new EnumPropertyDescriptor(this, PM_PHASE, "Pm Phase", true, new String[] {
                "PMPhase"
            });
        }
        if (PM_DISCIPLINE.equals(name)) {
            return new EnumPropertyDescriptor(this, PM_DISCIPLINE, "Pm Discipline", true, new String[] {
                "PMDiscipline"
            });
        }
        // The default author is fetched from DefaultsProvider when the descriptor is built, not
        // copied from the pmAuthor field.
        if (PM_AUTHOR.equals(name)) {
            return new StringProperty(this, PM_AUTHOR, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        }
        if (PM_CREATE_DATE_TIME.equals(name)) {
            return new StringProperty(this, PM_CREATE_DATE_TIME, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        }
        if (PM_LAST_MODIFIED.equals(name)) {
            return new StringProperty(this, PM_LAST_MODIFIED, "Pm Last Modified", true, null);
        }
        if (USER_ID.equals(name)) {            
            return new StringProperty(this, USER_ID, "User ID", true, null);
        }
        if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) {            
            return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE, "User IDLast Numeric Value", true, 0);
        }
        // Any name not matched above is resolved by ModelElement35.
        return super.getProperty(name);
    }

    /**
     * Adapters are created on first request and cached, so the same listener instance is returned
     * each time and the replace methods can later remove exactly the instance they registered on
     * the old children.
     */
    @Override
    public ChangeListener2 getReferenceProperty(String name) {
        if (STEREOTYPES.equals(name)) {
            if (stereotypeAdapter == null) {
                stereotypeAdapter = new StereotypeListener(this, STEREOTYPES);
            }
            return stereotypeAdapter;
        }
        if (COMMENTS.equals(name)) {
            if (commentsAdapter == null) {
                commentsAdapter = new CollectionListener(this, COMMENTS);
            }
            return commentsAdapter;
        }
        if (VOICES.equals(name)) {
            if (voicesAdapter == null) {
                voicesAdapter = new CollectionListener(this, VOICES);
            }
            return voicesAdapter;
        }
        if (REFERENCES.equals(name)) {
            if (referencesAdapter == null) {
                referencesAdapter = new CollectionListener(this, REFERENCES);
            }
            return referencesAdapter;
        }
        // Tagged values and the pm children use their own listener fields and are not served here.
        return super.getReferenceProperty(name);
    }

    /**
     * Starts from the element built by ModelElement35 and appends this class's values, mostly only
     * when they differ from their defaults; for example, a fresh element with only a quality score
     * of 5 gains that score plus author and creation time, and nothing else.
     */
    @Override
    protected XmlElement buildSaveStateInner(WriteContext writeContext) throws IOException {
        XmlElement xmlElement = super.buildSaveStateInner(writeContext);
        if (mustIsolate) {
            writeBoolean(xmlElement, MUST_ISOLATE, mustIsolate);
        }
        if (leaf) {
            writeBoolean(xmlElement, LEAF, leaf);
        }
        // Visibility is written as its code, or -1 when null; loadExtras reads -1 back and passes
        // null to setVisibility, which turns it into UNSPECIFIED.
        if (visibility == null || !visibility.equals(Visibility.UNSPECIFIED)) {            
            writeInt(xmlElement, VISIBILITY, visibility == null ? -1 : visibility.code);
        }
        // An existing but empty list is still written, and any earlier call to getStereotypes or
        // the stereotypes descriptor creates such a list.
        if (stereotypes != null) {
            writeChild(xmlElement, writeContext, STEREOTYPES, stereotypes, false);
        }
        if (taggedValues != null) {
            writeChild(xmlElement, writeContext, TAGGED_VALUES, taggedValues, true);
        }
        // A score of -1 is skipped, so every other value, including 0 and negative numbers other
        // than -1, is written.
        if (qualityScore != -1) {
            writeInt(xmlElement, QUALITY_SCORE, qualityScore);
        }
        if (qualityReason != null) {            
            writeString(xmlElement, QUALITY_REASON, qualityReason);
        }
        // Comments, voices and references are written as child elements whenever their list
        // exists, even when it is empty.
        if (comments != null) {
            writeChild(xmlElement, writeContext, COMMENTS, comments, true);
        }
        if (documentation != null) {            
            writeString(xmlElement, DOCUMENTATION, documentation);
        }
        // The key is DOCUMENTATION + "_plain", that is "documentation_plain"; the null test makes
        // a null plain text get written too, while the default "" is skipped.
        if (documentationPlain == null || !documentationPlain.equals("")) {
            writeString(xmlElement, DOCUMENTATION + "_plain", documentationPlain);
        }
        if (voices != null) {
            writeChild(xmlElement, writeContext, VOICES, voices, true);
        }
        if (references != null) {
            writeChild(xmlElement, writeContext, REFERENCES, references, true);
        }
        if (transitFrom != null) {
            writeString(xmlElement, TRANSIT_FROM, transitFrom);
        }
        if (transitTo != null) {
            writeString(xmlElement, TRANSIT_TO, transitTo);
        }
        // Each pm child is written only when set; load replaces the current child only when one is
        // found in the XML.
        if (pmStatus != null) {
            writeChild(xmlElement, writeContext, PM_STATUS, pmStatus, false);
        }
        if (pmDifficulty != null) {
            writeChild(xmlElement, writeContext, PM_DIFFICULTY, pmDifficulty, false);
        }
        if (pmPriority != null) {
            writeChild(xmlElement, writeContext, PM_PRIORITY, pmPriority, false);
        }
        if (pmVersion != null) {
            writeChild(xmlElement, writeContext, PM_VERSION, pmVersion, false);
        }
        if (pmIteration != null) {
            writeChild(xmlElement, writeContext, PM_ITERATION, pmIteration, false);
        }
        if (pmPhase != null) {
            writeChild(xmlElement, writeContext, PM_PHASE, pmPhase, false);
        }
        if (pmDiscipline != null) {
            writeChild(xmlElement, writeContext, PM_DISCIPLINE, pmDiscipline, false);
        }
        // Author and creation time are written even when null, unlike every other string here.
        writeString(xmlElement, PM_AUTHOR, pmAuthor);
        writeString(xmlElement, PM_CREATE_DATE_TIME, pmCreateDateTime);
        if (pmLastModified != null) {
            writeString(xmlElement, PM_LAST_MODIFIED, pmLastModified);
        }
        if (userId != null) {
            writeString(xmlElement, USER_ID, userId);
        }
        // Zero is the unset value for the user-ID number, so a stored 0 and a missing attribute
        // look the same to load.
        if (userIdLastNumericValue != 0) {
            writeInt(xmlElement, USER_ID_LAST_NUMERIC_VALUE, userIdLastNumericValue);
        }
        
        return xmlElement;
    }
  

    /**
     * Reads the flags, tagged values, quality data, the three lists, documentation, transit
     * strings and pm and user-ID strings after ModelElement35 has loaded its own state; most reads
     * pass the current field value as the fallback argument, and each result goes through the
     * public setter, which fires the usual change events.
     */
    @Override
    protected void loadChildren(XmlElement xmlElement, ReadContext readContext, ReadOptions readOptions) throws IOException, ParseException {
        super.loadChildren(xmlElement, readContext, readOptions);
        setMustIsolate(readBoolean(xmlElement, MUST_ISOLATE, mustIsolate));
        setLeaf(readBoolean(xmlElement, LEAF, leaf));

        // The current tagged values are passed as the fallback, and only a non-null result
        // replaces them, so a missing element leaves the existing node in place.
        TaggedValueList oldTaggedValues = (TaggedValueList) readChild(xmlElement, readContext, TAGGED_VALUES, taggedValues, true, readOptions);
        if (oldTaggedValues != null) {
            setTaggedValues(oldTaggedValues);
        }
        setQualityScore(readInt(xmlElement, QUALITY_SCORE, qualityScore));

        setQualityReason(readString(xmlElement, QUALITY_REASON, qualityReason));
        // Null is passed as the fallback here, so when readChildren returns null the list is
        // cleared through setComments(null) rather than kept.
        ModelNode2[] oldComments = readChildren(xmlElement, readContext, COMMENTS, (ModelNode2[])  null, true, readOptions);
        if (oldComments == null) {
            setComments((CommentList)  null);
        } else {
            int length = oldComments.length;
            // The new list is still empty when it is installed, so replaceComments registers no
            // children and fires with an empty list; the loaded nodes are then added directly to
            // the list held in the field.
            setComments(new CommentList());
            for (int index = 0; index < length; ++index) {
                comments.add(oldComments[index]);
            }
        }
        setDocumentation(readString(xmlElement, DOCUMENTATION, documentation));

        // Plain documentation is read after the documentation field, and both setters fire under
        // the DOCUMENTATION name.
        setDocumentationPlain(readString(xmlElement, DOCUMENTATION + "_plain", documentationPlain));
        // Voices follow the same pattern as comments: a null result clears the list, otherwise an
        // empty VoiceList is installed and then filled.
        ModelNode2[] oldVoices = readChildren(xmlElement, readContext, VOICES, (ModelNode2[])  null, true, readOptions);
        if (oldVoices == null) {
            setVoices((VoiceList)  null);
        } else {
            int length = oldVoices.length;
            setVoices(new VoiceList());
            for (int index = 0; index < length; ++index) {
                voices.add(oldVoices[index]);
            }
        }

        // References follow the same pattern: a null result clears the list, otherwise an empty
        // ReferenceList is installed and then filled.
        ModelNode2[] oldReferences = readChildren(xmlElement, readContext, REFERENCES, (ModelNode2[])  null, true, readOptions);
        if (oldReferences == null) {
            setReferences((ReferenceList)  null);
        } else {
            int length = oldReferences.length;            
            setReferences(new ReferenceList());
            for (int index = 0; index < length; ++index) {
                references.add(oldReferences[index]);
            }
        }
        setTransitFrom(readString(xmlElement, TRANSIT_FROM, transitFrom));

        setTransitTo(readString(xmlElement, TRANSIT_TO, transitTo));
        
        // Unlike the neighbouring reads, author and creation time pass null as the fallback
        // instead of the values the initializers took from DefaultsProvider.
        setPmAuthor(readString(xmlElement, PM_AUTHOR, (String)  null));
        setPmCreateDateTime(readString(xmlElement, PM_CREATE_DATE_TIME, (String) null));
        setPmLastModified(readString(xmlElement, PM_LAST_MODIFIED, pmLastModified));
        // setUserId also calls ElementIdManager.refreshElement when the loaded ID differs from the
        // current one.
        setUserId(readString(xmlElement, USER_ID, userId));
        setUserIdLastNumericValue(readInt(xmlElement, USER_ID_LAST_NUMERIC_VALUE, userIdLastNumericValue));
        
    }

    /**
     * Loads visibility, stereotypes and the seven pm children after ModelElement35 has loaded its
     * extras.
     */
    @Override
    protected void loadExtras(XmlElement xmlElement, ReadContext readContext, ReadOptions readOptions) throws IOException, ParseException {
                                
        super.loadExtras(xmlElement, readContext, readOptions);        

        // The fallback -1 matches the value save writes for a null visibility.
        int code = readInt(xmlElement, VISIBILITY, -1);
        if (code == -1) {
            setVisibility((Visibility) null);
        } else {
            // The stored int is cast to char before Visibility.fromCode looks it up.
            setVisibility(Visibility.fromCode((char)code));
        }
        // A null result clears the stereotypes through setStereotypes(null); otherwise an empty
        // StereotypeListImpl bound to this element is installed and the loaded nodes are added to
        // it.
        ModelNode2[] oldStereotypes = readChildren(xmlElement, readContext, STEREOTYPES, (ModelNode2[])  null, false, readOptions);
        if (oldStereotypes == null) {
            setStereotypes((StereotypeList)  null);
        } else {
            int length = oldStereotypes.length;
            setStereotypes(new StereotypeListImpl(this));
            for (int index = 0; index < length; ++index) {
                stereotypes.add(oldStereotypes[index]);
            }
        }
        // Each pm read passes the current child as the fallback, and only a non-null result calls
        // the setter, so a missing element never clears an existing value.
        PmStatus oldPmStatus = (PmStatus)  readChild(xmlElement, readContext, PM_STATUS, pmStatus, false, readOptions);
        if (oldPmStatus != null) {
            setPmStatus(oldPmStatus);
        }
        PmDifficulty oldPmDifficulty = (PmDifficulty)  readChild(xmlElement, readContext, PM_DIFFICULTY, pmDifficulty, false, readOptions);
        if (oldPmDifficulty != null) {
            setPmDifficulty(oldPmDifficulty);
        }
        PmPriority oldPmPriority = (PmPriority)  readChild(xmlElement, readContext, PM_PRIORITY, pmPriority, false, readOptions);
        if (oldPmPriority != null) {
            setPmPriority(oldPmPriority);
        }
        PmVersion oldPmVersion = (PmVersion)  readChild(xmlElement, readContext, PM_VERSION, pmVersion, false, readOptions);
        if (oldPmVersion != null) {
            setPmVersion(oldPmVersion);
        }
        PmIteration oldPmIteration = (PmIteration)  readChild(xmlElement, readContext, PM_ITERATION, pmIteration, false, readOptions);
        if (oldPmIteration != null) {
            setPmIteration(oldPmIteration);        
        }
        PmPhase oldPmPhase = (PmPhase)  readChild(xmlElement, readContext, PM_PHASE, pmPhase, false, readOptions);
        if (oldPmPhase != null) {
            setPmPhase(oldPmPhase);        
        }
        PmDiscipline oldPmDiscipline = (PmDiscipline)  readChild(xmlElement, readContext, PM_DISCIPLINE, pmDiscipline, false, readOptions);
        if (oldPmDiscipline != null) {
            setPmDiscipline(oldPmDiscipline);        
        }                
    }
    
    /**
     * Returns true when the name is handled here; other names go to ModelElement35, whose result
     * is returned unchanged.
     */
    @Override
    public boolean setBooleanProperty(String name, boolean value) {
        if (MUST_ISOLATE.equals(name)) {
            setMustIsolate(value);
            return true;
        }
        if (LEAF.equals(name)) {
            setLeaf(value);
            return true;
        }
        return super.setBooleanProperty(name, value);
    }

    /**
     * Reads the flags through their getters; unmatched names are answered by ModelElement35.
     */
    @Override
    public boolean isBooleanFlag(String name) {
        if (MUST_ISOLATE.equals(name)) {
            return isMustIsolate();
        }
        if (LEAF.equals(name)) {
            return isLeaf();
        }
        return super.isBooleanFlag(name);
    }

    /**
     * Returns the text form of a property: the score comes back as "-1" when unset, the user-ID
     * number as "0", and DOCUMENTATION returns the plain text, not the documentation field.
     */
    @Override
    public String getPropertyValue(String name) {
        if (MUST_ISOLATE.equals(name)) {
            return String.valueOf(isMustIsolate());
        }
        if (LEAF.equals(name)) {
            return String.valueOf(isLeaf());
        }
        if (VISIBILITY.equals(name)) {
            // Uses String.valueOf, that is the visibility's toString, whereas getStringProperty
            // returns getName for the same property.
            return getVisibility() == null ? null : String.valueOf(getVisibility());
        }
        if (QUALITY_SCORE.equals(name)) {
            return String.valueOf(getQualityScore());
        }
        if (QUALITY_REASON.equals(name)) {
            return getQualityReason();
        }
        if (DOCUMENTATION.equals(name)) {
            return getDocumentationPlain();
        }
        if (TRANSIT_FROM.equals(name)) {
            return getTransitFrom();
        }
        if (TRANSIT_TO.equals(name)) {
            return getTransitTo();
        }
        if (PM_AUTHOR.equals(name)) {            
            return getPmAuthor();
        }
        if (PM_CREATE_DATE_TIME.equals(name)) {            
            return getPmCreateDateTime();
        }
        if (PM_LAST_MODIFIED.equals(name)) {
            return getPmLastModified();
        }
        if (USER_ID.equals(name)) {     
            return getUserId();
        }
        if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) {     
            return String.valueOf(getUserIdLastNumericValue());
        }
        return super.getPropertyValue(name);
    }

    /**
     * Visibility is the only enum property handled here; if Visibility.fromName returns null,
     * setVisibility stores UNSPECIFIED.
     */
    @Override
    public boolean setEnumProperty(String name, String value) {
        if (VISIBILITY.equals(name)) {
            setVisibility(Visibility.fromName(value));
            return true;
        }
        return super.setEnumProperty(name, value);
    }

    @Override
    public String getStringProperty(String name) {
        if (VISIBILITY.equals(name)) {
            Visibility value = getVisibility();
            return value == null ? null : value.getName();
        }
        return super.getStringProperty(name);
    }
    
    /**
     * Wraps the given ElementList3 in a new typed list; for comments, voices and references a null
     * value clears the list, and the stereotypes branch always builds a new StereotypeListImpl
     * bound to this element.
     */
    @Override
    public boolean setCollectionProperty(String name, ElementReference value) {
        if (STEREOTYPES.equals(name)) {
            setStereotypes(new StereotypeListImpl(this, (ElementList3) value));
            return true;
        }
        if (COMMENTS.equals(name)) {
            setComments(value == null ? null : new CommentList((ElementList3) value));
            return true;
        }
        if (VOICES.equals(name)) {
            setVoices(value == null ? null : new VoiceList((ElementList3) value));
            return true;
        }
        if (REFERENCES.equals(name)) {
            setReferences(value == null ? null : new ReferenceList((ElementList3) value));
            return true;
        }
        return super.setCollectionProperty(name, value);
    }

    /**
     * The getters create empty lists on demand, so for these four names the result is never null.
     */
    @Override
    public ElementReference getCollectionProperty(String name) {
        if (STEREOTYPES.equals(name)) {
            return getStereotypes();
        }
        if (COMMENTS.equals(name)) {
            return getComments();
        }
        if (VOICES.equals(name)) {
            return getVoices();
        }
        if (REFERENCES.equals(name)) {
            return getReferences();
        }
        return super.getCollectionProperty(name);
    }

    /**
     * The value is cast to the type of the named property before the setter runs; the setter
     * compares by identity, so passing the current node again does nothing.
     */
    @Override
    public boolean setElementProperty(String name, ModelNode2 value) {
        if (TAGGED_VALUES.equals(name)) {
            setTaggedValues((TaggedValueList) value);
            return true;
        }
        if (PM_STATUS.equals(name)) {
            setPmStatus((PmStatus) value);
            return true;
        }
        if (PM_DIFFICULTY.equals(name)) {
            setPmDifficulty((PmDifficulty) value);
            return true;
        }
        if (PM_PRIORITY.equals(name)) {
            setPmPriority((PmPriority) value);
            return true;
        }
        if (PM_VERSION.equals(name)) {
            setPmVersion((PmVersion) value);
            return true;
        }
        if (PM_ITERATION.equals(name)) {
            setPmIteration((PmIteration) value);
            return true;
        }
        if (PM_PHASE.equals(name)) {
            setPmPhase((PmPhase) value);
            return true;
        }
        if (PM_DISCIPLINE.equals(name)) {
            setPmDiscipline((PmDiscipline) value);
            return true;
        }
        
        return super.setElementProperty(name, value);
    }

    @Override
    public ModelNode2 getElementProperty(String name) {
        if (TAGGED_VALUES.equals(name)) {
            return getTaggedValues();
        }
        if (PM_STATUS.equals(name)) {
            return getPmStatus();
        }
        if (PM_DIFFICULTY.equals(name)) {
            return getPmDifficulty();
        }
        if (PM_PRIORITY.equals(name)) {
            return getPmPriority();
        }

        if (PM_VERSION.equals(name)) {
            return getPmVersion();
        }

        if (PM_ITERATION.equals(name)) {
            return getPmIteration();
        }

        if (PM_PHASE.equals(name)) {
            return getPmPhase();
        }

        if (PM_DISCIPLINE.equals(name)) {
            return getPmDiscipline();
        }

        return super.getElementProperty(name);
    }

    /**
     * For tagged values, adding replaces the whole node through setTaggedValues, the same as
     * setElementProperty.
     */
    @Override
    public boolean addElementProperty(String name, ModelNode2 value) {
        if (TAGGED_VALUES.equals(name)) {            
            setTaggedValues((TaggedValueList) value);
            return true;
        }
        return super.addElementProperty(name, value);
    }

    /**
     * Tagged values are the only element reference served here; the field is returned as is,
     * possibly null.
     */
    @Override
    public ModelNode2 getElementRef(String name) {
        if (TAGGED_VALUES.equals(name)) {
            return getTaggedValues();
        }
        return super.getElementRef(name);
    }
    
    /**
     * Replaces the whole list, exactly as setCollectionProperty does, for comments, voices and
     * references; stereotypes are not handled here and go to ModelElement35.
     */
    @Override
    public boolean addCollectionProperty(String name, ElementReference value) {
         if (COMMENTS.equals(name)) {
            setComments(value == null ? null : new CommentList((ElementList3) value));
            return true;
        }
        if (VOICES.equals(name)) {
            setVoices(value == null ? null : new VoiceList((ElementList3) value));
            return true;
        }
        if (REFERENCES.equals(name)) {
            setReferences(value == null ? null : new ReferenceList((ElementList3) value));
            return true;
        }
        return super.addCollectionProperty(name, value);
    }

    /**
     * Uses the lazy getters, so asking for any of these lists creates an empty one when none
     * exists.
     */
    @Override
    public ElementReference getListProperty(String name) {
        if (COMMENTS.equals(name)) {
            return getComments();
        }
        if (VOICES.equals(name)) {
            return getVoices();
        }
        if (REFERENCES.equals(name)) {
            return getReferences();
        }
        return super.getListProperty(name);
    }

    /**
     * Stores the ElementFactory5 binding for the named list; getProperty passes the stored binding
     * to later ElementCommand descriptors, and names not matched here go to ModelElement35.
     */
    @Override
    public void onChange(String name, ElementFactory5 value) {
        if (COMMENTS.equals(name)) {
            commentsBinding = value;
            return;
        }
        if (VOICES.equals(name)) {
            voicesBinding = value;
            return;
        }
        if (REFERENCES.equals(name)) {
            referencesBinding = value;
            return;
        }        
        super.onChange(name, value);
    }

    /**
     * Writes the documentation field, whereas setStringProperty with the same name writes
     * documentationPlain.
     */
    @Override
    public boolean setStringPropertyB(String name, String value) {
        if (DOCUMENTATION.equals(name)) {
            setDocumentation(value);
            return true;
        }
        return super.setStringPropertyB(name, value);
    }

    /**
     * The flag selects HTML or plain output in getDocumentationText, which is consulted only when
     * the documentation field is null.
     */
    @Override
    public String getStringPropertyFlag(String name, boolean formatted) {
        if (DOCUMENTATION.equals(name)) {
            return getDocumentationText(formatted);
        }
        return super.getStringPropertyFlag(name, formatted);
    }

    /**
     * Same pattern as setMustIsolate: no calls at all when unchanged, otherwise assign, commit,
     * fire the old and new flag, register.
     */
    public void setLeaf(boolean value) {
        if (leaf != value) {
            boolean oldValue = leaf;
            leaf = value;
            commitChange();
            fireBoolChange(LEAF, oldValue, value);
            registerChange();
        }
    }

    public boolean isLeaf() {
        return leaf;
    }

    /**
     * Has no equality check, so setting the current visibility again still commits, fires and
     * registers; the event carries the names of the old and new visibility.
     */
    public void setVisibility(Visibility value) {
        if (value == null) {
            value = Visibility.UNSPECIFIED;
        }
        Visibility oldValue = visibility;
        visibility = value;
        commitChange();
        fireChange(VISIBILITY, oldValue.getName(), value.getName());
        registerChange();
    }

    public Visibility getVisibility() {
        return visibility;
    }

    /**
     * Passes true so commitChange, the change event and registerChange run, unlike the lazy
     * creation in ensureStereotypes.
     */
    public void setStereotypes(StereotypeList value) {
        replaceStereotypes(value, true);
    }

    /**
     * Creates an empty list on first call, so the result is never null.
     */
    public StereotypeList getStereotypes() {
        return ensureStereotypes(true);
    }

    /**
     * Swaps in the new list, unregisters the adapter from the old children and releases the old
     * list, then registers the adapter on the new children and attaches the list; the flag named
     * disposeOld only decides whether commitChange, fireChange and registerChange run, and the old
     * list is released either way.
     */
    public void replaceStereotypes(StereotypeList newList, boolean disposeOld) {

        StereotypeList oldList = stereotypes;
        stereotypes = newList;
        // The old children are unregistered before release, and only when an adapter exists, since
        // none was registered otherwise.
        if (oldList != null) {
            if (stereotypeAdapter != null) {
                ModelNode2[] children = oldList.getElements();
                int length = children == null ? 0 : children.length;
                for (int index = 0; index < length; ++index) {
                    children[index].removeReferencedBy(stereotypeAdapter);
                }
            }
            oldList.release();
        }
        if (newList != null) {
            ModelNode2[] children = newList.getElements();
            int length = children == null ? 0 : children.length;
            // An adapter is fetched only when the new list has children, so installing an empty
            // list leaves it null and the loop below does nothing.
            if (length > 0 && stereotypeAdapter == null) {
                stereotypeAdapter = getReferenceProperty(STEREOTYPES);
            }
            for (int index = 0; index < length; ++index) {
                children[index].addReferencedBy(stereotypeAdapter);
            }
            // Stereotype lists are attached with false, while comments, voices and references are
            // attached with true.
            newList.attach(this, STEREOTYPES, false);
        } else {
            // A null list drops the adapter, so the next non-empty list gets one through
            // getReferenceProperty again.
            stereotypeAdapter = null;
        }
        if (disposeOld) {            
            commitChange();
            fireChange(STEREOTYPES, oldList, newList);
            registerChange();
        }
    }

    /**
     * With canGet false this only returns the field, which may be null; with true a missing list
     * is created silently, without commit or change events.
     */
    protected StereotypeList ensureStereotypes(boolean canGet) {
        if (canGet && stereotypes == null) {
            replaceStereotypes(new StereotypeListImpl(this), false);
        }
        return stereotypes;
    }

    /**
     * Compares by identity, fires the change before relinking the listener, then unregisters the
     * listener from the old node and registers it on the new one; the listener is created once and
     * reused, and cleared when the value is set to null.
     */
    public void setTaggedValues(TaggedValueList value) {
        if (taggedValues != value) {
            TaggedValueList oldValue = taggedValues;
            taggedValues = value;
            commitChange();
            fireChange(TAGGED_VALUES, oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(taggedValuesListener);
            }
            if (value != null) {
                if (taggedValuesListener == null) {
                    taggedValuesListener = new TaggedValueListener(this, TAGGED_VALUES);
                }
                value.addReferencedBy(taggedValuesListener);
                // Tell the new TaggedValueList about the repository
                ChangeTracker tracker = value.getDirectRepository();
                // Nodes without a direct repository are neither tracked nor given one.
                if (tracker != null) {
                    tracker.track(value, false);
                    value.setRepository(tracker);
                }
            } else {                                
                taggedValuesListener = null;
            }
        }
    }

    public TaggedValueList getTaggedValues() {        
        return taggedValues;
    }

    /**
     * The event carries both ints, for example -1 to 5 on the first score set on a fresh element.
     */
    public void setQualityScore(int value) {
        if (qualityScore != value) {
            int oldValue = qualityScore;
            qualityScore = value;
            commitChange();
            fireIntChange(QUALITY_SCORE, oldValue, value);
            registerChange();
        }
    }

    public int getQualityScore() {
        return qualityScore;
    }

    /**
     * The condition skips the update for the same reference or equal text, so null to "x", "x" to
     * null and "x" to "y" all fire, while "x" to an equal "x" does not.
     */
    public void setQualityReason(String value) {
        if (qualityReason != value && (qualityReason == null || !qualityReason.equals(value))) {
            String oldValue = qualityReason;
            qualityReason = value;
            commitChange();
            fireChange(QUALITY_REASON, oldValue, value);
            registerChange();
        }
    }

    public String getQualityReason() {
        return qualityReason;
    }

    /**
     * Goes through replaceComments with true, so the swap is committed, fired and registered.
     */
    public void setComments(CommentList value) {
        replaceComments(value, true);
    }

    /**
     * Creates an empty CommentList on first call, so the result is never null.
     */
    public CommentList getComments() {
        return ensureComments(true);
    }

    /**
     * Same steps as replaceStereotypes, plus a re-tracking pass over each new child that has a
     * repository; the new list is attached with true.
     */
    public void replaceComments(CommentList newList, boolean disposeOld) {
        CommentList oldList = comments;
        comments = newList;
        if (oldList != null) {
            if (commentsAdapter != null) {
                ModelNode2[] children = oldList.getElements();
                int length = children == null ? 0 : children.length;
                for (int index = 0; index < length; ++index) {
                    children[index].removeReferencedBy(commentsAdapter);
                }
            }
            oldList.release();
        }
        if (newList != null) {
            ModelNode2[] children = newList.getElements();
            int length = children == null ? 0 : children.length;
            if (length > 0) {
                if (commentsAdapter == null) {
                    commentsAdapter = getReferenceProperty(COMMENTS);
                }
            }
            for (int index = 0; index < length; ++index) {
                children[index].addReferencedBy(commentsAdapter);
                // Re-record the child in its repository, keeping its model views
                ChangeTracker tracker = children[index].getDirectRepository();
                if (tracker != null) {
                    // Views are captured before track and setRepository and restored in the
                    // finally block, so they are put back even when either call throws; if
                    // getModelViewArray itself throws, subscriptions stays null and nothing is
                    // restored.
                    Subscription[] subscriptions = null;
                    try {                
                        subscriptions = children[index].getModelViewArray();
                        tracker.track(children[index], false);
                        children[index].setRepository(tracker);
                    } finally {                                            
                        if (subscriptions != null) {
                            // The views are cleared first so re-adding the captured ones leaves
                            // exactly that set on the child.
                            children[index].clearViewsNoCheck();
                            for (int subnum = 0; subnum < subscriptions.length; subnum++) {
                                children[index].addModelView(subscriptions[subnum]);
                            }
                        }
                    }
                }
            }
            // Attaching happens after every child has been registered and re-tracked.
            newList.attach(this, COMMENTS, true);
        } else {            
            commentsAdapter = null;
        }
        if (disposeOld) {            
            commitChange();
            fireChange(COMMENTS, oldList, newList);
            registerChange();
        }
    }

    /**
     * With canGet false this returns the field as is, possibly null; creation passes false so no
     * change events fire.
     */
    protected CommentList ensureComments(boolean canGet) {
        if (canGet && comments == null) {
            replaceComments(new CommentList(), false);
        }
        return comments;
    }

    /**
     * After the DOCUMENTATION event it always fires "htmlDocumentation" as a change from false to
     * true, whatever the new text is.
     */
    public void setDocumentation(String value) {
        if (documentation != value && (documentation == null || !documentation.equals(value))) {
            String oldValue = documentation;
            documentation = value;
            commitChange();
            fireChange(DOCUMENTATION, oldValue, value);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    /**
     * Returns the documentation field when set, otherwise the plain text converted by
     * TextUtils.toHtml.
     */
    public String getDocumentationHtml() {
        return getDocumentationText(true);
    }

    /**
     * For example, with documentation null and plain text "a", true returns TextUtils.toHtml("a")
     * and false returns "a"; once documentation is set, both return it unchanged.
     */
    public String getDocumentationText(boolean wantHtml) {
        if (documentation != null) {
            return documentation;
        } else {
            if (wantHtml) {
                return TextUtils.toHtml(documentationPlain);
            } else {
                return documentationPlain;                
            }
        }
    }

    /**
     * Fires under the DOCUMENTATION name as setDocumentation does, so listeners cannot tell from
     * the name which of the two fields changed.
     */
    public void setDocumentationPlain(String value) {
        if (documentationPlain != value && (documentationPlain == null || !documentationPlain.equals(value))) {
            String oldValue = documentationPlain;
            documentationPlain = value;
            commitChange();
            fireChange(DOCUMENTATION, oldValue, value);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    public String getDocumentationPlain() {
        return documentationPlain;
    }

    /**
     * Goes through replaceVoices with true, so the swap is committed, fired and registered.
     */
    public void setVoices(VoiceList value) {
        replaceVoices(value, true);
    }

    /**
     * Creates an empty VoiceList on first call, so the result is never null.
     */
    public VoiceList getVoices() {
        return ensureVoices(true);
    }

    /**
     * Same steps as replaceComments for voices: unregister and release the old list, register and
     * re-track the new children, attach with true, and fire only when the flag is true.
     */
    public void replaceVoices(VoiceList newList, boolean disposeOld) {
        VoiceList oldList = voices;
        voices = newList;
        if (oldList != null) {
            if (voicesAdapter != null) {
                ModelNode2[] children = oldList.getElements();
                int length = children == null ? 0 : children.length;
                for (int index = 0; index < length; ++index) {
                    children[index].removeReferencedBy(voicesAdapter);
                }
            }
            // The old list is released whether or not its children had the adapter registered.
            oldList.release();
        }
        if (newList != null) {
            ModelNode2[] children = newList.getElements();
            int length = children == null ? 0 : children.length;
            if (length > 0) {
                if (voicesAdapter == null) {
                    voicesAdapter = getReferenceProperty(VOICES);
                }
            }
            for (int index = 0; index < length; ++index) {
                children[index].addReferencedBy(voicesAdapter);
                // Re-record the child in its repository, keeping its model views
                ChangeTracker tracker = children[index].getDirectRepository();
                if (tracker != null) {
                    Subscription[] subscriptions = null;
                    try {                
                        subscriptions = children[index].getModelViewArray();
                        tracker.track(children[index], false);
                        children[index].setRepository(tracker);
                    } finally {                                            
                        if (subscriptions != null) {
                            children[index].clearViewsNoCheck();
                            for (int subnum = 0; subnum < subscriptions.length; subnum++) {
                                children[index].addModelView(subscriptions[subnum]);
                            }
                        }
                    }
                }
            }
            newList.attach(this, VOICES, true);
        } else {            
            voicesAdapter = null;
        }
        if (disposeOld) {            
            commitChange();
            fireChange(VOICES, oldList, newList);
            registerChange();
        }
    }

    /**
     * With canGet false this returns the field as is, possibly null; creation passes false so no
     * change events fire.
     */
    protected VoiceList ensureVoices(boolean canGet) {
        if (canGet && voices == null) {
            replaceVoices(new VoiceList(), false);
        }
        return voices;
    }

    /**
     * Goes through replaceReferences with true, so the swap is committed, fired and registered.
     */
    public void setReferences(ReferenceList value) {
        replaceReferences(value, true);
    }

    /**
     * Creates an empty ReferenceList on first call, so the result is never null.
     */
    public ReferenceList getReferences() {
        return ensureReferences(true);
    }

    /**
     * Same steps as replaceComments for references: unregister and release the old list, register
     * and re-track the new children, attach with true, and fire only when the flag is true.
     */
    public void replaceReferences(ReferenceList newList, boolean disposeOld) {
        ReferenceList oldList = references;
        references = newList;
        if (oldList != null) {
            if (referencesAdapter != null) {
                ModelNode2[] children = oldList.getElements();
                int length = children == null ? 0 : children.length;
                for (int index = 0; index < length; ++index) {
                    children[index].removeReferencedBy(referencesAdapter);
                }
            }
            oldList.release();
        }
        if (newList != null) {
            ModelNode2[] children = newList.getElements();
            int length = children == null ? 0 : children.length;
            if (length > 0) {
                if (referencesAdapter == null) {
                    referencesAdapter = getReferenceProperty(REFERENCES);
                }
            }
            for (int index = 0; index < length; ++index) {
                children[index].addReferencedBy(referencesAdapter);
                // Re-record the child in its repository, keeping its model views
                ChangeTracker tracker = children[index].getDirectRepository();
                if (tracker != null) {
                    Subscription[] subscriptions = null;
                    try {                
                        subscriptions = children[index].getModelViewArray();
                        tracker.track(children[index], false);
                        children[index].setRepository(tracker);
                    } finally {                                            
                        if (subscriptions != null) {
                            children[index].clearViewsNoCheck();
                            for (int subnum = 0; subnum < subscriptions.length; subnum++) {
                                children[index].addModelView(subscriptions[subnum]);
                            }
                        }
                    }
                }
            }
            newList.attach(this, REFERENCES, true);
        } else {            
            referencesAdapter = null;
        }
        if (disposeOld) {            
            commitChange();
            fireChange(REFERENCES, oldList, newList);
            registerChange();
        }
    }

    /**
     * With canGet false this returns the field as is, possibly null; creation passes false so no
     * change events fire.
     */
    protected ReferenceList ensureReferences(boolean canGet) {
        if (canGet && references == null) {
            replaceReferences(new ReferenceList(), false);
        }
        return references;
    }

    /**
     * Uses the same null-aware comparison as setQualityReason, so only a real change of text
     * fires.
     */
    public void setTransitFrom(String value) {
        if (transitFrom != value && (transitFrom == null || !transitFrom.equals(value))) {
            String oldValue = transitFrom;
            transitFrom = value;
            commitChange();
            fireChange(TRANSIT_FROM, oldValue, value);
            registerChange();
        }
    }

    public String getTransitFrom() {
        return transitFrom;
    }

    /**
     * Same null-aware comparison and call order as setTransitFrom.
     */
    public void setTransitTo(String value) {
        if (transitTo != value && (transitTo == null || !transitTo.equals(value))) {
            String oldValue = transitTo;
            transitTo = value;
            commitChange();
            fireChange(TRANSIT_TO, oldValue, value);
            registerChange();
        }
    }

    public String getTransitTo() {
        return transitTo;
    }

    /**
     * Compares by identity, fires before relinking, then moves pmStatusListener from the old node
     * to the new one; setting null drops the listener, so the next non-null value gets a fresh
     * PmListener.
     */
    public void setPmStatus(PmStatus value) {
        if (pmStatus != value) {
            PmStatus oldValue = pmStatus;
            pmStatus = value;
            commitChange();
            fireChange(PM_STATUS, oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmStatusListener);
            }
            if (value != null) {
                if (pmStatusListener == null) {
                    pmStatusListener = new PmListener(this, PM_STATUS);
                }
                value.addReferencedBy(pmStatusListener);
            } else {
                pmStatusListener = null;
            }
        }
    }

    public PmStatus getPmStatus() {        
        return pmStatus;
    }
    
    /**
     * Same identity check and listener handling as setPmStatus, using pmDifficultyListener.
     */
    public void setPmDifficulty(PmDifficulty value) {
        if (pmDifficulty != value) {
            PmDifficulty oldValue = pmDifficulty;
            pmDifficulty = value;
            commitChange();
            fireChange(PM_DIFFICULTY, oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmDifficultyListener);
            }
            if (value != null) {
                if (pmDifficultyListener == null) {
                    pmDifficultyListener = new PmListener(this, PM_DIFFICULTY);
                }
                value.addReferencedBy(pmDifficultyListener);
            } else {
                pmDifficultyListener = null;
            }
        }
    }

    public PmDifficulty getPmDifficulty() {
        return pmDifficulty;
    }

    /**
     * Same identity check and listener handling as setPmStatus, using pmPriorityListener.
     */
    public void setPmPriority(PmPriority value) {
        if (pmPriority != value) {
            PmPriority oldValue = pmPriority;
            pmPriority = value;
            commitChange();
            fireChange(PM_PRIORITY, oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmPriorityListener);
            }
            if (value != null) {
                if (pmPriorityListener == null) {
                    pmPriorityListener = new PmListener(this, PM_PRIORITY);
                }
                value.addReferencedBy(pmPriorityListener);
            } else {
                pmPriorityListener = null;
            }
        }
    }

    public PmPriority getPmPriority() {
        return pmPriority;
    }

    /**
     * Same identity check and listener handling as setPmStatus, using pmVersionListener.
     */
    public void setPmVersion(PmVersion value) {
        if (pmVersion != value) {
            PmVersion oldValue = pmVersion;
            pmVersion = value;
            commitChange();
            fireChange(PM_VERSION, oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmVersionListener);
            }
            if (value != null) {
                if (pmVersionListener == null) {
                    pmVersionListener = new PmListener(this, PM_VERSION);
                }
                value.addReferencedBy(pmVersionListener);
            } else {
                pmVersionListener = null;
            }
        }
    }

    public PmVersion getPmVersion() {        
        return pmVersion;
    }
    
    /**
     * Same identity check and listener handling as setPmStatus, using pmIterationListener.
     */
    public void setPmIteration(PmIteration value) {
        if (pmIteration != value) {
            PmIteration oldValue = pmIteration;
            pmIteration = value;
            commitChange();
            fireChange(PM_ITERATION, oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmIterationListener);
            }
            if (value != null) {
                if (pmIterationListener == null) {
                    pmIterationListener = new PmListener(this, PM_ITERATION);
                }
                value.addReferencedBy(pmIterationListener);
            } else {
                pmIterationListener = null;
            }
        }
    }

    public PmIteration getPmIteration() {        
        return pmIteration;
    }
    
    /**
     * Same identity check and listener handling as setPmStatus, using pmPhaseListener.
     */
    public void setPmPhase(PmPhase value) {
        if (pmPhase != value) {
            PmPhase oldValue = pmPhase;
            pmPhase = value;
            commitChange();
            fireChange(PM_PHASE, oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmPhaseListener);
            }
            if (value != null) {
                if (pmPhaseListener == null) {
                    pmPhaseListener = new PmListener(this, PM_PHASE);
                }
                value.addReferencedBy(pmPhaseListener);
            } else {
                pmPhaseListener = null;
            }
        }
    }

    public PmPhase getPmPhase() {
        return pmPhase;
    }
    
    /**
     * Same identity check and listener handling as setPmStatus, using pmDisciplineListener.
     */
    public void setPmDiscipline(PmDiscipline value) {
        if (pmDiscipline != value) {
            PmDiscipline oldValue = pmDiscipline;
            pmDiscipline = value;
            commitChange();
            fireChange(PM_DISCIPLINE, oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmDisciplineListener);
            }
            if (value != null) {
                if (pmDisciplineListener == null) {
                    pmDisciplineListener = new PmListener(this, PM_DISCIPLINE);
                }
                value.addReferencedBy(pmDisciplineListener);
            } else {
                pmDisciplineListener = null;
            }
        }
    }

    public PmDiscipline getPmDiscipline() {        
        return pmDiscipline;
    }
    
    /**
     * Null-aware comparison as in setQualityReason; loadChildren may pass null here when the XML
     * has no author.
     */
    public void setPmAuthor(String value) {
        if (pmAuthor != value && (pmAuthor == null || !pmAuthor.equals(value))) {
            String oldValue = pmAuthor;
            pmAuthor = value;
            commitChange();
            fireChange(PM_AUTHOR, oldValue, value);
            registerChange();
        }
    }

    public String getPmAuthor() {
        return pmAuthor;
    }
    /**
     * Null-aware comparison as in setQualityReason; loadChildren may pass null here when the XML
     * has no creation time.
     */
    public void setPmCreateDateTime(String value) {
        if (pmCreateDateTime != value && (pmCreateDateTime == null || !pmCreateDateTime.equals(value))) {
            String oldValue = pmCreateDateTime;
            pmCreateDateTime = value;
            commitChange();
            fireChange(PM_CREATE_DATE_TIME, oldValue, value);
            registerChange();
        }
    }

    public String getPmCreateDateTime() {
        return pmCreateDateTime;
    }
        
    public void setPmLastModified(String value) {
        if (pmLastModified != value && (pmLastModified == null || !pmLastModified.equals(value))) {
            String oldValue = pmLastModified;
            pmLastModified = value;
            commitChange();
            fireChange(PM_LAST_MODIFIED, oldValue, value);
        }
    }

    public String getPmLastModified() {
        return pmLastModified;
    }
            
    /**
     * After the change is registered, ElementIdManager.refreshElement is called with this element,
     * and only when the ID really changed.
     */
    public void setUserId(String value) {
        if (userId != value && (userId == null || !userId.equals(value))) {
            String oldValue = userId;
            userId = value;
            commitChange();
            fireChange(USER_ID, oldValue, value);
            registerChange();
            ElementIdManager.getInstance().refreshElement(this);
        }
    }

    public String getUserId() {
        return userId;
    }
    
    /**
     * Int comparison, so setting the current number again does nothing.
     */
    public void setUserIdLastNumericValue(int value) {
        if (userIdLastNumericValue != value) {
            int oldValue = userIdLastNumericValue;
            userIdLastNumericValue = value;
            commitChange();
            fireIntChange(USER_ID_LAST_NUMERIC_VALUE, oldValue, value);
            registerChange();
        }
    }

    public int getUserIdLastNumericValue() {
        return userIdLastNumericValue;
    }

    /**
     * Reads the list fields directly instead of the getters, so the check never creates empty
     * lists; it returns true at the first reference, voice or comment owned by a diagram, in that
     * order, then checks the tagged values node, and otherwise defers to ModelElement35.
     */
    @Override
    protected boolean isLocalOnly() {
        if (references != null) {
            Iterator it = references.iterator();
            while (it.hasNext()) {
                // Each list element is read as a ModelElement35 to ask isOwnedByDiagram.
                ModelElement35 ref = (ModelElement35) it.next();
                if (ref.isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (voices != null) {
            Iterator it = voices.iterator();
            while (it.hasNext()) {
                ModelElement35 voice = (ModelElement35) it.next();
                if (voice.isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        
        if (comments != null) {
            Iterator it = comments.iterator();
            while (it.hasNext()) {
                ModelElement35 comment = (ModelElement35) it.next();
                if (comment.isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        
        if (taggedValues != null) {
            if (taggedValues.isOwnedByDiagram()) {
                return true;
            }
        }
        
        return super.isLocalOnly();
    }
  
    

    /**
     * Handles the quality score and the user-ID number, returning true for both; other names go to
     * ModelElement35.
     */
    @Override
    public boolean setIntProperty(String name, int value) {
        if (QUALITY_SCORE.equals(name)) {
            setQualityScore(value);
            return true;
        }
        if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
            setUserIdLastNumericValue(value);
            return true;
        }
        return super.setIntProperty(name, value);
    }


    /**
     * Returns -1 for an unset score and 0 for an unset user-ID number, the same values the field
     * initializers use.
     */
    @Override
    public int getIntProperty(String name) {
        if (QUALITY_SCORE.equals(name)) {
            return getQualityScore();
        }
        if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
            return getUserIdLastNumericValue();
        }
        return super.getIntProperty(name);
    }
    
    /**
     * DOCUMENTATION here sets the plain text through setDocumentationPlain; the documentation
     * field itself is set only through setStringPropertyB or load.
     */
    @Override
    public boolean setStringProperty(String name, String value) {
        if (QUALITY_REASON.equals(name)) {
            setQualityReason(value);
            return true;
        }
        if (DOCUMENTATION.equals(name)) {
            setDocumentationPlain(value);
            return true;
        }
        if (TRANSIT_FROM.equals(name)) {
            setTransitFrom(value);
            return true;
        }
        if (TRANSIT_TO.equals(name)) {
            setTransitTo(value);
            return true;
        }
        if (PM_AUTHOR.equals(name)) {
            setPmAuthor(value);
            return true;
        }
        if (PM_CREATE_DATE_TIME.equals(name)) {
            setPmCreateDateTime(value);
            return true;
        }
        if (PM_LAST_MODIFIED.equals(name)) {
            setPmLastModified(value);
            return true;
        }
        if (USER_ID.equals(name)) {
            setUserId(value);
            return true;
        }
        return super.setStringProperty(name, value);
    }

}
