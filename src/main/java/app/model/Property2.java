/*
 * Holds the state of a modelling property: its type, multiplicity, flags, documentation,
 * project-management values and owned collections. Each value has a typed getter and setter, and
 * string-keyed dispatch methods route a key constant to the matching accessor, handing unknown
 * keys to the superclass. Most setters change a value in the same order: assign the field, call
 * commitChange, fire a change event, then call registerChange. Collections and single referenced
 * elements hook a listener onto each referenced element and unhook it when replaced.
 * buildSaveStateInner writes only non-default values into an XmlElement record, and loadChildren
 * and loadExtras read them back through the same setters, so any value that differs from the
 * current one fires change events while loading.
 */
package app.model;

import java.beans.PropertyChangeListener;
import java.io.IOException;
import java.util.Iterator;

/**
 * Abstract base for property elements. A subclass passes its ElementType to the constructor, and
 * every key this class does not know is passed on to ModelElement.
 */
public abstract class Property2 extends ModelElement {

  // Name key constants
  public static final String INITIAL_VALUES = "_initialValues";
  public static final String DEFAULT_VALUE = "defaultValue";
  public static final String DERIVED = "derived";
  public static final String DERIVED_UNION = "derivedUnion";
  public static final String AGGREGATION = "aggregation";
  /**
   * Aggregation codes. AGGREGATION_NONE is the field default and is the one value
   * buildSaveStateInner leaves out of the record.
   */
  public static final int AGGREGATION_NONE = 0;
  public static final int AGGREGATION_SHARED = 1;
  public static final int AGGREGATION_COMPOSITE = 2;
  public static final String TYPE = "type";
  public static final String TYPE_MODIFIER = "typeModifier";
  public static final String MULTIPLICITY_DETAIL = "multiplicityDetail";
  public static final String MULTIPLICITY = "multiplicity";
  public static final String READ_ONLY = "readOnly";
  public static final String STATIC = "static";
  public static final String LEAF = "leaf";
  public static final String VISIBILITY = "visibility";
  public static final String STEREOTYPES = "stereotypes";
  public static final String TAGGED_VALUES = "taggedValues";
  public static final String QUALITY_SCORE = "qualityScore";
  public static final String QUALITY_REASON = "qualityReason";
  public static final String COMMENTS = "comments";
  public static final String DOCUMENTATION = "documentation";
  public static final String VOICES = "voices";
  public static final String REFERENCES = "references";
  public static final String TRANSIT_FROM = "transitFrom";
  public static final String TRANSIT_TO = "transitTo";
  public static final String PM_STATUS = "pmStatus";
  public static final String PM_DIFFICULTY = "pmDifficulty";
  public static final String PM_PRIORITY = "pmPriority";
  public static final String PM_VERSION = "pmVersion";
  public static final String PM_ITERATION = "pmIteration";
  public static final String PM_PHASE = "pmPhase";
  public static final String PM_DISCIPLINE = "pmDiscipline";
  public static final String PM_AUTHOR = "pmAuthor";
  public static final String PM_CREATE_DATE_TIME = "pmCreateDateTime";
  public static final String PM_LAST_MODIFIED = "pmLastModified";
  public static final String USER_ID = "userID";
  public static final String USER_ID_LAST_NUMERIC_VALUE = "userIDLastNumericValue";
  public static final String END = "end";

  /**
   * Null until a slot is set, or until getInitialValues creates an empty one. The adapter is made
   * lazily through getReferenceProperty, and the factory reference is stored by onChange and
   * handed to the descriptor in getProperty.
   */
  private ValueSlot initialValues = null;
  private ChangeListener2 initialValuesAdapter;
  private ElementFactory5 initialValuesRef;

  private String defaultValue = null;

  private boolean derived = false;

  private boolean derivedUnion = false;

  private int aggregation = 0;

  // the type is held either as an element or as a plain name
  private ModelNode2 typeElement;
  /**
   * At most one of typeElement and typeString is non-null, because setType clears the name and
   * setTypeString clears the element.
   */
  private String typeString = null;
  /**
   * Unlike the other adapters, these two are created at construction. They are attached to
   * whichever element is the current type and detached when the type changes.
   */
  private ChangeListener2 typeAdapter = new AttributeBinding(this, "type");
  private PropertyChangeListener typeListener = new ArgumentsChangeListener(this, "PROP_TYPE");

  /**
   * The empty default matches the descriptor default in getProperty and the skip test in
   * buildSaveStateInner.
   */
  private String typeModifier = "";

  /**
   * Single owned element. Its adapter is created on first non-null assignment and dropped when the
   * detail is cleared.
   */
  private MultiplicityDetail multiplicityDetail = null;
  private ChangeListener2 multiplicityDetailAdapter;

  /**
   * "Unspecified" is both the descriptor default and the value that buildSaveStateInner does not
   * write.
   */
  private String multiplicity = "Unspecified";

  private boolean readOnly = false;

  private boolean staticFlag = false;

  private boolean leafFlag = false;

  /**
   * Starts as UNSPECIFIED, and setVisibility maps null to UNSPECIFIED, so this field stays
   * non-null through the shown setters.
   */
  private Visibility visibility = Visibility.UNSPECIFIED;

  private StereotypeList stereotypeSet = null;
  private ChangeListener2 stereotypesAdapter;

  private TaggedValueList taggedValueSet = null;
  private ChangeListener2 taggedValuesAdapter;

  /**
   * -1 marks "no score": it is the descriptor default and the value that saving skips.
   */
  private int qualityScore = -1;

  private String qualityReason = null;

  private CommentList commentSet = null;
  private ChangeListener2 commentsAdapter;
  private ElementFactory5 commentsRef;

  /**
   * The rich documentation, when set, wins over documentationPlain in getDocumentationText. The
   * plain text defaults to "" and is saved only when not empty.
   */
  private String documentation = null;
  private String documentationPlain = "";

  private VoiceList voiceSet = null;
  private ChangeListener2 voicesAdapter;
  private ElementFactory5 voicesRef;

  private ReferenceList referenceSet = null;
  private ChangeListener2 referencesAdapter;
  private ElementFactory5 referencesRef;

  private String transitFrom = null;

  private String transitTo = null;

  private PmStatus pmStatusValue = null;
  private ChangeListener2 pmStatusAdapter;

  private PmDifficulty pmDifficultyValue = null;
  private ChangeListener2 pmDifficultyAdapter;

  private PmPriority pmPriorityValue = null;
  private ChangeListener2 pmPriorityAdapter;

  private PmVersion pmVersionValue = null;
  private ChangeListener2 pmVersionAdapter;

  private PmIteration pmIterationValue = null;
  private ChangeListener2 pmIterationAdapter;

  private PmPhase pmPhaseValue = null;
  private ChangeListener2 pmPhaseAdapter;

  private PmDiscipline pmDisciplineValue = null;
  private ChangeListener2 pmDisciplineAdapter;

  /**
   * Both project-management defaults come from the DefaultsProvider singleton when the object is
   * built. Unlike other fields, they are written on every save.
   */
  private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();

  private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();

  private String pmLastModified = null;

  private String userId = null;

  /**
   * Zero is the default and is not written on save.
   */
  private int userIdLastNumericValue = 0;

  /**
   * Its adapter is a PmListener, the same class the project-management values use.
   */
  private AssociationEnd endValue = null;
  private ChangeListener2 endAdapter;


   /**
    * Hands the element kind to the superclass and marks the meta value as "property".
    */
   public Property2( ElementType kindType )
   {
       super( kindType );
       setMetaValue( "property" );
   }


    /**
     * Public setter: it always goes through the event-firing path of the two-argument form.
     */
    public  void setInitialValues( ValueSlot newInitialValues )
    {
      setInitialValues( newInitialValues, true);
    }

    /**
     * Never returns null to callers. A missing slot is created empty without firing a change
     * event, and from then on it is non-null and is written on save.
     */
    public  ValueSlot getInitialValues( )
    {
       return getOrCreateInitialValues(true) ;
    }

    /**
     * Swaps the initial-value slot, moves the listener hooks from the old elements to the new
     * ones, and fires a change only when allowCreate is true.
     */
    public  void setInitialValues( ValueSlot newInitialValues, boolean allowCreate )
    {
        // get the old value
        ValueSlot oldVal = initialValues;
        // The field is replaced before the old slot is unhooked and released, so the old slot is
        // reached only through oldVal from here on.
        initialValues = newInitialValues;

        // detach from the old elements
        if (oldVal != null) {
           // Detaching is skipped when no adapter exists, since this setter registers the adapter
           // on elements only after creating it.
           if (initialValuesAdapter != null) {
               ModelNode2[] targets = oldVal.getElements();
               // A null element array is treated as zero elements, here and for the new slot
               // below.
               int count = targets == null ? 0 : targets.length;
               for(int i = 0; i < count; i++) {
                   targets[i].removeReferencedBy(initialValuesAdapter);
               }
           }
           oldVal.release();
        }

        // set the new values
        if (newInitialValues != null) {
           ModelNode2[] newTargets = newInitialValues.getElements();
           int newTargCount = newTargets == null ? 0 : newTargets.length;
           // The adapter is created only when there is at least one element. Given an empty slot
           // while the adapter is null, the adapter stays null and the loop below does nothing.
           if (newTargCount > 0 && initialValuesAdapter == null) {
                initialValuesAdapter = getReferenceProperty(INITIAL_VALUES);
           }

           for(int i = 0; i < newTargCount; i++) {
              newTargets[i].addReferencedBy(initialValuesAdapter);
              // Elements that already carry a change tracker are tracked again. Only then is the
              // tracker set back on the element.
              ChangeTracker tracker = newTargets[i].getChangeTracker();
              if (tracker != null)
              {
                Subscription[] views = null;
                try {
                  // re-register the tracker, then restore the element's views
                  views = newTargets[i].getModelViewArray();
                  tracker.track(newTargets[i], false);
                  newTargets[i].setChangeTracker(tracker);
                } finally {
                  if (views != null) {
                    // Views are cleared unchecked and then re-added in their original order.
                    // Without this, re-tracking could leave the element with a different set of
                    // views.
                    newTargets[i].clearViewsNoCheck();
                    for(int j = 0; j < views.length;j++) {
                      newTargets[i].addModelView(views[j]);
                    }
                  }
                }
              }
           }

           // Binds the slot to this element under its key. The collection slots for comments,
           // voices and references pass true here as well, while stereotypes pass false.
           newInitialValues.attach( this, INITIAL_VALUES, true);
        } else {
             // Clearing the slot also drops the adapter, so the next non-empty slot gets a fresh
             // one from getReferenceProperty.
             initialValuesAdapter = null;
        }

        // With allowCreate false, as getOrCreateInitialValues calls it, the swap happens silently:
        // no commit, no event and no registered change.
        if (allowCreate) {
             commitChange();
             fireChange(INITIAL_VALUES, oldVal, newInitialValues);
             registerChange();
        }

    }


