/*
 * Adds a group of properties to a model element: an import flag and location, stereotypes, tagged
 * values, quality data, rich and plain documentation, comments, voices and references lists,
 * project-management values, author and timestamps, a user ID, and schema element and type links.
 * Outside callers read and write them through string-keyed dispatch methods that handle the key
 * constants declared here and pass any other key to the superclass. Setters that change a value
 * call commitChange and then a fire*Change notification, and most also call registerChange.
 * Single-node links hang a listener on the linked node, and the four list properties move
 * listeners, tracker registration and view subscriptions from old elements to new ones when
 * replaced. buildSaveStateInner writes only values that differ from their field defaults, and
 * loadChildren and loadExtras read them back through the same setters.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Each key-dispatch override below compares the key with the constants declared further down. When
 * it matches, the method handles that property and returns true or the value. Otherwise it returns
 * the result of the same method on the superclass, so a subclass can add keys by following the
 * same pattern.
 */
public abstract class ModelElementBase12 extends ModelElement
{
	/**
	 * Java runs field initialisers, including the two DefaultsProvider lookups for pmAuthor and
	 * pmCreateDateTime, after this super call returns. Code that the superclass constructor runs
	 * therefore sees every field here at its zero value.
	 */
	public ModelElementBase12(ElementType elementType)
	{
		super(elementType);
	}
	/**
	 * False is the default that buildSaveStateInner skips, so only a true flag is written out.
	 */
	private boolean imported = false;

	public void setImported(boolean value)
	{
		// The guard keeps an unchanged value from firing an event. A real change fires a boolean
		// change named "import" that carries the old and new values.
		if (imported != value)
		{
			boolean xold = imported;
			imported = value;
 			commitChange();
			fireBoolChange("import",xold,value);
			registerChange();
		}
	}

	public boolean isImported()
	{
		return imported;
	}

	/**
	 * A new descriptor is built on every call and none is cached. Defaults given to the
	 * descriptors match the field defaults: -1 for quality score, 0 for the numeric user ID, false
	 * for import. Asking for the stereotypes descriptor calls obtainStereotypes(true), so it
	 * creates an empty stereotype list, without firing an event, when none exists yet.
	 */
	@Override
	public PropertyDescriptor getProperty(String propertyName)
	{
		if (importKey.equals(propertyName))
			return new BooleanPropertyDescriptor(this,importKey,"Import",true,false);
		if (importLocationKey.equals(propertyName))
			return new StringProperty(this,importLocationKey,"Import Location",true,null);
		if (stereotypesKey.equals(propertyName))
			return new ProxyValueHolder(this,stereotypesKey,"Stereotypes",false,new String[] {"Stereotype"},obtainStereotypes(true));
		if (taggedValuesKey.equals(propertyName))
			return new TaggedValuesDescriptor(this,taggedValuesKey,"Tagged Values",true,new String[] {"TaggedValueContainer"},false);
		if (qualityScoreKey.equals(propertyName))
			return new IntPropertyDescriptor(this,qualityScoreKey,"Quality Score",true,-1);
		if (qualityReasonKey.equals(propertyName))
			return new StringProperty(this,qualityReasonKey,"Quality Reason",true,null);
		// commentsDescriptor, like voicesDescriptor and referencesDescriptor below, is whatever
		// onChange last stored for that key, and stays null until onChange has run for it.
		if (commentsKey.equals(propertyName))
			return new ElementCommand(this,commentsKey,"Comments",true,new String[] {"Comment"},commentsDescriptor);
		if (documentationKey.equals(propertyName))
			return new DocumentationProperty(this,documentationKey,"Documentation",true,null);
		if (votesKey.equals(propertyName))
			return new ElementCommand(this,votesKey,"Voices",true,new String[] {"Voice"},voicesDescriptor);
		if (referencesKey.equals(propertyName))
			return new ElementCommand(this,referencesKey,"References",true,new String[] {"Reference"},referencesDescriptor);
		if (transitFromKey.equals(propertyName))
			return new StringProperty(this,transitFromKey,"Transit From",true,null);
		if (transitToKey.equals(propertyName))
			return new StringProperty(this,transitToKey,"Transit To",true,null);
		if (pmStatusKey.equals(propertyName))
			return new EnumPropertyDescriptor(this,pmStatusKey,"Pm Status",true,new String[] {"PMStatus"});
		if (pmDifficultyKey.equals(propertyName))
			return new EnumPropertyDescriptor(this,pmDifficultyKey,"Pm Difficulty",true,new String[] {"PMDifficulty"});
		if (pmPriorityKey.equals(propertyName))
			return new EnumPropertyDescriptor(this,pmPriorityKey,"Pm Priority",true,new String[] {"PMPriority"});
		if (pmVersionKey.equals(propertyName))
			return new EnumPropertyDescriptor(this,pmVersionKey,"Pm Version",true,new String[] {"PMVersion"});
		if (pmIterationKey.equals(propertyName))
			return new EnumPropertyDescriptor(this,pmIterationKey,"Pm Iteration",true,new String[] {"PMIteration"});
		if (pmPhaseKey.equals(propertyName))
			return new EnumPropertyDescriptor(this,pmPhaseKey,"Pm Phase",true,new String[] {"PMPhase"});
		if (pmDisciplineKey.equals(propertyName))
			return new EnumPropertyDescriptor(this,pmDisciplineKey,"Pm Discipline",true,new String[] {"PMDiscipline"});
		// The descriptor default is read fresh from DefaultsProvider on each call, separately from
		// the value that was stored in the field when the element was constructed.
		if (pmAuthorKey.equals(propertyName))
			return new StringProperty(this,pmAuthorKey,"Pm Author",true,DefaultsProvider.getInstance().getDefaultAuthor());
		if (pmCreateDateTimeKey.equals(propertyName))
			return new StringProperty(this,pmCreateDateTimeKey,"Pm Create Date Time",true,DefaultsProvider.getInstance().getCreateDateTime());
		if (pmLastModifiedKey.equals(propertyName))
			return new StringProperty(this,pmLastModifiedKey,"Pm Last Modified",true,null);
		if (userIdKey.equals(propertyName))
			return new StringProperty(this,userIdKey,"User ID",true,null);
		if (userIdNumericValueKey.equals(propertyName))
			return new IntPropertyDescriptor(this,userIdNumericValueKey,"User IDLast Numeric Value",true,0);
		if (elementKey.equals(propertyName))
			return new EnumPropertyDescriptor(this,elementKey,"Element",true,new String[] {"XSDElement"});
		// The two model type names listed here are the same two that setType accepts; any other
		// node passed to setType is ignored.
		if (typeKey.equals(propertyName))
			return new EnumPropertyDescriptor(this,typeKey,"Type",true,new String[] {"XSDSimpleType","XSDComplexType"});
		return super.getProperty(propertyName);
	}

