/*
 * Interaction-diagram duration constraint element with two pieces of persisted state: an optional
 * ShapeState holding its UI info and an array of constraint text lines. writeAttributes and
 * readFields save and restore both, storing the lines as one newline-joined string.
 * addFieldDescriptors adds a descriptor only for the UI info.
 */
package app.model;

import java.io.IOException;
import java.util.Collection;

/**
 * 时长约束元素，持有可选的时长约束UI信息，并随状态一起持久化。
 */
public class DurationConstraintElement extends DiagramElement3 {
	/**
	 * Created lazily by getDurationConstraintUIInfo(true) and stays null until then.
	 */
	private ShapeState durationConstraintUIInfo = null;
	/**
	 * Starts as an empty array; each entry is one line of constraint text.
	 */
	private String[] constraint = new String[0];

	public DurationConstraintElement(){
		super(ModelElementTypes.interactionDiagramDurationConstraint);
	}

	public DefaultFill createStyle(){
		DefaultFill style = new DefaultFill( null );
		style.setTransparency( 0 );
		return style;
	}

	/**
	 * 获取时长约束的UI信息。
	 * @param create 是否在不存在时创建，如果false 且没有持有元素，则返回null。
	 * @return
	 */
	public ShapeState getDurationConstraintUIInfo( boolean create ){
		if ( this.durationConstraintUIInfo==null && create )
			this.durationConstraintUIInfo = new ShapeState();
		return this.durationConstraintUIInfo;
	}

	/**
	 * 将此实例的状态写入 XML 元素，包括时长约束UI信息。
	 * @param context
	 * @return
	 */
	@Override
	public XmlElement writeAttributes(WriteContext context) throws IOException{
		XmlElement e = super.writeAttributes( context );
		// Passing false avoids creating UI info just to save it, so an element that never had one
		// passes null to writeAttribute.
		writeAttribute( e, "_durationConstraintUIInfo", this.getDurationConstraintUIInfo(false) );
		// Lines are joined with a newline: {"a","b"} becomes "a\nb", and an empty array becomes
		// "".
		ElementIdentity.writeString( e, "constraint", String.join( "\n", constraint ) );
		return e;
	}

	@Override
	public void readFields(XmlElement e, ReadContext context) throws IOException, ParseException{
		super.readFields( e, context );
		// The UI info is created only when the XML carries that property, so reading XML without
		// it leaves the field null.
		readField( e, context, "_durationConstraintUIInfo", getDurationConstraintUIInfo( e.getProperty( "_durationConstraintUIInfo" ) != null ) );
		String text = ElementIdentity.readString( e, "constraint", "" );
		// The empty check matters because "".split("\n") yields one empty entry; with it, "" reads
		// back as an empty array and "a\nb" as {"a","b"}.
		setConstraint( text.isEmpty() ? new String[0] : text.split( "\n" ) );
	}

	

	/**
	 * 登记需要持久化的属性。
	 * @param storageElements
	 */
	@Override
	protected void addFieldDescriptors( Collection storageElements ){
		super.addFieldDescriptors( storageElements );
		storageElements.add( new PropertyDescriptor2( this, "_durationConstraintUIInfo", 'x' ) );
	}

	/**
	 * The constraint text, one line an entry.
	 */
	public void setConstraint( String[] value ){
		constraint = value;
		// The element is refreshed first, then listeners get a "constraint" change whose value
		// argument is null, so they read getConstraint for the new lines.
		refresh();
		firePropertyChanged( "constraint", null );
	}

	public String[] getConstraint(){
		// Returns the stored array itself, so edits a caller makes to it change this element
		// without firing any event.
		return constraint;
	}

	/**
	 * 始终返回false。
	 */
	@Override
	public boolean isLocked() {
		return false;
	}
}
