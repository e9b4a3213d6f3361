package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
* Base model element holding the common attributes (import flag, stereotypes,

* tagged values, quality, comments, documentation, voices, references,

* project-management fields, user ids and XSD data), with their generic

* property access and their saving and loading.

*/

public abstract class AttributedElement extends ModelElement

{

        /**
         * Field initializers run after super returns, so a new element starts with every attribute
         * at its initial value, and pmAuthor and pmCreateDateTime are filled from DefaultsProvider
         * at that point.
         */
        public AttributedElement(ElementType elementType)

        {

        super(elementType);

        }



	/**
	 * Each key serves as the property name in the dispatch methods and as the name written to and
	 * read from the saved XML, so renaming one changes which saved entry that attribute is matched
	 * against.
	 */
	public static final String importKey = "import";



	public static final String importLocationKey = "importLocation";



	public static final String stereotypesKey = "stereotypes";



	public static final String taggedValuesKey = "taggedValues";



	public static final String qualityScoreKey = "qualityScore";



	public static final String qualityReasonKey = "qualityReason";



	public static final String commentsKey = "comments";



	public static final String documentationKey = "documentation";



	public static final String voicesKey = "voices";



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



	/**
	 * The saved name is "userID", with capital letters, while the constant and its accessors use
	 * userId; both must stay as they are for saved data to match.
	 */
	public static final String userIdKey = "userID";



	public static final String userIdLastNumericValueKey = "userIDLastNumericValue";



	public static final String xsdIdKey = "xsdId";



	/**
	 * Names the single typed reference handled by setReference, whose accepted model types are
	 * listed in getProperty's descriptor for this key.
	 */
	public static final String refKey = "ref";



	/**
	 * Only a real change stores the flag and fires a boolean change event with the previous value,
	 * so setting the same value twice fires nothing.
	 */
	public void setImport(boolean value) { if (imported != value) {

				boolean oldValue = imported; imported = value; commitChange();

				fireBoolChange(importKey, oldValue, value); registerChange(); } }





	public boolean isImport()

	{

		return imported;

	}



	/**
	 * Starts false, and buildSaveStateInner writes the flag only when it is true.
	 */
	private boolean imported = false;





	/**
	 * Builds a new descriptor object on each call for the matched key. The keys are distinct, so
	 * the order of the checks does not change the result, and any key not listed here is answered
	 * by ModelElement.
	 */
	@Override

	public PropertyDescriptor getProperty(String key)

	{



		if (importKey.equals(key))

		{

                    return new BooleanPropertyDescriptor(this, importKey, "Import", true, false);

		}





		if (importLocationKey.equals(key))

		{

                    return new StringProperty(this, importLocationKey, "Import Location", true, null);

		}





		if (stereotypesKey.equals(key))

		{

			// Passes getOrCreateStereotypes(true), so just asking for this descriptor installs an
			// empty stereotype list when none exists. That path uses reverse=false, so the
			// creation fires no change event.
			return new ProxyValueHolder(this, stereotypesKey, "Stereotypes", false,

				new String[] { "Stereotype"}, getOrCreateStereotypes(true));

		}





		if (taggedValuesKey.equals(key))

		{

                    return new TaggedValuesDescriptor(this, taggedValuesKey, "Tagged Values", true,

				new String[] { "TaggedValueContainer"}, false);

		}





		if (qualityScoreKey.equals(key))

		{

                    // The -1 default matches the field's initial value and the save rule that
                    // omits a score of -1.
                    return new IntProperty(this, qualityScoreKey, "Quality Score", true, -1);

		}





		if (qualityReasonKey.equals(key))

		{

                    return new StringProperty(this, qualityReasonKey, "Quality Reason", true, null);

		}





		if (commentsKey.equals(key))

		{

			// Passes the current commentSlot, which stays null until onChange is called with
			// commentsKey; the voice and reference descriptors below follow the same rule with
			// their own slots.
			return new ElementCommand(this, commentsKey, "Comments", true,

                                new String[] { "Comment"}, commentSlot);

		}





		if (documentationKey.equals(key))

		{

			// Serves the documentation key, which is backed by two fields, documentationHtml and
			// documentationPlain; which one a call reaches depends on the dispatch method used.
			return new DocumentationProperty(this, documentationKey, "Documentation", true, null);

		}





		if (voicesKey.equals(key))

		{

			return new ElementCommand(this, voicesKey, "Voices", true,

                                new String[] { "Voice"}, voiceSlot);

		}





		if (referencesKey.equals(key))

		{

			return new ElementCommand(this, referencesKey, "References", true,

                                new String[] { "Reference"}, referenceSlot);

		}





		if (transitFromKey.equals(key))

		{

                    return new StringProperty(this, transitFromKey, "Transit From", true, null);

		}





		if (transitToKey.equals(key))

		{

                    return new StringProperty(this, transitToKey, "Transit To", true, null);

		}





		if (pmStatusKey.equals(key))

		{

                    // Each enum descriptor gets the model type names its value may take; the
                    // project-management keys each have one type.
                    return new EnumPropertyDescriptor(this, pmStatusKey, "Pm Status", true, new String[] {"PMStatus"});

		}





		if (pmDifficultyKey.equals(key))

		{

                    return new EnumPropertyDescriptor(this, pmDifficultyKey, "Pm Difficulty", true, new String[] {"PMDifficulty"});

		}





		if (pmPriorityKey.equals(key))

		{

                    return new EnumPropertyDescriptor(this, pmPriorityKey, "Pm Priority", true, new String[] {"PMPriority"});

		}





		if (pmVersionKey.equals(key))

		{

                    return new EnumPropertyDescriptor(this, pmVersionKey, "Pm Version", true, new String[] {"PMVersion"});

		}





		if (pmIterationKey.equals(key))

		{

                    return new EnumPropertyDescriptor(this, pmIterationKey, "Pm Iteration", true, new String[] {"PMIteration"});

		}





		if (pmPhaseKey.equals(key))

		{

                    return new EnumPropertyDescriptor(this, pmPhaseKey, "Pm Phase", true, new String[] {"PMPhase"});

		}





		if (pmDisciplineKey.equals(key))

		{

                    return new EnumPropertyDescriptor(this, pmDisciplineKey, "Pm Discipline", true, new String[] {"PMDiscipline"});

		}





		if (pmAuthorKey.equals(key))

		{

                    // Queries DefaultsProvider on every call, the same source the pmAuthor field
                    // initializer uses; the create-date descriptor below does the same with
                    // getCreateDateTime.
                    return new StringProperty(this, pmAuthorKey, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());

		}





		if (pmCreateDateTimeKey.equals(key))

		{

                    return new StringProperty(this, pmCreateDateTimeKey, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());

		}





		if (pmLastModifiedKey.equals(key))

		{

                    return new StringProperty(this, pmLastModifiedKey, "Pm Last Modified", true, null);

		}





		if (userIdKey.equals(key))

		{

                    return new StringProperty(this, userIdKey, "User ID", true, null);

		}





		if (userIdLastNumericValueKey.equals(key))

		{

                    // Default 0 matches the field's initial value and the save rule that omits 0.
                    return new IntProperty(this, userIdLastNumericValueKey, "User IDLast Numeric Value", true, 0);

		}





		if (xsdIdKey.equals(key))

		{

                    return new StringProperty(this, xsdIdKey, "Xsd Id", true, null);

		}





		if (refKey.equals(key))

		{

                    // Lists the same two model types that setReference accepts; setReference
                    // ignores a node of any other type.
                    return new EnumPropertyDescriptor(this, refKey, "Ref", true, new String[] {"XSDAttributeGroup", "XSDComplexType"});

		}



		return super.getProperty(key);

	}





