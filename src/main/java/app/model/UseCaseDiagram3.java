/*
 * Exposes seven options of a use case description diagram as typed get/set pairs. No fields are
 * held here: every value goes through the inherited setting store under a literal key, so the
 * getter and setter of each pair must use the same string.
 */
package app.model;

/**
 * A use case description diagram with its font size, testing procedure flag and link presentations, kept as
 * diagram settings under their record names.
 */
public class UseCaseDiagram3 extends DiagramBase2 {

	public UseCaseDiagram3() {
		super(ModelElementTypes.useCaseDescriptionDiagram, null, true);
	}

	/**
	 * Reads the same "fontSize" key that setFontSize writes; renaming only one of the two strings
	 * would stop the getter from seeing what the setter stored.
	 */
	public int getFontSize() {
		return getInt("fontSize", 0);
	}

	public void setFontSize(int value) {
		putSetting("fontSize", value);
	}

	public boolean isShowTestingProcedure() {
		return getBoolean("showTestingProcedure", false);
	}

	public void setShowTestingProcedure(boolean value) {
		putSetting("showTestingProcedure", value);
	}

	/**
	 * The five link presentation settings below are plain ints stored as given; nothing here
	 * checks their range, so any int a caller passes is kept as is.
	 */
	public int getUseCaseLinkPresentation() {
		return getInt("useCaseLinkPresentation", 0);
	}

	public void setUseCaseLinkPresentation(int value) {
		putSetting("useCaseLinkPresentation", value);
	}

	public int getImageLinkPresentation() {
		return getInt("imageLinkPresentation", 0);
	}

	public void setImageLinkPresentation(int value) {
		putSetting("imageLinkPresentation", value);
	}

	public int getImageLinkLinesOnHeight() {
		return getInt("imageLinkLinesOnHeight", 0);
	}

	public void setImageLinkLinesOnHeight(int value) {
		putSetting("imageLinkLinesOnHeight", value);
	}

	public int getRequirementLinkPresentation() {
		return getInt("requirementLinkPresentation", 0);
	}

	public void setRequirementLinkPresentation(int value) {
		putSetting("requirementLinkPresentation", value);
	}

	public int getActorLinkPresentation() {
		return getInt("actorLinkPresentation", 0);
	}

	public void setActorLinkPresentation(int value) {
		putSetting("actorLinkPresentation", value);
	}

	public int getBusinessRuleLinkPresentation() {
		return getInt("businessRuleLinkPresentation", 0);
	}

	public void setBusinessRuleLinkPresentation(int value) {
		putSetting("businessRuleLinkPresentation", value);
	}
}
