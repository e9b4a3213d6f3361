/*
 * Stores the extra properties of a diagram shape and exposes each one both through typed getters
 * and setters and through generic dispatchers keyed by the string constants below. The generic
 * set, get, add and list methods compare the key against each constant and forward to the matching
 * typed accessor; unmatched keys go to ModelElement. Setters store the new value, call
 * commitChange, fire a change event and, in most cases, call registerChange. List setters unhook a
 * cached listener from the old list's nodes, release that list, hook the listener onto the new
 * list's nodes and attach the list to this shape. Saving writes only values that differ from their
 * initial state, and loading is split between loadChildren and loadExtras.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public class VisioShape extends ModelElement
{
	/**
	 * Each key is used as the property name in the dispatchers and events, and as the child or
	 * attribute name passed to the write and read helpers when saving and loading.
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
	public static final String VISIO_PATH = "visioPath";
	public static final String IMAGE_PATH = "imagePath";
	public static final String EMF_PATH = "emfPath";
	public static final String TAG_VALUE = "tagValue";

	/**
	 * Null until a getter, getProperty, a load or a setter supplies a list; resolveStereotypes
	 * creates an empty one on demand.
	 */
	private app.model.StereotypeList stereotypeContainer = null;
	/**
	 * Registered on every node of stereotypeContainer; created by getReferenceProperty when a
	 * non-empty list arrives, and set to null when the list is set to null.
	 */
	private ChangeListener2 stereotypeAdapter;
	private app.model.TaggedValueList taggedValueContainer = null;
	private ChangeListener2 taggedValueAdapter;
	/**
	 * -1 marks an unset score: buildSaveStateInner skips it and the descriptor in getProperty uses
	 * -1 as its default.
	 */
	private int qualityScore = -1;
	private String qualityReason = null;
	private app.model.CommentList commentList = null;
	private ChangeListener2 commentAdapter;
	/**
	 * Factory passed in through onChange and handed to the Comments descriptor by getProperty; it
	 * stays null until onChange delivers one.
	 */
	private ElementFactory5 commentsLink;
	/**
	 * Rich documentation text; when it is null, resolveDocumentation falls back to
	 * documentationPlain.
	 */
	private String documentation;
	/**
	 * Starts as the empty string. Save writes the "_plain" attribute only when the value differs
	 * from "", and that includes null.
	 */
	private String documentationPlain = "";
	private app.model.VoiceList voiceList = null;
	private ChangeListener2 voiceAdapter;
	private ElementFactory5 voicesLink;
	private app.model.ReferenceList referenceList = null;
	private ChangeListener2 referenceAdapter;
	private ElementFactory5 referencesLink;
	private String transitFrom = null;
	private String transitTo = null;
	private app.model.PmStatus pmStatus = null;
	private ChangeListener2 pmStatusAdapter;
	private app.model.PmDifficulty pmDifficulty = null;
	private ChangeListener2 pmDifficultyAdapter;
	private app.model.PmPriority pmPriority = null;
	private ChangeListener2 pmPriorityAdapter;
	private app.model.PmVersion pmVersion = null;
	private ChangeListener2 pmVersionAdapter;
	private app.model.PmIteration pmIteration = null;
	private ChangeListener2 pmIterationAdapter;
	private app.model.PmPhase pmPhase = null;
	private ChangeListener2 pmPhaseAdapter;
	private app.model.PmDiscipline pmDiscipline = null;
	private ChangeListener2 pmDisciplineAdapter;
	/**
	 * Author and creation time are read from DefaultsProvider when the shape is constructed, and
	 * buildSaveStateInner writes both without a null check.
	 */
	private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
	private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
	private String pmLastModified = null;
	private String userId = null;
	/**
	 * 0 marks an unset value; buildSaveStateInner skips it and the descriptor uses 0 as its
	 * default.
	 */
	private int userIdNumericValue = 0;
	private String visioPath = null;
	private String imagePath = null;
	private String emfPath = null;
	private String tagValue = null;

	/**
	 * Passes the element type to ModelElement, then sets the meta value string to "Visio Shape".
	 */
	public VisioShape(ElementType transientType)
	{
		super(transientType);
		setMetaValue("Visio Shape");
	}

	/**
	 * Same as the two-argument setter with fireEvent true, so listeners and the change calls all
	 * run.
	 */
	public void setStereotypes(app.model.StereotypeList aListValue)
	{
		setStereotypes(aListValue, true);
	}

	/**
	 * Never returns null: resolveStereotypes(true) installs an empty StereotypeListImpl owned by
	 * this shape, without firing an event, when none exists.
	 */
	public app.model.StereotypeList getStereotypes()
	{
		return resolveStereotypes(true);
	}

	/**
	 * Replaces the stereotype list and rewires the listener. The old list's nodes are unhooked
	 * before the list is released, and the new list's nodes are hooked before it is attached. With
	 * fireEvent false, as used by lazy creation, no commit, event or register call is made.
	 */
	public void setStereotypes(app.model.StereotypeList aListValue, boolean fireEvent)
	{
		// The field is switched before the rewiring, so anything that reads stereotypeContainer
		// during these steps already sees the new list.
		app.model.StereotypeList oldValue = stereotypeContainer;
		stereotypeContainer = aListValue;
		if (oldValue != null)
                {
                    // A null adapter means no node of the old list was ever hooked, so there is
                    // nothing to unhook and only release runs.
                    if (stereotypeAdapter != null)
                    {
                        ModelNode2[] nodes = oldValue.getElements();
                        // getElements may return null, and that is treated as an empty array.
                        int nodeCount = nodes == null ? 0 : nodes.length;
                        for (int i = 0; i < nodeCount; i++)
                            nodes[i].removeReferencedBy(stereotypeAdapter);
                    }
                    oldValue.release();
		}
		if (aListValue != null)
                {
                    ModelNode2[] nodes = aListValue.getElements();
                    int nodeCount = nodes == null ? 0 : nodes.length;
                    // The listener is created only when at least one node needs it. An empty list
                    // leaves a null adapter in place, and the loop below does not run.
                    if (nodeCount > 0 && stereotypeAdapter == null)
                            stereotypeAdapter = getReferenceProperty(STEREOTYPES);
                    for (int i = 0; i < nodeCount; i++)
                        nodes[i].addReferencedBy(stereotypeAdapter);
                    // The false flag here differs from the comments, voices and references
                    // setters, which pass true; saving stereotypes through writeChild also uses
                    // false.
                    aListValue.attach(this, STEREOTYPES, false);
		}
		else
			stereotypeAdapter = null;
		if (fireEvent)
                {
                    // The order commitChange, fireChange with the old and new lists, then
                    // registerChange is the same one every setter in this class uses.
                    commitChange();
                    fireChange(STEREOTYPES, oldValue, aListValue);
                    registerChange();
		}
	}
	/**
	 * With lazy true, a missing list is created silently and stored through setStereotypes with
	 * fireEvent false. With lazy false, the field is returned as it is and may be null.
	 */
	protected app.model.StereotypeList resolveStereotypes(boolean lazy)
        {
            if (lazy && stereotypeContainer == null)
                setStereotypes(new app.model.StereotypeListImpl(this), false);
            return stereotypeContainer;
	}

	/**
	 * Builds a new descriptor on every call for a known key, so callers must not expect the same
	 * instance twice. Asking for STEREOTYPES creates the stereotype list as a side effect, because
	 * it passes resolveStereotypes(true). The fourth constructor argument is true for most keys
	 * but false for STEREOTYPES and for the four path and tag strings.
	 */
	@Override
	public app.model.PropertyDescriptor getProperty(String propertyName)
        {
            if (STEREOTYPES.equals(propertyName))
                return new ProxyValueHolder(this, STEREOTYPES, "Stereotypes", false, new String[]{"Stereotype"}, resolveStereotypes(true));
            if (TAGGED_VALUES.equals(propertyName))
                return new TaggedValuesDescriptor(this, TAGGED_VALUES, "Tagged Values", true, new String[]{"TaggedValueContainer"}, false);
            // The -1 default matches the field's initial value and the unset check in save.
            if (QUALITY_SCORE.equals(propertyName))
                return new IntPropertyDescriptor(this, QUALITY_SCORE, "Quality Score", true, -1);
            if (QUALITY_REASON.equals(propertyName))
                return new StringProperty(this, QUALITY_REASON, "Quality Reason", true, null);
            // The comments, voices and references descriptors receive whatever factory onChange
            // last stored, which may still be null.
            if (COMMENTS.equals(propertyName))
                return new ElementCommand(this, COMMENTS, "Comments", true, new String[]{"Comment"}, commentsLink);
            // A single DocumentationProperty covers both the rich and the plain text; its values
            // flow through setStringPropertyB and getStringPropertyFlag.
            if (DOCUMENTATION.equals(propertyName))
                return new DocumentationProperty(this, DOCUMENTATION, "Documentation", true, null);
            if (VOICES.equals(propertyName))
                return new ElementCommand(this, VOICES, "Voices", true, new String[]{"Voice"}, voicesLink);
            if (REFERENCES.equals(propertyName))
                return new ElementCommand(this, REFERENCES, "References", true, new String[]{"Reference"}, referencesLink);
            if (TRANSIT_FROM.equals(propertyName))
                return new StringProperty(this, TRANSIT_FROM, "Transit From", true, null);
            if (TRANSIT_TO.equals(propertyName))
                return new StringProperty(this, TRANSIT_TO, "Transit To", true, null);
            // The seven project-management descriptors differ only in key, label and the single
            // type name in the array.
            if (PM_STATUS.equals(propertyName))
                return new EnumPropertyDescriptor(this, PM_STATUS, "Pm Status", true, new String[]{"PMStatus"});
            if (PM_DIFFICULTY.equals(propertyName))
                return new EnumPropertyDescriptor(this, PM_DIFFICULTY, "Pm Difficulty", true, new String[]{"PMDifficulty"});
            if (PM_PRIORITY.equals(propertyName))
                return new EnumPropertyDescriptor(this, PM_PRIORITY, "Pm Priority", true, new String[]{"PMPriority"});
            if (PM_VERSION.equals(propertyName))
                return new EnumPropertyDescriptor(this, PM_VERSION, "Pm Version", true, new String[]{"PMVersion"});
            if (PM_ITERATION.equals(propertyName))
                return new EnumPropertyDescriptor(this, PM_ITERATION, "Pm Iteration", true, new String[]{"PMIteration"});
            if (PM_PHASE.equals(propertyName))
                return new EnumPropertyDescriptor(this, PM_PHASE, "Pm Phase", true, new String[]{"PMPhase"});
            if (PM_DISCIPLINE.equals(propertyName))
                return new EnumPropertyDescriptor(this, PM_DISCIPLINE, "Pm Discipline", true, new String[]{"PMDiscipline"});
            // The author and creation-time defaults are read from DefaultsProvider again on each
            // call, not taken from the values stored when the shape was constructed.
            if (PM_AUTHOR.equals(propertyName))
                return new StringProperty(this, PM_AUTHOR, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
            if (PM_CREATE_DATE_TIME.equals(propertyName))
                return new StringProperty(this, PM_CREATE_DATE_TIME, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
            if (PM_LAST_MODIFIED.equals(propertyName))
                return new StringProperty(this, PM_LAST_MODIFIED, "Pm Last Modified", true, null);
            if (USER_ID.equals(propertyName))
                return new StringProperty(this, USER_ID, "User ID", true, null);
            if (USER_ID_LAST_NUMERIC_VALUE.equals(propertyName))
                return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE, "User IDLast Numeric Value", true, 0);
            if (VISIO_PATH.equals(propertyName))
                return new StringProperty(this, VISIO_PATH, "Visio Path", false, null);
            if (IMAGE_PATH.equals(propertyName))
                return new StringProperty(this, IMAGE_PATH, "Image Path", false, null);
            if (EMF_PATH.equals(propertyName))
                return new StringProperty(this, EMF_PATH, "Emf Path", false, null);
            if (TAG_VALUE.equals(propertyName))
                return new StringProperty(this, TAG_VALUE, "Tag Value", false, null);
            // Keys not matched above are resolved by ModelElement.
            return super.getProperty(propertyName);
	}

	/**
	 * Gets the listener attached to the nodes held by the property <i>propertyName</i>,
	 * creating it on first use.
	 * @param propertyName the property name.
	 */
	@Override
	public ChangeListener2 getReferenceProperty(String propertyName)
        {
            // Each branch creates its listener once, caches it in the matching field and returns
            // the cached one afterwards. Stereotypes get a StereotypeListener; comments, voices
            // and references get a CollectionListener. The tagged-value and project-management
            // listeners are not created here; their own setters create them.
            if (STEREOTYPES.equals(propertyName))
            {
                if (stereotypeAdapter == null)
                    stereotypeAdapter = new StereotypeListener(this, STEREOTYPES);
                return stereotypeAdapter;
            }
            if (COMMENTS.equals(propertyName))
            {
                if (commentAdapter == null)
                    commentAdapter = new CollectionListener(this, COMMENTS);
                return commentAdapter;
            }
            if (VOICES.equals(propertyName))
            {
                if (voiceAdapter == null)
                    voiceAdapter = new CollectionListener(this, VOICES);
                return voiceAdapter;
            }
            if (REFERENCES.equals(propertyName))
            {
                if (referenceAdapter == null)
                    referenceAdapter = new CollectionListener(this, REFERENCES);
                return referenceAdapter;
            }
            // Keys with no listener in this class are handled by ModelElement.
            return super.getReferenceProperty(propertyName);
	}

	/** Writes the properties of this shape into an XML element. */
	@Override
	protected XmlElement buildSaveStateInner(WriteContext context) throws IOException
        {
            // Adds this class's properties to the element built by ModelElement. The last
            // writeChild argument is false for stereotypes and the project-management values and
            // true for tagged values and the three lists. This split matches loading: the false
            // group is read in loadExtras and the true group in loadChildren.
            XmlElement e = super.buildSaveStateInner(context);
            // Reads the field directly, so a list that was never created is not written; calling
            // getStereotypes first would create an empty one.
            if (stereotypeContainer != null)
                writeChild(e, context, STEREOTYPES, stereotypeContainer, false);
            if (taggedValueContainer != null)
                writeChild(e, context, TAGGED_VALUES, taggedValueContainer, true);
            // The unset score -1 is skipped; for example, a score of 0 is written, while -1 is
            // not.
            if (qualityScore != -1)
                writeInt(e, QUALITY_SCORE, qualityScore);
            if (qualityReason != null)
                writeString(e, QUALITY_REASON, qualityReason);
            if (commentList != null)
                writeChild(e, context, COMMENTS, commentList, true);
            if (documentation != null)
                writeString(e, DOCUMENTATION, documentation);
            // For example, "" is skipped, while null or "abc" produce a documentation_plain
            // attribute.
            if (documentationPlain == null || !documentationPlain.equals(""))
                writeString(e, DOCUMENTATION + "_plain", documentationPlain);
            if (voiceList != null)
                writeChild(e, context, VOICES, voiceList, true);
            if (referenceList != null)
                writeChild(e, context, REFERENCES, referenceList, true);
            if (transitFrom != null)
                writeString(e, TRANSIT_FROM, transitFrom);
            if (transitTo != null)
                writeString(e, TRANSIT_TO, transitTo);
            if (pmStatus != null)
                writeChild(e, context, PM_STATUS, pmStatus, false);
            if (pmDifficulty != null)
                writeChild(e, context, PM_DIFFICULTY, pmDifficulty, false);
            if (pmPriority != null)
                writeChild(e, context, PM_PRIORITY, pmPriority, false);
            if (pmVersion != null)
                writeChild(e, context, PM_VERSION, pmVersion, false);
            if (pmIteration != null)
                writeChild(e, context, PM_ITERATION, pmIteration, false);
            if (pmPhase != null)
                writeChild(e, context, PM_PHASE, pmPhase, false);
            if (pmDiscipline != null)
                writeChild(e, context, PM_DISCIPLINE, pmDiscipline, false);
            // Unlike the other strings, these two are written without a null check.
            writeString(e, PM_AUTHOR, pmAuthor);
            writeString(e, PM_CREATE_DATE_TIME, pmCreateDateTime);
            if (pmLastModified != null)
                writeString(e, PM_LAST_MODIFIED, pmLastModified);
            if (userId != null)
                writeString(e, USER_ID, userId);
            // A numeric value of 0 counts as unset and is not written.
            if (userIdNumericValue != 0)
                writeInt(e, USER_ID_LAST_NUMERIC_VALUE, userIdNumericValue);
            if (visioPath != null)
                writeString(e, VISIO_PATH, visioPath);
            if (imagePath != null)
                writeString(e, IMAGE_PATH, imagePath);
            if (emfPath != null)
                writeString(e, EMF_PATH, emfPath);
            if (tagValue != null)
                writeString(e, TAG_VALUE, tagValue);
            return e;
	}

	/* Reads the tagged values, comments, voices, references and plain
	 * attributes of this shape from 'element'.
	 */
	@Override
	protected void loadChildren(XmlElement element, ReadContext context, ReadOptions ro)
                throws IOException, ParseException
        {
            // Reads the properties that buildSaveStateInner writes with the true flag, plus all
            // plain strings and ints. Most reads pass the current field as the fallback value. The
            // results go through the public setters, so each change fires events and runs the
            // change calls.
            super.loadChildren(element, context, ro);
            // The existing container is passed to readChild, and the container is replaced only
            // when a non-null result comes back.
            app.model.TaggedValueList taggedValueListValue = (app.model.TaggedValueList)readChild(element, context, TAGGED_VALUES, taggedValueContainer, true, ro);
            if (taggedValueListValue != null)
                setTaggedValues(taggedValueListValue);
            setQualityScore(readInt(element, QUALITY_SCORE, qualityScore));
            setQualityReason(readString(element, QUALITY_REASON, qualityReason));
            // A null result clears the comments through setComments(null), which also fires an
            // event.
            ModelNode2[] commentListValues = readChildren(element, context, COMMENTS, (ModelNode2[])null, true, ro);
            if (commentListValues == null)
                setComments((app.model.CommentList)null);
            else
            {
                int n = commentListValues.length;
                // The list passed to setComments is still empty, so the per-node hooking and
                // tracking loop in setComments does nothing here. The loaded nodes enter
                // afterwards through the list's own add, and commentList now refers to that new
                // list.
                setComments(new app.model.CommentList());
                for (int i = 0; i < n; i++)
                    commentList.add(commentListValues[i]);
            }
            // Rich documentation is read before the plain text, so each setter compares against
            // its own field and fires separately.
            setDocumentation(readString(element, DOCUMENTATION, documentation));
            setDocumentationPlain(readString(element, DOCUMENTATION + "_plain", documentationPlain));
            // Voices follow the same pattern as comments: null clears the list, otherwise an empty
            // list is set and then filled.
            ModelNode2[] voiceListValues = readChildren(element, context, VOICES, (ModelNode2[])null, true, ro);
            if (voiceListValues == null)
                setVoices((app.model.VoiceList)null);
            else
            {
                int n = voiceListValues.length;
                setVoices(new app.model.VoiceList());
                for (int i = 0; i < n; i++)
                    voiceList.add(voiceListValues[i]);
            }
            // References are loaded the same way as comments and voices.
            ModelNode2[] referenceListValues = readChildren(element, context, REFERENCES, (ModelNode2[])null, true, ro);
            if (referenceListValues == null)
                setReferences((app.model.ReferenceList)null);
            else
            {
                int n = referenceListValues.length;
                setReferences(new app.model.ReferenceList());
                for (int i = 0; i < n; i++)
                    referenceList.add(referenceListValues[i]);
            }
            setTransitFrom(readString(element, TRANSIT_FROM, transitFrom));
            setTransitTo(readString(element, TRANSIT_TO, transitTo));
            // Author and creation time pass null as the fallback rather than the current field,
            // unlike the other strings read here.
            setPmAuthor(readString(element, PM_AUTHOR, (String)null));
            setPmCreateDateTime(readString(element, PM_CREATE_DATE_TIME, (String)null));
            setPmLastModified(readString(element, PM_LAST_MODIFIED, pmLastModified));
            setUserId(readString(element, USER_ID, userId));
            // The int fallback is the current value, so a missing attribute hands
            // setUserIdNumericValue the same number, and no event fires.
            setUserIdNumericValue(readInt(element, USER_ID_LAST_NUMERIC_VALUE, userIdNumericValue));
            setVisioPath(readString(element, VISIO_PATH, visioPath));
            setImagePath(readString(element, IMAGE_PATH, imagePath));
            setEmfPath(readString(element, EMF_PATH, emfPath));
            setTagValue(readString(element, TAG_VALUE, tagValue));
	}

	/* Reads the stereotypes and the project management values of this
	 * shape from 'element'.
	 */
	@Override
	protected void loadExtras(XmlElement element, ReadContext context, ReadOptions ro)
                throws IOException, ParseException
        {
            // Reads the properties saved with the false writeChild flag: stereotypes and the seven
            // project-management values. Each project-management value is replaced only when
            // readChild returns non-null, so a missing value leaves the current one in place.
            super.loadExtras(element, context, ro);
            ModelNode2[] stereotypeListValues = readChildren(element, context, STEREOTYPES, (ModelNode2[])null, false, ro);
            // A null result clears the stereotypes and fires an event. Otherwise a fresh empty
            // StereotypeListImpl is set first, which creates no listener because it has no nodes,
            // and the loaded nodes are then added with addNode.
            if (stereotypeListValues == null)
                setStereotypes((app.model.StereotypeList)null);
            else
            {
                int n = stereotypeListValues.length;
                setStereotypes(new app.model.StereotypeListImpl(this));
                for (int i = 0; i < n; i++)
                    stereotypeContainer.addNode(stereotypeListValues[i]);
            }
            // The current value is passed to readChild, and the cast assumes the result is a
            // PmStatus; any other type throws ClassCastException.
            app.model.PmStatus pmStatusValue = (app.model.PmStatus)readChild(element, context, PM_STATUS, pmStatus, false, ro);
            if (pmStatusValue != null)
                setPmStatus(pmStatusValue);
            app.model.PmDifficulty pmDifficultyValue = (app.model.PmDifficulty)readChild(element, context, PM_DIFFICULTY, pmDifficulty, false, ro);
            if (pmDifficultyValue != null)
                setPmDifficulty(pmDifficultyValue);
            app.model.PmPriority pmPriorityValue = (app.model.PmPriority)readChild(element, context, PM_PRIORITY, pmPriority, false, ro);
            if (pmPriorityValue != null)
                setPmPriority(pmPriorityValue);
            app.model.PmVersion pmVersionValue = (app.model.PmVersion)readChild(element, context, PM_VERSION, pmVersion, false, ro);
            if (pmVersionValue != null)
                setPmVersion(pmVersionValue);
            app.model.PmIteration pmIterationValue = (app.model.PmIteration)readChild(element, context, PM_ITERATION, pmIteration, false, ro);
            if (pmIterationValue != null)
                setPmIteration(pmIterationValue);
            app.model.PmPhase pmPhaseValue = (app.model.PmPhase)readChild(element, context, PM_PHASE, pmPhase, false, ro);
            if (pmPhaseValue != null)
                setPmPhase(pmPhaseValue);
            app.model.PmDiscipline pmDisciplineValue = (app.model.PmDiscipline)readChild(element, context, PM_DISCIPLINE, pmDiscipline, false, ro);
            if (pmDisciplineValue != null)
                setPmDiscipline(pmDisciplineValue);
	}
	
	/**
	 * Sets the value of an ElementReference property.
	 * @param propertyName the property name.
	 * @param impl the list that represents the value.
	 * @return true if the property belongs to this class.
	 */
	@Override
	public boolean setCollectionProperty(String propertyName, ElementReference impl)
        {
            // Wraps the given reference in the concrete list type for the key and installs it
            // through the firing setter. Stereotypes are always wrapped in a new
            // StereotypeListImpl with no null check, while the other three keys turn a null impl
            // into a null list. The cast to ElementList3 throws ClassCastException for other
            // implementations.
            if (STEREOTYPES.equals(propertyName))
            {
                setStereotypes(new app.model.StereotypeListImpl(this, (ElementList3)impl));
                return true;
            }
            if (COMMENTS.equals(propertyName))
            {
                setComments(impl == null ? null : new app.model.CommentList((ElementList3)impl));
                return true;
            }
            if (VOICES.equals(propertyName))
            {
                setVoices(impl == null ? null : new app.model.VoiceList((ElementList3)impl));
                return true;
            }
            if (REFERENCES.equals(propertyName))
            {
                setReferences(impl == null ? null : new app.model.ReferenceList((ElementList3)impl));
                return true;
            }
            return super.setCollectionProperty(propertyName, impl);
	}

        /**
         * Goes through the public getters, so for these four keys a missing list is created empty
         * on the spot and the result is never null.
         */
        @Override
        public ElementReference getCollectionProperty(String propertyName)
        {
            if (STEREOTYPES.equals(propertyName))
                return getStereotypes();
            if (COMMENTS.equals(propertyName))
                return getComments();
            if (VOICES.equals(propertyName))
                return getVoices();
            if (REFERENCES.equals(propertyName))
                return getReferences();
            return super.getCollectionProperty(propertyName);
        }
	/**
	 * Sets the value of a ModelNode2 property.
	 * @param propertyName the property name.
	 * @param impl the node that represents the value.
	 * @return true if the property belongs to this class.
	 */
	@Override
	public boolean setElementProperty(String propertyName, ModelNode2 impl)
        {
            // Casts impl to the type tied to the key and calls the firing setter; a node of the
            // wrong type throws ClassCastException before any state changes.
            if (TAGGED_VALUES.equals(propertyName))
            {
                setTaggedValues((app.model.TaggedValueList)impl);
                return true;
            }
            if (PM_STATUS.equals(propertyName))
            {
                setPmStatus((app.model.PmStatus)impl);
                return true;
            }
            if (PM_DIFFICULTY.equals(propertyName))
            {
                setPmDifficulty((app.model.PmDifficulty)impl);
                return true;
            }
            if (PM_PRIORITY.equals(propertyName))
            {
                setPmPriority((app.model.PmPriority)impl);
                return true;
            }
            if (PM_VERSION.equals(propertyName))
            {
                setPmVersion((app.model.PmVersion)impl);
                return true;
            }
            if (PM_ITERATION.equals(propertyName))
            {
                setPmIteration((app.model.PmIteration)impl);
                return true;
            }
            if (PM_PHASE.equals(propertyName))
            {
                setPmPhase((app.model.PmPhase)impl);
                return true;
            }
            if (PM_DISCIPLINE.equals(propertyName))
            {
                setPmDiscipline((app.model.PmDiscipline)impl);
                return true;
            }
            return super.setElementProperty(propertyName, impl);
	}

        /**
         * Returns the fields through plain getters, with no lazy creation, so the result can be
         * null.
         */
        @Override
        public ModelNode2 getElementProperty(String propertyName)
        {
            if (TAGGED_VALUES.equals(propertyName))
                return getTaggedValues();
            if (PM_STATUS.equals(propertyName))
                return getPmStatus();
            if (PM_DIFFICULTY.equals(propertyName))
                return getPmDifficulty();
            if (PM_PRIORITY.equals(propertyName))
                return getPmPriority();
            if (PM_VERSION.equals(propertyName))
                return getPmVersion();
            if (PM_ITERATION.equals(propertyName))
                return getPmIteration();
            if (PM_PHASE.equals(propertyName))
                return getPmPhase();
            if (PM_DISCIPLINE.equals(propertyName))
                return getPmDiscipline();
            return super.getElementProperty(propertyName);
        }

	/**
	 * Sets the value of a composite ModelNode2 property.
	 * @param propertyName the property name.
	 * @param impl the node that represents the value.
	 * @return true if the property belongs to this class.
	 */
	@Override
	public boolean addElementProperty(String propertyName, ModelNode2 impl)
        {
            // Only tagged values are handled here, and they are stored exactly as
            // setElementProperty stores them.
            if (TAGGED_VALUES.equals(propertyName))
            {
                setTaggedValues((app.model.TaggedValueList)impl);
                return true;
            }
            return super.addElementProperty(propertyName, impl);
	}

        /**
         * Returns the tagged-value container, or null when none is set.
         */
        @Override
        public ModelNode2 getElementRef(String propertyName)
        {
            if (TAGGED_VALUES.equals(propertyName))
                return getTaggedValues();
            return super.getElementRef(propertyName);
        }

	/**
	 * Reports true as soon as any node in the references, voices or comments, or the tagged-value
	 * container itself, says it is owned by a diagram. Checks run in that order, read the fields
	 * directly (so no lazy list is created) and ignore stereotypes and project-management values.
	 * Otherwise the answer comes from ModelElement.
	 */
	@Override
	protected boolean isLocalOnly()
        {
            if (referenceList != null)
            {
                Iterator it = referenceList.iterator();
                while (it.hasNext())
                    if (((ModelElement35)it.next()).isOwnedByDiagram())
                        return true;
            }
            if (voiceList != null)
            {
                Iterator it = voiceList.iterator();
                while (it.hasNext())
                    if (((ModelElement35)it.next()).isOwnedByDiagram())
                        return true;
            }
            if (commentList != null)
            {
                Iterator it = commentList.iterator();
                while (it.hasNext())
                    if (((ModelElement35)it.next()).isOwnedByDiagram())
                        return true;
            }
            if (taggedValueContainer != null && taggedValueContainer.isOwnedByDiagram())
                return true;
            return super.isLocalOnly();
        }

	/**
	 * Only the quality score and the user-id numeric value are int properties here; other keys go
	 * to ModelElement.
	 */
	@Override
	public boolean setIntProperty(String propertyName, int value)
        {
            if (QUALITY_SCORE.equals(propertyName))
            {
                setQualityScore(value);
                return true;
            }
            if (USER_ID_LAST_NUMERIC_VALUE.equals(propertyName))
            {
                setUserIdNumericValue(value);
                return true;
            }
            return super.setIntProperty(propertyName, value);
	}

	@Override
	public int getIntProperty(String propertyName)
        {
            if (QUALITY_SCORE.equals(propertyName))
                return getQualityScore();
            if (USER_ID_LAST_NUMERIC_VALUE.equals(propertyName))
                return getUserIdNumericValue();
            return super.getIntProperty(propertyName);
	}

	/**
	 * Returns string forms of the scalar properties. Ints are converted with String.valueOf, so an
	 * unset score reads "-1". DOCUMENTATION returns the plain text, not the rich text.
	 */
	@Override
	public String getPropertyValue(String propertyName)
        {
            if (QUALITY_SCORE.equals(propertyName))
                return String.valueOf(getQualityScore());
            if (QUALITY_REASON.equals(propertyName))
                return getQualityReason();
            if (DOCUMENTATION.equals(propertyName))
                return getDocumentationPlain();
            if (TRANSIT_FROM.equals(propertyName))
                return getTransitFrom();
            if (TRANSIT_TO.equals(propertyName))
                return getTransitTo();
            if (PM_AUTHOR.equals(propertyName))
                return getPmAuthor();
            if (PM_CREATE_DATE_TIME.equals(propertyName))
                return getPmCreateDateTime();
            if (PM_LAST_MODIFIED.equals(propertyName))
                return getPmLastModified();
            if (USER_ID.equals(propertyName))
                return getUserId();
            if (USER_ID_LAST_NUMERIC_VALUE.equals(propertyName))
                return String.valueOf(getUserIdNumericValue());
            if (VISIO_PATH.equals(propertyName))
                return getVisioPath();
            if (IMAGE_PATH.equals(propertyName))
                return getImagePath();
            if (EMF_PATH.equals(propertyName))
                return getEmfPath();
            if (TAG_VALUE.equals(propertyName))
                return getTagValue();
            return super.getPropertyValue(propertyName);
	}

	/**
	 * DOCUMENTATION stores the plain text here, while setStringPropertyB stores the rich text. The
	 * two int keys are not handled here and fall through to ModelElement.
	 */
	@Override
	public boolean setStringProperty(String propertyName, String value)
        {
            if (QUALITY_REASON.equals(propertyName))
            {
                setQualityReason(value);
                return true;
            }
            if (DOCUMENTATION.equals(propertyName))
            {
                setDocumentationPlain(value);
                return true;
            }
            if (TRANSIT_FROM.equals(propertyName))
            {
                setTransitFrom(value);
                return true;
            }
            if (TRANSIT_TO.equals(propertyName))
            {
                setTransitTo(value);
                return true;
            }
            if (PM_AUTHOR.equals(propertyName))
            {
                setPmAuthor(value);
                return true;
            }
            if (PM_CREATE_DATE_TIME.equals(propertyName))
            {
                setPmCreateDateTime(value);
                return true;
            }
            if (PM_LAST_MODIFIED.equals(propertyName))
            {
                setPmLastModified(value);
                return true;
            }
            if (USER_ID.equals(propertyName))
            {
                setUserId(value);
                return true;
            }
            if (VISIO_PATH.equals(propertyName))
            {
                setVisioPath(value);
                return true;
            }
            if (IMAGE_PATH.equals(propertyName))
            {
                setImagePath(value);
                return true;
            }
            if (EMF_PATH.equals(propertyName))
            {
                setEmfPath(value);
                return true;
            }
            if (TAG_VALUE.equals(propertyName))
            {
                setTagValue(value);
                return true;
            }
            return super.setStringProperty(propertyName, value);
	}

	/**
	 * Sets the value of a composite ElementReference property.
	 * @param propertyName the property name.
	 * @param ref the list that represents the value, or null.
	 * @return true if the property belongs to this class.
	 */
	@Override
	public boolean addCollectionProperty(String propertyName, ElementReference ref)
        {
            // Same mapping as setCollectionProperty for comments, voices and references, with null
            // impl turned into a null list. Stereotypes are not handled here and go to
            // ModelElement.
            if (COMMENTS.equals(propertyName))
            {
                setComments(ref == null ? null : new app.model.CommentList((ElementList3)ref));
                return true;
            }
            if (VOICES.equals(propertyName))
            {
                setVoices(ref == null ? null : new app.model.VoiceList((ElementList3)ref));
                return true;
            }
            if (REFERENCES.equals(propertyName))
            {
                setReferences(ref == null ? null : new app.model.ReferenceList((ElementList3)ref));
                return true;
            }
            return super.addCollectionProperty(propertyName, ref);
	}

	/**
	 * Uses the lazy getters, so these three keys always yield a list.
	 */
	@Override
	public ElementReference getListProperty(String propertyName)
        {
            if (COMMENTS.equals(propertyName))
                return getComments();
            if (VOICES.equals(propertyName))
                return getVoices();
            if (REFERENCES.equals(propertyName))
                return getReferences();
            return super.getListProperty(propertyName);
	}

	@Override
	public void onChange(String propertyName, ElementFactory5 er)
        {
            // Remembers the factory handed to the descriptor of the given list property.
            if (COMMENTS.equals(propertyName))
            {
                // This factory is later handed to the Comments descriptor built by getProperty.
                commentsLink = er;
                return;
            }
            if (VOICES.equals(propertyName))
            {
                voicesLink = er;
                return;
            }
            if (REFERENCES.equals(propertyName))
            {
                referencesLink = er;
                return;
            }
            super.onChange(propertyName, er);
	}

	/**
	 * Sets the value of a DocumentationProperty property.
	 * @param propertyName the name of the property.
	 * @param value the string that represents the value.
	 */
	@Override
	public boolean setStringPropertyB(String propertyName, String value)
        {
            // Routes DOCUMENTATION to the rich-text setter; other keys go to ModelElement.
            if (DOCUMENTATION.equals(propertyName))
            {
                setDocumentation(value);
                return true;
            }
            return super.setStringPropertyB(propertyName, value);
	}

	/**
	 * Gets the value of a DocumentationProperty property.
	 * @param propertyName the property name.
	 * @param needHTML if the user wants an HTML string for the documentation.
	 */
	@Override
	public String getStringPropertyFlag(String propertyName, boolean needHTML)
        {
            // For example, with no rich text and plain text "x", needHTML true returns
            // TextUtils.toHtml("x") and false returns "x". When rich text is set, it is returned
            // for either flag.
            if (DOCUMENTATION.equals(propertyName))
                return resolveDocumentation(needHTML);
            return super.getStringPropertyFlag(propertyName, needHTML);
	}

	/**
	 * Replaces the tagged-value container only when the new value is a different instance. The
	 * change calls run before the listener is moved, so listeners notified by fireChange see the
	 * old container still hooked. The listener is created once and set to null when the container
	 * is set to null.
	 */
	public void setTaggedValues(app.model.TaggedValueList aValue)
        {
            if (taggedValueContainer != aValue)
            {
                app.model.TaggedValueList oldValue = taggedValueContainer;
                taggedValueContainer = aValue;
                commitChange();
                fireChange(TAGGED_VALUES, oldValue, aValue);
                registerChange();
                if (oldValue != null)
                    oldValue.removeReferencedBy(taggedValueAdapter);
                if (aValue != null)
                {
                    if (taggedValueAdapter == null)
                        taggedValueAdapter = new TaggedValueListener(this, TAGGED_VALUES);
                    aValue.addReferencedBy(taggedValueAdapter);
                    // When the new container carries a change tracker, it is tracked again with
                    // false and set back onto the container.
                    ChangeTracker lt = aValue.getChangeTracker();
                    if (lt != null)
                    {
                        lt.track(aValue, false);
                        aValue.setChangeTracker(lt);
                    }
                }
                else
                    taggedValueAdapter = null;
            }
        }

	public app.model.TaggedValueList getTaggedValues()
        {
            return taggedValueContainer;
	}


	/**
	 * Setting the same number is a no-op, so an event fires only on a real change; for example, 5
	 * then 5 fires once.
	 */
	public void setQualityScore(int aValue)
        {
            if (qualityScore != aValue)
            {
                int oldValue = qualityScore;
                qualityScore = aValue;
                commitChange();
                fireIntChange(QUALITY_SCORE, oldValue, aValue);
                registerChange();
            }
	}

	public int getQualityScore()
        {
            return qualityScore;
	}


	public void setQualityReason(String aValue)
        {
            // Reference check first, then a null-safe equals. For example, null to null and "a" to
            // an equal "a" fire nothing, while null to "a" and "a" to null both fire.
            if (qualityReason != aValue && (qualityReason == null || !qualityReason.equals(aValue)))
            {
                String oldValue = qualityReason;
                qualityReason = aValue;
                commitChange();
                fireChange(QUALITY_REASON, (Object)oldValue, (Object)aValue);
                registerChange();
            }
	}

	public String getQualityReason()
        {
            return qualityReason;
	}

	/**
	 * Same as setComments(list, true).
	 */
	public void setComments(app.model.CommentList aListValue)
        {
            setComments(aListValue, true);
	}

	/**
	 * Never returns null, because resolveComments(true) creates an empty CommentList without
	 * firing.
	 */
	public app.model.CommentList getComments()
        {
            return resolveComments(true);
	}

	/**
	 * Follows the same pattern as setStereotypes, with two differences: each node of the new list
	 * is also re-tracked by its own change tracker, and the list is attached with true.
	 */
	public void setComments(app.model.CommentList aListValue, boolean fireEvent)
        {
            app.model.CommentList oldValue = commentList;
            commentList = aListValue;
            if (oldValue != null)
            {
                if (commentAdapter != null)
                {
                    ModelNode2[] nodes = oldValue.getElements();
                    int nodeCount = nodes == null ? 0 : nodes.length;
                    for (int i = 0; i < nodeCount; i++)
                        nodes[i].removeReferencedBy(commentAdapter);
                }
                oldValue.release();
            }
            if (aListValue != null)
            {
                ModelNode2[] nodes = aListValue.getElements();
                int nodeCount = nodes == null ? 0 : nodes.length;
                // No listener is created for an empty list, which is the case when loadChildren
                // installs a new list before filling it.
                if (nodeCount > 0 && commentAdapter == null)
                    commentAdapter = getReferenceProperty(COMMENTS);
                ChangeTracker lt;
                Subscription[] subs;
                for (int i = 0; i < nodeCount; i++)
                {
                    nodes[i].addReferencedBy(commentAdapter);
                    lt = nodes[i].getChangeTracker();
                    if (lt != null)
                    {
                        // Resetting subs for each node stops the finally block from restoring
                        // views from a previous node.
                        subs = null;
                        try
                        {
                            // The node's views are captured before tracking. The finally block
                            // then clears them and re-adds each captured view, so the node ends
                            // with the same views even if track or setChangeTracker throws. When
                            // getModelViewArray returns null, nothing is restored.
                            subs = nodes[i].getModelViewArray();
                            lt.track(nodes[i], false);
                            nodes[i].setChangeTracker(lt);
                        } finally
                        {
                            if (subs != null)
                            {
                                nodes[i].clearViewsNoCheck();
                                for (int j = 0; j < subs.length; j++)
                                    nodes[i].addModelView(subs[j]);
                            }
                        }
                    }
                }
                aListValue.attach(this, COMMENTS, true);
            }
            else
                commentAdapter = null;
            if (fireEvent)
            {
                commitChange();
                fireChange(COMMENTS, oldValue, aListValue);
                registerChange();
            }
	}
	/**
	 * Lazy creation uses fireEvent false, so a getter never fires a change event.
	 */
	protected app.model.CommentList resolveComments(boolean lazy)
        {
            if (lazy && commentList == null)
                setComments(new app.model.CommentList(), false);
            return commentList;
	}

	/**
	 * Updates the rich text with the same null-safe comparison as the other string setters. After
	 * the DOCUMENTATION event it also fires an "htmlDocumentation" boolean change with the fixed
	 * values false and true.
	 */
	public void setDocumentation(String aValue)
        {
            if (documentation != aValue && (documentation == null || !documentation.equals(aValue)))
            {
                String oldValue = documentation;
                documentation = aValue;
                commitChange();
                fireChange(DOCUMENTATION, (Object)oldValue, (Object)aValue);
                registerChange();
                fireBoolChange("htmlDocumentation", false, true);
            }
	}

	/**
	 * Returns the rich text when set, and otherwise the plain text passed through
	 * TextUtils.toHtml.
	 */
	public String getHtmlDocumentation()
        {
            return resolveDocumentation(true);
	}

	/**
	 * Rich text wins whenever it is non-null, whatever the flag. Only the plain-text fallback
	 * depends on isHtml.
	 */
	public String resolveDocumentation(boolean isHtml)
        {
            if (documentation != null)
                return documentation;
            return isHtml ? TextUtils.toHtml(documentationPlain) : documentationPlain;
	}

	/**
	 * Fires under the DOCUMENTATION key, the same key as the rich-text setter, so listeners cannot
	 * tell the two apart by name. It also fires the same "htmlDocumentation" change.
	 */
	public void setDocumentationPlain(String aValue)
        {
            if (documentationPlain != aValue && (documentationPlain == null || !documentationPlain.equals(aValue)))
            {
                String oldValue = documentationPlain;
                documentationPlain = aValue;
                commitChange();
                fireChange(DOCUMENTATION, (Object)oldValue, (Object)aValue);
                registerChange();
                fireBoolChange("htmlDocumentation", false, true);
            }
	}

	public String getDocumentationPlain()
        {
            return documentationPlain;
	}

	/**
	 * Same as setVoices(list, true).
	 */
	public void setVoices(app.model.VoiceList aListValue)
        {
            setVoices(aListValue, true);
	}

	/**
	 * Never returns null; an empty VoiceList is created silently when none exists.
	 */
	public app.model.VoiceList getVoices()
        {
            return resolveVoices(true);
	}

	/**
	 * Same procedure as setComments: unhook and release the old list, then hook and re-track each
	 * new node, restoring its views in finally, and attach with true.
	 */
	public void setVoices(app.model.VoiceList aListValue, boolean fireEvent)
        {
            app.model.VoiceList oldValue = voiceList;
            voiceList = aListValue;
            if (oldValue != null)
            {
                if (voiceAdapter != null)
                {
                    ModelNode2[] nodes = oldValue.getElements();
                    int nodeCount = nodes == null ? 0 : nodes.length;
                    for (int i = 0; i < nodeCount; i++)
                        nodes[i].removeReferencedBy(voiceAdapter);
                }
                oldValue.release();
            }
            if (aListValue != null)
            {
                ModelNode2[] nodes = aListValue.getElements();
                int nodeCount = nodes == null ? 0 : nodes.length;
                // No listener is created when the new list has no nodes.
                if (nodeCount > 0 && voiceAdapter == null)
                    voiceAdapter = getReferenceProperty(VOICES);
                ChangeTracker lt;
                Subscription[] subs;
                for (int i = 0; i < nodeCount; i++)
                {
                    nodes[i].addReferencedBy(voiceAdapter);
                    lt = nodes[i].getChangeTracker();
                    if (lt != null)
                    {
                        subs = null;
                        try
                        {
                            // Views are captured before tracking and restored in finally, so the
                            // node's views survive tracking even if it throws.
                            subs = nodes[i].getModelViewArray();
                            lt.track(nodes[i], false);
                            nodes[i].setChangeTracker(lt);
                        } finally
                        {
                            if (subs != null)
                            {
                                nodes[i].clearViewsNoCheck();
                                for (int j = 0; j < subs.length; j++)
                                    nodes[i].addModelView(subs[j]);
                            }
                        }
                    }
                }
                aListValue.attach(this, VOICES, true);
            }
            else
                voiceAdapter = null;
            if (fireEvent)
            {
                commitChange();
                fireChange(VOICES, oldValue, aListValue);
                registerChange();
            }
	}
	/**
	 * With lazy false, the result may be null.
	 */
	protected app.model.VoiceList resolveVoices(boolean lazy)
        {
            if (lazy && voiceList == null)
                setVoices(new app.model.VoiceList(), false);
            return voiceList;
	}

	/**
	 * Same as setReferences(list, true).
	 */
	public void setReferences(app.model.ReferenceList aListValue)
        {
            setReferences(aListValue, true);
	}

	/**
	 * Never returns null; an empty ReferenceList is created silently when none exists.
	 */
	public app.model.ReferenceList getReferences()
        {
            return resolveReferences(true);
	}

	/**
	 * Same procedure as setComments and setVoices, but for the references list and the REFERENCES
	 * key.
	 */
	public void setReferences(app.model.ReferenceList aListValue, boolean fireEvent)
        {
            app.model.ReferenceList oldValue = referenceList;
            referenceList = aListValue;
            if (oldValue != null)
            {
                if (referenceAdapter != null)
                {
                    ModelNode2[] nodes = oldValue.getElements();
                    int nodeCount = nodes == null ? 0 : nodes.length;
                    for (int i = 0; i < nodeCount; i++)
                        nodes[i].removeReferencedBy(referenceAdapter);
                }
                oldValue.release();
            }
            if (aListValue != null)
            {
                ModelNode2[] nodes = aListValue.getElements();
                int nodeCount = nodes == null ? 0 : nodes.length;
                // The CollectionListener is created only when there is at least one node to hook.
                if (nodeCount > 0 && referenceAdapter == null)
                    referenceAdapter = getReferenceProperty(REFERENCES);
                ChangeTracker lt;
                Subscription[] subs;
                for (int i = 0; i < nodeCount; i++)
                {
                    nodes[i].addReferencedBy(referenceAdapter);
                    lt = nodes[i].getChangeTracker();
                    if (lt != null)
                    {
                        subs = null;
                        try
                        {
                            // Same capture-and-restore of views as in the comments and voices
                            // setters.
                            subs = nodes[i].getModelViewArray();
                            lt.track(nodes[i], false);
                            nodes[i].setChangeTracker(lt);
                        } finally
                        {
                            if (subs != null)
                            {
                                nodes[i].clearViewsNoCheck();
                                for (int j = 0; j < subs.length; j++)
                                    nodes[i].addModelView(subs[j]);
                            }
                        }
                    }
                }
                aListValue.attach(this, REFERENCES, true);
            }
            else
                referenceAdapter = null;
            if (fireEvent)
            {
                commitChange();
                fireChange(REFERENCES, oldValue, aListValue);
                registerChange();
            }
	}
	/**
	 * Lazy creation uses fireEvent false, so no event fires from the getter path.
	 */
	protected app.model.ReferenceList resolveReferences(boolean lazy)
        {
            if (lazy && referenceList == null)
                setReferences(new app.model.ReferenceList(), false);
            return referenceList;
	}


	/**
	 * Fires only when the value really changes, comparing first by reference and then with a
	 * null-safe equals.
	 */
	public void setTransitFrom(String aValue)
        {
            if (transitFrom != aValue && (transitFrom == null || !transitFrom.equals(aValue)))
            {
                String oldValue = transitFrom;
                transitFrom = aValue;
                commitChange();
                fireChange(TRANSIT_FROM, (Object)oldValue, (Object)aValue);
                registerChange();
            }
	}

	public String getTransitFrom()
        {
            return transitFrom;
	}


	/**
	 * Same comparison and change calls as setTransitFrom.
	 */
	public void setTransitTo(String aValue)
        {
            if (transitTo != aValue && (transitTo == null || !transitTo.equals(aValue)))
            {
                String oldValue = transitTo;
                transitTo = aValue;
                commitChange();
                fireChange(TRANSIT_TO, (Object)oldValue, (Object)aValue);
                registerChange();
            }
	}

	public String getTransitTo()
        {
            return transitTo;
	}


	/**
	 * An identity comparison decides whether anything happens. The change calls run before the
	 * PmListener is moved from the old value to the new one. The listener is created once per
	 * field and set to null when the value is null.
	 */
	public void setPmStatus(app.model.PmStatus aValue)
        {
            if (pmStatus != aValue)
            {
                app.model.PmStatus oldValue = pmStatus;
                pmStatus = aValue;
                commitChange();
                fireChange(PM_STATUS, oldValue, aValue);
                registerChange();
                if (oldValue != null)
                    oldValue.removeReferencedBy(pmStatusAdapter);
                if (aValue != null)
                {
                    if (pmStatusAdapter == null)
                        pmStatusAdapter = new PmListener(this, PM_STATUS);
                    aValue.addReferencedBy(pmStatusAdapter);
                }
                else
                    pmStatusAdapter = null;
            }
	}

	public app.model.PmStatus getPmStatus()
        {
            return pmStatus;
	}


	/**
	 * Same steps as setPmStatus, with its own listener field.
	 */
	public void setPmDifficulty(app.model.PmDifficulty aValue)
        {
            if (pmDifficulty != aValue)
            {
                app.model.PmDifficulty oldValue = pmDifficulty;
                pmDifficulty = aValue;
                commitChange();
                fireChange(PM_DIFFICULTY, oldValue, aValue);
                registerChange();
                if (oldValue != null)
                    oldValue.removeReferencedBy(pmDifficultyAdapter);
                if (aValue != null)
                {
                    if (pmDifficultyAdapter == null)
                        pmDifficultyAdapter = new PmListener(this, PM_DIFFICULTY);
                    aValue.addReferencedBy(pmDifficultyAdapter);
                }
                else
                    pmDifficultyAdapter = null;
            }
	}

	public app.model.PmDifficulty getPmDifficulty()
        {
            return pmDifficulty;
	}


	/**
	 * Same steps as setPmStatus, for priority.
	 */
	public void setPmPriority(app.model.PmPriority aValue)
        {
            if (pmPriority != aValue)
            {
                app.model.PmPriority oldValue = pmPriority;
                pmPriority = aValue;
                commitChange();
                fireChange(PM_PRIORITY, oldValue, aValue);
                registerChange();
                if (oldValue != null)
                    oldValue.removeReferencedBy(pmPriorityAdapter);
                if (aValue != null)
                {
                    if (pmPriorityAdapter == null)
                        pmPriorityAdapter = new PmListener(this, PM_PRIORITY);
                    aValue.addReferencedBy(pmPriorityAdapter);
                }
                else
                    pmPriorityAdapter = null;
            }
	}

	public app.model.PmPriority getPmPriority()
        {
            return pmPriority;
	}


	/**
	 * Same steps as setPmStatus, for version.
	 */
	public void setPmVersion(app.model.PmVersion aValue)
        {
            if (pmVersion != aValue)
            {
                app.model.PmVersion oldValue = pmVersion;
                pmVersion = aValue;
                commitChange();
                fireChange(PM_VERSION, oldValue, aValue);
                registerChange();
                if (oldValue != null)
                    oldValue.removeReferencedBy(pmVersionAdapter);
                if (aValue != null)
                {
                    if (pmVersionAdapter == null)
                        pmVersionAdapter = new PmListener(this, PM_VERSION);
                    aValue.addReferencedBy(pmVersionAdapter);
                }
                else
                    pmVersionAdapter = null;
            }
	}

	public app.model.PmVersion getPmVersion()
        {
            return pmVersion;
	}


	/**
	 * Same steps as setPmStatus, for iteration.
	 */
	public void setPmIteration(app.model.PmIteration aValue)
        {
            if (pmIteration != aValue)
            {
                app.model.PmIteration oldValue = pmIteration;
                pmIteration = aValue;
                commitChange();
                fireChange(PM_ITERATION, oldValue, aValue);
                registerChange();
                if (oldValue != null)
                    oldValue.removeReferencedBy(pmIterationAdapter);
                if (aValue != null)
                {
                    if (pmIterationAdapter == null)
                        pmIterationAdapter = new PmListener(this, PM_ITERATION);
                    aValue.addReferencedBy(pmIterationAdapter);
                }
                else
                    pmIterationAdapter = null;
            }
	}

	public app.model.PmIteration getPmIteration()
        {
            return pmIteration;
	}


	/**
	 * Same steps as setPmStatus, for phase.
	 */
	public void setPmPhase(app.model.PmPhase aValue)
        {
            if (pmPhase != aValue)
            {
                app.model.PmPhase oldValue = pmPhase;
                pmPhase = aValue;
                commitChange();
                fireChange(PM_PHASE, oldValue, aValue);
                registerChange();
                if (oldValue != null)
                    oldValue.removeReferencedBy(pmPhaseAdapter);
                if (aValue != null)
                {
                    if (pmPhaseAdapter == null)
                        pmPhaseAdapter = new PmListener(this, PM_PHASE);
                    aValue.addReferencedBy(pmPhaseAdapter);
                }
                else
                    pmPhaseAdapter = null;
            }
	}

	public app.model.PmPhase getPmPhase()
        {
            return pmPhase;
	}


	/**
	 * Same steps as setPmStatus, for discipline.
	 */
	public void setPmDiscipline(app.model.PmDiscipline aValue)
        {
            if (pmDiscipline != aValue)
            {
                app.model.PmDiscipline oldValue = pmDiscipline;
                pmDiscipline = aValue;
                commitChange();
                fireChange(PM_DISCIPLINE, oldValue, aValue);
                registerChange();
                if (oldValue != null)
                    oldValue.removeReferencedBy(pmDisciplineAdapter);
                if (aValue != null)
                {
                    if (pmDisciplineAdapter == null)
                        pmDisciplineAdapter = new PmListener(this, PM_DISCIPLINE);
                    aValue.addReferencedBy(pmDisciplineAdapter);
                }
                else
                    pmDisciplineAdapter = null;
            }
	}

	public app.model.PmDiscipline getPmDiscipline()
        {
            return pmDiscipline;
	}


	/**
	 * The null-safe comparison means loading an author equal to the constructor default fires no
	 * event.
	 */
	public void setPmAuthor(String aValue)
        {
            if (pmAuthor != aValue && (pmAuthor == null || !pmAuthor.equals(aValue)))
            {
                String oldValue = pmAuthor;
                pmAuthor = aValue;
                commitChange();
                fireChange(PM_AUTHOR, (Object)oldValue, (Object)aValue);
                registerChange();
            }
	}

	public String getPmAuthor()
        {
            return pmAuthor;
	}


	/**
	 * Same comparison as the author setter; the initial value comes from DefaultsProvider.
	 */
	public void setPmCreateDateTime(String aValue)
        {
            if (pmCreateDateTime != aValue && (pmCreateDateTime == null || !pmCreateDateTime.equals(aValue)))
            {
                String oldValue = pmCreateDateTime;
                pmCreateDateTime = aValue;
                commitChange();
                fireChange(PM_CREATE_DATE_TIME, (Object)oldValue, (Object)aValue);
                registerChange();
            }
	}

	public String getPmCreateDateTime()
        {
            return pmCreateDateTime;
	}


	/**
	 * Commits and fires like the other string setters but makes no registerChange call.
	 */
	public void setPmLastModified(String aValue)
        {
            if (pmLastModified != aValue && (pmLastModified == null || !pmLastModified.equals(aValue)))
            {
                String oldValue = pmLastModified;
                pmLastModified = aValue;
                commitChange();
                fireChange(PM_LAST_MODIFIED, (Object)oldValue, (Object)aValue);
            }
	}

	public String getPmLastModified()
        {
            return pmLastModified;
	}


	/**
	 * After the change calls, ElementIdManager refreshes this element, and this runs only when the
	 * id actually changes.
	 */
	public void setUserId(String aValue)
        {
            if (userId != aValue && (userId == null || !userId.equals(aValue)))
            {
                String oldValue = userId;
                userId = aValue;
                commitChange();
                fireChange(USER_ID, (Object)oldValue, (Object)aValue);
                registerChange();
                ElementIdManager.getInstance().refreshElement(this);
            }
	}

	public String getUserId()
        {
            return userId;
	}


	/**
	 * Setting the same number fires nothing; saving treats 0 as unset.
	 */
	public void setUserIdNumericValue(int aValue)
        {
            if (userIdNumericValue != aValue)
            {
                int oldValue = userIdNumericValue;
                userIdNumericValue = aValue;
                commitChange();
                fireIntChange(USER_ID_LAST_NUMERIC_VALUE, oldValue, aValue);
                registerChange();
            }
	}

	public int getUserIdNumericValue()
        {
            return userIdNumericValue;
	}


	/**
	 * The path and tag setters use the null-safe comparison, and their descriptors pass false as
	 * the fourth argument.
	 */
	public void setVisioPath(String aValue)
        {
            if (visioPath != aValue && (visioPath == null || !visioPath.equals(aValue)))
            {
                String oldValue = visioPath;
                visioPath = aValue;
                commitChange();
                fireChange(VISIO_PATH, (Object)oldValue, (Object)aValue);
                registerChange();
            }
	}

	public String getVisioPath()
        {
            return visioPath;
	}


	/**
	 * Same pattern as setVisioPath.
	 */
	public void setImagePath(String aValue)
        {
            if (imagePath != aValue && (imagePath == null || !imagePath.equals(aValue)))
            {
                String oldValue = imagePath;
                imagePath = aValue;
                commitChange();
                fireChange(IMAGE_PATH, (Object)oldValue, (Object)aValue);
                registerChange();
            }
	}

	public String getImagePath()
        {
            return imagePath;
	}


	/**
	 * Same pattern as setVisioPath.
	 */
	public void setEmfPath(String aValue)
        {
            if (emfPath != aValue && (emfPath == null || !emfPath.equals(aValue)))
            {
                String oldValue = emfPath;
                emfPath = aValue;
                commitChange();
                fireChange(EMF_PATH, (Object)oldValue, (Object)aValue);
                registerChange();
            }
	}

	public String getEmfPath()
        {
            return emfPath;
	}


	/**
	 * Same pattern as setVisioPath, under the TAG_VALUE key.
	 */
	public void setTagValue(String aValue)
        {
            if (tagValue != aValue && (tagValue == null || !tagValue.equals(aValue)))
            {
                String oldValue = tagValue;
                tagValue = aValue;
                commitChange();
                fireChange(TAG_VALUE, (Object)oldValue, (Object)aValue);
                registerChange();
            }
	}

	public String getTagValue()
        {
            return tagValue;
	}

}
