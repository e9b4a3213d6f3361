/*
 * Holds the editable properties of a model activity: a quality score, rich and plain
 * documentation, four element collections, seven project-management enum links, authoring
 * metadata, a user id, a duration and a cost. It exposes them through typed getters and setters
 * and also through string-keyed generic accessors, which send each key to the matching setter or
 * getter and pass any other key to ModelElement35. Setters that change a value call commitChange
 * and fire a change event, and most of them also call registerChange. Collection setters keep
 * back-references from each contained element to a cached CollectionListener, and enum setters do
 * the same with a PmListener. Saving writes only values that differ from their constructor
 * defaults; loading reads plain values and collections in loadChildren and the enum links
 * afterwards in loadExtras.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Each generic accessor below checks its own keys first and hands every other key to
 * ModelElement35, so a key this class handles hides any superclass handling of the same key.
 */
public class Activity extends ModelElement35
{
	/**
	 * These constants spell the same strings that the methods below compare as literals, so
	 * changing a constant alone does not change which key any method answers to.
	 */
	public static final String qualityScoreKey = "qualityScore";
	public static final String qualityReasonKey = "qualityReason";
	public static final String commentsKey = "comments";
	public static final String documentationKey = "documentation";
	public static final String voicesKey = "voices";
	public static final String referencesKey = "references";
	public static final String transitFromKey = "transitFrom";
	public static final String transitToKey = "transitTo";
	public static final String pmStatusKey = "pmStatus";
	public static final String pmDifficultyKey = "pmDifficulty";
	public static final String pmPriorityKey = "pmPriority";
	public static final String pmVersionKey = "pmVersion";
	public static final String pmIterationKey = "pmIteration";
	public static final String pmPhaseKey = "pmPhase";
	public static final String pmDisciplineKey = "pmDiscipline";
	public static final String pmAuthorKey = "pmAuthor";
	public static final String pmCreateDateTimeKey = "pmCreateDateTime";
	public static final String pmLastModifiedKey = "pmLastModified";
	public static final String userIDKey = "userID";
	public static final String userIDLastNumericValueKey = "userIDLastNumericValue";
	public static final String requiredResourcesKey = "requiredResources";
	public static final String durationKey = "duration";
	public static final String costKey = "cost";
	/**
	 * -1 is the unset value: the constructor starts here, getProperty passes -1 as the trailing
	 * value, and saving skips the attribute while the score is -1.
	 */
	private int qualityScore;
	private String qualityReason;
	private CommentList comments;
	/**
	 * Listener added to each element of comments as a back-reference; it is created on first need
	 * by getReferenceProperty and reset to null when the list is set to null.
	 */
	private ChangeListener2 commentsLink;
	/**
	 * Factory recorded by onChange for the comments key and passed to the ElementCommand that
	 * getProperty builds; it stays null until onChange delivers one.
	 */
	private ElementFactory5 commentsType;
	/**
	 * Rich documentation text. When it is non-null it takes precedence over documentationPlain in
	 * getDocumentationFormatted. The constructor leaves it at Java's default of null.
	 */
	private String documentation;
	/**
	 * Plain documentation text, which starts as the empty string; the generic string accessors for
	 * the documentation key read and write this field, not documentation.
	 */
	private String documentationPlain;
	private VoiceList voices;
	/**
	 * voicesLink and voicesType, and the references and requiredResources pairs below, work the
	 * same way as the comments link and factory.
	 */
	private ChangeListener2 voicesLink;
	private ElementFactory5 voicesType;
	private ReferenceList references;
	private ChangeListener2 referencesLink;
	private ElementFactory5 referencesType;
	private String transitFrom;
	private String transitTo;
	private PmStatus pmStatus;
	/**
	 * Each pm link is a PmListener shared across successive values of its field: it is created
	 * when the first non-null value is set and dropped when the value becomes null.
	 */
	private ChangeListener2 pmStatusLink;
	private PmDifficulty pmDifficulty;
	private ChangeListener2 pmDifficultyLink;
	private PmPriority pmPriority;
	private ChangeListener2 pmPriorityLink;
	private PmVersion pmVersion;
	private ChangeListener2 pmVersionLink;
	private PmIteration pmIteration;
	private ChangeListener2 pmIterationLink;
	private PmPhase pmPhase;
	private ChangeListener2 pmPhaseLink;
	private PmDiscipline pmDiscipline;
	private ChangeListener2 pmDisciplineLink;
	private String pmAuthor;
	private String pmCreateDateTime;
	private String pmLastModified;
	private String userID;
	/**
	 * Defaults to 0, and saving omits it while it is 0.
	 */
	private int userIDLastNumericValue;
	private TypedElementList2 requiredResources;
	private ChangeListener2 requiredResourcesLink;
	private ElementFactory5 requiredResourcesType;
	private String duration;
	/**
	 * 0.0 is the default and saving omits it; because -0.0 != 0.0 is false, a cost of -0.0 is
	 * omitted as well.
	 */
	private double cost;

	/**
	 * Each field the constructor assigns gets the same value that getProperty passes as its
	 * trailing argument and that buildSaveStateInner treats as absent. The exceptions are pmAuthor
	 * and pmCreateDateTime, which come from the DefaultsProvider singleton and are saved every
	 * time.
	 */
	public Activity(ElementType elementType) {
		super(elementType);

		this.qualityScore = -1;

		this.qualityReason = null;

		this.comments = null;

		this.documentationPlain = "";

		this.voices = null;

		this.references = null;

		this.transitFrom = null;

		this.transitTo = null;

		this.pmStatus = null;

		this.pmDifficulty = null;

		this.pmPriority = null;

		this.pmVersion = null;

		this.pmIteration = null;

		this.pmPhase = null;

		this.pmDiscipline = null;

		// Queried once at construction, so each new activity keeps the defaults current at that
		// moment; a later change in the provider does not reach activities that already exist.
		this.pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();

		this.pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();

		this.pmLastModified = null;

		this.userID = null;

		this.userIDLastNumericValue = 0;

		this.requiredResources = null;

		this.duration = null;

		this.cost = 0.0;
	}

	/**
	 * Does nothing when the score is unchanged. Otherwise it stores the new score before
	 * notifying, then runs commitChange, the int change event and registerChange in that order.
	 * Any int is accepted, including the -1 sentinel.
	 */
	public void setQualityScore(int level) {
		if (this.qualityScore != level) {
			int oldVal = this.qualityScore;
			this.qualityScore = level;
			commitChange();
			fireIntChange("qualityScore", oldVal, level);
			registerChange();
		}
	}

	public int getQualityScore() {
		return this.qualityScore;
	}

