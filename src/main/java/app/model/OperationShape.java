/*
 * Base of transition connectors that can show their operation and its parameters. The two flags
 * are written with the connector's attributes and read back through their setters. Each setter
 * refreshes and fires a change only when its flag differs, so reading values equal to the current
 * ones fires nothing.
 */
package app.model;

import java.io.IOException;

/**
 * A transition connector that can show its operation and the operation's parameters.
 */
public abstract class OperationShape extends Connector {

	private boolean showOperation;
	private boolean showOperationParameter;

	public OperationShape() {
		// Every subclass gets the transition2 type, since this constructor offers no way to pass
		// another.
		super(ModelElementTypes.transition2);
	}

	@Override
	protected XmlElement writeAttributes(WriteContext context) throws IOException {
		XmlElement elem = super.writeAttributes(context);
		ElementIdentity.writeBoolean(elem, DiagramKeys2.showOperation, showOperation);
		ElementIdentity.writeBoolean(elem, DiagramKeys2.showOperationParameter, showOperationParameter);
		return elem;
	}

	@Override
	protected void readFields(XmlElement elem, ReadContext context) throws IOException, ParseException {
		super.readFields(elem, context);
		setShowOperation(ElementIdentity.readBoolean(elem, DiagramKeys2.showOperation, showOperation));
		// Each flag is set on its own. Loading a file where both flags differ therefore refreshes
		// twice and fires two separate events.
		setShowOperationParameter(ElementIdentity.readBoolean(elem, DiagramKeys2.showOperationParameter, showOperationParameter));
	}

	public void setShowOperation(boolean value) {
		if (value != showOperation) {
			showOperation = value;
			refresh();
			firePropertyChanged(DiagramKeys2.showOperation, null);
		}
	}

	public boolean isShowOperation() {
		return showOperation;
	}

	public void setShowOperationParameter(boolean value) {
		if (value != showOperationParameter) {
			showOperationParameter = value;
			refresh();
			firePropertyChanged(DiagramKeys2.showOperationParameter, null);
		}
	}

	public boolean isShowOperationParameter() {
		return showOperationParameter;
	}
}
