/*
 * Holds the state of one foreign-key model element: text and number properties, single linked
 * elements (the tagged-value container, the seven Pm* values and the referenced table) and five
 * element lists (stereotypes, comments, voices, references and columns). Each setter compares the
 * new value with the current one, stores it, then calls commitChange, fireChange and usually
 * registerChange; setters for linked elements also move a back-reference listener from the old
 * value to the new one. Role-keyed methods such as getProperty, setElementProperty and
 * setStringProperty dispatch on the role constants and pass any other name to the superclass.
 * buildSaveStateInner writes mostly non-default values, and loading is split: loadChildren reads
 * the children written with the true flag and loadExtras those written with false.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

// ================================
//  Class ForeignKey
// ================================

public class ForeignKey extends AbstractModelElement implements v.IForeignKey
{
	// ================================
	//  Constants
	// ================================

	public static final String STEREOTYPES = "stereotypes";
	/**
	 * Like STEREOTYPES above, each role name here serves three purposes: it is the key matched by
	 * the role-dispatch methods, the property name in events fired by the setters, and the child
	 * or attribute name written by buildSaveStateInner and read back by the load methods. Changing
	 * one string therefore changes the saved format as well as the event names.
	 */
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
	public static final String COLUMNS = "columns";
	public static final String REFERENCED_TABLE = "referencedTable";

	// ================================
	//  Fields
	// ================================

	private StereotypeList stereotypeContainer = null;
	/**
	 * Back-reference listener registered on every element of the stereotype list; it is obtained
	 * through getReferenceProperty when a non-empty list is installed, and reset to null when the
	 * list is cleared.
	 */
	private ChangeListener2 stereotypesListener;
	private TaggedValueList taggedValueContainer = null;
	private ChangeListener2 taggedValuesListener;
	/**
	 * -1 marks an unset score: it is the default given to the score descriptor, and
	 * buildSaveStateInner skips writing it.
	 */
	private int qualityScore = -1;
	private String qualityReason = null;
	private CommentList comments = null;
	private ChangeListener2 commentsListener;
	/**
	 * Factory stored by onChange and handed to the ElementCommand that getProperty builds for
	 * comments; it stays null until onChange supplies one, and the voices and references factories
	 * below work the same way.
	 */
	private ElementFactory5 commentsRef;
	/**
	 * Rich documentation text; while it is null, getDocumentation falls back to
	 * plainDocumentation.
	 */
	private String documentation;
	/**
	 * Starts as the empty string, which buildSaveStateInner treats as nothing to write, whereas
	 * null is written.
	 */
	private String plainDocumentation = "";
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
	 * Both values come from the shared DefaultsProvider when the object is created;
	 * buildSaveStateInner writes them without a null check.
	 */
	private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
	private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
	private String pmLastModified = null;
	private String userId = null;
	/**
	 * 0 means unset and is not written on save.
	 */
	private int userIdLastNumericValue = 0;
	private ColumnList columns = null;
	private ChangeListener2 columnsListener;
	/**
	 * Single linked table element, watched through a PmListener in the same way as the Pm* values.
	 */
	private ModelElement35 referencedTable = null;
	private ChangeListener2 referencedTableListener;

	// ================================
	//  Constructors
	// ================================

	public ForeignKey(ElementType type)
	{
		// The superclass is initialised with the element type first; the meta value is set after
		// that.
		super (type);
		setMetaValue("ForeignKey");
	}

	// ================================
	//  Stereotype list
	// ================================

	public void setStereotypeContainer(StereotypeList container)
	{
		// Always notifies; the two-argument form with notify set to false skips commitChange,
		// fireChange and registerChange, which is how lazy creation installs an empty list.
		setStereotypeContainer(container, true);
	} // end setStereotypeContainer

	public StereotypeList getStereotypeContainer()
	{
		// Creates an empty container on first access, so this getter never returns null.
		return getStereotypeContainer(true);
	} // end getStereotypeContainer

	/**
	 * Replaces the stereotype list: the listener is removed from each element of the old list and
	 * the old list is released, then the listener is added to each element of the new list and the
	 * new list is attached to this element under STEREOTYPES with flag false. There is no identity
	 * check, and the field is assigned before the old list is released. The comment, voice and
	 * reference setters follow the same steps, but they attach with true and also re-track each
	 * element.
	 */
	public void setStereotypeContainer(StereotypeList container, boolean notify)
	{
		StereotypeList oldValue = stereotypeContainer;

		stereotypeContainer = container;
		if (oldValue != null)
		{
			if (stereotypesListener != null)
			{
				// getElements may return null; the count then becomes 0, so the loop is skipped.
				ModelNode2[] objects = oldValue.getElements();
				int count = (objects == null ? 0 : objects.length);

				for (int i = 0; i < count; i++)
					objects[i].removeReferencedBy(stereotypesListener);
			} // end if
			// The old list is released only after its elements have stopped referencing this
			// element.
			oldValue.release();
		} // end if
		if (container != null)
		{
			ModelNode2[] objects = container.getElements();
			int count = (objects == null ? 0 : objects.length);

			// The listener is fetched only when the new list has elements; an empty list leaves
			// the listener as it was, which may be null.
			if (count > 0 && stereotypesListener == null)
				stereotypesListener = getReferenceProperty(STEREOTYPES);
			for (int i = 0; i < count; i++)
				objects[i].addReferencedBy(stereotypesListener);
			container.attach(this, STEREOTYPES, false);
		}
		else
			stereotypesListener = null;
		// With notify on, the events fire only after the whole swap, carrying the old and new
		// containers as values.
		if (notify)
		{
			commitChange();
			fireChange(STEREOTYPES, oldValue, container);
			registerChange();
		} // end if
	} // end setStereotypeContainer

	/**
	 * When the flag is true and no list exists, an empty StereotypeListImpl is installed without
	 * notification. When the flag is false, the field is returned as is and may be null.
	 */
	protected StereotypeList getStereotypeContainer(boolean container)
	{
		if (container && stereotypeContainer == null)
			setStereotypeContainer(new StereotypeListImpl(this), false);
		return stereotypeContainer;
	} // end getStereotypeContainer

	/**
	 * Builds a new descriptor on every call, chosen by role; unknown names go to the superclass.
	 * Asking for STEREOTYPES has a side effect: it creates the stereotype container if it is
	 * missing. The three ElementCommand roles receive whatever factory onChange last stored, which
	 * may be null.
	 */
	@Override
	public PropertyDescriptor getProperty(String name)
	{
		if (STEREOTYPES.equals(name))
		{
			return new ProxyValueHolder(this, STEREOTYPES, "Stereotypes", false, new String[] {"Stereotype"},
						   getStereotypeContainer(true));
		}
		else if (TAGGED_VALUES.equals(name))
		{
			return new TaggedValuesDescriptor(this, TAGGED_VALUES, "Tagged Values", true,
							   new String[] {"TaggedValueContainer"}, false);
		}
		else if (QUALITY_SCORE.equals(name))
		{
			// The default of -1 matches the field's unset value and the skip test in
			// buildSaveStateInner.
			return new IntPropertyDescriptor(this, QUALITY_SCORE, "Quality Score", true, -1);
		}
		else if (QUALITY_REASON.equals(name))
		{
			return new StringProperty(this, QUALITY_REASON, "Quality Reason", true, null);
		}
		else if (COMMENTS.equals(name))
		{
			return new ElementCommand(this, COMMENTS, "Comments", true, new String[] {"Comment"},
					   commentsRef);
		}
		else if (DOCUMENTATION.equals(name))
		{
			return new DocumentationProperty(this, DOCUMENTATION, "Documentation", true, null);
		}
		else if (VOICES.equals(name))
		{
			return new ElementCommand(this, VOICES, "Voices", true, new String[] {"Voice"}, voicesRef);
		}
		else if (REFERENCES.equals(name))
		{
			return new ElementCommand(this, REFERENCES, "References", true, new String[] {"Reference"},
					   referencesRef);
		}
		else if (TRANSIT_FROM.equals(name))
		{
			return new StringProperty(this, TRANSIT_FROM, "Transit From", true, null);
		}
		else if (TRANSIT_TO.equals(name))
		{
			return new StringProperty(this, TRANSIT_TO, "Transit To", true, null);
		}
		else if (PM_STATUS.equals(name))
		{
			return new EnumPropertyDescriptor(this, PM_STATUS, "Pm Status", true, new String[] {"PMStatus"});
		}
		else if (PM_DIFFICULTY.equals(name))
		{
			return new EnumPropertyDescriptor(this, PM_DIFFICULTY, "Pm Difficulty", true,
						   new String[] {"PMDifficulty"});
		}
		else if (PM_PRIORITY.equals(name))
		{
			return new EnumPropertyDescriptor(this, PM_PRIORITY, "Pm Priority", true, new String[] {"PMPriority"});
		}
		else if (PM_VERSION.equals(name))
		{
			return new EnumPropertyDescriptor(this, PM_VERSION, "Pm Version", true, new String[] {"PMVersion"});
		}
		else if (PM_ITERATION.equals(name))
		{
			return new EnumPropertyDescriptor(this, PM_ITERATION, "Pm Iteration", true, new String[] {"PMIteration"});
		}
		else if (PM_PHASE.equals(name))
		{
			return new EnumPropertyDescriptor(this, PM_PHASE, "Pm Phase", true, new String[] {"PMPhase"});
		}
		else if (PM_DISCIPLINE.equals(name))
		{
			return new EnumPropertyDescriptor(this, PM_DISCIPLINE, "Pm Discipline", true, new String[] {"PMDiscipline"});
		}
		else if (PM_AUTHOR.equals(name))
		{
			// The default values come from DefaultsProvider, the same source as the field
			// initialisers, so a new element already matches its descriptor default.
			return new StringProperty(this, PM_AUTHOR, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
		}
		else if (PM_CREATE_DATE_TIME.equals(name))
		{
			return new StringProperty(this, PM_CREATE_DATE_TIME, "Pm Create Date Time", true,
						   DefaultsProvider.getInstance().getCreateDateTime());
		}
		else if (PM_LAST_MODIFIED.equals(name))
		{
			return new StringProperty(this, PM_LAST_MODIFIED, "Pm Last Modified", true, null);
		}
		else if (USER_ID.equals(name))
		{
			return new StringProperty(this, USER_ID, "User ID", true, null);
		}
		else if (USER_ID_LAST_NUMERIC_VALUE.equals(name))
		{
			// The default of 0 matches the unset value that buildSaveStateInner skips.
			return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE, "User IDLast Numeric Value",
						   true, 0);
		}
		else if (COLUMNS.equals(name))
		{
			return new ClassifierFeature(this, COLUMNS, "Columns", true, new String[] {"Column"});
		}
		else if (REFERENCED_TABLE.equals(name))
		{
			// The referenced table uses the same EnumPropertyDescriptor type as the Pm* values,
			// with the type name Table.
			return new EnumPropertyDescriptor(this, REFERENCED_TABLE, "Referenced Table", true,
						   new String[] {"Table"});
		}
		else
			return super.getProperty(name);
	} // end describeProperty

	/**
	 * Returns the listener for a list role, creating and caching it on the first request; the list
	 * setters call this to get the listener they register on each element. Stereotypes and columns
	 * get a StereotypeListener; comments, voices and references get a CollectionListener.
	 * Single-element roles are not handled here and go to the superclass.
	 */
	@Override
	public ChangeListener2 getReferenceProperty(String name)
	{
		if (STEREOTYPES.equals(name))
		{
			if (stereotypesListener == null)
				stereotypesListener = new StereotypeListener(this, STEREOTYPES);
			return stereotypesListener;
		}
		else if (COMMENTS.equals(name))
		{
			if (commentsListener == null)
				commentsListener = new CollectionListener(this, COMMENTS);
			return commentsListener;
		}
		else if (VOICES.equals(name))
		{
			if (voicesListener == null)
				voicesListener = new CollectionListener(this, VOICES);
			return voicesListener;
		}
		else if (REFERENCES.equals(name))
		{
			if (referencesListener == null)
				referencesListener = new CollectionListener(this, REFERENCES);
			return referencesListener;
		}
		else if (COLUMNS.equals(name))
		{
			if (columnsListener == null)
				columnsListener = new StereotypeListener(this, COLUMNS);
			return columnsListener;
		}
		else
			return super.getReferenceProperty(name);
	} // end getPropertyListener

	// ================================
	//  Data I/O methods
	// ================================

	@Override
	protected XmlElement buildSaveStateInner(WriteContext context) throws IOException
	{
		// Superclass content is written first, then each property in a fixed order. Most
		// properties are skipped when they hold their default: null, -1 for the score or 0 for the
		// last numeric value.
		XmlElement element = super.buildSaveStateInner(context);

		// The last argument is true for tagged values, comments, voices and references, and false
		// for stereotypes, the Pm* values, columns and the referenced table. The same true/false
		// split is used on reading, where loadChildren reads the true group and loadExtras the
		// false group.
		if (stereotypeContainer != null)
			writeChild(element, context, STEREOTYPES, stereotypeContainer,false);
		if (taggedValueContainer != null)
			writeChild(element, context, TAGGED_VALUES, taggedValueContainer, true);
		if (qualityScore != -1)
			writeInt(element, QUALITY_SCORE, qualityScore);
		if (qualityReason != null)
			writeString(element, QUALITY_REASON, qualityReason);
		if (comments != null)
			writeChild(element, context, COMMENTS, comments, true);
		if (documentation != null)
			writeString(element, DOCUMENTATION, documentation);
		// Example: the initial "" is skipped, "text" is written, and null is also written, because
		// the test only skips the empty string.
		if (plainDocumentation == null || !plainDocumentation.equals(""))
			writeString(element, DOCUMENTATION+"_plain", plainDocumentation);
		if (voices != null)
			writeChild(element, context, VOICES, voices, true);
		if (references != null)
			writeChild(element, context, REFERENCES, references, true);
		if (transitFrom != null)
			writeString(element, TRANSIT_FROM, transitFrom);
		if (transitTo != null)
			writeString(element, TRANSIT_TO, transitTo);
		if (pmStatus != null)
			writeChild(element, context, PM_STATUS, pmStatus, false);
		if (pmDifficulty != null)
			writeChild(element, context, PM_DIFFICULTY, pmDifficulty, false);
		if (pmPriority != null)
			writeChild(element, context, PM_PRIORITY, pmPriority, false);
		if (pmVersion != null)
			writeChild(element, context, PM_VERSION, pmVersion, false);
		if (pmIteration != null)
			writeChild(element, context, PM_ITERATION, pmIteration, false);
		if (pmPhase != null)
			writeChild(element, context, PM_PHASE, pmPhase, false);
		if (pmDiscipline != null)
			writeChild(element, context, PM_DISCIPLINE, pmDiscipline, false);
		// Author and creation time are written without a null check, unlike the neighbouring
		// fields.
		writeString(element, PM_AUTHOR, pmAuthor);
		writeString(element, PM_CREATE_DATE_TIME, pmCreateDateTime);
		if (pmLastModified != null)
			writeString(element, PM_LAST_MODIFIED, pmLastModified);
		if (userId != null)
			writeString(element, USER_ID, userId);
		if (userIdLastNumericValue != 0)
			writeInt(element, USER_ID_LAST_NUMERIC_VALUE, userIdLastNumericValue);
		if (columns != null)
			writeChild(element, context, COLUMNS, columns, false);
		if (referencedTable != null)
			writeChild(element, context, REFERENCED_TABLE, referencedTable, false);

		return element;
	} // end writeProperties

	@Override
	protected void loadChildren(XmlElement element, ReadContext context, ReadOptions options)
			   throws IOException, ParseException
	{
		// Superclass children are loaded before this element's own values. Most reads pass the
		// current field value as the default argument; pmAuthor and pmCreateDateTime pass null
		// instead.
		super.loadChildren(element, context, options);

		ModelNode2[] objects;
		int i;
		int count;

		// The container is replaced only when a non-null list comes back, so a null result keeps
		// the current tagged-value container.
		TaggedValueList taggedValueList = (TaggedValueList)readChild(element, context, TAGGED_VALUES, taggedValueContainer,
												true, options);

		if (taggedValueList != null)
			setTaggedValueContainer(taggedValueList);
		setQualityScore(readInt(element, QUALITY_SCORE, qualityScore));
		setQualityReason(readString(element, QUALITY_REASON, qualityReason));
		// A null result clears the comment list. Otherwise a fresh empty CommentList is installed
		// with notification and the loaded elements are then added to it, so the setter's loop
		// over existing elements finds none.
		objects = readChildren(element, context, COMMENTS, (ModelNode2[]) null, true, options);
		if (objects == null)
			setCommentList((CommentList)null);
		else
		{
			count = objects.length;
			setCommentList(new CommentList());
			for (i = 0; i < count; i++)
				comments.add(objects[i]);
		} // end else
		// Rich and plain documentation are read separately, and each setter fires its own pair of
		// events.
		setDocumentation(readString(element, DOCUMENTATION, documentation));
		setPlainDocumentation(readString(element, DOCUMENTATION+"_plain", plainDocumentation));
		objects = readChildren(element, context, VOICES, (ModelNode2[]) null, true, options);
		if (objects == null)
			setVoiceList((VoiceList)null);
		else
		{
			count = objects.length;
			setVoiceList(new VoiceList());
			for (i = 0; i < count; i++)
				voices.add(objects[i]);
		} // end else
		objects = readChildren(element, context, REFERENCES, (ModelNode2[]) null, true, options);
		if (objects == null)
			setReferenceList((ReferenceList)null);
		else
		{
			count = objects.length;
			setReferenceList(new ReferenceList());
			for (i = 0; i < count; i++)
				references.add(objects[i]);
		} // end else
		setTransitFrom(readString(element, TRANSIT_FROM, transitFrom));
		setTransitTo(readString(element, TRANSIT_TO, transitTo));
		// Because null is the default argument here, a read that yields its default stores null
		// over the initial values from DefaultsProvider, and buildSaveStateInner still writes the
		// field afterwards.
		setPmAuthor(readString(element, PM_AUTHOR, (String)null));
		setPmCreateDateTime(readString(element, PM_CREATE_DATE_TIME, (String)null));
		setPmLastModified(readString(element, PM_LAST_MODIFIED, pmLastModified));
		setUserId(readString(element, USER_ID, userId));
		setUserIdLastNumericValue(readInt(element, USER_ID_LAST_NUMERIC_VALUE, userIdLastNumericValue));
	} // end readProperties

	@Override
	protected void loadExtras(XmlElement element, ReadContext context, ReadOptions options)
			   throws IOException, ParseException
	{
		// Runs after the superclass's loadExtras and reads the children saved with the false flag:
		// stereotypes, the seven Pm* values, columns and the referenced table.
		super.loadExtras(element, context, options);

		ModelNode2[] objects;
		int i;
		int count;

		// Same scheme as the comment list in loadChildren: null clears the stereotype container;
		// otherwise a new empty StereotypeListImpl is installed and the loaded elements are added
		// to it.
		objects = readChildren(element, context, STEREOTYPES, (ModelNode2[]) null, false, options);
		if (objects == null)
			setStereotypeContainer((StereotypeList)null);
		else
		{
			count = objects.length;
			setStereotypeContainer(new StereotypeListImpl(this));
			for (i = 0; i < count; i++)
				stereotypeContainer.add(objects[i]);
		} // end else
		// Each Pm* value is replaced only when a non-null child is returned; a null result leaves
		// the existing value and its listener in place.
		PmStatus pmStatus1 = (PmStatus)readChild(element, context, PM_STATUS, pmStatus, false, options);

		if (pmStatus1 != null)
			setPmStatus(pmStatus1);
		PmDifficulty pmDifficulty1 = (PmDifficulty)readChild(element, context, PM_DIFFICULTY, pmDifficulty, false,
									options);

		if (pmDifficulty1 != null)
			setPmDifficulty(pmDifficulty1);
		PmPriority pmPriority1 = (PmPriority)readChild(element, context, PM_PRIORITY, pmPriority, false, options);

		if (pmPriority1 != null)
			setPmPriority(pmPriority1);
		PmVersion pmVersion1 = (PmVersion)readChild(element, context, PM_VERSION, pmVersion, false, options);

		if (pmVersion1 != null)
			setPmVersion(pmVersion1);
		PmIteration pmIteration1 = (PmIteration)readChild(element, context, PM_ITERATION, pmIteration, false, options);

		if (pmIteration1 != null)
			setPmIteration(pmIteration1);
		PmPhase pmPhase1 = (PmPhase)readChild(element, context, PM_PHASE, pmPhase, false, options);

		if (pmPhase1 != null)
			setPmPhase(pmPhase1);
		PmDiscipline pmDiscipline1 = (PmDiscipline)readChild(element, context, PM_DISCIPLINE, pmDiscipline, false,
									options);

		if (pmDiscipline1 != null)
			setPmDiscipline(pmDiscipline1);
		// Columns load like the comment list: a null result clears the list, and otherwise an
		// empty ColumnList is installed before the elements are added.
		objects = readChildren(element, context, COLUMNS, (ModelNode2[]) null, false, options);
		if (objects == null)
			setColumnList((ColumnList)null);
		else
		{
			count = objects.length;
			setColumnList(new ColumnList());
			for (i = 0; i < count; i++)
				columns.add(objects[i]);
		} // end else
		// As with the Pm* values, a null result keeps the current referenced table.
		ModelElement35 o = (ModelElement35)readChild(element, context, REFERENCED_TABLE, referencedTable, false, options);

		if (o != null)
			setReferencedTable(o);
	} // end readReferences

	// ================================
	//  List of children methods
	// ================================

	@Override
	public boolean setCollectionProperty(String role, ElementReference holder)
	{
		// Installs a list for a role from a holder, which is cast to ElementList3, so any other
		// non-null type throws ClassCastException. For comments, voices, references and columns, a
		// null holder clears the list. Returns true when the role was handled here.
		if (STEREOTYPES.equals(role))
		{
			setStereotypeContainer(new StereotypeListImpl(this, (ElementList3)holder));
			return true;
		}
		else if (COMMENTS.equals(role))
		{
			setCommentList(holder == null ? null : new CommentList((ElementList3)holder));
			return true;
		}
		else if (VOICES.equals(role))
		{
			setVoiceList(holder == null ? null : new VoiceList((ElementList3)holder));
			return true;
		}
		else if (REFERENCES.equals(role))
		{
			setReferenceList(holder == null ? null : new ReferenceList((ElementList3)holder));
			return true;
		}
		else if (COLUMNS.equals(role))
		{
			setColumnList(holder == null ? null : new ColumnList((ElementList3)holder));
			return true;
		}
		else
			return super.setCollectionProperty(role, holder);
	} // end setElementHolder

	@Override
	public ElementReference getCollectionProperty(String role)
	{
		// Uses the public getters, which create an empty list on demand, so a role handled here
		// never yields null.
		if (STEREOTYPES.equals(role))
			return getStereotypeContainer();
		else if (COMMENTS.equals(role))
			return getComments();
		else if (VOICES.equals(role))
			return getVoiceList();
		else if (REFERENCES.equals(role))
			return getReferenceList();
		else if (COLUMNS.equals(role))
			return getColumnList();
		else
			return super.getCollectionProperty(role);
	} // end getElementRef

	// ================================
	//  Single child methods
	// ================================

	@Override
	public boolean setElementProperty(String role, ModelNode2 child)
	{
		// Each role goes through its setter, so listener swaps and events are handled there. The
		// child is cast to the role's type; a mismatch throws ClassCastException, while null
		// clears the value.
		if (TAGGED_VALUES.equals(role))
		{
			setTaggedValueContainer((TaggedValueList)child);
			return true;
		}
		else if (PM_STATUS.equals(role))
		{
			setPmStatus((PmStatus)child);
			return true;
		}
		else if (PM_DIFFICULTY.equals(role))
		{
			setPmDifficulty((PmDifficulty)child);
			return true;
		}
		else if (PM_PRIORITY.equals(role))
		{
			setPmPriority((PmPriority)child);
			return true;
		}
		else if (PM_VERSION.equals(role))
		{
			setPmVersion((PmVersion)child);
			return true;
		}
		else if (PM_ITERATION.equals(role))
		{
			setPmIteration((PmIteration)child);
			return true;
		}
		else if (PM_PHASE.equals(role))
		{
			setPmPhase((PmPhase)child);
			return true;
		}
		else if (PM_DISCIPLINE.equals(role))
		{
			setPmDiscipline((PmDiscipline)child);
			return true;
		}
		else if (REFERENCED_TABLE.equals(role))
		{
			setReferencedTable((ModelElement35)child);
			return true;
		}
		else
			return super.setElementProperty(role, child);
	} // end setChild

	@Override
	public ModelNode2 getElementProperty(String role)
	{
		// Plain field reads: unlike the list getters, these return null when nothing is set.
		if (TAGGED_VALUES.equals(role))
			return getTaggedValueContainer();
		else if (PM_STATUS.equals(role))
			return getPmStatus();
		else if (PM_DIFFICULTY.equals(role))
			return getPmDifficulty();
		else if (PM_PRIORITY.equals(role))
			return getPmPriority();
		else if (PM_VERSION.equals(role))
			return getPmVersion();
		else if (PM_ITERATION.equals(role))
			return getPmIteration();
		else if (PM_PHASE.equals(role))
			return getPmPhase();
		else if (PM_DISCIPLINE.equals(role))
			return getPmDiscipline();
		else if (REFERENCED_TABLE.equals(role))
			return getReferencedTable();
		else
			return super.getElementProperty(role);
	} // end getChild

	// ================================
	//  Alternate single child methods
	// ================================

	@Override
	public boolean addElementProperty(String role, ModelNode2 child)
	{
		// Tagged values are the only role on this alternate path, and it behaves exactly like
		// setElementProperty for that role.
		if (TAGGED_VALUES.equals(role))
		{
			setTaggedValueContainer((TaggedValueList)child);
			return true;
		}
		else
			return super.addElementProperty(role, child);
	} // end setChildAlt

	@Override
	public ModelNode2 getElementRef(String role)
	{
		// Returns the tagged-value container as stored, possibly null, with no lazy creation.
		if (TAGGED_VALUES.equals(role))
			return getTaggedValueContainer();
		else
			return super.getElementRef(role);
	} // end getChildAlt

	// ================================
	//  Other methods
	// ================================

	@Override
	protected boolean isLocalOnly()
	{
		// Returns true as soon as any element of the reference, voice or comment lists, or the
		// tagged-value container itself, reports isOwnedByDiagram; otherwise the superclass
		// decides. The fields are read directly, so lists that do not exist are skipped and not
		// created. Stereotypes, columns, the Pm* values and the referenced table are not checked.
		Iterator iterator;
		ModelElement35 element;

		if (references != null)
		{
			iterator = references.iterator();

			while (iterator.hasNext())
			{
				// Each element is cast to ModelElement35, so an element of another type throws
				// ClassCastException.
				element = (ModelElement35)iterator.next();
				if (element.isOwnedByDiagram())
					return true;
			} // end while
		} // end if
		if (voices != null)
		{
			iterator = voices.iterator();

			while (iterator.hasNext())
			{
				element = (ModelElement35)iterator.next();
				if (element.isOwnedByDiagram())
					return true;
			} // end while
		} // end if
		if (comments != null)
		{
			iterator = comments.iterator();

			while (iterator.hasNext())
			{
				element = (ModelElement35)iterator.next();
				if (element.isOwnedByDiagram())
					return true;
			} // end while
		} // end if
		if (taggedValueContainer != null && taggedValueContainer.isOwnedByDiagram())
			return true;
		return super.isLocalOnly();
	} // end isLocalOnly

	// ================================
	//  Simple property methods
	// ================================

	@Override
	public boolean setIntProperty(String role, int value)
	{
		// Returns true when the role was handled here; any other role is left to the superclass.
		if (QUALITY_SCORE.equals(role))
		{
			setQualityScore(value);
			return true;
		}
		else if (USER_ID_LAST_NUMERIC_VALUE.equals(role))
		{
			setUserIdLastNumericValue(value);
			return true;
		}
		else
			return super.setIntProperty(role, value);
	} // end setIntProperty

	@Override
	public int getIntProperty(String role)
	{
		if (QUALITY_SCORE.equals(role))
			return getQualityScore();
		else if (USER_ID_LAST_NUMERIC_VALUE.equals(role))
			return getUserIdLastNumericValue();
		else
			return super.getIntProperty(role);
	} // end getIntProperty

	@Override
	public String getPropertyValue(String role)
	{
		// Numbers come back as decimal text; for example, the unset score gives "-1".
		// DOCUMENTATION returns the plain text, not the rich form.
		if (QUALITY_SCORE.equals(role))
			return String.valueOf(getQualityScore());
		else if (QUALITY_REASON.equals(role))
			return getQualityReason();
		else if (DOCUMENTATION.equals(role))
			return getPlainDocumentation();
		else if (TRANSIT_FROM.equals(role))
			return getTransitFrom();
		else if (TRANSIT_TO.equals(role))
			return getTransitTo();
		else if (PM_AUTHOR.equals(role))
			return getPmAuthor();
		else if (PM_CREATE_DATE_TIME.equals(role))
			return getPmCreateDateTime();
		else if (PM_LAST_MODIFIED.equals(role))
			return getPmLastModified();
		else if (USER_ID.equals(role))
			return getUserId();
		else if (USER_ID_LAST_NUMERIC_VALUE.equals(role))
			return String.valueOf(getUserIdLastNumericValue());
		else
			return super.getPropertyValue(role);
	} // end getStringProperty

	@Override
	public boolean setStringProperty(String role, String value)
	{
		// The two integer roles are not handled here, so setting them as text falls through to the
		// superclass.
		if (QUALITY_REASON.equals(role))
		{
			setQualityReason(value);
			return true;
		}
		else if (DOCUMENTATION.equals(role))
		{
			// Sets only the plain text. setHtmlStringProperty sets the rich text instead.
			setPlainDocumentation(value);
			return true;
		}
		else if (TRANSIT_FROM.equals(role))
		{
			setTransitFrom(value);
			return true;
		}
		else if (TRANSIT_TO.equals(role))
		{
			setTransitTo(value);
			return true;
		}
		else if (PM_AUTHOR.equals(role))
		{
			setPmAuthor(value);
			return true;
		}
		else if (PM_CREATE_DATE_TIME.equals(role))
		{
			setPmCreateDateTime(value);
			return true;
		}
		else if (PM_LAST_MODIFIED.equals(role))
		{
			setPmLastModified(value);
			return true;
		}
		else if (USER_ID.equals(role))
		{
			setUserId(value);
			return true;
		}
		else
			return super.setStringProperty(role, value);
	} // end setStringProperty

	// ================================
	//  Element reference list methods
	// ================================

	@Override
	public boolean addCollectionProperty(String role, ElementReference holder)
	{
		// Handles comments, voices and references the same way as setCollectionProperty;
		// stereotypes and columns are not handled here and fall through to the superclass.
		if (COMMENTS.equals(role))
		{
			setCommentList(holder == null ? null : new CommentList((ElementList3)holder));
			return true;
		}
		else if (VOICES.equals(role))
		{
			setVoiceList(holder == null ? null : new VoiceList((ElementList3)holder));
			return true;
		}
		else if (REFERENCES.equals(role))
		{
			setReferenceList(holder == null ? null : new ReferenceList((ElementList3)holder));
			return true;
		}
		else
			return super.addCollectionProperty(role, holder);
	} // end setElementRefProperty

	@Override
	public ElementReference getListProperty(String role)
	{
		// Returns the same lazily created lists as getCollectionProperty for these three roles.
		if (COMMENTS.equals(role))
			return getComments();
		else if (VOICES.equals(role))
			return getVoiceList();
		else if (REFERENCES.equals(role))
			return getReferenceList();
		else
			return super.getListProperty(role);
	} // end getElementRefProperty

	// ================================
	//  Reference methods
	// ================================

	@Override
	public void onChange(String role, ElementFactory5 ref)
	{
		// Stores the factory for a list role. getProperty passes the stored factory to each new
		// ElementCommand, so a later call here affects only descriptors created after it.
		if (COMMENTS.equals(role))
			commentsRef = ref;
		else if (VOICES.equals(role))
			voicesRef = ref;
		else if (REFERENCES.equals(role))
			referencesRef = ref;
		else
			super.onChange(role, ref);
	} // end setListReference

	// ================================
	//  Documentation text methods
	// ================================

	@Override
	public boolean setStringPropertyB(String role, String text)
	{
		// The rich counterpart of setStringProperty for DOCUMENTATION: this stores the rich field,
		// not the plain text.
		if (DOCUMENTATION.equals(role))
		{
			setDocumentation(text);
			return true;
		}
		else
			return super.setStringPropertyB(role, text);
	} // end setHtmlStringProperty

	@Override
	public String getStringPropertyFlag(String role, boolean convert)
	{
		// convert is passed on to getDocumentation(boolean), which decides whether plain text is
		// converted to HTML.
		if (DOCUMENTATION.equals(role))
			return getDocumentation(convert);
		else
			return super.getStringPropertyFlag(role, convert);
	} // end getStringPropertyFlag

	// ================================
	//  Element field methods
	// ================================

	public void setTaggedValueContainer(TaggedValueList container)
	{
		// Uses an identity comparison, so passing the same container does nothing. Unlike the list
		// setters, it has no notify flag, and the change event fires before the listener moves
		// from the old container to the new one.
		if (taggedValueContainer != container)
		{
			TaggedValueList oldValue = taggedValueContainer;

			taggedValueContainer = container;
			commitChange();
			fireChange(TAGGED_VALUES, oldValue, container);
			registerChange();
			if (oldValue != null)
				oldValue.removeReferencedBy(taggedValuesListener);
			if (container != null)
			{
				if (taggedValuesListener == null)
					taggedValuesListener = new TaggedValueListener(this, TAGGED_VALUES);
				container.addReferencedBy(taggedValuesListener);
				// When the new container already has a change tracker, the container is tracked
				// again and the tracker is set back on it.
				ChangeTracker tracker = container.getChangeTracker();

				if (tracker != null)
				{
					tracker.track(container, false);
					container.setChangeTracker(tracker);
				} // end if
			}
			else
				taggedValuesListener = null;
		} // end if
	} // end setTaggedValueContainer

	public TaggedValueList getTaggedValueContainer()
	{
		return taggedValueContainer;
	} // end getTaggedValueContainer

	public void setQualityScore(int score)
	{
		// Plain int comparison, so setting 5 twice fires only one event.
		if (qualityScore != score)
		{
			int oldValue = qualityScore;

			qualityScore = score;
			commitChange();
			fireChange(QUALITY_SCORE, oldValue, score);
			registerChange();
		} // end if
	} // end setQualityScore

	public int getQualityScore()
	{
		return qualityScore;
	} // end getQualityScore

	public void setQualityReason(String reason)
	{
		// Null-safe equality test. The first clause rules out null to null and the same instance;
		// the second compares contents when the current value is not null. Examples: null to null
		// and "a" to an equal "a" both skip, while null to "a" and "a" to null both fire.
		if (qualityReason != reason && (qualityReason == null || !qualityReason.equals(reason)))
		{
			String oldValue = qualityReason;

			qualityReason = reason;
			commitChange();
			fireChange(QUALITY_REASON, (Object)oldValue, (Object)reason);
			registerChange();
		} // end if
	} // end setQualityReason

	public String getQualityReason()
	{
		return qualityReason;
	} // end getQualityReason

	public void setCommentList(CommentList comments)
	{
		setCommentList(comments, true);
	} // end setCommentList

	/**
	 * Creates an empty comment list on first access, without an event.
	 */
	public CommentList getComments()
	{
		return getCommentList(true);
	} // end getCommentList

	/**
	 * Same steps as setStereotypeContainer, plus one more: each element that already has a change
	 * tracker is tracked again while its view subscriptions are kept.
	 */
	public void setCommentList(CommentList comments, boolean notify)
	{
		CommentList oldValue = this.comments;

		this.comments = comments;
		if (oldValue != null)
		{
			if (commentsListener != null)
			{
				ModelNode2[] objects = oldValue.getElements();
				int count = (objects == null ? 0 : objects.length);

				for (int i = 0; i < count; i++)
					objects[i].removeReferencedBy(commentsListener);
			} // end if
			oldValue.release();
		} // end if
		if (comments != null)
		{
			ModelNode2[] objects = comments.getElements();
			int count = (objects == null ? 0 : objects.length);

			// As with stereotypes, the listener is fetched only when the new list has elements.
			if (count > 0 && commentsListener == null)
				commentsListener = getReferenceProperty(COMMENTS);
			for (int i = 0; i < count; i++)
			{
				objects[i].addReferencedBy(commentsListener);
				ChangeTracker tracker = objects[i].getChangeTracker();

				if (tracker != null)
				{
					Subscription[] subscriptions = null;

					// Re-attach the tracker, then restore the element's previous subscriptions
					try
					{
						subscriptions = objects[i].getModelViewArray();
						tracker.track(objects[i], false);
						objects[i].setChangeTracker(tracker);
					} // end try
					finally
					{
						// The finally block runs even if track or setChangeTracker throws, so the
						// views captured before tracking are restored either way. If
						// getModelViewArray returned null, nothing is cleared or restored.
						if (subscriptions != null)
						{
							objects[i].clearViewsNoCheck();
							for (int j = 0; j < subscriptions.length; j++)
								objects[i].addModelView(subscriptions[j]);
						} // end if
					} // end finally
				} // end if
			} // end for
			// Attached with flag true, like the voice and reference lists; stereotypes and columns
			// attach with false.
			comments.attach(this, COMMENTS, true);
		}
		else
			commentsListener = null;
		if (notify)
		{
			commitChange();
			fireChange(COMMENTS, oldValue, comments);
			registerChange();
		} // end if
	} // end setCommentList

	/**
	 * With the flag true, a missing list is replaced by an empty CommentList without notification;
	 * with false, the field may come back null.
	 */
	protected CommentList getCommentList(boolean container)
	{
		if (container && comments == null)
			setCommentList(new CommentList(), false);
		return comments;
	} // end getCommentList

	public void setDocumentation(String documentation)
	{
		// Same null-safe comparison as setQualityReason.
		if (this.documentation != documentation && (this.documentation == null || !this.documentation.equals(documentation)))
		{
			String oldValue = this.documentation;

			this.documentation = documentation;
			commitChange();
			fireChange(DOCUMENTATION, (Object)oldValue, (Object)documentation);
			registerChange();
			// Both documentation setters fire this htmlDocumentation event, with false as the old
			// value and true as the new one, after their DOCUMENTATION event. Both also use the
			// DOCUMENTATION role, so listeners cannot tell from the role alone which text changed.
			fireChange("htmlDocumentation", false, true);
		} // end if
	} // end setDocumentation

	public String getDocumentation()
	{
		return getDocumentation(true);
	} // end getDocumentation

	/**
	 * Example: with documentation null and plain text "a < b", this returns TextUtils.toHtml("a <
	 * b") when convert is true and "a < b" itself when false. Once rich documentation is set, it
	 * is returned whatever convert is.
	 */
	public String getDocumentation(boolean convert)
	{
		if (documentation != null)
			return documentation;
		if (convert)
			return TextUtils.toHtml(plainDocumentation);
		else
			return plainDocumentation;
	} // end getDocumentation

	public void setPlainDocumentation(String plainDocumentation)
	{
		if (this.plainDocumentation != plainDocumentation && (this.plainDocumentation == null || !this.plainDocumentation.equals(plainDocumentation)))
		{
			String oldValue = this.plainDocumentation;

			// The rich documentation field is left untouched, so while it is non-null,
			// getDocumentation keeps returning it instead of this text.
			this.plainDocumentation = plainDocumentation;
			commitChange();
			fireChange(DOCUMENTATION, (Object)oldValue, (Object)plainDocumentation);
			registerChange();
			fireChange("htmlDocumentation", false, true);
		} // end if
	} // end setPlainDocumentation

	public String getPlainDocumentation()
	{
		return plainDocumentation;
	} // end getPlainDocumentation

	public void setVoiceList(VoiceList voices)
	{
		setVoiceList(voices, true);
	} // end setVoiceList

	public VoiceList getVoiceList()
	{
		return getVoiceList(true);
	} // end getVoiceList

	/**
	 * Same steps as setCommentList, applied to the voice list and the voices listener.
	 */
	public void setVoiceList(VoiceList voices, boolean notify)
	{
		VoiceList oldValue = this.voices;

		this.voices = voices;
		if (oldValue != null)
		{
			if (voicesListener != null)
			{
				ModelNode2[] objects = oldValue.getElements();
				int count = (objects == null ? 0 : objects.length);

				for (int i = 0; i < count; i++)
					objects[i].removeReferencedBy(voicesListener);
			} // end if
			oldValue.release();
		} // end if
		if (voices != null)
		{
			ModelNode2[] objects = voices.getElements();
			int count = (objects == null ? 0 : objects.length);

			if (count > 0 && voicesListener == null)
				voicesListener = getReferenceProperty(VOICES);
			for (int i = 0; i < count; i++)
			{
				objects[i].addReferencedBy(voicesListener);
				ChangeTracker tracker = objects[i].getChangeTracker();

				if (tracker != null)
				{
					Subscription[] subscriptions = null;

					try
					{
						subscriptions = objects[i].getModelViewArray();
						tracker.track(objects[i], false);
						objects[i].setChangeTracker(tracker);
					} // end try
					finally
					{
						if (subscriptions != null)
						{
							objects[i].clearViewsNoCheck();
							for (int j = 0; j < subscriptions.length; j++)
								objects[i].addModelView(subscriptions[j]);
						} // end if
					} // end finally
				} // end if
			} // end for
			voices.attach(this, VOICES, true);
		}
		else
			voicesListener = null;
		if (notify)
		{
			commitChange();
			fireChange(VOICES, oldValue, voices);
			registerChange();
		} // end if
	} // end setVoiceList

	/**
	 * Lazy creation as for comments: a missing list becomes an empty VoiceList without
	 * notification.
	 */
	protected VoiceList getVoiceList(boolean container)
	{
		if (container && voices == null)
			setVoiceList(new VoiceList(), false);
		return voices;
	} // end getVoiceList

	public void setReferenceList(ReferenceList references)
	{
		setReferenceList(references, true);
	} // end setReferenceList

	public ReferenceList getReferenceList()
	{
		return getReferenceList(true);
	} // end getReferenceList

	/**
	 * Same steps as setCommentList, applied to the reference list and the references listener.
	 */
	public void setReferenceList(ReferenceList references, boolean notify)
	{
		ReferenceList oldValue = this.references;

		this.references = references;
		if (oldValue != null)
		{
			if (referencesListener != null)
			{
				ModelNode2[] objects = oldValue.getElements();
				int count = (objects == null ? 0 : objects.length);

				for (int i = 0; i < count; i++)
					objects[i].removeReferencedBy(referencesListener);
			} // end if
			oldValue.release();
		} // end if
		if (references != null)
		{
			ModelNode2[] objects = references.getElements();
			int count = (objects == null ? 0 : objects.length);

			if (count > 0 && referencesListener == null)
				referencesListener = getReferenceProperty(REFERENCES);
			for (int i = 0; i < count; i++)
			{
				objects[i].addReferencedBy(referencesListener);
				ChangeTracker tracker = objects[i].getChangeTracker();

				if (tracker != null)
				{
					Subscription[] subscriptions = null;

					try
					{
						subscriptions = objects[i].getModelViewArray();
						tracker.track(objects[i], false);
						objects[i].setChangeTracker(tracker);
					} // end try
					finally
					{
						if (subscriptions != null)
						{
							objects[i].clearViewsNoCheck();
							for (int j = 0; j < subscriptions.length; j++)
								objects[i].addModelView(subscriptions[j]);
						} // end if
					} // end finally
				} // end if
			} // end for
			references.attach(this, REFERENCES, true);
		}
		else
			referencesListener = null;
		if (notify)
		{
			commitChange();
			fireChange(REFERENCES, oldValue, references);
			registerChange();
		} // end if
	} // end setReferenceList

	/**
	 * Lazy creation as for comments: a missing list becomes an empty ReferenceList without
	 * notification.
	 */
	protected ReferenceList getReferenceList(boolean container)
	{
		if (container && references == null)
			setReferenceList(new ReferenceList(), false);
		return references;
	} // end getReferenceList

	public void setTransitFrom(String transitFrom)
	{
		// Same null-safe comparison as setQualityReason; setTransitTo below uses it too.
		if (this.transitFrom != transitFrom && (this.transitFrom == null || !this.transitFrom.equals(transitFrom)))
		{
			String oldValue = this.transitFrom;

			this.transitFrom = transitFrom;
			commitChange();
			fireChange(TRANSIT_FROM, (Object)oldValue, (Object)transitFrom);
			registerChange();
		} // end if
	} // end setTransitFrom

	public String getTransitFrom()
	{
		return transitFrom;
	} // end getTransitFrom

	public void setTransitTo(String transitTo)
	{
		if (this.transitTo != transitTo && (this.transitTo == null || !this.transitTo.equals(transitTo)))
		{
			String oldValue = this.transitTo;

			this.transitTo = transitTo;
			commitChange();
			fireChange(TRANSIT_TO, (Object)oldValue, (Object)transitTo);
			registerChange();
		} // end if
	} // end setTransitTo

	public String getTransitTo()
	{
		return transitTo;
	} // end getTransitTo

	/**
	 * Uses an identity comparison; the event fires first, then the PmListener moves from the old
	 * value to the new one. Clearing the value drops the listener, so a later value gets a fresh
	 * PmListener.
	 */
	public void setPmStatus(PmStatus pmStatus)
	{
		if (this.pmStatus != pmStatus)
		{
			PmStatus oldValue = this.pmStatus;

			this.pmStatus = pmStatus;
			commitChange();
			fireChange(PM_STATUS, oldValue, pmStatus);
			registerChange();
			if (oldValue != null)
				oldValue.removeReferencedBy(pmStatusListener);
			if (pmStatus != null)
			{
				if (pmStatusListener == null)
					pmStatusListener = new PmListener(this, PM_STATUS);
				pmStatus.addReferencedBy(pmStatusListener);
			}
			else
				pmStatusListener = null;
		} // end if
	} // end setPmStatus

	public PmStatus getPmStatus()
	{
		return pmStatus;
	} // end getPmStatus

	/**
	 * Same pattern as setPmStatus; the priority, version, iteration, phase and discipline setters
	 * below also follow it, each with its own listener field.
	 */
	public void setPmDifficulty(PmDifficulty pmDifficulty)
	{
		if (this.pmDifficulty != pmDifficulty)
		{
			PmDifficulty oldValue = this.pmDifficulty;

			this.pmDifficulty = pmDifficulty;
			commitChange();
			fireChange(PM_DIFFICULTY, oldValue, pmDifficulty);
			registerChange();
			if (oldValue != null)
				oldValue.removeReferencedBy(pmDifficultyListener);
			if (pmDifficulty != null)
			{
				if (pmDifficultyListener == null)
					pmDifficultyListener = new PmListener(this, PM_DIFFICULTY);
				pmDifficulty.addReferencedBy(pmDifficultyListener);
			}
			else
				pmDifficultyListener = null;
		} // end if
	} // end setPmDifficulty

	public PmDifficulty getPmDifficulty()
	{
		return pmDifficulty;
	} // end getPmDifficulty

	public void setPmPriority(PmPriority pmPriority)
	{
		if (this.pmPriority != pmPriority)
		{
			PmPriority oldValue = this.pmPriority;

			this.pmPriority = pmPriority;
			commitChange();
			fireChange(PM_PRIORITY, oldValue, pmPriority);
			registerChange();
			if (oldValue != null)
				oldValue.removeReferencedBy(pmPriorityListener);
			if (pmPriority != null)
			{
				if (pmPriorityListener == null)
					pmPriorityListener = new PmListener(this, PM_PRIORITY);
				pmPriority.addReferencedBy(pmPriorityListener);
			}
			else
				pmPriorityListener = null;
		} // end if
	} // end setPmPriority

	public PmPriority getPmPriority()
	{
		return pmPriority;
	} // end getPmPriority

	public void setPmVersion(PmVersion pmVersion)
	{
		if (this.pmVersion != pmVersion)
		{
			PmVersion oldValue = this.pmVersion;

			this.pmVersion = pmVersion;
			commitChange();
			fireChange(PM_VERSION, oldValue, pmVersion);
			registerChange();
			if (oldValue != null)
				oldValue.removeReferencedBy(pmVersionListener);
			if (pmVersion != null)
			{
				if (pmVersionListener == null)
					pmVersionListener = new PmListener(this, PM_VERSION);
				pmVersion.addReferencedBy(pmVersionListener);
			}
			else
				pmVersionListener = null;
		} // end if
	} // end setPmVersion

	public PmVersion getPmVersion()
	{
		return pmVersion;
	} // end getPmVersion

	public void setPmIteration(PmIteration pmIteration)
	{
		if (this.pmIteration != pmIteration)
		{
			PmIteration oldValue = this.pmIteration;

			this.pmIteration = pmIteration;
			commitChange();
			fireChange(PM_ITERATION, oldValue, pmIteration);
			registerChange();
			if (oldValue != null)
				oldValue.removeReferencedBy(pmIterationListener);
			if (pmIteration != null)
			{
				if (pmIterationListener == null)
					pmIterationListener = new PmListener(this, PM_ITERATION);
				pmIteration.addReferencedBy(pmIterationListener);
			}
			else
				pmIterationListener = null;
		} // end if
	} // end setPmIteration

	public PmIteration getPmIteration()
	{
		return pmIteration;
	} // end getPmIteration

	public void setPmPhase(PmPhase pmPhase)
	{
		if (this.pmPhase != pmPhase)
		{
			PmPhase oldValue = this.pmPhase;

			this.pmPhase = pmPhase;
			commitChange();
			fireChange(PM_PHASE, oldValue, pmPhase);
			registerChange();
			if (oldValue != null)
				oldValue.removeReferencedBy(pmPhaseListener);
			if (pmPhase != null)
			{
				if (pmPhaseListener == null)
					pmPhaseListener = new PmListener(this, PM_PHASE);
				pmPhase.addReferencedBy(pmPhaseListener);
			}
			else
				pmPhaseListener = null;
		} // end if
	} // end setPmPhase

	public PmPhase getPmPhase()
	{
		return pmPhase;
	} // end getPmPhase

	public void setPmDiscipline(PmDiscipline pmDiscipline)
	{
		if (this.pmDiscipline != pmDiscipline)
		{
			PmDiscipline oldValue = this.pmDiscipline;

			this.pmDiscipline = pmDiscipline;
			commitChange();
			fireChange(PM_DISCIPLINE, oldValue, pmDiscipline);
			registerChange();
			if (oldValue != null)
				oldValue.removeReferencedBy(pmDisciplineListener);
			if (pmDiscipline != null)
			{
				if (pmDisciplineListener == null)
					pmDisciplineListener = new PmListener(this, PM_DISCIPLINE);
				pmDiscipline.addReferencedBy(pmDisciplineListener);
			}
			else
				pmDisciplineListener = null;
		} // end if
	} // end setPmDiscipline

	public PmDiscipline getPmDiscipline()
	{
		return pmDiscipline;
	} // end getPmDiscipline

	public void setPmAuthor(String pmAuthor)
	{
		// A null argument is accepted and stored, and buildSaveStateInner still writes the field.
		if (this.pmAuthor != pmAuthor && (this.pmAuthor == null || !this.pmAuthor.equals(pmAuthor)))
		{
			String oldValue = this.pmAuthor;

			this.pmAuthor = pmAuthor;
			commitChange();
			fireChange(PM_AUTHOR, (Object)oldValue, (Object)pmAuthor);
			registerChange();
		} // end if
	} // end setPmAuthor

	public String getPmAuthor()
	{
		return pmAuthor;
	} // end getPmAuthor

	public void setPmCreateDateTime(String pmCreateDateTime)
	{
		// Same null-safe comparison and events as setPmAuthor; null is accepted here too.
		if (this.pmCreateDateTime != pmCreateDateTime && (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(pmCreateDateTime)))
		{
			String oldValue = this.pmCreateDateTime;

			this.pmCreateDateTime = pmCreateDateTime;
			commitChange();
			fireChange(PM_CREATE_DATE_TIME, (Object)oldValue, (Object)pmCreateDateTime);
			registerChange();
		} // end if
	} // end setPmCreateDateTime

	public String getPmCreateDateTime()
	{
		return pmCreateDateTime;
	} // end getPmCreateDateTime

	public void setPmLastModified(String pmLastModified)
	{
		// Same null-safe comparison as the other text setters.
		if (this.pmLastModified != pmLastModified && (this.pmLastModified == null || !this.pmLastModified.equals(pmLastModified)))
		{
			String oldValue = this.pmLastModified;

			this.pmLastModified = pmLastModified;
			commitChange();
			// Unlike the other setters, this one does not call registerChange()
			fireChange(PM_LAST_MODIFIED, (Object)oldValue, (Object)pmLastModified);
		} // end if
	} // end setPmLastModified

	public String getPmLastModified()
	{
		return pmLastModified;
	} // end getPmLastModified

	public void setUserId(String userId)
	{
		// After the events, ElementIdManager is asked to refresh this element, so every change of
		// the ID reaches it, including a change to null.
		if (this.userId != userId && (this.userId == null || !this.userId.equals(userId)))
		{
			String oldValue = this.userId;

			this.userId = userId;
			commitChange();
			fireChange(USER_ID, (Object)oldValue, (Object)userId);
			registerChange();
			ElementIdManager.getInstance().refreshElement(this);
		} // end if
	} // end setUserId

	public String getUserId()
	{
		return userId;
	} // end getUserId

	public void setUserIdLastNumericValue(int userIdLastNumericValue)
	{
		// Plain int comparison; 0 counts as unset when saving.
		if (this.userIdLastNumericValue != userIdLastNumericValue)
		{
			int oldValue = this.userIdLastNumericValue;

			this.userIdLastNumericValue = userIdLastNumericValue;
			commitChange();
			fireChange(USER_ID_LAST_NUMERIC_VALUE, oldValue, userIdLastNumericValue);
			registerChange();
		} // end if
	} // end setUserIdLastNumericValue

	public int getUserIdLastNumericValue()
	{
		return userIdLastNumericValue;
	} // end getUserIdLastNumericValue

	public void setColumnList(ColumnList columns)
	{
		setColumnList(columns, true);
	} // end setColumnList

	public ColumnList getColumnList()
	{
		return getColumnList(true);
	} // end getColumnList

	/**
	 * Same steps as setStereotypeContainer: the listener is swapped, the old list is released and
	 * the new list is attached with flag false. Unlike the comment, voice and reference lists,
	 * there is no change-tracker handling.
	 */
	public void setColumnList(ColumnList columns, boolean notify)
	{
		ColumnList oldValue = this.columns;

		this.columns = columns;
		if (oldValue != null)
		{
			if (columnsListener != null)
			{
				ModelNode2[] objects = oldValue.getElements();
				int count = (objects == null ? 0 : objects.length);

				for (int i = 0; i < count; i++)
					objects[i].removeReferencedBy(columnsListener);
			} // end if
			oldValue.release();
		} // end if
		if (columns != null)
		{
			ModelNode2[] objects = columns.getElements();
			int count = (objects == null ? 0 : objects.length);

			if (count > 0 && columnsListener == null)
				columnsListener = getReferenceProperty(COLUMNS);
			for (int i = 0; i < count; i++)
				objects[i].addReferencedBy(columnsListener);
			columns.attach(this, COLUMNS, false);
		}
		else
			columnsListener = null;
		if (notify)
		{
			commitChange();
			fireChange(COLUMNS, oldValue, columns);
			registerChange();
		} // end if
	} // end setColumnList

	/**
	 * Lazy creation as for the other lists: a missing list becomes an empty ColumnList without
	 * notification.
	 */
	protected ColumnList getColumnList(boolean container)
	{
		if (container && columns == null)
			setColumnList(new ColumnList(), false);
		return columns;
	} // end getColumnList

	public void setReferencedTable(ModelElement35 referencedTable)
	{
		// Follows the Pm* setter pattern: identity comparison, events first, then a PmListener
		// moved from the old table to the new one.
		if (this.referencedTable != referencedTable)
		{
			ModelElement35 oldValue = this.referencedTable;

			this.referencedTable = referencedTable;
			commitChange();
			fireChange(REFERENCED_TABLE, oldValue, referencedTable);
			registerChange();
			if (oldValue != null)
				oldValue.removeReferencedBy(referencedTableListener);
			if (referencedTable != null)
			{
				if (referencedTableListener == null)
					referencedTableListener = new PmListener(this, REFERENCED_TABLE);
				referencedTable.addReferencedBy(referencedTableListener);
			}
			else
				referencedTableListener = null;
		} // end if
	} // end setReferencedTable

	public ModelElement35 getReferencedTable()
	{
		// Returns null when no table is linked; getElementProperty passes the result through
		// unchanged.
		return referencedTable;
	} // end getReferencedTable
} // end ForeignKey
