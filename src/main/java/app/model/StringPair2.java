/*
 * Two strings fixed at construction; the key argument becomes first, the value second.
 */
package app.model;

public class StringPair2 {
	public final String first;
	public final String second;
	
	public StringPair2(String key, String value) {
		this.first = key;
		this.second = value;
	}
}
