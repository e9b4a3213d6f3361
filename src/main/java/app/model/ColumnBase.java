/*
 * Holds the settings of a column model element: database attributes such as type, length,
 * nullability and id generator, project-management references, documentation text and several
 * owned child lists. Each setting goes through a setter that ignores unchanged values, calls
 * commitChange, fires a typed change event and calls registerChange. List setters also unhook a
 * per-property listener from the old list's items, hook it onto the new items and attach the list
 * to this element. Generic key-based accessors dispatch on the string key constants and hand
 * unknown keys to the superclass. buildSaveStateInner writes most values only when they differ
 * from their initial values; loadChildren reads plain values and owned lists, and loadExtras reads
 * stereotypes and the single referenced elements.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

// base class for column elements
public abstract class ColumnBase extends ModelElementBase  {

	// constructor
	public ColumnBase(ElementType elementType) {
		// The base constructor runs first with the subclass's element type. Field initializers run
		// between it and the next line, including the DefaultsProvider lookups for pmAuthor and
		// pmCreateDateTime.
		super(elementType);
		setMetaValue("Column");
	}

	/**
	 * This key is shared by the stereotypes descriptor, the lazily created stereotype listener,
	 * the change events and the child name used when saving and loading. Renaming it changes all
	 * four at once.
	 */
	public static final String stereotypesKey = "stereotypes";

	// list of stereotypes
	private StereotypeList stereotypeList=null;

	/**
	 * One listener is registered on every stereotype item. It is obtained through
	 * getReferenceProperty only when a non-empty list arrives, and it is set back to null when the
	 * stereotype list itself becomes null.
	 */
	private ChangeListener2 stereotypeListener;

	// set list of stereotypes
	public void setStereotypes(StereotypeList value) {
		// fire a change
		setStereotypes(value, true);
	}

	// get list of stereotypes
	public StereotypeList getStereotypes() {
		// create if needed
		return getOrCreateStereotypes(true);
	}

	// set list of stereotypes
	public void setStereotypes(StereotypeList newStereotypes, boolean fireChange) {
		// get old for change fire
		StereotypeList oldStereotypes = stereotypeList;
		// set new value
		stereotypeList = newStereotypes;

		// The old list is unhooked before anything else: each of its items drops this element's
		// listener, and then the whole list is cleared. The other list setters call release on
		// their old list at this point instead of clear.
		if (oldStereotypes != null) {
			// Removal is skipped when no listener exists, because there is nothing to pass to
			// removeReferencedBy.
			if (stereotypeListener != null) {
				ModelNode2[] items = oldStereotypes.getElements();
				// getElements may return null, which counts as an empty list, so the loop runs
				// zero times instead of failing.
				int size = (items == null ? 0 : items.length);
				for (int j=0; j<size; j++) {
					items[j].removeReferencedBy(stereotypeListener);
				}
			}

			// clear the items
			oldStereotypes.clear();
		}

		if (newStereotypes != null) {

			ModelNode2[] items = newStereotypes.getElements();
			int size = (items == null ? 0 : items.length);
			// The listener is created only when there is at least one item to register. Example:
			// an empty list arriving while the listener is null leaves it null and the loop below
			// does nothing. A list of two stereotypes creates the listener, and both items receive
			// that same instance.
			if (size > 0 && stereotypeListener == null) {
				// getReferenceProperty already stores the new StereotypeListener in
				// stereotypeListener as a side effect, so this assignment keeps the same object.
				stereotypeListener = this.getReferenceProperty(stereotypesKey);
			}

			for (int i=0; i<size; i++) {
				// Every new item gets the shared listener. A later call to this setter undoes
				// exactly this registration through removeReferencedBy on the same instance.
				items[i].addReferencedBy(stereotypeListener);
			}

			// Binds the list to this element under stereotypesKey. The third argument is false
			// here, while every other list setter in this class passes true.
			newStereotypes.attach(this,stereotypesKey,false);
		} else {
			// A null list drops the listener, so the next non-empty list obtains a fresh one from
			// getReferenceProperty.
			stereotypeListener = null;
		}

		// fire a change
		if (fireChange) {
			// Events fire only after the new list is fully wired, so a listener that reads
			// getStereotypes already sees the items hooked up. Calls with fireChange false, such
			// as the lazy creation in getOrCreateStereotypes, change the field silently.
			commitChange();
			fireChange(stereotypesKey, oldStereotypes, newStereotypes);
			registerChange();
		}
	}

	protected StereotypeList getOrCreateStereotypes(boolean create) {
		// Lazy creation goes through setStereotypes with fireChange false, so reading the list for
		// the first time never fires an event or registers a change. With create false the result
		// can be null.
		if (create && stereotypeList == null) {
			// no collection, so create one
			setStereotypes(new StereotypeListImpl(this), false);
		}
		return stereotypeList;
	}

	// create a property descriptor
	@Override
	public PropertyDescriptor getProperty(String name) {
		// Each call builds a new descriptor object for the named key, and nothing is cached. The
		// defaults passed to the descriptors match the field initializers further down, for
		// example -1 for qualityScore, identitySeed and identityIncrement.
		if (stereotypesKey.equals(name)) {
			// Asking for this descriptor creates the stereotype list if it does not exist yet,
			// because getOrCreateStereotypes is called with true.
			return new ProxyValueHolder(this, stereotypesKey, "Stereotypes", false, new String[]{"Stereotype"}, this.getOrCreateStereotypes(true));
		}
		if (taggedValuesKey.equals(name)) {
			return new TaggedValuesDescriptor(this, taggedValuesKey, "Tagged Values", true, new String[]{"TaggedValueContainer"}, false);
		}
		if (qualityScoreKey.equals(name)) {
			return new IntPropertyDescriptor(this, qualityScoreKey, "Quality Score", true, -1);
		}
		if (qualityReasonKey.equals(name)) {
			return new StringProperty(this, qualityReasonKey, "Quality Reason", true, null);
		}
		if (commentsKey.equals(name)) {
			// List-valued keys use ElementCommand with the factory stored by onChange for that
			// key. If onChange has not been called for the key, the factory passed here is still
			// null.
			return new ElementCommand(this, commentsKey, "Comments", true, new String[]{"Comment"}, commentSource);
		}
		if (documentationKey.equals(name)) {
			return new DocumentationProperty(this, documentationKey, "Documentation", true, null);
		}
		if (voicesKey.equals(name)) {
			return new ElementCommand(this, voicesKey, "Voices", true, new String[]{ "Voice" }, this.voiceSource );
		}
		if (referencesKey.equals(name)) {
			return new ElementCommand(this, referencesKey, "References", true, new String[]{ "Reference" }, this.referenceSource );
		}
		if (transitFromKey.equals(name)) {
			return new StringProperty(this, transitFromKey, "Transit From", true, null);
		}
		if (transitToKey.equals(name)) {
			return new StringProperty(this, transitToKey, "Transit To", true, null);
		}
		if (pmStatusKey.equals(name)) {
			return new EnumPropertyDescriptor(this, pmStatusKey, "Pm Status", true, new String[]{"PMStatus"});
		}
		if (pmDifficultyKey.equals(name)) {
			return new EnumPropertyDescriptor(this, pmDifficultyKey, "Pm Difficulty", true, new String[]{"PMDifficulty"});
		}
		if (pmPriorityKey.equals(name)) {
			return new EnumPropertyDescriptor(this, pmPriorityKey, "Pm Priority", true, new String[]{"PMPriority"});
		}
		if (pmVersionKey.equals(name)) {
			return new EnumPropertyDescriptor(this, pmVersionKey, "Pm Version", true, new String[]{"PMVersion"});
		}
		if (pmIterationKey.equals(name)) {
			return new EnumPropertyDescriptor(this, pmIterationKey, "Pm Iteration", true, new String[]{"PMIteration"});
		}
		if (pmPhaseKey.equals(name)) {
			return new EnumPropertyDescriptor(this, pmPhaseKey, "Pm Phase", true, new String[]{"PMPhase"});
		}
		if (pmDisciplineKey.equals(name)) {
			return new EnumPropertyDescriptor(this, pmDisciplineKey, "Pm Discipline", true, new String[]{"PMDiscipline"});
		}
		if (pmAuthorKey.equals(name)) {
			// The default is taken from DefaultsProvider at the moment this descriptor is built,
			// not from the value captured in the pmAuthor field when the element was constructed.
			return new StringProperty(this, pmAuthorKey, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
		}
		if (pmCreateDateTimeKey.equals(name)) {
			// As with the author, the creation time default is asked of DefaultsProvider now, so
			// it is the provider's current answer rather than the pmCreateDateTime value stored at
			// construction.
			return new StringProperty(this, pmCreateDateTimeKey, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
		}
		if (pmLastModifiedKey.equals(name)) {
			return new StringProperty(this, pmLastModifiedKey, "Pm Last Modified", true, null);
		}
		if (userIdKey.equals(name)) {
			return new StringProperty(this, userIdKey, "User ID", true, null);
		}
		if (userIdLastNumericValueKey.equals(name)) {
			return new IntPropertyDescriptor(this, userIdLastNumericValueKey, "User IDLast Numeric Value", true, 0);
		}
		if (dbColumnNameKey.equals(name)) {
			return new StringProperty(this, dbColumnNameKey, "Db Column Name", true, null);
		}
		if (defaultValueKey.equals(name)) {
			return new StringProperty(this, defaultValueKey, "Default Value", true, null);
		}
		if (foreignKeyNamePatternKey.equals(name)) {
			return new StringProperty(this, foreignKeyNamePatternKey, "Foreign Key Name Pattern", true, null);
		}
		if (typeKey.equals(name)) {
			// The defaults here match the field initializers and the skip tests in
			// buildSaveStateInner: type 9, identity seed and increment -1, nullable true, and
			// unique, primaryKey and index false.
			return new IntPropertyDescriptor(this, typeKey, "Type", false, 9);
		}
		if (identitySeedKey.equals(name)) {
			return new IntPropertyDescriptor(this, identitySeedKey, "Identity Seed", false, -1);
		}
		if (identityIncrementKey.equals(name)) {
			return new IntPropertyDescriptor(this, identityIncrementKey, "Identity Increment", false, -1);
		}
		if (nullableKey.equals(name)) {
			return new BooleanPropertyDescriptor(this, nullableKey, "Nullable", false, true);
		}
		if (uniqueKey.equals(name)) {
			return new BooleanPropertyDescriptor(this, uniqueKey, "Unique", true, false);
		}
		if (primaryKeyKey.equals(name)) {
			return new BooleanPropertyDescriptor(this, primaryKeyKey, "Primary Key", false, false);
		}
		if (indexKey.equals(name)) {
			return new BooleanPropertyDescriptor(this, indexKey, "Index", false, false);
		}
		if (typeNameKey.equals(name)) {
			return new StringProperty(this, typeNameKey, "Type Name", true, null);
		}
		if (checkConstraintKey.equals(name)) {
			return new StringProperty(this, checkConstraintKey, "Check Constraint", true, null);
		}
		if (lengthKey.equals(name)) {
			return new IntPropertyDescriptor(this, lengthKey, "Length", true, 0);
		}
		if (scaleKey.equals(name)) {
			return new IntPropertyDescriptor(this, scaleKey, "Scale", true, 0);
		}
		if (ddlClausesKey.equals(name)) {
			return new StringProperty(this, ddlClausesKey, "DDLClauses", true, null);
		}
		if (idGeneratorKey.equals(name)) {
			// The allowed id generator names are listed inline. native is both the descriptor
			// default and the field's initial value, and it is the value buildSaveStateInner
			// leaves out.
			return new EnumDescriptor(this, idGeneratorKey, "Id Generator", false, "native", new String[]{"increment", "identity", "sequence", "hilo", "seqhilo", "uuid.hex", "uuid.string", "native", "assigned", "guid" }, true);
		}
		if (foreignKeyConstraintsKey.equals(name)) {
			return new ElementCommand(this, foreignKeyConstraintsKey, "Foreign Key Constraints", true, new String[]{"DBForeignKeyConstraint"}, foreignKeyConstraintSource);
		}
		if (userTypesKey.equals(name)) {
			return new ElementCommand(this, userTypesKey, "User Types", true, new String[]{"DBColumnUserType"}, userTypeSource);
		}
		if (idGeneratorKeyKey.equals(name)) {
			return new StringProperty(this, idGeneratorKeyKey, "Id Generator Key", true, null);
		}
		if (syncTypeKey.equals(name)) {
			// SYNC_DEFAULT equals the literal 1 used to initialize syncType, so the descriptor
			// default and the field agree.
			return new IntPropertyDescriptor(this, syncTypeKey, "Sync Type", false, SYNC_DEFAULT);
		}
		if (attributeModelKey.equals(name)) {
			return new EnumPropertyDescriptor(this, attributeModelKey, "Attribute Model", true, new String[]{"Attribute"});
		}
		if (generatedKey.equals(name)) {
			return new IntPropertyDescriptor(this, generatedKey, "Generated", true, GENERATED_NEVER);
		}
		if (syncToAttributeKey.equals(name)) {
			return new IntPropertyDescriptor(this, syncToAttributeKey, "Sync To Attribute", true, SYNC_TO_NONE);
		}

		// default base
		return super.getProperty(name);
	}

	/**
	 * Returns the listener for a list-valued key, creating it on first request and caching it in
	 * the matching field. Repeated calls return the same instance until a list setter nulls that
	 * field. Stereotypes get a StereotypeListener and the other five lists a CollectionListener.
	 * Tagged values and the single-element references are not handled here, because their setters
	 * create their listeners directly.
	 */
	@Override
	public ChangeListener2 getReferenceProperty(String key) {
		if (stereotypesKey.equals(key)) {
			if (stereotypeListener==null) {
				stereotypeListener = new StereotypeListener(this, stereotypesKey);
			}
			return stereotypeListener;
		}
		if (commentsKey.equals(key)) {
			if (commentListener==null) {
				commentListener = new CollectionListener(this, commentsKey);
			}
			return commentListener;
		}
		if (voicesKey.equals(key)) {
			if (voiceListener==null) {
				voiceListener = new CollectionListener(this, voicesKey);
			}
			return voiceListener;
		}
		if (referencesKey.equals(key)) {
			if (referenceListener==null) {
				referenceListener = new CollectionListener(this, referencesKey);
			}
			return referenceListener;
		}
		if (foreignKeyConstraintsKey.equals(key)) {
			if (foreignKeyConstraintListener==null) {
				foreignKeyConstraintListener = new CollectionListener(this, foreignKeyConstraintsKey);
			}
			return foreignKeyConstraintListener;
		}
		if (userTypesKey.equals(key)) {
			if (userTypeListener==null) {
				userTypeListener = new CollectionListener(this, userTypesKey);
			}
			return userTypeListener;
		}
		// get base
		return super.getReferenceProperty(key);
	}

   /**
    * Each string names one property. The same string is the change-event name, the save and load
    * name and the dispatch key of the generic accessors below, so changing a value changes how
    * stored elements are read.
    */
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
   public static final String userIdKey = "userID";
   public static final String userIdLastNumericValueKey = "userIDLastNumericValue";
   public static final String dbColumnNameKey = "dbColumnName";
   public static final String defaultValueKey = "defaultValue";
   public static final String foreignKeyNamePatternKey = "foreignKeyNamePattern";
   public static final String typeKey = "type";
   public static final String identitySeedKey = "identitySeed";
   public static final String identityIncrementKey = "identityIncrement";
   public static final String nullableKey = "nullable";
   public static final String uniqueKey = "unique";
   public static final String primaryKeyKey = "primaryKey";
   public static final String indexKey = "index";
   public static final String typeNameKey = "typeName";
   public static final String checkConstraintKey = "checkConstraint";
   public static final String lengthKey = "length";
   public static final String scaleKey = "scale";
   /**
    * The stored name for ddlClauses is DDLClauses, spelled differently from the field and its
    * accessor names.
    */
   public static final String ddlClausesKey = "DDLClauses";
   public static final String idGeneratorKey = "idGenerator";
   public static final String foreignKeyConstraintsKey = "foreignKeyConstraints";
   public static final String userTypesKey = "userTypes";
   /**
    * Key for the string kept in the idGeneratorKeyValue field.
    */
   public static final String idGeneratorKeyKey = "idGeneratorKey";
   public static final String syncTypeKey = "syncType";
   /**
    * Values for syncType. SYNC_DEFAULT is the field's initial value and the one the save step
    * omits.
    */
   public static final int  SYNC_NONE = 0;
   public static final int  SYNC_DEFAULT = 1;
   public static final String attributeModelKey = "attributeModel";
   public static final String generatedKey = "generated";
   /**
    * Values for generated. GENERATED_NEVER matches the field's initial 0 and is omitted when
    * saving.
    */
   public static final int  GENERATED_NEVER = 0;
   public static final int  GENERATED_INSERT = 1;
   public static final int  GENERATED_UPDATE = 2;
   public static final int  GENERATED_ALWAYS = 3;
   public static final String syncToAttributeKey = "syncToAttribute";
   /**
    * Values for syncToAttribute. SYNC_TO_NONE matches the initial 0 and is omitted when saving.
    */
   public static final int  SYNC_TO_NONE = 0;
   public static final int  SYNC_TO_DEFAULT = 1;

	/**
	 * Unlike the owned lists, the tagged value container is never created on demand:
	 * getTaggedValues returns null until one is set.
	 */
	private TaggedValueList taggedValueContainer=null;
	private ChangeListener2 taggedValueListener;
	/**
	 * -1 is at once the initial value, the descriptor default and the value the save step skips.
	 */
	private int qualityScore=-1;
	private String qualityReason=null;
	private CommentList commentList=null;
	/**
	 * Each owned list keeps three fields: the list, the listener registered on its items, and the
	 * factory supplied through onChange that getProperty passes on to ElementCommand.
	 */
	private ChangeListener2 commentListener;
	private ElementFactory5 commentSource;
	/**
	 * When non-null, documentation is returned as is by getDocumentationValue. While it is null,
	 * documentationPlain is used instead, converted by TextUtils.toHtml when resolving.
	 */
	private String documentation=null;
	/**
	 * The plain text starts empty rather than null. The save step skips exactly this empty value
	 * but still writes a null one.
	 */
	private String documentationPlain="";
	private VoiceList voiceList=null;
	private ChangeListener2 voiceListener;
	private ElementFactory5 voiceSource;
	private ReferenceList referenceList=null;
	private ChangeListener2 referenceListener;
	private ElementFactory5 referenceSource;
	private String transitFrom=null;
	private String transitTo=null;
	private PmStatus pmStatus=null;
	/**
	 * Each pm reference keeps its value and the PmListener registered on it. The listener is
	 * created with the first non-null value and dropped when the value becomes null.
	 */
	private ChangeListener2 pmStatusListener;
	private PmDifficulty pmDifficulty=null;
	private ChangeListener2 pmDifficultyListener;
	private PmPriority pmPriority=null;
	private ChangeListener2 pmPriorityListener;
	private PmVersion pmVersion=null;
	private ChangeListener2 pmVersionListener;
	private PmIteration pmIteration=null;
	private ChangeListener2 pmIterationListener;
	private PmPhase pmPhase=null;
	private ChangeListener2 pmPhaseListener;
	private PmDiscipline pmDiscipline=null;
	private ChangeListener2 pmDisciplineListener;
	/**
	 * Both pm strings are filled from DefaultsProvider when the element is constructed, so a new
	 * column already carries an author and a creation time. Both are written on every save.
	 */
	private String pmAuthor=DefaultsProvider.getInstance().getDefaultAuthor();
	private String pmCreateDateTime=DefaultsProvider.getInstance().getCreateDateTime();
	private String pmLastModified=null;
	private String userId=null;
	private int userIdLastNumericValue=0;
	private String dbColumnName=null;
	private String defaultValue=null;
	private String foreignKeyNamePattern=null;
	/**
	 * Initial column type. The same literal 9 is the descriptor default and the value the save
	 * step skips.
	 */
	private int type=9;
	/**
	 * -1 is the initial identity seed and increment, and also the value the save step omits.
	 */
	private int identitySeed=-1;
	private int identityIncrement=-1;
	/**
	 * nullable starts true and is saved only when false. unique, primaryKey and index start false
	 * and are saved only when true.
	 */
	private boolean nullable=true;
	private boolean unique=false;
	private boolean primaryKey=false;
	private boolean index=false;
	private String typeName=null;
	private String checkConstraint=null;
	private int length=0;
	private int scale=0;
	private String ddlClauses=null;
	/**
	 * Starts at native, one of the names offered by the idGenerator EnumDescriptor.
	 */
	private String idGenerator="native";
	private ForeignKeyConstraintList foreignKeyConstraintList=null;
	private ChangeListener2 foreignKeyConstraintListener;
	private ElementFactory5 foreignKeyConstraintSource;
	private UserTypeList userTypeList=null;
	private ChangeListener2 userTypeListener;
	private ElementFactory5 userTypeSource;
	private String idGeneratorKeyValue=null;
	private int syncType=1;
	/**
	 * This single referenced attribute element is wired with a PmListener, in the same way as the
	 * pm fields.
	 */
	private UmlAttribute attributeModel=null;
	private ChangeListener2 attributeModelListener;
	private int generated=0;
	private int syncToAttribute=0;

	/**
	 * Set the taggedValueContainer property.
	 * @param newValue
	 */
	public void setTaggedValues(TaggedValueList newValue) {
	    // Comparison is by identity, so replacing the container with an equal but distinct list
	    // still fires. The change event goes out before the listener moves from the old list to
	    // the new one.
	    if (this.taggedValueContainer != newValue)	{
			// track old value
			TaggedValueList oldValue = taggedValueContainer;

	        // set new value
			taggedValueContainer = newValue;
			commitChange();
	        fireChange(taggedValuesKey, oldValue, newValue);
			registerChange();

			// remove old listener
			if (oldValue != null) {
				// The old list stops reporting to this element. taggedValueListener itself is kept
				// and reused for the new list.
				oldValue.removeReferencedBy(taggedValueListener);
			}

			// add new listener
			if (newValue != null) {
				if (taggedValueListener == null) {
					// A single TaggedValueListener is reused for every container this element
					// receives, until a null container discards it.
					taggedValueListener = new TaggedValueListener(this, taggedValuesKey);
				}
				newValue.addReferencedBy(taggedValueListener);

				// update the change tracker
				ChangeTracker tracker = newValue.getChangeTracker();
				// The new container's own tracker, if any, is applied to it again with track(...,
				// false) and set back on it. A container without a tracker is left as it is.
				if (tracker!=null) {
				    tracker.track((ModelNode2) newValue,false);
				    newValue.setChangeTracker(tracker);
				}
			} else {
			    // A null container discards the listener, and the next non-null container gets a
			    // new TaggedValueListener.
			    taggedValueListener = null;
			}
	    }
	}

	/**
	 * Get the taggedValueContainer property.
	 * @return the taggedValueContainer property value.
	 */
	public TaggedValueList getTaggedValues() {
		// Can be null, because no container is created when reading.
		return taggedValueContainer;
	}

	/**
	 * Set the qualityScore property.
	 * @param newValue
	 */
	public void setQualityScore(int newValue) {
	    // Plain int comparison, so setting the current value fires nothing.
	    if (this.qualityScore != newValue)	{
			// track old value
			int oldValue = qualityScore;

	        // set new value
			qualityScore = newValue;
			commitChange();
	        // fireIntChange carries int values. Object properties use fireChange and the boolean
	        // properties use fireBoolChange.
	        fireIntChange(qualityScoreKey, oldValue, newValue);
			registerChange();
	    }
	}

	/**
	 * Get the qualityScore property.
	 * @return the qualityScore property value.
	 */
	public int getQualityScore() {
		return qualityScore;
	}

	/**
	 * Set the qualityReason property.
	 * @param newValue
	 */
	public void setQualityReason(String newValue) {
	    // Null-safe equality. Example: null to "low" fires, "low" to another equal "low" object
	    // fires nothing, and "low" to null fires. Two nulls count as equal.
	    if (!(qualityReason == newValue || (qualityReason != null && qualityReason.equals(newValue))))	{
			// track old value
			String oldValue = qualityReason;

	        // set new value
			qualityReason = newValue;
			commitChange();
	        fireChange(qualityReasonKey, oldValue, newValue);
			registerChange();
	    }
	}

	/**
	 * Get the qualityReason property.
	 * @return the qualityReason property value.
	 */
	public String getQualityReason() {
		return qualityReason;
	}

	/**
	 * Set the commentList property.
	 * @param newValue
	 */
	public void setComments(CommentList newValue) {
		// fire a change
		setComments(newValue, true);
	}

	/**
	 * Get the commentList property.
	 * @return the commentList property value.
	 */
	public CommentList getComments() {
		// create if needed
		return getCommentsOrCreate(true);
	}

	/**
	 * Set the commentList property.
	 * @param newComments
	 * @param fireChange
	 */
	public void setComments(CommentList newComments, boolean fireChange) {
		// get old for change fire
		CommentList oldComments = commentList;
		// set new value
		commentList = newComments;

		// The old comments are unhooked from commentListener and then released, so this element
		// lets go of the old list before the new one is wired.
		if (oldComments != null) {
			if (commentListener != null) {
				ModelNode2[] items = oldComments.getElements();
				int size = (items == null ? 0 : items.length);
				for (int j=0; j<size; j++) {
					items[j].removeReferencedBy(commentListener);
				}
			}

			// clear the items
			oldComments.release();
		}

		if (newComments != null) {

			ModelNode2[] items = newComments.getElements();
			int size = (items == null ? 0 : items.length);
			// As in the stereotypes setter, the listener is created only when the new list has
			// items, and getReferenceProperty stores it in commentListener itself.
			if (size > 0 && commentListener == null) {
				commentListener = this.getReferenceProperty(commentsKey);
			}

			for (int i=0; i<size; i++) {
				items[i].addReferencedBy(commentListener);
				// re-track the item, keeping its views
				ChangeTracker tracker = items[i].getChangeTracker();
				// Items that already carry a tracker are tracked again. Their view subscriptions
				// are read first and put back in the finally block after clearViewsNoCheck, so the
				// item ends up with the subscriptions it had before, whatever track does and even
				// if track throws.
				if (tracker!=null) {
					Subscription[] views = null;
					try {
						// If getModelViewArray throws or returns null, views stays null and the
						// finally block leaves the item's views alone.
						views = items[i].getModelViewArray();
						// track takes a ModelNode, so each item is cast from ModelNode2. An item
						// of any other type throws ClassCastException here.
						tracker.track((ModelNode) items[i],false);
						items[i].setChangeTracker(tracker);
					} finally {
						if (views!=null) {
							items[i].clearViewsNoCheck();
							for (int j=0; j<views.length; j++) {
								items[i].addModelView(views[j]);
							}
						}
					}
				}
			}

			// Binds the list to this element under commentsKey. Like the other owned lists it
			// passes true as the third argument, unlike stereotypes.
			newComments.attach(this,commentsKey,true);

		} else {
			// A null list drops the listener, so a later non-empty list gets a fresh
			// CollectionListener from getReferenceProperty.
			commentListener = null;
		}

		// fire a change
		if (fireChange) {
			// This is skipped when fireChange is false, which getCommentsOrCreate relies on for
			// silent creation.
			commitChange();
			fireChange(commentsKey, oldComments, newComments);
			registerChange();
		}
	}

	protected CommentList getCommentsOrCreate(boolean create) {
		// getComments passes true, so its callers always get a non-null list. Passing false
		// returns the field as it is, possibly null.
		if (create && commentList == null) {
			// no collection, so create one
			setComments(new CommentList(), false);
		}
		return commentList;
	}

	/**
	 * Set the documentation property.
	 * @param newValue
	 */
	public void setDocumentation(String newValue) {
	    // On any real change, including a change to null, the documentation event is followed by a
	    // separate htmlDocumentation event.
	    if (!(documentation == newValue || (documentation != null && documentation.equals(newValue))))	{
			// track old value
			String oldValue = documentation;

	        // set new value
			documentation = newValue;
			commitChange();
	        fireChange(documentationKey, oldValue, newValue);
			registerChange();

			// The old and new values of htmlDocumentation are fixed at false and true. They do not
			// depend on the documentation text.
			fireBoolChange("htmlDocumentation",false,true);
	    }
	}

	/**
	 * Get the documentation property.
	 * @return the documentation property value.
	 */
	public String getDocumentation() {
		// Returns resolved text: the stored documentation if set, otherwise the plain text
		// converted to HTML.
		return getDocumentationValue(true);
	}

	public String getDocumentationValue(boolean resolve)   {
		// A non-null documentation is returned even when it is empty. Only null falls back to
		// documentationPlain.
		if(documentation !=null)
			return documentation;
		else {
			// With resolve true the plain text goes through TextUtils.toHtml, and with false it is
			// returned untouched. getStringPropertyFlag passes its flag straight through to this
			// choice.
			if(resolve)
				return TextUtils.toHtml(documentationPlain);
			else
				return documentationPlain;
		}
	}

	public void setDocumentationPlain(String newValue)
	{
		// This uses the same null-safe equality as the other string setters. documentationPlain
		// can be set to null here even though it starts as an empty string.
		if (!(documentationPlain == newValue || (documentationPlain != null && documentationPlain.equals(newValue))))
		{
			String oldValue = documentationPlain ;
			documentationPlain  = newValue;
			commitChange();
			// The event uses documentationKey, the same name setDocumentation fires under, so the
			// key alone does not tell a listener which of the two fields changed. The
			// htmlDocumentation event follows as in setDocumentation.
			fireChange(documentationKey, oldValue, newValue);
			registerChange();
			fireBoolChange("htmlDocumentation", false, true);
		}
	}

	public String getDocumentationPlain()
	{
		return documentationPlain ;
	}



	/**
	 * Set the voiceList property.
	 * @param newValue
	 */
	public void setVoices(VoiceList newValue) {
		// fire a change
		setVoices(newValue, true);
	}

	/**
	 * Get the voiceList property.
	 * @return the voiceList property value.
	 */
	public VoiceList getVoices() {
		// create if needed
		return getVoicesOrCreate(true);
	}

	/**
	 * Set the voiceList property.
	 * @param newVoices
	 * @param fireChange
	 */
	public void setVoices(VoiceList newVoices, boolean fireChange) {
		// get old for change fire
		VoiceList oldVoices = voiceList;
		// set new value
		voiceList = newVoices;

		// Same unhook, rewire and attach sequence as setComments, applied here to voiceList and
		// voiceListener, and the old list is released afterwards.
		if (oldVoices != null) {
			if (voiceListener != null) {
				ModelNode2[] items = oldVoices.getElements();
				int size = (items == null ? 0 : items.length);
				for (int j=0; j<size; j++) {
					items[j].removeReferencedBy(voiceListener);
				}
			}

			// clear the items
			oldVoices.release();
		}

		if (newVoices != null) {

			ModelNode2[] items = newVoices.getElements();
			int size = (items == null ? 0 : items.length);
			// voiceListener is created only for a non-empty list, through getReferenceProperty
			// under voicesKey, which also stores it in the field.
			if (size > 0 && voiceListener == null) {
				voiceListener = this.getReferenceProperty(voicesKey);
			}

			for (int i=0; i<size; i++) {
				items[i].addReferencedBy(voiceListener);
				// re-track the item, keeping its views
				ChangeTracker tracker = items[i].getChangeTracker();
				// Each voice's view subscriptions are saved before track and added back in the
				// finally block, so tracking the item again does not change which views it has.
				if (tracker!=null) {
					Subscription[] views = null;
					try {
						views = items[i].getModelViewArray();
						tracker.track((ModelNode) items[i],false);
						items[i].setChangeTracker(tracker);
					} finally {
						if (views!=null) {
							items[i].clearViewsNoCheck();
							for (int j=0; j<views.length; j++) {
								items[i].addModelView(views[j]);
							}
						}
					}
				}
			}

			// The third argument is true, as for the other owned lists.
			newVoices.attach(this,voicesKey,true);

		} else {
			voiceListener = null;
		}

		// fire a change
		if (fireChange) {
			commitChange();
			fireChange(voicesKey, oldVoices, newVoices);
			registerChange();
		}
	}

	protected VoiceList getVoicesOrCreate(boolean create) {
		// Lazy creation is silent, because setVoices with fireChange false fires no event and
		// registers no change.
		if (create && voiceList == null) {
			// no collection, so create one
			setVoices(new VoiceList(), false);
		}
		return voiceList;
	}


	/**
	 * Set the referenceList property.
	 * @param newValue
	 */
	public void setReferences(ReferenceList newValue) {
		// fire a change
		setReferences(newValue, true);
	}

	/**
	 * Get the referenceList property.
	 * @return the referenceList property value.
	 */
	public ReferenceList getReferences() {
		// create if needed
		return getReferencesOrCreate(true);
	}

	/**
	 * Set the referenceList property.
	 * @param newReferences
	 * @param fireChange
	 */
	public void setReferences(ReferenceList newReferences, boolean fireChange) {
		// get old for change fire
		ReferenceList oldReferences = referenceList;
		// set new value
		referenceList = newReferences;

		// The old references lose referenceListener and the list is released before the new list
		// is wired.
		if (oldReferences != null) {
			if (referenceListener != null) {
				ModelNode2[] items = oldReferences.getElements();
				int size = (items == null ? 0 : items.length);
				for (int j=0; j<size; j++) {
					items[j].removeReferencedBy(referenceListener);
				}
			}

			// clear the items
			oldReferences.release();
		}

		if (newReferences != null) {

			ModelNode2[] items = newReferences.getElements();
			int size = (items == null ? 0 : items.length);
			// For an empty new list the listener stays as it was. It is created through
			// getReferenceProperty only when there are items to register.
			if (size > 0 && referenceListener == null) {
				referenceListener = this.getReferenceProperty(referencesKey);
			}

			for (int i=0; i<size; i++) {
				items[i].addReferencedBy(referenceListener);
				// re-track the item, keeping its views
				ChangeTracker tracker = items[i].getChangeTracker();
				// The tracker and view handling matches setComments: views are captured first and
				// always restored in the finally block.
				if (tracker!=null) {
					Subscription[] views = null;
					try {
						views = items[i].getModelViewArray();
						tracker.track((ModelNode) items[i],false);
						items[i].setChangeTracker(tracker);
					} finally {
						if (views!=null) {
							items[i].clearViewsNoCheck();
							for (int j=0; j<views.length; j++) {
								items[i].addModelView(views[j]);
							}
						}
					}
				}
			}

			// The new references list is bound to this element under referencesKey before any
			// event fires.
			newReferences.attach(this,referencesKey,true);

		} else {
			referenceListener = null;
		}

		// fire a change
		if (fireChange) {
			commitChange();
			fireChange(referencesKey, oldReferences, newReferences);
			registerChange();
		}
	}

	protected ReferenceList getReferencesOrCreate(boolean create) {
		// Returns a non-null list when create is true and creates it without firing a change.
		if (create && referenceList == null) {
			// no collection, so create one
			setReferences(new ReferenceList(), false);
		}
		return referenceList;
	}


	/**
	 * Set the transitFrom property.
	 * @param newValue
	 */
	public void setTransitFrom(String newValue) {
	    // transitFrom and transitTo use the same null-safe comparison as setQualityReason and are
	    // saved only when non-null.
	    if (!(transitFrom == newValue || (transitFrom != null && transitFrom.equals(newValue))))	{
			// track old value
			String oldValue = transitFrom;

	        // set new value
			transitFrom = newValue;
			commitChange();
	        fireChange(transitFromKey, oldValue, newValue);
			registerChange();
	    }
	}

	/**
	 * Get the transitFrom property.
	 * @return the transitFrom property value.
	 */
	public String getTransitFrom() {
		return transitFrom;
	}


	/**
	 * Set the transitTo property.
	 * @param newValue
	 */
	public void setTransitTo(String newValue) {
	    if (!(transitTo == newValue || (transitTo != null && transitTo.equals(newValue))))	{
			// track old value
			String oldValue = transitTo;

	        // set new value
			transitTo = newValue;
			commitChange();
	        fireChange(transitToKey, oldValue, newValue);
			registerChange();
	    }
	}

	/**
	 * Get the transitTo property.
	 * @return the transitTo property value.
	 */
	public String getTransitTo() {
		return transitTo;
	}


	/**
	 * Set the pmStatus property.
	 * @param newValue
	 */
	public void setPmStatus(PmStatus newValue) {
	    // This is a reference comparison. The change fires before the listener moves. One
	    // PmListener per field is reused across values and dropped when the value becomes null. The
	    // other pm setters and setAttributeModel follow the same pattern.
	    if (this.pmStatus != newValue)	{
			// track old value
			PmStatus oldValue = pmStatus;

	        // set new value
			pmStatus = newValue;
			commitChange();
	        fireChange(pmStatusKey, oldValue, newValue);
			registerChange();

			// remove old listener
			if (oldValue != null) {
				// removeReferencedBy receives the same pmStatusListener that was added for the old
				// value. The listener field is reassigned only below, and only when the new value
				// is null.
				oldValue.removeReferencedBy(pmStatusListener);
			}

			// add new listener
			if (newValue != null) {
				if (pmStatusListener == null) {
					// Created once and then reused for every later status value.
					pmStatusListener = new PmListener(this, pmStatusKey);
				}
				newValue.addReferencedBy(pmStatusListener);

			} else {
			    pmStatusListener = null;
			}
	    }
	}

	/**
	 * Get the pmStatus property.
	 * @return the pmStatus property value.
	 */
	public PmStatus getPmStatus() {
		return pmStatus;
	}


	/**
	 * Set the pmDifficulty property.
	 * @param newValue
	 */
	public void setPmDifficulty(PmDifficulty newValue) {
	    // The value is saved as a child with false as the last argument of writeChild and is read
	    // back in loadExtras, not loadChildren.
	    if (this.pmDifficulty != newValue)	{
			// track old value
			PmDifficulty oldValue = pmDifficulty;

	        // set new value
			pmDifficulty = newValue;
			commitChange();
	        fireChange(pmDifficultyKey, oldValue, newValue);
			registerChange();

			// remove old listener
			if (oldValue != null) {
				oldValue.removeReferencedBy(pmDifficultyListener);
			}

			// add new listener
			if (newValue != null) {
				if (pmDifficultyListener == null) {
					pmDifficultyListener = new PmListener(this, pmDifficultyKey);
				}
				newValue.addReferencedBy(pmDifficultyListener);

			} else {
			    pmDifficultyListener = null;
			}
	    }
	}

	/**
	 * Get the pmDifficulty property.
	 * @return the pmDifficulty property value.
	 */
	public PmDifficulty getPmDifficulty() {
		return pmDifficulty;
	}


	/**
	 * Set the pmPriority property.
	 * @param newValue
	 */
	public void setPmPriority(PmPriority newValue) {
	    // As with the other pm references, a null priority is neither saved nor overwritten on
	    // load, because loadExtras sets it only when readChild returns a value.
	    if (this.pmPriority != newValue)	{
			// track old value
			PmPriority oldValue = pmPriority;

	        // set new value
			pmPriority = newValue;
			commitChange();
	        fireChange(pmPriorityKey, oldValue, newValue);
			registerChange();

			// remove old listener
			if (oldValue != null) {
				oldValue.removeReferencedBy(pmPriorityListener);
			}

			// add new listener
			if (newValue != null) {
				if (pmPriorityListener == null) {
					pmPriorityListener = new PmListener(this, pmPriorityKey);
				}
				newValue.addReferencedBy(pmPriorityListener);

			} else {
			    pmPriorityListener = null;
			}
	    }
	}

	/**
	 * Get the pmPriority property.
	 * @return the pmPriority property value.
	 */
	public PmPriority getPmPriority() {
		return pmPriority;
	}


	/**
	 * Set the pmVersion property.
	 * @param newValue
	 */
	public void setPmVersion(PmVersion newValue) {
	    // Stored under pmVersionKey. setElementProperty and getElementProperty reach it through
	    // the same key.
	    if (this.pmVersion != newValue)	{
			// track old value
			PmVersion oldValue = pmVersion;

	        // set new value
			pmVersion = newValue;
			commitChange();
	        fireChange(pmVersionKey, oldValue, newValue);
			registerChange();

			// remove old listener
			if (oldValue != null) {
				oldValue.removeReferencedBy(pmVersionListener);
			}

			// add new listener
			if (newValue != null) {
				if (pmVersionListener == null) {
					pmVersionListener = new PmListener(this, pmVersionKey);
				}
				newValue.addReferencedBy(pmVersionListener);

			} else {
			    pmVersionListener = null;
			}
	    }
	}

	/**
	 * Get the pmVersion property.
	 * @return the pmVersion property value.
	 */
	public PmVersion getPmVersion() {
		return pmVersion;
	}


	/**
	 * Set the pmIteration property.
	 * @param newValue
	 */
	public void setPmIteration(PmIteration newValue) {
	    // Keeps its own PmListener under pmIterationKey, separate from the other pm fields.
	    if (this.pmIteration != newValue)	{
			// track old value
			PmIteration oldValue = pmIteration;

	        // set new value
			pmIteration = newValue;
			commitChange();
	        fireChange(pmIterationKey, oldValue, newValue);
			registerChange();

			// remove old listener
			if (oldValue != null) {
				oldValue.removeReferencedBy(pmIterationListener);
			}

			// add new listener
			if (newValue != null) {
				if (pmIterationListener == null) {
					pmIterationListener = new PmListener(this, pmIterationKey);
				}
				newValue.addReferencedBy(pmIterationListener);

			} else {
			    pmIterationListener = null;
			}
	    }
	}

	/**
	 * Get the pmIteration property.
	 * @return the pmIteration property value.
	 */
	public PmIteration getPmIteration() {
		return pmIteration;
	}


	/**
	 * Set the pmPhase property.
	 * @param newValue
	 */
	public void setPmPhase(PmPhase newValue) {
	    // Identity comparison, so passing the current phase object again fires nothing.
	    if (this.pmPhase != newValue)	{
			// track old value
			PmPhase oldValue = pmPhase;

	        // set new value
			pmPhase = newValue;
			commitChange();
	        fireChange(pmPhaseKey, oldValue, newValue);
			registerChange();

			// remove old listener
			if (oldValue != null) {
				oldValue.removeReferencedBy(pmPhaseListener);
			}

			// add new listener
			if (newValue != null) {
				if (pmPhaseListener == null) {
					pmPhaseListener = new PmListener(this, pmPhaseKey);
				}
				newValue.addReferencedBy(pmPhaseListener);

			} else {
			    pmPhaseListener = null;
			}
	    }
	}

	/**
	 * Get the pmPhase property.
	 * @return the pmPhase property value.
	 */
	public PmPhase getPmPhase() {
		return pmPhase;
	}


	/**
	 * Set the pmDiscipline property.
	 * @param newValue
	 */
	public void setPmDiscipline(PmDiscipline newValue) {
	    // Read back in loadExtras together with the other pm references and attributeModel.
	    if (this.pmDiscipline != newValue)	{
			// track old value
			PmDiscipline oldValue = pmDiscipline;

	        // set new value
			pmDiscipline = newValue;
			commitChange();
	        fireChange(pmDisciplineKey, oldValue, newValue);
			registerChange();

			// remove old listener
			if (oldValue != null) {
				oldValue.removeReferencedBy(pmDisciplineListener);
			}

			// add new listener
			if (newValue != null) {
				if (pmDisciplineListener == null) {
					pmDisciplineListener = new PmListener(this, pmDisciplineKey);
				}
				newValue.addReferencedBy(pmDisciplineListener);

			} else {
			    pmDisciplineListener = null;
			}
	    }
	}

	/**
	 * Get the pmDiscipline property.
	 * @return the pmDiscipline property value.
	 */
	public PmDiscipline getPmDiscipline() {
		return pmDiscipline;
	}


	/**
	 * Set the pmAuthor property.
	 * @param newValue
	 */
	public void setPmAuthor(String newValue) {
	    // loadChildren passes null, not the current author, as the third argument when it reads
	    // this value, unlike most other string properties.
	    if (!(pmAuthor == newValue || (pmAuthor != null && pmAuthor.equals(newValue))))	{
			// track old value
			String oldValue = pmAuthor;

	        // set new value
			pmAuthor = newValue;
			commitChange();
	        fireChange(pmAuthorKey, oldValue, newValue);
			registerChange();
	    }
	}

	/**
	 * Get the pmAuthor property.
	 * @return the pmAuthor property value.
	 */
	public String getPmAuthor() {
		return pmAuthor;
	}


	/**
	 * Set the pmCreateDateTime property.
	 * @param newValue
	 */
	public void setPmCreateDateTime(String newValue) {
	    // Saving writes this value unconditionally, even when null, and loading reads it with null
	    // as the third argument.
	    if (!(pmCreateDateTime == newValue || (pmCreateDateTime != null && pmCreateDateTime.equals(newValue))))	{
			// track old value
			String oldValue = pmCreateDateTime;

	        // set new value
			pmCreateDateTime = newValue;
			commitChange();
	        fireChange(pmCreateDateTimeKey, oldValue, newValue);
			registerChange();
	    }
	}

	/**
	 * Get the pmCreateDateTime property.
	 * @return the pmCreateDateTime property value.
	 */
	public String getPmCreateDateTime() {
		return pmCreateDateTime;
	}


	/**
	 * Set the pmLastModified property.
	 * @param newValue
	 */
	public void setPmLastModified(String newValue) {
	    // Null-safe comparison as for the other strings. The value is saved only when non-null.
	    if (!(pmLastModified == newValue || (pmLastModified != null && pmLastModified.equals(newValue))))	{
			// track old value
			String oldValue = pmLastModified;

	        // set new value
			pmLastModified = newValue;
			commitChange();
	        fireChange(pmLastModifiedKey, oldValue, newValue);
	    }
	}

	/**
	 * Get the pmLastModified property.
	 * @return the pmLastModified property value.
	 */
	public String getPmLastModified() {
		return pmLastModified;
	}


	/**
	 * Set the userId property.
	 * @param newValue
	 */
	public void setUserId(String newValue) {
	    // A changed userId is followed by a refresh in ElementIdManager. An equal value skips both
	    // the event and the refresh.
	    if (!(userId == newValue || (userId != null && userId.equals(newValue))))	{
			// track old value
			String oldValue = userId;

	        // set new value
			userId = newValue;
			commitChange();
	        fireChange(userIdKey, oldValue, newValue);
			registerChange();
		    // Runs after registerChange, so the id manager is asked to refresh this element only
		    // once the new id is stored and recorded.
		    ElementIdManager.getInstance().refreshElement(this);
	    }
	}

	/**
	 * Get the userId property.
	 * @return the userId property value.
	 */
	public String getUserId() {
		return userId;
	}


	/**
	 * Set the userIdLastNumericValue property.
	 * @param newValue
	 */
	public void setUserIdLastNumericValue(int newValue) {
	    // Starts at 0, which the save step omits.
	    if (this.userIdLastNumericValue != newValue)	{
			// track old value
			int oldValue = userIdLastNumericValue;

	        // set new value
			userIdLastNumericValue = newValue;
			commitChange();
	        fireIntChange(userIdLastNumericValueKey, oldValue, newValue);
			registerChange();
	    }
	}

	/**
	 * Get the userIdLastNumericValue property.
	 * @return the userIdLastNumericValue property value.
	 */
	public int getUserIdLastNumericValue() {
		return userIdLastNumericValue;
	}


	/**
	 * Set the dbColumnName property.
	 * @param newValue
	 */
	public void setDbColumnName(String newValue) {
	    // Null-safe comparison. The column name is saved only when non-null.
	    if (!(dbColumnName == newValue || (dbColumnName != null && dbColumnName.equals(newValue))))	{
			// track old value
			String oldValue = dbColumnName;

	        // set new value
			dbColumnName = newValue;
			commitChange();
	        fireChange(dbColumnNameKey, oldValue, newValue);
			registerChange();
	    }
	}

	/**
	 * Get the dbColumnName property.
	 * @return the dbColumnName property value.
	 */
	public String getDbColumnName() {
		return dbColumnName;
	}


	/**
	 * Set the defaultValue property.
	 * @param newValue
	 */
	public void setDefaultValue(String newValue) {
	    // Stored as a string, whatever kind of value it describes, and saved only when non-null.
	    if (!(defaultValue == newValue || (defaultValue != null && defaultValue.equals(newValue))))	{
			// track old value
			String oldValue = defaultValue;

	        // set new value
			defaultValue = newValue;
			commitChange();
	        fireChange(defaultValueKey, oldValue, newValue);
			registerChange();
	    }
	}

	/**
	 * Get the defaultValue property.
	 * @return the defaultValue property value.
	 */
	public String getDefaultValue() {
		return defaultValue;
	}


	/**
	 * Set the foreignKeyNamePattern property.
	 * @param newValue
	 */
	public void setForeignKeyNamePattern(String newValue) {
	    // Saved only when non-null, like the other optional strings.
	    if (!(foreignKeyNamePattern == newValue || (foreignKeyNamePattern != null && foreignKeyNamePattern.equals(newValue))))	{
			// track old value
			String oldValue = foreignKeyNamePattern;

	        // set new value
			foreignKeyNamePattern = newValue;
			commitChange();
	        fireChange(foreignKeyNamePatternKey, oldValue, newValue);
			registerChange();
	    }
	}

	/**
	 * Get the foreignKeyNamePattern property.
	 * @return the foreignKeyNamePattern property value.
	 */
	public String getForeignKeyNamePattern() {
		return foreignKeyNamePattern;
	}


	/**
	 * Set the type property.
	 * @param newValue
	 */
	public void setType(int newValue) {
	    // Any int is stored, and no range check is made here. 9 is the initial value that saving
	    // leaves out.
	    if (this.type != newValue)	{
			// track old value
			int oldValue = type;

	        // set new value
			type = newValue;
			commitChange();
	        fireIntChange(typeKey, oldValue, newValue);
			registerChange();
	    }
	}

	/**
	 * Get the type property.
	 * @return the type property value.
	 */
	public int getType() {
		return type;
	}


	/**
	 * Set the identitySeed property.
	 * @param newValue
	 */
	public void setIdentitySeed(int newValue) {
	    // -1 is the initial value, and saving writes the seed only when it differs from -1.
	    if (this.identitySeed != newValue)	{
			// track old value
			int oldValue = identitySeed;

	        // set new value
			identitySeed = newValue;
			commitChange();
	        fireIntChange(identitySeedKey, oldValue, newValue);
			registerChange();
	    }
	}

	/**
	 * Get the identitySeed property.
	 * @return the identitySeed property value.
	 */
	public int getIdentitySeed() {
		return identitySeed;
	}


	/**
	 * Set the identityIncrement property.
	 * @param newValue
	 */
	public void setIdentityIncrement(int newValue) {
	    // Same rules as identitySeed: any int is accepted, and -1 is not saved.
	    if (this.identityIncrement != newValue)	{
			// track old value
			int oldValue = identityIncrement;

	        // set new value
			identityIncrement = newValue;
			commitChange();
	        fireIntChange(identityIncrementKey, oldValue, newValue);
			registerChange();
	    }
	}

	/**
	 * Get the identityIncrement property.
	 * @return the identityIncrement property value.
	 */
	public int getIdentityIncrement() {
		return identityIncrement;
	}


	/**
	 * Set the nullable property.
	 * @param newValue
	 */
	public void setNullable(boolean newValue) {
	    // fireBoolChange carries the old and new flags. Setting the current value fires nothing.
	    if (this.nullable != newValue)	{
			// track old value
			boolean oldValue = nullable;

	        // set new value
			nullable = newValue;
			commitChange();
	        fireBoolChange(nullableKey, oldValue, newValue);
			registerChange();
	    }
	}

	/**
	 * Get the nullable property.
	 * @return the nullable property value.
	 */
	public boolean isNullable() {
		return nullable;
	}


	/**
	 * Set the unique property.
	 * @param newValue
	 */
	public void setUnique(boolean newValue) {
	    // Saved only when true.
	    if (this.unique != newValue)	{
			// track old value
			boolean oldValue = unique;

	        // set new value
			unique = newValue;
			commitChange();
	        fireBoolChange(uniqueKey, oldValue, newValue);
			registerChange();
	    }
	}

	/**
	 * Get the unique property.
	 * @return the unique property value.
	 */
	public boolean isUnique() {
		return unique;
	}


	/**
	 * Set the primaryKey property.
	 * @param newValue
	 */
	public void setPrimaryKey(boolean newValue) {
	    // Saved only when true, like unique and index.
	    if (this.primaryKey != newValue)	{
			// track old value
			boolean oldValue = primaryKey;

	        // set new value
			primaryKey = newValue;
			commitChange();
	        fireBoolChange(primaryKeyKey, oldValue, newValue);
			registerChange();
	    }
	}

	/**
	 * Get the primaryKey property.
	 * @return the primaryKey property value.
	 */
	public boolean isPrimaryKey() {
		return primaryKey;
	}


	/**
	 * Set the index property.
	 * @param newValue
	 */
	public void setIndex(boolean newValue) {
	    // Saved only when true.
	    if (this.index != newValue)	{
			// track old value
			boolean oldValue = index;

	        // set new value
			index = newValue;
			commitChange();
	        fireBoolChange(indexKey, oldValue, newValue);
			registerChange();
	    }
	}

	/**
	 * Get the index property.
	 * @return the index property value.
	 */
	public boolean isIndex() {
		return index;
	}


	/**
	 * Set the typeName property.
	 * @param newValue
	 */
	public void setTypeName(String newValue) {
	    // Null-safe comparison. Saved only when non-null.
	    if (!(typeName == newValue || (typeName != null && typeName.equals(newValue))))	{
			// track old value
			String oldValue = typeName;

	        // set new value
			typeName = newValue;
			commitChange();
	        fireChange(typeNameKey, oldValue, newValue);
			registerChange();
	    }
	}

	/**
	 * Get the typeName property.
	 * @return the typeName property value.
	 */
	public String getTypeName() {
		return typeName;
	}


	/**
	 * Set the checkConstraint property.
	 * @param newValue
	 */
	public void setCheckConstraint(String newValue) {
	    // The constraint text is stored as given, with no parsing, and saved only when non-null.
	    if (!(checkConstraint == newValue || (checkConstraint != null && checkConstraint.equals(newValue))))	{
			// track old value
			String oldValue = checkConstraint;

	        // set new value
			checkConstraint = newValue;
			commitChange();
	        fireChange(checkConstraintKey, oldValue, newValue);
			registerChange();
	    }
	}

	/**
	 * Get the checkConstraint property.
	 * @return the checkConstraint property value.
	 */
	public String getCheckConstraint() {
		return checkConstraint;
	}


	/**
	 * Set the length property.
	 * @param newValue
	 */
	public void setLength(int newValue) {
	    // No bound is enforced. 0 is the initial value and is not saved.
	    if (this.length != newValue)	{
			// track old value
			int oldValue = length;

	        // set new value
			length = newValue;
			commitChange();
	        fireIntChange(lengthKey, oldValue, newValue);
			registerChange();
	    }
	}

	/**
	 * Get the length property.
	 * @return the length property value.
	 */
	public int getLength() {
		return length;
	}


	/**
	 * Set the scale property.
	 * @param newValue
	 */
	public void setScale(int newValue) {
	    // Same rules as length: any int, with 0 left out when saving.
	    if (this.scale != newValue)	{
			// track old value
			int oldValue = scale;

	        // set new value
			scale = newValue;
			commitChange();
	        fireIntChange(scaleKey, oldValue, newValue);
			registerChange();
	    }
	}

	/**
	 * Get the scale property.
	 * @return the scale property value.
	 */
	public int getScale() {
		return scale;
	}


	/**
	 * Set the ddlClauses property.
	 * @param newValue
	 */
	public void setDdlClauses(String newValue) {
	    // Stored and saved under DDLClauses when non-null.
	    if (!(ddlClauses == newValue || (ddlClauses != null && ddlClauses.equals(newValue))))	{
			// track old value
			String oldValue = ddlClauses;

	        // set new value
			ddlClauses = newValue;
			commitChange();
	        fireChange(ddlClausesKey, oldValue, newValue);
			registerChange();
	    }
	}

	/**
	 * Get the ddlClauses property.
	 * @return the ddlClauses property value.
	 */
	public String getDdlClauses() {
		return ddlClauses;
	}


	/**
	 * Set the idGenerator property.
	 * @param newValue
	 */
	public void setIdGenerator(String newValue) {
	    // Any string is accepted here, including null or a name outside the descriptor's list. The
	    // enum choices only appear in the descriptor returned by getProperty.
	    if (!(idGenerator == newValue || (idGenerator != null && idGenerator.equals(newValue))))	{
			// track old value
			String oldValue = idGenerator;

	        // set new value
			idGenerator = newValue;
			commitChange();
	        fireChange(idGeneratorKey, oldValue, newValue);
			registerChange();
	    }
	}

	/**
	 * Get the idGenerator property.
	 * @return the idGenerator property value.
	 */
	public String getIdGenerator() {
		return idGenerator;
	}


	/**
	 * Set the foreignKeyConstraintList property.
	 * @param newValue
	 */
	public void setForeignKeyConstraints(ForeignKeyConstraintList newValue) {
		// fire a change
		setForeignKeyConstraints(newValue, true);
	}

	/**
	 * Get the foreignKeyConstraintList property.
	 * @return the foreignKeyConstraintList property value.
	 */
	public ForeignKeyConstraintList getForeignKeyConstraints() {
		// create if needed
		return getForeignKeyConstraintsOrCreate(true);
	}

	/**
	 * Set the foreignKeyConstraintList property.
	 * @param newForeignKeyConstraints
	 * @param fireChange
	 */
	public void setForeignKeyConstraints(ForeignKeyConstraintList newForeignKeyConstraints, boolean fireChange) {
		// get old for change fire
		ForeignKeyConstraintList oldForeignKeyConstraints = foreignKeyConstraintList;
		// set new value
		foreignKeyConstraintList = newForeignKeyConstraints;

		// Foreign key constraints follow the same list sequence: unhook from the old items,
		// release the old list, wire the new items, attach, then fire.
		if (oldForeignKeyConstraints != null) {
			if (foreignKeyConstraintListener != null) {
				ModelNode2[] items = oldForeignKeyConstraints.getElements();
				int size = (items == null ? 0 : items.length);
				for (int j=0; j<size; j++) {
					items[j].removeReferencedBy(foreignKeyConstraintListener);
				}
			}

			// clear the items
			oldForeignKeyConstraints.release();
		}

		if (newForeignKeyConstraints != null) {

			ModelNode2[] items = newForeignKeyConstraints.getElements();
			int size = (items == null ? 0 : items.length);
			// The listener is created only when the new list holds at least one constraint.
			if (size > 0 && foreignKeyConstraintListener == null) {
				foreignKeyConstraintListener = this.getReferenceProperty(foreignKeyConstraintsKey);
			}

			for (int i=0; i<size; i++) {
				items[i].addReferencedBy(foreignKeyConstraintListener);
				// re-track the item, keeping its views
				ChangeTracker tracker = items[i].getChangeTracker();
				// Constraints that already carry a tracker are tracked again with their view
				// subscriptions saved and restored around the call.
				if (tracker!=null) {
					Subscription[] views = null;
					try {
						views = items[i].getModelViewArray();
						tracker.track((ModelNode) items[i],false);
						items[i].setChangeTracker(tracker);
					} finally {
						if (views!=null) {
							items[i].clearViewsNoCheck();
							for (int j=0; j<views.length; j++) {
								items[i].addModelView(views[j]);
							}
						}
					}
				}
			}

			// Attached with true as the third argument, as for the other owned lists.
			newForeignKeyConstraints.attach(this,foreignKeyConstraintsKey,true);

		} else {
			foreignKeyConstraintListener = null;
		}

		// fire a change
		if (fireChange) {
			commitChange();
			fireChange(foreignKeyConstraintsKey, oldForeignKeyConstraints, newForeignKeyConstraints);
			registerChange();
		}
	}

	protected ForeignKeyConstraintList getForeignKeyConstraintsOrCreate(boolean create) {
		// Silent lazy creation, as for the other owned lists.
		if (create && foreignKeyConstraintList == null) {
			// no collection, so create one
			setForeignKeyConstraints(new ForeignKeyConstraintList(), false);
		}
		return foreignKeyConstraintList;
	}


	/**
	 * Set the userTypeList property.
	 * @param newValue
	 */
	public void setUserTypes(UserTypeList newValue) {
		// fire a change
		setUserTypes(newValue, true);
	}

	/**
	 * Get the userTypeList property.
	 * @return the userTypeList property value.
	 */
	public UserTypeList getUserTypes() {
		// create if needed
		return getUserTypesOrCreate(true);
	}

	/**
	 * Set the userTypeList property.
	 * @param newUserTypes
	 * @param fireChange
	 */
	public void setUserTypes(UserTypeList newUserTypes, boolean fireChange) {
		// get old for change fire
		UserTypeList oldUserTypes = userTypeList;
		// set new value
		userTypeList = newUserTypes;

		// Same sequence again, for user types and userTypeListener.
		if (oldUserTypes != null) {
			if (userTypeListener != null) {
				ModelNode2[] items = oldUserTypes.getElements();
				int size = (items == null ? 0 : items.length);
				for (int j=0; j<size; j++) {
					items[j].removeReferencedBy(userTypeListener);
				}
			}

			// clear the items
			oldUserTypes.release();
		}

		if (newUserTypes != null) {

			ModelNode2[] items = newUserTypes.getElements();
			int size = (items == null ? 0 : items.length);
			// userTypeListener is created only for a non-empty list, through getReferenceProperty
			// under userTypesKey.
			if (size > 0 && userTypeListener == null) {
				userTypeListener = this.getReferenceProperty(userTypesKey);
			}

			for (int i=0; i<size; i++) {
				items[i].addReferencedBy(userTypeListener);
				// re-track the item, keeping its views
				ChangeTracker tracker = items[i].getChangeTracker();
				// View subscriptions survive the tracking step, because the saved array is
				// re-added in the finally block.
				if (tracker!=null) {
					Subscription[] views = null;
					try {
						views = items[i].getModelViewArray();
						tracker.track((ModelNode) items[i],false);
						items[i].setChangeTracker(tracker);
					} finally {
						if (views!=null) {
							items[i].clearViewsNoCheck();
							for (int j=0; j<views.length; j++) {
								items[i].addModelView(views[j]);
							}
						}
					}
				}
			}

			// Bound to this element under userTypesKey before the optional event.
			newUserTypes.attach(this,userTypesKey,true);

		} else {
			userTypeListener = null;
		}

		// fire a change
		if (fireChange) {
			commitChange();
			fireChange(userTypesKey, oldUserTypes, newUserTypes);
			registerChange();
		}
	}

	protected UserTypeList getUserTypesOrCreate(boolean create) {
		// getUserTypes passes true, so callers through it never see null.
		if (create && userTypeList == null) {
			// no collection, so create one
			setUserTypes(new UserTypeList(), false);
		}
		return userTypeList;
	}


	/**
	 * Set the idGeneratorKey property.
	 * @param newValue
	 */
	public void setIdGeneratorKey(String newValue) {
	    // Null-safe comparison on idGeneratorKeyValue, which is saved under idGeneratorKey when
	    // non-null.
	    if (!(idGeneratorKeyValue == newValue || (idGeneratorKeyValue != null && idGeneratorKeyValue.equals(newValue))))	{
			// track old value
			String oldValue = idGeneratorKeyValue;

	        // set new value
			idGeneratorKeyValue = newValue;
			commitChange();
	        fireChange(idGeneratorKeyKey, oldValue, newValue);
			registerChange();
	    }
	}

	/**
	 * Get the idGeneratorKey property.
	 * @return the idGeneratorKey property value.
	 */
	public String getIdGeneratorKey() {
		return idGeneratorKeyValue;
	}


	/**
	 * Set the syncType property.
	 * @param newValue
	 */
	public void setSyncType(int newValue) {
	    // Any int is stored. The value is saved only when it differs from SYNC_DEFAULT.
	    if (this.syncType != newValue)	{
			// track old value
			int oldValue = syncType;

	        // set new value
			syncType = newValue;
			commitChange();
	        fireIntChange(syncTypeKey, oldValue, newValue);
			registerChange();
	    }
	}

	/**
	 * Get the syncType property.
	 * @return the syncType property value.
	 */
	public int getSyncType() {
		return syncType;
	}


	/**
	 * Set the attributeModel property.
	 * @param newValue
	 */
	public void setAttributeModel(UmlAttribute newValue) {
	    // Stored under attributeModelKey and read back in loadExtras only when a child is present.
	    if (this.attributeModel != newValue)	{
			// track old value
			UmlAttribute oldValue = attributeModel;

	        // set new value
			attributeModel = newValue;
			commitChange();
	        fireChange(attributeModelKey, oldValue, newValue);
			registerChange();

			// remove old listener
			if (oldValue != null) {
				oldValue.removeReferencedBy(attributeModelListener);
			}

			// add new listener
			if (newValue != null) {
				if (attributeModelListener == null) {
					attributeModelListener = new PmListener(this, attributeModelKey);
				}
				newValue.addReferencedBy(attributeModelListener);

			} else {
			    attributeModelListener = null;
			}
	    }
	}

	/**
	 * Get the attributeModel property.
	 * @return the attributeModel property value.
	 */
	public UmlAttribute getAttributeModel() {
		return attributeModel;
	}


	/**
	 * Set the generated property.
	 * @param newValue
	 */
	public void setGenerated(int newValue) {
	    // Any int is stored, with no check against the GENERATED_ constants.
	    if (this.generated != newValue)	{
			// track old value
			int oldValue = generated;

	        // set new value
			generated = newValue;
			commitChange();
	        fireIntChange(generatedKey, oldValue, newValue);
			registerChange();
	    }
	}

	/**
	 * Get the generated property.
	 * @return the generated property value.
	 */
	public int getGenerated() {
		return generated;
	}


	/**
	 * Set the syncToAttribute property.
	 * @param newValue
	 */
	public void setSyncToAttribute(int newValue) {
	    // Any int is stored. The value is saved only when it differs from SYNC_TO_NONE.
	    if (this.syncToAttribute != newValue)	{
			// track old value
			int oldValue = syncToAttribute;

	        // set new value
			syncToAttribute = newValue;
			commitChange();
	        fireIntChange(syncToAttributeKey, oldValue, newValue);
			registerChange();
	    }
	}

	/**
	 * Get the syncToAttribute property.
	 * @return the syncToAttribute property value.
	 */
	public int getSyncToAttribute() {
		return syncToAttribute;
	}




	/**
	 * Write to an xml element; values at their defaults are left out.
	 * @param writer
	 */
	@Override
	protected XmlElement buildSaveStateInner(WriteContext writer) throws IOException {
		// call base
		XmlElement element = super.buildSaveStateInner(writer);

		// Most values are written only when they differ from their field initializers, so a column
		// left at its defaults produces a small element. Lists and referenced elements become
		// children when non-null. The last argument of writeChild is false for stereotypes and the
		// single references and true for the owned lists.
		if (stereotypeList!=null) {
			writeChild(element, writer, stereotypesKey, stereotypeList, false);
		}
		if (taggedValueContainer!=null) {
			writeChild(element, writer, taggedValuesKey, taggedValueContainer, true);
		}
		if (qualityScore!=-1) {
			writeInt(element, qualityScoreKey, qualityScore);
		}
		if (qualityReason!=null) {
			writeString(element, qualityReasonKey, qualityReason);
		}
		if (commentList!=null) {
			writeChild(element, writer, commentsKey, commentList, true);
		}
		if (documentation!=null) {
			writeString(element, documentationKey, documentation);
		}
		// The plain text goes under documentation_plain and is skipped only when it is exactly
		// empty. Example: "" is omitted, while "notes" and null are both written.
		if (documentationPlain==null || !documentationPlain.equals("")) {
			writeString(element, documentationKey + "_plain", documentationPlain);
		}
		if (voiceList!=null) {
			writeChild(element, writer, voicesKey, voiceList, true);
		}
		if (referenceList!=null) {
			writeChild(element, writer, referencesKey, referenceList, true);
		}
		if (transitFrom!=null) {
			writeString(element, transitFromKey, transitFrom);
		}
		if (transitTo!=null) {
			writeString(element, transitToKey, transitTo);
		}
		if (pmStatus!=null) {
			writeChild(element, writer, pmStatusKey, pmStatus, false);
		}
		if (pmDifficulty!=null) {
			writeChild(element, writer, pmDifficultyKey, pmDifficulty, false);
		}
		if (pmPriority!=null) {
			writeChild(element, writer, pmPriorityKey, pmPriority, false);
		}
		if (pmVersion!=null) {
			writeChild(element, writer, pmVersionKey, pmVersion, false);
		}
		if (pmIteration!=null) {
			writeChild(element, writer, pmIterationKey, pmIteration, false);
		}
		if (pmPhase!=null) {
			writeChild(element, writer, pmPhaseKey, pmPhase, false);
		}
		if (pmDiscipline!=null) {
			writeChild(element, writer, pmDisciplineKey, pmDiscipline, false);
		}
		// Author and creation time are written unconditionally, even when null or equal to the
		// DefaultsProvider values.
		writeString(element, pmAuthorKey, pmAuthor);
		writeString(element, pmCreateDateTimeKey, pmCreateDateTime);
		if (pmLastModified!=null) {
			writeString(element, pmLastModifiedKey, pmLastModified);
		}
		if (userId!=null) {
			writeString(element, userIdKey, userId);
		}
		if (userIdLastNumericValue!=0) {
			writeInt(element, userIdLastNumericValueKey, userIdLastNumericValue);
		}
		if (dbColumnName!=null) {
			writeString(element, dbColumnNameKey, dbColumnName);
		}
		if (defaultValue!=null) {
			writeString(element, defaultValueKey, defaultValue);
		}
		if (foreignKeyNamePattern!=null) {
			writeString(element, foreignKeyNamePatternKey, foreignKeyNamePattern);
		}
		// Example: type 9 is omitted, while type 4 is written as an int under type.
		if (type!=9) {
			writeInt(element, typeKey, type);
		}
		if (identitySeed!=-1) {
			writeInt(element, identitySeedKey, identitySeed);
		}
		if (identityIncrement!=-1) {
			writeInt(element, identityIncrementKey, identityIncrement);
		}
		// Booleans are written only when they differ from their initial values: nullable when
		// false, and the other three when true.
		if (!nullable) {
			writeBoolean(element, nullableKey, nullable);
		}
		if (unique) {
			writeBoolean(element, uniqueKey, unique);
		}
		if (primaryKey) {
			writeBoolean(element, primaryKeyKey, primaryKey);
		}
		if (index) {
			writeBoolean(element, indexKey, index);
		}
		if (typeName!=null) {
			writeString(element, typeNameKey, typeName);
		}
		if (checkConstraint!=null) {
			writeString(element, checkConstraintKey, checkConstraint);
		}
		if (length!=0) {
			writeInt(element, lengthKey, length);
		}
		if (scale!=0) {
			writeInt(element, scaleKey, scale);
		}
		if (ddlClauses!=null) {
			writeString(element, ddlClausesKey, ddlClauses);
		}
		// Written when null or anything other than native. Example: uuid.hex is written, and
		// native is omitted.
		if (idGenerator==null || !idGenerator.equals("native")) {
			writeString(element, idGeneratorKey, idGenerator);
		}
		if (foreignKeyConstraintList!=null) {
			writeChild(element, writer, foreignKeyConstraintsKey, foreignKeyConstraintList, true);
		}
		if (userTypeList!=null) {
			writeChild(element, writer, userTypesKey, userTypeList, true);
		}
		if (idGeneratorKeyValue!=null) {
			writeString(element, idGeneratorKeyKey, idGeneratorKeyValue);
		}
		// These three ints are compared with named constants instead of literals. SYNC_DEFAULT,
		// GENERATED_NEVER and SYNC_TO_NONE are their initial values.
		if (syncType!=SYNC_DEFAULT) {
			writeInt(element, syncTypeKey, syncType);
		}
		if (attributeModel!=null) {
			writeChild(element, writer, attributeModelKey, attributeModel, false);
		}
		if (generated!=GENERATED_NEVER) {
			writeInt(element, generatedKey, generated);
		}
		if (syncToAttribute!=SYNC_TO_NONE) {
			writeInt(element, syncToAttributeKey, syncToAttribute);
		}
		return element;
	}

	/**
	 * Read from the xml element.
	 * @param element
	 * @param reader
	 */
	@Override
	protected void loadChildren(XmlElement element, ReadContext reader, ReadOptions options) throws IOException, ParseException {
		// call base
		super.loadChildren(element, reader, options);

    	// The container is replaced only when readChild returns one. A null result keeps the
    	// current container.
    	TaggedValueList newList0=(TaggedValueList)readChild(element, reader, taggedValuesKey, taggedValueContainer, true, options);
		if (newList0!=null) {
			setTaggedValues(newList0);
		}

    	// Scalar reads pass the current field value as the third argument. The setter fires
    	// nothing when the value read equals the current one.
    	setQualityScore(this.readInt(element, qualityScoreKey, qualityScore));

    	setQualityReason(this.readString(element, qualityReasonKey, qualityReason));

    	// A null result sets the comments to null through the firing setter. Otherwise a fresh
    	// empty CommentList is installed, which fires a change, and the read items are then added
    	// one by one.
    	ModelNode2[] list1=readChildren(element, reader, commentsKey, (ModelNode2[]) null, true, options);
		if (list1==null) {
			setComments((CommentList)null);
		} else {
			int size=list1.length;
			// The new list is still empty here, so the per-item listener and tracker loop in
			// setComments runs zero times. The items added below go in through CommentList.add.
			setComments(new CommentList());

			for (int i=0; i<size; i++) {
				commentList.add(list1[i]);
			}
		}

    	// Both documentation fields are read under the same names buildSaveStateInner writes:
    	// documentation and documentation_plain.
    	setDocumentation(this.readString(element, documentationKey, documentation));
		setDocumentationPlain(readString(element, documentationKey + "_plain", documentationPlain));

    	// Voices are read the same way as comments: null clears the list, otherwise an empty list
    	// is installed and then filled.
    	ModelNode2[] list2=readChildren(element, reader, voicesKey, (ModelNode2[]) null, true, options);
		if (list2==null) {
			setVoices((VoiceList)null);
		} else {
			int size=list2.length;
			setVoices(new VoiceList());

			for (int i=0; i<size; i++) {
				voiceList.add(list2[i]);
			}
		}

    	// References follow the same read pattern: install an empty list first, then add each item
    	// read.
    	ModelNode2[] list3=readChildren(element, reader, referencesKey, (ModelNode2[]) null, true, options);
		if (list3==null) {
			setReferences((ReferenceList)null);
		} else {
			int size=list3.length;
			setReferences(new ReferenceList());

			for (int i=0; i<size; i++) {
				referenceList.add(list3[i]);
			}
		}

    	setTransitFrom(this.readString(element, transitFromKey, transitFrom));

    	setTransitTo(this.readString(element, transitToKey, transitTo));

		
    	// Author and creation time are read with null, not the current value, as the third
    	// argument, unlike the other strings here.
    	setPmAuthor(this.readString(element, pmAuthorKey, null));

		
    	setPmCreateDateTime(this.readString(element, pmCreateDateTimeKey, null));

    	setPmLastModified(this.readString(element, pmLastModifiedKey, pmLastModified));

    	setUserId(this.readString(element, userIdKey, userId));

    	setUserIdLastNumericValue(this.readInt(element, userIdLastNumericValueKey, userIdLastNumericValue));

    	setDbColumnName(this.readString(element, dbColumnNameKey, dbColumnName));

    	setDefaultValue(this.readString(element, defaultValueKey, defaultValue));

    	setForeignKeyNamePattern(this.readString(element, foreignKeyNamePatternKey, foreignKeyNamePattern));

    	// The int properties are read with their current values as the third argument, just as
    	// they were skipped on save when at their defaults.
    	setType(this.readInt(element, typeKey, type));

    	setIdentitySeed(this.readInt(element, identitySeedKey, identitySeed));

    	setIdentityIncrement(this.readInt(element, identityIncrementKey, identityIncrement));

    	// The four booleans are read in the same order they are written.
    	setNullable(this.readBoolean(element, nullableKey, nullable));

    	setUnique(this.readBoolean(element, uniqueKey, unique));

    	setPrimaryKey(this.readBoolean(element, primaryKeyKey, primaryKey));

    	setIndex(this.readBoolean(element, indexKey, index));

    	setTypeName(this.readString(element, typeNameKey, typeName));

    	setCheckConstraint(this.readString(element, checkConstraintKey, checkConstraint));

    	setLength(this.readInt(element, lengthKey, length));

    	setScale(this.readInt(element, scaleKey, scale));

    	setDdlClauses(this.readString(element, ddlClausesKey, ddlClauses));

    	setIdGenerator(this.readString(element, idGeneratorKey, idGenerator));

    	// Foreign key constraints are read like the other owned lists, with true as the fifth
    	// argument of readChildren.
    	ModelNode2[] list4=readChildren(element, reader, foreignKeyConstraintsKey, (ModelNode2[]) null, true, options);
		if (list4==null) {
			setForeignKeyConstraints((ForeignKeyConstraintList)null);
		} else {
			int size=list4.length;
			setForeignKeyConstraints(new ForeignKeyConstraintList());

			for (int i=0; i<size; i++) {
				foreignKeyConstraintList.add(list4[i]);
			}
		}

    	// User types are the last owned list read here.
    	ModelNode2[] list5=readChildren(element, reader, userTypesKey, (ModelNode2[]) null, true, options);
		if (list5==null) {
			setUserTypes((UserTypeList)null);
		} else {
			int size=list5.length;
			setUserTypes(new UserTypeList());

			for (int i=0; i<size; i++) {
				userTypeList.add(list5[i]);
			}
		}

    	setIdGeneratorKey(this.readString(element, idGeneratorKeyKey, idGeneratorKeyValue));

    	// The pm references, stereotypes and attributeModel are not read in this method.
    	// loadExtras reads them.
    	setSyncType(this.readInt(element, syncTypeKey, syncType));

    	setGenerated(this.readInt(element, generatedKey, generated));

    	setSyncToAttribute(this.readInt(element, syncToAttributeKey, syncToAttribute));

	}

	/**
	 * Read the references from the xml element.
	 * @param element
	 * @param reader
	 */
	@Override
	protected void loadExtras(XmlElement element, ReadContext reader, ReadOptions options) throws IOException, ParseException {
		// call base
		super.loadExtras(element, reader, options);

		// Stereotypes are read with false as the fifth argument of readChildren, and the items go
		// into a new StereotypeListImpl owned by this element through addItem.
		ModelNode2[] list6=readChildren(element, reader, stereotypesKey, (ModelNode2[]) null, false, options);
		if (list6==null) {
			setStereotypes((StereotypeList)null);
		} else {
			int size=list6.length;
			// Installing the empty list fires a change. As in loadChildren, the per-item loop in
			// the setter sees no items.
			setStereotypes(new StereotypeListImpl(this));

			for (int i=0; i<size; i++) {
				stereotypeList.addItem(list6[i]);
			}
		}

    	// Each single reference is set only when readChild returns one. A null result keeps the
    	// value the field already holds.
    	PmStatus newModel7=(PmStatus)readChild(element, reader, pmStatusKey, pmStatus, false, options);
		if (newModel7!=null) {
			setPmStatus(newModel7);
		}

    	PmDifficulty newModel8=(PmDifficulty)readChild(element, reader, pmDifficultyKey, pmDifficulty, false, options);
		if (newModel8!=null) {
			setPmDifficulty(newModel8);
		}

    	PmPriority newModel9=(PmPriority)readChild(element, reader, pmPriorityKey, pmPriority, false, options);
		if (newModel9!=null) {
			setPmPriority(newModel9);
		}

    	PmVersion newModel10=(PmVersion)readChild(element, reader, pmVersionKey, pmVersion, false, options);
		if (newModel10!=null) {
			setPmVersion(newModel10);
		}

    	PmIteration newModel11=(PmIteration)readChild(element, reader, pmIterationKey, pmIteration, false, options);
		if (newModel11!=null) {
			setPmIteration(newModel11);
		}

    	PmPhase newModel12=(PmPhase)readChild(element, reader, pmPhaseKey, pmPhase, false, options);
		if (newModel12!=null) {
			setPmPhase(newModel12);
		}

    	PmDiscipline newModel13=(PmDiscipline)readChild(element, reader, pmDisciplineKey, pmDiscipline, false, options);
		if (newModel13!=null) {
			setPmDiscipline(newModel13);
		}

    	// attributeModel is read last, using the same null check as the pm references.
    	UmlAttribute newModel14=(UmlAttribute)readChild(element, reader, attributeModelKey, attributeModel, false, options);
		if (newModel14!=null) {
			setAttributeModel(newModel14);
		}

	}

	/**
	 * Wraps the given reference in the list type for the key and installs it through the firing
	 * setter. For the five owned lists a null value clears the property. A value that is not an
	 * ElementList3 fails the cast with ClassCastException.
	 */
	@Override
	public boolean setCollectionProperty(String key, app.model.ElementReference value){
		if (stereotypesKey.equals(key)) {
			setStereotypes(new StereotypeListImpl(this, (ElementList3) value));
			return true;
		}
		if (commentsKey.equals(key)) {
			setComments((value == null ? null : new CommentList((ElementList3) value)));
			return true;
		}
		if (voicesKey.equals(key)) {
			setVoices((value == null ? null : new VoiceList((ElementList3) value)));
			return true;
		}
		if (referencesKey.equals(key)) {
			setReferences((value == null ? null : new ReferenceList((ElementList3) value)));
			return true;
		}
		if (foreignKeyConstraintsKey.equals(key)) {
			setForeignKeyConstraints((value == null ? null : new ForeignKeyConstraintList((ElementList3) value)));
			return true;
		}
		if (userTypesKey.equals(key)) {
			setUserTypes((value == null ? null : new UserTypeList((ElementList3) value)));
			return true;
		}
		return super.setCollectionProperty(key, value);
	}
	/**
	 * Get a model element given a named key containing an element reference
	 */
	@Override
	public app.model.ElementReference getCollectionProperty(String key){
		// Goes through the public getters, so asking for any of these keys creates an empty list
		// if none exists yet.
		if (stereotypesKey.equals(key)) {
			return getStereotypes();
		}
		if (commentsKey.equals(key)) {
			return getComments();
		}
		if (voicesKey.equals(key)) {
			return getVoices();
		}
		if (referencesKey.equals(key)) {
			return getReferences();
		}
		if (foreignKeyConstraintsKey.equals(key)) {
			return getForeignKeyConstraints();
		}
		if (userTypesKey.equals(key)) {
			return getUserTypes();
		}
		return super.getCollectionProperty(key);
	}

	/**
	 * Set a model element given a named key
	 */
	@Override
	public boolean setElementProperty(String key, ModelNode2 value){
		// Casts to the type each key expects. A mismatched value throws ClassCastException before
		// any field changes.
		if (taggedValuesKey.equals(key)) {
			setTaggedValues((TaggedValueList) value);
			return true;
		}
		if (pmStatusKey.equals(key)) {
			setPmStatus((PmStatus) value);
			return true;
		}
		if (pmDifficultyKey.equals(key)) {
			setPmDifficulty((PmDifficulty) value);
			return true;
		}
		if (pmPriorityKey.equals(key)) {
			setPmPriority((PmPriority) value);
			return true;
		}
		if (pmVersionKey.equals(key)) {
			setPmVersion((PmVersion) value);
			return true;
		}
		if (pmIterationKey.equals(key)) {
			setPmIteration((PmIteration) value);
			return true;
		}
		if (pmPhaseKey.equals(key)) {
			setPmPhase((PmPhase) value);
			return true;
		}
		if (pmDisciplineKey.equals(key)) {
			setPmDiscipline((PmDiscipline) value);
			return true;
		}
		if (attributeModelKey.equals(key)) {
			setAttributeModel((UmlAttribute) value);
			return true;
		}
		return super.setElementProperty(key, value);
	}
	/**
	 * Get a model element given a named key
	 */
	@Override
	public ModelNode2 getElementProperty(String key){
		// Single elements are returned as stored and can be null. No object is created.
		if (taggedValuesKey.equals(key)) {
			return getTaggedValues();
		}
		if (pmStatusKey.equals(key)) {
			return getPmStatus();
		}
		if (pmDifficultyKey.equals(key)) {
			return getPmDifficulty();
		}
		if (pmPriorityKey.equals(key)) {
			return getPmPriority();
		}
		if (pmVersionKey.equals(key)) {
			return getPmVersion();
		}
		if (pmIterationKey.equals(key)) {
			return getPmIteration();
		}
		if (pmPhaseKey.equals(key)) {
			return getPmPhase();
		}
		if (pmDisciplineKey.equals(key)) {
			return getPmDiscipline();
		}
		if (attributeModelKey.equals(key)) {
			return getAttributeModel();
		}
		return super.getElementProperty(key);
	}

	/**
	 * Set an owned element given a named key
	 */
	@Override
	public boolean addElementProperty(String key, ModelNode2 element) {
		// Only the tagged value container counts as owned here. Adding one replaces any existing
		// container through setTaggedValues.
		if (taggedValuesKey.equals(key)) {
			setTaggedValues((TaggedValueList) element);
			return true;
		}
		return super.addElementProperty(key, element);
	}
	/**
	 * Get an owned element given a named key
	 */
	@Override
	public ModelNode2 getElementRef(String key) {
		// Returns the container as stored, possibly null.
		if (taggedValuesKey.equals(key)) {
			return getTaggedValues();
		}
		return super.getElementRef(key);
	}



	/**
	 * Returns true as soon as any item in an owned list, or the tagged value container, is owned
	 * by a diagram. The lists are scanned in the order user types, foreign key constraints,
	 * references, voices, comments, and the first hit returns. Only when none matches does the
	 * superclass decide.
	 */
	@Override
	protected boolean isLocalOnly() {
		if (userTypeList!=null) {
			Iterator iterator = userTypeList.iterator();
			while (iterator.hasNext()) {
				// Each list item is cast to ModelElement to ask isOwnedByDiagram. An item of
				// another type throws ClassCastException.
				if (((ModelElement) iterator.next()).isOwnedByDiagram()) {
					return true;
				}
			}
		}
		if (foreignKeyConstraintList!=null) {
			Iterator iterator = foreignKeyConstraintList.iterator();
			while (iterator.hasNext()) {
				if (((ModelElement) iterator.next()).isOwnedByDiagram()) {
					return true;
				}
			}
		}
		if (referenceList!=null) {
			Iterator iterator = referenceList.iterator();
			while (iterator.hasNext()) {
				if (((ModelElement) iterator.next()).isOwnedByDiagram()) {
					return true;
				}
			}
		}
		if (voiceList!=null) {
			Iterator iterator = voiceList.iterator();
			while (iterator.hasNext()) {
				if (((ModelElement) iterator.next()).isOwnedByDiagram()) {
					return true;
				}
			}
		}
		if (commentList!=null) {
			Iterator iterator = commentList.iterator();
			while (iterator.hasNext()) {
				if (((ModelElement) iterator.next()).isOwnedByDiagram()) {
					return true;
				}
			}
		}
		// check tagged value element
		if (taggedValueContainer!=null && taggedValueContainer.isOwnedByDiagram()) {
			return true;
		}
		return super.isLocalOnly();
	}

	/**
	 * Set an integer property
	 */
	@Override
	public boolean setIntProperty(String key, int value){
		// Returns true when the key names one of this class's int properties and the value went to
		// its setter. Unknown keys go to the superclass.
		if (qualityScoreKey.equals(key)) {
			setQualityScore(value);
			return true;
		}
		if (userIdLastNumericValueKey.equals(key)) {
			setUserIdLastNumericValue(value);
			return true;
		}
		if (typeKey.equals(key)) {
			setType(value);
			return true;
		}
		if (identitySeedKey.equals(key)) {
			setIdentitySeed(value);
			return true;
		}
		if (identityIncrementKey.equals(key)) {
			setIdentityIncrement(value);
			return true;
		}
		if (lengthKey.equals(key)) {
			setLength(value);
			return true;
		}
		if (scaleKey.equals(key)) {
			setScale(value);
			return true;
		}
		if (syncTypeKey.equals(key)) {
			setSyncType(value);
			return true;
		}
		if (generatedKey.equals(key)) {
			setGenerated(value);
			return true;
		}
		if (syncToAttributeKey.equals(key)) {
			setSyncToAttribute(value);
			return true;
		}
		return super.setIntProperty(key, value);
	}
	/**
	 * Get an integer property
	 */
	@Override
	public int getIntProperty(String key){
		// Same ten keys as setIntProperty, each read through its getter.
		if (qualityScoreKey.equals(key)) {
			return getQualityScore();
		}
		if (userIdLastNumericValueKey.equals(key)) {
			return getUserIdLastNumericValue();
		}
		if (typeKey.equals(key)) {
			return getType();
		}
		if (identitySeedKey.equals(key)) {
			return getIdentitySeed();
		}
		if (identityIncrementKey.equals(key)) {
			return getIdentityIncrement();
		}
		if (lengthKey.equals(key)) {
			return getLength();
		}
		if (scaleKey.equals(key)) {
			return getScale();
		}
		if (syncTypeKey.equals(key)) {
			return getSyncType();
		}
		if (generatedKey.equals(key)) {
			return getGenerated();
		}
		if (syncToAttributeKey.equals(key)) {
			return getSyncToAttribute();
		}
		return super.getIntProperty(key);
	}

	/**
	 * Get a string property
	 */
	@Override
	public String getPropertyValue(String key){
		// Ints and booleans become strings through String.valueOf. Example: identitySeed -1 gives
		// "-1", and nullable gives "true". The documentation key returns the plain text, not the
		// HTML form.
		if (qualityScoreKey.equals(key)) {
			return String.valueOf(getQualityScore());
		}
		if (qualityReasonKey.equals(key)) {
			return getQualityReason();
		}
		if (documentationKey.equals(key)) {
			return getDocumentationPlain();
		}
		if (transitFromKey.equals(key)) {
			return getTransitFrom();
		}
		if (transitToKey.equals(key)) {
			return getTransitTo();
		}
		if (pmAuthorKey.equals(key)) {
			return getPmAuthor();
		}
		if (pmCreateDateTimeKey.equals(key)) {
			return getPmCreateDateTime();
		}
		if (pmLastModifiedKey.equals(key)) {
			return getPmLastModified();
		}
		if (userIdKey.equals(key)) {
			return getUserId();
		}
		if (userIdLastNumericValueKey.equals(key)) {
			return String.valueOf(getUserIdLastNumericValue());
		}
		if (dbColumnNameKey.equals(key)) {
			return getDbColumnName();
		}
		if (defaultValueKey.equals(key)) {
			return getDefaultValue();
		}
		if (foreignKeyNamePatternKey.equals(key)) {
			return getForeignKeyNamePattern();
		}
		if (typeKey.equals(key)) {
			return String.valueOf(getType());
		}
		if (identitySeedKey.equals(key)) {
			return String.valueOf(getIdentitySeed());
		}
		if (identityIncrementKey.equals(key)) {
			return String.valueOf(getIdentityIncrement());
		}
		if (nullableKey.equals(key)) {
			return String.valueOf(isNullable());
		}
		if (uniqueKey.equals(key)) {
			return String.valueOf(isUnique());
		}
		if (primaryKeyKey.equals(key)) {
			return String.valueOf(isPrimaryKey());
		}
		if (indexKey.equals(key)) {
			return String.valueOf(isIndex());
		}
		if (typeNameKey.equals(key)) {
			return getTypeName();
		}
		if (checkConstraintKey.equals(key)) {
			return getCheckConstraint();
		}
		if (lengthKey.equals(key)) {
			return String.valueOf(getLength());
		}
		if (scaleKey.equals(key)) {
			return String.valueOf(getScale());
		}
		if (ddlClausesKey.equals(key)) {
			return getDdlClauses();
		}
		if (idGeneratorKey.equals(key)) {
			return getIdGenerator();
		}
		if (idGeneratorKeyKey.equals(key)) {
			return getIdGeneratorKey();
		}
		if (syncTypeKey.equals(key)) {
			return String.valueOf(getSyncType());
		}
		if (generatedKey.equals(key)) {
			return String.valueOf(getGenerated());
		}
		if (syncToAttributeKey.equals(key)) {
			return String.valueOf(getSyncToAttribute());
		}
		return super.getPropertyValue(key);
	}
	/**
	 * set a string property
	 */
	@Override
	public boolean setStringProperty(String key, String value){
		// Here the documentation key sets the plain text. setStringPropertyB is the route to the
		// documentation field itself. Numeric and boolean keys are not accepted as strings and
		// fall through to the superclass.
		if (qualityReasonKey.equals(key)) {
			setQualityReason(value);
			return true;
		}
		if (documentationKey.equals(key)) {
			setDocumentationPlain(value);
			return true;
		}
		if (transitFromKey.equals(key)) {
			setTransitFrom(value);
			return true;
		}
		if (transitToKey.equals(key)) {
			setTransitTo(value);
			return true;
		}
		if (pmAuthorKey.equals(key)) {
			setPmAuthor(value);
			return true;
		}
		if (pmCreateDateTimeKey.equals(key)) {
			setPmCreateDateTime(value);
			return true;
		}
		if (pmLastModifiedKey.equals(key)) {
			setPmLastModified(value);
			return true;
		}
		if (userIdKey.equals(key)) {
			setUserId(value);
			return true;
		}
		if (dbColumnNameKey.equals(key)) {
			setDbColumnName(value);
			return true;
		}
		if (defaultValueKey.equals(key)) {
			setDefaultValue(value);
			return true;
		}
		if (foreignKeyNamePatternKey.equals(key)) {
			setForeignKeyNamePattern(value);
			return true;
		}
		if (typeNameKey.equals(key)) {
			setTypeName(value);
			return true;
		}
		if (checkConstraintKey.equals(key)) {
			setCheckConstraint(value);
			return true;
		}
		if (ddlClausesKey.equals(key)) {
			setDdlClauses(value);
			return true;
		}
		if (idGeneratorKeyKey.equals(key)) {
			setIdGeneratorKey(value);
			return true;
		}
		return super.setStringProperty(key, value);
	}
	/**
	 * set a child reference for a given role
	 */
	@Override
	public boolean addCollectionProperty(String role, app.model.ElementReference value){
		// Same wrapping as setCollectionProperty for the five owned lists. Stereotypes are not
		// handled here and go to the superclass.
		if (commentsKey.equals(role)) {
			setComments((value == null ? null : new CommentList((ElementList3) value)));
			return true;
		}
		if (voicesKey.equals(role)) {
			setVoices((value == null ? null : new VoiceList((ElementList3) value)));
			return true;
		}
		if (referencesKey.equals(role)) {
			setReferences((value == null ? null : new ReferenceList((ElementList3) value)));
			return true;
		}
		if (foreignKeyConstraintsKey.equals(role)) {
			setForeignKeyConstraints((value == null ? null : new ForeignKeyConstraintList((ElementList3) value)));
			return true;
		}
		if (userTypesKey.equals(role)) {
			setUserTypes((value == null ? null : new UserTypeList((ElementList3) value)));
			return true;
		}
		return super.addCollectionProperty(role, value);
	}
	/**
	 * Get a child role reference given a role name
	 */
	@Override
	public app.model.ElementReference getListProperty(String role){
		// The getters create an empty list on demand, so a matched role never yields null.
		if (commentsKey.equals(role)) {
			return getComments();
		}
		if (voicesKey.equals(role)) {
			return getVoices();
		}
		if (referencesKey.equals(role)) {
			return getReferences();
		}
		if (foreignKeyConstraintsKey.equals(role)) {
			return getForeignKeyConstraints();
		}
		if (userTypesKey.equals(role)) {
			return getUserTypes();
		}
		return super.getListProperty(role);
	}

	/**
	 * Set a container holder given a name
	 */
	@Override
	public void onChange(String name, ElementFactory5 _container){
		// Stores the element factory for each owned list. getProperty reads the factory only when
		// it builds a descriptor, so a later onChange affects only descriptors built afterwards.
		if (commentsKey.equals(name)) {
			commentSource = _container;
			return;
		}
		if (voicesKey.equals(name)) {
			voiceSource = _container;
			return;
		}
		if (referencesKey.equals(name)) {
			referenceSource = _container;
			return;
		}
		if (foreignKeyConstraintsKey.equals(name)) {
			foreignKeyConstraintSource = _container;
			return;
		}
		if (userTypesKey.equals(name)) {
			userTypeSource = _container;
			return;
		}
		super.onChange(name, _container);
	}

	/**
	 * Set a String Documentation given value
	 */
	@Override
	public boolean setStringPropertyB(String key, String value){
		// Sets the documentation field itself, which takes priority over the plain text when read.
		if (documentationKey.equals(key)) {
			setDocumentation(value);
			return true;
		}
		return super.setStringPropertyB(key, value);
	}
	/**
	 * Get a string Documentation
	 */
	@Override
	public String getStringPropertyFlag(String key, boolean resolveLiteral){
		// The flag chooses between HTML-resolved and raw plain text when documentation is null.
		if (documentationKey.equals(key)) {
			return getDocumentationValue(resolveLiteral);
		}
		return super.getStringPropertyFlag(key, resolveLiteral);
	}

	/**
	 * set a boolean property
	 */
	@Override
	public boolean setBooleanProperty(String key, boolean value){
		// Handles the four column flags, and other keys go to the superclass.
		if (nullableKey.equals(key)) {
			setNullable(value);
			return true;
		}
		if (uniqueKey.equals(key)) {
			setUnique(value);
			return true;
		}
		if (primaryKeyKey.equals(key)) {
			setPrimaryKey(value);
			return true;
		}
		if (indexKey.equals(key)) {
			setIndex(value);
			return true;
		}
		return super.setBooleanProperty(key, value);
	}
	/**
	 * get a boolean property
	 */
	@Override
	public boolean isBooleanFlag(String key){
		// Same four keys as setBooleanProperty.
		if (nullableKey.equals(key)) {
			return isNullable();
		}
		if (uniqueKey.equals(key)) {
			return isUnique();
		}
		if (primaryKeyKey.equals(key)) {
			return isPrimaryKey();
		}
		if (indexKey.equals(key)) {
			return isIndex();
		}
		return super.isBooleanFlag(key);
	}

	/**
	 * set an Id generator set by roleName
	 */
	@Override
	public boolean setEnumProperty(String key, String idGenName){
		// The name is not checked against the allowed generator names. The string goes straight to
		// setIdGenerator.
		if (idGeneratorKey.equals(key)) {
			setIdGenerator(idGenName);
			return true;
		}
		return super.setEnumProperty(key, idGenName);
	}
	/**
	 * get an Id generator set by roleName
	 */
	@Override
	public String getStringProperty(String key){
		// Only idGenerator is answered here. Every other key goes to the superclass.
		if (idGeneratorKey.equals(key)) {
			return getIdGenerator();
		}
		return super.getStringProperty(key);
	}



}
