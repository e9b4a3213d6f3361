/*
 * Model element that adds three boolean flags (final, by reference, params) and an optional list
 * of annotations, and exposes them through the string-keyed property interface of its base class.
 * Keys it does not handle are always passed to super. Saving writes a flag only when it is true
 * and writes the annotations only when the list exists; loading reads them back through the public
 * setters, so loading fires change events. Every setter changes state, then calls commitChange,
 * fires the change and calls registerChange. setAnnotationsInternal is the single place where an
 * annotation list is swapped, with the reference backlinks and repository tracking of its child
 * nodes.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public class JavaFeatureProperties extends ModelElement35
{
	public final static String JAVA_FINAL_KEY = 		"javaFinal";
	public final static String BY_REFERENCE_KEY = 	"byReference";
	public final static String PARAMS_KEY = 					"params";
	public final static String ANNOTATIONS_KEY = 			"annotations";

	private boolean finalFlag = false;
	private boolean byReferenceFlag = false;
	private boolean paramsFlag = false;
	/**
	 * A null value means no list; ensureAnnotations(true) creates an empty list on demand without
	 * firing a change.
	 */
	private AnnotationList annotations = null;
	/**
	 * One listener is shared by every annotation child: it is added with addReferencedBy and later
	 * removed with removeReferencedBy, so both calls must use this same instance.
	 */
	private ChangeListener2 annotationsMetaInfo;
	/**
	 * Set only through onChange and passed to the ElementCommand that getProperty builds for the
	 * annotations key.
	 */
	private ElementFactory5 annotationsProperty;

	public JavaFeatureProperties(ElementType type)
	{
		super(type);
	}

	@Override
	public PropertyDescriptor getProperty(String key)
	{
		// Each call builds a new descriptor; callers receive a new object every time and no
		// descriptor is cached.
		if (JAVA_FINAL_KEY.equals(key) == true)
		{
			return new BooleanPropertyDescriptor(this, JAVA_FINAL_KEY, "Java Final", true, false);
		}
		else if (BY_REFERENCE_KEY.equals(key) == true)
		{
			return new BooleanPropertyDescriptor(this, BY_REFERENCE_KEY, "By Reference", true, false);
		}
		else if (PARAMS_KEY.equals(key) == true)
		{
			return new BooleanPropertyDescriptor(this, PARAMS_KEY, "Params", true, false);
		}
		else if (ANNOTATIONS_KEY.equals(key) == true)
		{
			// The command for the annotations key gets a single type-name filter.
			String[] filters = new String[] { "JavaAnnotation" };
			return new ElementCommand(this, ANNOTATIONS_KEY, "Annotations", true, filters, annotationsProperty);
		}
		return super.getProperty(key);
	}

	@Override
	public ChangeListener2 getReferenceProperty(String key)
	{
		if (ANNOTATIONS_KEY.equals(key) == true)
		{
			// The listener is created lazily and cached, so later backlink removals in
			// setAnnotationsInternal can match the instance that was added.
			if (annotationsMetaInfo == null) annotationsMetaInfo = new CollectionListener(this, ANNOTATIONS_KEY);
			return annotationsMetaInfo;
		}
		return super.getReferenceProperty(key);
	}

	@Override
	protected XmlElement buildSaveStateInner(WriteContext context) throws IOException
	{
		XmlElement element = super.buildSaveStateInner(context);
		// False flags write nothing, and an absent attribute leaves the field at its current value
		// when read back, which is false on a new object.
		if (finalFlag == true) writeBoolean(element, JAVA_FINAL_KEY, finalFlag);
		if (byReferenceFlag == true) writeBoolean(element, BY_REFERENCE_KEY, byReferenceFlag);
		if (paramsFlag == true) writeBoolean(element, PARAMS_KEY, paramsFlag);
		if (annotations != null) writeChild(element, context, ANNOTATIONS_KEY, annotations, true);
		return element;
	}

	@Override
	protected void loadChildren(XmlElement element, ReadContext context, ReadOptions options) throws IOException, ParseException
	{
		super.loadChildren(element, context, options);
		// The current field value is the default, so a missing attribute keeps whatever the flag
		// already holds.
		setFinal(readBoolean(element, JAVA_FINAL_KEY, finalFlag));
		setByReference(readBoolean(element, BY_REFERENCE_KEY, byReferenceFlag));
		setParams(readBoolean(element, PARAMS_KEY, paramsFlag));
		// The null default lets a missing annotations child be told apart from an empty one. Null
		// clears the list; otherwise a new list is filled.
		ModelNode2[] annotationsTemp = readChildren(element, context, ANNOTATIONS_KEY, (ModelNode2[])null, true, options);
		if (annotationsTemp == null)
		{
			setAnnotations((AnnotationList)null);
		}
		else
		{
			int annotationsCount = annotationsTemp.length;
			// The empty list is installed through the setter first, firing a change. Each loaded
			// node is then appended through the list's own add.
			setAnnotations(new AnnotationList());
			for (int i = 0; i < annotationsCount; i++)
			{
				annotations.add(annotationsTemp[i]);
			}
		}
  }

	@Override
	protected void loadExtras(XmlElement element, ReadContext context, ReadOptions options) throws IOException, ParseException
	{
	    // Adds nothing of its own and only delegates to the base class.
	    super.loadExtras(element, context, options);
	}

	@Override
	public boolean setBooleanProperty(String key, boolean value)
	{
		// Returns true when the key is handled here; otherwise the base class decides.
		if (JAVA_FINAL_KEY.equals(key) == true)
		{
			setFinal(value);
			return true;
		}
		else if (BY_REFERENCE_KEY.equals(key) == true)
		{
			setByReference(value);
			return true;
		}
		else if (PARAMS_KEY.equals(key) == true)
		{
			setParams(value);
			return true;
		}
		return super.setBooleanProperty(key, value);
	}

	@Override
	public boolean isBooleanFlag(String key)
	{
		if (JAVA_FINAL_KEY.equals(key) == true)
		{
			return isFinal();
		}
		else if (BY_REFERENCE_KEY.equals(key) == true)
		{
			return isByReference();
		}
		else if (PARAMS_KEY.equals(key) == true)
		{
			return isParams();
		}
		return super.isBooleanFlag(key);
	}

	@Override
	public String getPropertyValue(String key)
	{
		// String.valueOf gives the text "true" or "false" for each flag.
		if (JAVA_FINAL_KEY.equals(key) == true)
		{
			return String.valueOf(isFinal());
		}
		else if (BY_REFERENCE_KEY.equals(key) == true)
		{
			return String.valueOf(isByReference());
		}
		else if (PARAMS_KEY.equals(key) == true)
		{
			return String.valueOf(isParams());
		}
		return super.getPropertyValue(key);
	}

	@Override
	public boolean setCollectionProperty(String key, ElementReference elements)
	{
		if (ANNOTATIONS_KEY.equals(key) == true)
		{
			// A non-null argument is cast to ElementList3 and wrapped in a new AnnotationList, so
			// any other type throws ClassCastException. Null clears the list.
			setAnnotations(elements == null ? null : new AnnotationList((ElementList3)elements));
			return true;
		}
		return super.setCollectionProperty(key, elements);
	}

	@Override
	public ElementReference getCollectionProperty(String key)
	{
		if (ANNOTATIONS_KEY.equals(key) == true)
		{
			// getAnnotations creates an empty list if none exists, so reading this property never
			// returns null and may create the list silently.
			return getAnnotations();
		}
		return super.getCollectionProperty(key);
	}

	@Override
	public boolean addCollectionProperty(String key, ElementReference elements)
	{
		if (ANNOTATIONS_KEY.equals(key) == true)
		{
			// Behaves exactly like setCollectionProperty: the list is replaced, not appended to.
			setAnnotations(elements == null ? null : new AnnotationList((ElementList3)elements));
			return true;
		}
		return super.addCollectionProperty(key, elements);
	}

	@Override
	public ElementReference getListProperty(String key)
	{
		if (ANNOTATIONS_KEY.equals(key) == true)
		{
			return getAnnotations();
		}
		return super.getListProperty(key);
	}

	@Override
	public void onChange(String key, ElementFactory5 property)
	{
		if (ANNOTATIONS_KEY.equals(key) == true)
		{
			annotationsProperty = property;
		}
		else
		{
			super.onChange(key, property);
		}
	}

	// local only if any of the annotations is owned by a diagram
	@Override
	protected boolean isLocalOnly()
	{
		boolean retValue = false;
		if (annotations != null)
		{
			Iterator subElements = annotations.iterator();
			while (subElements.hasNext() == true)
			{
				// Each item is cast to ModelElement35. The scan stops at the first item owned by a
				// diagram, and the base class result is combined with OR.
				if (((ModelElement35)subElements.next()).isOwnedByDiagram() == true)
				{
					retValue = true;
					break;
				}
			}
		}
		return retValue || super.isLocalOnly();
	}

	public void setFinal(boolean javaFinal)
	{
		// Setting the same value returns at once, so listeners get no event for an unchanged flag.
		if (this.finalFlag != javaFinal)
		{
			boolean oldFinalFlag = this.finalFlag;
			this.finalFlag = javaFinal;
			commitChange();
			fireBoolChange(JAVA_FINAL_KEY, oldFinalFlag, javaFinal);
			registerChange();
		}
	}

	public boolean isFinal()
	{
		return finalFlag;
	}

	public void setByReference(boolean byReference)
	{
		if (this.byReferenceFlag != byReference)
		{
			boolean oldReferenceFlag = this.byReferenceFlag;
			this.byReferenceFlag = byReference;
			commitChange();
			fireBoolChange(BY_REFERENCE_KEY, oldReferenceFlag, byReference);
			registerChange();
		}
	}

	public boolean isByReference()
	{
		return byReferenceFlag;
	}

	public void setParams(boolean params)
	{
		if (this.paramsFlag != params)
		{
			boolean oldParamsFlag = this.paramsFlag;
			this.paramsFlag = params;
			commitChange();
			fireBoolChange(PARAMS_KEY, oldParamsFlag, params);
			registerChange();
		}
	}

	public boolean isParams()
	{
		return paramsFlag;
	}

	public void setAnnotations(AnnotationList annotations)
	{
		setAnnotationsInternal(annotations, true);
	}

	public AnnotationList getAnnotations()
	{
		return ensureAnnotations(true);
	}

	public void setAnnotationsInternal(AnnotationList annotations, boolean notify)
	{
		// The field is reassigned before the old list is cleaned up, so the change event later
		// reports the old and new lists.
		AnnotationList oldAnnotationsInternal = this.annotations;
		this.annotations = annotations;
		if (oldAnnotationsInternal != null)
		{
			// Backlinks are removed only when a listener exists; otherwise no child could have
			// been linked to it.
			if (annotationsMetaInfo != null)
			{
				ModelNode2[] oldAnnotationsChildren = oldAnnotationsInternal.getElements();
				int oldAnnotationsCount = oldAnnotationsChildren == null ? 0 : oldAnnotationsChildren.length;
				for (int i = 0; i < oldAnnotationsCount; i++)
				{
					oldAnnotationsChildren[i].removeReferencedBy(annotationsMetaInfo);
				}
			}
			oldAnnotationsInternal.release();
		}
		if (annotations != null)
		{
			ModelNode2[] annotationsChildren = annotations.getElements();
			int annotationsCount = annotationsChildren == null ? 0 : annotationsChildren.length;
			// The listener is created only when the new list has at least one child. An empty list
			// leaves it as it was.
			if (annotationsCount > 0 && annotationsMetaInfo == null)
			{
				annotationsMetaInfo = getReferenceProperty(ANNOTATIONS_KEY);
			}
			for (int i = 0; i < annotationsCount; i++)
			{
				annotationsChildren[i].addReferencedBy(annotationsMetaInfo);

				// re-register with its repository, keeping its model views
				ChangeTracker newRepository = annotationsChildren[i].getDirectRepository();
				if (newRepository != null)
				{
					Subscription[] modelViews = null;
					try
					{
						// The views are read before track and setRepository, so the finally block
						// can restore them even if either call throws.
						modelViews = annotationsChildren[i].getModelViewArray();
						newRepository.track(annotationsChildren[i], false);
						annotationsChildren[i].setRepository(newRepository);
					}
					finally
					{
						if (modelViews != null)
						{
							// The views are cleared before being added back, so each one ends up
							// registered once and not twice.
							annotationsChildren[i].clearViewsNoCheck();
							for (int j = 0; j < modelViews.length; j++)
							{
								annotationsChildren[i].addModelView(modelViews[j]);
							}
						}
					}
				}
			}
			annotations.attach(this, ANNOTATIONS_KEY, true);
		}
		else
		{
			// Dropping the listener with the list means the next getReferenceProperty call builds
			// a new one.
			annotationsMetaInfo = null;
		}
		// ensureAnnotations passes false, so creating a list on demand fires no change and
		// registers nothing.
		if (notify == true)
		{
			commitChange();
			fireChange(ANNOTATIONS_KEY, oldAnnotationsInternal, annotations);
			registerChange();
		}
	}

	protected AnnotationList ensureAnnotations(boolean strict)
	{
		// With strict false, this returns the current field as is, which may be null.
		if (strict == true && annotations == null)
		{
			setAnnotationsInternal(new AnnotationList(), false);
		}
		return annotations;
	}
}
