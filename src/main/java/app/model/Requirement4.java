/*
 * Implements a requirement model element holding a quality score and reason, HTML and plain
 * documentation, three owned collections (comments, voices, references), transit strings, seven
 * project-management enumeration references, author and timestamp strings, and a user id with a
 * numeric counter. Reading is split in two: loadChildren reads attributes and collections, and
 * loadExtras reads the enumeration children. buildSaveStateInner writes the same names back and
 * leaves out values still at their initial defaults. String-keyed generic accessors route each id
 * constant to a typed setter or getter and pass unknown ids to the superclass. Typed setters call
 * commitChange, fire a change event and usually registerChange, and collection and enumeration
 * setters keep the elements' back references to this element's listeners in step.
 */
package app.model;

import java.util.Iterator;

/**
 * State lives in the private fields at the end of the class. Each adapter field belongs to one
 * collection or enumeration, is created lazily, and is cleared when its value is set to null.
 */
public class Requirement4  extends ModelElement35 implements v.IAnalysisReference
{
   /**
    * Returns the listener that collection elements register as their referrer. It creates one
    * CollectionListener per collection id on first request and caches it in the matching adapter
    * field, so repeated calls for COMMENTS return the same object until assignCommentList clears
    * it. Every other id is answered by the superclass.
    */
   public ChangeListener2 getReferenceProperty(String id){
      if(COMMENTS.equals(id)){
         if(commentsAdapter == null){
            commentsAdapter = new CollectionListener(this,COMMENTS);
         }
         return commentsAdapter;
      }else if(VOICES.equals(id)){
         if(voicesAdapter == null){
            voicesAdapter = new CollectionListener(this,VOICES);
         }
         return voicesAdapter;
      }else if(REFERENCES.equals(id)){
         if(referencesAdapter == null){
            referencesAdapter = new CollectionListener(this,REFERENCES);
         }
         return referencesAdapter;
      }
      else {
         return super.getReferenceProperty(id);
      }
   }
   
   /**
    * Reads this class's attributes and its three collections after the superclass has read its own
    * content. Each scalar read passes the field's current value as its default argument, except
    * pmAuthor and pmCreateDateTime, which pass null instead of the values DefaultsProvider
    * supplied at construction.
    */
   protected void loadChildren(XmlElement inXDE, ReadContext inLookupContext, ReadOptions inOptions) 
     throws java.io.IOException, ParseException 
   {
      super.loadChildren(inXDE,inLookupContext,inOptions);
      
      // buildSaveStateInner omits this attribute when the score is -1, the initial value, and the
      // current value is what is passed here as the default.
      setQualityScore(readInt(inXDE,QUALITY_SCORE,qualityScore));
      setQualityReason(readString(inXDE,QUALITY_REASON,qualityReason));
      // readChildren yields either null or an array of child nodes for COMMENTS. Null clears the
      // list, so an element loaded without comments ends with commentList null rather than with an
      // empty list.
      ModelNode2[] comment=readChildren(inXDE, 
                                   inLookupContext, 
                                   COMMENTS, 
                                   (ModelNode2[])null,
                                  true, 
                                   inOptions);
      if(comment == null){
         setCommentList((CommentList)null);
      }else{
         final int sz = comment.length;
         // The empty list goes through setCommentList before any node is added, so the per-element
         // loop in assignCommentList sees no elements and fires its change for an empty list. The
         // nodes are then added straight to the list now held in the field.
         setCommentList(new CommentList());
         for (int i = 0; i < sz; i++ ){
            commentList.add(comment[i]);
         }
      }
      setDocumentation(readString(inXDE,DOCUMENTATION,documentation));
      // Plain documentation uses DOCUMENTATION plus the suffix "_plain", which gives the name
      // "documentation_plain", stored next to the HTML text under "documentation".
      setDocumentationPlain(readString(inXDE,DOCUMENTATION+ "_plain",documentationPlain));
      
      // Voices follow the same null-or-fill pattern as comments, under the VOICES name.
      ModelNode2[] voice=readChildren(inXDE, 
                                   inLookupContext, 
                                   VOICES, 
                                   (ModelNode2[])null,
                                  true, 
                                   inOptions);
      if(voice == null){
         setVoiceList((VoiceList)null);
      }else{
         final int sz = voice.length;
         setVoiceList(new VoiceList());
         for (int i = 0; i < sz; i++ ){
            voiceList.add(voice[i]);
         }
      }ModelNode2[] reference=readChildren(inXDE, 
                                   inLookupContext, 
                                   REFERENCES, 
                                   (ModelNode2[])null,
                                  true, 
                                   inOptions);
      // References use the same pattern. A null result clears the list and, through
      // assignReferenceList, also drops referencesAdapter.
      if(reference == null){
         setReferenceList((ReferenceList)null);
      }else{
         final int sz = reference.length;
         setReferenceList(new ReferenceList());
         for (int i = 0; i < sz; i++ ){
            referenceList.add(reference[i]);
         }
      }setTransitFrom(readString(inXDE,TRANSIT_FROM,transitFrom));
      setTransitTo(readString(inXDE,TRANSIT_TO,transitTo));
      // Author and creation time get null as the default argument, unlike the other strings, which
      // pass the field's current value.
      setPmAuthor(readString(inXDE,PM_AUTHOR,(String)null));
      setPmCreateDateTime(readString(inXDE,PM_CREATE_DATE_TIME,(String)null));
      setPmLastModified(readString(inXDE,PM_LAST_MODIFIED,pmLastModified));
      
      // When this changes the value, setUserId also asks ElementIdManager to refresh the element,
      // exactly as it does for any other caller.
      setUserId(readString(inXDE,USER_ID,userId));
      setUserIdLastNumericValue(readInt(inXDE,USER_ID_LAST_NUMERIC_VALUE,userIdLastNumericValue));
   }
   
