/*
 * Holds the editable properties of a data store model element and keeps listeners, change events
 * and XML persistence in step with them. Setters that see a new value store it, call commitChange
 * and fire a change event, and reference and collection setters also move a referenced-by listener
 * from the old value to the new one. Name-keyed accessors such as getIntProperty or
 * setCollectionProperty match the key constants and forward to the typed setters and getters,
 * leaving unknown names to the superclass. buildSaveStateInner writes most fields only when they
 * differ from their defaults. Children it writes with the flag true are read back in loadChildren,
 * and those written with false are read back in loadExtras.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Collection fields start null and are created on first access by their getters. Each
 * single-reference field carries a listener only while it holds a value.
 */
public abstract class DataStoreItem extends ModelElement35 {

	/**
	 * Each key constant serves as the name for the name-keyed accessors, as the change-event name,
	 * and as the name given to the XML write and read helpers. Changing one string therefore
	 * changes how saved data is matched on load.
	 */
	public static final String itemSubjectKey = "itemSubject"; //$NON-NLS-1$
	public static final String categoriesKey = "categories"; //$NON-NLS-1$
	public static final String checkListItemsKey = "checkListItems"; //$NON-NLS-1$
	public static final String stereotypesKey = "stereotypes"; //$NON-NLS-1$
	public static final String taggedValuesKey = "taggedValues"; //$NON-NLS-1$
	public static final String qualityScoreKey = "qualityScore"; //$NON-NLS-1$
	public static final String qualityReasonKey = "qualityReason"; //$NON-NLS-1$
	public static final String commentsKey = "comments"; //$NON-NLS-1$
	public static final String documentationKey = "documentation"; //$NON-NLS-1$
	public static final String voicesKey = "voices"; //$NON-NLS-1$
	public static final String referencesKey = "references"; //$NON-NLS-1$
	public static final String transitFromKey = "transitFrom"; //$NON-NLS-1$
	public static final String transitToKey = "transitTo"; //$NON-NLS-1$
	public static final String pmStatusKey = "pmStatus"; //$NON-NLS-1$
	public static final String pmDifficultyKey = "pmDifficulty"; //$NON-NLS-1$
	public static final String pmPriorityKey = "pmPriority"; //$NON-NLS-1$
	public static final String pmVersionKey = "pmVersion"; //$NON-NLS-1$
	public static final String pmIterationKey = "pmIteration"; //$NON-NLS-1$
	public static final String pmPhaseKey = "pmPhase"; //$NON-NLS-1$
	public static final String pmDisciplineKey = "pmDiscipline"; //$NON-NLS-1$
	public static final String pmAuthorKey = "pmAuthor"; //$NON-NLS-1$
	public static final String pmCreateDateTimeKey = "pmCreateDateTime"; //$NON-NLS-1$
	public static final String pmLastModifiedKey = "pmLastModified"; //$NON-NLS-1$
	public static final String userIDKey = "userID"; //$NON-NLS-1$
	public static final String userIDLastNumericValueKey = "userIDLastNumericValue"; //$NON-NLS-1$
	public static final String unlimitedKey = "unlimited"; //$NON-NLS-1$
	public static final String capacityKey = "capacity"; //$NON-NLS-1$
	/**
	 * itemSubject and each pm* reference below pair with a handler. While the field is non-null,
	 * that handler is registered on the referenced element through addReferencedBy. When the field
	 * is cleared, the handler is dropped.
	 */
	private ItemSubject itemSubject = null;
	private ChangeListener2 itemSubjectHandler;
	private CategoryList categories = null;
	private ChangeListener2 categoriesHandler;
	/**
	 * These observers arrive through onChange and are handed to the ElementCommand descriptors
	 * that getProperty builds for categories, comments, voices and references. Until onChange runs
	 * for a key, its observer is null, and a descriptor built then receives null.
	 */
	private ElementFactory5 categoriesObserver;
	private CheckListItemContainer checkListItems = null;
	private ChangeListener2 checkListItemsHandler;
	private StereotypeList stereotypes = null;
	private ChangeListener2 stereotypesHandler;
	private TaggedValueList taggedValues = null;
	private ChangeListener2 taggedValuesHandler;
	/**
	 * -1 is the no-score value. buildSaveStateInner omits the attribute at -1, and the property
	 * descriptor reports -1 as its default.
	 */
	private int qualityScore = -1;
	private String qualityReason = null;
	private CommentList comments = null;
	private ChangeListener2 commentsHandler;
	private ElementFactory5 commentsObserver;
	/**
	 * Null means no rich text has been set, so getDocumentationText falls back to
	 * documentationPlain.
	 */
	private String documentationText;	// Rich text string
	/**
	 * Starts non-null, unlike the rich text. It is what getPropertyValue reports for the
	 * documentation key and what getDocumentationText converts when no rich text exists.
	 */
	private String documentationPlain = "";		// Plain text string
	private VoiceList voices = null;
	private ChangeListener2 voicesHandler;
	private ElementFactory5 voicesObserver;
	private ReferenceList references = null;
	private ChangeListener2 referencesHandler;
	private ElementFactory5 referencesObserver;
	private String transitFrom = null;
	private String transitTo = null;
	private PmStatus pmStatus = null;
	private ChangeListener2 pmStatusHandler;
	private PmDifficulty pmDifficulty = null;
	private ChangeListener2 pmDifficultyHandler;
	private PmPriority pmPriority = null;
	private ChangeListener2 pmPriorityHandler;
	private PmVersion pmVersion = null;
	private ChangeListener2 pmVersionHandler;
	private PmIteration pmIteration = null;
	private ChangeListener2 pmIterationHandler;
	private PmPhase pmPhase = null;
	private ChangeListener2 pmPhaseHandler;
	private PmDiscipline pmDiscipline = null;
	private ChangeListener2 pmDisciplineHandler;
	/**
	 * Both values are taken from DefaultsProvider once per instance, at construction. Save writes
	 * these two fields with no null check, and load falls back to null rather than to these
	 * defaults.
	 */
	private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
	private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
	private String pmLastModified = null;
	private String userID = null;
	/**
	 * buildSaveStateInner omits userIDLastNumericValue at 0, unlimited at false and capacity at 0,
	 * so these initial values are also the save defaults.
	 */
	private int userIDLastNumericValue = 0;
	private boolean unlimited = false;
	private int capacity = 0;

	/**
	 * Every subclass instance gets the meta value DataStore right after the superclass constructor
	 * runs, whatever ElementType is passed.
	 */
	public DataStoreItem(ElementType elementType) {
		super(elementType);

		setMetaValue("DataStore"); //$NON-NLS-1$
	}

	/**
	 * The change test compares references, not equals, so passing the current object does nothing.
	 * A different but equal object counts as a change.
	 */
	public void setItemSubject(ItemSubject value) {
		if (this.itemSubject != value) {


			ItemSubject oldValue = this.itemSubject;
			this.itemSubject = value;
			commitChange();
			// The change event fires before the listener is moved. Listeners reacting to the event
			// therefore see the new value while the old element still holds this element's
			// handler.
			fireChange(itemSubjectKey, oldValue, this.itemSubject);
			registerChange();
			// The old element loses the same handler object that was added to it earlier, so
			// removeReferencedBy matches on that instance.
			if (oldValue != null) {
				oldValue.removeReferencedBy(this.itemSubjectHandler);
			}
			if (this.itemSubject != null) {
				// The handler is created once and reused when one subject replaces another. Only
				// clearing the subject discards it, so the next non-null value gets a fresh
				// PmListener.
				if (this.itemSubjectHandler == null) {
					this.itemSubjectHandler = new PmListener(this,
							itemSubjectKey);
				}
				this.itemSubject.addReferencedBy(this.itemSubjectHandler);


			} else {
				this.itemSubjectHandler = null;
			}
		}
	}

	public ItemSubject getItemSubject() {
		return this.itemSubject;
	}

