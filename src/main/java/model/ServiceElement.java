package model;

import java.io.IOException;
import java.util.Iterator;

/**
 * A model element whose meta value is "Service". It holds stereotypes, tagged values, three owned
 * lists (comments, voices, references), seven pm values and several string and int properties.
 * Each is reachable through a typed setter and getter and through the name-based property methods,
 * keyed by the constants below.
 */
public class ServiceElement extends ModelElement {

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



    public ServiceElement(ElementKind e)
    {
        super(e);
        // The meta value is fixed at construction, before any property is set.
        setMetaValue("Service");
    }


    private StereotypeList stereotypeList = null;
    private ChangeListener2 stereotypeAdapter;


    private TaggedValueList taggedValueList = null;
    private ChangeListener2 taggedValueAdapter;


    /**
     * -1 marks that no score has been set; it is neither saved nor overwritten by a load without
     * the attribute.
     */
    private int qualityScore = -1;


    private String qualityReason = null;


    private CommentList commentList = null;
    private ChangeListener2 commentAdapter;


    private ElementDefinition commentDefinition;

    private String documentation;
    /**
     * Starts as empty text rather than null, and that empty value is not saved.
     */
    private String documentationPlain = "";


    private VoiceList voiceList = null;
    private ChangeListener2 voiceAdapter;


    private ElementDefinition voiceDefinition;


    private ReferenceList referenceList = null;
    private ChangeListener2 referenceAdapter;


    private ElementDefinition referenceDefinition;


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
     * Each instance copies the default author when it is constructed, so a later change to the
     * provider's default does not reach existing elements.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();


    /**
     * Copied once at construction, as with the author.
     */
    private String pmCreateDateTime = DefaultsProvider.getInstance().getDefaultCreateDateTime();


    private String pmLastModified = null;


    private String userID = null;


    /**
     * 0 marks that no value has been stored; it is not saved.
     */
    private int userIDLastNumericValue = 0;

    /**
     * Sets the value of the 'stereotypes' list.
     *
     * @param l the StereotypeList
     */
    public void setStereotypeList(StereotypeList l)
    {
        setStereotypeList(l, true);
    }


    /**
     * Gets the StereotypeList for this element.
     * The creation is deferred until requested.
     *
     * @return the value of the 'stereotypes' list.
     */
    public StereotypeList getStereotypeList()
    {
        return getStereotypeList(true);
    }

    /**
     * Sets the value of the 'stereotypes' list with optional control over the events.
     *
     * @param l the StereotypeList
     */
    public void setStereotypeList(StereotypeList l, boolean fireEvents)
    {
        // There is no identity check here. Passing the current list again detaches and reattaches
        // its elements and, with fireEvents, still fires a change.
        StereotypeList old = stereotypeList;
        stereotypeList = l;

        // remove old stereotypeList
        if (old != null) {
            // Old elements lose the listener only if an adapter exists. An adapter is created only
            // when some list brought at least one element.
            if (stereotypeAdapter != null) {
                ModelNode[] current = old.getElements();
                int ccnt = current == null ? 0 : current.length;
                for (int i = 0; i < ccnt; i++) {
                    current[i].removeListener(stereotypeAdapter);
                }
            }
            old.clearOwner();
        }

        // add new stereotypeList
        if (l != null) {
            ModelNode[] ncoll = l.getElements();
            int ncnt = ncoll == null ? 0 : ncoll.length;
            // An empty list does not create the adapter, and the loop below then runs zero times.
            if (ncnt > 0 && stereotypeAdapter == null) {
                stereotypeAdapter = getReferenceProperty(STEREOTYPES);
            }
            for (int i = 0; i < ncnt; i++) {
                // hook up a listener so we get updates to our display
                ModelNode node = ncoll[i];
                node.addListener(stereotypeAdapter);
            }
            // Stereotypes pass false as the last owner argument, where comments, voices and
            // references pass true.
            l.setOwner(this, STEREOTYPES, false);

        } else {
            stereotypeAdapter = null;
        }


        // Events fire only after the old list has been released and the new one hooked up and
        // owned.
        if (fireEvents) {
            commitChange();
            fireChange(STEREOTYPES, old, l);
            registerChange();
        }
    }



    protected StereotypeList getStereotypeList(boolean create)
    {
        // Creating on read passes fireEvents false, so a getter never fires change events for the
        // new empty list. With create false the result may be null.
        if (create && stereotypeList == null) {
            // make it silent.
            setStereotypeList(new StereotypeListImpl(this), false);
        }
        return stereotypeList;
    }


    /**
     * Returns the descriptor for the element's named property.
     *
     * @param name the name of the requested property.
     * @return the descriptor representing the element's named property.
     */
    @Override
    public ElementPropertyDescriptor getPropertyDescriptor(String name)
    {
        if (STEREOTYPES.equals(name)) {
            // Building this descriptor calls getStereotypeList(true). Asking for the descriptor
            // therefore creates an empty list, silently, if none exists.
            return new ProxyValueHolder(this, STEREOTYPES,
                    "Stereotypes",
                    false,
                    new String[]{ "Stereotype" },
                    getStereotypeList(true));
        }

        if (TAGGED_VALUES.equals(name)) {
            return new TaggedValuesDescriptor(this, TAGGED_VALUES,
                    "Tagged Values",
                    true,
                    new String[] {"TaggedValueContainer"},
                    false);
        }

        // The default -1 matches the initial field value and the value that buildSaveStateInner
        // skips.
        if (QUALITY_SCORE.equals(name)) {
            return new IntPropertyDescriptor(this,QUALITY_SCORE,
                    "Quality Score",
                    true,
                    -1);
        }

        if (QUALITY_REASON.equals(name)) {
            return new StringPropertyDescriptor(this, QUALITY_REASON,
                    "Quality Reason",
                    true,
                    null );
        }

        if (COMMENTS.equals(name)) {
            // commentDefinition stays null until onChange delivers one for COMMENTS.
            return new ElementCommand(this, COMMENTS,
                    "Comments",
                    true,
                    new String[] {"Comment"},
                    commentDefinition);
        }

        if (DOCUMENTATION.equals(name)) {
            return new DocumentationProperty(this, DOCUMENTATION,
                    "Documentation",
                    true,
                    null);
        }

        if (VOICES.equals(name)) {
            // voiceDefinition stays null until onChange delivers one for VOICES.
            return new ElementCommand(this, VOICES,
                    "Voices",
                    true,
                    new String[] {"Voice"},
                    voiceDefinition);
        }

        if (REFERENCES.equals(name)) {
            // referenceDefinition stays null until onChange delivers one for REFERENCES.
            return new ElementCommand(this, REFERENCES,
                    "References",
                    true,
                    new String[] {"Reference"},
                    referenceDefinition);
        }

        if (TRANSIT_FROM.equals(name)) {
            return new StringPropertyDescriptor(this, TRANSIT_FROM,
                    "Transit From",
                    true,
                    null);
        }

        if (TRANSIT_TO.equals(name)) {
            return new StringPropertyDescriptor(this, TRANSIT_TO,
                    "Transit To",
                    true,
                    null );
        }

        if (PM_STATUS.equals(name)) {
            return new EnumPropertyDescriptor(this, PM_STATUS,
                    "Pm Status",
                    true,
                    new String[] {"PMStatus"});
        }

        if (PM_DIFFICULTY.equals(name)) {
            return new EnumPropertyDescriptor(this, PM_DIFFICULTY,
                    "Pm Difficulty",
                    true,
                    new String[] {"PMDifficulty"});
        }

        if (PM_PRIORITY.equals(name)) {
            return new EnumPropertyDescriptor(this, PM_PRIORITY,
                    "Pm Priority",
                    true,
                    new String[] {"PMPriority"});
        }

        if (PM_VERSION.equals(name)) {
            return new EnumPropertyDescriptor(this, PM_VERSION,
                    "Pm Version",
                    true,
                    new String[] {"PMVersion"});
        }

        if (PM_ITERATION.equals(name)) {
            return new EnumPropertyDescriptor(this, PM_ITERATION,
                    "Pm Iteration",
                    true,
                    new String[] {"PMIteration"});
        }

        if (PM_PHASE.equals(name)) {
            return new EnumPropertyDescriptor(this, PM_PHASE,
                    "Pm Phase",
                    true,
                    new String[] {"PMPhase"});
        }

        if (PM_DISCIPLINE.equals(name)) {
            return new EnumPropertyDescriptor(this, PM_DISCIPLINE,
                    "Pm Discipline",
                    true,
                    new String[] {"PMDiscipline"});
        }

        // This default comes from the same provider call that initialises pmAuthor.
        if (PM_AUTHOR.equals(name)) {
            return new StringPropertyDescriptor(this, PM_AUTHOR,
                    "Pm Author",
                    true,
                    DefaultsProvider.getInstance().getDefaultAuthor());
        }

        if (PM_CREATE_DATE_TIME.equals(name)) {
            // This default comes from the same provider call that initialises pmCreateDateTime.
            return new StringPropertyDescriptor(this, PM_CREATE_DATE_TIME,
                    "Pm Create Date Time",
                    true,
                    DefaultsProvider.getInstance().getDefaultCreateDateTime());
        }

        if (PM_LAST_MODIFIED.equals(name)) {
            return new StringPropertyDescriptor(this, PM_LAST_MODIFIED,
                    "Pm Last Modified",
                    true,
                    null );
        }

        if (USER_ID.equals(name)) {
            return new StringPropertyDescriptor(this, USER_ID,
                    "User ID",
                    true,
                    null );
        }

        if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
            // The default 0 matches the initial field value and the value that is not saved.
            return new IntPropertyDescriptor(this,USER_ID_LAST_NUMERIC_VALUE,
                    "User IDLast Numeric Value",
                    true,
                    0);
        }

