/*
 * Builds model elements from DataNode trees in two phases: loadElement maps the stored type name
 * to a current type for older file versions, creates and registers the element, and copies each
 * child of ModelProperties onto it through applyProperty. Links to other elements are not made
 * while loading. Instead, the apply methods enqueue holder objects carrying ids into the shared
 * taskQueue. Later, visit receives each holder with a VersionedEntry whose attributes table maps
 * ids to elements, and it completes the link. Version checks compare date-like strings
 * lexicographically, so "20041215".compareTo(version) >= 0 holds for that version and any earlier
 * one.
 */
package app.model;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;

public class ModelLoader2 implements ElementVisitor2 {

	/**
	 * Receives the deferred link holders. Each loadElement call replaces it, and the apply methods
	 * read it, so they only work while a loadElement call has set it.
	 */
	protected transient PostLoadQueue taskQueue;
	/**
	 * Upgrade switches for the element being loaded. Each mapElementType call clears them and then
	 * sets them, and the property methods read them for that same element.
	 */
	private LoadFlags loadFlags = new LoadFlags();

	/**
	 * Loads a model element from the node, registers it by id and returns it.
	 */
	public ModelNode2 loadElement(ChangeTracker changeTracker, PostLoadQueue taskQueue, DataNode xdoc, 
			Hashtable hashtable, Hashtable keys, String version) {

		// Stored first because applyProperty and the methods it calls enqueue into this field
		// rather than into the parameter.
		this.taskQueue = taskQueue;
		final String xmlElementName = xdoc.getString("modelType");
		// Must run before the property loop below, since it resets and sets the loadFlags that the
		// apply methods consult.
		final String elementType = mapElementType(xdoc, version, xmlElementName);

		// create the element
		final String id = xdoc.getString("id");
		final String name = xdoc.getString("name");
		// Created under the mapped type, not the stored name. The cast assumes createNamed returns
		// a ModelElement35.
		ModelElement35 element = (ModelElement35) changeTracker.createNamed(elementType, id, name);
		
		changeTracker.register(element);

		xdoc.getChild("ModelSource", 0);

		element.setEditable(xdoc.getBoolean("modelEditable", true));
		String masterModelViewId = xdoc.getString("masterModelViewId");
		// Registers the element by its id so that holders naming this id can be matched to it.
		// Hashtable rejects a null id or element with a NullPointerException.
		hashtable.put(id, element);
		element.setMasterViewId(masterModelViewId);

		// if there is a parent, add it
		final String parentId = xdoc.getString("parentId");
		// The parent may not be loaded yet, so the link is deferred to resolveParent. The holder's
		// fields are set after enqueue, so the queue must not use the holder before these setters
		// run.
		if (parentId != null) {
			ElementHolder6 holder = new ElementHolder6(this);
			taskQueue.enqueue(holder);
			holder.setElement(element);
			holder.setName(parentId);
		}


		// Each child is dispatched by its tag name. A missing ModelProperties node or a null
		// iterator leaves the element with its defaults.
		DataNode props = xdoc.getChild("ModelProperties", 0);
		if (props != null) {
			for (Iterator it = props.getChildren(); it != null && it.hasNext(); ) {
				applyProperty(element, (DataNode)it.next(), changeTracker, version);
			}
		}
		// Requirement fields are gathered in a second pass over the same children and handed to a
		// RequirementSync, which visit runs by calling execute.
		if ("Requirement".equals(elementType)) {
			// need to set requirement properties 
			String rid = null, source = null, kind = null, vmeth = null, risk = null, status = null;
			
			if (props != null) {
				for (Iterator it = props.getChildren(); it != null && it.hasNext(); ) {
					// get children in the properties
					final String StringType = "StringProperty";
					final String Name = "name";
					final String Value = "value";
					DataNode propKid = (DataNode) it.next();
					// Only StringProperty children are read. When a name repeats, the later value
					// wins, and names not listed leave their variable null.
					if (StringType.equals(propKid.getName())) {
						String propName = propKid.getString(Name);
						if ("requirementId".equals(propName)) {
							rid = propKid.getString(Value);
						} else if ("source".equals(propName)) {
							source = propKid.getString(Value);
						} else if ("kind".equals(propName)) {
							kind = propKid.getString(Value);
						} else if ("verifyMethod".equals(propName)) {
							vmeth = propKid.getString(Value);
						} else if ("risk".equals(propName)) {
							risk = propKid.getString(Value);
						} else if ("status".equals(propName)) {
							status = propKid.getString(Value);
						}
					}
				}
			}
			// The cast assumes that any element created as "Requirement" is a RequirementBase.
			RequirementBase na = (RequirementBase) element;
			RequirementSync req = new RequirementSync(this, na, rid, source, kind, vmeth, risk, status);
			taskQueue.enqueue(req);
		}


		// The comparison is lexicographic. Version "20041124" gives a positive result and counts
		// as older, while "20050101" gives a negative one. The version must not be null here.
		boolean isBeforeFormat = "20041215".compareTo(version) >= 0;
		// For such older NOTE elements, the documentation value is copied into the B property and
		// the plain string property is then cleared.
		if (isBeforeFormat && "NOTE".equals(elementType)) {
			element.setStringPropertyB("documentation",
					element.getPropertyValue("documentation"));
			element.setStringProperty("documentation", null);
		}
		// Called only after every property and deferral above has been set up.
		element.onLoadComplete();
		
		return element;
	}

