/*
 * Holds one description text with the language it is written in and a database flag.
 * PersistentObjectDesc keeps a list of these and looks one up by language.
 */
package obvatia.bl;

import obvatia.bl.customer.Language;

import java.io.Serializable;

/** The description of an object in one language */
public class DescriptionObject implements Serializable {

	private static final long serialVersionUID = 1L;

	private char dbFlag;
	/**
	 * May be null; PersistentObjectDesc.getDescription then matches it only when asked for null,
	 * and otherwise compares languages by getID.
	 */
	private Language language;
	private String description;

	public DescriptionObject(char dbFlag, Language language, String description) {
		this.dbFlag = dbFlag;
		this.language = language;
		this.description = description;
	}

	public Language getLanguage() {
		return language;
	}

	public void setLanguage(Language language) {
		this.language = language;
	}

	public String getDescription() {
		return description;
	}
}
