/*
 * A diagram element in the model that holds a quality score and reason, documentation in HTML and
 * plain form, three owned child lists (comments, voices, references), seven project-management
 * enumeration references, and several string and integer identity fields. Other code reaches each
 * value either by name, through the paired get/set Int, String, Collection, List and Element
 * property methods, or through the descriptors that getProperty builds. buildSaveStateInner writes
 * the state into an XmlElement. loadChildren reads back the scalars and the lists, and loadExtras
 * reads the enumeration references. Most setters follow the same steps: ignore an equal value,
 * store it, commitChange, fire a change event, then registerChange. The list setters also move
 * back-references from the old list's elements to the new ones.
 */
package app.model;

import java.util.Iterator;

/**
 * The fields sit at the bottom of the class. qualityScore starts at -1 and userIDLastNumericValue
 * at 0, and these are the same values that buildSaveStateInner treats as unset and leaves out of
 * the saved element.
 */
public class AnalysisDiagram extends ModelElement35
{

    /**
     * These names serve as the XML keys in buildSaveStateInner and loadChildren and as the
     * dispatch keys in every by-name accessor. Renaming one changes the key the value is written
     * and read under, so data stored under the old key would no longer be found.
     */
    static public final String QUALITY_SCORE = "qualityScore";
    static public final String QUALITY_REASON = "qualityReason";
    static public final String COMMENTS = "comments";
    static public final String DOCUMENTATION = "documentation";
    static public final String VOICES = "voices";
    static public final String REFERENCES = "references";
    static public final String TRANSIT_FROM = "transitFrom";
    static public final String TRANSIT_TO = "transitTo";
    static public final String PM_STATUS = "pmStatus";
    static public final String PM_DIFFICULTY = "pmDifficulty";
    static public final String PM_PRIORITY = "pmPriority";
    static public final String PM_VERSION = "pmVersion";
    static public final String PM_ITERATION = "pmIteration";
    static public final String PM_PHASE = "pmPhase";
    static public final String PM_DISCIPLINE = "pmDiscipline";
    static public final String PM_AUTHOR = "pmAuthor";
    static public final String PM_CREATE_DATE_TIME = "pmCreateDateTime";
    static public final String PM_LAST_MODIFIED = "pmLastModified";
    static public final String USER_ID = "userID";
    static public final String USER_ID_LAST_NUMERIC_VALUE = "userIDLastNumericValue";
    static public final String ANALYSIS_DIAGRAM_ID = "analysisDiagramId";	

    /**
     * The type goes to the superclass unchanged, but the meta value is always set to "Diagram",
     * whatever type is passed.
     */
    public AnalysisDiagram(ElementType type)
    {
        super(type);
        setMetaValue("Diagram");
    }


    /**
     * Does nothing when the value is unchanged, so no event fires and no change is registered.
     * Otherwise the order is store, commitChange, int change event with old and new values,
     * registerChange. For example, the first call with 5 on a fresh diagram fires (QUALITY_SCORE,
     * -1, 5).
     */
    public void setQualityScore(int value)
    {

        if (qualityScore != value)
        {
            int _old;
            _old = qualityScore;
            qualityScore = value;
            commitChange();


            fireIntChange(QUALITY_SCORE, _old, value);

            registerChange();


        }
    }


    public int getQualityScore()
    {

        return qualityScore;
    }