	/**
	 * Returns the current type for the stored name, applying each rename whose threshold is not
	 * older than version. It first clears loadFlags so that no switch from a previous element
	 * carries over.
	 */
	private String mapElementType(DataNode xdoc, String version, String xmlElementName) {
		
		loadFlags.reset();
		String elementType = xmlElementName;
		// Exact match only: BasicActivityElement becomes Activity for files of that one version.
		if ("20041124".equals(version)) {
			if ("BasicActivityElement".equals(xmlElementName)) {
				elementType = "Activity";
			}
		}
		// set when an Object has already been resolved for the older format
		boolean isObjectTypeMapped = false;
		
		// Applies to versions up to 20050111. Example: with version "20041201" and name "Object",
		// resolveObjectType runs here, and isObjectTypeMapped keeps the 20041215 block below from
		// scanning again.
		if ("20050111".compareTo(version) >= 0) {
			if ("CollaborationLink".equals(xmlElementName)) {
				elementType = "InteractionLifeLineLink";
			} else if ("CollaborationLinkEnd".equals(xmlElementName)) {
				elementType = "InteractionLifeLineLinkEnd";
			} else if ("CollaborationMessageTo".equals(xmlElementName)
					|| "CollaborationMessageFrom".equals(xmlElementName)) {
				elementType = "Message";
			} else if ("Object".equals(xmlElementName)) {
				// The result depends on diagram shapes, so an Object either stays "Object" or
				// becomes "InteractionLifeLine".
				elementType = resolveObjectType(xdoc);
				isObjectTypeMapped = true;
			} else if ("ClassifierRole".equals(xmlElementName)) {
				elementType = "InteractionLifeLine";
			} else if ("AssociationRole".equals(xmlElementName)) {
				elementType = "InteractionLifeLineLink";
			} else if ("AssociationEndRole".equals(xmlElementName)) {
				elementType = "InteractionLifeLineLinkEnd";
			} else if ("Actor".equals(xmlElementName)) {
				// An Actor becomes InteractionActor only when resolveActorType finds a matching
				// shape whose type is not ActorUIModel. Otherwise it stays Actor.
				elementType = resolveActorType(xdoc);
			}
		}

		if ("20041215".compareTo(version) >= 0) {
			if ("Object".equals(xmlElementName)) {
				// Skips a second diagram scan when the block above already resolved this Object.
				if (!isObjectTypeMapped) {
					elementType = resolveObjectType(xdoc);
				}
			} else if ("ObjectActor".equals(xmlElementName)) {
				elementType = "InteractionActor";
				
			} else if ("SequenceMessage".equals(xmlElementName)
					|| "SequenceDurationMessage".equals(xmlElementName)
					|| "SequenceCreateMessage".equals(xmlElementName)
					|| "SequenceSelfMessage".equals(xmlElementName)
					|| "SequenceRecursiveMessage".equals(xmlElementName)) {
				elementType = "Message";
			} else if ("SequenceConcurrent".equals(xmlElementName)) {
				elementType = "Concurrent";
			}
		}

		// ComponentInstance, NodeInstance and ComponentObject all become InstanceSpecification.
		// The flags record ComponentInstance and ComponentObject so the property methods can move
		// their component or baseClassifier link into the classifiers list.
		if ("20050603".compareTo(version) >= 0) {
			if ("ComponentInstance".equals(xmlElementName)) {
				elementType = "InstanceSpecification";
				loadFlags.componentInstance = true;
				
			} else if ("NodeInstance".equals(xmlElementName)) {
				elementType = "InstanceSpecification";
				
			} else if ("ComponentObject".equals(xmlElementName)) {
				elementType = "InstanceSpecification";
				loadFlags.componentObject = true;
			}
		}

		// The nested thresholds descend, so each inner check is reached only when the outer name
		// did not match. Example: version "20051230" with FileObject passes every threshold down
		// to "20051230".compareTo("20051230") == 0 and maps to Reference.
		if ("20060815".compareTo(version) >= 0) {
			if ("TemplateParameter".equals(xmlElementName)) {
				// TemplateParameter keeps its type. The flag sends its type and typeModifier
				// values to a TypeInfo child.
				loadFlags.templateParameter = true;
				
			} else if ("20060710".compareTo(version) >= 0) {
				if ("BPUserTask".equals(xmlElementName)
						|| "BPManualTask".equals(xmlElementName)
						|| "BPTextAnnotation".equals(xmlElementName)) {
					// Enables the performer upgrade in applyStringProperty and the documentation
					// upgrade in applyDocumentationProperty.
					loadFlags.bpTask = true;
				} else if ("20060608".compareTo(version) >= 0) {
					if ("ORMAssociationDetail".equals(xmlElementName)) {
						// Makes applyIntProperty store lazyInitializationOptions under
						// fromLazyInitializationOptions.
						loadFlags.ormDetail = true;
					} else if ("20060607".compareTo(version) >= 0) {
						if ("DBColumn".equals(xmlElementName)) {
							// Makes applyMetaModelElementProperty put refColumn and foreignKey
							// links on a foreign key constraint instead of on the column.
							loadFlags.dbColumn = true;

						} else if ("20060223".compareTo(version) >= 0) {
						 	if ("StructuredClass".equals(xmlElementName)) {
								elementType = "Class";

							} else if ("20051230".compareTo(version) >= 0) {
								if ("FileObject".equals(xmlElementName)) {
									elementType = "Reference";
								}
							}
						}
					}
				}
			}
		}

		return elementType;
	}

