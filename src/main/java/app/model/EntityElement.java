/*
 * Implements an entity model element that holds stereotype, comment, voice, reference and
 * constraint lists, single references to project-management values and database columns, and plain
 * string and int attributes such as schema, tablespace and quality score. Most setters store the
 * new value, keep a per-property listener registered on the referenced nodes through
 * addReferencedBy and removeReferencedBy, and call commitChange, fireChange (or fireIntChange) and
 * registerChange. Generic accessors such as getProperty, setStringProperty and
 * getCollectionProperty dispatch on the property-name constants and hand any other name to
 * ModelElement. buildSaveStateInner writes mostly the values that differ from their defaults.
 * loadChildren and loadExtras read them back through the same public setters, so listeners and
 * change events are set up as they would be for an edit.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public abstract class EntityElement extends ModelElement
{
	/**
	 * Each string constant is used three ways: as a property name in the generic get and set
	 * dispatch methods, as the XML child name in buildSaveStateInner and the load methods, and as
	 * the name passed to fireChange. Renaming one value changes all three at once.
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
	public static final String SCHEMA = "schema";
	public static final String TABLESPACE = "tablespace";
	public static final String PRIMARY_KEY_CONSTRAINT_NAME = "primaryKeyConstraintName";
	public static final String PRIMARY_KEY_TABLESPACE = "primaryKeyTablespace";
	public static final String DDL_CLAUSES = "DDLClauses";
	public static final String CONSTRAINTS = "constraints";
	public static final String DATA_MODEL = "dataModel";
	/**
	 * These values are kept in dataModel. MODEL_KIND_LOGICAL (2) is the field's starting value,
	 * the descriptor default, and the one value that buildSaveStateInner leaves out of the saved
	 * element.
	 */
	public static final int MODEL_KIND_UNSPECIFIED = 0;
	public static final int MODEL_KIND_PHYSICAL = 1;
	public static final int MODEL_KIND_LOGICAL = 2;
	public static final String DISCRIMINATOR = "discriminator";
	public static final String VERSION_COLUMN = "versionColumn";

	/**
	 * Each list or reference field is paired with a ChangeListener2 that its setter registers on
	 * the referenced nodes. The listener is created lazily, reused while the field stays non-null,
	 * and set back to null when the field is cleared.
	 */
	private StereotypeList stereotypes = null;
	private ChangeListener2 stereotypesListener;
	private TaggedValueList taggedValues = null;
	private ChangeListener2 taggedValuesListener;
	/**
	 * -1 means no score. It is the starting value, the descriptor default and the value that
	 * buildSaveStateInner skips, so getPropertyValue reports "-1" for an element that was never
	 * scored.
	 */
	private int qualityScore = -1;
	private String qualityReason = null;
	private CommentList comments = null;
	private ChangeListener2 commentsListener;
	/**
	 * Holder stored by onChange and handed to the Comments descriptor in getProperty. It stays
	 * null until onChange has been called with COMMENTS; voicesRef and referencesRef follow the
	 * same rule for their own names.
	 */
	private ElementFactory5 commentsRef;
	/**
	 * Rich documentation text. While it is null, getDocumentationOrDefault falls back to
	 * documentationPlain.
	 */
	private String documentation;
	/**
	 * Starts as the empty string rather than null. A new element therefore reports "" through
	 * getPropertyValue(DOCUMENTATION), and buildSaveStateInner does not write it.
	 */
	private String documentationPlain = "";
	private VoiceList voices = null;
	private ChangeListener2 voicesListener;
	private ElementFactory5 voicesRef;
	private ReferenceList references = null;
	private ChangeListener2 referencesListener;
	private ElementFactory5 referencesRef;
	private String transitFrom = null;
	private String transitTo = null;
	private PmStatus pmStatus = null;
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
	 * Both fields are filled from DefaultsProvider when the object is created. Every new element
	 * therefore carries the default author and a creation time without any setter call and without
	 * firing a change event.
	 */
	private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
	private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
	private String pmLastModified = null;
	private String userId = null;
	/**
	 * 0 means unset, and only non-zero values are saved.
	 */
	private int userIdLastNumericValue = 0;
	private String schema = null;
	private String tablespace = null;
	private String primaryKeyConstraintName = null;
	private String primaryKeyTablespace = null;
	private String ddlClauses = null;
	private ElementRef constraints = null;
	private ChangeListener2 constraintsListener;
	/**
	 * New elements start as logical models.
	 */
	private int dataModel = MODEL_KIND_LOGICAL;
	private DBColumnElement discriminator = null;
	private ChangeListener2 discriminatorListener;
	private DBColumnElement versionColumn = null;
	private ChangeListener2 versionColumnListener;

	/**
	 * elementType is passed unchanged to ModelElement, and the meta value "Entity" is then set on
	 * every instance, subclasses included.
	 */
	public EntityElement(ElementType elementType)
	{
		super(elementType);
		setMetaValue("Entity");
	}

	/**
	 * This public setter always notifies. The two-argument form with notify false exists for
	 * getStereotypesOrCreate, which installs an empty list silently.
	 */
	public void setStereotypes(StereotypeList stereotypes)
	{
		setStereotypes(stereotypes, true);
	}

	/**
	 * Never returns null. A missing list is replaced by an empty StereotypeListImpl owned by this
	 * element, and no change event is fired.
	 */
	public StereotypeList getStereotypes()
	{
		return getStereotypesOrCreate(true);
	}

	/**
	 * Swaps the stereotype list and moves the reference bookkeeping from the old items to the new
	 * ones. The old items lose the listener, the old list is emptied, the new items get the
	 * listener, and the new list is attached. The change is announced only when notify is true.
	 */
	public void setStereotypes(StereotypeList stereotypes, boolean notify)
	{
		StereotypeList oldStereotypes = this.stereotypes;
		this.stereotypes = stereotypes;

		if (oldStereotypes != null)
		{
			// The listener may still be null here if no non-empty list was ever installed and
			// getReferenceProperty was never asked for STEREOTYPES; in that case there is nothing
			// to unregister.
			if (stereotypesListener != null)
			{
				ModelNode2[] items = oldStereotypes.toArray();
				// toArray may return null, and the count treats that the same as an empty list.
				int count = (items == null) ? 0 : items.length;

				for (int i = 0; i < count; i++)
				{
					items[i].removeReferencedBy(stereotypesListener);
				}
			}

			// clear() empties the discarded list in place, so any other holder of that object sees
			// no items afterwards. The comment, voice, reference and constraint setters call
			// release() instead.
			oldStereotypes.clear();
		}

		if (stereotypes != null)
		{
			ModelNode2[] array = stereotypes.toArray();

			int len = (array == null) ? 0 : array.length;

			// The listener is created only when there are items to register, so an empty new list
			// with no earlier listener leaves the field null. getReferenceProperty stores the
			// listener it creates in stereotypesListener itself, so this assignment sets the field
			// to the same object.
			if (len > 0 && stereotypesListener == null)
			{
				stereotypesListener = getReferenceProperty(STEREOTYPES);
			}

			for (int i = 0; i < len; i++)
			{
				array[i].addReferencedBy(stereotypesListener);
			}

			// The list is told its owner and property name. Stereotypes and constraints pass false
			// here, while comments, voices and references pass true.
			stereotypes.attach(this, STEREOTYPES, false);
		}
		else
		{
			// Dropping the listener means the next non-empty list gets a fresh one from
			// getReferenceProperty.
			stereotypesListener = null;
		}

		// Only the lazy-creation path passes false, so creating an empty list on first read never
		// shows up as a model change.
		if (notify)
		{
			commitChange();

			// The old list has already been cleared by this point, so receivers of the event see
			// it as empty.
			fireChange(STEREOTYPES, oldStereotypes, stereotypes);

			registerChange();
		}
	}

	/**
	 * With create false this is a plain field read that may return null. With create true a list
	 * always exists afterwards.
	 */
	protected StereotypeList getStereotypesOrCreate(boolean create)
	{
		if (create && stereotypes == null)
		{
			setStereotypes(new StereotypeListImpl(this), false);
		}

		return stereotypes;
	}

	/**
	 * Builds a new descriptor on every call, keyed by the constants, and hands any other name to
	 * ModelElement. Asking for STEREOTYPES creates the stereotype list as a side effect, because
	 * the descriptor is given getStereotypesOrCreate(true).
	 */
	@Override
	public PropertyDescriptor getProperty(String name)
	{
		if (STEREOTYPES.equals(name))
		{
			return new ProxyValueHolder(this, STEREOTYPES, "Stereotypes", false, new String[] { "Stereotype" }, getStereotypesOrCreate(true));
		}
		if (TAGGED_VALUES.equals(name))
		{
			return new TaggedValuesDescriptor(this, TAGGED_VALUES, "Tagged Values", true, new String[] { "TaggedValueContainer" }, false);
		}
		if (QUALITY_SCORE.equals(name))
		{
			// The default -1 matches the field's unset value.
			return new IntPropertyDescriptor(this, QUALITY_SCORE, "Quality Score", true, -1);
		}
		if (QUALITY_REASON.equals(name))
		{
			return new StringProperty(this, QUALITY_REASON, "Quality Reason", true, null);
		}
		if (COMMENTS.equals(name))
		{
			// commentsRef is whatever onChange last stored and is null until onChange has been
			// called for COMMENTS. Voices and references below work the same way with their own
			// holders.
			return new ElementCommand(this, COMMENTS, "Comments", true, new String[] { "Comment" }, commentsRef);
		}
		if (DOCUMENTATION.equals(name))
		{
			return new DocumentationProperty(this, DOCUMENTATION, "Documentation", true, null);
		}
		if (VOICES.equals(name))
		{
			return new ElementCommand(this, VOICES, "Voices", true, new String[] { "Voice" }, voicesRef);
		}
		if (REFERENCES.equals(name))
		{
			return new ElementCommand(this, REFERENCES, "References", true, new String[] { "Reference" }, referencesRef);
		}
		if (TRANSIT_FROM.equals(name))
		{
			return new StringProperty(this, TRANSIT_FROM, "Transit From", true, null);
		}
		if (TRANSIT_TO.equals(name))
		{
			return new StringProperty(this, TRANSIT_TO, "Transit To", true, null);
		}
		if (PM_STATUS.equals(name))
		{
			// Each PM value is described by its enum kind name. The same descriptor class is
			// reused for the two column references further down, with "DBColumnDomain" as the
			// kind.
			return new EnumPropertyDescriptor(this, PM_STATUS, "Pm Status", true, new String[] { "PMStatus" });
		}
		if (PM_DIFFICULTY.equals(name))
		{
			return new EnumPropertyDescriptor(this, PM_DIFFICULTY, "Pm Difficulty", true, new String[] { "PMDifficulty" });
		}
		if (PM_PRIORITY.equals(name))
		{
			return new EnumPropertyDescriptor(this, PM_PRIORITY, "Pm Priority", true, new String[] { "PMPriority" });
		}
		if (PM_VERSION.equals(name))
		{
			return new EnumPropertyDescriptor(this, PM_VERSION, "Pm Version", true, new String[] { "PMVersion" });
		}
		if (PM_ITERATION.equals(name))
		{
			return new EnumPropertyDescriptor(this, PM_ITERATION, "Pm Iteration", true, new String[] { "PMIteration" });
		}
		if (PM_PHASE.equals(name))
		{
			return new EnumPropertyDescriptor(this, PM_PHASE, "Pm Phase", true, new String[] { "PMPhase" });
		}
		if (PM_DISCIPLINE.equals(name))
		{
			return new EnumPropertyDescriptor(this, PM_DISCIPLINE, "Pm Discipline", true, new String[] { "PMDiscipline" });
		}
		if (PM_AUTHOR.equals(name))
		{
			// The default shown here is fetched from DefaultsProvider on each call rather than
			// taken from the pmAuthor field. The create date-time descriptor below works the same
			// way.
			return new StringProperty(this, PM_AUTHOR, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
		}
		if (PM_CREATE_DATE_TIME.equals(name))
		{
			return new StringProperty(this, PM_CREATE_DATE_TIME, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
		}
		if (PM_LAST_MODIFIED.equals(name))
		{
			return new StringProperty(this, PM_LAST_MODIFIED, "Pm Last Modified", true, null);
		}
		if (USER_ID.equals(name))
		{
			return new StringProperty(this, USER_ID, "User ID", true, null);
		}
		if (USER_ID_LAST_NUMERIC_VALUE.equals(name))
		{
			return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE, "User IDLast Numeric Value", true, 0);
		}
		if (SCHEMA.equals(name))
		{
			return new StringProperty(this, SCHEMA, "Schema", true, null);
		}
		if (TABLESPACE.equals(name))
		{
			return new StringProperty(this, TABLESPACE, "Tablespace", true, null);
		}
		if (PRIMARY_KEY_CONSTRAINT_NAME.equals(name))
		{
			return new StringProperty(this, PRIMARY_KEY_CONSTRAINT_NAME, "Primary Key Constraint Name", true, null);
		}
		if (PRIMARY_KEY_TABLESPACE.equals(name))
		{
			return new StringProperty(this, PRIMARY_KEY_TABLESPACE, "Primary Key Tablespace", true, null);
		}
		if (DDL_CLAUSES.equals(name))
		{
			return new StringProperty(this, DDL_CLAUSES, "DDLClauses", true, null);
		}
		if (CONSTRAINTS.equals(name))
		{
			// Two kinds are listed, so the constraints list accepts both check and unique
			// constraint domains.
			return new ClassifierFeature(this, CONSTRAINTS, "Constraints", true, new String[] { "DBCheckConstraintDomain", "DBUniqueConstraintDomain" });
		}
		if (DATA_MODEL.equals(name))
		{
			// DATA_MODEL and STEREOTYPES are the only descriptors here that pass false as the
			// fourth argument; every other descriptor passes true.
			return new IntPropertyDescriptor(this, DATA_MODEL, "Data Model", false, MODEL_KIND_LOGICAL);
		}
		if (DISCRIMINATOR.equals(name))
		{
			return new EnumPropertyDescriptor(this, DISCRIMINATOR, "Discriminator", true, new String[] { "DBColumnDomain" });
		}
		if (VERSION_COLUMN.equals(name))
		{
			return new EnumPropertyDescriptor(this, VERSION_COLUMN, "Version Column", true, new String[] { "DBColumnDomain" });
		}

		return super.getProperty(name);
	}

	/**
	 * Lazily creates one listener per collection property and caches it in the field that the
	 * setters use, so this method and the setter share one instance until the setter clears the
	 * field. Stereotypes and constraints get a StereotypeListener, while comments, voices and
	 * references get a CollectionListener; any other name goes to ModelElement.
	 */
	@Override
	public ChangeListener2 getReferenceProperty(String propertyName)
	{
		if (STEREOTYPES.equals(propertyName))
		{
			if (stereotypesListener == null)
			{
				stereotypesListener = new StereotypeListener(this, STEREOTYPES);
			}

			return stereotypesListener;
		}

		if (COMMENTS.equals(propertyName))
		{
			if (commentsListener == null)
			{
				commentsListener = new CollectionListener(this, COMMENTS);
			}

			return commentsListener;
		}

		if (VOICES.equals(propertyName))
		{
			if (voicesListener == null)
			{
				voicesListener = new CollectionListener(this, VOICES);
			}

			return voicesListener;
		}

		if (REFERENCES.equals(propertyName))
		{
			if (referencesListener == null)
			{
				referencesListener = new CollectionListener(this, REFERENCES);
			}

			return referencesListener;
		}

		if (CONSTRAINTS.equals(propertyName))
		{
			if (constraintsListener == null)
			{
				constraintsListener = new StereotypeListener(this, CONSTRAINTS);
			}

			return constraintsListener;
		}

		return super.getReferenceProperty(propertyName);
	}

	/**
	 * Starts from the element built by the base class and adds one child or value per field that
	 * is set. Null fields are left out, and so are fields holding their default: -1 for quality
	 * score, 0 for the user id counter, logical for the data model. pmAuthor and pmCreateDateTime
	 * are written unconditionally.
	 */
	@Override
	protected XmlElement buildSaveStateInner(WriteContext context) throws IOException
	{
		XmlElement elem = super.buildSaveStateInner(context);

		if (stereotypes != null)
		{
			// Lists are written only once they exist. Any call to getStereotypes, including
			// getProperty(STEREOTYPES), creates an empty list, which is then passed to writeChild.
			// Stereotypes, PM values, constraints and column references pass false as the last
			// writeChild argument, while tagged values, comments, voices and references pass true.
			writeChild(elem, context, STEREOTYPES, stereotypes, false);
		}

		if (taggedValues != null)
		{
			writeChild(elem, context, TAGGED_VALUES, taggedValues, true);
		}

		// -1 is the unset marker and is not written.
		if (qualityScore != -1)
		{
			writeInt(elem, QUALITY_SCORE, qualityScore);
		}

		if (qualityReason != null)
		{
			writeString(elem, QUALITY_REASON, qualityReason);
		}

		if (comments != null)
		{
			writeChild(elem, context, COMMENTS, comments, true);
		}

		if (documentation != null)
		{
			writeString(elem, DOCUMENTATION, documentation);
		}

		// The value is written unless it equals the empty-string default, so a null value passes
		// this test and is handed to writeString. The XML name "documentation_plain" is not one of
		// the constants and must stay identical to the name read in loadChildren.
		if (documentationPlain == null || !documentationPlain.equals(""))
		{
			writeString(elem, "documentation_plain", documentationPlain);
		}

		if (voices != null)
		{
			writeChild(elem, context, VOICES, voices, true);
		}

		if (references != null)
		{
			writeChild(elem, context, REFERENCES, references, true);
		}

		if (transitFrom != null)
		{
			writeString(elem, TRANSIT_FROM, transitFrom);
		}

		if (transitTo != null)
		{
			writeString(elem, TRANSIT_TO, transitTo);
		}

		if (pmStatus != null)
		{
			writeChild(elem, context, PM_STATUS, pmStatus, false);
		}

		if (pmDifficulty != null)
		{
			writeChild(elem, context, PM_DIFFICULTY, pmDifficulty, false);
		}

		if (pmPriority != null)
		{
			writeChild(elem, context, PM_PRIORITY, pmPriority, false);
		}

		if (pmVersion != null)
		{
			writeChild(elem, context, PM_VERSION, pmVersion, false);
		}

		if (pmIteration != null)
		{
			writeChild(elem, context, PM_ITERATION, pmIteration, false);
		}

		if (pmPhase != null)
		{
			writeChild(elem, context, PM_PHASE, pmPhase, false);
		}

		if (pmDiscipline != null)
		{
			writeChild(elem, context, PM_DISCIPLINE, pmDiscipline, false);
		}

		// Written on every save, whatever the value. On a new element both fields hold the
		// DefaultsProvider values set at construction.
		writeString(elem, PM_AUTHOR, pmAuthor);

		writeString(elem, PM_CREATE_DATE_TIME, pmCreateDateTime);

		if (pmLastModified != null)
		{
			writeString(elem, PM_LAST_MODIFIED, pmLastModified);
		}

		if (userId != null)
		{
			writeString(elem, USER_ID, userId);
		}

		// 0 is the unset marker and is not written.
		if (userIdLastNumericValue != 0)
		{
			writeInt(elem, USER_ID_LAST_NUMERIC_VALUE, userIdLastNumericValue);
		}

		if (schema != null)
		{
			writeString(elem, SCHEMA, schema);
		}

		if (tablespace != null)
		{
			writeString(elem, TABLESPACE, tablespace);
		}

		if (primaryKeyConstraintName != null)
		{
			writeString(elem, PRIMARY_KEY_CONSTRAINT_NAME, primaryKeyConstraintName);
		}

		if (primaryKeyTablespace != null)
		{
			writeString(elem, PRIMARY_KEY_TABLESPACE, primaryKeyTablespace);
		}

		if (ddlClauses != null)
		{
			writeString(elem, DDL_CLAUSES, ddlClauses);
		}

		if (constraints != null)
		{
			writeChild(elem, context, CONSTRAINTS, constraints, false);
		}

		// For example, a physical model writes 1 and an unspecified one writes 0, while a logical
		// model (2) writes nothing.
		if (dataModel != MODEL_KIND_LOGICAL)
		{
			writeInt(elem, DATA_MODEL, dataModel);
		}

		if (discriminator != null)
		{
			writeChild(elem, context, DISCRIMINATOR, discriminator, false);
		}

		if (versionColumn != null)
		{
			writeChild(elem, context, VERSION_COLUMN, versionColumn, false);
		}

		return elem;
	}

	/**
	 * Reads the fields that loadExtras does not: tagged values, quality, comments, documentation,
	 * voices, references, transit values, PM author and dates, user id values and the database
	 * strings. Each value goes through its public setter, so change events fire during load just
	 * as they do on an edit. Most reads pass the current field value as the fallback argument.
	 */
	@Override
	protected void loadChildren(XmlElement el, ReadContext context, ReadOptions options) throws IOException, ParseException
	{
		super.loadChildren(el, context, options);

		// readChild receives the current list, and its result replaces the field only when it is
		// non-null, so a null result keeps the list that is already there.
		TaggedValueList taggedValues = (TaggedValueList) readChild(el, context, TAGGED_VALUES, this.taggedValues, true, options);

		if (taggedValues != null)
		{
			setTaggedValues(taggedValues);
		}

		setQualityScore(readInt(el, QUALITY_SCORE, qualityScore));

		setQualityReason(readString(el, QUALITY_REASON, qualityReason));

		// Unlike tagged values, a null result clears comments. An element read without a comments
		// child therefore ends up with no comment list at all.
		ModelNode2[] commentsNodes = readChildren(el, context, COMMENTS, (ModelNode2[]) null, true, options);

		if (commentsNodes == null)
		{
			setComments((CommentList) null);
		}
		else
		{
			int count = commentsNodes.length;

			// The empty list is installed first and the nodes are added afterwards with add().
			// setComments therefore sees zero elements: it creates no listener and runs its
			// per-item tracking loop for none of these nodes. Voices and references below follow
			// the same order.
			setComments(new CommentList());

			for (int i = 0; i < count; i++)
			{
				comments.add(commentsNodes[i]);
			}
		}

		// The rich and plain documentation are read separately under different names, and each
		// read fires its own DOCUMENTATION event if the value changes.
		setDocumentation(readString(el, DOCUMENTATION, documentation));

		setDocumentationPlain(readString(el, "documentation_plain", documentationPlain));

		ModelNode2[] voicesNodes = readChildren(el, context, VOICES, (ModelNode2[]) null, true, options);

		if (voicesNodes == null)
		{
			setVoices((VoiceList) null);
		}
		else
		{
			int count = voicesNodes.length;

			setVoices(new VoiceList());

			for (int i = 0; i < count; i++)
			{
				voices.add(voicesNodes[i]);
			}
		}

		ModelNode2[] referencesNodes = readChildren(el, context, REFERENCES, (ModelNode2[]) null, true, options);

		if (referencesNodes == null)
		{
			setReferences((ReferenceList) null);
		}
		else
		{
			int count = referencesNodes.length;

			setReferences(new ReferenceList());

			for (int i = 0; i < count; i++)
			{
				references.add(referencesNodes[i]);
			}
		}

		setTransitFrom(readString(el, TRANSIT_FROM, transitFrom));

		setTransitTo(readString(el, TRANSIT_TO, transitTo));

		// These two reads pass null as the fallback instead of the current field value, unlike the
		// reads around them. The constructor values from DefaultsProvider are therefore not
		// offered as the fallback.
		setPmAuthor(readString(el, PM_AUTHOR, (String) null));

		setPmCreateDateTime(readString(el, PM_CREATE_DATE_TIME, (String) null));

		// setPmLastModified fires its event but, unlike the other setters here, calls no
		// registerChange.
		setPmLastModified(readString(el, PM_LAST_MODIFIED, pmLastModified));

		setUserId(readString(el, USER_ID, userId));

		setUserIdLastNumericValue(readInt(el, USER_ID_LAST_NUMERIC_VALUE, userIdLastNumericValue));

		setSchema(readString(el, SCHEMA, schema));

		setTablespace(readString(el, TABLESPACE, tablespace));

		setPrimaryKeyConstraintName(readString(el, PRIMARY_KEY_CONSTRAINT_NAME, primaryKeyConstraintName));

		setPrimaryKeyTablespace(readString(el, PRIMARY_KEY_TABLESPACE, primaryKeyTablespace));

		setDdlClauses(readString(el, DDL_CLAUSES, ddlClauses));

		// The current value is the fallback; on a new element that is MODEL_KIND_LOGICAL, the same
		// value that buildSaveStateInner omits.
		setDataModel(readInt(el, DATA_MODEL, dataModel));
	}

	/**
	 * Reads the fields that refer to other nodes: stereotypes, the PM values, constraints, the
	 * discriminator and the version column. The readChild and readChildren calls here pass false,
	 * where the matching calls in loadChildren pass true.
	 */
	@Override
	protected void loadExtras(XmlElement el, ReadContext context, ReadOptions options) throws IOException, ParseException
	{
		super.loadExtras(el, context, options);

		ModelNode2[] stereotypeNodes = readChildren(el, context, STEREOTYPES, (ModelNode2[]) null, false, options);

		if (stereotypeNodes == null)
		{
			// A null result clears the list, and setStereotypes(null) also drops
			// stereotypesListener.
			setStereotypes((StereotypeList) null);
		}
		else
		{
			int count = stereotypeNodes.length;

			// Uses the same install-then-add order as comments. setStereotypes runs while the list
			// is still empty, so it registers no listener on the nodes added afterwards.
			setStereotypes(new StereotypeListImpl(this));

			for (int i = 0; i < count; i++)
			{
				stereotypes.add(stereotypeNodes[i]);
			}
		}

		// Each PM value replaces the field only when readChild returns non-null, so a null result
		// keeps the current value. The setter's identity check turns a read that returns the same
		// object into a no-op.
		PmStatus pmStatus = (PmStatus) readChild(el, context, PM_STATUS, this.pmStatus, false, options);

		if (pmStatus != null)
		{
			setPmStatus(pmStatus);
		}

		PmDifficulty pmDifficulty = (PmDifficulty) readChild(el, context, PM_DIFFICULTY, this.pmDifficulty, false, options);

		if (pmDifficulty != null)
		{
			setPmDifficulty(pmDifficulty);
		}

		PmPriority pmPriority = (PmPriority) readChild(el, context, PM_PRIORITY, this.pmPriority, false, options);

		if (pmPriority != null)
		{
			setPmPriority(pmPriority);
		}

		PmVersion pmVersion = (PmVersion) readChild(el, context, PM_VERSION, this.pmVersion, false, options);

		if (pmVersion != null)
		{
			setPmVersion(pmVersion);
		}

		PmIteration pmIteration = (PmIteration) readChild(el, context, PM_ITERATION, this.pmIteration, false, options);

		if (pmIteration != null)
		{
			setPmIteration(pmIteration);
		}

		PmPhase pmPhase = (PmPhase) readChild(el, context, PM_PHASE, this.pmPhase, false, options);

		if (pmPhase != null)
		{
			setPmPhase(pmPhase);
		}

		PmDiscipline pmDiscipline = (PmDiscipline) readChild(el, context, PM_DISCIPLINE, this.pmDiscipline, false, options);

		if (pmDiscipline != null)
		{
			setPmDiscipline(pmDiscipline);
		}

		ModelNode2[] constraintsNodes = readChildren(el, context, CONSTRAINTS, (ModelNode2[]) null, false, options);

		if (constraintsNodes == null)
		{
			setConstraints((ElementRef) null);
		}
		else
		{
			int count = constraintsNodes.length;

			// Constraints are rebuilt as a plain ElementList3, the same type
			// getConstraintsOrCreate creates.
			setConstraints(new ElementList3());

			for (int i = 0; i < count; i++)
			{
				constraints.add(constraintsNodes[i]);
			}
		}

		// The two column references follow the PM pattern: they are replaced only by a non-null
		// result.
		DBColumnElement discriminator = (DBColumnElement) readChild(el, context, DISCRIMINATOR, this.discriminator, false, options);

		if (discriminator != null)
		{
			setDiscriminator(discriminator);
		}

		DBColumnElement versionColumn = (DBColumnElement) readChild(el, context, VERSION_COLUMN, this.versionColumn, false, options);

		if (versionColumn != null)
		{
			setVersionColumn(versionColumn);
		}
	}

	/**
	 * Replaces a whole collection from a generic reference. The value must be an ElementList3 for
	 * the list properties and an ElementRef for CONSTRAINTS, or the cast throws
	 * ClassCastException. Comments, voices and references turn null into a cleared field, while
	 * the stereotypes value is always wrapped in a new StereotypeListImpl. Returns true when the
	 * name was handled here.
	 */
	@Override
	public boolean setCollectionProperty(String containerName, ElementReference value)
	{
		if (STEREOTYPES.equals(containerName))
		{
			setStereotypes(new StereotypeListImpl(this, (ElementList3) value));

			return true;
		}

		if (COMMENTS.equals(containerName))
		{
			setComments(value == null ? null : new CommentList((ElementList3) value));

			return true;
		}

		if (VOICES.equals(containerName))
		{
			setVoices(value == null ? null : new VoiceList((ElementList3) value));

			return true;
		}

		if (REFERENCES.equals(containerName))
		{
			setReferences(value == null ? null : new ReferenceList((ElementList3) value));

			return true;
		}

		if (CONSTRAINTS.equals(containerName))
		{
			setConstraints((ElementRef) value);

			return true;
		}

		return super.setCollectionProperty(containerName, value);
	}

	/**
	 * Goes through the public getters, so for these five names a missing list is created silently
	 * and null is never returned.
	 */
	@Override
	public ElementReference getCollectionProperty(String containerName)
	{
		if (STEREOTYPES.equals(containerName))
		{
			return getStereotypes();
		}

		if (COMMENTS.equals(containerName))
		{
			return getComments();
		}

		if (VOICES.equals(containerName))
		{
			return getVoices();
		}

		if (REFERENCES.equals(containerName))
		{
			return getReferences();
		}

		if (CONSTRAINTS.equals(containerName))
		{
			return getConstraints();
		}

		return super.getCollectionProperty(containerName);
	}

	/**
	 * Single-node references. The value is cast to the field's type, so a node of the wrong type
	 * throws ClassCastException, and null clears the reference through the setter, which also
	 * drops its listener.
	 */
	@Override
	public boolean setElementProperty(String reference, ModelNode2 value)
	{
		if (TAGGED_VALUES.equals(reference))
		{
			setTaggedValues((TaggedValueList) value);

			return true;
		}

		if (PM_STATUS.equals(reference))
		{
			setPmStatus((PmStatus) value);

			return true;
		}
		if (PM_DIFFICULTY.equals(reference))
		{
			setPmDifficulty((PmDifficulty) value);

			return true;
		}
		if (PM_PRIORITY.equals(reference))
		{
			setPmPriority((PmPriority) value);

			return true;
		}
		if (PM_VERSION.equals(reference))
		{
			setPmVersion((PmVersion) value);

			return true;
		}
		if (PM_ITERATION.equals(reference))
		{
			setPmIteration((PmIteration) value);

			return true;
		}
		if (PM_PHASE.equals(reference))
		{
			setPmPhase((PmPhase) value);

			return true;
		}
		if (PM_DISCIPLINE.equals(reference))
		{
			setPmDiscipline((PmDiscipline) value);

			return true;
		}

		if (DISCRIMINATOR.equals(reference))
		{
			setDiscriminator((DBColumnElement) value);

			return true;
		}
		if (VERSION_COLUMN.equals(reference))
		{
			setVersionColumn((DBColumnElement) value);

			return true;
		}

		return super.setElementProperty(reference, value);
	}

	@Override
	public ModelNode2 getElementProperty(String reference)
	{
		if (TAGGED_VALUES.equals(reference))
		{
			return getTaggedValues();
		}

		if (PM_STATUS.equals(reference))
		{
			return getPmStatus();
		}
		if (PM_DIFFICULTY.equals(reference))
		{
			return getPmDifficulty();
		}
		if (PM_PRIORITY.equals(reference))
		{
			return getPmPriority();
		}
		if (PM_VERSION.equals(reference))
		{
			return getPmVersion();
		}
		if (PM_ITERATION.equals(reference))
		{
			return getPmIteration();
		}
		if (PM_PHASE.equals(reference))
		{
			return getPmPhase();
		}
		if (PM_DISCIPLINE.equals(reference))
		{
			return getPmDiscipline();
		}

		if (DISCRIMINATOR.equals(reference))
		{
			return getDiscriminator();
		}
		if (VERSION_COLUMN.equals(reference))
		{
			return getVersionColumn();
		}

		return super.getElementProperty(reference);
	}

	/**
	 * Tagged values are held as one list object, so adding one here replaces the current list
	 * rather than appending to it.
	 */
	@Override
	public boolean addElementProperty(String name, ModelNode2 value)
	{
		if (TAGGED_VALUES.equals(name))
		{
			setTaggedValues((TaggedValueList) value);

			return true;
		}

		return super.addElementProperty(name, value);
	}

	@Override
	public ModelNode2 getElementRef(String name)
	{
		if (TAGGED_VALUES.equals(name))
		{
			return getTaggedValues();
		}

		return super.getElementRef(name);
	}

	/**
	 * Reads the fields directly rather than through the getters, so this check never creates empty
	 * lists. It returns true as soon as any reference, voice or comment item, or the tagged value
	 * list itself, reports isOwnedByDiagram(); otherwise ModelElement decides.
	 */
	@Override
	protected boolean isLocalOnly()
	{
		if (references != null)
		{
			Iterator<ModelElement35> itor = references.iterator();

			while (itor.hasNext())
			{
				if ((itor.next()).isOwnedByDiagram())
				{
					return true;
				}
			}
		}

		if (voices != null)
		{
			Iterator<ModelElement35> itor = voices.iterator();

			while (itor.hasNext())
			{
				if ((itor.next()).isOwnedByDiagram())
				{
					return true;
				}
			}
		}

		if (comments != null)
		{
			Iterator<ModelElement35> itor = comments.iterator();

			while (itor.hasNext())
			{
				if ((itor.next()).isOwnedByDiagram())
				{
					return true;
				}
			}
		}

		if (taggedValues != null && taggedValues.isOwnedByDiagram())
		{
			return true;
		}

		return super.isLocalOnly();
	}

	/**
	 * Handles the three int properties and returns true. Any other name goes to ModelElement and
	 * returns whatever it reports. No range check is applied, so any int reaches the setter.
	 */
	@Override
	public boolean setIntProperty(String name, int value)
	{
		if (QUALITY_SCORE.equals(name))
		{
			setQualityScore(value);
			return true;
		}
		if (USER_ID_LAST_NUMERIC_VALUE.equals(name))
		{
			setUserIdLastNumericValue(value);
			return true;
		}
		if (DATA_MODEL.equals(name))
		{
			setDataModel(value);
			return true;
		}

		return super.setIntProperty(name, value);
	}

	@Override
	public int getIntProperty(String name)
	{
		if (QUALITY_SCORE.equals(name))
		{
			return getQualityScore();
		}
		if (USER_ID_LAST_NUMERIC_VALUE.equals(name))
		{
			return getUserIdLastNumericValue();
		}
		if (DATA_MODEL.equals(name))
		{
			return getDataModel();
		}

		return super.getIntProperty(name);
	}

	/**
	 * Returns values as strings, converting ints with String.valueOf. An unscored element
	 * therefore yields "-1" and a logical model yields "2". DOCUMENTATION returns the plain text,
	 * not the rich documentation field.
	 */
	@Override
	public String getPropertyValue(String name)
	{
		if (QUALITY_SCORE.equals(name))
		{
			return String.valueOf(getQualityScore());
		}
		if (QUALITY_REASON.equals(name))
		{
			return getQualityReason();
		}
		if (DOCUMENTATION.equals(name))
		{
			return getDocumentationPlain();
		}
		if (TRANSIT_FROM.equals(name))
		{
			return getTransitFrom();
		}
		if (TRANSIT_TO.equals(name))
		{
			return getTransitTo();
		}
		if (PM_AUTHOR.equals(name))
		{
			return getPmAuthor();
		}
		if (PM_CREATE_DATE_TIME.equals(name))
		{
			return getPmCreateDateTime();
		}
		if (PM_LAST_MODIFIED.equals(name))
		{
			return getPmLastModified();
		}
		if (USER_ID.equals(name))
		{
			return getUserId();
		}
		if (USER_ID_LAST_NUMERIC_VALUE.equals(name))
		{
			return String.valueOf(getUserIdLastNumericValue());
		}
		if (SCHEMA.equals(name))
		{
			return getSchema();
		}
		if (TABLESPACE.equals(name))
		{
			return getTablespace();
		}
		if (PRIMARY_KEY_CONSTRAINT_NAME.equals(name))
		{
			return getPrimaryKeyConstraintName();
		}
		if (PRIMARY_KEY_TABLESPACE.equals(name))
		{
			return getPrimaryKeyTablespace();
		}
		if (DDL_CLAUSES.equals(name))
		{
			return getDdlClauses();
		}
		if (DATA_MODEL.equals(name))
		{
			return String.valueOf(getDataModel());
		}

		return super.getPropertyValue(name);
	}

	/**
	 * For DOCUMENTATION this sets only the plain text; the rich text is set through
	 * setStringPropertyB.
	 */
	@Override
	public boolean setStringProperty(String name, String value)
	{
		if (QUALITY_REASON.equals(name))
		{
			setQualityReason(value);
			return true;
		}
		if (DOCUMENTATION.equals(name))
		{
			setDocumentationPlain(value);
			return true;
		}
		if (TRANSIT_FROM.equals(name))
		{
			setTransitFrom(value);
			return true;
		}
		if (TRANSIT_TO.equals(name))
		{
			setTransitTo(value);
			return true;
		}
		if (PM_AUTHOR.equals(name))
		{
			setPmAuthor(value);
			return true;
		}
		if (PM_CREATE_DATE_TIME.equals(name))
		{
			setPmCreateDateTime(value);
			return true;
		}
		if (PM_LAST_MODIFIED.equals(name))
		{
			setPmLastModified(value);
			return true;
		}
		if (USER_ID.equals(name))
		{
			setUserId(value);
			return true;
		}
		if (SCHEMA.equals(name))
		{
			setSchema(value);
			return true;
		}
		if (TABLESPACE.equals(name))
		{
			setTablespace(value);
			return true;
		}
		if (PRIMARY_KEY_CONSTRAINT_NAME.equals(name))
		{
			setPrimaryKeyConstraintName(value);
			return true;
		}
		if (PRIMARY_KEY_TABLESPACE.equals(name))
		{
			setPrimaryKeyTablespace(value);
			return true;
		}
		if (DDL_CLAUSES.equals(name))
		{
			setDdlClauses(value);
			return true;
		}

		return super.setStringProperty(name, value);
	}

	/**
	 * Has the same effect as setCollectionProperty for the three lists: the whole list is
	 * replaced, not appended to. Stereotypes and constraints are not handled here and fall through
	 * to ModelElement.
	 */
	@Override
	public boolean addCollectionProperty(String name, ElementReference value)
	{
		if (COMMENTS.equals(name))
		{
			setComments(value == null ? null : new CommentList((ElementList3) value));
			return true;
		}
		if (VOICES.equals(name))
		{
			setVoices(value == null ? null : new VoiceList((ElementList3) value));
			return true;
		}
		if (REFERENCES.equals(name))
		{
			setReferences(value == null ? null : new ReferenceList((ElementList3) value));
			return true;
		}
		return super.addCollectionProperty(name, value);
	}

	/**
	 * Uses the creating getters, so for these three names null is never returned.
	 */
	@Override
	public ElementReference getListProperty(String name)
	{
		if (COMMENTS.equals(name))
		{
			return getComments();
		}
		if (VOICES.equals(name))
		{
			return getVoices();
		}
		if (REFERENCES.equals(name))
		{
			return getReferences();
		}
		return super.getListProperty(name);
	}

	/**
	 * Stores the holder for comments, voices or references. getProperty later passes the stored
	 * holder to the matching ElementCommand descriptor, and other names go to ModelElement.
	 */
	@Override
	public void onChange(String name, ElementFactory5 holder)
	{
		if (COMMENTS.equals(name))
		{
			commentsRef = holder;
			return;
		}
		if (VOICES.equals(name))
		{
			voicesRef = holder;
			return;
		}
		if (REFERENCES.equals(name))
		{
			referencesRef = holder;
			return;
		}
		super.onChange(name, holder);
	}

	/**
	 * This method and getStringPropertyFlag are the entry points for the rich documentation text,
	 * alongside setStringProperty and getPropertyValue, which handle the plain text.
	 */
	@Override
	public boolean setStringPropertyB(String name, String value)
	{
		if (DOCUMENTATION.equals(name))
		{
			setDocumentation(value);
			return true;
		}

		return super.setStringPropertyB(name, value);
	}

	/**
	 * markup true yields the stored rich text or, when that is null, the plain text passed through
	 * TextUtils.toHtml. markup false yields the rich text or the raw plain text.
	 */
	@Override
	public String getStringPropertyFlag(String name, boolean markup)
	{
		if (DOCUMENTATION.equals(name))
		{
			return getDocumentationOrDefault(markup);
		}

		return super.getStringPropertyFlag(name, markup);
	}

	/*--------------------------------------------------------------------------------
	  Methods for taggedValues
	--------------------------------------------------------------------------------*/

	public void setTaggedValues(TaggedValueList taggedValues)
	{
		// Only identity is checked: passing the same list object does nothing, while a different
		// but equal list counts as a change. The event fires before the listener moves, whereas
		// setStereotypes moves listeners first.
		if (this.taggedValues != taggedValues)
		{
			TaggedValueList oldTaggedValues = this.taggedValues;
			this.taggedValues = taggedValues;

			commitChange();
			fireChange(TAGGED_VALUES, oldTaggedValues, taggedValues);
			registerChange();

			if (oldTaggedValues != null)
			{
				// taggedValuesListener is non-null here whenever the old list was non-null,
				// because every earlier non-null set created it.
				oldTaggedValues.removeReferencedBy(taggedValuesListener);
			}

			if (taggedValues != null)
			{
				if (taggedValuesListener == null)
				{
					taggedValuesListener = new TaggedValueListener(this, TAGGED_VALUES);
				}

				taggedValues.addReferencedBy(taggedValuesListener);

				// The list's own tracker, if it has one, is asked to track the list and is then
				// set on the list again. A list without a tracker is left as it is.
				ChangeTracker changeTracker = taggedValues.getChangeTracker();

				if (changeTracker != null)
				{
					changeTracker.track(taggedValues, false);
					taggedValues.setChangeTracker(changeTracker);
				}
			}
			else
			{
				taggedValuesListener = null;
			}
		}
	}

	public TaggedValueList getTaggedValues()
	{
		return taggedValues;
	}

	/*--------------------------------------------------------------------------------
	  Methods for qualityScore
	--------------------------------------------------------------------------------*/

	public void setQualityScore(int qualityScore)
	{
		// Compared by value. fireIntChange carries both the old and the new int, for example -1
		// then 80 on the first score.
		if (this.qualityScore != qualityScore)
		{
			int oldQualityScore = this.qualityScore;
			this.qualityScore = qualityScore;

			commitChange();
			fireIntChange(QUALITY_SCORE, oldQualityScore, qualityScore);
			registerChange();
		}
	}

	public int getQualityScore()
	{
		return qualityScore;
	}

	/*--------------------------------------------------------------------------------
	  Methods for qualityReason
	--------------------------------------------------------------------------------*/

	public void setQualityReason(String qualityReason)
	{
		// Equality is tested in two steps. The same reference, including both values null, means
		// no change; otherwise a null old value always counts as a change, and a non-null old
		// value is compared with equals. For example, old "a" with a separate new "a" fires
		// nothing, old null with new "" fires, and old "a" with new null fires because
		// equals(null) is false.
		if (this.qualityReason != qualityReason && (this.qualityReason == null || !this.qualityReason.equals(qualityReason)))
		{
			String oldQualityReason = this.qualityReason;
			this.qualityReason = qualityReason;

			commitChange();
			fireChange(QUALITY_REASON, (Object) oldQualityReason, (Object) qualityReason);
			registerChange();
		}
	}

	public String getQualityReason()
	{
		return qualityReason;
	}

	/*--------------------------------------------------------------------------------
	  Methods for comments
	--------------------------------------------------------------------------------*/

	public void setComments(CommentList comments)
	{
		setComments(comments, true);
	}

	/**
	 * Never returns null; a missing list is replaced by an empty CommentList without an event.
	 */
	public CommentList getComments()
	{
		return getCommentsOrCreate(true);
	}

	/**
	 * Has the same structure as setStereotypes, but the old list is release()d instead of cleared,
	 * items are read with getElements(), and each new item that has a ChangeTracker is also
	 * tracked.
	 */
	public void setComments(CommentList comments, boolean notify)
	{
		CommentList oldComments = this.comments;
		this.comments = comments;

		if (oldComments != null)
		{
			if (commentsListener != null)
			{
				ModelNode2[] items = oldComments.getElements();
				int count = (items == null) ? 0 : items.length;

				for (int i = 0; i < count; i++)
				{
					items[i].removeReferencedBy(commentsListener);
				}
			}

			// release() runs only after every old item has had the listener removed.
			oldComments.release();
		}

		if (comments != null)
		{
			ModelNode2[] array = comments.getElements();

			int len = (array == null) ? 0 : array.length;

			if (len > 0 && commentsListener == null)
			{
				commentsListener = getReferenceProperty(COMMENTS);
			}

			for (int i = 0; i < len; i++)
			{
				array[i].addReferencedBy(commentsListener);

				// Items without a tracker only receive the listener and skip the tracking block.
				ChangeTracker tracker = array[i].getChangeTracker();

				if (tracker == null)
				{
					continue;
				}

				// The item's model-view subscriptions are captured before tracking. In the finally
				// block the item's views are cleared and the captured subscriptions are added back
				// in array order, even if track or setChangeTracker throws.
				Subscription[] mySubscriptions = null;

				try
				{
					mySubscriptions = array[i].getModelViewArray();

					tracker.track(array[i], false);
					array[i].setChangeTracker(tracker);
				}
				finally
				{
					if (mySubscriptions != null)
					{
						array[i].clearViewsNoCheck();

						for (int k = 0; k < mySubscriptions.length; k++)
						{
							array[i].addModelView(mySubscriptions[k]);
						}
					}
				}
			}

			// Comments, voices and references attach with true, where stereotypes and constraints
			// pass false.
			comments.attach(this, COMMENTS, true);
		}
		else
		{
			commentsListener = null;
		}

		if (notify)
		{
			commitChange();

			// The event fires after attach, and its old value is the list that was just released.
			fireChange(COMMENTS, oldComments, comments);

			registerChange();
		}
	}

	/**
	 * Creating the list this way bypasses notification, so a read never shows up as an edit.
	 */
	protected CommentList getCommentsOrCreate(boolean create)
	{
		if (create && comments == null)
		{
			setComments(new CommentList(), false);
		}

		return comments;
	}

	/*--------------------------------------------------------------------------------
	  Methods for documentation
	--------------------------------------------------------------------------------*/

	public void setDocumentation(String documentation)
	{
		// A change fires DOCUMENTATION and then a boolean "htmlDocumentation" event that always
		// reports false to true, whatever the new content is, even null.
		if (this.documentation != documentation && (this.documentation == null || !this.documentation.equals(documentation)))
		{
			String oldDocumentation = this.documentation;
			this.documentation = documentation;

			commitChange();
			fireChange(DOCUMENTATION, (Object) oldDocumentation, (Object) documentation);
			registerChange();
			fireBoolChange("htmlDocumentation", false, true);
		}
	}

	public String getFormattedDocumentation()
	{
		return getDocumentationOrDefault(true);
	}

	/**
	 * For example, with documentation null and documentationPlain "a<b", true returns
	 * TextUtils.toHtml("a<b") and false returns "a<b". Once documentation is non-null, it is
	 * returned unchanged for both flag values.
	 */
	public String getDocumentationOrDefault(boolean formatted)
	{
		if (documentation != null)
		{
			return documentation;
		}
		if (formatted)
		{
			return TextUtils.toHtml(documentationPlain);
		}

		return documentationPlain;
	}

	/*--------------------------------------------------------------------------------
	  Methods for documentationPlain
	--------------------------------------------------------------------------------*/

	public void setDocumentationPlain(String documentationPlain)
	{
		// Uses the same equality rule as setQualityReason. The event is fired under DOCUMENTATION,
		// the same name setDocumentation uses, so a listener on that name cannot tell a plain-text
		// change from a rich one by the name alone; the htmlDocumentation event follows as well.
		if (this.documentationPlain != documentationPlain && (this.documentationPlain == null || !this.documentationPlain.equals(
						documentationPlain)))
		{
			String oldDocumentation = this.documentationPlain;
			this.documentationPlain = documentationPlain;

			commitChange();
			fireChange(DOCUMENTATION, (Object) oldDocumentation, (Object) documentationPlain);
			registerChange();
			fireBoolChange("htmlDocumentation", false, true);
		}
	}

	public String getDocumentationPlain()
	{
		return documentationPlain;
	}

	/*--------------------------------------------------------------------------------
	  Methods for voices
	--------------------------------------------------------------------------------*/

	public void setVoices(VoiceList voices)
	{
		setVoices(voices, true);
	}

	public VoiceList getVoices()
	{
		return getVoicesOrCreate(true);
	}

	/**
	 * Mirrors setComments for voices, including the release of the old list and the handling of
	 * subscriptions around tracking.
	 */
	public void setVoices(VoiceList voices, boolean notify)
	{
		VoiceList oldVoices = this.voices;
		this.voices = voices;

		if (oldVoices != null)
		{
			if (voicesListener != null)
			{
				ModelNode2[] items = oldVoices.getElements();
				int count = (items == null) ? 0 : items.length;

				for (int i = 0; i < count; i++)
				{
					items[i].removeReferencedBy(voicesListener);
				}
			}

			oldVoices.release();
		}

		if (voices != null)
		{
			ModelNode2[] array = voices.getElements();

			int len = (array == null) ? 0 : array.length;

			if (len > 0 && voicesListener == null)
			{
				voicesListener = getReferenceProperty(VOICES);
			}

			for (int i = 0; i < len; i++)
			{
				array[i].addReferencedBy(voicesListener);

				ChangeTracker tracker = array[i].getChangeTracker();

				if (tracker == null)
				{
					continue;
				}

				Subscription[] mySubscriptions = null;

				try
				{
					// The subscriptions are captured before tracking so that they can be put back
					// in the finally block below.
					mySubscriptions = array[i].getModelViewArray();

					tracker.track(array[i], false);
					array[i].setChangeTracker(tracker);
				}
				finally
				{
					if (mySubscriptions != null)
					{
						array[i].clearViewsNoCheck();

						for (int k = 0; k < mySubscriptions.length; k++)
						{
							array[i].addModelView(mySubscriptions[k]);
						}
					}
				}
			}

			voices.attach(this, VOICES, true);
		}
		else
		{
			voicesListener = null;
		}

		if (notify)
		{
			commitChange();

			fireChange(VOICES, oldVoices, voices);

			registerChange();
		}
	}

	protected VoiceList getVoicesOrCreate(boolean create)
	{
		if (create && voices == null)
		{
			setVoices(new VoiceList(), false);
		}

		return voices;
	}

	/*--------------------------------------------------------------------------------
	  Methods for references
	--------------------------------------------------------------------------------*/

	public void setReferences(ReferenceList references)
	{
		setReferences(references, true);
	}

	public ReferenceList getReferences()
	{
		return getReferencesOrCreate(true);
	}

	/**
	 * Mirrors setComments for references.
	 */
	public void setReferences(ReferenceList references, boolean notify)
	{
		ReferenceList oldReferences = this.references;
		this.references = references;

		if (oldReferences != null)
		{
			if (referencesListener != null)
			{
				ModelNode2[] items = oldReferences.getElements();
				int count = (items == null) ? 0 : items.length;

				for (int i = 0; i < count; i++)
				{
					items[i].removeReferencedBy(referencesListener);
				}
			}

			oldReferences.release();
		}

		if (references != null)
		{
			ModelNode2[] array = references.getElements();

			int len = (array == null) ? 0 : array.length;

			if (len > 0 && referencesListener == null)
			{
				referencesListener = getReferenceProperty(REFERENCES);
			}

			for (int i = 0; i < len; i++)
			{
				array[i].addReferencedBy(referencesListener);

				ChangeTracker tracker = array[i].getChangeTracker();

				if (tracker == null)
				{
					continue;
				}

				Subscription[] mySubscriptions = null;

				try
				{
					mySubscriptions = array[i].getModelViewArray();

					tracker.track(array[i], false);
					array[i].setChangeTracker(tracker);
				}
				finally
				{
					if (mySubscriptions != null)
					{
						array[i].clearViewsNoCheck();

						for (int k = 0; k < mySubscriptions.length; k++)
						{
							array[i].addModelView(mySubscriptions[k]);
						}
					}
				}
			}

			references.attach(this, REFERENCES, true);
		}
		else
		{
			referencesListener = null;
		}

		if (notify)
		{
			commitChange();

			fireChange(REFERENCES, oldReferences, references);

			registerChange();
		}
	}

	protected ReferenceList getReferencesOrCreate(boolean create)
	{
		if (create && references == null)
		{
			setReferences(new ReferenceList(), false);
		}

		return references;
	}

	/*--------------------------------------------------------------------------------
	  Methods for transitFrom
	--------------------------------------------------------------------------------*/

	public void setTransitFrom(String transitFrom)
	{
		// Uses the same two-step equality rule as setQualityReason; setTransitTo below does the
		// same.
		if (this.transitFrom != transitFrom && (this.transitFrom == null || !this.transitFrom.equals(transitFrom)))
		{
			String oldTransitFrom = this.transitFrom;
			this.transitFrom = transitFrom;

			commitChange();
			fireChange(TRANSIT_FROM, (Object) oldTransitFrom, (Object) transitFrom);
			registerChange();
		}
	}

	public String getTransitFrom()
	{
		return transitFrom;
	}

	/*--------------------------------------------------------------------------------
	  Methods for transitTo
	--------------------------------------------------------------------------------*/

	public void setTransitTo(String transitTo)
	{
		if (this.transitTo != transitTo && (this.transitTo == null || !this.transitTo.equals(transitTo)))
		{
			String oldTransitTo = this.transitTo;
			this.transitTo = transitTo;

			commitChange();
			fireChange(TRANSIT_TO, (Object) oldTransitTo, (Object) transitTo);
			registerChange();
		}
	}

	public String getTransitTo()
	{
		return transitTo;
	}

	/*--------------------------------------------------------------------------------
	  Methods for pmStatus
	--------------------------------------------------------------------------------*/

	public void setPmStatus(PmStatus pmStatus)
	{
		// PM setters compare by identity and fire the change first. They then move the PmListener
		// from the old value to the new one, and setting null drops the listener so a later value
		// gets a fresh one.
		if (this.pmStatus != pmStatus)
		{
			PmStatus oldPmStatus = this.pmStatus;
			this.pmStatus = pmStatus;

			commitChange();
			fireChange(PM_STATUS, oldPmStatus, pmStatus);
			registerChange();

			if (oldPmStatus != null)
			{
				// pmStatusListener is non-null here, because any earlier non-null status created
				// it.
				oldPmStatus.removeReferencedBy(pmStatusListener);
			}

			if (pmStatus != null)
			{
				if (pmStatusListener == null)
				{
					pmStatusListener = new PmListener(this, PM_STATUS);
				}

				pmStatus.addReferencedBy(pmStatusListener);
			}
			else
			{
				pmStatusListener = null;
			}
		}
	}

	public PmStatus getPmStatus()
	{
		return pmStatus;
	}

	/*--------------------------------------------------------------------------------
	  Methods for pmDifficulty
	--------------------------------------------------------------------------------*/

	public void setPmDifficulty(PmDifficulty pmDifficulty)
	{
		// Follows the setPmStatus pattern with its own PmListener under PM_DIFFICULTY.
		if (this.pmDifficulty != pmDifficulty)
		{
			PmDifficulty oldPmDifficulty = this.pmDifficulty;
			this.pmDifficulty = pmDifficulty;

			commitChange();
			fireChange(PM_DIFFICULTY, oldPmDifficulty, pmDifficulty);
			registerChange();

			if (oldPmDifficulty != null)
			{
				oldPmDifficulty.removeReferencedBy(pmDifficultyListener);
			}

			if (pmDifficulty != null)
			{
				if (pmDifficultyListener == null)
				{
					pmDifficultyListener = new PmListener(this, PM_DIFFICULTY);
				}

				pmDifficulty.addReferencedBy(pmDifficultyListener);
			}
			else
			{
				pmDifficultyListener = null;
			}
		}
	}

	public PmDifficulty getPmDifficulty()
	{
		return pmDifficulty;
	}

	/*--------------------------------------------------------------------------------
	  Methods for pmPriority
	--------------------------------------------------------------------------------*/

	public void setPmPriority(PmPriority pmPriority)
	{
		// Follows the setPmStatus pattern under PM_PRIORITY.
		if (this.pmPriority != pmPriority)
		{
			PmPriority oldPmPriority = this.pmPriority;
			this.pmPriority = pmPriority;

			commitChange();
			fireChange(PM_PRIORITY, oldPmPriority, pmPriority);
			registerChange();

			if (oldPmPriority != null)
			{
				oldPmPriority.removeReferencedBy(pmPriorityListener);
			}

			if (pmPriority != null)
			{
				if (pmPriorityListener == null)
				{
					pmPriorityListener = new PmListener(this, PM_PRIORITY);
				}

				pmPriority.addReferencedBy(pmPriorityListener);
			}
			else
			{
				pmPriorityListener = null;
			}
		}
	}

	public PmPriority getPmPriority()
	{
		return pmPriority;
	}

	/*--------------------------------------------------------------------------------
	  Methods for pmVersion
	--------------------------------------------------------------------------------*/

	public void setPmVersion(PmVersion pmVersion)
	{
		// Follows the setPmStatus pattern under PM_VERSION.
		if (this.pmVersion != pmVersion)
		{
			PmVersion oldPmVersion = this.pmVersion;
			this.pmVersion = pmVersion;

			commitChange();
			fireChange(PM_VERSION, oldPmVersion, pmVersion);
			registerChange();

			if (oldPmVersion != null)
			{
				oldPmVersion.removeReferencedBy(pmVersionListener);
			}

			if (pmVersion != null)
			{
				if (pmVersionListener == null)
				{
					pmVersionListener = new PmListener(this, PM_VERSION);
				}

				pmVersion.addReferencedBy(pmVersionListener);
			}
			else
			{
				pmVersionListener = null;
			}
		}
	}

	public PmVersion getPmVersion()
	{
		return pmVersion;
	}

	/*--------------------------------------------------------------------------------
	  Methods for pmIteration
	--------------------------------------------------------------------------------*/

	public void setPmIteration(PmIteration pmIteration)
	{
		// Follows the setPmStatus pattern under PM_ITERATION.
		if (this.pmIteration != pmIteration)
		{
			PmIteration oldPmIteration = this.pmIteration;
			this.pmIteration = pmIteration;

			commitChange();
			fireChange(PM_ITERATION, oldPmIteration, pmIteration);
			registerChange();

			if (oldPmIteration != null)
			{
				oldPmIteration.removeReferencedBy(pmIterationListener);
			}

			if (pmIteration != null)
			{
				if (pmIterationListener == null)
				{
					pmIterationListener = new PmListener(this, PM_ITERATION);
				}

				pmIteration.addReferencedBy(pmIterationListener);
			}
			else
			{
				pmIterationListener = null;
			}
		}
	}

	public PmIteration getPmIteration()
	{
		return pmIteration;
	}

	/*--------------------------------------------------------------------------------
	  Methods for pmPhase
	--------------------------------------------------------------------------------*/

	public void setPmPhase(PmPhase pmPhase)
	{
		// Follows the setPmStatus pattern under PM_PHASE.
		if (this.pmPhase != pmPhase)
		{
			PmPhase oldPmPhase = this.pmPhase;
			this.pmPhase = pmPhase;

			commitChange();
			fireChange(PM_PHASE, oldPmPhase, pmPhase);
			registerChange();

			if (oldPmPhase != null)
			{
				oldPmPhase.removeReferencedBy(pmPhaseListener);
			}

			if (pmPhase != null)
			{
				if (pmPhaseListener == null)
				{
					pmPhaseListener = new PmListener(this, PM_PHASE);
				}

				pmPhase.addReferencedBy(pmPhaseListener);
			}
			else
			{
				pmPhaseListener = null;
			}
		}
	}

	public PmPhase getPmPhase()
	{
		return pmPhase;
	}

	/*--------------------------------------------------------------------------------
	  Methods for pmDiscipline
	--------------------------------------------------------------------------------*/

	public void setPmDiscipline(PmDiscipline pmDiscipline)
	{
		// Follows the setPmStatus pattern under PM_DISCIPLINE.
		if (this.pmDiscipline != pmDiscipline)
		{
			PmDiscipline oldPmDiscipline = this.pmDiscipline;
			this.pmDiscipline = pmDiscipline;

			commitChange();
			fireChange(PM_DISCIPLINE, oldPmDiscipline, pmDiscipline);
			registerChange();

			if (oldPmDiscipline != null)
			{
				oldPmDiscipline.removeReferencedBy(pmDisciplineListener);
			}

			if (pmDiscipline != null)
			{
				if (pmDisciplineListener == null)
				{
					pmDisciplineListener = new PmListener(this, PM_DISCIPLINE);
				}

				pmDiscipline.addReferencedBy(pmDisciplineListener);
			}
			else
			{
				pmDisciplineListener = null;
			}
		}
	}

	public PmDiscipline getPmDiscipline()
	{
		return pmDiscipline;
	}

	/*--------------------------------------------------------------------------------
	  Methods for pmAuthor
	--------------------------------------------------------------------------------*/

	public void setPmAuthor(String pmAuthor)
	{
		// Can receive null from loadChildren, which reads this value with a null fallback.
		// buildSaveStateInner then still passes that null to writeString.
		if (this.pmAuthor != pmAuthor && (this.pmAuthor == null || !this.pmAuthor.equals(pmAuthor)))
		{
			String oldPmAuthor = this.pmAuthor;
			this.pmAuthor = pmAuthor;

			commitChange();
			fireChange(PM_AUTHOR, (Object) oldPmAuthor, (Object) pmAuthor);
			registerChange();
		}
	}

	public String getPmAuthor()
	{
		return pmAuthor;
	}

	/*--------------------------------------------------------------------------------
	  Methods for pmCreateDateTime
	--------------------------------------------------------------------------------*/

	public void setPmCreateDateTime(String pmCreateDateTime)
	{
		// Uses the same equality rule as setPmAuthor and, like it, may be given null during load.
		if (this.pmCreateDateTime != pmCreateDateTime && (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(
						pmCreateDateTime)))
		{
			String oldPmCreateDateTime = this.pmCreateDateTime;
			this.pmCreateDateTime = pmCreateDateTime;

			commitChange();
			fireChange(PM_CREATE_DATE_TIME, (Object) oldPmCreateDateTime, (Object) pmCreateDateTime);
			registerChange();
		}
	}

	public String getPmCreateDateTime()
	{
		return pmCreateDateTime;
	}

	/*--------------------------------------------------------------------------------
	  Methods for pmLastModified
	--------------------------------------------------------------------------------*/

	public void setPmLastModified(String pmLastModified)
	{
		// After the equality check, only commitChange and fireChange run here; the other setters
		// follow these with registerChange.
		if (this.pmLastModified != pmLastModified && (this.pmLastModified == null || !this.pmLastModified.equals(pmLastModified)))
		{
			String oldPmLastModified = this.pmLastModified;
			this.pmLastModified = pmLastModified;

			commitChange();
			fireChange(PM_LAST_MODIFIED, (Object) oldPmLastModified, (Object) pmLastModified);
		}
	}

	public String getPmLastModified()
	{
		return pmLastModified;
	}

	/*--------------------------------------------------------------------------------
	  Methods for userId
	--------------------------------------------------------------------------------*/

	public void setUserId(String userId)
	{
		// After the new id is stored and the events have fired, the element is passed to
		// ElementIdManager.hasValidName; this method does not use the result.
		if (this.userId != userId && (this.userId == null || !this.userId.equals(userId)))
		{
			String oldUserId = this.userId;
			this.userId = userId;

			commitChange();
			fireChange(USER_ID, (Object) oldUserId, (Object) userId);
			registerChange();

			ElementIdManager.getInstance().hasValidName(this);
		}
	}

	public String getUserId()
	{
		return userId;
	}

	/*--------------------------------------------------------------------------------
	  Methods for userIdLastNumericValue
	--------------------------------------------------------------------------------*/

	public void setUserIdLastNumericValue(int userIdLastNumericValue)
	{
		// Compared by value; 0 is the unset value, which buildSaveStateInner leaves out.
		if (this.userIdLastNumericValue != userIdLastNumericValue)
		{
			int oldUserIdLastNumericValue = this.userIdLastNumericValue;
			this.userIdLastNumericValue = userIdLastNumericValue;

			commitChange();
			fireIntChange(USER_ID_LAST_NUMERIC_VALUE, oldUserIdLastNumericValue, userIdLastNumericValue);
			registerChange();
		}
	}

	public int getUserIdLastNumericValue()
	{
		return userIdLastNumericValue;
	}

	/*--------------------------------------------------------------------------------
	  Methods for schema
	--------------------------------------------------------------------------------*/

	public void setSchema(String schema)
	{
		// The database strings in this block (schema, tablespace, primary key names and DDL
		// clauses) all use the two-step equality rule and the full commit, fire and register
		// sequence.
		if (this.schema != schema && (this.schema == null || !this.schema.equals(schema)))
		{
			String oldSchema = this.schema;
			this.schema = schema;

			commitChange();
			fireChange(SCHEMA, (Object) oldSchema, (Object) schema);
			registerChange();
		}
	}

	public String getSchema()
	{
		return schema;
	}

	/*--------------------------------------------------------------------------------
	  Methods for tablespace
	--------------------------------------------------------------------------------*/

	public void setTablespace(String tablespace)
	{
		if (this.tablespace != tablespace && (this.tablespace == null || !this.tablespace.equals(tablespace)))
		{
			String oldTablespace = this.tablespace;
			this.tablespace = tablespace;

			commitChange();
			fireChange(TABLESPACE, (Object) oldTablespace, (Object) tablespace);
			registerChange();
		}
	}

	public String getTablespace()
	{
		return tablespace;
	}

	/*--------------------------------------------------------------------------------
	  Methods for primaryKeyConstraintName
	--------------------------------------------------------------------------------*/

	public void setPrimaryKeyConstraintName(String primaryKeyConstraintName)
	{
		if (this.primaryKeyConstraintName != primaryKeyConstraintName && (this.primaryKeyConstraintName == null || !this.primaryKeyConstraintName.equals(
						primaryKeyConstraintName)))
		{
			String oldPrimaryKeyConstraintName = this.primaryKeyConstraintName;
			this.primaryKeyConstraintName = primaryKeyConstraintName;

			commitChange();
			fireChange(PRIMARY_KEY_CONSTRAINT_NAME, (Object) oldPrimaryKeyConstraintName, (Object) primaryKeyConstraintName);
			registerChange();
		}
	}

	public String getPrimaryKeyConstraintName()
	{
		return primaryKeyConstraintName;
	}

	/*--------------------------------------------------------------------------------
	  Methods for primaryKeyTablespace
	--------------------------------------------------------------------------------*/

	public void setPrimaryKeyTablespace(String primaryKeyTablespace)
	{
		if (this.primaryKeyTablespace != primaryKeyTablespace && (this.primaryKeyTablespace == null || !this.primaryKeyTablespace.equals(
						primaryKeyTablespace)))
		{
			String oldPrimaryKeyTablespace = this.primaryKeyTablespace;
			this.primaryKeyTablespace = primaryKeyTablespace;

			commitChange();
			fireChange(PRIMARY_KEY_TABLESPACE, (Object) oldPrimaryKeyTablespace, (Object) primaryKeyTablespace);
			registerChange();
		}
	}

	public String getPrimaryKeyTablespace()
	{
		return primaryKeyTablespace;
	}

	/*--------------------------------------------------------------------------------
	  Methods for ddlClauses
	--------------------------------------------------------------------------------*/

	public void setDdlClauses(String ddlClauses)
	{
		if (this.ddlClauses != ddlClauses && (this.ddlClauses == null || !this.ddlClauses.equals(ddlClauses)))
		{
			String oldDDLClauses = this.ddlClauses;
			this.ddlClauses = ddlClauses;

			commitChange();
			fireChange(DDL_CLAUSES, (Object) oldDDLClauses, (Object) ddlClauses);
			registerChange();
		}
	}

	public String getDdlClauses()
	{
		return ddlClauses;
	}

	/*--------------------------------------------------------------------------------
	  Methods for constraints
	--------------------------------------------------------------------------------*/

	public void setConstraints(ElementRef constraints)
	{
		setConstraints(constraints, true);
	}

	public ElementRef getConstraints()
	{
		return getConstraintsOrCreate(true);
	}

	/**
	 * Works like setStereotypes, except that the old value is release()d, items are read with
	 * getElements(), and no change tracker is involved.
	 */
	public void setConstraints(ElementRef constraints, boolean notify)
	{
		ElementRef oldConstraints = this.constraints;
		this.constraints = constraints;

		if (oldConstraints != null)
		{
			if (constraintsListener != null)
			{
				ModelNode2[] items = oldConstraints.getElements();
				int count = (items == null) ? 0 : items.length;

				for (int i = 0; i < count; i++)
				{
					items[i].removeReferencedBy(constraintsListener);
				}
			}

			oldConstraints.release();
		}

		if (constraints != null)
		{
			ModelNode2[] array = constraints.getElements();

			int len = (array == null) ? 0 : array.length;

			if (len > 0 && constraintsListener == null)
			{
				constraintsListener = getReferenceProperty(CONSTRAINTS);
			}

			for (int i = 0; i < len; i++)
			{
				array[i].addReferencedBy(constraintsListener);
			}

			// Attaches with false, as stereotypes do.
			constraints.attach(this, CONSTRAINTS, false);
		}
		else
		{
			constraintsListener = null;
		}

		if (notify)
		{
			commitChange();

			fireChange(CONSTRAINTS, oldConstraints, constraints);

			registerChange();
		}
	}

	/**
	 * Creates a plain ElementList3 silently, matching the type used when loading.
	 */
	protected ElementRef getConstraintsOrCreate(boolean create)
	{
		if (create && constraints == null)
		{
			setConstraints(new ElementList3(), false);
		}

		return constraints;
	}

	/*--------------------------------------------------------------------------------
	  Methods for dataModel
	--------------------------------------------------------------------------------*/

	public void setDataModel(int dataModel)
	{
		// The value is stored as given and is not restricted to the three MODEL_KIND constants.
		if (this.dataModel != dataModel)
		{
			int oldDataModel = this.dataModel;
			this.dataModel = dataModel;

			commitChange();
			fireIntChange(DATA_MODEL, oldDataModel, dataModel);
			registerChange();
		}
	}

	public int getDataModel()
	{
		return dataModel;
	}

	/*--------------------------------------------------------------------------------
	  Methods for discriminator
	--------------------------------------------------------------------------------*/

	public void setDiscriminator(DBColumnElement discriminator)
	{
		// Compared by identity, with the PM pattern of firing first and then moving the listener.
		// The listener is a PmListener registered under DISCRIMINATOR.
		if (this.discriminator != discriminator)
		{
			DBColumnElement oldDiscriminator = this.discriminator;
			this.discriminator = discriminator;

			commitChange();
			fireChange(DISCRIMINATOR, oldDiscriminator, discriminator);
			registerChange();

			if (oldDiscriminator != null)
			{
				oldDiscriminator.removeReferencedBy(discriminatorListener);
			}

			if (discriminator != null)
			{
				if (discriminatorListener == null)
				{
					discriminatorListener = new PmListener(this, DISCRIMINATOR);
				}

				discriminator.addReferencedBy(discriminatorListener);
			}
			else
			{
				discriminatorListener = null;
			}
		}
	}

	public DBColumnElement getDiscriminator()
	{
		return discriminator;
	}

	/*--------------------------------------------------------------------------------
	  Methods for versionColumn
	--------------------------------------------------------------------------------*/

	public void setVersionColumn(DBColumnElement versionColumn)
	{
		// Same as setDiscriminator, with its own PmListener under VERSION_COLUMN.
		if (this.versionColumn != versionColumn)
		{
			DBColumnElement oldVersionColumn = this.versionColumn;
			this.versionColumn = versionColumn;

			commitChange();
			fireChange(VERSION_COLUMN, oldVersionColumn, versionColumn);
			registerChange();

			if (oldVersionColumn != null)
			{
				oldVersionColumn.removeReferencedBy(versionColumnListener);
			}

			if (versionColumn != null)
			{
				if (versionColumnListener == null)
				{
					versionColumnListener = new PmListener(this, VERSION_COLUMN);
				}

				versionColumn.addReferencedBy(versionColumnListener);
			}
			else
			{
				versionColumnListener = null;
			}
		}
	}

	public DBColumnElement getVersionColumn()
	{
		return versionColumn;
	}
}
