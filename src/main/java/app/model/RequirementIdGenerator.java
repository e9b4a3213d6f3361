package app.model;

import java.io.IOException;
import java.io.InputStream;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

/**
 * Assigns and prepares user IDs of model elements.
 */
public class RequirementIdGenerator {
	/**
	 * Element types that share the BPMNElement ID settings and the bpmnId attribute.
	 * regenerateIds, assignGeneratedIds, prepareUserIds and getIdAttribute all read this list.
	 */
	private static String[] BPMN_ELEMENT_TYPES = new String[] {
		"BPAssociation",
		"BPCallActivity",
		"BPCallChoreographyActivity",
		"BPChoreographySubProcess",
		"BPChoreographyTask",
		"BPDataAssociation",
		"BPDataInput",
		"BPDataObject",
		"BPDataOutput",
		"BPDataStore",
		"BPEndEvent",
		"BPGateway",
		"BPGroup",
		"BPIntermediateEvent",
		"BPLane",
		"BPMessageFlow",
		"BPPool",
		"BPProcess",
		"BPSequenceFlow",
		"BPStartEvent",
		"BPSubProcess",
		"BPTask",
		"BPTextAnnotation",
		"CallConversation",
		"ConversationCommunication",
		"ConversationContainer",
		"ConversationLink",
		"SubConversation"
	};
	
	// Incremented code block guard
	private static final Hashtable activeCounts = new Hashtable();

	/**
	 * Mark a code block guarded
	 */
	private static void incrementGuard(UmlProject project) {
		// A null project is ignored, so it is never counted as guarded.
		if (project != null) {
			String projectId = project.getProjectId();
			Integer count = (Integer) activeCounts.get(projectId);
			if (count == null) {
				// Counts nest per project ID: two open guarded blocks for one project give 2. A
				// key exists only while its count is at least 1.
				activeCounts.put(projectId, new Integer(1));
			}
			else {
				activeCounts.put(projectId, new Integer(count.intValue() + 1));
			}
		}
	}

	/**
	 * Mark a code block unguarded
	 */
	private static void decrementGuard(UmlProject project) {
		if (project != null) {
			String projectId = project.getProjectId();
			Integer count = (Integer) activeCounts.get(projectId);
			if (count != null) {
				// At 1 the key is removed instead of storing 0, because isGuarded checks only
				// whether the key exists. A decrement with no matching entry does nothing.
				if (count.intValue() == 1) {
					activeCounts.remove(projectId);
				}
				else {
					activeCounts.put(projectId, new Integer((count.intValue() - 1)));
				}
			}
		}
	}

	/**
	 * Returns true if the guard is active
	 */
	public static boolean isGuarded(UmlProject project) {
		if (project != null) {
			String projectId = project.getProjectId();
			// True while any guarded method is running for this project, including nested calls.
			return activeCounts.containsKey(projectId);
		}
		return false;
	}

	/**
	 * Registers the BPMN model nodes with the user ID manager and updates the user IDs.
	 */
	public static void regenerateIds(UmlProject project) {
		// The guard is raised inside try, so finally always lowers it, even when a later call
		// throws.
		try {
			// Mark code block guarded
			RequirementIdGenerator.incrementGuard(project);
			
			// Perform code block operations
			// Get the user ID manager
			UserIdManager manager = project.getUserIdManager();
			
			// Iterate over model nodes
			Iterator iterator = project.getChangeTracker().elementsOfType(BPMN_ELEMENT_TYPES);
			// A null iterator means there are no nodes to register. updateUserIds still runs.
			if (iterator != null) {
				while (iterator.hasNext()) {
					ModelNode2 node = (ModelNode2) iterator.next();
					manager.addElement(ElementIdManager.getInstance().asElement(node));
				}
			}
			
			// Create element context
			manager.updateUserIds(new ElementContext2(project));
		}
		finally {
			// Mark code block unguarded
			RequirementIdGenerator.decrementGuard(project);
		}
	}