	/**
	 * Creates at most one listener per list attribute and caches it in its field, so repeated
	 * calls for the same key return the same object. The list setters depend on this, because they
	 * must later remove the identical listener they added to each element.
	 */
	@Override

	public ChangeListener2 getReferenceProperty(String key)

	{

		if (stereotypesKey.equals(key))

		{

			if (stereotypeListener == null)

			{

				// Stereotypes get a StereotypeListener, while comments, voices and references
				// below use a CollectionListener.
				stereotypeListener = new StereotypeListener(this, stereotypesKey);

			}

			return stereotypeListener;

		}



		if (commentsKey.equals(key))

		{

			if (commentListener == null)

			{

				commentListener = new CollectionListener(this, commentsKey);

			}

			return commentListener;

		}



		if (voicesKey.equals(key))

		{

			if (voiceListener == null)

			{

				voiceListener = new CollectionListener(this, voicesKey);

			}

			return voiceListener;

		}



		if (referencesKey.equals(key))

		{

			if (referenceListener == null)

			{

				referenceListener = new CollectionListener(this, referencesKey);

			}

			return referenceListener;

		}



		return super.getReferenceProperty(key);

	}





	@Override

	protected XmlElement buildSaveStateInner(WriteContext context) throws IOException

	{

		// Appends this class's attributes to the element the superclass built. Most are written
		// only when they differ from their initial value (false, null, -1 or 0); pmAuthor and
		// pmCreateDateTime are written every time, even when null.
		XmlElement result = super.buildSaveStateInner(context);



		if (imported) writeBoolean(result, importKey, imported);



		if (importLocation!=null) writeString(result, importLocationKey, importLocation);



		if (stereotypeList!=null) writeChild(result, context, stereotypesKey, stereotypeList, false);



		if (taggedValueList!=null) writeChild(result, context, taggedValuesKey, taggedValueList, true);



		if (qualityScore!=-1) writeInt(result, qualityScoreKey, qualityScore);



		if (qualityReason!=null) writeString(result, qualityReasonKey, qualityReason);



		if (commentList!=null) writeChild(result, context, commentsKey, commentList, true);



		if (documentationHtml!=null) writeString(result, documentationKey, documentationHtml);



		// Skips the plain text only when it equals the empty string, its initial value; a null
		// value is still handed to writeString. For example, "" is skipped, "Notes" is written,
		// and null reaches writeString as null. The text is stored as "documentation_plain", apart
		// from the HTML saved under "documentation".
		if ((documentationPlain == null) || !documentationPlain.equals(""))

		{

			writeString(result, documentationKey+"_plain", documentationPlain);

		}



		if (voiceList!=null) writeChild(result, context, voicesKey, voiceList, true);



		if (referenceList!=null) writeChild(result, context, referencesKey, referenceList, true);



		if (transitFrom!=null) writeString(result, transitFromKey, transitFrom);



		if (transitTo!=null) writeString(result, transitToKey, transitTo);



		if (pmStatus != null) writeChild(result, context, pmStatusKey, pmStatus, false);



		if (pmDifficulty != null) writeChild(result, context, pmDifficultyKey, pmDifficulty, false);



		if (pmPriority != null) writeChild(result, context, pmPriorityKey, pmPriority, false);



		if (pmVersion != null) writeChild(result, context, pmVersionKey, pmVersion, false);



		if (pmIteration != null) writeChild(result, context, pmIterationKey, pmIteration, false);



		if (pmPhase != null) writeChild(result, context, pmPhaseKey, pmPhase, false);



		if (pmDiscipline != null) writeChild(result, context, pmDisciplineKey, pmDiscipline, false);



		// Written without a null check, unlike the surrounding attributes.
		writeString(result, pmAuthorKey, pmAuthor);



		writeString(result, pmCreateDateTimeKey, pmCreateDateTime);



		if (pmLastModified != null) writeString(result, pmLastModifiedKey, pmLastModified);



		if (userId != null) writeString(result, userIdKey, userId);



		if (userIdLastNumericValue != 0) writeInt(result, userIdLastNumericValueKey, userIdLastNumericValue);



		if (xsdId != null) writeString(result, xsdIdKey, xsdId);



		if (reference != null) writeChild(result, context, refKey, reference, false);



		return result;

	}





	@Override

	protected void loadChildren(XmlElement element, ReadContext context, ReadOptions options) throws IOException,

	ParseException

	{

		// The superclass loads its own data first. Most reads below pass the current field as the
		// fallback and store the result through the public setter, so every value that differs
		// fires the same change event an edit would.
		super.loadChildren(element, context, options);



		// Loading goes through setImport and not the field, so a flag that differs from the
		// current one fires a boolean change event.
		setImport(readBoolean(element, importKey, imported));



		setImportLocation(readString(element, importLocationKey, importLocation));



		// The current list is passed as the fallback, and only a non-null result replaces it; a
		// null result leaves the existing tagged values in place.
		TaggedValueList temp_tagged_values = (TaggedValueList) readChild(element, context, taggedValuesKey, taggedValueList, true, options);

		if (temp_tagged_values!=null)

		{

			setTaggedValues(temp_tagged_values);

		}



		setQualityScore(readInt(element, qualityScoreKey, qualityScore));



		setQualityReason(readString(element, qualityReasonKey, qualityReason));



		// With null as the fallback, comments is null when readChildren returns nothing, and the
		// list is then cleared. Otherwise an empty CommentList is installed first, so setComments
		// sees zero elements and creates no listener. The loaded nodes are then added straight to
		// commentList and do not pass through setComments' per-element listener and repository
		// steps.
		ModelNode2[] comments = readChildren(element, context, commentsKey, (ModelNode2[]) null, true, options);

		if (comments==null)

		{

			setComments(null);

		}

		else

		{

			int comments_count = comments.length;

			setComments(new CommentList());

			for (int i=0; i < comments_count; i++)

			{

				commentList.add(comments[i]);

			}

		}



		// The HTML and plain forms are read separately; both setters fire their change under
		// documentationKey.
		setHtmlDocumentation(readString(element, documentationKey, documentationHtml));



		setDocumentationPlain(readString(element, documentationKey+"_plain", documentationPlain));



		// Voices load the same way as comments, into a fresh empty VoiceList filled with add.
		ModelNode2[] voices = readChildren(element, context, voicesKey, (ModelNode2[]) null, true, options);

		if (voices==null)

		{

			setVoices(null);

		}

		else

		{

			int voices_count = voices.length;

			setVoices(new VoiceList());

			for (int i=0; i < voices_count; i++)

			{

				voiceList.add(voices[i]);

			}

		}



		// References load the same way as comments, into a fresh empty ReferenceList filled with
		// add.
		ModelNode2[] references = readChildren(element, context, referencesKey, (ModelNode2[]) null, true, options);

		if (references==null)

		{

			setReferences(null);

		}

		else

		{

			int references_count = references.length;

			setReferences(new ReferenceList());

			for (int i=0; i < references_count; i++)

			{

				referenceList.add(references[i]);

			}

		}



		setTransitFrom(readString(element, transitFromKey, transitFrom));



		setTransitTo(readString(element, transitToKey, transitTo));



		// These two reads pass null, not the field, as the fallback, so the DefaultsProvider
		// values set at construction are not kept as the fallback for author and creation time.
		setPmAuthor(readString(element, pmAuthorKey,  (String) null));

		setPmCreateDateTime(readString(element, pmCreateDateTimeKey,  (String) null));

		setPmLastModified(readString(element, pmLastModifiedKey, pmLastModified));



		// setUserId also asks ElementIdManager to refresh this element whenever the loaded id
		// differs from the current one.
		setUserId(readString(element, userIdKey, userId));



		setUserIdLastNumericValue(readInt(element, userIdLastNumericValueKey, userIdLastNumericValue));



		setXsdId(readString(element, xsdIdKey, xsdId));

	}





