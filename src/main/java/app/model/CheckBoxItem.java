/*
 * Defines an abstract model element that holds check-box state (caption, mnemonic, selected flag).
 * It also holds quality, two documentation forms, three child collections, seven
 * project-management values and a user ID. Each property can be reached through a typed setter and
 * getter, or through key-based dispatch methods that match the key constants and otherwise hand
 * the key to ModelElement35. Scalar setters act only when the value differs, and then call
 * commitChange, a fire method with the old and new value, and usually registerChange, in that
 * order. Saving writes mostly non-default values under the key constants. Loading reads scalars
 * and collections in loadChildren, and the project-management children in loadExtras.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Concrete subclasses pass their ElementType to the constructor. Each key constant is passed both
 * to the write helpers at save and the read helpers at load, as well as used for dispatch.
 * Changing a constant's value therefore changes what save writes and what load looks for.
 */
public abstract class CheckBoxItem extends ModelElement35
{
	// Constants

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
	public static final String CAPTION_KEY = "caption";
	public static final String MNEMONIC_KEY = "mnemonic";
	public static final String SELECTED_KEY = "selected";

	// Fields

	private int qualityScore = -1;
	/**
	 * qualityScore, declared just above, starts at -1, the same value getProperty reports as its
	 * default and the value save leaves out. The null-initialized strings are written only once
	 * set.
	 */
	private String qualityReason = null;
	private CommentList comments = null;
	/**
	 * Each collection pairs with two fields. The listener is created on first need by
	 * getReferenceProperty and registered on every child by the collection setter. The source is
	 * stored by onChange and handed by getProperty to each ElementCommand it builds.
	 */
	private ChangeListener2 commentsListener;
	private ElementFactory5 commentsSource;
	/**
	 * Documentation is held twice. documentationText is the HTML form, set by setDocumentation and
	 * saved under the documentation key. documentation is the plain form, set by
	 * setDocumentationPlain, starting empty and saved under documentation_plain.
	 * getDocumentationText prefers the HTML form whenever it is non-null.
	 */
	private String documentationText;
	private String documentation = "";
	private VoiceList voices = null;
	private ChangeListener2 voicesListener;
	private ElementFactory5 voicesSource;
	private ReferenceList references = null;
	private ChangeListener2 referencesListener;
	private ElementFactory5 referencesSource;
	private String transitFrom = null;
	private String transitTo = null;
	private PmStatus pmStatus = null;
	/**
	 * Each project-management value has its own PmListener, created when a non-null value is first
	 * set and dropped again when the value is set to null.
	 */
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
	 * Author and creation stamp are taken from DefaultsProvider while the object is built, so a
	 * new item has them without any setter call; save writes both without a null check.
	 */
	private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
	private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
	private String pmLastModified = null;
	private String userID = null;
	/**
	 * 0 is the initial value, the descriptor default and the value save omits, so all three must
	 * change together.
	 */
	private int userIDLastNumericValue = 0;
	private String caption = null;
	private String mnemonic = null;
	private boolean selected = false;

	// Constructors

	public CheckBoxItem(ElementType elementType)
	{
		super(elementType);
		// Runs after super returns, so the superclass part is initialised before the meta value is
		// tagged.
		setMetaValue("CheckBox");
	}

	/**
	 * Does nothing when the score is unchanged, so repeating a value yields no events. Otherwise
	 * it stores the score and calls commitChange, fireIntChange and registerChange. Example: 5 to
	 * 7 fires (qualityScore, 5, 7); setting -1 makes the next save drop the entry.
	 */
	public void setQualityScore(int value)
	{

		if (this.qualityScore != value)
		{
			int oldValue = this.qualityScore;
			this.qualityScore = value;
			commitChange();
			fireIntChange(QUALITY_SCORE_KEY, oldValue, value);
			registerChange();
		}
	}

	public int getQualityScore()
	{
		return qualityScore;
	}

	/**
	 * Builds a new descriptor on each call, with a display label, a true flag and, for scalars, a
	 * default matching the field's initial value (-1, 0, false, null, or the DefaultsProvider
	 * author and time). Collection keys get an ElementCommand naming the allowed child type and
	 * carrying the source current at that moment. The project-management keys get an
	 * EnumPropertyDescriptor naming the enum. Unknown keys go to the superclass.
	 */
	@Override
	public PropertyDescriptor getProperty(String key)
	{
		if (QUALITY_SCORE_KEY.equals(key))
		{
			return new IntPropertyDescriptor(this, QUALITY_SCORE_KEY, "Quality Score", true, -1);
		}
		else if (QUALITY_REASON_KEY.equals(key))
		{
			return new StringProperty(this, QUALITY_REASON_KEY, "Quality Reason", true, null);
		}
		else if (COMMENTS_KEY.equals(key))
		{
			return new ElementCommand(this, COMMENTS_KEY, "Comments", true, new String[] { "Comment" }, commentsSource);
		}
		else if (DOCUMENTATION_KEY.equals(key))
		{
			return new DocumentationProperty(this, DOCUMENTATION_KEY, "Documentation", true, null);
		}
		else if (VOICES_KEY.equals(key))
		{
			return new ElementCommand(this, VOICES_KEY, "Voices", true, new String[] { "Voice" }, voicesSource);
		}
		else if (REFERENCES_KEY.equals(key))
		{
			return new ElementCommand(this, REFERENCES_KEY, "References", true, new String[] { "Reference" }, referencesSource);
		}
		else if (TRANSIT_FROM_KEY.equals(key))
		{
			return new StringProperty(this, TRANSIT_FROM_KEY, "Transit From", true, null);
		}
		else if (TRANSIT_TO_KEY.equals(key))
		{
			return new StringProperty(this, TRANSIT_TO_KEY, "Transit To", true, null);
		}
		else if (PM_STATUS_KEY.equals(key))
		{
			return new EnumPropertyDescriptor(this, PM_STATUS_KEY, "Pm Status", true, new String[] { "PMStatus" });
		}
		else if (PM_DIFFICULTY_KEY.equals(key))
		{
			return new EnumPropertyDescriptor(this, PM_DIFFICULTY_KEY, "Pm Difficulty", true, new String[] { "PMDifficulty" });
		}
		else if (PM_PRIORITY_KEY.equals(key))
		{
			return new EnumPropertyDescriptor(this, PM_PRIORITY_KEY, "Pm Priority", true, new String[] { "PMPriority" });
		}
		else if (PM_VERSION_KEY.equals(key))
		{
			return new EnumPropertyDescriptor(this, PM_VERSION_KEY, "Pm Version", true, new String[] { "PMVersion" });
		}
		else if (PM_ITERATION_KEY.equals(key))
		{
			return new EnumPropertyDescriptor(this, PM_ITERATION_KEY, "Pm Iteration", true, new String[] { "PMIteration" });
		}
		else if (PM_PHASE_KEY.equals(key))
		{
			return new EnumPropertyDescriptor(this, PM_PHASE_KEY, "Pm Phase", true, new String[] { "PMPhase" });
		}
		else if (PM_DISCIPLINE_KEY.equals(key))
		{
			return new EnumPropertyDescriptor(this, PM_DISCIPLINE_KEY, "Pm Discipline", true, new String[] { "PMDiscipline" });
		}
		else if (PM_AUTHOR_KEY.equals(key))
		{
			// The default is queried from DefaultsProvider on every call, not read from the field.
			return new StringProperty(this, PM_AUTHOR_KEY, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
		}
		else if (PM_CREATE_DATE_TIME_KEY.equals(key))
		{
			return new StringProperty(this, PM_CREATE_DATE_TIME_KEY, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
		}
		else if (PM_LAST_MODIFIED_KEY.equals(key))
		{
			return new StringProperty(this, PM_LAST_MODIFIED_KEY, "Pm Last Modified", true, null);
		}
		else if (USER_ID_KEY.equals(key))
		{
			return new StringProperty(this, USER_ID_KEY, "User ID", true, null);
		}
		else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key))
		{
			return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE_KEY, "User IDLast Numeric Value", true, 0);
		}
		else if (CAPTION_KEY.equals(key))
		{
			return new StringProperty(this, CAPTION_KEY, "Caption", true, null);
		}
		else if (MNEMONIC_KEY.equals(key))
		{
			return new StringProperty(this, MNEMONIC_KEY, "Mnemonic", true, null);
		}
		else if (SELECTED_KEY.equals(key))
		{
			return new BooleanPropertyDescriptor(this, SELECTED_KEY, "Selected", true, false);
		}

