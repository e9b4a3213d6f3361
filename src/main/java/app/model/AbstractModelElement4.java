/*
 * Abstract model element that adds named properties to ModelElement: an import flag and location,
 * stereotypes, tagged values, a quality score and reason, comments, rich and plain documentation,
 * voices, references, transit from and to strings, seven pm element properties, author and date
 * strings, user IDs, an xsd id and a mixed counter. Name-based accessors match a string key,
 * handle their own keys and pass any other key to the superclass. Scalar setters ignore an equal
 * value and otherwise store it, call commitChange and fire a change event. List and element
 * properties register a ChangeListener2 on each held item through addReferencedBy.
 * buildSaveStateInner writes non-default values to XML, and loadChildren and loadExtras read them
 * back through the same setters.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Every name-based override below handles only the keys of this class and ends by delegating to
 * the same method on the superclass. A subclass that adds properties has to keep that chain, or
 * the keys handled here and above become unreachable through the generic accessors.
 */
public abstract class AbstractModelElement4 extends ModelElement {

    /**
     *  Constant Import
     */
    public static final String IMPORT = "import";

    /**
     *  Constant ImportLocation
     */
    public static final String IMPORT_LOCATION = "importLocation";

    /**
     *  Constant Stereotypes
     */
    public static final String STEREOTYPES = "stereotypes";

    /**
     *  Constant TaggedValues
     */
    public static final String TAGGED_VALUES = "taggedValues";

    /**
     *  Constant QualityScore
     */
    public static final String QUALITY_SCORE = "qualityScore";

    /**
     *  Constant QualityReason
     */
    public static final String QUALITY_REASON = "qualityReason";

    /**
     *  Constant Comments
     */
    public static final String COMMENTS = "comments";

    /**
     *  Constant Documentation
     */
    public static final String DOCUMENTATION = "documentation";

    /**
     *  Constant Voices
     */
    public static final String VOICES = "voices";

    /**
     *  Constant References
     */
    public static final String REFERENCES = "references";

    /**
     *  Constant TransitFrom
     */
    public static final String TRANSIT_FROM = "transitFrom";

    /**
     *  Constant TransitTo
     */
    public static final String TRANSIT_TO = "transitTo";

    /**
     *  Constant PmStatus
     */
    public static final String PM_STATUS = "pmStatus";

    /**
     *  Constant PmDifficulty
     */
    public static final String PM_DIFFICULTY = "pmDifficulty";

    /**
     *  Constant PmPriority
     */
    public static final String PM_PRIORITY = "pmPriority";

    /**
     *  Constant PmVersion
     */
    public static final String PM_VERSION = "pmVersion";

    /**
     *  Constant PmIteration
     */
    public static final String PM_ITERATION = "pmIteration";

    /**
     *  Constant PmPhase
     */
    public static final String PM_PHASE = "pmPhase";

    /**
     *  Constant PmDiscipline
     */
    public static final String PM_DISCIPLINE = "pmDiscipline";

    /**
     *  Constant PmAuthor
     */
    public static final String PM_AUTHOR = "pmAuthor";

    /**
     *  Constant PmCreateDateTime
     */
    public static final String PM_CREATE_DATE_TIME = "pmCreateDateTime";

    /**
     *  Constant PmLastModified
     */
    public static final String PM_LAST_MODIFIED = "pmLastModified";

    /**
     *  Constant UserID
     */
    public static final String USER_ID = "userID";

    /**
     *  Constant UserIDLastNumericValue
     */
    public static final String USER_ID_LAST_NUMERIC_VALUE = "userIDLastNumericValue";

    /**
     *  Constant XsdId
     */
    public static final String XSD_ID = "xsdId";

    /**
     *  Constant Mixed
     */
    public static final String MIXED = "mixed";

    public static final int KIND_FIRST = 0;

    public static final int KIND_SECOND = 1;

    public static final int KIND_THIRD = 2;

    /**
     * Defaults to false, and buildSaveStateInner writes it only when true, so a saved element
     * without the attribute loads as not imported.
     */
    private boolean imported = false;

    private String importLocation = null;

    /**
     * Stays null until a setter assigns a list or getStereotypes() builds an empty one, and
     * buildSaveStateInner writes the child only while it is non-null.
     */
    private StereotypeList stereotypes = null;

    /**
     * Listener registered through addReferencedBy on every stereotype item. It is created on
     * demand by getReferenceProperty and dropped when the list is set to null.
     */
    private ChangeListener2 stereotypesLink;

    private TaggedValueList taggedValues = null;

    /**
     * Created in setTaggedValues, not in getReferenceProperty, and registered on the tagged value
     * list itself rather than on separate items.
     */
    private ChangeListener2 taggedValuesLink;

    /**
     * -1 acts as the unset marker: buildSaveStateInner skips it, and the descriptor returned by
     * getProperty also uses -1 as its default.
     */
    private int qualityScore = -1;

    private String qualityReason = null;

    private CommentList comments = null;

    /**
     * Shared by every comment in the current list. setComments removes it from the old items
     * before adding it to the new ones.
     */
    private ChangeListener2 commentsLink;

    /**
     * Assigned only through onChange and handed to the COMMENTS descriptor in getProperty, so it
     * is null until onChange has run for COMMENTS.
     */
    private ElementFactory5 commentsHolder;

    /**
     * Rich documentation. It takes precedence over documentationPlain in getDocumentation, and it
     * is null unless set through setDocumentation or setStringPropertyB.
     */
    private String documentation;

    /**
     * Starts as the empty string, which buildSaveStateInner treats as nothing to save. It is the
     * form that getPropertyValue and setStringProperty expose under the DOCUMENTATION key.
     */
    private String documentationPlain = "";

    private VoiceList voices = null;

    /**
     * Same role as commentsLink, but for the voice items.
     */
    private ChangeListener2 voicesLink;

    private ElementFactory5 voicesHolder;

    private ReferenceList references = null;

    /**
     * Same role as commentsLink, but for the reference items.
     */
    private ChangeListener2 referencesLink;

    private ElementFactory5 referencesHolder;

    private String transitFrom = null;

    private String transitTo = null;

    /**
     * The seven pm properties follow one pattern: an element field that stays null until set, plus
     * a PmListener link that its setter creates on the first non-null value and clears on null.
     */
    private PmStatus pmStatus = null;

    private ChangeListener2 pmStatusLink;

    private PmDifficulty pmDifficulty = null;

    private ChangeListener2 pmDifficultyLink;

    private PmPriority pmPriority = null;

    private ChangeListener2 pmPriorityLink;

    private PmVersion pmVersion = null;

    private ChangeListener2 pmVersionLink;

    private PmIteration pmIteration = null;

    private ChangeListener2 pmIterationLink;

    private PmPhase pmPhase = null;

    private ChangeListener2 pmPhaseLink;

    private PmDiscipline pmDiscipline = null;

    private ChangeListener2 pmDisciplineLink;

    /**
     * Field initializers run after the superclass constructor returns, so DefaultsProvider is
     * asked again for every new instance and each element gets its own author and creation string.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();

    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();

    private String pmLastModified = null;

    private String userID = null;

    /**
     * 0 counts as unset and is not written when saving, which matches the 0 default of its
     * descriptor.
     */
    private int userIDLastNumericValue = 0;

    private String xsdId = null;

    /**
     * 0 counts as unset, the same as userIDLastNumericValue.
     */
    private int mixed = 0;

    /**
     * Passes elementType straight to ModelElement. All fields of this class are initialized after
     * that call returns.
     */
    public AbstractModelElement4(ElementType elementType) {
        super(elementType);
    }