	@Override

	protected void loadExtras(XmlElement element, ReadContext context, ReadOptions options) throws IOException,

	ParseException

	{

		// Runs the superclass's extras first, then loads the attributes whose values are other
		// model nodes.
		super.loadExtras(element, context, options);



		// Stereotypes follow the comment pattern but are read with a false flag and collected into
		// a StereotypeListImpl owned by this element.
		ModelNode2[] stereotypes = readChildren(element, context, stereotypesKey, (ModelNode2[]) null, false, options);

		if (stereotypes==null)

		{

			setStereotypes(null);

		}

		else

		{

			int stereotypes_count = stereotypes.length;

			setStereotypes(new StereotypeListImpl(this));

			for (int i=0; i < stereotypes_count; i++)

			{

				stereotypeList.add(stereotypes[i]);

			}

		}



		// Each project-management element replaces the current one only when readChild returns
		// non-null, so a null result keeps the existing element.
		PmStatus temp_pm_status = (PmStatus) readChild(element, context, pmStatusKey,

							 pmStatus, false, options);

		if (temp_pm_status != null)

		{

			setPmStatus(temp_pm_status);

		}



		PmDifficulty temp_pm_difficulty = (PmDifficulty) readChild(element, context, pmDifficultyKey,

							 pmDifficulty, false, options);

		if (temp_pm_difficulty != null)

		{

			setPmDifficulty(temp_pm_difficulty);

		}



		PmPriority temp_pm_priority = (PmPriority) readChild(element, context, pmPriorityKey,

							 pmPriority, false, options);

		if (temp_pm_priority != null)

		{

			setPmPriority(temp_pm_priority);

		}



		PmVersion temp_pm_version = (PmVersion) readChild(element, context, pmVersionKey,

							 pmVersion, false, options);

		if (temp_pm_version != null)

		{

			setPmVersion(temp_pm_version);

		}



		PmIteration temp_pm_iteration = (PmIteration) readChild(element, context, pmIterationKey,

							 pmIteration, false, options);

		if (temp_pm_iteration != null)

		{

			setPmIteration(temp_pm_iteration);

		}



		PmPhase temp_pm_phase = (PmPhase) readChild(element, context, pmPhaseKey,

							 pmPhase, false, options);

		if (temp_pm_phase != null)

		{

			setPmPhase(temp_pm_phase);

		}



		PmDiscipline temp_pm_discipline = (PmDiscipline) readChild(element, context, pmDisciplineKey,

							 pmDiscipline, false, options);

		if (temp_pm_discipline != null)

		{

			setPmDiscipline(temp_pm_discipline);

		}



		// The node read here still goes through setReference's type check, so a node whose model
		// type is neither accepted type leaves the reference unchanged.
		ModelNode2 temp_reference = readChild(element, context, refKey,

							 reference, false, options);

		if (temp_reference != null)

		{

			setReference(temp_reference);

		}

	}



			/**
			 * Returns true when this class handles the key; any other key returns whatever the
			 * superclass reports.
			 */
			@Override

			public boolean setBooleanProperty(String key, boolean value)

			{



				if (importKey.equals(key))

				{

					setImport(value);

					return true;

				}

                            return super.setBooleanProperty(key, value);

			}



			@Override

			public boolean isBooleanFlag(String key)

			{



				if (importKey.equals(key))

				{

					return isImport();

				}

                            return super.isBooleanFlag(key);

			}



			/**
			 * Converts numbers and flags with String.valueOf, so an unset quality score gives "-1"
			 * and the import flag gives "true" or "false". List and element attributes are not
			 * answered here and fall to the superclass.
			 */
			@Override

			public String getPropertyValue(String key)

			{



				if (importKey.equals(key))

				{

					return String.valueOf(isImport());

				}



				if (importLocationKey.equals(key))

				{

					return (getImportLocation());

				}



				if (qualityScoreKey.equals(key))

				{

					return String.valueOf(getQualityScore());

				}



				if (qualityReasonKey.equals(key))

				{

					return (getQualityReason());

				}



				// Returns only the plain text, never the HTML; getStringPropertyFlag gives the
				// HTML or HTML-converted text for the same key.
				if (documentationKey.equals(key))

				{

					return (getDocumentationPlain());

				}



				if (transitFromKey.equals(key))

				{

					return (getTransitFrom());

				}



				if (transitToKey.equals(key))

				{

					return (getTransitTo());

				}



				if (pmAuthorKey.equals(key))

				{

					return (getPmAuthor());

				}



				if (pmCreateDateTimeKey.equals(key))

				{

					return (getPmCreateDateTime());

				}



				if (pmLastModifiedKey.equals(key))

				{

					return (getPmLastModified());

				}



				if (userIdKey.equals(key))

				{

					return (getUserId());

				}



				if (userIdLastNumericValueKey.equals(key))

				{

					return String.valueOf(getUserIdLastNumericValue());

				}



				if (xsdIdKey.equals(key))

				{

					return (getXsdId());

				}

                            return super.getPropertyValue(key);

			}



			/**
			 * Any key not listed falls to the superclass, including list, element and numeric
			 * keys.
			 */
			@Override

			public boolean setStringProperty(String key, String value)

			{



				if (importLocationKey.equals(key))

				{

					setImportLocation(value);

					return true;

				}



				if (qualityReasonKey.equals(key))

				{

					setQualityReason(value);

					return true;

				}



				// Sets only the plain form; the HTML form is set through setStringPropertyB with
				// the same key.
				if (documentationKey.equals(key))

				{

					setDocumentationPlain(value);

					return true;

				}



				if (transitFromKey.equals(key))

				{

					setTransitFrom(value);

					return true;

				}



				if (transitToKey.equals(key))

				{

					setTransitTo(value);

					return true;

				}



				if (pmAuthorKey.equals(key))

				{

					setPmAuthor(value);

					return true;

				}



				if (pmCreateDateTimeKey.equals(key))

				{

					setPmCreateDateTime(value);

					return true;

				}



				if (pmLastModifiedKey.equals(key))

				{

					setPmLastModified(value);

					return true;

				}



				if (userIdKey.equals(key))

				{

					setUserId(value);

					return true;

				}



				if (xsdIdKey.equals(key))

				{

					setXsdId(value);

					return true;

				}

                            return super.setStringProperty(key, value);

			}



