package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Provides the superclass for model elements that may be imported.
 *
 * This class implements import support, and serves as a superclass for
 * elements with properties that may be members of an imported model.  It is
 * only instantiated as a base class for other elements, and cannot be
 * directly instantiated.  It contains these imported-specific properties:
 *
 * <ul>
 *   <li>Import</li>
 *   <li>Import Location</li>
 * </ul>
 */
public abstract class ImportableElement10 extends ModelElement
{
    /**
     * Creates the element.
     * @param typeCode the type code
     */
    public ImportableElement10(ElementType typeCode)
    {
        super(typeCode);
    }

    /**
     * Specifies whether the element may be imported.
     * @param imported if true, the element is imported
     */
    public void setImported(boolean imported)
    {
        // Every setter here follows one order: assign the field, then prepareChange,
        // firePropertyChange and markModified. Listeners reading the getter therefore see the new
        // value. Setting the current value again notifies nobody.
        if (this.imported != imported)
        {
            final boolean oldValue = this.imported;
            this.imported = imported;

            commitChange();
            fireChange(IMPORT, oldValue, imported);
            registerChange();
        }
    }

    /**
     * Returns true if the element is being imported, false otherwise.
     *
     * @return Returns the imported.
     */
    public boolean isImported()
    {
        return imported;
    }