	/**
	 * Builds a new descriptor on every call rather than caching one. The fourth argument is false
	 * only for itemSubject, stereotypes and capacity; all other keys pass true.
	 */
	@Override
	public PropertyDescriptor getProperty(String name) {
		if (itemSubjectKey.equals(name)) {
			return new EnumPropertyDescriptor(this,
					itemSubjectKey,
					"Item Subject", false,
					new String[] { "BPItemDefinition" }); //$NON-NLS-1$
		}
		if (categoriesKey.equals(name)) {
			return new ElementCommand(this,
					categoriesKey,
					"Categories", true,
					new String[] { "ValueSpecification" }, this.categoriesObserver); //$NON-NLS-1$
		}
		if (checkListItemsKey.equals(name)) {
			return new TaggedValuesDescriptor(this, checkListItemsKey,
					"Check List Items", true,
					new String[] { "CheckListItemContainer" }, false); //$NON-NLS-1$
		}
		// Asking for this descriptor creates an empty stereotype list when none exists.
		// ensureStereotypes uses notify false, so that creation fires no change event.
		if (stereotypesKey.equals(name)) {
			return new ProxyValueHolder(this, stereotypesKey,
					"Stereotypes", false,
					new String[] { "Stereotype" }, ensureStereotypes(true)); //$NON-NLS-1$
		}
		if (taggedValuesKey.equals(name)) {
			return new TaggedValuesDescriptor(this, taggedValuesKey,
					"Tagged Values", true,
					new String[] { "TaggedValueContainer" }, false); //$NON-NLS-1$
		}
		// The default passed here, -1, matches the no-score value that save omits.
		if (qualityScoreKey.equals(name)) {
			return new IntPropertyDescriptor(this, qualityScoreKey,
					"Quality Score", true,
					-1);
		}
		if (qualityReasonKey.equals(name)) {
			return new StringProperty(this, qualityReasonKey,
					"Quality Reason", true,
					null);
		}
		if (commentsKey.equals(name)) {
			return new ElementCommand(this,
					commentsKey,
					"Comments", true,
					new String[] { "Comment" }, this.commentsObserver); //$NON-NLS-1$
		}
		if (documentationKey.equals(name)) {
			return new DocumentationProperty(this,
					documentationKey,
					"Documentation", true,
					null);
		}
		if (voicesKey.equals(name)) {
			return new ElementCommand(this,
					voicesKey,
					"Voices", true,
					new String[] { "Voice" }, this.voicesObserver); //$NON-NLS-1$
		}
		if (referencesKey.equals(name)) {
			return new ElementCommand(this,
					referencesKey,
					"References", true,
					new String[] { "Reference" }, this.referencesObserver); //$NON-NLS-1$
		}
		if (transitFromKey.equals(name)) {
			return new StringProperty(this, transitFromKey,
					"Transit From", true,
					null);
		}
		if (transitToKey.equals(name)) {
			return new StringProperty(this, transitToKey,
					"Transit To", true,
					null);
		}
		if (pmStatusKey.equals(name)) {
			return new EnumPropertyDescriptor(this,
					pmStatusKey,
					"Pm Status", true,
					new String[] { "PMStatus" }); //$NON-NLS-1$
		}
		if (pmDifficultyKey.equals(name)) {
			return new EnumPropertyDescriptor(this,
					pmDifficultyKey, "Pm Difficulty", true,
					new String[] { "PMDifficulty" }); //$NON-NLS-1$
		}
		if (pmPriorityKey.equals(name)) {
			return new EnumPropertyDescriptor(this,
					pmPriorityKey, "Pm Priority", true,
					new String[] { "PMPriority" }); //$NON-NLS-1$
		}
		if (pmVersionKey.equals(name)) {
			return new EnumPropertyDescriptor(this,
					pmVersionKey, "Pm Version", true,
					new String[] { "PMVersion" }); //$NON-NLS-1$
		}
		if (pmIterationKey.equals(name)) {
			return new EnumPropertyDescriptor(this,
					pmIterationKey,
					"Pm Iteration", true,
					new String[] { "PMIteration" }); //$NON-NLS-1$
		}
		if (pmPhaseKey.equals(name)) {
			return new EnumPropertyDescriptor(this,
					pmPhaseKey, "Pm Phase", true,
					new String[] { "PMPhase" }); //$NON-NLS-1$
		}
		if (pmDisciplineKey.equals(name)) {
			return new EnumPropertyDescriptor(this,
					pmDisciplineKey, "Pm Discipline", true,
					new String[] { "PMDiscipline" }); //$NON-NLS-1$
		}
		// The default shown for author and create time is fetched from DefaultsProvider again on
		// each call. It may differ from the value captured in the field when this element was
		// constructed.
		if (pmAuthorKey.equals(name)) {
			return new StringProperty(this, pmAuthorKey,
					"Pm Author", true,
					DefaultsProvider.getInstance().getDefaultAuthor());
		}
		if (pmCreateDateTimeKey.equals(name)) {
			return new StringProperty(this,
					pmCreateDateTimeKey,
					"Pm Create Date Time", true,
					DefaultsProvider.getInstance().getCreateDateTime());
		}
		if (pmLastModifiedKey.equals(name)) {
			return new StringProperty(this,
					pmLastModifiedKey,
					"Pm Last Modified", true,
					null);
		}
		if (userIDKey.equals(name)) {
			return new StringProperty(this, userIDKey,
					"User ID", true,
					null);
		}
		if (userIDLastNumericValueKey.equals(name)) {
			return new IntPropertyDescriptor(this,
					userIDLastNumericValueKey,
					"User IDLast Numeric Value",
					true, 0);
		}
		if (unlimitedKey.equals(name)) {
			return new BooleanPropertyDescriptor(this,
					unlimitedKey,
					"Unlimited", true,
					false);
		}
		// Capacity is the only integer property built with false as its fourth argument.
		if (capacityKey.equals(name)) {
			return new IntPropertyDescriptor(this, capacityKey,
					"Capacity",
					false, 0);
		}

		// Unknown names fall through to the superclass, so subclasses and the base class share one
		// name space of keys.
		return super.getProperty(name);
	}

	/**
	 * Returns a cached listener for each collection key, creating it on first request. The set
	 * methods call this when a new list has elements, so the handler used for registration and the
	 * one returned here are the same instance.
	 */
	@Override
	public ChangeListener2 getReferenceProperty(String name) {
		if (categoriesKey.equals(name)) {
			if (this.categoriesHandler == null) {
				this.categoriesHandler = new CollectionListener(
						this, categoriesKey);
			}

			return this.categoriesHandler;
		}
		// Stereotypes get a StereotypeListener; categories, comments, voices and references each
		// get a CollectionListener.
		if (stereotypesKey.equals(name)) {
			if (this.stereotypesHandler == null) {
				this.stereotypesHandler = new StereotypeListener(
						this, stereotypesKey);
			}

			return this.stereotypesHandler;
		}
		if (commentsKey.equals(name)) {
			if (this.commentsHandler == null) {
				this.commentsHandler = new CollectionListener(
						this, commentsKey);
			}

			return this.commentsHandler;
		}
		if (voicesKey.equals(name)) {
			if (this.voicesHandler == null) {
				this.voicesHandler = new CollectionListener(
						this, voicesKey);
			}

			return this.voicesHandler;
		}
		if (referencesKey.equals(name)) {
			if (this.referencesHandler == null) {
				this.referencesHandler = new CollectionListener(
						this, referencesKey);
			}

			return this.referencesHandler;
		}

		return super.getReferenceProperty(name);
	}