			@Override

			public boolean setCollectionProperty(String key, ElementReference collection)

			{



				// Unlike the three keys below, this branch has no null check: a null collection is
				// passed into the StereotypeListImpl constructor, and the result is installed as
				// the new list.
				if (stereotypesKey.equals(key))

				{

					setStereotypes(new StereotypeListImpl(this,

						(ElementList3) collection));

					return true;

				}



				if (commentsKey.equals(key))

				{

					// A null collection clears the list. Otherwise the field receives a new
					// CommentList built from the collection, not the passed object itself.
					setComments((collection==null) ? null :

							new CommentList((ElementList3) collection));

					return true;

				}



				if (voicesKey.equals(key))

				{

					setVoices((collection==null) ? null :

							new VoiceList((ElementList3) collection));

					return true;

				}



				if (referencesKey.equals(key))

				{

					setReferences((collection==null) ? null :

							new ReferenceList((ElementList3) collection));

					return true;

				}

                            return super.setCollectionProperty(key, collection);

			}



			/**
			 * The getters create an empty list on demand, so none of these four keys yields null
			 * here.
			 */
			@Override

			public ElementReference getCollectionProperty(String key)

			{



				if (stereotypesKey.equals(key))

				{

					return getStereotypes();

				}



				if (commentsKey.equals(key))

				{

					return getComments();

				}



				if (voicesKey.equals(key))

				{

					return getVoices();

				}



				if (referencesKey.equals(key))

				{

					return getReferences();

				}

                            return super.getCollectionProperty(key);

			}



			/**
			 * Each branch casts the element to the attribute's type, so a wrong type throws
			 * ClassCastException before any state changes. The ref branch has no cast because
			 * setReference filters by model type.
			 */
			@Override

			public boolean setElementProperty(String key, ModelNode2 element)

			{



				if (taggedValuesKey.equals(key))

				{

					setTaggedValues((TaggedValueList) element);

					return true;

				}



				if (pmStatusKey.equals(key))

				{

					setPmStatus((PmStatus) element);

					return true;

				}



				if (pmDifficultyKey.equals(key))

				{

					setPmDifficulty((PmDifficulty) element);

					return true;

				}



				if (pmPriorityKey.equals(key))

				{

					setPmPriority((PmPriority) element);

					return true;

				}



				if (pmVersionKey.equals(key))

				{

					setPmVersion((PmVersion) element);

					return true;

				}



				if (pmIterationKey.equals(key))

				{

					setPmIteration((PmIteration) element);

					return true;

				}



				if (pmPhaseKey.equals(key))

				{

					setPmPhase((PmPhase) element);

					return true;

				}



				if (pmDisciplineKey.equals(key))

				{

					setPmDiscipline((PmDiscipline) element);

					return true;

				}



				if (refKey.equals(key))

				{

					setReference(element);

					return true;

				}

                            return super.setElementProperty(key, element);

			}



			@Override

			public ModelNode2 getElementProperty(String key)

			{



				if (taggedValuesKey.equals(key))

				{

					return getTaggedValues();

				}



				if (pmStatusKey.equals(key))

				{

					return getPmStatus();

				}



				if (pmDifficultyKey.equals(key))

				{

					return getPmDifficulty();

				}



				if (pmPriorityKey.equals(key))

				{

					return getPmPriority();

				}



				if (pmVersionKey.equals(key))

				{

					return getPmVersion();

				}



				if (pmIterationKey.equals(key))

				{

					return getPmIteration();

				}



				if (pmPhaseKey.equals(key))

				{

					return getPmPhase();

				}



				if (pmDisciplineKey.equals(key))

				{

					return getPmDiscipline();

				}



				if (refKey.equals(key))

				{

					return getReference();

				}

                            return super.getElementProperty(key);

			}



			@Override

			public boolean addElementProperty(String key, ModelNode2 element)

			{



				// For tagged values, adding means replacing the whole list, exactly as in
				// setElementProperty.
				if (taggedValuesKey.equals(key))

				{

					setTaggedValues((TaggedValueList) element);

					return true;

				}

                            return super.addElementProperty(key, element);

			}



			@Override

			public ModelNode2 getElementRef(String key)

			{



				if (taggedValuesKey.equals(key))

				{

					return getTaggedValues();

				}

                            return super.getElementRef(key);

			}



	/**
	 * Reads the list fields directly, not through the getters, so checking creates no empty lists.
	 * It returns true as soon as any reference, voice or comment entry, or the tagged-value list,
	 * reports isOwnedByDiagram; only when none does is the superclass consulted.
	 */
	@Override

	protected boolean isLocalOnly()

	{

		if (referenceList != null)

		{

			Iterator iterator = referenceList.iterator();

			while (iterator.hasNext())

			{

				// Entries are cast to ModelElement35, so an entry of another type throws
				// ClassCastException here.
				ModelElement35 element = (ModelElement35) iterator.next();

				if (element.isOwnedByDiagram()) return true;

			}

		}



		if (voiceList != null)

		{

			Iterator iterator = voiceList.iterator();

			while (iterator.hasNext())

			{

				ModelElement35 element = (ModelElement35) iterator.next();

				if (element.isOwnedByDiagram()) return true;

			}

		}



		if (commentList != null)

		{

			Iterator iterator = commentList.iterator();

			while (iterator.hasNext())

			{

				ModelElement35 element = (ModelElement35) iterator.next();

				if (element.isOwnedByDiagram()) return true;

			}

		}



		if ((taggedValueList != null) && taggedValueList.isOwnedByDiagram()) return true;



		return super.isLocalOnly();

	}

		/**
		 * Handles the two int attributes; both setters fire only when the value changes.
		 */
		@Override

		public boolean setIntProperty(String key, int value)

		{



			if (qualityScoreKey.equals(key))

			{

				setQualityScore(value);

				return true;

			}



			if (userIdLastNumericValueKey.equals(key))

			{

				setUserIdLastNumericValue(value);

				return true;

			}

                        return super.setIntProperty(key, value);

		}



		@Override

		public int getIntProperty(String key)

		{



			if (qualityScoreKey.equals(key))

			{

				return getQualityScore();

			}



			if (userIdLastNumericValueKey.equals(key))

			{

				return getUserIdLastNumericValue();

			}

                        return super.getIntProperty(key);

		}



			/**
			 * Replaces the whole list, like setCollectionProperty, for comments, voices and
			 * references. Stereotypes have no branch here, so that key goes to the superclass.
			 */
			@Override

			public boolean addCollectionProperty(String key, ElementReference collection)

