/*
 * Holds the editable state of a decision node in a model: flags, visibility, quality notes,
 * documentation in HTML and plain form, comment, voice, reference and stereotype lists, tagged
 * values, project-management links, a user id and a decision input. When a typed setter detects a
 * change, it calls commitChange, fireChange and registerChange in that order. The reference-valued
 * setters then move a per-property listener from the old value to the new one. String-keyed
 * methods such as getProperty, setStringProperty and getElementProperty route a property name to
 * those typed accessors and hand unknown names to the superclass. buildSaveStateInner writes only
 * values that differ from their defaults, and loadChildren and loadExtras read them back through
 * the same setters, so loading also fires change events.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Each property can be reached in two ways: through its typed getter and setter, and through the
 * name-keyed dispatch methods. Every dispatch method checks its own names first and then delegates
 * to ModelElement35, so a name handled here hides any handling of the same name in the superclass.
 */
public class DecisionNode2 extends ModelElement35 {
	/**
	 * Property keys. The dispatch and persistence methods compare against string literals equal to
	 * these values rather than using the constants, so renaming a key means changing every
	 * matching literal as well.
	 */
	public static final String mustIsolateKey = "mustIsolate";
	public static final String leafKey = "leaf";
	public static final String visibilityKey = "visibility";
	public static final String stereotypesKey = "stereotypes";
	public static final String taggedValuesKey = "taggedValues";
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
	public static final String decisionInputKey = "decisionInput";
	private boolean mustIsolate = false;
	private boolean leaf = false;
	/**
	 * Never null after any setter call, because setVisibility maps null to UNSPECIFIED.
	 * UNSPECIFIED is also the value that buildSaveStateInner leaves out of the saved element.
	 */
	private Visibility visibility = Visibility.UNSPECIFIED;
	/**
	 * Stays null until a getter, getProperty("stereotypes") or a load creates a list. Once it is
	 * non-null, save writes a stereotypes child even when the list is empty.
	 */
	private StereotypeList stereotypes = null;
	/**
	 * Created lazily, by getReferenceProperty or by setStereotypes once a non-empty list arrives.
	 * It is cleared when the list is set to null, so each old element is detached with the same
	 * listener instance that attached it.
	 */
	private ChangeListener2 stereotypesListener;
	private TaggedValueList taggedValues = null;
	private ChangeListener2 taggedValuesListener;
	/**
	 * -1 marks "no score". It matches the default in the property descriptor, and save skips the
	 * value when it equals -1.
	 */
	private int qualityScore = -1;
	private String qualityReason = null;
	private CommentList comments = null;
	private ChangeListener2 commentsListener;
	/**
	 * Factory passed in by onChange("comments", ...) and handed to the ElementCommand descriptor
	 * from getProperty. It stays null until onChange supplies one.
	 */
	private ElementFactory5 commentsRef;
	/**
	 * HTML form of the documentation. When it is non-null, resolveDocumentation returns it in
	 * preference to plainDocumentation, whatever flag is passed.
	 */
	private String documentation;
	/**
	 * Plain-text documentation. It starts as the empty string, which save omits; null or any
	 * non-empty value is written under documentation_plain.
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
	private String pmAuthor;
	private String pmCreateDateTime;
	private String pmLastModified;
	private String userID;
	/**
	 * Defaults to 0 in the field, in the constructor and in its int descriptor, and save writes it
	 * only when it is non-zero.
	 */
	private int userIDLastNumericValue;
	private ActivityNode decisionInput;
	/**
	 * Built as a PmListener, the same listener class the project-management links use, and created
	 * only when a non-null input is first set.
	 */
	private ChangeListener2 decisionInputListener;

	/**
	 * The author and creation time come from DefaultsProvider when the node is built. loadChildren
	 * reads both back with a null default, so loading a saved element that lacks them replaces
	 * these defaults with null.
	 */
	public DecisionNode2(ElementType elementType) {
		super(elementType);
		this.pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
		this.pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
		this.pmLastModified = null;
		this.userID = null;
		this.userIDLastNumericValue = 0;
		this.decisionInput = null;
		// Tags the element with the meta value "DecisionNode". The value is applied through the
		// inherited setter after every field is initialised.
		this.setMetaValue("DecisionNode");
	}

	/**
	 * This is the change pattern most setters here follow: do nothing if the value is unchanged;
	 * otherwise store it, call commitChange, fire a named change with old and new values, then
	 * call registerChange. Setting false on a false flag therefore fires nothing.
	 */
	public void setMustIsolate(boolean value) {
		if (this.mustIsolate != value) {
			boolean oldValue = this.mustIsolate;
			this.mustIsolate = value;
			this.commitChange();
			this.fireChange("mustIsolate", oldValue, value);
			this.registerChange();
		}
	}

	public boolean isMustIsolate() {
		return this.mustIsolate;
	}