   /**
    * Reads the seven enumeration children after the superclass's extras. Each read passes the
    * current reference as its default argument, and the setter runs only for a non-null result, so
    * a read that yields null never clears an existing value. Because each setter checks identity,
    * getting back the same instance changes nothing and fires no event.
    */
   protected void loadExtras(XmlElement inXDE, ReadContext inLookupContext, ReadOptions inOptions) 
     throws java.io.IOException, ParseException 
   {
      super.loadExtras(inXDE,inLookupContext,inOptions);
      
      // The cast requires readChild to hand back a PmStatus for this name; any other type throws
      // ClassCastException.
      PmStatus pmstatus = (PmStatus)readChild(inXDE,
                                                  inLookupContext,
                                                  PM_STATUS,
                                                  pmStatus,
                                                  false,
                                                  inOptions);
      // The null check is what keeps an existing status when nothing is read; the same guard
      // follows each of the six reads below.
      if(pmstatus != null){
         setPmStatus(pmstatus);
      }
PmDifficulty pmdifficulty = (PmDifficulty)readChild(inXDE,
                                                  inLookupContext,
                                                  PM_DIFFICULTY,
                                                  pmDifficulty,
                                                  false,
                                                  inOptions);
      if(pmdifficulty != null){
         setPmDifficulty(pmdifficulty);
      }
PmPriority pmpriority = (PmPriority)readChild(inXDE,
                                                  inLookupContext,
                                                  PM_PRIORITY,
                                                  pmPriority,
                                                  false,
                                                  inOptions);
      if(pmpriority != null){
         setPmPriority(pmpriority);
      }
PmVersion pmversion = (PmVersion)readChild(inXDE,
                                                  inLookupContext,
                                                  PM_VERSION,
                                                  pmVersion,
                                                  false,
                                                  inOptions);
      if(pmversion != null){
         setPmVersion(pmversion);
      }
PmIteration pmiteration = (PmIteration)readChild(inXDE,
                                                  inLookupContext,
                                                  PM_ITERATION,
                                                  pmIteration,
                                                  false,
                                                  inOptions);
      if(pmiteration != null){
         setPmIteration(pmiteration);
      }
PmPhase pmphase = (PmPhase)readChild(inXDE,
                                                  inLookupContext,
                                                  PM_PHASE,
                                                  pmPhase,
                                                  false,
                                                  inOptions);
      if(pmphase != null){
         setPmPhase(pmphase);
      }
PmDiscipline pmdiscipline = (PmDiscipline)readChild(inXDE,
                                                  inLookupContext,
                                                  PM_DISCIPLINE,
                                                  pmDiscipline,
                                                  false,
                                                  inOptions);
      if(pmdiscipline != null){
         setPmDiscipline(pmdiscipline);
      }
   }
   
   /**
    * Builds on the element the superclass returns and adds this class's values, each guarded so
    * that initial defaults produce no entry: a score of -1, a counter of 0, an empty plain text,
    * and null strings, lists or enumerations. Collections are written with true and enumerations
    * with false as the last writeChild argument, the same flags loadChildren and loadExtras pass
    * when reading them.
    */
   protected XmlElement buildSaveStateInner(WriteContext inSaveContext)
   throws java.io.IOException
{
   XmlElement xde = super.buildSaveStateInner(inSaveContext);
   
   // -1 is the initial score and the descriptor's default, so an element that was never scored
   // writes no score.
   if(qualityScore != -1) {
      writeInt(xde,QUALITY_SCORE,qualityScore);
   }
   if(qualityReason != null) {
      writeString(xde,QUALITY_REASON,qualityReason);
   }
   if(commentList != null) {
      // Collections are written as child entries, not attributes, matching the readChildren calls
      // that load them.
      writeChild(xde,inSaveContext,COMMENTS,commentList,true);
   }
   if (documentation != null)
   {
      writeString(xde, DOCUMENTATION, documentation);
   }
   // Plain text is skipped only when it equals the empty string, its initial value, while a null
   // value still reaches writeString. For example, "" writes nothing and "note" writes
   // documentation_plain with the value note.
   if (documentationPlain == null || !documentationPlain.equals("")){ 
      writeString(xde,DOCUMENTATION+ "_plain", documentationPlain);
   }
   if(voiceList != null) {
      writeChild(xde,inSaveContext,VOICES,voiceList,true);
   }
   if(referenceList != null) {
      writeChild(xde,inSaveContext,REFERENCES,referenceList,true);
   }
   if(transitFrom != null) {
      writeString(xde,TRANSIT_FROM,transitFrom);
   }
   if(transitTo != null) {
      writeString(xde,TRANSIT_TO,transitTo);
   }
   // Enumeration references are written as child entries with the flag false, mirroring the
   // readChild calls in loadExtras.
   if(pmStatus != null) {
      writeChild(xde,inSaveContext,PM_STATUS,pmStatus,false);
   }
   if(pmDifficulty != null) {
      writeChild(xde,inSaveContext,PM_DIFFICULTY,pmDifficulty,false);
   }
   if(pmPriority != null) {
      writeChild(xde,inSaveContext,PM_PRIORITY,pmPriority,false);
   }
   if(pmVersion != null) {
      writeChild(xde,inSaveContext,PM_VERSION,pmVersion,false);
   }
   if(pmIteration != null) {
      writeChild(xde,inSaveContext,PM_ITERATION,pmIteration,false);
   }
   if(pmPhase != null) {
      writeChild(xde,inSaveContext,PM_PHASE,pmPhase,false);
   }
   if(pmDiscipline != null) {
      writeChild(xde,inSaveContext,PM_DISCIPLINE,pmDiscipline,false);
   }
   // Author and creation time are written without any check, even when loadChildren has set them
   // to null.
   writeString(xde,PM_AUTHOR,pmAuthor);
   writeString(xde,PM_CREATE_DATE_TIME,pmCreateDateTime);
   if(pmLastModified != null) {
      writeString(xde,PM_LAST_MODIFIED,pmLastModified);
   }
   if(userId != null) {
      writeString(xde,USER_ID,userId);
   }
   // 0 is the counter's initial value and its descriptor default, so an untouched counter writes
   // nothing.
   if(userIdLastNumericValue != 0) {
      writeInt(xde,USER_ID_LAST_NUMERIC_VALUE,userIdLastNumericValue);
   }
   
   return xde;
}
   
   /**
    * Takes the two int-valued ids and returns true to show the id was handled here. Every other
    * id, including string ids such as QUALITY_REASON, goes to the superclass, and that result is
    * returned.
    */
   public boolean setIntProperty(String id, int value)
   {
      if(QUALITY_SCORE.equals(id))
      {
         setQualityScore(value);
         return true;
      }
      else if(USER_ID_LAST_NUMERIC_VALUE.equals(id))
      {
         setUserIdLastNumericValue(value);
         return true;
      }
      else
         return super.setIntProperty(id,value);
   }
   
