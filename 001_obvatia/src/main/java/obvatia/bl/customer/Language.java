/*
 * Holds a language's code and description. PersistentObjectDesc compares languages by getID, not
 * by code.
 */
package obvatia.bl.customer;

import obvatia.bl.PersistentObject;

/** A language of the system: its code and description */
public class Language extends PersistentObject {

	private String code;
	private String description;

	public Language() {
		this(-1);
	}

	public Language(long id) {
		super(id);
	}

	/**
	 * Sets empty strings rather than null, so callers can use the code and description without a
	 * null check.
	 */
	public void fillDefaultValues() {
		code = "";
		description = "";
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
}