	@Override
	public PropertyDescriptor getProperty(String name) {
		if ("mustIsolate".equals(name)) {
			return new BooleanPropertyDescriptor(this, "mustIsolate",
					"Must Isolate", true, false);
		} else if ("leaf".equals(name)) {
			return new BooleanPropertyDescriptor(this, "leaf", "Leaf", true,
					false);
		} else if ("visibility".equals(name)) {
			// The option labels begin with "Unspecified", which is also the default passed to this
			// descriptor. They are display names: setEnumProperty turns a chosen name back into a
			// Visibility with Visibility.fromName.
			return new EnumDescriptor(this, "visibility", "Visibility", false,
					"Unspecified", new String[] { "Unspecified", "private",
							"protected", "package", "protected internal",
							"internal", "public" }, false);
		} else if ("stereotypes".equals(name)) {
			// Passing getOrCreateStereotypes(true) means the descriptor always wraps a live list.
			// As a result, asking for this descriptor makes the next save write a stereotypes
			// child.
			return new ProxyValueHolder(this, "stereotypes", "Stereotypes",
					false, new String[] { "Stereotype" },
					this.getOrCreateStereotypes(true));
		} else if ("taggedValues".equals(name)) {
			return new TaggedValuesDescriptor(this, "taggedValues",
					"Tagged Values", true,
					new String[] { "TaggedValueContainer" }, false);
		} else if ("qualityScore".equals(name)) {
			return new IntPropertyDescriptor(this, "qualityScore",
					"Quality Score", true, -1);
		} else if ("qualityReason".equals(name)) {
			return new StringProperty(this, "qualityReason", "Quality Reason",
					true, (String) null);
		} else if ("comments".equals(name)) {
			// commentsRef may still be null if onChange has not yet supplied a factory for
			// comments. The voices and references descriptors below have the same dependency on
			// voicesRef and referencesRef.
			return new ElementCommand(this, "comments", "Comments", true,
					new String[] { "Comment" }, this.commentsRef);
		} else if ("documentation".equals(name)) {
			return new DocumentationProperty(this, "documentation",
					"Documentation", true, (String) null);
		} else if ("voices".equals(name)) {
			return new ElementCommand(this, "voices", "Voices", true,
					new String[] { "Voice" }, this.voicesRef);
		} else if ("references".equals(name)) {
			return new ElementCommand(this, "references", "References", true,
					new String[] { "Reference" }, this.referencesRef);
		} else if ("transitFrom".equals(name)) {
			return new StringProperty(this, "transitFrom", "Transit From",
					true, (String) null);
		} else if ("transitTo".equals(name)) {
			return new StringProperty(this, "transitTo", "Transit To", true,
					(String) null);
		} else if ("pmStatus".equals(name)) {
			return new EnumPropertyDescriptor(this, "pmStatus", "Pm Status",
					true, new String[] { "PMStatus" });
		} else if ("pmDifficulty".equals(name)) {
			return new EnumPropertyDescriptor(this, "pmDifficulty",
					"Pm Difficulty", true, new String[] { "PMDifficulty" });
		} else if ("pmPriority".equals(name)) {
			return new EnumPropertyDescriptor(this, "pmPriority",
					"Pm Priority", true, new String[] { "PMPriority" });
		} else if ("pmVersion".equals(name)) {
			return new EnumPropertyDescriptor(this, "pmVersion", "Pm Version",
					true, new String[] { "PMVersion" });
		} else if ("pmIteration".equals(name)) {
			return new EnumPropertyDescriptor(this, "pmIteration",
					"Pm Iteration", true, new String[] { "PMIteration" });
		} else if ("pmPhase".equals(name)) {
			return new EnumPropertyDescriptor(this, "pmPhase", "Pm Phase",
					true, new String[] { "PMPhase" });
		} else if ("pmDiscipline".equals(name)) {
			return new EnumPropertyDescriptor(this, "pmDiscipline",
					"Pm Discipline", true, new String[] { "PMDiscipline" });
		} else if ("pmAuthor".equals(name)) {
			// The default author is fetched from DefaultsProvider at the time of this call, not
			// cached. If the provider's default changes between calls, descriptors made later
			// report the new value.
			return new StringProperty(this, "pmAuthor", "Pm Author", true,
					DefaultsProvider.getInstance().getDefaultAuthor());
		} else if ("pmCreateDateTime".equals(name)) {
			return new StringProperty(this, "pmCreateDateTime",
					"Pm Create Date Time", true,
					DefaultsProvider.getInstance().getCreateDateTime());
		} else if ("pmLastModified".equals(name)) {
			return new StringProperty(this, "pmLastModified", "Pm Last Modified", true, (String) null);
		} else if ("userID".equals(name)) {
			return new StringProperty(this, "userID", "User ID", true, (String) null);
		} else if ("userIDLastNumericValue".equals(name)) {
			return new IntPropertyDescriptor(this, "userIDLastNumericValue", "User IDLast Numeric Value", true, 0);
		} else if ("decisionInput".equals(name)) {
			// decisionInput is described as an element chosen from "Activity" elements, using the
			// same descriptor type as the project-management links.
			return new EnumPropertyDescriptor(this, "decisionInput", "Decision Input", true, new String[] { "Activity" });
		} else {
			return super.getProperty(name);
		}
	}

	@Override
	public ChangeListener2 getReferenceProperty(String name) {
		if ("stereotypes".equals(name)) {
			if (this.stereotypesListener == null) {
				this.stereotypesListener = new StereotypeListener(this,
						"stereotypes");
			}

			return this.stereotypesListener;
		} else if ("comments".equals(name)) {
			if (this.commentsListener == null) {
				this.commentsListener = new CollectionListener(this, "comments");
			}

			return this.commentsListener;
		} else if ("voices".equals(name)) {
			if (this.voicesListener == null) {
				this.voicesListener = new CollectionListener(this, "voices");
			}

			return this.voicesListener;
		} else if ("references".equals(name)) {
			if (this.referencesListener == null) {
				this.referencesListener = new CollectionListener(this,
						"references");
			}

			return this.referencesListener;
		} else {
			return super.getReferenceProperty(name);
		}
	}

	@Override
	protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
		XmlElement element = super.buildSaveStateInner(context);
		if (this.mustIsolate) {
			writeBoolean(element, "mustIsolate", this.mustIsolate);
		}

		if (this.leaf) {
			writeBoolean(element, "leaf", this.leaf);
		}

		// Visibility is stored as the numeric value of its code; loadExtras casts the number back
		// to a char for Visibility.fromCode. -1 is reserved for the null case and is read back as
		// UNSPECIFIED.
		if (this.visibility == null
				|| !this.visibility.equals(Visibility.UNSPECIFIED)) {
			writeInt(element, "visibility",
					this.visibility == null ? -1 : (int) this.visibility.code);
		}

		// A non-null list is written even when it is empty. Calling getStereotypes or getComments
		// before saving therefore adds an empty child to the output.
		if (this.stereotypes != null) {
			writeChild(element, context, "stereotypes", this.stereotypes, false);
		}

		if (this.taggedValues != null) {
			writeChild(element, context, "taggedValues", this.taggedValues, true);
		}

		if (this.qualityScore != -1) {
			writeInt(element, "qualityScore", this.qualityScore);
		}

		if (this.qualityReason != null) {
			writeString(element, "qualityReason", this.qualityReason);
		}

		if (this.comments != null) {
			writeChild(element, context, "comments", this.comments, true);
		}

		if (this.documentation != null) {
			writeString(element, "documentation", this.documentation);
		}

		// Only the empty string is skipped, so a plain documentation that is null or non-empty is
		// written under the separate documentation_plain name.
		if (this.plainDocumentation == null
				|| !this.plainDocumentation.equals("")) {
			writeString(element, "documentation_plain", this.plainDocumentation);
		}

		if (this.voices != null) {
			writeChild(element, context, "voices", this.voices, true);
		}

		if (this.references != null) {
			writeChild(element, context, "references", this.references, true);
		}

		if (this.transitFrom != null) {
			writeString(element, "transitFrom", this.transitFrom);
		}

		if (this.transitTo != null) {
			writeString(element, "transitTo", this.transitTo);
		}

		if (this.pmStatus != null) {
			writeChild(element, context, "pmStatus", this.pmStatus, false);
		}

		if (this.pmDifficulty != null) {
			writeChild(element, context, "pmDifficulty", this.pmDifficulty, false);
		}

		if (this.pmPriority != null) {
			writeChild(element, context, "pmPriority", this.pmPriority, false);
		}

		if (this.pmVersion != null) {
			writeChild(element, context, "pmVersion", this.pmVersion, false);
		}

