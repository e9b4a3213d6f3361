package app.model;

/**
 * Makes the browser item of one interaction lifeline for a LifelineItemFactory.
 */
class LifelineItemBuilder {

	final LifelineItemFactory owner;

	LifelineItemBuilder(LifelineItemFactory owner) {
		this.owner = owner;
	}

	BrowserItem createItem(ModelNode2 lifeline) {
		return new BrowserItem(lifeline);
	}
}