			{



				if (commentsKey.equals(key))

				{

					setComments((collection==null) ? null :

							new CommentList((ElementList3) collection));

					return true;

				}



				if (voicesKey.equals(key))

				{

					setVoices((collection==null) ? null :

							new VoiceList((ElementList3) collection));

					return true;

				}



				if (referencesKey.equals(key))

				{

					setReferences((collection==null) ? null :

							new ReferenceList((ElementList3) collection));

					return true;

				}

                            return super.addCollectionProperty(key, collection);

			}



			/**
			 * Covers the same three lists as addCollectionProperty; a stereotypes key is answered
			 * by the superclass.
			 */
			@Override

			public ElementReference getListProperty(String key)

			{



				if (commentsKey.equals(key))

				{

					return getComments();

				}



				if (voicesKey.equals(key))

				{

					return getVoices();

				}



				if (referencesKey.equals(key))

				{

					return getReferences();

				}

                            return super.getListProperty(key);

			}



			/**
			 * Stores the slot for the matching list. getProperty passes that slot into each
			 * ElementCommand it builds afterwards.
			 */
			@Override

			public void onChange(String key, ElementFactory5 slot)

			{



				if (commentsKey.equals(key))

				{

					commentSlot = slot;

					return;

				}



				if (voicesKey.equals(key))

				{

					voiceSlot = slot;

					return;

				}



				if (referencesKey.equals(key))

				{

					referenceSlot = slot;

					return;

				}

                            super.onChange(key, slot);

			}



			/**
			 * Sets the HTML form of the documentation; setStringProperty with the same key sets
			 * the plain form.
			 */
			@Override

			public boolean setStringPropertyB(String key, String value)

			{

				if (documentationKey.equals(key))

				{

					setHtmlDocumentation(value);

					return true;

				}



			return super.setStringPropertyB(key, value);

			}



			/**
			 * Gives the HTML when it exists; otherwise the flag chooses between the plain text
			 * converted to HTML and the plain text as stored.
			 */
			@Override

			public String getStringPropertyFlag(String key, boolean flag)

			{

				if (documentationKey.equals(key))

				{

					return getDocumentationText(flag);

				}



			return super.getStringPropertyFlag(key, flag);

			}





	public void setImportLocation(String importLocation)

	{

		// The reference check catches the same object and two nulls, and equals catches equal
		// strings. Old null and new "x" counts as a change, old "x" and new null counts as one
		// because "x".equals(null) is false, and old "x" with an equal new "x" does not. The same
		// test guards the other string setters.
		if ((this.importLocation != importLocation) && ((this.importLocation == null) || !this.importLocation.equals(importLocation)))

		{

			String oldValue = this.importLocation;

			this.importLocation = importLocation; commitChange();

			fireChange(importLocationKey, oldValue, importLocation); registerChange();

		}

	}





	public String getImportLocation()

	{

		return importLocation;

	}



	private String importLocation = null;





	/**
	 * The one-argument form always passes reverse=true, so callers get change events; only the
	 * lazy-creation path uses false.
	 */
	public void setStereotypes(StereotypeList stereotypes)

	{

		setStereotypes(stereotypes, true);

	}





	public StereotypeList getStereotypes()

	{

		return getOrCreateStereotypes(true);

	}





	/**
	 * Swaps the field first, then strips the listener from each old element and releases the old
	 * list, then registers the listener on each new element and attaches the new list. No equality
	 * check comes first, so passing the list already held releases it and then attaches it again.
	 */
	public void setStereotypes(StereotypeList stereotypes, boolean reverse)

	{

		StereotypeList old = stereotypeList;

		stereotypeList = stereotypes;

		if (old != null)

		{

			if (stereotypeListener != null)

			{

				ModelNode2[] oldElements = old.getElements();

				int oldCount = (oldElements == null) ? 0: oldElements.length;

				for (int i=0; i < oldCount; i++)

				{

					oldElements[i].removeReferencedBy(stereotypeListener);

				}

			}

			old.release();

		}



		if (stereotypes != null)

		{

			ModelNode2[] elements = stereotypes.getElements();

			int count = (elements == null) ? 0: elements.length;

			// The listener is created only when the new list has at least one element, so a
			// non-null but empty list can leave stereotypeListener null. It comes from
			// getReferenceProperty so that the cached instance is reused.
			if ((count > 0) && (stereotypeListener == null)) stereotypeListener = getReferenceProperty(stereotypesKey);

			for (int i=0; i < count; i++)

			{

				elements[i].addReferencedBy(stereotypeListener);

			}

			stereotypes.attachTo(this, stereotypesKey, false);

		}

		else

		{

			// Clearing the listener means the next non-empty list gets a fresh one from
			// getReferenceProperty.
			stereotypeListener = null;

		}

		// Events fire only when reverse is true. getOrCreateStereotypes passes false, so lazily
		// creating an empty list stays silent.
		if (reverse)

		{

			commitChange();

			fireChange(stereotypesKey, old, stereotypes);

			registerChange();

		}

	}



	/**
	 * With create false this may return null, which callers such as buildSaveStateInner, reading
	 * the field directly, rely on to tell "never set" from empty.
	 */
	protected StereotypeList getOrCreateStereotypes(boolean create) {

		if (create && (stereotypeList==null)) setStereotypes(new StereotypeListImpl(this), false);

		return stereotypeList;

	}



	private StereotypeList stereotypeList = null;





	private ChangeListener2 stereotypeListener = null;





	/**
	 * The change event fires before the listeners are swapped. The old list loses the listener,
	 * and the new one gets it, creating it here and not through getReferenceProperty. If the new
	 * list has a direct repository, it is tracked there and given that repository.
	 */
	public void setTaggedValues(TaggedValueList taggedValues)

	{

		if (this.taggedValueList != taggedValues)

		{

			TaggedValueList oldValue = this.taggedValueList; this.taggedValueList = taggedValues; commitChange();

			fireChange(taggedValuesKey, oldValue, taggedValues); registerChange();

			// When oldValue is non-null, taggedValueListener was set by the earlier assignment, so
			// the listener removed here is the same one that was added.
			if (oldValue != null) oldValue.removeReferencedBy(taggedValueListener);

			if (taggedValues != null)

			{

				if (taggedValueListener == null) taggedValueListener = new TaggedValueListener(this, taggedValuesKey);

				taggedValues.addReferencedBy(taggedValueListener);

				ChangeTracker repository = taggedValues.getDirectRepository();

				if (repository != null)

				{

					repository.track(taggedValues, false);

					taggedValues.setRepository(repository);

				}

			}

			else

			{

				taggedValueListener = null;

			}

		}

	}





	public TaggedValueList getTaggedValues()

	{

		return taggedValueList;

	}



	private TaggedValueList taggedValueList = null;





	private ChangeListener2 taggedValueListener = null;





	public void setQualityScore(int qualityScore)

	{

		if (this.qualityScore != qualityScore)

		{

			int oldValue = this.qualityScore;

			this.qualityScore = qualityScore; commitChange();

			fireIntChange(qualityScoreKey, oldValue, qualityScore); registerChange();

		}

	}





	public int getQualityScore()

	{

		return qualityScore;

	}



	/**
	 * -1 marks an unset score. It is the descriptor default, and buildSaveStateInner omits the
	 * score while it is -1.
	 */
	private int qualityScore = -1;