		if (this.pmIteration != null) {
			writeChild(element, context, "pmIteration", this.pmIteration, false);
		}

		if (this.pmPhase != null) {
			writeChild(element, context, "pmPhase", this.pmPhase, false);
		}

		if (this.pmDiscipline != null) {
			writeChild(element, context, "pmDiscipline", this.pmDiscipline, false);
		}

		// pmAuthor and pmCreateDateTime are always written, with no default check, because
		// loadChildren reads them with a null default rather than the constructor's.
		writeString(element, "pmAuthor", this.pmAuthor);
		writeString(element, "pmCreateDateTime", this.pmCreateDateTime);
		if (this.pmLastModified != null) {
			writeString(element, "pmLastModified", this.pmLastModified);
		}

		if (this.userID != null) {
			writeString(element, "userID", this.userID);
		}

		if (this.userIDLastNumericValue != 0) {
			writeInt(element, "userIDLastNumericValue", this.userIDLastNumericValue);
		}

		if (this.decisionInput != null) {
			writeChild(element, context, "decisionInput", this.decisionInput, false);
		}


		return element;
	}

	@Override
	protected void loadChildren(XmlElement element, ReadContext reader, ReadOptions options) throws IOException, ParseException {
		super.loadChildren(element, reader, options);
		this.setMustIsolate(readBoolean(element, "mustIsolate", this.mustIsolate));
		this.setLeaf(readBoolean(element, "leaf", this.leaf));
		TaggedValueList temp;
		// Tagged values are replaced only when a child is found. A missing child keeps the current
		// list rather than clearing it, unlike the comments, voices and references below, which
		// are set to null when absent.
		temp = (TaggedValueList) this.readChild(element, reader, "taggedValues",
				this.taggedValues, true, options);
		if (temp != null) {
			this.setTaggedValues(temp);
		}

		this.setQualityScore(readInt(element, "qualityScore",
				this.qualityScore));
		this.setQualityReason(readString(element, "qualityReason",
				this.qualityReason));
		int count;
		ModelNode2[] array;
		// A null array means there is no comments child, and the list is cleared. Otherwise
		// setComments installs a fresh empty list, so its per-child listener and tracker loop runs
		// over nothing, and the loaded elements are then added through the field directly.
		array = this.readChildren(element, reader, "comments",
				(ModelNode2[]) null, true, options);
		if (array == null) {
			this.setComments((CommentList) null);
		} else {
			count = array.length;
			this.setComments(new CommentList());

			for (int i = 0; i < count; ++i) {
				this.comments.add(array[i]);
			}
		}

		// The HTML documentation is read before the plain form. Each read fires its own
		// "documentation" and "htmlDocumentation" events if the value changes.
		this.setDocumentation(readString(element, "documentation",
				this.documentation));
		this.setPlainDocumentation(readString(element, "documentation_plain",
				this.plainDocumentation));
		array = this.readChildren(element, reader, "voices",
				(ModelNode2[]) null, true, options);
		if (array == null) {
			this.setVoices((VoiceList) null);
		} else {
			count = array.length;
			this.setVoices(new VoiceList());

			for (int i = 0; i < count; ++i) {
				this.voices.add(array[i]);
			}
		}

		array = this.readChildren(element, reader, "references",
				(ModelNode2[]) null, true, options);
		if (array == null) {
			this.setReferences((ReferenceList) null);
		} else {
			count = array.length;
			this.setReferences(new ReferenceList());

			for (int i = 0; i < count; ++i) {
				this.references.add(array[i]);
			}
		}

		this.setTransitFrom(readString(element, "transitFrom",
				this.transitFrom));
		this.setTransitTo(readString(element, "transitTo", this.transitTo));
		// Unlike the attributes around it, the author and creation time fall back to null, not to
		// the constructor's defaults. For example, an element saved without pmAuthor leaves
		// pmAuthor null after loading.
		this.setPmAuthor(readString(element, "pmAuthor", (String) null));
		this.setPmCreateDateTime(readString(element, "pmCreateDateTime",
				(String) null));
		this.setPmLastModified(readString(element, "pmLastModified",
				this.pmLastModified));
		this.setUserID(readString(element, "userID", this.userID));
		this.setUserIDLastNumericValue(readInt(element, "userIDLastNumericValue", this.userIDLastNumericValue));
	}

	@Override
	protected void loadExtras(XmlElement element, ReadContext reader, ReadOptions options) throws IOException, ParseException {
		super.loadExtras(element, reader, options);
		// -1 stands for an absent attribute, and also for the value save writes for a null
		// visibility. Either way the result is UNSPECIFIED, because setVisibility maps null to it.
		int visibilityValue = readInt(element, "visibility", -1);
		if (visibilityValue == -1) {
			this.setVisibility((Visibility) null);
		} else {
			// readInt yields an int, and the cast to char undoes the (int) cast made on save.
			this.setVisibility(Visibility.fromCode((char) visibilityValue));
		}

		int count;
		ModelNode2[] array;
		// Stereotypes are read with the flag false, where the other collections pass true. The
		// list is rebuilt as a StereotypeListImpl owned by this node, and elements are added after
		// the empty list is installed.
		array = this.readChildren(element, reader, "stereotypes",
				(ModelNode2[]) null, false, options);
		if (array == null) {
			this.setStereotypes((StereotypeList) null);
		} else {
			count = array.length;
			this.setStereotypes(new StereotypeListImpl(this));

			for (int i = 0; i < count; ++i) {
				this.stereotypes.add(array[i]);
			}
		}

		// Each project-management link is replaced only when a child is present. The current link
		// is passed as the fallback, so an absent child leaves the existing link in place.
		PmStatus status;		
		status = (PmStatus) this.readChild(element, reader, "pmStatus",
				this.pmStatus, false, options);
		if (status != null) {
			this.setPmStatus(status);
		}

		PmDifficulty difficulty;		
		difficulty = (PmDifficulty) this.readChild(element, reader, "pmDifficulty",
				this.pmDifficulty, false, options);
		if (difficulty != null) {
			this.setPmDifficulty(difficulty);
		}

		PmPriority priority;		
		priority = (PmPriority) this.readChild(element, reader, "pmPriority",
				this.pmPriority, false, options);
		if (priority != null) {
			this.setPmPriority(priority);
		}

		PmVersion version;		
		version = (PmVersion) this.readChild(element, reader, "pmVersion",
				this.pmVersion, false, options);
		if (version != null) {
			this.setPmVersion(version);
		}

		PmIteration iteration;		
		iteration = (PmIteration) this.readChild(element, reader, "pmIteration",
				this.pmIteration, false, options);
		if (iteration != null) {
			this.setPmIteration(iteration);
		}

		PmPhase phase;		
		phase = (PmPhase) this.readChild(element, reader, "pmPhase",
				this.pmPhase, false, options);
		if (phase != null) {
			this.setPmPhase(phase);
		}

		PmDiscipline discipline;		
		discipline = (PmDiscipline) this.readChild(element, reader, "pmDiscipline",
				this.pmDiscipline, false, options);
		if (discipline != null) {
			this.setPmDiscipline(discipline);
		}

		ActivityNode decisionInputNode;		
		// decisionInput is read like the project-management links: it is set only when a child is
		// found.
		decisionInputNode = (ActivityNode) this.readChild(element, reader, "decisionInput",
				this.decisionInput, false, options);
		if (decisionInputNode != null) {
			this.setDecisionInput(decisionInputNode);
		}
	}

	@Override
	public boolean setBooleanProperty(String name, boolean value) {
		if ("mustIsolate".equals(name)) {
			this.setMustIsolate(value);
			return true;
		} else if ("leaf".equals(name)) {
			this.setLeaf(value);
			return true;
		} else {
			return super.setBooleanProperty(name, value);
		}
	}

	@Override
	public boolean isBooleanFlag(String name) {
		if ("mustIsolate".equals(name)) {
			return this.isMustIsolate();
		} else if ("leaf".equals(name)) {
			return this.isLeaf();
		} else {
			return super.isBooleanFlag(name);
		}
	}

	@Override
	public String getPropertyValue(String name) {
		// Renders each value as a string. visibility goes through String.valueOf, which uses
		// toString rather than getName, while getStringProperty returns getName. "documentation"
		// returns the plain form, not the HTML.
		if ("mustIsolate".equals(name)) {
			return String.valueOf(this.isMustIsolate());
		} else if ("leaf".equals(name)) {
			return String.valueOf(this.isLeaf());
		} else if ("visibility".equals(name)) {
			return this.getVisibility() == null ? null : String
					.valueOf(this.getVisibility());
		} else if ("qualityScore".equals(name)) {
			return String.valueOf(this.getQualityScore());
		} else if ("qualityReason".equals(name)) {
			return this.getQualityReason();
		} else if ("documentation".equals(name)) {
			return this.getPlainDocumentation();
		} else if ("transitFrom".equals(name)) {
			return this.getTransitFrom();
		} else if ("transitTo".equals(name)) {
			return this.getTransitTo();
		} else if ("pmAuthor".equals(name)) {
			return this.getPmAuthor();
		} else if ("pmCreateDateTime".equals(name)) {
			return this.getPmCreateDateTime();
		} else if ("pmLastModified".equals(name)) {
			return this.getPmLastModified();
		} else if ("userID".equals(name)) {
			return this.getUserID();
		} else if ("userIDLastNumericValue".equals(name)) {
			return String.valueOf(this.getUserIDLastNumericValue());
		} else {
			return super.getPropertyValue(name);
		}
	}

	@Override
	public boolean setEnumProperty(String name, String value) {
		if ("visibility".equals(name)) {
			// The value is a display name from the visibility descriptor's option list. If
			// fromName returns null, setVisibility stores UNSPECIFIED instead.
			this.setVisibility(Visibility.fromName(value));
			return true;
		} else {
			return super.setEnumProperty(name, value);
		}
	}

	@Override
	public String getStringProperty(String name) {
		if ("visibility".equals(name)) {
			Visibility temp = this.getVisibility();
			return temp == null ? null : temp.getName();
		} else {
			return super.getStringProperty(name);
		}
	}

	@Override
	public boolean setCollectionProperty(String name, ElementReference value) {
		if ("stereotypes".equals(name)) {
			this.setStereotypes(new StereotypeListImpl(this,
					(ElementList3) value));
			return true;
		} else if ("comments".equals(name)) {
			this.setComments(value == null ? null : new CommentList(
					(ElementList3) value));
			return true;
		} else if ("voices".equals(name)) {
			this.setVoices(value == null ? null : new VoiceList(
					(ElementList3) value));
			return true;
		} else if ("references".equals(name)) {
			this.setReferences(value == null ? null : new ReferenceList(
					(ElementList3) value));
			return true;
		} else {
			return super.setCollectionProperty(name, value);
		}
	}

	@Override
	public ElementReference getListProperty(String name) {
		if ("stereotypes".equals(name)) {
			return this.getStereotypes();
		} else if ("comments".equals(name)) {
			return this.getComments();
		} else if ("voices".equals(name)) {
			return this.getVoices();
		} else if ("references".equals(name)) {
			return this.getReferences();
		} else {
			return super.getListProperty(name);
		}
	}

	@Override
	public boolean setElementProperty(String name, ModelNode2 value) {
		if ("taggedValues".equals(name)) {
			this.setTaggedValues((TaggedValueList) value);
			return true;
		} else if ("pmStatus".equals(name)) {
			this.setPmStatus((PmStatus) value);
			return true;
		} else if ("pmDifficulty".equals(name)) {
			this.setPmDifficulty((PmDifficulty) value);
			return true;
		} else if ("pmPriority".equals(name)) {
			this.setPmPriority((PmPriority) value);
			return true;
		} else if ("pmVersion".equals(name)) {
			this.setPmVersion((PmVersion) value);
			return true;
		} else if ("pmIteration".equals(name)) {
			this.setPmIteration((PmIteration) value);
			return true;
		} else if ("pmPhase".equals(name)) {
			this.setPmPhase((PmPhase) value);
			return true;
		} else if ("pmDiscipline".equals(name)) {
			this.setPmDiscipline((PmDiscipline) value);
			return true;
		} else if ("decisionInput".equals(name)) {
			this.setDecisionInput((ActivityNode) value);
			return true;
		} else {
			return super.setElementProperty(name, value);
		}
	}

	@Override
	public ModelNode2 getElementProperty(String name) {
		if ("taggedValues".equals(name)) {
			return this.getTaggedValues();
		} else if ("pmStatus".equals(name)) {
			return this.getPmStatus();
		} else if ("pmDifficulty".equals(name)) {
			return this.getPmDifficulty();
		} else if ("pmPriority".equals(name)) {
			return this.getPmPriority();
		} else if ("pmVersion".equals(name)) {
			return this.getPmVersion();
		} else if ("pmIteration".equals(name)) {
			return this.getPmIteration();
		} else if ("pmPhase".equals(name)) {
			return this.getPmPhase();
		} else if ("pmDiscipline".equals(name)) {
			return this.getPmDiscipline();
		} else if ("decisionInput".equals(name)) {
			return this.getDecisionInput();
		} else {
			return super.getElementProperty(name);
		}
	}

	@Override
	public boolean addElementProperty(String name, ModelNode2 child) {
		if ("taggedValues".equals(name)) {
			this.setTaggedValues((TaggedValueList) child);
			return true;
		} else {
			return super.addElementProperty(name, child);
		}
	}

	@Override
	public ModelNode2 getElementRef(String name) {
		if ("taggedValues".equals(name)) {
			return this.getTaggedValues();
		} else {
			return super.getElementRef(name);
		}
	}

	@Override
	protected boolean isLocalOnly() {
		Iterator iter;
		if (this.references != null) {
			for (iter = this.references.iterator(); iter.hasNext();) {
				if (((ModelElement35) iter.next()).isOwnedByDiagram()) {
					return true;
				}
			}
		}

		if (this.voices != null) {
			for (iter = this.voices.iterator(); iter.hasNext();) {
				if (((ModelElement35) iter.next()).isOwnedByDiagram()) {
					return true;
				}
			}
		}

		if (this.comments != null) {
			for (iter = this.comments.iterator(); iter.hasNext();) {
				if (((ModelElement35) iter.next()).isOwnedByDiagram()) {
					return true;
				}
			}
		}

		if (this.taggedValues != null && this.taggedValues.isOwnedByDiagram()) {
			return true;
		} else {
			return super.isLocalOnly();
		}
	}

	@Override
	public boolean setIntProperty(String name, int value) {
		if ("qualityScore".equals(name)) {
			this.setQualityScore(value);
			return true;
		} else if ("userIDLastNumericValue".equals(name)) {
			this.setUserIDLastNumericValue(value);
			return true;
		} else {
			return super.setIntProperty(name, value);
		}
	}

	@Override
	public int getIntProperty(String name) {
		if ("qualityScore".equals(name)) {
			return this.getQualityScore();
		} else if ("userIDLastNumericValue".equals(name)) {
			return this.getUserIDLastNumericValue();
		} else {
			return super.getIntProperty(name);
		}
	}

	@Override
	public boolean setStringProperty(String name, String value) {
		if ("qualityReason".equals(name)) {
			this.setQualityReason(value);
			return true;
		} else if ("documentation".equals(name)) {
			this.setPlainDocumentation(value);
			return true;
		} else if ("transitFrom".equals(name)) {
			this.setTransitFrom(value);
			return true;
		} else if ("transitTo".equals(name)) {
			this.setTransitTo(value);
			return true;
		} else if ("pmAuthor".equals(name)) {
			this.setPmAuthor(value);
			return true;
		} else if ("pmCreateDateTime".equals(name)) {
			this.setPmCreateDateTime(value);
			return true;
		} else if ("pmLastModified".equals(name)) {
			this.setPmLastModified(value);
			return true;
		} else if ("userID".equals(name)) {
			this.setUserID(value);
			return true;
		} else {
			return super.setStringProperty(name, value);
		}
	}

	@Override
	public boolean addCollectionProperty(String name, ElementReference value) {
		if ("comments".equals(name)) {
			this.setComments(value == null ? null : new CommentList(
					(ElementList3) value));
			return true;
		} else if ("voices".equals(name)) {
			this.setVoices(value == null ? null : new VoiceList(
					(ElementList3) value));
			return true;
		} else if ("references".equals(name)) {
			this.setReferences(value == null ? null : new ReferenceList(
					(ElementList3) value));
			return true;
		} else {
			return super.addCollectionProperty(name, value);
		}
	}

	@Override
	public ElementReference getCollectionProperty(String name) {
		if ("comments".equals(name)) {
			return this.getComments();
		} else if ("voices".equals(name)) {
			return this.getVoices();
		} else if ("references".equals(name)) {
			return this.getReferences();
		} else {
			return super.getCollectionProperty(name);
		}
	}

	@Override
	public void onChange(String name, ElementFactory5 factory) {
		if ("comments".equals(name)) {
			this.commentsRef = factory;
		} else if ("voices".equals(name)) {
			this.voicesRef = factory;
		} else if ("references".equals(name)) {
			this.referencesRef = factory;
		} else {
			super.onChange(name, factory);
		}
	}

	@Override
	public boolean setStringPropertyB(String name, String html) {
		if ("documentation".equals(name)) {
			this.setDocumentation(html);
			return true;
		} else {
			return super.setStringPropertyB(name, html);
		}
	}

	@Override
	public String getStringPropertyFlag(String name, boolean plainText) {
		// For "documentation", the flag is passed straight to resolveDocumentation: true gives the
		// HTML documentation or the plain text converted to HTML, and false gives the HTML
		// documentation or the raw plain text.
		return "documentation".equals(name) ? this
				.resolveDocumentation(plainText) : super.getStringPropertyFlag(name,
				plainText);
	}

	public void setLeaf(boolean value) {
		if (this.leaf != value) {
			boolean oldValue = this.leaf;
			this.leaf = value;
			this.commitChange();
			this.fireChange("leaf", oldValue, value);
			this.registerChange();
		}
	}

	public boolean isLeaf() {
		return this.leaf;
	}

	/**
	 * Unlike most setters here, there is no equality check: each call fires a change and calls
	 * registerChange, even when the value is unchanged. The event carries visibility names rather
	 * than the objects. oldValue cannot be null, because the field starts as UNSPECIFIED and null
	 * is never stored.
	 */
	public void setVisibility(Visibility value) {
		if (value == null) {
			value = Visibility.UNSPECIFIED;
		}

		Visibility oldValue = this.visibility;
		this.visibility = value;
		this.commitChange();
		this.fireChange("visibility", (Object) oldValue.getName(),
				(Object) value.getName());
		this.registerChange();
	}

	public Visibility getVisibility() {
		return this.visibility;
	}

	public void setStereotypes(StereotypeList value) {
		this.setStereotypes(value, true);
	}

	/**
	 * The getter has a side effect: if no list exists it creates an empty one without firing a
	 * change. After any call, the field is non-null and will be saved.
	 */
	public StereotypeList getStereotypes() {
		return this.getOrCreateStereotypes(true);
	}

	/**
	 * Order matters. The old list's elements are detached from the listener before the list is
	 * released, and only then are the new elements attached. The listener is created only when the
	 * new list has elements; with an empty list it may stay null until getReferenceProperty is
	 * asked. A null value drops the listener. With notify false, no change is committed or fired.
	 */
	public void setStereotypes(StereotypeList value, boolean notify) {
		StereotypeList oldValue = this.stereotypes;
		this.stereotypes = value;
		int i;
		int length;
		ModelNode2[] children;
		if (oldValue != null) {
			if (this.stereotypesListener != null) {
				children = oldValue.getElements();
				length = children == null ? 0 : children.length;

				for (i = 0; i < length; ++i) {
					children[i].removeReferencedBy(this.stereotypesListener);
				}
			}

			oldValue.release();
		}

		if (value != null) {
			children = value.getElements();
			length = children == null ? 0 : children.length;
			if (length > 0 && this.stereotypesListener == null) {
				this.stereotypesListener = this.getReferenceProperty("stereotypes");
			}

			for (i = 0; i < length; ++i) {
				children[i].addReferencedBy(this.stereotypesListener);
			}

			// Stereotype lists are attached with false, while the comment, voice and reference
			// lists pass true.
			value.attach(this, "stereotypes", false);
		} else {
			this.stereotypesListener = null;
		}

		if (notify) {
			this.commitChange();
			this.fireChange("stereotypes", oldValue, value);
			this.registerChange();
		}

	}

	/**
	 * Creation uses notify false, so creating a list lazily is not recorded as a change. The same
	 * holds for getOrCreateComments, getOrCreateVoices and getOrCreateReferences.
	 */
	protected StereotypeList getOrCreateStereotypes(boolean create) {
		if (create && this.stereotypes == null) {
			this
					.setStereotypes(new StereotypeListImpl(this), false);
		}

		return this.stereotypes;
	}

	public void setTaggedValues(TaggedValueList value) {
		// This is an identity check, not equals. The change is fired before the listener moves
		// from the old list to the new one. The listener is created here rather than in
		// getReferenceProperty.
		if (this.taggedValues != value) {
			TaggedValueList oldValue = this.taggedValues;
			this.taggedValues = value;
			this.commitChange();
			this.fireChange("taggedValues", oldValue, value);
			this.registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(this.taggedValuesListener);
			}

			ChangeTracker tracker;
			if (value != null) {
				if (this.taggedValuesListener == null) {
					this.taggedValuesListener = new TaggedValueListener(this,
							"taggedValues");
				}

				value.addReferencedBy(this.taggedValuesListener);
				// If the new list already has a change tracker, the tracker is told to track the
				// list and is set on it again. This is the same call pair the collection setters
				// use, but without saving and restoring views.
				tracker = value.getChangeTracker();
				if (tracker != null) {
					tracker.track(value, false);
					value.setChangeTracker(tracker);
				}
			} else {
				this.taggedValuesListener = null;
			}

		}
	}

	public TaggedValueList getTaggedValues() {
		return this.taggedValues;
	}

	public void setQualityScore(int value) {
		if (this.qualityScore != value) {
			int oldValue = this.qualityScore;
			this.qualityScore = value;
			this.commitChange();
			this.fireChange("qualityScore", oldValue, value);
			this.registerChange();
		}
	}

	public int getQualityScore() {
		return this.qualityScore;
	}

	public void setQualityReason(String value) {
		// This null-aware comparison follows the same rule in every String setter here. For
		// example: old null and new null → identical, skip; old "a" and new "a" as different
		// objects → equals, skip; old "a" and new null → changed, fire.
		if (this.qualityReason != value
				&& (this.qualityReason == null || !this.qualityReason
						.equals(value))) {
			String oldValue = this.qualityReason;
			this.qualityReason = value;
			this.commitChange();
			this.fireChange("qualityReason", (Object) oldValue, (Object) value);
			this.registerChange();
		}
	}

	public String getQualityReason() {
		return this.qualityReason;
	}

	public void setComments(CommentList value) {
		this.setComments(value, true);
	}

	public CommentList getComments() {
		return this.getOrCreateComments(true);
	}

	/**
	 * Follows the same sequence as setStereotypes. In addition, each new element that has a change
	 * tracker is re-tracked, and the list is attached with true.
	 */
	public void setComments(CommentList value, boolean notify) {
		CommentList oldValue = this.comments;
		this.comments = value;
		int i;
		int length;
		ModelNode2[] children;
		if (oldValue != null) {
			if (this.commentsListener != null) {
				children = oldValue.getElements();
				length = children == null ? 0 : children.length;

				for (i = 0; i < length; ++i) {
					children[i].removeReferencedBy(this.commentsListener);
				}
			}

			oldValue.release();
		}

		if (value != null) {
			children = value.getElements();
			length = children == null ? 0 : children.length;
			if (length > 0 && this.commentsListener == null) {
				this.commentsListener = this.getReferenceProperty("comments");
			}

			for (i = 0; i < length; ++i) {
				children[i].addReferencedBy(this.commentsListener);
				ChangeTracker tracker = children[i].getChangeTracker();
				if (tracker != null) {
					// Re-attach the tracker, then restore the child's previous subscriptions.
					Subscription[] subscriptions = null;

					// The finally block runs even if track or setChangeTracker throws. Clearing
					// the views first and then re-adding the captured array leaves the element
					// with exactly the subscriptions it had before. If getModelViewArray itself
					// throws, subscriptions is still null and nothing is restored.
					try {
						subscriptions = children[i].getModelViewArray();
						tracker.track(children[i], false);
						children[i].setChangeTracker(tracker);
					} finally {
						if (subscriptions != null) {
							children[i].clearViewsNoCheck();

							for (int j = 0; j < subscriptions.length; ++j) {
								children[i].addModelView(subscriptions[j]);
							}
						}

					}
				}
			}

			value.attach(this, "comments", true);
		} else {
			this.commentsListener = null;
		}

		if (notify) {
			this.commitChange();
			this.fireChange("comments", oldValue, value);
			this.registerChange();
		}

	}

	protected CommentList getOrCreateComments(boolean create) {
		if (create && this.comments == null) {
			this.setComments(new CommentList(), false);
		}

		return this.comments;
	}

	/**
	 * Fires "documentation" and then a separate "htmlDocumentation" event, with false → true as
	 * fixed values, after registerChange. setPlainDocumentation fires the same two names, so a
	 * listener on "documentation" sees changes to either form.
	 */
	public void setDocumentation(String value) {
		if (this.documentation != value
				&& (this.documentation == null || !this.documentation
						.equals(value))) {
			String oldValue = this.documentation;
			this.documentation = value;
			this.commitChange();
			this.fireChange("documentation", (Object) oldValue, (Object) value);
			this.registerChange();
			this.fireChange("htmlDocumentation", false, true);
		}
	}

	public String getDocumentation() {
		// Passes true, so callers get the HTML documentation or the plain text converted to HTML,
		// never the raw plain text.
		return this.resolveDocumentation(true);
	}

	/**
	 * The HTML documentation always wins when it is set. Only when it is null does the flag
	 * matter: true runs plainDocumentation through TextUtils.toHtml, and false returns it
	 * unchanged.
	 */
	public String resolveDocumentation(boolean plainText) {
		if (this.documentation != null) {
			return this.documentation;
		} else {
			return plainText ? TextUtils.toHtml(this.plainDocumentation)
					: this.plainDocumentation;
		}
	}

	public void setPlainDocumentation(String value) {
		if (this.plainDocumentation != value
				&& (this.plainDocumentation == null || !this.plainDocumentation
						.equals(value))) {
			String oldValue = this.plainDocumentation;
			this.plainDocumentation = value;
			this.commitChange();
			this.fireChange("documentation", (Object) oldValue, (Object) value);
			this.registerChange();
			this.fireChange("htmlDocumentation", false, true);
		}
	}

	public String getPlainDocumentation() {
		return this.plainDocumentation;
	}

	public void setVoices(VoiceList value) {
		this.setVoices(value, true);
	}

	public VoiceList getVoices() {
		return this.getOrCreateVoices(true);
	}

	/**
	 * Identical in structure to setComments, including the tracker and view handling, but uses the
	 * voices listener and attaches the list under "voices".
	 */
	public void setVoices(VoiceList value, boolean notify) {
		VoiceList oldValue = this.voices;
		this.voices = value;
		int i;
		int length;
		ModelNode2[] children;
		if (oldValue != null) {
			if (this.voicesListener != null) {
				children = oldValue.getElements();
				length = children == null ? 0 : children.length;

				for (i = 0; i < length; ++i) {
					children[i].removeReferencedBy(this.voicesListener);
				}
			}

			oldValue.release();
		}

		if (value != null) {
			children = value.getElements();
			length = children == null ? 0 : children.length;
			if (length > 0 && this.voicesListener == null) {
				this.voicesListener = this.getReferenceProperty("voices");
			}

			for (i = 0; i < length; ++i) {
				children[i].addReferencedBy(this.voicesListener);
				ChangeTracker tracker = children[i].getChangeTracker();
				if (tracker != null) {
					// Re-attach the tracker, then restore the child's previous subscriptions.
					Subscription[] subscriptions = null;

					try {
						subscriptions = children[i].getModelViewArray();
						tracker.track(children[i], false);
						children[i].setChangeTracker(tracker);
					} finally {
						if (subscriptions != null) {
							children[i].clearViewsNoCheck();

							for (int j = 0; j < subscriptions.length; ++j) {
								children[i].addModelView(subscriptions[j]);
							}
						}

					}
				}
			}

			value.attach(this, "voices", true);
		} else {
			this.voicesListener = null;
		}

		if (notify) {
			this.commitChange();
			this.fireChange("voices", oldValue, value);
			this.registerChange();
		}

	}

	protected VoiceList getOrCreateVoices(boolean create) {
		if (create && this.voices == null) {
			this.setVoices(new VoiceList(), false);
		}

		return this.voices;
	}

	public void setReferences(ReferenceList value) {
		this.setReferences(value, true);
	}

	public ReferenceList getReferences() {
		return this.getOrCreateReferences(true);
	}

	/**
	 * Identical in structure to setComments, but uses the references listener and attaches the
	 * list under "references". isLocalOnly reads this list first.
	 */
	public void setReferences(ReferenceList value, boolean notify) {
		ReferenceList oldValue = this.references;
		this.references = value;
		int i;
		int length;
		ModelNode2[] children;
		if (oldValue != null) {
			if (this.referencesListener != null) {
				children = oldValue.getElements();
				length = children == null ? 0 : children.length;

				for (i = 0; i < length; ++i) {
					children[i].removeReferencedBy(this.referencesListener);
				}
			}

			oldValue.release();
		}

		if (value != null) {
			children = value.getElements();
			length = children == null ? 0 : children.length;
			if (length > 0 && this.referencesListener == null) {
				this.referencesListener = this.getReferenceProperty("references");
			}

			for (i = 0; i < length; ++i) {
				children[i].addReferencedBy(this.referencesListener);
				ChangeTracker tracker = children[i].getChangeTracker();
				if (tracker != null) {
					// Re-attach the tracker, then restore the child's previous subscriptions.
					Subscription[] subscriptions = null;

					try {
						subscriptions = children[i].getModelViewArray();
						tracker.track(children[i], false);
						children[i].setChangeTracker(tracker);
					} finally {
						if (subscriptions != null) {
							children[i].clearViewsNoCheck();

							for (int j = 0; j < subscriptions.length; ++j) {
								children[i].addModelView(subscriptions[j]);
							}
						}

					}
				}
			}

			value.attach(this, "references", true);
		} else {
			this.referencesListener = null;
		}

		if (notify) {
			this.commitChange();
			this.fireChange("references", oldValue, value);
			this.registerChange();
		}

	}

	protected ReferenceList getOrCreateReferences(boolean create) {
		if (create && this.references == null) {
			this.setReferences(new ReferenceList(), false);
		}

		return this.references;
	}

	public void setTransitFrom(String value) {
		if (this.transitFrom != value
				&& (this.transitFrom == null || !this.transitFrom
						.equals(value))) {
			String oldValue = this.transitFrom;
			this.transitFrom = value;
			this.commitChange();
			this.fireChange("transitFrom", (Object) oldValue, (Object) value);
			this.registerChange();
		}
	}

	public String getTransitFrom() {
		return this.transitFrom;
	}

	public void setTransitTo(String value) {
		if (this.transitTo != value
				&& (this.transitTo == null || !this.transitTo.equals(value))) {
			String oldValue = this.transitTo;
			this.transitTo = value;
			this.commitChange();
			this.fireChange("transitTo", (Object) oldValue, (Object) value);
			this.registerChange();
		}
	}

	public String getTransitTo() {
		return this.transitTo;
	}

	/**
	 * Identity check. After the change events, the PmListener is removed from the old link and
	 * added to the new one, reusing one listener instance and creating it only when needed.
	 * Setting null drops the listener, so a later non-null value gets a fresh one. The other
	 * project-management setters follow the same steps.
	 */
	public void setPmStatus(PmStatus value) {
		if (this.pmStatus != value) {
			PmStatus oldValue = this.pmStatus;
			this.pmStatus = value;
			this.commitChange();
			this.fireChange("pmStatus", oldValue, value);
			this.registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(this.pmStatusListener);
			}

			if (value != null) {
				if (this.pmStatusListener == null) {
					this.pmStatusListener = new PmListener(this, "pmStatus");
				}

				value.addReferencedBy(this.pmStatusListener);
			} else {
				this.pmStatusListener = null;
			}

		}
	}

	public PmStatus getPmStatus() {
		return this.pmStatus;
	}

	public void setPmDifficulty(PmDifficulty value) {
		if (this.pmDifficulty != value) {
			PmDifficulty oldValue = this.pmDifficulty;
			this.pmDifficulty = value;
			this.commitChange();
			this.fireChange("pmDifficulty", oldValue, value);
			this.registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(this.pmDifficultyListener);
			}

			if (value != null) {
				if (this.pmDifficultyListener == null) {
					this.pmDifficultyListener = new PmListener(this,
							"pmDifficulty");
				}

				value.addReferencedBy(this.pmDifficultyListener);
			} else {
				this.pmDifficultyListener = null;
			}

		}
	}

	public PmDifficulty getPmDifficulty() {
		return this.pmDifficulty;
	}

	public void setPmPriority(PmPriority value) {
		if (this.pmPriority != value) {
			PmPriority oldValue = this.pmPriority;
			this.pmPriority = value;
			this.commitChange();
			this.fireChange("pmPriority", oldValue, value);
			this.registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(this.pmPriorityListener);
			}

			if (value != null) {
				if (this.pmPriorityListener == null) {
					this.pmPriorityListener = new PmListener(this, "pmPriority");
				}

				value.addReferencedBy(this.pmPriorityListener);
			} else {
				this.pmPriorityListener = null;
			}

		}
	}

	public PmPriority getPmPriority() {
		return this.pmPriority;
	}

	public void setPmVersion(PmVersion value) {
		if (this.pmVersion != value) {
			PmVersion oldValue = this.pmVersion;
			this.pmVersion = value;
			this.commitChange();
			this.fireChange("pmVersion", oldValue, value);
			this.registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(this.pmVersionListener);
			}

			if (value != null) {
				if (this.pmVersionListener == null) {
					this.pmVersionListener = new PmListener(this, "pmVersion");
				}

				value.addReferencedBy(this.pmVersionListener);
			} else {
				this.pmVersionListener = null;
			}

		}
	}

	public PmVersion getPmVersion() {
		return this.pmVersion;
	}

	public void setPmIteration(PmIteration value) {
		if (this.pmIteration != value) {
			PmIteration oldValue = this.pmIteration;
			this.pmIteration = value;
			this.commitChange();
			this.fireChange("pmIteration", oldValue, value);
			this.registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(this.pmIterationListener);
			}

			if (value != null) {
				if (this.pmIterationListener == null) {
					this.pmIterationListener = new PmListener(this,
							"pmIteration");
				}

				value.addReferencedBy(this.pmIterationListener);
			} else {
				this.pmIterationListener = null;
			}

		}
	}

	public PmIteration getPmIteration() {
		return this.pmIteration;
	}

	public void setPmPhase(PmPhase value) {
		if (this.pmPhase != value) {
			PmPhase oldValue = this.pmPhase;
			this.pmPhase = value;
			this.commitChange();
			this.fireChange("pmPhase", oldValue, value);
			this.registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(this.pmPhaseListener);
			}

			if (value != null) {
				if (this.pmPhaseListener == null) {
					this.pmPhaseListener = new PmListener(this, "pmPhase");
				}

				value.addReferencedBy(this.pmPhaseListener);
			} else {
				this.pmPhaseListener = null;
			}

		}
	}

	public PmPhase getPmPhase() {
		return this.pmPhase;
	}

	public void setPmDiscipline(PmDiscipline value) {
		if (this.pmDiscipline != value) {
			PmDiscipline oldValue = this.pmDiscipline;
			this.pmDiscipline = value;
			this.commitChange();
			this.fireChange("pmDiscipline", oldValue, value);
			this.registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(this.pmDisciplineListener);
			}

			if (value != null) {
				if (this.pmDisciplineListener == null) {
					this.pmDisciplineListener = new PmListener(this,
							"pmDiscipline");
				}

				value.addReferencedBy(this.pmDisciplineListener);
			} else {
				this.pmDisciplineListener = null;
			}

		}
	}

	public PmDiscipline getPmDiscipline() {
		return this.pmDiscipline;
	}

	public void setPmAuthor(String value) {
		if (this.pmAuthor != value
				&& (this.pmAuthor == null || !this.pmAuthor.equals(value))) {
			String oldValue = this.pmAuthor;
			this.pmAuthor = value;
			this.commitChange();
			this.fireChange("pmAuthor", (Object) oldValue, (Object) value);
			this.registerChange();
		}
	}

	public String getPmAuthor() {
		return this.pmAuthor;
	}

	public void setPmCreateDateTime(String value) {
		if (this.pmCreateDateTime != value
				&& (this.pmCreateDateTime == null || !this.pmCreateDateTime
						.equals(value))) {
			String oldValue = this.pmCreateDateTime;
			this.pmCreateDateTime = value;
			this.commitChange();
			this.fireChange("pmCreateDateTime", (Object) oldValue, (Object) value);
			this.registerChange();
		}
	}

	public String getPmCreateDateTime() {
		return this.pmCreateDateTime;
	}

	/**
	 * Unlike the other String setters, this one fires the change but does not call registerChange
	 * afterwards.
	 */
	public void setPmLastModified(String value) {
		if (this.pmLastModified != value
				&& (this.pmLastModified == null || !this.pmLastModified
						.equals(value))) {
			String oldValue = this.pmLastModified;
			this.pmLastModified = value;
			this.commitChange();
			this.fireChange("pmLastModified", (Object) oldValue, (Object) value);
		}
	}

	public String getPmLastModified() {
		return this.pmLastModified;
	}

	public void setUserID(String value) {
		if (this.userID != value
				&& (this.userID == null || !this.userID.equals(value))) {
			String oldValue = this.userID;
			this.userID = value;
			this.commitChange();
			this.fireChange("userID", (Object) oldValue, (Object) value);
			registerChange();
			// Runs only after an actual change, and after the event and registerChange, so the
			// element id manager refreshes this node only once its new userID is stored.
			ElementIdManager.getInstance().refreshElement(this);
		}
	}

	public String getUserID() {
		return this.userID;
	}

	public void setUserIDLastNumericValue(int value) {
		if (this.userIDLastNumericValue != value) {
			int oldValue = this.userIDLastNumericValue;
			this.userIDLastNumericValue = value;
			this.commitChange();
			this.fireChange("userIDLastNumericValue", oldValue, value);
			this.registerChange();
		}
	}

	public int getUserIDLastNumericValue() {
		return this.userIDLastNumericValue;
	}

	/**
	 * Follows the same listener steps as the project-management setters, with a PmListener under
	 * "decisionInput". The input is compared by identity, so passing the same ActivityNode again
	 * does nothing.
	 */
	public void setDecisionInput(ActivityNode value) {
		if (this.decisionInput != value) {
			ActivityNode oldValue = this.decisionInput;
			this.decisionInput = value;
			this.commitChange();
			this.fireChange("decisionInput", oldValue, value);
			this.registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(this.decisionInputListener);
			}

			if (value != null) {
				if (this.decisionInputListener == null) {
					this.decisionInputListener = new PmListener(this,
							"decisionInput");
				}

				value.addReferencedBy(this.decisionInputListener);
			} else {
				this.decisionInputListener = null;
			}

		}
	}

	public ActivityNode getDecisionInput() {
		return this.decisionInput;
	}
}