	/*
	 * An Object is mapped to an interaction lifeline when its shape in a
	 * diagram is a sequence or collaboration object.
	 */
	private String resolveObjectType(DataNode xdoc) {
		// The project node is taken as two levels above xdoc. Any Throwable on the way, such as a
		// missing UIModel or Diagrams node, is swallowed, and the result falls back to "Object".
		String elementType = null;
		try {
			String masterModelViewId = xdoc.getString("masterModelViewId");

			if (null != masterModelViewId) {
				DataNode project = xdoc.getParent().getParent();
				DataNode ui = project.getChild("UIModel", 0);
				DataNode diags = ui.getChild("Diagrams", 0);
				// Both loops stop as soon as elementType is set. A matching shape of any other
				// type does not stop the search.
				for (Iterator itr = diags.getChildren("Diagram"); elementType == null
						&& itr != null && itr.hasNext();) {
					DataNode diag = (DataNode) itr.next();
					DataNode diagramElements = diag.getChild("DiagramElements", 0);

					for (Iterator itr2 = diagramElements == null ? null : diagramElements
							.getChildren("ShapeUIModel"); elementType == null
							&& itr2 != null && itr2.hasNext();) {
						DataNode shapeXdoc = (DataNode) itr2.next();
						if (masterModelViewId.equals(shapeXdoc.getString("id"))) {
							String diagramElementType = shapeXdoc.getString("diagramElementType");

							if ("SequenceObjectUIModel".equals(diagramElementType)
									|| "CollaborationObjectUIModel".equals(diagramElementType)) {
								elementType = "InteractionLifeLine";
							}
						}
					}
				}
			}
		} catch (Throwable ignore) {
		}
		// Null here means no lifeline shape was found or no masterModelViewId was stored.
		return elementType == null ? "Object" : elementType;
	}

	/**
	 * Follows the same search as resolveObjectType with the test reversed: a matching shape of any
	 * type but ActorUIModel yields InteractionActor. Failures are logged, and the default is
	 * "Actor".
	 */
	private String resolveActorType(DataNode xdoc) {
		String elementType = null;
		try {
			String masterModelViewId = xdoc.getString("masterModelViewId");
			if (null != masterModelViewId) {
				DataNode project = xdoc.getParent().getParent();
				DataNode diags = project.getChild("UIModel", 0).getChild("Diagrams", 0);

				for (Iterator itr = diags.getChildren("Diagram"); elementType == null
				&& itr != null && itr.hasNext();) {
					DataNode diag = (DataNode) itr.next();
					DataNode diagramElementsXdoc = diag.getChild("DiagramElements", 0);
					if (diagramElementsXdoc != null) {
						final String ActorUIModel = "ActorUIModel";

						for (Iterator itr2 = diagramElementsXdoc.getChildren("ShapeUIModel"); elementType == null && itr2.hasNext();) {
							DataNode shapeXdoc = (DataNode) itr2.next();
							if (masterModelViewId.equals(shapeXdoc.getString("id"))) {
								String diagramElementType = shapeXdoc.getString("diagramElementType");
								// A shape with a null diagramElementType also counts as not
								// ActorUIModel.
								if (!ActorUIModel.equals(diagramElementType)) {
									elementType = "InteractionActor";
								}
							}
						}
					}
				}
			}
		} catch (Throwable th) {
			Logger.error(th);
		}
		return elementType == null ? "Actor" : elementType;
	}

