package app.model;

/**
 * The alternative use case description nodes an element holds.
 */
public class AlternativeUseCaseDescriptionList extends ElementList3 {
	public AlternativeUseCaseDescriptionList() {
	}

	public AlternativeUseCaseDescriptionList(ElementList3 list) {
		super(list);
	}
}