	/**
	 * Creates each list listener on first request and caches it in its field, so repeated calls
	 * return the same instance. The list setters call this to obtain a listener when a non-empty
	 * list arrives, and they reset the field to null when their list is set to null, so the next
	 * request builds a fresh listener.
	 */
	@Override
	public ChangeListener2 getReferenceProperty(String propertyName)
	{
		if (stereotypesKey.equals(propertyName))
		{
			if (stereotypesListener == null)
				stereotypesListener = new StereotypeListener(this,stereotypesKey);
			return stereotypesListener;
		}
		else if (commentsKey.equals(propertyName))
		{
			if (commentsListener == null)
				commentsListener = new CollectionListener(this,commentsKey);
			return commentsListener;
		}
		else if (votesKey.equals(propertyName))
		{
			if (voicesListener == null)
				voicesListener = new CollectionListener(this,votesKey);
			return voicesListener;
		}
		else if (referencesKey.equals(propertyName))
		{
			if (referencesListener == null)
				referencesListener = new CollectionListener(this,referencesKey);
			return referencesListener;
		}
		else
			return super.getReferenceProperty(propertyName);
	}

	/**
	 * Writes after the superclass and skips each value still at its field default, so a reader
	 * that falls back to defaults gets the same state back. Example: an element whose qualityScore
	 * is -1 and userIdNumericValue is 0 produces neither attribute.
	 */
	@Override
	protected XmlElement buildSaveStateInner(WriteContext writeContext) throws IOException
	{
		XmlElement xmlElement = super.buildSaveStateInner(writeContext);
		if (imported)
			writeBoolean(xmlElement,importKey,imported);
		if (importLocation != null)
			writeString(xmlElement,importLocationKey,importLocation);
		// Stereotypes, the pm values, element and type pass false as the last writeChild argument,
		// while tagged values and the three lists pass true. loadChildren and loadExtras pass the
		// same flag for each key when reading.
		if (stereotypes != null)
			writeChild(xmlElement, writeContext, stereotypesKey, stereotypes, false);
		if (taggedValues != null)
			writeChild(xmlElement, writeContext, taggedValuesKey, taggedValues, true);
		if (qualityScore != -1)
			writeInt(xmlElement,qualityScoreKey,qualityScore);
		if (qualityReason != null)
			writeString(xmlElement,qualityReasonKey,qualityReason);
		if (comments != null)
			writeChild(xmlElement, writeContext, commentsKey, comments, true);
		if (documentation != null)
			writeString(xmlElement,documentationKey,documentation);
		// Only the empty string is skipped; any other value, null included, goes to writeString.
		// The name "documentation_plain" has no key constant and appears as the same literal in
		// loadChildren.
		if (plainDocumentation == null || !plainDocumentation.equals(""))
			writeString(xmlElement,"documentation_plain",plainDocumentation);
		if (voices != null)
			writeChild(xmlElement, writeContext, votesKey, voices, true);
		if (references != null)
			writeChild(xmlElement, writeContext, referencesKey, references, true);
		if (transitFrom != null)
			writeString(xmlElement,transitFromKey,transitFrom);
		if (transitTo != null)
			writeString(xmlElement,transitToKey,transitTo);
		if (pmStatus != null)
			writeChild(xmlElement, writeContext, pmStatusKey, pmStatus, false);
		if (pmDifficulty != null)
			writeChild(xmlElement, writeContext, pmDifficultyKey, pmDifficulty, false);
		if (pmPriority != null)
			writeChild(xmlElement, writeContext, pmPriorityKey, pmPriority, false);
		if (pmVersion != null)
			writeChild(xmlElement, writeContext, pmVersionKey, pmVersion, false);
		if (pmIteration != null)
			writeChild(xmlElement, writeContext, pmIterationKey, pmIteration, false);
		if (pmPhase != null)
			writeChild(xmlElement, writeContext, pmPhaseKey, pmPhase, false);
		if (pmDiscipline != null)
			writeChild(xmlElement, writeContext, pmDisciplineKey, pmDiscipline, false);
		// Author and creation time are written on every save, with no default check, even when the
		// field is null.
		writeString(xmlElement,pmAuthorKey,pmAuthor);
		writeString(xmlElement,pmCreateDateTimeKey,pmCreateDateTime);
		if (pmLastModified != null)
			writeString(xmlElement,pmLastModifiedKey,pmLastModified);
		if (userId != null)
			writeString(xmlElement,userIdKey,userId);
		if (userIdNumericValue != 0)
			writeInt(xmlElement,userIdNumericValueKey,userIdNumericValue);
		if (element != null)
			writeChild(xmlElement, writeContext, elementKey, element, false);
		if (type != null)
			writeChild(xmlElement, writeContext, typeKey, type, false);
		return xmlElement;
	}

	/**
	 * Each scalar is read with the current field value as the fallback, so a missing attribute
	 * leaves the field unchanged and the setter's guard fires no event. List children are read
	 * with a null fallback instead, so a missing list child clears that list. Example: a file
	 * without "comments" calls setComments(null).
	 */
	@Override
	protected void loadChildren(XmlElement xmlElement, ReadContext reader, ReadOptions options) throws IOException, ParseException
	{
		super.loadChildren(xmlElement, reader, options);
		setImported(readBoolean(xmlElement, importKey, imported));
		setImportLocation(readString(xmlElement, importLocationKey, importLocation));
		{
			// readChild gets the current tagged values as its fallback, and the setter runs only
			// for a non-null result, so a file without tagged values keeps the existing list.
			TaggedValueList xtaggedValues = (TaggedValueList)readChild(xmlElement,reader,taggedValuesKey,taggedValues,true,options);
			if (xtaggedValues != null)
				setTaggedValues(xtaggedValues);
		}
		setQualityScore(readInt(xmlElement, qualityScoreKey, qualityScore));
		setQualityReason(readString(xmlElement, qualityReasonKey, qualityReason));
		{
			// A non-null result installs an empty CommentList first, so the per-element listener
			// and tracker steps in setComments run over no elements. The read nodes then go in
			// through the list's own add, using the comments field that setComments has just
			// assigned.
			ModelNode2[] xcomments = readChildren(xmlElement, reader, commentsKey, (ModelNode2[])null, true,options);
			if (xcomments == null)
				setComments(null);
			else
			{
				int xlen = xcomments.length;
				setComments(new CommentList());
				for (int xi = 0; xi < xlen; xi++)
					comments.add(xcomments[xi]);
			}
		}
		setDocumentation(readString(xmlElement, documentationKey, documentation));
		// Uses the same literal name under which buildSaveStateInner wrote the plain text.
		setPlainDocumentation(readString(xmlElement, "documentation_plain", plainDocumentation));
		{
			ModelNode2[] xvoices = readChildren(xmlElement, reader, votesKey, (ModelNode2[])null, true,options);
			if (xvoices == null)
				setVoices(null);
			else
			{
				int xlen = xvoices.length;
				setVoices(new VoiceList());
				for (int xi = 0; xi < xlen; xi++)
					voices.add(xvoices[xi]);
			}
		}
		{
			ModelNode2[] xreferences = readChildren(xmlElement, reader, referencesKey, (ModelNode2[])null, true,options);
			if (xreferences == null)
				setReferences(null);
			else
			{
				int xlen = xreferences.length;
				setReferences(new ReferenceList());
				for (int xi = 0; xi < xlen; xi++)
					references.add(xreferences[xi]);
			}
		}
		setTransitFrom(readString(xmlElement, transitFromKey, transitFrom));
		setTransitTo(readString(xmlElement, transitToKey, transitTo));
		// Unlike the other scalars, these two fall back to null. An absent attribute therefore
		// replaces the DefaultsProvider values set at construction with null.
		setPmAuthor(readString(xmlElement, pmAuthorKey,null));
		setPmCreateDateTime(readString(xmlElement, pmCreateDateTimeKey,null));
		setPmLastModified(readString(xmlElement, pmLastModifiedKey, pmLastModified));
		setUserId(readString(xmlElement, userIdKey, userId));
		setUserIdNumericValue(readInt(xmlElement, userIdNumericValueKey, userIdNumericValue));
	}

