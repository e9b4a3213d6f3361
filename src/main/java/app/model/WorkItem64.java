/*
 * Holds the data of one work-item model element: stereotypes, tagged values, a quality score and
 * reason, comments, documentation in raw and plain form, voices, references, transit endpoints,
 * seven PM enumeration children, author and date strings, and a user ID. String-keyed accessors
 * such as getProperty, setStringProperty and getElementProperty match the public ID constants and
 * route to typed setters and getters, passing unknown IDs to the superclass. A setter that changes
 * a value calls commitChange and then fireChange, and most also call registerChange. Collection
 * getters create empty lists on first use, and collection setters link each member back to this
 * element through a cached listener. Saving writes only values that differ from their defaults;
 * loading fills scalars and collections in loadProperties and stereotypes and PM children in
 * loadExtras.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Every property pairs a public string ID constant with a private field, and those fields are
 * declared after the dispatch methods. The same constant names the XML child or attribute in
 * buildSaveStateInner and in both load methods.
 */
public class WorkItem64 extends ModelElement35 implements v.IMessageTrigger 
{
	/**
	 * Construct an empty WorkItem64.
	 */
	public WorkItem64(ElementType type)
	{
		// Field initializers run after super(type) returns, so each new instance gets its own
		// pmAuthor and pmCreateDateTime from DefaultsProvider at that point.
		super(type);
	}

	/**
	 * Passing loaded=true makes an outside assignment count as an edit, so commitChange,
	 * fireChange and registerChange all run.
	 */
	public void setStereotypes(StereotypeList aValue)
	{
		setStereotypes(aValue, true);
	}

	/**
	 * Passing true means a missing list is created as an empty StereotypeListImpl first, so this
	 * getter never returns null.
	 */
	public StereotypeList getStereotypes()
	{
		return getStereotypes(true);
	}

	/**
	 * Replaces the list with no equality check, so passing the current list again still unhooks
	 * and releases it. When loaded is false the swap happens silently, with no commit, event or
	 * registration; lazy creation and callers that pass false use this.
	 */
	public void setStereotypes(StereotypeList aValue, boolean loaded)
	{
		// The previous list is kept so its members can be unhooked from the shared listener and
		// the list released once the field already points at the new value.
		StereotypeList old = stereotypeSet;
		stereotypeSet = aValue;
		if(old != null)
		{
			if(stereotypesListener != null)
			{
				ModelNode2[] array = old.getElements();
				// A null element array counts as zero members, so the loop is skipped instead of
				// failing.
				int l = array == null ? 0 : array.length;
				for(int i = 0; i < l; ++i)
					(array[i]).removeReferencedBy(stereotypesListener);
			}
			old.release();
		}
		if(aValue != null)
		{
			ModelNode2[] array = aValue.getElements();
			int l = array == null ? 0 : array.length;
			// The listener is fetched only for a non-empty list. For example, installing an empty
			// list while stereotypesListener is null runs the loop zero times and leaves the
			// listener null.
			if(l > 0 && stereotypesListener == null)
				stereotypesListener = getReferenceProperty(STEREOTYPES);
			for(int i = 0; i < l; ++i)
				(array[i]).addReferencedBy(stereotypesListener);
			// Stereotypes attach with false, while comments, voices and references attach their
			// lists with true.
			aValue.attach(this, STEREOTYPES, false);
		}
		else
		{
			// Dropping the listener on null means the next non-empty list gets one again through
			// getReferenceProperty, which creates it afresh.
			stereotypesListener = null;
		}

		// Skipping this block keeps reads that create a list, and silent loads, out of the change
		// history.
		if(loaded)
		{
			commitChange();
			fireChange(STEREOTYPES, old, aValue);
			registerChange();
		}
	}

	/**
	 * With get=false this returns the field as it is, which may be null, and creates nothing.
	 */
	protected StereotypeList getStereotypes(boolean get)
	{
		if(get && stereotypeSet == null)
		{
			// loaded=false means merely reading the property does not register as a modification.
			setStereotypes(new StereotypeListImpl(this), false);
		}
		return stereotypeSet;
	}
	
