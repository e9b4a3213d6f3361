/*
 * Holds the properties of a UML class element and lets generic code reach each one through a
 * string key. Most typed setters change a field only when the new value differs, then call
 * commitChange, fire a change event and call registerChange. Setters for child lists and detail
 * elements also attach a listener to the new elements and re-track those elements with their own
 * repository. The string-keyed dispatch methods route each key to those setters and getters and
 * pass unknown keys to the superclass. buildSaveStateInner writes only values that differ from
 * their defaults, and loadChildren and loadExtras read them back through the notifying setters, so
 * loading fires the same events as editing.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Each key constant declared below does three jobs: it is the name the dispatch methods match on,
 * the name under which save and load store the value, and the property name carried by change
 * events. Renaming a constant's value therefore changes the saved format as well as the event
 * name.
 */
public class UmlClass extends ModelElement implements v.IStructuredClass {

	/** Whether "ORM ID Generator" was applied at the last stereotypes change (OrmIdGeneratorListener). */
	boolean hadOrmIdGenerator;

	public static final String ormQualifiersKey = "ormQualifiers";
	
	public static final String codeSignatureKey = "codeSignature";
	
	public static final String activeKey = "active";
	
	public static final String businessKeyMutableKey = "businessKeyMutable";
	
	public static final String javaDetailKey = "javaDetail";
	
	public static final String ormDetailKey = "ormDetail";
	
	public static final String dotnetCodeDetailKey = "dotnetCodeDetail";
	
	public static final String actionScriptCodeDetailKey = "actionScriptCodeDetail";
	
	public static final String ejbCodeDetailKey = "ejbCodeDetail";
	
	public static final String xsDetailKey = "xsDetail";
	
	public static final String templateParametersKey = "templateParameters";
	
	public static final String connectToCodeModelKey = "connectToCodeModel";
	
	public static final String businessModelKey = "businessModel";
	
	public static final String visibilityKey = "visibility";
	
	public static final String abstractKey = "abstract";
	
	public static final String leafKey = "leaf";
	
	public static final String rootKey = "root";
	
	public static final String stereotypesKey = "stereotypes";
	
	public static final String taggedValuesKey = "taggedValues";
	
	public static final String qualityScoreKey = "qualityScore";
	
	public static final String qualityReasonKey = "qualityReason";
	
	public static final String commentsKey = "comments";
	
	/**
	 * Also used with the suffix "_plain" as the saved name of plainDocumentation. Both
	 * setDocumentation and setPlainDocumentation fire their events under this one key.
	 */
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

	// child "ormQualifiers"
	private QualifierList ormQualifiers = null;

	/**
	 * Listener added with addReferencedBy to every element of ormQualifiers. It is created on
	 * demand through getReferenceProperty the first time a non-empty list is installed. It is
	 * reset to null when the list is set to null, so a later list gets a fresh listener.
	 */
	private ChangeListener2 ormQualifiersView;

	/**
	 * Factory handed to the ormQualifiers ElementCommand in getProperty. It stays null until
	 * onChange delivers one for ormQualifiersKey.
	 */
	private ElementFactory5 ormQualifiersType;

	// String "codeSignature"
	private String codeSignature = null;

	// boolean value "active"
	private boolean active = false;

	// boolean value "businessKeyMutable"
	private boolean businessKeyMutable = true;

	// child "javaDetail"
	private JavaClassDetail javaDetail = null;

	/**
	 * TaggedValueListener registered on the current javaDetail. setJavaDetail creates it on the
	 * first non-null detail and drops it when the detail becomes null. The other single-detail
	 * views below, for ormDetail, dotnetCodeDetail, actionScriptCodeDetail, ejbCodeDetail,
	 * xsDetail and taggedValues, follow the same lifecycle.
	 */
	private ChangeListener2 javaDetailView;

	// child "ormDetail"
	private DiagramClearer ormDetail = null;

	private ChangeListener2 ormDetailView;

	// child "dotnetCodeDetail"
	private DotNetClassDetail dotnetCodeDetail = null;

	private ChangeListener2 dotnetCodeDetailView;

	// child "actionScriptCodeDetail"
	private MetadataTaggedElement actionScriptCodeDetail = null;

	private ChangeListener2 actionScriptCodeDetailView;

	// child "ejbCodeDetail"
	private EjbClassDetail ejbCodeDetail = null;

	private ChangeListener2 ejbCodeDetailView;

	// child "xsDetail"
	private XsClassDetail xsDetail = null;

	private ChangeListener2 xsDetailView;

	// child "templateParameters"
	private TemplateParameterList templateParameters = null;

	/**
	 * Listener for templateParameters elements. It has the same lazy creation and null reset as
	 * ormQualifiersView.
	 */
	private ChangeListener2 templateParametersView;

	/**
	 * Factory for the templateParameters descriptor, set only through onChange.
	 */
	private ElementFactory5 templateParametersType;

	// int value "connectToCodeModel"
	private int connectToCodeModel = 1;

	// boolean value "businessModel"
	private boolean businessModel = false;

	// enumeration "visibility"
	private Visibility visibility = Visibility.PUBLIC;

	// boolean value "abstract"
	private boolean abstractFlag = false;

	// boolean value "leaf"
	private boolean leaf = false;

	// boolean value "root"
	private boolean root = false;

	// child "stereotypes"
	private StereotypeList stereotypes = null;

	/**
	 * Unlike the other collection views, this one is a StereotypeListener; getReferenceProperty
	 * builds it for stereotypesKey.
	 */
	private ChangeListener2 stereotypesView;

	// child "taggedValues"
	private TaggedValueList taggedValues = null;

	private ChangeListener2 taggedValuesView;

	// Number "qualityScore"
	private int qualityScore = -1;

	// String "qualityReason"
	private String qualityReason = null;

	// child "comments"
	private CommentList comments = null;

	/**
	 * Listener for the elements of comments, created through getReferenceProperty when a non-empty
	 * list arrives.
	 */
	private ChangeListener2 commentsView;

	/**
	 * Factory for the comments descriptor, null until onChange supplies it.
	 */
	private ElementFactory5 commentsType;

	// String "documentation"
	private String documentation = null;

	/**
	 * Starts as an empty string rather than null, so getDocumentation can always fall back to it
	 * when documentation is null. buildSaveStateInner writes it only when it is not the empty
	 * string.
	 */
	private String plainDocumentation = "";

	// child "voices"
	private VoiceList voices = null;

	/**
	 * Listener for the voices elements; same lifecycle as the other collection views.
	 */
	private ChangeListener2 voicesView;

	private ElementFactory5 voicesType;

	// child "references"
	private ReferenceList references = null;

	/**
	 * Listener for the references elements; same lifecycle as the other collection views.
	 */
	private ChangeListener2 referencesView;

	private ElementFactory5 referencesType;

	// String "transitFrom"
	private String transitFrom = null;

	// String "transitTo"
	private String transitTo = null;

	// child "pmStatus"
	private PmStatus pmStatus = null;

	/**
	 * PmListener registered on pmStatus. The pm views below follow the same pattern: they are
	 * created on the first non-null value and cleared on null, with no repository tracking.
	 */
	private ChangeListener2 pmStatusView;

	// child "pmDifficulty"
	private PmDifficulty pmDifficulty = null;

	private ChangeListener2 pmDifficultyView;

	// child "pmPriority"
	private PmPriority pmPriority = null;

	private ChangeListener2 pmPriorityView;

	// child "pmVersion"
	private PmVersion pmVersion = null;

	private ChangeListener2 pmVersionView;

	// child "pmIteration"
	private PmIteration pmIteration = null;

	private ChangeListener2 pmIterationView;

	// child "pmPhase"
	private PmPhase pmPhase = null;

	private ChangeListener2 pmPhaseView;

	// child "pmDiscipline"
	private PmDiscipline pmDiscipline = null;

	private ChangeListener2 pmDisciplineView;

	// String "pmAuthor"
	private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();

	// String "pmCreateDateTime"
	private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();

	// String "pmLastModified"
	private String pmLastModified = null;

	// String "userID"
	private String userID = null;

	// int value "userIDLastNumericValue"
	private int userIDLastNumericValue = 0;

	/**
	 * The element type goes to the superclass, and the meta value is fixed to "Class" for every
	 * instance. Field initializers run before this body, so pmAuthor and pmCreateDateTime already
	 * hold DefaultsProvider values at this point.
	 */
	public UmlClass(ElementType type) {
		super(type);
		setMetaValue("Class");
	}

	/**
	 * Convenience form that always notifies. loadChildren and the collection dispatch methods go
	 * through it, so they fire change events.
	 */
	public void setOrmQualifiers(QualifierList child) {
		setOrmQualifiers(child, true);
	}

	/**
	 * Never returns null. If no list exists yet, one is created through ensureOrmQualifiers
	 * without firing an event.
	 */
	public QualifierList getOrmQualifiers() {
		return ensureOrmQualifiers(true);
	}

	/**
	 * Replaces the qualifier list in five steps: detach the old elements, release the old list,
	 * attach the new elements, track each new element in its repository, and attach the list to
	 * this owner. The notify flag controls only the final commit, fire and register calls.
	 * ensureOrmQualifiers passes false, so lazy creation is silent.
	 */
	public void setOrmQualifiers(QualifierList child, boolean notify) {
		QualifierList oldValue = ormQualifiers;
		// The field is switched before any rewiring. Listeners reached from release or attach
		// therefore already see the new list.
		ormQualifiers = child;
		if (oldValue != null) {
			// If no view was ever created, no element was registered with one, so there is nothing
			// to remove. A null element array counts as zero elements.
			if (ormQualifiersView != null) {
				ModelNode2[] children = oldValue.getElements();
				int count = children == null ? 0 : children.length;
				for (int i = 0; i < count; i++) {
					children[i].removeReferencedBy(ormQualifiersView);
				}
			}
			// The old list is released even when it had no elements or no view.
			oldValue.release();
		}
		if (child != null) {
			ModelNode2[] children = child.getElements();
			int count = children == null ? 0 : children.length;
			// The view is created only when there is at least one element. For example, installing
			// an empty QualifierList leaves ormQualifiersView null; a later list with 2 elements
			// creates it here.
			if (count > 0 && ormQualifiersView == null)
				ormQualifiersView = getReferenceProperty(ormQualifiersKey);
			for (int i = 0; i < count; i++) {
				 children[i].addReferencedBy(ormQualifiersView);
				// Elements with no direct repository skip tracking and are only registered with
				// the view.
				ChangeTracker repo = children[i].getDirectRepository();
				if (repo != null) {
					Subscription[] views = null;
					try {
						// The element's model views are copied before track and setRepository. The
						// finally block below can then clear them and re-add exactly that set,
						// whatever tracking did to them.
						views = children[i].getModelViewArray();
						repo.track(children[i], false);
						children[i].setRepository(repo);
					} finally {
						// The views run even if track or setRepository throws, so an element that
						// had views keeps the same set. If getModelViewArray itself threw, views
						// is still null and nothing is restored.
						if (views != null) {
							children[i].clearViewsNoCheck();
							for (int j = 0; j < views.length; j++) {
								children[i].addModelView(views[j]);
							}
						}
					}
				}
			}
			// Attaches the list to this owner under ormQualifiersKey. The same call passes true
			// for the comments, voices, references and templateParameters lists, and false for
			// stereotypes.
			child.attach(this, ormQualifiersKey, true);
		} else {
			// A null list drops the view, so the next non-empty list builds a fresh one.
			ormQualifiersView = null;
		}
		// Commit, fire and register run in that order, matching every other notifying setter here.
		if (notify) {
			commitChange();
			fireChange(ormQualifiersKey, oldValue, child);
			registerChange();
		}
	}