	/**
	 * Reads the stereotypes list and the single-node links. Stereotypes follow the list pattern of
	 * loadChildren: a null result clears them, and otherwise an empty StereotypeListImpl owned by
	 * this element is installed and then filled. Each single link is set only when readChild
	 * returns non-null, so a missing child keeps the current link.
	 */
	@Override
	protected void loadExtras(XmlElement xmlElement, ReadContext reader, ReadOptions options) throws IOException, ParseException
	{
		super.loadExtras(xmlElement, reader, options);
		{
			ModelNode2[] xstereotypes = readChildren(xmlElement, reader, stereotypesKey, (ModelNode2[])null, false,options);
			if (xstereotypes == null)
				setStereotypes(null);
			else
			{
				int xlen = xstereotypes.length;
				setStereotypes(new StereotypeListImpl(this));
				for (int xi = 0; xi < xlen; xi++)
					stereotypes.add(xstereotypes[xi]);
			}
		}
		{
			PmStatus xpmStatus = (PmStatus)readChild(xmlElement,reader,pmStatusKey,pmStatus,false,options);
			if (xpmStatus != null)
				setPmStatus(xpmStatus);
		}
		{
			PmDifficulty xpmDifficulty = (PmDifficulty)readChild(xmlElement,reader,pmDifficultyKey,pmDifficulty,false,options);
			if (xpmDifficulty != null)
				setPmDifficulty(xpmDifficulty);
		}
		{
			PmPriority xpmPriority = (PmPriority)readChild(xmlElement,reader,pmPriorityKey,pmPriority,false,options);
			if (xpmPriority != null)
				setPmPriority(xpmPriority);
		}
		{
			PmVersion xpmVersion = (PmVersion)readChild(xmlElement,reader,pmVersionKey,pmVersion,false,options);
			if (xpmVersion != null)
				setPmVersion(xpmVersion);
		}
		{
			PmIteration xpmIteration = (PmIteration)readChild(xmlElement,reader,pmIterationKey,pmIteration,false,options);
			if (xpmIteration != null)
				setPmIteration(xpmIteration);
		}
		{
			PmPhase xpmPhase = (PmPhase)readChild(xmlElement,reader,pmPhaseKey,pmPhase,false,options);
			if (xpmPhase != null)
				setPmPhase(xpmPhase);
		}
		{
			PmDiscipline xpmDiscipline = (PmDiscipline)readChild(xmlElement,reader,pmDisciplineKey,pmDiscipline,false,options);
			if (xpmDiscipline != null)
				setPmDiscipline(xpmDiscipline);
		}
		{
			AbstractSchemaElement xelement = (AbstractSchemaElement)readChild(xmlElement,reader,elementKey,element,false,options);
			if (xelement != null)
				setElement(xelement);
		}
		{
			// setType accepts only null or an XSD simple or complex type, so a node of any other
			// kind read here leaves type as it was.
			ModelNode2 xtype = readChild(xmlElement,reader,typeKey,type,false,options);
			if (xtype != null)
				setType(xtype);
		}
	}

	/**
	 * Reads the list and tagged-value fields directly rather than through the getters, so this
	 * check never creates an empty list. It returns true at the first diagram-owned node it finds,
	 * looking at references, then voices, then comments, then the tagged values. Only when none is
	 * found does it defer to the superclass.
	 */
	@Override
	protected boolean isLocalOnly()
	{
		if (references != null)
		{
			Iterator xiter = references.iterator();
			while (xiter.hasNext())
			{
				ModelElement35 xothers = (ModelElement35)xiter.next();
				if (xothers.isOwnedByDiagram())
					return true;
			}
		}
		if (voices != null)
		{
			Iterator xiter = voices.iterator();
			while (xiter.hasNext())
			{
				ModelElement35 xothers = (ModelElement35)xiter.next();
				if (xothers.isOwnedByDiagram())
					return true;
			}
		}
		if (comments != null)
		{
			Iterator xiter = comments.iterator();
			while (xiter.hasNext())
			{
				ModelElement35 xothers = (ModelElement35)xiter.next();
				if (xothers.isOwnedByDiagram())
					return true;
			}
		}
		if (taggedValues != null && taggedValues.isOwnedByDiagram())
			return true;
		return super.isLocalOnly();
	}

	/**
	 * These values serve as XML attribute and child names in save and load and as the keys of
	 * every dispatch method. The setters fire events with literal strings equal to these values,
	 * so changing a constant does not change the event names.
	 */
	public static final String importKey = "import";
	public static final String importLocationKey = "importLocation";
	public static final String stereotypesKey = "stereotypes";
	public static final String taggedValuesKey = "taggedValues";
	public static final String qualityScoreKey = "qualityScore";
	public static final String qualityReasonKey = "qualityReason";
	public static final String commentsKey = "comments";
	public static final String documentationKey = "documentation";
	/**
	 * The constant's name differs from its value; "voices" is the key of the voices list
	 * everywhere in this class.
	 */
	public static final String votesKey = "voices";
	public static final String referencesKey = "references";
	public static final String transitFromKey = "transitFrom";
	public static final String transitToKey = "transitTo";
	public static final String pmStatusKey = "pmStatus";
	public static final String pmDifficultyKey = "pmDifficulty";
	public static final String pmPriorityKey = "pmPriority";
	public static final String pmVersionKey = "pmVersion";
	public static final String pmIterationKey = "pmIteration";
	public static final String pmPhaseKey = "pmPhase";
	public static final String pmDisciplineKey = "pmDiscipline";
	public static final String pmAuthorKey = "pmAuthor";
	public static final String pmCreateDateTimeKey = "pmCreateDateTime";
	public static final String pmLastModifiedKey = "pmLastModified";
	public static final String userIdKey = "userID";
	public static final String userIdNumericValueKey = "userIDLastNumericValue";
	public static final String elementKey = "element";
	public static final String typeKey = "type";

