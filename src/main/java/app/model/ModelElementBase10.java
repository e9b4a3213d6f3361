/*
 * Stores the common attributes of a model element and exposes them through typed getters and
 * setters, and through name-keyed dispatch methods that hand any name they do not handle to the
 * superclass. Most setters do nothing when the value is unchanged. Otherwise they call
 * commitChange, then a fire*Change with the old and new values, then registerChange. Linked lists
 * and child elements are tied back to this element through listener adapters created on first
 * need. buildSaveStateInner writes most values only when they differ from the constructor
 * defaults, and loadChildren and loadExtras restore them through the same setters, so loading
 * fires change events too.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Abstract base: each concrete element kind passes its ElementType to the constructor, and the
 * superclass receives it before any field here is set.
 */
public abstract class ModelElementBase10 extends ModelElement {
    /**
     * These names serve as keys for every dispatch method below and as the attribute or child
     * names in saved state. Changing one means a value saved under the old name is no longer read
     * under the new one.
     */
    public static final String IMPORT_PROP = "import";
    public static final String IMPORT_LOCATION_PROP = "importLocation";
    public static final String STEREOTYPES_PROP = "stereotypes";
    public static final String TAGGED_VALUES_PROP = "taggedValues";
    public static final String QUALITY_SCORE_PROP = "qualityScore";
    public static final String QUALITY_REASON_PROP = "qualityReason";
    public static final String COMMENTS_PROP = "comments";
    public static final String DOCUMENTATION_PROP = "documentation";
    public static final String VOICES_PROP = "voices";
    public static final String REFERENCES_PROP = "references";
    public static final String TRANSIT_FROM_PROP = "transitFrom";
    public static final String TRANSIT_TO_PROP = "transitTo";
    public static final String PM_STATUS_PROP = "pmStatus";
    public static final String PM_DIFFICULTY_PROP = "pmDifficulty";
    public static final String PM_PRIORITY_PROP = "pmPriority";
    public static final String PM_VERSION_PROP = "pmVersion";
    public static final String PM_ITERATION_PROP = "pmIteration";
    public static final String PM_PHASE_PROP = "pmPhase";
    public static final String PM_DISCIPLINE_PROP = "pmDiscipline";
    public static final String PM_AUTHOR_PROP = "pmAuthor";
    public static final String PM_CREATE_DATE_TIME_PROP = "pmCreateDateTime";
    public static final String PM_LAST_MODIFIED_PROP = "pmLastModified";
    public static final String USER_ID_PROP = "userID";
    public static final String USER_ID_LAST_NUMERIC_VALUE_PROP = "userIDLastNumericValue";
    public static final String FIXED_PROP = "fixed";
    public static final int STATE_NONE = 0;
    public static final int STATE_ONE = 1;
    public static final int STATE_TWO = 2;
    public static final String XSD_ID_PROP = "xsdId";
    public static final String VALUE_PROP = "value";
    /**
     * Saved only when true, so false is the implied value of a missing attribute.
     */
    private boolean imported;
    private String importLocation;
    /**
     * Null until set or until ensureStereotypes creates an empty list. buildSaveStateInner writes
     * it whenever it is non-null, even when it has no entries.
     */
    private StereotypeList stereotypes;
    /**
     * One adapter shared by all stereotype entries through addReferencedBy. It is made by
     * getReferenceProperty and reset to null when the list is set to null.
     */
    private ChangeListener2 stereotypesAdapter;
    /**
     * A single element holding all tagged values. setTaggedValues and addElementProperty replace
     * it as a whole.
     */
    private TaggedValueList taggedValues;
    /**
     * Registered on the tagged-value list object itself rather than on each entry. It is a
     * TaggedValueListener made inside setTaggedValues.
     */
    private ChangeListener2 taggedValuesAdapter;
    /**
     * -1 marks "no score": the constructor, the getProperty descriptor and the save test all use
     * -1, so a stored score of -1 is never written out.
     */
    private int qualityScore;
    private String qualityReason;
    private CommentList comments;
    private ChangeListener2 commentsAdapter;
    /**
     * Holder supplied through onChange and handed to the ElementCommand that getProperty builds
     * for comments. It stays null until onChange is called with COMMENTS_PROP.
     */
    private ElementFactory5 commentsListener;
    /**
     * HTML form of the documentation. Whenever it is non-null, getDocumentation returns it in
     * preference to documentationPlain.
     */
    private String documentation;
    /**
     * Plain-text form of the documentation. It is saved under the literal attribute name
     * documentation_plain rather than a constant.
     */
    private String documentationPlain;
    private VoiceList voices;
    private ChangeListener2 voicesAdapter;
    private ElementFactory5 voicesListener;
    private ReferenceList references;
    private ChangeListener2 referencesAdapter;
    private ElementFactory5 referencesListener;
    private String transitFrom;
    private String transitTo;
    /**
     * For each of the seven project-management children, the paired adapter field is non-null
     * exactly while the child is non-null, because only the setter assigns both.
     */
    private PmStatus pmStatus;
    private ChangeListener2 pmStatusAdapter;
    private PmDifficulty pmDifficulty;
    private ChangeListener2 pmDifficultyAdapter;
    private PmPriority pmPriority;
    private ChangeListener2 pmPriorityAdapter;
    private PmVersion pmVersion;
    private ChangeListener2 pmVersionAdapter;
    private PmIteration pmIteration;
    private ChangeListener2 pmIterationAdapter;
    private PmPhase pmPhase;
    private ChangeListener2 pmPhaseAdapter;
    private PmDiscipline pmDiscipline;
    private ChangeListener2 pmDisciplineAdapter;
    private String pmAuthor;
    private String pmCreateDateTime;
    private String pmLastModified;
    private String userID;
    private int userIDLastNumericValue;
    private int fixedValue;
    private String xsdId;
    private int value;

    /**
     * Gives every field the value that buildSaveStateInner compares against, so a fresh element
     * saves none of these attributes except author and creation time. Those two are written with
     * no test.
     */
    public ModelElementBase10(ElementType elementType) {
        super(elementType);
        
        imported = false;
        importLocation = null;
        stereotypes = null;
        stereotypesAdapter = null;
        taggedValues = null;
        taggedValuesAdapter = null;
        // -1 rather than 0, so that a real score of 0 still differs from the default and gets
        // saved.
        qualityScore = -1;
        qualityReason = null;
        comments = null;
        commentsAdapter = null;
        commentsListener = null;
        documentation = null;
        // Empty string rather than null: the save test skips only the empty string, so null here
        // would take the write branch.
        documentationPlain = "";
        voices = null;
        voicesAdapter = null;
        voicesListener = null;
        references = null;
        referencesAdapter = null;
        referencesListener = null;
        transitFrom = null;
        transitTo = null;
        pmStatus = null;
        pmStatusAdapter = null;
        pmDifficulty = null;
        pmDifficultyAdapter = null;
        pmPriority = null;
        pmPriorityAdapter = null;
        pmVersion = null;
        pmVersionAdapter = null;
        pmIteration = null;
        pmIterationAdapter = null;
        pmPhase = null;
        pmPhaseAdapter = null;
        pmDiscipline = null;
        pmDisciplineAdapter = null;
        // Each new instance asks DefaultsProvider for its author and creation time at
        // construction, not at save time.
        pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
        pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
        pmLastModified = null;
        userID = null;
        userIDLastNumericValue = 0;
        fixedValue = 0;
        xsdId = null;
        value = 0;
    }

    /**
     * Fires IMPORT_PROP only on a real change. For example, two calls with true commit and fire
     * once, and the second call does nothing.
     */
    public void setImported(boolean imported) {

        if (this.imported != imported) {
            boolean oldImported = this.imported;
            this.imported = imported;
            commitChange();
            // commitChange runs before the event and registerChange after it. The other setters
            // keep this same order.
            fireBoolChange(ModelElementBase10.IMPORT_PROP, oldImported, imported);
            registerChange();
        } // fi
    }

    public boolean isImported() {
        return this.imported;
    }