	/**
	 * Copies the boolean value to the model element.
	 */
	private void applyBooleanProperty(ModelNode2 element, DataNode property) {
		String name = property.getString("name");
		element.setBooleanProperty(name, property.getBoolean("value"));
	}

	/**
	 * Defers linking of the composite element until all elements are loaded.
	 */
	private void applyCompositeProperty(ModelNode2 element, DataNode property, String version) {
		String name = property.getString("name");

		// For versions up to 20051230, a "files" property goes to a FilesPropertyResolver with a
		// fresh ReferenceList. Newer files take the general path below.
		if ("files".equals(name) && "20051230".compareTo(version) >= 0) {
			String id = property.getString("metaModelElementId");
			if (id != null) {
				taskQueue.enqueue(new FilesPropertyResolver(
						taskQueue, new ReferenceList(), id, element));
			}
		} else {
			// Only names that resolve to a TaggedValuesDescriptor on this element are deferred.
			// Other names, or a property without metaModelElementId, are dropped.
			TaggedValuesDescriptor dec = (TaggedValuesDescriptor)element.getProperty(name);
			if (dec != null) {
				String id = property.getString("metaModelElementId");
				if (id != null) {
					// visit hands this to resolveCompositeProperty, which sets the descriptor to
					// the element registered under that id.
					CompositeResolver cr = new CompositeResolver(this);
					taskQueue.enqueue(cr);
					cr.setElementId(id);
					cr.setProperty(dec);
				}
			}
		}
	}

	/**
	 * Copies the int value to the model element's property.
	 */
	private void applyIntProperty(ModelNode2 element, DataNode property) {
		String name = property.getString("name");
		// Pairs with resolveCompositeProperty, which reads fromLazyInitializationOptions when
		// adjusting legacy ORM details.
		if (loadFlags.ormDetail && "lazyInitializationOptions".equals(name)) {
			name = "fromLazyInitializationOptions";
		}
		// Names with no IntPropertyDescriptor on the element are ignored rather than added.
		IntPropertyDescriptor result = (IntPropertyDescriptor)element.getProperty(name);
		if (result != null) {
			result.setValue(property.getInt("value"));
		}
	}

	/**
	 * Copies the HTML text to the model element.
	 */
	private void applyDocumentationProperty(ModelNode2 element, DataNode property,
			ProjectArchive2 project, ChangeTracker changeTracker) {
		String name = property.getString("name");

		// With the upgrade flag, a BPTextAnnotation's documentation is written to text. Any
		// documentation text already on the element is moved to text and cleared from
		// documentation.
		if (loadFlags.bpTask && "BPTextAnnotation".equals(element.getModelType2())) {
			// move the "old" documentation property to the "new" text property
			if ("documentation".equals(name)) {
				name = "text";

				DocumentationProperty docProp =
					(DocumentationProperty)element.getProperty(
							"documentation");
				String text = docProp.getDocumentation();
				// Null or empty documentation is left where it is.
				if (text != null && text.length() > 0) {
					DocumentationProperty textProp = 
						(DocumentationProperty)element.getProperty(
								"text");
					textProp.setDocumentation(text);
					docProp.setDocumentation(null);
				}
			}
			
		}
		
		// Both the stored value and the text from DocumentTextStore are written under the possibly
		// renamed property name.
		element.setStringProperty(name, property.getString("value"));
		element.setStringPropertyB(name, DocumentTextStore.getText(false, project, name, element.getElementId(), null));
	}
	
	/**
	 * Copies the string value to the model element's property.
	 */
	private void applyStringProperty(ModelNode2 element, DataNode property, ChangeTracker changeTracker) {
		String name = property.getString("name");

		boolean isHandled = false;
		// Performer becomes a collection of one ValueSpecification holding the text. An empty
		// value sets nothing but still counts as handled, so the generic path below never writes
		// performer for these task types.
		if (loadFlags.bpTask) {
			final String type = element.getModelType2();
			if ("BPManualTask".equals(type) || 
					"BPUserTask".equals(type)) {
				if ("performer".equals(name)) {
					final String value = property.getString("value");
					if (value != null && value.length() > 0) {
						ElementList3 list = new ElementList3();
						ModelNode2 lit = changeTracker.createElement(
								"ValueSpecification", true);
						list.add(lit);
						((ValueAttribute)lit.getProperty(
								"value")).setValue(value);
						((ModelElement35) element).setCollectionProperty("performer",
								list);
					}
					isHandled = true;
				}
			}
		}
		if (!isHandled) {
			// Generic path: only an existing StringProperty of that name is updated.
			StringProperty result = (StringProperty)element.getProperty(name);
			if (result != null) {
				result.setValue(property.getString("value"));
			}
		}
	}
	