	/**
	 * Appends this class's fields to the XML the superclass built. Reference and collection fields
	 * are skipped when null, and scalar fields are skipped at their default values.
	 */
	@Override
	protected XmlElement buildSaveStateInner(WriteContext context)
			throws IOException {
		XmlElement xml = super.buildSaveStateInner(context);
		// Single references such as itemSubject and the pm* values are written with false,
		// matching the false flag loadExtras passes when reading them back.
		if (this.itemSubject != null) {
			writeChild(xml, context,
					itemSubjectKey,
					this.itemSubject, false);
		}
		// Any non-null list is written, including an empty one created earlier by a getter such as
		// getCategories.
		if (this.categories != null) {
			writeChild(xml, context,
					categoriesKey,
					this.categories, true);
		}
		if (this.checkListItems != null) {
			writeChild(xml, context,
					checkListItemsKey,
					this.checkListItems, true);
		}
		if (this.stereotypes != null) {
			writeChild(xml, context,
					stereotypesKey,
					this.stereotypes, false);
		}
		if (this.taggedValues != null) {
			writeChild(xml, context,
					taggedValuesKey,
					this.taggedValues, true);
		}
		// A score of -1 is not written. On load, the current field is the fallback, so a fresh
		// element keeps -1.
		if (this.qualityScore != -1) {
			writeInt(xml, qualityScoreKey,
					this.qualityScore);
		}
		if (this.qualityReason != null) {
			writeString(xml, qualityReasonKey,
					this.qualityReason);
		}
		if (this.comments != null) {
			writeChild(xml, context,
					commentsKey,
					this.comments, true);
		}
		// Rich text is written only after something has set it, and plain text is saved under the
		// separate name documentation_plain. Both are read back in loadChildren.
		if (this.documentationText != null) {
			writeString(xml, documentationKey,
					this.documentationText);
		}
		if (this.documentationPlain == null
				|| !this.documentationPlain.equals("")) {
			writeString(xml, "documentation_plain", this.documentationPlain);
		}
		if (this.voices != null) {
			writeChild(xml, context,
					voicesKey, this.voices,
					true);
		}
		if (this.references != null) {
			writeChild(xml, context,
					referencesKey, this.references,
					true);
		}
		if (this.transitFrom != null) {
			writeString(xml, transitFromKey,
					this.transitFrom);
		}
		if (this.transitTo != null) {
			writeString(xml, transitToKey, this.transitTo);
		}
		if (this.pmStatus != null) {
			writeChild(xml, context,
					pmStatusKey, this.pmStatus,
					false);
		}
		if (this.pmDifficulty != null) {
			writeChild(xml, context,
					pmDifficultyKey, this.pmDifficulty,
					false);
		}
		if (this.pmPriority != null) {
			writeChild(xml, context,
					pmPriorityKey, this.pmPriority,
					false);
		}
		if (this.pmVersion != null) {
			writeChild(xml, context,
					pmVersionKey, this.pmVersion,
					false);
		}
		if (this.pmIteration != null) {
			writeChild(xml, context,
					pmIterationKey, this.pmIteration,
					false);
		}
		if (this.pmPhase != null) {
			writeChild(xml, context,
					pmPhaseKey, this.pmPhase, false);
		}
		if (this.pmDiscipline != null) {
			writeChild(xml, context,
					pmDisciplineKey, this.pmDiscipline,
					false);
		}
		// Author and create time are written on every save, unlike the other string fields.
		writeString(xml, pmAuthorKey, this.pmAuthor);
		writeString(xml, pmCreateDateTimeKey,
				this.pmCreateDateTime);
		if (this.pmLastModified != null) {
			writeString(xml, pmLastModifiedKey,
					this.pmLastModified);
		}
		if (this.userID != null) {
			writeString(xml, userIDKey, this.userID);
		}
		// Zero, false and zero are skipped for these three fields, mirroring their initial values.
		if (this.userIDLastNumericValue != 0) {
			writeInt(xml, userIDLastNumericValueKey,
					this.userIDLastNumericValue);
		}
		if (this.unlimited) {
			writeBoolean(xml, unlimitedKey,
					this.unlimited);
		}
		if (this.capacity != 0) {
			writeInt(xml, capacityKey,
					this.capacity);
		}

		return xml;
	}

	/**
	 * Reads the containment-style children and scalar attributes after the superclass has read its
	 * own. Cross-references are left to loadExtras.
	 */
	@Override
	protected void loadChildren(XmlElement xml,
			ReadContext readContext, ReadOptions options)
					throws IOException, ParseException {
		super.loadChildren(xml, readContext, options);
		{
			// Passing null as the default means a missing categories child yields null, and the
			// next branch then clears any existing list.
			ModelNode2[] values = readChildren(
					xml, readContext,
					categoriesKey, (ModelNode2[]) null, true,
					options);

			if (values == null) {
				setCategories((CategoryList) null);
			} else {
				int count = values.length;
				// setCategories is given an empty list, so its per-element listener and tracker
				// loop runs zero times and no handler is created. The elements read are then added
				// through the list's own add.
				setCategories(
						new CategoryList());
				for (int i = 0; i < count; i++) {
					this.categories.add(values[i]);
				}
			}
		}
		{
			// The current container is passed to readChild. A null result keeps the existing
			// container instead of clearing it, unlike the collections above.
			CheckListItemContainer value = (CheckListItemContainer) readChild(
					xml, readContext,
					checkListItemsKey, this.checkListItems,
					true, options);

			if (value != null) {
				setCheckListItems(value);
			}
		}
		{
			TaggedValueList value = (TaggedValueList) readChild(
					xml, readContext,
					taggedValuesKey, this.taggedValues, true,
					options);

			if (value != null) {
				setTaggedValues(value);
			}
		}

		// For each scalar here the current field value is passed as the fallback. Setting a value
		// equal to the current one fires no event.
		setQualityScore(readInt(xml,
				qualityScoreKey,
				this.qualityScore));
		setQualityReason(readString(xml,
				qualityReasonKey,
				this.qualityReason));

		{
			ModelNode2[] values = readChildren(
					xml, readContext,
					commentsKey, (ModelNode2[]) null, true,
					options);

			if (values == null) {
				setComments((CommentList) null);
			} else {
				int count = values.length;
				setComments(
						new CommentList());
				for (int i = 0; i < count; i++) {
					this.comments.add(values[i]);
				}
			}
		}

		// Both representations are read. The rich text fallback is the current field, which is
		// null on a fresh element.
		setDocumentation(readString(xml,
				documentationKey,
				this.documentationText));
		setDocumentationPlain(readString(xml,
				"documentation_plain",
				this.documentationPlain));

		{
			ModelNode2[] values = readChildren(xml, readContext,
					voicesKey,
					(ModelNode2[]) null, true, options);

			if (values == null) {
				setVoices((VoiceList) null);
			} else {
				int count = values.length;
				setVoices(new VoiceList());
				for (int i = 0; i < count; i++) {
					this.voices.add(values[i]);
				}
			}
		}

		{
			ModelNode2[] values = readChildren(xml, readContext,
					referencesKey,
					(ModelNode2[]) null, true, options);

			if (values == null) {
				setReferences((ReferenceList) null);
			} else {
				int count = values.length;
				setReferences(
						new ReferenceList());
				for (int i = 0; i < count; i++) {
					this.references.add(values[i]);
				}
			}
		}

		setTransitFrom(readString(xml,
				transitFromKey,
				this.transitFrom));
		setTransitTo(readString(xml,
				transitToKey,
				this.transitTo));
		// Author and create time use null as the fallback rather than the current field. This is
		// the only place the constructed defaults are not offered back.
		setPmAuthor(readString(xml, pmAuthorKey,
				(String) null));
		setPmCreateDateTime(readString(xml,
				pmCreateDateTimeKey, (String) null));
		setPmLastModified(readString(xml,
				pmLastModifiedKey, this.pmLastModified));
		setUserID(readString(xml, userIDKey,
				this.userID));
		setUserIDLastNumericValue(readInt(xml,
				userIDLastNumericValueKey,
				this.userIDLastNumericValue));
		setUnlimited(readBoolean(xml,
				unlimitedKey, this.unlimited));
		setCapacity(readInt(xml, capacityKey,
				this.capacity));
	}