   /**
    * Reads back the same two int ids; other ids are answered by the superclass.
    */
   public int getIntProperty(String id)
   {
      if(QUALITY_SCORE.equals(id))
         return getQualityScore();
      else if(USER_ID_LAST_NUMERIC_VALUE.equals(id))
         return getUserIdLastNumericValue();
      else
         return super.getIntProperty(id);
   }
   
   /**
    * Remembers the factory passed for each collection id so that getProperty can hand it to that
    * collection's ElementCommand. A later call for the same id replaces the earlier source, and
    * any other id goes to the superclass.
    */
   public void onChange(String id, ElementFactory5 source)
   {
      if(COMMENTS.equals(id)) {
         commentsSource = source;
      }
      else if(VOICES.equals(id)) {
         voicesSource = source;
      }
      else if(REFERENCES.equals(id)) {
         referencesSource = source;
      }
      else
         super.onChange(id,source);
   }
   
   /**
    * Builds a new descriptor on every call, so callers get a fresh object each time. For scalar
    * ids the last argument matches the field's initial value: -1 for the score, 0 for the counter,
    * null for most strings, and DefaultsProvider values for author and creation time. For
    * enumerations it carries the enumeration type name, and for collections the allowed element
    * kind.
    */
   public PropertyDescriptor getProperty(String id)
   {
      if(QUALITY_SCORE.equals(id)) {
         return new IntPropertyDescriptor(this,QUALITY_SCORE,
            "Quality Score",true,-1);
      }
      else if(QUALITY_REASON.equals(id)) {
         return new StringProperty(this,QUALITY_REASON,
            "Quality Reason",true,null);
      }
      else if(COMMENTS.equals(id)) {
         // Passes the stored commentsSource through, which is null until onChange has been called
         // for COMMENTS.
         return new ElementCommand(this,COMMENTS,"Comments",
            true,new String[] { "Comment" }, commentsSource);
      }
      else if(DOCUMENTATION.equals(id)) {
         // Documentation uses its own descriptor type, not StringProperty, even though
         // getStringProperty answers it with plain text.
         return new DocumentationProperty(this,DOCUMENTATION,
            "Documentation",true,null);
      }
      else if(VOICES.equals(id)) {
         return new ElementCommand(this,VOICES,"Voices",
            true,new String[] { "Voice" }, voicesSource);
      }
      else if(REFERENCES.equals(id)) {
         return new ElementCommand(this,REFERENCES,"References",
            true,new String[] { "Reference" }, referencesSource);
      }
      else if(TRANSIT_FROM.equals(id)) {
         return new StringProperty(this,TRANSIT_FROM,
            "Transit From",true,null);
      }
      else if(TRANSIT_TO.equals(id)) {
         return new StringProperty(this,TRANSIT_TO,
            "Transit To",true,null);
      }
      else if(PM_STATUS.equals(id)) {
         return new EnumPropertyDescriptor(this,PM_STATUS,
            "Pm Status",true,new String[] {"PMStatus"});
      }
      else if(PM_DIFFICULTY.equals(id)) {
         return new EnumPropertyDescriptor(this,PM_DIFFICULTY,
            "Pm Difficulty",true,new String[] {"PMDifficulty"});
      }
      else if(PM_PRIORITY.equals(id)) {
         return new EnumPropertyDescriptor(this,PM_PRIORITY,
            "Pm Priority",true,new String[] {"PMPriority"});
      }
      else if(PM_VERSION.equals(id)) {
         return new EnumPropertyDescriptor(this,PM_VERSION,
            "Pm Version",true,new String[] {"PMVersion"});
      }
      else if(PM_ITERATION.equals(id)) {
         return new EnumPropertyDescriptor(this,PM_ITERATION,
            "Pm Iteration",true,new String[] {"PMIteration"});
      }
      else if(PM_PHASE.equals(id)) {
         return new EnumPropertyDescriptor(this,PM_PHASE,
            "Pm Phase",true,new String[] {"PMPhase"});
      }
      else if(PM_DISCIPLINE.equals(id)) {
         return new EnumPropertyDescriptor(this,PM_DISCIPLINE,
            "Pm Discipline",true,new String[] {"PMDiscipline"});
      }
      else if(PM_AUTHOR.equals(id)) {
         // Queries DefaultsProvider again on every call instead of reusing the value the field
         // received at construction.
         return new StringProperty(this,PM_AUTHOR,
            "Pm Author",true,DefaultsProvider.getInstance().getDefaultAuthor());
      }
      else if(PM_CREATE_DATE_TIME.equals(id)) {
         // The creation time default is likewise fetched fresh from DefaultsProvider on each call.
         return new StringProperty(this,PM_CREATE_DATE_TIME,
            "Pm Create Date Time",true,DefaultsProvider.getInstance().getCreateDateTime());
      }
      else if(PM_LAST_MODIFIED.equals(id)) {
         return new StringProperty(this,PM_LAST_MODIFIED,
            "Pm Last Modified",true,null);
      }
      else if(USER_ID.equals(id)) {
         return new StringProperty(this,USER_ID,
            "User ID",true,null);
      }
      else if(USER_ID_LAST_NUMERIC_VALUE.equals(id)) {
         return new IntPropertyDescriptor(this,USER_ID_LAST_NUMERIC_VALUE,
            "User IDLast Numeric Value",true,0);
      }
      else
         return super.getProperty(id);
   }
   
   /**
    * Int ids are turned into text with String.valueOf, so an unscored element yields "-1".
    * DOCUMENTATION returns the plain text, not the HTML; getStringPropertyFlag gives the merged
    * form.
    */
   public String getStringProperty(String id)
   {
      if(QUALITY_SCORE.equals(id))
         return String.valueOf(getQualityScore());
      else if(QUALITY_REASON.equals(id))
         return getQualityReason();
      else if(DOCUMENTATION.equals(id))
         return getDocumentationPlain();
      else if(TRANSIT_FROM.equals(id))
         return getTransitFrom();
      else if(TRANSIT_TO.equals(id))
         return getTransitTo();
      else if(PM_AUTHOR.equals(id))
         return getPmAuthor();
      else if(PM_CREATE_DATE_TIME.equals(id))
         return getPmCreateDateTime();
      else if(PM_LAST_MODIFIED.equals(id))
         return getPmLastModified();
      else if(USER_ID.equals(id))
         return getUserId();
      else if(USER_ID_LAST_NUMERIC_VALUE.equals(id))
         return String.valueOf(getUserIdLastNumericValue());
      else
         return super.getStringProperty(id);
   }
   