	public void setQualityReason(String qualityReason)

	{

		if ((this.qualityReason != qualityReason) && ((this.qualityReason == null) || !this.qualityReason.equals(qualityReason)))

		{

			String oldValue = this.qualityReason;

			this.qualityReason = qualityReason; commitChange();

			fireChange(qualityReasonKey, oldValue, qualityReason); registerChange();

		}

	}





	public String getQualityReason()

	{

		return qualityReason;

	}



	private String qualityReason = null;





	public void setComments(CommentList value)

	{

		setComments(value, true);

	}





	public CommentList getComments()

	{

		return getOrCreateComments(true);

	}





	/**
	 * Follows the same swap order as setStereotypes. Each new element that has a direct repository
	 * is also tracked by it and given it as its repository, with its model views saved and
	 * restored around those calls.
	 */
	public void setComments(CommentList comments, boolean reverse)

	{

		CommentList old = commentList;

		commentList = comments;

		if (old != null)

		{

			if (commentListener != null)

			{

				ModelNode2[] oldElements = old.getElements();

				int oldCount = (oldElements == null) ? 0: oldElements.length;

				for (int i=0; i < oldCount; i++)

				{

					oldElements[i].removeReferencedBy(commentListener);

				}

			}

			old.release();

		}



		if (comments != null)

		{

			ModelNode2[] elements = comments.getElements();

			int count = (elements == null) ? 0: elements.length;

			// As with stereotypes, a list with zero elements creates no listener, so elements
			// added to it later with add are not registered here.
			if ((count > 0) && (commentListener == null)) commentListener = getReferenceProperty(commentsKey);

			for (int i=0; i < count; i++)

			{

				elements[i].addReferencedBy(commentListener);

				ChangeTracker repository = elements[i].getDirectRepository();

				if (repository != null)

				{

					// The views are captured before track and setRepository. The finally block
					// clears the element's views and re-adds the captured ones, so whatever views
					// those calls leave behind are replaced by the original set. If
					// getModelViewArray itself throws, subscriptions stays null and nothing is
					// restored.
					Subscription subscriptions[] = null;

					try

					{

						subscriptions = elements[i].getModelViewArray();

						repository.track(elements[i], false);

						elements[i].setRepository(repository);

					}

					finally

					{

						if (subscriptions != null)

						{

							elements[i].clearViewsNoCheck();

							for (int q=0; q < subscriptions.length; q++)

							{

								elements[i].addModelView(subscriptions[q]);

							}

						}

					}

				}

			}

			// Comments, voices and references use attach with true, while stereotypes use attachTo
			// with false.
			comments.attach(this, commentsKey, true);

		}

		else

		{

			commentListener = null;

		}

		if (reverse)

		{

			commitChange();

			fireChange(commentsKey, old, comments);

			registerChange();

		}

	}



	/**
	 * With create true this never returns null; setComments runs with reverse=false, so creation
	 * fires no event.
	 */
	protected CommentList getOrCreateComments(boolean create) {

		if (create && (commentList==null)) setComments(new CommentList(), false);

		return commentList;

	}



	private CommentList commentList = null;





	private ChangeListener2 commentListener = null;





	/**
	 * Null until onChange is called with commentsKey; read only when getProperty builds the
	 * comments descriptor.
	 */
	private ElementFactory5 commentSlot = null;





	/**
	 * A real change fires the documentationKey event and then a boolean "htmlDocumentation" event
	 * from false to true. setDocumentationPlain fires the same pair, so listeners cannot tell from
	 * the key which form changed.
	 */
	public void setHtmlDocumentation(String htmlDocumentation)

	{

		if ((this.documentationHtml != htmlDocumentation) && ((this.documentationHtml == null) || !this.documentationHtml.equals(htmlDocumentation)))

		{

			String oldValue = this.documentationHtml;

			this.documentationHtml = htmlDocumentation; commitChange();

			fireChange(documentationKey, oldValue, htmlDocumentation); registerChange();

			fireBoolChange("htmlDocumentation", false, true);

		}

	}





	/**
	 * Defaults to formatted output, so plain-only documentation comes back converted to HTML.
	 */
	public String getDocumentationText()

	{

		return getDocumentationText(true);

	}





	public String getDocumentationText(boolean format)

	{

		// HTML wins whenever it is non-null. With no HTML and plain "Notes", format true returns
		// TextUtils.toHtml("Notes") and format false returns "Notes". Once any HTML is set, both
		// calls return that HTML.
		if (documentationHtml != null) return documentationHtml;

		else

			if (format)

			return TextUtils.toHtml(documentationPlain);

			else

				return documentationPlain;

	}





	public void setDocumentationPlain(String documentationPlain)

	{

		if ((this.documentationPlain != documentationPlain) && ((this.documentationPlain == null) || !this.documentationPlain.equals(documentationPlain)))

		{

			String oldValue = this.documentationPlain;

			this.documentationPlain = documentationPlain; commitChange();

			fireChange(documentationKey, oldValue, documentationPlain); registerChange();

			fireBoolChange("htmlDocumentation", false, true);

		}

	}





	public String getDocumentationPlain()

	{

		return documentationPlain;

	}



	private String documentationHtml = null;





	/**
	 * Starts as the empty string, not null, and the save step omits the text only while it is
	 * exactly "".
	 */
	private String documentationPlain = "";





	public void setVoices(VoiceList value)

	{

		setVoices(value, true);

	}





	public VoiceList getVoices()

	{

		return getOrCreateVoices(true);

	}





	/**
	 * Same sequence as setComments, using voiceListener and the voices key.
	 */
	public void setVoices(VoiceList voices, boolean reverse)

	{

		VoiceList old = voiceList;

		voiceList = voices;

		if (old != null)

		{

			if (voiceListener != null)

			{

				ModelNode2[] oldElements = old.getElements();

				int oldCount = (oldElements == null) ? 0: oldElements.length;

				for (int i=0; i < oldCount; i++)

				{

					oldElements[i].removeReferencedBy(voiceListener);

				}

			}

			old.release();

		}



		if (voices != null)

		{

			ModelNode2[] elements = voices.getElements();

			int count = (elements == null) ? 0: elements.length;

			if ((count > 0) && (voiceListener == null)) voiceListener = getReferenceProperty(voicesKey);

			for (int i=0; i < count; i++)

			{

				elements[i].addReferencedBy(voiceListener);

				ChangeTracker repository = elements[i].getDirectRepository();

				if (repository != null)

				{

					Subscription subscriptions[] = null;

					try

					{

						subscriptions = elements[i].getModelViewArray();

						repository.track(elements[i], false);

						elements[i].setRepository(repository);

					}

					finally

					{

						if (subscriptions != null)

						{

							elements[i].clearViewsNoCheck();

							for (int q=0; q < subscriptions.length; q++)

							{

								elements[i].addModelView(subscriptions[q]);

							}

						}

					}

				}

			}

			voices.attach(this, voicesKey, true);

		}

		else

		{

			voiceListener = null;

		}

		if (reverse)

		{

			commitChange();

			fireChange(voicesKey, old, voices);

			registerChange();

		}

	}



