/*
 * Holds the attributes of a property-like model element: boolean flags, strings, ints, references
 * to other model nodes, and five owned collections. Every attribute has a setter that returns
 * early when the value is unchanged. Otherwise it stores the value, calls commitChange, fires a
 * typed change event and calls registerChange. Reference and collection setters also move a
 * listener from the old target to the new one. A string-keyed layer (getProperty and the
 * set/get/add*Property methods) maps the key constants to these accessors and passes unknown keys
 * to the superclass. buildSaveStateInner writes only non-initial values, loadChildren and
 * loadExtras read them back through the same setters, and addDiagramExtras records type
 * differences against a stored XmlElement.
 */
package app.model;

import java.beans.PropertyChangeListener;
import java.io.IOException;
import java.util.Iterator;

/**
 * Base model element for properties: holds their attributes, change
 * notification and persistence.
 *
 */
public abstract class PropertyElement extends AbstractModelElement2  {
    /**
     * These keys name attributes in every dispatch method below. They are also the XML attribute
     * or child names used by buildSaveStateInner, loadChildren and loadExtras, so changing a value
     * changes the stored form, and data saved under the old key is no longer read into the field.
     */
    public static final String SERVICE = "service";
    public static final String BEHAVIOR = "behavior";
    public static final String CONJUGATED = "conjugated";
    public static final String REDEFINED_PORT = "redefinedPort";
    /**
     * Unlike its neighbours this key starts with an underscore. It is used verbatim as the child
     * name when the initial values are saved and loaded, and as the key for their descriptor,
     * listener and holder.
     */
    public static final String INITIAL_VALUES = "_initialValues";
    public static final String DEFAULT_VALUE = "defaultValue";
    public static final String DERIVED = "derived";
    public static final String DERIVED_UNION = "derivedUnion";
    /**
     * The aggregation field holds one of the three AGGREGATION_ codes below. buildSaveStateInner
     * writes it only when it differs from AGGREGATION_NONE (0), and getProperty passes 0 to its
     * descriptor.
     */
    public static final String AGGREGATION = "aggregation";

    /**
     * The Aggregation kind of a property.
     *
     */
    public static final int AGGREGATION_NONE      = 0;

    /**
     * The Aggregation kind of a property.
     *
     */
    public static final int AGGREGATION_SHARED    = 1;

    /**
     * The Aggregation kind of a property.
     *
     */
    public static final int AGGREGATION_COMPOSITE = 2;

    /**
     * Property definitions for property elements
     */

    public static final String TYPE = "type";
    public static final String TYPE_MODIFIER = "typeModifier";
    public static final String MULTIPLICITY_DETAIL = "multiplicityDetail";
    public static final String MULTIPLICITY = "multiplicity";
    public static final String READ_ONLY = "readOnly";
    public static final String STATIC = "static";
    public static final String  LEAF = "leaf";
    public static final String VISIBILITY = "visibility";
    public static final String STEREOTYPES = "stereotypes";
    public static final String TAGGED_VALUES = "taggedValues";
    public static final String QUALITY_SCORE = "qualityScore";
    public static final String QUALITY_REASON = "qualityReason";
    public static final String COMMENTS = "comments";
    public static final String  DOCUMENTATION = "documentation";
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
    public static final String DIRECTION = "direction";

    /**
     * These codes are stored in the direction field. DIRECTION_INOUT (2) is the field's initial
     * value and the value getProperty passes to the DIRECTION descriptor, so a new element writes
     * no direction attribute when saved.
     */
    public static final int DIRECTION_IN    = 0;
    public static final int DIRECTION_OUT   = 1;
    public static final int DIRECTION_INOUT = 2;


    /**
     * Field initializers run after this super call returns. Each new element therefore asks
     * DefaultsProvider for its own author and creation time, and builds one typeListener and one
     * propertyListener that every later type change reuses.
     */
    public PropertyElement(ElementType type) {
        super(type);
    }

    /**
     * The service flag; true by default.
     */
    private boolean service = true;

    /**
     * The service flag.
     *
     */
    public void setService(boolean value) {
        // The setter pattern used throughout: return when unchanged, store the value, call
        // commitChange, fire the event with old and new value, then call registerChange. Listeners
        // therefore already see the updated field. Because service starts as true, it is the only
        // flag saved when false rather than when true.
        if (service != value) {
            boolean prev = service;
            service = value;
            commitChange();
            fireBoolChange(SERVICE, prev, value);
            registerChange();
        }
    }

    /**
     * The service flag.
     *
     */
    public boolean isService() {
        return service;
    }