	/**
	 * Import is the only boolean property handled here.
	 */
	@Override
	public boolean setBooleanProperty(String key, boolean value)
	{
		if (importKey.equals(key))
		{
			setImported(value);
			return true;
		}
		else
			return super.setBooleanProperty(key, value);
	}

	@Override
	public boolean isBooleanFlag(String key)
	{
		if (importKey.equals(key))
			return isImported();
		else
			return super.isBooleanFlag(key);
	}

	/**
	 * Converts values to strings for display. For documentationKey it returns the plain field, not
	 * the result of resolveDocumentation. Ints go through String.valueOf, so an unset quality
	 * score comes back as "-1". Lists, stereotypes and the pm links are not handled here and go to
	 * the superclass.
	 */
	@Override
	public String getPropertyValue(String propertyName)
	{
		if (importKey.equals(propertyName))
			return String.valueOf(isImported());
		if (importLocationKey.equals(propertyName))
			return getImportLocation();
		if (qualityScoreKey.equals(propertyName))
			return String.valueOf(getQualityScore());
		if (qualityReasonKey.equals(propertyName))
			return getQualityReason();
		if (documentationKey.equals(propertyName))
			return getPlainDocumentation();
		if (transitFromKey.equals(propertyName))
			return getTransitFrom();
		if (transitToKey.equals(propertyName))
			return getTransitTo();
		if (pmAuthorKey.equals(propertyName))
			return getPmAuthor();
		if (pmCreateDateTimeKey.equals(propertyName))
			return getPmCreateDateTime();
		if (pmLastModifiedKey.equals(propertyName))
			return getPmLastModified();
		if (userIdKey.equals(propertyName))
			return getUserId();
		if (userIdNumericValueKey.equals(propertyName))
			return String.valueOf(getUserIdNumericValue());
		return super.getPropertyValue(propertyName);
	}

	/**
	 * documentationKey here sets the plain documentation. The rich form is set only through
	 * setStringPropertyB.
	 */
	@Override
	public boolean setStringProperty(String key, String value)
	{
		if (importLocationKey.equals(key))
		{
			setImportLocation(value);
			return true;
		}
		else if (qualityReasonKey.equals(key))
		{
			setQualityReason(value);
			return true;
		}
		else if (documentationKey.equals(key))
		{
			setPlainDocumentation(value);
			return true;
		}
		else if (transitFromKey.equals(key))
		{
			setTransitFrom(value);
			return true;
		}
		else if (transitToKey.equals(key))
		{
			setTransitTo(value);
			return true;
		}
		else if (pmAuthorKey.equals(key))
		{
			setPmAuthor(value);
			return true;
		}
		else if (pmCreateDateTimeKey.equals(key))
		{
			setPmCreateDateTime(value);
			return true;
		}
		else if (pmLastModifiedKey.equals(key))
		{
			setPmLastModified(value);
			return true;
		}
		else if (userIdKey.equals(key))
		{
			setUserId(value);
			return true;
		}
		else
			return super.setStringProperty(key, value);
	}

	/**
	 * Replaces the whole list with a new wrapper built from entry, cast to ElementList3. For
	 * comments, voices and references a null entry clears the list. For stereotypes a
	 * StereotypeListImpl is built on every call, with entry passed as given.
	 */
	@Override
	public boolean setCollectionProperty(String key, ElementReference entry)
	{
		if (stereotypesKey.equals(key))
		{
			setStereotypes(new StereotypeListImpl(this,(ElementList3)entry));
			return true;
		}
		else if (commentsKey.equals(key))
		{
			setComments(entry == null ? null : new CommentList((ElementList3)entry));
			return true;
		}
		else if (votesKey.equals(key))
		{
			setVoices(entry == null ? null : new VoiceList((ElementList3)entry));
			return true;
		}
		else if (referencesKey.equals(key))
		{
			setReferences(entry == null ? null : new ReferenceList((ElementList3)entry));
			return true;
		}
		else
			return super.setCollectionProperty(key, entry);
	}

	/**
	 * Goes through the getters, so reading a list that does not exist yet creates and installs an
	 * empty one, without firing an event.
	 */
	@Override
	public ElementReference getCollectionProperty(String key)
	{
		if (stereotypesKey.equals(key))
		{
			return getStereotypes();
		}
		else if (commentsKey.equals(key))
		{
			return getComments();
		}
		else if (votesKey.equals(key))
		{
			return getVoices();
		}
		else if (referencesKey.equals(key))
		{
			return getReferences();
		}
		else
			return super.getCollectionProperty(key);
	}

	/**
	 * Casts entry to the field's type before storing it. The type branch goes through setType's
	 * model-type filter, and this method returns true even when that filter leaves type unchanged.
	 */
	@Override
	public boolean setElementProperty(String key, ModelNode2 entry)
	{
		if (taggedValuesKey.equals(key))
		{
			setTaggedValues((TaggedValueList)entry);
			return true;
		}
		else if (pmStatusKey.equals(key))
		{
			setPmStatus((PmStatus)entry);
			return true;
		}
		else if (pmDifficultyKey.equals(key))
		{
			setPmDifficulty((PmDifficulty)entry);
			return true;
		}
		else if (pmPriorityKey.equals(key))
		{
			setPmPriority((PmPriority)entry);
			return true;
		}
		else if (pmVersionKey.equals(key))
		{
			setPmVersion((PmVersion)entry);
			return true;
		}
		else if (pmIterationKey.equals(key))
		{
			setPmIteration((PmIteration)entry);
			return true;
		}
		else if (pmPhaseKey.equals(key))
		{
			setPmPhase((PmPhase)entry);
			return true;
		}
		else if (pmDisciplineKey.equals(key))
		{
			setPmDiscipline((PmDiscipline)entry);
			return true;
		}
		else if (elementKey.equals(key))
		{
			setElement((AbstractSchemaElement)entry);
			return true;
		}
		else if (typeKey.equals(key))
		{
			setType(entry);
			return true;
		}
		else
			return super.setElementProperty(key, entry);
	}

	@Override
	public ModelNode2 getElementProperty(String key)
	{
		if (taggedValuesKey.equals(key))
		{
			return getTaggedValues();
		}
		else if (pmStatusKey.equals(key))
		{
			return getPmStatus();
		}
		else if (pmDifficultyKey.equals(key))
		{
			return getPmDifficulty();
		}
		else if (pmPriorityKey.equals(key))
		{
			return getPmPriority();
		}
		else if (pmVersionKey.equals(key))
		{
			return getPmVersion();
		}
		else if (pmIterationKey.equals(key))
		{
			return getPmIteration();
		}
		else if (pmPhaseKey.equals(key))
		{
			return getPmPhase();
		}
		else if (pmDisciplineKey.equals(key))
		{
			return getPmDiscipline();
		}
		else if (elementKey.equals(key))
		{
			return getElement();
		}
		else if (typeKey.equals(key))
		{
			return getType();
		}
		else
			return super.getElementProperty(key);
	}