	/**
	 * Reads the single references and stereotypes, all saved with the flag false.
	 */
	@Override
	protected void loadExtras(XmlElement xml,
			ReadContext readContext, ReadOptions options)
					throws IOException, ParseException {
		super.loadExtras(xml, readContext, options);
		{
			// Like the containers in loadChildren, a null result leaves the current subject in
			// place.
			ItemSubject value = (ItemSubject) readChild(
					xml, readContext,
					itemSubjectKey, this.itemSubject, false,
					options);

			if (value != null) {
				setItemSubject(value);
			}
		}
		{
			// A missing stereotypes child clears the list. Otherwise a new StereotypeListImpl
			// owned by this element receives each value through addElement, not add.
			ModelNode2[] values = readChildren(
					xml, readContext,
					stereotypesKey, (ModelNode2[]) null,
					false, options);

			if (values == null) {
				setStereotypes((StereotypeList) null);
			} else {
				int count = values.length;
				setStereotypes(
						new StereotypeListImpl(
								this));
				for (int i = 0; i < count; i++) {
					this.stereotypes.addElement(values[i]);
				}
			}
		}
		{
			// Each pm* reference is replaced only when readChild returns non-null, so an absent
			// child keeps the current value.
			PmStatus value = (PmStatus) readChild(
					xml, readContext,
					pmStatusKey, this.pmStatus, false,
					options);

			if (value != null) {
				setPmStatus(value);
			}
		}
		{
			PmDifficulty value = (PmDifficulty) readChild(xml,
					readContext, pmDifficultyKey,
					this.pmDifficulty, false, options);

			if (value != null) {
				setPmDifficulty(value);
			}
		}
		{
			PmPriority value = (PmPriority) readChild(xml,
					readContext, pmPriorityKey,
					this.pmPriority, false, options);

			if (value != null) {
				setPmPriority(value);
			}
		}
		{
			PmVersion value = (PmVersion) readChild(xml,
					readContext, pmVersionKey,
					this.pmVersion, false, options);

			if (value != null) {
				setPmVersion(value);
			}
		}
		{
			PmIteration value = (PmIteration) readChild(xml,
					readContext, pmIterationKey,
					this.pmIteration, false, options);

			if (value != null) {
				setPmIteration(value);
			}
		}
		{
			PmPhase value = (PmPhase) readChild(xml,
					readContext, pmPhaseKey,
					this.pmPhase, false, options);

			if (value != null) {
				setPmPhase(value);
			}
		}
		{
			PmDiscipline value = (PmDiscipline) readChild(xml,
					readContext, pmDisciplineKey,
					this.pmDiscipline, false, options);

			if (value != null) {
				setPmDiscipline(value);
			}
		}
	}

	/**
	 * Returns true once a key here has been handled, and casts newValue to the field's type. A
	 * value of another type for a matched key throws ClassCastException before any state changes.
	 */
	@Override
	public boolean setElementProperty(String name, ModelNode2 newValue) {
		if (itemSubjectKey.equals(name)) {
			setItemSubject(
					(ItemSubject) newValue);

			return true;
		}

		if (checkListItemsKey.equals(name)) {
			setCheckListItems(
					(CheckListItemContainer) newValue);

			return true;
		}

		if (taggedValuesKey.equals(name)) {
			setTaggedValues(
					(TaggedValueList) newValue);

			return true;
		}

		if (pmStatusKey.equals(name)) {
			setPmStatus(
					(PmStatus) newValue);

			return true;
		}

		if (pmDifficultyKey.equals(name)) {
			setPmDifficulty(
					(PmDifficulty) newValue);

			return true;
		}

		if (pmPriorityKey.equals(name)) {
			setPmPriority(
					(PmPriority) newValue);

			return true;
		}

		if (pmVersionKey.equals(name)) {
			setPmVersion(
					(PmVersion) newValue);

			return true;
		}

		if (pmIterationKey.equals(name)) {
			setPmIteration(
					(PmIteration) newValue);

			return true;
		}

		if (pmPhaseKey.equals(name)) {
			setPmPhase(
					(PmPhase) newValue);

			return true;
		}

		if (pmDisciplineKey.equals(name)) {
			setPmDiscipline(
					(PmDiscipline) newValue);

			return true;
		}

		return super.setElementProperty(name, newValue);
	}

	/**
	 * Returns the single-valued fields by key: itemSubject, the two containers and the seven pm*
	 * references.
	 */
	@Override
	public ModelNode2 getElementProperty(String name) {
		if (itemSubjectKey.equals(name)) {
			return getItemSubject();
		}

		if (checkListItemsKey.equals(name)) {
			return getCheckListItems();
		}

		if (taggedValuesKey.equals(name)) {
			return getTaggedValues();
		}

		if (pmStatusKey.equals(name)) {
			return getPmStatus();
		}

		if (pmDifficultyKey.equals(name)) {
			return getPmDifficulty();
		}

		if (pmPriorityKey.equals(name)) {
			return getPmPriority();
		}

		if (pmVersionKey.equals(name)) {
			return getPmVersion();
		}

		if (pmIterationKey.equals(name)) {
			return getPmIteration();
		}

		if (pmPhaseKey.equals(name)) {
			return getPmPhase();
		}

		if (pmDisciplineKey.equals(name)) {
			return getPmDiscipline();
		}

		return super.getElementProperty(name);
	}

	/**
	 * Wraps the incoming ElementList3 in a new typed list, so the stored list is never the
	 * argument itself. A null argument clears the field.
	 */
	@Override
	public boolean setCollectionProperty(String name, ElementReference newValue) {
		if (categoriesKey.equals(name)) {
			setCategories(newValue == null ? null
					: new CategoryList(
							(ElementList3) newValue));

			return true;
		}

		// Stereotypes have no null test here. newValue is always wrapped in a new
		// StereotypeListImpl owned by this element.
		if (stereotypesKey.equals(name)) {
			setStereotypes(
					new StereotypeListImpl(
							this, (ElementList3) newValue));

			return true;
		}

		if (commentsKey.equals(name)) {
			setComments(newValue == null ? null
					: new CommentList(
							(ElementList3) newValue));

			return true;
		}

		if (voicesKey.equals(name)) {
			setVoices(newValue == null ? null
					: new VoiceList((ElementList3) newValue));

			return true;
		}

		if (referencesKey.equals(name)) {
			setReferences(newValue == null ? null
					: new ReferenceList(
							(ElementList3) newValue));

			return true;
		}

		return super.setCollectionProperty(name, newValue);
	}

	@Override
	public ElementReference getCollectionProperty(String name) {
		if (categoriesKey.equals(name)) {
			return getCategories();
		}

		if (stereotypesKey.equals(name)) {
			return getStereotypes();
		}

		if (commentsKey.equals(name)) {
			return getComments();
		}

		if (voicesKey.equals(name)) {
			return getVoices();
		}

		if (referencesKey.equals(name)) {
			return getReferences();
		}

		return super.getCollectionProperty(name);
	}

	/**
	 * Replaces the whole list exactly as setCollectionProperty does, rather than appending. Unlike
	 * that method, it has no stereotypes branch, so that key goes to the superclass.
	 */
	@Override
	public boolean addCollectionProperty(String name, ElementReference newValue) {
		if (categoriesKey.equals(name)) {
			setCategories(newValue == null ? null
					: new CategoryList(
							(ElementList3) newValue));

			return true;
		}

		if (commentsKey.equals(name)) {
			setComments(newValue == null ? null
					: new CommentList(
							(ElementList3) newValue));

			return true;
		}

		if (voicesKey.equals(name)) {
			setVoices(newValue == null ? null
					: new VoiceList((ElementList3) newValue));

			return true;
		}

		if (referencesKey.equals(name)) {
			setReferences(newValue == null ? null
					: new ReferenceList(
							(ElementList3) newValue));

			return true;
		}

		return super.addCollectionProperty(name, newValue);
	}

	/**
	 * Each getter here creates an empty list on first access, so asking for a list property never
	 * returns null for these keys.
	 */
	@Override
	public ElementReference getListProperty(String name) {
		if (categoriesKey.equals(name)) {
			return getCategories();
		}

		if (commentsKey.equals(name)) {
			return getComments();
		}

		if (voicesKey.equals(name)) {
			return getVoices();
		}

		if (referencesKey.equals(name)) {
			return getReferences();
		}

		return super.getListProperty(name);
	}

	/**
	 * Stores the observer for a collection key. Descriptors built earlier by getProperty keep the
	 * observer they were given, so onChange must run before getProperty for the new observer to
	 * reach them.
	 */
	@Override
	public void onChange(String name,
			ElementFactory5 observer) {
		if (categoriesKey.equals(name)) {
			this.categoriesObserver = observer;

			return;
		}

		if (commentsKey.equals(name)) {
			this.commentsObserver = observer;

			return;
		}

		if (voicesKey.equals(name)) {
			this.voicesObserver = observer;

			return;
		}

		if (referencesKey.equals(name)) {
			this.referencesObserver = observer;

			return;
		}

		super.onChange(name, observer);
	}