	/**
	 * When create is true and no list exists, installs an empty one with notify false, so a plain
	 * getter call never produces a change event. When create is false, it returns the field as is,
	 * which may be null.
	 */
	protected QualifierList ensureOrmQualifiers(boolean create) {
		if (create && ormQualifiers == null) {
			setOrmQualifiers(new QualifierList(), false);
		}
		return ormQualifiers;
	}

	/**
	 * Builds a new descriptor on every call. Each descriptor carries the key, a display label and,
	 * for scalar values, a default that matches the field initializer (for example 1 for
	 * connectToCodeModel and -1 for qualityScore). Unknown names go to the superclass.
	 */
	public PropertyDescriptor getProperty(String name) {
		if (ormQualifiersKey.equals(name))
			return new ElementCommand(this, ormQualifiersKey, "Orm Qualifiers", true, new String[] { "ORMQualifier" },
					ormQualifiersType);
		if (codeSignatureKey.equals(name))
			return new CodeSignatureDescriptor(this, codeSignatureKey, "Code Signature", true);
		if (activeKey.equals(name))
			return new BooleanPropertyDescriptor(this, activeKey, "Active", true, false);
		if (businessKeyMutableKey.equals(name))
			return new BooleanPropertyDescriptor(this, businessKeyMutableKey, "Business Key Mutable", true, true);
		if (javaDetailKey.equals(name))
			return new TaggedValuesDescriptor(this, javaDetailKey, "Java Detail", true,
					new String[] { "JavaClassCodeDetail" }, false);
		if (ormDetailKey.equals(name))
			return new TaggedValuesDescriptor(this, ormDetailKey, "Orm Detail", true, new String[] { "ORMClassDetail" },
					false);
		if (dotnetCodeDetailKey.equals(name))
			return new TaggedValuesDescriptor(this, dotnetCodeDetailKey, "Dotnet Code Detail", true, new String[] {
					"DotNetClassCodeDetail" }, false);
		if (actionScriptCodeDetailKey.equals(name))
			return new TaggedValuesDescriptor(this, actionScriptCodeDetailKey, "Action Script Code Detail", true,
					new String[] { "ActionScriptClassCodeDetail" }, false);
		if (ejbCodeDetailKey.equals(name))
			return new TaggedValuesDescriptor(this, ejbCodeDetailKey, "Ejb Code Detail", true,
					new String[] { "EJBClassCodeDetail" }, false);
		if (xsDetailKey.equals(name))
			return new TaggedValuesDescriptor(this, xsDetailKey, "Xs Detail", true, new String[] { "XSClassDetail" },
					false);
		if (templateParametersKey.equals(name))
			return new ElementCommand(this, templateParametersKey, "Template Parameters", false,
					new String[] { "TemplateParameter" }, templateParametersType);
		if (connectToCodeModelKey.equals(name))
			return new IntPropertyDescriptor(this, connectToCodeModelKey, "Connect To Code Model", true, 1);
		if (businessModelKey.equals(name))
			return new BooleanPropertyDescriptor(this, businessModelKey, "Business Model", true, false);
		// The labels run from "Unspecified" to "public", and "public" is the default, matching the
		// field initializer Visibility.PUBLIC.
		if (visibilityKey.equals(name))
			return new EnumDescriptor(this, visibilityKey, "Visibility", false, "public", new String[] { "Unspecified",
					"private", "protected", "package", "protected internal", "internal", "public" }, false);
		if (abstractKey.equals(name))
			return new BooleanPropertyDescriptor(this, abstractKey, "Abstract", true, false);
		if (leafKey.equals(name))
			return new BooleanPropertyDescriptor(this, leafKey, "Leaf", true, false);
		if (rootKey.equals(name))
			return new BooleanPropertyDescriptor(this, rootKey, "Root", true, false);
		// Passes ensureStereotypes(true), so requesting this descriptor creates an empty
		// stereotype list if none exists yet.
		if (stereotypesKey.equals(name))
			return new ProxyValueHolder(this, stereotypesKey, "Stereotypes", false, new String[] { "Stereotype" },
					ensureStereotypes(true));
		if (taggedValuesKey.equals(name))
			return new TaggedValuesDescriptor(this, taggedValuesKey, "Tagged Values", true,
					new String[] { "TaggedValueContainer" }, false);
		if (qualityScoreKey.equals(name))
			return new IntPropertyDescriptor(this, qualityScoreKey, "Quality Score", true, -1);
		if (qualityReasonKey.equals(name))
			return new StringProperty(this, qualityReasonKey, "Quality Reason", true, null);
		if (commentsKey.equals(name))
			return new ElementCommand(this, commentsKey, "Comments", true, new String[] { "Comment" }, commentsType);
		if (documentationKey.equals(name))
			return new DocumentationProperty(this, documentationKey, "Documentation", true, null);
		if (voicesKey.equals(name))
			return new ElementCommand(this, voicesKey, "Voices", true, new String[] { "Voice" }, voicesType);
		if (referencesKey.equals(name))
			return new ElementCommand(this, referencesKey, "References", true, new String[] { "Reference" },
					referencesType);
		if (transitFromKey.equals(name))
			return new StringProperty(this, transitFromKey, "Transit From", true, null);
		if (transitToKey.equals(name))
			return new StringProperty(this, transitToKey, "Transit To", true, null);
		if (pmStatusKey.equals(name))
			return new EnumPropertyDescriptor(this, pmStatusKey, "Pm Status", true, new String[] { "PMStatus" });
		if (pmDifficultyKey.equals(name))
			return new EnumPropertyDescriptor(this, pmDifficultyKey, "Pm Difficulty", true,
					new String[] { "PMDifficulty" });
		if (pmPriorityKey.equals(name))
			return new EnumPropertyDescriptor(this, pmPriorityKey, "Pm Priority", true, new String[] { "PMPriority" });
		if (pmVersionKey.equals(name))
			return new EnumPropertyDescriptor(this, pmVersionKey, "Pm Version", true, new String[] { "PMVersion" });
		if (pmIterationKey.equals(name))
			return new EnumPropertyDescriptor(this, pmIterationKey, "Pm Iteration", true, new String[] { "PMIteration" });
		if (pmPhaseKey.equals(name))
			return new EnumPropertyDescriptor(this, pmPhaseKey, "Pm Phase", true, new String[] { "PMPhase" });
		if (pmDisciplineKey.equals(name))
			return new EnumPropertyDescriptor(this, pmDisciplineKey, "Pm Discipline", true, new String[] { "PMDiscipline" });
		// The default is read again from DefaultsProvider on each call, not taken from the value
		// captured when this object was built.
		if (pmAuthorKey.equals(name))
			return new StringProperty(this, pmAuthorKey, "Pm Author", true,
					DefaultsProvider.getInstance().getDefaultAuthor());
		if (pmCreateDateTimeKey.equals(name))
			return new StringProperty(this, pmCreateDateTimeKey, "Pm Create Date Time", true,
					DefaultsProvider.getInstance().getCreateDateTime());
		if (pmLastModifiedKey.equals(name))
			return new StringProperty(this, pmLastModifiedKey, "Pm Last Modified", true, null);
		if (userIDKey.equals(name))
			return new StringProperty(this, userIDKey, "User ID", true, null);
		if (userIDLastNumericValueKey.equals(name))
			return new IntPropertyDescriptor(this, userIDLastNumericValueKey, "User IDLast Numeric Value", true, 0);
		return super.getProperty(name);
	}

	/**
	 * Returns one listener per collection key and creates it the first time it is requested. The
	 * collection setters call this to obtain their view, so every element of a list is registered
	 * with the same listener. Stereotypes get a StereotypeListener; the other five collections get
	 * a CollectionListener. Other names go to the superclass.
	 */
	public ChangeListener2 getReferenceProperty(String name) {
		if (ormQualifiersKey.equals(name)) {
			if (ormQualifiersView == null) {
				ormQualifiersView = new CollectionListener(this, ormQualifiersKey);
			}
			return ormQualifiersView;
		}
		if (templateParametersKey.equals(name)) {
			if (templateParametersView == null) {
				templateParametersView = new CollectionListener(this, templateParametersKey);
			}
			return templateParametersView;
		}
		if (stereotypesKey.equals(name)) {
			if (stereotypesView == null) {
				stereotypesView = new StereotypeListener(this, stereotypesKey);
			}
			return stereotypesView;
		}
		if (commentsKey.equals(name)) {
			if (commentsView == null) {
				commentsView = new CollectionListener(this, commentsKey);
			}
			return commentsView;
		}
		if (voicesKey.equals(name)) {
			if (voicesView == null) {
				voicesView = new CollectionListener(this, voicesKey);
			}
			return voicesView;
		}
		if (referencesKey.equals(name)) {
			if (referencesView == null) {
				referencesView = new CollectionListener(this, referencesKey);
			}
			return referencesView;
		}
		return super.getReferenceProperty(name);
	}