	/**
	 * For tagged values, adding replaces the whole TaggedValueList, just as setElementProperty
	 * does.
	 */
	@Override
	public boolean addElementProperty(String key, ModelNode2 element)
	{
		if (taggedValuesKey.equals(key))
		{
			setTaggedValues((TaggedValueList)element);
			return true;
		}
		else
			return super.addElementProperty(key, element);
	}

	@Override
	public ModelNode2 getElementRef(String key)
	{
		if (taggedValuesKey.equals(key))
			return getTaggedValues();
		else
			return super.getElementRef(key);
	}

	/**
	 * Both int keys go through their guarded setters, so setting the current value fires no event.
	 */
	@Override
	public boolean setIntProperty(String key, int value)
	{
		if (qualityScoreKey.equals(key))
		{
			setQualityScore(value);
			return true;
		}
		else if (userIdNumericValueKey.equals(key))
		{
			setUserIdNumericValue(value);
			return true;
		}
		else
			return super.setIntProperty(key, value);
	}

	@Override
	public int getIntProperty(String key)
	{
		if (qualityScoreKey.equals(key))
		{
			return getQualityScore();
		}
		else if (userIdNumericValueKey.equals(key))
		{
			return getUserIdNumericValue();
		}
		else
			return super.getIntProperty(key);
	}

	/**
	 * Adding replaces the whole list with a new wrapper around entry rather than appending to it.
	 * Stereotypes are not handled here and go to the superclass.
	 */
	@Override
	public boolean addCollectionProperty(String key, ElementReference entry)
	{
		if (commentsKey.equals(key))
		{
			setComments(entry == null ? null : new CommentList((ElementList3)entry));
			return true;
		}
		else if (votesKey.equals(key))
		{
			setVoices(entry == null ? null : new VoiceList((ElementList3)entry));
			return true;
		}
		else if (referencesKey.equals(key))
		{
			setReferences(entry == null ? null : new ReferenceList((ElementList3)entry));
			return true;
		}
		else
			return super.addCollectionProperty(key, entry);
	}

	/**
	 * Uses the lazily creating getters, so the result for these three keys is never null.
	 */
	@Override
	public ElementReference getListProperty(String key)
	{
		if (commentsKey.equals(key))
			return getComments();
		else if (votesKey.equals(key))
			return getVoices();
		else if (referencesKey.equals(key))
			return getReferences();
		else
			return super.getListProperty(key);
	}

	/**
	 * Stores the factory that getProperty later hands to the ElementCommand for comments, voices
	 * or references. A later call for the same key replaces the earlier factory.
	 */
	@Override
	public void onChange(String key, ElementFactory5 state)
	{
		if (commentsKey.equals(key))
		{
			commentsDescriptor = state;
		}
		else if (votesKey.equals(key))
		{
			voicesDescriptor = state;
		}
		else if (referencesKey.equals(key))
		{
			referencesDescriptor = state;
		}
		else
			super.onChange(key, state);
	}

	/**
	 * This is the only dispatch path that writes the rich documentation field.
	 */
	@Override
	public boolean setStringPropertyB(String key, String value)
	{
		if (documentationKey.equals(key))
		{
			setDocumentation(value);
			return true;
		}
		else
			return super.setStringPropertyB(key, value);
	}

	/**
	 * Passes the flag straight to resolveDocumentation, whereas getDocumentation always passes
	 * true.
	 */
	@Override
	public String getStringPropertyFlag(String key, boolean flag)
	{
		if (documentationKey.equals(key))
			return resolveDocumentation(flag);
		else
			return super.getStringPropertyFlag(key, flag);
	}

	private String importLocation = null;

	/**
	 * The identity check avoids equals for same or both-null references, and the null test lets a
	 * change from null proceed. Example: "a" to null fails equals and fires, and null to null
	 * stops at the first test.
	 */
	public void setImportLocation(String value)
	{
		if (importLocation != value && (importLocation == null || !importLocation.equals(value)))
		{
			String xold = importLocation;
			importLocation = value;
 			commitChange();
			fireChange("importLocation",xold,value);
			registerChange();
		}
	}

	public String getImportLocation()
	{
		return importLocation;
	}

	/**
	 * The listener is set on every stereotype node so the nodes know this element references them.
	 * It is shared by all nodes of the current list.
	 */
	private StereotypeList stereotypes = null;
	private ChangeListener2 stereotypesListener;

	public void setStereotypes(StereotypeList value)
	{
		setStereotypes(value, true);
	}

	/**
	 * Never returns null: a missing list is created empty on first access, without firing an
	 * event.
	 */
	public StereotypeList getStereotypes()
	{
		return obtainStereotypes(true);
	}

	/**
	 * Stores the new list first, then detaches the listener from the old list's nodes and releases
	 * the old list, then attaches the listener to the new nodes. A listener is fetched only when
	 * the new list has nodes, and a null value drops it. Passing event false skips commit,
	 * notification and registration.
	 */
	public void setStereotypes(StereotypeList value, boolean event)
	{
		StereotypeList xold = stereotypes;
		stereotypes = value;
		if (xold != null)
		{
			if (stereotypesListener != null)
			{
				ModelNode2[] xarray = xold.getElements();
				int xlen = xarray == null ? 0 : xarray.length;
				for (int xi = 0; xi < xlen; xi++)
				{
					xarray[xi].removeReferencedBy(stereotypesListener);
				}
			}
			xold.release();
		}
		if (value != null)
		{
			ModelNode2[] xarray = value.getElements();
			int xlen = xarray == null ? 0 : xarray.length;
			if (xlen > 0 && stereotypesListener == null)
				stereotypesListener = getReferenceProperty(stereotypesKey);
			for (int xi = 0; xi < xlen; xi++)
			{
				xarray[xi].addReferencedBy(stereotypesListener);
			}
		       // Stereotypes pass false as the last attach argument, while comments, voices and
		       // references pass true.
		       value.attach(this,"stereotypes",false);
		}
		else
			stereotypesListener = null;
		if (event)
		{
			commitChange();
			fireChange(stereotypesKey,xold,value);
			registerChange();
		}
	}

	/**
	 * With xcreate false this may return null. With true it installs a new empty list through the
	 * non-event setter, so lazy creation fires no change.
	 */
	protected StereotypeList obtainStereotypes(boolean xcreate)
	{
		if (xcreate && stereotypes == null)
			setStereotypes(new StereotypeListImpl(this),false);
		return stereotypes;
	}

	private TaggedValueList taggedValues = null;
	private ChangeListener2 taggedValuesListener;

	/**
	 * Runs only for a different instance. Events fire before the listener moves from the old list
	 * to the new one. A new list is also tracked by, and assigned to, the repository it reports as
	 * direct.
	 */
	public void setTaggedValues(TaggedValueList value)
	{
		if (taggedValues != value)
		{
			TaggedValueList xold = taggedValues;
			taggedValues = value;
 			commitChange();
			fireChange("taggedValues",xold,value);
			registerChange();
			if (xold != null)
				xold.removeReferencedBy(taggedValuesListener);
			if (value != null)
			{
				if (taggedValuesListener == null)
					taggedValuesListener = new TaggedValueListener(this,"taggedValues");
				value.addReferencedBy(taggedValuesListener);
				ChangeTracker xtracker = value.getDirectRepository();
				if (xtracker != null)
				{
					xtracker.track(value,false);
					value.setRepository(xtracker);
				}
			}
			else
				taggedValuesListener = null;
		}
	}