    /**
     * Lazy creation path. Calling it with false is a pure read that can return null.
     */
    protected ValueSlot getOrCreateInitialValues( boolean allowCreate )
    {
        if (allowCreate && initialValues == null)
        {
            setInitialValues( new ValueSlot(), false );
        }

        // return the collection slot value
        return initialValues;
    }

    /**
     * Builds a new descriptor for each call, choosing its type by key: element commands for
     * collections, string, boolean, int and enum descriptors for scalars. Each carries a display
     * label and a default or a list of allowed values.
     */
    @Override
    public PropertyDescriptor getProperty(String propertyName)
    {
       if (INITIAL_VALUES.equals(propertyName)) {
          // The factory reference passed here is whatever onChange last stored for this key, and
          // it may be null.
          return new ElementCommand(this, INITIAL_VALUES, "Initial Values", true, new String[] {"SysMLInitialValue"}, initialValuesRef);
       } else if (DEFAULT_VALUE.equals(propertyName)) {
          return new StringProperty(this, DEFAULT_VALUE, "Default Value", true, null);
       } else if (DERIVED.equals(propertyName)) {
          return new BooleanPropertyDescriptor(this, DERIVED, "Derived", true, false);
       } else if (DERIVED_UNION.equals(propertyName)) {
          return new BooleanPropertyDescriptor(this, DERIVED_UNION, "Derived Union", true, false);
       } else if (AGGREGATION.equals(propertyName)) {
          return new IntPropertyDescriptor(this, AGGREGATION, "Aggregation", false, AGGREGATION_NONE);
       } else if (TYPE.equals(propertyName)) {
          // The type descriptor restricts the target to the listed element kinds. setType itself
          // checks none of them.
          return new ValueAttribute(this, TYPE, "Type", false, new String[] {"Class", "DataType", "SysMLActivityBlock", "SysMLBlock", "SysMLValueType", "SysMLConstraintBlock"}, false);
       } else if (TYPE_MODIFIER.equals(propertyName)) {
          return new EnumDescriptor(this, TYPE_MODIFIER, "Type Modifier", true, "", new String[] {"", "&", "*", "[]"}, true);
       } else if (MULTIPLICITY_DETAIL.equals(propertyName)) {
          String[] options = new String[] {"Multiplicity"};
          return new TaggedValuesDescriptor(this, MULTIPLICITY_DETAIL, "Multiplicity Detail", true,options, false);
       } else if (MULTIPLICITY.equals(propertyName)) {
          // The multiplicity choices shown to the user. setMultiplicity accepts any string,
          // including ones not in this list.
          return new EnumDescriptor(this, MULTIPLICITY, "Multiplicity", true, "Unspecified", new String[] {"Unspecified", "0", "0..1", "0..*", "1", "1..*", "*"}, true);
       } else if (READ_ONLY.equals(propertyName)) {
          return new BooleanPropertyDescriptor(this, READ_ONLY, "Read Only", true, false);
       } else if (STATIC.equals(propertyName)) {
          return new BooleanPropertyDescriptor(this, STATIC, "Static", true, false);
       } else if (LEAF.equals(propertyName)) {
          return new BooleanPropertyDescriptor(this, LEAF, "Leaf", true, false);
       } else if (VISIBILITY.equals(propertyName)) {
          // These are the visibility names offered for editing. setEnumProperty turns the chosen
          // name back into a Visibility through fromName.
          return new EnumDescriptor(this, VISIBILITY, "Visibility", false, "Unspecified", new String[] {"Unspecified", "private", "protected", "package", "protected internal", "internal", "public"}, false);
       } else if (STEREOTYPES.equals(propertyName)) {
         // Asking for this descriptor creates an empty stereotype list if none exists, as a side
         // effect of getOrCreateStereotypes(true).
         return new ProxyValueHolder(this, STEREOTYPES, "Stereotypes", false, new String[] {"Stereotype"}, getOrCreateStereotypes(true));
       } else if (TAGGED_VALUES.equals(propertyName)) {
          String[] options = new String[] {"TaggedValueContainer"};
          return new TaggedValuesDescriptor(this, TAGGED_VALUES, "Tagged Values", true,options, false);
       } else if (QUALITY_SCORE.equals(propertyName)) {
          return new IntPropertyDescriptor(this, QUALITY_SCORE, "Quality Score", true, -1);
       } else if (QUALITY_REASON.equals(propertyName)) {
          return new StringProperty(this, QUALITY_REASON, "Quality Reason", true, null);
       } else if (COMMENTS.equals(propertyName)) {
          return new ElementCommand(this, COMMENTS, "Comments", true, new String[] {"Comment"}, commentsRef);
       } else if (DOCUMENTATION.equals(propertyName)) {
          return new DocumentationProperty(this, DOCUMENTATION, "Documentation", true, null);
       } else if (VOICES.equals(propertyName)) {
          return new ElementCommand(this, VOICES, "Voices", true, new String[] {"Voice"}, voicesRef);
       } else if (REFERENCES.equals(propertyName)) {
          return new ElementCommand(this, REFERENCES, "References", true, new String[] {"Reference"}, referencesRef);
       } else if (TRANSIT_FROM.equals(propertyName)) {
          return new StringProperty(this, TRANSIT_FROM, "Transit From", true, null);
       } else if (TRANSIT_TO.equals(propertyName)) {
          return new StringProperty(this, TRANSIT_TO, "Transit To", true, null);
       } else if (PM_STATUS.equals(propertyName)) {
          String[] options = new String[] {"PMStatus"};
          return new EnumPropertyDescriptor(this, PM_STATUS, "Pm Status", true,options);
       } else if (PM_DIFFICULTY.equals(propertyName)) {
          String[] options = new String[] {"PMDifficulty"};
          return new EnumPropertyDescriptor(this, PM_DIFFICULTY, "Pm Difficulty", true,options);
       } else if (PM_PRIORITY.equals(propertyName)) {
          String[] options = new String[] {"PMPriority"};
          return new EnumPropertyDescriptor(this, PM_PRIORITY, "Pm Priority", true,options);
       } else if (PM_VERSION.equals(propertyName)) {
          String[] options = new String[] {"PMVersion"};
          return new EnumPropertyDescriptor(this, PM_VERSION, "Pm Version", true,options);
       } else if (PM_ITERATION.equals(propertyName)) {
          String[] options = new String[] {"PMIteration"};
          return new EnumPropertyDescriptor(this, PM_ITERATION, "Pm Iteration", true,options);
       } else if (PM_PHASE.equals(propertyName)) {
          String[] options = new String[] {"PMPhase"};
          return new EnumPropertyDescriptor(this, PM_PHASE, "Pm Phase", true,options);
       } else if (PM_DISCIPLINE.equals(propertyName)) {
          String[] options = new String[] {"PMDiscipline"};
          return new EnumPropertyDescriptor(this, PM_DISCIPLINE, "Pm Discipline", true,options);
       } else if (PM_AUTHOR.equals(propertyName)) {
          // The default shown is the provider's current author, read again on each call, not the
          // value stored in pmAuthor.
          return new StringProperty(this, PM_AUTHOR, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
       } else if (PM_CREATE_DATE_TIME.equals(propertyName)) {
          return new StringProperty(this, PM_CREATE_DATE_TIME, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
       } else if (PM_LAST_MODIFIED.equals(propertyName)) {
          return new StringProperty(this, PM_LAST_MODIFIED, "Pm Last Modified", true, null);
       } else if (USER_ID.equals(propertyName)) {
          return new StringProperty(this, USER_ID, "User ID", true, null);
       } else if (USER_ID_LAST_NUMERIC_VALUE.equals(propertyName)) {
          return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE, "User IDLast Numeric Value", true, 0);
       } else if (END.equals(propertyName)) {
          String[] options = new String[] {"AssociationEnd"};
          return new EnumPropertyDescriptor(this, END, "End", true,options);
       }
       // Any key not matched above is resolved by ModelElement.
       return super.getProperty(propertyName);
    }

    /**
     * Returns the listener registered on the elements of the given collection property,
     * creating it on first use.
     */
    @Override
    public  ChangeListener2 getReferenceProperty(String propertyName)
    {
        // Each branch returns the cached adapter or creates it once. Because the collection
        // setters fetch adapters through here, they share the same instance.
        if (INITIAL_VALUES.equals(propertyName)) {
           if (initialValuesAdapter == null) {
                initialValuesAdapter = new CollectionListener(this, INITIAL_VALUES);
           }
           return initialValuesAdapter;
        } else if (STEREOTYPES.equals(propertyName)) {
           if (stereotypesAdapter == null) {
                // Stereotypes get a StereotypeListener. Initial values, comments, voices and
                // references all use a CollectionListener tagged with their own key.
                stereotypesAdapter = new StereotypeListener(this, STEREOTYPES);
           }
           return stereotypesAdapter;
        } else if (COMMENTS.equals(propertyName)) {
           if (commentsAdapter == null) {
                commentsAdapter = new CollectionListener(this, COMMENTS);
           }
           return commentsAdapter;
        } else if (VOICES.equals(propertyName)) {
           if (voicesAdapter == null) {
                voicesAdapter = new CollectionListener(this, VOICES);
           }
           return voicesAdapter;
        } else if (REFERENCES.equals(propertyName)) {
           if (referencesAdapter == null) {
                referencesAdapter = new CollectionListener(this, REFERENCES);
           }
           return referencesAdapter;
        }
        // Keys that name no collection of this class fall through to the superclass.
        return super.getReferenceProperty(propertyName);
    }

     @Override
     protected  XmlElement buildSaveStateInner(WriteContext context) throws IOException
    {
      // The superclass record is extended in place. Each guard below writes an entry only when the
      // field differs from its default, which keeps records small.
      XmlElement record = super.buildSaveStateInner(context);

      if( initialValues != null ) {
         // Collections are written as children whenever the slot is non-null, so a slot created
         // empty by a getter is still saved.
         writeChild( record, context, INITIAL_VALUES, initialValues, true);
      }
      if( defaultValue != null ) {
         writeString(record, DEFAULT_VALUE, defaultValue);
      }

      // Boolean flags are written only when true. A missing attribute therefore stands for false
      // when read back.
      if( derived != false ) {
         writeBoolean(record, DERIVED, derived);
      }
      if( derivedUnion != false ) {
         writeBoolean(record, DERIVED_UNION, derivedUnion);
      }

      if( aggregation != AGGREGATION_NONE ) {
         writeInt(record, AGGREGATION, aggregation);
      }

      // The type is saved under "type_string" when held as a name, or as a TYPE child when held as
      // an element. Since the setters keep one of them null, at most one of the two appears.
      if( typeString != null ) {
         writeString(record, "type_string", typeString);
      }
      if( typeElement != null ) {
         writeChild( record, context, TYPE, typeElement, false);
      }

      // A null modifier is also written. For example, "&" is written and "" is skipped.
      if( typeModifier == null || !typeModifier.equals("") ) {
         writeString(record, TYPE_MODIFIER, typeModifier);
      }
      if( multiplicityDetail != null ) {
         writeChild( record, context, MULTIPLICITY_DETAIL, multiplicityDetail, true);
      }

      // Any multiplicity other than "Unspecified", null included, is written as a string.
      if( multiplicity == null || !multiplicity.equals("Unspecified") ) {
         writeString(record, MULTIPLICITY, multiplicity);
      }

      if( readOnly != false ) {
         writeBoolean(record, READ_ONLY, readOnly);
      }
      if( staticFlag != false ) {
         writeBoolean(record, STATIC, staticFlag);
      }
      if( leafFlag != false ) {
         writeBoolean(record, LEAF, leafFlag);
      }

      // Visibility is stored as its numeric code, with null as -1. UNSPECIFIED is not written at
      // all, so on load readInt returns its fallback of -1 and setVisibility(null) maps that back
      // to UNSPECIFIED.
      if( visibility == null || !visibility.equals(Visibility.UNSPECIFIED) ) {
         int val = visibility == null ? -1 : (int) visibility.code;
         writeInt(record, VISIBILITY, val);
      }
      if( stereotypeSet != null ) {
         // Stereotypes are written with false as the last flag, where the owned collections below
         // pass true.
         writeChild( record, context, STEREOTYPES, stereotypeSet, false);
      }
      if( taggedValueSet != null ) {
         writeChild( record, context, TAGGED_VALUES, taggedValueSet, true);
      }

      if( qualityScore != -1 ) {
         writeInt(record, QUALITY_SCORE, qualityScore);
      }
      if( qualityReason != null ) {
         writeString(record, QUALITY_REASON, qualityReason);
      }
      if( commentSet != null ) {
         writeChild( record, context, COMMENTS, commentSet, true);
      }
      if( documentation != null ) {
         // The rich and the plain documentation are saved independently, under "documentation" and
         // "documentation_plain".
         writeString(record, "documentation", documentation);
      }
      if (documentationPlain == null || !documentationPlain.equals("")) {
         writeString(record,  "documentation_plain", documentationPlain);
      }
      if( voiceSet != null ) {
         writeChild( record, context, VOICES, voiceSet, true);
      }
      if( referenceSet != null ) {
         writeChild( record, context, REFERENCES, referenceSet, true);
      }
      if( transitFrom != null ) {
         writeString(record, TRANSIT_FROM, transitFrom);
      }
      if( transitTo != null ) {
         writeString(record, TRANSIT_TO, transitTo);
      }

      // The project-management values are single element children, each written only when set, and
      // each is read back in loadExtras.
      if( pmStatusValue != null ) {
         writeChild( record, context, PM_STATUS, pmStatusValue, false);
      }
      if( pmDifficultyValue != null ) {
         writeChild( record, context, PM_DIFFICULTY, pmDifficultyValue, false);
      }
      if( pmPriorityValue != null ) {
         writeChild( record, context, PM_PRIORITY, pmPriorityValue, false);
      }
      if( pmVersionValue != null ) {
         writeChild( record, context, PM_VERSION, pmVersionValue, false);
      }
      if( pmIterationValue != null ) {
         writeChild( record, context, PM_ITERATION, pmIterationValue, false);
      }
      if( pmPhaseValue != null ) {
         writeChild( record, context, PM_PHASE, pmPhaseValue, false);
      }
      if( pmDisciplineValue != null ) {
         writeChild( record, context, PM_DISCIPLINE, pmDisciplineValue, false);
      }

      // Author and creation time are written unconditionally, with no null or default check.
      writeString(record, PM_AUTHOR, pmAuthor);
      writeString(record, PM_CREATE_DATE_TIME, pmCreateDateTime);
      if( pmLastModified != null ) {
         writeString(record, PM_LAST_MODIFIED, pmLastModified);
      }

      if( userId != null ) {
         writeString(record, USER_ID, userId);
      }

      if( userIdLastNumericValue != 0 ) {
         writeInt(record, USER_ID_LAST_NUMERIC_VALUE, userIdLastNumericValue);
      }

      // The end is written like the project-management values and is read back last in loadExtras.
      if( endValue != null ) {
         writeChild( record, context, END, endValue, false);
      }
      return record;
    }

    @Override
    protected  void loadChildren(XmlElement record, ReadContext context, ReadOptions options) throws IOException, ParseException
    {
      // Reads the scalar values and the owned children here. Type elements, visibility,
      // stereotypes, project-management values and the end are handled in loadExtras.
      super.loadChildren( record, context, options);
      ModelNode2 elem;
      ModelNode2[] elems;

      // A null result clears the slot. Otherwise a fresh empty slot is installed first, so the
      // per-element loop in setInitialValues sees zero elements, and the children are then added
      // one by one through add.
      elems = readChildren(record, context, INITIAL_VALUES, (ModelNode2[])null, true, options);
      if (elems == null) {
        setInitialValues( (ValueSlot)null);
      } else {
        int count = elems.length;
        setInitialValues(new ValueSlot());
        for(int i = 0; i < count; i++) {
          initialValues.add(elems[i]);
        }
      }

      // Each scalar read passes the field's current value as the fallback argument, and the result
      // goes through the public setter, so a changed value fires its usual event.
      setDefaultValue(readString(record, DEFAULT_VALUE, defaultValue));

      setDerived(readBoolean(record, DERIVED, derived));

      setDerivedUnion(readBoolean(record, DERIVED_UNION, derivedUnion));

      setAggregation(readInt(record, AGGREGATION, aggregation));

      // Only the type name is read here. The type held as an element is read in loadExtras and
      // would replace the name through setType.
      setTypeString(readString(record, "type_string", typeString));

      setTypeModifier(readString(record, TYPE_MODIFIER, typeModifier));

      // The multiplicity detail is replaced only when a child is found. When absent, the current
      // detail is kept rather than cleared.
      elem = (MultiplicityDetail)readChild(record, context, MULTIPLICITY_DETAIL, multiplicityDetail, true, options);
      if (elem != null) {
         setMultiplicityDetail((MultiplicityDetail)elem);
      }

      setMultiplicity(readString(record, MULTIPLICITY, multiplicity));

      setReadOnly(readBoolean(record, READ_ONLY, readOnly));

      setStatic(readBoolean(record, STATIC, staticFlag));

      setLeaf(readBoolean(record, LEAF, leafFlag));

      // Tagged values follow the same rule: replaced when present, left alone when absent.
      elem = (TaggedValueList)readChild(record, context, TAGGED_VALUES, taggedValueSet, true, options);
      if (elem != null) {
         setTaggedValues((TaggedValueList)elem);
      }

      setQualityScore(readInt(record, QUALITY_SCORE, qualityScore));

      setQualityReason(readString(record, QUALITY_REASON, qualityReason));

      // Comments, voices and references repeat the initial-values pattern: null clears the
      // collection, otherwise an empty list is installed and then filled.
      elems = readChildren(record, context, COMMENTS, (ModelNode2[])null, true, options);
      if (elems == null) {
        setComments( (CommentList)null);
      } else {
        int count = elems.length;
        setComments(new CommentList());
        for(int i = 0; i < count; i++) {
          commentSet.add(elems[i]);
        }
      }

      // Rich documentation first, then the plain text. Each setter fires DOCUMENTATION and the
      // htmlDocumentation flag event when its value changes.
      setDocumentation(readString(record, "documentation", documentation));

      setDocumentationPlain(readString(record,  "documentation_plain", documentationPlain));

      elems = readChildren(record, context, VOICES, (ModelNode2[])null, true, options);
      if (elems == null) {
        setVoices( (VoiceList)null);
      } else {
        int count = elems.length;
        setVoices(new VoiceList());
        for(int i = 0; i < count; i++) {
          voiceSet.add(elems[i]);
        }
      }

      elems = readChildren(record, context, REFERENCES, (ModelNode2[])null, true, options);
      if (elems == null) {
        setReferences( (ReferenceList)null);
      } else {
        int count = elems.length;
        setReferences(new ReferenceList());
        for(int i = 0; i < count; i++) {
          referenceSet.add(elems[i]);
        }
      }

      setTransitFrom(readString(record, TRANSIT_FROM, transitFrom));

      setTransitTo(readString(record, TRANSIT_TO, transitTo));


      // Unlike most reads in this method, the fallback here is null instead of the field's current
      // value. The same holds for the creation time on the next read.
      setPmAuthor(readString(record, PM_AUTHOR, (String)null));

      setPmCreateDateTime(readString(record, PM_CREATE_DATE_TIME, (String)null));

      setPmLastModified(readString(record, PM_LAST_MODIFIED, pmLastModified));

      setUserId(readString(record, USER_ID, userId));

      setUserIdLastNumericValue(readInt(record, USER_ID_LAST_NUMERIC_VALUE, userIdLastNumericValue));


    }

    @Override
    protected  void loadExtras(XmlElement record, ReadContext context, ReadOptions options) throws IOException, ParseException
    {
      // Reads the values that refer to other elements or to coded enums, after the superclass has
      // done its own part.
      super.loadExtras( record, context, options);
      ModelNode2 elem;
      ModelNode2[] elems;

      // A type child, when present, goes through setType, which clears any type name read by
      // loadChildren.
      elem = readChild(record, context, TYPE, typeElement, false, options);
      if (elem != null) {
         setType(elem);
      }

      // -1 is both the fallback and the null code written by buildSaveStateInner. Any other value
      // is cast to char and mapped through Visibility.fromCode.
      int intValue = readInt(record, VISIBILITY, -1);
      if (intValue == -1) {
        setVisibility( (Visibility)null);
      } else {
        setVisibility( Visibility.fromCode((char)intValue));
      }

      // Unlike the other collections, stereotypes are read with false as the flag, built as a
      // StereotypeListImpl owned by this element, and filled with addElement.
      elems = readChildren(record, context, STEREOTYPES, (ModelNode2[])null, false, options);
      if (elems == null) {
        setStereotypes( (StereotypeList)null);
      } else {
        int count = elems.length;
        setStereotypes(new StereotypeListImpl(this));
        for(int i = 0; i < count; i++) {
          stereotypeSet.addElement(elems[i]);
        }
      }

      // Each project-management value is set only when its child exists, so an absent child keeps
      // the current value.
      PmStatus status = (PmStatus)readChild(record, context, PM_STATUS, pmStatusValue, false, options);
      if (status != null) {
         setPmStatus(status);
      }
      PmDifficulty difficulty = (PmDifficulty)readChild(record, context, PM_DIFFICULTY, pmDifficultyValue, false, options);
      if (difficulty != null) {
         setPmDifficulty(difficulty);
      }
      PmPriority priority = (PmPriority)readChild(record, context, PM_PRIORITY, pmPriorityValue, false, options);
      if (priority != null) {
         setPmPriority(priority);
      }
      PmVersion version = (PmVersion)readChild(record, context, PM_VERSION, pmVersionValue, false, options);
      if (version != null) {
         setPmVersion(version);
      }
      PmIteration iteration = (PmIteration)readChild(record, context, PM_ITERATION, pmIterationValue, false, options);
      if (iteration != null) {
         setPmIteration(iteration);
      }
      PmPhase phase = (PmPhase)readChild(record, context, PM_PHASE, pmPhaseValue, false, options);
      if (phase != null) {
         setPmPhase(phase);
      }
      PmDiscipline discipline = (PmDiscipline)readChild(record, context, PM_DISCIPLINE, pmDisciplineValue, false, options);
      if (discipline != null) {
         setPmDiscipline(discipline);
      }

      // The association end is handled the same way, as the last step of loading.
      AssociationEnd end = (AssociationEnd)readChild(record, context, END, endValue, false, options);
      if (end != null) {
         setEnd(end);
      }
    }

    /**
     * Replaces a whole collection with a fresh wrapper of the matching type built from the given
     * list. For four of the keys a null argument clears the collection, and each handled key
     * reports true.
     */
    @Override
    public  boolean setCollectionProperty(String propertyName, ElementReference newValue)
    {
      if (INITIAL_VALUES.equals(propertyName)) {
         ValueSlot coll = newValue == null ? null : new ValueSlot( (ElementList3)newValue);
         setInitialValues(coll); return true;
      } else if (STEREOTYPES.equals(propertyName)) {
         // Stereotypes are always wrapped in a new StereotypeListImpl owned by this element, with
         // no null branch.
         StereotypeListImpl coll = new StereotypeListImpl( this, (ElementList3)newValue);
         setStereotypes(coll); return true;
      } else if (COMMENTS.equals(propertyName)) {
         CommentList coll = newValue == null ? null : new CommentList( (ElementList3)newValue);
         setComments(coll); return true;
      } else if (VOICES.equals(propertyName)) {
         VoiceList coll = newValue == null ? null : new VoiceList( (ElementList3)newValue);
         setVoices(coll); return true;
      } else if (REFERENCES.equals(propertyName)) {
         ReferenceList coll = newValue == null ? null : new ReferenceList( (ElementList3)newValue);
         setReferences(coll); return true;
      }
      return super.setCollectionProperty(propertyName, newValue);
   }

   /**
    * Each branch calls the public getter, so reading an unset collection creates it empty without
    * firing an event.
    */
   @Override
   public  ElementReference getCollectionProperty(String propertyName)
    {
      if (INITIAL_VALUES.equals(propertyName)) {
         return getInitialValues();
      } else if (STEREOTYPES.equals(propertyName)) {
         return getStereotypes();
      } else if (COMMENTS.equals(propertyName)) {
         return getComments();
      } else if (VOICES.equals(propertyName)) {
         return getVoices();
      } else if (REFERENCES.equals(propertyName)) {
         return getReferences();
      }
      return super.getCollectionProperty(propertyName);
   }

   /**
    * Despite the name, each handled key replaces the whole collection in the same way as
    * setCollectionProperty. STEREOTYPES has no branch here and goes to the superclass.
    */
   @Override
   public  boolean addCollectionProperty(String propertyName, ElementReference newValue)
    {
      if (INITIAL_VALUES.equals(propertyName)) {
         ValueSlot coll = newValue == null ? null : new ValueSlot( (ElementList3)newValue);
         setInitialValues(coll); return true;
      } else if (COMMENTS.equals(propertyName)) {
         CommentList coll = newValue == null ? null : new CommentList( (ElementList3)newValue);
         setComments(coll); return true;
      } else if (VOICES.equals(propertyName)) {
         VoiceList coll = newValue == null ? null : new VoiceList( (ElementList3)newValue);
         setVoices(coll); return true;
      } else if (REFERENCES.equals(propertyName)) {
         ReferenceList coll = newValue == null ? null : new ReferenceList( (ElementList3)newValue);
         setReferences(coll); return true;
      }
      return super.addCollectionProperty(propertyName, newValue);
   }

   /**
    * Same lookup as getCollectionProperty without stereotypes, and it creates empty collections
    * the same way.
    */
   @Override
   public  ElementReference getListProperty(String propertyName)
    {
      if (INITIAL_VALUES.equals(propertyName)) {
         return getInitialValues();
      } else if (COMMENTS.equals(propertyName)) {
         return getComments();
      } else if (VOICES.equals(propertyName)) {
         return getVoices();
      } else if (REFERENCES.equals(propertyName)) {
         return getReferences();
      }
      return super.getListProperty(propertyName);
   }

   /**
    * Stores the factory that getProperty later hands to the ElementCommand descriptor for the same
    * collection key.
    */
   @Override
   public  void onChange(String propertyName, ElementFactory5 value)
    {
      if (INITIAL_VALUES.equals(propertyName)) {
         initialValuesRef = value; return;
      } else if (COMMENTS.equals(propertyName)) {
         commentsRef = value; return;
      } else if (VOICES.equals(propertyName)) {
         voicesRef = value; return;
      } else if (REFERENCES.equals(propertyName)) {
         referencesRef = value; return;
      }
      super.onChange(propertyName, value);
   }

   /**
    * Reports true as soon as any element held by this property answers isOwnedByDiagram. That
    * covers members of references, voices, comments and initial values, and the tagged-value list
    * and multiplicity detail themselves. Otherwise the answer comes from the superclass.
    */
   @Override
   protected boolean isLocalOnly()
   {
      if (referenceSet != null) {
         Iterator iter = referenceSet.iterator();
         while(iter.hasNext()) {
            // The cast assumes every collection member is a ModelElement35. Any other member would
            // throw ClassCastException here.
            ModelElement35 elem = (ModelElement35)iter.next();
            if (elem.isOwnedByDiagram()) {
               return true;
            }
         }
      }
      if (voiceSet != null) {
         Iterator iter = voiceSet.iterator();
         while(iter.hasNext()) {
            ModelElement35 elem = (ModelElement35)iter.next();
            if (elem.isOwnedByDiagram()) {
               return true;
            }
         }
      }
      if (commentSet != null) {
         Iterator iter = commentSet.iterator();
         while(iter.hasNext()) {
            ModelElement35 elem = (ModelElement35)iter.next();
            if (elem.isOwnedByDiagram()) {
               return true;
            }
         }
      }
      if (taggedValueSet != null && taggedValueSet.isOwnedByDiagram()) {
         return true;
      }
      if (multiplicityDetail != null && multiplicityDetail.isOwnedByDiagram()) {
         return true;
      }
      if (initialValues != null) {
         Iterator iter = initialValues.iterator();
         while(iter.hasNext()) {
            ModelElement35 elem = (ModelElement35)iter.next();
            if (elem.isOwnedByDiagram()) {
               return true;
            }
         }
      }
      return super.isLocalOnly();
   }

   /**
    * String dispatch. TYPE stores a type name, which clears a type element, and DOCUMENTATION sets
    * the plain text, not the rich documentation.
    */
   @Override
   public  boolean setStringProperty(String propertyName, String value)
    {
      if (DEFAULT_VALUE.equals(propertyName)) {
         setDefaultValue(value); return true;
      } else if (TYPE.equals(propertyName)) {
         setTypeString(value); return true;
      } else if (QUALITY_REASON.equals(propertyName)) {
         setQualityReason(value); return true;
      } else if (DOCUMENTATION.equals(propertyName)) {
         setDocumentationPlain(value); return true;
      } else if (TRANSIT_FROM.equals(propertyName)) {
         setTransitFrom(value); return true;
      } else if (TRANSIT_TO.equals(propertyName)) {
         setTransitTo(value); return true;
      } else if (PM_AUTHOR.equals(propertyName)) {
         setPmAuthor(value); return true;
      } else if (PM_CREATE_DATE_TIME.equals(propertyName)) {
         setPmCreateDateTime(value); return true;
      } else if (PM_LAST_MODIFIED.equals(propertyName)) {
         setPmLastModified(value); return true;
      } else if (USER_ID.equals(propertyName)) {
         setUserId(value); return true;
      }
      return super.setStringProperty(propertyName, value);
   }

   /**
    * Returns every scalar as text. Booleans and ints go through String.valueOf, for example an
    * aggregation of 2 gives "2", and DOCUMENTATION yields the plain text.
    */
   @Override
   public  String getPropertyValue(String propertyName)
    {
      if (DEFAULT_VALUE.equals(propertyName)) {
         return getDefaultValue();
      } else if (DERIVED.equals(propertyName)) {
         return String.valueOf(isDerived());
      } else if (DERIVED_UNION.equals(propertyName)) {
         return String.valueOf(isDerivedUnion());
      } else if (AGGREGATION.equals(propertyName)) {
         return String.valueOf(getAggregation());
      } else if (TYPE.equals(propertyName)) {
         // For TYPE this gives the name form: either the stored name or the name of the type
         // element.
         return getTypeString();
      } else if (TYPE_MODIFIER.equals(propertyName)) {
         return getTypeModifier();
      } else if (MULTIPLICITY.equals(propertyName)) {
         return getMultiplicity();
      } else if (READ_ONLY.equals(propertyName)) {
         return String.valueOf(isReadOnly());
      } else if (STATIC.equals(propertyName)) {
         return String.valueOf(isStatic());
      } else if (LEAF.equals(propertyName)) {
         return String.valueOf(isLeaf());
      } else if (VISIBILITY.equals(propertyName)) {
         // Visibility is converted with String.valueOf, which uses toString, while
         // getStringProperty returns getName. The two forms may differ.
         return getVisibility() == null ? null : String.valueOf(getVisibility());
      } else if (QUALITY_SCORE.equals(propertyName)) {
         return String.valueOf(getQualityScore());
      } else if (QUALITY_REASON.equals(propertyName)) {
         return getQualityReason();
      } else if (DOCUMENTATION.equals(propertyName)) {
         return getDocumentationPlain();
      } else if (TRANSIT_FROM.equals(propertyName)) {
         return getTransitFrom();
      } else if (TRANSIT_TO.equals(propertyName)) {
         return getTransitTo();
      } else if (PM_AUTHOR.equals(propertyName)) {
         return getPmAuthor();
      } else if (PM_CREATE_DATE_TIME.equals(propertyName)) {
         return getPmCreateDateTime();
      } else if (PM_LAST_MODIFIED.equals(propertyName)) {
         return getPmLastModified();
      } else if (USER_ID.equals(propertyName)) {
         return getUserId();
      } else if (USER_ID_LAST_NUMERIC_VALUE.equals(propertyName)) {
         return String.valueOf(getUserIdLastNumericValue());
      }
      return super.getPropertyValue(propertyName);
   }

   /**
    * Boolean dispatch for the five flags. Each setter fires only when the flag actually flips.
    */
   @Override
   public  boolean setBooleanProperty(String propertyName, boolean value)
    {
      if (DERIVED.equals(propertyName)) {
         setDerived(value); return true;
      } else if (DERIVED_UNION.equals(propertyName)) {
         setDerivedUnion(value); return true;
      } else if (READ_ONLY.equals(propertyName)) {
         setReadOnly(value); return true;
      } else if (STATIC.equals(propertyName)) {
         setStatic(value); return true;
      } else if (LEAF.equals(propertyName)) {
         setLeaf(value); return true;
      }
      return super.setBooleanProperty(propertyName, value);
   }

   /**
    * Read side of setBooleanProperty, over the same five keys.
    */
   @Override
   public  boolean isBooleanFlag(String propertyName)
    {
      if (DERIVED.equals(propertyName)) {
         return isDerived();
      } else if (DERIVED_UNION.equals(propertyName)) {
         return isDerivedUnion();
      } else if (READ_ONLY.equals(propertyName)) {
         return isReadOnly();
      } else if (STATIC.equals(propertyName)) {
         return isStatic();
      } else if (LEAF.equals(propertyName)) {
         return isLeaf();
      }
      return super.isBooleanFlag(propertyName);
   }

   /**
    * Int dispatch for aggregation, quality score and the last numeric user-ID value.
    */
   @Override
   public  boolean setIntProperty(String propertyName, int value)
    {
      if (AGGREGATION.equals(propertyName)) {
         setAggregation(value); return true;
      } else if (QUALITY_SCORE.equals(propertyName)) {
         setQualityScore(value); return true;
      } else if (USER_ID_LAST_NUMERIC_VALUE.equals(propertyName)) {
         setUserIdLastNumericValue(value); return true;
      }
      return super.setIntProperty(propertyName, value);
   }

   @Override
   public  int getIntProperty(String propertyName)
    {
      // Read side of setIntProperty, over the same three keys.
      if (AGGREGATION.equals(propertyName)) {
         return getAggregation();
      } else if (QUALITY_SCORE.equals(propertyName)) {
         return getQualityScore();
      } else if (USER_ID_LAST_NUMERIC_VALUE.equals(propertyName)) {
         return getUserIdLastNumericValue();
      }
      return super.getIntProperty(propertyName);
   }

   /**
    * Only TYPE is handled here, as an element that clears any type name.
    */
   @Override
   public  boolean setElementPropertyB(String propertyName, ModelNode2 value)
    {
      if (TYPE.equals(propertyName)) {
         setType(value); return true;
      }
      return super.setElementPropertyB(propertyName, value);
   }

   @Override
   public  ModelNode2 getElementProperty(String propertyName)
    {
      // TYPE returns the element only. When the type is held as a name this gives null, and
      // getTypeString is the way to read the name.
      if (TYPE.equals(propertyName)) {
         return getType();
      } else if (MULTIPLICITY_DETAIL.equals(propertyName)) {
         return getMultiplicityDetail();
      } else if (TAGGED_VALUES.equals(propertyName)) {
         return getTaggedValues();
      } else if (PM_STATUS.equals(propertyName)) {
         return getPmStatus();
      } else if (PM_DIFFICULTY.equals(propertyName)) {
         return getPmDifficulty();
      } else if (PM_PRIORITY.equals(propertyName)) {
         return getPmPriority();
      } else if (PM_VERSION.equals(propertyName)) {
         return getPmVersion();
      } else if (PM_ITERATION.equals(propertyName)) {
         return getPmIteration();
      } else if (PM_PHASE.equals(propertyName)) {
         return getPmPhase();
      } else if (PM_DISCIPLINE.equals(propertyName)) {
         return getPmDiscipline();
      } else if (END.equals(propertyName)) {
         return getEnd();
      }
      return super.getElementProperty(propertyName);
   }

   /**
    * For TYPE this assigns the given name through setTypeString and reports true, rather than only
    * testing the value.
    */
   @Override
   public  boolean hasStringProperty(String propertyName, String value)
    {
      if (TYPE.equals(propertyName)) {
         setTypeString(value); return true;
      }
      return super.hasStringProperty(propertyName, value);
   }

   /**
    * Each branch casts to the expected class, so a value of the wrong kind throws
    * ClassCastException before any state changes.
    */
   @Override
   public  boolean setElementProperty(String propertyName, ModelNode2 value)
    {
      if (TYPE.equals(propertyName)) {
         setType(value); return true;
      } else if (MULTIPLICITY_DETAIL.equals(propertyName)) {
         setMultiplicityDetail( (MultiplicityDetail)value); return true;
      } else if (TAGGED_VALUES.equals(propertyName)) {
         setTaggedValues( (TaggedValueList)value); return true;
      } else if (PM_STATUS.equals(propertyName)) {
         setPmStatus( (PmStatus)value); return true;
      } else if (PM_DIFFICULTY.equals(propertyName)) {
         setPmDifficulty( (PmDifficulty)value); return true;
      } else if (PM_PRIORITY.equals(propertyName)) {
         setPmPriority( (PmPriority)value); return true;
      } else if (PM_VERSION.equals(propertyName)) {
         setPmVersion( (PmVersion)value); return true;
      } else if (PM_ITERATION.equals(propertyName)) {
         setPmIteration( (PmIteration)value); return true;
      } else if (PM_PHASE.equals(propertyName)) {
         setPmPhase( (PmPhase)value); return true;
      } else if (PM_DISCIPLINE.equals(propertyName)) {
         setPmDiscipline( (PmDiscipline)value); return true;
      } else if (END.equals(propertyName)) {
         setEnd( (AssociationEnd)value); return true;
      }
      return super.setElementProperty(propertyName, value);
   }

   /**
    * Enum-style strings. Visibility goes through Visibility.fromName, and whatever it returns for
    * an unknown name then passes through setVisibility's null mapping.
    */
   @Override
   public  boolean setEnumProperty(String propertyName, String value)
    {
      if (TYPE_MODIFIER.equals(propertyName)) {
         setTypeModifier(value); return true;
      } else if (MULTIPLICITY.equals(propertyName)) {
         setMultiplicity(value); return true;
      } else if (VISIBILITY.equals(propertyName)) {
         setVisibility(Visibility.fromName(value)); return true;
      }
      return super.setEnumProperty(propertyName, value);
   }

   @Override
   public  String getStringProperty(String propertyName)
    {
      if (TYPE_MODIFIER.equals(propertyName)) {
         return getTypeModifier();
      } else if (MULTIPLICITY.equals(propertyName)) {
         return getMultiplicity();
      } else if (VISIBILITY.equals(propertyName)) {
         Visibility val;
         val = getVisibility();
         // Returns the visibility's name, the same form that setEnumProperty accepts.
         return val == null ? null : val.getName();
      }
      return super.getStringProperty(propertyName);
   }

   /**
    * Like addCollectionProperty, this replaces the single owned element instead of adding to it.
    */
   @Override
   public  boolean addElementProperty(String propertyName, ModelNode2 value)
    {
      if (MULTIPLICITY_DETAIL.equals(propertyName)) {
         setMultiplicityDetail( (MultiplicityDetail)value); return true;
      } else if (TAGGED_VALUES.equals(propertyName)) {
         setTaggedValues( (TaggedValueList)value); return true;
      }
      return super.addElementProperty(propertyName, value);
   }

   /**
    * Read side of addElementProperty, over the same two keys.
    */
   @Override
   public  ModelNode2 getElementRef(String propertyName)
    {
      if (MULTIPLICITY_DETAIL.equals(propertyName)) {
         return getMultiplicityDetail();
      } else if (TAGGED_VALUES.equals(propertyName)) {
         return getTaggedValues();
      }
      return super.getElementRef(propertyName);
   }

   /**
    * This path sets the rich documentation, while setStringProperty with the same key sets the
    * plain text.
    */
   @Override
   public  boolean setStringPropertyB(String propertyName, String value)
    {
      if (DOCUMENTATION.equals(propertyName)) {
         setDocumentation(value); return true;
      }
      return super.setStringPropertyB(propertyName, value);
   }

   /**
    * Passes the xrefPass flag through to getDocumentationText.
    */
   @Override
   public  String getStringPropertyFlag(String propertyName, boolean xrefPass)
    {
      if (DOCUMENTATION.equals(propertyName)) {
         return getDocumentationText(xrefPass);
      }
      return super.getStringPropertyFlag(propertyName, xrefPass);
   }

public  void setDefaultValue( String value )  {
   // The reference test skips identical objects and two nulls, and equals catches equal strings.
   // For example, "x" replaced by another "x" fires nothing, while null replaced by "x" fires.
   if (defaultValue != value &&
       (defaultValue == null || !defaultValue.equals(value))) {
     String oldVal = defaultValue;
     defaultValue = value;
     commitChange();
     fireChange(DEFAULT_VALUE, oldVal, value);
     registerChange();
   }
}

public  String getDefaultValue()   {
   return defaultValue;
}

/**
 * Boolean setters fire through fireBoolChange only on a real flip, for example false to true.
 */
public  void setDerived( boolean value )  {
   if (derived != value) {
     boolean oldVal = derived;
     derived = value;
     commitChange();
     fireBoolChange(DERIVED, oldVal, value);
     registerChange();
   }
}

public  boolean isDerived()   {
   return derived;
}

public  void setDerivedUnion( boolean value )  {
   if (derivedUnion != value) {
     boolean oldVal = derivedUnion;
     derivedUnion = value;
     commitChange();
     fireBoolChange(DERIVED_UNION, oldVal, value);
     registerChange();
   }
}

public  boolean isDerivedUnion()   {
   return derivedUnion;
}

/**
 * Stores any int as given. A change is detected by plain inequality, so setting 1 twice fires only
 * once.
 */
public  void setAggregation( int value )  {
   if (aggregation != value) {
     int oldVal = aggregation;
     aggregation = value;
     commitChange();
     fireIntChange(AGGREGATION, oldVal, value);
     registerChange();
   }
}

public  int getAggregation()   {
   return aggregation;
}

/** Sets the type as an element; clears any type held as a name. */
public  void setType( ModelNode2 value )  {
   boolean attrChanged = false;
   // Clearing with null counts as a change only if either form is set. For example, with
   // typeString "int" and no element it clears the name and fires with "int" as the old value.
   if (value == null) {
      attrChanged = (typeElement != null || typeString != null);
   } else {
      if (typeElement == null) {
         attrChanged = true;
      } else {
         // A non-null element is compared with equals against the current element. Any held type
         // name is cleared whenever the element changes.
         attrChanged = value.equals(typeElement) ? false : true;
      }
   }
   if (!attrChanged) return;

   // Both hooks come off the old element before the field moves, so the old type no longer reports
   // to this property.
   if (typeElement != null) {
        typeElement.removeReferencedBy(typeAdapter);
        typeElement.removeChangeListener(typeListener);
   }
   // The old value in the event is the element if there was one, otherwise the name. Listeners may
   // therefore receive either a ModelNode2 or a String.
   Object oldVal = typeElement != null ? typeElement : typeString;
   typeElement = value;
   typeString = null;

   if (value != null) {
        // The new type gets both the reference adapter and the change listener that were created
        // with this object.
        value.addReferencedBy(typeAdapter);
        value.addChangeListener(typeListener);
   }

   commitChange();
   fireChange(TYPE, oldVal, value);
   registerChange();
}

public  ModelNode2 getType() {
   return typeElement;
}

/** Sets the type as a name; clears any type held as an element. */
public  void setTypeString( String value )  {
   boolean attrChanged = false;
    if (value == null) {
       // Mirror of setType for the name form. Passing null clears both forms if either is set.
       attrChanged = (typeString != null || typeElement != null);
    } else {
       if (typeString == null) {
          attrChanged = true;
       } else {
          attrChanged = value.equals(typeString) ? false : true;
       }
    }
    if (!attrChanged) return;

    if (typeElement != null) {
         typeElement.removeReferencedBy(typeAdapter);
         typeElement.removeChangeListener(typeListener);
    }
    // The event's old value prefers the name and falls back to the element. The new value is
    // always the String passed in.
    Object oldVal = typeString != null ? typeString : typeElement;
    typeString = value;
    // A name carries no hooks, so after detaching the old element nothing new is attached.
    typeElement = null;

    commitChange();
    fireChange(TYPE, oldVal, value);
    registerChange();
}

public  String getTypeString() {
   // The stored name wins. Otherwise the element's name is used, and with neither form set the
   // result is null.
   if (typeString != null) return typeString;

  return typeElement == null ? null : typeElement.getName();
}

    /**
     * Compares this element's current type, as a name and as an element, with a residual saved
     * record and adds ChangeEntry records to changeInfo. With no residual, every set form is
     * reported with kind 'a'.
     */
    @Override
    protected  void addDiagramExtras( XmlElement residual, ReferenceInfo changeInfo, ChangeContext context)
    {
        super.addDiagramExtras(residual, changeInfo, context);

        if (residual == null) {
           if (typeString != null) {
              ChangeEntry entry = new ChangeEntry('a', "type_string");
              entry.setOldValue(typeString);
              changeInfo.addEntry(entry);
           }
        } else {
           PropertyValue value = residual.getProperty("type_string");
           // When the residual holds a name that differs from the current one, the entry carries
           // both the old and the new name. When the residual has no name but one is set now, only
           // the old value is filled.
           if (value != null && value.getValue() != null) {
              String refText = value.stringValue();
              if (typeString == null || !typeString.equals(refText)) {
                 ChangeEntry entry = new ChangeEntry('u', "type_string");
                 entry.setOldValue(typeString);
                 entry.setNewValue(refText);
                 changeInfo.addEntry(entry);
              }
           } else if (typeString != null) {
              ChangeEntry entry = new ChangeEntry('u', "type_string");
              entry.setOldValue(typeString);
              changeInfo.addEntry(entry);
           }
        }

        if (residual == null) {
           if (typeElement != null) {
              ChangeEntry entry = new ChangeEntry('a', "type");
              ReferenceInfo refRecord = context.getReference(typeElement, null);
              entry.setOldValue(refRecord);
              changeInfo.addEntry(entry);
           }
        } else {
           // The element form is resolved through the context. An entry is added only when the
           // lookup returns a record, and its kind decides between 'd' and 'u'.
           PropertyValue value = residual.getProperty("type");
           ModelNode2 curRef = typeElement;
           if (value != null && value.getValue() != null) {
              TypeRef refText = value.getReference();
              ReferenceInfo refRecord = context.getReference(curRef, refText);
              if (refRecord != null) {
                 if (refRecord.getKind() == 'd') {
                    ChangeEntry entry = new ChangeEntry('d', "type");
                    entry.setNewValue(refRecord);
                    changeInfo.addEntry(entry);
                 } else {
                    ChangeEntry entry = new ChangeEntry('u', "type");
                    entry.setOldValue(refRecord);
                    // One-slot arrays act as out-parameters that findByPath and findById fill with
                    // a name and a count.
                    String[] nameBuf = new String[1];
                    int[] countBuf = new int[1];
                    // look the stored reference up by its first name, then by its second
                    XmlElement refElem = context.getSavedModel().findByPath(refText.getPath(), nameBuf, countBuf);
                    if (refElem == null) {
                       String[] ownerNameBuf = new String[1];
                       refElem = context.getSavedModel().findById(refText.getElementId(), nameBuf, countBuf, ownerNameBuf);
                    }
                    if (refElem != null) {
                       // When the saved element is found, the new value is a resolved
                       // ReferenceInfo built from its id, type, name and the filled buffers.
                       // Otherwise the entry keeps only its old value.
                       ReferenceInfo newRecord = new ReferenceInfo('n', ReferenceInfo.DEFAULT_KIND, refElem.getId(), nameBuf[0], refElem.getType(), countBuf[0]);
                       newRecord.setName(refElem.getName());
                       newRecord.setResolved(true);
                       entry.setNewValue(newRecord);
                    }
                    changeInfo.addEntry(entry);
                 }
              }
           } else {
              // The residual has no type reference, but one is set now, so an update entry is
              // recorded with just the old reference.
              if (curRef != null) {
                 ReferenceInfo refRecord = context.getReference(curRef, null);
                 if (refRecord != null) {
                    ChangeEntry entry = new ChangeEntry('u', "type");
                    entry.setOldValue(refRecord);
                    changeInfo.addEntry(entry);
                 }
              }
           }
        }
    }

/**
 * Same guard as the other string setters. "" and null count as different values here.
 */
public  void setTypeModifier( String value )  {
   if (typeModifier != value &&
       (typeModifier == null || !typeModifier.equals(value))) {
     String oldVal = typeModifier;
     typeModifier = value;
     commitChange();
     fireChange(TYPE_MODIFIER, oldVal, value);
     registerChange();
   }
}

public  String getTypeModifier()   {
   return typeModifier;
}

public  void setMultiplicityDetail( MultiplicityDetail value )  {
   // Identity test only: a different but equal detail object still counts as a change.
   if (multiplicityDetail != value) {
      MultiplicityDetail oldVal = multiplicityDetail;
      multiplicityDetail = value;
      // The event is fired before the adapter moves, so listeners run while the old detail still
      // carries the adapter.
      commitChange();
      fireChange(MULTIPLICITY_DETAIL, oldVal, value);
      registerChange();
      if (oldVal != null) {
         oldVal.removeReferencedBy(multiplicityDetailAdapter);
      }
      if (value != null) {
         if (multiplicityDetailAdapter == null) {
              // A TaggedValueListener is created once and reused, and it is dropped when the
              // detail is cleared.
              multiplicityDetailAdapter = new TaggedValueListener( this, MULTIPLICITY_DETAIL);
         }
         value.addReferencedBy(multiplicityDetailAdapter);
         // The tracker is re-registered, as for collection members, but without the view snapshot
         // and restore.
         ChangeTracker tracker = value.getChangeTracker();
         if (tracker != null) {
              tracker.track( value, false);
              value.setChangeTracker( tracker );
         }
      } else {
           multiplicityDetailAdapter = null;
      }
   }
}

public  MultiplicityDetail getMultiplicityDetail()   {
   return multiplicityDetail;
}

/**
 * Unlike the other string setters this one has no equality guard, so every call commits, fires and
 * registers, even for an unchanged value.
 */
public  void setMultiplicity( String value )  {
   String oldVal = multiplicity;
   multiplicity = value;
   commitChange();
   fireChange(MULTIPLICITY, oldVal, value);
   registerChange();
}

public  String getMultiplicity()   {
   return multiplicity;
}

/**
 * Same flip-only pattern as setDerived.
 */
public  void setReadOnly( boolean value )  {
   if (readOnly != value) {
     boolean oldVal = readOnly;
     readOnly = value;
     commitChange();
     fireBoolChange(READ_ONLY, oldVal, value);
     registerChange();
   }
}

public  boolean isReadOnly()   {
   return readOnly;
}

public  void setStatic( boolean value )  {
   if (staticFlag != value) {
     boolean oldVal = staticFlag;
     staticFlag = value;
     commitChange();
     fireBoolChange(STATIC, oldVal, value);
     registerChange();
   }
}

public  boolean isStatic()   {
   return staticFlag;
}

public  void setLeaf( boolean value )  {
   if (leafFlag != value) {
     boolean oldVal = leafFlag;
     leafFlag = value;
     commitChange();
     fireBoolChange(LEAF, oldVal, value);
     registerChange();
   }
}

public  boolean isLeaf()   {
   return leafFlag;
}

/** Sets the visibility; null stands for unspecified. */
public  void setVisibility( Visibility value )  {
   // Like setMultiplicity this has no equality guard. The event carries visibility names, not
   // Visibility objects, and getName is called on both safely because neither value can be null at
   // that point.
   if (value == null) value = Visibility.UNSPECIFIED;
    Visibility oldVal = visibility;
    visibility = value;
    commitChange();
    fireChange(VISIBILITY, oldVal.getName(), value.getName());
    registerChange();
}

public  Visibility getVisibility()   {
   return visibility;
}

    public  void setStereotypes( StereotypeList newStereotypes )
    {
      setStereotypes( newStereotypes, true);
    }

    public  StereotypeList getStereotypes( )
    {
       return getOrCreateStereotypes(true) ;
    }

    /**
     * Same swap as setInitialValues, but new stereotype elements only get the adapter, with no
     * tracker re-registration, and the list is attached with false.
     */
    public  void setStereotypes( StereotypeList newStereotypes, boolean allowCreate )
    {
        // get the old value
        StereotypeList oldVal = stereotypeSet;
        stereotypeSet = newStereotypes;

        // detach from the old elements
        if (oldVal != null) {
           if (stereotypesAdapter != null) {
               ModelNode2[] targets = oldVal.getElements();
               int count = targets == null ? 0 : targets.length;
               for(int i = 0; i < count; i++) {
                   targets[i].removeReferencedBy(stereotypesAdapter);
               }
           }
           oldVal.release();
        }

        // set the new values
        if (newStereotypes != null) {
           ModelNode2[] newTargets = newStereotypes.getElements();
           int newTargCount = newTargets == null ? 0 : newTargets.length;
           if (newTargCount > 0 && stereotypesAdapter == null) {
                stereotypesAdapter = getReferenceProperty(STEREOTYPES);
           }

           for(int i = 0; i < newTargCount; i++) {
              newTargets[i].addReferencedBy(stereotypesAdapter);
           }

           newStereotypes.attach( this, STEREOTYPES, false);
        } else {
             stereotypesAdapter = null;
        }

        if (allowCreate) {
             commitChange();
             fireChange(STEREOTYPES, oldVal, newStereotypes);
             registerChange();
        }

    }


    /**
     * Lazy creation path. A new list is owned by this element and installed without firing events.
     */
    protected StereotypeList getOrCreateStereotypes( boolean allowCreate )
    {
        if (allowCreate && stereotypeSet == null)
        {
            setStereotypes( new StereotypeListImpl( this ), false );
        }

        // return the collection slot value
        return stereotypeSet;
    }

/**
 * Same identity-guarded swap as setMultiplicityDetail, with its own TaggedValueListener and
 * tracker re-registration.
 */
public  void setTaggedValues( TaggedValueList value )  {
   if (taggedValueSet != value) {
      TaggedValueList oldVal = taggedValueSet;
      taggedValueSet = value;
      commitChange();
      fireChange(TAGGED_VALUES, oldVal, value);
      registerChange();
      if (oldVal != null) {
         oldVal.removeReferencedBy(taggedValuesAdapter);
      }
      if (value != null) {
         if (taggedValuesAdapter == null) {
              taggedValuesAdapter = new TaggedValueListener( this, TAGGED_VALUES);
         }
         value.addReferencedBy(taggedValuesAdapter);
         ChangeTracker tracker = value.getChangeTracker();
         if (tracker != null) {
              tracker.track( value, false);
              value.setChangeTracker( tracker );
         }
      } else {
           taggedValuesAdapter = null;
      }
   }
}

public  TaggedValueList getTaggedValues()   {
   return taggedValueSet;
}

/**
 * Changes fire through fireIntChange. -1, the default, is not saved.
 */
public  void setQualityScore( int value )  {
   if (qualityScore != value) {
     int oldVal = qualityScore;
     qualityScore = value;
     commitChange();
     fireIntChange(QUALITY_SCORE, oldVal, value);
     registerChange();
   }
}

public  int getQualityScore()   {
   return qualityScore;
}

public  void setQualityReason( String value )  {
   if (qualityReason != value &&
       (qualityReason == null || !qualityReason.equals(value))) {
     String oldVal = qualityReason;
     qualityReason = value;
     commitChange();
     fireChange(QUALITY_REASON, oldVal, value);
     registerChange();
   }
}

public  String getQualityReason()   {
   return qualityReason;
}

    public  void setComments( CommentList newComments )
    {
      setComments( newComments, true);
    }

    public  CommentList getComments( )
    {
       return getOrCreateComments(true) ;
    }

    /**
     * Same swap pattern as setInitialValues: unhook and release the old list, hook the adapter and
     * re-track each new comment while keeping its views, then attach with true.
     */
    public  void setComments( CommentList newComments, boolean allowCreate )
    {
        // get the old value
        CommentList oldVal = commentSet;
        commentSet = newComments;

        // detach from the old elements
        if (oldVal != null) {
           if (commentsAdapter != null) {
               ModelNode2[] targets = oldVal.getElements();
               int count = targets == null ? 0 : targets.length;
               for(int i = 0; i < count; i++) {
                   targets[i].removeReferencedBy(commentsAdapter);
               }
           }
           oldVal.release();
        }

        // set the new values
        if (newComments != null) {
           ModelNode2[] newTargets = newComments.getElements();
           int newTargCount = newTargets == null ? 0 : newTargets.length;
           if (newTargCount > 0 && commentsAdapter == null) {
                commentsAdapter = getReferenceProperty(COMMENTS);
           }

           for(int i = 0; i < newTargCount; i++) {
              newTargets[i].addReferencedBy(commentsAdapter);
              ChangeTracker tracker = newTargets[i].getChangeTracker();
              if (tracker != null)
              {
                Subscription[] views = null;
                try {
                  // re-register the tracker, then restore the element's views
                  views = newTargets[i].getModelViewArray();
                  tracker.track(newTargets[i], false);
                  newTargets[i].setChangeTracker(tracker);
                } finally {
                  if (views != null) {
                    newTargets[i].clearViewsNoCheck();
                    for(int j = 0; j < views.length;j++) {
                      newTargets[i].addModelView(views[j]);
                    }
                  }
                }
              }
           }

           newComments.attach( this, COMMENTS, true);
        } else {
             commentsAdapter = null;
        }

        if (allowCreate) {
             commitChange();
             fireChange(COMMENTS, oldVal, newComments);
             registerChange();
        }

    }


    /**
     * Used by getComments to create an empty list silently on first read.
     */
    protected CommentList getOrCreateComments( boolean allowCreate )
    {
        if (allowCreate && commentSet == null)
        {
            setComments( new CommentList(), false );
        }

        // return the collection slot value
        return commentSet;
    }

/**
 * Besides the DOCUMENTATION event, each change also fires a boolean htmlDocumentation event from
 * false to true.
 */
public  void setDocumentation( String value )  {
   if (documentation != value &&
       (documentation == null || !documentation.equals(value))) {
     String oldVal = documentation;
     documentation = value;
     commitChange();
     fireChange(DOCUMENTATION, oldVal, value);
     registerChange();
     fireBoolChange("htmlDocumentation", false, true);
   }
}

public  String getDocumentationText()   {
   return getDocumentationText(true);
}

/** Returns the stored documentation, or else the plain text, converted when asked. */
public  String getDocumentationText(boolean xrefPass)   {
   if (documentation != null) {
      return documentation;
   }
   // With no rich documentation, the plain text is returned converted by TextUtils.toHtml when
   // xrefPass is true, and unchanged otherwise. getDocumentationText() with no argument passes
   // true.
   if (xrefPass) {
      return TextUtils.toHtml(documentationPlain);
   }
   return documentationPlain;
}

/**
 * Fires under the same DOCUMENTATION key as the rich setter, so listeners on that key cannot tell
 * the two apart by name.
 */
public  void setDocumentationPlain( String newText )  {
   if (documentationPlain != newText &&
       (documentationPlain == null || !documentationPlain.equals(newText))) {
     String oldVal = documentationPlain;
     documentationPlain = newText;
     commitChange();
     fireChange(DOCUMENTATION, oldVal, newText);
     registerChange();
     fireBoolChange("htmlDocumentation", false, true);
   }
}

public  String getDocumentationPlain()   {
   return documentationPlain;
}

    public  void setVoices( VoiceList newVoices )
    {
      setVoices( newVoices, true);
    }

    public  VoiceList getVoices( )
    {
       return getOrCreateVoices(true) ;
    }

    /**
     * Same swap pattern as setComments, for voices.
     */
    public  void setVoices( VoiceList newVoices, boolean allowCreate )
    {
        // get the old value
        VoiceList oldVal = voiceSet;
        voiceSet = newVoices;

        // detach from the old elements
        if (oldVal != null) {
           if (voicesAdapter != null) {
               ModelNode2[] targets = oldVal.getElements();
               int count = targets == null ? 0 : targets.length;
               for(int i = 0; i < count; i++) {
                   targets[i].removeReferencedBy(voicesAdapter);
               }
           }
           oldVal.release();
        }

        // set the new values
        if (newVoices != null) {
           ModelNode2[] newTargets = newVoices.getElements();
           int newTargCount = newTargets == null ? 0 : newTargets.length;
           if (newTargCount > 0 && voicesAdapter == null) {
                voicesAdapter = getReferenceProperty(VOICES);
           }

           for(int i = 0; i < newTargCount; i++) {
              newTargets[i].addReferencedBy(voicesAdapter);
              ChangeTracker tracker = newTargets[i].getChangeTracker();
              if (tracker != null)
              {
                Subscription[] views = null;
                try {
                  // re-register the tracker, then restore the element's views
                  views = newTargets[i].getModelViewArray();
                  tracker.track(newTargets[i], false);
                  newTargets[i].setChangeTracker(tracker);
                } finally {
                  if (views != null) {
                    newTargets[i].clearViewsNoCheck();
                    for(int j = 0; j < views.length;j++) {
                      newTargets[i].addModelView(views[j]);
                    }
                  }
                }
              }
           }

           newVoices.attach( this, VOICES, true);
        } else {
             voicesAdapter = null;
        }

        if (allowCreate) {
             commitChange();
             fireChange(VOICES, oldVal, newVoices);
             registerChange();
        }

    }


    protected VoiceList getOrCreateVoices( boolean allowCreate )
    {
        if (allowCreate && voiceSet == null)
        {
            setVoices( new VoiceList(), false );
        }

        // return the collection slot value
        return voiceSet;
    }

    public  void setReferences( ReferenceList newReferences )
    {
      setReferences( newReferences, true);
    }

    public  ReferenceList getReferences( )
    {
       return getOrCreateReferences(true) ;
    }

    /**
     * Same swap pattern as setComments, for references.
     */
    public  void setReferences( ReferenceList newReferences, boolean allowCreate )
    {
        // get the old value
        ReferenceList oldVal = referenceSet;
        referenceSet = newReferences;

        // detach from the old elements
        if (oldVal != null) {
           if (referencesAdapter != null) {
               ModelNode2[] targets = oldVal.getElements();
               int count = targets == null ? 0 : targets.length;
               for(int i = 0; i < count; i++) {
                   targets[i].removeReferencedBy(referencesAdapter);
               }
           }
           oldVal.release();
        }

        // set the new values
        if (newReferences != null) {
           ModelNode2[] newTargets = newReferences.getElements();
           int newTargCount = newTargets == null ? 0 : newTargets.length;
           if (newTargCount > 0 && referencesAdapter == null) {
                referencesAdapter = getReferenceProperty(REFERENCES);
           }

           for(int i = 0; i < newTargCount; i++) {
              newTargets[i].addReferencedBy(referencesAdapter);
              ChangeTracker tracker = newTargets[i].getChangeTracker();
              if (tracker != null)
              {
                Subscription[] views = null;
                try {
                  // re-register the tracker, then restore the element's views
                  views = newTargets[i].getModelViewArray();
                  tracker.track(newTargets[i], false);
                  newTargets[i].setChangeTracker(tracker);
                } finally {
                  if (views != null) {
                    newTargets[i].clearViewsNoCheck();
                    for(int j = 0; j < views.length;j++) {
                      newTargets[i].addModelView(views[j]);
                    }
                  }
                }
              }
           }

           newReferences.attach( this, REFERENCES, true);
        } else {
             referencesAdapter = null;
        }

        if (allowCreate) {
             commitChange();
             fireChange(REFERENCES, oldVal, newReferences);
             registerChange();
        }

    }


    protected ReferenceList getOrCreateReferences( boolean allowCreate )
    {
        if (allowCreate && referenceSet == null)
        {
            setReferences( new ReferenceList(), false );
        }

        // return the collection slot value
        return referenceSet;
    }

/**
 * Standard guarded string setter, like setDefaultValue.
 */
public  void setTransitFrom( String value )  {
   if (transitFrom != value &&
       (transitFrom == null || !transitFrom.equals(value))) {
     String oldVal = transitFrom;
     transitFrom = value;
     commitChange();
     fireChange(TRANSIT_FROM, oldVal, value);
     registerChange();
   }
}

public  String getTransitFrom()   {
   return transitFrom;
}

public  void setTransitTo( String value )  {
   if (transitTo != value &&
       (transitTo == null || !transitTo.equals(value))) {
     String oldVal = transitTo;
     transitTo = value;
     commitChange();
     fireChange(TRANSIT_TO, oldVal, value);
     registerChange();
   }
}

public  String getTransitTo()   {
   return transitTo;
}

/**
 * Project-management values use an identity guard. The event fires first, then the PmListener
 * moves from the old value to the new one, and it is dropped when the value is cleared.
 */
public  void setPmStatus( PmStatus value )  {
   if (pmStatusValue != value) {
      PmStatus oldVal = pmStatusValue;
      pmStatusValue = value;
      commitChange();
      fireChange(PM_STATUS, oldVal, value);
      registerChange();
      if (oldVal != null) {
         oldVal.removeReferencedBy(pmStatusAdapter);
      }
      if (value != null) {
         if (pmStatusAdapter == null) {
              pmStatusAdapter = new PmListener( this, PM_STATUS);
         }
         value.addReferencedBy(pmStatusAdapter);
      } else {
           pmStatusAdapter = null;
      }
   }
}

public  PmStatus getPmStatus()   {
   return pmStatusValue;
}

/**
 * Same pattern as setPmStatus.
 */
public  void setPmDifficulty( PmDifficulty value )  {
   if (pmDifficultyValue != value) {
      PmDifficulty oldVal = pmDifficultyValue;
      pmDifficultyValue = value;
      commitChange();
      fireChange(PM_DIFFICULTY, oldVal, value);
      registerChange();
      if (oldVal != null) {
         oldVal.removeReferencedBy(pmDifficultyAdapter);
      }
      if (value != null) {
         if (pmDifficultyAdapter == null) {
              pmDifficultyAdapter = new PmListener( this, PM_DIFFICULTY);
         }
         value.addReferencedBy(pmDifficultyAdapter);
      } else {
           pmDifficultyAdapter = null;
      }
   }
}

public  PmDifficulty getPmDifficulty()   {
   return pmDifficultyValue;
}

/**
 * Same pattern as setPmStatus.
 */
public  void setPmPriority( PmPriority value )  {
   if (pmPriorityValue != value) {
      PmPriority oldVal = pmPriorityValue;
      pmPriorityValue = value;
      commitChange();
      fireChange(PM_PRIORITY, oldVal, value);
      registerChange();
      if (oldVal != null) {
         oldVal.removeReferencedBy(pmPriorityAdapter);
      }
      if (value != null) {
         if (pmPriorityAdapter == null) {
              pmPriorityAdapter = new PmListener( this, PM_PRIORITY);
         }
         value.addReferencedBy(pmPriorityAdapter);
      } else {
           pmPriorityAdapter = null;
      }
   }
}

public  PmPriority getPmPriority()   {
   return pmPriorityValue;
}

/**
 * Same pattern as setPmStatus.
 */
public  void setPmVersion( PmVersion value )  {
   if (pmVersionValue != value) {
      PmVersion oldVal = pmVersionValue;
      pmVersionValue = value;
      commitChange();
      fireChange(PM_VERSION, oldVal, value);
      registerChange();
      if (oldVal != null) {
         oldVal.removeReferencedBy(pmVersionAdapter);
      }
      if (value != null) {
         if (pmVersionAdapter == null) {
              pmVersionAdapter = new PmListener( this, PM_VERSION);
         }
         value.addReferencedBy(pmVersionAdapter);
      } else {
           pmVersionAdapter = null;
      }
   }
}

public  PmVersion getPmVersion()   {
   return pmVersionValue;
}

/**
 * Same pattern as setPmStatus.
 */
public  void setPmIteration( PmIteration value )  {
   if (pmIterationValue != value) {
      PmIteration oldVal = pmIterationValue;
      pmIterationValue = value;
      commitChange();
      fireChange(PM_ITERATION, oldVal, value);
      registerChange();
      if (oldVal != null) {
         oldVal.removeReferencedBy(pmIterationAdapter);
      }
      if (value != null) {
         if (pmIterationAdapter == null) {
              pmIterationAdapter = new PmListener( this, PM_ITERATION);
         }
         value.addReferencedBy(pmIterationAdapter);
      } else {
           pmIterationAdapter = null;
      }
   }
}

public  PmIteration getPmIteration()   {
   return pmIterationValue;
}

/**
 * Same pattern as setPmStatus.
 */
public  void setPmPhase( PmPhase value )  {
   if (pmPhaseValue != value) {
      PmPhase oldVal = pmPhaseValue;
      pmPhaseValue = value;
      commitChange();
      fireChange(PM_PHASE, oldVal, value);
      registerChange();
      if (oldVal != null) {
         oldVal.removeReferencedBy(pmPhaseAdapter);
      }
      if (value != null) {
         if (pmPhaseAdapter == null) {
              pmPhaseAdapter = new PmListener( this, PM_PHASE);
         }
         value.addReferencedBy(pmPhaseAdapter);
      } else {
           pmPhaseAdapter = null;
      }
   }
}

public  PmPhase getPmPhase()   {
   return pmPhaseValue;
}

/**
 * Same pattern as setPmStatus.
 */
public  void setPmDiscipline( PmDiscipline value )  {
   if (pmDisciplineValue != value) {
      PmDiscipline oldVal = pmDisciplineValue;
      pmDisciplineValue = value;
      commitChange();
      fireChange(PM_DISCIPLINE, oldVal, value);
      registerChange();
      if (oldVal != null) {
         oldVal.removeReferencedBy(pmDisciplineAdapter);
      }
      if (value != null) {
         if (pmDisciplineAdapter == null) {
              pmDisciplineAdapter = new PmListener( this, PM_DISCIPLINE);
         }
         value.addReferencedBy(pmDisciplineAdapter);
      } else {
           pmDisciplineAdapter = null;
      }
   }
}

public  PmDiscipline getPmDiscipline()   {
   return pmDisciplineValue;
}

/**
 * Standard guarded string setter. Note that loadChildren can pass null here when the record has no
 * author attribute.
 */
public  void setPmAuthor( String value )  {
   if (pmAuthor != value &&
       (pmAuthor == null || !pmAuthor.equals(value))) {
     String oldVal = pmAuthor;
     pmAuthor = value;
     commitChange();
     fireChange(PM_AUTHOR, oldVal, value);
     registerChange();
   }
}

public  String getPmAuthor()   {
   return pmAuthor;
}

public  void setPmCreateDateTime( String value )  {
   if (pmCreateDateTime != value &&
       (pmCreateDateTime == null || !pmCreateDateTime.equals(value))) {
     String oldVal = pmCreateDateTime;
     pmCreateDateTime = value;
     commitChange();
     fireChange(PM_CREATE_DATE_TIME, oldVal, value);
     registerChange();
   }
}

public  String getPmCreateDateTime()   {
   return pmCreateDateTime;
}

/**
 * Guarded like the other string setters; its body calls commitChange and fireChange.
 */
public  void setPmLastModified( String value )  {
   if (pmLastModified != value &&
       (pmLastModified == null || !pmLastModified.equals(value))) {
     String oldVal = pmLastModified;
     pmLastModified = value;
     commitChange();
     fireChange(PM_LAST_MODIFIED, oldVal, value);
   }
}

public  String getPmLastModified()   {
   return pmLastModified;
}

/**
 * After the usual change steps, the ElementIdManager singleton is asked to refresh this element so
 * that it sees the new user ID.
 */
public  void setUserId( String value )  {
   if (userId != value &&
       (userId == null || !userId.equals(value))) {
     String oldVal = userId;
     userId = value;
     commitChange();
     fireChange(USER_ID, oldVal, value);
     registerChange();

     ElementIdManager.getInstance().refreshElement(this);
   }
}

public  String getUserId()   {
   return userId;
}

/**
 * Changes fire through fireIntChange. 0, the default, is not saved.
 */
public  void setUserIdLastNumericValue( int value )  {
   if (userIdLastNumericValue != value) {
     int oldVal = userIdLastNumericValue;
     userIdLastNumericValue = value;
     commitChange();
     fireIntChange(USER_ID_LAST_NUMERIC_VALUE, oldVal, value);
     registerChange();
   }
}

public  int getUserIdLastNumericValue()   {
   return userIdLastNumericValue;
}

/**
 * Same identity-guarded pattern as the project-management setters, and it also uses a PmListener
 * as its adapter.
 */
public  void setEnd( AssociationEnd value )  {
   if (endValue != value) {
      AssociationEnd oldVal = endValue;
      endValue = value;
      commitChange();
      fireChange(END, oldVal, value);
      registerChange();
      if (oldVal != null) {
         oldVal.removeReferencedBy(endAdapter);
      }
      if (value != null) {
         if (endAdapter == null) {
              endAdapter = new PmListener( this, END);
         }
         value.addReferencedBy(endAdapter);
      } else {
           endAdapter = null;
      }
   }
}

public  AssociationEnd getEnd()   {
   return endValue;
}

}