	/**
	 * Reports true as soon as any owned element is owned by a diagram, checking references,
	 * voices, comments, the two containers and then categories before asking the superclass. It
	 * reads the fields directly, so no empty list is created.
	 */
	@Override
	protected boolean isLocalOnly() {
		if (this.references != null) {
			// Each element is cast to ModelElement35, so every entry in these lists is expected to
			// be of that type.
			Iterator elements = this.references.iterator();

			while (elements.hasNext()) {
				if (((ModelElement35) elements
						.next()).isOwnedByDiagram()) {
					return true;
				}
			}
		}
		if (this.voices != null) {
			Iterator elements = this.voices.iterator();

			while (elements.hasNext()) {
				if (((ModelElement35) elements
						.next()).isOwnedByDiagram()) {
					return true;
				}
			}
		}
		if (this.comments != null) {
			Iterator elements = this.comments.iterator();

			while (elements.hasNext()) {
				if (((ModelElement35) elements
						.next()).isOwnedByDiagram()) {
					return true;
				}
			}
		}
		// For the two containers, the container itself is tested, not the items inside it.
		if (this.taggedValues != null
				&& this.taggedValues.isOwnedByDiagram()) {
			return true;
		}
		if (this.checkListItems != null
				&& this.checkListItems.isOwnedByDiagram()) {
			return true;
		}
		if (this.categories != null) {
			Iterator elements = this.categories.iterator();

			while (elements.hasNext()) {
				if (((ModelElement35) elements
						.next()).isOwnedByDiagram()) {
					return true;
				}
			}
		}

		// The superclass is asked only when none of this class's children is diagram-owned.
		return super.isLocalOnly();
	}

	/**
	 * Handles only the two containers, by setting them as setElementProperty does. itemSubject and
	 * the pm* keys go to the superclass here.
	 */
	@Override
	public boolean addElementProperty(String name, ModelNode2 newValue) {
		if (checkListItemsKey.equals(name)) {
			setCheckListItems(
					(CheckListItemContainer) newValue);

			return true;
		}

		if (taggedValuesKey.equals(name)) {
			setTaggedValues(
					(TaggedValueList) newValue);

			return true;
		}

		return super.addElementProperty(name, newValue);
	}

	/**
	 * Only the two containers are exposed as element refs. Other single references are reached
	 * through getElementProperty.
	 */
	@Override
	public ModelNode2 getElementRef(String name) {
		if (checkListItemsKey.equals(name)) {
			return getCheckListItems();
		}

		if (taggedValuesKey.equals(name)) {
			return getTaggedValues();
		}

		return super.getElementRef(name);
	}

	/**
	 * Dispatches integer keys to the typed setters, which fire events only on an actual change.
	 */
	@Override
	public boolean setIntProperty(String name, int newValue) {
		if (qualityScoreKey.equals(name)) {
			setQualityScore(newValue);

			return true;
		}

		if (userIDLastNumericValueKey.equals(name)) {
			setUserIDLastNumericValue(newValue);

			return true;
		}

		if (capacityKey.equals(name)) {
			setCapacity(newValue);

			return true;
		}

		return super.setIntProperty(name, newValue);
	}

	@Override
	public int getIntProperty(String name) {
		if (qualityScoreKey.equals(name)) {
			return getQualityScore();
		}

		if (userIDLastNumericValueKey.equals(name)) {
			return getUserIDLastNumericValue();
		}

		if (capacityKey.equals(name)) {
			return getCapacity();
		}

		return super.getIntProperty(name);
	}

	/**
	 * Converts values to strings. For example, a quality score of -1 comes back as "-1" and
	 * unlimited false as "false". The documentation key returns the plain text, never the rich
	 * text.
	 */
	@Override
	public String getPropertyValue(String name) {
		if (qualityScoreKey.equals(name)) {
			return String
					.valueOf(getQualityScore());
		}

		if (qualityReasonKey.equals(name)) {
			return getQualityReason();
		}

		if (documentationKey.equals(name)) {
			return getDocumentationPlain();
		}

		if (transitFromKey.equals(name)) {
			return getTransitFrom();
		}

		if (transitToKey.equals(name)) {
			return getTransitTo();
		}

		if (pmAuthorKey.equals(name)) {
			return getPmAuthor();
		}

		if (pmCreateDateTimeKey.equals(name)) {
			return getPmCreateDateTime();
		}

		if (pmLastModifiedKey.equals(name)) {
			return getPmLastModified();
		}

		if (userIDKey.equals(name)) {
			return getUserID();
		}

		if (userIDLastNumericValueKey.equals(name)) {
			return String
					.valueOf(getUserIDLastNumericValue());
		}

		if (unlimitedKey.equals(name)) {
			return String.valueOf(isUnlimited());
		}

		if (capacityKey.equals(name)) {
			return String
					.valueOf(getCapacity());
		}

		return super.getPropertyValue(name);
	}

	/**
	 * The documentation key routes to the plain text setter. Rich text is set only through
	 * setStringPropertyB.
	 */
	@Override
	public boolean setStringProperty(String name, String newValue) {
		if (qualityReasonKey.equals(name)) {
			setQualityReason(newValue);

			return true;
		}

		if (documentationKey.equals(name)) {
			setDocumentationPlain(newValue);

			return true;
		}

		if (transitFromKey.equals(name)) {
			setTransitFrom(newValue);

			return true;
		}

		if (transitToKey.equals(name)) {
			setTransitTo(newValue);

			return true;
		}

		if (pmAuthorKey.equals(name)) {
			setPmAuthor(newValue);

			return true;
		}

		if (pmCreateDateTimeKey.equals(name)) {
			setPmCreateDateTime(newValue);

			return true;
		}

		if (pmLastModifiedKey.equals(name)) {
			setPmLastModified(newValue);

			return true;
		}

		if (userIDKey.equals(name)) {
			setUserID(newValue);

			return true;
		}

		return super.setStringProperty(name, newValue);
	}

	/**
	 * Sets the rich documentation text. Plain text is untouched, so both fields can hold values at
	 * once.
	 */
	@Override
	public boolean setStringPropertyB(String name, String newValue) {
		if (documentationKey.equals(name)) {
			setDocumentation(newValue);

			return true;
		}

		return super.setStringPropertyB(name, newValue);
	}

	/**
	 * The rich flag is passed through to getDocumentationText, which prefers stored rich text over
	 * conversion.
	 */
	@Override
	public String getStringPropertyFlag(String name, boolean rich) {
		if (documentationKey.equals(name)) {
			return getDocumentationText(rich);
		}

		return super.getStringPropertyFlag(name, rich);
	}

	/**
	 * unlimited is the only boolean key handled here; other names go to the superclass.
	 */
	@Override
	public boolean setBooleanProperty(String name, boolean newValue) {
		if (unlimitedKey.equals(name)) {
			setUnlimited(newValue);

			return true;
		}

		return super.setBooleanProperty(name, newValue);
	}

	@Override
	public boolean isBooleanFlag(String name) {
		if (unlimitedKey.equals(name)) {
			return isUnlimited();
		}

		return super.isBooleanFlag(name);
	}

	/**
	 * The one-argument form always notifies, while the ensure method uses the two-argument form
	 * with notify false.
	 */
	public void setCategories(CategoryList value) {


		setCategories(value, true);
	}

	/**
	 * Creates an empty list on first call with no change event, so a read can leave a non-null
	 * list that save will then write.
	 */
	public CategoryList getCategories() {


		return ensureCategories(true);
	}