	/**
	 * Defers linking of a referenced model element.
	 */
	protected void applyMetaModelElementProperty(ModelNode2 element,
			DataNode property) {
		String name = property.getString("name");
		boolean isHandled = false;
		
		// A component link on an upgraded ComponentInstance is deferred to an ElementHolder7,
		// which visit inserts at index 0 of the element's classifiers list. With no
		// MetaModelElement child, the property is dropped.
		if (loadFlags.componentInstance) {
			if ("component".equals(name)) {
				isHandled = true;
				DataNode meta = property.getChild("MetaModelElement", 0);
				if (meta != null) {
					taskQueue.enqueue(new ElementHolder7(this, element,
							meta.getString("id")));
				}
			}
		}
		if (loadFlags.dbColumn) {
			if ("refColumn".equals(name)) {
				isHandled = true;
				
			} else if ("foreignKey".equals(name)) {
				isHandled = true;
			}

			if (isHandled) {
				// get or create the constraint
				DataNode meta = property.getChild("MetaModelElement", 0);

				if (meta != null) {
					ModelNode2 constraint;
					ElementReference constraints = ((ModelElement35) element).getCollectionProperty("foreignKeyConstraints");
					// Three cases: with no collection, one is created holding a new constraint; an
					// empty one gets a new constraint; a filled one reuses its first entry.
					// Example: refColumn then foreignKey on one column both land on the single
					// constraint the first call made.
					if (constraints == null) {
						// not only empty, don't exist!
						ElementList3 list = new ElementList3();
						((ModelElement35) element).setCollectionProperty("foreignKeyConstraints", list);
						constraint = element.getChangeTracker().createElement(
								"DBForeignKeyConstraint",
								true);
						list.add(constraint);
						
					} else if (constraints.size() == 0) {
						// exists, but not populated
						constraint = element.getChangeTracker().createElement(
								"DBForeignKeyConstraint",
								true);
						constraints.add(constraint);
						
					} else {
						// exists, is populated
						constraint = constraints.getElements()[0];
					}

					// The referenced id is looked up after loading, and the constraint's property
					// of the same name receives that element.
					AttachedValueHolder holder = new AttachedValueHolder(this);
					taskQueue.enqueue(holder);
					holder.setLabel(meta.getString("id"));
					
					// now we have a valid and existing constraint
					holder.setValue((EnumPropertyDescriptor)constraint.getProperty(name));
				}
			}
		}
		// Generic path: any name mapping to an EnumPropertyDescriptor with a MetaModelElement
		// child gets a deferred link through resolveBaseReference.
		if (!isHandled) {
			EnumPropertyDescriptor enumProp = (EnumPropertyDescriptor)element.getProperty(name);
			if (enumProp != null) {
				DataNode meta = property.getChild("MetaModelElement", 0);
				if (meta != null) {
					AttachedValueHolder holder = new AttachedValueHolder(this);
					taskQueue.enqueue(holder);
					holder.setLabel(meta.getString("id"));
					holder.setValue(enumProp);
				}
			}
		}
	}

	/**
	 * Sets the text, or defers linking of the referenced element.
	 */
	private void applyTextMetaModelProperty(ModelNode2 element,
			DataNode property, ChangeTracker changeTracker) {
		
		String name = property.getString("name");

		boolean isHandled = false;
		// Normally the element itself, but redirected to a TypeInfo child for a template
		// parameter's type.
		ModelNode2 useTarget = element;
		
		// want to write to the hidden element "Type Info"
		if (loadFlags.templateParameter && "type".equals(name)) {
			// if either the text or the enum property is not null
			boolean isTypeValid;
			String value = property.getString("text");
			if (value != null && value.length() > 0) {
				isTypeValid = true;
				
			} else {
				DataNode node = property.getChild("MetaModelElement", 0);
				isTypeValid = node != null;
			}
			if (!isTypeValid) {
				// we can ignore a creation as there was no extra content
				// this avoids having a not visible "Type Info"
				// automatically created
				isHandled = true;
				
			} else {
				useTarget = getOrCreateTypeInfo(changeTracker, useTarget);
			}
		} else if (loadFlags.componentObject && "baseClassifier".equals(name)) {
			isHandled = true;
			DataNode meta = property.getChild("MetaModelElement", 0);
			if (meta != null) {
				taskQueue.enqueue(new ElementHolder7(this, element,
						meta.getString("id")));
			}
		}

		if (!isHandled) {
			ValueAttribute propAtt = (ValueAttribute)useTarget.getProperty(name);
			
			// Only an existing ValueAttribute of that name is filled. Non-null text wins even when
			// empty, and the reference is used only when text is null.
			if (propAtt != null) {
				String text = property.getString("text");
				if (text != null) {
					propAtt.setValue(text);
					
				} else {
					DataNode meta = property.getChild("MetaModelElement", 0);
					if (meta != null) {
						// resolveTypeReference later sets the attribute to the element registered
						// under this id.
						NamedElementRef ref = new NamedElementRef(this);
						taskQueue.enqueue(ref);
						ref.setName(meta.getString("id"));
						ref.setElement(propAtt);
					}
				}
			}
		}
	}
	
