package app.model;

public class Association5 extends Connector {

	public Association5() {
		super(ModelElementTypes.association);
	}
}
