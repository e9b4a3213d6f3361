/*
 * A model exception whose no-argument form supplies a fixed default message.
 */
package app.model;

public class NoSuchQualifierException extends ModelException {
	public NoSuchQualifierException(String message){
		super(message);
	}

	public NoSuchQualifierException(){
		super("No Such Qualifier Exception");
	}
}
