/*
 * Holds the import, quality, documentation, project-management and identifier properties of an
 * importable model element, and exposes each one through string-keyed accessors that check the
 * constants declared here and pass any other name to ModelElement. Almost every setter compares
 * the new value with the current one and, only on a difference, calls commitChange, then
 * fireChange with the old and new values, then registerChange. Child lists (stereotypes, comments,
 * voices, references) and single child elements (tagged values and the pm values) are linked back
 * to this element through ChangeListener2 adapters. These adapters are created lazily, added to
 * each child with addReferencedBy, and removed again when the child is replaced.
 * buildSaveStateInner writes most values only when they differ from their field defaults.
 * loadChildren and loadExtras read them back through the same setters.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Each dispatcher override below handles only this class's keys and passes every other name to the
 * superclass. A new property therefore has to be added to each dispatcher that should see it, or
 * it will silently fall through to ModelElement.
 */
public abstract class ImportableElement7
  extends ModelElement
{
	/**
	 * These keys serve both as the names given to the XML write and read helpers and as the
	 * property names in fireChange. Renaming one changes the saved format and the events that
	 * listeners receive.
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
	public static final String XSD_ID = "xsdId";
	public static final String NAMESPACE = "namespace";
	public static final String SCHEMA_LOCATION = "schemaLocation";
	/**
	 * Defaults to false, and buildSaveStateInner writes it only when true.
	 */
	private boolean imported = false;
	private String importLocation = null;
	private StereotypeList stereotypes = null;
	private ChangeListener2 stereotypesAdapter;
	private TaggedValueList taggedValues = null;
	private ChangeListener2 taggedValuesAdapter;
	/**
	 * The value -1 marks "no score". It is also the default of the IntProperty descriptor, and the
	 * field is saved only when it holds another value.
	 */
	private int qualityScore = -1;
	private String qualityReason = null;
	private CommentList comments = null;
	private ChangeListener2 commentsAdapter;
	/**
	 * Supplied through onChange for COMMENTS and passed to the ElementCommand descriptor in
	 * getProperty. It stays null until onChange has been called.
	 */
	private ElementFactory5 commentsHolder;
	/**
	 * Rich documentation text. While this is null, resolveDocumentation falls back to
	 * documentationPlain.
	 */
	private String documentation;
	/**
	 * Starts as the empty string rather than null, and the empty string is the one value
	 * buildSaveStateInner leaves out.
	 */
	private String documentationPlain = "";
	private VoiceList voices = null;
	private ChangeListener2 voicesAdapter;
	private ElementFactory5 voicesHolder;
	private ReferenceList references = null;
	private ChangeListener2 referencesAdapter;
	private ElementFactory5 referencesHolder;
	private String transitFrom = null;
	private String transitTo = null;
	private PmStatus pmStatus = null;
	private ChangeListener2 pmStatusAdapter;
	private PmDifficulty pmDifficulty = null;
	private ChangeListener2 pmDifficultyAdapter;
	private PmPriority pmPriority = null;
	private ChangeListener2 pmPriorityAdapter;
	private PmVersion pmVersion = null;
	private ChangeListener2 pmVersionAdapter;
	private PmIteration pmIteration = null;
	private ChangeListener2 pmIterationAdapter;
	private PmPhase pmPhase = null;
	private ChangeListener2 pmPhaseAdapter;
	private PmDiscipline pmDiscipline = null;
	private ChangeListener2 pmDisciplineAdapter;
	/**
	 * Both pm strings are taken from the DefaultsProvider singleton when each instance is
	 * constructed, so a new element starts with an author and a creation time before any load.
	 */
	private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
	private String pmCreateDateTime =
	  DefaultsProvider.getInstance().getCreateDateTime();
	private String pmLastModified = null;
	private String userId = null;
	/**
	 * Zero is the unset value: it is the descriptor default and is not written to XML.
	 */
	private int userIdLastNumericValue = 0;
	private String xsdId = null;
	/**
	 * Both start as "" and are omitted from the XML only while they still equal "". A null value
	 * is still written.
	 */
	private String namespace = "";
	private String schemaLocation = "";

	public ImportableElement7(ElementType context)
	{
		super (context);
	}//end ImportableElement7

	/**
	 * Repeating the current flag does nothing and fires no event. A real change runs commitChange,
	 * fireChange and registerChange in that order, the sequence every setter below shares.
	 */
	public void setImported(boolean imported)
	{
		if (this.imported != imported)
		{
			boolean oldImported = this.imported;
			this.imported = imported;
			commitChange();
			fireChange(IMPORT, oldImported, imported);
			registerChange();
		}//end if
	}//end setImported

	public boolean isImported()
	{
		return imported;
	}//end isImported

	/**
	 * Builds a new descriptor on every call; none is cached. For STEREOTYPES it calls
	 * getOrCreateStereotypes(true), so merely asking for that descriptor installs an empty list
	 * silently, without a change event.
	 */
	@Override
	public PropertyDescriptor getProperty(String propertyName)
	{
		PropertyDescriptor pd = null;

		if (IMPORT.equals(propertyName))
		{
			pd = new BooleanPropertyDescriptor(this, IMPORT, "Import", true,
			  false);
		}
		else
		if (IMPORT_LOCATION.equals(propertyName))
		{
			pd = new StringProperty(this, IMPORT_LOCATION, "Import Location",
			  true, null);
		}
		else
		if (STEREOTYPES.equals(propertyName))
		{
			// The fourth argument is false here, while every other descriptor in this method
			// passes true.
			pd = new ProxyValueHolder(this, STEREOTYPES, "Stereotypes", false,
			  new String[]{"Stereotype"}, getOrCreateStereotypes(true));
		}
		else
		if (TAGGED_VALUES.equals(propertyName))
		{
			pd = new TaggedValuesDescriptor(this, TAGGED_VALUES, "Tagged Values",
			  true, new String[]{"TaggedValueContainer"}, false);
		}
		else
		if (QUALITY_SCORE.equals(propertyName))
		{
			pd = new IntProperty(this, QUALITY_SCORE, "Quality Score", true, -1);
		}
		else
		if (QUALITY_REASON.equals(propertyName))
		{
			pd = new StringProperty(this, QUALITY_REASON, "Quality Reason",
			  true, null);
		}
		else
		if (COMMENTS.equals(propertyName))
		{
			// commentsHolder may still be null at this point if onChange has not yet supplied it.
			// The same applies to the voices and references holders below.
			pd = new ElementCommand(this, COMMENTS, "Comments", true,
			  new String[]{"Comment"}, commentsHolder);
		}
		else
		if (DOCUMENTATION.equals(propertyName))
		{
			pd = new DocumentationProperty(this, DOCUMENTATION, "Documentation",
			  true, null);
		}
		else
		if (VOICES.equals(propertyName))
		{
			pd = new ElementCommand(this, VOICES, "Voices", true,
			  new String[]{"Voice"}, voicesHolder);
		}
		else
		if (REFERENCES.equals(propertyName))
		{
			pd = new ElementCommand(this, REFERENCES, "References", true,
			  new String[]{"Reference"}, referencesHolder);
		}
		else
		if (TRANSIT_FROM.equals(propertyName))
		{
			pd = new StringProperty(this, TRANSIT_FROM, "Transit From", true,
			  null);
		}
		else
		if (TRANSIT_TO.equals(propertyName))
		{
			pd = new StringProperty(this, TRANSIT_TO, "Transit To", true, null);
		}
		else
		if (PM_STATUS.equals(propertyName))
		{
			pd = new EnumPropertyDescriptor(this, PM_STATUS, "Pm Status", true,
			  new String[]{"PMStatus"});
		}
		else
		if (PM_DIFFICULTY.equals(propertyName))
		{
			pd = new EnumPropertyDescriptor(this, PM_DIFFICULTY, "Pm Difficulty",
			  true, new String[]{"PMDifficulty"});
		}
		else
		if (PM_PRIORITY.equals(propertyName))
		{
			pd = new EnumPropertyDescriptor(this, PM_PRIORITY, "Pm Priority",
			  true, new String[]{"PMPriority"});
		}
		else
		if (PM_VERSION.equals(propertyName))
		{
			pd = new EnumPropertyDescriptor(this, PM_VERSION, "Pm Version", true,
			  new String[]{"PMVersion"});
		}
		else
		if (PM_ITERATION.equals(propertyName))
		{
			pd = new EnumPropertyDescriptor(this, PM_ITERATION, "Pm Iteration",
			  true, new String[]{"PMIteration"});
		}
		else
		if (PM_PHASE.equals(propertyName))
		{
			pd = new EnumPropertyDescriptor(this, PM_PHASE, "Pm Phase", true,
			  new String[]{"PMPhase"});
		}
		else
		if (PM_DISCIPLINE.equals(propertyName))
		{
			pd = new EnumPropertyDescriptor(this, PM_DISCIPLINE, "Pm Discipline",
			  true, new String[]{"PMDiscipline"});
		}
		else
		if (PM_AUTHOR.equals(propertyName))
		{
			// The default shown is fetched from DefaultsProvider again on each call, not taken
			// from the pmAuthor field.
			pd = new StringProperty(this, PM_AUTHOR, "Pm Author", true,
			  DefaultsProvider.getInstance().getDefaultAuthor());
		}
		else
		if (PM_CREATE_DATE_TIME.equals(propertyName))
		{
			// Like the author default, this one is read from DefaultsProvider each time the
			// descriptor is built.
			pd = new StringProperty(this, PM_CREATE_DATE_TIME,
			  "Pm Create Date Time", true,
			  DefaultsProvider.getInstance().getCreateDateTime());
		}
		else
		if (PM_LAST_MODIFIED.equals(propertyName))
		{
			pd = new StringProperty(this, PM_LAST_MODIFIED, "Pm Last Modified",
			  true, null);
		}
		else
		if (USER_ID.equals(propertyName))
		{
			pd = new StringProperty(this, USER_ID, "User ID", true, null);
		}
		else
		if (USER_ID_LAST_NUMERIC_VALUE.equals(propertyName))
		{
			pd = new IntProperty(this, USER_ID_LAST_NUMERIC_VALUE,
			  "User IDLast Numeric Value", true, 0);
		}
		else
		if (XSD_ID.equals(propertyName))
		{
			pd = new StringProperty(this, XSD_ID, "Xsd Id", true, null);
		}
		else
		if (NAMESPACE.equals(propertyName))
		{
			pd = new StringProperty(this, NAMESPACE, "Namespace", true, "");
		}
		else
		if (SCHEMA_LOCATION.equals(propertyName))
		{
			pd = new StringProperty(this, SCHEMA_LOCATION, "Schema Location",
			  true, "");
		}
		else
		{
	 		// Any name not matched above, including ones from subclasses that call up here, is
	 		// resolved by ModelElement.
	 		pd = super.getProperty(propertyName);
		}//end if

		return pd;
	}//end createProperty

	/**
	 * Returns one cached adapter per list property, creating it on first request. Stereotypes get
	 * a StereotypeListener and the other lists a CollectionListener. The list setters call this to
	 * obtain the adapter they register on the children. Tagged values and pm values create their
	 * own adapters in their setters instead.
	 */
	@Override
	public ChangeListener2 getReferenceProperty(String propertyName)
	{
		if (STEREOTYPES.equals(propertyName))
		{
			if (stereotypesAdapter == null)
			{
				stereotypesAdapter = new StereotypeListener(this, STEREOTYPES);
			}//end if

			return stereotypesAdapter;
		}
		else
		if (COMMENTS.equals(propertyName))
		{
			if (commentsAdapter == null)
			{
				commentsAdapter = new CollectionListener(this, COMMENTS);
			}//end if

			return commentsAdapter;
		}
		else
		if (VOICES.equals(propertyName))
		{
			if (voicesAdapter == null)
			{
				voicesAdapter = new CollectionListener(this, VOICES);
			}//end if

			return voicesAdapter;
		}
		else
		if (REFERENCES.equals(propertyName))
		{
			if (referencesAdapter == null)
			{
				referencesAdapter = new CollectionListener(this, REFERENCES);
			}//end if

			return referencesAdapter;
		}
		else
		{
			return super.getReferenceProperty(propertyName);
		}//end if
	}//end getCollectionAdapter

	/**
	 * The superclass writes its content into xml first, and this class then appends its own
	 * values. Each value is guarded by the same test that marks its unset state in the field
	 * initialisers.
	 */
	@Override
	protected XmlElement buildSaveStateInner(WriteContext wc)
	  throws IOException
	{
		XmlElement xml = super.buildSaveStateInner(wc);

		if (imported)
		{
			writeBoolean(xml, IMPORT, imported);
		}//end if

		if (importLocation != null)
		{
			writeString(xml, IMPORT_LOCATION, importLocation);
		}//end if

		if (stereotypes != null)
		{
			// The false flag here matches the false passed when loadExtras reads STEREOTYPES back.
			// The other lists are written and read with true.
			writeChild(xml, wc, STEREOTYPES, stereotypes, false);
		}//end if

		if (taggedValues != null)
		{
			writeChild(xml, wc, TAGGED_VALUES, taggedValues, true);
		}//end if

		if (qualityScore != -1)
		{
			writeInt(xml, QUALITY_SCORE, qualityScore);
		}//end if

		if (qualityReason != null)
		{
			writeString(xml, QUALITY_REASON, qualityReason);
		}//end if

		if (comments != null)
		{
			writeChild(xml, wc, COMMENTS, comments, true);
		}//end if

		if (documentation != null)
		{
			writeString(xml, DOCUMENTATION, documentation);
		}//end if

		// Stored under a second key, documentation_plain. For example, plain text "abc" is written
		// under that key, while "" is skipped because it is the field default. A null value passes
		// the test and is written.
		if ((documentationPlain == null) || !documentationPlain.equals(""))
		{
			writeString(xml, DOCUMENTATION + "_plain", documentationPlain);
		}//end if

		if (voices != null)
		{
			writeChild(xml, wc, VOICES, voices, true);
		}//end if

		if (references != null)
		{
			writeChild(xml, wc, REFERENCES, references, true);
		}//end if

		if (transitFrom != null)
		{
			writeString(xml, TRANSIT_FROM, transitFrom);
		}//end if

		if (transitTo != null)
		{
			writeString(xml, TRANSIT_TO, transitTo);
		}//end if

		// The pm children are written with the false flag, the same flag loadExtras uses when it
		// reads them.
		if (pmStatus != null)
		{
			writeChild(xml, wc, PM_STATUS, pmStatus, false);
		}//end if

		if (pmDifficulty != null)
		{
			writeChild(xml, wc, PM_DIFFICULTY, pmDifficulty, false);
		}//end if

		if (pmPriority != null)
		{
			writeChild(xml, wc, PM_PRIORITY, pmPriority, false);
		}//end if

		if (pmVersion != null)
		{
			writeChild(xml, wc, PM_VERSION, pmVersion, false);
		}//end if

		if (pmIteration != null)
		{
			writeChild(xml, wc, PM_ITERATION, pmIteration, false);
		}//end if

		if (pmPhase != null)
		{
			writeChild(xml, wc, PM_PHASE, pmPhase, false);
		}//end if

		if (pmDiscipline != null)
		{
			writeChild(xml, wc, PM_DISCIPLINE, pmDiscipline, false);
		}//end if

		// Author and creation time are written unconditionally, even when null, because
		// loadChildren reads them with a null fallback rather than the field value.
		writeString(xml, PM_AUTHOR, pmAuthor);
		writeString(xml, PM_CREATE_DATE_TIME, pmCreateDateTime);

		if (pmLastModified != null)
		{
			writeString(xml, PM_LAST_MODIFIED, pmLastModified);
		}//end if

		if (userId != null)
		{
			writeString(xml, USER_ID, userId);
		}//end if

		// Zero is the initial value and is skipped. For example, 7 is written and 0 is omitted.
		if (userIdLastNumericValue != 0)
		{
			writeInt(xml, USER_ID_LAST_NUMERIC_VALUE,
			  userIdLastNumericValue);
		}//end if

		if (xsdId != null)
		{
			writeString(xml, XSD_ID, xsdId);
		}//end if

		// Null also passes this test and is handed to writeString. Only the exact empty string is
		// left out.
		if ((namespace == null) || !namespace.equals(""))
		{
			writeString(xml, NAMESPACE, namespace);
		}//end if

		if ((schemaLocation == null) || !schemaLocation.equals(""))
		{
			writeString(xml, SCHEMA_LOCATION, schemaLocation);
		}//end if

		return xml;
	}//end writeXml

	/**
	 * Values go through the public setters, so each one that differs from the current field fires
	 * events as it loads. Most reads use the current field value as their fallback, so an absent
	 * key leaves that field unchanged.
	 */
	@Override
	protected void loadChildren(XmlElement xml, ReadContext xr, ReadOptions ro)
	  throws IOException, ParseException
	{
		super.loadChildren(xml, xr, ro);
 		// The current flag is passed as the fallback, so an absent IMPORT key keeps the flag as it
 		// is.
 		setImported(readBoolean(xml, IMPORT, imported));
 		setImportLocation(readString(xml, IMPORT_LOCATION, importLocation));
 		TaggedValueList tmpTaggedValues =
		  (TaggedValueList)readChild(xml, xr, TAGGED_VALUES, taggedValues,
		  true, ro);

		// An absent tagged-value child returns null here and leaves the existing list in place,
		// unlike comments below.
		if (tmpTaggedValues != null)
		{
			setTaggedValues(tmpTaggedValues);
		}//end if

 		setQualityScore(readInt(xml, QUALITY_SCORE, qualityScore));
 		setQualityReason(readString(xml, QUALITY_REASON, qualityReason));
		ModelNode2[] commentsNodes =
		  readChildren(xml, xr, COMMENTS, (ModelNode2[]) null, true, ro);

		// An absent comments child clears the list through setComments(null), which also drops
		// commentsAdapter.
		if (commentsNodes == null)
		{
			setComments((CommentList)null);
		}
		else
		{
			int numComments = commentsNodes.length;
			// The empty list is installed first, so setComments finds no elements to wire. The
			// loaded nodes are then appended directly to the field's list through comments.add.
			setComments(new CommentList());

			for (int i = 0; i < numComments; i++)
			{
				comments.add(commentsNodes[i]);
			}//end for
		}//end if

 		setDocumentation(readString(xml, DOCUMENTATION, documentation));
 		setDocumentationPlain(readString(xml, DOCUMENTATION + "_plain",
		  documentationPlain));
		ModelNode2[] voicesNodes =
		  readChildren(xml, xr, VOICES, (ModelNode2[]) null, true, ro);

		if (voicesNodes == null)
		{
			// As with comments, a missing VOICES child replaces the current list with null.
			setVoices((VoiceList)null);
		}
		else
		{
			int numVoices = voicesNodes.length;
			setVoices(new VoiceList());

			for (int i = 0; i < numVoices; i++)
			{
				voices.add(voicesNodes[i]);
			}//end for
		}//end if

		ModelNode2[] referencesNodes =
		  readChildren(xml, xr, REFERENCES, (ModelNode2[]) null, true, ro);

		if (referencesNodes == null)
		{
			// A missing REFERENCES child likewise sets the list to null.
			setReferences((ReferenceList)null);
		}
		else
		{
			int numReferences = referencesNodes.length;
			setReferences(new ReferenceList());

			for (int i = 0; i < numReferences; i++)
			{
				references.add(referencesNodes[i]);
			}//end for
		}//end if

 		setTransitFrom(readString(xml, TRANSIT_FROM, transitFrom));
 		setTransitTo(readString(xml, TRANSIT_TO, transitTo));
 		// These two reads pass null rather than the field as the fallback, unlike the neighbouring
 		// reads, which pass the current field.
 		setPmAuthor(readString(xml, PM_AUTHOR, (String) null));
 		setPmCreateDateTime(readString(xml, PM_CREATE_DATE_TIME,
		  (String) null));
 		setPmLastModified(readString(xml, PM_LAST_MODIFIED,
		  pmLastModified));
 		setUserId(readString(xml, USER_ID, userId));
 		setUserIdLastNumericValue(readInt(xml,
		  USER_ID_LAST_NUMERIC_VALUE, userIdLastNumericValue));
 		setXsdId(readString(xml, XSD_ID, xsdId));
 		setNamespace(readString(xml, NAMESPACE, namespace));
 		setSchemaLocation(readString(xml, SCHEMA_LOCATION,
		  schemaLocation));
	}//end readXml

	/**
	 * Stereotypes and the pm values are read in this pass, separately from loadChildren. They are
	 * all read with the false flag they were written with.
	 */
	@Override
	protected void loadExtras(XmlElement xml, ReadContext xr, ReadOptions ro)
	  throws IOException, ParseException
	{
		super.loadExtras(xml, xr, ro);
 		ModelNode2[] stereotypesNodes =
		  readChildren(xml, xr, STEREOTYPES, (ModelNode2[]) null, false, ro);

		if (stereotypesNodes == null)
		{
			// When no STEREOTYPES child is present, the list is cleared and the adapter dropped.
			setStereotypes((StereotypeList)null);
		}
		else
		{
			int numStereotypes = stereotypesNodes.length;
			// The list is created with this element as its argument and filled through addElement,
			// not add as the other lists are.
			setStereotypes(new StereotypeListImpl(this));

			for (int i = 0; i < numStereotypes; i++)
			{
				stereotypes.addElement(stereotypesNodes[i]);
			}//end for
		}//end if

		PmStatus tmpPmStatus = (PmStatus)readChild(xml, xr, PM_STATUS,
		  pmStatus, false, ro);

		// Each pm value is replaced only when present in the XML. A missing one keeps the current
		// element instead of clearing it.
		if (tmpPmStatus != null)
		{
			setPmStatus(tmpPmStatus);
		}//end if

		PmDifficulty tmpPmDifficulty = (PmDifficulty)readChild(xml, xr,
		  PM_DIFFICULTY, pmDifficulty, false, ro);

		if (tmpPmDifficulty != null)
		{
			setPmDifficulty(tmpPmDifficulty);
		}//end if

		PmPriority tmpPmPriority = (PmPriority)readChild(xml, xr,
		  PM_PRIORITY, pmPriority, false, ro);

		if (tmpPmPriority != null)
		{
			setPmPriority(tmpPmPriority);
		}//end if

		PmVersion tmpPmVersion = (PmVersion)readChild(xml, xr, PM_VERSION,
		  pmVersion, false, ro);

		if (tmpPmVersion != null)
		{
			setPmVersion(tmpPmVersion);
		}//end if

		PmIteration tmpPmIteration = (PmIteration)readChild(xml, xr,
		  PM_ITERATION, pmIteration, false, ro);

		if (tmpPmIteration != null)
		{
			setPmIteration(tmpPmIteration);
		}//end if

		PmPhase tmpPmPhase = (PmPhase)readChild(xml, xr, PM_PHASE, pmPhase,
		  false, ro);

		if (tmpPmPhase != null)
		{
			setPmPhase(tmpPmPhase);
		}//end if

		PmDiscipline tmpPmDiscipline =
		  (PmDiscipline)readChild(xml, xr, PM_DISCIPLINE, pmDiscipline,
		  false, ro);

		if (tmpPmDiscipline != null)
		{
			setPmDiscipline(tmpPmDiscipline);
		}//end if
	}//end readExtendedXml

	/**
	 * Returns true when the name was handled here; otherwise the superclass answers.
	 */
	@Override
	public boolean setBooleanProperty(String propertyName, boolean propertyValue)
	{
		if (IMPORT.equals(propertyName))
		{
			setImported(propertyValue);
			return true;
		}
		else
		{
			return super.setBooleanProperty(propertyName, propertyValue);
		}//end if
	}//end setBoolean

	@Override
	public boolean isBooleanFlag(String propertyName)
	{
		if (IMPORT.equals(propertyName))
		{
			return isImported();
		}
		else
		{
			return super.isBooleanFlag(propertyName);
		}//end if
	}//end getBoolean

	/**
	 * Numbers and the flag are converted with String.valueOf, so an unset quality score reads as
	 * "-1" and the flag as "true" or "false". DOCUMENTATION returns the plain text, not the rich
	 * form.
	 */
	@Override
	public String getPropertyValue(String propertyName)
	{
		if (IMPORT.equals(propertyName))
		{
			return String.valueOf(isImported());
		}
		else
		if (IMPORT_LOCATION.equals(propertyName))
		{
			return getImportLocation();
		}
		else
		if (QUALITY_SCORE.equals(propertyName))
		{
			return String.valueOf(getQualityScore());
		}
		else
		if (QUALITY_REASON.equals(propertyName))
		{
			return getQualityReason();
		}
		else
		if (DOCUMENTATION.equals(propertyName))
		{
			return getDocumentationPlain();
		}
		else
		if (TRANSIT_FROM.equals(propertyName))
		{
			return getTransitFrom();
		}
		else
		if (TRANSIT_TO.equals(propertyName))
		{
			return getTransitTo();
		}
		else
		if (PM_AUTHOR.equals(propertyName))
		{
			return getPmAuthor();
		}
		else
		if (PM_CREATE_DATE_TIME.equals(propertyName))
		{
			return getPmCreateDateTime();
		}
		else
		if (PM_LAST_MODIFIED.equals(propertyName))
		{
			return getPmLastModified();
		}
		else
		if (USER_ID.equals(propertyName))
		{
			return getUserId();
		}
		else
		if (USER_ID_LAST_NUMERIC_VALUE.equals(propertyName))
		{
			return String.valueOf(getUserIdLastNumericValue());
		}
		else
		if (XSD_ID.equals(propertyName))
		{
			return getXsdId();
		}
		else
		if (NAMESPACE.equals(propertyName))
		{
			return getNamespace();
		}
		else
		if (SCHEMA_LOCATION.equals(propertyName))
		{
			return getSchemaLocation();
		}
		else
		{
			return super.getPropertyValue(propertyName);
		}//end if
	}//end getString

	/**
	 * DOCUMENTATION here sets only the plain text; the rich form is set through
	 * setStringPropertyB. The pm values and the numeric properties are not handled in this method.
	 */
	@Override
	public boolean setStringProperty(String propertyName, String propertyValue)
	{
		if (IMPORT_LOCATION.equals(propertyName))
		{
			setImportLocation(propertyValue);
			return true;
		}
		else
		if (QUALITY_REASON.equals(propertyName))
		{
			setQualityReason(propertyValue);
			return true;
		}
		else
		if (DOCUMENTATION.equals(propertyName))
		{
			setDocumentationPlain(propertyValue);
			return true;
		}
		else
		if (TRANSIT_FROM.equals(propertyName))
		{
			setTransitFrom(propertyValue);
			return true;
		}
		else
		if (TRANSIT_TO.equals(propertyName))
		{
			setTransitTo(propertyValue);
			return true;
		}
		else
		if (PM_AUTHOR.equals(propertyName))
		{
			setPmAuthor(propertyValue);
			return true;
		}
		else
		if (PM_CREATE_DATE_TIME.equals(propertyName))
		{
			setPmCreateDateTime(propertyValue);
			return true;
		}
		else
		if (PM_LAST_MODIFIED.equals(propertyName))
		{
			setPmLastModified(propertyValue);
			return true;
		}
		else
		if (USER_ID.equals(propertyName))
		{
			setUserId(propertyValue);
			return true;
		}
		else
		if (XSD_ID.equals(propertyName))
		{
			setXsdId(propertyValue);
			return true;
		}
		else
		if (NAMESPACE.equals(propertyName))
		{
			setNamespace(propertyValue);
			return true;
		}
		else
		if (SCHEMA_LOCATION.equals(propertyName))
		{
			setSchemaLocation(propertyValue);
			return true;
		}
		else
		{
			return super.setStringProperty(propertyName, propertyValue);
		}//end if
	}//end setString

	/**
	 * Unlike the other three lists, STEREOTYPES always gets a new StereotypeListImpl, with
	 * propertyValue passed through even when it is null. The others turn null into a null list.
	 */
	@Override
	public boolean setCollectionProperty(String propertyName, ElementReference propertyValue)
	{
		if (STEREOTYPES.equals(propertyName))
		{
			setStereotypes(new StereotypeListImpl(this,
			  (ElementList3)propertyValue));
			return true;
		}
		else
		if (COMMENTS.equals(propertyName))
		{
			setComments(propertyValue == null ? null :
			  new CommentList((ElementList3)propertyValue));
			return true;
		}
		else
		if (VOICES.equals(propertyName))
		{
			setVoices(propertyValue == null ? null :
			  new VoiceList((ElementList3)propertyValue));
			return true;
		}
		else
		if (REFERENCES.equals(propertyName))
		{
			setReferences(propertyValue == null ? null :
			  new ReferenceList((ElementList3)propertyValue));
			return true;
		}
		else
		{
			return super.setCollectionProperty(propertyName, propertyValue);
		}//end if
	}//end setReference

	/**
	 * These getters go through getOrCreate, so reading a list property that was never set installs
	 * an empty list and returns it.
	 */
	@Override
	public ElementReference getCollectionProperty(String propertyName)
	{
		if (STEREOTYPES.equals(propertyName))
		{
			return getStereotypes();
		}
		else
		if (COMMENTS.equals(propertyName))
		{
			return getComments();
		}
		else
		if (VOICES.equals(propertyName))
		{
			return getVoices();
		}
		else
		if (REFERENCES.equals(propertyName))
		{
			return getReferences();
		}
		else
		{
			return super.getCollectionProperty(propertyName);
		}//end if
	}//end getReference

	/**
	 * Each branch casts e to the property's type, so an element of the wrong type throws
	 * ClassCastException before any field changes.
	 */
	@Override
	public boolean setElementProperty(String propertyName, ModelNode2 e)
	{
		if (TAGGED_VALUES.equals(propertyName))
		{
			setTaggedValues((TaggedValueList)e);
			return true;
		}
		else
		if (PM_STATUS.equals(propertyName))
		{
			setPmStatus((PmStatus)e);
			return true;
		}
		else
		if (PM_DIFFICULTY.equals(propertyName))
		{
			setPmDifficulty((PmDifficulty)e);
			return true;
		}
		else
		if (PM_PRIORITY.equals(propertyName))
		{
			setPmPriority((PmPriority)e);
			return true;
		}
		else
		if (PM_VERSION.equals(propertyName))
		{
			setPmVersion((PmVersion)e);
			return true;
		}
		else
		if (PM_ITERATION.equals(propertyName))
		{
			setPmIteration((PmIteration)e);
			return true;
		}
		else
		if (PM_PHASE.equals(propertyName))
		{
			setPmPhase((PmPhase)e);
			return true;
		}
		else
		if (PM_DISCIPLINE.equals(propertyName))
		{
			setPmDiscipline((PmDiscipline)e);
			return true;
		}
		else
		{
			return super.setElementProperty(propertyName, e);
		}//end if
	}//end setElement

	@Override
	public ModelNode2 getElementProperty(String propertyName)
	{
		if (TAGGED_VALUES.equals(propertyName))
		{
			return getTaggedValues();
		}
		else
		if (PM_STATUS.equals(propertyName))
		{
			return getPmStatus();
		}
		else
		if (PM_DIFFICULTY.equals(propertyName))
		{
			return getPmDifficulty();
		}
		else
		if (PM_PRIORITY.equals(propertyName))
		{
			return getPmPriority();
		}
		else
		if (PM_VERSION.equals(propertyName))
		{
			return getPmVersion();
		}
		else
		if (PM_ITERATION.equals(propertyName))
		{
			return getPmIteration();
		}
		else
		if (PM_PHASE.equals(propertyName))
		{
			return getPmPhase();
		}
		else
		if (PM_DISCIPLINE.equals(propertyName))
		{
			return getPmDiscipline();
		}
		else
		{
			return super.getElementProperty(propertyName);
		}//end if
	}//end getElement

	/**
	 * For TAGGED_VALUES the given node replaces the whole list through setTaggedValues; nothing is
	 * appended.
	 */
	@Override
	public boolean addElementProperty(String propertyName, ModelNode2 taggedValue)
	{
		if (TAGGED_VALUES.equals(propertyName))
		{
			setTaggedValues((TaggedValueList)taggedValue);
			return true;
		}
		else
		{
			return super.addElementProperty(propertyName, taggedValue);
		}//end if
	}//end setTaggedValue

	@Override
	public ModelNode2 getElementRef(String propertyName)
	{
		if (TAGGED_VALUES.equals(propertyName))
		{
			return getTaggedValues();
		}
		else
		{
			return super.getElementRef(propertyName);
		}//end if
	}//end getTaggedValue

	/**
	 * Returns true as soon as any reference, voice or comment, or the tagged-value list, reports
	 * isOwnedByDiagram. The checks run in that order, and only if none matches does the superclass
	 * decide. The fields are read directly, so the check never creates empty lists. Each child is
	 * cast to ModelElement35.
	 */
	@Override
	protected boolean isLocalOnly()
	{
		if (references != null)
		{
			Iterator iter = references.iterator();

			while (iter.hasNext())
			{
				ModelElement35 child = (ModelElement35)iter.next();

				if (child.isOwnedByDiagram())
				{
					return true;
				}//end if
			}//end while
		}//end if

		if (voices != null)
		{
			Iterator iter = voices.iterator();

			while (iter.hasNext())
			{
				ModelElement35 child = (ModelElement35)iter.next();

				if (child.isOwnedByDiagram())
				{
					return true;
				}//end if
			}//end while
		}//end if

		if (comments != null)
		{
			Iterator iter = comments.iterator();

			while (iter.hasNext())
			{
				ModelElement35 child = (ModelElement35)iter.next();

				if (child.isOwnedByDiagram())
				{
					return true;
				}//end if
			}//end while
		}//end if

		if ((taggedValues != null) && taggedValues.isOwnedByDiagram())
		{
			return true;
		}//end if

		return super.isLocalOnly();
	}//end hasDirtyChildren

	/**
	 * The two int keys map straight to their setters, so values go through the same change check.
	 */
	@Override
	public boolean setIntProperty(String propertyName, int propertyValue)
	{
		if (QUALITY_SCORE.equals(propertyName))
		{
			setQualityScore(propertyValue);
			return true;
		}
		else
		if (USER_ID_LAST_NUMERIC_VALUE.equals(propertyName))
		{
			setUserIdLastNumericValue(propertyValue);
			return true;
		}
		else
		{
			return super.setIntProperty(propertyName, propertyValue);
		}//end if
	}//end setInt

	@Override
	public int getIntProperty(String propertyName)
	{
		if (QUALITY_SCORE.equals(propertyName))
		{
			return getQualityScore();
		}
		else
		if (USER_ID_LAST_NUMERIC_VALUE.equals(propertyName))
		{
			return getUserIdLastNumericValue();
		}
		else
		{
			return super.getIntProperty(propertyName);
		}//end if
	}//end getInt

	/**
	 * Behaves like setCollectionProperty for comments, voices and references: it replaces the list
	 * with a new one wrapping propertyValue rather than adding to it. STEREOTYPES is not handled
	 * here.
	 */
	@Override
	public boolean addCollectionProperty(String propertyName,
	  ElementReference propertyValue)
	{
		if (COMMENTS.equals(propertyName))
		{
			setComments(propertyValue == null ? null :
			  new CommentList((ElementList3)propertyValue));
			return true;
		}
		else
		if (VOICES.equals(propertyName))
		{
			setVoices(propertyValue == null ? null :
			  new VoiceList((ElementList3)propertyValue));
			return true;
		}
		else
		if (REFERENCES.equals(propertyName))
		{
			setReferences(propertyValue == null ? null :
			  new ReferenceList((ElementList3)propertyValue));
			return true;
		}
		else
		{
			return super.addCollectionProperty(propertyName, propertyValue);
		}//end if
	}//end setReferenceValue

	@Override
	public ElementReference getListProperty(String propertyName)
	{
		if (COMMENTS.equals(propertyName))
		{
			return getComments();
		}
		else
		if (VOICES.equals(propertyName))
		{
			return getVoices();
		}
		else
		if (REFERENCES.equals(propertyName))
		{
			return getReferences();
		}
		else
		{
			return super.getListProperty(propertyName);
		}//end if
	}//end getReferenceValueOf

	/**
	 * Stores the holder that getProperty later passes to the ElementCommand descriptor of the
	 * matching list. The holder is replaced on each call.
	 */
	@Override
	public void onChange(String propertyName, ElementFactory5 holder)
	{
		if (COMMENTS.equals(propertyName))
		{
			commentsHolder = holder;
		}
		else
		if (VOICES.equals(propertyName))
		{
			voicesHolder = holder;
		}
		else
		if (REFERENCES.equals(propertyName))
		{
			referencesHolder = holder;
		}
		else
		{
			super.onChange(propertyName, holder);
 		}//end if
	}//end setHolder

	/**
	 * The rich-documentation counterpart of setStringProperty, which only sets the plain text.
	 */
	@Override
	public boolean setStringPropertyB(String propertyName, String documentation)
	{
		if (DOCUMENTATION.equals(propertyName))
		{
			setDocumentation(documentation);
			return true;
		}
		else
		{
			return super.setStringPropertyB(propertyName, documentation);
		}//end if
	}//end setDocumentation

	/**
	 * The resolved flag is passed to resolveDocumentation as its convert argument.
	 */
	@Override
	public String getStringPropertyFlag(String propertyName, boolean resolved)
	{
		if (DOCUMENTATION.equals(propertyName))
		{
			return resolveDocumentation(resolved);
		}
		else
		{
			return super.getStringPropertyFlag(propertyName, resolved);
		}//end if
	}//end getDocumentationOf

	/**
	 * The double test treats equal strings as no change. For example, "a" to an equal "a" fires
	 * nothing, null to "x" fires, and "x" to null fires because "x".equals(null) is false. All the
	 * string setters below use this test.
	 */
	public void setImportLocation(String importLocation)
	{
		if ((this.importLocation != importLocation) &&
		  ((this.importLocation == null) ||
		  !this.importLocation.equals(importLocation)))
		{
			String oldImportLocation = this.importLocation;
			this.importLocation = importLocation;
			commitChange();
			fireChange(IMPORT_LOCATION, (Object) oldImportLocation,
			  (Object) importLocation);
			registerChange();
		}//end if
	}//end setImportLocation

	public String getImportLocation()
	{
		return importLocation;
	}//end getImportLocation

	public void setStereotypes(StereotypeList stereotypes)
	{
		setStereotypes(stereotypes, true);
	}//end setStereotypes

	/**
	 * Never returns null, because a missing list is created on demand without firing a change.
	 */
	public StereotypeList getStereotypes()
	{
		return getOrCreateStereotypes(true);
	}//end getStereotypes

	/**
	 * There is no sameness check, so passing the current list unwires it, detaches it and wires it
	 * again. It fires only when fire is true.
	 */
	public void setStereotypes(StereotypeList stereotypes, boolean fire)
	{
		StereotypeList oldStereotypes = this.stereotypes;
		this.stereotypes = stereotypes;

		if (oldStereotypes != null)
		{
			// The old elements can only be unwired when an adapter exists. One exists only if some
			// earlier list had at least one element.
			if (stereotypesAdapter != null)
			{
				ModelNode2[] oldStereotypesArray = oldStereotypes.getElements();
				int numOldStereotypes =
				  oldStereotypesArray == null ? 0 : oldStereotypesArray.length;

				for (int i = 0; i < numOldStereotypes; i++)
				{
					oldStereotypesArray[i].removeReferencedBy(stereotypesAdapter);
				}//end for
			}//end if

			// The old list is detached after its elements have lost the adapter.
			oldStereotypes.detach();
		}//end if

		if (stereotypes != null)
		{
			ModelNode2[] stereotypesArray = stereotypes.getElements();
			int numStereotypes = stereotypesArray == null ? 0 :
			  stereotypesArray.length;

			// The adapter is requested only when the new list has elements. An empty list
			// therefore leaves it null until a later list brings elements.
			if ((numStereotypes > 0) && (stereotypesAdapter == null))
			{
				stereotypesAdapter = getReferenceProperty(STEREOTYPES);
			}//end if

			for (int i = 0; i < numStereotypes; i++)
			{
				stereotypesArray[i].addReferencedBy(stereotypesAdapter);
			}//end for

			// The owner is set with the false flag. The other lists are attached with true,
			// through attach instead of setOwner.
			stereotypes.setOwner(this, STEREOTYPES, false);
		}
		else
		{
			stereotypesAdapter = null;
		}//end if

		// getOrCreateStereotypes passes false, so creating a list lazily produces no change event.
		if (fire)
		{
			commitChange();
			fireChange(STEREOTYPES, oldStereotypes, stereotypes);
			registerChange();
		}//end if
	}//end setStereotypes

	protected StereotypeList getOrCreateStereotypes(boolean create)
	{
		if (create && (stereotypes == null))
		{
			setStereotypes(new StereotypeListImpl(this), false);
		}//end if

		return stereotypes;
	}//end getOrCreateStereotypes

	/**
	 * Only identity is compared, and the change events fire before the adapter is moved, whereas
	 * the list setters rewire first and fire last.
	 */
	public void setTaggedValues(TaggedValueList taggedValues)
	{
		if (this.taggedValues != taggedValues)
		{
			TaggedValueList oldTaggedValues = this.taggedValues;
			this.taggedValues = taggedValues;
			commitChange();
			fireChange(TAGGED_VALUES, oldTaggedValues, taggedValues);
			registerChange();

			if (oldTaggedValues != null)
			{
				oldTaggedValues.removeReferencedBy(taggedValuesAdapter);
			}//end if

			if (taggedValues != null)
			{
				if (taggedValuesAdapter == null)
				{
					taggedValuesAdapter = new TaggedValueListener(this,
					  TAGGED_VALUES);
				}//end if

				taggedValues.addReferencedBy(taggedValuesAdapter);
				ChangeTracker taggedValuesTracker =
				  taggedValues.getChangeTracker();

				// The list is tracked again by its own tracker with false and then given that
				// tracker back. Nothing is done when it has none.
				if (taggedValuesTracker != null)
				{
					taggedValuesTracker.track(taggedValues, false);
					taggedValues.setChangeTracker(taggedValuesTracker);
				}//end if
			}
			else
			{
				// Clearing the list drops the adapter, so the next list gets a fresh
				// TaggedValueListener.
				taggedValuesAdapter = null;
			}//end if
		}//end if
	}//end setTaggedValues

	public TaggedValueList getTaggedValues()
	{
		return taggedValues;
	}//end getTaggedValues

	public void setQualityScore(int qualityScore)
	{
		// Moving from -1 to a real score is a change like any other; for example, -1 to 80 fires
		// QUALITY_SCORE with -1 and 80.
		if (this.qualityScore != qualityScore)
		{
			int oldQualityScore = this.qualityScore;
			this.qualityScore = qualityScore;
			commitChange();
			fireChange(QUALITY_SCORE, oldQualityScore, qualityScore);
			registerChange();
		}//end if
	}//end setQualityScore

	public int getQualityScore()
	{
		return qualityScore;
	}//end getQualityScore

	public void setQualityReason(String qualityReason)
	{
		if ((this.qualityReason != qualityReason) &&
		  ((this.qualityReason == null) ||
		  !this.qualityReason.equals(qualityReason)))
		{
			String oldQualityReason = this.qualityReason;
			this.qualityReason = qualityReason;
			commitChange();
			fireChange(QUALITY_REASON, (Object) oldQualityReason,
			  (Object) qualityReason);
			registerChange();
		}//end if
	}//end setQualityReason

	public String getQualityReason()
	{
		return qualityReason;
	}//end getQualityReason

	public void setComments(CommentList comments)
	{
		setComments(comments, true);
	}//end setComments

	/**
	 * Like getStereotypes, this returns an empty list rather than null, creating it silently on
	 * first call.
	 */
	public CommentList getComments()
	{
		return getOrCreateComments(true);
	}//end getComments

	/**
	 * Follows the same steps as setStereotypes(list, fire), except that the old list is released
	 * and the new one is attached. Each comment is also put back under its own change tracker.
	 */
	public void setComments(CommentList comments, boolean fire)
	{
		CommentList oldComments = this.comments;
		this.comments = comments;

		if (oldComments != null)
		{
			if (commentsAdapter != null)
			{
				ModelNode2[] oldCommentsArray = oldComments.getElements();
				int numOldComments =
				  oldCommentsArray == null ? 0 : oldCommentsArray.length;

				for (int i = 0; i < numOldComments; i++)
				{
					oldCommentsArray[i].removeReferencedBy(commentsAdapter);
				}//end for
			}//end if

			oldComments.release();
		}//end if

		if (comments != null)
		{
			ModelNode2[] commentsArray = comments.getElements();
			int numComments = commentsArray == null ? 0 : commentsArray.length;

			if ((numComments > 0) && (commentsAdapter == null))
			{
				commentsAdapter = getReferenceProperty(COMMENTS);
			}//end if

			for (int i = 0; i < numComments; i++)
			{
				ModelNode2 comment = commentsArray[i];
				comment.addReferencedBy(commentsAdapter);
				// Only comments that already have a tracker are re-registered. Comments without
				// one just receive the adapter.
				ChangeTracker commentsTracker = comment.getChangeTracker();

				if (commentsTracker != null)
				{
					Subscription[] changes = null;

					// keep the pending changes while re-registering with the tracker
					try
					{
						changes = comment.getModelViewArray();
						commentsTracker.track(comment, false);
						comment.setChangeTracker(commentsTracker);
					}
					finally
					{
						// The restore runs in a finally block, so even if track or
						// setChangeTracker throws, the comment is cleared with clearViewsNoCheck
						// and ends with exactly the views captured before.
						if (changes != null)
						{
							comment.clearViewsNoCheck();

							for (int j = 0; j < changes.length; j++)
							{
								comment.addModelView(changes[j]);
							}//end for
						}//end if
					}//end try
				}//end if
			}//end for

			// The list is attached only after every element has been wired, so attach sees a fully
			// prepared list.
			comments.attach(this, COMMENTS, true);
		}
		else
		{
			commentsAdapter = null;
		}//end if

		if (fire)
		{
			commitChange();
			fireChange(COMMENTS, oldComments, comments);
			registerChange();
		}//end if
	}//end setComments

	protected CommentList getOrCreateComments(boolean create)
	{
		if (create && (comments == null))
		{
			// The silent path: false suppresses events for a list created only because a getter
			// asked for it.
			setComments(new CommentList(), false);
		}//end if

		return comments;
	}//end getOrCreateComments

	/**
	 * After the usual events, it also fires "htmlDocumentation" with false and true as the old and
	 * new values.
	 */
	public void setDocumentation(String documentation)
	{
		if ((this.documentation != documentation) &&
		  ((this.documentation == null) ||
		  !this.documentation.equals(documentation)))
		{
			String oldDocumentation = this.documentation;
			this.documentation = documentation;
			commitChange();
			fireChange(DOCUMENTATION, (Object) oldDocumentation,
			  (Object) documentation);
			registerChange();
			fireChange("htmlDocumentation", false, true);
		}//end if
	}//end setDocumentation

	public String getDocumentation()
	{
		// Always resolves with conversion, so callers get stored rich text when present, otherwise
		// the HTML conversion of the plain text.
		return resolveDocumentation(true);
	}//end getDocumentation

	/**
	 * Rich text wins whenever it is non-null; for example, "<p>x</p>" is returned as is whatever
	 * convert is. Only when it is null does convert matter: true passes documentationPlain through
	 * TextUtils.toHtml, false returns it raw.
	 */
	public String resolveDocumentation(boolean convert)
	{
		if (documentation != null)
		{
			return documentation;
		}
		else
		if (convert)
		{
			return TextUtils.toHtml(documentationPlain);
		}//end if

		return documentationPlain;
	}//end resolveDocumentation

	/**
	 * Fires under the DOCUMENTATION key, the same name setDocumentation uses, so listeners cannot
	 * tell the two fields apart by property name. It also fires "htmlDocumentation".
	 */
	public void setDocumentationPlain(String documentationPlain)
	{
		if ((this.documentationPlain != documentationPlain) &&
		  ((this.documentationPlain == null) ||
		  !this.documentationPlain.equals(documentationPlain)))
		{
			String oldDocumentationPlain = this.documentationPlain;
			this.documentationPlain = documentationPlain;
			commitChange();
			fireChange(DOCUMENTATION, (Object) oldDocumentationPlain,
			  (Object) documentationPlain);
			registerChange();
			fireChange("htmlDocumentation", false, true);
		}//end if
	}//end setDocumentationPlain

	public String getDocumentationPlain()
	{
		return documentationPlain;
	}//end getDocumentationPlain

	public void setVoices(VoiceList voices)
	{
		setVoices(voices, true);
	}//end setVoices

	public VoiceList getVoices()
	{
		return getOrCreateVoices(true);
	}//end getVoices

	/**
	 * Same wiring as setComments: the old list is released after unwiring, each new voice is
	 * re-tracked with its views kept, and the list is attached before the optional events.
	 */
	public void setVoices(VoiceList voices, boolean fire)
	{
		VoiceList oldVoices = this.voices;
		this.voices = voices;

		if (oldVoices != null)
		{
			if (voicesAdapter != null)
			{
				ModelNode2[] oldVoicesArray = oldVoices.getElements();
				int numOldVoices =
				  oldVoicesArray == null ? 0 : oldVoicesArray.length;

				for (int i = 0; i < numOldVoices; i++)
				{
					oldVoicesArray[i].removeReferencedBy(voicesAdapter);
				}//end for
			}//end if

			oldVoices.release();
		}//end if

		if (voices != null)
		{
			ModelNode2[] voicesArray = voices.getElements();
			int numVoices = voicesArray == null ? 0 : voicesArray.length;

			if ((numVoices > 0) && (voicesAdapter == null))
			{
				voicesAdapter = getReferenceProperty(VOICES);
			}//end if

			for (int i = 0; i < numVoices; i++)
			{
				ModelNode2 voice = voicesArray[i];
				voice.addReferencedBy(voicesAdapter);
				ChangeTracker voicesTracker = voice.getChangeTracker();

				if (voicesTracker != null)
				{
					Subscription[] changes = null;

					try
					{
						// Views are captured before track so the finally block can restore them,
						// just as for comments.
						changes = voice.getModelViewArray();
						voicesTracker.track(voice, false);
						voice.setChangeTracker(voicesTracker);
					}
					finally
					{
						if (changes != null)
						{
							voice.clearViewsNoCheck();

							for (int j = 0; j < changes.length; j++)
							{
								voice.addModelView(changes[j]);
							}//end for
						}//end if
					}//end try
				}//end if
			}//end for

			voices.attach(this, VOICES, true);
		}
		else
		{
			voicesAdapter = null;
		}//end if

		if (fire)
		{
			commitChange();
			fireChange(VOICES, oldVoices, voices);
			registerChange();
		}//end if
	}//end setVoices

	protected VoiceList getOrCreateVoices(boolean create)
	{
		if (create && (voices == null))
		{
			setVoices(new VoiceList(), false);
		}//end if

		return voices;
	}//end getOrCreateVoices

	public void setReferences(ReferenceList references)
	{
		setReferences(references, true);
	}//end setReferences

	public ReferenceList getReferences()
	{
		return getOrCreateReferences(true);
	}//end getReferences

	/**
	 * Same wiring as setComments and setVoices, applied to the reference list and
	 * referencesAdapter.
	 */
	public void setReferences(ReferenceList references, boolean fire)
	{
		ReferenceList oldReferences = this.references;
		this.references = references;

		if (oldReferences != null)
		{
			if (referencesAdapter != null)
			{
				ModelNode2[] oldReferencesArray = oldReferences.getElements();
				int numOldReferences =
				  oldReferencesArray == null ? 0 : oldReferencesArray.length;

				for (int i = 0; i < numOldReferences; i++)
				{
					oldReferencesArray[i].removeReferencedBy(referencesAdapter);
				}//end for
			}//end if

			oldReferences.release();
		}//end if

		if (references != null)
		{
			ModelNode2[] referencesArray = references.getElements();
			int numReferences =
			  referencesArray == null ? 0 : referencesArray.length;

			if ((numReferences > 0) && (referencesAdapter == null))
			{
				referencesAdapter = getReferenceProperty(REFERENCES);
			}//end if

			for (int i = 0; i < numReferences; i++)
			{
				ModelNode2 reference = referencesArray[i];
				reference.addReferencedBy(referencesAdapter);
				ChangeTracker referencesTracker = reference.getChangeTracker();

				if (referencesTracker != null)
				{
					Subscription[] changes = null;

					try
					{
						// The snapshot and restore steps match the comment and voice loops.
						changes = reference.getModelViewArray();
						referencesTracker.track(reference, false);
						reference.setChangeTracker(referencesTracker);
					}
					finally
					{
						if (changes != null)
						{
							reference.clearViewsNoCheck();

							for (int j = 0; j < changes.length; j++)
							{
								reference.addModelView(changes[j]);
							}//end for
						}//end if
					}//end try
				}//end if
			}//end for

			references.attach(this, REFERENCES, true);
		}
		else
		{
			referencesAdapter = null;
		}//end if

		if (fire)
		{
			commitChange();
			fireChange(REFERENCES, oldReferences, references);
			registerChange();
		}//end if
	}//end setReferences

	protected ReferenceList getOrCreateReferences(boolean create)
	{
		if (create && (references == null))
		{
			setReferences(new ReferenceList(), false);
		}//end if

		return references;
	}//end getOrCreateReferences

	/**
	 * Uses the same null-safe equality test as setImportLocation.
	 */
	public void setTransitFrom(String transitFrom)
	{
		if ((this.transitFrom != transitFrom) &&
		  ((this.transitFrom == null) || !this.transitFrom.equals(transitFrom)))
		{
			String oldTransitFrom = this.transitFrom;
			this.transitFrom = transitFrom;
			commitChange();
			fireChange(TRANSIT_FROM, (Object) oldTransitFrom,
			  (Object) transitFrom);
			registerChange();
		}//end if
	}//end setTransitFrom

	public String getTransitFrom()
	{
		return transitFrom;
	}//end getTransitFrom

	public void setTransitTo(String transitTo)
	{
		if ((this.transitTo != transitTo) &&
		  ((this.transitTo == null) || !this.transitTo.equals(transitTo)))
		{
			String oldTransitTo = this.transitTo;
			this.transitTo = transitTo;
			commitChange();
			fireChange(TRANSIT_TO, (Object) oldTransitTo,
			  (Object) transitTo);
			registerChange();
		}//end if
	}//end setTransitTo

	public String getTransitTo()
	{
		return transitTo;
	}//end getTransitTo

	/**
	 * The old element loses the adapter before the new one gains it. Because the adapter field is
	 * reused, the element being removed must still be registered with that same adapter object.
	 */
	public void setPmStatus(PmStatus pmStatus)
	{
		if (this.pmStatus != pmStatus)
		{
			PmStatus oldPmStatus = this.pmStatus;
			this.pmStatus = pmStatus;
			commitChange();
			fireChange(PM_STATUS, oldPmStatus, pmStatus);
			registerChange();

			if (oldPmStatus != null)
			{
				oldPmStatus.removeReferencedBy(pmStatusAdapter);
			}//end if

			if (pmStatus != null)
			{
				if (pmStatusAdapter == null)
				{
					// There is one PmListener per property, created on first use, kept while an
					// element is set and dropped when it is cleared.
					pmStatusAdapter = new PmListener(this, PM_STATUS);
				}//end if

				pmStatus.addReferencedBy(pmStatusAdapter);
			}
			else
			{
				// Clearing the status also drops its adapter, and the next status set creates a
				// new PmListener.
				pmStatusAdapter = null;
			}//end if
		}//end if
	}//end setPmStatus

	public PmStatus getPmStatus()
	{
		return pmStatus;
	}//end getPmStatus

	/**
	 * Same identity check and adapter handling as setPmStatus, applied to difficulty. The
	 * remaining pm setters repeat this pattern.
	 */
	public void setPmDifficulty(PmDifficulty pmDifficulty)
	{
		if (this.pmDifficulty != pmDifficulty)
		{
			PmDifficulty oldPmDifficulty = this.pmDifficulty;
			this.pmDifficulty = pmDifficulty;
			commitChange();
			fireChange(PM_DIFFICULTY, oldPmDifficulty, pmDifficulty);
			registerChange();

			if (oldPmDifficulty != null)
			{
				oldPmDifficulty.removeReferencedBy(pmDifficultyAdapter);
			}//end if

			if (pmDifficulty != null)
			{
				if (pmDifficultyAdapter == null)
				{
					pmDifficultyAdapter = new PmListener(this, PM_DIFFICULTY);
				}//end if

				pmDifficulty.addReferencedBy(pmDifficultyAdapter);
			}
			else
			{
				pmDifficultyAdapter = null;
			}//end if
		}//end if
	}//end setPmDifficulty

	public PmDifficulty getPmDifficulty()
	{
		return pmDifficulty;
	}//end getPmDifficulty

	public void setPmPriority(PmPriority pmPriority)
	{
		if (this.pmPriority != pmPriority)
		{
			PmPriority oldPmPriority = this.pmPriority;
			this.pmPriority = pmPriority;
			commitChange();
			fireChange(PM_PRIORITY, oldPmPriority, pmPriority);
			registerChange();

			if (oldPmPriority != null)
			{
				oldPmPriority.removeReferencedBy(pmPriorityAdapter);
			}//end if

			if (pmPriority != null)
			{
				if (pmPriorityAdapter == null)
				{
					pmPriorityAdapter = new PmListener(this, PM_PRIORITY);
				}//end if

				pmPriority.addReferencedBy(pmPriorityAdapter);
			}
			else
			{
				pmPriorityAdapter = null;
			}//end if
		}//end if
	}//end setPmPriority

	public PmPriority getPmPriority()
	{
		return pmPriority;
	}//end getPmPriority

	public void setPmVersion(PmVersion pmVersion)
	{
		if (this.pmVersion != pmVersion)
		{
			PmVersion oldPmVersion = this.pmVersion;
			this.pmVersion = pmVersion;
			commitChange();
			fireChange(PM_VERSION, oldPmVersion, pmVersion);
			registerChange();

			if (oldPmVersion != null)
			{
				oldPmVersion.removeReferencedBy(pmVersionAdapter);
			}//end if

			if (pmVersion != null)
			{
				if (pmVersionAdapter == null)
				{
					pmVersionAdapter = new PmListener(this, PM_VERSION);
				}//end if

				pmVersion.addReferencedBy(pmVersionAdapter);
			}
			else
			{
				pmVersionAdapter = null;
			}//end if
		}//end if

		return;
	}//end setPmVersion

	public PmVersion getPmVersion()
	{
		return pmVersion;
	}//end getPmVersion

	public void setPmIteration(PmIteration pmIteration)
	{
		if (this.pmIteration != pmIteration)
		{
			PmIteration oldPmIteration = this.pmIteration;
			this.pmIteration = pmIteration;
			commitChange();
			fireChange(PM_ITERATION, oldPmIteration, pmIteration);
			registerChange();

			if (oldPmIteration != null)
			{
				oldPmIteration.removeReferencedBy(pmIterationAdapter);
			}//end if

			if (pmIteration != null)
			{
				if (pmIterationAdapter == null)
				{
					pmIterationAdapter = new PmListener(this, PM_ITERATION);
				}//end if

				pmIteration.addReferencedBy(pmIterationAdapter);
			}
			else
			{
				pmIterationAdapter = null;
			}//end if
		}//end if
	}//end setPmIteration

	public PmIteration getPmIteration()
	{
		return pmIteration;
	}//end getPmIteration

	public void setPmPhase(PmPhase pmPhase)
	{
		if (this.pmPhase != pmPhase)
		{
			PmPhase oldPmPhase = this.pmPhase;
			this.pmPhase = pmPhase;
			commitChange();
			fireChange(PM_PHASE, oldPmPhase, pmPhase);
			registerChange();

			if (oldPmPhase != null)
			{
				oldPmPhase.removeReferencedBy(pmPhaseAdapter);
			}//end if

			if (pmPhase != null)
			{
				if (pmPhaseAdapter == null)
				{
					pmPhaseAdapter = new PmListener(this, PM_PHASE);
				}//end if

				pmPhase.addReferencedBy(pmPhaseAdapter);
			}
			else
			{
				pmPhaseAdapter = null;
			}//end if
		}//end if
	}//end setPmPhase

	public PmPhase getPmPhase()
	{
		return pmPhase;
	}//end getPmPhase

	public void setPmDiscipline(PmDiscipline pmDiscipline)
	{
		if (this.pmDiscipline != pmDiscipline)
		{
			PmDiscipline oldPmDiscipline = this.pmDiscipline;
			this.pmDiscipline = pmDiscipline;
			commitChange();
			fireChange(PM_DISCIPLINE, oldPmDiscipline, pmDiscipline);
			registerChange();

			if (oldPmDiscipline != null)
			{
				oldPmDiscipline.removeReferencedBy(pmDisciplineAdapter);
			}//end if

			if (pmDiscipline != null)
			{
				if (pmDisciplineAdapter == null)
				{
					pmDisciplineAdapter = new PmListener(this, PM_DISCIPLINE);
				}//end if

				pmDiscipline.addReferencedBy(pmDisciplineAdapter);
			}
			else
			{
				pmDisciplineAdapter = null;
			}//end if
		}//end if
	}//end setPmDiscipline

	public PmDiscipline getPmDiscipline()
	{
		return pmDiscipline;
	}//end getPmDiscipline

	/**
	 * A null author is accepted and stored. buildSaveStateInner will then write null under
	 * PM_AUTHOR.
	 */
	public void setPmAuthor(String pmAuthor)
	{
		if ((this.pmAuthor != pmAuthor) &&
		  ((this.pmAuthor == null) || !this.pmAuthor.equals(pmAuthor)))
		{
			String oldPmAuthor = this.pmAuthor;
			this.pmAuthor = pmAuthor;
			commitChange();
			fireChange(PM_AUTHOR, (Object) oldPmAuthor,
			  (Object) pmAuthor);
			registerChange();
		}//end if
	}//end setPmAuthor

	public String getPmAuthor()
	{
		return pmAuthor;
	}//end getPmAuthor

	/**
	 * Stored as a plain string; no date parsing or format check happens here.
	 */
	public void setPmCreateDateTime(String pmCreateDateTime)
	{
		if ((this.pmCreateDateTime != pmCreateDateTime) &&
		  ((this.pmCreateDateTime == null) ||
		  !this.pmCreateDateTime.equals(pmCreateDateTime)))
		{
			String oldPmCreateDateTime = this.pmCreateDateTime;
			this.pmCreateDateTime = pmCreateDateTime;
			commitChange();
			fireChange(PM_CREATE_DATE_TIME,
			  (Object) oldPmCreateDateTime, (Object) pmCreateDateTime);
			registerChange();
		}//end if
	}//end setPmCreateDateTime

	public String getPmCreateDateTime()
	{
		return pmCreateDateTime;
	}//end getPmCreateDateTime

	public void setPmLastModified(String pmLastModified)
	{
		if ((this.pmLastModified != pmLastModified) &&
		  ((this.pmLastModified == null) ||
		  !this.pmLastModified.equals(pmLastModified)))
		{
			String oldPmLastModified = this.pmLastModified;
			this.pmLastModified = pmLastModified;
			commitChange();
			fireChange(PM_LAST_MODIFIED, (Object) oldPmLastModified,
			  (Object) pmLastModified);
		}//end if
	}//end setPmLastModified

	public String getPmLastModified()
	{
		return pmLastModified;
	}//end getPmLastModified

	/**
	 * After the change events, asks the ElementIdManager singleton to refresh this element, so the
	 * manager sees the new user id. This only happens when the id really changed.
	 */
	public void setUserId(String userId)
	{
		if ((this.userId != userId) &&
		  ((this.userId == null) || !this.userId.equals(userId)))
		{
			String oldUserId = this.userId;
			this.userId = userId;
			commitChange();
			fireChange(USER_ID, (Object) oldUserId, (Object) userId);
			registerChange();
			ElementIdManager.getInstance().refreshElement(this);
		}//end if
	}//end setUserId

	public String getUserId()
	{
		return userId;
	}//end getUserId

	/**
	 * Uses a plain int comparison; for example, 3 to 4 fires, 4 to 4 does nothing.
	 */
	public void setUserIdLastNumericValue(int userIdLastNumericValue)
	{
		if (this.userIdLastNumericValue != userIdLastNumericValue)
		{
			int oldUserIdLastNumericValue = this.userIdLastNumericValue;
			this.userIdLastNumericValue = userIdLastNumericValue;
			commitChange();
			fireChange(USER_ID_LAST_NUMERIC_VALUE,
			  oldUserIdLastNumericValue, userIdLastNumericValue);
			registerChange();
		}//end if
	}//end setUserIdLastNumericValue

	public int getUserIdLastNumericValue()
	{
		return userIdLastNumericValue;
	}//end getUserIdLastNumericValue

	/**
	 * Null-safe equality test as in the other string setters.
	 */
	public void setXsdId(String xsdId)
	{
		if ((this.xsdId != xsdId) &&
		  ((this.xsdId == null) || !this.xsdId.equals(xsdId)))
		{
			String oldXsdId = this.xsdId;
			this.xsdId = xsdId;
			commitChange();
			fireChange(XSD_ID, (Object) oldXsdId, (Object) xsdId);
			registerChange();
		}//end if
	}//end setXsdId

	public String getXsdId()
	{
		return xsdId;
	}//end getXsdId

	/**
	 * Setting "" restores the default, so the key is then left out of the next save.
	 */
	public void setNamespace(String namespace)
	{
		if ((this.namespace != namespace) &&
		  ((this.namespace == null) || !this.namespace.equals(namespace)))
		{
			String oldNamespace = this.namespace;
			this.namespace = namespace;
			commitChange();
			fireChange(NAMESPACE, (Object) oldNamespace,
			  (Object) namespace);
			registerChange();
		}//end if
	}//end setNamespace

	public String getNamespace()
	{
		return namespace;
	}//end getNamespace

	/**
	 * Like namespace, "" means unset for saving, while null is still written.
	 */
	public void setSchemaLocation(String schemaLocation)
	{
		if ((this.schemaLocation != schemaLocation) &&
		  ((this.schemaLocation == null) ||
		  !this.schemaLocation.equals(schemaLocation)))
		{
			String oldSchemaLocation = this.schemaLocation;
			this.schemaLocation = schemaLocation;
			commitChange();
			fireChange(SCHEMA_LOCATION, (Object) oldSchemaLocation,
			  (Object) schemaLocation);
			registerChange();
		}//end if
	}//end setSchemaLocation

	public String getSchemaLocation()
	{
		return schemaLocation;
	}//end getSchemaLocation
}//end ImportableElement7
