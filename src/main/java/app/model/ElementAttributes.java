/*
 * Holds the attributes shared by model elements: visibility, stereotypes, tagged values, quality,
 * documentation, comments, voices, references, transit strings, project-management values and user
 * IDs. Each attribute is reachable both through its typed setter and getter and through generic
 * accessors that take a *_KEY string, which is also the name used when saving and loading. Almost
 * every setter follows one pattern: return early when the value is unchanged, swap the field, then
 * call commitChange, fireChange with old and new value, and registerChange. Element- and
 * list-valued attributes also keep back-references, because each referenced node gets
 * addReferencedBy with a per-key ChangeListener2 that is removed again when the value is replaced.
 * buildSaveStateInner writes mostly non-default values, and reading is split between loadChildren
 * and loadExtras, each mirroring the write flags.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
Model element carrying the common attributes: visibility, stereotypes, tagged values, quality,
documentation, comments, voices, references and the project management properties.
*/
public class ElementAttributes extends ModelElementBase
{
	/**
	 * Each key string serves twice: as the property name matched by the name-based accessors below
	 * and as the attribute or child name in buildSaveStateInner and the load methods, so changing
	 * a value changes the stored format.
	 */
	public static final String VISIBILITY_KEY = "visibility";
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
	/**
	 * Starts at UNSPECIFIED and setVisibility maps null to UNSPECIFIED, which buildSaveStateInner
	 * leaves unwritten.
	 */
	private Visibility visibility = Visibility.UNSPECIFIED;
	/**
	 * Stays null until a setter runs or getStereotypes/ensureStereotypes creates an empty list on
	 * first read.
	 */
	private StereotypeList stereotypes = null;
	/**
	 * Created and cached by getReferenceProperty and registered on every stereotype member, so
	 * removal in setStereotypes must use this same object.
	 */
	private ChangeListener2 stereotypesListener;
	private TaggedValueList taggedValues = null;
	private ChangeListener2 taggedValuesListener;
	/**
	 * -1 means no score: it is the descriptor default in getProperty and buildSaveStateInner skips
	 * it.
	 */
	private int qualityScore = -1;
	private String qualityReason = null;
	private CommentList comments = null;
	private ChangeListener2 commentsListener;
	/**
	 * Factory handed to the comments descriptor in getProperty; it is null until onChange receives
	 * one for COMMENTS_KEY.
	 */
	private ElementFactory5 commentsHolder;
	/**
	 * HTML form of the documentation; null means none is stored, and getDocumentationAsHtml then
	 * falls back to documentationPlain.
	 */
	private String documentation;
	/**
	 * Starts as the empty string, which buildSaveStateInner does not write.
	 */
	private String documentationPlain = "";
	private VoiceList voices = null;
	private ChangeListener2 voicesListener;
	private ElementFactory5 voicesHolder;
	private ReferenceList references = null;
	private ChangeListener2 referencesListener;
	private ElementFactory5 referencesHolder;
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
	 * Both defaults are fetched from DefaultsProvider for every new instance, and unlike the other
	 * attributes they are written on every save.
	 */
	private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
	private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
	private String pmLastModified = null;
	private String userID = null;
	/**
	 * 0 is the default that buildSaveStateInner omits and the getProperty descriptor reports.
	 */
	private int userIDLastNumericValue = 0;

	public ElementAttributes(ElementType mc)
	{
		super(mc);
	}

	/**
	 * null is stored as Visibility.UNSPECIFIED, so the field is never null. There is no equality
	 * check, so every call fires a change event carrying the literals.
	 */
	public void setVisibility(Visibility visibility)
	{
		if (visibility == null)
		{
			visibility = Visibility.UNSPECIFIED;
		}
		Visibility oldVisibility = this.visibility;
		this.visibility = visibility;
		commitChange();
		fireChange(VISIBILITY_KEY, (Object) oldVisibility.getName(), (Object) visibility.getName());
		registerChange();
	}

	public Visibility getVisibility()
	{
		return visibility;
	}

	/**
	 * Builds a fresh descriptor on each call for the named attribute, with its display label and
	 * default; names not matched here go to the superclass.
	 */
	@Override
	public PropertyDescriptor getProperty(String name)
	{
		if (VISIBILITY_KEY.equals(name))
		{
			return new EnumDescriptor(this, VISIBILITY_KEY, "Visibility", false, "Unspecified",
					new String[]{"Unspecified", "private", "protected", "package", "protected internal", "internal",
					"public"}, false);
		}
		if (STEREOTYPES_KEY.equals(name))
		{
			// Building this descriptor calls ensureStereotypes(true), so just asking for it
			// creates an empty stereotype list without a change event.
			return new ProxyValueHolder(this, STEREOTYPES_KEY, "Stereotypes", false, new String[]{"Stereotype"}, ensureStereotypes(true));
		}
		if (TAGGED_VALUES_KEY.equals(name))
		{
			return new TaggedValuesDescriptor(this, TAGGED_VALUES_KEY, "Tagged Values", true, new String[]{"TaggedValueContainer"}, false);
		}
		if (QUALITY_SCORE_KEY.equals(name))
		{
			return new IntPropertyDescriptor(this, QUALITY_SCORE_KEY, "Quality Score", true, -1);
		}
		if (QUALITY_REASON_KEY.equals(name))
		{
			return new StringProperty(this, QUALITY_REASON_KEY, "Quality Reason", true, null);
		}
		if (COMMENTS_KEY.equals(name))
		{
			// The holder passed here is whatever onChange last stored, which is null if no factory
			// has arrived yet; the same holds for voices and references below.
			return new ElementCommand(this, COMMENTS_KEY, "Comments", true, new String[]{"Comment"}, commentsHolder);
		}
		if (DOCUMENTATION_KEY.equals(name))
		{
			return new DocumentationProperty(this, DOCUMENTATION_KEY, "Documentation", true, null);
		}
		if (VOICES_KEY.equals(name))
		{
			return new ElementCommand(this, VOICES_KEY, "Voices", true, new String[]{"Voice"}, voicesHolder);
		}
		if (REFERENCES_KEY.equals(name))
		{
			return new ElementCommand(this, REFERENCES_KEY, "References", true, new String[]{"Reference"}, referencesHolder);
		}
		if (TRANSIT_FROM_KEY.equals(name))
		{
			return new StringProperty(this, TRANSIT_FROM_KEY, "Transit From", true, null);
		}
		if (TRANSIT_TO_KEY.equals(name))
		{
			return new StringProperty(this, TRANSIT_TO_KEY, "Transit To", true, null);
		}
		if (PM_STATUS_KEY.equals(name))
		{
			return new EnumPropertyDescriptor(this, PM_STATUS_KEY, "Pm Status", true, new String[]{"PMStatus"});
		}
		if (PM_DIFFICULTY_KEY.equals(name))
		{
			return new EnumPropertyDescriptor(this, PM_DIFFICULTY_KEY, "Pm Difficulty", true, new String[]{"PMDifficulty"});
		}
		if (PM_PRIORITY_KEY.equals(name))
		{
			return new EnumPropertyDescriptor(this, PM_PRIORITY_KEY, "Pm Priority", true, new String[]{"PMPriority"});
		}
		if (PM_VERSION_KEY.equals(name))
		{
			return new EnumPropertyDescriptor(this, PM_VERSION_KEY, "Pm Version", true, new String[]{"PMVersion"});
		}
		if (PM_ITERATION_KEY.equals(name))
		{
			return new EnumPropertyDescriptor(this, PM_ITERATION_KEY, "Pm Iteration", true, new String[]{"PMIteration"});
		}
		if (PM_PHASE_KEY.equals(name))
		{
			return new EnumPropertyDescriptor(this, PM_PHASE_KEY, "Pm Phase", true, new String[]{"PMPhase"});
		}
		if (PM_DISCIPLINE_KEY.equals(name))
		{
			return new EnumPropertyDescriptor(this, PM_DISCIPLINE_KEY, "Pm Discipline", true, new String[]{"PMDiscipline"});
		}
		if (PM_AUTHOR_KEY.equals(name))
		{
			// The defaults here repeat the field initialisers for pmAuthor and pmCreateDateTime.
			return new StringProperty(this, PM_AUTHOR_KEY, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
		}
		if (PM_CREATE_DATE_TIME_KEY.equals(name))
		{
			return new StringProperty(this, PM_CREATE_DATE_TIME_KEY, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
		}
		if (PM_LAST_MODIFIED_KEY.equals(name))
		{
			return new StringProperty(this, PM_LAST_MODIFIED_KEY, "Pm Last Modified", true, null);
		}
		if (USER_ID_KEY.equals(name))
		{
			return new StringProperty(this, USER_ID_KEY, "User ID", true, null);
		}
		if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(name))
		{
			return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE_KEY, "User IDLast Numeric Value", true, 0);
		}
		return super.getProperty(name);
	}