   /**
    * Under this method DOCUMENTATION stores plain text, whereas setStringPropertyB stores the HTML
    * field for the same id. The two int ids are not parsed from strings here and fall through to
    * the superclass.
    */
   public boolean setStringProperty(String id, String value)
   {
      if(QUALITY_REASON.equals(id))
      {
         setQualityReason(value);
         return true;
      }
      else if(DOCUMENTATION.equals(id))
      {
         // The plain setter fires its change under the DOCUMENTATION id, the same id the HTML
         // setter uses.
         setDocumentationPlain(value);
         return true;
      }
      else if(TRANSIT_FROM.equals(id))
      {
         setTransitFrom(value);
         return true;
      }
      else if(TRANSIT_TO.equals(id))
      {
         setTransitTo(value);
         return true;
      }
      else if(PM_AUTHOR.equals(id))
      {
         setPmAuthor(value);
         return true;
      }
      else if(PM_CREATE_DATE_TIME.equals(id))
      {
         setPmCreateDateTime(value);
         return true;
      }
      else if(PM_LAST_MODIFIED.equals(id))
      {
         setPmLastModified(value);
         return true;
      }
      else if(USER_ID.equals(id))
      {
         setUserId(value);
         return true;
      }
      else
         return super.setStringProperty(id,value);
   }
   
   /**
    * Replaces the whole list with a new typed list built from the value, which must be an
    * ElementList3 or the cast throws ClassCastException. Null clears the list together with its
    * adapter, and the method returns true for all three collection ids.
    */
   public boolean setCollectionProperty(String id, ElementReference value)
   {
      if(COMMENTS.equals(id)) {
         setCommentList(value == null ? null : new CommentList((ElementList3)value)); return true; }
      else if(VOICES.equals(id)) {
         setVoiceList(value == null ? null : new VoiceList((ElementList3)value)); return true; }
      else if(REFERENCES.equals(id)) {
         setReferenceList(value == null ? null : new ReferenceList((ElementList3)value)); return true; }
      else
         return super.setCollectionProperty(id,value);
   }
   
   /**
    * Goes through the ensuring getters, so a collection that is currently null is created empty
    * and attached, with no change event. The result for these three ids is therefore never null.
    */
   public ElementReference getCollectionProperty(String id)       
   {
      if(COMMENTS.equals(id))
         return getComments();
      else if(VOICES.equals(id))
         return getVoiceList();
      else if(REFERENCES.equals(id))
         return getReferenceList();
      else
         return super.getCollectionProperty(id);
   }
   
   /**
    * Replaces the current list rather than appending to it, exactly as setCollectionProperty does,
    * including the null case and the cast.
    */
   public boolean addCollectionProperty(String id, ElementReference value)
   {
      if(COMMENTS.equals(id))
      {
         setCommentList(value == null ? null : new CommentList((ElementList3)value));
         return true;
      }
      else if(VOICES.equals(id))
      {
         setVoiceList(value == null ? null : new VoiceList((ElementList3)value));
         return true;
      }
      else if(REFERENCES.equals(id))
      {
         setReferenceList(value == null ? null : new ReferenceList((ElementList3)value));
         return true;
      }
      else
         return super.addCollectionProperty(id,value);
   }
   
   /**
    * Uses the same mapping as getCollectionProperty, including the creation of empty lists on
    * demand.
    */
   public ElementReference getListProperty(String id)
   {
      if(COMMENTS.equals(id))
         return getComments();
      else if(VOICES.equals(id))
         return getVoiceList();
      else if(REFERENCES.equals(id))
         return getReferenceList();
      else
         return super.getListProperty(id);
   }
   
   /**
    * Casts the node to the enumeration type that matches the id, so a node of another type throws
    * ClassCastException. Null is accepted and clears both the reference and its listener.
    */
   public boolean setElementProperty(String id, ModelNode2 value)
   {
      if(PM_STATUS.equals(id))
      {
         setPmStatus((PmStatus)value);
         return true;
      }
      else if(PM_DIFFICULTY.equals(id))
      {
         setPmDifficulty((PmDifficulty)value);
         return true;
      }
      else if(PM_PRIORITY.equals(id))
      {
         setPmPriority((PmPriority)value);
         return true;
      }
      else if(PM_VERSION.equals(id))
      {
         setPmVersion((PmVersion)value);
         return true;
      }
      else if(PM_ITERATION.equals(id))
      {
         setPmIteration((PmIteration)value);
         return true;
      }
      else if(PM_PHASE.equals(id))
      {
         setPmPhase((PmPhase)value);
         return true;
      }
      else if(PM_DISCIPLINE.equals(id))
      {
         setPmDiscipline((PmDiscipline)value);
         return true;
      }
      else
         return super.setElementProperty(id,value);
   }
   
   /**
    * Returns the current enumeration references without creating anything, so each result may be
    * null.
    */
   public ModelNode2 getElementProperty(String id)
   {
      if(PM_STATUS.equals(id))
         return getPmStatus();
      else if(PM_DIFFICULTY.equals(id))
         return getPmDifficulty();
      else if(PM_PRIORITY.equals(id))
         return getPmPriority();
      else if(PM_VERSION.equals(id))
         return getPmVersion();
      else if(PM_ITERATION.equals(id))
         return getPmIteration();
      else if(PM_PHASE.equals(id))
         return getPmPhase();
      else if(PM_DISCIPLINE.equals(id))
         return getPmDiscipline();
      else
         return super.getElementProperty(id);
   }
   
   /**
    * Does nothing when the value is unchanged. Otherwise it stores the value first and then calls
    * commitChange, fireIntChange and registerChange in that order, so listeners already see the
    * updated field.
    */
   public void setQualityScore(int newQualityScore)
   {
      if(qualityScore != newQualityScore) 
      {
         int oldQualityScore = qualityScore;
         qualityScore = newQualityScore;
         commitChange();
         fireIntChange(QUALITY_SCORE,oldQualityScore,newQualityScore);
         registerChange();
      }
   }
   
   public int getQualityScore()
   {
      return qualityScore;
   }
   