    /**
     * The flag is stored before commitChange runs, so the change event already sees the new state
     * through isImport. Passing a value equal to the current one does nothing and fires no event.
     */
    public void setImport(boolean value) {
        if (imported != value) {
            boolean oldImported = imported;
            imported = value;
            commitChange();
            fireBoolChange(IMPORT, oldImported, value);
            registerChange();
        }
    }

    public boolean isImport() {
        return imported;
    }

    /**
     * A new descriptor object is built on every call, so callers should not compare descriptors by
     * identity. Any id not listed here falls through to ModelElement.getProperty.
     */
    @Override
    public PropertyDescriptor getProperty(String propertyId) {
        if (IMPORT.equals(propertyId)) {
            return new BooleanPropertyDescriptor(this, IMPORT, "Import", true, false);
        } else
            if (IMPORT_LOCATION.equals(propertyId)) {
                return new StringProperty(this, IMPORT_LOCATION, "Import Location", true, null);
            } else
                if (STEREOTYPES.equals(propertyId)) {
                    // Calling getStereotypes(true) here creates an empty stereotype list when none
                    // exists. Asking for this descriptor therefore leaves a non-null list behind,
                    // which buildSaveStateInner will then save.
                    return new ProxyValueHolder(this, STEREOTYPES, "Stereotypes", false, new String[]{
                                "Stereotype"
                            }, getStereotypes(true));
                } else
                    if (TAGGED_VALUES.equals(propertyId)) {
                        return new TaggedValuesDescriptor(this, TAGGED_VALUES, "Tagged Values", true, new String[]{
                                    "TaggedValueContainer"
                                }, false);
                    } else
                        if (QUALITY_SCORE.equals(propertyId)) {
                            return new IntPropertyDescriptor(this, QUALITY_SCORE, "Quality Score", true, -1);
                        } else
                            if (QUALITY_REASON.equals(propertyId)) {
                                return new StringProperty(this, QUALITY_REASON, "Quality Reason", true, null);
                            } else
                                if (COMMENTS.equals(propertyId)) {
                                    // commentsHolder is passed as it is at call time and may still
                                    // be null if onChange has not yet supplied it. The voices and
                                    // references branches below behave the same way.
                                    return new ElementCommand(this, COMMENTS, "Comments", true, new String[]{
                                                "Comment"
                                            }, commentsHolder);
                                } else
                                    if (DOCUMENTATION.equals(propertyId)) {
                                        return new DocumentationProperty(this, DOCUMENTATION, "Documentation", true, null);
                                    } else
                                        if (VOICES.equals(propertyId)) {
                                            return new ElementCommand(this, VOICES, "Voices", true, new String[]{
                                                        "Voice"
                                                    }, voicesHolder);
                                        } else
                                            if (REFERENCES.equals(propertyId)) {
                                                return new ElementCommand(this, REFERENCES, "References", true, new String[]{
                                                            "Reference"
                                                        }, referencesHolder);
                                            } else
                                                if (TRANSIT_FROM.equals(propertyId)) {
                                                    return new StringProperty(this, TRANSIT_FROM, "Transit From", true, null);
                                                } else
                                                    if (TRANSIT_TO.equals(propertyId)) {
                                                        return new StringProperty(this, TRANSIT_TO, "Transit To", true, null);
                                                    } else
                                                        if (PM_STATUS.equals(propertyId)) {
                                                            return new EnumPropertyDescriptor(this, PM_STATUS, "Pm Status", true, new String[]{
                                                                        "PMStatus"
                                                                    });
                                                        } else
                                                            if (PM_DIFFICULTY.equals(propertyId)) {
                                                                return new EnumPropertyDescriptor(this, PM_DIFFICULTY, "Pm Difficulty", true, new String[]{
                                                                            "PMDifficulty"
                                                                        });
                                                            } else
                                                                if (PM_PRIORITY.equals(propertyId)) {
                                                                    return new EnumPropertyDescriptor(this, PM_PRIORITY, "Pm Priority", true, new String[]{
                                                                                "PMPriority"
                                                                            });
                                                                } else
                                                                    if (PM_VERSION.equals(propertyId)) {
                                                                        return new EnumPropertyDescriptor(this, PM_VERSION, "Pm Version", true, new String[]{
                                                                                    "PMVersion"
                                                                                });
                                                                    } else
                                                                        if (PM_ITERATION.equals(propertyId)) {
                                                                            return new EnumPropertyDescriptor(this, PM_ITERATION, "Pm Iteration", true, new String[]{
                                                                                        "PMIteration"
                                                                                    });
                                                                        } else
                                                                            if (PM_PHASE.equals(propertyId)) {
                                                                                return new EnumPropertyDescriptor(this, PM_PHASE, "Pm Phase", true, new String[]{
                                                                                            "PMPhase"
                                                                                        });
                                                                            } else
                                                                                if (PM_DISCIPLINE.equals(propertyId)) {
                                                                                    return new EnumPropertyDescriptor(this, PM_DISCIPLINE, "Pm Discipline", true, new String[]{
                                                                                                "PMDiscipline"
                                                                                            });
                                                                                } else
                                                                                    if (PM_AUTHOR.equals(propertyId)) {
                                                                                        // The default author is fetched from
                                                                                        // DefaultsProvider when the descriptor is built, so
                                                                                        // it can differ from the value stored in the
                                                                                        // pmAuthor field when this element was created.
                                                                                        return new StringProperty(this, PM_AUTHOR, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
                                                                                    } else
                                                                                        if (PM_CREATE_DATE_TIME.equals(propertyId)) {
                                                                                            return new StringProperty(this, PM_CREATE_DATE_TIME, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
                                                                                        } else
                                                                                            if (PM_LAST_MODIFIED.equals(propertyId)) {
                                                                                                return new StringProperty(this, PM_LAST_MODIFIED, "Pm Last Modified", true, null);
                                                                                            } else
                                                                                                if (USER_ID.equals(propertyId)) {
                                                                                                    return new StringProperty(this, USER_ID, "User ID", true, null);
                                                                                                } else
                                                                                                    if (USER_ID_LAST_NUMERIC_VALUE.equals(propertyId)) {
                                                                                                        // The display name is passed exactly as written.
                                                                                                        return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE, "User IDLast Numeric Value", true, 0);
                                                                                                    } else
                                                                                                        if (XSD_ID.equals(propertyId)) {
                                                                                                            return new StringProperty(this, XSD_ID, "Xsd Id", true, null);
                                                                                                        } else
                                                                                                            if (MIXED.equals(propertyId)) {
                                                                                                                return new IntPropertyDescriptor(this, MIXED, "Mixed", true, 0);
                                                                                                            }
        return super.getProperty(propertyId);
    }

    /**
     *  Returns the change listener for a collection property, creating it on first use.
     * @param propertyName name of property
     */
    @Override
    public ChangeListener2 getReferenceProperty(String propertyName) {
        // Only the four list properties get a listener here. Tagged values and the pm elements
        // create their own listeners inside their setters, so a request for those keys goes to the
        // superclass.
        if (STEREOTYPES.equals(propertyName)) {
            // The listener is created lazily and cached in the field, so later calls and the list
            // setters share one instance until a null list clears it.
            if (stereotypesLink == null) {
                stereotypesLink = new StereotypeListener(this, STEREOTYPES);
            }
            return this.stereotypesLink;
        } else
            if (COMMENTS.equals(propertyName)) {
                if (commentsLink == null) {
                    commentsLink = new CollectionListener(this, COMMENTS);
                }
                return this.commentsLink;
            } else
                if (VOICES.equals(propertyName)) {
                    if (voicesLink == null) {
                        voicesLink = new CollectionListener(this, VOICES);
                    }
                    return this.voicesLink;
                } else
                    if (REFERENCES.equals(propertyName)) {
                        if (referencesLink == null) {
                            referencesLink = new CollectionListener(this, REFERENCES);
                        }
                        return this.referencesLink;
                    } else {
                        return super.getReferenceProperty(propertyName);
                    }
    }

    /**
     * Builds the superclass element first and then adds the attributes and children of this class.
     * Each property is written only when it differs from its default, so loadChildren receives its
     * fallback value for anything missing.
     */
    @Override
    protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
        XmlElement element = super.buildSaveStateInner(context);
        // The flag is written only when true, so a false value is never saved.
        if (imported) {
            writeBoolean(element, IMPORT, imported);
        }
        if (importLocation != null) {
            writeString(element, IMPORT_LOCATION, importLocation);
        }
        if (stereotypes != null) {
            // The last flag passed to writeChild follows a pattern: false for stereotypes and the
            // pm elements, true for tagged values, comments, voices and references. The matching
            // readChild and readChildren calls pass the same flag for each property.
            writeChild(element, context, STEREOTYPES, stereotypes, false);
        }
        if (taggedValues != null) {
            writeChild(element, context, TAGGED_VALUES, taggedValues, true);
        }
        // -1 is skipped. For example, an element whose score was never set saves no qualityScore
        // attribute, while a score of 0 is saved.
        if (qualityScore != -1) {
            writeInt(element, QUALITY_SCORE, qualityScore);
        }
        if (qualityReason != null) {
            writeString(element, QUALITY_REASON, qualityReason);
        }
        if (comments != null) {
            writeChild(element, context, COMMENTS, comments, true);
        }
        if (documentation != null) {
            writeString(element, DOCUMENTATION, documentation);
        }
        // The plain text is written unless it equals the empty string, so a null value goes
        // through to writeString. It is saved under the literal name documentation_plain because
        // no constant is defined for it.
        if ((documentationPlain == null) || !documentationPlain.equals("")) {
            writeString(element, "documentation_plain", documentationPlain);
        }
        if (voices != null) {
            writeChild(element, context, VOICES, voices, true);
        }
        if (references != null) {
            writeChild(element, context, REFERENCES, references, true);
        }
        if (transitFrom != null) {
            writeString(element, TRANSIT_FROM, transitFrom);
        }
        if (transitTo != null) {
            writeString(element, TRANSIT_TO, transitTo);
        }
        if (pmStatus != null) {
            writeChild(element, context, PM_STATUS, pmStatus, false);
        }
        if (pmDifficulty != null) {
            writeChild(element, context, PM_DIFFICULTY, pmDifficulty, false);
        }
        if (pmPriority != null) {
            writeChild(element, context, PM_PRIORITY, pmPriority, false);
        }
        if (pmVersion != null) {
            writeChild(element, context, PM_VERSION, pmVersion, false);
        }
        if (pmIteration != null) {
            writeChild(element, context, PM_ITERATION, pmIteration, false);
        }
        if (pmPhase != null) {
            writeChild(element, context, PM_PHASE, pmPhase, false);
        }
        if (pmDiscipline != null) {
            writeChild(element, context, PM_DISCIPLINE, pmDiscipline, false);
        }
        // Unlike the other strings, author and creation time are written with no null check.
        writeString(element, PM_AUTHOR, pmAuthor);
        writeString(element, PM_CREATE_DATE_TIME, pmCreateDateTime);
        if (pmLastModified != null) {
            writeString(element, PM_LAST_MODIFIED, pmLastModified);
        }
        if (userID != null) {
            writeString(element, USER_ID, userID);
        }
        if (userIDLastNumericValue != 0) {
            writeInt(element, USER_ID_LAST_NUMERIC_VALUE, userIDLastNumericValue);
        }
        if (xsdId != null) {
            writeString(element, XSD_ID, xsdId);
        }
        if (mixed != 0) {
            writeInt(element, MIXED, mixed);
        }
        return element;
    }