	/**
	 * Creates the listener for a key on first request and caches it in its field, so later calls
	 * return the same object; the list setters call this so that addReferencedBy and
	 * removeReferencedBy see one listener per key. Tagged values and project-management values get
	 * their listeners from their own setters, not from here.
	 */
	@Override
	public ChangeListener2 getReferenceProperty(String type)
	{
		if (STEREOTYPES_KEY.equals(type))
		{
			if (stereotypesListener == null)
			{
				stereotypesListener = new StereotypeListener(this, STEREOTYPES_KEY);
			}
			return stereotypesListener;
		}
		if (COMMENTS_KEY.equals(type))
		{
			if (commentsListener == null)
			{
				commentsListener = new CollectionListener(this, COMMENTS_KEY);
			}
			return commentsListener;
		}
		if (VOICES_KEY.equals(type))
		{
			if (voicesListener == null)
			{
				voicesListener = new CollectionListener(this, VOICES_KEY);
			}
			return voicesListener;
		}
		if (REFERENCES_KEY.equals(type))
		{
			if (referencesListener == null)
			{
				referencesListener = new CollectionListener(this, REFERENCES_KEY);
			}
			return referencesListener;
		}
		return super.getReferenceProperty(type);
	}

	/**
	 * Appends this class's attributes to the element built by the superclass, skipping each one
	 * that still holds its default: for example a qualityScore of -1 is left out while 5 is
	 * written. The boolean passed to writeChild matches the one the load methods pass to readChild
	 * for the same key.
	 */
	@Override
	protected XmlElement buildSaveStateInner(WriteContext prefs) throws IOException
	{
		XmlElement root = super.buildSaveStateInner(prefs);
		if (visibility == null || !visibility.equals(Visibility.UNSPECIFIED))
		{
			// Visibility is stored as its integer code; loadExtras reads it back, casts it to char
			// and calls Visibility.fromCode.
			writeInt(root, VISIBILITY_KEY, visibility == null ? -1 : visibility.code);
		}
		if (stereotypes != null)
		{
			writeChild(root, prefs, STEREOTYPES_KEY, stereotypes, false);
		}
		if (taggedValues != null)
		{
			writeChild(root, prefs, TAGGED_VALUES_KEY, taggedValues, true);
		}
		if (qualityScore != -1)
		{
			writeInt(root, QUALITY_SCORE_KEY, qualityScore);
		}
		if (qualityReason != null)
		{
			writeString(root, QUALITY_REASON_KEY, qualityReason);
		}
		if (comments != null)
		{
			writeChild(root, prefs, COMMENTS_KEY, comments, true);
		}
		if (documentation != null)
		{
			writeString(root, DOCUMENTATION_KEY, documentation);
		}
		// Plain documentation goes under its own "documentation_plain" name and is skipped only
		// when it equals the empty string; a null value is still handed to writeString.
		if (documentationPlain == null || !documentationPlain.equals(""))
		{
			writeString(root, "documentation_plain", documentationPlain);
		}
		if (voices != null)
		{
			writeChild(root, prefs, VOICES_KEY, voices, true);
		}
		if (references != null)
		{
			writeChild(root, prefs, REFERENCES_KEY, references, true);
		}
		if (transitFrom != null)
		{
			writeString(root, TRANSIT_FROM_KEY, transitFrom);
		}
		if (transitTo != null)
		{
			writeString(root, TRANSIT_TO_KEY, transitTo);
		}
		if (pmStatus != null)
		{
			writeChild(root, prefs, PM_STATUS_KEY, pmStatus, false);
		}
		if (pmDifficulty != null)
		{
			writeChild(root, prefs, PM_DIFFICULTY_KEY, pmDifficulty, false);
		}
		if (pmPriority != null)
		{
			writeChild(root, prefs, PM_PRIORITY_KEY, pmPriority, false);
		}
		if (pmVersion != null)
		{
			writeChild(root, prefs, PM_VERSION_KEY, pmVersion, false);
		}
		if (pmIteration != null)
		{
			writeChild(root, prefs, PM_ITERATION_KEY, pmIteration, false);
		}
		if (pmPhase != null)
		{
			writeChild(root, prefs, PM_PHASE_KEY, pmPhase, false);
		}
		if (pmDiscipline != null)
		{
			writeChild(root, prefs, PM_DISCIPLINE_KEY, pmDiscipline, false);
		}
		// Written without a null check, so both values appear in every save, even after a load
		// that set them to null.
		writeString(root, PM_AUTHOR_KEY, pmAuthor);
		writeString(root, PM_CREATE_DATE_TIME_KEY, pmCreateDateTime);
		if (pmLastModified != null)
		{
			writeString(root, PM_LAST_MODIFIED_KEY, pmLastModified);
		}
		if (userID != null)
		{
			writeString(root, USER_ID_KEY, userID);
		}
		if (userIDLastNumericValue != 0)
		{
			writeInt(root, USER_ID_LAST_NUMERIC_VALUE_KEY, userIDLastNumericValue);
		}
		return root;
	}