	/**
	 * Assigns IDs to requirements from their labels and loads the requirement ID settings of the project
	 */
	public static ModelCacheBuilder assignRequirementIds(UmlProject project, ProgressListener listener, ModelCacheBuilder cache) {
		try {
			// Mark code block guarded
			RequirementIdGenerator.incrementGuard(project);
			
			// Perform code block operations
			// Get the model cache builder
			String TYPE_REQUIREMENT = "Requirement";
			// A cache passed in is reused. Otherwise one is built here and returned, so the caller
			// can pass it to the next step.
			if (cache == null) {
				cache = new ModelCacheBuilder(project, listener);
			}
			ModelElementInfo4[] infos = cache.getNodes();
			
			// Create vector of requirements
			Vector requirements = new Vector();
			for (ModelElementInfo4 info : infos) {
				if (info instanceof ModelElementInfo4) {
					ModelElementInfo4 nodeInfo = info;
					// Only Requirement nodes are kept. When the node has no item, the fallback
					// item is tried, and the item must itself be of type Requirement.
					if (TYPE_REQUIREMENT.equals(nodeInfo.getTypeName())) {
						ModelItem3 item = nodeInfo.getDiagramElement();
						if (item == null) {
							item = nodeInfo.getDiagramModel();
						}
						if (item != null && TYPE_REQUIREMENT.equals(item.getModelType())) {
							requirements.add(item);
						}
					}
				}
				else if (info instanceof ModelItem3) {
					ModelItem3 item = (ModelItem3) info;
					if (TYPE_REQUIREMENT.equals(item.getModelType())) {
						requirements.add(item);
					}
				}
			}
			
			// Iterate over requirements
			for (Object obj : requirements) {
				ModelItem3 item = (ModelItem3) obj;
				
				// Get the requirement user defined label
				ElementLocator locator = new ElementLocator(project, item);
				ValueHolder4 label = locator.getLabelHolder();
				if (label != null) {
					Object value = label.getValue();
					if (value instanceof String) {
						String labelString = (String) value;
						// Empty or whitespace-only labels are skipped, and those items keep their
						// current user ID.
						if (labelString != null && labelString.trim().length() > 0) {
							// Assign generated ID
							ElementIdManager.getInstance().setUserId(ElementIdManager.getInstance().asElement(item), labelString);
						}
					}
				}
			}
			
			// Failures while reading the settings file are logged and do not stop the method. The
			// labels assigned above stay, and the cache is still returned.
			try {
				// Reload sequential ID counter's last ID value from the archive
				ProjectArchive2 archive = project.getArchive();
				if (archive != null) {
					ResourceFile resource = archive.findEntry("RequirementDiagramInfo/setting.xml"); //$NON-NLS-1$
					if (resource != null) {
						InputStream file_input = resource.openInputStream();
						DataNode dataNode = new ProjectFile().parse(file_input).getRootNode();
						if (dataNode != null) {
							// A missing or unparsable LastId counts as 0. A missing prefix, suffix
							// or digit count falls back to the application's requirement settings.
							int lastId = parseIntSetting(dataNode.getChild("LastId", 0), 0);
							String idLabel = readStringSetting(dataNode.getChild("IdPrefix", 0), AppSettings.getInstance().getRequirementInfo().getPrefix()); //$NON-NLS-1$
							String idDescription = readStringSetting(dataNode.getChild("IdSuffix", 0), ElementIdManager.getInstance().getGeneratedIdDescription(project, TYPE_REQUIREMENT)); //$NON-NLS-1$
							int idNumber = parseIntSetting(dataNode.getChild("IdDigits", 0), ElementIdManager.getInstance().getGeneratedIdNumber(project, TYPE_REQUIREMENT));

							ElementIdManager elementIdManager = ElementIdManager.getInstance();
							String type = TYPE_REQUIREMENT;
							elementIdManager.setGeneratedIdLabel(project, type, idLabel);
							elementIdManager.setGeneratedIdDescription(project, type, idDescription);
							elementIdManager.setGeneratedIdNumber(project, type, idNumber);
							elementIdManager.setGeneratedIdCounter(project, type, lastId);
						}
						file_input.close();
					}
				}
			}
			catch (Exception ex) {
				// Log exception
				Logger.error(ex);
			}
			
			// Return model cache builder
			return cache;
		}
		finally {
			// Mark code block unguarded
			RequirementIdGenerator.decrementGuard(project);
		}
	}

