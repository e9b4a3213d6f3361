/*
 * Keeps the state of an index element in a model: database-index features such as columns, column
 * orders, uniqueness, tablespace and clustering, plus shared metadata such as stereotypes, tagged
 * values, comments, documentation, quality and project-management values. Typed setters store a
 * value and post it through commitChange and fireChange, and the list and node setters also move
 * reference listeners (adapters) from the old value to the new one. String-keyed get, set and add
 * methods map the key constants onto those setters and getters and pass other keys to the
 * superclass. buildSaveStateInner writes non-default values under the same keys that loadChildren
 * and loadExtras read back.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Abstract, so a subclass supplies the element type passed to the constructor. This class owns the
 * index-specific fields declared below and answers for each key constant, while every other key is
 * passed on to AbstractModelElement2.
 */
public abstract class IndexElement2 extends AbstractModelElement2 
{
    /**
     * Each key is used in two ways: as the name in the generic string-keyed accessors, and as the
     * child or attribute name written by buildSaveStateInner and read by loadChildren and
     * loadExtras. Changing a value here therefore stops data saved under the old name from loading
     * into that field.
     */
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
    public static final String COLUMNS_KEY = "columns";
    public static final String UNIQUE_KEY = "unique";
    public static final String TABLESPACE_KEY = "tablespace";
    public static final String COLUMN_ORDERS_KEY = "columnOrders";
    public static final String FUNCTION_KEY = "function";
    public static final String INDEX_NAME_PATTERN_KEY = "indexNamePattern";
    public static final String CLUSTERED_KEY = "clustered";
    public static final int KIND_NONE   = 0;
    public static final int KIND_ONE    = 1;
    public static final int KIND_TWO    = 2;

    /**
     * Field initialisers run after super returns and before this body, so pmAuthor and
     * pmCreateDateTime already hold their DefaultsProvider values when the default name Index1 is
     * set.
     */
    public IndexElement2(ElementType elementType)
    {
        super(elementType);
        setName("Index1");
    }
    // Set method for stereotypeSet
    public void setStereotypes(StereotypeList value) {
        setStereotypes(value, true);
    }

    // Get method for stereotypeSet
    public StereotypeList getStereotypes() {
        return ensureStereotypes(true);
    }

    // Set method for stereotypeSet (all flags)
    public void setStereotypes(StereotypeList value, boolean postEdits) {
        StereotypeList oldValue = stereotypeSet;
        stereotypeSet = value;
        if (oldValue != null) {
            // Elements are unhooked only when an adapter exists. An old list that never got an
            // adapter, for example one that stayed empty, has nothing registered to remove.
            if (stereotypesAdapter != null) {
                ModelNode2[] antiques = oldValue.getElements();
                // A null element array is treated as an empty list, so the loop runs zero times.
                int numAntiques = antiques != null? antiques.length: 0;
                for (int i = 0; i < numAntiques; i++) {
                     antiques[i].removeReferencedBy(stereotypesAdapter);
                }
            }
            oldValue.release();
        }
        if (value != null) {
            ModelNode2[] mas = value.getElements();
            int numMas = mas != null? mas.length: 0;
            // The adapter is created lazily, only once there is an element to hook.
            // getReferenceProperty also stores it in stereotypesAdapter, so this assignment
            // repeats that. An empty new list leaves the adapter as it was, possibly null.
            if (numMas > 0 && stereotypesAdapter == null) {
                stereotypesAdapter = getReferenceProperty(STEREOTYPES_KEY);
            }
            for (int i = 0; i < numMas; i++) {
                mas[i].addReferencedBy(stereotypesAdapter);
            }
            value.attach(this, STEREOTYPES_KEY, false);
        }
        else {
            // Clearing the list drops the adapter, so the next non-empty list gets a fresh
            // listener from getReferenceProperty.
            stereotypesAdapter = null;
        }
        // ensureStereotypes passes false here, so creating an empty list on demand fires no change
        // event and registers no change.
        if (postEdits) {
            commitChange();
            fireChange(STEREOTYPES_KEY, oldValue, value);
            registerChange();
        }
    }

    // Ensure method for stereotypeSet
    protected StereotypeList ensureStereotypes(boolean createIfNull) {
        if (createIfNull && stereotypeSet == null) {
            setStereotypes(new StereotypeListImpl(this), false);
        }
        return stereotypeSet;
    }