	public TaggedValueList getTaggedValues()
	{
		return taggedValues;
	}

	/**
	 * -1 marks an unset score: it is the field default, the descriptor default and the value
	 * buildSaveStateInner skips.
	 */
	private int qualityScore = -1;

	public void setQualityScore(int value)
	{
		if (qualityScore != value)
		{
			int xold = qualityScore;
			qualityScore = value;
 			commitChange();
			fireIntChange("qualityScore",xold,value);
			registerChange();
		}
	}

	public int getQualityScore()
	{
		return qualityScore;
	}

	private String qualityReason = null;

	public void setQualityReason(String value)
	{
		if (qualityReason != value && (qualityReason == null || !qualityReason.equals(value)))
		{
			String xold = qualityReason;
			qualityReason = value;
 			commitChange();
			fireChange("qualityReason",xold,value);
			registerChange();
		}
	}

	public String getQualityReason()
	{
		return qualityReason;
	}

	private CommentList comments = null;
	private ChangeListener2 commentsListener;

	public void setComments(CommentList value)
	{
		setComments(value, true);
	}

	public CommentList getComments()
	{
		return obtainComments(true);
	}

	/**
	 * Follows the stereotypes setter, and also re-registers each new node with the repository the
	 * node reports as direct. Like the stereotypes setter it compares nothing first, so each call
	 * releases the old list and fires when event is true.
	 */
	public void setComments(CommentList value, boolean event)
	{
		CommentList xold = comments;
		comments = value;
		if (xold != null)
		{
			if (commentsListener != null)
			{
				ModelNode2[] xarray = xold.getElements();
				int xlen = xarray == null ? 0 : xarray.length;
				for (int xi = 0; xi < xlen; xi++)
				{
					xarray[xi].removeReferencedBy(commentsListener);
				}
			}
			xold.release();
		}
		if (value != null)
		{
			ModelNode2[] xarray = value.getElements();
			int xlen = xarray == null ? 0 : xarray.length;
			if (xlen > 0 && commentsListener == null)
				commentsListener = getReferenceProperty(commentsKey);
			for (int xi = 0; xi < xlen; xi++)
			{
				ModelNode2 xthis = xarray[xi];
				xarray[xi].addReferencedBy(commentsListener);
				ChangeTracker xtracker = xthis.getDirectRepository();
				if (xtracker != null)
				{
					// The node's view subscriptions are captured before tracking and
					// setRepository, then cleared and added back in the finally block, so they
					// survive those calls even when one throws. If getModelViewArray itself
					// throws, xsubs stays null and nothing is restored.
					Subscription[] xsubs = null;
					try
					{
						xsubs = xthis.getModelViewArray();
						xtracker.track(xthis,false);
						xthis.setRepository(xtracker);
					}
					finally
					{
						if (xsubs != null)
						{
							xthis.clearViewsNoCheck();
							for (int xj = 0; xj < xsubs.length; xj++)
								xthis.addModelView(xsubs[xj]);
						}
					}
				}
			}
		       value.attach(this,"comments",true);
		}
		else
			commentsListener = null;
		if (event)
		{
			commitChange();
			fireChange(commentsKey,xold,value);
			registerChange();
		}
	}

	/**
	 * Lazy creation passes event false, so merely reading comments never marks the element
	 * changed.
	 */
	protected CommentList obtainComments(boolean xcreate)
	{
		if (xcreate && comments == null)
			setComments(new CommentList(),false);
		return comments;
	}

	private String documentation = null;

	/**
	 * Besides the "documentation" change, each real change fires "htmlDocumentation" from false to
	 * true on every call, whatever the content.
	 */
	public void setDocumentation(String value)
	{
		if (documentation != value && (documentation == null || !documentation.equals(value)))
		{
			String xold = documentation;
			documentation = value;
 			commitChange();
			fireChange("documentation",xold,value);
			registerChange();
			fireBoolChange("htmlDocumentation",false,true);
		}
	}

	/**
	 * Always asks for the resolved form. While rich documentation is null, callers get the plain
	 * text passed through TextUtils.toHtml.
	 */
	public String getDocumentation()
	{
		return resolveDocumentation(true);
	}

	public String resolveDocumentation(boolean xplain)
	{
		// The rich documentation wins whenever it is set. Otherwise the plain field is returned,
		// turned into HTML by TextUtils.toHtml when xplain is true. Example: with documentation
		// null and xplain false, plainDocumentation comes back unchanged.
		return documentation != null ? documentation : xplain ? TextUtils.toHtml(plainDocumentation) : plainDocumentation;
	}

	/**
	 * Starts as the empty string rather than null, which buildSaveStateInner skips on save.
	 */
	private String plainDocumentation = "";

	public void setPlainDocumentation(String value)
	{
		if (plainDocumentation != value && (plainDocumentation == null || !plainDocumentation.equals(value)))
		{
			String xold = plainDocumentation;
			plainDocumentation = value;
 			commitChange();
			// Fires under "documentation", the same event name as the rich field, so listeners get
			// one event name for either field.
			fireChange("documentation",xold,value);
			registerChange();
			fireBoolChange("htmlDocumentation",false,true);
		}
	}

	public String getPlainDocumentation()
	{
		return plainDocumentation;
	}

	private VoiceList voices = null;
	private ChangeListener2 voicesListener;

	public void setVoices(VoiceList value)
	{
		setVoices(value, true);
	}

	public VoiceList getVoices()
	{
		return obtainVoices(true);
	}

	/**
	 * Same steps as setComments: move the listener between nodes, re-track each new node with its
	 * direct repository while keeping its views, attach the list, then notify only when event is
	 * true.
	 */
	public void setVoices(VoiceList value, boolean event)
	{
		VoiceList xold = voices;
		voices = value;
		if (xold != null)
		{
			if (voicesListener != null)
			{
				ModelNode2[] xarray = xold.getElements();
				int xlen = xarray == null ? 0 : xarray.length;
				for (int xi = 0; xi < xlen; xi++)
				{
					xarray[xi].removeReferencedBy(voicesListener);
				}
			}
			xold.release();
		}
		if (value != null)
		{
			ModelNode2[] xarray = value.getElements();
			int xlen = xarray == null ? 0 : xarray.length;
			if (xlen > 0 && voicesListener == null)
				voicesListener = getReferenceProperty(votesKey);
			for (int xi = 0; xi < xlen; xi++)
			{
				ModelNode2 xthis = xarray[xi];
				xarray[xi].addReferencedBy(voicesListener);
				ChangeTracker xtracker = xthis.getDirectRepository();
				if (xtracker != null)
				{
					Subscription[] xsubs = null;
					try
					{
						xsubs = xthis.getModelViewArray();
						xtracker.track(xthis,false);
						xthis.setRepository(xtracker);
					}
					finally
					{
						if (xsubs != null)
						{
							xthis.clearViewsNoCheck();
							for (int xj = 0; xj < xsubs.length; xj++)
								xthis.addModelView(xsubs[xj]);
						}
					}
				}
			}
		       value.attach(this,"voices",true);
		}
		else
			voicesListener = null;
		if (event)
		{
			commitChange();
			fireChange(votesKey,xold,value);
			registerChange();
		}
	}

