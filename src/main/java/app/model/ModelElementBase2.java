/*
 * Adds a set of optional properties to a model element: stereotypes, tagged values, a quality
 * score and reason, HTML and plain documentation, comment, voice and reference lists, transit
 * strings, seven project-management enum links, and several string and integer attributes. Each
 * property can be reached through its typed getter and setter and also through the string-keyed
 * dispatch methods (getProperty, the String, Int, Element, List and Collection property
 * accessors). Those methods handle their own keys and pass every other key to the superclass. When
 * a value really changes, most setters call commitChange, fireChange and registerChange in that
 * order. The list and enum setters also move a ChangeListener2 binding from the old children to
 * the new ones. buildSaveStateInner skips most values that are still in their initial state, and
 * loadChildren and loadExtras read the values back through the same setters, so loading fires the
 * usual change events.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public abstract class ModelElementBase2 extends ModelElement35
{
	/**
	 * Each *_KEY string serves as the property name in the dispatch methods, as the name of the
	 * change event, and as the name passed to the write and read helpers during save and load.
	 */
	public static final String STEREOTYPES_KEY = "stereotypes";
	public static final String TAGGED_VALUES_KEY = "taggedValues";
	public static final String QUALITY_SCORE_KEY = "qualityScore";
	public static final String QUALITY_REASON_KEY = "qualityReason";
	public static final String COMMENTS_KEY = "comments";
	public static final String DOCUMENTATION_KEY = "documentation";

	public static final String VOICES_KEY = "voices";
	public static final String REFERENCES_KEY = "references";
	public static final String TRANSIT_FROM_KEY = "transitFrom";
	public static final String TRANSIT_TO_KEY = "transitTo";
	public static final String PM_STATUS_KEY = "pmStatus";
	public static final String PM_DIFFICULTY_KEY = "pmDifficulty";
	public static final String PM_PRIORITY_KEY = "pmPriority";
	public static final String PM_VERSION_KEY = "pmVersion";
	public static final String PM_ITERATION_KEY = "pmIteration";
	public static final String PM_PHASE_KEY = "pmPhase";
	public static final String PM_DISCIPLINE_KEY = "pmDiscipline";
	public static final String PM_AUTHOR_KEY = "pmAuthor";
	public static final String PM_CREATE_DATE_TIME_KEY = "pmCreateDateTime";

	public static final String PM_LAST_MODIFIED_KEY = "pmLastModified";
	public static final String USER_ID_KEY = "userID";
	public static final String USER_ID_LAST_NUMERIC_VALUE_KEY = "userIDLastNumericValue";
	public static final String CREATE_STATEMENT_KEY = "createStatement";
	public static final String SCHEMA_KEY = "schema";
	public static final String DATA_MODEL_KEY = "dataModel";

	public static final int CONST_ZERO = 0;
	public static final int CONST_ONE = 1;
	public static final int CONST_TWO = 2;

	/**
	 * Each list or enum field has a paired ChangeListener2 binding, which its children are
	 * registered with through addReferencedBy. The binding is created lazily and is reset to null
	 * when the field is cleared.
	 */
	private StereotypeList stereotypes = null;
	private ChangeListener2 stereotypesBinding;

	private TaggedValueList taggedValues = null;
	private ChangeListener2 taggedValuesBinding;

	/**
	 * -1 marks an unset score: buildSaveStateInner does not write it, and getProperty reports -1
	 * as the default.
	 */
	private int qualityScore = -1;
	private String qualityReason = null;
	private CommentList comments = null;
	private ChangeListener2 commentsBinding;
	/**
	 * Set by onChange and passed to the Comments descriptor that getProperty builds. It stays null
	 * until onChange receives the comments key.
	 */
	private ElementFactory5 commentsSource;
	/**
	 * documentation holds the HTML form and documentationPlain holds the plain form.
	 * getDocumentationHtml returns documentation whenever it is non-null and uses the plain text
	 * only otherwise.
	 */
	private String documentation;
	private String documentationPlain = "";

	/**
	 * Voices and references follow the same pattern as comments: a lazily created list, a shared
	 * binding, and a factory stored by onChange.
	 */
	private VoiceList voices = null;
	private ChangeListener2 voicesBinding;
	private ElementFactory5 voicesSource;

	private ReferenceList references = null;
	private ChangeListener2 referencesBinding;
	private ElementFactory5 referencesSource;

	/**
	 * The transit values are plain strings with no binding, and they are saved only when non-null.
	 */
	private String transitFrom = null;
	private String transitTo = null;
	/**
	 * Each PM field holds a single element rather than a list. It is bound through its own
	 * PmListener, which the setter creates the first time a non-null value arrives.
	 */
	private PmStatus pmStatus = null;
	private ChangeListener2 pmStatusBinding;
	private PmDifficulty pmDifficulty = null;
	private ChangeListener2 pmDifficultyBinding;
	private PmPriority pmPriority = null;
	private ChangeListener2 pmPriorityBinding;
	private PmVersion pmVersion = null;
	private ChangeListener2 pmVersionBinding;
	private PmIteration pmIteration = null;
	private ChangeListener2 pmIterationBinding;
	private PmPhase pmPhase = null;
	private ChangeListener2 pmPhaseBinding;
	private PmDiscipline pmDiscipline = null;
	private ChangeListener2 pmDisciplineBinding;
	/**
	 * Read from DefaultsProvider when the instance is constructed, so each new element starts with
	 * its default author and creation time.
	 */
	private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
	private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();

	private String pmLastModified = null;
	private String userID = null;
	/**
	 * The initial values also serve as save sentinels: userIDLastNumericValue is written only when
	 * it is not CONST_ZERO, and dataModel only when it is not CONST_TWO.
	 */
	private int userIDLastNumericValue = CONST_ZERO;
	private String createStatement = null;
	private String schema = null;
	private int dataModel = CONST_TWO;

	/**
	 * Passes the type to the superclass, then sets the meta value to the literal "Trigger" for
	 * every instance built here.
	 */
	public ModelElementBase2(ElementType type)
	{
		super(type);
		setMetaValue("Trigger");
	}

	/** The model this element is based on. */
	private ModelNode2 model;

	/**
	 * Plain assignment with no change event, unlike the property setters below.
	 */
	public void setModel(ModelNode2 model)
	{
		this.model = model;
	}

	public ModelNode2 getModel()
	{
		return model;
	}

	/** The model node this element is, as the listeners that unwrap their items to a node read it. */
	public ModelNode2 getModel2()
	{
		// Returns this element itself, not the model field set by setModel.
		return this;
	}

	/**
	 * Delegates with flag true, so the replacement is committed, fired and registered.
	 */
	public void setStereotypes(StereotypeList value)
	{
		setStereotypes(value, true);
	}

	/**
	 * Never returns null: on first access the lazy overload creates an empty list without firing a
	 * change.
	 */
	public StereotypeList getStereotypes()
	{
		return getStereotypes(true);
	}

	/**
	 * The field is swapped first. Then each child of the old list is unbound and the old list
	 * released, each child of the new list is bound, and the new list is attached to this element.
	 * The binding is created only when the new list has at least one child; for example, assigning
	 * an empty list while no binding exists leaves the binding null. With flag false the three
	 * notification calls are skipped, which lets the lazy getter install a default list silently.
	 */
	public void setStereotypes(StereotypeList value, boolean flag)
	{
		StereotypeList old = stereotypes;
		stereotypes = value;
		if (old != null)
		{
			if (stereotypesBinding != null)
			{
				ModelNode2 kids[] = old.getElements();
				// getElements may return null, which is treated as zero children.
				int len = kids == null ? 0 : kids.length;
				for (int i = 0; i < len; i++)
				{
					kids[i].removeReferencedBy(stereotypesBinding);
				}
			}
			old.release();
		}
		if (value != null)
		{
			ModelNode2 kids[] = value.getElements();
			int len = kids == null ? 0 : kids.length;
			if (len > 0 && stereotypesBinding == null)
				stereotypesBinding = getReferenceProperty(STEREOTYPES_KEY);
			for (int i = 0; i < len; i++)
			{
				kids[i].addReferencedBy(stereotypesBinding);
			}
			// Stereotypes attach with false, whereas the comment, voice and reference lists pass
			// true.
			value.attach(this, STEREOTYPES_KEY, false);
		} else
		{
			// Clearing the list drops the binding, so the next non-empty list gets a fresh one
			// from getReferenceProperty.
			stereotypesBinding = null;
		}
		// Notifications run only after rebinding, so listeners see the new list already bound and
		// attached.
		if (flag)
		{
			commitChange();
			fireChange(STEREOTYPES_KEY, old, value);
			registerChange();
		}
	}

	protected StereotypeList getStereotypes(boolean flag)
	{
		// With flag true, a missing list is created empty and installed with notifications off.
		// With flag false, the field is returned as it is, possibly null.
		if (flag && stereotypes == null)
			setStereotypes(new StereotypeListImpl(this), false);
		return stereotypes;
	}

	/**
	 * Builds a new descriptor on every call for each key owned here; unknown keys go to the
	 * superclass. Each default matches the field's initializer, for example -1 for qualityScore,
	 * CONST_ZERO for userIDLastNumericValue and CONST_TWO for dataModel.
	 */
	@Override
	public PropertyDescriptor getProperty(String key)
	{
		// Requesting this descriptor also creates the stereotype list if it does not exist yet,
		// through getStereotypes(true).
		if (STEREOTYPES_KEY.equals(key))
			return new ProxyValueHolder(this, STEREOTYPES_KEY, "Stereotypes", false, new String[] {
				"Stereotype"
			}, getStereotypes(true));
		if (TAGGED_VALUES_KEY.equals(key))
			return new TaggedValuesDescriptor(this, TAGGED_VALUES_KEY, "Tagged Values", true,
					new String[] {
						"TaggedValueContainer"
					}, false);
		if (QUALITY_SCORE_KEY.equals(key))
			return new IntPropertyDescriptor(this, QUALITY_SCORE_KEY, "Quality Score", true, -1);
		if (QUALITY_REASON_KEY.equals(key))
			return new StringProperty(this, QUALITY_REASON_KEY, "Quality Reason", true, null);
		// commentsSource is whatever onChange last stored for this key, or null if nothing has
		// arrived.
		if (COMMENTS_KEY.equals(key))
			return new ElementCommand(this, COMMENTS_KEY, "Comments", true, new String[] {
				"Comment"
			}, commentsSource);
		if (DOCUMENTATION_KEY.equals(key))
			return new DocumentationProperty(this, DOCUMENTATION_KEY, "Documentation", true, null);

		if (VOICES_KEY.equals(key))
			return new ElementCommand(this, VOICES_KEY, "Voices", true, new String[] {
				"Voice"
			}, voicesSource);
		if (REFERENCES_KEY.equals(key))
			return new ElementCommand(this, REFERENCES_KEY, "References", true, new String[] {
				"Reference"
			}, referencesSource);
		if (TRANSIT_FROM_KEY.equals(key))
			return new StringProperty(this, TRANSIT_FROM_KEY, "Transit From", true, null);
		if (TRANSIT_TO_KEY.equals(key))
			return new StringProperty(this, TRANSIT_TO_KEY, "Transit To", true, null);
		if (PM_STATUS_KEY.equals(key))
			return new EnumPropertyDescriptor(this, PM_STATUS_KEY, "Pm Status", true,
					new String[] {
						"PMStatus"
					});
		if (PM_DIFFICULTY_KEY.equals(key))
			return new EnumPropertyDescriptor(this, PM_DIFFICULTY_KEY, "Pm Difficulty", true,
					new String[] {
						"PMDifficulty"
					});
		if (PM_PRIORITY_KEY.equals(key))
			return new EnumPropertyDescriptor(this, PM_PRIORITY_KEY, "Pm Priority", true,
					new String[] {
						"PMPriority"
					});
		if (PM_VERSION_KEY.equals(key))
			return new EnumPropertyDescriptor(this, PM_VERSION_KEY, "Pm Version", true, new String[] {
				"PMVersion"
			});
		if (PM_ITERATION_KEY.equals(key))
			return new EnumPropertyDescriptor(this, PM_ITERATION_KEY, "Pm Iteration", true,
					new String[] {
						"PMIteration"
					});
		if (PM_PHASE_KEY.equals(key))
			return new EnumPropertyDescriptor(this, PM_PHASE_KEY, "Pm Phase", true, new String[] {
				"PMPhase"
			});
		if (PM_DISCIPLINE_KEY.equals(key))
			return new EnumPropertyDescriptor(this, PM_DISCIPLINE_KEY, "Pm Discipline", true,
					new String[] {
						"PMDiscipline"
					});
		if (PM_AUTHOR_KEY.equals(key))
			return new StringProperty(this, PM_AUTHOR_KEY, "Pm Author", true, DefaultsProvider.getInstance()
					.getDefaultAuthor());
		if (PM_CREATE_DATE_TIME_KEY.equals(key))
			return new StringProperty(this, PM_CREATE_DATE_TIME_KEY, "Pm Create Date Time", true,
					DefaultsProvider.getInstance().getCreateDateTime());
		if (PM_LAST_MODIFIED_KEY.equals(key))
			return new StringProperty(this, PM_LAST_MODIFIED_KEY, "Pm Last Modified", true, null);
		if (USER_ID_KEY.equals(key))
			return new StringProperty(this, USER_ID_KEY, "User ID", true, null);
		if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key))
			return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE_KEY,
					"User IDLast Numeric Value", true, CONST_ZERO);
		if (CREATE_STATEMENT_KEY.equals(key))
			return new StringProperty(this, CREATE_STATEMENT_KEY, "Create Statement", true, null);
		if (SCHEMA_KEY.equals(key))
			return new StringProperty(this, SCHEMA_KEY, "Schema", true, null);
		// Apart from stereotypes, this is the only descriptor here built with false as its fourth
		// argument.
		if (DATA_MODEL_KEY.equals(key))
			return new IntPropertyDescriptor(this, DATA_MODEL_KEY, "Data Model", false, CONST_TWO);

		return super.getProperty(key);
	}

	/**
	 * Returns the cached binding for a list key and creates it on first request, so the list
	 * setters and this method share one listener per key. Stereotypes get a StereotypeListener and
	 * the other three lists a CollectionListener. Tagged values and the PM fields create their
	 * listeners in their own setters and are not served here.
	 */
	@Override
	public ChangeListener2 getReferenceProperty(String propertyName)
	{
		if (STEREOTYPES_KEY.equals(propertyName))
		{
			if (stereotypesBinding == null)
				stereotypesBinding = new StereotypeListener(this, STEREOTYPES_KEY);
			return stereotypesBinding;
		}
		if (COMMENTS_KEY.equals(propertyName))
		{
			if (commentsBinding == null)
				commentsBinding = new CollectionListener(this, COMMENTS_KEY);
			return commentsBinding;
		}
		if (VOICES_KEY.equals(propertyName))
		{
			if (voicesBinding == null)
				voicesBinding = new CollectionListener(this, VOICES_KEY);
			return voicesBinding;
		}
		if (REFERENCES_KEY.equals(propertyName))
		{
			if (referencesBinding == null)
				referencesBinding = new CollectionListener(this, REFERENCES_KEY);
			return referencesBinding;
		}

		return super.getReferenceProperty(propertyName);
	}

	/**
	 * Extends the superclass element with this class's properties and skips each one that is null
	 * or at its sentinel. For example, qualityScore -1 writes nothing while 7 writes a
	 * qualityScore entry, and dataModel 2 writes nothing while 3 is written.
	 */
	@Override
	protected XmlElement buildSaveStateInner(WriteContext wcontext) throws IOException
	{
		XmlElement d = super.buildSaveStateInner(wcontext);
		if (stereotypes != null)
		{
			// Stereotypes and the PM links pass false as the last writeChild argument; the tagged
			// values and the three lists pass true.
			writeChild(d, wcontext, STEREOTYPES_KEY, stereotypes, false);
		}
		if (taggedValues != null)
		{
			writeChild(d, wcontext, TAGGED_VALUES_KEY, taggedValues, true);
		}
		if (qualityScore != -1)
		{
			writeInt(d, QUALITY_SCORE_KEY, qualityScore);
		}
		if (qualityReason != null)
		{
			writeString(d, QUALITY_REASON_KEY, qualityReason);
		}
		if (comments != null)
		{
			writeChild(d, wcontext, COMMENTS_KEY, comments, true);
		}
		if (documentation != null)
		{
			writeString(d, DOCUMENTATION_KEY, documentation);
		}
		// The plain text is written under the literal key documentation_plain unless it still
		// equals its empty initial value. A null value is passed on to writeString as well.
		if (documentationPlain == null || !documentationPlain.equals(""))
		{
			writeString(d, "documentation_plain", documentationPlain);
		}

		if (voices != null)
		{
			writeChild(d, wcontext, VOICES_KEY, voices, true);
		}
		if (references != null)
		{
			writeChild(d, wcontext, REFERENCES_KEY, references, true);
		}

		if (transitFrom != null)
		{
			writeString(d, TRANSIT_FROM_KEY, transitFrom);
		}
		if (transitTo != null)
		{
			writeString(d, TRANSIT_TO_KEY, transitTo);
		}

		if (pmStatus != null)
		{
			writeChild(d, wcontext, PM_STATUS_KEY, pmStatus, false);
		}
		if (pmDifficulty != null)
		{
			writeChild(d, wcontext, PM_DIFFICULTY_KEY, pmDifficulty, false);
		}
		if (pmPriority != null)
		{
			writeChild(d, wcontext, PM_PRIORITY_KEY, pmPriority, false);
		}
		if (pmVersion != null)
		{
			writeChild(d, wcontext, PM_VERSION_KEY, pmVersion, false);
		}
		if (pmIteration != null)
		{
			writeChild(d, wcontext, PM_ITERATION_KEY, pmIteration, false);
		}
		if (pmPhase != null)
		{
			writeChild(d, wcontext, PM_PHASE_KEY, pmPhase, false);
		}
		if (pmDiscipline != null)
		{
			writeChild(d, wcontext, PM_DISCIPLINE_KEY, pmDiscipline, false);
		}
		// Unlike every other property here, the author and creation time are written
		// unconditionally, with no null check.
		writeString(d, PM_AUTHOR_KEY, pmAuthor);
		writeString(d, PM_CREATE_DATE_TIME_KEY, pmCreateDateTime);

		if (pmLastModified != null)
		{
			writeString(d, PM_LAST_MODIFIED_KEY, pmLastModified);
		}
		if (userID != null)
		{
			writeString(d, USER_ID_KEY, userID);
		}
		if (userIDLastNumericValue != CONST_ZERO)
		{
			writeInt(d, USER_ID_LAST_NUMERIC_VALUE_KEY, userIDLastNumericValue);
		}
		if (createStatement != null)
		{
			writeString(d, CREATE_STATEMENT_KEY, createStatement);
		}
		if (schema != null)
		{
			writeString(d, SCHEMA_KEY, schema);
		}
		if (dataModel != CONST_TWO)
		{
			writeInt(d, DATA_MODEL_KEY, dataModel);
		}
		return d;
	}

	/**
	 * Reads back tagged values, scalar values, both documentation forms and the three lists
	 * through their public setters. Most reads pass the current field value as the third argument.
	 * Stereotypes and the PM links are read separately in loadExtras.
	 */
	@Override
	protected void loadChildren(XmlElement d, ReadContext rcontext, ReadOptions options)
			throws IOException, ParseException
	{
		super.loadChildren(d, rcontext, options);
		TaggedValueList list = (TaggedValueList) readChild(d, rcontext, TAGGED_VALUES_KEY, taggedValues,
				true, options);
		// If no tagged-value child is read, the current list is left in place rather than cleared.
		if (list != null)
			setTaggedValues(list);
		setQualityScore(readInt(d, QUALITY_SCORE_KEY, qualityScore));
		setQualityReason(readString(d, QUALITY_REASON_KEY, qualityReason));
		{
			// If no items are stored, the comment list is cleared to null. Otherwise an empty list
			// is installed first, so setComments binds no children, and the items are then
			// appended through the list itself.
			ModelNode2 items[] = readChildren(d, rcontext, COMMENTS_KEY, (ModelNode2[]) null, true, options);
			if (items == null)
			{
				setComments((CommentList) null);
			} else
			{
				int len = items.length;
				setComments(new CommentList());
				for (int i = 0; i < len; i++)
				{
					// Items are added through CommentList.add, so setComments' per-child binding
					// and tracker loop is not applied to them.
					comments.add(items[i]);
				}
			}
		}
		setDocumentation(readString(d, DOCUMENTATION_KEY, documentation));
		// Uses the same documentation_plain literal as the writer. The HTML and plain forms are
		// restored independently of each other.
		setPlainDocumentation(readString(d, "documentation_plain", documentationPlain));
		{
			ModelNode2 items[] = readChildren(d, rcontext, VOICES_KEY, (ModelNode2[]) null, true, options);
			if (items == null)
			{
				setVoices((VoiceList) null);
			} else
			{
				int len = items.length;
				setVoices(new VoiceList());
				for (int i = 0; i < len; i++)
				{
					voices.add(items[i]);
				}
			}
		}
		{
			ModelNode2 items[] = readChildren(d, rcontext, REFERENCES_KEY, (ModelNode2[]) null, true, options);
			if (items == null)
			{
				setReferences((ReferenceList) null);
			} else
			{
				int len = items.length;
				setReferences(new ReferenceList());
				for (int i = 0; i < len; i++)
				{
					references.add(items[i]);
				}
			}
		}
		setTransitFrom(readString(d, TRANSIT_FROM_KEY, transitFrom));
		setTransitTo(readString(d, TRANSIT_TO_KEY, transitTo));

		// The author and creation time pass null as the third argument rather than the current
		// field value, unlike the other reads in this method.
		setPmAuthor(readString(d, PM_AUTHOR_KEY, (String) null));
		setPmCreateDateTime(readString(d, PM_CREATE_DATE_TIME_KEY, (String) null));
		setPmLastModified(readString(d, PM_LAST_MODIFIED_KEY, pmLastModified));
		setUserID(readString(d, USER_ID_KEY, userID));
		setUserIDLastNumericValue(readInt(d, USER_ID_LAST_NUMERIC_VALUE_KEY, userIDLastNumericValue));
		setCreateStatement(readString(d, CREATE_STATEMENT_KEY, createStatement));
		setSchema(readString(d, SCHEMA_KEY, schema));
		setDataModel(readInt(d, DATA_MODEL_KEY, dataModel));

	}

	/**
	 * Runs the superclass first, then restores the stereotype list and the seven PM links. The
	 * stereotype read passes false to readChildren and fills the new list with addItem, unlike the
	 * list reads in loadChildren.
	 */
	@Override
	protected void loadExtras(XmlElement d, ReadContext rcontext, ReadOptions options)
			throws IOException, ParseException
	{
		super.loadExtras(d, rcontext, options);
		{
			ModelNode2 items[] = readChildren(d, rcontext, STEREOTYPES_KEY, (ModelNode2[]) null, false,
					options);
			// If no stereotypes are stored, the field is cleared to null, which also drops the
			// stereotype binding.
			if (items == null)
			{
				setStereotypes((StereotypeList) null);
			} else
			{
				int len = items.length;
				setStereotypes(new StereotypeListImpl(this));
				for (int i = 0; i < len; i++)
				{
					stereotypes.addItem(items[i]);
				}
			}
		}
		PmStatus pmST = (PmStatus) readChild(d, rcontext, PM_STATUS_KEY, pmStatus, false, options);
		// Each PM link is set only when a child was read, so a missing entry keeps whatever value
		// the element already holds.
		if (pmST != null)
			setPmStatus(pmST);
		PmDifficulty pmDf = (PmDifficulty) readChild(d, rcontext, PM_DIFFICULTY_KEY, pmDifficulty, false,
				options);
		if (pmDf != null)
			setPmDifficulty(pmDf);
		PmPriority pmPR = (PmPriority) readChild(d, rcontext, PM_PRIORITY_KEY, pmPriority, false, options);
		if (pmPR != null)
			setPmPriority(pmPR);
		PmVersion pmVS = (PmVersion) readChild(d, rcontext, PM_VERSION_KEY, pmVersion, false, options);
		if (pmVS != null)
			setPmVersion(pmVS);
		PmIteration pmIT = (PmIteration) readChild(d, rcontext, PM_ITERATION_KEY, pmIteration, false,
				options);
		if (pmIT != null)
			setPmIteration(pmIT);
		PmPhase pmPH = (PmPhase) readChild(d, rcontext, PM_PHASE_KEY, pmPhase, false, options);
		if (pmPH != null)
			setPmPhase(pmPH);
		PmDiscipline pmDP = (PmDiscipline) readChild(d, rcontext, PM_DISCIPLINE_KEY, pmDiscipline, false,
				options);
		if (pmDP != null)
			setPmDiscipline(pmDP);

	}

	/**
	 * Replaces a whole list from a generic reference and returns true for the four list keys. For
	 * comments, voices and references, a null reference clears the list. Otherwise the reference
	 * is cast to ElementList3 and wrapped in a new typed list, which throws ClassCastException for
	 * any other type.
	 */
	@Override
	public boolean setCollectionProperty(String key, ElementReference coll)
	{
		if (STEREOTYPES_KEY.equals(key))
		{
			setStereotypes(new StereotypeListImpl(this, (ElementList3) coll));
			return true;
		}
		if (COMMENTS_KEY.equals(key))
		{
			setComments(coll == null ? null : new CommentList((ElementList3) coll));
			return true;
		}
		if (VOICES_KEY.equals(key))
		{
			setVoices(coll == null ? null : new VoiceList((ElementList3) coll));
			return true;
		}
		if (REFERENCES_KEY.equals(key))
		{
			setReferences(coll == null ? null : new ReferenceList((ElementList3) coll));
			return true;
		}

		return super.setCollectionProperty(key, coll);
	}

	/**
	 * Goes through the lazy getters, so these four keys never yield null; the first request
	 * creates and installs an empty list silently.
	 */
	@Override
	public ElementReference getCollectionProperty(String key)
	{
		if (STEREOTYPES_KEY.equals(key))
			return getStereotypes();
		if (COMMENTS_KEY.equals(key))
			return getComments();
		if (VOICES_KEY.equals(key))
			return getVoices();
		if (REFERENCES_KEY.equals(key))
			return getReferences();
		return super.getCollectionProperty(key);
	}

	/**
	 * Routes the single-element keys to their typed setters with an unchecked cast, so a value of
	 * the wrong type throws ClassCastException. Returns true for each key handled here and the
	 * superclass result for all other keys.
	 */
	@Override
	public boolean setElementProperty(String key, ModelNode2 value)
	{
		if (TAGGED_VALUES_KEY.equals(key))
		{
			setTaggedValues((TaggedValueList) value);
			return true;
		}
		if (PM_STATUS_KEY.equals(key))
		{
			setPmStatus((PmStatus) value);
			return true;
		}
		if (PM_DIFFICULTY_KEY.equals(key))
		{
			setPmDifficulty((PmDifficulty) value);
			return true;
		}
		if (PM_PRIORITY_KEY.equals(key))
		{
			setPmPriority((PmPriority) value);
			return true;
		}
		if (PM_VERSION_KEY.equals(key))
		{
			setPmVersion((PmVersion) value);
			return true;
		}
		if (PM_ITERATION_KEY.equals(key))
		{
			setPmIteration((PmIteration) value);
			return true;
		}
		if (PM_PHASE_KEY.equals(key))
		{
			setPmPhase((PmPhase) value);
			return true;
		}
		if (PM_DISCIPLINE_KEY.equals(key))
		{
			setPmDiscipline((PmDiscipline) value);
			return true;
		}

		return super.setElementProperty(key, value);
	}

	@Override
	public ModelNode2 getElementProperty(String key)
	{
		if (TAGGED_VALUES_KEY.equals(key))
			return getTaggedValues();
		if (PM_STATUS_KEY.equals(key))
			return getPmStatus();
		if (PM_DIFFICULTY_KEY.equals(key))
			return getPmDifficulty();
		if (PM_PRIORITY_KEY.equals(key))
			return getPmPriority();
		if (PM_VERSION_KEY.equals(key))
			return getPmVersion();
		if (PM_ITERATION_KEY.equals(key))
			return getPmIteration();
		if (PM_PHASE_KEY.equals(key))
			return getPmPhase();
		if (PM_DISCIPLINE_KEY.equals(key))
			return getPmDiscipline();
		return super.getElementProperty(key);
	}

	/**
	 * For tagged values, adding is the same as setting: the whole list is replaced.
	 */
	@Override
	public boolean addElementProperty(String key, ModelNode2 value)
	{
		if (TAGGED_VALUES_KEY.equals(key))
		{
			setTaggedValues((TaggedValueList) value);
			return true;
		}
		return super.addElementProperty(key, value);
	}

	@Override
	public ModelNode2 getElementRef(String key)
	{
		if (TAGGED_VALUES_KEY.equals(key))
			return getTaggedValues();
		return super.getElementRef(key);
	}

	/**
	 * Returns true as soon as any reference, voice or comment item, or the tagged-value list
	 * itself, is owned by a diagram, checking in that order. Only when none is does it defer to
	 * the superclass. Null lists are skipped without being created, and each list item is cast to
	 * ModelElement35, so an item of any other type throws ClassCastException.
	 */
	@Override
	protected boolean isLocalOnly()
	{
		if (references != null)
		{
			for (Iterator last = references.iterator(); last.hasNext(); )
			{
				if (((ModelElement35) last.next()).isOwnedByDiagram())
					return true;
			}

		}
		if (voices != null)
		{
			for (Iterator last = voices.iterator(); last.hasNext(); )
			{
				if (((ModelElement35) last.next()).isOwnedByDiagram())
					return true;
			}

		}
		if (comments != null)
		{
			for (Iterator last = comments.iterator(); last.hasNext(); )
			{
				if (((ModelElement35) last.next()).isOwnedByDiagram())
					return true;
			}

		}
		if (taggedValues != null && taggedValues.isOwnedByDiagram())
			return true;
		else
			return super.isLocalOnly();
	}

	/**
	 * Together with getIntProperty, covers the quality score, userIDLastNumericValue and
	 * dataModel; any other key goes to the superclass.
	 */
	@Override
	public boolean setIntProperty(String key, int value)
	{
		if (QUALITY_SCORE_KEY.equals(key))

		{
			setQualityScore(value);
			return true;
		}
		if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key))

		{
			setUserIDLastNumericValue(value);
			return true;
		}
		if (DATA_MODEL_KEY.equals(key))

		{
			setDataModel(value);
			return true;
		}
		return super.setIntProperty(key, value);
	}

	@Override
	public int getIntProperty(String key)
	{
		if (QUALITY_SCORE_KEY.equals(key))

			return getQualityScore();
		if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key))

			return getUserIDLastNumericValue();
		if (DATA_MODEL_KEY.equals(key))

			return getDataModel();

		return super.getIntProperty(key);
	}

	/**
	 * Integer keys are rendered with String.valueOf, so an unset quality score reads as "-1". The
	 * documentation key returns the plain text; the HTML form is read through
	 * getStringPropertyFlag.
	 */
	@Override
	public String getStringProperty(String key)
	{

		if (QUALITY_SCORE_KEY.equals(key))
		{
			return String.valueOf(getQualityScore());
		}
		if (QUALITY_REASON_KEY.equals(key))
		{
			return getQualityReason();
		}
		if (DOCUMENTATION_KEY.equals(key))
		{
			return getPlainDocumentation();
		}
		if (TRANSIT_FROM_KEY.equals(key))
		{
			return getTransitFrom();
		}
		if (TRANSIT_TO_KEY.equals(key))
		{
			return getTransitTo();
		}

		if (PM_AUTHOR_KEY.equals(key))
		{
			return getPmAuthor();
		}
		if (PM_CREATE_DATE_TIME_KEY.equals(key))
		{
			return getPmCreateDateTime();
		}
		if (PM_LAST_MODIFIED_KEY.equals(key))
		{
			return getPmLastModified();
		}
		if (USER_ID_KEY.equals(key))
		{
			return getUserID();
		}
		if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key))
		{
			return String.valueOf(getUserIDLastNumericValue());
		}
		if (CREATE_STATEMENT_KEY.equals(key))
		{
			return getCreateStatement();
		}
		if (SCHEMA_KEY.equals(key))
		{
			return getSchema();
		}
		if (DATA_MODEL_KEY.equals(key))
		{
			return String.valueOf(getDataModel());
		}

		return super.getStringProperty(key);
	}

	/**
	 * Only the string keys are writable here; the integer keys have no branch and fall through to
	 * the superclass. The documentation key sets the plain text, while setStringPropertyB sets the
	 * HTML form.
	 */
	@Override
	public boolean setStringProperty(String key, String value)
	{
		if (QUALITY_REASON_KEY.equals(key))
		{
			setQualityReason(value);
			return true;
		}

		if (DOCUMENTATION_KEY.equals(key))
		{
			setPlainDocumentation(value);
			return true;
		}
		if (TRANSIT_FROM_KEY.equals(key))
		{
			setTransitFrom(value);
			return true;
		}
		if (TRANSIT_TO_KEY.equals(key))
		{
			setTransitTo(value);
			return true;
		}

		if (PM_AUTHOR_KEY.equals(key))
		{
			setPmAuthor(value);
			return true;
		}
		if (PM_CREATE_DATE_TIME_KEY.equals(key))
		{
			setPmCreateDateTime(value);
			return true;
		}
		if (PM_LAST_MODIFIED_KEY.equals(key))
		{
			setPmLastModified(value);
			return true;
		}
		if (USER_ID_KEY.equals(key))
		{
			setUserID(value);
			return true;
		}
		if (CREATE_STATEMENT_KEY.equals(key))
		{
			setCreateStatement(value);
			return true;
		}
		if (SCHEMA_KEY.equals(key))
		{
			setSchema(value);
			return true;
		}

		return super.setStringProperty(key, value);
	}

	/**
	 * Uses the same mapping as setCollectionProperty for the three lists. There is no stereotype
	 * branch here, so that key goes to the superclass.
	 */
	@Override
	public boolean addCollectionProperty(String key, ElementReference coll)
	{
		if (COMMENTS_KEY.equals(key))
		{
			setComments(coll == null ? null : new CommentList((ElementList3) coll));
			return true;
		}
		if (VOICES_KEY.equals(key))
		{
			setVoices(coll == null ? null : new VoiceList((ElementList3) coll));
			return true;
		}
		if (REFERENCES_KEY.equals(key))
		{
			setReferences(coll == null ? null : new ReferenceList((ElementList3) coll));
			return true;
		}
		return super.addCollectionProperty(key, coll);
	}

	/**
	 * Returns the three lists through the lazy getters, so none of them is null here.
	 */
	@Override
	public ElementReference getListProperty(String key)
	{
		if (COMMENTS_KEY.equals(key))
			return getComments();
		if (VOICES_KEY.equals(key))
			return getVoices();
		if (REFERENCES_KEY.equals(key))
			return getReferences();
		return super.getListProperty(key);
	}

	/**
	 * Stores the factory for each list key, to be used by the ElementCommand descriptors that
	 * getProperty builds. A later call replaces the stored factory, and the early returns keep
	 * these keys from reaching the superclass.
	 */
	@Override
	public void onChange(String propname, ElementFactory5 fact)
	{
		if (COMMENTS_KEY.equals(propname))
		{
			commentsSource = fact;
			return;
		}
		if (VOICES_KEY.equals(propname))
		{
			voicesSource = fact;
			return;
		}

		if (REFERENCES_KEY.equals(propname))
		{
			referencesSource = fact;
			return;
		}
		super.onChange(propname, fact);
	}

	/**
	 * This variant writes the HTML documentation field; any other kind goes to the superclass.
	 */
	@Override
	public boolean setStringPropertyB(String kind, String doc)
	{
		if (DOCUMENTATION_KEY.equals(kind))
		{
			setDocumentation(doc);
			return true;
		}
		else
		{
			return super.setStringPropertyB(kind, doc);
		}
	}

	/**
	 * enabled is passed through as preserve_whitespace, so false returns plain text without
	 * conversion when no HTML is stored.
	 */
	@Override
	public String getStringPropertyFlag(String kind, boolean enabled)
	{
		if (DOCUMENTATION_KEY.equals(kind))
		{
			return getDocumentationHtml(enabled);
		}
		else
		{
			return super.getStringPropertyFlag(kind, enabled);
		}
	}

	/**
	 * Compares by identity only, so a different list with equal contents still counts as a change.
	 * Unlike the list setters, it fires the change before rebinding. The old list is unbound, the
	 * new one is bound to a lazily created TaggedValueListener, and the new list is re-registered
	 * with its own change tracker.
	 */
	public void setTaggedValues(TaggedValueList value)
	{
		if (taggedValues != value)
		{
			TaggedValueList oldval = taggedValues;
			taggedValues = value;
			commitChange();
			fireChange(TAGGED_VALUES_KEY, oldval, value);
			registerChange();
			if (oldval != null)
			{
				oldval.removeReferencedBy(taggedValuesBinding);
			}
			if (value != null)
			{
				if (taggedValuesBinding == null)
					taggedValuesBinding = new TaggedValueListener(this, TAGGED_VALUES_KEY);
				value.addReferencedBy(taggedValuesBinding);
				ChangeTracker tracker = value.getChangeTracker();
				if (tracker != null)
				{
					// Re-tracks the list with the tracker it already holds, then stores that same
					// tracker back on it.
					tracker.track(value, false);
					value.setChangeTracker(tracker);
				}
			}
			else
			{
				taggedValuesBinding = null;
			}
		}
	}

	public TaggedValueList getTaggedValues()
	{
		return taggedValues;
	}

	/**
	 * Primitive comparison, so setting the same score twice fires nothing.
	 */
	public void setQualityScore(int value)
	{
		if (qualityScore != value)
		{
			int oldval = qualityScore;
			qualityScore = value;
			commitChange();
			fireChange(QUALITY_SCORE_KEY, oldval, value);
			registerChange();
		}
	}

	public int getQualityScore()
	{
		return qualityScore;
	}

	public void setQualityReason(String value)
	{
		// A change counts only when the two values are neither identical nor equal. For example,
		// null to null and "a" to "a" are ignored, while "a" to null and null to "a" both fire.
		// The same test guards the other string setters below.
		if (qualityReason != value && (qualityReason == null || !qualityReason.equals(value)))
		{
			String oldval = qualityReason;
			qualityReason = value;
			commitChange();
			fireChange(QUALITY_REASON_KEY, (Object) oldval, (Object) value);
			registerChange();
		}
	}

	public String getQualityReason()
	{
		return qualityReason;
	}

	public void setComments(CommentList value)
	{
		setComments(value, true);
	}

	public CommentList getComments()
	{
		return getComments(true);
	}

	/**
	 * Same flow as the stereotype setter, plus one extra step: each new child that has a change
	 * tracker is re-tracked with its subscriptions preserved. The list attaches with true, and
	 * flag false suppresses the three notification calls, as the lazy getter requires.
	 */
	public void setComments(CommentList value, boolean flag)
	{
		CommentList old = comments;
		comments = value;
		if (old != null)
		{
			if (commentsBinding != null)
			{
				ModelNode2 kids[] = old.getElements();
				int len = kids == null ? 0 : kids.length;
				for (int i = 0; i < len; i++)
				{
					kids[i].removeReferencedBy(commentsBinding);
				}
			}
			old.release();
		}
		if (value != null)
		{
			ModelNode2 kids[] = value.getElements();
			int len = kids == null ? 0 : kids.length;
			if (len > 0 && commentsBinding == null)
				commentsBinding = getReferenceProperty(COMMENTS_KEY);
			for (int i = 0; i < len; i++)
			{
				kids[i].addReferencedBy(commentsBinding);
				ChangeTracker tracker = kids[i].getChangeTracker();
				if (tracker != null)
				{
					// re-register with the tracker, then restore the child's previous subscriptions
					Subscription oldsubs[] = null;
					// The finally block restores the captured subscriptions even when tracking
					// throws. If getModelViewArray itself fails, oldsubs stays null and nothing is
					// restored.
					try
					{
						oldsubs = kids[i].getModelViewArray();
						tracker.track(kids[i], false);
						kids[i].setChangeTracker(tracker);
					}
					finally
					{
						if (oldsubs != null)
						{
							// Clearing first and then re-adding means any subscriptions changed
							// during tracking are replaced by the ones captured beforehand.
							kids[i].clearViewsNoCheck();
							for (int s = 0; s < oldsubs.length; s++)
								kids[i].addModelView(oldsubs[s]);
						}
					}
				}
			}
			value.attach(this, COMMENTS_KEY, true);
		}
		else
		{
			commentsBinding = null;
		}
		if (flag)
		{
			commitChange();
			fireChange(COMMENTS_KEY, old, value);
			registerChange();
		}
	}

	/**
	 * When flag is true and the field is null, creates and installs an empty list without
	 * notifications.
	 */
	protected CommentList getComments(boolean flag)
	{
		if (flag && comments == null)
			setComments(new CommentList(), false);
		return comments;
	}

	/**
	 * Sets the HTML form. After the regular change event, a second event named htmlDocumentation
	 * fires with false and true as its old and new values, so listeners on that name are notified
	 * of every change.
	 */
	public void setDocumentation(String doc)
	{
		if (documentation != doc && (documentation == null || !documentation.equals(doc)))
		{
			String oldval = documentation;
			documentation = doc;

			commitChange();
			fireChange(DOCUMENTATION_KEY, (Object) oldval, (Object) doc);
			registerChange();

			fireChange("htmlDocumentation", false, true);
		}
	}

	public String getDocumentationHtml()
	{
		return getDocumentationHtml(true);
	}

	/**
	 * A non-null HTML field is returned as it is, whatever the flag. Otherwise the plain text is
	 * converted with TextUtils.toHtml when preserve_whitespace is true and returned unchanged when
	 * it is false. For example, with documentation null and plain text "a b", the result is
	 * toHtml("a b") or "a b".
	 */
	public String getDocumentationHtml(boolean preserve_whitespace)
	{
		if (documentation != null)
			return documentation;

		if (preserve_whitespace)
		{
			return TextUtils.toHtml(documentationPlain);
		}

		return documentationPlain;
	}

	/**
	 * Fires under DOCUMENTATION_KEY, the same name the HTML setter uses, so the event name alone
	 * does not tell which form changed. It also fires htmlDocumentation, because
	 * getDocumentationHtml falls back to this text.
	 */
	public void setPlainDocumentation(String doc)
	{
		if (documentationPlain != doc
				&& (documentationPlain == null || !documentationPlain.equals(doc)))
		{
			String oldval = documentationPlain;
			documentationPlain = doc;

			commitChange();
			fireChange(DOCUMENTATION_KEY, (Object) oldval, (Object) doc);
			registerChange();

			fireChange("htmlDocumentation", false, true);
		}
	}

	public String getPlainDocumentation()
	{
		return documentationPlain;
	}

	public void setVoices(VoiceList value)
	{
		setVoices(value, true);
	}

	public VoiceList getVoices()
	{
		return getVoices(true);
	}

	/**
	 * Same shape as setComments, bound through the voices listener and attached under VOICES_KEY
	 * with true.
	 */
	public void setVoices(VoiceList value, boolean flag)
	{
		VoiceList old = voices;
		voices = value;
		if (old != null)
		{
			if (voicesBinding != null)
			{
				ModelNode2 kids[] = old.getElements();
				int len = kids == null ? 0 : kids.length;
				for (int i = 0; i < len; i++)
				{
					kids[i].removeReferencedBy(voicesBinding);
				}
			}
			old.release();
		}
		if (value != null)
		{
			ModelNode2 kids[] = value.getElements();
			int len = kids == null ? 0 : kids.length;
			if (len > 0 && voicesBinding == null)
				voicesBinding = getReferenceProperty(VOICES_KEY);
			for (int i = 0; i < len; i++)
			{
				kids[i].addReferencedBy(voicesBinding);
				ChangeTracker tracker = kids[i].getChangeTracker();
				if (tracker != null)
				{
					Subscription oldsubs[] = null;
					try
					{
						oldsubs = kids[i].getModelViewArray();
						tracker.track(kids[i], false);
						kids[i].setChangeTracker(tracker);
					}
					finally
					{
						if (oldsubs != null)
						{
							kids[i].clearViewsNoCheck();
							for (int s = 0; s < oldsubs.length; s++)
								kids[i].addModelView(oldsubs[s]);
						}
					}
				}
			}
			value.attach(this, VOICES_KEY, true);
		}
		else
		{
			voicesBinding = null;
		}
		if (flag)
		{
			commitChange();
			fireChange(VOICES_KEY, old, value);
			registerChange();
		}
	}

	protected VoiceList getVoices(boolean flag)
	{
		if (flag && voices == null)
			setVoices(new VoiceList(), false);
		return voices;
	}

	public void setReferences(ReferenceList value)
	{
		setReferences(value, true);
	}

	public ReferenceList getReferences()
	{
		return getReferences(true);
	}

	/**
	 * Same shape as setComments, bound through the references listener and attached under
	 * REFERENCES_KEY with true.
	 */
	public void setReferences(ReferenceList value, boolean flag)
	{
		ReferenceList old = references;
		references = value;
		if (old != null)
		{
			if (referencesBinding != null)
			{
				ModelNode2 kids[] = old.getElements();
				int len = kids == null ? 0 : kids.length;
				for (int i = 0; i < len; i++)
				{
					kids[i].removeReferencedBy(referencesBinding);
				}
			}
			old.release();
		}
		if (value != null)
		{
			ModelNode2 kids[] = value.getElements();
			int len = kids == null ? 0 : kids.length;
			if (len > 0 && referencesBinding == null)
				referencesBinding = getReferenceProperty(REFERENCES_KEY);
			for (int i = 0; i < len; i++)
			{
				kids[i].addReferencedBy(referencesBinding);
				ChangeTracker tracker = kids[i].getChangeTracker();
				if (tracker != null)
				{
					Subscription oldsubs[] = null;
					try
					{
						oldsubs = kids[i].getModelViewArray();
						tracker.track(kids[i], false);
						kids[i].setChangeTracker(tracker);
					}
					finally
					{
						if (oldsubs != null)
						{
							kids[i].clearViewsNoCheck();
							for (int s = 0; s < oldsubs.length; s++)
								kids[i].addModelView(oldsubs[s]);
						}
					}
				}
			}
			value.attach(this, REFERENCES_KEY, true);
		}
		else
		{
			referencesBinding = null;
		}
		if (flag)
		{
			commitChange();
			fireChange(REFERENCES_KEY, old, value);
			registerChange();
		}
	}

	protected ReferenceList getReferences(boolean flag)
	{
		if (flag && references == null)
			setReferences(new ReferenceList(), false);
		return references;
	}

	public void setTransitFrom(String value)
	{
		if (transitFrom != value && (transitFrom == null || !transitFrom.equals(value)))
		{
			String oldval = transitFrom;
			transitFrom = value;
			commitChange();
			fireChange(TRANSIT_FROM_KEY, (Object) oldval, (Object) value);
			registerChange();
		}
	}

	public String getTransitFrom()
	{
		return transitFrom;
	}

	public void setTransitTo(String value)
	{
		if (transitTo != value && (transitTo == null || !transitTo.equals(value)))
		{
			String oldval = transitTo;
			transitTo = value;
			commitChange();
			fireChange(TRANSIT_TO_KEY, (Object) oldval, (Object) value);
			registerChange();
		}
	}

	public String getTransitTo()
	{
		return transitTo;
	}

	/**
	 * Compares by identity. The change event fires before the old value is unbound and the new one
	 * is bound to a lazily created PmListener. The six other PM setters below follow the same
	 * order.
	 */
	public void setPmStatus(PmStatus value)
	{
		if (pmStatus != value)
		{
			PmStatus oldval = pmStatus;
			pmStatus = value;
			commitChange();
			fireChange(PM_STATUS_KEY, oldval, value);
			registerChange();
			if (oldval != null)
			{
				oldval.removeReferencedBy(pmStatusBinding);
			}
			if (value != null)
			{
				if (pmStatusBinding == null)
					pmStatusBinding = new PmListener(this, PM_STATUS_KEY);
				value.addReferencedBy(pmStatusBinding);
			}
			else
			{
				pmStatusBinding = null;
			}
		}
	}

	public PmStatus getPmStatus()
	{
		return pmStatus;
	}

	public void setPmDifficulty(PmDifficulty value)
	{
		if (pmDifficulty != value)
		{
			PmDifficulty oldval = pmDifficulty;
			pmDifficulty = value;
			commitChange();
			fireChange(PM_DIFFICULTY_KEY, oldval, value);
			registerChange();
			if (oldval != null)
			{
				oldval.removeReferencedBy(pmDifficultyBinding);
			}
			if (value != null)
			{
				if (pmDifficultyBinding == null)
					pmDifficultyBinding = new PmListener(this, PM_DIFFICULTY_KEY);
				value.addReferencedBy(pmDifficultyBinding);

			}
			else
			{
				pmDifficultyBinding = null;
			}
		}
	}

	public PmDifficulty getPmDifficulty()
	{
		return pmDifficulty;
	}

	public void setPmPriority(PmPriority value)
	{
		if (pmPriority != value)
		{
			PmPriority oldval = pmPriority;
			pmPriority = value;
			commitChange();
			fireChange(PM_PRIORITY_KEY, oldval, value);
			registerChange();
			if (oldval != null)
			{
				oldval.removeReferencedBy(pmPriorityBinding);
			}
			if (value != null)
			{
				if (pmPriorityBinding == null)
					pmPriorityBinding = new PmListener(this, PM_PRIORITY_KEY);
				value.addReferencedBy(pmPriorityBinding);
			}
			else
			{
				pmPriorityBinding = null;
			}
		}
	}

	public PmPriority getPmPriority()
	{
		return pmPriority;
	}

	public void setPmVersion(PmVersion value)
	{
		if (pmVersion != value)
		{
			PmVersion oldval = pmVersion;
			pmVersion = value;
			commitChange();
			fireChange(PM_VERSION_KEY, oldval, value);
			registerChange();
			if (oldval != null)
			{
				oldval.removeReferencedBy(pmVersionBinding);
			}
			if (value != null)
			{
				if (pmVersionBinding == null)
					pmVersionBinding = new PmListener(this, PM_VERSION_KEY);
				value.addReferencedBy(pmVersionBinding);

			}
			else
			{
				pmVersionBinding = null;
			}
		}
	}

	public PmVersion getPmVersion()
	{
		return pmVersion;
	}

	public void setPmIteration(PmIteration value)
	{
		if (pmIteration != value)
		{
			PmIteration oldval = pmIteration;
			pmIteration = value;
			commitChange();
			fireChange(PM_ITERATION_KEY, oldval, value);
			registerChange();
			if (oldval != null)
			{
				oldval.removeReferencedBy(pmIterationBinding);
			}
			if (value != null)
			{
				if (pmIterationBinding == null)
					pmIterationBinding = new PmListener(this, PM_ITERATION_KEY);
				value.addReferencedBy(pmIterationBinding);

			}
			else
			{
				pmIterationBinding = null;
			}
		}
	}

	public PmIteration getPmIteration()
	{
		return pmIteration;
	}

	public void setPmPhase(PmPhase value)
	{
		if (pmPhase != value)
		{
			PmPhase oldval = pmPhase;
			pmPhase = value;
			commitChange();
			fireChange(PM_PHASE_KEY, oldval, value);
			registerChange();
			if (oldval != null)
			{
				oldval.removeReferencedBy(pmPhaseBinding);
			}
			if (value != null)
			{
				if (pmPhaseBinding == null)
					pmPhaseBinding = new PmListener(this, PM_PHASE_KEY);
				value.addReferencedBy(pmPhaseBinding);

			}
			else
			{
				pmPhaseBinding = null;
			}
		}
	}

	public PmPhase getPmPhase()
	{
		return pmPhase;
	}

	public void setPmDiscipline(PmDiscipline value)
	{
		if (pmDiscipline != value)
		{
			PmDiscipline oldval = pmDiscipline;
			pmDiscipline = value;
			commitChange();
			fireChange(PM_DISCIPLINE_KEY, oldval, value);
			registerChange();
			if (oldval != null)
			{
				oldval.removeReferencedBy(pmDisciplineBinding);
			}
			if (value != null)
			{
				if (pmDisciplineBinding == null)
					pmDisciplineBinding = new PmListener(this, PM_DISCIPLINE_KEY);
				value.addReferencedBy(pmDisciplineBinding);

			}
			else
			{
				pmDisciplineBinding = null;
			}
		}
	}

	public PmDiscipline getPmDiscipline()
	{
		return pmDiscipline;
	}

	/**
	 * Replaces the author captured from DefaultsProvider at construction. Null is accepted and
	 * counts as a change from a non-null value.
	 */
	public void setPmAuthor(String value)
	{
		if (pmAuthor != value && (pmAuthor == null || !pmAuthor.equals(value)))
		{
			String oldval = pmAuthor;
			pmAuthor = value;
			commitChange();
			fireChange(PM_AUTHOR_KEY, (Object) oldval, (Object) value);
			registerChange();
		}
	}

	public String getPmAuthor()
	{
		return pmAuthor;
	}

	public void setPmCreateDateTime(String value)
	{
		if (pmCreateDateTime != value && (pmCreateDateTime == null || !pmCreateDateTime.equals(value)))
		{
			String oldval = pmCreateDateTime;
			pmCreateDateTime = value;
			commitChange();
			fireChange(PM_CREATE_DATE_TIME_KEY, (Object) oldval, (Object) value);
			registerChange();
		}
	}

	public String getPmCreateDateTime()
	{
		return pmCreateDateTime;
	}

	public void setPmLastModified(String value)
	{
		if (pmLastModified != value && (pmLastModified == null || !pmLastModified.equals(value)))
		{
			String oldval = pmLastModified;
			pmLastModified = value;
			commitChange();
			// unlike the other setters, this one does not mark the element modified
			fireChange(PM_LAST_MODIFIED_KEY, (Object) oldval, (Object) value);
		}
	}

	public String getPmLastModified()
	{
		return pmLastModified;
	}

	public void setUserID(String value)
	{
		if (userID != value && (userID == null || !userID.equals(value)))
		{
			String oldval = userID;
			userID = value;
			commitChange();
			fireChange(USER_ID_KEY, (Object) oldval, (Object) value);
			registerChange();
			// ElementIdManager.refreshElement is called only when the value actually changed, and
			// only after the change has been committed, fired and registered.
			ElementIdManager.getInstance().refreshElement(this);
		}
	}

	public String getUserID()
	{
		return userID;
	}

	public void setUserIDLastNumericValue(int value)
	{
		if (userIDLastNumericValue != value)
		{
			int oldval = userIDLastNumericValue;
			userIDLastNumericValue = value;
			commitChange();
			fireChange(USER_ID_LAST_NUMERIC_VALUE_KEY, oldval, value);
			registerChange();
		}
	}

	public int getUserIDLastNumericValue()
	{
		return userIDLastNumericValue;
	}

	public void setCreateStatement(String value)
	{
		if (createStatement != value && (createStatement == null || !createStatement.equals(value)))
		{
			String oldval = createStatement;
			createStatement = value;
			commitChange();
			fireChange(CREATE_STATEMENT_KEY, (Object) oldval, (Object) value);
			registerChange();
		}
	}

	public String getCreateStatement()
	{
		return createStatement;
	}

	public void setSchema(String value)
	{
		if (schema != value && (schema == null || !schema.equals(value)))
		{
			String oldval = schema;
			schema = value;
			commitChange();
			fireChange(SCHEMA_KEY, (Object) oldval, (Object) value);
			registerChange();
		}
	}

	public String getSchema()
	{
		return schema;
	}

	/**
	 * Fires only when the integer actually changes; if it is set back to CONST_TWO, it is no
	 * longer written on save.
	 */
	public void setDataModel(int value)
	{
		if (dataModel != value)
		{
			int oldval = dataModel;
			dataModel = value;
			commitChange();
			fireChange(DATA_MODEL_KEY, oldval, value);
			registerChange();
		}
	}

	public int getDataModel()
	{
		return dataModel;
	}

}
