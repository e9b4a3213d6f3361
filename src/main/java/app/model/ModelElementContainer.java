/*
 * Holds the import flag, rich and plain documentation, the stereotype, tagged-value, comment,
 * voice and reference containers, the quality, transit and identifier values, and the
 * project-management values of a model element. It exposes them three ways: typed getters and
 * setters, generic accessors that pick a branch by comparing the name argument with the string
 * constants and pass unknown names to the superclass, and XML save and load. Every setter changes
 * the field only when the new value differs, then calls commitChange, fires a change event and, in
 * all but one setter, registerChange. Setters of container and element values also move a
 * per-property listener from the old value (or its elements) to the new one. Loading runs in two
 * passes: loadChildren for simple values and the comment, voice, reference and tagged-value
 * children, then loadExtras for stereotypes, project-management values and the value element.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Base class for model elements that can be imported. It holds the
 * import flag together with stereotypes, tagged values, documentation,
 * annotation lists and project management properties.
 */
public abstract class ModelElementContainer extends ModelElement {

    /**
     * Each name constant below is the key the generic accessors compare against, the property name
     * carried by change events, and the XML name used by buildSaveStateInner and the two load
     * methods, so renaming one changes the names written to saved files; the plain documentation
     * is stored under this documentation name with "_plain" appended.
     */
    public static final String IMPORT = "import";

    public static final String IMPORT_LOCATION = "importLocation";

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

    public static final String FIXED = "fixed";

    public static final int MODE_NONE = 0;

    public static final int MODE_FIRST = 1;

    public static final int MODE_SECOND = 2;

    public static final String XSD_ID = "xsdId";

    public static final String VALUE = "value";

    /**
     * False is the default, and buildSaveStateInner writes the flag only when it is true, so a
     * saved element without the attribute loads back as not imported.
     */
    private boolean imported = false;
    private String importLocation = null;
    /**
     * Stays null until a list is set or ensureStereotypes(true) creates an empty one;
     * getStereotypes and getProperty(STEREOTYPES) both trigger that creation.
     */
    private StereotypeList stereotypeContainer = null;
    /**
     * Created on demand through getReferenceProperty, added to every element of the current
     * stereotype list and removed from the elements of a list being replaced; set back to null
     * when the list is cleared.
     */
    private ChangeListener2 stereotypeListener;
    private TaggedValueList taggedValueContainer = null;
    /**
     * Created when the first non-null tagged-value container is set and dropped when the container
     * is set to null, so the next container gets a fresh listener.
     */
    private ChangeListener2 taggedValueListener;
    /**
     * Minus one marks the score as unset: buildSaveStateInner writes the score only when it
     * differs from -1, and getProperty offers -1 as the descriptor default.
     */
    private int qualityScore = -1;
    private String qualityReason = null;
    private CommentList commentList = null;
    private ChangeListener2 commentListener;
    /**
     * Factory handed in through onChange for the comments collection and passed to the
     * ElementCommand descriptor built by getProperty; it is null until onChange has been called
     * with the comments name, and the voices and references slots below behave the same way.
     */
    private ElementFactory5 commentsSlot;
    /**
     * Rich documentation; when non-null it takes precedence over the plain text in
     * resolveDocumentation, and it is written to XML only when non-null.
     */
    private String documentation;
    /**
     * Starts as the empty string, and the empty string is the one value buildSaveStateInner leaves
     * out; a null plain text is still written, so null and empty are kept apart across a save.
     */
    private String documentationPlain = "";

    private VoiceList voiceList = null;
    private ChangeListener2 voiceListener;
    private ElementFactory5 voicesSlot;
    private ReferenceList referenceList = null;
    private ChangeListener2 referenceListener;
    private ElementFactory5 referencesSlot;

    private String transitFrom = null;
    private String transitTo = null;
    private PmStatus pmStatus = null;
    /**
     * Each project-management value has its own listener field, created by its setter when a
     * non-null value is first set and reset to null when the value is cleared.
     */
    private ChangeListener2 pmStatusListener;
    private PmDifficulty pmDifficulty = null;
    private ChangeListener2 pmDifficultyListener;
    private PmPriority pmPriority = null;
    private ChangeListener2 pmPriorityListener;
    private PmVersion pmVersion = null;
    private ChangeListener2 pmVersionListener;
    private PmIteration pmIteration = null;
    private ChangeListener2 pmIterationListener;
    private PmPhase pmPhase = null;
    private ChangeListener2 pmPhaseListener;
    private PmDiscipline pmDiscipline = null;
    private ChangeListener2 pmDisciplineListener;
    /**
     * Author and creation time are filled from the DefaultsProvider singleton when the object is
     * constructed; buildSaveStateInner writes both unconditionally, and loadChildren replaces both
     * with what the XML holds.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();

    private String pmLastModified = null;
    private String userID = null;
    /**
     * Zero is the default and is not written to XML; the same holds for fixed below.
     */
    private int userIDLastNumericValue = 0;

    private int fixed = 0;
    private String xsdId = null;
    /**
     * Only null or a node whose type name is XSDSimpleType or ValueSpecification reaches this
     * field, because setValue ignores any other node.
     */
    private ModelNode2 value = null;
    private ChangeListener2 valueListener;

    /**
     * Constructs with an element type.
     *
     * @param type the element type.
     */
    public ModelElementContainer(ElementType type) {
        super(type);
    }

    /**
     * Set the imported flag.
     *
     * @param imported true if imported, false otherwise.
     */
    public void setImported(boolean imported) {
        // Nothing happens when the flag already has the requested value, e.g. setImported(true) on
        // an imported element fires no event; on a real flip the order is commitChange, then the
        // event with old and new value, then registerChange, the same order the other setters use.
        if (this.imported != imported) {
            boolean old = this.imported;
            this.imported = imported;
            commitChange();
            fireBoolChange(IMPORT, old, imported);
            registerChange();
        }
    }

    /**
     * Return the imported flag.
     *
     * @return true if imported, false otherwise.
     */
    public boolean isImported() {
        return imported;
    }

