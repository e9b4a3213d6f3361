package app.model;

/**
 * The outcome of a check: whether it passed, and the message for the user when it did not.
 */
public class ValidationResult
{
	private boolean valid;
	private String message;

	public boolean isValid()
	{
		return valid;
	}

	public void setValid(boolean valid)
	{
		this.valid = valid;
	}

	public String getMessage()
	{
		return message;
	}

	public void setMessage(String message)
	{
		this.message = message;
	}
}