    /**
     * Returns the property descriptor for the given key.  Keys that are not
     * defined in this class are passed on to the superclass.
     *
     * @param key the property key
     * @return the property descriptor
     */
    @Override
    public PropertyDescriptor getProperty(String key)
    {
        // Each call builds a new descriptor. The defaults given here mirror the field initializers
        // (-1, 0, "", and the DefaultsProvider values).
        if (IMPORT.equals(key)) {
            return new BooleanPropertyDescriptor(this, IMPORT, "Import", true, false);
        }
        if (IMPORT_LOCATION.equals(key)) {
            return new StringProperty(this, IMPORT_LOCATION, "Import Location", true, null);
        }
        // Building this descriptor calls stereotypesOrCreate(true). Merely asking for it installs
        // an empty stereotype list, without firing a change.
        if (STEREOTYPES.equals(key)) {
            return new ProxyValueHolder(this, STEREOTYPES, "Stereotypes", false,
                            new String[] { "Stereotype" },
                            stereotypesOrCreate(true));
        }
        if (TAGGED_VALUES.equals(key)) {
            return new TaggedValuesDescriptor(this, TAGGED_VALUES, "Tagged Values", true, new String[] { "TaggedValueContainer" }, false);
        }
        if (QUALITY_SCORE.equals(key)) {
            return new IntPropertyDescriptor(this, QUALITY_SCORE, "Quality Score", true, -1);
        }
        if (QUALITY_REASON.equals(key)) {
            return new StringProperty(this, QUALITY_REASON, "Quality Reason", true, null);
        }
        // The factory passed here is whatever onChange last stored for this key. Before onChange
        // has run for the key it is null.
        if (COMMENTS.equals(key)) {
            return new ElementCommand(this, COMMENTS, "Comments", true, new String[] { "Comment" }, commentsSource);
        }
        // Under this key getPropertyValue and setStringProperty work on the plain text, not the
        // HTML documentation.
        if (DOCUMENTATION.equals(key)) {
            return new DocumentationProperty(this, DOCUMENTATION, "Documentation", true, null);
        }
        if (VOICES.equals(key)) {
            return new ElementCommand(this, VOICES, "Voices", true, new String[] { "Voice" }, voicesSource);
        }
        if (REFERENCES.equals(key)) {
            return new ElementCommand(this, REFERENCES, "References", true, new String[] { "Reference" }, referencesSource);
        }
        if (TRANSIT_FROM.equals(key)) {
            return new StringProperty(this, TRANSIT_FROM, "Transit From", true, null);
        }
        if (TRANSIT_TO.equals(key)) {
            return new StringProperty(this, TRANSIT_TO, "Transit To", true, null);
        }
        if (PM_STATUS.equals(key)) {
            return new EnumPropertyDescriptor(this, PM_STATUS, "Pm Status", true,
                            new String[] { "PMStatus" });
        }
        if (PM_DIFFICULTY.equals(key)) {
            return new EnumPropertyDescriptor(this, PM_DIFFICULTY, "Pm Difficulty", true,
                            new String[] { "PMDifficulty" });
        }
        if (PM_PRIORITY.equals(key)) {
            return new EnumPropertyDescriptor(this, PM_PRIORITY, "Pm Priority", true,
                            new String[] { "PMPriority" });
        }
        if (PM_VERSION.equals(key)) {
            return new EnumPropertyDescriptor(this, PM_VERSION, "Pm Version", true,
                            new String[] { "PMVersion" });
        }
        if (PM_ITERATION.equals(key)) {
            return new EnumPropertyDescriptor(this, PM_ITERATION, "Pm Iteration", true,
                            new String[] { "PMIteration" });
        }
        if (PM_PHASE.equals(key)) {
            return new EnumPropertyDescriptor(this, PM_PHASE, "Pm Phase", true,
                            new String[] { "PMPhase" });
        }
        if (PM_DISCIPLINE.equals(key)) {
            return new EnumPropertyDescriptor(this, PM_DISCIPLINE, "Pm Discipline", true,
                            new String[] { "PMDiscipline" });
        }
        if (PM_AUTHOR.equals(key)) {
            return new StringProperty(this, PM_AUTHOR, "Pm Author", true,
                            DefaultsProvider.getInstance().getDefaultAuthor());
        }
        if (PM_CREATE_DATE_TIME.equals(key)) {
            return new StringProperty(this, PM_CREATE_DATE_TIME, "Pm Create Date Time", true,
                            DefaultsProvider.getInstance().getCreateDateTime());
        }
        if (PM_LAST_MODIFIED.equals(key)) {
            return new StringProperty(this, PM_LAST_MODIFIED, "Pm Last Modified", true,
                            null);
        }
        if (USER_ID.equals(key)) {
            return new StringProperty(this, USER_ID, "User ID", true, null);
        }
        if (USER_ID_LAST_NUMERIC_VALUE.equals(key)) {
            return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE, "User IDLast Numeric Value", true,
                            0);
        }
        if (NAMESPACE.equals(key)) {
            return new StringProperty(this, NAMESPACE, "Namespace", true, "");
        }
        // These two type names are the only ones setLocation accepts besides null.
        if (LOCATION.equals(key)) {
            return new EnumPropertyDescriptor(this, LOCATION, "Location", true,
                            new String[] { "ValueSpecification", "WSDLDefinitions" });
        }
        return super.getProperty(key);
    }

    /*
     * Returns the change listener for a collection key, creating it on first use.
     */
    @Override
    public ChangeListener2 getReferenceProperty(String key)
    {
        // Listeners are created on first request and cached in the same fields the collection
        // setters use. The setters reset the field to null when their collection is set to null.
        if (STEREOTYPES.equals(key)) {
            if (stereotypesProperty == null) {
                stereotypesProperty = new StereotypeListener(this, STEREOTYPES);
            }
            return stereotypesProperty;
        }
        if (COMMENTS.equals(key)) {
            if (commentsProperty == null) {
                commentsProperty = new CollectionListener(this, COMMENTS);
            }
            return commentsProperty;
        }
        if (VOICES.equals(key)) {
            if (voicesProperty == null) {
                voicesProperty = new CollectionListener(this, VOICES);
            }
            return voicesProperty;
        }
        if (REFERENCES.equals(key)) {
            if (referencesProperty == null) {
                referencesProperty = new CollectionListener(this, REFERENCES);
            }
            return referencesProperty;
        }
        return super.getReferenceProperty(key);
    }

    /**
     * Only values that differ from the field defaults are written: import false, quality score -1,
     * last numeric value 0, "" for plain documentation and namespace, and null elsewhere. On
     * reload, loadChildren keeps the current field when an attribute is absent, which restores
     * those defaults.
     */
    @Override
    protected XmlElement buildSaveStateInner(WriteContext context) throws IOException
    {
        final XmlElement result = super.buildSaveStateInner(context);

        if (imported) {
            writeBoolean(result, IMPORT, imported);
        }
        if (importLocation != null) {
            writeString(result, IMPORT_LOCATION, importLocation);
        }
        if (stereotypes != null) {
            writeChild(result, context, STEREOTYPES, stereotypes, false);
        }
        if (taggedValues != null) {
            writeChild(result, context, TAGGED_VALUES, taggedValues, true);
        }
        // -1 is both the field's initial value and the descriptor's default, meaning no score has
        // been set.
        if (qualityScore != -1) {
            writeInt(result, QUALITY_SCORE, qualityScore);
        }
        if (qualityReason != null) {
            writeString(result, QUALITY_REASON, qualityReason);
        }
        if (comments != null) {
            writeChild(result, context, COMMENTS, comments, true);
        }
        if (documentation != null) {
            writeString(result, DOCUMENTATION, documentation);
        }
        // Written whenever it is not the empty string, including when it is null. An element whose
        // plain documentation is still the initial "" writes no attribute.
        if (plainDocumentation == null || !plainDocumentation.equals("")) {
            writeString(result, DOCUMENTATION + "_plain", plainDocumentation);
        }
        if (voices != null) {
            writeChild(result, context, VOICES, voices, true);
        }
        if (references != null) {
            writeChild(result, context, REFERENCES, references, true);
        }
        if (transitFrom != null) {
            writeString(result, TRANSIT_FROM, transitFrom);
        }
        if (transitTo != null) {
            writeString(result, TRANSIT_TO, transitTo);
        }
        if (pmStatus != null) {
            writeChild(result, context, PM_STATUS, pmStatus, false);
        }
        if (pmDifficulty != null) {
            writeChild(result, context, PM_DIFFICULTY, pmDifficulty, false);
        }
        if (pmPriority != null) {
            writeChild(result, context, PM_PRIORITY, pmPriority, false);
        }
        if (pmVersion != null) {
            writeChild(result, context, PM_VERSION, pmVersion, false);
        }
        if (pmIteration != null) {
            writeChild(result, context, PM_ITERATION, pmIteration, false);
        }
        if (pmPhase != null) {
            writeChild(result, context, PM_PHASE, pmPhase, false);
        }
        if (pmDiscipline != null) {
            writeChild(result, context, PM_DISCIPLINE, pmDiscipline, false);
        }
        // These two are written unconditionally. loadChildren reads them with a null default, so
        // an absent attribute clears them instead of keeping the DefaultsProvider values.
        writeString(result, PM_AUTHOR, pmAuthor);
        writeString(result, PM_CREATE_DATE_TIME, pmCreateDateTime);
        if (pmLastModified != null) {
            writeString(result, PM_LAST_MODIFIED, pmLastModified);
        }
        if (userId != null) {
            writeString(result, USER_ID, userId);
        }
        if (userIdLastNumericValue != 0) {
            writeInt(result, USER_ID_LAST_NUMERIC_VALUE, userIdLastNumericValue);
        }
        // Same rule as plain documentation: a null namespace is written, "" is not.
        if (namespace == null || !namespace.equals("")) {
            writeString(result, NAMESPACE, namespace);
        }
        if (location != null) {
            writeChild(result, context, LOCATION, location, false);
        }

        return result;
    }

    /*
     * @see ModelElement#loadChildren(XmlElement, ReadContext,
     *  ReadOptions)
     */
    @Override
    protected void loadChildren(
        XmlElement input, ReadContext context, ReadOptions options)
        throws IOException, ParseException
    {
        // Each attribute read passes the current field as its default, so an attribute missing
        // from the input leaves that value unchanged. The setters run with undo tracking and fire
        // changes. Stereotypes, PM lookups and location are read in loadExtras instead.
        super.loadChildren(input, context, options);

        setImported(readBoolean(input, IMPORT, imported));
        setImportLocation(readString(input, IMPORT_LOCATION, importLocation));
        final TaggedValueList idtaggedValues = (TaggedValueList) readChild(input, context, TAGGED_VALUES, taggedValues, true, options);
        // An absent tagged-values element keeps the current list rather than clearing it.
        if (idtaggedValues != null) {
            setTaggedValues(idtaggedValues);
        }
        setQualityScore(readInt(input, QUALITY_SCORE, qualityScore));
        setQualityReason(readString(input, QUALITY_REASON, qualityReason));
        final ModelNode2[] icomments = readChildren(input, context, COMMENTS, (ModelNode2[]) null, true, options);
        // Unlike tagged values, an absent comments element clears the list to null. When present,
        // a new list is installed and owned first, and the loaded children are added to it
        // afterwards.
        if (icomments == null) {
            setComments((CommentList) null);
        } else {
            final int icommentsctr = icomments.length;
            setComments(new CommentList());
            for (int i = 0; i < icommentsctr; i++) {
                comments.add(icomments[i]);
            }
        }
        setDocumentation(readString(input, DOCUMENTATION, documentation));
        setPlainDocumentation(readString(input, DOCUMENTATION + "_plain", plainDocumentation));
        final ModelNode2[] ivoices = readChildren(input, context, VOICES, (ModelNode2[]) null, true, options);
        // Voices follow the comments rule: absent clears to null, present installs a new list and
        // then adds each child.
        if (ivoices == null) {
            setVoices((VoiceList) null);
        } else {
            final int ivoicesctr = ivoices.length;
            setVoices(new VoiceList());
            for (int i = 0; i < ivoicesctr; i++) {
                voices.add(ivoices[i]);
            }
        }
        final ModelNode2[] ireferences = readChildren(input, context, REFERENCES, (ModelNode2[]) null, true, options);
        // References follow the comments rule: absent clears to null, present installs a new list
        // and then adds each child.
        if (ireferences == null) {
            setReferences((ReferenceList) null);
        } else {
            final int ireferencesctr = ireferences.length;
            setReferences(new ReferenceList());
            for (int i = 0; i < ireferencesctr; i++) {
                references.add(ireferences[i]);
            }
        }
        setTransitFrom(readString(input, TRANSIT_FROM, transitFrom));
        setTransitTo(readString(input, TRANSIT_TO, transitTo));
        // A null default here, not the field. A file without pmAuthor or pmCreateDateTime leaves
        // that value null, dropping the DefaultsProvider value set at construction.
        setPmAuthor(readString(input, PM_AUTHOR, (String) null));
        setPmCreateDateTime(readString(input, PM_CREATE_DATE_TIME, (String) null));
        setPmLastModified(readString(input, PM_LAST_MODIFIED, pmLastModified));
        setUserId(readString(input, USER_ID, userId));
        setUserIdLastNumericValue(readInt(input, USER_ID_LAST_NUMERIC_VALUE, userIdLastNumericValue));
        setNamespace(readString(input, NAMESPACE, namespace));
    }

    /**
     * Load extra children of the model element: the stereotypes, the
     * project-management lookups and the location.
     *
     * @param input the XML input element
     * @param context the read context
     * @param options the read options
     * @exception IOException for general i/o exceptions
     * @exception ParseException for errors in the source format
     */
    @Override
    protected void loadExtras(XmlElement input, ReadContext context, ReadOptions options) throws IOException, ParseException
    {
        super.loadExtras(input, context, options);

        // Stereotypes are loaded here with the same clear-on-absence rule as comments. The new
        // list is created with this element as its owner.
        final ModelNode2[] istereotypes = readChildren(input, context, STEREOTYPES, (ModelNode2[]) null, false, options);
        if (istereotypes == null) {
            setStereotypes((StereotypeList) null);
        } else {
            final int istereotypesctr = istereotypes.length;
            setStereotypes(new StereotypeListImpl(this));
            for (int i = 0; i < istereotypesctr; i++) {
                stereotypes.add(istereotypes[i]);
            }
        }
        // PM lookups and location only replace the current value when present in the input. An
        // absent element keeps whatever the element already had.
        final PmStatus ipmStatus = (PmStatus) readChild(input, context, PM_STATUS, pmStatus, false, options);
        if (ipmStatus != null) {
            setPmStatus(ipmStatus);
        }
        final PmDifficulty ipmDifficulty = (PmDifficulty) readChild(input, context, PM_DIFFICULTY, pmDifficulty, false, options);
        if (ipmDifficulty != null) {
            setPmDifficulty(ipmDifficulty);
        }
        final PmPriority ipmPriority = (PmPriority) readChild(input, context, PM_PRIORITY, pmPriority, false, options);
        if (ipmPriority != null) {
            setPmPriority(ipmPriority);
        }
        final PmVersion ipmVersion = (PmVersion) readChild(input, context, PM_VERSION, pmVersion, false, options);
        if (ipmVersion != null) {
            setPmVersion(ipmVersion);
        }
        final PmIteration ipmIteration = (PmIteration) readChild(input, context, PM_ITERATION, pmIteration, false, options);
        if (ipmIteration != null) {
            setPmIteration(ipmIteration);
        }
        final PmPhase ipmPhase = (PmPhase) readChild(input, context, PM_PHASE, pmPhase, false, options);
        if (ipmPhase != null) {
            setPmPhase(ipmPhase);
        }
        final PmDiscipline ipmDiscipline = (PmDiscipline) readChild(input, context, PM_DISCIPLINE, pmDiscipline, false, options);
        if (ipmDiscipline != null) {
            setPmDiscipline(ipmDiscipline);
        }
        final ModelNode2 ilocation = readChild(input, context, LOCATION, location, false, options);
        if (ilocation != null) {
            setLocation(ilocation);
        }
    }

    @Override
    public boolean setBooleanProperty(String key, boolean value) {
        if (IMPORT.equals(key)) {
            setImported(value);
            return true;
        }
        return super.setBooleanProperty(key, value);
    }

    @Override
    public boolean isBooleanFlag(String key) {
        if (IMPORT.equals(key)) {
            return isImported();
        }
        return super.isBooleanFlag(key);
    }

    @Override
    public String getPropertyValue(String key) {
        if (IMPORT.equals(key)) {
            return String.valueOf(isImported());
        }
        if (IMPORT_LOCATION.equals(key)) {
            return getImportLocation();
        }
        // Yields "-1" when no score has been set.
        if (QUALITY_SCORE.equals(key)) {
            return String.valueOf(getQualityScore());
        }
        if (QUALITY_REASON.equals(key)) {
            return getQualityReason();
        }
        // Returns the plain text even when HTML documentation is set.
        if (DOCUMENTATION.equals(key)) {
            return getPlainDocumentation();
        }
        if (TRANSIT_FROM.equals(key)) {
            return getTransitFrom();
        }
        if (TRANSIT_TO.equals(key)) {
            return getTransitTo();
        }
        if (PM_AUTHOR.equals(key)) {
            return getPmAuthor();
        }
        if (PM_CREATE_DATE_TIME.equals(key)) {
            return getPmCreateDateTime();
        }
        if (PM_LAST_MODIFIED.equals(key)) {
            return getPmLastModified();
        }
        if (USER_ID.equals(key)) {
            return getUserId();
        }
        if (USER_ID_LAST_NUMERIC_VALUE.equals(key)) {
            return String.valueOf(getUserIdLastNumericValue());
        }
        if (NAMESPACE.equals(key)) {
            return getNamespace();
        }
        return super.getPropertyValue(key);
    }

    @Override
    public boolean setStringProperty(String key, String value) {
        if (IMPORT_LOCATION.equals(key)) {
            setImportLocation(value);
            return true;
        }
        if (QUALITY_REASON.equals(key)) {
            setQualityReason(value);
            return true;
        }
        // DOCUMENTATION here sets the plain text. setStringPropertyC sets the HTML documentation
        // under the same key.
        if (DOCUMENTATION.equals(key)) {
            setPlainDocumentation(value);
            return true;
        }
        if (TRANSIT_FROM.equals(key)) {
            setTransitFrom(value);
            return true;
        }
        if (TRANSIT_TO.equals(key)) {
            setTransitTo(value);
            return true;
        }
        if (PM_AUTHOR.equals(key)) {
            setPmAuthor(value);
            return true;
        }
        if (PM_CREATE_DATE_TIME.equals(key)) {
            setPmCreateDateTime(value);
            return true;
        }
        if (PM_LAST_MODIFIED.equals(key)) {
            setPmLastModified(value);
            return true;
        }
        if (USER_ID.equals(key)) {
            setUserId(value);
            return true;
        }
        if (NAMESPACE.equals(key)) {
            setNamespace(value);
            return true;
        }
        return super.setStringProperty(key, value);
    }

    @Override
    public boolean setCollectionProperty(String key,
                                         ElementReference collection) {
        if (STEREOTYPES.equals(key)) {
            // Stereotypes are always wrapped in a new StereotypeListImpl, even when collection is
            // null. The other keys map null to a null list.
            setStereotypes(new StereotypeListImpl(this, (ElementList3) collection));
            return true;
        }
        if (COMMENTS.equals(key)) {
            setComments(
                collection == null ? null : new CommentList((ElementList3) collection));
            return true;
        }
        if (VOICES.equals(key)) {
            setVoices(
                collection == null ? null : new VoiceList((ElementList3) collection));
            return true;
        }
        if (REFERENCES.equals(key)) {
            setReferences(
                collection == null ? null : new ReferenceList((ElementList3) collection));
            return true;
        }
        return super.setCollectionProperty(key, collection);
    }

    @Override
    public ElementReference getCollectionProperty(String key) {
        if (STEREOTYPES.equals(key)) {
            return getStereotypes();
        }
        if (COMMENTS.equals(key)) {
            return getComments();
        }
        if (VOICES.equals(key)) {
            return getVoices();
        }
        if (REFERENCES.equals(key)) {
            return getReferences();
        }
        return super.getCollectionProperty(key);
    }

    @Override
    public boolean setElementProperty(String key, ModelNode2 element) {
        if (TAGGED_VALUES.equals(key)) {
            setTaggedValues((TaggedValueList) element);
            return true;
        }
        if (PM_STATUS.equals(key)) {
            setPmStatus((PmStatus) element);
            return true;
        }
        if (PM_DIFFICULTY.equals(key)) {
            setPmDifficulty((PmDifficulty) element);
            return true;
        }
        if (PM_PRIORITY.equals(key)) {
            setPmPriority((PmPriority) element);
            return true;
        }
        if (PM_VERSION.equals(key)) {
            setPmVersion((PmVersion) element);
            return true;
        }
        if (PM_ITERATION.equals(key)) {
            setPmIteration((PmIteration) element);
            return true;
        }
        if (PM_PHASE.equals(key)) {
            setPmPhase((PmPhase) element);
            return true;
        }
        if (PM_DISCIPLINE.equals(key)) {
            setPmDiscipline((PmDiscipline) element);
            return true;
        }
        if (LOCATION.equals(key)) {
            setLocation(element); return true;
        }
        return super.setElementProperty(key, element);
    }

    @Override
    public ModelNode2 getElementProperty(String key) {
        if (TAGGED_VALUES.equals(key)) {
            return getTaggedValues();
        }
        if (PM_STATUS.equals(key)) {
            return getPmStatus();
        }
        if (PM_DIFFICULTY.equals(key)) {
            return getPmDifficulty();
        }
        if (PM_PRIORITY.equals(key)) {
            return getPmPriority();
        }
        if (PM_VERSION.equals(key)) {
            return getPmVersion();
        }
        if (PM_ITERATION.equals(key)) {
            return getPmIteration();
        }
        if (PM_PHASE.equals(key)) {
            return getPmPhase();
        }
        if (PM_DISCIPLINE.equals(key)) {
            return getPmDiscipline();
        }
        if (LOCATION.equals(key)) {
            return getLocation();
        }
        return super.getElementProperty(key);
    }

    @Override
    public boolean addElementProperty(String key, ModelNode2 element) {
        // Replaces the tagged-value list outright; no entries are merged.
        if (TAGGED_VALUES.equals(key)) {
            setTaggedValues((TaggedValueList) element);
            return true;
        }
        return super.addElementProperty(key, element);
    }

    @Override
    public ModelNode2 getElementRef(String key) {
        if (TAGGED_VALUES.equals(key)) {
            return getTaggedValues();
        }
        return super.getElementRef(key);
    }

    @Override
    protected boolean isLocalOnly()
    {
        // Fields are read directly here; the getters would create empty lists as a side effect.
        // Any diagram-owned child of references, voices or comments makes the element local-only,
        // as does a diagram-owned tagged-value list. Every child must be a ModelElement35,
        // otherwise the cast throws ClassCastException.
        if (references != null) {
            for (Iterator i = references.iterator(); i.hasNext();) {
              if (((ModelElement35) i.next()).isOwnedByDiagram()) {
                  return true;
              }
            }
        }
        if (voices != null) {
            for (Iterator i = voices.iterator(); i.hasNext();) {
              if (((ModelElement35) i.next()).isOwnedByDiagram()) {
                  return true;
              }
            }
        }
        if (comments != null) {
            for (Iterator i = comments.iterator(); i.hasNext();) {
              if (((ModelElement35) i.next()).isOwnedByDiagram()) {
                  return true;
              }
            }
        }
        if (taggedValues != null && taggedValues.isOwnedByDiagram())
        {
            return true;
        }
        return super.isLocalOnly();
    }

    @Override
    public boolean setIntProperty(String key, int value) {
        if (QUALITY_SCORE.equals(key)) {
            setQualityScore(value); return true;
        }
        if (USER_ID_LAST_NUMERIC_VALUE.equals(key)) {
            setUserIdLastNumericValue(value); return true;
        }
        return super.setIntProperty(key, value);
    }

    @Override
    public int getIntProperty(String key) {
        if (QUALITY_SCORE.equals(key)) {
            return getQualityScore();
        }
        if (USER_ID_LAST_NUMERIC_VALUE.equals(key)) {
            return getUserIdLastNumericValue();
        }
        return super.getIntProperty(key);
    }

    @Override
    public boolean addCollectionProperty(String key, ElementReference collection) {
        // This replaces the whole list exactly as setCollectionProperty does; nothing is appended.
        // Stereotypes are not handled here and fall through to the superclass.
        if (COMMENTS.equals(key)) {
            setComments(collection == null ? null : new CommentList((ElementList3) collection));
            return true;
        }
        if (VOICES.equals(key)) {
            setVoices(collection == null ? null : new VoiceList((ElementList3) collection));
            return true;
        }
        if (REFERENCES.equals(key)) {
            setReferences(collection == null ? null : new ReferenceList((ElementList3) collection));
            return true;
        }
        return super.addCollectionProperty(key, collection);
    }

    @Override
    public ElementReference getListProperty(String key) {
        if (COMMENTS.equals(key)) {
            return getComments();
        }
        if (VOICES.equals(key)) {
            return getVoices();
        }
        if (REFERENCES.equals(key)) {
            return getReferences();
        }
        return super.getListProperty(key);
    }

    @Override
    public void onChange(String key, ElementFactory5 valueFactory) {
        // Stores the factory that later Comments, Voices and References descriptors are built
        // with. Lists already installed are not touched.
        if (COMMENTS.equals(key)) {
            commentsSource = valueFactory;
        }
        else if (VOICES.equals(key)) {
            voicesSource = valueFactory;
        }
        else if (REFERENCES.equals(key)) {
            referencesSource = valueFactory;
        }
        else {
            super.onChange(key, valueFactory);
        }
    }

    @Override
    public boolean setStringPropertyB(String key, String value) {
        // The HTML counterpart of setStringProperty for DOCUMENTATION, which sets the plain text.
        if (DOCUMENTATION.equals(key)) {
            setDocumentation(value);
            return true;
        }
        return super.setStringPropertyB(key, value);
    }

    @Override
    public String getStringPropertyFlag(String key, boolean resolved) {
        if (DOCUMENTATION.equals(key)) {
            // With resolved true, returns the HTML documentation, or else the plain text converted
            // by TextUtils.toHtml. With false, returns the raw plain text when no HTML
            // documentation is set.
            return resolveDocumentation(resolved);
        }
        return super.getStringPropertyFlag(key, resolved);
    }

    /**
     * Sets the import location.
     *
     * @param importLocation The importLocation to set.
     */
    public void setImportLocation(String importLocation)
    {
        // Null-safe comparison. The same reference or equal strings are a no-op; null to non-null
        // and non-null to null both count as changes.
        if (this.importLocation != importLocation && (this.importLocation == null || !this.importLocation.equals(importLocation)))
        {
            final String oldValue = this.importLocation;
            this.importLocation = importLocation;

            commitChange();
            // The literal equals IMPORT_LOCATION; keep the two in step.
            fireChange("importLocation", (Object) oldValue, (Object) importLocation);
            registerChange();
        }
    }


    /**
     * Returns the import location.
     *
     * @return Returns the importLocation.
     */
    public String getImportLocation()
    {
        return this.importLocation;
    }

    /**
     * Sets the collection of stereotypes.
     *
     * @param value the new collection
     */
    public void setStereotypes(StereotypeList value)
    {
        setStereotypes(value, true);
    }

    /**
     * Returns the collection of stereotypes.
     *
     * @return the collection
     */
    public StereotypeList getStereotypes()
    {
        return stereotypesOrCreate(true);
    }

    /**
     * Sets the collection of stereotypes.
     *
     * @param value the new collection
     * @param trackUndo true to generate an undoable property change
     */
    public void setStereotypes(StereotypeList value, boolean trackUndo)
    {
        // Same detach-then-attach sequence as setComments, except that child trackers are not
        // re-registered and ownership is taken with false.
        final StereotypeList oldValue = stereotypes;
        stereotypes = value;

        if (oldValue != null) {
            if (stereotypesProperty != null) {
                final ModelNode2[] children = oldValue.getElements();
                final int ctr = children == null ? 0 : children.length;
                for (int i = 0; i < ctr; i++) {
                    children[i].removeReferencedBy(stereotypesProperty);
                }
            }
            oldValue.release();
        }
        if (value != null) {
            final ModelNode2[] children = value.getElements();
            final int ctr = children == null ? 0 : children.length;
            if (ctr > 0 && stereotypesProperty == null) {
                stereotypesProperty = getReferenceProperty(STEREOTYPES);
            }
            for (int i = 0; i < ctr; i++) {
                children[i].addReferencedBy(stereotypesProperty);
            }
            value.attach(this, STEREOTYPES, false);
        } else {
            stereotypesProperty = null;
        }

        if (trackUndo) {
            commitChange();
            fireChange(STEREOTYPES, oldValue, value);
            registerChange();
        }
    }

    /**
     * Returns the collection of stereotypes.
     *
     * @param createIfNull true to automatically create a collection if the collection is null
     * @return the collection
     */
    protected StereotypeList stereotypesOrCreate(boolean createIfNull)
    {
        // The list is created without notification, so getStereotypes never returns null. With
        // createIfNull false the result may be null.
        if (createIfNull && stereotypes == null) {
            setStereotypes(new StereotypeListImpl(this), false);
        }
        return stereotypes;
    }

    /**
     * Sets the tagged value list.
     */
    public void setTaggedValues(TaggedValueList value)
    {
        // Identity comparison: an equal but distinct list still counts as a change.
        if (taggedValues != value)
        {
            final TaggedValueList oldValue = taggedValues;
            taggedValues = value;

            // The change is fired before the listener moves from the old list to the new one.
            commitChange();
            // The literal equals TAGGED_VALUES; keep the two in step.
            fireChange("taggedValues", oldValue, value);
            registerChange();

            if (oldValue != null) {
                oldValue.removeReferencedBy(taggedValuesProperty);
            }
            if (value != null) {
                if (taggedValuesProperty == null) {
                    taggedValuesProperty = new TaggedValueListener(this, TAGGED_VALUES);
                }
                value.addReferencedBy(taggedValuesProperty);
                // The list is unregistered from its tracker and given the same tracker back.
                // Unlike the list children in setComments, its subscriptions are not saved and
                // restored around this.
                final ChangeTracker tracker = value.getChangeTracker();
                if (tracker != null)
                {
                    tracker.unregister(value, false);
                    value.setChangeTracker(tracker);
                }
            } else {
                taggedValuesProperty = null;
            }
        }
    }

    /**
     * Returns the tagged value list.
     */
    public TaggedValueList getTaggedValues()
    {
        return taggedValues;
    }

    /**
     * Stores the quality of the element expressed as a numeric value.
     *
     * @param value the quality of the element
     */
    public void setQualityScore(int value)
    {
        if (qualityScore != value)
        {
            final int oldValue = qualityScore;
            qualityScore = value;

            commitChange();
            fireChange(QUALITY_SCORE, oldValue, value);
            registerChange();
        }
    }

    /**
     * Returns the quality of the element.
     *
     * @return the quality
     */
    public int getQualityScore()
    {
        return qualityScore;
    }

    /**
     * Stores the reason why the element is assigned the specifed quality score.
     *
     * @param value the reason
     */
    public void setQualityReason(String value)
    {
        if (qualityReason != value && (qualityReason == null || !qualityReason.equals(value)))
        {
            final String oldValue = qualityReason;
            qualityReason = value;

            commitChange();
            fireChange(QUALITY_REASON, (Object) oldValue, (Object) value);
            registerChange();
        }
    }

    /**
     * Returns the reason why the element is assigned the specified quality score.
     *
     * @return the reason
     */
    public String getQualityReason()
    {
        return qualityReason;
    }

    /**
     * Sets the collection of comments.
     *
     * @param value the new collection
     */
    public void setComments(CommentList value)
    {
        setComments(value, true);
    }

    /**
     * Returns the collection of comments.
     *
     * @return the collection
     */
    public CommentList getComments()
    {
        return commentsOrCreate(true);
    }

    /**
     * Sets the collection of comments.
     *
     * @param value the new collection
     * @param trackUndo true to generate an undoable property change
     */
    public void setComments(CommentList value, boolean trackUndo)
    {
        final CommentList oldValue = comments;
        comments = value;

        // The field is replaced first. Listeners are detached from the old children only if a
        // listener was ever created, and only then is the old list released from this owner.
        if (oldValue != null) {
            if (commentsProperty != null) {
                final ModelNode2[] children = oldValue.getElements();
                final int ctr = children == null ? 0 : children.length;
                for (int i = 0; i < ctr; i++) {
                    children[i].removeReferencedBy(commentsProperty);
                }
            }
            oldValue.release();
        }
        if (value != null) {
            final ModelNode2[] children = value.getElements();
            final int ctr = children == null ? 0 : children.length;
            // The listener is fetched only when the new list has children. An empty list leaves
            // commentsProperty as it was. getListener both creates the listener and caches it in
            // this same field.
            if (ctr > 0 && commentsProperty == null) {
                commentsProperty = getReferenceProperty(COMMENTS);
            }
            for (int i = 0; i < ctr; i++) {
                children[i].addReferencedBy(commentsProperty);
                // A child that already has a change tracker is unregistered from it and given the
                // same tracker back. Each child adopted by this list is re-registered once with
                // its own tracker.
                final ChangeTracker tracker = children[i].getChangeTracker();
                if (tracker != null) {
                    // Subscriptions are captured before the child is re-registered with its
                    // tracker and restored in the finally block. Re-registering a child therefore
                    // keeps its existing subscriptions, even when unregister or setChangeTracker
                    // throws. If getSubscriptions itself throws, oldChildren stays null and
                    // nothing is restored.
                    Subscription[] oldChildren = null;
                    try {
                        oldChildren = children[i].getModelViewArray();
                        tracker.unregister(children[i], false);
                        children[i].setChangeTracker(tracker);
                    } finally {
                        if (oldChildren != null) {
                            children[i].clearViewsNoCheck();
                            for (int j = 0; j < oldChildren.length; j++) {
                                children[i].addModelView(oldChildren[j]);
                            }
                        }
                    }
                }
            }
            // Ownership is taken only after every child is wired. Comments, voices and references
            // pass true here; stereotypes pass false.
            value.attach(this, COMMENTS, true);
        } else {
            // Clearing the list drops the cached listener, so the next non-empty list gets a fresh
            // one from getListener.
            commentsProperty = null;
        }

        // commentsOrCreate passes false so that creating a list inside a getter neither fires a
        // change nor marks the element modified.
        if (trackUndo) {
            commitChange();
            fireChange(COMMENTS, oldValue, value);
            registerChange();
        }
    }

    /**
     * Returns the collection of comments.
     *
     * @param createIfNull true to automatically create a collection if the collection is null
     * @return the collection
     */
    protected CommentList commentsOrCreate(boolean createIfNull)
    {
        if (createIfNull) {
            if (comments == null) {
                // getComments therefore never returns null. The first call installs an empty list
                // without notifying anyone.
                setComments(new CommentList(), false);
            }
        }
        return comments;
    }

    /**
     * Sets the documentation for the element.  This string may contain HTML.
     * The string is stored exactly as passed in.
     * <p>
     * Note that this method leaves the plain documentation property as-is.
     *
     * @param documentation the documentation
     */
    public void setDocumentation(String documentation)
    {
        if (this.documentation != documentation && (this.documentation == null || !this.documentation.equals(documentation)))
        {
            final String oldValue = this.documentation;
            this.documentation = documentation;

            commitChange();
            // Both documentation setters fire under the DOCUMENTATION key, so the key alone does
            // not tell a listener which of the two changed.
            fireChange(DOCUMENTATION, (Object) oldValue, (Object) documentation);
            registerChange();
            // Fired with false then true on every effective change, so htmlDocumentation listeners
            // are notified each time even though those two values never vary.
            fireChange("htmlDocumentation", false, true);
        }
    }

    /**
     * Returns the documentation for the element, or the converted plain
     * documentation if this is not available.
     *
     * @return the documentation
     */
    public String getResolvedDocumentation() {
        return resolveDocumentation(true);
    }

    /**
     * Returns the documentation, or else the plain documentation, converted
     * by TextUtils when resolve is true.
     */
    public String resolveDocumentation(boolean resolve) {
        // HTML documentation, once non-null, always wins over the plain text. Example: with
        // documentation null and plainDocumentation "a", resolve true returns
        // TextUtils.toHtml("a") and resolve false returns "a".
        if (documentation != null) {
            return documentation;
        }
        if (resolve) {
            return TextUtils.toHtml(plainDocumentation);
        }
        return plainDocumentation;
    }

    /**
     * Sets the plain documentation for the element.
     * This string may NOT contain HTML.
     * The string is stored exactly as passed in.
     * <p>
     * Note that this method leaves the documentation property as-is.
     *
     * @param plainDocumentation the plain text documentation
     */
    public void setPlainDocumentation(String plainDocumentation)
    {
        if (this.plainDocumentation != plainDocumentation && (this.plainDocumentation == null || !this.plainDocumentation.equals(plainDocumentation)))
        {
            final String oldValue = this.plainDocumentation;
            this.plainDocumentation = plainDocumentation;

            commitChange();
            // Fires under DOCUMENTATION, the same key setDocumentation uses for the HTML text.
            fireChange(DOCUMENTATION, (Object) oldValue, (Object) plainDocumentation);
            registerChange();
            fireChange("htmlDocumentation", false, true);
        }
    }

    /**
     * Returns the plain documentation for the element.
     *
     * @return the plain documentation
     */
    public String getPlainDocumentation()
    {
        return plainDocumentation;
    }

    /**
     * Sets the collection of voices.
     *
     * @param value the new collection
     */
    public void setVoices(VoiceList value)
    {
        setVoices(value, true);
    }

    /**
     * Returns the collection of voices.
     *
     * @return the collection
     */
    public VoiceList getVoices()
    {
        return voicesOrCreate(true);
    }

    /**
     * Sets the collection of voices.
     *
     * @param value the new collection
     * @param trackUndo true to generate an undoable property change
     */
    public void setVoices(VoiceList value, boolean trackUndo)
    {
        final VoiceList oldValue = voices;
        voices = value;

        if (oldValue != null) {
            if (voicesProperty != null) {
                final ModelNode2[] children = oldValue.getElements();
                final int ctr = children == null ? 0 : children.length;
                for (int i = 0; i < ctr; i++) {
                    children[i].removeReferencedBy(voicesProperty);
                }
            }
            oldValue.release();
        }
        if (value != null) {
            final ModelNode2[] children = value.getElements();
            final int ctr = children == null ? 0 : children.length;
            if (ctr > 0 && voicesProperty == null) {
                voicesProperty = getReferenceProperty(VOICES);
            }
            for (int i = 0; i < ctr; i++) {
                children[i].addReferencedBy(voicesProperty);
                final ChangeTracker tracker = children[i].getChangeTracker();
                if (tracker != null) {
                    // Same capture-and-restore of subscriptions as for comments. The voice keeps
                    // its subscriptions across unregister and setChangeTracker, even if either
                    // throws.
                    Subscription[] oldChildren = null;
                    try {
                        oldChildren = children[i].getModelViewArray();
                        tracker.unregister(children[i], false);
                        children[i].setChangeTracker(tracker);
                    } finally {
                        if (oldChildren != null) {
                            children[i].clearViewsNoCheck();
                            for (int j = 0; j < oldChildren.length; j++) {
                                children[i].addModelView(oldChildren[j]);
                            }
                        }
                    }
                }
            }
            value.attach(this, VOICES, true);
        } else {
            voicesProperty = null;
        }

        if (trackUndo) {
            commitChange();
            fireChange(VOICES, oldValue, value);
            registerChange();
        }
    }

    /**
     * Returns the collection of voices.
     *
     * @param createIfNull true to automatically create a collection if the collection is null
     * @return the collection
     */
    protected VoiceList voicesOrCreate(boolean createIfNull)
    {
        if (createIfNull) {
            if (voices == null) {
                // getVoices never returns null; the first call installs an empty list without
                // notifying anyone.
                setVoices(new VoiceList(), false);
            }
        }
        return voices;
    }

    /** Sets the collection of references.
     *
     * @param value the new collection
     */
    public void setReferences(ReferenceList value)
    {
        setReferences(value, true);
    }

    /**
     * Returns the collection of references.
     *
     * @return the collection
     */
    public ReferenceList getReferences()
    {
        return referencesOrCreate(true);
    }

    /**
     * Sets the collection of references.
     *
     * @param value the new collection
     * @param trackUndo true to generate an undoable property change
     */
    public void setReferences(ReferenceList value, boolean trackUndo)
    {
        final ReferenceList oldValue = references;
        references = value;

        if (oldValue != null) {
            if (referencesProperty != null) {
                final ModelNode2[] children = oldValue.getElements();
                final int ctr = children == null ? 0 : children.length;
                for (int i = 0; i < ctr; i++) {
                    children[i].removeReferencedBy(referencesProperty);
                }
            }
            oldValue.release();
        }
        if (value != null) {
            final ModelNode2[] children = value.getElements();
            final int ctr = children == null ? 0 : children.length;
            if (ctr > 0 && referencesProperty == null) {
                referencesProperty = getReferenceProperty(REFERENCES);
            }
            for (int i = 0; i < ctr; i++) {
                children[i].addReferencedBy(referencesProperty);
                final ChangeTracker tracker = children[i].getChangeTracker();
                if (tracker != null) {
                    // Same capture-and-restore of subscriptions as for comments. The reference
                    // keeps its subscriptions across unregister and setChangeTracker, even if
                    // either throws.
                    Subscription[] oldChildren = null;
                    try {
                        oldChildren = children[i].getModelViewArray();
                        tracker.unregister(children[i], false);
                        children[i].setChangeTracker(tracker);
                    } finally {
                        if (oldChildren != null) {
                            children[i].clearViewsNoCheck();
                            for (int j = 0; j < oldChildren.length; j++) {
                                children[i].addModelView(oldChildren[j]);
                            }
                        }
                    }
                }
            }
            value.attach(this, REFERENCES, true);
        } else {
            referencesProperty = null;
        }

        if (trackUndo) {
            commitChange();
            fireChange(REFERENCES, oldValue, value);
            registerChange();
        }
    }

    /**
     * Returns the collection of references.
     *
     * @param createIfNull true to automatically create a collection if the collection is null
     * @return the collection
     */
    protected ReferenceList referencesOrCreate(boolean createIfNull)
    {
        if (createIfNull) {
            if (references == null) {
                // getReferences never returns null; the first call installs an empty list without
                // notifying anyone.
                setReferences(new ReferenceList(), false);
            }
        }
        return references;
    }

    /**
     * Sets the transitFrom value.
     *
     * @param value the new value
     */
    public void setTransitFrom(String value)
    {
        if (transitFrom != value && (transitFrom == null || !transitFrom.equals(value)))
        {
            final String oldValue = transitFrom;
            transitFrom = value;

            commitChange();
            fireChange(TRANSIT_FROM, (Object) oldValue, (Object) value);
            registerChange();
        }
    }

    /**
     * Returns the transitFrom value.
     *
     * @return the value
     */
    public String getTransitFrom()
    {
        return transitFrom;
    }

    /**
     * Sets the transitTo value.
     *
     * @param value the new value
     */
    public void setTransitTo(String value)
    {
        if (transitTo != value && (transitTo == null || !transitTo.equals(value)))
        {
            final String oldValue = transitTo;
            transitTo = value;

            commitChange();
            fireChange(TRANSIT_TO, (Object) oldValue, (Object) value);
            registerChange();
        }
    }

    /**
     * Returns the transitTo value.
     *
     * @return the value
     */
    public String getTransitTo()
    {
        return transitTo;
    }

    /**
     * Specifies the status of an element.
     *
     * @param value the value (null if none)
     */
    public void setPmStatus(PmStatus value)
    {
        if (pmStatus != value)
        {
            final PmStatus oldValue = pmStatus;
            pmStatus = value;

            commitChange();
            fireChange(PM_STATUS, oldValue, value);
            registerChange();

            // The listener moves from the old value to the new one after the change fires. One
            // listener object serves successive values and is discarded only when the value is
            // cleared. The other PM lookup setters below follow the same pattern.
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmStatusProperty);
            }
            if (value != null) {
                if (pmStatusProperty == null) {
                    pmStatusProperty = new PmListener(this, PM_STATUS);
                }
                value.addReferencedBy(pmStatusProperty);
            } else {
                pmStatusProperty = null;
            }
        }
    }

    /**
     * Returns the status of an element.
     *
     * @return the value
     */
    public PmStatus getPmStatus()
    {
        return pmStatus;
    }

    /**
     * Specifies the difficulty of an element.
     *
     * @param value the value (null if none)
     */
    public void setPmDifficulty(PmDifficulty value)
    {
        if (pmDifficulty != value)
        {
            final PmDifficulty oldValue = pmDifficulty;
            pmDifficulty = value;

            commitChange();
            fireChange(PM_DIFFICULTY, oldValue, value);
            registerChange();

            if (oldValue != null) {
                oldValue.removeReferencedBy(pmDifficultyProperty);
            }
            if (value != null) {
                if (pmDifficultyProperty == null) {
                    pmDifficultyProperty = new PmListener(this, PM_DIFFICULTY);
                }
                value.addReferencedBy(pmDifficultyProperty);
            } else {
                pmDifficultyProperty = null;
            }
        }
    }

    /**
     * Returns the difficulty of an element.
     *
     * @return the value
     */
    public PmDifficulty getPmDifficulty()
    {
        return pmDifficulty;
    }

    /**
     * Specifies the priority of an  element.
     *
     * @param value the value (null if none)
     */
    public void setPmPriority(PmPriority value)
    {
        if (pmPriority != value)
        {
            final PmPriority oldValue = pmPriority;
            pmPriority = value;

            commitChange();
            fireChange(PM_PRIORITY, oldValue, value);
            registerChange();

            if (oldValue != null) {
                oldValue.removeReferencedBy(pmPriorityProperty);
            }
            if (value != null) {
                if (pmPriorityProperty == null) {
                    pmPriorityProperty = new PmListener(this, PM_PRIORITY);
                }
                value.addReferencedBy(pmPriorityProperty);
            } else {
                pmPriorityProperty = null;
            }
        }
    }

    /**
     * Returns the priority of an element.
     *
     * @return the value
     */
    public PmPriority getPmPriority()
    {
        return pmPriority;
    }

    /**
     * Specifies the PM version of an element.
     *
     * @param value the value (null if none)
     */
    public void setPmVersion(PmVersion value)
    {
        if (pmVersion != value)
        {
            final PmVersion oldValue = pmVersion;
            pmVersion = value;

            commitChange();
            fireChange(PM_VERSION, oldValue, value);
            registerChange();

            if (oldValue != null) {
                oldValue.removeReferencedBy(pmVersionProperty);
            }
            if (value != null) {
                if (pmVersionProperty == null) {
                    pmVersionProperty = new PmListener(this, PM_VERSION);
                }
                value.addReferencedBy(pmVersionProperty);
            } else {
                pmVersionProperty = null;
            }
        }
    }

    /**
     * Returns the PM version of an element.
     *
     * @return the value
     */
    public PmVersion getPmVersion()
    {
        return pmVersion;
    }

    /**
     * Specifies the PM iteration of an element.
     *
     * @param value the value (null if none)
     */
    public void setPmIteration(PmIteration value)
    {
        if (pmIteration != value)
        {
            final PmIteration oldValue = pmIteration;
            pmIteration = value;

            commitChange();
            fireChange(PM_ITERATION, oldValue, value);
            registerChange();

            if (oldValue != null) {
                oldValue.removeReferencedBy(pmIterationProperty);
            }
            if (value != null) {
                if (pmIterationProperty == null) {
                    pmIterationProperty = new PmListener(this, PM_ITERATION);
                }
                value.addReferencedBy(pmIterationProperty);
            } else {
                pmIterationProperty = null;
            }
        }
    }

    /**
     * Returns the PM iteration of an element.
     *
     * @return the value
     */
    public PmIteration getPmIteration()
    {
        return pmIteration;
    }

    /**
     * Specifies the PM phase of an element.
     *
     * @param value the value (null if none)
     */
    public void setPmPhase(PmPhase value)
    {
        if (pmPhase != value)
        {
            final PmPhase oldValue = pmPhase;
            pmPhase = value;

            commitChange();
            fireChange(PM_PHASE, oldValue, value);
            registerChange();

            if (oldValue != null) {
                oldValue.removeReferencedBy(pmPhaseProperty);
            }
            if (value != null) {
                if (pmPhaseProperty == null) {
                    pmPhaseProperty = new PmListener(this, PM_PHASE);
                }
                value.addReferencedBy(pmPhaseProperty);
            } else {
                pmPhaseProperty = null;
            }
        }
    }

    /**
     * Returns the PM phase of an element.
     *
     * @return the value
     */
    public PmPhase getPmPhase()
    {
        return pmPhase;
    }

    /**
     * Specifies the PM discipline of an element.
     *
     * @param value the value (null if none)
     */
    public void setPmDiscipline(PmDiscipline value)
    {
        if (pmDiscipline != value)
        {
            final PmDiscipline oldValue = pmDiscipline;
            pmDiscipline = value;

            commitChange();
            fireChange(PM_DISCIPLINE, oldValue, value);
            registerChange();

            if (oldValue != null) {
                oldValue.removeReferencedBy(pmDisciplineProperty);
            }
            if (value != null) {
                if (pmDisciplineProperty == null) {
                    pmDisciplineProperty = new PmListener(this, PM_DISCIPLINE);
                }
                value.addReferencedBy(pmDisciplineProperty);
            } else {
                pmDisciplineProperty = null;
            }
        }
    }

    /**
     * Returns the PM discipline of an element.
     *
     * @return the value
     */
    public PmDiscipline getPmDiscipline()
    {
        return pmDiscipline;
    }

    /**
     * Stores the person that created an element expressed as text.
     *
     * @param value the creator's name
     */
    public void setPmAuthor(String value)
    {
        if (pmAuthor != value && (pmAuthor == null || !pmAuthor.equals(value)))
        {
            final String oldValue = pmAuthor;
            pmAuthor = value;

            commitChange();
            fireChange(PM_AUTHOR, (Object) oldValue, (Object) value);
            registerChange();
        }
    }

    /**
     * Returns the person that created an element expressed as text.
     *
     * @return the creator's name
     */
    public String getPmAuthor()
    {
        return pmAuthor;
    }

    /**
     * Stores the date and time when an element is created, expressed as text.
     *
     * @param value the date and time of creation
     */
    public void setPmCreateDateTime(String value)
    {
        if (pmCreateDateTime != value && (pmCreateDateTime == null || !pmCreateDateTime.equals(value)))
        {
            final String oldValue = pmCreateDateTime;
            pmCreateDateTime = value;

            commitChange();
            fireChange(PM_CREATE_DATE_TIME, (Object) oldValue, (Object) value);
            registerChange();
        }
    }

    /**
     * Returns the date and time when an element is created, expressed as text.
     *
     * @return the date and time of creation
     */
    public String getPmCreateDateTime()
    {
        return pmCreateDateTime;
    }

    /**
     * Stores the last time and date when an element is changed.
     *
     * @param value the date/time value
     */
    public void setPmLastModified(String value)
    {
        if (pmLastModified != value && (pmLastModified == null || !pmLastModified.equals(value)))
        {
            final String oldValue = pmLastModified;
            pmLastModified = value;

            commitChange();
            // Unlike the other setters, this one fires the change but does not call markModified.
            fireChange(PM_LAST_MODIFIED, (Object) oldValue, (Object) value);
        }
    }

    /**
     * Returns the last time and date when an element is changed.
     *
     * @return the date/time value
     */
    public String getPmLastModified()
    {
        return pmLastModified;
    }

    /**
     * Sets the user id of the element and refreshes it in the ElementIdManager.
     *
     * @param value the user id
     */
    public void setUserId(String value)
    {
        if (userId != value && (userId == null || !userId.equals(value)))
        {
            final String oldValue = userId;
            userId = value;

            commitChange();
            fireChange(USER_ID, (Object) oldValue, (Object) value);
            registerChange();
            // The id manager is refreshed only after the field holds the new id and the change has
            // fired.
            ElementIdManager.getInstance().refreshElement(this);
        }
    }

    /**
     * Returns the user id of the element.
     *
     * @return the user id
     */
    public String getUserId()
    {
        return userId;
    }

    /**
     * Stores the last user id numeric value.
     *
     * @param value the value
     */
    public void setUserIdLastNumericValue(int value)
    {
        if (userIdLastNumericValue != value)
        {
            final int oldValue = userIdLastNumericValue;
            userIdLastNumericValue = value;

            commitChange();
            fireChange(USER_ID_LAST_NUMERIC_VALUE, oldValue, value);
            registerChange();
        }
    }

    /**
     * Returns the last user id numeric value.
     *
     * @return the value
     */
    public int getUserIdLastNumericValue()
    {
        return userIdLastNumericValue;
    }

    /**
     * Sets the namespace for which the receiving element is a member.
     *
     * @param value the namespace
     */
    public void setNamespace(String value)
    {
        if (namespace != value && (namespace == null || !namespace.equals(value)))
        {
            final String oldValue = namespace;
            namespace = value;

            commitChange();
            fireChange(NAMESPACE, (Object) oldValue, (Object) value);
            registerChange();
        }
    }

    /**
     * Returns the namespace for which the receiving element is a member.
     *
     * @return the namespace
     */
    public String getNamespace()
    {
        return namespace;
    }

    /**
     * Sets the location.  Only null, ValueSpecification and WSDLDefinitions
     * elements are accepted.
     *
     * @param value the location
     */
    public void setLocation(ModelNode2 value)
    {
        // A value with any other type name is ignored without error, as is the current value. Null
        // is always accepted and clears the location.
        if (location != value && (value == null || "ValueSpecification".equals(value.getTypeName()) || "WSDLDefinitions".equals(value.getTypeName())))
    {
            final ModelNode2 old = location;
            location = value;

            commitChange();
            fireChange(LOCATION, old, value);
            registerChange();

            if (old != null) {
                old.removeReferencedBy(locationProperty);
            }
            if (value != null) {
                if (locationProperty == null) {
                    // The location reuses PmListener. It is created once, reused across values and
                    // dropped when the location is cleared.
                    locationProperty = new PmListener(this, LOCATION);
                }
                value.addReferencedBy(locationProperty);
            } else {
                locationProperty = null;
            }
        }
    }

    /**
     * Returns the location.
     *
     * @return the location
     */
    public ModelNode2 getLocation()
    {
        return location;
    }

    /**
     * Key constant for the import atrribute.
     */
    public static final String IMPORT = "import";
    /**
     * Key constant for the import location attribute.
     */
    public static final String IMPORT_LOCATION = "importLocation";
    /**
     * Key constant for the stereotypes collection.
     */
    public static final String STEREOTYPES = "stereotypes";
    /**
     * Key constant for the tagged values list.
     */
    public static final String TAGGED_VALUES = "taggedValues";
    /**
     * Key constant for the quality score attribute.
     */
    public static final String QUALITY_SCORE = "qualityScore";
    /**
     * Key constant for the quality reason attribute.
     */
    public static final String QUALITY_REASON = "qualityReason";
    /**
     * Key constant for the comments collection.
     */
    public static final String COMMENTS = "comments";
    /**
     * Key constant for the documentation attribute.
     */
    public static final String DOCUMENTATION = "documentation";
    /**
     * Key constant for the voices collection.
     */
    public static final String VOICES = "voices";
    /**
     * Key constant for the references collection.
     */
    public static final String REFERENCES = "references";
    /**
     * Key constant for the transitFrom attribute.
     */
    public static final String TRANSIT_FROM = "transitFrom";
    /**
     * Key constant for the transitTo attribute.
     */
    public static final String TRANSIT_TO = "transitTo";
    /**
     * Key constant for the PM status lookup.
     */
    public static final String PM_STATUS = "pmStatus";
    /**
     * Key constant for the PM difficulty lookup.
     */
    public static final String PM_DIFFICULTY = "pmDifficulty";
    /**
     * Key constant for the PM priority lookup.
     */
    public static final String PM_PRIORITY = "pmPriority";
    /**
     * Key constant for the PM version lookup.
     */
    public static final String PM_VERSION = "pmVersion";
    /**
     * Key constant for the PM iteration lookup.
     */
    public static final String PM_ITERATION = "pmIteration";
    /**
     * Key constant for the PM phase lookup.
     */
    public static final String PM_PHASE = "pmPhase";
    /**
     * Key constant for the PM discipline lookup.
     */
    public static final String PM_DISCIPLINE = "pmDiscipline";
    /**
     * Key constant for the PM author attribute.
     */
    public static final String PM_AUTHOR = "pmAuthor";
    /**
     * Key constant for the PM creation date/time attribute.
     */
    public static final String PM_CREATE_DATE_TIME = "pmCreateDateTime";
    /**
     * Key constant for the PM last modification date/time attribute.
     */
    public static final String PM_LAST_MODIFIED = "pmLastModified";
    /**
     * Key constant for the user id attribute.
     */
    public static final String USER_ID = "userID";
    /**
     * Key constant for the user id last numeric value attribute.
     */
    public static final String USER_ID_LAST_NUMERIC_VALUE = "userIDLastNumericValue";
    /**
     * Key constant for the namespace attribute.
     */
    public static final String NAMESPACE = "namespace";
    /**
     * Key constant for the location attribute.
     */
    public static final String LOCATION = "location";

    private boolean imported = false;

    private String importLocation = null;

    private StereotypeList stereotypes = null;

    /**
     * Listener fields like this one are created on first need and reset to null when their value
     * is cleared.
     */
    private ChangeListener2 stereotypesProperty;

    private TaggedValueList taggedValues = null;

    private ChangeListener2 taggedValuesProperty;

    /**
     * -1 means no score. It is the value buildSaveStateInner skips.
     */
    private int qualityScore = -1;

    private String qualityReason = null;

    private CommentList comments = null;

    private ChangeListener2 commentsProperty;

    private ElementFactory5 commentsSource;

    private String documentation;

    /**
     * Starts as "", not null. A null plain text is still saved, an empty one is not.
     */
    private String plainDocumentation = "";

    private VoiceList voices = null;

    private ChangeListener2 voicesProperty;

    private ElementFactory5 voicesSource;

    private ReferenceList references = null;

    private ChangeListener2 referencesProperty;

    private ElementFactory5 referencesSource;

    private String transitFrom = null;

    private String transitTo = null;

    private PmStatus pmStatus = null;

    private ChangeListener2 pmStatusProperty;

    private PmDifficulty pmDifficulty = null;

    private ChangeListener2 pmDifficultyProperty;

    private PmPriority pmPriority = null;

    private ChangeListener2 pmPriorityProperty;

    private PmVersion pmVersion = null;

    private ChangeListener2 pmVersionProperty;

    private PmIteration pmIteration = null;

    private ChangeListener2 pmIterationProperty;

    private PmPhase pmPhase = null;

    private ChangeListener2 pmPhaseProperty;

    private PmDiscipline pmDiscipline = null;

    private ChangeListener2 pmDisciplineProperty;

    /**
     * Evaluated once per instance at construction. loadChildren replaces it with null when the
     * input lacks the attribute.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();

    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();

    private String pmLastModified = null;

    private String userId = null;

    /**
     * 0 means unset and is not saved.
     */
    private int userIdLastNumericValue = 0;

    /**
     * Starts as "", which is not saved; null is.
     */
    private String namespace = "";

    private ModelNode2 location = null;

    private ChangeListener2 locationProperty;
}