    /**
     * The superclass loads its children first. Each read below passes the current field value as
     * its fallback and routes the result through the public setter, so changes made by a load fire
     * the same events as interactive edits.
     */
    @Override
    protected void loadChildren(XmlElement element, ReadContext context, ReadOptions options) throws IOException, ParseException {
        super.loadChildren(element, context, options);
        setImport(readBoolean(element, IMPORT, imported));
        setImportLocation(readString(element, IMPORT_LOCATION, importLocation));
        // A null result leaves the current tagged values untouched, so a missing child never
        // clears an existing list.
        TaggedValueList taggedValues1 = (TaggedValueList) readChild(element, context, TAGGED_VALUES, this.taggedValues, true, options);
        if (taggedValues1 != null) {
            setTaggedValues(taggedValues1);
        }
        setQualityScore(readInt(element, QUALITY_SCORE, qualityScore));
        setQualityReason(readString(element, QUALITY_REASON, qualityReason));
        {
            // The list is created empty first and the items are added afterwards through add. The
            // per-item loop in setComments therefore runs over an empty list, and no commentsLink
            // is created at that point. A null result replaces the current comments with null.
            ModelNode2[] items = readChildren(element, context, COMMENTS, (ModelNode2[]) null, true, options);
            if (items == null) {
                setComments((CommentList) null);
            } else {
                int j = items.length;
                setComments(new CommentList());
                for (int k = 0; k < j; k++) {
                    comments.add(items[k]);
                }
            }
        }
        // Both documentation forms are read separately. The rich form is read first, so when both
        // exist getDocumentation returns the rich text.
        setDocumentation(readString(element, DOCUMENTATION, documentation));
        setDocumentationPlain(readString(element, "documentation_plain", documentationPlain));
        {
            ModelNode2[] items = readChildren(element, context, VOICES, (ModelNode2[]) null, true, options);
            if (items == null) {
                setVoices((VoiceList) null);
            } else {
                int j = items.length;
                setVoices(new VoiceList());
                for (int k = 0; k < j; k++) {
                    voices.add(items[k]);
                }
            }
        }
        {
            // Same create-empty-then-add pattern as comments. A missing child sets references to
            // null.
            ModelNode2[] items = readChildren(element, context, REFERENCES, (ModelNode2[]) null, true, options);
            if (items == null) {
                setReferences((ReferenceList) null);
            } else {
                int j = items.length;
                setReferences(new ReferenceList());
                for (int k = 0; k < j; k++) {
                    references.add(items[k]);
                }
            }
        }
        setTransitFrom(readString(element, TRANSIT_FROM, transitFrom));
        setTransitTo(readString(element, TRANSIT_TO, transitTo));
        // Unlike the neighbouring reads, author and creation time fall back to null rather than to
        // the current field. A document without these attributes therefore clears the values that
        // DefaultsProvider filled in at construction.
        setPmAuthor(readString(element, PM_AUTHOR, (String) null));
        setPmCreateDateTime(readString(element, PM_CREATE_DATE_TIME, (String) null));
        setPmLastModified(readString(element, PM_LAST_MODIFIED, pmLastModified));
        setUserID(readString(element, USER_ID, userID));
        setUserIDLastNumericValue(readInt(element, USER_ID_LAST_NUMERIC_VALUE, userIDLastNumericValue));
        setXsdId(readString(element, XSD_ID, xsdId));
        setMixed(readInt(element, MIXED, mixed));
    }