   /**
    * The identity test settles the same-instance case, and equals decides otherwise. Null works in
    * both directions: null to "x" counts as a change because the current value is null, and "x" to
    * null counts because "x".equals(null) is false.
    */
   public void setQualityReason(String newQualityReason)
   {
      if(qualityReason != newQualityReason && (qualityReason == null ||
            !qualityReason.equals(newQualityReason))) 
      {
         String oldQualityReason = qualityReason;
         qualityReason = newQualityReason;
         commitChange();
         fireChange(QUALITY_REASON,oldQualityReason,newQualityReason);
         registerChange();
      }
   }
   
   public String getQualityReason()
   {
      return qualityReason;
   }
   
   /**
    * Always calls assignCommentList with firing on and never compares old and new lists.
    */
   public void setCommentList(CommentList newComments) 
   {
      assignCommentList(newComments,true);
   }
   
   /**
    * Never returns null, because a missing list is replaced by a new empty one installed without a
    * change event.
    */
   public CommentList getComments() 
   {
      return ensureCommentList(true);
   }
   
   /**
    * Swaps in the new list and moves the back references. Each element of the old list stops
    * naming commentsAdapter as referrer and the old list is released. Each element of the new list
    * is then registered with the adapter and re-tracked by its own change tracker, and finally the
    * list is attached to this element under COMMENTS. Because the field is assigned first, code
    * reached from these calls already sees the new list, and ensureCommentList passes false to
    * create a list silently.
    */
   public void assignCommentList(CommentList newValue, boolean fireChange) 
   {
      CommentList oldValue = commentList;
      commentList = newValue;
      if(oldValue != null)
      {
         // Old elements need unregistering only when an adapter exists, and one is created only
         // when a non-empty list is assigned or getReferenceProperty is called.
         if(commentsAdapter != null)
         {
            ModelNode2[] vector = oldValue.getElements();
            // A null array from getElements counts as zero elements.
            int size = vector == null ? 0 : vector.length;
            for(int i = 0; i < size; i++)
            {
               vector[i].removeReferencedBy(commentsAdapter);
            }
         }
         oldValue.release();
      }
      if(newValue != null)
      {
         ModelNode2[] vector = newValue.getElements();
         int size = vector == null ? 0 : vector.length;
         // The adapter is created only when at least one element needs it, so assigning an empty
         // list leaves it null.
         if(size > 0 && commentsAdapter == null)
         {
            commentsAdapter = getReferenceProperty(COMMENTS);
         }
         for(int i = 0; i < size; i++)
         {
            vector[i].addReferencedBy(commentsAdapter);
            // An element that has a change tracker is tracked by it again and given it back; an
            // element without one skips this step.
            ChangeTracker ct = vector[i].getChangeTracker();
            if(ct != null) {
               Subscription[] globalsubs = null;
               try {
                  // The element's model views are saved before track runs. The finally block
                  // clears them and re-adds the saved ones, so the element keeps the same views
                  // even if track or setChangeTracker throws; views A and B, for instance, come
                  // back as A then B.
                  globalsubs = vector[i].getModelViewArray();
                  ct.track(vector[i],false);
                  vector[i].setChangeTracker(ct);
               }
               finally {
                  if(globalsubs != null) {
                     vector[i].clearViewsNoCheck();
                     for(int ii=0;ii<globalsubs.length;ii++) {
                        vector[i].addModelView(globalsubs[ii]);
                     }
                  }
               }
            }
         }
         // Attaching comes after every element is registered, so the list is tied to this element
         // under COMMENTS with its references already in place.
         newValue.attach(this,COMMENTS,true);
      }
      else
         commentsAdapter = null;
      // The change is committed and fired only after the lists and back references are fully
      // switched.
      if(fireChange)
      {
         commitChange();
         fireChange(COMMENTS,oldValue,newValue);
         registerChange();
      }
   }
   
   /**
    * With create false this is a plain read that may return null. With create true a missing list
    * is made through assignCommentList with firing off.
    */
   protected CommentList ensureCommentList(boolean create) 
   {
      if(create && commentList == null)
      {
         assignCommentList(new CommentList(),false);
      }
      return commentList;
   }
   
   /**
    * Stores the HTML form, then runs the same equality test, event sequence and boolean event as
    * the plain setter.
    */
   public void setDocumentation(String inDocumentation)
   {
      if (documentation != inDocumentation &&
         (documentation == null || !documentation.equals(inDocumentation)))
      {
         String oldDocumentation = documentation;
         documentation = inDocumentation;
         commitChange();
         fireChange(DOCUMENTATION, oldDocumentation, inDocumentation);
         registerChange();
         
         // This event always reports false to true, whatever the content, after the regular
         // DOCUMENTATION change.
         fireBoolChange("htmlDocumentation", false, true);
      }
   }
   
   public String getDocumentation()
   {
      return getDocumentationText(true);
   }
   
   /**
    * HTML documentation wins whenever it is non-null. Otherwise the plain text is returned, passed
    * through TextUtils.toHtml when inMerge is true. For example, with documentation null and plain
    * "a", false returns "a" unchanged and true returns toHtml("a").
    */
   public String getDocumentationText(boolean inMerge)
   {
      if (documentation != null)
      {
         return documentation;
      }
      return inMerge ? TextUtils.toHtml(documentationPlain) : documentationPlain;
   }
   
   /**
    * Plain-text changes are reported under the same DOCUMENTATION id as the HTML form, so
    * listeners cannot tell the two apart by id alone. The htmlDocumentation event follows as in
    * setDocumentation.
    */
   public void setDocumentationPlain(String inDocumentationPlain)
   {
      if (documentationPlain != inDocumentationPlain && (documentationPlain == null || !documentationPlain.equals(inDocumentationPlain)))
      {
         String oldDocumentation = documentationPlain;
         documentationPlain = inDocumentationPlain;
         commitChange();
         fireChange(DOCUMENTATION, oldDocumentation, inDocumentationPlain);
         registerChange();
         
         fireBoolChange("htmlDocumentation", false, true);
      }
   }
   
   public String getDocumentationPlain()
   {
      return documentationPlain;
   }
   
   public void setVoiceList(VoiceList newVoices) 
   {
      assignVoiceList(newVoices,true);
   }
   
   public VoiceList getVoiceList() 
   {
      return ensureVoiceList(true);
   }
   