	/**
	 * Parses the integer text of the given setting, or returns the default.
	 */
	private static int parseIntSetting(DataNode value, int nDefault) {
		if (value != null) {
			// Only the node's first value is read. Text "12" gives 12; "12a" is logged and gives
			// the default.
			NodeValue setting = value.getValue(0);
			if (setting != null) {
				String s = setting.getText();
				try {
					return Integer.parseInt(s);
				}
				catch (NumberFormatException ex) {
					Logger.error(ex);
				}
			}
		}
		return nDefault;
	}

	/**
	 * Returns the text of the given setting, or the default.
	 */
	private static String readStringSetting(DataNode value, String sDefault) {
		if (value != null) {
			NodeValue setting = value.getValue(0);
			if (setting != null) {
				String s = setting.getText();
				// Empty text is returned as it is. Only a missing node, value or text gives the
				// default.
				if (s != null) {
					return s;
				}
			}
		}
		return sDefault;
	}

	/**
	 * Iterates over the settings files and looks for a setting of the
	 * given type, if found then it return an object representing those
	 * settings, if not found it returns null.
	 *
	 * @param project	The project to start the search in.
	 * @param type	The type of setting we are searching for,
	 */
	private static IdSettings loadIdSettings(UmlProject project, String type) {
		IdSettings result = null;

		// Get the history and loop through its files
		if (project != null) {
			String prefix;
			String suffix;
			String numDigits;
			String lastIdValue;
			// Each known type has its own property names. An unknown type returns null without
			// reading any file.
			if ("GeneratedActorIDs".equals(type)) { //$NON-NLS-1$
				prefix = "_actorIDPrefix"; //$NON-NLS-1$
				suffix = "_actorIDSuffix"; //$NON-NLS-1$
				numDigits = "_actorIDDigits"; //$NON-NLS-1$
				lastIdValue = "lastNumericValue"; //$NON-NLS-1$
			}
			else if ("GeneratedBPIDs".equals(type)) { //$NON-NLS-1$
				prefix = "_bpIDPrefix"; //$NON-NLS-1$
				suffix = "_bpIDSuffix"; //$NON-NLS-1$
				numDigits = "_bpIDDigits"; //$NON-NLS-1$
				lastIdValue = "lastNumericValue"; //$NON-NLS-1$
			}
			else if ("GeneratedBusinessRuleIDs".equals(type)) { //$NON-NLS-1$
				prefix = "_businessRuleIDPrefix"; //$NON-NLS-1$
				suffix = "_businessRuleIDSuffix"; //$NON-NLS-1$
				numDigits = "_businessRuleIDDigits"; //$NON-NLS-1$
				lastIdValue = "lastNumericValue"; //$NON-NLS-1$
			}
			else if ("GeneratedReqIDs".equals(type)) { //$NON-NLS-1$
				prefix = "_reqIDPrefix"; //$NON-NLS-1$
				suffix = "_reqIDSuffix"; //$NON-NLS-1$
				numDigits = "_reqIDNumOfDigits"; //$NON-NLS-1$
				lastIdValue = "lastNumericValue"; //$NON-NLS-1$
			}
			else if ("GeneratedUseCaseIDs".equals(type)) { //$NON-NLS-1$
				prefix = "_useCaseIDPrefix"; //$NON-NLS-1$
				suffix = "_useCaseIDSuffix"; //$NON-NLS-1$
				numDigits = "_useCaseIDDigits"; //$NON-NLS-1$
				lastIdValue = "lastNumericValue"; //$NON-NLS-1$
			}
			else {
				return result;
			}

			// A project never saved has no address book and so no history: no settings.
			AddressUtil book = project.getAddressUtil();
			ModelHistory hist = book != null ? book.getModelIndex() : null;
			if (hist != null) {
				String[] elems = hist.getEntryNames();
				if (elems != null) {
					int i;
					for (i = 0; i < elems.length; i++) {
						// The first history resource whose root element is named after the type
						// wins. Later resources are not read.
						XmlElement elem = loadSettingsFile(project, hist, hist.pathOf(hist.getEntryPath(elems[i])));
						if (elem != null && type.equals(elem.getName())) {
							result = new IdSettings();

							PropertyValue val = elem.getProperty(prefix);
							// Missing properties default to an empty prefix and suffix, -1 digits
							// and a last value of 0.
							if (val != null && val.getValue() != null) {
								result.setPrefix(val.stringValue());
							}
							else {
								// Set default value of prefix setting
								result.setPrefix(""); //$NON-NLS-1$
							}

							val = elem.getProperty(suffix);
							if (val != null && val.getValue() != null) {
								result.setSuffix(val.stringValue());
							}
							else {
								// Set default value of suffix setting
								result.setSuffix(""); //$NON-NLS-1$
							}

							val = elem.getProperty(numDigits);
							if (val != null && val.getValue() != null) {
								result.setDigits(val.intValue());
							}
							else {
								// Set default value of numDigits setting
								result.setDigits(-1);
							}

							val = elem.getProperty(lastIdValue);
							if (val != null && val.getValue() != null) {
								result.setLastValue(val.intValue());
							}
							else {
								// Set default value of lastIdValue setting
								result.setLastValue(0);
							}
							break;
						}
					}
				}
			}
		}
		return result;
	}