	/**
	 * Replaces the list in four steps: detach listeners from the old elements and release the old
	 * list, register the handler and trackers on the new elements, attach the new list to this
	 * element, then optionally fire the change. No identity check is made, so each call runs every
	 * step.
	 */
	public void setCategories(CategoryList value, boolean notify) {
		CategoryList oldValue = this.categories;

		// The field already holds the new list while the old one is being detached and released.
		this.categories = value;
		if (oldValue != null) {
			// Listener removal is skipped when no handler exists, which is the case when the old
			// list never held elements at assignment time.
			if (this.categoriesHandler != null) {
				ModelNode2[] values = oldValue
						.getElements();
				int count = values == null ? 0
						: values.length;

				for (int i = 0; i < count; i++) {
					values[i].removeReferencedBy(
							this.categoriesHandler);
				}
			}
			oldValue.release();
		}
		if (value != null) {
			ModelNode2[] values = value
					.getElements();
			int count = values == null ? 0
					: values.length;

			// The handler is created only when the new list has at least one element. With zero
			// elements the loop does nothing, and the handler keeps its prior value.
			if (count > 0 && this.categoriesHandler == null) {
				this.categoriesHandler = getReferenceProperty(
						categoriesKey);
			}
			for (int i = 0; i < count; i++) {
				values[i]
						.addReferencedBy(this.categoriesHandler);
				{
					// Only elements that already have a change tracker are re-registered with it.
					// The track call passes false, and the tracker is then set back on the
					// element.
					ChangeTracker tracker = values[i]
							.getChangeTracker();

					if (tracker != null) {
						Subscription[] list = null;

						// re-register with the tracker, then restore the element's subscriptions
						try {
							list = values[i]
									.getModelViewArray();
							tracker.track(
									values[i], false);
							values[i].setChangeTracker(
									tracker);
						} finally {
							// The finally block restores the saved subscriptions even if track or
							// setChangeTracker throws. It clears the element's views without the
							// usual check and re-adds each saved Subscription in its original
							// order.
							if (list != null) {
								values[i].clearViewsNoCheck();

								int cnt = list.length;

								for (int j = 0; j < cnt; j++) {
									values[i]
											.addModelView(list[j]);
								}
							}
						}
					}
				}
			}
			// The list is attached with true here, as for comments, voices and references;
			// stereotypes attach with false.
			value.attach(this, categoriesKey, true);
		} else {
			// Setting a null list drops the handler, so the next non-empty list gets a fresh one
			// through getReferenceProperty.
			this.categoriesHandler = null;
		}
		// With notify false the list is swapped silently, which is how ensureCategories creates
		// the default list without firing an event.
		if (notify) {
			commitChange();
			fireChange(categoriesKey, oldValue, this.categories);
			registerChange();
		}
	}

	/**
	 * With create false this simply returns the field, possibly null.
	 */
	protected CategoryList ensureCategories(boolean create) {


		if (create && this.categories == null) {


			setCategories(new CategoryList(), false);
		}

		return this.categories;
	}