   /**
    * Uses the same steps as assignCommentList, with voicesAdapter and the VOICES id; any change to
    * one of the three assign methods likely belongs in all of them.
    */
   public void assignVoiceList(VoiceList newValue, boolean fireChange) 
   {
      VoiceList oldValue = voiceList;
      voiceList = newValue;
      if(oldValue != null)
      {
         if(voicesAdapter != null)
         {
            ModelNode2[] vector = oldValue.getElements();
            int size = vector == null ? 0 : vector.length;
            for(int i = 0; i < size; i++)
            {
               vector[i].removeReferencedBy(voicesAdapter);
            }
         }
         oldValue.release();
      }
      if(newValue != null)
      {
         ModelNode2[] vector = newValue.getElements();
         int size = vector == null ? 0 : vector.length;
         if(size > 0 && voicesAdapter == null)
         {
            voicesAdapter = getReferenceProperty(VOICES);
         }
         for(int i = 0; i < size; i++)
         {
            vector[i].addReferencedBy(voicesAdapter);
            ChangeTracker ct = vector[i].getChangeTracker();
            if(ct != null) {
               Subscription[] globalsubs = null;
               try {
                  globalsubs = vector[i].getModelViewArray();
                  ct.track(vector[i],false);
                  vector[i].setChangeTracker(ct);
               }
               finally {
                  if(globalsubs != null) {
                     vector[i].clearViewsNoCheck();
                     for(int ii=0;ii<globalsubs.length;ii++) {
                        vector[i].addModelView(globalsubs[ii]);
                     }
                  }
               }
            }
         }
         newValue.attach(this,VOICES,true);
      }
      else
         voicesAdapter = null;
      if(fireChange)
      {
         commitChange();
         fireChange(VOICES,oldValue,newValue);
         registerChange();
      }
   }
   
   /**
    * Like ensureCommentList: create true builds a missing voice list silently, and false may
    * return null.
    */
   protected VoiceList ensureVoiceList(boolean create) 
   {
      if(create && voiceList == null)
      {
         assignVoiceList(new VoiceList(),false);
      }
      return voiceList;
   }
   
   public void setReferenceList(ReferenceList newReferences) 
   {
      assignReferenceList(newReferences,true);
   }
   
   public ReferenceList getReferenceList() 
   {
      return ensureReferenceList(true);
   }
   
   /**
    * Uses the same steps as assignCommentList, with referencesAdapter and the REFERENCES id.
    */
   public void assignReferenceList(ReferenceList newValue, boolean fireChange) 
   {
      ReferenceList oldValue = referenceList;
      referenceList = newValue;
      if(oldValue != null)
      {
         if(referencesAdapter != null)
         {
            ModelNode2[] vector = oldValue.getElements();
            int size = vector == null ? 0 : vector.length;
            for(int i = 0; i < size; i++)
            {
               vector[i].removeReferencedBy(referencesAdapter);
            }
         }
         oldValue.release();
      }
      if(newValue != null)
      {
         ModelNode2[] vector = newValue.getElements();
         int size = vector == null ? 0 : vector.length;
         if(size > 0 && referencesAdapter == null)
         {
            referencesAdapter = getReferenceProperty(REFERENCES);
         }
         for(int i = 0; i < size; i++)
         {
            vector[i].addReferencedBy(referencesAdapter);
            ChangeTracker ct = vector[i].getChangeTracker();
            if(ct != null) {
               Subscription[] globalsubs = null;
               try {
                  globalsubs = vector[i].getModelViewArray();
                  ct.track(vector[i],false);
                  vector[i].setChangeTracker(ct);
               }
               finally {
                  if(globalsubs != null) {
                     vector[i].clearViewsNoCheck();
                     for(int ii=0;ii<globalsubs.length;ii++) {
                        vector[i].addModelView(globalsubs[ii]);
                     }
                  }
               }
            }
         }
         newValue.attach(this,REFERENCES,true);
      }
      else
         referencesAdapter = null;
      if(fireChange)
      {
         commitChange();
         fireChange(REFERENCES,oldValue,newValue);
         registerChange();
      }
   }
   
   protected ReferenceList ensureReferenceList(boolean create) 
   {
      if(create && referenceList == null)
      {
         assignReferenceList(new ReferenceList(),false);
      }
      return referenceList;
   }
   
   public void setTransitFrom(String newTransitFrom)
   {
      if(transitFrom != newTransitFrom && (transitFrom == null ||
            !transitFrom.equals(newTransitFrom))) 
      {
         String oldTransitFrom = transitFrom;
         transitFrom = newTransitFrom;
         commitChange();
         fireChange(TRANSIT_FROM,oldTransitFrom,newTransitFrom);
         registerChange();
      }
   }
   
   public String getTransitFrom()
   {
      return transitFrom;
   }
   
   public void setTransitTo(String newTransitTo)
   {
      if(transitTo != newTransitTo && (transitTo == null ||
            !transitTo.equals(newTransitTo))) 
      {
         String oldTransitTo = transitTo;
         transitTo = newTransitTo;
         commitChange();
         fireChange(TRANSIT_TO,oldTransitTo,newTransitTo);
         registerChange();
      }
   }
   
   public String getTransitTo()
   {
      return transitTo;
   }
   
   /**
    * Compares by identity only, so an equal but distinct instance counts as a change. The change
    * event fires before the back reference moves: the old value stops naming pmStatusAdapter, and
    * the new value is registered with it, with a PmListener created on first use. Setting null
    * drops the adapter, so the next non-null value gets a new listener.
    */
   public void setPmStatus(PmStatus newPmStatus)
   {
      if(pmStatus != newPmStatus)
      {
         PmStatus oldPmStatus = pmStatus;
         pmStatus = newPmStatus;
         commitChange();
         fireChange(PM_STATUS,oldPmStatus,newPmStatus);
         registerChange();
         if(oldPmStatus != null) {
            // pmStatusAdapter is still the listener the old value was registered with, because a
            // new one is created only afterwards and only when the adapter is null.
            oldPmStatus.removeReferencedBy(pmStatusAdapter);
         }
         if(newPmStatus != null) {
            if(pmStatusAdapter == null) {
               pmStatusAdapter = new PmListener(this,PM_STATUS);
            }
            newPmStatus.addReferencedBy(pmStatusAdapter);
         }
         else
            pmStatusAdapter = null;
      }
   }
   
   public PmStatus getPmStatus()
   {
      return pmStatus;
   }
   