	/**
	 * Each value is read with the current field as default and passed to its setter, and since the
	 * setters return early on equal values an absent key causes no change event. The comments,
	 * voices and references lists are the exception: a missing key replaces them with null.
	 */
	@Override
	protected void loadChildren(XmlElement root, ReadContext xir, ReadOptions prefs) throws IOException, ParseException
	{
		super.loadChildren(root, xir, prefs);
		// Only a non-null result replaces the tagged values, so an absent child keeps the current
		// list.
		TaggedValueList xtaggedValues = (TaggedValueList) readChild(root, xir, TAGGED_VALUES_KEY, taggedValues, true, prefs);
		if (xtaggedValues != null)
		{
			setTaggedValues(xtaggedValues);
		}
		setQualityScore(readInt(root, QUALITY_SCORE_KEY, qualityScore));
		setQualityReason(readString(root, QUALITY_REASON_KEY, qualityReason));
		// When present, a new empty list is installed first, which fires the change and attaches
		// the list, and the read members are then added one by one through comments.add; the same
		// order is used for voices and references.
		ModelNode2[] xcomments = readChildren(root, xir, COMMENTS_KEY, (ModelNode2[]) null, true, prefs);
		if (xcomments == null)
		{
			setComments((CommentList) null);
		}
		else
		{
			int len = xcomments.length;
			setComments(new CommentList());
			for (int i = 0; i < len; i++)
			{
				comments.add(xcomments[i]);
			}
		}
		setDocumentation(readString(root, DOCUMENTATION_KEY, documentation));
		// Both documentation forms are restored, and getDocumentationAsHtml prefers the HTML one
		// whenever it is not null.
		setDocumentationPlain(readString(root, "documentation_plain", documentationPlain));
		ModelNode2[] xvoices = readChildren(root, xir, VOICES_KEY, (ModelNode2[]) null, true, prefs);
		if (xvoices == null)
		{
			setVoices((VoiceList) null);
		}
		else
		{
			int len = xvoices.length;
			setVoices(new VoiceList());
			for (int i = 0; i < len; i++)
			{
				voices.add(xvoices[i]);
			}
		}
		ModelNode2[] xreferences = readChildren(root, xir, REFERENCES_KEY, (ModelNode2[]) null, true, prefs);
		if (xreferences == null)
		{
			setReferences((ReferenceList) null);
		}
		else
		{
			int len = xreferences.length;
			setReferences(new ReferenceList());
			for (int i = 0; i < len; i++)
			{
				references.add(xreferences[i]);
			}
		}
		setTransitFrom(readString(root, TRANSIT_FROM_KEY, transitFrom));
		setTransitTo(readString(root, TRANSIT_TO_KEY, transitTo));
		// These two read with a null default, so a save without the key sets the field to null and
		// replaces the value taken from DefaultsProvider at construction.
		setPmAuthor(readString(root, PM_AUTHOR_KEY, (String) null));
		setPmCreateDateTime(readString(root, PM_CREATE_DATE_TIME_KEY, (String) null));
		setPmLastModified(readString(root, PM_LAST_MODIFIED_KEY, pmLastModified));
		setUserID(readString(root, USER_ID_KEY, userID));
		setUserIDLastNumericValue(readInt(root, USER_ID_LAST_NUMERIC_VALUE_KEY, userIDLastNumericValue));
	}

	/**
	 * Reads visibility, stereotypes and the project-management values, the attributes that
	 * buildSaveStateInner writes with the flag false, after the superclass has read its own
	 * extras.
	 */
	@Override
	protected void loadExtras(XmlElement root, ReadContext xir, ReadOptions prefs) throws IOException, ParseException
	{
		super.loadExtras(root, xir, prefs);
		// -1 marks an absent attribute. It is passed on as null, which setVisibility turns into
		// Visibility.UNSPECIFIED.
		int visChar = readInt(root, VISIBILITY_KEY, -1);
		if (visChar == -1)
		{
			setVisibility((Visibility) null);
		}
		else
		{
			// The stored int is narrowed to char before lookup; for example a stored 112 is passed
			// as the char with that code.
			setVisibility(Visibility.fromCode((char) visChar));
		}
		// A missing stereotypes child sets the list to null, while present members go into a new
		// StereotypeListImpl bound to this element through addElement.
		ModelNode2[] xstereotypes = readChildren(root, xir, STEREOTYPES_KEY, (ModelNode2[]) null, false, prefs);
		if (xstereotypes == null)
		{
			setStereotypes((StereotypeList) null);
		}
		else
		{
			int len = xstereotypes.length;
			setStereotypes(new StereotypeListImpl(this));
			for (int i = 0; i < len; i++)
			{
				stereotypes.addElement(xstereotypes[i]);
			}
		}
		// Each project-management value is replaced only when a child was read, so an absent key
		// keeps the current value rather than clearing it.
		PmStatus xpmStatus = (PmStatus) readChild(root, xir, PM_STATUS_KEY, pmStatus, false, prefs);
		if (xpmStatus != null)
		{
			setPmStatus(xpmStatus);
		}
		PmDifficulty xpmDifficulty = (PmDifficulty) readChild(root, xir, PM_DIFFICULTY_KEY, pmDifficulty, false, prefs);
		if (xpmDifficulty != null)
		{
			setPmDifficulty(xpmDifficulty);
		}
		PmPriority xpmPriority = (PmPriority) readChild(root, xir, PM_PRIORITY_KEY, pmPriority, false, prefs);
		if (xpmPriority != null)
		{
			setPmPriority(xpmPriority);
		}
		PmVersion xpmVersion = (PmVersion) readChild(root, xir, PM_VERSION_KEY, pmVersion, false, prefs);
		if (xpmVersion != null)
		{
			setPmVersion(xpmVersion);
		}
		PmIteration xpmIteration = (PmIteration) readChild(root, xir, PM_ITERATION_KEY, pmIteration, false, prefs);
		if (xpmIteration != null)
		{
			setPmIteration(xpmIteration);
		}
		PmPhase xpmPhase = (PmPhase) readChild(root, xir, PM_PHASE_KEY, pmPhase, false, prefs);
		if (xpmPhase != null)
		{
			setPmPhase(xpmPhase);
		}
		PmDiscipline xpmDiscipline = (PmDiscipline) readChild(root, xir, PM_DISCIPLINE_KEY, pmDiscipline, false, prefs);
		if (xpmDiscipline != null)
		{
			setPmDiscipline(xpmDiscipline);
		}
	}

	/**
	 * Returns true when the feature was handled here; the literal goes through
	 * Visibility.fromName, and a null result becomes UNSPECIFIED inside setVisibility.
	 */
	@Override
	public boolean setEnumProperty(String feature, String literal)
	{
		if (VISIBILITY_KEY.equals(feature))
		{
			setVisibility(Visibility.fromName(literal));
			return true;
		}
		return super.setEnumProperty(feature, literal);
	}

	/**
	 * Returns the visibility as its name, the same form that setVisibility puts into its change
	 * event.
	 */
	@Override
	public String getStringProperty(String feature)
	{
		if (VISIBILITY_KEY.equals(feature))
		{
			Visibility visibility = getVisibility();
			return visibility == null ? null : visibility.getName();
		}
		return super.getStringProperty(feature);
	}