    @Override
    public PropertyDescriptor getProperty(String name) {
        if (STEREOTYPES_KEY.equals(name)) {
            // ensureStereotypes(true) runs as an argument, so asking for this descriptor creates
            // an empty stereotype list if none exists, without a change event.
            return new ProxyValueHolder(this, STEREOTYPES_KEY
                    , "Stereotypes", false
                    , new String[] { "Stereotype" }
                    , ensureStereotypes(true));
        }
        else if (TAGGED_VALUES_KEY.equals(name)) {
            return new TaggedValuesDescriptor(this, TAGGED_VALUES_KEY
                    , "Tagged Values", true
                    , new String[] { "TaggedValueContainer" }
                    , false);
        }
        else if (QUALITY_SCORE_KEY.equals(name)) {
            return new IntProperty(this, QUALITY_SCORE_KEY
                    , "Quality Score", true
                    , -1);
        }
        else if (QUALITY_REASON_KEY.equals(name)) {
            return new StringProperty(this, QUALITY_REASON_KEY
                    , "Quality Reason", true
                    , (String) null);
        }
        else if (COMMENTS_KEY.equals(name)) {
            // The comments, voices, references and column-order commands each receive the factory
            // that onChange last stored for that key. Before any onChange call for the key, the
            // factory passed is null.
            return new ElementCommand(this, COMMENTS_KEY
                    , "Comments", true
                    , new String[] { "Comment" }
                    , commentsProvider);
        }
        else if (DOCUMENTATION_KEY.equals(name)) {
            return new DocumentationProperty(this, DOCUMENTATION_KEY
                    , "Documentation", true
                    , (String) null);
        }
        else if (VOICES_KEY.equals(name)) {
            return new ElementCommand(this, VOICES_KEY
                    , "Voices", true
                    , new String[] { "Voice" }
                    , voicesProvider);
        }
        else if (REFERENCES_KEY.equals(name)) {
            return new ElementCommand(this, REFERENCES_KEY
                    , "References", true
                    , new String[] { "Reference" }
                    , referencesProvider);
        }
        else if (TRANSIT_FROM_KEY.equals(name)) {
            return new StringProperty(this, TRANSIT_FROM_KEY
                    , "Transit From", true
                    , (String) null);
        }
        else if (TRANSIT_TO_KEY.equals(name)) {
            return new StringProperty(this, TRANSIT_TO_KEY
                    , "Transit To", true
                    , (String) null);
        }
        else if (PM_STATUS_KEY.equals(name)) {
            return new EnumProperty(this, PM_STATUS_KEY
                    , "Pm Status", true
                    , new String[] { "PMStatus" });
        }
        else if (PM_DIFFICULTY_KEY.equals(name)) {
            return new EnumProperty(this, PM_DIFFICULTY_KEY
                    , "Pm Difficulty", true
                    , new String[] { "PMDifficulty" });
        }
        else if (PM_PRIORITY_KEY.equals(name)) {
            return new EnumProperty(this, PM_PRIORITY_KEY
                    , "Pm Priority", true
                    , new String[] { "PMPriority" });
        }
        else if (PM_VERSION_KEY.equals(name)) {
            return new EnumProperty(this, PM_VERSION_KEY
                    , "Pm Version", true
                    , new String[] { "PMVersion" });
        }
        else if (PM_ITERATION_KEY.equals(name)) {
            return new EnumProperty(this, PM_ITERATION_KEY
                    , "Pm Iteration", true
                    , new String[] { "PMIteration" });
        }
        else if (PM_PHASE_KEY.equals(name)) {
            return new EnumProperty(this, PM_PHASE_KEY
                    , "Pm Phase", true
                    , new String[] { "PMPhase" });
        }
        else if (PM_DISCIPLINE_KEY.equals(name)) {
            return new EnumProperty(this, PM_DISCIPLINE_KEY
                    , "Pm Discipline", true
                    , new String[] { "PMDiscipline" });
        }
        else if (PM_AUTHOR_KEY.equals(name)) {
            // The author and creation-time defaults are fetched from DefaultsProvider again on
            // each call, not copied from the fields.
            return new StringProperty(this, PM_AUTHOR_KEY
                    , "Pm Author", true
                    , DefaultsProvider.getInstance().getDefaultAuthor());
        }
        else if (PM_CREATE_DATE_TIME_KEY.equals(name)) {
            return new StringProperty(this, PM_CREATE_DATE_TIME_KEY
                    , "Pm Create Date Time", true
                    , DefaultsProvider.getInstance().getCreateDateTime());
        }
        else if (PM_LAST_MODIFIED_KEY.equals(name)) {
            return new StringProperty(this, PM_LAST_MODIFIED_KEY
                    , "Pm Last Modified", true
                    , (String) null);
        }
        else if (USER_ID_KEY.equals(name)) {
            return new StringProperty(this, USER_ID_KEY
                    , "User ID", true
                    , (String) null);
        }
        else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(name)) {
            return new IntProperty(this, USER_ID_LAST_NUMERIC_VALUE_KEY
                    , "User IDLast Numeric Value", true
                    , 0);
        }
        else if (COLUMNS_KEY.equals(name)) {
            // Columns are described as a ClassifierFeature over DBColumn elements, not as an
            // ElementCommand, and no factory is passed for them.
            return new ClassifierFeature(this, COLUMNS_KEY
                    , "Columns", false
                    , new String[] { "DBColumn" });
        }
        else if (UNIQUE_KEY.equals(name)) {
            return new BooleanPropertyDescriptor(this, UNIQUE_KEY
                    , "Unique", true
                    , false);
        }
        else if (TABLESPACE_KEY.equals(name)) {
            return new StringProperty(this, TABLESPACE_KEY
                    , "Tablespace", true
                    , (String) null);
        }
        else if (COLUMN_ORDERS_KEY.equals(name)) {
            return new ElementCommand(this, COLUMN_ORDERS_KEY
                    , "Column Orders", false
                    , new String[] { "DBColumnOrder" }
                    , columnOrdersProvider);
        }
        else if (FUNCTION_KEY.equals(name)) {
            return new StringProperty(this, FUNCTION_KEY
                    , "Function", true
                    , (String) null);
        }
        else if (INDEX_NAME_PATTERN_KEY.equals(name)) {
            return new StringProperty(this, INDEX_NAME_PATTERN_KEY
                    , "Index Name Pattern", true
                    , (String) null);
        }
        else if (CLUSTERED_KEY.equals(name)) {
            return new IntProperty(this, CLUSTERED_KEY
                    , "Clustered", false
                    , 0);
        }
        // Keys defined by the superclass, such as the element name, are resolved there.
        return super.getProperty(name);
    }

    /**
     * There is one adapter per feature, created on first request and cached in its field. The list
     * setters store what this returns, so all elements of one list share a single adapter until
     * the list is set to null. Columns use a StereotypeListener like stereotypes, while the other
     * lists use CollectionListener. Unknown names go to super.
     */
    @Override
    public ChangeListener2 getReferenceProperty(String featureName) {
        if (STEREOTYPES_KEY.equals(featureName)) {
            if (stereotypesAdapter == null) {
                stereotypesAdapter = new StereotypeListener
                        (this, STEREOTYPES_KEY);
            }
            return stereotypesAdapter;
        }
        if (COMMENTS_KEY.equals(featureName)) {
            if (commentsAdapter == null) {
                commentsAdapter = new CollectionListener(this, COMMENTS_KEY);
            }
            return commentsAdapter;
        }
        if (VOICES_KEY.equals(featureName)) {
            if (voicesAdapter == null) {
                voicesAdapter = new CollectionListener(this, VOICES_KEY);
            }
            return voicesAdapter;
        }
        if (REFERENCES_KEY.equals(featureName)) {
            if (referencesAdapter == null) {
                referencesAdapter = new CollectionListener(this, REFERENCES_KEY);
            }
            return referencesAdapter;
        }
        if (COLUMNS_KEY.equals(featureName)) {
            if (columnsAdapter == null) {
                columnsAdapter = new StereotypeListener
                        (this, COLUMNS_KEY);
            }
            return columnsAdapter;
        }
        if (COLUMN_ORDERS_KEY.equals(featureName)) {
            if (columnOrdersAdapter == null) {
                columnOrdersAdapter = new CollectionListener
                        (this, COLUMN_ORDERS_KEY);
            }
            return columnOrdersAdapter;
        }
        // Tagged values and the seven project-management values are not handled here. Their
        // setters build TaggedValueListener and PmListener adapters directly, so asking for those
        // keys goes to super.
        return super.getReferenceProperty(featureName);
    }

    @Override
    protected XmlElement buildSaveStateInner(WriteContext out) throws IOException {
        XmlElement e = super.buildSaveStateInner(out);
        if (stereotypeSet != null) {
            writeChild(e, out, STEREOTYPES_KEY, stereotypeSet, false);
        }
        if (taggedValueSet != null) {
            writeChild(e, out, TAGGED_VALUES_KEY, taggedValueSet, true);
        }
        // -1 is the unset score, the same as the field initialiser and the descriptor default. A
        // score of -1 is never written, so on load the field keeps whatever it already holds.
        if (qualityScore != -1) {
            writeInt(e, QUALITY_SCORE_KEY, qualityScore);
        }
        if (qualityReason != null) {
            writeString(e, QUALITY_REASON_KEY, qualityReason);
        }
        if (commentSet != null) {
            writeChild(e, out, COMMENTS_KEY, commentSet, true);
        }
        if (documentation != null) {
            writeString(e, DOCUMENTATION_KEY, documentation);
        }
        // The plain text is written unless it is exactly the empty string it starts as. A null
        // value still reaches writeString. The name documentation_plain is not a key constant, and
        // loadChildren reads the same literal.
        if (documentationPlain == null || !documentationPlain.equals("")) {
            writeString(e, "documentation_plain", documentationPlain);
        }
        if (voiceSet != null) {
            writeChild(e, out, VOICES_KEY, voiceSet, true);
        }
        if (referenceSet != null) {
            writeChild(e, out, REFERENCES_KEY, referenceSet, true);
        }
        if (transitFrom != null) {
            writeString(e, TRANSIT_FROM_KEY, transitFrom);
        }
        if (transitTo != null) {
            writeString(e, TRANSIT_TO_KEY, transitTo);
        }
        if (pmStatus != null) {
            writeChild(e, out, PM_STATUS_KEY, pmStatus, false);
        }
        if (pmDifficulty != null) {
            writeChild(e, out, PM_DIFFICULTY_KEY, pmDifficulty, false);
        }
        if (pmPriority != null) {
            writeChild(e, out, PM_PRIORITY_KEY, pmPriority, false);
        }
        if (pmVersion != null) {
            writeChild(e, out, PM_VERSION_KEY, pmVersion, false);
        }
        if (pmIteration != null) {
            writeChild(e, out, PM_ITERATION_KEY, pmIteration, false);
        }
        if (pmPhase != null) {
            writeChild(e, out, PM_PHASE_KEY, pmPhase, false);
        }
        if (pmDiscipline != null) {
            writeChild(e, out, PM_DISCIPLINE_KEY, pmDiscipline, false);
        }
        // These two are written even when null. On load, a missing attribute sets them to null
        // rather than keeping the DefaultsProvider values, so what loads matches what was saved.
        writeString(e, PM_AUTHOR_KEY, pmAuthor);
        writeString(e, PM_CREATE_DATE_TIME_KEY, pmCreateDateTime);
        if (pmLastModified != null) {
            writeString(e, PM_LAST_MODIFIED_KEY, pmLastModified);
        }
        if (userId != null) {
            writeString(e, USER_ID_KEY, userId);
        }
        // Zero, false and null values are skipped here and for the fields below. For example
        // clustered 0 and unique false leave no attribute, and loading then keeps the field's
        // current value, which for a new element is the same default.
        if (userIdLastNumericValue != 0) {
            writeInt(e, USER_ID_LAST_NUMERIC_VALUE_KEY, userIdLastNumericValue);
        }
        if (columnSet != null) {
            writeChild(e, out, COLUMNS_KEY, columnSet, false);
        }
        if (unique) {
            writeBoolean(e, UNIQUE_KEY, unique);
        }
        if (tablespace != null) {
            writeString(e, TABLESPACE_KEY, tablespace);
        }
        if (columnOrderSet != null) {
            writeChild(e, out, COLUMN_ORDERS_KEY, columnOrderSet, true);
        }
        if (function != null) {
            writeString(e, FUNCTION_KEY, function);
        }
        if (indexNamePattern != null) {
            writeString(e, INDEX_NAME_PATTERN_KEY, indexNamePattern);
        }
        if (clustered != 0) {
            writeInt(e, CLUSTERED_KEY, clustered);
        }
        return e;
    }

    @Override
    protected void loadChildren(XmlElement e, ReadContext in, ReadOptions options)
    throws IOException, ParseException {
        super.loadChildren(e, in, options);
        // A missing tagged-value child keeps the current list instead of clearing it. The cast
        // fails with ClassCastException if the child read is not a TaggedValueList.
        TaggedValueList tvl = (TaggedValueList) readChild(e, in, TAGGED_VALUES_KEY
                , taggedValueSet, true, options);
        if (tvl != null) {
            setTaggedValueSet(tvl);
        }
        setQualityScore(readInt(e, QUALITY_SCORE_KEY, qualityScore));
        setQualityReason(readString(e, QUALITY_REASON_KEY, qualityReason));
        // For each list, an absent child clears the feature to null, while a present one, even
        // with zero elements, installs a new list. The list is set while still empty and elements
        // are then added with add, so the adapter and tracker work in setCommentSet runs over zero
        // elements.
        ModelNode2[] commentMas = readChildren(e, in, COMMENTS_KEY
                , (ModelNode2[]) null, true, options);
        if (commentMas == null) {
            setCommentSet((CommentList) null);
        }
        else {
            int numComments = commentMas.length;
            setCommentSet(new CommentList());
            for (int i = 0; i < numComments; i++) {
                commentSet.add(commentMas[i]);
            }
        }
        // Both documentation forms are restored, each with its current value as the default.
        setDocumentation(readString(e, DOCUMENTATION_KEY, documentation));
        setDocumentationPlain(readString(e, "documentation_plain", documentationPlain));
        ModelNode2[] voiceMas = readChildren(e, in, VOICES_KEY
                , (ModelNode2[]) null, true, options);
        if (voiceMas == null) {
            setVoiceSet((VoiceList) null);
        }
        else {
            int numVoices = voiceMas.length;
            setVoiceSet(new VoiceList());
            for (int i = 0; i < numVoices; i++) {
                voiceSet.add(voiceMas[i]);
            }
        }
        // References use the same clear-or-rebuild rule as comments.
        ModelNode2[] referenceMas = readChildren(e, in, REFERENCES_KEY
                , (ModelNode2[]) null, true, options);
        if (referenceMas == null) {
            setReferenceSet((ReferenceList) null);
        }
        else {
            int numReferences = referenceMas.length;
            setReferenceSet(new ReferenceList());
            for (int i = 0; i < numReferences; i++) {
                referenceSet.add(referenceMas[i]);
            }
        }
        setTransitFrom(readString(e, TRANSIT_FROM_KEY, transitFrom));
        setTransitTo(readString(e, TRANSIT_TO_KEY, transitTo));
        // Defaults are null here, unlike the other attributes. A file without an author or
        // creation time therefore clears the values that DefaultsProvider set when the element was
        // built.
        setPmAuthor(readString(e, PM_AUTHOR_KEY, (String) null));
        setPmCreateDateTime(readString(e, PM_CREATE_DATE_TIME_KEY, (String) null));
        setPmLastModified(readString(e, PM_LAST_MODIFIED_KEY, pmLastModified));
        setUserId(readString(e, USER_ID_KEY, userId));
        setUserIdLastNumericValue(readInt(e, USER_ID_LAST_NUMERIC_VALUE_KEY
                , userIdLastNumericValue));
        setUnique(readBoolean(e, UNIQUE_KEY, unique));
        setTablespace(readString(e, TABLESPACE_KEY, tablespace));
        // Column orders are added in the order returned by readChildren, which becomes the order
        // of the list.
        ModelNode2[] columnOrderMas = readChildren(e, in, COLUMN_ORDERS_KEY
                , (ModelNode2[]) null, true, options);
        if (columnOrderMas == null) {
            setColumnOrderSet((ColumnOrderSet) null);
        }
        else {
            int numColumnOrders = columnOrderMas.length;
            setColumnOrderSet(new ColumnOrderSet());
            for (int i = 0; i < numColumnOrders; i++) {
                columnOrderSet.add(columnOrderMas[i]);
            }
        }
        setFunction(readString(e, FUNCTION_KEY, function));
        setIndexNamePattern(readString(e, INDEX_NAME_PATTERN_KEY, indexNamePattern));
        setClustered(readInt(e, CLUSTERED_KEY, clustered));
    }

    @Override
    protected void loadExtras(XmlElement e, ReadContext in, ReadOptions options)
    throws IOException, ParseException {
        super.loadExtras(e, in, options);
        ModelNode2[] stereotypeMas = readChildren(e, in, STEREOTYPES_KEY
                , (ModelNode2[]) null, false, options);
        if (stereotypeMas == null) {
            setStereotypes((StereotypeList) null);
        }
        else {
            int numStereotypes = stereotypeMas.length;
            // The new stereotype list is set while empty, so no adapter is created at this point.
            // Elements are added afterwards through stereotypeSet.add.
            setStereotypes(new StereotypeListImpl(this));
            for (int i = 0; i < numStereotypes; i++) {
                stereotypeSet.add(stereotypeMas[i]);
            }
        }
        // Each project-management value is cast to its own type; a child of another type throws
        // ClassCastException.
        PmStatus pmStatusMa = (PmStatus) readChild(e, in, PM_STATUS_KEY, pmStatus
                , false, options);
        if (pmStatusMa != null) {
            setPmStatus(pmStatusMa);
        }
        PmDifficulty pmDifficultyMa = (PmDifficulty) readChild(e, in, PM_DIFFICULTY_KEY
                , pmDifficulty, false, options);
        if (pmDifficultyMa != null) {
            setPmDifficulty(pmDifficultyMa);
        }
        PmPriority pmPriorityMa = (PmPriority) readChild(e, in, PM_PRIORITY_KEY
                , pmPriority, false, options);
        if (pmPriorityMa != null) {
            setPmPriority(pmPriorityMa);
        }
        PmVersion pmVersionMa = (PmVersion) readChild(e, in, PM_VERSION_KEY, pmVersion
                , false, options);
        if (pmVersionMa != null) {
            setPmVersion(pmVersionMa);
        }
        PmIteration pmIterationMa = (PmIteration) readChild(e, in, PM_ITERATION_KEY
                , pmIteration, false, options);
        if (pmIterationMa != null) {
            setPmIteration(pmIterationMa);
        }
        PmPhase pmPhaseMa = (PmPhase) readChild(e, in, PM_PHASE_KEY, pmPhase, false
                , options);
        if (pmPhaseMa != null) {
            setPmPhase(pmPhaseMa);
        }
        PmDiscipline pmDisciplineMa = (PmDiscipline) readChild(e, in, PM_DISCIPLINE_KEY
                , pmDiscipline, false, options);
        if (pmDisciplineMa != null) {
            setPmDiscipline(pmDisciplineMa);
        }
        // Columns follow the same rule as stereotypes: no child means null, a child means a new
        // set filled element by element.
        ModelNode2[] columnMas = readChildren(e, in, COLUMNS_KEY, (ModelNode2[]) null
                , false, options);
        if (columnMas == null) {
            setColumnSet((ColumnSet) null);
        }
        else {
            int numColumns = columnMas.length;
            setColumnSet(new ColumnSet());
            for (int i = 0; i < numColumns; i++) {
                columnSet.add(columnMas[i]);
            }
        }
    }

    @Override
    public boolean setCollectionProperty(String name, ElementReference value) {
        if (STEREOTYPES_KEY.equals(name)) {
            setStereotypes(new StereotypeListImpl(this
                    , (ElementList3) value));
            return true;
        }
        if (COMMENTS_KEY.equals(name)) {
            setCommentSet(value == null? (CommentList) null: new CommentList
                    ((ElementList3) value));
            return true;
        }
        if (VOICES_KEY.equals(name)) {
            setVoiceSet(value == null? (VoiceList) null: new VoiceList
                    ((ElementList3) value));
            return true;
        }
        if (REFERENCES_KEY.equals(name)) {
            setReferenceSet(value == null? (ReferenceList) null: new ReferenceList
                    ((ElementList3) value));
            return true;
        }
        if (COLUMNS_KEY.equals(name)) {
            setColumnSet(value == null? (ColumnSet) null: new ColumnSet
                    ((ElementList3) value));
            return true;
        }
        if (COLUMN_ORDERS_KEY.equals(name)) {
            setColumnOrderSet(value == null? (ColumnOrderSet) null: new ColumnOrderSet
                    ((ElementList3) value));
            return true;
        }
        return super.setCollectionProperty(name, value);
    }

    @Override
    public ElementReference getCollectionProperty(String name) {
        if (STEREOTYPES_KEY.equals(name)) {
            return getStereotypes();
        }
        if (COMMENTS_KEY.equals(name)) {
            return getCommentSet();
        }
        if (VOICES_KEY.equals(name)) {
            return getVoiceSet();
        }
        if (REFERENCES_KEY.equals(name)) {
            return getReferenceSet();
        }
        if (COLUMNS_KEY.equals(name)) {
            return getColumnSet();
        }
        if (COLUMN_ORDERS_KEY.equals(name)) {
            return getColumnOrderSet();
        }
        return super.getCollectionProperty(name);
    }

    @Override
    public boolean setElementProperty(String name, ModelNode2 value) {
        if (TAGGED_VALUES_KEY.equals(name)) {
            setTaggedValueSet((TaggedValueList) value);
            return true;
        }
        if (PM_STATUS_KEY.equals(name)) {
            setPmStatus((PmStatus) value);
            return true;
        }
        if (PM_DIFFICULTY_KEY.equals(name)) {
            setPmDifficulty((PmDifficulty) value);
            return true;
        }
        if (PM_PRIORITY_KEY.equals(name)) {
            setPmPriority((PmPriority) value);
            return true;
        }
        if (PM_VERSION_KEY.equals(name)) {
            setPmVersion((PmVersion) value);
            return true;
        }
        if (PM_ITERATION_KEY.equals(name)) {
            setPmIteration((PmIteration) value);
            return true;
        }
        if (PM_PHASE_KEY.equals(name)) {
            setPmPhase((PmPhase) value);
            return true;
        }
        if (PM_DISCIPLINE_KEY.equals(name)) {
            setPmDiscipline((PmDiscipline) value);
            return true;
        }
        return super.setElementProperty(name, value);
    }

    @Override
    public ModelNode2 getElementProperty(String name) {
        if (TAGGED_VALUES_KEY.equals(name)) {
            return getTaggedValueSet();
        }
        if (PM_STATUS_KEY.equals(name)) {
            return getPmStatus();
        }
        if (PM_DIFFICULTY_KEY.equals(name)) {
            return getPmDifficulty();
        }
        if (PM_PRIORITY_KEY.equals(name)) {
            return getPmPriority();
        }
        if (PM_VERSION_KEY.equals(name)) {
            return getPmVersion();
        }
        if (PM_ITERATION_KEY.equals(name)) {
            return getPmIteration();
        }
        if (PM_PHASE_KEY.equals(name)) {
            return getPmPhase();
        }
        if (PM_DISCIPLINE_KEY.equals(name)) {
            return getPmDiscipline();
        }
        return super.getElementProperty(name);
    }

    @Override
    public boolean addElementProperty(String name, ModelNode2 value) {
        if (TAGGED_VALUES_KEY.equals(name)) {
            setTaggedValueSet((TaggedValueList) value);
            return true;
        }
        return super.addElementProperty(name, value);
    }

    @Override
    public ModelNode2 getElementRef(String name) {
        if (TAGGED_VALUES_KEY.equals(name)) {
            return getTaggedValueSet();
        }
        return super.getElementRef(name);
    }

    @Override
    protected boolean isLocalOnly() {
        if (columnOrderSet != null) {
            for (Iterator iter = columnOrderSet.iterator(); iter.hasNext(); ) {
                ModelElement35 me = (ModelElement35) iter.next();
                if (me.isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (referenceSet != null) {
            for (Iterator iter = referenceSet.iterator(); iter.hasNext(); ) {
                ModelElement35 me = (ModelElement35) iter.next();
                if (me.isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (voiceSet != null) {
            for (Iterator iter = voiceSet.iterator(); iter.hasNext(); ) {
                ModelElement35 me = (ModelElement35) iter.next();
                if (me.isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (commentSet != null) {
            for (Iterator iter = commentSet.iterator(); iter.hasNext(); ) {
                ModelElement35 me = (ModelElement35) iter.next();
                if (me.isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (taggedValueSet != null) {
            if (taggedValueSet.isOwnedByDiagram()) {
                return true;
            }
        }
        return super.isLocalOnly();
    }

    @Override
    public boolean setIntProperty(String name, int value) {
        if (QUALITY_SCORE_KEY.equals(name)) {
            setQualityScore(value);
            return true;
        }
        if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(name)) {
            setUserIdLastNumericValue(value);
            return true;
        }
        if (CLUSTERED_KEY.equals(name)) {
            setClustered(value);
            return true;
        }
        return super.setIntProperty(name, value);
    }

    @Override
    public int getIntProperty(String name) {
        if (QUALITY_SCORE_KEY.equals(name)) {
            return getQualityScore();
        }
        if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(name)) {
            return getUserIdLastNumericValue();
        }
        if (CLUSTERED_KEY.equals(name)) {
            return getClustered();
        }
        return super.getIntProperty(name);
    }

    @Override
    public String getPropertyValue(String name) {
        if (QUALITY_SCORE_KEY.equals(name)) {
            return String.valueOf(getQualityScore());
        }
        if (QUALITY_REASON_KEY.equals(name)) {
            return getQualityReason();
        }
        if (DOCUMENTATION_KEY.equals(name)) {
            return getDocumentationPlain();
        }
        if (TRANSIT_FROM_KEY.equals(name)) {
            return getTransitFrom();
        }
        if (TRANSIT_TO_KEY.equals(name)) {
            return getTransitTo();
        }
        if (PM_AUTHOR_KEY.equals(name)) {
            return getPmAuthor();
        }
        if (PM_CREATE_DATE_TIME_KEY.equals(name)) {
            return getPmCreateDateTime();
        }
        if (PM_LAST_MODIFIED_KEY.equals(name)) {
            return getPmLastModified();
        }
        if (USER_ID_KEY.equals(name)) {
            return getUserId();
        }
        if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(name)) {
            return String.valueOf(getUserIdLastNumericValue());
        }
        if (UNIQUE_KEY.equals(name)) {
            return String.valueOf(isUnique());
        }
        if (TABLESPACE_KEY.equals(name)) {
            return getTablespace();
        }
        if (FUNCTION_KEY.equals(name)) {
            return getFunction();
        }
        if (INDEX_NAME_PATTERN_KEY.equals(name)) {
            return getIndexNamePattern();
        }
        if (CLUSTERED_KEY.equals(name)) {
            return String.valueOf(getClustered());
        }
        return super.getPropertyValue(name);
    }

    @Override
    public boolean setStringProperty(String name, String value) {
        if (QUALITY_REASON_KEY.equals(name)) {
            setQualityReason(value);
            return true;
        }
        if (DOCUMENTATION_KEY.equals(name)) {
            setDocumentationPlain(value);
            return true;
        }
        if (TRANSIT_FROM_KEY.equals(name)) {
            setTransitFrom(value);
            return true;
        }
        if (TRANSIT_TO_KEY.equals(name)) {
            setTransitTo(value);
            return true;
        }
        if (PM_AUTHOR_KEY.equals(name)) {
            setPmAuthor(value);
            return true;
        }
        if (PM_CREATE_DATE_TIME_KEY.equals(name)) {
            setPmCreateDateTime(value);
            return true;
        }
        if (PM_LAST_MODIFIED_KEY.equals(name)) {
            setPmLastModified(value);
            return true;
        }
        if (USER_ID_KEY.equals(name)) {
            setUserId(value);
            return true;
        }
        if (TABLESPACE_KEY.equals(name)) {
            setTablespace(value);
            return true;
        }
        if (FUNCTION_KEY.equals(name)) {
            setFunction(value);
            return true;
        }
        if (INDEX_NAME_PATTERN_KEY.equals(name)) {
            setIndexNamePattern(value);
            return true;
        }
        return super.setStringProperty(name, value);
    }

    @Override
    public boolean addCollectionProperty(String name, ElementReference value) {
        if (COMMENTS_KEY.equals(name)) {
            setCommentSet(value == null? (CommentList) null: new CommentList
                    ((ElementList3) value));
            return true;
        }
        if (VOICES_KEY.equals(name)) {
            setVoiceSet(value == null? (VoiceList) null: new VoiceList
                    ((ElementList3) value));
            return true;
        }
        if (REFERENCES_KEY.equals(name)) {
            setReferenceSet(value == null? (ReferenceList) null: new ReferenceList
                    ((ElementList3) value));
            return true;
        }
        if (COLUMN_ORDERS_KEY.equals(name)) {
            setColumnOrderSet(value == null? (ColumnOrderSet) null: new ColumnOrderSet
                    ((ElementList3) value));
            return true;
        }
        return super.addCollectionProperty(name, value);
    }

    @Override
    public ElementReference getListProperty(String name) {
        if (COMMENTS_KEY.equals(name)) {
            return getCommentSet();
        }
        if (VOICES_KEY.equals(name)) {
            return getVoiceSet();
        }
        if (REFERENCES_KEY.equals(name)) {
            return getReferenceSet();
        }
        if (COLUMN_ORDERS_KEY.equals(name)) {
            return getColumnOrderSet();
        }
        return super.getListProperty(name);
    }

    @Override
    public void onChange(String name, ElementFactory5 provider) {
        if (COMMENTS_KEY.equals(name)) {
            commentsProvider = provider;
            return;
        }
        if (VOICES_KEY.equals(name)) {
            voicesProvider = provider;
            return;
        }
        if (REFERENCES_KEY.equals(name)) {
            referencesProvider = provider;
            return;
        }
        if (COLUMN_ORDERS_KEY.equals(name)) {
            columnOrdersProvider = provider;
            return;
        }
        super.onChange(name, provider);
    }

    @Override
    public boolean setStringPropertyB(String name, String value) {
        if (DOCUMENTATION_KEY.equals(name)) {
            setDocumentation(value);
            return true;
        }
        return super.setStringPropertyB(name, value);
    }

    @Override
    public String getStringPropertyFlag(String name, boolean stripHTML) {
        if (DOCUMENTATION_KEY.equals(name)) {
            return getDocumentationText(stripHTML);
        }
        return super.getStringPropertyFlag(name, stripHTML);
    }

    @Override
    public boolean setBooleanProperty(String name, boolean value) {
        // Unique is the only boolean feature handled here.
        if (UNIQUE_KEY.equals(name)) {
            setUnique(value);
            return true;
        }
        return super.setBooleanProperty(name, value);
    }

    @Override
    public boolean isBooleanFlag(String name) {
        if (UNIQUE_KEY.equals(name)) {
            return isUnique();
        }
        return super.isBooleanFlag(name);
    }
    // Associations
    /**
     * Stereotypes
     */
    private StereotypeList stereotypeSet = null;
    /**
     * One listener shared by every element of the stereotype list. getReferenceProperty creates
     * it, and setStereotypes sets it back to null when the list is cleared.
     */
    private ChangeListener2 stereotypesAdapter;

    /**
     * The tagged-value list is held as a single node, not as a list of referenced elements.
     */
    private TaggedValueList taggedValueSet = null;
    /**
     * Created only by setTaggedValueSet and hooked on the list as a whole, not on each element.
     */
    private ChangeListener2 taggedValuesAdapter;

    // Attributes
    /**
     * Quality Score
     */
    private int    qualityScore = -1;

    /**
     * Quality Reason
     */
    private String qualityReason = null;

    // Associations
    /**
     * Comments
     */
    private CommentList commentSet = null;
    /**
     * Shared by every comment. setCommentSet creates it through getReferenceProperty and drops it
     * when the list is cleared.
     */
    private ChangeListener2 commentsAdapter;
    /**
     * Set by onChange and passed to the comments command; null until then.
     */
    private ElementFactory5 commentsProvider;

    // Attributes
    private String documentation;

    /**
     * Documentation w/o HTML
     */
    private String documentationPlain = "";

    // Associations
    /**
     * Voices
     */
    private VoiceList voiceSet = null;
    /**
     * Voice adapter and factory follow the same rules as the comment pair.
     */
    private ChangeListener2 voicesAdapter;
    private ElementFactory5 voicesProvider;

    // Associations
    /**
     * References
     */
    private ReferenceList referenceSet = null;
    /**
     * Reference adapter and factory follow the same rules as the comment pair.
     */
    private ChangeListener2 referencesAdapter;
    private ElementFactory5 referencesProvider;

    // Attributes
    /**
     * Transit From
     */
    private String transitFrom = null;

    /**
     * Transit To
     */
    private String transitTo = null;
    /**
     * Each project-management value is a single referenced node with its own adapter. The setter
     * creates a PmListener on the first non-null value and clears the adapter when the value is
     * set to null.
     */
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
     * Pm Author
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();

    /**
     * Pm Create Date Time
     */
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();

    /**
     * Pm Last Modified
     */
    private String pmLastModified = null;

    // Attributes
    /**
     * User ID
     */
    private String userId = null;

    /**
     * User ID Last Numeric Value
     */
    private int    userIdLastNumericValue = 0;

    // Associations
    /**
     * Columns
     */
    private ColumnSet columnSet = null;
    /**
     * A StereotypeListener rather than a CollectionListener. Column elements also get no change
     * tracker, unlike the elements of the contained lists.
     */
    private ChangeListener2 columnsAdapter;

    // Attributes
    /**
     * Unique
     */
    private boolean unique = false;

    /**
     * Tablespace
     */
    private String tablespace = null;

    // Associations
    /**
     * Column Orders
     */
    private ColumnOrderSet columnOrderSet = null;
    /**
     * The column-order adapter and factory follow the same rules as the comment pair.
     */
    private ChangeListener2 columnOrdersAdapter;
    private ElementFactory5 columnOrdersProvider;

    // Attributes
    /**
     * Function
     */
    private String function = null;

    /**
     * Index Name Pattern
     */
    private String indexNamePattern = null;

    /**
     * Clustered
     */
    private int    clustered = 0;
    // Methods
    public void setTaggedValueSet(TaggedValueList value) {
        // Identity check: passing the current list again does nothing. The change is posted before
        // listeners move. Then the old list stops reporting to the adapter, and the new list is
        // hooked and tracked again by the change tracker it already carries, if any. Clearing to
        // null drops the adapter, so the next list gets a fresh TaggedValueListener.
        if (taggedValueSet != value) {
            TaggedValueList oldValue = taggedValueSet;
            taggedValueSet = value;
            commitChange();
            fireChange(TAGGED_VALUES_KEY, oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(taggedValuesAdapter);
            }
            if (value != null) {
                if (taggedValuesAdapter == null) {
                    taggedValuesAdapter = new TaggedValueListener(this, TAGGED_VALUES_KEY);
                }
                value.addReferencedBy(taggedValuesAdapter);
                // The tracker is read from the list and handed back to it after track runs; a list
                // without a tracker is only hooked to the adapter.
                ChangeTracker changeTracker1 = value.getChangeTracker();
                if (changeTracker1 != null) {
                    changeTracker1.track(value, false);
                    value.setChangeTracker(changeTracker1);
                }
            }
            else {
                taggedValuesAdapter = null;
            }
        }
    }

    /**
     * May return null; unlike the list getters, nothing is created on read.
     */
    public TaggedValueList getTaggedValueSet() {
        return taggedValueSet;
    }

    // Set methods
    /**
     * Set method for Quality Score attribute.
     */
    public void setQualityScore(int newValue) {
        // Fires only on a real change, passing the old and new ints. For example 80 to 80 does
        // nothing, while -1 to 80 posts one event.
        if (qualityScore != newValue) {
            int oldValue = qualityScore;
            qualityScore = newValue;
            commitChange();
            fireChange(QUALITY_SCORE_KEY, oldValue
                    , newValue);
            registerChange();
        }
    }

    /**
     * Get method for Quality Score attribute.
     */
    public int getQualityScore() {
        return qualityScore;
    }

    /**
     * Set method for Quality Reason attribute.
     */
    public void setQualityReason(String newValue) {
        // Posts a change only when the values differ by content. Two equal strings in different
        // instances pass the identity test but fail the equals test, so nothing fires. Null to
        // null is caught by identity. A non-null value replaced by null fires, because
        // equals(null) is false.
        if (qualityReason != newValue && (qualityReason == null
                || !qualityReason.equals(newValue))) {
            String oldValue = qualityReason;
            qualityReason = newValue;
            commitChange();
            fireChange(QUALITY_REASON_KEY, (Object) oldValue
                    , (Object) newValue);
            registerChange();
        }
    }

    /**
     * Get method for Quality Reason attribute.
     */
    public String getQualityReason() {
        return qualityReason;
    }

    public void setCommentSet(CommentList value) {
        // Posts the edit, since it forwards postEdits true.
        setCommentSet(value, true);
    }

    public CommentList getCommentSet() {
        // Never returns null; an empty list is created on first read without posting an edit.
        return ensureCommentSet(true);
    }

    /**
     * Same swap as setStereotypes, with two differences for contained elements: each new element
     * that has a change tracker is tracked again, and the list is attached with true. The comment,
     * voice, reference and column-order setters share this exact sequence.
     */
    public void setCommentSet(CommentList newValue, boolean postEdits) {
        CommentList oldValue = commentSet;
        commentSet = newValue;
        if (oldValue != null) {
            if (commentsAdapter != null) {
                ModelNode2[] antiques = oldValue.getElements();
                int numAntiques = antiques != null? antiques.length: 0;
                for (int i = 0; i < numAntiques; i++) {
                     antiques[i].removeReferencedBy(commentsAdapter);
                }
            }
            oldValue.release();
        }
        if (newValue != null) {
            ModelNode2[] mas = newValue.getElements();
            int numMas = mas != null? mas.length: 0;
            if (numMas > 0 && commentsAdapter == null) {
                commentsAdapter = getReferenceProperty(COMMENTS_KEY);
            }
            for (int i = 0; i < numMas; i++) {
                mas[i].addReferencedBy(commentsAdapter);
                // Elements without a change tracker are only hooked to the adapter; the tracking
                // step is skipped for them.
                ChangeTracker changeTracker1 = mas[i].getChangeTracker();
                if (changeTracker1 != null) {
                    Subscription[] changeRecords = null;
                    try {
                        // The views are captured before track and setChangeTracker run. If
                        // getModelViewArray itself throws, changeRecords stays null and the
                        // finally block restores nothing.
                        changeRecords = mas[i].getModelViewArray();
                        changeTracker1.track(mas[i], false);
                        mas[i].setChangeTracker(changeTracker1);
                    }
                    finally {
                        // restore the change records saved before re-registering
                        if (changeRecords != null) {
                            mas[i].clearViewsNoCheck();
                            // Each saved subscription is added back in its original order after
                            // clearViewsNoCheck empties the list.
                            for (int j = 0; j < changeRecords.length; j++) {
                                mas[i].addModelView(changeRecords[j]);
                            }
                        }
                    }
                }
            }
            // true here, where the referenced stereotype and column lists pass false.
            newValue.attach(this, COMMENTS_KEY, true);
        }
        else {
            commentsAdapter = null;
        }
        if (postEdits) {
            commitChange();
            fireChange(COMMENTS_KEY, oldValue, newValue);
            registerChange();
        }
    }

    /**
     * With createIfNull false this may return null.
     */
    protected CommentList ensureCommentSet(boolean createIfNull) {
        if (createIfNull && commentSet == null) {
            setCommentSet(new CommentList(), false);
        }
        return commentSet;
    }

    /**
     * Set method for Documentation attribute.
     */
    public void setDocumentation(String newValue) {
        // Besides the event under DOCUMENTATION_KEY this fires htmlDocumentation from false to
        // true. setDocumentationPlain fires the same two names, so a DOCUMENTATION_KEY event alone
        // does not tell which of the two fields changed.
        if (documentation != newValue && (documentation == null
                || !documentation.equals(newValue))) {
            String oldValue = documentation;
            documentation = newValue;
            commitChange();
            fireChange(DOCUMENTATION_KEY, (Object) oldValue
                    , (Object) newValue);
            registerChange();
            fireChange("htmlDocumentation", false, true);
        }
    }

    /**
     * Get method for Documentation attribute.
     */
    public String getDocumentationText() {
        // Uses the flag value true.
        return getDocumentationText(true);
    }

    /**
     * Get method for Documentation attribute.
     */
    public String getDocumentationText(boolean stripHTML) {
        // The HTML field wins whenever it is non-null, whatever the flag. Otherwise the plain text
        // is returned, passed through TextUtils.toHtml when the flag is true and returned
        // unchanged when it is false.
        if (documentation != null) {
            return documentation;
        }
        if (stripHTML) {
            return TextUtils.toHtml(documentationPlain);
        }
        return documentationPlain;
    }

    /**
     * Set method for Documentation w/o HTML attribute.
     */
    public void setDocumentationPlain(String newValue) {
        // The field starts as the empty string, so setting it to null counts as a change and fires
        // both events; setting it to an equal string fires nothing.
        if (documentationPlain != newValue && (documentationPlain == null
                || !documentationPlain.equals(newValue))) {
            String oldValue = documentationPlain;
            documentationPlain = newValue;
            commitChange();
            fireChange(DOCUMENTATION_KEY, (Object) oldValue
                    , (Object) newValue);
            registerChange();
            fireChange("htmlDocumentation", false, true);
        }
    }

    /**
     * Get method for Documentation w/o HTML attribute.
     */
    public String getDocumentationPlain() {
        return documentationPlain;
    }

    public void setVoiceSet(VoiceList value) {
        // Posts the edit, since it forwards postEdits true.
        setVoiceSet(value, true);
    }

    public VoiceList getVoiceSet() {
        // Creates an empty voice list on first read without posting an edit.
        return ensureVoiceSet(true);
    }

    /**
     * Follows setCommentSet step for step with VOICES_KEY and voicesAdapter.
     */
    public void setVoiceSet(VoiceList newValue, boolean postEdits) {
        VoiceList oldValue = voiceSet;
        voiceSet = newValue;
        if (oldValue != null) {
            if (voicesAdapter != null) {
                ModelNode2[] antiques = oldValue.getElements();
                int numAntiques = antiques != null? antiques.length: 0;
                for (int i = 0; i < numAntiques; i++) {
                     antiques[i].removeReferencedBy(voicesAdapter);
                }
            }
            oldValue.release();
        }
        if (newValue != null) {
            ModelNode2[] mas = newValue.getElements();
            int numMas = mas != null? mas.length: 0;
            if (numMas > 0 && voicesAdapter == null) {
                voicesAdapter = getReferenceProperty(VOICES_KEY);
            }
            for (int i = 0; i < numMas; i++) {
                mas[i].addReferencedBy(voicesAdapter);
                // As for comments, a voice without a change tracker is only hooked to the adapter.
                ChangeTracker changeTracker1 = mas[i].getChangeTracker();
                if (changeTracker1 != null) {
                    Subscription[] changeRecords = null;
                    try {
                        changeRecords = mas[i].getModelViewArray();
                        changeTracker1.track(mas[i], false);
                        mas[i].setChangeTracker(changeTracker1);
                    }
                    finally {
                        // Restores the views captured before tracking, in their original order.
                        if (changeRecords != null) {
                            mas[i].clearViewsNoCheck();
                            for (int j = 0; j < changeRecords.length; j++) {
                                mas[i].addModelView(changeRecords[j]);
                            }
                        }
                    }
                }
            }
            newValue.attach(this, VOICES_KEY, true);
        }
        else {
            voicesAdapter = null;
        }
        if (postEdits) {
            commitChange();
            fireChange(VOICES_KEY, oldValue, newValue);
            registerChange();
        }
    }

    /**
     * With createIfNull false this may return null.
     */
    protected VoiceList ensureVoiceSet(boolean createIfNull) {
        if (createIfNull && voiceSet == null) {
            setVoiceSet(new VoiceList(), false);
        }
        return voiceSet;
    }

    public void setReferenceSet(ReferenceList value) {
        setReferenceSet(value, true);
    }

    public ReferenceList getReferenceSet() {
        // Creates an empty reference list on first read without posting an edit.
        return ensureReferenceSet(true);
    }

    /**
     * Follows setCommentSet step for step with REFERENCES_KEY and referencesAdapter.
     */
    public void setReferenceSet(ReferenceList newValue, boolean postEdits) {
        ReferenceList oldValue = referenceSet;
        referenceSet = newValue;
        if (oldValue != null) {
            if (referencesAdapter != null) {
                ModelNode2[] antiques = oldValue.getElements();
                int numAntiques = antiques != null? antiques.length: 0;
                for (int i = 0; i < numAntiques; i++) {
                     antiques[i].removeReferencedBy(referencesAdapter);
                }
            }
            oldValue.release();
        }
        if (newValue != null) {
            ModelNode2[] mas = newValue.getElements();
            int numMas = mas != null? mas.length: 0;
            if (numMas > 0 && referencesAdapter == null) {
                referencesAdapter = getReferenceProperty(REFERENCES_KEY);
            }
            for (int i = 0; i < numMas; i++) {
                mas[i].addReferencedBy(referencesAdapter);
                // As for comments, a reference without a change tracker is only hooked to the
                // adapter.
                ChangeTracker changeTracker1 = mas[i].getChangeTracker();
                if (changeTracker1 != null) {
                    Subscription[] changeRecords = null;
                    try {
                        changeRecords = mas[i].getModelViewArray();
                        changeTracker1.track(mas[i], false);
                        mas[i].setChangeTracker(changeTracker1);
                    }
                    finally {
                        // Restores the views captured before tracking, in their original order.
                        if (changeRecords != null) {
                            mas[i].clearViewsNoCheck();
                            for (int j = 0; j < changeRecords.length; j++) {
                                mas[i].addModelView(changeRecords[j]);
                            }
                        }
                    }
                }
            }
            newValue.attach(this, REFERENCES_KEY, true);
        }
        else {
            referencesAdapter = null;
        }
        if (postEdits) {
            commitChange();
            fireChange(REFERENCES_KEY, oldValue, newValue);
            registerChange();
        }
    }

    /**
     * With createIfNull false this may return null.
     */
    protected ReferenceList ensureReferenceSet(boolean createIfNull) {
        if (createIfNull && referenceSet == null) {
            setReferenceSet(new ReferenceList(), false);
        }
        return referenceSet;
    }

    /**
     * Set method for Transit From attribute.
     */
    public void setTransitFrom(String newValue) {
        // Content-compared like the other string setters: equal text in a new instance fires
        // nothing.
        if (transitFrom != newValue && (transitFrom == null
                || !transitFrom.equals(newValue))) {
            String oldValue = transitFrom;
            transitFrom = newValue;
            commitChange();
            fireChange(TRANSIT_FROM_KEY, (Object) oldValue
                    , (Object) newValue);
            registerChange();
        }
    }

    /**
     * Get method for Transit From attribute.
     */
    public String getTransitFrom() {
        return transitFrom;
    }

    /**
     * Set method for Transit To attribute.
     */
    public void setTransitTo(String newValue) {
        // Content-compared like the other string setters: equal text in a new instance fires
        // nothing.
        if (transitTo != newValue && (transitTo == null
                || !transitTo.equals(newValue))) {
            String oldValue = transitTo;
            transitTo = newValue;
            commitChange();
            fireChange(TRANSIT_TO_KEY, (Object) oldValue
                    , (Object) newValue);
            registerChange();
        }
    }

    /**
     * Get method for Transit To attribute.
     */
    public String getTransitTo() {
        return transitTo;
    }

    public void setPmStatus(PmStatus value) {
        // Compared by identity, not equals. The change fires before listeners move. The old value
        // then stops reporting to this element, and the new one reports through a PmListener kept
        // for this feature. A null value drops the adapter, so the next value gets a fresh one.
        if (pmStatus != value) {
            PmStatus oldValue = pmStatus;
            pmStatus = value;
            commitChange();
            fireChange(PM_STATUS_KEY, oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmStatusAdapter);
            }
            if (value != null) {
                if (pmStatusAdapter == null) {
                    pmStatusAdapter = new PmListener(this, PM_STATUS_KEY);
                }
                value.addReferencedBy(pmStatusAdapter);
            }
            else {
                pmStatusAdapter = null;
            }
        }
    }

    /**
     * May return null; nothing is created on read.
     */
    public PmStatus getPmStatus() {
        return pmStatus;
    }

    public void setPmDifficulty(PmDifficulty value) {
        // Same identity-checked swap as setPmStatus, with its own PmListener under
        // PM_DIFFICULTY_KEY.
        if (pmDifficulty != value) {
            PmDifficulty oldValue = pmDifficulty;
            pmDifficulty = value;
            commitChange();
            fireChange(PM_DIFFICULTY_KEY, oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmDifficultyAdapter);
            }
            if (value != null) {
                if (pmDifficultyAdapter == null) {
                    pmDifficultyAdapter = new PmListener(this, PM_DIFFICULTY_KEY);
                }
                value.addReferencedBy(pmDifficultyAdapter);
            }
            else {
                pmDifficultyAdapter = null;
            }
        }
    }

    public PmDifficulty getPmDifficulty() {
        return pmDifficulty;
    }

    public void setPmPriority(PmPriority value) {
        // Same identity-checked swap as setPmStatus, with its own PmListener under
        // PM_PRIORITY_KEY.
        if (pmPriority != value) {
            PmPriority oldValue = pmPriority;
            pmPriority = value;
            commitChange();
            fireChange(PM_PRIORITY_KEY, oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmPriorityAdapter);
            }
            if (value != null) {
                if (pmPriorityAdapter == null) {
                    pmPriorityAdapter = new PmListener(this, PM_PRIORITY_KEY);
                }
                value.addReferencedBy(pmPriorityAdapter);
            }
            else {
                pmPriorityAdapter = null;
            }
        }
    }

    public PmPriority getPmPriority() {
        return pmPriority;
    }

    public void setPmVersion(PmVersion value) {
        // Same identity-checked swap as setPmStatus, with its own PmListener under PM_VERSION_KEY.
        if (pmVersion != value) {
            PmVersion oldValue = pmVersion;
            pmVersion = value;
            commitChange();
            fireChange(PM_VERSION_KEY, oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmVersionAdapter);
            }
            if (value != null) {
                if (pmVersionAdapter == null) {
                    pmVersionAdapter = new PmListener(this, PM_VERSION_KEY);
                }
                value.addReferencedBy(pmVersionAdapter);
            }
            else {
                pmVersionAdapter = null;
            }
        }
    }

    public PmVersion getPmVersion() {
        return pmVersion;
    }

    public void setPmIteration(PmIteration value) {
        // Same identity-checked swap as setPmStatus, with its own PmListener under
        // PM_ITERATION_KEY.
        if (pmIteration != value) {
            PmIteration oldValue = pmIteration;
            pmIteration = value;
            commitChange();
            fireChange(PM_ITERATION_KEY, oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmIterationAdapter);
            }
            if (value != null) {
                if (pmIterationAdapter == null) {
                    pmIterationAdapter = new PmListener(this, PM_ITERATION_KEY);
                }
                value.addReferencedBy(pmIterationAdapter);
            }
            else {
                pmIterationAdapter = null;
            }
        }
    }

    public PmIteration getPmIteration() {
        return pmIteration;
    }

    public void setPmPhase(PmPhase value) {
        // Same identity-checked swap as setPmStatus, with its own PmListener under PM_PHASE_KEY.
        if (pmPhase != value) {
            PmPhase oldValue = pmPhase;
            pmPhase = value;
            commitChange();
            fireChange(PM_PHASE_KEY, oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmPhaseAdapter);
            }
            if (value != null) {
                if (pmPhaseAdapter == null) {
                    pmPhaseAdapter = new PmListener(this, PM_PHASE_KEY);
                }
                value.addReferencedBy(pmPhaseAdapter);
            }
            else {
                pmPhaseAdapter = null;
            }
        }
    }

    public PmPhase getPmPhase() {
        return pmPhase;
    }

    public void setPmDiscipline(PmDiscipline value) {
        // Same identity-checked swap as setPmStatus, with its own PmListener under
        // PM_DISCIPLINE_KEY.
        if (pmDiscipline != value) {
            PmDiscipline oldValue = pmDiscipline;
            pmDiscipline = value;
            commitChange();
            fireChange(PM_DISCIPLINE_KEY, oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmDisciplineAdapter);
            }
            if (value != null) {
                if (pmDisciplineAdapter == null) {
                    pmDisciplineAdapter = new PmListener(this, PM_DISCIPLINE_KEY);
                }
                value.addReferencedBy(pmDisciplineAdapter);
            }
            else {
                pmDisciplineAdapter = null;
            }
        }
    }

    public PmDiscipline getPmDiscipline() {
        return pmDiscipline;
    }

    /**
     * Set method for Pm Author attribute.
     */
    public void setPmAuthor(String newValue) {
        // Null is accepted, and buildSaveStateInner still passes the author to writeString because
        // it writes it unconditionally.
        if (pmAuthor != newValue && (pmAuthor == null
                || !pmAuthor.equals(newValue))) {
            String oldValue = pmAuthor;
            pmAuthor = newValue;
            commitChange();
            fireChange(PM_AUTHOR_KEY, (Object) oldValue, (Object) newValue);
            registerChange();
        }
    }

    /**
     * Get method for Pm Author attribute.
     */
    public String getPmAuthor() {
        return pmAuthor;
    }

    /**
     * Set method for Pm Create Date Time attribute.
     */
    public void setPmCreateDateTime(String newValue) {
        // Null is accepted, and buildSaveStateInner still passes the value to writeString because
        // it writes it unconditionally.
        if (pmCreateDateTime != newValue && (pmCreateDateTime == null
                || !pmCreateDateTime.equals(newValue))) {
            String oldValue = pmCreateDateTime;
            pmCreateDateTime = newValue;
            commitChange();
            fireChange(PM_CREATE_DATE_TIME_KEY, (Object) oldValue
                    , (Object) newValue);
            registerChange();
        }
    }

    /**
     * Get method for Pm Create Date Time attribute.
     */
    public String getPmCreateDateTime() {
        return pmCreateDateTime;
    }

    public void setPmLastModified(String newValue) {
        // Content-compared like the other string setters; a change posts commitChange and
        // fireChange with the old and new text.
        if (pmLastModified != newValue && (pmLastModified == null
                || !pmLastModified.equals(newValue))) {
            String oldValue = pmLastModified;
            pmLastModified = newValue;
            commitChange();
            fireChange(PM_LAST_MODIFIED_KEY, (Object) oldValue
                    , (Object) newValue);
        }
    }

    public String getPmLastModified() {
        return pmLastModified;
    }

    public void setUserId(String newValue) {
        // After the change is posted, ElementIdManager.hasValidName is called with this element,
        // so it sees the new user ID.
        if (userId != newValue && (userId == null
                || !userId.equals(newValue))) {
            String oldValue = userId;
            userId = newValue;
            commitChange();
            fireChange(USER_ID_KEY, (Object) oldValue, (Object) newValue);
            registerChange();
            ElementIdManager.getInstance().hasValidName(this);
        }
    }

    public String getUserId() {
        return userId;
    }

    public void setUserIdLastNumericValue(int newValue) {
        // 0 is the unset value: buildSaveStateInner skips it and the descriptor default is 0 too.
        if (userIdLastNumericValue != newValue) {
            int oldValue = userIdLastNumericValue;
            userIdLastNumericValue = newValue;
            commitChange();
            fireChange(USER_ID_LAST_NUMERIC_VALUE_KEY, oldValue
                    , newValue);
            registerChange();
        }
    }

    public int getUserIdLastNumericValue() {
        return userIdLastNumericValue;
    }

    public void setColumnSet(ColumnSet value) {
        // Posts the edit, since it forwards postEdits true.
        setColumnSet(value, true);
    }

    public ColumnSet getColumnSet() {
        // Creates an empty column set on first read without posting an edit.
        return ensureColumnSet(true);
    }

    /**
     * Follows setStereotypes rather than the contained lists: columns are referenced, so elements
     * are only hooked to the adapter, with no change tracker, and the set is attached with false.
     */
    public void setColumnSet(ColumnSet newValue, boolean postEdits) {
        ColumnSet oldValue = columnSet;
        columnSet = newValue;
        if (oldValue != null) {
            if (columnsAdapter != null) {
                ModelNode2[] antiques = oldValue.getElements();
                int numAntiques = antiques != null? antiques.length: 0;
                for (int i = 0; i < numAntiques; i++) {
                     antiques[i].removeReferencedBy(columnsAdapter);
                }
            }
            oldValue.release();
        }
        if (newValue != null) {
            ModelNode2[] mas = newValue.getElements();
            int numMas = mas != null? mas.length: 0;
            if (numMas > 0 && columnsAdapter == null) {
                columnsAdapter = getReferenceProperty(COLUMNS_KEY);
            }
            for (int i = 0; i < numMas; i++) {
                mas[i].addReferencedBy(columnsAdapter);
            }
            newValue.attach(this, COLUMNS_KEY, false);
        }
        else {
            columnsAdapter = null;
        }
        if (postEdits) {
            commitChange();
            fireChange(COLUMNS_KEY, oldValue, newValue);
            registerChange();
        }
    }

    /**
     * With createIfNull false this may return null.
     */
    protected ColumnSet ensureColumnSet(boolean createIfNull) {
        if (createIfNull && columnSet == null) {
            setColumnSet(new ColumnSet(), false);
        }
        return columnSet;
    }

    /**
     * Set method for Unique attribute.
     */
    public void setUnique(boolean newValue) {
        // Fires only when the flag flips. Since false is never saved, setting it back to false
        // leaves no attribute in the next save.
        if (unique != newValue) {
            boolean oldValue = unique;
            unique = newValue;
            commitChange();
            fireChange(UNIQUE_KEY, oldValue, newValue);
            registerChange();
        }
    }

    /**
     * Get method for Unique attribute.
     */
    public boolean isUnique() {
        return unique;
    }

    /**
     * Set method for Tablespace attribute.
     */
    public void setTablespace(String newValue) {
        // Content-compared like the other string setters; null is the unset value and is not
        // saved.
        if (tablespace != newValue && (tablespace == null
                || !tablespace.equals(newValue))) {
            String oldValue = tablespace;
            tablespace = newValue;
            commitChange();
            fireChange(TABLESPACE_KEY, (Object) oldValue, (Object) newValue);
            registerChange();
        }
    }

    /**
     * Get method for Tablespace attribute.
     */
    public String getTablespace() {
        return tablespace;
    }

    public void setColumnOrderSet(ColumnOrderSet value) {
        setColumnOrderSet(value, true);
    }

    public ColumnOrderSet getColumnOrderSet() {
        // Creates an empty column-order set on first read without posting an edit.
        return ensureColumnOrderSet(true);
    }

    /**
     * Follows setCommentSet step for step with COLUMN_ORDERS_KEY and columnOrdersAdapter. Its
     * elements are the first ones isLocalOnly checks for diagram ownership.
     */
    public void setColumnOrderSet(ColumnOrderSet newValue, boolean postEdits) {
        ColumnOrderSet oldValue = columnOrderSet;
        columnOrderSet = newValue;
        if (oldValue != null) {
            if (columnOrdersAdapter != null) {
                ModelNode2[] antiques = oldValue.getElements();
                int numAntiques = antiques != null? antiques.length: 0;
                for (int i = 0; i < numAntiques; i++) {
                     antiques[i].removeReferencedBy(columnOrdersAdapter);
                }
            }
            oldValue.release();
        }
        if (newValue != null) {
            ModelNode2[] mas = newValue.getElements();
            int numMas = mas != null? mas.length: 0;
            if (numMas > 0 && columnOrdersAdapter == null) {
                columnOrdersAdapter = getReferenceProperty(COLUMN_ORDERS_KEY);
            }
            for (int i = 0; i < numMas; i++) {
                mas[i].addReferencedBy(columnOrdersAdapter);
                // As for comments, a column order without a change tracker is only hooked to the
                // adapter.
                ChangeTracker changeTracker1 = mas[i].getChangeTracker();
                if (changeTracker1 != null) {
                    Subscription[] changeRecords = null;
                    try {
                        changeRecords = mas[i].getModelViewArray();
                        changeTracker1.track(mas[i], false);
                        mas[i].setChangeTracker(changeTracker1);
                    }
                    finally {
                        // Restores the views captured before tracking, in their original order.
                        if (changeRecords != null) {
                            mas[i].clearViewsNoCheck();
                            for (int j = 0; j < changeRecords.length; j++) {
                                mas[i].addModelView(changeRecords[j]);
                            }
                        }
                    }
                }
            }
            newValue.attach(this, COLUMN_ORDERS_KEY, true);
        }
        else {
            columnOrdersAdapter = null;
        }
        if (postEdits) {
            commitChange();
            fireChange(COLUMN_ORDERS_KEY, oldValue, newValue);
            registerChange();
        }
    }

    /**
     * With createIfNull false this may return null.
     */
    protected ColumnOrderSet ensureColumnOrderSet(boolean createIfNull) {
        if (createIfNull && columnOrderSet == null) {
            setColumnOrderSet(new ColumnOrderSet(), false);
        }
        return columnOrderSet;
    }

    /**
     * Set method for Function attribute.
     */
    public void setFunction(String newValue) {
        // Content-compared like the other string setters; null is the unset value and is not
        // saved.
        if (function != newValue && (function == null
                || !function.equals(newValue))) {
            String oldValue = function;
            function = newValue;
            commitChange();
            fireChange(FUNCTION_KEY, (Object) oldValue, (Object) newValue);
            registerChange();
        }
    }

    /**
     * Get method for Function attribute.
     */
    public String getFunction() {
        return function;
    }

    /**
     * Set method for Index Name Pattern attribute.
     */
    public void setIndexNamePattern(String newValue) {
        // Content-compared like the other string setters; null is the unset value and is not
        // saved.
        if (indexNamePattern != newValue && (indexNamePattern == null
                || !indexNamePattern.equals(newValue))) {
            String oldValue = indexNamePattern;
            indexNamePattern = newValue;
            commitChange();
            fireChange(INDEX_NAME_PATTERN_KEY, (Object) oldValue
                    , (Object) newValue);
            registerChange();
        }
    }

    /**
     * Get method for Index Name Pattern attribute.
     */
    public String getIndexNamePattern() {
        return indexNamePattern;
    }

    /**
     * Set method for Clustered attribute.
     */
    public void setClustered(int newValue) {
        // 0 is the unset value: buildSaveStateInner skips it, and the descriptor default is 0 too.
        // For example 0 to 1 posts one event, while 1 to 1 does nothing.
        if (clustered != newValue) {
            int oldValue = clustered;
            clustered = newValue;
            commitChange();
            fireChange(CLUSTERED_KEY, oldValue, newValue);
            registerChange();
        }
    }

    /**
     * Get method for Clustered attribute.
     */
    public int getClustered() {
        return clustered;
    }
}