   /**
    * Same identity check, event order and listener handling as setPmStatus, using
    * pmDifficultyAdapter.
    */
   public void setPmDifficulty(PmDifficulty newPmDifficulty)
   {
      if(pmDifficulty != newPmDifficulty)
      {
         PmDifficulty oldPmDifficulty = pmDifficulty;
         pmDifficulty = newPmDifficulty;
         commitChange();
         fireChange(PM_DIFFICULTY,oldPmDifficulty,newPmDifficulty);
         registerChange();
         if(oldPmDifficulty != null) {
            oldPmDifficulty.removeReferencedBy(pmDifficultyAdapter);
         }
         if(newPmDifficulty != null) {
            if(pmDifficultyAdapter == null) {
               pmDifficultyAdapter = new PmListener(this,PM_DIFFICULTY);
            }
            newPmDifficulty.addReferencedBy(pmDifficultyAdapter);
         }
         else
            pmDifficultyAdapter = null;
      }
   }
   
   public PmDifficulty getPmDifficulty()
   {
      return pmDifficulty;
   }
   
   /**
    * Same pattern as setPmStatus, using pmPriorityAdapter.
    */
   public void setPmPriority(PmPriority newPmPriority)
   {
      if(pmPriority != newPmPriority)
      {
         PmPriority oldPmPriority = pmPriority;
         pmPriority = newPmPriority;
         commitChange();
         fireChange(PM_PRIORITY,oldPmPriority,newPmPriority);
         registerChange();
         if(oldPmPriority != null) {
            oldPmPriority.removeReferencedBy(pmPriorityAdapter);
         }
         if(newPmPriority != null) {
            if(pmPriorityAdapter == null) {
               pmPriorityAdapter = new PmListener(this,PM_PRIORITY);
            }
            newPmPriority.addReferencedBy(pmPriorityAdapter);
         }
         else
            pmPriorityAdapter = null;
      }
   }
   
   public PmPriority getPmPriority()
   {
      return pmPriority;
   }
   
   /**
    * Same pattern as setPmStatus, using pmVersionAdapter.
    */
   public void setPmVersion(PmVersion newPmVersion)
   {
      if(pmVersion != newPmVersion)
      {
         PmVersion oldPmVersion = pmVersion;
         pmVersion = newPmVersion;
         commitChange();
         fireChange(PM_VERSION,oldPmVersion,newPmVersion);
         registerChange();
         if(oldPmVersion != null) {
            oldPmVersion.removeReferencedBy(pmVersionAdapter);
         }
         if(newPmVersion != null) {
            if(pmVersionAdapter == null) {
               pmVersionAdapter = new PmListener(this,PM_VERSION);
            }
            newPmVersion.addReferencedBy(pmVersionAdapter);
         }
         else
            pmVersionAdapter = null;
      }
   }
   
   public PmVersion getPmVersion()
   {
      return pmVersion;
   }
   
   /**
    * Same pattern as setPmStatus, using pmIterationAdapter.
    */
   public void setPmIteration(PmIteration newPmIteration)
   {
      if(pmIteration != newPmIteration)
      {
         PmIteration oldPmIteration = pmIteration;
         pmIteration = newPmIteration;
         commitChange();
         fireChange(PM_ITERATION,oldPmIteration,newPmIteration);
         registerChange();
         if(oldPmIteration != null) {
            oldPmIteration.removeReferencedBy(pmIterationAdapter);
         }
         if(newPmIteration != null) {
            if(pmIterationAdapter == null) {
               pmIterationAdapter = new PmListener(this,PM_ITERATION);
            }
            newPmIteration.addReferencedBy(pmIterationAdapter);
         }
         else
            pmIterationAdapter = null;
      }
   }
   
   public PmIteration getPmIteration()
   {
      return pmIteration;
   }
   
   /**
    * Same pattern as setPmStatus, using pmPhaseAdapter.
    */
   public void setPmPhase(PmPhase newPmPhase)
   {
      if(pmPhase != newPmPhase)
      {
         PmPhase oldPmPhase = pmPhase;
         pmPhase = newPmPhase;
         commitChange();
         fireChange(PM_PHASE,oldPmPhase,newPmPhase);
         registerChange();
         if(oldPmPhase != null) {
            oldPmPhase.removeReferencedBy(pmPhaseAdapter);
         }
         if(newPmPhase != null) {
            if(pmPhaseAdapter == null) {
               pmPhaseAdapter = new PmListener(this,PM_PHASE);
            }
            newPmPhase.addReferencedBy(pmPhaseAdapter);
         }
         else
            pmPhaseAdapter = null;
      }
   }
   
   public PmPhase getPmPhase()
   {
      return pmPhase;
   }
   
   /**
    * Same pattern as setPmStatus, using pmDisciplineAdapter.
    */
   public void setPmDiscipline(PmDiscipline newPmDiscipline)
   {
      if(pmDiscipline != newPmDiscipline)
      {
         PmDiscipline oldPmDiscipline = pmDiscipline;
         pmDiscipline = newPmDiscipline;
         commitChange();
         fireChange(PM_DISCIPLINE,oldPmDiscipline,newPmDiscipline);
         registerChange();
         if(oldPmDiscipline != null) {
            oldPmDiscipline.removeReferencedBy(pmDisciplineAdapter);
         }
         if(newPmDiscipline != null) {
            if(pmDisciplineAdapter == null) {
               pmDisciplineAdapter = new PmListener(this,PM_DISCIPLINE);
            }
            newPmDiscipline.addReferencedBy(pmDisciplineAdapter);
         }
         else
            pmDisciplineAdapter = null;
      }
   }
   
   public PmDiscipline getPmDiscipline()
   {
      return pmDiscipline;
   }
   
   /**
    * Uses the same identity-then-equals test as the other string setters, so a null value is
    * stored and reported like any other.
    */
   public void setPmAuthor(String newPmAuthor)
   {
      if(pmAuthor != newPmAuthor && (pmAuthor == null ||
            !pmAuthor.equals(newPmAuthor))) 
      {
         String oldPmAuthor = pmAuthor;
         pmAuthor = newPmAuthor;
         commitChange();
         fireChange(PM_AUTHOR,oldPmAuthor,newPmAuthor);
         registerChange();
      }
   }
   
   public String getPmAuthor()
   {
      return pmAuthor;
   }
   
