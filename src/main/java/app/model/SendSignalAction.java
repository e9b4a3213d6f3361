/*
 * Holds the editable properties of a send-signal action model element and connects them to
 * name-keyed property access, XML save and load, and change notification. Each typed setter checks
 * the new value against the current one. When they differ, it stores the value and then calls
 * commitChange, fireChange and registerChange in that order, and reference setters also move a
 * listener from the old node to the new one. The generic methods (setStringProperty,
 * getElementProperty, setCollectionProperty and the rest) dispatch on a property-name string to
 * those setters and pass unknown names to ModelElement. buildSaveStateInner writes mostly
 * non-default values, and loadChildren and loadExtras read them back through the same setters. The
 * list properties share one replace routine that unhooks a listener from the old list's children,
 * hooks it onto the new ones and re-registers each child with its change tracker.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public class SendSignalAction extends ModelElement {
	/**
	 * Single referenced node; setActionType only accepts null or a node whose model type is
	 * CallBehaviorAction or CallOperationAction.
	 */
	private ModelNode2 actionType;
	/**
	 * Listener added to the current actionType node through addReferencedBy; created on first
	 * non-null assignment and set to null when actionType is cleared.
	 */
	private ChangeListener2 actionTypeListener;
	private ParameterSetList parameterSets;
	private ChangeListener2 parameterSetsListener;
	/**
	 * Factory supplied through onChange for parameterSets and handed to the ElementCommand
	 * descriptor that getProperty builds; it stays null until onChange supplies one.
	 */
	private ElementFactory5 parameterSetsProvider;
	private String effect;
	private boolean mustIsolate;
	private boolean leaf;
	private Visibility visibility;
	private StereotypeList stereotypes;
	/**
	 * Cached listener for stereotype children, made by getReferenceProperty as a
	 * StereotypeListener rather than a CollectionListener.
	 */
	private ChangeListener2 stereotypesListener;
	private TaggedValueList taggedValues;
	private ChangeListener2 taggedValuesListener;
	/**
	 * -1 means no score: the constructor sets it, the descriptor default is -1 and
	 * buildSaveStateInner omits the value while it is -1.
	 */
	private int qualityScore;
	private String qualityReason;
	private CommentList comments;
	private ChangeListener2 commentsListener;
	private ElementFactory5 commentsProvider;
	/**
	 * Documentation text that, when non-null, getDocumentation returns as it stands, ahead of
	 * documentationPlain; saved under the key documentation.
	 */
	private String documentation;
	/**
	 * Plain documentation used when documentation is null; getDocumentation(true) converts it with
	 * TextUtils.toHtml. Saved under the key documentation_plain.
	 */
	private String documentationPlain;
	private VoiceList voices;
	private ChangeListener2 voicesListener;
	private ElementFactory5 voicesProvider;
	private ReferenceList references;
	private ChangeListener2 referencesListener;
	private ElementFactory5 referencesProvider;
	private String transitFrom;
	private String transitTo;
	private PmStatus pmStatus;
	private ChangeListener2 pmStatusListener;
	private PmDifficulty pmDifficulty;
	private ChangeListener2 pmDifficultyListener;
	private PmPriority pmPriority;
	private ChangeListener2 pmPriorityListener;
	private PmVersion pmVersion;
	private ChangeListener2 pmVersionListener;
	private PmIteration pmIteration;
	private ChangeListener2 pmIterationListener;
	private PmPhase pmPhase;
	private ChangeListener2 pmPhaseListener;
	private PmDiscipline pmDiscipline;
	private ChangeListener2 pmDisciplineListener;
	private String pmAuthor;
	private String pmCreateDateTime;
	private String pmLastModified;
	private String userID;
	/**
	 * Saved only when non-zero; 0 is both the constructor value and the descriptor default.
	 */
	private int userIDLastNumericValue;

	/**
	 * Property-name keys. The dispatch methods below compare against the same string literals
	 * rather than these constants, so renaming a key means changing both.
	 */
	public static final String ACTION_TYPE_KEY = "actionType";
	public static final String PARAMETER_SETS_KEY = "parameterSets";
	public static final String EFFECT_KEY = "effect";
	public static final String MUST_ISOLATE_KEY = "mustIsolate";
	public static final String LEAF_KEY = "leaf";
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
	 * Starts every reference and list as null, both flags false and visibility UNSPECIFIED. Only
	 * pmAuthor and pmCreateDateTime are filled, from DefaultsProvider, so a new element carries an
	 * author and creation time from the start.
	 */
	public SendSignalAction(ElementType elementType) {
		super(elementType);
		this.actionType = null;
		this.parameterSets = null;
		this.effect = null;
		this.mustIsolate = false;
		this.leaf = false;
		this.visibility = Visibility.UNSPECIFIED;
		this.stereotypes = null;
		this.taggedValues = null;
		this.qualityScore = -1;
		this.qualityReason = null;
		this.comments = null;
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
		this.pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
		this.pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
		this.pmLastModified = null;
		this.userID = null;
		this.userIDLastNumericValue = 0;
		// Empty rather than null, so buildSaveStateInner skips documentation_plain for a new
		// element; it writes the value when it is null or non-empty.
		this.documentationPlain = "";
		// Sets the element's meta value to SendSignalAction through the superclass.
		this.setMetaValue("SendSignalAction");
	}

	/**
	 * Accepts a change only when the new node is a different instance and is either null or of
	 * model type CallBehaviorAction or CallOperationAction. Anything else is ignored without
	 * storing or firing. Example: a node whose getModelType returns Action leaves actionType as it
	 * was.
	 */
	public void setActionType(ModelNode2 newValue) {
		if (this.actionType != newValue && (newValue == null || "CallBehaviorAction".equals(newValue.getModelType()) || "CallOperationAction".equals(newValue.getModelType()))) {
			Object oldValue = this.actionType;
			this.actionType = newValue;
			// The change is committed, fired with old and new values and registered before the
			// listener moves, so change listeners run while the old node still holds the reference
			// listener.
			this.commitChange();
			this.fireChange("actionType", oldValue, newValue);
			this.registerChange();
			// The old node loses this element's listener, so it no longer reports being referenced
			// by this property.
			if (oldValue != null) {
				((ModelNode2)oldValue).removeReferencedBy(this.actionTypeListener);
			}

			if (newValue != null) {
				if (this.actionTypeListener == null) {
					// Created once and reused for later non-null assignments; it is only dropped
					// when actionType becomes null.
					this.actionTypeListener = new TaggedValueListener(this, "actionType");
				}

				newValue.addReferencedBy(this.actionTypeListener);
				// The new node is re-tracked by the tracker it already has, and that tracker is
				// set on it again; nodes without a tracker are left alone.
				ChangeTracker tracker = newValue.getChangeTracker();
				if (tracker != null) {
					tracker.track(newValue, false);
					newValue.setChangeTracker(tracker);
				}
			} else {
				// Clearing the reference discards the listener, so the next non-null assignment
				// builds a new TaggedValueListener.
				this.actionTypeListener = null;
			}
		}

	}

	public ModelNode2 getActionType() {
		return this.actionType;
	}

	/**
	 * Builds a new descriptor on every call, keyed by property name. For most properties, the
	 * value passed last equals the constructor's initial value (false, -1, null or the
	 * DefaultsProvider values). Names not matched here go to ModelElement.getProperty.
	 */
	@Override
	public PropertyDescriptor getProperty(String name) {
		if ("actionType".equals(name)) {
			return new TaggedValuesDescriptor(this, "actionType", "Action Type", false, new String[]{"CallBehaviorAction","CallOperationAction"}, true);
		} else if ("parameterSets".equals(name)) {
			// Passes parameterSetsProvider as it stands, which is null until onChange has been
			// called for parameterSets; the same holds for the comments, voices and references
			// providers below.
			return new ElementCommand(this, "parameterSets", "Parameter Sets", true, new String[]{"ParameterSet"}, this.parameterSetsProvider);
		} else if ("effect".equals(name)) {
			return new StringProperty(this, "effect", "Effect", true, null);
		} else if ("mustIsolate".equals(name)) {
			return new BooleanPropertyDescriptor(this, "mustIsolate", "Must Isolate", true, false);
		} else if ("leaf".equals(name)) {
			return new BooleanPropertyDescriptor(this, "leaf", "Leaf", true, false);
		} else if ("visibility".equals(name)) {
			// The visibility labels offered, with Unspecified as the default; setEnumProperty
			// turns a chosen label back into a Visibility with Visibility.fromName.
			return new EnumDescriptor(this, "visibility", "Visibility", false, "Unspecified", new String[]{"Unspecified","private","protected","package","protected internal","internal","public"}, false);
		} else if ("stereotypes".equals(name)) {
			// Unlike the other list properties, this calls getStereotypesOrCreate(true), so
			// requesting the stereotypes descriptor creates an empty StereotypeListImpl when none
			// exists, without firing a change.
			return new ProxyValueHolder(this, "stereotypes", "Stereotypes", false, new String[]{"Stereotype"}, this.getStereotypesOrCreate(true));
		} else if ("taggedValues".equals(name)) {
			return new TaggedValuesDescriptor(this, "taggedValues", "Tagged Values", true, new String[]{"TaggedValueContainer"}, false);
		} else if ("qualityScore".equals(name)) {
			return new IntPropertyDescriptor(this, "qualityScore", "Quality Score", true, -1);
		} else if ("qualityReason".equals(name)) {
			return new StringProperty(this, "qualityReason", "Quality Reason", true, null);
		} else if ("comments".equals(name)) {
			return new ElementCommand(this, "comments", "Comments", true, new String[]{"Comment"}, this.commentsProvider);
		} else if ("documentation".equals(name)) {
			return new DocumentationProperty(this, "documentation", "Documentation", true, null);
		} else if ("voices".equals(name)) {
			return new ElementCommand(this, "voices", "Voices", true, new String[]{"Voice"}, this.voicesProvider);
		} else if ("references".equals(name)) {
			return new ElementCommand(this, "references", "References", true, new String[]{"Reference"}, this.referencesProvider);
		} else if ("transitFrom".equals(name)) {
			return new StringProperty(this, "transitFrom", "Transit From", true, null);
		} else if ("transitTo".equals(name)) {
			return new StringProperty(this, "transitTo", "Transit To", true, null);
		} else if ("pmStatus".equals(name)) {
			return new EnumPropertyDescriptor(this, "pmStatus", "Pm Status", true, new String[]{"PMStatus"});
		} else if ("pmDifficulty".equals(name)) {
			return new EnumPropertyDescriptor(this, "pmDifficulty", "Pm Difficulty", true, new String[]{"PMDifficulty"});
		} else if ("pmPriority".equals(name)) {
			return new EnumPropertyDescriptor(this, "pmPriority", "Pm Priority", true, new String[]{"PMPriority"});
		} else if ("pmVersion".equals(name)) {
			return new EnumPropertyDescriptor(this, "pmVersion", "Pm Version", true, new String[]{"PMVersion"});
		} else if ("pmIteration".equals(name)) {
			return new EnumPropertyDescriptor(this, "pmIteration", "Pm Iteration", true, new String[]{"PMIteration"});
		} else if ("pmPhase".equals(name)) {
			return new EnumPropertyDescriptor(this, "pmPhase", "Pm Phase", true, new String[]{"PMPhase"});
		} else if ("pmDiscipline".equals(name)) {
			return new EnumPropertyDescriptor(this, "pmDiscipline", "Pm Discipline", true, new String[]{"PMDiscipline"});
		} else if ("pmAuthor".equals(name)) {
			// The author and creation-time descriptors read their defaults from DefaultsProvider
			// at the time of the call, as the constructor does.
			return new StringProperty(this, "pmAuthor", "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
		} else if ("pmCreateDateTime".equals(name)) {
			return new StringProperty(this, "pmCreateDateTime", "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
		} else if ("pmLastModified".equals(name)) {
			return new StringProperty(this, "pmLastModified", "Pm Last Modified", true, null);
		} else if ("userID".equals(name)) {
			return new StringProperty(this, "userID", "User ID", true, null);
		} else {
			return "userIDLastNumericValue".equals(name) ? new IntPropertyDescriptor(this, "userIDLastNumericValue", "User IDLast Numeric Value", true, 0) : super.getProperty(name);
		}
	}

	/**
	 * Returns the listener for a list property, creating and caching it in the matching field on
	 * first request. The set methods that take a fire flag call this to get the listener they add
	 * to each child, so list children share one listener per property.
	 */
	@Override
	public ChangeListener2 getReferenceProperty(String propertyName) {
		if ("parameterSets".equals(propertyName)) {
			if (this.parameterSetsListener == null) {
				this.parameterSetsListener = new CollectionListener(this, "parameterSets");
			}

			return this.parameterSetsListener;
		} else if ("stereotypes".equals(propertyName)) {
			if (this.stereotypesListener == null) {
				// Stereotypes get a StereotypeListener; parameterSets, comments, voices and
				// references each get a CollectionListener.
				this.stereotypesListener = new StereotypeListener(this, "stereotypes");
			}

			return this.stereotypesListener;
		} else if ("comments".equals(propertyName)) {
			if (this.commentsListener == null) {
				this.commentsListener = new CollectionListener(this, "comments");
			}

			return this.commentsListener;
		} else if ("voices".equals(propertyName)) {
			if (this.voicesListener == null) {
				this.voicesListener = new CollectionListener(this, "voices");
			}

			return this.voicesListener;
		} else {
			// references follows the same create-once rule as the branches above, written as a
			// nested conditional; other names go to the superclass.
			return "references".equals(propertyName) ? (this.referencesListener == null ? (this.referencesListener = new CollectionListener(this, "references")) : this.referencesListener) : super.getReferenceProperty(propertyName);
		}
	}

	/**
	 * Starts from the element the superclass builds and appends child and attribute values. Most
	 * are skipped when they hold their default, so a new element adds little beyond pmAuthor and
	 * pmCreateDateTime, which are always written.
	 */
	@Override
	protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
		XmlElement element = super.buildSaveStateInner(context);
		if (this.actionType != null) {
			// The flag passed last to writeChild is true for actionType, parameterSets,
			// taggedValues, comments, voices and references, and false for stereotypes and the pm
			// values. loadChildren reads the first group and loadExtras the second, each with the
			// same flag.
			this.writeChild(element, context, "actionType", this.actionType, true);
		}

		if (this.parameterSets != null) {
			this.writeChild(element, context, "parameterSets", this.parameterSets, true);
		}

		if (this.effect != null) {
			this.writeString(element, "effect", this.effect);
		}

		// Booleans are written only when true; on load the current value is the default, so a
		// missing attribute leaves the flag unchanged.
		if (this.mustIsolate) {
			this.writeBoolean(element, "mustIsolate", this.mustIsolate);
		}

		if (this.leaf) {
			this.writeBoolean(element, "leaf", this.leaf);
		}

		// Visibility is written as its numeric code, or -1 for null, and UNSPECIFIED is not
		// written. loadExtras reads -1 as the default, so both a missing attribute and a saved -1
		// end as UNSPECIFIED through setVisibility(null).
		if (this.visibility == null || !this.visibility.equals(Visibility.UNSPECIFIED)) {
			writeInt(element, "visibility", this.visibility == null ? -1 : (int) this.visibility.code);
		}

		if (this.stereotypes != null) {
			this.writeChild(element, context, "stereotypes", this.stereotypes, false);
		}

		if (this.taggedValues != null) {
			this.writeChild(element, context, "taggedValues", this.taggedValues, true);
		}

		// Scores are written only when they differ from -1, the no-score marker.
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

		// Written when null or non-empty; the empty string set by the constructor is skipped.
		if (this.documentationPlain == null || !this.documentationPlain.equals("")) {
			this.writeString(element, "documentation_plain", this.documentationPlain);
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

		// These two are written on every save. On load they are read with a null default, so a
		// file without them sets both fields to null instead of keeping the DefaultsProvider
		// values.
		this.writeString(element, "pmAuthor", this.pmAuthor);
		this.writeString(element, "pmCreateDateTime", this.pmCreateDateTime);
		if (this.pmLastModified != null) {
			this.writeString(element, "pmLastModified", this.pmLastModified);
		}

		if (this.userID != null) {
			this.writeString(element, "userID", this.userID);
		}

		// 0 is the default and is not saved.
		if (this.userIDLastNumericValue != 0) {
			this.writeInt(element, "userIDLastNumericValue", this.userIDLastNumericValue);
		}

		return element;
	}

	/**
	 * Reads the child and attribute values written with flag true, after the superclass has loaded
	 * its own. Most scalars are read with the field's current value as default and passed through
	 * their setter, so a missing attribute keeps the value and a present one fires only if it
	 * differs.
	 */
	@Override
	protected void loadChildren(XmlElement element, ReadContext context, ReadOptions options) throws IOException, ParseException {
		super.loadChildren(element, context, options);
		// setActionType runs only when readChild returns a node, so a missing child keeps the
		// current reference, and the setter still ignores nodes of other model types.
		ModelNode2 node = this.readChild(element, context, "actionType", this.actionType, true, options);
		if (node != null) {
			this.setActionType(node);
		}

		// A null result clears the property through setParameterSets(null). Otherwise a new empty
		// list is installed first, firing a change, and the nodes are then appended with add in
		// the order read. The change event fires while the list is still empty.
		ModelNode2[] nodes = this.readChildren(element, context, "parameterSets", (ModelNode2[])null, true, options);
		if (nodes == null) {
			this.setParameterSets((ParameterSetList)null);
		} else {
			int length = nodes.length;
			this.setParameterSets(new ParameterSetList());

			for(int i = 0; i < length; ++i) {
				this.parameterSets.add(nodes[i]);
			}
		}

		this.setEffect(this.readString(element, "effect", this.effect));
		this.setMustIsolate(this.readBoolean(element, "mustIsolate", this.mustIsolate));
		this.setLeaf(this.readBoolean(element, "leaf", this.leaf));
		// taggedValues is replaced only when a list was read; a missing child keeps the current
		// one.
		TaggedValueList list = (TaggedValueList)this.readChild(element, context, "taggedValues", this.taggedValues, true, options);
		if (list != null) {
			this.setTaggedValues(list);
		}

		this.setQualityScore(this.readInt(element, "qualityScore", this.qualityScore));
		this.setQualityReason(this.readString(element, "qualityReason", this.qualityReason));
		// Comments, voices and references follow the same pattern as parameterSets: null clears,
		// otherwise an empty list is installed and filled in read order.
		nodes = this.readChildren(element, context, "comments", (ModelNode2[])null, true, options);
		if (nodes == null) {
			this.setComments((CommentList)null);
		} else {
			int length = nodes.length;
			this.setComments(new CommentList());

			for(int i = 0; i < length; ++i) {
				this.comments.add(nodes[i]);
			}
		}

		// The two documentation values are read from their separate keys, matching the two that
		// buildSaveStateInner writes.
		this.setDocumentation(this.readString(element, "documentation", this.documentation));
		this.setDocumentationPlain(this.readString(element, "documentation_plain", this.documentationPlain));
		nodes = this.readChildren(element, context, "voices", (ModelNode2[])null, true, options);
		if (nodes == null) {
			this.setVoices((VoiceList)null);
		} else {
			int length = nodes.length;
			this.setVoices(new VoiceList());

			for(int i = 0; i < length; ++i) {
				this.voices.add(nodes[i]);
			}
		}

		nodes = this.readChildren(element, context, "references", (ModelNode2[])null, true, options);
		if (nodes == null) {
			this.setReferences((ReferenceList)null);
		} else {
			int length = nodes.length;
			this.setReferences(new ReferenceList());

			for(int i = 0; i < length; ++i) {
				this.references.add(nodes[i]);
			}
		}

		this.setTransitFrom(this.readString(element, "transitFrom", this.transitFrom));
		this.setTransitTo(this.readString(element, "transitTo", this.transitTo));
		// Read with a null default rather than the current value, so a missing attribute clears
		// the author; the creation time on the next line behaves the same way.
		this.setPmAuthor(this.readString(element, "pmAuthor", (String)null));
		this.setPmCreateDateTime(this.readString(element, "pmCreateDateTime", (String)null));
		this.setPmLastModified(this.readString(element, "pmLastModified", this.pmLastModified));
		this.setUserID(this.readString(element, "userID", this.userID));
		// Read with the current value as default, so a missing attribute keeps it at whatever it
		// was, 0 for a new element.
		this.setUserIDLastNumericValue(this.readInt(element, "userIDLastNumericValue", this.userIDLastNumericValue));
	}

	/**
	 * Reads visibility, stereotypes and the pm references, the values written with flag false,
	 * after the superclass has loaded its extras.
	 */
	@Override
	protected void loadExtras(XmlElement element, ReadContext context, ReadOptions options) throws IOException, ParseException {
		super.loadExtras(element, context, options);
		// -1 is both the default for a missing attribute and the code saved for null; either way
		// setVisibility(null) stores UNSPECIFIED.
		int intValue = this.readInt(element, "visibility", -1);
		if (intValue == -1) {
			this.setVisibility((Visibility)null);
		} else {
			// Any other integer is narrowed to char and looked up with Visibility.fromCode; the
			// result goes through setVisibility, which turns null into UNSPECIFIED.
			this.setVisibility(Visibility.fromCode((char)intValue));
		}

		// Stereotypes are rebuilt as a StereotypeListImpl bound to this element and filled with
		// addElement in read order; a null result clears the property.
		ModelNode2[] nodes = this.readChildren(element, context, "stereotypes", (ModelNode2[])null, false, options);
		if (nodes == null) {
			this.setStereotypes((StereotypeList)null);
		} else {
			int length = nodes.length;
			this.setStereotypes(new StereotypeListImpl(this));

			for(int i = 0; i < length; ++i) {
				this.stereotypes.addElement(nodes[i]);
			}
		}

		// Each pm value is replaced only when a child was read; a missing child keeps the existing
		// value. The same holds for the six reads that follow.
		PmStatus status = (PmStatus)this.readChild(element, context, "pmStatus", this.pmStatus, false, options);
		if (status != null) {
			this.setPmStatus(status);
		}

		PmDifficulty difficulty = (PmDifficulty)this.readChild(element, context, "pmDifficulty", this.pmDifficulty, false, options);
		if (difficulty != null) {
			this.setPmDifficulty(difficulty);
		}

		PmPriority priority = (PmPriority)this.readChild(element, context, "pmPriority", this.pmPriority, false, options);
		if (priority != null) {
			this.setPmPriority(priority);
		}

		PmVersion version = (PmVersion)this.readChild(element, context, "pmVersion", this.pmVersion, false, options);
		if (version != null) {
			this.setPmVersion(version);
		}

		PmIteration iteration = (PmIteration)this.readChild(element, context, "pmIteration", this.pmIteration, false, options);
		if (iteration != null) {
			this.setPmIteration(iteration);
		}

		PmPhase phase = (PmPhase)this.readChild(element, context, "pmPhase", this.pmPhase, false, options);
		if (phase != null) {
			this.setPmPhase(phase);
		}

		PmDiscipline discipline = (PmDiscipline)this.readChild(element, context, "pmDiscipline", this.pmDiscipline, false, options);
		if (discipline != null) {
			this.setPmDiscipline(discipline);
		}

	}

	/**
	 * Dispatches single-node properties to their typed setters. It returns true for every name
	 * handled here, even when the setter ignores the value; for actionType, a node of another
	 * model type is dropped but true is still returned. The pm and taggedValues branches cast the
	 * node, so a node of another class throws ClassCastException.
	 */
	@Override
	public boolean setElementProperty(String propertyName, ModelNode2 value) {
		if ("actionType".equals(propertyName)) {
			this.setActionType(value);
			return true;
		} else if ("taggedValues".equals(propertyName)) {
			this.setTaggedValues((TaggedValueList)value);
			return true;
		} else if ("pmStatus".equals(propertyName)) {
			this.setPmStatus((PmStatus)value);
			return true;
		} else if ("pmDifficulty".equals(propertyName)) {
			this.setPmDifficulty((PmDifficulty)value);
			return true;
		} else if ("pmPriority".equals(propertyName)) {
			this.setPmPriority((PmPriority)value);
			return true;
		} else if ("pmVersion".equals(propertyName)) {
			this.setPmVersion((PmVersion)value);
			return true;
		} else if ("pmIteration".equals(propertyName)) {
			this.setPmIteration((PmIteration)value);
			return true;
		} else if ("pmPhase".equals(propertyName)) {
			this.setPmPhase((PmPhase)value);
			return true;
		} else if ("pmDiscipline".equals(propertyName)) {
			this.setPmDiscipline((PmDiscipline)value);
			return true;
		} else {
			return super.setElementProperty(propertyName, value);
		}
	}

	/**
	 * Returns the stored node for actionType, taggedValues and the seven pm references; other
	 * names go to the superclass.
	 */
	@Override
	public ModelNode2 getElementProperty(String propertyName) {
		if ("actionType".equals(propertyName)) {
			return this.getActionType();
		} else if ("taggedValues".equals(propertyName)) {
			return this.getTaggedValues();
		} else if ("pmStatus".equals(propertyName)) {
			return this.getPmStatus();
		} else if ("pmDifficulty".equals(propertyName)) {
			return this.getPmDifficulty();
		} else if ("pmPriority".equals(propertyName)) {
			return this.getPmPriority();
		} else if ("pmVersion".equals(propertyName)) {
			return this.getPmVersion();
		} else if ("pmIteration".equals(propertyName)) {
			return this.getPmIteration();
		} else if ("pmPhase".equals(propertyName)) {
			return this.getPmPhase();
		} else {
			return "pmDiscipline".equals(propertyName) ? this.getPmDiscipline() : super.getElementProperty(propertyName);
		}
	}

	/**
	 * Only actionType and taggedValues are handled here, both by replacing the current value; the
	 * pm references fall through to the superclass.
	 */
	@Override
	public boolean addElementProperty(String propertyName, ModelNode2 value) {
		if ("actionType".equals(propertyName)) {
			this.setActionType(value);
			return true;
		} else if ("taggedValues".equals(propertyName)) {
			this.setTaggedValues((TaggedValueList)value);
			return true;
		} else {
			return super.addElementProperty(propertyName, value);
		}
	}

	/**
	 * Resolves the same two names as addElementProperty; everything else is the superclass's.
	 */
	@Override
	public ModelNode2 getElementRef(String propertyName) {
		if ("actionType".equals(propertyName)) {
			return this.getActionType();
		} else {
			return "taggedValues".equals(propertyName) ? this.getTaggedValues() : super.getElementRef(propertyName);
		}
	}

	/**
	 * Returns true as soon as any held node reports isOwnedByDiagram. It checks references,
	 * voices, comments, taggedValues, parameterSets and actionType in that order and otherwise
	 * defers to the superclass. Stereotypes and the pm references are not checked.
	 */
	@Override
	protected boolean isLocalOnly() {
		Iterator iterator;
		// Null lists are skipped; each element is cast to ModelElement35 before the check, so a
		// list holding another node class throws ClassCastException.
		if (this.references != null) {
			iterator = this.references.iterator();

			while(iterator.hasNext()) {
				ModelElement35 reference = (ModelElement35)iterator.next();
				if (reference.isOwnedByDiagram()) {
					return true;
				}
			}
		}

		if (this.voices != null) {
			iterator = this.voices.iterator();

			while(iterator.hasNext()) {
				ModelElement35 voice = (ModelElement35)iterator.next();
				if (voice.isOwnedByDiagram()) {
					return true;
				}
			}
		}

		if (this.comments != null) {
			iterator = this.comments.iterator();

			while(iterator.hasNext()) {
				ModelElement35 comment = (ModelElement35)iterator.next();
				if (comment.isOwnedByDiagram()) {
					return true;
				}
			}
		}

		if (this.taggedValues != null && this.taggedValues.isOwnedByDiagram()) {
			return true;
		} else {
			if (this.parameterSets != null) {
				iterator = this.parameterSets.iterator();

				while(iterator.hasNext()) {
					ModelElement35 parameterSet = (ModelElement35)iterator.next();
					if (parameterSet.isOwnedByDiagram()) {
						return true;
					}
				}
			}

			if (this.actionType != null && this.actionType.isOwnedByDiagram()) {
				return true;
			} else {
				return super.isLocalOnly();
			}
		}
	}

	/**
	 * Replaces a list property with a new typed list built from the given reference, cast to
	 * ElementList3, or clears it when the reference is null. The replacement fires a change
	 * through the one-argument setters.
	 */
	@Override
	public boolean setCollectionProperty(String propertyName, ElementReference list) {
		if ("parameterSets".equals(propertyName)) {
			this.setParameterSets(list == null ? null : new ParameterSetList((ElementList3)list));
			return true;
		} else if ("stereotypes".equals(propertyName)) {
			// Stereotypes are always wrapped, even for a null reference, so the property ends up
			// as a StereotypeListImpl bound to this element rather than null.
			this.setStereotypes(new StereotypeListImpl(this, (ElementList3)list));
			return true;
		} else if ("comments".equals(propertyName)) {
			this.setComments(list == null ? null : new CommentList((ElementList3)list));
			return true;
		} else if ("voices".equals(propertyName)) {
			this.setVoices(list == null ? null : new VoiceList((ElementList3)list));
			return true;
		} else if ("references".equals(propertyName)) {
			this.setReferences(list == null ? null : new ReferenceList((ElementList3)list));
			return true;
		} else {
			return super.setCollectionProperty(propertyName, list);
		}
	}

	/**
	 * Goes through the public getters, which use the OrCreate(true) path, so asking for a missing
	 * list creates and attaches an empty one without firing.
	 */
	@Override
	public ElementReference getCollectionProperty(String propertyName) {
		if ("parameterSets".equals(propertyName)) {
			return this.getParameterSets();
		} else if ("stereotypes".equals(propertyName)) {
			return this.getStereotypes();
		} else if ("comments".equals(propertyName)) {
			return this.getComments();
		} else if ("voices".equals(propertyName)) {
			return this.getVoices();
		} else {
			return "references".equals(propertyName) ? this.getReferences() : super.getCollectionProperty(propertyName);
		}
	}

	/**
	 * The same replacement as setCollectionProperty for four list properties; stereotypes is not
	 * handled here and falls to the superclass.
	 */
	@Override
	public boolean addCollectionProperty(String propertyName, ElementReference list) {
		if ("parameterSets".equals(propertyName)) {
			this.setParameterSets(list == null ? null : new ParameterSetList((ElementList3)list));
			return true;
		} else if ("comments".equals(propertyName)) {
			this.setComments(list == null ? null : new CommentList((ElementList3)list));
			return true;
		} else if ("voices".equals(propertyName)) {
			this.setVoices(list == null ? null : new VoiceList((ElementList3)list));
			return true;
		} else if ("references".equals(propertyName)) {
			this.setReferences(list == null ? null : new ReferenceList((ElementList3)list));
			return true;
		} else {
			return super.addCollectionProperty(propertyName, list);
		}
	}

	/**
	 * Mirrors addCollectionProperty: stereotypes is not exposed as a list property here, and
	 * asking for the other four creates an empty list if needed.
	 */
	@Override
	public ElementReference getListProperty(String propertyName) {
		if ("parameterSets".equals(propertyName)) {
			return this.getParameterSets();
		} else if ("comments".equals(propertyName)) {
			return this.getComments();
		} else if ("voices".equals(propertyName)) {
			return this.getVoices();
		} else {
			return "references".equals(propertyName) ? this.getReferences() : super.getListProperty(propertyName);
		}
	}

	/**
	 * Stores the factory for one of four list properties; getProperty passes it to that property's
	 * ElementCommand descriptor. Other names, stereotypes included, go to the superclass.
	 */
	@Override
	public void onChange(String propertyName, ElementFactory5 provider) {
		if ("parameterSets".equals(propertyName)) {
			this.parameterSetsProvider = provider;
		} else if ("comments".equals(propertyName)) {
			this.commentsProvider = provider;
		} else if ("voices".equals(propertyName)) {
			this.voicesProvider = provider;
		} else if ("references".equals(propertyName)) {
			this.referencesProvider = provider;
		} else {
			super.onChange(propertyName, provider);
		}

	}

	/**
	 * Routes string values to their setters. The documentation name sets documentationPlain here,
	 * whereas setStringPropertyB sets documentation itself; both setters fire under the name
	 * documentation.
	 */
	@Override
	public boolean setStringProperty(String propertyName, String value) {
		if ("effect".equals(propertyName)) {
			this.setEffect(value);
			return true;
		} else if ("qualityReason".equals(propertyName)) {
			this.setQualityReason(value);
			return true;
		} else if ("documentation".equals(propertyName)) {
			this.setDocumentationPlain(value);
			return true;
		} else if ("transitFrom".equals(propertyName)) {
			this.setTransitFrom(value);
			return true;
		} else if ("transitTo".equals(propertyName)) {
			this.setTransitTo(value);
			return true;
		} else if ("pmAuthor".equals(propertyName)) {
			this.setPmAuthor(value);
			return true;
		} else if ("pmCreateDateTime".equals(propertyName)) {
			this.setPmCreateDateTime(value);
			return true;
		} else if ("pmLastModified".equals(propertyName)) {
			this.setPmLastModified(value);
			return true;
		} else if ("userID".equals(propertyName)) {
			this.setUserID(value);
			return true;
		} else {
			return super.setStringProperty(propertyName, value);
		}
	}

	/**
	 * Renders values as text. Booleans and ints go through String.valueOf, so a qualityScore with
	 * no score reads as -1, and documentation returns the plain text, not the stored
	 * documentation.
	 */
	@Override
	public String getPropertyValue(String propertyName) {
		if ("effect".equals(propertyName)) {
			return this.getEffect();
		} else if ("mustIsolate".equals(propertyName)) {
			return String.valueOf(this.isMustIsolate());
		} else if ("leaf".equals(propertyName)) {
			return String.valueOf(this.isLeaf());
		} else if ("visibility".equals(propertyName)) {
			// String.valueOf gives the Visibility's own string form; getStringProperty gives its
			// getName label instead.
			return this.getVisibility() == null ? null : String.valueOf(this.getVisibility());
		} else if ("qualityScore".equals(propertyName)) {
			return String.valueOf(this.getQualityScore());
		} else if ("qualityReason".equals(propertyName)) {
			return this.getQualityReason();
		} else if ("documentation".equals(propertyName)) {
			return this.getDocumentationPlain();
		} else if ("transitFrom".equals(propertyName)) {
			return this.getTransitFrom();
		} else if ("transitTo".equals(propertyName)) {
			return this.getTransitTo();
		} else if ("pmAuthor".equals(propertyName)) {
			return this.getPmAuthor();
		} else if ("pmCreateDateTime".equals(propertyName)) {
			return this.getPmCreateDateTime();
		} else if ("pmLastModified".equals(propertyName)) {
			return this.getPmLastModified();
		} else if ("userID".equals(propertyName)) {
			return this.getUserID();
		} else {
			return "userIDLastNumericValue".equals(propertyName) ? String.valueOf(this.getUserIDLastNumericValue()) : super.getPropertyValue(propertyName);
		}
	}

	/**
	 * Only mustIsolate and leaf are handled; each setter fires only when the flag actually
	 * changes.
	 */
	@Override
	public boolean setBooleanProperty(String propertyName, boolean attr) {
		if ("mustIsolate".equals(propertyName)) {
			this.setMustIsolate(attr);
			return true;
		} else if ("leaf".equals(propertyName)) {
			this.setLeaf(attr);
			return true;
		} else {
			return super.setBooleanProperty(propertyName, attr);
		}
	}

	/**
	 * Reports the two flags stored here; other names are answered by the superclass.
	 */
	@Override
	public boolean isBooleanFlag(String propertyName) {
		if ("mustIsolate".equals(propertyName)) {
			return this.isMustIsolate();
		} else {
			return "leaf".equals(propertyName) ? this.isLeaf() : super.isBooleanFlag(propertyName);
		}
	}

	/**
	 * The label is looked up with Visibility.fromName, and the result goes through setVisibility,
	 * which stores UNSPECIFIED in place of null.
	 */
	@Override
	public boolean setEnumProperty(String propertyName, String enumLabelName) {
		if ("visibility".equals(propertyName)) {
			this.setVisibility(Visibility.fromName(enumLabelName));
			return true;
		} else {
			return super.setEnumProperty(propertyName, enumLabelName);
		}
	}

	/**
	 * Returns the visibility's getName label, the form that setEnumProperty accepts back.
	 */
	@Override
	public String getStringProperty(String propertyName) {
		if ("visibility".equals(propertyName)) {
			Visibility current = this.getVisibility();
			return current == null ? null : current.getName();
		} else {
			return super.getStringProperty(propertyName);
		}
	}

	/**
	 * Routes qualityScore and userIDLastNumericValue; each setter fires only on a real change.
	 */
	@Override
	public boolean setIntProperty(String propertyName, int i) {
		if ("qualityScore".equals(propertyName)) {
			this.setQualityScore(i);
			return true;
		} else if ("userIDLastNumericValue".equals(propertyName)) {
			this.setUserIDLastNumericValue(i);
			return true;
		} else {
			return super.setIntProperty(propertyName, i);
		}
	}

	@Override
	public int getIntProperty(String propertyName) {
		if ("qualityScore".equals(propertyName)) {
			return this.getQualityScore();
		} else {
			return "userIDLastNumericValue".equals(propertyName) ? this.getUserIDLastNumericValue() : super.getIntProperty(propertyName);
		}
	}

	/**
	 * The B variant sets documentation itself; setStringProperty sets the plain text.
	 */
	@Override
	public boolean setStringPropertyB(String propertyName, String value) {
		if ("documentation".equals(propertyName)) {
			this.setDocumentation(value);
			return true;
		} else {
			return super.setStringPropertyB(propertyName, value);
		}
	}

	/**
	 * resolved is passed to getDocumentation: true converts plain text with TextUtils.toHtml when
	 * no documentation is stored.
	 */
	@Override
	public String getStringPropertyFlag(String propertyName, boolean resolved) {
		if ("documentation".equals(propertyName)) {
			return this.getDocumentation(resolved);
		} else {
			return super.getStringPropertyFlag(propertyName, resolved);
		}
	}

	/**
	 * Replaces the list and fires a change; the two-argument form with false is what the lazy
	 * create path uses.
	 */
	public void setParameterSets(ParameterSetList newValue) {
		this.setParameterSets(newValue, true);
	}

	/**
	 * Never returns null: a missing list is created empty and attached without firing a change.
	 */
	public ParameterSetList getParameterSets() {
		return this.getParameterSetsOrCreate(true);
	}

	/**
	 * The values the signal is sent with: the action's input and value pin children, in child
	 * order.
	 */
	public ElementList6 getArguments() {
		return this.getChildListOfTypes(new String[] { ModelElementTypes.inputPin, ModelElementTypes.valuePin });
	}

	/**
	 * Replaces the list in three steps. It unhooks the old list's children and releases the old
	 * list, then hooks each new child to the listener, re-tracks it and attaches the list to this
	 * element. Last, if fire is set, it commits, fires and registers. The field is assigned first,
	 * so code reached during the swap already sees the new list.
	 */
	public void setParameterSets(ParameterSetList newValue, boolean fire) {
		ParameterSetList oldValue = parameterSets;
		this.parameterSets = newValue;
		ModelNode2[] childs;
		int count;
		int i;
		Subscription[] subs;
		ChangeTracker tracker;
		if (oldValue != null) {
			// Children are unhooked only when a listener exists; it is set once a non-empty list
			// has been installed or getReferenceProperty has been asked for it.
			if (this.parameterSetsListener != null) {
				childs = oldValue.getElements();
				count = childs == null ? 0 : childs.length;

				for(i = 0; i < count; ++i) {
					childs[i].removeReferencedBy(this.parameterSetsListener);
				}
			}

			oldValue.release();
		}

		if (newValue != null) {
			childs = newValue.getElements();
			count = childs == null ? 0 : childs.length;
			// The listener is fetched only when the new list has children, so installing an empty
			// list leaves it as it was, possibly null.
			if (count > 0 && this.parameterSetsListener == null) {
				this.parameterSetsListener = this.getReferenceProperty("parameterSets");
			}

			for(i = 0; i < count; ++i) {
				childs[i].addReferencedBy(this.parameterSetsListener);
				tracker = childs[i].getChangeTracker();
				if (tracker != null) {
					subs = null;

					// re-register with the tracker, then restore the subscriptions held before
					try {
						subs = childs[i].getModelViewArray();
						tracker.track(childs[i], false);
						childs[i].setChangeTracker(tracker);
					} finally {
						// Runs whether or not track or setChangeTracker throws. The child's views
						// are cleared and the snapshot is added back in its original order, so
						// re-tracking leaves the same subscriptions in place. If the snapshot call
						// itself throws, subs is still null and nothing is restored.
						if (subs != null) {
							childs[i].clearViewsNoCheck();

							for(int j = 0; j < subs.length; ++j) {
								childs[i].addModelView(subs[j]);
							}
						}

					}
				}
			}

			// attach is called with true here and for comments, voices and references;
			// setStereotypes passes false.
			newValue.attach(this, "parameterSets", true);
		} else {
			// Clearing the property also drops the listener, so the next non-empty list gets a new
			// one from getReferenceProperty.
			this.parameterSetsListener = null;
		}

		if (fire) {
			this.commitChange();
			this.fireChange("parameterSets", oldValue, newValue);
			this.registerChange();
		}

	}

	/**
	 * With create true, installs an empty list without firing when none exists; with false it
	 * returns the field as it stands, possibly null.
	 */
	protected ParameterSetList getParameterSetsOrCreate(boolean create) {
		if (create && this.parameterSets == null) {
			this.setParameterSets(new ParameterSetList(), false);
		}

		return this.parameterSets;
	}

	/**
	 * The reference check skips the same instance and the equals check skips equal text. Example:
	 * effect "a" set to another string "a" fires nothing; null to "a" fires. The same test guards
	 * the other string setters in this class.
	 */
	public void setEffect(String newValue) {
		if (this.effect != newValue && (this.effect == null || !this.effect.equals(newValue))) {
			String oldValue = this.effect;
			this.effect = newValue;
			this.commitChange();
			this.fireChange("effect", (Object)oldValue, (Object)newValue);
			this.registerChange();
		}

	}

	public String getEffect() {
		return this.effect;
	}

	/**
	 * Primitive comparison, so setting the same flag value fires nothing; leaf below works the
	 * same way.
	 */
	public void setMustIsolate(boolean newValue) {
		if (this.mustIsolate != newValue) {
			boolean oldValue = this.mustIsolate;
			this.mustIsolate = newValue;
			this.commitChange();
			this.fireChange("mustIsolate", oldValue, newValue);
			this.registerChange();
		}

	}

	public boolean isMustIsolate() {
		return this.mustIsolate;
	}

	public void setLeaf(boolean newValue) {
		if (this.leaf != newValue) {
			boolean oldValue = this.leaf;
			this.leaf = newValue;
			this.commitChange();
			this.fireChange("leaf", oldValue, newValue);
			this.registerChange();
		}

	}

	public boolean isLeaf() {
		return this.leaf;
	}

	/**
	 * null is stored as UNSPECIFIED. The change event carries the old and new getName labels, not
	 * the Visibility values themselves.
	 */
	public void setVisibility(Visibility newValue) {
		if (newValue == null) {
			newValue = Visibility.UNSPECIFIED;
		}

		Visibility oldValue = this.visibility;
		this.visibility = newValue;
		this.commitChange();
		this.fireChange("visibility", (Object)oldValue.getName(), (Object)newValue.getName());
		this.registerChange();
	}

	public Visibility getVisibility() {
		return this.visibility;
	}

	/**
	 * Replaces the stereotype list and fires a change.
	 */
	public void setStereotypes(StereotypeList newValue) {
		this.setStereotypes(newValue, true);
	}

	/**
	 * Never returns null; a missing list is created as a StereotypeListImpl bound to this element,
	 * without firing.
	 */
	public StereotypeList getStereotypes() {
		return this.getStereotypesOrCreate(true);
	}

	/**
	 * The same swap as setParameterSets, except that children are not re-registered with a change
	 * tracker and the list is attached with false.
	 */
	public void setStereotypes(StereotypeList newValue, boolean fire) {
		StereotypeList oldValue = stereotypes;
		this.stereotypes = newValue;
		ModelNode2[] childs;
		int count;
		int i;
		if (oldValue != null) {
			if (this.stereotypesListener != null) {
				childs = oldValue.getElements();
				count = childs == null ? 0 : childs.length;

				for(i = 0; i < count; ++i) {
					childs[i].removeReferencedBy(this.stereotypesListener);
				}
			}

			oldValue.release();
		}

		if (newValue != null) {
			childs = newValue.getElements();
			count = childs == null ? 0 : childs.length;
			if (count > 0 && this.stereotypesListener == null) {
				this.stereotypesListener = this.getReferenceProperty("stereotypes");
			}

			for(i = 0; i < count; ++i) {
				childs[i].addReferencedBy(this.stereotypesListener);
			}

			newValue.attach(this, "stereotypes", false);
		} else {
			this.stereotypesListener = null;
		}

		if (fire) {
			this.commitChange();
			this.fireChange("stereotypes", oldValue, newValue);
			this.registerChange();
		}

	}

	/**
	 * With create true, installs an empty StereotypeListImpl bound to this element without firing;
	 * with false it may return null.
	 */
	protected StereotypeList getStereotypesOrCreate(boolean create) {
		if (create && this.stereotypes == null) {
			this.setStereotypes(new StereotypeListImpl(this), false);
		}

		return this.stereotypes;
	}

	/**
	 * Identity comparison only. Unlike the list properties, the listener goes on the list node
	 * itself rather than on its children, and the new list is re-tracked with its own tracker as
	 * in setActionType.
	 */
	public void setTaggedValues(TaggedValueList newValue) {
		if (this.taggedValues != newValue) {
			TaggedValueList oldValue = this.taggedValues;
			this.taggedValues = newValue;
			this.commitChange();
			this.fireChange("taggedValues", (Object)oldValue, (Object)newValue);
			this.registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(this.taggedValuesListener);
			}

			if (newValue != null) {
				if (this.taggedValuesListener == null) {
					// Uses a TaggedValueListener, the same kind as actionType, created once and
					// dropped when the list is cleared.
					this.taggedValuesListener = new TaggedValueListener(this, "taggedValues");
				}

				newValue.addReferencedBy(this.taggedValuesListener);
				ChangeTracker tracker = newValue.getChangeTracker();
				if (tracker != null) {
					tracker.track(newValue, false);
					newValue.setChangeTracker(tracker);
				}
			} else {
				this.taggedValuesListener = null;
			}
		}

	}

	public TaggedValueList getTaggedValues() {
		return this.taggedValues;
	}

	/**
	 * Any int is accepted; -1 is treated as no score only by buildSaveStateInner and the
	 * descriptor default.
	 */
	public void setQualityScore(int newValue) {
		if (this.qualityScore != newValue) {
			int oldValue = this.qualityScore;
			this.qualityScore = newValue;
			this.commitChange();
			this.fireChange("qualityScore", oldValue, newValue);
			this.registerChange();
		}

	}

	public int getQualityScore() {
		return this.qualityScore;
	}

	public void setQualityReason(String newValue) {
		if (this.qualityReason != newValue && (this.qualityReason == null || !this.qualityReason.equals(newValue))) {
			String oldValue = this.qualityReason;
			this.qualityReason = newValue;
			this.commitChange();
			this.fireChange("qualityReason", (Object)oldValue, (Object)newValue);
			this.registerChange();
		}

	}

	public String getQualityReason() {
		return this.qualityReason;
	}

	public void setComments(CommentList newValue) {
		this.setComments(newValue, true);
	}

	public CommentList getComments() {
		return this.getCommentsOrCreate(true);
	}

	/**
	 * The same three-step swap as setParameterSets, using commentsListener and the comments key;
	 * voices and references below follow it too.
	 */
	public void setComments(CommentList newValue, boolean fire) {
		CommentList oldValue = comments;
		this.comments = newValue;
		ModelNode2[] childs;
		int count;
		int i;
		Subscription[] subs;
		ChangeTracker tracker;
		if (oldValue != null) {
			if (this.commentsListener != null) {
				childs = oldValue.getElements();
				count = childs == null ? 0 : childs.length;

				for(i = 0; i < count; ++i) {
					childs[i].removeReferencedBy(this.commentsListener);
				}
			}

			oldValue.release();
		}

		if (newValue != null) {
			childs = newValue.getElements();
			count = childs == null ? 0 : childs.length;
			if (count > 0 && this.commentsListener == null) {
				this.commentsListener = this.getReferenceProperty("comments");
			}

			for(i = 0; i < count; ++i) {
				childs[i].addReferencedBy(this.commentsListener);
				tracker = childs[i].getChangeTracker();
				if (tracker != null) {
					subs = null;

					// The child's subscriptions are captured before re-tracking so that the
					// finally block can restore them afterwards.
					try {
						subs = childs[i].getModelViewArray();
						tracker.track(childs[i], false);
						childs[i].setChangeTracker(tracker);
					} finally {
						if (subs != null) {
							childs[i].clearViewsNoCheck();

							for(int j = 0; j < subs.length; ++j) {
								childs[i].addModelView(subs[j]);
							}
						}

					}
				}
			}

			newValue.attach(this, "comments", true);
		} else {
			this.commentsListener = null;
		}

		if (fire) {
			this.commitChange();
			this.fireChange("comments", oldValue, newValue);
			this.registerChange();
		}

	}

	/**
	 * With create true, installs an empty CommentList without firing when none exists.
	 */
	protected CommentList getCommentsOrCreate(boolean create) {
		if (create && this.comments == null) {
			this.setComments(new CommentList(), false);
		}

		return this.comments;
	}

	/**
	 * After the documentation change is registered, a second event named htmlDocumentation is
	 * fired with fixed values false and true, so it is sent on every real change.
	 */
	public void setDocumentation(String newValue) {
		if (this.documentation != newValue && (this.documentation == null || !this.documentation.equals(newValue))) {
			String oldValue = this.documentation;
			this.documentation = newValue;
			this.commitChange();
			this.fireChange("documentation", (Object)oldValue, (Object)newValue);
			this.registerChange();
			this.fireChange("htmlDocumentation", false, true);
		}

	}

	/**
	 * Shorthand for getDocumentation(true).
	 */
	public String getDocumentationResolved() {
		return this.getDocumentation(true);
	}

	/**
	 * Returns documentation when it is non-null; otherwise returns documentationPlain, passed
	 * through TextUtils.toHtml when resolved is true. Example: documentation null, plain "a<b",
	 * resolved false returns "a<b" unchanged.
	 */
	public String getDocumentation(boolean resolved) {
		if (this.documentation != null) {
			return this.documentation;
		} else {
			return resolved ? TextUtils.toHtml(this.documentationPlain) : this.documentationPlain;
		}
	}

	/**
	 * Fires under the name documentation, the same name setDocumentation uses, then fires
	 * htmlDocumentation with false and true.
	 */
	public void setDocumentationPlain(String newValue) {
		if (this.documentationPlain != newValue && (this.documentationPlain == null || !this.documentationPlain.equals(newValue))) {
			String oldValue = this.documentationPlain;
			this.documentationPlain = newValue;
			this.commitChange();
			this.fireChange("documentation", (Object)oldValue, (Object)newValue);
			this.registerChange();
			this.fireChange("htmlDocumentation", false, true);
		}

	}

	public String getDocumentationPlain() {
		return this.documentationPlain;
	}

	public void setVoices(VoiceList newValue) {
		this.setVoices(newValue, true);
	}

	public VoiceList getVoices() {
		return this.getVoicesOrCreate(true);
	}

	/**
	 * The same swap as setComments, using voicesListener and the voices key.
	 */
	public void setVoices(VoiceList newValue, boolean fire) {
		VoiceList oldValue = voices;
		this.voices = newValue;
		ModelNode2[] childs;
		int count;
		int i;
		Subscription[] subs;
		ChangeTracker tracker;
		if (oldValue != null) {
			if (this.voicesListener != null) {
				childs = oldValue.getElements();
				count = childs == null ? 0 : childs.length;

				for(i = 0; i < count; ++i) {
					childs[i].removeReferencedBy(this.voicesListener);
				}
			}

			oldValue.release();
		}

		if (newValue != null) {
			childs = newValue.getElements();
			count = childs == null ? 0 : childs.length;
			if (count > 0 && this.voicesListener == null) {
				this.voicesListener = this.getReferenceProperty("voices");
			}

			for(i = 0; i < count; ++i) {
				childs[i].addReferencedBy(this.voicesListener);
				tracker = childs[i].getChangeTracker();
				if (tracker != null) {
					subs = null;

					try {
						subs = childs[i].getModelViewArray();
						tracker.track(childs[i], false);
						childs[i].setChangeTracker(tracker);
					} finally {
						if (subs != null) {
							childs[i].clearViewsNoCheck();

							for(int j = 0; j < subs.length; ++j) {
								childs[i].addModelView(subs[j]);
							}
						}

					}
				}
			}

			newValue.attach(this, "voices", true);
		} else {
			this.voicesListener = null;
		}

		if (fire) {
			this.commitChange();
			this.fireChange("voices", oldValue, newValue);
			this.registerChange();
		}

	}

	/**
	 * With create true, installs an empty VoiceList without firing when none exists.
	 */
	protected VoiceList getVoicesOrCreate(boolean create) {
		if (create && this.voices == null) {
			this.setVoices(new VoiceList(), false);
		}

		return this.voices;
	}

	public void setReferences(ReferenceList newValue) {
		this.setReferences(newValue, true);
	}

	public ReferenceList getReferences() {
		return this.getReferencesOrCreate(true);
	}

	/**
	 * The same swap as setComments, using referencesListener and the references key.
	 */
	public void setReferences(ReferenceList newValue, boolean fire) {
		ReferenceList oldValue = references;
		this.references = newValue;
		ModelNode2[] childs;
		int count;
		int i;
		Subscription[] subs;
		ChangeTracker tracker;
		if (oldValue != null) {
			if (this.referencesListener != null) {
				childs = oldValue.getElements();
				count = childs == null ? 0 : childs.length;

				for(i = 0; i < count; ++i) {
					childs[i].removeReferencedBy(this.referencesListener);
				}
			}

			oldValue.release();
		}

		if (newValue != null) {
			childs = newValue.getElements();
			count = childs == null ? 0 : childs.length;
			if (count > 0 && this.referencesListener == null) {
				this.referencesListener = this.getReferenceProperty("references");
			}

			for(i = 0; i < count; ++i) {
				childs[i].addReferencedBy(this.referencesListener);
				tracker = childs[i].getChangeTracker();
				if (tracker != null) {
					subs = null;

					try {
						subs = childs[i].getModelViewArray();
						tracker.track(childs[i], false);
						childs[i].setChangeTracker(tracker);
					} finally {
						if (subs != null) {
							childs[i].clearViewsNoCheck();

							for(int j = 0; j < subs.length; ++j) {
								childs[i].addModelView(subs[j]);
							}
						}

					}
				}
			}

			newValue.attach(this, "references", true);
		} else {
			this.referencesListener = null;
		}

		if (fire) {
			this.commitChange();
			this.fireChange("references", oldValue, newValue);
			this.registerChange();
		}

	}

	/**
	 * With create true, installs an empty ReferenceList without firing when none exists.
	 */
	protected ReferenceList getReferencesOrCreate(boolean create) {
		if (create && this.references == null) {
			this.setReferences(new ReferenceList(), false);
		}

		return this.references;
	}

	public void setTransitFrom(String newValue) {
		if (this.transitFrom != newValue && (this.transitFrom == null || !this.transitFrom.equals(newValue))) {
			String oldValue = this.transitFrom;
			this.transitFrom = newValue;
			this.commitChange();
			this.fireChange("transitFrom", (Object)oldValue, (Object)newValue);
			this.registerChange();
		}

	}

	public String getTransitFrom() {
		return this.transitFrom;
	}

	public void setTransitTo(String newValue) {
		if (this.transitTo != newValue && (this.transitTo == null || !this.transitTo.equals(newValue))) {
			String oldValue = this.transitTo;
			this.transitTo = newValue;
			this.commitChange();
			this.fireChange("transitTo", (Object)oldValue, (Object)newValue);
			this.registerChange();
		}

	}

	public String getTransitTo() {
		return this.transitTo;
	}

	/**
	 * Identity comparison. After the change is registered, a PmListener moves from the old node to
	 * the new one. Unlike setActionType, no change tracker is touched. The six pm setters below
	 * repeat this with their own listener field and key.
	 */
	public void setPmStatus(PmStatus newValue) {
		if (this.pmStatus != newValue) {
			Object oldValue = this.pmStatus;
			this.pmStatus = newValue;
			this.commitChange();
			this.fireChange("pmStatus", oldValue, (Object)newValue);
			this.registerChange();
			if (oldValue != null) {
				((ModelNode2)oldValue).removeReferencedBy(this.pmStatusListener);
			}

			if (newValue != null) {
				if (this.pmStatusListener == null) {
					// Created on the first non-null assignment and reused until the value is
					// cleared.
					this.pmStatusListener = new PmListener(this, "pmStatus");
				}

				((ModelNode2)newValue).addReferencedBy(this.pmStatusListener);
			} else {
				this.pmStatusListener = null;
			}
		}

	}

	public PmStatus getPmStatus() {
		return this.pmStatus;
	}

	public void setPmDifficulty(PmDifficulty newValue) {
		if (this.pmDifficulty != newValue) {
			Object oldValue = this.pmDifficulty;
			this.pmDifficulty = newValue;
			this.commitChange();
			this.fireChange("pmDifficulty", oldValue, (Object)newValue);
			this.registerChange();
			if (oldValue != null) {
				((ModelNode2)oldValue).removeReferencedBy(this.pmDifficultyListener);
			}

			if (newValue != null) {
				if (this.pmDifficultyListener == null) {
					this.pmDifficultyListener = new PmListener(this, "pmDifficulty");
				}

				((ModelNode2)newValue).addReferencedBy(this.pmDifficultyListener);
			} else {
				this.pmDifficultyListener = null;
			}
		}

	}

	public PmDifficulty getPmDifficulty() {
		return this.pmDifficulty;
	}

	public void setPmPriority(PmPriority newValue) {
		if (this.pmPriority != newValue) {
			Object oldValue = this.pmPriority;
			this.pmPriority = newValue;
			this.commitChange();
			this.fireChange("pmPriority", oldValue, (Object)newValue);
			this.registerChange();
			if (oldValue != null) {
				((ModelNode2)oldValue).removeReferencedBy(this.pmPriorityListener);
			}

			if (newValue != null) {
				if (this.pmPriorityListener == null) {
					this.pmPriorityListener = new PmListener(this, "pmPriority");
				}

				((ModelNode2)newValue).addReferencedBy(this.pmPriorityListener);
			} else {
				this.pmPriorityListener = null;
			}
		}

	}

	public PmPriority getPmPriority() {
		return this.pmPriority;
	}

	public void setPmVersion(PmVersion newValue) {
		if (this.pmVersion != newValue) {
			Object oldValue = this.pmVersion;
			this.pmVersion = newValue;
			this.commitChange();
			this.fireChange("pmVersion", oldValue, (Object)newValue);
			this.registerChange();
			if (oldValue != null) {
				((ModelNode2)oldValue).removeReferencedBy(this.pmVersionListener);
			}

			if (newValue != null) {
				if (this.pmVersionListener == null) {
					this.pmVersionListener = new PmListener(this, "pmVersion");
				}

				((ModelNode2)newValue).addReferencedBy(this.pmVersionListener);
			} else {
				this.pmVersionListener = null;
			}
		}

	}

	public PmVersion getPmVersion() {
		return this.pmVersion;
	}

	public void setPmIteration(PmIteration newValue) {
		if (this.pmIteration != newValue) {
			Object oldValue = this.pmIteration;
			this.pmIteration = newValue;
			this.commitChange();
			this.fireChange("pmIteration", oldValue, (Object)newValue);
			this.registerChange();
			if (oldValue != null) {
				((ModelNode2)oldValue).removeReferencedBy(this.pmIterationListener);
			}

			if (newValue != null) {
				if (this.pmIterationListener == null) {
					this.pmIterationListener = new PmListener(this, "pmIteration");
				}

				((ModelNode2)newValue).addReferencedBy(this.pmIterationListener);
			} else {
				this.pmIterationListener = null;
			}
		}

	}

	public PmIteration getPmIteration() {
		return this.pmIteration;
	}

	public void setPmPhase(PmPhase newValue) {
		if (this.pmPhase != newValue) {
			Object oldValue = this.pmPhase;
			this.pmPhase = newValue;
			this.commitChange();
			this.fireChange("pmPhase", oldValue, (Object)newValue);
			this.registerChange();
			if (oldValue != null) {
				((ModelNode2)oldValue).removeReferencedBy(this.pmPhaseListener);
			}

			if (newValue != null) {
				if (this.pmPhaseListener == null) {
					this.pmPhaseListener = new PmListener(this, "pmPhase");
				}

				((ModelNode2)newValue).addReferencedBy(this.pmPhaseListener);
			} else {
				this.pmPhaseListener = null;
			}
		}

	}

	public PmPhase getPmPhase() {
		return this.pmPhase;
	}

	public void setPmDiscipline(PmDiscipline newValue) {
		if (this.pmDiscipline != newValue) {
			Object oldValue = this.pmDiscipline;
			this.pmDiscipline = newValue;
			this.commitChange();
			this.fireChange("pmDiscipline", oldValue, (Object)newValue);
			this.registerChange();
			if (oldValue != null) {
				((ModelNode2)oldValue).removeReferencedBy(this.pmDisciplineListener);
			}

			if (newValue != null) {
				if (this.pmDisciplineListener == null) {
					this.pmDisciplineListener = new PmListener(this, "pmDiscipline");
				}

				((ModelNode2)newValue).addReferencedBy(this.pmDisciplineListener);
			} else {
				this.pmDisciplineListener = null;
			}
		}

	}

	public PmDiscipline getPmDiscipline() {
		return this.pmDiscipline;
	}

	/**
	 * Same string guard as setEffect; loadChildren may pass null here when the saved element has
	 * no pmAuthor.
	 */
	public void setPmAuthor(String newValue) {
		if (this.pmAuthor != newValue && (this.pmAuthor == null || !this.pmAuthor.equals(newValue))) {
			String oldValue = this.pmAuthor;
			this.pmAuthor = newValue;
			this.commitChange();
			this.fireChange("pmAuthor", (Object)oldValue, (Object)newValue);
			this.registerChange();
		}

	}

	public String getPmAuthor() {
		return this.pmAuthor;
	}

	public void setPmCreateDateTime(String newValue) {
		if (this.pmCreateDateTime != newValue && (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(newValue))) {
			String oldValue = this.pmCreateDateTime;
			this.pmCreateDateTime = newValue;
			this.commitChange();
			this.fireChange("pmCreateDateTime", (Object)oldValue, (Object)newValue);
			this.registerChange();
		}

	}

	public String getPmCreateDateTime() {
		return this.pmCreateDateTime;
	}

	public void setPmLastModified(String newValue) {
		if (this.pmLastModified != newValue && (this.pmLastModified == null || !this.pmLastModified.equals(newValue))) {
			String oldValue = this.pmLastModified;
			this.pmLastModified = newValue;
			this.commitChange();
			this.fireChange("pmLastModified", (Object)oldValue, (Object)newValue);
		}

	}

	public String getPmLastModified() {
		return this.pmLastModified;
	}

	/**
	 * After registering the change, passes this element to ElementIdManager.refreshElement, which
	 * runs only when the ID actually changed.
	 */
	public void setUserID(String newValue) {
		if (this.userID != newValue && (this.userID == null || !this.userID.equals(newValue))) {
			String oldValue = this.userID;
			this.userID = newValue;
			this.commitChange();
			this.fireChange("userID", (Object)oldValue, (Object)newValue);
			this.registerChange();
			ElementIdManager.getInstance().refreshElement(this);
		}

	}

	public String getUserID() {
		return this.userID;
	}

	/**
	 * Any int is accepted; only non-zero values are saved.
	 */
	public void setUserIDLastNumericValue(int newValue) {
		if (this.userIDLastNumericValue != newValue) {
			int oldValue = this.userIDLastNumericValue;
			this.userIDLastNumericValue = newValue;
			this.commitChange();
			this.fireChange("userIDLastNumericValue", oldValue, newValue);
			this.registerChange();
		}

	}

	public int getUserIDLastNumericValue() {
		return this.userIDLastNumericValue;
	}

	// The members below are the names the PinnedElement wrapper calls, over the fields above
	// (matched by position and type).

	public void addNode(ModelNode2 child) { addChild(child); }

	/**
	 * Like addNode, these node methods forward to the inherited child API under other names; kind
	 * selects children by type.
	 */
	public void removeNode(ModelNode2 child) { removeChild(child); }

	public ModelNode2 getNodeAt(String kind, int index) { return getChild(kind, index); }

	public void setNodes(ElementList3 list) { setChildren(list); }

	public int countNodes(String kind) { return countChildren(kind); }

	public Iterator iterateNodes(String kind) { return childIteratorOfType(kind); }

	public ModelNode2[] getNodes(String kind) { return getChildArrayOfType(kind); }

	public ModelNode2 getFirstNode(String kind) { return getFirstChild(kind); }

	public ModelNode2 findNode(String kind, String name) { return findChild(kind, name); }

	/**
	 * These counts and iterators read the from- and to-relationship data, not the comments, voices
	 * and references lists held in the fields above.
	 */
	public int getCommentCount() { return getFromRelationshipCount(); }

	public ChildItem[] getChildItems() { return getFromRelationships(); }

	public Iterator iterateComments() { return iterateFromRelationships(); }

	public int countAnnotations() { return getToRelationshipCount(); }

	public ChildItem[] getAnnotationItems() { return getToRelationships(); }

	public Iterator iterateAnnotations() { return iterateToRelationships(); }

	public int countVoices() { return getFromRelationshipEndCount(); }

	public Iterator iterateVoices() { return iterateFromRelationshipEnds(); }

	public int countReferences() { return getToRelationshipEndCount(); }

	public Iterator iterateReferences() { return iterateToRelationshipEnds(); }

	/**
	 * Returns the model-view subscriptions, the same array the list setters snapshot before
	 * re-tracking a child.
	 */
	public Subscription[] getSubscriptions() { return getModelViewArray(); }

	public String getBaseTypeName() { return getModelType(); }

	/**
	 * Forwards to setTaggedValues, so it has the same identity check and listener move.
	 */
	public void setOwnerValue(TaggedValueList value) { setTaggedValues(value); }

	/**
	 * Wraps the list from getComments, so calling it creates an empty comments list when none
	 * exists; the dependencies and tags views below do the same for voices and references.
	 */
	public NodeListView getConstraints() { return new NodeListView(getComments()); }

	public NodeListView getDependencies() { return new NodeListView(getVoices()); }

	public NodeListView getTags() { return new NodeListView(getReferences()); }

	/**
	 * The source and target name pairs read and write transitFrom and transitTo.
	 */
	public void setSourceName(String value) { setTransitFrom(value); }

	public String getSourceName() { return getTransitFrom(); }

	public void setTargetName(String value) { setTransitTo(value); }

	public String getTargetName() { return getTransitTo(); }

	/**
	 * Each Ref pair forwards to one pm setter and getter, so it has the same identity check and
	 * PmListener bookkeeping.
	 */
	public void setNamespaceRef(PmStatus value) { setPmStatus(value); }

	public PmStatus getNamespaceRef() { return getPmStatus(); }

	public void setClassifierRef(PmDifficulty value) { setPmDifficulty(value); }

	public PmDifficulty getClassifierRef() { return getPmDifficulty(); }

	public void setModelRef(PmPriority value) { setPmPriority(value); }

	public PmPriority getModelRef() { return getPmPriority(); }

	public void setProfileRef(PmVersion value) { setPmVersion(value); }

	public PmVersion getProfileRef() { return getPmVersion(); }

	public void setBaseRef(PmIteration value) { setPmIteration(value); }

	public PmIteration getBaseRef() { return getPmIteration(); }

	public void setContextRef(PmPhase value) { setPmPhase(value); }

	public PmPhase getContextRef() { return getPmPhase(); }

	public void setScopeRef(PmDiscipline value) { setPmDiscipline(value); }

	public PmDiscipline getScopeRef() { return getPmDiscipline(); }

	/**
	 * The path, URL, file-name and format pairs map to pmAuthor, pmCreateDateTime, pmLastModified
	 * and userID in that order. setFormatValue therefore also triggers
	 * ElementIdManager.refreshElement.
	 */
	public void setPathValue(String value) { setPmAuthor(value); }

	public String getPathValue() { return getPmAuthor(); }

	public void setUrlValue(String value) { setPmCreateDateTime(value); }

	public String getUrlValue() { return getPmCreateDateTime(); }

	public void setFileNameValue(String value) { setPmLastModified(value); }

	public String getFileNameValue() { return getPmLastModified(); }

	public void setFormatValue(String value) { setUserID(value); }

	public String getFormatValue() { return getUserID(); }

	/**
	 * Stores into userIDLastNumericValue, which is saved only when non-zero.
	 */
	public void setPosition(int value) { setUserIDLastNumericValue(value); }

	public int getPositionValue() { return getUserIDLastNumericValue(); }

	/**
	 * Created by getItemPool on first use, with this action as its owner.
	 */
	private ItemPool itemPool;

	/**
	 * Created by getActionHandler on first use; getHandler returns the same instance.
	 */
	private ElementActionHandler actionHandler;

	/** The action's item pool, made on first use. */
	public ItemPool getItemPool() {
		if (itemPool == null)
			itemPool = new ItemPool(this);
		return itemPool;
	}

	/** The context the pool's items run in: the action's repository. */
	public ChangeTracker getContext() {
		return getRepository();
	}

	/** The action's action handler, made on first use. */
	public ElementActionHandler getActionHandler() {
		if (actionHandler == null)
			actionHandler = new ElementActionHandler();
		return actionHandler;
	}

	/** The same as getActionHandler. */
	public ElementActionHandler getHandler() {
		return getActionHandler();
	}

	/** The element the handler's actions are performed on: this action. */
	public ModelNode2 getCurrentElement() {
		return this;
	}

	/**
	 * Returns the same repository as getContext.
	 */
	public ChangeTracker getModelContext() { return getRepository(); }
}