        return super.getPropertyDescriptor(name);

    }


    /**
     * Returns an adapter that subclasses can use to listen for various
     * changes within contained elements, etc.
     *
     * @param name of the requested property
     * @return listener for the named property
     */
    @Override
    public ChangeListener2 getReferenceProperty(String name)
    {
        // Each adapter is created once and cached. The list setters obtain it here, so the
        // instance later removed from old elements is the one that was added.
        if (STEREOTYPES.equals(name)) {
            if (stereotypeAdapter == null) {
                stereotypeAdapter = new StereotypeListener(this, STEREOTYPES);
            }
            return stereotypeAdapter;
        }


        if (COMMENTS.equals(name)) {
            if (commentAdapter == null) {
                commentAdapter = new CollectionListener(this, COMMENTS);
            }
            return commentAdapter;
        }


        if (VOICES.equals(name)) {
            if (voiceAdapter == null) {
                voiceAdapter = new CollectionListener(this, VOICES);
            }
            return voiceAdapter;
        }


        if (REFERENCES.equals(name)) {
            if (referenceAdapter == null) {
                referenceAdapter = new CollectionListener(this, REFERENCES);
            }
            return referenceAdapter;
        }


        return super.getReferenceProperty(name);
    }


    /**
     * Builds the saved state of this element's properties.
     *
     * @param context the write context
     * @return the element holding the saved state
     */
    @Override
    protected XmlNode buildSaveStateInner(WriteContext context) throws IOException
    {
        XmlNode element = null;
        element = super.buildSaveStateInner(context);

        if (stereotypeList != null) {
            saveElement(element, context, STEREOTYPES,  stereotypeList, false);
        }

            if (taggedValueList != null) {
            saveElement(element, context, TAGGED_VALUES,  taggedValueList, true);
        }

                      // -1 is the unset score. It is never written, and loading keeps the current
                      // score when the attribute is missing.
                      if (qualityScore != -1) {
                saveIntAttribute(element, QUALITY_SCORE, qualityScore);
            }
          
                                  if (qualityReason != null) {
                saveStringAttribute(element, QUALITY_REASON, qualityReason );
            }
          

                if (commentList != null) {
            saveElement(element, context, COMMENTS,  commentList, true);
        }

                  if (documentation != null) {
                    saveStringAttribute(element, DOCUMENTATION, documentation);
                
      }
      // The initial empty text is never written, while null and any non-empty text are. Loading
      // passes the current value as default, so a file without this attribute leaves the empty
      // text in place.
      if (documentationPlain == null || !documentationPlain.equals("")) {
            saveStringAttribute(element, DOCUMENTATION + "_plain", documentationPlain);
                
      }

                if (voiceList != null) {
            saveElement(element, context, VOICES,  voiceList, true);
        }

                if (referenceList != null) {
            saveElement(element, context, REFERENCES,  referenceList, true);
        }

                if (transitFrom != null) {
                    saveStringAttribute(element, TRANSIT_FROM, transitFrom);
                
      }

                      if (transitTo != null) {
                saveStringAttribute(element, TRANSIT_TO, transitTo );
            }
          

                      if (pmStatusValue != null) {
                    saveElement(element, context, PM_STATUS, pmStatusValue, false);
                }

                      if (pmDifficultyValue != null) {
                    saveElement(element, context, PM_DIFFICULTY, pmDifficultyValue, false);
                }

                      if (pmPriorityValue != null) {
                    saveElement(element, context, PM_PRIORITY, pmPriorityValue, false);
                }

                      if (pmVersionValue != null) {
                    saveElement(element, context, PM_VERSION, pmVersionValue, false);
                }

                      if (pmIterationValue != null) {
                    saveElement(element, context, PM_ITERATION, pmIterationValue, false);
                }

                      if (pmPhaseValue != null) {
                    saveElement(element, context, PM_PHASE, pmPhaseValue, false);
                }

                      if (pmDisciplineValue != null) {
                    saveElement(element, context, PM_DISCIPLINE, pmDisciplineValue, false);
                }

                    // Author and creation stamp are written without a null check, unlike the other
                    // string attributes.
                    saveStringAttribute(element, PM_AUTHOR, pmAuthor);
      
                    saveStringAttribute(element, PM_CREATE_DATE_TIME, pmCreateDateTime);
      
                      if (pmLastModified != null) {
                saveStringAttribute(element, PM_LAST_MODIFIED, pmLastModified );
            }
          

                      if (userID != null) {
                saveStringAttribute(element, USER_ID, userID );
            }
          

                              // 0 is never written. A file without this attribute keeps the
                              // current value on load.
                              if (userIDLastNumericValue != 0) {
                saveIntAttribute(element, USER_ID_LAST_NUMERIC_VALUE, userIDLastNumericValue);
            }
          

                  return element;
    }


    @Override
    protected void loadChildren(XmlNode element, ReadContext context, ReadOptions options)
            throws IOException, ModelReadException
      {
        super.loadChildren(element, context, options);

        // The current list is passed in. A null result leaves the current tagged values in place
        // rather than clearing them.
        TaggedValueList loadedTaggedValues =
                (TaggedValueList)loadElement(element,
                        context,
                TAGGED_VALUES,
                taggedValueList,
                true,
                options);
        if (loadedTaggedValues != null) {
                    setTaggedValueList(loadedTaggedValues);
        }
      

        // Each load passes the current field as default, so a missing attribute leaves the field
        // unchanged. Because the setters compare first, no change fires either.
        setQualityScore(loadIntAttribute(element,QUALITY_SCORE, qualityScore));

        setQualityReason(loadStringAttribute(element, QUALITY_REASON, qualityReason));

        ModelNode[] commentNodes;
        commentNodes =  loadElements(element,
                context, COMMENTS, null, true, options);
        if (commentNodes == null) {
            setCommentList((CommentList) null);
        } else {
            int cnt = commentNodes.length;
            // The list is installed while still empty, so setCommentList finds no nodes to hook
            // listeners or trackers onto. The loaded nodes arrive afterwards through add. A null
            // result from loadElements instead clears the list and fires a change.
            CommentList v = new CommentList();
            setCommentList(v);
            for (int i = 0; i < cnt; i++) {
                commentList.add(commentNodes[i]);
            }
        }

        setDocumentation(loadStringAttribute(element,DOCUMENTATION, documentation));

        setDocumentationPlain(loadStringAttribute(element,DOCUMENTATION + "_plain", documentationPlain));


        ModelNode[] voiceNodes;
        voiceNodes =  loadElements(element,
                context, VOICES, null, true, options);
        if (voiceNodes == null) {
            setVoiceList((VoiceList) null);
        } else {
            int cnt = voiceNodes.length;
            // Installed empty first, as with comments; the voices are added afterwards.
            VoiceList v = new VoiceList();
            setVoiceList(v);
            for (int i = 0; i < cnt; i++) {
                voiceList.add(voiceNodes[i]);
            }
        }

        ModelNode[] referenceNodes;
        referenceNodes =  loadElements(element,
                context, REFERENCES, null, true, options);
        if (referenceNodes == null) {
            setReferenceList((ReferenceList) null);
        } else {
            int cnt = referenceNodes.length;
            // Installed empty first, as with comments; the references are added afterwards.
            ReferenceList v = new ReferenceList();
            setReferenceList(v);
            for (int i = 0; i < cnt; i++) {
                referenceList.add(referenceNodes[i]);
            }
        }

        setTransitFrom(loadStringAttribute(element,TRANSIT_FROM, transitFrom));

        setTransitTo(loadStringAttribute(element, TRANSIT_TO, transitTo));

        // An absent attribute loads as null here, not as the current value. Reading a file that
        // lacks it therefore replaces the DefaultsProvider author assigned at construction with
        // null.
        setPmAuthor(loadStringAttribute(element, PM_AUTHOR, (String)null));

        // As with the author, a file without this attribute sets the creation stamp to null
        // instead of keeping the default assigned at construction.
        setPmCreateDateTime(loadStringAttribute(element, PM_CREATE_DATE_TIME, (String)null));

        setPmLastModified(loadStringAttribute(element, PM_LAST_MODIFIED, pmLastModified));

        setUserID(loadStringAttribute(element, USER_ID, userID));

        setUserIDLastNumericValue(loadIntAttribute(element,USER_ID_LAST_NUMERIC_VALUE, userIDLastNumericValue));

    }


    @Override
    protected void loadExtras(XmlNode element, ReadContext context, ReadOptions options)
            throws IOException, ModelReadException
      {
        // Stereotypes and the seven pm values are read here, after super.loadExtras, and not in
        // loadChildren with the other properties.
        super.loadExtras(element, context, options);

        ModelNode[] stereotypeNodes;
        stereotypeNodes =  loadElements(element,
                context, STEREOTYPES, null, false, options);
        if (stereotypeNodes == null) {
            setStereotypeList((StereotypeList) null);
        } else {
            int cnt = stereotypeNodes.length;
            // Installed empty first, as with comments; the stereotypes are added afterwards.
            StereotypeList v = new StereotypeListImpl(this);
            setStereotypeList(v);
            for (int i = 0; i < cnt; i++) {
                stereotypeList.add(stereotypeNodes[i]);
            }
        }

        PmStatus loadedStatus =
                (PmStatus)loadElement(element,
                        context,
                PM_STATUS,
                pmStatusValue,
                false,
                options);
        // A missing pm value never clears the current one; only a loaded value replaces it. The
        // same holds for the six that follow.
        if (loadedStatus != null) setPmStatus(loadedStatus);

        PmDifficulty loadedDifficulty =
                (PmDifficulty)loadElement(element,
                        context,
                PM_DIFFICULTY,
                pmDifficultyValue,
                false,
                options);
        if (loadedDifficulty != null) setPmDifficulty(loadedDifficulty);

        PmPriority loadedPriority =
                (PmPriority)loadElement(element,
                        context,
                PM_PRIORITY,
                pmPriorityValue,
                false,
                options);
        if (loadedPriority != null) setPmPriority(loadedPriority);

        PmVersion loadedVersion =
                (PmVersion)loadElement(element,
                        context,
                PM_VERSION,
                pmVersionValue,
                false,
                options);
        if (loadedVersion != null) setPmVersion(loadedVersion);

        PmIteration loadedIteration =
                (PmIteration)loadElement(element,
                        context,
                PM_ITERATION,
                pmIterationValue,
                false,
                options);
        if (loadedIteration != null) setPmIteration(loadedIteration);

        PmPhase loadedPhase =
                (PmPhase)loadElement(element,
                        context,
                PM_PHASE,
                pmPhaseValue,
                false,
                options);
        if (loadedPhase != null) setPmPhase(loadedPhase);

        PmDiscipline loadedDiscipline =
                (PmDiscipline)loadElement(element,
                        context,
                PM_DISCIPLINE,
                pmDisciplineValue,
                false,
                options);
        if (loadedDiscipline != null) setPmDiscipline(loadedDiscipline);

    }



    @Override
    public boolean setCollectionProperty(String name, ElementReference list)
      {
        if(STEREOTYPES.equals(name)) {
            // Stereotypes are always wrapped in a new StereotypeListImpl tied to this element. The
            // comment, voice and reference branches instead turn a null list into no list.
            StereotypeList sl = new StereotypeListImpl(this, (ElementList)list);
            setStereotypeList(sl);
            return true;
        }

        
        if(COMMENTS.equals(name)) {
            CommentList c = (list == null) ? null :
            new CommentList((ElementList)list);
            setCommentList(c);
            return true;
        }

        if(VOICES.equals(name)) {
            VoiceList v = (list == null) ? null :
            new VoiceList((ElementList)list);
            setVoiceList(v);
            return true;
        }

        if(REFERENCES.equals(name)) {
            ReferenceList r = (list == null) ? null :
            new ReferenceList((ElementList)list);
            setReferenceList(r);
            return true;
        }

        return super.setCollectionProperty(name, list);
    }

        /**
     * For a given PropertyDescriptor name, returns an
     * ElementReference
     *
     *
     * @param name  
     *
     * @return the ElementReference that holds the collection of ModelNodes
     *        represented by the name
     */
        @Override
        public ElementReference getCollectionProperty(String name)
          {
            // These getters create missing lists silently. Reading one of these four names
            // therefore never returns null.
            if(STEREOTYPES.equals(name)) {
                return getStereotypeList();
            }

            if(COMMENTS.equals(name)) {
                return getCommentList();
            }

            if(VOICES.equals(name)) {
                return getVoiceList();
            }

            if(REFERENCES.equals(name)) {
                return getReferenceList();
            }

            return super.getCollectionProperty(name);
        }

        /**
     * Sets the named property to the provided ModelNode (for single value , not collections)
     *
     * @param name the PropertyDescriptor name
     * @param n the ModelNode to assign to the named attribute
     * @return true if the named property was found and set, false otherwise
     */
        @Override
        public boolean setElementProperty(String name, ModelNode n)
          {
            // The cast throws ClassCastException if n is not of the named type. A null node passes
            // the cast and clears the value.
            if(TAGGED_VALUES.equals(name)) {
                TaggedValueList val = (TaggedValueList) n;
                setTaggedValueList(val);
                return true;
            }



            if(PM_STATUS.equals(name)) {
                PmStatus val = (PmStatus) n;
                setPmStatus(val);
                return true;
            }

            if(PM_DIFFICULTY.equals(name)) {
                PmDifficulty val = (PmDifficulty) n;
                setPmDifficulty(val);
                return true;
            }

            if(PM_PRIORITY.equals(name)) {
                PmPriority val = (PmPriority) n;
                setPmPriority(val);
                return true;
            }

            if(PM_VERSION.equals(name)) {
                PmVersion val = (PmVersion) n;
                setPmVersion(val);
                return true;
            }

            if(PM_ITERATION.equals(name)) {
                PmIteration val = (PmIteration) n;
                setPmIteration(val);
                return true;
            }

            if(PM_PHASE.equals(name)) {
                PmPhase val = (PmPhase) n;
                setPmPhase(val);
                return true;
            }

            if(PM_DISCIPLINE.equals(name)) {
                PmDiscipline val = (PmDiscipline) n;
                setPmDiscipline(val);
                return true;
            }


            return super.setElementProperty(name, n);
        }

        /**
     * For a given PropertyDescriptor name, returns a ModelNode
     *
     *
     * @param name
     *
     * @return the ModelNode that the name represents (if it exists)
     */
        @Override
        public ModelNode getElementProperty(String name)
          {
            if(TAGGED_VALUES.equals(name)) {
                return getTaggedValueList();
            }


            if(PM_STATUS.equals(name)) {
                return getPmStatus();
            }

            if(PM_DIFFICULTY.equals(name)) {
                return getPmDifficulty();
            }

            if(PM_PRIORITY.equals(name)) {
                return getPmPriority();
            }

            if(PM_VERSION.equals(name)) {
                return getPmVersion();
            }

            if(PM_ITERATION.equals(name)) {
                return getPmIteration();
            }

            if(PM_PHASE.equals(name)) {
                return getPmPhase();
            }

            if(PM_DISCIPLINE.equals(name)) {
                return getPmDiscipline();
            }


            return super.getElementProperty(name);
        }

        /**
     * Set the element properties
     *
     * @param name  
     * @param value 
     *
     * @return boolean
     */
        @Override
        public boolean addElementProperty(String name, ModelNode value)
          {

            // Adding replaces the whole tagged value list; nothing is merged into the existing
            // one.
            if (TAGGED_VALUES.equals(name)) {
                setTaggedValueList((TaggedValueList)value);
                return true;
            }


            return super.addElementProperty(name, value);
        }


        @Override
        public ModelNode getElementRef(String name) {
            if (TAGGED_VALUES.equals(name)) {
                return getTaggedValueList();
            }

            return super.getElementRef(name);
        }

    /**
     * Whether any reference, voice, comment or the tagged values of this
     * element, or the element itself, is marked as local.
     *
     * @return boolean
     */
        @Override
        protected boolean isLocalOnly()
          {

            /* References property marked as local. */
            if (referenceList != null) {
                // A single local child among references, voices or comments, or a local tagged
                // value list, makes the element local-only. The superclass is asked only when none
                // of these is local.
                Iterator i = referenceList.iterator();
                ModelItem child;
                while (i.hasNext()) {
                    // Elements are cast to ModelItem, so any other type in the list throws
                    // ClassCastException.
                    child = (ModelItem) i.next();
                    if (child.isLocal()) {
                        return true;
                    }
                }
            }


            /* Voices property marked as local. */
            if (voiceList != null) {
                Iterator i = voiceList.iterator();
                ModelItem child;
                while (i.hasNext()) {
                    child = (ModelItem) i.next();
                    if (child.isLocal()) {
                        return true;
                    }
                }
            }


            /* Comments property marked as local. */
            if (commentList != null) {
                Iterator i = commentList.iterator();
                ModelItem child;
                while (i.hasNext()) {
                    child = (ModelItem) i.next();
                    if (child.isLocal()) {
                        return true;
                    }
                }
            }


            /* TaggedValues property marked as local. */
            if (taggedValueList != null && taggedValueList.isLocal()) { 
                return true;
            }


            return super.isLocalOnly();
        }

        /**
     * Sets the named property to the provided integer value
     *
     * @param name   
     * @param value  
     *
     * @return boolean
     */
        @Override
        public boolean setIntProperty(String name, int value)
          {
            if(QUALITY_SCORE.equals(name)) {
                setQualityScore(value);
                return true;
            }

            
            if(USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
                setUserIDLastNumericValue(value);
                return true;
            }
            
            return super.setIntProperty(name, value);
        }

    /**
     * For a given PropertyDescriptor name, returns an integer value.
     *
     *
     * @param name  
     *
     * @return the integer value represented by the name
     */
        @Override
        public int getIntProperty(String name)
          {
            if(QUALITY_SCORE.equals(name)) {
                return getQualityScore();
            }

            
            if(USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
                return getUserIDLastNumericValue();
            }
            
            return super.getIntProperty(name);
        }

        /**
     * For a given name, returns a String value
     *
     *
     * @param name  
     *
     * @return String
     */
        @Override
        public String getPropertyValue(String name)
          {

            if(QUALITY_SCORE.equals(name)) {
                // An unset score reads as "-1".
                return String.valueOf(getQualityScore());
            }


            if(QUALITY_REASON.equals(name)) {
                return getQualityReason();
            }


            // Name-based string access reads and writes the plain text. The formatted text is
            // reached only through setFormattedStringProperty and getStringPropertyFlag.
            if(DOCUMENTATION.equals(name)) {
                return getDocumentationPlain();
            }


            if(TRANSIT_FROM.equals(name)) {
                return getTransitFrom();
            }


            if(TRANSIT_TO.equals(name)) {
                return getTransitTo();
            }


            if(PM_AUTHOR.equals(name)) {
                return getPmAuthor();
            }


            if(PM_CREATE_DATE_TIME.equals(name)) {
                return getPmCreateDateTime();
            }


            if(PM_LAST_MODIFIED.equals(name)) {
                return getPmLastModified();
            }


            if(USER_ID.equals(name)) {
                return getUserID();
            }


            if(USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
                return String.valueOf(getUserIDLastNumericValue());
            }


            return super.getPropertyValue(name);
        }

        /**
     * For a given PropertyDescriptor name, and given a String value,
     * assign the value to the name property.
     *
     *
     * @param name   
     * @param value  
     *
     * @return true if the named property was found and set
     */
        @Override
        public boolean setStringProperty(String name, String value)
          {

            if(QUALITY_REASON.equals(name)) {
                setQualityReason(value);
                return true;
            }


            // This writes the plain text, not the formatted text. setFormattedStringProperty
            // writes the formatted text.
            if(DOCUMENTATION.equals(name)) {
                setDocumentationPlain(value);
                return true;
            }


            if(TRANSIT_FROM.equals(name)) {
                setTransitFrom(value);
                return true;
            }


            if(TRANSIT_TO.equals(name)) {
                setTransitTo(value);
                return true;
            }


            if(PM_AUTHOR.equals(name)) {
                setPmAuthor(value);
                return true;
            }


            if(PM_CREATE_DATE_TIME.equals(name)) {
                setPmCreateDateTime(value);
                return true;
            }


            if(PM_LAST_MODIFIED.equals(name)) {
                setPmLastModified(value);
                return true;
            }


            if(USER_ID.equals(name)) {
                setUserID(value);
                return true;
            }



            return super.setStringProperty(name, value);
        }

        /**
     * Add the specified ElementReference to the model list.
     *
     * @param name  Identifies the collection of model elements.
     * @param list  A reference to an element list.
     *
     * @return boolean
     */
        @Override
        public boolean addCollectionProperty(String name, ElementReference list)
          {
            // Like setCollectionProperty, this replaces the list rather than appending to it, and
            // a null list clears it.
            if(COMMENTS.equals(name)) {
                CommentList c = (list == null) ? null :
                new CommentList((ElementList)list);
                setCommentList(c);
                return true;
            }

            if(VOICES.equals(name)) {
                VoiceList v = (list == null) ? null :
                new VoiceList((ElementList)list);
                setVoiceList(v);
                return true;
            }

            if(REFERENCES.equals(name)) {
                ReferenceList r = (list == null) ? null :
                new ReferenceList((ElementList)list);
                setReferenceList(r);
                return true;
            }

            return super.addCollectionProperty(name, list);
        }

        /**
     * For a given PropertyDescriptor name, returns an
     * ElementReference. The ElementReference is simply a
     * reference to the elements that make up the collection.
     *
     *
     * @param name  
     *
     * @return the ElementReference
     */
        @Override
        public ElementReference getListProperty(String name)
          {
            // Unlike the plain getters used elsewhere, these also create a missing list silently.
            if(COMMENTS.equals(name)) {
                return getCommentList();
            }

            if(VOICES.equals(name)) {
                return getVoiceList();
            }

            if(REFERENCES.equals(name)) {
                return getReferenceList();
            }



            return super.getListProperty(name);
        }

        /**
     * element definitions
     *
     * @param name    
     * @param factory 
     */
        @Override
        public void onChange(String name, ElementDefinition factory)
          {
            // The stored definition is what getPropertyDescriptor passes for the matching list.
            // Names other than these three go to the superclass.
            if (COMMENTS.equals(name)) {
                commentDefinition = factory;
                return;
            }
            
            if (VOICES.equals(name)) {
                voiceDefinition = factory;
                return;
            }
            
            if (REFERENCES.equals(name)) {
                referenceDefinition = factory;
                return;
            }
            
            super.onChange(name, factory);
        }
        

    /**
     * Sets the formatted value of the 'documentation' property;
     * other properties are handled by the superclass.
     *
     * @param pn the name of the property
     * @param nt the new value
     * @return true if the named property was found and set
     */
    @Override
    public boolean setFormattedStringProperty(String pn, String nt) {
        // Only the formatted documentation is set here; the plain text is left as it is.
        if (DOCUMENTATION.equals(pn)) {
            setDocumentation(nt);
            return true;
        } else {
            return super.setFormattedStringProperty(pn, nt);
        }
    }


    /**
     * Override for special processing of certain property types.
     *
     * @param pn the name of the property
     * @param nt whether the user prefers this property to be rendered in
     *           text or formatted text
     * @return the value of the named property
     */
    @Override
    public String getStringPropertyFlag(String pn, boolean nt) {
        // The flag selects formatted text when true and plain text when false. It matters only
        // while no formatted documentation is set.
        if (DOCUMENTATION.equals(pn)) {
            return getDocumentationText(nt);
        }
        return super.getStringPropertyFlag(pn, nt);
    }


    /**
     * Sets the value of the 'taggedValues' property.
     *
     * @param t the TaggedValuesList
     */

    public void setTaggedValueList(TaggedValueList t)
    {
        // Only identity is compared. Passing the current list again does nothing, while an equal
        // but distinct list replaces it and fires. The change event goes out before the listener
        // moves from the old list to the new one.
        if (taggedValueList != t) {
            TaggedValueList old = this.taggedValueList;
            this.taggedValueList = t;
            commitChange();
            fireChange(TAGGED_VALUES, old, t);
            registerChange();
            if (old != null) {
                old.removeListener(taggedValueAdapter);
            }

            if (t != null) {

                if (taggedValueAdapter == null) {
                    taggedValueAdapter = new TaggedValueListener(this, TAGGED_VALUES);
                }
                t.addListener(taggedValueAdapter);
                // Any change tracker the incoming list already has is attached to it again and set
                // back on it.
                ChangeTracker tracker = t.getChangeTracker();
                if (tracker != null) {
                    tracker.attach(t, false);
                    t.setChangeTracker(tracker);
                }
            } else {
                // With no list the adapter is dropped, and the next non-null list gets a new
                // TaggedValueListener.
                taggedValueAdapter = null;
            }
        }
    }


    /**
     * Gets the TaggedValuesList for this ServiceElement.
     *
     * @return the value of the 'taggedValues' property.
     */
    public TaggedValueList getTaggedValueList()
    {
        return taggedValueList;
    }

    /**
     * Sets the value of the 'qualityScore' property.
     *
     * @param q the value for the property
     */

    public void setQualityScore(int q)
    {
        // Plain int comparison, so setting -1 on an unset score fires nothing.
        if (qualityScore != q) {
            int old= this.qualityScore;
            this.qualityScore = q;
            commitChange();
            fireIntChange(QUALITY_SCORE, old, q);
            registerChange();
        }
    }


    /**
     * Gets the int 'qualityScore' property.
     *
     * @return the value for the property
     */
    public int getQualityScore()
    {
        return qualityScore;
    }

    /**
     * Sets the String 'qualityReason' property.
     *
     * @param q the value for the property
     */

    public void setQualityReason(String q)
    {
        if (qualityReason != q) {
            // The comparison has two stages. The identity test covers both-null and the same
            // instance, and the equals test skips equal text held in another instance. Example:
            // "a" replaced by a distinct "a" fires nothing. "a" replaced by null fires, because
            // "a".equals(null) is false. null replaced by "a" fires through the null test.
            if (qualityReason == null || !qualityReason.equals(q)) {
                String old= this.qualityReason;
                this.qualityReason = q;
                commitChange();
                fireChange(QUALITY_REASON, old, q);
                registerChange();
            }
        }
    }


    /**
     * Gets the String 'qualityReason' property.
     *
     * @return the value for the property
     */
    public String getQualityReason()
    {
        return qualityReason;
    }


    /**
     * Sets the value of the 'comments' list.
     *
     * @param l the CommentList
     */
    public void setCommentList(CommentList l)
    {
        setCommentList(l, true);
    }


    /**
     * Gets the CommentList for this element.
     * The creation is deferred until requested.
     *
     * @return the value of the 'comments' list.
     */
    public CommentList getCommentList()
    {
        return getCommentList(true);
    }


    /**
     * Sets the value of the 'comments' list with optional control over the events.
     *
     * @param l the CommentList
     */
    public void setCommentList(CommentList l, boolean fireEvents)
    {
        // Same rules as setStereotypeList: no identity check, listeners moved, owner changed,
        // events fired last.
        CommentList old = commentList;
        commentList = l;

        // remove old commentList
        if (old != null) {
            if (commentAdapter != null) {
                ModelNode[] current = old.getElements();
                int ccnt = current == null ? 0 : current.length;
                for (int i = 0; i < ccnt; i++) {
                    current[i].removeListener(commentAdapter);
                }
            }
            old.clearOwner();
        }

        // add new commentList
        if (l != null) {
            ModelNode[] ncoll = l.getElements();
            int ncnt = ncoll == null ? 0 : ncoll.length;
            if (ncnt > 0 && commentAdapter == null) {
                commentAdapter = getReferenceProperty(COMMENTS);
            }
            for (int i = 0; i < ncnt; i++) {
                // hook up a listener so we get updates to our display
                ModelNode node = ncoll[i];
                node.addListener(commentAdapter);
                ChangeTracker tracker = node.getChangeTracker();
                if (tracker != null) {
                    // The subscriptions are captured before the tracker is attached and put back
                    // in the finally block. The node ends with the subscriptions it had before,
                    // even if attach or setChangeTracker throws. If getSubscriptions itself
                    // throws, subs stays null and nothing is restored.
                    Subscription subs[] = null;
                    try {
                        subs = node.getSubscriptions();
                        tracker.attach(node, false);
                        node.setChangeTracker(tracker);
                    } finally {
                        // restore the subscriptions the node had before
                        if (subs != null) {
                            node.clearSubscriptions();
                            for (int j = 0; j < subs.length; j++) {
                                node.addSubscription(subs[j]);
                            }
                        }
                    }
                }
            }
            l.setOwner(this, COMMENTS, true);

        } else {
            commentAdapter = null;
        }


        if (fireEvents) {
            commitChange();
            fireChange(COMMENTS, old, l);
            registerChange();
        }
    }


    protected CommentList getCommentList(boolean create)
    {
        // Silent creation, as for stereotypes; with create false the result may be null.
        if (create && commentList == null) {
            // make it silent.
            setCommentList(new CommentList(), false);
        }
        return commentList;

    }

    /**
     * Sets the value of the 'documentation' property.
     *
     * @param d the value for the property
     */

    public void setDocumentation(String d)
    {
        if (documentation != d) {
            if (documentation == null || !documentation.equals(d)) {
                // After the DOCUMENTATION change, a htmlDocumentation change always goes out from
                // false to true. Listeners of that derived property are told on every real edit,
                // whatever the content.
                String old= this.documentation;
                this.documentation = d;
                commitChange();
                fireChange(DOCUMENTATION, old, d);
                registerChange();
                // notify about the derived 'htmlDocumentation' property
                fireBoolChange("htmlDocumentation", false, true);
            }
        }
    }


    /**
     * Gets the 'documentation' property, defaulted to return
     * a formatted text value.
     *
     * @return the value for the property
     */

    public String getDocumentation()
    {
        // Always asks for the formatted form. If only plain text exists, the caller gets the
        // converted text.
        return getDocumentationText(true);
    }

    /**
     * Formatted documentation wins whenever it is non-null, whatever the flag says. Only when it
     * is null does the flag matter. True converts the plain text with TextConverter.toHtml, and
     * false returns the plain text as stored.
     */
    public String getDocumentationText(boolean formatted) {
        if (documentation != null) {
            return documentation;
        } else {
            if (formatted) {
                return TextConverter.toHtml(documentationPlain);
            } else {
                return documentationPlain;
            }
        }
    }


    /**
     * Fires under the same DOCUMENTATION name as the formatted setter, so listeners cannot tell
     * the two apart by property name.
     */
    public void setDocumentationPlain(String d)
    {
        if (documentationPlain != d) {
            if (documentationPlain == null || !documentationPlain.equals(d)) {
                String old= this.documentationPlain;
                this.documentationPlain = d;
                commitChange();
                fireChange(DOCUMENTATION, old, d);
                registerChange();
                // notify about the derived 'htmlDocumentation' property
                fireBoolChange("htmlDocumentation", false, true);
            }
        }
    }


    public String getDocumentationPlain()
    {
        return documentationPlain;
    }


    /**
     * Sets the value of the 'voices' list.
     *
     * @param l the VoiceList
     */
    public void setVoiceList(VoiceList l)
    {
        setVoiceList(l, true);
    }


    /**
     * Gets the VoiceList for this element.
     * The creation is deferred until requested.
     *
     * @return the value of the 'voices' list.
     */
    public VoiceList getVoiceList()
    {
        return getVoiceList(true);
    }


    /**
     * Sets the value of the 'voices' list with optional control over the events.
     *
     * @param l the VoiceList
     */
    public void setVoiceList(VoiceList l, boolean fireEvents)
    {
        // Same rules as setCommentList, including the tracker hookup per node.
        VoiceList old = voiceList;
        voiceList = l;

        // remove old voiceList
        if (old != null) {
            if (voiceAdapter != null) {
                ModelNode[] current = old.getElements();
                int ccnt = current == null ? 0 : current.length;
                for (int i = 0; i < ccnt; i++) {
                    current[i].removeListener(voiceAdapter);
                }
            }
            old.clearOwner();
        }

        // add new voiceList
        if (l != null) {
            ModelNode[] ncoll = l.getElements();
            int ncnt = ncoll == null ? 0 : ncoll.length;
            if (ncnt > 0 && voiceAdapter == null) {
                voiceAdapter = getReferenceProperty(VOICES);
            }
            for (int i = 0; i < ncnt; i++) {
                // hook up a listener so we get updates to our display
                ModelNode node = ncoll[i];
                node.addListener(voiceAdapter);
                ChangeTracker tracker = node.getChangeTracker();
                if (tracker != null) {
                    // Same save-and-restore of subscriptions around the tracker as for comments.
                    Subscription subs[] = null;
                    try {
                        subs = node.getSubscriptions();
                        tracker.attach(node, false);
                        node.setChangeTracker(tracker);
                    } finally {
                        // restore the subscriptions the node had before
                        if (subs != null) {
                            node.clearSubscriptions();
                            for (int j = 0; j < subs.length; j++) {
                                node.addSubscription(subs[j]);
                            }
                        }
                    }
                }
            }
            l.setOwner(this, VOICES, true);

        } else {
            voiceAdapter = null;
        }


        if (fireEvents) {
            commitChange();
            fireChange(VOICES, old, l);
            registerChange();
        }
    }


    protected VoiceList getVoiceList(boolean create)
    {
        // Silent creation, as for stereotypes; with create false the result may be null.
        if (create && voiceList == null) {
            // make it silent.
            setVoiceList(new VoiceList(), false);
        }
        return voiceList;

    }


    /**
     * Sets the value of the 'references' list.
     *
     * @param l the ReferenceList
     */
    public void setReferenceList(ReferenceList l)
    {
        setReferenceList(l, true);
    }


    /**
     * Gets the ReferenceList for this element.
     * The creation is deferred until requested.
     *
     * @return the value of the 'references' list.
     */
    public ReferenceList getReferenceList()
    {
        return getReferenceList(true);
    }


    /**
     * Sets the value of the 'references' list with optional control over the events.
     *
     * @param l the ReferenceList
     */
    public void setReferenceList(ReferenceList l, boolean fireEvents)
    {
        // Same rules as setCommentList, including the tracker hookup per node.
        ReferenceList old = referenceList;
        referenceList = l;

        // remove old referenceList
        if (old != null) {
            if (referenceAdapter != null) {
                ModelNode[] current = old.getElements();
                int ccnt = current == null ? 0 : current.length;
                for (int i = 0; i < ccnt; i++) {
                    current[i].removeListener(referenceAdapter);
                }
            }
            old.clearOwner();
        }

        // add new referenceList
        if (l != null) {
            ModelNode[] ncoll = l.getElements();
            int ncnt = ncoll == null ? 0 : ncoll.length;
            if (ncnt > 0 && referenceAdapter == null) {
                referenceAdapter = getReferenceProperty(REFERENCES);
            }
            for (int i = 0; i < ncnt; i++) {
                // hook up a listener so we get updates to our display
                ModelNode node = ncoll[i];
                node.addListener(referenceAdapter);
                ChangeTracker tracker = node.getChangeTracker();
                if (tracker != null) {
                    // Same save-and-restore of subscriptions around the tracker as for comments.
                    Subscription subs[] = null;
                    try {
                        subs = node.getSubscriptions();
                        tracker.attach(node, false);
                        node.setChangeTracker(tracker);
                    } finally {
                        // restore the subscriptions the node had before
                        if (subs != null) {
                            node.clearSubscriptions();
                            for (int j = 0; j < subs.length; j++) {
                                node.addSubscription(subs[j]);
                            }
                        }
                    }
                }
            }
            l.setOwner(this, REFERENCES, true);

        } else {
            referenceAdapter = null;
        }


        if (fireEvents) {
            commitChange();
            fireChange(REFERENCES, old, l);
            registerChange();
        }
    }


    protected ReferenceList getReferenceList(boolean create)
    {
        // Silent creation, as for stereotypes; with create false the result may be null.
        if (create && referenceList == null) {
            // make it silent.
            setReferenceList(new ReferenceList(), false);
        }
        return referenceList;

    }

    /**
     * Sets the value of the 'transitFrom' property.
     *
     * @param t the value for the property
     */

    public void setTransitFrom(String t)
    {
        if (transitFrom != t) {
            if (transitFrom == null || !transitFrom.equals(t)) {
                String old= this.transitFrom;
                this.transitFrom = t;
                commitChange();
                fireChange(TRANSIT_FROM, old, t);
                registerChange();
            }
        }
    }


    /**
     * Gets the String 'transitFrom' property.
     *
     * @return the value for the property
     */
    public String getTransitFrom()
    {
        return transitFrom;
    }

    /**
     * Sets the String 'transitTo' property.
     *
     * @param t the value for the property
     */

    public void setTransitTo(String t)
    {
        if (transitTo != t) {
            if (transitTo == null || !transitTo.equals(t)) {
                String old= this.transitTo;
                this.transitTo = t;
                commitChange();
                fireChange(TRANSIT_TO, old, t);
                registerChange();
            }
        }
    }


    /**
     * Gets the String 'transitTo' property.
     *
     * @return the value for the property
     */
    public String getTransitTo()
    {
        return transitTo;
    }


    /**
     * Sets the value of the 'pmStatus' property.
     *
     * @param p the PmStatus
     */

    public void setPmStatus(PmStatus p)
    {
        // Pm values compare by identity only. The change fires before the listener moves from the
        // old value to the new one. A null value drops the adapter, so the next value gets a new
        // PmListener.
        if (pmStatusValue != p) {
            PmStatus old = this.pmStatusValue;
            this.pmStatusValue = p;
            commitChange();
            fireChange(PM_STATUS, old, p);
            registerChange();
            if (old != null) {
                old.removeListener(pmStatusAdapter);
            }

            if (p != null) {

                if (pmStatusAdapter == null) {
                    pmStatusAdapter = new PmListener(this, PM_STATUS);
                }
                p.addListener(pmStatusAdapter);

            } else {
                pmStatusAdapter = null;
            }

        }
    }


    /**
     * Gets the PmStatus for this ServiceElement.
     *
     * @return the value of the 'pmStatus' property.
     */
    public PmStatus getPmStatus()
    {
        return pmStatusValue;
    }


    /**
     * Sets the value of the 'pmDifficulty' property.
     *
     * @param p the PmDifficulty
     */

    public void setPmDifficulty(PmDifficulty p)
    {
        // Same identity check and listener hand-over as setPmStatus.
        if (pmDifficultyValue != p) {
            PmDifficulty old = this.pmDifficultyValue;
            this.pmDifficultyValue = p;
            commitChange();
            fireChange(PM_DIFFICULTY, old, p);
            registerChange();
            if (old != null) {
                old.removeListener(pmDifficultyAdapter);
            }

            if (p != null) {

                if (pmDifficultyAdapter == null) {
                    pmDifficultyAdapter = new PmListener(this, PM_DIFFICULTY);
                }
                p.addListener(pmDifficultyAdapter);

            } else {
                pmDifficultyAdapter = null;
            }

        }
    }


    /**
     * Gets the PmDifficulty for this ServiceElement.
     *
     * @return the value of the 'pmDifficulty' property.
     */
    public PmDifficulty getPmDifficulty()
    {
        return pmDifficultyValue;
    }


    /**
     * Sets the value of the 'pmPriority' property.
     *
     * @param p the PmPriority
     */

    public void setPmPriority(PmPriority p)
    {
        // Same identity check and listener hand-over as setPmStatus.
        if (pmPriorityValue != p) {
            PmPriority old = this.pmPriorityValue;
            this.pmPriorityValue = p;
            commitChange();
            fireChange(PM_PRIORITY, old, p);
            registerChange();
            if (old != null) {
                old.removeListener(pmPriorityAdapter);
            }

            if (p != null) {

                if (pmPriorityAdapter == null) {
                    pmPriorityAdapter = new PmListener(this, PM_PRIORITY);
                }
                p.addListener(pmPriorityAdapter);

            } else {
                pmPriorityAdapter = null;
            }

        }
    }


    /**
     * Gets the PmPriority for this ServiceElement.
     *
     * @return the value of the 'pmPriority' property.
     */
    public PmPriority getPmPriority()
    {
        return pmPriorityValue;
    }


    /**
     * Sets the value of the 'pmVersion' property.
     *
     * @param p the PmVersion
     */

    public void setPmVersion(PmVersion p)
    {
        // Same identity check and listener hand-over as setPmStatus.
        if (pmVersionValue != p) {
            PmVersion old = this.pmVersionValue;
            this.pmVersionValue = p;
            commitChange();
            fireChange(PM_VERSION, old, p);
            registerChange();
            if (old != null) {
                old.removeListener(pmVersionAdapter);
            }

            if (p != null) {

                if (pmVersionAdapter == null) {
                    pmVersionAdapter = new PmListener(this, PM_VERSION);
                }
                p.addListener(pmVersionAdapter);

            } else {
                pmVersionAdapter = null;
            }

        }
    }


    /**
     * Gets the PmVersion for this ServiceElement.
     *
     * @return the value of the 'pmVersion' property.
     */
    public PmVersion getPmVersion()
    {
        return pmVersionValue;
    }


    /**
     * Sets the value of the 'pmIteration' property.
     *
     * @param p the PmIteration
     */

    public void setPmIteration(PmIteration p)
    {
        // Same identity check and listener hand-over as setPmStatus.
        if (pmIterationValue != p) {
            PmIteration old = this.pmIterationValue;
            this.pmIterationValue = p;
            commitChange();
            fireChange(PM_ITERATION, old, p);
            registerChange();
            if (old != null) {
                old.removeListener(pmIterationAdapter);
            }

            if (p != null) {

                if (pmIterationAdapter == null) {
                    pmIterationAdapter = new PmListener(this, PM_ITERATION);
                }
                p.addListener(pmIterationAdapter);

            } else {
                pmIterationAdapter = null;
            }

        }
    }


    /**
     * Gets the PmIteration for this ServiceElement.
     *
     * @return the value of the 'pmIteration' property.
     */
    public PmIteration getPmIteration()
    {
        return pmIterationValue;
    }


    /**
     * Sets the value of the 'pmPhase' property.
     *
     * @param p the PmPhase
     */

    public void setPmPhase(PmPhase p)
    {
        // Same identity check and listener hand-over as setPmStatus.
        if (pmPhaseValue != p) {
            PmPhase old = this.pmPhaseValue;
            this.pmPhaseValue = p;
            commitChange();
            fireChange(PM_PHASE, old, p);
            registerChange();
            if (old != null) {
                old.removeListener(pmPhaseAdapter);
            }

            if (p != null) {

                if (pmPhaseAdapter == null) {
                    pmPhaseAdapter = new PmListener(this, PM_PHASE);
                }
                p.addListener(pmPhaseAdapter);

            } else {
                pmPhaseAdapter = null;
            }

        }
    }


    /**
     * Gets the PmPhase for this ServiceElement.
     *
     * @return the value of the 'pmPhase' property.
     */
    public PmPhase getPmPhase()
    {
        return pmPhaseValue;
    }


    /**
     * Sets the value of the 'pmDiscipline' property.
     *
     * @param p the PmDiscipline
     */

    public void setPmDiscipline(PmDiscipline p)
    {
        // Same identity check and listener hand-over as setPmStatus.
        if (pmDisciplineValue != p) {
            PmDiscipline old = this.pmDisciplineValue;
            this.pmDisciplineValue = p;
            commitChange();
            fireChange(PM_DISCIPLINE, old, p);
            registerChange();
            if (old != null) {
                old.removeListener(pmDisciplineAdapter);
            }

            if (p != null) {

                if (pmDisciplineAdapter == null) {
                    pmDisciplineAdapter = new PmListener(this, PM_DISCIPLINE);
                }
                p.addListener(pmDisciplineAdapter);

            } else {
                pmDisciplineAdapter = null;
            }

        }
    }


    /**
     * Gets the PmDiscipline for this ServiceElement.
     *
     * @return the value of the 'pmDiscipline' property.
     */
    public PmDiscipline getPmDiscipline()
    {
        return pmDisciplineValue;
    }

    /**
     * Sets the value of the 'pmAuthor' property.
     *
     * @param p the value for the property
     */

    public void setPmAuthor(String p)
    {
        if (pmAuthor != p) {
            if (pmAuthor == null || !pmAuthor.equals(p)) {
                String old= this.pmAuthor;
                this.pmAuthor = p;
                commitChange();
                fireChange(PM_AUTHOR, old, p);
                registerChange();
            }
        }
    }


    /**
     * Gets the String 'pmAuthor' property.
     *
     * @return the value for the property
     */
    public String getPmAuthor()
    {
        return pmAuthor;
    }

    /**
     * Sets the String 'pmCreateDateTime' property.
     *
     * @param p the value for the property
     */

    public void setPmCreateDateTime(String p)
    {
        if (pmCreateDateTime != p) {
            if (pmCreateDateTime == null || !pmCreateDateTime.equals(p)) {
                String old= this.pmCreateDateTime;
                this.pmCreateDateTime = p;
                commitChange();
                fireChange(PM_CREATE_DATE_TIME, old, p);
                registerChange();
            }
        }
    }


    /**
     * Gets the String 'pmCreateDateTime' property.
     *
     * @return the value for the property
     */
    public String getPmCreateDateTime()
    {
        return pmCreateDateTime;
    }

    /**
     * Sets the String 'pmLastModified' property.
     *
     * @param p the value for the property
     */

    public void setPmLastModified(String p)
    {
        if (pmLastModified != p) {
            if (pmLastModified == null || !pmLastModified.equals(p)) {
                String old= this.pmLastModified;
                this.pmLastModified = p;
                commitChange();
                fireChange(PM_LAST_MODIFIED, old, p);
            }
        }
    }


    /**
     * Gets the String 'pmLastModified' property.
     *
     * @return the value for the property
     */
    public String getPmLastModified()
    {
        return pmLastModified;
    }

    /**
     * Sets the String 'userID' property.
     *
     * @param u the value for the property
     */

    public void setUserID(String u)
    {
        if (userID != u) {
            if (userID == null || !userID.equals(u)) {
                String old= this.userID;
                this.userID = u;
                // The ID manager is refreshed after the change events and only when the text
                // actually changes. Setting the same ID again does nothing.
                commitChange();
                fireChange(USER_ID, old, u);
                registerChange();
                                // Tell the ElementIdManager that this element's user id has changed.
                ElementIdManager.getInstance().refreshElement(this);
                            }
        }
    }


    /**
     * Gets the String 'userID' property.
     *
     * @return the value for the property
     */
    public String getUserID()
    {
        return userID;
    }

    /**
     * Sets the int 'userIDLastNumericValue' property.
     *
     * @param u the value for the property
     */

    public void setUserIDLastNumericValue(int u)
    {
        // Plain int comparison, so setting the same number again fires nothing.
        if (userIDLastNumericValue != u) {

            int old= this.userIDLastNumericValue;
            this.userIDLastNumericValue = u;
            commitChange();
            fireIntChange(USER_ID_LAST_NUMERIC_VALUE, old, u);
            registerChange();
            
        }
    }


    /**
     * Gets the int 'userIDLastNumericValue' property.
     *
     * @return the value for the property
     */
    public int getUserIDLastNumericValue()
    {
        return userIDLastNumericValue;
    }

}
