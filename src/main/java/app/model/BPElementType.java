package app.model;

/**
 * This class defines a business process (BP) element type together with its
 * behavior flags:
 * <ul>
 *   <li>Disabled</li>
 *   <li>Clockwise / counter-clockwise rotation</li>
 * </ul>
 */
public class BPElementType {
	/**
	 * The flags are bits and can be combined, for example clockwise | disabled = 0x5.
	 */
	public static final byte none = 0x0;
	public static final byte clockwise = 0x1;
	public static final byte counterClockwise = 0x2;
	public static final byte disabled = 0x4;

	/**
	 * Maps type names to their default flags.
	 */
	private static TypeFlagMap registry;
	/**
	 * The name of the associated visual type.
	 */
	private String name;
	/**
	 * The set of behavior flags.  Any of the values defined as constants,
	 * 'clockwise,' 'counterClockwise,' or 'disabled.'
	 */
	private byte flags;


	/**
	 * Retrieves the name of the visual element type.
	 * @return The name of the visual element type.
	 */
	public String getName() {
		return name;
	}


	/**
	 * Sets the name of the visual element type.
	 * @param name The element type name.
	 */
	public void setName(String name) {
		this.name = name;
	}


	/**
	 * Retrieves the behavior flags.
	 * @return The behavior flags for the BP element
	 */
	public byte getFlags() {
		return flags;
	}


	/**
	 * Sets the flags.  This changes the type's behavior.
	 * @param flags clockwise, counter-clockwise, disabled, or any combination
	 * of these (See class definition).
	 */
	public void setFlags(byte flags) {
		this.flags = flags;
	}


	/**
	 * Assigns default flags for the supported BP element types.  Note that we do
	 * not change the flags for existing matches here.
	 * @param settings A collection of BPElementType instances.
	 */
	public static void registerDefaults(ElementTypeRegistry settings) {
		registerAll(settings, false);
	}


	/**
	 * Assigns default flags for the supported BP element types.  Any existing
	 * element flags are overwritten here.
	 * @param settings A collection of BPElementType instances.
	 */
	public static void registerDefaultsOverwrite(ElementTypeRegistry settings) {
		registerAll(settings, true);
	}


	/**
	 * Place default type information into the target settings.
	 * @param settings A collection to which the default
	 * BPElementType instances are added.  Note that this is not
	 * necessarily an empty collection.
	 * @param override True for overwriting existing values, false for leaving
	 * existing values intact.
	 */
	private static void registerAll(ElementTypeRegistry settings, boolean override) {
		registerType(override, settings, "BPTask", none);
		registerType(override, settings, "BPSubProcess", none);
		registerType(override, settings, "BPGateway", none);
		registerType(override, settings, "BPPool", none);
		registerType(override, settings, "BPLane", none);
		registerType(
			override, settings, "BPDataObject", none);
		// Trigger types
		registerType(
			override, settings, "BPStartEvent", none);
		registerType(
			override, settings, "BPIntermediateEvent", none);
		registerType(
			override, settings, "BPEndEvent", none);
		// Group
		registerType(override, settings, "BPGroup", none);
		// Choreography and call activities
		registerType(
			override, settings, "BPChoreographyTask", none);
		registerType(
			override, settings, "BPChoreographySubProcess", none);
		registerType(
			override, settings, "BPCallActivity", none);
		registerType(
			override, settings, "BPCallChoreographyActivity", none);

		registerType(override, settings, "BPTextAnnotation", none);
		// Disabled types.
		registerType(
			override, settings, "BPSequenceFlow", disabled);
		registerType(
			override, settings, "BPMessageFlow", disabled);
		registerType(
			override, settings, "BPAssociation", disabled);
		registerType(
			override, settings, "BPDataAssociation", disabled);
	}


	/**
	 * Allows us to look up defined behavior flags by name.
	 * @param name The name of the element
	 * @return The flags associated with the name.
	 */
	public static byte lookupFlags(String name) {
		// The names and flags here repeat registerAll. A type added to only one list has defaults
		// in one place but not the other.
		if (registry == null) {
			registry = new TypeFlagMap();
			registry.put("BPTask", none);
			registry.put(
				"BPSubProcess", none);
			registry.put(
				"BPGateway", none);
			registry.put(
				"BPPool", none);
			registry.put(
				"BPLane", none);
			registry.put(
				"BPDataObject", none);
			registry.put(
				"BPStartEvent", none);
			registry.put(
				"BPIntermediateEvent", none);
			registry.put(
				"BPEndEvent", none);
			registry.put(
				"BPGroup", none);
			registry.put(
				"BPChoreographyTask", none);
			registry.put(
				"BPChoreographySubProcess", none);
			registry.put(
				"BPCallActivity", none);
			registry.put(
				"BPCallChoreographyActivity", none);
			registry.put(
				"BPTextAnnotation", none);
			registry.put(
				"BPSequenceFlow", disabled);
			registry.put(
				"BPMessageFlow", disabled);
			registry.put(
				"BPAssociation", disabled);
			registry.put(
				"BPDataAssociation", disabled);
		}
		return registry.get(name);
	}


	/**
	 * Adds a type that is missing. An existing entry is changed only when override is true, so
	 * registerDefaults keeps user-set flags.
	 */
	private static void registerType(boolean override, ElementTypeRegistry settings,
			String typeName, byte flags) {
		BPElementType type = settings.find(typeName);
		if (type == null) {
			type = new BPElementType();
			type.name = typeName;
			type.flags = flags;
			settings.add(type);
		} else if (override) {
			type.name = typeName;
			type.flags = flags;
		}
	}


	/**
	 * Formats a string that represents the flags
	 * @return The readable description of the flags
	 */
	public static final String describeFlags(byte flags) {
		String flagDesc = "unknown";
		// Only single values get a name. A combination such as 0x5 gives "unknown".
		switch (flags) {
			case none:
			flagDesc = "None";
			break;
			case clockwise:
			flagDesc = "Clockwise";
			break;
			case counterClockwise:
			flagDesc = "Counter-clockwise";
			break;
			case disabled:
			flagDesc = "Disabled";
			default:
		}
		return (flagDesc);
	}


}