    /**
     * Builds a new descriptor on each call; nothing is cached. The final arguments mirror the
     * constructor defaults: -1 for qualityScore, 0 for the other integers, and DefaultsProvider
     * values for author and creation time.
     */
    public PropertyDescriptor getProperty(String propName) {
        if (ModelElementBase10.IMPORT_PROP.equals(propName)) {
            return new BooleanPropertyDescriptor(this, ModelElementBase10.IMPORT_PROP, "Import", true, false);
        }
        else if (ModelElementBase10.IMPORT_LOCATION_PROP.equals(propName)) {
            return new StringProperty(this, ModelElementBase10.IMPORT_LOCATION_PROP, "Import Location", true, null);
        }
        else if (ModelElementBase10.STEREOTYPES_PROP.equals(propName)) {
            // Unlike the other branches, this one calls ensureStereotypes(true). Merely asking for
            // the descriptor therefore creates and attaches an empty stereotype list if none
            // exists, and no change event fires.
            return new ProxyValueHolder(this, ModelElementBase10.STEREOTYPES_PROP, "Stereotypes", false,
                    new String[] {"Stereotype"}, ensureStereotypes(true));
        }
        else if (ModelElementBase10.TAGGED_VALUES_PROP.equals(propName)) {
            // Tagged values get their own descriptor type instead of an ElementCommand, so no
            // onChange holder is passed here.
            return new TaggedValuesDescriptor(this, ModelElementBase10.TAGGED_VALUES_PROP, "Tagged Values", true,
                    new String[] {"TaggedValueContainer"}, false);
        }
        else if (ModelElementBase10.QUALITY_SCORE_PROP.equals(propName)) {
            return new IntPropertyDescriptor(this, ModelElementBase10.QUALITY_SCORE_PROP, "Quality Score", true, -1);
        }
        else if (ModelElementBase10.QUALITY_REASON_PROP.equals(propName)) {
            return new StringProperty(this, ModelElementBase10.QUALITY_REASON_PROP, "Quality Reason", true, null);
        }
        else if (ModelElementBase10.COMMENTS_PROP.equals(propName)) {
            // Passes the holder stored by onChange, or null if onChange has not yet been called
            // for comments. The voices and references branches follow the same rule.
            return new ElementCommand(this, ModelElementBase10.COMMENTS_PROP, "Comments", true, new String[] {
                    "Comment"}, commentsListener);
        }
        else if (ModelElementBase10.DOCUMENTATION_PROP.equals(propName)) {
            return new DocumentationProperty(this, ModelElementBase10.DOCUMENTATION_PROP, "Documentation", true, null);
        }
        else if (ModelElementBase10.VOICES_PROP.equals(propName)) {
            return new ElementCommand(this, ModelElementBase10.VOICES_PROP, "Voices", true, new String[] {
                    "Voice"}, voicesListener);
        }
        else if (ModelElementBase10.REFERENCES_PROP.equals(propName)) {
            return new ElementCommand(this, ModelElementBase10.REFERENCES_PROP, "References", true, new String[] {
                    "Reference"}, referencesListener);
        }
        else if (ModelElementBase10.TRANSIT_FROM_PROP.equals(propName)) {
            return new StringProperty(this, ModelElementBase10.TRANSIT_FROM_PROP, "Transit From", true, null);
        }
        else if (ModelElementBase10.TRANSIT_TO_PROP.equals(propName)) {
            return new StringProperty(this, ModelElementBase10.TRANSIT_TO_PROP, "Transit To", true, null);
        }
        else if (ModelElementBase10.PM_STATUS_PROP.equals(propName)) {
            // The seven project-management properties all use EnumPropertyDescriptor, each naming
            // its own type in the one-entry array.
            return new EnumPropertyDescriptor(this, ModelElementBase10.PM_STATUS_PROP, "Pm Status", true, new String[] {
                    "PMStatus"});
        }
        else if (ModelElementBase10.PM_DIFFICULTY_PROP.equals(propName)) {
            return new EnumPropertyDescriptor(this, ModelElementBase10.PM_DIFFICULTY_PROP, "Pm Difficulty", true,
                    new String[] {"PMDifficulty"});
        }
        else if (ModelElementBase10.PM_PRIORITY_PROP.equals(propName)) {
            return new EnumPropertyDescriptor(this, ModelElementBase10.PM_PRIORITY_PROP, "Pm Priority", true, new String[] {
                    "PMPriority"});
        }
        else if (ModelElementBase10.PM_VERSION_PROP.equals(propName)) {
            return new EnumPropertyDescriptor(this, ModelElementBase10.PM_VERSION_PROP, "Pm Version", true, new String[] {
                    "PMVersion"});
        }
        else if (ModelElementBase10.PM_ITERATION_PROP.equals(propName)) {
            return new EnumPropertyDescriptor(this, ModelElementBase10.PM_ITERATION_PROP, "Pm Iteration", true,
                    new String[] {"PMIteration"});
        }
        else if (ModelElementBase10.PM_PHASE_PROP.equals(propName)) {
            return new EnumPropertyDescriptor(this, ModelElementBase10.PM_PHASE_PROP, "Pm Phase", true, new String[] {
                    "PMPhase"});
        }
        else if (ModelElementBase10.PM_DISCIPLINE_PROP.equals(propName)) {
            return new EnumPropertyDescriptor(this, ModelElementBase10.PM_DISCIPLINE_PROP, "Pm Discipline", true,
                    new String[] {"PMDiscipline"});
        }
        else if (ModelElementBase10.PM_AUTHOR_PROP.equals(propName)) {
            // The value is fetched from DefaultsProvider again on each call, not read from this
            // element's pmAuthor field. The creation-time branch does the same.
            return new StringProperty(this, ModelElementBase10.PM_AUTHOR_PROP, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        }
        else if (ModelElementBase10.PM_CREATE_DATE_TIME_PROP.equals(propName)) {
            return new StringProperty(this, ModelElementBase10.PM_CREATE_DATE_TIME_PROP, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        }
        else if (ModelElementBase10.PM_LAST_MODIFIED_PROP.equals(propName)) {
            return new StringProperty(this, ModelElementBase10.PM_LAST_MODIFIED_PROP, "Pm Last Modified", true, null);
        }
        else if (ModelElementBase10.USER_ID_PROP.equals(propName)) {
            return new StringProperty(this, ModelElementBase10.USER_ID_PROP, "User ID", true, null);
        }
        else if (ModelElementBase10.USER_ID_LAST_NUMERIC_VALUE_PROP.equals(propName)) {
            return new IntPropertyDescriptor(this, ModelElementBase10.USER_ID_LAST_NUMERIC_VALUE_PROP,
                    "User IDLast Numeric Value", true, 0);
        }
        else if (ModelElementBase10.FIXED_PROP.equals(propName)) {
            return new IntPropertyDescriptor(this, ModelElementBase10.FIXED_PROP, "Fixed", true, 0);
        }
        else if (ModelElementBase10.XSD_ID_PROP.equals(propName)) {
            return new StringProperty(this, ModelElementBase10.XSD_ID_PROP, "Xsd Id", true, null);
        }
        else if (ModelElementBase10.VALUE_PROP.equals(propName)) {
            return new IntPropertyDescriptor(this, ModelElementBase10.VALUE_PROP, "Value", true, 0);
        }
        // Names not matched above fall through to the superclass. Every override in this class
        // ends the same way.
        return super.getProperty(propName);
    }

    /**
     * Returns the cached adapter for one of four list properties and creates it on first request.
     * Stereotypes get a StereotypeListener; comments, voices and references get a
     * CollectionListener. The collection setters call this method when they first meet a non-empty
     * list, so the adapter registered on the entries is the object returned here. Tagged values
     * and the project-management children build their adapters in their own setters and are not
     * handled here.
     */
    public ChangeListener2 getReferenceProperty(String propName) {
        if (ModelElementBase10.STEREOTYPES_PROP.equals(propName)) {
            if (this.stereotypesAdapter == null) {
                this.stereotypesAdapter = new StereotypeListener(this, ModelElementBase10.STEREOTYPES_PROP);
                
            } // fi
            return this.stereotypesAdapter;
        }
        else if (ModelElementBase10.COMMENTS_PROP.equals(propName)) {
            if (this.commentsAdapter == null) {
                this.commentsAdapter = new CollectionListener(this, ModelElementBase10.COMMENTS_PROP);
                
            } // fi
            return this.commentsAdapter;
        }
        else if (ModelElementBase10.VOICES_PROP.equals(propName)) {
            if (this.voicesAdapter == null) {
                this.voicesAdapter = new CollectionListener(this, ModelElementBase10.VOICES_PROP);
                
            } // fi
            return this.voicesAdapter;
        }
        else if (ModelElementBase10.REFERENCES_PROP.equals(propName)) {
            if (this.referencesAdapter == null) {
                this.referencesAdapter = new CollectionListener(this, ModelElementBase10.REFERENCES_PROP);
                
            } // fi
            return this.referencesAdapter;
        }
        return super.getReferenceProperty(propName);
    }

    /**
     * Extends the superclass element with each attribute or child of this class. Most are added
     * only when they differ from their constructor default, which keeps the saved form small.
     */
    protected XmlElement buildSaveStateInner(WriteContext wtr)
            throws IOException {
        XmlElement e = super.buildSaveStateInner(wtr);
        
        // An element that is not imported writes no import attribute at all.
        if (this.imported) {
            writeBoolean(e, ModelElementBase10.IMPORT_PROP, this.imported);
        } // fi
        if (this.importLocation != null) {
            writeString(e, ModelElementBase10.IMPORT_LOCATION_PROP, this.importLocation);
        } // fi
        if (this.stereotypes != null) {
            // Stereotypes and the project-management children are written with false as the last
            // argument; tagged values, comments, voices and references are written with true. Each
            // uses the same flag it is read back with in loadChildren or loadExtras.
            writeChild(e, wtr, ModelElementBase10.STEREOTYPES_PROP, this.stereotypes, false);
        } // fi
        if (this.taggedValues != null) {
            writeChild(e, wtr, ModelElementBase10.TAGGED_VALUES_PROP, this.taggedValues, true);
        } // fi
        // Only -1 is skipped. A score of 0 is written as 0.
        if (this.qualityScore != -1) {
            writeInt(e, ModelElementBase10.QUALITY_SCORE_PROP, this.qualityScore);
        } // fi
        if (this.qualityReason != null) {
            writeString(e, ModelElementBase10.QUALITY_REASON_PROP, this.qualityReason);
        } // fi
        if (this.comments != null) {
            writeChild(e, wtr, ModelElementBase10.COMMENTS_PROP, this.comments, true);
        } // fi
        if (this.documentation != null) {
            writeString(e, ModelElementBase10.DOCUMENTATION_PROP, this.documentation);
        } // fi
        // Writing attribute  documentationPlain conditioned by
        // {documentationPlain=''}
        if ((this.documentationPlain == null) || (!this.documentationPlain.equals(""))) {
            // The literal name documentation_plain matches the one loadChildren reads. Worked
            // cases: "" is skipped, "note" is written, and null also reaches writeString because
            // the first test is true.
            writeString(e, "documentation_plain", this.documentationPlain);
        } // fi
        if (this.voices != null) {
            writeChild(e, wtr, ModelElementBase10.VOICES_PROP, this.voices, true);
        } // fi
        if (this.references != null) {
            writeChild(e, wtr, ModelElementBase10.REFERENCES_PROP, this.references, true);
        } // fi
        if (this.transitFrom != null) {
            writeString(e, ModelElementBase10.TRANSIT_FROM_PROP, this.transitFrom);
        } // fi
        if (this.transitTo != null) {
            writeString(e, ModelElementBase10.TRANSIT_TO_PROP, this.transitTo);
        } // fi
        if (this.pmStatus != null) {
            writeChild(e, wtr, ModelElementBase10.PM_STATUS_PROP, this.pmStatus, false);
        } // fi
        if (this.pmDifficulty != null) {
            writeChild(e, wtr, ModelElementBase10.PM_DIFFICULTY_PROP, this.pmDifficulty, false);
        } // fi
        if (this.pmPriority != null) {
            writeChild(e, wtr, ModelElementBase10.PM_PRIORITY_PROP, this.pmPriority, false);
        } // fi
        if (this.pmVersion != null) {
            writeChild(e, wtr, ModelElementBase10.PM_VERSION_PROP, this.pmVersion, false);
        } // fi
        if (this.pmIteration != null) {
            writeChild(e, wtr, ModelElementBase10.PM_ITERATION_PROP, this.pmIteration, false);
        } // fi
        if (this.pmPhase != null) {
            writeChild(e, wtr, ModelElementBase10.PM_PHASE_PROP, this.pmPhase, false);
        } // fi
        if (this.pmDiscipline != null) {
            writeChild(e, wtr, ModelElementBase10.PM_DISCIPLINE_PROP, this.pmDiscipline, false);
        } // fi
        // Written with no test, so an author or creation time that was set to null is still passed
        // to writeString.
        writeString(e, ModelElementBase10.PM_AUTHOR_PROP, this.pmAuthor);
        writeString(e, ModelElementBase10.PM_CREATE_DATE_TIME_PROP, this.pmCreateDateTime);
        if (this.pmLastModified != null) {
            writeString(e, ModelElementBase10.PM_LAST_MODIFIED_PROP, this.pmLastModified);
        } // fi
        if (this.userID != null) {
            writeString(e, ModelElementBase10.USER_ID_PROP, this.userID);
        } // fi
        // The three integer fields below are skipped when 0, their constructor default.
        if (this.userIDLastNumericValue != 0) {
            writeInt(e, ModelElementBase10.USER_ID_LAST_NUMERIC_VALUE_PROP, this.userIDLastNumericValue);
        } // fi
        if (this.fixedValue != 0) {
            writeInt(e, ModelElementBase10.FIXED_PROP, this.fixedValue);
        } // fi
        if (this.xsdId != null) {
            writeString(e, ModelElementBase10.XSD_ID_PROP, this.xsdId);
        } // fi
        if (this.value != 0) {
            writeInt(e, ModelElementBase10.VALUE_PROP, this.value);
        } // fi
        return e;
    }

    /**
     * Reads the attribute values and the tagged-value, comment, voice and reference children that
     * buildSaveStateInner wrote, after the superclass has loaded its own. Stereotypes and the
     * project-management children are read in loadExtras. Every value goes through its public
     * setter, so each real change commits and fires events during loading.
     */
    protected void loadChildren(XmlElement elem, ReadContext rdr, ReadOptions options)
            throws IOException, ParseException {
        super.loadChildren(elem, rdr, options);
        
        setImported(readBoolean(elem, ModelElementBase10.IMPORT_PROP, this.imported));
        setImportLocation(readString(elem, ModelElementBase10.IMPORT_LOCATION_PROP, this.importLocation));
        // The tagged-value list is applied only when readChild returns one. A null result keeps
        // whatever list the element already holds.
        TaggedValueList mTaggedValues = (TaggedValueList) readChild(elem, rdr, ModelElementBase10.TAGGED_VALUES_PROP,
                this.taggedValues, true, options);
        if (mTaggedValues != null) {
            setTaggedValues(mTaggedValues);
        } // fi
        setQualityScore(readInt(elem, ModelElementBase10.QUALITY_SCORE_PROP, this.qualityScore));
        setQualityReason(readString(elem, ModelElementBase10.QUALITY_REASON_PROP, this.qualityReason));
        {
            // Unlike tagged values, a null result here sets the comment list to null. Otherwise
            // setComments first receives a new empty list, so its per-element referencedBy and
            // tracker loop runs over nothing. The read elements are then added straight into
            // this.comments. Voices and references below follow the same steps.
            ModelNode2[] qualifiers = readChildren(elem, rdr, ModelElementBase10.COMMENTS_PROP, (ModelNode2[]) null, true, options);
            if (qualifiers == null) {
                setComments((CommentList) null);
            } // fi
            else {
                int nQualifiers = qualifiers.length;
                setComments(new CommentList());
                
                for (int i = 0; i < nQualifiers; i++) {
                    this.comments.add(qualifiers[i]);
                } // for
            } // esle
        }
        // The HTML and plain texts are loaded separately. Each setter fires DOCUMENTATION_PROP and
        // htmlDocumentation on a real change, so one load can fire each event twice.
        setDocumentation(readString(elem, ModelElementBase10.DOCUMENTATION_PROP, this.documentation));
        setDocumentationPlain(readString(elem, "documentation_plain", this.documentationPlain));
        {
            ModelNode2[] qualifiers = readChildren(elem, rdr, ModelElementBase10.VOICES_PROP, (ModelNode2[]) null, true, options);
            if (qualifiers == null) {
                setVoices((VoiceList) null);
            } // fi
            else {
                int nQualifiers = qualifiers.length;
                setVoices(new VoiceList());
                
                for (int i = 0; i < nQualifiers; i++) {
                    this.voices.add(qualifiers[i]);
                } // for
            } // esle
        }
        {
            ModelNode2[] qualifiers = readChildren(elem, rdr, ModelElementBase10.REFERENCES_PROP, (ModelNode2[]) null, true, options);
            if (qualifiers == null) {
                setReferences((ReferenceList) null);
            } // fi
            else {
                int nQualifiers = qualifiers.length;
                setReferences(new ReferenceList());
                
                for (int i = 0; i < nQualifiers; i++) {
                    this.references.add(qualifiers[i]);
                } // for
            } // esle
        }
        setTransitFrom(readString(elem, ModelElementBase10.TRANSIT_FROM_PROP, this.transitFrom));
        setTransitTo(readString(elem, ModelElementBase10.TRANSIT_TO_PROP, this.transitTo));
        // These two reads pass null as the fallback instead of the current field. The
        // DefaultsProvider values set in the constructor are therefore never offered to readString
        // here.
        setPmAuthor(readString(elem, ModelElementBase10.PM_AUTHOR_PROP, null));
        setPmCreateDateTime(readString(elem, ModelElementBase10.PM_CREATE_DATE_TIME_PROP, null));
        setPmLastModified(readString(elem, ModelElementBase10.PM_LAST_MODIFIED_PROP, this.pmLastModified));
        setUserID(readString(elem, ModelElementBase10.USER_ID_PROP, this.userID));
        setUserIDLastNumericValue(readInt(elem, ModelElementBase10.USER_ID_LAST_NUMERIC_VALUE_PROP,
                this.userIDLastNumericValue));
        setFixed(readInt(elem, ModelElementBase10.FIXED_PROP, this.fixedValue));
        setXsdId(readString(elem, ModelElementBase10.XSD_ID_PROP, this.xsdId));
        setValue(readInt(elem, ModelElementBase10.VALUE_PROP, this.value));
    }

    /**
     * Second loading pass, for stereotypes and the seven project-management children. Each
     * project-management child is applied only when readChild returns one, so a missing child
     * keeps the current value.
     */
    protected void loadExtras(XmlElement elem, ReadContext rdr, ReadOptions options)
            throws IOException, ParseException {
        super.loadExtras(elem, rdr, options);
        
        {
            // Read with false as the flag, matching the false that buildSaveStateInner writes
            // stereotypes with.
            ModelNode2[] qualifiers = readChildren(elem, rdr, ModelElementBase10.STEREOTYPES_PROP, (ModelNode2[]) null, false, options);
            if (qualifiers == null) {
                setStereotypes((StereotypeList) null);
            } // fi
            else {
                int nQualifiers = qualifiers.length;
                // The new StereotypeListImpl is bound to this element and set while still empty,
                // then filled afterwards. The per-element loop in setStereotypes therefore does
                // not run for the loaded stereotypes.
                setStereotypes(new StereotypeListImpl(this));
                
                for (int i = 0; i < nQualifiers; i++) {
                    this.stereotypes.add(qualifiers[i]);
                } // for
            } // esle
        }
        PmStatus mPmStatus = (PmStatus) readChild(elem, rdr, ModelElementBase10.PM_STATUS_PROP, this.pmStatus, false,
                options);
        if (mPmStatus != null) {
            setPmStatus(mPmStatus);
        } // fi
        PmDifficulty mPmDifficulty = (PmDifficulty) readChild(elem, rdr, ModelElementBase10.PM_DIFFICULTY_PROP,
                this.pmDifficulty, false, options);
        if (mPmDifficulty != null) {
            setPmDifficulty(mPmDifficulty);
        } // fi
        PmPriority mPmPriority = (PmPriority) readChild(elem, rdr, ModelElementBase10.PM_PRIORITY_PROP,
                this.pmPriority, false, options);
        if (mPmPriority != null) {
            setPmPriority(mPmPriority);
        } // fi
        PmVersion mPmVersion = (PmVersion) readChild(elem, rdr, ModelElementBase10.PM_VERSION_PROP, this.pmVersion,
                false, options);
        if (mPmVersion != null) {
            setPmVersion(mPmVersion);
        } // fi
        PmIteration mPmIteration = (PmIteration) readChild(elem, rdr, ModelElementBase10.PM_ITERATION_PROP,
                this.pmIteration, false, options);
        if (mPmIteration != null) {
            setPmIteration(mPmIteration);
        } // fi
        PmPhase mPmPhase = (PmPhase) readChild(elem, rdr, ModelElementBase10.PM_PHASE_PROP, this.pmPhase, false,
                options);
        if (mPmPhase != null) {
            setPmPhase(mPmPhase);
        } // fi
        PmDiscipline mPmDiscipline = (PmDiscipline) readChild(elem, rdr, ModelElementBase10.PM_DISCIPLINE_PROP,
                this.pmDiscipline, false, options);
        if (mPmDiscipline != null) {
            setPmDiscipline(mPmDiscipline);
        } // fi
    }

    /**
     * Returns true when the name is handled here. Import is the only boolean property of this
     * class.
     */
    public boolean setBooleanProperty(String name, boolean value) {
        if (ModelElementBase10.IMPORT_PROP.equals(name)) {
            setImported(value);
            return true;
        }
        return super.setBooleanProperty(name, value);
    }

    public boolean isBooleanFlag(String name) {
        if (ModelElementBase10.IMPORT_PROP.equals(name)) {
            return isImported();
        }
        return super.isBooleanFlag(name);
    }

    /**
     * Returns the text form of a scalar property. The boolean and the integers go through
     * String.valueOf; for example, an unset quality score yields "-1". Stereotypes, tagged values,
     * the lists and the project-management children have no branch and go to the superclass.
     */
    public String getPropertyValue(String name) {
        if (ModelElementBase10.IMPORT_PROP.equals(name)) {
            return String.valueOf(isImported());
        }
        else if (ModelElementBase10.IMPORT_LOCATION_PROP.equals(name)) {
            return getImportLocation();
        }
        else if (ModelElementBase10.QUALITY_SCORE_PROP.equals(name)) {
            return String.valueOf(getQualityScore());
        }
        else if (ModelElementBase10.QUALITY_REASON_PROP.equals(name)) {
            return getQualityReason();
        }
        else if (ModelElementBase10.DOCUMENTATION_PROP.equals(name)) {
            // The documentation key maps to the plain text, not to the HTML field. The HTML form
            // is reached through getStringPropertyFlag instead.
            return getDocumentationPlain();
        }
        else if (ModelElementBase10.TRANSIT_FROM_PROP.equals(name)) {
            return getTransitFrom();
        }
        else if (ModelElementBase10.TRANSIT_TO_PROP.equals(name)) {
            return getTransitTo();
        }
        else if (ModelElementBase10.PM_AUTHOR_PROP.equals(name)) {
            return getPmAuthor();
        }
        else if (ModelElementBase10.PM_CREATE_DATE_TIME_PROP.equals(name)) {
            return getPmCreateDateTime();
        }
        else if (ModelElementBase10.PM_LAST_MODIFIED_PROP.equals(name)) {
            return getPmLastModified();
        }
        else if (ModelElementBase10.USER_ID_PROP.equals(name)) {
            return getUserID();
        }
        else if (ModelElementBase10.USER_ID_LAST_NUMERIC_VALUE_PROP.equals(name)) {
            return String.valueOf(getUserIDLastNumericValue());
        }
        else if (ModelElementBase10.FIXED_PROP.equals(name)) {
            return String.valueOf(getFixed());
        }
        else if (ModelElementBase10.XSD_ID_PROP.equals(name)) {
            return getXsdId();
        }
        else if (ModelElementBase10.VALUE_PROP.equals(name)) {
            return String.valueOf(getIntValue());
        }
        return super.getPropertyValue(name);
    }

    /**
     * Covers the String-valued properties only. Integer, boolean, list and element properties fall
     * through to the superclass.
     */
    public boolean setStringProperty(String name, String value) {
        if (ModelElementBase10.IMPORT_LOCATION_PROP.equals(name)) {
            setImportLocation(value);
            return true;
        }
        else if (ModelElementBase10.QUALITY_REASON_PROP.equals(name)) {
            setQualityReason(value);
            return true;
        }
        else if (ModelElementBase10.DOCUMENTATION_PROP.equals(name)) {
            // Writes the plain text, mirroring getPropertyValue; setStringPropertyB is the entry
            // point for the HTML field.
            setDocumentationPlain(value);
            return true;
        }
        else if (ModelElementBase10.TRANSIT_FROM_PROP.equals(name)) {
            setTransitFrom(value);
            return true;
        }
        else if (ModelElementBase10.TRANSIT_TO_PROP.equals(name)) {
            setTransitTo(value);
            return true;
        }
        else if (ModelElementBase10.PM_AUTHOR_PROP.equals(name)) {
            setPmAuthor(value);
            return true;
        }
        else if (ModelElementBase10.PM_CREATE_DATE_TIME_PROP.equals(name)) {
            setPmCreateDateTime(value);
            return true;
        }
        else if (ModelElementBase10.PM_LAST_MODIFIED_PROP.equals(name)) {
            setPmLastModified(value);
            return true;
        }
        else if (ModelElementBase10.USER_ID_PROP.equals(name)) {
            setUserID(value);
            return true;
        }
        else if (ModelElementBase10.XSD_ID_PROP.equals(name)) {
            setXsdId(value);
            return true;
        }
        return super.setStringProperty(name, value);
    }

    /**
     * Wraps the incoming collection in this class's own list type before setting it, so the stored
     * list is a new object. For comments, voices and references a null collection clears the
     * property. The stereotype branch has no null test and always builds a new StereotypeListImpl
     * bound to this element.
     */
    public boolean setCollectionProperty(String name, ElementReference collection) {
        if (ModelElementBase10.STEREOTYPES_PROP.equals(name)) {
            setStereotypes(new StereotypeListImpl(this, (ElementList3) collection));
            return true;
        }
        else if (ModelElementBase10.COMMENTS_PROP.equals(name)) {
            setComments(collection == null ? null : new CommentList((ElementList3) collection));
            return true;
        }
        else if (ModelElementBase10.VOICES_PROP.equals(name)) {
            setVoices(collection == null ? null : new VoiceList((ElementList3) collection));
            return true;
        }
        else if (ModelElementBase10.REFERENCES_PROP.equals(name)) {
            setReferences(collection == null ? null : new ReferenceList((ElementList3) collection));
            return true;
        }
        return super.setCollectionProperty(name, collection);
    }

    /**
     * Goes through the getters, which call ensure*(true). Reading a property that is still null
     * therefore creates, attaches and stores an empty list without firing a change.
     * buildSaveStateInner then sees a non-null field and passes that empty list to writeChild.
     */
    public ElementReference getCollectionProperty(String name) {
        if (ModelElementBase10.STEREOTYPES_PROP.equals(name)) {
            return getStereotypes();
        }
        else if (ModelElementBase10.COMMENTS_PROP.equals(name)) {
            return getComments();
        }
        else if (ModelElementBase10.VOICES_PROP.equals(name)) {
            return getVoices();
        }
        else if (ModelElementBase10.REFERENCES_PROP.equals(name)) {
            return getReferences();
        }
        return super.getCollectionProperty(name);
    }

    /**
     * Each branch casts to the field's type, so a non-null node of another type under one of these
     * names throws ClassCastException. A null node passes the cast and clears the child.
     */
    public boolean setElementProperty(String name, ModelNode2 element) {
        if (ModelElementBase10.TAGGED_VALUES_PROP.equals(name)) {
            setTaggedValues((TaggedValueList) element);
            return true;
        }
        else if (ModelElementBase10.PM_STATUS_PROP.equals(name)) {
            setPmStatus((PmStatus) element);
            return true;
        }
        else if (ModelElementBase10.PM_DIFFICULTY_PROP.equals(name)) {
            setPmDifficulty((PmDifficulty) element);
            return true;
        }
        else if (ModelElementBase10.PM_PRIORITY_PROP.equals(name)) {
            setPmPriority((PmPriority) element);
            return true;
        }
        else if (ModelElementBase10.PM_VERSION_PROP.equals(name)) {
            setPmVersion((PmVersion) element);
            return true;
        }
        else if (ModelElementBase10.PM_ITERATION_PROP.equals(name)) {
            setPmIteration((PmIteration) element);
            return true;
        }
        else if (ModelElementBase10.PM_PHASE_PROP.equals(name)) {
            setPmPhase((PmPhase) element);
            return true;
        }
        else if (ModelElementBase10.PM_DISCIPLINE_PROP.equals(name)) {
            setPmDiscipline((PmDiscipline) element);
            return true;
        }
        return super.setElementProperty(name, element);
    }

    public ModelNode2 getElementProperty(String name) {
        if (ModelElementBase10.TAGGED_VALUES_PROP.equals(name)) {
            return getTaggedValues();
        }
        else if (ModelElementBase10.PM_STATUS_PROP.equals(name)) {
            return getPmStatus();
        }
        else if (ModelElementBase10.PM_DIFFICULTY_PROP.equals(name)) {
            return getPmDifficulty();
        }
        else if (ModelElementBase10.PM_PRIORITY_PROP.equals(name)) {
            return getPmPriority();
        }
        else if (ModelElementBase10.PM_VERSION_PROP.equals(name)) {
            return getPmVersion();
        }
        else if (ModelElementBase10.PM_ITERATION_PROP.equals(name)) {
            return getPmIteration();
        }
        else if (ModelElementBase10.PM_PHASE_PROP.equals(name)) {
            return getPmPhase();
        }
        else if (ModelElementBase10.PM_DISCIPLINE_PROP.equals(name)) {
            return getPmDiscipline();
        }
        return super.getElementProperty(name);
    }

    /**
     * Tagged values are a single list element, so adding one replaces the current list through
     * setTaggedValues rather than appending to it.
     */
    public boolean addElementProperty(String name, ModelNode2 element) {
        if (ModelElementBase10.TAGGED_VALUES_PROP.equals(name)) {
            setTaggedValues((TaggedValueList) element);
            return true;
        }
        return super.addElementProperty(name, element);
    }

    public ModelNode2 getElementRef(String name) {
        if (ModelElementBase10.TAGGED_VALUES_PROP.equals(name)) {
            return getTaggedValues();
        }
        return super.getElementRef(name);
    }

    /**
     * Returns true as soon as any reference, voice or comment entry, or the tagged-value list
     * itself, reports isOwnedByDiagram. Checks run in that order; if none match, the superclass
     * decides. Reads the fields directly rather than through the getters, so the check never
     * creates empty lists.
     */
    protected boolean isLocalOnly() {
        if (this.references != null) {
            for (Iterator iter = this.references.iterator(); iter.hasNext();) {
                // Every entry is cast to ModelElement35. An entry of another type throws
                // ClassCastException here instead of being skipped.
                ModelElement35 element = (ModelElement35) iter.next();
                if (element.isOwnedByDiagram()) {
                    return true;
                }
            } // for
        } // fi
        if (this.voices != null) {
            for (Iterator iter = this.voices.iterator(); iter.hasNext();) {
                ModelElement35 element = (ModelElement35) iter.next();
                if (element.isOwnedByDiagram()) {
                    return true;
                }
            } // for
        } // fi
        if (this.comments != null) {
            for (Iterator iter = this.comments.iterator(); iter.hasNext();) {
                ModelElement35 element = (ModelElement35) iter.next();
                if (element.isOwnedByDiagram()) {
                    return true;
                }
            } // for
        } // fi
        if ((this.taggedValues != null) && this.taggedValues.isOwnedByDiagram()) {
            return true;
        } // fi
        return super.isLocalOnly();
    }

    /**
     * Covers the four integer properties. No range checks are made, so any int is stored; passing
     * -1 for the quality score marks it as unset for saving.
     */
    public boolean setIntProperty(String name, int value) {
        if (ModelElementBase10.QUALITY_SCORE_PROP.equals(name)) {
            setQualityScore(value);
            return true;
        }
        else if (ModelElementBase10.USER_ID_LAST_NUMERIC_VALUE_PROP.equals(name)) {
            setUserIDLastNumericValue(value);
            return true;
        }
        else if (ModelElementBase10.FIXED_PROP.equals(name)) {
            setFixed(value);
            return true;
        }
        else if (ModelElementBase10.VALUE_PROP.equals(name)) {
            setValue(value);
            return true;
        }
        return super.setIntProperty(name, value);
    }

    public int getIntProperty(String name) {
        if (ModelElementBase10.QUALITY_SCORE_PROP.equals(name)) {
            return getQualityScore();
        }
        else if (ModelElementBase10.USER_ID_LAST_NUMERIC_VALUE_PROP.equals(name)) {
            return getUserIDLastNumericValue();
        }
        else if (ModelElementBase10.FIXED_PROP.equals(name)) {
            return getFixed();
        }
        else if (ModelElementBase10.VALUE_PROP.equals(name)) {
            return getIntValue();
        }
        return super.getIntProperty(name);
    }

    /**
     * Behaves like setCollectionProperty for the three lists: the passed collection replaces the
     * current list rather than being merged into it. Stereotypes have no branch here and go to the
     * superclass.
     */
    public boolean addCollectionProperty(String name, ElementReference collection) {
        if (ModelElementBase10.COMMENTS_PROP.equals(name)) {
            setComments(collection == null ? null : new CommentList((ElementList3) collection));
            return true;
        }
        else if (ModelElementBase10.VOICES_PROP.equals(name)) {
            setVoices(collection == null ? null : new VoiceList((ElementList3) collection));
            return true;
        }
        else if (ModelElementBase10.REFERENCES_PROP.equals(name)) {
            setReferences(collection == null ? null : new ReferenceList((ElementList3) collection));
            return true;
        }
        return super.addCollectionProperty(name, collection);
    }

    /**
     * Like getCollectionProperty, these getters create and attach an empty list when none is held.
     */
    public ElementReference getListProperty(String name) {
        if (ModelElementBase10.COMMENTS_PROP.equals(name)) {
            return getComments();
        }
        else if (ModelElementBase10.VOICES_PROP.equals(name)) {
            return getVoices();
        }
        else if (ModelElementBase10.REFERENCES_PROP.equals(name)) {
            return getReferences();
        }
        return super.getListProperty(name);
    }

    /**
     * Stores the holder that getProperty later passes to ElementCommand for comments, voices or
     * references. A later call with the same name replaces the earlier holder. Only other names
     * reach the superclass.
     */
    public void onChange(String name, ElementFactory5 holder) {
        if (ModelElementBase10.COMMENTS_PROP.equals(name)) {
            this.commentsListener = holder;
        }
        else if (ModelElementBase10.VOICES_PROP.equals(name)) {
            this.voicesListener = holder;
        }
        else if (ModelElementBase10.REFERENCES_PROP.equals(name)) {
            this.referencesListener = holder;
        }
        else {
            super.onChange(name, holder);
        } // esle
    }

    /**
     * Writes the HTML documentation field, whereas setStringProperty with the same key writes the
     * plain one.
     */
    public boolean setStringPropertyB(String name, String value) {
        if (ModelElementBase10.DOCUMENTATION_PROP.equals(name)) {
            setDocumentation(value);
            return true;
        }
        return super.setStringPropertyB(name, value);
    }

    /**
     * Forwards the flag unchanged as the html argument of getDocumentation.
     */
    public String getStringPropertyFlag(String name, boolean plain) {
        if (ModelElementBase10.DOCUMENTATION_PROP.equals(name)) {
            return getDocumentation(plain);
        }
        return super.getStringPropertyFlag(name, plain);
    }

    /**
     * The two-part test skips the change when both values are the same reference, including both
     * null, or equal strings. For example, null to "lib" fires, "lib" to a separate but equal
     * "lib" does not, and "lib" to null fires. The same test guards every String setter below.
     */
    public void setImportLocation(String importLocation) {

        if ((this.importLocation != importLocation)
                && ((this.importLocation == null) || (!this.importLocation.equals(importLocation)))) {
            String oldImportLocation = this.importLocation;
            this.importLocation = importLocation;
            commitChange();
            fireChange(ModelElementBase10.IMPORT_LOCATION_PROP, oldImportLocation, importLocation);
            registerChange();
        } // fi
    }

    public String getImportLocation() {
        return this.importLocation;
    }

    /**
     * Always notifies. ensureStereotypes calls the two-argument form with false to avoid that.
     */
    public void setStereotypes(StereotypeList stereotypes) {
        setStereotypes(stereotypes, true);
    }

    /**
     * Never returns null, because a missing list is created on the spot and stored.
     */
    public StereotypeList getStereotypes() {
        return ensureStereotypes(true);
    }

    /**
     * Swaps the list in four steps. It stores the new list; unhooks the old entries from the
     * adapter and clears the old list; hooks each new entry to the adapter and attaches the list
     * under STEREOTYPES_PROP; then notifies only when doOpposite is true. There is no check for an
     * unchanged list, so each call with doOpposite true fires a change.
     */
    public void setStereotypes(StereotypeList stereotypes, boolean doOpposite) {

        StereotypeList oldStereotypes = this.stereotypes;
        this.stereotypes = stereotypes;
        
        if (oldStereotypes != null) {
            // A non-empty list always gets an adapter before its entries are hooked, so a null
            // adapter here means no entry of the old list was registered.
            if (this.stereotypesAdapter != null) {
                ModelNode2[] list = oldStereotypes.getElements();
                int size = (list == null) ? 0 : list.length;
                
                for (int i = 0; i < size; i++) {
                    list[i].removeReferencedBy(this.stereotypesAdapter);
                } // for
            } // fi
            // The old stereotype list is cleared. The comment, voice and reference setters call
            // release instead.
            oldStereotypes.clear();
        } // fi
        if (stereotypes != null) {
            ModelNode2[] list = stereotypes.getElements();
            int size = (list == null) ? 0 : list.length;
            
            // The adapter is created only for a non-empty list. An empty list leaves it null, and
            // the loop below does nothing.
            if ((size > 0) && (this.stereotypesAdapter == null)) {
                this.stereotypesAdapter = getReferenceProperty(ModelElementBase10.STEREOTYPES_PROP);
                
            } // fi
            
            for (int i = 0; i < size; i++) {
                list[i].addReferencedBy(this.stereotypesAdapter);
            } // for
            
            // Attached with false, whereas comments, voices and references are attached with true.
            stereotypes.attach((ModelElement) this, ModelElementBase10.STEREOTYPES_PROP, false);
        } // fi
        else {
            // Clearing the adapter on null makes the next non-empty list obtain a fresh one
            // through getReferenceProperty.
            this.stereotypesAdapter = null;
            
        } // fi
        if (doOpposite) {
            commitChange();
            fireChange(ModelElementBase10.STEREOTYPES_PROP, oldStereotypes, stereotypes);
            registerChange();
        } // fi
    }

    /**
     * With createNew true, a missing list is created through setStereotypes with doOpposite false,
     * so lazy creation commits, fires and registers nothing. With false it just returns the field,
     * which may be null.
     */
    protected StereotypeList ensureStereotypes(boolean createNew) {
        if (createNew && (this.stereotypes == null)) {
            setStereotypes(new StereotypeListImpl(this), false);
        } // fi
        return this.stereotypes;
    }

    /**
     * Compares identity only, then notifies before relinking: the old list is unhooked from the
     * adapter and the new one is hooked. The new list is then passed to the track method of its
     * own change tracker and given that tracker back; a list with no tracker skips this step.
     * Setting null drops the adapter.
     */
    public void setTaggedValues(TaggedValueList taggedValues) {

        if (this.taggedValues != taggedValues) {
            TaggedValueList oldTaggedValues = this.taggedValues;
            this.taggedValues = taggedValues;
            commitChange();
            fireChange(ModelElementBase10.TAGGED_VALUES_PROP, oldTaggedValues, taggedValues);
            registerChange();
            
            if (oldTaggedValues != null) {
                // Runs after the events have fired, so listeners already see the new field while
                // the old list is still linked to the adapter.
                oldTaggedValues.removeReferencedBy(this.taggedValuesAdapter);
            } // fi
            
            if (taggedValues != null) {
                if (this.taggedValuesAdapter == null) {
                    this.taggedValuesAdapter = new TaggedValueListener(this, ModelElementBase10.TAGGED_VALUES_PROP);
                    
                } // fi
                taggedValues.addReferencedBy(this.taggedValuesAdapter);
                ChangeTracker tracker = taggedValues.getChangeTracker();
                if (tracker != null) {
                    tracker.track(taggedValues, false);
                    taggedValues.setChangeTracker(tracker);
                } // fi
            } // fi
            else {
                this.taggedValuesAdapter = null;
                
            } // fi
        } // fi
    }

    public TaggedValueList getTaggedValues() {
        return this.taggedValues;
    }

    /**
     * Any int is accepted. Setting -1 makes the score count as unset, so buildSaveStateInner omits
     * it.
     */
    public void setQualityScore(int qualityScore) {

        if (this.qualityScore != qualityScore) {
            int oldqualityScore = this.qualityScore;
            this.qualityScore = qualityScore;
            commitChange();
            fireIntChange(ModelElementBase10.QUALITY_SCORE_PROP, oldqualityScore, qualityScore);
            registerChange();
        } // fi
    }

    public int getQualityScore() {
        return this.qualityScore;
    }

    public void setQualityReason(String qualityReason) {

        if ((this.qualityReason != qualityReason)
                && ((this.qualityReason == null) || (!this.qualityReason.equals(qualityReason)))) {
            String oldqualityReason = this.qualityReason;
            this.qualityReason = qualityReason;
            commitChange();
            fireChange(ModelElementBase10.QUALITY_REASON_PROP, oldqualityReason, qualityReason);
            registerChange();
        } // fi
    }

    public String getQualityReason() {
        return this.qualityReason;
    }

    public void setComments(CommentList comments) {
        setComments(comments, true);
    }

    /**
     * Never returns null; ensureComments creates and stores an empty CommentList when needed.
     */
    public CommentList getComments() {
        return ensureComments(true);
    }

    /**
     * Performs the same swap as setStereotypes, with two differences: the old list is released
     * rather than cleared, and each new entry that has a change tracker is tracked again.
     * Notification depends on doOpposite and happens even when the same list is passed again.
     */
    public void setComments(CommentList comments, boolean doOpposite) {

        CommentList oldComments = this.comments;
        this.comments = comments;
        
        if (oldComments != null) {
            if (this.commentsAdapter != null) {
                ModelNode2[] list = oldComments.getElements();
                int size = (list == null) ? 0 : list.length;
                
                for (int i = 0; i < size; i++) {
                    list[i].removeReferencedBy(this.commentsAdapter);
                } // for
            } // fi
            oldComments.release();
        } // fi
        if (comments != null) {
            ModelNode2[] list = comments.getElements();
            int size = (list == null) ? 0 : list.length;
            ChangeTracker tracker;
            
            // As with stereotypes, an empty list never creates the adapter, and the loop below is
            // skipped.
            if ((size > 0) && (this.commentsAdapter == null)) {
                this.commentsAdapter = getReferenceProperty(ModelElementBase10.COMMENTS_PROP);
                
            } // fi
            
            for (int i = 0; i < size; i++) {
                list[i].addReferencedBy(this.commentsAdapter);
                tracker = list[i].getChangeTracker();
                if (tracker != null) {
                    // The entry's view subscriptions are copied before tracking. In the finally
                    // block they are cleared and re-added from that copy, so the entry ends with
                    // the subscriptions captured beforehand even if track or setChangeTracker
                    // throws. If getModelViewArray returns null, nothing is restored.
                    Subscription[] existingSubscriptions = null;
                    
                    try {
                        existingSubscriptions = list[i].getModelViewArray();
                        tracker.track(list[i], false);
                        list[i].setChangeTracker(tracker);
                    }
                    finally {
                        if (existingSubscriptions != null) {
                            list[i].clearViewsNoCheck();
                            
                            for (int j = 0; j < existingSubscriptions.length; j++) {
                                list[i].addModelView(existingSubscriptions[j]);
                            } // for
                        } // fi
                    } // finally
                } // fi
            } // for
            
            // Attached with true, like voices and references.
            comments.attach((ModelElement) this, ModelElementBase10.COMMENTS_PROP, true);
        } // fi
        else {
            this.commentsAdapter = null;
            
        } // fi
        if (doOpposite) {
            commitChange();
            fireChange(ModelElementBase10.COMMENTS_PROP, oldComments, comments);
            registerChange();
        } // fi
    }

    /**
     * Lazy creation works as in ensureStereotypes, here with a plain CommentList and no change
     * event.
     */
    protected CommentList ensureComments(boolean createNew) {
        if (createNew && (this.comments == null)) {
            setComments(new CommentList(), false);
        } // fi
        return this.comments;
    }

    /**
     * After the usual commit, fire and register, it also fires htmlDocumentation from false to
     * true on every real change. setDocumentationPlain does the same.
     */
    public void setDocumentation(String documentation) {

        if ((this.documentation != documentation)
                && ((this.documentation == null) || (!this.documentation.equals(documentation)))) {
            String oldDocumentation = this.documentation;
            this.documentation = documentation;
            commitChange();
            fireChange(ModelElementBase10.DOCUMENTATION_PROP, oldDocumentation, documentation);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        } // fi
    }

    /**
     * Equivalent to getDocumentation(true): returns the HTML field, or the plain text converted by
     * TextUtils.toHtml when that field is null.
     */
    public String getDocumentationHtml() {
        return getDocumentation(true);
    }

    /**
     * The HTML field wins whenever it is non-null, whatever html says. Otherwise html true
     * converts the plain text with TextUtils.toHtml, and false returns it unchanged. For example,
     * with documentation null and plain text "a", getDocumentation(false) returns "a".
     */
    public String getDocumentation(boolean html) {
        if (this.documentation != null) {
            return this.documentation;
        } // fi
        if (html) {
            return TextUtils.toHtml(this.documentationPlain);
        } // fi
        return this.documentationPlain;
    }

    /**
     * Fires under DOCUMENTATION_PROP, the same name setDocumentation uses, so a listener cannot
     * tell the two texts apart by property name alone.
     */
    public void setDocumentationPlain(String documentationPlain) {

        if ((this.documentationPlain != documentationPlain)
                && ((this.documentationPlain == null) || (!this.documentationPlain.equals(documentationPlain)))) {
            String oldDocumentationPlain = this.documentationPlain;
            this.documentationPlain = documentationPlain;
            commitChange();
            fireChange(ModelElementBase10.DOCUMENTATION_PROP, oldDocumentationPlain, documentationPlain);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        } // fi
    }

    public String getDocumentationPlain() {
        return this.documentationPlain;
    }

    public void setVoices(VoiceList voices) {
        setVoices(voices, true);
    }

    public VoiceList getVoices() {
        return ensureVoices(true);
    }

    /**
     * Mirrors setComments for the voice list. It releases the old list; hooks and re-tracks each
     * new entry, restoring its view subscriptions; attaches the list with true; and notifies only
     * when doOpposite is true.
     */
    public void setVoices(VoiceList voices, boolean doOpposite) {

        VoiceList oldVoices = this.voices;
        this.voices = voices;
        
        if (oldVoices != null) {
            if (this.voicesAdapter != null) {
                ModelNode2[] list = oldVoices.getElements();
                int size = (list == null) ? 0 : list.length;
                
                for (int i = 0; i < size; i++) {
                    list[i].removeReferencedBy(this.voicesAdapter);
                } // for
            } // fi
            oldVoices.release();
        } // fi
        if (voices != null) {
            ModelNode2[] list = voices.getElements();
            int size = (list == null) ? 0 : list.length;
            ChangeTracker tracker;
            
            if ((size > 0) && (this.voicesAdapter == null)) {
                this.voicesAdapter = getReferenceProperty(ModelElementBase10.VOICES_PROP);
                
            } // fi
            
            for (int i = 0; i < size; i++) {
                list[i].addReferencedBy(this.voicesAdapter);
                tracker = list[i].getChangeTracker();
                if (tracker != null) {
                    Subscription[] existingSubscriptions = null;
                    
                    try {
                        // The same capture, track and restore sequence as for comments: the
                        // finally block re-adds the subscriptions read here even when tracking
                        // throws.
                        existingSubscriptions = list[i].getModelViewArray();
                        tracker.track(list[i], false);
                        list[i].setChangeTracker(tracker);
                    }
                    finally {
                        if (existingSubscriptions != null) {
                            list[i].clearViewsNoCheck();
                            
                            for (int j = 0; j < existingSubscriptions.length; j++) {
                                list[i].addModelView(existingSubscriptions[j]);
                            } // for
                        } // fi
                    } // finally
                } // fi
            } // for
            
            voices.attach((ModelElement) this, ModelElementBase10.VOICES_PROP, true);
        } // fi
        else {
            this.voicesAdapter = null;
            
        } // fi
        if (doOpposite) {
            commitChange();
            fireChange(ModelElementBase10.VOICES_PROP, oldVoices, voices);
            registerChange();
        } // fi
    }

    /**
     * Creates an empty VoiceList without firing when createNew is true and no list is held.
     */
    protected VoiceList ensureVoices(boolean createNew) {
        if (createNew && (this.voices == null)) {
            setVoices(new VoiceList(), false);
        } // fi
        return this.voices;
    }

    public void setReferences(ReferenceList references) {
        setReferences(references, true);
    }

    public ReferenceList getReferences() {
        return ensureReferences(true);
    }

    /**
     * Mirrors setComments for the reference list, including the release of the old list and the
     * restoration of each entry's view subscriptions around tracking.
     */
    public void setReferences(ReferenceList references, boolean doOpposite) {

        ReferenceList oldReferences = this.references;
        this.references = references;
        
        if (oldReferences != null) {
            if (this.referencesAdapter != null) {
                ModelNode2[] list = oldReferences.getElements();
                int size = (list == null) ? 0 : list.length;
                
                for (int i = 0; i < size; i++) {
                    list[i].removeReferencedBy(this.referencesAdapter);
                } // for
            } // fi
            oldReferences.release();
        } // fi
        if (references != null) {
            ModelNode2[] list = references.getElements();
            int size = (list == null) ? 0 : list.length;
            ChangeTracker tracker;
            
            if ((size > 0) && (this.referencesAdapter == null)) {
                this.referencesAdapter = getReferenceProperty(ModelElementBase10.REFERENCES_PROP);
                
            } // fi
            
            for (int i = 0; i < size; i++) {
                list[i].addReferencedBy(this.referencesAdapter);
                tracker = list[i].getChangeTracker();
                if (tracker != null) {
                    Subscription[] existingSubscriptions = null;
                    
                    try {
                        existingSubscriptions = list[i].getModelViewArray();
                        tracker.track(list[i], false);
                        list[i].setChangeTracker(tracker);
                    }
                    finally {
                        if (existingSubscriptions != null) {
                            list[i].clearViewsNoCheck();
                            
                            for (int j = 0; j < existingSubscriptions.length; j++) {
                                list[i].addModelView(existingSubscriptions[j]);
                            } // for
                        } // fi
                    } // finally
                } // fi
            } // for
            
            references.attach((ModelElement) this, ModelElementBase10.REFERENCES_PROP, true);
        } // fi
        else {
            this.referencesAdapter = null;
            
        } // fi
        if (doOpposite) {
            commitChange();
            fireChange(ModelElementBase10.REFERENCES_PROP, oldReferences, references);
            registerChange();
        } // fi
    }

    /**
     * Creates an empty ReferenceList without firing when createNew is true and no list is held.
     */
    protected ReferenceList ensureReferences(boolean createNew) {
        if (createNew && (this.references == null)) {
            setReferences(new ReferenceList(), false);
        } // fi
        return this.references;
    }

    public void setTransitFrom(String transitFrom) {

        if ((this.transitFrom != transitFrom)
                && ((this.transitFrom == null) || (!this.transitFrom.equals(transitFrom)))) {
            String oldTransitFrom = this.transitFrom;
            this.transitFrom = transitFrom;
            commitChange();
            fireChange(ModelElementBase10.TRANSIT_FROM_PROP, oldTransitFrom, transitFrom);
            registerChange();
        } // fi
    }

    public String getTransitFrom() {
        return this.transitFrom;
    }

    public void setTransitTo(String transitTo) {

        if ((this.transitTo != transitTo) && ((this.transitTo == null) || (!this.transitTo.equals(transitTo)))) {
            String oldTransitTo = this.transitTo;
            this.transitTo = transitTo;
            commitChange();
            fireChange(ModelElementBase10.TRANSIT_TO_PROP, oldTransitTo, transitTo);
            registerChange();
        } // fi
    }

    public String getTransitTo() {
        return this.transitTo;
    }

    /**
     * Compares identity only, then notifies, then moves the PmListener adapter from the old status
     * to the new one. The adapter object is kept across replacements and dropped only when the
     * status becomes null. The six setters that follow repeat this pattern for their own child.
     */
    public void setPmStatus(PmStatus pmStatus) {

        if (this.pmStatus != pmStatus) {
            PmStatus oldPmStatus = this.pmStatus;
            this.pmStatus = pmStatus;
            commitChange();
            fireChange(ModelElementBase10.PM_STATUS_PROP, oldPmStatus, pmStatus);
            registerChange();
            
            if (oldPmStatus != null) {
                oldPmStatus.removeReferencedBy(this.pmStatusAdapter);
            } // fi
            
            if (pmStatus != null) {
                if (this.pmStatusAdapter == null) {
                    this.pmStatusAdapter = new PmListener(this, ModelElementBase10.PM_STATUS_PROP);
                    
                } // fi
                // When replacing one status with another, the same adapter is first removed from
                // the old child and then added to the new one.
                pmStatus.addReferencedBy(this.pmStatusAdapter);
            } // fi
            else {
                this.pmStatusAdapter = null;
                
            } // fi
        } // fi
    }

    public PmStatus getPmStatus() {
        return this.pmStatus;
    }

    public void setPmDifficulty(PmDifficulty pmDifficulty) {

        if (this.pmDifficulty != pmDifficulty) {
            PmDifficulty oldPmDifficulty = this.pmDifficulty;
            this.pmDifficulty = pmDifficulty;
            commitChange();
            fireChange(ModelElementBase10.PM_DIFFICULTY_PROP, oldPmDifficulty, pmDifficulty);
            registerChange();
            
            if (oldPmDifficulty != null) {
                oldPmDifficulty.removeReferencedBy(this.pmDifficultyAdapter);
            } // fi
            
            if (pmDifficulty != null) {
                if (this.pmDifficultyAdapter == null) {
                    this.pmDifficultyAdapter = new PmListener(this, ModelElementBase10.PM_DIFFICULTY_PROP);
                    
                } // fi
                pmDifficulty.addReferencedBy(this.pmDifficultyAdapter);
            } // fi
            else {
                this.pmDifficultyAdapter = null;
                
            } // fi
        } // fi
    }

    public PmDifficulty getPmDifficulty() {
        return this.pmDifficulty;
    }

    public void setPmPriority(PmPriority pmPriority) {

        if (this.pmPriority != pmPriority) {
            PmPriority oldPmPriority = this.pmPriority;
            this.pmPriority = pmPriority;
            commitChange();
            fireChange(ModelElementBase10.PM_PRIORITY_PROP, oldPmPriority, pmPriority);
            registerChange();
            
            if (oldPmPriority != null) {
                oldPmPriority.removeReferencedBy(this.pmPriorityAdapter);
            } // fi
            
            if (pmPriority != null) {
                if (this.pmPriorityAdapter == null) {
                    this.pmPriorityAdapter = new PmListener(this, ModelElementBase10.PM_PRIORITY_PROP);
                    
                } // fi
                pmPriority.addReferencedBy(this.pmPriorityAdapter);
            } // fi
            else {
                this.pmPriorityAdapter = null;
                
            } // fi
        } // fi
    }

    public PmPriority getPmPriority() {
        return this.pmPriority;
    }

    public void setPmVersion(PmVersion pmVersion) {

        if (this.pmVersion != pmVersion) {
            PmVersion oldPmVersion = this.pmVersion;
            this.pmVersion = pmVersion;
            commitChange();
            fireChange(ModelElementBase10.PM_VERSION_PROP, oldPmVersion, pmVersion);
            registerChange();
            
            if (oldPmVersion != null) {
                oldPmVersion.removeReferencedBy(this.pmVersionAdapter);
            } // fi
            
            if (pmVersion != null) {
                if (this.pmVersionAdapter == null) {
                    this.pmVersionAdapter = new PmListener(this, ModelElementBase10.PM_VERSION_PROP);
                    
                } // fi
                pmVersion.addReferencedBy(this.pmVersionAdapter);
            } // fi
            else {
                this.pmVersionAdapter = null;
                
            } // fi
        } // fi
    }

    public PmVersion getPmVersion() {
        return this.pmVersion;
    }

    public void setPmIteration(PmIteration pmIteration) {

        if (this.pmIteration != pmIteration) {
            PmIteration oldPmIteration = this.pmIteration;
            this.pmIteration = pmIteration;
            commitChange();
            fireChange(ModelElementBase10.PM_ITERATION_PROP, oldPmIteration, pmIteration);
            registerChange();
            
            if (oldPmIteration != null) {
                oldPmIteration.removeReferencedBy(this.pmIterationAdapter);
            } // fi
            
            if (pmIteration != null) {
                if (this.pmIterationAdapter == null) {
                    this.pmIterationAdapter = new PmListener(this, ModelElementBase10.PM_ITERATION_PROP);
                    
                } // fi
                pmIteration.addReferencedBy(this.pmIterationAdapter);
            } // fi
            else {
                this.pmIterationAdapter = null;
                
            } // fi
        } // fi
    }

    public PmIteration getPmIteration() {
        return this.pmIteration;
    }

    public void setPmPhase(PmPhase pmPhase) {

        if (this.pmPhase != pmPhase) {
            PmPhase oldPmPhase = this.pmPhase;
            this.pmPhase = pmPhase;
            commitChange();
            fireChange(ModelElementBase10.PM_PHASE_PROP, oldPmPhase, pmPhase);
            registerChange();
            
            if (oldPmPhase != null) {
                oldPmPhase.removeReferencedBy(this.pmPhaseAdapter);
            } // fi
            
            if (pmPhase != null) {
                if (this.pmPhaseAdapter == null) {
                    this.pmPhaseAdapter = new PmListener(this, ModelElementBase10.PM_PHASE_PROP);
                    
                } // fi
                pmPhase.addReferencedBy(this.pmPhaseAdapter);
            } // fi
            else {
                this.pmPhaseAdapter = null;
                
            } // fi
        } // fi
    }

    public PmPhase getPmPhase() {
        return this.pmPhase;
    }

    public void setPmDiscipline(PmDiscipline pmDiscipline) {

        if (this.pmDiscipline != pmDiscipline) {
            PmDiscipline oldPmDiscipline = this.pmDiscipline;
            this.pmDiscipline = pmDiscipline;
            commitChange();
            fireChange(ModelElementBase10.PM_DISCIPLINE_PROP, oldPmDiscipline, pmDiscipline);
            registerChange();
            
            if (oldPmDiscipline != null) {
                oldPmDiscipline.removeReferencedBy(this.pmDisciplineAdapter);
            } // fi
            
            if (pmDiscipline != null) {
                if (this.pmDisciplineAdapter == null) {
                    this.pmDisciplineAdapter = new PmListener(this, ModelElementBase10.PM_DISCIPLINE_PROP);
                    
                } // fi
                pmDiscipline.addReferencedBy(this.pmDisciplineAdapter);
            } // fi
            else {
                this.pmDisciplineAdapter = null;
                
            } // fi
        } // fi
    }

    public PmDiscipline getPmDiscipline() {
        return this.pmDiscipline;
    }

    /**
     * Accepts null even though buildSaveStateInner writes the author with no test.
     */
    public void setPmAuthor(String pmAuthor) {

        if ((this.pmAuthor != pmAuthor) && ((this.pmAuthor == null) || (!this.pmAuthor.equals(pmAuthor)))) {
            String oldPmAuthor = this.pmAuthor;
            this.pmAuthor = pmAuthor;
            commitChange();
            fireChange(ModelElementBase10.PM_AUTHOR_PROP, oldPmAuthor, pmAuthor);
            registerChange();
        } // fi
    }

    public String getPmAuthor() {
        return this.pmAuthor;
    }

    /**
     * Like the author, the creation time is always written on save, whatever value is set here.
     */
    public void setPmCreateDateTime(String pmCreateDateTime) {

        if ((this.pmCreateDateTime != pmCreateDateTime)
                && ((this.pmCreateDateTime == null) || (!this.pmCreateDateTime.equals(pmCreateDateTime)))) {
            String oldPmCreateDateTime = this.pmCreateDateTime;
            this.pmCreateDateTime = pmCreateDateTime;
            commitChange();
            fireChange(ModelElementBase10.PM_CREATE_DATE_TIME_PROP, oldPmCreateDateTime, pmCreateDateTime);
            registerChange();
        } // fi
    }

    public String getPmCreateDateTime() {
        return this.pmCreateDateTime;
    }

    public void setPmLastModified(String pmLastModified) {

        if ((this.pmLastModified != pmLastModified) && ((this.pmLastModified == null) || (!this.pmLastModified.equals(pmLastModified)))) {
            String oldPmLastModified = this.pmLastModified;
            this.pmLastModified = pmLastModified;
            commitChange();
            fireChange(ModelElementBase10.PM_LAST_MODIFIED_PROP, oldPmLastModified, pmLastModified);
        } // fi
    }

    public String getPmLastModified() {
        return this.pmLastModified;
    }

    /**
     * After notifying, it asks the ElementIdManager singleton to refresh this element, so the
     * manager is told of every real ID change. Nothing is refreshed when the ID is unchanged.
     */
    public void setUserID(String userID) {

        if ((this.userID != userID) && ((this.userID == null) || (!this.userID.equals(userID)))) {
            String oldUserID = this.userID;
            this.userID = userID;
            commitChange();
            fireChange(ModelElementBase10.USER_ID_PROP, oldUserID, userID);
            registerChange();
            
            ElementIdManager idManager = ElementIdManager.getInstance();
            idManager.refreshElement(this);
        } // fi
    }

    public String getUserID() {
        return this.userID;
    }

    /**
     * Fires an int change under USER_ID_LAST_NUMERIC_VALUE_PROP. A value of 0 counts as unset for
     * saving.
     */
    public void setUserIDLastNumericValue(int userIDLastNumericValue) {

        if (this.userIDLastNumericValue != userIDLastNumericValue) {
            int oldUserIDLastNumericValue = this.userIDLastNumericValue;
            this.userIDLastNumericValue = userIDLastNumericValue;
            commitChange();
            fireIntChange(ModelElementBase10.USER_ID_LAST_NUMERIC_VALUE_PROP, oldUserIDLastNumericValue, userIDLastNumericValue);
            registerChange();
        } // fi
    }

    public int getUserIDLastNumericValue() {
        return this.userIDLastNumericValue;
    }

    /**
     * The property is called fixed while the field is fixedValue; getFixed and the FIXED_PROP
     * dispatch branches both read that field.
     */
    public void setFixed(int fixed) {

        if (this.fixedValue != fixed) {
            int oldfixed = this.fixedValue;
            this.fixedValue = fixed;
            commitChange();
            fireIntChange(ModelElementBase10.FIXED_PROP, oldfixed, fixed);
            registerChange();
        } // fi
    }

    public int getFixed() {
        return this.fixedValue;
    }

    /**
     * The xsdId is saved only when it is non-null, and it is read back with the current value as
     * the fallback.
     */
    public void setXsdId(String xsdId) {

        if ((this.xsdId != xsdId) && ((this.xsdId == null) || (!this.xsdId.equals(xsdId)))) {
            String oldXsdId = this.xsdId;
            this.xsdId = xsdId;
            commitChange();
            fireChange(ModelElementBase10.XSD_ID_PROP, oldXsdId, xsdId);
            registerChange();
        } // fi
    }

    public String getXsdId() {
        return this.xsdId;
    }

    /**
     * A value of 0 matches the constructor default and is not written by buildSaveStateInner.
     */
    public void setValue(int value) {

        if (this.value != value) {
            int oldvalue = this.value;
            this.value = value;
            commitChange();
            fireIntChange(ModelElementBase10.VALUE_PROP, oldvalue, value);
            registerChange();
        } // fi
    }

    /**
     * Getter for VALUE_PROP, used by getPropertyValue and getIntProperty for the value key.
     */
    public int getIntValue() {
        return this.value;
    }
}