		return super.getProperty(key);
	}

	/**
	 * Returns the listener for a collection key, creating and caching it on the first call. The
	 * collection setters register this same object on children and remove it again later. Calling
	 * this therefore also fills the listener field.
	 */
	@Override
	public ChangeListener2 getReferenceProperty(String key)
	{
		if (COMMENTS_KEY.equals(key))
		{
			if (commentsListener == null)
			{
				commentsListener = new CollectionListener(this, COMMENTS_KEY);
			}
			return commentsListener;
		}
		else if (VOICES_KEY.equals(key))
		{
			if (voicesListener == null)
			{
				voicesListener = new CollectionListener(this, VOICES_KEY);
			}
			return voicesListener;
		}
		else if (REFERENCES_KEY.equals(key))
		{
			if (referencesListener == null)
			{
				referencesListener = new CollectionListener(this, REFERENCES_KEY);
			}
			return referencesListener;
		}

		return super.getReferenceProperty(key);
	}

	// save / load

	@Override
	protected XmlElement buildSaveStateInner(WriteContext context) throws IOException
	{
		// The superclass builds the node first; this class then appends its own entries. Most are
		// written only when they differ from their initial value. Example: qualityScore -1 with
		// selected false adds neither entry, while 3 with true adds both.
		XmlElement node = super.buildSaveStateInner(context);
		if (qualityScore != -1)
		{
			writeInt(node, QUALITY_SCORE_KEY, qualityScore);
		}
		if (qualityReason != null)
		{
			writeString(node, QUALITY_REASON_KEY, qualityReason);
		}
		// A collection is written whenever the list object exists, even if it is empty.
		// getComments creates an empty list on demand, so merely reading the collection makes the
		// next save emit an empty comments child.
		if (comments != null)
		{
			writeChild(node, context, COMMENTS_KEY, comments, true);
		}
		if (documentationText != null)
		{
			writeString(node, DOCUMENTATION_KEY, documentationText);
		}
		// The plain form is skipped only when it is exactly the empty string it starts as; the
		// HTML form above is skipped only when null.
		if (documentation == null || !documentation.equals(""))
		{
			writeString(node, DOCUMENTATION_KEY + "_plain", documentation);
		}
		if (voices != null)
		{
			writeChild(node, context, VOICES_KEY, voices, true);
		}
		if (references != null)
		{
			writeChild(node, context, REFERENCES_KEY, references, true);
		}
		if (transitFrom != null)
		{
			writeString(node, TRANSIT_FROM_KEY, transitFrom);
		}
		if (transitTo != null)
		{
			writeString(node, TRANSIT_TO_KEY, transitTo);
		}

		// Project-management values are written with the last flag false, whereas the collections
		// pass true; loadExtras reads them back with the same false flag.
		if (pmStatus != null)
		{
			writeChild(node, context, PM_STATUS_KEY, pmStatus, false);
		}
		if (pmDifficulty != null)
		{
			writeChild(node, context, PM_DIFFICULTY_KEY, pmDifficulty, false);
		}
		if (pmPriority != null)
		{
			writeChild(node, context, PM_PRIORITY_KEY, pmPriority, false);
		}
		if (pmVersion != null)
		{
			writeChild(node, context, PM_VERSION_KEY, pmVersion, false);
		}
		if (pmIteration != null)
		{
			writeChild(node, context, PM_ITERATION_KEY, pmIteration, false);
		}
		if (pmPhase != null)
		{
			writeChild(node, context, PM_PHASE_KEY, pmPhase, false);
		}
		if (pmDiscipline != null)
		{
			writeChild(node, context, PM_DISCIPLINE_KEY, pmDiscipline, false);
		}

		// These two go out without a null check, unlike the fields around them.
		writeString(node, PM_AUTHOR_KEY, pmAuthor);
		writeString(node, PM_CREATE_DATE_TIME_KEY, pmCreateDateTime);
		if (pmLastModified != null)
		{
			writeString(node, PM_LAST_MODIFIED_KEY, pmLastModified);
		}
		if (userID != null)
		{
			writeString(node, USER_ID_KEY, userID);
		}
		if (userIDLastNumericValue != 0)
		{
			writeInt(node, USER_ID_LAST_NUMERIC_VALUE_KEY, userIDLastNumericValue);
		}
		if (caption != null)
		{
			writeString(node, CAPTION_KEY, caption);
		}
		if (mnemonic != null)
		{
			writeString(node, MNEMONIC_KEY, mnemonic);
		}
		if (selected)
		{
			writeBoolean(node, SELECTED_KEY, selected);
		}
		return node;
	}

	/**
	 * Reads scalars and the three collections after the superclass children. Most reads pass the
	 * current field value as the default. Every value goes through its setter, so loading runs the
	 * same commit and fire calls as an edit. The project-management children are read later, in
	 * loadExtras.
	 */
	@Override
	protected void loadChildren(XmlElement node, ReadContext context, ReadOptions options) throws IOException, ParseException
	{
		super.loadChildren(node, context, options);
		setQualityScore(readInt(node, QUALITY_SCORE_KEY, this.qualityScore));
		setQualityReason(readString(node, QUALITY_REASON_KEY, this.qualityReason));
		// A null result clears the collection. Otherwise an empty list is installed first and the
		// children are then added through the list's own add. For loaded data, the per-child
		// registration loop in setComments therefore runs over zero elements.
		ModelNode2[] comments = readChildren(node, context, COMMENTS_KEY, (ModelNode2[]) null, true, options);
		if (comments == null)
		{
			setComments((CommentList) null);
		}
		else
		{
			int count = comments.length;
			CommentList collectionValue = new CommentList();
			setComments(collectionValue);
			for (int i = 0; i < count; i++)
			{
				collectionValue.add(comments[i]);
			}
		}
		// The HTML form is read under documentation and the plain form under the literal
		// documentation_plain, the same names save writes.
		setDocumentation(readString(node, DOCUMENTATION_KEY, this.documentationText));
		setDocumentationPlain(readString(node, "documentation_plain", documentation));
		ModelNode2[] voices = readChildren(node, context, VOICES_KEY, (ModelNode2[]) null, true, options);
		if (voices == null)
		{
			setVoices((VoiceList) null);
		}
		else
		{
			int count = voices.length;
			VoiceList collectionValue = new VoiceList();
			setVoices(collectionValue);
			for (int i = 0; i < count; i++)
			{
				collectionValue.add(voices[i]);
			}
		}
		ModelNode2[] references = readChildren(node, context, REFERENCES_KEY, (ModelNode2[]) null, true, options);
		if (references == null)
		{
			setReferences((ReferenceList) null);
		}
		else
		{
			int count = references.length;
			ReferenceList collectionValue = new ReferenceList();
			setReferences(collectionValue);
			for (int i = 0; i < count; i++)
			{
				collectionValue.add(references[i]);
			}
		}
		setTransitFrom(readString(node, TRANSIT_FROM_KEY, this.transitFrom));
		setTransitTo(readString(node, TRANSIT_TO_KEY, this.transitTo));

		// Author and creation time pass null as the default instead of the current field, unlike
		// the keys around them.
		setPmAuthor(readString(node, PM_AUTHOR_KEY, (String) null));
		setPmCreateDateTime(readString(node, PM_CREATE_DATE_TIME_KEY, (String) null));
		setPmLastModified(readString(node, PM_LAST_MODIFIED_KEY, this.pmLastModified));
		setUserID(readString(node, USER_ID_KEY, this.userID));
		setUserIDLastNumericValue(readInt(node, USER_ID_LAST_NUMERIC_VALUE_KEY, this.userIDLastNumericValue));
		setCaption(readString(node, CAPTION_KEY, this.caption));
		setMnemonic(readString(node, MNEMONIC_KEY, this.mnemonic));
		setSelected(readBoolean(node, SELECTED_KEY, this.selected));
	}

	/**
	 * Reads the seven project-management children after the superclass extras, with the current
	 * value as default. A null result is skipped, so loading can set a value but never clear one.
	 * Each non-null value goes through its setter, which moves the PmListener registration.
	 */
	@Override
	protected void loadExtras(XmlElement node, ReadContext context, ReadOptions options) throws IOException, ParseException
	{
		super.loadExtras(node, context, options);

		PmStatus pmStatus = (PmStatus) readChild(node, context, PM_STATUS_KEY, this.pmStatus, false, options);
		if (pmStatus != null)
		{
			setPmStatus(pmStatus);
		}
		PmDifficulty pmDifficulty = (PmDifficulty) readChild(node, context, PM_DIFFICULTY_KEY, this.pmDifficulty, false, options);
		if (pmDifficulty != null)
		{
			setPmDifficulty(pmDifficulty);
		}
		PmPriority pmPriority = (PmPriority) readChild(node, context, PM_PRIORITY_KEY, this.pmPriority, false, options);
		if (pmPriority != null)
		{
			setPmPriority(pmPriority);
		}
		PmVersion pmVersion = (PmVersion) readChild(node, context, PM_VERSION_KEY, this.pmVersion, false, options);
		if (pmVersion != null)
		{
			setPmVersion(pmVersion);
		}
		PmIteration pmIteration = (PmIteration) readChild(node, context, PM_ITERATION_KEY, this.pmIteration, false, options);
		if (pmIteration != null)
		{
			setPmIteration(pmIteration);
		}
		PmPhase pmPhase = (PmPhase) readChild(node, context, PM_PHASE_KEY, this.pmPhase, false, options);
		if (pmPhase != null)
		{
			setPmPhase(pmPhase);
		}
		PmDiscipline pmDiscipline = (PmDiscipline) readChild(node, context, PM_DISCIPLINE_KEY, this.pmDiscipline, false, options);
		if (pmDiscipline != null)
		{
			setPmDiscipline(pmDiscipline);
		}
	}

	/**
	 * Routes the two int keys to their setters and reports true. Any other key, including
	 * selected, is answered by the superclass.
	 */
	@Override
	public boolean setIntProperty(String key, int value)
	{
		if (QUALITY_SCORE_KEY.equals(key))
		{
			setQualityScore(value);
			return true;
		}

		else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key))
		{
			setUserIDLastNumericValue(value);
			return true;
		}
		return super.setIntProperty(key, value);
	}

	@Override
	public int getIntProperty(String key)
	{
		if (QUALITY_SCORE_KEY.equals(key))
		{
			return getQualityScore();
		}
		else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key))
		{
			return getUserIDLastNumericValue();
		}
		return super.getIntProperty(key);
	}

	/**
	 * Returns a string for each scalar this class owns; ints and the flag go through
	 * String.valueOf, so -1 becomes "-1" and true becomes "true". The documentation key yields the
	 * plain form, not the HTML one. Collections and project-management values are left to the
	 * superclass.
	 */
	@Override
	public String getPropertyValue(String key)
	{
		if (QUALITY_SCORE_KEY.equals(key))
		{
			return String.valueOf(getQualityScore());
		}
		else if (QUALITY_REASON_KEY.equals(key))
		{
			return getQualityReason();
		}
		else if (DOCUMENTATION_KEY.equals(key))
		{
			return getDocumentation();
		}
		else if (TRANSIT_FROM_KEY.equals(key))
		{
			return getTransitFrom();
		}
		else if (TRANSIT_TO_KEY.equals(key))
		{
			return getTransitTo();
		}
		else if (PM_AUTHOR_KEY.equals(key))
		{
			return getPmAuthor();
		}
		else if (PM_CREATE_DATE_TIME_KEY.equals(key))
		{
			return getPmCreateDateTime();
		}
		else if (PM_LAST_MODIFIED_KEY.equals(key))
		{
			return getPmLastModified();
		}
		else if (USER_ID_KEY.equals(key))
		{
			return getUserID();
		}
		else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key))
		{
			return String.valueOf(getUserIDLastNumericValue());
		}
		else if (CAPTION_KEY.equals(key))
		{
			return getCaption();
		}
		else if (MNEMONIC_KEY.equals(key))
		{
			return getMnemonic();
		}
		else if (SELECTED_KEY.equals(key))
		{
			return String.valueOf(isSelected());
		}
		return super.getPropertyValue(key);
	}

	/**
	 * For documentation this sets the plain form; setStringPropertyB is the route to the HTML
	 * form. Int, boolean, collection and project-management keys are not matched here.
	 */
	@Override
	public boolean setStringProperty(String key, String value)
	{
		if (QUALITY_REASON_KEY.equals(key))
		{
			setQualityReason(value);
			return true;
		}
		else if (DOCUMENTATION_KEY.equals(key))
		{
			setDocumentationPlain(value);
			return true;
		}
		else if (TRANSIT_FROM_KEY.equals(key))
		{
			setTransitFrom(value);
			return true;
		}
		else if (TRANSIT_TO_KEY.equals(key))
		{
			setTransitTo(value);
			return true;
		}
		else if (PM_AUTHOR_KEY.equals(key))
		{
			setPmAuthor(value);
			return true;
		}
		else if (PM_CREATE_DATE_TIME_KEY.equals(key))
		{
			setPmCreateDateTime(value);
			return true;
		}
		else if (PM_LAST_MODIFIED_KEY.equals(key))
		{
			setPmLastModified(value);
			return true;
		}
		else if (USER_ID_KEY.equals(key))
		{
			setUserID(value);
			return true;
		}
		else if (CAPTION_KEY.equals(key))
		{
			setCaption(value);
			return true;
		}
		else if (MNEMONIC_KEY.equals(key))
		{
			setMnemonic(value);
			return true;
		}
		return super.setStringProperty(key, value);
	}

	/**
	 * Wraps the value in a new list of the collection's own type, built from it cast to
	 * ElementList3, and installs that list with events; null clears the collection. A non-null
	 * value that is not an ElementList3 throws ClassCastException at the cast.
	 */
	@Override
	public boolean setCollectionProperty(String name, ElementReference value)
	{
		if (COMMENTS_KEY.equals(name))
		{
			setComments(value == null ? null : new CommentList((ElementList3) value));
			return true;
		}

		else if (VOICES_KEY.equals(name))
		{
			setVoices(value == null ? null : new VoiceList((ElementList3) value));
			return true;
		}

		else if (REFERENCES_KEY.equals(name))
		{
			setReferences(value == null ? null : new ReferenceList((ElementList3) value));
			return true;
		}
		return super.setCollectionProperty(name, value);
	}

	/**
	 * Goes through the public getters, which create and install an empty list when none exists, so
	 * it never returns null for its three keys.
	 */
	@Override
	public ElementReference getCollectionProperty(String name)
	{
		if (COMMENTS_KEY.equals(name))
		{
			return getComments();
		}
		else if (VOICES_KEY.equals(name))
		{
			return getVoices();
		}
		else if (REFERENCES_KEY.equals(name))
		{
			return getReferences();
		}
		return super.getCollectionProperty(name);
	}

	/**
	 * Same steps as setCollectionProperty: the whole collection is replaced by a new list built
	 * from the value, not extended by it.
	 */
	@Override
	public boolean addCollectionProperty(String name, ElementReference value)
	{

		if (COMMENTS_KEY.equals(name))
		{
			setComments(value == null ? null : new CommentList((ElementList3) value));
			return true;
		}
		else if (VOICES_KEY.equals(name))
		{
			setVoices(value == null ? null : new VoiceList((ElementList3) value));
			return true;
		}
		else if (REFERENCES_KEY.equals(name))
		{
			setReferences(value == null ? null : new ReferenceList((ElementList3) value));
			return true;
		}
		return super.addCollectionProperty(name, value);
	}

	/**
	 * Same lookup as getCollectionProperty, with the same create-on-read effect.
	 */
	@Override
	public ElementReference getListProperty(String name)
	{

		if (COMMENTS_KEY.equals(name))
		{
			return getComments();
		}
		else if (VOICES_KEY.equals(name))
		{
			return getVoices();
		}
		else if (REFERENCES_KEY.equals(name))
		{
			return getReferences();
		}
		return super.getListProperty(name);
	}

	/**
	 * Stores the source for a collection key and returns without calling the superclass.
	 * getProperty passes the stored source into each ElementCommand it builds later; descriptors
	 * built earlier got the value current at their creation.
	 */
	@Override
	public void onChange(String name, ElementFactory5 source)
	{

		if (COMMENTS_KEY.equals(name))
		{
			commentsSource = source;
			return;
		}
		else if (VOICES_KEY.equals(name))
		{
			voicesSource = source;
			return;
		}
		else if (REFERENCES_KEY.equals(name))
		{
			referencesSource = source;
			return;
		}
		super.onChange(name, source);
	}

	/**
	 * Returns true at the first child owned by a diagram, checking references, then voices, then
	 * comments; only when none is found does it ask the superclass. Null collections are skipped
	 * without being created, unlike the getters. Each child is cast to ModelElement35, so an
	 * element of another type throws ClassCastException.
	 */
	@Override
	protected boolean isLocalOnly()
	{

		if (references != null)
		{
			Iterator it = references.iterator();
			while (it.hasNext())
			{
				ModelElement35 child = (ModelElement35) it.next();
				if (child.isOwnedByDiagram())
				{
					return true;
				}
			}
		}
		if (voices != null)
		{
			Iterator it = voices.iterator();
			while (it.hasNext())
			{
				ModelElement35 child = (ModelElement35) it.next();
				if (child.isOwnedByDiagram())
				{
					return true;
				}
			}
		}
		if (comments != null)
		{
			Iterator it = comments.iterator();
			while (it.hasNext())
			{
				ModelElement35 child = (ModelElement35) it.next();
				if (child.isOwnedByDiagram())
				{
					return true;
				}
			}
		}
		return super.isLocalOnly();
	}

	/**
	 * The documentation key here sets the HTML form through setDocumentation.
	 */
	@Override
	public boolean setStringPropertyB(String key, String value)
	{
		if (DOCUMENTATION_KEY.equals(key))
		{
			setDocumentation(value);
			return true;
		}
		return super.setStringPropertyB(key, value);
	}

	/**
	 * The flag becomes the resolved argument of getDocumentationText. With false and no HTML form
	 * set, the stored plain text comes back unconverted.
	 */
	@Override
	public String getStringPropertyFlag(String key, boolean flag)
	{
		if (DOCUMENTATION_KEY.equals(key))
		{
			return getDocumentationText(flag);
		}
		return super.getStringPropertyFlag(key, flag);
	}

	/**
	 * Casts the element to the type the key names and runs its setter, which moves the listener
	 * registration. A mismatched element throws ClassCastException; null clears the value.
	 */
	@Override
	public boolean setElementProperty(String name, ModelNode2 elem)
	{

		if (PM_STATUS_KEY.equals(name))
		{
			setPmStatus((PmStatus) elem);
			return true;
		}
		else if (PM_DIFFICULTY_KEY.equals(name))
		{
			setPmDifficulty((PmDifficulty) elem);
			return true;
		}
		else if (PM_PRIORITY_KEY.equals(name))
		{
			setPmPriority((PmPriority) elem);
			return true;
		}
		else if (PM_VERSION_KEY.equals(name))
		{
			setPmVersion((PmVersion) elem);
			return true;
		}
		else if (PM_ITERATION_KEY.equals(name))
		{
			setPmIteration((PmIteration) elem);
			return true;
		}
		else if (PM_PHASE_KEY.equals(name))
		{
			setPmPhase((PmPhase) elem);
			return true;
		}
		else if (PM_DISCIPLINE_KEY.equals(name))
		{
			setPmDiscipline((PmDiscipline) elem);
			return true;
		}
		return super.setElementProperty(name, elem);
	}

	/**
	 * Returns the stored values, possibly null; unlike the collection getters, nothing is created
	 * on read.
	 */
	@Override
	public ModelNode2 getElementProperty(String key)
	{

		if (PM_STATUS_KEY.equals(key))
		{
			return getPmStatus();
		}
		else if (PM_DIFFICULTY_KEY.equals(key))
		{
			return getPmDifficulty();
		}
		else if (PM_PRIORITY_KEY.equals(key))
		{
			return getPmPriority();
		}
		else if (PM_VERSION_KEY.equals(key))
		{
			return getPmVersion();
		}
		else if (PM_ITERATION_KEY.equals(key))
		{
			return getPmIteration();
		}
		else if (PM_PHASE_KEY.equals(key))
		{
			return getPmPhase();
		}
		else if (PM_DISCIPLINE_KEY.equals(key))
		{
			return getPmDiscipline();
		}
		return super.getElementProperty(key);
	}

	/**
	 * Only the selected key is owned here; other names go to the superclass.
	 */
	@Override
	public boolean setBooleanProperty(String name, boolean value)
	{
		if (SELECTED_KEY.equals(name))
		{
			setSelected(value);
			return true;
		}
		return super.setBooleanProperty(name, value);
	}

	@Override
	public boolean isBooleanFlag(String name)
	{
		if (SELECTED_KEY.equals(name))
		{
			return isSelected();
		}
		return super.isBooleanFlag(name);
	}

	// Accessors and Utils

	public void setQualityReason(String qualityReason)
	{
		// The identity test is a fast path that also covers both values being null; equals then
		// catches equal text held in separate objects. Example: null to "x" passes both tests, "x"
		// to null passes because "x".equals(null) is false, and "x" to a separate "x" stops at
		// equals. Every string setter below uses this pattern.
		if (this.qualityReason != qualityReason)
		{
			if (this.qualityReason == null || !this.qualityReason.equals(qualityReason))
			{
				String oldValue = this.qualityReason;
				this.qualityReason = qualityReason;
				commitChange();
				fireChange(QUALITY_REASON_KEY, oldValue, qualityReason);
				registerChange();
			}
		}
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
	 * Never returns null: a missing list is created through ensureComments without firing events.
	 */
	public CommentList getComments()
	{
		return ensureComments(true);
	}

	/**
	 * Swaps the field first. It then unhooks the old list's children from the shared listener
	 * (skipped when no listener exists) and releases the old list, whether or not it had children.
	 * No equality check is made, so passing the current list releases it and then installs it
	 * again.
	 */
	public void setComments(CommentList comments, boolean invokeEvents)
	{
		CommentList oldValue = this.comments;
		this.comments = comments;
		if (oldValue != null)
		{
			// remove the old children
			if (commentsListener != null)
			{
				ModelNode2[] currentList = oldValue.getElements();
				int size = currentList == null ? 0 : currentList.length;
				for (int i = 0; i < size; i++)
				{
					currentList[i].removeReferencedBy(commentsListener);
				}
			}
			oldValue.release();
		}

		if (comments != null)
		{
			// add the new children
			ModelNode2[] currentList = comments.getElements();
			int size = currentList == null ? 0 : currentList.length;
			// The listener is fetched only when there is at least one child; an empty list leaves
			// the field as it was, possibly null.
			if (size > 0 && commentsListener == null)
			{
				commentsListener = getReferenceProperty(COMMENTS_KEY);
			}
			for (int i = 0; i < size; i++)
			{
				currentList[i].addReferencedBy(commentsListener);
				// re-attach the change tracker, restoring the subscriptions afterwards
				ChangeTracker changeTracker = currentList[i].getChangeTracker();
				// The saved views are cleared and added back in their original order inside
				// finally, so they are restored even if track or setChangeTracker throws. A null
				// view array skips the restore.
				if (changeTracker != null)
				{
					Subscription[] subs = null;
					try
					{
						subs = currentList[i].getModelViewArray();
						changeTracker.track(currentList[i], false);
						currentList[i].setChangeTracker(changeTracker);
					}
					finally
					{
						if (subs != null)
						{
							currentList[i].clearViewsNoCheck();
							for (int j = 0; j < subs.length; j++)
							{
								currentList[i].addModelView(subs[j]);
							}
						}
					}
				}
			}
			// register only *after* adding all elements!!!
			comments.attach(this, COMMENTS_KEY, true);
		}
		else
		{
			// Clearing the collection drops the listener, so the next non-empty list gets a new
			// one from getReferenceProperty.
			commentsListener = null;
		}

		// With invokeEvents false, as ensureComments passes, the swap makes no commitChange,
		// fireChange or registerChange call.
		if (invokeEvents)
		{
			commitChange();
			fireChange(COMMENTS_KEY, oldValue, comments);

			registerChange();
		}
	}

	/**
	 * With createIfMissing false this only returns the current list, which may be null.
	 */
	protected CommentList ensureComments(boolean createIfMissing)
	{
		if (createIfMissing && comments == null)
		{
			setComments(new CommentList(), false);
		}
		return comments;
	}

	/**
	 * Uses the string-setter guards on the HTML form and fires the documentation key with the old
	 * and new HTML text. It then fires htmlDocumentation as false to true, whatever the earlier
	 * state.
	 */
	public void setDocumentation(String documentation)
	{
		if (documentationText != documentation)
		{
			if (documentationText == null || !documentationText.equals(documentation))
			{
				String oldValue = documentationText;
				documentationText = documentation;
				commitChange();
				fireChange(DOCUMENTATION_KEY, oldValue, documentation);
				registerChange();
				fireBoolChange("htmlDocumentation", false, true);
			}
		}
	}

	public String getDocumentationText()
	{
		return getDocumentationText(true);
	}

	/**
	 * Example: with the HTML form null and plain text set, resolved true returns TextUtils.toHtml
	 * of the plain text and false returns the plain text itself. Once an HTML form is set, it is
	 * returned in both cases.
	 */
	public String getDocumentationText(boolean resolved)
	{

		if (documentationText != null)
		{
			return documentationText;
		}
		else if (resolved)
		{
			return TextUtils.toHtml(documentation);
		}
		return documentation;
	}

	/**
	 * Fires the same documentation key as setDocumentation, so the key alone does not tell which
	 * form changed. The HTML form is left untouched, so while it is non-null getDocumentationText
	 * keeps returning it.
	 */
	public void setDocumentationPlain(String documentation)
	{
		if (this.documentation != documentation)
		{
			if (this.documentation == null || !this.documentation.equals(documentation))
			{
				String oldValue = this.documentation;
				this.documentation = documentation;
				commitChange();
				fireChange(DOCUMENTATION_KEY, oldValue, documentation);
				registerChange();
				fireBoolChange("htmlDocumentation", false, true);
			}
		}
	}

	/**
	 * Returns the plain form only, never the HTML one.
	 */
	public String getDocumentation()
	{
		return documentation;
	}

	public void setVoices(VoiceList voices)
	{
		setVoices(voices, true);
	}

	/**
	 * Like getComments, creates and installs an empty list without events when none exists.
	 */
	public VoiceList getVoices()
	{
		return ensureVoices(true);
	}

	/**
	 * Same sequence as setComments(CommentList, boolean), using the voices listener and key.
	 */
	public void setVoices(VoiceList voices, boolean invokeEvents)
	{
		VoiceList oldValue = this.voices;
		this.voices = voices;
		if (oldValue != null)
		{
			// remove the old children
			if (voicesListener != null)
			{
				ModelNode2[] currentList = oldValue.getElements();
				int size = currentList == null ? 0 : currentList.length;
				for (int i = 0; i < size; i++)
				{
					currentList[i].removeReferencedBy(voicesListener);
				}
			}
			oldValue.release();
		}

		if (voices != null)
		{
			// add the new children
			ModelNode2[] currentList = voices.getElements();
			int size = currentList == null ? 0 : currentList.length;
			if (size > 0 && voicesListener == null)
			{
				voicesListener = getReferenceProperty(VOICES_KEY);
			}
			for (int i = 0; i < size; i++)
			{
				currentList[i].addReferencedBy(voicesListener);
				// re-attach the change tracker, restoring the subscriptions afterwards
				ChangeTracker changeTracker = currentList[i].getChangeTracker();
				if (changeTracker != null)
				{
					Subscription[] subs = null;
					try
					{
						subs = currentList[i].getModelViewArray();
						changeTracker.track(currentList[i], false);
						currentList[i].setChangeTracker(changeTracker);
					}
					finally
					{
						if (subs != null)
						{
							currentList[i].clearViewsNoCheck();
							for (int j = 0; j < subs.length; j++)
							{
								currentList[i].addModelView(subs[j]);
							}
						}
					}
				}
			}
			// register only *after* adding all elements!!!
			voices.attach(this, VOICES_KEY, true);
		}
		else
		{
			voicesListener = null;
		}

		if (invokeEvents)
		{
			commitChange();
			fireChange(VOICES_KEY, oldValue, voices);

			registerChange();
		}
	}

	/**
	 * Same as ensureComments, for voices.
	 */
	protected VoiceList ensureVoices(boolean createIfMissing)
	{
		if (createIfMissing && voices == null)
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
	 * Like getComments, never returns null.
	 */
	public ReferenceList getReferences()
	{
		return ensureReferences(true);
	}

	/**
	 * Same sequence as setComments(CommentList, boolean), using the references listener and key.
	 */
	public void setReferences(ReferenceList references, boolean invokeEvents)
	{
		ReferenceList oldValue = this.references;
		this.references = references;
		if (oldValue != null)
		{
			// remove the old children
			if (referencesListener != null)
			{
				ModelNode2[] currentList = oldValue.getElements();
				int size = currentList == null ? 0 : currentList.length;
				for (int i = 0; i < size; i++)
				{
					currentList[i].removeReferencedBy(referencesListener);
				}
			}
			oldValue.release();
		}

		if (references != null)
		{
			// add the new children
			ModelNode2[] currentList = references.getElements();
			int size = currentList == null ? 0 : currentList.length;
			if (size > 0 && referencesListener == null)
			{
				referencesListener = getReferenceProperty(REFERENCES_KEY);
			}
			for (int i = 0; i < size; i++)
			{
				currentList[i].addReferencedBy(referencesListener);
				// re-attach the change tracker, restoring the subscriptions afterwards
				ChangeTracker changeTracker = currentList[i].getChangeTracker();
				if (changeTracker != null)
				{
					Subscription[] subs = null;
					try
					{
						subs = currentList[i].getModelViewArray();
						changeTracker.track(currentList[i], false);
						currentList[i].setChangeTracker(changeTracker);
					}
					finally
					{
						if (subs != null)
						{
							currentList[i].clearViewsNoCheck();
							for (int j = 0; j < subs.length; j++)
							{
								currentList[i].addModelView(subs[j]);
							}
						}
					}
				}
			}
			// register only *after* adding all elements!!!
			references.attach(this, REFERENCES_KEY, true);
		}
		else
		{
			referencesListener = null;
		}

		if (invokeEvents)
		{
			commitChange();
			fireChange(REFERENCES_KEY, oldValue, references);

			registerChange();
		}
	}

	/**
	 * Same as ensureComments, for references.
	 */
	protected ReferenceList ensureReferences(boolean createIfMissing)
	{
		if (createIfMissing && references == null)
		{
			setReferences(new ReferenceList(), false);
		}
		return references;
	}

	public void setTransitFrom(String transitFrom)
	{
		if (this.transitFrom != transitFrom)
		{
			if (this.transitFrom == null || !this.transitFrom.equals(transitFrom))
			{
				String oldValue = this.transitFrom;
				this.transitFrom = transitFrom;
				commitChange();
				fireChange(TRANSIT_FROM_KEY, oldValue, transitFrom);
				registerChange();
			}
		}
	}

	public String getTransitFrom()
	{
		return transitFrom;
	}

	public void setTransitTo(String transitTo)
	{
		if (this.transitTo != transitTo)
		{
			if (this.transitTo == null || !this.transitTo.equals(transitTo))
			{
				String oldValue = this.transitTo;
				this.transitTo = transitTo;
				commitChange();
				fireChange(TRANSIT_TO_KEY, oldValue, transitTo);
				registerChange();
			}
		}
	}

	public String getTransitTo()
	{
		return transitTo;
	}

	/**
	 * Compares by identity only. The change calls go out before the listener moves; then the old
	 * value is unhooked from the current listener and that same object is hooked onto the new
	 * value. Example: A to B removes the listener from A and adds it to B; B to null removes it
	 * from B and discards it, so the next value gets a new PmListener.
	 */
	public void setPmStatus(PmStatus status)
	{
		if (pmStatus != status)
		{
			PmStatus oldValue = pmStatus;
			pmStatus = status;
			commitChange();
			fireChange(PM_STATUS_KEY, oldValue, status);
			registerChange();
			// unregister old value
			if (oldValue != null)
			{
				oldValue.removeReferencedBy(pmStatusListener);
			}
			// set and register the new value
			if (status != null)
			{
				if (pmStatusListener == null)
				{
					pmStatusListener = new PmListener(this, PM_STATUS_KEY);
				}
				status.addReferencedBy(pmStatusListener);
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

	/**
	 * Same steps as setPmStatus, with the difficulty listener and key.
	 */
	public void setPmDifficulty(PmDifficulty difficulty)
	{
		if (pmDifficulty != difficulty)
		{
			PmDifficulty oldValue = pmDifficulty;
			pmDifficulty = difficulty;
			commitChange();
			fireChange(PM_DIFFICULTY_KEY, oldValue, difficulty);
			registerChange();
			// unregister old value
			if (oldValue != null)
			{
				oldValue.removeReferencedBy(pmDifficultyListener);
			}
			// set and register the new value
			if (difficulty != null)
			{
				if (pmDifficultyListener == null)
				{
					pmDifficultyListener = new PmListener(this, PM_DIFFICULTY_KEY);
				}
				difficulty.addReferencedBy(pmDifficultyListener);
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
	 * Same steps as setPmStatus, with the priority listener and key.
	 */
	public void setPmPriority(PmPriority priority)
	{
		if (pmPriority != priority)
		{
			PmPriority oldValue = pmPriority;
			pmPriority = priority;
			commitChange();
			fireChange(PM_PRIORITY_KEY, oldValue, priority);
			registerChange();
			// unregister old value
			if (oldValue != null)
			{
				oldValue.removeReferencedBy(pmPriorityListener);
			}
			// set and register the new value
			if (priority != null)
			{
				if (pmPriorityListener == null)
				{
					pmPriorityListener = new PmListener(this, PM_PRIORITY_KEY);
				}
				priority.addReferencedBy(pmPriorityListener);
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
	 * Same steps as setPmStatus, with the version listener and key.
	 */
	public void setPmVersion(PmVersion version)
	{
		if (pmVersion != version)
		{
			PmVersion oldValue = pmVersion;
			pmVersion = version;
			commitChange();
			fireChange(PM_VERSION_KEY, oldValue, version);
			registerChange();
			// unregister old value
			if (oldValue != null)
			{
				oldValue.removeReferencedBy(pmVersionListener);
			}
			// set and register the new value
			if (version != null)
			{
				if (pmVersionListener == null)
				{
					pmVersionListener = new PmListener(this, PM_VERSION_KEY);
				}
				version.addReferencedBy(pmVersionListener);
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
	 * Same steps as setPmStatus, with the iteration listener and key.
	 */
	public void setPmIteration(PmIteration iteration)
	{
		if (pmIteration != iteration)
		{
			PmIteration oldValue = pmIteration;
			pmIteration = iteration;
			commitChange();
			fireChange(PM_ITERATION_KEY, oldValue, iteration);
			registerChange();
			// unregister old value
			if (oldValue != null)
			{
				oldValue.removeReferencedBy(pmIterationListener);
			}
			// set and register the new value
			if (iteration != null)
			{
				if (pmIterationListener == null)
				{
					pmIterationListener = new PmListener(this, PM_ITERATION_KEY);
				}
				iteration.addReferencedBy(pmIterationListener);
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
	 * Same steps as setPmStatus, with the phase listener and key.
	 */
	public void setPmPhase(PmPhase phase)
	{
		if (pmPhase != phase)
		{
			PmPhase oldValue = pmPhase;
			pmPhase = phase;
			commitChange();
			fireChange(PM_PHASE_KEY, oldValue, phase);
			registerChange();
			// unregister old value
			if (oldValue != null)
			{
				oldValue.removeReferencedBy(pmPhaseListener);
			}
			// set and register the new value
			if (phase != null)
			{
				if (pmPhaseListener == null)
				{
					pmPhaseListener = new PmListener(this, PM_PHASE_KEY);
				}
				phase.addReferencedBy(pmPhaseListener);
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
	 * Same steps as setPmStatus, with the discipline listener and key.
	 */
	public void setPmDiscipline(PmDiscipline discipline)
	{
		if (pmDiscipline != discipline)
		{
			PmDiscipline oldValue = pmDiscipline;
			pmDiscipline = discipline;
			commitChange();
			fireChange(PM_DISCIPLINE_KEY, oldValue, discipline);
			registerChange();
			// unregister old value
			if (oldValue != null)
			{
				oldValue.removeReferencedBy(pmDisciplineListener);
			}
			// set and register the new value
			if (discipline != null)
			{
				if (pmDisciplineListener == null)
				{
					pmDisciplineListener = new PmListener(this, PM_DISCIPLINE_KEY);
				}
				discipline.addReferencedBy(pmDisciplineListener);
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

	public void setPmAuthor(String pmAuthor)
	{
		if (this.pmAuthor != pmAuthor)
		{
			if (this.pmAuthor == null || !this.pmAuthor.equals(pmAuthor))
			{
				String oldValue = this.pmAuthor;
				this.pmAuthor = pmAuthor;
				commitChange();
				fireChange(PM_AUTHOR_KEY, oldValue, pmAuthor);
				registerChange();
			}
		}
	}

	public String getPmAuthor()
	{
		return pmAuthor;
	}

	public void setPmCreateDateTime(String pmCreateDateTime)
	{
		if (this.pmCreateDateTime != pmCreateDateTime)
		{
			if (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(pmCreateDateTime))
			{
				String oldValue = this.pmCreateDateTime;
				this.pmCreateDateTime = pmCreateDateTime;
				commitChange();
				fireChange(PM_CREATE_DATE_TIME_KEY, oldValue, pmCreateDateTime);
				registerChange();
			}
		}
	}

	public String getPmCreateDateTime()
	{
		return pmCreateDateTime;
	}

	public void setPmLastModified(String pmLastModified)
	{
		if (this.pmLastModified != pmLastModified)
		{
			if (this.pmLastModified == null || !this.pmLastModified.equals(pmLastModified))
			{
				String oldValue = this.pmLastModified;
				this.pmLastModified = pmLastModified;
				commitChange();
				fireChange(PM_LAST_MODIFIED_KEY, oldValue, pmLastModified);
			}
		}
	}

	public String getPmLastModified()
	{
		return pmLastModified;
	}

	/**
	 * The ElementIdManager call comes after registerChange and runs only when the ID actually
	 * changed; an equal ID skips it.
	 */
	public void setUserID(String userID)
	{
		if (this.userID != userID)
		{
			if (this.userID == null || !this.userID.equals(userID))
			{
				String oldValue = this.userID;
				this.userID = userID;
				commitChange();
				fireChange(USER_ID_KEY, oldValue, userID);
				registerChange();
				// let ElementIdManager know there was a change
				ElementIdManager.getInstance().refreshElement(this);
			}
		}
	}

	public String getUserID()
	{
		return userID;
	}

	/**
	 * @param userIDLastNumericValue
	 *           the userIDLastNumericValue to set
	 */
	public void setUserIDLastNumericValue(int userIDLastNumericValue)
	{
		// Same steps as setQualityScore; 0 is the value save leaves out.
		if (this.userIDLastNumericValue != userIDLastNumericValue)
		{
			int oldValue = this.userIDLastNumericValue;
			this.userIDLastNumericValue = userIDLastNumericValue;
			commitChange();
			fireIntChange(USER_ID_LAST_NUMERIC_VALUE_KEY, oldValue, userIDLastNumericValue);
			registerChange();
		}
	}

	/**
	 * @return the userIDLastNumericValue
	 */
	public int getUserIDLastNumericValue()
	{
		return userIDLastNumericValue;
	}

	public void setCaption(String caption)
	{
		if (this.caption != caption)
		{
			if (this.caption == null || !this.caption.equals(caption))
			{
				String oldValue = this.caption;
				this.caption = caption;
				commitChange();
				fireChange(CAPTION_KEY, oldValue, caption);
				registerChange();
			}
		}
	}

	public String getCaption()
	{
		return caption;
	}

	public void setMnemonic(String mnemonic)
	{
		if (this.mnemonic != mnemonic)
		{
			if (this.mnemonic == null || !this.mnemonic.equals(mnemonic))
			{
				String oldValue = this.mnemonic;
				this.mnemonic = mnemonic;
				commitChange();
				fireChange(MNEMONIC_KEY, oldValue, mnemonic);
				registerChange();
			}
		}
	}

	public String getMnemonic()
	{
		return mnemonic;
	}

	/**
	 * Save writes the flag only when true; loadChildren passes the current flag as the readBoolean
	 * default.
	 */
	public void setSelected(boolean selected)
	{
		if (this.selected != selected)
		{
			boolean oldValue = this.selected;
			this.selected = selected;
			commitChange();
			fireBoolChange(SELECTED_KEY, oldValue, selected);
			registerChange();
		}
	}

	public boolean isSelected()
	{
		return selected;
	}

}