    @Override
    public PropertyDescriptor getProperty(String property) {
        // Each call builds a new descriptor for the key; nothing is cached. Several pass a value
        // equal to the field's initial value, for example true for SERVICE, -1 for QUALITY_SCORE
        // and DIRECTION_INOUT for DIRECTION. These are the same values that buildSaveStateInner
        // leaves out.
        if(SERVICE.equals(property)) {
            return new BooleanPropertyDescriptor(this, SERVICE, "Service", true, true);
        } else if(BEHAVIOR.equals(property)) {
            return new BooleanPropertyDescriptor(this, BEHAVIOR, "Behavior", true, false);
        } else if(CONJUGATED.equals(property)) {
            return new BooleanPropertyDescriptor(this, CONJUGATED, "Conjugated", true, false);
        } else if(REDEFINED_PORT.equals(property)) {
            return new EnumPropertyDescriptor(this, REDEFINED_PORT, "Redefined Port", true, new String[] { "Port" });
        } else if(INITIAL_VALUES.equals(property)) {
                // The four ElementCommand descriptors receive the holder that onChange last stored
                // for the same key. That holder is null until onChange has been called for it.
                return new ElementCommand(this, INITIAL_VALUES, "Initial Values", true, new String[] { "SysMLInitialValue" }, initialValuesHolder);
        } else if(DEFAULT_VALUE.equals(property)) {
            return new StringProperty(this, DEFAULT_VALUE, "Default Value", true, null);
        } else if(DERIVED.equals(property)) {
            return new BooleanPropertyDescriptor(this, DERIVED, "Derived", true, false);
        } else if(DERIVED_UNION.equals(property)) {
            return new BooleanPropertyDescriptor(this, DERIVED_UNION, "Derived Union", true, false);
        } else if(AGGREGATION.equals(property)) {
            return new IntPropertyDescriptor(this, AGGREGATION, "Aggregation", false, 0);
        } else if(TYPE.equals(property)) {
            return new ValueAttribute(this, TYPE, "Type", false, new String[] { "Class", "DataType", "SysMLActivityBlock", "SysMLBlock", "SysMLValueType", "SysMLConstraintBlock" }, false);
        } else if(TYPE_MODIFIER.equals(property)) {
            // The choices include "", which is the field's initial value and the one
            // buildSaveStateInner omits. MULTIPLICITY below works the same way with "Unspecified".
            return new EnumDescriptor(this, TYPE_MODIFIER, "Type Modifier", true, "", new String[] { "", "&", "*", "[]" }, true);
        } else if(MULTIPLICITY_DETAIL.equals(property)) {
            return new TaggedValuesDescriptor(this, MULTIPLICITY_DETAIL, "Multiplicity Detail", true, new String[] { "Multiplicity" }, false);
        } else if(MULTIPLICITY.equals(property)) {
            return new EnumDescriptor(this, MULTIPLICITY, "Multiplicity", true, "Unspecified", new String[] { "Unspecified", "0", "0..1", "0..*", "1", "1..*", "*" }, true);
        } else if(READ_ONLY.equals(property)) {
            return new BooleanPropertyDescriptor(this, READ_ONLY, "Read Only", true, false);
        } else if(STATIC.equals(property)) {
            return new BooleanPropertyDescriptor(this, STATIC, "Static", true, false);
        } else if(LEAF.equals(property)) {
            return new BooleanPropertyDescriptor(this, LEAF, "Leaf", true, false);
        } else if(VISIBILITY.equals(property)) {
            return new EnumDescriptor(this, VISIBILITY, "Visibility", false, "Unspecified", new String[] { "Unspecified", "private", "protected", "package", "protected internal", "internal", "public" }, false);
        } else if(STEREOTYPES.equals(property)) {
            return new ProxyValueHolder(this, STEREOTYPES, "Stereotypes", false, new String[] { "Stereotype" }, ensureStereotypes(true));
        } else if(TAGGED_VALUES.equals(property)) {
            return new TaggedValuesDescriptor(this, TAGGED_VALUES, "Tagged Values", true, new String[] { "TaggedValueContainer" }, false);
        } else if(QUALITY_SCORE.equals(property)) {
            return new IntPropertyDescriptor(this, QUALITY_SCORE, "Quality Score", true, -1);
        } else if(QUALITY_REASON.equals(property)) {
            return new StringProperty(this, QUALITY_REASON, "Quality Reason", true, null);
        } else if(COMMENTS.equals(property)) {
            return new ElementCommand(this,
                      COMMENTS, "Comments",
                      true,
                      new String[] { "Comment" }, commentsHolder);
        } else if(DOCUMENTATION.equals(property)) {
            return new DocumentationProperty(this, DOCUMENTATION, "Documentation", true, null);
        } else if(VOICES.equals(property)) {
            return new ElementCommand(this,
                      VOICES, "Voices",
                      true,
                      new String[] { "Voice" }, voicesHolder);
        } else if(REFERENCES.equals(property)) {
            return new ElementCommand(this, REFERENCES, "References", true, new String[] { "Reference" }, referencesHolder);
        } else if(TRANSIT_FROM.equals(property)) {
            return new StringProperty(this, TRANSIT_FROM, "Transit From", true, null);
        } else if(TRANSIT_TO.equals(property)) {
            return new StringProperty(this, TRANSIT_TO, "Transit To", true, null);
        } else if(PM_STATUS.equals(property)) {
            return new EnumPropertyDescriptor(this, PM_STATUS, "Pm Status", true, new String[] { "PMStatus" });
        } else if(PM_DIFFICULTY.equals(property)) {
            return new EnumPropertyDescriptor(this, PM_DIFFICULTY, "Pm Difficulty", true, new String[] { "PMDifficulty" });
        } else if(PM_PRIORITY.equals(property)) {
            return new EnumPropertyDescriptor(this, PM_PRIORITY, "Pm Priority", true, new String[] { "PMPriority" });
        } else if(PM_VERSION.equals(property)) {
            return new EnumPropertyDescriptor(this, PM_VERSION, "Pm Version", true, new String[] { "PMVersion" });
        } else if(PM_ITERATION.equals(property)) {
            return new EnumPropertyDescriptor(this, PM_ITERATION, "Pm Iteration", true, new String[] { "PMIteration" });
        } else if(PM_PHASE.equals(property)) {
            return new EnumPropertyDescriptor(this, PM_PHASE, "Pm Phase", true, new String[] { "PMPhase" });
        } else if(PM_DISCIPLINE.equals(property)) {
            return new EnumPropertyDescriptor(this, PM_DISCIPLINE, "Pm Discipline", true, new String[] { "PMDiscipline" });
        } else if(PM_AUTHOR.equals(property)) {
            // DefaultsProvider is queried again on each call here, rather than the descriptor
            // reusing the value this element's field received when it was constructed.
            return new StringProperty(this, PM_AUTHOR, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        } else if(PM_CREATE_DATE_TIME.equals(property)) {
            return new StringProperty(this, PM_CREATE_DATE_TIME, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        } else if(PM_LAST_MODIFIED.equals(property)) {
            return new StringProperty(this, PM_LAST_MODIFIED, "Pm Last Modified", true, null);
        } else if(USER_ID.equals(property)) {
            return new StringProperty(this, USER_ID, "User ID", true, null);
        } else if(USER_ID_LAST_NUMERIC_VALUE.equals(property)) {
            return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE, "User IDLast Numeric Value", true, 0);
        } else if(DIRECTION.equals(property)) {
            return new IntPropertyDescriptor(this, DIRECTION, "Direction", false, DIRECTION_INOUT);
        } else {
            // Keys not handled here go to the superclass. Every dispatch method in this class ends
            // the same way, so a subclass key never shadows a key of this class unless the
            // subclass overrides first.
            return super.getProperty(property);
        }
    }

    @Override
    public ChangeListener2 getReferenceProperty(String property) {
        // The listeners are created lazily and cached in their fields, so repeated calls for a key
        // return the same object. That holds until a collection setter installs null and clears
        // the field; the next call then builds a new one. Stereotypes get a StereotypeListener,
        // and the other four collections get a CollectionListener.
        if(INITIAL_VALUES.equals(property)) {
            if(initialValuesListener == null) {
                initialValuesListener = new CollectionListener(this, INITIAL_VALUES);
            }
            return initialValuesListener;
        } else if(STEREOTYPES.equals(property)) {
            if(stereotypesListener == null) {
                stereotypesListener = new StereotypeListener(this, STEREOTYPES);
            }
            return stereotypesListener;
        } else if(COMMENTS.equals(property)) {
            if(commentsListener == null) {
                commentsListener = new CollectionListener(this, COMMENTS);
            }
            return commentsListener;
        } else if(VOICES.equals(property)) {
            if(voicesListener == null) {
                voicesListener = new CollectionListener(this, VOICES);
            }
            return voicesListener;
        } else if(REFERENCES.equals(property)) {
            if(referencesListener == null) {
                referencesListener = new CollectionListener(this, REFERENCES);
            }
            return referencesListener;
        }  else return super.getReferenceProperty(property);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
        // Each field is written only when it differs from its initial value. The load methods pass
        // the current field value as the fallback, so an attribute omitted here leaves that field
        // as it is on load. Example: qualityScore starts at -1, so a score of 5 is written and -1
        // is not.
        XmlElement element = super.buildSaveStateInner(context);
        if(!service)
            writeBoolean(element, SERVICE, service);
        if(behavior)
            writeBoolean(element, BEHAVIOR, behavior);
        if(conjugated)
            writeBoolean(element, CONJUGATED, conjugated);
        if(redefinedPort != null)
            writeChild(element, context, REDEFINED_PORT, redefinedPort, false);
        if(initialValues != null)
            writeChild(element, context, INITIAL_VALUES, initialValues, true);
        if(defaultValue != null)
            writeString(element, DEFAULT_VALUE, defaultValue);
        if(derived)
            writeBoolean(element, DERIVED, derived);
        if(derivedUnion)
            writeBoolean(element, DERIVED_UNION, derivedUnion);
        if(aggregation != AGGREGATION_NONE)
            writeInt(element, AGGREGATION, aggregation);
        // type_string and type are written under separate names. Since setType and setTypeString
        // each clear the other field, at most one of the two is ever written.
        if(typeString != null)
            writeString(element, "type_string", typeString);
        if(type != null)
            writeChild(element, context, TYPE, type, false);
        // This test, and those for multiplicity, visibility and plainDocumentation, also writes
        // when the value is null, so only the exact initial value ("" here) is left out.
        if(typeModifier == null || !typeModifier.equals(""))
            writeString(element, TYPE_MODIFIER, typeModifier);
        if(multiplicityDetail != null)
            writeChild(element, context, MULTIPLICITY_DETAIL, multiplicityDetail, true);
        if(multiplicity == null || !multiplicity.equals("Unspecified"))
            writeString(element, MULTIPLICITY, multiplicity);
        if(readOnly)
            writeBoolean(element, READ_ONLY, readOnly);
        if(staticFlag)
            writeBoolean(element, STATIC, staticFlag);
        if(leaf)
            writeBoolean(element, LEAF, leaf);
        // Visibility is stored as its code char widened to int, with -1 standing for null.
        // loadExtras reverses this with fromCode((char)n) and maps -1 to UNSPECIFIED through
        // setVisibility(null).
        if(visibility == null || !visibility.equals(Visibility.UNSPECIFIED))
            writeInt(element, VISIBILITY, (visibility == null ? -1 : (int)visibility.code));
        if(stereotypes != null)
            writeChild(element, context, STEREOTYPES, stereotypes, false);
        if(taggedValues != null)
            writeChild(element, context, TAGGED_VALUES, taggedValues, true);
        if(qualityScore != -1)
            writeInt(element, QUALITY_SCORE, qualityScore);
        if(qualityReason != null)
            writeString(element, QUALITY_REASON, qualityReason);
        if(comments != null)
            writeChild(element, context, COMMENTS, comments, true);
        if(documentation != null)
            writeString(element, DOCUMENTATION, documentation);
        if(plainDocumentation == null || !plainDocumentation.equals(""))
            writeString(element, "documentation_plain", plainDocumentation);
        if(voices != null)
            writeChild(element, context, VOICES, voices, true);
        if(references != null)
            writeChild(element, context, REFERENCES, references, true);
        if(transitFrom != null)
            writeString(element, TRANSIT_FROM, transitFrom);
        if(transitTo != null)
            writeString(element, TRANSIT_TO, transitTo);
        if(pmStatus != null)
           writeChild(element, context, PM_STATUS, pmStatus, false);
        if(pmDifficulty != null)
           writeChild(element, context, PM_DIFFICULTY, pmDifficulty, false);
        if(pmPriority != null)
           writeChild(element, context, PM_PRIORITY, pmPriority, false);
        if(pmVersion != null)
           writeChild(element, context, PM_VERSION, pmVersion, false);
        if(pmIteration != null)
           writeChild(element, context, PM_ITERATION, pmIteration, false);
        if(pmPhase != null)
           writeChild(element, context, PM_PHASE, pmPhase, false);
        if(pmDiscipline != null)
           writeChild(element, context, PM_DISCIPLINE, pmDiscipline, false);
        // Author and creation time are written on every save, even when null, and loadChildren
        // reads them back with null as the fallback.
        writeString(element, PM_AUTHOR, pmAuthor);
        writeString(element, PM_CREATE_DATE_TIME, pmCreateDateTime);
        if(pmLastModified != null)
           writeString(element, PM_LAST_MODIFIED, pmLastModified);
        if(userID != null)
           writeString(element, USER_ID, userID);
        if(userIdLastNumericValue != 0)
           writeInt(element, USER_ID_LAST_NUMERIC_VALUE, userIdLastNumericValue);
        if(direction != DIRECTION_INOUT)
           writeInt(element, DIRECTION, direction);
        return element;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void loadChildren(XmlElement element, ReadContext context, ReadOptions options) throws IOException, ParseException {
        // Every attribute is applied through its public setter, so loading fires the same events
        // and commitChange/registerChange calls as an edit. Most setters stay silent when the
        // value read equals the current one.
        super.loadChildren(element, context, options);
        setService(readBoolean(element, SERVICE, service));
        setBehavior(readBoolean(element, BEHAVIOR, behavior));
        setConjugated(readBoolean(element, CONJUGATED, conjugated));
        {
            // A missing child yields null and clears the list through the setter. Otherwise an
            // empty ValueSlot is installed first, so setInitialValues sees zero elements and skips
            // its per-element listener and tracker loop. The read nodes are then appended straight
            // to the list.
            ModelNode2[] array = readChildren(element, context, INITIAL_VALUES, (ModelNode2[])null, true, options);
            if(array == null) setInitialValues((ValueSlot)null);
            else {
                int size = array.length;
                setInitialValues(new ValueSlot());
                for(int i=0;i<size;i++)
                    initialValues.add(array[i]);
            }
        }
        setDefaultValue(readString(element, DEFAULT_VALUE, defaultValue));
        setDerived(readBoolean(element, DERIVED, derived));
        setDerivedUnion(readBoolean(element, DERIVED_UNION, derivedUnion));
        setAggregation(readInt(element, AGGREGATION, aggregation));
        setTypeString(readString(element, "type_string", typeString));
        setTypeModifier(readString(element, TYPE_MODIFIER, typeModifier));
        {
            // A missing child leaves multiplicityDetail unchanged instead of clearing it.
            // taggedValues below and the single references read in loadExtras behave the same way.
            MultiplicityDetail multiplicityDetail = (MultiplicityDetail)readChild(element, context, MULTIPLICITY_DETAIL, this.multiplicityDetail, true, options);
            if(multiplicityDetail != null)
                setMultiplicityDetail(multiplicityDetail);
        }
        setMultiplicity(readString(element, MULTIPLICITY, multiplicity));
        setReadOnly(readBoolean(element, READ_ONLY, readOnly));
        setStatic(readBoolean(element, STATIC, staticFlag));
        setLeaf(readBoolean(element, LEAF, leaf));
        {
            TaggedValueList taggedValues = (TaggedValueList)readChild(element, context, TAGGED_VALUES, this.taggedValues, true, options);
            if(taggedValues != null)
                setTaggedValues(taggedValues);
        }
        setQualityScore(readInt(element, QUALITY_SCORE, qualityScore));
        setQualityReason(readString(element, QUALITY_REASON, qualityReason));
        {
            // The comments, voices and references blocks follow the initial values block. The new
            // list is kept in a local, installed empty through the setter, then filled.
            ModelNode2[] array = readChildren(element, context, COMMENTS, (ModelNode2[])null, true, options);
            if(array == null) setComments((CommentList)null);
            else {
                int size = array.length;
                CommentList list = new CommentList();
                setComments(list);
                for(int i=0;i<size;i++) {
                list.add(array[i]);
                }
            }
        }
        setDocumentation(readString(element, DOCUMENTATION, documentation));
        setPlainDocumentation(readString(element, "documentation_plain", plainDocumentation));
        {
            ModelNode2[] array = readChildren(element, context, VOICES, (ModelNode2[])null, true, options);
            if(array == null) setVoices((VoiceList)null);
            else {
                int size = array.length;
                VoiceList list = new VoiceList();
                setVoices(list);
                for(int i=0;i<size;i++) {
                list.add(array[i]);
                }
            }
        }
        {
            ModelNode2[] array = readChildren(element, context, REFERENCES, (ModelNode2[])null, true, options);
            if(array == null) setReferences((ReferenceList)null);
            else {
                int size = array.length;
                ReferenceList list = new ReferenceList();
                setReferences(list);
                for(int i=0;i<size;i++) {
                list.add(array[i]);
                }
            }
        }
        setTransitFrom(readString(element, TRANSIT_FROM, transitFrom));
        setTransitTo(readString(element, TRANSIT_TO, transitTo));
        // Unlike the other reads, these fall back to null instead of the current field. Stored
        // data without these attributes therefore replaces the DefaultsProvider values with null.
        setPmAuthor(readString(element, PM_AUTHOR, (String)null));
        setPmCreateDateTime(readString(element, PM_CREATE_DATE_TIME, (String)null));
        setPmLastModified(readString(element, PM_LAST_MODIFIED, pmLastModified));
        setUserID(readString(element, USER_ID, userID));
        setUserIdLastNumericValue(readInt(element, USER_ID_LAST_NUMERIC_VALUE, userIdLastNumericValue));
        setDirection(readInt(element, DIRECTION, direction));
    }


    /**
     * {@inheritDoc}
     */
    @Override
    protected void loadExtras(XmlElement element, ReadContext context, ReadOptions options) throws IOException, ParseException {
        // Runs after super.loadExtras and reads the children passed to readChild or readChildren
        // with false: the redefined port, the type element, the stereotypes and the seven PM
        // elements. It also reads the visibility code.
        super.loadExtras(element, context, options);
        {
            ModelElement35 redefinedPort = (ModelElement35)readChild(element, context, REDEFINED_PORT, this.redefinedPort, false, options);
            if(redefinedPort != null)
                setRedefinedPort(redefinedPort);
        }
        {
            // setType runs only when a type child exists. Because setType clears typeString and
            // setTypeString clears type, whichever of the two runs last decides which form
            // remains.
            ModelNode2 type = readChild(element, context, TYPE, this.type, false, options);
            if(type != null)
                setType(type);
        }
        {
            // -1 is both the fallback for a missing attribute and the value buildSaveStateInner
            // writes for a null visibility. Either way it maps to UNSPECIFIED.
            int _ordinalVisibility = readInt(element, VISIBILITY, -1);
            if(_ordinalVisibility == -1) setVisibility((Visibility)null);
            else setVisibility(Visibility.fromCode((char)_ordinalVisibility));
        }
        {
            // A missing child clears the stereotypes through the setter. Otherwise an empty
            // StereotypeListImpl bound to this element is installed and the read nodes are added
            // to it.
            ModelNode2[] array = readChildren(element, context, STEREOTYPES, (ModelNode2[])null, false, options);
            if(array == null) setStereotypes((StereotypeList)null);
            else {
                int size = array.length;
                setStereotypes(new StereotypeListImpl(this));
                for(int i=0;i<size;i++) {
                stereotypes.add(array[i]);
                }
            }
        }
        {
            PmStatus pmStatus = (PmStatus)readChild(element, context, PM_STATUS, this.pmStatus, false, options);
            if(pmStatus != null)
                setPmStatus(pmStatus);
        }
        {
            PmDifficulty pmDifficulty = (PmDifficulty)readChild(element, context, PM_DIFFICULTY, this.pmDifficulty, false, options);
            if(pmDifficulty != null)
                setPmDifficulty(pmDifficulty);
        }
        {
            PmPriority pmPriority = (PmPriority)readChild(element, context, PM_PRIORITY, this.pmPriority, false, options);
            if(pmPriority != null)
                setPmPriority(pmPriority);
        }
        {
            PmVersion pmVersion = (PmVersion)readChild(element, context, PM_VERSION, this.pmVersion, false, options);
            if(pmVersion != null)
                setPmVersion(pmVersion);
        }
        {
            PmIteration pmIteration = (PmIteration)readChild(element, context, PM_ITERATION, this.pmIteration, false, options);
            if(pmIteration != null)
                setPmIteration(pmIteration);
        }
        {
            PmPhase pmPhase = (PmPhase)readChild(element, context, PM_PHASE, this.pmPhase, false, options);
            if(pmPhase != null)
                setPmPhase(pmPhase);
        }
        {
            PmDiscipline pmDiscipline = (PmDiscipline)readChild(element, context, PM_DISCIPLINE, this.pmDiscipline, false, options);
            if(pmDiscipline != null)
                setPmDiscipline(pmDiscipline);
        }
    }

    @Override
    public boolean setBooleanProperty(String property, boolean value) {
        // Returns true when the key is one of the eight boolean attributes handled here. Any other
        // key is decided by the superclass.
        if(SERVICE.equals(property)) {
            setService(value);
            return true;
        } else if(BEHAVIOR.equals(property)) {
            setBehavior(value);
            return true;
        } else if(CONJUGATED.equals(property)) {
            setConjugated(value);
            return true;
        } else if(DERIVED.equals(property)) {
            setDerived(value);
            return true;
        } else if(DERIVED_UNION.equals(property)) {
            setDerivedUnion(value);
            return true;
        } else if(READ_ONLY.equals(property)) {
            setReadOnly(value);
            return true;
        } else if(STATIC.equals(property)) {
            setStatic(value);
            return true;
        } else if(LEAF.equals(property)) {
            setLeaf(value);
            return true;
        }
        else return super.setBooleanProperty(property, value);
    }

    @Override
    public boolean isBooleanFlag(String property) {
        // Reads back the same eight flags that setBooleanProperty writes.
        if(SERVICE.equals(property)) {
            return isService();
        } else if(BEHAVIOR.equals(property)) {
            return isBehavior();
        } else if(CONJUGATED.equals(property)) {
            return isConjugated();
        } else if(DERIVED.equals(property)) {
            return isDerived();
        } else if(DERIVED_UNION.equals(property)) {
            return isDerivedUnion();
        } else if(READ_ONLY.equals(property)) {
            return isReadOnly();
        } else if(STATIC.equals(property)) {
            return isStatic();
        } else if(LEAF.equals(property)) {
            return isLeaf();
        }
        else return super.isBooleanFlag(property);
    }

    @Override
    public String getPropertyValue(String property) {
        // Renders attributes as text. Booleans and ints go through String.valueOf, TYPE goes
        // through getTypeString so a type element shows its name, and DOCUMENTATION returns the
        // plain text. VISIBILITY uses String.valueOf, which calls Visibility's toString and not
        // the getName used by getStringProperty.
        if(SERVICE.equals(property)) {
            return String.valueOf(isService());
        } else if(BEHAVIOR.equals(property)) {
            return String.valueOf(isBehavior());
        } else if(CONJUGATED.equals(property)) {
            return String.valueOf(isConjugated());
        } else if(DEFAULT_VALUE.equals(property)) {
            return getDefaultValue();
        } else if(DERIVED.equals(property)) {
            return String.valueOf(isDerived());
        } else if(DERIVED_UNION.equals(property)) {
            return String.valueOf(isDerivedUnion());
        } else if(AGGREGATION.equals(property)) {
            return String.valueOf(getAggregation());
        } else if(TYPE.equals(property)) {
            return getTypeString();
        } else if(TYPE_MODIFIER.equals(property)) {
            return getTypeModifier();
        } else if(MULTIPLICITY.equals(property)) {
            return getMultiplicity();
        } else if(READ_ONLY.equals(property)) {
            return String.valueOf(isReadOnly());
        } else if(STATIC.equals(property)) {
            return String.valueOf(isStatic());
        } else if(LEAF.equals(property)) {
            return String.valueOf(isLeaf());
        } else if(VISIBILITY.equals(property)) {
            return getVisibility() == null ? null : String.valueOf(getVisibility());
        } else if(QUALITY_SCORE.equals(property)) {
            return String.valueOf(getQualityScore());
        } else if(QUALITY_REASON.equals(property)) {
            return getQualityReason();
        } else if(DOCUMENTATION.equals(property)) {
            return getPlainDocumentation();
        } else if(TRANSIT_FROM.equals(property)) {
            return getTransitFrom();
        } else if(TRANSIT_TO.equals(property)) {
            return getTransitTo();
        } else if(PM_AUTHOR.equals(property)) {
            return getPmAuthor();
        } else if(PM_CREATE_DATE_TIME.equals(property)) {
            return getPmCreateDateTime();
        } else if(PM_LAST_MODIFIED.equals(property)) {
            return getPmLastModified();
        } else if(USER_ID.equals(property)) {
            return getUserID();
        } else if(USER_ID_LAST_NUMERIC_VALUE.equals(property)) {
            return String.valueOf(getUserIdLastNumericValue());
        } else if(DIRECTION.equals(property)) {
            return String.valueOf(getDirection());
        }
        else return super.getPropertyValue(property);
    }

    @Override
    public boolean setElementProperty(String property, ModelNode2 element) {
        // The node is cast to the field's type, so a node of another class throws
        // ClassCastException. A null passes the cast and clears the reference.
        if(REDEFINED_PORT.equals(property)) {
            setRedefinedPort((ModelElement35)element);
            return true;
        } else if(TYPE.equals(property)) {
            setType(element);
            return true;
        } else if(MULTIPLICITY_DETAIL.equals(property)) {
            setMultiplicityDetail((MultiplicityDetail)element);
            return true;
        } else if(TAGGED_VALUES.equals(property)) {
            setTaggedValues((TaggedValueList)element);
            return true;
        } else if(PM_STATUS.equals(property)) {
            setPmStatus((PmStatus)element);
            return true;
        } else if(PM_DIFFICULTY.equals(property)) {
            setPmDifficulty((PmDifficulty)element);
            return true;
        } else if(PM_PRIORITY.equals(property)) {
            setPmPriority((PmPriority)element);
            return true;
        } else if(PM_VERSION.equals(property)) {
            setPmVersion((PmVersion)element);
            return true;
        } else if(PM_ITERATION.equals(property)) {
            setPmIteration((PmIteration)element);
            return true;
        } else if(PM_PHASE.equals(property)) {
            setPmPhase((PmPhase)element);
            return true;
        } else if(PM_DISCIPLINE.equals(property)) {
            setPmDiscipline((PmDiscipline)element);
            return true;
        }
        else return super.setElementProperty(property, element);
    }

    @Override
    public ModelNode2 getElementProperty(String property) {
        // Mirrors setElementProperty for the same nine keys.
        if(REDEFINED_PORT.equals(property)) {
            return getRedefinedPort();
        } else if(TYPE.equals(property)) {
            return getType();
        } else if(MULTIPLICITY_DETAIL.equals(property)) {
            return getMultiplicityDetail();
        } else if(TAGGED_VALUES.equals(property)) {
            return getTaggedValues();
        } else if(PM_STATUS.equals(property)) {
            return getPmStatus();
        } else if(PM_DIFFICULTY.equals(property)) {
            return getPmDifficulty();
        } else if(PM_PRIORITY.equals(property)) {
            return getPmPriority();
        } else if(PM_VERSION.equals(property)) {
            return getPmVersion();
        } else if(PM_ITERATION.equals(property)) {
            return getPmIteration();
        } else if(PM_PHASE.equals(property)) {
            return getPmPhase();
        } else if(PM_DISCIPLINE.equals(property)) {
            return getPmDiscipline();
        }
        else return super.getElementProperty(property);
    }

    @Override
    public boolean setCollectionProperty(String property, ElementReference list) {
        // Each list is cast to ElementList3 and wrapped in the typed list the field expects, and a
        // null list clears the collection. STEREOTYPES always builds a StereotypeListImpl, passing
        // the list through as given.
        if(INITIAL_VALUES.equals(property)) {
            setInitialValues(list == null ? null : new ValueSlot((ElementList3)list));
            return true;
        } else if(STEREOTYPES.equals(property)) {
            setStereotypes(new StereotypeListImpl(this, (ElementList3)list));
            return true;
        } else if(COMMENTS.equals(property)) {
            setComments(list == null ? null : new CommentList((ElementList3)list));
            return true;
        } else if(VOICES.equals(property)) {
            setVoices(list == null ? null : new VoiceList((ElementList3)list));
            return true;
        } else if(REFERENCES.equals(property)) {
            setReferences(list == null ? null : new ReferenceList((ElementList3)list));
            return true;
        }
        else return super.setCollectionProperty(property, list);
    }

    @Override
    public ElementReference getCollectionProperty(String property) {
        if(INITIAL_VALUES.equals(property)) {
            return getInitialValues();
        } else if(STEREOTYPES.equals(property)) {
            return getStereotypes();
        } else if(COMMENTS.equals(property)) {
            return getComments();
        } else if(VOICES.equals(property)) {
            return getVoices();
        } else if(REFERENCES.equals(property)) {
            return getReferences();
        }
        else return super.getCollectionProperty(property);
    }

    @Override
    public boolean addCollectionProperty(String property, ElementReference list) {
        // Replaces the collection just as setCollectionProperty does, without merging, and leaves
        // STEREOTYPES to the superclass.
        if(INITIAL_VALUES.equals(property)) {
            setInitialValues(list == null ? null : new ValueSlot((ElementList3)list));
            return true;
        } else if(COMMENTS.equals(property)) {
            setComments(list == null ? null : new CommentList((ElementList3)list));
            return true;
        } else if(VOICES.equals(property)) {
            setVoices(list == null ? null : new VoiceList((ElementList3)list));
            return true;
        } else if(REFERENCES.equals(property)) {
            setReferences(list == null ? null : new ReferenceList((ElementList3)list));
            return true;
        }
        else return super.addCollectionProperty(property, list);
    }

    @Override
    public ElementReference getListProperty(String property) {
        // These getters create an empty list when none exists, so for these four keys the result
        // is never null.
        if(INITIAL_VALUES.equals(property)) {
            return getInitialValues();
        } else if(COMMENTS.equals(property)) {
            return getComments();
        } else if(VOICES.equals(property)) {
            return getVoices();
        } else if(REFERENCES.equals(property)) {
            return getReferences();
        }
        else return super.getListProperty(property);
    }


    @Override
    public void onChange(String property, ElementFactory5 holder) {
        // Stores the holder that getProperty later hands to the ElementCommand descriptor of the
        // same key. A second call for a key replaces the earlier holder.
        if(INITIAL_VALUES.equals(property)) {
            initialValuesHolder = holder;
        } else if(COMMENTS.equals(property)) {
            commentsHolder = holder;
        } else if(VOICES.equals(property)) {
            voicesHolder = holder;
        } else if(REFERENCES.equals(property)) {
            referencesHolder = holder;

        } else super.onChange(property, holder);
    }


    /**
     * {@inheritDoc}
     */
    @Override
    protected boolean isLocalOnly() {
        // Returns true as soon as any owned child reports isOwnedByDiagram. The superclass decides
        // only when no child matches. Items of each collection are cast to ModelElement35, so
        // every item must be one or the cast throws.
        if(references != null) {
            for(Iterator iter = references.iterator();iter.hasNext();) {
                ModelElement35 child = (ModelElement35)iter.next();
                if(child.isOwnedByDiagram())
                    return true;
            }
        }
        if(voices != null) {
            for(Iterator iter = voices.iterator();iter.hasNext();) {
                ModelElement35 child = (ModelElement35)iter.next();
                if(child.isOwnedByDiagram())
                    return true;
            }
        }
        if(comments != null) {
            for(Iterator iter = comments.iterator();iter.hasNext();) {
                ModelElement35 child = (ModelElement35)iter.next();
                if(child.isOwnedByDiagram())
                    return true;
            }
        }
        if(taggedValues != null && taggedValues.isOwnedByDiagram())
            return true;
        if(multiplicityDetail != null && multiplicityDetail.isOwnedByDiagram())
            return true;
        if(initialValues != null) {
            for(Iterator iter = initialValues.iterator();iter.hasNext();) {
                ModelElement35 child = (ModelElement35)iter.next();
                if(child.isOwnedByDiagram())
                    return true;
            }
        }
        return super.isLocalOnly();
    }

    /**
     * Set a String property
     *
     */
    @Override
    public boolean setStringProperty(String property, String value) {
        // DOCUMENTATION here sets the plain text, while setStringPropertyB sets the HTML form.
        // TYPE sets typeString, which drops any type element.
        if(DEFAULT_VALUE.equals(property)) {
            setDefaultValue(value);
            return true;
        } else if(TYPE.equals(property)) {
            setTypeString(value);
            return true;
        } else if(QUALITY_REASON.equals(property)) {
            setQualityReason(value);
            return true;
        } else if(DOCUMENTATION.equals(property)) {
            setPlainDocumentation(value);
            return true;
        } else if(TRANSIT_FROM.equals(property)) {
            setTransitFrom(value);
            return true;
        } else if(TRANSIT_TO.equals(property)) {
            setTransitTo(value);
            return true;
        } else if(PM_AUTHOR.equals(property)) {
            setPmAuthor(value);
            return true;
        } else if(PM_CREATE_DATE_TIME.equals(property)) {
            setPmCreateDateTime(value);
            return true;
        } else if(PM_LAST_MODIFIED.equals(property)) {
            setPmLastModified(value);
            return true;
        } else if(USER_ID.equals(property)) {
            setUserID(value);
            return true;
        }
        else return super.setStringProperty(property, value);
    }

    /**
     * Set an int property
     *
     */
    @Override
    public boolean setIntProperty(String property, int value) {
        // Values are stored as given, with no check against the AGGREGATION_ or DIRECTION_ codes.
        if(AGGREGATION.equals(property)) {
            setAggregation(value);
            return true;
        } else if(QUALITY_SCORE.equals(property)) {
            setQualityScore(value);
            return true;
        } else if(USER_ID_LAST_NUMERIC_VALUE.equals(property)) {
            setUserIdLastNumericValue(value);
            return true;
        } else if(DIRECTION.equals(property)) {
            setDirection(value);
            return true;
        }
        else return super.setIntProperty(property, value);
    }

    /**
     * Gets an int property
     *
     */
    @Override
    public int getIntProperty(String property) {
        if(AGGREGATION.equals(property)) {
            return getAggregation();
        } else if(QUALITY_SCORE.equals(property)) {
            return getQualityScore();
        } else if(USER_ID_LAST_NUMERIC_VALUE.equals(property)) {
            return getUserIdLastNumericValue();
        } else if(DIRECTION.equals(property)) {
            return getDirection();
        }
        else return super.getIntProperty(property);
    }

    /**
     * Set an property that is a model element
     *
     */
    @Override
    public boolean setElementPropertyB(String property, ModelNode2 value) {
        // Sets the type element, which clears typeString. hasStringProperty below stores the
        // string form instead.
        if(TYPE.equals(property)) {
            setType(value);
            return true;
        }
        else return super.setElementPropertyB(property, value);
    }

    /**
     * Set an property that is a string value (not an element)
     *
     */
    @Override
    public boolean hasStringProperty(String property, String value) {
        // For TYPE, stores value as typeString, clearing any type element, and returns true.
        if(TYPE.equals(property)) {
            setTypeString(value);
            return true;
        }
        else return super.hasStringProperty(property, value);
    }

    /**
     * Set an enum string property
     *
     */
    @Override
    public boolean setEnumProperty(String property, String value) {
        // VISIBILITY is looked up by name. If fromName yields null, setVisibility stores
        // UNSPECIFIED.
        if(TYPE_MODIFIER.equals(property)) {
            setTypeModifier(value);
            return true;
        } else if(MULTIPLICITY.equals(property)) {
            setMultiplicity(value);
            return true;
        } else if(VISIBILITY.equals(property)) {
            setVisibility(Visibility.fromName(value));
            return true;
        }
        else return super.setEnumProperty(property, value);
    }

    /**
     * Gets an enum string property
     *
     */
    @Override
    public String getStringProperty(String property) {
        // VISIBILITY is returned through getName, the form that setEnumProperty accepts back
        // through fromName.
        if(TYPE_MODIFIER.equals(property)) {
            return getTypeModifier();
        } else if(MULTIPLICITY.equals(property)) {
            return getMultiplicity();
        } else if(VISIBILITY.equals(property)) {
            Visibility v = getVisibility();
            return v == null ? null : v.getName();
        }
        else return super.getStringProperty(property);
    }

    /**
     * Set an property that is a model element
     *
     */
    @Override
    public boolean addElementProperty(String property, ModelNode2 value) {
        if(MULTIPLICITY_DETAIL.equals(property)) {
            setMultiplicityDetail((MultiplicityDetail)value);
            return true;
        } else if(TAGGED_VALUES.equals(property)) {
            setTaggedValues((TaggedValueList)value);
            return true;
        }
        else return super.addElementProperty(property, value);
    }

    /**
     * Get a model element property that is an element
     *
     */
    @Override
    public ModelNode2 getElementRef(String property) {
        if(MULTIPLICITY_DETAIL.equals(property)) {
            return getMultiplicityDetail();
        } else if(TAGGED_VALUES.equals(property)) {
            return getTaggedValues();
        }
        else return super.getElementRef(property);
    }

    /**
     * Set a string property in its HTML form
     *
     */
    @Override
    public boolean setStringPropertyB(String property, String value) {
        // Stores the HTML documentation, which getDocumentation returns ahead of the plain text
        // whenever it is non-null.
        if(DOCUMENTATION.equals(property)) {
            setDocumentation(value);
            return true;
        }
        else return super.setStringPropertyB(property, value);
    }

    /**
     * Get an string property (string)
     *
     */
    @Override
    public String getStringPropertyFlag(String property, boolean raw) {
        // raw is passed to getDocumentation as its asHtml argument. True may convert plain text to
        // HTML, and false returns it as stored.
        if(DOCUMENTATION.equals(property)) {
            return getDocumentation(raw);
        }
        else return super.getStringPropertyFlag(property, raw);
    }

// -----------------------------------
// --- Local instance variables=======
// -----------------------------------

    /**
     * The behavior flag
     */
    private boolean behavior = false;


    /**
     * The behavior flag
     */
    public void setBehavior(boolean value) {
        if (behavior != value) {
            boolean prev = behavior;
            behavior = value;
            commitChange();
            fireBoolChange(BEHAVIOR, prev, value);
            registerChange();
        }
    }

    /**
     * The behavior flag
     */
    public boolean isBehavior() {
        return behavior;
    }

    /**
     * True if conjugated
     */
    private boolean conjugated = false;

    /**
     * True if conjugated
     */
    public void setConjugated(boolean value) {
        if (conjugated != value) {
            boolean prev = conjugated;
            conjugated = value;
            commitChange();
            fireBoolChange(CONJUGATED, prev, value);
            registerChange();
        }
    }

    /**
     * True if conjugated
     */
    public boolean isConjugated() {
        return conjugated;
    }

    /**
     * The Redefined Port value
     */
    private ModelElement35 redefinedPort = null;

    /**
     * The redefinedPort property (the Redefined Port value).
     *
     */
    public void setRedefinedPort(ModelElement35 value) {
        // The comparison is by identity, so a distinct node that is equal to the current one still
        // counts as a change. The event fires before the PmListener moves from the old target to
        // the new one. Clearing to null also drops the listener, so the next target gets a new
        // PmListener.
        if (redefinedPort != value) {
            ModelElement35 prev = redefinedPort;
            redefinedPort = value;
            commitChange();
            fireChange(REDEFINED_PORT, prev, value);
            registerChange();
            if (prev != null) {
                prev.removeReferencedBy(redefinedPortListener);
            }
            if (value != null) {
                if (redefinedPortListener == null) {
                    redefinedPortListener = new PmListener(this, REDEFINED_PORT);
                }
                value.addReferencedBy(redefinedPortListener);
            } else redefinedPortListener = null;
        }
    }

    /**
     * The redefinedPort property (the Redefined Port value).
     *
     */
    public ModelElement35 getRedefinedPort() {
        return redefinedPort;
    }
    /**
     * Change listener for redefinedPort dependency
     */
    private ChangeListener2 redefinedPortListener;

    /**
     * The initial values of the property.
     */
    private ValueSlot initialValues;

    /**
     * Sets the initial values and fires a change.
     *
     */
    public void setInitialValues(ValueSlot collection) {
        // Always fires. ensureInitialValues calls the two-argument form with false instead.
        setInitialValues(collection, true);
    }
    /**
     * Change listener for initialValues collection
     */
    private ChangeListener2 initialValuesListener;

    /**
     * Holder for the initialValues collection
     */
    private ElementFactory5 initialValuesHolder;

    /**
     * Returns the initial values, creating the list if it does not exist.
     *
     */
    public ValueSlot getInitialValues() {
        return ensureInitialValues(true);
    }

    /**
     * Replaces the initial values, moving the listeners to the new list; the
     * change is fired only when asked.
     *
     */
    public void setInitialValues(ValueSlot collection, boolean fire) {
        // Has no equality check: every call unhooks and releases the previous list, and fires when
        // fire is true. The field is assigned first, so the listener detaching below works on the
        // old list's elements while the field already holds the new one.
        ValueSlot prev = initialValues;
        initialValues = collection;
        if (prev != null) {
            if (initialValuesListener != null) {
                ModelNode2[] elements = prev.getElements();
                // getElements may return null, which counts as zero elements here and in the loop
                // below.
                int size = elements == null ? 0 : elements.length;
                for(int i=0;i<size;i++)
                 elements[i].removeReferencedBy(initialValuesListener);
            }
            prev.release();
        }
        if (collection != null) {
            ModelNode2[] elements = collection.getElements();
            int size = elements == null ? 0 : elements.length;
            // The listener is fetched only when the new list has elements. For an empty list it
            // may stay null until a later call.
            if (size > 0 && initialValuesListener == null) {
                initialValuesListener = getReferenceProperty(INITIAL_VALUES);
            }
            for(int i=0;i<size;i++) {
                elements[i].addReferencedBy(initialValuesListener);
                ChangeTracker tracker = elements[i].getChangeTracker();
                if (tracker != null) {
                    // re-tracking must not lose the element's subscriptions
                    Subscription[] tmpSubscriptions = null;
                    try {
                        // The views are copied before track runs. The finally block clears them
                        // and adds the copies back, so they are restored even if track throws,
                        // after which the exception still propagates.
                        tmpSubscriptions = elements[i].getModelViewArray();
                        tracker.track(elements[i], false);
                        elements[i].setChangeTracker(tracker);
                    } finally {
                        if (tmpSubscriptions != null) {
                            elements[i].clearViewsNoCheck();
                            for (int k=0;k<tmpSubscriptions.length;k++) {
                                elements[i].addModelView(tmpSubscriptions[k]);
                            }
                        }
                    }
                }
            }
            // attach gets true here and in the comments, voices and references setters, and false
            // in setStereotypes.
            collection.attach(this, INITIAL_VALUES, true);
        } else initialValuesListener = null;
        if (fire) {
            commitChange();
            fireChange(INITIAL_VALUES, prev, collection);
            registerChange();
        }
    }

    /**
     * Returns the initial values; an empty list is created first, without
     * notification, if asked and none exists.
     *
     */
    protected ValueSlot ensureInitialValues(boolean createIfNull) {
        // getInitialValues, getCollectionProperty and getListProperty all come here with true, so
        // none of them returns null.
        if (createIfNull && initialValues == null) setInitialValues(new ValueSlot(), false);
        return initialValues;
    }

    /**
     * The default value of the property.
     *
     *
     */
    private String defaultValue = null;

    /**
     * The Default Value of a property.
     */
    public void setDefaultValue(String value) {
        // The identity test covers the both-null and same-instance cases, and equals then catches
        // equal text. An event fires only for a real change, including null to text and text to
        // null. The other String setters use the same test.
        if ((defaultValue != value) && (defaultValue == null || !defaultValue.equals(value))) {
            String prev = defaultValue;
            defaultValue = value;
            commitChange();
            fireChange(DEFAULT_VALUE, prev, value);
            registerChange();
        }
    }

    /**
     * The Default Value of a property.
     */
    public String getDefaultValue() {
        return defaultValue;
    }
    /**
     * True if the property is derived
     */
    private boolean derived = false;

    /**
     * True if the property is derived
     */
    public void setDerived(boolean value) {
        if (derived != value) {
            boolean prev = derived;
            derived = value;
            commitChange();
            fireBoolChange(DERIVED, prev, value);
            registerChange();
        }
    }

    /**
     * True if the property is derived
     */
    public boolean isDerived() {
        return derived;
    }

    /**
     * True if the property is a derived union
     */
    private boolean derivedUnion = false;

    /**
     * True if the property is a derived union
     */
    public void setDerivedUnion(boolean value) {
        if (derivedUnion != value) {
            boolean prev = derivedUnion;
            derivedUnion = value;
            commitChange();
            fireBoolChange(DERIVED_UNION, prev, value);
            registerChange();
        }
    }

    /**
     * True if the property is a derived union
     */
    public boolean isDerivedUnion() {
        return derivedUnion;
    }

    /**
     * The Aggregation kind of a property.
     *
     */
    private int aggregation = 0;

    /**
     * The Aggregation kind of a property.
     *
     */
    public void setAggregation(int value) {
        if (aggregation != value) {
            int prev = aggregation;
            aggregation = value;
            commitChange();
            fireIntChange(AGGREGATION, prev, value);
            registerChange();
        }
    }

    /**
     * The Aggregation kind of a property.
     *
     */
    public int getAggregation() {
        return aggregation;
    }
    /**
     * The property Type.
     *
     */

    private ModelNode2 type;

    /**
     * The type as plain text, used while no type element is set
     */
    private String typeString = null;

    /**
     * Change listener for type dependency
     */
    private ChangeListener2 typeListener = new AttributeBinding(this, TYPE);

    /**
     * Added to each new type element with addChangeListener, alongside typeListener's
     * addReferencedBy. Both are removed from the old element whenever setType or setTypeString
     * replaces it.
     */
    private PropertyChangeListener propertyListener = new ArgumentsChangeListener(this, "PROP_TYPE");
    /**
     * The property Type; clears the type string.
     *
     */
    public void setType(ModelNode2 element) {
        // With a null argument the value is unchanged only when neither type nor typeString is
        // set, so setType(null) also clears a string type. A non-null argument is compared with
        // equals. Example: typeString "int" and setType(null) fires with old value "int" and new
        // value null.
        boolean eq;
        if (element == null)
            eq = (type == null && typeString == null);
        else if (type == null) eq = false;
        else eq = element.equals(type);
        if (eq) return;
        if (type != null) {
            type.removeReferencedBy(typeListener);
            type.removeChangeListener(propertyListener);
        }
        // The event's old value is whichever form was held, a node or a String, so listeners of
        // TYPE must handle both.
        Object prev = type != null ? (Object)type : (Object)typeString;
        type = element;
        typeString = null;
        if (element != null) {
            element.addReferencedBy(typeListener);
            element.addChangeListener(propertyListener);
        }
        commitChange();
        fireChange(TYPE, prev, element);
        registerChange();
    }

    /**
     * The property Type.
     *
     */
    public ModelNode2 getType() {
        return type;
    }

    /**
     * The property type string; clears the type element.
     *
     */
    public void setTypeString(String value) {
        // Mirror of setType: setTypeString(null) clears a type element, and any non-null string
        // replaces one. Only listener removal is needed here, because no element remains to hold
        // them.
        boolean eq;
        if (value == null)
            eq = (typeString == null && type == null);
        else if (typeString == null)
            eq = false;
        else
            eq = value.equals(typeString);
        if (eq) return;
        if (this.type != null) {
            this.type.removeReferencedBy(typeListener);
            this.type.removeChangeListener(propertyListener);
        }
        Object prev = typeString != null ? (Object)typeString : (Object)this.type;
        typeString = value;
        type = null;
        commitChange();
        fireChange(TYPE, prev, value);
        registerChange();
    }

    /**
     * The property type string, or the name of the type element if no
     * string is set.
     *
     */
    public String getTypeString() {
        // Example: typeString null and a type element whose getName returns "Engine" gives
        // "Engine". With both fields null the result is null.
        if (typeString == null && type != null)
            return type.getName();
        return typeString;
    }

    /**
     * Records the changes of the type string and the type against the stored element.
     */
    @Override
    protected void addDiagramExtras(XmlElement element, ReferenceInfo info, ChangeContext context) {
        // Compares the live type_string and type with the stored XmlElement and adds ChangeEntry
        // records to info. With no stored element, each value that is set becomes an entry of kind
        // 'a' carrying only a new value.
        super.addDiagramExtras(element, info, context);
        if (element == null) {
            if (typeString != null) {
                ChangeEntry entry = new ChangeEntry('a', "type_string");
                entry.setNewValue(typeString);
                info.addEntry(entry);
            }
        } else {
            PropertyValue property = element.getProperty("type_string");
            // A stored value that is absent or null, while the live string is set, gives a 'u'
            // entry with a new value only.
            if (property == null || property.getValue() == null) {
                if (typeString != null) {
                    ChangeEntry entry = new ChangeEntry('u', "type_string");
                    entry.setNewValue(typeString);
                    info.addEntry(entry);
                }
            } else {
                String newType = property.stringValue();
                // A stored string against a live null also counts as different, so the entry then
                // carries a null new value.
                if (typeString == null || !typeString.equals(newType)) {
                    ChangeEntry entry = new ChangeEntry('u', "type_string");
                    entry.setNewValue(typeString);
                    entry.setOldValue(newType);
                    info.addEntry(entry);
                }
            }
        }
        if (element == null) {
            if (this.type != null) {
                ChangeEntry entry = new ChangeEntry('a', "type");
                entry.setNewValue(context.getReference(this.type, null));
                info.addEntry(entry);
            }
        } else {
            PropertyValue property = element.getProperty("type");
            ModelNode2 child = this.type;
            // Here an entry is added only if the context returns reference info for the live type.
            if (property == null || property.getValue() == null) {
                if (child != null) {
                    ReferenceInfo extra = context.getReference(child, null);
                    if (extra != null) {
                        ChangeEntry entry = new ChangeEntry('u', "type");
                        entry.setNewValue(extra);
                        info.addEntry(entry);
                    }
                }
            } else {
                // The context compares the live type with the stored reference. A result of kind
                // 'd' becomes a 'd' entry holding that result as old value, and any other result
                // becomes a 'u' entry. A null result records nothing.
                TypeRef newType = property.getReference();
                ReferenceInfo extra = context.getReference(child, newType);
                if (extra != null) {
                    if (extra.getKind() == 'd') {
                        ChangeEntry entry = new ChangeEntry('d', "type");
                        entry.setOldValue(extra);
                        info.addEntry(entry);
                    } else {
                        ChangeEntry entry = new ChangeEntry('u', "type");
                        entry.setNewValue(extra);
                         String[] _txtRef = new String[1];
                          int[] _intRef = new int[1];
                          // The stored element is looked up by the reference's path and, if that
                          // fails, by its element id. The one-slot arrays receive extra outputs of
                          // the lookups. If neither lookup finds it, the entry is added with no
                          // old value.
                          XmlElement elem = context.getSavedModel().findByPath(newType.getPath(), _txtRef, _intRef);
                           if(elem == null) {
                               String[] _txtRef2 = new String[1];
                           elem = context.getSavedModel().findById(newType.getElementId(), _txtRef, _intRef, _txtRef2);
                           }
                           if(elem != null) {
                               // The old value is rebuilt from the found element's id, type and
                               // name plus the lookup outputs, and is marked resolved.
                               ReferenceInfo info2 = new ReferenceInfo('n', ReferenceInfo.DEFAULT_KIND, elem.getId(), _txtRef[0], elem.getType(), _intRef[0]);
                           info2.setName(elem.getName());
                           info2.setResolved(true);
                           entry.setOldValue(info2);
                           }
                            info.addEntry(entry);
                           }
                        
                }
            }
        }
    }
    /**
     * The typeModifier of a Property
     */
    private String typeModifier = "";

    /**
     * The typeModifier of a Property
     */
    public void setTypeModifier(String value) {
        if ((typeModifier != value) && (typeModifier == null || !typeModifier.equals(value))) {
            String prev = typeModifier;
            typeModifier = value;
            commitChange();
            fireChange(TYPE_MODIFIER, prev, value);
            registerChange();
        }
    }

    /**
     * The typeModifier of a Property
     */
    public String getTypeModifier() {
        return typeModifier;
    }
    /**
     * The Multiplicity Details for the property.
     *
     */
    private MultiplicityDetail multiplicityDetail = null;

    /**
     * Change listener for multiplicityDetail dependency
     */
    private ChangeListener2 multiplicityDetailListener;

    /**
     * The Multiplicity Details for the property.
     *
     */
    public void setMultiplicityDetail(MultiplicityDetail value) {
        // Same shape as setRedefinedPort, but with a TaggedValueListener. After the listener is
        // attached, the new value is tracked again by its own tracker, without the view copy that
        // the collection setters make.
        if (multiplicityDetail != value) {
            MultiplicityDetail prev = multiplicityDetail;
            multiplicityDetail = value;
            commitChange();
            fireChange(MULTIPLICITY_DETAIL, prev, value);
            registerChange();
            if (prev != null) {
                prev.removeReferencedBy(multiplicityDetailListener);
            }
            if (value != null) {
                if (multiplicityDetailListener == null) {
                    multiplicityDetailListener = new TaggedValueListener(this, MULTIPLICITY_DETAIL);
                }
                value.addReferencedBy(multiplicityDetailListener);
                ChangeTracker tracker = value.getChangeTracker();
                if (tracker != null) {
                    tracker.track(value, false);
                    value.setChangeTracker(tracker);
                }
            } else multiplicityDetailListener = null;
        }
    }

    /**
     * The Multiplicity Details for the property.
     *
     */
    public MultiplicityDetail getMultiplicityDetail() {
        return multiplicityDetail;
    }
    /**
     * The multiplicity of a property.
     *
     */
    private String multiplicity = "Unspecified";

    /**
     * The multiplicity of a property.
     *
     */
    public void setMultiplicity(String value) {
        // No equality test: every call commits, fires and registers, even with the current value,
        // and null is accepted.
        String prev = multiplicity;
        multiplicity = value;
        commitChange();
        fireChange(MULTIPLICITY, prev, value);
        registerChange();
    }

    /**
     * The multiplicity of a property.
     *
     */
    public String getMultiplicity() {
        return multiplicity;
    }
    /**
     * True if read-only
     */
    private boolean readOnly = false;

    /**
     * True if read-only
     */
    public void setReadOnly(boolean value) {
        if (readOnly != value) {
            boolean prev = readOnly;
            readOnly = value;
            commitChange();
            fireBoolChange(READ_ONLY, prev, value);
            registerChange();
        }
    }

    /**
     * True if read-only
     */
    public boolean isReadOnly() {
        return readOnly;
    }

    /**
     * True if static
     */
    private boolean staticFlag = false;

    /**
     * True if static
     */
    public void setStatic(boolean value) {
        if (staticFlag != value) {
            boolean prev = staticFlag;
            staticFlag = value;
            commitChange();
            fireBoolChange(STATIC, prev, value);
            registerChange();
        }
    }

    /**
     * True if static
     */
    public boolean isStatic() {
        return staticFlag;
    }

    /**
     * True if leaf
     */
    private boolean leaf = false;

    /**
     * True if leaf
     */
    public void setLeaf(boolean value) {
        if (leaf != value) {
            boolean prev = leaf;
            leaf = value;
            commitChange();
            fireBoolChange(LEAF, prev, value);
            registerChange();
        }
    }

    /**
     * True if leaf
     */
    public boolean isLeaf() {
        return leaf;
    }

    /**
     * The visibility of this element.
     *
     */
    private Visibility visibility = Visibility.UNSPECIFIED;

    /**
     * The visibility of this element; null sets the default.
     *
     */
    public void setVisibility(Visibility value) {
        // null becomes UNSPECIFIED, so after this runs the field is never null and prev.getName()
        // on the next call is safe from null. The event carries names rather than Visibility
        // objects and fires on every call.
        if (value == null) value = Visibility.UNSPECIFIED;
        Visibility prev = visibility;
        visibility = value;
        commitChange();
        fireChange(VISIBILITY, prev.getName(), value.getName());
        registerChange();
    }

    /**
     * The visibility of this element.
     *
     */
    public Visibility getVisibility() {
        return visibility;
    }
    /**
     * Stereotypes
     */
    private StereotypeList stereotypes = null;

    /**
     * Sets the stereotypes and fires a change.
     *
     */
    public void setStereotypes(StereotypeList collection) {
        setStereotypes(collection, true);
    }
    /**
     * Change listener for stereotypes collection
     */
    private ChangeListener2 stereotypesListener;

    /**
     * Returns the stereotypes, creating the list if it does not exist.
     *
     */
    public StereotypeList getStereotypes() {
        return ensureStereotypes(true);
    }

    /**
     * Replaces the stereotypes, moving the listeners to the new list; the
     * change is fired only when asked.
     *
     */
    public void setStereotypes(StereotypeList collection, boolean fire) {
        // Same sequence as setInitialValues, except that the new elements are not tracked again
        // and attach receives false.
        StereotypeList prev = stereotypes;
        stereotypes = collection;
        if (prev != null) {
            if (stereotypesListener != null) {
                ModelNode2[] elements = prev.getElements();
                int size = elements == null ? 0 : elements.length;
                for(int i=0;i<size;i++)
                 elements[i].removeReferencedBy(stereotypesListener);
            }
            prev.release();
        }
        if (collection != null) {
            ModelNode2[] elements = collection.getElements();
            int size = elements == null ? 0 : elements.length;
            if (size > 0 && stereotypesListener == null) {
                stereotypesListener = getReferenceProperty(STEREOTYPES);
            }
            for(int i=0;i<size;i++) {
                elements[i].addReferencedBy(stereotypesListener);
            }
            collection.attach(this, STEREOTYPES, false);
        } else stereotypesListener = null;
        if (fire) {
            commitChange();
            fireChange(STEREOTYPES, prev, collection);
            registerChange();
        }
    }

    /**
     * Returns the stereotypes; an empty list is created first, without
     * notification, if asked and none exists.
     *
     */
    protected StereotypeList ensureStereotypes(boolean createIfNull) {
        // The silent empty list is a StereotypeListImpl bound to this element.
        // getProperty(STEREOTYPES) creates it too.
        if (createIfNull && stereotypes == null) setStereotypes(new StereotypeListImpl(this), false);
        return stereotypes;
    }
    /**
     * TaggedValues for an Element
     */
    private TaggedValueList taggedValues = null;

    /**
     * Change listener for taggedValues dependency
     */
    private ChangeListener2 taggedValuesListener;

    /**
     * The Tagged Values for the element.
     *
     */
    public void setTaggedValues(TaggedValueList value) {
        // Same listener and tracker handling as setMultiplicityDetail, here with the TAGGED_VALUES
        // key.
        if (taggedValues != value) {
            TaggedValueList prev = taggedValues;
            taggedValues = value;
            commitChange();
            fireChange(TAGGED_VALUES, prev, value);
            registerChange();
            if (prev != null) {
                prev.removeReferencedBy(taggedValuesListener);
            }
            if (value != null) {
                if (taggedValuesListener == null) {
                    taggedValuesListener = new TaggedValueListener(this, TAGGED_VALUES);
                }
                value.addReferencedBy(taggedValuesListener);
                ChangeTracker tracker = value.getChangeTracker();
                if (tracker != null) {
                    tracker.track(value, false);
                    value.setChangeTracker(tracker);
                }
            } else taggedValuesListener = null;
        }
    }

    /**
     * The Tagged Values for the element.
     *
     */
    public TaggedValueList getTaggedValues() {
        return taggedValues;
    }
    /**
     * The Quality Score for Model Element.
     *
     */
    private int qualityScore = -1;

    /**
     * The Quality Score for Model Element.
     *
     */
    public void setQualityScore(int value) {
        if (qualityScore != value) {
            int prev = qualityScore;
            qualityScore = value;
            commitChange();
            fireIntChange(QUALITY_SCORE, prev, value);
            registerChange();
        }
    }

    /**
     * The Quality Score for Model Element.
     *
     */
    public int getQualityScore() {
        return qualityScore;
    }

    /**
     * The Quality Reason for Model Element.
     *
     */
    private String qualityReason = null;

    /**
     * The Quality Reason for Model Element.
     *
     */
    public void setQualityReason(String value) {
        if ((qualityReason != value) && (qualityReason == null || !qualityReason.equals(value))) {
            String prev = qualityReason;
            qualityReason = value;
            commitChange();
            fireChange(QUALITY_REASON, prev, value);
            registerChange();
        }
    }

    /**
     * The Quality Reason for Model Element.
     *
     */
    public String getQualityReason() {
        return qualityReason;
    }
    /**
     * Comments attached to the element.
     *
     */
    private CommentList comments = null;

    /**
     * Sets the comments and fires a change.
     *
     */
    public void setComments(CommentList collection) {
        setComments(collection, true);
    }
    /**
     * Change listener for comments collection
     */
    private ChangeListener2 commentsListener;

    /**
     * Holder for the comments collection
     */
    private ElementFactory5 commentsHolder;

    /**
     * Returns the comments, creating the list if it does not exist.
     *
     */
    public CommentList getComments() {
        return ensureComments(true);
    }

    /**
     * Replaces the comments, moving the listeners to the new list; the
     * change is fired only when asked.
     *
     */
    public void setComments(CommentList collection, boolean fire) {
        // Same sequence as setInitialValues, using commentsListener and the COMMENTS key.
        CommentList prev = comments;
        comments = collection;
        if (prev != null) {
            if (commentsListener != null) {
                ModelNode2[] elements = prev.getElements();
                int size = elements == null ? 0 : elements.length;
                for(int i=0;i<size;i++)
                 elements[i].removeReferencedBy(commentsListener);
            }
            prev.release();
        }
        if (collection != null) {
            ModelNode2[] elements = collection.getElements();
            int size = elements == null ? 0 : elements.length;
            if (size > 0 && commentsListener == null) {
                commentsListener = getReferenceProperty(COMMENTS);
            }
            for(int i=0;i<size;i++) {
                elements[i].addReferencedBy(commentsListener);
                ChangeTracker tracker = elements[i].getChangeTracker();
                if (tracker != null) {
                    Subscription[] tmpSubscriptions = null;
                    try {
                        tmpSubscriptions = elements[i].getModelViewArray();
                        tracker.track(elements[i], false);
                        elements[i].setChangeTracker(tracker);
                    } finally {
                        if (tmpSubscriptions != null) {
                            elements[i].clearViewsNoCheck();
                            for (int k=0;k<tmpSubscriptions.length;k++) {
                                elements[i].addModelView(tmpSubscriptions[k]);
                            }
                        }
                    }
                }
            }
            collection.attach(this, COMMENTS, true);
        } else commentsListener = null;
        if (fire) {
            commitChange();
            fireChange(COMMENTS, prev, collection);
            registerChange();
        }
    }

    /**
     * Returns the comments; an empty list is created first, without
     * notification, if asked and none exists.
     *
     */
    protected CommentList ensureComments(boolean createIfNull) {
        if (createIfNull && comments == null) setComments(new CommentList(), false);
        return comments;
    }

    /**
     * HTML documentation for an Element.
     *
     */
    private String documentation = null;

    /**
     * HTML documentation for an Element.
     *
     */
    public void setDocumentation(String value) {
        // After the DOCUMENTATION event carrying the HTML strings, a separate htmlDocumentation
        // event is fired, always from false to true whatever the values are.
        if ((documentation != value) && (documentation == null || !documentation.equals(value))) {
            String prev = documentation;
            documentation = value;
            commitChange();
            fireChange(DOCUMENTATION, prev, value);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    public String getHtmlDocumentation() {
        return getDocumentation(true);
    }

    /**
     * Returns the HTML documentation if set; otherwise the plain documentation,
     * converted to HTML when asked.
     *
     */
    public String getDocumentation(boolean asHtml) {
        // Any non-null HTML string, even an empty one, is returned before the plain text. Example:
        // documentation null and plainDocumentation "Speed": false returns "Speed", and true
        // returns TextUtils.toHtml("Speed").
        if (documentation != null) {
            return documentation;
        }
        if (asHtml) {
            return TextUtils.toHtml(plainDocumentation);
        } else return plainDocumentation;
    }

    /**
     * The plain text documentation of the element.
     *
     */
    public void setPlainDocumentation(String value) {
        // Fires under the same DOCUMENTATION key as setDocumentation, with plain text as old and
        // new value, followed by the same htmlDocumentation event.
        if ((plainDocumentation != value) && (plainDocumentation == null || !plainDocumentation.equals(value))) {
            String prev = plainDocumentation;
            plainDocumentation = value;
            commitChange();
            fireChange(DOCUMENTATION, prev, value);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    /**
     * The plain text documentation of the element.
     *
     */
    public String getPlainDocumentation() {
        return plainDocumentation;
    }
    /**
     * The plain text documentation of the element.
     */
    private String plainDocumentation = "";
    /**
     * The Voices for this Element.
     */
    private VoiceList voices = null;

    /**
     * Sets the voices and fires a change.
     *
     */
    public void setVoices(VoiceList collection) {
        setVoices(collection, true);
    }
    /**
     * Change listener for voices collection
     */
    private ChangeListener2 voicesListener;

    /**
     * Holder for the voices collection
     */
    private ElementFactory5 voicesHolder;

    /**
     * Returns the voices, creating the list if it does not exist.
     *
     */
    public VoiceList getVoices() {
        return ensureVoices(true);
    }

    /**
     * Replaces the voices, moving the listeners to the new list; the change
     * is fired only when asked.
     *
     */
    public void setVoices(VoiceList collection, boolean fire) {
        // Same sequence as setInitialValues, using voicesListener and the VOICES key.
        VoiceList prev = voices;
        voices = collection;
        if (prev != null) {
            if (voicesListener != null) {
                ModelNode2[] elements = prev.getElements();
                int size = elements == null ? 0 : elements.length;
                for(int i=0;i<size;i++)
                 elements[i].removeReferencedBy(voicesListener);
            }
            prev.release();
        }
        if (collection != null) {
            ModelNode2[] elements = collection.getElements();
            int size = elements == null ? 0 : elements.length;
            if (size > 0 && voicesListener == null) {
                voicesListener = getReferenceProperty(VOICES);
            }
            for(int i=0;i<size;i++) {
                elements[i].addReferencedBy(voicesListener);
                ChangeTracker tracker = elements[i].getChangeTracker();
                if (tracker != null) {
                    Subscription[] tmpSubscriptions = null;
                    try {
                        tmpSubscriptions = elements[i].getModelViewArray();
                        tracker.track(elements[i], false);
                        elements[i].setChangeTracker(tracker);
                    } finally {
                        if (tmpSubscriptions != null) {
                            elements[i].clearViewsNoCheck();
                            for (int k=0;k<tmpSubscriptions.length;k++) {
                                elements[i].addModelView(tmpSubscriptions[k]);
                            }
                        }
                    }
                }
            }
            collection.attach(this, VOICES, true);
        } else voicesListener = null;
        if (fire) {
            commitChange();
            fireChange(VOICES, prev, collection);
            registerChange();
        }
    }

    /**
     * Returns the voices; an empty list is created first, without
     * notification, if asked and none exists.
     *
     */
    protected VoiceList ensureVoices(boolean createIfNull) {
        if (createIfNull && voices == null) setVoices(new VoiceList(), false);
        return voices;
    }
    /**
     * The references of the element.
     *
     */
    private ReferenceList references = null;

    /**
     * Sets the references and fires a change.
     *
     */
    public void setReferences(ReferenceList collection) {
        setReferences(collection, true);
    }
    /**
     * Change listener for references collection
     */
    private ChangeListener2 referencesListener;

    /**
     * Holder for the references collection
     */
    private ElementFactory5 referencesHolder;

    /**
     * Returns the references, creating the list if it does not exist.
     *
     */
    public ReferenceList getReferences() {
        return ensureReferences(true);
    }

    /**
     * Replaces the references, moving the listeners to the new list; the
     * change is fired only when asked.
     *
     */
    public void setReferences(ReferenceList collection, boolean fire) {
        // Same sequence as setInitialValues, using referencesListener and the REFERENCES key.
        ReferenceList prev = references;
        references = collection;
        if (prev != null) {
            if (referencesListener != null) {
                ModelNode2[] elements = prev.getElements();
                int size = elements == null ? 0 : elements.length;
                for(int i=0;i<size;i++)
                 elements[i].removeReferencedBy(referencesListener);
            }
            prev.release();
        }
        if (collection != null) {
            ModelNode2[] elements = collection.getElements();
            int size = elements == null ? 0 : elements.length;
            if (size > 0 && referencesListener == null) {
                referencesListener = getReferenceProperty(REFERENCES);
            }
            for(int i=0;i<size;i++) {
                elements[i].addReferencedBy(referencesListener);
                ChangeTracker tracker = elements[i].getChangeTracker();
                if (tracker != null) {
                    Subscription[] tmpSubscriptions = null;
                    try {
                        tmpSubscriptions = elements[i].getModelViewArray();
                        tracker.track(elements[i], false);
                        elements[i].setChangeTracker(tracker);
                    } finally {
                        if (tmpSubscriptions != null) {
                            elements[i].clearViewsNoCheck();
                            for (int k=0;k<tmpSubscriptions.length;k++) {
                                elements[i].addModelView(tmpSubscriptions[k]);
                            }
                        }
                    }
                }
            }
            collection.attach(this, REFERENCES, true);
        } else referencesListener = null;
        if (fire) {
            commitChange();
            fireChange(REFERENCES, prev, collection);
            registerChange();
        }
    }

    /**
     * Returns the references; an empty list is created first, without
     * notification, if asked and none exists.
     *
     */
    protected ReferenceList ensureReferences(boolean createIfNull) {
        if (createIfNull && references == null) setReferences(new ReferenceList(), false);
        return references;
    }
    /**
     * The transit-from value
     */
    private String transitFrom = null;

    /**
     * The transit-from value
     */
    public void setTransitFrom(String value) {
        if ((transitFrom != value) && (transitFrom == null || !transitFrom.equals(value))) {
            String prev = transitFrom;
            transitFrom = value;
            commitChange();
            fireChange(TRANSIT_FROM, prev, value);
            registerChange();
        }
    }

    /**
     * The transit-from value
     */
    public String getTransitFrom() {
        return transitFrom;
    }

    /**
     * The transit-to value
     */
    private String transitTo = null;

    /**
     * The transit-to value
     */
    public void setTransitTo(String value) {
        if ((transitTo != value) && (transitTo == null || !transitTo.equals(value))) {
            String prev = transitTo;
            transitTo = value;
            commitChange();
            fireChange(TRANSIT_TO, prev, value);
            registerChange();
        }
    }

    /**
     * The transit-to value
     */
    public String getTransitTo() {
        return transitTo;
    }
    /**
     * The PM status element
     */
    private PmStatus pmStatus = null;

    /**
     * Change listener for PMStatus dependency
     */
    private ChangeListener2 pmStatusListener;

    /**
     * The PM status element
     */
    public void setPmStatus(PmStatus pmStatus) {
        // This follows the redefinedPort pattern: identity check, event first, then the PmListener
        // moves. The same holds for the other PM setters below.
        if (this.pmStatus != pmStatus) {
            PmStatus prev = this.pmStatus;
            this.pmStatus = pmStatus;
            commitChange();
            fireChange(PM_STATUS, prev, pmStatus);
            registerChange();
            if (prev != null) {
                prev.removeReferencedBy(pmStatusListener);
            }
            if (pmStatus != null) {
                if (pmStatusListener == null) {
                    pmStatusListener = new PmListener(this, PM_STATUS);
                }
                pmStatus.addReferencedBy(pmStatusListener);
            } else pmStatusListener = null;
        }
    }

    /**
     * The PM status element
     */
    public PmStatus getPmStatus() {
        return pmStatus;
    }
    /**
     * The PM difficulty element
     */
    private PmDifficulty pmDifficulty = null;

    /**
     * Change listener for PMDifficulty dependency
     */
    private ChangeListener2 pmDifficultyListener;

    /**
     * The PM difficulty element
     */
    public void setPmDifficulty(PmDifficulty pmDifficulty) {
        if (this.pmDifficulty != pmDifficulty) {
            PmDifficulty prev = this.pmDifficulty;
            this.pmDifficulty = pmDifficulty;
            commitChange();
            fireChange(PM_DIFFICULTY, prev, pmDifficulty);
            registerChange();
            if (prev != null) {
                prev.removeReferencedBy(pmDifficultyListener);
            }
            if (pmDifficulty != null) {
                if (pmDifficultyListener == null) {
                    pmDifficultyListener = new PmListener(this, PM_DIFFICULTY);
                }
                pmDifficulty.addReferencedBy(pmDifficultyListener);
            } else pmDifficultyListener = null;
        }
    }

    /**
     * The PM difficulty element
     */
    public PmDifficulty getPmDifficulty() {
        return pmDifficulty;
    }
    /**
     * The PM priority element
     */
    private PmPriority pmPriority = null;

    /**
     * Change listener for PMPriority dependency
     */
    private ChangeListener2 pmPriorityListener;

    /**
     * The PM priority element
     */
    public void setPmPriority(PmPriority pmPriority) {
        if (this.pmPriority != pmPriority) {
            PmPriority prev = this.pmPriority;
            this.pmPriority = pmPriority;
            commitChange();
            fireChange(PM_PRIORITY, prev, pmPriority);
            registerChange();
            if (prev != null) {
                prev.removeReferencedBy(pmPriorityListener);
            }
            if (pmPriority != null) {
                if (pmPriorityListener == null) {
                    pmPriorityListener = new PmListener(this, PM_PRIORITY);
                }
                pmPriority.addReferencedBy(pmPriorityListener);
            } else pmPriorityListener = null;
        }
    }

    /**
     * The PM priority element
     */
    public PmPriority getPmPriority() {
        return pmPriority;
    }
    /**
     * The PM version element
     */
    private PmVersion pmVersion = null;

    /**
     * Change listener for PMVersion dependency
     */
    private ChangeListener2 pmVersionListener;

    /**
     * The PM version element
     */
    public void setPmVersion(PmVersion pmVersion) {
        if (this.pmVersion != pmVersion) {
            PmVersion prev = this.pmVersion;
            this.pmVersion = pmVersion;
            commitChange();
            fireChange(PM_VERSION, prev, pmVersion);
            registerChange();
            if (prev != null) {
                prev.removeReferencedBy(pmVersionListener);
            }
            if (pmVersion != null) {
                if (pmVersionListener == null) {
                    pmVersionListener = new PmListener(this, PM_VERSION);
                }
                pmVersion.addReferencedBy(pmVersionListener);
            } else pmVersionListener = null;
        }
    }

    /**
     * The PM version element
     */
    public PmVersion getPmVersion() {
        return pmVersion;
    }
    /**
     * The PM iteration element
     */
    private PmIteration pmIteration = null;

    /**
     * Change listener for PMIteration dependency
     */
    private ChangeListener2 pmIterationListener;

    /**
     * The PM iteration element
     */
    public void setPmIteration(PmIteration pmIteration) {
        if (this.pmIteration != pmIteration) {
            PmIteration prev = this.pmIteration;
            this.pmIteration = pmIteration;
            commitChange();
            fireChange(PM_ITERATION, prev, pmIteration);
            registerChange();
            if (prev != null) {
                prev.removeReferencedBy(pmIterationListener);
            }
            if (pmIteration != null) {
                if (pmIterationListener == null) {
                    pmIterationListener = new PmListener(this, PM_ITERATION);
                }
                pmIteration.addReferencedBy(pmIterationListener);
            } else pmIterationListener = null;
        }
    }

    /**
     * The PM iteration element
     */
    public PmIteration getPmIteration() {
        return pmIteration;
    }
    /**
     * The PM phase element
     */
    private PmPhase pmPhase = null;

    /**
     * Change listener for PMPhase dependency
     */
    private ChangeListener2 pmPhaseListener;

    /**
     * The PM phase element
     */
    public void setPmPhase(PmPhase pmPhase) {
        if (this.pmPhase != pmPhase) {
            PmPhase prev = this.pmPhase;
            this.pmPhase = pmPhase;
            commitChange();
            fireChange(PM_PHASE, prev, pmPhase);
            registerChange();
            if (prev != null) {
                prev.removeReferencedBy(pmPhaseListener);
            }
            if (pmPhase != null) {
                if (pmPhaseListener == null) {
                    pmPhaseListener = new PmListener(this, PM_PHASE);
                }
                pmPhase.addReferencedBy(pmPhaseListener);
            } else pmPhaseListener = null;
        }
    }

    /**
     * The PM phase element
     */
    public PmPhase getPmPhase() {
        return pmPhase;
    }
    /**
     * The PM discipline element
     */
    private PmDiscipline pmDiscipline = null;

    /**
     * Change listener for PMDiscipline dependency
     */
    private ChangeListener2 pmDisciplineListener;

    /**
     * The PM discipline element
     */
    public void setPmDiscipline(PmDiscipline pmDiscipline) {
        if (this.pmDiscipline != pmDiscipline) {
            PmDiscipline prev = this.pmDiscipline;
            this.pmDiscipline = pmDiscipline;
            commitChange();
            fireChange(PM_DISCIPLINE, prev, pmDiscipline);
            registerChange();
            if (prev != null) {
                prev.removeReferencedBy(pmDisciplineListener);
            }
            if (pmDiscipline != null) {
                if (pmDisciplineListener == null) {
                    pmDisciplineListener = new PmListener(this, PM_DISCIPLINE);
                }
                pmDiscipline.addReferencedBy(pmDisciplineListener);
            } else pmDisciplineListener = null;
        }
    }

    /**
     * The PM discipline element
     */
    public PmDiscipline getPmDiscipline() {
        return pmDiscipline;
    }
    /**
     * The Author string/text.
     *
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();

    /**
     * The Author string/text.
     *
     */
    public void setPmAuthor(String value) {
        if ((pmAuthor != value) && (pmAuthor == null || !pmAuthor.equals(value))) {
            String prev = pmAuthor;
            pmAuthor = value;
            commitChange();
            fireChange(PM_AUTHOR, prev, value);
            registerChange();
        }
    }

    /**
     * The Author string/text.
     *
     */
    public String getPmAuthor() {
        return pmAuthor;
    }
    /**
     * The creation date-time of the element.
     *
     */
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();

    /**
     * The creation date-time of the element.
     *
     */
    public void setPmCreateDateTime(String value) {
        if ((pmCreateDateTime != value) && (pmCreateDateTime == null || !pmCreateDateTime.equals(value))) {
            String prev = pmCreateDateTime;
            pmCreateDateTime = value;
            commitChange();
            fireChange(PM_CREATE_DATE_TIME, prev, value);
            registerChange();
        }
    }

    /**
     * The creation date-time of the element.
     *
     */
    public String getPmCreateDateTime() {
        return pmCreateDateTime;
    }
    /**
     * The last-modified date-time of the element.
     *
     */
    private String pmLastModified = null;

    /**
     * The last-modified date-time of the element. Unlike the other setters,
     * this one does not call registerChange().
     *
     */
    public void setPmLastModified(String value) {
        if ((pmLastModified != value) && (pmLastModified == null || !pmLastModified.equals(value))) {
            String prev = pmLastModified;
            pmLastModified = value;
            commitChange();
            fireChange(PM_LAST_MODIFIED, prev, value);
        }
    }

    /**
     * The last-modified date-time of the element.
     *
     */
    public String getPmLastModified() {
        return pmLastModified;
    }

    /**
     * The user-assigned ID of the element.
     *
     */
    private String userID = null;

    /**
     * The user-assigned ID of the element.
     *
     */
    public void setUserID(String value) {
        // After the change is registered, ElementIdManager is asked to refresh this element. An
        // unchanged value skips that call along with the event.
        if ((userID != value) && (userID == null || !userID.equals(value))) {
            String prev = userID;
            userID = value;
            commitChange();
            fireChange(USER_ID, prev, value);
            registerChange();
            ElementIdManager.getInstance().refreshElement(this);
        }
    }

    /**
     * The user-assigned ID of the element.
     *
     */
    public String getUserID() {
        return userID;
    }

    /**
     * The last numeric value used for user IDs.
     *
     */
    private int userIdLastNumericValue = 0;

    /**
     * The last numeric value used for user IDs.
     *
     */
    public void setUserIdLastNumericValue(int value) {
        if (userIdLastNumericValue != value) {
            int prev = userIdLastNumericValue;
            userIdLastNumericValue = value;
            commitChange();
            fireIntChange(USER_ID_LAST_NUMERIC_VALUE, prev, value);
            registerChange();
        }
    }

    /**
     * The last numeric value used for user IDs.
     *
     */
    public int getUserIdLastNumericValue() {
        return userIdLastNumericValue;
    }

    /**
     * The direction of this element.
     *
     */
    private int direction = DIRECTION_INOUT;

    /**
     * The direction of this element.
     *
     */
    public void setDirection(int value) {
        // No check against the three DIRECTION_ codes. buildSaveStateInner writes any value other
        // than DIRECTION_INOUT.
        if (direction != value) {
            int prev = direction;
            direction = value;
            commitChange();
            fireIntChange(DIRECTION, prev, value);
            registerChange();
        }
    }

    /**
     * The direction of this element.
     *
     */
    public int getDirection() {
        return direction;
    }
}
