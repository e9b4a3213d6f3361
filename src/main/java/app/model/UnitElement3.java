/*
 * Holds the state of a model element whose meta value is set to "Unit": stereotypes, tagged
 * values, a quality score and reason, comments, rich and plain documentation, voices, references,
 * transit endpoints, seven project-management values, author and timestamps, and a user ID with
 * its last numeric value. String-keyed accessors inherited from ModelElement are overridden so
 * that each known key goes to a typed setter or getter, and unknown keys fall back to the
 * superclass. Value setters notify only when the value actually changes, while the list setters
 * notify whenever their notify flag is set. The list setters also move reference listeners from
 * the old elements to the new ones. buildSaveStateInner, loadChildren and loadExtras map the
 * fields to and from an XML element.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

// 类型为 "Unit" 的模型元素：构造型、标记值、注释、文档及项目管理属性

public class UnitElement3 extends ModelElement {
    /**
     * Property keys, also used as XML tag names. The methods below spell the same strings out as
     * literals, so a key change must be made in both places. The plain documentation is saved
     * under "documentation_plain", which has no constant here.
     */
    public static final String STEREOTYPES_KEY = "stereotypes", TAGGED_VALUES_KEY = "taggedValues", QUALITY_SCORE_KEY = "qualityScore", QUALITY_REASON_KEY = "qualityReason", COMMENTS_KEY = "comments", DOCUMENTATION_KEY = "documentation", VOICES_KEY = "voices", REFERENCES_KEY = "references", TRANSIT_FROM_KEY = "transitFrom", TRANSIT_TO_KEY = "transitTo", PM_STATUS_KEY = "pmStatus", PM_DIFFICULTY_KEY = "pmDifficulty", PM_PRIORITY_KEY = "pmPriority", PM_VERSION_KEY = "pmVersion", PM_ITERATION_KEY = "pmIteration", PM_PHASE_KEY = "pmPhase", PM_DISCIPLINE_KEY = "pmDiscipline", PM_AUTHOR_KEY = "pmAuthor", PM_CREATE_DATE_TIME_KEY = "pmCreateDateTime", PM_LAST_MODIFIED_KEY = "pmLastModified", USER_ID_KEY = "userID", USER_ID_LAST_NUMERIC_VALUE_KEY = "userIDLastNumericValue";
    /**
     * Null until it is set or lazily created by getStereotypesLazy. Direct field reads, as in
     * saving and isLocalOnly, therefore see null where the public getter would create an empty
     * list.
     */
    private StereotypeList stereotypes=null;
    /**
     * Listener registered on every element of the current stereotype list. It is obtained from
     * getReferenceProperty and reset to null when the list is cleared.
     */
    private ChangeListener2 stereotypesListener;
    private TaggedValueList taggedValues=null;
    private ChangeListener2 taggedValuesListener;
    /**
     * -1 means no score: buildSaveStateInner skips it, and the property descriptor reports -1 as
     * its default.
     */
    private int qualityScore=-1;
    private String qualityReason=null;
    private CommentList comments=null;
    private ChangeListener2 commentsListener;
    /**
     * Callbacks supplied through onChange and handed to the ElementCommand descriptors built in
     * getProperty. Each stays null until onChange is called for its key.
     */
    private ElementFactory5 commentsCallback;
    /**
     * Rich documentation, returned as is by renderDocumentation whenever it is non-null. When it
     * is null, documentationPlain is used instead.
     */
    private String documentation;
    /**
     * Defaults to the empty string, which buildSaveStateInner treats as nothing to write. Null, by
     * contrast, is written.
     */
    private String documentationPlain="";
    private VoiceList voices=null;
    private ChangeListener2 voicesListener;
    private ElementFactory5 voicesCallback;
    private ReferenceList references=null;
    private ChangeListener2 referencesListener;
    private ElementFactory5 referencesCallback;
    private String transitFrom=null;
    private String transitTo=null;
    /**
     * The project-management values are compared by identity in their setters, and each has its
     * own PmListener while it is set.
     */
    private PmStatus pmStatus=null;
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
     * Author and creation time are taken from DefaultsProvider when the object is constructed, so
     * a new element starts with both filled in.
     */
    private String pmAuthor=DefaultsProvider.getInstance().getDefaultAuthor();
    private String pmCreateDateTime=DefaultsProvider.getInstance().getCreateDateTime();
    private String pmLastModified=null;
    private String userId=null;
    /**
     * Zero counts as unset and is left out of the saved XML.
     */
    private int userIdLastNumericValue=0;
    /**
     * The meta value is fixed to "Unit" for every instance, whatever ElementType is passed.
     */
    public UnitElement3(ElementType type){
        super(type);
        setMetaValue("Unit");
    }
    /**
     * The public setter always notifies. The lazy getter instead calls the AndNotify variant with
     * false, so creating an empty list on first read fires no change.
     */
    public void setStereotypes(StereotypeList val){setStereotypesAndNotify(val,true);}
    public StereotypeList getStereotypes(){return getStereotypesLazy(true);}
    /**
     * Swaps the list without comparing old and new, so every call with notify true fires a change
     * even when the list is the same.
     */
    public void setStereotypesAndNotify(StereotypeList val,boolean notify){
        StereotypeList oldValue=stereotypes;
        stereotypes=val;
        // Detaches the listener from each old element before the old list is released. If no
        // listener was ever created, there is nothing to detach.
        if(oldValue!=null){
            if(stereotypesListener!=null){
                ModelNode2[] els=oldValue.getElements();
                // A null element array from getElements is treated as an empty list.
                int cnt=els==null?0:els.length;
                for(int ii=0;ii<cnt;ii++)
                    els[ii].removeReferencedBy(stereotypesListener);

            }
            oldValue.release();
        }
        // A null list also drops the listener, so the next non-empty list fetches it again from
        // getReferenceProperty.
        if(val!=null){
            ModelNode2[] els=val.getElements();
            int cnt=els==null?0:els.length;
            // The listener is fetched only when there is at least one element.
            // getReferenceProperty caches it, so later calls reuse the same instance.
            if(cnt>0&&stereotypesListener==null)
                stereotypesListener=getReferenceProperty("stereotypes");
            for(int ii=0;ii<cnt;ii++)
                els[ii].addReferencedBy(stereotypesListener);

            // Stereotypes are attached with false, whereas comments, voices and references pass
            // true.
            val.attach(this,"stereotypes",false);
        }else
            stereotypesListener=null;
        // Notification comes after the listeners have moved, so observers of the change see the
        // new list already wired.
        if(notify){
            commitChange();
            fireChange("stereotypes",oldValue,val);
            registerChange();
        }
    }

    /**
     * With create true, a missing list is replaced by an empty StereotypeListImpl owned by this
     * element, installed without notification. With false, the field is returned as it is,
     * possibly null.
     */
    protected StereotypeList getStereotypesLazy(boolean create){
        if(create&&stereotypes==null)
            setStereotypesAndNotify(new StereotypeListImpl(this),false);
        return stereotypes;
    }

    /**
     * Builds a new descriptor on every call, with a display label and default for the named
     * property. For example, qualityScore reports -1 and userIDLastNumericValue reports 0, the
     * same values buildSaveStateInner omits. Asking for "stereotypes" creates the list if it is
     * absent, and the pmAuthor and pmCreateDateTime defaults are fetched from DefaultsProvider on
     * each call.
     */
    @Override
    public PropertyDescriptor getProperty(String propName){
        if("stereotypes".equals(propName))
            return new ProxyValueHolder(this,"stereotypes","Stereotypes",false,new String[]{"Stereotype"},getStereotypesLazy(true));
        else if("taggedValues".equals(propName))
            return new TaggedValuesDescriptor(this,"taggedValues","Tagged Values",true,new String[]{"TaggedValueContainer"},false);
        else if("qualityScore".equals(propName))
            return new IntPropertyDescriptor(this,"qualityScore","Quality Score",true,-1);
        else if("qualityReason".equals(propName))
            return new StringProperty(this,"qualityReason","Quality Reason",true,null);
        else if("comments".equals(propName))
            return new ElementCommand(this,"comments","Comments",true,new String[]{"Comment"},commentsCallback);
        else if("documentation".equals(propName))
            return new DocumentationProperty(this,"documentation","Documentation",true,null);
        else if("voices".equals(propName))
            return new ElementCommand(this,"voices","Voices",true,new String[]{"Voice"},voicesCallback);
        else if("references".equals(propName))
            return new ElementCommand(this,"references","References",true,new String[]{"Reference"},referencesCallback);
        else if("transitFrom".equals(propName))
            return new StringProperty(this,"transitFrom","Transit From",true,null);
        else if("transitTo".equals(propName))
            return new StringProperty(this,"transitTo","Transit To",true,null);
        else if("pmStatus".equals(propName))
            return new EnumPropertyDescriptor(this,"pmStatus","Pm Status",true,new String[]{"PMStatus"});
        else if("pmDifficulty".equals(propName))
            return new EnumPropertyDescriptor(this,"pmDifficulty","Pm Difficulty",true,new String[]{"PMDifficulty"});
        else if("pmPriority".equals(propName))
            return new EnumPropertyDescriptor(this,"pmPriority","Pm Priority",true,new String[]{"PMPriority"});
        else if("pmVersion".equals(propName))
            return new EnumPropertyDescriptor(this,"pmVersion","Pm Version",true,new String[]{"PMVersion"});
        else if("pmIteration".equals(propName))
            return new EnumPropertyDescriptor(this,"pmIteration","Pm Iteration",true,new String[]{"PMIteration"});
        else if("pmPhase".equals(propName))
            return new EnumPropertyDescriptor(this,"pmPhase","Pm Phase",true,new String[]{"PMPhase"});
        else if("pmDiscipline".equals(propName))
            return new EnumPropertyDescriptor(this,"pmDiscipline","Pm Discipline",true,new String[]{"PMDiscipline"});
        else if("pmAuthor".equals(propName))
            return new StringProperty(this,"pmAuthor","Pm Author",true,DefaultsProvider.getInstance().getDefaultAuthor());
        else if("pmCreateDateTime".equals(propName))
            return new StringProperty(this,"pmCreateDateTime","Pm Create Date Time",true,DefaultsProvider.getInstance().getCreateDateTime());
        else if("pmLastModified".equals(propName))
            return new StringProperty(this,"pmLastModified","Pm Last Modified",true,null);
        else if("userID".equals(propName))
            return new StringProperty(this,"userID","User ID",true,null);
        else if("userIDLastNumericValue".equals(propName))
            return new IntPropertyDescriptor(this,"userIDLastNumericValue","User IDLast Numeric Value",true,0);
        return super.getProperty(propName);
    }

    /**
     * Creates each collection listener on its first request and returns the cached one afterwards.
     * Stereotypes get a StereotypeListener and the other three keys a CollectionListener. Tagged
     * values and the project-management values are not served here, because their setters build
     * their own listeners.
     */
    @Override
    public ChangeListener2 getReferenceProperty(String propName){
        if("stereotypes".equals(propName)){
            if(stereotypesListener==null)
                stereotypesListener=new StereotypeListener(this,"stereotypes");
            return stereotypesListener;
        }else if("comments".equals(propName)){
            if(commentsListener==null)
                commentsListener=new CollectionListener(this,"comments");
            return commentsListener;
        }else if("voices".equals(propName)){
            if(voicesListener==null)
                voicesListener=new CollectionListener(this,"voices");
            return voicesListener;
        }else if("references".equals(propName)){
            if(referencesListener==null)
                referencesListener=new CollectionListener(this,"references");
            return referencesListener;
        }
        return super.getReferenceProperty(propName);
    }

    /**
     * Writes only values that differ from their defaults: null fields, a qualityScore of -1 and a
     * userIdLastNumericValue of 0 are skipped. Lists and enumeration values become child elements,
     * with true for tagged values, comments, voices and references and false for stereotypes and
     * the project-management values.
     */
    @Override
    protected XmlElement buildSaveStateInner(WriteContext context) throws IOException{
        XmlElement elem=super.buildSaveStateInner(context);
        // The field is read directly, so saving never creates an empty list.
        if(stereotypes!=null)
            writeChild(elem,context,"stereotypes",stereotypes,false);
        if(taggedValues!=null)
            writeChild(elem,context,"taggedValues",taggedValues,true);
        if(qualityScore!=-1)
            writeInt(elem,"qualityScore",qualityScore);
        if(qualityReason!=null)
            writeString(elem,"qualityReason",qualityReason);
        if(comments!=null)
            writeChild(elem,context,"comments",comments,true);
        if(documentation!=null)
            writeString(elem,"documentation",documentation);
        // The empty-string default is omitted, while null and any other text are written. For
        // example, "" writes nothing, whereas "note" and null both produce a documentation_plain
        // entry.
        if(documentationPlain==null||!documentationPlain.equals(""))
            writeString(elem,"documentation_plain",documentationPlain);
        if(voices!=null)
            writeChild(elem,context,"voices",voices,true);
        if(references!=null)
            writeChild(elem,context,"references",references,true);
        if(transitFrom!=null)
            writeString(elem,"transitFrom",transitFrom);
        if(transitTo!=null)
            writeString(elem,"transitTo",transitTo);
        if(pmStatus!=null)
            writeChild(elem,context,"pmStatus",pmStatus,false);
        if(pmDifficulty!=null)
            writeChild(elem,context,"pmDifficulty",pmDifficulty,false);
        if(pmPriority!=null)
            writeChild(elem,context,"pmPriority",pmPriority,false);
        if(pmVersion!=null)
            writeChild(elem,context,"pmVersion",pmVersion,false);
        if(pmIteration!=null)
            writeChild(elem,context,"pmIteration",pmIteration,false);
        if(pmPhase!=null)
            writeChild(elem,context,"pmPhase",pmPhase,false);
        if(pmDiscipline!=null)
            writeChild(elem,context,"pmDiscipline",pmDiscipline,false);
        // Author and creation time have no null check and are passed to writeString on every save.
        writeString(elem,"pmAuthor",pmAuthor);
        writeString(elem,"pmCreateDateTime",pmCreateDateTime);
        if(pmLastModified!=null)
            writeString(elem,"pmLastModified",pmLastModified);
        if(userId!=null)
            writeString(elem,"userID",userId);
        if(userIdLastNumericValue!=0)
            writeInt(elem,"userIDLastNumericValue",userIdLastNumericValue);

        return elem;
    }

    /**
     * Reads the properties that are not extras, passing the current field as the fallback for most
     * of them. Each result goes through the public setter, so loading fires the usual change
     * notifications for values that differ.
     */
    @Override
    protected void loadChildren(XmlElement elem,ReadContext reader,ReadOptions options)throws IOException,ParseException {
        super.loadChildren(elem,reader,options);
        // A null result keeps the existing tagged values rather than clearing them.
        TaggedValueList newVal2=(TaggedValueList)readChild(elem,reader,"taggedValues",taggedValues,true,options);
        if(newVal2!=null)
            setTaggedValues(newVal2);
        setQualityScore(readInt(elem,"qualityScore",qualityScore));
        setQualityReason(readString(elem,"qualityReason",qualityReason));
        // A missing comments section sets the list to null. Otherwise an empty list is installed
        // first and the read elements are then appended through the field, so they reach the list
        // after setComments has attached it, not through its per-element listener loop.
        ModelNode2[] els=readChildren(elem,reader,"comments",(ModelNode2[])null,true,options);
        if(els==null){
            setComments((CommentList)null);
        }else{
            int cnt=els.length;
            CommentList finalOut=new CommentList();
            setComments(finalOut);
            for(int ii=0;ii<cnt;ii++)
                comments.add(els[ii]);

        }
        setDocumentation(readString(elem,"documentation",documentation));
        setDocumentationPlain(readString(elem,"documentation_plain",documentationPlain));
        // Voices follow the same pattern as comments: null clears the list, otherwise an empty
        // list is installed and then filled.
        ModelNode2[] els2=readChildren(elem,reader,"voices",(ModelNode2[])null,true,options);
        if(els2==null){
            setVoices((VoiceList)null);
        }else{
            int cnt2=els2.length;
            setVoices(new VoiceList());
            for(int ii2=0;ii2<cnt2;ii2++)
                voices.add(els2[ii2]);

        }
        // References are restored in the same install-then-append order as comments and voices.
        ModelNode2[] els3=readChildren(elem,reader,"references",(ModelNode2[])null,true,options);
        if(els3==null){
            setReferences((ReferenceList)null);
        }else{
            int cnt3=els3.length;
            setReferences(new ReferenceList());
            for(int ii3=0;ii3<cnt3;ii3++)
                references.add(els3[ii3]);

        }
        setTransitFrom(readString(elem,"transitFrom",transitFrom));
        setTransitTo(readString(elem,"transitTo",transitTo));
        // Unlike the neighbouring reads, author and creation time pass null as the fallback
        // instead of the current value that came from DefaultsProvider.
        setPmAuthor(readString(elem,"pmAuthor",(String)null));
        setPmCreateDateTime(readString(elem,"pmCreateDateTime",(String)null));
        setPmLastModified(readString(elem,"pmLastModified",pmLastModified));
        setUserId(readString(elem,"userID",userId));
        setUserIdLastNumericValue(readInt(elem,"userIDLastNumericValue",userIdLastNumericValue));
    }

    /**
     * Stereotypes and the seven project-management values are read here with the false flag, the
     * same flag buildSaveStateInner writes them with. A missing stereotypes section sets the list
     * to null, while a missing project-management value leaves the current one in place.
     */
    @Override
    protected void loadExtras(XmlElement elem,ReadContext reader,ReadOptions options)throws IOException,ParseException {
        super.loadExtras(elem,reader,options);
        ModelNode2[] els=readChildren(elem,reader,"stereotypes",(ModelNode2[])null,false,options);
        if(els==null){
            setStereotypes((StereotypeList)null);
        }else{
            int cnt=els.length;
            // The new list is created with this element as its owner before the read stereotypes
            // are added.
            setStereotypes(new StereotypeListImpl(this));
            for(int ii=0;ii<cnt;ii++)
                stereotypes.add(els[ii]);

        }
        PmStatus newVal=(PmStatus)readChild(elem,reader,"pmStatus",pmStatus,false,options);
        if(newVal!=null)
            setPmStatus(newVal);
        PmDifficulty newVal2=(PmDifficulty)readChild(elem,reader,"pmDifficulty",pmDifficulty,false,options);
        if(newVal2!=null)
            setPmDifficulty(newVal2);
        PmPriority newVal3=(PmPriority)readChild(elem,reader,"pmPriority",pmPriority,false,options);
        if(newVal3!=null)
            setPmPriority(newVal3);
        PmVersion newVal4=(PmVersion)readChild(elem,reader,"pmVersion",pmVersion,false,options);
        if(newVal4!=null)
            setPmVersion(newVal4);
        PmIteration newVal5=(PmIteration)readChild(elem,reader,"pmIteration",pmIteration,false,options);
        if(newVal5!=null)
            setPmIteration(newVal5);
        PmPhase newVal6=(PmPhase)readChild(elem,reader,"pmPhase",pmPhase,false,options);
        if(newVal6!=null)
            setPmPhase(newVal6);
        PmDiscipline newVal7=(PmDiscipline)readChild(elem,reader,"pmDiscipline",pmDiscipline,false,options);
        if(newVal7!=null)
            setPmDiscipline(newVal7);
    }

    /**
     * Replaces a whole list from a generic ElementReference, which is cast to ElementList3 and
     * wrapped in the typed list. For comments, voices and references, a null value clears the
     * list. Returns true for the four list keys handled here.
     */
    @Override
    public boolean setCollectionProperty(String key,ElementReference val){
        if("stereotypes".equals(key)){
            setStereotypes(new StereotypeListImpl(this,(ElementList3)val));
            return true;
        }else if("comments".equals(key)){
            setComments(val==null?(CommentList)null:new CommentList((ElementList3)val));
            return true;
        }else if("voices".equals(key)){
            setVoices(val==null?(VoiceList)null:new VoiceList((ElementList3)val));
            return true;
        }else if("references".equals(key)){
            setReferences(val==null?(ReferenceList)null:new ReferenceList((ElementList3)val));
            return true;
        }
        return super.setCollectionProperty(key,val);
    }

    /**
     * Uses the lazy getters, so asking for any of these four keys creates and silently installs an
     * empty list when none exists. The result for them is therefore never null.
     */
    @Override
    public ElementReference getCollectionProperty(String key){
        if("stereotypes".equals(key))
            return getStereotypes();
        else if("comments".equals(key))
            return getComments();
        else if("voices".equals(key))
            return getVoices();
        else if("references".equals(key))
            return getReferences();
        return super.getCollectionProperty(key);
    }

    /**
     * Sends single-element keys to their setters with an unchecked cast, so a non-null value of
     * the wrong type throws ClassCastException.
     */
    @Override
    public boolean setElementProperty(String key,ModelNode2 val){
        if("taggedValues".equals(key)){
            setTaggedValues((TaggedValueList)val);
            return true;
        }else if("pmStatus".equals(key)){
            setPmStatus((PmStatus)val);
            return true;
        }else if("pmDifficulty".equals(key)){
            setPmDifficulty((PmDifficulty)val);
            return true;
        }else if("pmPriority".equals(key)){
            setPmPriority((PmPriority)val);
            return true;
        }else if("pmVersion".equals(key)){
            setPmVersion((PmVersion)val);
            return true;
        }else if("pmIteration".equals(key)){
            setPmIteration((PmIteration)val);
            return true;
        }else if("pmPhase".equals(key)){
            setPmPhase((PmPhase)val);
            return true;
        }else if("pmDiscipline".equals(key)){
            setPmDiscipline((PmDiscipline)val);
            return true;
        }
        return super.setElementProperty(key,val);
    }

    /**
     * Plain field reads: nothing is created here, unlike the list getters, so null means the value
     * is unset.
     */
    @Override
    public ModelNode2 getElementProperty(String key){
        if("taggedValues".equals(key))
            return getTaggedValues();
        else if("pmStatus".equals(key))
            return getPmStatus();
        else if("pmDifficulty".equals(key))
            return getPmDifficulty();
        else if("pmPriority".equals(key))
            return getPmPriority();
        else if("pmVersion".equals(key))
            return getPmVersion();
        else if("pmIteration".equals(key))
            return getPmIteration();
        else if("pmPhase".equals(key))
            return getPmPhase();
        else if("pmDiscipline".equals(key))
            return getPmDiscipline();
        return super.getElementProperty(key);
    }

    /**
     * For taggedValues, adding replaces the whole TaggedValueList through setTaggedValues rather
     * than merging into it.
     */
    @Override
    public boolean addElementProperty(String key,ModelNode2 value){
        if("taggedValues".equals(key)){
            setTaggedValues((TaggedValueList)value);
            return true;
        }
        return super.addElementProperty(key,value);
    }

    /**
     * Exposes the tagged value list as a reference, without creating one when it is null.
     */
    @Override
    public ModelNode2 getElementRef(String key){
        if("taggedValues".equals(key))
            return getTaggedValues();
        return super.getElementRef(key);
    }

    /**
     * Returns true as soon as any reference, voice or comment element, or the tagged value list,
     * is owned by a diagram, checking in that order. Only if none is does it defer to the
     * superclass. The fields are read directly so that no empty lists are created, and each list
     * entry is cast to ModelElement35.
     */
    @Override
    protected boolean isLocalOnly(){
        if(references!=null){
            Iterator iter=references.iterator();
            while(iter.hasNext())
                if(((ModelElement35)iter.next()).isOwnedByDiagram())
                    return true;

        }
        if(voices!=null){
            Iterator iter2=voices.iterator();
            while(iter2.hasNext())
                if(((ModelElement35)iter2.next()).isOwnedByDiagram())
                    return true;

        }
        if(comments!=null){
            Iterator iter3=comments.iterator();
            while(iter3.hasNext())
                if(((ModelElement35)iter3.next()).isOwnedByDiagram())
                    return true;

        }
        // The tagged value list is checked as a single node, not element by element.
        if(taggedValues!=null&&taggedValues.isOwnedByDiagram())
            return true;
        return super.isLocalOnly();
    }

    /**
     * Both keys go through their setters, so writing an equal value fires no notification.
     */
    @Override
    public boolean setIntProperty(String key,int value){
        if("qualityScore".equals(key)){
            setQualityScore(value);
            return true;
        }else if("userIDLastNumericValue".equals(key)){
            setUserIdLastNumericValue(value);
            return true;
        }
        return super.setIntProperty(key,value);
    }

    @Override
    public int getIntProperty(String key){
        if("qualityScore".equals(key))
            return getQualityScore();
        else if("userIDLastNumericValue".equals(key))
            return getUserIdLastNumericValue();
        return super.getIntProperty(key);
    }

    /**
     * Ints are converted with String.valueOf, so an unset qualityScore yields "-1". The
     * documentation key returns the plain text, not the rich form.
     */
    @Override
    public String getPropertyValue(String key){
        if("qualityScore".equals(key))
            return String.valueOf(getQualityScore());
        else if("qualityReason".equals(key))
            return getQualityReason();
        else if("documentation".equals(key))
            return getDocumentationPlain();
        else if("transitFrom".equals(key))
            return getTransitFrom();
        else if("transitTo".equals(key))
            return getTransitTo();
        else if("pmAuthor".equals(key))
            return getPmAuthor();
        else if("pmCreateDateTime".equals(key))
            return getPmCreateDateTime();
        else if("pmLastModified".equals(key))
            return getPmLastModified();
        else if("userID".equals(key))
            return getUserId();
        else if("userIDLastNumericValue".equals(key))
            return String.valueOf(getUserIdLastNumericValue());
        return super.getPropertyValue(key);
    }

    /**
     * Here "documentation" writes the plain text. The rich form is set through setStringPropertyB
     * with the same key.
     */
    @Override
    public boolean setStringProperty(String key,String value){
        if("qualityReason".equals(key)){
            setQualityReason(value);
            return true;
        }else if("documentation".equals(key)){
            setDocumentationPlain(value);
            return true;
        }else if("transitFrom".equals(key)){
            setTransitFrom(value);
            return true;
        }else if("transitTo".equals(key)){
            setTransitTo(value);
            return true;
        }else if("pmAuthor".equals(key)){
            setPmAuthor(value);
            return true;
        }else if("pmCreateDateTime".equals(key)){
            setPmCreateDateTime(value);
            return true;
        }else if("pmLastModified".equals(key)){
            setPmLastModified(value);
            return true;
        }else if("userID".equals(key)){
            setUserId(value);
            return true;
        }
        return super.setStringProperty(key,value);
    }

    /**
     * Uses the same wrapping as setCollectionProperty for comments, voices and references, and the
     * value replaces the list rather than adding to it. Stereotypes are not handled here and go to
     * the superclass.
     */
    @Override
    public boolean addCollectionProperty(String key,ElementReference value){
        if("comments".equals(key)){
            setComments(value==null?(CommentList)null:new CommentList((ElementList3)value));
            return true;
        }else if("voices".equals(key)){
            setVoices(value==null?(VoiceList)null:new VoiceList((ElementList3)value));
            return true;
        }else if("references".equals(key)){
            setReferences(value==null?(ReferenceList)null:new ReferenceList((ElementList3)value));
            return true;
        }
        return super.addCollectionProperty(key,value);
    }

    /**
     * Lazy getters again create an empty list on demand. Stereotypes are not listed here and go to
     * the superclass.
     */
    @Override
    public ElementReference getListProperty(String key){
        if("comments".equals(key))
            return getComments();
        else if("voices".equals(key))
            return getVoices();
        else if("references".equals(key))
            return getReferences();
        return super.getListProperty(key);
    }

    /**
     * Stores the callback for comments, voices or references, replacing any earlier one.
     * getProperty passes it into the ElementCommand descriptor it builds. Other names go to the
     * superclass.
     */
    @Override
    public void onChange(String propName,ElementFactory5 callback){
        if("comments".equals(propName)){
            commentsCallback=callback;
            return ;
        }else if("voices".equals(propName)){
            voicesCallback=callback;
            return ;
        }else if("references".equals(propName)){
            referencesCallback=callback;
            return ;
        }
        super.onChange(propName,callback);
    }

    /**
     * With the key "documentation", this variant sets the rich text field, not the plain one.
     */
    @Override
    public boolean setStringPropertyB(String key,String value){
        if("documentation".equals(key)){
            setDocumentation(value);
            return true;
        }
        return super.setStringPropertyB(key,value);
    }

    /**
     * The flag is passed to renderDocumentation as its create argument. When there is no rich
     * text, true returns the plain text converted by TextUtils.toHtml, and false returns the plain
     * text unchanged.
     */
    @Override
    public String getStringPropertyFlag(String key,boolean plain){
        if("documentation".equals(key))
            return renderDocumentation(plain);
        return super.getStringPropertyFlag(key,plain);
    }

    /**
     * Compares by identity, so only a different object triggers an update. Unlike the list
     * setters, the change events fire before the listener moves from the old value to the new one,
     * and the new value is then tracked by the ChangeTracker it reports.
     */
    public void setTaggedValues(TaggedValueList val){
        if(taggedValues!=val){
            TaggedValueList oldVal=taggedValues;
            taggedValues=val;
            commitChange();
            fireChange("taggedValues",oldVal,val);
            registerChange();
            if(oldVal!=null)
                oldVal.removeReferencedBy(taggedValuesListener);

            if(val!=null){
                if(taggedValuesListener==null)
                    taggedValuesListener=new TaggedValueListener(this,"taggedValues");
                val.addReferencedBy(taggedValuesListener);
                // Registers the value with its own tracker and sets that tracker back on it. A
                // value that reports no tracker is not tracked.
                ChangeTracker repos=val.getChangeTracker();
                if(repos!=null){
                    repos.track(val,false);
                    val.setChangeTracker(repos);
                }
            }else
                taggedValuesListener=null;
        }
    }

    public TaggedValueList getTaggedValues(){return taggedValues;}

    /**
     * Fires an int change only when the score differs, carrying the old value in the event.
     */
    public void setQualityScore(int val){
        if(qualityScore!=val){
            int oldVal=qualityScore;
            qualityScore=val;
            commitChange();
            fireIntChange("qualityScore",oldVal,val);
            registerChange();
        }
    }

    public int getQualityScore(){return qualityScore;}

    /**
     * A change happens only when the references differ and the strings are not equal. Null to
     * null, or "a" to an equal "a", does nothing, while "a" to null or null to "a" fires.
     */
    public void setQualityReason(String val){
        if(qualityReason!=val&&(qualityReason==null||!qualityReason.equals(val))){
            String oldVal=qualityReason;
            qualityReason=val;
            commitChange();
            fireChange("qualityReason",(Object)oldVal,(Object)val);
            registerChange();
        }
    }

    public String getQualityReason(){return qualityReason;}

    public void setComments(CommentList val){setCommentsAndNotify(val,true);}
    public CommentList getComments(){return getCommentsLazy(true);}
    /**
     * Follows the same sequence as setStereotypesAndNotify, but each new element is also
     * registered with its ChangeTracker and the list is attached with true.
     */
    public void setCommentsAndNotify(CommentList val,boolean notify){
        CommentList oldValue=comments;
        comments=val;
        if(oldValue!=null){
            if(commentsListener!=null){
                ModelNode2[] els=oldValue.getElements();
                int cnt=els==null?0:els.length;
                for(int ii=0;ii<cnt;ii++)
                    els[ii].removeReferencedBy(commentsListener);

            }
            oldValue.release();
        }
        if(val!=null){
            ModelNode2[] els=val.getElements();
            int cnt=els==null?0:els.length;
            if(cnt>0&&commentsListener==null)
                commentsListener=getReferenceProperty("comments");
            for(int ii=0;ii<cnt;ii++){
                els[ii].addReferencedBy(commentsListener);
                // Only elements that report a tracker are tracked and given that tracker back.
                ChangeTracker repos=els[ii].getChangeTracker();
                if(repos!=null){
                    // cnt2 holds the element's model views, captured before tracking. The finally
                    // block clears the views and adds the captured array back, so the element is
                    // given its earlier views even if track or setChangeTracker throws.
                    Subscription[] cnt2=null;
                    try{
                        cnt2 = els[ii].getModelViewArray();
                        repos.track(els[ii],false);
                        els[ii].setChangeTracker(repos);
                    }finally{
                        // If getModelViewArray returned null or threw, cnt2 stays null and nothing
                        // is restored.
                        if(cnt2!=null){
                            els[ii].clearViewsNoCheck();
                            for(int ii2=0;ii2<cnt2.length;ii2++)
                                els[ii].addModelView(cnt2[ii2]);

                        }
                    }
                }
            }
            val.attach(this,"comments",true);
        }else
            commentsListener=null;
        if(notify){
            commitChange();
            fireChange("comments",oldValue,val);
            registerChange();
        }
    }

    /**
     * When create is true and no list exists, installs an empty CommentList without notification.
     */
    protected CommentList getCommentsLazy(boolean create){
        if(create&&comments==null)
            setCommentsAndNotify(new CommentList(),false);
        return comments;
    }

    /**
     * Sets the rich documentation. This setter and setDocumentationPlain both report the change
     * under the single name "documentation" and then fire an htmlDocumentation boolean change from
     * false to true.
     */
    public void setDocumentation(String val){
        if(documentation!=val&&(documentation==null||!documentation.equals(val))){
            String oldVal=documentation;
            documentation=val;
            commitChange();
            fireChange("documentation",(Object)oldVal,(Object)val);
            registerChange();
            fireBoolChange("htmlDocumentation",false,true);
        }
    }

    /**
     * Always passes create true, so plain-only documentation comes back converted by
     * TextUtils.toHtml.
     */
    public String getDocumentationHtml(){return renderDocumentation(true);}
    /**
     * Rich text wins whenever it is set. Otherwise create chooses between the plain text converted
     * by TextUtils.toHtml and the plain text unchanged. For example, with documentation null and
     * documentationPlain "a", create false returns "a".
     */
    public String renderDocumentation(boolean create){
        if(documentation!=null)
            return documentation;
        else if(create)
            return TextUtils.toHtml(documentationPlain);
        else
            return documentationPlain;
    }

    /**
     * Compared like the other string setters. Because the event uses the name "documentation",
     * listeners cannot tell from the name which form changed.
     */
    public void setDocumentationPlain(String val){
        if(documentationPlain!=val&&(documentationPlain==null||!documentationPlain.equals(val))){
            String oldVal=documentationPlain;
            documentationPlain=val;
            commitChange();
            fireChange("documentation",(Object)oldVal,(Object)val);
            registerChange();
            fireBoolChange("htmlDocumentation",false,true);
        }
    }

    public String getDocumentationPlain(){return documentationPlain;}
    public void setVoices(VoiceList val){setVoicesAndNotify(val,true);}
    public VoiceList getVoices(){return getVoicesLazy(true);}
    /**
     * Same steps as setCommentsAndNotify: detach and release the old list, then wire and track
     * each new element, attach the list with true, and notify last.
     */
    public void setVoicesAndNotify(VoiceList val,boolean notify){
        VoiceList oldValue=voices;
        voices=val;
        if(oldValue!=null){
            if(voicesListener!=null){
                ModelNode2[] els=oldValue.getElements();
                int cnt=els==null?0:els.length;
                for(int ii=0;ii<cnt;ii++)
                    els[ii].removeReferencedBy(voicesListener);

            }
            oldValue.release();
        }
        if(val!=null){
            ModelNode2[] els=val.getElements();
            int cnt=els==null?0:els.length;
            if(cnt>0&&voicesListener==null)
                voicesListener=getReferenceProperty("voices");
            for(int ii=0;ii<cnt;ii++){
                els[ii].addReferencedBy(voicesListener);
                ChangeTracker repos=els[ii].getChangeTracker();
                if(repos!=null){
                    Subscription[] cnt2=null;
                    try{
                        cnt2 = els[ii].getModelViewArray();
                        repos.track(els[ii],false);
                        els[ii].setChangeTracker(repos);
                    }finally{
                        if(cnt2!=null){
                            els[ii].clearViewsNoCheck();
                            for(int ii2=0;ii2<cnt2.length;ii2++)
                                els[ii].addModelView(cnt2[ii2]);

                        }
                    }
                }
            }
            val.attach(this,"voices",true);
        }else
            voicesListener=null;
        if(notify){
            commitChange();
            fireChange("voices",oldValue,val);
            registerChange();
        }
    }

    /**
     * Installs an empty VoiceList without notification when create is true and none exists.
     */
    protected VoiceList getVoicesLazy(boolean create){
        if(create&&voices==null)
            setVoicesAndNotify(new VoiceList(),false);
        return voices;
    }

    public void setReferences(ReferenceList val){setReferencesAndNotify(val,true);}
    public ReferenceList getReferences(){return getReferencesLazy(true);}
    /**
     * Same steps as setCommentsAndNotify, applied to the references list and its own listener.
     */
    public void setReferencesAndNotify(ReferenceList val,boolean notify){
        ReferenceList oldValue=references;
        references=val;
        if(oldValue!=null){
            if(referencesListener!=null){
                ModelNode2[] els=oldValue.getElements();
                int cnt=els==null?0:els.length;
                for(int ii=0;ii<cnt;ii++)
                    els[ii].removeReferencedBy(referencesListener);

            }
            oldValue.release();
        }
        if(val!=null){
            ModelNode2[] els=val.getElements();
            int cnt=els==null?0:els.length;
            if(cnt>0&&referencesListener==null)
                referencesListener=getReferenceProperty("references");
            for(int ii=0;ii<cnt;ii++){
                els[ii].addReferencedBy(referencesListener);
                ChangeTracker repos=els[ii].getChangeTracker();
                if(repos!=null){
                    Subscription[] cnt2=null;
                    try{
                        cnt2 = els[ii].getModelViewArray();
                        repos.track(els[ii],false);
                        els[ii].setChangeTracker(repos);
                    }finally{
                        if(cnt2!=null){
                            els[ii].clearViewsNoCheck();
                            for(int ii2=0;ii2<cnt2.length;ii2++)
                                els[ii].addModelView(cnt2[ii2]);

                        }
                    }
                }
            }
            val.attach(this,"references",true);
        }else
            referencesListener=null;
        if(notify){
            commitChange();
            fireChange("references",oldValue,val);
            registerChange();
        }
    }

    /**
     * Installs an empty ReferenceList without notification when create is true and none exists.
     */
    protected ReferenceList getReferencesLazy(boolean create){
        if(create&&references==null)
            setReferencesAndNotify(new ReferenceList(),false);
        return references;
    }

    /**
     * Uses the same null-aware string comparison as setQualityReason.
     */
    public void setTransitFrom(String val){
        if(transitFrom!=val&&(transitFrom==null||!transitFrom.equals(val))){
            String oldVal=transitFrom;
            transitFrom=val;
            commitChange();
            fireChange("transitFrom",(Object)oldVal,(Object)val);
            registerChange();
        }
    }

    public String getTransitFrom(){return transitFrom;}
    public void setTransitTo(String val){
        if(transitTo!=val&&(transitTo==null||!transitTo.equals(val))){
            String oldVal=transitTo;
            transitTo=val;
            commitChange();
            fireChange("transitTo",(Object)oldVal,(Object)val);
            registerChange();
        }
    }

    public String getTransitTo(){return transitTo;}
    /**
     * Compares by identity. The PmListener is created on the first non-null value and moved from
     * the old value to the new one after the change events. Setting null discards the listener, so
     * the next value gets a new one. The other project-management setters below repeat this with
     * their own listener field.
     */
    public void setPmStatus(PmStatus val){
        if(pmStatus!=val){
            PmStatus oldVal=pmStatus;
            pmStatus=val;
            commitChange();
            fireChange("pmStatus",oldVal,val);
            registerChange();
            if(oldVal!=null)
                oldVal.removeReferencedBy(pmStatusListener);

            if(val!=null){
                if(pmStatusListener==null)
                    pmStatusListener=new PmListener(this,"pmStatus");
                val.addReferencedBy(pmStatusListener);
            }else
                pmStatusListener=null;
        }
    }

    public PmStatus getPmStatus(){return pmStatus;}
    public void setPmDifficulty(PmDifficulty val){
        if(pmDifficulty!=val){
            PmDifficulty oldVal=pmDifficulty;
            pmDifficulty=val;
            commitChange();
            fireChange("pmDifficulty",oldVal,val);
            registerChange();
            if(oldVal!=null)
                oldVal.removeReferencedBy(pmDifficultyListener);

            if(val!=null){
                if(pmDifficultyListener==null)
                    pmDifficultyListener=new PmListener(this,"pmDifficulty");
                val.addReferencedBy(pmDifficultyListener);
            }else
                pmDifficultyListener=null;
        }
    }

    public PmDifficulty getPmDifficulty(){return pmDifficulty;}
    public void setPmPriority(PmPriority val){
        if(pmPriority!=val){
            PmPriority oldVal=pmPriority;
            pmPriority=val;
            commitChange();
            fireChange("pmPriority",oldVal,val);
            registerChange();
            if(oldVal!=null)
                oldVal.removeReferencedBy(pmPriorityListener);

            if(val!=null){
                if(pmPriorityListener==null)
                    pmPriorityListener=new PmListener(this,"pmPriority");
                val.addReferencedBy(pmPriorityListener);
            }else
                pmPriorityListener=null;
        }
    }

    public PmPriority getPmPriority(){return pmPriority;}
    public void setPmVersion(PmVersion val){
        if(pmVersion!=val){
            PmVersion oldVal=pmVersion;
            pmVersion=val;
            commitChange();
            fireChange("pmVersion",oldVal,val);
            registerChange();
            if(oldVal!=null)
                oldVal.removeReferencedBy(pmVersionListener);

            if(val!=null){
                if(pmVersionListener==null)
                    pmVersionListener=new PmListener(this,"pmVersion");
                val.addReferencedBy(pmVersionListener);
            }else
                pmVersionListener=null;
        }
    }

    public PmVersion getPmVersion(){return pmVersion;}
    public void setPmIteration(PmIteration val){
        if(pmIteration!=val){
            PmIteration oldVal=pmIteration;
            pmIteration=val;
            commitChange();
            fireChange("pmIteration",oldVal,val);
            registerChange();
            if(oldVal!=null)
                oldVal.removeReferencedBy(pmIterationListener);

            if(val!=null){
                if(pmIterationListener==null)
                    pmIterationListener=new PmListener(this,"pmIteration");
                val.addReferencedBy(pmIterationListener);
            }else
                pmIterationListener=null;
        }
    }

    public PmIteration getPmIteration(){return pmIteration;}
    public void setPmPhase(PmPhase val){
        if(pmPhase!=val){
            PmPhase oldVal=pmPhase;
            pmPhase=val;
            commitChange();
            fireChange("pmPhase",oldVal,val);
            registerChange();
            if(oldVal!=null)
                oldVal.removeReferencedBy(pmPhaseListener);

            if(val!=null){
                if(pmPhaseListener==null)
                    pmPhaseListener=new PmListener(this,"pmPhase");
                val.addReferencedBy(pmPhaseListener);
            }else
                pmPhaseListener=null;
        }
    }

    public PmPhase getPmPhase(){return pmPhase;}
    public void setPmDiscipline(PmDiscipline val){
        if(pmDiscipline!=val){
            PmDiscipline oldVal=pmDiscipline;
            pmDiscipline=val;
            commitChange();
            fireChange("pmDiscipline",oldVal,val);
            registerChange();
            if(oldVal!=null)
                oldVal.removeReferencedBy(pmDisciplineListener);

            if(val!=null){
                if(pmDisciplineListener==null)
                    pmDisciplineListener=new PmListener(this,"pmDiscipline");
                val.addReferencedBy(pmDisciplineListener);
            }else
                pmDisciplineListener=null;
        }
    }

    public PmDiscipline getPmDiscipline(){return pmDiscipline;}
    /**
     * Loading can set this to null, because loadChildren passes null as the read fallback.
     */
    public void setPmAuthor(String val){
        if(pmAuthor!=val&&(pmAuthor==null||!pmAuthor.equals(val))){
            String oldVal=pmAuthor;
            pmAuthor=val;
            commitChange();
            fireChange("pmAuthor",(Object)oldVal,(Object)val);
            registerChange();
        }
    }

    public String getPmAuthor(){return pmAuthor;}
    /**
     * Starts from DefaultsProvider's creation time and is replaced only when a different string is
     * set.
     */
    public void setPmCreateDateTime(String val){
        if(pmCreateDateTime!=val&&(pmCreateDateTime==null||!pmCreateDateTime.equals(val))){
            String oldVal=pmCreateDateTime;
            pmCreateDateTime=val;
            commitChange();
            fireChange("pmCreateDateTime",(Object)oldVal,(Object)val);
            registerChange();
        }
    }

    public String getPmCreateDateTime(){return pmCreateDateTime;}
    public void setPmLastModified(String val){
        if(pmLastModified!=val&&(pmLastModified==null||!pmLastModified.equals(val))){
            String oldVal=pmLastModified;
            pmLastModified=val;
            commitChange();
            fireChange("pmLastModified",(Object)oldVal,(Object)val);
        }
    }

    public String getPmLastModified(){return pmLastModified;}
    /**
     * After notifying, passes this element to ElementIdManager.refreshElement. That call happens
     * only when the ID actually changed.
     */
    public void setUserId(String val){
        if(userId!=val&&(userId==null||!userId.equals(val))){
            String oldVal=userId;
            userId=val;
            commitChange();
            fireChange("userID",(Object)oldVal,(Object)val);
            registerChange();
            ElementIdManager.getInstance().refreshElement(this);
        }
    }

    public String getUserId(){return userId;}
    /**
     * Zero is the unset value and is not saved. Changes fire an int event under
     * "userIDLastNumericValue", the key string rather than the field name.
     */
    public void setUserIdLastNumericValue(int val){
        if(userIdLastNumericValue!=val){
            int oldVal=userIdLastNumericValue;
            userIdLastNumericValue=val;
            commitChange();
            fireIntChange("userIDLastNumericValue",oldVal,val);
            registerChange();
        }
    }

    public int getUserIdLastNumericValue(){return userIdLastNumericValue;}
}