	/**
	 * Lazy creation passes event false, so the first read of voices fires nothing.
	 */
	protected VoiceList obtainVoices(boolean xcreate)
	{
		if (xcreate && voices == null)
			setVoices(new VoiceList(),false);
		return voices;
	}

	private ReferenceList references = null;
	private ChangeListener2 referencesListener;

	public void setReferences(ReferenceList value)
	{
		setReferences(value, true);
	}

	public ReferenceList getReferences()
	{
		return obtainReferences(true);
	}

	/**
	 * Same steps as setComments, applied to the references list and referencesListener.
	 */
	public void setReferences(ReferenceList value, boolean event)
	{
		ReferenceList xold = references;
		references = value;
		if (xold != null)
		{
			if (referencesListener != null)
			{
				ModelNode2[] xarray = xold.getElements();
				int xlen = xarray == null ? 0 : xarray.length;
				for (int xi = 0; xi < xlen; xi++)
				{
					xarray[xi].removeReferencedBy(referencesListener);
				}
			}
			xold.release();
		}
		if (value != null)
		{
			ModelNode2[] xarray = value.getElements();
			int xlen = xarray == null ? 0 : xarray.length;
			if (xlen > 0 && referencesListener == null)
				referencesListener = getReferenceProperty(referencesKey);
			for (int xi = 0; xi < xlen; xi++)
			{
				ModelNode2 xthis = xarray[xi];
				xarray[xi].addReferencedBy(referencesListener);
				ChangeTracker xtracker = xthis.getDirectRepository();
				if (xtracker != null)
				{
					Subscription[] xsubs = null;
					try
					{
						xsubs = xthis.getModelViewArray();
						xtracker.track(xthis,false);
						xthis.setRepository(xtracker);
					}
					finally
					{
						if (xsubs != null)
						{
							xthis.clearViewsNoCheck();
							for (int xj = 0; xj < xsubs.length; xj++)
								xthis.addModelView(xsubs[xj]);
						}
					}
				}
			}
		       value.attach(this,"references",true);
		}
		else
			referencesListener = null;
		if (event)
		{
			commitChange();
			fireChange(referencesKey,xold,value);
			registerChange();
		}
	}

	/**
	 * Used by getReferences and the dispatch getters; isLocalOnly reads the field directly
	 * instead.
	 */
	protected ReferenceList obtainReferences(boolean xcreate)
	{
		if (xcreate && references == null)
			setReferences(new ReferenceList(),false);
		return references;
	}

	private String transitFrom = null;

	public void setTransitFrom(String value)
	{
		if (transitFrom != value && (transitFrom == null || !transitFrom.equals(value)))
		{
			String xold = transitFrom;
			transitFrom = value;
 			commitChange();
			fireChange("transitFrom",xold,value);
			registerChange();
		}
	}

	public String getTransitFrom()
	{
		return transitFrom;
	}

	private String transitTo = null;

	public void setTransitTo(String value)
	{
		if (transitTo != value && (transitTo == null || !transitTo.equals(value)))
		{
			String xold = transitTo;
			transitTo = value;
 			commitChange();
			fireChange("transitTo",xold,value);
			registerChange();
		}
	}

	public String getTransitTo()
	{
		return transitTo;
	}

	private PmStatus pmStatus = null;
	private ChangeListener2 pmStatusListener;

	/**
	 * The pattern for single-node links: an identity guard, then commit, fire and register, then
	 * the listener moves from the old node to the new one. The PmListener is created once and
	 * reused across values, and setting null drops it.
	 */
	public void setPmStatus(PmStatus value)
	{
		if (pmStatus != value)
		{
			PmStatus xold = pmStatus;
			pmStatus = value;
 			commitChange();
			fireChange("pmStatus",xold,value);
			registerChange();
			if (xold != null)
				xold.removeReferencedBy(pmStatusListener);
			if (value != null)
			{
				if (pmStatusListener == null)
					pmStatusListener = new PmListener(this,"pmStatus");
				value.addReferencedBy(pmStatusListener);
			}
			else
				pmStatusListener = null;
		}
	}

	public PmStatus getPmStatus()
	{
		return pmStatus;
	}

	private PmDifficulty pmDifficulty = null;
	private ChangeListener2 pmDifficultyListener;

	public void setPmDifficulty(PmDifficulty value)
	{
		if (pmDifficulty != value)
		{
			PmDifficulty xold = pmDifficulty;
			pmDifficulty = value;
 			commitChange();
			fireChange("pmDifficulty",xold,value);
			registerChange();
			if (xold != null)
				xold.removeReferencedBy(pmDifficultyListener);
			if (value != null)
			{
				if (pmDifficultyListener == null)
					pmDifficultyListener = new PmListener(this,"pmDifficulty");
				value.addReferencedBy(pmDifficultyListener);
			}
			else
				pmDifficultyListener = null;
		}
	}

	public PmDifficulty getPmDifficulty()
	{
		return pmDifficulty;
	}

	private PmPriority pmPriority = null;
	private ChangeListener2 pmPriorityListener;

	public void setPmPriority(PmPriority value)
	{
		if (pmPriority != value)
		{
			PmPriority xold = pmPriority;
			pmPriority = value;
 			commitChange();
			fireChange("pmPriority",xold,value);
			registerChange();
			if (xold != null)
				xold.removeReferencedBy(pmPriorityListener);
			if (value != null)
			{
				if (pmPriorityListener == null)
					pmPriorityListener = new PmListener(this,"pmPriority");
				value.addReferencedBy(pmPriorityListener);
			}
			else
				pmPriorityListener = null;
		}
	}

	public PmPriority getPmPriority()
	{
		return pmPriority;
	}

	private PmVersion pmVersion = null;
	private ChangeListener2 pmVersionListener;

	public void setPmVersion(PmVersion value)
	{
		if (pmVersion != value)
		{
			PmVersion xold = pmVersion;
			pmVersion = value;
 			commitChange();
			fireChange("pmVersion",xold,value);
			registerChange();
			if (xold != null)
				xold.removeReferencedBy(pmVersionListener);
			if (value != null)
			{
				if (pmVersionListener == null)
					pmVersionListener = new PmListener(this,"pmVersion");
				value.addReferencedBy(pmVersionListener);
			}
			else
				pmVersionListener = null;
		}
	}

	public PmVersion getPmVersion()
	{
		return pmVersion;
	}