	/**
	 * Starts from the superclass element and appends each property only when it differs from its
	 * default. This keeps saved output small, and it relies on each default here matching the
	 * field initializer and the load-time default. For example, connectToCodeModel 1 is not
	 * written and 3 is written as 3.
	 */
	protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
		XmlElement element = super.buildSaveStateInner(context);
		if (ormQualifiers != null) {
			writeChild(element, context, ormQualifiersKey, ormQualifiers, true);
		}
		if (codeSignature != null) {
			writeString(element, codeSignatureKey, codeSignature);
		}
		if (active) {
			writeBoolean(element, activeKey, active);
		}
		// businessKeyMutable defaults to true, so it is written only when false.
		if (!businessKeyMutable) {
			writeBoolean(element, businessKeyMutableKey, businessKeyMutable);
		}
		if (javaDetail != null) {
			writeChild(element, context, javaDetailKey, javaDetail, true);
		}
		if (ormDetail != null) {
			writeChild(element, context, ormDetailKey, ormDetail, true);
		}
		if (dotnetCodeDetail != null) {
			writeChild(element, context, dotnetCodeDetailKey, dotnetCodeDetail, true);
		}
		if (actionScriptCodeDetail != null) {
			writeChild(element, context, actionScriptCodeDetailKey, actionScriptCodeDetail, true);
		}
		if (ejbCodeDetail != null) {
			writeChild(element, context, ejbCodeDetailKey, ejbCodeDetail, true);
		}
		if (xsDetail != null) {
			writeChild(element, context, xsDetailKey, xsDetail, true);
		}
		if (templateParameters != null) {
			writeChild(element, context, templateParametersKey, templateParameters, true);
		}
		// Written only when it differs from 1, the initializer value.
		if (connectToCodeModel != 1) {
			writeInt(element, connectToCodeModelKey, connectToCodeModel);
		}
		if (businessModel) {
			writeBoolean(element, businessModelKey, businessModel);
		}
		// PUBLIC is omitted. Any other visibility is stored as the int value of its code char and
		// restored in loadExtras through fromCode((char) value). A null would be stored as -1.
		if (visibility == null || !visibility.equals(Visibility.PUBLIC)) {
			writeInt(element, visibilityKey, visibility == null ? -1 : (int) visibility.code);
		}
		if (abstractFlag) {
			writeBoolean(element, abstractKey, abstractFlag);
		}
		if (leaf) {
			writeBoolean(element, leafKey, leaf);
		}
		if (root) {
			writeBoolean(element, rootKey, root);
		}
		// stereotypes and the pm children pass false as the final flag, while the other children
		// pass true.
		if (stereotypes != null) {
			writeChild(element, context, stereotypesKey, stereotypes, false);
		}
		if (taggedValues != null) {
			writeChild(element, context, taggedValuesKey, taggedValues, true);
		}
		// -1 is the unset marker and is never written.
		if (qualityScore != -1) {
			writeInt(element, qualityScoreKey, qualityScore);
		}
		if (qualityReason != null) {
			writeString(element, qualityReasonKey, qualityReason);
		}
		if (comments != null) {
			writeChild(element, context, commentsKey, comments, true);
		}
		if (documentation != null) {
			writeString(element, documentationKey, documentation);
		}
		// Stored under "documentation_plain". An empty plain text is skipped, so loading falls
		// back to the current value, which is "" on a new object.
		if (plainDocumentation == null || !plainDocumentation.equals("")) {
			writeString(element, documentationKey + "_plain", plainDocumentation);
		}
		if (voices != null) {
			writeChild(element, context, voicesKey, voices, true);
		}
		if (references != null) {
			writeChild(element, context, referencesKey, references, true);
		}
		if (transitFrom != null) {
			writeString(element, transitFromKey, transitFrom);
		}
		if (transitTo != null) {
			writeString(element, transitToKey, transitTo);
		}
		if (pmStatus != null) {
			writeChild(element, context, pmStatusKey, pmStatus, false);
		}
		if (pmDifficulty != null) {
			writeChild(element, context, pmDifficultyKey, pmDifficulty, false);
		}
		if (pmPriority != null) {
			writeChild(element, context, pmPriorityKey, pmPriority, false);
		}
		if (pmVersion != null) {
			writeChild(element, context, pmVersionKey, pmVersion, false);
		}
		if (pmIteration != null) {
			writeChild(element, context, pmIterationKey, pmIteration, false);
		}
		if (pmPhase != null) {
			writeChild(element, context, pmPhaseKey, pmPhase, false);
		}
		if (pmDiscipline != null) {
			writeChild(element, context, pmDisciplineKey, pmDiscipline, false);
		}
		// pmAuthor and pmCreateDateTime are written unconditionally, even when null. loadChildren
		// reads them with a null default.
		writeString(element, pmAuthorKey, pmAuthor);
		writeString(element, pmCreateDateTimeKey, pmCreateDateTime);
		if (pmLastModified != null) {
			writeString(element, pmLastModifiedKey, pmLastModified);
		}
		if (userID != null) {
			writeString(element, userIDKey, userID);
		}
		if (userIDLastNumericValue != 0) {
			writeInt(element, userIDLastNumericValueKey, userIDLastNumericValue);
		}
		return element;
	}

	/**
	 * Restores the properties written by buildSaveStateInner, except visibility, stereotypes and
	 * the pm children, which loadExtras reads. The superclass loads first. Scalar reads use the
	 * current field value as their default, so an absent attribute leaves the field unchanged.
	 * Every value goes through its notifying setter.
	 */
	protected void loadChildren(XmlElement saved, ReadContext context, ReadOptions options)
			throws IOException, ParseException {
		super.loadChildren(saved, context, options);
		// A null array means the element is absent, and the list is then cleared. This differs
		// from detail children, which are left untouched when absent.
		ModelNode2[] ormQualifiersArr = readChildren(saved, context, ormQualifiersKey, (ModelNode2[]) null, true, options);
		if (ormQualifiersArr == null) {
			setOrmQualifiers((QualifierList) null);
		} else {
			int count = ormQualifiersArr.length;
			// An empty list is installed first, so the setter creates no view (count is 0). The
			// loaded elements are then appended with add, not through the setter's attach loop.
			setOrmQualifiers(new QualifierList());
			for (int i = 0; i < count; i++) {
				ormQualifiers.add(ormQualifiersArr[i]);
			}
		}
		setCodeSignature(readString(saved, codeSignatureKey, codeSignature));
		setActive(readBoolean(saved, activeKey, active));
		setBusinessKeyMutable(readBoolean(saved, businessKeyMutableKey, businessKeyMutable));
		// The current javaDetail is passed in. The field is replaced only when the read yields a
		// non-null element, so a missing entry keeps the existing detail.
		JavaClassDetail javaDetail1 = (JavaClassDetail) readChild(saved, context, javaDetailKey, javaDetail, true, options);
		if (javaDetail1 != null) {
			setJavaDetail(javaDetail1);
		}
		DiagramClearer ormDetail1 = (DiagramClearer) readChild(saved, context, ormDetailKey, ormDetail, true, options);
		if (ormDetail1 != null) {
			setOrmDetail(ormDetail1);
		}
		DotNetClassDetail dotnetCodeDetail1 = (DotNetClassDetail) readChild(saved, context, dotnetCodeDetailKey, dotnetCodeDetail, true, options);
		if (dotnetCodeDetail1 != null) {
			setDotnetCodeDetail(dotnetCodeDetail1);
		}
		MetadataTaggedElement actionScriptCodeDetail1 = (MetadataTaggedElement) readChild(saved, context,
				actionScriptCodeDetailKey, actionScriptCodeDetail, true, options);
		if (actionScriptCodeDetail1 != null) {
			setActionScriptCodeDetail(actionScriptCodeDetail1);
		}
		EjbClassDetail ejbCodeDetail1 = (EjbClassDetail) readChild(saved, context, ejbCodeDetailKey, ejbCodeDetail, true,
				options);
		if (ejbCodeDetail1 != null) {
			setEjbCodeDetail(ejbCodeDetail1);
		}
		XsClassDetail xsDetail1 = (XsClassDetail) readChild(saved, context, xsDetailKey, xsDetail, true, options);
		if (xsDetail1 != null) {
			setXsDetail(xsDetail1);
		}
		ModelNode2[] templateParametersArr = readChildren(saved, context, templateParametersKey, (ModelNode2[]) null, true,
				options);
		if (templateParametersArr == null) {
			setTemplateParameters((TemplateParameterList) null);
		} else {
			int count = templateParametersArr.length;
			setTemplateParameters(new TemplateParameterList());
			for (int i = 0; i < count; i++) {
				templateParameters.add(templateParametersArr[i]);
			}
		}
		// A missing attribute returns the current value, so setConnectToCodeModel sees no change
		// and fires nothing.
		setConnectToCodeModel(readInt(saved, connectToCodeModelKey, connectToCodeModel));
		setBusinessModel(readBoolean(saved, businessModelKey, businessModel));
		setAbstract(readBoolean(saved, abstractKey, abstractFlag));
		setLeaf(readBoolean(saved, leafKey, leaf));
		setRoot(readBoolean(saved, rootKey, root));
		TaggedValueList taggedValues1 = (TaggedValueList) readChild(saved, context, taggedValuesKey, taggedValues, true,
				options);
		if (taggedValues1 != null) {
			setTaggedValues(taggedValues1);
		}
		setQualityScore(readInt(saved, qualityScoreKey, qualityScore));
		setQualityReason(readString(saved, qualityReasonKey, qualityReason));
		ModelNode2[] commentsArr = readChildren(saved, context, commentsKey, (ModelNode2[]) null, true, options);
		if (commentsArr == null) {
			setComments((CommentList) null);
		} else {
			int count = commentsArr.length;
			setComments(new CommentList());
			for (int i = 0; i < count; i++) {
				comments.add(commentsArr[i]);
			}
		}
		// The HTML documentation and its plain form are read separately; each keeps its current
		// value when its entry is absent.
		setDocumentation(readString(saved, documentationKey, documentation));
		setPlainDocumentation(readString(saved, documentationKey + "_plain", plainDocumentation));
		ModelNode2[] votesArr = readChildren(saved, context, voicesKey, (ModelNode2[]) null, true, options);
		if (votesArr == null) {
			setVoices((VoiceList) null);
		} else {
			int count = votesArr.length;
			setVoices(new VoiceList());
			for (int i = 0; i < count; i++) {
				voices.add(votesArr[i]);
			}
		}
		ModelNode2[] referencesArr = readChildren(saved, context, referencesKey, (ModelNode2[]) null, true, options);
		if (referencesArr == null) {
			setReferences((ReferenceList) null);
		} else {
			int count = referencesArr.length;
			setReferences(new ReferenceList());
			for (int i = 0; i < count; i++) {
				references.add(referencesArr[i]);
			}
		}
		setTransitFrom(readString(saved, transitFromKey, transitFrom));
		setTransitTo(readString(saved, transitToKey, transitTo));
		// Unlike the other strings, pmAuthor and pmCreateDateTime default to null here. A saved
		// element lacking them clears the DefaultsProvider values set at construction.
		setPmAuthor(readString(saved, pmAuthorKey, null));
		setPmCreateDateTime(readString(saved, pmCreateDateTimeKey, null));
		setPmLastModified(readString(saved, pmLastModifiedKey, pmLastModified));
		setUserID(readString(saved, userIDKey, userID));
		setUserIDLastNumericValue(readInt(saved, userIDLastNumericValueKey, userIDLastNumericValue));
	}

	/**
	 * Runs after the superclass extras. It restores visibility, stereotypes and the seven pm
	 * children, which loadChildren does not touch.
	 */
	protected void loadExtras(XmlElement saved, ReadContext context, ReadOptions options)
			throws IOException, ParseException {
		super.loadExtras(saved, context, options);
		// -1 is the "absent" marker. setVisibility turns the resulting null into PUBLIC, which
		// matches the save side omitting PUBLIC.
		int visibilityI = readInt(saved, visibilityKey, -1);
		if (visibilityI == -1) {
			setVisibility((Visibility) null);
		} else {
			setVisibility(Visibility.fromCode((char) visibilityI));
		}
		// Stereotypes are read with false as the flag, the same flag used when writing them.
		ModelNode2[] stereotypesArr = readChildren(saved, context, stereotypesKey, (ModelNode2[]) null, false, options);
		if (stereotypesArr == null) {
			setStereotypes((StereotypeList) null);
		} else {
			int count = stereotypesArr.length;
			// The stereotype list is built with this element as its owner, and elements are
			// appended with addElement after the list is installed.
			setStereotypes(new StereotypeListImpl(this));
			for (int i = 0; i < count; i++) {
				stereotypes.addElement(stereotypesArr[i]);
			}
		}
		// Each pm child keeps its current value when the read yields null, in the same way as the
		// detail children in loadChildren.
		PmStatus pmStatus1 = (PmStatus) readChild(saved, context, pmStatusKey, pmStatus, false, options);
		if (pmStatus1 != null) {
			setPmStatus(pmStatus1);
		}
		PmDifficulty pmDifficulty1 = (PmDifficulty) readChild(saved, context, pmDifficultyKey, pmDifficulty, false, options);
		if (pmDifficulty1 != null) {
			setPmDifficulty(pmDifficulty1);
		}
		PmPriority pmPriority1 = (PmPriority) readChild(saved, context, pmPriorityKey, pmPriority, false, options);
		if (pmPriority1 != null) {
			setPmPriority(pmPriority1);
		}
		PmVersion pmVersion1 = (PmVersion) readChild(saved, context, pmVersionKey, pmVersion, false, options);
		if (pmVersion1 != null) {
			setPmVersion(pmVersion1);
		}
		PmIteration pmIteration1 = (PmIteration) readChild(saved, context, pmIterationKey, pmIteration, false, options);
		if (pmIteration1 != null) {
			setPmIteration(pmIteration1);
		}
		PmPhase pmPhase1 = (PmPhase) readChild(saved, context, pmPhaseKey, pmPhase, false, options);
		if (pmPhase1 != null) {
			setPmPhase(pmPhase1);
		}
		PmDiscipline pmDiscipline1 = (PmDiscipline) readChild(saved, context, pmDisciplineKey, pmDiscipline, false, options);
		if (pmDiscipline1 != null) {
			setPmDiscipline(pmDiscipline1);
		}
	}

	/**
	 * Wraps value in a fresh typed list and installs it through the notifying setter, returning
	 * true for the six collection keys. For five of them, a null value clears the list.
	 */
	public boolean setCollectionProperty(String name, ElementReference value) {
		if (ormQualifiersKey.equals(name)) {
			setOrmQualifiers(value == null ? null : new QualifierList((ElementList3) value));
			return true;
		}
		if (templateParametersKey.equals(name)) {
			setTemplateParameters(value == null ? null : new TemplateParameterList((ElementList3) value));
			return true;
		}
		if (stereotypesKey.equals(name)) {
			// There is no null check for this key; value is passed as is to the StereotypeListImpl
			// constructor along with this owner.
			setStereotypes(new StereotypeListImpl(this, (ElementList3) value));
			return true;
		}
		if (commentsKey.equals(name)) {
			setComments(value == null ? null : new CommentList((ElementList3) value));
			return true;
		}
		if (voicesKey.equals(name)) {
			setVoices(value == null ? null : new VoiceList((ElementList3) value));
			return true;
		}
		if (referencesKey.equals(name)) {
			setReferences(value == null ? null : new ReferenceList((ElementList3) value));
			return true;
		}
		return super.setCollectionProperty(name, value);
	}

	/**
	 * Each branch uses a lazily creating getter, so these keys never yield null. Reading a
	 * collection that was never set creates an empty one silently.
	 */
	public ElementReference getCollectionProperty(String name) {
		if (ormQualifiersKey.equals(name))
			return getOrmQualifiers();
		if (templateParametersKey.equals(name))
			return getTemplateParameters();
		if (stereotypesKey.equals(name))
			return getStereotypes();
		if (commentsKey.equals(name))
			return getComments();
		if (voicesKey.equals(name))
			return getVoices();
		if (referencesKey.equals(name))
			return getReferences();
		return super.getCollectionProperty(name);
	}

	/**
	 * Builds a new list from value and installs it, replacing any existing list rather than
	 * appending to it. Stereotypes are not handled here and fall through to the superclass.
	 */
	public boolean addCollectionProperty(String name, ElementReference value) {
		if (ormQualifiersKey.equals(name)) {
			setOrmQualifiers(value == null ? null : new QualifierList((ElementList3) value));
			return true;
		}
		if (templateParametersKey.equals(name)) {
			setTemplateParameters(value == null ? null : new TemplateParameterList((ElementList3) value));
			return true;
		}
		if (commentsKey.equals(name)) {
			setComments(value == null ? null : new CommentList((ElementList3) value));
			return true;
		}
		if (voicesKey.equals(name)) {
			setVoices(value == null ? null : new VoiceList((ElementList3) value));
			return true;
		}
		if (referencesKey.equals(name)) {
			setReferences(value == null ? null : new ReferenceList((ElementList3) value));
			return true;
		}
		return super.addCollectionProperty(name, value);
	}

	/**
	 * Same routing as getCollectionProperty, but without stereotypes, which fall through to the
	 * superclass here.
	 */
	public ElementReference getListProperty(String name) {
		if (ormQualifiersKey.equals(name))
			return getOrmQualifiers();
		if (templateParametersKey.equals(name))
			return getTemplateParameters();
		if (commentsKey.equals(name))
			return getComments();
		if (voicesKey.equals(name))
			return getVoices();
		if (referencesKey.equals(name))
			return getReferences();
		return super.getListProperty(name);
	}

	/**
	 * Stores the element factory for a collection key. The factory is later passed into that key's
	 * ElementCommand descriptor in getProperty. Keys that have no factory field go to the
	 * superclass.
	 */
	public void onChange(String name, ElementFactory5 factory) {
		if (ormQualifiersKey.equals(name)) {
			ormQualifiersType = factory;
			return;
		}
		if (templateParametersKey.equals(name)) {
			templateParametersType = factory;
			return;
		}
		if (commentsKey.equals(name)) {
			commentsType = factory;
			return;
		}
		if (voicesKey.equals(name)) {
			voicesType = factory;
			return;
		}
		if (referencesKey.equals(name)) {
			referencesType = factory;
			return;
		}
		super.onChange(name, factory);
	}

	/**
	 * Returns true as soon as any element of references, voices, comments, templateParameters or
	 * ormQualifiers, or any single detail element or the tagged values, reports isOwnedByDiagram.
	 * Stereotypes and pm children are not inspected. Otherwise the superclass decides. Lists that
	 * are still null are skipped and are not created.
	 */
	protected boolean isLocalOnly() {
		if (references != null) {
			Iterator it = references.iterator();
			while (it.hasNext()) {
				// Each list item is cast to ModelElement35; an item of another type throws
				// ClassCastException.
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
		if (taggedValues != null && taggedValues.isOwnedByDiagram()) {
			return true;
		}
		if (templateParameters != null) {
			Iterator it = templateParameters.iterator();
			while (it.hasNext()) {
				if (((ModelElement35) it.next()).isOwnedByDiagram()) {
					return true;
				}
			}
		}
		if (xsDetail != null && xsDetail.isOwnedByDiagram()) {
			return true;
		}
		if (ejbCodeDetail != null && ejbCodeDetail.isOwnedByDiagram()) {
			return true;
		}
		if (actionScriptCodeDetail != null && actionScriptCodeDetail.isOwnedByDiagram()) {
			return true;
		}
		if (dotnetCodeDetail != null && dotnetCodeDetail.isOwnedByDiagram()) {
			return true;
		}
		if (ormDetail != null && ormDetail.isOwnedByDiagram()) {
			return true;
		}
		if (javaDetail != null && javaDetail.isOwnedByDiagram()) {
			return true;
		}
		if (ormQualifiers != null) {
			Iterator it = ormQualifiers.iterator();
			while (it.hasNext()) {
				if (((ModelElement35) it.next()).isOwnedByDiagram()) {
					return true;
				}
			}
		}
		return super.isLocalOnly();
	}

	/**
	 * Routes string writes. The documentation key is mapped to the plain text, not the HTML form.
	 * Writes to the HTML documentation go through setStringPropertyB.
	 */
	public boolean setStringProperty(String name, String value) {
		if (codeSignatureKey.equals(name)) {
			setCodeSignature(value);
			return true;
		}
		if (qualityReasonKey.equals(name)) {
			setQualityReason(value);
			return true;
		}
		if (documentationKey.equals(name)) {
			setPlainDocumentation(value);
			return true;
		}
		if (transitFromKey.equals(name)) {
			setTransitFrom(value);
			return true;
		}
		if (transitToKey.equals(name)) {
			setTransitTo(value);
			return true;
		}
		if (pmAuthorKey.equals(name)) {
			setPmAuthor(value);
			return true;
		}
		if (pmCreateDateTimeKey.equals(name)) {
			setPmCreateDateTime(value);
			return true;
		}
		if (pmLastModifiedKey.equals(name)) {
			setPmLastModified(value);
			return true;
		}
		if (userIDKey.equals(name)) {
			setUserID(value);
			return true;
		}
		return super.setStringProperty(name, value);
	}

	/**
	 * Renders values as strings. Booleans and ints use String.valueOf, and documentation returns
	 * the plain text. Visibility uses String.valueOf, i.e. its toString, whereas getStringProperty
	 * returns its getName.
	 */
	public String getPropertyValue(String key) {
		if (codeSignatureKey.equals(key))
			return getCodeSignature();
		if (activeKey.equals(key))
			return String.valueOf(isActive());
		if (businessKeyMutableKey.equals(key))
			return String.valueOf(isBusinessKeyMutable());
		if (connectToCodeModelKey.equals(key))
			return String.valueOf(getConnectToCodeModel());
		if (businessModelKey.equals(key))
			return String.valueOf(isBusinessModel());
		if (visibilityKey.equals(key))
			return getVisibility() == null ? null : String.valueOf(getVisibility());
		if (abstractKey.equals(key))
			return String.valueOf(isAbstract());
		if (leafKey.equals(key))
			return String.valueOf(isLeaf());
		if (rootKey.equals(key))
			return String.valueOf(isRoot());
		if (qualityScoreKey.equals(key))
			return String.valueOf(getQualityScore());
		if (qualityReasonKey.equals(key))
			return getQualityReason();
		if (documentationKey.equals(key))
			return getPlainDocumentation();
		if (transitFromKey.equals(key))
			return getTransitFrom();
		if (transitToKey.equals(key))
			return getTransitTo();
		if (pmAuthorKey.equals(key))
			return getPmAuthor();
		if (pmCreateDateTimeKey.equals(key))
			return getPmCreateDateTime();
		if (pmLastModifiedKey.equals(key))
			return getPmLastModified();
		if (userIDKey.equals(key))
			return getUserID();
		if (userIDLastNumericValueKey.equals(key))
			return String.valueOf(getUserIDLastNumericValue());
		return super.getPropertyValue(key);
	}

	/**
	 * Handles the six boolean flags defined here; any other name is delegated and its result
	 * returned.
	 */
	public boolean setBooleanProperty(String name, boolean value) {
		if (activeKey.equals(name)) {
			setActive(value);
			return true;
		}
		if (businessKeyMutableKey.equals(name)) {
			setBusinessKeyMutable(value);
			return true;
		}
		if (businessModelKey.equals(name)) {
			setBusinessModel(value);
			return true;
		}
		if (abstractKey.equals(name)) {
			setAbstract(value);
			return true;
		}
		if (leafKey.equals(name)) {
			setLeaf(value);
			return true;
		}
		if (rootKey.equals(name)) {
			setRoot(value);
			return true;
		}
		return super.setBooleanProperty(name, value);
	}

	/**
	 * Read-side counterpart of setBooleanProperty for the same six keys.
	 */
	public boolean isBooleanFlag(String name) {
		if (activeKey.equals(name))
			return isActive();
		if (businessKeyMutableKey.equals(name))
			return isBusinessKeyMutable();
		if (businessModelKey.equals(name))
			return isBusinessModel();
		if (abstractKey.equals(name))
			return isAbstract();
		if (leafKey.equals(name))
			return isLeaf();
		if (rootKey.equals(name))
			return isRoot();
		return super.isBooleanFlag(name);
	}

	/**
	 * Casts element to the type of the named field. A node of the wrong type throws
	 * ClassCastException before any state changes. Covers the six details, tagged values and the
	 * seven pm children.
	 */
	public boolean setElementProperty(String name, ModelNode2 element) {
		if (javaDetailKey.equals(name)) {
			setJavaDetail((JavaClassDetail) element);
			return true;
		}
		if (ormDetailKey.equals(name)) {
			setOrmDetail((DiagramClearer) element);
			return true;
		}
		if (dotnetCodeDetailKey.equals(name)) {
			setDotnetCodeDetail((DotNetClassDetail) element);
			return true;
		}
		if (actionScriptCodeDetailKey.equals(name)) {
			setActionScriptCodeDetail((MetadataTaggedElement) element);
			return true;
		}
		if (ejbCodeDetailKey.equals(name)) {
			setEjbCodeDetail((EjbClassDetail) element);
			return true;
		}
		if (xsDetailKey.equals(name)) {
			setXsDetail((XsClassDetail) element);
			return true;
		}
		if (taggedValuesKey.equals(name)) {
			setTaggedValues((TaggedValueList) element);
			return true;
		}
		if (pmStatusKey.equals(name)) {
			setPmStatus((PmStatus) element);
			return true;
		}
		if (pmDifficultyKey.equals(name)) {
			setPmDifficulty((PmDifficulty) element);
			return true;
		}
		if (pmPriorityKey.equals(name)) {
			setPmPriority((PmPriority) element);
			return true;
		}
		if (pmVersionKey.equals(name)) {
			setPmVersion((PmVersion) element);
			return true;
		}
		if (pmIterationKey.equals(name)) {
			setPmIteration((PmIteration) element);
			return true;
		}
		if (pmPhaseKey.equals(name)) {
			setPmPhase((PmPhase) element);
			return true;
		}
		if (pmDisciplineKey.equals(name)) {
			setPmDiscipline((PmDiscipline) element);
			return true;
		}
		return super.setElementProperty(name, element);
	}

	/**
	 * Plain getters with no lazy creation, so any of these may return null.
	 */
	public ModelNode2 getElementProperty(String name) {
		if (javaDetailKey.equals(name))
			return getJavaDetail();
		if (ormDetailKey.equals(name))
			return getOrmDetail();
		if (dotnetCodeDetailKey.equals(name))
			return getDotnetCodeDetail();
		if (actionScriptCodeDetailKey.equals(name))
			return getActionScriptCodeDetail();
		if (ejbCodeDetailKey.equals(name))
			return getEjbCodeDetail();
		if (xsDetailKey.equals(name))
			return getXsDetail();
		if (taggedValuesKey.equals(name))
			return getTaggedValues();
		if (pmStatusKey.equals(name))
			return getPmStatus();
		if (pmDifficultyKey.equals(name))
			return getPmDifficulty();
		if (pmPriorityKey.equals(name))
			return getPmPriority();
		if (pmVersionKey.equals(name))
			return getPmVersion();
		if (pmIterationKey.equals(name))
			return getPmIteration();
		if (pmPhaseKey.equals(name))
			return getPmPhase();
		if (pmDisciplineKey.equals(name))
			return getPmDiscipline();
		return super.getElementProperty(name);
	}

	/**
	 * Same as setElementProperty for the details and tagged values. Pm keys are not handled here
	 * and go to the superclass.
	 */
	public boolean addElementProperty(String name, ModelNode2 value) {
		if (javaDetailKey.equals(name)) {
			setJavaDetail((JavaClassDetail) value);
			return true;
		}
		if (ormDetailKey.equals(name)) {
			setOrmDetail((DiagramClearer) value);
			return true;
		}
		if (dotnetCodeDetailKey.equals(name)) {
			setDotnetCodeDetail((DotNetClassDetail) value);
			return true;
		}
		if (actionScriptCodeDetailKey.equals(name)) {
			setActionScriptCodeDetail((MetadataTaggedElement) value);
			return true;
		}
		if (ejbCodeDetailKey.equals(name)) {
			setEjbCodeDetail((EjbClassDetail) value);
			return true;
		}
		if (xsDetailKey.equals(name)) {
			setXsDetail((XsClassDetail) value);
			return true;
		}
		if (taggedValuesKey.equals(name)) {
			setTaggedValues((TaggedValueList) value);
			return true;
		}
		return super.addElementProperty(name, value);
	}

	/**
	 * Same routing as getElementProperty, limited to the details and tagged values.
	 */
	public ModelNode2 getElementRef(String name) {
		if (javaDetailKey.equals(name))
			return getJavaDetail();
		if (ormDetailKey.equals(name))
			return getOrmDetail();
		if (dotnetCodeDetailKey.equals(name))
			return getDotnetCodeDetail();
		if (actionScriptCodeDetailKey.equals(name))
			return getActionScriptCodeDetail();
		if (ejbCodeDetailKey.equals(name))
			return getEjbCodeDetail();
		if (xsDetailKey.equals(name))
			return getXsDetail();
		if (taggedValuesKey.equals(name))
			return getTaggedValues();
		return super.getElementRef(name);
	}

	/**
	 * Only the three int properties are handled here: connectToCodeModel, qualityScore and
	 * userIDLastNumericValue.
	 */
	public boolean setIntProperty(String name, int value) {
		if (connectToCodeModelKey.equals(name)) {
			setConnectToCodeModel(value);
			return true;
		}
		if (qualityScoreKey.equals(name)) {
			setQualityScore(value);
			return true;
		}
		if (userIDLastNumericValueKey.equals(name)) {
			setUserIDLastNumericValue(value);
			return true;
		}
		return super.setIntProperty(name, value);
	}

	/**
	 * Read-side counterpart of setIntProperty; other names go to the superclass.
	 */
	public int getIntProperty(String name) {
		if (connectToCodeModelKey.equals(name)) {
			return getConnectToCodeModel();
		}
		if (qualityScoreKey.equals(name)) {
			return getQualityScore();
		}
		if (userIDLastNumericValueKey.equals(name)) {
			return getUserIDLastNumericValue();
		}
		return super.getIntProperty(name);
	}

	/**
	 * Converts the display name with Visibility.fromName. If that yields null, setVisibility
	 * stores PUBLIC.
	 */
	public boolean setEnumProperty(String key, String value) {
		if (visibilityKey.equals(key)) {
			setVisibility(Visibility.fromName(value));
			return true;
		}
		return super.setEnumProperty(key, value);
	}

	/**
	 * Returns the visibility's getName, or null when unset.
	 */
	public String getStringProperty(String key) {
		if (visibilityKey.equals(key)) {
			Visibility enum1 = getVisibility();
			return enum1 == null ? null : enum1.getName();
		}
		return super.getStringProperty(key);
	}

	/**
	 * Entry point for writing the HTML documentation field; setStringProperty handles the plain
	 * form.
	 */
	public boolean setStringPropertyB(String key, String value) {
		if (documentationKey.equals(key)) {
			setDocumentation(value);
			return true;
		}
		return super.setStringPropertyB(key, value);
	}

	/**
	 * Forwards the flag to getDocumentation, so false returns plain text when no HTML is stored.
	 */
	public String getStringPropertyFlag(String key, boolean flag) {
		if (documentationKey.equals(key)) {
			return getDocumentation(flag);
		}
		return super.getStringPropertyFlag(key, flag);
	}

	/**
	 * Skips the change when both values are the same reference or are equal strings. null to "x"
	 * fires, because the null check passes; "x" to null fires, because equals(null) is false; null
	 * to null is skipped by the first test.
	 */
	public void setCodeSignature(String newValue) {
		if ((codeSignature != newValue) && (codeSignature == null || !codeSignature.equals(newValue))) {
			String oldValue = this.codeSignature;
			codeSignature = newValue;
			commitChange();
			fireChange(codeSignatureKey, oldValue, newValue);
			registerChange();
		}
	}

	public String getCodeSignature() {
		return this.codeSignature;
	}

	/**
	 * Fires only on a real flip. Setting true twice produces a single event.
	 */
	public void setActive(boolean active) {
		if (this.active != active) {
			boolean oldVal = this.active;
			this.active = active;
			commitChange();
			fireBoolChange(activeKey, oldVal, active);
			registerChange();
		}
	}

	public boolean isActive() {
		return this.active;
	}

	public void setBusinessKeyMutable(boolean businessKeyMutable) {
		if (this.businessKeyMutable != businessKeyMutable) {
			boolean oldVal = this.businessKeyMutable;
			this.businessKeyMutable = businessKeyMutable;
			commitChange();
			fireBoolChange(businessKeyMutableKey, oldVal, businessKeyMutable);
			registerChange();
		}
	}

	public boolean isBusinessKeyMutable() {
		return this.businessKeyMutable;
	}

	/**
	 * Swaps the Java detail element. Unlike the collection setters, the event fires before the
	 * reference wiring. A listener reacting to it will see the new field value but the new detail
	 * not yet registered with the view. The identity check means re-setting the same object does
	 * nothing.
	 */
	public void setJavaDetail(JavaClassDetail detail) {
		if (javaDetail != detail) {
			JavaClassDetail oldValue = javaDetail;
			javaDetail = detail;
			commitChange();
			fireChange(javaDetailKey, oldValue, detail);
			registerChange();
			if (oldValue != null) {
				// Detaches the old detail from the view created for it. This runs before the view
				// can be cleared below.
				oldValue.removeReferencedBy(javaDetailView);
			}
			if (detail != null) {
				if (javaDetailView == null) {
					// Created once and reused across later details, until a null detail resets it.
					javaDetailView = new TaggedValueListener(this, javaDetailKey);
				}
				detail.addReferencedBy(javaDetailView);
				// The detail is re-tracked in its own direct repository when it has one. Unlike
				// the collection setters, model views are not saved and restored around this call.
				ChangeTracker repo = detail.getDirectRepository();
				if (repo != null) {
					repo.track(detail, false);
					detail.setRepository(repo);
				}
			} else {
				// Clearing the view means the next non-null detail gets a fresh listener.
				javaDetailView = null;
			}
		}
	}

	public JavaClassDetail getJavaDetail() {
		return this.javaDetail;
	}

	/**
	 * Same sequence as setJavaDetail: fire first, then move the TaggedValueListener from the old
	 * detail to the new one and track it in its repository.
	 */
	public void setOrmDetail(DiagramClearer detail) {
		if (ormDetail != detail) {
			DiagramClearer oldValue = ormDetail;
			ormDetail = detail;
			commitChange();
			fireChange(ormDetailKey, oldValue, detail);
			registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(ormDetailView);
			}
			if (detail != null) {
				if (ormDetailView == null) {
					ormDetailView = new TaggedValueListener(this, ormDetailKey);
				}
				detail.addReferencedBy(ormDetailView);
				ChangeTracker repo = detail.getDirectRepository();
				if (repo != null) {
					repo.track(detail, false);
					detail.setRepository(repo);
				}
			} else {
				ormDetailView = null;
			}
		}
	}

	public DiagramClearer getOrmDetail() {
		return this.ormDetail;
	}

	/**
	 * Same identity check, event order and listener handling as setJavaDetail, for the .NET
	 * detail.
	 */
	public void setDotnetCodeDetail(DotNetClassDetail detail) {
		if (dotnetCodeDetail != detail) {
			DotNetClassDetail oldValue = dotnetCodeDetail;
			dotnetCodeDetail = detail;
			commitChange();
			fireChange(dotnetCodeDetailKey, oldValue, detail);
			registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(dotnetCodeDetailView);
			}
			if (detail != null) {
				if (dotnetCodeDetailView == null) {
					dotnetCodeDetailView = new TaggedValueListener(this, dotnetCodeDetailKey);
				}
				detail.addReferencedBy(dotnetCodeDetailView);
				ChangeTracker repo = detail.getDirectRepository();
				if (repo != null) {
					repo.track(detail, false);
					detail.setRepository(repo);
				}
			} else {
				dotnetCodeDetailView = null;
			}
		}
	}

	public DotNetClassDetail getDotnetCodeDetail() {
		return this.dotnetCodeDetail;
	}

	/**
	 * Same sequence as setJavaDetail, applied to the action-script detail field.
	 */
	public void setActionScriptCodeDetail(MetadataTaggedElement detail) {
		if (actionScriptCodeDetail != detail) {
			MetadataTaggedElement oldValue = actionScriptCodeDetail;
			actionScriptCodeDetail = detail;
			commitChange();
			fireChange(actionScriptCodeDetailKey, oldValue, detail);
			registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(actionScriptCodeDetailView);
			}
			if (detail != null) {
				if (actionScriptCodeDetailView == null) {
					actionScriptCodeDetailView = new TaggedValueListener(this, actionScriptCodeDetailKey);
				}
				detail.addReferencedBy(actionScriptCodeDetailView);
				ChangeTracker repo = detail.getDirectRepository();
				if (repo != null) {
					repo.track(detail, false);
					detail.setRepository(repo);
				}
			} else {
				actionScriptCodeDetailView = null;
			}
		}
	}

	public MetadataTaggedElement getActionScriptCodeDetail() {
		return this.actionScriptCodeDetail;
	}

	/**
	 * Same sequence as setJavaDetail for the EJB detail; a null argument clears both the field and
	 * its view.
	 */
	public void setEjbCodeDetail(EjbClassDetail detail) {
		if (ejbCodeDetail != detail) {
			EjbClassDetail oldValue = ejbCodeDetail;
			ejbCodeDetail = detail;
			commitChange();
			fireChange(ejbCodeDetailKey, oldValue, detail);
			registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(ejbCodeDetailView);
			}
			if (detail != null) {
				if (ejbCodeDetailView == null) {
					ejbCodeDetailView = new TaggedValueListener(this, ejbCodeDetailKey);
				}
				detail.addReferencedBy(ejbCodeDetailView);
				ChangeTracker repo = detail.getDirectRepository();
				if (repo != null) {
					repo.track(detail, false);
					detail.setRepository(repo);
				}
			} else {
				ejbCodeDetailView = null;
			}
		}
	}

	public EjbClassDetail getEjbCodeDetail() {
		return this.ejbCodeDetail;
	}

	/**
	 * Same sequence as setJavaDetail for the xs detail.
	 */
	public void setXsDetail(XsClassDetail detail) {
		if (xsDetail != detail) {
			XsClassDetail oldValue = xsDetail;
			xsDetail = detail;
			commitChange();
			fireChange(xsDetailKey, oldValue, detail);
			registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(xsDetailView);
			}
			if (detail != null) {
				if (xsDetailView == null) {
					xsDetailView = new TaggedValueListener(this, xsDetailKey);
				}
				detail.addReferencedBy(xsDetailView);
				ChangeTracker repo = detail.getDirectRepository();
				if (repo != null) {
					repo.track(detail, false);
					detail.setRepository(repo);
				}
			} else {
				xsDetailView = null;
			}
		}
	}

	public XsClassDetail getXsDetail() {
		return this.xsDetail;
	}

	/**
	 * Always notifies, so load and the dispatch methods fire events.
	 */
	public void setTemplateParameters(TemplateParameterList child) {
		setTemplateParameters(child, true);
	}

	/**
	 * Creates an empty list silently on first access.
	 */
	public TemplateParameterList getTemplateParameters() {
		return ensureTemplateParameters(true);
	}

	/**
	 * Same steps as setOrmQualifiers: switch the field, detach and release the old list, register
	 * and re-track each new element while keeping its model views, attach, then notify if asked.
	 * No equality check is made, so installing a list fires even when it is the current one.
	 */
	public void setTemplateParameters(TemplateParameterList child, boolean notify) {
		TemplateParameterList oldValue = this.templateParameters;
		this.templateParameters = child;
		if (oldValue != null) {
			if (templateParametersView != null) {
				ModelNode2[] children = oldValue.getElements();
				int count = children == null ? 0 : children.length;
				for (int i = 0; i < count; i++) {
					children[i].removeReferencedBy(templateParametersView);
				}
			}
			oldValue.release();
		}
		if (child != null) {
			ModelNode2[] children = child.getElements();
			int count = children == null ? 0 : children.length;
			// An empty list leaves the view null; getReferenceProperty supplies it once elements
			// exist.
			if (count > 0 && templateParametersView == null)
				templateParametersView = getReferenceProperty(templateParametersKey);
			for (int i = 0; i < count; i++) {
				children[i].addReferencedBy(templateParametersView);
				ChangeTracker repo = children[i].getDirectRepository();
				if (repo != null) {
					Subscription[] views = null;
					try {
						views = children[i].getModelViewArray();
						repo.track(children[i], false);
						children[i].setRepository(repo);
					} finally {
						if (views != null) {
							children[i].clearViewsNoCheck();
							for (int j = 0; j < views.length; j++) {
								children[i].addModelView(views[j]);
							}
						}
					}
				}
			}
			child.attach(this, templateParametersKey, true);
		} else {
			templateParametersView = null;
		}
		if (notify) {
			commitChange();
			fireChange(templateParametersKey, oldValue, child);
			registerChange();
		}
	}

	/**
	 * Silent lazy creation, in the same way as ensureOrmQualifiers.
	 */
	protected TemplateParameterList ensureTemplateParameters(boolean create) {
		if (create && templateParameters == null) {
			setTemplateParameters(new TemplateParameterList(), false);
		}
		return templateParameters;
	}

	/**
	 * Fires an int change only when the value actually differs.
	 */
	public void setConnectToCodeModel(int connectToCodeModel) {
		if (this.connectToCodeModel != connectToCodeModel) {
			int oldVal = this.connectToCodeModel;
			this.connectToCodeModel = connectToCodeModel;
			commitChange();
			fireIntChange(connectToCodeModelKey, oldVal, connectToCodeModel);
			registerChange();
		}
	}

	public int getConnectToCodeModel() {
		return this.connectToCodeModel;
	}

	/**
	 * Flag change with the usual commit, fire and register sequence, skipped when unchanged.
	 */
	public void setBusinessModel(boolean businessModel) {
		if (this.businessModel != businessModel) {
			boolean oldVal = this.businessModel;
			this.businessModel = businessModel;
			commitChange();
			fireBoolChange(businessModelKey, oldVal, businessModel);
			registerChange();
		}
	}

	public boolean isBusinessModel() {
		return this.businessModel;
	}

	/**
	 * Null is normalised to PUBLIC, so the field never becomes null through this setter. There is
	 * no equality check: every call commits, fires and registers, even when the value is
	 * unchanged.
	 */
	public void setVisibility(Visibility visibility) {
		if (visibility == null) {
			visibility = Visibility.PUBLIC;
		}
		Visibility oldVal = this.visibility;
		this.visibility = visibility;
		commitChange();
		// The event carries the getName strings rather than the enum constants.
		fireChange(visibilityKey, oldVal.getName(), visibility.getName());
		registerChange();
	}

	public Visibility getVisibility() {
		return this.visibility;
	}

	/**
	 * Stored in abstractFlag; the event is fired under abstractKey.
	 */
	public void setAbstract(boolean abstractFlag) {
		if (this.abstractFlag != abstractFlag) {
			boolean oldVal = this.abstractFlag;
			this.abstractFlag = abstractFlag;
			commitChange();
			fireBoolChange(abstractKey, oldVal, abstractFlag);
			registerChange();
		}
	}

	public boolean isAbstract() {
		return this.abstractFlag;
	}

	public void setLeaf(boolean leaf) {
		if (this.leaf != leaf) {
			boolean oldVal = this.leaf;
			this.leaf = leaf;
			commitChange();
			fireBoolChange(leafKey, oldVal, leaf);
			registerChange();
		}
	}

	public boolean isLeaf() {
		return this.leaf;
	}

	public void setRoot(boolean root) {
		if (this.root != root) {
			boolean oldVal = this.root;
			this.root = root;
			commitChange();
			fireBoolChange(rootKey, oldVal, root);
			registerChange();
		}
	}

	public boolean isRoot() {
		return this.root;
	}

	/**
	 * Always notifies; used by loading and setCollectionProperty.
	 */
	public void setStereotypes(StereotypeList child) {
		setStereotypes(child, true);
	}

	/**
	 * Creates an owned StereotypeListImpl silently if none exists, so the returned list is never
	 * null.
	 */
	public StereotypeList getStereotypes() {
		return ensureStereotypes(true);
	}

	/**
	 * Follows the collection-setter pattern with two differences. Elements are only registered
	 * with the view and are not tracked in any repository. The list is attached with false instead
	 * of true.
	 */
	public void setStereotypes(StereotypeList child, boolean notify) {
		StereotypeList oldValue = this.stereotypes;
		this.stereotypes = child;
		if (oldValue != null) {
			if (stereotypesView != null) {
				ModelNode2[] children = oldValue.getElements();
				int count = children == null ? 0 : children.length;
				for (int i = 0; i < count; i++) {
					children[i].removeReferencedBy(stereotypesView);
				}
			}
			oldValue.release();
		}
		if (child != null) {
			ModelNode2[] children = child.getElements();
			int count = children == null ? 0 : children.length;
			if (count > 0 && stereotypesView == null)
				stereotypesView = getReferenceProperty(stereotypesKey);
			for (int i = 0; i < count; i++) {
				 children[i].addReferencedBy(stereotypesView);
			}
			child.attach(this, stereotypesKey, false);
		} else {
			stereotypesView = null;
		}
		if (notify) {
			commitChange();
			fireChange(stereotypesKey, oldValue, child);
			registerChange();
		}
	}

	/**
	 * The lazily created list is a StereotypeListImpl bound to this owner, matching what
	 * loadExtras and setCollectionProperty build.
	 */
	protected StereotypeList ensureStereotypes(boolean create) {
		if (create && stereotypes == null) {
			setStereotypes(new StereotypeListImpl(this), false);
		}
		return stereotypes;
	}

	/**
	 * Same fire-then-rewire sequence as setJavaDetail, but for the single tagged-value list
	 * element, which is treated as one detail rather than as a collection.
	 */
	public void setTaggedValues(TaggedValueList detail) {
		if (taggedValues != detail) {
			TaggedValueList oldValue = taggedValues;
			taggedValues = detail;
			commitChange();
			fireChange(taggedValuesKey, oldValue, detail);
			registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(taggedValuesView);
			}
			if (detail != null) {
				if (taggedValuesView == null) {
					taggedValuesView = new TaggedValueListener(this, taggedValuesKey);
				}
				detail.addReferencedBy(taggedValuesView);
				ChangeTracker repo = detail.getDirectRepository();
				if (repo != null) {
					repo.track(detail, false);
					detail.setRepository(repo);
				}
			} else {
				taggedValuesView = null;
			}
		}
	}

	public TaggedValueList getTaggedValues() {
		return this.taggedValues;
	}

	/**
	 * -1 is the unset value; saving omits it.
	 */
	public void setQualityScore(int qualityScore) {
		if (this.qualityScore != qualityScore) {
			int oldVal = this.qualityScore;
			this.qualityScore = qualityScore;
			commitChange();
			fireIntChange(qualityScoreKey, oldVal, qualityScore);
			registerChange();
		}
	}

	public int getQualityScore() {
		return this.qualityScore;
	}

	/**
	 * Same null-aware equality test as setCodeSignature.
	 */
	public void setQualityReason(String newValue) {
		if ((qualityReason != newValue) && (qualityReason == null || !qualityReason.equals(newValue))) {
			String oldValue = this.qualityReason;
			qualityReason = newValue;
			commitChange();
			fireChange(qualityReasonKey, oldValue, newValue);
			registerChange();
		}
	}

	public String getQualityReason() {
		return this.qualityReason;
	}

	public void setComments(CommentList child) {
		setComments(child, true);
	}

	public CommentList getComments() {
		return ensureComments(true);
	}

	/**
	 * Same steps as setOrmQualifiers, using commentsView and commentsKey.
	 */
	public void setComments(CommentList child, boolean notify) {
		CommentList oldValue = this.comments;
		this.comments = child;
		if (oldValue != null) {
			if (commentsView != null) {
				ModelNode2[] children = oldValue.getElements();
				int count = children == null ? 0 : children.length;
				for (int i = 0; i < count; i++) {
					children[i].removeReferencedBy(commentsView);
				}
			}
			oldValue.release();
		}
		if (child != null) {
			ModelNode2[] children = child.getElements();
			int count = children == null ? 0 : children.length;
			if (count > 0 && commentsView == null)
				commentsView = getReferenceProperty(commentsKey);
			for (int i = 0; i < count; i++) {
				children[i].addReferencedBy(commentsView);
				ChangeTracker repo = children[i].getDirectRepository();
				if (repo != null) {
					Subscription[] views = null;
					try {
						views = children[i].getModelViewArray();
						repo.track(children[i], false);
						children[i].setRepository(repo);
					} finally {
						if (views != null) {
							children[i].clearViewsNoCheck();
							for (int j = 0; j < views.length; j++) {
								children[i].addModelView(views[j]);
							}
						}
					}
				}
			}
			// Passes true here, as for the other tracked collections.
			child.attach(this, commentsKey, true);
		} else {
			commentsView = null;
		}
		if (notify) {
			commitChange();
			fireChange(commentsKey, oldValue, child);
			registerChange();
		}
	}

	/**
	 * Silent creation of an empty CommentList when requested.
	 */
	protected CommentList ensureComments(boolean create) {
		if (create && comments == null) {
			setComments(new CommentList(), false);
		}
		return comments;
	}

	/**
	 * After the usual notification, also fires a boolean "htmlDocumentation" change from false to
	 * true on every real change. Listeners are told the HTML form changed, whatever the new value
	 * is.
	 */
	public void setDocumentation(String newValue) {
		if ((documentation != newValue) && (documentation == null || !documentation.equals(newValue))) {
			String oldValue = this.documentation;
			documentation = newValue;
			commitChange();
			fireChange(documentationKey, oldValue, newValue);
			registerChange();
			fireBoolChange("htmlDocumentation", false, true);
		}
	}

	/**
	 * Defaults to HTML output, so callers get either the stored HTML or the plain text converted
	 * to HTML.
	 */
	public String getDocumentation() {
		return getDocumentation(true);
	}

	/**
	 * Stored HTML wins. Only when documentation is null is the plain text used, converted with
	 * TextUtils.toHtml when formatHTML is true. For example, documentation null and plain "abc"
	 * gives toHtml("abc"), or "abc" when formatHTML is false.
	 */
	public String getDocumentation(boolean formatHTML) {
		if (this.documentation != null) {
			return this.documentation;
		}
		if (formatHTML) {
			return TextUtils.toHtml(this.plainDocumentation);
		}
		return this.plainDocumentation;
	}

	/**
	 * Fires under documentationKey, the same key as the HTML setter, then signals
	 * "htmlDocumentation". A listener cannot tell from the key which form changed.
	 */
	public void setPlainDocumentation(String newValue) {
		if ((plainDocumentation != newValue) && (plainDocumentation == null || !plainDocumentation.equals(newValue))) {
			String oldValue = this.plainDocumentation;
			plainDocumentation = newValue;
			commitChange();
			fireChange(documentationKey, oldValue, newValue);
			registerChange();
			fireBoolChange("htmlDocumentation", false, true);
		}
	}

	public String getPlainDocumentation() {
		return this.plainDocumentation;
	}

	public void setVoices(VoiceList child) {
		setVoices(child, true);
	}

	public VoiceList getVoices() {
		return ensureVoices(true);
	}

	/**
	 * Same steps as setOrmQualifiers for the voices list.
	 */
	public void setVoices(VoiceList child, boolean notify) {
		VoiceList oldValue = this.voices;
		this.voices = child;
		if (oldValue != null) {
			if (voicesView != null) {
				ModelNode2[] children = oldValue.getElements();
				int count = children == null ? 0 : children.length;
				for (int i = 0; i < count; i++) {
					children[i].removeReferencedBy(voicesView);
				}
			}
			oldValue.release();
		}
		if (child != null) {
			ModelNode2[] children = child.getElements();
			int count = children == null ? 0 : children.length;
			if (count > 0 && voicesView == null)
				voicesView = getReferenceProperty(voicesKey);
			for (int i = 0; i < count; i++) {
				children[i].addReferencedBy(voicesView);
				ChangeTracker repo = children[i].getDirectRepository();
				if (repo != null) {
					Subscription[] views = null;
					try {
						views = children[i].getModelViewArray();
						repo.track(children[i], false);
						children[i].setRepository(repo);
					} finally {
						if (views != null) {
							children[i].clearViewsNoCheck();
							for (int j = 0; j < views.length; j++) {
								children[i].addModelView(views[j]);
							}
						}
					}
				}
			}
			child.attach(this, voicesKey, true);
		} else {
			voicesView = null;
		}
		if (notify) {
			commitChange();
			fireChange(voicesKey, oldValue, child);
			registerChange();
		}
	}

	/**
	 * Silent creation of an empty VoiceList when requested.
	 */
	protected VoiceList ensureVoices(boolean create) {
		if (create && voices == null) {
			setVoices(new VoiceList(), false);
		}
		return voices;
	}

	public void setReferences(ReferenceList child) {
		setReferences(child, true);
	}

	public ReferenceList getReferences() {
		return ensureReferences(true);
	}

	/**
	 * Same steps as setOrmQualifiers for the references list.
	 */
	public void setReferences(ReferenceList child, boolean notify) {
		ReferenceList oldValue = this.references;
		this.references = child;
		if (oldValue != null) {
			if (referencesView != null) {
				ModelNode2[] children = oldValue.getElements();
				int count = children == null ? 0 : children.length;
				for (int i = 0; i < count; i++) {
					children[i].removeReferencedBy(referencesView);
				}
			}
			oldValue.release();
		}
		if (child != null) {
			ModelNode2[] children = child.getElements();
			int count = children == null ? 0 : children.length;
			if (count > 0 && referencesView == null)
				referencesView = getReferenceProperty(referencesKey);
			for (int i = 0; i < count; i++) {
				children[i].addReferencedBy(referencesView);
				ChangeTracker repo = children[i].getDirectRepository();
				if (repo != null) {
					Subscription[] views = null;
					try {
						views = children[i].getModelViewArray();
						repo.track(children[i], false);
						children[i].setRepository(repo);
					} finally {
						if (views != null) {
							children[i].clearViewsNoCheck();
							for (int j = 0; j < views.length; j++) {
								children[i].addModelView(views[j]);
							}
						}
					}
				}
			}
			child.attach(this, referencesKey, true);
		} else {
			referencesView = null;
		}
		if (notify) {
			commitChange();
			fireChange(referencesKey, oldValue, child);
			registerChange();
		}
	}

	/**
	 * Silent creation of an empty ReferenceList when requested.
	 */
	protected ReferenceList ensureReferences(boolean create) {
		if (create && references == null) {
			setReferences(new ReferenceList(), false);
		}
		return references;
	}

	/**
	 * Null-aware string setter; it fires only when the text actually changes.
	 */
	public void setTransitFrom(String newValue) {
		if ((transitFrom != newValue) && (transitFrom == null || !transitFrom.equals(newValue))) {
			String oldValue = this.transitFrom;
			transitFrom = newValue;
			commitChange();
			fireChange(transitFromKey, oldValue, newValue);
			registerChange();
		}
	}

	public String getTransitFrom() {
		return this.transitFrom;
	}

	public void setTransitTo(String newValue) {
		if ((transitTo != newValue) && (transitTo == null || !transitTo.equals(newValue))) {
			String oldValue = this.transitTo;
			transitTo = newValue;
			commitChange();
			fireChange(transitToKey, oldValue, newValue);
			registerChange();
		}
	}

	public String getTransitTo() {
		return this.transitTo;
	}

	/**
	 * Fires the change, then moves the PmListener from the old value to the new one. There is no
	 * repository tracking, unlike the detail setters. A null value clears the view.
	 */
	public void setPmStatus(PmStatus pmStatus1) {
		if (pmStatus != pmStatus1) {
			PmStatus oldValue = pmStatus;
			pmStatus = pmStatus1;
			commitChange();
			fireChange(pmStatusKey, oldValue, pmStatus1);
			registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(pmStatusView);
			}
			if (pmStatus1 != null) {
				if (pmStatusView == null) {
					pmStatusView = new PmListener(this, pmStatusKey);
				}
				pmStatus1.addReferencedBy(pmStatusView);
			} else {
				pmStatusView = null;
			}
		}
	}

	public PmStatus getPmStatus() {
		return this.pmStatus;
	}

	/**
	 * Same sequence as setPmStatus for the difficulty child.
	 */
	public void setPmDifficulty(PmDifficulty pmDifficulty1) {
		if (pmDifficulty != pmDifficulty1) {
			PmDifficulty oldValue = pmDifficulty;
			pmDifficulty = pmDifficulty1;
			commitChange();
			fireChange(pmDifficultyKey, oldValue, pmDifficulty1);
			registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(pmDifficultyView);
			}
			if (pmDifficulty1 != null) {
				if (pmDifficultyView == null) {
					pmDifficultyView = new PmListener(this, pmDifficultyKey);
				}
				pmDifficulty1.addReferencedBy(pmDifficultyView);
			} else {
				pmDifficultyView = null;
			}
		}
	}

	public PmDifficulty getPmDifficulty() {
		return this.pmDifficulty;
	}

	/**
	 * Same sequence as setPmStatus for the priority child.
	 */
	public void setPmPriority(PmPriority pmPriority1) {
		if (pmPriority != pmPriority1) {
			PmPriority oldValue = pmPriority;
			pmPriority = pmPriority1;
			commitChange();
			fireChange(pmPriorityKey, oldValue, pmPriority1);
			registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(pmPriorityView);
			}
			if (pmPriority1 != null) {
				if (pmPriorityView == null) {
					pmPriorityView = new PmListener(this, pmPriorityKey);
				}
				pmPriority1.addReferencedBy(pmPriorityView);
			} else {
				pmPriorityView = null;
			}
		}
	}

	public PmPriority getPmPriority() {
		return this.pmPriority;
	}

	/**
	 * Same sequence as setPmStatus for the version child.
	 */
	public void setPmVersion(PmVersion pmVersion1) {
		if (pmVersion != pmVersion1) {
			PmVersion oldValue = pmVersion;
			pmVersion = pmVersion1;
			commitChange();
			fireChange(pmVersionKey, oldValue, pmVersion1);
			registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(pmVersionView);
			}
			if (pmVersion1 != null) {
				if (pmVersionView == null) {
					pmVersionView = new PmListener(this, pmVersionKey);
				}
				pmVersion1.addReferencedBy(pmVersionView);
			} else {
				pmVersionView = null;
			}
		}
	}

	public PmVersion getPmVersion() {
		return this.pmVersion;
	}

	/**
	 * Same sequence as setPmStatus for the iteration child.
	 */
	public void setPmIteration(PmIteration pmIteration1) {
		if (pmIteration != pmIteration1) {
			PmIteration oldValue = pmIteration;
			pmIteration = pmIteration1;
			commitChange();
			fireChange(pmIterationKey, oldValue, pmIteration1);
			registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(pmIterationView);
			}
			if (pmIteration1 != null) {
				if (pmIterationView == null) {
					pmIterationView = new PmListener(this, pmIterationKey);
				}
				pmIteration1.addReferencedBy(pmIterationView);
			} else {
				pmIterationView = null;
			}
		}
	}

	public PmIteration getPmIteration() {
		return this.pmIteration;
	}

	/**
	 * Same sequence as setPmStatus for the phase child.
	 */
	public void setPmPhase(PmPhase pmPhase1) {
		if (pmPhase != pmPhase1) {
			PmPhase oldValue = pmPhase;
			pmPhase = pmPhase1;
			commitChange();
			fireChange(pmPhaseKey, oldValue, pmPhase1);
			registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(pmPhaseView);
			}
			if (pmPhase1 != null) {
				if (pmPhaseView == null) {
					pmPhaseView = new PmListener(this, pmPhaseKey);
				}
				pmPhase1.addReferencedBy(pmPhaseView);
			} else {
				pmPhaseView = null;
			}
		}
	}

	public PmPhase getPmPhase() {
		return this.pmPhase;
	}

	/**
	 * Same sequence as setPmStatus for the discipline child.
	 */
	public void setPmDiscipline(PmDiscipline pmDiscipline1) {
		if (pmDiscipline != pmDiscipline1) {
			PmDiscipline oldValue = pmDiscipline;
			pmDiscipline = pmDiscipline1;
			commitChange();
			fireChange(pmDisciplineKey, oldValue, pmDiscipline1);
			registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(pmDisciplineView);
			}
			if (pmDiscipline1 != null) {
				if (pmDisciplineView == null) {
					pmDisciplineView = new PmListener(this, pmDisciplineKey);
				}
				pmDiscipline1.addReferencedBy(pmDisciplineView);
			} else {
				pmDisciplineView = null;
			}
		}
	}

	public PmDiscipline getPmDiscipline() {
		return this.pmDiscipline;
	}

	/**
	 * Null-aware comparison as in setCodeSignature. Loading can pass null here when the attribute
	 * is absent.
	 */
	public void setPmAuthor(String newValue) {
		if ((pmAuthor != newValue) && (pmAuthor == null || !pmAuthor.equals(newValue))) {
			String oldValue = this.pmAuthor;
			pmAuthor = newValue;
			commitChange();
			fireChange(pmAuthorKey, oldValue, newValue);
			registerChange();
		}
	}

	public String getPmAuthor() {
		return this.pmAuthor;
	}

	/**
	 * Same rules as setPmAuthor; the initial value comes from DefaultsProvider at construction.
	 */
	public void setPmCreateDateTime(String newValue) {
		if ((pmCreateDateTime != newValue) && (pmCreateDateTime == null || !pmCreateDateTime.equals(newValue))) {
			String oldValue = this.pmCreateDateTime;
			pmCreateDateTime = newValue;
			commitChange();
			fireChange(pmCreateDateTimeKey, oldValue, newValue);
			registerChange();
		}
	}

	public String getPmCreateDateTime() {
		return this.pmCreateDateTime;
	}

	/**
	 * Null-aware comparison as in the other string setters. Commits and fires the change under
	 * pmLastModifiedKey.
	 */
	public void setPmLastModified(String newValue) {
		if ((pmLastModified != newValue) && (pmLastModified == null || !pmLastModified.equals(newValue))) {
			String oldValue = this.pmLastModified;
			pmLastModified = newValue;
			commitChange();
			fireChange(pmLastModifiedKey, oldValue, newValue);
		}
	}

	public String getPmLastModified() {
		return this.pmLastModified;
	}

	/**
	 * After notifying, asks the ElementIdManager singleton to refresh this element, so any ID
	 * index it keeps sees the new value. The refresh happens only on an actual change.
	 */
	public void setUserID(String newValue) {
		if ((userID != newValue) && (userID == null || !userID.equals(newValue))) {
			String oldValue = this.userID;
			userID = newValue;
			commitChange();
			fireChange(userIDKey, oldValue, newValue);
			registerChange();
			ElementIdManager.getInstance().refreshElement(this);
		}
	}

	public String getUserID() {
		return this.userID;
	}

	/**
	 * 0 is the default and is not written on save.
	 */
	public void setUserIDLastNumericValue(int userIDLastNumericValue) {
		if (this.userIDLastNumericValue != userIDLastNumericValue) {
			int oldVal = this.userIDLastNumericValue;
			this.userIDLastNumericValue = userIDLastNumericValue;
			commitChange();
			fireIntChange(userIDLastNumericValueKey, oldVal, userIDLastNumericValue);
			registerChange();
		}
	}

	public int getUserIDLastNumericValue() {
		return this.userIDLastNumericValue;
	}

	/**
	 * The class's children whose model type is one of kinds, in child order.
	 */
	public Iterator getMembers(String[] kinds) {
		// A list of kinds is used for membership tests, so duplicate kinds are harmless. A null
		// kinds array makes Arrays.asList throw NullPointerException.
		java.util.List members = new java.util.ArrayList();
		java.util.List wanted = java.util.Arrays.asList(kinds);
		ModelNode2[] children = getChildArray();
		// A null child array yields an empty iterator rather than an error.
		for (int i = 0; children != null && i < children.length; i++) {
			// Matching is by exact, case-sensitive equality of getTypeName against the requested
			// kinds.
			if (wanted.contains(children[i].getTypeName()))
				members.add(children[i]);
		}
		return members.iterator();
	}

    // ModelClassifierWrapper's names, by the template's order.

    public int countComments() { return getFromRelationshipCount(); }

    /**
     * Returns the from-relationships, the same set that countComments counts.
     */
    public ChildItem[] getCommentNodes() { return getFromRelationships(); }

    public Iterator commentIterator() { return iterateFromRelationships(); }

    /**
     * Counts the to-relationships; ownedElementIterator and getOwnedElementNodes walk the same
     * set.
     */
    public int countOwnedElements() { return getToRelationshipCount(); }

    public ChildItem[] getOwnedElementNodes() { return getToRelationships(); }

    public Iterator ownedElementIterator() { return iterateToRelationships(); }

    /**
     * Counts from-relationship ends; getRelationNodes and relationIterator expose the same ends.
     */
    public int countDependencies() { return getFromRelationshipEndCount(); }

    public ConnectorEnd[] getRelationNodes() { return getFromRelationshipEnds(); }

    public Iterator relationIterator() { return iterateFromRelationshipEnds(); }

    /**
     * Counts to-relationship ends; getTemplateNodes and templateIterator expose the same ends.
     */
    public int countTemplates() { return getToRelationshipEndCount(); }

    public ConnectorEnd[] getTemplateNodes() { return getToRelationshipEnds(); }

    public Iterator templateIterator() { return iterateToRelationshipEnds(); }

    /**
     * Wraps the ORM qualifier list, creating it silently if absent, because getOrmQualifiers is
     * lazy.
     */
    public ElementHolderView taggedValueHolder() { return new ElementHolderView(getOrmQualifiers()); }

    /**
     * Reads and writes the javaDetail field through its setter, so events and listener wiring
     * still apply.
     */
    public void setNamespaceNode(JavaClassDetail value) { setJavaDetail(value); }

    public JavaClassDetail getNamespaceNode() { return getJavaDetail(); }

    /**
     * Delegates to the ormDetail setter and getter pair.
     */
    public void setOwnerNode(DiagramClearer value) { setOrmDetail(value); }

    public DiagramClearer getOwnerNode() { return getOrmDetail(); }

    /**
     * Delegates to the dotnetCodeDetail setter and getter pair.
     */
    public void setTypeNode(DotNetClassDetail value) { setDotnetCodeDetail(value); }

    public DotNetClassDetail getTypeNode() { return getDotnetCodeDetail(); }

    /**
     * Delegates to the actionScriptCodeDetail setter and getter pair.
     */
    public void setDefaultValueNode(MetadataTaggedElement value) { setActionScriptCodeDetail(value); }

    public MetadataTaggedElement getDefaultValueNode() { return getActionScriptCodeDetail(); }

    /**
     * Delegates to the ejbCodeDetail setter and getter pair.
     */
    public void setInitialValueNode(EjbClassDetail value) { setEjbCodeDetail(value); }

    public EjbClassDetail getInitialValueNode() { return getEjbCodeDetail(); }

    /**
     * Wraps the template parameter list, which is created silently on first use.
     */
    public ElementHolderView constraintHolder() { return new ElementHolderView(getTemplateParameters()); }

    /**
     * Reads and writes the businessModel flag.
     */
    public void setStatic(boolean value) { setBusinessModel(value); }

    public boolean isStatic() { return isBusinessModel(); }

    /**
     * Reads and writes the abstract flag.
     */
    public void setQuery(boolean value) { setAbstract(value); }

    public boolean isQuery() { return isAbstract(); }

    /**
     * Reads and writes the root flag.
     */
    public void setOrdered(boolean value) { setRoot(value); }

    public boolean isOrdered() { return isRoot(); }

    /**
     * Returns the superclass's getModelType value.
     */
    public String getBaseTypeName() { return getModelType(); }

    /**
     * Delegates to the tagged-value list setter and getter.
     */
    public void setDiagramNode(TaggedValueList value) { setTaggedValues(value); }

    public TaggedValueList getDiagram() { return getTaggedValues(); }

    /**
     * Writes qualityScore; setLiteralValue below writes qualityReason.
     */
    public void setLowerBound(int value) { setQualityScore(value); }

    public void setLiteralValue(String value) { setQualityReason(value); }

    /**
     * Each holder below wraps a list obtained through its lazy getter, so the list exists
     * afterwards.
     */
    public ElementHolderView commentHolder() { return new ElementHolderView(getComments()); }

    public ElementHolderView parameterHolder() { return new ElementHolderView(getVoices()); }

    public ElementHolderView generalizationHolder() { return new ElementHolderView(getReferences()); }

    /**
     * Alias maps to transitFrom, and uri below to transitTo, through their notifying setters.
     */
    public void setAlias(String value) { setTransitFrom(value); }

    public String getAlias() { return getTransitFrom(); }

    public void setUri(String value) { setTransitTo(value); }

    public String getUri() { return getTransitTo(); }

    /**
     * The classifier-behaviour pair maps to pmStatus, and the following pairs map to the other pm
     * children in order.
     */
    public void setClassifierBehaviorNode(PmStatus value) { setPmStatus(value); }

    public PmStatus getClassifierBehaviorNode() { return getPmStatus(); }

    public void setDeploymentTargetNode(PmDifficulty value) { setPmDifficulty(value); }

    public PmDifficulty getDeploymentTargetNode() { return getPmDifficulty(); }

    public void setContextNode(PmPriority value) { setPmPriority(value); }

    public PmPriority getContextNode() { return getPmPriority(); }

    public void setSourceNode(PmVersion value) { setPmVersion(value); }

    public PmVersion getSourceNode() { return getPmVersion(); }

    public void setRootNode(PmIteration value) { setPmIteration(value); }

    public PmIteration getRootNode() { return getPmIteration(); }

    public void setOwningPackageNode(PmPhase value) { setPmPhase(value); }

    public PmPhase getOwningPackageNode() { return getPmPhase(); }

    public void setNestingPackageNode(PmDiscipline value) { setPmDiscipline(value); }

    public PmDiscipline getNestingPackageNode() { return getPmDiscipline(); }

    /**
     * Metaclass maps to pmAuthor, kind to pmCreateDateTime and role to pmLastModified.
     */
    public void setMetaclass(String value) { setPmAuthor(value); }

    public String getMetaclass() { return getPmAuthor(); }

    public void setKind(String value) { setPmCreateDateTime(value); }

    public void setRole(String value) { setPmLastModified(value); }

    public String getRole() { return getPmLastModified(); }

    /**
     * Prefix maps to userID, so setting it also triggers the ElementIdManager refresh.
     */
    public void setPrefix(String value) { setUserID(value); }

    public String getPrefix() { return getUserID(); }

    /**
     * Upper bound maps to userIDLastNumericValue.
     */
    public void setUpperBound(int value) { setUserIDLastNumericValue(value); }

    public int getUpperBound() { return getUserIDLastNumericValue(); }

    /**
     * The table this class is mapped to: the target of its first ClassEntityMapping relationship,
     * or null when it has none.
     */
    public ContainerElement getEntityTable() {
        ChildItem[] links = getFromRelationships();
        // Scans in relationship order and stops at the first match, so later mappings are ignored.
        // A null array gives null.
        for (int i = 0; links != null && i < links.length; i++) {
            if (ModelElementTypes.classEntityMapping.equals(links[i].getTypeName()))
                return links[i].getTarget();
        }
        return null;
    }

	/**
	 * Both accessors return the same repository from the superclass.
	 */
	public ChangeTracker getProject() { return getRepository(); }

	public ChangeTracker getStereotypeSource() { return getRepository(); }
}
