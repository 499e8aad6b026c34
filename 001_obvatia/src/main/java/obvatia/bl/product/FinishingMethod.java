/*
 * Holds the code and description of a finishing method as a persistent object; both are plain
 * properties, and fillDefaultValues leaves them null.
 */
package obvatia.bl.product;

import obvatia.bl.PersistentObject;

/** A finishing method of a product size */
public class FinishingMethod extends PersistentObject {

	private String code;
	private String description;

	public FinishingMethod() {
		this(-1);
	}

	public FinishingMethod(long id) {
		super(id);
	}

	public void fillDefaultValues() {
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