	/**
	 * Gives a text view of each attribute: visibility through String.valueOf, numbers as decimal
	 * text such as "-1" for an unset score, and for DOCUMENTATION_KEY the plain form rather than
	 * the HTML.
	 */
	@Override
	public String getPropertyValue(String name)
	{
		if (VISIBILITY_KEY.equals(name))
		{
			return getVisibility() == null ? null : String.valueOf(getVisibility());
		}
		if (QUALITY_SCORE_KEY.equals(name))
		{
			return String.valueOf(getQualityScore());
		}
		if (QUALITY_REASON_KEY.equals(name))
		{
			return getQualityReason();
		}
		if (DOCUMENTATION_KEY.equals(name))
		{
			return getDocumentationPlain();
		}
		if (TRANSIT_FROM_KEY.equals(name))
		{
			return getTransitFrom();
		}
		if (TRANSIT_TO_KEY.equals(name))
		{
			return getTransitTo();
		}
		if (PM_AUTHOR_KEY.equals(name))
		{
			return getPmAuthor();
		}
		if (PM_CREATE_DATE_TIME_KEY.equals(name))
		{
			return getPmCreateDateTime();
		}
		if (PM_LAST_MODIFIED_KEY.equals(name))
		{
			return getPmLastModified();
		}
		if (USER_ID_KEY.equals(name))
		{
			return getUserID();
		}
		if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(name))
		{
			return String.valueOf(getUserIDLastNumericValue());
		}
		return super.getPropertyValue(name);
	}

	/**
	 * Wraps the incoming ElementList3 in a new typed list and installs it through the tracked
	 * setter; for comments, voices and references a null value clears the list. Stereotypes are
	 * always wrapped in a new StereotypeListImpl bound to this element.
	 */
	@Override
	public boolean setCollectionProperty(String name, ElementReference value)
	{
		if (STEREOTYPES_KEY.equals(name))
		{
			setStereotypes(new StereotypeListImpl(this, (ElementList3) value));
			return true;
		}
		if (COMMENTS_KEY.equals(name))
		{
			setComments(value == null ? null : new CommentList((ElementList3) value));
			return true;
		}
		if (VOICES_KEY.equals(name))
		{
			setVoices(value == null ? null : new VoiceList((ElementList3) value));
			return true;
		}
		if (REFERENCES_KEY.equals(name))
		{
			setReferences(value == null ? null : new ReferenceList((ElementList3) value));
			return true;
		}
		return super.setCollectionProperty(name, value);
	}

	/**
	 * The getters used here create an empty list when the field is null, so reading one of these
	 * four names installs a list without firing a change.
	 */
	@Override
	public ElementReference getCollectionProperty(String name)
	{
		if (STEREOTYPES_KEY.equals(name))
		{
			return getStereotypes();
		}
		if (COMMENTS_KEY.equals(name))
		{
			return getComments();
		}
		if (VOICES_KEY.equals(name))
		{
			return getVoices();
		}
		if (REFERENCES_KEY.equals(name))
		{
			return getReferences();
		}
		return super.getCollectionProperty(name);
	}

	/**
	 * The value is cast to the type of the named attribute, so passing a node of another type
	 * throws ClassCastException; each known name returns true after its setter runs.
	 */
	@Override
	public boolean setElementProperty(String name, ModelNode2 value)
	{
		if (TAGGED_VALUES_KEY.equals(name))
		{
			setTaggedValues((TaggedValueList) value);
			return true;
		}
		if (PM_STATUS_KEY.equals(name))
		{
			setPmStatus((PmStatus) value);
			return true;
		}
		if (PM_DIFFICULTY_KEY.equals(name))
		{
			setPmDifficulty((PmDifficulty) value);
			return true;
		}
		if (PM_PRIORITY_KEY.equals(name))
		{
			setPmPriority((PmPriority) value);
			return true;
		}
		if (PM_VERSION_KEY.equals(name))
		{
			setPmVersion((PmVersion) value);
			return true;
		}
		if (PM_ITERATION_KEY.equals(name))
		{
			setPmIteration((PmIteration) value);
			return true;
		}
		if (PM_PHASE_KEY.equals(name))
		{
			setPmPhase((PmPhase) value);
			return true;
		}
		if (PM_DISCIPLINE_KEY.equals(name))
		{
			setPmDiscipline((PmDiscipline) value);
			return true;
		}
		return super.setElementProperty(name, value);
	}

	@Override
	public ModelNode2 getElementProperty(String name)
	{
		if (TAGGED_VALUES_KEY.equals(name))
		{
			return getTaggedValues();
		}
		if (PM_STATUS_KEY.equals(name))
		{
			return getPmStatus();
		}
		if (PM_DIFFICULTY_KEY.equals(name))
		{
			return getPmDifficulty();
		}
		if (PM_PRIORITY_KEY.equals(name))
		{
			return getPmPriority();
		}
		if (PM_VERSION_KEY.equals(name))
		{
			return getPmVersion();
		}
		if (PM_ITERATION_KEY.equals(name))
		{
			return getPmIteration();
		}
		if (PM_PHASE_KEY.equals(name))
		{
			return getPmPhase();
		}
		if (PM_DISCIPLINE_KEY.equals(name))
		{
			return getPmDiscipline();
		}
		return super.getElementProperty(name);
	}

	/**
	 * Adding tagged values replaces the current list through setTaggedValues rather than merging
	 * into it.
	 */
	@Override
	public boolean addElementProperty(String name, ModelNode2 value)
	{
		if (TAGGED_VALUES_KEY.equals(name))
		{
			setTaggedValues((TaggedValueList) value);
			return true;
		}
		return super.addElementProperty(name, value);
	}

	@Override
	public ModelNode2 getElementRef(String name)
	{
		if (TAGGED_VALUES_KEY.equals(name))
		{
			return getTaggedValues();
		}
		return super.getElementRef(name);
	}

	/**
	 * Returns true as soon as one member of references, voices or comments, or the tagged values
	 * node, reports isOwnedByDiagram; otherwise the superclass decides. It reads the fields
	 * directly, so unlike the getters it does not create empty lists, and members are cast to
	 * ModelElement.
	 */
	@Override
	protected boolean isLocalOnly()
	{
		if (references != null)
		{
			Iterator refs = references.iterator();
			while (refs.hasNext())
			{
				ModelElement ref = (ModelElement) refs.next();
				if (ref.isOwnedByDiagram())
				{
					return true;
				}
			}
		}
		if (voices != null)
		{
			Iterator refs = voices.iterator();
			while (refs.hasNext())
			{
				ModelElement ref = (ModelElement) refs.next();
				if (ref.isOwnedByDiagram())
				{
					return true;
				}
			}
		}
		if (comments != null)
		{
			Iterator refs = comments.iterator();
			while (refs.hasNext())
			{
				ModelElement ref = (ModelElement) refs.next();
				if (ref.isOwnedByDiagram())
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
	 * Handles the two int attributes and returns true; any value, negative ones included, is
	 * stored as given.
	 */
	@Override
	public boolean setIntProperty(String name, int value)
	{
		if (QUALITY_SCORE_KEY.equals(name))
		{
			setQualityScore(value);
			return true;
		}
		if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(name))
		{
			setUserIDLastNumericValue(value);
			return true;
		}
		return super.setIntProperty(name, value);
	}

	@Override
	public int getIntProperty(String name)
	{
		if (QUALITY_SCORE_KEY.equals(name))
		{
			return getQualityScore();
		}
		if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(name))
		{
			return getUserIDLastNumericValue();
		}
		return super.getIntProperty(name);
	}

	/**
	 * DOCUMENTATION_KEY here sets the plain form; the HTML form is set through setStringPropertyB.
	 */
	@Override
	public boolean setStringProperty(String name, String value)
	{
		if (QUALITY_REASON_KEY.equals(name))
		{
			setQualityReason(value);
			return true;
		}
		if (DOCUMENTATION_KEY.equals(name))
		{
			setDocumentationPlain(value);
			return true;
		}
		if (TRANSIT_FROM_KEY.equals(name))
		{
			setTransitFrom(value);
			return true;
		}
		if (TRANSIT_TO_KEY.equals(name))
		{
			setTransitTo(value);
			return true;
		}
		if (PM_AUTHOR_KEY.equals(name))
		{
			setPmAuthor(value);
			return true;
		}
		if (PM_CREATE_DATE_TIME_KEY.equals(name))
		{
			setPmCreateDateTime(value);
			return true;
		}
		if (PM_LAST_MODIFIED_KEY.equals(name))
		{
			setPmLastModified(value);
			return true;
		}
		if (USER_ID_KEY.equals(name))
		{
			setUserID(value);
			return true;
		}
		return super.setStringProperty(name, value);
	}

	/**
	 * Like setCollectionProperty, an add replaces the whole list rather than appending;
	 * stereotypes are not handled here and fall through to the superclass.
	 */
	@Override
	public boolean addCollectionProperty(String name, ElementReference value)
	{
		if (COMMENTS_KEY.equals(name))
		{
			setComments(value == null ? null : new CommentList((ElementList3) value));
			return true;
		}
		if (VOICES_KEY.equals(name))
		{
			setVoices(value == null ? null : new VoiceList((ElementList3) value));
			return true;
		}
		if (REFERENCES_KEY.equals(name))
		{
			setReferences(value == null ? null : new ReferenceList((ElementList3) value));
			return true;
		}
		return super.addCollectionProperty(name, value);
	}

	@Override
	public ElementReference getListProperty(String name)
	{
		if (COMMENTS_KEY.equals(name))
		{
			return getComments();
		}
		if (VOICES_KEY.equals(name))
		{
			return getVoices();
		}
		if (REFERENCES_KEY.equals(name))
		{
			return getReferences();
		}
		return super.getListProperty(name);
	}

	/**
	 * Stores the factory for one of the three list keys, where getProperty later picks it up for
	 * the matching descriptor; other names go to the superclass.
	 */
	@Override
	public void onChange(String name, ElementFactory5 factory)
	{
		if (COMMENTS_KEY.equals(name))
		{
			this.commentsHolder = factory;
			return;
		}
		if (VOICES_KEY.equals(name))
		{
			this.voicesHolder = factory;
			return;
		}
		if (REFERENCES_KEY.equals(name))
		{
			this.referencesHolder = factory;
			return;
		}
		super.onChange(name, factory);
	}

	/**
	 * The B variant writes the HTML documentation, while setStringProperty writes the plain form.
	 */
	@Override
	public boolean setStringPropertyB(String feature, String literal)
	{
		if (DOCUMENTATION_KEY.equals(feature))
		{
			setDocumentation(literal);
			return true;
		}
		return super.setStringPropertyB(feature, literal);
	}

	/**
	 * The flag is passed on as resolve, so false returns stored plain text unconverted when no
	 * HTML form exists.
	 */
	@Override
	public String getStringPropertyFlag(String name, boolean modelDefinedOnly)
	{
		if (DOCUMENTATION_KEY.equals(name))
		{
			return getDocumentationAsHtml(modelDefinedOnly);
		}
		return super.getStringPropertyFlag(name, modelDefinedOnly);
	}

	public void setStereotypes(StereotypeList stereotypes)
	{
		setStereotypes(stereotypes, true);
	}

	public StereotypeList getStereotypes()
	{
		return ensureStereotypes(true);
	}

	/**
	 * Swaps the field first, then unregisters the listener from each old member and releases the
	 * old list, then registers the listener on each new member and sets this element as owner.
	 * Passing track as false skips commitChange and the events, which ensureStereotypes relies on
	 * to create a list silently.
	 */
	public void setStereotypes(StereotypeList stereotypes, boolean track)
	{
		StereotypeList oldStereotypes = this.stereotypes;
		this.stereotypes = stereotypes;
		if (oldStereotypes != null)
		{
			if (this.stereotypesListener != null)
			{
				// getElements may return null, which is treated as zero members.
				ModelNode2[] members = oldStereotypes.getElements();
				int count = members == null ? 0 : members.length;
				for (int i = 0; i < count; i++)
				{
					members[i].removeReferencedBy(this.stereotypesListener);
				}
			}
			// The old list is released whether or not a listener was registered on its members.
			oldStereotypes.release();
		}
		if (stereotypes != null)
		{
			ModelNode2[] members = stereotypes.getElements();
			int count = members == null ? 0 : members.length;
			// getReferenceProperty also stores the listener in the field, and it is only fetched
			// when there is at least one member to register it on.
			if (count > 0 && this.stereotypesListener == null)
			{
				this.stereotypesListener = getReferenceProperty(STEREOTYPES_KEY);
			}
			for (int i = 0; i < count; i++)
			{
				members[i].addReferencedBy(this.stereotypesListener);
			}
			stereotypes.setOwner(this, STEREOTYPES_KEY, false);
		}
		else
		{
			// Clearing the list drops the cached listener, and the next non-empty list gets a
			// fresh one from getReferenceProperty.
			this.stereotypesListener = null;
		}
		if (track)
		{
			// The events fire after the new list is wired up, so a listener that reacts to them
			// sees members already registered and owned.
			commitChange();
			fireChange(STEREOTYPES_KEY, oldStereotypes, stereotypes);
			registerChange();
		}
	}

	/**
	 * With autocreate false this only returns the field, which may be null.
	 */
	protected StereotypeList ensureStereotypes(boolean autocreate)
	{
		if (autocreate && stereotypes == null)
		{
			setStereotypes(new StereotypeListImpl(this), false);
		}
		return stereotypes;
	}

	/**
	 * Compares by identity, then fires the change events before moving the listener from the old
	 * node to the new one, an order that differs from the list setters. The listener is created
	 * here directly, not through getReferenceProperty.
	 */
	public void setTaggedValues(TaggedValueList taggedValues)
	{
		if (this.taggedValues == taggedValues)
		{
			return;
		}
		TaggedValueList oldTaggedValues = this.taggedValues;
		this.taggedValues = taggedValues;
		commitChange();
		fireChange(TAGGED_VALUES_KEY, oldTaggedValues, taggedValues);
		registerChange();
		if (oldTaggedValues != null)
		{
			oldTaggedValues.removeReferencedBy(this.taggedValuesListener);
		}
		if (taggedValues != null)
		{
			if (this.taggedValuesListener == null)
			{
				this.taggedValuesListener = new TaggedValueListener(this, TAGGED_VALUES_KEY);
			}
			taggedValues.addReferencedBy(this.taggedValuesListener);
			// When the new node already has a tracker, it is tracked again and the same tracker is
			// set back on it.
			ChangeTracker tracker = taggedValues.getChangeTracker();
			if (tracker != null)
			{
				tracker.track(taggedValues, false);
				taggedValues.setChangeTracker(tracker);
			}
		}
		else
		{
			this.taggedValuesListener = null;
		}
	}

	public TaggedValueList getTaggedValues()
	{
		return taggedValues;
	}

	/**
	 * Returns early on an equal value, so re-setting the current score fires nothing; -1 puts the
	 * score back to its unset state.
	 */
	public void setQualityScore(int qualityScore)
	{
		if (this.qualityScore == qualityScore)
		{
			return;
		}
		int oldQualityScore = this.qualityScore;
		this.qualityScore = qualityScore;
		commitChange();
		fireChange(QUALITY_SCORE_KEY, oldQualityScore, qualityScore);
		registerChange();
	}

	public int getQualityScore()
	{
		return qualityScore;
	}

	/**
	 * The identity test covers null-to-null, and equals covers equal strings, so a change fires
	 * only when the text differs; the same check is used by the other string setters below.
	 */
	public void setQualityReason(String qualityReason)
	{
		if (this.qualityReason == qualityReason)
		{
			return;
		}
		if (this.qualityReason != null)
		{
			if (this.qualityReason.equals(qualityReason))
			{
				return;
			}
		}
		String oldQualityReason = this.qualityReason;
		this.qualityReason = qualityReason;
		commitChange();
		fireChange(QUALITY_REASON_KEY, (Object) oldQualityReason, (Object) qualityReason);
		registerChange();
	}

	public String getQualityReason()
	{
		return qualityReason;
	}

	public void setComments(CommentList comments)
	{
		setComments(comments, true);
	}

	/**
	 * Never returns null, because ensureComments(true) installs an empty list first without a
	 * change event.
	 */
	public CommentList getComments()
	{
		return ensureComments(true);
	}

	/**
	 * Follows the same steps as setStereotypes, adding a per-member tracker step and finishing
	 * with attach instead of setOwner.
	 */
	public void setComments(CommentList comments, boolean track)
	{
		CommentList oldComments = this.comments;
		this.comments = comments;
		if (oldComments != null)
		{
			if (this.commentsListener != null)
			{
				ModelNode2[] members = oldComments.getElements();
				int count = members == null ? 0 : members.length;
				for (int i = 0; i < count; i++)
				{
					members[i].removeReferencedBy(this.commentsListener);
				}
			}
			oldComments.release();
		}
		if (comments != null)
		{
			ModelNode2[] members = comments.getElements();
			int count = members == null ? 0 : members.length;
			if (count > 0 && this.commentsListener == null)
			{
				this.commentsListener = getReferenceProperty(COMMENTS_KEY);
			}
			for (int i = 0; i < count; i++)
			{
				members[i].addReferencedBy(this.commentsListener);
				ChangeTracker tracker = members[i].getChangeTracker();
				if (tracker != null)
				{
					// re-attach the tracker, then restore the member's subscriptions
					Subscription[] enums = null;
					try
					{
						// The member's views are captured before tracking so they can be put back
						// afterwards.
						enums = members[i].getModelViewArray();
						tracker.track(members[i], false);
						members[i].setChangeTracker(tracker);
					}
					finally
					{
						// Runs in a finally block, so the captured views are restored even when
						// track or setChangeTracker throws; if getModelViewArray itself failed,
						// enums is null and the views are left untouched.
						if (enums != null)
						{
							members[i].clearViewsNoCheck();
							for (int j = 0; j < enums.length; j++)
							{
								members[i].addModelView(enums[j]);
							}
						}
					}
				}
			}
			// The list is attached only after every member has been registered and re-tracked.
			comments.attach(this, COMMENTS_KEY, true);
		}
		else
		{
			this.commentsListener = null;
		}
		if (track)
		{
			commitChange();
			fireChange(COMMENTS_KEY, oldComments, comments);
			registerChange();
		}
	}

	protected CommentList ensureComments(boolean autocreate)
	{
		if (autocreate && comments == null)
		{
			setComments(new CommentList(), false);
		}
		return comments;
	}

	/**
	 * Sets the HTML form; after the usual events it fires a second "htmlDocumentation" change with
	 * false and true as the old and new values.
	 */
	public void setDocumentation(String documentation)
	{
		if (this.documentation == documentation)
		{
			return;
		}
		if (this.documentation != null)
		{
			if (this.documentation.equals(documentation))
			{
				return;
			}
		}
		String oldDocumentation = this.documentation;
		this.documentation = documentation;
		commitChange();
		fireChange(DOCUMENTATION_KEY, (Object) oldDocumentation, (Object) documentation);
		registerChange();
		fireChange("htmlDocumentation", false, true);
	}

	public String getDocumentationAsHtml()
	{
		return getDocumentationAsHtml(true);
	}

	/**
	 * A stored HTML form is returned as is whatever the flag; otherwise the plain text is
	 * converted with TextUtils.toHtml when resolve is true and returned raw when it is false.
	 */
	public String getDocumentationAsHtml(boolean resolve)
	{
		if (this.documentation != null)
		{
			return this.documentation;
		}
		return resolve ? TextUtils.toHtml(documentationPlain) : documentationPlain;
	}

	/**
	 * Fires under DOCUMENTATION_KEY like setDocumentation, so the key alone does not tell which
	 * form changed. It leaves the HTML field untouched, so a stored HTML form still wins in
	 * getDocumentationAsHtml.
	 */
	public void setDocumentationPlain(String documentationPlain)
	{
		if (this.documentationPlain == documentationPlain)
		{
			return;
		}
		if (this.documentationPlain != null)
		{
			if (this.documentationPlain.equals(documentationPlain))
			{
				return;
			}
		}
		String oldDocumentation = this.documentationPlain;
		this.documentationPlain = documentationPlain;
		commitChange();
		fireChange(DOCUMENTATION_KEY, (Object) oldDocumentation, (Object) documentationPlain);
		registerChange();
		fireChange("htmlDocumentation", false, true);
	}

	public String getDocumentationPlain()
	{
		return documentationPlain;
	}

	public void setVoices(VoiceList voices)
	{
		setVoices(voices, true);
	}

	/**
	 * Never returns null, because ensureVoices(true) installs an empty list first without a change
	 * event.
	 */
	public VoiceList getVoices()
	{
		return ensureVoices(true);
	}

	/**
	 * Same steps as setComments for the voices list and its listener.
	 */
	public void setVoices(VoiceList voices, boolean track)
	{
		VoiceList oldVoices = this.voices;
		this.voices = voices;
		if (oldVoices != null)
		{
			if (this.voicesListener != null)
			{
				ModelNode2[] members = oldVoices.getElements();
				int count = members == null ? 0 : members.length;
				for (int i = 0; i < count; i++)
				{
					members[i].removeReferencedBy(this.voicesListener);
				}
			}
			oldVoices.release();
		}
		if (voices != null)
		{
			ModelNode2[] members = voices.getElements();
			int count = members == null ? 0 : members.length;
			if (count > 0 && this.voicesListener == null)
			{
				this.voicesListener = getReferenceProperty(VOICES_KEY);
			}
			for (int i = 0; i < count; i++)
			{
				members[i].addReferencedBy(this.voicesListener);
				ChangeTracker tracker = members[i].getChangeTracker();
				if (tracker != null)
				{
					// re-attach the tracker, then restore the member's subscriptions
					Subscription[] enums = null;
					try
					{
						enums = members[i].getModelViewArray();
						tracker.track(members[i], false);
						members[i].setChangeTracker(tracker);
					}
					finally
					{
						if (enums != null)
						{
							members[i].clearViewsNoCheck();
							for (int j = 0; j < enums.length; j++)
							{
								members[i].addModelView(enums[j]);
							}
						}
					}
				}
			}
			// Attaches the list only after every member has been registered and re-tracked.
			voices.attach(this, VOICES_KEY, true);
		}
		else
		{
			this.voicesListener = null;
		}
		if (track)
		{
			commitChange();
			fireChange(VOICES_KEY, oldVoices, voices);
			registerChange();
		}
	}

	protected VoiceList ensureVoices(boolean autocreate)
	{
		if (autocreate && voices == null)
		{
			setVoices(new VoiceList(), false);
		}
		return voices;
	}

	public void setReferences(ReferenceList references)
	{
		setReferences(references, true);
	}

	/**
	 * Never returns null, because ensureReferences(true) installs an empty list first without a
	 * change event.
	 */
	public ReferenceList getReferences()
	{
		return ensureReferences(true);
	}

	/**
	 * Same steps as setComments for the references list and its listener.
	 */
	public void setReferences(ReferenceList references, boolean track)
	{
		ReferenceList oldReferences = this.references;
		this.references = references;
		if (oldReferences != null)
		{
			if (this.referencesListener != null)
			{
				ModelNode2[] members = oldReferences.getElements();
				int count = members == null ? 0 : members.length;
				for (int i = 0; i < count; i++)
				{
					members[i].removeReferencedBy(this.referencesListener);
				}
			}
			oldReferences.release();
		}
		if (references != null)
		{
			ModelNode2[] members = references.getElements();
			int count = members == null ? 0 : members.length;
			if (count > 0 && this.referencesListener == null)
			{
				this.referencesListener = getReferenceProperty(REFERENCES_KEY);
			}
			for (int i = 0; i < count; i++)
			{
				members[i].addReferencedBy(this.referencesListener);
				ChangeTracker tracker = members[i].getChangeTracker();
				if (tracker != null)
				{
					// re-attach the tracker, then restore the member's subscriptions
					Subscription[] enums = null;
					try
					{
						enums = members[i].getModelViewArray();
						tracker.track(members[i], false);
						members[i].setChangeTracker(tracker);
					}
					finally
					{
						if (enums != null)
						{
							members[i].clearViewsNoCheck();
							for (int j = 0; j < enums.length; j++)
							{
								members[i].addModelView(enums[j]);
							}
						}
					}
				}
			}
			// Attaches the list only after every member has been registered and re-tracked.
			references.attach(this, REFERENCES_KEY, true);
		}
		else
		{
			this.referencesListener = null;
		}
		if (track)
		{
			commitChange();
			fireChange(REFERENCES_KEY, oldReferences, references);
			registerChange();
		}
	}

	protected ReferenceList ensureReferences(boolean autocreate)
	{
		if (autocreate && references == null)
		{
			setReferences(new ReferenceList(), false);
		}
		return references;
	}

	/**
	 * Compares by identity and then by equals, so events fire only when the text really differs.
	 */
	public void setTransitFrom(String transitFrom)
	{
		if (this.transitFrom == transitFrom)
		{
			return;
		}
		if (this.transitFrom != null)
		{
			if (this.transitFrom.equals(transitFrom))
			{
				return;
			}
		}
		String oldTransitFrom = this.transitFrom;
		this.transitFrom = transitFrom;
		commitChange();
		fireChange(TRANSIT_FROM_KEY, (Object) oldTransitFrom, (Object) transitFrom);
		registerChange();
	}

	public String getTransitFrom()
	{
		return transitFrom;
	}

	public void setTransitTo(String transitTo)
	{
		if (this.transitTo == transitTo)
		{
			return;
		}
		if (this.transitTo != null)
		{
			if (this.transitTo.equals(transitTo))
			{
				return;
			}
		}
		String oldTransitTo = this.transitTo;
		this.transitTo = transitTo;
		commitChange();
		fireChange(TRANSIT_TO_KEY, (Object) oldTransitTo, (Object) transitTo);
		registerChange();
	}

	public String getTransitTo()
	{
		return transitTo;
	}

	/**
	 * Compares by identity, fires the events, then moves a PmListener from the old node to the new
	 * one; the listener is created here on first use and dropped when the value becomes null.
	 */
	public void setPmStatus(PmStatus pmStatus)
	{
		if (this.pmStatus == pmStatus)
		{
			return;
		}
		PmStatus oldPmStatus = this.pmStatus;
		this.pmStatus = pmStatus;
		commitChange();
		fireChange(PM_STATUS_KEY, oldPmStatus, pmStatus);
		registerChange();
		if (oldPmStatus != null)
		{
			oldPmStatus.removeReferencedBy(this.pmStatusListener);
		}
		if (pmStatus != null)
		{
			if (this.pmStatusListener == null)
			{
				this.pmStatusListener = new PmListener(this, PM_STATUS_KEY);
			}
			pmStatus.addReferencedBy(this.pmStatusListener);
		}
		else
		{
			this.pmStatusListener = null;
		}
	}

	public PmStatus getPmStatus()
	{
		return pmStatus;
	}

	/**
	 * Same identity check, event order and PmListener handling as setPmStatus.
	 */
	public void setPmDifficulty(PmDifficulty pmDifficulty)
	{
		if (this.pmDifficulty == pmDifficulty)
		{
			return;
		}
		PmDifficulty oldPmDifficulty = this.pmDifficulty;
		this.pmDifficulty = pmDifficulty;
		commitChange();
		fireChange(PM_DIFFICULTY_KEY, oldPmDifficulty, pmDifficulty);
		registerChange();
		if (oldPmDifficulty != null)
		{
			oldPmDifficulty.removeReferencedBy(this.pmDifficultyListener);
		}
		if (pmDifficulty != null)
		{
			if (this.pmDifficultyListener == null)
			{
				this.pmDifficultyListener = new PmListener(this, PM_DIFFICULTY_KEY);
			}
			pmDifficulty.addReferencedBy(this.pmDifficultyListener);
		}
		else
		{
			this.pmDifficultyListener = null;
		}
	}

	public PmDifficulty getPmDifficulty()
	{
		return pmDifficulty;
	}

	/**
	 * Same identity check, event order and PmListener handling as setPmStatus.
	 */
	public void setPmPriority(PmPriority pmPriority)
	{
		if (this.pmPriority == pmPriority)
		{
			return;
		}
		PmPriority oldPmPriority = this.pmPriority;
		this.pmPriority = pmPriority;
		commitChange();
		fireChange(PM_PRIORITY_KEY, oldPmPriority, pmPriority);
		registerChange();
		if (oldPmPriority != null)
		{
			oldPmPriority.removeReferencedBy(this.pmPriorityListener);
		}
		if (pmPriority != null)
		{
			if (this.pmPriorityListener == null)
			{
				this.pmPriorityListener = new PmListener(this, PM_PRIORITY_KEY);
			}
			pmPriority.addReferencedBy(this.pmPriorityListener);
		}
		else
		{
			this.pmPriorityListener = null;
		}
	}

	public PmPriority getPmPriority()
	{
		return pmPriority;
	}

	/**
	 * Same identity check, event order and PmListener handling as setPmStatus.
	 */
	public void setPmVersion(PmVersion pmVersion)
	{
		if (this.pmVersion == pmVersion)
		{
			return;
		}
		PmVersion oldPmVersion = this.pmVersion;
		this.pmVersion = pmVersion;
		commitChange();
		fireChange(PM_VERSION_KEY, oldPmVersion, pmVersion);
		registerChange();
		if (oldPmVersion != null)
		{
			oldPmVersion.removeReferencedBy(this.pmVersionListener);
		}
		if (pmVersion != null)
		{
			if (this.pmVersionListener == null)
			{
				this.pmVersionListener = new PmListener(this, PM_VERSION_KEY);
			}
			pmVersion.addReferencedBy(this.pmVersionListener);
		}
		else
		{
			this.pmVersionListener = null;
		}
	}

	public PmVersion getPmVersion()
	{
		return pmVersion;
	}

	/**
	 * Same identity check, event order and PmListener handling as setPmStatus.
	 */
	public void setPmIteration(PmIteration pmIteration)
	{
		if (this.pmIteration == pmIteration)
		{
			return;
		}
		PmIteration oldPmIteration = this.pmIteration;
		this.pmIteration = pmIteration;
		commitChange();
		fireChange(PM_ITERATION_KEY, oldPmIteration, pmIteration);
		registerChange();
		if (oldPmIteration != null)
		{
			oldPmIteration.removeReferencedBy(this.pmIterationListener);
		}
		if (pmIteration != null)
		{
			if (this.pmIterationListener == null)
			{
				this.pmIterationListener = new PmListener(this, PM_ITERATION_KEY);
			}
			pmIteration.addReferencedBy(this.pmIterationListener);
		}
		else
		{
			this.pmIterationListener = null;
		}
	}

	public PmIteration getPmIteration()
	{
		return pmIteration;
	}

	/**
	 * Same identity check, event order and PmListener handling as setPmStatus.
	 */
	public void setPmPhase(PmPhase pmPhase)
	{
		if (this.pmPhase == pmPhase)
		{
			return;
		}
		PmPhase oldPmPhase = this.pmPhase;
		this.pmPhase = pmPhase;
		commitChange();
		fireChange(PM_PHASE_KEY, oldPmPhase, pmPhase);
		registerChange();
		if (oldPmPhase != null)
		{
			oldPmPhase.removeReferencedBy(this.pmPhaseListener);
		}
		if (pmPhase != null)
		{
			if (this.pmPhaseListener == null)
			{
				this.pmPhaseListener = new PmListener(this, PM_PHASE_KEY);
			}
			pmPhase.addReferencedBy(this.pmPhaseListener);
		}
		else
		{
			this.pmPhaseListener = null;
		}
	}

	public PmPhase getPmPhase()
	{
		return pmPhase;
	}

	/**
	 * Same identity check, event order and PmListener handling as setPmStatus.
	 */
	public void setPmDiscipline(PmDiscipline pmDiscipline)
	{
		if (this.pmDiscipline == pmDiscipline)
		{
			return;
		}
		PmDiscipline oldPmDiscipline = this.pmDiscipline;
		this.pmDiscipline = pmDiscipline;
		commitChange();
		fireChange(PM_DISCIPLINE_KEY, oldPmDiscipline, pmDiscipline);
		registerChange();
		if (oldPmDiscipline != null)
		{
			oldPmDiscipline.removeReferencedBy(this.pmDisciplineListener);
		}
		if (pmDiscipline != null)
		{
			if (this.pmDisciplineListener == null)
			{
				this.pmDisciplineListener = new PmListener(this, PM_DISCIPLINE_KEY);
			}
			pmDiscipline.addReferencedBy(this.pmDisciplineListener);
		}
		else
		{
			this.pmDisciplineListener = null;
		}
	}

	public PmDiscipline getPmDiscipline()
	{
		return pmDiscipline;
	}

	/**
	 * A null value is accepted and stored; buildSaveStateInner still writes this attribute.
	 */
	public void setPmAuthor(String pmAuthor)
	{
		if (this.pmAuthor == pmAuthor)
		{
			return;
		}
		if (this.pmAuthor != null)
		{
			if (this.pmAuthor.equals(pmAuthor))
			{
				return;
			}
		}
		String oldPmAuthor = this.pmAuthor;
		this.pmAuthor = pmAuthor;
		commitChange();
		fireChange(PM_AUTHOR_KEY, (Object) oldPmAuthor, (Object) pmAuthor);
		registerChange();
	}

	public String getPmAuthor()
	{
		return pmAuthor;
	}

	public void setPmCreateDateTime(String pmCreateDateTime)
	{
		if (this.pmCreateDateTime == pmCreateDateTime)
		{
			return;
		}
		if (this.pmCreateDateTime != null)
		{
			if (this.pmCreateDateTime.equals(pmCreateDateTime))
			{
				return;
			}
		}
		String oldPmCreateDateTime = this.pmCreateDateTime;
		this.pmCreateDateTime = pmCreateDateTime;
		commitChange();
		fireChange(PM_CREATE_DATE_TIME_KEY, (Object) oldPmCreateDateTime, (Object) pmCreateDateTime);
		registerChange();
	}

	public String getPmCreateDateTime()
	{
		return pmCreateDateTime;
	}

	public void setPmLastModified(String pmLastModified)
	{
		if (this.pmLastModified == pmLastModified)
		{
			return;
		}
		if (this.pmLastModified != null)
		{
			if (this.pmLastModified.equals(pmLastModified))
			{
				return;
			}
		}
		String oldPmLastModified = this.pmLastModified;
		this.pmLastModified = pmLastModified;
		commitChange();
		fireChange(PM_LAST_MODIFIED_KEY, (Object) oldPmLastModified, (Object) pmLastModified);
	}

	public String getPmLastModified()
	{
		return pmLastModified;
	}

	/**
	 * Once the new ID is stored and the events have fired, ElementIdManager refreshes this
	 * element, but only when the value actually changed.
	 */
	public void setUserID(String value)
	{
		if (this.userID == value)
		{
			return;
		}
		if (this.userID != null)
		{
			if (this.userID.equals(value))
			{
				return;
			}
		}
		String old = this.userID;
		this.userID = value;
		commitChange();
		fireChange(USER_ID_KEY, (Object) old, (Object) value);
		registerChange();
		ElementIdManager.getInstance().refreshElement(this);
	}

	public String getUserID()
	{
		return userID;
	}

	/**
	 * Returns early on an equal value; 0 is the default that buildSaveStateInner leaves unwritten.
	 */
	public void setUserIDLastNumericValue(int userIDLastNumericValue)
	{
		if (this.userIDLastNumericValue == userIDLastNumericValue)
		{
			return;
		}
		int oldUserIDLastNumericValue = this.userIDLastNumericValue;
		this.userIDLastNumericValue = userIDLastNumericValue;
		commitChange();
		fireChange(USER_ID_LAST_NUMERIC_VALUE_KEY, oldUserIDLastNumericValue, userIDLastNumericValue);
		registerChange();
	}

	public int getUserIDLastNumericValue()
	{
		return userIDLastNumericValue;
	}
}