	/**
	 * Builds a fresh descriptor on every call, so two calls never return the same instance. For
	 * scalar keys the trailing value equals the constructor's initial value. Collection keys pass
	 * the factory last stored by onChange, which may still be null, and enum keys pass a
	 * one-element array naming a type. Unknown keys go to the superclass.
	 */
	public PropertyDescriptor getProperty(String key) {
		if ("qualityScore".equals(key)) {
			return new IntPropertyDescriptor(this, "qualityScore", "Quality Score", true, -1);
		}
		if ("qualityReason".equals(key)) {
			return new StringProperty(this, "qualityReason", "Quality Reason", true, null);
		}
		if ("comments".equals(key)) {
			return new ElementCommand(this, "comments", "Comments", true, new String[] { "Comment" }, this.commentsType);
		}
		if ("documentation".equals(key)) {
			return new DocumentationProperty(this, "documentation", "Documentation", true, null);
		}
		if ("voices".equals(key)) {
			return new ElementCommand(this, "voices", "Voices", true, new String[] { "Voice" }, this.voicesType);
		}
		if ("references".equals(key)) {
			return new ElementCommand(this, "references", "References", true, new String[] { "Reference" }, this.referencesType);
		}
		if ("transitFrom".equals(key)) {
			return new StringProperty(this, "transitFrom", "Transit From", true, null);
		}
		if ("transitTo".equals(key)) {
			return new StringProperty(this, "transitTo", "Transit To", true, null);
		}
		if ("pmStatus".equals(key)) {
			return new EnumPropertyDescriptor(this, "pmStatus", "Pm Status", true, new String[] { "PMStatus" });
		}
		if ("pmDifficulty".equals(key)) {
			return new EnumPropertyDescriptor(this, "pmDifficulty", "Pm Difficulty", true, new String[] { "PMDifficulty" });
		}
		if ("pmPriority".equals(key)) {
			return new EnumPropertyDescriptor(this, "pmPriority", "Pm Priority", true, new String[] { "PMPriority" });
		}
		if ("pmVersion".equals(key)) {
			return new EnumPropertyDescriptor(this, "pmVersion", "Pm Version", true, new String[] { "PMVersion" });
		}
		if ("pmIteration".equals(key)) {
			return new EnumPropertyDescriptor(this, "pmIteration", "Pm Iteration", true, new String[] { "PMIteration" });
		}
		if ("pmPhase".equals(key)) {
			return new EnumPropertyDescriptor(this, "pmPhase", "Pm Phase", true, new String[] { "PMPhase" });
		}
		if ("pmDiscipline".equals(key)) {
			return new EnumPropertyDescriptor(this, "pmDiscipline", "Pm Discipline", true, new String[] { "PMDiscipline" });
		}
		if ("pmAuthor".equals(key)) {
			// The author default is asked of DefaultsProvider again here, so it can differ from
			// the value the constructor stored earlier.
			return new StringProperty(this, "pmAuthor", "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
		}
		if ("pmCreateDateTime".equals(key)) {
			return new StringProperty(this, "pmCreateDateTime", "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
		}
		if ("pmLastModified".equals(key)) {
			return new StringProperty(this, "pmLastModified", "Pm Last Modified", true, null);
		}
		if ("userID".equals(key)) {
			return new StringProperty(this, "userID", "User ID", true, null);
		}
		if ("userIDLastNumericValue".equals(key)) {
			return new IntPropertyDescriptor(this, "userIDLastNumericValue", "User IDLast Numeric Value", true, 0);
		}
		if ("requiredResources".equals(key)) {
			return new ElementCommand(this, "requiredResources", "Required Resources", true, new String[] { "BPSimRequiredResource" }, this.requiredResourcesType);
		}
		if ("duration".equals(key)) {
			return new StringProperty(this, "duration", "Duration", true, null);
		}
		if ("cost".equals(key)) {
			return new DoubleProperty(this, "cost", "Cost", true, 0.0D);
		}
		return super.getProperty(key);
	}

	/**
	 * Creates the CollectionListener for a collection key on its first request and caches it in
	 * the matching link field. Every element of one collection is therefore registered against the
	 * same listener instance until the setter resets the field to null.
	 */
	public ChangeListener2 getReferenceProperty(String key) {
		if ("comments".equals(key)) {
			if (this.commentsLink == null) {
				this.commentsLink = new CollectionListener(this, "comments");
			}
			return this.commentsLink;
		}
		if ("voices".equals(key)) {
			if (this.voicesLink == null) {
				this.voicesLink = new CollectionListener(this, "voices");
			}
			return this.voicesLink;
		}
		if ("references".equals(key)) {
			if (this.referencesLink == null) {
				this.referencesLink = new CollectionListener(this, "references");
			}
			return this.referencesLink;
		}
		if ("requiredResources".equals(key)) {
			if (this.requiredResourcesLink == null) {
				this.requiredResourcesLink = new CollectionListener(this, "requiredResources");
			}
			return this.requiredResourcesLink;
		}
		return super.getReferenceProperty(key);
	}

	/**
	 * Appends this class's attributes to the element the superclass produced, writing each one
	 * only when it differs from its constructor default, so an untouched activity adds only
	 * pmAuthor and pmCreateDateTime. Collections are written as children with the flag true and
	 * enum links with false; loadChildren and loadExtras read them back with the same flags.
	 */
	protected XmlElement buildSaveStateInner(WriteContext ctx) throws IOException {
		XmlElement elem = super.buildSaveStateInner(ctx);
		if (this.qualityScore != -1) {
			writeInt(elem, "qualityScore", this.qualityScore);
		}
		if (this.qualityReason != null) {
			writeString(elem, "qualityReason", this.qualityReason);
		}
		if (this.comments != null) {
			writeChild(elem, ctx, "comments", this.comments, true);
		}
		if (this.documentation != null) {
			writeString(elem, "documentation", this.documentation);
		}
		// The plain text goes under documentation_plain. It is skipped only when it is the empty
		// string, its constructor value; a null plain text is still passed to writeString.
		if ((this.documentationPlain == null) || (!this.documentationPlain.equals(""))) {
			writeString(elem, "documentation_plain", this.documentationPlain);
		}
		if (this.voices != null) {
			writeChild(elem, ctx, "voices", this.voices, true);
		}
		if (this.references != null) {
			writeChild(elem, ctx, "references", this.references, true);
		}
		if (this.transitFrom != null) {
			writeString(elem, "transitFrom", this.transitFrom);
		}
		if (this.transitTo != null) {
			writeString(elem, "transitTo", this.transitTo);
		}
		if (this.pmStatus != null) {
			writeChild(elem, ctx, "pmStatus", this.pmStatus, false);
		}
		if (this.pmDifficulty != null) {
			writeChild(elem, ctx, "pmDifficulty", this.pmDifficulty, false);
		}
		if (this.pmPriority != null) {
			writeChild(elem, ctx, "pmPriority", this.pmPriority, false);
		}
		if (this.pmVersion != null) {
			writeChild(elem, ctx, "pmVersion", this.pmVersion, false);
		}
		if (this.pmIteration != null) {
			writeChild(elem, ctx, "pmIteration", this.pmIteration, false);
		}
		if (this.pmPhase != null) {
			writeChild(elem, ctx, "pmPhase", this.pmPhase, false);
		}
		if (this.pmDiscipline != null) {
			writeChild(elem, ctx, "pmDiscipline", this.pmDiscipline, false);
		}
		// pmAuthor and pmCreateDateTime have no default check and are written on every save, even
		// when null.
		writeString(elem, "pmAuthor", this.pmAuthor);
		writeString(elem, "pmCreateDateTime", this.pmCreateDateTime);
		if (this.pmLastModified != null) {
			writeString(elem, "pmLastModified", this.pmLastModified);
		}
		if (this.userID != null) {
			writeString(elem, "userID", this.userID);
		}
		if (this.userIDLastNumericValue != 0) {
			writeInt(elem, "userIDLastNumericValue", this.userIDLastNumericValue);
		}
		if (this.requiredResources != null) {
			writeChild(elem, ctx, "requiredResources", this.requiredResources, true);
		}
		if (this.duration != null) {
			writeString(elem, "duration", this.duration);
		}
		if (this.cost != 0.0D) {
			writeDouble(elem, "cost", this.cost);
		}
		return elem;
	}

	/**
	 * Most reads pass the current field as the fallback, so an absent attribute leaves the value
	 * unchanged, and each setter fires only when the value read differs. Collections are rebuilt,
	 * not merged: an absent child sets the list to null, and a present one installs a new empty
	 * list and then adds the elements read. Enum links are read in loadExtras, not here.
	 */
	protected void loadChildren(XmlElement elem, ReadContext ctx, ReadOptions op) throws IOException, ParseException {
		super.loadChildren(elem, ctx, op);
		setQualityScore(readInt(elem, "qualityScore", this.qualityScore));
		setQualityReason(readString(elem, "qualityReason", this.qualityReason));
		// setComments runs while the new list is still empty, so its per-element back-reference
		// loop covers none of these elements and does not create commentsLink; the elements reach
		// the list only through add.
		ModelNode2[] comments = readChildren(elem, ctx, "comments", (ModelNode2[])null, true, op);
		if (comments == null) {
			setComments((CommentList)null);
		} else {
			int len = comments.length;
			setComments(new CommentList());
			for (int i = 0; i < len; i++) {
				this.comments.add(comments[i]);
			}
		}
		setDocumentation(readString(elem, "documentation", this.documentation));
		setDocumentationPlain(readString(elem, "documentation_plain", this.documentationPlain));
		ModelNode2[] voices = readChildren(elem, ctx, "voices", (ModelNode2[])null, true, op);
		if (voices == null) {
			setVoices((VoiceList)null);
		} else {
			int len = voices.length;
			setVoices(new VoiceList());
			for (int i = 0; i < len; i++) {
				this.voices.add(voices[i]);
			}
		}
		ModelNode2[] references = readChildren(elem, ctx, "references", (ModelNode2[])null, true, op);
		if (references == null) {
			setReferences((ReferenceList)null);
		} else {
			int len = references.length;
			setReferences(new ReferenceList());
			for (int i = 0; i < len; i++) {
				this.references.add(references[i]);
			}
		}
		setTransitFrom(readString(elem, "transitFrom", this.transitFrom));
		setTransitTo(readString(elem, "transitTo", this.transitTo));

		// Unlike the other reads, these pass null as the fallback instead of the current value, so
		// a file without pmAuthor or pmCreateDateTime replaces the constructor's defaults with
		// null.
		setPmAuthor(readString(elem, "pmAuthor", (String)null));
		setPmCreateDateTime(readString(elem, "pmCreateDateTime", (String)null));

		setPmLastModified(readString(elem, "pmLastModified", this.pmLastModified));
		setUserID(readString(elem, "userID", this.userID));
		setUserIDLastNumericValue(readInt(elem, "userIDLastNumericValue", this.userIDLastNumericValue));
		ModelNode2[] requiredResources = readChildren(elem, ctx, "requiredResources", (ModelNode2[])null, true, op);
		if (requiredResources == null) {
			setRequiredResources((TypedElementList2)null);
		} else {
			int len = requiredResources.length;
			setRequiredResources(new TypedElementList2());
			for (int i = 0; i < len; i++) {
				this.requiredResources.add(requiredResources[i]);
			}
		}
		setDuration(readString(elem, "duration", this.duration));
		setCost(readDouble(elem, "cost", this.cost));
	}

	/**
	 * Runs the superclass first, then reads each enum link with the current value as the fallback.
	 * A null result is skipped instead of passed to the setter, so loading can set or replace a
	 * link but never clears one that is already set.
	 */
	protected void loadExtras(XmlElement elem, ReadContext ctx, ReadOptions op) throws IOException, ParseException {
		super.loadExtras(elem, ctx, op);
		PmStatus pmStatus = (PmStatus)readChild(elem, ctx, "pmStatus", this.pmStatus, false, op);
		if (pmStatus != null) {
			setPmStatus(pmStatus);
		}
		PmDifficulty pmDifficulty = (PmDifficulty)readChild(elem, ctx, "pmDifficulty", this.pmDifficulty, false, op);
		if (pmDifficulty != null) {
			setPmDifficulty(pmDifficulty);
		}
		PmPriority pmPriority = (PmPriority)readChild(elem, ctx, "pmPriority", this.pmPriority, false, op);
		if (pmPriority != null) {
			setPmPriority(pmPriority);
		}
		PmVersion pmVersion = (PmVersion)readChild(elem, ctx, "pmVersion", this.pmVersion, false, op);
		if (pmVersion != null) {
			setPmVersion(pmVersion);
		}
		PmIteration pmIteration = (PmIteration)readChild(elem, ctx, "pmIteration", this.pmIteration, false, op);
		if (pmIteration != null) {
			setPmIteration(pmIteration);
		}
		PmPhase pmPhase = (PmPhase)readChild(elem, ctx, "pmPhase", this.pmPhase, false, op);
		if (pmPhase != null) {
			setPmPhase(pmPhase);
		}
		PmDiscipline pmDiscipline = (PmDiscipline)readChild(elem, ctx, "pmDiscipline", this.pmDiscipline, false, op);
		if (pmDiscipline != null)
			setPmDiscipline(pmDiscipline);
	}

	/**
	 * Returns true when this class handled the key; any other key is left to the superclass, which
	 * decides the result.
	 */
	public boolean setIntProperty(String key, int val) {
		if ("qualityScore".equals(key)) {
			setQualityScore(val);
			return true;
		}
		if ("userIDLastNumericValue".equals(key)) {
			setUserIDLastNumericValue(val);
			return true;
		}
		return super.setIntProperty(key, val);
	}

	public int getIntProperty(String key) {
		if ("qualityScore".equals(key)) {
			return getQualityScore();
		}
		if ("userIDLastNumericValue".equals(key)) {
			return getUserIDLastNumericValue();
		}
		return super.getIntProperty(key);
	}

	/**
	 * Numbers are rendered with String.valueOf, so an unset quality score reads "-1" and a zero
	 * cost reads "0.0". The documentation key yields the plain text, not the rich form that
	 * getDocumentation returns. Collection and enum keys are not handled here and fall through to
	 * the superclass.
	 */
	public String getPropertyValue(String key) {
		if ("qualityScore".equals(key)) {
			return String.valueOf(getQualityScore());
		}
		if ("qualityReason".equals(key)) {
			return getQualityReason();
		}
		if ("documentation".equals(key)) {
			return getDocumentationPlain();
		}
		if ("transitFrom".equals(key)) {
			return getTransitFrom();
		}
		if ("transitTo".equals(key)) {
			return getTransitTo();
		}
		if ("pmAuthor".equals(key)) {
			return getPmAuthor();
		}
		if ("pmCreateDateTime".equals(key)) {
			return getPmCreateDateTime();
		}
		if ("pmLastModified".equals(key)) {
			return getPmLastModified();
		}
		if ("userID".equals(key)) {
			return getUserID();
		}
		if ("userIDLastNumericValue".equals(key)) {
			return String.valueOf(getUserIDLastNumericValue());
		}
		if ("duration".equals(key)) {
			return getDuration();
		}
		if ("cost".equals(key)) {
			return String.valueOf(getCost());
		}
		return super.getPropertyValue(key);
	}

	/**
	 * The documentation key writes documentationPlain; the rich field is reached only through
	 * setStringPropertyB. No key here parses text into a number, so a qualityScore or cost key
	 * given as a string goes to the superclass.
	 */
	public boolean setStringProperty(String key, String val) {
		if ("qualityReason".equals(key)) {
			setQualityReason(val);
			return true;
		}
		if ("documentation".equals(key)) {
			setDocumentationPlain(val);
			return true;
		}
		if ("transitFrom".equals(key)) {
			setTransitFrom(val);
			return true;
		}
		if ("transitTo".equals(key)) {
			setTransitTo(val);
			return true;
		}
		if ("pmAuthor".equals(key)) {
			setPmAuthor(val);
			return true;
		}
		if ("pmCreateDateTime".equals(key)) {
			setPmCreateDateTime(val);
			return true;
		}
		if ("pmLastModified".equals(key)) {
			setPmLastModified(val);
			return true;
		}
		if ("userID".equals(key)) {
			setUserID(val);
			return true;
		}
		if ("duration".equals(key)) {
			setDuration(val);
			return true;
		}
		return super.setStringProperty(key, val);
	}

	/**
	 * Wraps the given collection in a new list of the field's own type through its ElementList3
	 * constructor, then installs it with events on; null clears the field. A value that is not an
	 * ElementList3 fails the cast with ClassCastException before the field changes.
	 */
	public boolean setCollectionProperty(String key, ElementReference val) {
		if ("comments".equals(key)) {
			setComments(val == null ? null : new CommentList((ElementList3)val));
			return true;
		}
		if ("voices".equals(key)) {
			setVoices(val == null ? null : new VoiceList((ElementList3)val));
			return true;
		}
		if ("references".equals(key)) {
			setReferences(val == null ? null : new ReferenceList((ElementList3)val));
			return true;
		}
		if ("requiredResources".equals(key)) {
			setRequiredResources(val == null ? null : new TypedElementList2((ElementList3)val));
			return true;
		}
		return super.setCollectionProperty(key, val);
	}

	/**
	 * Goes through the public getters, which create and silently install an empty list when the
	 * field is null. These keys therefore never return null, and a read can change a field from
	 * null to an empty list.
	 */
	public ElementReference getCollectionProperty(String key) {
		if ("comments".equals(key)) {
			return getComments();
		}
		if ("voices".equals(key)) {
			return getVoices();
		}
		if ("references".equals(key)) {
			return getReferences();
		}
		if ("requiredResources".equals(key)) {
			return getRequiredResources();
		}
		return super.getCollectionProperty(key);
	}

	/**
	 * Behaves exactly like setCollectionProperty: the incoming collection replaces the current
	 * list instead of being appended to it.
	 */
	public boolean addCollectionProperty(String key, ElementReference val) {
		if ("comments".equals(key)) {
			setComments(val == null ? null : new CommentList((ElementList3)val));
			return true;
		}
		if ("voices".equals(key)) {
			setVoices(val == null ? null : new VoiceList((ElementList3)val));
			return true;
		}
		if ("references".equals(key)) {
			setReferences(val == null ? null : new ReferenceList((ElementList3)val));
			return true;
		}
		if ("requiredResources".equals(key)) {
			setRequiredResources(val == null ? null : new TypedElementList2((ElementList3)val));
			return true;
		}
		return super.addCollectionProperty(key, val);
	}

	/**
	 * Same lookups as getCollectionProperty, with the same side effect of creating an empty list
	 * on the first read.
	 */
	public ElementReference getListProperty(String key) {
		if ("comments".equals(key)) {
			return getComments();
		}
		if ("voices".equals(key)) {
			return getVoices();
		}
		if ("references".equals(key)) {
			return getReferences();
		}
		if ("requiredResources".equals(key)) {
			return getRequiredResources();
		}
		return super.getListProperty(key);
	}

	/**
	 * Records the element factory for a collection key. getProperty hands the stored factory to
	 * the descriptor it builds, so a descriptor made before this call carries null, and a later
	 * call replaces the earlier factory.
	 */
	public void onChange(String key, ElementFactory5 f) {
		if ("comments".equals(key)) {
			this.commentsType = f;
			return;
		}
		if ("voices".equals(key)) {
			this.voicesType = f;
			return;
		}
		if ("references".equals(key)) {
			this.referencesType = f;
			return;
		}
		if ("requiredResources".equals(key)) {
			this.requiredResourcesType = f;
			return;
		}
		super.onChange(key, f);
	}

	/**
	 * Returns true as soon as any element of requiredResources, references, voices or comments
	 * reports isOwnedByDiagram, checking the collections in that order; otherwise the superclass
	 * decides. It reads the fields directly, so a null collection is skipped instead of being
	 * created as the getters would. Each element is cast to ModelElement35, so an element of
	 * another type raises ClassCastException.
	 */
	protected boolean isLocalOnly() {
		if (this.requiredResources != null) {
			Iterator e = this.requiredResources.iterator();
			while (e.hasNext()) {
				ModelElement35 el = (ModelElement35)e.next();
				if (el.isOwnedByDiagram()) {
					return true;
				}
			}
		}
		if (this.references != null) {
			Iterator e = this.references.iterator();
			while (e.hasNext()) {
				ModelElement35 el = (ModelElement35)e.next();
				if (el.isOwnedByDiagram()) {
					return true;
				}
			}
		}
		if (this.voices != null) {
			Iterator e = this.voices.iterator();
			while (e.hasNext()) {
				ModelElement35 el = (ModelElement35)e.next();
				if (el.isOwnedByDiagram()) {
					return true;
				}
			}
		}
		if (this.comments != null) {
			Iterator e = this.comments.iterator();
			while (e.hasNext()) {
				ModelElement35 el = (ModelElement35)e.next();
				if (el.isOwnedByDiagram()) {
					return true;
				}
			}
		}
		return super.isLocalOnly();
	}

	/**
	 * This and getStringPropertyFlag are the route to the rich documentation field, while
	 * setStringProperty and getPropertyValue handle the plain text under the same key.
	 */
	public boolean setStringPropertyB(String key, String val) {
		if ("documentation".equals(key)) {
			setDocumentation(val);
			return true;
		}
		return super.setStringPropertyB(key, val);
	}

	/**
	 * flag is passed on as htmlStyle, which matters only when no rich documentation is set.
	 */
	public String getStringPropertyFlag(String key, boolean flag) {
		if ("documentation".equals(key)) {
			return getDocumentationFormatted(flag);
		}
		return super.getStringPropertyFlag(key, flag);
	}

	/**
	 * Casts the node to the field's enum type before setting it, so a PmPhase passed under the
	 * pmStatus key throws ClassCastException. null passes the cast and clears the link.
	 */
	public boolean setElementProperty(String key, ModelNode2 val) {
		if ("pmStatus".equals(key)) {
			setPmStatus((PmStatus)val);
			return true;
		}
		if ("pmDifficulty".equals(key)) {
			setPmDifficulty((PmDifficulty)val);
			return true;
		}
		if ("pmPriority".equals(key)) {
			setPmPriority((PmPriority)val);
			return true;
		}
		if ("pmVersion".equals(key)) {
			setPmVersion((PmVersion)val);
			return true;
		}
		if ("pmIteration".equals(key)) {
			setPmIteration((PmIteration)val);
			return true;
		}
		if ("pmPhase".equals(key)) {
			setPmPhase((PmPhase)val);
			return true;
		}
		if ("pmDiscipline".equals(key)) {
			setPmDiscipline((PmDiscipline)val);
			return true;
		}
		return super.setElementProperty(key, val);
	}

	/**
	 * Returns each field as stored, possibly null; unlike the collection getters, nothing is
	 * created on read.
	 */
	public ModelNode2 getElementProperty(String key) {
		if ("pmStatus".equals(key)) {
			return getPmStatus();
		}
		if ("pmDifficulty".equals(key)) {
			return getPmDifficulty();
		}
		if ("pmPriority".equals(key)) {
			return getPmPriority();
		}
		if ("pmVersion".equals(key)) {
			return getPmVersion();
		}
		if ("pmIteration".equals(key)) {
			return getPmIteration();
		}
		if ("pmPhase".equals(key)) {
			return getPmPhase();
		}
		if ("pmDiscipline".equals(key)) {
			return getPmDiscipline();
		}
		return super.getElementProperty(key);
	}

	/**
	 * cost is the only double handled here; other keys go to the superclass.
	 */
	public boolean setDoubleProperty(String key, double val) {
		if ("cost".equals(key)) {
			setCost(val);
			return true;
		}
		return super.setDoubleProperty(key, val);
	}

	public double getDoubleProperty(String key) {
		if ("cost".equals(key)) {
			return getCost();
		}
		return super.getDoubleProperty(key);
	}

	/**
	 * The guard treats two nulls or two equal strings as no change, and checking the current value
	 * for null keeps equals from being called on null. A change from "a" to null, or from null to
	 * "a", fires events; "a" to another equal "a" does not.
	 */
	public void setQualityReason(String val) {
		if ((this.qualityReason == val) || ((this.qualityReason != null) && (this.qualityReason.equals(val)))) {
			return;
		}
		String old = this.qualityReason;
		this.qualityReason = val;
		commitChange();
		fireChange("qualityReason", old, val);
		registerChange();
	}

	public String getQualityReason() {
		return this.qualityReason;
	}

	/**
	 * The one-argument form always fires events; the two-argument form lets ensureComments install
	 * a list silently.
	 */
	public void setComments(CommentList val) {
		setComments(val, true);
	}

	/**
	 * Never returns null: a missing list is created and installed without events, so the first
	 * read of a fresh activity changes its state.
	 */
	public CommentList getComments() {
		return ensureComments(true);
	}

	/**
	 * Swaps the list and rewires back-references. The field is assigned first. The old list's
	 * elements are detached from commentsLink only if that link exists, and then the old list is
	 * released. Each new element is registered against commentsLink and re-tracked in its
	 * repository, and the list is attached to this activity. There is no equality check, so
	 * passing the current list again releases it before re-attaching it and still fires events.
	 */
	public void setComments(CommentList val, boolean events) {
		CommentList old = this.comments;
		this.comments = val;
		if (old != null) {
			if (this.commentsLink != null) {
				ModelNode2[] ar = old.getElements();
				int len = ar == null ? 0 : ar.length;
				for (int i = 0; i < len; i++) {
					ar[i].removeReferencedBy(this.commentsLink);
				}
			}
			old.release();
		}
		if (val != null) {
			ModelNode2[] ar = val.getElements();
			int len = ar == null ? 0 : ar.length;
			// An empty new list leaves commentsLink as it was, possibly null; the link is fetched
			// only when there is an element to register it on.
			if ((len > 0) && (this.commentsLink == null)) {
				this.commentsLink = getReferenceProperty("comments");
			}
			for (int i = 0; i < len; i++) {
				ar[i].addReferencedBy(this.commentsLink);
				// Elements without a direct repository skip re-tracking and keep only the
				// back-reference.
				ChangeTracker r = ar[i].getDirectRepository();
				if (r != null) {
					// re-track the element in its repository, then restore its views
					Subscription[] views = null;
					// The view array is captured before track and setRepository, and the finally
					// block clears and re-adds those views even if either call throws. If
					// getModelViewArray itself throws, views stays null and nothing is restored.
					try {
						views = ar[i].getModelViewArray();
						r.track(ar[i], false);
						ar[i].setRepository(r);
					} finally {
						if (views != null) {
							ar[i].clearViewsNoCheck();
							for (int j = 0; j < views.length; j++) {
								ar[i].addModelView(views[j]);
							}
						}
					}
				}
			}
			// Attaching only after every element has been registered means attach sees a list
			// whose members already point back to commentsLink.
			val.attach(this, "comments", true);
		} else {
			// A null list drops the link, so the next non-empty list gets a fresh listener from
			// getReferenceProperty.
			this.commentsLink = null;
		}
		// Events come after all rewiring, so listeners of the comments change see the new list
		// already attached.
		if (events) {
			commitChange();
			fireChange("comments", old, val);
			registerChange();
		}
	}

	/**
	 * With ensure false this only returns the field, possibly null. With ensure true a missing
	 * list is replaced by a new empty one through setComments with events false, so no
	 * commitChange, event or registerChange happens.
	 */
	protected CommentList ensureComments(boolean ensure) {
		if ((ensure) && (this.comments == null)) {
			setComments(new CommentList(), false);
		}
		return this.comments;
	}

	/**
	 * After the usual change sequence it also fires a boolean htmlDocumentation change from false
	 * to true on every real update, including a change to null.
	 */
	public void setDocumentation(String val) {
		if ((this.documentation == val) || ((this.documentation != null) && (this.documentation.equals(val)))) {
			return;
		}
		String old = this.documentation;
		this.documentation = val;
		commitChange();
		fireChange("documentation", old, val);
		registerChange();
		fireBoolChange("htmlDocumentation", false, true);
	}

	/**
	 * Returns the rich text when it is set, and otherwise the plain text converted with
	 * TextUtils.toHtml.
	 */
	public String getDocumentation() {
		return getDocumentationFormatted(true);
	}

	/**
	 * A non-null documentation is returned unchanged whatever htmlStyle is, even when it is empty.
	 * Only when it is null does htmlStyle choose between converted and raw plain text: with plain
	 * text "a<b", true returns TextUtils.toHtml("a<b") and false returns "a<b" itself.
	 */
	public String getDocumentationFormatted(boolean htmlStyle) {
		if (this.documentation != null) {
			return this.documentation;
		}
		if (htmlStyle) {
			return TextUtils.toHtml(this.documentationPlain);
		}
		return this.documentationPlain;
	}

	/**
	 * Fires under the documentation key, the same key setDocumentation uses, so a listener cannot
	 * tell from the key which of the two fields changed; the htmlDocumentation notice follows here
	 * as well.
	 */
	public void setDocumentationPlain(String val) {
		if ((this.documentationPlain == val) || ((this.documentationPlain != null) && (this.documentationPlain.equals(val)))) {
			return;
		}
		String old = this.documentationPlain;
		this.documentationPlain = val;
		commitChange();
		fireChange("documentation", old, val);
		registerChange();
		fireBoolChange("htmlDocumentation", false, true);
	}

	public String getDocumentationPlain() {
		return this.documentationPlain;
	}

	public void setVoices(VoiceList val) {
		setVoices(val, true);
	}

	public VoiceList getVoices() {
		return ensureVoices(true);
	}

	/**
	 * Same swap, rewiring, view restoration and event order as the two-argument setComments, using
	 * voicesLink and the voices key.
	 */
	public void setVoices(VoiceList val, boolean events) {
		VoiceList old = this.voices;
		this.voices = val;
		if (old != null) {
			if (this.voicesLink != null) {
				ModelNode2[] ar = old.getElements();
				int len = ar == null ? 0 : ar.length;
				for (int i = 0; i < len; i++) {
					ar[i].removeReferencedBy(this.voicesLink);
				}
			}
			old.release();
		}
		if (val != null) {
			ModelNode2[] ar = val.getElements();
			int len = ar == null ? 0 : ar.length;
			if ((len > 0) && (this.voicesLink == null)) {
				this.voicesLink = getReferenceProperty("voices");
			}
			for (int i = 0; i < len; i++) {
				ar[i].addReferencedBy(this.voicesLink);
				ChangeTracker r = ar[i].getDirectRepository();
				if (r != null) {
					// re-track the element in its repository, then restore its views
					Subscription[] views = null;
					try {
						views = ar[i].getModelViewArray();
						r.track(ar[i], false);
						ar[i].setRepository(r);
					} finally {
						if (views != null) {
							ar[i].clearViewsNoCheck();
							for (int j = 0; j < views.length; j++) {
								ar[i].addModelView(views[j]);
							}
						}
					}
				}
			}
			val.attach(this, "voices", true);
		} else {
			this.voicesLink = null;
		}
		if (events) {
			commitChange();
			fireChange("voices", old, val);
			registerChange();
		}
	}

	/**
	 * Same lazy, silent creation as ensureComments.
	 */
	protected VoiceList ensureVoices(boolean ensure) {
		if ((ensure) && (this.voices == null)) {
			setVoices(new VoiceList(), false);
		}
		return this.voices;
	}

	public void setReferences(ReferenceList val) {
		setReferences(val, true);
	}

	public ReferenceList getReferences() {
		return ensureReferences(true);
	}

	/**
	 * Same swap, rewiring, view restoration and event order as the two-argument setComments, using
	 * referencesLink and the references key.
	 */
	public void setReferences(ReferenceList val, boolean events) {
		ReferenceList old = this.references;
		this.references = val;
		if (old != null) {
			if (this.referencesLink != null) {
				ModelNode2[] ar = old.getElements();
				int len = ar == null ? 0 : ar.length;
				for (int i = 0; i < len; i++) {
					ar[i].removeReferencedBy(this.referencesLink);
				}
			}
			old.release();
		}
		if (val != null) {
			ModelNode2[] ar = val.getElements();
			int len = ar == null ? 0 : ar.length;
			if ((len > 0) && (this.referencesLink == null)) {
				this.referencesLink = getReferenceProperty("references");
			}
			for (int i = 0; i < len; i++) {
				ar[i].addReferencedBy(this.referencesLink);
				ChangeTracker r = ar[i].getDirectRepository();
				if (r != null) {
					// re-track the element in its repository, then restore its views
					Subscription[] views = null;
					try {
						views = ar[i].getModelViewArray();
						r.track(ar[i], false);
						ar[i].setRepository(r);
					} finally {
						if (views != null) {
							ar[i].clearViewsNoCheck();
							for (int j = 0; j < views.length; j++) {
								ar[i].addModelView(views[j]);
							}
						}
					}
				}
			}
			val.attach(this, "references", true);
		} else {
			this.referencesLink = null;
		}
		if (events) {
			commitChange();
			fireChange("references", old, val);
			registerChange();
		}
	}

	/**
	 * Same lazy, silent creation as ensureComments.
	 */
	protected ReferenceList ensureReferences(boolean ensure) {
		if ((ensure) && (this.references == null)) {
			setReferences(new ReferenceList(), false);
		}
		return this.references;
	}

	/**
	 * Same null-safe guard and change sequence as setQualityReason.
	 */
	public void setTransitFrom(String val) {
		if ((this.transitFrom == val) || ((this.transitFrom != null) && (this.transitFrom.equals(val)))) {
			return;
		}
		String old = this.transitFrom;
		this.transitFrom = val;
		commitChange();
		fireChange("transitFrom", old, val);
		registerChange();
	}

	public String getTransitFrom() {
		return this.transitFrom;
	}

	public void setTransitTo(String val) {
		if ((this.transitTo == val) || ((this.transitTo != null) && (this.transitTo.equals(val)))) {
			return;
		}
		String old = this.transitTo;
		this.transitTo = val;
		commitChange();
		fireChange("transitTo", old, val);
		registerChange();
	}

	public String getTransitTo() {
		return this.transitTo;
	}

	/**
	 * Compares by reference, so a different instance that is equal still counts as a change.
	 * Events fire before the back-reference moves: the old value is detached from pmStatusLink,
	 * and the new one is attached to the same listener, which is created on first use. Clearing
	 * the value drops the listener, so the next value gets a new one.
	 */
	public void setPmStatus(PmStatus val) {
		if (this.pmStatus == val) {
			return;
		}
		PmStatus old = this.pmStatus;
		this.pmStatus = val;
		commitChange();
		fireChange("pmStatus", old, val);
		registerChange();
		if (old != null) {
			// old can be non-null here only if an earlier call created pmStatusLink, since this
			// setter is the only path that assigns a non-null pmStatus and it creates the link
			// whenever it does.
			old.removeReferencedBy(this.pmStatusLink);
		}
		if (val != null) {
			if (this.pmStatusLink == null) {
				this.pmStatusLink = new PmListener(this, "pmStatus");
			}
			val.addReferencedBy(this.pmStatusLink);
		} else {
			this.pmStatusLink = null;
		}
	}

	public PmStatus getPmStatus() {
		return this.pmStatus;
	}

	/**
	 * Same reference comparison, event order and PmListener handling as setPmStatus, using
	 * pmDifficultyLink.
	 */
	public void setPmDifficulty(PmDifficulty val) {
		if (this.pmDifficulty == val) {
			return;
		}
		PmDifficulty old = this.pmDifficulty;
		this.pmDifficulty = val;
		commitChange();
		fireChange("pmDifficulty", old, val);
		registerChange();
		if (old != null) {
			old.removeReferencedBy(this.pmDifficultyLink);
		}
		if (val != null) {
			if (this.pmDifficultyLink == null) {
				this.pmDifficultyLink = new PmListener(this, "pmDifficulty");
			}
			val.addReferencedBy(this.pmDifficultyLink);
		} else {
			this.pmDifficultyLink = null;
		}
	}

	public PmDifficulty getPmDifficulty() {
		return this.pmDifficulty;
	}

	/**
	 * Same pattern as setPmStatus, using pmPriorityLink.
	 */
	public void setPmPriority(PmPriority val) {
		if (this.pmPriority == val) {
			return;
		}
		PmPriority old = this.pmPriority;
		this.pmPriority = val;
		commitChange();
		fireChange("pmPriority", old, val);
		registerChange();
		if (old != null) {
			old.removeReferencedBy(this.pmPriorityLink);
		}
		if (val != null) {
			if (this.pmPriorityLink == null) {
				this.pmPriorityLink = new PmListener(this, "pmPriority");
			}
			val.addReferencedBy(this.pmPriorityLink);
		} else {
			this.pmPriorityLink = null;
		}
	}

	public PmPriority getPmPriority() {
		return this.pmPriority;
	}

	/**
	 * Same pattern as setPmStatus, using pmVersionLink.
	 */
	public void setPmVersion(PmVersion val) {
		if (this.pmVersion == val) {
			return;
		}
		PmVersion old = this.pmVersion;
		this.pmVersion = val;
		commitChange();
		fireChange("pmVersion", old, val);
		registerChange();
		if (old != null) {
			old.removeReferencedBy(this.pmVersionLink);
		}
		if (val != null) {
			if (this.pmVersionLink == null) {
				this.pmVersionLink = new PmListener(this, "pmVersion");
			}
			val.addReferencedBy(this.pmVersionLink);
		} else {
			this.pmVersionLink = null;
		}
	}

	public PmVersion getPmVersion() {
		return this.pmVersion;
	}

	/**
	 * Same pattern as setPmStatus, using pmIterationLink.
	 */
	public void setPmIteration(PmIteration val) {
		if (this.pmIteration == val) {
			return;
		}
		PmIteration old = this.pmIteration;
		this.pmIteration = val;
		commitChange();
		fireChange("pmIteration", old, val);
		registerChange();
		if (old != null) {
			old.removeReferencedBy(this.pmIterationLink);
		}
		if (val != null) {
			if (this.pmIterationLink == null) {
				this.pmIterationLink = new PmListener(this, "pmIteration");
			}
			val.addReferencedBy(this.pmIterationLink);
		} else {
			this.pmIterationLink = null;
		}
	}

	public PmIteration getPmIteration() {
		return this.pmIteration;
	}

	/**
	 * Same pattern as setPmStatus, using pmPhaseLink.
	 */
	public void setPmPhase(PmPhase val) {
		if (this.pmPhase == val) {
			return;
		}
		PmPhase old = this.pmPhase;
		this.pmPhase = val;
		commitChange();
		fireChange("pmPhase", old, val);
		registerChange();
		if (old != null) {
			old.removeReferencedBy(this.pmPhaseLink);
		}
		if (val != null) {
			if (this.pmPhaseLink == null) {
				this.pmPhaseLink = new PmListener(this, "pmPhase");
			}
			val.addReferencedBy(this.pmPhaseLink);
		} else {
			this.pmPhaseLink = null;
		}
	}

	public PmPhase getPmPhase() {
		return this.pmPhase;
	}

	/**
	 * Same pattern as setPmStatus, using pmDisciplineLink.
	 */
	public void setPmDiscipline(PmDiscipline val) {
		if (this.pmDiscipline == val) {
			return;
		}
		PmDiscipline old = this.pmDiscipline;
		this.pmDiscipline = val;
		commitChange();
		fireChange("pmDiscipline", old, val);
		registerChange();
		if (old != null) {
			old.removeReferencedBy(this.pmDisciplineLink);
		}
		if (val != null) {
			if (this.pmDisciplineLink == null) {
				this.pmDisciplineLink = new PmListener(this, "pmDiscipline");
			}
			val.addReferencedBy(this.pmDisciplineLink);
		} else {
			this.pmDisciplineLink = null;
		}
	}

	public PmDiscipline getPmDiscipline() {
		return this.pmDiscipline;
	}

	/**
	 * Accepts null; because pmAuthor has no default check, buildSaveStateInner still passes a null
	 * author to writeString.
	 */
	public void setPmAuthor(String val) {
		if ((this.pmAuthor == val) || ((this.pmAuthor != null) && (this.pmAuthor.equals(val)))) {
			return;
		}
		String old = this.pmAuthor;
		this.pmAuthor = val;
		commitChange();
		fireChange("pmAuthor", old, val);
		registerChange();
	}

	public String getPmAuthor() {
		return this.pmAuthor;
	}

	/**
	 * Accepts null, which is then written on save in the same way as pmAuthor.
	 */
	public void setPmCreateDateTime(String val) {
		if ((this.pmCreateDateTime == val) || ((this.pmCreateDateTime != null) && (this.pmCreateDateTime.equals(val)))) {
			return;
		}
		String old = this.pmCreateDateTime;
		this.pmCreateDateTime = val;
		commitChange();
		fireChange("pmCreateDateTime", old, val);
		registerChange();
	}

	public String getPmCreateDateTime() {
		return this.pmCreateDateTime;
	}

	/**
	 * Runs commitChange and fireChange like the other string setters, but the sequence ends there
	 * without a registerChange call.
	 */
	public void setPmLastModified(String val) {
		if ((this.pmLastModified == val) || ((this.pmLastModified != null) && (this.pmLastModified.equals(val)))) {
			return;
		}
		String old = this.pmLastModified;
		this.pmLastModified = val;
		commitChange();
		fireChange("pmLastModified", old, val);
	}

	public String getPmLastModified() {
		return this.pmLastModified;
	}

	/**
	 * After the change sequence it asks the ElementIdManager singleton to refresh this element; an
	 * unchanged id returns early and skips the refresh.
	 */
	public void setUserID(String val) {
		if ((this.userID == val) || ((this.userID != null) && (this.userID.equals(val)))) {
			return;
		}
		String old = this.userID;
		this.userID = val;
		commitChange();
		fireChange("userID", old, val);
		registerChange();
		ElementIdManager.getInstance().refreshElement(this);
	}

	public String getUserID() {
		return this.userID;
	}

	/**
	 * Plain int comparison; any value is accepted, and saving omits it while it is 0.
	 */
	public void setUserIDLastNumericValue(int val) {
		if (this.userIDLastNumericValue != val) {
			int oldVal = this.userIDLastNumericValue;
			this.userIDLastNumericValue = val;
			commitChange();
			fireIntChange("userIDLastNumericValue", oldVal, val);
			registerChange();
		}
	}

	public int getUserIDLastNumericValue() {
		return this.userIDLastNumericValue;
	}

	/**
	 * The one-argument form always fires events.
	 */
	public void setRequiredResources(TypedElementList2 val) {
		setRequiredResources(val, true);
	}

	/**
	 * Never returns null; a missing list is created silently, as in getComments.
	 */
	public TypedElementList2 getRequiredResources() {
		return ensureRequiredResources(true);
	}

	/**
	 * Same swap, rewiring, view restoration and event order as the two-argument setComments, using
	 * requiredResourcesLink and the requiredResources key.
	 */
	public void setRequiredResources(TypedElementList2 val, boolean events) {
		TypedElementList2 old = this.requiredResources;
		this.requiredResources = val;
		if (old != null) {
			if (this.requiredResourcesLink != null) {
				ModelNode2[] ar = old.getElements();
				int len = ar == null ? 0 : ar.length;
				for (int i = 0; i < len; i++) {
					ar[i].removeReferencedBy(this.requiredResourcesLink);
				}
			}
			old.release();
		}
		if (val != null) {
			ModelNode2[] ar = val.getElements();
			int len = ar == null ? 0 : ar.length;
			if ((len > 0) && (this.requiredResourcesLink == null)) {
				this.requiredResourcesLink = getReferenceProperty("requiredResources");
			}
			for (int i = 0; i < len; i++) {
				ar[i].addReferencedBy(this.requiredResourcesLink);
				ChangeTracker r = ar[i].getDirectRepository();
				if (r != null) {
					// re-track the element in its repository, then restore its views
					Subscription[] views = null;
					try {
						views = ar[i].getModelViewArray();
						r.track(ar[i], false);
						ar[i].setRepository(r);
					} finally {
						if (views != null) {
							ar[i].clearViewsNoCheck();
							for (int j = 0; j < views.length; j++) {
								ar[i].addModelView(views[j]);
							}
						}
					}
				}
			}
			val.attach(this, "requiredResources", true);
		} else {
			this.requiredResourcesLink = null;
		}
		if (events) {
			commitChange();
			fireChange("requiredResources", old, val);
			registerChange();
		}
	}

	/**
	 * Same lazy, silent creation as ensureComments.
	 */
	protected TypedElementList2 ensureRequiredResources(boolean ensure) {
		if ((ensure) && (this.requiredResources == null)) {
			setRequiredResources(new TypedElementList2(), false);
		}
		return this.requiredResources;
	}

	/**
	 * Duration is held as free text and stored as given, with the same null-safe guard as the
	 * other string setters.
	 */
	public void setDuration(String val) {
		if ((this.duration == val) || ((this.duration != null) && (this.duration.equals(val)))) {
			return;
		}
		String old = this.duration;
		this.duration = val;
		commitChange();
		fireChange("duration", old, val);
		registerChange();
	}

	public String getDuration() {
		return this.duration;
	}

	/**
	 * Uses != on doubles. Setting -0.0 while cost is 0.0 counts as no change and fires nothing.
	 * NaN never equals itself, so each call with NaN stores it and fires events again.
	 */
	public void setCost(double val) {
		if (this.cost != val) {
			double oldVal = this.cost;
			this.cost = val;
			commitChange();
			fireDoubleChange("cost", oldVal, val);
			registerChange();
		}
	}

	public double getCost() {
		return this.cost;
	}
}
