package app.model;

/**
 * The user id settings: whether a long unique check of a user id is confirmed first (on until
 * the user chooses "Don't show again").
 */
public class UserIdSettings {
	private boolean confirmLongCheck = true;

	public boolean isConfirmLongCheck() {
		return confirmLongCheck;
	}

	public void setConfirmLongCheck(boolean confirmLongCheck) {
		this.confirmLongCheck = confirmLongCheck;
	}
}