	/**
	 * Loads and returns an XML element corresponding to the given fragment of
	 * a project history.
	 *
	 * @param project	The project we want to retrieve the element from.
	 * @param hist	The history we are using to retrieve the element.
	 * @param file_name	The name of the file we are loading.
	 */
	private static XmlElement loadSettingsFile(UmlProject project, ModelHistory hist, String file_name) {
		InputStream fin = null;
		try {
			// Any failure, including a missing entry, gives null. The stream is closed whenever it
			// was opened.
			if (hist != null && file_name != null) {
				ProjectArchive2 archive = project.getArchive();
				ResourceFile file = archive.findEntry(file_name);

				if (file != null) {
					fin = file.openInputStream();
					if (fin != null) {
						// The file is read as UTF-8, and only its root element is returned.
						XmlReader reader = new XmlReader(fin, "UTF-8"); //$NON-NLS-1$
						return reader.read();
					}
				}
			}
		}
		catch (Exception ex) {
			Logger.debug(ex);
		}
		finally {
			if (fin != null) {
				try {
					fin.close();
				}
				catch (IOException e) {
					Logger.debug(e);
				}
			}
		}
		return null;
	}

	/**
	 * Applies the generated ID settings of the project and gives elements that have
	 * no assigned identifier their user ID, prefixed where the settings collided.
	 */
	public static ModelCacheBuilder assignGeneratedIds(UmlProject project, ModelCacheBuilder cache) {
		try {
			// Mark code block guarded
			RequirementIdGenerator.incrementGuard(project);
				
			// Perform code block operations
			// Initialize state variables
			ElementIdManager idManager = ElementIdManager.getInstance();
			idManager.getGeneratedIdsByName(project, new String[] { "Actor", "UseCase", "BPMNElement", "BusinessRule", "Requirement" });
			
			Vector types = new Vector();
			Hashtable typePrefixMap = new Hashtable();
			IdSettings actorSettings = loadIdSettings(project, "GeneratedActorIDs"); //$NON-NLS-1$
			IdSettings usecaseSettings = loadIdSettings(project, "GeneratedUseCaseIDs"); //$NON-NLS-1$
			IdSettings bpSettings = loadIdSettings(project, "GeneratedBPIDs"); //$NON-NLS-1$
			IdSettings brSettings = loadIdSettings(project, "GeneratedBusinessRuleIDs"); //$NON-NLS-1$
			IdSettings reqSettings = loadIdSettings(project, "GeneratedReqIDs"); //$NON-NLS-1$
			// All five loaded settings, with null for types that have no settings file, are
			// compared against each other in resolveIdConflict.
			IdSettings[] allSettings = new IdSettings[5];
			allSettings[0] = actorSettings;
			allSettings[1] = usecaseSettings;
			allSettings[2] = bpSettings;
			allSettings[3] = brSettings;
			allSettings[4] = reqSettings;

			// A null result means the type had no settings. The type is then left out of types and
			// gets no generated ID settings.
			IdSettings resolvedActor = resolveIdConflict(actorSettings, allSettings, "A-"); //$NON-NLS-1$
			if (resolvedActor != null) {
				String typeName = "Actor";
				types.add(typeName);
				idManager.setGeneratedIdLabel(project, typeName, resolvedActor.getPrefix());
				idManager.setGeneratedIdDescription(project, typeName, resolvedActor.getSuffix());
				idManager.setGeneratedIdNumber(project, typeName, resolvedActor.getDigits());
				idManager.setGeneratedIdCounter(project, typeName, resolvedActor.getLastValue());
				// A different object means the prefix was changed to avoid a collision. Only then
				// do raw user IDs of this type get the new prefix below.
				if (resolvedActor != actorSettings) {
					typePrefixMap.put(typeName, resolvedActor.getPrefix());
				}
			}
			
			IdSettings resolvedUsecase = resolveIdConflict(usecaseSettings, allSettings, "UC-"); //$NON-NLS-1$
			if (resolvedUsecase != null) {
				String typeName = "UseCase";
				types.add(typeName);
				idManager.setGeneratedIdLabel(project, typeName, resolvedUsecase.getPrefix());
				idManager.setGeneratedIdDescription(project, typeName, resolvedUsecase.getSuffix());
				idManager.setGeneratedIdNumber(project, typeName, resolvedUsecase.getDigits());
				idManager.setGeneratedIdCounter(project, typeName, resolvedUsecase.getLastValue());
				if (resolvedUsecase != usecaseSettings) {
					typePrefixMap.put(typeName, resolvedUsecase.getPrefix());
				}
			}
			
			IdSettings resolvedBp = resolveIdConflict(bpSettings, allSettings, "BP-"); //$NON-NLS-1$
			if (resolvedBp != null) {
				String typeName = "BPMNElement";
				// The BPMN settings are stored once under BPMNElement, but each concrete BPMN type
				// is listed and mapped separately.
				for (int j = 0; j < RequirementIdGenerator.BPMN_ELEMENT_TYPES.length; j++) {
					types.add(RequirementIdGenerator.BPMN_ELEMENT_TYPES[j]);
				}
				idManager.setGeneratedIdLabel(project, typeName, resolvedBp.getPrefix());
				idManager.setGeneratedIdDescription(project, typeName, resolvedBp.getSuffix());
				idManager.setGeneratedIdNumber(project, typeName, resolvedBp.getDigits());
				idManager.setGeneratedIdCounter(project, typeName, resolvedBp.getLastValue());
				if (resolvedBp != bpSettings) {
					for (int j = 0; j < RequirementIdGenerator.BPMN_ELEMENT_TYPES.length; j++) {
						typePrefixMap.put(RequirementIdGenerator.BPMN_ELEMENT_TYPES[j], resolvedBp.getPrefix());
					}
				}
			}
			
			IdSettings resolvedBr = resolveIdConflict(brSettings, allSettings, "BR-"); //$NON-NLS-1$
			if (resolvedBr != null) {
				String typeName = "BusinessRule";
				types.add(typeName);
				idManager.setGeneratedIdLabel(project, typeName, resolvedBr.getPrefix());
				idManager.setGeneratedIdDescription(project, typeName, resolvedBr.getSuffix());
				idManager.setGeneratedIdNumber(project, typeName, resolvedBr.getDigits());
				idManager.setGeneratedIdCounter(project, typeName, resolvedBr.getLastValue());
				if (resolvedBr != brSettings) {
					typePrefixMap.put(typeName, resolvedBr.getPrefix());
				}
			}
			
			IdSettings resolvedReq = resolveIdConflict(reqSettings, allSettings, "REQ-"); //$NON-NLS-1$
			if (resolvedReq != null) {
				String typeName = "Requirement";
				types.add(typeName);
				idManager.setGeneratedIdLabel(project, typeName, resolvedReq.getPrefix());
				idManager.setGeneratedIdDescription(project, typeName, resolvedReq.getSuffix());
				idManager.setGeneratedIdNumber(project, typeName, resolvedReq.getDigits());
				idManager.setGeneratedIdCounter(project, typeName, resolvedReq.getLastValue());
				if (resolvedReq != reqSettings) {
					typePrefixMap.put(typeName, resolvedReq.getPrefix());
				}
			}
			
			// Build types array
			String[] typesArray = new String[types.size()];
			typesArray = (String[]) types.toArray(typesArray);
			
			// Iterate over model elements
			if (cache == null) {
				cache = new ModelCacheBuilder(project, null);
			}
			ModelElementInfo4[] infos = cache.getNodes();
			for (ModelElementInfo4 info : infos) {
				// Get the element User ID
				String userId = info.getUserId();
				
				// Is the Use ID a valid string
				if (userId != null && userId.trim().length() > 0) {
					// First check if element already has been assigned an identifier
					String value = idManager.getUserId(info);
					
					// Does the element have an assigned identifier
					if (value == null || value.trim().length() == 0) {
						// Append element type prefix to user ID
						String typeName = idManager.getElementName(info);
						String typePrefix = (String) typePrefixMap.get(typeName);
						// Example: actor prefix "R" collides and resolves to "A-R", so raw ID "7"
						// becomes "A-R7". Types without a collision keep the raw ID.
						if (typePrefix != null) {
							userId = typePrefix + userId;
						}

						// Set the new identifier
						idManager.setUserId(info, userId);
					}
				}
			}
			
			return cache;
		}
		finally {
			// Mark code block unguarded
			RequirementIdGenerator.decrementGuard(project);
		}
	}