	/** The element's list under name, made and set when it has none. */
	private static ElementList3 getOrCreateList(ModelNode2 element, String name) {
		// The cast assumes that an existing collection under that name is an ElementList3.
		ElementReference list = ((ModelElement35) element).getCollectionProperty(name);
		if (list == null) {
			list = new ElementList3();
			((ModelElement35) element).setCollectionProperty(name, list);
		}
		return (ElementList3) list;
	}

	/**
	 * Used for both type and typeModifier, so the second call finds the one TypeInfo the first
	 * call made and reuses it.
	 */
	private ModelNode2 getOrCreateTypeInfo(
			ChangeTracker changeTracker, ModelNode2 useTarget) {
		
		ElementReference typesRef = ((ModelElement35) useTarget).getCollectionProperty(
				"types");
		ModelNode2 typeInfo = null;
		
		if (typesRef == null) {
			// this element doesn't even have the property
			typesRef = new ElementList3();
			((ModelElement35) useTarget).setCollectionProperty("types", typesRef);
			
		} else if (typesRef.size() == 1) {
			typeInfo = typesRef.getElements()[0];
		}
		if (typeInfo == null) {
			typeInfo = changeTracker.createElement("TypeInfo", true);
			typesRef.add(typeInfo);
		}
		return typeInfo;
	}
	
	/**
	 * Sets a selection value on the model element.
	 */
	private void applyStringSelectionProperty(ModelNode2 element,
			DataNode property, String version, ChangeTracker changeTracker) {
		String name = property.getString("name");
		// A template parameter's typeModifier is written to its TypeInfo instead of the element.
		if (loadFlags.templateParameter && "typeModifier".equals(name)) {
			element = getOrCreateTypeInfo(changeTracker, element);
		}

		// rank on a ConnectorElement stores a referenced element rather than text.
		if (("rank".equals(name))
				&& (element instanceof ConnectorElement)) {
			ConnectorElement.upgradeAll(changeTracker);

			final String value = property.getString("value");
			Requirement5 req = null;
			if (value != null && value.length() > 0) {
				// Looks up the rank by value among the UseCaseRank children of the first
				// UseCasePropConfig element. A null or empty value stores null.
				req = (Requirement5)((WorkItem12)changeTracker.elementsOfType("UseCasePropConfig").next()).findChild("UseCaseRank", value);
			}
			((ConnectorElement)element).setElementProperty("rank", req);
			
		} else {
			EnumDescriptor result = (EnumDescriptor)element.getProperty(name);
			if (result != null) {			
				String value = property.getString("value");
				// older files wrote multiplicities with three dots
				if ("20040603".compareTo(version) >= 0 && "multiplicity".equals(name)) {
					if (value.equals("0...1")) {
						value = "0..1";
					}
					if (value.equals("0...*")) {
						value = "0..*";
					}
					if (value.equals("1...*")) {
						value = "1..*";
					}
				}
				// Names with no EnumDescriptor on the element are ignored.
				result.setValue(value);
			}
		}
	}

	/**
	 * Defers linking of the collection's elements.
	 */
	private void applyCompositeCollectionProperty(ModelNode2 element, DataNode property) {
		String name = property.getString("name");
		ElementCommand result = (ElementCommand)element.getProperty(name);

		if (result != null) {
			DataNode value = property.getChild("Value", 0);
			if (value != null) {
				// The collection is replaced by an empty list at load time, so previous contents
				// are dropped before the deferred ids are added.
				result.setReference(new ElementList3());
				String[] ids = null;
				Iterator iter = value.getChildren();
				// A Value node without children yields an empty id array, which still clears the
				// list and enqueues a task.
				if (null == iter) {
					ids = new String[]{};
				} else {
					ArrayList al = new ArrayList();
					while (null != iter && iter.hasNext()) {
						// Ids keep document order, and resolveTargetCollection adds them in that
						// order.
						al.add(((DataNode) iter.next()).getString("id"));
					}
					ids = new String[al.size()];
					al.toArray(ids);
				}
				TargetCollectionResolver task = new TargetCollectionResolver(this);
				taskQueue.enqueue(task);
				task.setTarget(result);
				task.setIds(ids);
			}
		}
	}
	
