/*
 * Holds one work-item model element: scalar text and number properties, four element lists
 * (comments, voices, references, profiles) and eight single-element links (seven pm links plus
 * defaultProfile). It reads and writes these through XML and through name-based accessors. Generic
 * calls such as setStringProperty or setElementProperty match the name and forward to a typed
 * setter. Most setters compare old and new, store the value, then call commitChange, fireChange
 * and registerChange in that order. Lists share per-name state: the list field, a lazily built
 * view listener and a factory supplied by onChange. loadChildren restores scalars and lists,
 * loadExtras restores the single links, and any name not handled here falls through to
 * ModelElement35.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public class WorkItem79 extends ModelElement35 {

	// XML element property keys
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
	/**
	 * The dispatch methods below compare against string literals equal to these key values, not
	 * against the constants, so changing a constant alone changes nothing they match; note
	 * USER_ID_KEY is "userID" while the field and accessors use userId.
	 */
	public static final String USER_ID_KEY = "userID";
	public static final String USER_ID_LAST_NUMERIC_VALUE_KEY = "userIDLastNumericValue";
	public static final String DEFAULT_PROFILE_KEY = "defaultProfile";
	public static final String PROFILES_KEY = "profiles";

	// Properties
	private int qualityScore = -1;
	private String qualityReason = null;
	/**
	 * Null until a setter installs a list or getComments creates an empty one; save and load treat
	 * null as having no comments child at all.
	 */
	private CommentList comments = null;
	
	/**
	 * Listener given to each element of the comments list through addReferencedBy; built on demand
	 * by getReferenceProperty and set back to null when the list itself is set to null.
	 */
	private ChangeListener2 commentsView;
	/**
	 * Filled in by onChange("comments", ...) and passed into the ElementCommand that getProperty
	 * builds; it stays null until onChange has delivered a factory.
	 */
	private ElementFactory5 commentsFactory;
	/**
	 * Rich documentation text; whenever it is non-null, getDocumentationText returns it in place
	 * of plainDocumentation.
	 */
	private String documentation;
	/**
	 * Plain documentation text, saved under documentation_plain; buildSaveStateInner leaves it out
	 * while it still equals its initial value.
	 */
	private String plainDocumentation = "";
	private VoiceList voices = null;
	
	private ChangeListener2 voicesView;
	private ElementFactory5 voicesFactory;
	private ReferenceList references = null;
	
	private ChangeListener2 referencesView;
	private ElementFactory5 referencesFactory;
	private String transitFrom = null;
	private String transitTo = null;
	private PmStatus pmStatus = null;
	/**
	 * Each link field has its own listener, created the first time a non-null value is set, reused
	 * for later values and cleared when the link becomes null.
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
	 * Both start from DefaultsProvider when the instance is built, and getProperty uses the same
	 * provider calls as the descriptor defaults for these two names.
	 */
	private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
	private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
	private String pmLastModified = null;
	private String userId = null;
	/**
	 * Zero counts as unset: buildSaveStateInner skips it and the descriptor default in getProperty
	 * is also 0.
	 */
	private int userIdLastNumericValue = 0;
	private ProfileElement defaultProfile = null;
	private ChangeListener2 defaultProfileListener;
	private ProfileList profiles = null;
	
	private ChangeListener2 profilesView;
	private ElementFactory5 profilesFactory;

	/** Create a new empty instance of the element. */
	public WorkItem79(ElementType elementType) {
		super(elementType);
	}

	/**
	 * Does nothing when the score is unchanged, so loading the same value fires no event; -1 is
	 * the unset value, matching both the field initializer and the save check.
	 */
	public void setQualityScore(int qualityScore) {
		if (this.qualityScore != qualityScore) {
			int oldQualityScore = this.qualityScore;
			this.qualityScore = qualityScore;
			// Same three-step order used by the other setters here: commit, fire the event with
			// old and new values, then register.
			commitChange();
			fireChange("qualityScore", oldQualityScore, qualityScore);
			registerChange();
		}
	}

	public int getQualityScore() {
		return this.qualityScore;
	}


	/**
	 * Return the <code>PropertyDescriptor</code> for the given property name.
	 * @param name The property field to get property descriptor for.
	 * @return the property descriptor.
	 */
	@Override
	public PropertyDescriptor getProperty(String name) {
		// Builds a new descriptor on each call rather than caching one. The defaults given mirror
		// the field initializers, for example -1 for qualityScore and 0 for
		// userIDLastNumericValue. Each list descriptor receives the factory field as it is at call
		// time, which is null until onChange has supplied it.
		if ("qualityScore".equals(name)) {
			return new IntPropertyDescriptor(this, "qualityScore", "Quality Score", true, -1);
		} else if ("qualityReason".equals(name)) {
			return new StringProperty(this, "qualityReason", "Quality Reason", true, null);
		} else if ("comments".equals(name)) {
			return new ElementCommand(this, "comments", "Comments", true, new String [] {"Comment"}, commentsFactory);
		} else if ("documentation".equals(name)) {
			return new DocumentationProperty(this, "documentation", "Documentation", true, null);
		} else if ("voices".equals(name)) {
			return new ElementCommand(this, "voices", "Voices", true, new String [] {"Voice"}, voicesFactory);
		} else if ("references".equals(name)) {
			return new ElementCommand(this, "references", "References", true, new String [] {"Reference"}, referencesFactory);
		} else if ("transitFrom".equals(name)) {
			return new StringProperty(this, "transitFrom", "Transit From", true, null);
		} else if ("transitTo".equals(name)) {
			return new StringProperty(this, "transitTo", "Transit To", true, null);
		} else if ("pmStatus".equals(name)) {
			return new EnumPropertyDescriptor(this, "pmStatus", "Pm Status", true, new String [] {"PMStatus"});
		} else if ("pmDifficulty".equals(name)) {
			return new EnumPropertyDescriptor(this, "pmDifficulty", "Pm Difficulty", true, new String [] {"PMDifficulty"});
		} else if ("pmPriority".equals(name)) {
			return new EnumPropertyDescriptor(this, "pmPriority", "Pm Priority", true, new String [] {"PMPriority"});
		} else if ("pmVersion".equals(name)) {
			return new EnumPropertyDescriptor(this, "pmVersion", "Pm Version", true, new String [] {"PMVersion"});
		} else if ("pmIteration".equals(name)) {
			return new EnumPropertyDescriptor(this, "pmIteration", "Pm Iteration", true, new String [] {"PMIteration"});
		} else if ("pmPhase".equals(name)) {
			return new EnumPropertyDescriptor(this, "pmPhase", "Pm Phase", true, new String [] {"PMPhase"});
		} else if ("pmDiscipline".equals(name)) {
			return new EnumPropertyDescriptor(this, "pmDiscipline", "Pm Discipline", true, new String [] {"PMDiscipline"});
		} else if ("pmAuthor".equals(name)) {
			return new StringProperty(this, "pmAuthor", "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
		} else if ("pmCreateDateTime".equals(name)) {
			return new StringProperty(this, "pmCreateDateTime", "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
		} else if ("pmLastModified".equals(name)) {
			return new StringProperty(this, "pmLastModified", "Pm Last Modified", true, null);
		} else if ("userID".equals(name)) {
			return new StringProperty(this, "userID", "User ID", true, null);
		} else if ("userIDLastNumericValue".equals(name)) {
			return new IntPropertyDescriptor(this, "userIDLastNumericValue", "User IDLast Numeric Value", true, 0);
		} else if ("defaultProfile".equals(name)) {
			// defaultProfile and profiles name the same element type, so the single default and
			// the list entries are drawn from one kind of element.
			return new EnumPropertyDescriptor(this, "defaultProfile", "Default Profile", true, new String [] {"BPSimProfile"});
		} else if ("profiles".equals(name)) {
			return new ElementCommand(this, "profiles", "Profiles", true, new String [] {"BPSimProfile"}, profilesFactory);
		}

		// Any name not matched above, including the base element's own properties, is answered by
		// ModelElement35.
		return super.getProperty(name);
	}

	/**
	 * Get or lazily create the listener view for the named collection property.
	 * @param name The name of the collection property.
	 * @return the <code>ChangeListener</code>
	 */
	@Override
	public ChangeListener2 getReferenceProperty(String name) {
		// Returns the same listener object on repeated calls for a given name; the setX(list,
		// override) methods call this when they first need a view for a non-empty list.
		if ("comments".equals(name)) {
			if (commentsView == null) {
				// Create a collection view on demand.
				commentsView = new CollectionListener(this, "comments");
			}
			return commentsView;
		} else if ("voices".equals(name)) {
			if (voicesView == null) {
				// Create a collection view on demand.
				voicesView = new CollectionListener(this, "voices");
			}
			return voicesView;
		} else if ("references".equals(name)) {
			if (referencesView == null) {
				// Create a collection view on demand.
				referencesView = new CollectionListener(this, "references");
			}
			return referencesView;
		} else if ("profiles".equals(name)) {
			if (profilesView == null) {
				// Create a collection view on demand.
				profilesView = new CollectionListener(this, "profiles");
			}
			return profilesView;
		}

		return super.getReferenceProperty(name);
	}

	/**
	 * Create an xml element to write out for this object.
	 * @param ctx The <code>WriteContext</code> to use.
	 * @return The xml element representing this object.
	 */
	@Override
	protected XmlElement buildSaveStateInner(WriteContext ctx) throws IOException {
		// The superclass content is written first. Each property is then added only when it
		// differs from its unset value, so a newly built element with nothing set adds just
		// pmAuthor and pmCreateDateTime: the score is -1, the strings and links are null, the
		// plain text is at its initial value and the counter is 0.
		XmlElement el = super.buildSaveStateInner(ctx);

		if (this.qualityScore != -1) {
			writeInt(el, "qualityScore", this.qualityScore);
		}
		if (this.qualityReason != null) {
			writeString(el, "qualityReason", this.qualityReason);
		}
		if (comments != null) {
			// Lists are written with a final true and single links with false; loadChildren and
			// loadExtras read them back passing the same flag.
			writeChild(el, ctx, "comments", this.comments, true);
		}
		if (documentation != null) {
			writeString(el, "documentation", documentation);
		}
		if (plainDocumentation == null || !plainDocumentation.equals("")) {
			writeString(el, "documentation_plain", plainDocumentation);
		}
		if (voices != null) {
			writeChild(el, ctx, "voices", this.voices, true);
		}
		if (references != null) {
			writeChild(el, ctx, "references", this.references, true);
		}
		if (transitFrom != null) {
			writeString(el, "transitFrom", transitFrom);
		}
		if (transitTo != null) {
			writeString(el, "transitTo", transitTo);
		}
		if (pmStatus != null) {
			// The seven pm links and defaultProfile are written here as children, but they are
			// read back in loadExtras, not in loadChildren.
			writeChild(el, ctx, "pmStatus", this.pmStatus, false);
		}
		if (pmDifficulty != null) {
			writeChild(el, ctx, "pmDifficulty", this.pmDifficulty, false);
		}
		if (pmPriority != null) {
			writeChild(el, ctx, "pmPriority", this.pmPriority, false);
		}
		if (pmVersion != null) {
			writeChild(el, ctx, "pmVersion", this.pmVersion, false);
		}
		if (pmIteration != null) {
			writeChild(el, ctx, "pmIteration", this.pmIteration, false);
		}
		if (pmPhase != null) {
			writeChild(el, ctx, "pmPhase", this.pmPhase, false);
		}
		if (pmDiscipline != null) {
			writeChild(el, ctx, "pmDiscipline", this.pmDiscipline, false);
		}
		// These two are written with no null check, unlike the other string properties.
		writeString(el, "pmAuthor", this.pmAuthor);
		writeString(el, "pmCreateDateTime", this.pmCreateDateTime);
		if (pmLastModified != null) {
			writeString(el, "pmLastModified", this.pmLastModified);
		}
		if (userId != null) {
			writeString(el, "userID", userId);
		}
		// A counter of 0 is not stored, so on load the element keeps whatever value it already
		// had.
		if (userIdLastNumericValue != 0) {
			writeInt(el, "userIDLastNumericValue", this.userIdLastNumericValue);
		}
		if (defaultProfile != null) {
			writeChild(el, ctx, "defaultProfile", this.defaultProfile, false);
		}
		if (profiles != null) {
			writeChild(el, ctx, "profiles", this.profiles, true);
		}

		return el;
	}

	/**
	 * Read element fields (not references) from the xml element.
	 * @param el The owning xml element.
	 * @param ctx The <code>ReadContext</code> to use.
	 * @param opt The <code>ReadOptions</code> to use.
	 */
	@Override
	protected void loadChildren(XmlElement el, ReadContext ctx, ReadOptions opt) throws IOException, ParseException {
		super.loadChildren(el, ctx, opt);

	
		// Scalar attributes are read with the current field as the default, so a missing attribute
		// leaves the value unchanged. Each value still passes through its setter, which fires only
		// on a real change.
		setQualityScore(readInt(el, "qualityScore", this.qualityScore));
	
		setQualityReason(readString(el, "qualityReason", this.qualityReason));
	
		// readChildren yields null when there is no comments child, and setComments(null) then
		// drops any list already present. Loading therefore clears a list absent from the XML. For
		// example, an element holding two comments becomes one with a null comments field.
		ModelNode2[] values = readChildren(el, ctx, "comments", (ModelNode2 []) null, true, opt);
		if (values == null) {
				setComments((CommentList) null);
		} else {
			int len = values.length;
				// The list is installed while still empty, so setComments sees zero elements and
				// builds no view. The loaded values are then added directly to the field.
				setComments(new CommentList());
			for (int i = 0; i < len; i ++) {
						this.comments.add(values[i]);
				}
		}
	
			setDocumentation(readString(el, "documentation", documentation));
	
			// Goes through setPlainDocumentation, which fires the same "documentation" event name
			// as setDocumentation.
			setPlainDocumentation(readString(el, "documentation_plain", plainDocumentation));
	
		values = readChildren(el, ctx, "voices", (ModelNode2 []) null, true, opt);
		if (values == null) {
				setVoices((VoiceList) null);
		} else {
			int len = values.length;
				setVoices(new VoiceList());
			for (int i = 0; i < len; i ++) {
						this.voices.add(values[i]);
				}
		}
	
		values = readChildren(el, ctx, "references", (ModelNode2 []) null, true, opt);
		if (values == null) {
				setReferences((ReferenceList) null);
		} else {
			int len = values.length;
				setReferences(new ReferenceList());
			for (int i = 0; i < len; i ++) {
						this.references.add(values[i]);
				}
		}
	
			setTransitFrom(readString(el, "transitFrom", transitFrom));
	
			setTransitTo(readString(el, "transitTo", transitTo));
	
			// Unlike the other strings, these two read with a null default instead of the current
			// value. An element built with DefaultsProvider values but loaded from XML without
			// these attributes ends up with null in both fields.
			setPmAuthor(readString(el, "pmAuthor", (String) null));
	
			setPmCreateDateTime(readString(el, "pmCreateDateTime", (String) null));
	
			setPmLastModified(readString(el, "pmLastModified", this.pmLastModified));
	
			setUserId(readString(el, "userID", userId));
	
		setUserIdLastNumericValue(readInt(el, "userIDLastNumericValue", userIdLastNumericValue));
	
		// Read the same way as the other three lists; the related defaultProfile link is restored
		// in loadExtras.
		values = readChildren(el, ctx, "profiles", (ModelNode2 []) null, true, opt);
		if (values == null) {
				setProfiles((ProfileList) null);
		} else {
			int len = values.length;
				setProfiles(new ProfileList());
			for (int i = 0; i < len; i ++) {
						this.profiles.add(values[i]);
				}
		}
	}

	/**
	 * Read element references from the xml element.
	 * @param el The owning xml element.
	 * @param ctx The <code>ReadContext</code> to use.
	 * @param opt The <code>ReadOptions</code> to use.
	 */
	@Override
	protected void loadExtras(XmlElement el, ReadContext ctx, ReadOptions opt) throws IOException, ParseException {
		super.loadExtras(el, ctx, opt);

		// Each link passes its current value to readChild and is set only when the result is
		// non-null. A link is therefore never cleared here, whereas a missing list child does
		// clear that list in loadChildren.
		PmStatus aPMStatus = (PmStatus) readChild(el, ctx, "pmStatus", this.pmStatus, false, opt);
		if (aPMStatus != null) {
			setPmStatus(aPMStatus);
		}

		PmDifficulty aPMDifficulty = (PmDifficulty) readChild(el, ctx, "pmDifficulty", this.pmDifficulty, false, opt);
		if (aPMDifficulty != null) {
			setPmDifficulty(aPMDifficulty);
		}

		PmPriority aPMPriority = (PmPriority) readChild(el, ctx, "pmPriority", this.pmPriority, false, opt);
		if (aPMPriority != null) {
			setPmPriority(aPMPriority);
		}

		PmVersion aPMVersion = (PmVersion) readChild(el, ctx, "pmVersion", this.pmVersion, false, opt);
		if (aPMVersion != null) {
			setPmVersion(aPMVersion);
		}

		PmIteration aPMIteration = (PmIteration) readChild(el, ctx, "pmIteration", this.pmIteration, false, opt);
		if (aPMIteration != null) {
			setPmIteration(aPMIteration);
		}

		PmPhase aPMPhase = (PmPhase) readChild(el, ctx, "pmPhase", this.pmPhase, false, opt);
		if (aPMPhase != null) {
			setPmPhase(aPMPhase);
		}

		PmDiscipline aPMDiscipline = (PmDiscipline) readChild(el, ctx, "pmDiscipline", this.pmDiscipline, false, opt);
		if (aPMDiscipline != null) {
			setPmDiscipline(aPMDiscipline);
		}

		ProfileElement aBPSimProfile = (ProfileElement) readChild(el, ctx, "defaultProfile", this.defaultProfile, false, opt);
		if (aBPSimProfile != null) {
			setDefaultProfile(aBPSimProfile);
		}
	}


	@Override
	public boolean setIntProperty(String field, int value) {
		// Returns true for the two int names handled here; any other name goes to the superclass
		// and uses its return value.
		if ("qualityScore".equals(field)) {
			setQualityScore(value);
			return true;
		} else if ("userIDLastNumericValue".equals(field)) {
			setUserIdLastNumericValue(value);
			return true;
		}

		return super.setIntProperty(field, value);
	}

	@Override
	public int getIntProperty(String field) {
		if ("qualityScore".equals(field)) {
			return getQualityScore();
		} else if ("userIDLastNumericValue".equals(field)) {
			return getUserIdLastNumericValue();
		}

		return super.getIntProperty(field);
	}

	@Override
	public String getPropertyValue(String field) {
		// Ints are turned into text with String.valueOf, so an unset score reads "-1". The
		// "documentation" name returns the plain text, not the rich text and not the HTML form.
		if ("qualityScore".equals(field)) {
			return String.valueOf(getQualityScore());
		} else if ("qualityReason".equals(field)) {
			return getQualityReason();
		} else if ("documentation".equals(field)) {
			return getPlainDocumentation();
		} else if ("transitFrom".equals(field)) {
			return getTransitFrom();
		} else if ("transitTo".equals(field)) {
			return getTransitTo();
		} else if ("pmAuthor".equals(field)) {
			return getPmAuthor();
		} else if ("pmCreateDateTime".equals(field)) {
			return getPmCreateDateTime();
		} else if ("pmLastModified".equals(field)) {
			return getPmLastModified();
		} else if ("userID".equals(field)) {
			return getUserId();
		} else if ("userIDLastNumericValue".equals(field)) {
			return String.valueOf(getUserIdLastNumericValue());
		}

		return super.getPropertyValue(field);
	}


	@Override
	public boolean setStringProperty(String field, String value) {
		// "documentation" here sets the plain text. The rich text is reached through
		// setStringPropertyB instead.
		if ("qualityReason".equals(field)) {
			setQualityReason(value);
			return true;
		} else if ("documentation".equals(field)) {
			setPlainDocumentation(value);
			return true;
		} else if ("transitFrom".equals(field)) {
			setTransitFrom(value);
			return true;
		} else if ("transitTo".equals(field)) {
			setTransitTo(value);
			return true;
		} else if ("pmAuthor".equals(field)) {
			setPmAuthor(value);
			return true;
		} else if ("pmCreateDateTime".equals(field)) {
			setPmCreateDateTime(value);
			return true;
		} else if ("pmLastModified".equals(field)) {
			setPmLastModified(value);
			return true;
		} else if ("userID".equals(field)) {
			setUserId(value);
			return true;
		}

		return super.setStringProperty(field, value);
	}

	@Override
	public boolean setCollectionProperty(String field, ElementReference value) {
		// The value is cast to ElementList3 and copied into a new typed list, so a reference of
		// another type throws ClassCastException. A null value clears the list and its view.
		if ("comments".equals(field)) {
			setComments(value == null ? null : new CommentList((ElementList3) value));
			return true;
		} else if ("voices".equals(field)) {
			setVoices(value == null ? null : new VoiceList((ElementList3) value));
			return true;
		} else if ("references".equals(field)) {
			setReferences(value == null ? null : new ReferenceList((ElementList3) value));
			return true;
		} else if ("profiles".equals(field)) {
			setProfiles(value == null ? null : new ProfileList((ElementList3) value));
			return true;
		}

		return super.setCollectionProperty(field, value);
	}

	@Override
	public ElementReference getCollectionProperty(String field) {
		// Goes through the public getters, which create an empty list when none exists, so these
		// four names never yield null here.
		if ("comments".equals(field)) {
			return getComments();
		} else if ("voices".equals(field)) {
			return getVoices();
		} else if ("references".equals(field)) {
			return getReferences();
		} else if ("profiles".equals(field)) {
			return getProfiles();
		}

		return super.getCollectionProperty(field);
	}


	@Override
	public boolean addCollectionProperty(String field, ElementReference value) {
		// Same body as setCollectionProperty: the given value replaces the whole list, and null
		// clears it.
		if ("comments".equals(field)) {
			setComments(value == null ? null : new CommentList((ElementList3) value));
			return true;
		} else if ("voices".equals(field)) {
			setVoices(value == null ? null : new VoiceList((ElementList3) value));
			return true;
		} else if ("references".equals(field)) {
			setReferences(value == null ? null : new ReferenceList((ElementList3) value));
			return true;
		} else if ("profiles".equals(field)) {
			setProfiles(value == null ? null : new ProfileList((ElementList3) value));
			return true;
		}

		return super.addCollectionProperty(field, value);
	}


	@Override
	public ElementReference getListProperty(String field) {
		// Like getCollectionProperty, each getter used here creates an empty list on first access.
		if ("comments".equals(field)) {
			return getComments();
		} else if ("voices".equals(field)) {
			return getVoices();
		} else if ("references".equals(field)) {
			return getReferences();
		} else if ("profiles".equals(field)) {
			return getProfiles();
		}

		return super.getListProperty(field);
	}

	@Override
	public void onChange(String field, ElementFactory5 value) {
		// Stores the factory for the named list only. Nothing is rebuilt now; the next getProperty
		// call for that list picks it up.
		if ("comments".equals(field)) {
			this.commentsFactory = value;

		} else if ("voices".equals(field)) {
			this.voicesFactory = value;

		} else if ("references".equals(field)) {
			this.referencesFactory = value;

		} else if ("profiles".equals(field)) {
			this.profilesFactory = value;

		} else {
			super.onChange(field, value);

		}
	}

	@Override
	protected boolean isLocalOnly() {

		// Returns true as soon as any element of profiles, references, voices or comments, checked
		// in that order, is owned by a diagram. Only when none is does it defer to the superclass.
		// Each element is cast to ModelElement35, so a list holding another node type would throw
		// ClassCastException.
		if (profiles != null) {
			Iterator it = profiles.iterator();
			while (it.hasNext()) {
				if (((ModelElement35) it.next()).isOwnedByDiagram()) {
					return true;
				}
			}
		}
		if (references != null) {
			Iterator it = references.iterator();
			while (it.hasNext()) {
				if (((ModelElement35) it.next()).isOwnedByDiagram()) {
					return true;
				}
			}
		}
		if (voices != null) {
			Iterator it = voices.iterator();
			while (it.hasNext()) {
				if (((ModelElement35) it.next()).isOwnedByDiagram()) {
					return true;
				}
			}
		}
		if (comments != null) {
			Iterator it = comments.iterator();
			while (it.hasNext()) {
				if (((ModelElement35) it.next()).isOwnedByDiagram()) {
					return true;
				}
			}
		}


		return super.isLocalOnly();
	}

	@Override
	public boolean setStringPropertyB(String field, String value) {
		// The B variant is the route to the rich documentation field; setStringProperty with the
		// same name sets the plain text.
		if ("documentation".equals(field)) {
			setDocumentation(value);
			return true;
		}

		return super.setStringPropertyB(field, value);
	}

	@Override
	public String getStringPropertyFlag(String field, boolean resolve) {
		// The resolve flag is passed straight to getDocumentationText.
		if ("documentation".equals(field)) {
			return getDocumentationText(resolve);
		}

		return super.getStringPropertyFlag(field, resolve);
	}

	@Override
	public boolean setElementProperty(String field, ModelNode2 value) {
		// Each value is cast to the field's type, so a node of the wrong type throws
		// ClassCastException; null unlinks the field and drops its listener.
		if ("pmStatus".equals(field)) {
			setPmStatus((PmStatus) value);
			return true;
		} else if ("pmDifficulty".equals(field)) {
			setPmDifficulty((PmDifficulty) value);
			return true;
		} else if ("pmPriority".equals(field)) {
			setPmPriority((PmPriority) value);
			return true;
		} else if ("pmVersion".equals(field)) {
			setPmVersion((PmVersion) value);
			return true;
		} else if ("pmIteration".equals(field)) {
			setPmIteration((PmIteration) value);
			return true;
		} else if ("pmPhase".equals(field)) {
			setPmPhase((PmPhase) value);
			return true;
		} else if ("pmDiscipline".equals(field)) {
			setPmDiscipline((PmDiscipline) value);
			return true;
		} else if ("defaultProfile".equals(field)) {
			setDefaultProfile((ProfileElement) value);
			return true;
		}

		return super.setElementProperty(field, value);
	}

	@Override
	public ModelNode2 getElementProperty(String field) {
		if ("pmStatus".equals(field)) {
			return getPmStatus();
		} else if ("pmDifficulty".equals(field)) {
			return getPmDifficulty();
		} else if ("pmPriority".equals(field)) {
			return getPmPriority();
		} else if ("pmVersion".equals(field)) {
			return getPmVersion();
		} else if ("pmIteration".equals(field)) {
			return getPmIteration();
		} else if ("pmPhase".equals(field)) {
			return getPmPhase();
		} else if ("pmDiscipline".equals(field)) {
			return getPmDiscipline();
		} else if ("defaultProfile".equals(field)) {
			return getDefaultProfile();
		}

		return super.getElementProperty(field);
	}

	public void setQualityReason(String qualityReason) {
		// The reference test catches the same object and two nulls, and equals catches equal text.
		// For example, "a" then "a" fires nothing, null then "a" fires, and "a" then null fires
		// because "a".equals(null) is false.
		if (this.qualityReason != qualityReason && (this.qualityReason == null || !this.qualityReason.equals(qualityReason))) {
			String oldQualityReason = this.qualityReason;
			this.qualityReason = qualityReason;
			commitChange();
			fireChange("qualityReason", (Object) oldQualityReason, (Object) qualityReason);
			registerChange();
		}
	}

	public String getQualityReason() {
		return this.qualityReason;
	}

	public void setComments(CommentList comments) {
		setComments(comments, true);
	}

	public CommentList getComments() {
		return getOrCreateComments(true);
	}

	/**
	 * First detaches the old list's elements from the view and releases that list. Then it gives
	 * the view to each new element and attaches the new list to this element under "comments". The
	 * change steps run only when override is true, which is why lazy creation through
	 * getOrCreateComments passes false.
	 */
	public void setComments(CommentList comments, boolean override) {
		CommentList oldValue = this.comments;
		this.comments = comments;

		// Elements only receive the view after it exists, so when the view is still null there is
		// nothing to remove it from.
		if (oldValue != null) {
			if (commentsView != null) {
				ModelNode2 [] oldarray = oldValue.getElements();
				int count = oldarray == null ? 0 : oldarray.length;
				for (int i = 0; i < count; i ++) {
					oldarray[i].removeReferencedBy(commentsView);
				}
			}
			oldValue.release();
		}

		if (comments != null) {
			ModelNode2 [] newarray = comments.getElements();
			int count = newarray == null ? 0 : newarray.length;
				// A view is built only for a non-empty list; an empty list leaves commentsView as
				// it was, possibly null.
				if (count > 0 && commentsView == null) {
					commentsView = getReferenceProperty("comments");
			}
			for (int i = 0; i < count; i ++) {
				newarray[i].addReferencedBy(commentsView);

				// Use a different ChangeTracker?
				ChangeTracker alternateTracker = newarray[i].getDirectRepository();
				// An element that reports its own repository is tracked by it and switched to it.
				// Its model views are captured first and restored in the finally block, so they
				// come back even if track or setRepository throws.
				if (alternateTracker != null) {
					Subscription [] saveViews = null;
					try {
						saveViews = newarray[i].getModelViewArray();
							alternateTracker.track(newarray[i], false);
							newarray[i].setRepository(alternateTracker);
					} finally {
						if (saveViews != null) {
							newarray[i].clearViewsNoCheck();
							for (int j = 0; j < saveViews.length; j ++) {
								newarray[i].addModelView(saveViews[j]);
							}
						}
					}
				}
			}

			// Runs only after every element has been given the view and, where needed, moved to
			// its own repository.
			comments.attach(this, "comments", true);
		} else {
			// With no list the view is dropped, and a later non-empty list gets a fresh one from
			// getReferenceProperty.
			commentsView = null;
		}

		if (override) {
			commitChange();
			fireChange("comments", oldValue, comments);
			registerChange();
		}
	}

	protected CommentList getOrCreateComments(boolean create) {
		// With create true and no list, installs an empty list with override false, so merely
		// reading comments through getComments fires no change event.
		if (create && comments == null) {
			// Create a new list on demand.
			setComments(new CommentList(), false);
		}

		return comments;
	}

	public void setDocumentation(String documentation) {
		// Besides the "documentation" event, fires an "htmlDocumentation" boolean change from
		// false to true.
		if (this.documentation != documentation && (this.documentation == null || !this.documentation.equals(documentation))) {
			String oldDocumentation = this.documentation;
			this.documentation = documentation;
			commitChange();
			fireChange("documentation", (Object) oldDocumentation, (Object) documentation);
			registerChange();
			fireBoolChange("htmlDocumentation", false, true);
		}
	}

	public String getDocumentation() {
		return getDocumentationText(true);
	}

	/**
	 * The rich text wins whenever it is non-null. Otherwise resolve chooses between the HTML form
	 * from TextUtils.toHtml and the raw plain text. With rich text null and plain text "x", true
	 * returns toHtml("x") and false returns "x".
	 */
	public String getDocumentationText(boolean resolve) {
		if (documentation != null) {
			// Prefer the rich documentation when it is set.
			return documentation;
		}

		return resolve ? TextUtils.toHtml(plainDocumentation) : plainDocumentation;
	}

	/**
	 * Uses the same "documentation" event name and the same htmlDocumentation change as
	 * setDocumentation, so both fields notify listeners the same way.
	 */
	public void setPlainDocumentation(String documentation) {
		if (plainDocumentation != documentation && (plainDocumentation == null || !plainDocumentation.equals(documentation))) {
			String oldDocumentation = plainDocumentation;
			plainDocumentation = documentation;
			commitChange();
			fireChange("documentation", (Object) oldDocumentation, (Object) documentation);
			registerChange();
			fireBoolChange("htmlDocumentation", false, true);
		}
	}

	public String getPlainDocumentation() {
		return plainDocumentation;
	}

	public void setVoices(VoiceList voices) {
		setVoices(voices, true);
	}

	public VoiceList getVoices() {
		return getOrCreateVoices(true);
	}

	/**
	 * Same steps as setComments(list, override), using voicesView, the "voices" name and
	 * VoiceList.
	 */
	public void setVoices(VoiceList voices, boolean override) {
		VoiceList oldValue = this.voices;
		this.voices = voices;

		if (oldValue != null) {
			if (voicesView != null) {
				ModelNode2 [] oldarray = oldValue.getElements();
				int count = oldarray == null ? 0 : oldarray.length;
				for (int i = 0; i < count; i ++) {
					oldarray[i].removeReferencedBy(voicesView);
				}
			}
			oldValue.release();
		}

		if (voices != null) {
			ModelNode2 [] newarray = voices.getElements();
			int count = newarray == null ? 0 : newarray.length;
				if (count > 0 && voicesView == null) {
					voicesView = getReferenceProperty("voices");
			}
			for (int i = 0; i < count; i ++) {
				newarray[i].addReferencedBy(voicesView);

				// Use a different ChangeTracker?
				ChangeTracker alternateTracker = newarray[i].getDirectRepository();
				if (alternateTracker != null) {
					Subscription [] saveViews = null;
					try {
						saveViews = newarray[i].getModelViewArray();
							alternateTracker.track(newarray[i], false);
							newarray[i].setRepository(alternateTracker);
					} finally {
						if (saveViews != null) {
							newarray[i].clearViewsNoCheck();
							for (int j = 0; j < saveViews.length; j ++) {
								newarray[i].addModelView(saveViews[j]);
							}
						}
					}
				}
			}

			voices.attach(this, "voices", true);
		} else {
			voicesView = null;
		}

		if (override) {
			commitChange();
			fireChange("voices", oldValue, voices);
			registerChange();
		}
	}

	/**
	 * Same lazy creation as getOrCreateComments, firing nothing.
	 */
	protected VoiceList getOrCreateVoices(boolean create) {
		if (create && voices == null) {
			// Create a new list on demand.
			setVoices(new VoiceList(), false);
		}

		return voices;
	}

	public void setReferences(ReferenceList references) {
		setReferences(references, true);
	}

	public ReferenceList getReferences() {
		return getOrCreateReferences(true);
	}

	/**
	 * Same steps as setComments(list, override), using referencesView, the "references" name and
	 * ReferenceList.
	 */
	public void setReferences(ReferenceList references, boolean override) {
		ReferenceList oldValue = this.references;
		this.references = references;

		if (oldValue != null) {
			if (referencesView != null) {
				ModelNode2 [] oldarray = oldValue.getElements();
				int count = oldarray == null ? 0 : oldarray.length;
				for (int i = 0; i < count; i ++) {
					oldarray[i].removeReferencedBy(referencesView);
				}
			}
			oldValue.release();
		}

		if (references != null) {
			ModelNode2 [] newarray = references.getElements();
			int count = newarray == null ? 0 : newarray.length;
				if (count > 0 && referencesView == null) {
					referencesView = getReferenceProperty("references");
			}
			for (int i = 0; i < count; i ++) {
				newarray[i].addReferencedBy(referencesView);

				// Use a different ChangeTracker?
				ChangeTracker alternateTracker = newarray[i].getDirectRepository();
				if (alternateTracker != null) {
					Subscription [] saveViews = null;
					try {
						saveViews = newarray[i].getModelViewArray();
							alternateTracker.track(newarray[i], false);
							newarray[i].setRepository(alternateTracker);
					} finally {
						if (saveViews != null) {
							newarray[i].clearViewsNoCheck();
							for (int j = 0; j < saveViews.length; j ++) {
								newarray[i].addModelView(saveViews[j]);
							}
						}
					}
				}
			}

			references.attach(this, "references", true);
		} else {
			referencesView = null;
		}

		if (override) {
			commitChange();
			fireChange("references", oldValue, references);
			registerChange();
		}
	}

	/**
	 * Same lazy creation as getOrCreateComments, firing nothing.
	 */
	protected ReferenceList getOrCreateReferences(boolean create) {
		if (create && references == null) {
			// Create a new list on demand.
			setReferences(new ReferenceList(), false);
		}

		return references;
	}

	public void setTransitFrom(String transitFrom) {
		if (this.transitFrom != transitFrom && (this.transitFrom == null || !this.transitFrom.equals(transitFrom))) {
			String oldTransitFrom = this.transitFrom;
			this.transitFrom = transitFrom;
			commitChange();
			fireChange("transitFrom", (Object) oldTransitFrom, (Object) transitFrom);
			registerChange();
		}
	}

	public String getTransitFrom() {
		return transitFrom;
	}

	public void setTransitTo(String transitTo) {
		if (this.transitTo != transitTo && (this.transitTo == null || !this.transitTo.equals(transitTo))) {
			String oldTransitTo = this.transitTo;
			this.transitTo = transitTo;
			commitChange();
			fireChange("transitTo", (Object) oldTransitTo, (Object) transitTo);
			registerChange();
		}
	}

	public String getTransitTo() {
		return transitTo;
	}

	public void setPmStatus(PmStatus pmStatus) {
		// Compares by identity only, so a different object is always a change. After notifying,
		// the listener moves from the old status to the new one.
		if (this.pmStatus != pmStatus) {
			PmStatus oldPmStatus = this.pmStatus;
			this.pmStatus = pmStatus;
			commitChange();
			fireChange("pmStatus", oldPmStatus, pmStatus);
			registerChange();

			// The old link loses the listener it was given before the new link receives it.
			if (oldPmStatus != null) {
				oldPmStatus.removeReferencedBy(this.pmStatusListener);
			}
			if (pmStatus != null) {
				if (this.pmStatusListener == null) {
					this.pmStatusListener = new PmListener(this, "pmStatus");
				}
				pmStatus.addReferencedBy(this.pmStatusListener);
			} else {
				// Dropping the listener means the next non-null status gets a newly built
				// PmListener.
				this.pmStatusListener = null;
			}
		}
	}

	public PmStatus getPmStatus() {
		return pmStatus;
	}

	public void setPmDifficulty(PmDifficulty pmDifficulty) {
		// Same identity check and listener hand-over as setPmStatus, for the difficulty link.
		if (this.pmDifficulty != pmDifficulty) {
			PmDifficulty oldPmDifficulty = this.pmDifficulty;
			this.pmDifficulty = pmDifficulty;
			commitChange();
			fireChange("pmDifficulty", oldPmDifficulty, pmDifficulty);
			registerChange();

			if (oldPmDifficulty != null) {
				oldPmDifficulty.removeReferencedBy(this.pmDifficultyListener);
			}
			if (pmDifficulty != null) {
				if (this.pmDifficultyListener == null) {
					this.pmDifficultyListener = new PmListener(this, "pmDifficulty");
				}
				pmDifficulty.addReferencedBy(this.pmDifficultyListener);
			} else {
				this.pmDifficultyListener = null;
			}
		}
	}

	public PmDifficulty getPmDifficulty() {
		return pmDifficulty;
	}

	public void setPmPriority(PmPriority pmPriority) {
		// Same pattern as setPmStatus, for the priority link.
		if (this.pmPriority != pmPriority) {
			PmPriority oldPmPriority = this.pmPriority;
			this.pmPriority = pmPriority;
			commitChange();
			fireChange("pmPriority", oldPmPriority, pmPriority);
			registerChange();

			if (oldPmPriority != null) {
				oldPmPriority.removeReferencedBy(this.pmPriorityListener);
			}
			if (pmPriority != null) {
				if (this.pmPriorityListener == null) {
					this.pmPriorityListener = new PmListener(this, "pmPriority");
				}
				pmPriority.addReferencedBy(this.pmPriorityListener);
			} else {
				this.pmPriorityListener = null;
			}
		}
	}

	public PmPriority getPmPriority() {
		return pmPriority;
	}

	public void setPmVersion(PmVersion pmVersion) {
		// Same pattern as setPmStatus, for the version link.
		if (this.pmVersion != pmVersion) {
			PmVersion oldPmVersion = this.pmVersion;
			this.pmVersion = pmVersion;
			commitChange();
			fireChange("pmVersion", oldPmVersion, pmVersion);
			registerChange();

			if (oldPmVersion != null) {
				oldPmVersion.removeReferencedBy(this.pmVersionListener);
			}
			if (pmVersion != null) {
				if (this.pmVersionListener == null) {
					this.pmVersionListener = new PmListener(this, "pmVersion");
				}
				pmVersion.addReferencedBy(this.pmVersionListener);
			} else {
				this.pmVersionListener = null;
			}
		}
	}

	public PmVersion getPmVersion() {
		return pmVersion;
	}

	public void setPmIteration(PmIteration pmIteration) {
		// Same pattern as setPmStatus, for the iteration link.
		if (this.pmIteration != pmIteration) {
			PmIteration oldPmIteration = this.pmIteration;
			this.pmIteration = pmIteration;
			commitChange();
			fireChange("pmIteration", oldPmIteration, pmIteration);
			registerChange();

			if (oldPmIteration != null) {
				oldPmIteration.removeReferencedBy(this.pmIterationListener);
			}
			if (pmIteration != null) {
				if (this.pmIterationListener == null) {
					this.pmIterationListener = new PmListener(this, "pmIteration");
				}
				pmIteration.addReferencedBy(this.pmIterationListener);
			} else {
				this.pmIterationListener = null;
			}
		}
	}

	public PmIteration getPmIteration() {
		return pmIteration;
	}

	public void setPmPhase(PmPhase pmPhase) {
		// Same pattern as setPmStatus, for the phase link.
		if (this.pmPhase != pmPhase) {
			PmPhase oldPmPhase = this.pmPhase;
			this.pmPhase = pmPhase;
			commitChange();
			fireChange("pmPhase", oldPmPhase, pmPhase);
			registerChange();

			if (oldPmPhase != null) {
				oldPmPhase.removeReferencedBy(this.pmPhaseListener);
			}
			if (pmPhase != null) {
				if (this.pmPhaseListener == null) {
					this.pmPhaseListener = new PmListener(this, "pmPhase");
				}
				pmPhase.addReferencedBy(this.pmPhaseListener);
			} else {
				this.pmPhaseListener = null;
			}
		}
	}

	public PmPhase getPmPhase() {
		return pmPhase;
	}

	public void setPmDiscipline(PmDiscipline pmDiscipline) {
		// Same pattern as setPmStatus, for the discipline link.
		if (this.pmDiscipline != pmDiscipline) {
			PmDiscipline oldPmDiscipline = this.pmDiscipline;
			this.pmDiscipline = pmDiscipline;
			commitChange();
			fireChange("pmDiscipline", oldPmDiscipline, pmDiscipline);
			registerChange();

			if (oldPmDiscipline != null) {
				oldPmDiscipline.removeReferencedBy(this.pmDisciplineListener);
			}
			if (pmDiscipline != null) {
				if (this.pmDisciplineListener == null) {
					this.pmDisciplineListener = new PmListener(this, "pmDiscipline");
				}
				pmDiscipline.addReferencedBy(this.pmDisciplineListener);
			} else {
				this.pmDisciplineListener = null;
			}
		}
	}

	public PmDiscipline getPmDiscipline() {
		return pmDiscipline;
	}

	public void setPmAuthor(String pmAuthor) {
		// Accepts null, which is what loadChildren passes when the pmAuthor attribute is missing.
		if (this.pmAuthor != pmAuthor && (this.pmAuthor == null || !this.pmAuthor.equals(pmAuthor))) {
			String oldPmAuthor = this.pmAuthor;
			this.pmAuthor = pmAuthor;
			commitChange();
			fireChange("pmAuthor", (Object) oldPmAuthor, (Object) pmAuthor);
			registerChange();
		}
	}

	public String getPmAuthor() {
		return pmAuthor;
	}

	public void setPmCreateDateTime(String pmCreateDateTime) {
		// Accepts null, which is what loadChildren passes when the pmCreateDateTime attribute is
		// missing.
		if (this.pmCreateDateTime != pmCreateDateTime && (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(pmCreateDateTime))) {
			String oldPmCreateDateTime = this.pmCreateDateTime;
			this.pmCreateDateTime = pmCreateDateTime;
			commitChange();
			fireChange("pmCreateDateTime", (Object) oldPmCreateDateTime, (Object) pmCreateDateTime);
			registerChange();
		}
	}

	public String getPmCreateDateTime() {
		return this.pmCreateDateTime;
	}

	public void setPmLastModified(String pmLastModified) {
		if (this.pmLastModified != pmLastModified && (this.pmLastModified == null || !this.pmLastModified.equals(pmLastModified))) {
			String oldPmLastModified = this.pmLastModified;
			this.pmLastModified = pmLastModified;
			commitChange();
			fireChange("pmLastModified", (Object) oldPmLastModified, (Object) pmLastModified);
		}
	}

	public String getPmLastModified() {
		return this.pmLastModified;
	}

	public void setUserId(String userID) {
		// Uses the same null-safe comparison as the other string setters; userID is the name used
		// for the event and the XML key.
		if (this.userId != userID && (this.userId == null || !this.userId.equals(userID))) {
			String oldUserID = this.userId;
			this.userId = userID;
			commitChange();
			fireChange("userID", (Object) oldUserID, (Object) userID);
			registerChange();

			// Runs after the change is committed and registered, so ElementIdManager sees the new
			// id.
			ElementIdManager.getInstance().hasValidName(this);
		}
	}

	public String getUserId() {
		return userId;
	}

	public void setUserIdLastNumericValue(int userIDLastNumericValue) {
		// Plain int comparison; loadChildren writes the loaded counter through this setter, so an
		// equal value fires nothing.
		if (this.userIdLastNumericValue != userIDLastNumericValue) {
			int oldUserIDLastNumericValue = this.userIdLastNumericValue;
			this.userIdLastNumericValue = userIDLastNumericValue;
			commitChange();
			fireChange("userIDLastNumericValue", oldUserIDLastNumericValue, userIDLastNumericValue);
			registerChange();
		}
	}

	public int getUserIdLastNumericValue() {
		return this.userIdLastNumericValue;
	}

	public void setDefaultProfile(ProfileElement defaultProfile) {
		// Same listener pattern as the pm links, with a PmListener named "defaultProfile".
		if (this.defaultProfile != defaultProfile) {
			ProfileElement oldDefaultProfile = this.defaultProfile;
			this.defaultProfile = defaultProfile;
			commitChange();
			fireChange("defaultProfile", oldDefaultProfile, defaultProfile);
			registerChange();

			if (oldDefaultProfile != null) {
				oldDefaultProfile.removeReferencedBy(this.defaultProfileListener);
			}
			if (defaultProfile != null) {
				if (this.defaultProfileListener == null) {
					this.defaultProfileListener = new PmListener(this, "defaultProfile");
				}
				defaultProfile.addReferencedBy(this.defaultProfileListener);
			} else {
				this.defaultProfileListener = null;
			}
		}
	}

	public ProfileElement getDefaultProfile() {
		return this.defaultProfile;
	}

	public void setProfiles(ProfileList profiles) {
		setProfiles(profiles, true);
	}

	public ProfileList getProfiles() {
		return getOrCreateProfiles(true);
	}

	/**
	 * Same steps as setComments(list, override), using profilesView, the "profiles" name and
	 * ProfileList; isLocalOnly checks this list first.
	 */
	public void setProfiles(ProfileList profiles, boolean override) {
		ProfileList oldValue = this.profiles;
		this.profiles = profiles;

		if (oldValue != null) {
			if (profilesView != null) {
				ModelNode2 [] oldarray = oldValue.getElements();
				int count = oldarray == null ? 0 : oldarray.length;
				for (int i = 0; i < count; i ++) {
					oldarray[i].removeReferencedBy(profilesView);
				}
			}
			oldValue.release();
		}

		if (profiles != null) {
			ModelNode2 [] newarray = profiles.getElements();
			int count = newarray == null ? 0 : newarray.length;
				if (count > 0 && profilesView == null) {
					profilesView = getReferenceProperty("profiles");
			}
			for (int i = 0; i < count; i ++) {
				newarray[i].addReferencedBy(profilesView);

				// Use a different ChangeTracker?
				ChangeTracker alternateTracker = newarray[i].getDirectRepository();
				if (alternateTracker != null) {
					Subscription [] saveViews = null;
					try {
						saveViews = newarray[i].getModelViewArray();
							alternateTracker.track(newarray[i], false);
							newarray[i].setRepository(alternateTracker);
					} finally {
						if (saveViews != null) {
							newarray[i].clearViewsNoCheck();
							for (int j = 0; j < saveViews.length; j ++) {
								newarray[i].addModelView(saveViews[j]);
							}
						}
					}
				}
			}

			profiles.attach(this, "profiles", true);
		} else {
			profilesView = null;
		}

		if (override) {
			commitChange();
			fireChange("profiles", oldValue, profiles);
			registerChange();
		}
	}

	/**
	 * Same lazy creation as getOrCreateComments, firing nothing.
	 */
	protected ProfileList getOrCreateProfiles(boolean create) {
		if (create && profiles == null) {
			// Create a new list on demand.
			setProfiles(new ProfileList(), false);
		}

		return profiles;
	}

}
