package app.model;

import java.io.IOException;

/**
 * The choice shape of a state diagram; its connection point type says where its links attach.
 */
public class ChoiceElement extends DiagramElement3 {

	private int connectionPointType = 2;

	public ChoiceElement() {
		super(ModelElementTypes.choice);
	}

	@Override
	protected XmlElement writeAttributes(WriteContext context) throws IOException {
		XmlElement elem = super.writeAttributes(context);
		ElementIdentity.writeInt(elem, DiagramKeys2.connectionPointType, connectionPointType);
		return elem;
	}

	@Override
	protected void readFields(XmlElement elem, ReadContext context) throws IOException, ParseException {
		super.readFields(elem, context);
		setConnectionPointType(ElementIdentity.readInt(elem, DiagramKeys2.connectionPointType, connectionPointType));
	}

	public void setConnectionPointType(int value) {
		if (value != connectionPointType) {
			connectionPointType = value;
			refresh();
			firePropertyChanged(DiagramKeys2.connectionPointType, null);
		}
	}

	public int getConnectionPointType() {
		return connectionPointType;
	}

	/** How the choice is placed among the diagram's layers. */
	private int layerSetting;

	public int getLayerSetting() {
		return layerSetting;
	}

	public void setLayerSetting(int layerSetting) {
		this.layerSetting = layerSetting;
	}
}