	/**
	 * Defers linking of the referenced elements.
	 */
	private void applyStereotypesProperty(ModelNode2 element, DataNode property) {
		// Also used for MetaModelElementCollectionProperty. Unlike
		// applyCompositeCollectionProperty, it does not reset the target's list, so
		// resolveStereotypeTargets appends to whatever the list holds.
		final String name = property.getString("name");
		ClassifierFeature result = (ClassifierFeature)element.getProperty(name);
		if (result != null) {
			DataNode value = property.getChild("Value", 0);
			if (value != null) {
				String[] ids = null;
				Iterator iter = value.getChildren();
				if (null == iter) {
					ids = new String[]{};
				} else {
					ArrayList al = new ArrayList();
					while (iter.hasNext()) {
						al.add(((DataNode) iter.next()).getString("id"));
					}
					ids = new String[al.size()];
					al.toArray(ids);
				}
				StereotypeTargetResolver task = new StereotypeTargetResolver(this);
				taskQueue.enqueue(task);
				task.setIds(ids);
				task.setTarget(result);
			}
		}
	}
	
	private void applyProperty(ModelNode2 element, DataNode propertyXdoc,
			ChangeTracker changeTracker, String version) {
		// Dispatches on the node's tag name. Unrecognized tags are ignored.
		final String name = propertyXdoc.getName();
		if ("BooleanProperty".equals(name)) {
			applyBooleanProperty(element, propertyXdoc);

		} else if ("TextMetaModelElementProperty".equals(name)) {
			applyTextMetaModelProperty(element, propertyXdoc, changeTracker);
			
		} else if ("StereotypesProperty".equals(name)) {
			applyStereotypesProperty(element, propertyXdoc);
			
		} else if ("StereotypeProperty".equals(name)) {
			applyStereotypeProperty(element, propertyXdoc, changeTracker);
			
		} else if ("CompositeMetaModelElementProperty".equals(name)) {
			applyCompositeProperty(element, propertyXdoc, version);
			
		} else if ("IntProperty".equals(name)) {
			applyIntProperty(element, propertyXdoc);
			
		} else if ("StringProperty".equals(name)) {
			applyStringProperty(element, propertyXdoc, changeTracker);
			
		} else if ("HTMLStringProperty".equals(name)) {
			// The documentation text lookup needs the project's archive for DocumentTextStore.
			applyDocumentationProperty(element, propertyXdoc,
					changeTracker.getProject().getArchive(),
					changeTracker);
			
		} else if ("CompositeMetaModelElementCollectionProperty".equals(name)) {
			applyCompositeCollectionProperty(element, propertyXdoc);
			
		} else if ("MetaModelElementProperty".equals(name)) {
			applyMetaModelElementProperty(element, propertyXdoc);
			
		} else if ("MetaModelElementCollectionProperty".equals(name)) {
			applyStereotypesProperty(element, propertyXdoc);
			
		} else if ("StringSelectionProperty".equals(name)) {
			applyStringSelectionProperty(element, propertyXdoc, version, changeTracker);
		}
	}

	private void applyStereotypeProperty(ModelNode2 element, DataNode node,
			ChangeTracker changeTracker) {
		// Always targets the stereotypes property, whatever name the node carries.
		ProxyValueHolder collection = (ProxyValueHolder)element.getProperty(
				"stereotypes");
		
		if (collection != null) {
			String text = node.getString("text");
			
			// Non-blank text is handled at once through findItem. Otherwise a referenced id is
			// deferred as a one-id StereotypeTargetResolver.
			if (text != null && text.trim().length() > 0) {
				collection.findItem(text, changeTracker);
				
			} else {
				DataNode meta = node.getChild("MetaModelElement", 0);
				if (meta != null) {
					StereotypeTargetResolver str = new StereotypeTargetResolver(this);
					taskQueue.enqueue(str);
					str.setIds(new String[]{
						meta.getString("id")});
					str.setTarget(collection);
				}
			}
		}
	}

	/**
	 * Called for each queued holder with ids looked up in ve.attributes. Hashtable.get returns
	 * null for an id that is not present, and holders of other types are left untouched.
	 */
	public void visit(VersionedEntry ve, OwnedHolder holder) {
		final Hashtable hashtable = ve.attributes;
		
		if (holder instanceof ElementHolder6) {
			resolveParent(hashtable, (ElementHolder6)holder);
			
		} else if (holder instanceof CompositeResolver) {
			resolveCompositeProperty(ve, hashtable, (CompositeResolver)holder);
			
		} else if (holder instanceof AttachedValueHolder) {
			resolveBaseReference(hashtable, (AttachedValueHolder)holder);
			
		} else if (holder instanceof NamedElementRef) {
			resolveTypeReference(hashtable, (NamedElementRef)holder);
		
		} else if (holder instanceof TargetCollectionResolver) {
			resolveTargetCollection(hashtable, (TargetCollectionResolver)holder);
			
		} else if (holder instanceof StereotypeTargetResolver) {
			resolveStereotypeTargets(hashtable, (StereotypeTargetResolver)holder);

		} else if (holder instanceof ElementHolder7) {
			ElementHolder7 import7 = (ElementHolder7)holder;
			
			// The referenced element goes first in the classifiers list, ahead of existing
			// entries. The list is created if it is missing.
			getOrCreateList(import7.getElement(), "classifiers").insert(
							(ModelNode2)hashtable.get(import7.getName()), 0);

		} else if (holder instanceof RequirementSync) {
			((RequirementSync)holder).execute();
			
		}
	}