	private PmIteration pmIteration = null;
	private ChangeListener2 pmIterationListener;

	public void setPmIteration(PmIteration value)
	{
		if (pmIteration != value)
		{
			PmIteration xold = pmIteration;
			pmIteration = value;
 			commitChange();
			fireChange("pmIteration",xold,value);
			registerChange();
			if (xold != null)
				xold.removeReferencedBy(pmIterationListener);
			if (value != null)
			{
				if (pmIterationListener == null)
					pmIterationListener = new PmListener(this,"pmIteration");
				value.addReferencedBy(pmIterationListener);
			}
			else
				pmIterationListener = null;
		}
	}

	public PmIteration getPmIteration()
	{
		return pmIteration;
	}

	private PmPhase pmPhase = null;
	private ChangeListener2 pmPhaseListener;

	public void setPmPhase(PmPhase value)
	{
		if (pmPhase != value)
		{
			PmPhase xold = pmPhase;
			pmPhase = value;
 			commitChange();
			fireChange("pmPhase",xold,value);
			registerChange();
			if (xold != null)
				xold.removeReferencedBy(pmPhaseListener);
			if (value != null)
			{
				if (pmPhaseListener == null)
					pmPhaseListener = new PmListener(this,"pmPhase");
				value.addReferencedBy(pmPhaseListener);
			}
			else
				pmPhaseListener = null;
		}
	}

	public PmPhase getPmPhase()
	{
		return pmPhase;
	}

	private PmDiscipline pmDiscipline = null;
	private ChangeListener2 pmDisciplineListener;

	public void setPmDiscipline(PmDiscipline value)
	{
		if (pmDiscipline != value)
		{
			PmDiscipline xold = pmDiscipline;
			pmDiscipline = value;
 			commitChange();
			fireChange("pmDiscipline",xold,value);
			registerChange();
			if (xold != null)
				xold.removeReferencedBy(pmDisciplineListener);
			if (value != null)
			{
				if (pmDisciplineListener == null)
					pmDisciplineListener = new PmListener(this,"pmDiscipline");
				value.addReferencedBy(pmDisciplineListener);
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
	 * Captured from DefaultsProvider once, when the element is constructed. loadChildren
	 * overwrites it, with null if the file has no author.
	 */
	private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();

	public void setPmAuthor(String value)
	{
		if (pmAuthor != value && (pmAuthor == null || !pmAuthor.equals(value)))
		{
			String xold = pmAuthor;
			pmAuthor = value;
 			commitChange();
			fireChange("pmAuthor",xold,value);
			registerChange();
		}
	}

	public String getPmAuthor()
	{
		return pmAuthor;
	}

	/**
	 * Captured at construction like pmAuthor and replaced on load in the same way.
	 */
	private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();

	public void setPmCreateDateTime(String value)
	{
		if (pmCreateDateTime != value && (pmCreateDateTime == null || !pmCreateDateTime.equals(value)))
		{
			String xold = pmCreateDateTime;
			pmCreateDateTime = value;
 			commitChange();
			fireChange("pmCreateDateTime",xold,value);
			registerChange();
		}
	}

	public String getPmCreateDateTime()
	{
		return pmCreateDateTime;
	}

	private String pmLastModified = null;

	public void setPmLastModified(String value)
	{
		if (pmLastModified != value && (pmLastModified == null || !pmLastModified.equals(value)))
		{
			String xold = pmLastModified;
			pmLastModified = value;
 			commitChange();
			fireChange("pmLastModified",xold,value);
		}
	}

	public String getPmLastModified()
	{
		return pmLastModified;
	}

	private String userId = null;

	/**
	 * After the change notification, ElementIdManager is asked to refresh this element so that it
	 * sees the new user ID.
	 */
	public void setUserId(String value)
	{
		if (userId != value && (userId == null || !userId.equals(value)))
		{
			String xold = userId;
			userId = value;
 			commitChange();
			fireChange("userID",xold,value);
			registerChange();
			ElementIdManager.getInstance().refreshElement(this);
		}
	}

	public String getUserId()
	{
		return userId;
	}

	/**
	 * 0 is the unset value that buildSaveStateInner skips.
	 */
	private int userIdNumericValue = 0;

	public void setUserIdNumericValue(int value)
	{
		if (userIdNumericValue != value)
		{
			int xold = userIdNumericValue;
			userIdNumericValue = value;
 			commitChange();
			fireIntChange("userIDLastNumericValue",xold,value);
			registerChange();
		}
	}

	public int getUserIdNumericValue()
	{
		return userIdNumericValue;
	}

	private AbstractSchemaElement element = null;
	private ChangeListener2 elementListener;

	/**
	 * Same single-link pattern as setPmStatus, also using a PmListener, here under the name
	 * "element".
	 */
	public void setElement(AbstractSchemaElement value)
	{
		if (element != value)
		{
			AbstractSchemaElement xold = element;
			element = value;
 			commitChange();
			fireChange("element",xold,value);
			registerChange();
			if (xold != null)
				xold.removeReferencedBy(elementListener);
			if (value != null)
			{
				if (elementListener == null)
					elementListener = new PmListener(this,"element");
				value.addReferencedBy(elementListener);
			}
			else
				elementListener = null;
		}
	}

	public AbstractSchemaElement getElement()
	{
		return element;
	}

	private ModelNode2 type = null;
	private ChangeListener2 typeListener;

	/**
	 * Accepts null or a node whose getModelType2 is "XSDSimpleType" or "XSDComplexType". Example:
	 * a node reporting "XSDComplexType" is stored and fires "type", while a node reporting
	 * anything else is silently ignored, with no event and no listener change.
	 */
	public void setType(ModelNode2 value)
	{
		if (type != value)
		{
			// A null value makes both flags true, so clearing the type always passes the filter
			// below.
			Boolean tvalueXSDSimpleType = value == null ? Boolean.TRUE: "XSDSimpleType".equals(value.getModelType2()) ? Boolean.TRUE : Boolean.FALSE;
			Boolean tvalueXSDComplexType = value == null ? Boolean.TRUE: "XSDComplexType".equals(value.getModelType2()) ? Boolean.TRUE : Boolean.FALSE;
			if (tvalueXSDSimpleType.booleanValue() || tvalueXSDComplexType.booleanValue())
			{
				ModelNode2 xold = type;
				type = value;
 				commitChange();
				fireChange("type",xold,value);
				registerChange();
				if (xold != null)
					xold.removeReferencedBy(typeListener);
				if (value != null)
				{
					if (typeListener == null)
						typeListener = new PmListener(this,"type");
					value.addReferencedBy(typeListener);
				}
				else
					typeListener = null;
			}
		}
	}

	public ModelNode2 getType()
	{
		return type;
	}

	/**
	 * Filled by onChange and read by getProperty when it builds the ElementCommand for each list.
	 */
	private ElementFactory5 commentsDescriptor;
	private ElementFactory5 voicesDescriptor;
	private ElementFactory5 referencesDescriptor;
}
