/*
 * Models one element that points at a variable, and optionally at a part and a query string, and
 * carries quality, documentation, project-management and user-ID data. Every property is reachable
 * two ways: through typed getters and setters, and through generic string-keyed accessors that
 * switch on the KEY_ constants and pass unknown keys to the superclass. Each real change runs
 * commitChange, fires a change event under the property's key, then runs registerChange. The three
 * element lists (comments, voices, references) and the single element references tie each held
 * element back to this one through a listener, which is swapped whenever the value changes. Saving
 * writes only non-default values; loading reads plain values in loadChildren and element
 * references in loadExtras.
 */
package v;

import app.model.*;
import java.io.IOException;
import java.util.Iterator;

public class VariableElement extends ModelElement35
{
	/**
	 * Each key serves as the generic property name, the XML name used when saving and loading, and
	 * the name of the change event fired by the matching setter.
	 */
	public static final String KEY_QUALITY_SCORE = "qualityScore";
	public static final String KEY_QUALITY_REASON = "qualityReason";
	public static final String KEY_COMMENTS = "comments";
	public static final String KEY_DOCUMENTATION = "documentation";
	public static final String KEY_VOICES = "voices";
	public static final String KEY_REFERENCES = "references";
	public static final String KEY_TRANSIT_FROM = "transitFrom";
	public static final String KEY_TRANSIT_TO = "transitTo";
	public static final String KEY_PM_STATUS = "pmStatus";
	public static final String KEY_PM_DIFFICULTY = "pmDifficulty";
	public static final String KEY_PM_PRIORITY = "pmPriority";
	public static final String KEY_PM_VERSION = "pmVersion";
	public static final String KEY_PM_ITERATION = "pmIteration";
	public static final String KEY_PM_PHASE = "pmPhase";
	public static final String KEY_PM_DISCIPLINE = "pmDiscipline";
	public static final String KEY_PM_AUTHOR = "pmAuthor";
	public static final String KEY_PM_CREATE_DATE_TIME = "pmCreateDateTime";
	public static final String KEY_PM_LAST_MODIFIED = "pmLastModified";
	public static final String KEY_USER_ID = "userID";
	public static final String KEY_USER_ID_LAST_NUMERIC_VALUE = "userIDLastNumericValue";
	public static final String KEY_VARIABLE = "variable";
	public static final String KEY_PART = "part";
	public static final String KEY_QUERY = "query";

	/**
	 * -1 means unset: buildSaveStateInner skips the value while it is -1, and getProperty reports
	 * -1 as the default.
	 */
	private int qualityScore = -1;

	private String qualityReason = null;

	/**
	 * Each list property has three fields: the list itself, the listener registered on each of its
	 * elements (created lazily by getReferenceProperty), and the factory handed in through
	 * onChange and passed on by getProperty.
	 */
	private CommentList comments = null;
	private ChangeListener2 commentsListener;
	private ElementFactory5 commentsProperty;

	/**
	 * Two forms of documentation are kept: this field, set through setStringPropertyB, and
	 * documentationPlain, set through setStringProperty. When this one is non-null,
	 * getDocumentationText returns it in place of the plain form.
	 */
	private String documentation;
	/**
	 * Starts as "", and buildSaveStateInner skips it only while it still equals "".
	 */
	private String documentationPlain = "";
	private VoiceList voices = null;
	private ChangeListener2 voicesListener;
	private ElementFactory5 voicesProperty;

	private ReferenceList references = null;
	private ChangeListener2 referencesListener;
	private ElementFactory5 referencesProperty;

	private String transitFrom = null;

	private String transitTo = null;

	/**
	 * Each single element reference is paired with a listener. The setter removes the listener
	 * from the old element and adds it to the new one, so the referenced element knows this
	 * element points at it.
	 */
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
	 * Filled from DefaultsProvider when the element is built. Loading passes null as the fallback,
	 * so a saved file without this value clears it.
	 */
	private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();

	private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();

	private String pmLastModified = null;

	private String userId = null;

	/**
	 * 0 is the unset value and is not written on save.
	 */
	private int userIdLastNumericValue = 0;

	private Variable variable = null;
	private ChangeListener2 variableListener;

	/**
	 * Only null or a node whose model type is "BPELPart" or "WSDLPart" is stored; setPart ignores
	 * any other node.
	 */
	private ModelNode2 part = null;
	private ChangeListener2 partListener;

	private String query = null;

	/**
	 * Fixes the display name to "Variable" for every new instance, whatever element type is passed
	 * in.
	 */
	public VariableElement (ElementType elementType)
	{
		super (elementType);
		setName ("Variable");
	}

	/**
	 * Only a different value triggers the change sequence. Setting 5 while the field already holds
	 * 5 fires nothing.
	 */
	public void setQualityScore (int qualityScore)
	{
		if (this.qualityScore != qualityScore)
		{
			int oldQualityScore = this.qualityScore;
			this.qualityScore = qualityScore;
			commitChange();
			fireIntChange (KEY_QUALITY_SCORE, oldQualityScore, qualityScore);
			registerChange();
		}
	}

	public int getQualityScore()
	{
		return this.qualityScore;
	}

