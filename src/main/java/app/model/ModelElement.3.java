/*
 * Holds the shared metadata of a model element: stereotypes, tagged values, a quality score and
 * reason, comments, documentation in formatted and plain form, voices, references, transit text,
 * seven project-management values (status through discipline), author and date strings and a user
 * ID. Generic name-keyed accessors dispatch on the string constants to typed getters and setters
 * and pass unknown names to the superclass. Every setter that acts calls commitChange before
 * firing its change event. Object values are tied back to this element through ElementListener
 * instances that are created lazily and dropped when the value becomes null. writeAttributes and
 * readAttributes/readChildren mirror each other, and most values are written only when they differ
 * from their field default.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public class ModelElement extends BaseElement {

    /**
     * Property names used as keys by every name-dispatching method below and as attribute or child
     * names in writeAttributes, readAttributes and readChildren, so changing a value changes the
     * stored format.
     */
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

    /**
     * Null until a list is installed or ensureStereotypeSet(true) creates an empty one;
     * writeAttributes writes stereotypes only while this is non-null, so a single call to
     * getStereotypeSet leads to an empty list being written.
     */
    private StereotypeList stereotypeSet = null;

    /**
     * Listener registered on each item of stereotypeSet; getChildProperty creates it lazily and
     * applyStereotypeSet sets it back to null when the list is removed.
     */
    private ElementListener stereotypesRef;

    private TaggedValueList taggedValueSet = null;

    /**
     * TaggedValueListener registered on the tagged value list as a whole rather than on its items;
     * setTaggedValueSet creates and drops it.
     */
    private ElementListener taggedValuesRef;

    /**
     * -1 is the unset state: writeAttributes skips it and createProperty gives -1 as the
     * descriptor default.
     */
    private int qualityScoreValue = -1;

    private String qualityReasonText = null;

    private CommentList commentSet = null;

    private ElementListener commentsRef;

    /**
     * Factories supplied through setListProperty and handed to ElementCommand when createProperty
     * builds the comments, voices or references descriptor; they are read at that moment, so a
     * later setListProperty does not reach descriptors already built.
     */
    private ElementFactory commentsAdapter;

    /**
     * Formatted documentation; while null, getDocumentationOrDefault falls back to
     * plainDocumentationText.
     */
    private String documentationText;

    /**
     * Plain documentation; the empty string is its starting state, and writeAttributes omits the
     * attribute while it stays that way.
     */
    private String plainDocumentationText = "";

    private VoiceList voiceSet = null;

    private ElementListener voicesRef;

    private ElementFactory voicesAdapter;

    private ReferenceList referenceSet = null;

    private ElementListener referencesRef;

    private ElementFactory referencesAdapter;

    private String transitFromText = null;

    private String transitToText = null;

    /**
     * Each of the seven PM value fields is paired with a PmListener field that the matching setter
     * moves from the old value to the new one.
     */
    private PmStatus pmStatusValue = null;

    private ElementListener pmStatusRef;

    private PmDifficulty pmDifficultyValue = null;

    private ElementListener pmDifficultyRef;

    private PmPriority pmPriorityValue = null;

    private ElementListener pmPriorityRef;

    private PmVersion pmVersionValue = null;

    private ElementListener pmVersionRef;

    private PmIteration pmIterationValue = null;

    private ElementListener pmIterationRef;

    private PmPhase pmPhaseValue = null;

    private ElementListener pmPhaseRef;

    private PmDiscipline pmDisciplineValue = null;

    private ElementListener pmDisciplineRef;

    /**
     * Both fields are seeded from DefaultsProvider when the instance is constructed;
     * writeAttributes writes them unconditionally, and readAttributes replaces them through their
     * setters.
     */
    private String pmAuthorText = DefaultsProvider.getDefaults().getDefaultAuthor();

    private String pmCreateDateTimeText = DefaultsProvider.getDefaults().getDefaultCreateDateTime();

    private String pmLastModifiedText = null;

    private String userIdText = null;

    /**
     * 0 is the unset state: writeAttributes omits it and createProperty gives 0 as the descriptor
     * default.
     */
    private int userIdNumericValue = 0;

    public ModelElement(ModelContext context) {
        super(context);
    }

    /**
     * Builds the descriptor for one named property, picking the descriptor kind by value type:
     * ProxyValueHolder, TaggedValuesDescriptor or ElementCommand for lists, Int, String or
     * Documentation descriptors for scalars, and EnumPropertyDescriptor for the seven PM values.
     * Unknown names go to the superclass. The last argument of the scalar descriptors is the
     * default, and it matches the value writeAttributes omits.
     */
    @Override
    public ElementPropertyDescriptor createProperty(String name) {
        ElementPropertyDescriptor result;
        if (STEREOTYPES.equals(name)) {
            // This branch has a side effect: ensureStereotypeSet(true) installs an empty
            // stereotype list if none exists, so asking for this descriptor makes stereotypeSet
            // non-null.
            result = new ProxyValueHolder(this, "stereotypes", "Stereotypes", false,
                                          new String[] {"Stereotype"},
                                          ensureStereotypeSet(true));
        } else if (TAGGED_VALUES.equals(name)) {
            result = new TaggedValuesDescriptor(this, "taggedValues", "Tagged Values", true,
                                                new String[] {"TaggedValueContainer"}, false);
        } else if (QUALITY_SCORE.equals(name)) {
            result = new IntPropertyDescriptor(this, "qualityScore", "Quality Score", true, -1);
        } else if (QUALITY_REASON.equals(name)) {
            result = new StringPropertyDescriptor(this, "qualityReason", "Quality Reason", true, null);
        } else if (COMMENTS.equals(name)) {
            // commentsAdapter is read now; if setListProperty has not supplied it yet, the
            // descriptor receives null.
            result = new ElementCommand(this, "comments", "Comments", true, new String[] {"Comment"}, commentsAdapter);
        } else if (DOCUMENTATION.equals(name)) {
            result = new DocumentationProperty(this, "documentation", "Documentation", true, null);
        } else if (VOICES.equals(name)) {
            result = new ElementCommand(this, "voices", "Voices", true, new String[] {"Voice"}, voicesAdapter);
        } else if (REFERENCES.equals(name)) {
            result = new ElementCommand(this, "references", "References", true, new String[] {"Reference"}, referencesAdapter);
        } else if (TRANSIT_FROM.equals(name)) {
            result = new StringPropertyDescriptor(this, "transitFrom", "Transit From", true, null);
        } else if (TRANSIT_TO.equals(name)) {
            result = new StringPropertyDescriptor(this, "transitTo", "Transit To", true, null);
        } else if (PM_STATUS.equals(name)) {
            result = new EnumPropertyDescriptor(this, "pmStatus", "Pm Status", true, new String[] {"PMStatus"});
        } else if (PM_DIFFICULTY.equals(name)) {
            result = new EnumPropertyDescriptor(this, "pmDifficulty", "Pm Difficulty", true,
                                                new String[] {"PMDifficulty"});
        } else if (PM_PRIORITY.equals(name)) {
            result = new EnumPropertyDescriptor(this, "pmPriority", "Pm Priority", true, new String[] {"PMPriority"});
        } else if (PM_VERSION.equals(name)) {
            result = new EnumPropertyDescriptor(this, "pmVersion", "Pm Version", true, new String[] {"PMVersion"});
        } else if (PM_ITERATION.equals(name)) {
            result = new EnumPropertyDescriptor(this, "pmIteration", "Pm Iteration", true,
                                                new String[] {"PMIteration"});
        } else if (PM_PHASE.equals(name)) {
            result = new EnumPropertyDescriptor(this, "pmPhase", "Pm Phase", true, new String[] {"PMPhase"});
        } else if (PM_DISCIPLINE.equals(name)) {
            result = new EnumPropertyDescriptor(this, "pmDiscipline", "Pm Discipline", true,
                                                new String[] {"PMDiscipline"});
        } else if (PM_AUTHOR.equals(name)) {
            // The author and creation-time defaults are fetched from DefaultsProvider on each
            // call, the same source that seeds the fields at construction.
            result = new StringPropertyDescriptor(this, "pmAuthor", "Pm Author", true, DefaultsProvider.getDefaults().getDefaultAuthor());
        } else if (PM_CREATE_DATE_TIME.equals(name)) {
            result = new StringPropertyDescriptor(this, "pmCreateDateTime", "Pm Create Date Time", true,
                                        DefaultsProvider.getDefaults().getDefaultCreateDateTime());
        } else if (PM_LAST_MODIFIED.equals(name)) {
            result = new StringPropertyDescriptor(this, "pmLastModified", "Pm Last Modified", true, null);
        } else if (USER_ID.equals(name)) {
            result = new StringPropertyDescriptor(this, "userID", "User ID", true, null);
        } else if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
            result = new IntPropertyDescriptor(this, "userIDLastNumericValue", "User IDLast Numeric Value", true, 0);
        } else {
            result = super.createProperty(name);
        }

        return result;
    }

    /**
     * Returns the listener for a list-valued property, creating and caching it on first request.
     * Stereotypes get a StereotypeListener, and comments, voices and references get a
     * CollectionListener. The apply methods call this when a non-empty list arrives and no
     * listener exists yet. Tagged values and PM values are not handled here, because their setters
     * create their own listeners.
     */
    @Override
    public ElementListener getChildProperty(String name) {
        ElementListener value;
        if (STEREOTYPES.equals(name)) {
            if (stereotypesRef == null) {
                stereotypesRef = new StereotypeListener(this, "stereotypes");
            }

            value = stereotypesRef;
        } else if (COMMENTS.equals(name)) {
            if (commentsRef == null) {
                commentsRef = new CollectionListener(this, "comments");
            }

            value = commentsRef;
        } else if (VOICES.equals(name)) {
            if (voicesRef == null) {
                voicesRef = new CollectionListener(this, "voices");
            }

            value = voicesRef;
        } else if (REFERENCES.equals(name)) {
            if (referencesRef == null) {
                referencesRef = new CollectionListener(this, "references");
            }

            value = referencesRef;
        } else {
            value = super.getChildProperty(name);
        }

        return value;
    }

    /**
     * Returns an XML element containing all attributes and data of this element that
     * should be written directly as attributes.
     *
     * @param writeContext the context to use for writing the element
     * @return a shell for the XML element that will contain this element
     */
    @Override
    protected XmlNode writeAttributes(WriteContext writeContext)
        throws IOException
    {
        // Superclass attributes come first. Each property below is then added only when it differs
        // from its field default, so an element at defaults adds little beyond author and creation
        // time.
        XmlNode xmlElement = super.writeAttributes(writeContext);
        // The boolean passed to writeChildProperty is false for stereotypes and the PM values and
        // true for tagged values, comments, voices and references; the read methods pass the same
        // flag for each property, so change both sides together.
        if (stereotypeSet != null)
            writeChildProperty(xmlElement, writeContext, STEREOTYPES, stereotypeSet, false);

        if (taggedValueSet != null)
            writeChildProperty(xmlElement, writeContext, TAGGED_VALUES, taggedValueSet, true);

        if (qualityScoreValue != -1)
            writeIntAttribute(xmlElement, QUALITY_SCORE, qualityScoreValue);

        if (qualityReasonText != null)
            writeStringAttribute(xmlElement, QUALITY_REASON, qualityReasonText);

        if (commentSet != null)
            writeChildProperty(xmlElement, writeContext, COMMENTS, commentSet, true);

        if (documentationText != null)
            writeStringAttribute(xmlElement, DOCUMENTATION, documentationText);
        // Plain documentation uses its own literal attribute name rather than a constant. It is
        // omitted only while it equals the empty string it starts with, and a null value is still
        // handed to writeStringAttribute.
        if (plainDocumentationText == null || !plainDocumentationText.equals(""))
            writeStringAttribute(xmlElement, "documentation_plain", plainDocumentationText);

        if (voiceSet != null)
            writeChildProperty(xmlElement, writeContext, VOICES, voiceSet, true);

        if (referenceSet != null)
            writeChildProperty(xmlElement, writeContext, REFERENCES, referenceSet, true);

        if (transitFromText != null)
            writeStringAttribute(xmlElement, TRANSIT_FROM, transitFromText);

        if (transitToText != null)
            writeStringAttribute(xmlElement, TRANSIT_TO, transitToText);

        // The PM values are written as child properties, so readChildren, not readAttributes,
        // restores them.
        if (pmStatusValue != null)
            writeChildProperty(xmlElement, writeContext, PM_STATUS, pmStatusValue, false);

        if (pmDifficultyValue != null)
            writeChildProperty(xmlElement, writeContext, PM_DIFFICULTY, pmDifficultyValue, false);

        if (pmPriorityValue != null)
            writeChildProperty(xmlElement, writeContext, PM_PRIORITY, pmPriorityValue, false);

        if (pmVersionValue != null)
            writeChildProperty(xmlElement, writeContext, PM_VERSION, pmVersionValue, false);

        if (pmIterationValue != null)
            writeChildProperty(xmlElement, writeContext, PM_ITERATION, pmIterationValue, false);

        if (pmPhaseValue != null)
            writeChildProperty(xmlElement, writeContext, PM_PHASE, pmPhaseValue, false);

        if (pmDisciplineValue != null)
            writeChildProperty(xmlElement, writeContext, PM_DISCIPLINE, pmDisciplineValue, false);

        // Author and creation time are written on every call, even when null.
        writeStringAttribute(xmlElement, PM_AUTHOR, pmAuthorText);
        writeStringAttribute(xmlElement, PM_CREATE_DATE_TIME, pmCreateDateTimeText);
        if (pmLastModifiedText != null)
            writeStringAttribute(xmlElement, PM_LAST_MODIFIED, pmLastModifiedText);

        if (userIdText != null)
            writeStringAttribute(xmlElement, USER_ID, userIdText);

        if (userIdNumericValue != 0)
            writeIntAttribute(xmlElement, USER_ID_LAST_NUMERIC_VALUE, userIdNumericValue);

        return xmlElement;
    }

    /**
     * Reads all attributes and data of this element that should be read
     * directly as attributes.
     *
     * @param xmlElement the XML representation to be restored
     */
    @Override
    protected void readAttributes(XmlNode xmlElement,
                                  XmlReader xmlReader,
                                  ReadOptions readOptions)
        throws IOException, ModelReadException
    {
        // Each value is read with its current field passed as the fallback and then applied
        // through its setter, so change events fire only for values that differ. Stereotypes and
        // the PM values are not read here; readChildren handles them.
        super.readAttributes(xmlElement, xmlReader, readOptions);
        // Tagged values are replaced only when something is read, and a null result keeps the
        // current list. Comments, voices and references below behave differently: they are cleared
        // when the read returns null.
        TaggedValueList tmpTaggedValues
            = (TaggedValueList)readChildProperty(xmlElement, xmlReader, TAGGED_VALUES, taggedValueSet, true, readOptions);
        if (tmpTaggedValues != null) {
            setTaggedValueSet(tmpTaggedValues);
        }

        int tmpQualityScore = readIntAttribute(xmlElement, QUALITY_SCORE, qualityScoreValue);
        setQualityScore(tmpQualityScore);

        String tmpQualityReason = readStringAttribute(xmlElement, QUALITY_REASON, qualityReasonText);
        setQualityReason(tmpQualityReason);

        // A null array removes the comment list. Otherwise a fresh empty CommentList is installed
        // first and the read nodes are then added through the commentSet field; for example, three
        // read comments give one setCommentSet call followed by three add calls.
        ModelNode[] comments = readChildArray(xmlElement, xmlReader, COMMENTS, (ModelNode[])null, true, readOptions);
        if (comments == null)
            setCommentSet(null);
        else {
            int length = comments.length;
            setCommentSet(new CommentList());
            for (int i = 0; i < length; i++) {
                commentSet.add(comments[i]);
            }
        }

        String tmpDocumentation = readStringAttribute(xmlElement, DOCUMENTATION, documentationText);
        setDocumentation(tmpDocumentation);

        String tmpPlainDocumentation = readStringAttribute(xmlElement, "documentation_plain", plainDocumentationText);
        setPlainDocumentation(tmpPlainDocumentation);

        // Voices are rebuilt the same way as comments.
        ModelNode[] voices = readChildArray(xmlElement, xmlReader, VOICES, (ModelNode[])null, true, readOptions);
        if (voices == null)
            setVoiceSet(null);
        else {
            int length = voices.length;
            setVoiceSet(new VoiceList());
            for (int i = 0; i < length; i++) {
                voiceSet.add(voices[i]);
            }
        }

        // References are rebuilt the same way as comments.
        ModelNode[] references = readChildArray(xmlElement, xmlReader, REFERENCES, (ModelNode[])null, true, readOptions);
        if (references == null)
            setReferenceSet(null);
        else {
            int length = references.length;
            setReferenceSet(new ReferenceList());
            for (int i = 0; i < length; i++) {
                referenceSet.add(references[i]);
            }
        }

        String tmpTransitFrom = readStringAttribute(xmlElement, TRANSIT_FROM, transitFromText);
        setTransitFrom(tmpTransitFrom);

        String tmpTransitTo = readStringAttribute(xmlElement, TRANSIT_TO, transitToText);
        setTransitTo(tmpTransitTo);

        // Unlike the other strings, author and creation time pass null as the fallback rather than
        // the current field, so the value seeded at construction is not offered as the fallback.
        String tmpPmAuthor = readStringAttribute(xmlElement, PM_AUTHOR, (String)null);
        setPmAuthor(tmpPmAuthor);

        String tmpPmCreateDateTime = readStringAttribute(xmlElement, PM_CREATE_DATE_TIME, (String)null);
        setPmCreateDateTime(tmpPmCreateDateTime);

        String tmpPmLastModified = readStringAttribute(xmlElement, PM_LAST_MODIFIED, pmLastModifiedText);
        setPmLastModified(tmpPmLastModified);

        String tmpUserId = readStringAttribute(xmlElement, USER_ID, userIdText);
        setUserId(tmpUserId);

        int tmpUserIdNumericValue = readIntAttribute(xmlElement, USER_ID_LAST_NUMERIC_VALUE, userIdNumericValue);
        setUserIdNumericValue(tmpUserIdNumericValue);
    }

    /**
     * Reads the properties stored as child elements after the superclass has read its own. These
     * are the stereotype list, rebuilt like comments but with a StereotypeListImpl bound to this
     * element, and the seven PM values.
     */
    @Override
    protected void readChildren(XmlNode xmlElement,
                                XmlReader xmlReader,
                                ReadOptions readOptions)
        throws IOException, ModelReadException
    {
        super.readChildren(xmlElement, xmlReader, readOptions);
        ModelNode[] stereotypes = readChildArray(xmlElement, xmlReader, STEREOTYPES, (ModelNode[])null, false, readOptions);
        if (stereotypes == null)
            setStereotypeSet(null);
        else {
            int length = stereotypes.length;
            setStereotypeSet(new StereotypeListImpl(this));
            for (int i = 0; i < length; i++) {
                stereotypeSet.add(stereotypes[i]);
            }
        }

        // A null result leaves the current PM value unchanged; a non-null one goes through the
        // setter, so the PmListener moves to the new value.
        PmStatus tmpPmStatus = (PmStatus)readChildProperty(xmlElement, xmlReader, PM_STATUS, pmStatusValue, false, readOptions);
        if (tmpPmStatus != null) {
            setPmStatus(tmpPmStatus);
        }

        PmDifficulty tmpPmDifficulty
            = (PmDifficulty)readChildProperty(xmlElement, xmlReader, PM_DIFFICULTY, pmDifficultyValue, false, readOptions);
        if (tmpPmDifficulty != null) {
            setPmDifficulty(tmpPmDifficulty);
        }

        PmPriority tmpPmPriority
            = (PmPriority)readChildProperty(xmlElement, xmlReader, PM_PRIORITY, pmPriorityValue, false, readOptions);
        if (tmpPmPriority != null) {
            setPmPriority(tmpPmPriority);
        }

        PmVersion tmpPmVersion = (PmVersion)readChildProperty(xmlElement, xmlReader, PM_VERSION, pmVersionValue, false, readOptions);
        if (tmpPmVersion != null) {
            setPmVersion(tmpPmVersion);
        }

        PmIteration tmpPmIteration
            = (PmIteration)readChildProperty(xmlElement, xmlReader, PM_ITERATION, pmIterationValue, false, readOptions);
        if (tmpPmIteration != null) {
            setPmIteration(tmpPmIteration);
        }

        PmPhase tmpPmPhase = (PmPhase)readChildProperty(xmlElement, xmlReader, PM_PHASE, pmPhaseValue, false, readOptions);
        if (tmpPmPhase != null) {
            setPmPhase(tmpPmPhase);
        }

        PmDiscipline tmpPmDiscipline
            = (PmDiscipline)readChildProperty(xmlElement, xmlReader, PM_DISCIPLINE, pmDisciplineValue, false, readOptions);
        if (tmpPmDiscipline != null) {
            setPmDiscipline(tmpPmDiscipline);
        }

    }

    /**
     * Returns true as soon as any comment, voice or reference item, the tagged value list, or the
     * object returned by getStereotypesRef or getTaggedValuesRef reports isOwnedByDiagram. The
     * superclass is asked only when none does. Each loop stops at its first match, so the order of
     * the checks changes how much is visited but not the result.
     */
    @Override
    protected boolean hasDirtyChildren() {

        // Fields are read directly rather than through getReferenceSet and the other list getters,
        // which would install empty lists as a side effect.
        if (referenceSet != null) {
            Iterator iter = referenceSet.iterator();
            while (iter.hasNext()) {
                if (((ModelItem)iter.next()).isOwnedByDiagram())
                    return true;
            }
        }

        if (voiceSet != null) {
            Iterator iter = voiceSet.iterator();
            while (iter.hasNext()) {
                if (((ModelItem)iter.next()).isOwnedByDiagram())
                    return true;
            }
        }

        if (commentSet != null) {
            Iterator iter = commentSet.iterator();
            while (iter.hasNext()) {
                if (((ModelItem)iter.next()).isOwnedByDiagram())
                    return true;
            }
        }

        if (taggedValueSet != null && taggedValueSet.isOwnedByDiagram())
            return true;

        if ((getStereotypesRef() != null && getStereotypesRef().isOwnedByDiagram()) ||
            (getTaggedValuesRef() != null && getTaggedValuesRef().isOwnedByDiagram()))
            return true;

        return super.hasDirtyChildren();
    }

    /**
     * Returns true when the name is handled here. For comments, voices and references, a null
     * property removes the list; otherwise the given ElementList is wrapped in a new typed list
     * that the apply method installs. Stereotypes are always wrapped in a new StereotypeListImpl
     * bound to this element.
     */
    @Override
    public boolean setObjectProperty(String name, ElementReference property) {
        boolean result = true;
        if (STEREOTYPES.equals(name))
            setStereotypeSet(new StereotypeListImpl(this, (ElementList)property));
        else if (COMMENTS.equals(name))
            setCommentSet(property == null ? null : new CommentList((ElementList)property));
        else if (VOICES.equals(name))
            setVoiceSet(property == null ? null : new VoiceList((ElementList)property));
        else if (REFERENCES.equals(name))
            setReferenceSet(property == null ? null : new ReferenceList((ElementList)property));

        else
            result = super.setObjectProperty(name, property);

        return result;
    }

    /**
     * The list getters used here create an empty list when none is set, so a lookup through this
     * method leaves a non-null list behind, and writeAttributes will write it.
     */
    @Override
    public ElementReference getObjectProperty(String name) {
        ElementReference result = null;
        if (STEREOTYPES.equals(name))
            result = getStereotypeSet();
        else if (COMMENTS.equals(name))
            result = getCommentSet();
        else if (VOICES.equals(name))
            result = getVoiceSet();
        else if (REFERENCES.equals(name))
            result = getReferenceSet();

        else
            result = super.getObjectProperty(name);

        return result;
    }

    /**
     * Handles tagged values and the seven PM values by casting the node to the expected type; a
     * node of another type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setElementProperty(String name, ModelNode element) {
        boolean result = true;
        if (TAGGED_VALUES.equals(name))
            setTaggedValueSet((TaggedValueList)element);

        else if (PM_STATUS.equals(name))
            setPmStatus((PmStatus)element);
        else if (PM_DIFFICULTY.equals(name))
            setPmDifficulty((PmDifficulty)element);
        else if (PM_PRIORITY.equals(name))
            setPmPriority((PmPriority)element);
        else if (PM_VERSION.equals(name))
            setPmVersion((PmVersion)element);
        else if (PM_ITERATION.equals(name))
            setPmIteration((PmIteration)element);
        else if (PM_PHASE.equals(name))
            setPmPhase((PmPhase)element);
        else if (PM_DISCIPLINE.equals(name))
            setPmDiscipline((PmDiscipline)element);

        else
            result = super.setElementProperty(name, element);

        return result;
    }

    @Override
    public ModelNode getElementProperty(String name) {
        ModelNode result;
        if (TAGGED_VALUES.equals(name))
            result = getTaggedValueSet();
        else if (PM_STATUS.equals(name))
            result = getPmStatus();
        else if (PM_DIFFICULTY.equals(name))
            result = getPmDifficulty();
        else if (PM_PRIORITY.equals(name))
            result = getPmPriority();
        else if (PM_VERSION.equals(name))
            result = getPmVersion();
        else if (PM_ITERATION.equals(name))
            result = getPmIteration();
        else if (PM_PHASE.equals(name))
            result = getPmPhase();
        else if (PM_DISCIPLINE.equals(name))
            result = getPmDiscipline();
        else
            result = super.getElementProperty(name);
        return result;
    }

    /**
     * Tagged values are the only owned element handled here, and they are routed to the same
     * setter that setElementProperty uses.
     */
    @Override
    public boolean setOwnedElement(String name, ModelNode element) {
        boolean result = true;
        if (TAGGED_VALUES.equals(name))
            setTaggedValueSet((TaggedValueList)element);
        else
            result = super.setOwnedElement(name, element);
        return result;
    }

    @Override
    public ModelNode getOwnedElement(String name) {
        ModelNode result;
        if (TAGGED_VALUES.equals(name))
            result = getTaggedValueSet();
        else
            result = super.getOwnedElement(name);
        return result;
    }

    /**
     * Int access covers the quality score and the user ID counter; other names go to the
     * superclass.
     */
    @Override
    public boolean setIntProperty(String name, int value) {
        boolean result = true;
        if (QUALITY_SCORE.equals(name))
            setQualityScore(value);
        else if (USER_ID_LAST_NUMERIC_VALUE.equals(name))
            setUserIdNumericValue(value);
        else
            result = super.setIntProperty(name, value);
        return result;
    }

    @Override
    public int getIntProperty(String name) {
        int result;
        if (QUALITY_SCORE.equals(name))
            result = getQualityScore();
        else if (USER_ID_LAST_NUMERIC_VALUE.equals(name))
            result = getUserIdNumericValue();
        else
            result = super.getIntProperty(name);
        return result;
    }

    /**
     * The documentation key returns the plain documentation here, not documentationText; the
     * formatted text is reached through getDocumentationText. Numbers are rendered with
     * String.valueOf, so an unset score reads as "-1" and an unset counter as "0".
     */
    @Override
    public String getStringProperty(String name) {
        String result;
        if (QUALITY_SCORE.equals(name))
            result = String.valueOf(getQualityScore());
        else if (QUALITY_REASON.equals(name))
            result = getQualityReason();
        else if (DOCUMENTATION.equals(name))
            result = getPlainDocumentation();
        else if (TRANSIT_FROM.equals(name))
            result = getTransitFrom();
        else if (TRANSIT_TO.equals(name))
            result = getTransitTo();
        else if (PM_AUTHOR.equals(name))
            result = getPmAuthor();
        else if (PM_CREATE_DATE_TIME.equals(name))
            result = getPmCreateDateTime();
        else if (PM_LAST_MODIFIED.equals(name))
            result = getPmLastModified();
        else if (USER_ID.equals(name))
            result = getUserId();
        else if (USER_ID_LAST_NUMERIC_VALUE.equals(name))
            result = String.valueOf(getUserIdNumericValue());
        else
            result = super.getStringProperty(name);
        return result;
    }

    /**
     * Mirrors getStringProperty, except that the two numeric keys are not accepted here and fall
     * through to the superclass; the documentation key sets the plain text.
     */
    @Override
    public boolean setStringProperty(String name, String value) {
        boolean result = true;
        if (QUALITY_REASON.equals(name))
            setQualityReason(value);
        else if (DOCUMENTATION.equals(name))
            setPlainDocumentation(value);
        else if (TRANSIT_FROM.equals(name))
            setTransitFrom(value);
        else if (TRANSIT_TO.equals(name))
            setTransitTo(value);
        else if (PM_AUTHOR.equals(name))
            setPmAuthor(value);
        else if (PM_CREATE_DATE_TIME.equals(name))
            setPmCreateDateTime(value);
        else if (PM_LAST_MODIFIED.equals(name))
            setPmLastModified(value);
        else if (USER_ID.equals(name))
            setUserId(value);

        else
            result = super.setStringProperty(name, value);

        return result;
    }

    /**
     * Uses the same mapping as setObjectProperty for comments, voices and references: null clears
     * the list, and anything else is wrapped in a new typed list.
     */
    @Override
    public boolean setOwnedObject(String name, ElementReference object) {
        boolean result = true;
        if (COMMENTS.equals(name))
            setCommentSet(object == null ? null : new CommentList((ElementList)object));
        else if (VOICES.equals(name))
            setVoiceSet(object == null ? null : new VoiceList((ElementList)object));
        else if (REFERENCES.equals(name))
            setReferenceSet(object == null ? null : new ReferenceList((ElementList)object));
        else
            result = super.setOwnedObject(name, object);
        return result;
    }

    @Override
    public ElementReference getOwnedObject(String name) {
        ElementReference result;
        if (COMMENTS.equals(name))
            result = getCommentSet();
        else if (VOICES.equals(name))
            result = getVoiceSet();
        else if (REFERENCES.equals(name))
            result = getReferenceSet();
        else
            result = super.getOwnedObject(name);
        return result;
    }

    /**
     * Only stores the factory; createProperty passes it to the ElementCommand for the matching
     * list when that descriptor is next built.
     */
    @Override
    public void setListProperty(String name, ElementFactory factory) {
        if (COMMENTS.equals(name))
            commentsAdapter = factory;
        else if (VOICES.equals(name))
            voicesAdapter = factory;
        else if (REFERENCES.equals(name))
            referencesAdapter = factory;
        else
            super.setListProperty(name, factory);
    }

    /**
     * Sets the formatted documentation, whereas setStringProperty with the same key sets the plain
     * text.
     */
    @Override
    public boolean setDocumentationProperty(String name, String value) {
        boolean result = true;
        if (DOCUMENTATION.equals(name))
            setDocumentation(value);

        else
            result = super.setDocumentationProperty(name, value);
        return result;
    }

    /**
     * useDefault is forwarded to getDocumentationOrDefault, which chooses between the formatted
     * text, the converted plain text and the raw plain text.
     */
    @Override
    public String getDocumentationText(String property, boolean useDefault) {
        String result;
        if (DOCUMENTATION.equals(property))
            result = getDocumentationOrDefault(useDefault);

        else
            result = super.getDocumentationText(property, useDefault);
        return result;
    }

    /**
     * Always fires events, even when the list already held is passed; see applyStereotypeSet.
     */
    public void setStereotypeSet(StereotypeList list) {
        applyStereotypeSet(list, true);
    }

    /**
     * Never returns null: if no list exists, an empty one is created and installed without events.
     */
    public StereotypeList getStereotypeSet() {
        return ensureStereotypeSet(true);
    }

    /**
     * Swaps in the new list, takes the stereotype listener off every item of the old list and
     * clears that list, then registers the listener on every item of the new list and attaches the
     * list to this element. Because the old list is cleared after the swap, passing the list
     * already held leaves it empty. fireEvents false is used by ensureStereotypeSet, so lazy
     * creation makes no events.
     */
    public void applyStereotypeSet(StereotypeList list, boolean fireEvents) {
        StereotypeList oldList = stereotypeSet;
        stereotypeSet = list;
        if (oldList != null) {
            if (stereotypesRef != null) {
                ModelNode[] items = oldList.getItems();
                // getItems may return null, which is treated as zero items.
                int length = items == null ? 0 : items.length;
                for (int i = 0; i < length; i++) {
                    items[i].removeReferencedBy(stereotypesRef);
                }
            }

            oldList.clear();
        }

        if (list != null) {
            ModelNode[] items = list.getItems();
            int length = items == null ? 0 : items.length;
            // The listener is created only when items arrive. For example, an empty new list with
            // no listener yet leaves stereotypesRef null, while a two-item list creates the
            // listener here and registers it twice, once per item.
            if (length > 0 && stereotypesRef == null) {
                stereotypesRef = getChildProperty(STEREOTYPES);
            }

            for (int i = 0; i < length; i++) {
                items[i].addReferencedBy(stereotypesRef);
            }

            // The last argument is false for stereotypes and true for comments, voices and
            // references.
            list.attachTo(this, STEREOTYPES, false);
        } else
            stereotypesRef = null;

        if (fireEvents) {
            commitChange();
            fireChange(STEREOTYPES, oldList, list);
            registerChange();
        }
    }

    /**
     * With create false this only returns the field, which may be null.
     */
    protected StereotypeList ensureStereotypeSet(boolean create) {
        if (create && stereotypeSet == null) {
            applyStereotypeSet(new StereotypeListImpl(this), false);
        }
        return stereotypeSet;
    }

    /**
     * Acts only when the list reference changes. Unlike the apply methods, it fires events before
     * moving the listener. The old list keeps its items and only loses the listener, and the new
     * list is registered as a whole rather than item by item.
     */
    public void setTaggedValueSet(TaggedValueList list) {
        if (taggedValueSet != list) {
            TaggedValueList oldList = taggedValueSet;
            taggedValueSet = list;

            commitChange();
            fireChange(TAGGED_VALUES, oldList, list);
            registerChange();

            if (oldList != null) {
                oldList.removeReferencedBy(taggedValuesRef);
            }

            if (list != null) {
                if (taggedValuesRef == null) {
                    taggedValuesRef = new TaggedValueListener(this, TAGGED_VALUES);
                }

                list.addReferencedBy(taggedValuesRef);
                // The list is re-attached to its direct repository and bound to it; a list without
                // a direct repository is left as it is.
                ChangeTracker repository = list.getDirectRepository();
                if (repository != null) {
                    repository.attach(list, false);
                    list.setRepository(repository);
                }
            } else {
                taggedValuesRef = null;
            }
        }
    }

    public TaggedValueList getTaggedValueSet() {
        return taggedValueSet;
    }

    /**
     * Setting -1 returns the score to its unset state, which writeAttributes then omits.
     */
    public void setQualityScore(int score) {
        if (qualityScoreValue != score) {
            int oldScore = qualityScoreValue;
            qualityScoreValue = score;

            commitChange();
            fireIntChange(QUALITY_SCORE, oldScore, score);
            registerChange();
        }
    }

    public int getQualityScore() {
        return qualityScoreValue;
    }

    /**
     * Fires only on a real change: the reference check skips the identical object and equals skips
     * equal text. So null to null, or "a" to another "a", fires nothing, while "a" to null fires.
     * The other string setters use the same test.
     */
    public void setQualityReason(String reason) {
        if (qualityReasonText != reason && (qualityReasonText == null || !qualityReasonText.equals(reason))) {
            String oldReason = qualityReasonText;
            qualityReasonText = reason;

            commitChange();
            fireChange(QUALITY_REASON, (Object)oldReason, (Object)reason);
            registerChange();
        }
    }

    public String getQualityReason() {
        return qualityReasonText;
    }

    public void setCommentSet(CommentList list) {
        applyCommentSet(list, true);
    }

    public CommentList getCommentSet() {
        return ensureCommentSet(true);
    }

    /**
     * Handles the listener the same way as applyStereotypeSet. In addition, it re-attaches each
     * new item to its direct repository, and items without one are skipped.
     */
    public void applyCommentSet(CommentList list, boolean fireEvents) {
        CommentList oldList = commentSet;
        commentSet = list;

        if (oldList != null) {
            if (commentsRef != null) {
                ModelNode[] items = oldList.getItems();
                int length = items == null ? 0 : items.length;
                for (int i = 0; i < length; i++) {
                    items[i].removeReferencedBy(commentsRef);
                }
            }

            oldList.clear();
        }

        if (list != null) {
            ModelNode[] items = list.getItems();
            int length = items == null ? 0 : items.length;
            if (length > 0 && commentsRef == null) {
                commentsRef = getChildProperty(COMMENTS);
            }

            for (int i = 0; i < length; i++) {
                items[i].addReferencedBy(commentsRef);
                ChangeTracker repository = items[i].getDirectRepository();
                if (repository != null) {
                    // the item's views are restored after it is re-attached to its repository
                    ModelView[] views = null;
                    try {
                        views  = items[i].getModelViewArray();
                        repository.attach(items[i], false);
                        items[i].setRepository(repository);
                    } finally {
                        if (views != null) {
                            // Clearing first leaves the item with exactly the captured views,
                            // re-added in their captured order.
                            items[i].clearViewsNoCheck();
                            for (int j = 0; j < views.length; j++) {
                                items[i].addModelView(views[j]);
                            }
                        }
                    }
                }
            }
            // true here, where stereotypes pass false.
            list.attachTo(this, COMMENTS, true);
        } else
            commentsRef = null;

        if (fireEvents) {
            commitChange();
            fireChange(COMMENTS, oldList, list);
            registerChange();
        }
    }

    /**
     * Creates and installs an empty CommentList without events when create is true and no list
     * exists; getCommentSet relies on this to never return null.
     */
    protected CommentList ensureCommentSet(boolean create) {
        if (create && commentSet == null) {
            applyCommentSet(new CommentList(), false);
        }
        return commentSet;
    }

    /**
     * Sets the formatted text that getDocumentationOrDefault prefers over the plain text.
     */
    public void setDocumentation(String documentation) {
        boolean changed = documentationText != documentation && (documentationText == null || !documentationText.equals(documentation));
        if (changed) {
            String oldDocumentation = documentationText;
            documentationText = documentation;
            commitChange();
            fireChange(DOCUMENTATION, (Object)oldDocumentation, (Object)documentation);
            registerChange();
            // Fired as a change from false to true on every documentation change, not computed
            // from the text.
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    public String getDocumentation() {
        return getDocumentationOrDefault(true);
    }

    /**
     * Formatted text wins when it is present. Otherwise useDefault true converts the plain text
     * through DocumentationTexts.toDisplayText, and false returns the plain text as stored. For
     * example, with documentationText null and plain text "x", getDocumentation() returns
     * toDisplayText("x"), while getDocumentationText(DOCUMENTATION, false) returns "x".
     */
    public String getDocumentationOrDefault(boolean useDefault) {
        if (documentationText != null) {
            return documentationText;
        }
        else if (useDefault) {
            return DocumentationTexts.toDisplayText(plainDocumentationText);
        }
        return plainDocumentationText;
    }

    /**
     * Fires under the same DOCUMENTATION name as setDocumentation, so only the values, here plain
     * text, show which form changed; the htmlDocumentation event follows as well.
     */
    public void setPlainDocumentation(String documentation) {
        boolean changed = plainDocumentationText != documentation && (plainDocumentationText == null || !plainDocumentationText.equals(documentation));
        if (changed) {
            String oldDocumentation = plainDocumentationText;
            plainDocumentationText = documentation;
            commitChange();
            fireChange(DOCUMENTATION, (Object)oldDocumentation, (Object)documentation);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    public String getPlainDocumentation() {
        return plainDocumentationText;
    }

    /**
     * Always fires events; see applyVoiceSet.
     */
    public void setVoiceSet(VoiceList list) {
        applyVoiceSet(list, true);
    }

    /**
     * Never returns null: an empty VoiceList is installed silently when none exists.
     */
    public VoiceList getVoiceSet() {
        return ensureVoiceSet(true);
    }

    /**
     * Follows applyCommentSet step for step, including repository re-attachment and view
     * restoration, using voicesRef and the VOICES name.
     */
    public void applyVoiceSet(VoiceList list, boolean fireEvents) {
        VoiceList oldList = voiceSet;
        voiceSet = list;
        if (oldList != null) {
            if (voicesRef != null) {
                ModelNode[] items = oldList.getItems();
                int length = items == null ? 0 : items.length;
                for (int i = 0; i < length; i++) {
                    items[i].removeReferencedBy(voicesRef);
                }
            }

            oldList.clear();
        }

        if (list != null) {
            ModelNode[] items = list.getItems();
            int length = items == null ? 0 : items.length;
            if (length > 0 && voicesRef == null) {
                voicesRef = getChildProperty(VOICES);
            }

            for (int i = 0; i < length; i++) {
                items[i].addReferencedBy(voicesRef);
                ChangeTracker repository = items[i].getDirectRepository();
                if (repository != null) {
                    // the item's views are restored after it is re-attached to its repository
                    ModelView[] views = null;
                    try {
                        views  = items[i].getModelViewArray();
                        repository.attach(items[i], false);
                        items[i].setRepository(repository);
                    } finally {
                        if (views != null) {
                            items[i].clearViewsNoCheck();
                            for (int j = 0; j < views.length; j++) {
                                items[i].addModelView(views[j]);
                            }
                        }
                    }
                }
            }

            list.attachTo(this, VOICES, true);
        } else
            voicesRef = null;

        if (fireEvents) {
            commitChange();
            fireChange(VOICES, oldList, list);
            registerChange();
        }
    }

    /**
     * Creates and installs an empty VoiceList without events when create is true and no list
     * exists.
     */
    protected VoiceList ensureVoiceSet(boolean create) {
        if (create && voiceSet == null) {
            applyVoiceSet(new VoiceList(), false);
        }
        return voiceSet;
    }

    /**
     * Always fires events; see applyReferenceSet.
     */
    public void setReferenceSet(ReferenceList list) {
        applyReferenceSet(list, true);
    }

    /**
     * Never returns null: an empty ReferenceList is installed silently when none exists.
     */
    public ReferenceList getReferenceSet() {
        return ensureReferenceSet(true);
    }

    /**
     * Follows applyCommentSet step for step, using referencesRef and the REFERENCES name.
     */
    public void applyReferenceSet(ReferenceList list, boolean fireEvents) {
        ReferenceList oldList = referenceSet;
        referenceSet = list;
        if (oldList != null) {
            if (referencesRef != null) {
                ModelNode[] items = oldList.getItems();
                int length = items == null ? 0 : items.length;
                for (int i = 0; i < length; i++) {
                    items[i].removeReferencedBy(referencesRef);
                }
            }

            oldList.clear();
        }

        if (list != null) {
            ModelNode[] items = list.getItems();
            int length = items == null ? 0 : items.length;
            if (length > 0 && referencesRef == null) {
                referencesRef = getChildProperty(REFERENCES);
            }

            for (int i = 0; i < length; i++) {
                items[i].addReferencedBy(referencesRef);
                ChangeTracker repository = items[i].getDirectRepository();
                if (repository != null) {
                    // the item's views are restored after it is re-attached to its repository
                    ModelView[] views = null;
                    try {
                        views  = items[i].getModelViewArray();
                        repository.attach(items[i], false);
                        items[i].setRepository(repository);
                    } finally {
                        if (views != null) {
                            items[i].clearViewsNoCheck();
                            for (int j = 0; j < views.length; j++) {
                                items[i].addModelView(views[j]);
                            }
                        }
                    }
                }
            }

            list.attachTo(this, REFERENCES, true);
        } else
            referencesRef = null;

        if (fireEvents) {
            commitChange();
            fireChange(REFERENCES, oldList, list);
            registerChange();
        }
    }

    /**
     * Creates and installs an empty ReferenceList without events when create is true and no list
     * exists.
     */
    protected ReferenceList ensureReferenceSet(boolean create) {
        if (create && referenceSet == null) {
            applyReferenceSet(new ReferenceList(), false);
        }
        return referenceSet;
    }

    /**
     * Uses the same change test as setQualityReason; a null value makes writeAttributes omit the
     * attribute.
     */
    public void setTransitFrom(String text) {
        if (transitFromText != text && (transitFromText == null || !transitFromText.equals(text))) {
            String oldText = transitFromText;
            transitFromText = text;

            commitChange();
            fireChange(TRANSIT_FROM, (Object)oldText, (Object)text);
            registerChange();
        }
    }

    public String getTransitFrom() {
        return transitFromText;
    }

    /**
     * Uses the same change test as setQualityReason; a null value makes writeAttributes omit the
     * attribute.
     */
    public void setTransitTo(String text) {
        if (transitToText != text && (transitToText == null || !transitToText.equals(text))) {
            String oldText = transitToText;
            transitToText = text;

            commitChange();
            fireChange(TRANSIT_TO, (Object)oldText, (Object)text);
            registerChange();
        }
    }

    public String getTransitTo() {
        return transitToText;
    }

    /**
     * Compares by identity only, so a different object counts as a change. After the events, the
     * single PmListener is taken off the old value and added to the new one; it is created on
     * first use and discarded when the value becomes null. The other six PM setters follow the
     * same pattern with their own fields.
     */
    public void setPmStatus(PmStatus status) {
        if (pmStatusValue != status) {
            PmStatus oldStatus = pmStatusValue;
            pmStatusValue = status;
            commitChange();
            fireChange(PM_STATUS, oldStatus, status);
            registerChange();
            if (oldStatus != null) {
                oldStatus.removeReferencedBy(pmStatusRef);
            }
            if (status != null) {
                if (pmStatusRef == null) {
                    pmStatusRef = new PmListener(this, PM_STATUS);
                }
                status.addReferencedBy(pmStatusRef);
            } else {
                pmStatusRef = null;
            }
        }
    }

    public PmStatus getPmStatus() {
        return pmStatusValue;
    }

    /**
     * Follows setPmStatus, with pmDifficultyRef as the listener.
     */
    public void setPmDifficulty(PmDifficulty difficulty) {
        if (pmDifficultyValue != difficulty) {
            PmDifficulty oldDifficulty = pmDifficultyValue;
            pmDifficultyValue = difficulty;

            commitChange();
            fireChange(PM_DIFFICULTY, oldDifficulty, difficulty);
            registerChange();

            if (oldDifficulty != null) {
                oldDifficulty.removeReferencedBy(pmDifficultyRef);
            }

            if (difficulty != null) {
                if (pmDifficultyRef == null) {
                    pmDifficultyRef = new PmListener(this, PM_DIFFICULTY);
                }

                difficulty.addReferencedBy(pmDifficultyRef);
            } else {
                pmDifficultyRef = null;
            }

        }
    }

    public PmDifficulty getPmDifficulty() {
        return pmDifficultyValue;
    }

    /**
     * Follows setPmStatus, with pmPriorityRef as the listener.
     */
    public void setPmPriority(PmPriority priority) {
        if (pmPriorityValue != priority) {
            PmPriority oldPriority = pmPriorityValue;
            pmPriorityValue = priority;

            commitChange();
            fireChange(PM_PRIORITY, oldPriority, priority);
            registerChange();

            if (oldPriority != null) {
                oldPriority.removeReferencedBy(pmPriorityRef);
            }

            if (priority != null) {
                if (pmPriorityRef == null) {
                    pmPriorityRef = new PmListener(this, PM_PRIORITY);
                }

                priority.addReferencedBy(pmPriorityRef);
            } else {
                pmPriorityRef = null;
            }

        }
    }

    public PmPriority getPmPriority() {
        return pmPriorityValue;
    }

    /**
     * Follows setPmStatus, with pmVersionRef as the listener.
     */
    public void setPmVersion(PmVersion version) {
        if (pmVersionValue != version) {
            PmVersion oldVersion = pmVersionValue;
            pmVersionValue = version;

            commitChange();
            fireChange(PM_VERSION, oldVersion, version);
            registerChange();

            if (oldVersion != null) {
                oldVersion.removeReferencedBy(pmVersionRef);
            }

            if (version != null) {
                if (pmVersionRef == null) {
                    pmVersionRef = new PmListener(this, PM_VERSION);
                }

                version.addReferencedBy(pmVersionRef);
            } else {
                pmVersionRef = null;
            }

        }
    }

    public PmVersion getPmVersion() {
        return pmVersionValue;
    }

    /**
     * Follows setPmStatus, with pmIterationRef as the listener.
     */
    public void setPmIteration(PmIteration iteration) {
        if (pmIterationValue != iteration) {
            PmIteration oldIteration = pmIterationValue;
            pmIterationValue = iteration;

            commitChange();
            fireChange(PM_ITERATION, oldIteration, iteration);
            registerChange();

            if (oldIteration != null) {
                oldIteration.removeReferencedBy(pmIterationRef);
            }

            if (iteration != null) {
                if (pmIterationRef == null) {
                    pmIterationRef = new PmListener(this, PM_ITERATION);
                }

                iteration.addReferencedBy(pmIterationRef);
            } else {
                pmIterationRef = null;
            }

        }
    }

    public PmIteration getPmIteration() {
        return pmIterationValue;
    }

    /**
     * Follows setPmStatus, with pmPhaseRef as the listener.
     */
    public void setPmPhase(PmPhase phase) {
        if (pmPhaseValue != phase) {
            PmPhase oldPhase = pmPhaseValue;
            pmPhaseValue = phase;

            commitChange();
            fireChange(PM_PHASE, oldPhase, phase);
            registerChange();

            if (oldPhase != null) {
                oldPhase.removeReferencedBy(pmPhaseRef);
            }

            if (phase != null) {
                if (pmPhaseRef == null) {
                    pmPhaseRef = new PmListener(this, PM_PHASE);
                }

                phase.addReferencedBy(pmPhaseRef);
            } else {
                pmPhaseRef = null;
            }

        }
    }

    public PmPhase getPmPhase() {
        return pmPhaseValue;
    }

    /**
     * Follows setPmStatus, with pmDisciplineRef as the listener.
     */
    public void setPmDiscipline(PmDiscipline discipline) {
        if (pmDisciplineValue != discipline) {
            PmDiscipline oldDiscipline = pmDisciplineValue;
            pmDisciplineValue = discipline;

            commitChange();
            fireChange(PM_DISCIPLINE, oldDiscipline, discipline);
            registerChange();

            if (oldDiscipline != null) {
                oldDiscipline.removeReferencedBy(pmDisciplineRef);
            }

            if (discipline != null) {
                if (pmDisciplineRef == null) {
                    pmDisciplineRef = new PmListener(this, PM_DISCIPLINE);
                }

                discipline.addReferencedBy(pmDisciplineRef);
            } else {
                pmDisciplineRef = null;
            }

        }
    }

    public PmDiscipline getPmDiscipline() {
        return pmDisciplineValue;
    }

    /**
     * Null is accepted, and writeAttributes still writes the attribute because author is written
     * unconditionally.
     */
    public void setPmAuthor(String author) {
        if (pmAuthorText != author && (pmAuthorText == null || !pmAuthorText.equals(author))) {
            String oldAuthor = pmAuthorText;
            pmAuthorText = author;
            commitChange();
            fireChange(PM_AUTHOR, (Object)oldAuthor, (Object)author);
            registerChange();
        }
    }

    public String getPmAuthor() {
        return pmAuthorText;
    }

    /**
     * Uses the same change test as setQualityReason; like the author, the value is written on
     * every save.
     */
    public void setPmCreateDateTime(String dateTime) {
        if (pmCreateDateTimeText != dateTime && (pmCreateDateTimeText == null || !pmCreateDateTimeText.equals(dateTime))) {
            String oldDateTime = pmCreateDateTimeText;
            pmCreateDateTimeText = dateTime;
            commitChange();
            fireChange(PM_CREATE_DATE_TIME, (Object)oldDateTime, (Object)dateTime);
            registerChange();
        }
    }

    public String getPmCreateDateTime() {
        return pmCreateDateTimeText;
    }

    /**
     * Uses the same change test as the other string setters; a null value makes writeAttributes
     * omit the attribute.
     */
    public void setPmLastModified(String dateTime) {
        if (pmLastModifiedText != dateTime && (pmLastModifiedText == null || !pmLastModifiedText.equals(dateTime))) {
            String oldDateTime = pmLastModifiedText;
            pmLastModifiedText = dateTime;
            commitChange();
            fireChange(PM_LAST_MODIFIED, (Object)oldDateTime, (Object)dateTime);
        }
    }

    public String getPmLastModified() {
        return pmLastModifiedText;
    }

    /**
     * Only on a real change, and after the change events, asks the shared ElementIdManager
     * instance to refresh this element.
     */
    public void setUserId(String text) {
        if (userIdText != text && (userIdText == null || !userIdText.equals(text))) {
            String oldText = userIdText;
            userIdText = text;
            commitChange();
            fireChange(USER_ID, (Object)oldText, (Object)text);
            registerChange();
            ElementIdManager.getInstance().refreshElement(this);
        }
    }

    public String getUserId() {
        return userIdText;
    }

    /**
     * 0 is the unset value that writeAttributes omits; unlike setUserId, this setter does not
     * refresh ElementIdManager.
     */
    public void setUserIdNumericValue(int value) {
        if (userIdNumericValue != value) {
            int oldValue = userIdNumericValue;
            userIdNumericValue = value;
            commitChange();
            fireIntChange(USER_ID_LAST_NUMERIC_VALUE, oldValue, value);
            registerChange();

        }
    }

    public int getUserIdNumericValue() {
        return userIdNumericValue;
    }

}