    /**
     *  Append child model elements
     */
    @Override
    protected void loadExtras(XmlElement element, ReadContext context, ReadOptions options) throws IOException, ParseException {
        super.loadExtras(element, context, options);
        {
            ModelNode2[] items = readChildren(element, context, STEREOTYPES, (ModelNode2[]) null, false, options);
            if (items == null) {
                setStereotypes((StereotypeList) null);
            } else {
                int j = items.length;
                // The list is built with this element as its constructor argument, matching how
                // getStereotypes(true) creates one, before the items are appended.
                setStereotypes(new StereotypeListImpl(this));
                for (int k = 0; k < j; k++) {
                    stereotypes.add(items[k]);
                }
            }
        }
        // As with tagged values, a null result keeps the current pm value. A result identical to
        // the current one is ignored by the identity check in setPmStatus.
        PmStatus pmStatus1 = (PmStatus) readChild(element, context, PM_STATUS, pmStatus, false, options);
        if (pmStatus1 != null) {
            setPmStatus(pmStatus1);
        }
        PmDifficulty pmDifficulty1 = (PmDifficulty) readChild(element, context, PM_DIFFICULTY, pmDifficulty, false, options);
        if (pmDifficulty1 != null) {
            setPmDifficulty(pmDifficulty1);
        }
        PmPriority pmPriority1 = (PmPriority) readChild(element, context, PM_PRIORITY, pmPriority, false, options);
        if (pmPriority1 != null) {
            setPmPriority(pmPriority1);
        }
        PmVersion pmVersion1 = (PmVersion) readChild(element, context, PM_VERSION, pmVersion, false, options);
        if (pmVersion1 != null) {
            setPmVersion(pmVersion1);
        }
        PmIteration pmIteration1 = (PmIteration) readChild(element, context, PM_ITERATION, pmIteration, false, options);
        if (pmIteration1 != null) {
            setPmIteration(pmIteration1);
        }
        PmPhase pmPhase1 = (PmPhase) readChild(element, context, PM_PHASE, pmPhase, false, options);
        if (pmPhase1 != null) {
            setPmPhase(pmPhase1);
        }
        PmDiscipline pmDiscipline1 = (PmDiscipline) readChild(element, context, PM_DISCIPLINE, pmDiscipline, false, options);
        if (pmDiscipline1 != null) {
            setPmDiscipline(pmDiscipline1);
        }
    }

    /**
     * Only IMPORT is a boolean property here. Returning true tells the caller that the key was
     * handled.
     */
    @Override
    public boolean setBooleanProperty(String propertyName, boolean value) {
        if (IMPORT.equals(propertyName)) {
            setImport(value);
            return true;
        } else {
            return super.setBooleanProperty(propertyName, value);
        }
    }

    @Override
    public boolean isBooleanFlag(String propertyName) {
        if (IMPORT.equals(propertyName)) {
            return isImport();
        } else {
            return super.isBooleanFlag(propertyName);
        }
    }

