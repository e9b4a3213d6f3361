/*
 * Extends ModelElement with a fixed set of named properties and reaches them in two ways. Typed
 * getters and setters work on each field directly. String-keyed generic accessors (getProperty,
 * setStringProperty, setIntProperty, getCollectionProperty and the others) dispatch on the name
 * constants and pass any other name to the superclass. Most setters act only on a real change:
 * they commit, fire an event carrying the old and new values, then register the change.
 * List-valued properties are created lazily, and replacing a list moves the element listeners from
 * the old list to the new one. buildSaveStateInner writes values that differ from their defaults,
 * and loadChildren and loadExtras read them back through the same setters.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public abstract class AbstractModelElement6 extends ModelElement
{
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
	public static final String ABSTRACT = "abstract";
	/**
	 * Int codes shared by abstractValue and mixed; NO_VALUE (0) is their initial value, and
	 * buildSaveStateInner skips either field while it equals NO_VALUE.
	 */
	public static final int NO_VALUE = 0;
	public static final int VALUE_ONE = 1;
	public static final int VALUE_TWO = 2;
	public static final String BLOCK = "block";
	public static final String FINAL = "final";
	public static final String XSD_ID = "xsdId";
	public static final String MIXED = "mixed";
	public static final int KIND_NONE = 0;
	public static final int KIND_ONE = 1;
	public static final int KIND_TWO = 2;

	/**
	 * Written on save only when true, so false is the default a load falls back to.
	 */
	private boolean imported = false;
	private String importLocation = null;
	private StereotypeList stereotypes = null;
	/**
	 * Each listener field is paired with the value or list above it; while that property is set,
	 * the listener is registered with addReferencedBy on the referenced nodes, and the setters
	 * reset it to null when the property is set to null.
	 */
	private ChangeListener2 stereotypesListener;
	private TaggedValueList taggedValues = null;
	private ChangeListener2 taggedValuesListener;
	/**
	 * -1 marks an unset score: save skips -1, and getProperty declares -1 as this property's
	 * default.
	 */
	private int qualityScore = -1;
	private String qualityReason = null;
	private CommentList comments = null;
	private ChangeListener2 commentsListener;
	/**
	 * Filled only by onChange for COMMENTS and handed to the ElementCommand built in getProperty;
	 * it stays null until onChange has run for that name.
	 */
	private ElementFactory5 commentsDescriptor;
	/**
	 * HTML form of the documentation; while non-null, getDocumentation returns it in preference to
	 * plainDocumentation, whatever html flag is passed.
	 */
	private String documentation;
	/**
	 * Starts as the empty string rather than null; save writes it under "documentation_plain" only
	 * when it is null or non-empty.
	 */
	private String plainDocumentation = "";
	private VoiceList voices = null;
	private ChangeListener2 voicesListener;
	private ElementFactory5 voicesDescriptor;
	private ReferenceList references = null;
	private ChangeListener2 referencesListener;
	private ElementFactory5 referencesDescriptor;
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
	 * Both project fields take their initial values from DefaultsProvider when the object is
	 * built, and unlike most fields they are written on every save.
	 */
	private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
	private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
	private String pmLastModified = null;
	private String userID = null;
	/**
	 * Save skips the value 0, which is also the default getProperty declares for it.
	 */
	private int userIDLastNumericValue = NO_VALUE;
	private int abstractValue = NO_VALUE;
	private CategoryList block = null;
	private ChangeListener2 blockListener;
	private CategoryList finalValue = null;
	private ChangeListener2 finalListener;
	private String xsdId = null;
	private int mixed = NO_VALUE;

	/**
	 * Create an AbstractModelElement of the given type.
	 * 
	 * @param type The ElementType.
	 */
	public AbstractModelElement6(ElementType type)
	{
		// Only the element type goes to ModelElement; every added property keeps its field
		// initialiser until a setter or a load changes it.
		super(type);
	}

	public void setImport(boolean b)
	{
		// A plain boolean compare, so setting the current value again fires no event and registers
		// nothing.
		if (imported != b)
		{
			boolean old = imported;

			imported = b;

			// The order is commit, then fire, then register; most setters in this class repeat it,
			// so a listener reacting to the event sees the new field value already in place.
			commitChange();

			fireBoolChange(IMPORT, old, b);

			registerChange();
		}
	}

	public boolean isImport()
	{
		return imported;
	}

	/**
	 * Builds a fresh descriptor on every call for a known name and passes unknown names to
	 * ModelElement. The last argument of the scalar descriptors is the default that
	 * buildSaveStateInner also skips: -1 for quality score and NO_VALUE for abstract and mixed.
	 * The stereotypes branch calls ensureStereotypes(true), so merely asking for this descriptor
	 * creates an empty stereotype list. The comment, voice and reference descriptors receive
	 * whatever onChange last stored, which may still be null.
	 */
	@Override
	public PropertyDescriptor getProperty(String propertyName)
	{
		if (IMPORT.equals(propertyName)) return new BooleanPropertyDescriptor(this, IMPORT, "Import", true, false);
		else if (IMPORT_LOCATION.equals(propertyName)) return new StringProperty(this, IMPORT_LOCATION, "Import Location", true, null);
		else if (STEREOTYPES.equals(propertyName)) return new ProxyValueHolder(this, STEREOTYPES, "Stereotypes", false, new String[]{ "Stereotype" }, ensureStereotypes(true));
		else if (TAGGED_VALUES.equals(propertyName)) return new TaggedValuesDescriptor(this, TAGGED_VALUES, "Tagged Values", true, new String[]{ "TaggedValueContainer" }, false);
		else if (QUALITY_SCORE.equals(propertyName)) return new IntPropertyDescriptor(this, QUALITY_SCORE, "Quality Score", true, -1);
		else if (QUALITY_REASON.equals(propertyName)) return new StringProperty(this, QUALITY_REASON, "Quality Reason", true, null);
		else if (COMMENTS.equals(propertyName)) return new ElementCommand(this, COMMENTS, "Comments", true, new String[]{ "Comment" }, commentsDescriptor);
		else if (DOCUMENTATION.equals(propertyName)) return new DocumentationProperty(this, DOCUMENTATION, "Documentation", true, null);
		else if (VOICES.equals(propertyName)) return new ElementCommand(this, VOICES, "Voices", true, new String[]{ "Voice" }, voicesDescriptor);
		else if (REFERENCES.equals(propertyName)) return new ElementCommand(this, REFERENCES, "References", true, new String[]{ "Reference" }, referencesDescriptor);
		else if (TRANSIT_FROM.equals(propertyName)) return new StringProperty(this, TRANSIT_FROM, "Transit From", true, null);
		else if (TRANSIT_TO.equals(propertyName)) return new StringProperty(this, TRANSIT_TO, "Transit To", true, null);
		else if (PM_STATUS.equals(propertyName)) return new EnumPropertyDescriptor(this, PM_STATUS, "Pm Status", true, new String[]{ "PMStatus" });
		else if (PM_DIFFICULTY.equals(propertyName)) return new EnumPropertyDescriptor(this, PM_DIFFICULTY, "Pm Difficulty", true, new String[]{ "PMDifficulty" });
		else if (PM_PRIORITY.equals(propertyName)) return new EnumPropertyDescriptor(this, PM_PRIORITY, "Pm Priority", true, new String[]{ "PMPriority" });
		else if (PM_VERSION.equals(propertyName)) return new EnumPropertyDescriptor(this, PM_VERSION, "Pm Version", true, new String[]{ "PMVersion" });
		else if (PM_ITERATION.equals(propertyName)) return new EnumPropertyDescriptor(this, PM_ITERATION, "Pm Iteration", true, new String[]{ "PMIteration" });
		else if (PM_PHASE.equals(propertyName)) return new EnumPropertyDescriptor(this, PM_PHASE, "Pm Phase", true, new String[]{ "PMPhase" });
		else if (PM_DISCIPLINE.equals(propertyName)) return new EnumPropertyDescriptor(this, PM_DISCIPLINE, "Pm Discipline", true, new String[]{ "PMDiscipline" });
		else if (PM_AUTHOR.equals(propertyName)) return new StringProperty(this, PM_AUTHOR, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
		else if (PM_CREATE_DATE_TIME.equals(propertyName)) return new StringProperty(this, PM_CREATE_DATE_TIME, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
		else if (PM_LAST_MODIFIED.equals(propertyName)) return new StringProperty(this, PM_LAST_MODIFIED, "Pm Last Modified", true, null);
		else if (USER_ID.equals(propertyName)) return new StringProperty(this, USER_ID, "User ID", true, null);
		else if (USER_ID_LAST_NUMERIC_VALUE.equals(propertyName)) return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE, "User IDLast Numeric Value", true, 0);
		else if (ABSTRACT.equals(propertyName)) return new IntPropertyDescriptor(this, ABSTRACT, "Abstract", true, NO_VALUE);
		else if (BLOCK.equals(propertyName)) return new ClassifierFeature(this, BLOCK, "Block", true, new String[]{ "ValueSpecification" });
		else if (FINAL.equals(propertyName)) return new ClassifierFeature(this, FINAL, "Final", true, new String[]{ "ValueSpecification" });
		else if (XSD_ID.equals(propertyName)) return new StringProperty(this, XSD_ID, "Xsd Id", true, null);
		else if (MIXED.equals(propertyName)) return new IntPropertyDescriptor(this, MIXED, "Mixed", true, NO_VALUE);
		else return super.getProperty(propertyName);
	}

	/**
	 * Creates each listener on first request and caches it in its field, so later calls return the
	 * same instance until a setter resets it to null. Stereotypes, block and final use
	 * StereotypeListener, while comments, voices and references use CollectionListener. The list
	 * setters call this method to obtain the listener they register on the list's elements.
	 */
	@Override
	public ChangeListener2 getReferenceProperty(String propertyName)
	{
		if (STEREOTYPES.equals(propertyName))
		{
			if (stereotypesListener == null) stereotypesListener = new StereotypeListener(this, STEREOTYPES);

			return stereotypesListener;
		}
		else if (COMMENTS.equals(propertyName))
		{
			if (commentsListener == null) commentsListener = new CollectionListener(this, COMMENTS);

			return commentsListener;
		}
		else if (VOICES.equals(propertyName))
		{
			if (voicesListener == null) voicesListener = new CollectionListener(this, VOICES);

			return voicesListener;
		}
		else if (REFERENCES.equals(propertyName))
		{
			if (referencesListener == null) referencesListener = new CollectionListener(this, REFERENCES);

			return referencesListener;
		}
		else if (BLOCK.equals(propertyName))
		{
			if (blockListener == null) blockListener = new StereotypeListener(this, BLOCK);

			return blockListener;
		}
		else if (FINAL.equals(propertyName))
		{
			if (finalListener == null) finalListener = new StereotypeListener(this, FINAL);

			return finalListener;
		}
		else return super.getReferenceProperty(propertyName);
	}

	/**
	 * Starts from the element the superclass built and adds one entry per property whose value is
	 * not its default. Nulls, -1 for quality score and 0 or NO_VALUE for the int fields are left
	 * out. pmAuthor and pmCreateDateTime are written whatever their value.
	 */
	@Override
	protected XmlElement buildSaveStateInner(WriteContext wctx) throws IOException
	{
		XmlElement el = super.buildSaveStateInner(wctx);

		// Only true is written, since false is the value a load falls back to when the entry is
		// missing.
		if (imported) writeBoolean(el, IMPORT, imported);
		if (importLocation != null) writeString(el, IMPORT_LOCATION, importLocation);
		if (stereotypes != null) writeChild(el, wctx, STEREOTYPES, stereotypes, false);
		if (taggedValues != null) writeChild(el, wctx, TAGGED_VALUES, taggedValues, true);
		if (qualityScore != -1) writeInt(el, QUALITY_SCORE, qualityScore);
		if (qualityReason != null) writeString(el, QUALITY_REASON, qualityReason);
		if (comments != null) writeChild(el, wctx, COMMENTS, comments, true);
		if (documentation != null) writeString(el, DOCUMENTATION, documentation);
		// An empty plain text is omitted; a null one is still passed to writeString, and any other
		// text is saved under the separate "documentation_plain" key, so it does not collide with
		// the HTML DOCUMENTATION entry.
		if ((plainDocumentation == null) || (!plainDocumentation.equals(""))) writeString(el, "documentation_plain", plainDocumentation);
		if (voices != null) writeChild(el, wctx, VOICES, voices, true);
		if (references != null) writeChild(el, wctx, REFERENCES, references, true);
		if (transitFrom != null) writeString(el, TRANSIT_FROM, transitFrom);
		if (transitTo != null) writeString(el, TRANSIT_TO, transitTo);
		if (pmStatus != null) writeChild(el, wctx, PM_STATUS, pmStatus, false);
		if (pmDifficulty != null) writeChild(el, wctx, PM_DIFFICULTY, pmDifficulty, false);
		if (pmPriority != null) writeChild(el, wctx, PM_PRIORITY, pmPriority, false);
		if (pmVersion != null) writeChild(el, wctx, PM_VERSION, pmVersion, false);
		if (pmIteration != null) writeChild(el, wctx, PM_ITERATION, pmIteration, false);
		if (pmPhase != null) writeChild(el, wctx, PM_PHASE, pmPhase, false);
		if (pmDiscipline != null) writeChild(el, wctx, PM_DISCIPLINE, pmDiscipline, false);
		writeString(el, PM_AUTHOR, pmAuthor);
		writeString(el, PM_CREATE_DATE_TIME, pmCreateDateTime);
		if (pmLastModified != null) writeString(el, PM_LAST_MODIFIED, pmLastModified);
		if (userID != null) writeString(el, USER_ID, userID);
		if (userIDLastNumericValue != 0) writeInt(el, USER_ID_LAST_NUMERIC_VALUE, userIDLastNumericValue);
		if (abstractValue != NO_VALUE) writeInt(el, ABSTRACT, abstractValue);
		if (block != null) writeChild(el, wctx, BLOCK, block, false);
		if (finalValue != null) writeChild(el, wctx, FINAL, finalValue, false);
		if (xsdId != null) writeString(el, XSD_ID, xsdId);
		if (mixed != NO_VALUE) writeInt(el, MIXED, mixed);

		return el;
	}

	/**
	 * Restores the scalar properties, the tagged values and the comment, voice and reference lists
	 * after the superclass has loaded its own. Most reads pass the current field as the fallback
	 * argument; when a read returns that fallback, the setter's equality check makes the call a
	 * no-op, so no change event is fired for it.
	 */
	@Override
	protected void loadChildren(XmlElement ele, ReadContext reader, ReadOptions opt) throws IOException, ParseException
	{
		super.loadChildren(ele, reader, opt);

		setImport(readBoolean(ele, IMPORT, imported));
		setImportLocation(readString(ele, IMPORT_LOCATION, importLocation));
		{
			// The tagged-value list is replaced only when readChild yields a node; a null result
			// leaves the existing list in place rather than clearing it.
			TaggedValueList tmp = (TaggedValueList)readChild(ele, reader, TAGGED_VALUES, taggedValues, true, opt);

			if (tmp != null) setTaggedValues(tmp);
		}

		setQualityScore(readInt(ele, QUALITY_SCORE, qualityScore));
		setQualityReason(readString(ele, QUALITY_REASON, qualityReason));
		{
			ModelNode2[] tmp = readChildren(ele, reader, COMMENTS, (ModelNode2[])null, true, opt);

			// A null result clears the comment list, while an empty array installs an empty list,
			// so the two cases end in different states.
			if (tmp == null)
			{
				setComments((CommentList)null);
			}
			else
			{
				int nb = tmp.length;

				// setComments runs on a still-empty list, so its per-element listener and tracker
				// steps see no elements; the nodes are then added through the list's own add,
				// which relies on the comments field that setComments has just assigned.
				setComments(new CommentList());

				for (int i = 0; i < nb; i++) comments.add(tmp[i]);
			}
		}

		setDocumentation(readString(ele, DOCUMENTATION, documentation));
		// Read after the HTML documentation; both setters fire under the DOCUMENTATION name, so a
		// load that finds both entries can fire two events under that name.
		setPlainDocumentation(readString(ele, "documentation_plain", plainDocumentation));
		{
			ModelNode2[] tmp = readChildren(ele, reader, VOICES, (ModelNode2[])null, true, opt);

			if (tmp == null)
			{
				setVoices((VoiceList)null);
			}
			else
			{
				int nb = tmp.length;

				setVoices(new VoiceList());

				for (int i = 0; i < nb; i++) voices.add(tmp[i]);
			}
		}

		{
			ModelNode2[] tmp = readChildren(ele, reader, REFERENCES, (ModelNode2[])null, true, opt);

			if (tmp == null)
			{
				setReferences((ReferenceList)null);
			}
			else
			{
				int nb = tmp.length;

				setReferences(new ReferenceList());

				for (int i = 0; i < nb; i++) references.add(tmp[i]);
			}
		}

		setTransitFrom(readString(ele, TRANSIT_FROM, transitFrom));
		setTransitTo(readString(ele, TRANSIT_TO, transitTo));
		// Unlike the neighbouring reads, these two pass null as the fallback instead of the
		// current field, so the values set from DefaultsProvider at construction are not offered
		// as the fallback.
		setPmAuthor(readString(ele, PM_AUTHOR, (String)null));
		setPmCreateDateTime(readString(ele, PM_CREATE_DATE_TIME, (String)null));
		setPmLastModified(readString(ele, PM_LAST_MODIFIED, pmLastModified));
		setUserID(readString(ele, USER_ID, userID));
		setUserIDLastNumericValue(readInt(ele, USER_ID_LAST_NUMERIC_VALUE, userIDLastNumericValue));
		setAbstract(readInt(ele, ABSTRACT, abstractValue));
		setXsdId(readString(ele, XSD_ID, xsdId));
		setMixed(readInt(ele, MIXED, mixed));
	}

	/**
	 * Loads the stereotypes, the seven project-management values and the block and final lists,
	 * all after super.loadExtras has run; the remaining properties are read in loadChildren.
	 */
	@Override
	protected void loadExtras(XmlElement ele, ReadContext reader, ReadOptions opt) throws IOException, ParseException
	{
		super.loadExtras(ele, reader, opt);

		{
			ModelNode2[] tmp = readChildren(ele, reader, STEREOTYPES, (ModelNode2[])null, false, opt);

			if (tmp == null)
			{
				setStereotypes((StereotypeList)null);
			}
			else
			{
				int nb = tmp.length;

				// The stereotype list is built with this element as its owner, unlike the comment,
				// voice and reference lists, which are built without arguments.
				setStereotypes(new StereotypeListImpl(this));

				for (int i = 0; i < nb; i++) stereotypes.add(tmp[i]);
			}
		}

		{
			PmStatus tmp = (PmStatus)readChild(ele, reader, PM_STATUS, pmStatus, false, opt);

			// Each project-management value is replaced only when a child is found; a missing
			// child keeps the current value instead of clearing it.
			if (tmp != null) setPmStatus(tmp);
		}

		{
			PmDifficulty tmp = (PmDifficulty)readChild(ele, reader, PM_DIFFICULTY, pmDifficulty, false, opt);

			if (tmp != null) setPmDifficulty(tmp);
		}

		{
			PmPriority tmp = (PmPriority)readChild(ele, reader, PM_PRIORITY, pmPriority, false, opt);

			if (tmp != null) setPmPriority(tmp);
		}

		{
			PmVersion tmp = (PmVersion)readChild(ele, reader, PM_VERSION, pmVersion, false, opt);

			if (tmp != null) setPmVersion(tmp);
		}

		{
			PmIteration tmp = (PmIteration)readChild(ele, reader, PM_ITERATION, pmIteration, false, opt);

			if (tmp != null) setPmIteration(tmp);
		}

		{
			PmPhase tmp = (PmPhase)readChild(ele, reader, PM_PHASE, pmPhase, false, opt);

			if (tmp != null) setPmPhase(tmp);
		}

		{
			PmDiscipline tmp = (PmDiscipline)readChild(ele, reader, PM_DISCIPLINE, pmDiscipline, false, opt);

			if (tmp != null) setPmDiscipline(tmp);
		}

		{
			ModelNode2[] tmp = readChildren(ele, reader, BLOCK, (ModelNode2[])null, false, opt);

			// As with comments, a null result clears the list, while an empty array installs an
			// empty CategoryList.
			if (tmp == null)
			{
				setBlock((CategoryList)null);
			}
			else
			{
				int nb = tmp.length;

				setBlock(new CategoryList());

				for (int i = 0; i < nb; i++) block.add(tmp[i]);
			}
		}

		{
			ModelNode2[] tmp = readChildren(ele, reader, FINAL, (ModelNode2[])null, false, opt);

			if (tmp == null)
			{
				setFinal((CategoryList)null);
			}
			else
			{
				int nb = tmp.length;

				setFinal(new CategoryList());

				for (int i = 0; i < nb; i++) finalValue.add(tmp[i]);
			}
		}
	}

	/**
	 * The generic setters return true when the name is handled here; any other name goes to the
	 * superclass, and its return value is passed back unchanged.
	 */
	@Override
	public boolean setBooleanProperty(String attributeName, boolean value)
	{
		if (IMPORT.equals(attributeName))
		{
			setImport(value);

			return true;
		}
		else return super.setBooleanProperty(attributeName, value);
	}

	@Override
	public boolean isBooleanFlag(String attributeName)
	{
		if (IMPORT.equals(attributeName)) return isImport();
		else return super.isBooleanFlag(attributeName);
	}

	/**
	 * Converts numbers and booleans with String.valueOf, so an unset quality score comes back as
	 * "-1" and import as "true" or "false". DOCUMENTATION returns the plain text, not the HTML
	 * field.
	 */
	@Override
	public String getPropertyValue(String propertyName)
	{
		if (IMPORT.equals(propertyName)) return String.valueOf(isImport());
		else if (IMPORT_LOCATION.equals(propertyName)) return getImportLocation();
		else if (QUALITY_SCORE.equals(propertyName)) return String.valueOf(getQualityScore());
		else if (QUALITY_REASON.equals(propertyName)) return getQualityReason();
		else if (DOCUMENTATION.equals(propertyName)) return getPlainDocumentation();
		else if (TRANSIT_FROM.equals(propertyName)) return getTransitFrom();
		else if (TRANSIT_TO.equals(propertyName)) return getTransitTo();
		else if (PM_AUTHOR.equals(propertyName)) return getPmAuthor();
		else if (PM_CREATE_DATE_TIME.equals(propertyName)) return getPmCreateDateTime();
		else if (PM_LAST_MODIFIED.equals(propertyName)) return getPmLastModified();
		else if (USER_ID.equals(propertyName)) return getUserID();
		else if (USER_ID_LAST_NUMERIC_VALUE.equals(propertyName)) return String.valueOf(getUserIDLastNumericValue());
		else if (ABSTRACT.equals(propertyName)) return String.valueOf(getAbstract());
		else if (XSD_ID.equals(propertyName)) return getXsdId();
		else if (MIXED.equals(propertyName)) return String.valueOf(getMixed());
		else return super.getPropertyValue(propertyName);
	}

	@Override
	public boolean setStringProperty(String attributeName, String attributeValue)
	{
		if (IMPORT_LOCATION.equals(attributeName))
		{
			setImportLocation(attributeValue);

			return true;
		}
		else if (QUALITY_REASON.equals(attributeName))
		{
			setQualityReason(attributeValue);

			return true;
		}
		else if (DOCUMENTATION.equals(attributeName))
		{
			// Through this generic path DOCUMENTATION sets the plain text; setStringPropertyB is
			// the path that sets the HTML form.
			setPlainDocumentation(attributeValue);

			return true;
		}
		else if (TRANSIT_FROM.equals(attributeName))
		{
			setTransitFrom(attributeValue);

			return true;
		}
		else if (TRANSIT_TO.equals(attributeName))
		{
			setTransitTo(attributeValue);

			return true;
		}
		else if (PM_AUTHOR.equals(attributeName))
		{
			setPmAuthor(attributeValue);

			return true;
		}
		else if (PM_CREATE_DATE_TIME.equals(attributeName))
		{
			setPmCreateDateTime(attributeValue);

			return true;
		}
		else if (PM_LAST_MODIFIED.equals(attributeName))
		{
			setPmLastModified(attributeValue);

			return true;
		}
		else if (USER_ID.equals(attributeName))
		{
			setUserID(attributeValue);

			return true;
		}
		else if (XSD_ID.equals(attributeName))
		{
			setXsdId(attributeValue);

			return true;
		}
		else return super.setStringProperty(attributeName, attributeValue);
	}

	/**
	 * Each branch wraps the given reference in a new typed list after casting it to ElementList3,
	 * so any other ElementReference type throws ClassCastException. Apart from stereotypes, a null
	 * value clears the list. The whole list is replaced, and the setters move the element
	 * listeners and fire one change event.
	 */
	@Override
	public boolean setCollectionProperty(String attributeName, ElementReference attributeValue)
	{
		if (STEREOTYPES.equals(attributeName))
		{
			setStereotypes(new StereotypeListImpl(this, (ElementList3)attributeValue));

			return true;
		}
		else if (COMMENTS.equals(attributeName))
		{
			setComments((attributeValue == null) ? (CommentList)null : new CommentList((ElementList3)attributeValue));

			return true;
		}
		else if (VOICES.equals(attributeName))
		{
			setVoices((attributeValue == null) ? (VoiceList)null : new VoiceList((ElementList3)attributeValue));

			return true;
		}
		else if (REFERENCES.equals(attributeName))
		{
			setReferences((attributeValue == null) ? (ReferenceList)null : new ReferenceList((ElementList3)attributeValue));

			return true;
		}
		else if (BLOCK.equals(attributeName))
		{
			setBlock((attributeValue == null) ? (CategoryList)null : new CategoryList((ElementList3)attributeValue));

			return true;
		}
		else if (FINAL.equals(attributeName))
		{
			setFinal((attributeValue == null) ? (CategoryList)null : new CategoryList((ElementList3)attributeValue));

			return true;
		}
		else return super.setCollectionProperty(attributeName, attributeValue);
	}

	/**
	 * These getters go through ensureX(true), so reading a collection property that was never set
	 * creates and installs an empty list without firing a change.
	 */
	@Override
	public ElementReference getCollectionProperty(String attributeName)
	{
		if (STEREOTYPES.equals(attributeName)) return getStereotypes();
		else if (COMMENTS.equals(attributeName)) return getComments();
		else if (VOICES.equals(attributeName)) return getVoices();
		else if (REFERENCES.equals(attributeName)) return getReferences();
		else if (BLOCK.equals(attributeName)) return getBlock();
		else if (FINAL.equals(attributeName)) return getFinal();
		else return super.getCollectionProperty(attributeName);
	}

	/**
	 * Casts the node to the property's own type, so a node of another type throws
	 * ClassCastException before any state changes.
	 */
	@Override
	public boolean setElementProperty(String attributeName, ModelNode2 attributeValue)
	{
		if (TAGGED_VALUES.equals(attributeName))
		{
			setTaggedValues((TaggedValueList)attributeValue);

			return true;
		}
		else if (PM_STATUS.equals(attributeName))
		{
			setPmStatus((PmStatus)attributeValue);

			return true;
		}
		else if (PM_DIFFICULTY.equals(attributeName))
		{
			setPmDifficulty((PmDifficulty)attributeValue);

			return true;
		}
		else if (PM_PRIORITY.equals(attributeName))
		{
			setPmPriority((PmPriority)attributeValue);

			return true;
		}
		else if (PM_VERSION.equals(attributeName))
		{
			setPmVersion((PmVersion)attributeValue);

			return true;
		}
		else if (PM_ITERATION.equals(attributeName))
		{
			setPmIteration((PmIteration)attributeValue);

			return true;
		}
		else if (PM_PHASE.equals(attributeName))
		{
			setPmPhase((PmPhase)attributeValue);

			return true;
		}
		else if (PM_DISCIPLINE.equals(attributeName))
		{
			setPmDiscipline((PmDiscipline)attributeValue);

			return true;
		}
		else return super.setElementProperty(attributeName, attributeValue);
	}

	@Override
	public ModelNode2 getElementProperty(String attributeName)
	{
		if (TAGGED_VALUES.equals(attributeName)) return getTaggedValues();
		else if (PM_STATUS.equals(attributeName)) return getPmStatus();
		else if (PM_DIFFICULTY.equals(attributeName)) return getPmDifficulty();
		else if (PM_PRIORITY.equals(attributeName)) return getPmPriority();
		else if (PM_VERSION.equals(attributeName)) return getPmVersion();
		else if (PM_ITERATION.equals(attributeName)) return getPmIteration();
		else if (PM_PHASE.equals(attributeName)) return getPmPhase();
		else if (PM_DISCIPLINE.equals(attributeName)) return getPmDiscipline();
		else return super.getElementProperty(attributeName);
	}

	/**
	 * For tagged values, an add replaces the whole list with the given node instead of appending
	 * to it.
	 */
	@Override
	public boolean addElementProperty(String attributeName, ModelNode2 attributeValue)
	{
		if (TAGGED_VALUES.equals(attributeName))
		{
			setTaggedValues((TaggedValueList)attributeValue);

			return true;
		}
		else return super.addElementProperty(attributeName, attributeValue);
	}

	@Override
	public ModelNode2 getElementRef(String attributeName)
	{
		if (TAGGED_VALUES.equals(attributeName)) return getTaggedValues();
		else return super.getElementRef(attributeName);
	}

	/**
	 * Answers true as soon as any reference, voice or comment element, or the tagged-value list
	 * itself, reports isOwnedByDiagram; otherwise the superclass decides. It reads the fields
	 * directly, so unlike the getters it never creates empty lists. Stereotypes, block and final
	 * are not examined, and each list element is cast to ModelElement35.
	 */
	@Override
	protected boolean isLocalOnly()
	{
		if (references != null)
		{
			Iterator itr = references.iterator();

			while (itr.hasNext())
			{
				if (((ModelElement35)itr.next()).isOwnedByDiagram()) return true;
			}
		}

		if (voices != null)
		{
			Iterator itr = voices.iterator();

			while (itr.hasNext())
			{
				if (((ModelElement35)itr.next()).isOwnedByDiagram()) return true;
			}
		}

		if (comments != null)
		{
			Iterator itr = comments.iterator();

			while (itr.hasNext())
			{
				if (((ModelElement35)itr.next()).isOwnedByDiagram()) return true;
			}
		}

		if ((taggedValues != null) && taggedValues.isOwnedByDiagram()) return true;

		return super.isLocalOnly();
	}

	/**
	 * Accepts any int for each property; nothing here checks values against NO_VALUE, VALUE_ONE or
	 * VALUE_TWO.
	 */
	@Override
	public boolean setIntProperty(String attributeName, int attributeValue)
	{
		if (QUALITY_SCORE.equals(attributeName))
		{
			setQualityScore(attributeValue);

			return true;
		}
		else if (USER_ID_LAST_NUMERIC_VALUE.equals(attributeName))
		{
			setUserIDLastNumericValue(attributeValue);

			return true;
		}
		else if (ABSTRACT.equals(attributeName))
		{
			setAbstract(attributeValue);

			return true;
		}
		else if (MIXED.equals(attributeName))
		{
			setMixed(attributeValue);

			return true;
		}
		else return super.setIntProperty(attributeName, attributeValue);
	}

	@Override
	public int getIntProperty(String attributeName)
	{
		if (QUALITY_SCORE.equals(attributeName)) return getQualityScore();
		else if (USER_ID_LAST_NUMERIC_VALUE.equals(attributeName)) return getUserIDLastNumericValue();
		else if (ABSTRACT.equals(attributeName)) return getAbstract();
		else if (MIXED.equals(attributeName)) return getMixed();
		else return super.getIntProperty(attributeName);
	}

	/**
	 * Same construction as setCollectionProperty for the three comment-like lists, so an add
	 * replaces the existing list instead of merging into it.
	 */
	@Override
	public boolean addCollectionProperty(String attributeName, ElementReference attributeValue)
	{
		if (COMMENTS.equals(attributeName))
		{
			setComments((attributeValue == null) ? (CommentList)null : new CommentList((ElementList3)attributeValue));

			return true;
		}
		else if (VOICES.equals(attributeName))
		{
			setVoices((attributeValue == null) ? (VoiceList)null : new VoiceList((ElementList3)attributeValue));

			return true;
		}
		else if (REFERENCES.equals(attributeName))
		{
			setReferences((attributeValue == null) ? (ReferenceList)null : new ReferenceList((ElementList3)attributeValue));

			return true;
		}
		else return super.addCollectionProperty(attributeName, attributeValue);
	}

	@Override
	public ElementReference getListProperty(String attributeName)
	{
		if (COMMENTS.equals(attributeName)) return getComments();
		else if (VOICES.equals(attributeName)) return getVoices();
		else if (REFERENCES.equals(attributeName)) return getReferences();
		else return super.getListProperty(attributeName);
	}

	/**
	 * Only stores the factory for later use in getProperty; nothing else in this class reads these
	 * three fields.
	 */
	@Override
	public void onChange(String attributeName, ElementFactory5 attributeValue)
	{
		if (COMMENTS.equals(attributeName))
		{
			commentsDescriptor = attributeValue;
		}
		else if (VOICES.equals(attributeName))
		{
			voicesDescriptor = attributeValue;
		}
		else if (REFERENCES.equals(attributeName))
		{
			referencesDescriptor = attributeValue;
		}
		else super.onChange(attributeName, attributeValue);
	}

	@Override
	public boolean setStringPropertyB(String attributeName, String attributeValue)
	{
		if (DOCUMENTATION.equals(attributeName))
		{
			setDocumentation(attributeValue);

			return true;
		}
		else return super.setStringPropertyB(attributeName, attributeValue);
	}

	/**
	 * The convert flag is passed through as getDocumentation's html argument, so true turns plain
	 * text into HTML when no HTML form is stored.
	 */
	@Override
	public String getStringPropertyFlag(String attributeName, boolean convert)
	{
		if (DOCUMENTATION.equals(attributeName)) return getDocumentation(convert);
		else return super.getStringPropertyFlag(attributeName, convert);
	}

	/**
	 * Set the location from which this element was imported.
	 * 
	 * @param imp The import location.
	 */
	public void setImportLocation(String imp)
	{
		// The identity test handles both-null and same-object cases, and equals handles the rest;
		// for example, old "a" and new null fails "a".equals(null), so the change goes through,
		// while old null and new "a" is caught by the null check.
		if ((importLocation != imp) && ((importLocation == null) || (!importLocation.equals(imp))))
		{
			String old = importLocation;

			importLocation = imp;

			commitChange();

			fireChange(IMPORT_LOCATION, old, imp);

			registerChange();
		}
	}

	/**
	 * Get the import location for this element.
	 * 
	 * @return The import location.
	 */
	public String getImportLocation()
	{
		return importLocation;
	}

	/**
	 * Set the list of stereotypes for this element.
	 * 
	 * @param i The StereotypeList containing the stereotypes.
	 */
	public void setStereotypes(StereotypeList i)
	{
		setStereotypes(i, true);
	}

	/**
	 * Get the list of stereotypes for this element.
	 * 
	 * @return The StereotypeList.
	 */
	public StereotypeList getStereotypes()
	{
		// On first call this creates and installs an empty list without an event, so the result is
		// not null.
		return ensureStereotypes(true);
	}

	/**
	 * Installs the new list before cleaning up the old one: the listener is removed from each old
	 * element and the old list is released, then the listener is registered on each new element
	 * and the list is attached with STEREOTYPES. There is no equality check here. The event is
	 * fired only when fire is true, which lets ensureStereotypes create a list silently.
	 */
	public void setStereotypes(StereotypeList i, boolean fire)
	{
		StereotypeList old = stereotypes;

		stereotypes = i;

		if (old != null)
		{
			// Old elements are unhooked only when a listener exists, because the setters register
			// one on elements only after it has been created.
			if (stereotypesListener != null)
			{
				ModelNode2[] mns = old.getElements();
				int nb = (mns == null) ? 0 : mns.length;

				for (int i0 = 0; i0 < nb; i0++)
				{
					mns[i0].removeReferencedBy(stereotypesListener);
				}
			}

			old.release();
		}

		if (i != null)
		{
			ModelNode2[] mns = i.getElements();
			int nb = (mns == null) ? 0 : mns.length;

			// The listener is created only when the new list has elements; for an empty list the
			// loop below never uses it, so it may stay null.
			if ((nb > 0) && (stereotypesListener == null)) stereotypesListener = getReferenceProperty(STEREOTYPES);

			for (int i0 = 0; i0 < nb; i0++)
			{
				mns[i0].addReferencedBy(stereotypesListener);
			}

			i.attach(this, STEREOTYPES, false);
		}
		else
		{
			// Dropping the listener means the next non-empty list gets a fresh one from
			// getReferenceProperty.
			stereotypesListener = null;
		}

		if (fire)
		{
			commitChange();

			fireChange(STEREOTYPES, old, i);

			registerChange();
		}

	}

	/**
	 * Creates with fire set to false, so lazy creation from a getter or from getProperty commits
	 * nothing and fires no event; with create false it may return null.
	 */
	protected StereotypeList ensureStereotypes(boolean create)
	{
		if (create && (stereotypes == null)) setStereotypes(new StereotypeListImpl(this), false);

		return stereotypes;
	}

	/**
	 * Set the list of tagged values for this element.
	 * 
	 * @param i The TaggedValueList.
	 */
	public void setTaggedValues(TaggedValueList i)
	{
		// Compares references only, and fires the change before moving the listener, so event
		// handlers run while the old list still holds the listener.
		if (taggedValues != i)
		{
			TaggedValueList old = taggedValues;

			taggedValues = i;

			commitChange();

			fireChange(TAGGED_VALUES, old, i);

			registerChange();


			if (old != null) old.removeReferencedBy(taggedValuesListener);

			if (i != null)
			{
				if (taggedValuesListener == null) taggedValuesListener = new TaggedValueListener(this, TAGGED_VALUES);

				i.addReferencedBy(taggedValuesListener);

				// When the new list already has a change tracker, it is tracked again and set back
				// on the list, so the tracker's view of the list stays current after the swap.
				ChangeTracker ct = i.getChangeTracker();

				if (ct != null)
				{
					ct.track(i, false);

					i.setChangeTracker(ct);
				}
			}
			else
			{
				taggedValuesListener = null;
			}
		}
	}

	/**
	 * Get the list of tagged values for thise element.
	 * 
	 * @return The TaggedValueList.
	 */
	public TaggedValueList getTaggedValues()
	{
		return taggedValues;
	}

	/**
	 * Set the quality score for this element.
	 * 
	 * @param q The quality score.
	 */
	public void setQualityScore(int q)
	{
		if (qualityScore != q)
		{
			int old = qualityScore;

			qualityScore = q;

			commitChange();

			fireIntChange(QUALITY_SCORE, old, q);

			registerChange();
		}
	}

	/**
	 * Get the quality score for this element.
	 * 
	 * @return The quality score.
	 */
	public int getQualityScore()
	{
		return qualityScore;
	}

	/**
	 * Set the reason for the quality score.
	 * 
	 * @param r The quality reason.
	 */
	public void setQualityReason(String r)
	{
		if ((qualityReason != r) && ((qualityReason == null) || (!qualityReason.equals(r))))
		{
			String old = qualityReason;

			qualityReason = r;

			commitChange();

			fireChange(QUALITY_REASON, old, r);

			registerChange();
		}
	}

	/**
	 * Get the reason for the quality score of this element.
	 * 
	 * @return The quality reason.
	 */
	public String getQualityReason()
	{
		return qualityReason;
	}

	/**
	 * Set the list of comments for this element.
	 * 
	 * @param i The CommentList.
	 */
	public void setComments(CommentList i)
	{
		setComments(i, true);
	}

	/**
	 * Get the list of comments for this element.
	 * 
	 * @return The CommentList.
	 */
	public CommentList getComments()
	{
		return ensureComments(true);
	}

	/**
	 * Same sequence as setStereotypes(StereotypeList, boolean). In addition, each new element that
	 * has a change tracker is re-tracked, and the list is attached with true instead of false.
	 * With fire false, as used by ensureComments, no commit or event happens.
	 */
	public void setComments(CommentList i, boolean fire)
	{
		CommentList old = comments;

		comments = i;

		if (old != null)
		{
			if (commentsListener != null)
			{
				ModelNode2[] tmp = old.getElements();
				int nb = (tmp == null) ? 0 : tmp.length;

				for (int i0 = 0; i0 < nb; i0++)
				{
					tmp[i0].removeReferencedBy(commentsListener);
				}
			}

			old.release();
		}

		if (i != null)
		{
			ModelNode2[] tmp = i.getElements();
			int nb = (tmp == null) ? 0 : tmp.length;

			if ((nb > 0) && (commentsListener == null)) commentsListener = getReferenceProperty(COMMENTS);

			for (int i0 = 0; i0 < nb; i0++)
			{
				tmp[i0].addReferencedBy(commentsListener);

				ChangeTracker ct = tmp[i0].getChangeTracker();

				if (ct != null)
				{
					Subscription[] subs = null;

					// Re-attach the node to its tracker, keeping the node's existing subscriptions.
					try
					{
						subs = tmp[i0].getModelViewArray();

						ct.track(tmp[i0], false);

						tmp[i0].setChangeTracker(ct);
					}
					finally
					{
						// Runs even if track or setChangeTracker throws, so views captured
						// beforehand are put back. subs is null only if getModelViewArray returned
						// null or threw, and then nothing is restored.
						if (subs != null)
						{
							tmp[i0].clearViewsNoCheck();

							for (int j0 = 0; j0 < subs.length; j0++) tmp[i0].addModelView(subs[j0]);
						}
					}
				}
			}

			i.attach(this, COMMENTS, true);
		}
		else
		{
			commentsListener = null;
		}

		if (fire)
		{
			commitChange();

			fireChange(COMMENTS, old, i);

			registerChange();
		}

	}

	protected CommentList ensureComments(boolean create)
	{
		if (create && (comments == null)) setComments(new CommentList(), false);

		return comments;
	}

	/**
	 * Set the html documentation.
	 * 
	 * @param s The html documentation.
	 */
	public void setDocumentation(String s)
	{
		// Fires DOCUMENTATION and then a separate "htmlDocumentation" boolean event from false to
		// true; setPlainDocumentation fires the same pair, so the event name alone does not say
		// which form changed.
		if ((documentation != s) && ((documentation == null) || (!documentation.equals(s))))
		{
			String old = documentation;

			documentation = s;

			commitChange();

			fireChange(DOCUMENTATION, old, s);

			registerChange();

			fireBoolChange("htmlDocumentation", false, true);
		}
	}

	/**
	 * Get the html documentation.
	 * 
	 * @return The html documentation.
	 */
	public String getHtmlDocumentation()
	{
		// Returns the stored HTML when present; otherwise it converts the plain text with
		// TextUtils.toHtml.
		return getDocumentation(true);
	}

	/**
	 * Get the documentation. If <code>html</code> is <code>true</code> then the documentation is formatted as HTML.
	 * 
	 * @param html Whether to use HTML formatting.
	 * @return The documentation.
	 */
	public String getDocumentation(boolean html)
	{
		// The HTML field wins whenever it is non-null: with documentation "<b>x</b>" and html
		// false, the result is still "<b>x</b>". Only when it is null does html choose between
		// toHtml(plainDocumentation) and the plain text.
		if (documentation != null) return documentation;
		else if (html) return TextUtils.toHtml(plainDocumentation);

		return plainDocumentation;
	}

	/**
	 * Set the plain text documentation.
	 * 
	 * @param s The plain text documentation.
	 */
	public void setPlainDocumentation(String s)
	{
		// Same null-safe equality check as the other string setters; this one starts from ""
		// rather than null, so setting null counts as a change.
		if ((plainDocumentation != s) && ((plainDocumentation == null) || (!plainDocumentation.equals(s))))
		{
			String old = plainDocumentation;

			plainDocumentation = s;

			commitChange();

			fireChange(DOCUMENTATION, old, s);

			registerChange();

			fireBoolChange("htmlDocumentation", false, true);
		}
	}

	/**
	 * Get the plain text documentation.
	 * 
	 * @return The plain text documentation.
	 */
	public String getPlainDocumentation()
	{
		return plainDocumentation;
	}

	/**
	 * Set the list of voices for this element.
	 * 
	 * @param i The VoiceList.
	 */
	public void setVoices(VoiceList i)
	{
		setVoices(i, true);
	}

	/**
	 * Get the list of voices for this element.
	 * 
	 * @return The VoiceList.
	 */
	public VoiceList getVoices()
	{
		return ensureVoices(true);
	}

	/**
	 * Mirrors setComments(CommentList, boolean): it moves the voice listener, re-tracks elements
	 * that have a tracker while preserving their views, and attaches with VOICES.
	 */
	public void setVoices(VoiceList i, boolean fire)
	{
		VoiceList old = voices;

		voices = i;

		if (old != null)
		{
			if (voicesListener != null)
			{
				ModelNode2[] tmp = old.getElements();
				int nb = (tmp == null) ? 0 : tmp.length;

				for (int i0 = 0; i0 < nb; i0++)
				{
					tmp[i0].removeReferencedBy(voicesListener);
				}
			}

			old.release();
		}

		if (i != null)
		{
			ModelNode2[] tmp = i.getElements();
			int nb = (tmp == null) ? 0 : tmp.length;

			if ((nb > 0) && (voicesListener == null)) voicesListener = getReferenceProperty(VOICES);

			for (int i0 = 0; i0 < nb; i0++)
			{
				tmp[i0].addReferencedBy(voicesListener);

				ChangeTracker ct = tmp[i0].getChangeTracker();

				if (ct != null)
				{
					Subscription[] subs = null;

					try
					{
						subs = tmp[i0].getModelViewArray();

						ct.track(tmp[i0], false);

						tmp[i0].setChangeTracker(ct);
					}
					finally
					{
						if (subs != null)
						{
							tmp[i0].clearViewsNoCheck();

							for (int j0 = 0; j0 < subs.length; j0++) tmp[i0].addModelView(subs[j0]);
						}
					}
				}
			}

			i.attach(this, VOICES, true);
		}
		else
		{
			voicesListener = null;
		}

		if (fire)
		{
			commitChange();

			fireChange(VOICES, old, i);

			registerChange();
		}

	}

	/**
	 * Lazy creation with fire false, like ensureComments; getVoices and getProperty paths rely on
	 * it to return a list, not null.
	 */
	protected VoiceList ensureVoices(boolean create)
	{
		if (create && (voices == null)) setVoices(new VoiceList(), false);

		return voices;
	}

	/**
	 * Set the list of references for this element.
	 * 
	 * @param i The ReferenceList.
	 */
	public void setReferences(ReferenceList i)
	{
		setReferences(i, true);
	}

	/**
	 * Get the list of references for this element.
	 * 
	 * @return The ReferenceList.
	 */
	public ReferenceList getReferences()
	{
		return ensureReferences(true);
	}

	/**
	 * Mirrors setComments(CommentList, boolean) for the reference list, including the tracker and
	 * view-preserving step, and attaches with REFERENCES.
	 */
	public void setReferences(ReferenceList i, boolean fire)
	{
		ReferenceList old = references;

		references = i;

		if (old != null)
		{
			if (referencesListener != null)
			{
				ModelNode2[] tmp = old.getElements();
				int nb = (tmp == null) ? 0 : tmp.length;

				for (int i0 = 0; i0 < nb; i0++)
				{
					tmp[i0].removeReferencedBy(referencesListener);
				}
			}

			old.release();
		}

		if (i != null)
		{
			ModelNode2[] tmp = i.getElements();
			int nb = (tmp == null) ? 0 : tmp.length;

			if ((nb > 0) && (referencesListener == null)) referencesListener = getReferenceProperty(REFERENCES);

			for (int i0 = 0; i0 < nb; i0++)
			{
				tmp[i0].addReferencedBy(referencesListener);

				ChangeTracker ct = tmp[i0].getChangeTracker();

				if (ct != null)
				{
					Subscription[] subs = null;

					try
					{
						subs = tmp[i0].getModelViewArray();

						ct.track(tmp[i0], false);

						tmp[i0].setChangeTracker(ct);
					}
					finally
					{
						if (subs != null)
						{
							tmp[i0].clearViewsNoCheck();

							for (int j0 = 0; j0 < subs.length; j0++) tmp[i0].addModelView(subs[j0]);
						}
					}
				}
			}

			i.attach(this, REFERENCES, true);
		}
		else
		{
			referencesListener = null;
		}

		if (fire)
		{
			commitChange();

			fireChange(REFERENCES, old, i);

			registerChange();
		}

	}

	/**
	 * With create false the result may be null, which isLocalOnly avoids by reading the field
	 * directly.
	 */
	protected ReferenceList ensureReferences(boolean create)
	{
		if (create && (references == null)) setReferences(new ReferenceList(), false);

		return references;
	}

	/**
	 * Set the transit from value of this element.
	 * 
	 * @param v The transit from.
	 */
	public void setTransitFrom(String v)
	{
		if ((transitFrom != v) && ((transitFrom == null) || (!transitFrom.equals(v))))
		{
			String old = transitFrom;

			transitFrom = v;

			commitChange();

			fireChange(TRANSIT_FROM, old, v);

			registerChange();
		}
	}

	/**
	 * Get the transit from value of this element.
	 * 
	 * @return The transit from.
	 */
	public String getTransitFrom()
	{
		return transitFrom;
	}

	/**
	 * Set the transit to value of this element.
	 * 
	 * @param v The transit to.
	 */
	public void setTransitTo(String v)
	{
		if ((transitTo != v) && ((transitTo == null) || (!transitTo.equals(v))))
		{
			String old = transitTo;

			transitTo = v;

			commitChange();

			fireChange(TRANSIT_TO, old, v);

			registerChange();
		}
	}

	/**
	 * Get the transit to of this element.
	 * 
	 * @return The transit to.
	 */
	public String getTransitTo()
	{
		return transitTo;
	}

	/**
	 * Set the project status of this element.
	 * 
	 * @param b The PMStatus.
	 */
	public void setPmStatus(PmStatus b)
	{
		// Compares by reference, fires the change, then moves the PmListener from the old value to
		// the new one; the listener is dropped when the status is cleared and rebuilt on the next
		// non-null value.
		if (pmStatus != b)
		{
			PmStatus old = pmStatus;

			pmStatus = b;

			commitChange();

			fireChange(PM_STATUS, old, b);

			registerChange();


			if (old != null) old.removeReferencedBy(pmStatusListener);

			if (b != null)
			{
				if (pmStatusListener == null) pmStatusListener = new PmListener(this, PM_STATUS);

				b.addReferencedBy(pmStatusListener);
			}
			else
			{
				pmStatusListener = null;
			}
		}
	}

	/**
	 * Get the project status of this element.
	 * 
	 * @return The PMStatus.
	 */
	public PmStatus getPmStatus()
	{
		return pmStatus;
	}

	/**
	 * Set the project difficulty of this element.
	 * 
	 * @param d The difficulty.
	 */
	public void setPmDifficulty(PmDifficulty d)
	{
		// Same listener handover as setPmStatus, using its own PmListener registered under
		// PM_DIFFICULTY.
		if (pmDifficulty != d)
		{
			PmDifficulty old = pmDifficulty;

			pmDifficulty = d;

			commitChange();

			fireChange(PM_DIFFICULTY, old, d);

			registerChange();


			if (old != null) old.removeReferencedBy(pmDifficultyListener);

			if (d != null)
			{
				if (pmDifficultyListener == null) pmDifficultyListener = new PmListener(this, PM_DIFFICULTY);

				d.addReferencedBy(pmDifficultyListener);
			}
			else
			{
				pmDifficultyListener = null;
			}
		}
	}

	/**
	 * Get the project difficulty of this element.
	 * 
	 * @return The difficulty.
	 */
	public PmDifficulty getPmDifficulty()
	{
		return pmDifficulty;
	}

	/**
	 * Set the project priority of this element.
	 * 
	 * @param p The priority.
	 */
	public void setPmPriority(PmPriority p)
	{
		// Same listener handover as setPmStatus, under PM_PRIORITY.
		if (pmPriority != p)
		{
			PmPriority old = pmPriority;

			pmPriority = p;

			commitChange();

			fireChange(PM_PRIORITY, old, p);

			registerChange();


			if (old != null) old.removeReferencedBy(pmPriorityListener);

			if (p != null)
			{
				if (pmPriorityListener == null) pmPriorityListener = new PmListener(this, PM_PRIORITY);

				p.addReferencedBy(pmPriorityListener);
			}
			else
			{
				pmPriorityListener = null;
			}
		}
	}

	/**
	 * Get the project priority of this element.
	 * 
	 * @return The priority.
	 */
	public PmPriority getPmPriority()
	{
		return pmPriority;
	}

	/**
	 * Set the project version of this element.
	 * 
	 * @param v The version.
	 */
	public void setPmVersion(PmVersion v)
	{
		// Same listener handover as setPmStatus, under PM_VERSION.
		if (pmVersion != v)
		{
			PmVersion old = pmVersion;

			pmVersion = v;

			commitChange();

			fireChange(PM_VERSION, old, v);

			registerChange();


			if (old != null) old.removeReferencedBy(pmVersionListener);

			if (v != null)
			{
				if (pmVersionListener == null) pmVersionListener = new PmListener(this, PM_VERSION);

				v.addReferencedBy(pmVersionListener);
			}
			else
			{
				pmVersionListener = null;
			}
		}
	}

	/**
	 * Get the project version of this element.
	 * 
	 * @return The version.
	 */
	public PmVersion getPmVersion()
	{
		return pmVersion;
	}

	/**
	 * Set the project iteration of this element.
	 * 
	 * @param i The iteration.
	 */
	public void setPmIteration(PmIteration i)
	{
		// Same listener handover as setPmStatus, under PM_ITERATION.
		if (pmIteration != i)
		{
			PmIteration old = pmIteration;

			pmIteration = i;

			commitChange();

			fireChange(PM_ITERATION, old, i);

			registerChange();


			if (old != null) old.removeReferencedBy(pmIterationListener);

			if (i != null)
			{
				if (pmIterationListener == null) pmIterationListener = new PmListener(this, PM_ITERATION);

				i.addReferencedBy(pmIterationListener);
			}
			else
			{
				pmIterationListener = null;
			}
		}
	}

	/**
	 * Get the project iteration of this element.
	 * 
	 * @return The iteration.
	 */
	public PmIteration getPmIteration()
	{
		return pmIteration;
	}

	/**
	 * Set the project phase of this element.
	 * 
	 * @param p The phase.
	 */
	public void setPmPhase(PmPhase p)
	{
		// Same listener handover as setPmStatus, under PM_PHASE.
		if (pmPhase != p)
		{
			PmPhase old = pmPhase;

			pmPhase = p;

			commitChange();

			fireChange(PM_PHASE, old, p);

			registerChange();


			if (old != null) old.removeReferencedBy(pmPhaseListener);

			if (p != null)
			{
				if (pmPhaseListener == null) pmPhaseListener = new PmListener(this, PM_PHASE);

				p.addReferencedBy(pmPhaseListener);
			}
			else
			{
				pmPhaseListener = null;
			}
		}
	}

	/**
	 * Get the project phase of this element.
	 * 
	 * @return The phase.
	 */
	public PmPhase getPmPhase()
	{
		return pmPhase;
	}

	/**
	 * Set the project discipline for this element.
	 * 
	 * @param d The discipline.
	 */
	public void setPmDiscipline(PmDiscipline d)
	{
		// Same listener handover as setPmStatus, under PM_DISCIPLINE.
		if (pmDiscipline != d)
		{
			PmDiscipline old = pmDiscipline;

			pmDiscipline = d;

			commitChange();

			fireChange(PM_DISCIPLINE, old, d);

			registerChange();


			if (old != null) old.removeReferencedBy(pmDisciplineListener);

			if (d != null)
			{
				if (pmDisciplineListener == null) pmDisciplineListener = new PmListener(this, PM_DISCIPLINE);

				d.addReferencedBy(pmDisciplineListener);
			}
			else
			{
				pmDisciplineListener = null;
			}
		}
	}

	/**
	 * Get the project discipline for this element.
	 * 
	 * @return The discipline.
	 */
	public PmDiscipline getPmDiscipline()
	{
		return pmDiscipline;
	}

	/**
	 * Set the project author of this element.
	 * 
	 * @param a The author.
	 */
	public void setPmAuthor(String a)
	{
		// A load can pass null here, because loadChildren reads this value with a null fallback.
		if ((pmAuthor != a) && ((pmAuthor == null) || (!pmAuthor.equals(a))))
		{
			String old = pmAuthor;

			pmAuthor = a;

			commitChange();

			fireChange(PM_AUTHOR, old, a);

			registerChange();
		}
	}

	/**
	 * Get the project author of this element.
	 * 
	 * @return The author.
	 */
	public String getPmAuthor()
	{
		return pmAuthor;
	}

	/**
	 * Set the project creation date/time of this element.
	 * 
	 * @param c The creation date/time.
	 */
	public void setPmCreateDateTime(String c)
	{
		if ((pmCreateDateTime != c) && ((pmCreateDateTime == null) || (!pmCreateDateTime.equals(c))))
		{
			String old = pmCreateDateTime;

			pmCreateDateTime = c;

			commitChange();

			fireChange(PM_CREATE_DATE_TIME, old, c);

			registerChange();
		}
	}

	/**
	 * Get the project creation date/time of this element.
	 * 
	 * @return The creation date/time.
	 */
	public String getPmCreateDateTime()
	{
		return pmCreateDateTime;
	}

	/**
	 * Set the project last modified date/time of this element.
	 * 
	 * @param l The last modified date/time.
	 */
	public void setPmLastModified(String l)
	{
		// Commits and fires like its neighbours, but unlike them it does not call registerChange
		// afterwards.
		if ((pmLastModified != l) && ((pmLastModified == null) || (!pmLastModified.equals(l))))
		{
			String old = pmLastModified;

			pmLastModified = l;

			commitChange();

			fireChange(PM_LAST_MODIFIED, old, l);
		}
	}

	/**
	 * Get the project last modified date/time of this element.
	 * 
	 * @return The last modified date/time.
	 */
	public String getPmLastModified()
	{
		return pmLastModified;
	}

	public void setUserID(String id)
	{
		// After the change is registered, this element is passed to ElementIdManager.hasValidName;
		// the call happens only when the ID actually changed.
		if ((userID != id) && ((userID == null) || (!userID.equals(id))))
		{
			String old = userID;

			userID = id;

			commitChange();

			fireChange(USER_ID, old, id);

			registerChange();

			ElementIdManager.getInstance().hasValidName(this);
		}
	}

	public String getUserID()
	{
		return userID;
	}

	public void setUserIDLastNumericValue(int v)
	{
		if (userIDLastNumericValue != v)
		{
			int old = userIDLastNumericValue;

			userIDLastNumericValue = v;

			commitChange();

			fireIntChange(USER_ID_LAST_NUMERIC_VALUE, old, v);

			registerChange();
		}
	}

	public int getUserIDLastNumericValue()
	{
		return userIDLastNumericValue;
	}

	/**
	 * Stores any int without range checks; save omits it while it equals NO_VALUE.
	 */
	public void setAbstract(int a)
	{
		if (abstractValue != a)
		{
			int old = abstractValue;

			abstractValue = a;

			commitChange();

			fireIntChange(ABSTRACT, old, a);

			registerChange();
		}
	}

	public int getAbstract()
	{
		return abstractValue;
	}

	public void setBlock(CategoryList i)
	{
		setBlock(i, true);
	}

	public CategoryList getBlock()
	{
		return ensureBlock(true);
	}

	/**
	 * Same listener handover as setStereotypes(StereotypeList, boolean), using the block listener
	 * from getReferenceProperty and attaching with BLOCK. It has no change-tracker step, unlike
	 * the comment, voice and reference setters.
	 */
	public void setBlock(CategoryList i, boolean fire)
	{
		CategoryList old = block;

		block = i;

		if (old != null)
		{
			if (blockListener != null)
			{
				ModelNode2[] tmp = old.getElements();
				int nb = (tmp == null) ? 0 : tmp.length;

				for (int i0 = 0; i0 < nb; i0++)
				{
					tmp[i0].removeReferencedBy(blockListener);
				}
			}

			old.release();
		}

		if (i != null)
		{
			ModelNode2[] tmp = i.getElements();
			int nb = (tmp == null) ? 0 : tmp.length;

			if ((nb > 0) && (blockListener == null)) blockListener = getReferenceProperty(BLOCK);

			for (int i0 = 0; i0 < nb; i0++)
			{
				tmp[i0].addReferencedBy(blockListener);
			}

			i.attach(this, BLOCK, false);
		}
		else
		{
			blockListener = null;
		}

		if (fire)
		{
			commitChange();

			fireChange(BLOCK, old, i);

			registerChange();
		}

	}

	/**
	 * Lazy, silent creation of an empty CategoryList, reached from getBlock and
	 * getCollectionProperty.
	 */
	protected CategoryList ensureBlock(boolean create)
	{
		if (create && (block == null)) setBlock(new CategoryList(), false);

		return block;
	}

	public void setFinal(CategoryList i)
	{
		setFinal(i, true);
	}

	public CategoryList getFinal()
	{
		return ensureFinal(true);
	}

	/**
	 * Same handover for the final list, stored in finalValue and attached under FINAL; the
	 * listener comes from getReferenceProperty(FINAL) and is created only when the new list has
	 * elements.
	 */
	public void setFinal(CategoryList i, boolean fire)
	{
		CategoryList old = finalValue;

		finalValue = i;

		if (old != null)
		{
			if (finalListener != null)
			{
				ModelNode2[] tmp = old.getElements();
				int nb = (tmp == null) ? 0 : tmp.length;

				for (int i0 = 0; i0 < nb; i0++)
				{
					tmp[i0].removeReferencedBy(finalListener);
				}
			}

			old.release();
		}

		if (i != null)
		{
			ModelNode2[] tmp = i.getElements();
			int nb = (tmp == null) ? 0 : tmp.length;

			if ((nb > 0) && (finalListener == null)) finalListener = getReferenceProperty(FINAL);

			for (int i0 = 0; i0 < nb; i0++)
			{
				tmp[i0].addReferencedBy(finalListener);
			}

			i.attach(this, FINAL, false);
		}
		else
		{
			finalListener = null;
		}

		if (fire)
		{
			commitChange();

			fireChange(FINAL, old, i);

			registerChange();
		}

	}

	/**
	 * Lazy, silent creation like ensureBlock; with create false it may return null.
	 */
	protected CategoryList ensureFinal(boolean create)
	{
		if (create && (finalValue == null)) setFinal(new CategoryList(), false);

		return finalValue;
	}

	public void setXsdId(String id)
	{
		if ((xsdId != id) && ((xsdId == null) || (!xsdId.equals(id))))
		{
			String old = xsdId;

			xsdId = id;

			commitChange();

			fireChange(XSD_ID, old, id);

			registerChange();
		}
	}

	public String getXsdId()
	{
		return xsdId;
	}

	/**
	 * Any int is accepted; fireIntChange carries the old and new values, for example NO_VALUE to
	 * VALUE_ONE, 0 to 1.
	 */
	public void setMixed(int i)
	{
		if (mixed != i)
		{
			int old = mixed;

			mixed = i;

			commitChange();

			fireIntChange(MIXED, old, i);

			registerChange();
		}
	}

	public int getMixed()
	{
		return mixed;
	}
}