	protected VoiceList getOrCreateVoices(boolean create) {

		if (create && (voiceList==null)) setVoices(new VoiceList(), false);

		return voiceList;

	}



	private VoiceList voiceList = null;





	private ChangeListener2 voiceListener = null;





	private ElementFactory5 voiceSlot = null;





	public void setReferences(ReferenceList value)

	{

		setReferences(value, true);

	}





	public ReferenceList getReferences()

	{

		return getOrCreateReferences(true);

	}





	/**
	 * Same sequence as setComments, using referenceListener and the references key.
	 */
	public void setReferences(ReferenceList references, boolean reverse)

	{

		ReferenceList old = referenceList;

		referenceList = references;

		if (old != null)

		{

			if (referenceListener != null)

			{

				ModelNode2[] oldElements = old.getElements();

				int oldCount = (oldElements == null) ? 0: oldElements.length;

				for (int i=0; i < oldCount; i++)

				{

					oldElements[i].removeReferencedBy(referenceListener);

				}

			}

			old.release();

		}



		if (references != null)

		{

			ModelNode2[] elements = references.getElements();

			int count = (elements == null) ? 0: elements.length;

			if ((count > 0) && (referenceListener == null)) referenceListener = getReferenceProperty(referencesKey);

			for (int i=0; i < count; i++)

			{

				elements[i].addReferencedBy(referenceListener);

				ChangeTracker repository = elements[i].getDirectRepository();

				if (repository != null)

				{

					Subscription subscriptions[] = null;

					try

					{

						subscriptions = elements[i].getModelViewArray();

						repository.track(elements[i], false);

						elements[i].setRepository(repository);

					}

					finally

					{

						if (subscriptions != null)

						{

							elements[i].clearViewsNoCheck();

							for (int q=0; q < subscriptions.length; q++)

							{

								elements[i].addModelView(subscriptions[q]);

							}

						}

					}

				}

			}

			references.attach(this, referencesKey, true);

		}

		else

		{

			referenceListener = null;

		}

		if (reverse)

		{

			commitChange();

			fireChange(referencesKey, old, references);

			registerChange();

		}

	}



	protected ReferenceList getOrCreateReferences(boolean create) {

		if (create && (referenceList==null)) setReferences(new ReferenceList(), false);

		return referenceList;

	}



	private ReferenceList referenceList = null;





	private ChangeListener2 referenceListener = null;





	private ElementFactory5 referenceSlot = null;





	public void setTransitFrom(String transitFrom)

	{

		if ((this.transitFrom != transitFrom) && ((this.transitFrom == null) || !this.transitFrom.equals(transitFrom)))

		{

			String oldValue = this.transitFrom;

			this.transitFrom = transitFrom; commitChange();

			fireChange(transitFromKey, oldValue, transitFrom); registerChange();

		}

	}





	public String getTransitFrom()

	{

		return transitFrom;

	}



	private String transitFrom = null;





	public void setTransitTo(String transitTo)

	{

		if ((this.transitTo != transitTo) && ((this.transitTo == null) || !this.transitTo.equals(transitTo)))

		{

			String oldValue = this.transitTo;

			this.transitTo = transitTo; commitChange();

			fireChange(transitToKey, oldValue, transitTo); registerChange();

		}

	}





	public String getTransitTo()

	{

		return transitTo;

	}



	private String transitTo = null;





	/**
	 * The change event fires before the listener moves. The listener is created once and reused as
	 * the status element is replaced, and it is dropped only when the status becomes null. The
	 * other six project-management setters follow the same pattern.
	 */
	public void setPmStatus(PmStatus pmStatus)

	{

		if (this.pmStatus != pmStatus)

		{

			PmStatus oldValue = this.pmStatus; this.pmStatus = pmStatus; commitChange();

			fireChange(pmStatusKey, oldValue, pmStatus); registerChange();

			if (oldValue != null) oldValue.removeReferencedBy(pmStatusListener);

			if (pmStatus != null)

			{

				// Every project-management attribute, and the XSD reference, uses a PmListener
				// keyed on its own attribute key.
				if (pmStatusListener == null) pmStatusListener = new PmListener(this, pmStatusKey);

				pmStatus.addReferencedBy(pmStatusListener);

			}

			else

			{

				pmStatusListener = null;

			}

		}

	}





	public PmStatus getPmStatus()

	{

		return pmStatus;

	}



	private PmStatus pmStatus = null;





	private ChangeListener2 pmStatusListener = null;





	public void setPmDifficulty(PmDifficulty pmDifficulty)

	{

		if (this.pmDifficulty != pmDifficulty)

		{

			PmDifficulty oldValue = this.pmDifficulty; this.pmDifficulty = pmDifficulty; commitChange();

			fireChange(pmDifficultyKey, oldValue, pmDifficulty); registerChange();

			if (oldValue != null) oldValue.removeReferencedBy(pmDifficultyListener);

			if (pmDifficulty != null)

			{

				if (pmDifficultyListener == null) pmDifficultyListener = new PmListener(this, pmDifficultyKey);

				pmDifficulty.addReferencedBy(pmDifficultyListener);

			}

			else

			{

				pmDifficultyListener = null;

			}

		}

	}





	public PmDifficulty getPmDifficulty()

	{

		return pmDifficulty;

	}



	private PmDifficulty pmDifficulty = null;





	private ChangeListener2 pmDifficultyListener = null;





	public void setPmPriority(PmPriority pmPriority)

	{

		if (this.pmPriority != pmPriority)

		{

			PmPriority oldValue = this.pmPriority; this.pmPriority = pmPriority; commitChange();

			fireChange(pmPriorityKey, oldValue, pmPriority); registerChange();

			if (oldValue != null) oldValue.removeReferencedBy(pmPriorityListener);

			if (pmPriority != null)

			{

				if (pmPriorityListener == null) pmPriorityListener = new PmListener(this, pmPriorityKey);

				pmPriority.addReferencedBy(pmPriorityListener);

			}

			else

			{

				pmPriorityListener = null;

			}

		}

	}





	public PmPriority getPmPriority()

	{

		return pmPriority;

	}



	private PmPriority pmPriority = null;





	private ChangeListener2 pmPriorityListener = null;





	public void setPmVersion(PmVersion pmVersion)

	{

		if (this.pmVersion != pmVersion)

		{

			PmVersion oldValue = this.pmVersion; this.pmVersion = pmVersion; commitChange();

			fireChange(pmVersionKey, oldValue, pmVersion); registerChange();

			if (oldValue != null) oldValue.removeReferencedBy(pmVersionListener);

			if (pmVersion != null)

			{

				if (pmVersionListener == null) pmVersionListener = new PmListener(this, pmVersionKey);

				pmVersion.addReferencedBy(pmVersionListener);

			}

			else

			{

				pmVersionListener = null;

			}

		}

	}





	public PmVersion getPmVersion()

	{

		return pmVersion;

	}



	private PmVersion pmVersion = null;





	private ChangeListener2 pmVersionListener = null;





	public void setPmIteration(PmIteration pmIteration)

