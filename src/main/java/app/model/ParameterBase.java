/*
 * Parameter model element that keeps its values in typed fields and exposes them both through
 * typed getters and setters and through by-name dispatch methods keyed by the string constants.
 * Property editors get a fresh descriptor from getProperty. Each generic get, set or add call
 * routes by key to the matching typed accessor and passes unknown keys to the superclass. The
 * setters store the value and run the commitChange, fireChange, registerChange sequence, then move
 * listeners from the old child to the new one. buildSaveStateInner writes non-default values to
 * XML, and loadChildren and loadExtras read them back. Type and default value can stay unresolved
 * proxies until onModelLoaded or a getter resolves them.
 */
package app.model;

import java.beans.PropertyChangeListener;
import java.io.IOException;
import java.util.Iterator;

/**
 * Abstract base that holds the parameter's state; subclasses inherit the key-based dispatch and
 * can extend it by overriding the same methods and calling super.
 */
public abstract class ParameterBase
	extends ModelElement35
	implements ParameterLike
{
	/**
	 * The superclass is built from the context first; only then is the meta value set to the
	 * literal "parameter".
	 */
	public ParameterBase(ElementType context)
	{
		super(context);
		setMetaValue("parameter");
	}

	/**
	 * Reference-swapping setter: the child is compared by identity, so an equal but distinct
	 * object still counts as a change and fires an event.
	 */
	public void setMultiplicityDetail(MultiplicityDetail value)
	{
		if (multiplicityDetail != value)
		{
			// Swap ChangeListeners.
			MultiplicityDetail oldvalue = multiplicityDetail;
			multiplicityDetail = value;
			// Store, then commitChange, fireChange with old and new values, then registerChange;
			// listeners therefore already see the new field value when the event arrives.
			commitChange();
			fireChange(MULTIPLICITY_DETAIL_KEY, oldvalue, value);
			registerChange();
			// The old child loses its back-reference through the same listener instance that was
			// added to it, so the instance has to survive until this point.
			if (oldvalue != null)
				oldvalue.removeReferencedBy(multiplicityDetailListener);
			if (value != null)
			{
				// The listener is built once for this key and reused across later values; the else
				// branch below drops it, so the next non-null value gets a new one.
				if (multiplicityDetailListener == null)
					multiplicityDetailListener =
						new TaggedValueListener(this, MULTIPLICITY_DETAIL_KEY);
				value.addReferencedBy(multiplicityDetailListener);
				// When the incoming child already carries a change tracker, it is tracked again
				// with the flag false and the tracker is set back on it; a child with no tracker
				// is left as it is.
				ChangeTracker tracker = value.getChangeTracker();
				if (tracker != null)
				{
					tracker.track(value, false);
					value.setChangeTracker(tracker);
				}
			}
			else
				multiplicityDetailListener = null;
		}
	}

	public MultiplicityDetail getMultiplicityDetail()
	{
		return multiplicityDetail;
	}

	@Override
	public PropertyDescriptor getProperty(String name)
	{
		// Descriptor defaults match the field initializers and the skip tests in
		// buildSaveStateInner: multiplicity "Unspecified", quality score -1, type modifier "",
		// direction "inout", user ID counter 0. The stereotypes branch calls
		// ensureStereotypes(true), so asking for that descriptor creates an empty list as a side
		// effect. The Comments, Voices and References commands receive the factory fields, which
		// stay null until onChange stores them.
		if (MULTIPLICITY_DETAIL_KEY.equals(name))
			return
				new TaggedValuesDescriptor
					(this,
					 MULTIPLICITY_DETAIL_KEY,
					 "Multiplicity Detail",
					 true,
					 new String[]{ "Multiplicity" },
					 false);
		else if (MULTIPLICITY_KEY.equals(name))
			return
				new EnumDescriptor
					(this,
					 MULTIPLICITY_KEY,
					 "Multiplicity",
					 true,
					 "Unspecified",
					 new String[]{ "Unspecified", "0", "0..1", "0..*", "1", "1..*", "*" },
					 true);
		else if (STEREOTYPES_KEY.equals(name))
			return
				new ProxyValueHolder
					(this,
					 STEREOTYPES_KEY,
					 "Stereotypes",
					 false,
					 new String[]{ "Stereotype" },
					 ensureStereotypes(true));
		else if (TAGGED_VALUES_KEY.equals(name))
			return
				new TaggedValuesDescriptor
					(this,
					 TAGGED_VALUES_KEY,
					 "Tagged Values",
					 true,
					 new String[]{ "TaggedValueContainer" },
					 false);
		else if (QUALITY_SCORE_KEY.equals(name))
			return
				new IntPropertyDescriptor
					(this,
					 QUALITY_SCORE_KEY,
					 "Quality Score",
					 true,
					 -1);
		else if (QUALITY_REASON_KEY.equals(name))
			return
				new StringProperty
					(this,
					 QUALITY_REASON_KEY,
					 "Quality Reason",
					 true,
					 null);
		else if (COMMENTS_KEY.equals(name))
			return
				new ElementCommand
					(this,
					 COMMENTS_KEY,
					 "Comments",
					 true,
					 new String[]{ "Comment" },
					 commentsFactory);
		else if (DOCUMENTATION_KEY.equals(name))
			return
				new DocumentationProperty
					(this,
					 DOCUMENTATION_KEY,
					 "Documentation",
					 true,
					 null);
		else if (VOICES_KEY.equals(name))
			return
				new ElementCommand
					(this,
					 VOICES_KEY,
					 "Voices",
					 true,
					 new String[]{ "Voice" },
					 voicesFactory);
		else if (REFERENCES_KEY.equals(name))
			return
				new ElementCommand
					(this,
					 REFERENCES_KEY,
					 "References",
					 true,
					 new String[]{ "Reference" },
					 referencesFactory);
		else if (TRANSIT_FROM_KEY.equals(name))
			return
				new StringProperty
					(this,
					 TRANSIT_FROM_KEY,
					 "Transit From",
					 true,
					 null);
		else if (TRANSIT_TO_KEY.equals(name))
			return
				new StringProperty
					(this,
					 TRANSIT_TO_KEY,
					 "Transit To",
					 true,
					 null);
		else if (PM_STATUS_KEY.equals(name))
			return
				new EnumPropertyDescriptor
					(this,
					 PM_STATUS_KEY,
					 "Pm Status",
					 true,
					 new String[]{ "PMStatus" });
		else if (PM_DIFFICULTY_KEY.equals(name))
			return
				new EnumPropertyDescriptor
					(this,
					 PM_DIFFICULTY_KEY,
					 "Pm Difficulty",
					 true,
					 new String[]{ "PMDifficulty" });
		else if (PM_PRIORITY_KEY.equals(name))
			return
				new EnumPropertyDescriptor
					(this,
					 PM_PRIORITY_KEY,
					 "Pm Priority",
					 true,
					 new String[]{ "PMPriority" });
		else if (PM_VERSION_KEY.equals(name))
			return
				new EnumPropertyDescriptor
					(this,
					 PM_VERSION_KEY,
					 "Pm Version",
					 true,
					 new String[]{ "PMVersion" });
		else if (PM_ITERATION_KEY.equals(name))
			return
				new EnumPropertyDescriptor
					(this,
					 PM_ITERATION_KEY,
					 "Pm Iteration",
					 true,
					 new String[]{ "PMIteration" });
		else if (PM_PHASE_KEY.equals(name))
			return
				new EnumPropertyDescriptor
					(this,
					 PM_PHASE_KEY,
					 "Pm Phase",
					 true,
					 new String[]{ "PMPhase" });
		else if (PM_DISCIPLINE_KEY.equals(name))
			return
				new EnumPropertyDescriptor
					(this,
					 PM_DISCIPLINE_KEY,
					 "Pm Discipline",
					 true,
					 new String[]{ "PMDiscipline" });
		else if (PM_AUTHOR_KEY.equals(name))
			return
				new StringProperty
					(this,
					 PM_AUTHOR_KEY,
					 "Pm Author",
					 true,
					 DefaultsProvider.getInstance().getDefaultAuthor());
		else if (PM_CREATE_DATE_TIME_KEY.equals(name))
			return
				new StringProperty
					(this,
					 PM_CREATE_DATE_TIME_KEY,
					 "Pm Create Date Time",
					 true,
					 DefaultsProvider.getInstance().getCreateDateTime());
		else if (PM_LAST_MODIFIED_KEY.equals(name))
			return
				new StringProperty
					(this,
					 PM_LAST_MODIFIED_KEY,
					 "Pm Last Modified",
					 true,
					 null);
		else if (USER_ID_KEY.equals(name))
			return
				new StringProperty
					(this,
					 USER_ID_KEY,
					 "User ID",
					 true,
					 null);
		else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(name))
			return
				new IntPropertyDescriptor
					(this,
					 USER_ID_LAST_NUMERIC_VALUE_KEY,
					 "User IDLast Numeric Value",
					 true,
					 0);
		else if (TEMPLATE_TYPE_BIND_INFO_KEY.equals(name))
			return
				new TaggedValuesDescriptor
					(this,
					 TEMPLATE_TYPE_BIND_INFO_KEY,
					 "Template Type Bind Info",
					 true,
					 new String[]{ "TemplateTypeBindInfo" },
					 false);
		else if (CODE_SIGNATURE_KEY.equals(name))
			return
				new CodeSignatureDescriptor
					(this,
					 CODE_SIGNATURE_KEY,
					 "Code Signature",
					 true);
		else if (OPERATION_KEY.equals(name))
			return
				new EnumPropertyDescriptor
					(this,
					 OPERATION_KEY,
					 "Operation",
					 false,
					 new String[]{ "Operation" });
		else if (TYPE_MODIFIER_KEY.equals(name))
			return
				new EnumDescriptor
					(this,
					 TYPE_MODIFIER_KEY,
					 "Type Modifier",
					 true,
					 "",
					 new String[]{ "", "&", "*", "[]" },
					 true);
		else if (TYPE_KEY.equals(name))
			return
				new ValueAttribute
					(this,
					 TYPE_KEY,
					 "Type",
					 false,
					 new String[]{ "Class", "SysMLValueType", "DataType" },
					 false);
		else if (DIRECTION_KEY.equals(name))
			return
				new EnumDescriptor
					(this,
					 DIRECTION_KEY,
					 "Direction",
					 true,
					 "inout",
					 new String[]{ "in", "out", "inout", "return" },
					 false);
		else if (DEFAULT_VALUE_KEY.equals(name))
			return
				new ValueAttribute
					(this,
					 DEFAULT_VALUE_KEY,
					 "Default Value",
					 true,
					 new String[]{ "Attribute", "Operation", "InstanceSpecification" },
					 false);
		else if (JAVA_DETAIL_KEY.equals(name))
			return
				new TaggedValuesDescriptor
					(this,
					 JAVA_DETAIL_KEY,
					 "Java Detail",
					 true,
					 new String[]{ "JavaParameterCodeDetail" },
					 false);
		else if (DOTNET_CODE_DETAIL_KEY.equals(name))
			return
				new TaggedValuesDescriptor
					(this,
					 DOTNET_CODE_DETAIL_KEY,
					 "Dotnet Code Detail",
					 true,
					 new String[]{ "DotNetParameterCodeDetail" },
					 false);
		else if (CPP_DETAIL_KEY.equals(name))
			return
				new TaggedValuesDescriptor
					(this,
					 CPP_DETAIL_KEY,
					 "Cpp Detail",
					 true,
					 new String[]{ "CPPParameterCodeDetail" },
					 false);
		// A name matching none of the keys above is passed to the superclass, so subclasses and
		// parents share one lookup chain.
		return super.getProperty(name);
	}

	/**
	 * Returns the cached reference listener for the four collection keys, creating it on first
	 * request; the collection setters fetch their listener through here, so the field and the
	 * returned object are always the same instance.
	 */
	@Override
	public ChangeListener2 getReferenceProperty(String property)
	{
		if (STEREOTYPES_KEY.equals(property))
		{
			// Stereotypes get a StereotypeListener; comments, voices and references each get a
			// CollectionListener bound to their own key.
			if (stereotypesListener == null)
				stereotypesListener = new StereotypeListener(this, STEREOTYPES_KEY);
			return stereotypesListener;
		}
		else if (COMMENTS_KEY.equals(property))
		{
			if (commentsListener == null)
				commentsListener =
					new CollectionListener
						(this, COMMENTS_KEY);
			return commentsListener;
		}
		else if (VOICES_KEY.equals(property))
		{
			if (voicesListener == null)
				voicesListener =
					new CollectionListener
						(this, VOICES_KEY);
			return voicesListener;
		}
		else if (REFERENCES_KEY.equals(property))
		{
			if (referencesListener == null)
				referencesListener =
					new CollectionListener
						(this, REFERENCES_KEY);
			return referencesListener;
		}
		else
			return super.getReferenceProperty(property);
	}

	/**
	 * Appends this class's values to the element built by the superclass, writing a value only
	 * when it differs from its default. A new parameter with multiplicity "Unspecified", quality
	 * score -1, no lists and direction DEFAULT therefore saves only the author, the create date
	 * and the type modifier test below. The last argument of writeChild is true for the
	 * tagged-value children and the comment, voice and reference lists, and false for stereotypes,
	 * Pm* values, operation, type and default value; the loaders pass the same flags to readChild.
	 */
	@Override
	protected XmlElement buildSaveStateInner
		(WriteContext context)
		throws IOException
	{
		XmlElement result = super.buildSaveStateInner(context);
		if (multiplicityDetail != null)
			writeChild(result, context, MULTIPLICITY_DETAIL_KEY, multiplicityDetail, true);
		// A null multiplicity passes this test too, so only the exact default "Unspecified" is
		// left out.
		if (multiplicity == null ||
			!multiplicity.equals("Unspecified"))
			writeString(result, MULTIPLICITY_KEY, multiplicity);
		if (stereotypes != null)
			writeChild(result, context, STEREOTYPES_KEY, stereotypes, false);
		if (taggedValues != null)
			writeChild(result, context, TAGGED_VALUES_KEY, taggedValues, true);
		if (qualityScore != -1)
			writeInt(result, QUALITY_SCORE_KEY, qualityScore);
		if (qualityReason != null)
			writeString(result, QUALITY_REASON_KEY, qualityReason);
		if (comments != null)
			writeChild(result, context, COMMENTS_KEY, comments, true);
		if (documentation != null)
			writeString(result, DOCUMENTATION_KEY, documentation);
		// Plain documentation is stored under the literal name "documentation_plain" rather than a
		// key constant; the empty-string default is skipped, while null and non-empty text are
		// written.
		if (documentationPlain == null ||
			!documentationPlain.equals(""))
			writeString(result, "documentation_plain", documentationPlain);
		if (voices != null)
			writeChild(result, context, VOICES_KEY, voices, true);
		if (references != null)
			writeChild(result, context, REFERENCES_KEY, references, true);
		if (transitFrom != null)
			writeString(result, TRANSIT_FROM_KEY, transitFrom);
		if (transitTo != null)
			writeString(result, TRANSIT_TO_KEY, transitTo);
		if (pmStatus != null)
			writeChild(result, context, PM_STATUS_KEY, pmStatus, false);
		if (pmDifficulty != null)
			writeChild(result, context, PM_DIFFICULTY_KEY, pmDifficulty, false);
		if (pmPriority != null)
			writeChild(result, context, PM_PRIORITY_KEY, pmPriority, false);
		if (pmVersion != null)
			writeChild(result, context, PM_VERSION_KEY, pmVersion, false);
		if (pmIteration != null)
			writeChild(result, context, PM_ITERATION_KEY, pmIteration, false);
		if (pmPhase != null)
			writeChild(result, context, PM_PHASE_KEY, pmPhase, false);
		if (pmDiscipline != null)
			writeChild(result, context, PM_DISCIPLINE_KEY, pmDiscipline, false);
		// Author and create date are written on every save with no default check; loadChildren
		// reads them back with a null default, so a file without them clears the constructor
		// values.
		writeString(result, PM_AUTHOR_KEY, pmAuthor);
		writeString(result, PM_CREATE_DATE_TIME_KEY, pmCreateDateTime);
		if (pmLastModified != null)
			writeString(result, PM_LAST_MODIFIED_KEY, pmLastModified);
		if (userID != null)
			writeString(result, USER_ID_KEY, userID);
		if (userIDLastNumericValue != 0)
			writeInt(result, USER_ID_LAST_NUMERIC_VALUE_KEY, userIDLastNumericValue);
		if (templateTypeBindInfo != null)
			writeChild(result, context, TEMPLATE_TYPE_BIND_INFO_KEY, templateTypeBindInfo, true);
		if (codeSignature != null)
			writeString(result, CODE_SIGNATURE_KEY, codeSignature);
		if (operation != null)
			writeChild(result, context, OPERATION_KEY, operation, false);
		if (typeModifier == null ||
			!typeModifier.equals(""))
			writeString(result, TYPE_MODIFIER_KEY, typeModifier);
		// The free-text type goes under "type_string", separate from the type reference written
		// below, so both forms can be read back.
		if (typeString != null)
			writeString(result, TYPE_KEY + "_string", typeString);
		// Called only for its side effect: a pending type proxy is given a chance to resolve into
		// the type field before that field is tested, so a resolvable type is saved as a
		// reference.
		getTypeElementOrProxy();
		if (type != null)
			writeChild(result, context, TYPE_KEY, type, false);
		// Direction is stored as the integer value of its code character, with -1 for null, and
		// DEFAULT is omitted; loadExtras reads -1 as its own default and setDirection turns the
		// resulting null back into DEFAULT.
		if (direction == null ||
			!direction.equals(Direction.DEFAULT))
			writeInt(result, DIRECTION_KEY, direction == null ? -1 : (int) direction.code);
		if (defaultValueString != null)
			writeString(result, DEFAULT_VALUE_KEY + "_string", defaultValueString);
		// Same proxy-resolution step as for the type, done before the default value reference is
		// written.
		getDefaultValueElementOrProxy();
		if (defaultValue != null)
			writeChild(result, context, DEFAULT_VALUE_KEY, defaultValue, false);
		if (javaDetail != null)
			writeChild(result, context, JAVA_DETAIL_KEY, javaDetail, true);
		if (dotnetCodeDetail != null)
			writeChild(result, context, DOTNET_CODE_DETAIL_KEY, dotnetCodeDetail, true);
		if (cppDetail != null)
			writeChild(result, context, CPP_DETAIL_KEY, cppDetail, true);
		return result;
	}

	/**
	 * Reads the owned children and plain values written with the true flag. Each readChild and
	 * readString gets the current field as its default, and a child setter runs only for a
	 * non-null result, so a missing entry leaves the value as it was. The three lists are the
	 * exception: a missing entry clears them.
	 */
	@Override
	protected void loadChildren
		(XmlElement element,
		 ReadContext context,
		 ReadOptions options)
		throws IOException, ParseException
	{
		super.loadChildren(element, context, options);
		// A local of the same name shadows the field; the field is passed as the default and the
		// setter is skipped when nothing comes back.
		MultiplicityDetail multiplicityDetail =
			(MultiplicityDetail) readChild(element, context, MULTIPLICITY_DETAIL_KEY,
				 this.multiplicityDetail, true, options);
		if (multiplicityDetail != null)
			setMultiplicityDetail(multiplicityDetail);
		setMultiplicity
			(readString(element, MULTIPLICITY_KEY, multiplicity));
		TaggedValueList taggedValues =
			(TaggedValueList) readChild(element, context, TAGGED_VALUES_KEY,
				 this.taggedValues, true, options);
		if (taggedValues != null)
			setTaggedValues(taggedValues);
		setQualityScore
			(readInt(element, QUALITY_SCORE_KEY, qualityScore));
		setQualityReason
			(readString(element, QUALITY_REASON_KEY, qualityReason));
		{
			// A null array clears the comments; otherwise a fresh CommentList goes through
			// setComments first, whose per-element loop then finds no elements, and the items are
			// added afterwards through the list's own add.
			ModelNode2[] array =
				readChildren(element, context, COMMENTS_KEY,
					 (ModelNode2[])null, true, options);
			if (array == null)
				setComments(null);
			else
			{
				int n = array.length;
				setComments(new CommentList());
				for (int i = 0; i < n; i++)
					comments.add(array[i]);
			}
		}
		setDocumentation
			(readString(element, DOCUMENTATION_KEY, documentation));
		setDocumentationPlain
			(readString(element, "documentation_plain", documentationPlain));
		{
			ModelNode2[] array =
				readChildren(element, context, VOICES_KEY,
					 (ModelNode2[])null, true, options);
			if (array == null)
				setVoices(null);
			else
			{
				int n = array.length;
				setVoices(new VoiceList());
				for (int i = 0; i < n; i++)
					voices.add(array[i]);
			}
		}
		{
			ModelNode2[] array =
				readChildren(element, context, REFERENCES_KEY,
					 (ModelNode2[])null, true, options);
			if (array == null)
				setReferences(null);
			else
			{
				int n = array.length;
				setReferences(new ReferenceList());
				for (int i = 0; i < n; i++)
					references.add(array[i]);
			}
		}
		setTransitFrom
			(readString(element, TRANSIT_FROM_KEY, transitFrom));
		setTransitTo
			(readString(element, TRANSIT_TO_KEY, transitTo));
		// Unlike the other strings, author and create date default to null here, so a missing
		// attribute overwrites the DefaultsProvider values assigned at construction.
		setPmAuthor
			(readString(element, PM_AUTHOR_KEY, (String) null));
		setPmCreateDateTime
			(readString(element, PM_CREATE_DATE_TIME_KEY, (String) null));
		setPmLastModified
			(readString(element, PM_LAST_MODIFIED_KEY, pmLastModified));
		setUserID
			(readString(element, USER_ID_KEY, userID));
		setUserIDLastNumericValue
			(readInt(element, USER_ID_LAST_NUMERIC_VALUE_KEY, userIDLastNumericValue));
		TemplateTypeBinding templateTypeBindInfo =
			(TemplateTypeBinding) readChild(element, context, TEMPLATE_TYPE_BIND_INFO_KEY,
				 this.templateTypeBindInfo, true, options);
		if (templateTypeBindInfo != null)
			setTemplateTypeBindInfo(templateTypeBindInfo);
		setCodeSignature
			(readString(element, CODE_SIGNATURE_KEY, codeSignature));
		setTypeModifier
			(readString(element, TYPE_MODIFIER_KEY, typeModifier));
		// setTypeString clears any type element and proxy, and a later setTypeElement clears
		// typeString in turn, so whichever of the two runs last decides the stored form.
		setTypeString
			(readString(element, TYPE_KEY + "_string", typeString));
		setDefaultValueString
			(readString(element, DEFAULT_VALUE_KEY + "_string", defaultValueString));
		// The three language detail children follow the same read-then-set-if-non-null pattern as
		// the multiplicity detail.
		JavaFeatureProperties javaDetail =
			(JavaFeatureProperties) readChild(element, context, JAVA_DETAIL_KEY,
				 this.javaDetail, true, options);
		if (javaDetail != null)
			setJavaDetail(javaDetail);
		DotnetCodeDetail dotnetCodeDetail =
			(DotnetCodeDetail) readChild(element, context, DOTNET_CODE_DETAIL_KEY,
				 this.dotnetCodeDetail, true, options);
		if (dotnetCodeDetail != null)
			setDotnetCodeDetail(dotnetCodeDetail);
		CppDetail cppDetail =
			(CppDetail) readChild(element, context, CPP_DETAIL_KEY,
				 this.cppDetail, true, options);
		if (cppDetail != null)
			setCppDetail(cppDetail);
	}

	/**
	 * Reads the values written with the false flag: stereotypes, the Pm* values, operation, the
	 * type and default value references, and the direction.
	 */
	@Override
	protected void loadExtras
		(XmlElement element,
		 ReadContext context,
		 ReadOptions options)
		throws IOException, ParseException
	{
		super.loadExtras(element, context, options);
		{
			// Stereotypes are rebuilt in a StereotypeListImpl owned by this element; a missing
			// entry sets the list to null.
			ModelNode2[] array =
				readChildren(element, context, STEREOTYPES_KEY,
					 (ModelNode2[])null, false, options);
			if (array == null)
				setStereotypes(null);
			else
			{
				int n = array.length;
				setStereotypes(new StereotypeListImpl(this));
				for (int i = 0; i < n; i++)
					stereotypes.add(array[i]);
			}
		}
		// Each Pm* reference keeps its current value when absent, because the setter only runs for
		// a non-null read.
		PmStatus pmStatus =
			(PmStatus) readChild(element, context, PM_STATUS_KEY,
				 this.pmStatus, false, options);
		if (pmStatus != null)
			setPmStatus(pmStatus);
		PmDifficulty pmDifficulty =
			(PmDifficulty) readChild(element, context, PM_DIFFICULTY_KEY,
				 this.pmDifficulty, false, options);
		if (pmDifficulty != null)
			setPmDifficulty(pmDifficulty);
		PmPriority pmPriority =
			(PmPriority) readChild(element, context, PM_PRIORITY_KEY,
				 this.pmPriority, false, options);
		if (pmPriority != null)
			setPmPriority(pmPriority);
		PmVersion pmVersion =
			(PmVersion) readChild(element, context, PM_VERSION_KEY,
				 this.pmVersion, false, options);
		if (pmVersion != null)
			setPmVersion(pmVersion);
		PmIteration pmIteration =
			(PmIteration) readChild(element, context, PM_ITERATION_KEY,
				 this.pmIteration, false, options);
		if (pmIteration != null)
			setPmIteration(pmIteration);
		PmPhase pmPhase =
			(PmPhase) readChild(element, context, PM_PHASE_KEY,
				 this.pmPhase, false, options);
		if (pmPhase != null)
			setPmPhase(pmPhase);
		PmDiscipline pmDiscipline =
			(PmDiscipline) readChild(element, context, PM_DISCIPLINE_KEY,
				 this.pmDiscipline, false, options);
		if (pmDiscipline != null)
			setPmDiscipline(pmDiscipline);
		Operation operation =
			(Operation) readChild(element, context, OPERATION_KEY,
				 this.operation, false, options);
		if (operation != null)
			setOperation(operation);
		PropertyValue pv;
		// An unresolvable type reference is kept as a proxy until its model is loaded.
		pv = element.getProperty(TYPE_KEY);
		if (pv != null &&
			pv.getValue() != null)
		{
			TypeRef typeRef = pv.getReference();
			if (typeRef != null)
			{
				if (!isResolved(context, typeRef))
				{
					// The proxy keeps the XML element, read context, key, current type, options
					// and change tracker, which are exactly the arguments getTypeElementOrProxy
					// later passes back to readChild.
					typeProxy =
						new ElementFactory2
							(this,
							 this,
							 element,
							 context,
							 TYPE_KEY,
							 this.type,
							 false,
							 options,
							 getChangeTracker());
					// A proxy that yields no element is dropped, which keeps getTypeString and
					// getTypeElement from dereferencing an empty proxy; a ModelNode2 element is
					// registered with this element's change tracker.
					if (typeProxy.getElement() == null)
						typeProxy = null;
					else if (typeProxy.getElement() instanceof ModelNode2)
						getChangeTracker().register(typeProxy.getElement());
				}
				else
				{
					ModelNode2 type =
						readChild(element, context, TYPE_KEY,
							 this.type, false, options);
					if (type != null)
						setTypeElement(type);
				}
			}
			else
				this.type = null;
		}
		// -1 is both the absence marker and the value buildSaveStateInner writes for null; either
		// way setDirection stores DEFAULT.
		int code = readInt(element, DIRECTION_KEY, -1);
		if (code == -1)
			setDirection(null);
		else
		{
			// The stored int is cast back to the code character; for example a code written as 105
			// is looked up as the character with that value.
			setDirection(Direction.forCode((char)code));
		}
		// The default value reference goes through the same three-way proxy logic as the type,
		// with its own proxy field.
		pv = element.getProperty(DEFAULT_VALUE_KEY);
		if (pv != null &&
			pv.getValue() != null)
		{
			TypeRef typeRef = pv.getReference();
			if (typeRef != null)
			{
				if (!isResolved(context, typeRef))
				{
					defaultValueProxy =
						new ElementFactory2
							(this,
							 this,
							 element,
							 context,
							 DEFAULT_VALUE_KEY,
							 this.defaultValue,
							 false,
							 options,
							 getChangeTracker());
					if (defaultValueProxy.getElement() == null)
						defaultValueProxy = null;
					else if (defaultValueProxy.getElement() instanceof ModelNode2)
						getChangeTracker().register(defaultValueProxy.getElement());
				}
				else
				{
					ModelNode2 defaultValue =
						readChild(element, context, DEFAULT_VALUE_KEY,
							 this.defaultValue, false, options);
					if (defaultValue != null)
						setDefaultValueElement(defaultValue);
				}
			}
			else
				this.defaultValue = null;
		}
	}

	/**
	 * Generic setter by key: the value is cast to the field's type and passed to the typed setter,
	 * so a node of the wrong class fails with ClassCastException. It returns true when handled
	 * here, otherwise whatever the superclass returns.
	 */
	@Override
	public boolean setElementProperty(String name, ModelNode2 value)
	{
		if (MULTIPLICITY_DETAIL_KEY.equals(name))
			setMultiplicityDetail((MultiplicityDetail)value);
		else if (TAGGED_VALUES_KEY.equals(name))
			setTaggedValues((TaggedValueList)value);
		else if (PM_STATUS_KEY.equals(name))
			setPmStatus((PmStatus)value);
		else if (PM_DIFFICULTY_KEY.equals(name))
			setPmDifficulty((PmDifficulty)value);
		else if (PM_PRIORITY_KEY.equals(name))
			setPmPriority((PmPriority)value);
		else if (PM_VERSION_KEY.equals(name))
			setPmVersion((PmVersion)value);
		else if (PM_ITERATION_KEY.equals(name))
			setPmIteration((PmIteration)value);
		else if (PM_PHASE_KEY.equals(name))
			setPmPhase((PmPhase)value);
		else if (PM_DISCIPLINE_KEY.equals(name))
			setPmDiscipline((PmDiscipline)value);
		else if (TEMPLATE_TYPE_BIND_INFO_KEY.equals(name))
			setTemplateTypeBindInfo((TemplateTypeBinding)value);
		else if (OPERATION_KEY.equals(name))
			setOperation((Operation)value);
		else if (TYPE_KEY.equals(name))
			setTypeElement(value);
		else if (DEFAULT_VALUE_KEY.equals(name))
			setDefaultValueElement(value);
		else if (JAVA_DETAIL_KEY.equals(name))
			setJavaDetail((JavaFeatureProperties)value);
		else if (DOTNET_CODE_DETAIL_KEY.equals(name))
			setDotnetCodeDetail((DotnetCodeDetail)value);
		else if (CPP_DETAIL_KEY.equals(name))
			setCppDetail((CppDetail)value);
		else
			return super.setElementProperty(name, value);
		return true;
	}

	/**
	 * Type and default value are read through the OrProxy getters, so a by-name read can trigger
	 * proxy resolution and change the stored field.
	 */
	@Override
	public ModelNode2 getElementProperty(String name)
	{
		if (MULTIPLICITY_DETAIL_KEY.equals(name))
			return getMultiplicityDetail();
		else if (TAGGED_VALUES_KEY.equals(name))
			return getTaggedValues();
		else if (PM_STATUS_KEY.equals(name))
			return getPmStatus();
		else if (PM_DIFFICULTY_KEY.equals(name))
			return getPmDifficulty();
		else if (PM_PRIORITY_KEY.equals(name))
			return getPmPriority();
		else if (PM_VERSION_KEY.equals(name))
			return getPmVersion();
		else if (PM_ITERATION_KEY.equals(name))
			return getPmIteration();
		else if (PM_PHASE_KEY.equals(name))
			return getPmPhase();
		else if (PM_DISCIPLINE_KEY.equals(name))
			return getPmDiscipline();
		else if (TEMPLATE_TYPE_BIND_INFO_KEY.equals(name))
			return getTemplateTypeBindInfo();
		else if (OPERATION_KEY.equals(name))
			return getOperation();
		else if (TYPE_KEY.equals(name))
			return getTypeElementOrProxy();
		else if (DEFAULT_VALUE_KEY.equals(name))
			return getDefaultValueElementOrProxy();
		else if (JAVA_DETAIL_KEY.equals(name))
			return getJavaDetail();
		else if (DOTNET_CODE_DETAIL_KEY.equals(name))
			return getDotnetCodeDetail();
		else if (CPP_DETAIL_KEY.equals(name))
			return getCppDetail();
		else
			return super.getElementProperty(name);
	}

	/**
	 * Covers only the children held through TaggedValueListener; the Pm* values, operation, type
	 * and default value are not handled here.
	 */
	@Override
	public boolean addElementProperty(String name, ModelNode2 value)
	{
		if (MULTIPLICITY_DETAIL_KEY.equals(name))
			setMultiplicityDetail((MultiplicityDetail)value);
		else if (TAGGED_VALUES_KEY.equals(name))
			setTaggedValues((TaggedValueList)value);
		else if (TEMPLATE_TYPE_BIND_INFO_KEY.equals(name))
			setTemplateTypeBindInfo((TemplateTypeBinding)value);
		else if (JAVA_DETAIL_KEY.equals(name))
			setJavaDetail((JavaFeatureProperties)value);
		else if (DOTNET_CODE_DETAIL_KEY.equals(name))
			setDotnetCodeDetail((DotnetCodeDetail)value);
		else if (CPP_DETAIL_KEY.equals(name))
			setCppDetail((CppDetail)value);
		else
			return super.addElementProperty(name, value);
		return true;
	}

	/**
	 * Answers the same six keys that addElementProperty handles, with the plain getters.
	 */
	@Override
	public ModelNode2 getElementRef(String name)
	{
		if (MULTIPLICITY_DETAIL_KEY.equals(name))
			return getMultiplicityDetail();
		else if (TAGGED_VALUES_KEY.equals(name))
			return getTaggedValues();
		else if (TEMPLATE_TYPE_BIND_INFO_KEY.equals(name))
			return getTemplateTypeBindInfo();
		else if (JAVA_DETAIL_KEY.equals(name))
			return getJavaDetail();
		else if (DOTNET_CODE_DETAIL_KEY.equals(name))
			return getDotnetCodeDetail();
		else if (CPP_DETAIL_KEY.equals(name))
			return getCppDetail();
		else
			return super.getElementRef(name);
	}

	/**
	 * True as soon as any owned child, or any item in the reference, voice or comment lists,
	 * reports that it is owned by a diagram; stereotypes, Pm* values, operation, type and default
	 * value are not checked. List items are cast to ModelElement, so each list must hold only such
	 * items.
	 */
	@Override
	protected boolean isLocalOnly()
	{
		if (cppDetail != null &&
			cppDetail.isOwnedByDiagram())
			return true;
		if (dotnetCodeDetail != null &&
			dotnetCodeDetail.isOwnedByDiagram())
			return true;
		if (javaDetail != null &&
			javaDetail.isOwnedByDiagram())
			return true;
		if (templateTypeBindInfo != null &&
			templateTypeBindInfo.isOwnedByDiagram())
			return true;
		if (references != null)
		{
			Iterator iterator2 = references.iterator();
			while (iterator2.hasNext())
			{
				ModelElement element = (ModelElement) iterator2.next();
				if (element.isOwnedByDiagram())
					return true;
			}
		}
		if (voices != null)
		{
			Iterator iterator2 = voices.iterator();
			while (iterator2.hasNext())
			{
				ModelElement element = (ModelElement) iterator2.next();
				if (element.isOwnedByDiagram())
					return true;
			}
		}
		if (comments != null)
		{
			Iterator iterator2 = comments.iterator();
			while (iterator2.hasNext())
			{
				ModelElement element = (ModelElement) iterator2.next();
				if (element.isOwnedByDiagram())
					return true;
			}
		}
		if (taggedValues != null &&
			taggedValues.isOwnedByDiagram())
			return true;
		if (multiplicityDetail != null &&
			multiplicityDetail.isOwnedByDiagram())
			return true;
		return super.isLocalOnly();
	}

	/**
	 * Direction arrives as text and is mapped through Direction.forString; a null result is turned
	 * into DEFAULT by setDirection.
	 */
	@Override
	public boolean setEnumProperty(String name, String value)
	{
		if (MULTIPLICITY_KEY.equals(name))
			setMultiplicity(value);
		else if (TYPE_MODIFIER_KEY.equals(name))
			setTypeModifier(value);
		else if (DIRECTION_KEY.equals(name))
			setDirection(Direction.forString(value));
		else
			return super.setEnumProperty(name, value);
		return true;
	}

	@Override
	public String getStringProperty(String name)
	{
		if (MULTIPLICITY_KEY.equals(name))
			return getMultiplicity();
		else if (TYPE_MODIFIER_KEY.equals(name))
			return getTypeModifier();
		else if (DIRECTION_KEY.equals(name))
		{
			// The direction's getName text, or null, though setDirection never leaves the field
			// null.
			Direction direction = getDirection();
			return direction == null ? null : direction.getName();
		}
		else
			return super.getStringProperty(name);
	}

	/**
	 * Display text by key: ints become decimal strings, documentation returns the plain text, not
	 * the HTML, and type and default value return the string form, which falls back to the
	 * element's name. Direction goes through String.valueOf, not getName as in getStringProperty.
	 */
	@Override
	public String getPropertyValue(String name)
	{
		if (MULTIPLICITY_KEY.equals(name))
			return getMultiplicity();
		else if (QUALITY_SCORE_KEY.equals(name))
			return String.valueOf(getQualityScore());
		else if (QUALITY_REASON_KEY.equals(name))
			return getQualityReason();
		else if (DOCUMENTATION_KEY.equals(name))
			return getDocumentationPlain();
		else if (TRANSIT_FROM_KEY.equals(name))
			return getTransitFrom();
		else if (TRANSIT_TO_KEY.equals(name))
			return getTransitTo();
		else if (PM_AUTHOR_KEY.equals(name))
			return getPmAuthor();
		else if (PM_CREATE_DATE_TIME_KEY.equals(name))
			return getPmCreateDateTime();
		else if (PM_LAST_MODIFIED_KEY.equals(name))
			return getPmLastModified();
		else if (USER_ID_KEY.equals(name))
			return getUserID();
		else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(name))
			return String.valueOf(getUserIDLastNumericValue());
		else if (CODE_SIGNATURE_KEY.equals(name))
			return getCodeSignature();
		else if (TYPE_MODIFIER_KEY.equals(name))
			return getTypeModifier();
		else if (TYPE_KEY.equals(name))
			return getTypeString();
		else if (DIRECTION_KEY.equals(name))
			return getDirection() == null ? null : String.valueOf(getDirection());
		else if (DEFAULT_VALUE_KEY.equals(name))
			return getDefaultValueString();
		else
			return super.getPropertyValue(name);
	}

	/**
	 * Stereotypes are always wrapped in a new StereotypeListImpl, even when list is null;
	 * comments, voices and references map a null list to null and otherwise wrap it in their own
	 * list type.
	 */
	@Override
	public boolean setCollectionProperty(String name, ElementReference list)
	{
		if (STEREOTYPES_KEY.equals(name))
			setStereotypes(new StereotypeListImpl(this, (ElementList3)list));
		else if (COMMENTS_KEY.equals(name))
			setComments
				(list == null ? null : new CommentList((ElementList3)list));
		else if (VOICES_KEY.equals(name))
			setVoices
				(list == null ? null : new VoiceList((ElementList3)list));
		else if (REFERENCES_KEY.equals(name))
			setReferences
				(list == null ? null : new ReferenceList((ElementList3)list));
		else
			return super.setCollectionProperty(name, list);
		return true;
	}

	/**
	 * Each getter here creates an empty list on demand, so these four keys never yield null from
	 * this method.
	 */
	@Override
	public ElementReference getCollectionProperty(String name)
	{
		if (STEREOTYPES_KEY.equals(name))
			return getStereotypes();
		else if (COMMENTS_KEY.equals(name))
			return getComments();
		else if (VOICES_KEY.equals(name))
			return getVoices();
		else if (REFERENCES_KEY.equals(name))
			return getReferences();
		else
			return super.getCollectionProperty(name);
	}

	/**
	 * Only the two int fields are handled; setQualityScore and setUserIDLastNumericValue ignore a
	 * value equal to the current one.
	 */
	@Override
	public boolean setIntProperty(String name, int value)
	{
		if (QUALITY_SCORE_KEY.equals(name))
			setQualityScore(value);
		else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(name))
			setUserIDLastNumericValue(value);
		else
			return super.setIntProperty(name, value);
		return true;
	}

	@Override
	public int getIntProperty(String name)
	{
		if (QUALITY_SCORE_KEY.equals(name))
			return getQualityScore();
		else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(name))
			return getUserIDLastNumericValue();
		else
			return super.getIntProperty(name);
	}

	/**
	 * DOCUMENTATION_KEY here sets the plain text; setStringPropertyB sets the HTML form under the
	 * same key. Type and default value set their string forms, which drop any linked element.
	 */
	@Override
	public boolean setStringProperty(String name, String value)
	{
		if (QUALITY_REASON_KEY.equals(name))
			setQualityReason(value);
		else if (DOCUMENTATION_KEY.equals(name))
			setDocumentationPlain(value);
		else if (TRANSIT_FROM_KEY.equals(name))
			setTransitFrom(value);
		else if (TRANSIT_TO_KEY.equals(name))
			setTransitTo(value);
		else if (PM_AUTHOR_KEY.equals(name))
			setPmAuthor(value);
		else if (PM_CREATE_DATE_TIME_KEY.equals(name))
			setPmCreateDateTime(value);
		else if (PM_LAST_MODIFIED_KEY.equals(name))
			setPmLastModified(value);
		else if (USER_ID_KEY.equals(name))
			setUserID(value);
		else if (CODE_SIGNATURE_KEY.equals(name))
			setCodeSignature(value);
		else if (TYPE_KEY.equals(name))
			setTypeString(value);
		else if (DEFAULT_VALUE_KEY.equals(name))
			setDefaultValueString(value);
		else
			return super.setStringProperty(name, value);
		return true;
	}

	/**
	 * Same as setCollectionProperty for the three lists; stereotypes are not handled and fall
	 * through to the superclass.
	 */
	@Override
	public boolean addCollectionProperty(String name, ElementReference list)
	{
		if (COMMENTS_KEY.equals(name))
			setComments
				(list == null ? null : new CommentList((ElementList3)list));
		else if (VOICES_KEY.equals(name))
			setVoices
				(list == null ? null : new VoiceList((ElementList3)list));
		else if (REFERENCES_KEY.equals(name))
			setReferences
				(list == null ? null : new ReferenceList((ElementList3)list));
		else
			return super.addCollectionProperty(name, list);
		return true;
	}

	@Override
	public ElementReference getListProperty(String name)
	{
		if (COMMENTS_KEY.equals(name))
			return getComments();
		else if (VOICES_KEY.equals(name))
			return getVoices();
		else if (REFERENCES_KEY.equals(name))
			return getReferences();
		else
			return super.getListProperty(name);
	}

	/**
	 * Stores the factory handed in for a collection key; getProperty passes these fields to the
	 * ElementCommand descriptors, so they are null until this has run.
	 */
	@Override
	public void onChange(String name, ElementFactory5 holder)
	{
		if (COMMENTS_KEY.equals(name))
			commentsFactory = holder;
		else if (VOICES_KEY.equals(name))
			voicesFactory = holder;
		else if (REFERENCES_KEY.equals(name))
			referencesFactory = holder;
		else
			super.onChange(name, holder);
	}

	/**
	 * The HTML documentation setter; it also fires "htmlDocumentation" through setDocumentation.
	 */
	@Override
	public boolean setStringPropertyB(String name, String text)
	{
		if (DOCUMENTATION_KEY.equals(name))
			setDocumentation(text);
		else
			return super.setStringPropertyB(name, text);
		return true;
	}

	/**
	 * html picks between plain text and HTML rendering only when no HTML documentation is stored.
	 */
	@Override
	public String getStringPropertyFlag(String name, boolean html)
	{
		if (DOCUMENTATION_KEY.equals(name))
			return getDocumentationOrPlain(html);
		else
			return super.getStringPropertyFlag(name, html);
	}

	/**
	 * Only type and default value are handled; each replaces its string form and proxy.
	 */
	@Override
	public boolean setElementPropertyB(String name, ModelNode2 value)
	{
		if (TYPE_KEY.equals(name))
			setTypeElement(value);
		else if (DEFAULT_VALUE_KEY.equals(name))
			setDefaultValueElement(value);
		else
			return super.setElementPropertyB(name, value);
		return true;
	}

	/**
	 * For type and default value keys this calls the string setters and returns true; other keys
	 * go to the superclass.
	 */
	@Override
	public boolean hasStringProperty(String name, String value)
	{
		if (TYPE_KEY.equals(name))
			setTypeString(value);
		else if (DEFAULT_VALUE_KEY.equals(name))
			setDefaultValueString(value);
		else
			return super.hasStringProperty(name, value);
		return true;
	}

	/**
	 * Resolution callback for pending proxies: when the loaded element's ID equals a proxy's
	 * target ID, a "modelPropertyProxyModelLoaded" event carries the proxy, the element is
	 * installed without a TYPE_KEY or DEFAULT_VALUE_KEY event, and the proxy is dropped. The
	 * else-if resolves at most one proxy per call, so if both share the target ID only the type is
	 * resolved this time.
	 */
	public void onModelLoaded(ModelNode2 element)
	{
		if (typeProxy != null &&
			element.getElementId().equals(typeProxy.getTargetId()))
		{
			fireChange
				("modelPropertyProxyModelLoaded",
				 null,
				 typeProxy);
			// The internal setter skips change detection and commitChange, so loading a model does
			// not register an edit.
			setTypeElementInternal(element);
			typeProxy = null;
		}
		else if (defaultValueProxy != null &&
			element.getElementId().equals(defaultValueProxy.getTargetId()))
		{
			fireChange
				("modelPropertyProxyModelLoaded",
				 null,
				 defaultValueProxy);
			setDefaultValueElementInternal(element);
			defaultValueProxy = null;
		}
	}

	/**
	 * While a proxy is pending, its element is returned instead of the type field.
	 */
	public ModelItem3 getTypeElement()
	{
		return typeProxy == null ? type : typeProxy.getElement();
	}

	/**
	 * Adds the back-reference and property listener to the new node without removing them from any
	 * previous one and without firing events; proxy resolution calls it.
	 */
	protected void setTypeElementInternal(ModelNode2 type)
	{
		this.type = type;
		if (this.type != null)
		{
			this.type.addReferencedBy(typeListener);
			this.type.addChangeListener(typePropertyListener);
		}
	}

	/**
	 * Mirrors getTypeElement for the default value.
	 */
	public ModelItem3 getDefaultValueElement()
	{
		return defaultValueProxy == null
			? defaultValue : defaultValueProxy.getElement();
	}

	/**
	 * Internal counterpart of setDefaultValueElement with no events, used when a proxy resolves.
	 */
	protected void setDefaultValueElementInternal(ModelNode2 defaultValue)
	{
		this.defaultValue = defaultValue;
		if (this.defaultValue != null)
		{
			this.defaultValue.addReferencedBy(defaultValueBinding);
			this.defaultValue.addChangeListener(defaultValuePropertyListener);
		}
	}

	/**
	 * There is no equality test, so setting the current value still commits, fires and registers a
	 * change.
	 */
	public void setMultiplicity(String value)
	{
		String oldvalue = multiplicity;
		multiplicity = value;
		commitChange();
		fireChange(MULTIPLICITY_KEY, (Object) oldvalue, (Object) value);
		registerChange();
	}

	public String getMultiplicity()
	{
		return multiplicity;
	}

	public void setStereotypes(StereotypeList value)
	{
		setStereotypes(value, true);
	}

	/**
	 * Creates an empty list first if there is none.
	 */
	public StereotypeList getStereotypes()
	{
		return ensureStereotypes(true);
	}

	/**
	 * Stereotype swap: the field is assigned first, the old items lose their back-reference and
	 * the old list is released, then each new item gets the listener and the new list is attached
	 * with the flag false. notify false skips commitChange, fireChange and registerChange, which
	 * ensureStereotypes relies on.
	 */
	public void setStereotypes(StereotypeList value, boolean notify)
	{
		StereotypeList oldvalue = stereotypes;
		// Always set the new value first.
		stereotypes = value;
		// Swap the ChangeListener.
		if (oldvalue != null)
		{
			// Old items are unhooked only if a listener exists; with no listener nothing was added
			// to them through it.
			if (stereotypesListener != null)
			{
				ModelNode2[] elements = oldvalue.getElements();
				int n = elements == null ? 0 : elements.length;
				for (int i = 0; i < n; i++)
				{
					ModelNode2 element = elements[i];
					element.removeReferencedBy(stereotypesListener);
				}
			}
			oldvalue.release();
		}
		if (value != null)
		{
			ModelNode2[] elements = value.getElements();
			int n = elements == null ? 0 : elements.length;
			// The listener is fetched only when the new list has items, via getReferenceProperty,
			// which also caches it in the field.
			if (n > 0 &&
				stereotypesListener == null)
				stereotypesListener = getReferenceProperty(STEREOTYPES_KEY);
			for (int i = 0; i < n; i++)
			{
				ModelNode2 element = elements[i];
				element.addReferencedBy(stereotypesListener);
			}
			// Attach flag false for stereotypes; comments, voices and references attach with true.
			value.attach
				(this,
				 STEREOTYPES_KEY,
				 false);
		}
		else
			stereotypesListener = null;
		if (notify)
		{
			commitChange();
			fireChange(STEREOTYPES_KEY, oldvalue, value);
			registerChange();
		}
	}

	/**
	 * Creates the list if it is null and create is set.
	 */
	protected StereotypeList ensureStereotypes(boolean create)
	{
		// Lazy creation goes through the notify=false path, so reading through getStereotypes or
		// getProperty never records a change.
		if (create &&
			stereotypes == null)
			setStereotypes(new StereotypeListImpl(this), false);
		return stereotypes;
	}

	/**
	 * Same identity-checked swap as setMultiplicityDetail: store, notify, move the
	 * TaggedValueListener, re-track the new value with its own tracker.
	 */
	public void setTaggedValues(TaggedValueList value)
	{
		if (taggedValues != value)
		{
			// Swap ChangeListeners.
			TaggedValueList oldvalue = taggedValues;
			taggedValues = value;
			commitChange();
			fireChange(TAGGED_VALUES_KEY, oldvalue, value);
			registerChange();
			if (oldvalue != null)
				oldvalue.removeReferencedBy(taggedValuesListener);
			if (value != null)
			{
				if (taggedValuesListener == null)
					taggedValuesListener =
						new TaggedValueListener(this, TAGGED_VALUES_KEY);
				value.addReferencedBy(taggedValuesListener);
				ChangeTracker tracker = value.getChangeTracker();
				if (tracker != null)
				{
					tracker.track(value, false);
					value.setChangeTracker(tracker);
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

	public void setQualityScore(int value)
	{
		// Plain int comparison; events use fireIntChange rather than fireChange.
		if (qualityScore != value)
		{
			int oldvalue = qualityScore;
			qualityScore = value;
			commitChange();
			fireIntChange(QUALITY_SCORE_KEY, oldvalue, value);
			registerChange();
		}
	}

	public int getQualityScore()
	{
		return qualityScore;
	}

	public void setQualityReason(String value)
	{
		// Null-safe equality: the identity test covers both-null and same-object cases, and a null
		// current value counts as changed against any non-null one. For example null to "x" fires,
		// "x" to a new "x" does not.
		if (qualityReason != value &&
			(qualityReason == null || !qualityReason.equals(value)))
		{
			String oldvalue = qualityReason;
			qualityReason = value;
			commitChange();
			fireChange(QUALITY_REASON_KEY, (Object) oldvalue, (Object) value);
			registerChange();
		}
	}

	public String getQualityReason()
	{
		return qualityReason;
	}

	public void setComments(CommentList value)
	{
		setComments(value, true);
	}

	/**
	 * Creates an empty list first if there is none.
	 */
	public CommentList getComments()
	{
		return ensureComments(true);
	}

	/**
	 * Like setStereotypes, plus per-item change tracking: each item that already has a tracker is
	 * tracked again while its model views are preserved. Lists attach with the flag true.
	 */
	public void setComments(CommentList value, boolean notify)
	{
		CommentList oldvalue = comments;
		// Always set the new value first.
		comments = value;
		// Swap the ChangeListener.
		if (oldvalue != null)
		{
			if (commentsListener != null)
			{
				ModelNode2[] elements = oldvalue.getElements();
				int n = elements == null ? 0 : elements.length;
				for (int i = 0; i < n; i++)
				{
					ModelNode2 element = elements[i];
					element.removeReferencedBy(commentsListener);
				}
			}
			oldvalue.release();
		}
		if (value != null)
		{
			ModelNode2[] elements = value.getElements();
			int n = elements == null ? 0 : elements.length;
			if (n > 0 &&
				commentsListener == null)
				commentsListener = getReferenceProperty(COMMENTS_KEY);
			for (int i = 0; i < n; i++)
			{
				ModelNode2 element = elements[i];
				element.addReferencedBy(commentsListener);
				ChangeTracker tracker = element.getChangeTracker();
				if (tracker != null)
				{
					// The item's views are copied before tracking, then cleared and re-added in
					// finally, so the item ends with the same views even if track or
					// setChangeTracker throws. If getModelViewArray itself throws, array stays
					// null and nothing is restored.
					Subscription[] array = null;
					try
					{
						array = element.getModelViewArray();
						tracker.track(element, false);
						element.setChangeTracker(tracker);
					}
					finally
					{
						if (array != null)
						{
							element.clearViewsNoCheck();
							for (int j = 0; j < array.length; j++)
								element.addModelView(array[j]);
						}
					}
				}
			}
			value.attach
				(this,
				 COMMENTS_KEY,
				 true);
		}
		else
			commentsListener = null;
		if (notify)
		{
			commitChange();
			fireChange(COMMENTS_KEY, oldvalue, value);
			registerChange();
		}
	}

	/**
	 * Creates the list if it is null and create is set.
	 */
	protected CommentList ensureComments(boolean create)
	{
		// Same silent lazy creation as ensureStereotypes.
		if (create &&
			comments == null)
			setComments(new CommentList(), false);
		return comments;
	}

	public void setDocumentation(String value)
	{
		// Besides the DOCUMENTATION_KEY event, every real change fires "htmlDocumentation" as
		// false to true.
		if (documentation != value &&
			(documentation == null || !documentation.equals(value)))
		{
			String oldvalue = documentation;
			documentation = value;
			commitChange();
			fireChange(DOCUMENTATION_KEY, (Object) oldvalue, (Object) value);
			registerChange();
			fireBoolChange
				("htmlDocumentation", false, true);
		}
	}

	/**
	 * Returns the {@link #documentation} or if it is null then
	 * the {@link #documentationPlain} in <i>HTML</i>.
	 */
	public String getDocumentationValue()
	{
		return getDocumentationOrPlain(true);
	}

	/**
	 * Returns either the {@link #documentation} or the plain
	 * {@link #documentationPlain} if it is null.
	 */
	public String getDocumentationOrPlain(boolean html)
	{
		// Worked case: documentation null, plain "a<b", html true returns TextUtils.toHtml("a<b");
		// with html false it returns "a<b". Any non-null HTML documentation wins regardless of the
		// flag.
		return
			documentation != null ?
			documentation :
			!html ?
			documentationPlain :
			TextUtils.toHtml(documentationPlain);
	}

	/**
	 * Fires under DOCUMENTATION_KEY, the same key as setDocumentation, plus the same
	 * "htmlDocumentation" event, so a listener cannot tell the two text forms apart by key alone.
	 */
	public void setDocumentationPlain(String value)
	{
		if (documentationPlain != value &&
			(documentationPlain == null || !documentationPlain.equals(value)))
		{
			String oldvalue = documentationPlain;
			documentationPlain = value;
			commitChange();
			fireChange(DOCUMENTATION_KEY, (Object) oldvalue, (Object) value);
			registerChange();
			fireBoolChange
				("htmlDocumentation", false, true);
		}
	}

	public String getDocumentationPlain()
	{
		return documentationPlain;
	}

	public void setVoices(VoiceList value)
	{
		setVoices(value, true);
	}

	/**
	 * Creates an empty list first if there is none.
	 */
	public VoiceList getVoices()
	{
		return ensureVoices(true);
	}

	/**
	 * Same swap, tracking and view-restore sequence as setComments, for voices.
	 */
	public void setVoices(VoiceList value, boolean notify)
	{
		VoiceList oldvalue = voices;
		// Always set the new value first.
		voices = value;
		// Swap the ChangeListener.
		if (oldvalue != null)
		{
			if (voicesListener != null)
			{
				ModelNode2[] elements = oldvalue.getElements();
				int n = elements == null ? 0 : elements.length;
				for (int i = 0; i < n; i++)
				{
					ModelNode2 element = elements[i];
					element.removeReferencedBy(voicesListener);
				}
			}
			oldvalue.release();
		}
		if (value != null)
		{
			ModelNode2[] elements = value.getElements();
			int n = elements == null ? 0 : elements.length;
			if (n > 0 &&
				voicesListener == null)
				voicesListener = getReferenceProperty(VOICES_KEY);
			for (int i = 0; i < n; i++)
			{
				ModelNode2 element = elements[i];
				element.addReferencedBy(voicesListener);
				ChangeTracker tracker = element.getChangeTracker();
				if (tracker != null)
				{
					Subscription[] array = null;
					try
					{
						array = element.getModelViewArray();
						tracker.track(element, false);
						element.setChangeTracker(tracker);
					}
					finally
					{
						if (array != null)
						{
							element.clearViewsNoCheck();
							for (int j = 0; j < array.length; j++)
								element.addModelView(array[j]);
						}
					}
				}
			}
			value.attach
				(this,
				 VOICES_KEY,
				 true);
		}
		else
			voicesListener = null;
		if (notify)
		{
			commitChange();
			fireChange(VOICES_KEY, oldvalue, value);
			registerChange();
		}
	}

	/**
	 * Creates the list if it is null and create is set.
	 */
	protected VoiceList ensureVoices(boolean create)
	{
		if (create &&
			voices == null)
			setVoices(new VoiceList(), false);
		return voices;
	}

	public void setReferences(ReferenceList value)
	{
		setReferences(value, true);
	}

	/**
	 * Creates an empty list first if there is none.
	 */
	public ReferenceList getReferences()
	{
		return ensureReferences(true);
	}

	/**
	 * Same swap, tracking and view-restore sequence as setComments, for references.
	 */
	public void setReferences(ReferenceList value, boolean notify)
	{
		ReferenceList oldvalue = references;
		// Always set the new value first.
		references = value;
		// Swap the ChangeListener.
		if (oldvalue != null)
		{
			if (referencesListener != null)
			{
				ModelNode2[] elements = oldvalue.getElements();
				int n = elements == null ? 0 : elements.length;
				for (int i = 0; i < n; i++)
				{
					ModelNode2 element = elements[i];
					element.removeReferencedBy(referencesListener);
				}
			}
			oldvalue.release();
		}
		if (value != null)
		{
			ModelNode2[] elements = value.getElements();
			int n = elements == null ? 0 : elements.length;
			if (n > 0 &&
				referencesListener == null)
				referencesListener = getReferenceProperty(REFERENCES_KEY);
			for (int i = 0; i < n; i++)
			{
				ModelNode2 element = elements[i];
				element.addReferencedBy(referencesListener);
				ChangeTracker tracker = element.getChangeTracker();
				if (tracker != null)
				{
					Subscription[] array = null;
					try
					{
						array = element.getModelViewArray();
						tracker.track(element, false);
						element.setChangeTracker(tracker);
					}
					finally
					{
						if (array != null)
						{
							element.clearViewsNoCheck();
							for (int j = 0; j < array.length; j++)
								element.addModelView(array[j]);
						}
					}
				}
			}
			value.attach
				(this,
				 REFERENCES_KEY,
				 true);
		}
		else
			referencesListener = null;
		if (notify)
		{
			commitChange();
			fireChange(REFERENCES_KEY, oldvalue, value);
			registerChange();
		}
	}

	/**
	 * Creates the list if it is null and create is set.
	 */
	protected ReferenceList ensureReferences(boolean create)
	{
		if (create &&
			references == null)
			setReferences(new ReferenceList(), false);
		return references;
	}

	public void setTransitFrom(String value)
	{
		// Null-safe string comparison as in setQualityReason; the transit fields share it.
		if (transitFrom != value &&
			(transitFrom == null || !transitFrom.equals(value)))
		{
			String oldvalue = transitFrom;
			transitFrom = value;
			commitChange();
			fireChange(TRANSIT_FROM_KEY, (Object) oldvalue, (Object) value);
			registerChange();
		}
	}

	public String getTransitFrom()
	{
		return transitFrom;
	}

	public void setTransitTo(String value)
	{
		if (transitTo != value &&
			(transitTo == null || !transitTo.equals(value)))
		{
			String oldvalue = transitTo;
			transitTo = value;
			commitChange();
			fireChange(TRANSIT_TO_KEY, (Object) oldvalue, (Object) value);
			registerChange();
		}
	}

	public String getTransitTo()
	{
		return transitTo;
	}

	/**
	 * Pm* values get a PmListener and, unlike the tagged-value children, are not registered with a
	 * change tracker.
	 */
	public void setPmStatus(PmStatus value)
	{
		if (pmStatus != value)
		{
			// Swap ChangeListeners.
			PmStatus oldvalue = pmStatus;
			pmStatus = value;
			commitChange();
			fireChange(PM_STATUS_KEY, oldvalue, value);
			registerChange();
			// The PmListener is created lazily per key and moved from the old value to the new one
			// like the tagged-value listeners, without the tracker step.
			if (oldvalue != null)
				oldvalue.removeReferencedBy(pmStatusListener);
			if (value != null)
			{
				if (pmStatusListener == null)
					pmStatusListener =
						new PmListener(this, PM_STATUS_KEY);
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

	public void setPmDifficulty(PmDifficulty value)
	{
		if (pmDifficulty != value)
		{
			// Swap ChangeListeners.
			PmDifficulty oldvalue = pmDifficulty;
			pmDifficulty = value;
			commitChange();
			fireChange(PM_DIFFICULTY_KEY, oldvalue, value);
			registerChange();
			if (oldvalue != null)
				oldvalue.removeReferencedBy(pmDifficultyListener);
			if (value != null)
			{
				if (pmDifficultyListener == null)
					pmDifficultyListener =
						new PmListener(this, PM_DIFFICULTY_KEY);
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

	public void setPmPriority(PmPriority value)
	{
		if (pmPriority != value)
		{
			// Swap ChangeListeners.
			PmPriority oldvalue = pmPriority;
			pmPriority = value;
			commitChange();
			fireChange(PM_PRIORITY_KEY, oldvalue, value);
			registerChange();
			if (oldvalue != null)
				oldvalue.removeReferencedBy(pmPriorityListener);
			if (value != null)
			{
				if (pmPriorityListener == null)
					pmPriorityListener =
						new PmListener(this, PM_PRIORITY_KEY);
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

	public void setPmVersion(PmVersion value)
	{
		if (pmVersion != value)
		{
			// Swap ChangeListeners.
			PmVersion oldvalue = pmVersion;
			pmVersion = value;
			commitChange();
			fireChange(PM_VERSION_KEY, oldvalue, value);
			registerChange();
			if (oldvalue != null)
				oldvalue.removeReferencedBy(pmVersionListener);
			if (value != null)
			{
				if (pmVersionListener == null)
					pmVersionListener =
						new PmListener(this, PM_VERSION_KEY);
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

	public void setPmIteration(PmIteration value)
	{
		if (pmIteration != value)
		{
			// Swap ChangeListeners.
			PmIteration oldvalue = pmIteration;
			pmIteration = value;
			commitChange();
			fireChange(PM_ITERATION_KEY, oldvalue, value);
			registerChange();
			if (oldvalue != null)
				oldvalue.removeReferencedBy(pmIterationListener);
			if (value != null)
			{
				if (pmIterationListener == null)
					pmIterationListener =
						new PmListener(this, PM_ITERATION_KEY);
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

	public void setPmPhase(PmPhase value)
	{
		if (pmPhase != value)
		{
			// Swap ChangeListeners.
			PmPhase oldvalue = pmPhase;
			pmPhase = value;
			commitChange();
			fireChange(PM_PHASE_KEY, oldvalue, value);
			registerChange();
			if (oldvalue != null)
				oldvalue.removeReferencedBy(pmPhaseListener);
			if (value != null)
			{
				if (pmPhaseListener == null)
					pmPhaseListener =
						new PmListener(this, PM_PHASE_KEY);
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

	public void setPmDiscipline(PmDiscipline value)
	{
		if (pmDiscipline != value)
		{
			// Swap ChangeListeners.
			PmDiscipline oldvalue = pmDiscipline;
			pmDiscipline = value;
			commitChange();
			fireChange(PM_DISCIPLINE_KEY, oldvalue, value);
			registerChange();
			if (oldvalue != null)
				oldvalue.removeReferencedBy(pmDisciplineListener);
			if (value != null)
			{
				if (pmDisciplineListener == null)
					pmDisciplineListener =
						new PmListener(this, PM_DISCIPLINE_KEY);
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
	 * Same null-safe comparison; the value replaces the DefaultsProvider author set at
	 * construction.
	 */
	public void setPmAuthor(String value)
	{
		if (pmAuthor != value &&
			(pmAuthor == null || !pmAuthor.equals(value)))
		{
			String oldvalue = pmAuthor;
			pmAuthor = value;
			commitChange();
			fireChange(PM_AUTHOR_KEY, (Object) oldvalue, (Object) value);
			registerChange();
		}
	}

	public String getPmAuthor()
	{
		return pmAuthor;
	}

	/**
	 * Same null-safe comparison for the create date string, which also starts from
	 * DefaultsProvider.
	 */
	public void setPmCreateDateTime(String value)
	{
		if (pmCreateDateTime != value &&
			(pmCreateDateTime == null || !pmCreateDateTime.equals(value)))
		{
			String oldvalue = pmCreateDateTime;
			pmCreateDateTime = value;
			commitChange();
			fireChange(PM_CREATE_DATE_TIME_KEY, (Object) oldvalue, (Object) value);
			registerChange();
		}
	}

	public String getPmCreateDateTime()
	{
		return pmCreateDateTime;
	}

	public void setPmLastModified(String value)
	{
		if (pmLastModified != value &&
			(pmLastModified == null || !pmLastModified.equals(value)))
		{
			String oldvalue = pmLastModified;
			pmLastModified = value;
			commitChange();
			fireChange(PM_LAST_MODIFIED_KEY, (Object) oldvalue, (Object) value);
		}
	}

	public String getPmLastModified()
	{
		return pmLastModified;
	}

	/**
	 * After the usual notification sequence, ElementIdManager.refreshElement is called with this
	 * element, and only when the ID actually changed.
	 */
	public void setUserID(String value)
	{
		if (userID != value &&
			(userID == null || !userID.equals(value)))
		{
			String oldvalue = userID;
			userID = value;
			commitChange();
			fireChange(USER_ID_KEY, (Object) oldvalue, (Object) value);
			registerChange();
			ElementIdManager.getInstance().refreshElement(this);
		}
	}

	public String getUserID()
	{
		return userID;
	}

	public void setUserIDLastNumericValue(int value)
	{
		// Plain int comparison, then fireIntChange like the quality score.
		if (userIDLastNumericValue != value)
		{
			int oldvalue = userIDLastNumericValue;
			userIDLastNumericValue = value;
			commitChange();
			fireIntChange(USER_ID_LAST_NUMERIC_VALUE_KEY, oldvalue, value);
			registerChange();
		}
	}

	public int getUserIDLastNumericValue()
	{
		return userIDLastNumericValue;
	}

	public void setTemplateTypeBindInfo(TemplateTypeBinding value)
	{
		// Same identity-checked swap and re-tracking as the other TaggedValueListener children.
		if (templateTypeBindInfo != value)
		{
			// Swap ChangeListeners.
			TemplateTypeBinding oldvalue = templateTypeBindInfo;
			templateTypeBindInfo = value;
			commitChange();
			fireChange(TEMPLATE_TYPE_BIND_INFO_KEY, oldvalue, value);
			registerChange();
			if (oldvalue != null)
				oldvalue.removeReferencedBy(templateTypeBindInfoListener);
			if (value != null)
			{
				if (templateTypeBindInfoListener == null)
					templateTypeBindInfoListener =
						new TaggedValueListener(this, TEMPLATE_TYPE_BIND_INFO_KEY);
				value.addReferencedBy(templateTypeBindInfoListener);
				ChangeTracker tracker = value.getChangeTracker();
				if (tracker != null)
				{
					tracker.track(value, false);
					value.setChangeTracker(tracker);
				}
			}
			else
				templateTypeBindInfoListener = null;
		}
	}

	public TemplateTypeBinding getTemplateTypeBindInfo()
	{
		return templateTypeBindInfo;
	}

	public void setCodeSignature(String value)
	{
		// Null-safe comparison for the code signature string.
		if (codeSignature != value &&
			(codeSignature == null || !codeSignature.equals(value)))
		{
			String oldvalue = codeSignature;
			codeSignature = value;
			commitChange();
			fireChange(CODE_SIGNATURE_KEY, (Object) oldvalue, (Object) value);
			registerChange();
		}
	}

	public String getCodeSignature()
	{
		return codeSignature;
	}

	/**
	 * Operation uses the same PmListener pattern as the Pm* values.
	 */
	public void setOperation(Operation value)
	{
		if (operation != value)
		{
			// Swap ChangeListeners.
			Operation oldvalue = operation;
			operation = value;
			commitChange();
			fireChange(OPERATION_KEY, oldvalue, value);
			registerChange();
			if (oldvalue != null)
				oldvalue.removeReferencedBy(operationListener);
			if (value != null)
			{
				if (operationListener == null)
					operationListener =
						new PmListener(this, OPERATION_KEY);
				value.addReferencedBy(operationListener);
			}
			else
				operationListener = null;
		}
	}

	public Operation getOperation()
	{
		return operation;
	}

	public void setTypeModifier(String value)
	{
		// Null-safe comparison; the empty string is the default that buildSaveStateInner skips.
		if (typeModifier != value &&
			(typeModifier == null || !typeModifier.equals(value)))
		{
			String oldvalue = typeModifier;
			typeModifier = value;
			commitChange();
			fireChange(TYPE_MODIFIER_KEY, (Object) oldvalue, (Object) value);
			registerChange();
		}
	}

	public String getTypeModifier()
	{
		return typeModifier;
	}

	/**
	 * Unregisters any previous {@link #type}.
	 * Registers the {@link #type}.
	 * Sets the {@link #typeProxy typeProxy} to null.
	 * Sets the {@link #typeString typeString} to null.
	 */
	public void setTypeElement(ModelNode2 value)
	{
		// Change detection covers both stored forms: null is a change only if an element or a
		// string is present. For example type null, typeString "int", value null counts as a
		// change and clears the string. A non-null value is compared with equals against the
		// current element.
		boolean isChanged = true;
		if (value == null)
			isChanged = this.type != null || typeString != null;
		else
		{
			if (this.type == null)
				isChanged = true;			// undefined ==> defined.
			else
				isChanged = !value.equals(this.type);
		}
		if (!isChanged)
			return;
		// Swap ChangeListeners.
		if (this.type != null)
		{
			this.type.removeReferencedBy(typeListener);
			this.type.removeChangeListener(typePropertyListener);
		}
		// to know what to send out.
		Object oldvalue =
			this.type != null ? this.type : typeString;
		this.type = value;
		typeString = null;
		if (value != null)
		{
			value.addReferencedBy(typeListener);
			value.addChangeListener(typePropertyListener);
		}
		// Clearing the proxy means a later onModelLoaded for its target no longer overrides this
		// explicit choice.
		typeProxy = null;
		commitChange();
		fireChange(TYPE_KEY, oldvalue, value);
		registerChange();
	}

	/**
	 * If there is a {@link #typeProxy}, tries to resolve it and
	 * sets the {@link #type type}.
	 * @return Returns the {@link #type type}.
	 */
	public ModelNode2 getTypeElementOrProxy()
	{
		// Retries the stored readChild call on every access while the proxy stays set; this method
		// never clears it, only onModelLoaded and the public setters do. Any Throwable is logged
		// and swallowed, and the current type field, possibly null, is returned.
		if (typeProxy != null)
		{
			// If we still have a proxy, try to resolve it!
			try
			{
				ModelNode2 type =
					readChild
						(typeProxy.getXmlElement(),
						 typeProxy.getReadContext(),
						 typeProxy.getKey(),
						 typeProxy.getDefaultValue(),
						 typeProxy.isBidirectional(),
						 typeProxy.getReadOptions());
				// A successful read installs the element silently through the internal setter,
				// with no type event.
				if (type != null)
					setTypeElementInternal(type);	
			}
			catch (Throwable ignore)
			{
				Logger.log(ignore);	
			}
		}
		return type;
	}

	/**
	 * Unregisters any previous {@link #type}.
	 * Sets {@link #type type} to null.
	 * Sets the {@link #typeProxy typeProxy} to null.
	 */
	public void setTypeString(String value)
	{
		// Mirror of setTypeElement's test: null is a change only if a string or element is
		// present, and a non-null string is compared with equals.
		boolean isChanged = true;
		if (value == null)
			isChanged = this.typeString != null || type != null;
		else
		{
			if (this.typeString == null)
				isChanged = true;						// undefined ==> defined.
			else
				isChanged = !value.equals(this.typeString);
		}
		if (!isChanged)
			return;
		// Swap ChangeListeners.
		if (type != null)
		{
			type.removeReferencedBy(typeListener);
			type.removeChangeListener(typePropertyListener);
		}
		// to know what to send out.
		Object oldvalue =
			typeString != null ? typeString : type;
		typeString = value;
		// The element and proxy are dropped; the listeners were removed from the element just
		// before.
		type = null;
		typeProxy = null;
		commitChange();
		fireChange(TYPE_KEY, oldvalue, value);
		registerChange();
	}

	/**
	 * If {@link #typeString typeString} is null and there is a
	 * {@link #type type} or {@link #typeProxy typeProxy}, then
	 * this will return the name of the type.
	 * @return The {@link #typeString typeString} or null.
	 */
	public String getTypeString()
	{
		// A stored string wins; otherwise the element's name is returned, then the proxy element's
		// name. For example type string null and type named "Order" returns "Order".
		if (typeString == null)
		{
			if (type != null)
			{
				return type.getName();
			}
			else if (typeProxy != null)
			{
				return typeProxy.getElement().getName();
			}
		}
		return typeString;
	}

	/**
	 * Builds diff entries for the type and default value, each in string and reference form,
	 * against the saved diagram properties. With no diagram element, every present value yields an
	 * entry of kind 'a' carrying it as the old value. Otherwise a differing or missing diagram
	 * value yields kind 'u', and a reference can also yield kind 'd'. Entries go into baseDiff
	 * after the superclass has added its own.
	 */
	@Override
	protected void addDiagramExtras
		(XmlElement diagramElement,
		 ReferenceInfo baseDiff,
		 ChangeContext context)
	{
		// The superclass entries come first; this method only appends.
		super.addDiagramExtras
			(diagramElement, baseDiff, context);
		ChangeEntry actionDiff = null;
		if (diagramElement == null)
		{
			// type String
			if (typeString != null)
			{
				actionDiff = new ChangeEntry('a', TYPE_KEY + "_string");
				actionDiff.setOldValue(typeString);
				baseDiff.addEntry(actionDiff);
			}
		}
		else
		{
			// type String
			PropertyValue pv = diagramElement.getProperty(TYPE_KEY + "_string");
			// When the diagram has a type string that differs, the entry carries this element's
			// string as old and the diagram's as new. For example "int" here and "long" there
			// gives old "int", new "long".
			if (pv != null &&
				pv.getValue() != null)
			{
				String value = pv.stringValue();
				if (typeString == null ||
					!typeString.equals(value))
				{
					actionDiff = new ChangeEntry('u', TYPE_KEY + "_string");
					actionDiff.setOldValue(typeString);
					actionDiff.setNewValue(value);
					baseDiff.addEntry(actionDiff);
				}
			}
			else if (typeString != null)
			{
				actionDiff = new ChangeEntry('u', TYPE_KEY + "_string");
				actionDiff.setOldValue(typeString);
				baseDiff.addEntry(actionDiff);
			}
		}
		if (diagramElement == null)
		{
			// type Ref
			if (type != null)
			{
				actionDiff = new ChangeEntry('a', TYPE_KEY);
				actionDiff.setOldValue(context.getReference(type, null));
				baseDiff.addEntry(actionDiff);
			}
		}
		else
		{
			// type Ref
			PropertyValue pv = diagramElement.getProperty(TYPE_KEY);
			// The local copy reads the field directly, so an unresolved proxy is not consulted.
			ModelNode2 type = this.type;
			if (pv != null &&
				pv.getValue() != null)
			{
				TypeRef ref = pv.getReference();
				// context.getReference decides the outcome; a null result adds no entry.
				ReferenceInfo actionDef = context.getReference(type, ref);
				if (actionDef != null)
				{
					if (actionDef.getKind() == 'd')
					{
						actionDiff = new ChangeEntry('d', TYPE_KEY);
						actionDiff.setNewValue(actionDef);
						baseDiff.addEntry(actionDiff);
					}
					else
					{
						actionDiff = new ChangeEntry('u', TYPE_KEY);
						actionDiff.setOldValue(actionDef);
						String[] namespaceOut = new String[1];
						int[] versionOut = new int[1];
						// Look up the name first, then the fallback name.
						XmlElement target;
						// The target is looked up in the saved model by path first and then by
						// element ID, with namespaceOut and versionOut filled by whichever lookup
						// succeeds.
						target =
							context.getSavedModel().findByPath
								(ref.getPath(), namespaceOut, versionOut);
						if (target == null)
						{
							String[] fallbackOut = new String[1];
							target =
								context.getSavedModel().findById
									(ref.getElementId(), namespaceOut, versionOut, fallbackOut);
						}
						// A found target becomes a resolved ReferenceInfo of kind 'n' with its ID,
						// namespace, type, version and name; if neither lookup finds it, the entry
						// is added with no new value.
						if (target != null)
						{
							ReferenceInfo resolution =
								new ReferenceInfo
									('n',
									 ReferenceInfo.DEFAULT_KIND,
									 target.getId(),
									 namespaceOut[0],
									 target.getType(),
									 versionOut[0]);
							resolution.setName(target.getName());
							resolution.setResolved(true);
							actionDiff.setNewValue(resolution);
						}
						baseDiff.addEntry(actionDiff);
					}
				}
			}
			else if (type != null)
			{
				ReferenceInfo actionDef = context.getReference(type, null);
				if (actionDef != null)
				{
					actionDiff = new ChangeEntry('u', TYPE_KEY);
					actionDiff.setOldValue(actionDef);
					baseDiff.addEntry(actionDiff);
				}
			}
		}
		// The default value string follows the same three cases as the type string.
		if (diagramElement == null)
		{
			// default value String
			if (defaultValueString != null)
			{
				actionDiff = new ChangeEntry('a', DEFAULT_VALUE_KEY + "_string");
				actionDiff.setOldValue(defaultValueString);
				baseDiff.addEntry(actionDiff);
			}
		}
		else
		{
			// default value String
			PropertyValue pv = diagramElement.getProperty(DEFAULT_VALUE_KEY + "_string");
			if (pv != null &&
				pv.getValue() != null)
			{
				String value = pv.stringValue();
				if (defaultValueString == null ||
					!defaultValueString.equals(value))
				{
					actionDiff = new ChangeEntry('u', DEFAULT_VALUE_KEY + "_string");
					actionDiff.setOldValue(defaultValueString);
					actionDiff.setNewValue(value);
					baseDiff.addEntry(actionDiff);
				}
			}
			else if (defaultValueString != null)
			{
				actionDiff = new ChangeEntry('u', DEFAULT_VALUE_KEY + "_string");
				actionDiff.setOldValue(defaultValueString);
				baseDiff.addEntry(actionDiff);
			}
		}
		// The default value reference follows the same rules as the type reference, including the
		// path-then-ID lookup.
		if (diagramElement == null)
		{
			// default value Ref
			if (defaultValue != null)
			{
				actionDiff = new ChangeEntry('a', DEFAULT_VALUE_KEY);
				actionDiff.setOldValue(context.getReference(defaultValue, null));
				baseDiff.addEntry(actionDiff);
			}
		}
		else
		{
			// default value Ref
			PropertyValue pv = diagramElement.getProperty(DEFAULT_VALUE_KEY);
			ModelNode2 defaultValue = this.defaultValue;
			if (pv != null &&
				pv.getValue() != null)
			{
				TypeRef ref = pv.getReference();
				ReferenceInfo actionDef = context.getReference(defaultValue, ref);
				if (actionDef != null)
				{
					if (actionDef.getKind() == 'd')
					{
						actionDiff = new ChangeEntry('d', DEFAULT_VALUE_KEY);
						actionDiff.setNewValue(actionDef);
						baseDiff.addEntry(actionDiff);
					}
					else
					{
						actionDiff = new ChangeEntry('u', DEFAULT_VALUE_KEY);
						actionDiff.setOldValue(actionDef);
						String[] namespaceOut = new String[1];
						int[] versionOut = new int[1];
						// Look up the name first, then the fallback name.
						XmlElement target;
						target =
							context.getSavedModel().findByPath
								(ref.getPath(), namespaceOut, versionOut);
						if (target == null)
						{
							String[] fallbackOut = new String[1];
							target =
								context.getSavedModel().findById
									(ref.getElementId(), namespaceOut, versionOut, fallbackOut);
						}
						if (target != null)
						{
							ReferenceInfo resolution =
								new ReferenceInfo
									('n',
									 ReferenceInfo.DEFAULT_KIND,
									 target.getId(),
									 namespaceOut[0],
									 target.getType(),
									 versionOut[0]);
							resolution.setName(target.getName());
							resolution.setResolved(true);
							actionDiff.setNewValue(resolution);
						}
						baseDiff.addEntry(actionDiff);
					}
				}
			}
			else if (defaultValue != null)
			{
				ReferenceInfo actionDef = context.getReference(defaultValue, null);
				if (actionDef != null)
				{
					actionDiff = new ChangeEntry('u', DEFAULT_VALUE_KEY);
					actionDiff.setOldValue(actionDef);
					baseDiff.addEntry(actionDiff);
				}
			}
		}
	}

	/**
	 * A null direction is stored as {@link Direction#DEFAULT}.
	 */
	public void setDirection(Direction direction)
	{
		if (direction == null)
			direction = Direction.DEFAULT;
		// The field starts as DEFAULT and this setter turns null into DEFAULT, so oldvalue is
		// never null here.
		Direction oldvalue = this.direction;
		this.direction = direction;
		commitChange();
		// There is no equality test, and the event carries names, not Direction objects.
		fireChange(DIRECTION_KEY, (Object) oldvalue.getName(), (Object) direction.getName());
		registerChange();
	}

	public Direction getDirection()
	{
		return direction;
	}

	/**
	 * Unregisters any previous {@link #defaultValue}.
	 * Registers the {@link #defaultValue}.
	 * Sets the {@link #defaultValueProxy defaultValueProxy}
	 * to null.
	 * Sets the {@link #defaultValueString defaultValueString}
	 * to null.
	 */
	public void setDefaultValueElement(ModelNode2 value)
	{
		boolean isChanged = true;
		// Same two-form change test as setTypeElement: null is a change only if an element or
		// string is present; otherwise equals against the current element decides.
		if (value == null)
			isChanged = this.defaultValue != null || defaultValueString != null;
		else
		{
			if (this.defaultValue == null)
				isChanged = true;				// undefined ==> defined.
			else
				isChanged = !value.equals(this.defaultValue);
		}
		if (!isChanged)
			return;
		// Swap ChangeListeners.
		if (this.defaultValue != null)
		{
			this.defaultValue.removeReferencedBy(defaultValueBinding);
			this.defaultValue.removeChangeListener(defaultValuePropertyListener);
		}
		// to know what to send out.
		Object oldvalue = 
			this.defaultValue != null ? this.defaultValue : defaultValueString;
		this.defaultValue = value;
		defaultValueString = null;
		if (value != null)
		{
			value.addReferencedBy(defaultValueBinding);
			value.addChangeListener(defaultValuePropertyListener);
		}
		defaultValueProxy = null;
		commitChange();
		fireChange(DEFAULT_VALUE_KEY, oldvalue, value);
		registerChange();
	}

	/**
	 * If there is a {@link #defaultValueProxy defaultValueProxy},
	 * this tries to resolve it, which may fail or get the wrong
	 * results.
	 * If the proxy fails to resolve the
	 * {@link #defaultValueString defaultValueString}
	 * will NOT be set to null!
	 * @return Returns the {@link #defaultValue defaultValue}.
	 */
	public ModelNode2 getDefaultValueElementOrProxy()
	{
		// Every call repeats the stored read while the proxy is set; failures are logged and the
		// current field is returned.
		if (defaultValueProxy != null)
		{
			// If we still have a proxy, try to resolve it!
			// This may fail or may give the wrong results.
			try
			{
				ModelNode2 element =
					readChild
						(defaultValueProxy.getXmlElement(),
						 defaultValueProxy.getReadContext(),
						 defaultValueProxy.getKey(),
						 defaultValueProxy.getDefaultValue(),
						 defaultValueProxy.isBidirectional(),
						 defaultValueProxy.getReadOptions());
				if (element != null)
					setDefaultValueElementInternal(element);
			}
			catch (Throwable ignore)
			{
				Logger.log(ignore);
			}
		}
		return defaultValue;
	}

	/**
	 * Unregisters any previous {@link #defaultValue}.
	 * Sets {@link #defaultValue defaultValue} to null.
	 * Sets the {@link #defaultValueProxy defaultValueProxy}
	 * to null.
	 */
	public void setDefaultValueString(String value)
	{
		boolean isChanged = true;
		// Mirror of setTypeString for the default value.
		if (value == null)
			isChanged = defaultValueString != null || defaultValue != null;
		else
		{
			if (this.defaultValueString == null)
				isChanged = true;				// undefined ==> defined.
			else
				isChanged = !value.equals(this.defaultValueString);
		}
		if (!isChanged)
			return;
		// Swap ChangeListeners.
		if (defaultValue != null)
		{
			defaultValue.removeReferencedBy(defaultValueBinding);
			defaultValue.removeChangeListener(defaultValuePropertyListener);
		}
		// to know what to send out.
		Object oldvalue = 
			defaultValueString != null ? defaultValueString : defaultValue;
		this.defaultValueString = value;
		defaultValue = null;
		defaultValueProxy = null;
		commitChange();
		fireChange(DEFAULT_VALUE_KEY, oldvalue, value);
		registerChange();
	}

	/**
	 * Gets the {@link #defaultValueString defaultValueString},
	 * or if that is null and there is a
	 * {@link #defaultValue defaultValue} or
	 * {@link #defaultValueProxy defaultValueProxy},
	 * this will return the name.
	 */
	public String getDefaultValueString()
	{
		// A stored string wins; otherwise the element's name, then the proxy element's name.
		if (defaultValueString == null)
		{
			if (defaultValue != null)
			{
				return defaultValue.getName();
			}
			else if (defaultValueProxy != null)
			{
				return defaultValueProxy.getElement().getName();
			}
		}
		return defaultValueString;
	}

	public void setJavaDetail(JavaFeatureProperties value)
	{
		// Same identity-checked swap and re-tracking as setMultiplicityDetail for the Java detail.
		if (javaDetail != value)
		{
			// Swap ChangeListeners.
			JavaFeatureProperties oldvalue = javaDetail;
			javaDetail = value;
			commitChange();
			fireChange(JAVA_DETAIL_KEY, oldvalue, value);
			registerChange();
			if (oldvalue != null)
				oldvalue.removeReferencedBy(javaDetailListener);
			if (value != null)
			{
				if (javaDetailListener == null)
					javaDetailListener =
						new TaggedValueListener(this, JAVA_DETAIL_KEY);
				value.addReferencedBy(javaDetailListener);
				ChangeTracker tracker = value.getChangeTracker();
				if (tracker != null)
				{
					tracker.track(value, false);
					value.setChangeTracker(tracker);
				}
			}
			else
				javaDetailListener = null;
		}
	}

	public JavaFeatureProperties getJavaDetail()
	{
		return javaDetail;
	}

	public void setDotnetCodeDetail(DotnetCodeDetail value)
	{
		// Same pattern for the .NET detail.
		if (dotnetCodeDetail != value)
		{
			// Swap ChangeListeners.
			DotnetCodeDetail oldvalue = dotnetCodeDetail;
			dotnetCodeDetail = value;
			commitChange();
			fireChange(DOTNET_CODE_DETAIL_KEY, oldvalue, value);
			registerChange();
			if (oldvalue != null)
				oldvalue.removeReferencedBy(dotnetCodeDetailListener);
			if (value != null)
			{
				if (dotnetCodeDetailListener == null)
					dotnetCodeDetailListener =
						new TaggedValueListener(this, DOTNET_CODE_DETAIL_KEY);
				value.addReferencedBy(dotnetCodeDetailListener);
				ChangeTracker tracker = value.getChangeTracker();
				if (tracker != null)
				{
					tracker.track(value, false);
					value.setChangeTracker(tracker);
				}
			}
			else
				dotnetCodeDetailListener = null;
		}
	}

	public DotnetCodeDetail getDotnetCodeDetail()
	{
		return dotnetCodeDetail;
	}

	public void setCppDetail(CppDetail value)
	{
		// Same pattern for the C++ detail.
		if (cppDetail != value)
		{
			// Swap ChangeListeners.
			CppDetail oldvalue = cppDetail;
			cppDetail = value;
			commitChange();
			fireChange(CPP_DETAIL_KEY, oldvalue, value);
			registerChange();
			if (oldvalue != null)
				oldvalue.removeReferencedBy(cppDetailListener);
			if (value != null)
			{
				if (cppDetailListener == null)
					cppDetailListener =
						new TaggedValueListener(this, CPP_DETAIL_KEY);
				value.addReferencedBy(cppDetailListener);
				ChangeTracker tracker = value.getChangeTracker();
				if (tracker != null)
				{
					tracker.track(value, false);
					value.setChangeTracker(tracker);
				}
			}
			else
				cppDetailListener = null;
		}
	}

	public CppDetail getCppDetail()
	{
		return cppDetail;
	}

	// Constants ///////////////////////////////////////////////////////////////
	public static final String MULTIPLICITY_DETAIL_KEY = "multiplicityDetail";
	/**
	 * These keys serve both as property names in the by-name dispatch and as XML names in save and
	 * load; type and default value strings add the "_string" suffix.
	 */
	public static final String MULTIPLICITY_KEY = "multiplicity";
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
	public static final String TEMPLATE_TYPE_BIND_INFO_KEY = "templateTypeBindInfo";
	public static final String CODE_SIGNATURE_KEY = "codeSignature";
	public static final String OPERATION_KEY = "operation";
	public static final String TYPE_MODIFIER_KEY = "typeModifier";
	public static final String TYPE_KEY = "type";
	public static final String DIRECTION_KEY = "direction";
	public static final String DEFAULT_VALUE_KEY = "defaultValue";
    public final static String JAVA_DETAIL_KEY = "javaDetail";
    public final static String DOTNET_CODE_DETAIL_KEY = "dotnetCodeDetail";
    public final static String CPP_DETAIL_KEY = "cppDetail";

	/////////////////////////////////////////////////////////////////////////////////////////
	// private data members and property change types.
	/////////////////////////////////////////////////////////////////////////////////////////
	private MultiplicityDetail multiplicityDetail = null;
	  /**
	   * Each child value has a paired listener field that stays null until a non-null value is set
	   * and goes back to null when the value is cleared.
	   */
	  private ChangeListener2      multiplicityDetailListener;
	/**
	 * These initializers are the defaults buildSaveStateInner skips and getProperty reports.
	 */
	private String                 multiplicity = "Unspecified";
	private StereotypeList         stereotypes = null;
	  private ChangeListener2      stereotypesListener;
	private TaggedValueList      taggedValues = null;
	  private ChangeListener2      taggedValuesListener;
	private int qualityScore = -1;
	private String qualityReason = null;
	private CommentList            comments = null;
	  private ChangeListener2      commentsListener;
	  private ElementFactory5           commentsFactory;
	private String                 documentation;
	/**
	 * Plain documentation starts empty, not null, so getDocumentationOrPlain returns "" when no
	 * text was ever set.
	 */
	private String                 documentationPlain = "";
	private VoiceList            voices = null;
	  private ChangeListener2      voicesListener;
	  private ElementFactory5           voicesFactory;
	private ReferenceList        references = null;
	  private ChangeListener2      referencesListener;
	  private ElementFactory5           referencesFactory;
	private String transitFrom = null;
	private String transitTo = null;
	private PmStatus pmStatus = null;
	  private ChangeListener2     pmStatusListener;
	private PmDifficulty         pmDifficulty = null;
	  private ChangeListener2     pmDifficultyListener;
	private PmPriority pmPriority = null;
	  private ChangeListener2     pmPriorityListener;
	private PmVersion            pmVersion = null;
	  private ChangeListener2     pmVersionListener;
	private PmIteration          pmIteration = null;
	  private ChangeListener2     pmIterationListener;
	private PmPhase              pmPhase = null;
	  private ChangeListener2     pmPhaseListener;
	private PmDiscipline         pmDiscipline = null;
	  private ChangeListener2     pmDisciplineListener;
	/**
	 * Evaluated once per instance at construction; loadChildren later replaces both with the
	 * file's values or null.
	 */
	private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
	private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
	private String pmLastModified = null;
	private String userID = null;
	private int userIDLastNumericValue = 0;
	private TemplateTypeBinding templateTypeBindInfo = null;
	  private ChangeListener2     templateTypeBindInfoListener;
	private String            codeSignature = null;
	private Operation          operation = null;
	  private ChangeListener2     operationListener;
	private String typeModifier = "";
	/**
	 * The public setters keep type and typeString from both being set and clear typeProxy; the
	 * proxy is filled only by loadExtras.
	 */
	private ModelNode2                type;
	  private ElementFactory2           typeProxy = null;
	  private String                  typeString = null;
	  /**
	   * Built eagerly and never replaced, because the type setters and setTypeElementInternal use
	   * it directly without a null check.
	   */
	  private ChangeListener2           typeListener = new AttributeBinding(this, TYPE_KEY);
	  private PropertyChangeListener   typePropertyListener =
		new ArgumentsChangeListener(this, "PROP_TYPE");
	/**
	 * Never null: the initializer and setDirection both supply DEFAULT.
	 */
	private Direction direction = Direction.DEFAULT;
	private ModelNode2                defaultValue;
	  private ElementFactory2           defaultValueProxy = null;
	  private String                  defaultValueString = null;
	  /**
	   * Eager like the type listeners; the default value setters use both directly.
	   */
	  private ChangeListener2           defaultValueBinding = new AttributeBinding(this, DEFAULT_VALUE_KEY);
	  private PropertyChangeListener   defaultValuePropertyListener  =
		new ArgumentsChangeListener(this, "PROP_DEFAULT_VALUE");
	private JavaFeatureProperties javaDetail = null;
	  /**
	   * Lazily built and dropped by setJavaDetail, like the other TaggedValueListener fields.
	   */
	  private ChangeListener2     javaDetailListener;
	private DotnetCodeDetail dotnetCodeDetail = null;
	  private ChangeListener2     dotnetCodeDetailListener;
	private CppDetail cppDetail = null;
	  private ChangeListener2     cppDetailListener;

}