	/**
	 * Returns a unique user ID data set by checking for duplicates.
	 * If initial settings collide with another settings; it returns
	 * a data set with some modified prefix.
	 */
	private static IdSettings resolveIdConflict(IdSettings settings, IdSettings[] coll, String defaultPrefix) {
		if (settings == null) {
			return null;
		}
		
		String prefix = settings.getPrefix();
		String suffix = settings.getSuffix();
		int nDigits = settings.getDigits();
		
		// Resolve conflicting prefixes
		for (IdSettings other : coll) {
			// Settings collide when prefix, suffix and digit count all match, with two nulls
			// counting as equal. The identity test skips the settings being checked.
			if (settings != other && other != null) {
				String p = other.getPrefix();
				String s = other.getSuffix();
				int d = other.getDigits();
				
				boolean samePrefix = (prefix == p) || (prefix != null && prefix.equals(p));
				boolean sameSuffix = (suffix == s) || (suffix != null && suffix.equals(s));
				
				if (samePrefix && nDigits == d && sameSuffix) {
					// User IDs collide
					IdSettings newSettings = new IdSettings();

					// The type's default prefix goes in front of the old one: "REQ-" and "R" give
					// "REQ-R". A null prefix becomes just the default.
					if (prefix == null) {
						newSettings.setPrefix(defaultPrefix);
					}
					else {
						newSettings.setPrefix(defaultPrefix + prefix);
					}
					newSettings.setSuffix(suffix);
					newSettings.setDigits(nDigits);
					newSettings.setLastValue(settings.getLastValue());
					// The first collision found decides. Because the match works both ways, both
					// colliding types get a new prefix. Suffix, digits and last value are kept.
					return newSettings;
				}
			}
		}
		return settings;
	}