    /**
     * Returns string forms of the scalar properties. Numbers go through String.valueOf, so an
     * unset quality score comes back as "-1". DOCUMENTATION returns the plain form and never the
     * rich form. List and element properties are not served here.
     */
    @Override
    public String getPropertyValue(String name) {
        if (IMPORT.equals(name)) {
            return String.valueOf(isImport());
        } else
            if (IMPORT_LOCATION.equals(name)) {
                return getImportLocation();
            } else
                if (QUALITY_SCORE.equals(name)) {
                    return String.valueOf(getQualityScore());
                } else
                    if (QUALITY_REASON.equals(name)) {
                        return getQualityReason();
                    } else
                        if (DOCUMENTATION.equals(name)) {
                            return getDocumentationPlain();
                        } else
                            if (TRANSIT_FROM.equals(name)) {
                                return getTransitFrom();
                            } else
                                if (TRANSIT_TO.equals(name)) {
                                    return getTransitTo();
                                } else
                                    if (PM_AUTHOR.equals(name)) {
                                        return getPmAuthor();
                                    } else
                                        if (PM_CREATE_DATE_TIME.equals(name)) {
                                            return getPmCreateDateTime();
                                        } else
                                            if (PM_LAST_MODIFIED.equals(name)) {
                                                return getPmLastModified();
                                            } else
                                                if (USER_ID.equals(name)) {
                                                    return getUserID();
                                                } else
                                                    if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
                                                        return String.valueOf(getUserIDLastNumericValue());
                                                    } else
                                                        if (XSD_ID.equals(name)) {
                                                            return getXsdId();
                                                        } else
                                                            if (MIXED.equals(name)) {
                                                                return String.valueOf(getMixed());
                                                            } else {
                                                                return super.getPropertyValue(name);
                                                            }
    }

    /**
     * Only string-valued keys are handled. DOCUMENTATION writes the plain form, the mirror of
     * getPropertyValue, and the rich form is reached through setStringPropertyB. Numeric and
     * boolean keys go to the superclass.
     */
    @Override
    public boolean setStringProperty(String propertyName, String value) {
        if (IMPORT_LOCATION.equals(propertyName)) {
            setImportLocation(value);
            return true;
        } else
            if (QUALITY_REASON.equals(propertyName)) {
                setQualityReason(value);
                return true;
            } else
                if (DOCUMENTATION.equals(propertyName)) {
                    setDocumentationPlain(value);
                    return true;
                } else
                    if (TRANSIT_FROM.equals(propertyName)) {
                        setTransitFrom(value);
                        return true;
                    } else
                        if (TRANSIT_TO.equals(propertyName)) {
                            setTransitTo(value);
                            return true;
                        } else
                            if (PM_AUTHOR.equals(propertyName)) {
                                setPmAuthor(value);
                                return true;
                            } else
                                if (PM_CREATE_DATE_TIME.equals(propertyName)) {
                                    setPmCreateDateTime(value);
                                    return true;
                                } else
                                    if (PM_LAST_MODIFIED.equals(propertyName)) {
                                        setPmLastModified(value);
                                        return true;
                                    } else
                                        if (USER_ID.equals(propertyName)) {
                                            setUserID(value);
                                            return true;
                                        } else
                                            if (XSD_ID.equals(propertyName)) {
                                                setXsdId(value);
                                                return true;
                                            } else {
                                                return super.setStringProperty(propertyName, value);
                                            }
    }

    /**
     * Each branch wraps the incoming ElementReference, cast to ElementList3, in a new list of the
     * matching type. The stereotype branch, unlike the other three, has no null check and always
     * builds a new list.
     */
    @Override
    public boolean setCollectionProperty(String propertyName, ElementReference value) {
        if (STEREOTYPES.equals(propertyName)) {
            setStereotypes(new StereotypeListImpl(this, (ElementList3) value));
            return true;
        } else
            if (COMMENTS.equals(propertyName)) {
                setComments((value == null) ? null : new CommentList((ElementList3) value));
                return true;
            } else
                if (VOICES.equals(propertyName)) {
                    setVoices((value == null) ? null : new VoiceList((ElementList3) value));
                    return true;
                } else
                    if (REFERENCES.equals(propertyName)) {
                        setReferences((value == null) ? null : new ReferenceList((ElementList3) value));
                        return true;
                    } else {
                        return super.setCollectionProperty(propertyName, value);
                    }
    }

    /**
     * These getters create an empty list when none is present, so reading a collection through
     * this method makes the field non-null.
     */
    @Override
    public ElementReference getCollectionProperty(String propertyId) {
        if (STEREOTYPES.equals(propertyId)) {
            return getStereotypes();
        } else
            if (COMMENTS.equals(propertyId)) {
                return getComments();
            } else
                if (VOICES.equals(propertyId)) {
                    return getVoices();
                } else
                    if (REFERENCES.equals(propertyId)) {
                        return getReferences();
                    } else {
                        return super.getCollectionProperty(propertyId);
                    }
    }

    /**
     * value is cast to the concrete type for the key, so a node of the wrong class throws
     * ClassCastException before any state changes. A null value clears the property and its
     * listener.
     */
    @Override
    public boolean setElementProperty(String propertyName, ModelNode2 value) {
        if (TAGGED_VALUES.equals(propertyName)) {
            setTaggedValues((TaggedValueList) value);
            return true;
        } else
            if (PM_STATUS.equals(propertyName)) {
                setPmStatus((PmStatus) value);
                return true;
            } else
                if (PM_DIFFICULTY.equals(propertyName)) {
                    setPmDifficulty((PmDifficulty) value);
                    return true;
                } else
                    if (PM_PRIORITY.equals(propertyName)) {
                        setPmPriority((PmPriority) value);
                        return true;
                    } else
                        if (PM_VERSION.equals(propertyName)) {
                            setPmVersion((PmVersion) value);
                            return true;
                        } else
                            if (PM_ITERATION.equals(propertyName)) {
                                setPmIteration((PmIteration) value);
                                return true;
                            } else
                                if (PM_PHASE.equals(propertyName)) {
                                    setPmPhase((PmPhase) value);
                                    return true;
                                } else
                                    if (PM_DISCIPLINE.equals(propertyName)) {
                                        setPmDiscipline((PmDiscipline) value);
                                        return true;
                                    } else {
                                        return super.setElementProperty(propertyName, value);
                                    }
    }

    @Override
    public ModelNode2 getElementProperty(String propertyId) {
        if (TAGGED_VALUES.equals(propertyId)) {
            return getTaggedValues();
        } else
            if (PM_STATUS.equals(propertyId)) {
                return getPmStatus();
            } else
                if (PM_DIFFICULTY.equals(propertyId)) {
                    return getPmDifficulty();
                } else
                    if (PM_PRIORITY.equals(propertyId)) {
                        return getPmPriority();
                    } else
                        if (PM_VERSION.equals(propertyId)) {
                            return getPmVersion();
                        } else
                            if (PM_ITERATION.equals(propertyId)) {
                                return getPmIteration();
                            } else
                                if (PM_PHASE.equals(propertyId)) {
                                    return getPmPhase();
                                } else
                                    if (PM_DISCIPLINE.equals(propertyId)) {
                                        return getPmDiscipline();
                                    } else {
                                        return super.getElementProperty(propertyId);
                                    }
    }

    /**
     * Adding tagged values replaces the current list, exactly as setElementProperty does, instead
     * of merging into it.
     */
    @Override
    public boolean addElementProperty(String propertyName, ModelNode2 value) {
        if (TAGGED_VALUES.equals(propertyName)) {
            setTaggedValues((TaggedValueList) value);
            return true;
        } else {
            return super.addElementProperty(propertyName, value);
        }
    }

    @Override
    public ModelNode2 getElementRef(String name) {
        if (TAGGED_VALUES.equals(name)) {
            return getTaggedValues();
        } else {
            return super.getElementRef(name);
        }
    }

    /**
     * Returns true as soon as any reference, voice or comment item, or the tagged value list,
     * reports isOwnedByDiagram. The superclass is asked only when none of them does. Every list
     * item is cast to ModelElement35, so an item of another type throws ClassCastException.
     */
    @Override
    protected boolean isLocalOnly() {
        if (references != null) {
            Iterator iter = references.iterator();
            while (iter.hasNext()) {
                ModelElement35 element = (ModelElement35) iter.next();
                if (element.isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (voices != null) {
            Iterator iter = voices.iterator();
            while (iter.hasNext()) {
                ModelElement35 element = (ModelElement35) iter.next();
                if (element.isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (comments != null) {
            Iterator iter = comments.iterator();
            while (iter.hasNext()) {
                ModelElement35 element = (ModelElement35) iter.next();
                if (element.isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if ((taggedValues != null) && taggedValues.isOwnedByDiagram()) {
            return true;
        }
        return super.isLocalOnly();
    }

    /**
     * The three int properties are unset at different values: -1 for the quality score and 0 for
     * the other two.
     */
    @Override
    public boolean setIntProperty(String propertyId, int newValue) {
        if (QUALITY_SCORE.equals(propertyId)) {
            setQualityScore(newValue);
            return true;
        } else
            if (USER_ID_LAST_NUMERIC_VALUE.equals(propertyId)) {
                setUserIDLastNumericValue(newValue);
                return true;
            } else
                if (MIXED.equals(propertyId)) {
                    setMixed(newValue);
                    return true;
                } else {
                    return super.setIntProperty(propertyId, newValue);
                }
    }

    @Override
    public int getIntProperty(String propertyId) {
        if (QUALITY_SCORE.equals(propertyId)) {
            return getQualityScore();
        } else
            if (USER_ID_LAST_NUMERIC_VALUE.equals(propertyId)) {
                return getUserIDLastNumericValue();
            } else
                if (MIXED.equals(propertyId)) {
                    return getMixed();
                } else {
                    return super.getIntProperty(propertyId);
                }
    }

    /**
     * Despite its name, this method replaces the whole list, the same way setCollectionProperty
     * does. Stereotypes are not handled here and go to the superclass.
     */
    @Override
    public boolean addCollectionProperty(String RoleName, ElementReference value) {
        if (COMMENTS.equals(RoleName)) {
            setComments((value == null) ? null : new CommentList((ElementList3) value));
            return true;
        } else
            if (VOICES.equals(RoleName)) {
                setVoices((value == null) ? null : new VoiceList((ElementList3) value));
                return true;
            } else
                if (REFERENCES.equals(RoleName)) {
                    setReferences((value == null) ? null : new ReferenceList((ElementList3) value));
                    return true;
                } else {
                    return super.addCollectionProperty(RoleName, value);
                }
    }

    /**
     * Same lookup as getCollectionProperty without the stereotypes branch. Like it, it creates an
     * empty list when the field is null.
     */
    @Override
    public ElementReference getListProperty(String RoleName) {
        if (COMMENTS.equals(RoleName)) {
            return getComments();
        } else
            if (VOICES.equals(RoleName)) {
                return getVoices();
            } else
                if (REFERENCES.equals(RoleName)) {
                    return getReferences();
                } else {
                    return super.getListProperty(RoleName);
                }
    }

    /**
     * Stores the factory used later by getProperty for the matching list descriptor. A later call
     * for the same key overwrites the earlier holder.
     */
    @Override
    public void onChange(String propertyID, ElementFactory5 value) {
        if (COMMENTS.equals(propertyID)) {
            commentsHolder = value;
        } else
            if (VOICES.equals(propertyID)) {
                voicesHolder = value;
            } else
                if (REFERENCES.equals(propertyID)) {
                    referencesHolder = value;
                } else
                    super.onChange(propertyID, value);
    }

    /**
     * This is the entry point that writes the rich documentation form. setStringProperty with the
     * same key writes the plain form instead.
     */
    @Override
    public boolean setStringPropertyB(String propertyId, String newValue) {
        if (DOCUMENTATION.equals(propertyId)) {
            setDocumentation(newValue);
            return true;
        } else {
            return super.setStringPropertyB(propertyId, newValue);
        }
    }

    /**
     * format is passed through to getDocumentation, which uses it only when no rich text is
     * stored.
     */
    @Override
    public String getStringPropertyFlag(String propertyId, boolean format) {
        if (DOCUMENTATION.equals(propertyId)) {
            return getDocumentation(format);
        } else {
            return super.getStringPropertyFlag(propertyId, format);
        }
    }

    /**
     * The identity test catches the case where both values are null. equals then decides the rest:
     * a null field with a non-null value counts as a change, and a non-null field with null also
     * counts, since equals(null) is false. For example, "a" replaced by a different "a" instance
     * fires no event.
     */
    public void setImportLocation(String value) {
        if ((importLocation != value) && ((importLocation == null) || !importLocation.equals(value))) {
            String oldImportLocation = importLocation;
            importLocation = value;
            commitChange();
            fireChange(IMPORT_LOCATION, (Object) oldImportLocation, (Object) value);
            registerChange();
        }
    }

    public String getImportLocation() {
        return importLocation;
    }

    /**
     * Goes through the full setter with events turned on. getStereotypes(true) uses the same
     * setter with load false.
     */
    public void setStereotypes(StereotypeList value) {
        setStereotypes(value, true);
    }

    /**
     *  Get the stereotype list, creating it if it is not present.
     */
    public StereotypeList getStereotypes() {
        return getStereotypes(true);
    }

    /**
     * There is no check for an unchanged value, so every call detaches and releases the old list.
     * When load is false the lists are rewired but no change is committed, fired or registered,
     * which lets lazy creation stay silent.
     */
    public void setStereotypes(StereotypeList value1, boolean load) {
        StereotypeList old = stereotypes;
        stereotypes = value1;
        // Listeners are removed only while stereotypesLink exists, and the old list is released
        // even when it had no items.
        if (old != null) {
            if (stereotypesLink != null) {
                ModelNode2[] items = old.getElements();
                int n = (items == null) ? 0 : items.length;
                for (int k = 0; k < n; k++) {
                    items[k].removeReferencedBy(stereotypesLink);
                }
            }
            old.release();
        }
        if (value1 != null) {
            ModelNode2[] items = value1.getElements();
            int n = (items == null) ? 0 : items.length;
            // The link is created only when the new list has at least one item. An empty list
            // leaves an existing link in place, or no link at all if there was none.
            if ((n > 0) && (stereotypesLink == null)) {
                stereotypesLink = getReferenceProperty(STEREOTYPES);
            }
            for (int k = 0; k < n; k++) {
                items[k].addReferencedBy(stereotypesLink);
            }
            // Stereotypes attach with a final false, while comments, voices and references pass
            // true, and stereotype items are not handed to a repository the way items of those
            // three lists are.
            value1.attach(this, STEREOTYPES, false);
        } else {
            // Clearing the link means the next non-empty list gets a fresh listener from
            // getReferenceProperty.
            stereotypesLink = null;
        }
        if (load) {
            commitChange();
            fireChange(STEREOTYPES, old, value1);
            registerChange();
        }
    }

    /**
     *  Get the stereotype list and create it if it is not present.
     * @param shouldCreate If true then the list will be created if it does not exist.
     */
    protected StereotypeList getStereotypes(boolean shouldCreate) {
        // Creation uses load false, so a lazily created empty list fires no event.
        if (shouldCreate && (stereotypes == null)) {
            setStereotypes(new StereotypeListImpl(this), false);
        }
        return stereotypes;
    }

    /**
     * The change is fired before the listener is moved, so observers handling the event still see
     * the old list registered with taggedValuesLink. Passing the list already held does nothing.
     */
    public void setTaggedValues(TaggedValueList newTaggedValues) {
        if (taggedValues != newTaggedValues) {
            TaggedValueList oldValue = taggedValues;
            taggedValues = newTaggedValues;
            commitChange();
            fireChange(TAGGED_VALUES, oldValue, newTaggedValues);
            registerChange();
            // The same link object is detached from the old list and then attached to the new one,
            // so a single listener serves whichever list is current.
            if (oldValue != null) {
                oldValue.removeReferencedBy(taggedValuesLink);
            }
            if (newTaggedValues != null) {
                if (taggedValuesLink == null) {
                    taggedValuesLink = new TaggedValueListener(this, TAGGED_VALUES);
                }
                newTaggedValues.addReferencedBy(taggedValuesLink);
                // If the new list already has a direct repository, it is tracked there and set as
                // its repository. A list with no repository is left as it is.
                ChangeTracker repo = newTaggedValues.getDirectRepository();
                if (repo != null) {
                    repo.track(newTaggedValues, false);
                    newTaggedValues.setRepository(repo);
                }
            } else {
                taggedValuesLink = null;
            }
        }
    }

    public TaggedValueList getTaggedValues() {
        return taggedValues;
    }

    /**
     * Uses the same pattern as setImport, with fireIntChange carrying the old and new ints.
     */
    public void setQualityScore(int value) {
        if (qualityScore != value) {
            int oldQualityScore = qualityScore;
            qualityScore = value;
            commitChange();
            fireIntChange(QUALITY_SCORE, oldQualityScore, value);
            registerChange();
        }
    }

    public int getQualityScore() {
        return qualityScore;
    }

    /**
     * Null-safe comparison as in setImportLocation.
     */
    public void setQualityReason(String value) {
        if ((qualityReason != value) && ((qualityReason == null) || !qualityReason.equals(value))) {
            String oldQualityReason = qualityReason;
            qualityReason = value;
            commitChange();
            fireChange(QUALITY_REASON, (Object) oldQualityReason, (Object) value);
            registerChange();
        }
    }

    public String getQualityReason() {
        return qualityReason;
    }

    public void setComments(CommentList value) {
        setComments(value, true);
    }

    /**
     *  Get the comment list, creating it if it is not present.
     */
    public CommentList getComments() {
        return getComments(true);
    }

    /**
     * Same rewiring steps as setStereotypes, plus a repository step for each new comment item.
     * load false skips the commit, event and registration, which is how getComments(true) creates
     * the list silently.
     */
    public void setComments(CommentList value1, boolean load) {
        CommentList old = comments;
        comments = value1;
        if (old != null) {
            if (commentsLink != null) {
                ModelNode2[] items = old.getElements();
                int n = (items == null) ? 0 : items.length;
                for (int k = 0; k < n; k++) {
                    items[k].removeReferencedBy(commentsLink);
                }
            }
            old.release();
        }
        if (value1 != null) {
            ModelNode2[] items = value1.getElements();
            int n = (items == null) ? 0 : items.length;
            if ((n > 0) && (commentsLink == null)) {
                commentsLink = getReferenceProperty(COMMENTS);
            }
            for (int k = 0; k < n; k++) {
                items[k].addReferencedBy(commentsLink);
                // Items without a direct repository only get the listener. Items that have one are
                // tracked and then assigned to it.
                ChangeTracker repo = items[k].getDirectRepository();
                if (repo != null) {
                    Subscription[] views = null;
                    try {
                        // The item's current view subscriptions are captured before track runs,
                        // because the finally block reinstalls them afterwards.
                        views = items[k].getModelViewArray();
                        repo.track(items[k], false);
                        items[k].setRepository(repo);
                    } finally {
                        // Runs even if track or setRepository throws. The captured views are
                        // restored by clearing the item's views and adding each saved subscription
                        // back in its original order. If getModelViewArray itself failed, views is
                        // still null and nothing is restored.
                        if (views != null) {
                            items[k].clearViewsNoCheck();
                            for (int j = 0; j < views.length; j++) {
                                items[k].addModelView(views[j]);
                            }
                        }
                    }
                }
            }
            // Attached with final flag true. Stereotypes pass false here.
            value1.attach(this, COMMENTS, true);
        } else {
            commentsLink = null;
        }
        if (load) {
            commitChange();
            fireChange(COMMENTS, old, value1);
            registerChange();
        }
    }

    /**
     *  Get the comment list and create it if it is not present.
     * @param shouldCreate If true then the list will be created if it does not exist.
     */
    protected CommentList getComments(boolean shouldCreate) {
        // The lazily created list is empty, so no link is created and no event is fired.
        if (shouldCreate && (comments == null)) {
            setComments(new CommentList(), false);
        }
        return comments;
    }

    /**
     * Null-safe comparison as in setImportLocation. Fires under DOCUMENTATION and then always
     * reports htmlDocumentation changing from false to true, whatever the new text is.
     */
    public void setDocumentation(String newDocumentation) {
        if ((documentation != newDocumentation) && ((documentation == null) || !documentation.equals(newDocumentation))) {
            String oldDocumentation = documentation;
            documentation = newDocumentation;
            commitChange();
            fireChange(DOCUMENTATION, (Object) oldDocumentation, (Object) newDocumentation);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    /**
     * Defaults to the formatted form.
     */
    public String getDocumentation() {
        return getDocumentation(true);
    }

    /**
     * The rich text wins whenever it is non-null, even if it is empty. Only when it is null does
     * the plain text count, and it is converted by TextUtils.toHtml when formating is true. For
     * example, with documentation null and plain text "x", passing false returns "x", and passing
     * true returns the toHtml result.
     */
    public String getDocumentation(boolean formating) {
        if (documentation != null) {
            return documentation;
        }
        if (formating) {
            return TextUtils.toHtml(documentationPlain);
        } else {
            return documentationPlain;
        }
    }

    /**
     * Fires under the same DOCUMENTATION key and htmlDocumentation flag as setDocumentation, so
     * listeners cannot tell from the property name which form changed.
     */
    public void setDocumentationPlain(String newDocumentation) {
        if ((documentationPlain != newDocumentation) && ((documentationPlain == null) || !documentationPlain.equals(newDocumentation))) {
            String oldDocumentation = documentationPlain;
            documentationPlain = newDocumentation;
            commitChange();
            fireChange(DOCUMENTATION, (Object) oldDocumentation, (Object) newDocumentation);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    public String getDocumentationPlain() {
        return documentationPlain;
    }

    public void setVoices(VoiceList value) {
        setVoices(value, true);
    }

    /**
     *  Get the voice list, creating it if it is not present.
     */
    public VoiceList getVoices() {
        return getVoices(true);
    }

    /**
     * Same sequence as setComments: detach and release the old list, register voicesLink and move
     * repositories for the new items while keeping their views, attach with true, then notify only
     * when load is true.
     */
    public void setVoices(VoiceList value1, boolean load) {
        VoiceList old = voices;
        voices = value1;
        if (old != null) {
            if (voicesLink != null) {
                ModelNode2[] items = old.getElements();
                int n = (items == null) ? 0 : items.length;
                for (int k = 0; k < n; k++) {
                    items[k].removeReferencedBy(voicesLink);
                }
            }
            old.release();
        }
        if (value1 != null) {
            ModelNode2[] items = value1.getElements();
            int n = (items == null) ? 0 : items.length;
            if ((n > 0) && (voicesLink == null)) {
                voicesLink = getReferenceProperty(VOICES);
            }
            for (int k = 0; k < n; k++) {
                items[k].addReferencedBy(voicesLink);
                ChangeTracker repo = items[k].getDirectRepository();
                if (repo != null) {
                    Subscription[] views = null;
                    try {
                        views = items[k].getModelViewArray();
                        repo.track(items[k], false);
                        items[k].setRepository(repo);
                    } finally {
                        if (views != null) {
                            items[k].clearViewsNoCheck();
                            for (int j = 0; j < views.length; j++) {
                                items[k].addModelView(views[j]);
                            }
                        }
                    }
                }
            }
            value1.attach(this, VOICES, true);
        } else {
            voicesLink = null;
        }
        if (load) {
            commitChange();
            fireChange(VOICES, old, value1);
            registerChange();
        }
    }

    /**
     *  Get the voice list and create it if it is not present.
     * @param shouldCreate If true then the list will be created if it does not exist.
     */
    protected VoiceList getVoices(boolean shouldCreate) {
        // Silent lazy creation, as in getComments(boolean).
        if (shouldCreate && (voices == null)) {
            setVoices(new VoiceList(), false);
        }
        return voices;
    }

    public void setReferences(ReferenceList value) {
        setReferences(value, true);
    }

    /**
     *  Get the reference list, creating it if it is not present.
     */
    public ReferenceList getReferences() {
        return getReferences(true);
    }

    /**
     * Same sequence as setComments, applied to references with referencesLink.
     */
    public void setReferences(ReferenceList value1, boolean load) {
        ReferenceList old = references;
        references = value1;
        if (old != null) {
            if (referencesLink != null) {
                ModelNode2[] items = old.getElements();
                int n = (items == null) ? 0 : items.length;
                for (int k = 0; k < n; k++) {
                    items[k].removeReferencedBy(referencesLink);
                }
            }
            old.release();
        }
        if (value1 != null) {
            ModelNode2[] items = value1.getElements();
            int n = (items == null) ? 0 : items.length;
            if ((n > 0) && (referencesLink == null)) {
                referencesLink = getReferenceProperty(REFERENCES);
            }
            for (int k = 0; k < n; k++) {
                items[k].addReferencedBy(referencesLink);
                ChangeTracker repo = items[k].getDirectRepository();
                if (repo != null) {
                    Subscription[] views = null;
                    try {
                        views = items[k].getModelViewArray();
                        repo.track(items[k], false);
                        items[k].setRepository(repo);
                    } finally {
                        if (views != null) {
                            items[k].clearViewsNoCheck();
                            for (int j = 0; j < views.length; j++) {
                                items[k].addModelView(views[j]);
                            }
                        }
                    }
                }
            }
            value1.attach(this, REFERENCES, true);
        } else {
            referencesLink = null;
        }
        if (load) {
            commitChange();
            fireChange(REFERENCES, old, value1);
            registerChange();
        }
    }

    /**
     *  Get the reference list and create it if it is not present.
     * @param shouldCreate If true then the list will be created if it does not exist.
     */
    protected ReferenceList getReferences(boolean shouldCreate) {
        // Silent lazy creation, as in getComments(boolean).
        if (shouldCreate && (references == null)) {
            setReferences(new ReferenceList(), false);
        }
        return references;
    }

    /**
     * Null-safe comparison as in setImportLocation.
     */
    public void setTransitFrom(String value) {
        if ((transitFrom != value) && ((transitFrom == null) || !transitFrom.equals(value))) {
            String oldTransitFrom = transitFrom;
            transitFrom = value;
            commitChange();
            fireChange(TRANSIT_FROM, (Object) oldTransitFrom, (Object) value);
            registerChange();
        }
    }

    public String getTransitFrom() {
        return transitFrom;
    }

    /**
     * Null-safe comparison as in setImportLocation.
     */
    public void setTransitTo(String value) {
        if ((transitTo != value) && ((transitTo == null) || !transitTo.equals(value))) {
            String oldTransitTo = transitTo;
            transitTo = value;
            commitChange();
            fireChange(TRANSIT_TO, (Object) oldTransitTo, (Object) value);
            registerChange();
        }
    }

    public String getTransitTo() {
        return transitTo;
    }

    /**
     * Uses the same order as setTaggedValues: store, commit, fire, register, then move
     * pmStatusLink from the old element to the new one. A null argument detaches the old element
     * and drops the link.
     */
    public void setPmStatus(PmStatus newPmStatus) {
        if (pmStatus != newPmStatus) {
            PmStatus oldValue = pmStatus;
            pmStatus = newPmStatus;
            commitChange();
            fireChange(PM_STATUS, oldValue, newPmStatus);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmStatusLink);
            }
            if (newPmStatus != null) {
                if (pmStatusLink == null) {
                    pmStatusLink = new PmListener(this, PM_STATUS);
                }
                newPmStatus.addReferencedBy(pmStatusLink);
            } else {
                pmStatusLink = null;
            }
        }
    }

    public PmStatus getPmStatus() {
        return pmStatus;
    }

    /**
     * Same pattern as setPmStatus, using pmDifficultyLink.
     */
    public void setPmDifficulty(PmDifficulty newPmDifficulty) {
        if (pmDifficulty != newPmDifficulty) {
            PmDifficulty oldValue = pmDifficulty;
            pmDifficulty = newPmDifficulty;
            commitChange();
            fireChange(PM_DIFFICULTY, oldValue, newPmDifficulty);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmDifficultyLink);
            }
            if (newPmDifficulty != null) {
                if (pmDifficultyLink == null) {
                    pmDifficultyLink = new PmListener(this, PM_DIFFICULTY);
                }
                newPmDifficulty.addReferencedBy(pmDifficultyLink);
            } else {
                pmDifficultyLink = null;
            }
        }
    }

    public PmDifficulty getPmDifficulty() {
        return pmDifficulty;
    }

    /**
     * Same pattern as setPmStatus, using pmPriorityLink.
     */
    public void setPmPriority(PmPriority newPmPriority) {
        if (pmPriority != newPmPriority) {
            PmPriority oldValue = pmPriority;
            pmPriority = newPmPriority;
            commitChange();
            fireChange(PM_PRIORITY, oldValue, newPmPriority);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmPriorityLink);
            }
            if (newPmPriority != null) {
                if (pmPriorityLink == null) {
                    pmPriorityLink = new PmListener(this, PM_PRIORITY);
                }
                newPmPriority.addReferencedBy(pmPriorityLink);
            } else {
                pmPriorityLink = null;
            }
        }
    }

    public PmPriority getPmPriority() {
        return pmPriority;
    }

    /**
     * Same pattern as setPmStatus, using pmVersionLink.
     */
    public void setPmVersion(PmVersion newPmVersion) {
        if (pmVersion != newPmVersion) {
            PmVersion oldValue = pmVersion;
            pmVersion = newPmVersion;
            commitChange();
            fireChange(PM_VERSION, oldValue, newPmVersion);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmVersionLink);
            }
            if (newPmVersion != null) {
                if (pmVersionLink == null) {
                    pmVersionLink = new PmListener(this, PM_VERSION);
                }
                newPmVersion.addReferencedBy(pmVersionLink);
            } else {
                pmVersionLink = null;
            }
        }
    }

    public PmVersion getPmVersion() {
        return pmVersion;
    }

    /**
     * Same pattern as setPmStatus, using pmIterationLink.
     */
    public void setPmIteration(PmIteration newPmIteration) {
        if (pmIteration != newPmIteration) {
            PmIteration oldValue = pmIteration;
            pmIteration = newPmIteration;
            commitChange();
            fireChange(PM_ITERATION, oldValue, newPmIteration);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmIterationLink);
            }
            if (newPmIteration != null) {
                if (pmIterationLink == null) {
                    pmIterationLink = new PmListener(this, PM_ITERATION);
                }
                newPmIteration.addReferencedBy(pmIterationLink);
            } else {
                pmIterationLink = null;
            }
        }
    }

    public PmIteration getPmIteration() {
        return pmIteration;
    }

    /**
     * Same pattern as setPmStatus, using pmPhaseLink.
     */
    public void setPmPhase(PmPhase newPmPhase) {
        if (pmPhase != newPmPhase) {
            PmPhase oldValue = pmPhase;
            pmPhase = newPmPhase;
            commitChange();
            fireChange(PM_PHASE, oldValue, newPmPhase);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmPhaseLink);
            }
            if (newPmPhase != null) {
                if (pmPhaseLink == null) {
                    pmPhaseLink = new PmListener(this, PM_PHASE);
                }
                newPmPhase.addReferencedBy(pmPhaseLink);
            } else {
                pmPhaseLink = null;
            }
        }
    }

    public PmPhase getPmPhase() {
        return pmPhase;
    }

    /**
     * Same pattern as setPmStatus, using pmDisciplineLink.
     */
    public void setPmDiscipline(PmDiscipline newPmDiscipline) {
        if (pmDiscipline != newPmDiscipline) {
            PmDiscipline oldValue = pmDiscipline;
            pmDiscipline = newPmDiscipline;
            commitChange();
            fireChange(PM_DISCIPLINE, oldValue, newPmDiscipline);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmDisciplineLink);
            }
            if (newPmDiscipline != null) {
                if (pmDisciplineLink == null) {
                    pmDisciplineLink = new PmListener(this, PM_DISCIPLINE);
                }
                newPmDiscipline.addReferencedBy(pmDisciplineLink);
            } else {
                pmDisciplineLink = null;
            }
        }
    }

    public PmDiscipline getPmDiscipline() {
        return pmDiscipline;
    }

    /**
     * Null is accepted and stored, which is what loadChildren does when the saved element has no
     * author.
     */
    public void setPmAuthor(String value) {
        if ((pmAuthor != value) && ((pmAuthor == null) || !pmAuthor.equals(value))) {
            String oldPmAuthor = pmAuthor;
            pmAuthor = value;
            commitChange();
            fireChange(PM_AUTHOR, (Object) oldPmAuthor, (Object) value);
            registerChange();
        }
    }

    public String getPmAuthor() {
        return pmAuthor;
    }

    /**
     * Also accepts null. Because the loader's fallback is null, a document without this attribute
     * clears the construction-time value.
     */
    public void setPmCreateDateTime(String value) {
        if ((pmCreateDateTime != value) && ((pmCreateDateTime == null) || !pmCreateDateTime.equals(value))) {
            String oldPmCreateDateTime = pmCreateDateTime;
            pmCreateDateTime = value;
            commitChange();
            fireChange(PM_CREATE_DATE_TIME, (Object) oldPmCreateDateTime, (Object) value);
            registerChange();
        }
    }

    public String getPmCreateDateTime() {
        return pmCreateDateTime;
    }

    /**
     * Nothing in this class updates this value when other properties change. It only changes
     * through this setter, setStringProperty and loading.
     */
    public void setPmLastModified(String value) {
        if ((pmLastModified != value) && ((pmLastModified == null) || !pmLastModified.equals(value))) {
            String oldPmLastModified = pmLastModified;
            pmLastModified = value;
            commitChange();
            fireChange(PM_LAST_MODIFIED, (Object) oldPmLastModified, (Object) value);
        }
    }

    public String getPmLastModified() {
        return pmLastModified;
    }

    /**
     * After the usual notification, ElementIdManager is told to refresh this element, so any
     * mapping it keeps for the element is updated whenever the user ID changes.
     */
    public void setUserID(String value) {
        if ((userID != value) && ((userID == null) || !userID.equals(value))) {
            String oldUserID = userID;
            userID = value;
            commitChange();
            fireChange(USER_ID, (Object) oldUserID, (Object) value);
            registerChange();
            ElementIdManager.getInstance().refreshElement(this);
        }
    }

    public String getUserID() {
        return userID;
    }

    /**
     * An equal int fires nothing. 0 is the unsaved default.
     */
    public void setUserIDLastNumericValue(int value) {
        if (userIDLastNumericValue != value) {
            int oldUserIDLastNumericValue = userIDLastNumericValue;
            userIDLastNumericValue = value;
            commitChange();
            fireIntChange(USER_ID_LAST_NUMERIC_VALUE, oldUserIDLastNumericValue, value);
            registerChange();
        }
    }

    public int getUserIDLastNumericValue() {
        return userIDLastNumericValue;
    }

    /**
     * Null-safe comparison as in setImportLocation.
     */
    public void setXsdId(String value) {
        if ((xsdId != value) && ((xsdId == null) || !xsdId.equals(value))) {
            String oldXsdId = xsdId;
            xsdId = value;
            commitChange();
            fireChange(XSD_ID, (Object) oldXsdId, (Object) value);
            registerChange();
        }
    }

    public String getXsdId() {
        return xsdId;
    }

    /**
     * Same int pattern as setQualityScore. 0 is not saved.
     */
    public void setMixed(int value) {
        if (mixed != value) {
            int oldMixed = mixed;
            mixed = value;
            commitChange();
            fireIntChange(MIXED, oldMixed, value);
            registerChange();
        }
    }

    public int getMixed() {
        return mixed;
    }
}
