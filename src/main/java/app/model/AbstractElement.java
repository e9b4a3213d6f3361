/*
 * Adds to the ModelElement35 base a set of keyed properties: a quality score and reason, two
 * documentation texts, transit endpoints, seven project-management links, author and timestamps, a
 * user id with a numeric counter, a value, and four owned element lists. Each property can be
 * reached through its own typed setter and getter, and also through string-keyed dispatch methods
 * (getProperty and the set/get Int, String, Element, Collection and List property methods). Those
 * methods compare the key against the constants declared here and pass any other key to the
 * superclass. Scalar setters that see a changed value call commitChange and then fireChange with
 * the old and new values. The list setters also move listener registrations from the old elements
 * to the new ones and re-track the new elements in their repository. buildSaveStateInner,
 * loadChildren and loadExtras write and read the same keys to and from an XmlElement.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Abstract, so only subclasses are constructed. Each instance owns its four lists and caches one
 * listener per list and one per project-management link, each created on first need.
 */
public abstract class AbstractElement extends ModelElement35  { 

    /**
     * Passes the element type straight to the superclass. Java runs the field initializers below,
     * including the DefaultsProvider lookups for author and creation time, only after super(type)
     * returns. Any code that runs inside the superclass constructor therefore sees qualityScore as
     * 0 rather than -1, documentationPlain as null rather than empty, and the author and creation
     * time as null.
     */
    public AbstractElement (ElementType type)
    {
        super(type);
    }


    /**
     * The same string serves as the property key, the XML entry name and the change-event name, so
     * renaming it changes the saved format.
     */
    public static final String QUALITY_SCORE_KEY = "qualityScore";

    /**
     * Only a different value triggers commit, event and registration, so setting the current score
     * again fires nothing. The event carries both ints: setting 7 on a fresh element reports -1 as
     * old and 7 as new.
     */
    public void setQualityScore(int v)
    {
        if (qualityScore != v)
        {
            int oldValue = qualityScore;
            qualityScore = v;
            commitChange();
            fireChange(QUALITY_SCORE_KEY, oldValue, qualityScore);
            registerChange();
        }
    }

    public int getQualityScore()
    {
        return qualityScore;
    }

    /**
     * -1 marks the score as unset. getProperty uses it as the descriptor default, and
     * buildSaveStateInner skips writing it, so an unset score never reaches the saved XML.
     */
    private int qualityScore = -1;


    /**
     * Builds a new descriptor on every call instead of caching one. Each descriptor carries this
     * element, the key, a display label, a true flag and a default. The four list keys use
     * ElementCommand with the factory last stored by onChange for that key; the factory is null
     * until onChange has been called for it.
     */
    @Override
    public PropertyDescriptor getProperty(String key)
    {

        if (QUALITY_SCORE_KEY.equals(key))
        {
            // The default of -1 matches the field's unset marker and the value buildSaveStateInner
            // skips.
            return new app.model.IntPropertyDescriptor(this, QUALITY_SCORE_KEY, "Quality Score", true, -1);
        }

        if (QUALITY_REASON_KEY.equals(key))
        {
            return new app.model.StringProperty(this, QUALITY_REASON_KEY, "Quality Reason", true, null);
        }

        if (COMMENTS_KEY.equals(key))
        {
            // commentsFactory is whatever onChange last stored for COMMENTS_KEY, possibly null.
            return new app.model.ElementCommand(this, COMMENTS_KEY, "Comments", true,
                new String[] {"Comment"}, commentsFactory);
        }

        if (DOCUMENTATION_KEY.equals(key))
        {
            // Documentation is held in two fields, the HTML one and the plain one.
            // resolveDocumentation decides which of the two a reader sees.
            return new app.model.DocumentationProperty(this, DOCUMENTATION_KEY /* "documentation" */, "Documentation", true, null);
        }

        if (VOICES_KEY.equals(key))
        {
            return new app.model.ElementCommand(this, VOICES_KEY, "Voices", true,
                new String[] {"Voice"}, voicesFactory);
        }

        if (REFERENCES_KEY.equals(key))
        {
            return new app.model.ElementCommand(this, REFERENCES_KEY, "References", true,
                new String[] {"Reference"}, referencesFactory);
        }

        if (TRANSIT_FROM_KEY.equals(key))
        {
            return new app.model.StringProperty(this, TRANSIT_FROM_KEY, "Transit From", true, null);
        }

        if (TRANSIT_TO_KEY.equals(key))
        {
            return new app.model.StringProperty(this, TRANSIT_TO_KEY, "Transit To", true, null);
        }

        if (PM_STATUS_KEY.equals(key))
        {
            return new app.model.EnumPropertyDescriptor(this, PM_STATUS_KEY, "Pm Status", true,
                new String[] {"PMStatus"});
        }

        if (PM_DIFFICULTY_KEY.equals(key))
        {
            return new app.model.EnumPropertyDescriptor(this, PM_DIFFICULTY_KEY, "Pm Difficulty", true,
                new String[] {"PMDifficulty"});
        }

        if (PM_PRIORITY_KEY.equals(key))
        {
            return new app.model.EnumPropertyDescriptor(this, PM_PRIORITY_KEY, "Pm Priority", true,
                new String[] {"PMPriority"});
        }

        if (PM_VERSION_KEY.equals(key))
        {
            return new app.model.EnumPropertyDescriptor(this, PM_VERSION_KEY, "Pm Version", true,
                new String[] {"PMVersion"});
        }

        if (PM_ITERATION_KEY.equals(key))
        {
            return new app.model.EnumPropertyDescriptor(this, PM_ITERATION_KEY, "Pm Iteration", true,
                new String[] {"PMIteration"});
        }

        if (PM_PHASE_KEY.equals(key))
        {
            return new app.model.EnumPropertyDescriptor(this, PM_PHASE_KEY, "Pm Phase", true,
                new String[] {"PMPhase"});
        }

        if (PM_DISCIPLINE_KEY.equals(key))
        {
            return new app.model.EnumPropertyDescriptor(this, PM_DISCIPLINE_KEY, "Pm Discipline", true,
                new String[] {"PMDiscipline"});
        }

        if (PM_AUTHOR_KEY.equals(key))
        {
            // Asks DefaultsProvider for the default on every call, so the descriptor default can
            // differ from the value the pmAuthor field captured when this element was constructed.
            return new app.model.StringProperty(this, PM_AUTHOR_KEY, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        }

        if (PM_CREATE_DATE_TIME_KEY.equals(key))
        {
            // As with the author, the creation-time default is fetched at call time, not taken
            // from the field.
            return new app.model.StringProperty(this, PM_CREATE_DATE_TIME_KEY, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        }

        if (PM_LAST_MODIFIED_KEY.equals(key))
        {
            return new app.model.StringProperty(this, PM_LAST_MODIFIED_KEY, "Pm Last Modified", true, null);
        }

        if (USER_ID_KEY.equals(key))
        {
            return new app.model.StringProperty(this, USER_ID_KEY, "User ID", true, null);
        }

        if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key))
        {
            // The default of 0 matches the field's initial value and the value buildSaveStateInner
            // skips writing.
            return new app.model.IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE_KEY, "User IDLast Numeric Value", true, 0);
        }

        if (VALUE_KEY.equals(key))
        {
            return new app.model.StringProperty(this, VALUE_KEY, "Value", true, null);
        }