	/**
	 * Collects the elements of the known types that have a user ID and
	 * lets the user ID manager check them.
	 */
	public static ModelCacheBuilder prepareUserIds(UmlProject project, ProgressListener listener, ModelCacheBuilder cache) {
		try {
			// Mark code block guarded
			RequirementIdGenerator.incrementGuard(project);
			
			// Perform code block operations
			// Initilize state variables
			Vector acceptedTypes = new Vector();
			// Accepted types are every BPMN type plus the five general type names.
			for (int i = 0; i < RequirementIdGenerator.BPMN_ELEMENT_TYPES.length; i++) {
				acceptedTypes.add(RequirementIdGenerator.BPMN_ELEMENT_TYPES[i]);
			}
			acceptedTypes.add("BPMNElement");
			acceptedTypes.add("Actor");
			acceptedTypes.add("UseCase");
			acceptedTypes.add("BusinessRule");
			acceptedTypes.add("Requirement");

			UserIdManager manager = project.getUserIdManager();
			
			// Get state of the model
			if (cache == null) {
				cache = new ModelCacheBuilder(project, listener);
			}
			ModelElementInfo4[] infos = cache.getNodes();
			cache.notifyProgress(MessageCatalog.getInstance().getString("Prepare user id data. Please wait."));
			
			// Refresh the model index
			project.getSearchIndex().refresh();
			
			// Collect elements
			Vector intendedElements = new Vector();
			for (int i = 0; i < infos.length; i++) {
				ModelElementInfo4 item = infos[i];
				
				// An element must be of an accepted type and already hold a user ID.
				if (acceptedTypes.contains(ElementIdManager.getInstance().getElementName(item)) && ElementIdManager.getInstance().hasUserId(item, null)) {
					intendedElements.add(item);
				}
			}
			
			// Perform checking and preparation
			if (!intendedElements.isEmpty()) {
				IdentifiedElement[] items = new IdentifiedElement[intendedElements.size()];
				intendedElements.toArray(items);
				
				ElementContext2 context = new ElementContext2(project);
				context.getSettings().setCache(cache);
				
				CheckOptions options = new CheckOptions();
				options.setShowDialog(true);
				options.setCheckDuplicates(true);
				options.setIncludeEmpty(true);
				options.setElements(items);
				
				context.getSettings().setInteractive(true);
				context.getSettings().setOverride(true);
				manager.checkUserIds(context, options);
			}
			
			return cache;
		}
		finally {
			// Mark code block unguarded
			RequirementIdGenerator.decrementGuard(project);
		}
	}

	/**
	 * Returns the name of the user ID attribute for the given element type.
	 */
	public static String getIdAttribute(String type) {
		if ("Actor".equals(type)) { //$NON-NLS-1$
			return "actorID"; //$NON-NLS-1$
		}
		else if ("UseCase".equals(type)) { //$NON-NLS-1$
			return "useCaseID"; //$NON-NLS-1$
		}
		else if ("BusinessRule".equals(type)) { //$NON-NLS-1$
			return "ruleId"; //$NON-NLS-1$
		}
		else if ("Requirement".equals(type)) { //$NON-NLS-1$
			return "requirementID"; //$NON-NLS-1$
		}
		else {
			// Every BPMN type maps to the shared bpmnId attribute. An unknown type gives null.
			for (int i = 0; i < RequirementIdGenerator.BPMN_ELEMENT_TYPES.length; i++) {
				if (RequirementIdGenerator.BPMN_ELEMENT_TYPES[i].equals(type)) {
					return "bpmnId"; //$NON-NLS-1$
				}
			}
		}
		return null;
	}

}