    /**
     * A new descriptor is built on every call and nothing is cached. Each one carries the property
     * key, a display label, a true flag and a last argument, which for the scalar descriptors
     * matches the field's starting value. Names not matched here fall through to the superclass.
     */
    @Override
    public PropertyDescriptor getProperty(String propertyName)
    {
        if (QUALITY_SCORE.equals(propertyName))
        {
            // -1 matches both the starting value of qualityScore and the value that
            // buildSaveStateInner skips.
            return new IntPropertyDescriptor(this, QUALITY_SCORE, "Quality Score", true, -1);
        }
        if (QUALITY_REASON.equals(propertyName))
        {
            return new StringProperty(this, QUALITY_REASON, "Quality Reason", true, null);
        }
        if (COMMENTS.equals(propertyName))
        {
            // The list descriptors carry the element type name and the slot factory last stored by
            // onChange for that role. The slot is null until onChange has been called for
            // COMMENTS.
            return new ElementCommand(this, COMMENTS, "Comments", true, new String[] { "Comment" }, _commentsSlot);
        }
        if (DOCUMENTATION.equals(propertyName))
        {
            return new DocumentationProperty(this, DOCUMENTATION, "Documentation", true, null);
        }
        if (VOICES.equals(propertyName))
        {
            return new ElementCommand(this, VOICES, "Voices", true, new String[] { "Voice" }, _voicesSlot);
        }
        if (REFERENCES.equals(propertyName))
        {
            return new ElementCommand(this, REFERENCES, "References", true, new String[] { "Reference" }, 
            		_referencesSlot);
        }
        if (TRANSIT_FROM.equals(propertyName))
        {
            return new StringProperty(this, TRANSIT_FROM, "Transit From", true, null);
        }
        if (TRANSIT_TO.equals(propertyName))
        {
            return new StringProperty(this, TRANSIT_TO, "Transit To", true, null);
        }
        if (PM_STATUS.equals(propertyName))
        {
            // Each enumeration descriptor names its enumeration type in a one-element array. The
            // same pattern repeats for all seven PM fields below.
            return new EnumPropertyDescriptor(this, PM_STATUS, "Pm Status", true, new String[] { "PMStatus" });
        }
        if (PM_DIFFICULTY.equals(propertyName))
        {
            return new EnumPropertyDescriptor(this, PM_DIFFICULTY, "Pm Difficulty", true, new String[] { "PMDifficulty" });
        }
        if (PM_PRIORITY.equals(propertyName))
        {
            return new EnumPropertyDescriptor(this, PM_PRIORITY, "Pm Priority", true, new String[] { "PMPriority" });
        }
        if (PM_VERSION.equals(propertyName))
        {
            return new EnumPropertyDescriptor(this, PM_VERSION, "Pm Version", true, new String[] { "PMVersion" });
        }
        if (PM_ITERATION.equals(propertyName))
        {
            return new EnumPropertyDescriptor(this, PM_ITERATION, "Pm Iteration", true, new String[] { "PMIteration" });
        }
        if (PM_PHASE.equals(propertyName))
        {
            return new EnumPropertyDescriptor(this, PM_PHASE, "Pm Phase", true, new String[] { "PMPhase" });
        }
        if (PM_DISCIPLINE.equals(propertyName))
        {
            return new EnumPropertyDescriptor(this, PM_DISCIPLINE, "Pm Discipline", true, new String[] { "PMDiscipline" });
        }
        if (PM_AUTHOR.equals(propertyName))
        {
            // The author and the creation time are fetched from DefaultsProvider afresh on each
            // call, which is the same source the field initializers use at construction.
            return new StringProperty(this, PM_AUTHOR, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        }
        if (PM_CREATE_DATE_TIME.equals(propertyName))
        {
            return new StringProperty(this, PM_CREATE_DATE_TIME, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        }
        if (PM_LAST_MODIFIED.equals(propertyName))
        {
            return new StringProperty(this, PM_LAST_MODIFIED, "Pm Last Modified", true, null);
        }
        if (USER_ID.equals(propertyName))
        {
            return new StringProperty(this, USER_ID, "User ID", true, null);
        }
        if (USER_ID_LAST_NUMERIC_VALUE.equals(propertyName))
        {
            // 0 matches the field's starting value and the value that buildSaveStateInner leaves
            // out.
            return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE, "User IDLast Numeric Value", true, 0);
        }
        if (ANALYSIS_DIAGRAM_ID.equals(propertyName))
        {
            return new StringProperty(this, ANALYSIS_DIAGRAM_ID, "Analysis Diagram Id", true, null);
        }
        
        return super.getProperty(propertyName);
    }

    /**
     * For each of the three list roles, one CollectionListener is created lazily and cached in its
     * handle field, so repeated calls return the same instance. The list setters rely on this:
     * they remove the very listener they added earlier by passing the cached handle to
     * removeReferencedBy.
     */
    @Override
    public ChangeListener2 getReferenceProperty(String roleFeatureName)
    {
        if (COMMENTS.equals(roleFeatureName))
        {
            if (_commentsHandle == null)
            {
                _commentsHandle = new CollectionListener(this, COMMENTS);
            }
            return _commentsHandle;
        }
        if (VOICES.equals(roleFeatureName))
        {
            if (_voicesHandle == null)
            {
                _voicesHandle = new CollectionListener(this, VOICES);
            }
            return _voicesHandle;
        }
        if (REFERENCES.equals(roleFeatureName))
        {
            if (_referencesHandle == null)
            {
                _referencesHandle = new CollectionListener(this, REFERENCES);
            }
            return _referencesHandle;
        }		

        return super.getReferenceProperty(roleFeatureName);
    }

    /**
     * The superclass builds the element first, then this method appends its own keys. Unset values
     * are left out: qualityScore -1, userIDLastNumericValue 0, and null strings, lists or
     * enumeration references. Lists are written with the flag true and enumeration references with
     * false, the same flags that readChildren and readChild get when loading.
     */
    @Override
    protected XmlElement buildSaveStateInner(WriteContext wctx) throws java.io.IOException
    {

        XmlElement elem = super.buildSaveStateInner(wctx);
        // An explicit score of -1 looks the same as an unset score, so it is never written.
        if (qualityScore != -1)
        {
            writeInt(elem, QUALITY_SCORE, qualityScore);
        }
        if (qualityReason != null)
        {
            writeString(elem, QUALITY_REASON, qualityReason);
        }

        // The literal "documentation" used below is the same text as DOCUMENTATION, so the HTML
        // form is stored under the property name. The plain form goes under "documentation_plain".
        if (comments != null)
            writeChild(elem, wctx, COMMENTS, comments, true);
        if (documentation != null)
            writeString(elem, "documentation", documentation);
        // an empty plain documentation is not saved
        if (documentationPlain == null || !documentationPlain.equals(""))
            writeString(elem, "documentation_plain", documentationPlain);
        if (voices != null)
            writeChild(elem, wctx, VOICES, voices, true);
        if (references != null)
            writeChild(elem, wctx, REFERENCES, references, true);
        if (transitFrom != null) writeString(elem, TRANSIT_FROM, transitFrom);
        if (transitTo != null) writeString(elem, TRANSIT_TO, transitTo);
        if (pmStatus != null)
        {
            writeChild(elem, wctx, PM_STATUS, pmStatus, false);
        }
        if (pmDifficulty != null)
        {
            writeChild(elem, wctx, PM_DIFFICULTY, pmDifficulty, false);
        }
        if (pmPriority != null)
        {
            writeChild(elem, wctx, PM_PRIORITY, pmPriority, false);
        }
        if (pmVersion != null)
        {
            writeChild(elem, wctx, PM_VERSION, pmVersion, false);
        }
        if (pmIteration != null)
        {
            writeChild(elem, wctx, PM_ITERATION, pmIteration, false);
        }
        if (pmPhase != null)
        {
            writeChild(elem, wctx, PM_PHASE, pmPhase, false);
        }
        if (pmDiscipline != null)
        {
            writeChild(elem, wctx, PM_DISCIPLINE, pmDiscipline, false);
        }
        // Author and creation time are written with no null check, unlike the other strings.
        writeString(elem, PM_AUTHOR, pmAuthor);
        writeString(elem, PM_CREATE_DATE_TIME, pmCreateDateTime);
        if (pmLastModified != null) writeString(elem, PM_LAST_MODIFIED, pmLastModified);
        if (userID != null) writeString(elem, USER_ID, userID);
        // 0 counts as unset, so a stored value of 0 and a missing key load the same way.
        if (userIDLastNumericValue != 0) writeInt(elem, USER_ID_LAST_NUMERIC_VALUE, userIDLastNumericValue);
        if (analysisDiagramId != null) writeString(elem, ANALYSIS_DIAGRAM_ID, analysisDiagramId);
        
        return elem;
    }


    /**
     * Every scalar is loaded through its public setter, so loading fires change events and
     * registers changes just as an edit would. Most reads pass the current field as the fallback
     * argument, so a key missing from the element leaves that field as it is.
     */
    @Override
    protected void loadChildren(XmlElement elem, ReadContext rctx, ReadOptions options) throws java.io.IOException, ParseException
    {

        super.loadChildren(elem, rctx, options);

        // The order of the setter calls below sets the order in which listeners see the loaded
        // values.
        setQualityScore(readInt(elem, QUALITY_SCORE, qualityScore));
        setQualityReason(readString(elem, QUALITY_REASON, qualityReason));
        // A null array clears the list. Otherwise an empty list is set first and the children are
        // added to it afterwards. With an empty list, setComments creates no handle and adds no
        // back-references; the children reach the list only through add.
        ModelNode2[] commentsArray = readChildren(elem, rctx, COMMENTS, (ModelNode2[])null, true, options);
        if (commentsArray == null)
        {
            this.setComments((CommentList)null);
        }
        else
        {
            int commentslen = commentsArray.length;
            this.setComments(new CommentList());
            for (int i = 0; i < commentslen; i++)
            {
                comments.add(commentsArray[i]);
            }
        }
        // Both documentation forms are restored, so the stored HTML, when present, takes priority
        // again in getDocumentation.
        setDocumentation(readString(elem, "documentation", documentation));
        setDocumentationPlain(readString(elem, "documentation_plain", documentationPlain));
        // Voices are loaded the same way as comments: null clears the list, otherwise an empty
        // list is set and then filled.
        ModelNode2[] voicesArray = readChildren(elem, rctx, VOICES, (ModelNode2[])null, true, options);
        if (voicesArray == null)
        {
            this.setVoices((VoiceList)null);
        }
        else
        {
            int voiceslen = voicesArray.length;
            this.setVoices(new VoiceList());
            for (int i = 0; i < voiceslen; i++)
            {
                voices.add(voicesArray[i]);
            }
        }
        // References are loaded the same way as comments and voices.
        ModelNode2[] referencesArray = readChildren(elem, rctx, REFERENCES, (ModelNode2[])null, true, options);
        if (referencesArray == null)
        {
            this.setReferences((ReferenceList)null);
        }
        else
        {
            int referenceslen = referencesArray.length;
            this.setReferences(new ReferenceList());
            for (int i = 0; i < referenceslen; i++)
            {
                references.add(referencesArray[i]);
            }
        }
        setTransitFrom(readString(elem, TRANSIT_FROM, transitFrom));
        setTransitTo(readString(elem, TRANSIT_TO, transitTo));
        // Unlike the other fields, author and creation time are read with a null fallback, not the
        // current value, so when the key is absent they do not keep the defaults taken from
        // DefaultsProvider at construction.
        setPmAuthor(readString(elem, PM_AUTHOR, (String) null));
        setPmCreateDateTime(readString(elem, PM_CREATE_DATE_TIME, (String) null));
        setPmLastModified(readString(elem, PM_LAST_MODIFIED, pmLastModified));
        setUserID(readString(elem, USER_ID, userID));
        // The current value, 0 on a fresh diagram, is the fallback, matching the save routine's
        // rule of leaving 0 out.
        setUserIDLastNumericValue(readInt(elem, USER_ID_LAST_NUMERIC_VALUE, userIDLastNumericValue));
        setAnalysisDiagramId(readString(elem, ANALYSIS_DIAGRAM_ID, analysisDiagramId));	
    }


    /**
     * The seven enumeration references are read here, after super.loadExtras, with the same false
     * flag used to write them. A result is applied only when it is non-null, so a missing entry
     * keeps the current reference and this phase can never clear one.
     */
    @Override
    protected void loadExtras(XmlElement elem, ReadContext rctx, ReadOptions options) throws java.io.IOException, ParseException
    {

        super.loadExtras(elem, rctx, options);

        PmStatus newPmStatus = (PmStatus) this.readChild(elem, rctx, PM_STATUS, pmStatus, false, options);
        if (newPmStatus != null)
        {
            this.setPmStatus(newPmStatus);
        }
        PmDifficulty newPmDifficulty = (PmDifficulty) this.readChild(elem, rctx, PM_DIFFICULTY, pmDifficulty, false, options);
        if (newPmDifficulty != null)
        {
            this.setPmDifficulty(newPmDifficulty);
        }
        PmPriority newPmPriority = (PmPriority) this.readChild(elem, rctx, PM_PRIORITY, pmPriority, false, options);
        if (newPmPriority != null)
        {
            this.setPmPriority(newPmPriority);
        }
        PmVersion newPmVersion = (PmVersion) this.readChild(elem, rctx, PM_VERSION, pmVersion, false, options);
        if (newPmVersion != null)
        {
            this.setPmVersion(newPmVersion);
        }
        PmIteration newPmIteration = (PmIteration) this.readChild(elem, rctx, PM_ITERATION, pmIteration, false, options);
        if (newPmIteration != null)
        {
            this.setPmIteration(newPmIteration);
        }
        PmPhase newPmPhase = (PmPhase) this.readChild(elem, rctx, PM_PHASE, pmPhase, false, options);
        if (newPmPhase != null)
        {
            this.setPmPhase(newPmPhase);
        }
        PmDiscipline newPmDiscipline = (PmDiscipline) this.readChild(elem, rctx, PM_DISCIPLINE, pmDiscipline, false, options);
        if (newPmDiscipline != null)
        {
            this.setPmDiscipline(newPmDiscipline);
        }
    }

    /**
     * Returns true when the name is handled here. Otherwise the superclass decides and its result
     * is passed back.
     */
    @Override
    public boolean setIntProperty(String propName, int value)
    {
        if (QUALITY_SCORE.equals(propName))
        {
            this.setQualityScore(value);
            return true;
        }
        if (USER_ID_LAST_NUMERIC_VALUE.equals(propName))
        {
            this.setUserIDLastNumericValue(value);
            return true;
        }
        return super.setIntProperty(propName, value);
    }

    /**
     * Only the two integer fields are answered here; every other name goes to the superclass.
     */
    @Override
    public int getIntProperty(String propName)
    {
        if (QUALITY_SCORE.equals(propName))
        {
            return this.getQualityScore();
        }
        if (USER_ID_LAST_NUMERIC_VALUE.equals(propName))
        {
            return this.getUserIDLastNumericValue();
        }
        return super.getIntProperty(propName);
    }

    /**
     * The integers are turned into text with String.valueOf, so an unset quality score returns
     * "-1". DOCUMENTATION returns the plain form; the HTML form is reached through
     * getStringPropertyFlag. The list and enumeration properties are not handled here and go to
     * the superclass.
     */
    @Override
    public String getPropertyValue(String propName)
    {
        if (QUALITY_SCORE.equals(propName))
        {
            return String.valueOf(this.getQualityScore());
        }
        if (QUALITY_REASON.equals(propName))
        {
            return this.getQualityReason();
        }
        if (DOCUMENTATION.equals(propName))
        {
            return this.getDocumentationPlain();
        }
        if (TRANSIT_FROM.equals(propName))
        {
            return this.getTransitFrom();
        }
        if (TRANSIT_TO.equals(propName))
        {
            return this.getTransitTo();
        }
        if (PM_AUTHOR.equals(propName))
        {
            return this.getPmAuthor();
        }
        if (PM_CREATE_DATE_TIME.equals(propName))
        {
            return this.getPmCreateDateTime();
        }
        if (PM_LAST_MODIFIED.equals(propName))
        {
            return this.getPmLastModified();
        }
        if (USER_ID.equals(propName))
        {
            return this.getUserID();
        }
        if (USER_ID_LAST_NUMERIC_VALUE.equals(propName))
        {
            return String.valueOf(this.getUserIDLastNumericValue());
        }
        if (ANALYSIS_DIAGRAM_ID.equals(propName))
        {
            return this.getAnalysisDiagramId();
        }
        
        return super.getPropertyValue(propName);
    }

    /**
     * DOCUMENTATION sets the plain form here, while setStringPropertyB sets the HTML form. Each of
     * these calls goes through the matching setter, so an equal value is ignored.
     */
    @Override
    public boolean setStringProperty(String propName, String value)
    {
        if (QUALITY_REASON.equals(propName))
        {
            this.setQualityReason(value);
            return true;
        }
        if (DOCUMENTATION.equals(propName))
        {
            this.setDocumentationPlain(value);
            return true;
        }
        if (TRANSIT_FROM.equals(propName))
        {
            this.setTransitFrom(value);
            return true;
        }
        if (TRANSIT_TO.equals(propName))
        {
            this.setTransitTo(value);
            return true;
        }
        if (PM_AUTHOR.equals(propName))
        {
            this.setPmAuthor(value);
            return true;
        }
        if (PM_CREATE_DATE_TIME.equals(propName))
        {
            this.setPmCreateDateTime(value);
            return true;
        }
        if (PM_LAST_MODIFIED.equals(propName))
        {
            this.setPmLastModified(value);
            return true;
        }
        if (USER_ID.equals(propName))
        {
            this.setUserID(value);
            return true;
        }
        if (ANALYSIS_DIAGRAM_ID.equals(propName))
        {
            this.setAnalysisDiagramId(value);
            return true;
        }
        
        return super.setStringProperty(propName, value);
    }

    /**
     * A non-null value must be an ElementList3, or the cast throws ClassCastException. It is
     * wrapped in a new typed list, and the setter releases the previous list. Null clears the
     * role.
     */
    @Override
    public boolean setCollectionProperty(String propName, ElementReference value)
    {
        if (COMMENTS.equals(propName))
        {
            this.setComments((value == null ? null : new CommentList((ElementList3) value)));
            return true;
        }
        if (VOICES.equals(propName))
        {
            this.setVoices((value == null ? null : new VoiceList((ElementList3) value)));
            return true;
        }
        if (REFERENCES.equals(propName))
        {
            this.setReferences((value == null ? null : new ReferenceList((ElementList3) value)));
            return true;
        }	
        
        return super.setCollectionProperty(propName, value);
    }

    /**
     * Goes through the public getters, which create an empty list on demand, so the three list
     * names never return null here.
     */
    @Override
    public ElementReference getCollectionProperty(String propName)
    {
        if (COMMENTS.equals(propName))
        {
            return this.getComments();
        }
        if (VOICES.equals(propName))
        {
            return this.getVoices();
        }
        if (REFERENCES.equals(propName))
        {
            return this.getReferences();
        }	
        
        return super.getCollectionProperty(propName);
    }

    /**
     * Same code as setCollectionProperty: the given list replaces the current list for the role.
     */
    @Override
    public boolean addCollectionProperty(String propName, ElementReference value)
    {
        if (COMMENTS.equals(propName))
        {
            this.setComments((value == null ? null : new CommentList((ElementList3) value)));
            return true;
        }
        if (VOICES.equals(propName))
        {
            this.setVoices((value == null ? null : new VoiceList((ElementList3) value)));
            return true;
        }
        if (REFERENCES.equals(propName))
        {
            this.setReferences((value == null ? null : new ReferenceList((ElementList3) value)));
            return true;
        }	

        return super.addCollectionProperty(propName, value);
    }

    /**
     * Returns the same objects as getCollectionProperty, so an empty list is created here on first
     * access.
     */
    @Override
    public ElementReference getListProperty(String propName)
    {
        if (COMMENTS.equals(propName))
        {
            return this.getComments();
        }
        if (VOICES.equals(propName))
        {
            return this.getVoices();
        }
        if (REFERENCES.equals(propName))
        {
            return this.getReferences();
        }

        return super.getListProperty(propName);
    }

    /**
     * Stores the factory for each list role; getProperty later passes it into that role's
     * ElementCommand descriptor. A descriptor built before this call carries a null slot.
     */
    @Override
    public void onChange(String propName, ElementFactory5 slot)
    {
        if (COMMENTS.equals(propName))
        {
            _commentsSlot = slot;
            return;
        }
        if (VOICES.equals(propName))
        {
            _voicesSlot = slot;
            return;
        }
        if (REFERENCES.equals(propName))
        {
            _referencesSlot = slot;
            return;
        }

        super.onChange(propName, slot);
    }

    /**
     * Returns true as soon as any child in references, voices or comments, checked in that order,
     * reports isOwnedByDiagram. Otherwise the superclass decides. The fields are read directly,
     * not through the getters, so this check never creates an empty list. Each element is cast to
     * ModelElement35.
     */
    @Override
    protected boolean isLocalOnly()
    {
        if (references != null)
        {
            Iterator iter = references.iterator();
            while (iter.hasNext())
            {
                ModelElement35 child = (ModelElement35)iter.next();
                if (child.isOwnedByDiagram())
                {
                    return true;
                }
            }
        }
        if (voices != null)
        {
            Iterator iter = voices.iterator();
            while (iter.hasNext())
            {
                ModelElement35 child = (ModelElement35)iter.next();
                if (child.isOwnedByDiagram())
                {
                    return true;
                }
            }
        }
        if (comments != null)
        {
            Iterator iter = comments.iterator();
            while (iter.hasNext())
            {
                ModelElement35 child = (ModelElement35)iter.next();
                if (child.isOwnedByDiagram())
                {
                    return true;
                }
            }
        }
        return super.isLocalOnly();
    }

    /**
     * Sets the HTML form of the documentation, where setStringProperty sets the plain form.
     */
    @Override
    public boolean setStringPropertyB(String propName, String value)
    {
        if (DOCUMENTATION.equals(propName))
        {
            this.setDocumentation(value);
            return true;
        }

        return super.setStringPropertyB(propName, value);
    }

    /**
     * The flag is passed to getDocumentation, so true turns the plain text into HTML when no HTML
     * form is stored.
     */
    @Override
    public String getStringPropertyFlag(String propName, boolean flag)
    {
        if (DOCUMENTATION.equals(propName))
        {
            return this.getDocumentation(flag);
        }

        return super.getStringPropertyFlag(propName, flag);
    }

    /**
     * Each value is cast to the enumeration type for its name, so a value of the wrong type throws
     * ClassCastException. Null clears the reference and drops its link listener.
     */
    @Override
    public boolean setElementProperty(String propName, ModelNode2 value)
    {
        if (PM_STATUS.equals(propName))
        {
            this.setPmStatus((PmStatus) value);
            return true;
        }
        if (PM_DIFFICULTY.equals(propName))
        {
            this.setPmDifficulty((PmDifficulty) value);
            return true;
        }
        if (PM_PRIORITY.equals(propName))
        {
            this.setPmPriority((PmPriority) value);
            return true;
        }
        if (PM_VERSION.equals(propName))
        {
            this.setPmVersion((PmVersion) value);
            return true;
        }
        if (PM_ITERATION.equals(propName))
        {
            this.setPmIteration((PmIteration) value);
            return true;
        }
        if (PM_PHASE.equals(propName))
        {
            this.setPmPhase((PmPhase) value);
            return true;
        }
        if (PM_DISCIPLINE.equals(propName))
        {
            this.setPmDiscipline((PmDiscipline) value);
            return true;
        }
        return super.setElementProperty(propName, value);
    }

    /**
     * Returns the stored references as they are; these fields are never created on demand.
     */
    @Override
    public ModelNode2 getElementProperty(String propName)
    {
        if (PM_STATUS.equals(propName))
        {
            return this.getPmStatus();
        }
        if (PM_DIFFICULTY.equals(propName))
        {
            return this.getPmDifficulty();
        }
        if (PM_PRIORITY.equals(propName))
        {
            return this.getPmPriority();
        }
        if (PM_VERSION.equals(propName))
        {
            return this.getPmVersion();
        }
        if (PM_ITERATION.equals(propName))
        {
            return this.getPmIteration();
        }
        if (PM_PHASE.equals(propName))
        {
            return this.getPmPhase();
        }
        if (PM_DISCIPLINE.equals(propName))
        {
            return this.getPmDiscipline();
        }
        return super.getElementProperty(propName);
    }


    /**
     * The test checks identity first and then equals, so null to null and equal strings are both
     * no-ops. For example, "a" to a distinct "a" fires nothing, while null to "" fires an event.
     */
    public void setQualityReason(String value)
    {

        if (qualityReason != value && !(qualityReason != null && qualityReason.equals(value)))
        {
            String _old;
            _old = qualityReason;
            qualityReason = value;
            commitChange();


            fireChange(QUALITY_REASON, (Object) _old, (Object) value);

            registerChange();



        }
    }


    public String getQualityReason()
    {

        return qualityReason;
    }


    /**
     * Always fires the change and registers it, even when the same list is passed again.
     */
    public void setComments(CommentList value)
    {
        setComments(value, true);
    }


    /**
     * Never returns null. A missing list is created silently with change=false, so reading fires
     * no events and registers no change.
     */
    public CommentList getComments()
    {

        return getOrCreateComments(true);
    }

    /**
     * The field is updated first. The old list's elements then lose their back-reference, but only
     * if a handle exists, and the old list is released. The new elements gain the back-reference,
     * and any element with a direct repository is tracked again. Finally the list is attached to
     * this diagram under COMMENTS. Events fire only when change is true.
     */
    public void setComments(CommentList value, boolean change)
    {

        CommentList _old;
        _old = comments;
        comments = value;
        if (_old != null)
        {
            if (_commentsHandle != null)
            {
                // getElements may return null, and that is treated as zero elements.
                ModelNode2[] oldElems = _old.getElements();
                int len = oldElems == null ? 0 : oldElems.length;
                for (int i = 0; i < len; i++)
                {
                    oldElems[i].removeReferencedBy(_commentsHandle);
                }
            }
            _old.release();
        }
        if (value != null)
        {
            ModelNode2[] newElems = value.getElements();
            int len = newElems == null ? 0 : newElems.length;
            // The handle is created only when the new list has elements, so an empty list leaves
            // it null.
            if (len > 0 && _commentsHandle == null)
            {
                _commentsHandle = getReferenceProperty(COMMENTS);
            }
            for (int i = 0; i < len; i++)
            {
                ModelNode2 child;
                child = newElems[i];
                child.addReferencedBy(_commentsHandle);
                ChangeTracker repo = newElems[i].getDirectRepository();
                if (repo != null)
                {
                    // re-attach the element and restore its model views afterwards
                    Subscription saved[] = null;
                    // The views are read before tracking, so the finally block can restore them
                    // even if track or setRepository throws.
                    try
                    {
                        saved = newElems[i].getModelViewArray();
                        repo.track(newElems[i], false);
                        child.setRepository(repo);
                    } 
                    finally
                    {
                        if (saved != null)
                        {
                            // The views are cleared before the saved ones are added back, so the
                            // element ends with exactly the saved set and none added during
                            // tracking.
                            newElems[i].clearViewsNoCheck();
                            for (int msi = 0; msi < saved.length; msi++)
                            {
                                newElems[i].addModelView(saved[msi]);
                            }
                        }
                    }
                }
            }
            // The final true argument is passed to attach in all three list setters.
            value.attach(this, COMMENTS, true);
        }
        else
        {
            // Clearing the list drops the cached listener, so getReferenceProperty builds a fresh
            // one next time.
            _commentsHandle = null;
        }

        if (change)
        {
            commitChange();
            fireChange(COMMENTS, _old, value);
            registerChange();
        }
    }

    /**
     * With create false this simply returns the current list, which may be null.
     */
    protected CommentList getOrCreateComments(boolean create)
    {
        if (create && comments == null)
        {
            setComments(new CommentList(), false);
        }
        return comments;
    }


    /**
     * Stores the HTML form. After registering the change it also fires a boolean
     * "htmlDocumentation" event, always with false then true, whatever the content.
     */
    public void setDocumentation(String value)
    {

        if (documentation != value && !(documentation != null && documentation.equals(value)))
        {
            String _old;
            _old = documentation;
            documentation = value;
            commitChange();


            fireChange(DOCUMENTATION, (Object) _old, (Object) value);

            registerChange();
            // setDocumentationPlain fires the same pair of events, so listeners get identical
            // names for changes to either form.
            fireBoolChange("htmlDocumentation", false, true);

        }
    }


    /**
     * Same as getDocumentation(true): the stored HTML, or else the plain text turned into HTML.
     */
    public String getHtmlDocumentation()
    {

        return this.getDocumentation(true);
    }


    /**
     * Stored HTML wins whenever it is non-null, whatever the flag. For example, with HTML
     * "<p>y</p>", both flags return "<p>y</p>". With HTML null and plain "x", false returns "x"
     * and true returns TextUtils.toHtml("x").
     */
    public String getDocumentation(boolean asHTML)
    {

        if (documentation != null)
        {
            return documentation;
        }
        if (asHTML)
        {
            return TextUtils.toHtml(documentationPlain);
        }
        return documentationPlain;
    }


    /**
     * The plain form starts as "" rather than null, so on a fresh diagram setting "" is a no-op
     * and setting null fires an event.
     */
    public void setDocumentationPlain(String value)
    {

        if (documentationPlain != value && !(documentationPlain != null && documentationPlain.equals(value)))
        {
            String _old;
            _old = documentationPlain;
            documentationPlain = value;
            commitChange();


            fireChange(DOCUMENTATION, (Object) _old, (Object) value);

            registerChange();
            fireBoolChange("htmlDocumentation", false, true);

        }
    }


    public String getDocumentationPlain()
    {

        return documentationPlain;
    }


    /**
     * Always fires and registers the change, just as setComments(CommentList) does.
     */
    public void setVoices(VoiceList value)
    {
        setVoices(value, true);
    }


    /**
     * Creates an empty VoiceList silently on first access, so the result is never null.
     */
    public VoiceList getVoices()
    {

        return getOrCreateVoices(true);
    }

    /**
     * Follows the same steps as setComments(CommentList, boolean), using the voices handle and the
     * VOICES role.
     */
    public void setVoices(VoiceList value, boolean change)
    {

        VoiceList _old;
        _old = voices;
        voices = value;
        if (_old != null)
        {
            if (_voicesHandle != null)
            {
                ModelNode2[] oldElems = _old.getElements();
                int len = oldElems == null ? 0 : oldElems.length;
                for (int i = 0; i < len; i++)
                {
                    oldElems[i].removeReferencedBy(_voicesHandle);
                }
            }
            _old.release();
        }
        if (value != null)
        {
            ModelNode2[] newElems = value.getElements();
            int len = newElems == null ? 0 : newElems.length;
            // An empty list leaves the handle null, the same as for comments.
            if (len > 0 && _voicesHandle == null)
            {
                _voicesHandle = getReferenceProperty(VOICES);
            }
            for (int i = 0; i < len; i++)
            {
                ModelNode2 child;
                child = newElems[i];
                child.addReferencedBy(_voicesHandle);
                ChangeTracker repo = newElems[i].getDirectRepository();
                if (repo != null)
                {
                    Subscription saved[] = null;
                    try
                    {
                        // The views are saved before tracking and restored in the finally block,
                        // with the existing ones cleared first.
                        saved = newElems[i].getModelViewArray();
                        repo.track(newElems[i], false);
                        child.setRepository(repo);
                    } 
                    finally
                    {
                        if (saved != null)
                        {
                            newElems[i].clearViewsNoCheck();
                            for (int msi = 0; msi < saved.length; msi++)
                            {
                                newElems[i].addModelView(saved[msi]);
                            }
                        }
                    }
                }
            }
            value.attach(this, VOICES, true);
        }
        else
        {
            // Drops the cached listener so that a later list gets a new one.
            _voicesHandle = null;
        }

        if (change)
        {
            commitChange();
            fireChange(VOICES, _old, value);
            registerChange();
        }
    }

    /**
     * With create false, null is returned when no voices list has been set.
     */
    protected VoiceList getOrCreateVoices(boolean create)
    {
        if (create && voices == null)
        {
            setVoices(new VoiceList(), false);
        }
        return voices;
    }


    /**
     * Always fires and registers the change.
     */
    public void setReferences(ReferenceList value)
    {
        setReferences(value, true);
    }

    public ReferenceList getReferences()
    {

        return getOrCreateReferences(true);
    }

    /**
     * Follows the same steps as setComments(CommentList, boolean), using the references handle and
     * the REFERENCES role.
     */
    public void setReferences(ReferenceList value, boolean change)
    {

        ReferenceList _old;
        _old = references;
        references = value;
        if (_old != null)
        {
            if (_referencesHandle != null)
            {
                ModelNode2[] oldElems = _old.getElements();
                int len = oldElems == null ? 0 : oldElems.length;
                for (int i = 0; i < len; i++)
                {
                    oldElems[i].removeReferencedBy(_referencesHandle);
                }
            }
            _old.release();
        }
        if (value != null)
        {
            ModelNode2[] newElems = value.getElements();
            int len = newElems == null ? 0 : newElems.length;
            if (len > 0 && _referencesHandle == null)
            {
                _referencesHandle = getReferenceProperty(REFERENCES);
            }
            for (int i = 0; i < len; i++)
            {
                ModelNode2 child;
                child = newElems[i];
                child.addReferencedBy(_referencesHandle);
                ChangeTracker repo = newElems[i].getDirectRepository();
                if (repo != null)
                {
                    Subscription saved[] = null;
                    try
                    {
                        // The views are saved before tracking and restored in the finally block,
                        // with the existing ones cleared first.
                        saved = newElems[i].getModelViewArray();
                        repo.track(newElems[i], false);
                        child.setRepository(repo);
                    } 
                    finally
                    {
                        if (saved != null)
                        {
                            newElems[i].clearViewsNoCheck();
                            for (int msi = 0; msi < saved.length; msi++)
                            {
                                newElems[i].addModelView(saved[msi]);
                            }
                        }
                    }
                }
            }
            value.attach(this, REFERENCES, true);
        }
        else
        {
            // Clearing the references drops the cached listener.
            _referencesHandle = null;
        }

        if (change)
        {
            commitChange();
            fireChange(REFERENCES, _old, value);
            registerChange();
        }
    }

    /**
     * With create false, returns the current list, which may be null.
     */
    protected ReferenceList getOrCreateReferences(boolean create)
    {
        if (create && references == null)
        {
            setReferences(new ReferenceList(), false);
        }
        return references;
    }

    /**
     * Uses the same null-aware equality test as setQualityReason before storing and firing.
     */
    public void setTransitFrom(String value)
    {

        if (transitFrom != value && !(transitFrom != null && transitFrom.equals(value)))
        {
            String _old;
            _old = transitFrom;
            transitFrom = value;
            commitChange();


            fireChange(TRANSIT_FROM, (Object) _old, (Object) value);

            registerChange();



        }
    }


    public String getTransitFrom()
    {

        return transitFrom;
    }


    /**
     * Uses the same null-aware equality test as setTransitFrom.
     */
    public void setTransitTo(String value)
    {

        if (transitTo != value && !(transitTo != null && transitTo.equals(value)))
        {
            String _old;
            _old = transitTo;
            transitTo = value;
            commitChange();


            fireChange(TRANSIT_TO, (Object) _old, (Object) value);

            registerChange();



        }
    }


    public String getTransitTo()
    {

        return transitTo;
    }


    /**
     * Compares by identity only. On a change, the event fires and the change is registered, then
     * the back-reference moves: the old value stops referring back through pmStatusLink and the
     * new value gains it. The link listener is created lazily and reused while a value is set.
     */
    public void setPmStatus(PmStatus value)
    {

        if (pmStatus != value)
        {
            PmStatus _old;
            _old = pmStatus;
            pmStatus = value;
            commitChange();


            fireChange(PM_STATUS, _old, value);

            registerChange();


            if (_old != null)
            {
                // The link is still the instance that was added to the old value, because it is
                // reset only when the value becomes null.
                _old.removeReferencedBy(pmStatusLink);
            }
            if (value != null)
            {

                if (pmStatusLink == null)
                {
                    pmStatusLink = new PmListener(this, PM_STATUS);
                }
                value.addReferencedBy(pmStatusLink);

            }
            else
            {
                // With no status the link is dropped, so the next status set gets a new
                // PmListener.
                pmStatusLink = null;
            }

        }
    }


    public PmStatus getPmStatus()
    {

        return pmStatus;
    }


    /**
     * Same pattern as setPmStatus: identity check, event, registerChange, then the back-reference
     * moves through pmDifficultyLink.
     */
    public void setPmDifficulty(PmDifficulty value)
    {

        if (pmDifficulty != value)
        {
            PmDifficulty _old;
            _old = pmDifficulty;
            pmDifficulty = value;
            commitChange();


            fireChange(PM_DIFFICULTY, _old, value);

            registerChange();


            if (_old != null)
            {
                _old.removeReferencedBy(pmDifficultyLink);
            }
            if (value != null)
            {

                if (pmDifficultyLink == null)
                {
                    pmDifficultyLink = new PmListener(this, PM_DIFFICULTY);
                }
                value.addReferencedBy(pmDifficultyLink);

            }
            else
            {
                pmDifficultyLink = null;
            }

        }
    }


    public PmDifficulty getPmDifficulty()
    {

        return pmDifficulty;
    }


    /**
     * Same pattern as setPmStatus, using pmPriorityLink.
     */
    public void setPmPriority(PmPriority value)
    {

        if (pmPriority != value)
        {
            PmPriority _old;
            _old = pmPriority;
            pmPriority = value;
            commitChange();


            fireChange(PM_PRIORITY, _old, value);

            registerChange();


            if (_old != null)
            {
                _old.removeReferencedBy(pmPriorityLink);
            }
            if (value != null)
            {

                if (pmPriorityLink == null)
                {
                    pmPriorityLink = new PmListener(this, PM_PRIORITY);
                }
                value.addReferencedBy(pmPriorityLink);

            }
            else
            {
                pmPriorityLink = null;
            }

        }
    }


    public PmPriority getPmPriority()
    {

        return pmPriority;
    }


    /**
     * Same pattern as setPmStatus, using pmVersionLink.
     */
    public void setPmVersion(PmVersion value)
    {

        if (pmVersion != value)
        {
            PmVersion _old;
            _old = pmVersion;
            pmVersion = value;
            commitChange();


            fireChange(PM_VERSION, _old, value);

            registerChange();


            if (_old != null)
            {
                _old.removeReferencedBy(pmVersionLink);
            }
            if (value != null)
            {

                if (pmVersionLink == null)
                {
                    pmVersionLink = new PmListener(this, PM_VERSION);
                }
                value.addReferencedBy(pmVersionLink);

            }
            else
            {
                pmVersionLink = null;
            }

        }
    }


    public PmVersion getPmVersion()
    {

        return pmVersion;
    }


    /**
     * Same pattern as setPmStatus, using pmIterationLink.
     */
    public void setPmIteration(PmIteration value)
    {

        if (pmIteration != value)
        {
            PmIteration _old;
            _old = pmIteration;
            pmIteration = value;
            commitChange();


            fireChange(PM_ITERATION, _old, value);

            registerChange();


            if (_old != null)
            {
                _old.removeReferencedBy(pmIterationLink);
            }
            if (value != null)
            {

                if (pmIterationLink == null)
                {
                    pmIterationLink = new PmListener(this, PM_ITERATION);
                }
                value.addReferencedBy(pmIterationLink);

            }
            else
            {
                pmIterationLink = null;
            }

        }
    }


    public PmIteration getPmIteration()
    {

        return pmIteration;
    }


    /**
     * Same pattern as setPmStatus, using pmPhaseLink.
     */
    public void setPmPhase(PmPhase value)
    {

        if (pmPhase != value)
        {
            PmPhase _old;
            _old = pmPhase;
            pmPhase = value;
            commitChange();


            fireChange(PM_PHASE, _old, value);

            registerChange();


            if (_old != null)
            {
                _old.removeReferencedBy(pmPhaseLink);
            }
            if (value != null)
            {

                if (pmPhaseLink == null)
                {
                    pmPhaseLink = new PmListener(this, PM_PHASE);
                }
                value.addReferencedBy(pmPhaseLink);

            }
            else
            {
                pmPhaseLink = null;
            }

        }
    }


    public PmPhase getPmPhase()
    {

        return pmPhase;
    }


    /**
     * Same pattern as setPmStatus, using pmDisciplineLink.
     */
    public void setPmDiscipline(PmDiscipline value)
    {

        if (pmDiscipline != value)
        {
            PmDiscipline _old;
            _old = pmDiscipline;
            pmDiscipline = value;
            commitChange();


            fireChange(PM_DISCIPLINE, _old, value);

            registerChange();


            if (_old != null)
            {
                _old.removeReferencedBy(pmDisciplineLink);
            }
            if (value != null)
            {

                if (pmDisciplineLink == null)
                {
                    pmDisciplineLink = new PmListener(this, PM_DISCIPLINE);
                }
                value.addReferencedBy(pmDisciplineLink);

            }
            else
            {
                pmDisciplineLink = null;
            }

        }
    }


    public PmDiscipline getPmDiscipline()
    {

        return pmDiscipline;
    }


    /**
     * Null-aware equality test. Loading passes null when the key is absent, which clears the
     * default author.
     */
    public void setPmAuthor(String value)
    {

        if (pmAuthor != value && !(pmAuthor != null && pmAuthor.equals(value)))
        {
            String _old;
            _old = pmAuthor;
            pmAuthor = value;
            commitChange();


            fireChange(PM_AUTHOR, (Object) _old, (Object) value);

            registerChange();



        }
    }


    public String getPmAuthor()
    {

        return pmAuthor;
    }


    /**
     * Null-aware equality test; the value starts out from DefaultsProvider at construction.
     */
    public void setPmCreateDateTime(String value)
    {

        if (pmCreateDateTime != value && !(pmCreateDateTime != null && pmCreateDateTime.equals(value)))
        {
            String _old;
            _old = pmCreateDateTime;
            pmCreateDateTime = value;
            commitChange();


            fireChange(PM_CREATE_DATE_TIME, (Object) _old, (Object) value);

            registerChange();



        }
    }


    public String getPmCreateDateTime()
    {

        return pmCreateDateTime;
    }


    /**
     * Null-aware equality test, then the value is stored, commitChange runs and the change event
     * fires.
     */
    public void setPmLastModified(String value)
    {

        if (pmLastModified != value && !(pmLastModified != null && pmLastModified.equals(value)))
        {
            String _old;
            _old = pmLastModified;
            pmLastModified = value;
            commitChange();


            fireChange(PM_LAST_MODIFIED, (Object) _old, (Object) value);




        }
    }


    public String getPmLastModified()
    {

        return pmLastModified;
    }


    /**
     * On a real change, after the change is registered, the ElementIdManager singleton is asked to
     * refresh this element so it can see the new identifier. An equal value skips this refresh.
     */
    public void setUserID(String value)
    {

        if (userID != value && !(userID != null && userID.equals(value)))
        {
            String _old;
            _old = userID;
            userID = value;
            commitChange();


            fireChange(USER_ID, (Object) _old, (Object) value);

            registerChange();


            ElementIdManager.getInstance().refreshElement(this);

        }
    }


    public String getUserID()
    {

        return userID;
    }


    /**
     * Identity check on the int, then an int change event with the old and new values.
     */
    public void setUserIDLastNumericValue(int value)
    {

        if (userIDLastNumericValue != value)
        {
            int _old;
            _old = userIDLastNumericValue;
            userIDLastNumericValue = value;
            commitChange();


            fireIntChange(USER_ID_LAST_NUMERIC_VALUE, _old, value);

            registerChange();



        }
    }


    public int getUserIDLastNumericValue()
    {

        return userIDLastNumericValue;
    }


    /**
     * Null-aware equality test; a null identifier is left out when saving.
     */
    public void setAnalysisDiagramId(String value)
    {

        if (analysisDiagramId != value && !(analysisDiagramId != null && analysisDiagramId.equals(value)))
        {
            String _old;
            _old = analysisDiagramId;
            analysisDiagramId = value;
            commitChange();


            fireChange(ANALYSIS_DIAGRAM_ID, (Object) _old, (Object) value);

            registerChange();
            
        }
    }


    public String getAnalysisDiagramId()
    {

        return analysisDiagramId;
    }	

    /**
     * -1 means unset: it is not saved, and getPropertyValue reports it as "-1".
     */
    private int qualityScore = -1;

    private String qualityReason = null;

    private CommentList comments = null;

    /**
     * Shared between getReferenceProperty, which creates it, and the list setters, which add it to
     * and remove it from elements; null while there is no comments list.
     */
    private ChangeListener2 _commentsHandle;

    /**
     * Set by onChange and passed into the comments descriptor by getProperty.
     */
    private ElementFactory5 _commentsSlot;

    /**
     * The HTML form. When it is null, getDocumentation falls back to documentationPlain.
     */
    private String documentation;

    /**
     * Starts as "" rather than null.
     */
    private String documentationPlain = "";

    private VoiceList voices = null;

    private ChangeListener2 _voicesHandle;

    private ElementFactory5 _voicesSlot;

    private ReferenceList references = null;

    private ChangeListener2 _referencesHandle;

    private ElementFactory5 _referencesSlot;

    private String transitFrom = null;

    private String transitTo = null;

    private PmStatus pmStatus = null;

    /**
     * The listener the current status value refers back through; it is null whenever pmStatus is
     * null.
     */
    private ChangeListener2 pmStatusLink;

    private PmDifficulty pmDifficulty = null;

    private ChangeListener2 pmDifficultyLink;

    private PmPriority pmPriority = null;

    private ChangeListener2 pmPriorityLink;

    private PmVersion pmVersion = null;

    private ChangeListener2 pmVersionLink;

    private PmIteration pmIteration = null;

    private ChangeListener2 pmIterationLink;

    private PmPhase pmPhase = null;

    private ChangeListener2 pmPhaseLink;

    private PmDiscipline pmDiscipline = null;

    private ChangeListener2 pmDisciplineLink;

    /**
     * Filled from DefaultsProvider when the object is constructed, and replaced on load by the
     * stored value or by null.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();

    /**
     * Filled from DefaultsProvider when the object is constructed, and always written out by the
     * save routine.
     */
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();

    private String pmLastModified = null;

    private String userID = null;

    /**
     * 0 is the unset value that the save routine leaves out.
     */
    private int userIDLastNumericValue = 0;

    private String analysisDiagramId = null;
    
}