	/**
	 * Uses a reference comparison like the single-reference setters, but its handler is a
	 * TaggedValueListener. The container is also re-registered with its own change tracker.
	 */
	public void setCheckListItems(
			CheckListItemContainer value) {
		if (this.checkListItems != value) {


			CheckListItemContainer oldValue = this.checkListItems;

			this.checkListItems = value;
			commitChange();
			fireChange(checkListItemsKey, oldValue, this.checkListItems);
			registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(
						this.checkListItemsHandler);
			}
			if (this.checkListItems != null) {
				if (this.checkListItemsHandler == null) {
					this.checkListItemsHandler = new TaggedValueListener(
							this, checkListItemsKey);
				}
				this.checkListItems
						.addReferencedBy(this.checkListItemsHandler);
				{
					// Unlike the collection elements, no subscriptions are saved and restored
					// around the tracker call.
					ChangeTracker tracker = this.checkListItems
							.getChangeTracker();

					if (tracker != null) {
						tracker.track(
								this.checkListItems, false);
						this.checkListItems
								.setChangeTracker(tracker);
					}
				}
			} else {
				this.checkListItemsHandler = null;
			}
		}
	}

	public CheckListItemContainer getCheckListItems() {
		return this.checkListItems;
	}

	public void setStereotypes(
			StereotypeList value) {
		setStereotypes(value, true);
	}

	public StereotypeList getStereotypes() {


		return ensureStereotypes(true);
	}

	/**
	 * Same sequence as setCategories, but there is no change tracker step and the list is attached
	 * with false.
	 */
	public void setStereotypes(
			StereotypeList value, boolean notify) {
		StereotypeList oldValue = this.stereotypes;

		this.stereotypes = value;
		if (oldValue != null) {
			if (this.stereotypesHandler != null) {
				ModelNode2[] values = oldValue
						.getElements();
				int count = values == null ? 0
						: values.length;

				for (int i = 0; i < count; i++) {
					values[i].removeReferencedBy(
							this.stereotypesHandler);
				}
			}
			oldValue.release();
		}
		if (value != null) {
			ModelNode2[] values = value
					.getElements();
			int count = values == null ? 0
					: values.length;

			if (count > 0 && this.stereotypesHandler == null) {
				this.stereotypesHandler = getReferenceProperty(
						stereotypesKey);
			}
			for (int i = 0; i < count; i++) {
				values[i]
						.addReferencedBy(this.stereotypesHandler);
			}
			value.attach(this, stereotypesKey, false);
		} else {
			this.stereotypesHandler = null;
		}
		if (notify) {
			commitChange();
			fireChange(stereotypesKey, oldValue, this.stereotypes);
			registerChange();
		}
	}

	/**
	 * The default list is a StereotypeListImpl owned by this element, created with notify false.
	 */
	protected StereotypeList ensureStereotypes(boolean create) {


		if (create && this.stereotypes == null) {


			setStereotypes(
					new StereotypeListImpl(this),
					false);
		}

		return this.stereotypes;
	}

	/**
	 * Same steps as setCheckListItems, applied to the tagged values container.
	 */
	public void setTaggedValues(
			TaggedValueList value) {
		if (this.taggedValues != value) {


			TaggedValueList oldValue = this.taggedValues;

			this.taggedValues = value;
			commitChange();
			fireChange(taggedValuesKey, oldValue, this.taggedValues);
			registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(
						this.taggedValuesHandler);
			}
			if (this.taggedValues != null) {
				if (this.taggedValuesHandler == null) {
					this.taggedValuesHandler = new TaggedValueListener(
							this, taggedValuesKey);
				}
				this.taggedValues
						.addReferencedBy(this.taggedValuesHandler);
				{
					ChangeTracker tracker = this.taggedValues
							.getChangeTracker();

					if (tracker != null) {
						tracker.track(
								this.taggedValues, false);
						this.taggedValues
								.setChangeTracker(tracker);
					}
				}
			} else {
				this.taggedValuesHandler = null;
			}
		}
	}

	public TaggedValueList getTaggedValues() {
		return this.taggedValues;
	}

	/**
	 * Fires an int-typed change event only when the value differs, so setting -1 on a fresh
	 * element does nothing.
	 */
	public void setQualityScore(int value) {


		if (this.qualityScore != value) {
			int oldValue = this.qualityScore;

			this.qualityScore = value;
			commitChange();
			fireIntChange(qualityScoreKey, oldValue, this.qualityScore);
			registerChange();
		}
	}

	public int getQualityScore() {
		return this.qualityScore;
	}

	/**
	 * The test treats null and equal strings as no change. For example, current null and new null
	 * fail the first comparison, while current "a" and new null pass because "a".equals(null) is
	 * false.
	 */
	public void setQualityReason(String value) {


		if (this.qualityReason != value
				&& (this.qualityReason == null || !this.qualityReason
				.equals(value))) {
			String oldValue = this.qualityReason;

			this.qualityReason = value;
			commitChange();
			fireChange(qualityReasonKey, (Object) oldValue, (Object) this.qualityReason);
			registerChange();
		}
	}

	public String getQualityReason() {
		return this.qualityReason;
	}

	/**
	 * Comments follow the same replace, register and attach steps as categories.
	 */
	public void setComments(CommentList value) {


		setComments(value, true);
	}

	public CommentList getComments() {


		return ensureComments(true);
	}

	/**
	 * Identical in structure to setCategories, with comments' own handler and key.
	 */
	public void setComments(CommentList value, boolean notify) {
		CommentList oldValue = this.comments;

		this.comments = value;
		if (oldValue != null) {
			if (this.commentsHandler != null) {
				ModelNode2[] values = oldValue
						.getElements();
				int count = values == null ? 0
						: values.length;

				for (int i = 0; i < count; i++) {
					values[i].removeReferencedBy(
							this.commentsHandler);
				}
			}
			oldValue.release();
		}
		if (value != null) {
			ModelNode2[] values = value
					.getElements();
			int count = values == null ? 0
					: values.length;

			if (count > 0 && this.commentsHandler == null) {
				this.commentsHandler = getReferenceProperty(commentsKey);
			}
			for (int i = 0; i < count; i++) {
				values[i]
						.addReferencedBy(this.commentsHandler);
				{
					ChangeTracker tracker = values[i]
							.getChangeTracker();

					if (tracker != null) {
						Subscription[] list = null;

						try {
							list = values[i]
									.getModelViewArray();
							tracker.track(
									values[i], false);
							values[i].setChangeTracker(
									tracker);
						} finally {
							if (list != null) {
								values[i].clearViewsNoCheck();

								int cnt = list.length;

								for (int j = 0; j < cnt; j++) {
									values[i]
											.addModelView(list[j]);
								}
							}
						}
					}
				}
			}
			value.attach(this, commentsKey, true);
		} else {
			this.commentsHandler = null;
		}
		if (notify) {
			commitChange();
			fireChange(commentsKey, oldValue, this.comments);
			registerChange();
		}
	}

	protected CommentList ensureComments(boolean create) {


		if (create && this.comments == null) {


			setComments(new CommentList(), false);
		}

		return this.comments;
	}

	/**
	 * A change fires two events: the documentation change with old and new rich text, then an
	 * htmlDocumentation boolean change always reported as false to true.
	 */
	public void setDocumentation(String value) {


		if (this.documentationText != value
				&& (this.documentationText == null || !this.documentationText
				.equals(value))) {
			String oldValue = this.documentationText;

			this.documentationText = value;
			commitChange();
			fireChange(documentationKey, (Object) oldValue,
					(Object) this.documentationText);
			registerChange();

			fireBoolChange("htmlDocumentation", false, true); //$NON-NLS-1$
		}
	}

	public String getDocumentation() {


		return getDocumentationText(true);
	}

	/**
	 * Stored rich text wins regardless of the flag. Otherwise plain text is returned, converted
	 * through TextUtils.toHtml when rich is true. For example, with no rich text and plain text
	 * "x", rich true gives toHtml("x") and rich false gives "x".
	 */
	public String getDocumentationText(
			boolean rich) {
		if (this.documentationText != null) {
			return this.documentationText;
		}
		if (rich) {
			return TextUtils
					.toHtml(this.documentationPlain);
		}

		return this.documentationPlain;
	}

	/**
	 * Fires under the same documentation key as the rich setter, so listeners can tell the two
	 * apart only by the values. It also fires the htmlDocumentation event.
	 */
	public void setDocumentationPlain(String value) {
		if (this.documentationPlain != value
				&& (this.documentationPlain == null || !this.documentationPlain
				.equals(value))) {
			String oldValue = this.documentationPlain;
			this.documentationPlain = value;
			commitChange();
			fireChange(documentationKey, (Object) oldValue,
					(Object) this.documentationPlain);
			registerChange();

			fireBoolChange("htmlDocumentation", false, true); //$NON-NLS-1$
		}
	}

	public String getDocumentationPlain() {
		return this.documentationPlain;
	}

	/**
	 * Voices follow the same replace, register and attach steps as categories.
	 */
	public void setVoices(VoiceList value) {


		setVoices(value, true);
	}

	public VoiceList getVoices() {


		return ensureVoices(true);
	}

	public void setVoices(VoiceList value, boolean notify) {
		VoiceList oldValue = this.voices;

		this.voices = value;
		if (oldValue != null) {
			if (this.voicesHandler != null) {
				ModelNode2[] values = oldValue
						.getElements();
				int count = values == null ? 0
						: values.length;

				for (int i = 0; i < count; i++) {
					values[i].removeReferencedBy(
							this.voicesHandler);
				}
			}
			oldValue.release();
		}
		if (value != null) {
			ModelNode2[] values = value
					.getElements();
			int count = values == null ? 0
					: values.length;

			if (count > 0 && this.voicesHandler == null) {
				this.voicesHandler = getReferenceProperty(voicesKey);
			}
			for (int i = 0; i < count; i++) {
				values[i]
						.addReferencedBy(this.voicesHandler);
				{
					ChangeTracker tracker = values[i]
							.getChangeTracker();

					if (tracker != null) {
						Subscription[] list = null;

						try {
							list = values[i]
									.getModelViewArray();
							tracker.track(
									values[i], false);
							values[i].setChangeTracker(
									tracker);
						} finally {
							if (list != null) {
								values[i].clearViewsNoCheck();

								int cnt = list.length;

								for (int j = 0; j < cnt; j++) {
									values[i]
											.addModelView(list[j]);
								}
							}
						}
					}
				}
			}
			value.attach(this, voicesKey, true);
		} else {
			this.voicesHandler = null;
		}
		if (notify) {
			commitChange();
			fireChange(voicesKey, oldValue, this.voices);
			registerChange();
		}
	}

	protected VoiceList ensureVoices(boolean create) {


		if (create && this.voices == null) {


			setVoices(new VoiceList(), false);
		}

		return this.voices;
	}

	/**
	 * References follow the same replace, register and attach steps as categories.
	 */
	public void setReferences(ReferenceList value) {


		setReferences(value, true);
	}

	public ReferenceList getReferences() {


		return ensureReferences(true);
	}

	public void setReferences(ReferenceList value, boolean notify) {
		ReferenceList oldValue = this.references;

		this.references = value;
		if (oldValue != null) {
			if (this.referencesHandler != null) {
				ModelNode2[] values = oldValue
						.getElements();
				int count = values == null ? 0
						: values.length;

				for (int i = 0; i < count; i++) {
					values[i]
							.removeReferencedBy(this.referencesHandler);
				}
			}
			oldValue.release();
		}
		if (value != null) {
			ModelNode2[] values = value
					.getElements();
			int count = values == null ? 0
					: values.length;

			if (count > 0 && this.referencesHandler == null) {
				this.referencesHandler = getReferenceProperty(
						referencesKey);
			}
			for (int i = 0; i < count; i++) {
				values[i]
						.addReferencedBy(this.referencesHandler);
				{
					ChangeTracker tracker = values[i]
							.getChangeTracker();

					if (tracker != null) {
						Subscription[] list = null;

						try {
							list = values[i]
									.getModelViewArray();
							tracker.track(
									values[i], false);
							values[i].setChangeTracker(
									tracker);
						} finally {
							if (list != null) {
								values[i].clearViewsNoCheck();

								int cnt = list.length;

								for (int j = 0; j < cnt; j++) {
									values[i]
											.addModelView(list[j]);
								}
							}
						}
					}
				}
			}
			value.attach(this, referencesKey, true);
		} else {
			this.referencesHandler = null;
		}
		if (notify) {
			commitChange();
			fireChange(referencesKey,
					oldValue, this.references);
			registerChange();
		}
	}

	protected ReferenceList ensureReferences(boolean create) {


		if (create && this.references == null) {


			setReferences(new ReferenceList(), false);
		}

		return this.references;
	}

	/**
	 * Uses the same null-safe equality test as setQualityReason, so repeated equal strings fire
	 * nothing.
	 */
	public void setTransitFrom(String value) {


		if (this.transitFrom != value
				&& (this.transitFrom == null || !this.transitFrom
				.equals(value))) {
			String oldValue = this.transitFrom;

			this.transitFrom = value;
			commitChange();
			fireChange(transitFromKey, (Object) oldValue, (Object) this.transitFrom);
			registerChange();
		}
	}

	public String getTransitFrom() {
		return this.transitFrom;
	}

	public void setTransitTo(String value) {
		if (this.transitTo != value
				&& (this.transitTo == null || !this.transitTo
				.equals(value))) {
			String oldValue = this.transitTo;
			this.transitTo = value;
			commitChange();
			fireChange(transitToKey, (Object) oldValue, (Object) this.transitTo);
			registerChange();
		}
	}

	public String getTransitTo() {
		return this.transitTo;
	}

	/**
	 * Each pm* setter follows setItemSubject: a reference comparison, then commit and events, then
	 * the PmListener moves from the old value to the new one.
	 */
	public void setPmStatus(PmStatus value) {
		if (this.pmStatus != value) {


			PmStatus oldValue = this.pmStatus;

			this.pmStatus = value;
			commitChange();
			fireChange(pmStatusKey, oldValue, this.pmStatus);
			registerChange();
			if (oldValue != null) {
				oldValue
						.removeReferencedBy(this.pmStatusHandler);
			}
			if (this.pmStatus != null) {
				if (this.pmStatusHandler == null) {
					this.pmStatusHandler = new PmListener(
							this, pmStatusKey);
				}
				this.pmStatus
						.addReferencedBy(this.pmStatusHandler);

			} else {
				this.pmStatusHandler = null;
			}
		}
	}

	public PmStatus getPmStatus() {
		return this.pmStatus;
	}

	public void setPmDifficulty(
			PmDifficulty value) {
		if (this.pmDifficulty != value) {


			PmDifficulty oldValue = this.pmDifficulty;

			this.pmDifficulty = value;
			commitChange();
			fireChange(pmDifficultyKey, oldValue, this.pmDifficulty);
			registerChange();
			if (oldValue != null) {
				oldValue
						.removeReferencedBy(this.pmDifficultyHandler);
			}
			if (this.pmDifficulty != null) {
				if (this.pmDifficultyHandler == null) {
					this.pmDifficultyHandler = new PmListener(
							this, pmDifficultyKey);
				}
				this.pmDifficulty
						.addReferencedBy(this.pmDifficultyHandler);

			} else {
				this.pmDifficultyHandler = null;
			}
		}
	}

	public PmDifficulty getPmDifficulty() {
		return this.pmDifficulty;
	}

	public void setPmPriority(PmPriority value) {
		if (this.pmPriority != value) {


			PmPriority oldValue = this.pmPriority;

			this.pmPriority = value;
			commitChange();
			fireChange(pmPriorityKey, oldValue, this.pmPriority);
			registerChange();
			if (oldValue != null) {
				oldValue
						.removeReferencedBy(this.pmPriorityHandler);
			}
			if (this.pmPriority != null) {
				if (this.pmPriorityHandler == null) {
					this.pmPriorityHandler = new PmListener(
							this, pmPriorityKey);
				}
				this.pmPriority
						.addReferencedBy(this.pmPriorityHandler);

			} else {
				this.pmPriorityHandler = null;
			}
		}
	}

	public PmPriority getPmPriority() {
		return this.pmPriority;
	}

	public void setPmVersion(PmVersion value) {
		if (this.pmVersion != value) {


			PmVersion oldValue = this.pmVersion;

			this.pmVersion = value;
			commitChange();
			fireChange(pmVersionKey, oldValue, this.pmVersion);
			registerChange();
			if (oldValue != null) {
				oldValue
						.removeReferencedBy(this.pmVersionHandler);
			}
			if (this.pmVersion != null) {
				if (this.pmVersionHandler == null) {
					this.pmVersionHandler = new PmListener(
							this, pmVersionKey);
				}
				this.pmVersion
						.addReferencedBy(this.pmVersionHandler);

			} else {
				this.pmVersionHandler = null;
			}
		}
	}

	public PmVersion getPmVersion() {
		return this.pmVersion;
	}

	public void setPmIteration(
			PmIteration value) {
		if (this.pmIteration != value) {
			PmIteration oldValue = this.pmIteration;

			this.pmIteration = value;
			commitChange();
			fireChange(pmIterationKey, oldValue, this.pmIteration);
			registerChange();
			if (oldValue != null) {
				oldValue
						.removeReferencedBy(this.pmIterationHandler);
			}
			if (this.pmIteration != null) {
				if (this.pmIterationHandler == null) {
					this.pmIterationHandler = new PmListener(
							this, pmIterationKey);
				}
				this.pmIteration
						.addReferencedBy(this.pmIterationHandler);

			} else {
				this.pmIterationHandler = null;
			}
		}
	}

	public PmIteration getPmIteration() {
		return this.pmIteration;
	}

	public void setPmPhase(PmPhase value) {
		if (this.pmPhase != value) {


			PmPhase oldValue = this.pmPhase;

			this.pmPhase = value;
			commitChange();
			fireChange(pmPhaseKey, oldValue, this.pmPhase);
			registerChange();
			if (oldValue != null) {
				oldValue
						.removeReferencedBy(this.pmPhaseHandler);
			}
			if (this.pmPhase != null) {
				if (this.pmPhaseHandler == null) {
					this.pmPhaseHandler = new PmListener(
							this, pmPhaseKey);
				}
				this.pmPhase
						.addReferencedBy(this.pmPhaseHandler);

			} else {
				this.pmPhaseHandler = null;
			}
		}
	}

	public PmPhase getPmPhase() {
		return this.pmPhase;
	}

	public void setPmDiscipline(
			PmDiscipline value) {
		if (this.pmDiscipline != value) {


			PmDiscipline oldValue = this.pmDiscipline;

			this.pmDiscipline = value;
			commitChange();
			fireChange(pmDisciplineKey, oldValue, this.pmDiscipline);
			registerChange();
			if (oldValue != null) {
				oldValue
						.removeReferencedBy(this.pmDisciplineHandler);
			}
			if (this.pmDiscipline != null) {
				if (this.pmDisciplineHandler == null) {
					this.pmDisciplineHandler = new PmListener(
							this, pmDisciplineKey);
				}
				this.pmDiscipline
						.addReferencedBy(this.pmDisciplineHandler);

			} else {
				this.pmDisciplineHandler = null;
			}
		}
	}

	public PmDiscipline getPmDiscipline() {
		return this.pmDiscipline;
	}

	/**
	 * Uses the same null-safe equality test as the other string setters.
	 */
	public void setPmAuthor(String value) {


		if (this.pmAuthor != value
				&& (this.pmAuthor == null || !this.pmAuthor
				.equals(value))) {
			String oldValue = this.pmAuthor;

			this.pmAuthor = value;
			commitChange();
			fireChange(pmAuthorKey, (Object) oldValue, (Object) this.pmAuthor);
			registerChange();
		}
	}

	public String getPmAuthor() {
		return this.pmAuthor;
	}

	public void setPmCreateDateTime(String value) {


		if (this.pmCreateDateTime != value
				&& (this.pmCreateDateTime == null || !this.pmCreateDateTime
				.equals(value))) {
			String oldValue = this.pmCreateDateTime;

			this.pmCreateDateTime = value;
			commitChange();
			fireChange(pmCreateDateTimeKey, (Object) oldValue,
					(Object) this.pmCreateDateTime);
			registerChange();
		}
	}

	public String getPmCreateDateTime() {
		return this.pmCreateDateTime;
	}

	public void setPmLastModified(String value) {


		if (this.pmLastModified != value
				&& (this.pmLastModified == null || !this.pmLastModified
				.equals(value))) {
			String oldValue = this.pmLastModified;

			this.pmLastModified = value;
			commitChange();
			fireChange(pmLastModifiedKey,
					(Object) oldValue, (Object) this.pmLastModified);
		}
	}

	public String getPmLastModified() {
		return this.pmLastModified;
	}

	/**
	 * After the change events, ElementIdManager is asked to refresh this element, so it sees the
	 * new ID only after listeners have been notified.
	 */
	public void setUserID(String value) {


		if (this.userID != value
				&& (this.userID == null || !this.userID.equals(value))) {
			String oldValue = this.userID;

			this.userID = value;
			commitChange();
			fireChange(userIDKey, (Object) oldValue, (Object) this.userID);
			registerChange();
			ElementIdManager.getInstance().refreshElement(this);
		}
	}

	public String getUserID() {
		return this.userID;
	}

	/**
	 * Zero is both the initial value and the value save omits.
	 */
	public void setUserIDLastNumericValue(int value) {


		if (this.userIDLastNumericValue != value) {
			int oldValue = this.userIDLastNumericValue;

			this.userIDLastNumericValue = value;
			commitChange();
			fireIntChange(userIDLastNumericValueKey, oldValue,
					this.userIDLastNumericValue);
			registerChange();
		}
	}

	public int getUserIDLastNumericValue() {
		return this.userIDLastNumericValue;
	}

	/**
	 * Fires a boolean change event only when the flag actually flips.
	 */
	public void setUnlimited(boolean value) {


		if (this.unlimited != value) {
			boolean oldValue = this.unlimited;

			this.unlimited = value;
			commitChange();
			fireBoolChange(unlimitedKey, oldValue, this.unlimited);
			registerChange();
		}
	}

	public boolean isUnlimited() {
		return this.unlimited;
	}

	/**
	 * Fires an int-typed change event only when the value differs.
	 */
	public void setCapacity(int value) {


		if (this.capacity != value) {
			int oldValue = this.capacity;

			this.capacity = value;
			commitChange();
			fireIntChange(capacityKey, oldValue, this.capacity);
			registerChange();
		}
	}

	public int getCapacity() {
		return this.capacity;
	}
}
