package app.model;

public class XmlModelTextDescriptor extends ClassDescriptor
{
	/**
	 * Registers the properties of XmlModelText2 under the name "XMLModelText".
	 */
	public XmlModelTextDescriptor()
	{
		super( XmlModelText2.class, "XMLModelText", false, 0, new String[ 0 ],
				   1, false, new String[ 0 ], new String[ 0 ],
				   false, false, true, false );
		setDescription( "" );
		
		// Names must match the KEY constants in ModelElement45. Stereotypes passes null where the
		// other references pass a type name list.
		addDefinition(
				new ReferenceDefinition( "stereotypes", 8, null ) );
		addDefinition(
				new ReferenceDefinition( "taggedValues", 10,
										 new String[]{ "TaggedValueContainer" } ) );
		addDefinition(
				new AttributeDefinition( "qualityScore", 5 ) );
		addDefinition(
				new AttributeDefinition( "qualityReason", 14 ) );
		addDefinition(
				new ReferenceDefinition( "comments", 7,
										 new String[]{ "Comment" } ) );
		addDefinition(
				new AttributeDefinition( "documentation", 16 ) );
		addDefinition(
				new ReferenceDefinition( "voices", 7,
										 new String[]{ "Voice" } ) );
		addDefinition(
				new ReferenceDefinition( "references", 7,
										 new String[]{ "Reference" } ) );
		addDefinition(
				new AttributeDefinition( "transitFrom", 14 ) );
		addDefinition(
				new AttributeDefinition( "transitTo", 14 ) );
		addDefinition(
				new ReferenceDefinition( "pmStatus", 9,
										 new String[]{ "PMStatus" } ) );
		addDefinition(
				new ReferenceDefinition( "pmDifficulty", 9,
										 new String[]{ "PMDifficulty" } ) );
		addDefinition(
				new ReferenceDefinition( "pmPriority", 9,
										 new String[]{ "PMPriority" } ) );
		addDefinition(
				new ReferenceDefinition( "pmVersion", 9,
										 new String[]{ "PMVersion" } ) );
		addDefinition(
				new ReferenceDefinition( "pmIteration", 9,
										 new String[]{ "PMIteration" } ) );
		addDefinition(
				new ReferenceDefinition( "pmPhase", 9,
										 new String[]{ "PMPhase" } ) );
		addDefinition(
				new ReferenceDefinition( "pmDiscipline", 9,
										 new String[]{ "PMDiscipline" } ) );
		addDefinition(
				new AttributeDefinition( "pmAuthor", 14 ) );
		addDefinition(
				new AttributeDefinition( "pmCreateDateTime", 14 ) );
		addDefinition(
				new AttributeDefinition( "pmLastModified", 14 ) );
		addDefinition(
				new AttributeDefinition( "userID", 14 ) );
		addDefinition(
				new AttributeDefinition( "userIDLastNumericValue", 5 ) );
		// ModelElement45 has getValue and setValue but no KEY constant for "value".
		addDefinition(
				new AttributeDefinition( "value", 14 ) );
	}
}