        if (LIST_KEY.equals(key))
        {
            return new app.model.ElementCommand(this, LIST_KEY, "List", true,
                new String[] {"ValueSpecification"}, listFactory);
        }

        // Any key not matched above is resolved by the superclass, which may define further
        // properties.
        return super.getProperty(key);
    }

    // Return the change listener for the given collection feature.
    //
    @Override
    public ChangeListener2 getReferenceProperty(String key)
    {

        // Each list key has one cached CollectionListener, created on the first request and kept
        // until the matching list setter receives null. The list setters call back here to obtain
        // the listener, so every element of one list is registered against the same listener
        // instance.
        if (COMMENTS_KEY.equals(key))
        {
            if (commentsHandler == null)
            {
                commentsHandler = new
                    app.model.CollectionListener(this,
                    COMMENTS_KEY);
            }
            return commentsHandler;
        }

        if (VOICES_KEY.equals(key))
        {
            if (voicesHandler == null)
            {
                voicesHandler = new
                    app.model.CollectionListener(this,
                    VOICES_KEY);
            }
            return voicesHandler;
        }

        if (REFERENCES_KEY.equals(key))
        {
            if (referencesHandler == null)
            {
                referencesHandler = new
                    app.model.CollectionListener(this,
                    REFERENCES_KEY);
            }
            return referencesHandler;
        }

        if (LIST_KEY.equals(key))
        {
            if (listHandler == null)
            {
                listHandler = new
                    app.model.CollectionListener(this,
                    LIST_KEY);
            }
            return listHandler;
        }

        // Keys other than the four list keys are resolved by the superclass.
        return super.getReferenceProperty(key);
    }

    /**
     * Starts from the superclass's XmlElement and appends this class's entries to it. Optional
     * entries are written only when the field differs from its initial default (null for objects,
     * -1 for the score, 0 for the counter). Fields are read directly rather than through getters,
     * because the list getters would install an empty list as a side effect of saving.
     */
    @Override
    protected XmlElement buildSaveStateInner(WriteContext wc) throws IOException
    {
        XmlElement xm = super.buildSaveStateInner(wc);

        if (qualityScore != -1)
        {
            writeInt(xm, QUALITY_SCORE_KEY, qualityScore);
        }

        if (qualityReason != null)
        {
            writeString(xm, QUALITY_REASON_KEY, qualityReason);
        }

        if (commentList != null)
        {
            // Lists are written with a true flag and the single project-management links with
            // false; loadChildren and loadExtras pass the same flags when they read these entries
            // back.
            writeChild(xm, wc, COMMENTS_KEY, commentList, true);
        }

        if (documentation != null)
        {
            writeString(xm, DOCUMENTATION_KEY, documentation);
        }

        // The plain documentation goes under the literal "documentation_plain" rather than a
        // constant, and loadChildren reads it back under the same literal.
        if (documentationPlain == null || (!documentationPlain.equals("")))  {  	  
            writeString(xm, "documentation_plain", documentationPlain);
        }

        if (voiceList != null)
        {
            writeChild(xm, wc, VOICES_KEY, voiceList, true);
        }

        if (referenceList != null)
        {
            writeChild(xm, wc, REFERENCES_KEY, referenceList, true);
        }

        if (transitFrom != null)
        {
            writeString(xm, TRANSIT_FROM_KEY, transitFrom);
        }

        if (transitTo != null)
        {
            writeString(xm, TRANSIT_TO_KEY, transitTo);
        }

        // The project-management links are written as child elements, not strings; loadExtras
        // reads them back rather than loadChildren.
        if (pmStatus != null)
        {
            writeChild(xm, wc, PM_STATUS_KEY, pmStatus, false);
        }

        if (pmDifficulty != null)
        {
            writeChild(xm, wc, PM_DIFFICULTY_KEY, pmDifficulty, false);
        }

        if (pmPriority != null)
        {
            writeChild(xm, wc, PM_PRIORITY_KEY, pmPriority, false);
        }

        if (pmVersion != null)
        {
            writeChild(xm, wc, PM_VERSION_KEY, pmVersion, false);
        }

        if (pmIteration != null)
        {
            writeChild(xm, wc, PM_ITERATION_KEY, pmIteration, false);
        }

        if (pmPhase != null)
        {
            writeChild(xm, wc, PM_PHASE_KEY, pmPhase, false);
        }

        if (pmDiscipline != null)
        {
            writeChild(xm, wc, PM_DISCIPLINE_KEY, pmDiscipline, false);
        }

        // Unlike the other strings, author and creation time are written with no null check.
        writeString(xm, PM_AUTHOR_KEY, pmAuthor);

        writeString(xm, PM_CREATE_DATE_TIME_KEY, pmCreateDateTime);

        if (pmLastModified != null)
        {
            writeString(xm, PM_LAST_MODIFIED_KEY, pmLastModified);
        }

        if (userId != null)
        {
            writeString(xm, USER_ID_KEY, userId);
        }

        // A counter of 0 is treated as unset and is not written.
        if (userIdLastNumericValue != 0)
        {
            writeInt(xm, USER_ID_LAST_NUMERIC_VALUE_KEY, userIdLastNumericValue);
        }

        if (value != null)
        {
            writeString(xm, VALUE_KEY, value);
        }

        if (valueSpecificationList != null)
        {
            // The value-specification list is saved under LIST_KEY, which is "list", not under its
            // field name.
            writeChild(xm, wc, LIST_KEY, valueSpecificationList, true);
        }

        return xm;
    }

    /**
     * Runs after the superclass has loaded its own entries. Scalar reads pass the current field as
     * the default argument to readInt or readString. Each result goes through the public setter,
     * so a loaded value that differs from the current one fires the usual change events. Lists are
     * rebuilt as new objects instead of being merged into the existing ones.
     */
    @Override
    protected void loadChildren(XmlElement xm, ReadContext rc, ReadOptions ro)
        throws IOException, ParseException
    {
        super.loadChildren(xm, rc, ro);

        setQualityScore(readInt(xm, QUALITY_SCORE_KEY, qualityScore));

        setQualityReason(readString(xm, QUALITY_REASON_KEY, qualityReason));


        {
            // Reads the comment children with a null default and the same true flag used when
            // saving them.
            ModelNode2[] nmas = readChildren(xm, rc,
                COMMENTS_KEY
                ,
                (ModelNode2[]) null, true, ro);
            // A null array clears the list and, through setComments, drops commentsHandler. An
            // empty array still installs an empty list, which buildSaveStateInner later writes,
            // unlike a null list.
            if (nmas == null)
            {
                setComments((app.model.CommentList) null);
            }
            else
            {
                final int size = nmas.length;
                // The new list is installed while it is still empty, so the per-element loop in
                // setComments has nothing to register. Nodes are then added through the list
                // itself, which has already been attached to this element under COMMENTS_KEY.
                setComments(new app.model.CommentList());
                for (int i = 0; i < size; i++)
                {
                    commentList.add(nmas[i]);
                }
            }
        }

        setDocumentation(readString(xm, DOCUMENTATION_KEY
        , documentation));

        // Reads under the same literal "documentation_plain" that buildSaveStateInner writes.
        setDocumentationPlain(readString(xm, "documentation_plain"
        , documentationPlain));


        {
            // Rebuilt the same way as the comments, into a VoiceList attached under VOICES_KEY.
            ModelNode2[] nmas = readChildren(xm, rc,
                VOICES_KEY
                ,
                (ModelNode2[]) null, true, ro);
            if (nmas == null)
            {
                setVoices((app.model.VoiceList) null);
            }
            else
            {
                final int size = nmas.length;
                setVoices(new app.model.VoiceList());
                for (int i = 0; i < size; i++)
                {
                    voiceList.add(nmas[i]);
                }
            }
        }


        {
            // Rebuilt the same way as the comments, into a ReferenceList attached under
            // REFERENCES_KEY.
            ModelNode2[] nmas = readChildren(xm, rc,
                REFERENCES_KEY
                ,
                (ModelNode2[]) null, true, ro);
            if (nmas == null)
            {
                setReferences((app.model.ReferenceList) null);
            }
            else
            {
                final int size = nmas.length;
                setReferences(new app.model.ReferenceList());
                for (int i = 0; i < size; i++)
                {
                    referenceList.add(nmas[i]);
                }
            }
        }

        setTransitFrom(readString(xm, TRANSIT_FROM_KEY, transitFrom));

        setTransitTo(readString(xm, TRANSIT_TO_KEY, transitTo));


        // Author and creation time pass null as the default, not the current field value as the
        // other string reads do.
        setPmAuthor(readString(xm, PM_AUTHOR_KEY
        , (String) null));

        setPmCreateDateTime(readString(xm, PM_CREATE_DATE_TIME_KEY
        , (String) null));

        setPmLastModified(readString(xm, PM_LAST_MODIFIED_KEY
        , pmLastModified));

        setUserId(readString(xm, USER_ID_KEY
        , userId));

        setUserIdLastNumericValue(readInt(xm, USER_ID_LAST_NUMERIC_VALUE_KEY, userIdLastNumericValue));

        setValue(readString(xm, VALUE_KEY
        , value));


        {
            // Value specifications are read from the "list" entry into a new CategoryList.
            ModelNode2[] nmas = readChildren(xm, rc,
                LIST_KEY
                ,
                (ModelNode2[]) null, true, ro);
            if (nmas == null)
            {
                setValueSpecificationList((app.model.CategoryList) null);
            }
            else
            {
                final int size = nmas.length;
                setValueSpecificationList(new app.model.CategoryList());
                for (int i = 0; i < size; i++)
                {
                    valueSpecificationList.add(nmas[i]);
                }
            }
        }
    }

    /**
     * Runs after the superclass's extras and loads the seven project-management links. Each link
     * is read with readChild, using the current link as the default and the same false flag used
     * when saving, and the result is cast to the link's own type. The setter is called only for a
     * non-null result, so this pass can set or replace a link but never clears one.
     */
    @Override
    protected void loadExtras(XmlElement xm, ReadContext rc, ReadOptions ro)
        throws IOException, ParseException
    {
        super.loadExtras(xm, rc, ro);

        {
            PmStatus v = (PmStatus)
                readChild(xm, rc, PM_STATUS_KEY, pmStatus, false, ro);
            if (v != null)
            {
                setPmStatus(v);
            }
        }

        {
            PmDifficulty v = (PmDifficulty)
                readChild(xm, rc, PM_DIFFICULTY_KEY, pmDifficulty, false, ro);
            if (v != null)
            {
                setPmDifficulty(v);
            }
        }

        {
            PmPriority v = (PmPriority)
                readChild(xm, rc, PM_PRIORITY_KEY, pmPriority, false, ro);
            if (v != null)
            {
                setPmPriority(v);
            }
        }

        {
            PmVersion v = (PmVersion)
                readChild(xm, rc, PM_VERSION_KEY, pmVersion, false, ro);
            if (v != null)
            {
                setPmVersion(v);
            }
        }

        {
            PmIteration v = (PmIteration)
                readChild(xm, rc, PM_ITERATION_KEY, pmIteration, false, ro);
            if (v != null)
            {
                setPmIteration(v);
            }
        }

        {
            PmPhase v = (PmPhase)
                readChild(xm, rc, PM_PHASE_KEY, pmPhase, false, ro);
            if (v != null)
            {
                setPmPhase(v);
            }
        }

        {
            PmDiscipline v = (PmDiscipline)
                readChild(xm, rc, PM_DISCIPLINE_KEY, pmDiscipline, false, ro);
            if (v != null)
            {
                setPmDiscipline(v);
            }
        }

    }

    /**
     * Returns true when the key was handled here. For other keys it returns whatever the
     * superclass returns.
     */
    @Override
    public boolean setIntProperty(String key, int v)
    {
        if (QUALITY_SCORE_KEY.equals(key))
        {
            setQualityScore(v);
            return true;
        }
        if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key))
        {
            setUserIdLastNumericValue(v);
            return true;
        }
        return super.setIntProperty(key, v);
    }

    /**
     * Only the score and the user-id counter are int-valued here; other keys are answered by the
     * superclass.
     */
    @Override
    public int getIntProperty(String key)
    {
        if (QUALITY_SCORE_KEY.equals(key))
        {
            return getQualityScore();
        }
        if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key))
        {
            return getUserIdLastNumericValue();
        }
        return super.getIntProperty(key);
    }

    // Return the string value of the given property.
    //
    @Override
    public String getPropertyValue(String key)
    {
        // Int properties are turned into text, so an unset score gives "-1" and an unset counter
        // gives "0". The documentation key returns only the plain-text field, not the HTML field
        // or the result of resolveDocumentation.
        if (QUALITY_SCORE_KEY.equals(key))
        {
            return String.valueOf(getQualityScore());
        }
        if (QUALITY_REASON_KEY.equals(key))
        {
            return getQualityReason();
        }
        if (DOCUMENTATION_KEY.equals(key))
        {
            return getDocumentationPlain();
        }
        if (TRANSIT_FROM_KEY.equals(key))
        {
            return getTransitFrom();
        }
        if (TRANSIT_TO_KEY.equals(key))
        {
            return getTransitTo();
        }
        if (PM_AUTHOR_KEY.equals(key))
        {
            return getPmAuthor();
        }
        if (PM_CREATE_DATE_TIME_KEY.equals(key))
        {
            return getPmCreateDateTime();
        }
        if (PM_LAST_MODIFIED_KEY.equals(key))
        {
            return getPmLastModified();
        }
        if (USER_ID_KEY.equals(key))
        {
            return getUserId();
        }
        if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key))
        {
            return String.valueOf(getUserIdLastNumericValue());
        }
        if (VALUE_KEY.equals(key))
        {
            return getValue();
        }
        return super.getPropertyValue(key);
    }

    // Set the string value of the given property.
    @Override
    public boolean setStringProperty(String key, String v)
    {
        // The score and counter keys are not handled here, so setting them by string falls through
        // to the superclass. The documentation key writes the plain-text field; setStringPropertyB
        // is the entry point that writes the HTML field.
        if (QUALITY_REASON_KEY.equals(key))
        {
            setQualityReason(v);
            return true;
        }
        if (DOCUMENTATION_KEY.equals(key))
        {
            setDocumentationPlain(v);
            return true;
        }
        if (TRANSIT_FROM_KEY.equals(key))
        {
            setTransitFrom(v);
            return true;
        }
        if (TRANSIT_TO_KEY.equals(key))
        {
            setTransitTo(v);
            return true;
        }
        if (PM_AUTHOR_KEY.equals(key))
        {
            setPmAuthor(v);
            return true;
        }
        if (PM_CREATE_DATE_TIME_KEY.equals(key))
        {
            setPmCreateDateTime(v);
            return true;
        }
        if (PM_LAST_MODIFIED_KEY.equals(key))
        {
            setPmLastModified(v);
            return true;
        }
        if (USER_ID_KEY.equals(key))
        {
            setUserId(v);
            return true;
        }
        if (VALUE_KEY.equals(key))
        {
            setValue(v);
            return true;
        }
        return super.setStringProperty(key, v);
    }

    /**
     * Wraps the supplied reference in a new typed list and replaces the whole list through the
     * firing setter. A non-null er must be an ElementList3, or the cast throws ClassCastException.
     * A null reference clears the list and its handler.
     */
    @Override
    public boolean setCollectionProperty(String key, ElementReference er)
    {

        if (COMMENTS_KEY.equals(key))
        {
            setComments(er == null ? null :
                new app.model.CommentList((ElementList3) er));
            return true;
        }

        if (VOICES_KEY.equals(key))
        {
            setVoices(er == null ? null :
                new app.model.VoiceList((ElementList3) er));
            return true;
        }

        if (REFERENCES_KEY.equals(key))
        {
            setReferences(er == null ? null :
                new app.model.ReferenceList((ElementList3) er));
            return true;
        }

        if (LIST_KEY.equals(key))
        {
            setValueSpecificationList(er == null ? null :
                new app.model.CategoryList((ElementList3) er));
            return true;
        }

        return super.setCollectionProperty(key, er);
    }

    // Return the linked element(s) for the given feature.
    @Override
    public ElementReference getCollectionProperty(String key)
    {

        // Goes through the public getters, which install an empty list when none exists. These
        // four keys therefore never return null here, and a read can change the element's state
        // without firing a change event.
        if (COMMENTS_KEY.equals(key))
        {
            return getComments();
        }

        if (VOICES_KEY.equals(key))
        {
            return getVoices();
        }

        if (REFERENCES_KEY.equals(key))
        {
            return getReferences();
        }

        if (LIST_KEY.equals(key))
        {
            return getValueSpecificationList();
        }

        return super.getCollectionProperty(key);
    }

    // Set the linked element(s) for the given feature.
    @Override
    public boolean addCollectionProperty(String key, ElementReference er)
    {

        // Same effect as setCollectionProperty: the existing list is replaced by the wrapped
        // reference, not extended with it.
        if (COMMENTS_KEY.equals(key))
        {
            setComments(er == null ? null :
                new app.model.CommentList((ElementList3) er));
            return true;
        }

        if (VOICES_KEY.equals(key))
        {
            setVoices(er == null ? null :
                new app.model.VoiceList((ElementList3) er));
            return true;
        }

        if (REFERENCES_KEY.equals(key))
        {
            setReferences(er == null ? null :
                new app.model.ReferenceList((ElementList3) er));
            return true;
        }

        if (LIST_KEY.equals(key))
        {
            setValueSpecificationList(er == null ? null :
                new app.model.CategoryList((ElementList3) er));
            return true;
        }
        return super.addCollectionProperty(key, er);
    }

    /**
     * Same answers as getCollectionProperty for the four list keys, including creating an empty
     * list on first access.
     */
    @Override
    public ElementReference getListProperty(String key)
    {

        if (COMMENTS_KEY.equals(key))
        {
            return getComments();
        }

        if (VOICES_KEY.equals(key))
        {
            return getVoices();
        }

        if (REFERENCES_KEY.equals(key))
        {
            return getReferences();
        }

        if (LIST_KEY.equals(key))
        {
            return getValueSpecificationList();
        }

        return super.getListProperty(key);
    }

    /**
     * Stores the factory that getProperty later passes to ElementCommand for that list key, and a
     * later call replaces it. Only the four list keys are kept here; any other key is forwarded to
     * the superclass.
     */
    @Override
    public void onChange(String key, ElementFactory5 factory)
    {

        if (COMMENTS_KEY.equals(key))
        {
            commentsFactory = factory;
            return;
        }

        if (VOICES_KEY.equals(key))
        {
            voicesFactory = factory;
            return;
        }

        if (REFERENCES_KEY.equals(key))
        {
            referencesFactory = factory;
            return;
        }

        if (LIST_KEY.equals(key))
        {
            listFactory = factory;
            return;
        }
        super.onChange(key, factory);
    }

    // override this method to make sure we cover the nested inline features
    @Override
    protected boolean isLocalOnly()
    {

        if (valueSpecificationList != null)
        {
            for (Iterator itr = valueSpecificationList.iterator(); itr.hasNext(); )
            {
                ModelElement elem = (ModelElement)itr.next();
                if (elem.isOwnedByDiagram())
                {
                    return true;
                }
            }
        }

        if (referenceList != null)
        {
            for (Iterator itr = referenceList.iterator(); itr.hasNext(); )
            {
                ModelElement elem = (ModelElement)itr.next();
                if (elem.isOwnedByDiagram())
                {
                    return true;
                }
            }
        }

        if (voiceList != null)
        {
            for (Iterator itr = voiceList.iterator(); itr.hasNext(); )
            {
                ModelElement elem = (ModelElement)itr.next();
                if (elem.isOwnedByDiagram())
                {
                    return true;
                }
            }
        }

        if (commentList != null)
        {
            for (Iterator itr = commentList.iterator(); itr.hasNext(); )
            {
                ModelElement elem = (ModelElement)itr.next();
                if (elem.isOwnedByDiagram())
                {
                    return true;
                }
            }
        }

        return super.isLocalOnly();

    }

    /**
     * The documentation key writes the HTML field through setDocumentation. setStringProperty, for
     * the same key, writes the plain field instead.
     */
    @Override
    public boolean setStringPropertyB(String key, String v)
    {
        if (DOCUMENTATION_KEY.equals(key))
        {
            setDocumentation(v);
            return true;
        }
        return super.setStringPropertyB(key, v);
    }

    // Return the documentation value for the given feature.
    @Override
    public String getStringPropertyFlag(String key, boolean expand_all)
    {
        // The flag is passed straight to resolveDocumentation, so callers choose whether plain
        // text is converted to HTML.
        if (DOCUMENTATION_KEY.equals(key))
        {
            return resolveDocumentation(expand_all);
        }
        return super.getStringPropertyFlag(key, expand_all);
    }

    /**
     * Casts the node to the link's own type before setting it, so a node of another type under a
     * project-management key throws ClassCastException. A null node clears the link and drops its
     * listener.
     */
    @Override
    public boolean setElementProperty(String key, ModelNode2 node)
    {
        if (PM_STATUS_KEY.equals(key))
        {
            setPmStatus((PmStatus) node);
            return true;
        }
        if (PM_DIFFICULTY_KEY.equals(key))
        {
            setPmDifficulty((PmDifficulty) node);
            return true;
        }
        if (PM_PRIORITY_KEY.equals(key))
        {
            setPmPriority((PmPriority) node);
            return true;
        }
        if (PM_VERSION_KEY.equals(key))
        {
            setPmVersion((PmVersion) node);
            return true;
        }
        if (PM_ITERATION_KEY.equals(key))
        {
            setPmIteration((PmIteration) node);
            return true;
        }
        if (PM_PHASE_KEY.equals(key))
        {
            setPmPhase((PmPhase) node);
            return true;
        }
        if (PM_DISCIPLINE_KEY.equals(key))
        {
            setPmDiscipline((PmDiscipline) node);
            return true;
        }
        return super.setElementProperty(key, node);
    }


    /**
     * Returns the link field as stored, which can be null; unlike the list getters, nothing is
     * created here.
     */
    @Override
    public ModelNode2 getElementProperty(String key)
    {
        if (PM_STATUS_KEY.equals(key))
        {
            return getPmStatus();
        }
        if (PM_DIFFICULTY_KEY.equals(key))
        {
            return getPmDifficulty();
        }
        if (PM_PRIORITY_KEY.equals(key))
        {
            return getPmPriority();
        }
        if (PM_VERSION_KEY.equals(key))
        {
            return getPmVersion();
        }
        if (PM_ITERATION_KEY.equals(key))
        {
            return getPmIteration();
        }
        if (PM_PHASE_KEY.equals(key))
        {
            return getPmPhase();
        }
        if (PM_DISCIPLINE_KEY.equals(key))
        {
            return getPmDiscipline();
        }
        return super.getElementProperty(key);
    }


    public static final String QUALITY_REASON_KEY = "qualityReason";

    /**
     * Compares by reference first and then with equals, so null is handled without an exception.
     * For example, null to null is no change, "a" to null is a change because "a".equals(null) is
     * false, and null to "a" is a change because the field is null.
     */
    public void setQualityReason(String v)
    {
        if ((qualityReason != v) &&
            ((qualityReason == null) || !qualityReason.equals(v)))
        {
            String oldValue = qualityReason;
            qualityReason = v;
            commitChange();
            fireChange(QUALITY_REASON_KEY, (Object) oldValue, (Object) qualityReason);
            registerChange();
        }
    }

    public String getQualityReason()
    {
        return qualityReason;
    }

    private String qualityReason = null;


    /**
     * Replaces the list and fires the change. getCommentsOrCreate uses the two-argument form with
     * false to stay silent.
     */
    public void setComments(CommentList v)
    {
        setComments(v, true);
    }

    /**
     * Never returns null here: a missing list is created and installed silently, so even a read
     * alters the element's state.
     */
    public CommentList getComments()
    {
        return getCommentsOrCreate(true);
    }


    private CommentList commentList = null;

    /**
     * The field is assigned first. The old list's nodes are then unhooked from commentsHandler and
     * the old list is released. Each new node is then hooked to the handler and re-tracked in its
     * repository. Finally the new list is attached to this element under COMMENTS_KEY. With fire
     * set to false, commitChange, fireChange and registerChange are all skipped.
     */
    public void setComments(CommentList v, boolean fire)
    {
        CommentList oldValue = commentList;
        commentList = v;
        if (oldValue != null)
        {
            // Unhooking is skipped when no handler exists, for example when the old list was
            // installed empty and never caused one to be created.
            if (commentsHandler != null)
            {
                app.model.ModelNode2[] targets =
                    oldValue.getElements();
                // getElements may return null, which is treated as a list of zero nodes.
                int size = targets == null ? 0 : targets.length;
                for (int i = 0; i < size; i++)
                {
                    targets[i].removeReferencedBy(commentsHandler);
                }
            }
            oldValue.release();
        }

        if (v != null)
        {
            app.model.ModelNode2[] targets = v.getElements();
            int size = targets == null ? 0 : targets.length;
            // The handler is fetched only when there is at least one node to register, so an empty
            // new list leaves commentsHandler as it was, possibly null.
            if ((size > 0))
            {
                if (commentsHandler == null)
                {
                    commentsHandler = getReferenceProperty(COMMENTS_KEY);
                }
            }
            for (int i = 0; i < size; i++)
            {
                // Registers the shared handler on the node so that the node knows this element's
                // comment list refers to it.
                targets[i].addReferencedBy(commentsHandler);
                ChangeTracker repo =
                    targets[i].getDirectRepository();
                if (repo != null)
                {
                    // re-register the node with its repository, keeping its views
                    Subscription[] views = null;
                    try
                    {
                        // The views are captured before track, so the finally block can put back
                        // exactly these subscriptions after track and setRepository, even if
                        // either one throws. If getModelViewArray itself throws, views stays null
                        // and nothing is restored.
                        views =
                            targets[i].getModelViewArray();
                        repo.track(targets[i],
                            false);
                        targets[i].setRepository(repo);
                    }
                    finally
                    {
                        if (views != null)
                        {
                            targets[i].clearViewsNoCheck();
                            for (int j = 0; j < views.length; j++)
                            {
                                targets[i].addModelView(views[j]);
                            }
                        }
                    }
                }
            }

            // Attaching comes after the per-node work, so the list is tied to this element and key
            // only after its nodes have been registered.
            v.attach(this, COMMENTS_KEY, true);
        }
        else
        {
            // Clearing the list drops the cached handler, and getReferenceProperty creates a new
            // one on its next request.
            commentsHandler = null;
        }

        // The event carries the old and new list objects; the old one has already been released by
        // this point.
        if (fire)
        {
            commitChange();
            fireChange(COMMENTS_KEY,
                oldValue, v);
            registerChange();
        }
    }

    /**
     * With auto true and no list, installs an empty list without firing any event. With auto
     * false, returns the field as it is, which may be null.
     */
    protected CommentList getCommentsOrCreate(boolean auto)
    {
        if (auto &&
            (commentList == null))
        {
            setComments(new CommentList(), false);
        }
        return commentList;
    }

    /**
     * Written by onChange and read by getProperty when building the comments descriptor.
     */
    private ElementFactory5
        commentsFactory;

    private ChangeListener2
        commentsHandler;

    public static final String COMMENTS_KEY = "comments";


    /**
     * Holds the HTML form of the documentation. A change fires DOCUMENTATION_KEY with the old and
     * new text, and then a boolean change on "htmlDocumentation" from false to true, even when the
     * new value is null.
     */
    public void setDocumentation(String v)
    {
        if ((documentation != v) &&
            ((documentation == null) || !documentation.equals(v)))
        {
            String oldValue = documentation;
            documentation = v;
            commitChange();
            fireChange(DOCUMENTATION_KEY, (Object) oldValue, (Object) v);
            registerChange();
            fireBoolChange("htmlDocumentation",
                false, true);
        }
    }

    /**
     * Always asks for the converted form, so plain text comes back passed through TextUtils.toHtml
     * whenever no HTML text is stored.
     */
    public String getDocumentationText()
    {
        return resolveDocumentation(true);
    }

    /**
     * The HTML field wins whenever it is non-null, even if it is empty. Only when it is null is
     * the plain field used: converted by TextUtils.toHtml when expand_all is true, returned
     * unchanged otherwise. For example, with documentation null and expand_all false, the plain
     * text comes back exactly as stored.
     */
    public String resolveDocumentation(boolean expand_all)
    {
        if (documentation != null)
        {
            return documentation;
        }
        String docs_plain = documentationPlain;
        if (expand_all)
        {
            return TextUtils.toHtml(docs_plain);
        }
        return docs_plain;
    }

    public static final String DOCUMENTATION_KEY = "documentation";

    private String documentation = null;



    /**
     * Fires under DOCUMENTATION_KEY, the same key setDocumentation uses, so a listener cannot tell
     * from the key which of the two fields changed. The "htmlDocumentation" notice is also fired
     * here.
     */
    public void setDocumentationPlain(String v)
    {
        if ((documentationPlain != v) &&
            ((documentationPlain == null) || !documentationPlain.equals(v)))
        {
            String oldValue = documentationPlain;
            documentationPlain = v;
            commitChange();
            fireChange(DOCUMENTATION_KEY, (Object) oldValue, (Object) v);
            registerChange();
            fireBoolChange("htmlDocumentation",
                false, true);
        }
    }

    public String getDocumentationPlain()
    {
        return documentationPlain;
    }

    /**
     * Starts as an empty string rather than null, which resolveDocumentation returns as is when no
     * HTML text is set.
     */
    private String documentationPlain = "";

    public void setVoices(VoiceList v)
    {
        setVoices(v, true);
    }


    /**
     * Like getComments, this installs an empty VoiceList on first access without firing.
     */
    public VoiceList getVoices()
    {
        return getVoicesOrCreate(true);
    }

    private VoiceList voiceList = null;


    /**
     * Follows the same sequence as setComments(CommentList, boolean), using voicesHandler and
     * VOICES_KEY: assign, unhook and release the old list, hook and re-track the new nodes,
     * attach, then optionally fire.
     */
    public void setVoices(VoiceList v, boolean fire)
    {
        VoiceList oldValue = voiceList;
        voiceList = v;
        if (oldValue != null)
        {
            if (voicesHandler != null)
            {
                app.model.ModelNode2[] targets =
                    oldValue.getElements();
                int size = targets == null ? 0 : targets.length;
                for (int i = 0; i < size; i++)
                {
                    targets[i].removeReferencedBy(voicesHandler);
                }
            }
            oldValue.release();
        }

        if (v != null)
        {
            app.model.ModelNode2[] targets = v.getElements();
            int size = targets == null ? 0 : targets.length;
            // As with comments, an empty list does not create voicesHandler.
            if ((size > 0))
            {
                if (voicesHandler == null)
                {
                    voicesHandler = getReferenceProperty(VOICES_KEY);
                }
            }
            for (int i = 0; i < size; i++)
            {
                targets[i].addReferencedBy(voicesHandler);
                ChangeTracker repo =
                    targets[i].getDirectRepository();
                if (repo != null)
                {
                    // re-register the node with its repository, keeping its views
                    Subscription[] views = null;
                    try
                    {
                        // Views are saved before re-tracking and restored in the finally block, as
                        // in setComments.
                        views =
                            targets[i].getModelViewArray();
                        repo.track(targets[i],
                            false);
                        targets[i].setRepository(repo);
                    }
                    finally
                    {
                        if (views != null)
                        {
                            targets[i].clearViewsNoCheck();
                            for (int j = 0; j < views.length; j++)
                            {
                                targets[i].addModelView(views[j]);
                            }
                        }
                    }
                }
            }

            v.attach(this, VOICES_KEY, true);
        }
        else
        {
            // A null list drops voicesHandler, so the next non-empty list gets a new listener from
            // getReferenceProperty.
            voicesHandler = null;
        }

        if (fire)
        {
            commitChange();
            fireChange(VOICES_KEY,
                oldValue, v);
            registerChange();
        }
    }

    /**
     * With auto false this can return null; with auto true it silently installs an empty list.
     */
    protected VoiceList getVoicesOrCreate(boolean auto)
    {
        if (auto &&
            (voiceList == null))
        {
            setVoices(new VoiceList(), false);
        }
        return voiceList;
    }

    /**
     * Stored by onChange under VOICES_KEY and used only when getProperty builds the voices
     * descriptor.
     */
    private ElementFactory5
        voicesFactory;

    private ChangeListener2
        voicesHandler;

    public static final String VOICES_KEY = "voices";


    public void setReferences(ReferenceList v)
    {
        setReferences(v, true);
    }

    public ReferenceList getReferences()
    {
        return getReferencesOrCreate(true);
    }

    private ReferenceList referenceList = null;

    /**
     * Same sequence as setComments, applied to references with referencesHandler and
     * REFERENCES_KEY.
     */
    public void setReferences(ReferenceList v, boolean fire)
    {
        ReferenceList oldValue = referenceList;
        referenceList = v;
        if (oldValue != null)
        {
            if (referencesHandler != null)
            {
                app.model.ModelNode2[] targets =
                    oldValue.getElements();
                int size = targets == null ? 0 : targets.length;
                for (int i = 0; i < size; i++)
                {
                    targets[i].removeReferencedBy(referencesHandler);
                }
            }
            oldValue.release();
        }

        if (v != null)
        {
            app.model.ModelNode2[] targets = v.getElements();
            int size = targets == null ? 0 : targets.length;
            // No handler is created for an empty list, so referencesHandler may remain null.
            if ((size > 0))
            {
                if (referencesHandler == null)
                {
                    referencesHandler = getReferenceProperty(REFERENCES_KEY);
                }
            }
            for (int i = 0; i < size; i++)
            {
                targets[i].addReferencedBy(referencesHandler);
                ChangeTracker repo =
                    targets[i].getDirectRepository();
                if (repo != null)
                {
                    // re-register the node with its repository, keeping its views
                    Subscription[] views = null;
                    try
                    {
                        // Views are captured before track and put back in the finally block, as in
                        // the comment list setter.
                        views =
                            targets[i].getModelViewArray();
                        repo.track(targets[i],
                            false);
                        targets[i].setRepository(repo);
                    }
                    finally
                    {
                        if (views != null)
                        {
                            targets[i].clearViewsNoCheck();
                            for (int j = 0; j < views.length; j++)
                            {
                                targets[i].addModelView(views[j]);
                            }
                        }
                    }
                }
            }

            v.attach(this, REFERENCES_KEY, true);
        }
        else
        {
            // Dropping the handler on null means references added later are registered against a
            // new CollectionListener.
            referencesHandler = null;
        }

        if (fire)
        {
            commitChange();
            fireChange(REFERENCES_KEY,
                oldValue, v);
            registerChange();
        }
    }

    /**
     * auto true guarantees a non-null result by installing an empty list without any change event.
     */
    protected ReferenceList getReferencesOrCreate(boolean auto)
    {
        if (auto &&
            (referenceList == null))
        {
            setReferences(new ReferenceList(), false);
        }
        return referenceList;
    }

    private ElementFactory5
        referencesFactory;

    private ChangeListener2
        referencesHandler;

    public static final String REFERENCES_KEY = "references";


    /**
     * Null-safe equality, as in setQualityReason, so only a real change of text fires an event.
     */
    public void setTransitFrom(String v)
    {
        if ((transitFrom != v) &&
            ((transitFrom == null) || !transitFrom.equals(v)))
        {
            String oldValue = transitFrom;
            transitFrom = v;
            commitChange();
            fireChange(TRANSIT_FROM_KEY, (Object) oldValue, (Object) v);
            registerChange();
        }
    }

    public String getTransitFrom()
    {
        return transitFrom;
    }

    public static final String TRANSIT_FROM_KEY = "transitFrom";

    private String transitFrom = null;


    /**
     * Same null-safe comparison as setTransitFrom, under TRANSIT_TO_KEY.
     */
    public void setTransitTo(String v)
    {
        if ((transitTo != v) &&
            ((transitTo == null) || !transitTo.equals(v)))
        {
            String oldValue = transitTo;
            transitTo = v;
            commitChange();
            fireChange(TRANSIT_TO_KEY, (Object) oldValue, (Object) v);
            registerChange();
        }
    }

    public String getTransitTo()
    {
        return transitTo;
    }

    public static final String TRANSIT_TO_KEY = "transitTo";

    private String transitTo = null;

    /**
     * Compares by reference only, so a distinct but equal PmStatus object counts as a change.
     * Events fire before the listener moves: the old link loses pmStatusHandler, then the new link
     * gets it, with a PmListener created on first use. Setting null drops the handler, so the next
     * non-null link gets a new listener.
     */
    public void setPmStatus(PmStatus v)
    {
        if (pmStatus != v)
        {
            PmStatus oldValue = pmStatus;
            pmStatus = v;
            commitChange();
            fireChange(PM_STATUS_KEY, oldValue, v);
            registerChange();
            if (oldValue != null)
            {
                // Uses the handler that is still in place, before it can be replaced or cleared
                // below.
                oldValue.removeReferencedBy(pmStatusHandler);
            }
            if (v != null)
            {
                if (pmStatusHandler == null)
                {
                    pmStatusHandler = new PmListener(this, PM_STATUS_KEY);
                }
                v.addReferencedBy(pmStatusHandler);
            }
            else
            {
                pmStatusHandler = null;
            }
        }
    }

    public PmStatus getPmStatus()
    {
        return pmStatus;
    }

    private PmStatus pmStatus = null;
    private ChangeListener2 pmStatusHandler;

    public static final String PM_STATUS_KEY = "pmStatus";


    /**
     * Same pattern as setPmStatus: reference comparison, fire, then move pmDifficultyHandler from
     * the old link to the new one.
     */
    public void setPmDifficulty(PmDifficulty v)
    {
        if (pmDifficulty != v)
        {
            PmDifficulty oldValue = pmDifficulty;
            pmDifficulty = v;
            commitChange();
            fireChange(PM_DIFFICULTY_KEY, oldValue, v);
            registerChange();
            if (oldValue != null)
            {
                oldValue.removeReferencedBy(pmDifficultyHandler);
            }
            if (v != null)
            {
                if (pmDifficultyHandler == null)
                {
                    pmDifficultyHandler = new PmListener(this, PM_DIFFICULTY_KEY);
                }
                v.addReferencedBy(pmDifficultyHandler);
            }
            else
            {
                pmDifficultyHandler = null;
            }
        }
    }

    public PmDifficulty getPmDifficulty()
    {
        return pmDifficulty;
    }

    private PmDifficulty pmDifficulty = null;
    private ChangeListener2 pmDifficultyHandler;

    public static final String PM_DIFFICULTY_KEY = "pmDifficulty";


    /**
     * Same pattern as setPmStatus, with pmPriorityHandler and PM_PRIORITY_KEY.
     */
    public void setPmPriority(PmPriority v)
    {
        if (pmPriority != v)
        {
            PmPriority oldValue = pmPriority;
            pmPriority = v;
            commitChange();
            fireChange(PM_PRIORITY_KEY, oldValue, v);
            registerChange();
            if (oldValue != null)
            {
                oldValue.removeReferencedBy(pmPriorityHandler);
            }
            if (v != null)
            {
                if (pmPriorityHandler == null)
                {
                    pmPriorityHandler = new PmListener(this, PM_PRIORITY_KEY);
                }
                v.addReferencedBy(pmPriorityHandler);
            }
            else
            {
                pmPriorityHandler = null;
            }
        }
    }

    public PmPriority getPmPriority()
    {
        return pmPriority;
    }

    private PmPriority pmPriority = null;
    private ChangeListener2 pmPriorityHandler;

    public static final String PM_PRIORITY_KEY = "pmPriority";


    /**
     * Same pattern as setPmStatus, with pmVersionHandler and PM_VERSION_KEY.
     */
    public void setPmVersion(PmVersion v)
    {
        if (pmVersion != v)
        {
            PmVersion oldValue = pmVersion;
            pmVersion = v;
            commitChange();
            fireChange(PM_VERSION_KEY, oldValue, v);
            registerChange();
            if (oldValue != null)
            {
                oldValue.removeReferencedBy(pmVersionHandler);
            }
            if (v != null)
            {
                if (pmVersionHandler == null)
                {
                    pmVersionHandler = new PmListener(this, PM_VERSION_KEY);
                }
                v.addReferencedBy(pmVersionHandler);
            }
            else
            {
                pmVersionHandler = null;
            }
        }
    }

    public PmVersion getPmVersion()
    {
        return pmVersion;
    }

    private PmVersion pmVersion = null;
    private ChangeListener2 pmVersionHandler;

    public static final String PM_VERSION_KEY = "pmVersion";


    /**
     * Same pattern as setPmStatus, with pmIterationHandler and PM_ITERATION_KEY.
     */
    public void setPmIteration(PmIteration v)
    {
        if (pmIteration != v)
        {
            PmIteration oldValue = pmIteration;
            pmIteration = v;
            commitChange();
            fireChange(PM_ITERATION_KEY, oldValue, v);
            registerChange();
            if (oldValue != null)
            {
                oldValue.removeReferencedBy(pmIterationHandler);
            }
            if (v != null)
            {
                if (pmIterationHandler == null)
                {
                    pmIterationHandler = new PmListener(this, PM_ITERATION_KEY);
                }
                v.addReferencedBy(pmIterationHandler);
            }
            else
            {
                pmIterationHandler = null;
            }
        }
    }

    public PmIteration getPmIteration()
    {
        return pmIteration;
    }

    private PmIteration pmIteration = null;
    private ChangeListener2 pmIterationHandler;

    public static final String PM_ITERATION_KEY = "pmIteration";


    /**
     * Same pattern as setPmStatus, with pmPhaseHandler and PM_PHASE_KEY.
     */
    public void setPmPhase(PmPhase v)
    {
        if (pmPhase != v)
        {
            PmPhase oldValue = pmPhase;
            pmPhase = v;
            commitChange();
            fireChange(PM_PHASE_KEY, oldValue, v);
            registerChange();
            if (oldValue != null)
            {
                oldValue.removeReferencedBy(pmPhaseHandler);
            }
            if (v != null)
            {
                if (pmPhaseHandler == null)
                {
                    pmPhaseHandler = new PmListener(this, PM_PHASE_KEY);
                }
                v.addReferencedBy(pmPhaseHandler);
            }
            else
            {
                pmPhaseHandler = null;
            }
        }
    }

    public PmPhase getPmPhase()
    {
        return pmPhase;
    }

    private PmPhase pmPhase = null;
    private ChangeListener2 pmPhaseHandler;

    public static final String PM_PHASE_KEY = "pmPhase";


    /**
     * Same pattern as setPmStatus, with pmDisciplineHandler and PM_DISCIPLINE_KEY.
     */
    public void setPmDiscipline(PmDiscipline v)
    {
        if (pmDiscipline != v)
        {
            PmDiscipline oldValue = pmDiscipline;
            pmDiscipline = v;
            commitChange();
            fireChange(PM_DISCIPLINE_KEY, oldValue, v);
            registerChange();
            if (oldValue != null)
            {
                oldValue.removeReferencedBy(pmDisciplineHandler);
            }
            if (v != null)
            {
                if (pmDisciplineHandler == null)
                {
                    pmDisciplineHandler = new PmListener(this, PM_DISCIPLINE_KEY);
                }
                v.addReferencedBy(pmDisciplineHandler);
            }
            else
            {
                pmDisciplineHandler = null;
            }
        }
    }

    public PmDiscipline getPmDiscipline()
    {
        return pmDiscipline;
    }

    private PmDiscipline pmDiscipline = null;
    private ChangeListener2 pmDisciplineHandler;

    public static final String PM_DISCIPLINE_KEY = "pmDiscipline";


    /**
     * Null-safe equality check; the author starts from the DefaultsProvider value captured at
     * construction.
     */
    public void setPmAuthor(String v)
    {
        if ((pmAuthor != v) &&
            ((pmAuthor == null) || !pmAuthor.equals(v)))
        {
            String oldValue = pmAuthor;
            pmAuthor = v;
            commitChange();
            fireChange(PM_AUTHOR_KEY, (Object) oldValue, (Object) v);
            registerChange();
        }
    }

    public String getPmAuthor()
    {
        return pmAuthor;
    }

    public static final String PM_AUTHOR_KEY = "pmAuthor";

    /**
     * Read once, when the instance is initialized after the superclass constructor. Later changes
     * in DefaultsProvider do not affect existing elements.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();


    /**
     * Null-safe equality check; the field is treated as opaque text and never parsed here.
     */
    public void setPmCreateDateTime(String v)
    {
        if ((pmCreateDateTime != v) &&
            ((pmCreateDateTime == null) || !pmCreateDateTime.equals(v)))
        {
            String oldValue = pmCreateDateTime;
            pmCreateDateTime = v;
            commitChange();
            fireChange(PM_CREATE_DATE_TIME_KEY, (Object) oldValue, (Object) v);
            registerChange();
        }
    }

    public String getPmCreateDateTime()
    {
        return pmCreateDateTime;
    }

    public static final String PM_CREATE_DATE_TIME_KEY = "pmCreateDateTime";

    /**
     * Captured once, at instance initialization, so each element keeps the creation time it was
     * given then.
     */
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();


    /**
     * Null-safe equality check; nothing in this class sets this field except this setter and
     * loadChildren.
     */
    public void setPmLastModified(String v)
    {
        if ((pmLastModified != v) &&
            ((pmLastModified == null) || !pmLastModified.equals(v)))
        {
            String oldValue = pmLastModified;
            pmLastModified = v;
            commitChange();
            fireChange(PM_LAST_MODIFIED_KEY, (Object) oldValue, (Object) v);
        }
    }

    public String getPmLastModified()
    {
        return pmLastModified;
    }

    public static final String PM_LAST_MODIFIED_KEY = "pmLastModified";

    private String pmLastModified = null;


    /**
     * ElementIdManager is refreshed only on an actual change, and only after the field, the event
     * and the registration are done, so the manager sees the new id when it inspects this element.
     */
    public void setUserId(String v)
    {
        if ((userId != v) &&
            ((userId == null) || !userId.equals(v)))
        {
            String oldValue = userId;
            userId = v;
            commitChange();
            fireChange(USER_ID_KEY, (Object) oldValue, (Object) v);
            registerChange();
            ElementIdManager.getInstance().refreshElement(this);
        }
    }

    public String getUserId()
    {
        return userId;
    }

    /**
     * The stored key is "userID" with a capital D, which differs from the constant's spelling; the
     * saved XML uses the string value.
     */
    public static final String USER_ID_KEY = "userID";

    private String userId = null;


    /**
     * Plain int comparison; for example, setting 0 on a fresh element fires nothing because 0 is
     * already the initial value.
     */
    public void setUserIdLastNumericValue(int v)
    {
        if (userIdLastNumericValue != v)
        {
            int oldValue = userIdLastNumericValue;
            userIdLastNumericValue = v;
            commitChange();
            fireChange(USER_ID_LAST_NUMERIC_VALUE_KEY, oldValue, userIdLastNumericValue);
            registerChange();
        }
    }

    public int getUserIdLastNumericValue()
    {
        return userIdLastNumericValue;
    }


    /**
     * 0 is the unset value: buildSaveStateInner skips it, and getProperty uses it as the default.
     */
    private int userIdLastNumericValue = 0;

    public static final String USER_ID_LAST_NUMERIC_VALUE_KEY = "userIDLastNumericValue";

    /**
     * Null-safe equality check, as in the other string setters.
     */
    public void setValue(String v)
    {
        if ((value != v) &&
            ((value == null) || !value.equals(v)))
        {
            String oldValue = value;
            value = v;
            commitChange();
            fireChange(VALUE_KEY, (Object) oldValue, (Object) v);
            registerChange();
        }
    }

    public String getValue()
    {
        return value;
    }

    public static final String VALUE_KEY = "value";

    private String value = null;


    public void setValueSpecificationList(CategoryList v)
    {
        setValueSpecificationList(v, true);
    }


    /**
     * Creates and installs an empty CategoryList on first access, without firing.
     */
    public CategoryList getValueSpecificationList()
    {
        return getValueSpecificationListOrCreate(true);
    }

    private CategoryList valueSpecificationList = null;


    /**
     * Same sequence as setComments, applied to value specifications with listHandler and LIST_KEY.
     */
    public void setValueSpecificationList(CategoryList v, boolean fire)
    {
        CategoryList oldValue = valueSpecificationList;
        valueSpecificationList = v;
        if (oldValue != null)
        {
            if (listHandler != null)
            {
                app.model.ModelNode2[] targets =
                    oldValue.getElements();
                int size = targets == null ? 0 : targets.length;
                for (int i = 0; i < size; i++)
                {
                    targets[i].removeReferencedBy(listHandler);
                }
            }
            oldValue.release();
        }

        if (v != null)
        {
            app.model.ModelNode2[] targets = v.getElements();
            int size = targets == null ? 0 : targets.length;
            // No listener is created for an empty list, so listHandler may remain null.
            if ((size > 0))
            {
                if (listHandler == null)
                {
                    listHandler = getReferenceProperty(LIST_KEY);
                }
            }
            for (int i = 0; i < size; i++)
            {
                targets[i].addReferencedBy(listHandler);
                ChangeTracker repo =
                    targets[i].getDirectRepository();
                if (repo != null)
                {
                    // re-register the node with its repository, keeping its views
                    Subscription[] views = null;
                    try
                    {
                        // Views are captured before re-tracking and restored in the finally block,
                        // so the node keeps its subscriptions.
                        views =
                            targets[i].getModelViewArray();
                        repo.track(targets[i],
                            false);
                        targets[i].setRepository(repo);
                    }
                    finally
                    {
                        if (views != null)
                        {
                            targets[i].clearViewsNoCheck();
                            for (int j = 0; j < views.length; j++)
                            {
                                targets[i].addModelView(views[j]);
                            }
                        }
                    }
                }
            }

            v.attach(this, LIST_KEY, true);
        }
        else
        {
            // A null list clears listHandler; the next non-empty list gets a new listener from
            // getReferenceProperty.
            listHandler = null;
        }

        if (fire)
        {
            commitChange();
            fireChange(LIST_KEY,
                oldValue, v);
            registerChange();
        }
    }

    /**
     * With auto false this returns the field as is, possibly null; isLocalOnly and
     * buildSaveStateInner read the field directly for the same reason.
     */
    protected app.model.CategoryList getValueSpecificationListOrCreate(boolean auto)
    {
        if (auto &&
            (valueSpecificationList == null))
        {
            setValueSpecificationList(new CategoryList(), false);
        }
        return valueSpecificationList;
    }

    /**
     * Stored by onChange under LIST_KEY and passed to ElementCommand by getProperty.
     */
    private ElementFactory5
        listFactory;

    private ChangeListener2
        listHandler;

    /**
     * The value-specification list is keyed as "list" in XML, in events and in every dispatch
     * method, not by its field name.
     */
    public static final String LIST_KEY = "list";
}