	private void resolveStereotypeTargets(Hashtable hashtable,
			StereotypeTargetResolver str) {
		final ElementReference dest = str.getTarget().getReference();
		final String[] ids = str.getIds();
		
		// Each id's element is added in array order.
		for (int i = 0; i < ids.length; i++) {
			dest.add((ModelNode2)hashtable.get(ids[i]));
		}
	}

	private void resolveTargetCollection(Hashtable hashtable,
			TargetCollectionResolver tcr) {
		final ElementReference dest = tcr.getTarget().getReference();
		final String[] ids = tcr.getIds();
		
		for (int i = 0; i < ids.length; i++) {
			dest.add((ModelNode2)hashtable.get(ids[i]));
		}
	}

	private void resolveTypeReference(Hashtable hashtable,
			NamedElementRef registrationRef) {
		
		// Sets the attribute to the element registered under the stored id, or to null when none
		// is.
		registrationRef.getElement().setValue((ModelNode2)hashtable.get(
				registrationRef.getName()));
	}

	private void resolveBaseReference(Hashtable hashtable,
			AttachedValueHolder ref) {
		
		// Same lookup as resolveTypeReference, but it fills an EnumPropertyDescriptor, using the
		// label as the id.
		ref.getValue().setValue((ModelNode2)hashtable.get(ref.getLabel()));
	}

	private void resolveCompositeProperty(VersionedEntry ve,
			Hashtable hashtable, CompositeResolver cr) {
		TaggedValuesDescriptor dec = cr.getProperty();
		ModelNode2 target = (ModelNode2)hashtable.get(cr.getElementId());

		// A target that already has a parent is not used directly. The descriptor instead gets the
		// element that createElement returns, given an ElementCache for the tracker's project.
		if (target != null && target.getParent() != null) {
			ChangeTracker changeTracker = target.getChangeTracker();
			
			// Without a tracker, the error is logged and the original target is kept.
			if (changeTracker != null) {
				UmlProject project = changeTracker.getProject();
				target = ((ModelElement35) target).createElement(new ElementCache(project, project));
			} else {
				Logger.error("CompositeModel loaded by more than one CompositeProperty, and can't get modelRepository from the model: " + dec.getName());
				Logger.error(new Throwable());
			}
		}

		dec.setValue(target);

		// Legacy ORM adjustment for an ORMAssociationDetail owned by an Association. An option of
		// 2 is re-derived per end from each end's multiplicity, and any other value is copied to
		// the to side. Example: from = 1 sets to = 1.
		if (ve.legacyFormat && "ormDetail".equals(dec.getName())) {
			if (target != null && "ORMAssociationDetail".equals(
					target.getModelType2())) {
				Documentable doc = dec.getOwner();
				
				if (doc != null) {
					ModelNode2 ors = (ModelNode2) doc;
					if (ors != null) {
						if ("Association".equals(ors.getModelType2())) {
							// Read under the name that applyIntProperty renamed it to while
							// loading.
							int lazyInitOption = target.getIntProperty("fromLazyInitializationOptions");
							
							if (lazyInitOption == 2) {
								// The cast assumes the owning Association is a RelationEndpoints.
								RelationEndpoints dis = (RelationEndpoints)ors;
								applyMultiplicityOption(dis.getFirst(), target,
										"fromLazyInitializationOptions");
								applyMultiplicityOption(dis.getSecond(), target,
										"toLazyInitializationOptions");
							} else {
								target.setIntProperty("toLazyInitializationOptions",
										lazyInitOption);
							}
						}
					}
				}
			}
		}
	}

	private void applyMultiplicityOption(ConnectorEnd end,
			ModelNode2 ormDetail, String optionName) {
		// Sets 2 when isOneOrStar accepts the end's multiplicity and 1 otherwise. A null end
		// leaves the option as it was.
		if (end != null) {
			ormDetail.setIntProperty(optionName,
					ProxyValueHolder.isOneOrStar(end.getPropertyValue(
							"multiplicity")) ?
								2 :
								1);
		}
	}

	private void resolveParent(Hashtable hashtable, ElementHolder6 holder) {
		// hook this elm as a child to parent
		ModelNode2 child = holder.getElement();
		ModelNode2 parent = (ModelNode2)hashtable.get(holder.getName());
		// A parent id with no registered element leaves the child unattached.
		if (parent != null) {
			parent.addChild(child);
		}
	}
}