	{

		if (this.pmIteration != pmIteration)

		{

			PmIteration oldValue = this.pmIteration; this.pmIteration = pmIteration; commitChange();

			fireChange(pmIterationKey, oldValue, pmIteration); registerChange();

			if (oldValue != null) oldValue.removeReferencedBy(pmIterationListener);

			if (pmIteration != null)

			{

				if (pmIterationListener == null) pmIterationListener = new PmListener(this, pmIterationKey);

				pmIteration.addReferencedBy(pmIterationListener);

			}

			else

			{

				pmIterationListener = null;

			}

		}

	}





	public PmIteration getPmIteration()

	{

		return pmIteration;

	}



	private PmIteration pmIteration = null;





	private ChangeListener2 pmIterationListener = null;





	public void setPmPhase(PmPhase pmPhase)

	{

		if (this.pmPhase != pmPhase)

		{

			PmPhase oldValue = this.pmPhase; this.pmPhase = pmPhase; commitChange();

			fireChange(pmPhaseKey, oldValue, pmPhase); registerChange();

			if (oldValue != null) oldValue.removeReferencedBy(pmPhaseListener);

			if (pmPhase != null)

			{

				if (pmPhaseListener == null) pmPhaseListener = new PmListener(this, pmPhaseKey);

				pmPhase.addReferencedBy(pmPhaseListener);

			}

			else

			{

				pmPhaseListener = null;

			}

		}

	}





	public PmPhase getPmPhase()

	{

		return pmPhase;

	}



	private PmPhase pmPhase = null;





	private ChangeListener2 pmPhaseListener = null;





	public void setPmDiscipline(PmDiscipline pmDiscipline)

	{

		if (this.pmDiscipline != pmDiscipline)

		{

			PmDiscipline oldValue = this.pmDiscipline; this.pmDiscipline = pmDiscipline; commitChange();

			fireChange(pmDisciplineKey, oldValue, pmDiscipline); registerChange();

			if (oldValue != null) oldValue.removeReferencedBy(pmDisciplineListener);

			if (pmDiscipline != null)

			{

				if (pmDisciplineListener == null) pmDisciplineListener = new PmListener(this, pmDisciplineKey);

				pmDiscipline.addReferencedBy(pmDisciplineListener);

			}

			else

			{

				pmDisciplineListener = null;

			}

		}

	}





	public PmDiscipline getPmDiscipline()

	{

		return pmDiscipline;

	}



	private PmDiscipline pmDiscipline = null;





	private ChangeListener2 pmDisciplineListener = null;





	public void setPmAuthor(String pmAuthor)

	{

		if ((this.pmAuthor != pmAuthor) && ((this.pmAuthor == null) || !this.pmAuthor.equals(pmAuthor)))

		{

			String oldValue = this.pmAuthor;

			this.pmAuthor = pmAuthor; commitChange();

			fireChange(pmAuthorKey, oldValue, pmAuthor); registerChange();

		}

	}





	public String getPmAuthor()

	{

		return pmAuthor;

	}



	/**
	 * Takes the default author from DefaultsProvider when the element is constructed; loadChildren
	 * then stores whatever readString returns for the author, with null as the fallback.
	 */
	private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();





	public void setPmCreateDateTime(String pmCreateDateTime)

	{

		if ((this.pmCreateDateTime != pmCreateDateTime) && ((this.pmCreateDateTime == null) || !this.pmCreateDateTime.equals(pmCreateDateTime)))

		{

			String oldValue = this.pmCreateDateTime;

			this.pmCreateDateTime = pmCreateDateTime; commitChange();

			fireChange(pmCreateDateTimeKey, oldValue, pmCreateDateTime); registerChange();

		}

	}





	public String getPmCreateDateTime()

	{

		return pmCreateDateTime;

	}



	private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();





	/**
	 * Unlike the other string setters, this one fires the change event but is not followed by a
	 * registerChange call.
	 */
	public void setPmLastModified(String pmLastModified)

	{

		if ((this.pmLastModified != pmLastModified) && ((this.pmLastModified == null) || !this.pmLastModified.equals(pmLastModified)))

		{

			String oldValue = this.pmLastModified;

			this.pmLastModified = pmLastModified; commitChange();

			fireChange(pmLastModifiedKey, oldValue, pmLastModified);

		}

	}





	public String getPmLastModified()

	{

		return pmLastModified;

	}



	private String pmLastModified = null;





	/**
	 * After the change events, ElementIdManager is told to refresh this element, so every real
	 * change of id, including one made while loading, passes through that manager.
	 */
	public void setUserId(String userId)

	{

		if ((this.userId != userId) && ((this.userId == null) || !this.userId.equals(userId)))

		{

			String oldValue = this.userId;

			this.userId = userId; commitChange();

			fireChange(userIdKey, oldValue, userId); registerChange();

                        ElementIdManager.getInstance().refreshElement(this);

		}

	}





	public String getUserId()

	{

		return userId;

	}



	private String userId = null;





	/**
	 * Fires an int change only on a real change; 0 is the initial value and is omitted when
	 * saving.
	 */
	public void setUserIdLastNumericValue(int userIdLastNumericValue)

	{

		if (this.userIdLastNumericValue != userIdLastNumericValue)

		{

			int oldValue = this.userIdLastNumericValue;

			this.userIdLastNumericValue = userIdLastNumericValue; commitChange();

			fireIntChange(userIdLastNumericValueKey, oldValue, userIdLastNumericValue); registerChange();

		}

	}





	public int getUserIdLastNumericValue()

	{

		return userIdLastNumericValue;

	}



	private int userIdLastNumericValue = 0;





	public void setXsdId(String xsdId)

	{

		if ((this.xsdId != xsdId) && ((this.xsdId == null) || !this.xsdId.equals(xsdId)))

		{

			String oldValue = this.xsdId;

			this.xsdId = xsdId; commitChange();

			fireChange(xsdIdKey, oldValue, xsdId); registerChange();

		}

	}





	public String getXsdId()

	{

		return xsdId;

	}



	private String xsdId = null;





	/**
	 * Accepts null or a node whose getModelType2 is "XSDAttributeGroup" or "XSDComplexType". A
	 * node of any other type is ignored: the field keeps its value and no event fires. Reaching
	 * the second type can call getModelType2 twice.
	 */
	public void setReference(ModelNode2 reference)

	{

		if ((this.reference != reference) && ((reference == null)

			||

			"XSDAttributeGroup".equals(reference.getModelType2()) || "XSDComplexType".equals(reference.getModelType2())))

		{

			ModelNode2 oldValue = this.reference; this.reference = reference; commitChange();

			fireChange(refKey, oldValue, reference); registerChange();

			if (oldValue != null) oldValue.removeReferencedBy(referenceNameListener);

			if (reference != null)

			{

				// Created once and reused across reference changes; it is cleared only when the
				// reference becomes null.
				if (referenceNameListener == null) referenceNameListener = new PmListener(this, refKey);

				reference.addReferencedBy(referenceNameListener);

			}

			else

			{

				referenceNameListener = null;

			}

		}

	}





	public ModelNode2 getReference()

	{

		return reference;

	}



	private ModelNode2 reference = null;





	private ChangeListener2 referenceNameListener = null;



}