   public void setPmCreateDateTime(String newPmCreateDateTime)
   {
      if(pmCreateDateTime != newPmCreateDateTime && (pmCreateDateTime == null ||
            !pmCreateDateTime.equals(newPmCreateDateTime))) 
      {
         String oldPmCreateDateTime = pmCreateDateTime;
         pmCreateDateTime = newPmCreateDateTime;
         commitChange();
         fireChange(PM_CREATE_DATE_TIME,oldPmCreateDateTime,newPmCreateDateTime);
         registerChange();
      }
   }
   
   public String getPmCreateDateTime()
   {
      return pmCreateDateTime;
   }
   
   public void setPmLastModified(String newPmLastModified)
   {
      if(pmLastModified != newPmLastModified && (pmLastModified == null ||
            !pmLastModified.equals(newPmLastModified))) 
      {
         String oldPmLastModified = pmLastModified;
         pmLastModified = newPmLastModified;
         commitChange();
         fireChange(PM_LAST_MODIFIED,oldPmLastModified,newPmLastModified);
      }
   }
   
   public String getPmLastModified()
   {
      return pmLastModified;
   }
   
   /**
    * Uses the usual string comparison and events, then asks ElementIdManager to refresh this
    * element so the manager sees the new value. An unchanged value skips the refresh.
    */
   public void setUserId(String inUserId)
   {
      if(userId != inUserId && (userId == null ||
            !userId.equals(inUserId))) 
      {
         String oldValue = userId;
         userId = inUserId;
         commitChange();
         fireChange(USER_ID,oldValue,inUserId);
         registerChange();
         
         ElementIdManager.getInstance().refreshElement(this);
      }
   }
   
   public String getUserId()
   {
      return userId;
   }
   
   /**
    * Fires an int change carrying old and new values, like setQualityScore.
    */
   public void setUserIdLastNumericValue(int inUserIdLastNumericValue)
   {
      if(userIdLastNumericValue != inUserIdLastNumericValue) 
      {
         int oldUserIdLastNumericValue = userIdLastNumericValue;
         userIdLastNumericValue = inUserIdLastNumericValue;
         commitChange();
         fireIntChange(USER_ID_LAST_NUMERIC_VALUE,oldUserIdLastNumericValue,inUserIdLastNumericValue);
         registerChange();
      }
   }
   
   public int getUserIdLastNumericValue()
   {
      return userIdLastNumericValue;
   }
   
   /**
    * Returns true as soon as any element of the references, voices or comments list reports
    * isOwnedByDiagram, checking the lists in that order, and asks the superclass only when none
    * does. It reads the fields directly, so null lists are skipped and never created. Each element
    * must be a ModelElement35 or the cast throws ClassCastException; for example, an empty
    * reference list and one diagram-owned voice return true without looking at comments.
    */
   protected boolean isLocalOnly()
   {
      if(referenceList != null)
      {
         for(Iterator iter = referenceList.iterator(); iter.hasNext(); )
         {
            ModelElement35 element = (ModelElement35)iter.next();
            if (element.isOwnedByDiagram())
               return true;
         }
      }
      
      if(voiceList != null)
      {
         for(Iterator iter = voiceList.iterator(); iter.hasNext(); )
         {
            ModelElement35 element = (ModelElement35)iter.next();
            if (element.isOwnedByDiagram())
               return true;
         }
      }
      
      if(commentList != null)
      {
         for(Iterator iter = commentList.iterator(); iter.hasNext(); )
         {
            ModelElement35 element = (ModelElement35)iter.next();
            if (element.isOwnedByDiagram())
               return true;
         }
      }
      // Reached only when no element of the three lists is owned by a diagram.
      return super.isLocalOnly();
   }
   
   /**
    * Here DOCUMENTATION sets the HTML field, unlike setStringProperty, which stores plain text for
    * the same id.
    */
   public boolean setStringPropertyB(String id, String value)
   {
      if(DOCUMENTATION.equals(id))
      {
         setDocumentation(value);
         return true;
      }
      else
         return super.setStringPropertyB(id,value);
   }
   
   /**
    * Passes inMerge to getDocumentationText: false returns the raw plain text when no HTML is set,
    * and true converts it.
    */
   public String getStringPropertyFlag(String id, boolean inMerge)
   {
      if(DOCUMENTATION.equals(id))
         return getDocumentationText(inMerge);
      else
         return super.getStringPropertyFlag(id,inMerge);
   }
   
   /**
    * Field initializers run after the superclass constructor returns, so every new element takes
    * pmAuthor and pmCreateDateTime from DefaultsProvider at that point.
    */
   public Requirement4(ElementType inModelContext)
   {
      super(inModelContext);
   }
   /**
    * -1 marks an unset score: it is the initial value, the descriptor default and the value
    * buildSaveStateInner skips.
    */
   private int qualityScore = -1;
   private String qualityReason = null;
   private CommentList commentList = null;
   /**
    * The listener that elements of commentList register as referrer; it is created lazily and set
    * to null when the list is.
    */
   private ChangeListener2 commentsAdapter;
   /**
    * The factory stored by onChange for COMMENTS and passed to the Comments ElementCommand.
    */
   private ElementFactory5 commentsSource;
   /**
    * The HTML documentation. When null, getDocumentationText falls back to documentationPlain.
    */
   private String documentation;
   /**
    * Starts as the empty string, which buildSaveStateInner treats as nothing to write.
    */
   private String documentationPlain = "";
   private VoiceList voiceList = null;
   private ChangeListener2 voicesAdapter;
   private ElementFactory5 voicesSource;
   private ReferenceList referenceList = null;
   private ChangeListener2 referencesAdapter;
   private ElementFactory5 referencesSource;
   private String transitFrom = null;
   private String transitTo = null;
   private PmStatus pmStatus = null;
   /**
    * The listener the current pmStatus is registered with; it is null while pmStatus is null.
    */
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
    * Filled from DefaultsProvider when the element is built; loadChildren may later replace it
    * with null.
    */
   private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
   private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
   private String pmLastModified = null;
   private String userId = null;
   /**
    * 0 is the initial value and is not written on save.
    */
   private int userIdLastNumericValue = 0;
   
   /**
    * These ids serve as property keys for the generic accessors and as names when reading and
    * writing XML.
    */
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
   /**
    * The string is "userID" with a capital D, and this exact spelling is used both as the property
    * key and as the XML name.
    */
   public static final String USER_ID = "userID";
   public static final String USER_ID_LAST_NUMERIC_VALUE = "userIDLastNumericValue";
   
}