	/**
	 * Builds a new descriptor on every call, carrying the display name, an editable flag,
	 * type-name arrays and a default value for each known ID. The defaults match the field
	 * initializers: -1 for quality score, 0 for the last numeric user ID, and DefaultsProvider
	 * values for author and create time. Unknown IDs go to the superclass.
	 */
	@Override
	public app.model.PropertyDescriptor getProperty(String propertyId)
	{
		if(STEREOTYPES.equals(propertyId)) 
			return new ProxyValueHolder(this, STEREOTYPES, "Stereotypes", false, new String[] { "Stereotype" }, getStereotypes(true)); 
		if(TAGGED_VALUES.equals(propertyId)) 
			return new TaggedValuesDescriptor(this, TAGGED_VALUES, "Tagged Values", true, new String[] { "TaggedValueContainer" }, false); 
		if(QUALITY_SCORE.equals(propertyId)) 
			return new IntPropertyDescriptor(this, QUALITY_SCORE, "Quality Score", true, -1); 
		if(QUALITY_REASON.equals(propertyId)) 
			return new StringProperty(this, QUALITY_REASON, "Quality Reason", true, null); 
		// The element factory handed over here is whatever onChange last stored for COMMENTS, and
		// it stays null until onChange has been called.
		if(COMMENTS.equals(propertyId)) 
			return new ElementCommand(this, COMMENTS, "Comments", true, new String[] { "Comment" }, commentsPropertyListener); 
		if(DOCUMENTATION.equals(propertyId)) 
			return new DocumentationProperty(this, DOCUMENTATION, "Documentation", true, null); 
		if(VOICES.equals(propertyId)) 
			return new ElementCommand(this, VOICES, "Voices", true, new String[] { "Voice" }, voicesPropertyListener); 
		if(REFERENCES.equals(propertyId)) 
			return new ElementCommand(this, REFERENCES, "References", true, new String[] { "Reference" }, referencesPropertyListener); 
		if(TRANSIT_FROM.equals(propertyId)) 
			return new StringProperty(this, TRANSIT_FROM, "Transit From", true, null); 
		if(TRANSIT_TO.equals(propertyId)) 
			return new StringProperty(this, TRANSIT_TO, "Transit To", true, null); 
		if(PM_STATUS.equals(propertyId)) 
			return new EnumPropertyDescriptor(this, PM_STATUS, "Pm Status", true, new String[] { "PMStatus" }); 
		if(PM_DIFFICULTY.equals(propertyId)) 
			return new EnumPropertyDescriptor(this, PM_DIFFICULTY, "Pm Difficulty", true, new String[] { "PMDifficulty" }); 
		if(PM_PRIORITY.equals(propertyId)) 
			return new EnumPropertyDescriptor(this, PM_PRIORITY, "Pm Priority", true, new String[] { "PMPriority" }); 
		if(PM_VERSION.equals(propertyId)) 
			return new EnumPropertyDescriptor(this, PM_VERSION, "Pm Version", true, new String[] { "PMVersion" }); 
		if(PM_ITERATION.equals(propertyId)) 
			return new EnumPropertyDescriptor(this, PM_ITERATION, "Pm Iteration", true, new String[] { "PMIteration" }); 
		if(PM_PHASE.equals(propertyId)) 
			return new EnumPropertyDescriptor(this, PM_PHASE, "Pm Phase", true, new String[] { "PMPhase" }); 
		if(PM_DISCIPLINE.equals(propertyId)) 
			return new EnumPropertyDescriptor(this, PM_DISCIPLINE, "Pm Discipline", true, new String[] { "PMDiscipline" }); 
		if(PM_AUTHOR.equals(propertyId)) 
			return new StringProperty(this, PM_AUTHOR, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor()); 
		if(PM_CREATE_DATE_TIME.equals(propertyId)) 
			return new StringProperty(this, PM_CREATE_DATE_TIME, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime()); 
		if(PM_LAST_MODIFIED.equals(propertyId)) 
			return new StringProperty(this, PM_LAST_MODIFIED, "Pm Last Modified", true, null); 
		if(USER_ID.equals(propertyId)) 
			return new StringProperty(this, USER_ID, "User ID", true, null); 
		if(USER_ID_LAST_NUMERIC_VALUE.equals(propertyId)) 
			return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE, "User IDLast Numeric Value", true, 0); 
		return super.getProperty(propertyId); 
	}

	/**
	 * Each collection ID has one listener, created on first request and then reused, which is why
	 * the collection setters can call this method to get a shared instance. Tagged values and PM
	 * children are not handled here; their setters create their own listeners.
	 */
	@Override
	public ChangeListener2 getReferenceProperty(String propertyId)
	{
		if(STEREOTYPES.equals(propertyId)) 
		{ 
			if(stereotypesListener == null) 
				stereotypesListener = new StereotypeListener(this, STEREOTYPES); 
			return stereotypesListener; 
		}
		if(COMMENTS.equals(propertyId)) 
		{ 
			if(commentsListener == null) 
				commentsListener = new CollectionListener(this, COMMENTS); 
			return commentsListener; 
		}
		if(VOICES.equals(propertyId)) 
		{ 
			if(voicesListener == null) 
				voicesListener = new CollectionListener(this, VOICES); 
			return voicesListener; 
		}
		if(REFERENCES.equals(propertyId)) 
		{ 
			if(referencesListener == null) 
				referencesListener = new CollectionListener(this, REFERENCES); 
			return referencesListener; 
		}
		return super.getReferenceProperty(propertyId); 
	}

	/**
	 * Fields still at their defaults are skipped. For example, qualityScore -1,
	 * userIdLastNumericValue 0 and null strings or children write nothing. The boolean passed to
	 * writeChild is false for stereotypes and PM children and true for tagged values and the three
	 * collections, matching the flags used when reading them back.
	 */
	@Override
	protected XmlElement buildSaveStateInner(WriteContext context) throws IOException
	{
		XmlElement rc = super.buildSaveStateInner(context);
		if(stereotypeSet != null)
			writeChild(rc, context, STEREOTYPES, stereotypeSet, false);
		if(taggedValueSet != null)
			writeChild(rc, context, TAGGED_VALUES, taggedValueSet, true);
		if(qualityScore != -1)
			writeInt(rc, QUALITY_SCORE, qualityScore);
		if(qualityReason != null)
			writeString(rc, QUALITY_REASON, qualityReason);
		if(comments != null)
			writeChild(rc, context, COMMENTS, comments, true);
		if(documentation != null)
			writeString(rc, DOCUMENTATION, documentation);
		// Plain documentation is skipped only when it equals the empty string it starts as. A null
		// value passes the first test and is still written.
		if(documentationPlain == null || !documentationPlain.equals(""))
			writeString(rc, "documentation_plain", documentationPlain);
		if(voices != null)
			writeChild(rc, context, VOICES, voices, true);
		if(references != null)
			writeChild(rc, context, REFERENCES, references, true);
		if(transitFrom != null)
			writeString(rc, TRANSIT_FROM, transitFrom);
		if(transitTo != null)
			writeString(rc, TRANSIT_TO, transitTo);
		if(pmStatus != null)
			writeChild(rc, context, PM_STATUS, pmStatus, false);
		if(pmDifficulty != null)
			writeChild(rc, context, PM_DIFFICULTY, pmDifficulty, false);
		if(pmPriority != null)
			writeChild(rc, context, PM_PRIORITY, pmPriority, false);
		if(pmVersion != null)
			writeChild(rc, context, PM_VERSION, pmVersion, false);
		if(pmIteration != null)
			writeChild(rc, context, PM_ITERATION, pmIteration, false);
		if(pmPhase != null)
			writeChild(rc, context, PM_PHASE, pmPhase, false);
		if(pmDiscipline != null)
			writeChild(rc, context, PM_DISCIPLINE, pmDiscipline, false);
		// Author and create time are written even when null, so a reload passes through an
		// explicit attribute instead of falling back to the null default in loadProperties.
		writeString(rc, PM_AUTHOR, pmAuthor);
		writeString(rc, PM_CREATE_DATE_TIME, pmCreateDateTime);
		if(pmLastModified != null)
			writeString(rc, PM_LAST_MODIFIED, pmLastModified);
		if(userId != null)
			writeString(rc, USER_ID, userId);
		if(userIdLastNumericValue != 0)
			writeInt(rc, USER_ID_LAST_NUMERIC_VALUE, userIdLastNumericValue);
		return rc;
	}

	/**
	 * Scalar reads use the current field as the default, so a missing attribute leaves the value
	 * unchanged and the setter sees no change. Tagged values are replaced only when a child is
	 * present. Each collection is either cleared to null or rebuilt from the children that were
	 * read.
	 */
	@Override
	protected void loadProperties(XmlElement node, ReadContext context, ReadOptions ro) throws IOException, ParseException
	{
		super.loadProperties(node, context, ro);
			// readChild gets the existing tagged value set, and a null result leaves that set in
			// place.
			TaggedValueList initTaggedValues = (TaggedValueList)readChild(node, context, TAGGED_VALUES, 
				taggedValueSet, true, ro);
			if(initTaggedValues != null)
				setTaggedValues(initTaggedValues);
			setQualityScore(readInt(node, QUALITY_SCORE, qualityScore));
			setQualityReason(readString(node, QUALITY_REASON, qualityReason));
		// A null result means no comments element was read, and the existing list is discarded. If
		// the element exists with no children, an empty CommentList is created instead.
		ModelNode2[] initData = readChildren(node, context, COMMENTS, (ModelNode2[])null, true, ro);
		if(initData == null)
			setComments((CommentList)null);
		else
		{
			int l = initData.length;
			// The list is installed while still empty, so setComments sees zero members and
			// creates no listener here. The members are then appended straight through the
			// comments field.
			setComments(new CommentList());
			for(int i = 0; i < l; ++i)
				comments.add(initData[i]);
		}
			setDocumentation(readString(node, DOCUMENTATION, documentation));
			setDocumentationPlain(readString(node, "documentation_plain", documentationPlain));
		ModelNode2[] initData2 = readChildren(node, context, VOICES, (ModelNode2[])null, true, ro);
		if(initData2 == null)
			setVoices((VoiceList)null);
		else
		{
			int l = initData2.length;
			setVoices(new VoiceList());
			for(int i = 0; i < l; ++i)
				voices.add(initData2[i]);
		}
		ModelNode2[] initData3 = readChildren(node, context, REFERENCES, (ModelNode2[])null, true, ro);
		if(initData3 == null)
			setReferences((ReferenceList)null);
		else
		{
			int l = initData3.length;
			setReferences(new ReferenceList());
			for(int i = 0; i < l; ++i)
				references.add(initData3[i]);
		}
			setTransitFrom(readString(node, TRANSIT_FROM, transitFrom));
			setTransitTo(readString(node, TRANSIT_TO, transitTo));
			// Unlike the other strings, author and create time default to null, so a node without
			// them clears the values that were set at construction.
			setPmAuthor(readString(node, PM_AUTHOR, (String)null));
			setPmCreateDateTime(readString(node, PM_CREATE_DATE_TIME, (String)null));
			setPmLastModified(readString(node, PM_LAST_MODIFIED, pmLastModified));
			setUserId(readString(node, USER_ID, userId));
			setUserIdLastNumericValue(readInt(node, USER_ID_LAST_NUMERIC_VALUE, userIdLastNumericValue));
	}

	/**
	 * Stereotypes are read with the flag false, and a missing element clears them to null. Each PM
	 * child is read with its current value as the default and applied only when the result is
	 * non-null, so an absent child keeps the existing value.
	 */
	@Override
	protected void loadExtras(XmlElement node, ReadContext context, ReadOptions ro) throws IOException, ParseException
	{
		super.loadExtras(node, context, ro);
		ModelNode2[] initData = readChildren(node, context, STEREOTYPES, (ModelNode2[])null, false, ro);
		if(initData == null)
			setStereotypes((StereotypeList)null);
		else
		{
			int l = initData.length;
			// The new list is given this element as owner, installed empty, and then filled member
			// by member with addElement.
			setStereotypes(new StereotypeListImpl(this));
			for(int i = 0; i < l; ++i)
				stereotypeSet.addElement(initData[i]);
		}
			PmStatus initPmStatus = (PmStatus)readChild(node, context, PM_STATUS, 
				pmStatus, false, ro);
			if(initPmStatus != null)
				setPmStatus(initPmStatus);
			PmDifficulty initPmDifficulty = (PmDifficulty)readChild(node, context, PM_DIFFICULTY, 
				pmDifficulty, false, ro);
			if(initPmDifficulty != null)
				setPmDifficulty(initPmDifficulty);
			PmPriority initPmPriority = (PmPriority)readChild(node, context, PM_PRIORITY, 
				pmPriority, false, ro);
			if(initPmPriority != null)
				setPmPriority(initPmPriority);
			PmVersion initPmVersion = (PmVersion)readChild(node, context, PM_VERSION, 
				pmVersion, false, ro);
			if(initPmVersion != null)
				setPmVersion(initPmVersion);
			PmIteration initPmIteration = (PmIteration)readChild(node, context, PM_ITERATION, 
				pmIteration, false, ro);
			if(initPmIteration != null)
				setPmIteration(initPmIteration);
			PmPhase initPmPhase = (PmPhase)readChild(node, context, PM_PHASE, 
				pmPhase, false, ro);
			if(initPmPhase != null)
				setPmPhase(initPmPhase);
			PmDiscipline initPmDiscipline = (PmDiscipline)readChild(node, context, PM_DISCIPLINE, 
				pmDiscipline, false, ro);
			if(initPmDiscipline != null)
				setPmDiscipline(initPmDiscipline);
	}

	/**
	 * Replaces a whole collection from a generic reference and returns true once the ID is
	 * handled. The casts to ElementList3 throw ClassCastException for any other reference type.
	 */
	@Override
	public boolean setCollectionProperty(String propertyId, ElementReference aValue)
	{
		if(STEREOTYPES.equals(propertyId)) 
		{
			// Unlike the three branches below, which turn a null reference into a null list, this
			// one always builds a new StereotypeListImpl from the value it was given.
			setStereotypes(new StereotypeListImpl(this, (ElementList3)aValue));
			return true;
		}
		if(COMMENTS.equals(propertyId)) 
		{
			setComments(aValue == null ? null : new CommentList((ElementList3)aValue));
			return true;
		}
		if(VOICES.equals(propertyId)) 
		{
			setVoices(aValue == null ? null : new VoiceList((ElementList3)aValue));
			return true;
		}
		if(REFERENCES.equals(propertyId)) 
		{
			setReferences(aValue == null ? null : new ReferenceList((ElementList3)aValue));
			return true;
		}
		return super.setCollectionProperty(propertyId, aValue);
	}

	/**
	 * Goes through the public getters, which create missing lists, so a handled ID never yields
	 * null here.
	 */
	@Override
	public ElementReference getListProperty(String propertyId)
	{
		if(STEREOTYPES.equals(propertyId)) 
			return getStereotypes(); 
		if(COMMENTS.equals(propertyId)) 
			return getComments(); 
		if(VOICES.equals(propertyId)) 
			return getVoices(); 
		if(REFERENCES.equals(propertyId)) 
			return getReferences(); 
		return super.getListProperty(propertyId); 
	}

	/**
	 * The typed setters take over the rest: the identity check, the change events and the listener
	 * wiring. A related node of the wrong class throws ClassCastException at the cast.
	 */
	@Override
	public boolean setElementProperty(String propertyId, ModelNode2 aRelated)
	{
		if(TAGGED_VALUES.equals(propertyId)) 
		{
			setTaggedValues((TaggedValueList)aRelated);
			return true;
		}
		if(PM_STATUS.equals(propertyId)) 
		{
			setPmStatus((PmStatus)aRelated);
			return true;
		}
		if(PM_DIFFICULTY.equals(propertyId)) 
		{
			setPmDifficulty((PmDifficulty)aRelated);
			return true;
		}
		if(PM_PRIORITY.equals(propertyId)) 
		{
			setPmPriority((PmPriority)aRelated);
			return true;
		}
		if(PM_VERSION.equals(propertyId)) 
		{
			setPmVersion((PmVersion)aRelated);
			return true;
		}
		if(PM_ITERATION.equals(propertyId)) 
		{
			setPmIteration((PmIteration)aRelated);
			return true;
		}
		if(PM_PHASE.equals(propertyId)) 
		{
			setPmPhase((PmPhase)aRelated);
			return true;
		}
		if(PM_DISCIPLINE.equals(propertyId)) 
		{
			setPmDiscipline((PmDiscipline)aRelated);
			return true;
		}
		return super.setElementProperty(propertyId, aRelated);
	}

	/**
	 * Returns the fields as they are, with nothing created, so any of these may be null.
	 */
	@Override
	public ModelNode2 getElementProperty(String propertyId)
	{
		if(TAGGED_VALUES.equals(propertyId)) 
			return getTaggedValues(); 
		if(PM_STATUS.equals(propertyId)) 
			return getPmStatus(); 
		if(PM_DIFFICULTY.equals(propertyId)) 
			return getPmDifficulty(); 
		if(PM_PRIORITY.equals(propertyId)) 
			return getPmPriority(); 
		if(PM_VERSION.equals(propertyId)) 
			return getPmVersion(); 
		if(PM_ITERATION.equals(propertyId)) 
			return getPmIteration(); 
		if(PM_PHASE.equals(propertyId)) 
			return getPmPhase(); 
		if(PM_DISCIPLINE.equals(propertyId)) 
			return getPmDiscipline(); 
		return super.getElementProperty(propertyId); 
	}

	/**
	 * Adding tagged values replaces the whole set through setTaggedValues; nothing is merged.
	 */
	@Override
	public boolean addElementProperty(String propertyId, ModelNode2 aRelated)
	{
		if(TAGGED_VALUES.equals(propertyId)) 
		{
			setTaggedValues((TaggedValueList)aRelated);
			return true;
		}
		return super.addElementProperty(propertyId, aRelated);
	}

	@Override
	public ModelNode2 getElementRef(String propertyId)
	{
		if(TAGGED_VALUES.equals(propertyId)) 
			return getTaggedValues(); 
		return super.getElementRef(propertyId); 
	}
	
	/**
	 * Returns true as soon as one member of references, voices or comments, or the tagged value
	 * set, reports isOwnedByDiagram, and checks them in that order. Otherwise the superclass
	 * decides. Stereotypes and PM children are not checked.
	 */
	@Override
	protected boolean isLocalOnly()
	{
		// Reads the fields directly instead of the lazy getters, so this check never creates an
		// empty list.
		if(references != null)
		{
			Iterator it = references.iterator();
			while(it.hasNext())
			{
				// Each member is cast to ModelElement35, and a member of another class would throw
				// ClassCastException.
				ModelElement35 e = (ModelElement35)it.next();
				if(e.isOwnedByDiagram())
					return true;
			}
		}
		if(voices != null)
		{
			Iterator it = voices.iterator();
			while(it.hasNext())
			{
				ModelElement35 e = (ModelElement35)it.next();
				if(e.isOwnedByDiagram())
					return true;
			}
		}
		if(comments != null)
		{
			Iterator it = comments.iterator();
			while(it.hasNext())
			{
				ModelElement35 e = (ModelElement35)it.next();
				if(e.isOwnedByDiagram())
					return true;
			}
		}
		if(taggedValueSet != null && taggedValueSet.isOwnedByDiagram())
			return true;
		return super.isLocalOnly();
	}

	@Override
	public boolean setIntProperty(String propertyId, int aValue)
	{
		if(QUALITY_SCORE.equals(propertyId)) 
		{
			setQualityScore(aValue);
			return true;
		}
		if(USER_ID_LAST_NUMERIC_VALUE.equals(propertyId)) 
		{
			setUserIdLastNumericValue(aValue);
			return true;
		}
		return super.setIntProperty(propertyId, aValue);
	}

	@Override
	public int getIntProperty(String propertyId)
	{
		if(QUALITY_SCORE.equals(propertyId)) 
			return getQualityScore(); 
		if(USER_ID_LAST_NUMERIC_VALUE.equals(propertyId)) 
			return getUserIdLastNumericValue(); 
		return super.getIntProperty(propertyId); 
	}

	/**
	 * Integer values come back as decimal text, so the unset quality score reads as "-1".
	 * DOCUMENTATION returns the plain text, not the raw documentation.
	 */
	@Override
	public String getPropertyValue(String propertyId)
	{
		if(QUALITY_SCORE.equals(propertyId)) 
			return String.valueOf(getQualityScore()); 
		if(QUALITY_REASON.equals(propertyId)) 
			return getQualityReason(); 
		if(DOCUMENTATION.equals(propertyId)) 
			return getDocumentationPlain(); 
		if(TRANSIT_FROM.equals(propertyId)) 
			return getTransitFrom(); 
		if(TRANSIT_TO.equals(propertyId)) 
			return getTransitTo(); 
		if(PM_AUTHOR.equals(propertyId)) 
			return getPmAuthor(); 
		if(PM_CREATE_DATE_TIME.equals(propertyId)) 
			return getPmCreateDateTime(); 
		if(PM_LAST_MODIFIED.equals(propertyId)) 
			return getPmLastModified(); 
		if(USER_ID.equals(propertyId)) 
			return getUserId(); 
		if(USER_ID_LAST_NUMERIC_VALUE.equals(propertyId)) 
			return String.valueOf(getUserIdLastNumericValue()); 
		return super.getPropertyValue(propertyId); 
	}

	/**
	 * A string set under DOCUMENTATION goes to the plain field. The raw documentation is set only
	 * through setStringPropertyB.
	 */
	@Override
	public boolean setStringProperty(String propertyId, String aValue)
	{
		if(QUALITY_REASON.equals(propertyId)) 
		{
			setQualityReason(aValue);
			return true;
		}
		if(DOCUMENTATION.equals(propertyId)) 
		{
			setDocumentationPlain(aValue);
			return true;
		}
		if(TRANSIT_FROM.equals(propertyId)) 
		{
			setTransitFrom(aValue);
			return true;
		}
		if(TRANSIT_TO.equals(propertyId)) 
		{
			setTransitTo(aValue);
			return true;
		}
		if(PM_AUTHOR.equals(propertyId)) 
		{
			setPmAuthor(aValue);
			return true;
		}
		if(PM_CREATE_DATE_TIME.equals(propertyId)) 
		{
			setPmCreateDateTime(aValue);
			return true;
		}
		if(PM_LAST_MODIFIED.equals(propertyId)) 
		{
			setPmLastModified(aValue);
			return true;
		}
		if(USER_ID.equals(propertyId)) 
		{
			setUserId(aValue);
			return true;
		}
		return super.setStringProperty(propertyId, aValue);
	}

	/**
	 * Same as the list branches of setCollectionProperty: the whole list is replaced, and null
	 * clears it. There is no stereotypes branch here, so that ID falls through to the superclass.
	 */
	@Override
	public boolean addCollectionProperty(String collectionId, ElementReference aValue)
	{
		if(COMMENTS.equals(collectionId)) 
		{
			setComments(aValue == null ? null : new CommentList((ElementList3)aValue));
			return true;
		}
		if(VOICES.equals(collectionId)) 
		{
			setVoices(aValue == null ? null : new VoiceList((ElementList3)aValue));
			return true;
		}
		if(REFERENCES.equals(collectionId)) 
		{
			setReferences(aValue == null ? null : new ReferenceList((ElementList3)aValue));
			return true;
		}
		return super.addCollectionProperty(collectionId, aValue);
	}

	/**
	 * The getters create missing lists, so handled IDs never return null.
	 */
	@Override
	public ElementReference getCollectionProperty(String collectionId)
	{
		if(COMMENTS.equals(collectionId)) 
			return getComments(); 
		if(VOICES.equals(collectionId)) 
			return getVoices(); 
		if(REFERENCES.equals(collectionId)) 
			return getReferences(); 
		return super.getCollectionProperty(collectionId); 
	}

	/**
	 * Stores the factory for one collection, and getProperty later passes it to that collection's
	 * ElementCommand descriptor. Handled IDs return early, so the superclass never sees them.
	 */
	@Override
	public void onChange(String propertyId, ElementFactory5 elementFactory)
	{
		if(COMMENTS.equals(propertyId)) 
		{
			commentsPropertyListener = elementFactory;
			return; 
		}
		if(VOICES.equals(propertyId)) 
		{
			voicesPropertyListener = elementFactory;
			return; 
		}
		if(REFERENCES.equals(propertyId)) 
		{
			referencesPropertyListener = elementFactory;
			return; 
		}
		super.onChange(propertyId, elementFactory); 
	}

	@Override
	public boolean setStringPropertyB(String propertyId, String value)
	{
		if(DOCUMENTATION.equals(propertyId)) 
		{
			setDocumentation(value);
			return true;
		}
		return super.setStringPropertyB(propertyId, value);
	}

	/**
	 * preferRawText becomes the format flag of getDocumentation. A set raw documentation is
	 * returned either way; otherwise true gives the plain text converted to HTML.
	 */
	@Override
	public String getStringPropertyFlag(String propertyId, boolean preferRawText)
	{
		if(DOCUMENTATION.equals(propertyId)) 
				return getDocumentation(preferRawText);
		return super.getStringPropertyFlag(propertyId, preferRawText); 
	}

	/**
	 * Property ID, which also names this value's XML child or attribute in save and load.
	 */
	public static final String STEREOTYPES = "stereotypes";
	private StereotypeList stereotypeSet = null;
	/**
	 * Shared listener for stereotype members. It is fetched or created in setStereotypes only when
	 * the list has members.
	 */
	private ChangeListener2 stereotypesListener;

	public static final String TAGGED_VALUES = "taggedValues";
	private TaggedValueList taggedValueSet = null;
	/**
	 * Created in setTaggedValues the first time a non-null set arrives, and cleared when the set
	 * becomes null.
	 */
	private ChangeListener2 taggedValuesListener;

	public static final String QUALITY_SCORE = "qualityScore";
	/**
	 * -1 is the unset value; getProperty uses it as the default and buildSaveStateInner does not
	 * write it.
	 */
	private int qualityScore = -1;

	public static final String QUALITY_REASON = "qualityReason";
	private String qualityReason = null;

	public static final String COMMENTS = "comments";
	private CommentList comments = null;
	private ChangeListener2 commentsListener;
	/**
	 * Element factory stored by onChange and passed into the comments descriptor.
	 */
	private ElementFactory5 commentsPropertyListener;

	public static final String DOCUMENTATION = "documentation";
	/**
	 * Raw documentation; while it is null, getDocumentation falls back to documentationPlain.
	 */
	private String documentation;
	/**
	 * Starts as the empty string, which is the one value buildSaveStateInner skips for this field.
	 */
	private String documentationPlain = "";

	public static final String VOICES = "voices";
	private VoiceList voices = null;
	private ChangeListener2 voicesListener;
	private ElementFactory5 voicesPropertyListener;

	public static final String REFERENCES = "references";
	private ReferenceList references = null;
	private ChangeListener2 referencesListener;
	private ElementFactory5 referencesPropertyListener;

	public static final String TRANSIT_FROM = "transitFrom";
	private String transitFrom = null;

	public static final String TRANSIT_TO = "transitTo";
	private String transitTo = null;

	public static final String PM_STATUS = "pmStatus";
	private PmStatus pmStatus = null;
	/**
	 * Each PM child keeps its own listener, created by its setter and dropped when the value
	 * becomes null.
	 */
	private ChangeListener2 pmStatusListener;

	public static final String PM_DIFFICULTY = "pmDifficulty";
	private PmDifficulty pmDifficulty = null;
	private ChangeListener2 pmDifficultyListener;

	public static final String PM_PRIORITY = "pmPriority";
	private PmPriority pmPriority = null;
	private ChangeListener2 pmPriorityListener;

	public static final String PM_VERSION = "pmVersion";
	private PmVersion pmVersion = null;
	private ChangeListener2 pmVersionListener;

	public static final String PM_ITERATION = "pmIteration";
	private PmIteration pmIteration = null;
	private ChangeListener2 pmIterationListener;

	public static final String PM_PHASE = "pmPhase";
	private PmPhase pmPhase = null;
	private ChangeListener2 pmPhaseListener;

	public static final String PM_DISCIPLINE = "pmDiscipline";
	private PmDiscipline pmDiscipline = null;
	private ChangeListener2 pmDisciplineListener;

	public static final String PM_AUTHOR = "pmAuthor";
	/**
	 * Evaluated for each instance when it is constructed, not once for the class.
	 */
	private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();

	public static final String PM_CREATE_DATE_TIME = "pmCreateDateTime";
	private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();

	public static final String PM_LAST_MODIFIED = "pmLastModified";
	private String pmLastModified = null;

	public static final String USER_ID = "userID";
	private String userId = null;

	public static final String USER_ID_LAST_NUMERIC_VALUE = "userIDLastNumericValue";
	/**
	 * 0 is the default; it is not saved and it is the descriptor default in getProperty.
	 */
	private int userIdLastNumericValue = 0;

	/**
	 * Does nothing when given the same instance. The change is committed and announced before the
	 * listeners are moved, so event handlers run while the old set is still linked. If the new set
	 * carries a change tracker, the tracker is asked to track the set and is then stored on it
	 * again.
	 */
	public void setTaggedValues(TaggedValueList aValue)
	{
		if(taggedValueSet != aValue)
		{
			TaggedValueList old = taggedValueSet;
			taggedValueSet = aValue;

			commitChange();
			fireChange(TAGGED_VALUES, old, aValue);
			registerChange();
			if(old != null)
				old.removeReferencedBy(taggedValuesListener);
			if(aValue != null)
			{
				if(taggedValuesListener == null)
					taggedValuesListener = new TaggedValueListener(this, TAGGED_VALUES);
				aValue.addReferencedBy(taggedValuesListener);
				// The tracker comes from the new set itself and is handed back to it after track,
				// so the set stays bound to the same tracker.
				ChangeTracker proxy = aValue.getChangeTracker();
				if(proxy != null)
				{
					proxy.track(aValue, false);
					aValue.setChangeTracker(proxy);
				}
			}
			else
				taggedValuesListener = null;
		}
	}

	public TaggedValueList getTaggedValues()
	{
		return taggedValueSet;
	}

	/**
	 * Equal values cause no event; the old and new ints go to fireChange.
	 */
	public void setQualityScore(int aValue)
	{
		if(qualityScore != aValue)
		{
			int old = qualityScore;
			qualityScore = aValue;

			commitChange();
			fireChange(QUALITY_SCORE, old, aValue);
			registerChange();
		}
	}

	public int getQualityScore()
	{
		return qualityScore;
	}

	/**
	 * The first test skips the same reference, including null to null, and the second skips equal
	 * text. For example, replacing "a" with a different "a" instance fires nothing, while null to
	 * "a" or "a" to null fires.
	 */
	public void setQualityReason(String aValue)
	{
		if(qualityReason != aValue && (qualityReason == null || !qualityReason.equals(aValue)))
		{
			String old = qualityReason;
			qualityReason = aValue;

			commitChange();
			fireChange(QUALITY_REASON, (Object)old, (Object)aValue);
			registerChange();
		}
	}

	public String getQualityReason()
	{
		return qualityReason;
	}

	public void setComments(CommentList aValue)
	{
		setComments(aValue, true);
	}

	public CommentList getComments()
	{
		return getComments(true);
	}

	/**
	 * Works like setStereotypes, with one difference: each new member that has a change tracker is
	 * tracked again. The member's view subscriptions are saved first and restored in the finally
	 * block, so it keeps its views even if tracking throws. The list attaches with true.
	 */
	public void setComments(CommentList aValue, boolean loaded)
	{
		CommentList old = comments;
		comments = aValue;
		if(old != null)
		{
			if(commentsListener != null)
			{
				ModelNode2[] array = old.getElements();
				int l = array == null ? 0 : array.length;
				for(int i = 0; i < l; ++i)
					(array[i]).removeReferencedBy(commentsListener);
			}
			old.release();
		}
		if(aValue != null)
		{
			ModelNode2[] array = aValue.getElements();
			int l = array == null ? 0 : array.length;
			if(l > 0 && commentsListener == null)
				commentsListener = getReferenceProperty(COMMENTS);
			for(int i = 0; i < l; ++i)
			{
				(array[i]).addReferencedBy(commentsListener);
				ChangeTracker proxy = (array[i]).getChangeTracker();
				if(proxy != null)
				{
					// Stays null if getModelViewArray is never reached or returns null, and then
					// the finally block leaves the member's views as they are.
					Subscription[] subscriptions = null;
					try
					{
						subscriptions = (array[i]).getModelViewArray();
						proxy.track(array[i], false);
						(array[i]).setChangeTracker(proxy);
					}
					finally
					{
						// re-attach the subscriptions that were present before registering
						if(subscriptions != null)
						{
							(array[i]).clearViewsNoCheck();
							for(int j = 0; j < subscriptions.length; ++j)
								(array[i]).addModelView(subscriptions[j]);
						}
					}
				}
			}
			aValue.attach(this, COMMENTS, true);
		}
		else
		{
			commentsListener = null;
		}

		if(loaded)
		{
			commitChange();
			fireChange(COMMENTS, old, aValue);
			registerChange();
		}
	}

	/**
	 * Like getStereotypes(boolean): with get=true an empty CommentList is installed silently if
	 * none exists.
	 */
	protected CommentList getComments(boolean get)
	{
		if(get && comments == null)
		{
			setComments(new CommentList(), false);
		}
		return comments;
	}

	/**
	 * After the DOCUMENTATION event, a second "htmlDocumentation" event fires with false and true.
	 * Both documentation setters report under the same DOCUMENTATION ID, so a listener cannot tell
	 * which field changed from the ID alone.
	 */
	public void setDocumentation(String aValue)
	{
		if(documentation != aValue && (documentation == null || !documentation.equals(aValue)))
		{
			String old = documentation;
			documentation = aValue;

			commitChange();
			fireChange(DOCUMENTATION, (Object)old, (Object)aValue);
			registerChange();
			fireChange("htmlDocumentation", false, true);
		}
	}

	public String getDocumentation()
	{
		return getDocumentation(true);
	}

	/**
	 * Raw documentation always wins when it is set. Otherwise the plain text is returned,
	 * converted with TextUtils.toHtml when format is true. For example, with raw null and plain
	 * "x", false gives "x" and true gives the HTML form of "x".
	 */
	public String getDocumentation(boolean format)
	{
		if(documentation != null)
			return documentation;
		return format ? TextUtils.toHtml(documentationPlain) : documentationPlain;
	}

	/**
	 * Uses the same change test as the other string setters and fires the same two events as
	 * setDocumentation.
	 */
	public void setDocumentationPlain(String aValue)
	{
		if(documentationPlain != aValue && (documentationPlain == null || !documentationPlain.equals(aValue)))
		{
			String old = documentationPlain;
			documentationPlain = aValue;

			commitChange();
			fireChange(DOCUMENTATION, (Object)old, (Object)aValue);
			registerChange();
			fireChange("htmlDocumentation", false, true);
		}
	}

	public String getDocumentationPlain()
	{
		return documentationPlain;
	}

	public void setVoices(VoiceList aValue)
	{
		setVoices(aValue, true);
	}

	public VoiceList getVoices()
	{
		return getVoices(true);
	}

	/**
	 * Same steps as setComments(CommentList, boolean), applied to voices and their listener.
	 */
	public void setVoices(VoiceList aValue, boolean loaded)
	{
		VoiceList old = voices;
		voices = aValue;
		if(old != null)
		{
			if(voicesListener != null)
			{
				ModelNode2[] array = old.getElements();
				int l = array == null ? 0 : array.length;
				for(int i = 0; i < l; ++i)
					(array[i]).removeReferencedBy(voicesListener);
			}
			old.release();
		}
		if(aValue != null)
		{
			ModelNode2[] array = aValue.getElements();
			int l = array == null ? 0 : array.length;
			if(l > 0 && voicesListener == null)
				voicesListener = getReferenceProperty(VOICES);
			for(int i = 0; i < l; ++i)
			{
				(array[i]).addReferencedBy(voicesListener);
				ChangeTracker proxy = (array[i]).getChangeTracker();
				if(proxy != null)
				{
					Subscription[] subscriptions = null;
					try
					{
						subscriptions = (array[i]).getModelViewArray();
						proxy.track(array[i], false);
						(array[i]).setChangeTracker(proxy);
					}
					finally
					{
						if(subscriptions != null)
						{
							(array[i]).clearViewsNoCheck();
							for(int j = 0; j < subscriptions.length; ++j)
								(array[i]).addModelView(subscriptions[j]);
						}
					}
				}
			}
			aValue.attach(this, VOICES, true);
		}
		else
		{
			voicesListener = null;
		}

		if(loaded)
		{
			commitChange();
			fireChange(VOICES, old, aValue);
			registerChange();
		}
	}

	/**
	 * With get=true an empty VoiceList is installed without notification when none exists.
	 */
	protected VoiceList getVoices(boolean get)
	{
		if(get && voices == null)
		{
			setVoices(new VoiceList(), false);
		}
		return voices;
	}

	public void setReferences(ReferenceList aValue)
	{
		setReferences(aValue, true);
	}

	public ReferenceList getReferences()
	{
		return getReferences(true);
	}

	/**
	 * Same steps as setComments(CommentList, boolean), applied to references and their listener.
	 */
	public void setReferences(ReferenceList aValue, boolean loaded)
	{
		ReferenceList old = references;
		references = aValue;
		if(old != null)
		{
			if(referencesListener != null)
			{
				ModelNode2[] array = old.getElements();
				int l = array == null ? 0 : array.length;
				for(int i = 0; i < l; ++i)
					(array[i]).removeReferencedBy(referencesListener);
			}
			old.release();
		}
		if(aValue != null)
		{
			ModelNode2[] array = aValue.getElements();
			int l = array == null ? 0 : array.length;
			if(l > 0 && referencesListener == null)
				referencesListener = getReferenceProperty(REFERENCES);
			for(int i = 0; i < l; ++i)
			{
				(array[i]).addReferencedBy(referencesListener);
				ChangeTracker proxy = (array[i]).getChangeTracker();
				if(proxy != null)
				{
					Subscription[] subscriptions = null;
					try
					{
						subscriptions = (array[i]).getModelViewArray();
						proxy.track(array[i], false);
						(array[i]).setChangeTracker(proxy);
					}
					finally
					{
						if(subscriptions != null)
						{
							(array[i]).clearViewsNoCheck();
							for(int j = 0; j < subscriptions.length; ++j)
								(array[i]).addModelView(subscriptions[j]);
						}
					}
				}
			}
			aValue.attach(this, REFERENCES, true);
		}
		else
		{
			referencesListener = null;
		}

		if(loaded)
		{
			commitChange();
			fireChange(REFERENCES, old, aValue);
			registerChange();
		}
	}

	/**
	 * With get=true an empty ReferenceList is installed without notification when none exists.
	 */
	protected ReferenceList getReferences(boolean get)
	{
		if(get && references == null)
		{
			setReferences(new ReferenceList(), false);
		}
		return references;
	}

	public void setTransitFrom(String aValue)
	{
		if(transitFrom != aValue && (transitFrom == null || !transitFrom.equals(aValue)))
		{
			String old = transitFrom;
			transitFrom = aValue;

			commitChange();
			fireChange(TRANSIT_FROM, (Object)old, (Object)aValue);
			registerChange();
		}
	}

	public String getTransitFrom()
	{
		return transitFrom;
	}

	public void setTransitTo(String aValue)
	{
		if(transitTo != aValue && (transitTo == null || !transitTo.equals(aValue)))
		{
			String old = transitTo;
			transitTo = aValue;

			commitChange();
			fireChange(TRANSIT_TO, (Object)old, (Object)aValue);
			registerChange();
		}
	}

	public String getTransitTo()
	{
		return transitTo;
	}

	/**
	 * Compares by identity, so only a different instance counts as a change. The event fires
	 * before the listener moves from the old child to the new one. A non-null value reuses the
	 * existing PmListener, and null drops it so the next value gets a new one.
	 */
	public void setPmStatus(PmStatus aValue)
	{
		if(pmStatus != aValue)
		{
			PmStatus old = pmStatus;
			pmStatus = aValue;

			commitChange();
			fireChange(PM_STATUS, old, aValue);
			registerChange();
			if(old != null)
				old.removeReferencedBy(pmStatusListener);
			if(aValue != null)
			{
				if(pmStatusListener == null)
					pmStatusListener = new PmListener(this, PM_STATUS);
				aValue.addReferencedBy(pmStatusListener);
			}
			else
				pmStatusListener = null;
		}
	}

	public PmStatus getPmStatus()
	{
		return pmStatus;
	}

	/**
	 * Same steps as setPmStatus, for the difficulty child and its listener.
	 */
	public void setPmDifficulty(PmDifficulty aValue)
	{
		if(pmDifficulty != aValue)
		{
			PmDifficulty old = pmDifficulty;
			pmDifficulty = aValue;

			commitChange();
			fireChange(PM_DIFFICULTY, old, aValue);
			registerChange();
			if(old != null)
				old.removeReferencedBy(pmDifficultyListener);
			if(aValue != null)
			{
				if(pmDifficultyListener == null)
					pmDifficultyListener = new PmListener(this, PM_DIFFICULTY);
				aValue.addReferencedBy(pmDifficultyListener);
			}
			else
				pmDifficultyListener = null;
		}
	}

	public PmDifficulty getPmDifficulty()
	{
		return pmDifficulty;
	}

	/**
	 * Same steps as setPmStatus, for the priority child and its listener.
	 */
	public void setPmPriority(PmPriority aValue)
	{
		if(pmPriority != aValue)
		{
			PmPriority old = pmPriority;
			pmPriority = aValue;

			commitChange();
			fireChange(PM_PRIORITY, old, aValue);
			registerChange();
			if(old != null)
				old.removeReferencedBy(pmPriorityListener);
			if(aValue != null)
			{
				if(pmPriorityListener == null)
					pmPriorityListener = new PmListener(this, PM_PRIORITY);
				aValue.addReferencedBy(pmPriorityListener);
			}
			else
				pmPriorityListener = null;
		}
	}

	public PmPriority getPmPriority()
	{
		return pmPriority;
	}

	/**
	 * Same steps as setPmStatus, for the version child and its listener.
	 */
	public void setPmVersion(PmVersion aValue)
	{
		if(pmVersion != aValue)
		{
			PmVersion old = pmVersion;
			pmVersion = aValue;

			commitChange();
			fireChange(PM_VERSION, old, aValue);
			registerChange();
			if(old != null)
				old.removeReferencedBy(pmVersionListener);
			if(aValue != null)
			{
				if(pmVersionListener == null)
					pmVersionListener = new PmListener(this, PM_VERSION);
				aValue.addReferencedBy(pmVersionListener);
			}
			else
				pmVersionListener = null;
		}
	}

	public PmVersion getPmVersion()
	{
		return pmVersion;
	}

	/**
	 * Same steps as setPmStatus, for the iteration child and its listener.
	 */
	public void setPmIteration(PmIteration aValue)
	{
		if(pmIteration != aValue)
		{
			PmIteration old = pmIteration;
			pmIteration = aValue;

			commitChange();
			fireChange(PM_ITERATION, old, aValue);
			registerChange();
			if(old != null)
				old.removeReferencedBy(pmIterationListener);
			if(aValue != null)
			{
				if(pmIterationListener == null)
					pmIterationListener = new PmListener(this, PM_ITERATION);
				aValue.addReferencedBy(pmIterationListener);
			}
			else
				pmIterationListener = null;
		}
	}

	public PmIteration getPmIteration()
	{
		return pmIteration;
	}

	/**
	 * Same steps as setPmStatus, for the phase child and its listener.
	 */
	public void setPmPhase(PmPhase aValue)
	{
		if(pmPhase != aValue)
		{
			PmPhase old = pmPhase;
			pmPhase = aValue;

			commitChange();
			fireChange(PM_PHASE, old, aValue);
			registerChange();
			if(old != null)
				old.removeReferencedBy(pmPhaseListener);
			if(aValue != null)
			{
				if(pmPhaseListener == null)
					pmPhaseListener = new PmListener(this, PM_PHASE);
				aValue.addReferencedBy(pmPhaseListener);
			}
			else
				pmPhaseListener = null;
		}
	}

	public PmPhase getPmPhase()
	{
		return pmPhase;
	}

	/**
	 * Same steps as setPmStatus, for the discipline child and its listener.
	 */
	public void setPmDiscipline(PmDiscipline aValue)
	{
		if(pmDiscipline != aValue)
		{
			PmDiscipline old = pmDiscipline;
			pmDiscipline = aValue;

			commitChange();
			fireChange(PM_DISCIPLINE, old, aValue);
			registerChange();
			if(old != null)
				old.removeReferencedBy(pmDisciplineListener);
			if(aValue != null)
			{
				if(pmDisciplineListener == null)
					pmDisciplineListener = new PmListener(this, PM_DISCIPLINE);
				aValue.addReferencedBy(pmDisciplineListener);
			}
			else
				pmDisciplineListener = null;
		}
	}

	public PmDiscipline getPmDiscipline()
	{
		return pmDiscipline;
	}

	/**
	 * Accepts null, which is what loadProperties passes when the author attribute is missing.
	 */
	public void setPmAuthor(String aValue)
	{
		if(pmAuthor != aValue && (pmAuthor == null || !pmAuthor.equals(aValue)))
		{
			String old = pmAuthor;
			pmAuthor = aValue;

			commitChange();
			fireChange(PM_AUTHOR, (Object)old, (Object)aValue);
			registerChange();
		}
	}

	public String getPmAuthor()
	{
		return pmAuthor;
	}

	/**
	 * Accepts null, which is what loadProperties passes when the create-time attribute is missing.
	 */
	public void setPmCreateDateTime(String aValue)
	{
		if(pmCreateDateTime != aValue && (pmCreateDateTime == null || !pmCreateDateTime.equals(aValue)))
		{
			String old = pmCreateDateTime;
			pmCreateDateTime = aValue;

			commitChange();
			fireChange(PM_CREATE_DATE_TIME, (Object)old, (Object)aValue);
			registerChange();
		}
	}

	public String getPmCreateDateTime()
	{
		return pmCreateDateTime;
	}

	/**
	 * Uses the same change test as the other string setters, then commits and fires the
	 * PM_LAST_MODIFIED event.
	 */
	public void setPmLastModified(String aValue)
	{
		if(pmLastModified != aValue && (pmLastModified == null || !pmLastModified.equals(aValue)))
		{
			String old = pmLastModified;
			pmLastModified = aValue;

			commitChange();
			fireChange(PM_LAST_MODIFIED, (Object)old, (Object)aValue);
		}
	}

	public String getPmLastModified()
	{
		return pmLastModified;
	}

	/**
	 * Once the change is announced and registered, the ElementIdManager singleton is asked to
	 * refresh this element. Equal IDs skip all of these steps, including the refresh.
	 */
	public void setUserId(String aValue)
	{
		if(userId != aValue && (userId == null || !userId.equals(aValue)))
		{
			String old = userId;
			userId = aValue;

			commitChange();
			fireChange(USER_ID, (Object)old, (Object)aValue);
			registerChange();
			ElementIdManager.getInstance().refreshElement(this);
		}
	}

	public String getUserId()
	{
		return userId;
	}

	/**
	 * Equal values fire nothing; a value of 0 is the default and is not saved.
	 */
	public void setUserIdLastNumericValue(int aValue)
	{
		if(userIdLastNumericValue != aValue)
		{
			int old = userIdLastNumericValue;
			userIdLastNumericValue = aValue;

			commitChange();
			fireChange(USER_ID_LAST_NUMERIC_VALUE, old, aValue);
			registerChange();
		}
	}

	public int getUserIdLastNumericValue()
	{
		return userIdLastNumericValue;
	}
}