    /**
     * Gets a property descriptor for the specified property name.
     *
     * @param name the property name.
     * @return the property descriptor.
     */
    @Override
    public PropertyDescriptor getProperty(String name) {
        // A new descriptor object is built on every call, so callers get no shared descriptor
        // instance; names that match no branch fall through to the superclass.
        if (IMPORT.equals(name)) {
            return new BooleanPropertyDescriptor(this, IMPORT, "Import", true,
                                                 false);
        } else if (IMPORT_LOCATION.equals(name)) {
            return new StringProperty(this, IMPORT_LOCATION,
                                      "Import Location", true, null);
        } else if (STEREOTYPES.equals(name)) {
            // The call to ensureStereotypes(true) creates and installs an empty stereotype list,
            // without committing or firing an event, when none exists yet, so after this
            // descriptor has been requested buildSaveStateInner writes a stereotypes child even
            // for an element with no stereotypes.
            return new ProxyValueHolder(this, STEREOTYPES, "Stereotypes",
                                        false, new String[]{"Stereotype"},
                                        ensureStereotypes(true));
        } else if (TAGGED_VALUES.equals(name)) {
            // Tagged values are described by their own descriptor type and restricted to the
            // TaggedValueContainer type name.
            return new TaggedValuesDescriptor(this, TAGGED_VALUES,
                                              "Tagged Values", true,
                                              new String[]{
                                                      "TaggedValueContainer"},
                                              false);
        } else if (QUALITY_SCORE.equals(name)) {
            return new IntPropertyDescriptor(this, QUALITY_SCORE,
                                             "Quality Score", true, -1);
        } else if (QUALITY_REASON.equals(name)) {
            return new StringProperty(this, QUALITY_REASON, "Quality Reason",
                                      true, null);
        } else if (COMMENTS.equals(name)) {
            // The commentsSlot factory given here may still be null when onChange has not been
            // called for comments; the voices and references branches below pass their slots the
            // same way.
            return new ElementCommand(this, COMMENTS, "Comments", true,
                                      new String[]{"Comment"}, commentsSlot);
        } else if (DOCUMENTATION.equals(name)) {
            return new DocumentationProperty(this, DOCUMENTATION,
                                             "Documentation",
                                             true, null);
        } else if (VOICES.equals(name)) {
            return new ElementCommand(this, VOICES, "Voices", true,
                                      new String[]{"Voice"}, voicesSlot);
        } else if (REFERENCES.equals(name)) {
            return new ElementCommand(this, REFERENCES,
                                      "References", true,
                                      new String[]{"Reference"},
                                      referencesSlot);
        } else if (TRANSIT_FROM.equals(name)) {
            return new StringProperty(this, TRANSIT_FROM, "Transit From",
                                      true, null);
        } else if (TRANSIT_TO.equals(name)) {
            return new StringProperty(this, TRANSIT_TO, "Transit To", true,
                                      null);
        } else if (PM_STATUS.equals(name)) {
            // Each project-management property is offered as an enumeration descriptor limited to
            // one type name; the matching setter takes a node of the corresponding Java type, cast
            // in setElementProperty.
            return new EnumPropertyDescriptor(this, PM_STATUS,
                                              "Pm Status", true,
                                              new String[]{"PMStatus"});
        } else if (PM_DIFFICULTY.equals(name)) {
            return new EnumPropertyDescriptor(this, PM_DIFFICULTY,
                                              "Pm Difficulty", true,
                                              new String[]{"PMDifficulty"});
        } else if (PM_PRIORITY.equals(name)) {
            return new EnumPropertyDescriptor(this, PM_PRIORITY,
                                              "Pm Priority", true,
                                              new String[]{"PMPriority"});
        } else if (PM_VERSION.equals(name)) {
            return new EnumPropertyDescriptor(this, PM_VERSION,
                                              "Pm Version", true,
                                              new String[]{"PMVersion"});
        } else if (PM_ITERATION.equals(name)) {
            return new EnumPropertyDescriptor(this, PM_ITERATION,
                                              "Pm Iteration", true,
                                              new String[]{"PMIteration"});
        } else if (PM_PHASE.equals(name)) {
            return new EnumPropertyDescriptor(this, PM_PHASE,
                                              "Pm Phase", true,
                                              new String[]{"PMPhase"});
        } else if (PM_DISCIPLINE.equals(name)) {
            return new EnumPropertyDescriptor(this, PM_DISCIPLINE,
                                              "Pm Discipline", true,
                                              new String[]{"PMDiscipline"});
        } else if (PM_AUTHOR.equals(name)) {
            // The defaults for author and creation time are read from DefaultsProvider at the
            // moment the descriptor is built, the same source the field initialisers use at
            // construction.
            return new StringProperty(this, PM_AUTHOR, "Pm Author", true,
                                      DefaultsProvider.getInstance().getDefaultAuthor());
        } else if (PM_CREATE_DATE_TIME.equals(name)) {
            return new StringProperty(this, PM_CREATE_DATE_TIME,
                                      "Pm Create Date Time", true,
                                      DefaultsProvider.getInstance().getCreateDateTime());
        } else if (PM_LAST_MODIFIED.equals(name)) {
            return new StringProperty(this, PM_LAST_MODIFIED,
                                      "Pm Last Modified", true, null);
        } else if (USER_ID.equals(name)) {
            return new StringProperty(this, USER_ID, "User ID", true,
                                      null);
        } else if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
            return new IntPropertyDescriptor(this,
                                             USER_ID_LAST_NUMERIC_VALUE,
                                             "User IDLast Numeric Value", true,
                                             0);
        } else if (FIXED.equals(name)) {
            return new IntPropertyDescriptor(this, FIXED, "Fixed", true,
                                             0);
        } else if (XSD_ID.equals(name)) {
            return new StringProperty(this, XSD_ID, "Xsd Id", true, null);
        } else if (VALUE.equals(name)) {
            // The two type names listed here are exactly the ones setValue accepts, so a value
            // chosen through this descriptor passes setValue's type check.
            return new EnumPropertyDescriptor(this, VALUE, "Value", true,
                                              new String[]{"XSDSimpleType",
                                                           "ValueSpecification"});
        } else {
            return super.getProperty(name);
        }
    }

    /**
     * Return the change listener for collection dependent properties.
     *
     * @param name the dependent property.
     * @return the change listener.
     */
    @Override
    public ChangeListener2 getReferenceProperty(String name) {
        // Each listener is created once and cached in its field, so repeated calls return the same
        // instance; the list setters rely on that to remove from old elements the very listener
        // they added. Stereotypes get a StereotypeListener, comments, voices and references a
        // CollectionListener; tagged values and the project-management values create their
        // listeners inside their setters instead.
        if (STEREOTYPES.equals(name)) {
            if (stereotypeListener == null) {
                stereotypeListener = new StereotypeListener(this, name);
            }
            return stereotypeListener;
        } else if (COMMENTS.equals(name)) {
            if (commentListener == null) {
                commentListener = new CollectionListener(this, name);
            }
            return commentListener;
        } else if (VOICES.equals(name)) {
            if (voiceListener == null) {
                voiceListener = new CollectionListener(this, name);
            }
            return voiceListener;
        } else if (REFERENCES.equals(name)) {
            if (referenceListener == null) {
                referenceListener = new CollectionListener(this, name);
            }
            return referenceListener;
        } else {
            return super.getReferenceProperty(name);
        }
    }

    /**
     * Write the object to XML.
     *
     * @param context the write context for the XML.
     * @return the generated XmlElement node for this object.
     * @throws IOException when an error occurred during the write.
     */
    @Override
    protected XmlElement buildSaveStateInner(WriteContext context)
            throws IOException {
        // The superclass content is written first and only non-default values are added after it;
        // for an element left at its defaults the additions are just the author and creation-time
        // attributes.
        XmlElement element = super.buildSaveStateInner(context);
        if (imported) {
            writeBoolean(element, IMPORT, imported);
        }
        if (importLocation != null) {
            writeString(element, IMPORT_LOCATION, importLocation);
        }
        // Stereotypes are written with the last flag false while comments, voices, references and
        // tagged values use true; the readers use the same flags, false for stereotypes in
        // loadExtras and true for the others in loadChildren.
        if (stereotypeContainer != null) {
            writeChild(element, context, STEREOTYPES, stereotypeContainer, false);
        }
        if (taggedValueContainer != null) {
            writeChild(element, context, TAGGED_VALUES, taggedValueContainer, true);
        }
        if (qualityScore != -1) {
            writeInt(element, QUALITY_SCORE, qualityScore);
        }
        if (qualityReason != null) {
            writeString(element, QUALITY_REASON, qualityReason);
        }
        if (commentList != null) {
            writeChild(element, context, COMMENTS, commentList, true);
        }
        if (documentation != null) {
            writeString(element, DOCUMENTATION, documentation);
        }
        // Skips only the empty string: a plain text of "" is left out, while null or any non-empty
        // text is written under the documentation name with "_plain" appended.
        if (documentationPlain == null || !documentationPlain.equals("")) {
            writeString(element, DOCUMENTATION + "_plain", documentationPlain);
        }
        if (voiceList != null) {
            writeChild(element, context, VOICES, voiceList, true);
        }
        if (referenceList != null) {
            writeChild(element, context, REFERENCES,
                         referenceList, true);
        }
        if (transitFrom != null) {
            writeString(element, TRANSIT_FROM, transitFrom);
        }
        if (transitTo != null) {
            writeString(element, TRANSIT_TO, transitTo);
        }
        // Each project-management value is written as a child element only when set, and
        // loadExtras reads it back under the same name.
        if (pmStatus != null) {
            writeChild(element, context, PM_STATUS, pmStatus, false);
        }
        if (pmDifficulty != null) {
            writeChild(element, context, PM_DIFFICULTY,
                         pmDifficulty, false);
        }
        if (pmPriority != null) {
            writeChild(element, context, PM_PRIORITY, pmPriority,
                         false);
        }
        if (pmVersion != null) {
            writeChild(element, context, PM_VERSION, pmVersion, false);
        }
        if (pmIteration != null) {
            writeChild(element, context, PM_ITERATION,
                         pmIteration, false);
        }
        if (pmPhase != null) {
            writeChild(element, context, PM_PHASE, pmPhase, false);
        }
        if (pmDiscipline != null) {
            writeChild(element, context, PM_DISCIPLINE,
                         pmDiscipline, false);
        }
        // Written unconditionally, even when null, so a saved element always carries these two
        // attributes.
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
        if (fixed != 0) {
            writeInt(element, FIXED, fixed);
        }
        if (xsdId != null) {
            writeString(element, XSD_ID, xsdId);
        }
        // The value element is written as a child with the flag false and read back in loadExtras,
        // not in loadChildren.
        if (value != null) {
            writeChild(element, context, VALUE, value, false);
        }
        return element;
    }

    /**
     * Read simple properties from XML.
     *
     * @param node    the XML node.
     * @param context the reading context.
     * @param options the read options.
     * @throws IOException    when an error occured during the read.
     * @throws ParseException when there is an error parsing the XML.
     */
    @Override
    protected void loadChildren(XmlElement node, ReadContext context,
                                        ReadOptions options)
            throws IOException, ParseException {
        // The superclass content is read first; each simple read here passes the current field
        // value as its fallback argument, and because every setter does nothing for an unchanged
        // value, an attribute that yields the current value fires no event.
        super.loadChildren(node, context, options);
        setImported(readBoolean(node, IMPORT, imported));
        setImportLocation(readString(node, IMPORT_LOCATION, importLocation));
        // The tagged-value container is replaced only when the read returns one; a null result
        // leaves the current container in place, unlike comments, voices and references, which are
        // cleared on a null result.
        TaggedValueList taggedValues =
                (TaggedValueList) readChild(node, context, TAGGED_VALUES,
                                              taggedValueContainer, true, options);
        if (taggedValues != null) {
            setTaggedValues(taggedValues);
        }
        setQualityScore(readInt(node, QUALITY_SCORE, qualityScore));
        setQualityReason(readString(node, QUALITY_REASON, qualityReason));
        // A null result clears the comment list through setComments(null), which fires an event;
        // otherwise a fresh CommentList is installed and the read elements are added to it through
        // the field after setComments has run, so setComments handles only what the new list held
        // at that moment.
        ModelNode2[] comments =
                readChildren(node, context, COMMENTS, null, true, options);
        if (comments == null) {
            setComments(null);

        } else {
            int length = comments.length;
            setComments(new CommentList());
            for (int i = 0; i < length; i++) {
                commentList.add(comments[i]);
            }
        }
        // Rich and plain documentation are read separately with their current values as fallback,
        // so a file may restore either or both.
        setDocumentation(readString(node, DOCUMENTATION, documentation));
        setDocumentationPlain(readString(node, DOCUMENTATION + "_plain", documentationPlain));
        // Voices and references follow the same pattern as comments: null clears, otherwise a new
        // list is installed and then filled.
        ModelNode2[] voices =
                readChildren(node, context, VOICES, null, true, options);
        if (voices == null) {
            setVoices(null);

        } else {
            int length = voices.length;
            setVoices(new VoiceList());
            for (int i = 0; i < length; i++) {
                voiceList.add(voices[i]);
            }
        }
        ModelNode2[] references =
                readChildren(node, context, REFERENCES, null,
                             true, options);
        if (references == null) {
            setReferences(null);

        } else {
            int length = references.length;
            setReferences(new ReferenceList());
            for (int i = 0; i < length; i++) {
                referenceList.add(references[i]);
            }
        }
        setTransitFrom(readString(node, TRANSIT_FROM, transitFrom));
        setTransitTo(readString(node, TRANSIT_TO, transitTo));
        // Unlike the neighbouring reads, author and creation time pass null as the fallback rather
        // than the current value, so the constructor defaults are not what the read falls back to.
        setPmAuthor(readString(node, PM_AUTHOR, (String) null));
        setPmCreateDateTime(readString(node, PM_CREATE_DATE_TIME,
                                          (String) null));
        setPmLastModified(readString(node, PM_LAST_MODIFIED, pmLastModified));
        setUserID(readString(node, USER_ID, userID));
        setUserIDLastNumericValue(readInt(node, USER_ID_LAST_NUMERIC_VALUE, userIDLastNumericValue));
        setFixed(readInt(node, FIXED, fixed));
        setXsdId(readString(node, XSD_ID, xsdId));
    }

    /**
     * Read complex properties from XML.
     *
     * @param node    the XML node.
     * @param context the reading context.
     * @param options the read options.
     * @throws IOException    when an error occured during the read.
     * @throws ParseException when there is an error parsing the XML.
     */
    @Override
    protected void loadExtras(XmlElement node, ReadContext context,
                                         ReadOptions options)
            throws IOException, ParseException {
        // Runs after the superclass part; stereotypes, the project-management values and the value
        // element are read here rather than in loadChildren.
        super.loadExtras(node, context, options);
        ModelNode2[] stereotypes =
                readChildren(node, context, STEREOTYPES, null, false, options);
        if (stereotypes == null) {
            setStereotypes(null);

        } else {
            int length = stereotypes.length;
            // The new StereotypeListImpl is bound to this element and installed with an event
            // before the read stereotypes are added to it through the field.
            setStereotypes(new StereotypeListImpl(this));
            for (int i = 0; i < length; i++) {
                stereotypeContainer.add(stereotypes[i]);

            }
        }
        // Each project-management value is read with the current value as fallback and set only
        // when the result is non-null, so an absent child never clears an existing value.
        PmStatus pmStatus1 =
                (PmStatus) readChild(node, context, PM_STATUS, pmStatus,
                                       false, options);
        if (pmStatus1 != null) {
            setPmStatus(pmStatus1);
        }
        PmDifficulty pmDifficulty1 =
                (PmDifficulty) readChild(node, context, PM_DIFFICULTY,
                                           pmDifficulty, false, options);
        if (pmDifficulty1 != null) {
            setPmDifficulty(pmDifficulty1);
        }
        PmPriority pmPriority1 =
                (PmPriority) readChild(node, context, PM_PRIORITY,
                                         pmPriority, false, options);
        if (pmPriority1 != null) {
            setPmPriority(pmPriority1);
        }
        PmVersion pmVersion1 =
                (PmVersion) readChild(node, context, PM_VERSION, pmVersion,
                                        false, options);
        if (pmVersion1 != null) {
            setPmVersion(pmVersion1);
        }
        PmIteration pmIteration1 =
                (PmIteration) readChild(node, context, PM_ITERATION,
                                          pmIteration, false, options);
        if (pmIteration1 != null) {
            setPmIteration(pmIteration1);
        }
        PmPhase pmPhase1 =
                (PmPhase) readChild(node, context, PM_PHASE, pmPhase, false,
                                      options);
        if (pmPhase1 != null) {
            setPmPhase(pmPhase1);
        }
        PmDiscipline pmDiscipline1 =
                (PmDiscipline) readChild(node, context, PM_DISCIPLINE,
                                           pmDiscipline, false, options);
        if (pmDiscipline1 != null) {
            setPmDiscipline(pmDiscipline1);
        }
        // The read node still passes through setValue's type filter, so a child of any type other
        // than XSDSimpleType or ValueSpecification is dropped without an error.
        ModelNode2 value1 =
                readChild(node, context, VALUE, value, false, options);
        if (value1 != null) {
            setValue(value1);
        }
    }

    /**
     * Sets a boolean attribute.
     *
     * @param name  the attribute name.
     * @param value the boolean value.
     * @return true when successfully set, false otherwise.
     */
    @Override
    public boolean setBooleanProperty(String name, boolean value) {
        // Returns true only for the import flag handled here; every other name is answered by the
        // superclass.
        if (IMPORT.equals(name)) {
            setImported(value);
            return true;
        } else {
            return super.setBooleanProperty(name, value);
        }
    }

    /**
     * Return a boolean attribute value.
     *
     * @param name the attribute name.
     * @return the boolean value.
     */
    @Override
    public boolean isBooleanFlag(String name) {
        // The import flag is the only boolean this class answers; other names go to the
        // superclass.
        if (IMPORT.equals(name)) {
            return isImported();
        } else {
            return super.isBooleanFlag(name);
        }
    }

    /**
     * Return a text attribute value.
     *
     * @param name the attribute name.
     * @return the attribute value as text.
     */
    @Override
    public String getPropertyValue(String name) {
        // Integer values come back through String.valueOf, so an unset quality score reads as
        // "-1"; the documentation branch returns the plain text, not the rich text or an HTML
        // conversion, and string values may be null.
        if (IMPORT.equals(name)) {
            return String.valueOf(isImported());
        } else if (IMPORT_LOCATION.equals(name)) {
            return getImportLocation();
        } else if (QUALITY_SCORE.equals(name)) {
            return String.valueOf(getQualityScore());
        } else if (QUALITY_REASON.equals(name)) {
            return getQualityReason();
        } else if (DOCUMENTATION.equals(name)) {
            return getDocumentationPlain();
        } else if (TRANSIT_FROM.equals(name)) {
            return getTransitFrom();
        } else if (TRANSIT_TO.equals(name)) {
            return getTransitTo();
        } else if (PM_AUTHOR.equals(name)) {
            return getPmAuthor();
        } else if (PM_CREATE_DATE_TIME.equals(name)) {
            return getPmCreateDateTime();
        } else if (PM_LAST_MODIFIED.equals(name)) {
            return getPmLastModified();
        } else if (USER_ID.equals(name)) {
            return getUserID();
        } else if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
            return String.valueOf(getUserIDLastNumericValue());
        } else if (FIXED.equals(name)) {
            return String.valueOf(getFixed());
        } else if (XSD_ID.equals(name)) {
            return getXsdId();
        } else {
            return super.getPropertyValue(name);
        }
    }

    /**
     * Sets a text attribute.
     *
     * @param name        the attribute name.
     * @param textContent the attribute text value, or null to remove.
     * @return true when successfully set, false otherwise.
     */
    @Override
    public boolean setStringProperty(String name, String textContent) {
        // The documentation name sets the plain text here; rich documentation is set through
        // setStringPropertyB. The import flag has no branch here and is set only through
        // setBooleanProperty.
        if (IMPORT_LOCATION.equals(name)) {
            setImportLocation(textContent);
            return true;
        } else if (QUALITY_REASON.equals(name)) {
            setQualityReason(textContent);
            return true;
        } else if (DOCUMENTATION.equals(name)) {
            setDocumentationPlain(textContent);
            return true;
        } else if (TRANSIT_FROM.equals(name)) {
            setTransitFrom(textContent);
            return true;
        } else if (TRANSIT_TO.equals(name)) {
            setTransitTo(textContent);
            return true;
        } else if (PM_AUTHOR.equals(name)) {
            setPmAuthor(textContent);
            return true;
        } else if (PM_CREATE_DATE_TIME.equals(name)) {
            setPmCreateDateTime(textContent);
            return true;
        } else if (PM_LAST_MODIFIED.equals(name)) {
            setPmLastModified(textContent);
            return true;
        } else if (USER_ID.equals(name)) {
            setUserID(textContent);
            return true;
        } else if (XSD_ID.equals(name)) {
            setXsdId(textContent);
            return true;
        } else {
            return super.setStringProperty(name, textContent);
        }
    }

    /**
     * Sets a reference-list collection node.
     *
     * @param name the reference name.
     * @param list the collection or null to remove.
     * @return true when successfully set, false otherwise.
     */
    @Override
    public boolean setCollectionProperty(String name, ElementReference list) {
        // Stereotypes are wrapped in a new StereotypeListImpl bound to this element; for comments,
        // voices and references a null argument clears the collection and any other list is
        // wrapped in a new typed list. Each branch goes through the firing setter.
        if (STEREOTYPES.equals(name)) {
            setStereotypes(new StereotypeListImpl(this,
                                                  (ElementList3) list));
            return true;
        } else if (COMMENTS.equals(name)) {
            setComments(list == null ? null
                                     : new CommentList((ElementList3) list));
            return true;
        } else if (VOICES.equals(name)) {
            setVoices(list == null ? null
                                   : new VoiceList((ElementList3) list));
            return true;
        } else if (REFERENCES.equals(name)) {
            setReferences(
                    list == null ? null : new ReferenceList((ElementList3) list));
            return true;
        } else {
            return super.setCollectionProperty(name, list);
        }
    }

    /**
     * Return a reference-list collection node.
     *
     * @param name the reference name.
     * @return the collection node or null when not set.
     */
    @Override
    public ElementReference getCollectionProperty(String name) {
        // These branches use the getters, which create and install an empty list on first access,
        // so a request for one of these four names installs a list instead of returning null.
        if (STEREOTYPES.equals(name)) {
            return getStereotypes();
        } else if (COMMENTS.equals(name)) {
            return getComments();
        } else if (VOICES.equals(name)) {
            return getVoices();
        } else if (REFERENCES.equals(name)) {
            return getReferences();
        } else {
            return super.getCollectionProperty(name);
        }
    }

    /**
     * Sets a reference-object node.
     *
     * @param name  the reference name.
     * @param value the object node or null to remove.
     * @return true when successfully set, false otherwise.
     */
    @Override
    public boolean setElementProperty(String name, ModelNode2 value) {
        // Each value is cast to the type its setter expects, so passing a node of another type
        // throws ClassCastException; the value name goes through setValue and its type filter
        // instead of a cast.
        if (TAGGED_VALUES.equals(name)) {
            setTaggedValues((TaggedValueList) value);
            return true;
        } else if (PM_STATUS.equals(name)) {
            setPmStatus((PmStatus) value);
            return true;
        } else if (PM_DIFFICULTY.equals(name)) {
            setPmDifficulty((PmDifficulty) value);
            return true;
        } else if (PM_PRIORITY.equals(name)) {
            setPmPriority((PmPriority) value);
            return true;
        } else if (PM_VERSION.equals(name)) {
            setPmVersion((PmVersion) value);
            return true;
        } else if (PM_ITERATION.equals(name)) {
            setPmIteration((PmIteration) value);
            return true;
        } else if (PM_PHASE.equals(name)) {
            setPmPhase((PmPhase) value);
            return true;
        } else if (PM_DISCIPLINE.equals(name)) {
            setPmDiscipline((PmDiscipline) value);
            return true;
        } else if (VALUE.equals(name)) {
            setValue(value);
            return true;
        } else {
            return super.setElementProperty(name, value);
        }
    }

    /**
     * Return a reference-object node.
     *
     * @param name the reference name.
     * @return the object node or null when not set.
     */
    @Override
    public ModelNode2 getElementProperty(String name) {
        // The value name maps to getValueElement; all other branches return the stored field
        // without creating anything.
        if (TAGGED_VALUES.equals(name)) {
            return getTaggedValues();
        } else if (PM_STATUS.equals(name)) {
            return getPmStatus();
        } else if (PM_DIFFICULTY.equals(name)) {
            return getPmDifficulty();
        } else if (PM_PRIORITY.equals(name)) {
            return getPmPriority();
        } else if (PM_VERSION.equals(name)) {
            return getPmVersion();
        } else if (PM_ITERATION.equals(name)) {
            return getPmIteration();
        } else if (PM_PHASE.equals(name)) {
            return getPmPhase();
        } else if (PM_DISCIPLINE.equals(name)) {
            return getPmDiscipline();
        } else if (VALUE.equals(name)) {
            return getValueElement();
        } else {
            return super.getElementProperty(name);
        }
    }

    /**
     * Sets a simple object node.
     *
     * @param name  the reference name.
     * @param value the object node or null to remove.
     * @return true when successfully set, false otherwise.
     */
    @Override
    public boolean addElementProperty(String name, ModelNode2 value) {
        // Tagged values are the only simple object handled here, and they are set exactly as
        // setElementProperty sets them.
        if (TAGGED_VALUES.equals(name)) {
            setTaggedValues((TaggedValueList) value);
            return true;
        } else {
            return super.addElementProperty(name, value);
        }
    }

    /**
     * Return a simple object node.
     *
     * @param name the object name.
     * @return the object node or null when not set.
     */
    @Override
    public ModelNode2 getElementRef(String name) {
        if (TAGGED_VALUES.equals(name)) {
            return getTaggedValues();
        } else {
            return super.getElementRef(name);
        }

    }

    /**
     * Check if the simple children have changed.
     *
     * @return true when 1 or more children have changed.
     */
    @Override
    protected boolean isLocalOnly() {
        // Returns true as soon as one reference, voice or comment element, or the tagged-value
        // container, reports isOwnedByDiagram, checking in that order before asking the
        // superclass. The fields are read directly rather than through the getters, so no empty
        // list is created here; each element is cast to ModelElement35, and an element of another
        // type throws ClassCastException.
        if (referenceList != null) {
            for (Iterator it = referenceList.iterator();
                 it.hasNext();) {
                ModelElement35 node = (ModelElement35) it.next();
                if (node.isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (voiceList != null) {
            for (Iterator it = voiceList.iterator();
                 it.hasNext();) {
                ModelElement35 node = (ModelElement35) it.next();
                if (node.isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (commentList != null) {
            for (Iterator it = commentList.iterator();
                 it.hasNext();) {
                ModelElement35 node = (ModelElement35) it.next();
                if (node.isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (taggedValueContainer != null) {
            if (taggedValueContainer.isOwnedByDiagram()) {
                return true;
            }
        }
        return super.isLocalOnly();
    }

    /**
     * Sets an integer attribute.
     *
     * @param name  the attribute name.
     * @param value the integer value.
     * @return true when successfully set, false otherwise.
     */
    @Override
    public boolean setIntProperty(String name, int value) {
        // Quality score, the last numeric user ID value and fixed are the integers handled here;
        // each goes through its setter, so an unchanged value fires nothing.
        if (QUALITY_SCORE.equals(name)) {
            setQualityScore(value);
            return true;
        } else if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
            setUserIDLastNumericValue(value);
            return true;
        } else if (FIXED.equals(name)) {
            setFixed(value);
            return true;
        } else {
            return super.setIntProperty(name, value);
        }
    }

    /**
     * Gets an integer attribute.
     *
     * @param name the integer attribute name.
     * @return the integer value.
     */
    @Override
    public int getIntProperty(String name) {
        // An unset quality score reads back as -1 here, matching the default used by getProperty.
        if (QUALITY_SCORE.equals(name)) {
            return getQualityScore();
        } else if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
            return getUserIDLastNumericValue();
        } else if (FIXED.equals(name)) {
            return getFixed();
        } else {
            return super.getIntProperty(name);
        }
    }

    /**
     * Sets a simple node collection.
     *
     * @param name the reference name.
     * @param list the collection or null to remove.
     * @return true when successfully set, false otherwise.
     */
    @Override
    public boolean addCollectionProperty(String name, ElementReference list) {
        // Same mapping as setCollectionProperty for comments, voices and references; stereotypes
        // have no branch here and go to the superclass.
        if (COMMENTS.equals(name)) {
            setComments((list == null ? null : new CommentList((ElementList3) list)));
            return true;
        } else if (VOICES.equals(name)) {
            setVoices(list == null ? null
                                   : new VoiceList((ElementList3) list));
            return true;
        } else if (REFERENCES.equals(name)) {
            setReferences((list == null ? null
                                       : new ReferenceList((ElementList3) list)));
            return true;
        } else {
            return super.addCollectionProperty(name, list);
        }
    }

    /**
     * Return a simple collection node.
     *
     * @param name the reference name.
     * @return the collection node or null when not set.
     */
    @Override
    public ElementReference getListProperty(String name) {
        if (COMMENTS.equals(name)) {
            return getComments();
        } else if (VOICES.equals(name)) {
            return getVoices();
        } else if (REFERENCES.equals(name)) {
            return getReferences();
        } else {
            return super.getListProperty(name);
        }
    }

    /**
     * Sets the element factory for creation of new collection elements.
     *
     * @param name    the collection name.
     * @param factory the element factory.
     */
    @Override
    public void onChange(String name, ElementFactory5 factory) {
        // A later call for the same name replaces the stored factory, and the next getProperty for
        // that collection passes the new one to its descriptor.
        if (COMMENTS.equals(name)) {
            commentsSlot = factory;
        } else if (VOICES.equals(name)) {
            voicesSlot = factory;
        } else if (REFERENCES.equals(name)) {
            referencesSlot = factory;
        } else {
            super.onChange(name, factory);
        }
    }

    /**
     * Sets a property value element.
     *
     * @param name  the name of the property node.
     * @param value the value element to set.
     * @return true when found and set, false otherwise.
     */
    @Override
    public boolean setStringPropertyB(String name, String value) {
        // The documentation name sets the rich documentation here, whereas setStringProperty with
        // the same name sets the plain text.
        if (DOCUMENTATION.equals(name)) {
            setDocumentation(value);
            return true;
        } else {
            return super.setStringPropertyB(name, value);
        }
    }

    /**
     * Gets a property value element.
     *
     * @param name       the name of the property node.
     * @param resolveRef true to return plain documentation converted to HTML.
     * @return the value element, or null when not set.
     */
    @Override
    public String getStringPropertyFlag(String name, boolean resolveRef) {
        if (DOCUMENTATION.equals(name)) {
            // Passing resolveRef true converts plain text to HTML when no rich documentation is
            // set; rich documentation is returned as it is either way.
            return resolveDocumentation(resolveRef);
        } else {
            return super.getStringPropertyFlag(name, resolveRef);
        }
    }

    public void setImportLocation(String importLocation) {
        // The identity test catches two nulls and the same instance; otherwise the value counts as
        // changed when the old one is null or not equal. Example: "a" replaced by another "a"
        // instance fires nothing, "a" replaced by null fires, null replaced by "b" fires.
        if ((this.importLocation != importLocation) && ((this.importLocation ==
                                                         null) ||
                                                        (!this.importLocation
                                                                .equals(importLocation)))) {
            String old = this.importLocation;
            this.importLocation = importLocation;
            commitChange();
            fireChange(IMPORT_LOCATION, (Object) old, (Object) importLocation);
            registerChange();
        }
    }

    public String getImportLocation() {
        return importLocation;
    }

    /**
     * Always fires, because it passes true as makeChange.
     */
    public void setStereotypes(StereotypeList stereotypeList) {
        setStereotypes(stereotypeList, true);
    }

    /**
     * Creates and installs an empty list without an event when none exists, so this getter never
     * returns null.
     */
    public StereotypeList getStereotypes() {
        return ensureStereotypes(true);
    }

    /**
     * There is no test for an unchanged value, so with makeChange true every call commits and
     * fires, even when the same list is passed again.
     */
    public void setStereotypes(StereotypeList stereotypeList,
                               boolean makeChange) {
        StereotypeList old = stereotypeContainer;
        stereotypeContainer = stereotypeList;
        // The field is switched before the old list is detached: the stereotype listener is
        // removed from each old element and then the old list is released.
        if (old != null) {
            if (stereotypeListener != null) {
                ModelNode2[] low = old.getElements();
                int loc = low == null ? 0 : low.length;
                for (int i = 0; i < loc; i++) {
                    low[i].removeReferencedBy(stereotypeListener);
                }
            }
            old.release();
        }
        if (stereotypeList != null) {
            ModelNode2[] low = stereotypeList.getElements();
            int loc = low == null ? 0 : low.length;
            // The listener is created only when the new list holds elements, so an empty list
            // installed while no listener exists registers nothing.
            if ((loc > 0) && (stereotypeListener == null)) {
                stereotypeListener = getReferenceProperty(STEREOTYPES);
            }
            for (int i = 0; i < loc; i++) {
                low[i].addReferencedBy(stereotypeListener);

            }
            // The list is attached to this element under the stereotypes name with false, while
            // the comment, voice and reference lists are attached with true.
            stereotypeList.attach(this, STEREOTYPES, false);
        } else {
            // no need to listen on empty container
            stereotypeListener = null;
        }
        // ensureStereotypes passes false here, so creating an empty list on demand neither commits
        // nor fires an event.
        if (makeChange) {
            commitChange();
            fireChange(STEREOTYPES, old, stereotypeList);
            registerChange();
        }
    }

    protected StereotypeList ensureStereotypes(boolean init) {
        // With init false the field is returned as it is and may be null.
        if (init && (stereotypeContainer == null)) {
            setStereotypes(new StereotypeListImpl(this),
                           false);
        }
        return stereotypeContainer;
    }

    public void setTaggedValues(TaggedValueList taggedValueList) {
        // The identity test means only a different container instance counts as a change; here the
        // event is fired before the listener moves to the new container, whereas the list setters
        // move listeners first and fire last.
        if (taggedValueContainer != taggedValueList) {
            TaggedValueList old = taggedValueContainer;
            taggedValueContainer = taggedValueList;
            commitChange();
            fireChange(TAGGED_VALUES, old, taggedValueList);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(taggedValueListener);
            }
            if (taggedValueList != null) {
                if (taggedValueListener == null) {
                    taggedValueListener = new TaggedValueListener
                            (this,
                             TAGGED_VALUES);
                }
                taggedValueList.addReferencedBy(taggedValueListener);
                // re-register the container with its change tracker
                ChangeTracker tracker =
                        taggedValueList.getChangeTracker();
                if (tracker != null) {
                    tracker.track(taggedValueList, false);
                    taggedValueList.setChangeTracker(tracker);
                }
            } else {
                // no need to listen on empty container
                taggedValueListener = null;
            }
        }
    }

    public TaggedValueList getTaggedValues() {
        return taggedValueContainer;
    }

    public void setQualityScore(int qualityScore) {
        // Integer setters compare with != and use fireIntChange instead of fireChange.
        if (this.qualityScore != qualityScore) {
            int old = this.qualityScore;
            this.qualityScore = qualityScore;
            commitChange();
            fireIntChange(QUALITY_SCORE, old, qualityScore);
            registerChange();
        }
    }

    public int getQualityScore() {
        return qualityScore;
    }

    public void setQualityReason(String qualityReason) {
        if ((this.qualityReason != qualityReason) && ((this.qualityReason ==
                                                       null) ||
                                                      (!this.qualityReason.equals
                                                              (qualityReason)))) {
            String old = this.qualityReason;
            this.qualityReason = qualityReason;
            commitChange();
            fireChange(QUALITY_REASON, (Object) old, (Object) qualityReason);
            registerChange();
        }
    }

    public String getQualityReason() {
        return qualityReason;
    }

    public void setComments(CommentList commentList) {
        setComments(commentList, true);
    }

    /**
     * Like getStereotypes, creates an empty CommentList without an event when none exists, so the
     * result is never null.
     */
    public CommentList getComments() {
        return ensureComments(true);
    }

    /**
     * Same structure as setStereotypes, with an extra tracker step for each new element and the
     * list attached with true.
     */
    public void setComments(CommentList commentList,
                            boolean makeChange) {
        CommentList old = this.commentList;
        this.commentList = commentList;
        if (old != null) {
            if (commentListener != null) {
                ModelNode2[] low = old.getElements();
                int loc = low == null ? 0 : low.length;
                for (int i = 0; i < loc; i++) {
                    low[i].removeReferencedBy(commentListener);
                }
            }
            old.release();
        }
        if (commentList != null) {
            ModelNode2[] low = commentList.getElements();
            int loc = low == null ? 0 : low.length;
            // As with stereotypes, the collection listener is obtained from getReferenceProperty
            // only when the new list has elements.
            if ((loc > 0) && (commentListener == null)) {
                commentListener = getReferenceProperty(COMMENTS);
            }
            for (int i = 0; i < loc; i++) {
                low[i].addReferencedBy(commentListener);
                // re-register the node with its change tracker, keeping its subscriptions
                ChangeTracker tracker =
                        low[i].getChangeTracker();
                if (tracker != null) {
                    // The element's subscriptions are saved before tracking; the finally block
                    // then clears the views and adds the saved subscriptions back in their
                    // original order, even when track or setChangeTracker throws. If
                    // getModelViewArray itself throws, ls stays null and nothing is restored.
                    Subscription[] ls = null;
                    try {
                        ls = low[i].getModelViewArray();
                        tracker.track(low[i], false);
                        low[i].setChangeTracker(tracker);
                    } finally {
                        if (ls != null) {
                            low[i].clearViewsNoCheck();
                            for (int j = 0; j < ls.length; j++) {
                                low[i].addModelView(ls[j]);
                            }
                        }
                    }
                }

            }
            commentList.attach(this, COMMENTS, true);
        } else {
            // no need to listen on empty container
            commentListener = null;
        }
        // With makeChange false, as from ensureComments, the list is swapped silently.
        if (makeChange) {
            commitChange();
            fireChange(COMMENTS, old, commentList);
            registerChange();
        }
    }

    protected CommentList ensureComments(boolean init) {
        // Creates the empty list only when init is true and no list exists; with init false the
        // result may be null.
        if (init && (commentList == null)) {
            setComments(new CommentList(), false);
        }
        return commentList;
    }

    /**
     * Both this setter and setDocumentationPlain fire under the same documentation name, so a
     * listener cannot tell from the name alone which text changed; after registerChange an extra
     * boolean event named htmlDocumentation is fired with false as old and true as new value.
     */
    public void setDocumentation(String documentation) {
        if ((this.documentation != documentation) && ((this.documentation ==
                                                       null) ||
                                                      (!this.documentation
                                                              .equals(documentation)))) {
            String old = this.documentation;
            this.documentation = documentation;
            commitChange();
            fireChange(DOCUMENTATION, (Object) old, (Object) documentation);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    /**
     * Always returns the HTML form: the rich text when set, otherwise the plain text passed
     * through TextUtils.toHtml.
     */
    public String getDocumentation() {
        return resolveDocumentation(true);
    }

    /**
     * Rich documentation wins whenever it is non-null. Example: with documentation "<p>x</p>" and
     * plain text "y" the result is "<p>x</p>" for either flag; with documentation null the result
     * is "y" for false and the converted "y" for true.
     */
    public String resolveDocumentation(boolean toHtml) {
        if (documentation != null) {
            return documentation;
        }
        if (toHtml) {
            return TextUtils.toHtml(documentationPlain);
        }
        return documentationPlain;
    }

    /**
     * Uses the same identity-then-equals test as the other string setters, so replacing "" with
     * another empty string fires nothing.
     */
    public void setDocumentationPlain(String documentationPlain) {
        if ((this.documentationPlain != documentationPlain) && (
                                                                       (this.documentationPlain ==
                                                                        null) ||
                                                                       (!this.documentationPlain
                                                                               .equals(documentationPlain)))) {
            String old = this.documentationPlain;
            this.documentationPlain = documentationPlain;
            commitChange();
            fireChange(DOCUMENTATION, (Object) old, (Object) documentationPlain);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    /**
     * Returns the stored plain text, which starts as the empty string rather than null.
     */
    public String getDocumentationPlain() {
        return documentationPlain;
    }

    public void setVoices(VoiceList voices) {
        setVoices(voices, true);
    }

    /**
     * Creates and installs an empty VoiceList without an event on first access.
     */
    public VoiceList getVoices() {
        return ensureVoices(true);
    }

    /**
     * Same steps as setComments: detach the listener from the old elements and release the old
     * list, register the listener and the tracker on each new element, attach the list with true,
     * then fire when makeChange is true.
     */
    public void setVoices(VoiceList voiceList, boolean makeChange) {
        VoiceList old = this.voiceList;
        this.voiceList = voiceList;
        if (old != null) {
            if (voiceListener != null) {
                ModelNode2[] low = old.getElements();
                int loc = low == null ? 0 : low.length;
                for (int i = 0; i < loc; i++) {
                    low[i].removeReferencedBy(voiceListener);
                }
            }
            old.release();
        }
        if (voiceList != null) {
            ModelNode2[] low = voiceList.getElements();
            int loc = low == null ? 0 : low.length;
            if ((loc > 0) && (voiceListener == null)) {
                voiceListener = getReferenceProperty(VOICES);
            }
            for (int i = 0; i < loc; i++) {
                low[i].addReferencedBy(voiceListener);
                // re-register the node with its change tracker, keeping its subscriptions
                ChangeTracker tracker =
                        low[i].getChangeTracker();
                if (tracker != null) {
                    Subscription[] ls = null;
                    try {
                        // Subscriptions are saved and restored around tracking exactly as for
                        // comments, so each voice ends with the same subscription set it had
                        // before.
                        ls = low[i].getModelViewArray();
                        tracker.track(low[i], false);
                        low[i].setChangeTracker(tracker);
                    } finally {
                        if (ls != null) {
                            low[i].clearViewsNoCheck();
                            for (int j = 0; j < ls.length; j++) {
                                low[i].addModelView(ls[j]);
                            }
                        }
                    }
                }

            }
            voiceList.attach(this, VOICES, true);
        } else {
            // no need to listen on empty container
            voiceListener = null;
        }
        if (makeChange) {
            commitChange();
            fireChange(VOICES, old, voiceList);
            registerChange();
        }
    }

    protected VoiceList ensureVoices(boolean init) {
        // With init false no list is created and the result may be null.
        if (init && (voiceList == null)) {
            setVoices(new VoiceList(), false);
        }
        return voiceList;
    }

    public void setReferences(ReferenceList referenceList) {
        setReferences(referenceList, true);
    }

    /**
     * Creates and installs an empty ReferenceList without an event on first access.
     */
    public ReferenceList getReferences() {
        return ensureReferences(true);
    }

    /**
     * Mirrors setVoices and setComments for references, with the listener obtained under the
     * references name.
     */
    public void setReferences(ReferenceList referenceList,
                              boolean makeChange) {
        ReferenceList old = this.referenceList;
        this.referenceList = referenceList;
        if (old != null) {
            if (referenceListener != null) {
                ModelNode2[] low = old.getElements();
                int loc = low == null ? 0 : low.length;
                for (int i = 0; i < loc; i++) {
                    low[i].removeReferencedBy(referenceListener);
                }
            }
            old.release();
        }
        if (referenceList != null) {
            ModelNode2[] low = referenceList.getElements();
            int loc = low == null ? 0 : low.length;
            if ((loc > 0) && (referenceListener == null)) {
                referenceListener = getReferenceProperty(REFERENCES);
            }
            for (int i = 0; i < loc; i++) {
                low[i].addReferencedBy(referenceListener);
                // re-register the node with its change tracker, keeping its subscriptions
                ChangeTracker tracker =
                        low[i].getChangeTracker();
                if (tracker != null) {
                    Subscription[] ls = null;
                    try {
                        // The restore in the finally block keeps each reference's subscriptions
                        // across tracking, as in the comment and voice setters.
                        ls = low[i].getModelViewArray();
                        tracker.track(low[i], false);
                        low[i].setChangeTracker(tracker);
                    } finally {
                        if (ls != null) {
                            low[i].clearViewsNoCheck();
                            for (int j = 0; j < ls.length; j++) {
                                low[i].addModelView(ls[j]);
                            }
                        }
                    }
                }

            }
            referenceList.attach(this, REFERENCES, true);
        } else {
            // no need to listen on empty container
            referenceListener = null;
        }
        if (makeChange) {
            commitChange();
            fireChange(REFERENCES, old, referenceList);
            registerChange();
        }
    }

    protected ReferenceList ensureReferences(boolean init) {
        // Called with true by getReferences and so by the generic list accessors; isLocalOnly
        // reads the field directly and never triggers creation.
        if (init && (referenceList == null)) {
            setReferences(new ReferenceList(),
                          false);
        }
        return referenceList;
    }

    public void setTransitFrom(String transitFrom) {
        // Same change test as the other string setters: two nulls or equal strings fire nothing.
        if ((this.transitFrom != transitFrom) && ((this.transitFrom == null) ||
                                                  (!this.transitFrom.equals(
                                                          transitFrom)))) {
            String old = this.transitFrom;
            this.transitFrom = transitFrom;
            commitChange();
            fireChange(TRANSIT_FROM, (Object) old, (Object) transitFrom);
            registerChange();
        }
    }

    public String getTransitFrom() {
        return transitFrom;
    }

    public void setTransitTo(String transitTo) {
        // Only a real change fires; transit-to is independent of transit-from, and no check
        // relates the two.
        if ((this.transitTo != transitTo) && ((this.transitTo == null) ||
                                              (!this.transitTo.equals(
                                                      transitTo)))) {
            String old = this.transitTo;
            this.transitTo = transitTo;
            commitChange();
            fireChange(TRANSIT_TO, (Object) old, (Object) transitTo);
            registerChange();
        }
    }

    public String getTransitTo() {
        return transitTo;
    }

    public void setPmStatus(PmStatus pmStatus) {
        // Compared by identity, not equals, so a different but equal node still counts as a
        // change. The event is fired before the listener moves: the cached listener is removed
        // from the old value and added to the new one, created first if absent.
        if (this.pmStatus != pmStatus) {
            PmStatus old = this.pmStatus;
            this.pmStatus = pmStatus;
            commitChange();
            fireChange(PM_STATUS, old, pmStatus);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(pmStatusListener);
            }
            if (pmStatus != null) {
                if (pmStatusListener == null) {
                    pmStatusListener = new PmListener(this,
                                                      PM_STATUS);
                }
                pmStatus.addReferencedBy(pmStatusListener);
            } else {
                // Clearing the value drops the listener, so the next non-null value gets a freshly
                // created one.
                pmStatusListener = null;
            }
        }
    }

    public PmStatus getPmStatus() {
        return pmStatus;
    }

    public void setPmDifficulty(PmDifficulty pmDifficulty) {
        // Same identity test, event order and listener move as setPmStatus.
        if (this.pmDifficulty != pmDifficulty) {
            PmDifficulty old = this.pmDifficulty;
            this.pmDifficulty = pmDifficulty;
            commitChange();
            fireChange(PM_DIFFICULTY, old, pmDifficulty);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(pmDifficultyListener);
            }
            if (pmDifficulty != null) {
                if (pmDifficultyListener == null) {
                    pmDifficultyListener = new PmListener
                            (this,
                             PM_DIFFICULTY);
                }
                pmDifficulty.addReferencedBy(pmDifficultyListener);
            } else {
                pmDifficultyListener = null;
            }
        }
    }

    public PmDifficulty getPmDifficulty() {
        return pmDifficulty;
    }

    public void setPmPriority(PmPriority pmPriority) {
        // Follows setPmStatus exactly, with its own listener field under the priority name.
        if (this.pmPriority != pmPriority) {
            PmPriority old = this.pmPriority;
            this.pmPriority = pmPriority;
            commitChange();
            fireChange(PM_PRIORITY, old, pmPriority);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(pmPriorityListener);
            }
            if (pmPriority != null) {
                if (pmPriorityListener == null) {
                    pmPriorityListener = new PmListener
                            (this,
                             PM_PRIORITY);
                }
                pmPriority.addReferencedBy(pmPriorityListener);
            } else {
                pmPriorityListener = null;
            }
        }
    }

    public PmPriority getPmPriority() {
        return pmPriority;
    }

    public void setPmVersion(PmVersion pmVersion) {
        // Same pattern as setPmStatus, for the version value.
        if (this.pmVersion != pmVersion) {
            PmVersion old = this.pmVersion;
            this.pmVersion = pmVersion;
            commitChange();
            fireChange(PM_VERSION, old, pmVersion);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(pmVersionListener);
            }
            if (pmVersion != null) {
                if (pmVersionListener == null) {
                    pmVersionListener = new PmListener
                            (this,
                             PM_VERSION);
                }
                pmVersion.addReferencedBy(pmVersionListener);
            } else {
                pmVersionListener = null;
            }
        }
    }

    public PmVersion getPmVersion() {
        return pmVersion;
    }

    public void setPmIteration(PmIteration pmIteration) {
        // Same pattern as setPmStatus, for the iteration value.
        if (this.pmIteration != pmIteration) {
            PmIteration old = this.pmIteration;
            this.pmIteration = pmIteration;
            commitChange();
            fireChange(PM_ITERATION, old, pmIteration);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(pmIterationListener);
            }
            if (pmIteration != null) {
                if (pmIterationListener == null) {
                    pmIterationListener = new PmListener
                            (this,
                             PM_ITERATION);
                }
                pmIteration.addReferencedBy(pmIterationListener);
            } else {
                pmIterationListener = null;
            }
        }
    }

    public PmIteration getPmIteration() {
        return pmIteration;
    }

    public void setPmPhase(PmPhase pmPhase) {
        // Same pattern as setPmStatus, for the phase value.
        if (this.pmPhase != pmPhase) {
            PmPhase old = this.pmPhase;
            this.pmPhase = pmPhase;
            commitChange();
            fireChange(PM_PHASE, old, pmPhase);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(pmPhaseListener);
            }
            if (pmPhase != null) {
                if (pmPhaseListener == null) {
                    pmPhaseListener = new PmListener
                            (this,
                             PM_PHASE);
                }
                pmPhase.addReferencedBy(pmPhaseListener);
            } else {
                pmPhaseListener = null;
            }
        }
    }

    public PmPhase getPmPhase() {
        return pmPhase;
    }

    public void setPmDiscipline(PmDiscipline pmDiscipline) {
        // Same pattern as setPmStatus, for the discipline value.
        if (this.pmDiscipline != pmDiscipline) {
            PmDiscipline old = this.pmDiscipline;
            this.pmDiscipline = pmDiscipline;
            commitChange();
            fireChange(PM_DISCIPLINE, old, pmDiscipline);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(pmDisciplineListener);
            }
            if (pmDiscipline != null) {
                if (pmDisciplineListener == null) {
                    pmDisciplineListener = new
                            PmListener
                            (this,
                             PM_DISCIPLINE);
                }
                pmDiscipline.addReferencedBy(pmDisciplineListener);
            } else {
                pmDisciplineListener = null;
            }
        }
    }

    public PmDiscipline getPmDiscipline() {
        return pmDiscipline;
    }

    public void setPmAuthor(String pmAuthor) {
        // Replaces the author taken from DefaultsProvider at construction; loadChildren calls this
        // with the value read from XML.
        if ((this.pmAuthor != pmAuthor) && ((this.pmAuthor == null) ||
                                            (!this.pmAuthor.equals(pmAuthor)))) {
            String old = this.pmAuthor;
            this.pmAuthor = pmAuthor;
            commitChange();
            fireChange(PM_AUTHOR, (Object) old, (Object) pmAuthor);
            registerChange();
        }
    }

    public String getPmAuthor() {
        return pmAuthor;
    }

    public void setPmCreateDateTime(String pmCreateDateTime) {
        // Replaces the creation time taken from DefaultsProvider at construction; the value is
        // kept as a string with no format check.
        if ((this.pmCreateDateTime != pmCreateDateTime) && (
                                                                   (this.pmCreateDateTime ==
                                                                    null) ||
                                                                   (!this.pmCreateDateTime
                                                                           .equals(pmCreateDateTime)))) {
            String old = this.pmCreateDateTime;
            this.pmCreateDateTime = pmCreateDateTime;
            commitChange();
            fireChange(PM_CREATE_DATE_TIME, (Object) old, (Object) pmCreateDateTime);
            registerChange();
        }
    }

    public String getPmCreateDateTime() {
        return pmCreateDateTime;
    }

    public void setPmLastModified(String pmLastModified) {
        // Uses the usual change test, commitChange and event, but no registerChange follows.
        if ((this.pmLastModified != pmLastModified) && ((this.pmLastModified ==
                                                         null) ||
                                                        (!this.pmLastModified
                                                                .equals(pmLastModified)))) {
            String old = this.pmLastModified;
            this.pmLastModified = pmLastModified;
            commitChange();
            fireChange(PM_LAST_MODIFIED, (Object) old, (Object) pmLastModified);
            // no update is raised for this property
        }
    }

    public String getPmLastModified() {
        return pmLastModified;
    }

    public void setUserID(String userID) {
        // Only after an actual change, and after registerChange, is ElementIdManager's singleton
        // asked to refresh this element; an unchanged ID leaves the manager untouched.
        if ((this.userID != userID) &&
            ((this.userID == null) || (!this.userID.equals(userID)))) {
            String old = this.userID;
            this.userID = userID;
            commitChange();
            fireChange(USER_ID, (Object) old, (Object) userID);
            registerChange();
            ElementIdManager.getInstance().refreshElement(this);
        }
    }

    public String getUserID() {
        return userID;
    }

    public void setUserIDLastNumericValue(int userIDLastNumericValue) {
        // Written to XML only when non-zero, so setting it back to zero removes it from the next
        // save.
        if (this.userIDLastNumericValue != userIDLastNumericValue) {
            int old = this.userIDLastNumericValue;
            this.userIDLastNumericValue = userIDLastNumericValue;
            commitChange();
            fireIntChange(USER_ID_LAST_NUMERIC_VALUE, old, userIDLastNumericValue);
            registerChange();
        }
    }

    public int getUserIDLastNumericValue() {
        return userIDLastNumericValue;
    }

    public void setFixed(int fixed) {
        // Zero is the unwritten default; any other value, negative included, is saved.
        if (this.fixed != fixed) {
            int old = this.fixed;
            this.fixed = fixed;
            commitChange();
            fireIntChange(FIXED, old, fixed);
            registerChange();
        }
    }

    public int getFixed() {
        return fixed;
    }

    public void setXsdId(String xsdId) {
        // Standard string change test; null is a valid value and is left out of the saved XML.
        if ((this.xsdId != xsdId) && ((this.xsdId == null) ||
                                      (!this.xsdId.equals(xsdId)))) {
            String old = this.xsdId;
            this.xsdId = xsdId;
            commitChange();
            fireChange(XSD_ID, (Object) old, (Object) xsdId);
            registerChange();
        }
    }

    public String getXsdId() {
        return xsdId;
    }

    public void setValue(ModelNode2 value) {
        // Accepts null or a node typed XSDSimpleType or ValueSpecification; any other node is
        // ignored without an error and without an event. Example: a node whose getTypeName returns
        // "Class" leaves the current value unchanged. On a change the event fires first, then the
        // listener moves from the old node to the new one.
        if ((this.value != value) && ((value == null) ||
                                      ("XSDSimpleType".equals(value.getTypeName())) ||
                                      ("ValueSpecification".equals
                                              (value.getTypeName())))) {
            ModelNode2 old = this.value;
            this.value = value;
            commitChange();
            fireChange(VALUE, old, value);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(valueListener);
            }
            if (value != null) {
                if (valueListener == null) {
                    valueListener = new PmListener(this,
                                                   VALUE);
                }
                value.addReferencedBy(valueListener);
            } else {
                valueListener = null;
            }
        }
    }

    /**
     * Returns the stored value node without creating anything; getElementProperty maps the value
     * name here.
     */
    public ModelNode2 getValueElement() {
        return value;
    }
}
