/*
 * Adds stereotypes, tagged values, comments, voices, references, documentation, quality, transit,
 * project-management and user id attributes to ModelElement35. Each attribute is reachable through
 * a typed getter and setter and also through the base class's string-keyed accessors. A setter
 * that sees a real change calls commitChange and then fireChange with the old and new values. List
 * and node setters also move one of this element's listeners (its adapters) from the old value's
 * referenced-by set to the new value's. The list getters create empty lists on demand without
 * firing anything. buildSaveStateInner writes mostly non-default values to XML. Loading is split
 * between loadChildren and loadExtras, which pass every value back through the same setters, so
 * events and listener wiring also happen on load.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Each key-dispatch method below compares the key against literal strings, handles the keys it
 * owns, and hands any other key to ModelElement35.
 */
public class ModelElement42 extends ModelElement35 {
	/**
	 * Property keys for the attributes added here. The dispatch methods and the XML reads and
	 * writes use identical literals rather than these constants, so a constant and its literals
	 * must be changed together.
	 */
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
	/**
	 * The persisted and dispatched key spells "userID" with a capital ID, while the Java accessors
	 * say UserId; the string, not the method name, is what matters for lookup and for XML.
	 */
	public static final String userIdKey = "userID";
	public static final String userIdLastNumericValueKey = "userIDLastNumericValue";
	/**
	 * Null until getStereotypes or a setter supplies a list. Lazy creation goes through
	 * assignStereotypes with notify false, so it fires no event.
	 */
	private StereotypeList stereotypes = null;
	/**
	 * Listener added to every node of the current stereotype list. It is fetched through
	 * getReferenceProperty on first need and reset to null when the list is set to null.
	 */
	private ChangeListener2 stereotypesAdapter;
	private TaggedValueList taggedValues = null;
	private ChangeListener2 taggedValuesAdapter;
	/**
	 * -1 means unset. It matches the descriptor default in getProperty, and buildSaveStateInner
	 * omits the attribute while the score equals it.
	 */
	private int qualityScore = -1;
	private String qualityReason = null;
	private CommentList comments = null;
	private ChangeListener2 commentsAdapter;
	/**
	 * Factory supplied by onChange and handed to the Comments descriptor in getProperty. It stays
	 * null until onChange is called for "comments". The voices and references factories below work
	 * the same way.
	 */
	private ElementFactory5 commentsSet;
	/**
	 * HTML form of the documentation, null by default. While it is null, resolveDocumentation
	 * serves the plain form instead.
	 */
	private String documentation;
	/**
	 * Plain-text form, starting as the empty string. buildSaveStateInner skips it only while it
	 * still equals that starting value.
	 */
	private String plainDocumentation = "";
	private VoiceList voices = null;
	private ChangeListener2 voicesAdapter;
	private ElementFactory5 voicesSet;
	private ReferenceList references = null;
	private ChangeListener2 referencesAdapter;
	private ElementFactory5 referencesSet;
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
	 * Author and creation time are taken from DefaultsProvider as each instance is constructed, so
	 * a new element has them before any load. getProperty uses the same two sources as the
	 * descriptor defaults.
	 */
	private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
	private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
	private String pmLastModified = null;
	private String userId = null;
	/**
	 * 0 means unset, both for the descriptor default and for the save check.
	 */
	private int userIdLastNumericValue = 0;

	public ModelElement42(ElementType elementType) {
		super(elementType);
	}

	/**
	 * Replaces the list and notifies listeners. Passing null drops the list together with its
	 * listener.
	 */
	public void setStereotypes(StereotypeList newStereotypes) {
		assignStereotypes(newStereotypes, true);
	}

	/**
	 * Never returns null, because a missing list is first created empty and assigned without
	 * notification.
	 */
	public StereotypeList getStereotypes() {
		return getStereotypesOrCreate(true);
	}

	/**
	 * The field is swapped before the old list is unwound. The listener is removed from each old
	 * node only if one exists, and then the old list is released. For a non-empty new list, the
	 * listener is fetched or created and added to each node. The list is then attached under
	 * "stereotypes" with false, where comments, voices and references pass true. With notify
	 * false, as from getStereotypesOrCreate, there is no commit and no event.
	 */
	public void assignStereotypes(StereotypeList newStereotypes, boolean notify) {
		StereotypeList stereotypeList = this.stereotypes;
		this.stereotypes = newStereotypes;
		ModelNode2 node;
		if (stereotypeList != null) {
			if (this.stereotypesAdapter != null) {
				ModelNode2[] nodes = stereotypeList.getElements();
				// A null element array counts as zero nodes.
				int count = nodes == null ? 0 : nodes.length;

				for(int index = 0; index < count; ++index) {
					node = nodes[index];
					node.removeReferencedBy(this.stereotypesAdapter);
				}
			}

			stereotypeList.release();
		}

		if (newStereotypes != null) {
			ModelNode2[] nodes = newStereotypes.getElements();
			int count = nodes == null ? 0 : nodes.length;
			// An empty list does not force listener creation, and the loop below then runs zero
			// times.
			if (count > 0 && this.stereotypesAdapter == null) {
				this.stereotypesAdapter = this.getReferenceProperty("stereotypes");
			}

			for(int index = 0; index < count; ++index) {
				ModelNode2 addedNode = nodes[index];
				addedNode.addReferencedBy(this.stereotypesAdapter);
			}

			newStereotypes.attach(this, "stereotypes", false);
		} else {
			// Clearing the list also drops the listener, so the next non-empty list gets a fresh
			// one from getReferenceProperty.
			this.stereotypesAdapter = null;
		}

		// commitChange runs before fireChange, and registerChange follows the event; the other
		// setters keep this same order.
		if (notify) {
			this.commitChange();
			this.fireChange("stereotypes", stereotypeList, newStereotypes);
			this.registerChange();
		}

	}

	/**
	 * With create false this is a plain read that may return null; with true it creates and
	 * assigns a silent empty list first.
	 */
	protected StereotypeList getStereotypesOrCreate(boolean create) {
		if (create && this.stereotypes == null) {
			this.assignStereotypes(new StereotypeListImpl(this), false);
		}

		return this.stereotypes;
	}

