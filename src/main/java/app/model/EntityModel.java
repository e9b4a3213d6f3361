/*
 * Defines an abstract model element that carries a fixed set of named properties: scalar ints and
 * strings, single element references, and element collections. It routes generic key-based access,
 * XML save and load, and change notification through them. Each property has a string key
 * constant, a private field and a setter that, on a real change, assigns the field and then calls
 * commitChange, fireChange and registerChange. Key-based dispatch methods such as getProperty,
 * setIntProperty and getElementProperty compare the key against these constants and hand unknown
 * keys to the superclass. Collection properties are created lazily by their getters and wired to
 * cached per-key listeners. buildSaveStateInner writes values that differ from their field
 * defaults, and loadChildren and loadExtras feed saved values back through the same setters.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Entity Model
 */
public abstract class EntityModel
    extends ModelElement
{
  /**
   * Passes the element type to the superclass and then sets the meta value to "Entity". Java runs
   * all field initializers of this class after super(...) returns and before setMetaValue, so
   * defaults such as syncType, dataModel, qualityScore, pmAuthor and pmCreateDateTime are already
   * in place when the body continues.
   */
  public EntityModel(
      ElementType elementType
  )
  {
    super(elementType);
    setMetaValue("Entity");
  }
  //
  // Property: type
  //


  /**
   * Property key for "type" property
   */
  public static final String TYPE_KEY = "type";


  /**
   * Holds the value for property "type".
   */
  private int type = 0;


  /**
   * Changes the type only when the new int differs from the current one. Setting 0 while type is 0
   * does nothing. Setting 5 stores 5 first, then calls commitChange, fires a change carrying 0 and
   * 5, and calls registerChange, so anything reacting to the event already sees 5 through getType.
   */
  public void setType(
      int newType)
  {
    if (type != newType)
    {
      int oldType = type;
      type = newType;
      // The assignment must stay ahead of this commitChange, fireChange, registerChange sequence,
      // which closes a change in most setters of this class; moving it after fireChange would let
      // listeners read the stale value.
      commitChange();
      fireChange(TYPE_KEY, oldType, newType);
      registerChange();
    }
  }


  /**
   * Retrieves the value of property "type"
   */
  public int getType()
  {
    return type;
  }


  /**
   * Builds a new descriptor object for the requested key on each call; nothing is cached, so two
   * calls for the same key return distinct objects. Keys not matched by any branch fall through to
   * the superclass at the end.
   */
  @Override
  public PropertyDescriptor getProperty(String property)
  {
    if (TYPE_KEY.equals(property))
    {
      // The last argument of each int descriptor matches the field's initial value and the value
      // buildSaveStateInner leaves unsaved. Here that is 0 for type; the sync, data model and orm
      // branches below use SYNC_TYPE_VALUE_ONE, DATA_MODEL_VALUE_TWO and ORM_SYNC_STATE_VALUE_ONE.
      return new IntPropertyDescriptor(
        this,
        TYPE_KEY,
        "Type",
        false,
        0);
    }
    if (SYNC_TYPE_KEY.equals(property))
    {
      return new IntPropertyDescriptor(
        this,
        SYNC_TYPE_KEY,
        "Sync Type",
        false,
        SYNC_TYPE_VALUE_ONE);
    }
    if (DATA_MODEL_KEY.equals(property))
    {
      return new IntPropertyDescriptor(
        this,
        DATA_MODEL_KEY,
        "Data Model",
        false,
        DATA_MODEL_VALUE_TWO);
    }
    if (ORM_SYNC_STATE_KEY.equals(property))
    {
      return new IntPropertyDescriptor(
        this,
        ORM_SYNC_STATE_KEY,
        "Orm Sync State",
        false,
        ORM_SYNC_STATE_VALUE_ONE);
    }
    if (DISCRIMINATOR_KEY.equals(property))
    {
      // Discriminator, version column and class model are described by enum descriptors carrying a
      // single element type name, "DBColumn" or "Class", which lines up with the DBColumnElement
      // and UmlClass casts used for the same keys in setElementProperty.
      return new EnumPropertyDescriptor(
        this,
        DISCRIMINATOR_KEY,
        "Discriminator",
        true,
        new String[] {"DBColumn"});
    }
    if (VERSION_COLUMN_KEY.equals(property))
    {
      return new EnumPropertyDescriptor(
        this,
        VERSION_COLUMN_KEY,
        "Version Column",
        true,
        new String[] {"DBColumn"});
    }
    if (CLASS_MODEL_KEY.equals(property))
    {
      return new EnumPropertyDescriptor(
        this,
        CLASS_MODEL_KEY,
        "Class Model",
        true,
        new String[] {"Class"});
    }
    if (STEREOTYPES_KEY.equals(property))
    {
      // Calling getOrCreateStereotypes(true) here means that merely requesting this descriptor
      // creates an empty stereotype list when none exists. The creation goes through
      // setStereotypesInternal with notify false, so no change event fires, yet the field becomes
      // non-null and buildSaveStateInner will write it.
      return new ProxyValueHolder(
          this,
          STEREOTYPES_KEY,
          "Stereotypes",
          false,
          new String[] {"Stereotype"},
          this.getOrCreateStereotypes(true));
    }
    if (TAGGED_VALUES_KEY.equals(property))
    {
      // The tagged-values descriptor receives the element type name "TaggedValueContainer" and a
      // final flag of false; the records descriptor further down uses the same class with true.
      return new TaggedValuesDescriptor(
          this,
        TAGGED_VALUES_KEY,
        "Tagged Values",
        true,
        new String[] {"TaggedValueContainer"},
        false);
    }
    if (QUALITY_SCORE_KEY.equals(property))
    {
      // The default of -1 here matches the qualityScore field initializer and the check in
      // buildSaveStateInner, so a score left at -1 is neither shown as changed nor written.
      return new IntPropertyDescriptor(
        this,
        QUALITY_SCORE_KEY,
        "Quality Score",
        true,
        -1);
    }
    if (QUALITY_REASON_KEY.equals(property))
    {
      return new StringProperty(
        this,
        QUALITY_REASON_KEY,
        "Quality Reason",
        true,
        null);
    }
    if (COMMENTS_KEY.equals(property))
    {
      // The comments, voices, references and constraints descriptors are handed the source object
      // that onChange last stored for that key. Before onChange has run for the key, the field is
      // null and the descriptor is built with null.
      return new ElementCommand(
          this,
        COMMENTS_KEY,
        "Comments",
        true,
        new String[] {"Comment"},
        commentsSource);
    }
    if (DOCUMENTATION_KEY.equals(property))
    {
      // Documentation gets its own descriptor class with a null default; its value side is split
      // between plain text, through setStringProperty and getPropertyValue, and stored text,
      // through setStringPropertyB.
      return new DocumentationProperty(
          this,
          DOCUMENTATION_KEY,
          "Documentation", 
          true,
          null);
    }
    if (VOICES_KEY.equals(property))
    {
      return new ElementCommand(
          this,
        VOICES_KEY,
        "Voices",
        true,
        new String[] {"Voice"},
        voicesSource);
    }
    if (REFERENCES_KEY.equals(property))
    {
      return new ElementCommand(
          this,
        REFERENCES_KEY,
        "References",
        true,
        new String[] {"Reference"},
        referencesSource);
    }
    if (TRANSIT_FROM_KEY.equals(property))
    {
      return new StringProperty(
        this,
        TRANSIT_FROM_KEY,
        "Transit From",
        true,
        null);
    }
    if (TRANSIT_TO_KEY.equals(property))
    {
      return new StringProperty(
        this,
        TRANSIT_TO_KEY,
        "Transit To",
        true,
        null);
    }
    if (PM_STATUS_KEY.equals(property))
    {
      // The seven pm enum descriptors differ only in key, label and the single element type name
      // they carry, such as "PMStatus" or "PMPhase".
      return new EnumPropertyDescriptor(
        this,
        PM_STATUS_KEY,
        "Pm Status",
        true,
        new String[] {"PMStatus"});
    }
    if (PM_DIFFICULTY_KEY.equals(property))
    {
      return new EnumPropertyDescriptor(
        this,
        PM_DIFFICULTY_KEY,
        "Pm Difficulty",
        true,
        new String[] {"PMDifficulty"});
    }
    if (PM_PRIORITY_KEY.equals(property))
    {
      return new EnumPropertyDescriptor(
        this,
        PM_PRIORITY_KEY,
        "Pm Priority",
        true,
        new String[] {"PMPriority"});
    }
    if (PM_VERSION_KEY.equals(property))
    {
      return new EnumPropertyDescriptor(
        this,
        PM_VERSION_KEY,
        "Pm Version",
        true,
        new String[] {"PMVersion"});
    }
    if (PM_ITERATION_KEY.equals(property))
    {
      return new EnumPropertyDescriptor(
        this,
        PM_ITERATION_KEY,
        "Pm Iteration",
        true,
        new String[] {"PMIteration"});
    }
    if (PM_PHASE_KEY.equals(property))
    {
      return new EnumPropertyDescriptor(
        this,
        PM_PHASE_KEY,
        "Pm Phase",
        true,
        new String[] {"PMPhase"});
    }
    if (PM_DISCIPLINE_KEY.equals(property))
    {
      return new EnumPropertyDescriptor(
        this,
        PM_DISCIPLINE_KEY,
        "Pm Discipline",
        true,
        new String[] {"PMDiscipline"});
    }
    if (PM_AUTHOR_KEY.equals(property))
    {
      // Pm Author and Pm Create Date Time take their default from the DefaultsProvider instance
      // each time a descriptor is built, rather than from the field, which received its own value
      // from the same provider when this element was constructed.
      return new StringProperty(
        this,
        PM_AUTHOR_KEY,
        "Pm Author",
        true,
        DefaultsProvider.getInstance()
          .getDefaultAuthor());
    }
    if (PM_CREATE_DATE_TIME_KEY.equals(property))
    {
      return new StringProperty(
        this,
        PM_CREATE_DATE_TIME_KEY,
        "Pm Create Date Time",
        true,
        DefaultsProvider.getInstance()
          .getCreateDateTime());
    }
    if (PM_LAST_MODIFIED_KEY.equals(property))
    {
      return new StringProperty(
        this,
        PM_LAST_MODIFIED_KEY,
        "Pm Last Modified",
        true,
        null);
    }
    if (USER_ID_KEY.equals(property))
    {
      return new StringProperty(
        this,
        USER_ID_KEY,
        "User ID",
        true,
        null);
    }
    if (USER_ID_LAST_NUMERIC_KEY.equals(property))
    {
      return new IntPropertyDescriptor(
        this,
        USER_ID_LAST_NUMERIC_KEY,
        "User IDLast Numeric Value",
        true,
        0);
    }
    if (RECORDS_KEY.equals(property))
    {
      // Records reuse the tagged-values descriptor class with the element type name
      // "EntityRecordContainer" and the final flag true.
      return new TaggedValuesDescriptor(
          this,
        RECORDS_KEY,
        "Records",
        false,
        new String[] {"EntityRecordContainer"},
        true);
    }
    if (SCHEMA_KEY.equals(property))
    {
      return new StringProperty(
        this,
        SCHEMA_KEY,
        "Schema",
        true,
        null);
    }
    if (TABLESPACE_KEY.equals(property))
    {
      return new StringProperty(
        this,
        TABLESPACE_KEY,
        "Tablespace",
        true,
        null);
    }
    if (PRIMARY_KEY_CONSTRAINT_NAME_PATTERN_KEY.equals(property))
    {
      return new StringProperty(
        this,
        PRIMARY_KEY_CONSTRAINT_NAME_PATTERN_KEY,
        "Primary Key Constraint Name Pattern",
        true,
        null);
    }
    if (PRIMARY_KEY_CONSTRAINT_NAME_KEY.equals(property))
    {
      return new StringProperty(
        this,
        PRIMARY_KEY_CONSTRAINT_NAME_KEY,
        "Primary Key Constraint Name",
        true,
        null);
    }
    if (PRIMARY_KEY_TABLESPACE_KEY.equals(property))
    {
      return new StringProperty(
        this,
        PRIMARY_KEY_TABLESPACE_KEY,
        "Primary Key Tablespace",
        true,
        null);
    }
    if (DDL_CLAUSES_KEY.equals(property))
    {
      return new StringProperty(
        this,
        DDL_CLAUSES_KEY,
        "DDLClauses",
        true,
        null);
    }
    if (CONSTRAINTS_KEY.equals(property))
    {
      // Constraints is the one collection whose descriptor carries two element type names, one for
      // check constraints and one for unique constraints.
      return new ElementCommand(
        this,
        CONSTRAINTS_KEY,
        "Constraints",
        true,
        new String[] {"DBCheckConstraint", "DBUniqueConstraint"},
        constraintsSource);
    }
    return super.getProperty(property);
  }
  /**
   * Returns the listener for a collection key, creating it on first request and caching it in the
   * matching field. The setXInternal methods call back into this method, so they and outside
   * callers share one instance per key. Stereotypes get a StereotypeListener, the other four
   * collections a CollectionListener, and any other key is answered by the superclass.
   */
  @Override
  public ChangeListener2 getReferenceProperty(String property)
  {
    if (STEREOTYPES_KEY.equals(property))
    {
      // The cached listener is set back to null whenever its collection is set to null, so the
      // next request after that builds a new listener object.
      if (stereotypesListener == null)
      {
        stereotypesListener = new StereotypeListener(this, STEREOTYPES_KEY);
      }
      return stereotypesListener;
    }
    if (COMMENTS_KEY.equals(property))
    {
      if (commentsListener == null)
      {
        commentsListener = new CollectionListener(this, COMMENTS_KEY);
      }
      return commentsListener;
    }
    if (VOICES_KEY.equals(property))
    {
      if (voicesListener == null)
      {
        voicesListener = new CollectionListener(this, VOICES_KEY);
      }
      return voicesListener;
    }
    if (REFERENCES_KEY.equals(property))
    {
      if (referencesListener == null)
      {
        referencesListener = new CollectionListener(this, REFERENCES_KEY);
      }
      return referencesListener;
    }
    if (CONSTRAINTS_KEY.equals(property))
    {
      if (constraintsListener == null)
      {
        constraintsListener = new CollectionListener(this, CONSTRAINTS_KEY);
      }
      return constraintsListener;
    }
    return super.getReferenceProperty(property);
  }
  /**
   * Extends the superclass XML element with this class's properties, writing most of them only
   * when they differ from their field default. Ints are compared with their initial values and
   * references and strings with null. Fields are read directly instead of through the getters, so
   * a collection that was never lazily created stays null and is not written.
   */
  @Override
  protected XmlElement buildSaveStateInner(WriteContext context)
    throws IOException
  {
    XmlElement domElement = super.buildSaveStateInner(context);
    // Example: an element with type 3 gets a type entry, while one still at 0 gets none and relies
    // on the field initializer to restore 0 on load.
    if (type != 0)
    {
      writeInt(domElement, TYPE_KEY, type);
    }
    // Sync type, data model and orm sync state are compared with the same constants their fields
    // start with (1, 2 and 1), so only a changed value lands in the XML.
    if (syncType != SYNC_TYPE_VALUE_ONE)
    {
      writeInt(domElement, SYNC_TYPE_KEY, syncType);
    }
    if (dataModel != DATA_MODEL_VALUE_TWO)
    {
      writeInt(domElement, DATA_MODEL_KEY, dataModel);
    }
    if (ormSyncState != ORM_SYNC_STATE_VALUE_ONE)
    {
      writeInt(domElement, ORM_SYNC_STATE_KEY, ormSyncState);
    }
    if (discriminator != null)
    {
      // Single-reference properties and stereotypes are written through writeChild with a final
      // false flag; loadExtras reads them back with the same false flag.
      writeChild(domElement, context, DISCRIMINATOR_KEY, discriminator, false);
    }
    if (versionColumn != null)
    {
      writeChild(domElement, context, VERSION_COLUMN_KEY, versionColumn, false);
    }
    if (classModel != null)
    {
      writeChild(domElement, context, CLASS_MODEL_KEY, classModel, false);
    }
    if (stereotypes != null)
    {
      writeChild(domElement, context, STEREOTYPES_KEY, stereotypes, false);
    }
    if (taggedValues != null)
    {
      // Tagged values and the list collections are written with the flag true and read back in
      // loadChildren with true; the flag used for a key on the write side and on the read side
      // must stay paired.
      writeChild(domElement, context, TAGGED_VALUES_KEY, taggedValues, true);
    }
    // Example: a quality score of 80 is written under "qualityScore", while the initial -1 is
    // skipped.
    if (qualityScore != -1)
    {
      writeInt(domElement, QUALITY_SCORE_KEY, qualityScore);
    }
    if (qualityReason != null)
    {
      writeString(domElement, QUALITY_REASON_KEY, qualityReason);
    }
    if (comments != null)
    {
      writeChild(domElement, context, COMMENTS_KEY, comments, true);
    }
    if (documentation != null)
    {
      // The stored documentation text and the plain text are written as two separate entries under
      // different keys.
      writeString(domElement, DOCUMENTATION_KEY, documentation);
    }
    // Plain documentation is written when it is null or holds text other than its initial empty
    // value, under the literal key "documentation_plain", which loadChildren reads with the same
    // literal.
    if (plainDocumentation == null || !plainDocumentation.equals(""))
    {
      writeString(domElement, "documentation_plain", plainDocumentation);
    }
    if (voices != null)
    {
      writeChild(domElement, context, VOICES_KEY, voices, true);
    }
    if (references != null)
    {
      writeChild(domElement, context, REFERENCES_KEY, references, true);
    }
    if (transitFrom != null)
    {
      writeString(domElement, TRANSIT_FROM_KEY, transitFrom);
    }
    if (transitTo != null)
    {
      writeString(domElement, TRANSIT_TO_KEY, transitTo);
    }
    // The seven pm references are each written only when set, all with the false flag, matching
    // their reads in loadExtras.
    if (pmStatus != null)
    {
      writeChild(domElement, context, PM_STATUS_KEY, pmStatus, false);
    }
    if (pmDifficulty != null)
    {
      writeChild(domElement, context, PM_DIFFICULTY_KEY, pmDifficulty, false);
    }
    if (pmPriority != null)
    {
      writeChild(domElement, context, PM_PRIORITY_KEY, pmPriority, false);
    }
    if (pmVersion != null)
    {
      writeChild(domElement, context, PM_VERSION_KEY, pmVersion, false);
    }
    if (pmIteration != null)
    {
      writeChild(domElement, context, PM_ITERATION_KEY, pmIteration, false);
    }
    if (pmPhase != null)
    {
      writeChild(domElement, context, PM_PHASE_KEY, pmPhase, false);
    }
    if (pmDiscipline != null)
    {
      writeChild(domElement, context, PM_DISCIPLINE_KEY, pmDiscipline, false);
    }
    // Pm author and creation time are passed to writeString without a null check, unlike the
    // surrounding strings, so they are handed over even when null.
    writeString(domElement, PM_AUTHOR_KEY, pmAuthor);
    writeString(domElement, PM_CREATE_DATE_TIME_KEY, pmCreateDateTime);
    if (pmLastModified != null)
    {
      writeString(domElement, PM_LAST_MODIFIED_KEY, pmLastModified);
    }
    if (userID != null)
    {
      writeString(domElement, USER_ID_KEY, userID);
    }
    // The last numeric user ID value is skipped at its initial 0.
    if (userIDLastNumericValue != 0)
    {
      writeInt(domElement, USER_ID_LAST_NUMERIC_KEY, userIDLastNumericValue);
    }
    if (records != null)
    {
      writeChild(domElement, context, RECORDS_KEY, records, true);
    }
    // The database-related strings (schema, tablespace, key constraint name pattern and name, key
    // tablespace, DDL clauses) each follow the same write-when-non-null rule.
    if (schema != null)
    {
      writeString(domElement, SCHEMA_KEY, schema);
    }
    if (tablespace != null)
    {
      writeString(domElement, TABLESPACE_KEY, tablespace);
    }
    if (primaryKeyConstraintNamePattern != null)
    {
      writeString(domElement, PRIMARY_KEY_CONSTRAINT_NAME_PATTERN_KEY, primaryKeyConstraintNamePattern);
    }
    if (primaryKeyConstraintName != null)
    {
      writeString(domElement, PRIMARY_KEY_CONSTRAINT_NAME_KEY, primaryKeyConstraintName);
    }
    if (primaryKeyTablespace != null)
    {
      writeString(domElement, PRIMARY_KEY_TABLESPACE_KEY, primaryKeyTablespace);
    }
    if (ddlClauses != null)
    {
      writeString(domElement, DDL_CLAUSES_KEY, ddlClauses);
    }
    if (constraints != null)
    {
      // Constraints go last and, like the other lists, use the true flag.
      writeChild(domElement, context, CONSTRAINTS_KEY, constraints, true);
    }
    return domElement;
  }
  /**
   * Reads back properties saved with the true flag, plus every int and string property, by passing
   * each value through its public setter, which fires change events only when the value differs
   * from the field. Most reads pass the current field as the default argument to readInt or
   * readString; when that default comes back, the setter sees no change and does nothing.
   */
  @Override
  protected void loadChildren(XmlElement domElement, ReadContext context, ReadOptions options)
    throws IOException, ParseException
  {
    super.loadChildren(domElement, context, options);
    // The four int properties are read first, in the same order buildSaveStateInner writes them.
    setType(readInt(domElement, TYPE_KEY, type));
    setSyncType(readInt(domElement, SYNC_TYPE_KEY, syncType));
    setDataModel(readInt(domElement, DATA_MODEL_KEY, dataModel));
    setOrmSyncState(readInt(domElement, ORM_SYNC_STATE_KEY, ormSyncState));
    {
      // Tagged values use the current object as the default and are replaced only when readChild
      // returns non-null, so a null result leaves the existing container in place.
      TaggedValueList value = (TaggedValueList)readChild(
        domElement,
        context,
        TAGGED_VALUES_KEY,
        this.taggedValues, 
        true,
        options);
      if (value != null)
      {
        setTaggedValues(value);
      }
    }
    // Quality score falls back to the current field, which is -1 unless something changed it
    // before loading.
    setQualityScore(readInt(domElement, QUALITY_SCORE_KEY, qualityScore));
    setQualityReason(readString(domElement, QUALITY_REASON_KEY, qualityReason));
    {
      // Comments are rebuilt from the child array. A null array clears the property; otherwise a
      // new CommentList is installed through setComments before any child is appended, so the
      // per-child listener loop in setCommentsInternal runs before these children are added, and
      // the adds go through the list's own add method.
      ModelNode2[] children = readChildren(
        domElement,
        context,
        COMMENTS_KEY,
        (ModelNode2[])null,
        true,
        options);
      // Example: a saved element with two comments yields a two-element array, so a new list is
      // set, firing one change, and both children are added in array order. A null array calls
      // setComments(null), which releases any existing list and fires a change to null.
      if (children == null)
      {
        setComments((CommentList)null);
      }
      else
      {
        int childCount = children.length;
        setComments(new CommentList());
        for (int i = 0; i < childCount; i++)
        {
          comments.add(children[i]);
        }
      }
    }
    // The stored documentation and the plain text are read separately; setPlainDocumentation fires
    // its event under DOCUMENTATION_KEY even though it reads from "documentation_plain".
    setDocumentation(readString(domElement, DOCUMENTATION_KEY, documentation));
    setPlainDocumentation(readString(domElement, "documentation_plain", plainDocumentation));
    {
      // Voices follow the same null-clears, otherwise-new-list-then-append pattern as comments,
      // using VoiceList.
      ModelNode2[] children = readChildren(
        domElement,
        context,
        VOICES_KEY,
        (ModelNode2[])null,
        true,
        options);
      if (children == null)
      {
        setVoices((VoiceList)null);
      }
      else
      {
        int childCount = children.length;
        setVoices(new VoiceList());
        for (int i = 0; i < childCount; i++)
        {
          voices.add(children[i]);
        }
      }
    }
    {
      // References repeat the pattern with ReferenceList.
      ModelNode2[] children = readChildren(
        domElement,
        context,
        REFERENCES_KEY,
        (ModelNode2[])null,
        true,
        options);
      if (children == null)
      {
        setReferences((ReferenceList)null);
      }
      else
      {
        int childCount = children.length;
        setReferences(new ReferenceList());
        for (int i = 0; i < childCount; i++)
        {
          references.add(children[i]);
        }
      }
    }
    setTransitFrom(readString(domElement, TRANSIT_FROM_KEY, transitFrom));
    setTransitTo(readString(domElement, TRANSIT_TO_KEY, transitTo));
    // Pm author and creation time pass null as the default instead of the current field, unlike
    // the reads around them, so the field's constructor-time default is not what readString falls
    // back to here.
    setPmAuthor(readString(domElement, PM_AUTHOR_KEY, (String)null));
    setPmCreateDateTime(readString(domElement, PM_CREATE_DATE_TIME_KEY, (String)null));
    setPmLastModified(readString(domElement, PM_LAST_MODIFIED_KEY, pmLastModified));
    setUserID(readString(domElement, USER_ID_KEY, userID));
    setUserIdLastNumericValue(readInt(domElement, USER_ID_LAST_NUMERIC_KEY, userIDLastNumericValue));
    {
      // Records follow the tagged-values pattern: the current container is the default, and only a
      // non-null result is passed to setRecords.
      ModelContainer2 value = (ModelContainer2)readChild(
        domElement,
        context,
        RECORDS_KEY,
        this.records, 
        true,
        options);
      if (value != null)
      {
        setRecords(value);
      }
    }
    // The database strings are read back in the order they were written, each defaulting to its
    // current field.
    setSchema(readString(domElement, SCHEMA_KEY, schema));
    setTablespace(readString(domElement, TABLESPACE_KEY, tablespace));
    setPrimaryKeyConstraintNamePattern(readString(domElement, PRIMARY_KEY_CONSTRAINT_NAME_PATTERN_KEY, primaryKeyConstraintNamePattern));
    setPrimaryKeyConstraintName(readString(domElement, PRIMARY_KEY_CONSTRAINT_NAME_KEY, primaryKeyConstraintName));
    setPrimaryKeyTablespace(readString(domElement, PRIMARY_KEY_TABLESPACE_KEY, primaryKeyTablespace));
    setDdlClauses(readString(domElement, DDL_CLAUSES_KEY, ddlClauses));
    {
      // Constraints are rebuilt into a new ElementList3. The null branch casts null to
      // ElementReference to select setConstraints's parameter type.
      ModelNode2[] children = readChildren(
        domElement,
        context,
        CONSTRAINTS_KEY,
        (ModelNode2[])null,
        true,
        options);
      if (children == null)
      {
        setConstraints((ElementReference)null);
      }
      else
      {
        int childCount = children.length;
        setConstraints(new ElementList3());
        for (int i = 0; i < childCount; i++)
        {
          constraints.add(children[i]);
        }
      }
    }
  }
  /**
   * Reads the single-reference properties and stereotypes, all saved with the false flag. Each
   * reference keeps its current value when readChild returns null. A non-null result goes through
   * the matching setter, so the property's listener is moved from the old target to the new one
   * and change events fire.
   */
  @Override
  protected void loadExtras(XmlElement domElement, ReadContext context, ReadOptions options)
    throws IOException, ParseException
  {
    super.loadExtras(domElement, context, options);
    {
      // Discriminator and version column are both read as DBColumnElement; the cast throws
      // ClassCastException if readChild returns a node of another type.
      DBColumnElement value = (DBColumnElement)readChild(
        domElement,
        context,
        DISCRIMINATOR_KEY,
        this.discriminator, 
        false,
        options);
      if (value != null)
      {
        setDiscriminator(value);
      }
    }
    {
      DBColumnElement value = (DBColumnElement)readChild(
        domElement,
        context,
        VERSION_COLUMN_KEY,
        this.versionColumn, 
        false,
        options);
      if (value != null)
      {
        setVersionColumn(value);
      }
    }
    {
      // The class model is read as a UmlClass with the same keep-current-on-null rule.
      UmlClass value = (UmlClass)readChild(
        domElement,
        context,
        CLASS_MODEL_KEY,
        this.classModel,
        false,
        options);
      if (value != null)
      {
        setClassModel(value);
      }
    }
    {
      // Stereotypes are rebuilt into a StereotypeListImpl bound to this element. A null array sets
      // the property to null, which also drops stereotypesListener.
      ModelNode2[] children = readChildren(
        domElement,
        context,
        STEREOTYPES_KEY,
        (ModelNode2[])null,
        false,
        options);
      if (children == null)
      {
        setStereotypes((StereotypeList)null);
      }
      else
      {
        int childCount = children.length;
        setStereotypes(new StereotypeListImpl(this));
        for (int i = 0; i < childCount; i++)
        {
          stereotypes.add(children[i]);
        }
      }
    }
    {
      // The seven pm references follow one keep-current-on-null, set-on-non-null pattern, each
      // with its own cast.
      PmStatus value = (PmStatus)readChild(
        domElement,
        context,
        PM_STATUS_KEY,
        this.pmStatus,
        false,
        options);
      if (value != null)
      {
        setPmStatus(value);
      }
    }
    {
      PmDifficulty value = (PmDifficulty)readChild(
        domElement,
        context,
        PM_DIFFICULTY_KEY,
        this.pmDifficulty,
        false,
        options);
      if (value != null)
      {
        setPmDifficulty(value);
      }
    }
    {
      PmPriority value = (PmPriority)readChild(
        domElement,
        context,
        PM_PRIORITY_KEY,
        this.pmPriority,
        false,
        options);
      if (value != null)
      {
        setPmPriority(value);
      }
    }
    {
      PmVersion value = (PmVersion)readChild(
        domElement,
        context,
        PM_VERSION_KEY,
        this.pmVersion,
        false,
        options);
      if (value != null)
      {
        setPmVersion(value);
      }
    }
    {
      PmIteration value = (PmIteration)readChild(
        domElement,
        context,
        PM_ITERATION_KEY,
        this.pmIteration,
        false,
        options);
      if (value != null)
      {
        setPmIteration(value);
      }
    }
    {
      PmPhase value = (PmPhase)readChild(
        domElement,
        context,
        PM_PHASE_KEY,
        this.pmPhase,
        false,
        options);
      if (value != null)
      {
        setPmPhase(value);
      }
    }
    {
      PmDiscipline value = (PmDiscipline)readChild(
        domElement,
        context,
        PM_DISCIPLINE_KEY,
        this.pmDiscipline,
        false,
        options);
      if (value != null)
      {
        setPmDiscipline(value);
      }
    }
  }
  /**
   * Routes generic int writes to the six int setters and returns true when the key belongs to this
   * class; other keys go to the superclass, whose answer is returned. No range check is made, so
   * setting ORM_SYNC_STATE_KEY to 7 stores 7 although the declared constants run from 1 to 4.
   */
  @Override
  public boolean setIntProperty(String property, int value)
  {
    if (TYPE_KEY.equals(property))
    {
      setType(value);
      return true;
    }
    if (SYNC_TYPE_KEY.equals(property))
    {
      setSyncType(value);
      return true;
    }
    if (DATA_MODEL_KEY.equals(property))
    {
      setDataModel(value);
      return true;
    }
    if (ORM_SYNC_STATE_KEY.equals(property))
    {
      setOrmSyncState(value);
      return true;
    }
    if (QUALITY_SCORE_KEY.equals(property))
    {
      setQualityScore(value);
      return true;
    }
    if (USER_ID_LAST_NUMERIC_KEY.equals(property))
    {
      setUserIdLastNumericValue(value);
      return true;
    }
    return super.setIntProperty(property, value);
  }
  /**
   * Mirrors setIntProperty over the same six keys, reading through the getters; other keys go to
   * the superclass.
   */
  @Override
  public int getIntProperty(String property)
  {
    if (TYPE_KEY.equals(property))
    {
      return getType();
    }
    if (SYNC_TYPE_KEY.equals(property))
    {
      return getSyncType();
    }
    if (DATA_MODEL_KEY.equals(property))
    {
      return getDataModel();
    }
    if (ORM_SYNC_STATE_KEY.equals(property))
    {
      return getOrmSyncState();
    }
    if (QUALITY_SCORE_KEY.equals(property))
    {
      return getQualityScore();
    }
    if (USER_ID_LAST_NUMERIC_KEY.equals(property))
    {
      return getUserIdLastNumericValue();
    }
    return super.getIntProperty(property);
  }
  /**
   * Gives a string form of a property. Ints go through String.valueOf, so an untouched quality
   * score yields "-1" and an untouched type yields "0", while string properties come back as
   * stored and may be null.
   */
  @Override
  public String getPropertyValue(String property)
  {
    if (TYPE_KEY.equals(property))
    {
      return String.valueOf(getType());
    }
    if (SYNC_TYPE_KEY.equals(property))
    {
      return String.valueOf(getSyncType());
    }
    if (DATA_MODEL_KEY.equals(property))
    {
      return String.valueOf(getDataModel());
    }
    if (ORM_SYNC_STATE_KEY.equals(property))
    {
      return String.valueOf(getOrmSyncState());
    }
    if (QUALITY_SCORE_KEY.equals(property))
    {
      return String.valueOf(getQualityScore());
    }
    if (QUALITY_REASON_KEY.equals(property))
    {
      return getQualityReason();
    }
    if (DOCUMENTATION_KEY.equals(property))
    {
      // The documentation key yields the plain text here, not the stored documentation or the
      // rendered form that getStringPropertyFlag returns.
      return getPlainDocumentation();
    }
    if (TRANSIT_FROM_KEY.equals(property))
    {
      return getTransitFrom();
    }
    if (TRANSIT_TO_KEY.equals(property))
    {
      return getTransitTo();
    }
    if (PM_AUTHOR_KEY.equals(property))
    {
      return getPmAuthor();
    }
    if (PM_CREATE_DATE_TIME_KEY.equals(property))
    {
      return getPmCreateDateTime();
    }
    if (PM_LAST_MODIFIED_KEY.equals(property))
    {
      return getPmLastModified();
    }
    if (USER_ID_KEY.equals(property))
    {
      return getUserID();
    }
    if (USER_ID_LAST_NUMERIC_KEY.equals(property))
    {
      return String.valueOf(getUserIdLastNumericValue());
    }
    if (SCHEMA_KEY.equals(property))
    {
      return getSchema();
    }
    if (TABLESPACE_KEY.equals(property))
    {
      return getTablespace();
    }
    if (PRIMARY_KEY_CONSTRAINT_NAME_PATTERN_KEY.equals(property))
    {
      return getPrimaryKeyConstraintNamePattern();
    }
    if (PRIMARY_KEY_CONSTRAINT_NAME_KEY.equals(property))
    {
      return getPrimaryKeyConstraintName();
    }
    if (PRIMARY_KEY_TABLESPACE_KEY.equals(property))
    {
      return getPrimaryKeyTablespace();
    }
    if (DDL_CLAUSES_KEY.equals(property))
    {
      return getDdlClauses();
    }
    return super.getPropertyValue(property);
  }
  /**
   * Casts the node to the property's type before calling the setter. A node of another type raises
   * ClassCastException, while null passes the cast and clears the property through the setter.
   */
  @Override
  public boolean setElementProperty(String property, ModelNode2 value)
  {
    if (DISCRIMINATOR_KEY.equals(property))
    {
      setDiscriminator((DBColumnElement)value);
      return true;
    }
    if (VERSION_COLUMN_KEY.equals(property))
    {
      setVersionColumn((DBColumnElement)value);
      return true;
    }
    if (CLASS_MODEL_KEY.equals(property))
    {
      setClassModel((UmlClass)value);
      return true;
    }
    if (TAGGED_VALUES_KEY.equals(property))
    {
      // Tagged values and records are handled here and in addElementProperty; both paths replace
      // the whole container.
      setTaggedValues((TaggedValueList)value);
      return true;
    }
    if (PM_STATUS_KEY.equals(property))
    {
      setPmStatus((PmStatus)value);
      return true;
    }
    if (PM_DIFFICULTY_KEY.equals(property))
    {
      setPmDifficulty((PmDifficulty)value);
      return true;
    }
    if (PM_PRIORITY_KEY.equals(property))
    {
      setPmPriority((PmPriority)value);
      return true;
    }
    if (PM_VERSION_KEY.equals(property))
    {
      setPmVersion((PmVersion)value);
      return true;
    }
    if (PM_ITERATION_KEY.equals(property))
    {
      setPmIteration((PmIteration)value);
      return true;
    }
    if (PM_PHASE_KEY.equals(property))
    {
      setPmPhase((PmPhase)value);
      return true;
    }
    if (PM_DISCIPLINE_KEY.equals(property))
    {
      setPmDiscipline((PmDiscipline)value);
      return true;
    }
    if (RECORDS_KEY.equals(property))
    {
      setRecords((ModelContainer2)value);
      return true;
    }
    return super.setElementProperty(property, value);
  }
  /**
   * Returns the current reference without creating anything, so null means the property is unset;
   * unknown keys go to the superclass.
   */
  @Override
  public ModelNode2 getElementProperty(String property)
  {
    if (DISCRIMINATOR_KEY.equals(property))
    {
      return getDiscriminator();
    }
    if (VERSION_COLUMN_KEY.equals(property))
    {
      return getVersionColumn();
    }
    if (CLASS_MODEL_KEY.equals(property))
    {
      return getClassModel();
    }
    if (TAGGED_VALUES_KEY.equals(property))
    {
      return getTaggedValues();
    }
    if (PM_STATUS_KEY.equals(property))
    {
      return getPmStatus();
    }
    if (PM_DIFFICULTY_KEY.equals(property))
    {
      return getPmDifficulty();
    }
    if (PM_PRIORITY_KEY.equals(property))
    {
      return getPmPriority();
    }
    if (PM_VERSION_KEY.equals(property))
    {
      return getPmVersion();
    }
    if (PM_ITERATION_KEY.equals(property))
    {
      return getPmIteration();
    }
    if (PM_PHASE_KEY.equals(property))
    {
      return getPmPhase();
    }
    if (PM_DISCIPLINE_KEY.equals(property))
    {
      return getPmDiscipline();
    }
    if (RECORDS_KEY.equals(property))
    {
      return getRecords();
    }
    return super.getElementProperty(property);
  }
  /**
   * Wraps the incoming collection, cast to ElementList3, in the typed list each property stores,
   * so another ElementReference implementation fails the cast for these keys. For comments, voices
   * and references a null collection clears the property, while constraints take the reference
   * unchanged.
   */
  @Override
  public boolean setCollectionProperty(String property, ElementReference collection)
  {
    if (STEREOTYPES_KEY.equals(property))
    {
      // Stereotypes are wrapped in a new StereotypeListImpl on each call, with the collection
      // passed to its constructor, including when the collection is null.
      setStereotypes(new StereotypeListImpl(this, (ElementList3)collection));
      return true;
    }
    if (COMMENTS_KEY.equals(property))
    {
      // Example: passing null for COMMENTS_KEY calls setComments(null), which releases any old
      // list, drops commentsListener and fires a change from the old list to null.
      setComments((collection == null) ? (CommentList)null : new CommentList((ElementList3)collection));
      return true;
    }
    if (VOICES_KEY.equals(property))
    {
      setVoices((collection == null) ? (VoiceList)null : new VoiceList((ElementList3)collection));
      return true;
    }
    if (REFERENCES_KEY.equals(property))
    {
      setReferences((collection == null) ? (ReferenceList)null : new ReferenceList((ElementList3)collection));
      return true;
    }
    if (CONSTRAINTS_KEY.equals(property))
    {
      setConstraints(collection);
      return true;
    }
    return super.setCollectionProperty(property, collection);
  }
  /**
   * Reads through the public getters, which create an empty collection on first access without
   * firing a change, so these keys yield a collection even before one was set.
   */
  @Override
  public ElementReference getCollectionProperty(String property)
  {
    if (STEREOTYPES_KEY.equals(property))
    {
      return getStereotypes();
    }
    if (COMMENTS_KEY.equals(property))
    {
      return getComments();
    }
    if (VOICES_KEY.equals(property))
    {
      return getVoices();
    }
    if (REFERENCES_KEY.equals(property))
    {
      return getReferences();
    }
    if (CONSTRAINTS_KEY.equals(property))
    {
      return getConstraints();
    }
    return super.getCollectionProperty(property);
  }
  /**
   * For the two single-container properties, adding a child means replacing the current container
   * with it through the setter; nothing is merged.
   */
  @Override
  public boolean addElementProperty(String property, ModelNode2 child)
  {
    if (TAGGED_VALUES_KEY.equals(property))
    {
      setTaggedValues((TaggedValueList)child);
      return true;
    }
    if (RECORDS_KEY.equals(property))
    {
      setRecords((ModelContainer2)child);
      return true;
    }
    return super.addElementProperty(property, child);
  }
  /**
   * Returns the two containers by reference, like getElementProperty does for the same keys, and
   * hands other keys to the superclass.
   */
  @Override
  public ModelNode2 getElementRef(String property)
  {
    if (TAGGED_VALUES_KEY.equals(property))
    {
      return getTaggedValues();
    }
    if (RECORDS_KEY.equals(property))
    {
      return getRecords();
    }
    return super.getElementRef(property);
  }
  /**
   * Returns true as soon as any constraint, the records container, any reference, voice or
   * comment, or the tagged-values container reports isOwnedByDiagram, and otherwise defers to the
   * superclass. It reads the fields directly, so a collection that was never created is skipped
   * instead of being created by a getter.
   */
  @Override
  protected boolean isLocalOnly()
  {
    if (constraints != null)
    {
      for (Iterator i = constraints.iterator(); i.hasNext(); )
      {
        // Each element is cast to ModelElement35, so a member of another type raises
        // ClassCastException here.
        if (((ModelElement35)i.next()).isOwnedByDiagram())
        {
          return true;
        }
      }
    }
    if (records != null)
    {
      if (this.records.isOwnedByDiagram())
      {
        return true;
      }
    }
    if (references != null)
    {
      for (Iterator i = references.iterator(); i.hasNext(); )
      {
        if (((ModelElement35)i.next()).isOwnedByDiagram())
        {
          return true;
        }
      }
    }
    if (voices != null)
    {
      // Example: with no constraints, a records container not owned by a diagram and one
      // diagram-owned voice, this loop returns true and comments and tagged values are not
      // checked.
      for (Iterator i = voices.iterator(); i.hasNext(); )
      {
        if (((ModelElement35)i.next()).isOwnedByDiagram())
        {
          return true;
        }
      }
    }
    if (comments != null)
    {
      for (Iterator i = comments.iterator(); i.hasNext(); )
      {
        if (((ModelElement35)i.next()).isOwnedByDiagram())
        {
          return true;
        }
      }
    }
    if (taggedValues != null)
    {
      if (this.taggedValues.isOwnedByDiagram())
      {
        return true;
      }
    }
    // Reached only when nothing checked above is owned by a diagram.
    return super.isLocalOnly();
  }
  /**
   * Routes generic string writes to the string setters and returns true for keys of this class.
   */
  @Override
  public boolean setStringProperty(String property, String value)
  {
    if (QUALITY_REASON_KEY.equals(property))
    {
      setQualityReason(value);
      return true;
    }
    if (DOCUMENTATION_KEY.equals(property))
    {
      // DOCUMENTATION_KEY here sets the plain documentation, while setStringPropertyB sets the
      // stored documentation text under the same key.
      setPlainDocumentation(value);
      return true;
    }
    if (TRANSIT_FROM_KEY.equals(property))
    {
      setTransitFrom(value);
      return true;
    }
    if (TRANSIT_TO_KEY.equals(property))
    {
      setTransitTo(value);
      return true;
    }
    if (PM_AUTHOR_KEY.equals(property))
    {
      setPmAuthor(value);
      return true;
    }
    if (PM_CREATE_DATE_TIME_KEY.equals(property))
    {
      setPmCreateDateTime(value);
      return true;
    }
    if (PM_LAST_MODIFIED_KEY.equals(property))
    {
      setPmLastModified(value);
      return true;
    }
    if (USER_ID_KEY.equals(property))
    {
      setUserID(value);
      return true;
    }
    if (SCHEMA_KEY.equals(property))
    {
      setSchema(value);
      return true;
    }
    if (TABLESPACE_KEY.equals(property))
    {
      setTablespace(value);
      return true;
    }
    if (PRIMARY_KEY_CONSTRAINT_NAME_PATTERN_KEY.equals(property))
    {
      setPrimaryKeyConstraintNamePattern(value);
      return true;
    }
    if (PRIMARY_KEY_CONSTRAINT_NAME_KEY.equals(property))
    {
      setPrimaryKeyConstraintName(value);
      return true;
    }
    if (PRIMARY_KEY_TABLESPACE_KEY.equals(property))
    {
      setPrimaryKeyTablespace(value);
      return true;
    }
    if (DDL_CLAUSES_KEY.equals(property))
    {
      setDdlClauses(value);
      return true;
    }
    return super.setStringProperty(property, value);
  }
  /**
   * Behaves like setCollectionProperty for the four list keys, replacing the whole collection
   * instead of appending to it; stereotypes are not handled here and go to the superclass.
   */
  @Override
  public boolean addCollectionProperty(String property, ElementReference collection)
  {
    if (COMMENTS_KEY.equals(property))
    {
      setComments((collection == null) ? (CommentList)null : new CommentList((ElementList3)collection));
      return true;
    }
    if (VOICES_KEY.equals(property))
    {
      setVoices((collection == null) ? (VoiceList)null : new VoiceList((ElementList3)collection));
      return true;
    }
    if (REFERENCES_KEY.equals(property))
    {
      setReferences((collection == null) ? (ReferenceList)null : new ReferenceList((ElementList3)collection));
      return true;
    }
    if (CONSTRAINTS_KEY.equals(property))
    {
      setConstraints(collection);
      return true;
    }
    return super.addCollectionProperty(property, collection);
  }
  /**
   * Same lookups as getCollectionProperty without stereotypes, so these getters may also create an
   * empty list on first access.
   */
  @Override
  public ElementReference getListProperty(String property)
  {
    if (COMMENTS_KEY.equals(property))
    {
      return getComments();
    }
    if (VOICES_KEY.equals(property))
    {
      return getVoices();
    }
    if (REFERENCES_KEY.equals(property))
    {
      return getReferences();
    }
    if (CONSTRAINTS_KEY.equals(property))
    {
      return getConstraints();
    }
    return super.getListProperty(property);
  }
  /**
   * Stores the list source for the four collection properties in the matching field; getProperty
   * passes the stored source to each ElementCommand descriptor it builds afterwards. Other keys go
   * to the superclass.
   */
  @Override
  public void onChange(String property, ElementFactory5 listHolder)
  {
    if (COMMENTS_KEY.equals(property))
    {
      commentsSource = listHolder;
    }
    else if (VOICES_KEY.equals(property))
    {
      voicesSource = listHolder;
    }
    else if (REFERENCES_KEY.equals(property))
    {
      referencesSource = listHolder;
    }
    else if (CONSTRAINTS_KEY.equals(property))
    {
      constraintsSource = listHolder;
    }
    else
    {
      super.onChange(property, listHolder);
    }
  }
  /**
   * Second string channel for the documentation key: it sets the stored documentation, which
   * renderDocumentation prefers over the plain text whenever it is non-null.
   */
  @Override
  public boolean setStringPropertyB(String name, String value)
  {
    if (DOCUMENTATION_KEY.equals(name))
    {
      setDocumentation(value);
      return true;
    }
    return super.setStringPropertyB(name, value);
  }
  /**
   * Returns documentation rendered for an HTML or plain context through renderDocumentation; other
   * keys go to the superclass.
   */
  @Override
  public String getStringPropertyFlag(String name, boolean htmlContext)
  {
    if (DOCUMENTATION_KEY.equals(name))
    {
      return renderDocumentation(htmlContext);
    }
    return super.getStringPropertyFlag(name, htmlContext);
  }
  //
  // Property: syncType
  //


  /**
   * Property key for "syncType" property
   */
  public static final String SYNC_TYPE_KEY = "syncType";


  /**
   * Declared sync type values. The field starts at SYNC_TYPE_VALUE_ONE, which is also the value
   * buildSaveStateInner leaves out and the default the descriptor reports.
   */
  public static final int SYNC_TYPE_VALUE_ZERO = 0;


  public static final int SYNC_TYPE_VALUE_ONE = 1;


  /**
   * Holds the value for property "syncType".
   */
  private int syncType = EntityModel.SYNC_TYPE_VALUE_ONE;


  /**
   * Same change-only pattern as setType. Example: moving from 1 to 0 fires a change and makes the
   * value appear in saved XML, and moving back to 1 fires again and drops it from the next save.
   */
  public void setSyncType(
      int newSyncType)
  {
    if (syncType != newSyncType)
    {
      int oldSyncType = syncType;
      syncType = newSyncType;
      commitChange();
      fireChange(SYNC_TYPE_KEY, oldSyncType, newSyncType);
      registerChange();
    }
  }


  /**
   * Retrieves the value of property "syncType"
   */
  public int getSyncType()
  {
    return syncType;
  }


  //
  // Property: dataModel
  //


  /**
   * Property key for "dataModel" property
   */
  public static final String DATA_MODEL_KEY = "dataModel";


  /**
   * Declared data model values; the field starts at DATA_MODEL_VALUE_TWO, so only a different
   * value is written on save.
   */
  public static final int DATA_MODEL_VALUE_ZERO = 0;


  public static final int DATA_MODEL_VALUE_ONE = 1;


  public static final int DATA_MODEL_VALUE_TWO = 2;


  /**
   * Holds the value for property "dataModel".
   */
  private int dataModel = EntityModel.DATA_MODEL_VALUE_TWO;


  /**
   * Change-only int setter for the data model, with the usual commit, fire and register sequence
   * after the assignment.
   */
  public void setDataModel(
      int newDataModel)
  {
    if (dataModel != newDataModel)
    {
      int oldDataModel = dataModel;
      dataModel = newDataModel;
      commitChange();
      fireChange(DATA_MODEL_KEY, oldDataModel, newDataModel);
      registerChange();
    }
  }


  /**
   * Retrieves the value of property "dataModel"
   */
  public int getDataModel()
  {
    return dataModel;
  }


  //
  // Property: ormSyncState
  //


  /**
   * Property key for "ormSyncState" property
   */
  public static final String ORM_SYNC_STATE_KEY = "ormSyncState";


  /**
   * Declared orm sync state values run from 1 to 4; the field starts at 1, which is not written on
   * save.
   */
  public static final int ORM_SYNC_STATE_VALUE_ONE = 1;


  public static final int ORM_SYNC_STATE_VALUE_TWO = 2;


  public static final int ORM_SYNC_STATE_VALUE_THREE = 3;


  public static final int ORM_SYNC_STATE_VALUE_FOUR = 4;


  /**
   * Holds the value for property "ormSyncState".
   */
  private int ormSyncState = EntityModel.ORM_SYNC_STATE_VALUE_ONE;


  /**
   * Change-only int setter for the orm sync state; setIntProperty can reach it with values outside
   * the declared constants.
   */
  public void setOrmSyncState(
      int newOrmSyncState)
  {
    if (ormSyncState != newOrmSyncState)
    {
      int oldOrmSyncState = ormSyncState;
      ormSyncState = newOrmSyncState;
      commitChange();
      fireChange(ORM_SYNC_STATE_KEY, oldOrmSyncState, newOrmSyncState);
      registerChange();
    }
  }


  /**
   * Retrieves the value of property "ormSyncState"
   */
  public int getOrmSyncState()
  {
    return ormSyncState;
  }


  //
  // Property: discriminator
  //


  /**
   * Property key for "discriminator" property
   */
  public static final String DISCRIMINATOR_KEY = "discriminator";


  /**
   * Holds the value for property "discriminator".
   */
  private DBColumnElement discriminator = null;


  /**
   * Listener (if any) for notifications for the
   * "discriminator" property.
   */
  private ChangeListener2 discriminatorListener;


  /**
   * Compares by identity, so passing a different column object counts as a change even if the two
   * are alike. After the change events, the old column stops listing discriminatorListener and the
   * new column gains it. The listener is created on first use and reused across successive
   * non-null columns.
   */
  public void setDiscriminator(
      DBColumnElement newDiscriminator)
  {
    if (discriminator != newDiscriminator)
    {
      DBColumnElement oldDiscriminator = discriminator;
      discriminator = newDiscriminator;
      commitChange();
      fireChange(DISCRIMINATOR_KEY, oldDiscriminator, newDiscriminator);
      registerChange();
      if (oldDiscriminator != null)
      {
        // The old column is unregistered with the listener instance that was in the field before
        // this call, before any new listener could be created below.
        oldDiscriminator.removeReferencedBy(discriminatorListener);
      }
      if (newDiscriminator != null)
      {
        if (discriminatorListener == null)
        {
          discriminatorListener = new PmListener(this, DISCRIMINATOR_KEY);
        }
        newDiscriminator.addReferencedBy(discriminatorListener);
      }
      else 
      {
        // Dropping the listener when the property becomes null means the next non-null column
        // receives a newly created PmListener.
        discriminatorListener = null;
      }
    }
  }


  /**
   * Retrieves the value of property "discriminator"
   */
  public DBColumnElement getDiscriminator()
  {
    return discriminator;
  }


  //
  // Property: versionColumn
  //


  /**
   * Property key for "versionColumn" property
   */
  public static final String VERSION_COLUMN_KEY = "versionColumn";


  /**
   * Holds the value for property "versionColumn".
   */
  private DBColumnElement versionColumn = null;


  /**
   * Listener (if any) for notifications for the
   * "versionColumn" property.
   */
  private ChangeListener2 versionColumnListener;


  /**
   * Same identity check and listener hand-over as setDiscriminator, using versionColumnListener
   * for the version column.
   */
  public void setVersionColumn(
      DBColumnElement newVersionColumn)
  {
    if (versionColumn != newVersionColumn)
    {
      DBColumnElement oldVersionColumn = versionColumn;
      versionColumn = newVersionColumn;
      commitChange();
      fireChange(VERSION_COLUMN_KEY, oldVersionColumn, newVersionColumn);
      registerChange();
      if (oldVersionColumn != null)
      {
        oldVersionColumn.removeReferencedBy(versionColumnListener);
      }
      if (newVersionColumn != null)
      {
        if (versionColumnListener == null)
        {
          versionColumnListener = new PmListener(this, VERSION_COLUMN_KEY);
        }
        newVersionColumn.addReferencedBy(versionColumnListener);
      }
      else 
      {
        versionColumnListener = null;
      }
    }
  }


  /**
   * Retrieves the value of property "versionColumn"
   */
  public DBColumnElement getVersionColumn()
  {
    return versionColumn;
  }


  //
  // Property: classModel
  //


  /**
   * Property key for "classModel" property
   */
  public static final String CLASS_MODEL_KEY = "classModel";


  /**
   * Holds the value for property "classModel".
   */
  private UmlClass classModel = null;


  /**
   * Listener (if any) for notifications for the
   * "classModel" property.
   */
  private ChangeListener2 classModelListener;


  /**
   * Same identity check and listener hand-over for the class model, with a PmListener registered
   * on the UmlClass.
   */
  public void setClassModel(
      UmlClass newClassModel)
  {
    if (classModel != newClassModel)
    {
      UmlClass oldClassModel = classModel;
      classModel = newClassModel;
      commitChange();
      fireChange(CLASS_MODEL_KEY, oldClassModel, newClassModel);
      registerChange();
      if (oldClassModel != null)
      {
        oldClassModel.removeReferencedBy(classModelListener);
      }
      if (newClassModel != null)
      {
        if (classModelListener == null)
        {
          classModelListener = new PmListener(this, CLASS_MODEL_KEY);
        }
        newClassModel.addReferencedBy(classModelListener);
      }
      else 
      {
        classModelListener = null;
      }
    }
  }


  /**
   * Retrieves the value of property "classModel"
   */
  public UmlClass getClassModel()
  {
    return classModel;
  }


  //
  // Property: stereotypes
  //


  /**
   * Property key for "stereotypes" property
   */
  public static final String STEREOTYPES_KEY = "stereotypes";


  /**
   * Holds the value for property "stereotypes".
   */
  private StereotypeList stereotypes = null;


  /**
   * Listener (if any) for notifications for the
   * "stereotypes" property.
   */
  private ChangeListener2 stereotypesListener;


  /**
   * Sets the value for the property "stereotypes"
   */
  public void setStereotypes(
      StereotypeList newStereotypes)
  {
    // Delegates with notify true, so the change is committed, fired and registered after the list
    // has been swapped and wired.
    setStereotypesInternal(newStereotypes, true);
  }


  /**
   * Retrieves the value for the property "stereotypes"
  .
   */
  public StereotypeList getStereotypes()
  {
    // Creates an empty list on first access with notify false, so reading fires no change but
    // leaves the field set for the next save.
    return getOrCreateStereotypes(true);
  }


  /**
   * Swaps the list without any identity check, so setting the same list again still unregisters
   * and re-registers its children, releases and re-attaches it and, with notify true, fires a
   * change. The field is assigned before the wiring, so code reached from the loops sees the new
   * list. Notification comes last, after all wiring, and only when notify is true.
   */
  public void setStereotypesInternal(
      StereotypeList newStereotypes,
      boolean notify)
  {
    StereotypeList oldStereotypes = stereotypes;
    stereotypes = newStereotypes;
    if (oldStereotypes != null)
    {
      if (stereotypesListener != null)
      {
        ModelNode2[] children = oldStereotypes.toArray();
        // toArray may return null, which is treated as zero children so the loop is skipped.
        int childCount = (children == null) ? 0 : children.length;
        for (int i = 0; i < childCount; i++)
        {
          children[i].removeReferencedBy(stereotypesListener);
        }
      }
      // The old list is released whether or not it had children or a listener.
      oldStereotypes.release();
    }
    if (newStereotypes != null)
    {
      ModelNode2[] children = newStereotypes.toArray();
      int childCount = (children == null) ? 0 : children.length;
      // With an empty new list and no listener yet, the listener stays null and the loop below
      // does not run.
      if (childCount > 0 && stereotypesListener == null)
      {
        // getReferenceProperty stores the listener in this same field itself, so the assignment
        // here holds the same instance.
        stereotypesListener = this.getReferenceProperty(STEREOTYPES_KEY);
      }
      for (int i = 0; i < childCount; i++)
      {
        children[i].addReferencedBy(stereotypesListener);
      }
      // Stereotype lists are attached through attachTo with the flag false, while the four other
      // collections use attach with true.
      newStereotypes.attachTo(this, STEREOTYPES_KEY, false);
    }
    else 
    {
      // A null list also discards the cached listener, and getReferenceProperty will create a new
      // one later.
      stereotypesListener = null;
    }
    if (notify)
    {
      commitChange();
      fireChange(STEREOTYPES_KEY, oldStereotypes, newStereotypes);
      registerChange();
    }
  }


  /**
   * Retrieves the value for the property "stereotypes",
   * optionally creating the collection if it does not
   * exist. If <code>add</code> is <code>true</code>,
   * a missing collection is created.
   */
  protected StereotypeList getOrCreateStereotypes(
    boolean add)
  {
    // With add false this returns the field, possibly null; with add true a missing list is
    // created through setStereotypesInternal with notify false, so the creation fires no change
    // event.
    if (add && stereotypes == null)
    {
      setStereotypesInternal(new StereotypeListImpl(this), false);
    }
    return stereotypes;
  }


  //
  // Property: taggedValues
  //


  /**
   * Property key for "taggedValues" property
   */
  public static final String TAGGED_VALUES_KEY = "taggedValues";


  /**
   * Holds the value for property "taggedValues".
   */
  private TaggedValueList taggedValues = null;


  /**
   * Listener (if any) for notifications for the
   * "taggedValues" property.
   */
  private ChangeListener2 taggedValuesListener;


  /**
   * Identity-checked single-container setter: after the change events it moves
   * taggedValuesListener from the old container to the new one, creating a TaggedValueListener on
   * first use.
   */
  public void setTaggedValues(
    TaggedValueList newTaggedValues)
  {
    if (taggedValues != newTaggedValues)
    {
      TaggedValueList oldTaggedValues = taggedValues;
      taggedValues = newTaggedValues;
      commitChange();
      fireChange(TAGGED_VALUES_KEY, oldTaggedValues, newTaggedValues);
      registerChange();
      if (oldTaggedValues != null)
      {
        oldTaggedValues.removeReferencedBy(taggedValuesListener);
      }
      if (newTaggedValues != null)
      {
        if (taggedValuesListener == null)
        {
          taggedValuesListener = new TaggedValueListener(this, TAGGED_VALUES_KEY);
        }
        newTaggedValues.addReferencedBy(taggedValuesListener);
        // If the new container already has a change tracker, the tracker is asked to track it with
        // the flag false and is then set back on the container; a container without a tracker is
        // left untouched.
        ChangeTracker tracker = newTaggedValues.getChangeTracker();
        if (tracker != null)
        {
          tracker.track(newTaggedValues, false);
          newTaggedValues.setChangeTracker(tracker);
        }
      }
      else 
      {
        // As with the reference setters, clearing the property drops the listener so a later
        // container gets a new one.
        taggedValuesListener = null;
      }
    }
  }


  /**
   * Retrieves the value of property "taggedValues"
   */
  public TaggedValueList getTaggedValues()
  {
    return taggedValues;
  }


  //
  // Property: qualityScore
  //


  /**
   * Property key for "qualityScore" property
   */
  public static final String QUALITY_SCORE_KEY = "qualityScore";


  /**
   * Holds the value for property "qualityScore".
   */
  private int qualityScore = -1;


  /**
   * Change-only int setter. Example: moving from the initial -1 to 80 fires a change with -1 and
   * 80, and the score is written on the next save.
   */
  public void setQualityScore(
      int newQualityScore)
  {
    if (qualityScore != newQualityScore)
    {
      int oldQualityScore = qualityScore;
      qualityScore = newQualityScore;
      commitChange();
      fireChange(QUALITY_SCORE_KEY, oldQualityScore, newQualityScore);
      registerChange();
    }
  }


  /**
   * Retrieves the value of property "qualityScore"
   */
  public int getQualityScore()
  {
    return qualityScore;
  }


  //
  // Property: qualityReason
  //


  /**
   * Property key for "qualityReason" property
   */
  public static final String QUALITY_REASON_KEY = "qualityReason";


  /**
   * Holds the value for property "qualityReason".
   */
  private String qualityReason = null;


  /**
   * Null-safe string setter for the quality reason, using the same guard as the other string
   * setters.
   */
  public void setQualityReason(
      String newQualityReason)
  {
    // The guard treats an equal string as no change. Old "low" and new "low" give equals true, so
    // nothing fires. Old null and new "low" pass the identity test and, with old null, count as a
    // change. Old "low" and new null give equals false and also count.
    if (qualityReason != newQualityReason && (qualityReason == null || !qualityReason.equals(newQualityReason)))
    {
      String oldQualityReason = qualityReason;
      qualityReason = newQualityReason;
      commitChange();
      // The casts to Object select the Object overload of fireChange for the string values.
      fireChange(QUALITY_REASON_KEY, (Object) oldQualityReason, (Object) newQualityReason);
      registerChange();
    }
  }


  /**
   * Retrieves the value of property "qualityReason"
   */
  public String getQualityReason()
  {
    return qualityReason;
  }


  //
  // Property: comments
  //


  /**
   * Property key for "comments" property
   */
  public static final String COMMENTS_KEY = "comments";


  /**
   * Holds the value for property "comments".
   */
  private CommentList comments = null;


  /**
   * Listener (if any) for notifications for the
   * "comments" property.
   */
  private ChangeListener2 commentsListener;


  /**
   * Source (if any) for a list of values to be displayed for
   * the "comments" property.
   */
  private ElementFactory5 commentsSource;


  /**
   * Sets the value for the property "comments"
   */
  public void setComments(
      CommentList newComments)
  {
    // Delegates with notify true, so the change is committed, fired and registered after the swap.
    setCommentsInternal(newComments, true);
  }


  /**
   * Retrieves the value for the property "comments"
  .
   */
  public CommentList getComments()
  {
    // Creates an empty CommentList on first access without firing a change, so getProperty,
    // getCollectionProperty and getListProperty can create the list just by reading it.
    return getOrCreateComments(true);
  }


  /**
   * Same swap-and-rewire sequence as setStereotypesInternal, but children come from getElements
   * and each new child that carries a change tracker is also re-tracked. The list is attached
   * through attach with the flag true.
   */
  public void setCommentsInternal(
      CommentList newComments,
      boolean notify)
  {
    CommentList oldComments = comments;
    comments = newComments;
    if (oldComments != null)
    {
      if (commentsListener != null)
      {
        // getElements may return null, which is treated as zero children.
        ModelNode2[] children = oldComments.getElements();
        int childCount = (children == null) ? 0 : children.length;
        for (int i = 0; i < childCount; i++)
        {
          children[i].removeReferencedBy(commentsListener);
        }
      }
      oldComments.release();
    }
    if (newComments != null)
    {
      ModelNode2[] children = newComments.getElements();
      int childCount = (children == null) ? 0 : children.length;
      if (childCount > 0 && commentsListener == null)
      {
        // The listener is fetched only when at least one child needs it; getReferenceProperty
        // caches it in commentsListener itself.
        commentsListener = this.getReferenceProperty(COMMENTS_KEY);
      }
      for (int i = 0; i < childCount; i++)
      {
        children[i].addReferencedBy(commentsListener);
        // A child that already carries a change tracker is re-tracked: its model-view
        // subscriptions are captured first, the child is tracked with the flag false and given the
        // tracker back, and the captured subscriptions are then restored.
        ChangeTracker tracker = children[i].getChangeTracker();
        if (tracker != null)
        {
          Subscription[] subs = null;
          try
          {
            subs = children[i].getModelViewArray();
            tracker.track(children[i], false);
            children[i].setChangeTracker(tracker);
          }
          finally
          {
            // Restoration runs in finally, so it happens even if track or setChangeTracker throws,
            // provided getModelViewArray has returned. If that call throws, subs stays null and
            // the views are left as they were while the exception propagates.
            if (subs != null)
            {
              // Views are cleared and the captured subscriptions re-added in their array order.
              children[i].clearViewsNoCheck();
              for (int j = 0; j < subs.length; j++)
              {
                children[i].addModelView(subs[j]);
              }
            }
          }
        }
      }
      // Attached under COMMENTS_KEY with the flag true after every child has been wired.
      newComments.attach(this, COMMENTS_KEY, true);
    }
    else 
    {
      commentsListener = null;
    }
    if (notify)
    {
      commitChange();
      fireChange(COMMENTS_KEY, oldComments, newComments);
      registerChange();
    }
  }


  /**
   * Retrieves the value for the property "comments",
   * optionally creating the collection if it does not
   * exist. If <code>add</code> is <code>true</code>,
   * a missing collection is created.
   */
  protected CommentList getOrCreateComments(
    boolean add)
  {
    // With add false this returns the field, possibly null; with add true a missing list is
    // created through setCommentsInternal with notify false, so no change event fires.
    if (add && comments == null)
    {
      setCommentsInternal(new CommentList(), false);
    }
    return comments;
  }


  //
  // Property: documentation
  //


  /**
   * Property key for "documentation" property
   */
  public static final String DOCUMENTATION_KEY = "documentation";


  /**
   * Holds the value for property "documentation".
   */
  private String documentation = null;


  /**
   * Sets the stored documentation text with the null-safe equality guard. On a change it fires the
   * documentation event and then a second "htmlDocumentation" event whose old and new values are
   * false and true.
   */
  public void setDocumentation(
      String newDocumentation)
  {
    if (documentation != newDocumentation && (documentation == null || !documentation.equals(newDocumentation)))
    {
      String oldDocumentation = documentation;
      documentation = newDocumentation;
      commitChange();
      fireChange(DOCUMENTATION_KEY, (Object) oldDocumentation, (Object) newDocumentation);
      registerChange();
      fireChange("htmlDocumentation", false, true);
    }
  }


  /**
   * Retrieves the value of property "documentation"
   */
  public String getDocumentationOrDefault()
  {
    // Returns the HTML-context rendering from renderDocumentation.
    return renderDocumentation(true);
  }
  /**
   * Chooses the text to show. A non-null stored documentation wins in either context and is
   * returned unchanged. Otherwise the plain text goes through TextUtils.toHtml for an HTML context
   * or is returned as it is. Example: with documentation null and plain text "a < b", htmlContext
   * true returns toHtml's result for that text and false returns "a < b".
   */
  public String renderDocumentation(
    boolean htmlContext)
  {
    if (this.documentation != null)
    {
      return documentation;
    }
    else if (htmlContext)
    {
      return TextUtils.toHtml(this.plainDocumentation);
    }
    else 
    {
      return plainDocumentation;
    }
  }


  //
  // Plain documentation
  //


  /**
   * Holds the plain documentation text.
   */
  private String plainDocumentation =
"";


  /**
   * Same guard as setDocumentation for the plain text. The change event is fired under
   * DOCUMENTATION_KEY with the plain old and new values, followed by the same "htmlDocumentation"
   * event, so a listener on the documentation key cannot tell from the key alone which of the two
   * fields changed.
   */
  public void setPlainDocumentation(
      String newPlainDocumentation)
  {
    if (plainDocumentation != newPlainDocumentation && (plainDocumentation == null || !plainDocumentation.equals(newPlainDocumentation)))
    {
      String oldPlainDocumentation = plainDocumentation;
      plainDocumentation = newPlainDocumentation;
      commitChange();
      fireChange(DOCUMENTATION_KEY, (Object) oldPlainDocumentation, (Object) newPlainDocumentation);
      registerChange();
      fireChange("htmlDocumentation", false, true);
    }
  }


  /**
   * Retrieves the plain documentation text.
   */
  public String getPlainDocumentation()
  {
    return plainDocumentation;
  }


  //
  // Property: voices
  //


  /**
   * Property key for "voices" property
   */
  public static final String VOICES_KEY = "voices";


  /**
   * Holds the value for property "voices".
   */
  private VoiceList voices = null;


  /**
   * Listener (if any) for notifications for the
   * "voices" property.
   */
  private ChangeListener2 voicesListener;


  /**
   * Source (if any) for a list of values to be displayed for
   * the "voices" property.
   */
  private ElementFactory5 voicesSource;


  /**
   * Sets the value for the property "voices"
   */
  public void setVoices(
      VoiceList newVoices)
  {
    // Delegates with notify true for the voices list.
    setVoicesInternal(newVoices, true);
  }


  /**
   * Retrieves the value for the property "voices"
  .
   */
  public VoiceList getVoices()
  {
    // Creates an empty VoiceList on first access without firing a change.
    return getOrCreateVoices(true);
  }


  /**
   * Same sequence as setCommentsInternal, operating on voices, voicesListener and VOICES_KEY. The
   * four list setters share this sequence, so a change to one usually belongs in the others.
   */
  public void setVoicesInternal(
      VoiceList newVoices,
      boolean notify)
  {
    VoiceList oldVoices = voices;
    voices = newVoices;
    if (oldVoices != null)
    {
      if (voicesListener != null)
      {
        ModelNode2[] children = oldVoices.getElements();
        int childCount = (children == null) ? 0 : children.length;
        for (int i = 0; i < childCount; i++)
        {
          children[i].removeReferencedBy(voicesListener);
        }
      }
      oldVoices.release();
    }
    if (newVoices != null)
    {
      ModelNode2[] children = newVoices.getElements();
      int childCount = (children == null) ? 0 : children.length;
      if (childCount > 0 && voicesListener == null)
      {
        voicesListener = this.getReferenceProperty(VOICES_KEY);
      }
      for (int i = 0; i < childCount; i++)
      {
        children[i].addReferencedBy(voicesListener);
        // Same subscription capture, re-track and finally-restore steps as for comments, here for
        // each voice.
        ChangeTracker tracker = children[i].getChangeTracker();
        if (tracker != null)
        {
          Subscription[] subs = null;
          try
          {
            subs = children[i].getModelViewArray();
            tracker.track(children[i], false);
            children[i].setChangeTracker(tracker);
          }
          finally
          {
            if (subs != null)
            {
              children[i].clearViewsNoCheck();
              for (int j = 0; j < subs.length; j++)
              {
                children[i].addModelView(subs[j]);
              }
            }
          }
        }
      }
      // Attached under VOICES_KEY with the flag true after the children are wired.
      newVoices.attach(this, VOICES_KEY, true);
    }
    else 
    {
      voicesListener = null;
    }
    if (notify)
    {
      commitChange();
      fireChange(VOICES_KEY, oldVoices, newVoices);
      registerChange();
    }
  }


  /**
   * Retrieves the value for the property "voices",
   * optionally creating the collection if it does not
   * exist. If <code>add</code> is <code>true</code>,
   * a missing collection is created.
   */
  protected VoiceList getOrCreateVoices(
    boolean add)
  {
    if (add && voices == null)
    {
      // Lazy creation with notify false, so asking for voices fires nothing.
      setVoicesInternal(new VoiceList(), false);
    }
    return voices;
  }


  //
  // Property: references
  //


  /**
   * Property key for "references" property
   */
  public static final String REFERENCES_KEY = "references";


  /**
   * Holds the value for property "references".
   */
  private ReferenceList references = null;


  /**
   * Listener (if any) for notifications for the
   * "references" property.
   */
  private ChangeListener2 referencesListener;


  /**
   * Source (if any) for a list of values to be displayed for
   * the "references" property.
   */
  private ElementFactory5 referencesSource;


  /**
   * Sets the value for the property "references"
   */
  public void setReferences(
      ReferenceList newReferences)
  {
    // Delegates with notify true for the references list.
    setReferencesInternal(newReferences, true);
  }


  /**
   * Retrieves the value for the property "references"
  .
   */
  public ReferenceList getReferences()
  {
    // Creates an empty ReferenceList on first access without firing a change.
    return getOrCreateReferences(true);
  }


  /**
   * Same sequence as setCommentsInternal, operating on references, referencesListener and
   * REFERENCES_KEY.
   */
  public void setReferencesInternal(
      ReferenceList newReferences,
      boolean notify)
  {
    ReferenceList oldReferences = references;
    references = newReferences;
    if (oldReferences != null)
    {
      if (referencesListener != null)
      {
        ModelNode2[] children = oldReferences.getElements();
        int childCount = (children == null) ? 0 : children.length;
        for (int i = 0; i < childCount; i++)
        {
          children[i].removeReferencedBy(referencesListener);
        }
      }
      oldReferences.release();
    }
    if (newReferences != null)
    {
      ModelNode2[] children = newReferences.getElements();
      int childCount = (children == null) ? 0 : children.length;
      if (childCount > 0 && referencesListener == null)
      {
        referencesListener = this.getReferenceProperty(REFERENCES_KEY);
      }
      for (int i = 0; i < childCount; i++)
      {
        children[i].addReferencedBy(referencesListener);
        // Same subscription capture, re-track and finally-restore steps, here for each reference.
        ChangeTracker tracker = children[i].getChangeTracker();
        if (tracker != null)
        {
          Subscription[] subs = null;
          try
          {
            subs = children[i].getModelViewArray();
            tracker.track(children[i], false);
            children[i].setChangeTracker(tracker);
          }
          finally
          {
            if (subs != null)
            {
              children[i].clearViewsNoCheck();
              for (int j = 0; j < subs.length; j++)
              {
                children[i].addModelView(subs[j]);
              }
            }
          }
        }
      }
      newReferences.attach(this, REFERENCES_KEY, true);
    }
    else 
    {
      // A null references list drops the cached listener, as for the other collections.
      referencesListener = null;
    }
    if (notify)
    {
      commitChange();
      fireChange(REFERENCES_KEY, oldReferences, newReferences);
      registerChange();
    }
  }


  /**
   * Retrieves the value for the property "references",
   * optionally creating the collection if it does not
   * exist. If <code>add</code> is <code>true</code>,
   * a missing collection is created.
   */
  protected ReferenceList getOrCreateReferences(
    boolean add)
  {
    if (add && references == null)
    {
      // Lazy creation with notify false, used by getReferences and the generic collection getters.
      setReferencesInternal(new ReferenceList(), false);
    }
    return references;
  }


  //
  // Property: transitFrom
  //


  /**
   * Property key for "transitFrom" property
   */
  public static final String TRANSIT_FROM_KEY = "transitFrom";


  /**
   * Holds the value for property "transitFrom".
   */
  private String transitFrom = null;


  /**
   * Null-safe string setter for the transit-from value; an equal string fires nothing.
   */
  public void setTransitFrom(
      String newTransitFrom)
  {
    if (transitFrom != newTransitFrom && (transitFrom == null || !transitFrom.equals(newTransitFrom)))
    {
      String oldTransitFrom = transitFrom;
      transitFrom = newTransitFrom;
      commitChange();
      fireChange(TRANSIT_FROM_KEY, (Object) oldTransitFrom, (Object) newTransitFrom);
      registerChange();
    }
  }


  /**
   * Retrieves the value of property "transitFrom"
   */
  public String getTransitFrom()
  {
    return transitFrom;
  }


  //
  // Property: transitTo
  //


  /**
   * Property key for "transitTo" property
   */
  public static final String TRANSIT_TO_KEY = "transitTo";


  /**
   * Holds the value for property "transitTo".
   */
  private String transitTo = null;


  /**
   * Null-safe string setter for the transit-to value, same guard.
   */
  public void setTransitTo(
      String newTransitTo)
  {
    if (transitTo != newTransitTo && (transitTo == null || !transitTo.equals(newTransitTo)))
    {
      String oldTransitTo = transitTo;
      transitTo = newTransitTo;
      commitChange();
      fireChange(TRANSIT_TO_KEY, (Object) oldTransitTo, (Object) newTransitTo);
      registerChange();
    }
  }


  /**
   * Retrieves the value of property "transitTo"
   */
  public String getTransitTo()
  {
    return transitTo;
  }


  //
  // Property: pmStatus
  //


  /**
   * Property key for "pmStatus" property
   */
  public static final String PM_STATUS_KEY = "pmStatus";


  /**
   * Holds the value for property "pmStatus".
   */
  private PmStatus pmStatus = null;


  /**
   * Listener (if any) for notifications for the
   * "pmStatus" property.
   */
  private ChangeListener2 pmStatusListener;


  /**
   * Same identity-checked hand-over of a PmListener as setDiscriminator, for the status element;
   * loadExtras and setElementProperty both go through here.
   */
  public void setPmStatus(
      PmStatus newPmStatus)
  {
    if (pmStatus != newPmStatus)
    {
      PmStatus oldPmStatus = pmStatus;
      pmStatus = newPmStatus;
      commitChange();
      fireChange(PM_STATUS_KEY, oldPmStatus, newPmStatus);
      registerChange();
      if (oldPmStatus != null)
      {
        oldPmStatus.removeReferencedBy(pmStatusListener);
      }
      if (newPmStatus != null)
      {
        if (pmStatusListener == null)
        {
          pmStatusListener = new PmListener(this, PM_STATUS_KEY);
        }
        newPmStatus.addReferencedBy(pmStatusListener);
      }
      else 
      {
        pmStatusListener = null;
      }
    }
  }


  /**
   * Retrieves the value of property "pmStatus"
   */
  public PmStatus getPmStatus()
  {
    return pmStatus;
  }


  //
  // Property: pmDifficulty
  //


  /**
   * Property key for "pmDifficulty" property
   */
  public static final String PM_DIFFICULTY_KEY = "pmDifficulty";


  /**
   * Holds the value for property "pmDifficulty".
   */
  private PmDifficulty pmDifficulty = null;


  /**
   * Listener (if any) for notifications for the
   * "pmDifficulty" property.
   */
  private ChangeListener2 pmDifficultyListener;


  /**
   * Same PmListener hand-over for the difficulty element.
   */
  public void setPmDifficulty(
      PmDifficulty newPmDifficulty)
  {
    if (pmDifficulty != newPmDifficulty)
    {
      PmDifficulty oldPmDifficulty = pmDifficulty;
      pmDifficulty = newPmDifficulty;
      commitChange();
      fireChange(PM_DIFFICULTY_KEY, oldPmDifficulty, newPmDifficulty);
      registerChange();
      if (oldPmDifficulty != null)
      {
        oldPmDifficulty.removeReferencedBy(pmDifficultyListener);
      }
      if (newPmDifficulty != null)
      {
        if (pmDifficultyListener == null)
        {
          pmDifficultyListener = new PmListener(this, PM_DIFFICULTY_KEY);
        }
        newPmDifficulty.addReferencedBy(pmDifficultyListener);
      }
      else 
      {
        pmDifficultyListener = null;
      }
    }
  }


  /**
   * Retrieves the value of property "pmDifficulty"
   */
  public PmDifficulty getPmDifficulty()
  {
    return pmDifficulty;
  }


  //
  // Property: pmPriority
  //


  /**
   * Property key for "pmPriority" property
   */
  public static final String PM_PRIORITY_KEY = "pmPriority";


  /**
   * Holds the value for property "pmPriority".
   */
  private PmPriority pmPriority = null;


  /**
   * Listener (if any) for notifications for the
   * "pmPriority" property.
   */
  private ChangeListener2 pmPriorityListener;


  /**
   * Same PmListener hand-over for the priority element.
   */
  public void setPmPriority(
      PmPriority newPmPriority)
  {
    if (pmPriority != newPmPriority)
    {
      PmPriority oldPmPriority = pmPriority;
      pmPriority = newPmPriority;
      commitChange();
      fireChange(PM_PRIORITY_KEY, oldPmPriority, newPmPriority);
      registerChange();
      if (oldPmPriority != null)
      {
        oldPmPriority.removeReferencedBy(pmPriorityListener);
      }
      if (newPmPriority != null)
      {
        if (pmPriorityListener == null)
        {
          pmPriorityListener = new PmListener(this, PM_PRIORITY_KEY);
        }
        newPmPriority.addReferencedBy(pmPriorityListener);
      }
      else 
      {
        pmPriorityListener = null;
      }
    }
  }


  /**
   * Retrieves the value of property "pmPriority"
   */
  public PmPriority getPmPriority()
  {
    return pmPriority;
  }


  //
  // Property: pmVersion
  //


  /**
   * Property key for "pmVersion" property
   */
  public static final String PM_VERSION_KEY = "pmVersion";


  /**
   * Holds the value for property "pmVersion".
   */
  private PmVersion pmVersion = null;


  /**
   * Listener (if any) for notifications for the
   * "pmVersion" property.
   */
  private ChangeListener2 pmVersionListener;


  /**
   * Same PmListener hand-over for the version element.
   */
  public void setPmVersion(
      PmVersion newPmVersion)
  {
    if (pmVersion != newPmVersion)
    {
      PmVersion oldPmVersion = pmVersion;
      pmVersion = newPmVersion;
      commitChange();
      fireChange(PM_VERSION_KEY, oldPmVersion, newPmVersion);
      registerChange();
      if (oldPmVersion != null)
      {
        oldPmVersion.removeReferencedBy(pmVersionListener);
      }
      if (newPmVersion != null)
      {
        if (pmVersionListener == null)
        {
          pmVersionListener = new PmListener(this, PM_VERSION_KEY);
        }
        newPmVersion.addReferencedBy(pmVersionListener);
      }
      else 
      {
        pmVersionListener = null;
      }
    }
  }


  /**
   * Retrieves the value of property "pmVersion"
   */
  public PmVersion getPmVersion()
  {
    return pmVersion;
  }


  //
  // Property: pmIteration
  //


  /**
   * Property key for "pmIteration" property
   */
  public static final String PM_ITERATION_KEY = "pmIteration";


  /**
   * Holds the value for property "pmIteration".
   */
  private PmIteration pmIteration = null;


  /**
   * Listener (if any) for notifications for the
   * "pmIteration" property.
   */
  private ChangeListener2 pmIterationListener;


  /**
   * Same PmListener hand-over for the iteration element.
   */
  public void setPmIteration(
      PmIteration newPmIteration)
  {
    if (pmIteration != newPmIteration)
    {
      PmIteration oldPmIteration = pmIteration;
      pmIteration = newPmIteration;
      commitChange();
      fireChange(PM_ITERATION_KEY, oldPmIteration, newPmIteration);
      registerChange();
      if (oldPmIteration != null)
      {
        oldPmIteration.removeReferencedBy(pmIterationListener);
      }
      if (newPmIteration != null)
      {
        if (pmIterationListener == null)
        {
          pmIterationListener = new PmListener(this, PM_ITERATION_KEY);
        }
        newPmIteration.addReferencedBy(pmIterationListener);
      }
      else 
      {
        pmIterationListener = null;
      }
    }
  }


  /**
   * Retrieves the value of property "pmIteration"
   */
  public PmIteration getPmIteration()
  {
    return pmIteration;
  }


  //
  // Property: pmPhase
  //


  /**
   * Property key for "pmPhase" property
   */
  public static final String PM_PHASE_KEY = "pmPhase";


  /**
   * Holds the value for property "pmPhase".
   */
  private PmPhase pmPhase = null;


  /**
   * Listener (if any) for notifications for the
   * "pmPhase" property.
   */
  private ChangeListener2 pmPhaseListener;


  /**
   * Same PmListener hand-over for the phase element.
   */
  public void setPmPhase(
      PmPhase newPmPhase)
  {
    if (pmPhase != newPmPhase)
    {
      PmPhase oldPmPhase = pmPhase;
      pmPhase = newPmPhase;
      commitChange();
      fireChange(PM_PHASE_KEY, oldPmPhase, newPmPhase);
      registerChange();
      if (oldPmPhase != null)
      {
        oldPmPhase.removeReferencedBy(pmPhaseListener);
      }
      if (newPmPhase != null)
      {
        if (pmPhaseListener == null)
        {
          pmPhaseListener = new PmListener(this, PM_PHASE_KEY);
        }
        newPmPhase.addReferencedBy(pmPhaseListener);
      }
      else 
      {
        pmPhaseListener = null;
      }
    }
  }


  /**
   * Retrieves the value of property "pmPhase"
   */
  public PmPhase getPmPhase()
  {
    return pmPhase;
  }


  //
  // Property: pmDiscipline
  //


  /**
   * Property key for "pmDiscipline" property
   */
  public static final String PM_DISCIPLINE_KEY = "pmDiscipline";


  /**
   * Holds the value for property "pmDiscipline".
   */
  private PmDiscipline pmDiscipline = null;


  /**
   * Listener (if any) for notifications for the
   * "pmDiscipline" property.
   */
  private ChangeListener2 pmDisciplineListener;


  /**
   * Same PmListener hand-over for the discipline element.
   */
  public void setPmDiscipline(
      PmDiscipline newPmDiscipline)
  {
    if (pmDiscipline != newPmDiscipline)
    {
      PmDiscipline oldPmDiscipline = pmDiscipline;
      pmDiscipline = newPmDiscipline;
      commitChange();
      fireChange(PM_DISCIPLINE_KEY, oldPmDiscipline, newPmDiscipline);
      registerChange();
      if (oldPmDiscipline != null)
      {
        oldPmDiscipline.removeReferencedBy(pmDisciplineListener);
      }
      if (newPmDiscipline != null)
      {
        if (pmDisciplineListener == null)
        {
          pmDisciplineListener = new PmListener(this, PM_DISCIPLINE_KEY);
        }
        newPmDiscipline.addReferencedBy(pmDisciplineListener);
      }
      else 
      {
        pmDisciplineListener = null;
      }
    }
  }


  /**
   * Retrieves the value of property "pmDiscipline"
   */
  public PmDiscipline getPmDiscipline()
  {
    return pmDiscipline;
  }


  //
  // Property: pmAuthor
  //


  /**
   * Property key for "pmAuthor" property
   */
  public static final String PM_AUTHOR_KEY = "pmAuthor";


  /**
   * Holds the value for property "pmAuthor".
   */
  private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();


  /**
   * The field starts with the default author DefaultsProvider gives at construction. null is
   * accepted here, and buildSaveStateInner passes it to writeString without a null check.
   */
  public void setPmAuthor(
      String newPmAuthor)
  {
    if (pmAuthor != newPmAuthor && (pmAuthor == null || !pmAuthor.equals(newPmAuthor)))
    {
      String oldPmAuthor = pmAuthor;
      pmAuthor = newPmAuthor;
      commitChange();
      fireChange(PM_AUTHOR_KEY, (Object) oldPmAuthor, (Object) newPmAuthor);
      registerChange();
    }
  }


  /**
   * Retrieves the value of property "pmAuthor"
   */
  public String getPmAuthor()
  {
    return pmAuthor;
  }


  //
  // Property: pmCreateDateTime
  //


  /**
   * Property key for "pmCreateDateTime" property
   */
  public static final String PM_CREATE_DATE_TIME_KEY = "pmCreateDateTime";


  /**
   * Holds the value for property "pmCreateDateTime".
   */
  private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();


  /**
   * The field starts with DefaultsProvider's creation time taken at construction; loadChildren
   * calls this with readString's result for a null default.
   */
  public void setPmCreateDateTime(
      String newPmCreateDateTime)
  {
    if (pmCreateDateTime != newPmCreateDateTime && (pmCreateDateTime == null || !pmCreateDateTime.equals(newPmCreateDateTime)))
    {
      String oldPmCreateDateTime = pmCreateDateTime;
      pmCreateDateTime = newPmCreateDateTime;
      commitChange();
      fireChange(PM_CREATE_DATE_TIME_KEY, (Object) oldPmCreateDateTime, (Object) newPmCreateDateTime);
      registerChange();
    }
  }


  /**
   * Retrieves the value of property "pmCreateDateTime"
   */
  public String getPmCreateDateTime()
  {
    return pmCreateDateTime;
  }


  //
  // Property: pmLastModified
  //


  /**
   * Property key for "pmLastModified" property
   */
  public static final String PM_LAST_MODIFIED_KEY = "pmLastModified";


  /**
   * Holds the value for property "pmLastModified".
   */
  private String pmLastModified = null;


  /**
   * Uses the same guard and calls commitChange and fireChange, but, unlike the neighbouring
   * setters, does not call registerChange afterwards.
   */
  public void setPmLastModified(
      String newPmLastModified)
  {
    if (pmLastModified != newPmLastModified && (pmLastModified == null || !pmLastModified.equals(newPmLastModified)))
    {
      String oldPmLastModified = pmLastModified;
      pmLastModified = newPmLastModified;
      commitChange();
      fireChange(PM_LAST_MODIFIED_KEY, (Object) oldPmLastModified, (Object) newPmLastModified);
    }
  }


  /**
   * Retrieves the value of property "pmLastModified"
   */
  public String getPmLastModified()
  {
    return pmLastModified;
  }


  //
  // Property: userID
  //


  /**
   * Property key for "userID" property
   */
  public static final String USER_ID_KEY = "userID";


  /**
   * Holds the value for property "userID".
   */
  private String userID = null;


  /**
   * Null-safe string setter for the user ID. On a change, after the usual three calls, the element
   * is passed to ElementIdManager's shared instance through hasValidName, so listeners have
   * already seen the new ID by then.
   */
  public void setUserID(
      String newUserID)
  {
    if (userID != newUserID && (userID == null || !userID.equals(newUserID)))
    {
      String oldUserID = userID;
      userID = newUserID;
      commitChange();
      fireChange(USER_ID_KEY, (Object) oldUserID, (Object) newUserID);
      registerChange();
      ElementIdManager.getInstance().hasValidName(this);
    }
  }


  /**
   * Retrieves the value of property "userID"
   */
  public String getUserID()
  {
    return userID;
  }


  //
  // Property: userIDLastNumericValue
  //


  /**
   * Property key for "userIDLastNumericValue" property
   */
  public static final String USER_ID_LAST_NUMERIC_KEY = "userIDLastNumericValue";


  /**
   * Holds the value for property "userIDLastNumericValue".
   */
  private int userIDLastNumericValue = 0;


  /**
   * Change-only int setter for the last numeric user ID value; the initial 0 is left out on save.
   */
  public void setUserIdLastNumericValue(
      int newUserIdLastNumericValue)
  {
    if (userIDLastNumericValue != newUserIdLastNumericValue)
    {
      int oldUserIdLastNumericValue = userIDLastNumericValue;
      userIDLastNumericValue = newUserIdLastNumericValue;
      commitChange();
      fireChange(USER_ID_LAST_NUMERIC_KEY, oldUserIdLastNumericValue, newUserIdLastNumericValue);
      registerChange();
    }
  }


  /**
   * Retrieves the value of property "userIDLastNumericValue"
   */
  public int getUserIdLastNumericValue()
  {
    return userIDLastNumericValue;
  }


  //
  // Property: records
  //


  /**
   * Property key for "records" property
   */
  public static final String RECORDS_KEY = "records";


  /**
   * Holds the value for property "records".
   */
  private ModelContainer2 records = null;


  /**
   * Listener (if any) for notifications for the
   * "records" property.
   */
  private ChangeListener2 recordsListener;


  /**
   * Same pattern as setTaggedValues, including re-tracking a container that already has a tracker,
   * but registering a TaggedValueListener under RECORDS_KEY.
   */
  public void setRecords(
      ModelContainer2 newRecords)
  {
    if (records != newRecords)
    {
      ModelContainer2 oldRecords = records;
      records = newRecords;
      commitChange();
      fireChange(RECORDS_KEY, oldRecords, newRecords);
      registerChange();
      if (oldRecords != null)
      {
        oldRecords.removeReferencedBy(recordsListener);
      }
      if (newRecords != null)
      {
        if (recordsListener == null)
        {
          recordsListener = new TaggedValueListener(this, RECORDS_KEY);
        }
        newRecords.addReferencedBy(recordsListener);
        ChangeTracker tracker = newRecords.getChangeTracker();
        if (tracker != null)
        {
          tracker.track(newRecords, false);
          newRecords.setChangeTracker(tracker);
        }
      }
      else 
      {
        // Clearing records drops recordsListener so a later container gets a new one.
        recordsListener = null;
      }
    }
  }


  /**
   * Retrieves the value of property "records"
   */
  public ModelContainer2 getRecords()
  {
    return records;
  }


  //
  // Property: schema
  //


  /**
   * Property key for "schema" property
   */
  public static final String SCHEMA_KEY = "schema";


  /**
   * Holds the value for property "schema".
   */
  private String schema = null;


  /**
   * Null-safe string setter for the schema; written on save only when non-null.
   */
  public void setSchema(
      String newSchema)
  {
    if (schema != newSchema && (schema == null || !schema.equals(newSchema)))
    {
      String oldSchema = schema;
      schema = newSchema;
      commitChange();
      fireChange(SCHEMA_KEY, (Object) oldSchema, (Object) newSchema);
      registerChange();
    }
  }


  /**
   * Retrieves the value of property "schema"
   */
  public String getSchema()
  {
    return schema;
  }


  //
  // Property: tablespace
  //


  /**
   * Property key for "tablespace" property
   */
  public static final String TABLESPACE_KEY = "tablespace";


  /**
   * Holds the value for property "tablespace".
   */
  private String tablespace = null;


  /**
   * Null-safe string setter for the tablespace.
   */
  public void setTablespace(
      String newTablespace)
  {
    if (tablespace != newTablespace && (tablespace == null || !tablespace.equals(newTablespace)))
    {
      String oldTablespace = tablespace;
      tablespace = newTablespace;
      commitChange();
      fireChange(TABLESPACE_KEY, (Object) oldTablespace, (Object) newTablespace);
      registerChange();
    }
  }


  /**
   * Retrieves the value of property "tablespace"
   */
  public String getTablespace()
  {
    return tablespace;
  }


  //
  // Property: primaryKeyConstraintNamePattern
  //


  /**
   * Property key for "primaryKeyConstraintNamePattern" property
   */
  public static final String PRIMARY_KEY_CONSTRAINT_NAME_PATTERN_KEY = "primaryKeyConstraintNamePattern";


  /**
   * Holds the value for property "primaryKeyConstraintNamePattern".
   */
  private String primaryKeyConstraintNamePattern = null;


  /**
   * Null-safe string setter for the primary key constraint name pattern.
   */
  public void setPrimaryKeyConstraintNamePattern(
      String newPrimaryKeyConstraintNamePattern)
  {
    if (primaryKeyConstraintNamePattern != newPrimaryKeyConstraintNamePattern && (primaryKeyConstraintNamePattern == null || !primaryKeyConstraintNamePattern.equals(newPrimaryKeyConstraintNamePattern)))
    {
      String oldPrimaryKeyConstraintNamePattern = primaryKeyConstraintNamePattern;
      primaryKeyConstraintNamePattern = newPrimaryKeyConstraintNamePattern;
      commitChange();
      fireChange(PRIMARY_KEY_CONSTRAINT_NAME_PATTERN_KEY, (Object) oldPrimaryKeyConstraintNamePattern, (Object) newPrimaryKeyConstraintNamePattern);
      registerChange();
    }
  }


  /**
   * Retrieves the value of property "primaryKeyConstraintNamePattern"
   */
  public String getPrimaryKeyConstraintNamePattern()
  {
    return primaryKeyConstraintNamePattern;
  }


  //
  // Property: primaryKeyConstraintName
  //


  /**
   * Property key for "primaryKeyConstraintName" property
   */
  public static final String PRIMARY_KEY_CONSTRAINT_NAME_KEY = "primaryKeyConstraintName";


  /**
   * Holds the value for property "primaryKeyConstraintName".
   */
  private String primaryKeyConstraintName = null;


  /**
   * Null-safe string setter for the primary key constraint name.
   */
  public void setPrimaryKeyConstraintName(
      String newPrimaryKeyConstraintName)
  {
    if (primaryKeyConstraintName != newPrimaryKeyConstraintName && (primaryKeyConstraintName == null || !primaryKeyConstraintName.equals(newPrimaryKeyConstraintName)))
    {
      String oldPrimaryKeyConstraintName = primaryKeyConstraintName;
      primaryKeyConstraintName = newPrimaryKeyConstraintName;
      commitChange();
      fireChange(PRIMARY_KEY_CONSTRAINT_NAME_KEY, (Object) oldPrimaryKeyConstraintName, (Object) newPrimaryKeyConstraintName);
      registerChange();
    }
  }


  /**
   * Retrieves the value of property "primaryKeyConstraintName"
   */
  public String getPrimaryKeyConstraintName()
  {
    return primaryKeyConstraintName;
  }


  //
  // Property: primaryKeyTablespace
  //


  /**
   * Property key for "primaryKeyTablespace" property
   */
  public static final String PRIMARY_KEY_TABLESPACE_KEY = "primaryKeyTablespace";


  /**
   * Holds the value for property "primaryKeyTablespace".
   */
  private String primaryKeyTablespace = null;


  /**
   * Null-safe string setter for the primary key tablespace.
   */
  public void setPrimaryKeyTablespace(
      String newPrimaryKeyTablespace)
  {
    if (primaryKeyTablespace != newPrimaryKeyTablespace && (primaryKeyTablespace == null || !primaryKeyTablespace.equals(newPrimaryKeyTablespace)))
    {
      String oldPrimaryKeyTablespace = primaryKeyTablespace;
      primaryKeyTablespace = newPrimaryKeyTablespace;
      commitChange();
      fireChange(PRIMARY_KEY_TABLESPACE_KEY, (Object) oldPrimaryKeyTablespace, (Object) newPrimaryKeyTablespace);
      registerChange();
    }
  }


  /**
   * Retrieves the value of property "primaryKeyTablespace"
   */
  public String getPrimaryKeyTablespace()
  {
    return primaryKeyTablespace;
  }


  //
  // Property: DDLClauses
  //


  /**
   * Property key for "DDLClauses" property
   */
  public static final String DDL_CLAUSES_KEY = "DDLClauses";


  /**
   * Holds the value for property "DDLClauses".
   */
  private String ddlClauses = null;


  /**
   * Null-safe string setter for the DDL clauses, stored under the key "DDLClauses".
   */
  public void setDdlClauses(
      String newDdlClauses)
  {
    if (ddlClauses != newDdlClauses && (ddlClauses == null || !ddlClauses.equals(newDdlClauses)))
    {
      String oldDdlClauses = ddlClauses;
      ddlClauses = newDdlClauses;
      commitChange();
      fireChange(DDL_CLAUSES_KEY, (Object) oldDdlClauses, (Object) newDdlClauses);
      registerChange();
    }
  }


  /**
   * Retrieves the value of property "DDLClauses"
   */
  public String getDdlClauses()
  {
    return ddlClauses;
  }


  //
  // Property: constraints
  //


  /**
   * Property key for "constraints" property
   */
  public static final String CONSTRAINTS_KEY = "constraints";


  /**
   * Holds the value for property "constraints".
   */
  private ElementReference constraints = null;


  /**
   * Listener (if any) for notifications for the
   * "constraints" property.
   */
  private ChangeListener2 constraintsListener;


  /**
   * Source (if any) for a list of values to be displayed for
   * the "constraints" property.
   */
  private ElementFactory5 constraintsSource;


  /**
   * Sets the value for the property "constraints"
   */
  public void setConstraints(
      ElementReference newConstraints)
  {
    // Delegates with notify true for constraints.
    setConstraintsInternal(newConstraints, true);
  }


  /**
   * Retrieves the value for the property "constraints"
  .
   */
  public ElementReference getConstraints()
  {
    // Creates an empty ElementList3 on first access without firing a change.
    return getOrCreateConstraints(true);
  }


  /**
   * Accepts any ElementReference, not only ElementList3, and calls getElements, release and attach
   * on whatever implementation it receives; otherwise it follows the setCommentsInternal sequence
   * with constraintsListener and CONSTRAINTS_KEY.
   */
  public void setConstraintsInternal(
      ElementReference newConstraints,
      boolean notify)
  {
    ElementReference oldConstraints = constraints;
    constraints = newConstraints;
    if (oldConstraints != null)
    {
      if (constraintsListener != null)
      {
        ModelNode2[] children = oldConstraints.getElements();
        int childCount = (children == null) ? 0 : children.length;
        for (int i = 0; i < childCount; i++)
        {
          children[i].removeReferencedBy(constraintsListener);
        }
      }
      oldConstraints.release();
    }
    if (newConstraints != null)
    {
      ModelNode2[] children = newConstraints.getElements();
      int childCount = (children == null) ? 0 : children.length;
      if (childCount > 0 && constraintsListener == null)
      {
        constraintsListener = this.getReferenceProperty(CONSTRAINTS_KEY);
      }
      for (int i = 0; i < childCount; i++)
      {
        children[i].addReferencedBy(constraintsListener);
        // Same subscription capture, re-track and finally-restore steps for each constraint.
        ChangeTracker tracker = children[i].getChangeTracker();
        if (tracker != null)
        {
          Subscription[] subs = null;
          try
          {
            subs = children[i].getModelViewArray();
            tracker.track(children[i], false);
            children[i].setChangeTracker(tracker);
          }
          finally
          {
            if (subs != null)
            {
              children[i].clearViewsNoCheck();
              for (int j = 0; j < subs.length; j++)
              {
                children[i].addModelView(subs[j]);
              }
            }
          }
        }
      }
      // Attached under CONSTRAINTS_KEY with the flag true after the children are wired.
      newConstraints.attach(this, CONSTRAINTS_KEY, true);
    }
    else 
    {
      constraintsListener = null;
    }
    if (notify)
    {
      commitChange();
      fireChange(CONSTRAINTS_KEY, oldConstraints, newConstraints);
      registerChange();
    }
  }


  /**
   * Retrieves the value for the property "constraints",
   * optionally creating the collection if it does not
   * exist. If <code>add</code> is <code>true</code>,
   * a missing collection is created.
   */
  protected ElementReference getOrCreateConstraints(
    boolean add)
  {
    if (add && constraints == null)
    {
      // Creates an ElementList3, the same class loadChildren uses when rebuilding constraints,
      // with notify false.
      setConstraintsInternal(new ElementList3(), false);
    }
    return constraints;
  }

}