	/**
	 * Builds a new descriptor on every call. The trailing argument is the default the descriptor
	 * reports (-1, null, 0, or values from DefaultsProvider), and the string arrays name the model
	 * types a reference may point to.
	 */
	@Override
	public PropertyDescriptor getProperty(String s)
	{
		if (KEY_QUALITY_SCORE.equals (s))
		{
			return new IntPropertyDescriptor (this, KEY_QUALITY_SCORE, "Quality Score", true, -1);
		}
		if (KEY_QUALITY_REASON.equals (s))
		{
			return new StringProperty (this, KEY_QUALITY_REASON, "Quality Reason", true, null);
		}
		if (KEY_COMMENTS.equals (s))
		{
			// Hands over whatever factory onChange last stored for this key, which is null until
			// onChange has run for it. The same holds for voices and references below.
			return new ElementCommand (this, KEY_COMMENTS, "Comments", true, new String[] { "Comment" }, commentsProperty);
		}
		if (KEY_DOCUMENTATION.equals (s))
		{
			return new DocumentationProperty (this, KEY_DOCUMENTATION, "Documentation", true, null);
		}
		if (KEY_VOICES.equals (s))
		{
			return new ElementCommand (this, KEY_VOICES, "Voices", true, new String[] { "Voice" }, voicesProperty);
		}
		if (KEY_REFERENCES.equals (s))
		{
			return new ElementCommand (this, KEY_REFERENCES, "References", true, new String[] { "Reference" }, referencesProperty);
		}
		if (KEY_TRANSIT_FROM.equals (s))
		{
			return new StringProperty (this, KEY_TRANSIT_FROM, "Transit From", true, null);
		}
		if (KEY_TRANSIT_TO.equals (s))
		{
			return new StringProperty (this, KEY_TRANSIT_TO, "Transit To", true, null);
		}
		if (KEY_PM_STATUS.equals (s))
		{
			return new EnumPropertyDescriptor (this, KEY_PM_STATUS, "Pm Status", true, new String[] { "PMStatus" });
		}
		if (KEY_PM_DIFFICULTY.equals (s))
		{
			return new EnumPropertyDescriptor (this, KEY_PM_DIFFICULTY, "Pm Difficulty", true, new String[] { "PMDifficulty" });
		}
		if (KEY_PM_PRIORITY.equals (s))
		{
			return new EnumPropertyDescriptor (this, KEY_PM_PRIORITY, "Pm Priority", true, new String[] { "PMPriority" });
		}
		if (KEY_PM_VERSION.equals (s))
		{
			return new EnumPropertyDescriptor (this, KEY_PM_VERSION, "Pm Version", true, new String[] { "PMVersion" });
		}
		if (KEY_PM_ITERATION.equals (s))
		{
			return new EnumPropertyDescriptor (this, KEY_PM_ITERATION, "Pm Iteration", true, new String[] { "PMIteration" });
		}
		if (KEY_PM_PHASE.equals (s))
		{
			return new EnumPropertyDescriptor (this, KEY_PM_PHASE, "Pm Phase", true, new String[] { "PMPhase" });
		}
		if (KEY_PM_DISCIPLINE.equals (s))
		{
			return new EnumPropertyDescriptor (this, KEY_PM_DISCIPLINE, "Pm Discipline", true, new String[] { "PMDiscipline" });
		}
		if (KEY_PM_AUTHOR.equals (s))
		{
			// The default author and create time are read from DefaultsProvider on each call, so
			// they follow the provider's current values rather than this element's fields.
			return new StringProperty (this, KEY_PM_AUTHOR, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
		}
		if (KEY_PM_CREATE_DATE_TIME.equals (s))
		{
			return new StringProperty (this, KEY_PM_CREATE_DATE_TIME, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
		}
		if (KEY_PM_LAST_MODIFIED.equals (s))
		{
			return new StringProperty (this, KEY_PM_LAST_MODIFIED, "Pm Last Modified", true, null);
		}
		if (KEY_USER_ID.equals (s))
		{
			return new StringProperty (this, KEY_USER_ID, "User ID", true, null);
		}
		if (KEY_USER_ID_LAST_NUMERIC_VALUE.equals (s))
		{
			return new IntPropertyDescriptor (this, KEY_USER_ID_LAST_NUMERIC_VALUE, "User IDLast Numeric Value", true, 0);
		}
		if (KEY_VARIABLE.equals (s))
		{
			return new EnumPropertyDescriptor (this, KEY_VARIABLE, "Variable", true, new String[] { "BPELVariable" });
		}
		if (KEY_PART.equals (s))
		{
			// Matches the check in setPart, which accepts only these two model types.
			return new EnumPropertyDescriptor (this, KEY_PART, "Part", true, new String[] { "BPELPart", "WSDLPart" });
		}
		if (KEY_QUERY.equals (s))
		{
			return new StringProperty (this, KEY_QUERY, "Query", true, null);
		}
		return super.getProperty(s);
	}

	/**
	 * Creates at most one CollectionListener per list key and caches it in the matching field. The
	 * set...(list, flag) methods call this method to get the listener they register on each
	 * element.
	 */
	@Override
	public ChangeListener2 getReferenceProperty(String s)
	{
		if (KEY_COMMENTS.equals (s))
		{
			if (this.commentsListener == null)
			{
				this.commentsListener = new CollectionListener (this, KEY_COMMENTS);
			}
			return this.commentsListener;
		}
		if (KEY_VOICES.equals (s))
		{
			if (this.voicesListener == null)
			{
				this.voicesListener = new CollectionListener (this, KEY_VOICES);
			}
			return this.voicesListener;
		}
		if (KEY_REFERENCES.equals (s))
		{
			if (this.referencesListener == null)
			{
				this.referencesListener = new CollectionListener (this, KEY_REFERENCES);
			}
			return this.referencesListener;
		}
		return super.getReferenceProperty(s);
	}

	/**
	 * The superclass builds the element first, and this method appends its own values in a fixed
	 * order. Lists are written with the last writeChild argument set to true, single references
	 * with false.
	 */
	@Override
	protected XmlElement buildSaveStateInner (WriteContext writecontext) throws IOException
	{
		XmlElement xmlelement = super.buildSaveStateInner (writecontext);
		// Values equal to their unset defaults (-1, null, 0) are omitted, so loading a saved
		// element falls back to whatever value the field holds at that point.
		if (this.qualityScore != -1)
		{
			writeInt(xmlelement, KEY_QUALITY_SCORE, this.qualityScore);
		}
		if (this.qualityReason != null)
		{
			writeString(xmlelement, KEY_QUALITY_REASON, this.qualityReason);
		}
		if (this.comments != null)
		{
			writeChild(xmlelement, writecontext, KEY_COMMENTS, this.comments, true);
		}
		if (this.documentation != null)
		{
			writeString(xmlelement, KEY_DOCUMENTATION, this.documentation);
		}
		// Written when documentationPlain is null or non-empty. For example, "" is skipped while
		// null or "x" is written.
		if (this.documentationPlain == null || !this.documentationPlain.equals(""))
		{
			writeString(xmlelement, "documentation_plain", this.documentationPlain);
		}
		if (this.voices != null)
		{
			writeChild(xmlelement, writecontext, KEY_VOICES, this.voices, true);
		}
		if (this.references != null)
		{
			writeChild(xmlelement, writecontext, KEY_REFERENCES, this.references, true);
		}
		if (this.transitFrom != null)
		{
			writeString(xmlelement, KEY_TRANSIT_FROM, this.transitFrom);
		}
		if (this.transitTo != null)
		{
			writeString(xmlelement, KEY_TRANSIT_TO, this.transitTo);
		}
		if (this.pmStatus != null)
		{
			writeChild(xmlelement, writecontext, KEY_PM_STATUS, this.pmStatus, false);
		}
		if (this.pmDifficulty != null)
		{
			writeChild(xmlelement, writecontext, KEY_PM_DIFFICULTY, this.pmDifficulty, false);
		}
		if (this.pmPriority != null)
		{
			writeChild(xmlelement, writecontext, KEY_PM_PRIORITY, this.pmPriority, false);
		}
		if (this.pmVersion != null)
		{
			writeChild(xmlelement, writecontext, KEY_PM_VERSION, this.pmVersion, false);
		}
		if (this.pmIteration != null)
		{
			writeChild(xmlelement, writecontext, KEY_PM_ITERATION, this.pmIteration, false);
		}
		if (this.pmPhase != null)
		{
			writeChild(xmlelement, writecontext, KEY_PM_PHASE, this.pmPhase, false);
		}
		if (this.pmDiscipline != null)
		{
			writeChild(xmlelement, writecontext, KEY_PM_DISCIPLINE, this.pmDiscipline, false);
		}
		// The author and create time are written unconditionally, even when null, unlike the
		// optional strings around them.
		writeString(xmlelement, KEY_PM_AUTHOR, this.pmAuthor);
		writeString(xmlelement, KEY_PM_CREATE_DATE_TIME, this.pmCreateDateTime);
		if (this.pmLastModified != null)
		{
			writeString(xmlelement, KEY_PM_LAST_MODIFIED, this.pmLastModified);
		}
		if (this.userId != null)
		{
			writeString(xmlelement, KEY_USER_ID, this.userId);
		}
		if (this.userIdLastNumericValue != 0)
		{
			writeInt(xmlelement, KEY_USER_ID_LAST_NUMERIC_VALUE, this.userIdLastNumericValue);
		}
		if (this.variable != null)
		{
			writeChild(xmlelement, writecontext, KEY_VARIABLE, this.variable, false);
		}
		if (this.part != null)
		{
			writeChild(xmlelement, writecontext, KEY_PART, this.part, false);
		}
		if (this.query != null)
		{
			writeString(xmlelement, KEY_QUERY, this.query);
		}
		return xmlelement;
	}

	/**
	 * Loads plain values and the three lists after the superclass has loaded. Each setter runs, so
	 * a loaded value that differs from the current one fires the usual change events. Single
	 * element references are loaded later, in loadExtras.
	 */
	@Override
	protected void loadChildren (XmlElement xmlelement, ReadContext readcontext, ReadOptions readoptions) throws IOException, ParseException
	{
		super.loadChildren (xmlelement, readcontext, readoptions);
		// Passing the current value as the fallback means a missing attribute leaves the field
		// unchanged, and the setter then does nothing.
		setQualityScore (readInt(xmlelement, KEY_QUALITY_SCORE, this.qualityScore));
		setQualityReason (readString(xmlelement, KEY_QUALITY_REASON, this.qualityReason));
		// A null result clears the list. Otherwise a fresh empty list is installed through
		// setComments and then filled.
		ModelNode2[] nodes = readChildren(xmlelement, readcontext, KEY_COMMENTS, (ModelNode2[])null, true, readoptions);
		if (nodes == null)
		{
			setComments ((CommentList)null);
		}
		else
		{
			int i = nodes.length;
			// Because the list is empty when installed, the per-element listener and repository
			// steps in setComments do not run here. The nodes are added through the list's own add
			// afterwards.
			setComments(new CommentList());
			for (int j = 0; j < i; j++)
			{
				this.comments.add (nodes[j]);
			}
		}
		setDocumentation (readString(xmlelement, KEY_DOCUMENTATION, this.documentation));
		setDocumentationPlain (readString(xmlelement, "documentation_plain", this.documentationPlain));
		nodes = readChildren(xmlelement, readcontext, KEY_VOICES, (ModelNode2[])null, true, readoptions);
		if (nodes == null)
		{
			setVoices ((VoiceList)null);
		}
		else
		{
			int i = nodes.length;
			setVoices(new VoiceList());
			for (int j = 0; j < i; j++)
			{
				this.voices.add (nodes[j]);
			}
		}
		nodes = readChildren(xmlelement, readcontext, KEY_REFERENCES, (ModelNode2[])null, true, readoptions);
		if (nodes == null)
		{
			setReferences ((ReferenceList)null);
		}
		else
		{
			int i = nodes.length;
			setReferences(new ReferenceList());
			for (int j = 0; j < i; j++)
			{
				this.references.add (nodes[j]);
			}
		}
		setTransitFrom (readString(xmlelement, KEY_TRANSIT_FROM, this.transitFrom));
		setTransitTo (readString(xmlelement, KEY_TRANSIT_TO, this.transitTo));
		// Unlike the other strings, author and create time fall back to null, so a file that lacks
		// them leaves them null instead of keeping the construction-time defaults.
		setPmAuthor (readString(xmlelement, KEY_PM_AUTHOR, (String)null));
		setPmCreateDateTime (readString(xmlelement, KEY_PM_CREATE_DATE_TIME, (String)null));
		setPmLastModified (readString(xmlelement, KEY_PM_LAST_MODIFIED, this.pmLastModified));
		setUserId (readString(xmlelement, KEY_USER_ID, this.userId));
		setUserIdLastNumericValue (readInt(xmlelement, KEY_USER_ID_LAST_NUMERIC_VALUE, this.userIdLastNumericValue));
		setQuery (readString(xmlelement, KEY_QUERY, this.query));
	}

	/**
	 * Reads references to other elements after the superclass's extras. A null result leaves the
	 * current value in place, so these fields are only ever replaced here, never cleared.
	 */
	@Override
	protected void loadExtras (XmlElement xmlelement, ReadContext readcontext, ReadOptions readoptions) throws IOException, ParseException
	{
		super.loadExtras (xmlelement, readcontext, readoptions);
		// The current value is passed as the fallback. If readChild returns that same object, the
		// identity check in the setter makes the call a no-op.
		PmStatus pmstatus = (PmStatus) readChild(xmlelement, readcontext, KEY_PM_STATUS, this.pmStatus, false, readoptions);
		if (pmstatus != null)
		{
			setPmStatus (pmstatus);
		}
		PmDifficulty pmdifficulty = (PmDifficulty) readChild(xmlelement, readcontext, KEY_PM_DIFFICULTY, this.pmDifficulty, false, readoptions);
		if (pmdifficulty != null)
		{
			setPmDifficulty (pmdifficulty);
		}
		PmPriority pmpriority = (PmPriority) readChild(xmlelement, readcontext, KEY_PM_PRIORITY, this.pmPriority, false, readoptions);
		if (pmpriority != null)
		{
			setPmPriority (pmpriority);
		}
		PmVersion pmversion = (PmVersion) readChild(xmlelement, readcontext, KEY_PM_VERSION, this.pmVersion, false, readoptions);
		if (pmversion != null)
		{
			setPmVersion (pmversion);
		}
		PmIteration pmiteration = (PmIteration) readChild(xmlelement, readcontext, KEY_PM_ITERATION, this.pmIteration, false, readoptions);
		if (pmiteration != null)
		{
			setPmIteration (pmiteration);
		}
		PmPhase pmphase = (PmPhase) readChild(xmlelement, readcontext, KEY_PM_PHASE, this.pmPhase, false, readoptions);
		if (pmphase != null)
		{
			setPmPhase (pmphase);
		}
		PmDiscipline pmdiscipline = (PmDiscipline) readChild(xmlelement, readcontext, KEY_PM_DISCIPLINE, this.pmDiscipline, false, readoptions);
		if (pmdiscipline != null)
		{
			setPmDiscipline (pmdiscipline);
		}
		Variable bpelvariable = (Variable) readChild(xmlelement, readcontext, KEY_VARIABLE, this.variable, false, readoptions);
		if (bpelvariable != null)
		{
			setVariable (bpelvariable);
		}
		// Kept as a ModelNode2 rather than cast, and setPart still drops it unless its model type
		// is "BPELPart" or "WSDLPart".
		ModelNode2 partNode = readChild(xmlelement, readcontext, KEY_PART, this.part, false, readoptions);
		if (partNode != null)
		{
			setPart (partNode);
		}
	}

	/**
	 * Returns true when the key was handled here. Any other key goes to the superclass, whose
	 * result is returned.
	 */
	@Override
	public boolean setIntProperty (String s, int i)
	{
		if (KEY_QUALITY_SCORE.equals (s))
		{
			setQualityScore (i);
			return true;
		}
		if (KEY_USER_ID_LAST_NUMERIC_VALUE.equals (s))
		{
			setUserIdLastNumericValue (i);
			return true;
		}
		return super.setIntProperty (s, i);
	}

	@Override
	public int getIntProperty (String s)
	{
		if (KEY_QUALITY_SCORE.equals (s))
		{
			return getQualityScore();
		}
		if (KEY_USER_ID_LAST_NUMERIC_VALUE.equals (s))
		{
			return getUserIdLastNumericValue();
		}
		return super.getIntProperty (s);
	}

	/**
	 * Integers come back as decimal strings: an unset quality score gives "-1".
	 */
	@Override
	public String getPropertyValue (String s)
	{
		if (KEY_QUALITY_SCORE.equals (s))
		{
			return String.valueOf (getQualityScore());
		}
		if (KEY_QUALITY_REASON.equals (s))
		{
			return getQualityReason();
		}
		if (KEY_DOCUMENTATION.equals (s))
		{
			// Returns the plain documentation, not the field set by setStringPropertyB and read by
			// getStringPropertyFlag.
			return getDocumentationPlain();
		}
		if (KEY_TRANSIT_FROM.equals (s))
		{
			return getTransitFrom();
		}
		if (KEY_TRANSIT_TO.equals (s))
		{
			return getTransitTo();
		}
		if (KEY_PM_AUTHOR.equals (s))
		{
			return getPmAuthor();
		}
		if (KEY_PM_CREATE_DATE_TIME.equals (s))
		{
			return getPmCreateDateTime();
		}
		if (KEY_PM_LAST_MODIFIED.equals (s))
		{
			return getPmLastModified();
		}
		if (KEY_USER_ID.equals (s))
		{
			return getUserId();
		}
		if (KEY_USER_ID_LAST_NUMERIC_VALUE.equals (s))
		{
			return String.valueOf (getUserIdLastNumericValue());
		}
		if (KEY_QUERY.equals (s))
		{
			return getQuery();
		}
		return super.getPropertyValue(s);
	}

	/**
	 * Each handled key routes to its typed setter, which suppresses events for unchanged values.
	 */
	@Override
	public boolean setStringProperty (String s, String value)
	{
		if (KEY_QUALITY_REASON.equals (s))
		{
			setQualityReason (value);
			return true;
		}
		if (KEY_DOCUMENTATION.equals (s))
		{
			// The documentation key writes the plain form here. The other form is written through
			// setStringPropertyB.
			setDocumentationPlain (value);
			return true;
		}
		if (KEY_TRANSIT_FROM.equals (s))
		{
			setTransitFrom (value);
			return true;
		}
		if (KEY_TRANSIT_TO.equals (s))
		{
			setTransitTo (value);
			return true;
		}
		if (KEY_PM_AUTHOR.equals (s))
		{
			setPmAuthor (value);
			return true;
		}
		if (KEY_PM_CREATE_DATE_TIME.equals (s))
		{
			setPmCreateDateTime (value);
			return true;
		}
		if (KEY_PM_LAST_MODIFIED.equals (s))
		{
			setPmLastModified (value);
			return true;
		}
		if (KEY_USER_ID.equals (s))
		{
			setUserId (value);
			return true;
		}
		if (KEY_QUERY.equals (s))
		{
			setQuery (value);
			return true;
		}
		return super.setStringProperty (s, value);
	}

	/**
	 * The reference is cast to ElementList3 and wrapped in a new typed list, so a value that is
	 * not an ElementList3 throws ClassCastException. Null clears the property.
	 */
	@Override
	public boolean setCollectionProperty (String s, ElementReference value)
	{
		if (KEY_COMMENTS.equals (s))
		{
			setComments (value == null ? null : new CommentList((ElementList3) value));
			return true;
		}
		if (KEY_VOICES.equals (s))
		{
			setVoices (value == null ? null : new VoiceList((ElementList3) value));
			return true;
		}
		if (KEY_REFERENCES.equals (s))
		{
			setReferences (value == null ? null : new ReferenceList((ElementList3) value));
			return true;
		}
		return super.setCollectionProperty(s, value);
	}

	/**
	 * Goes through the typed getters, which create and install an empty list without firing
	 * events, so these keys never return null.
	 */
	@Override
	public ElementReference getCollectionProperty (String s)
	{
		if (KEY_COMMENTS.equals (s))
		{
			return getComments();
		}
		if (KEY_VOICES.equals (s))
		{
			return getVoices();
		}
		if (KEY_REFERENCES.equals (s))
		{
			return getReferences();
		}
		return super.getCollectionProperty(s);
	}

	/**
	 * Behaves the same as setCollectionProperty: the wrapped list replaces the current one, and
	 * null clears it.
	 */
	@Override
	public boolean addCollectionProperty (String s, ElementReference value)
	{
		if (KEY_COMMENTS.equals (s))
		{
			setComments (value == null ? null : new CommentList((ElementList3) value));
			return true;
		}
		if (KEY_VOICES.equals (s))
		{
			setVoices (value == null ? null : new VoiceList((ElementList3) value));
			return true;
		}
		if (KEY_REFERENCES.equals (s))
		{
			setReferences (value == null ? null : new ReferenceList((ElementList3) value));
			return true;
		}
		return super.addCollectionProperty (s, value);
	}

	/**
	 * Same result as getCollectionProperty for the three list keys.
	 */
	@Override
	public ElementReference getListProperty (String s)
	{
		if (KEY_COMMENTS.equals (s))
		{
			return getComments();
		}
		if (KEY_VOICES.equals (s))
		{
			return getVoices();
		}
		if (KEY_REFERENCES.equals (s))
		{
			return getReferences();
		}
		return super.getListProperty(s);
	}

	/**
	 * Stores the factory per list key for later use by getProperty. Unknown keys go to the
	 * superclass.
	 */
	@Override
	public void onChange (String s, ElementFactory5 property)
	{
		if (KEY_COMMENTS.equals (s))
		{
			this.commentsProperty = property;
			return;
		}
		if (KEY_VOICES.equals (s))
		{
			this.voicesProperty = property;
			return;
		}
		if (KEY_REFERENCES.equals (s))
		{
			this.referencesProperty = property;
			return;
		}
		super.onChange (s, property);
	}

	/**
	 * Returns true as soon as any element of references, voices or comments, checked in that
	 * order, reports isOwnedByDiagram. Otherwise the superclass decides. Every element must be a
	 * ModelElement35 or the cast throws.
	 */
	@Override
	protected boolean isLocalOnly()
	{
		if (this.references != null)
		{
			Iterator iterator = this.references.iterator();
			while (iterator.hasNext())
			{
				if (((ModelElement35)iterator.next()).isOwnedByDiagram())
				{
					return true;
				}
			}
		}
		if (this.voices != null)
		{
			Iterator iterator = this.voices.iterator();
			while (iterator.hasNext())
			{
				if (((ModelElement35)iterator.next()).isOwnedByDiagram())
				{
					return true;
				}
			}
		}
		if (this.comments != null)
		{
			Iterator iterator = this.comments.iterator();
			while (iterator.hasNext())
			{
				if (((ModelElement35)iterator.next()).isOwnedByDiagram())
				{
					return true;
				}
			}
		}
		return super.isLocalOnly();
	}

	/**
	 * Writes the documentation field, which takes precedence over the plain form in
	 * getDocumentationText.
	 */
	@Override
	public boolean setStringPropertyB(String s, String value)
	{
		if (KEY_DOCUMENTATION.equals (s))
		{
			setDocumentation (value);
			return true;
		}
		return super.setStringPropertyB(s, value);
	}

	/**
	 * For example, with documentation null and plain "a", a true flag returns
	 * TextUtils.toHtml("a") and a false flag returns "a".
	 */
	@Override
	public String getStringPropertyFlag (String s, boolean flag)
	{
		if (KEY_DOCUMENTATION.equals (s))
		{
			return getDocumentationText (flag);
		}
		return super.getStringPropertyFlag (s, flag);
	}

	/**
	 * Each value is cast to the field's type, so a node of the wrong class throws
	 * ClassCastException. The part key is the exception: it is not cast, and setPart filters the
	 * node by model type instead.
	 */
	@Override
	public boolean setElementProperty (String s, ModelNode2 node)
	{
		if (KEY_PM_STATUS.equals (s))
		{
			setPmStatus ((PmStatus)node);
			return true;
		}
		if (KEY_PM_DIFFICULTY.equals (s))
		{
			setPmDifficulty ((PmDifficulty)node);
			return true;
		}
		if (KEY_PM_PRIORITY.equals (s))
		{
			setPmPriority ((PmPriority)node);
			return true;
		}
		if (KEY_PM_VERSION.equals (s))
		{
			setPmVersion ((PmVersion)node);
			return true;
		}
		if (KEY_PM_ITERATION.equals (s))
		{
			setPmIteration ((PmIteration)node);
			return true;
		}
		if (KEY_PM_PHASE.equals (s))
		{
			setPmPhase ((PmPhase)node);
			return true;
		}
		if (KEY_PM_DISCIPLINE.equals (s))
		{
			setPmDiscipline ((PmDiscipline)node);
			return true;
		}
		if (KEY_VARIABLE.equals (s))
		{
			setVariable ((Variable)node);
			return true;
		}
		if (KEY_PART.equals (s))
		{
			setPart (node);
			return true;
		}
		return super.setElementProperty(s, node);
	}

	@Override
	public ModelNode2 getElementProperty (String s)
	{
		if (KEY_PM_STATUS.equals (s))
		{
			return getPmStatus();
		}
		if (KEY_PM_DIFFICULTY.equals (s))
		{
			return getPmDifficulty();
		}
		if (KEY_PM_PRIORITY.equals (s))
		{
			return getPmPriority();
		}
		if (KEY_PM_VERSION.equals (s))
		{
			return getPmVersion();
		}
		if (KEY_PM_ITERATION.equals (s))
		{
			return getPmIteration();
		}
		if (KEY_PM_PHASE.equals (s))
		{
			return getPmPhase();
		}
		if (KEY_PM_DISCIPLINE.equals (s))
		{
			return getPmDiscipline();
		}
		if (KEY_VARIABLE.equals (s))
		{
			return getVariable();
		}
		if (KEY_PART.equals (s))
		{
			return getPart();
		}
		return super.getElementProperty(s);
	}

	/**
	 * Skips the change when the new text is the same object or an equal string. From null to "x",
	 * or from "x" to null, the change goes ahead.
	 */
	public void setQualityReason (String s)
	{
		if (qualityReason != s && (qualityReason == null || !qualityReason.equals (s)))
		{
			String oldReason = qualityReason;
			qualityReason = s;
			commitChange();
			fireChange (KEY_QUALITY_REASON, (Object) oldReason, (Object) s);
			registerChange();
		}
	}

	public String getQualityReason()
	{
		return qualityReason;
	}

	/**
	 * Always commits and fires events, even when the same list is passed again.
	 */
	public void setComments (CommentList elementlist)
	{
		setComments (elementlist, true);
	}

	/**
	 * Never returns null: a missing list is created and installed without firing change events.
	 */
	public CommentList getComments()
	{
		return getCommentsOrCreate (true);
	}

	/**
	 * Replaces the comment list and moves listener registrations from the old elements to the new
	 * ones. The flag decides whether the change is committed, fired and registered.
	 */
	public void setComments (CommentList elementlist, boolean flag)
	{
		// The field is switched before the old list is released, so code run during the release
		// already sees the new list.
		CommentList oldList = comments;
		comments = elementlist;
		if (oldList != null)
		{
			// The old elements are unregistered only if a listener was ever created. An empty list
			// never creates one.
			if (commentsListener != null)
			{
				ModelNode2[] oldNodes = oldList.getElements();
				int i = oldNodes == null ? 0 : oldNodes.length;
				for (int j = 0; j < i; j++)
				{
					oldNodes[j].removeReferencedBy (commentsListener);
				}
			}
			oldList.release();
		}
		if (elementlist != null)
		{
			ModelNode2[] nodes = elementlist.getElements();
			int i = nodes == null ? 0 : nodes.length;
			// The listener is fetched only when there are elements to register it on.
			if (i > 0 && commentsListener == null)
			{
				commentsListener = getReferenceProperty(KEY_COMMENTS);
			}
			for (int j = 0; j < i; j++)
			{
				nodes[j].addReferencedBy (commentsListener);
				// Re-register the element with its repository, keeping its model views.
				ChangeTracker repository = nodes[j].getDirectRepository();
				if (repository != null)
				{
					// The node's model views are captured before track and reapplied in finally,
					// so they are restored even if track or setRepository throws.
					Subscription[] subscriptions = (Subscription[]) null;
					try
					{
						subscriptions = nodes[j].getModelViewArray();
						repository.track (nodes[j], false);
						nodes[j].setRepository (repository);
					}
					finally
					{
						// If getModelViewArray itself threw or returned null, the views are left
						// untouched.
						if (subscriptions != null)
						{
							nodes[j].clearViewsNoCheck();
							
							for (int k = 0; k < subscriptions.length; k++)
							{
								nodes[j].addModelView (subscriptions[k]);
							}
						}
					}
				}
			}
			// Attached after every element is registered. An empty list is attached as well.
			elementlist.attach (this, KEY_COMMENTS, true);
		}
		else
		{
			// Dropping the listener lets the next non-empty list get a fresh one from
			// getReferenceProperty, which recreates it because the field is null.
			commentsListener = null;
		}
		// getCommentsOrCreate passes false, so lazily creating an empty list produces no change
		// event or registration.
		if (flag)
		{
			commitChange();
			fireChange (KEY_COMMENTS, oldList, elementlist);
			registerChange();
		}
	}

	/**
	 * With a false flag this simply returns the current list, which may be null.
	 */
	protected CommentList getCommentsOrCreate (boolean flag)
	{
		if (flag && comments == null)
		{
			setComments(new CommentList(), false);
		}
		return comments;
	}

	/**
	 * Besides the documentation event, it signals "htmlDocumentation" going from false to true on
	 * every real change.
	 */
	public void setDocumentation (String s)
	{
		if (documentation != s && (documentation == null || !documentation.equals (s)))
		{
			String oldDocumentation = documentation;
			documentation = s;
			commitChange();
			fireChange (KEY_DOCUMENTATION, (Object) oldDocumentation, (Object) s);
			registerChange();
			fireBoolChange ("htmlDocumentation", false, true);
		}
	}

	/**
	 * Always requests the HTML form, so plain text is converted when no documentation field is
	 * set.
	 */
	public String getDocumentationHtml()
	{
		return getDocumentationText (true);
	}

	/**
	 * Prefers the documentation field whenever it is non-null, whatever the flag. The flag only
	 * matters for the plain fallback.
	 */
	public String getDocumentationText (boolean flag)
	{
		if (documentation != null)
		{
			return documentation;
		}
		if (flag)
		{
			return TextUtils.toHtml (documentationPlain);
		}
		return documentationPlain;
	}

	/**
	 * Fires under KEY_DOCUMENTATION too, so listeners on that key cannot tell which of the two
	 * forms changed.
	 */
	public void setDocumentationPlain (String s)
	{
		if (documentationPlain != s && (documentationPlain == null || !documentationPlain.equals (s)))
		{
			String oldDocumentationPlain = documentationPlain;
			documentationPlain = s;
			commitChange();
			fireChange (KEY_DOCUMENTATION, (Object) oldDocumentationPlain, (Object) s);
			registerChange();
			fireBoolChange ("htmlDocumentation", false, true);
		}
	}

	public String getDocumentationPlain()
	{
		return documentationPlain;
	}

	/**
	 * Same contract as setComments(CommentList): always fires, even for the same list.
	 */
	public void setVoices (VoiceList elementlist)
	{
		setVoices (elementlist, true);
	}

	public VoiceList getVoices()
	{
		return getVoicesOrCreate (true);
	}

	/**
	 * Same steps as setComments(CommentList, boolean), applied to the voice list and its listener:
	 * switch the field, unregister and release the old list, register the new elements and restore
	 * their views, attach, then fire if the flag is true.
	 */
	public void setVoices (VoiceList elementlist, boolean flag)
	{
		VoiceList oldList = voices;
		voices = elementlist;
		if (oldList != null)
		{
			if (voicesListener != null)
			{
				ModelNode2[] oldNodes = oldList.getElements();
				int i = oldNodes == null ? 0 : oldNodes.length;
				for (int j = 0; j < i; j++)
				{
					oldNodes[j].removeReferencedBy (voicesListener);
				}
			}
			oldList.release();
		}
		if (elementlist != null)
		{
			ModelNode2[] nodes = elementlist.getElements();
			int i = nodes == null ? 0 : nodes.length;
			if (i > 0 && voicesListener == null)
			{
				voicesListener = getReferenceProperty(KEY_VOICES);
			}
			for (int j = 0; j < i; j++)
			{
				nodes[j].addReferencedBy (voicesListener);
				ChangeTracker repository = nodes[j].getDirectRepository();
				if (repository != null)
				{
					Subscription[] subscriptions = (Subscription[]) null;
					try
					{
						subscriptions = nodes[j].getModelViewArray();
						repository.track (nodes[j], false);
						nodes[j].setRepository (repository);
					}
					finally
					{
						if (subscriptions != null)
						{
							nodes[j].clearViewsNoCheck();
							
							for (int k = 0; k < subscriptions.length; k++)
							{
								nodes[j].addModelView (subscriptions[k]);
							}
						}
					}
				}
			}
			elementlist.attach (this, KEY_VOICES, true);
		}
		else
		{
			voicesListener = null;
		}
		if (flag)
		{
			commitChange();
			fireChange (KEY_VOICES, oldList, elementlist);
			registerChange();
		}
	}

	/**
	 * Lazy creation passes false so no change event is fired. A false flag returns the list as is,
	 * possibly null.
	 */
	protected VoiceList getVoicesOrCreate (boolean flag)
	{
		if (flag && voices == null)
		{
			setVoices(new VoiceList(), false);
		}
		return voices;
	}

	public void setReferences (ReferenceList elementlist)
	{
		setReferences (elementlist, true);
	}

	public ReferenceList getReferences()
	{
		return getReferencesOrCreate (true);
	}

	/**
	 * Same steps as setComments(CommentList, boolean), applied to the reference list and its
	 * listener, under KEY_REFERENCES.
	 */
	public void setReferences (ReferenceList elementlist, boolean flag)
	{
		ReferenceList oldList = references;
		references = elementlist;
		if (oldList != null)
		{
			if (referencesListener != null)
			{
				ModelNode2[] oldNodes = oldList.getElements();
				int i = oldNodes == null ? 0 : oldNodes.length;
				for (int j = 0; j < i; j++)
				{
					oldNodes[j].removeReferencedBy (referencesListener);
				}
			}
			oldList.release();
		}
		if (elementlist != null)
		{
			ModelNode2[] nodes = elementlist.getElements();
			int i = nodes == null ? 0 : nodes.length;
			if (i > 0 && referencesListener == null)
			{
				referencesListener = getReferenceProperty(KEY_REFERENCES);
			}
			for (int j = 0; j < i; j++)
			{
				nodes[j].addReferencedBy (referencesListener);
				ChangeTracker repository = nodes[j].getDirectRepository();
				if (repository != null)
				{
					Subscription[] subscriptions = (Subscription[]) null;
					try
					{
						subscriptions = nodes[j].getModelViewArray();
						repository.track (nodes[j], false);
						nodes[j].setRepository (repository);
					}
					finally
					{
						if (subscriptions != null)
						{
							nodes[j].clearViewsNoCheck();
							
							for (int k = 0; k < subscriptions.length; k++)
							{
								nodes[j].addModelView (subscriptions[k]);
							}
						}
					}
				}
			}
			elementlist.attach (this, KEY_REFERENCES, true);
		}
		else
		{
			referencesListener = null;
		}
		if (flag)
		{
			commitChange();
			fireChange (KEY_REFERENCES, oldList, elementlist);
			registerChange();
		}
	}

	/**
	 * Creates the empty list silently when the flag is true and none exists.
	 */
	protected ReferenceList getReferencesOrCreate (boolean flag)
	{
		if (flag && references == null)
		{
			setReferences(new ReferenceList(), false);
		}
		return references;
	}

	/**
	 * Equality-checked like the other string setters: the same or an equal string fires nothing.
	 */
	public void setTransitFrom (String s)
	{
		if (transitFrom != s && (transitFrom == null || !transitFrom.equals (s)))
		{
			String oldTransitFrom = transitFrom;
			transitFrom = s;
			commitChange();
			fireChange (KEY_TRANSIT_FROM, (Object) oldTransitFrom, (Object) s);
			registerChange();
		}
	}

	public String getTransitFrom()
	{
		return transitFrom;
	}

	public void setTransitTo (String s)
	{
		if (transitTo != s && (transitTo == null || !transitTo.equals(s)))
		{
			String oldTransitTo = transitTo;
			transitTo = s;
			commitChange();
			fireChange (KEY_TRANSIT_TO, (Object) oldTransitTo, (Object) s);
			registerChange();
		}
	}

	public String getTransitTo()
	{
		return transitTo;
	}

	/**
	 * Compares by identity, so a distinct but equal object still counts as a change. The event is
	 * fired before the listener moves from the old value to the new one.
	 */
	public void setPmStatus (PmStatus pmstatus)
	{
		if (pmStatus != pmstatus)
		{
			PmStatus oldStatus = pmStatus;
			pmStatus = pmstatus;
			commitChange();
			fireChange (KEY_PM_STATUS, oldStatus, pmstatus);
			registerChange();
			// The old value loses the listener only when it was non-null. The listener object is
			// reused for the new value.
			if (oldStatus != null)
			{
				oldStatus.removeReferencedBy (pmStatusListener);
			}
			if (pmstatus != null)
			{
				if (pmStatusListener == null)
				{
					pmStatusListener = new PmListener (this, KEY_PM_STATUS);
				}
				pmstatus.addReferencedBy (pmStatusListener);
			}
			else
			{
				// When the reference is cleared the listener is dropped, and the next non-null
				// value gets a new PmListener.
				pmStatusListener = null;
			}
		}
	}

	public PmStatus getPmStatus()
	{
		return pmStatus;
	}

	/**
	 * Same identity check, event order and listener handling as setPmStatus, for difficulty.
	 */
	public void setPmDifficulty (PmDifficulty pmdifficulty)
	{
		if (pmDifficulty != pmdifficulty)
		{
			PmDifficulty oldDifficulty = pmDifficulty;
			pmDifficulty = pmdifficulty;
			commitChange();
			fireChange (KEY_PM_DIFFICULTY, oldDifficulty, pmdifficulty);
			registerChange();
			if (oldDifficulty != null)
			{
				oldDifficulty.removeReferencedBy (pmDifficultyListener);
			}
			if (pmdifficulty != null)
			{
				if (pmDifficultyListener == null)
				{
					pmDifficultyListener = new PmListener (this, KEY_PM_DIFFICULTY);
				}
				pmdifficulty.addReferencedBy (pmDifficultyListener);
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

	/**
	 * Same identity check, event order and listener handling as setPmStatus, for priority.
	 */
	public void setPmPriority (PmPriority pmpriority)
	{
		if (pmPriority != pmpriority)
		{
			PmPriority oldPriority = pmPriority;
			pmPriority = pmpriority;
			commitChange();
			fireChange (KEY_PM_PRIORITY, oldPriority, pmpriority);
			registerChange();
			if (oldPriority != null)
			{
				oldPriority.removeReferencedBy (pmPriorityListener);
			}
			if (pmpriority != null)
			{
				if (pmPriorityListener == null)
				{
					pmPriorityListener = new PmListener (this, KEY_PM_PRIORITY);
				}
				pmpriority.addReferencedBy (pmPriorityListener);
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

	/**
	 * Same identity check, event order and listener handling as setPmStatus, for version.
	 */
	public void setPmVersion (PmVersion pmversion)
	{
		if (pmVersion != pmversion)
		{
			PmVersion oldVersion = pmVersion;
			pmVersion = pmversion;
			commitChange();
			fireChange (KEY_PM_VERSION, oldVersion, pmversion);
			registerChange();
			if (oldVersion != null)
			{
				oldVersion.removeReferencedBy (pmVersionListener);
			}
			if (pmversion != null)
			{
				if (pmVersionListener == null)
				{
					pmVersionListener = new PmListener (this, KEY_PM_VERSION);
				}
				pmversion.addReferencedBy (pmVersionListener);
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

	/**
	 * Same identity check, event order and listener handling as setPmStatus, for iteration.
	 */
	public void setPmIteration (PmIteration pmiteration)
	{
		if (pmIteration != pmiteration)
		{
			PmIteration oldIteration = pmIteration;
			pmIteration = pmiteration;
			commitChange();
			fireChange (KEY_PM_ITERATION, oldIteration, pmiteration);
			registerChange();
			if (oldIteration != null)
			{
				oldIteration.removeReferencedBy (pmIterationListener);
			}
			if (pmiteration != null)
			{
				if (pmIterationListener == null)
				{
					pmIterationListener = new PmListener (this, KEY_PM_ITERATION);
				}
				pmiteration.addReferencedBy (pmIterationListener);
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

	/**
	 * Same identity check, event order and listener handling as setPmStatus, for phase.
	 */
	public void setPmPhase (PmPhase pmphase)
	{
		if (pmPhase != pmphase)
		{
			PmPhase oldPhase = pmPhase;
			pmPhase = pmphase;
			commitChange();
			fireChange (KEY_PM_PHASE, oldPhase, pmphase);
			registerChange();
			if (oldPhase != null)
			{
				oldPhase.removeReferencedBy (pmPhaseListener);
			}
			if (pmphase != null)
			{
				if (pmPhaseListener == null)
				{
					pmPhaseListener = new PmListener (this, KEY_PM_PHASE);
				}
				pmphase.addReferencedBy (pmPhaseListener);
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

	/**
	 * Same identity check, event order and listener handling as setPmStatus, for discipline.
	 */
	public void setPmDiscipline (PmDiscipline pmdiscipline)
	{
		if (pmDiscipline != pmdiscipline)
		{
			PmDiscipline oldDiscipline = pmDiscipline;
			pmDiscipline = pmdiscipline;
			commitChange();
			fireChange (KEY_PM_DISCIPLINE, oldDiscipline, pmdiscipline);
			registerChange();
			if (oldDiscipline != null)
			{
				oldDiscipline.removeReferencedBy (pmDisciplineListener);
			}
			if (pmdiscipline != null)
			{
				if (pmDisciplineListener == null)
				{
					pmDisciplineListener = new PmListener (this, KEY_PM_DISCIPLINE);
				}
				pmdiscipline.addReferencedBy (pmDisciplineListener);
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

	/**
	 * Loading may set this to null, since loadChildren uses null as the fallback.
	 */
	public void setPmAuthor (String s)
	{
		if (pmAuthor != s && (pmAuthor == null || !pmAuthor.equals (s)))
		{
			String oldAuthor = pmAuthor;
			pmAuthor = s;
			commitChange();
			fireChange (KEY_PM_AUTHOR, (Object) oldAuthor, (Object) s);
			registerChange();
		}
	}

	public String getPmAuthor()
	{
		return pmAuthor;
	}

	/**
	 * Like the author, this can be set to null by loading a file that lacks the value.
	 */
	public void setPmCreateDateTime (String s)
	{
		if (pmCreateDateTime != s && (pmCreateDateTime == null || !pmCreateDateTime.equals (s)))
		{
			String oldCreateDateTime = pmCreateDateTime;
			pmCreateDateTime = s;
			commitChange();
			fireChange (KEY_PM_CREATE_DATE_TIME, (Object) oldCreateDateTime, (Object) s);
			registerChange();
		}
	}

	public String getPmCreateDateTime()
	{
		return pmCreateDateTime;
	}

	/**
	 * Commits and fires the change event only; unlike the other setters, it does not call
	 * registerChange.
	 */
	public void setPmLastModified (String s)
	{
		if (pmLastModified != s && (pmLastModified == null || !pmLastModified.equals (s)))
		{
			String oldLastModified = pmLastModified;
			pmLastModified = s;
			commitChange();
			fireChange (KEY_PM_LAST_MODIFIED, (Object) oldLastModified, (Object) s);
		}
	}

	public String getPmLastModified()
	{
		return pmLastModified;
	}

	/**
	 * After the usual change sequence, passes this element to the ElementIdManager singleton on
	 * every real change.
	 */
	public void setUserId (String s)
	{
		if (userId != s && (userId == null || !userId.equals (s)))
		{
			String oldUserId = userId;
			userId = s;
			commitChange();
			fireChange (KEY_USER_ID, (Object) oldUserId, (Object) s);
			registerChange();
			ElementIdManager.getInstance().asElement(this);
		}
	}

	public String getUserId()
	{
		return userId;
	}

	/**
	 * Only a different value triggers the change sequence; 0 is the unset value that saving skips.
	 */
	public void setUserIdLastNumericValue (int i)
	{
		if (userIdLastNumericValue != i)
		{
			int oldValue = userIdLastNumericValue;
			userIdLastNumericValue = i;
			commitChange();
			fireIntChange (KEY_USER_ID_LAST_NUMERIC_VALUE, oldValue, i);
			registerChange();
		}
	}

	public int getUserIdLastNumericValue()
	{
		return userIdLastNumericValue;
	}

	/**
	 * Same identity check and listener handling as the project-management setters, using a
	 * PmListener under KEY_VARIABLE.
	 */
	public void setVariable (Variable bpelvariable)
	{
		if (variable != bpelvariable)
		{
			Variable oldVariable = variable;
			variable = bpelvariable;
			commitChange();
			fireChange (KEY_VARIABLE, oldVariable, bpelvariable);
			registerChange();
			if (oldVariable != null)
			{
				oldVariable.removeReferencedBy (variableListener);
			}
			if (bpelvariable != null)
			{
				if (variableListener == null)
				{
					variableListener = new PmListener (this, KEY_VARIABLE);
				}
				bpelvariable.addReferencedBy (variableListener);
			}
			else
			{
				variableListener = null;
			}
		}
	}

	public Variable getVariable()
	{
		return variable;
	}

	public void setPart (ModelNode2 node)
	{
		if (part != node)
		{
			// Only BPEL or WSDL parts are accepted.
			boolean bool = node == null
					|| "BPELPart".equals(node.getModelType2()) || "WSDLPart".equals(node.getModelType2());
			// A rejected node leaves the part unchanged and fires no event, and the caller is not
			// told. setElementProperty still returns true for it.
			if (bool)
			{
				ModelNode2 oldPart = part;
				part = node;
				commitChange();
				fireChange (KEY_PART, oldPart, node);
				registerChange();
				if (oldPart != null)
				{
					oldPart.removeReferencedBy (partListener);
				}
				if (node != null)
				{
					if (partListener == null)
					{
						partListener = new PmListener (this, KEY_PART);
					}
					node.addReferencedBy (partListener);
				}
				else
				{
					partListener = null;
				}
			}
		}
	}

	public ModelNode2 getPart()
	{
		return part;
	}

	/**
	 * Equality-checked like the other string setters. Null clears the query, and
	 * buildSaveStateInner then omits it.
	 */
	public void setQuery (String s)
	{
		if (query != s && (query == null || !query.equals (s)))
		{
			String oldQuery = query;
			query = s;
			commitChange();
			fireChange (KEY_QUERY, (Object) oldQuery, (Object) s);
			registerChange();
		}
	}

	public String getQuery()
	{
		return query;
	}
}