	@Override
	public PropertyDescriptor getProperty(String key) {
		if ("stereotypes".equals(key)) {
			return new ProxyValueHolder(this, "stereotypes", "Stereotypes", false, new String[]{"Stereotype"}, this.getStereotypesOrCreate(true));
		} else if ("taggedValues".equals(key)) {
			return new TaggedValuesDescriptor(this, "taggedValues", "Tagged Values", true, new String[]{"TaggedValueContainer"}, false);
		} else if ("qualityScore".equals(key)) {
			return new IntPropertyDescriptor(this, "qualityScore", "Quality Score", true, -1);
		} else if ("qualityReason".equals(key)) {
			return new StringProperty(this, "qualityReason", "Quality Reason", true, (String)null);
		} else if ("comments".equals(key)) {
			return new ElementCommand(this, "comments", "Comments", true, new String[]{"Comment"}, this.commentsSet);
		} else if ("documentation".equals(key)) {
			return new DocumentationProperty(this, "documentation", "Documentation", true, (String)null);
		} else if ("voices".equals(key)) {
			return new ElementCommand(this, "voices", "Voices", true, new String[]{"Voice"}, this.voicesSet);
		} else if ("references".equals(key)) {
			return new ElementCommand(this, "references", "References", true, new String[]{"Reference"}, this.referencesSet);
		} else if ("transitFrom".equals(key)) {
			return new StringProperty(this, "transitFrom", "Transit From", true, (String)null);
		} else if ("transitTo".equals(key)) {
			return new StringProperty(this, "transitTo", "Transit To", true, (String)null);
		} else if ("pmStatus".equals(key)) {
			return new EnumPropertyDescriptor(this, "pmStatus", "Pm Status", true, new String[]{"PMStatus"});
		} else if ("pmDifficulty".equals(key)) {
			return new EnumPropertyDescriptor(this, "pmDifficulty", "Pm Difficulty", true, new String[]{"PMDifficulty"});
		} else if ("pmPriority".equals(key)) {
			return new EnumPropertyDescriptor(this, "pmPriority", "Pm Priority", true, new String[]{"PMPriority"});
		} else if ("pmVersion".equals(key)) {
			return new EnumPropertyDescriptor(this, "pmVersion", "Pm Version", true, new String[]{"PMVersion"});
		} else if ("pmIteration".equals(key)) {
			return new EnumPropertyDescriptor(this, "pmIteration", "Pm Iteration", true, new String[]{"PMIteration"});
		} else if ("pmPhase".equals(key)) {
			return new EnumPropertyDescriptor(this, "pmPhase", "Pm Phase", true, new String[]{"PMPhase"});
		} else if ("pmDiscipline".equals(key)) {
			return new EnumPropertyDescriptor(this, "pmDiscipline", "Pm Discipline", true, new String[]{"PMDiscipline"});
		} else if ("pmAuthor".equals(key)) {
			return new StringProperty(this, "pmAuthor", "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
		} else if ("pmCreateDateTime".equals(key)) {
			return new StringProperty(this, "pmCreateDateTime", "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
		} else if ("pmLastModified".equals(key)) {
			return new StringProperty(this, "pmLastModified", "Pm Last Modified", true, (String)null);
		} else if ("userID".equals(key)) {
			return new StringProperty(this, "userID", "User ID", true, (String)null);
		} else {
			// The last owned key is tested inline, and any key not matched above goes to the base
			// class.
			return "userIDLastNumericValue".equals(key) ? new IntPropertyDescriptor(this, "userIDLastNumericValue", "User IDLast Numeric Value", true, 0) : super.getProperty(key);
		}
	}

	@Override
	public ChangeListener2 getReferenceProperty(String key) {
		if ("stereotypes".equals(key)) {
			if (this.stereotypesAdapter == null) {
				this.stereotypesAdapter = new StereotypeListener(this, "stereotypes");
			}

			return this.stereotypesAdapter;
		} else if ("comments".equals(key)) {
			if (this.commentsAdapter == null) {
				this.commentsAdapter = new CollectionListener(this, "comments");
			}

			return this.commentsAdapter;
		} else if ("voices".equals(key)) {
			if (this.voicesAdapter == null) {
				this.voicesAdapter = new CollectionListener(this, "voices");
			}

			return this.voicesAdapter;
		} else if ("references".equals(key)) {
			if (this.referencesAdapter == null) {
				this.referencesAdapter = new CollectionListener(this, "references");
			}

			return this.referencesAdapter;
		} else {
			return super.getReferenceProperty(key);
		}
	}

	@Override
	protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
		XmlElement element = super.buildSaveStateInner(context);
		// A list made by a creating getter is non-null even when empty, so an earlier call to
		// getStereotypes, getCollectionProperty or getProperty("stereotypes") makes this branch
		// run.
		if (this.stereotypes != null) {
			this.writeChild(element, context, "stereotypes", this.stereotypes, false);
		}

		if (this.taggedValues != null) {
			this.writeChild(element, context, "taggedValues", this.taggedValues, true);
		}

		if (this.qualityScore != -1) {
			this.writeInt(element, "qualityScore", this.qualityScore);
		}

		if (this.qualityReason != null) {
			this.writeString(element, "qualityReason", this.qualityReason);
		}

		if (this.comments != null) {
			this.writeChild(element, context, "comments", this.comments, true);
		}

		if (this.documentation != null) {
			this.writeString(element, "documentation", this.documentation);
		}

		// Skipped only when the plain text equals the empty string. A null value does not equal
		// it, so null is still passed to writeString.
		if (this.plainDocumentation == null || !this.plainDocumentation.equals("")) {
			this.writeString(element, "documentation_plain", this.plainDocumentation);
		}

		if (this.voices != null) {
			this.writeChild(element, context, "voices", this.voices, true);
		}

		if (this.references != null) {
			this.writeChild(element, context, "references", this.references, true);
		}

		if (this.transitFrom != null) {
			this.writeString(element, "transitFrom", this.transitFrom);
		}

		if (this.transitTo != null) {
			this.writeString(element, "transitTo", this.transitTo);
		}

		if (this.pmStatus != null) {
			this.writeChild(element, context, "pmStatus", this.pmStatus, false);
		}

		if (this.pmDifficulty != null) {
			this.writeChild(element, context, "pmDifficulty", this.pmDifficulty, false);
		}

		if (this.pmPriority != null) {
			this.writeChild(element, context, "pmPriority", this.pmPriority, false);
		}

		if (this.pmVersion != null) {
			this.writeChild(element, context, "pmVersion", this.pmVersion, false);
		}

		if (this.pmIteration != null) {
			this.writeChild(element, context, "pmIteration", this.pmIteration, false);
		}

		if (this.pmPhase != null) {
			this.writeChild(element, context, "pmPhase", this.pmPhase, false);
		}

		if (this.pmDiscipline != null) {
			this.writeChild(element, context, "pmDiscipline", this.pmDiscipline, false);
		}

		// No null or default check applies here, so these two attributes appear in every save that
		// reaches this point.
		this.writeString(element, "pmAuthor", this.pmAuthor);
		this.writeString(element, "pmCreateDateTime", this.pmCreateDateTime);
		if (this.pmLastModified != null) {
			this.writeString(element, "pmLastModified", this.pmLastModified);
		}

		if (this.userId != null) {
			this.writeString(element, "userID", this.userId);
		}

		if (this.userIdLastNumericValue != 0) {
			this.writeInt(element, "userIDLastNumericValue", this.userIdLastNumericValue);
		}

		return element;
	}

	@Override
	protected void loadChildren(XmlElement element, ReadContext context, ReadOptions options) throws IOException, ParseException {
		super.loadChildren(element, context, options);
		// The current tagged value list is offered to readChild. The setter runs only when
		// something comes back, so a missing child keeps the current list.
		TaggedValueList readTaggedValues = (TaggedValueList)this.readChild(element, context, "taggedValues", (ModelNode2)this.taggedValues, true, options);
		if (readTaggedValues != null) {
			this.setTaggedValues(readTaggedValues);
		}

		this.setQualityScore(this.readInt(element, "qualityScore", this.qualityScore));
		this.setQualityReason(this.readString(element, "qualityReason", this.qualityReason));
		// Unlike tagged values, a missing comments child clears the list, because a null result
		// from readChildren leads to setComments(null).
		ModelNode2[] nodes = this.readChildren(element, context, "comments", (ModelNode2[])null, true, options);
		if (nodes == null) {
			this.setComments((CommentList)null);
		} else {
			int count = nodes.length;
			// The list is empty when it is set, so assignComments creates no listener and wires no
			// nodes. The loaded nodes are then added through the list's own add method.
			this.setComments(new CommentList());

			for(int index = 0; index < count; ++index) {
				this.comments.add(nodes[index]);
			}
		}

		// The HTML and plain forms are read separately, and each setter fires its own pair of
		// documentation and htmlDocumentation events.
		this.setDocumentation(this.readString(element, "documentation", this.documentation));
		this.setPlainDocumentation(this.readString(element, "documentation_plain", this.plainDocumentation));
		// Voices and references use the same pattern as comments: no child clears the list, while
		// a child array builds a fresh list and fills it.
		nodes = this.readChildren(element, context, "voices", (ModelNode2[])null, true, options);
		if (nodes == null) {
			this.setVoices((VoiceList)null);
		} else {
			int count = nodes.length;
			this.setVoices(new VoiceList());

			for(int index = 0; index < count; ++index) {
				this.voices.add(nodes[index]);
			}
		}

		nodes = this.readChildren(element, context, "references", (ModelNode2[])null, true, options);
		if (nodes == null) {
			this.setReferences((ReferenceList)null);
		} else {
			int count = nodes.length;
			this.setReferences(new ReferenceList());

			for(int index = 0; index < count; ++index) {
				this.references.add(nodes[index]);
			}
		}

		this.setTransitFrom(this.readString(element, "transitFrom", this.transitFrom));
		this.setTransitTo(this.readString(element, "transitTo", this.transitTo));
		this.setPmAuthor(this.readString(element, "pmAuthor", (String)null));
		this.setPmCreateDateTime(this.readString(element, "pmCreateDateTime", (String)null));
		this.setPmLastModified(this.readString(element, "pmLastModified", this.pmLastModified));
		this.setUserId(this.readString(element, "userID", this.userId));
		this.setUserIdLastNumericValue(this.readInt(element, "userIDLastNumericValue", this.userIdLastNumericValue));
	}

	@Override
	protected void loadExtras(XmlElement element, ReadContext context, ReadOptions options) throws IOException, ParseException {
		super.loadExtras(element, context, options);
		ModelNode2[] nodes = this.readChildren(element, context, "stereotypes", (ModelNode2[])null, false, options);
		if (nodes == null) {
			this.setStereotypes((StereotypeList)null);
		} else {
			int count = nodes.length;
			// StereotypeListImpl is built with this element as its constructor argument, while the
			// comment, voice and reference lists use no-argument constructors.
			this.setStereotypes(new StereotypeListImpl(this));

			for(int index = 0; index < count; ++index) {
				this.stereotypes.add(nodes[index]);
			}
		}

		// The current value is passed to readChild as the existing node, and the cast assumes
		// readChild returns a PmStatus for this key; the six blocks below repeat this for their
		// own types.
		PmStatus readStatus = (PmStatus)this.readChild(element, context, "pmStatus", (ModelNode2)this.pmStatus, false, options);
		if (readStatus != null) {
			this.setPmStatus(readStatus);
		}

		PmDifficulty readDifficulty = (PmDifficulty)this.readChild(element, context, "pmDifficulty", (ModelNode2)this.pmDifficulty, false, options);
		if (readDifficulty != null) {
			this.setPmDifficulty(readDifficulty);
		}

		PmPriority readPriority = (PmPriority)this.readChild(element, context, "pmPriority", (ModelNode2)this.pmPriority, false, options);
		if (readPriority != null) {
			this.setPmPriority(readPriority);
		}

		PmVersion readVersion = (PmVersion)this.readChild(element, context, "pmVersion", (ModelNode2)this.pmVersion, false, options);
		if (readVersion != null) {
			this.setPmVersion(readVersion);
		}

		PmIteration readIteration = (PmIteration)this.readChild(element, context, "pmIteration", (ModelNode2)this.pmIteration, false, options);
		if (readIteration != null) {
			this.setPmIteration(readIteration);
		}

		PmPhase readPhase = (PmPhase)this.readChild(element, context, "pmPhase", (ModelNode2)this.pmPhase, false, options);
		if (readPhase != null) {
			this.setPmPhase(readPhase);
		}

		PmDiscipline readDiscipline = (PmDiscipline)this.readChild(element, context, "pmDiscipline", (ModelNode2)this.pmDiscipline, false, options);
		if (readDiscipline != null) {
			this.setPmDiscipline(readDiscipline);
		}

	}

	@Override
	public boolean setCollectionProperty(String key, ElementReference reference) {
		if ("stereotypes".equals(key)) {
			this.setStereotypes(new StereotypeListImpl(this, (ElementList3)reference));
			return true;
		} else if ("comments".equals(key)) {
			this.setComments(reference == null ? null : new CommentList((ElementList3)reference));
			return true;
		} else if ("voices".equals(key)) {
			this.setVoices(reference == null ? null : new VoiceList((ElementList3)reference));
			return true;
		} else if ("references".equals(key)) {
			this.setReferences(reference == null ? null : new ReferenceList((ElementList3)reference));
			return true;
		} else {
			return super.setCollectionProperty(key, reference);
		}
	}

	@Override
	public ElementReference getCollectionProperty(String key) {
		if ("stereotypes".equals(key)) {
			return this.getStereotypes();
		} else if ("comments".equals(key)) {
			return this.getComments();
		} else if ("voices".equals(key)) {
			return this.getVoices();
		} else {
			return "references".equals(key) ? this.getReferences() : super.getCollectionProperty(key);
		}
	}

	@Override
	public boolean setElementProperty(String key, ModelNode2 node) {
		if ("taggedValues".equals(key)) {
			this.setTaggedValues((TaggedValueList)node);
			return true;
		} else if ("pmStatus".equals(key)) {
			this.setPmStatus((PmStatus)node);
			return true;
		} else if ("pmDifficulty".equals(key)) {
			this.setPmDifficulty((PmDifficulty)node);
			return true;
		} else if ("pmPriority".equals(key)) {
			this.setPmPriority((PmPriority)node);
			return true;
		} else if ("pmVersion".equals(key)) {
			this.setPmVersion((PmVersion)node);
			return true;
		} else if ("pmIteration".equals(key)) {
			this.setPmIteration((PmIteration)node);
			return true;
		} else if ("pmPhase".equals(key)) {
			this.setPmPhase((PmPhase)node);
			return true;
		} else if ("pmDiscipline".equals(key)) {
			this.setPmDiscipline((PmDiscipline)node);
			return true;
		} else {
			return super.setElementProperty(key, node);
		}
	}

	@Override
	public ModelNode2 getElementProperty(String key) {
		if ("taggedValues".equals(key)) {
			return this.getTaggedValues();
		} else if ("pmStatus".equals(key)) {
			return this.getPmStatus();
		} else if ("pmDifficulty".equals(key)) {
			return this.getPmDifficulty();
		} else if ("pmPriority".equals(key)) {
			return this.getPmPriority();
		} else if ("pmVersion".equals(key)) {
			return this.getPmVersion();
		} else if ("pmIteration".equals(key)) {
			return this.getPmIteration();
		} else if ("pmPhase".equals(key)) {
			return this.getPmPhase();
		} else {
			return "pmDiscipline".equals(key) ? this.getPmDiscipline() : super.getElementProperty(key);
		}
	}

	@Override
	public boolean addElementProperty(String key, ModelNode2 node) {
		if ("taggedValues".equals(key)) {
			this.setTaggedValues((TaggedValueList)node);
			return true;
		} else {
			return super.addElementProperty(key, node);
		}
	}

	@Override
	public ModelNode2 getElementRef(String key) {
		return "taggedValues".equals(key) ? this.getTaggedValues() : super.getElementRef(key);
	}

	@Override
	protected boolean isLocalOnly() {
		Iterator iterator;
		if (this.references != null) {
			iterator = this.references.iterator();

			while(iterator.hasNext()) {
				if (((ModelElement35)iterator.next()).isOwnedByDiagram()) {
					return true;
				}
			}
		}

		if (this.voices != null) {
			iterator = this.voices.iterator();

			while(iterator.hasNext()) {
				if (((ModelElement35)iterator.next()).isOwnedByDiagram()) {
					return true;
				}
			}
		}

		if (this.comments != null) {
			iterator = this.comments.iterator();

			while(iterator.hasNext()) {
				if (((ModelElement35)iterator.next()).isOwnedByDiagram()) {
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
	public boolean setIntProperty(String key, int value) {
		if ("qualityScore".equals(key)) {
			this.setQualityScore(value);
			return true;
		} else if ("userIDLastNumericValue".equals(key)) {
			this.setUserIdLastNumericValue(value);
			return true;
		} else {
			return super.setIntProperty(key, value);
		}
	}

	@Override
	public int getIntProperty(String key) {
		if ("qualityScore".equals(key)) {
			return this.getQualityScore();
		} else {
			return "userIDLastNumericValue".equals(key) ? this.getUserIdLastNumericValue() : super.getIntProperty(key);
		}
	}

	@Override
	public String getPropertyValue(String key) {
		if ("qualityScore".equals(key)) {
			return String.valueOf(this.getQualityScore());
		} else if ("qualityReason".equals(key)) {
			return this.getQualityReason();
		} else if ("documentation".equals(key)) {
			return this.getPlainDocumentation();
		} else if ("transitFrom".equals(key)) {
			return this.getTransitFrom();
		} else if ("transitTo".equals(key)) {
			return this.getTransitTo();
		} else if ("pmAuthor".equals(key)) {
			return this.getPmAuthor();
		} else if ("pmCreateDateTime".equals(key)) {
			return this.getPmCreateDateTime();
		} else if ("pmLastModified".equals(key)) {
			return this.getPmLastModified();
		} else if ("userID".equals(key)) {
			return this.getUserId();
		} else {
			return "userIDLastNumericValue".equals(key) ? String.valueOf(this.getUserIdLastNumericValue()) : super.getPropertyValue(key);
		}
	}

	@Override
	public boolean setStringProperty(String key, String value) {
		if ("qualityReason".equals(key)) {
			this.setQualityReason(value);
			return true;
		} else if ("documentation".equals(key)) {
			this.setPlainDocumentation(value);
			return true;
		} else if ("transitFrom".equals(key)) {
			this.setTransitFrom(value);
			return true;
		} else if ("transitTo".equals(key)) {
			this.setTransitTo(value);
			return true;
		} else if ("pmAuthor".equals(key)) {
			this.setPmAuthor(value);
			return true;
		} else if ("pmCreateDateTime".equals(key)) {
			this.setPmCreateDateTime(value);
			return true;
		} else if ("pmLastModified".equals(key)) {
			this.setPmLastModified(value);
			return true;
		} else if ("userID".equals(key)) {
			this.setUserId(value);
			return true;
		} else {
			return super.setStringProperty(key, value);
		}
	}

	@Override
	public boolean addCollectionProperty(String key, ElementReference reference) {
		if ("comments".equals(key)) {
			this.setComments(reference == null ? null : new CommentList((ElementList3)reference));
			return true;
		} else if ("voices".equals(key)) {
			this.setVoices(reference == null ? null : new VoiceList((ElementList3)reference));
			return true;
		} else if ("references".equals(key)) {
			this.setReferences(reference == null ? null : new ReferenceList((ElementList3)reference));
			return true;
		} else {
			return super.addCollectionProperty(key, reference);
		}
	}

	@Override
	public ElementReference getListProperty(String key) {
		if ("comments".equals(key)) {
			return this.getComments();
		} else if ("voices".equals(key)) {
			return this.getVoices();
		} else {
			return "references".equals(key) ? this.getReferences() : super.getListProperty(key);
		}
	}

	@Override
	public void onChange(String key, ElementFactory5 factory) {
		if ("comments".equals(key)) {
			this.commentsSet = factory;
		} else if ("voices".equals(key)) {
			this.voicesSet = factory;
		} else if ("references".equals(key)) {
			this.referencesSet = factory;
		} else {
			super.onChange(key, factory);
		}

	}

	@Override
	public boolean setStringPropertyB(String key, String value) {
		if ("documentation".equals(key)) {
			this.setDocumentation(value);
			return true;
		} else {
			return super.setStringPropertyB(key, value);
		}
	}

	@Override
	public String getStringPropertyFlag(String key, boolean convertPlain) {
		// convertPlain is passed straight through and is only consulted when the HTML field is
		// null.
		return "documentation".equals(key) ? this.resolveDocumentation(convertPlain) : super.getStringPropertyFlag(key, convertPlain);
	}

	public void setTaggedValues(TaggedValueList newTaggedValues) {
		// The test is by identity, so an equal but distinct list still counts as a change. The
		// change is committed and fired before the listener moves: the old list loses it, and the
		// new list receives it, with the listener created on first use. If the new list already
		// has a change tracker, the list is tracked again and the tracker is set back on it.
		// Setting null drops the listener.
		if (this.taggedValues != newTaggedValues) {
			TaggedValueList valueList = this.taggedValues;
			this.taggedValues = newTaggedValues;
			this.commitChange();
			this.fireChange("taggedValues", valueList, newTaggedValues);
			this.registerChange();
			if (valueList != null) {
				valueList.removeReferencedBy(this.taggedValuesAdapter);
			}

			if (newTaggedValues != null) {
				if (this.taggedValuesAdapter == null) {
					this.taggedValuesAdapter = new TaggedValueListener(this, "taggedValues");
				}

				newTaggedValues.addReferencedBy(this.taggedValuesAdapter);
				ChangeTracker tracker = newTaggedValues.getChangeTracker();
				// With no tracker the list is left untracked here.
				if (tracker != null) {
					tracker.track(newTaggedValues, false);
					newTaggedValues.setChangeTracker(tracker);
				}
			} else {
				this.taggedValuesAdapter = null;
			}

		}
	}

	public TaggedValueList getTaggedValues() {
		return this.taggedValues;
	}

	public void setQualityScore(int newQualityScore) {
		// Plain int comparison. Setting -1 counts as a change from any other score and removes the
		// attribute from the saved output.
		if (this.qualityScore != newQualityScore) {
			int oldQualityScore = this.qualityScore;
			this.qualityScore = newQualityScore;
			this.commitChange();
			this.fireChange("qualityScore", oldQualityScore, newQualityScore);
			this.registerChange();
		}

	}

	public int getQualityScore() {
		return this.qualityScore;
	}

	public void setQualityReason(String newQualityReason) {
		// Identity is checked first, then equals. With a null current value, any distinct new
		// value counts as a change. Example: current "a" and a distinct new String "a" are equal,
		// so nothing is fired. The other String setters below use the same test.
		if (this.qualityReason != newQualityReason && (this.qualityReason == null || !this.qualityReason.equals(newQualityReason))) {
			String oldQualityReason = this.qualityReason;
			this.qualityReason = newQualityReason;
			this.commitChange();
			this.fireChange("qualityReason", (Object)oldQualityReason, (Object)newQualityReason);
			this.registerChange();
		}

	}

	public String getQualityReason() {
		return this.qualityReason;
	}

	public void setComments(CommentList comments) {
		this.assignComments(comments, true);
	}

	public CommentList getComments() {
		return this.getCommentsOrCreate(true);
	}

	/**
	 * The old list is unwound exactly as in assignStereotypes. Each new node gets the comments
	 * listener. A node that already has a change tracker is tracked again and has the tracker set
	 * back on it. The list is then attached with true, where stereotypes pass false.
	 */
	public void assignComments(CommentList newComments, boolean notify) {
		CommentList oldComments = this.comments;
		this.comments = newComments;
		ModelNode2 node;
		if (oldComments != null) {
			if (this.commentsAdapter != null) {
				ModelNode2[] nodes = oldComments.getElements();
				int count = nodes == null ? 0 : nodes.length;

				for(int index = 0; index < count; ++index) {
					node = nodes[index];
					node.removeReferencedBy(this.commentsAdapter);
				}
			}

			oldComments.release();
		}

		if (newComments != null) {
			ModelNode2[] nodes = newComments.getElements();
			int count = nodes == null ? 0 : nodes.length;
			if (count > 0 && this.commentsAdapter == null) {
				this.commentsAdapter = this.getReferenceProperty("comments");
			}

			for(int index = 0; index < count; ++index) {
				node = nodes[index];
				node.addReferencedBy(this.commentsAdapter);
				ChangeTracker tracker = node.getChangeTracker();
				if (tracker != null) {
					// keep the node's subscriptions across re-registration with its tracker
					Subscription[] savedSubscriptions = null;

					// getModelViewArray runs inside the try, so the finally block restores the
					// saved subscriptions even if track or setChangeTracker throws.
					// clearViewsNoCheck empties the views first, so the re-added ones are not
					// doubled. If the array read itself throws or returns null, the views are left
					// untouched.
					try {
						savedSubscriptions = node.getModelViewArray();
						tracker.track(node, false);
						node.setChangeTracker(tracker);
					} finally {
						if (savedSubscriptions != null) {
							node.clearViewsNoCheck();

							for(int subscriptionIndex = 0; subscriptionIndex < savedSubscriptions.length; ++subscriptionIndex) {
								Subscription subscription = savedSubscriptions[subscriptionIndex];
								node.addModelView(subscription);
							}
						}

					}
				}
			}

			newComments.attach(this, "comments", true);
		} else {
			this.commentsAdapter = null;
		}

		if (notify) {
			this.commitChange();
			this.fireChange("comments", oldComments, newComments);
			this.registerChange();
		}

	}

	protected CommentList getCommentsOrCreate(boolean create) {
		if (create && this.comments == null) {
			// The empty list created here is assigned without notification. Because it has no
			// nodes, it gets no listener either.
			this.assignComments(new CommentList(), false);
		}

		return this.comments;
	}

	public void setDocumentation(String newDocumentation) {
		// After registerChange, a second event named htmlDocumentation is fired with false and
		// true as its old and new values.
		if (this.documentation != newDocumentation && (this.documentation == null || !this.documentation.equals(newDocumentation))) {
			String oldDocumentation = this.documentation;
			this.documentation = newDocumentation;
			this.commitChange();
			this.fireChange("documentation", (Object)oldDocumentation, (Object)newDocumentation);
			this.registerChange();
			this.fireChange("htmlDocumentation", false, true);
		}

	}

	public String getDocumentation() {
		// Always asks for conversion, so this getter returns the HTML field or the converted plain
		// text.
		return this.resolveDocumentation(true);
	}

	// Falls back to the plain documentation, converted to HTML when asked.
	public String resolveDocumentation(boolean convertPlain) {
		// A non-null HTML value wins even when it is empty. The plain text is consulted only while
		// documentation is null.
		if (this.documentation != null) {
			return this.documentation;
		} else {
			return convertPlain ? TextUtils.toHtml(this.plainDocumentation) : this.plainDocumentation;
		}
	}

	public void setPlainDocumentation(String newPlainDocumentation) {
		// Fires under the same "documentation" key as setDocumentation, so a listener cannot tell
		// from the key alone which form changed; both also fire htmlDocumentation.
		if (this.plainDocumentation != newPlainDocumentation && (this.plainDocumentation == null || !this.plainDocumentation.equals(newPlainDocumentation))) {
			String oldPlainDocumentation = this.plainDocumentation;
			this.plainDocumentation = newPlainDocumentation;
			this.commitChange();
			this.fireChange("documentation", (Object)oldPlainDocumentation, (Object)newPlainDocumentation);
			this.registerChange();
			this.fireChange("htmlDocumentation", false, true);
		}

	}

	public String getPlainDocumentation() {
		return this.plainDocumentation;
	}

	public void setVoices(VoiceList voices) {
		this.assignVoices(voices, true);
	}

	public VoiceList getVoices() {
		return this.getVoicesOrCreate(true);
	}

	/**
	 * Same steps as assignComments, using the voices listener, the voices key and attach with
	 * true.
	 */
	public void assignVoices(VoiceList newVoices, boolean notify) {
		VoiceList oldVoices = this.voices;
		this.voices = newVoices;
		ModelNode2 node;
		if (oldVoices != null) {
			if (this.voicesAdapter != null) {
				ModelNode2[] nodes = oldVoices.getElements();
				int count = nodes == null ? 0 : nodes.length;

				for(int index = 0; index < count; ++index) {
					node = nodes[index];
					node.removeReferencedBy(this.voicesAdapter);
				}
			}

			oldVoices.release();
		}

		if (newVoices != null) {
			ModelNode2[] nodes = newVoices.getElements();
			int count = nodes == null ? 0 : nodes.length;
			if (count > 0 && this.voicesAdapter == null) {
				this.voicesAdapter = this.getReferenceProperty("voices");
			}

			for(int index = 0; index < count; ++index) {
				node = nodes[index];
				node.addReferencedBy(this.voicesAdapter);
				ChangeTracker tracker = node.getChangeTracker();
				if (tracker != null) {
					// keep the node's subscriptions across re-registration with its tracker
					Subscription[] savedSubscriptions = null;

					try {
						savedSubscriptions = node.getModelViewArray();
						tracker.track(node, false);
						node.setChangeTracker(tracker);
					} finally {
						if (savedSubscriptions != null) {
							node.clearViewsNoCheck();

							for(int subscriptionIndex = 0; subscriptionIndex < savedSubscriptions.length; ++subscriptionIndex) {
								Subscription subscription = savedSubscriptions[subscriptionIndex];
								node.addModelView(subscription);
							}
						}

					}
				}
			}

			newVoices.attach(this, "voices", true);
		} else {
			this.voicesAdapter = null;
		}

		if (notify) {
			this.commitChange();
			this.fireChange("voices", oldVoices, newVoices);
			this.registerChange();
		}

	}

	protected VoiceList getVoicesOrCreate(boolean create) {
		if (create && this.voices == null) {
			this.assignVoices(new VoiceList(), false);
		}

		return this.voices;
	}

	public void setReferences(ReferenceList references) {
		this.assignReferences(references, true);
	}

	public ReferenceList getReferences() {
		return this.getReferencesOrCreate(true);
	}

	/**
	 * Same steps as assignComments, using the references listener and key. isLocalOnly scans this
	 * list before voices and comments.
	 */
	public void assignReferences(ReferenceList newReferences, boolean notify) {
		ReferenceList oldReferences = this.references;
		this.references = newReferences;
		ModelNode2 node;
		if (oldReferences != null) {
			if (this.referencesAdapter != null) {
				ModelNode2[] nodes = oldReferences.getElements();
				int count = nodes == null ? 0 : nodes.length;

				for(int index = 0; index < count; ++index) {
					node = nodes[index];
					node.removeReferencedBy(this.referencesAdapter);
				}
			}

			oldReferences.release();
		}

		if (newReferences != null) {
			ModelNode2[] nodes = newReferences.getElements();
			int count = nodes == null ? 0 : nodes.length;
			if (count > 0 && this.referencesAdapter == null) {
				this.referencesAdapter = this.getReferenceProperty("references");
			}

			for(int index = 0; index < count; ++index) {
				node = nodes[index];
				node.addReferencedBy(this.referencesAdapter);
				ChangeTracker tracker = node.getChangeTracker();
				if (tracker != null) {
					// keep the node's subscriptions across re-registration with its tracker
					Subscription[] savedSubscriptions = null;

					try {
						savedSubscriptions = node.getModelViewArray();
						tracker.track(node, false);
						node.setChangeTracker(tracker);
					} finally {
						if (savedSubscriptions != null) {
							node.clearViewsNoCheck();

							for(int subscriptionIndex = 0; subscriptionIndex < savedSubscriptions.length; ++subscriptionIndex) {
								Subscription subscription = savedSubscriptions[subscriptionIndex];
								node.addModelView(subscription);
							}
						}

					}
				}
			}

			newReferences.attach(this, "references", true);
		} else {
			this.referencesAdapter = null;
		}

		if (notify) {
			this.commitChange();
			this.fireChange("references", oldReferences, newReferences);
			this.registerChange();
		}

	}

	protected ReferenceList getReferencesOrCreate(boolean create) {
		if (create && this.references == null) {
			this.assignReferences(new ReferenceList(), false);
		}

		return this.references;
	}

	public void setTransitFrom(String newTransitFrom) {
		// Same change test as setQualityReason; setTransitTo below follows it exactly.
		if (this.transitFrom != newTransitFrom && (this.transitFrom == null || !this.transitFrom.equals(newTransitFrom))) {
			String oldTransitFrom = this.transitFrom;
			this.transitFrom = newTransitFrom;
			this.commitChange();
			this.fireChange("transitFrom", (Object)oldTransitFrom, (Object)newTransitFrom);
			this.registerChange();
		}

	}

	public String getTransitFrom() {
		return this.transitFrom;
	}

	public void setTransitTo(String newTransitTo) {
		if (this.transitTo != newTransitTo && (this.transitTo == null || !this.transitTo.equals(newTransitTo))) {
			String oldTransitTo = this.transitTo;
			this.transitTo = newTransitTo;
			this.commitChange();
			this.fireChange("transitTo", (Object)oldTransitTo, (Object)newTransitTo);
			this.registerChange();
		}

	}

	public String getTransitTo() {
		return this.transitTo;
	}

	public void setPmStatus(PmStatus newPmStatus) {
		// Identity comparison only. The event fires before the old value loses the listener. The
		// listener is a PmListener keyed "pmStatus", created on first use and dropped when the
		// value is set to null.
		if (this.pmStatus != newPmStatus) {
			PmStatus oldPmStatus = this.pmStatus;
			this.pmStatus = newPmStatus;
			this.commitChange();
			this.fireChange("pmStatus", oldPmStatus, newPmStatus);
			this.registerChange();
			if (oldPmStatus != null) {
				oldPmStatus.removeReferencedBy(this.pmStatusAdapter);
			}

			if (newPmStatus != null) {
				if (this.pmStatusAdapter == null) {
					this.pmStatusAdapter = new PmListener(this, "pmStatus");
				}

				newPmStatus.addReferencedBy(this.pmStatusAdapter);
			} else {
				this.pmStatusAdapter = null;
			}
		}

	}

	public PmStatus getPmStatus() {
		return this.pmStatus;
	}

	public void setPmDifficulty(PmDifficulty newPmDifficulty) {
		// Same sequence as setPmStatus, under the pmDifficulty key and its own PmListener.
		if (this.pmDifficulty != newPmDifficulty) {
			PmDifficulty oldPmDifficulty = this.pmDifficulty;
			this.pmDifficulty = newPmDifficulty;
			this.commitChange();
			this.fireChange("pmDifficulty", oldPmDifficulty, newPmDifficulty);
			this.registerChange();
			if (oldPmDifficulty != null) {
				oldPmDifficulty.removeReferencedBy(this.pmDifficultyAdapter);
			}

			if (newPmDifficulty != null) {
				if (this.pmDifficultyAdapter == null) {
					this.pmDifficultyAdapter = new PmListener(this, "pmDifficulty");
				}

				newPmDifficulty.addReferencedBy(this.pmDifficultyAdapter);
			} else {
				this.pmDifficultyAdapter = null;
			}
		}

	}

	public PmDifficulty getPmDifficulty() {
		return this.pmDifficulty;
	}

	public void setPmPriority(PmPriority newPmPriority) {
		// Same sequence as setPmStatus, under the pmPriority key.
		if (this.pmPriority != newPmPriority) {
			PmPriority oldPmPriority = this.pmPriority;
			this.pmPriority = newPmPriority;
			this.commitChange();
			this.fireChange("pmPriority", oldPmPriority, newPmPriority);
			this.registerChange();
			if (oldPmPriority != null) {
				oldPmPriority.removeReferencedBy(this.pmPriorityAdapter);
			}

			if (newPmPriority != null) {
				if (this.pmPriorityAdapter == null) {
					this.pmPriorityAdapter = new PmListener(this, "pmPriority");
				}

				newPmPriority.addReferencedBy(this.pmPriorityAdapter);
			} else {
				this.pmPriorityAdapter = null;
			}
		}

	}

	public PmPriority getPmPriority() {
		return this.pmPriority;
	}

	public void setPmVersion(PmVersion newPmVersion) {
		// Same sequence as setPmStatus, under the pmVersion key.
		if (this.pmVersion != newPmVersion) {
			PmVersion oldPmVersion = this.pmVersion;
			this.pmVersion = newPmVersion;
			this.commitChange();
			this.fireChange("pmVersion", oldPmVersion, newPmVersion);
			this.registerChange();
			if (oldPmVersion != null) {
				oldPmVersion.removeReferencedBy(this.pmVersionAdapter);
			}

			if (newPmVersion != null) {
				if (this.pmVersionAdapter == null) {
					this.pmVersionAdapter = new PmListener(this, "pmVersion");
				}

				newPmVersion.addReferencedBy(this.pmVersionAdapter);
			} else {
				this.pmVersionAdapter = null;
			}
		}

	}

	public PmVersion getPmVersion() {
		return this.pmVersion;
	}

	public void setPmIteration(PmIteration newPmIteration) {
		// Same sequence as setPmStatus, under the pmIteration key.
		if (this.pmIteration != newPmIteration) {
			PmIteration oldPmIteration = this.pmIteration;
			this.pmIteration = newPmIteration;
			this.commitChange();
			this.fireChange("pmIteration", oldPmIteration, newPmIteration);
			this.registerChange();
			if (oldPmIteration != null) {
				oldPmIteration.removeReferencedBy(this.pmIterationAdapter);
			}

			if (newPmIteration != null) {
				if (this.pmIterationAdapter == null) {
					this.pmIterationAdapter = new PmListener(this, "pmIteration");
				}

				newPmIteration.addReferencedBy(this.pmIterationAdapter);
			} else {
				this.pmIterationAdapter = null;
			}
		}

	}

	public PmIteration getPmIteration() {
		return this.pmIteration;
	}

	public void setPmPhase(PmPhase newPmPhase) {
		// Same sequence as setPmStatus, under the pmPhase key.
		if (this.pmPhase != newPmPhase) {
			PmPhase oldPmPhase = this.pmPhase;
			this.pmPhase = newPmPhase;
			this.commitChange();
			this.fireChange("pmPhase", oldPmPhase, newPmPhase);
			this.registerChange();
			if (oldPmPhase != null) {
				oldPmPhase.removeReferencedBy(this.pmPhaseAdapter);
			}

			if (newPmPhase != null) {
				if (this.pmPhaseAdapter == null) {
					this.pmPhaseAdapter = new PmListener(this, "pmPhase");
				}

				newPmPhase.addReferencedBy(this.pmPhaseAdapter);
			} else {
				this.pmPhaseAdapter = null;
			}
		}

	}

	public PmPhase getPmPhase() {
		return this.pmPhase;
	}

	public void setPmDiscipline(PmDiscipline newPmDiscipline) {
		// Same sequence as setPmStatus, under the pmDiscipline key.
		if (this.pmDiscipline != newPmDiscipline) {
			PmDiscipline oldPmDiscipline = this.pmDiscipline;
			this.pmDiscipline = newPmDiscipline;
			this.commitChange();
			this.fireChange("pmDiscipline", oldPmDiscipline, newPmDiscipline);
			this.registerChange();
			if (oldPmDiscipline != null) {
				oldPmDiscipline.removeReferencedBy(this.pmDisciplineAdapter);
			}

			if (newPmDiscipline != null) {
				if (this.pmDisciplineAdapter == null) {
					this.pmDisciplineAdapter = new PmListener(this, "pmDiscipline");
				}

				newPmDiscipline.addReferencedBy(this.pmDisciplineAdapter);
			} else {
				this.pmDisciplineAdapter = null;
			}
		}

	}

	public PmDiscipline getPmDiscipline() {
		return this.pmDiscipline;
	}

	public void setPmAuthor(String newPmAuthor) {
		// Null is accepted, and buildSaveStateInner still passes the field to writeString
		// unconditionally.
		if (this.pmAuthor != newPmAuthor && (this.pmAuthor == null || !this.pmAuthor.equals(newPmAuthor))) {
			String oldPmAuthor = this.pmAuthor;
			this.pmAuthor = newPmAuthor;
			this.commitChange();
			this.fireChange("pmAuthor", (Object)oldPmAuthor, (Object)newPmAuthor);
			this.registerChange();
		}

	}

	public String getPmAuthor() {
		return this.pmAuthor;
	}

	public void setPmCreateDateTime(String newPmCreateDateTime) {
		if (this.pmCreateDateTime != newPmCreateDateTime && (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(newPmCreateDateTime))) {
			String oldPmCreateDateTime = this.pmCreateDateTime;
			this.pmCreateDateTime = newPmCreateDateTime;
			this.commitChange();
			this.fireChange("pmCreateDateTime", (Object)oldPmCreateDateTime, (Object)newPmCreateDateTime);
			this.registerChange();
		}

	}

	public String getPmCreateDateTime() {
		return this.pmCreateDateTime;
	}

	// Unlike the other setters, this one does not mark the element modified.
	public void setPmLastModified(String newPmLastModified) {
		// commitChange and fireChange still run, so listeners hear of the new value; only the
		// registerChange step is left out.
		if (this.pmLastModified != newPmLastModified && (this.pmLastModified == null || !this.pmLastModified.equals(newPmLastModified))) {
			String oldPmLastModified = this.pmLastModified;
			this.pmLastModified = newPmLastModified;
			this.commitChange();
			this.fireChange("pmLastModified", (Object)oldPmLastModified, (Object)newPmLastModified);
		}

	}

	public String getPmLastModified() {
		return this.pmLastModified;
	}

	public void setUserId(String newUserId) {
		// After the event, ElementIdManager is asked to refresh this element, so it sees the id
		// only once the field holds the new value.
		if (this.userId != newUserId && (this.userId == null || !this.userId.equals(newUserId))) {
			String oldUserId = this.userId;
			this.userId = newUserId;
			this.commitChange();
			this.fireChange("userID", (Object)oldUserId, (Object)newUserId);
			this.registerChange();
			ElementIdManager.getInstance().refreshElement(this);
		}

	}

	public String getUserId() {
		return this.userId;
	}

	public void setUserIdLastNumericValue(int newUserIdLastNumericValue) {
		// Setting 0 removes the attribute from the saved output, because 0 is its unset value.
		if (this.userIdLastNumericValue != newUserIdLastNumericValue) {
			int oldUserIdLastNumericValue = this.userIdLastNumericValue;
			this.userIdLastNumericValue = newUserIdLastNumericValue;
			this.commitChange();
			this.fireChange("userIDLastNumericValue", oldUserIdLastNumericValue, newUserIdLastNumericValue);
			this.registerChange();
		}

	}

	public int getUserIdLastNumericValue() {
		return this.userIdLastNumericValue;
	}
}
